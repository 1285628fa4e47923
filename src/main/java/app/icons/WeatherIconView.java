/*
 * Draws a multi-part icon onto a Canvas using the paint, path, bounds and colour fields inherited
 * from IconDrawView. drawLayerOne and drawForeground each set originX, centerY and halfWidth
 * first, because drawUpperShape and drawLowerArc read those fields and are called in that order.
 * drawOutline traces its own set of paths from innerBounds and innerWidth without those centre
 * fields. Both shape methods write their arc centre and radius into spareI, spareN and spareP. The
 * shared paint and path carry their style and contents from one call to the next.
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
import app.drawing.PathHelper;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Every member that is not declared here, such as paint, path, innerBounds, innerWidth,
 * strokeWidth, the colour strings and the spare fields, comes from IconDrawView and is shared by
 * all the draw methods below.
 */
public final class WeatherIconView extends IconDrawView {
    public WeatherIconView(final Context context, final IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(final Canvas canvas) {
        // These three assignments must come before the shape calls below, which compute every
        // coordinate from them. With innerWidth 200, halfWidth is 100, so the gradient ends 55
        // pixels right of the centre.
        this.originX = innerBounds.centerX();
        this.centerY = innerBounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        // The gradient has to exist before setShader below puts it on the paint. It runs
        // horizontally from the centre to 0.55 half-widths right of it.
        this.initGradient(originX, this.centerY, originX + this.halfWidth * 0.55f, this.centerY, 0.5f, 1.0f);
        paint.setStyle(Paint.Style.FILL);
        // The stroke width is taken from strokeWidth, whereas drawForeground derives its width
        // from innerWidth.
        paint.setStrokeWidth(this.strokeWidth / 10.0f);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.drawUpperShape(canvas);
        // The right-hand shape is stroked with the gradient set up above.
        paint.setShader(this.gradient);
        paint.setStyle(Paint.Style.STROKE);
        this.drawLowerArc(canvas);
        // The reset drops the gradient shader, the stroke style and the colour, so later passes do
        // not inherit them. Anti-aliasing is then switched back on explicitly.
        paint.reset();
        paint.setAntiAlias(true);
    }
    
    @Override
    public final void drawOutline(final Canvas canvas) {
        // Every outline coordinate below is a fraction of innerWidth, on both axes, measured from
        // the left, right or top edge. With innerWidth 200, the first quadTo control point sits at
        // (left+11, top+145).
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        // The path is shared and may still hold contours from another pass, so each shape starts
        // from a reset.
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
        // This pair of helper calls is the only place in this class that passes colorHexExtra. The
        // contours before it were drawn after setting colorHexAlt.
        PathRenderer.setColorAndReset(CurveHelper.drawAndRestart(canvas, path, paint, "#"), this.colorHexExtra, paint, path);
        PathHelper.moveBelow(this.innerWidth, 0.27f, innerBounds.top, path, innerBounds.right - this.innerWidth * 0.388f);
        CurveHelper.lineBelow(this.innerWidth, 0.56f, innerBounds.top, path, innerBounds.right - this.innerWidth * 0.388f);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveBelow(this.innerWidth, 0.395f, innerBounds.top, path, innerBounds.right - this.innerWidth * 0.019f);
        CurveHelper.lineBelow(this.innerWidth, 0.705f, innerBounds.top, path, innerBounds.right - this.innerWidth * 0.019f);
        canvas.drawPath(path, paint);
        // With innerWidth 200, the larger circle is centred at (right-51.6, top+110) with radius
        // 26. The smaller one is centred at (right-4.6, top+61) with radius 2.
        canvas.drawCircle(innerBounds.right - this.innerWidth * 0.258f, innerBounds.top + this.innerWidth * 0.55f, this.innerWidth * 0.13f, paint);
        canvas.drawCircle(innerBounds.right - this.innerWidth * 0.023f, innerBounds.top + this.innerWidth * 0.305f, this.innerWidth * 0.01f, paint);
    }
    
    @Override
    public final void drawForeground(final Canvas canvas) {
        // The centre setup is the same as in drawLayerOne, but the paint is not reset afterwards,
        // so it keeps the FILL style that drawLowerArc leaves behind.
        this.originX = innerBounds.centerX();
        this.centerY = innerBounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        // The stroke scales with the icon: an innerWidth of 200 gives a width of 0.8.
        paint.setStrokeWidth(this.innerWidth / 250.0f);
        this.drawUpperShape(canvas);
        paint.setStyle(Paint.Style.STROKE);
        this.drawLowerArc(canvas);
    }
    
    @Override
    public final void onDraw(final Canvas canvas) {
        // The base class draws first, then drawIcon runs on the same canvas.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }
    
    @Override
    public void setColorForIP13(final Canvas canvas) {
        // The canvas argument is not used, and only the two colour indices are passed on.
        this.setColorIndices(36, 90);
    }
    
    /**
     * Strokes or fills an open ring with the current paint settings, then switches the paint to
     * FILL and adds a circle at the same centre. It expects originX, centerY and halfWidth to be
     * set and leaves paint in FILL.
     */
    public final void drawLowerArc(final Canvas canvas) {
        path.reset();
        PathHelper.moveAbove(halfWidth, 0.425f, centerY, path, halfWidth * 0.14f + originX);
        CurveHelper.lineBelow(halfWidth, 0.1f, centerY, path, originX + halfWidth * 0.14f);
        // spareI/spareN/spareP hold the current arc centre and radius.
        this.spareI = PathHelper.rightBy(innerBounds, 22.0f, 100.0f, originX);
        final float spareN = PathOps.belowBy(innerBounds, 4.5f, 100.0f, this.centerY);
        this.spareN = spareN;
        final float spareP = this.halfWidth * 0.3f;
        this.spareP = spareP;
        // The sweep starts at 180 degrees and runs 300 degrees counter-clockwise, leaving a
        // 60-degree gap. Because forceMoveTo is false, a line joins the current point to the arc
        // start. With halfWidth 100 the radius is 30.
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 180.0f, -300.0f, false);
        PathOps.closeAbove(halfWidth, 0.425f, this.centerY, path, originX + halfWidth * 0.29f);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset here, so the fill covers the ring contour together with the circle
        // added next. The even-odd rule decides which overlapping areas are painted.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.spareI = PathHelper.rightBy(innerBounds, 22.0f, 100.0f, originX);
        final float spareN2 = PathOps.belowBy(innerBounds, 4.5f, 100.0f, this.centerY);
        this.spareN = spareN2;
        final float spareP2 = this.halfWidth * 0.15f;
        this.spareP = spareP2;
        // The circle has half the ring's radius, 15 when halfWidth is 100.
        path.addCircle(this.spareI, spareN2, spareP2, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
    
    /**
     * Builds three contours and a small circle from originX, centerY and halfWidth, resetting the
     * path before each contour. The first two are drawn with whatever style the caller set. Before
     * the third, the paint is switched to FILL.
     */
    public final void drawUpperShape(final Canvas canvas) {
        path.reset();
        PathHelper.moveAbove(halfWidth, 0.425f, centerY, path, originX - halfWidth * 0.96f);
        CurveHelper.lineBelow(halfWidth, 0.1f, centerY, path, originX - halfWidth * 0.96f);
        // With halfWidth 100, the first curve bends through (originX-95, centerY+25) to
        // (originX-82.5, centerY+33.5).
        path.quadTo(originX - halfWidth * 0.95f, centerY + halfWidth * 0.25f, originX - halfWidth * 0.825f, centerY + halfWidth * 0.335f);
        path.quadTo(originX - halfWidth * 0.675f, centerY + halfWidth * 0.425f, originX - halfWidth * 0.51f, centerY + halfWidth * 0.35f);
        CurveHelper.lineBelow(halfWidth, 0.215f, centerY, path, originX - halfWidth * 0.58f);
        path.quadTo(originX - halfWidth * 0.775f, centerY + halfWidth * 0.275f, originX - halfWidth * 0.81f, centerY + halfWidth * 0.1f);
        CurveHelper.lineAbove(halfWidth, 0.0525f, centerY, path, originX - halfWidth * 0.81f);
        CurveHelper.lineAbove(halfWidth, 0.0525f, centerY, path, originX - halfWidth * 0.59f);
        CurveHelper.lineAbove(halfWidth, 0.215f, centerY, path, originX - halfWidth * 0.59f);
        CurveHelper.lineAbove(halfWidth, 0.215f, centerY, path, originX - halfWidth * 0.81f);
        PathOps.closeAbove(halfWidth, 0.425f, centerY, path, originX - halfWidth * 0.81f);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveAbove(halfWidth, 0.21f, centerY, path, originX - halfWidth * 0.52f);
        CurveHelper.lineBelow(halfWidth, 0.1f, centerY, path, originX - halfWidth * 0.52f);
        this.spareI = PathHelper.leftBy(innerBounds, 11.0f, 100.0f, originX);
        final float spareN = PathOps.belowBy(innerBounds, 4.5f, 100.0f, this.centerY);
        this.spareN = spareN;
        final float spareP = this.halfWidth * 0.3f;
        this.spareP = spareP;
        // The outer arc starts at 180 degrees and sweeps 180 degrees the other way, through the
        // bottom of the circle. With halfWidth 100 the radius is 30.
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 180.0f, -180.0f, false);
        CurveHelper.lineAbove(halfWidth, 0.21f, this.centerY, path, originX + halfWidth * 0.08f);
        CurveHelper.lineAbove(halfWidth, 0.21f, this.centerY, path, originX - halfWidth * 0.08f);
        CurveHelper.lineBelow(halfWidth, 0.08f, this.centerY, path, originX - halfWidth * 0.08f);
        // This recomputes the same centre as the outer arc. Only the radius changes, to 0.14
        // half-widths.
        this.spareI = PathHelper.leftBy(this.innerBounds, 11.0f, 100.0f, this.originX);
        final float spareN2 = this.spareN = PathOps.belowBy(this.innerBounds, 4.5f, 100.0f, this.centerY);
        final float spareP2 = this.halfWidth * 0.14f;
        this.spareP = spareP2;
        // The inner arc runs back clockwise at a smaller radius, closing a band 0.16 half-widths
        // thick against the outer arc above.
        path.arcTo(spareI - spareP2, spareN2 - spareP2, spareI + spareP2, spareN2 + spareP2, 0.0f, 180.0f, false);
        PathOps.closeAbove(halfWidth, 0.21f, this.centerY, path, originX - halfWidth * 0.36f);
        canvas.drawPath(path, paint);
        // From here on the paint fills, whatever style the caller set. Both callers then switch to
        // STROKE before drawLowerArc.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        PathHelper.moveAbove(halfWidth, 0.21f, centerY, path, halfWidth * 0.96f + originX);
        CurveHelper.lineBelow(halfWidth, 0.385f, centerY, path, originX + halfWidth * 0.96f);
        CurveHelper.lineBelow(halfWidth, 0.385f, centerY, path, originX + halfWidth * 0.8f);
        PathOps.closeAbove(halfWidth, 0.21f, centerY, path, originX + halfWidth * 0.8f);
        canvas.drawPath(path, paint);
        this.spareI = PathHelper.rightBy(this.innerBounds, 44.0f, 100.0f, this.originX);
        final float spareN3 = this.spareN = PathOps.offsetY(this.innerBounds, 18.0f, 100.0f, this.centerY);
        final float spareP3 = this.spareP = this.halfWidth * 0.08f;
        // The dot's radius is 0.08 half-widths, 8 pixels when halfWidth is 100.
        canvas.drawCircle(this.spareI, spareN3, spareP3, paint);
    }
}
