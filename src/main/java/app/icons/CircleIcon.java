/*
 * Draws a round icon in three parts: a filled circle, a closed shape of quadratic curves inside
 * it, and a stepped symbol path on top. Each part is placed relative to the center of innerBounds
 * and scaled by halfWidth. drawLayerOne, drawOutline and drawForeground each set the shared
 * originX, centerY and halfWidth fields first, then call the path builders, which read those
 * fields and write into the one shared path. Whether the circle and the curves are filled together
 * or separately depends on whether the path is reset between the two calls.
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
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class CircleIcon extends IconDrawView {

    public CircleIcon(Context context, IconConfig config) {
        super(context, config);
        boundsCopy = new RectF();
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // The gradient runs along centerY from bounds.left to an x of 0.8 times the bounds width.
        // With a width of 200 the second x is 160. The 0.75 and 1 are passed to initGradient
        // unchanged.
        initGradient(
                bounds.left, bounds.centerY(),
                80 * bounds.width() / 100f, bounds.centerY(),
                0.75f, 1f);
        originX = bounds.centerX();
        centerY = bounds.centerY();
        // With innerWidth 200, halfWidth is 100, so the circle radius is 98 and every offset in
        // the builders below is measured in units of 100 px.
        halfWidth = 0.5f * innerWidth;
        Paint p = paint;
        p.setStyle(Paint.Style.FILL);
        // Stroke width follows icon size: an innerWidth of 250 gives 1 px.
        p.setStrokeWidth(innerWidth / 250f);
        p.setColor(Color.parseColor("#" + colorHexAlt));
        addCirclePath();
        // The circle is filled alone in colorHexAlt here, because the path is reset before the
        // curves are built.
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // From here the curves are filled with the gradient shader instead of the solid color.
        paint.setShader(gradient);
        path.reset();
        drawInnerCurves(canvas);
        // reset drops the shader and clears antialiasing, so both are set again before the symbol
        // is drawn in plain colorHexAlt.
        p.reset();
        p.setAntiAlias(true);
        p.setColor(Color.parseColor("#" + colorHexAlt));
        p.setStyle(Paint.Style.FILL);

        drawSymbolOutline(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, p);
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        // The 0.485 factor shrinks everything in this pass. With innerWidth 200, halfWidth is 97
        // and the circle radius is about 95.06.
        halfWidth = 0.485f * innerWidth;
        addCirclePath();
        Path calPath = this.path;
        // draws the circle, then switches to the extra color
        PathRenderer.applyColor(CurveHelper.drawWithPrefix(canvas, calPath, p, "#"), colorHexExtra, p, calPath);
        // drawInnerCurves does not reset, so it appends to whatever calPath holds after the call
        // above.
        drawInnerCurves(canvas);

        p.setColor(Color.parseColor("#" + colorHexAlt));
        p.setStyle(Paint.Style.FILL);
        drawSymbolOutline(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint p = paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, p);
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = 0.5f * innerWidth;
        p.setStyle(Paint.Style.FILL);
        p.setStrokeWidth(innerWidth / 250f);
        addCirclePath();
        // The circle is kept in the path, and drawInnerCurves appends its contour and fills both
        // at once. Under EVEN_ODD the area inside the curves lies inside two contours, so it stays
        // unfilled and is cut out of the disc.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawInnerCurves(canvas);

        p.setStyle(Paint.Style.FILL);
        drawSymbolOutline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The superclass paints first, so the icon lands on top of it.
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(23, 0);
    }

    /**
     * Reads originX, centerY and halfWidth, so a caller must assign them first or the circle uses
     * values left from the previous pass.
     */
    public final void addCirclePath() {
        path.reset();
        path.addCircle(originX, centerY, halfWidth * 0.98f, Path.Direction.CW);
    }

    /**
     * Resets the path so earlier contours are not redrawn. It then fills with the paint exactly as
     * the caller left it: style, color and any shader.
     */
    public final void drawSymbolOutline(Canvas canvas) {
        Path calPath = this.path;
        calPath.reset();
        // Each call after this one changes only one of its two numbers, either the fraction or the
        // x offset. The x offsets stay between -0.230 and +0.215 halfWidth.
        PathOps.moveAbove(halfWidth, 0.42f, centerY, calPath, originX - 0.230f * halfWidth);
        CurveHelper.lineBelow(halfWidth, 0.3f, centerY, calPath, originX - 0.230f * halfWidth);
        CurveHelper.lineBelow(halfWidth, 0.3f, centerY, calPath, originX + 0.215f * halfWidth);
        CurveHelper.lineBelow(halfWidth, 0.065f, centerY, calPath, originX + 0.215f * halfWidth);
        CurveHelper.lineBelow(halfWidth, 0.065f, centerY, calPath, originX - 0.060f * halfWidth);
        CurveHelper.lineAbove(halfWidth, 0.020f, centerY, calPath, originX - 0.060f * halfWidth);
        CurveHelper.lineAbove(halfWidth, 0.020f, centerY, calPath, originX + 0.120f * halfWidth);
        CurveHelper.lineAbove(halfWidth, 0.110f, centerY, calPath, originX + 0.120f * halfWidth);
        CurveHelper.lineAbove(halfWidth, 0.110f, centerY, calPath, originX - 0.060f * halfWidth);
        CurveHelper.lineAbove(halfWidth, 0.190f, centerY, calPath, originX - 0.060f * halfWidth);
        CurveHelper.lineAbove(halfWidth, 0.190f, centerY, calPath, originX + 0.215f * halfWidth);
        PathHelper.endAbove(halfWidth, 0.425f, centerY, calPath, originX + 0.215f * halfWidth);

        canvas.drawPath(calPath, paint);
    }

    /**
     * There is no reset here: the contour is appended to the shared path, so the caller decides
     * whether the circle is drawn with it.
     */
    public final void drawInnerCurves(Canvas canvas) {
        Path p = this.path;
        // The x factor 0.10 and fraction 0.705 match the end point of the final quadTo, so close()
        // meets the start.
        PathOps.moveBelow(halfWidth, 0.705f, centerY, p, originX + 0.10f * halfWidth);
        CurveHelper.lineBelow(halfWidth, 0.705f, centerY, p, originX - 0.140f * halfWidth);
        p.quadTo(originX - 0.140f * halfWidth, centerY + 0.605f * halfWidth, originX - 0.105f * halfWidth, centerY + 0.470f * halfWidth);
        p.quadTo(originX - 0.350f * halfWidth, centerY + 0.505f * halfWidth, originX - 0.535f * halfWidth, centerY + 0.345f * halfWidth);
        // With halfWidth 100 this segment ends at originX - 62, centerY + 1, the leftmost end
        // point of the shape.
        p.quadTo(originX - 0.675f * halfWidth, centerY + 0.200f * halfWidth, originX - 0.620f * halfWidth, centerY + 0.010f * halfWidth);

        p.quadTo(originX - 0.535f * halfWidth, centerY - 0.200f * halfWidth, originX - 0.360f * halfWidth, centerY - 0.105f * halfWidth);
        p.quadTo(originX - 0.490f * halfWidth, centerY - 0.550f * halfWidth, originX - 0.260f * halfWidth, centerY - 0.660f * halfWidth);

        p.quadTo(originX - 0.105f * halfWidth, centerY - 0.755f * halfWidth, originX + 0.10f * halfWidth, centerY - 0.695f * halfWidth);

        p.quadTo(originX + 0.375f * halfWidth, centerY - 0.575f * halfWidth, originX + 0.320f * halfWidth, centerY - 0.300f * halfWidth);
        p.quadTo(originX + 0.445f * halfWidth, centerY - 0.440f * halfWidth, originX + 0.555f * halfWidth, centerY - 0.300f * halfWidth);

        p.quadTo(originX + 0.625f * halfWidth, centerY - 0.100f * halfWidth, originX + 0.400f * halfWidth, centerY);
        p.quadTo(originX + 0.665f * halfWidth, centerY + 0.010f * halfWidth, originX + 0.595f * halfWidth, centerY + 0.250f * halfWidth);
        p.quadTo(originX + 0.450f * halfWidth, centerY + 0.505f * halfWidth, originX + 0.070f * halfWidth, centerY + 0.470f * halfWidth);

        p.quadTo(originX + 0.045f * halfWidth, centerY + 0.505f * halfWidth, originX + 0.100f * halfWidth, centerY + 0.705f * halfWidth);

        p.close();
        canvas.drawPath(p, paint);
    }
}
