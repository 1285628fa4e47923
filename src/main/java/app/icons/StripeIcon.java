/*
 * Draws an angular glyph made only of straight edges: a polygon on the left and a pair of shapes
 * on the right, all placed as fractions of innerWidth from the edges of innerBounds. The gradient
 * layer fills the left polygon in a flat colour and the right shapes through a vertical shader.
 * The outline layer draws its own stroked-and-filled figure, inset from innerBounds by the stroke
 * width. The foreground reuses both polygons with whatever paint is current. All methods share the
 * inherited path, paint and boundsY fields.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.paint.PaintFactory;

public final class StripeIcon extends IconDrawView {

  @Override
  public final void drawLayerOne(Canvas canvas) {
    // The shader runs top to bottom, from 0.2 of innerWidth above the centre to 0.2 below. With
    // innerWidth 100, that is centerY - 20 to centerY + 20.
    initGradient(
        innerBounds.centerX(),
        innerBounds.centerY() - innerWidth * 0.2f,
        innerBounds.centerX(),
        innerBounds.centerY() + innerWidth * 0.2f,
        0,
        1
    );
    // No style is set here, so the fill mode comes from the paint's state on entry. The flat
    // colour goes to the left polygon and the shader to the right shapes.
    paint.setColor(Color.parseColor("#" + colorHexAlt));
    drawUpperPath(canvas);
    paint.setShader(gradient);
    drawLowerPath(canvas);
    // reset drops the shader for later draws but also clears anti-aliasing, so that flag is
    // restored.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    // Android centres a stroke on its line, half on each side. Insetting boundsY by the full
    // stroke width therefore keeps every stroke inside innerBounds.
    float offset = strokeWidth;
    boundsY.set(
        innerBounds.left + offset,
        innerBounds.top + offset,
        innerBounds.right - offset,
        innerBounds.bottom - offset
    );
    // stroked strokes on the left side
    androidx.activity.result.DrawHelpers.setPaintColor(
        PaintFactory.applyStyle(paint, Paint.Style.STROKE, "#"),
        colorHexAlt,
        paint
    );
    // Each moveTo starts a new subpath, so the three segments stay unconnected but are stroked in
    // a single drawPath call.
    path.reset();
    PathOps.moveTo(
        innerWidth, 0.01f, boundsY.top, path,
        boundsY.left + innerWidth * 0.01f
    );
    CurveHelper.lineTo(
        innerWidth, 0.95f, boundsY.top, path,
        boundsY.left + innerWidth * 0.01f
    );
    PathOps.moveTo(
        innerWidth, 0.58f, boundsY.top, path,
        boundsY.left + innerWidth * 0.01f
    );
    CurveHelper.lineTo(
        innerWidth, 0.095f, boundsY.top, path,
        boundsY.left + innerWidth * 0.52f
    );
    PathOps.moveTo(
        innerWidth, 0.33f, boundsY.top, path,
        boundsY.left + innerWidth * 0.27f
    );
    CurveHelper.lineTo(
        innerWidth, 0.95f, boundsY.top, path,
        boundsY.left + innerWidth * 0.45f
    );
    canvas.drawPath(path, paint);
    // filled shapes on the right side
    PathRenderer.setColorAndResetPath(
        PaintFactory.applyStyle(paint, Paint.Style.FILL, "#"),
        colorHexExtra,
        paint,
        path
    );
    // Both filled shapes are measured inward from boundsY.right, at most 0.26 of innerWidth, and
    // go into one path drawn by the single drawPath call below.
    PathOps.moveTo(
        innerWidth, 0.1f, boundsY.top, path,
        boundsY.right
    );
    CurveHelper.lineTo(
        innerWidth, 0.78f, boundsY.top, path,
        boundsY.right - innerWidth * 0.1f
    );
    PathHelper.lineToAndClose(
        innerWidth, 0.04f, boundsY.top, path,
        boundsY.right - innerWidth * 0.26f
    );
    PathOps.moveTo(
        innerWidth, 0.93f, boundsY.top, path,
        boundsY.right - innerWidth * 0.2f
    );
    CurveHelper.lineTo(
        innerWidth, 0.81f, boundsY.top, path,
        boundsY.right - innerWidth * 0.16f
    );
    CurveHelper.lineTo(
        innerWidth, 0.81f, boundsY.top, path,
        boundsY.right - innerWidth * 0.05f
    );
    CurveHelper.lineTo(
        innerWidth, 0.93f, boundsY.top, path,
        boundsY.right - innerWidth * 0.01f
    );
    PathHelper.lineToAndClose(
        innerWidth, 0.99f, boundsY.top, path,
        boundsY.right - innerWidth * 0.1f
    );
    canvas.drawPath(path, paint);
  }

  @Override
  public final void drawForeground(Canvas canvas) {
    // Sets no colour or style of its own, so both polygons come out in whatever the paint holds
    // from the previous draw.
    drawUpperPath(canvas);
    drawLowerPath(canvas);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // The canvas is not used; only the two fixed indices are passed on.
    setColorIndices(10, 180);
  }

  /**
   * Fills one polygon spanning 0.04 to 0.63 of innerWidth from the left edge. It is traced as a
   * chain of straight edges from a single moveTo and ended by the final helper.
   */
  public final void drawUpperPath(Canvas canvas) {
    path.reset();
    PathOps.moveTo(
        innerWidth, 0.11f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.04f
    );
    CurveHelper.lineTo(
        innerWidth, 0.06f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.21f
    );
    CurveHelper.lineTo(
        innerWidth, 0.39f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.21f
    );
    CurveHelper.lineTo(
        innerWidth, 0.13f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.49f
    );
    CurveHelper.lineTo(
        innerWidth, 0.19f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.63f
    );
    CurveHelper.lineTo(
        innerWidth, 0.42f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.42f
    );
    CurveHelper.lineTo(
        innerWidth, 0.9f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.56f
    );
    CurveHelper.lineTo(
        innerWidth, 0.9f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.41f
    );
    CurveHelper.lineTo(
        innerWidth, 0.52f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.3f
    );
    CurveHelper.lineTo(
        innerWidth, 0.62f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.21f
    );
    CurveHelper.lineTo(
        innerWidth, 0.9f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.21f
    );
    PathHelper.lineToAndClose(
        innerWidth, 0.89f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.04f
    );
    canvas.drawPath(path, paint);
  }

  /**
   * Fills two subpaths in one drawPath call, so both take the same colour or shader. The first
   * spans 0.67 to 0.96 of innerWidth from the left; the second spans 0.745 to 0.92.
   */
  public final void drawLowerPath(Canvas canvas) {
    path.reset();
    PathOps.moveTo(
        innerWidth, 0.01f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.67f
    );
    CurveHelper.lineTo(
        innerWidth, 0.07f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.96f
    );
    PathHelper.lineToAndClose(
        innerWidth, 0.79f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.85f
    );
    // This moveTo begins a separate shape rather than extending the first one.
    PathOps.moveTo(
        innerWidth, 0.84f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.78f
    );
    CurveHelper.lineTo(
        innerWidth, 0.84f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.88f
    );
    CurveHelper.lineTo(
        innerWidth, 0.94f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.92f
    );
    CurveHelper.lineTo(
        innerWidth, 0.999f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.83f
    );
    PathHelper.lineToAndClose(
        innerWidth, 0.94f, innerBounds.top, path,
        innerBounds.left + innerWidth * 0.745f
    );
    canvas.drawPath(path, paint);
  }

  public StripeIcon(Context context, IconConfig config) {
    super(context, config);
  }
}
