/*
 * Draws an icon from straight bars and a ring with rounded right corners, all placed by fractions
 * of innerWidth inside innerBounds. drawRectBars and drawRoundedFrame are shared by drawLayerOne,
 * which fills the bars in a solid color and the ring with a vertical gradient, and by
 * drawForeground, which draws both with the caller's paint. drawOutline draws a line-and-path
 * version using the fields originX, centerY and halfWidth it sets, plus a closed arc shape in
 * colorHexExtra. Both helpers overwrite the shared boundsY rectangle for each shape.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class StackIcon extends IconDrawView {

    public StackIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Builds a ring from an outer and an inner rectangle. Both have square left corners and
     * rounded right corners, since radii pairs go top-left, top-right, bottom-right, bottom-left.
     * With innerBounds (0,0,100,100) and innerWidth 100, the outer rectangle spans x 65.5..99.5, y
     * 31.5..68.3 and the inner one x 76.5..88.5, y 41..59. The radii scale with bounds.width(),
     * not innerWidth.
     */
    public final void drawRoundedFrame(Canvas canvas) {
        path.reset();
        paint.setStyle(Paint.Style.STROKE);
        boundsY.set(innerBounds.left + innerWidth * 0.655f, innerBounds.top + innerWidth * 0.315f, innerBounds.right - innerWidth * 0.005f, innerBounds.bottom - innerWidth * 0.317f);
        path.addRoundRect(boundsY, new float[]{
                0f, 0f,
                bounds.width() * 0.12f, bounds.width() * 0.12f,
                bounds.width() * 0.12f, bounds.width() * 0.12f,
                0f, 0f
        }, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        // EVEN_ODD makes the inner rectangle a hole. Both rectangles wind clockwise, so a nonzero
        // fill would paint the inner one solid.
        path.setFillType(Path.FillType.EVEN_ODD);
        boundsY.set(innerBounds.left + innerWidth * 0.765f, innerBounds.top + innerWidth * 0.410f, innerBounds.right - innerWidth * 0.115f, innerBounds.bottom - innerWidth * 0.410f);
        path.addRoundRect(boundsY, new float[]{
                0f, 0f,
                bounds.width() * 0.06f, bounds.width() * 0.06f,
                bounds.width() * 0.06f, bounds.width() * 0.06f,
                0f, 0f
        }, Path.Direction.CW);
        canvas.drawPath(path, paint);

    }

    /**
     * Draws six plain rectangles with zero corner radii, reusing boundsY for each. With the
     * example bounds, the first two form a T: a stem at x 10.5..21.5 and a bar at x 0.1..31.5
     * across y 31.5..41. The other four form an E: a spine at x 33..44 and arms at x 33..63.5
     * across y 31.5..41, 45.8..54.2 and 59..68.3.
     */
    public final void drawRectBars(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        boundsY.set(innerBounds.left + innerWidth * 0.105f, innerBounds.top + innerWidth * 0.315f, innerBounds.left + innerWidth * 0.215f, innerBounds.bottom - innerWidth * 0.317f);
        canvas.drawRoundRect(boundsY, 0f, 0f, paint);
        boundsY.set(innerBounds.left + innerWidth * 0.001f, innerBounds.top + innerWidth * 0.315f, innerBounds.left + innerWidth * 0.315f, innerBounds.bottom - innerWidth * 0.590f);
        canvas.drawRoundRect(boundsY, 0f, 0f, paint);
        boundsY.set(innerBounds.left + innerWidth * 0.330f, innerBounds.top + innerWidth * 0.315f, innerBounds.left + innerWidth * 0.440f, innerBounds.bottom - innerWidth * 0.317f);
        canvas.drawRoundRect(boundsY, 0f, 0f, paint);
        boundsY.set(innerBounds.left + innerWidth * 0.330f, innerBounds.top + innerWidth * 0.315f, innerBounds.left + innerWidth * 0.635f, innerBounds.bottom - innerWidth * 0.590f);
        canvas.drawRoundRect(boundsY, 0f, 0f, paint);
        boundsY.set(innerBounds.left + innerWidth * 0.330f, innerBounds.top + innerWidth * 0.458f, innerBounds.left + innerWidth * 0.635f, innerBounds.bottom - innerWidth * 0.458f);
        canvas.drawRoundRect(boundsY, 0f, 0f, paint);
        boundsY.set(innerBounds.left + innerWidth * 0.330f, innerBounds.top + innerWidth * 0.590f, innerBounds.left + innerWidth * 0.635f, innerBounds.bottom - innerWidth * 0.317f);
        canvas.drawRoundRect(boundsY, 0f, 0f, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        final RectF rectF = innerBounds;
        // The gradient runs vertically from 0.25 of innerWidth above the center to 0.25 below it.
        // The bars are drawn before setShader, so they use the solid colorHexAlt color.
        initGradient(rectF.centerX(), rectF.centerY() - innerWidth * 0.25f, rectF.centerX(), rectF.centerY() + innerWidth * 0.25f, 0f, 1f);
        paint.setColor(Color.parseColor('#' + colorHexAlt));

        // bars
        drawRectBars(canvas);

        paint.setShader(this.gradient);
        drawRoundedFrame(canvas);
        // Clears the shader and color so they do not carry into the next pass, then sets
        // anti-aliasing on explicitly.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        final RectF rectF = this.innerBounds;
        // These fields anchor every outline stroke. halfWidth is half of innerWidth, so with
        // innerWidth 100 the first line runs from originX - 51.75 to originX - 20.25 at centerY -
        // 14.75, and the second stands at originX - 35.5.
        originX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5f;
        canvas.drawLine(originX - halfWidth * 1.035f, centerY - halfWidth * 0.295f, originX - halfWidth * 0.405f, centerY - halfWidth * 0.295f, paint);
        canvas.drawLine(originX - halfWidth * 0.71f, centerY - halfWidth * 0.335f, originX - halfWidth * 0.71f, centerY + halfWidth * 0.345f, paint);

        path.reset();
        PathOps.startAbove(halfWidth, 0.295f, centerY, path, originX + halfWidth * 0.295f);
        CurveHelper.lineToAbove(halfWidth, 0.295f, centerY, path, originX - halfWidth * 0.26f);
        CurveHelper.lineToBelow(halfWidth, 0.2975f, centerY, path, originX - halfWidth * 0.26f);
        CurveHelper.lineToBelow(halfWidth, 0.2975f, centerY, path, originX + halfWidth * 0.295f);
        canvas.drawPath(path, paint);
        // Adds a stroke across centerY, from 0.26 of halfWidth left of originX to 0.295 right of
        // it, over the path drawn just before.
        canvas.drawLine(originX - halfWidth * 0.26f, centerY, originX + halfWidth * 0.295f, centerY, paint);

        PathRenderer.setColorAndReset(new StringBuilder("#"), colorHexExtra, paint, path);
        PathOps.startAbove(halfWidth, 0.295f, centerY, path, originX + halfWidth * 0.45f);
        CurveHelper.lineToBelow(halfWidth, 0.295f, centerY, path, originX + halfWidth * 0.45f);
        CurveHelper.lineToBelow(halfWidth, 0.295f, centerY, path, originX + halfWidth * 0.75f);
        spareI = PathOps.offsetByRatio(rectF, 35f, 100f, originX);
        spareN = centerY;
        spareP = halfWidth * 0.3f;
        // Arcs around the circle at (spareI, centerY) with radius 0.3 of halfWidth. The arc starts
        // at 82 degrees, just short of straight down, and sweeps 164 degrees counterclockwise
        // through the rightmost point to -82 degrees near the top, so the closed shape bulges
        // right. With forceMoveTo false, the arc is joined to the previous point by a line.
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 82f, -164f, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawRectBars(canvas);
        // Uses whatever color and shader paint already carries; drawRoundedFrame sets FILL and
        // EVEN_ODD itself.
        drawRoundedFrame(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawIcon paints this icon over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is unused; only the two fixed indices are passed on.
        setColorIndices(20, 0);
    }

}
