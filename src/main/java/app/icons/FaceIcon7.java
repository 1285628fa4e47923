/*
 * Draws a launcher icon made of three circles and two curved bands. Every coordinate is an offset
 * from the inner bounds' center, written as a multiple of innerWidth. drawLayerOne fills the
 * circles in solid colorHexAlt, then fills drawCurve with a vertical gradient and drawArcShape
 * with a horizontal one. drawForeground repeats the three drawing calls with whatever paint the
 * caller set. drawOutline strokes matching circle outlines in colorHexAlt, then strokes the bands
 * as separate pieces in colorHexExtra. The methods share the inherited path, paint, boundsY and
 * the scratch fields originX, centerY and halfWidth.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import config.IconConfig;

public final class FaceIcon7 extends IconDrawView {

    public FaceIcon7(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = innerBounds;
        originX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.50f;
        // The vertical gradient spans from the top of the inner area to just above center. With
        // innerWidth 100 and center y 50, it runs from y = 0 to y = 44, with stops at 0.5 and 1.
        initGradient(originX, centerY - halfWidth, originX, centerY - (halfWidth * 0.12f), 0.5f, 1f);
        // The horizontal gradient runs from centerX - halfWidth to centerX + 0.4 * halfWidth. With
        // innerWidth 100 and centerX 50, that is x = 0 to x = 70.
        initAltGradient(originX - halfWidth, centerY, originX + (halfWidth * 0.4f), centerY, 0.5f, 1f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // The circles are drawn before any shader is attached, so they come out solid. Each later
        // figure gets its own shader just before it is drawn.
        drawDots(canvas);
        paint.setShader(gradient);
        drawCurve(canvas);
        paint.setShader(gradientAlt);
        drawArcShape(canvas);
        // reset removes the shader, color and anti-alias flag set above, so anti-aliasing is
        // enabled again right after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws three circles of radius 0.15 * innerWidth: one above center and two below, to the left
     * and right. With innerWidth 100 and center (50, 50), the centers are (50, 16), (15.5, 73.5)
     * and (84.75, 73.25).
     */
    public final void drawDots(Canvas canvas) {
        RectF rectF = innerBounds;
        canvas.drawCircle(rectF.centerX(),
                rectF.centerY() - 0.34f * innerWidth, 0.15f * innerWidth, paint);
        canvas.drawCircle(rectF.centerX() - 0.345f * innerWidth,
                rectF.centerY() + 0.235f * innerWidth, 0.15f * innerWidth, paint);
        canvas.drawCircle(rectF.centerX() + 0.3475f * innerWidth,
                rectF.centerY() + 0.2325f * innerWidth, 0.15f * innerWidth, paint);
    }

    /**
     * Builds one open band from an arc, a curve and a second arc, then fills it. The fill joins
     * the last point back to the first implicitly.
     */
    public final void drawArcShape(Canvas canvas) {
        Path textPath = path;
        textPath.reset();
        RectF rectF = innerBounds;
        PathOps.moveToScaled(innerWidth, 0.41f, rectF.centerY(), textPath,
                rectF.centerX() - innerWidth * 0.25f);
        RectF localRectF = boundsY;
        localRectF.set(rectF.centerX() - innerWidth * 0.63f,
                rectF.centerY() - innerWidth * 0.62f,
                rectF.centerX() + innerWidth * 0.40f,
                rectF.centerY() + innerWidth * 0.43f);
        // A negative sweep goes counterclockwise, here 50.75 degrees back from 105 degrees.
        // Because forceMoveTo is false, a straight line first joins the current point to the arc's
        // start.
        textPath.arcTo(localRectF, 105.0f, -50.75f);
        textPath.quadTo(rectF.centerX() + innerWidth * 0.2275f,
                rectF.centerY() + innerWidth * 0.38f,
                rectF.centerX() + innerWidth * 0.265f,
                rectF.centerY() + innerWidth * 0.4f);
        // The shared boundsY rectangle is reused for the second oval. The first arc has already
        // been added to the path, so overwriting it is harmless.
        localRectF.set(rectF.centerX() - innerWidth * 0.45f,
                rectF.centerY() - innerWidth * 0.405f,
                rectF.centerX() + innerWidth * 0.45f,
                rectF.centerY() + innerWidth * 0.4925f);
        textPath.arcTo(localRectF, 53.5f, 70.0f);
        canvas.drawPath(textPath, paint);
    }

    /**
     * Builds two curved contours in the shared path. The first is drawn through
     * PathHelper.drawAndCenterX; the second is appended afterward and drawn by the final drawPath.
     */
    public final void drawCurve(Canvas canvas) {
        Path textPath = path;
        textPath.reset();
        RectF rectF = innerBounds;
        PathOps.moveToScaled(innerWidth, 0.060f, rectF.centerY(), textPath,
                rectF.centerX() - innerWidth * 0.435f);
        RectF localRectF = boundsY;
        localRectF.set(rectF.centerX() - innerWidth * 0.4475f,
                rectF.centerY() - innerWidth * 0.4025f,
                rectF.centerX() + innerWidth * 0.45f,
                rectF.centerY() + innerWidth * 0.4925f);
        // addArc always starts its own contour, beginning at 176.5 degrees and sweeping 66.5
        // degrees clockwise.
        textPath.addArc(localRectF, 176.5f, 66.5f);
        localRectF.set(rectF.centerX() - innerWidth * 0.3385f,
                rectF.centerY() - innerWidth * 0.475f,
                rectF.centerX() + innerWidth * 0.565f,
                rectF.centerY() + innerWidth * 0.470f);
        // This arcTo runs 52.75 degrees counterclockwise from 227 degrees. It is joined by a line
        // from where the previous arc ended.
        textPath.arcTo(localRectF, 227.0f, -52.75f);
        textPath.quadTo(rectF.centerX() - innerWidth * 0.400f,
                rectF.centerY() + innerWidth * 0.050f,
                rectF.centerX() - innerWidth * 0.445f,
                rectF.centerY() + innerWidth * 0.0725f);
        // The value returned after the first contour is drawn is shifted right by 0.45 *
        // innerWidth to give the starting x of the second contour.
        float swirlX = PathHelper.drawAndCenterX(canvas, textPath, paint, rectF) + innerWidth * 0.45f;
        PathOps.moveToScaled(innerWidth, 0.060f, rectF.centerY(), textPath, swirlX);
        localRectF.set(rectF.centerX() - innerWidth * 0.4475f,
                rectF.centerY() - innerWidth * 0.400f,
                rectF.centerX() + innerWidth * 0.45f,
                rectF.centerY() + innerWidth * 0.4925f);
        textPath.arcTo(localRectF, 1.0f, -66.0f);
        textPath.quadTo(rectF.centerX() + innerWidth * 0.19f,
                rectF.centerY() - innerWidth * 0.300f,
                rectF.centerX() + innerWidth * 0.1675f,
                rectF.centerY() - innerWidth * 0.2475f);
        localRectF.set(rectF.centerX() - innerWidth * 0.4625f,
                rectF.centerY() - innerWidth * 0.2775f,
                rectF.centerX() + innerWidth * 0.46f,
                rectF.centerY() + innerWidth * 0.6275f);
        // The last arc sweeps 53.25 degrees clockwise from 292 degrees on an oval shifted lower
        // than the others.
        textPath.arcTo(localRectF, 292.0f, 53.25f);
        canvas.drawPath(textPath, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawDots(canvas);
        drawCurve(canvas);
        drawArcShape(canvas);
    }

    /**
     * Strokes three circle outlines of radius 0.143 * innerWidth near the drawDots positions, then
     * strokes the bands as individual curves in the second color. Several pieces share end points,
     * so separate strokes meet to read as closed outlines.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint local = paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, local);
        RectF rectF = innerBounds;
        // originX, centerY and halfWidth are reassigned for each circle. Each outline therefore
        // depends only on the three lines just above its addCircle call.
        originX = rectF.centerX() + innerWidth * 0.35f;
        centerY = rectF.centerY() + innerWidth * 0.225f;
        halfWidth = innerWidth * 0.143f;
        Path textPath = path;
        textPath.reset();
        textPath.addCircle(originX, centerY, halfWidth, Path.Direction.CW);
        canvas.drawPath(textPath, local);
        originX = rectF.centerX() - innerWidth * 0.35f;
        centerY = rectF.centerY() + innerWidth * 0.24f;
        halfWidth = innerWidth * 0.143f;
        textPath.reset();
        textPath.addCircle(originX, centerY, halfWidth, Path.Direction.CW);
        canvas.drawPath(textPath, local);
        originX = rectF.centerX() - innerWidth * 0.005f;
        centerY = rectF.centerY() - innerWidth * 0.34f;
        halfWidth = innerWidth * 0.143f;
        textPath.reset();
        textPath.addCircle(originX, centerY, halfWidth, Path.Direction.CW);
        canvas.drawPath(textPath, local);
        // originX is rebound to the value returned after the cap and the colorHexExtra color are
        // applied. Every curve below is positioned relative to it.
        originX = PathHelper.applyColorAndCenterX(
                PathHelper.applyCapAndColorPrefix(local, Paint.Cap.ROUND, "#"),
                colorHexExtra, local, rectF);
        centerY = rectF.centerY();
        textPath.reset();
        PathOps.moveToScaled(innerWidth, 0.395f, centerY, textPath,
                originX + innerWidth * 0.252f);
        textPath.quadTo(originX, centerY + innerWidth * 0.565f,
                originX - innerWidth * 0.25f, centerY + innerWidth * 0.41f);
        canvas.drawPath(textPath, local);
        textPath.reset();
        PathOps.moveToScaled(innerWidth, 0.395f, centerY, textPath,
                originX + innerWidth * 0.252f);
        // This curve ends at (originX + 0.183 * innerWidth, centerY + 0.330 * innerWidth), the
        // same point where the next curve ends. The two strokes meet there.
        textPath.quadTo(originX + innerWidth * 0.200f,
                centerY + innerWidth * 0.365f,
                originX + innerWidth * 0.183f,
                centerY + innerWidth * 0.330f);
        canvas.drawPath(textPath, local);
        textPath.reset();
        PathOps.moveToScaled(innerWidth, 0.410f, centerY, textPath,
                originX - innerWidth * 0.25f);
        textPath.quadTo(originX, centerY + innerWidth * 0.465f,
                originX + innerWidth * 0.183f,
                centerY + innerWidth * 0.330f);
        canvas.drawPath(textPath, local);
        textPath.reset();
        PathOps.moveToScaledAlt(innerWidth, 0.348f, centerY, textPath,
                originX + innerWidth * 0.195f);
        textPath.quadTo(originX + innerWidth * 0.425f,
                centerY - innerWidth * 0.230f,
                originX + innerWidth * 0.435f,
                centerY + innerWidth * 0.050f);
        canvas.drawPath(textPath, local);
        textPath.reset();
        PathOps.moveToScaled(innerWidth, 0.050f, centerY, textPath,
                originX + innerWidth * 0.435f);
        // This curve ends at (originX + 0.170 * innerWidth, centerY - 0.250 * innerWidth), as does
        // the next curve. The right-hand pieces close up at that point.
        textPath.quadTo(originX + innerWidth * 0.312f,
                centerY - innerWidth * 0.200f,
                originX + innerWidth * 0.170f,
                centerY - innerWidth * 0.250f);
        canvas.drawPath(textPath, local);
        textPath.reset();
        PathOps.moveToScaledAlt(innerWidth, 0.348f, centerY, textPath,
                originX + innerWidth * 0.195f);
        textPath.quadTo(originX + innerWidth * 0.180f,
                centerY - innerWidth * 0.260f,
                originX + innerWidth * 0.170f,
                centerY - innerWidth * 0.250f);
        canvas.drawPath(textPath, local);
        textPath.reset();
        PathOps.moveToScaledAlt(innerWidth, 0.348f, centerY, textPath,
                originX - innerWidth * 0.21f);
        textPath.quadTo(originX - innerWidth * 0.450f,
                centerY - innerWidth * 0.220f,
                originX - innerWidth * 0.440f,
                centerY + innerWidth * 0.065f);
        canvas.drawPath(textPath, local);
        textPath.reset();
        PathOps.moveToScaledAlt(innerWidth, 0.348f, centerY, textPath,
                originX - innerWidth * 0.21f);
        textPath.quadTo(originX - innerWidth * 0.350f,
                centerY - innerWidth * 0.200f,
                originX - innerWidth * 0.342f,
                centerY + innerWidth * 0.040f);
        canvas.drawPath(textPath, local);
        textPath.reset();
        PathOps.moveToScaled(innerWidth, 0.065f, centerY, textPath,
                originX - innerWidth * 0.44f);
        // This end point (originX - 0.342 * innerWidth, centerY + 0.040 * innerWidth) matches the
        // previous curve's end and closes the left-hand pieces.
        textPath.quadTo(originX - innerWidth * 0.390f,
                centerY + innerWidth * 0.037f,
                originX - innerWidth * 0.342f,
                centerY + innerWidth * 0.040f);
        canvas.drawPath(textPath, local);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // drawIcon runs after the base onDraw, so the icon paints over anything the base drew.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes this icon's fixed index pair (31, 45) to the base class, where BranchIcon uses
        // (27, 0).
        setColorIndices(31, 45);
    }
}
