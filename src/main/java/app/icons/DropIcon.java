/*
 * Draws a figure made of two closed shapes, a wide left half and a narrow right half. Each is
 * traced as a Path of lines and quadratic curves whose points are fractions of halfWidth around
 * the centre of innerBounds. drawLeftHalf computes originX, centerY and halfWidth into fields, and
 * drawRightHalf only reads them, so the left half must be drawn first. drawForeground and
 * drawLayerOne both keep that order. drawOutline builds a separate two-part outline in two colours
 * through the PathOps, CurveHelper and PathRenderer helpers, and the shared path field is reset
 * before each new shape.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class DropIcon extends IconDrawView {

    public DropIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The centre and scale fields are also set here, so drawOutline does not depend on
        // drawLeftHalf having run.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        RectF inner = innerBounds;
        originX = inner.centerX();
        centerY = inner.centerY();
        // Every offset below is a fraction of half the inner width. With innerWidth 100, halfWidth
        // is 50, and 0.575f lands 28.75 px right of originX.
        halfWidth = innerWidth * 0.5f;

        path.reset();

        PathOps.moveToAbove(halfWidth, 0.275f, centerY, path, originX + halfWidth * 0.575f);
        CurveHelper.lineToRatio(halfWidth, 0.325f, centerY, path, originX + halfWidth * 0.575f);
        CurveHelper.lineToRatio(halfWidth, 0.53f, centerY, path, originX + halfWidth * 0.85f);

        // The curve pulls toward the right edge before ending at 0.985 of halfWidth. With
        // halfWidth 50, the control point is (originX+50, centerY+32.5) and the end is
        // (originX+49.25, centerY+22.5).
        path.quadTo(originX + halfWidth, centerY + halfWidth * 0.65f, originX + halfWidth * 0.985f, centerY + halfWidth * 0.45f);
        CurveHelper.lineToRatioAlt(halfWidth, 0.475f, centerY, path, originX + halfWidth * 0.985f);
        path.quadTo(originX + halfWidth * 0.975f, centerY - halfWidth * 0.675f, originX + halfWidth * 0.8f, centerY - halfWidth * 0.48f);

        // The first contour goes to PathRenderer.strokePath, and that result goes to fillPath with
        // colorHexAlt. The calls that follow add the left-hand shape to the same path object.
        PathRenderer.fillPath(PathRenderer.strokePath(path, canvas, path, paint, "#"), colorHexAlt, paint, path);

        PathOps.moveToAbove(halfWidth, 0.475f, centerY, path, originX - halfWidth * 0.9875f);
        CurveHelper.lineToRatio(halfWidth, 0.325f, centerY, path, originX - halfWidth * 0.9875f);

        // Measured in halfWidth units from the centre, the quadTo end points of this shape run
        // from the lower left (-0.75, +0.505) through (0.375, +0.35) and (0.15, -0.575), then back
        // to (-0.9875, -0.475).
        path.quadTo(originX - halfWidth * 0.975f, centerY + halfWidth * 0.525f, originX - halfWidth * 0.75f, centerY + halfWidth * 0.505f);
        CurveHelper.lineToRatio(halfWidth, 0.505f, centerY, path, originX + halfWidth * 0.25f);

        path.quadTo(originX + halfWidth * 0.405f, centerY + halfWidth * 0.515f, originX + halfWidth * 0.375f, centerY + halfWidth * 0.35f);
        CurveHelper.lineToRatioAlt(halfWidth, 0.425f, centerY, path, originX + halfWidth * 0.375f);

        path.quadTo(originX + halfWidth * 0.325f, centerY - halfWidth * 0.595f, originX + halfWidth * 0.15f, centerY - halfWidth * 0.575f);
        CurveHelper.lineToRatioAlt(halfWidth, 0.575f, centerY, path, originX - halfWidth * 0.9f);

        path.quadTo(originX - halfWidth * 0.988f, centerY - halfWidth * 0.575f, originX - halfWidth * 0.9875f, centerY - halfWidth * 0.475f);

        PathRenderer.drawCap(canvas, path, paint, true);

    }

    @Override
    public void setColorForIP13(Canvas canvas){

        this.setColorIndices(34, 270);

    }

    @Override
    public final void drawForeground(Canvas canvas){

        // Order matters here: drawLeftHalf sets originX, centerY and halfWidth, and drawRightHalf
        // reads them.
        drawLeftHalf(canvas);
        drawRightHalf(canvas);


    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        // init gradient
        RectF inner = innerBounds;
        // This gradient is vertical, with the same x at both ends. It runs from a quarter of
        // innerWidth above the centre to a quarter below, for example cy-25 to cy+25 when
        // innerWidth is 100.
        initGradient(
                inner.centerX(),
                inner.centerY() - innerWidth * 0.25f,
                inner.centerX(),
                inner.centerY() + innerWidth * 0.25f,
                0.0f, 1.0f
        );

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        // left half
        drawLeftHalf(canvas);

        // The shader is set only after the left half, so the left half keeps the plain colorHexAlt
        // fill and only the right half gets the gradient.
        paint.setShader(gradient);

        // right half
        drawRightHalf(canvas);


        // Resetting the shared paint keeps the gradient out of later draws. Anti-aliasing is
        // switched back on afterwards.
        paint.reset();
        paint.setAntiAlias(true);

    }

    /**
     * Recomputes the shared centre and scale fields from innerBounds on every call, so
     * drawRightHalf, which runs next, sees values for the current bounds.
     */
    public final void drawLeftHalf(Canvas canvas){

        RectF inner = innerBounds;
        originX = inner.centerX();
        centerY = inner.centerY();
        halfWidth = innerWidth * 0.5f;

        path.reset();

        PathOps.moveToAbove(halfWidth, 0.45f, centerY, path, originX - halfWidth * 0.985f);
        CurveHelper.lineToRatio(halfWidth, 0.105f, centerY, path, originX - halfWidth * 0.985f);

        // Two quads round the lower-left corner, from the left edge at x = -0.985 to (-0.615,
        // +0.475) halfWidth from the centre. With halfWidth 50, the corner ends at (originX-30.75,
        // centerY+23.75).
        path.quadTo(originX - halfWidth * 0.97f, centerY + halfWidth * 0.275f, originX - halfWidth * 0.85f, centerY + halfWidth * 0.375f);
        path.quadTo(originX - halfWidth * 0.725f, centerY + halfWidth * 0.475f, originX - halfWidth * 0.615f, centerY + halfWidth * 0.475f);

        CurveHelper.lineToRatio(halfWidth, 0.475f, centerY, path, originX + halfWidth * 0.275f);

        // The right edge of this half sits near x = +0.415 halfWidth, which leaves a gap before
        // the right half's inner edge at +0.485.
        path.quadTo(originX + halfWidth * 0.435f, centerY + halfWidth * 0.45f, originX + halfWidth * 0.415f, centerY + halfWidth * 0.3f);
        CurveHelper.lineToRatioAlt(halfWidth, 0.25f, centerY, path, originX + halfWidth * 0.415f);
        path.quadTo(originX + halfWidth * 0.4f, centerY - halfWidth * 0.375f, originX + halfWidth * 0.315f, centerY - halfWidth * 0.465f);

        path.quadTo(originX + halfWidth * 0.2f, centerY - halfWidth * 0.575f, originX + halfWidth * 0.05f, centerY - halfWidth * 0.595f);
        CurveHelper.lineToRatioAlt(halfWidth, 0.595f, centerY, path, originX - halfWidth * 0.825f);

        path.quadTo(originX - halfWidth * 0.975f, centerY - halfWidth * 0.575f, originX - halfWidth * 0.985f, centerY - halfWidth * 0.45f);

        // close joins the last quad end back to the starting point, so the shape fills as one
        // region.
        path.close();

        canvas.drawPath(path, paint);


    }

    /**
     * Reads originX, centerY and halfWidth without recomputing them, so it relies on drawLeftHalf
     * or drawOutline having run first.
     */
    public final void drawRightHalf(Canvas canvas){

        path.reset();

        PathOps.moveToAbove(halfWidth, 0.45f, centerY, path, originX + halfWidth * 0.985f);
        CurveHelper.lineToRatio(halfWidth, 0.325f, centerY, path, originX + halfWidth * 0.985f);

        path.quadTo(originX + halfWidth * 0.985f, centerY + halfWidth * 0.415f, originX + halfWidth * 0.9f, centerY + halfWidth * 0.435f);
        path.quadTo(originX + halfWidth * 0.825f, centerY + halfWidth * 0.45f, originX + halfWidth * 0.79f, centerY + halfWidth * 0.4f);

        CurveHelper.lineToRatio(halfWidth, 0.15f, centerY, path, originX + halfWidth * 0.55f);

        // The inner edge bulges left from x = +0.55 to +0.485 halfWidth around the centre, which
        // keeps it clear of the left half's +0.415 edge.
        path.quadTo(originX + halfWidth * 0.5f, centerY + halfWidth * 0.1f, originX + halfWidth * 0.485f, centerY - halfWidth * 0.01f);
        CurveHelper.lineToRatioAlt(halfWidth, 0.09f, centerY, path, originX + halfWidth * 0.485f);
        path.quadTo(originX + halfWidth * 0.5f, centerY - halfWidth * 0.215f, originX + halfWidth * 0.55f, centerY - halfWidth * 0.265f);
        CurveHelper.lineToRatioAlt(halfWidth, 0.535f, centerY, path, originX + halfWidth * 0.8f);

        path.quadTo(originX + halfWidth * 0.95f, centerY - halfWidth * 0.605f, originX + halfWidth * 0.985f, centerY - halfWidth * 0.45f);

        path.close();

        canvas.drawPath(path, paint);

    }

}
