/*
 * Draws a glasses icon in three layers that share the path, paint and the base fields originX,
 * centerY and halfWidth, which the methods overwrite as they go. drawLayerOne strokes the frame,
 * fills it together with the bridge shape, then draws each lens as a stroked outer circle and an
 * even-odd filled ring using one of two horizontal gradients. drawOutline moves the anchor fields
 * and halfWidth between the left lens, the right lens and an arc oval, and takes joint points from
 * CurveHelper.circleX and circleY, so the order of its assignments matters. drawForeground layers
 * circles onto the frame path without resetting it before filling the bridge.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class GlassesIcon extends IconDrawView {
    /**
     * Working state for drawOutline: the anchor is whichever circle centre is in use at that
     * moment, and arcPoint is the last point computed from CurveHelper.circleX and circleY.
     */
    public float anchorX, anchorY, arcPointX, arcPointY;
    /**
     * One reused oval that drawOutline sets just before its arcTo call, so no new RectF is created
     * during a draw.
     */
    public final RectF arcBounds = new RectF();

    public GlassesIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas paramCanvas) {
        RectF rectF = this.innerBounds;
        this.originX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5F;
        float f3 = this.originX;
        // Horizontal gradient for the left lens; with innerWidth 100 and centre x 50, halfWidth is
        // 50 and the gradient runs from x 0 to x 37.5.
        initGradient(f3 - this.halfWidth, centerY, f3 - this.halfWidth * 0.25F, this.centerY, 0.0F, 1.0F);
        f3 = this.originX;
        float f4 = this.halfWidth;
        // The right gradient mirrors the left one, running from x 100 back to x 62.5 in the same
        // example.
        initAltGradient(f3 + f4, this.centerY, f3 + f4 * 0.25F, this.centerY, 0.0F, 1.0F);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width is a tenth of the base strokeWidth; it remains in effect for the lens
        // strokes below until the reset at the end.
        paint.setStrokeWidth(this.strokeWidth/10.0F);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.drawFrame(paramCanvas);
        // drawLenses does not reset the path, so its bridge subpath is added to the frame path and
        // the two shapes are filled together under even-odd.
        this.drawLenses(paramCanvas);

        // Left lens: ring outline, then gradient-filled inner disc.
        paint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        // Example with innerWidth 100 and centre (50,50): the left lens centre is (25.4, 54.1)
        // with an outer radius of 17.
        this.path.addCircle(this.originX - this.innerWidth * 0.246F, this.centerY + this.innerWidth * 0.041F, this.innerWidth * 0.17F, Path.Direction.CW);
        paramCanvas.drawPath(this.path, paint);
        // The shader is set after the stroke above, so it affects only the fill that follows.
        paint.setShader(this.gradient);

        paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // The inner circle is added to a path that still holds the outer circle, so the even-odd
        // fill paints the ring between radii 0.08 and 0.17 innerWidth and leaves the middle empty.
        this.path.addCircle(this.originX - this.innerWidth * 0.246F, this.centerY + this.innerWidth * 0.041F, this.innerWidth * 0.08F, Path.Direction.CW);
        paramCanvas.drawPath(this.path, paint);

        // Right lens: same shapes with the second gradient.
        paint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        this.path.addCircle(this.originX + this.innerWidth * 0.246F, this.centerY + this.innerWidth * 0.041F, this.innerWidth * 0.17F, Path.Direction.CW);
        // The left gradient is still set on the paint at this point, so this outer stroke is drawn
        // with it; gradientAlt is applied only afterwards.
        paramCanvas.drawPath(this.path, paint);
        paint.setShader(this.gradientAlt);

        paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.path.addCircle(this.originX + this.innerWidth * 0.246F, this.centerY + this.innerWidth * 0.041F, this.innerWidth * 0.08F, Path.Direction.CW);
        paramCanvas.drawPath(this.path, paint);
        // Reset clears the shader, style and stroke width; anti-aliasing is then turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas paramCanvas) {
        ColorBuilder.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        this.anchorX = innerBounds.centerX() - this.innerWidth * 0.228F;
        this.anchorY = innerBounds.centerY() + this.innerWidth * 0.012F;
        // halfWidth is reused here as the lens radius, replacing the value that drawLayerOne
        // stored.
        this.halfWidth = this.innerWidth * 0.1925F;
        path.reset();
        path.addCircle(this.anchorX, this.anchorY, this.halfWidth, Path.Direction.CW);
        paramCanvas.drawPath(this.path, this.paint);
        this.anchorX = innerBounds.centerX() + this.innerWidth * 0.241F;
        this.anchorY = innerBounds.centerY() + this.innerWidth * 0.018F;
        this.path.reset();
        this.path.addCircle(this.anchorX, this.anchorY, this.halfWidth, Path.Direction.CW);
        paramCanvas.drawPath(this.path, this.paint);
        // spareDouble holds an angle that is passed to circleX and circleY together with the
        // current radius and centre, which here are those of the right lens.
        this.spareDouble = 311.0D;
        this.arcPointX = (float)CurveHelper.circleX(this.spareDouble, this.halfWidth, this.anchorX);
        this.arcPointY = (float)CurveHelper.circleY(this.spareDouble, this.halfWidth, this.anchorY);
        this.path.reset();
        this.path.moveTo(this.arcPointX, this.arcPointY);
        float f3 = innerBounds.right - this.innerWidth * 0.045F;
        float f4 = innerBounds.centerY();
        CurveHelper.lineToAbove(this.innerWidth, 0.244F, f4, this.path, f3);
        this.spareDouble = 270.0D;
        // The anchor still refers to the right lens at this point, and the radius is scaled by
        // 1.05.
        this.arcPointX = (float)CurveHelper.circleX(this.spareDouble, this.halfWidth * 1.05D, this.anchorX);
        this.arcPointY = (float)CurveHelper.circleY(this.spareDouble, this.halfWidth * 1.05D, this.anchorY);
        this.path.lineTo(this.arcPointX, this.arcPointY);
        this.anchorX = innerBounds.centerX() + this.innerWidth * 0.015F;
        this.anchorY = innerBounds.centerY() + this.innerWidth * 0.018F;
        this.halfWidth = this.innerWidth * 0.293F;
        // The oval is 1.13 times wider than it is tall; with innerWidth 100 its half-height is
        // 29.3 and its x range is centre ±33.1.
        arcBounds.set(this.anchorX - 1.13F * this.halfWidth, this.anchorY - this.halfWidth, this.anchorX + this.halfWidth * 1.13F, this.anchorY + this.halfWidth);
        // A negative sweep runs counter-clockwise from 317 to 223 degrees across the top of the
        // oval; arcTo first draws a line from the current point to the arc's start.
        this.path.arcTo(arcBounds, 317.0F, -94.0F);
        f4 = innerBounds.left + this.innerWidth * 0.045F;
        f3 = innerBounds.centerY();
        CurveHelper.lineToAbove(this.innerWidth, 0.244F, f3, this.path, f4);
        // The left lens centre and radius must be restored here because the arc step overwrote
        // them; otherwise the 226-degree point would be taken on the 0.293 innerWidth oval.
        this.anchorX = (innerBounds.centerX() - this.innerWidth * 0.228F);
        this.anchorY = (innerBounds.centerY() + this.innerWidth * 0.012F);
        this.halfWidth = (this.innerWidth * 0.1925F);
        this.spareDouble = 226.0D;
        this.arcPointX = (float)CurveHelper.circleX(this.spareDouble, this.halfWidth, this.anchorX);
        this.arcPointY = (float)CurveHelper.circleY(this.spareDouble, this.halfWidth, this.anchorY);
        this.path.lineTo(this.arcPointX, this.arcPointY);
        paramCanvas.drawPath(this.path, this.paint);
        this.spareDouble = 43.0D;
        this.arcPointX = (float)CurveHelper.circleX(this.spareDouble, this.halfWidth, this.anchorX);
        this.arcPointY = (float)CurveHelper.circleY(this.spareDouble, this.halfWidth, this.anchorY);
        this.path.reset();
        this.path.moveTo(this.arcPointX, this.arcPointY);
        float f5 = innerBounds.centerX() + this.innerWidth * 0.007F;
        f4 = innerBounds.centerY();
        CurveHelper.lineToBelow(this.innerWidth, 0.276F, f4, this.path, f5);
        // Only the centre moves to the right lens; halfWidth is still the 0.1925 lens radius
        // restored earlier.
        this.anchorX = innerBounds.centerX() + this.innerWidth * 0.241F;
        this.anchorY = innerBounds.centerY() + this.innerWidth * 0.018F;
        this.spareDouble = 131.0D;
        this.arcPointX = (float)CurveHelper.circleX(this.spareDouble, this.halfWidth, this.anchorX);
        this.arcPointY = (float)CurveHelper.circleY(this.spareDouble, this.halfWidth, this.anchorY);
        this.path.lineTo(this.arcPointX, this.arcPointY);
        // The nested call draws the connecting path first, and its returned value, offset by 0.228
        // innerWidth, becomes the x of the left pupil.
        this.anchorX = PathHelper.measureEndX(CurveHelper.drawPath(paramCanvas, this.path, this.paint, "#"), this.colorHexExtra, this.paint, innerBounds) - this.innerWidth * 0.228F;
        this.anchorY = innerBounds.centerY() + this.innerWidth * 0.012F;
        // The pupil radius is 0.084 innerWidth, smaller than the 0.1925 lens radius.
        this.halfWidth = this.innerWidth * 0.084F;
        this.path.reset();
        this.path.addCircle(this.anchorX, this.anchorY, this.halfWidth, Path.Direction.CW);
        paramCanvas.drawPath(this.path, this.paint);
        this.anchorX = innerBounds.centerX() + this.innerWidth * 0.248F;
        this.anchorY = innerBounds.centerY() + this.innerWidth * 0.012F;
        this.path.reset();
        this.path.addCircle(this.anchorX, this.anchorY, this.halfWidth, Path.Direction.CW);
        paramCanvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawForeground(Canvas paramCanvas) {
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // drawFrame leaves the paint in stroke style with even-odd fill on the path, and the
        // circles below are added to that same path.
        this.drawFrame(paramCanvas);

        RectF rectF = this.innerBounds;
        this.originX = rectF.centerX();
        this.centerY = rectF.centerY();

        this.path.addCircle(originX - (innerWidth * 0.246F), centerY + (innerWidth * 0.041F), this.innerWidth * 0.08F, Path.Direction.CW);
        this.path.addCircle(originX + (innerWidth * 0.246F), centerY + (innerWidth * 0.041F), this.innerWidth * 0.08F, Path.Direction.CW);
        // This draw strokes the frame once more together with the two inner circles; the next draw
        // adds the outer circles and strokes all of them again.
        paramCanvas.drawPath(this.path, this.paint);
        this.path.addCircle(originX - (innerWidth * 0.246F), centerY + (innerWidth * 0.041F), this.innerWidth * 0.17F, Path.Direction.CW);
        this.path.addCircle(originX + (innerWidth * 0.246F), centerY + (innerWidth * 0.041F), this.innerWidth * 0.17F, Path.Direction.CW);
        paramCanvas.drawPath(this.path, this.paint);
        // drawLenses switches the paint to fill, so the frame, all four circles and the bridge are
        // filled together under even-odd.
        this.drawLenses(paramCanvas);
    }

    @Override
    public final void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        drawIcon(paramCanvas);
    }

    @Override
    public void setColorForIP13(Canvas paramCanvas) {
        setColorIndices(40, 90);
    }

    // Strokes the outer frame shape.
    public final void drawFrame(Canvas paramCanvas) {
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        RectF rectF = this.innerBounds;

        // The stroke width here is whatever the caller last set on the paint.
        float f3 = rectF.right - this.innerWidth * 0.19F;
        float f4 = rectF.top;
        PathOps.moveToBelow(this.innerWidth, 0.27F, f4, this.path, f3);
        f3 = rectF.right - this.innerWidth * 0.01F;
        f4 = rectF.top;
        CurveHelper.lineToBelow(this.innerWidth, 0.27F, f4, this.path, f3);
        f3 = rectF.right - this.innerWidth * 0.09F;
        f4 = rectF.top;
        CurveHelper.lineToBelow(this.innerWidth, 0.36F, f4, this.path, f3);

        // The control x works out to right + 0.07 innerWidth, so the curve bulges past the right
        // edge of the bounds; with right at 100 and innerWidth 100 that is x 107.
        f4 = rectF.right - this.innerWidth * 0.01F + this.innerWidth * 0.08F;
        f3 = rectF.bottom - this.innerWidth * 0.445F;
        this.path.quadTo(f4, f3, rectF.right - this.innerWidth * 0.1F, rectF.bottom - this.innerWidth * 0.265F);
        f3 = rectF.right - this.innerWidth * 0.25F;
        f4 = rectF.bottom - this.innerWidth * 0.15F;
        this.path.quadTo(f3, f4, rectF.right - this.innerWidth * 0.425F, rectF.bottom - this.innerWidth * 0.28F);
        f4 = rectF.right - this.innerWidth * 0.5F;
        f3 = rectF.bottom;
        CurveHelper.lineToAbove(this.innerWidth, 0.185F, f3, this.path, f4);

        f4 = rectF.left + this.innerWidth * 0.425F;
        f3 = rectF.bottom;
        CurveHelper.lineToAbove(this.innerWidth, 0.28F, f3, this.path, f4);
        f4 = rectF.left + this.innerWidth * 0.25F;
        f3 = rectF.bottom - this.innerWidth * 0.15F;
        this.path.quadTo(f4, f3, rectF.left + this.innerWidth * 0.1F, rectF.bottom - this.innerWidth * 0.265F);

        // Mirrors the control point at 391: left − 0.07 innerWidth, outside the left edge.
        f3 = rectF.left + this.innerWidth * 0.01F - this.innerWidth * 0.08F;
        f4 = rectF.bottom - this.innerWidth * 0.445F;
        this.path.quadTo(f3, f4, rectF.left + this.innerWidth * 0.09F, rectF.top + this.innerWidth * 0.36F);
        f4 = rectF.left + this.innerWidth * 0.01F;
        f3 = rectF.top;
        CurveHelper.lineToBelow(this.innerWidth, 0.27F, f3, this.path, f4);
        f4 = rectF.left + this.innerWidth * 0.19F;
        f3 = rectF.top;
        CurveHelper.lineToBelow(this.innerWidth, 0.27F, f3, this.path, f4);

        f3 = rectF.left + this.innerWidth * 0.5F;
        f4 = rectF.top + this.innerWidth * 0.09F;
        // Closes the frame with a curve over the top, controlled at the centre x, back to right −
        // 0.19 innerWidth and the 0.27 fraction passed to the opening moveTo.
        this.path.quadTo(f3, f4, rectF.right - this.innerWidth * 0.19F, rectF.top + this.innerWidth * 0.27F);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        paramCanvas.drawPath(this.path, paint);
    }

    // Fills the bridge shape between the lenses; the path is not reset first.
    public final void drawLenses(Canvas paramCanvas) {
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        RectF rectF = this.innerBounds;

        float f3 = rectF.left + this.innerWidth * 0.32F;
        float f4 = rectF.top;

        // Example with innerWidth 100 and bounds at the origin: the bridge runs from (32, 29.5) to
        // (68, 29.5), down to (50, 50) and back to (32, 29.5).
        PathOps.moveToBelow(this.innerWidth, 0.295F, f4, this.path, f3);
        f3 = rectF.left + this.innerWidth * 0.5F;
        f4 = rectF.top + this.innerWidth * 0.23F;
        this.path.quadTo(f3, f4, rectF.right - this.innerWidth * 0.32F, rectF.top + this.innerWidth * 0.295F);
        f3 = rectF.right - this.innerWidth * 0.48F;
        f4 = rectF.top + this.innerWidth * 0.36F;
        this.path.quadTo(f3, f4, rectF.right - this.innerWidth * 0.5F, rectF.top + this.innerWidth * 0.5F);
        f4 = rectF.left + this.innerWidth * 0.48F;
        f3 = rectF.top + this.innerWidth * 0.36F;
        this.path.quadTo(f4, f3, rectF.left + this.innerWidth * 0.32F, rectF.top + this.innerWidth * 0.295F);
        // Even-odd fill over the whole path means any shapes already in it, such as the frame or
        // the lens circles, are filled along with the bridge.
        paramCanvas.drawPath(this.path, paint);
    }
}
