/*
 * Draws an icon of three rounded bars: two narrow ones 0.38 innerWidth above and below the centre,
 * and a taller middle one with a small rectangle cut out of its left part. drawDiamond builds and
 * draws one narrow bar at a given centre Y and leaves the centre X in spareG. drawCrossMark reads
 * that value, so each of the three layer methods runs drawDiamond first. Every shape resets the
 * shared path and is drawn on its own with the paint as currently set. The layer methods therefore
 * differ only in the colours and gradient they put on the paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;

/**
 * Icon made of two narrow rounded bars (top and bottom) around a taller
 * rounded bar with a small cut-out on its left side.
 */
public final class StripeIcon2 extends IconDrawView {

  @Override
  public final void drawLayerOne(Canvas canvas) {
    final RectF b = this.innerBounds;
    // The gradient runs diagonally from 0.25 innerWidth left of centre to 0.1 right and 0.1 below.
    // It is applied only to the middle bar, after the narrow bars are drawn in flat colorHexAlt.
    this.initGradient(b.centerX() - innerWidth * 0.25f, b.centerY(),
                      innerWidth * 0.1f + b.centerX(), innerWidth * 0.1f + b.centerY(), 0f, 1f);
    final Paint pt = this.paint;
    pt.setColor(Color.parseColor("#" + colorHexAlt));

    this.drawDiamond(canvas, b.centerY() - innerWidth * 0.38f);
    this.drawDiamond(canvas, innerWidth * 0.38f + b.centerY());

    pt.setShader(gradient);
    this.drawCrossMark(canvas);

    pt.reset();
    pt.setAntiAlias(true);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    final Paint pt = this.paint;
    // Here the narrow bars get colorHexExtra through the helper chain, and the middle bar gets
    // colorHexAlt.
    DrawHelpers.setPaintColor(PaintFactory.setStyleAndBeginColor(pt, Paint.Style.FILL, "#"), colorHexExtra, pt);
    final RectF b = this.innerBounds;
    this.drawDiamond(canvas, b.centerY() - innerWidth * 0.38f);
    this.drawDiamond(canvas, innerWidth * 0.38f + b.centerY());
    pt.setColor(Color.parseColor("#" + colorHexAlt));
    this.drawCrossMark(canvas);
  }

  @Override
  public final void drawForeground(Canvas canvas) {
    // Draws all three shapes with the paint exactly as the caller left it.
    final RectF b = this.innerBounds;
    this.drawDiamond(canvas, b.centerY() - innerWidth * 0.38f);
    this.drawDiamond(canvas, innerWidth * 0.38f + b.centerY());
    this.drawCrossMark(canvas);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    this.drawIcon(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    super.setColorIndices(40, 45);
  }

  /* Uses the horizontal centre left in spareG by drawDiamond. */
  public final void drawCrossMark(Canvas canvas) {
    spareH = this.innerBounds.centerY();
    final Path p = this.path;
    p.reset();
    final float unit = this.innerWidth;
    PathOps.moveAbove(unit, 0.213f, spareH, p, unit * 0.476f + spareG);
    p.quadTo(unit * 0.496f + spareG, spareH - unit * 0.213f,
             unit * 0.496f + spareG, spareH - unit * 0.193f);
    CurveHelper.lineBelow(unit, 0.193f, spareH, p, unit * 0.496f + spareG);
    p.quadTo(unit * 0.496f + spareG, unit * 0.213f + spareH,
             unit * 0.476f + spareG, unit * 0.213f + spareH);
    CurveHelper.lineBelow(unit, 0.213f, spareH, p, spareG - unit * 0.476f);
    p.quadTo(spareG - unit * 0.496f, unit * 0.213f + spareH,
             spareG - unit * 0.496f, unit * 0.193f + spareH);
    CurveHelper.lineAbove(unit, 0.193f, spareH, p, spareG - unit * 0.496f);
    p.quadTo(spareG - 0.496f * unit, spareH - unit * 0.213f,
             spareG - 0.476f * unit, spareH - unit * 0.213f);
    p.close();

    /* cut-out, removed by the even-odd fill */
    PathOps.moveAbove(unit, 0.121f, spareH, p, spareG - unit * 0.288f);
    CurveHelper.lineAbove(unit, 0.01f, spareH, p, spareG - 0.288f * unit);
    CurveHelper.lineAbove(unit, 0.01f, spareH, p, spareG - unit * 0.385f);
    PathHelper.lineAboveAndClose(unit, 0.121f, spareH, p, spareG - 0.385f * unit);
    // Under the even-odd rule, any area the rectangle shares with the bar is covered twice and
    // left empty. For innerWidth 200, the rectangle spans from 77 to 57.6 left of centre.
    p.setFillType(Path.FillType.EVEN_ODD);
    canvas.drawPath(p, this.paint);
  }

  /**
   * quadTo curves cut 0.02 innerWidth off each corner. The bar spans ±0.44 innerWidth across and
   * ±0.083 up and down, so at innerWidth 200 it is 176 wide and 33.2 tall. That leaves a gap of
   * 0.38 - 0.083 - 0.213 = 0.084 innerWidth (16.8) to the middle bar.
   */
  public final void drawDiamond(Canvas canvas, float centerY) {
    spareG = this.innerBounds.centerX();
    final Path p = this.path;
    p.reset();
    final float unit = this.innerWidth;
    PathOps.moveAbove(unit, 0.083f, centerY, p, unit * 0.42f + spareG);
    p.quadTo(unit * 0.44f + spareG, centerY - unit * 0.083f,
             unit * 0.44f + spareG, centerY - unit * 0.063f);
    CurveHelper.lineBelow(unit, 0.063f, centerY, p, unit * 0.44f + spareG);
    p.quadTo(unit * 0.44f + spareG, unit * 0.083f + centerY,
             unit * 0.42f + spareG, unit * 0.083f + centerY);
    CurveHelper.lineBelow(unit, 0.083f, centerY, p, spareG - unit * 0.42f);
    p.quadTo(spareG - unit * 0.44f, unit * 0.083f + centerY,
             spareG - unit * 0.44f, unit * 0.063f + centerY);
    CurveHelper.lineAbove(unit, 0.063f, centerY, p, spareG - unit * 0.44f);
    p.quadTo(spareG - 0.44f * unit, centerY - unit * 0.083f,
             spareG - 0.42f * unit, centerY - unit * 0.083f);
    p.close();
    canvas.drawPath(p, this.paint);
  }

  public StripeIcon2(Context context, IconConfig iconConfig) {
    super(context, iconConfig);
  }

}
