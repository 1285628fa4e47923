/*
 * Draws one vector glyph onto a Canvas in several layers. Every point is innerBounds.left or
 * innerBounds.top plus a fraction of innerWidth, so both axes scale with the width alone and the
 * glyph keeps its proportions only if the inner area is square. buildMainPath traces the body, a
 * rounded box with a wedge jutting out to its right. drawDetails adds a rounded right-pointing
 * triangle and three four-point sparkles, and drawOutline draws slightly larger copies of these
 * shapes in other colours. All these methods share the inherited path and paint, so each result
 * depends on the resets between steps and on what the previous step left in the path.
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
 * Supplies only geometry and colour choices; bounds, paint, path, gradient and the colour strings
 * all come from IconDrawView.
 */
public final class GlyphView10 extends IconDrawView {
    /**
     * Paints the body in colorHexAlt, then paints the triangle and sparkles over it with a
     * gradient shader.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs horizontally at the vertical centre, from 0.15 to 0.02 widths left of
        // the horizontal centre; with centerX 50 and innerWidth 100 it spans x=35 to x=48, so the
        // colour change falls left of middle, across the triangle.
        initGradient(innerBounds.centerX() - innerWidth * 0.15f, innerBounds.centerY(),
                innerBounds.centerX() - innerWidth * 0.02f, innerBounds.centerY(), 0, 1);
        // Color.parseColor throws IllegalArgumentException if colorHexAlt is not a valid hex colour
        // once "#" is prefixed.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // buildMainPath resets the path before tracing, so any contours an earlier layer left
        // behind are dropped here.
        buildMainPath();
        canvas.drawPath(path, paint);
        // reset clears the colour and any earlier shader or style, so the detail shapes are filled
        // by the gradient alone.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        // drawDetails appends to the path without clearing it first; without this reset the body
        // would be painted again with the gradient together with the triangle.
        path.reset();
        drawDetails(canvas);
    }

    /**
     * Draws a backing silhouette a little larger than the body and the details: the outer contour
     * reaches left to 0.02 and down to 0.84, against 0.06 and 0.82 for buildMainPath.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        // Only the cap is set here; the paint style and stroke width in force for the first two
        // shapes are whatever the paint already holds when this runs.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // Starts the outer contour at mid-height on the left edge, runs down and clockwise round
        // the box, out along the wedge and back.
        path.reset();
        // outline
        path.moveTo(innerBounds.left + 0.02f * innerWidth,
                innerBounds.top + 0.5f * innerWidth);
        path.lineTo(innerBounds.left + 0.02f * innerWidth,
                innerBounds.top + 0.76f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.02f * innerWidth,
                innerBounds.top + 0.84f * innerWidth,
                innerBounds.left + 0.12f * innerWidth,
                innerBounds.top + 0.84f * innerWidth);
        path.lineTo(innerBounds.left + 0.64f * innerWidth,
                innerBounds.top + 0.84f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.72f * innerWidth,
                innerBounds.top + 0.83f * innerWidth,
                innerBounds.left + 0.72f * innerWidth,
                innerBounds.top + 0.75f * innerWidth);
        path.lineTo(innerBounds.left + 0.72f * innerWidth,
                innerBounds.top + 0.68f * innerWidth);
        // The wedge: from the box's right side at x=0.72 the edge slopes out to x=0.99 and returns
        // along the top slope to the box at y=0.40.
        path.lineTo(innerBounds.left + 0.93f * innerWidth,
                innerBounds.top + 0.8f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.99f * innerWidth,
                innerBounds.top + 0.82f * innerWidth,
                innerBounds.left + 0.99f * innerWidth,
                innerBounds.top + 0.75f * innerWidth);
        path.lineTo(innerBounds.left + 0.99f * innerWidth,
                innerBounds.top + 0.35f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.99f * innerWidth,
                innerBounds.top + 0.27f * innerWidth,
                innerBounds.left + 0.92f * innerWidth,
                innerBounds.top + 0.30f * innerWidth);
        path.lineTo(innerBounds.left + 0.72f * innerWidth,
                innerBounds.top + 0.40f * innerWidth);
        path.lineTo(innerBounds.left + 0.72f * innerWidth,
                innerBounds.top + 0.26f * innerWidth);
        path.lineTo(innerBounds.left + 0.12f * innerWidth,
                innerBounds.top + 0.26f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.02f * innerWidth,
                innerBounds.top + 0.26f * innerWidth,
                innerBounds.left + 0.02f * innerWidth,
                innerBounds.top + 0.34f * innerWidth);
        // close joins the last curve end at (0.02, 0.34) back to the start at (0.02, 0.5), which
        // completes the left edge.
        path.close();
        canvas.drawPath(path, paint);
        // The second backing shape uses colorHexExtra; the same parse rule as above applies, so a
        // malformed value throws here after the first shape is already drawn.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        path.reset();

        // Backing triangle spanning x 0.26 to 0.5 and y 0.415 to 0.67, about 0.03 widths larger
        // than the triangle in drawDetails, so a rim shows around it.
        path.moveTo(innerBounds.left + 0.31f * innerWidth,
                innerBounds.top + 0.435f * innerWidth);
        path.lineTo(innerBounds.left + 0.44f * innerWidth,
                innerBounds.top + 0.51f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.5f * innerWidth,
                innerBounds.top + 0.54f * innerWidth,
                innerBounds.left + 0.44f * innerWidth,
                innerBounds.top + 0.58f * innerWidth);
        path.lineTo(innerBounds.left + 0.31f * innerWidth,
                innerBounds.top + 0.655f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.26f * innerWidth,
                innerBounds.top + 0.67f * innerWidth,
                innerBounds.left + 0.26f * innerWidth,
                innerBounds.top + 0.62f * innerWidth);
        path.lineTo(innerBounds.left + 0.26f * innerWidth,
                innerBounds.top + 0.46f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.26f * innerWidth,
                innerBounds.top + 0.415f * innerWidth,
                innerBounds.left + 0.31f * innerWidth,
                innerBounds.top + 0.435f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);
        // A fill with zero stroke width makes the sparkle shapes below solid, whatever style the
        // paint had for the earlier shapes.
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // First sparkle, centred near (0.025, 0.17): four quadratic curves whose control points
        // sit on the horizontal centre line, which pinches each arm to a point.
        path.moveTo(innerBounds.left - 0.01f * innerWidth,
                innerBounds.top + 0.17f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.02f * innerWidth,
                innerBounds.top + 0.17f * innerWidth,
                innerBounds.left + 0.03f * innerWidth,
                innerBounds.top + 0.13f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.04f * innerWidth,
                innerBounds.top + 0.17f * innerWidth,
                innerBounds.left + 0.06f * innerWidth,
                innerBounds.top + 0.17f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.03f * innerWidth,
                innerBounds.top + 0.17f * innerWidth,
                innerBounds.left + 0.02f * innerWidth,
                innerBounds.top + 0.21f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.01f * innerWidth,
                innerBounds.top + 0.17f * innerWidth,
                innerBounds.left - 0.01f * innerWidth,
                innerBounds.top + 0.17f * innerWidth);
        path.close();
        // Second, larger sparkle centred near (0.145, 0.11), built the same way; it shares the
        // path with the first, so both are drawn by the single drawPath call below.
        path.moveTo(innerBounds.left + 0.09f * innerWidth,
                innerBounds.top + 0.11f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.13f * innerWidth,
                innerBounds.top + 0.11f * innerWidth,
                innerBounds.left + 0.15f * innerWidth,
                innerBounds.top + 0.06f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.15f * innerWidth,
                innerBounds.top + 0.10f * innerWidth,
                innerBounds.left + 0.2f * innerWidth,
                innerBounds.top + 0.11f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.16f * innerWidth,
                innerBounds.top + 0.11f * innerWidth,
                innerBounds.left + 0.14f * innerWidth,
                innerBounds.top + 0.16f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.12f * innerWidth,
                innerBounds.top + 0.11f * innerWidth,
                innerBounds.left + 0.09f * innerWidth,
                innerBounds.top + 0.11f * innerWidth);
        path.close();
        // Third sparkle, near (0.84, 0.9) below the wedge; its contour is left open, but a filled
        // path is drawn as if closed.
        path.moveTo(innerBounds.left + 0.81f * innerWidth,
                innerBounds.top + 0.9f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.83f * innerWidth,
                innerBounds.top + 0.9f * innerWidth,
                innerBounds.left + 0.84f * innerWidth,
                innerBounds.top + 0.87f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.84f * innerWidth,
                innerBounds.top + 0.9f * innerWidth,
                innerBounds.left + 0.87f * innerWidth,
                innerBounds.top + 0.9f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.85f * innerWidth,
                innerBounds.top + 0.9f * innerWidth,
                innerBounds.left + 0.84f * innerWidth,
                innerBounds.top + 0.93f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.82f * innerWidth,
                innerBounds.top + 0.9f * innerWidth,
                innerBounds.left + 0.81f * innerWidth,
                innerBounds.top + 0.9f * innerWidth);
        // One call paints all three sparkles in colorHexExtra.
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the body with the triangle punched out, then the sparkles, using the paint as the
     * caller left it.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        buildMainPath();
        // With EVEN_ODD, the triangle that drawDetails appends to the body becomes a hole in it.
        // Path.reset keeps the fill type, so EVEN_ODD stays on the shared path for later draws.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The body is not drawn here on its own; it is painted by drawDetails' first drawPath
        // together with the triangle it now holds.
        drawDetails(canvas);
    }

    /**
     * Lets the base view draw first, so anything drawIcon paints lands on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores the canvas and only passes two fixed indices to setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(0, 135);
    }

    /**
     * Hands the context and icon config straight to IconDrawView; this class adds no state of its
     * own.
     */
    public GlyphView10(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    /**
     * Must be called with the path either empty or holding only the body. Whatever is already
     * there is drawn with the triangle, then cleared before the sparkles.
     */
    public final void drawDetails(Canvas canvas) {
        // inner shape
        path.moveTo(innerBounds.left + 0.34f * innerWidth,
                innerBounds.top + 0.435f * innerWidth);
        path.lineTo(innerBounds.left + 0.47f * innerWidth,
                innerBounds.top + 0.51f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.52f * innerWidth,
                innerBounds.top + 0.53f * innerWidth,
                innerBounds.left + 0.47f * innerWidth,
                innerBounds.top + 0.56f * innerWidth);
        path.lineTo(innerBounds.left + 0.34f * innerWidth,
                innerBounds.top + 0.635f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.29f * innerWidth,
                innerBounds.top + 0.65f * innerWidth,
                innerBounds.left + 0.29f * innerWidth,
                innerBounds.top + 0.60f * innerWidth);
        path.lineTo(innerBounds.left + 0.29f * innerWidth,
                innerBounds.top + 0.46f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.29f * innerWidth,
                innerBounds.top + 0.415f * innerWidth,
                innerBounds.left + 0.34f * innerWidth,
                innerBounds.top + 0.435f * innerWidth);
        path.close();
        // This call paints the triangle plus any contours the caller left in the path, such as the
        // body from drawForeground.
        canvas.drawPath(path, paint);
        // Clears the triangle so the sparkles below are drawn by themselves.
        path.reset();

        // three small star shapes
        path.moveTo(innerBounds.left + 0.01f * innerWidth,
                innerBounds.top + 0.18f * innerWidth);
        path.lineTo(innerBounds.left + 0.035f * innerWidth,
                innerBounds.top + 0.165f * innerWidth);
        path.lineTo(innerBounds.left + 0.05f * innerWidth,
                innerBounds.top + 0.145f * innerWidth);
        path.lineTo(innerBounds.left + 0.065f * innerWidth,
                innerBounds.top + 0.165f * innerWidth);
        path.lineTo(innerBounds.left + 0.09f * innerWidth,
                innerBounds.top + 0.18f * innerWidth);
        path.lineTo(innerBounds.left + 0.065f * innerWidth,
                innerBounds.top + 0.195f * innerWidth);
        path.lineTo(innerBounds.left + 0.05f * innerWidth,
                innerBounds.top + 0.22f * innerWidth);
        path.lineTo(innerBounds.left + 0.035f * innerWidth,
                innerBounds.top + 0.195f * innerWidth);
        path.close();
        // Second sparkle, centred at (0.18, 0.12): eight straight segments alternating tip and
        // inner corner, with tips 0.06 widths from the centre and inner corners 0.02 off each
        // axis.
        path.moveTo(innerBounds.left + 0.12f * innerWidth,
                innerBounds.top + 0.12f * innerWidth);
        path.lineTo(innerBounds.left + 0.16f * innerWidth,
                innerBounds.top + 0.1f * innerWidth);
        path.lineTo(innerBounds.left + 0.18f * innerWidth,
                innerBounds.top + 0.06f * innerWidth);
        path.lineTo(innerBounds.left + 0.2f * innerWidth,
                innerBounds.top + 0.1f * innerWidth);
        path.lineTo(innerBounds.left + 0.24f * innerWidth,
                innerBounds.top + 0.12f * innerWidth);
        path.lineTo(innerBounds.left + 0.2f * innerWidth,
                innerBounds.top + 0.14f * innerWidth);
        path.lineTo(innerBounds.left + 0.18f * innerWidth,
                innerBounds.top + 0.18f * innerWidth);
        path.lineTo(innerBounds.left + 0.16f * innerWidth,
                innerBounds.top + 0.14f * innerWidth);
        path.lineTo(innerBounds.left + 0.12f * innerWidth,
                innerBounds.top + 0.12f * innerWidth);
        path.close();
        // Third and smallest sparkle, centred at (0.84, 0.88); tips reach 0.04 sideways but only
        // 0.03 up and 0.03 down.
        path.moveTo(innerBounds.left + 0.825f * innerWidth,
                innerBounds.top + 0.89f * innerWidth);
        path.lineTo(innerBounds.left + 0.8f * innerWidth,
                innerBounds.top + 0.88f * innerWidth);
        path.lineTo(innerBounds.left + 0.825f * innerWidth,
                innerBounds.top + 0.87f * innerWidth);
        path.lineTo(innerBounds.left + 0.84f * innerWidth,
                innerBounds.top + 0.85f * innerWidth);
        path.lineTo(innerBounds.left + 0.855f * innerWidth,
                innerBounds.top + 0.87f * innerWidth);
        path.lineTo(innerBounds.left + 0.88f * innerWidth,
                innerBounds.top + 0.88f * innerWidth);
        path.lineTo(innerBounds.left + 0.855f * innerWidth,
                innerBounds.top + 0.89f * innerWidth);
        path.lineTo(innerBounds.left + 0.84f * innerWidth,
                innerBounds.top + 0.91f * innerWidth);
        path.close();
        // One drawPath fills all three sparkles at once, with the paint's current colour or
        // shader.
        canvas.drawPath(path, paint);
    }

    /**
     * Builds the path only and leaves drawing to the caller.
     */
    public final void buildMainPath() {
        // The reset makes the method safe to call after any earlier drawing; callers that want
        // more shapes must append after this call, not before.
        path.reset();
        // Starts where the wedge meets the top of the box; with left 10, top 20 and innerWidth 100
        // that is (83, 60).
        path.moveTo(innerBounds.left + 0.73f * innerWidth,
                innerBounds.top + 0.4f * innerWidth);
        path.lineTo(innerBounds.left + 0.73f * innerWidth,
                innerBounds.top + 0.26f * innerWidth);
        path.lineTo(innerBounds.left + 0.15f * innerWidth,
                innerBounds.top + 0.26f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.05f * innerWidth,
                innerBounds.top + 0.26f * innerWidth,
                innerBounds.left + 0.06f * innerWidth,
                innerBounds.top + 0.34f * innerWidth);
        path.lineTo(innerBounds.left + 0.06f * innerWidth,
                innerBounds.top + 0.74f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.05f * innerWidth,
                innerBounds.top + 0.82f * innerWidth,
                innerBounds.left + 0.15f * innerWidth,
                innerBounds.top + 0.82f * innerWidth);
        path.lineTo(innerBounds.left + 0.63f * innerWidth,
                innerBounds.top + 0.82f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.72f * innerWidth,
                innerBounds.top + 0.82f * innerWidth,
                innerBounds.left + 0.73f * innerWidth,
                innerBounds.top + 0.74f * innerWidth);
        path.lineTo(innerBounds.left + 0.73f * innerWidth,
                innerBounds.top + 0.67f * innerWidth);
        // From the bottom of the box's right side, the edge slopes out and down to (0.92, 0.78),
        // then curves round to the wedge's right edge at x=0.99.
        path.lineTo(innerBounds.left + 0.92f * innerWidth,
                innerBounds.top + 0.78f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.98f * innerWidth,
                innerBounds.top + 0.81f * innerWidth,
                innerBounds.left + 0.99f * innerWidth,
                innerBounds.top + 0.74f * innerWidth);
        path.lineTo(innerBounds.left + 0.99f * innerWidth,
                innerBounds.top + 0.34f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.99f * innerWidth,
                innerBounds.top + 0.27f * innerWidth,
                innerBounds.left + 0.92f * innerWidth,
                innerBounds.top + 0.30f * innerWidth);
        // close draws the last straight edge from (0.92, 0.30) back to the start (0.73, 0.40),
        // forming the wedge's upper slope.
        path.close();
    }
}
