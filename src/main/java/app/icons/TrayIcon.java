/*
 * Draws an icon of two shapes side by side: a wide block with rounded left corners and a narrower
 * angled piece at the right edge. drawLeftEdge and drawRightEdge each reset the shared path, build
 * one shape from the edges of innerBounds and draw it with the current paint. drawLayerOne and
 * drawForeground therefore only change the paint between the two calls. drawOutline instead
 * rebuilds both outlines inline, positioned from the centre of innerBounds, and switches from
 * colorHexAlt to colorHexExtra between them.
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

/**
 * Icon made of a rounded shape on the left and an angled shape on the right,
 * drawn by {@link #drawLeftEdge} and {@link #drawRightEdge}.
 */
public final class TrayIcon extends IconDrawView {

  @Override
  public final void drawLayerOne(Canvas canvas) {
    final RectF b = this.innerBounds;
    // The gradient is vertical, from the bottom edge up to 0.1 innerWidth above the centre. It is
    // set only after the left shape has been filled in flat colorHexAlt.
    this.initGradient(b.centerX(), b.bottom,
                      b.centerX(), b.centerY() - innerWidth * 0.1f, 0f, 1f);

    final Paint pt = this.paint;
    pt.setColor(Color.parseColor("#" + this.colorHexAlt));
    this.drawLeftEdge(canvas);

    pt.setShader(this.gradient);
    this.drawRightEdge(canvas);

    // Resetting drops the gradient so later drawing with the shared paint is not tinted by it, and
    // anti-aliasing is switched on again afterwards.
    pt.reset();
    pt.setAntiAlias(true);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    final Paint pt = this.paint;
    DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, pt);
    final Path p = this.path;
    p.reset();
    final RectF b = this.innerBounds;

    /* left shape */
    PathOps.moveBelow(innerWidth, 0.24f, b.centerY(), p, b.centerX() - innerWidth * 0.5f);
    CurveHelper.lineAbove(innerWidth, 0.2f, b.centerY(), p, b.centerX() - innerWidth * 0.5f);
    p.quadTo(b.centerX() - innerWidth * 0.5f, b.centerY() - innerWidth * 0.26f,
             b.centerX() - innerWidth * 0.42f, b.centerY() - innerWidth * 0.26f);
    CurveHelper.lineAbove(innerWidth, 0.26f, b.centerY(), p, innerWidth * 0.19f + b.centerX());
    CurveHelper.lineBelow(innerWidth, 0.3f, b.centerY(), p, innerWidth * 0.19f + b.centerX());
    CurveHelper.lineBelow(innerWidth, 0.3f, b.centerY(), p, b.centerX() - innerWidth * 0.42f);
    // The closing curve uses b.left as its control point, rounding the lower-left corner back to
    // the start point 0.24 innerWidth below centre.
    p.quadTo(b.left, innerWidth * 0.3f + b.centerY(),
             b.centerX() - innerWidth * 0.5f, innerWidth * 0.24f + b.centerY());

    /* draw the left shape, then switch to the extra colour for the right one */
    final float cx = PathHelper.setColorAndGetCenterX(
               CurveHelper.drawAndBeginColor(canvas, p, pt, "#"),
               this.colorHexExtra, pt, p, b);

    /* right shape */
    PathOps.moveBelow(innerWidth, 0.14f, b.centerY(), p, innerWidth * 0.29f + cx);
    CurveHelper.lineAbove(innerWidth, 0.1f, b.centerY(), p, innerWidth * 0.29f + b.centerX());
    CurveHelper.lineAbove(innerWidth, 0.205f, b.centerY(), p, innerWidth * 0.48f + b.centerX());
    CurveHelper.lineAbove(innerWidth, 0.205f, b.centerY(), p, innerWidth * 0.5f + b.centerX());
    CurveHelper.lineBelow(innerWidth, 0.235f, b.centerY(), p, innerWidth * 0.5f + b.centerX());
    PathHelper.lineBelowAndClose(innerWidth, 0.235f, b.centerY(), p, innerWidth * 0.48f + b.centerX());
    canvas.drawPath(p, pt);
  }

  /**
   * Uses the paint as the caller set it for both shapes.
   */
  @Override
  public final void drawForeground(Canvas canvas) {
    this.drawLeftEdge(canvas);
    this.drawRightEdge(canvas);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    this.drawIcon(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    super.setColorIndices(31, 0);
  }

  /**
   * The shape runs from 0.01 to 0.71 innerWidth right of the left edge. Its left corners are
   * quadTo curves whose ends sit 0.22 and 0.33 innerWidth in from the top and bottom, that is 44
   * and 66 px at innerWidth 200.
   */
  public final void drawLeftEdge(Canvas canvas) {
    final Path p = this.path;
    p.reset();
    final RectF b = this.innerBounds;
    final float unit = this.innerWidth;
    PathOps.moveBelow(unit, 0.22f, b.top, p, unit * 0.1f + b.left);
    CurveHelper.lineBelow(unit, 0.22f, b.top, p, unit * 0.71f + b.left);
    CurveHelper.lineAbove(unit, 0.22f, b.bottom, p, 0.71f * unit + b.left);
    CurveHelper.lineAbove(unit, 0.22f, b.bottom, p, unit * 0.1f + b.left);
    p.quadTo(unit * 0.01f + b.left, b.bottom - unit * 0.22f,
             unit * 0.01f + b.left, b.bottom - unit * 0.33f);
    CurveHelper.lineBelow(unit, 0.33f, b.top, p, unit * 0.01f + b.left);
    p.quadTo(0.01f * unit + b.left, unit * 0.22f + b.top,
             0.1f * unit + b.left, unit * 0.22f + b.top);
    p.close();
    canvas.drawPath(p, this.paint);
  }

  /**
   * Built only from straight segments, with x positions from 0.25 to 0.01 innerWidth in from the
   * right edge. The points at 0.25 in are paired with a vertical offset of 0.39, and those nearer
   * the edge with 0.265.
   */
  public final void drawRightEdge(Canvas canvas) {
    final Path p = this.path;
    p.reset();
    final RectF b = this.innerBounds;
    final float unit = this.innerWidth;
    PathOps.moveBelow(unit, 0.265f, b.top, p, b.right - unit * 0.01f);
    CurveHelper.lineAbove(unit, 0.265f, b.bottom, p, b.right - 0.01f * unit);
    CurveHelper.lineAbove(unit, 0.265f, b.bottom, p, b.right - unit * 0.05f);
    CurveHelper.lineAbove(unit, 0.39f, b.bottom, p, b.right - unit * 0.25f);
    CurveHelper.lineBelow(unit, 0.39f, b.top, p, b.right - 0.25f * unit);
    PathHelper.lineBelowAndClose(unit, 0.265f, b.top, p, b.right - 0.05f * unit);
    canvas.drawPath(p, this.paint);
  }

  public TrayIcon(Context context, IconConfig iconConfig) {
    super(context, iconConfig);
  }

}
