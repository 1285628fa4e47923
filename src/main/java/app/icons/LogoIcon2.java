/*
 * Draws a layered logo icon onto a Canvas by building shapes in the inherited `path` and filling
 * or stroking them with the inherited `paint`. Every coordinate is an `innerBounds` edge offset by
 * a fraction of `innerWidth`. `drawLayerOne` fills the `getPath1` shape in `colorHexAlt`, switches
 * to the gradient shader for the `getpath2` shape and the dot, and then resets the paint.
 * `drawForeground` draws both shapes as one even-odd path. `drawOutline` draws its own contours in
 * two colours. `getPath1` and `getpath2` append to `path` without clearing it, so each caller
 * resets first, and `drawDot` clears `path` itself.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.PathEdges;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

/**
 * Points are an edge plus a fraction times innerWidth: with left 10 and innerWidth 100, 0.250f *
 * innerWidth + innerBounds.left is 35. Vertical offsets also scale by innerWidth, so top-anchored
 * and bottom-anchored points keep their spacing only when the bounds' height equals innerWidth.
 */
public final class LogoIcon2 extends IconDrawView {
    /**
     * Horizontal half-extent of the oval built in tmp; the inherited halfWidth supplies the
     * vertical half-extent, and both are set again before each tmp.set call.
     */
    private float arcHalfWidth;
    /**
     * One RectF reused for both ovals in drawOutline, so no rectangle is allocated while drawing.
     */
    private final RectF tmp = new RectF();
    /**
     * Appends one closed contour to path without resetting it. The last quad ends at (left +
     * 0.25·innerWidth, top + 0.13·innerWidth), the same x and fraction handed to the opening call,
     * before close().
     */
    private void getPath1() {
        PathOps.moveToTop(innerWidth, 0.130f, innerBounds.top, path, 0.250f * innerWidth + innerBounds.left);
        PathEdges.moveToEdge(innerWidth, 0.130f, innerBounds.bottom, path, 0.250f * innerWidth + innerBounds.left);
        path.quadTo(
                0.235f * innerWidth + innerBounds.left, innerBounds.bottom - 0.030f * innerWidth,
                0.180f * innerWidth + innerBounds.left, innerBounds.bottom - 0.020f * innerWidth);
        PathEdges.moveToEdge(innerWidth, 0.020f, innerBounds.bottom, path, 0.500f * innerWidth + innerBounds.left);
        path.quadTo(
                0.445f * innerWidth + innerBounds.left, innerBounds.bottom - 0.030f * innerWidth,
                0.425f * innerWidth + innerBounds.left, innerBounds.bottom - 0.130f * innerWidth);
        PathEdges.moveToEdge(innerWidth, 0.34f, innerBounds.bottom, path, 0.425f * innerWidth + innerBounds.left);
        path.quadTo(
                0.55f * innerWidth + innerBounds.left, innerBounds.bottom - 0.3f * innerWidth,
                0.7f * innerWidth + innerBounds.left, innerBounds.bottom - 0.4f * innerWidth);
        path.quadTo(
                0.82f * innerWidth + innerBounds.left, innerBounds.bottom - 0.5f * innerWidth,
                0.83f * innerWidth + innerBounds.left, 0.35f * innerWidth + innerBounds.top);
        path.quadTo(
                0.82f * innerWidth + innerBounds.left, 0.035f * innerWidth + innerBounds.top,
                0.50f * innerWidth + innerBounds.left, 0.015f * innerWidth + innerBounds.top);
        PathEdges.moveToTopEdge(innerWidth, 0.015f, innerBounds.top, path, 0.170f * innerWidth + innerBounds.left);
        path.quadTo(
                0.235f * innerWidth + innerBounds.left, 0.030f * innerWidth + innerBounds.top,
                0.250f * innerWidth + innerBounds.left, 0.130f * innerWidth + innerBounds.top);
        path.close();
    }

    /**
     * Appends a second closed contour without resetting path. The quads between 0.27 and 0.41 of
     * innerWidth dip in to x 0.383 and back to 0.422, and the last quad ends at x 0.422 and bottom
     * − 0.38·innerWidth, matching the opening call's arguments.
     */
    private void getpath2() {
        PathOps.moveToBottom(innerWidth, 0.380f, innerBounds.bottom, path, innerBounds.left + 0.422f * innerWidth);
        PathEdges.moveToTopEdge(innerWidth, 0.370f, innerBounds.top, path, innerBounds.left + 0.422f * innerWidth);
        path.quadTo(innerBounds.left + 0.420f * innerWidth, innerBounds.top + 0.390f * innerWidth,
                innerBounds.left + 0.383f * innerWidth, innerBounds.top + 0.410f * innerWidth);
        path.quadTo(innerBounds.left + 0.420f * innerWidth, innerBounds.top + 0.320f * innerWidth,
                innerBounds.left + 0.383f * innerWidth, innerBounds.top + 0.270f * innerWidth);
        path.quadTo(innerBounds.left + 0.420f * innerWidth, innerBounds.top + 0.275f * innerWidth,
                innerBounds.left + 0.422f * innerWidth, innerBounds.top + 0.300f * innerWidth);
        PathEdges.moveToTopEdge(innerWidth, 0.050f, innerBounds.top, path, innerBounds.left + 0.422f * innerWidth);
        path.quadTo(innerBounds.left + 0.575f * innerWidth, innerBounds.top + 0.050f * innerWidth,
                innerBounds.left + 0.610f * innerWidth, innerBounds.top + 0.2f * innerWidth);
        path.quadTo(innerBounds.left + 0.625f * innerWidth, innerBounds.top + 0.3f * innerWidth,
                innerBounds.left + 0.650f * innerWidth, innerBounds.top + 0.330f * innerWidth);
        // Two consecutive edge calls at fractions 0.343 then 0.350, with x moving from 0.635 to
        // 0.650 of innerWidth.
        PathEdges.moveToTopEdge(innerWidth, 0.343f, innerBounds.top, path, innerBounds.left + 0.635f * innerWidth);
        PathEdges.moveToTopEdge(innerWidth, 0.350f, innerBounds.top, path, innerBounds.left + 0.650f * innerWidth);
        path.quadTo(innerBounds.left + 0.615f * innerWidth, innerBounds.top + 0.390f * innerWidth,
                innerBounds.left + 0.615f * innerWidth, innerBounds.top + 0.450f * innerWidth);
        path.quadTo(innerBounds.left + 0.610f * innerWidth, innerBounds.bottom - 0.380f * innerWidth,
                innerBounds.left + 0.422f * innerWidth, innerBounds.bottom - 0.380f * innerWidth);
        path.close();
    }

    @Override
    public final void drawLayerOne(Canvas c) {
        // Gradient box runs from (centerX − 0.02w, centerY − 0.20w) to (centerX + 0.10w, centerY +
        // 0.20w); with w = 100 it is 12 wide and 40 tall.
        initGradient(
                innerBounds.centerX() - 0.02f * innerWidth,
                innerBounds.centerY() - 0.20f * innerWidth,
                innerBounds.centerX() + 0.10f * innerWidth,
                innerBounds.centerY() + 0.20f * innerWidth,
                0, 1);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // Required because getPath1 appends rather than clearing path.
        path.reset();
        getPath1();
        c.drawPath(path, paint);

        // From here the gradient shader paints the getpath2 shape and the dot instead of the plain
        // colour.
        paint.setShader(gradient);

        path.reset();
        getpath2();
        // The StringBuilder returned by strokePath goes straight into setPaintColor together with
        // colorHexAlt.
        DrawHelpers.setPaintColor(PathHelper.strokePath(c, path, paint, true, "#"), colorHexAlt, paint);

        paint.setStyle(Paint.Style.FILL);
        // drawDot clears path and draws with the current paint, so the gradient shader and fill
        // style set above still apply to the dot.
        drawDot(c);

        // Clears the shader so the gradient does not carry into later layers; reset also clears
        // anti-aliasing, which is why it is enabled again.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        path.reset();
        // A cubic loop from (0.42w, top + 0.62w) out to x ≈ 0.66w near mid-height and back, ending
        // at its own start point.
        PathOps.moveToTop(innerWidth, 0.62f, innerBounds.top, path, innerBounds.left + 0.42f * innerWidth);
        PathEdges.moveToTopEdge(innerWidth, 0.04f, innerBounds.top, path, innerBounds.left + 0.42f * innerWidth);
        path.cubicTo(
                innerBounds.left + 0.67f * innerWidth, innerBounds.top + 0.04f * innerWidth,
                innerBounds.left + 0.57f * innerWidth, innerBounds.top + 0.29f * innerWidth,
                innerBounds.left + 0.66f * innerWidth, innerBounds.top + 0.325f * innerWidth
        );
        PathEdges.moveToTopEdge(innerWidth, 0.335f, innerBounds.top, path, innerBounds.left + 0.66f * innerWidth);
        path.cubicTo(
                innerBounds.left + 0.57f * innerWidth, innerBounds.top + 0.37f * innerWidth,
                innerBounds.left + 0.67f * innerWidth, innerBounds.top + 0.62f * innerWidth,
                innerBounds.left + 0.42f * innerWidth, innerBounds.top + 0.62f * innerWidth
        );
        // The same path object is passed twice; the returned builder is handed to setColorAndReset
        // with colorHexAlt.
        StringBuilder colorBuilder = PathRenderer.fillLayeredPath(path, c, path, paint, "#");
        PathRenderer.setColorAndReset(colorBuilder, colorHexAlt, paint, path);

        // Starts a contour at (left + 0.15w, bottom) that runs up the left side and ends back at
        // this point.
        path.moveTo(innerBounds.left + 0.15f * innerWidth, innerBounds.bottom);
        path.quadTo(
                0.22f * innerWidth + innerBounds.left, innerBounds.bottom,
                0.24f * innerWidth + innerBounds.left, innerBounds.bottom - 0.12f * innerWidth);
        PathEdges.moveToTopEdge(innerWidth, 0.12f, innerBounds.top, path, innerBounds.left + 0.24f * innerWidth);
        path.quadTo(
                0.22f * innerWidth + innerBounds.left, innerBounds.top,
                0.15f * innerWidth + innerBounds.left, innerBounds.top);
        // Opens a new contour at the point the previous quad ended, (0.15w, top), and runs along
        // the top edge to 0.47w.
        path.moveTo(0.15f * innerWidth + innerBounds.left, innerBounds.top);
        path.lineTo(0.47f * innerWidth + innerBounds.left, innerBounds.top);
        // oval bounds centred at (originX, centerY)
        originX = 0.47f * innerWidth + innerBounds.left;
        centerY = 0.33f * innerWidth + innerBounds.top;
        halfWidth = 0.33f * innerWidth;
        arcHalfWidth = 0.36f * innerWidth;
        // The oval is 0.72·innerWidth wide and 0.66·innerWidth tall; with left 0, top 0 and w 100
        // it is (11, 0, 83, 66).
        tmp.set(originX - arcHalfWidth, centerY - halfWidth, originX + arcHalfWidth, centerY + halfWidth);
        // 270° is the oval's top point (originX, centerY − halfWidth) = (0.47w, top), exactly
        // where lineTo stopped, so no joining segment is added. A 188° clockwise sweep ends at
        // 98°, about (originX − 0.05w, top + 0.66w).
        path.arcTo(tmp, 270, 188);
        PathEdges.moveToTopEdge(innerWidth, 0.88f, innerBounds.top, path, innerBounds.left + 0.42f * innerWidth);
        path.quadTo(
                0.45f * innerWidth + innerBounds.left, innerBounds.bottom,
                0.51f * innerWidth + innerBounds.left, innerBounds.bottom
        );
        // Returns to the contour's starting point at (0.15w, bottom); the path has no close() and
        // is drawn with whatever style the paint holds.
        path.lineTo(innerBounds.left + 0.15f * innerWidth, innerBounds.bottom);
        c.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException if colorHexExtra is not a valid hex
        // colour.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        path.reset();
        PathOps.moveToTop(innerWidth, 0.23f, innerBounds.top, path, innerBounds.left + 0.34f * innerWidth);
        path.quadTo(
                0.4f * innerWidth + innerBounds.left, 0.33f * innerWidth + innerBounds.top,
                0.34f * innerWidth + innerBounds.left, 0.43f * innerWidth + innerBounds.top);
        PathEdges.moveToTopEdge(innerWidth, 0.42f, innerBounds.top, path, innerBounds.left + 0.41f * innerWidth);
        PathHelper.moveToNode(innerWidth, 0.24f, innerBounds.top, path, 0.41f * innerWidth + innerBounds.left);
        c.drawPath(path, paint);

        // The eye oval is 0.06w wide and 0.08w tall, centred at (0.58w, top + 0.3w); a 0–360 sweep
        // with useCenter false covers the whole oval, filled because the style is FILL.
        originX = 0.58f * innerWidth + innerBounds.left;
        centerY = 0.3f * innerWidth + innerBounds.top;
        halfWidth = 0.04f * innerWidth;
        arcHalfWidth = 0.03f * innerWidth;
        tmp.set(originX - arcHalfWidth, centerY - halfWidth, originX + arcHalfWidth, centerY + halfWidth);
        c.drawArc(tmp, 0, 360, false, paint);

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        path.reset();
        // Three closed contours whose closing lineTo reaches half a stroke beyond the bottom or
        // top edge; with strokeWidth 4 that is 2 px outside innerBounds.
        PathRenderer.moveToDown(strokeWidth, 2f, innerBounds.bottom, path, innerBounds.left + 0.151f * innerWidth);
        PathRenderer.lineToDown(strokeWidth, 2f, innerBounds.bottom, path, innerBounds.left + 0.151f * innerWidth);
        path.lineTo(innerBounds.left + 0.07f * innerWidth, innerBounds.bottom + strokeWidth / 2);
        path.close();
        PathRenderer.moveToUp(strokeWidth, 2f, innerBounds.top, path, innerBounds.left + 0.151f * innerWidth);
        PathRenderer.lineToUp(strokeWidth, 2f, innerBounds.top, path, innerBounds.left + 0.151f * innerWidth);
        path.lineTo(innerBounds.left + 0.07f * innerWidth, innerBounds.top - strokeWidth / 2);
        path.close();
        PathRenderer.moveToDown(strokeWidth, 2f, innerBounds.bottom, path, innerBounds.left + 0.499f * innerWidth);
        PathRenderer.lineToDown(strokeWidth, 2f, innerBounds.bottom, path, innerBounds.left + 0.499f * innerWidth);
        path.lineTo(innerBounds.left + 0.58f * innerWidth, innerBounds.bottom + strokeWidth / 2);
        path.close();
        PathRenderer.drawAndResetPaint(c, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas c) {
        // Resets once, then appends both shapes so overlaps cancel under EVEN_ODD. Path.reset
        // leaves the fill type unchanged, so path keeps EVEN_ODD for later reuse.
        path.reset();
        getPath1();
        getpath2();
        path.setFillType(Path.FillType.EVEN_ODD);

        c.drawPath(path, paint);
        // Drawn after the combined shapes because drawDot resets path.
        drawDot(c);
    }

    @Override
    public final void onDraw(Canvas c) {
        // The superclass draws first, then drawIcon.
        super.onDraw(c);

        drawIcon(c);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(24, 90);
    }

    /**
     * The circle is positioned from innerBounds.left and top, each offset scaled by innerWidth,
     * like the other shapes.
     */
    public final void drawDot(Canvas c) {
        // Discards any earlier contours; the radius is 0.015·innerWidth, so 1.5 px at w = 100,
        // centred at (left + 75, top + 47).
        path.reset();
        path.addCircle(0.75f * innerWidth + innerBounds.left, 0.47f * innerWidth + innerBounds.top,
                0.015f * innerWidth, Path.Direction.CW);

        c.drawPath(path, paint);
    }

    /**
     * Passes context and config to the superclass and adds no state of its own.
     */
    public LogoIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
