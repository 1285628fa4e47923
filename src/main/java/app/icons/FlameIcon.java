/*
 * Draws a scalable curved shape on a Canvas in three layers, and every layer reuses the one path
 * and paint inherited from IconDrawView. Each coordinate is either the centre of bounds or an edge
 * of innerBounds, plus a fraction of innerWidth, so the drawing scales with innerWidth.
 * drawLayerOne fills an outline in a flat colour and then fills a gradient band along that
 * outline's lower edge. drawOutline strokes two open curves in two colours, and drawForeground
 * fills a single closed outline. onDraw lets the base view draw first and then calls drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Each drawing method starts with path.reset() because path is shared across methods and across
 * calls. Without the reset, segments left over from an earlier draw would be painted again.
 */
public final class FlameIcon extends IconDrawView {

    /**
     * Draws two fills in order: a closed outline in colorHexAlt, then a second closed path with
     * the gradient. The second fill is painted later, so it covers the first wherever they
     * overlap.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Both gradient end points lie on bounds.centerY(), running from 0.25·innerWidth left of
        // centre to 0.1·innerWidth right of it. The gradient is only built here and is applied
        // after the first fill.
        initGradient(bounds.centerX() - innerWidth * 0.25F, bounds.centerY(), bounds.centerX() + innerWidth * 0.1F, bounds.centerY(), 0.0F, 1.0F);
        DrawHelpers.setPaintColor(PaintFactory.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.09F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.2415F);
        CurveHelper.lineToAbove(innerWidth, 0.22F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.155F);
        // With innerWidth 100 and centre (50, 50), this curve's control point is (51.75, 3.5) and
        // its end point is (64.25, 18). A Canvas y axis grows downward, so subtracting from
        // centerY moves up.
        path.quadTo(bounds.centerX() + innerWidth * 0.0175F, bounds.centerY() - innerWidth * 0.465F, bounds.centerX() + innerWidth * 0.1425F, bounds.centerY() - innerWidth * 0.32F);
        path.quadTo(bounds.centerX() + innerWidth * 0.1825F, bounds.centerY() - innerWidth * 0.25F, bounds.centerX() + innerWidth * 0.1675F, bounds.centerY() - innerWidth * 0.13F);
        CurveHelper.lineToAbove(innerWidth, 0.21F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.23F);
        // This end point, offset (+0.4875, −0.325)·innerWidth from centre, uses the same offsets
        // as the band's start point below. The band's last curve also ends at those offsets.
        path.quadTo(bounds.centerX() + innerWidth * 0.41F, bounds.centerY() - innerWidth * 0.4F, bounds.centerX() + innerWidth * 0.4875F, bounds.centerY() - innerWidth * 0.325F);
        path.quadTo(bounds.centerX() + innerWidth * 0.3675F, bounds.centerY() - innerWidth * 0.15F, bounds.centerX() + innerWidth * 0.2675F, bounds.centerY() + innerWidth * 0.05F);
        path.quadTo(bounds.centerX() + innerWidth * 0.21F, bounds.centerY() + innerWidth * 0.2F, bounds.centerX() + innerWidth * 0.1F, bounds.centerY() + innerWidth * 0.19F);
        path.quadTo(bounds.centerX() - innerWidth * 0.05F, bounds.centerY() + innerWidth * 0.17F, bounds.centerX() - innerWidth * 0.03F, bounds.centerY() - innerWidth * 0.06F);
        CurveHelper.lineToAbove(innerWidth, 0.0625F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.0375F);
        path.quadTo(bounds.centerX() - innerWidth * 0.108F, bounds.centerY() + innerWidth * 0.1F, bounds.centerX() - innerWidth * 0.155F, bounds.centerY() + innerWidth * 0.17F);
        path.quadTo(bounds.centerX() - innerWidth * 0.2F, bounds.centerY() + innerWidth * 0.25F, bounds.centerX() - innerWidth * 0.25F, bounds.centerY() + innerWidth * 0.27F);
        path.quadTo(bounds.centerX() - innerWidth * 0.375F, bounds.centerY() + innerWidth * 0.31F, bounds.centerX() - innerWidth * 0.44F, bounds.centerY() + innerWidth * 0.2F);
        path.quadTo(bounds.centerX() - innerWidth * 0.4975F, bounds.centerY() + innerWidth * 0.1F, bounds.centerX() - innerWidth * 0.4975F, bounds.centerY() - innerWidth * 0.05F);
        CurveHelper.lineToAbove(innerWidth, 0.13F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.4975F);
        path.quadTo(bounds.centerX() - innerWidth * 0.485F, bounds.centerY() - innerWidth * 0.335F, bounds.centerX() - innerWidth * 0.36F, bounds.centerY() - innerWidth * 0.34F);
        path.quadTo(bounds.centerX() - innerWidth * 0.26F, bounds.centerY() - innerWidth * 0.345F, bounds.centerX() - innerWidth * 0.2425F, bounds.centerY() - innerWidth * 0.24F);
        path.close();
        canvas.drawPath(path, paint);
        // The shader is set only after the first fill, so the first outline gets the flat colour
        // and the band gets the gradient. Setting it any earlier would gradient-fill both shapes.
        paint.setShader(gradient);
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.325F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.4875F);
        // These curves repeat the first outline's lower-left run point for point, so the band's
        // upper edge lies on that outline's edge. Only the final end x differs slightly: −0.495
        // here against −0.4975.
        path.quadTo(bounds.centerX() + innerWidth * 0.3675F, bounds.centerY() - innerWidth * 0.15F, bounds.centerX() + innerWidth * 0.2675F, bounds.centerY() + innerWidth * 0.05F);
        path.quadTo(bounds.centerX() + innerWidth * 0.21F, bounds.centerY() + innerWidth * 0.2F, bounds.centerX() + innerWidth * 0.1F, bounds.centerY() + innerWidth * 0.19F);
        path.quadTo(bounds.centerX() - innerWidth * 0.05F, bounds.centerY() + innerWidth * 0.17F, bounds.centerX() - innerWidth * 0.03F, bounds.centerY() - innerWidth * 0.06F);
        CurveHelper.lineToAbove(innerWidth, 0.0625F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.0375F);
        path.quadTo(bounds.centerX() - innerWidth * 0.108F, bounds.centerY() + innerWidth * 0.1F, bounds.centerX() - innerWidth * 0.155F, bounds.centerY() + innerWidth * 0.17F);
        path.quadTo(bounds.centerX() - innerWidth * 0.2F, bounds.centerY() + innerWidth * 0.25F, bounds.centerX() - innerWidth * 0.25F, bounds.centerY() + innerWidth * 0.27F);
        path.quadTo(bounds.centerX() - innerWidth * 0.375F, bounds.centerY() + innerWidth * 0.31F, bounds.centerX() - innerWidth * 0.44F, bounds.centerY() + innerWidth * 0.2F);
        path.quadTo(bounds.centerX() - innerWidth * 0.4975F, bounds.centerY() + innerWidth * 0.1F, bounds.centerX() - innerWidth * 0.495F, bounds.centerY() - innerWidth * 0.05F);
        // From here the path heads back right along a lower curve to its own start point. The y
        // offsets reach +0.36 against +0.2 above, so the band lies under the first outline.
        path.quadTo(bounds.centerX() - innerWidth * 0.5175F, bounds.centerY() + innerWidth * 0.26F, bounds.centerX() - innerWidth * 0.37F, bounds.centerY() + innerWidth * 0.36F);
        path.quadTo(bounds.centerX() - innerWidth * 0.225F, bounds.centerY() + innerWidth * 0.4F, bounds.centerX() - innerWidth * 0.16F, bounds.centerY() + innerWidth * 0.27F);
        path.quadTo(bounds.centerX() - innerWidth * 0.09F, bounds.centerY() + innerWidth * 0.15F, bounds.centerX() - innerWidth * 0.04F, bounds.centerY() + innerWidth * 0.03F);
        CurveHelper.lineToBelow(innerWidth, 0.03F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.0325F);
        path.quadTo(bounds.centerX() - innerWidth * 0.05F, bounds.centerY() + innerWidth * 0.26F, bounds.centerX() + innerWidth * 0.1F, bounds.centerY() + innerWidth * 0.2825F);
        path.quadTo(bounds.centerX() + innerWidth * 0.225F, bounds.centerY() + innerWidth * 0.28F, bounds.centerX() + innerWidth * 0.2725F, bounds.centerY() + innerWidth * 0.13F);
        path.quadTo(bounds.centerX() + innerWidth * 0.3325F, bounds.centerY() - innerWidth * 0.0F, bounds.centerX() + innerWidth * 0.4525F, bounds.centerY() - innerWidth * 0.18F);
        path.quadTo(bounds.centerX() + innerWidth * 0.52F, bounds.centerY() - innerWidth * 0.28F, bounds.centerX() + innerWidth * 0.4875F, bounds.centerY() - innerWidth * 0.325F);
        PathOps.closeAndDraw(path, canvas, path, paint, true);
    }

    /**
     * Strokes two open curves, the first in colorHexAlt and the second in colorHexExtra, placed
     * from innerBounds' edges rather than the centre. The round cap and join are set on the shared
     * paint, so they stay on it for any later draw.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        // The first stroke starts 0.18·innerWidth below innerBounds.top near the left edge. It
        // runs down to 0.17·innerWidth above the bottom, up to a peak at (0.5, 0.16)·innerWidth,
        // then down again.
        PathOps.moveToBelow(innerWidth, 0.18F, innerBounds.top, path, innerBounds.left + innerWidth * 0.04F);
        // The control x works out to 0.01 - 0.04 = -0.03 of innerWidth, slightly left of
        // innerBounds.left. This lets the stroke bulge past the left edge.
        path.quadTo(innerBounds.left + innerWidth * 0.01F - innerWidth * 0.04F, innerBounds.top + innerWidth * 0.57F, innerBounds.left + innerWidth * 0.05F, innerBounds.bottom - innerWidth * 0.17F);
        path.quadTo(innerBounds.left + innerWidth * 0.26F, innerBounds.top + innerWidth * 0.45F, innerBounds.left + innerWidth * 0.5F, innerBounds.top + innerWidth * 0.16F);
        // The control x equals the peak's x (0.5), so the curve leaves the peak heading straight
        // down before bending right to end at 0.555.
        path.quadTo(innerBounds.left + innerWidth * 0.5F, innerBounds.top + innerWidth * 0.48F, innerBounds.left + innerWidth * 0.555F, innerBounds.bottom - innerWidth * 0.25F);
        // Java evaluates the inner call first, so the first curve reaches the canvas while the
        // paint still carries colorHexAlt. Only afterwards is colorHexExtra applied for the second
        // curve.
        PathRenderer.applyColorAndReset(CurveHelper.drawPathAndStartColor(canvas, path, paint, "#"), colorHexExtra, paint, path);
        // The second stroke ends exactly at innerBounds.right. With half the stroke width past the
        // edge, part of it can fall outside innerBounds.
        PathOps.moveToAbove(innerWidth, 0.295F, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.615F);
        path.quadTo(innerBounds.right - innerWidth * 0.17F, innerBounds.top + innerWidth * 0.25F, innerBounds.right, innerBounds.top + innerWidth * 0.155F);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills one closed outline in colorHexAlt with no gradient. Its points are close to
     * drawLayerOne's first outline but not equal: for example, the first line target is 0.25
     * rather than 0.22 above centre.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        DrawHelpers.setPaintColor(PaintFactory.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.1F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.2415F);
        CurveHelper.lineToAbove(innerWidth, 0.25F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.1375F);
        path.quadTo(bounds.centerX() + innerWidth * 0.025F, bounds.centerY() - innerWidth * 0.46F, bounds.centerX() + innerWidth * 0.1375F, bounds.centerY() - innerWidth * 0.34F);
        path.quadTo(bounds.centerX() + innerWidth * 0.1825F, bounds.centerY() - innerWidth * 0.25F, bounds.centerX() + innerWidth * 0.1625F, bounds.centerY() - innerWidth * 0.14F);
        CurveHelper.lineToAbove(innerWidth, 0.26F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.265F);
        path.quadTo(bounds.centerX() + innerWidth * 0.45F, bounds.centerY() - innerWidth * 0.4275F, bounds.centerX() + innerWidth * 0.495F, bounds.centerY() - innerWidth * 0.31F);
        path.quadTo(bounds.centerX() + innerWidth * 0.5F, bounds.centerY() - innerWidth * 0.26F, bounds.centerX() + innerWidth * 0.45F, bounds.centerY() - innerWidth * 0.2F);
        path.quadTo(bounds.centerX() + innerWidth * 0.375F, bounds.centerY() - innerWidth * 0.1F, bounds.centerX() + innerWidth * 0.255F, bounds.centerY() + innerWidth * 0.15F);
        path.quadTo(bounds.centerX() + innerWidth * 0.205F, bounds.centerY() + innerWidth * 0.26F, bounds.centerX() + innerWidth * 0.1F, bounds.centerY() + innerWidth * 0.265F);
        path.quadTo(bounds.centerX() - innerWidth * 0.02F, bounds.centerY() + innerWidth * 0.24F, bounds.centerX() - innerWidth * 0.03F, bounds.centerY() + innerWidth * 0.1F);
        // Here the outline steps just below the midline (lineToBelow, 0.01). At the matching point
        // in drawLayerOne it stays above the midline (lineToAbove, 0.0625).
        CurveHelper.lineToBelow(innerWidth, 0.01F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.0335F);
        path.quadTo(bounds.centerX() - innerWidth * 0.09F, bounds.centerY() + innerWidth * 0.1F, bounds.centerX() - innerWidth * 0.13F, bounds.centerY() + innerWidth * 0.2F);
        path.quadTo(bounds.centerX() - innerWidth * 0.23F, bounds.centerY() + innerWidth * 0.415F, bounds.centerX() - innerWidth * 0.385F, bounds.centerY() + innerWidth * 0.33F);
        path.quadTo(bounds.centerX() - innerWidth * 0.48F, bounds.centerY() + innerWidth * 0.25F, bounds.centerX() - innerWidth * 0.495F, bounds.centerY() + innerWidth * 0.05F);
        CurveHelper.lineToAbove(innerWidth, 0.13F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.495F);
        path.quadTo(bounds.centerX() - innerWidth * 0.48F, bounds.centerY() - innerWidth * 0.335F, bounds.centerX() - innerWidth * 0.36F, bounds.centerY() - innerWidth * 0.355F);
        path.quadTo(bounds.centerX() - innerWidth * 0.26F, bounds.centerY() - innerWidth * 0.365F, bounds.centerX() - innerWidth * 0.2375F, bounds.centerY() - innerWidth * 0.24F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * The base view draws first, and drawIcon runs afterward, so anything drawIcon paints lands on
     * top of the base view's drawing.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(27, 270);
    }

    /**
     * Passes context and config unchanged to IconDrawView, from which this class inherits the
     * paint, path, bounds, innerWidth and colour fields it uses.
     */
    public FlameIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
