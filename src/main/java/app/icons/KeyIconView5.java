/*
 * Draws a layered vector icon from path segments placed around the center of the view bounds and
 * scaled by innerWidth. drawLayerOne fills an upper and a lower shape, the upper in the alternate
 * color and the lower with a horizontal gradient, while drawForeground draws the same two shapes
 * with whatever paint is already set. drawOutline builds its segments in steps, where each
 * drawHalf result sets the start x of the next segment. All methods share the inherited path and
 * paint, and each shape method resets path before building on it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class KeyIconView5 extends IconDrawView {

    public KeyIconView5(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs horizontally at the vertical center, from 0.5 innerWidth left of
        // center to 0.3 innerWidth right of it; with innerWidth 100 and centerX 50 it spans x=0 to
        // x=80.
        RectF b = innerBounds;
        float fx = b.centerX() - innerWidth * 0.5f;
        float fy = b.centerY();
        float tx = b.centerX() + innerWidth * 0.3f;
        float ty = b.centerY();
        initGradient(fx, fy, tx, ty, 0f, 1f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperPath(canvas);
        // The shader is set only after the upper path is drawn, so the upper shape gets the solid
        // color and only the lower shape gets the gradient.
        paint.setShader(gradient);
        drawLowerPath(canvas);
        // Resetting clears the gradient shader and the color so they don't carry over into later
        // draws; anti-aliasing has to be turned back on afterwards because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // Round caps soften the open ends of the stroked segments.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        RectF b = innerBounds;

        PathOps.moveScaled(innerWidth, 0.2625f, b.centerY(), path, b.centerX() + innerWidth * 0.49f);
        CurveHelper.lineToAbove(innerWidth, 0.315f, b.centerY(), path, b.centerX() + innerWidth * 0.49f);
        // drawHalf is called between segments and its returned x seeds the next moveToAbove, so
        // each segment's start depends on the previous draw; reordering these calls shifts every
        // following point.
        float rx = PathHelper.drawHalf(canvas, path, paint, b);
        PathOps.moveToAbove(innerWidth, 0.315f, b.centerY(), path, rx + innerWidth * 0.49f);
        CurveHelper.lineToAbove(innerWidth, 0.315f, b.centerY(), path, b.centerX() - innerWidth * 0.07f);
        CurveHelper.lineToAbove(innerWidth, 0.405f, b.centerY(), path, b.centerX() - innerWidth * 0.17f);
        CurveHelper.lineToAbove(innerWidth, 0.405f, b.centerY(), path, b.centerX() - innerWidth * 0.4775f);
        rx = PathHelper.drawHalf(canvas, path, paint, b);
        PathOps.moveToAbove(innerWidth, 0.405f, b.centerY(), path, rx - innerWidth * 0.49f);
        CurveHelper.lineToAbove(innerWidth, 0.16f, b.centerY(), path, b.centerX() - innerWidth * 0.49f);
        rx = PathHelper.drawHalf(canvas, path, paint, b);
        PathOps.moveToAbove(innerWidth, 0.16f, b.centerY(), path, rx - innerWidth * 0.49f);
        CurveHelper.lineToAbove(innerWidth, 0.16f, b.centerY(), path, b.centerX() + innerWidth * 0.355f);
        // draws the current path, then switches the paint to the extra color for the next segment
        rx = PathHelper.measure(CurveHelper.drawRing(canvas, path, paint, "#"), colorHexExtra, paint, path, b);
        PathOps.moveScaled(innerWidth, 0.405f, b.centerY(), path, rx + innerWidth * 0.49f);
        CurveHelper.quadScaled(innerWidth, 0.405f, b.centerY(), path, b.centerX() - innerWidth * 0.4f);
        // Curves down the left side to 0.31 innerWidth below center before the final straight run.
        path.quadTo(b.centerX() - innerWidth * 0.485f, b.centerY() + innerWidth * 0.4f, b.centerX() - innerWidth * 0.49f, b.centerY() + innerWidth * 0.31f);
        CurveHelper.lineToAbove(innerWidth, 0.02f, b.centerY(), path, b.centerX() - innerWidth * 0.49f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Both shapes reuse the same path field, so each must finish drawing before the next one
        // resets it.
        drawUpperPath(canvas);
        drawLowerPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The icon is drawn after the superclass pass, so it paints on top of whatever that pass
        // drew.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(3, 45);
    }

    public final void drawUpperPath(Canvas canvas) {
        // halfWidth is stored in the inherited field rather than a local variable, so this call
        // also changes it for any other code that reads it. The x offsets below range from 0.98 to
        // 1.0 times halfWidth, which keeps the shape inside about one innerWidth.
        halfWidth = innerWidth * 0.5f;
        path.reset();
        RectF b = bounds;
        
        PathOps.moveToAbove(halfWidth, 0.2f, b.centerY(), path, b.centerX() - halfWidth * 0.76f);
        CurveHelper.quadScaled(halfWidth, 0.62f, b.centerY(), path, b.centerX() - halfWidth * 0.98f);
        path.quadTo(b.centerX() - halfWidth * 0.96f, b.centerY() + halfWidth * 0.795f, b.centerX() - halfWidth * 0.75f, b.centerY() + halfWidth * 0.755f);
        CurveHelper.quadScaled(halfWidth, 0.755f, b.centerY(), path, b.centerX() + halfWidth * 0.5f);
        path.quadTo(b.centerX() + halfWidth * 0.75f, b.centerY() + halfWidth * 0.78f, b.centerX() + halfWidth * 0.775f, b.centerY() + halfWidth * 0.52f);
        CurveHelper.lineToAbove(halfWidth, 0.15f, b.centerY(), path, b.centerX() + halfWidth * 0.96f);
        path.quadTo(b.centerX() + halfWidth * 1.0f, b.centerY() - halfWidth * 0.31f, b.centerX() + halfWidth * 0.82f, b.centerY() - halfWidth * 0.315f);
        CurveHelper.lineToAbove(halfWidth, 0.315f, b.centerY(), path, b.centerX() - halfWidth * 0.575f);
        path.quadTo(b.centerX() - halfWidth * 0.705f, b.centerY() - halfWidth * 0.31f, b.centerX() - halfWidth * 0.7635f, b.centerY() - halfWidth * 0.19f);
        canvas.drawPath(path, paint);
    }

    public final void drawLowerPath(Canvas canvas) {
        path.reset();
        RectF b = bounds;

        // Unlike drawUpperPath, this shape scales by innerWidth directly.
        PathOps.moveScaled(innerWidth, 0.21f, b.centerY(), path, b.centerX() - innerWidth * 0.49f);
        CurveHelper.lineToAbove(innerWidth, 0.32f, b.centerY(), path, b.centerX() - innerWidth * 0.49f);
        // boundsY is a shared inherited RectF that is overwritten here, so after this method it
        // holds the last oval set below.
        RectF rectF = boundsY;
        rectF.set(b.centerX() - innerWidth * 0.4925f,
                b.centerY() - innerWidth * 0.3925f,
                b.centerX() - innerWidth * 0.235f,
                b.centerY() - innerWidth * 0.2f);
        // Because the path already has a current point, arcTo draws a line to the arc's start. The
        // arc then sweeps clockwise from 200° to 245° around an oval 0.2575 by 0.1925 innerWidth.
        path.arcTo(rectF, 200f, 45f);
        CurveHelper.lineToAbove(innerWidth, 0.385f, b.centerY(), path, b.centerX() - innerWidth * 0.32f);
        // This reuses the same oval, sweeping from 300° to 345°, so both corners of that rounded
        // notch follow one curve.
        path.arcTo(rectF, 300f, 45f);
        CurveHelper.lineToAbove(innerWidth, 0.27f, b.centerY(), path, b.centerX() - innerWidth * 0.2375f);
        CurveHelper.lineToAbove(innerWidth, 0.27f, b.centerY(), path, b.centerX() + innerWidth * 0.28f);
        // This oval is a square of side 0.2 innerWidth, centered 0.28 innerWidth right of center
        // and 0.17 innerWidth above it.
        rectF.set(b.centerX() + innerWidth * 0.18f,
                b.centerY() - innerWidth * 0.27f,
                b.centerX() + innerWidth * 0.38f,
                b.centerY() - innerWidth * 0.07f);
        path.arcTo(rectF, 280f, 75f);
        CurveHelper.lineToAbove(innerWidth, 0.175f, b.centerY(), path, b.centerX() - innerWidth * 0.30f);
        path.quadTo(b.centerX() - innerWidth * 0.38f, b.centerY() - innerWidth * 0.1775f, b.centerX() - innerWidth * 0.4125f, b.centerY() - innerWidth * 0.07f);
        CurveHelper.quadScaled(innerWidth, 0.22f, b.centerY(), path, b.centerX() - innerWidth * 0.49f);
        CurveHelper.quadScaled(innerWidth, 0.21f, b.centerY(), path, b.centerX() - innerWidth * 0.49f);
        canvas.drawPath(path, paint);
    }
}
