/*
 * Draws an icon in layers on a Canvas as an IconDrawView subclass, with every coordinate a
 * fraction of innerWidth measured from innerBounds. drawCloud, drawHatch and drawChevron each add
 * to the one shared Path and draw with the shared Paint. drawLayerOne paints the cloud in the
 * colorHexAlt color and the other two with a diagonal gradient, while drawForeground calls all
 * three with whatever paint state is current. drawOutline is a separate stroke version that keeps
 * its working point in the inherited originX, centerY and halfWidth fields. drawHatch never resets
 * the path, so what it draws depends on what the previous call left there.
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
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class TwinArrowIcon extends IconDrawView {

    /**
     * The gradient runs along the bounds' diagonal, from top-left to bottom-right. drawCloud draws
     * for itself, so the solid color has to be set before it and the shader only after it.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;
        initGradient(b.left, b.top, b.right, b.bottom, 0f, 1f);

        Paint p = this.paint;
        String hex = "#" + this.colorHexAlt;
        // Color.parseColor throws IllegalArgumentException if colorHexAlt is not a valid hex
        // color.
        p.setColor(Color.parseColor(hex));

        drawCloud(canvas);

        p.setShader(gradient);
        // The path is cleared so that drawHatch, which only appends, starts empty. Paint.reset
        // below drops the shader and anti-aliasing, which is why anti-aliasing is turned back on
        // afterwards.
        path.reset();

        drawHatch(canvas);
        drawChevron(canvas);

        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF b = innerBounds;
        // Passed a negative amount, 2% of the bounds' width, before any measuring is done.
        inflateBounds(-(b.width() * 0.02f));

        Paint p = this.paint;
        originX = PathHelper.measureColorFill(new StringBuilder("#"), this.colorHexAlt, p, b);

        float cy = b.centerY();
        this.centerY = cy;
        // This is the frame's half-height. With innerWidth 100, hw is 49.6, so the top and bottom
        // edges sit at centerY ∓ 49.6 and the corner quads start 0.29·innerWidth from originX.
        float hw = innerWidth * 0.496f;
        halfWidth = hw;

        Path pt = this.path;

        pt.reset();
        pt.moveTo(originX + innerWidth * 0.11f, cy - hw);
        pt.lineTo(originX - innerWidth * 0.29f, cy - hw);
        pt.quadTo(originX - innerWidth * 0.365f, cy - hw,     originX - innerWidth * 0.362f, cy - hw * 0.80f);
        CurveHelper.curveSide(hw, 0.80f, cy, pt, originX - innerWidth * 0.362f);
        pt.quadTo(originX - innerWidth * 0.365f, cy + hw,     originX - innerWidth * 0.29f, cy + hw);
        pt.lineTo(originX + innerWidth * 0.29f, cy + hw);
        pt.quadTo(originX + innerWidth * 0.367f, cy + hw,     originX + innerWidth * 0.364f, cy + hw * 0.80f);
        CurveHelper.lineToAbove(hw, 0.50f, cy, pt, originX + innerWidth * 0.364f);
        // The frame path is handed to colorPrefix along with the canvas and paint. The returned
        // builder is then completed with colorHexExtra to set the color for every stroke after it.
        p.setColor(Color.parseColor(CurveHelper.colorPrefix(canvas, pt, p, "#").append(this.colorHexExtra).toString()));

        cy = b.centerY();
        hw = innerWidth;
        // The plus sign is centred 0.055·innerWidth below the centre. With innerWidth 100,
        // halfWidth is 13.3, so the vertical bar is 26.6 long and the horizontal bar reaches
        // 1.5·halfWidth each side, 39.9 in all.
        centerY = cy + hw * 0.055f;
        halfWidth = hw * 0.133f;

        pt = this.path;
        pt.reset();
        pt.moveTo(originX, centerY - halfWidth);
        pt.lineTo(originX, centerY + halfWidth);
        canvas.drawPath(pt, p);

        pt.reset();
        pt.moveTo(originX - halfWidth * 1.5f, centerY);
        pt.lineTo(originX + halfWidth * 1.5f, centerY);
        canvas.drawPath(pt, p);

        pt.reset();
        // The box starts 1.53·halfWidth left of originX, just past the horizontal bar's left end
        // at 1.5·halfWidth.
        pt.moveTo(originX - halfWidth * 1.53f, centerY - halfWidth);
        pt.lineTo(originX - halfWidth * 1.53f, centerY + halfWidth);
        pt.lineTo(originX + halfWidth * 1.5f,  centerY + halfWidth);
        PathRenderer.sweepCurve(centerY, halfWidth, pt, originX + halfWidth * 1.5f);
        canvas.drawPath(pt, p);

        // Round caps apply to the three strokes below. centerY and halfWidth go back to the
        // frame's values, so each stroke starts at the frame's top edge, 0.115·innerWidth right of
        // originX.
        p.setStrokeCap(Paint.Cap.ROUND);
        cy = b.centerY();
        hw = innerWidth * 0.496f;
        centerY = cy;
        halfWidth = hw;

        pt = this.path;
        pt.reset();
        pt.moveTo(originX + innerWidth * 0.115f, centerY - hw);
        CurveHelper.lineToAbove(hw, 0.51f, centerY, pt, originX + innerWidth * 0.366f);
        canvas.drawPath(pt, p);

        pt.reset();
        // Starts at the same point as the previous stroke; each of the three strokes is drawn on
        // its own from a reset path.
        pt.moveTo(originX + innerWidth * 0.115f, centerY - hw);
        CurveHelper.lineToAbove(hw, 0.51f, centerY, pt, originX + innerWidth * 0.115f);
        canvas.drawPath(pt, p);

        pt.reset();
        PathOps.startCurve(hw, 0.51f, centerY, pt, originX + innerWidth * 0.115f);
        CurveHelper.lineToAbove(hw, 0.51f, centerY, pt, originX + innerWidth * 0.366f);
        canvas.drawPath(pt, p);
    }

    /**
     * No paint setup happens here. drawHatch appends to the path drawCloud left, so its first
     * drawPath also repaints the cloud shapes.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawChevron(canvas);
        drawCloud(canvas);
        drawHatch(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Only passes two fixed indices to setColorIndices; the canvas is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(3, 45);
    }

    /**
     * Resets the path itself, so earlier path contents don't matter, but it uses the paint's
     * current style, color and shader.
     */
    public final void drawChevron(Canvas canvas) {
        Path pt = this.path;
        pt.reset();

        RectF b = innerBounds;
        PathOps.startCurve(innerWidth, 0.49f, b.centerY(), pt, b.centerX() + innerWidth * 0.12f);
        CurveHelper.lineToAbove(innerWidth, 0.265f, b.centerY(), pt, b.centerX() + innerWidth * 0.12f);
        PathHelper.cornerCurve(innerWidth, 0.265f, b.centerY(), pt, b.centerX() + innerWidth * 0.35f);

        canvas.drawPath(pt, paint);
    }

    /**
     * Strokes the rounded frame, then appends an inner shape without a reset and fills the whole
     * path with EVEN_ODD. The frame's contour is therefore part of the fill, and any area covered
     * by both contours stays empty.
     */
    public final void drawCloud(Canvas canvas) {
        Paint p = this.paint;
        p.setStyle(Paint.Style.STROKE);

        Path pt = this.path;
        pt.reset();

        RectF b = innerBounds;
        PathOps.startCurve(innerWidth, 0.495f, b.centerY(), pt, b.centerX() + innerWidth * 0.10f);
        CurveHelper.lineToAbove(innerWidth, 0.495f, b.centerY(), pt, b.centerX() - innerWidth * 0.29f);
        pt.quadTo(b.centerX() - innerWidth * 0.35f, b.centerY() - innerWidth * 0.495f,
                  b.centerX() - innerWidth * 0.36f, b.centerY() - innerWidth * 0.425f);
        CurveHelper.curveSide(innerWidth, 0.425f, b.centerY(), pt, b.centerX() - innerWidth * 0.36f);
        pt.quadTo(b.centerX() - innerWidth * 0.35f, b.centerY() + innerWidth * 0.4925f,
                  b.centerX() - innerWidth * 0.29f, b.centerY() + innerWidth * 0.4925f);
        CurveHelper.curveSide(innerWidth, 0.4925f, b.centerY(), pt, b.centerX() + innerWidth * 0.29f);
        pt.quadTo(b.centerX() + innerWidth * 0.35f, b.centerY() + innerWidth * 0.4925f,
                  b.centerX() + innerWidth * 0.36f, b.centerY() + innerWidth * 0.425f);
        CurveHelper.lineToAbove(innerWidth, 0.2425f, b.centerY(), pt, b.centerX() + innerWidth * 0.36f);
        PathHelper.cornerCurve(innerWidth, 0.2425f, b.centerY(), pt, b.centerX() + innerWidth * 0.10f);

        canvas.drawPath(pt, p);

        PathOps.startCurve(innerWidth, 0.105f, b.centerY(), pt, b.centerX() - innerWidth * 0.225f);
        CurveHelper.lineToAbove(innerWidth, 0.105f, b.centerY(), pt, b.centerX() + innerWidth * 0.215f);
        CurveHelper.curveSide(innerWidth, 0.2125f, b.centerY(), pt, b.centerX() + innerWidth * 0.215f);
        CurveHelper.curveSide(innerWidth, 0.2125f, b.centerY(), pt, b.centerX() - innerWidth * 0.225f);
        CurveHelper.lineToAbove(innerWidth, 0.1065f, b.centerY(), pt, b.centerX() - innerWidth * 0.225f);

        p.setStyle(Paint.Style.FILL);
        pt.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(pt, p);
    }

    /**
     * Rows step by 0.1325·innerWidth and columns by 0.1925·innerWidth, each truncated to int. With
     * innerWidth 100 and centre (50, 50), rows start at (int)44.75 = 44, then 57, and stop at 70 >
     * 65.25. Columns start at (int)32.75 = 32, then 51, and stop at 70 > 52. That makes 4 cells.
     */
    public final void drawHatch(Canvas canvas) {
        RectF b = innerBounds;
        float hatchStart = b.centerY() - innerWidth * 0.0525f;
        float hatchEnd   = b.centerX() - innerWidth * 0.1725f;

        // Grid of small cells; the path is not reset between cells
        for (int row = (int) hatchStart; row <= b.centerY() + innerWidth * 0.1525f; row = (int) (row + innerWidth * 0.1325f)) {
            for (int col = (int) hatchEnd; col <= b.centerX() + innerWidth * 0.02f; col = (int) (col + innerWidth * 0.1925f)) {
                Path pt = this.path;
                pt.moveTo(col, row);
                // Each cell begins as a top edge 0.1425·innerWidth wide; the two helper calls
                // continue it using the same 0.0825 fraction.
                pt.lineTo(col + innerWidth * 0.1425f, row);
                CurveHelper.curveSide(innerWidth, 0.0825f, row, pt, col + innerWidth * 0.1425f);
                PathHelper.tailCurve(innerWidth, 0.0825f, row, pt, col);
                // Drawing inside the loop repaints every earlier cell still in the path, so the
                // first cell is painted once for each cell, itself included.
                canvas.drawPath(pt, paint);
            }
        }
    }

    public TwinArrowIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
