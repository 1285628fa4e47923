/*
 * Draws a horizontal row of elliptical rings across the middle of the inner bounds, with every
 * size scaled from innerWidth. drawLayerOne fills two small gradient-shaded ellipses at the outer
 * ring positions, then resets the paint to the colorHexAlt color and draws the ring row through
 * drawRingCluster. drawForeground calls drawRingCluster on its own. drawOutline draws a separate
 * four-ellipse version with connecting segments and hands colorHexExtra to a helper partway
 * through. The drawing methods reuse the inherited path, paint and boundsY, and the ring code also
 * reuses the scratch fields spareG, spareH and halfWidth, so each step sets the scratch values it
 * reads before it reads them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Declares no fields, so every shape is recomputed on each draw call from the inherited
 * innerBounds and innerWidth and rescales with them.
 */
public final class RingKeyIcon extends IconDrawView {
    public RingKeyIcon(Context context, IconConfig config) {
        super(context, config);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and passes the fixed pair 24, 0 to the inherited setColorIndices.
        setColorIndices(24, 0);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        // The inherited onDraw runs first, so anything it paints lies under what drawIcon draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // Both gradients run horizontally along the centre line; with innerWidth 100 this one
        // spans cx-50 to cx-32.5, across most of the left ellipse, which reaches from about
        // cx-45.7 to cx-29.9.
        initGradient(rectF.centerX() - (this.innerWidth * 0.5f), rectF.centerY(), rectF.centerX() - (this.innerWidth * 0.325f), rectF.centerY(), 0.5f, 1.0f);
        // The right-hand gradient spans cx+32 to cx+50 for innerWidth 100, over the right ellipse.
        initAltGradient(rectF.centerX() + (this.innerWidth * 0.32f), rectF.centerY(), rectF.centerX() + (this.innerWidth * 0.5f), rectF.centerY(), 0.5f, 1.0f);

        this.spareG = rectF.centerX() - (this.innerWidth * 0.378f);
        this.spareH = rectF.centerY() - (this.innerWidth * 0.031f);
        this.halfWidth = this.innerWidth * 0.095f;
        this.paint.setShader(this.gradient);
        this.spareG = rectF.centerX() - (this.innerWidth * 0.378f);
        this.paint.setStyle(Paint.Style.FILL);
        this.halfWidth = this.innerWidth * 0.062f;
        // This ellipse comes from the 0.062 halfWidth, since halfWidth was reassigned just above.
        // The first spareG and halfWidth values above are overwritten before they are read, so
        // only spareH keeps its first value.
        this.boundsY.set(this.spareG - (this.halfWidth * 1.27f), this.spareH - this.halfWidth, this.spareG + (this.halfWidth * 1.27f), this.spareH + this.halfWidth);
        // A 360° sweep adds a full ellipse inscribed in boundsY; for innerWidth 100 it is about
        // 15.7 wide by 12.4 tall, centred at (cx-37.8, cy-3.1).
        this.path.addArc(this.boundsY, 0.0f, 360.0f);
        canvas.drawPath(this.path, this.paint);
        this.paint.setShader(this.gradientAlt);
        // The reset keeps the left ellipse out of the right one's fill.
        this.path.reset();
        // Mirrors the left centre, and spareH is still the value set at the top of the method.
        this.spareG = rectF.centerX() + (this.innerWidth * 0.378f);
        this.halfWidth = this.innerWidth * 0.062f;
        this.boundsY.set(this.spareG - (this.halfWidth * 1.27f), this.spareH - this.halfWidth, this.spareG + (this.halfWidth * 1.27f), this.spareH + this.halfWidth);
        this.path.addArc(this.boundsY, 0.0f, 360.0f);
        canvas.drawPath(this.path, this.paint);
        // The reset drops the gradient shader and the fill style, so the rings below are drawn in
        // one solid color.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        // Color.parseColor throws IllegalArgumentException if colorHexAlt is not a valid hex
        // color.
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawRingCluster(canvas);
    }

    // Each ring is a stroked outline followed by an even-odd filled inner ellipse.
    public final void drawRingCluster(Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        RectF rectF = this.innerBounds;
        // First ring, at the left; for innerWidth 100 its outer ellipse is about 24.1 wide by 19
        // tall, because the horizontal radius is 1.27 times halfWidth.
        this.spareG = rectF.centerX() - (this.innerWidth * 0.378f);
        this.spareH = rectF.centerY() - (this.innerWidth * 0.031f);
        this.halfWidth = this.innerWidth * 0.095f;
        this.boundsY.set(this.spareG - (this.halfWidth * 1.27f), this.spareH - this.halfWidth, this.spareG + (this.halfWidth * 1.27f), this.spareH + this.halfWidth);
        this.path.reset();
        this.path.addArc(this.boundsY, 0.0f, 360.0f);
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.halfWidth = this.innerWidth * 0.062f;
        this.boundsY.set(this.spareG - (this.halfWidth * 1.27f), this.spareH - this.halfWidth, this.spareG + (this.halfWidth * 1.27f), this.spareH + this.halfWidth);
        // The inner ellipse joins the outer one on the same path without a reset, so the even-odd
        // fill covers only the band between the two contours and leaves the centre empty.
        this.path.addArc(this.boundsY, 0.0f, 360.0f);
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        // spareH is kept from the start of this method for every later ring, so all the rings share
        // one baseline and only spareG changes.
        this.spareG = rectF.centerX() - (this.innerWidth * 0.127f);
        this.halfWidth = this.innerWidth * 0.095f;
        this.boundsY.set(this.spareG - (this.halfWidth * 1.27f), this.spareH - this.halfWidth, this.spareG + (this.halfWidth * 1.27f), this.spareH + this.halfWidth);
        this.path.reset();
        // The arc starts at 228° and sweeps 264°, ending at 132°, so a 96° gap is left centred on
        // 180°, the left side facing the previous ring.
        path.addArc(this.boundsY, 228.0f, 264.0f);
        // These helpers get x positions 0.85 and 1.25 halfWidths left of centre, with factors 1.55
        // and then 0.9 on spareH; for innerWidth 100 the x values are spareG-8.075 and
        // spareG-11.875.
        CurveHelper.addOffsetPoint(this.halfWidth, 1.55f, this.spareH, path, this.spareG - (this.halfWidth * 0.85f));
        CurveHelper.addOffsetPoint(this.halfWidth, 1.55f, this.spareH, path, this.spareG - (this.halfWidth * 1.25f));
        CurveHelper.addOffsetCorner(this.halfWidth, 0.9f, this.spareH, path, this.spareG - (this.halfWidth * 1.25f));
        PathHelper.appendOffsetPoint(this.halfWidth, 0.9f, this.spareH, path, this.spareG - (this.halfWidth * 0.85f));
        canvas.drawPath(path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.halfWidth = this.innerWidth * 0.062f;
        this.boundsY.set(this.spareG - (this.halfWidth * 1.27f), this.spareH - this.halfWidth, this.spareG + (this.halfWidth * 1.27f), this.spareH + this.halfWidth);
        // This inner ellipse is again added without a reset, so the even-odd fill combines it with
        // the open arc and the helper points already on the path.
        this.path.addArc(this.boundsY, 0.0f, 360.0f);
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        // Third ring, at +0.125 of innerWidth from centre; it is built the same way as the second
        // ring.
        this.spareG = rectF.centerX() + (this.innerWidth * 0.125f);
        this.halfWidth = this.innerWidth * 0.095f;
        this.boundsY.set(this.spareG - (this.halfWidth * 1.27f), this.spareH - this.halfWidth, this.spareG + (this.halfWidth * 1.27f), this.spareH + this.halfWidth);
        this.path.reset();
        // path2 is the same Path object as this.path.
        Path path2 = this.path;
        path2.addArc(this.boundsY, 228.0f, 264.0f);
        CurveHelper.addOffsetPoint(this.halfWidth, 1.55f, this.spareH, path2, this.spareG - (this.halfWidth * 0.85f));
        CurveHelper.addOffsetPoint(this.halfWidth, 1.55f, this.spareH, path2, this.spareG - (this.halfWidth * 1.25f));
        CurveHelper.addOffsetCorner(this.halfWidth, 0.9f, this.spareH, path2, this.spareG - (this.halfWidth * 1.25f));
        PathHelper.appendOffsetPoint(this.halfWidth, 0.9f, this.spareH, path2, this.spareG - (this.halfWidth * 0.85f));
        canvas.drawPath(path2, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.halfWidth = this.innerWidth * 0.062f;
        this.boundsY.set(this.spareG - (this.halfWidth * 1.27f), this.spareH - this.halfWidth, this.spareG + (this.halfWidth * 1.27f), this.spareH + this.halfWidth);
        this.path.addArc(this.boundsY, 0.0f, 360.0f);
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        // Fourth ring, at the right; it is a full ellipse like the first ring.
        this.spareG = rectF.centerX() + (this.innerWidth * 0.378f);
        this.halfWidth = this.innerWidth * 0.095f;
        this.boundsY.set(this.spareG - (this.halfWidth * 1.27f), this.spareH - this.halfWidth, this.spareG + (this.halfWidth * 1.27f), this.spareH + this.halfWidth);
        this.path.reset();
        this.path.addArc(this.boundsY, 0.0f, 360.0f);
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.halfWidth = this.innerWidth * 0.062f;
        this.boundsY.set(this.spareG - (this.halfWidth * 1.27f), this.spareH - this.halfWidth, this.spareG + (this.halfWidth * 1.27f), this.spareH + this.halfWidth);
        this.path.addArc(this.boundsY, 0.0f, 360.0f);
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        // The centre and sizes repeat those of the previous ring, so this pass draws that ring
        // again in the same place.
        this.spareG = rectF.centerX() + (this.innerWidth * 0.378f);
        this.halfWidth = this.innerWidth * 0.095f;
        this.boundsY.set(this.spareG - (this.halfWidth * 1.27f), this.spareH - this.halfWidth, this.spareG + (this.halfWidth * 1.27f), this.spareH + this.halfWidth);
        this.path.reset();
        this.path.addArc(this.boundsY, 0.0f, 360.0f);
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.halfWidth = this.innerWidth * 0.062f;
        this.boundsY.set(this.spareG - (this.halfWidth * 1.27f), this.spareH - this.halfWidth, this.spareG + (this.halfWidth * 1.27f), this.spareH + this.halfWidth);
        this.path.addArc(this.boundsY, 0.0f, 360.0f);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Unlike drawLayerOne, this does not reset the paint first, so the color and stroke width
        // come from whatever the paint currently holds.
        drawRingCluster(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Every outline shape before the colorHexExtra hand-off below uses colorHexAlt.
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, this.paint);
        this.path.reset();
        // First outline ellipse, centred at (cx-0.385w, cy-0.03w) with radii 0.09w and 0.075w; for
        // innerWidth 100 it is 18 wide by 15 tall.
        this.boundsY.set((this.innerBounds.centerX() - (this.innerWidth * 0.385f)) - (this.innerWidth * 0.09f), (this.innerBounds.centerY() - (this.innerWidth * 0.03f)) - (this.innerWidth * 0.075f), (this.innerBounds.centerX() - (this.innerWidth * 0.385f)) + (this.innerWidth * 0.09f), (this.innerBounds.centerY() - (this.innerWidth * 0.03f)) + (this.innerWidth * 0.075f));
        this.path.addArc(this.boundsY, 0.0f, 360.0f);
        // The returned float is used only as the base x for the left edge of the next ellipse.
        float f = PathHelper.drawAndGetCenterX(canvas, this.path, this.paint, this.innerBounds);
        // The left edge comes from f and the right edge from innerBounds.centerX(), so the ellipse
        // is centred at cx-0.12w only when f equals the bounds centre x.
        this.boundsY.set((f - (this.innerWidth * 0.12f)) - (this.innerWidth * 0.09f), (this.innerBounds.centerY() - (this.innerWidth * 0.03f)) - (this.innerWidth * 0.075f), (this.innerBounds.centerX() - (this.innerWidth * 0.12f)) + (this.innerWidth * 0.09f), (this.innerBounds.centerY() - (this.innerWidth * 0.03f)) + (this.innerWidth * 0.075f));
        this.path.addArc(this.boundsY, 0.0f, 360.0f);
        float f2 = PathHelper.drawAndGetCenterX(canvas, this.path, this.paint, this.innerBounds);
        // Starts the connecting segment at x f2-0.22w on the cy-0.03w line, with factors 0.085 and
        // then 0.1475.
        PathOps.startOffsetPoint(this.innerWidth, 0.085f, this.innerBounds.centerY() - (this.innerWidth * 0.03f), this.path, (f2 - (this.innerWidth * 0.12f)) - (this.innerWidth * 0.1f));
        CurveHelper.addOffsetPoint(this.innerWidth, 0.1475f, this.innerBounds.centerY() - (this.innerWidth * 0.03f), this.path, (this.innerBounds.centerX() - (this.innerWidth * 0.12f)) - (this.innerWidth * 0.1f));
        // The path and paint go through the first helper with "#", and the result is passed with
        // colorHexExtra to the second helper, whose float gives the base x for the third ellipse.
        float f4 = PathHelper.applyColorAndGetCenterX(CurveHelper.drawAndStartColor(canvas, this.path, this.paint, "#"), this.colorHexExtra, this.paint, this.path, this.innerBounds);
        // Third ellipse, built from f4 on the left and from innerBounds.centerX() plus 0.15w on
        // the right.
        this.boundsY.set((f4 + (this.innerWidth * 0.15f)) - (this.innerWidth * 0.09f), (this.innerBounds.centerY() - (this.innerWidth * 0.03f)) - (this.innerWidth * 0.075f), (this.innerBounds.centerX() + (this.innerWidth * 0.15f)) + (this.innerWidth * 0.09f), (this.innerBounds.centerY() - (this.innerWidth * 0.03f)) + (this.innerWidth * 0.075f));
        this.path.addArc(this.boundsY, 0.0f, 360.0f);
        float f5 = PathHelper.drawAndGetCenterX(canvas, this.path, this.paint, this.innerBounds);
        // The second connecting segment uses the same factors as the first, shifted to x near
        // cx+0.05w.
        PathOps.startOffsetPoint(this.innerWidth, 0.085f, this.innerBounds.centerY() - (this.innerWidth * 0.03f), this.path, (f5 + (this.innerWidth * 0.15f)) - (this.innerWidth * 0.1f));
        CurveHelper.addOffsetPoint(this.innerWidth, 0.1475f, this.innerBounds.centerY() - (this.innerWidth * 0.03f), this.path, (this.innerBounds.centerX() + (this.innerWidth * 0.15f)) - (this.innerWidth * 0.1f));
        float f6 = PathHelper.drawAndGetCenterX(canvas, this.path, this.paint, this.innerBounds);
        // The fourth ellipse mirrors the first one at cx+0.385w.
        this.boundsY.set((f6 + (this.innerWidth * 0.385f)) - (this.innerWidth * 0.09f), (this.innerBounds.centerY() - (this.innerWidth * 0.03f)) - (this.innerWidth * 0.075f), (this.innerBounds.centerX() + (this.innerWidth * 0.385f)) + (this.innerWidth * 0.09f), (this.innerBounds.centerY() - (this.innerWidth * 0.03f)) + (this.innerWidth * 0.075f));
        this.path.addArc(this.boundsY, 0.0f, 360.0f);
        // The last shape is drawn directly, since no centre value is needed after it.
        canvas.drawPath(this.path, this.paint);
    }
}
