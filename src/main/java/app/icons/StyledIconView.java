/*
 * Draws a stylised icon from two eye discs, five dots, a two-piece body and, in outline mode,
 * rings and stroked shapes, all sized as fractions of innerWidth around the centre of innerBounds.
 * drawBody sets the shared fields originX, centerY and halfWidth, which the eye, pupil and dot
 * helpers read, so it runs before them in each pass. The helpers build shapes in the shared path
 * field: drawLeftEye and drawRightEye reset it, while drawDots and drawRightPupil add to it, so
 * the caller decides which shapes share one fill. drawForeground combines them under even-odd
 * fill, while drawLayerOne paints them group by group with gradient shaders.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class StyledIconView extends IconDrawView {
    public StyledIconView(Context context, IconConfig data) {
        super(context, data);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used here; the only work is one setColorIndices call with 0 and 180 (6
        // * 30).
        setColorIndices(0, 6 * 30);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draw runs first, so drawIcon paints on top of whatever it produced.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        // drawBody must come first because it sets originX, centerY and halfWidth, which the eye
        // and dot helpers below read.
        drawBody(canvas);
        drawLeftEye();
        drawDots();
        // drawLeftEye resets the path and drawDots adds five circles to it, so under even-odd fill
        // any part of a dot that overlaps the eye disc is left unfilled and shows as a hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        drawRightEye();
        drawRightPupil();
        // The pupil uses the same centre as the right eye with radius 0.22 * halfWidth against
        // 0.37, so even-odd fill paints only a ring; with halfWidth 100 that ring runs from radius
        // 22 to 37.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        StringBuilder builder = new StringBuilder("#");
        DrawHelpers.setPaintColor(builder, colorHexExtra, paint);
        // A small filled circle up and to the right of centre: with innerWidth 200 it sits 86.4
        // right of and 76 above the centre, radius 13.4.
        spareG = innerWidth * 0.432F + innerBounds.centerX();
        spareH = innerBounds.centerY() - 0.38F * innerWidth;
        halfWidth = innerWidth * 0.067F;
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setStrokeWidth(strokeWidth);
        StringBuilder colorBuilder = PaintFactory.setStyleAndNewBuilder(paint, Paint.Style.STROKE, "#");
        spareG = PathHelper.applyColorAndGetCenterX(colorBuilder, colorHexAlt, paint, innerBounds) - innerWidth * 0.306F;
        spareH = innerBounds.centerY() - 0.177F * innerWidth;
        // Both rings use this radius and share spareH; only the centre x changes for the second
        // ring, 0.447 * innerWidth to the right of the first.
        halfWidth = innerWidth * 0.19F;
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        spareG = innerWidth * 0.141F + innerBounds.centerX();
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        // Draws the second ring and then switches the colour to colorHexExtra for the dots that
        // follow.
        PathHelper.drawPathThenSetColor(canvas, path, paint, "#", colorHexExtra);

        // five small filled circles placed around the second ring
        paint.setStyle(Paint.Style.FILL);
        // halfWidth is reused here as the radius on which the dot centres lie around the second
        // ring's centre. It is smaller than the ring radius 0.19, so with innerWidth 200 the dots
        // (radius 8) sit 24 from the centre, inside the 38-radius ring.
        halfWidth = innerWidth * 0.12F;
        // The five angles 54, 126, 198, 270 and 342 are 72 degrees apart (360 / 5), spacing the
        // dots evenly. The small per-dot offsets added below nudge single dots by under 1% of
        // innerWidth.
        spareDouble = 54.0;
        spareE = (float) CurveHelper.pointXOnCircle(spareDouble, halfWidth, spareG);
        spareF = (float) CurveHelper.pointYOnCircle(spareDouble, halfWidth, spareH);
        path.reset();
        path.addCircle(spareE, spareF, innerWidth * 0.04F, Path.Direction.CW);
        canvas.drawPath(path, paint);

        spareDouble = 126.0;
        spareE = (float) CurveHelper.pointXOnCircle(spareDouble, halfWidth, spareG);
        spareF = (float) CurveHelper.pointYOnCircle(spareDouble, halfWidth, spareH);
        path.reset();
        path.addCircle(0.009F * innerWidth + spareE, spareF, innerWidth * 0.04F, Path.Direction.CW);
        canvas.drawPath(path, paint);

        spareDouble = 198.0;
        spareE = (float) CurveHelper.pointXOnCircle(spareDouble, halfWidth, spareG);
        spareF = (float) CurveHelper.pointYOnCircle(spareDouble, halfWidth, spareH);
        path.reset();
        path.addCircle(0.005F * innerWidth + spareE, spareF, innerWidth * 0.04F, Path.Direction.CW);
        canvas.drawPath(path, paint);

        spareDouble = 270.0;
        spareE = (float) CurveHelper.pointXOnCircle(spareDouble, halfWidth, spareG);
        spareF = (float) CurveHelper.pointYOnCircle(spareDouble, halfWidth, spareH);
        path.reset();
        path.addCircle(innerWidth * 0.003F + spareE, 0.004F * innerWidth + spareF, innerWidth * 0.04F, Path.Direction.CW);
        canvas.drawPath(path, paint);

        spareDouble = 342.0;
        spareE = (float) CurveHelper.pointXOnCircle(spareDouble, halfWidth, spareG);
        spareF = (float) CurveHelper.pointYOnCircle(spareDouble, halfWidth, spareH);
        path.reset();
        path.addCircle(0.003F * innerWidth + spareE, spareF, innerWidth * 0.04F, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        // Returns to the colorHexAlt colour and a centre 0.07 * innerWidth left of and 0.248 below
        // the middle for a wide open shape.
        spareG = PathHelper.applyColorAndGetCenterX(new StringBuilder("#"), colorHexAlt, paint, innerBounds) - innerWidth * 0.07F;
        spareH = innerWidth * 0.248F + innerBounds.centerY();
        path.reset();
        // Three edges, left side, bottom and right side, from spareG - 0.34 * innerWidth to spareG
        // + 0.32 * innerWidth. The path is stroked and not closed, so the top stays open; with
        // innerWidth 200 it spans 132 across.
        PathOps.moveToAbove(innerWidth, 0.2F, spareH, path, spareG - innerWidth * 0.34F);
        CurveHelper.lineToBelow(innerWidth, 0.197F, spareH, path, spareG - 0.34F * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.197F, spareH, path, innerWidth * 0.32F + spareG);
        CurveHelper.lineToAbove(innerWidth, 0.2F, spareH, path, 0.32F * innerWidth + spareG);
        PathHelper.drawPathThenSetColor(canvas, path, paint, "#", colorHexExtra);

        // A second open shape at the right edge: two quadratic curves bulge out to about spareG +
        // 0.095 * innerWidth, above and below spareH.
        spareG = innerWidth * 0.41F + innerBounds.centerX();
        spareH = innerWidth * 0.22F + innerBounds.centerY();
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.08F, spareH, path, spareG - innerWidth * 0.088F);
        CurveHelper.lineToAbove(innerWidth, 0.18F, spareH, path, innerWidth * 0.035F + spareG);
        path.quadTo(
                innerWidth * 0.095F + spareG,
                spareH - innerWidth * 0.242F,
                innerWidth * 0.087F + spareG,
                spareH - innerWidth * 0.14F);
        CurveHelper.lineToBelow(innerWidth, 0.14F, spareH, path, 0.087F * innerWidth + spareG);
        path.quadTo(
                0.095F * innerWidth + spareG,
                0.242F * innerWidth + spareH,
                0.035F * innerWidth + spareG,
                innerWidth * 0.18F + spareH);
        CurveHelper.lineToBelow(innerWidth, 0.08F, spareH, path, spareG - 0.088F * innerWidth);
        canvas.drawPath(path, paint);

        // A short vertical stroke with round ends just left of the previous shape's left edge, at
        // 0.09 instead of 0.088 of innerWidth.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.0785F, spareH, path, spareG - innerWidth * 0.09F);
        CurveHelper.lineToBelow(innerWidth, 0.078F, spareH, path, spareG - 0.09F * innerWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * Sets originX, centerY and halfWidth (half of innerWidth) for this and the other helpers. It
     * then fills two body pieces and a small circle with whatever colour and shader the paint
     * holds.
     */
    public final void drawBody(Canvas canvas) {
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5F;

        path.reset();
        PathOps.moveToBelow(
                halfWidth,
                0.11F, centerY,
                path, originX - halfWidth * 0.825F);
        CurveHelper.lineToBelow(
                halfWidth,
                0.705F, centerY,
                path,
                originX - halfWidth * 0.825F);
        path.quadTo(
                originX - halfWidth * 0.805F,
                0.855F * halfWidth + centerY,
                originX - 0.65F * halfWidth,
                halfWidth * 0.875F + centerY);

        CurveHelper.lineToBelow(
                halfWidth,
                0.875F, centerY,
                path,
                0.3F * halfWidth + originX);

        path.quadTo(
                0.43F * halfWidth + originX,
                0.85F * halfWidth + centerY,
                halfWidth * 0.46F + originX,
                halfWidth * 0.705F + centerY);

        CurveHelper.lineToBelow(halfWidth, 0.11F, centerY, path, 0.46F * halfWidth + originX);

        path.quadTo(
                halfWidth * 0.1F + originX,
                halfWidth * 0.225F + centerY,
                originX - 0.195F * halfWidth,
                centerY - halfWidth * 0.1F);
        // This curve ends at originX - 0.825 * halfWidth, centerY + 0.11 * halfWidth, the same
        // arguments as the opening moveToBelow, so the outline returns to its start without
        // path.close().
        path.quadTo(
                originX - 0.425F * halfWidth,
                0.225F * halfWidth + centerY,
                originX - 0.825F * halfWidth,
                halfWidth * 0.11F + centerY);

        canvas.drawPath(path, paint);

        path.reset();
        // The right body piece spans x from originX + 0.55 * halfWidth to + 0.995 * halfWidth;
        // with halfWidth 100 that is 55 to 99.5 right of centre.
        PathOps.moveToBelow(
                halfWidth,
                0.275F, centerY,
                path, halfWidth * 0.55F + originX);
        CurveHelper.lineToBelow(
                halfWidth,
                0.605F, centerY,
                path,
                0.55F * halfWidth + originX);

        CurveHelper.lineToBelow(
                halfWidth,
                0.875F, centerY,
                path,
                0.9F * halfWidth + originX);


        path.quadTo(
                0.975F * halfWidth + originX,
                0.905F * halfWidth + centerY,
                halfWidth * 0.995F + originX,
                halfWidth * 0.805F + centerY);

        CurveHelper.lineToBelow(
                halfWidth,
                0.05F, centerY,
                path,
                0.995F * halfWidth + originX);

        path.quadTo(
                0.95F * halfWidth + originX,
                centerY - 0.06F * halfWidth,
                0.835F * halfWidth + originX,
                halfWidth * 0.035F + centerY);

        path.close();
        canvas.drawPath(path, paint);

        spareI = PathOps.shiftLeftByPercent(innerBounds, 41F, 100F, originX);
        spareN = PathHelper.shiftUpByPercent(innerBounds, 37.25F, 100F, centerY);
        // A circle of radius 0.13 * halfWidth, 13 when halfWidth is 100, placed with the same
        // percent-shift helpers as the eyes.
        spareP = halfWidth * 0.13F;
        path.reset();
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Adds five circles of radius 0.075 * halfWidth without resetting the path, so they join
     * whatever shape the path already holds. Two pairs share a y value, giving three rows.
     */
    public final void drawDots() {
        spareI = PathOps.shiftLeftByPercent(innerBounds, 12.75F, 100F, originX);
        spareN = PathHelper.shiftUpByPercent(innerBounds, 28.7F, 100F, centerY);
        spareP = halfWidth * 0.075F;
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);

        spareI = PathOps.shiftLeftByPercent(innerBounds, 23.75F, 100F, originX);
        spareN = PathHelper.shiftUpByPercent(innerBounds, 20.7F, 100F, centerY);
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);

        spareI = PathOps.shiftLeftByPercent(innerBounds, 1.75F, 100F, originX);
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);

        spareI = PathOps.shiftLeftByPercent(innerBounds, 19.5F, 100F, originX);
        spareN = PathHelper.shiftUpByPercent(innerBounds, 7.7F, 100F, centerY);
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);

        spareI = PathOps.shiftLeftByPercent(innerBounds, 6.5F, 100F, originX);
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
    }

    /**
     * Resets the path, so it starts a new shape group; drawRightPupil is meant to follow and add
     * to it.
     */
    public final void drawRightEye() {
        spareI = PathOps.shiftRightByPercent(innerBounds, 30.9F, 100F, originX);
        spareN = PathHelper.shiftUpByPercent(innerBounds, 17.25F, 100F, centerY);
        spareP = halfWidth * 0.37F;
        path.reset();
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
    }

    /**
     * Uses the same centre calculation as drawRightEye and adds to the path without resetting it.
     */
    public final void drawRightPupil() {
        spareI = PathOps.shiftRightByPercent(innerBounds, 30.9F, 100F, originX);
        spareN = PathHelper.shiftUpByPercent(innerBounds, 17.25F, 100F, centerY);
        spareP = halfWidth * 0.22F;
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
    }

    /**
     * Resets the path before adding the eye disc, discarding shapes left by earlier steps.
     */
    public final void drawLeftEye() {
        spareI = PathOps.shiftLeftByPercent(innerBounds, 13F, 100F, originX);
        spareN = PathHelper.shiftUpByPercent(innerBounds, 17.25F, 100F, centerY);
        spareP = halfWidth * 0.37F;
        path.reset();
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5F;
        // The gradient spans from the left edge of the inner width to 0.45 * halfWidth left of
        // centre; the alt gradient spans from the centre to 0.5 * halfWidth right of it, both
        // level at centerY.
        initGradient(
                originX - halfWidth,
                centerY,
                originX - halfWidth * 0.45F, centerY,
                0.0F, 1.0F);
        initAltGradient(
                originX, centerY,
                halfWidth * 0.5F + originX, centerY,
                0.0F, 1.0F);
        // Color.parseColor throws IllegalArgumentException if colorHexAlt does not form a valid
        // colour string.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBody(canvas);

        drawLeftEye();
        // Unlike drawForeground, each eye is drawn on its own without even-odd cut-outs, so both
        // show as solid discs.
        canvas.drawPath(path, paint);

        drawRightEye();
        canvas.drawPath(path, paint);

        // The reset drops the right eye disc so only the dots get the alt gradient.
        path.reset();
        paint.setShader(gradientAlt);
        drawDots();
        canvas.drawPath(path, paint);

        path.reset();
        drawRightPupil();
        paint.setShader(gradient);
        canvas.drawPath(path, paint);
        // Restores default paint settings so the shader and colour set here do not carry into
        // later drawing; reset also clears anti-aliasing, so it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

}
