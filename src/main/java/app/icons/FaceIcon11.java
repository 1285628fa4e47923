/*
 * Draws a round icon on a canvas in three variants that share IconDrawView's paint and path.
 * drawLayerOne fills a disc and then paints the features with a gradient. drawOutline draws a
 * circle plus feature strokes in a second color. drawForeground fills the disc with the features
 * cut out by even-odd filling. drawLeftCurves and drawRightCurves only append contours to the
 * shared path, so each caller resets the path and draws it itself. Every coordinate is a fraction
 * of innerWidth offset from innerBounds, so the drawing scales with the view.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Icon drawn as a circle with features made of lines and quadratic curves.
 */
public final class FaceIcon11 extends IconDrawView
{
    public FaceIcon11(Context context, IconConfig config)
    {
        super(context, config);
    }

    /**
     * Appends one closed outline to the shared path without resetting or drawing it. The last
     * quadTo ends at the start point (left + 0.42w, top + 0.225w), so the shape closes without
     * close(). With innerWidth 200 and bounds.left 0, the first x is 84. As in the quadTo calls,
     * the y side of each helper call is given as bounds.top plus a fraction of innerWidth.
     */
    public final void drawLeftCurves()
    {
        final RectF bounds = this.innerBounds;

        PathOps.moveToBelow(this.innerWidth, 0.225f, bounds.top, path, bounds.left + (this.innerWidth * 0.42f));
        CurveHelper.lineToBelow(this.innerWidth, 0.435f, bounds.top, path, bounds.left + (this.innerWidth * 0.32f));
        CurveHelper.lineToBelow(this.innerWidth, 0.435f, bounds.top, path, bounds.left + (this.innerWidth * 0.215f));
        // Rounds the corner between two straight runs. The control point sits slightly outside
        // them, at left + 0.165w.
        path.quadTo(
            bounds.left + (this.innerWidth * 0.165f), bounds.top + (this.innerWidth * 0.46f),
            bounds.left + (this.innerWidth * 0.205f), bounds.top + (this.innerWidth * 0.5f));
        CurveHelper.lineToBelow(this.innerWidth, 0.504f, bounds.top, path, bounds.left + (this.innerWidth * 0.285f));
        CurveHelper.lineToBelow(this.innerWidth, 0.655f, bounds.top, path, bounds.left + (this.innerWidth * 0.215f));
        path.quadTo(
            bounds.left + (this.innerWidth * 0.225f), bounds.top + (this.innerWidth * 0.71f),
            bounds.left + (this.innerWidth * 0.275f), bounds.top + (this.innerWidth * 0.675f));
        CurveHelper.lineToBelow(this.innerWidth, 0.504f, bounds.top, path, bounds.left + (this.innerWidth * 0.355f));
        CurveHelper.lineToBelow(this.innerWidth, 0.504f, bounds.top, path, bounds.left + (this.innerWidth * 0.505f));
        CurveHelper.lineToBelow(this.innerWidth, 0.75f, bounds.top, path, bounds.left + (this.innerWidth * 0.385f));
        path.quadTo(
            bounds.left + (this.innerWidth * 0.395f), bounds.top + (this.innerWidth * 0.81f),
            bounds.left + (this.innerWidth * 0.445f), bounds.top + (this.innerWidth * 0.77f));
        CurveHelper.lineToBelow(this.innerWidth, 0.25f, bounds.top, path, bounds.left + (this.innerWidth * 0.69f));
        path.quadTo(
            bounds.left + (this.innerWidth * 0.69f), bounds.top + (this.innerWidth * 0.19f),
            bounds.left + (this.innerWidth * 0.635f), bounds.top + (this.innerWidth * 0.22f));
        CurveHelper.lineToBelow(this.innerWidth, 0.435f, bounds.top, path, bounds.left + (this.innerWidth * 0.535f));
        CurveHelper.lineToBelow(this.innerWidth, 0.435f, bounds.top, path, bounds.left + (this.innerWidth * 0.395f));
        CurveHelper.lineToBelow(this.innerWidth, 0.245f, bounds.top, path, bounds.left + (this.innerWidth * 0.48f));
        path.quadTo(
            bounds.left + (this.innerWidth * 0.475f), bounds.top + (this.innerWidth * 0.185f),
            bounds.left + (this.innerWidth * 0.42f), bounds.top + (this.innerWidth * 0.225f));
    }

    /**
     * Appends a second closed outline whose x values are measured leftward from bounds.right. With
     * innerWidth 200 and bounds.right 200, the start x is 200 − 60.4 = 139.6. It begins and ends
     * at (right − 0.302w, top + 0.45w). It neither resets nor draws the path, so its contour joins
     * whatever the path already holds.
     */
    public final void drawRightCurves()
    {
        final RectF bounds = this.innerBounds;

        PathOps.moveToBelow(this.innerWidth, 0.45f, bounds.top, path, bounds.right - (this.innerWidth * 0.302f));
        CurveHelper.lineToBelow(this.innerWidth, 0.6f, bounds.top, path, bounds.right - (this.innerWidth * 0.372f));
        // Four chained quadTo calls trace the rounded lower part. Each starts where the previous
        // one ended.
        path.quadTo(
            bounds.right - (this.innerWidth * 0.405f), bounds.top + (this.innerWidth * 0.69f),
            bounds.right - (this.innerWidth * 0.32f), bounds.top + (this.innerWidth * 0.7f));
        path.quadTo(
            bounds.right - (this.innerWidth * 0.25f), bounds.top + (this.innerWidth * 0.69f),
            bounds.right - (this.innerWidth * 0.185f), bounds.top + (this.innerWidth * 0.62f));
        path.quadTo(
            bounds.right - (this.innerWidth * 0.16f), bounds.top + (this.innerWidth * 0.57f),
            bounds.right - (this.innerWidth * 0.225f), bounds.top + (this.innerWidth * 0.58f));
        path.quadTo(
            bounds.right - (this.innerWidth * 0.34f), bounds.top + (this.innerWidth * 0.675f),
            bounds.right - (this.innerWidth * 0.293f), bounds.top + (this.innerWidth * 0.58f));
        CurveHelper.lineToBelow(this.innerWidth, 0.48f, bounds.top, path, bounds.right - (this.innerWidth * 0.245f));
        path.quadTo(
            bounds.right - (this.innerWidth * 0.25f), bounds.top + (this.innerWidth * 0.41f),
            bounds.right - (this.innerWidth * 0.302f), bounds.top + (this.innerWidth * 0.45f));
    }

    @Override
    public final void drawLayerOne(Canvas canvas)
    {
        final RectF bounds = this.innerBounds;

        // draw gradient background
        final float startX = bounds.centerX() - this.innerWidth * 0.02f;
        // The gradient runs between two points offset from the center. With innerWidth 200 it goes
        // from center + (−4, −30) to center + (20, 40).
        final float startY = bounds.centerY() - this.innerWidth * 0.15f;
        final float endX = bounds.centerX() + this.innerWidth * 0.1f;
        final float endY = bounds.centerY() + this.innerWidth * 0.2f;

        initGradient(startX, startY, endX, endY, 0.0f, 1.0f);

        // The disc is filled with colorHexAlt before the gradient shader is set. originX and
        // centerY are stored in fields because the feature dot below is placed from them.
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        path.reset();
        // A radius of 0.49w gives 98 for innerWidth 200, slightly inside the 0.5w circle drawn by
        // drawOutline.
        path.addCircle(this.originX, this.centerY, this.innerWidth * 0.49f, Path.Direction.CW);

        canvas.drawPath(path, paint);
        // draw the features with the gradient
        paint.setShader(this.gradient);
        // The reset drops the disc, so only the features get the gradient. Each curve group is
        // drawn separately, so the two outlines are never filled as one even-odd path here.
        // Nothing in this method clears the shader afterward.
        path.reset();

        drawLeftCurves();
        canvas.drawPath(path, paint);
        path.reset();
        drawRightCurves();
        canvas.drawPath(path, paint);
        path.reset();
        // Dot centered at (+0.265w, −0.12w) from the center with radius 0.035w. With innerWidth
        // 200 that is (+53, −24) with radius 7.
        path.addCircle(this.originX + this.innerWidth * 0.265f,
                       this.centerY - this.innerWidth * 0.12f,
                       this.innerWidth * 0.035f, Path.Direction.CW);

        PathRenderer.drawPath(canvas, path, paint, true);
    }

    /**
     * Draws the outline variant. The paint's style is never set here, so the circle and strokes
     * use whatever style the paint already has.
     */
    @Override
    public final void drawOutline(Canvas canvas)
    {
        // outer circle
        // Rounded caps also apply to the feature strokes drawn below, since the paint is not
        // changed back.
        StringBuilder builder = PathHelper.setStrokeCapAndStartColor(paint, Paint.Cap.ROUND, "#");
        DrawHelpers.setPaintColor(builder, this.colorHexAlt, paint);
        RectF bounds = this.innerBounds;
        // The circle uses the full 0.5w radius, for example 100 for innerWidth 200.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), this.innerWidth * 0.5f, paint);
        // features in the secondary color
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
        float centerX;
        path.reset();

        // First feature stroke. Each drawPathAndGetCenterX return value becomes the base x for the
        // start of the next stroke, so a change in that helper shifts every later stroke.
        PathOps.moveToAbove(this.innerWidth, 0.28f, bounds.centerY(), path, bounds.centerX() - this.innerWidth * 0.04f);
        CurveHelper.lineToBelow(this.innerWidth, 0.18f, bounds.centerY(), path, bounds.centerX() - this.innerWidth * 0.26f);

        centerX = PathHelper.drawPathAndGetCenterX(canvas, path, paint, bounds);

        PathOps.moveToAbove(this.innerWidth, 0.28f, bounds.centerY(), path, centerX + this.innerWidth * 0.17f);
        CurveHelper.lineToBelow(this.innerWidth, 0.265f, bounds.centerY(), path, bounds.centerX() - this.innerWidth * 0.09f);

        centerX = PathHelper.drawPathAndGetCenterX(canvas, path, paint, bounds);

        PathOps.moveToAbove(this.innerWidth, 0.04f, bounds.centerY(), path, centerX + this.innerWidth * 0.05f);
        CurveHelper.lineToAbove(this.innerWidth, 0.04f, bounds.centerY(), path, bounds.centerX() - this.innerWidth * 0.31f);

        centerX = PathHelper.drawPathAndGetCenterX(canvas, path, paint, bounds);

        // The last stroke starts from the returned x and ends in a curve out to (cx + 0.3w, cy +
        // 0.085w).
        PathOps.moveToAbove(this.innerWidth, 0.07f, bounds.centerY(), path, centerX + this.innerWidth * 0.235f);
        CurveHelper.lineToBelow(this.innerWidth, 0.1f, bounds.centerY(), path, bounds.centerX() + this.innerWidth * 0.155f);
        path.quadTo(
            bounds.centerX() + this.innerWidth * 0.125f,
            bounds.centerY() + this.innerWidth * 0.21f,
            bounds.centerX() + this.innerWidth * 0.3f,
            bounds.centerY() + this.innerWidth * 0.085f);

        // After this stroke is drawn, the paint color is set back to colorHexAlt for the dot
        // below.
        PathHelper.drawPathAndSetColor(canvas, path, paint, "#", this.colorHexAlt);

        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // This dot differs from the other variants: (+0.265w, −0.13w) with radius 0.03w. With
        // innerWidth 200 that is (+53, −26) with radius 6.
        path.addCircle(bounds.centerX() + this.innerWidth * 0.265f,
                       bounds.centerY() - this.innerWidth * 0.13f,
                       this.innerWidth * 0.03f, Path.Direction.CW);

        canvas.drawPath(path, paint);
    }

    /**
     * Draws the foreground: a stroked ring, then one filled path holding the disc, both outlines
     * and the dot.
     */
    @Override
    public final void drawForeground(Canvas canvas)
    {
        final RectF bounds = this.innerBounds;
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();

        // outline ring
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.addCircle(this.originX, this.centerY, this.innerWidth * 0.49f, Path.Direction.CW);

        // The path is not reset after this draw, so the ring circle stays in it and becomes the
        // outer contour of the filled shape.
        canvas.drawPath(path, paint);
        // filled features
        paint.setStyle(Paint.Style.FILL);
        drawLeftCurves();
        drawRightCurves();
        path.addCircle(this.originX + this.innerWidth * 0.265f,
                       this.centerY - this.innerWidth * 0.12f,
                       this.innerWidth * 0.035f, Path.Direction.CW);

        // With even-odd filling, points inside both the disc and a feature contour are left
        // unfilled, so the features and the dot show as holes. Android's Path.reset() keeps the
        // fill type, so later resets of this path keep EVEN_ODD.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        // The superclass draws first, then drawIcon paints this icon on top.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas)
    {
        // The canvas argument is unused; only the fixed index pair is passed on.
        setColorIndices(34, 90);
    }
}
