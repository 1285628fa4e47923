/*
 * Draws a two-part vector icon on an Android Canvas from fixed coordinates, each one an offset
 * from the edges of innerBounds scaled by innerWidth. drawUpperShape builds a row of outlines and
 * nested loops in a strip near the top of the bounds (y from about 0.01·w to 0.19·w).
 * drawLowerShape builds one large filled outline, then a second outline with a loop inside it,
 * lower down. The overridden hooks decide the colouring: drawLayerOne paints the upper part in one
 * colour and the lower part with a gradient, drawOutline uses two plain colours, and
 * drawForeground uses whatever the paint already holds. Both shape methods mutate the inherited
 * paint and path (style, stroke width, fill type). Every caller runs drawUpperShape before
 * drawLowerShape, which relies on the stroke width the upper method sets.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

/**
 * Declares no fields of its own; the bounds, width, paint, path, gradient and colour strings it
 * uses are all inherited, so every method here reads and writes the same shared objects.
 */
public final class WeatherIconView2 extends IconDrawView {

    public WeatherIconView2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes a fixed pair of colour indices to the base class and draws nothing; the canvas
        // argument is not touched.
        setColorIndices(37, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient axis is taken from the centre of the bounds, not from the shapes, so it
        // stays put if the path coordinates change.
        RectF b = innerBounds;
        // Example with innerWidth 200 and bounds centred on (100, 100): the start point is (100 −
        // 30, 100) = (70, 100) and the end point is (100 + 24.4, 100 + 30) = (124.4, 130), a
        // diagonal running down and to the right.
        float cx = b.centerX() - innerWidth * 0.15f;
        float cy = b.centerY();
        float cx2 = b.centerX() + innerWidth * 0.122f;
        float cy2 = b.centerY() + innerWidth * 0.15f;
        // Runs before setShader reads gradient below, so the shader reflects the current bounds on
        // every call.
        initGradient(cx, cy, cx2, cy2, 0f, 1.0f);

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // colorHexAlt must hold hex digits in a form it accepts; the "#" prefix is added here.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperShape(canvas);

        // From here on the shader, not the plain colour set above, supplies the colour of the
        // lower shape. The upper shape has already been drawn with the plain colour.
        paint.setShader(gradient);
        drawLowerShape(canvas);

        // Paint.reset restores the defaults, including no shader. Without it the gradient would
        // stay on the shared paint, and later draws such as drawOutline, which only set a colour,
        // would still paint with the gradient.
        paint.reset();
        // reset also clears the anti-alias flag, so it has to be turned back on for later draws
        // that use this paint.
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Uses plain colours only. It sets no shader and clears none, so it relies on the shared
        // paint having none, as it does after drawLayerOne returns.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperShape(canvas);

        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawLowerShape(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Sets no colour, shader or style beforehand; both shapes take their look from the paint
        // state left by the base class or the previous draw. Each shape method still resets its
        // own style as it goes.
        drawUpperShape(canvas);
        drawLowerShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, then drawIcon. The canvas paints in call order, so whatever
        // drawIcon draws lands on top.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // Path helpers take (size, y factor, top, path, x)
    public final void drawUpperShape(Canvas canvas) {
        // Every point below takes the form (left + fx·w, top + fy·w). A single innerWidth scales
        // both axes, so the shape keeps its proportions even when the bounds are not square.
        RectF b = innerBounds;
        Paint p = paint;

        // A stroke width of 0 makes any STROKE pass in this method and in drawLowerShape a
        // one-pixel hairline. drawLowerShape sets no width itself and inherits this one.
        p.setStyle(Paint.Style.FILL);
        p.setStrokeWidth(0);

        // Clears whatever contours the shared path still holds from an earlier draw before the
        // first outline starts.
        path.reset();
        // Example with innerWidth 100 and the bounds at left 10, top 20: the start point is (10 +
        // 19, 20 + 1) = (29, 21). This first outline stays within x 0.07·w to 0.215·w.
        PathOps.moveTo(innerWidth, 0.01f, b.top, path, b.left + 0.19f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.01f, b.top, path, b.left + 0.11f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.022f, b.top, path, b.left + 0.1f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.022f, b.top, path, b.left + 0.082f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.045f, b.top, path, b.left + 0.077f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.058f, b.top, path, b.left + 0.0865f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.17f, b.top, path, b.left + 0.07f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.175f, b.top, path, b.left + 0.079f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.185f, b.top, path, b.left + 0.079f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.187f, b.top, path, b.left + 0.09f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.173f, b.top, path, b.left + 0.095f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.17f, b.top, path, b.left + 0.105f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.115f, b.top, path, b.left + 0.12f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.113f, b.top, path, b.left + 0.15f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.103f, b.top, path, b.left + 0.16f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.098f, b.top, path, b.left + 0.17f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.095f, b.top, path, b.left + 0.154f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.095f, b.top, path, b.left + 0.154f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.09f, b.top, path, b.left + 0.154f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.09f, b.top, path, b.left + 0.16f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.08f, b.top, path, b.left + 0.16f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.077f, b.top, path, b.left + 0.125f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.047f, b.top, path, b.left + 0.13f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.046f, b.top, path, b.left + 0.145f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.043f, b.top, path, b.left + 0.155f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.043f, b.top, path, b.left + 0.185f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.033f, b.top, path, b.left + 0.195f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.0295f, b.top, path, b.left + 0.215f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.026f, b.top, path, b.left + 0.195f * innerWidth);
        // The last point is (0.2·w, 0.01·w), a little to the right of the start at (0.19·w,
        // 0.01·w). A FILL draw closes the contour with a straight edge between the two.
        PathHelper.addLine(innerWidth, 0.01f, b.top, path, b.left + 0.2f * innerWidth);
        canvas.drawPath(path, p);

        // The next outline is stroked, so only its edges are painted, in hairline width.
        p.setStyle(Paint.Style.STROKE);
        path.reset();
        // This outline covers x 0.145·w to 0.292·w and y 0.01·w to 0.185·w, just to the right of
        // the first one.
        PathOps.moveTo(innerWidth, 0.015f, b.top, path, b.left + 0.23f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.175f, b.top, path, b.left + 0.145f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.178f, b.top, path, b.left + 0.15f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.185f, b.top, path, b.left + 0.15f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.185f, b.top, path, b.left + 0.16f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.177f, b.top, path, b.left + 0.17f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.177f, b.top, path, b.left + 0.181f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.135f, b.top, path, b.left + 0.209f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.135f, b.top, path, b.left + 0.248f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.175f, b.top, path, b.left + 0.255f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.177f, b.top, path, b.left + 0.269f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.185f, b.top, path, b.left + 0.275f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.175f, b.top, path, b.left + 0.28f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.175f, b.top, path, b.left + 0.292f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.015f, b.top, path, b.left + 0.28f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.015f, b.top, path, b.left + 0.26f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.01f, b.top, path, b.left + 0.255f * innerWidth);
        // It ends at (0.235·w, 0.01·w), not back at the start (0.23·w, 0.015·w). A stroke does not
        // close an open contour, so that short gap stays unpainted in the stroked pass.
        PathHelper.addLine(innerWidth, 0.01f, b.top, path, b.left + 0.235f * innerWidth);
        canvas.drawPath(path, p);

        // The path is not reset here. The outline stroked just above stays in it, so the next draw
        // fills that outline as well as the new subpath.
        p.setStyle(Paint.Style.FILL);
        // With EVEN_ODD, a point is painted only when it lies inside an odd number of the path's
        // contours.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Adds a three-point subpath at x 0.23·w to 0.25·w and y 0.06·w to 0.1·w, inside the
        // extent of the outline above.
        PathOps.moveTo(innerWidth, 0.1f, b.top, path, b.left + 0.23f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.1f, b.top, path, b.left + 0.25f * innerWidth);
        PathHelper.addLine(innerWidth, 0.06f, b.top, path, b.left + 0.247f * innerWidth);
        // A point inside both the outline and the triangle counts two contours and stays
        // unpainted. A point inside the outline only counts one and is filled, so the triangle
        // shows as a gap.
        canvas.drawPath(path, p);

        // Reset so the next outline does not drag the previous two contours into its draw.
        path.reset();
        // This outline covers x 0.3·w to 0.45·w. When renderPath is called, the paint's own style
        // is still FILL from the block above, while STROKE is passed as an argument.
        PathOps.moveTo(innerWidth, 0.015f, b.top, path, b.left + 0.329f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.175f, b.top, path, b.left + 0.3f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.175f, b.top, path, b.left + 0.31f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.185f, b.top, path, b.left + 0.31f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.185f, b.top, path, b.left + 0.32f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.175f, b.top, path, b.left + 0.33f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.175f, b.top, path, b.left + 0.335f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.103f, b.top, path, b.left + 0.355f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.173f, b.top, path, b.left + 0.383f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.173f, b.top, path, b.left + 0.39f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.18f, b.top, path, b.left + 0.39f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.18f, b.top, path, b.left + 0.4f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.17f, b.top, path, b.left + 0.405f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.17f, b.top, path, b.left + 0.42f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.025f, b.top, path, b.left + 0.45f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.025f, b.top, path, b.left + 0.44f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.01f, b.top, path, b.left + 0.443f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.01f, b.top, path, b.left + 0.43f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.025f, b.top, path, b.left + 0.425f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.025f, b.top, path, b.left + 0.415f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.1f, b.top, path, b.left + 0.4f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.015f, b.top, path, b.left + 0.37f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.015f, b.top, path, b.left + 0.355f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.009f, b.top, path, b.left + 0.355f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.009f, b.top, path, b.left + 0.345f * innerWidth);
        PathHelper.addLine(innerWidth, 0.015f, b.top, path, b.left + 0.345f * innerWidth);
        PathRenderer.renderPath(canvas, path, p, Paint.Style.STROKE);

        // No reset precedes this moveTo, so it opens a new contour in the shared path. The loop
        // spans x 0.448·w to 0.58·w.
        PathOps.moveTo(innerWidth, 0.012f, b.top, path, b.left + 0.55f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.012f, b.top, path, b.left + 0.5f * innerWidth);
        // quadTo takes absolute coordinates, so top and left are added by hand here. With w = 100
        // and left = top = 0, the control point is (47.5, 1.2) and the end is (46.7, 4.0).
        path.quadTo(b.left + 0.475f * innerWidth, b.top + 0.012f* innerWidth, b.left + 0.467f * innerWidth, b.top + 0.04f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.14f, b.top, path, b.left + 0.45f * innerWidth);
        path.quadTo(b.left + 0.448f * innerWidth, b.top + 0.176f* innerWidth, b.left + 0.47f * innerWidth, b.top + 0.176f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.176f, b.top, path, b.left + 0.52f * innerWidth);
        path.quadTo(b.left + 0.548f * innerWidth, b.top + 0.176f* innerWidth, b.left + 0.555f * innerWidth, b.top + 0.154f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.117f, b.top, path, b.left + 0.563f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.117f, b.top, path, b.left + 0.533f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.133f, b.top, path, b.left + 0.528f * innerWidth);
        path.quadTo(b.left + 0.525f * innerWidth, b.top + 0.142f* innerWidth, b.left + 0.51f * innerWidth, b.top + 0.142f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.142f, b.top, path, b.left + 0.484f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.047f, b.top, path, b.left + 0.497f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.047f, b.top, path, b.left + 0.53f * innerWidth);
        path.quadTo(b.left + 0.543f * innerWidth, b.top + 0.047f* innerWidth, b.left + 0.54f * innerWidth, b.top + 0.056f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.072f, b.top, path, b.left + 0.537f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.072f, b.top, path, b.left + 0.572f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.05f, b.top, path, b.left + 0.575f * innerWidth);
        // Ends exactly at the start (0.55·w, 0.012·w), so the loop is closed and the fill below
        // leaves no stray edge.
        path.quadTo(b.left + 0.58f * innerWidth, b.top + 0.012f* innerWidth, b.left + 0.55f * innerWidth, b.top + 0.012f* innerWidth);
        // Draws with the paint's current style; no style is set between the renderPath call above
        // and this draw.
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.FILL);
        // The loop above is still in the path when this fill runs, so the nested loop added next
        // is covered twice and left empty under the even-odd rule.
        path.setFillType(Path.FillType.EVEN_ODD);
        // This inner loop, nested inside the previous one, cuts a hole under EVEN_ODD. Its end
        // must match this start.
        PathOps.moveTo(innerWidth, 0.024f, b.top, path, b.left + 0.545f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.024f, b.top, path, b.left + 0.505f * innerWidth);
        path.quadTo(b.left + 0.482f * innerWidth, b.top + 0.024f* innerWidth, b.left + 0.477f * innerWidth, b.top + 0.045f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.14f, b.top, path, b.left + 0.461f * innerWidth);
        path.quadTo(b.left + 0.46f * innerWidth, b.top + 0.165f* innerWidth, b.left + 0.477f * innerWidth, b.top + 0.165f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.165f, b.top, path, b.left + 0.52f * innerWidth);
        path.quadTo(b.left + 0.546f * innerWidth, b.top + 0.16f* innerWidth, b.left + 0.55f * innerWidth, b.top + 0.13f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.13f, b.top, path, b.left + 0.54f * innerWidth);
        path.quadTo(b.left + 0.539f * innerWidth, b.top + 0.15f* innerWidth, b.left + 0.52f * innerWidth, b.top + 0.154f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.154f, b.top, path, b.left + 0.475f * innerWidth);
        path.quadTo(b.left + 0.467f * innerWidth, b.top + 0.15f* innerWidth, b.left + 0.47f * innerWidth, b.top + 0.134f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.05f, b.top, path, b.left + 0.485f * innerWidth);
        path.quadTo(b.left + 0.49f * innerWidth, b.top + 0.034f* innerWidth, b.left + 0.505f * innerWidth, b.top + 0.034f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.034f, b.top, path, b.left + 0.545f * innerWidth);
        path.quadTo(b.left + 0.555f * innerWidth, b.top + 0.033f* innerWidth, b.left + 0.55f * innerWidth, b.top + 0.06f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.06f, b.top, path, b.left + 0.56f * innerWidth);
        path.quadTo(b.left + 0.57f * innerWidth, b.top + 0.03f* innerWidth, b.left + 0.545f * innerWidth, b.top + 0.024f* innerWidth);
        // STROKE is passed as an argument, while the paint's own style is FILL from the setStyle
        // just above.
        PathRenderer.renderPath(canvas, path, p, Paint.Style.STROKE);

        // Starts the next group, x 0.57·w to 0.707·w. The loops that follow shrink step by step: x
        // 0.587·w to 0.699·w at the second, 0.594·w to 0.688·w at the third and 0.611·w to 0.669·w
        // at the last shape, each nested inside the one before.
        PathOps.moveTo(innerWidth, 0.012f, b.top, path, b.left + 0.63f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.012f, b.top, path, b.left + 0.68f * innerWidth);
        path.quadTo(b.left + 0.707f * innerWidth, b.top + 0.015f* innerWidth, b.left + 0.703f * innerWidth, b.top + 0.042f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.14f, b.top, path, b.left + 0.687f * innerWidth);
        path.quadTo(b.left + 0.68f * innerWidth, b.top + 0.175f* innerWidth, b.left + 0.65f * innerWidth, b.top + 0.175f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.175f, b.top, path, b.left + 0.605f * innerWidth);
        path.quadTo(b.left + 0.57f * innerWidth, b.top + 0.175f* innerWidth, b.left + 0.573f * innerWidth, b.top + 0.14f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.05f, b.top, path, b.left + 0.59f * innerWidth);
        // Returns to the start (0.63·w, 0.012·w), closing the outer loop.
        path.quadTo(b.left + 0.593f * innerWidth, b.top + 0.012f* innerWidth, b.left + 0.63f * innerWidth, b.top + 0.012f* innerWidth);
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // Second loop of this group. It starts and ends at (0.63·w, 0.023·w) and sits inside the
        // first.
        PathOps.moveTo(innerWidth, 0.023f, b.top, path, b.left + 0.63f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.023f, b.top, path, b.left + 0.68f * innerWidth);
        path.quadTo(b.left + 0.699f * innerWidth, b.top + 0.025f* innerWidth, b.left + 0.688f * innerWidth, b.top + 0.062f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.14f, b.top, path, b.left + 0.675f * innerWidth);
        path.quadTo(b.left + 0.67f * innerWidth, b.top + 0.167f* innerWidth, b.left + 0.64f * innerWidth, b.top + 0.165f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.165f, b.top, path, b.left + 0.607f * innerWidth);
        path.quadTo(b.left + 0.588f * innerWidth, b.top + 0.165f* innerWidth, b.left + 0.587f * innerWidth, b.top + 0.14f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.05f, b.top, path, b.left + 0.603f * innerWidth);
        path.quadTo(b.left + 0.608f * innerWidth, b.top + 0.022f* innerWidth, b.left + 0.63f * innerWidth, b.top + 0.023f* innerWidth);
        // As above, the style is passed to renderPath while the paint itself is set to FILL.
        PathRenderer.renderPath(canvas, path, p, Paint.Style.STROKE);

        // Third loop, closed at (0.632·w, 0.033·w). It lies inside the second and is drawn with
        // the current paint style at the next drawPath.
        PathOps.moveTo(innerWidth, 0.033f, b.top, path, b.left + 0.632f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.033f, b.top, path, b.left + 0.667f * innerWidth);
        path.quadTo(b.left + 0.688f * innerWidth, b.top + 0.033f* innerWidth, b.left + 0.679f * innerWidth, b.top + 0.062f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.14f, b.top, path, b.left + 0.665f * innerWidth);
        path.quadTo(b.left + 0.66f * innerWidth, b.top + 0.157f* innerWidth, b.left + 0.643f * innerWidth, b.top + 0.155f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.155f, b.top, path, b.left + 0.61f * innerWidth);
        path.quadTo(b.left + 0.594f * innerWidth, b.top + 0.155f* innerWidth, b.left + 0.599f * innerWidth, b.top + 0.13f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.05f, b.top, path, b.left + 0.613f * innerWidth);
        path.quadTo(b.left + 0.62f * innerWidth, b.top + 0.033f* innerWidth, b.left + 0.632f * innerWidth, b.top + 0.033f* innerWidth);
        // drawPath leaves the path unchanged, so this loop is still there when the four-corner
        // shape below is added and filled.
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.FILL);
        // EVEN_ODD is already in force from the earlier calls. After this line it stays in force
        // for every remaining draw in this method, because the path is not reset again here.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Four straight-edged corners at (0.628·w, 0.047·w), (0.669·w, 0.047·w), (0.653·w, 0.14·w)
        // and (0.611·w, 0.14·w). They lie inside the third loop.
        PathOps.moveTo(innerWidth, 0.047f, b.top, path, b.left + 0.628f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.047f, b.top, path, b.left + 0.669f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.14f, b.top, path, b.left + 0.653f * innerWidth);
        PathHelper.addLine(innerWidth, 0.14f, b.top, path, b.left + 0.611f * innerWidth);
        // Parity check: a point inside both the third loop and this shape counts two contours and
        // stays unpainted. A point inside the third loop only counts one and is filled.
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.STROKE);
        // The following blocks keep appending to the same uncleared path. Each drawPath therefore
        // includes every subpath added since the path was last reset.
        PathOps.moveTo(innerWidth, 0.01f, b.top, path, b.left + 0.73f * innerWidth);
        // This group spans x 0.696·w to 0.845·w and y 0.01·w to 0.178·w. Its first loop is
        // stroked.
        CurveHelper.addCurve(innerWidth, 0.01f, b.top, path, b.left + 0.815f * innerWidth);
        path.quadTo(b.left + 0.845f * innerWidth, b.top + 0.01f* innerWidth, b.left + 0.84f * innerWidth, b.top + 0.04f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.15f, b.top, path, b.left + 0.825f * innerWidth);
        path.quadTo(b.left + 0.815f * innerWidth, b.top + 0.178f* innerWidth, b.left + 0.79f * innerWidth, b.top + 0.178f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.178f, b.top, path, b.left + 0.696f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.14f, b.top, path, b.left + 0.7f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.14f, b.top, path, b.left + 0.717f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.046f, b.top, path, b.left + 0.732f * innerWidth);
        PathHelper.addLine(innerWidth, 0.046f, b.top, path, b.left + 0.722f * innerWidth);
        // In STROKE style this pass also re-strokes the edges of the loop and four-corner shape
        // added above, since they are still in the path.
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.FILL);
        // Repeats the fill type already set, so it changes nothing. Switching this group to
        // another rule would take a change at the earlier call too, or a reset.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Inner loop at x 0.71·w to 0.834·w and y 0.022·w to 0.166·w. It ends with a straight line
        // to (0.735·w, 0.035·w) next to its start.
        PathOps.moveTo(innerWidth, 0.022f, b.top, path, b.left + 0.738f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.022f, b.top, path, b.left + 0.807f * innerWidth);
        path.quadTo(b.left + 0.834f * innerWidth, b.top + 0.022f* innerWidth, b.left + 0.827f * innerWidth, b.top + 0.05f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.14f, b.top, path, b.left + 0.813f * innerWidth);
        path.quadTo(b.left + 0.81f * innerWidth, b.top + 0.166f* innerWidth, b.left + 0.79f * innerWidth, b.top + 0.166f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.166f, b.top, path, b.left + 0.71f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.155f, b.top, path, b.left + 0.712f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.155f, b.top, path, b.left + 0.725f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.035f, b.top, path, b.left + 0.744f * innerWidth);
        PathHelper.addLine(innerWidth, 0.035f, b.top, path, b.left + 0.735f * innerWidth);
        // The band between the outer and inner loops lies inside one of them and is filled. The
        // area inside both counts two and stays empty.
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.STROKE);
        // Third loop of this group, x 0.735·w to 0.823·w and y 0.032·w to 0.157·w.
        PathOps.moveTo(innerWidth, 0.032f, b.top, path, b.left + 0.756f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.032f, b.top, path, b.left + 0.81f * innerWidth);
        path.quadTo(b.left + 0.823f * innerWidth, b.top + 0.032f* innerWidth, b.left + 0.818f * innerWidth, b.top + 0.05f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.14f, b.top, path, b.left + 0.804f * innerWidth);
        path.quadTo(b.left + 0.8f * innerWidth, b.top + 0.157f* innerWidth, b.left + 0.785f * innerWidth, b.top + 0.156f* innerWidth);
        // It ends at (0.735·w, 0.156·w), far from the start at (0.756·w, 0.032·w). The stroke
        // leaves that side open, but a later FILL closes it with a straight edge.
        PathHelper.addLine(innerWidth, 0.156f, b.top, path, b.left + 0.735f * innerWidth);
        // Strokes the outline of every contour now in the path, this one included.
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // Innermost shape of this group: corners (0.764·w, 0.047·w), (0.803·w, 0.047·w), (0.79·w,
        // 0.14·w) and (0.75·w, 0.14·w).
        PathOps.moveTo(innerWidth, 0.047f, b.top, path, b.left + 0.764f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.047f, b.top, path, b.left + 0.803f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.14f, b.top, path, b.left + 0.79f * innerWidth);
        PathHelper.addLine(innerWidth, 0.14f, b.top, path, b.left + 0.75f * innerWidth);
        // Worked parity: a point inside the outer, inner and third loops but outside this shape
        // counts three and is painted. A point inside this shape as well counts four and stays
        // empty.
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.STROKE);
        // Last group, x 0.836·w to 0.97·w. The points zigzag between x ≈ 0.89·w and 0.94·w at y
        // 0.05·w, 0.072·w, 0.112·w and 0.14·w.
        PathOps.moveTo(innerWidth, 0.01f, b.top, path, b.left + 0.868f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.01f, b.top, path, b.left + 0.97f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.05f, b.top, path, b.left + 0.96f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.05f, b.top, path, b.left + 0.892f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.072f, b.top, path, b.left + 0.89f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.072f, b.top, path, b.left + 0.945f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.112f, b.top, path, b.left + 0.94f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.112f, b.top, path, b.left + 0.886f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.14f, b.top, path, b.left + 0.883f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.14f, b.top, path, b.left + 0.947f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.18f, b.top, path, b.left + 0.94f * innerWidth);
        // It ends at (0.836·w, 0.18·w), apart from the start at (0.868·w, 0.01·w). The stroke
        // leaves that edge open.
        PathHelper.addLine(innerWidth, 0.18f, b.top, path, b.left + 0.836f * innerWidth);
        // Like each draw since the earlier groups, this stroke also repaints the edges of every
        // contour still in the path.
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // A second zigzag contour inside the first, with inward steps at y 0.035·w, 0.088·w,
        // 0.097·w and 0.153·w.
        PathOps.moveTo(innerWidth, 0.023f, b.top, path, b.left + 0.877f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.023f, b.top, path, b.left + 0.95f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.035f, b.top, path, b.left + 0.947f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.035f, b.top, path, b.left + 0.884f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.088f, b.top, path, b.left + 0.877f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.088f, b.top, path, b.left + 0.927f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.097f, b.top, path, b.left + 0.925f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.097f, b.top, path, b.left + 0.873f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.153f, b.top, path, b.left + 0.864f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.153f, b.top, path, b.left + 0.924f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.162f, b.top, path, b.left + 0.922f * innerWidth);
        PathHelper.addLine(innerWidth, 0.162f, b.top, path, b.left + 0.852f * innerWidth);
        // The final fill applies even-odd parity to every contour accumulated in the path. Here
        // the two zigzag contours leave filled the area covered by only one of them.
        canvas.drawPath(path, p);
    }

    public final void drawLowerShape(Canvas canvas) {
        // Called after drawUpperShape by every caller. Its STROKE pass relies on the stroke width
        // of 0 set there, because this method sets no width.
        RectF b = innerBounds;
        Paint p = paint;

        // The first outline is filled, so its many points only need to trace the edge. The fill
        // closes and paints the interior.
        p.setStyle(Paint.Style.FILL);

        // Without this reset, every contour piled up in drawUpperShape would be drawn again with
        // this shape and its paint, such as the gradient in drawLayerOne.
        path.reset();
        // This outline starts at (left + 0.11·w, top + 0.46·w). The final quadTo of this
        // outline returns to this exact point.
        PathOps.moveTo(innerWidth, 0.46f, b.top, path, b.left + 0.11f * innerWidth);
        // Example with w = 100 and left = top = 0: from the start (11, 46), this curve bends
        // through the control point (11.5, 65) to (6, 90), the lower-left edge of the outline.
        path.quadTo(b.left + 0.115f * innerWidth, b.top + 0.65f* innerWidth, b.left + 0.06f * innerWidth, b.top + 0.9f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.91f, b.top, path, b.left + 0.065f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.96f, b.top, path, b.left + 0.05f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.96f, b.top, path, b.left + 0.057f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.945f, b.top, path, b.left + 0.062f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.94f, b.top, path, b.left + 0.07f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.93f, b.top, path, b.left + 0.073f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.92f, b.top, path, b.left + 0.068f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.83f, b.top, path, b.left + 0.09f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.83f, b.top, path, b.left + 0.095f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.86f, b.top, path, b.left + 0.093f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.915f, b.top, path, b.left + 0.085f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.915f, b.top, path, b.left + 0.093f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.9f, b.top, path, b.left + 0.098f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.9f, b.top, path, b.left + 0.105f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.915f, b.top, path, b.left + 0.105f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.92f, b.top, path, b.left + 0.1f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.95f, b.top, path, b.left + 0.1f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.96f, b.top, path, b.left + 0.105f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.975f, b.top, path, b.left + 0.1f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.975f, b.top, path, b.left + 0.105f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.945f, b.top, path, b.left + 0.12f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.945f, b.top, path, b.left + 0.13f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.96f, b.top, path, b.left + 0.13f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.96f, b.top, path, b.left + 0.125f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.97f, b.top, path, b.left + 0.125f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.973f, b.top, path, b.left + 0.13f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.99f, b.top, path, b.left + 0.13f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.9f, b.top, path, b.left + 0.157f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.895f, b.top, path, b.left + 0.165f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.97f, b.top, path, b.left + 0.155f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.9f, b.top, path, b.left + 0.175f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.89f, b.top, path, b.left + 0.185f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.92f, b.top, path, b.left + 0.18f * innerWidth);
        // The quadTo calls are interleaved with the helper calls to give rounded corners. Here the
        // control point is (0.2·w, 0.89·w) and the end (0.215·w, 0.8·w).
        path.quadTo(b.left + 0.2f * innerWidth, b.top + 0.89f* innerWidth, b.left + 0.215f * innerWidth, b.top + 0.8f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.8f, b.top, path, b.left + 0.22f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.78f, b.top, path, b.left + 0.223f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.77f, b.top, path, b.left + 0.233f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.77f, b.top, path, b.left + 0.223f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.75f, b.top, path, b.left + 0.233f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.735f, b.top, path, b.left + 0.233f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.735f, b.top, path, b.left + 0.24f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.725f, b.top, path, b.left + 0.24f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.725f, b.top, path, b.left + 0.233f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.705f, b.top, path, b.left + 0.233f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.699f, b.top, path, b.left + 0.285f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.69f, b.top, path, b.left + 0.293f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.69f, b.top, path, b.left + 0.36f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.685f, b.top, path, b.left + 0.365f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.685f, b.top, path, b.left + 0.385f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.675f, b.top, path, b.left + 0.39f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.675f, b.top, path, b.left + 0.35f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.665f, b.top, path, b.left + 0.355f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.665f, b.top, path, b.left + 0.375f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.655f, b.top, path, b.left + 0.38f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.655f, b.top, path, b.left + 0.39f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.65f, b.top, path, b.left + 0.395f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.65f, b.top, path, b.left + 0.375f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.643f, b.top, path, b.left + 0.38f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.643f, b.top, path, b.left + 0.41f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.633f, b.top, path, b.left + 0.413f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.633f, b.top, path, b.left + 0.413f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.63f, b.top, path, b.left + 0.423f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.625f, b.top, path, b.left + 0.413f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.615f, b.top, path, b.left + 0.413f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.613f, b.top, path, b.left + 0.37f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.6f, b.top, path, b.left + 0.375f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.594f, b.top, path, b.left + 0.405f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.59f, b.top, path, b.left + 0.385f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.58f, b.top, path, b.left + 0.385f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.575f, b.top, path, b.left + 0.4f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.565f, b.top, path, b.left + 0.4f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.565f, b.top, path, b.left + 0.37f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.555f, b.top, path, b.left + 0.37f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.555f, b.top, path, b.left + 0.35f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.565f, b.top, path, b.left + 0.35f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.565f, b.top, path, b.left + 0.35f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.565f, b.top, path, b.left + 0.34f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.555f, b.top, path, b.left + 0.33f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.555f, b.top, path, b.left + 0.31f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.56f, b.top, path, b.left + 0.3f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.56f, b.top, path, b.left + 0.29f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.57f, b.top, path, b.left + 0.28f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.57f, b.top, path, b.left + 0.26f * innerWidth);
        // Turns from the lower edge back upward, with the control point at (0.27·w, 0.51·w), to
        // (0.28·w, 0.445·w), where the long run along the top and right side begins.
        path.quadTo(b.left + 0.27f * innerWidth, b.top + 0.51f* innerWidth, b.left + 0.28f * innerWidth, b.top + 0.445f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.44f, b.top, path, b.left + 0.37f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.43f, b.top, path, b.left + 0.38f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.43f, b.top, path, b.left + 0.49f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.425f, b.top, path, b.left + 0.495f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.42f, b.top, path, b.left + 0.51f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.415f, b.top, path, b.left + 0.475f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.41f, b.top, path, b.left + 0.475f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.405f, b.top, path, b.left + 0.505f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.395f, b.top, path, b.left + 0.525f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.39f, b.top, path, b.left + 0.525f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.39f, b.top, path, b.left + 0.505f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.38f, b.top, path, b.left + 0.555f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.375f, b.top, path, b.left + 0.525f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.37f, b.top, path, b.left + 0.525f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.37f, b.top, path, b.left + 0.56f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.365f, b.top, path, b.left + 0.56f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.36f, b.top, path, b.left + 0.49f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.35f, b.top, path, b.left + 0.51f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.35f, b.top, path, b.left + 0.52f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.34f, b.top, path, b.left + 0.52f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.34f, b.top, path, b.left + 0.5f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.33f, b.top, path, b.left + 0.51f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.33f, b.top, path, b.left + 0.525f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.325f, b.top, path, b.left + 0.53f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.325f, b.top, path, b.left + 0.56f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.32f, b.top, path, b.left + 0.565f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.317f, b.top, path, b.left + 0.535f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.31f, b.top, path, b.left + 0.53f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.31f, b.top, path, b.left + 0.495f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.3f, b.top, path, b.left + 0.48f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.3f, b.top, path, b.left + 0.475f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.295f, b.top, path, b.left + 0.47f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.293f, b.top, path, b.left + 0.44f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.288f, b.top, path, b.left + 0.44f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.288f, b.top, path, b.left + 0.43f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.293f, b.top, path, b.left + 0.425f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.293f, b.top, path, b.left + 0.365f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.29f, b.top, path, b.left + 0.365f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.29f, b.top, path, b.left + 0.36f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.293f, b.top, path, b.left + 0.36f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.298f, b.top, path, b.left + 0.3f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.293f, b.top, path, b.left + 0.295f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.3f, b.top, path, b.left + 0.29f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.305f, b.top, path, b.left + 0.27f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.305f, b.top, path, b.left + 0.25f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.3f, b.top, path, b.left + 0.25f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.3f, b.top, path, b.left + 0.258f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.29f, b.top, path, b.left + 0.258f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.29f, b.top, path, b.left + 0.24f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.305f, b.top, path, b.left + 0.24f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.308f, b.top, path, b.left + 0.21f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.31f, b.top, path, b.left + 0.205f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.31f, b.top, path, b.left + 0.2f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.3f, b.top, path, b.left + 0.2f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.297f, b.top, path, b.left + 0.22f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.293f, b.top, path, b.left + 0.2f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.293f, b.top, path, b.left + 0.17f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.299f, b.top, path, b.left + 0.17f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.3f, b.top, path, b.left + 0.18f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.31f, b.top, path, b.left + 0.185f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.315f, b.top, path, b.left + 0.18f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.335f, b.top, path, b.left + 0.175f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.34f, b.top, path, b.left + 0.165f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.345f, b.top, path, b.left + 0.13f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.35f, b.top, path, b.left + 0.12f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.35f, b.top, path, b.left + 0.1f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.355f, b.top, path, b.left + 0.1f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.355f, b.top, path, b.left + 0.095f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.365f, b.top, path, b.left + 0.095f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.37f, b.top, path, b.left + 0.09f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.42f, b.top, path, b.left + 0.087f * innerWidth);
        path.quadTo(b.left + 0.087f * innerWidth, b.top + 0.45f* innerWidth, b.left + 0.11f * innerWidth, b.top + 0.46f* innerWidth);
        // Fills the closed outline. It spans about x 0.05·w to 0.565·w and y 0.288·w to 0.99·w.
        canvas.drawPath(path, p);

        // From here on the x values are measured from the right edge as right − f·w, while y is
        // still top + f·w.
        p.setStyle(Paint.Style.STROKE);
        path.reset();
        // Example with right = 100 and w = 100: the start is (100 − 9, top + 55.5) = (91, top +
        // 55.5). This outline reaches from right − 0.575·w to right − 0.06·w and from y 0.32·w to
        // 0.955·w.
        PathOps.moveTo(innerWidth, 0.555f, b.top, path, b.right - 0.09f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.555f, b.top, path, b.right - 0.221f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.48f, b.top, path, b.right - 0.205f * innerWidth);
        // With w = 100 the control point is (right − 19.5, top + 45) and the end (right − 23, top
        // + 45). The corner bends around a point just outside the straight run that follows.
        path.quadTo(b.right - 0.195f * innerWidth, b.top + 0.45f* innerWidth, b.right - 0.23f * innerWidth, b.top + 0.45f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.45f, b.top, path, b.right - 0.33f * innerWidth);
        path.quadTo(b.right - 0.365f * innerWidth, b.top + 0.45f* innerWidth, b.right - 0.37f * innerWidth, b.top + 0.48f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.805f, b.top, path, b.right - 0.425f * innerWidth);
        path.quadTo(b.right - 0.43f * innerWidth, b.top + 0.83f* innerWidth, b.right - 0.37f * innerWidth, b.top + 0.825f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.825f, b.top, path, b.right - 0.3f * innerWidth);
        path.quadTo(b.right - 0.26f * innerWidth, b.top + 0.825f* innerWidth, b.right - 0.255f * innerWidth, b.top + 0.79f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.725f, b.top, path, b.right - 0.245f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.725f, b.top, path, b.right - 0.115f * innerWidth);
        CurveHelper.addCurve(innerWidth, 0.84f, b.top, path, b.right - 0.135f * innerWidth);
        path.quadTo(b.right - 0.165f * innerWidth, b.top + 0.95f* innerWidth, b.right - 0.27f * innerWidth, b.top + 0.955f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.955f, b.top, path, b.right - 0.45f * innerWidth);
        path.quadTo(b.right - 0.575f * innerWidth, b.top + 0.95f* innerWidth, b.right - 0.56f * innerWidth, b.top + 0.82f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.435f, b.top, path, b.right - 0.486f * innerWidth);
        path.quadTo(b.right - 0.45f * innerWidth, b.top + 0.33f* innerWidth, b.right - 0.37f * innerWidth, b.top + 0.32f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.32f, b.top, path, b.right - 0.17f * innerWidth);
        // The outline ends at (right − 0.07·w, top + 0.45·w), not back at its start (right −
        // 0.09·w, top + 0.555·w).
        path.quadTo(b.right - 0.06f * innerWidth, b.top + 0.32f* innerWidth, b.right - 0.07f * innerWidth, b.top + 0.45f* innerWidth);
        // The paint style is STROKE from above, while FILL is handed to strokePath as an argument.
        // The path itself is passed in twice.
        PathOps.strokePath(path, canvas, path, p, Paint.Style.FILL);

        // Even-odd applies to the next draw, so any earlier contour still in the path and the loop
        // below cancel wherever they overlap.
        path.setFillType(Path.FillType.EVEN_ODD);
        // This loop starts at (right − 0.141·w, top + 0.45·w). Its last quadTo ends here to
        // close it.
        PathOps.moveTo(innerWidth, 0.45f, b.top, path, b.right - 0.141f * innerWidth);
        // The loop spans right − 0.52·w to right − 0.123·w and y 0.375·w to 0.91·w, inside the
        // extent of the outline above.
        CurveHelper.addCurve(innerWidth, 0.495f, b.top, path, b.right - 0.148f * innerWidth);
        path.quadTo(b.right - 0.135f * innerWidth, b.top + 0.505f* innerWidth, b.right - 0.13f * innerWidth, b.top + 0.485f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.44f, b.top, path, b.right - 0.123f * innerWidth);
        path.quadTo(b.right - 0.125f * innerWidth, b.top + 0.375f* innerWidth, b.right - 0.19f * innerWidth, b.top + 0.377f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.377f, b.top, path, b.right - 0.35f * innerWidth);
        path.quadTo(b.right - 0.42f * innerWidth, b.top + 0.38f* innerWidth, b.right - 0.44f * innerWidth, b.top + 0.45f* innerWidth);
        // Runs down the left side of the loop, from (right − 0.44·w, 0.45·w) to (right − 0.5·w,
        // 0.81·w). It then turns along the bottom at y ≈ 0.9·w and climbs back up on the inside.
        CurveHelper.addCurve(innerWidth, 0.81f, b.top, path, b.right - 0.5f * innerWidth);
        path.quadTo(b.right - 0.52f * innerWidth, b.top + 0.91f* innerWidth, b.right - 0.4f * innerWidth, b.top + 0.9f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.9f, b.top, path, b.right - 0.3f * innerWidth);
        path.quadTo(b.right - 0.187f * innerWidth, b.top + 0.9f* innerWidth, b.right - 0.184f * innerWidth, b.top + 0.78f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.78f, b.top, path, b.right - 0.2f * innerWidth);
        path.quadTo(b.right - 0.21f * innerWidth, b.top + 0.88f* innerWidth, b.right - 0.28f * innerWidth, b.top + 0.882f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.882f, b.top, path, b.right - 0.435f * innerWidth);
        path.quadTo(b.right - 0.5f * innerWidth, b.top + 0.885f* innerWidth, b.right - 0.48f * innerWidth, b.top + 0.8f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.47f, b.top, path, b.right - 0.423f * innerWidth);
        path.quadTo(b.right - 0.415f * innerWidth, b.top + 0.39f* innerWidth, b.right - 0.35f * innerWidth, b.top + 0.395f* innerWidth);
        CurveHelper.addCurve(innerWidth, 0.395f, b.top, path, b.right - 0.2f * innerWidth);
        // With w = 100 the control point is (right − 13, top + 39.5) and the end (right − 14.1,
        // top + 45), which is the start point, so the loop is closed.
        path.quadTo(b.right - 0.13f * innerWidth, b.top + 0.395f* innerWidth, b.right - 0.141f * innerWidth, b.top + 0.45f* innerWidth);
        // Draws with the paint's current style. The last setStyle in this method was STROKE,
        // unless strokePath changed it.
        canvas.drawPath(path, p);
    }
}
