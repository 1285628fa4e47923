/*
 * Draws an icon from one large contour placed as fractions of innerWidth around the centre of
 * innerBounds. drawLayerOne fills that contour in colorHexAlt, then lays a vertical gradient over
 * a closed copy of its opening steps; drawForeground draws only the contour. drawOutline shrinks
 * the shared bounds by half the stroke width and draws two contours on one path: an open shell and
 * a closed rounded ring.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;

import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class StemIcon extends IconDrawView {
  public StemIcon(Context context, IconConfig config) {
    super(context, config);
  }

  @Override
  public final void drawLayerOne(Canvas canvas) {

    //gradient
    initGradient(innerBounds.centerX(), innerBounds.top, innerBounds.centerX(), innerBounds.bottom, 0.0f, 1.0f);
    // The gradient set just above runs top to bottom at the centre x, but the solid colour is used
    // first for the full contour.
    paint.setColor(Color.parseColor("#"+colorHexAlt));

    drawStemShape(canvas);

    // The overlay repeats the first six steps of drawStemShape, then closes after the step
    // drawStemShape takes next, so the gradient covers only that part of the shape.
    paint.setShader(gradient);
    Path p = path;
    p.reset();

    PathOps.moveToAbove(innerWidth, 0.4875f, innerBounds.centerY(), p, innerBounds.centerX() - 0.275f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.04f, innerBounds.centerY(), p, innerBounds.centerX() - 0.275f * innerWidth);
    p.quadTo(innerBounds.centerX() - 0.27f * innerWidth, innerBounds.centerY() + 0.08f * innerWidth, innerBounds.centerX() - 0.24f * innerWidth, innerBounds.centerY() + 0.04f * innerWidth);
    CurveHelper.lineToAbove(innerWidth, 0.0725f, innerBounds.centerY(), p, innerBounds.centerX() - 0.125f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.04f, innerBounds.centerY(), p, innerBounds.centerX() - 0.01f * innerWidth);
    p.quadTo(innerBounds.centerX() + 0.025f * innerWidth, innerBounds.centerY() + 0.08f * innerWidth, innerBounds.centerX() + 0.025f * innerWidth, innerBounds.centerY() + 0.04f * innerWidth);
    PathHelper.lineToAboveAndClose(innerWidth, 0.315f, innerBounds.centerY(), p, innerBounds.centerX() + 0.025f * innerWidth);
    PathRenderer.drawAndResetPaint(canvas, p, paint, true);
  }


  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  /**
   * Builds one contour without close(); the last quadTo ends at (centreX − 0.275w, centreY −
   * 0.4875w), matching the x and the 0.4875 fraction given to the opening moveToAbove.
   */
  public final void drawStemShape(Canvas canvas) {
    Path p = path;
    p.reset();

    PathOps.moveToAbove(innerWidth, 0.4875f, innerBounds.centerY(), p, innerBounds.centerX() - 0.275f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.04f, innerBounds.centerY(), p, innerBounds.centerX() - 0.275f * innerWidth);
    p.quadTo(innerBounds.centerX() - 0.27f * innerWidth, innerBounds.centerY() + 0.08f * innerWidth, innerBounds.centerX() - 0.24f * innerWidth, innerBounds.centerY() + 0.04f * innerWidth);
    CurveHelper.lineToAbove(innerWidth, 0.0725f, innerBounds.centerY(), p, innerBounds.centerX() - 0.125f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.04f, innerBounds.centerY(), p, innerBounds.centerX() - 0.01f * innerWidth);
    p.quadTo(innerBounds.centerX() + 0.025f * innerWidth, innerBounds.centerY() + 0.08f * innerWidth, innerBounds.centerX() + 0.025f * innerWidth, innerBounds.centerY() + 0.04f * innerWidth);

    CurveHelper.lineToAbove(innerWidth, 0.315f, innerBounds.centerY(), p, innerBounds.centerX() + 0.025f * innerWidth);
    CurveHelper.lineToAbove(innerWidth, 0.0975f, innerBounds.centerY(), p, innerBounds.centerX() + 0.4f * innerWidth);
    // Both ends sit at centreX + 0.4w and the control point at + 0.525w, so the curve's rightmost
    // point is centreX + 0.4625w, 46.25 right of centre when w = 100.
    p.quadTo(innerBounds.centerX() + 0.525f * innerWidth, innerBounds.centerY() + 0.005f * innerWidth, innerBounds.centerX() + 0.4f * innerWidth, innerBounds.centerY() + 0.0975f * innerWidth);

    CurveHelper.lineToBelow(innerWidth, 0.4875f, innerBounds.centerY(), p, innerBounds.centerX() - 0.275f * innerWidth);
    p.quadTo(innerBounds.centerX() - 0.4f * innerWidth, innerBounds.centerY() + 0.53f * innerWidth, innerBounds.centerX() - 0.43f * innerWidth, innerBounds.centerY() + 0.4f * innerWidth);
    CurveHelper.lineToAbove(innerWidth, 0.4f, innerBounds.centerY(), p, innerBounds.centerX() - 0.43f * innerWidth);
    p.quadTo(innerBounds.centerX() - 0.4f * innerWidth, innerBounds.centerY() - 0.53f * innerWidth, innerBounds.centerX() - 0.275f * innerWidth, innerBounds.centerY() - 0.4875f * innerWidth);
    canvas.drawPath(p, paint);
  }

  @Override
  public final void drawForeground(Canvas canvas) {
    drawStemShape(canvas);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    //resize inner bounds to start at center of outer ring
    innerBounds.set(innerBounds.left + strokeWidth / 2f, innerBounds.top + strokeWidth / 2f, innerBounds.right - strokeWidth / 2f, innerBounds.bottom - strokeWidth / 2f);
    // innerBounds has just been shrunk in place by half the stroke width per side, so 0..100 with
    // stroke 8 becomes 4..96, and innerWidth is refreshed to 92; both changes stay in the shared
    // fields after this method returns.
    innerWidth = innerBounds.width();
    DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

    Path p = path;
    p.reset();

    //outer shell;
    PathOps.moveToAbove(innerWidth, 0.46f, innerBounds.centerY(), p, innerBounds.centerX() - 0.285f * innerWidth);
    // The shell steps through x = centreX − 0.285w, − 0.15w and centreX, switching between the
    // Below and Above helpers, and is left open.
    CurveHelper.lineToBelow(innerWidth, 0.09f, innerBounds.centerY(), p, innerBounds.centerX() - 0.285f * innerWidth);
    CurveHelper.lineToAbove(innerWidth, 0.055f, innerBounds.centerY(), p, innerBounds.centerX() - 0.15f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.09f, innerBounds.centerY(), p, innerBounds.centerX());
    CurveHelper.lineToAbove(innerWidth, 0.3f, innerBounds.centerY(), p, innerBounds.centerX());
    // The shell goes to CurveHelper.drawAndBeginColor; the value
    // PathHelper.applyColorAndGetCenterX returns with colorHexAlt, less 0.445w, becomes the x of
    // the ring's start point on centreY.
    p.moveTo(PathHelper.applyColorAndGetCenterX(CurveHelper.drawAndBeginColor(canvas, p, paint, "#"), colorHexAlt, paint, p, innerBounds)-0.445f* innerWidth, innerBounds.centerY());

    CurveHelper.lineToBelow(innerWidth, 0.35f, innerBounds.centerY(), p, innerBounds.centerX() - 0.445f * innerWidth);
    p.quadTo(innerBounds.centerX() - 0.445f * innerWidth, innerBounds.centerY() + 0.565f * innerWidth, innerBounds.centerX() - 0.25f * innerWidth, innerBounds.centerY() + 0.45f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.07f, innerBounds.centerY(), p, innerBounds.centerX() + 0.4f * innerWidth);
    // A control point at centreX + 0.485w between ends at + 0.4w puts the ring's right edge at
    // centreX + 0.4425w.
    p.quadTo(innerBounds.centerX() + 0.485f * innerWidth, innerBounds.centerY(), innerBounds.centerX() + 0.4f * innerWidth, innerBounds.centerY() - 0.07f * innerWidth);
    CurveHelper.lineToAbove(innerWidth, 0.45f, innerBounds.centerY(), p, innerBounds.centerX() - 0.25f * innerWidth);
    p.quadTo(innerBounds.centerX() - 0.445f * innerWidth, innerBounds.centerY() - 0.565f * innerWidth, innerBounds.centerX() - 0.445f * innerWidth, innerBounds.centerY() - 0.35f * innerWidth);
    // close() adds a straight edge from (centreX − 0.445w, centreY − 0.35w) back to the ring's
    // start point.
    p.close();
    canvas.drawPath(p, paint);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    setColorIndices(34, 45);
  }
}
