/*
 * Draws a scalable icon from an almost complete circle whose gap is bridged by a short tail, plus
 * a closed inner shape, in passes that share the paint, path, boundsY rectangle and halfWidth
 * inherited from IconDrawView. buildArcPath resets the path and leaves the circle-and-tail contour
 * in it without drawing. drawStemPath appends the inner shape and draws the whole path.
 * drawLayerOne resets between the two calls, so the inner shape is drawn alone with the gradient
 * shader. drawForeground keeps both contours, so an even-odd fill cuts the inner shape out.
 * drawOutline builds its own arcs and a second inner shape.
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
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class PowerIcon8 extends IconDrawView {

    public PowerIcon8(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF area = innerBounds;
        // The two endpoints share centreY and differ only in x: with innerWidth 200 they sit 30
        // left and 40 right of the centre.
        float left = area.centerX() - innerWidth * 0.15f;
        float top = area.centerY();
        float right = area.centerX() + innerWidth * 0.2f;
        float bottom = area.centerY();

        initGradient(left, top, right, bottom, 0f, 1f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        // buildArcPath resets the path, calls DrawHelpers.setPaintColor again and builds the
        // outline without drawing it, hence the explicit drawPath next.
        buildArcPath();
        canvas.drawPath(path, paint);

        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        // drawStemPath adds to the path without clearing it, so this reset keeps the outline out
        // of the shaded fill.
        path.reset();
        drawStemPath(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // boundsY is overwritten here and again in buildArcPath. The square is 0.98w wide around
        // the centre of innerBounds, so these arcs lie on a circle of radius 98 for innerWidth
        // 200.
        RectF arcRect = boundsY;
        float arcLeft = innerBounds.centerX() - innerWidth * 0.49f;
        float arcTop = innerBounds.centerY() - innerWidth * 0.49f;
        float arcRight = innerBounds.centerX() + innerWidth * 0.49f;
        float arcBottom = innerBounds.centerY() + innerWidth * 0.49f;
        arcRect.set(arcLeft, arcTop, arcRight, arcBottom);

        Path d = path;
        d.reset();
        // Angles run clockwise from the positive x axis because y grows downward: 277° is just
        // right of the top, and the negative sweep runs counter-clockwise over the top and left
        // side to 132°, below the left middle.
        d.addArc(arcRect, 277f, -145f);

        float startX = innerBounds.centerX() - innerWidth * 0.325f;
        float startY = innerBounds.centerY();
        float lineLen = 0.49f;
        CurveHelper.lineToScaled(innerWidth, lineLen, startY, d, startX);

        float x2 = innerBounds.centerX() - innerWidth * 0.195f;
        float y2 = innerBounds.centerY();
        CurveHelper.lineToScaled(
                innerWidth,
                0.4525f,
                y2,
                d,
                x2
        );

        // arcTo(RectF, float, float) joins the current point to the arc start at 113° with a
        // straight line, then sweeps back 80° to 33°, passing under the bottom of the circle.
        d.arcTo(arcRect, 113f, -80f);
        PathRenderer.renderColored(CurveHelper.drawPathAndGetColor(canvas, d, paint, "#"), colorHexExtra, paint, d);

        // This arc runs from 27° back to -78°, that is 282°, up the right side. It ends 5° short
        // of the first arc's start at 277°, and addArc begins it as a separate contour.
        d.addArc(arcRect, 27f, -105f);
        canvas.drawPath(d, paint);

        paint.setStyle(Paint.Style.FILL);
        d.reset();
        float fillStartX = innerBounds.centerX() - innerWidth * 0.1225f;
        float fillStartY = innerBounds.centerY();
        PathOps.moveToScaledAlt(innerWidth, 0.08f, fillStartY, d, fillStartX);

        float fillPt1X = innerBounds.centerX() - innerWidth * 0.2325f;
        float fillPt1Y = innerBounds.centerY();
        CurveHelper.lineToScaled(innerWidth, 0.09f, fillPt1Y, d, fillPt1X);

        float curveCtrlX = innerBounds.centerX() - innerWidth * 0.26f;
        float curveCtrlY = innerBounds.centerY() + innerWidth * 0.15f;
        float curveEndX = innerBounds.centerX() - innerWidth * 0.2f;
        float curveEndY = innerBounds.centerY() + innerWidth * 0.115f;
        // With innerWidth 200 the control sits 52 left of and 30 below the centre, and the curve
        // ends 40 left of and 23 below it.
        d.quadTo(curveCtrlX, curveCtrlY, curveEndX, curveEndY);

        float fillPt2X = innerBounds.centerX() - innerWidth * 0.09f;
        float fillPt2Y = innerBounds.centerY();
        CurveHelper.lineToScaled(innerWidth, 0.03f, fillPt2Y, d, fillPt2X);

        float smoothCtrlX = innerBounds.centerX() - innerWidth * 0.08f;
        float smoothCtrlY = innerBounds.centerY() + innerWidth * 0.02f;
        float smoothEndX = innerBounds.centerX() - innerWidth * 0.075f;
        float smoothEndY = innerBounds.centerY() + innerWidth * 0.03f;
        d.quadTo(smoothCtrlX, smoothCtrlY, smoothEndX, smoothEndY);

        float fillPt3X = innerBounds.centerX() + innerWidth * 0.01f;
        float fillPt3Y = innerBounds.centerY();
        CurveHelper.lineToScaled(innerWidth, 0.09f, fillPt3Y, d, fillPt3X);

        float curve2CtrlX = innerBounds.centerX() + innerWidth * 0.07f;
        float curve2CtrlY = innerBounds.centerY() + innerWidth * 0.13f;
        float curve2EndX = innerBounds.centerX() + innerWidth * 0.1f;
        float curve2EndY = innerBounds.centerY() + innerWidth * 0.09f;
        d.quadTo(curve2CtrlX, curve2CtrlY, curve2EndX, curve2EndY);

        float fillPt4X = innerBounds.centerX() + innerWidth * 0.2075f;
        float fillPt4Y = innerBounds.centerY();
        CurveHelper.lineToScaledAlt(innerWidth, 0.09f, fillPt4Y, d, fillPt4X);

        float farCurveCtrlX = innerBounds.centerX() + innerWidth * 0.22f;
        float farCurveCtrlY = innerBounds.centerY() - innerWidth * 0.13f;
        float farCurveEndX = innerBounds.centerX() + innerWidth * 0.175f;
        float farCurveEndY = innerBounds.centerY() - innerWidth * 0.105f;
        d.quadTo(farCurveCtrlX, farCurveCtrlY, farCurveEndX, farCurveEndY);

        float fillPt5X = innerBounds.centerX() + innerWidth * 0.07f;
        float fillPt5Y = innerBounds.centerY();
        CurveHelper.lineToScaledAlt(innerWidth, 0.03f, fillPt5Y, d, fillPt5X);

        float farSmoothCtrlX = innerBounds.centerX() + innerWidth * 0.05f;
        float farSmoothCtrlY = innerBounds.centerY() - innerWidth * 0.01f;
        float farSmoothEndX = innerBounds.centerX() + innerWidth * 0.0325f;
        float farSmoothEndY = innerBounds.centerY() - innerWidth * 0.03f;
        d.quadTo(farSmoothCtrlX, farSmoothCtrlY, farSmoothEndX, farSmoothEndY);

        float fillPt6X = innerBounds.centerX() - innerWidth * 0.035f;
        float fillPt6Y = innerBounds.centerY();
        CurveHelper.lineToScaledAlt(innerWidth, 0.08f, fillPt6Y, d, fillPt6X);

        float finalCurveCtrlX = innerBounds.centerX() - innerWidth * 0.09f;
        float finalCurveCtrlY = innerBounds.centerY() - innerWidth * 0.125f;
        float finalCurveEndX = innerBounds.centerX() - innerWidth * 0.1225f;
        float finalCurveEndY = innerBounds.centerY() - innerWidth * 0.08f;
        d.quadTo(finalCurveCtrlX, finalCurveCtrlY, finalCurveEndX, finalCurveEndY);

        canvas.drawPath(d, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);

        buildArcPath();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // The outline contour is still in the path when drawStemPath appends the inner shape,
        // whose x offsets stay within 0.305w of the centre, inside the 0.475w radius. Even-odd
        // fill then paints the area between them and leaves the inner shape unpainted.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawStemPath(canvas);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }


    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(13, 45);
    }

    /**
     * Appends one contour of lines and quadratic curves to the path without clearing it, then
     * draws the whole path with the current paint. The second half repeats the first with x and y
     * offsets negated, a near half-turn about the centre, using the Alt helpers where the first
     * half uses the plain ones.
     */
    public final void drawStemPath(Canvas canvas) {
        Path d2 = path;

        float startX = innerBounds.centerX() - innerWidth * 0.14f;
        float startY = innerBounds.centerY();
        PathOps.moveToScaledAlt(innerWidth, 0.12f, startY, d2, startX);

        float pt1X = innerBounds.centerX() - innerWidth * 0.295f;
        float pt1Y = innerBounds.centerY();
        CurveHelper.lineToScaled(innerWidth, 0.12f, pt1Y, d2, pt1X);

        float curve1CtrlX = innerBounds.centerX() - innerWidth * 0.305f;
        float curve1CtrlY = innerBounds.centerY() + innerWidth * 0.17f;
        float curve1EndX = innerBounds.centerX() - innerWidth * 0.255f;
        float curve1EndY = innerBounds.centerY() + innerWidth * 0.155f;
        // With innerWidth 200 this control sits 61 left of and 34 below the centre; its
        // counterpart in the second half sits 61 right of and 34 above it.
        d2.quadTo(curve1CtrlX, curve1CtrlY, curve1EndX, curve1EndY);

        float pt2X = innerBounds.centerX() - innerWidth * 0.12f;
        float pt2Y = innerBounds.centerY();
        CurveHelper.lineToScaled(innerWidth, 0.05f, pt2Y, d2, pt2X);

        float smoothCtrlX = innerBounds.centerX() - innerWidth * 0.085f;
        float smoothCtrlY = innerBounds.centerY() + innerWidth * 0.02f;
        float smoothEndX = innerBounds.centerX() - innerWidth * 0.05f;
        float smoothEndY = innerBounds.centerY() + innerWidth * 0.055f;
        d2.quadTo(smoothCtrlX, smoothCtrlY, smoothEndX, smoothEndY);

        float pt3X = innerBounds.centerX() + innerWidth * 0.04f;
        float pt3Y = innerBounds.centerY();
        CurveHelper.lineToScaled(innerWidth, 0.127f, pt3Y, d2, pt3X);

        float curve2CtrlX = innerBounds.centerX() + innerWidth * 0.1f;
        float curve2CtrlY = innerBounds.centerY() + innerWidth * 0.162f;
        float curve2EndX = innerBounds.centerX() + innerWidth * 0.14f;
        float curve2EndY = innerBounds.centerY() + innerWidth * 0.12f;
        d2.quadTo(curve2CtrlX, curve2CtrlY, curve2EndX, curve2EndY);

        float pt4X = innerBounds.centerX() + innerWidth * 0.29f;
        float pt4Y = innerBounds.centerY();
        CurveHelper.lineToScaledAlt(innerWidth, 0.12f, pt4Y, d2, pt4X);

        float curve3CtrlX = innerBounds.centerX() + innerWidth * 0.305f;
        float curve3CtrlY = innerBounds.centerY() - innerWidth * 0.17f;
        float curve3EndX = innerBounds.centerX() + innerWidth * 0.255f;
        float curve3EndY = innerBounds.centerY() - innerWidth * 0.155f;
        d2.quadTo(curve3CtrlX, curve3CtrlY, curve3EndX, curve3EndY);

        float pt5X = innerBounds.centerX() + innerWidth * 0.12f;
        float pt5Y = innerBounds.centerY();
        CurveHelper.lineToScaledAlt(innerWidth, 0.05f, pt5Y, d2, pt5X);

        float smoothCtrl2X = innerBounds.centerX() + innerWidth * 0.085f;
        float smoothCtrl2Y = innerBounds.centerY() - innerWidth * 0.02f;
        float smoothEnd2X = innerBounds.centerX() + innerWidth * 0.05f;
        float smoothEnd2Y = innerBounds.centerY() - innerWidth * 0.055f;
        d2.quadTo(smoothCtrl2X, smoothCtrl2Y, smoothEnd2X, smoothEnd2Y);

        float pt6X = innerBounds.centerX() - innerWidth * 0.04f;
        float pt6Y = innerBounds.centerY();
        CurveHelper.lineToScaledAlt(innerWidth, 0.127f, pt6Y, d2, pt6X);

        float finalCtrlX = innerBounds.centerX() - innerWidth * 0.1f;
        float finalCtrlY = innerBounds.centerY() - innerWidth * 0.162f;
        float finalEndX = innerBounds.centerX() - innerWidth * 0.14f;
        float finalEndY = innerBounds.centerY() - innerWidth * 0.12f;
        d2.quadTo(finalCtrlX, finalCtrlY, finalEndX, finalEndY);

        // Filling closes the contour implicitly, from the last end point, 28 left of and 24 above
        // the centre for innerWidth 200, back to the start.
        canvas.drawPath(d2, paint);
    }


    /**
     * Writes halfWidth = 0.475w into the shared field, resets the path and builds the closed
     * circle-and-tail contour without drawing it; any later reader of halfWidth sees the value
     * from the latest call.
     */
    public final void buildArcPath() {
        halfWidth = innerWidth * 0.475f;


        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        RectF arcRect = boundsY;
        float left = innerBounds.centerX() - halfWidth;
        // The circle is centred 0.013w above the bounds centre: with innerWidth 200 its radius is
        // 95 and its centre is 2.6 above the middle.
        float top = innerBounds.centerY() - innerWidth * 0.013f - halfWidth;
        float right = innerBounds.centerX() + halfWidth;
        float bottom = innerBounds.centerY() - innerWidth * 0.013f + halfWidth;
        arcRect.set(left, top, right, bottom);

        Path d2 = path;
        d2.reset();
        // The arc starts at 135°, lower left, and sweeps 332° clockwise to 467°, which is 107°,
        // just left of the bottom, leaving a 28° gap for the tail.
        d2.addArc(arcRect, 135f, 332f);

        float startX = innerBounds.left + innerWidth * 0.34f;
        float startY = innerBounds.bottom - innerWidth * 0.065f;
        // The tail curves run from the arc end down near the bottom edge and back up to left +
        // 0.165w, bottom - 0.175w; one control point, at bottom + 0.005w, lies just outside
        // innerBounds.
        d2.quadTo(startX, startY, innerBounds.left + innerWidth * 0.31f, innerBounds.bottom - innerWidth * 0.05f);

        CurveHelper.lineToScaledAlt(innerWidth, 0.019f, innerBounds.bottom, d2, innerBounds.left + innerWidth * 0.25f);

        d2.quadTo(
                innerBounds.left + innerWidth * 0.19f,
                innerBounds.bottom + innerWidth * 0.005f,
                innerBounds.left + innerWidth * 0.185f,
                innerBounds.bottom - innerWidth * 0.05f
        );

        d2.quadTo(
                innerBounds.left + innerWidth * 0.18f,
                innerBounds.bottom - innerWidth * 0.165f,
                innerBounds.left + innerWidth * 0.165f,
                innerBounds.bottom - innerWidth * 0.175f
        );

        // close() adds the straight edge from the tail's last point back to the arc's start at
        // 135°, where addArc began the contour.
        d2.close();
    }
}
