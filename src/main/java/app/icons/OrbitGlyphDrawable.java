/*
 * Draws an icon made of a closed leaf-like shape with two crossed, tilted ovals over it, using the
 * paint, path, bounds and scale fields inherited from IconDrawView. drawLeafPath sets originX,
 * centerY and halfWidth from innerBounds before it traces its path. drawOrbits reads those values
 * without setting them, so the leaf must be built first in each pass, and both drawLayerOne and
 * drawForeground keep that order. drawLayerOne fills the leaf with a horizontal gradient and then
 * fills the ovals in one flat colour. drawOutline works it all out again itself and strokes a
 * separate open curve and a line in two colours.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class OrbitGlyphDrawable extends IconDrawView {
    /**
     * Written only by drawOrbits: pivotY stays at the leaf's centerY for both ovals, while pivotX
     * moves between the two oval centres.
     */
    float pivotX, pivotY;

    public OrbitGlyphDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // The gradient runs along the centre line from half the inner width left of centre to
        // 0.225 of it right; with innerWidth 100 and centre x 50 it spans x 0 to 72.5.
        float startX = bounds.centerX() - innerWidth * 0.50F;
        float startY = bounds.centerY();
        float endX = bounds.centerX() + innerWidth * 0.225F;
        float endY = bounds.centerY();
        initGradient(startX, startY, endX, endY, 0.5F, 1F);
        paint.setShader(gradient);
        // The shader must be attached before this call, because drawLeafPath fills with whatever
        // paint currently carries.
        drawLeafPath(canvas);
        // reset drops the gradient shader with every other paint setting, so anti-aliasing and
        // fill style are set again before the flat-coloured ovals.
        paint.reset();
        paint.setAntiAlias(true);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        drawOrbits(canvas);
    }

    // Orbit rings
    public final void drawOrbits(Canvas canvas) {
        // Relies on originX, centerY and halfWidth from the last drawLeafPath call; called alone
        // it uses whatever those fields last held.
        RectF bounds = innerBounds;
        // pivotX/pivotY hold the rotation pivot of each orbit
        pivotX = PathOps.scaledXAlt(bounds, 33.50f, 100f, originX);
        pivotY = centerY;
        canvas.save();
        // Each oval is 0.45·halfWidth wide and 1.4·halfWidth tall about the pivot, so halfWidth 50
        // gives a 22.5 by 70 oval, here turned 22 degrees clockwise.
        canvas.rotate(22F, pivotX, pivotY);
        canvas.drawOval(pivotX - halfWidth * 0.225f, pivotY - halfWidth * 0.700f, pivotX + halfWidth * 0.225f, pivotY + halfWidth * 0.700f, paint);
        // save/restore around each rotate keeps one tilt from carrying into the other oval or
        // later drawing.
        canvas.restore();
        // The second centre comes from a different PathOps helper with 34 instead of 33.5, and the
        // -20 degree turn below crosses it over the first oval.
        pivotX = PathOps.scaledX(bounds, 34f, 100f, originX);
        canvas.save();
        canvas.rotate(-20F, pivotX, pivotY);
        canvas.drawOval(pivotX - halfWidth * 0.225f, pivotY - halfWidth * 0.700f, pivotX + halfWidth * 0.225f, pivotY + halfWidth * 0.700f, paint);
        canvas.restore();
    }

    public final void drawLeafPath(Canvas canvas) {
        RectF bounds = innerBounds;
        // These three assignments are the values drawOrbits depends on.
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5F;
        path.reset();
        PathOps.lineToScaled(halfWidth, 0.025f, centerY, path, originX);
        path.quadTo(originX - halfWidth * 0.145f, centerY - halfWidth * 0.525f, originX - halfWidth * 0.400f, centerY - halfWidth * 0.650f);
        path.lineTo(originX - halfWidth * 0.450f, centerY);
        path.quadTo(originX - halfWidth * 0.350f, centerY + halfWidth * 0.350f, originX - halfWidth * 0.120f, centerY + halfWidth * 0.605f);
        // The bottom of the leaf passes through originX at 0.705·halfWidth below centre, and the
        // left and right halves use mirrored factors.
        path.quadTo(originX, centerY + halfWidth * 0.705f, originX + halfWidth * 0.120f, centerY + halfWidth * 0.605f);
        path.quadTo(originX + halfWidth * 0.350f, centerY + halfWidth * 0.350f, originX + halfWidth * 0.450f, centerY);
        CurveHelper.curveToScaledAlt(halfWidth, 0.650f, centerY, path, originX + halfWidth * 0.420f);
        path.quadTo(originX + halfWidth * 0.145f, centerY - halfWidth * 0.525f, originX, centerY - halfWidth * 0.025f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawLeafPath(canvas);
        drawOrbits(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF bounds = innerBounds;
        // Centre and halfWidth are worked out again here, so the outline does not need an earlier
        // drawLeafPath call.
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5F;
        path.reset();
        PathOps.lineToScaled(halfWidth, 0.525f, centerY, path, originX - halfWidth * 0.565f);
        path.quadTo(originX - halfWidth * 0.475f, centerY - halfWidth * 0.650f, originX - halfWidth * 0.415f, centerY - halfWidth * 0.525f);
        CurveHelper.curveToScaled(halfWidth, 0.550f, centerY, path, originX - halfWidth * 0.050f);
        path.quadTo(originX - halfWidth * 0.015f, centerY + halfWidth * 0.625f, originX + halfWidth * 0.030f, centerY + halfWidth * 0.550f);
        CurveHelper.curveToScaledAlt(halfWidth, 0.525f, centerY, path, originX + halfWidth * 0.435f);
        path.quadTo(originX + halfWidth * 0.515f, centerY - halfWidth * 0.650f, originX + halfWidth * 0.585f, centerY - halfWidth * 0.525f);
        CurveHelper.curveToScaled(halfWidth, 0.650f, centerY, path, originX + halfWidth * 0.980f);

        // The helper receives the finished open curve, and its returned builder is passed with
        // colorHexExtra to set the colour for the line below.
        DrawHelpers.setPaintColor(CurveHelper.drawPathAndBuild(canvas, path, paint, "#"), colorHexExtra, paint);

        // The line runs from (-0.995, +0.65)·halfWidth to (-0.625, -0.315)·halfWidth from centre.
        canvas.drawLine(originX - halfWidth * 0.995f, centerY + halfWidth * 0.650f, originX - halfWidth * 0.625f, centerY - halfWidth * 0.315f, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes 5 and 0 to the inherited setColorIndices; the canvas argument is not used.
        setColorIndices(5, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing is done first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
