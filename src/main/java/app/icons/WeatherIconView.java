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
import app.drawing.PathHelper;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class WeatherIconView extends IconDrawView {
    public WeatherIconView(final Context context, final IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(final Canvas canvas) {
        // drawUpperShape and drawLowerArc read originX, centerY and halfWidth, so these three must
        // be set before either is called.
        final RectF rectF = this.innerBounds;
        this.originX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        final float n = this.originX;
        // The gradient has to exist before setShader below puts it on the paint. It runs
        // horizontally from the centre to 0.55 half-widths right of it.
        this.initGradient(n, this.centerY, n + this.halfWidth * 0.55f, this.centerY, 0.5f, 1.0f);
        paint.setStyle(Paint.Style.FILL);
        // Thin stroke, a tenth of strokeWidth. It only affects the outline strokes of
        // drawLowerArc, because drawUpperShape's first paths are filled.
        paint.setStrokeWidth(this.strokeWidth / 10.0f);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // The upper shape is drawn before the shader is set, so it gets the flat colorHexAlt
        // colour rather than the gradient.
        this.drawUpperShape(canvas);
        // The right-hand shape is stroked with the gradient set up above.
        paint.setShader(this.gradient);
        paint.setStyle(Paint.Style.STROKE);
        this.drawLowerArc(canvas);
        // reset() clears the shader so later drawing with this shared paint is not
        // gradient-filled. It also clears anti-aliasing, which is why that is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }
    
    @Override
    public final void drawOutline(final Canvas canvas) {
        // Every outline coordinate below is a fraction of innerWidth, on both axes, measured from
        // the left, right or top edge. With innerWidth 200, the line-52 control point sits at
        // (left+11, top+145).
        androidx.activity.result.b_2.v(new StringBuilder("#"), this.colorHexAlt, paint);
        path.reset();
        PathHelper.moveBelow(this.innerWidth, 0.27f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.018f);
        CurveHelper.lineBelow(this.innerWidth, 0.57f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.018f);
        path.quadTo(innerBounds.left + this.innerWidth * 0.055f, innerBounds.top + this.innerWidth * 0.725f, innerBounds.left + this.innerWidth * 0.21f, innerBounds.top + this.innerWidth * 0.655f);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveBelow(this.innerWidth, 0.425f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.018f);
        CurveHelper.lineBelow(this.innerWidth, 0.425f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.18f);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveBelow(this.innerWidth, 0.39f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.262f);
        CurveHelper.lineBelow(this.innerWidth, 0.56f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.262f);
        path.quadTo(innerBounds.left + this.innerWidth * 0.28f, innerBounds.top + this.innerWidth * 0.68f, innerBounds.left + this.innerWidth * 0.4f, innerBounds.top + this.innerWidth * 0.67f);
        path.quadTo(innerBounds.left + this.innerWidth * 0.49f, innerBounds.top + this.innerWidth * 0.655f, innerBounds.left + this.innerWidth * 0.502f, innerBounds.top + this.innerWidth * 0.56f);
        CurveHelper.lineBelow(this.innerWidth, 0.39f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.502f);
        PathRenderer.setColorAndReset(CurveHelper.drawAndRestart(canvas, path, paint, "#"), this.colorHexExtra, paint, path);
        PathHelper.moveBelow(this.innerWidth, 0.27f, innerBounds.top, path, innerBounds.right - this.innerWidth * 0.388f);
        CurveHelper.lineBelow(this.innerWidth, 0.56f, innerBounds.top, path, innerBounds.right - this.innerWidth * 0.388f);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveBelow(this.innerWidth, 0.395f, innerBounds.top, path, innerBounds.right - this.innerWidth * 0.019f);
        CurveHelper.lineBelow(this.innerWidth, 0.705f, innerBounds.top, path, innerBounds.right - this.innerWidth * 0.019f);
        canvas.drawPath(path, paint);
        // Only the centre moves with the right edge. The radius is 0.13 innerWidth, so 26 px at
        // innerWidth 200.
        canvas.drawCircle(innerBounds.right - this.innerWidth * 0.258f, innerBounds.top + this.innerWidth * 0.55f, this.innerWidth * 0.13f, paint);
        canvas.drawCircle(innerBounds.right - this.innerWidth * 0.023f, innerBounds.top + this.innerWidth * 0.305f, this.innerWidth * 0.01f, paint);
    }
    
    @Override
    public final void drawForeground(final Canvas canvas) {
        this.originX = innerBounds.centerX();
        this.centerY = innerBounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        androidx.activity.result.b_2.v(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        // Stroke width scales with the icon. With innerWidth 500 it is 2 px.
        paint.setStrokeWidth(this.innerWidth / 250.0f);
        // Unlike drawLayerOne, this pass does not reset the paint afterwards, so the caller
        // receives it in FILL style.
        this.drawUpperShape(canvas);
        paint.setStyle(Paint.Style.STROKE);
        this.drawLowerArc(canvas);
    }
    
    @Override
    public final void onDraw(final Canvas canvas) {
        // The base drawing runs first, so the icon is painted on top of it.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }
    
    @Override
    public void setColorForIP13(final Canvas canvas) {
        this.setColorIndices(36, 90);
    }
    
    /**
     * This draws the right-hand shape: two lines plus a 300° arc, stroked, then filled again with
     * a hole. The paint is left in FILL style on return.
     */
    public final void drawLowerArc(final Canvas canvas) {
        path.reset();
        final float n = this.originX;
        final float halfWidth = this.halfWidth;
        final float n2 = this.centerY;
        PathHelper.moveAbove(halfWidth, 0.425f, n2, path, halfWidth * 0.14f + n);
        final float n3 = this.originX;
        final float halfWidth2 = this.halfWidth;
        CurveHelper.lineBelow(halfWidth2, 0.1f, n2, path, n3 + halfWidth2 * 0.14f);
        final float originX = this.originX;
        // spareI/spareN/spareP hold the current arc centre and radius.
        this.spareI = PathHelper.rightBy(innerBounds, 22.0f, 100.0f, originX);
        final float spareN = PathOps.belowBy(innerBounds, 4.5f, 100.0f, this.centerY);
        this.spareN = spareN;
        final float spareP = this.halfWidth * 0.3f;
        this.spareP = spareP;
        final float spareI = this.spareI;
        // forceMoveTo is false, so the arc is joined to the current point with a line instead of
        // starting a new contour. The bounds form a square of side 2·spareP around (spareI,
        // spareN); with halfWidth 100 that is 60×60. A negative sweep runs counter-clockwise.
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 180.0f, -300.0f, false);
        final float n4 = this.originX;
        final float halfWidth3 = this.halfWidth;
        PathOps.closeAbove(halfWidth3, 0.425f, this.centerY, path, n4 + halfWidth3 * 0.29f);
        // This first pass strokes the outline, using whatever style the caller set.
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The path still holds the stroked outline. With EVEN_ODD, the circle added next cancels
        // out where it overlaps the filled outline, leaving a hole of radius 0.15 half-widths.
        path.setFillType(Path.FillType.EVEN_ODD);
        final float originX2 = this.originX;
        this.spareI = PathHelper.rightBy(innerBounds, 22.0f, 100.0f, originX2);
        final float spareN2 = PathOps.belowBy(innerBounds, 4.5f, 100.0f, this.centerY);
        this.spareN = spareN2;
        final float spareP2 = this.halfWidth * 0.15f;
        this.spareP = spareP2;
        path.addCircle(this.spareI, spareN2, spareP2, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
    
    /**
     * This draws the left figure in the caller's style and then the right bar and dot filled. The
     * paint is left in FILL style, which drawLayerOne relies on when it switches to STROKE.
     */
    public final void drawUpperShape(final Canvas canvas) {
        path.reset();
        final float n = this.originX;
        final float halfWidth = this.halfWidth;
        final float n2 = this.centerY;
        // Vertical offsets are fractions of halfWidth above or below centerY, and horizontal ones
        // fractions of halfWidth from originX. The shape keeps its proportions at any size.
        PathHelper.moveAbove(halfWidth, 0.425f, n2, path, n - halfWidth * 0.96f);
        final float originX = this.originX;
        final float halfWidth2 = this.halfWidth;
        CurveHelper.lineBelow(halfWidth2, 0.1f, n2, path, originX - halfWidth2 * 0.96f);
        final float originX2 = this.originX;
        final float halfWidth3 = this.halfWidth;
        path.quadTo(originX2 - halfWidth3 * 0.95f, n2 + halfWidth3 * 0.25f, originX2 - halfWidth3 * 0.825f, n2 + halfWidth3 * 0.335f);
        final float originX3 = this.originX;
        final float halfWidth4 = this.halfWidth;
        path.quadTo(originX3 - halfWidth4 * 0.675f, n2 + halfWidth4 * 0.425f, originX3 - halfWidth4 * 0.51f, n2 + halfWidth4 * 0.35f);
        final float originX4 = this.originX;
        final float halfWidth5 = this.halfWidth;
        CurveHelper.lineBelow(halfWidth5, 0.215f, n2, path, originX4 - halfWidth5 * 0.58f);
        final float originX5 = this.originX;
        final float halfWidth6 = this.halfWidth;
        path.quadTo(originX5 - halfWidth6 * 0.775f, n2 + halfWidth6 * 0.275f, originX5 - halfWidth6 * 0.81f, n2 + halfWidth6 * 0.1f);
        final float originX6 = this.originX;
        final float halfWidth7 = this.halfWidth;
        CurveHelper.lineAbove(halfWidth7, 0.0525f, n2, path, originX6 - halfWidth7 * 0.81f);
        final float originX7 = this.originX;
        final float halfWidth8 = this.halfWidth;
        CurveHelper.lineAbove(halfWidth8, 0.0525f, n2, path, originX7 - halfWidth8 * 0.59f);
        final float originX8 = this.originX;
        final float halfWidth9 = this.halfWidth;
        CurveHelper.lineAbove(halfWidth9, 0.215f, n2, path, originX8 - halfWidth9 * 0.59f);
        final float originX9 = this.originX;
        final float halfWidth10 = this.halfWidth;
        CurveHelper.lineAbove(halfWidth10, 0.215f, n2, path, originX9 - halfWidth10 * 0.81f);
        final float originX10 = this.originX;
        final float halfWidth11 = this.halfWidth;
        PathOps.closeAbove(halfWidth11, 0.425f, n2, path, originX10 - halfWidth11 * 0.81f);
        canvas.drawPath(path, paint);
        path.reset();
        final float originX11 = this.originX;
        final float halfWidth12 = this.halfWidth;
        PathHelper.moveAbove(halfWidth12, 0.21f, n2, path, originX11 - halfWidth12 * 0.52f);
        final float originX12 = this.originX;
        final float halfWidth13 = this.halfWidth;
        CurveHelper.lineBelow(halfWidth13, 0.1f, n2, path, originX12 - halfWidth13 * 0.52f);
        final float originX13 = this.originX;
        this.spareI = PathHelper.leftBy(innerBounds, 11.0f, 100.0f, originX13);
        final float spareN = PathOps.belowBy(innerBounds, 4.5f, 100.0f, this.centerY);
        this.spareN = spareN;
        final float spareP = this.halfWidth * 0.3f;
        this.spareP = spareP;
        final float spareI = this.spareI;
        // This is a half circle of radius 0.3 half-widths, swept counter-clockwise from the left.
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 180.0f, -180.0f, false);
        final float originX14 = this.originX;
        final float halfWidth14 = this.halfWidth;
        CurveHelper.lineAbove(halfWidth14, 0.21f, this.centerY, path, originX14 + halfWidth14 * 0.08f);
        final float originX15 = this.originX;
        final float halfWidth15 = this.halfWidth;
        CurveHelper.lineAbove(halfWidth15, 0.21f, this.centerY, path, originX15 - halfWidth15 * 0.08f);
        final float originX16 = this.originX;
        final float halfWidth16 = this.halfWidth;
        CurveHelper.lineBelow(halfWidth16, 0.08f, this.centerY, path, originX16 - halfWidth16 * 0.08f);
        // This recomputes the same centre as the outer arc. Only the radius changes, to 0.14
        // half-widths.
        this.spareI = PathHelper.leftBy(this.innerBounds, 11.0f, 100.0f, this.originX);
        final float spareN2 = this.spareN = PathOps.belowBy(this.innerBounds, 4.5f, 100.0f, this.centerY);
        final float spareP2 = this.halfWidth * 0.14f;
        this.spareP = spareP2;
        final float spareI2 = this.spareI;
        // The inner arc runs back clockwise at a smaller radius, closing a band 0.16 half-widths
        // thick against the outer arc above.
        path.arcTo(spareI2 - spareP2, spareN2 - spareP2, spareI2 + spareP2, spareN2 + spareP2, 0.0f, 180.0f, false);
        final float originX17 = this.originX;
        final float halfWidth17 = this.halfWidth;
        PathOps.closeAbove(halfWidth17, 0.21f, this.centerY, path, originX17 - halfWidth17 * 0.36f);
        canvas.drawPath(path, paint);
        // From here on everything is filled, whatever style the caller passed in.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        final float originX18 = this.originX;
        final float halfWidth18 = this.halfWidth;
        final float centerY = this.centerY;
        PathHelper.moveAbove(halfWidth18, 0.21f, centerY, path, halfWidth18 * 0.96f + originX18);
        final float originX19 = this.originX;
        final float halfWidth19 = this.halfWidth;
        CurveHelper.lineBelow(halfWidth19, 0.385f, centerY, path, originX19 + halfWidth19 * 0.96f);
        final float originX20 = this.originX;
        final float halfWidth20 = this.halfWidth;
        CurveHelper.lineBelow(halfWidth20, 0.385f, centerY, path, originX20 + halfWidth20 * 0.8f);
        final float originX21 = this.originX;
        final float halfWidth21 = this.halfWidth;
        PathOps.closeAbove(halfWidth21, 0.21f, centerY, path, originX21 + halfWidth21 * 0.8f);
        canvas.drawPath(path, paint);
        this.spareI = PathHelper.rightBy(this.innerBounds, 44.0f, 100.0f, this.originX);
        final float spareN3 = this.spareN = PathOps.offsetY(this.innerBounds, 18.0f, 100.0f, this.centerY);
        final float spareP3 = this.spareP = this.halfWidth * 0.08f;
        // This is a dot of radius 0.08 half-widths placed right of the bar.
        canvas.drawCircle(this.spareI, spareN3, spareP3, paint);
    }
}
