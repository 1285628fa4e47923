/*
 * Draws a glyph of an outer oval with a notch at its upper left, a ring inside it, a small dot in
 * the notch, and inner face details, in three passes over the inherited path and paint.
 * buildOutlinePath only builds the outer contour and leaves the paint on fill with even-odd rule;
 * each pass decides whether to draw it alone or let drawRingOutline append the ring so the ring
 * becomes a hole. drawLayerOne fills with the gradient, then resets the paint so the face details
 * use solid colour.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;

import config.IconConfig;
import app.drawing.IconDrawView;

public final class PowerIcon2 extends IconDrawView {
  /**
   * Holds the inset last applied by drawFaceDetails.
   */
  float ringInset;

  public PowerIcon2(Context context, IconConfig config) {
    super(context, config);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    setColorIndices(28, 0);
  }

  @Override
  public final void onDraw(Canvas c) {
    super.onDraw(c);
    drawIcon(c);
  }

  @Override
  public final void drawLayerOne(Canvas c) {
    final RectF r = innerBounds;
    initGradient(r.centerX() + innerWidth * 0.2f, r.centerY(),
        r.centerX() - innerWidth * 0.3f, r.centerY(), 0f, 1f);

    paint.setColor(Color.parseColor("#" + colorHexAlt));
    buildOutlinePath();
    // The outer contour is filled alone; the reset below lets the ring be drawn separately with
    // the gradient.
    c.drawPath(path, paint);

    paint.setShader(gradient);

    path.reset();
    drawRingOutline(c);
    drawSmallDot(c);

    // Reset drops the gradient shader and anti-aliasing, so anti-aliasing is restored and the face
    // details are drawn in solid alt colour.
    paint.reset();
    paint.setAntiAlias(true);
    paint.setColor(Color.parseColor("#" + colorHexAlt));

    drawFaceDetails(c);
  }

  @Override
  public final void drawOutline(Canvas c) {
    paint.setColor(Color.parseColor("#" + colorHexAlt));
    // The contour is not drawn here. drawRingOutline appends the ring to it and draws both
    // together, and even-odd fill leaves the ring area empty.
    buildOutlinePath();

    drawRingOutline(c);
    paint.setColor(Color.parseColor("#" + colorHexExtra));

    drawFaceDetails(c);

    paint.setStyle(Style.STROKE);
    drawSmallDot(c);
  }

  @Override
  public final void drawForeground(Canvas c) {
    buildOutlinePath();

    drawRingOutline(c);
    drawFaceDetails(c);
    paint.setStyle(Style.STROKE);
    drawSmallDot(c);
  }

  public final void buildOutlinePath() {
    final RectF r = innerBounds;
    paint.setStyle(Style.STROKE);

    path.reset();

    boundsCopy.set(
        r.left + innerWidth * 0.123f,
        r.top + innerWidth * 0.09f,
        r.left + innerWidth * 0.36f,
        r.top + innerWidth * 0.3f);
    // The path is empty after reset, so this arc starts the contour. Its oval is centred near
    // (0.2415, 0.195)·innerWidth from the top-left, around the small dot.
    path.arcTo(boundsCopy, 45f, 160f);

    boundsCopy.set(
        r.left + innerWidth * 0.006f,
        r.top - innerWidth * 0.02f,
        r.right - innerWidth * 0.006f,
        r.bottom - innerWidth * 0.04f);
    // Android sweeps are clockwise for positive angles. The three negative sweeps run from 225° to
    // 180°, down through the bottom (90°) to 0°, then up to 300°. The first and last ovals sit
    // 0.02·innerWidth higher than the middle one.
    path.arcTo(boundsCopy, 225f, -45f);

    boundsCopy.set(
        r.left + innerWidth * 0.006f,
        r.top,
        r.right - innerWidth * 0.006f,
        r.bottom - innerWidth * 0.04f);
    path.arcTo(boundsCopy, 180f, -180f);

    boundsCopy.set(
        r.left + innerWidth * 0.006f,
        r.top - innerWidth * 0.02f,
        r.right - innerWidth * 0.006f,
        r.bottom - innerWidth * 0.04f);
    path.arcTo(boundsCopy, 0f, -60f);

    // The curve returns toward the notch at (0.45, 0.155)·innerWidth, and close joins it to the
    // small arc's start.
    path.quadTo(
        r.left + innerWidth * 0.6f,
        r.top + innerWidth * 0.02f,
        r.left + innerWidth * 0.45f,
        r.top + innerWidth * 0.155f);
    path.close();

    paint.setStyle(Style.FILL);
    path.setFillType(Path.FillType.EVEN_ODD);
  }

  public final void drawSmallDot(Canvas c) {
    // The fixed 3-pixel width only matters when a pass strokes the dot.
    paint.setStrokeWidth(3f);
    final RectF r = innerBounds;
    c.drawCircle(
        r.left + innerWidth * 0.24f,
        r.top + innerWidth * 0.182f,
        innerWidth * 0.055f,
        paint);
  }

  public final void drawRingOutline(Canvas c) {
    final RectF r = innerBounds;
    boundsCopy.set(
        r.left + innerWidth * 0.235f,
        r.top + innerWidth * 0.332f,
        r.right - innerWidth * 0.235f,
        r.bottom - innerWidth * 0.14f);

    // The 359° sweep leaves a one-degree gap, which close bridges with a short chord.
    path.addArc(boundsCopy, 0f, 359f);
    path.close();
    c.drawPath(path, paint);
  }

  public final void drawFaceDetails(Canvas c) {
    paint.setStyle(Style.STROKE);
    paint.setStrokeWidth(innerWidth * 0.01f);

    final RectF r = innerBounds;
    float hPadding = innerWidth * 0.055f;

    ringInset = hPadding;
    // The inner circle is the ring's bounds shrunk by 0.055·innerWidth on every side, drawn as a
    // full 360° stroked arc without a centre wedge.
    boundsCopy.set(
        r.left + innerWidth * 0.235f + hPadding,
        r.top + innerWidth * 0.332f + hPadding,
        r.right - innerWidth * 0.235f - hPadding,
        r.bottom - innerWidth * 0.14f - hPadding);
    c.drawArc(boundsCopy, 0f, 360f, false, paint);

    paint.setStyle(Style.FILL);
    c.drawCircle(
        r.left + innerWidth * 0.427f,
        r.top + innerWidth * 0.528f,
        innerWidth * 0.042f,
        paint);

    c.drawCircle(
        r.left + innerWidth * 0.502f,
        r.top + innerWidth * 0.602f,
        innerWidth * 0.017f,
        paint);
  }
}
