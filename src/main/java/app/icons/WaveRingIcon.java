/*
 * Draws an icon made of a stroked circle and a wave-shaped outline with filled detail, every point
 * placed as a fraction of innerWidth inside innerBounds so the figure scales with the view.
 * drawLayerOne, drawOutline and drawForeground each combine the same two helpers, drawRingOutline
 * and drawWavePath, and differ only in the paint they prepare first: drawLayerOne paints the ring
 * in colorHexAlt and the wave through a horizontal gradient, drawOutline uses colorHexAlt then
 * colorHexExtra, and drawForeground uses whatever paint it finds. The helpers change the shared
 * paint's style and width and the shared path's contents but never its color or shader, so callers
 * choose colors before calling them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class WaveRingIcon extends IconDrawView {
    public WaveRingIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs horizontally through the center, half an innerWidth long: with
        // innerWidth 100 and center (50, 50) it goes from (25, 50) to (75, 50).
        float x0 = innerBounds.centerX() - 0.25f * innerWidth;
        float y0 = innerBounds.centerY();
        float x1 = innerBounds.centerX() + 0.25f * innerWidth;
        float y1 = innerBounds.centerY();
        initGradient(x0, y0, x1, y1, 0, 1);

        // The ring is drawn before the shader is set, so it gets the solid colorHexAlt while only
        // the wave takes the gradient.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawRingOutline(canvas);

        paint.setShader(gradient);
        drawWavePath(canvas);
        // Reset drops the shader, style and stroke width so later drawing does not inherit the
        // gradient; it also clears anti-aliasing, which the next line turns back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // This circle has radius 0.49·innerWidth, a little wider than the 0.48 ring, and no stroke
        // width is set here, so it uses whatever width the paint already holds.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(innerBounds.centerX(), innerBounds.centerY(), 0.49f * innerWidth, paint);

        // drawWavePath switches the style itself but not the width, so the wave is stroked at the
        // same inherited width.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawWavePath(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No color or shader is set here; both helpers draw with the caller's paint, and the
        // 0.03·innerWidth width from drawRingOutline carries into the wave stroke.
        drawRingOutline(canvas);
        drawWavePath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only forwards a fixed index pair to setColorIndices.
        setColorIndices(7, 45);
    }

    /**
     * Builds three groups on the shared path: a stroked closed outline, a filled body with four
     * inner loops, and a thin filled sliver. Every y is innerBounds.top + 0.12·innerWidth +
     * f·innerWidth, so the figure sits 0.12·innerWidth below the top; with innerWidth 100 and top
     * 0 the first quadTo has control (60, 28.5) and end (77, 34.5).
     */
    public final void drawWavePath(Canvas canvas) {
        // Stroked outline of the wave
        paint.setStyle(Paint.Style.STROKE);
        // The path is a shared field that still holds the previous call's contours, so it must be
        // emptied before building.
        path.reset();
        // The y fraction and its base are passed separately from the x; the last quadTo of this
        // outline ends at x left+0.22·innerWidth and y base+0.305·innerWidth, the same point, so
        // the stroke closes on itself without close().
        PathOps.moveTo(innerWidth, 0.305f, innerBounds.top + innerWidth * 0.12f, path, innerBounds.left + 0.22f * innerWidth);
        path.quadTo(innerBounds.left + 0.6f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.165F * innerWidth, innerBounds.left + 0.77f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.225f * innerWidth);
        path.quadTo(innerBounds.left + 0.83f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.235F * innerWidth, innerBounds.left + 0.81f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.35f * innerWidth);
        path.quadTo(innerBounds.left + 0.805f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.25f * innerWidth, innerBounds.left + 0.765f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.235F * innerWidth);
        path.quadTo(innerBounds.left + 0.788f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.25f * innerWidth, innerBounds.left + 0.765f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.49f * innerWidth);
        path.quadTo(innerBounds.left + 0.745f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.5f * innerWidth, innerBounds.left + 0.675f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.47f * innerWidth);
        path.quadTo(innerBounds.left + 0.655f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.51f * innerWidth, innerBounds.left + 0.62f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.51f * innerWidth);
        path.quadTo(innerBounds.left + 0.575f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.51f * innerWidth, innerBounds.left + 0.595f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.468f * innerWidth);
        path.quadTo(innerBounds.left + 0.48f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.46f * innerWidth, innerBounds.left + 0.37f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.475f * innerWidth);
        path.quadTo(innerBounds.left + 0.368f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.51f * innerWidth, innerBounds.left + 0.32f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.52f * innerWidth);
        path.quadTo(innerBounds.left + 0.285f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.51f * innerWidth, innerBounds.left + 0.295f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.495f * innerWidth);
        path.quadTo(innerBounds.left + 0.18f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.545f * innerWidth, innerBounds.left + 0.185f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.46f * innerWidth);
        path.quadTo(innerBounds.left + 0.17f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.325f * innerWidth, innerBounds.left + 0.22f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.305f * innerWidth);
        // Stroked with the paint's current width, which this method never sets.
        canvas.drawPath(path, paint);

        // Filled inner detail; EVEN_ODD leaves the enclosed shapes open
        paint.setStyle(Paint.Style.FILL);
        // The body contour starts at (0.25, 0.31) and the quadTo chain ending at the second group
        // of moveTo calls returns exactly to that point.
        PathOps.moveTo(innerWidth, 0.31f, innerBounds.top + innerWidth * 0.12f, path, innerBounds.left + 0.25f * innerWidth);
        path.quadTo(innerBounds.left + 0.53f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.225f * innerWidth, innerBounds.left + 0.685f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.23f * innerWidth);
        path.quadTo(innerBounds.left + 0.675f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.335f * innerWidth, innerBounds.left + 0.76f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.385f * innerWidth);
        // CurveHelper.lineTo takes the same argument order as PathOps.moveTo: innerWidth, y
        // fraction, y base, path, then x.
        CurveHelper.lineTo(innerWidth, 0.395F, innerBounds.top + innerWidth * 0.12f, path, innerBounds.left + 0.76f * innerWidth);
        path.quadTo(innerBounds.left + 0.72f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.405F * innerWidth, innerBounds.left + 0.73f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.44f * innerWidth);
        path.quadTo(innerBounds.left + 0.73f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.455F * innerWidth, innerBounds.left + 0.755f * innerWidth, innerBounds.top + innerWidth * 0.12f + 0.455F * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.477f, innerBounds.top + innerWidth * 0.12f, path, innerBounds.left + 0.753f * innerWidth);
        path.quadTo((innerBounds.left + 0.73f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.47f * innerWidth), (innerBounds.left + 0.68f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.455f * innerWidth));
        path.quadTo((innerBounds.left + 0.68f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.425f * innerWidth), (innerBounds.left + 0.65f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.42f * innerWidth));
        path.quadTo((innerBounds.left + 0.625f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.425f * innerWidth), (innerBounds.left + 0.595f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.45f * innerWidth));
        path.quadTo((innerBounds.left + 0.5f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.435f * innerWidth), (innerBounds.left + 0.375f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.455f * innerWidth));
        path.quadTo((innerBounds.left + 0.365f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.435f * innerWidth), (innerBounds.left + 0.345f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.43f * innerWidth));
        path.quadTo((innerBounds.left + 0.315f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.435f * innerWidth), (innerBounds.left + 0.298f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.467f * innerWidth));
        path.quadTo((innerBounds.left + 0.27f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.483f * innerWidth), (innerBounds.left + 0.21f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.491f * innerWidth));
        path.quadTo((innerBounds.left + 0.2f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.463f * innerWidth), (innerBounds.left + 0.205f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.4f * innerWidth));
        path.quadTo((innerBounds.left + 0.195f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.325f * innerWidth), (innerBounds.left + 0.25f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.31f * innerWidth));
        // Four small loops follow: the one from (0.703, 0.235) and the one from (0.755, 0.412)
        // return to their start, while the two from (0.645, 0.438) and (0.345, 0.448) end
        // 0.002·innerWidth lower; under EVEN_ODD, areas they cover inside the body count twice and
        // stay unfilled.
        PathOps.moveTo(innerWidth, 0.235f, innerBounds.top + innerWidth * 0.12f, path, innerBounds.left + 0.703f * innerWidth);
        path.quadTo((innerBounds.left + 0.78f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.22f * innerWidth), (innerBounds.left + 0.755f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.365f * innerWidth));
        path.quadTo((innerBounds.left + 0.7f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.33f * innerWidth), (innerBounds.left + 0.703f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.235f * innerWidth));
        PathOps.moveTo(innerWidth, 0.438f, innerBounds.top + innerWidth * 0.12f, path, innerBounds.left + 0.645f * innerWidth);
        path.quadTo((innerBounds.left + 0.602f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.445f * innerWidth), (innerBounds.left + 0.605f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.49f * innerWidth));
        path.quadTo((innerBounds.left + 0.625f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.505f * innerWidth), (innerBounds.left + 0.66f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.47f * innerWidth));
        path.quadTo((innerBounds.left + 0.677f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.435f * innerWidth), (innerBounds.left + 0.645f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.44f * innerWidth));
        PathOps.moveTo(innerWidth, 0.448f, innerBounds.top + innerWidth * 0.12f, path, innerBounds.left + 0.345f * innerWidth);
        path.quadTo((innerBounds.left + 0.304f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.458f * innerWidth), (innerBounds.left + 0.305f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.5f * innerWidth));
        path.quadTo((innerBounds.left + 0.33f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.515f * innerWidth), (innerBounds.left + 0.36f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.48f * innerWidth));
        path.quadTo((innerBounds.left + 0.37f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.447f * innerWidth), (innerBounds.left + 0.345f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.45f * innerWidth));
        PathOps.moveTo(innerWidth, 0.412f, innerBounds.top + innerWidth * 0.12f, path, innerBounds.left + 0.755f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.445f, innerBounds.top + innerWidth * 0.12f, path, innerBounds.left + 0.755f * innerWidth);
        path.quadTo((innerBounds.left + 0.725f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.428f * innerWidth), (innerBounds.left + 0.755f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.412f * innerWidth));
        // The fill type is read when the path is drawn, so setting it after the contours is
        // enough; Path.reset keeps the fill type, so it also stays on the shared path for the
        // sliver below and for later calls.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathRenderer.renderPath(canvas, path, paint, Paint.Style.FILL);
        // The sliver runs from (0.21, 0.41) to (0.635, 0.35) and back along a second quadTo whose
        // control sits 0.03 lower, enclosing a thin crescent between the two curves.
        PathOps.moveTo(innerWidth, 0.41f, innerBounds.top + innerWidth * 0.12f, path, innerBounds.left + 0.21f * innerWidth);
        path.quadTo((innerBounds.left + 0.46f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.29f * innerWidth), (innerBounds.left + 0.635f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.35f * innerWidth));
        path.quadTo((innerBounds.left + 0.5f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.32f * innerWidth), (innerBounds.left + 0.21f * innerWidth), (innerBounds.top + innerWidth * 0.12f + 0.41f * innerWidth));
        canvas.drawPath(path, paint);
    }

    /**
     * The stroke width set here stays on the paint for later strokes. With innerWidth 100 the
     * circle has radius 48 and width 3, so its outer edge lies 49.5 from the center, just inside
     * the 50 half-width.
     */
    public final void drawRingOutline(Canvas canvas) {
        paint.setStrokeWidth(0.03f * innerWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(innerBounds.centerX(), innerBounds.centerY(), innerWidth * 0.48f, paint);
    }
}
