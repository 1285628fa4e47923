/*
 * Draws a ring as a single contour: an outer circle of radius 0.49·innerWidth with a small gap,
 * joined by straight segments to an inner circle of radius 0.115·innerWidth traced the opposite
 * way. drawRing builds and fills that contour, and drawLayerOne then adds a gradient fill of the
 * parts the ring leaves open. Arc angles run clockwise from the positive x axis, so 270° is the
 * top.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Ring icon built from an outer arc joined to a small inner circle.
 */
public final class RingArcIcon extends IconDrawView {

    public RingArcIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(1, 135);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        initGradient(innerBounds.centerX(),
            innerBounds.centerY() - innerWidth * 0.35f,
            innerBounds.centerX(),
            innerBounds.centerY() + innerWidth * 0.25f,
            0,
            1);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawRing(canvas);
        paint.setShader(gradient);

        boundsY.set(innerBounds.centerX() - innerWidth * 0.49f,
            innerBounds.centerY() - innerWidth * 0.49f,
            innerBounds.centerX() + innerWidth * 0.49f,
            innerBounds.centerY() + innerWidth * 0.49f);
        path.reset();
        // A sweep of -7° from 273.5° covers exactly the 266.5° to 273.5° gap drawRing leaves in
        // the outer circle, so with the same inner arc this contour fills the inner disc and the
        // channel out to the outer edge.
        path.addArc(boundsY, 273.5f, -7f);

        boundsY.set(innerBounds.centerX() - innerWidth * 0.115f,
            innerBounds.centerY() - innerWidth * 0.115f,
            innerBounds.centerX() + innerWidth * 0.115f,
            innerBounds.centerY() + innerWidth * 0.115f);
        path.arcTo(boundsY, 255, -330f, false);
        path.close();
        canvas.drawPath(path, paint);

        // Clearing the paint removes the gradient for later layers; anti-aliasing is restored
        // after reset.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        path.reset();
        // Both calls take x = left + 0.5·innerWidth, so this is a vertical line through the
        // horizontal middle.
        PathOps.moveToAbove(innerWidth, 0.37f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.5f);
        CurveHelper.lineToAbove(innerWidth, 0.02f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.5f);
        canvas.drawPath(path, paint);

        canvas.drawCircle(innerBounds.right - innerWidth * 0.5f,
            innerBounds.top + innerWidth * 0.5f,
            innerWidth * 0.13f,
            paint);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // This circle has a radius of 0.5·innerWidth and is drawn in colorHexAlt after the line
        // and the small circle.
        canvas.drawCircle(innerBounds.right - innerWidth * 0.5f,
            innerBounds.top + innerWidth * 0.5f,
            innerWidth * 0.5f,
            paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawRing(canvas);
    }

    public final void drawRing(Canvas canvas) {
        path.reset();
        boundsY.set(innerBounds.centerX() - innerWidth * 0.49f,
            innerBounds.centerY() - innerWidth * 0.49f,
            innerBounds.centerX() + innerWidth * 0.49f,
            innerBounds.centerY() + innerWidth * 0.49f);
        // Starting at 273.5° and sweeping 353° ends at 626.5°, that is 266.5°, leaving a 7° gap
        // centered on 270°, the top.
        path.addArc(boundsY, 273.5f, 353f);

        boundsY.set(innerBounds.centerX() - innerWidth * 0.115f,
            innerBounds.centerY() - innerWidth * 0.115f,
            innerBounds.centerX() + innerWidth * 0.115f,
            innerBounds.centerY() + innerWidth * 0.115f);
        // forceMoveTo false joins the outer arc's end to the inner arc's start at 255° with a
        // straight line. The negative sweep ends at 255 - 330 = -75°, that is 285°, leaving a 30°
        // inner gap around the top. Because it runs opposite to the outer arc, the inner disc is a
        // hole under either fill rule, and close() adds the return segment to 273.5°.
        path.arcTo(boundsY, 255, -330f, false);
        path.close();
        canvas.drawPath(path, paint);
    }

}
