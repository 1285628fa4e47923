/*
 * Draws a ring open at the bottom with a triangle through the gap, as an outline and as filled
 * variants. drawRing builds the ring as one closed band between radii of 0.49 and 0.24 of the
 * inner width and changes halfWidth and centerY. drawStem reads only innerWidth and innerBounds,
 * so it draws the same triangle whichever method ran before it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.activity.result.DrawHelpers;

import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Icon made of an open ring and a stem.
 */
public final class PowerRingIcon extends IconDrawView {
    public PowerRingIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(42, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The centre is lifted by 1% of the inner width, and the radius loses half the stroke
        // width so the stroke's outer edge reaches 0.49; for example, innerWidth 100 and
        // strokeWidth 4 give a radius of 47.
        centerY = innerBounds.centerY() - 0.01f * innerWidth;
        halfWidth = (0.49f * innerWidth) - strokeWidth / 2f;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        boundsCopy.set(innerBounds.centerX() - halfWidth,
                    centerY - halfWidth,
                    innerBounds.centerX() + halfWidth,
                    centerY + halfWidth);
        // Angles run clockwise from 3 o'clock, so 140° plus 260° ends at 40°, leaving a 100° gap
        // around the bottom; useCenter false draws no wedge.
        canvas.drawArc(boundsCopy, 140f, 260f, false, paint);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        paint.setStrokeJoin(Paint.Join.ROUND);
        drawStem(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawRing(canvas);
        drawStem(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        initGradient(
                innerBounds.centerX() - innerWidth * 0.25f, innerBounds.centerY(),
                innerBounds.centerX() + innerWidth * 0.25f, innerBounds.centerY(),
                0f, 1f);
        paint.setShader(gradient);
        // The disc radius matches drawRing's inner radius and uses the same lifted centre.
        halfWidth = innerWidth * 0.24f;
        centerY = innerBounds.centerY() - innerWidth * 0.01f;
        boundsY.set(innerBounds.centerX() - halfWidth,
                    centerY - halfWidth,
                    innerBounds.centerX() + halfWidth,
                    centerY + halfWidth);
        path.reset();
        // The trapezoid joins the same path without a reset: its edge at fraction 0.15 spans ±0.34
        // and its edge at 0.49 spans ±0.29.
        path.addArc(boundsY, 0f, 360f);

        // Gradient-filled disc with a trapezoid below it
        PathOps.moveToBelow(innerWidth, 0.49f, innerBounds.centerY(), path,
            innerBounds.centerX() - innerWidth * 0.29f);
        CurveHelper.lineToBelow(innerWidth, 0.15f, innerBounds.centerY(), path,
            innerBounds.centerX() - innerWidth * 0.34f);
        CurveHelper.lineToBelow(innerWidth, 0.15f, innerBounds.centerY(), path,
            innerWidth * 0.34f + innerBounds.centerX());
        CurveHelper.lineToBelow(innerWidth, 0.49f, innerBounds.centerY(), path,
            innerWidth * 0.29f + innerBounds.centerX());
        // The builder that drawAndPrefix returns, plus colorHexAlt, becomes the colour for the
        // ring and stem drawn next.
        paint.setColor(Color.parseColor(PathHelper.drawAndPrefix(canvas, path, paint, true, "#").append(colorHexAlt).toString()));

        drawRing(canvas);
        drawStem(canvas);
    }

    /**
     * The apex is at fraction 0.11 on the centre line and the base is at 0.49, spanning ±0.29 of
     * innerWidth; innerWidth 100 gives a base 58 wide.
     */
    public final void drawStem(Canvas canvas) {
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.11f, innerBounds.centerY(), path, innerBounds.centerX());
        CurveHelper.lineToBelow(innerWidth, 0.49f, innerBounds.centerY(), path,
                innerWidth * 0.29f + innerBounds.centerX());
        CurveHelper.lineToBelow(innerWidth, 0.49f, innerBounds.centerY(), path,
                innerBounds.centerX() - innerWidth * 0.29f);
        PathHelper.closeBelow(innerWidth, 0.11f, innerBounds.centerY(), path, innerBounds.centerX());
        canvas.drawPath(path, paint);
    }

    public final void drawRing(Canvas canvas) {
        centerY = innerBounds.centerY() - innerWidth * 0.01f;
        path.reset();
        halfWidth = innerWidth * 0.49f;
        spareDouble = 52d;
        // The outer edge starts at 52° on radius 0.49, and that point is kept in spareC and
        // spareD.
        spareC = (float) CurveHelper.pointOnCircleX(spareDouble, halfWidth,
        innerBounds.centerX());
        spareD = (float) CurveHelper.pointOnCircleY(spareDouble, halfWidth, centerY);
        path.moveTo(spareC, spareD);
        boundsY.set(innerBounds.centerX() - halfWidth,
                    centerY - halfWidth,
                    innerBounds.centerX() + halfWidth,
                    centerY + halfWidth);
        // A negative sweep runs counter-clockwise to 52° − 284° = −232°, which is 128°, skipping
        // the bottom.
        path.arcTo(boundsY, 52f, -284f);
        halfWidth = innerWidth * 0.24f;
        spareDouble =  130d;
        spareC = (float) CurveHelper.pointOnCircleX(spareDouble, halfWidth,
        innerBounds.centerX());
        spareD = (float) CurveHelper.pointOnCircleY(spareDouble, halfWidth, centerY);
        // A line runs down to the inner circle at 130°; innerWidth 100 makes the band 49 − 24 = 25
        // thick.
        path.lineTo(spareC, spareD);
        boundsY.set(innerBounds.centerX() - halfWidth,
                    centerY - halfWidth,
                    innerBounds.centerX() + halfWidth,
                    centerY + halfWidth);
        // The inner edge sweeps clockwise from 130° to 410°, which is 50°, and close returns to
        // the outer start at 52°.
        path.arcTo(boundsY, 130f, 280f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
