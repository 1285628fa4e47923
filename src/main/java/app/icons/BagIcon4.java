/*
 * Draws a bag-like icon, with a rounded-rectangle body, strap strokes above it and a rounded
 * triangular mark inside, as separate outline, first-layer and foreground passes on a Canvas.
 * Every point is an innerBounds edge plus or minus a fraction of innerWidth, so the shape scales
 * with the view. The inherited path and paint are shared by all passes, and the helpers append to
 * path. Whether a caller resets path first therefore decides which shapes are filled together.
 * drawRoundedBody, buildCurvePath and drawHandle are the pieces that drawLayerOne and
 * drawForeground combine.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class BagIcon4 extends IconDrawView {

    /**
     * Rewritten on each drawRoundedBody call as 12% of innerWidth and used for both corner radii,
     * so the corners stay circular.
     */
    float cornerRadius;

    public BagIcon4(Context context, IconConfig cfg) { super(context, cfg); }

    @Override public void setColorForIP13(Canvas canvas) {
        setColorIndices(39, 0);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override public final void drawOutline(Canvas canvas) {
        // Called with a negative amount, 2% of the inner width, before any geometry is read, so
        // every outline coordinate below uses the adjusted innerBounds.
        inflateBounds(-innerBounds.width() * 0.02f);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();

        // Closed filled silhouette: its top edge is given by the 0.39 fraction argument and its
        // two bottom corners are rounded by the quadTo calls.
        PathOps.moveToFromTop(innerWidth, 0.39f, innerBounds.top, path, innerBounds.left + innerWidth * 0.045f);
        CurveHelper.lineToFromTop(innerWidth, 0.39f, innerBounds.top, path, innerBounds.right - innerWidth * 0.01f);
        CurveHelper.lineToFromBottom(innerWidth, 0.08f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.01f);
        // With innerWidth 100, the control point sits at (right-1, bottom-0.1), and the curve ends
        // 10 units in from the right edge, rounding the bottom-right corner.
        path.quadTo(innerBounds.right - innerWidth * 0.01f, innerBounds.bottom - innerWidth * 0.001f, innerBounds.right - innerWidth * 0.1f, innerBounds.bottom - innerWidth * 0.001f);
        CurveHelper.lineToFromBottom(innerWidth, 0.001f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.12f);
        path.quadTo(innerBounds.left + innerWidth * 0.045f, innerBounds.bottom - innerWidth * 0.001f, innerBounds.left + innerWidth * 0.045f, innerBounds.bottom - innerWidth * 0.1f);
        path.close();
        canvas.drawPath(path, paint);

        // Round joins soften the corners of the open polylines stroked next.
        paint.setStrokeJoin(Paint.Join.ROUND);
        PathRenderer.prepareStroke(new StringBuilder("#"), colorHexExtra, paint, path);
        // Open three-point polyline; nothing closes it, so only its two segments are stroked.
        PathOps.moveToFromBottom(innerWidth, 0.45f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.43f);
        CurveHelper.lineToFromBottom(innerWidth, 0.16f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.43f);
        PathHelper.lineToAboveBottom(innerWidth, 0.3f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.67f);
        canvas.drawPath(path, paint);

        // Without this reset the zigzag below would be appended to the previous polyline, which
        // would be stroked again.
        path.reset();
        // After the first segment to the right side, the x values step back toward the left while
        // the top-offset fractions rise and fall between 0.005 and 0.25, producing a jagged line
        // across the top.
        PathOps.moveToFromTop(innerWidth, 0.34f, innerBounds.top, path, innerBounds.left + innerWidth * 0.045f);
        CurveHelper.lineToFromTop(innerWidth, 0.18f, innerBounds.top, path, innerBounds.right - innerWidth * 0.035f);
        CurveHelper.lineToFromTop(innerWidth, 0.005f, innerBounds.top, path, innerBounds.right - innerWidth * 0.06f);
        CurveHelper.lineToFromTop(innerWidth, 0.01f, innerBounds.top, path, innerBounds.right - innerWidth * 0.12f);
        CurveHelper.lineToFromTop(innerWidth, 0.12f, innerBounds.top, path, innerBounds.right - innerWidth * 0.15f);
        CurveHelper.lineToFromTop(innerWidth, 0.15f, innerBounds.top, path, innerBounds.right - innerWidth * 0.31f);
        CurveHelper.lineToFromTop(innerWidth, 0.04f, innerBounds.top, path, innerBounds.right - innerWidth * 0.29f);
        CurveHelper.lineToFromTop(innerWidth, 0.06f, innerBounds.top, path, innerBounds.right - innerWidth * 0.41f);
        CurveHelper.lineToFromTop(innerWidth, 0.18f, innerBounds.top, path, innerBounds.right - innerWidth * 0.45f);
        CurveHelper.lineToFromTop(innerWidth, 0.2f, innerBounds.top, path, innerBounds.right - innerWidth * 0.6f);
        CurveHelper.lineToFromTop(innerWidth, 0.09f, innerBounds.top, path, innerBounds.right - innerWidth * 0.57f);
        CurveHelper.lineToFromTop(innerWidth, 0.12f, innerBounds.top, path, innerBounds.right - innerWidth * 0.7f);
        CurveHelper.lineToFromTop(innerWidth, 0.22f, innerBounds.top, path, innerBounds.right - innerWidth * 0.73f);
        CurveHelper.lineToFromTop(innerWidth, 0.25f, innerBounds.top, path, innerBounds.left + innerWidth * 0.105f);
        CurveHelper.lineToFromTop(innerWidth, 0.14f, innerBounds.top, path, innerBounds.left + innerWidth * 0.135f);
        PathHelper.lineToBelowTop(innerWidth, 0.17f, innerBounds.top, path, innerBounds.left + innerWidth * 0.02f);
        canvas.drawPath(path, paint);
    }

    @Override public final void drawLayerOne(Canvas canvas) {
        // The gradient runs from just above and left of the centre toward the lower right, 0.4 of
        // the width across.
        initGradient(
                innerBounds.centerX() - innerWidth * 0.01f, innerBounds.centerY() - innerWidth * 0.1f,
                innerBounds.centerX() + innerWidth * 0.4f, innerBounds.centerY() + innerWidth * 0.05f,
                0f, 1f);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);

        // The body is filled with plain colorHexAlt before the shader is set, so only the curve
        // and the handle use the gradient.
        drawRoundedBody(canvas);
        paint.setShader(gradient);
        // drawRoundedBody leaves its round rect in path; without this reset the gradient fill
        // would cover the body as well as the curve.
        path.reset();
        buildCurvePath();
        canvas.drawPath(path, paint);
        drawHandle(canvas);

        // Paint.reset clears the shader, style, join and colour so later passes don't inherit the
        // gradient. It also clears anti-aliasing, which is why that is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        drawRoundedBody(canvas);
        paint.setStyle(Paint.Style.FILL);
        // No reset here: buildCurvePath appends to the round rect still held in path, so both
        // subpaths are filled in one call.
        buildCurvePath();
        // the curve is cut out of the body drawn above
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        drawHandle(canvas);
    }

    // inner drawing helpers

    public final void drawRoundedBody(Canvas canvas) {
        // Example with innerWidth 100: radius 12, rect from left+5 to right-2.8 and from top+36.8
        // down to the bottom edge.
        cornerRadius = innerWidth * 0.12f;
        path.reset();
        path.addRoundRect(
                innerBounds.left + innerWidth * 0.05f,
                innerBounds.top + innerWidth * 0.368f,
                innerBounds.right - innerWidth * 0.028f,
                innerBounds.bottom, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Only appends one closed subpath and draws nothing; the caller decides whether path is reset
     * first and how it is filled. The quadTo endpoints (0.495,0.53), (0.64,0.735) and (0.4,0.82),
     * as width fractions from the top-left, are the rounded corners of a triangle whose tip points
     * right.
     */
    public final void buildCurvePath() {
        PathOps.moveToFromTop(innerWidth, 0.82f, innerBounds.top, path, innerBounds.left + innerWidth * 0.4f);
        CurveHelper.lineToFromTop(innerWidth, 0.57f, innerBounds.top, path, innerBounds.left + innerWidth * 0.4f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.42f, innerBounds.top + innerWidth * 0.49f,
                innerBounds.left + innerWidth * 0.495f, innerBounds.top + innerWidth * 0.53f);
        CurveHelper.lineToFromTop(innerWidth, 0.642f, innerBounds.top, path, innerBounds.left + innerWidth * 0.64f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.69f, innerBounds.top + innerWidth * 0.683f,
                innerBounds.left + innerWidth * 0.64f, innerBounds.top + innerWidth * 0.735f);
        CurveHelper.lineToFromTop(innerWidth, 0.845f, innerBounds.top, path, innerBounds.left + innerWidth * 0.495f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.425f, innerBounds.top + innerWidth * 0.881f,
                innerBounds.left + innerWidth * 0.4f, innerBounds.top + innerWidth * 0.82f);
        path.close();
    }

    /**
     * Builds three open subpaths in one path, each started by a moveTo, and draws them in one call
     * with whatever style the caller set.
     */
    public final void drawHandle(Canvas canvas) {
        path.reset();
        PathOps.moveToFromTop(innerWidth, 0.269f, innerBounds.top, path, innerBounds.left + innerWidth * 0.315f);
        CurveHelper.lineToFromTop(innerWidth, 0.07f, innerBounds.top, path, innerBounds.left + innerWidth * 0.43f);
        CurveHelper.lineToFromTop(innerWidth, 0.0258f, innerBounds.top, path, innerBounds.left + innerWidth * 0.668f);
        PathHelper.lineToBelowTop(innerWidth, 0.228f, innerBounds.top, path, innerBounds.left + innerWidth * 0.55f);
        PathOps.moveToFromTop(innerWidth, 0.295f, innerBounds.top, path, innerBounds.left + innerWidth * 0.173f);
        CurveHelper.lineToFromTop(innerWidth, 0.095f, innerBounds.top, path, innerBounds.left + innerWidth * 0.288f);
        CurveHelper.lineToFromTop(innerWidth, 0.13f, innerBounds.top, path, innerBounds.left + innerWidth * 0.08f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.022f, innerBounds.top + innerWidth * 0.14f,
                innerBounds.left + innerWidth * 0.025f, innerBounds.top + innerWidth * 0.21f);
        PathHelper.lineToBelowTop(innerWidth, 0.318f, innerBounds.top, path, innerBounds.left + innerWidth * 0.045f);
        PathOps.moveToFromTop(innerWidth, 0.2f, innerBounds.top, path, innerBounds.left + innerWidth * 0.7f);
        CurveHelper.lineToFromTop(innerWidth, 0.005f, innerBounds.top, path, innerBounds.left + innerWidth * 0.81f);
        // With innerWidth 100 the control point lies at top-2.2, above the bounds' top edge, so
        // this bend bulges upward past the edge.
        path.quadTo(
                innerBounds.left + innerWidth * 0.9f, innerBounds.top - innerWidth * 0.022f,
                innerBounds.left + innerWidth * 0.925f, innerBounds.top + innerWidth * 0.025f);
        PathHelper.lineToBelowTop(innerWidth, 0.155f, innerBounds.top, path, innerBounds.left + innerWidth * 0.95f);
        canvas.drawPath(path, paint);
    }
}
