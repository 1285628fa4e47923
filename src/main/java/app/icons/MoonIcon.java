/*
 * Draws a layered icon from two paths, with every coordinate a fixed fraction of innerWidth offset
 * from innerBounds.left or innerBounds.top, so the picture scales with the view. drawMainShape
 * builds a larger three-contour figure filled with even-odd rules, and drawInnerDetail builds two
 * smaller contours near the left edge. drawForeground, drawOutline and drawLayerOne each call both
 * builders and differ only in the paint color or gradient shader set around those calls. Both
 * builders reset and reuse the inherited path and paint, and both write the same layout fields and
 * rectangles, so only the fill type and the values of the builder that ran last carry over between
 * them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class MoonIcon extends IconDrawView {
    /**
     * Centers and horizontal radius written by both builders while laying out their ellipses; each
     * call overwrites them, so they hold whatever the last builder stored.
     */
    float arcCenterX, arcCenterY, arcRadiusX, secondCenterX, secondCenterY;
    /**
     * Second reusable bounds rectangle, set in place by both builders; drawMainShape passes it to
     * arcTo for the half ellipse that forms the inner hole.
     */
    final RectF secondBounds = new RectF();

    public MoonIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);

    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes two fixed index values to the inherited setColorIndices; the canvas argument is
        // not read here.
        setColorIndices(31, 45);
    }


    @Override
    public final void drawForeground(Canvas canvas) {
        // drawMainShape sets colorHexAlt again itself, so this line matters for drawInnerDetail,
        // which runs first and so lies underneath the main shape.
        this.paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawInnerDetail(canvas);
        drawMainShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        this.paint.setStyle(Paint.Style.FILL);
        // Only drawInnerDetail is painted in colorHexExtra, because drawMainShape resets the color
        // to colorHexAlt before drawing, so the main figure keeps that color in this pass too.
        this.paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawInnerDetail(canvas);
        drawMainShape(canvas);
    }


    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = innerBounds;
        // The gradient runs vertically along x = center − 0.35·innerWidth across 0.4·innerWidth;
        // with innerBounds at (0, 0) and innerWidth 100 it goes from (15, 30) to (15, 70).
        float startX = rectF.centerX() - innerWidth * 0.35f;
        float startY = rectF.centerY() - innerWidth * 0.2f;
        float endX = rectF.centerX() - innerWidth * 0.35f;
        float endY = rectF.centerY() + innerWidth * 0.2f;
        initGradient(startX, startY, endX, endY, 0f, 1f);

        // Drawn before the gradient is attached below, so only drawInnerDetail receives the
        // gradient in this pass.
        drawMainShape(canvas);

        this.paint.setShader(gradient);
        drawInnerDetail(canvas);
        // Paint.reset clears shader, color and style and also turns anti-aliasing off, so
        // anti-aliasing is switched back on for later drawing.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    public final void drawMainShape(Canvas canvas) {
        float oX = innerBounds.left;
        float oY = innerBounds.top;

        // Outer ellipse: center (0.405, 0.5), horizontal radius 0.12 and vertical radius 0.065 in
        // innerWidth units, so its top edge lies at y 0.435, the same y as the outline's upper
        // straight runs.
        float centerY = 0.5f * innerWidth + oY;
        float centerX = 0.405f * innerWidth + oX;
        float px = 0.065f * innerWidth;
        float rX = 0.12f * innerWidth;
        this.arcCenterY = centerY;
        this.arcCenterX = centerX;
        this.halfWidth = px;
        this.arcRadiusX = rX;
        RectF arcRect = this.boundsCopy;
        arcRect.set(centerX - rX,
                centerY - px,
                centerX + rX,
                centerY + px
        );


        float llCenterY = 0.5f * innerWidth + oY;

        float llCenterX = 0.385f * innerWidth + oX;
        float llPx = 0.048f * innerWidth;
        float llRx = 0.08f * innerWidth;

        // These assignments overwrite the halfWidth and arcRadiusX values stored just above, so
        // after this method they hold the inner ellipse's 0.048 and 0.08 values.
        this.secondCenterY = llCenterY;
        this.secondCenterX = llCenterX;
        this.halfWidth = llPx;
        this.arcRadiusX = llRx;

        // Inner ellipse: center (0.385, 0.5), radii 0.08 by 0.048, spanning x 0.305 to 0.465 and y
        // 0.452 to 0.548 in innerWidth units.
        RectF llArcRect = this.secondBounds;
        llArcRect.set(
                llCenterX - llRx,
                llCenterY - llPx,
                llCenterX + llRx,
                llCenterY + llPx
        );


        paint.setColor(Color.parseColor("#" + colorHexAlt));
        path.reset();
        float res1;



        // First contour, the outer outline, starting at x 0.31 and running along y 0.435 on top
        // and 0.565 on the bottom, out to about x 0.99 before closing.
        res1 = innerBounds.left + innerWidth * 0.31f;
        PathOps.moveToScaled(innerWidth, 0.500f, innerBounds.top, path, res1);
        CurveHelper.lineToScaled(innerWidth, 0.450f, innerBounds.top, path, res1);
        path.quadTo(0.308f * innerWidth + innerBounds.left, 0.435f * innerWidth + innerBounds.top, 0.33f * innerWidth + innerBounds.left, 0.435f * innerWidth + innerBounds.top);
        CurveHelper.lineToScaled(innerWidth, 0.435f, innerBounds.top, path, 0.405f * innerWidth + innerBounds.left);

        // Start angle 270° is the top of arcRect, exactly where the previous line ended at (0.405,
        // 0.435), so arcTo adds no joining segment; sweeping 134° clockwise ends near (0.491,
        // 0.545), from which the next line runs to (0.6, 0.544).
        path.arcTo(arcRect, 270, 134);

        CurveHelper.lineToScaled(innerWidth, 0.544f, innerBounds.top, path, 0.6f * innerWidth + innerBounds.left);
        path.cubicTo(0.62f * innerWidth + innerBounds.left, 0.540f * innerWidth + innerBounds.top, 0.62f * innerWidth + innerBounds.left, 0.530f * innerWidth + innerBounds.top, 0.6f * innerWidth + innerBounds.left, 0.52f * innerWidth + innerBounds.top);
        path.cubicTo(0.5f * innerWidth + innerBounds.left, 0.480f * innerWidth + innerBounds.top, 0.51f * innerWidth + innerBounds.left, 0.450f * innerWidth + innerBounds.top, 0.57f * innerWidth + innerBounds.left, 0.435f * innerWidth + innerBounds.top);
        CurveHelper.lineToScaled(innerWidth, 0.435f, innerBounds.top, path, 0.725f * innerWidth + innerBounds.left);
        path.quadTo(0.745f * innerWidth + innerBounds.left, 0.435f * innerWidth + innerBounds.top, 0.745f * innerWidth + innerBounds.left, 0.455f * innerWidth + innerBounds.top);
        CurveHelper.lineToScaled(innerWidth, 0.470f, innerBounds.top, path, 0.745f * innerWidth + innerBounds.left);
        CurveHelper.lineToScaled(innerWidth, 0.470f, innerBounds.top, path, 0.855f * innerWidth + innerBounds.left);
        CurveHelper.lineToScaled(innerWidth, 0.545f, innerBounds.top, path, 0.908f * innerWidth + innerBounds.left);
        CurveHelper.lineToScaled(innerWidth, 0.470f, innerBounds.top, path, 0.965f * innerWidth + innerBounds.left);
        CurveHelper.lineToScaled(innerWidth, 0.470f, innerBounds.top, path, 0.992f * innerWidth + innerBounds.left);
        CurveHelper.lineToScaled(innerWidth, 0.565f, innerBounds.top, path, 0.92f * innerWidth + innerBounds.left);
        CurveHelper.lineToScaled(innerWidth, 0.565f, innerBounds.top, path, 0.74f * innerWidth + innerBounds.left);
        path.quadTo(0.683f * innerWidth + innerBounds.left, 0.57f * innerWidth + innerBounds.top, 0.689f * innerWidth + innerBounds.left, 0.52f * innerWidth + innerBounds.top);
        CurveHelper.lineToScaled(innerWidth, 0.453f, innerBounds.top, path, 0.69f * innerWidth + innerBounds.left);
        CurveHelper.lineToScaled(innerWidth, 0.453f, innerBounds.top, path, 0.61f * innerWidth + innerBounds.left);
        path.cubicTo(
                0.58f * innerWidth + innerBounds.left,
                0.46f * innerWidth + innerBounds.top,
                0.59f * innerWidth + innerBounds.left,
                0.475f * innerWidth + innerBounds.top,
                0.61f * innerWidth + innerBounds.left,
                0.48f * innerWidth + innerBounds.top
        );
        path.cubicTo(
                0.65f * innerWidth + innerBounds.left,
                0.50f * innerWidth + innerBounds.top,
                0.725f * innerWidth + innerBounds.left,
                0.535f * innerWidth + innerBounds.top,
                0.635f * innerWidth + innerBounds.left,
                0.564f * innerWidth + innerBounds.top
        );
        CurveHelper.lineToScaled(innerWidth, 0.565f, innerBounds.top, path, 0.33f * innerWidth + innerBounds.left);
        path.quadTo(0.308f * innerWidth + innerBounds.left, 0.565f * innerWidth + innerBounds.top, 0.31f * innerWidth + innerBounds.left, 0.55f * innerWidth + innerBounds.top);
        path.close();

        // Second contour, a small closed four-sided patch from x 0.745 to 0.85 between y 0.485 and
        // 0.545.
        res1 = innerBounds.left + innerWidth * 0.745f;
        PathOps.moveToScaled(innerWidth, 0.485f, innerBounds.top, path, res1);
        CurveHelper.lineToScaled(innerWidth, 0.485f, innerBounds.top, path, 0.805f * innerWidth + innerBounds.left);
        CurveHelper.lineToScaled(innerWidth, 0.545f, innerBounds.top, path, 0.85f * innerWidth + innerBounds.left);
        CurveHelper.lineToScaled(innerWidth, 0.545f, innerBounds.top, path, 0.77f * innerWidth + innerBounds.left);
        path.quadTo(0.745f * innerWidth + innerBounds.left, 0.550f * innerWidth + innerBounds.top, 0.745f * innerWidth + innerBounds.left, 0.530f * innerWidth + innerBounds.top);
        path.close();


        res1 = innerBounds.left + innerWidth * 0.365f;

        // Third contour: a line from (0.365, 0.452) to the inner ellipse's top, a 180° clockwise
        // sweep down its right side to (0.385, 0.548), then a point back at x 0.365, giving a D
        // shape.
        PathOps.moveToScaled(innerWidth, 0.452f, innerBounds.top, path, res1);
        path.arcTo(llArcRect, 270, 180);
        PathHelper.pointScaled(innerWidth, 0.548f, innerBounds.top, path, res1);

        // Under EVEN_ODD, any area of the D that also lies inside the first contour is covered
        // twice and stays unfilled, so it shows as a hole; Path.reset keeps the fill type, so
        // later builds on this same path inherit EVEN_ODD.
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);
    }

    public final void drawInnerDetail(Canvas canvas) {
        RectF rectF = this.innerBounds;
        float startX = rectF.left;
        float startY = rectF.top;

        // Sets boundsCopy to a circle of radius 0.022 at (0.04, 0.41) and secondBounds to the same
        // size at (0.2, 0.41) in innerWidth units; the arcs in drawMainShape do not depend on
        // these values because it sets both rects again before using them.
        float centerY = 0.41f * innerWidth + startY;
        float centerX = 0.04f * innerWidth + startX;
        float px = 0.022f * innerWidth;
        float rX = 0.2f * innerWidth;

        this.arcCenterY = centerY;
        this.secondCenterY = 0.59f * innerWidth + startY;
        this.arcCenterX = centerX;
        this.halfWidth = px;
        this.secondCenterX = rX + startX;

        RectF arcRect = this.boundsCopy;
        arcRect.set(centerX - px,
                centerY - px,
                centerX + px,
                centerY + px
        );

        arcRect = this.secondBounds;
        arcRect.set(this.secondCenterX - px,
                this.arcCenterY - px,
                this.secondCenterX + px,
                this.arcCenterY + px
        );


        float oX = startX;
        float oY = startY;
        path.reset();
        // First contour: its final curve ends at the start point (0.005, 0.53), so close adds no
        // visible segment.
        PathOps.moveToScaled(innerWidth, 0.530f, innerBounds.top, path, 0.005f * innerWidth + oX);
        path.cubicTo(0.035f * innerWidth + oX, 0.470f * innerWidth + oY, 0.110f * innerWidth + oX, 0.350f * innerWidth + oY, 0.132f * innerWidth + oX, 0.405f * innerWidth + oY);
        CurveHelper.lineToScaled(innerWidth, 0.480f, innerBounds.top, path, 0.11f * innerWidth + oX);
        path.quadTo(0.17f * innerWidth + oX, 0.390f * innerWidth + oY, 0.188f * innerWidth + oX, 0.388f * innerWidth + oY);
        path.quadTo(0.20f * innerWidth + oX, 0.380f * innerWidth + oY, 0.215f * innerWidth + oX, 0.400f * innerWidth + oY);
        path.quadTo(0.180f * innerWidth + oX, 0.500f * innerWidth + oY, 0.163f * innerWidth + oX, 0.575f * innerWidth + oY);
        path.quadTo(0.13f * innerWidth + oX, 0.565f * innerWidth + oY, 1 * innerWidth * 0.14f + oX, 0.555f * innerWidth + oY);
        path.quadTo(0.150f * innerWidth + oX, 0.480f * innerWidth + oY, 0.190f * innerWidth + oX, 0.400f * innerWidth + oY);
        path.quadTo(0.140f * innerWidth + oX, 0.460f * innerWidth + oY, 0.105f * innerWidth + oX, 0.520f * innerWidth + oY);
        path.quadTo(0.090f * innerWidth + oX, 0.515f * innerWidth + oY, 0.08f * innerWidth + oX, 0.503f * innerWidth + oY);
        path.quadTo(0.09f * innerWidth + oX, 0.45f * innerWidth + oY, 0.105f * innerWidth + oX, 0.41f * innerWidth + oY);
        path.quadTo(0.060f * innerWidth + oX, 0.470f * innerWidth + oY, 0.03f * innerWidth + oX, 0.543f * innerWidth + oY);
        path.quadTo(0.015f * innerWidth + oX, 0.540f * innerWidth + oY, 0.005f * innerWidth + oX, 0.530f * innerWidth + oY);
        path.close();


        // Second contour, spanning x 0.184 to 0.3 and y 0.44 to 0.6; its last curve returns to the
        // start (0.225, 0.44), and with no close call, filling closes it implicitly.
        PathOps.moveToScaled(innerWidth, 0.440f, innerBounds.top, path, 0.225f * innerWidth + oX);
        path.quadTo(0.235f * innerWidth + oX, 0.440f * innerWidth + oY, 0.248f * innerWidth + oX, 0.450f * innerWidth + oY);
        path.quadTo(0.217f * innerWidth + oX, 0.490f * innerWidth + oY, 0.210f * innerWidth + oX, 0.530f * innerWidth + oY);
        path.quadTo(0.247f * innerWidth + oX, 0.490f * innerWidth + oY, 0.284f * innerWidth + oX, 0.440f * innerWidth + oY);
        path.quadTo(0.290f * innerWidth + oX, 0.440f * innerWidth + oY, 0.300f * innerWidth + oX, 0.450f * innerWidth + oY);
        path.quadTo(0.260f * innerWidth + oX, 0.520f * innerWidth + oY, 0.245f * innerWidth + oX, 0.600f * innerWidth + oY);
        path.quadTo(0.240f * innerWidth + oX, 0.600f * innerWidth + oY, 0.225f * innerWidth + oX, 0.590f * innerWidth + oY);
        path.quadTo(0.236f * innerWidth + oX, 0.520f * innerWidth + oY, 0.260f * innerWidth + oX, 0.487f * innerWidth + oY);
        path.quadTo(0.236f * innerWidth + oX, 0.520f * innerWidth + oY, 0.220f * innerWidth + oX, 0.540f * innerWidth + oY);
        path.quadTo(0.200f * innerWidth + oX, 0.550f * innerWidth + oY, 0.184f * innerWidth + oX, 0.520f * innerWidth + oY);
        path.quadTo(0.190f * innerWidth + oX, 0.490f * innerWidth + oY, 0.225f * innerWidth + oX, 0.440f * innerWidth + oY);

        // Drawn with whatever color, shader and style the caller left on paint, and with the fill
        // type the path already carries.
        canvas.drawPath(path, paint);

    }
}
