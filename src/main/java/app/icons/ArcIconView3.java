/*
 * Draws a fixed icon figure of blocks, curves, an oval, a circle and an arc onto a Canvas. Every
 * coordinate is innerBounds plus a fraction of innerWidth, so the figure scales with the inner
 * area. All methods share the inherited paint and path: each step clears or appends to path and
 * then draws it, so the color, shader, style and fill type left by one step carry into the next.
 * drawLayerOne paints the left group in a solid color and the right group through a vertical
 * gradient. drawForeground paints both groups in one color, and drawOutline builds a line figure
 * split across two colors.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Declares no fields of its own; paint, path, gradient, innerBounds, innerWidth and the color hex
 * strings all come from IconDrawView.
 */
public final class ArcIconView3 extends IconDrawView {

    public ArcIconView3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs vertically through the center of innerBounds, from 0.1 innerWidth
        // above it to 0.1 innerWidth below; with center (50, 50) and innerWidth 100 it spans (50,
        // 40) to (50, 60).
        initGradient(
                innerBounds.centerX(),
                innerBounds.centerY() - innerWidth * 0.1f,
                innerBounds.centerX(),
                innerBounds.centerY() + innerWidth * 0.1f,
                0f, 1f);

        // The solid color is set before the shader, so only drawRightStrokes is painted through
        // the gradient.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawStrokes(canvas);
        paint.setShader(gradient);
        // drawRightStrokes sets no style of its own, so it fills here because drawStrokes left the
        // paint in FILL.
        drawRightStrokes(canvas);

        // reset drops the shader, color and style so later layers don't inherit the gradient; it
        // clears anti-aliasing too, hence the next line turns it back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // Clearing first matters because the other methods leave their last shape in the shared
        // path.
        path.reset();

        // Left part in the main color
        PathOps.moveTo(innerWidth, 0.365f, innerBounds.top, path, innerBounds.left + innerWidth * 0.015f);
        // Each pair below is a moveTo and a lineTo at the same x, with the second fraction of
        // innerWidth larger than the first. All pairs collect in one path and are drawn by a
        // single drawPath, using whatever paint style is current on entry, since none is set here.
        CurveHelper.lineTo(innerWidth, 0.634f, innerBounds.top, path, innerBounds.left + innerWidth * 0.015f);

        PathOps.moveTo(innerWidth, 0.365f, innerBounds.top, path, innerBounds.left + innerWidth * 0.27f);
        CurveHelper.lineTo(innerWidth, 0.634f, innerBounds.top, path, innerBounds.left + innerWidth * 0.27f);

        // Column 0.35 is split into two runs, 0.435 to 0.634 and 0.365 to 0.41, leaving a gap
        // between them.
        PathOps.moveTo(innerWidth, 0.435f, innerBounds.top, path, innerBounds.left + innerWidth * 0.35f);
        CurveHelper.lineTo(innerWidth, 0.634f, innerBounds.top, path, innerBounds.left + innerWidth * 0.35f);

        PathOps.moveTo(innerWidth, 0.365f, innerBounds.top, path, innerBounds.left + innerWidth * 0.35f);
        CurveHelper.lineTo(innerWidth, 0.41f, innerBounds.top, path, innerBounds.left + innerWidth * 0.35f);

        // Columns 0.43 and 0.56 match the left and right edges of the arc's bounds below, and both
        // start lower than the others.
        PathOps.moveTo(innerWidth, 0.43f, innerBounds.top, path, innerBounds.left + innerWidth * 0.43f);
        CurveHelper.lineTo(innerWidth, 0.634f, innerBounds.top, path, innerBounds.left + innerWidth * 0.43f);

        PathOps.moveTo(innerWidth, 0.51f, innerBounds.top, path, innerBounds.left + innerWidth * 0.56f);
        CurveHelper.lineTo(innerWidth, 0.634f, innerBounds.top, path, innerBounds.left + innerWidth * 0.56f);

        canvas.drawPath(path, paint);

        // With innerWidth 100 the circle's center is (left + 11, top + 53.2) and its radius is 8.
        canvas.drawCircle(
                innerBounds.left + innerWidth * 0.11f,
                innerBounds.top + innerWidth * 0.532f,
                innerWidth * 0.08f, paint);

        // Upper half arc
        canvas.drawArc(
                innerBounds.left + innerWidth * 0.43f,
                innerBounds.top + innerWidth * 0.465f,
                innerBounds.left + innerWidth * 0.56f,
                innerBounds.top + innerWidth * 0.580f,
                180, 180, false, paint);

        // ---- Right part in the secondary color ----
        PathRenderer.drawColored(new StringBuilder("#"), colorHexExtra, paint, path);

        // Right-side segments in colorHexExtra. drawColored reset the path, so the left-side
        // segments are not drawn again in the new color.
        PathOps.moveTo(innerWidth, 0.365f, innerBounds.top, path, innerBounds.left + innerWidth * 0.642f);
        // The first diagonal further down ends at this same x, 0.642.
        CurveHelper.lineTo(innerWidth, 0.634f, innerBounds.top, path, innerBounds.left + innerWidth * 0.642f);

        // Mirrors the left side's 0.35 column: column 0.835 has a lower run from 0.435 and an
        // upper run from 0.365 to 0.41.
        PathOps.moveTo(innerWidth, 0.435f, innerBounds.top, path, innerBounds.left + innerWidth * 0.835f);
        CurveHelper.lineTo(innerWidth, 0.634f, innerBounds.top, path, innerBounds.left + innerWidth * 0.835f);

        PathOps.moveTo(innerWidth, 0.365f, innerBounds.top, path, innerBounds.left + innerWidth * 0.835f);
        CurveHelper.lineTo(innerWidth, 0.410f, innerBounds.top, path, innerBounds.left + innerWidth * 0.835f);

        // Horizontal line
        PathOps.moveTo(innerWidth, 0.460f, innerBounds.top, path, innerBounds.left + innerWidth * 0.895f);
        // Both ends use 0.460, so this pair is horizontal, from 0.895 to 1.02 of innerWidth past
        // the left edge, reaching beyond innerWidth itself.
        CurveHelper.lineTo(innerWidth, 0.460f, innerBounds.top, path, innerBounds.left + innerWidth * 1.02f);

        // Two diagonals: the first falls leftward from x 0.77 to 0.642, the second falls rightward
        // from 0.702 to 0.77.
        PathOps.moveTo(innerWidth, 0.440f, innerBounds.top, path, innerBounds.left + innerWidth * 0.77f);
        CurveHelper.lineTo(innerWidth, 0.560f, innerBounds.top, path, innerBounds.left + innerWidth * 0.642f);

        PathOps.moveTo(innerWidth, 0.520f, innerBounds.top, path, innerBounds.left + innerWidth * 0.702f);
        CurveHelper.lineTo(innerWidth, 0.630f, innerBounds.top, path, innerBounds.left + innerWidth * 0.77f);

        // A vertical stroke at 0.95 that the relative curve below bends into a hook.
        PathOps.moveTo(innerWidth, 0.365f, innerBounds.top, path, innerBounds.left + innerWidth * 0.95f);
        CurveHelper.lineTo(innerWidth, 0.570f, innerBounds.top, path, innerBounds.left + innerWidth * 0.95f);

        // rQuadTo offsets are relative to the end of the preceding lineTo. With innerWidth 100 the
        // control point is 0 across and 5 down, and the end is 5.6 across and 5 down, so the
        // stroke turns from straight down to rightward.
        path.rQuadTo(
                0,
                innerWidth * 0.050f,
                innerWidth * 0.056f,
                innerWidth * 0.050f);

        // One draw covers every right-side subpath in the second color.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No shader is set here, so both groups take this color; drawRightStrokes again inherits
        // FILL from drawStrokes.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawStrokes(canvas);
        drawRightStrokes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawIcon runs after the superclass has drawn, so its output lies on top.
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is unused; the method only passes the fixed pair 28 and 0 to
        // setColorIndices.
        setColorIndices(28, 0);
    }

    /**
     * Draws the left group, the oval and the shape anchored to the right edge. It leaves the paint
     * in FILL style and the path's fill type as EVEN_ODD for whatever draws next.
     */
    public final void drawStrokes(Canvas canvas) {
        // A stroke width of 0 is Android's hairline: one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.STROKE);

        // Outlined left shape
        path.reset();
        // The outlined shape: a vertical edge at 0.015 down to 0.61, a short base to 0.08, then
        // three quadTo curves bulging right, with control x reaching 0.252, back to x 0.08. The
        // last call ends at 0.355 on that x.
        PathOps.moveTo(innerWidth, 0.355f, innerBounds.top, path, innerBounds.left + innerWidth * 0.015f);
        CurveHelper.lineTo(innerWidth, 0.610f, innerBounds.top, path, innerBounds.left + innerWidth * 0.015f);
        CurveHelper.lineTo(innerWidth, 0.610f, innerBounds.top, path, innerBounds.left + innerWidth * 0.080f);
        CurveHelper.lineTo(innerWidth, 0.580f, innerBounds.top, path, innerBounds.left + innerWidth * 0.080f);
        path.quadTo(innerBounds.left + innerWidth * 0.150f, innerBounds.top + innerWidth * 0.645f, innerBounds.left + innerWidth * 0.207f, innerBounds.top + innerWidth * 0.580f);
        path.quadTo(innerBounds.left + innerWidth * 0.252f, innerBounds.top + innerWidth * 0.500f, innerBounds.left + innerWidth * 0.203f, innerBounds.top + innerWidth * 0.440f);
        path.quadTo(innerBounds.left + innerWidth * 0.150f, innerBounds.top + innerWidth * 0.400f, innerBounds.left + innerWidth * 0.080f, innerBounds.top + innerWidth * 0.440f);
        PathHelper.curveTo(innerWidth, 0.355f, innerBounds.top, path, innerBounds.left + innerWidth * 0.080f);
        // The only outlined shape; everything after it is filled.
        canvas.drawPath(path, paint);

        // Remaining shapes are filled
        paint.setStyle(Paint.Style.FILL);

        // diam is only a local alias of innerWidth.
        float diam = innerWidth;
        // Oval arc with even-odd fill
        path.setFillType(Path.FillType.EVEN_ODD);
        // The path is not reset first, so the outline above is still in it. The oval mixes left,
        // right and bottom edges, so its size depends on innerBounds as well as innerWidth: with
        // innerBounds 0..100 and innerWidth 100 it spans x 8.3 to 16.2 and y 47 to 56. The sweep
        // is 359 degrees from 0.
        path.addArc(innerBounds.left + diam * 0.083f, innerBounds.top + diam * 0.470f,
                innerBounds.right - diam * 0.838f, innerBounds.bottom - diam * 0.440f, 0, 359);
        PathRenderer.drawStyledPath(path, canvas, path, paint);

        // No reset comes before this block, so it is appended to whatever drawStyledPath leaves in
        // path.
        PathOps.moveTo(innerWidth, 0.355f, innerBounds.top, path, innerBounds.left + innerWidth * 0.24f);
        CurveHelper.lineTo(innerWidth, 0.610f, innerBounds.top, path, innerBounds.left + innerWidth * 0.24f);
        CurveHelper.lineTo(innerWidth, 0.610f, innerBounds.top, path, innerBounds.left + innerWidth * 0.295f);
        PathHelper.curveTo(innerWidth, 0.355f, innerBounds.top, path, innerBounds.left + innerWidth * 0.295f);
        canvas.drawPath(path, paint);

        // Path.reset clears contours but not the fill type, so every later shape still fills with
        // EVEN_ODD.
        path.reset();

        // Column 0.31 to 0.37 is split into a lower block from 0.42 to 0.61 and, below, an upper
        // block from 0.355 to 0.40.
        PathOps.moveTo(innerWidth, 0.420f, innerBounds.top, path, innerBounds.left + innerWidth * 0.310f);
        CurveHelper.lineTo(innerWidth, 0.610f, innerBounds.top, path, innerBounds.left + innerWidth * 0.310f);
        CurveHelper.lineTo(innerWidth, 0.610f, innerBounds.top, path, innerBounds.left + innerWidth * 0.370f);
        PathHelper.curveTo(innerWidth, 0.420f, innerBounds.top, path, innerBounds.left + innerWidth * 0.370f);
        canvas.drawPath(path, paint);

        path.reset();

        PathOps.moveTo(innerWidth, 0.355f, innerBounds.top, path, innerBounds.left + innerWidth * 0.310f);
        CurveHelper.lineTo(innerWidth, 0.400f, innerBounds.top, path, innerBounds.left + innerWidth * 0.310f);
        CurveHelper.lineTo(innerWidth, 0.400f, innerBounds.top, path, innerBounds.left + innerWidth * 0.370f);
        PathHelper.curveTo(innerWidth, 0.355f, innerBounds.top, path, innerBounds.left + innerWidth * 0.370f);
        canvas.drawPath(path, paint);

        // Shape with two curved edges
        path.reset();
        // Two legs, 0.39 to 0.45 and 0.51 to 0.57, joined over the top. The first quadTo bridges
        // the inner gap through a control at y 0.435, and the second runs from the right leg's top
        // through a higher control at 0.375 back to x 0.45.
        PathOps.moveTo(innerWidth, 0.420f, innerBounds.top, path, innerBounds.left + innerWidth * 0.390f);
        CurveHelper.lineTo(innerWidth, 0.610f, innerBounds.top, path, innerBounds.left + innerWidth * 0.390f);
        CurveHelper.lineTo(innerWidth, 0.610f, innerBounds.top, path, innerBounds.left + innerWidth * 0.450f);
        CurveHelper.lineTo(innerWidth, 0.500f, innerBounds.top, path, innerBounds.left + innerWidth * 0.450f);
        path.quadTo(innerBounds.left + innerWidth * 0.485f, innerBounds.top + innerWidth * 0.435f, innerBounds.left + innerWidth * 0.510f, innerBounds.top + innerWidth * 0.500f);
        CurveHelper.lineTo(innerWidth, 0.610f, innerBounds.top, path, innerBounds.left + innerWidth * 0.510f);
        CurveHelper.lineTo(innerWidth, 0.610f, innerBounds.top, path, innerBounds.left + innerWidth * 0.570f);
        CurveHelper.lineTo(innerWidth, 0.500f, innerBounds.top, path, innerBounds.left + innerWidth * 0.570f);
        path.quadTo(innerBounds.left + innerWidth * 0.570f, innerBounds.top + innerWidth * 0.375f, innerBounds.left + innerWidth * 0.450f, innerBounds.top + innerWidth * 0.440f);
        PathHelper.curveTo(innerWidth, 0.420f, innerBounds.top, path, innerBounds.left + innerWidth * 0.450f);
        canvas.drawPath(path, paint);


        // Shape measured from the right edge
        path.reset();
        // Each x is right minus a fraction, so this shape stays tied to the right edge. With right
        // 100 and innerWidth 100 its points run from x 59 out to 77.5, with inward steps at 67,
        // 70.5 and 70 that cut notches into the outline.
        PathOps.moveTo(innerWidth, 0.355f, innerBounds.top, path, innerBounds.right - innerWidth * 0.410f);
        CurveHelper.lineTo(innerWidth, 0.610f, innerBounds.top, path, innerBounds.right - innerWidth * 0.410f);
        CurveHelper.lineTo(innerWidth, 0.610f, innerBounds.top, path, innerBounds.right - innerWidth * 0.350f);
        CurveHelper.lineTo(innerWidth, 0.560f, innerBounds.top, path, innerBounds.right - innerWidth * 0.350f);
        CurveHelper.lineTo(innerWidth, 0.545f, innerBounds.top, path, innerBounds.right - innerWidth * 0.330f);
        CurveHelper.lineTo(innerWidth, 0.610f, innerBounds.top, path, innerBounds.right - innerWidth * 0.290f);
        CurveHelper.lineTo(innerWidth, 0.610f, innerBounds.top, path, innerBounds.right - innerWidth * 0.225f);
        CurveHelper.lineTo(innerWidth, 0.510f, innerBounds.top, path, innerBounds.right - innerWidth * 0.295f);
        CurveHelper.lineTo(innerWidth, 0.420f, innerBounds.top, path, innerBounds.right - innerWidth * 0.230f);
        CurveHelper.lineTo(innerWidth, 0.420f, innerBounds.top, path, innerBounds.right - innerWidth * 0.300f);
        CurveHelper.lineTo(innerWidth, 0.485f, innerBounds.top, path, innerBounds.right - innerWidth * 0.350f);
        PathHelper.curveTo(innerWidth, 0.355f, innerBounds.top, path, innerBounds.right - innerWidth * 0.350f);
        canvas.drawPath(path, paint);
    }

    /**
     * Sets no color or style of its own, so its look comes entirely from the caller. drawLayerOne
     * and drawForeground both call it right after drawStrokes, which leaves FILL.
     */
    public final void drawRightStrokes(Canvas canvas) {
        // Lower block
        path.reset();
        // The lower and upper blocks share x from right - 0.215 to right - 0.16 and leave a gap
        // from y 0.40 to 0.42.
        PathOps.moveTo(innerWidth, 0.420f, innerBounds.top, path, innerBounds.right - innerWidth * 0.215f);
        CurveHelper.lineTo(innerWidth, 0.610f, innerBounds.top, path, innerBounds.right - innerWidth * 0.215f);
        CurveHelper.lineTo(innerWidth, 0.610f, innerBounds.top, path, innerBounds.right - innerWidth * 0.160f);
        PathHelper.curveTo(innerWidth, 0.420f, innerBounds.top, path, innerBounds.right - innerWidth * 0.160f);
        canvas.drawPath(path, paint);

        // Upper block
        path.reset();
        PathOps.moveTo(innerWidth, 0.355f, innerBounds.top, path, innerBounds.right - innerWidth * 0.215f);
        CurveHelper.lineTo(innerWidth, 0.400f, innerBounds.top, path, innerBounds.right - innerWidth * 0.215f);
        CurveHelper.lineTo(innerWidth, 0.400f, innerBounds.top, path, innerBounds.right - innerWidth * 0.160f);
        PathHelper.curveTo(innerWidth, 0.355f, innerBounds.top, path, innerBounds.right - innerWidth * 0.160f);
        canvas.drawPath(path, paint);

        // Rightmost shape with curved bottom
        path.reset();
        // The outline steps in to right - 0.145 between 0.42 and 0.47 and out to right - 0.02 on
        // the far side, forming side notches before the curved bottom.
        PathOps.moveTo(innerWidth, 0.355f, innerBounds.top, path, innerBounds.right - innerWidth * 0.120f);
        CurveHelper.lineTo(innerWidth, 0.420f, innerBounds.top, path, innerBounds.right - innerWidth * 0.120f);
        CurveHelper.lineTo(innerWidth, 0.420f, innerBounds.top, path, innerBounds.right - innerWidth * 0.145f);
        CurveHelper.lineTo(innerWidth, 0.470f, innerBounds.top, path, innerBounds.right - innerWidth * 0.145f);
        CurveHelper.lineTo(innerWidth, 0.470f, innerBounds.top, path, innerBounds.right - innerWidth * 0.120f);
        CurveHelper.lineTo(innerWidth, 0.550f, innerBounds.top, path, innerBounds.right - innerWidth * 0.120f);
        // With right 100 and innerWidth 100, this curve bends through control (89, 64) to end at
        // (98.7, 59.5). The second quadTo comes back through control (94, 57) to (94, 53).
        path.quadTo(innerBounds.right - innerWidth * 0.110f, innerBounds.top + innerWidth * 0.640f, innerBounds.right - innerWidth * 0.013f, innerBounds.top + innerWidth * 0.595f);
        CurveHelper.lineTo(innerWidth, 0.560f, innerBounds.top, path, innerBounds.right - innerWidth * 0.030f);
        path.quadTo(innerBounds.right - innerWidth * 0.060f, innerBounds.top + innerWidth * 0.570f, innerBounds.right - innerWidth * 0.060f, innerBounds.top + innerWidth * 0.530f);
        CurveHelper.lineTo(innerWidth, 0.470f, innerBounds.top, path, innerBounds.right - innerWidth * 0.060f);
        CurveHelper.lineTo(innerWidth, 0.470f, innerBounds.top, path, innerBounds.right - innerWidth * 0.020f);
        CurveHelper.lineTo(innerWidth, 0.420f, innerBounds.top, path, innerBounds.right - innerWidth * 0.020f);
        CurveHelper.lineTo(innerWidth, 0.420f, innerBounds.top, path, innerBounds.right - innerWidth * 0.060f);
        PathHelper.curveTo(innerWidth, 0.355f, innerBounds.top, path, innerBounds.right - innerWidth * 0.060f);
        canvas.drawPath(path, paint);
    }
}
