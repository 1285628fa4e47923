/*
 * Draws an icon from three filled pieces built on the shared path: a wide rounded body, a thin
 * hook band with a short bar beside it, and a small circle right of centre. Every coordinate is
 * the centre of innerBounds plus a fraction of innerWidth, staged through the shared fields
 * spareG, spareH and halfWidth, which each step overwrites. drawLayerOne fills the body in a flat
 * colour and the hook and circle with two gradients. drawOutline rebuilds similar outlines inline
 * and switches colour between pieces. drawForeground merges all pieces into one even-odd path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

/**
 * Icon made of a rounded body, an inner hook mark and a small circle on the right.
 */
public final class CircleGlyph extends IconDrawView {

  /* Outer rounded body, centred in the inner bounds. */
  private void getPath1() {
    // Resets the path, so earlier contents are dropped. The body reaches about ±0.49 innerWidth
    // across and ±0.362 up and down. Quadratic curves round the right tip and both left corners;
    // for innerWidth 200 the right tip bends between y = centre ± 5.4.
    final RectF b = this.innerBounds;
    final float cx = b.centerX();
    final float cy = b.centerY();
    spareG = cx;
    spareH = cy;
    final Path p = this.path;
    p.reset();
    final float unit = this.innerWidth;

    PathOps.moveAbove(unit, 0.362f, spareH, p, unit * 0.215f + spareG);
    CurveHelper.lineAbove(unit, 0.027f, spareH, p, unit * 0.49f + spareG);
    p.quadTo(0.507f * unit + spareG, spareH,
             0.49f * unit + spareG, unit * 0.027f + spareH);
    CurveHelper.lineBelow(unit, 0.362f, spareH, p, 0.215f * unit + spareG);
    CurveHelper.lineBelow(unit, 0.362f, spareH, p, spareG - unit * 0.46f);
    p.quadTo(spareG - unit * 0.492f, unit * 0.356f + spareH,
             spareG - unit * 0.496f, unit * 0.32f + spareH);
    CurveHelper.lineAbove(unit, 0.32f, spareH, p, spareG - 0.496f * unit);
    p.quadTo(spareG - 0.492f * unit, spareH - 0.356f * unit,
             spareG - 0.46f * unit, spareH - unit * 0.362f);
    p.close();
  }

  /* Hook mark left of centre, followed by a small closed bar; appended to the current path. */
  private void getPath2() {
    // Does not reset the path, so its shapes are appended to whatever the caller left there.
    // drawLayerOne clears the path first, while drawForeground keeps the body so the even-odd fill
    // can combine the shapes.
    final RectF b = this.innerBounds;
    spareG = b.centerX() - this.innerWidth * 0.095f;
    final float unit = this.innerWidth;
    final float cy = b.centerY() - 0.058f * unit;
    spareH = cy;
    final float radius = unit * 0.076f;
    halfWidth = radius;
    final RectF arc = this.boundsY;
    // The arc square is centred 0.095 innerWidth left of and 0.058 above the centre, with radius
    // 0.076. For innerWidth 200 that is a 30.4-wide square centred at (cx - 19, cy - 11.6).
    arc.set(spareG - radius, cy - radius, spareG + radius, cy + radius);
    final Path p = this.path;
    p.moveTo(spareG - this.innerWidth * 0.127f, spareH - halfWidth);
    // A +180 sweep from 270 degrees runs clockwise on screen from the arc's top, through its right
    // side, to its bottom. arcTo first joins the current point to the arc start with a straight
    // line.
    p.arcTo(arc, 270f, 180f);
    p.lineTo(spareG - this.innerWidth * 0.037f, spareH + halfWidth);
    CurveHelper.lineBelow(halfWidth, 1.15f, spareH, p, spareG - this.innerWidth * 0.037f);
    CurveHelper.lineBelow(halfWidth, 2.75f, spareH, p, this.innerWidth * 0.08f + spareG);
    CurveHelper.lineBelow(halfWidth, 2.75f, spareH, p, this.innerWidth * 0.055f + spareG);
    CurveHelper.lineBelow(halfWidth, 1.22f, spareH, p, spareG - this.innerWidth * 0.057f);
    // Shrinking halfWidth to 0.057 innerWidth gives the inner edge of the band. The hook ring is
    // therefore 0.019 innerWidth thick, or 3.8 px at innerWidth 200.
    halfWidth = this.innerWidth * 0.057f;
    arc.set(spareG - halfWidth, spareH - halfWidth,
            spareG + halfWidth, spareH + halfWidth);
    p.lineTo(spareG - this.innerWidth * 0.057f, spareH + halfWidth);
    p.arcTo(arc, 90f, -180f);
    PathRenderer.lineAboveOffset(spareH, halfWidth, p, spareG - this.innerWidth * 0.127f);

    // halfWidth is passed as the first argument where other calls pass innerWidth, so it is
    // restored to 0.076 innerWidth before the bar below is built.
    halfWidth = 0.076f * unit;
    PathOps.moveAbove(unit, 0.01f, spareH, p, unit * 0.003f + spareG);
    CurveHelper.lineAbove(unit, 0.01f, spareH, p, spareG - unit * 0.13f);
    CurveHelper.lineBelow(halfWidth, 2.75f, spareH, p, spareG - this.innerWidth * 0.13f);
    CurveHelper.lineBelow(halfWidth, 2.75f, spareH, p, spareG - this.innerWidth * 0.11f);
    CurveHelper.lineBelow(unit, 0.01f, spareH, p, spareG - 0.11f * unit);
    PathHelper.lineBelowAndClose(unit, 0.01f, spareH, p, 0.003f * unit + spareG);
  }

  @Override
  public final void drawLayerOne(Canvas canvas) {
    // Stores the centre and half the width in fields, and the alternate gradient's arguments are
    // read back from those fields. With innerWidth 200 and centre x 100, the main gradient runs
    // from x 0 to 115 and the alternate one from 100 to 175.
    final RectF b = this.innerBounds;
    this.originX = b.centerX();
    final float cy = b.centerY();
    this.centerY = cy;
    final float half = this.innerWidth * 0.5f;
    this.halfWidth = half;
    final float x = this.originX;
    this.initGradient(
      x - half, cy,
      half * 0.15f + x, cy,
      0.5f, 1f);
    this.initAltGradient(
      this.originX, this.centerY,
      this.halfWidth * 0.75f + this.originX, this.centerY,
      0.5f, 1f);

    final Paint pt = this.paint;
    DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, pt);
    pt.setStyle(Paint.Style.FILL);

    this.getPath1();
    final Path p = this.path;
    canvas.drawPath(p, pt);

    pt.setShader(gradient);
    // The path must be cleared here because getPath2 only appends.
    p.reset();
    this.getPath2();
    canvas.drawPath(p, pt);

    pt.setShader(gradientAlt);
    spareG = this.innerWidth * 0.2575f + b.centerX();
    final float unit = this.innerWidth;
    // spareH equals the centre Y. The circle is drawn directly rather than through the path; at
    // innerWidth 200 its centre is 51.5 right of centre and its radius is 12.
    spareH = b.centerY() - 0.0f * unit;
    halfWidth = unit * 0.06f;
    canvas.drawCircle(spareG, spareH, halfWidth, pt);

    // The reset clears the shaders and style installed above, so the next drawing with this shared
    // paint starts from defaults. Anti-aliasing is set again because reset restores the default
    // flags.
    pt.reset();
    pt.setAntiAlias(true);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    // Builds a body like getPath1's, with extra curves rounding the right-hand corners at ±0.23
    // innerWidth. spareG comes from PathOps.adjustedCenterX rather than the plain centre.
    final Paint pt = this.paint;
    DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, pt);
    final RectF b = this.innerBounds;
    spareG = PathOps.adjustedCenterX(b, 0.5f, 100f, b.centerX());
    spareH = b.centerY();
    final Path p = this.path;
    p.reset();
    final float unit = this.innerWidth;

    PathOps.moveAbove(unit, 0.345f, spareH, p, unit * 0.23f + spareG);
    CurveHelper.lineAbove(unit, 0.027f, spareH, p, unit * 0.49f + spareG);
    p.quadTo(0.507f * unit + spareG, spareH,
             0.49f * unit + spareG, unit * 0.027f + spareH);
    CurveHelper.lineBelow(unit, 0.345f, spareH, p, unit * 0.23f + spareG);
    p.quadTo(unit * 0.215f + spareG, unit * 0.365f + spareH,
             unit * 0.195f + spareG, unit * 0.362f + spareH);
    CurveHelper.lineBelow(unit, 0.362f, spareH, p, spareG - unit * 0.46f);
    p.quadTo(spareG - unit * 0.492f, unit * 0.356f + spareH,
             spareG - unit * 0.496f, unit * 0.32f + spareH);
    CurveHelper.lineAbove(unit, 0.32f, spareH, p, spareG - 0.496f * unit);
    p.quadTo(spareG - 0.492f * unit, spareH - 0.356f * unit,
             spareG - 0.46f * unit, spareH - unit * 0.362f);
    CurveHelper.lineAbove(unit, 0.362f, spareH, p, 0.195f * unit + spareG);
    p.quadTo(unit * 0.215f + spareG, spareH - unit * 0.365f,
             0.23f * unit + spareG, spareH - unit * 0.345f);

    /* draw the body, then switch to the extra colour for the hook mark */
    spareG = PathHelper.setColorAndGetCenterX(
               PathRenderer.closeDrawAndBeginColor(p, canvas, p, pt, "#"),
               this.colorHexExtra, pt, p, b)
            - this.innerWidth * 0.095f;
    // This hook sits 0.068 innerWidth above centre, a little higher than getPath2's 0.058. Its
    // left end reaches 0.15 instead of 0.127.
    final float cy = b.centerY() - 0.068f * unit;
    spareH = cy;
    final float radius = unit * 0.076f;
    halfWidth = radius;
    final RectF arc = this.boundsY;
    arc.set(spareG - radius, cy - radius, spareG + radius, cy + radius);
    p.moveTo(spareG - this.innerWidth * 0.15f, spareH - halfWidth);
    p.arcTo(arc, 270f, 180f);
    p.lineTo(spareG - this.innerWidth * 0.055f, spareH + halfWidth);
    CurveHelper.lineBelow(halfWidth, 1.35f, spareH, p, spareG - this.innerWidth * 0.055f);
    CurveHelper.lineBelow(halfWidth, 2.7f, spareH, p, this.innerWidth * 0.08f + spareG);
    canvas.drawPath(p, pt);

    spareG = b.centerX() - this.innerWidth * 0.0965f;
    final float cy2 = b.centerY() - 0.048f * unit;
    spareH = cy2;
    halfWidth = 0.076f * unit;
    PathOps.moveAbove(unit, 0.016f, cy2, p, spareG - 0.006f * unit);
    CurveHelper.lineAbove(unit, 0.016f, spareH, p, spareG - unit * 0.13f);
    CurveHelper.lineBelow(halfWidth, 2.75f, spareH, p, spareG - this.innerWidth * 0.13f);
    canvas.drawPath(p, pt);

    pt.setStyle(Paint.Style.FILL);
    spareG = this.innerWidth * 0.2575f + b.centerX();
    spareH = b.centerY() - 0.0f * unit;
    halfWidth = unit * 0.06f;
    // The path still holds the hook and bar segments, so it is cleared before the circle is added.
    p.reset();
    p.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
    PathRenderer.finishDraw(canvas, p, pt, true);
  }

  @Override
  public final void drawForeground(Canvas canvas) {
    // getPath1 resets the path and getPath2 appends to it, so body, hook, bar and circle end up in
    // one path. Under the even-odd rule, areas covered by both the body and a later shape are
    // covered twice and stay unfilled.
    this.getPath1();
    this.getPath2();
    final RectF b = this.innerBounds;
    spareG = this.innerWidth * 0.2575f + b.centerX();
    final float unit = this.innerWidth;
    spareH = b.centerY() - 0.0f * unit;
    halfWidth = unit * 0.06f;
    final Path p = this.path;
    p.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
    p.setFillType(Path.FillType.EVEN_ODD);
    canvas.drawPath(p, this.paint);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // The icon is drawn after the base view's own drawing, so it lands on top.
    super.onDraw(canvas);
    this.drawIcon(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    super.setColorIndices(9, 270);
  }

  public CircleGlyph(Context context, IconConfig iconConfig) {
    super(context, iconConfig);
  }

}
