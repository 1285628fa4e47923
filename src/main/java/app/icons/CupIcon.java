/*
 * Draws a symmetric glyph from fixed contours whose coordinates are fractions of innerWidth, in
 * three passes over the inherited path and paint. drawLayerOne fills the drawRimOutline shapes in
 * the alt colour, then lays two gradient bands over them, placed in halfWidth units around the
 * bounds' centre. drawOutline builds a top piece, a middle band and a base from offsets off
 * innerBounds. drawForeground repeats drawRimOutline with whatever paint state is current. Each
 * right-hand point mirrors a left-hand one as r.right minus the same fraction.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.RectF;

import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class CupIcon extends IconDrawView {

  public CupIcon(Context context, IconConfig config) {
    super(context, config);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    setColorIndices(24, 90);
  }

  @Override
  public final void onDraw(Canvas c) {
    super.onDraw(c);
    drawIcon(c);
  }

  @Override
  public final void drawLayerOne(Canvas c) {
    final RectF r = innerBounds;
    originX = r.centerX();
    centerY = r.centerY();
    halfWidth = innerWidth * 0.5f;
    // Both gradients run horizontally through the centre; with halfWidth 50, the first spans x
    // from originX−25 to originX+22.5.
    initGradient(originX - halfWidth * 0.5f, centerY,
        originX + halfWidth * 0.45f, centerY, 0.25f, 1f);
    initAltGradient(originX - halfWidth, centerY,
        originX + halfWidth * 0.35f, centerY, 0.5f, 1f);

    paint.setStyle(Style.FILL);
    paint.setColor(Color.parseColor("#" + colorHexAlt));
    drawRimOutline(c);
    paint.setStyle(Style.FILL);
    paint.setShader(gradient);
    path.reset();
    // This is the lower band in halfWidth units from the centre. Its bottom edge curves from
    // (−0.5,0.35) to (0.5,0.35), bulging down toward 0.705. Its sides rise to (±0.39,−0.01), and
    // its top edge curves back through a control point at 0.23.
    path.moveTo(originX - halfWidth * 0.5f, centerY + halfWidth * 0.35f);
    path.quadTo(originX, centerY + halfWidth * 0.705f,
        originX + halfWidth * 0.5f, centerY + halfWidth * 0.35f);
    path.lineTo(originX + halfWidth * 0.39f, centerY - halfWidth * 0.01f);
    path.quadTo(originX, centerY + halfWidth * 0.23f,
        originX - halfWidth * 0.39f, centerY - halfWidth * 0.01f);

    PathRenderer.drawPath(path, c, path, paint);

    // The upper band lies between y −0.36 and −0.7 halfWidth. Its ends are not exact mirrors:
    // −0.27 against 0.295 at the bottom and −0.19 against 0.195 at the top.
    path.moveTo(originX - halfWidth * 0.27f, centerY - halfWidth * 0.36f);
    path.quadTo(originX + halfWidth * 0.05f, centerY - halfWidth * 0.215f,
        originX + halfWidth * 0.295f, centerY - halfWidth * 0.36f);
    path.lineTo(originX + halfWidth * 0.195f, centerY - halfWidth * 0.7f);
    path.quadTo(originX, centerY - halfWidth * 0.63f,
        originX - halfWidth * 0.19f, centerY - halfWidth * 0.7f);

    PathOps.drawPath(path, c, path, paint, true);
  }

  @Override
  public final void drawOutline(Canvas c) {
    final RectF r = innerBounds;

    paint.setColor(Color.parseColor("#" + colorHexExtra));
    paint.setStrokeWidth(strokeWidth);
    // Round caps and joins only show when the paint strokes. The style is not set in this method,
    // so it comes from earlier paint state.
    paint.setStrokeCap(Cap.ROUND);
    paint.setStrokeJoin(Join.ROUND);
    path.reset();
    // In a 100-wide square r at the origin, this contour runs from (50,18.5) to (46,18.5), up the
    // left side to (47,4), over a control point at y −1 to (53,4), and back down to (54,18.5)
    // before closing.
    path.moveTo(r.left + innerWidth * 0.5f, r.top + innerWidth * 0.185f);
    path.lineTo(r.left + innerWidth * 0.46f, r.top + innerWidth * 0.185f);
    path.quadTo(r.left + innerWidth * 0.4f, r.top + innerWidth * 0.19f,
        r.left + innerWidth * 0.428f, r.top + innerWidth * 0.14f);
    path.lineTo(r.left + innerWidth * 0.47f, r.top + innerWidth * 0.04f);
    path.quadTo(r.left + innerWidth * 0.5f, r.top - innerWidth * 0.01f,
        r.right - innerWidth * 0.47f, r.top + innerWidth * 0.04f);
    path.lineTo(r.right - innerWidth * 0.428f, r.top + innerWidth * 0.14f);
    path.quadTo(r.right - innerWidth * 0.4f, r.top + innerWidth * 0.19f,
        r.right - innerWidth * 0.46f, r.top + innerWidth * 0.185f);
    path.close();
    // In the same 100-square, the middle band spans y 34 to 49.5. Its bottom edge bulges toward a
    // control point at 58, and its top edge dips through one at 38.
    path.moveTo(r.left + innerWidth * 0.36f, r.top + innerWidth * 0.34f);
    path.lineTo(r.left + innerWidth * 0.315f, r.top + innerWidth * 0.495f);
    path.quadTo(r.centerX(), r.top + innerWidth * 0.58f,
        r.right - innerWidth * 0.315f, r.top + innerWidth * 0.495f);
    path.lineTo(r.right - innerWidth * 0.36f, r.top + innerWidth * 0.34f);
    path.quadTo(r.centerX(), r.top + innerWidth * 0.38f,
        r.left + innerWidth * 0.36f, r.top + innerWidth * 0.34f);

    PathRenderer.drawPath(path, c, path, paint);

    // The base spans y 62.5 to 98 with rounded bottom corners. Its top edge is a cubic between x
    // 25.5 and 74.5 whose control points sit at y 76, so it sags downward.
    path.moveTo(r.left + innerWidth * 0.255f, r.top + innerWidth * 0.625f);
    path.lineTo(r.left + innerWidth * 0.16f, r.top + innerWidth * 0.625f);
    path.lineTo(r.left + innerWidth * 0.085f, r.top + innerWidth * 0.9f);
    path.quadTo(r.left + innerWidth * 0.05f, r.top + innerWidth * 0.98f,
        r.left + innerWidth * 0.16f, r.top + innerWidth * 0.98f);
    path.lineTo(r.right - innerWidth * 0.16f, r.top + innerWidth * 0.98f);
    path.quadTo(r.right - innerWidth * 0.05f, r.top + innerWidth * 0.98f,
        r.right - innerWidth * 0.085f, r.top + innerWidth * 0.9f);
    path.lineTo(r.right - innerWidth * 0.16f, r.top + innerWidth * 0.625f);
    path.lineTo(r.right - innerWidth * 0.255f, r.top + innerWidth * 0.625f);
    path.cubicTo(r.right - innerWidth * 0.3f, r.top + innerWidth * 0.76f,
        r.left + innerWidth * 0.3f, r.top + innerWidth * 0.76f,
        r.left + innerWidth * 0.255f, r.top + innerWidth * 0.625f);
    path.close();

    // The colour switches here, so only the base uses the alt colour; the two earlier contours use
    // the extra colour.
    paint.setColor(Color.parseColor("#" + colorHexAlt));
    c.drawPath(path, paint);
  }

  @Override
  public final void drawForeground(Canvas c) {
    // The paint is not reset first, so the rim uses the colour, style and shader left by the
    // previous pass.
    drawRimOutline(c);
  }

  /**
   * The first shape is placed from r.bottom, and the band and top piece partly from r.top, so
   * their spacing follows r's height. In a 100-square, the band runs from y 50 up to y 32.
   */
  public final void drawRimOutline(Canvas c) {
    final RectF r = innerBounds;

    path.reset();
    // The outline's bottom edge runs 1.5% of innerWidth above r.bottom, from x 13 to 87 in a
    // 100-square. The sides rise to y 60.5 and are then joined by a curve sagging toward
    // bottom−19.
    path.moveTo(r.left + innerWidth * 0.13f, r.bottom - innerWidth * 0.015f);
    path.lineTo(r.right - innerWidth * 0.13f, r.bottom - innerWidth * 0.015f);
    path.quadTo(r.right - innerWidth * 0.05f, r.bottom - innerWidth * 0.02f,
        r.right - innerWidth * 0.085f, r.bottom - innerWidth * 0.11f);
    path.lineTo(r.right - innerWidth * 0.151f, r.bottom - innerWidth * 0.35f);
    path.quadTo(r.right - innerWidth * 0.17f, r.bottom - innerWidth * 0.42f,
        r.right - innerWidth * 0.275f, r.bottom - innerWidth * 0.395f);
    path.lineTo(r.right - innerWidth * 0.26f, r.bottom - innerWidth * 0.345f);
    path.quadTo(r.right - innerWidth * 0.49f, r.bottom - innerWidth * 0.19f,
        r.left + innerWidth * 0.26f, r.bottom - innerWidth * 0.345f);
    path.lineTo(r.left + innerWidth * 0.275f, r.bottom - innerWidth * 0.395f);
    path.quadTo(r.left + innerWidth * 0.17f, r.bottom - innerWidth * 0.42f,
        r.left + innerWidth * 0.151f, r.bottom - innerWidth * 0.35f);
    path.lineTo(r.left + innerWidth * 0.085f, r.bottom - innerWidth * 0.11f);
    path.quadTo(r.left + innerWidth * 0.05f, r.bottom - innerWidth * 0.02f,
        r.left + innerWidth * 0.13f, r.bottom - innerWidth * 0.015f);

    c.drawPath(path, paint);

    // Reset so the first shape's contour is not included when the band is drawn.
    path.reset();
    path.moveTo(r.left + innerWidth * 0.305f, r.bottom - innerWidth * 0.5f);
    path.quadTo(r.left + innerWidth * 0.5f, r.bottom - innerWidth * 0.39f,
        r.right - innerWidth * 0.305f, r.bottom - innerWidth * 0.5f);
    path.lineTo(r.right - innerWidth * 0.35f, r.top + innerWidth * 0.32f);
    path.quadTo(r.right - innerWidth * 0.48f, r.top + innerWidth * 0.395f,
        r.left + innerWidth * 0.365f, r.top + innerWidth * 0.32f);

    PathRenderer.drawPath(path, c, path, paint);

    // The top piece runs from (40.5,15.5) across to (60,15.8), then curves up to a point at
    // (50,2.5) and back, in a 100-square.
    path.moveTo(r.left + innerWidth * 0.405f, r.top + innerWidth * 0.155f);
    path.quadTo(r.left + innerWidth * 0.5f, r.top + innerWidth * 0.2f,
        r.right - innerWidth * 0.4f, r.top + innerWidth * 0.158f);
    path.quadTo(r.right - innerWidth * 0.43f, r.top + innerWidth * 0.03f,
        r.right - innerWidth * 0.5f, r.top + innerWidth * 0.025f);
    path.quadTo(r.left + innerWidth * 0.43f, r.top + innerWidth * 0.03f,
        r.left + innerWidth * 0.405f, r.top + innerWidth * 0.155f);

    c.drawPath(path, paint);
  }
}
