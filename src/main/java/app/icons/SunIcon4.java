/*
 * Paints an icon from two filled shapes placed by fractions of innerWidth from the edges of
 * innerBounds, plus an outline pass of an open arc, five short rays and a closed shape built from
 * three arcs. drawLayerOne fills the first shape in the alt colour and the second with a
 * horizontal gradient, drawForeground fills both with the paint's current colour, and drawOutline
 * uses the extra and alt colours. All parts share the inherited path, paint, boundsY and scratch
 * fields: drawOutline fills boundsY before each arc, while both shape methods draw boundsY as it
 * stands. drawRightShape sets no paint style, so it depends on the style left by its caller or by
 * drawLeftShape.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;

public final class SunIcon4 extends IconDrawView {

    /** Layer 1 — first shape in the alt colour, second shape with the gradient. */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient ends are computed from these fields, so they must be set first; for a
        // centre x of 100 and innerWidth 200 the gradient runs along centerY from x 0 to x 145.
        originX   = innerBounds.centerX();
        centerY   = innerBounds.centerY();
        halfWidth = innerWidth * 0.5F;

        initGradient(originX - halfWidth, centerY, originX + halfWidth * 0.45F, centerY, 0.0F, 1.0F);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth / 10.0F);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeftShape(canvas);

        // Attached only after the first shape, so that shape keeps the flat alt colour, while the
        // second shape fills with the gradient under the FILL style set above.
        paint.setShader(gradient);
        drawRightShape(canvas);

        // Clears shader and colour so neither carries into later passes, then restores
        // anti-aliasing, which reset also drops.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /** Outline pass — arc and rays in the extra colour, then a closed shape in the alt colour. */
    @Override
    public final void drawOutline(Canvas canvas) {
        // No style or width is set here, so the arc and rays use whatever the paint already holds;
        // colorHexExtra must be bare hex digits because '#' is prepended.
        paint.setColor(Color.parseColor("#" + colorHexExtra));

        // Open arc
        boundsY.set(
                innerBounds.centerX() - innerWidth * 0.31F,
                innerBounds.centerY() - innerWidth * 0.2275F,
                innerBounds.centerX() + innerWidth * 0.13F,
                innerBounds.centerY() + innerWidth * 0.2275F);
        // The box is centred at innerBounds.centerX() − 0.09·innerWidth, the same x the rays use
        // as originX, and measures 0.44 by 0.455 of innerWidth, so the arc is nearly circular.
        // Android angles run clockwise, so the 250° sweep from 70° ends at 320° and leaves a 110°
        // opening on the right; useCenter false draws no lines to the centre.
        canvas.drawArc(boundsY, 70.0F, 250.0F, false, paint);

        // Rays: 2 at 181° and 361°, 3 from -135° to -45° in 45° steps
        originX = innerBounds.centerX() - innerWidth * 0.09F;
        // Round caps are set before the loops so every ray end is rounded; the cap switches to
        // butt only for the closed shape after them.
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (int startDeg = 181; startDeg <= 361; startDeg += 180) {
            path.reset();
            // Degrees become radians for the polar helpers, e.g. −90° gives −π/2. spareC and
            // spareD hold the start point and are then overwritten with the end point, so moveTo
            // must consume them first.
            spareDouble = (startDeg * Math.PI) / 180.0;
            spareC = (float) PathHelper.polarX(spareDouble, innerWidth * 0.355F, originX);
            spareD = (float) PathHelper.polarY (spareDouble, innerWidth * 0.355F, innerBounds.centerY());
            path.moveTo(spareC, spareD);
            spareC = (float) PathHelper.polarX(spareDouble, innerWidth * 0.405F, originX);
            spareD = (float) PathHelper.polarY (spareDouble, innerWidth * 0.405F, innerBounds.centerY());
            path.lineTo(spareC, spareD);
            canvas.drawPath(path, paint);
        }
        for (int startDeg = -135; startDeg <= -45; startDeg += 45) {
            path.reset();
            spareDouble = (startDeg * Math.PI) / 180.0;
            spareC = (float) PathHelper.polarX(spareDouble, innerWidth * 0.355F, originX);
            spareD = (float) PathHelper.polarY (spareDouble, innerWidth * 0.355F, innerBounds.centerY());
            path.moveTo(spareC, spareD);
            spareC = (float) PathHelper.polarX(spareDouble, innerWidth * 0.405F, originX);
            spareD = (float) PathHelper.polarY (spareDouble, innerWidth * 0.405F, innerBounds.centerY());
            path.lineTo(spareC, spareD);
            canvas.drawPath(path, paint);
        }

        // Closed shape in the alt colour, butt caps
        float startX = PathHelper.startColoredPath(
                PathHelper.applyCap(paint, Paint.Cap.BUTT, "#"), colorHexAlt, paint, path, innerBounds);
        // The start uses fraction 0.2175, the same offset as the bottom edge of the first and
        // third arc boxes, and the line ends at centerX + 0.375·innerWidth, next to the first
        // box's bottom point at 0.37875, so arcTo joins them with only a short line.
        PathOps.moveToBelow(innerWidth, 0.2175F, innerBounds.centerY(), path, startX);
        CurveHelper.lineToBelow(innerWidth, 0.2175F, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.375F);
        boundsY.set(
                innerBounds.centerX() + innerWidth *  0.2625F,
                innerBounds.centerY() - innerWidth *  0.0175F,
                innerBounds.centerX() + innerWidth *  0.495F,
                innerBounds.centerY() + innerWidth *  0.2175F);
        // Starts at the bottom of a circle 0.2325·innerWidth across and sweeps 181°
        // counter-clockwise, up the right side to just past its top.
        path.arcTo(boundsY, 90.0F, -181.0F);
        boundsY.set(
                innerBounds.centerX() + innerWidth *  0.0075F,
                innerBounds.centerY() - innerWidth *  0.16F,
                innerBounds.centerX() + innerWidth *  0.3725F,
                innerBounds.centerY() + innerWidth *  0.16F);
        // A wider, flatter box; the sweep runs from 340° back through the top at 270° to 200°.
        path.arcTo(boundsY, 340.0F, -140.0F);
        boundsY.set(
                innerBounds.centerX() - innerWidth *  0.125F,
                innerBounds.centerY() - innerWidth *  0.055F,
                innerBounds.centerX() + innerWidth *  0.13F,
                innerBounds.centerY() + innerWidth *  0.2175F);
        // From the top of the third box counter-clockwise down its left side to just past its
        // bottom, which lies on the start's baseline, so close() returns to the start along that
        // line.
        path.arcTo(boundsY, 270.0F, -181.0F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /** Front layer — both shapes with the current paint. */
    @Override
    public final void drawForeground(Canvas canvas) {
        // drawRightShape sets no style, so it fills only because drawLeftShape has just set FILL.
        drawLeftShape(canvas);
        drawRightShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(8, 45);
    }

    /** First filled shape, also drawing the bounds rectangle. */
    public final void drawLeftShape(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        // Every point is an inset of innerWidth from an edge of innerBounds; for bounds from 0 to
        // 200 with innerWidth 200 the line runs to x 176 and the last quad ends at (70, 170), back
        // at the start x.
        PathOps.moveToAbove(innerWidth, 0.15F, innerBounds.bottom, path,
                innerBounds.left + innerWidth * 0.35F);
        CurveHelper.lineToAbove(innerWidth, 0.15F, innerBounds.bottom, path,
                innerBounds.right - innerWidth * 0.12F);
        path.quadTo(innerBounds.right - innerWidth * 0.03F,  innerBounds.bottom - innerWidth * 0.165F,
                    innerBounds.right - innerWidth * 0.02F,  innerBounds.bottom - innerWidth * 0.27F);
        path.quadTo(innerBounds.right - innerWidth * 0.028F, innerBounds.bottom - innerWidth * 0.415F,
                    innerBounds.right - innerWidth * 0.145F, innerBounds.bottom - innerWidth * 0.41F);
        path.quadTo(innerBounds.right - innerWidth * 0.14F,  innerBounds.top    + innerWidth * 0.45F,
                    innerBounds.right - innerWidth * 0.3F,   innerBounds.top    + innerWidth * 0.38F);
        path.quadTo(innerBounds.left  + innerWidth * 0.49F,  innerBounds.top    + innerWidth * 0.33F,
                    innerBounds.left  + innerWidth * 0.4F,   innerBounds.top    + innerWidth * 0.53F);
        path.quadTo(innerBounds.left  + innerWidth * 0.22F,  innerBounds.bottom - innerWidth * 0.47F,
                    innerBounds.left  + innerWidth * 0.21F,  innerBounds.bottom - innerWidth * 0.3F);
        path.quadTo(innerBounds.left  + innerWidth * 0.23F,  innerBounds.bottom - innerWidth * 0.15F,
                    innerBounds.left  + innerWidth * 0.35F,  innerBounds.bottom - innerWidth * 0.15F);

        // boundsY is not set in this method, so the rectangle is whatever box was last stored in
        // it.
        canvas.drawRect(boundsY, paint);
        canvas.drawPath(path, paint);
    }

    /** Second shape, drawn as two paths, each with the bounds rectangle. */
    public final void drawRightShape(Canvas canvas) {
        // Smaller upper path
        path.reset();
        // A closed loop: the last quad ends at left + 0.22·innerWidth, 0.575·innerWidth below the
        // top, the same x and fraction as the start, e.g. (44, 115) for bounds from 0 with
        // innerWidth 200.
        PathOps.moveToBelow(innerWidth, 0.575F, innerBounds.top, path,
                innerBounds.left + innerWidth * 0.22F);
        path.quadTo(innerBounds.left + innerWidth *  0.25F, innerBounds.top + innerWidth * 0.51F,  innerBounds.left + innerWidth * 0.38F,  innerBounds.top + innerWidth * 0.49F);
        path.quadTo(innerBounds.left + innerWidth *  0.45F, innerBounds.top + innerWidth * 0.375F, innerBounds.right - innerWidth * 0.46F, innerBounds.top + innerWidth * 0.35F);
        path.quadTo(innerBounds.left + innerWidth *  0.45F, innerBounds.top + innerWidth * 0.255F, innerBounds.left + innerWidth * 0.31F,  innerBounds.top + innerWidth * 0.29F);
        path.quadTo(innerBounds.left + innerWidth *  0.14F, innerBounds.top + innerWidth * 0.37F,  innerBounds.left + innerWidth * 0.22F,  innerBounds.top + innerWidth * 0.575F);
        canvas.drawRect(boundsY, paint);
        canvas.drawPath(path, paint);

        // Larger outline built from straight segments
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.4F, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.2F);
        path.quadTo(innerBounds.left + innerWidth *  0.1F,   innerBounds.top + innerWidth * 0.38F,  innerBounds.left + innerWidth * 0.28F,  innerBounds.top + innerWidth * 0.27F);
        path.quadTo(innerBounds.left + innerWidth *  0.45F,  innerBounds.top + innerWidth * 0.2F,   innerBounds.right - innerWidth * 0.43F, innerBounds.top + innerWidth * 0.345F);
        CurveHelper.lineToBelow(innerWidth, 0.35F,  innerBounds.top,    path, innerBounds.right - innerWidth * 0.33F);
        CurveHelper.lineToBelow(innerWidth, 0.29F,  innerBounds.top,    path, innerBounds.right - innerWidth * 0.285F);
        // The fractions passed to lineToBelow swing between larger and smaller values (0.3, 0.16,
        // 0.25, 0.11, 0.25, 0.15) while x moves toward the left edge, so this stretch of outline
        // zigzags.
        CurveHelper.lineToBelow(innerWidth, 0.3F,   innerBounds.top,    path, innerBounds.right - innerWidth * 0.45F);
        CurveHelper.lineToBelow(innerWidth, 0.16F,  innerBounds.top,    path, innerBounds.right - innerWidth * 0.43F);
        CurveHelper.lineToBelow(innerWidth, 0.25F,  innerBounds.top,    path, innerBounds.left  + innerWidth * 0.45F);
        CurveHelper.lineToBelow(innerWidth, 0.11F,  innerBounds.top,    path, innerBounds.left  + innerWidth * 0.39F);
        CurveHelper.lineToBelow(innerWidth, 0.25F,  innerBounds.top,    path, innerBounds.left  + innerWidth * 0.325F);
        CurveHelper.lineToBelow(innerWidth, 0.15F,  innerBounds.top,    path, innerBounds.left  + innerWidth * 0.2F);
        CurveHelper.lineToBelow(innerWidth, 0.315F, innerBounds.top,    path, innerBounds.left  + innerWidth * 0.225F);
        CurveHelper.lineToBelow(innerWidth, 0.3F,   innerBounds.top,    path, innerBounds.left  + innerWidth * 0.07F);
        CurveHelper.lineToBelow(innerWidth, 0.42F,  innerBounds.top,    path, innerBounds.left  + innerWidth * 0.17F);
        CurveHelper.lineToBelow(innerWidth, 0.48F,  innerBounds.top,    path, innerBounds.left  + innerWidth * 0.02F);
        CurveHelper.lineToBelow(innerWidth, 0.53F,  innerBounds.top,    path, innerBounds.left  + innerWidth * 0.17F);
        // Apart from the start, the only point measured up from the bottom edge; the rest are
        // measured down from the top.
        CurveHelper.lineToAbove(innerWidth, 0.34F,  innerBounds.bottom, path, innerBounds.left  + innerWidth * 0.06F);
        PathHelper.finishBelow (innerWidth, 0.65F,  innerBounds.top,    path, innerBounds.left  + innerWidth * 0.18F);

        canvas.drawRect(boundsY, paint);
        canvas.drawPath(path, paint);
    }

    /**
     * Both arguments pass to IconDrawView unchanged; the layer methods set all drawing fields
     * themselves.
     */
    public SunIcon4(Context context, IconConfig config) {
        super(context, config);
    }
}
