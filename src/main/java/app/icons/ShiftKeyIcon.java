/*
 * Renders two arrow-like shapes from proportional geometry. The fields spareG and spareH serve as
 * the x and y origin, and fractions of innerWidth serve as offsets. drawLayerOne and
 * drawForeground set that origin and then call drawInnerArrow and drawLowerArrow, which read it,
 * so those two methods give correct results only after both fields are assigned. drawOutline sets
 * the origin itself and builds a separate set of contours close to the filled ones. All methods
 * share the inherited paint and path, so the paint state before each call decides how a shape is
 * painted.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Draws the shift key icon as two stacked arrow shapes.
 */
public final class ShiftKeyIcon extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs horizontally from centerX − 0.05 to + 0.4 of innerWidth, which is x 45
        // to 90 with centre 50 and innerWidth 100. It lies across the right-hand shape that it
        // later shades.
        initGradient(innerBounds.centerX() - innerWidth * 0.05f, innerBounds.centerY(),
            innerBounds.centerX() + innerWidth * 0.4f, innerBounds.centerY(), 0.0f, 1.0f);

        // Solid fill colour for the upper arrow; the helper also yields the horizontal centre
        spareG = PathHelper.applyColorCenterX(PaintFactory.fillPaint(paint, Paint.Style.FILL, "#"), colorHexAlt, paint, innerBounds);
        // drawInnerArrow reads both spareG and spareH, so they must be assigned before it runs.
        spareH = innerBounds.centerY();
        drawInnerArrow(canvas);

        // Lower arrow uses the gradient
        paint.setShader(gradient);
        drawLowerArrow(canvas);

        // Reset clears the shader and fill style set above, and also the anti-alias flag, which is
        // turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // The origin here is the bounds centre, whereas drawLayerOne takes spareG from the helper.
        spareG = innerBounds.centerX();
        spareH = innerBounds.centerY();

        // Upper arrow outline
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.015f, innerBounds.bottom, path, spareG - innerWidth * 0.085f);
        CurveHelper.lineToBelow(innerWidth, 0.02f, innerBounds.top, path, spareG - 0.085f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.37f, spareH, path, spareG - innerWidth * 0.27f);
        // The outline's left edge lies at spareG − 0.335 of innerWidth, against − 0.33 in
        // drawInnerArrow, and its corner control points reach − 0.345.
        path.quadTo(spareG - innerWidth * 0.345f, spareH - innerWidth * 0.335f,
            spareG - innerWidth * 0.335f, spareH - innerWidth * 0.28f);
        CurveHelper.lineToBelow(innerWidth, 0.284f, spareH, path, spareG - innerWidth * 0.335f);
        path.quadTo(spareG - innerWidth * 0.34f, 0.345f * innerWidth + spareH,
            spareG - 0.27f * innerWidth, innerWidth * 0.375f + spareH);
        PathRenderer.drawPathWithOutline(path, canvas, path, paint);

        PathOps.moveToAbove(innerWidth, 0.04f, spareH, path, spareG - innerWidth * 0.015f);
        CurveHelper.lineToBelow(innerWidth, 0.23f, spareH, path, spareG - innerWidth * 0.015f);
        // The curve rounds the bottom corner about 0.24 of innerWidth below spareH. The contour
        // then runs right to spareG + 0.302, where a curve turns it back up to spareH.
        path.quadTo(spareG - 0.012f * innerWidth, 0.24f * innerWidth + spareH,
            0.035f * innerWidth + spareG, innerWidth * 0.23f + spareH);
        CurveHelper.lineToBelow(innerWidth, 0.07f, spareH, path, 0.302f * innerWidth + spareG);
        path.quadTo(0.32f * innerWidth + spareG, innerWidth * 0.04f + spareH,
            innerWidth * 0.282f + spareG, spareH);
        PathHelper.lineToAbove(innerWidth, 0.1f, spareH, path, innerWidth * 0.1f + spareG);
        PathRenderer.shader(CurveHelper.resolveColor(canvas, path, paint, "#"), colorHexExtra, paint, path);

        // Lower arrow outline
        PathOps.moveToAbove(innerWidth, 0.23f, spareH, path, spareG - innerWidth * 0.015f);
        CurveHelper.lineToAbove(innerWidth, 0.46f, spareH, path, spareG - innerWidth * 0.015f);
        path.quadTo(spareG - 0.015f * innerWidth, spareH - 0.515f * innerWidth,
            innerWidth * 0.06f + spareG, spareH - innerWidth * 0.482f);
        // The right edge lies at spareG + 0.338 of innerWidth, just inside the + 0.345 used by
        // drawLowerArrow.
        CurveHelper.lineToAbove(innerWidth, 0.335f, spareH, path, innerWidth * 0.31f + spareG);
        path.quadTo(innerWidth * 0.34f + spareG, spareH - 0.31f * innerWidth,
            innerWidth * 0.338f + spareG, spareH - innerWidth * 0.28f);
        CurveHelper.lineToAbove(innerWidth, 0.06f, spareH, path, 0.338f * innerWidth + spareG);
        path.quadTo(0.34f * innerWidth + spareG, spareH - 0.04f * innerWidth,
            0.305f * innerWidth + spareG, spareH - innerWidth * 0.06f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Both fields are shared with drawLayerOne and drawOutline, so they are set again before
        // the arrow methods read them.
        spareG = innerBounds.centerX();
        spareH = innerBounds.centerY();

        drawInnerArrow(canvas);
        drawLowerArrow(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only the two colour indices are set; the canvas is not used.
        setColorIndices(35, 45);
    }

    /**
     * Upper arrow, drawn as two filled paths.
     */
    public final void drawInnerArrow(Canvas canvas) {
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.005f, innerBounds.bottom, path, spareG - innerWidth * 0.052f);
        CurveHelper.lineToBelow(innerWidth, 0.044f, innerBounds.top, path, spareG - 0.052f * innerWidth);
        // Two short curves form a small hook just under innerBounds.top. They go out to spareG −
        // 0.016 of innerWidth and back to − 0.06 before the edge heads to spareG − 0.27.
        path.quadTo(
            spareG - 0.048f * innerWidth, 0.018f * innerWidth + innerBounds.top,
            spareG - innerWidth * 0.016f, innerWidth * 0.008f + innerBounds.top);
        path.quadTo(
            spareG - innerWidth * 0.04f, 0.002f * innerWidth + innerBounds.top,
            spareG - 0.06f * innerWidth, innerWidth * 0.016f + innerBounds.top);
        CurveHelper.lineToAbove(innerWidth, 0.36f, spareH, path, spareG - innerWidth * 0.27f);
        // The corner curves round the left end between about 0.28 of innerWidth above and below
        // spareH, with the control points pushing x out to spareG − 0.335. Closing joins the end
        // point (spareG − 0.27, spareH + 0.365) back to the start.
        path.quadTo(
            spareG - innerWidth * 0.335f, spareH - 0.325f * innerWidth,
            spareG - innerWidth * 0.33f, spareH - innerWidth * 0.28f);
        CurveHelper.lineToBelow(innerWidth, 0.284f, spareH, path, spareG - innerWidth * 0.33f);
        path.quadTo(
            spareG - 0.335f * innerWidth, innerWidth * 0.33f + spareH,
            spareG - 0.27f * innerWidth, innerWidth * 0.365f + spareH);
        path.close();

        canvas.drawPath(path, paint);

        // The second contour goes into a fresh path and is drawn unclosed. When the paint fills,
        // the contour is treated as closed from its end back to its start.
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.04f, spareH, path, spareG - innerWidth * 0.032f);
        CurveHelper.lineToBelow(innerWidth, 0.23f, spareH, path, spareG - 0.032f * innerWidth);
        path.quadTo(
            spareG - 0.012f * innerWidth, 0.25f * innerWidth + spareH,
            0.035f * innerWidth + spareG, innerWidth * 0.24f + spareH);
        CurveHelper.lineToBelow(innerWidth, 0.08f, spareH, path, 0.312f * innerWidth + spareG);
        path.quadTo(
            0.33f * innerWidth + spareG, 0.04f * innerWidth + spareH,
            innerWidth * 0.302f + spareG, spareH);
        PathHelper.lineToAbove(innerWidth, 0.118f, spareH, path, 0.1f * innerWidth + spareG);

        canvas.drawPath(path, paint);
    }

    /**
     * Lower arrow, drawn as one closed path.
     */
    public final void drawLowerArrow(Canvas canvas) {
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.21f, spareH, path, spareG - innerWidth * 0.032f);
        CurveHelper.lineToAbove(innerWidth, 0.46f, spareH, path, spareG - 0.032f * innerWidth);
        // The top control point sits 0.505 of innerWidth above spareH. The contour then curves to
        // a right edge at spareG + 0.345, which is x 84.5 with spareG 50 and innerWidth 100, and
        // closes near spareH.
        path.quadTo(
            spareG, spareH - 0.505f * innerWidth,
            0.06f * innerWidth + spareG, spareH - innerWidth * 0.48f);
        CurveHelper.lineToAbove(innerWidth, 0.335f, spareH, path, innerWidth * 0.31f + spareG);
        path.quadTo(
            innerWidth * 0.345f + spareG, spareH - 0.31f * innerWidth,
            innerWidth * 0.345f + spareG, spareH - innerWidth * 0.28f);
        CurveHelper.lineToBelow(innerWidth, 0.05f, spareH, path, 0.345f * innerWidth + spareG);
        path.quadTo(
            0.34f * innerWidth + spareG, 0.01f * innerWidth + spareH,
            0.305f * innerWidth + spareG, spareH - innerWidth * 0.02f);
        path.close();

        canvas.drawPath(path, paint);
    }

    public ShiftKeyIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
