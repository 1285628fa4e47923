/*
 * Draws a glyph from two filled parts: a contour with points mirrored about the centre, from
 * drawMainShape, and a horizontal bar with rounded ends, from drawTail. The bar lies between 0.765
 * and 0.975 × halfWidth below centre. drawMainShape stores originX, centerY and halfWidth in
 * shared fields that drawTail reads without recomputing, so drawMainShape has to run first, as
 * drawLayerOne and drawForeground do. drawOutline draws a baseline plus a narrower copy of the
 * mirrored contour, using the same shared path and paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class BarGlyphKey extends IconDrawView {

    /**
     * Fills the mirrored contour flat in colorHexAlt, then the bar with a horizontal gradient. The
     * gradient starts 0.45 × innerWidth right of centre and ends the same distance left. Calling
     * drawMainShape before drawTail also supplies the fields drawTail needs.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF inner = this.innerBounds;
        this.initGradient(
                inner.centerX() + this.innerWidth * 0.45F, inner.centerY(),
                inner.centerX() - this.innerWidth * 0.45F, inner.centerY(),
                0.0F, 1.0F
        );
        Paint fillPaint = this.paint;
        fillPaint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.drawMainShape(canvas);
        fillPaint.setShader(this.gradient);
        this.drawTail(canvas);
        // reset drops the gradient and the anti-alias flag, so the flag is restored for later
        // layers.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    /**
     * Recomputes originX, centerY and halfWidth itself rather than relying on drawMainShape having
     * run earlier in the frame.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint strokePaint = this.paint;
        strokePaint.setColor(Color.parseColor("#" + this.colorHexExtra));
        strokePaint.setAntiAlias(true);
        RectF inner = this.innerBounds;
        this.originX = inner.centerX();
        this.centerY = inner.centerY();
        this.halfWidth = this.innerWidth * 0.5F;
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // Draws a round-capped line across the full width at 0.965 × halfWidth below centre,
        // inside the bar band of drawTail (0.765 to 0.975). With innerWidth 100, it runs from
        // originX−50 to originX+50 at centreY+48.25.
        canvas.drawLine(this.originX - this.halfWidth,
                this.centerY + this.halfWidth * 0.965F,
                this.originX + this.halfWidth,
                this.centerY + this.halfWidth * 0.965F,
                strokePaint);
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, strokePaint);
        Path arrowPath = this.path;
        arrowPath.reset();
        // Follows the same seven-call sequence as drawMainShape but with smaller fractions: 0.925,
        // 0.205, 0.32, 0.715 and 0.5 instead of 0.98, 0.3, 0.35, 0.81 and 0.49. The result is a
        // narrower copy drawn in colorHexAlt over the baseline.
        PathOps.moveAbove(this.halfWidth, 0.925F, this.centerY, arrowPath, this.originX - this.halfWidth * 0.32F);
        CurveHelper.lineAbove(this.halfWidth, 0.205F, this.centerY, arrowPath, this.originX - this.halfWidth * 0.32F);
        CurveHelper.lineAbove(this.halfWidth, 0.205F, this.centerY, arrowPath, this.originX - this.halfWidth * 0.715F);
        CurveHelper.lineBelow(this.halfWidth, 0.5F, this.centerY, arrowPath, this.originX);
        CurveHelper.lineAbove(this.halfWidth, 0.205F, this.centerY, arrowPath, this.originX + this.halfWidth * 0.715F);
        CurveHelper.lineAbove(this.halfWidth, 0.205F, this.centerY, arrowPath, this.originX + this.halfWidth * 0.32F);
        PathHelper.finishAbove(this.halfWidth, 0.925F, this.centerY, arrowPath, this.originX + this.halfWidth * 0.32F);
        PathRenderer.drawThenResetPaint(canvas, arrowPath, strokePaint, true);
    }

    /**
     * Uses the paint as the caller left it; drawMainShape must still precede drawTail for the
     * shared fields.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        this.drawMainShape(canvas);
        this.drawTail(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    /**
     * The canvas argument is unused; only the fixed index pair is passed to setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(9, 180);
    }

    /**
     * Sets originX, centerY and halfWidth from innerBounds, then traces a contour whose X
     * positions mirror about originX. It uses offsets of 0.35 and 0.81 × halfWidth on each side,
     * with the middle call at originX. With innerWidth 100, halfWidth is 50, giving X positions at
     * originX ±17.5 and ±40.5.
     */
    public final void drawMainShape(Canvas canvas) {
        RectF inner = this.innerBounds;
        this.originX = inner.centerX();
        this.centerY = inner.centerY();
        this.halfWidth = this.innerWidth * 0.5F;
        Path arrowPath = this.path;
        arrowPath.reset();
        PathOps.moveAbove(this.halfWidth, 0.98F, this.centerY, arrowPath, this.originX - this.halfWidth * 0.35F);
        CurveHelper.lineAbove(this.halfWidth, 0.3F, this.centerY, arrowPath, this.originX - this.halfWidth * 0.35F);
        CurveHelper.lineAbove(this.halfWidth, 0.3F, this.centerY, arrowPath, this.originX - this.halfWidth * 0.81F);
        CurveHelper.lineBelow(this.halfWidth, 0.49F, this.centerY, arrowPath, this.originX);
        CurveHelper.lineAbove(this.halfWidth, 0.3F, this.centerY, arrowPath, this.originX + this.halfWidth * 0.81F);
        CurveHelper.lineAbove(this.halfWidth, 0.3F, this.centerY, arrowPath, this.originX + this.halfWidth * 0.35F);
        PathHelper.finishAbove(this.halfWidth, 0.98F, this.centerY, arrowPath, this.originX + this.halfWidth * 0.35F);
        canvas.drawPath(arrowPath, this.paint);
    }

    /**
     * Relies on originX, centerY and halfWidth left by drawMainShape; if those are stale, the bar
     * follows the older bounds. The contour runs along the top edge at 0.765 and rounds the right
     * end with three quadratic curves reaching out to 0.965 × halfWidth. It then returns along the
     * bottom at 0.975 and mirrors the same curves on the left.
     */
    public final void drawTail(Canvas canvas) {
        Path arrowPath = this.path;
        arrowPath.reset();
        PathOps.moveBelow(this.halfWidth, 0.765F, this.centerY, arrowPath, this.originX - this.halfWidth * 0.85F);
        CurveHelper.lineBelow(this.halfWidth, 0.765F, this.centerY, arrowPath, this.originX + this.halfWidth * 0.85F);
        // With halfWidth 50, the right cap passes through (originX+47, centreY+40.75) and
        // (originX+47.75, centreY+44.75). It then reaches (originX+42.5, centreY+48.75).
        arrowPath.quadTo(this.originX + this.halfWidth * 0.91F, this.centerY + this.halfWidth * 0.77F,
                this.originX + this.halfWidth * 0.94F, this.centerY + this.halfWidth * 0.815F);
        arrowPath.quadTo(this.originX + this.halfWidth * 0.965F, this.centerY + this.halfWidth * 0.85F,
                this.originX + this.halfWidth * 0.955F, this.centerY + this.halfWidth * 0.895F);
        arrowPath.quadTo(this.originX + this.halfWidth * 0.94F, this.centerY + this.halfWidth * 0.96F,
                this.originX + this.halfWidth * 0.85F, this.centerY + this.halfWidth * 0.975F);
        CurveHelper.lineBelow(this.halfWidth, 0.975F, this.centerY, arrowPath, this.originX - this.halfWidth * 0.85F);
        arrowPath.quadTo(this.originX - this.halfWidth * 0.94F, this.centerY + this.halfWidth * 0.96F,
                this.originX - this.halfWidth * 0.955F, this.centerY + this.halfWidth * 0.895F);
        arrowPath.quadTo(this.originX - this.halfWidth * 0.965F, this.centerY + this.halfWidth * 0.85F,
                this.originX - this.halfWidth * 0.94F, this.centerY + this.halfWidth * 0.815F);
        arrowPath.quadTo(this.originX - this.halfWidth * 0.91F, this.centerY + this.halfWidth * 0.77F,
                this.originX - this.halfWidth * 0.85F, this.centerY + this.halfWidth * 0.765F);
        // close() ends the contour so the bar fills as a single region.
        arrowPath.close();
        canvas.drawPath(arrowPath, this.paint);
    }

    public BarGlyphKey(Context context, IconConfig config) {
        super(context, config);
    }
}
