/*
 * Draws a round icon of radius 0.47·innerWidth around the center of innerBounds, holding a
 * five-sided center mark and lines that link the mark's corners to the rim. drawCenterMark builds
 * the pentagon with corners at (cx, 0.305), (cx ± 0.18, 0.445), (cx + 0.11, 0.665) and (cx −
 * 0.115, 0.665), with y given as fractions of innerWidth. drawRaySymbol reuses those same corners,
 * so its stroked lines also trace the mark's edges. drawLayerOne fills the disc and mark with a
 * gradient before stroking the rays, while drawOutline and drawForeground stroke the rays and then
 * draw the mark.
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

public final class SunIcon3 extends IconDrawView {

    public SunIcon3(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = innerBounds;
        float startX = rectF.centerX();
        // The gradient runs straight down the center line from the mark's top corner (0.305) to
        // its bottom edge (0.665); with top 0 and innerWidth 100 that is y 30.5 to 66.5.
        float startY = rectF.top + innerWidth * 0.305f;
        float endX = rectF.centerX();
        float endY = rectF.top + innerWidth * 0.665f;

        initGradient(startX, startY, endX, endY, 0.3f, 1f);


        this.paint.setShader(gradient);

        // FILL_AND_STROKE with the paint's current stroke width widens the disc by half that width
        // beyond 0.47·innerWidth.
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), this.innerWidth * 0.47f, this.paint);
        drawCenterMark(canvas);
        // reset drops the gradient, so the rays below are drawn in plain colorHexAlt;
        // anti-aliasing has to be turned back on after it.
        this.paint.reset();
        this.paint.setAntiAlias(true);

        this.paint.setColor(Color.parseColor("#" + colorHexAlt));

        this.paint.setStyle(Paint.Style.STROKE);
        // Stroke width 0.03·innerWidth, for example 3 px at innerWidth 100; all three passes use
        // this same value.
        this.paint.setStrokeWidth(innerWidth * 0.03f);
        drawRaySymbol(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + colorHexAlt));
        // Round caps shape the open ends of the ray polylines; the style is still STROKE when
        // drawCenterMark runs, so in this pass the mark is stroked in colorHexExtra, not filled.
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStyle(Paint.Style.STROKE);

        this.paint.setStrokeWidth(innerWidth * 0.03f);
        drawRaySymbol(canvas);

        this.paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawCenterMark(canvas);
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }


    @Override
    public final void drawForeground(Canvas canvas) {
        // No color is set in this pass, so the rays and mark use the paint's current color; the
        // style switches to FILL only for the center mark.
        this.paint.setStyle(Paint.Style.STROKE);

        this.paint.setStrokeWidth(innerWidth * 0.03f);
        drawRaySymbol(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        drawCenterMark(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }

    public final void drawRaySymbol(Canvas canvas) {
        path.reset();
        RectF rectF = this.innerBounds;
        // The rim circle goes into the same path, so a stroke of the path outlines the disc along
        // with the rays.
        path.addCircle(rectF.centerX(),
                rectF.centerY(),
                this.innerWidth * 0.47f,
                Path.Direction.CW
        );

        float centerXPosition = rectF.centerX();
        // The first two polylines start near the top rim, meet at (cx, 0.145), drop to the mark's
        // top corner and run out along its upper edges before turning back up.
        PathOps.moveToScaled(innerWidth, 0.070f, innerBounds.top, path, centerXPosition - innerWidth * 0.17f);
        CurveHelper.lineToScaled(innerWidth, 0.145f, innerBounds.top, path, centerXPosition);
        CurveHelper.lineToScaled(innerWidth, 0.305f, innerBounds.top, path, centerXPosition);
        CurveHelper.lineToScaled(innerWidth, 0.445f, innerBounds.top, path, centerXPosition - innerWidth * 0.180f);
        CurveHelper.lineToScaled(innerWidth, 0.400f, innerBounds.top, path, centerXPosition - innerWidth * 0.34f);
        CurveHelper.lineToScaled(innerWidth, 0.200f, innerBounds.top, path, centerXPosition - innerWidth * 0.35f);
        PathOps.moveToScaled(innerWidth, 0.075f, innerBounds.top, path, centerXPosition + innerWidth * 0.180f);
        CurveHelper.lineToScaled(innerWidth, 0.145f, innerBounds.top, path, centerXPosition);
        CurveHelper.lineToScaled(innerWidth, 0.305f, innerBounds.top, path, centerXPosition);
        CurveHelper.lineToScaled(innerWidth, 0.445f, innerBounds.top, path, centerXPosition + innerWidth * 0.180f);
        CurveHelper.lineToScaled(innerWidth, 0.370f, innerBounds.top, path, centerXPosition + innerWidth * 0.330f);
        CurveHelper.lineToScaled(innerWidth, 0.18f, innerBounds.top, path, centerXPosition + innerWidth * 0.335f);

        // Side polylines: each starts near the rim at x = cx ± 0.46 and passes through one upper
        // and one lower corner of the mark before turning outward again.
        PathOps.moveToScaled(innerWidth, 0.530f, innerBounds.top, path, centerXPosition - innerWidth * 0.46f);
        CurveHelper.lineToScaled(innerWidth, 0.400f, innerBounds.top, path, centerXPosition - innerWidth * 0.34f);
        CurveHelper.lineToScaled(innerWidth, 0.445f, innerBounds.top, path, centerXPosition - innerWidth * 0.180f);
        CurveHelper.lineToScaled(innerWidth, 0.665f, innerBounds.top, path, centerXPosition - innerWidth * 0.115f);
        CurveHelper.lineToScaled(innerWidth, 0.793f, innerBounds.top, path, centerXPosition - innerWidth * 0.198f);
        CurveHelper.lineToScaled(innerWidth, 0.750f, innerBounds.top, path, centerXPosition - innerWidth * 0.39f);
        PathOps.moveToScaled(innerWidth, 0.500f, innerBounds.top, path, centerXPosition + innerWidth * 0.460f);
        CurveHelper.lineToScaled(innerWidth, 0.370f, innerBounds.top, path, centerXPosition + innerWidth * 0.330f);
        CurveHelper.lineToScaled(innerWidth, 0.445f, innerBounds.top, path, centerXPosition + innerWidth * 0.180f);
        CurveHelper.lineToScaled(innerWidth, 0.665f, innerBounds.top, path, centerXPosition + innerWidth * 0.110f);
        CurveHelper.lineToScaled(innerWidth, 0.773f, innerBounds.top, path, centerXPosition + innerWidth * 0.220f);
        CurveHelper.lineToScaled(innerWidth, 0.730f, innerBounds.top, path, centerXPosition + innerWidth * 0.41f);

        // Bottom polyline: it rises from near the lower rim through (cx − 0.198, 0.793), runs
        // along the mark's bottom edge at 0.665, and goes back out through (cx + 0.22, 0.773).
        PathOps.moveToScaled(innerWidth, 0.960f, innerBounds.top, path, centerXPosition - innerWidth * 0.100f);
        CurveHelper.lineToScaled(innerWidth, 0.793f, innerBounds.top, path, centerXPosition - innerWidth * 0.198f);
        CurveHelper.lineToScaled(innerWidth, 0.665f, innerBounds.top, path, centerXPosition - innerWidth * 0.115f);
        CurveHelper.lineToScaled(innerWidth, 0.665f, innerBounds.top, path, centerXPosition + innerWidth * 0.110f);
        CurveHelper.lineToScaled(innerWidth, 0.773f, innerBounds.top, path, centerXPosition + innerWidth * 0.220f);
        CurveHelper.lineToScaled(innerWidth, 0.955f, innerBounds.top, path, centerXPosition + innerWidth * 0.120f);


        canvas.drawPath(path, paint);
    }

    public final void drawCenterMark(Canvas canvas) {
        path.reset();
        RectF rectF = this.innerBounds;


        float centerXPosition = rectF.centerX();

        // Corners are visited clockwise from the top, and filling closes the contour back to the
        // top corner implicitly.
        PathOps.moveToScaled(innerWidth, 0.305f, innerBounds.top, path, centerXPosition);
        CurveHelper.lineToScaled(innerWidth, 0.445f, innerBounds.top, path, centerXPosition + innerWidth * 0.180f);

        CurveHelper.lineToScaled(innerWidth, 0.665f, innerBounds.top, path, centerXPosition + innerWidth * 0.110f);

        CurveHelper.lineToScaled(innerWidth, 0.665f, innerBounds.top, path, centerXPosition - innerWidth * 0.115f);
        PathHelper.pointScaled(innerWidth, 0.445f, innerBounds.top, path, centerXPosition - innerWidth * 0.180f);


        canvas.drawPath(path, paint);
    }
}
