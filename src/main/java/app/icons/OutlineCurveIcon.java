/*
 * Draws an icon from two curve outlines laid out in a square of side 0.96·innerWidth centred on
 * bounds, in three passes (layer one, outline, foreground) that share the inherited paint and
 * path. Each pass recomputes strokeBounds, then builds both outlines into the one shared path with
 * buildCurveA and buildCurveB. buildCurveA resets that path and buildCurveB does not, so the calls
 * are ordered to keep either shape from wiping the other. Layer one and outline draw curve B
 * before building curve A, while the foreground builds A first and appends B so a single drawPath
 * strokes both.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class OutlineCurveIcon extends IconDrawView {
    RectF tempRect;
    /**
     * Reused square for the curve layout, rewritten at the start of every pass so no RectF is
     * allocated per frame; e.g. innerWidth 100 with bounds centred at (50,50) gives (2,2,98,98),
     * width 96.
     */
    final RectF strokeBounds = new RectF();

    public OutlineCurveIcon(Context context, IconConfig config) {
        super(context, config);
        tempRect = new RectF();
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rect = bounds;
        // Vertical gradient down the centre line of bounds, from its top to its bottom; it becomes
        // the shader for curve B below.
        initGradient(rect.centerX(), rect.top, rect.centerX(), rect.bottom, 0.0f, 0.75f);
        RectF curveRect = strokeBounds;
        float centerX = rect.centerX() - innerWidth * 0.48f;
        float centerY = rect.centerY() - innerWidth * 0.48f;
        float centerX2 = rect.centerX() + innerWidth * 0.48f;
        float centerY2 = rect.centerY() + innerWidth * 0.48f;
        curveRect.set(centerX, centerY, centerX2, centerY2);
        Paint iconPaint = paint;
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setShader(gradient);
        iconPaint.setStrokeWidth(innerWidth * 0.04f);
        Path iconPath = path;
        iconPath.reset();
        // buildCurveB never resets the path, so the reset just above keeps earlier contours out of
        // it.
        buildCurveB(curveRect, curveRect.width());
        // The path holding curve B goes to the helper first, and the builder it returns gets
        // colorHexAlt appended to become curve A's colour. This has to happen before buildCurveA,
        // which resets the shared path.
        DrawHelpers.setPaintColor(PathHelper.drawPathThenBuilder(canvas, iconPath, iconPaint, true, "#"), colorHexAlt, iconPaint);
        // Width and style are set again after the helper call, so curve A is stroked at
        // 0.04·innerWidth whatever that call left on the paint.
        iconPaint.setStrokeWidth(innerWidth * 0.04f);
        iconPaint.setStyle(Paint.Style.STROKE);
        buildCurveA(curveRect, curveRect.width());
        PathRenderer.drawPath(canvas, iconPath, iconPaint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF curveRect = strokeBounds;
        RectF rect = bounds;
        float centerX = rect.centerX() - innerWidth * 0.48f;
        float centerY = rect.centerY() - innerWidth * 0.48f;
        float centerX2 = rect.centerX() + innerWidth * 0.48f;
        float centerY2 = rect.centerY() + innerWidth * 0.48f;
        curveRect.set(centerX, centerY, centerX2, centerY2);
        Paint iconPaint = paint;
        // Curve B uses colorHexExtra; Color.parseColor throws IllegalArgumentException if the hex
        // text is malformed, here and below.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, iconPaint);
        Path iconPath = path;
        iconPath.reset();
        buildCurveB(curveRect, curveRect.width());
        // The path with curve B goes to CurveHelper.drawThenBuilder before the colour switches to
        // colorHexAlt and before buildCurveA clears the path for curve A.
        iconPaint.setColor(Color.parseColor(
                CurveHelper.drawThenBuilder(canvas, iconPath, iconPaint, "#").append(colorHexAlt).toString()));
        buildCurveA(curveRect, curveRect.width());
        PathRenderer.drawPath(canvas, iconPath, iconPaint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint iconPaint = paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, iconPaint);
        iconPaint.setStrokeWidth(innerWidth * 0.04f);
        iconPaint.setStyle(Paint.Style.STROKE);
        RectF curveRect = strokeBounds;
        RectF rect = bounds;
        float centerX = rect.centerX() - innerWidth * 0.48f;
        float centerY = rect.centerY() - innerWidth * 0.48f;
        float centerX2 = rect.centerX() + innerWidth * 0.48f;
        float centerY2 = rect.centerY() + innerWidth * 0.48f;
        curveRect.set(centerX, centerY, centerX2, centerY2);
        // Order matters: buildCurveA resets the path and buildCurveB then appends, so one drawPath
        // strokes both shapes in colorHexAlt; swapping the two calls would erase curve B.
        buildCurveA(curveRect, curveRect.width());
        buildCurveB(curveRect, curveRect.width());
        canvas.drawPath(path, iconPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(14, 0);
    }

    /**
     * Builds one closed contour from three cubics and a closing quad, all offset from
     * rect.left/top by multiples of width, starting and ending at (left + 0.025·width, centerY).
     * The first control point sits at left - 0.02·width, just outside rect. With width 96 and rect
     * starting at (2,2), the start is (4.4, 50) and the first cubic ends at (32.72, 24.08).
     */
    public final void buildCurveA(RectF rect, float width) {
        Path curvePath = path;
        // Resetting here discards whatever the previous pass or buildCurveB left in the shared
        // path.
        curvePath.reset();
        float left = rect.left;
        curvePath.moveTo(left + width * 0.025f, rect.centerY());
        float a1x = rect.left - width * 0.02f;
        float a1y = rect.top + width * 0.4f;
        float a2x = rect.left + 0.01f * width;
        float a2y = rect.top + 0.1f * width;
        float ax = rect.left + 0.32f * width;
        float ay = rect.top + 0.23f * width;
        curvePath.cubicTo(a1x, a1y, a2x, a2y, ax, ay);
        float b1x = rect.left + 0.5f * width;
        float b1y = rect.top + 0.3f * width;
        float b2x = rect.left + 0.65f * width;
        float b2y = rect.top + 0.5f * width;
        float bx = rect.left + 0.68f * width;
        float by = rect.top + 0.73f * width;
        curvePath.cubicTo(b1x, b1y, b2x, b2y, bx, by);
        float c1x = rect.left + 0.68f * width;
        float c1y = rect.top + 0.95f * width;
        float c2x = rect.left + 0.47f * width;
        float c2y = rect.top + 0.91f * width;
        float cx = rect.left + 0.44f * width;
        float cy = rect.top + 0.905f * width;
        curvePath.cubicTo(c1x, c1y, c2x, c2y, cx, cy);
        curvePath.quadTo(rect.left + width * 0.15f, rect.top + width * 0.83f, rect.left + width * 0.025f, rect.centerY());
        curvePath.close();
    }

    /**
     * Appends two open strokes without resetting the path. The helper gets x = left + 0.32·width
     * and the 0.23 factor against rect.top, the coordinates where buildCurveA's first cubic ends,
     * so the two shapes meet there.
     */
    public final void buildCurveB(RectF rect, float width) {
        Path curvePath = path;
        PathOps.moveToBelow(width, 0.23f, rect.top, curvePath, rect.left + 0.32f * width);
        float a1x = rect.left + 0.4f * width;
        float a1y = rect.top + 0.04f * width;
        float a2x = rect.left + 0.61f * width;
        float a2y = rect.top + 0.04f * width;
        float ax = rect.left + 0.7f * width;
        float ay = rect.top + 0.22f * width;
        curvePath.cubicTo(a1x, a1y, a2x, a2y, ax, ay);
        float b1x = rect.left + 0.8f * width;
        float b1y = rect.top + 0.4f * width;
        float b2x = rect.left + 0.78f * width;
        float b2y = rect.top + 0.7f * width;
        float bx = rect.left + 0.66f * width;
        float by = rect.top + 0.83f * width;
        curvePath.cubicTo(b1x, b1y, b2x, b2y, bx, by);
        // Jumps back to the end of the first cubic (left + 0.7·width, top + 0.22·width), so the
        // second stroke branches from that point instead of continuing from the 0.83 end point.
        curvePath.moveTo(rect.left + 0.7f * width, rect.top + 0.22f * width);
        float c1x = rect.left + 0.98f * width;
        float c1y = rect.top + 0.13f * width;
        // This control point at 1.02·width lies past rect's right edge; the curve itself ends at
        // 0.975·width on centerY.
        float c2x = rect.left + 1.02f * width;
        float c2y = rect.top + 0.38f * width;
        float cx = rect.left + 0.975f * width;
        float centerY = rect.centerY();
        curvePath.cubicTo(c1x, c1y, c2x, c2y, cx, centerY);
        float d1x = rect.left + 0.93f * width;
        float d1y = rect.top + 0.65f * width;
        float d2x = rect.left + 0.8f * width;
        float d2y = rect.top + 0.82f * width;
        float dx = rect.left + 0.6f * width;
        float dy = rect.top + 0.89f * width;
        curvePath.cubicTo(d1x, d1y, d2x, d2y, dx, dy);
    }
}
