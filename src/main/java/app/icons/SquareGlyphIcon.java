/*
 * Draws a rounded-square icon with a glyph made of three filled pieces, as a view with three layer
 * methods. drawLeftStroke stores the icon center in spareG and spareH, and drawRightStroke reads
 * them, so the left piece has to be drawn first in each layer. drawOutline works from the bounds
 * edges instead of the center: it builds a rounded square, hands it to PathRenderer, then draws a
 * second figure inside it. All sizes scale with innerWidth, so the glyph keeps its proportions at
 * any icon size.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class SquareGlyphIcon extends IconDrawView {

    public SquareGlyphIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // The gradient spans 24.4% of the inner width around the center, e.g. centerX-24.4 to
        // centerX+24.4 for innerWidth 200.
        initGradient(bounds.centerX() - (0.122f * this.innerWidth), bounds.centerY(), bounds.centerX() + (0.122f * this.innerWidth), bounds.centerY(), 0.0f, 1.0f);
        paint.setShader(this.gradient);
        drawLeftStroke(canvas);
        // Resetting drops the gradient shader, so the pieces drawn by drawRightStroke take the
        // flat colorHexAlt instead; anti-aliasing must then be turned back on.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawRightStroke(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        path.reset();
        RectF bounds = this.innerBounds;
        // The square's corners are set 0.04·innerWidth in from the bounds. Each side is a quadTo
        // whose control point sits 0.03·innerWidth outside the edge, so every side bows slightly
        // outward.
        PathOps.moveToPointAlt(this.innerWidth, 0.445f, bounds.top, path, bounds.left + (0.04f * this.innerWidth));
        CurveHelper.curveToAlt(this.innerWidth, 0.04f, bounds.top, path, bounds.left + (0.445f * this.innerWidth));
        path.quadTo(bounds.right - (0.5f * this.innerWidth), bounds.top - (0.03f * this.innerWidth), bounds.right - (0.445f * this.innerWidth), bounds.top + (0.04f * this.innerWidth));
        CurveHelper.curveToAlt(this.innerWidth, 0.445f, bounds.top, path, bounds.right - (0.04f * this.innerWidth));
        path.quadTo((0.03f * this.innerWidth) + bounds.right, bounds.top + (0.5f * this.innerWidth), bounds.right - (0.04f * this.innerWidth), bounds.bottom - (this.innerWidth * 0.445f));
        CurveHelper.lineToAbove(this.innerWidth, 0.04f, bounds.bottom, path, bounds.right - (0.445f * this.innerWidth));
        path.quadTo(bounds.right - (0.5f * this.innerWidth), bounds.bottom + (0.03f * this.innerWidth), bounds.left + (0.445f * this.innerWidth), bounds.bottom - (0.04f * this.innerWidth));
        CurveHelper.lineToAbove(this.innerWidth, 0.445f, bounds.bottom, path, bounds.left + (0.04f * this.innerWidth));
        path.quadTo(bounds.left - (0.03f * this.innerWidth), bounds.bottom - (this.innerWidth * 0.5f), (0.04f * this.innerWidth) + bounds.left, bounds.top + (0.445f * this.innerWidth));
        // The finished square is passed to PathRenderer together with colorHexExtra before the
        // second figure is added.
        PathRenderer.fillPath(PathRenderer.buildFill(path, canvas, path, paint, "#"), this.colorHexExtra, paint, path);
        // The second figure lies inside the square: for innerWidth 200 its points run from left+54
        // to left+145.4 across and from top+66 to top+135 down.
        PathOps.moveToPointAlt(this.innerWidth, 0.39f, bounds.top, path, bounds.left + (0.34f * this.innerWidth));
        CurveHelper.curveToAlt(this.innerWidth, 0.673f, bounds.top, path, bounds.left + (0.27f * this.innerWidth));
        CurveHelper.curveToAlt(this.innerWidth, 0.673f, bounds.top, path, bounds.left + (0.35f * this.innerWidth));
        path.quadTo(bounds.left + (0.395f * this.innerWidth), bounds.top + (0.675f * this.innerWidth), bounds.left + (0.41f * this.innerWidth), bounds.top + (0.6f * this.innerWidth));
        CurveHelper.curveToAlt(this.innerWidth, 0.52f, bounds.top, path, bounds.left + (0.43f * this.innerWidth));
        CurveHelper.curveToAlt(this.innerWidth, 0.673f, bounds.top, path, bounds.left + (0.508f * this.innerWidth));
        CurveHelper.curveToAlt(this.innerWidth, 0.673f, bounds.top, path, bounds.left + (0.6f * this.innerWidth));
        path.quadTo(bounds.left + (0.655f * this.innerWidth), bounds.top + (0.673f * this.innerWidth), bounds.left + (0.67f * this.innerWidth), bounds.top + (0.6f * this.innerWidth));
        CurveHelper.curveToAlt(this.innerWidth, 0.33f, bounds.top, path, bounds.left + (0.727f * this.innerWidth));
        CurveHelper.curveToAlt(this.innerWidth, 0.33f, bounds.top, path, bounds.left + (0.65f * this.innerWidth));
        path.quadTo(bounds.left + (0.6f * this.innerWidth), bounds.top + (0.325f * this.innerWidth), bounds.left + (0.59f * this.innerWidth), bounds.top + (0.4f * this.innerWidth));
        CurveHelper.curveToAlt(this.innerWidth, 0.5f, bounds.top, path, bounds.left + (0.562f * this.innerWidth));
        CurveHelper.curveToAlt(this.innerWidth, 0.335f, bounds.top, path, bounds.left + (0.495f * this.innerWidth));
        CurveHelper.curveToAlt(this.innerWidth, 0.335f, bounds.top, path, bounds.left + (0.41f * this.innerWidth));
        path.quadTo(bounds.left + (0.345f * this.innerWidth), bounds.top + (0.335f * this.innerWidth), bounds.left + (0.34f * this.innerWidth), bounds.top + (0.39f * this.innerWidth));
        // The figure is drawn with whatever color and style the paint holds after the PathRenderer
        // call.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // This order matters: drawRightStroke uses the spareG and spareH values set by
        // drawLeftStroke.
        drawLeftStroke(canvas);
        drawRightStroke(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawLeftStroke(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // spareG and spareH keep the center for drawRightStroke, which does not read the bounds
        // itself.
        this.spareG = bounds.centerX();
        this.spareH = bounds.centerY();
        // The path is cleared so that only this piece is drawn, with none of an earlier layer's
        // contours.
        path.reset();
        PathOps.moveToPoint(this.innerWidth, 0.372f, this.spareH, path, this.spareG + (0.021f * this.innerWidth));
        CurveHelper.lineToAbove(this.innerWidth, 0.372f, this.spareH, path, this.spareG + (0.027f * this.innerWidth));
        CurveHelper.lineToAbove(this.innerWidth, 0.09f, this.spareH, path, this.spareG + (0.143f * this.innerWidth));
        CurveHelper.curveToAlt(this.innerWidth, 0.373f, this.spareH, path, this.spareG - (0.003f * this.innerWidth));
        PathHelper.curveOffset(this.innerWidth, 0.134f, this.spareH, path, this.spareG - (0.133f * this.innerWidth));
        // The contour is left open; with a fill style, Canvas still fills it as if it were closed.
        canvas.drawPath(path, this.paint);
    }

    /**
     * Draws two separate closed pieces that roughly mirror each other about spareG: the first
     * starts 0.496·innerWidth left of center, the second the same distance right of it.
     */
    public final void drawRightStroke(Canvas canvas) {
        path.reset();
        PathOps.moveToPointAlt(this.innerWidth, 0.369f, this.spareH, path, this.spareG - (0.496f * this.innerWidth));
        CurveHelper.lineToAbove(this.innerWidth, 0.28f, this.spareH, path, this.spareG - (0.34f * this.innerWidth));
        path.quadTo(this.spareG - (0.305f * this.innerWidth), this.spareH - (0.362f * this.innerWidth), this.spareG - (0.22f * this.innerWidth), this.spareH - (0.372f * this.innerWidth));
        CurveHelper.lineToAbove(this.innerWidth, 0.372f, this.spareH, path, this.spareG + (0.022f * this.innerWidth));
        CurveHelper.curveToAlt(this.innerWidth, 0.332f, this.spareH, path, this.spareG - (0.18f * this.innerWidth));
        path.quadTo(this.spareG - (0.195f * this.innerWidth), this.spareH + (0.37f * this.innerWidth), this.spareG - (0.235f * this.innerWidth), this.spareH + (0.37f * this.innerWidth));
        path.close();
        canvas.drawPath(path, paint);
        // The path is cleared between the pieces so the second is not drawn on top of the first
        // again.
        path.reset();
        PathOps.moveToPoint(this.innerWidth, 0.369f, this.spareH, path, this.spareG + (0.496f * this.innerWidth));
        CurveHelper.curveToAlt(this.innerWidth, 0.28f, this.spareH, path, this.spareG + (0.35f * this.innerWidth));
        path.quadTo(this.spareG + (0.335f * this.innerWidth), this.spareH + (0.372f * this.innerWidth), this.spareG + (0.25f * this.innerWidth), this.spareH + (0.372f * this.innerWidth));
        CurveHelper.curveToAlt(this.innerWidth, 0.372f, this.spareH, path, this.spareG - (0.005f * this.innerWidth));
        CurveHelper.lineToAbove(this.innerWidth, 0.31f, this.spareH, path, this.spareG + (0.2f * this.innerWidth));
        path.quadTo(this.spareG + (0.235f * this.innerWidth), this.spareH - (0.37f * this.innerWidth), this.spareG + (0.3f * this.innerWidth), this.spareH - (0.37f * this.innerWidth));
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Each icon class passes its own fixed pair to setColorIndices; the canvas is not read.
        setColorIndices(19, 45);
    }
}
