/*
 * Draws an icon from an upper closed shape and a lower path holding two wave-like contours, with
 * points placed from the left, top and bottom of innerBounds and offsets scaled by innerWidth.
 * drawLayerOne and drawOutline both paint the upper shape in colorHexAlt. The lower part gets a
 * vertical gradient in drawLayerOne and colorHexExtra in drawOutline. drawForeground draws both
 * with the current paint state, and every builder starts by resetting the shared path field.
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
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class WavyShapeIcon extends IconDrawView {

    public WavyShapeIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = innerBounds;
        // The gradient axis runs along centerX from 0.05 to 0.5 of innerWidth below center; with
        // innerWidth 100 and centerY 50 it spans y 55 to 100.
        initGradient(rectF.centerX(), rectF.centerY() + innerWidth * 0.05F, rectF.centerX(), rectF.centerY() + innerWidth * 0.5F, 0.0F, 1.0F);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperPath(canvas);
        // Setting the shader only after the upper shape is drawn keeps the upper shape in the flat
        // color.
        paint.setShader(gradient);
        drawLowerPath(canvas);
        // reset also clears anti-aliasing, which is switched back on before paint serves another
        // layer.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // FILL is set before either shape, so a stroke style left on paint by an earlier layer
        // does not carry over into this layer.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperPath(canvas);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawLowerPath(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawUpperPath(canvas);
        drawLowerPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; only the two indices are passed on.
        setColorIndices(8, 90);
    }

    // Upper shape, anchored between the top and bottom of the inner bounds.
    public final void drawUpperPath(Canvas canvas) {
        path.reset();
        RectF rectF = innerBounds;
        // The first two points hang from the bottom edge and the rest from the top, while every
        // offset scales with innerWidth, so bounds taller than they are wide stretch the shape
        // vertically between those anchors.
        PathOps.moveToOffsetUp(innerWidth, 0.111F, rectF.bottom, path, rectF.left + innerWidth * 0.533F);
        CurveHelper.lineToOffsetUp(innerWidth, 0.16F, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.38F);
        CurveHelper.lineToOffsetDown(innerWidth, 0.111F, innerBounds.top, path, innerBounds.left + innerWidth * 0.38F);
        CurveHelper.lineToOffsetDown(innerWidth, 0.185F, innerBounds.top, path, innerBounds.left + innerWidth * 0.62F);
        // These quadratic curves bend toward their control points, near 0.8 of innerWidth from the
        // left, without passing through them.
        path.quadTo(innerBounds.left + innerWidth * 0.8F, innerBounds.top + innerWidth * 0.25F, innerBounds.left + innerWidth * 0.785F, innerBounds.top + innerWidth * 0.44F);
        path.quadTo(innerBounds.left + innerWidth * 0.755F, innerBounds.top + innerWidth * 0.59F, innerBounds.left + innerWidth * 0.64F, innerBounds.top + innerWidth * 0.555F);
        CurveHelper.lineToOffsetDown(innerWidth, 0.545F, innerBounds.top, path, innerBounds.left + innerWidth * 0.606F);
        CurveHelper.lineToOffsetDown(innerWidth, 0.27F, innerBounds.top, path, innerBounds.left + innerWidth * 0.606F);
        path.quadTo(innerBounds.left + innerWidth * 0.555F, innerBounds.top + innerWidth * 0.2F, innerBounds.left + innerWidth * 0.533F, innerBounds.top + innerWidth * 0.265F);
        // close adds the segment back to the start point; this matters for stroked paint, since
        // fills close each contour implicitly.
        path.close();
        canvas.drawPath(path, paint);
    }

    // Two wavy shapes near the bottom of the inner bounds, drawn as one path.
    public final void drawLowerPath(Canvas canvas) {
        path.reset();
        RectF rectF = innerBounds;
        PathOps.moveToOffsetUp(innerWidth, 0.13F, rectF.bottom, path, rectF.left + innerWidth * 0.58F);
        CurveHelper.lineToOffsetUp(innerWidth, 0.22F, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.58F);
        CurveHelper.lineToOffsetUp(innerWidth, 0.31F, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.83F);
        path.quadTo(innerBounds.left + innerWidth * 0.92F, innerBounds.bottom - innerWidth * 0.35F, innerBounds.left + innerWidth * 0.78F, innerBounds.bottom - innerWidth * 0.355F);
        CurveHelper.lineToOffsetUp(innerWidth, 0.288F, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.58F);
        CurveHelper.lineToOffsetUp(innerWidth, 0.38F, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.576F);
        path.quadTo(innerBounds.left + innerWidth * 0.74F, innerBounds.bottom - innerWidth * 0.415F, innerBounds.left + innerWidth * 0.85F, innerBounds.bottom - innerWidth * 0.4F);
        // This control point is taken from the right edge, not the left; with left 0, innerWidth
        // 100 and right 100 it lies at x 111, outside the bounds, and the curve bulges toward it.
        path.quadTo(innerBounds.right + innerWidth * 0.11F, innerBounds.bottom - innerWidth * 0.34F, innerBounds.left + innerWidth * 0.92F, innerBounds.bottom - innerWidth * 0.25F);
        path.close();
        // A move after close starts a second contour in the same path, so both waves are painted
        // by the single drawPath call below with one paint.
        PathOps.moveToOffsetUp(innerWidth, 0.21F, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.33F);
        CurveHelper.lineToOffsetUp(innerWidth, 0.29F, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.33F);
        path.quadTo(innerBounds.left + innerWidth * 0.24F, innerBounds.bottom - innerWidth * 0.245F, innerBounds.left + innerWidth * 0.17F, innerBounds.bottom - innerWidth * 0.26F);
        path.quadTo(innerBounds.left + innerWidth * 0.112F, innerBounds.bottom - innerWidth * 0.269F, innerBounds.left + innerWidth * 0.18F, innerBounds.bottom - innerWidth * 0.3F);
        CurveHelper.lineToOffsetUp(innerWidth, 0.355F, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.33F);
        CurveHelper.lineToOffsetUp(innerWidth, 0.448F, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.33F);
        CurveHelper.lineToOffsetUp(innerWidth, 0.35F, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.07F);
        // This control point lies left of the bounds, at x -7 when left is 0 and innerWidth is
        // 100, which rounds the wave's outer end.
        path.quadTo(innerBounds.left - innerWidth * 0.07F, innerBounds.bottom - innerWidth * 0.29F, innerBounds.left + innerWidth * 0.07F, innerBounds.bottom - innerWidth * 0.235F);
        path.quadTo(innerBounds.left + innerWidth * 0.2F, innerBounds.bottom - innerWidth * 0.195F, innerBounds.left + innerWidth * 0.33F, innerBounds.bottom - innerWidth * 0.21F);
        path.close();
        canvas.drawPath(path, paint);
    }
}
