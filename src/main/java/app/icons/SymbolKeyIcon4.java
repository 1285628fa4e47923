/*
 * Draws a layered symbol-key icon whose main glyph is made of an outer contour and an inner
 * contour, both anchored on the shared field spareG. drawLayerOne fills the outer shape in a flat
 * colour and the inner one with a horizontal gradient. drawForeground strokes the outer shape,
 * then fills the outer and inner shapes together with even-odd filling. drawOutline draws a
 * separate stroked line in several pieces using two colours. The shape helpers read spareG and the
 * shared path, so callers must set spareG first and control when the path is reset.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class SymbolKeyIcon4 extends IconDrawView {
    public SymbolKeyIcon4(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) { setColorIndices(19, 45); }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Coordinates below scale with innerWidth, so the icon keeps its shape at any size; a zero
        // innerWidth collapses every point onto the bounds center.
        // Horizontal anchor shared by the outer and inner shapes
        this.spareG = innerBounds.centerX() - (0.018f * innerWidth);
        // The gradient spans from 0.115 to 0.16 innerWidth on either side of spareG. For
        // innerWidth 200 and centerX 100, spareG is 96.4, so the gradient runs from x 73.4 to x
        // 128.4.
        float x = this.spareG - (innerWidth * 0.115f);
        float y = innerBounds.centerY();
        float x2 = this.spareG + (this.innerWidth * 0.16f);
        initGradient(x, y, x2, innerBounds.centerY(), 0.0f, 1.0f);
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawOuterShape(canvas);
        // reset() clears the colour set above, so anti-aliasing and fill style must be restored
        // before the gradient fill.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setShader(this.gradient);
        this.paint.setStyle(Paint.Style.FILL);
        // drawOuterShape resets the path itself but drawInnerShape does not, so this reset keeps
        // the outer contour out of the gradient fill.
        this.path.reset();
        drawInnerShape(canvas);
        // This final reset leaves the paint with anti-aliasing only, which removes the gradient
        // shader before the next layer runs.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, this.paint);
        // The short first and last pieces use ROUND caps, while the long middle run uses BUTT.
        // Each piece starts where the previous one ends, so only the two outer ends of the line
        // show rounded caps.
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.path.reset();
        PathOps.moveToBelow(innerWidth, 0.4975f, innerBounds.centerY(), this.path, innerBounds.centerX() - (innerWidth * 0.3f));
        CurveHelper.lineToBelow(innerWidth, 0.49f, innerBounds.centerY(), this.path, innerBounds.centerX() - (innerWidth * 0.2f));
        canvas.drawPath(this.path, this.paint);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        this.path.reset();
        PathOps.moveToBelow(innerWidth, 0.49f, innerBounds.centerY(), this.path, innerBounds.centerX() - (innerWidth * 0.2f));
        CurveHelper.lineToBelow(innerWidth, 0.48f, innerBounds.centerY(), this.path, innerBounds.centerX() + (innerWidth * 0.02f));
        this.path.quadTo(innerBounds.centerX() + (innerWidth * 0.08f), innerBounds.centerY() + (innerWidth * 0.47f), innerBounds.centerX() + (innerWidth * 0.105f), innerBounds.centerY() + (innerWidth * 0.4f));
        CurveHelper.lineToBelow(innerWidth, 0.165f, innerBounds.centerY(), this.path, innerBounds.centerX() + (innerWidth * 0.155f));
        CurveHelper.lineToBelow(innerWidth, 0.1575f, innerBounds.centerY(), this.path, innerBounds.centerX() - (innerWidth * 0.06f));
        this.path.quadTo(innerBounds.centerX() - (innerWidth * 0.1875f), innerBounds.centerY() + (innerWidth * 0.1425f), innerBounds.centerX() - (innerWidth * 0.1835f), innerBounds.centerY() + (innerWidth * 0.02f));
        CurveHelper.lineToAbove(innerWidth, 0.35f, innerBounds.centerY(), this.path, innerBounds.centerX() - (innerWidth * 0.1225f));
        this.path.quadTo(innerBounds.centerX() - (innerWidth * 0.1f), innerBounds.centerY() - (innerWidth * 0.4925f), innerBounds.centerX() + (innerWidth * 0.05f), innerBounds.centerY() - (innerWidth * 0.4975f));
        CurveHelper.lineToAbove(innerWidth, 0.4975f, innerBounds.centerY(), this.path, innerBounds.centerX() + (innerWidth * 0.25f));
        canvas.drawPath(this.path, this.paint);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.path.reset();
        PathOps.moveToAbove(innerWidth, 0.4975f, innerBounds.centerY(), this.path, innerBounds.centerX() + (innerWidth * 0.25f));
        CurveHelper.lineToAbove(innerWidth, 0.4975f, innerBounds.centerY(), this.path, innerBounds.centerX() + (innerWidth * 0.3f));
        // The value returned by this nested chain becomes baseX, which anchors only the start of
        // the final diagonal stroke.
        float baseX = PathHelper.setColorResetAndGetCenterX(CurveHelper.drawAndStartHex(canvas, this.path, this.paint, "#"), this.colorHexAlt, this.paint, this.path, innerBounds);
        PathOps.moveToAbove(innerWidth, 0.41f, innerBounds.centerY(), this.path, baseX + (innerWidth * 0.2725f));
        // The end x of this stroke is still measured from innerBounds.centerX(), not from baseX.
        CurveHelper.lineToBelow(innerWidth, 0.08f, innerBounds.centerY(), this.path, innerBounds.centerX() + (innerWidth * 0.17f));
        canvas.drawPath(this.path, this.paint);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // spareG is recomputed here because both shape helpers read it, and this layer must not
        // rely on drawLayerOne having run.
        this.spareG = this.innerBounds.centerX() - (this.innerWidth * 0.018f);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawOuterShape(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        // The path is not reset after drawOuterShape, so the inner contour is appended to the
        // outer one. With EVEN_ODD filling, the outer region is filled except where the inner
        // contour overlaps it, leaving that area unfilled inside the outline stroked above.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawInnerShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Appends a closed inner contour to the current path and draws the whole path with the current
     * paint. It needs spareG set beforehand, and anything already in the path is drawn along with
     * it.
     */
    public final void drawInnerShape(Canvas canvas) {
        PathOps.moveToAbove(innerWidth, 0.345f, this.innerBounds.centerY(), this.path, this.spareG + (0.1f * innerWidth));
        this.path.quadTo(this.spareG + (0.16f * innerWidth), this.innerBounds.centerY() - (0.341f * innerWidth), this.spareG + (0.145f * innerWidth), this.innerBounds.centerY() - (0.27f * innerWidth));
        CurveHelper.lineToBelow(innerWidth, 0.067f, this.innerBounds.centerY(), this.path, this.spareG + (0.085f * innerWidth));
        CurveHelper.lineToBelow(innerWidth, 0.065f, this.innerBounds.centerY(), this.path, this.spareG - (0.05f * innerWidth));
        this.path.quadTo(this.spareG - (0.115f * innerWidth), this.innerBounds.centerY() + (0.06f * innerWidth), this.spareG - (0.105f * innerWidth), this.innerBounds.centerY() - (0.01f * innerWidth));
        CurveHelper.lineToAbove(innerWidth, 0.27f, this.innerBounds.centerY(), this.path, this.spareG - (0.058f * innerWidth));
        this.path.quadTo(this.spareG - (0.045f * innerWidth), this.innerBounds.centerY() - (0.345f * innerWidth), this.spareG + (0.03f * innerWidth), this.innerBounds.centerY() - (0.345f * innerWidth));
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Starts from an empty path. Vertically it is measured from innerBounds.top and
     * innerBounds.bottom with a 0.015 innerWidth inset, while horizontally every point is offset
     * from spareG.
     */
    public final void drawOuterShape(Canvas canvas) {
        this.path.reset();
        PathOps.moveToBelow(this.innerWidth, 0.015f, this.innerBounds.top, this.path, this.spareG + (0.325f * this.innerWidth));
        CurveHelper.lineToBelow(this.innerWidth, 0.015f, this.innerBounds.top, this.path, this.spareG + (0.04f * this.innerWidth));
        this.path.quadTo(this.spareG - (0.145f * this.innerWidth), this.innerBounds.top + (0.025f * this.innerWidth), this.spareG - (0.195f * this.innerWidth), this.innerBounds.top + (0.2f * this.innerWidth));
        CurveHelper.lineToBelow(this.innerWidth, 0.015f, this.innerBounds.centerY(), this.path, this.spareG - (0.25f * this.innerWidth));
        this.path.quadTo(this.spareG - (0.265f * this.innerWidth), this.innerBounds.centerY() + (0.185f * this.innerWidth), this.spareG - (0.09f * this.innerWidth), this.innerBounds.centerY() + (0.208f * this.innerWidth));
        CurveHelper.lineToBelow(this.innerWidth, 0.208f, this.innerBounds.centerY(), this.path, this.spareG + (0.06f * this.innerWidth));
        CurveHelper.lineToBelow(this.innerWidth, 0.275f, this.innerBounds.centerY(), this.path, this.spareG + (0.048f * this.innerWidth));
        this.path.quadTo(this.spareG + (0.035f * this.innerWidth), this.innerBounds.centerY() + (0.34f * this.innerWidth), this.spareG - (0.025f * this.innerWidth), this.innerBounds.centerY() + (0.34f * this.innerWidth));
        CurveHelper.lineToBelow(this.innerWidth, 0.34f, this.innerBounds.centerY(), this.path, this.spareG - (0.267f * this.innerWidth));
        CurveHelper.lineToAbove(this.innerWidth, 0.015f, this.innerBounds.bottom, this.path, this.spareG - (0.292f * this.innerWidth));
        CurveHelper.lineToAbove(this.innerWidth, 0.015f, this.innerBounds.bottom, this.path, this.spareG - (0.05f * this.innerWidth));
        this.path.quadTo(this.spareG + (0.15f * this.innerWidth), this.innerBounds.centerY() + (0.465f * this.innerWidth), this.spareG + (0.19f * this.innerWidth), this.innerBounds.centerY() + (0.28f * this.innerWidth));
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

}
