/*
 * Draws a glyph made of an oval body with a narrow tail and a circle near its top, in three passes
 * that share the inherited path, paint and geometry fields. Each pass first sets originX, centerY
 * and halfWidth, and only then calls drawBodyPath and drawCenterCircle, which read those fields.
 * Whether the path is reset between the two helpers decides if the circle is drawn on its own or
 * together with the body.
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

public final class BalloonIcon extends IconDrawView {

  public BalloonIcon(Context context, IconConfig config) {
    super(context, config);
    // Reused as the oval bounds in drawBodyPath, so no RectF is allocated on each draw.
    boundsCopy = new RectF();
  }

  @Override
  public void setColorForIP13(Canvas c) {
    setColorIndices(37, 90);
  }

  @Override
  public final void onDraw(Canvas c) {
    super.onDraw(c);
    drawIcon(c);
  }

  @Override
  public final void drawLayerOne(Canvas c) {

    final RectF r = innerBounds;
    initGradient(r.centerX() - innerWidth * 0.2f, r.centerY(),
        r.centerX() + innerWidth * 0.2f, r.centerY(),
        0, 1f);

    originX = r.centerX();
    centerY = r.centerY();
    halfWidth = innerWidth * 0.5f;

    paint.setStyle(Style.FILL);
    paint.setStrokeWidth(innerWidth / 250f);
    paint.setColor(Color.parseColor("#" + colorHexAlt));

    // The body is filled in the solid alt colour, and the path is reset afterwards so that only
    // the gradient circle is filled next.
    drawBodyPath(c);
    path.reset();

    paint.setStyle(Style.FILL);
    paint.setShader(gradient);

    drawCenterCircle(c);
    // Reset clears the gradient shader so it does not carry into later draws; reset also clears
    // anti-aliasing, so it is switched back on.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawOutline(Canvas c) {

    paint.setColor(Color.parseColor("#" + colorHexExtra));

    final RectF r = innerBounds;
    originX = r.centerX();
    centerY = r.centerY();
    // At 0.465 instead of 0.5 the body is 7% smaller and sits inside the full-size body; with
    // innerWidth 200, halfWidth is 93 rather than 100.
    halfWidth = innerWidth * 0.465f;
    drawBodyPath(c);
    path.reset();

    paint.setStyle(Style.STROKE);
    paint.setColor(Color.parseColor("#" + colorHexAlt));
    drawCenterCircle(c);
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawForeground(Canvas c) {

    paint.setColor(Color.parseColor("#" + colorHexAlt));

    final RectF r = innerBounds;
    originX = r.centerX();
    centerY = r.centerY();
    halfWidth = innerWidth * 0.5f;
    paint.setStyle(Style.STROKE);
    paint.setStrokeWidth(innerWidth / 250f);
    drawBodyPath(c);
    paint.setStyle(Style.FILL);
    // The path is not reset after drawBodyPath, so the circle is appended to the body contour.
    // With even-odd fill, the circle's area stays unfilled inside the body.
    path.setFillType(Path.FillType.EVEN_ODD);
    drawCenterCircle(c);
  }

  public final void drawBodyPath(Canvas c) {
    path.reset();
    path.moveTo(originX - halfWidth * 0.925f, centerY - halfWidth * 0.5f);
    path.lineTo(originX - halfWidth * 0.925f, centerY + halfWidth * 0.3f);
    path.reset();
    boundsCopy.set(
        originX - halfWidth * 0.8f,
        centerY - halfWidth * 1f,
        originX + halfWidth * 0.8f,
        centerY + halfWidth * 0.6f
    );
    // The arc starts at 120° and sweeps clockwise to 60°. With originX 100, centerY 100 and
    // halfWidth 50, the oval is (60,50)-(140,130) and the arc starts near (80,124.6). The quads
    // then run the tail down to y 148.75 and back to (80.4,125), and close returns to the arc
    // start.
    path.addArc(boundsCopy, 120f, 300f);
    path.quadTo(
        originX + halfWidth * 0.05f,
        centerY + halfWidth * 0.8f,
        originX + halfWidth * 0.05f,
        centerY + halfWidth * 0.975f
    );
    path.quadTo(
        originX,
        centerY + halfWidth * 1.025f,
        originX - halfWidth * 0.05f,
        centerY + halfWidth * 0.975f
    );
    path.quadTo(
        originX - halfWidth * 0.05f,
        centerY + halfWidth * 0.8f,
        originX - halfWidth * 0.3925f,
        centerY + halfWidth * 0.5f
    );
    path.close();
    c.drawPath(path, paint);
  }

  public final void drawCenterCircle(Canvas c) {
    // The y position scales centerY itself rather than offsetting from it: centerY 100 puts the
    // centre at 85.4. The circle is added to whatever the path already holds.
    path.addCircle(originX, centerY * 0.854f, halfWidth * 0.275f, Path.Direction.CW);
    c.drawPath(path, paint);
  }
}
