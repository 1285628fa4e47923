/*
 * Draws a scalable icon on an Android Canvas, with every point given as a fraction of the
 * inherited innerWidth offset from the inherited innerBounds. All methods share one inherited Path
 * and Paint. drawBottomEdge resets the path and draws the outer contour at once. buildTopEdge only
 * appends the inner contour, so the caller chooses to draw it alone after a reset (drawLayerOne)
 * or as a hole in the outer contour (drawForeground). Paint style, color and shader carry over
 * between calls, which is why drawLayerOne ends with a paint reset.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import config.IconConfig;
import app.drawing.IconDrawView;

/**
 * Icon built from a rounded outer outline and an inner shape filled with a gradient,
 * with a small stroked accent drawn around the center.
 */
public final class PathIcon3 extends IconDrawView {
    /**
     * Paints the outer contour as a flat fill, then the inner contour over it with the gradient;
     * the order keeps the gradient shape on top.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Gradient runs downward across the icon's center
        float gx1 = innerBounds.centerX() - innerWidth * 0.02f;
        float gy1 = innerBounds.centerY() - innerWidth * 0.15f;
        float gx2 = innerBounds.centerX() + innerWidth * 0.1f;
        float gy2 = innerBounds.centerY() + innerWidth * 0.3f;
        // With innerWidth 100 the gradient runs from 2 left and 15 above the center to 10 right
        // and 30 below it.
        initGradient(gx1, gy1, gx2, gy2, 0.0f, 1.0f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);

        // The shader is attached only after this call, so the outer fill uses the flat
        // colorHexAlt.
        drawBottomEdge(canvas);

        // Fill the inner shape with the gradient
        paint.setShader(gradient);
        Path closedPath = path;

        // This reset is needed because drawBottomEdge leaves the outer contour in the shared path;
        // without it the gradient would fill both contours.
        closedPath.reset();
        buildTopEdge();

        canvas.drawPath(closedPath, paint);
        paint.reset(); // Also resets the shader
        // A paint reset returns flags to their defaults, so anti-aliasing is switched back on
        // explicitly.
        paint.setAntiAlias(true);
    }

    /**
     * Only cap and color are set here; stroke width and style come from whatever the shared paint
     * already holds.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        Path closedPath = path;
        closedPath.reset();
        // With innerWidth 100 this single segment runs from (42, 2) to (18, 29) relative to the
        // center, going down and to the left.
        closedPath.moveTo(innerBounds.centerX() + innerWidth * 0.42f,
                innerBounds.centerY() + innerWidth * 0.02f);
        closedPath.lineTo(innerBounds.centerX() + innerWidth * 0.18f,
                innerBounds.centerY() + innerWidth * 0.29f);
        canvas.drawPath(closedPath, paint);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        closedPath.reset();
        // The second accent starts below and right of the center, curves under it, climbs the left
        // side, crosses the top at 0.42w above center and comes down the right side.
        closedPath.moveTo(innerBounds.centerX() + innerWidth * 0.13f,
                innerBounds.centerY() + innerWidth * 0.34f);

        closedPath.quadTo(
                innerBounds.centerX() + innerWidth * 0.025f,
                innerBounds.centerY() + innerWidth * 0.5f,
                innerBounds.centerX() - innerWidth * 0.11f,
                innerBounds.centerY() + innerWidth * 0.34f);

        closedPath.lineTo(innerBounds.centerX() - innerWidth * 0.44f,
                innerBounds.centerY() - innerWidth * 0.02f);

        closedPath.quadTo(
                innerBounds.centerX() - innerWidth * 0.55f,
                innerBounds.centerY() - innerWidth * 0.12f,
                innerBounds.centerX() - innerWidth * 0.44f,
                innerBounds.centerY() - innerWidth * 0.26f);

        closedPath.lineTo(innerBounds.centerX() - innerWidth * 0.405f,
                innerBounds.centerY() - innerWidth * 0.32f);

        closedPath.quadTo(
                innerBounds.centerX() - innerWidth * 0.36f,
                innerBounds.centerY() - innerWidth * 0.42f,
                innerBounds.centerX() - innerWidth * 0.305f,
                innerBounds.centerY() - innerWidth * 0.42f);

        closedPath.lineTo(innerBounds.centerX() + innerWidth * 0.25f,
                innerBounds.centerY() - innerWidth * 0.42f);

        closedPath.quadTo(
                innerBounds.centerX() + innerWidth * 0.34f,
                innerBounds.centerY() - innerWidth * 0.42f,
                innerBounds.centerX() + innerWidth * 0.39f,
                innerBounds.centerY() - innerWidth * 0.32f);

        closedPath.lineTo(innerBounds.centerX() + innerWidth * 0.455f,
                innerBounds.centerY() - innerWidth * 0.22f);

        closedPath.quadTo(
                innerBounds.centerX() + innerWidth * 0.54f,
                innerBounds.centerY() - innerWidth * 0.11f,
                innerBounds.centerX() + innerWidth * 0.47f,
                innerBounds.centerY() - innerWidth * 0.04f);
        // The path is never closed. A fill closes it implicitly back to the start point, while a
        // stroke leaves that side open.
        canvas.drawPath(closedPath, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        drawBottomEdge(canvas);

        // The inner shape is appended to the outer one, even-odd turns it into a hole
        paint.setStyle(Paint.Style.FILL);
        // There is no reset here, so buildTopEdge appends to the outer contour and the path holds
        // two contours.
        buildTopEdge();
        Path closedPath = path;
        // Path.reset does not clear the fill type, so later draws of the shared path also use
        // even-odd.
        closedPath.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(closedPath, paint);
    }

    /**
     * The base view draws first, then the inherited drawIcon runs.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(28, 90);
    }

    /**
     * Appends a contour without resetting or drawing, starting and ending at (left+0.30w,
     * top+0.21w) with no close(). It is mirror-symmetric when innerBounds is innerWidth wide. With
     * bounds 0..100 and innerWidth 100, the flat top runs from x=30 to 70 at y=21. The sides bulge
     * to about x=16.5 and 83.5. The bottom tip goes from (54,76) via (50,80) to (46,76) and
     * reaches y=78.
     */
    public final void buildTopEdge() {
        path.moveTo(innerBounds.left + innerWidth * 0.30f, innerBounds.top + (innerWidth * 0.21f));
        path.lineTo(innerBounds.right - innerWidth * 0.30f, innerBounds.top + (innerWidth * 0.21f));

        path.quadTo(
                innerBounds.right - innerWidth * 0.27f, innerBounds.top + innerWidth * 0.21f,
                innerBounds.right - innerWidth * 0.25f, innerBounds.top + innerWidth * 0.25f);

        path.lineTo(innerBounds.right - innerWidth * 0.18f, innerBounds.top + (innerWidth * 0.37f));

        path.quadTo(
                innerBounds.right - innerWidth * 0.15f, innerBounds.top + innerWidth * 0.415f,
                innerBounds.right - innerWidth * 0.18f, innerBounds.top + innerWidth * 0.44f);

        path.lineTo(innerBounds.right - innerWidth * 0.46f, innerBounds.top + (innerWidth * 0.76f));

        path.quadTo(
                innerBounds.right - innerWidth * 0.50f, innerBounds.top + innerWidth * 0.80f,
                innerBounds.left + innerWidth * 0.46f, innerBounds.top + (innerWidth * 0.76f));

        path.lineTo(innerBounds.left + innerWidth * 0.18f, innerBounds.top + (innerWidth * 0.44f));

        path.quadTo(
                innerBounds.left + innerWidth * 0.15f, innerBounds.top + innerWidth * 0.415f,
                innerBounds.left + innerWidth * 0.18f, innerBounds.top + innerWidth * 0.37f);

        path.lineTo(innerBounds.left + innerWidth * 0.25f, innerBounds.top + (innerWidth * 0.25f));

        path.quadTo(
                innerBounds.left + innerWidth * 0.27f, innerBounds.top + innerWidth * 0.21f,
                innerBounds.left + innerWidth * 0.30f, innerBounds.top + (innerWidth * 0.21f));
    }

    /**
     * Resets the shared path, builds the outer contour and draws it at once with the current
     * paint, then leaves the contour in path for callers to extend. Some control points lie
     * outside the bounds, but with bounds 0..100 and innerWidth 100 the curve stays inside. The
     * right flank from (96,28) via (104,45) to (90,59) peaks near x=98.9. The bottom from
     * (64.5,89) via (50,101) to (36,89) reaches y=95.
     */
    public final void drawBottomEdge(Canvas canvas) {
        path.reset();
        path.moveTo(innerBounds.left + innerWidth * 0.27f, innerBounds.top + (innerWidth * 0.06f));
        path.lineTo(innerBounds.right - innerWidth * 0.27f, innerBounds.top + (innerWidth * 0.06f));

        path.quadTo(
                innerBounds.right - innerWidth * 0.17f, innerBounds.top + innerWidth * 0.06f,
                innerBounds.right - innerWidth * 0.10f, innerBounds.top + innerWidth * 0.18f);

        path.lineTo(innerBounds.right - innerWidth * 0.04f, innerBounds.top + (innerWidth * 0.28f));

        path.quadTo(
                innerBounds.right + innerWidth * 0.04f, innerBounds.top + innerWidth * 0.45f,
                innerBounds.right - innerWidth * 0.10f, innerBounds.top + innerWidth * 0.59f);

        path.lineTo(innerBounds.right - innerWidth * 0.355f, innerBounds.bottom - (innerWidth * 0.11f));

        path.quadTo(
                innerBounds.right - innerWidth * 0.50f, innerBounds.bottom + innerWidth * 0.01f,
                innerBounds.left + innerWidth * 0.36f, innerBounds.bottom - (innerWidth * 0.11f));

        path.lineTo(innerBounds.left + innerWidth * 0.10f, innerBounds.top + (innerWidth * 0.59f));

        path.quadTo(
                innerBounds.left - innerWidth * 0.04f, innerBounds.top + innerWidth * 0.45f,
                innerBounds.left + innerWidth * 0.04f, innerBounds.top + innerWidth * 0.28f);

        path.lineTo(innerBounds.left + innerWidth * 0.10f, innerBounds.top + (innerWidth * 0.18f));

        path.quadTo(
                innerBounds.left + innerWidth * 0.17f, innerBounds.top + innerWidth * 0.06f,
                innerBounds.left + innerWidth * 0.27f, innerBounds.top + (innerWidth * 0.06f));

        canvas.drawPath(path, paint);

    }

    /**
     * No geometry is computed here; every shape reads innerBounds and innerWidth at draw time.
     */
    public PathIcon3(Context context, IconConfig config) {
        super(context, config);
    }
}
