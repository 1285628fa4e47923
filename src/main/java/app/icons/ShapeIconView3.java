/*
 * Draws a two-part icon. drawLowerShape fills two contours placed from innerBounds.left, then
 * drawUpperArc fills one built from two arcs and curves further right. Both advance the inherited
 * x-anchor spareG: drawLowerShape sets and advances it, and drawUpperArc adds to the result, so
 * they must run in that order within a pass. The three variants differ only in paint: one solid
 * colour, a solid lower part with a gradient upper part, or two solid colours.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathRenderer;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ShapeIconView3 extends IconDrawView {

    public ShapeIconView3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // parseColor throws IllegalArgumentException unless "#" + colorHexAlt is a valid colour,
        // so colorHexAlt holds the digits alone.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLowerShape(canvas);
        drawUpperArc(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // innerWidth is never assigned in this class. At width 100 the gradient runs vertically
        // through the centre x, from cy−20 to cy+15.
        initGradient(bounds.centerX(), bounds.centerY() - innerWidth * 0.2f,
                bounds.centerX(), bounds.centerY() + innerWidth * 0.15f, 0.0f, 1.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLowerShape(canvas);
        // The shader is attached only after the lower shape is drawn, so it affects just the upper
        // arc.
        paint.setShader(gradient);
        drawUpperArc(canvas);
        // restore the paint's default state
        paint.reset();
        // paint.reset() also clears anti-aliasing, so it is switched back on.
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLowerShape(canvas);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawUpperArc(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(39, 45);
    }

    public final void drawUpperArc(Canvas canvas) {

        // Relies on drawLowerShape having left spareG at left + 0.193 × width. At width 100 and
        // left 0 that is 19.3, and this step moves it to 55.8; run on its own, it would add 36.5
        // to whatever spareG held.
        spareG += innerWidth * 0.365f;
        halfWidth = innerWidth * 0.19f;
        RectF bounds = innerBounds;
        // The oval's vertical centre sits 0.135 × width above innerBounds' centre, with halfWidth
        // (19 at width 100) as half its height.
        boundsY.set(PathRenderer.arcLeft(innerWidth, 0.188f, spareG, halfWidth),
                bounds.centerY() - innerWidth * 0.135f - halfWidth,
                PathRenderer.arcRight(innerWidth, 0.188f, spareG, halfWidth),
                bounds.centerY() - innerWidth * 0.135f + halfWidth);

        // Discards the lower shape's contour, which has already been drawn.
        path.reset();

        // addArc begins a new contour. Sweeping −170° from 349° runs counter-clockwise over the
        // top of the oval to 179°.
        path.addArc(boundsY, 349, -170);
        CurveHelper.curveTo(innerWidth, 0.182f, bounds.centerY(), path, spareG);

        path.quadTo(spareG + innerWidth * 0.135f, bounds.centerY() + innerWidth * 0.162f,
                spareG + innerWidth * 0.14f, bounds.centerY() + innerWidth * 0.04f);

        CurveHelper.curveTo(innerWidth, 0.04f, bounds.centerY(), path, spareG + innerWidth * 0.2f);
        CurveHelper.curveToMirror(innerWidth, 0.1f, bounds.centerY(), path, spareG + innerWidth * 0.2f);
        CurveHelper.curveToMirror(innerWidth, 0.1f, bounds.centerY(), path, spareG + innerWidth * 0.14f);

        // Same centre with a smaller half-height (4.8 at width 100) for the second arc.
        halfWidth = innerWidth * 0.048f;
        boundsY.set(PathRenderer.arcLeft(innerWidth, 0.188f, spareG, halfWidth),
                bounds.centerY() - innerWidth * 0.135f - halfWidth,
                PathRenderer.arcRight(innerWidth, 0.188f, spareG, halfWidth),
                bounds.centerY() - innerWidth * 0.135f + halfWidth);
        // Joins from the current point with a straight line, then sweeps clockwise over the top
        // from 180° to 360°.
        path.arcTo(boundsY, 180, 180);

        CurveHelper.curveTo(innerWidth, 0.015f, bounds.centerY(), path, spareG + innerWidth * 0.236f);
        path.quadTo(spareG + innerWidth * 0.26f, bounds.centerY() + innerWidth * 0.165f,
                spareG + innerWidth * 0.426f, bounds.centerY() + innerWidth * 0.183f);
        CurveHelper.curveTo(innerWidth, 0.04f, bounds.centerY(), path, spareG + innerWidth * 0.426f);
        path.quadTo(spareG + innerWidth * 0.385f, bounds.centerY() + innerWidth * 0.035f,
                spareG + innerWidth * 0.377f, bounds.centerY() + innerWidth * 0.01f);

        CurveHelper.curveToMirror(innerWidth, 0.03f, bounds.centerY(), path, spareG + innerWidth * 0.377f);
        CurveHelper.curveToMirror(innerWidth, 0.03f, bounds.centerY(), path, spareG + innerWidth * 0.425f);

        PathHelper.lineToAboveAndClose(innerWidth, 0.171f, bounds.centerY(), path, spareG + innerWidth * 0.425f);

        canvas.drawPath(path, paint);
    }

    public final void drawLowerShape(Canvas canvas) {
        // Set afresh from innerBounds.left on every call, so each pass starts from the same
        // anchor: 1.8 at width 100 and left 0.
        spareG = innerBounds.left + innerWidth * 0.018f;
        path.reset();
        RectF bounds = innerBounds;
        PathOps.moveToAbove(innerWidth, 0.31f, bounds.centerY(),
                path, spareG);

        CurveHelper.curveTo(innerWidth, 0.065f, bounds.centerY(), path, spareG);
        path.quadTo(spareG + innerWidth * 0.025f, bounds.centerY() + innerWidth * 0.21f,
                spareG + innerWidth * 0.18f, bounds.centerY() + innerWidth * 0.167f);
        path.quadTo(spareG + innerWidth * 0.143f, bounds.centerY() + innerWidth * 0.125f,
                spareG + innerWidth * 0.14f, bounds.centerY() + innerWidth * 0.075f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.31f, bounds.centerY(), path, spareG + innerWidth * 0.14f);

        // Drawn before the reset below, which would otherwise lose this piece.
        canvas.drawPath(path, paint);
        // Advances the anchor by 0.175 × width (1.8 → 19.3 at width 100). The first piece's
        // quadratic reached +0.18, so the second starts 0.005 × width to the left of that point.
        spareG += innerWidth * 0.175f;
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.172f, bounds.centerY(),
                path, spareG);

        CurveHelper.curveTo(innerWidth, 0.065f, bounds.centerY(), path, spareG);
        path.quadTo(spareG + innerWidth * 0.03f, bounds.centerY() + innerWidth * 0.23f,
                spareG + innerWidth * 0.195f, bounds.centerY() + innerWidth * 0.155f);
        path.quadTo(spareG + innerWidth * 0.17f, bounds.centerY() + innerWidth * 0.242f,
                spareG + innerWidth * 0.037f, bounds.centerY() + innerWidth * 0.192f);
        CurveHelper.curveTo(innerWidth, 0.316f, bounds.centerY(), path, spareG + innerWidth * 0.037f);

        path.quadTo(spareG + innerWidth * 0.275f, bounds.centerY() + innerWidth * 0.39f,
                spareG + innerWidth * 0.33f, bounds.centerY() + innerWidth * 0.172f);

        CurveHelper.curveToMirror(innerWidth, 0.172f, bounds.centerY(), path, spareG + innerWidth * 0.33f);
        CurveHelper.curveToMirror(innerWidth, 0.172f, bounds.centerY(), path, spareG + innerWidth * 0.19f);
        CurveHelper.curveTo(innerWidth, 0.02f, bounds.centerY(), path, spareG + innerWidth * 0.19f);
        path.quadTo(spareG + innerWidth * 0.165f, bounds.centerY() + innerWidth * 0.065f,
                spareG + innerWidth * 0.14f, bounds.centerY() + innerWidth * 0.02f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.172f, bounds.centerY(), path, spareG + innerWidth * 0.14f);
        // spareG stays at its advanced value, which drawUpperArc builds on.
        canvas.drawPath(path, paint);
    }
}
