/*
 * Draws a layered icon of several rounded, leaf-like contours, every point placed as a fraction of
 * innerWidth measured from the top-left of innerBounds. drawLayerOne and drawForeground both run
 * drawBodyShapes and then drawLeafOutline. drawOutline traces a separate set of closed contours.
 * All of these methods reuse the inherited path and paint, so each starts by resetting the path,
 * and drawLayerOne resets the paint when it finishes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;

import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

import com.lw.homelauncher.customkeyboard.CurveHelper;

import config.IconConfig;

public final class ShapeIcon6 extends IconDrawView {

    public ShapeIcon6(final Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(final Canvas canvas) {
        // Vertical offsets are scaled by innerWidth as well, not by the height. For example, with
        // left 10, top 10 and width 100, the point (l + w*0.110, t + w*0.455) lands at (21, 55.5).
        final RectF rect = this.innerBounds;
        final float w = this.innerWidth;
        // The gradient runs diagonally from 0.3w above-left of the centre to 0.1w below-right of
        // it. With a centre of (60, 60) and w = 100, it goes from (30, 30) to (70, 70).
        this.initGradient(rect.centerX() - w * 0.3f, rect.centerY() - w * 0.3f, rect.centerX() + w * 0.1f, rect.centerY() + w * 0.1f, 0f, 1.0f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);

        // The body shapes are drawn before the shader is set, so they get the flat colorHexAlt
        // fill; only the leaf below picks up the gradient.
        drawBodyShapes(canvas);

        paint.setShader(this.gradient);

        drawLeafOutline(canvas);
        // The paint is shared with the other draw methods, so the shader is cleared here and
        // anti-aliasing is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(final Canvas canvas) {
        final Paint p = this.paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, p);
        // Each contour is closed but the path is not reset between them, so the first three
        // contours build up in one path before it is drawn.
        path.reset();
        final RectF r = this.innerBounds;
        final float w = this.innerWidth;
        final float l = r.left;
        final float t = r.top;

        // Unlike path.quadTo, these helpers take the width, a fraction, the top, the path and an
        // already computed x coordinate, in that order.
        PathOps.moveTo(w, 0.565f, t, path, l + w * 0.360f);


        CurveHelper.lineTo(w, 0.455f, t, path, l + w * 0.125f);

        path.quadTo(l + w * 0.110f, t + w * 0.455f, l + w * 0.11f, t + w * 0.480f);


        CurveHelper.lineTo(w, 0.660f, t, path, l + w * 0.105f);

        path.quadTo(l + w * 0.105f, t + w * 0.680f, l + w * 0.150f, t + w * 0.660f);


        CurveHelper.lineTo(w, 0.600f, t, path, l + w * 0.350f);

        path.quadTo(l + w * 0.410f, t + w * 0.585f, l + w * 0.360f, t + w * 0.565f);
        path.close();

        PathOps.moveTo(w, 0.720f, t, path, l + w * 0.445f);


        CurveHelper.lineTo(w, 0.900f, t, path, l + w * 0.280f);

        path.quadTo(l + w * 0.260f, t + w * 0.930f, l + w * 0.300f, t + w * 0.940f);


        CurveHelper.lineTo(w, 0.990f, t, path, l + w * 0.450f);

        // The control point's y uses r.bottom directly, which matches t + w only when innerBounds
        // is square.
        path.quadTo(l + w * 0.480f, r.bottom, l + w * 0.480f, t + w * 0.970f);


        CurveHelper.lineTo(w, 0.730f, t, path, l + w * 0.475f);

        path.quadTo(l + w * 0.470f, t + w * 0.690f, l + w * 0.445f, t + w * 0.720f);
        path.close();

        PathOps.moveTo(w, 0.690f, t, path, l + w * 0.620f);


        CurveHelper.lineTo(w, 0.900f, t, path, l + w * 0.755f);

        path.quadTo(l + w * 0.780f, t + w * 0.930f, l + w * 0.800f, t + w * 0.900f);


        CurveHelper.lineTo(w, 0.760f, t, path, l + w * 0.895f);

        path.quadTo(l + w * 0.910f, t + w * 0.735f, l + w * 0.880f, t + w * 0.725f);


        CurveHelper.lineTo(w, 0.665f, t, path, l + w * 0.655f);

        path.quadTo(l + w * 0.610f, t + w * 0.650f, l + w * 0.620f, t + w * 0.690f);
        path.close();

        PathOps.moveTo(w, 0.510f, t, path, l + w * 0.660f);


        CurveHelper.lineTo(w, 0.445f, t, path, l + w * 0.880f);

        path.quadTo(l + w * 0.920f, t + w * 0.430f, l + w * 0.885f, t + w * 0.400f);


        CurveHelper.lineTo(w, 0.290f, t, path, l + w * 0.800f);

        path.quadTo(l + w * 0.760f, t + w * 0.250f, l + w * 0.740f, t + w * 0.290f);


        CurveHelper.lineTo(w, 0.470f, t, path, l + w * 0.630f);

        path.quadTo(l + w * 0.590f, t + w * 0.530f, l + w * 0.660f, t + w * 0.510f);
        // The four contours built so far are passed to PathRenderer with colorHexExtra before the
        // top contour is started, so that contour is drawn in a separate call.
        PathRenderer.applyColorAndReset(PathRenderer.closeDrawAndStartHex(path, canvas, path, p, "#"), this.colorHexExtra, p, path);
        PathOps.moveTo(w, 0.030f, t, path, l + w * 0.5f);

        CurveHelper.lineTo(w, 0.390f, t, path, l + w * 0.48f);

        path.quadTo(l + w * 0.465f, t + w * 0.430f, l + w * 0.43f, t + w * 0.390f);


        CurveHelper.lineTo(w, 0.140f, t, path, l + w * 0.22f);

        path.quadTo(l + w * 0.19f, t + w * 0.100f, l + w * 0.26f, t + w * 0.080f);


        CurveHelper.lineTo(w, 0.010f, t, path, l + w * 0.45f);

        // A control-point y of exactly t pulls this curve up to the top edge of the inner bounds.
        path.quadTo(l + w * 0.49f, t, l + w * 0.5f, t + w * 0.030f);
        path.close();
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        // No colour, style or shader is set here, so the result depends on whatever state the
        // shared paint already holds.
        this.drawBodyShapes(canvas);
        this.drawLeafOutline(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // The superclass draws first, so the icon is painted on top of its output.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; only the two fixed indices are passed on.
        this.setColorIndices(20, 270);
    }

    /**
     * The leaf contour is never closed. When the paint style is FILL, drawPath closes it
     * implicitly, joining the last curve back to the start point.
     */
    public final void drawLeafOutline(final Canvas canvas) {
        final Path p = this.path;
        p.reset();
        final RectF r = this.innerBounds;
        final float w = this.innerWidth;
        final float l = r.left;
        final float t = r.top;

        PathOps.moveTo(w, 0.11f, t, p, l + w * 0.235f);


        CurveHelper.lineTo(w, 0.029f, t, p, l + w * 0.43f);

        p.quadTo(l + w * 0.49f, t + w * 0.019f, l + w * 0.5f, t + w * 0.06f);


        CurveHelper.lineTo(w, 0.41f, t, p, l + w * 0.5f);

        p.quadTo(l + w * 0.487f, t + w * 0.48f, l + w * 0.43f, t + w * 0.43f);


        CurveHelper.lineTo(w, 0.17f, t, p, l + w * 0.228f);

        p.quadTo(l + w * 0.21f, t + w * 0.13f, l + w * 0.235f, t + w * 0.11f);
        // This uses the paint as the caller left it, which in drawLayerOne includes the gradient
        // shader.
        canvas.drawPath(p, this.paint);
    }

    public final void drawBodyShapes(final Canvas canvas) {
        // Starting from a reset path keeps contours left over from drawOutline or earlier calls
        // from being painted again.
        final Path p = this.path;
        p.reset();
        final RectF r = this.innerBounds;
        final float w = this.innerWidth;
        final float l = r.left;
        final float t = r.top;

        PathOps.moveTo(w, 0.51f, t, p, l + w * 0.58f);


        CurveHelper.lineTo(w, 0.285f, t, p, l + w * 0.71f);

        p.quadTo(l + w * 0.74f, t + w * 0.26f, l + w * 0.78f, t + w * 0.28f);


        CurveHelper.lineTo(w, 0.39f, t, p, l + w * 0.87f);

        p.quadTo(l + w * 0.92f, t + w * 0.46f, l + w * 0.85f, t + w * 0.48f);


        CurveHelper.lineTo(w, 0.545f, t, p, l + w * 0.62f);

        p.quadTo(l + w * 0.57f, t + w * 0.55f, l + w * 0.58f, t + w * 0.51f);
        p.close();
        // Each contour is drawn by itself, so the reset that follows stops the next one from
        // redrawing this shape.
        canvas.drawPath(p, paint);

        p.reset();

        PathOps.moveTo(w, 0.69f, t, p, l + w * 0.59f);


        CurveHelper.lineTo(w, 0.89f, t, p, l + w * 0.72f);

        p.quadTo(l + w * 0.75f, t + w * 0.93f, l + w * 0.79f, t + w * 0.89f);


        CurveHelper.lineTo(w, 0.77f, t, p, l + w * 0.88f);

        p.quadTo(l + w * 0.9f, t + w * 0.72f, l + w * 0.85f, t + w * 0.70f);


        CurveHelper.lineTo(w, 0.63f, t, p, l + w * 0.65f);

        p.quadTo(l + w * 0.565f, t + w * 0.61f, l + w * 0.59f, t + w * 0.69f);
        // No explicit reset comes between this call and the next moveTo, so the next contour
        // begins on whatever path PathRenderer leaves.
        PathRenderer.closeDrawAndReset(p, canvas, p, paint);
        PathOps.moveTo(w, 0.71f, t, p, l + w * 0.50f);


        CurveHelper.lineTo(w, 0.95f, t, p, l + w * 0.50f);

        p.quadTo(l + w * 0.5f, t + w * 0.997f, l + w * 0.450f, t + w * 0.98f);


        CurveHelper.lineTo(w, 0.93f, t, p, l + w * 0.3f);

        p.quadTo(l + w * 0.245f, t + w * 0.92f, l + w * 0.277f, t + w * 0.86f);


        CurveHelper.lineTo(w, 0.69f, t, p, l + w * 0.43f);

        p.quadTo(l + w * 0.480f, t + w * 0.66f, l + w * 0.500f, t + w * 0.710f);
        PathRenderer.closeDrawAndReset(p, canvas, p, paint);

        // This is the left-hand contour, which mirrors the upper-right one drawn first in this
        // method.
        PathOps.moveTo(w, 0.62f, t, p, l + w * 0.4f);


        CurveHelper.lineTo(w, 0.69f, t, p, l + w * 0.14f);

        p.quadTo(l + w * 0.11f, t + w * 0.69f, l + w * 0.11f, t + w * 0.65f);


        CurveHelper.lineTo(w, 0.47f, t, p, l + w * 0.12f);

        p.quadTo(l + w * 0.13f, t + w * 0.41f, l + w * 0.21f, t + w * 0.46f);


        CurveHelper.lineTo(w, 0.55f, t, p, l + w * 0.4f);

        p.quadTo(l + w * 0.45f, t + w * 0.588f, l + w * 0.400f, t + w * 0.62f);
        p.close();
        canvas.drawPath(p, paint);
    }
}
