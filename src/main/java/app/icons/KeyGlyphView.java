/*
 * Draws a layered key icon inside the inherited innerBounds square: a grid of dots, a stroked
 * rounded-square emblem with filled inner shapes, a ring with a filled band, and stroked head,
 * circle and lower paths. Every size and position comes from innerWidth and innerBounds, so the
 * drawing scales with the view. The methods share the inherited paint, path and boundsY objects
 * and the spareG, spareH and halfWidth fields as scratch. Each helper overwrites these fields, so
 * every caller sets spareG, spareH and halfWidth immediately before drawDotGrid. drawLayerOne,
 * drawOutline and drawForeground combine the same pieces with different paint setups.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * All geometry is in pixels scaled from innerWidth; with innerWidth 200, a 0.082 fraction is 16.4
 * pixels.
 */
public final class KeyGlyphView extends IconDrawView {
    /**
     * Draws the emblem in the solid alt color, then the dots with the first gradient and the ring
     * with the second. Both gradients are built first because their shaders go onto the paint
     * before drawDotGrid and drawRing run.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        float gradientCenterX = bounds.centerX();
        float gradientCenterY = bounds.centerY();
        // The first gradient runs from the top-left corner of innerBounds to its center; bounds
        // (0,0,200,200) give (0,0) to (100,100).
        initGradient(bounds.left, bounds.top, gradientCenterX, gradientCenterY, 0.0f, 0.8f);
        float gradientStartX = bounds.right;
        float gradientStartY = bounds.centerY();
        float gradientEndX = bounds.left;
        float gradientEndY = bounds.centerY();
        // The alt gradient runs across the middle from the right edge to the left edge, for
        // example (200,100) to (0,100).
        initAltGradient(gradientStartX, gradientStartY, gradientEndX, gradientEndY, 0.0f, 0.8f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // drawEmblem leaves the paint in FILL style, and the dots below are drawn in that style.
        drawEmblem(canvas);
        paint.setShader(gradient);
        // The dot anchor must be set after drawEmblem, which overwrites spareG, spareH and
        // halfWidth. With innerWidth 200 the first dot sits at (left+16.4, top+31.4) with radius
        // 12.4.
        spareG = bounds.left + innerWidth * 0.082f;
        spareH = bounds.top + innerWidth * 0.157f;
        halfWidth = innerWidth * 0.062f;
        drawDotGrid(canvas);
        paint.setShader(gradientAlt);
        drawRing(canvas);
        // Resetting drops the shader, color and style from the shared paint; reset also clears
        // anti-aliasing, so it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Fills the dots in colorHexExtra, then switches to round-capped strokes for the head outline
     * and circle, and finally draws two lower paths in colorHexAlt.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        ColorBuilder.applyHex(new StringBuilder("#"), colorHexExtra, paint);
        paint.setStyle(Paint.Style.FILL);
        RectF bounds = innerBounds;
        // These offsets differ from the other two passes: with innerWidth 200 the first dot is at
        // (left+15, top+23), not (left+16.4, top+31.4).
        spareG = bounds.left + innerWidth * 0.075f;
        spareH = bounds.top + innerWidth * 0.115f;
        halfWidth = innerWidth * 0.062f;
        drawDotGrid(canvas);
        paint.setStyle(Paint.Style.STROKE);
        StringBuilder strokePrefix = PathHelper.beginStroke(paint, Paint.Cap.ROUND, "#");
        // originX, returned by PathHelper.computeOriginX, is the horizontal anchor for every
        // outline point below.
        originX = PathHelper.computeOriginX(strokePrefix, colorHexAlt, paint, bounds);
        centerY = bounds.centerY();
        // halfWidth is reused as the outline scale. With innerWidth 200 it becomes 100, so a 0.942
        // fraction lies 94.2 pixels right of originX.
        halfWidth = innerWidth * 0.5f;
        path.reset();
        // Every point is relative to originX, halfWidth and centerY, so no point depends on the one
        // drawn before it.
        // The upper outline walks through x fractions 0.942, 0.185, 0.185, 0.942, 0.942, 0.15 of
        // halfWidth, at heights 0.4, 0.85 and 0.035. This traces the key head and the start of the
        // shaft.
        PathOps.lineToUpper(halfWidth, 0.4f, centerY, path, originX + halfWidth * 0.942f);
        CurveHelper.curveToUpper(halfWidth, 0.4f, centerY, path, originX + halfWidth * 0.185f);
        CurveHelper.curveToUpper(halfWidth, 0.85f, centerY, path, originX + halfWidth * 0.185f);
        CurveHelper.curveToUpper(halfWidth, 0.85f, centerY, path, originX + halfWidth * 0.942f);
        CurveHelper.curveToUpper(halfWidth, 0.035f, centerY, path, originX + halfWidth * 0.942f);
        CurveHelper.curveToUpper(halfWidth, 0.035f, centerY, path, originX + halfWidth * 0.15f);
        // The upper path is drawn here because path is reset again before the lower paths.
        PathHelper.drawHexPath(canvas, path, paint, "#", colorHexExtra);
        // The circle center comes from PathOps.computeX and PathHelper.computeY with 9.25 and 26.5
        // over 100. Its radius is 0.3 of halfWidth, which is 0.15 of innerWidth, or 30 pixels at
        // innerWidth 200.
        spareI = PathOps.computeX(bounds, 9.25f, 100.0f, originX);
        float rawSpareN = PathHelper.computeY(bounds, 26.5f, 100.0f, centerY);
        spareN = rawSpareN;
        spareP = halfWidth * 0.3f;
        canvas.drawCircle(spareI, spareN, spareP, paint);
        // Later strokes switch to colorHexAlt; the circle above keeps the paint state that
        // drawHexPath left.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        path.reset();
        // This path alternates heights 0.9 and 0.2 at x offsets 0.99 and 0.61 of halfWidth left of
        // originX, that is 99 and 61 pixels at halfWidth 100.
        PathOps.lineToLower(halfWidth, 0.9f, centerY, path, originX - halfWidth * 0.99f);
        CurveHelper.curveToLower(halfWidth, 0.2f, centerY, path, originX - halfWidth * 0.99f);
        PathOps.lineToLower(halfWidth, 0.2f, centerY, path, originX - halfWidth * 0.99f);
        CurveHelper.curveToLower(halfWidth, 0.9f, centerY, path, originX - halfWidth * 0.61f);
        PathOps.lineToLower(halfWidth, 0.9f, centerY, path, originX - halfWidth * 0.61f);
        CurveHelper.curveToLower(halfWidth, 0.2f, centerY, path, originX - halfWidth * 0.61f);
        canvas.drawPath(path, paint);
        path.reset();
        // This path zigzags between heights 0.2 and 0.875 while stepping right through 0.15,
        // 0.335, 0.575, 0.765 and 1.0 of halfWidth, or 15, 33.5, 57.5, 76.5 and 100 pixels at
        // halfWidth 100.
        PathOps.lineToLower(halfWidth, 0.2f, centerY, path, originX + halfWidth * 0.15f);
        CurveHelper.curveToLower(halfWidth, 0.875f, centerY, path, originX + halfWidth * 0.335f);
        PathOps.lineToLower(halfWidth, 0.875f, centerY, path, originX + halfWidth * 0.335f);
        CurveHelper.curveToLower(halfWidth, 0.2f, centerY, path, originX + halfWidth * 0.575f);
        PathOps.lineToLower(halfWidth, 0.2f, centerY, path, originX + halfWidth * 0.575f);
        CurveHelper.curveToLower(halfWidth, 0.875f, centerY, path, originX + halfWidth * 0.765f);
        PathOps.lineToLower(halfWidth, 0.875f, centerY, path, originX + halfWidth * 0.765f);
        CurveHelper.curveToLower(halfWidth, 0.2f, centerY, path, originX + halfWidth);
        PathRenderer.drawFilledPath(canvas, path, paint, true);
    }

    /**
     * Sets no color or shader, so all three pieces use the paint as the caller left it. The dot
     * grid goes first because drawRing and drawEmblem overwrite spareG, spareH and halfWidth; its
     * anchor matches drawLayerOne.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        RectF bounds = innerBounds;
        spareG = bounds.left + innerWidth * 0.082f;
        spareH = bounds.top + innerWidth * 0.157f;
        halfWidth = innerWidth * 0.062f;
        drawDotGrid(canvas);
        drawRing(canvas);
        drawEmblem(canvas);
    }

    /**
     * drawIcon is not declared here, so it comes from IconDrawView or its ancestors; it runs after
     * the superclass has drawn.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * The canvas is not used; the method only passes 13 and 225 to setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(13, 225);
    }

    /**
     * Draws circles of radius halfWidth offset from (spareG, spareH), so the caller must set those
     * three fields first. Columns step by 0.1725 of innerWidth and rows by 0.162. Each limit is
     * exactly twice its step, and doubling a float is exact, so a positive innerWidth yields three
     * columns and three rows. With innerWidth 200, columns sit at +0, +34.5 and +69, and rows at
     * +0, +32.4 and +64.8.
     */
    public final void drawDotGrid(Canvas canvas) {
        float dx = 0.0f;
        float maxDx = innerWidth * 0.1725f;
        {
            float dy;
            float stepY;
            float maxDy;
            float limitX = maxDx * 2.0f;
            while (dx <= limitX) {
                dy = 0.0f;
                stepY = innerWidth * 0.162f;
                maxDy = stepY * 2.0f;
                while (dy <= maxDy) {
                    // Each dot reuses the shared path and resets it first, so circles are drawn
                    // one at a time and the path ends up holding only the last dot.
                    Path dot = path;
                    dot.reset();
                    float cx = spareG + dx;
                    float dotY = spareH + dy;
                    float radius = halfWidth;
                    dot.addCircle(cx, dotY, radius, Path.Direction.CW);
                    canvas.drawPath(dot, paint);
                    dy += stepY;
                }
                dx += maxDx;
            }
        }
    }

    /**
     * Strokes a rounded-square outline anchored at right-0.238w, top+0.32w, then fills shapes on
     * the same path and two figures lower left. Every point re-reads spareG, spareH and
     * innerWidth, so each step is placed from the anchor, not from the previous point.
     */
    public final void drawEmblem(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        RectF bounds = innerBounds;
        spareG = bounds.right - innerWidth * 0.238f;
        spareH = bounds.top + innerWidth * 0.32f;
        path.reset();
        float startX = spareG;
        float originX = innerWidth;
        float startY = spareH;
        // The outline starts on the top edge at height 0.225, running from 0.182 left of the
        // anchor to 0.182 right of it.
        PathOps.lineToUpper(originX, 0.225f, startY, path, startX - originX * 0.182f);
        startX = spareG;
        originX = innerWidth;
        startY = spareH;
        CurveHelper.curveToUpper(originX, 0.225f, startY, path, startX + originX * 0.182f);
        startX = spareG;
        originX = innerWidth;
        float midX = startX + originX * 0.218f;
        startY = spareH;
        float pullY = startY - originX * 0.218f;
        float rightX = startX + originX * 0.225f;
        // Each quadTo rounds a corner: control point at (+0.218w, -0.218w), end at (+0.225w,
        // -0.182w); with innerWidth 200 that is 43.6 right and 43.6 up, ending 45 right and 36.4
        // up. Later corners flip the signs, and rightX holds the end x even when it lies left of
        // the anchor.
        path.quadTo(midX, pullY, rightX, startY - originX * 0.182f);
        startX = spareG;
        originX = innerWidth;
        startY = spareH;
        CurveHelper.curveToLower(originX, 0.182f, startY, path, startX + originX * 0.225f);
        startX = spareG;
        originX = innerWidth;
        midX = startX + originX * 0.218f;
        startY = spareH;
        pullY = startY + originX * 0.218f;
        rightX = startX + originX * 0.182f;
        path.quadTo(midX, pullY, rightX, startY + originX * 0.225f);
        startX = spareG;
        originX = innerWidth;
        startY = spareH;
        CurveHelper.curveToLower(originX, 0.225f, startY, path, startX - originX * 0.182f);
        startX = spareG;
        originX = innerWidth;
        midX = startX - originX * 0.218f;
        startY = spareH;
        pullY = startY + originX * 0.218f;
        rightX = startX - originX * 0.225f;
        path.quadTo(midX, pullY, rightX, startY + originX * 0.182f);
        startX = spareG;
        originX = innerWidth;
        midX = startX - originX * 0.23f;
        startY = spareH;
        pullY = startY + originX * 0.128f;
        rightX = startX - originX * 0.182f;
        // This corner uses a different control point (-0.23, +0.128) and starts an inner step at
        // heights 0.119 and 0.05 before the outline returns to the left edge.
        path.quadTo(midX, pullY, rightX, startY + originX * 0.119f);
        startX = spareG;
        originX = innerWidth;
        startY = spareH;
        CurveHelper.curveToLower(originX, 0.119f, startY, path, startX + originX * 0.12f);
        startX = spareG;
        originX = innerWidth;
        startY = spareH;
        CurveHelper.curveToLower(originX, 0.05f, startY, path, startX + originX * 0.12f);
        startX = spareG;
        originX = innerWidth;
        startY = spareH;
        CurveHelper.curveToLower(originX, 0.05f, startY, path, startX - originX * 0.182f);
        startX = spareG;
        originX = innerWidth;
        midX = startX - originX * 0.218f;
        startY = spareH;
        pullY = startY + originX * 0.042f;
        rightX = startX - originX * 0.225f;
        path.quadTo(midX, pullY, rightX, startY + originX * 0.005f);
        startX = spareG;
        originX = innerWidth;
        startY = spareH;
        CurveHelper.curveToUpper(originX, 0.182f, startY, path, startX - originX * 0.225f);
        startX = spareG;
        originX = innerWidth;
        midX = startX - originX * 0.218f;
        startY = spareH;
        pullY = startY - originX * 0.218f;
        rightX = startX - originX * 0.182f;
        path.quadTo(midX, pullY, rightX, startY - originX * 0.225f);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset, so the fill covers the outline contour together with the new
        // four-point contour; under EVEN_ODD, areas inside both stay empty. Path.reset keeps the
        // fill type, so EVEN_ODD stays in force for later contours on this path.
        path.setFillType(Path.FillType.EVEN_ODD);
        float diamondStartX = spareG;
        float diamondStartY = spareH;
        PathOps.lineToUpper(innerWidth, 0.12f, diamondStartY, path, diamondStartX - innerWidth * 0.12f);
        diamondStartX = spareG;
        diamondStartY = spareH;
        CurveHelper.curveToUpper(innerWidth, 0.12f, diamondStartY, path, diamondStartX + innerWidth * 0.12f);
        diamondStartX = spareG;
        diamondStartY = spareH;
        CurveHelper.curveToUpper(innerWidth, 0.05f, diamondStartY, path, diamondStartX + innerWidth * 0.12f);
        diamondStartX = spareG;
        diamondStartY = spareH;
        PathHelper.curveToEdge(innerWidth, 0.05f, diamondStartY, path, diamondStartX - innerWidth * 0.12f);
        canvas.drawPath(path, paint);
        // The second figure is anchored at left+0.146w, centerY+0.257w, the same y as the ring's
        // center in drawRing. Its points mirror each other through x offsets of ±0.126, ±0.086 and
        // ±0.052.
        float cornerX = bounds.left + innerWidth * 0.146f;
        spareG = cornerX;
        float topY = bounds.centerY() + innerWidth * 0.257f;
        spareH = topY;
        path.reset();
        float pathStartX = spareG;
        float unit = innerWidth;
        float pathStartY = spareH;
        PathOps.lineToLower(unit, 0.09f, pathStartY, path, pathStartX + unit * 0.126f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToLower(unit, 0.155f, pathStartY, path, pathStartX + unit * 0.126f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToLower(unit, 0.155f, pathStartY, path, pathStartX + unit * 0.086f);
        pathStartX = spareG;
        unit = innerWidth;
        midX = pathStartX + unit * 0.057f;
        pathStartY = spareH;
        pullY = pathStartY + unit * 0.155f;
        rightX = pathStartX + unit * 0.046f;
        path.quadTo(midX, pullY, rightX, pathStartY + unit * 0.135f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToLower(unit, 0.135f, pathStartY, path, pathStartX + unit * 0.046f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToUpper(unit, 0.012f, pathStartY, path, pathStartX - unit * 0.052f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToLower(unit, 0.155f, pathStartY, path, pathStartX - unit * 0.052f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToLower(unit, 0.155f, pathStartY, path, pathStartX - unit * 0.126f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToUpper(unit, 0.155f, pathStartY, path, pathStartX - unit * 0.126f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToUpper(unit, 0.155f, pathStartY, path, pathStartX - unit * 0.086f);
        pathStartX = spareG;
        unit = innerWidth;
        midX = pathStartX - unit * 0.057f;
        pathStartY = spareH;
        pullY = pathStartY - unit * 0.155f;
        rightX = pathStartX - unit * 0.046f;
        path.quadTo(midX, pullY, rightX, pathStartY - unit * 0.135f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToLower(unit, 0.012f, pathStartY, path, pathStartX + unit * 0.052f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToUpper(unit, 0.155f, pathStartY, path, pathStartX + unit * 0.052f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToUpper(unit, 0.155f, pathStartY, path, pathStartX + unit * 0.126f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToUpper(unit, 0.09f, pathStartY, path, pathStartX + unit * 0.126f);
        // The oval centered at left+0.41w shares the ring's center; its radius is 0.163w against
        // the ring's 0.148w, stretched 1.05 vertically. arcTo with sweep -64 runs back from 212 to
        // 148 degrees, the oval's left side, and joins the figure with a line from its last point
        // before close and fill.
        float localRadius = innerWidth * 0.163f;
        halfWidth = localRadius;
        float circleCx = bounds.left + innerWidth * 0.41f;
        spareG = circleCx;
        float circleCy = spareH;
        RectF oval = boundsY;
        oval.set(circleCx - localRadius, circleCy - localRadius * 1.05f,
                 circleCx + localRadius, circleCy + localRadius * 1.05f);
        path.arcTo(oval, 212.0f, -64.0f);
        path.close();
        canvas.drawPath(path, paint);
        float circleRadius = halfWidth;
        circleCx = bounds.left + innerWidth * 0.41f;
        spareG = circleCx;
        circleCy = spareH;
        oval.set(circleCx - circleRadius, circleCy - circleRadius * 1.05f,
                 circleCx + circleRadius, circleCy + circleRadius * 1.05f);
        path.reset();
        // Starts a new contour with the arc from 313 degrees sweeping 60 to 13 degrees, the oval's
        // right side.
        path.addArc(oval, 313.0f, 60.0f);
        // 0.251 is used as an x fraction: spareG becomes centerX+0.251w, which is 150.2 for bounds
        // 0..200, and the path continues from 0.163w left of it.
        float intersectionCy = 0.251f;
        float circleIntersectionCx = bounds.centerX() + innerWidth * intersectionCy;
        spareG = circleIntersectionCx;
        float intersectionX = circleIntersectionCx - innerWidth * 0.163f;
        float circleIntersectionCy = spareH;
        CurveHelper.curveToLower(innerWidth, 0.1f, circleIntersectionCy, path, intersectionX);
        pathStartX = spareG;
        unit = innerWidth;
        midX = pathStartX - unit * 0.145f;
        pathStartY = spareH;
        pullY = pathStartY + unit * 0.155f;
        rightX = pathStartX - unit * 0.1f;
        path.quadTo(midX, pullY, rightX, pathStartY + unit * 0.155f);
        pathStartX = spareG;
        unit = innerWidth;
        midX = pathStartX - unit * 0.065f;
        pathStartY = spareH;
        pullY = pathStartY + unit * 0.155f;
        rightX = pathStartX - unit * 0.045f;
        path.quadTo(midX, pullY, rightX, pathStartY + unit * 0.1f);
        pathStartX = spareG;
        unit = innerWidth;
        // Here circleIntersectionCx holds spareH, a y value.
        circleIntersectionCx = spareH;
        CurveHelper.curveToUpper(unit, 0.045f, circleIntersectionCx, path, pathStartX);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToLower(unit, 0.1f, pathStartY, path, pathStartX + unit * 0.045f);
        pathStartX = spareG;
        unit = innerWidth;
        midX = pathStartX + unit * 0.065f;
        pathStartY = spareH;
        pullY = pathStartY + unit * 0.155f;
        rightX = pathStartX + unit * 0.1f;
        path.quadTo(midX, pullY, rightX, pathStartY + unit * 0.155f);
        pathStartX = spareG;
        unit = innerWidth;
        midX = pathStartX + unit * 0.145f;
        pathStartY = spareH;
        pullY = pathStartY + unit * 0.155f;
        rightX = pathStartX + unit * 0.163f;
        path.quadTo(midX, pullY, rightX, pathStartY + unit * 0.1f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        // The remaining points step between heights 0.154 and 0.045 at ±0.04, ±0.098, ±0.146 and
        // ±0.238 around spareG. At innerWidth 200 these are ±8, ±19.6, ±29.2 and ±47.6.
        CurveHelper.curveToUpper(unit, 0.154f, pathStartY, path, pathStartX + unit * 0.238f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToUpper(unit, 0.154f, pathStartY, path, pathStartX + unit * 0.146f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToLower(unit, 0.045f, pathStartY, path, pathStartX + unit * 0.098f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToUpper(unit, 0.154f, pathStartY, path, pathStartX + unit * 0.04f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToUpper(unit, 0.154f, pathStartY, path, pathStartX - unit * 0.04f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToLower(unit, 0.045f, pathStartY, path, pathStartX - unit * 0.098f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        CurveHelper.curveToUpper(unit, 0.154f, pathStartY, path, pathStartX - unit * 0.146f);
        pathStartX = spareG;
        unit = innerWidth;
        pathStartY = spareH;
        PathHelper.curveToEdge(unit, 0.154f, pathStartY, path, pathStartX - unit * 0.238f);
        canvas.drawPath(path, paint);
    }

    /**
     * Strokes a full ellipse centered on the same point as drawEmblem's arcs, then fills a band
     * inside it. It leaves spareG and spareH at that center and halfWidth at the inner radius.
     */
    public final void drawRing(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        RectF bounds = innerBounds;
        float cx = bounds.left + innerWidth * 0.41f;
        float cy = bounds.centerY() + innerWidth * 0.257f;
        spareG = cx;
        spareH = cy;
        float radius = innerWidth * 0.148f;
        halfWidth = radius;
        RectF oval = boundsY;
        // The vertical radius is stretched by 1.05 above and 1.06 below, so the ellipse is not
        // symmetric about cy. With innerWidth 200, radius 29.6 gives a top at cy-31.08 and a
        // bottom at cy+31.376.
        oval.set(cx - radius, cy - radius * 1.05f,
                 cx + radius, cy + radius * 1.06f);
        {
            path.reset();
            path.addArc(oval, 0.0f, 360.0f);
            path.close();
            canvas.drawPath(path, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        // The path is not reset, so it holds the outer ellipse plus an inner one of radius 0.075w.
        // Even at its largest stretch (0.075 × 1.08) the inner one stays inside the outer, so
        // EVEN_ODD fills only the band between them.
        path.setFillType(Path.FillType.EVEN_ODD);
        radius = innerWidth * 0.075f;
        halfWidth = radius;
        cx = spareG;
        cy = spareH;
        oval.set(cx - radius, cy - radius * 1.05f,
                 cx + radius, cy + radius * 1.08f);
        path.addArc(oval, 0.0f, 360.0f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Passes context and config straight to IconDrawView; no geometry is computed until a draw
     * method runs.
     */
    public KeyGlyphView(Context context, IconConfig config) {
        super(context, config);
    }
}
