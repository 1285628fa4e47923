/*
 * Draws a fixed icon as filled contours on the Android Canvas, placed by offsets and factors given
 * as fractions of innerWidth from the center of innerBounds, so it scales with innerWidth. Six
 * glyph methods build contours one at a time in the inherited path and paint them with the
 * inherited paint. They pass anchors to each other through the shared fields spareG and spareH.
 * drawOutline, drawLayerOne and drawForeground each rotate the canvas, call the six methods in the
 * same fixed order (top, upper, ring, middle, lower, bottom) and restore it. That order matters
 * because drawUpperStrokes, drawMiddleStrokes and drawBottomStrokes read a spareH left by the
 * method before them. The three entry points differ only in how they set the paint's color or
 * shader between groups.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.drawing.PathHelper;
import app.geometry.PathRenderer;
import app.paint.PaintFactory;

/**
 * Icon built from path glyphs, drawn rotated by -45 degrees around the center of its bounds.
 */
public final class OutlineIconDrawable extends IconDrawView {
    /**
     * Prefix joined to colorHexAlt and colorHexExtra to form the strings given to
     * Color.parseColor. drawBottomStrokes also passes it to PaintFactory.create.
     */
    private static final String FILL = "#";
    /**
     * On Android a positive canvas rotation turns clockwise on screen, so this value turns the
     * glyphs counterclockwise. Each of the three draw entry points applies it between canvas.save
     * and canvas.restore, so later drawing on the same canvas is not turned.
     */
    private static final float ROTATION = -45.0f;

    /**
     * Adds nothing to the parent constructor. The fields used below (path, paint, innerBounds,
     * innerWidth, spareG, spareH, halfWidth, boundsY, the color strings) are inherited from
     * IconDrawView.
     */
    public OutlineIconDrawable(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Draws three glyphs above the center, then two more to their right in the same row. Leaves spareG
     * and spareH at the last glyph's anchor, and drawUpperStrokes reuses that spareH without
     * resetting it, so the two must run in this order.
     */
    public final void drawTopStrokes(Canvas canvas) {
        // The first three glyphs are anchored at the exact center of innerBounds, and each x below
        // is spareG minus a fraction of innerWidth, so they all sit left of center. With center
        // (200, 200) and innerWidth 100, the first glyph starts at x 177.5.
        RectF bounds = this.innerBounds;
        spareG = bounds.centerX();
        spareH = bounds.centerY();
        // path is shared by every contour, so it is reset before each new glyph; otherwise the new
        // contour would be added to the one just painted and painted again.
        path.reset();
        PathOps.moveToAbove(this.innerWidth, 0.354f, spareH, path, spareG - (this.innerWidth * 0.225f));
        CurveHelper.curveUp(this.innerWidth, 0.295f, spareH, path, spareG - (this.innerWidth * 0.225f));
        CurveHelper.curveUp(this.innerWidth, 0.295f, spareH, path, spareG - (this.innerWidth * 0.21f));
        // This quadTo bends the first glyph's top end. With the example numbers the control point
        // is (179, 168) and the end point is (181, 166), 0.32 and 0.34 innerWidth above spareH.
        path.quadTo(spareG - (this.innerWidth * 0.21f), spareH - (this.innerWidth * 0.32f), spareG - (this.innerWidth * 0.19f), spareH - (this.innerWidth * 0.34f));
        PathOps.endSegment(this.innerWidth, 0.354f, spareH, path, spareG - (this.innerWidth * 0.19f));
        canvas.drawPath(path, paint);
        path.reset();
        // The second glyph's x offsets 0.183/0.197/0.19 and 0.129/0.115/0.122 lie 0.027, 0.041 and
        // 0.034 on either side of 0.156. Its factors repeat 0.2075, 0.195, 0.188 in reverse, so
        // the outline is symmetric about x = spareG − 0.156 innerWidth.
        PathOps.moveToAbove(this.innerWidth, 0.354f, spareH, path, spareG - (this.innerWidth * 0.183f));
        CurveHelper.curveUp(this.innerWidth, 0.2075f, spareH, path, spareG - (this.innerWidth * 0.183f));
        CurveHelper.curveUp(this.innerWidth, 0.195f, spareH, path, spareG - (this.innerWidth * 0.197f));
        CurveHelper.curveUp(this.innerWidth, 0.188f, spareH, path, spareG - (this.innerWidth * 0.19f));
        CurveHelper.curveUp(this.innerWidth, 0.188f, spareH, path, spareG - (this.innerWidth * 0.122f));
        CurveHelper.curveUp(this.innerWidth, 0.195f, spareH, path, spareG - (this.innerWidth * 0.115f));
        CurveHelper.curveUp(this.innerWidth, 0.2075f, spareH, path, spareG - (this.innerWidth * 0.129f));
        PathOps.endSegment(this.innerWidth, 0.354f, spareH, path, spareG - (this.innerWidth * 0.129f));
        canvas.drawPath(path, paint);
        path.reset();
        // The third glyph bends the opposite way to the first: it steps from offset 0.085 to 0.105
        // and then 0.12, where the first stepped from 0.225 to 0.21 and then 0.19. It uses the
        // same 0.295, 0.32 and 0.34 heights.
        PathOps.moveToAbove(this.innerWidth, 0.354f, spareH, path, spareG - (this.innerWidth * 0.085f));
        CurveHelper.curveUp(this.innerWidth, 0.295f, spareH, path, spareG - (this.innerWidth * 0.085f));
        CurveHelper.curveUp(this.innerWidth, 0.295f, spareH, path, spareG - (this.innerWidth * 0.105f));
        path.quadTo(spareG - (this.innerWidth * 0.105f), spareH - (this.innerWidth * 0.32f), spareG - (this.innerWidth * 0.12f), spareH - (this.innerWidth * 0.34f));
        PathOps.endSegment(this.innerWidth, 0.354f, spareH, path, spareG - (this.innerWidth * 0.12f));
        canvas.drawPath(path, paint);
        RectF bounds2 = this.innerBounds;
        // New anchor for the second group, 0.002 innerWidth right of center and 0.2705 innerWidth
        // above it. With center (200, 200) and width 100 it is (200.2, 172.95). Both values are
        // still in spareG and spareH when the method returns, and drawUpperStrokes relies on them.
        spareG = bounds2.centerX() + (this.innerWidth * 0.002f);
        spareH = bounds2.centerY() - (this.innerWidth * 0.2705f);
        path.reset();
        // Each (factor, x) pair in this glyph is passed once to curveUp and once to curveDown. The
        // outer pairs run from offset 0.075 to 0.011 and back, and the 0.065/0.073 pairs close it
        // at the left, so the glyph is a single closed loop finished by endSegment.
        PathOps.moveToAbove(this.innerWidth, 0.083f, spareH, path, spareG - (this.innerWidth * 0.075f));
        CurveHelper.curveUp(this.innerWidth, 0.083f, spareH, path, spareG - (this.innerWidth * 0.011f));
        CurveHelper.curveUp(this.innerWidth, 0.073f, spareH, path, spareG - (this.innerWidth * 0.005f));
        CurveHelper.curveUp(this.innerWidth, 0.065f, spareH, path, spareG - (this.innerWidth * 0.016f));
        CurveHelper.curveDown(this.innerWidth, 0.065f, spareH, path, spareG - (this.innerWidth * 0.016f));
        CurveHelper.curveDown(this.innerWidth, 0.073f, spareH, path, spareG - (this.innerWidth * 0.005f));
        CurveHelper.curveDown(this.innerWidth, 0.083f, spareH, path, spareG - (this.innerWidth * 0.011f));
        CurveHelper.curveDown(this.innerWidth, 0.083f, spareH, path, spareG - (this.innerWidth * 0.075f));
        CurveHelper.curveDown(this.innerWidth, 0.073f, spareH, path, spareG - (this.innerWidth * 0.081f));
        CurveHelper.curveDown(this.innerWidth, 0.065f, spareH, path, spareG - (this.innerWidth * 0.07f));
        CurveHelper.curveUp(this.innerWidth, 0.065f, spareH, path, spareG - (this.innerWidth * 0.07f));
        PathOps.endSegment(this.innerWidth, 0.073f, spareH, path, spareG - (this.innerWidth * 0.081f));
        canvas.drawPath(path, paint);
        path.reset();
        // This glyph sits right of spareG and follows the same up-then-down pattern. Its 0.01 and
        // 0.006 factor steps between offsets +0.011 and −0.008 cut a narrow notch into the contour
        // before it returns along the lower side.
        PathOps.moveToAbove(this.innerWidth, 0.083f, spareH, path, spareG + (this.innerWidth * 0.07f));
        CurveHelper.curveUp(this.innerWidth, 0.083f, spareH, path, spareG + (this.innerWidth * 0.006f));
        CurveHelper.curveUp(this.innerWidth, 0.073f, spareH, path, spareG);
        CurveHelper.curveUp(this.innerWidth, 0.065f, spareH, path, spareG + (this.innerWidth * 0.011f));
        CurveHelper.curveUp(this.innerWidth, 0.01f, spareH, path, spareG + (this.innerWidth * 0.011f));
        CurveHelper.curveUp(this.innerWidth, 0.01f, spareH, path, spareG - (this.innerWidth * 0.008f));
        CurveHelper.curveDown(this.innerWidth, 0.006f, spareH, path, spareG - (this.innerWidth * 0.008f));
        CurveHelper.curveDown(this.innerWidth, 0.006f, spareH, path, spareG + (this.innerWidth * 0.011f));
        CurveHelper.curveDown(this.innerWidth, 0.065f, spareH, path, spareG + (this.innerWidth * 0.011f));
        CurveHelper.curveDown(this.innerWidth, 0.073f, spareH, path, spareG);
        CurveHelper.curveDown(this.innerWidth, 0.083f, spareH, path, spareG + (this.innerWidth * 0.006f));
        CurveHelper.curveDown(this.innerWidth, 0.083f, spareH, path, spareG + (this.innerWidth * 0.07f));
        CurveHelper.curveDown(this.innerWidth, 0.073f, spareH, path, spareG + (this.innerWidth * 0.076f));
        CurveHelper.curveDown(this.innerWidth, 0.065f, spareH, path, spareG + (this.innerWidth * 0.065f));
        CurveHelper.curveUp(this.innerWidth, 0.065f, spareH, path, spareG + (this.innerWidth * 0.065f));
        PathOps.endSegment(this.innerWidth, 0.073f, spareH, path, spareG + (this.innerWidth * 0.076f));
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two glyphs and a small inner contour in the row drawTopStrokes last anchored. spareH
     * is read here, never set, so it must still hold center y − 0.2705 innerWidth from that call.
     * With the example numbers the anchor is (216.5, 172.95).
     */
    public final void drawUpperStrokes(Canvas canvas) {
        // Only the x anchor moves, to 0.165 innerWidth right of center.
        spareG = this.innerBounds.centerX() + (this.innerWidth * 0.165f);
        path.reset();
        PathOps.moveToAbove(this.innerWidth, 0.083f, spareH, path, spareG - (this.innerWidth * 0.075f));
        CurveHelper.curveUp(this.innerWidth, 0.083f, spareH, path, spareG - (this.innerWidth * 0.015f));
        CurveHelper.curveDown(this.innerWidth, 0.083f, spareH, path, spareG - (this.innerWidth * 0.015f));
        CurveHelper.curveDown(this.innerWidth, 0.083f, spareH, path, spareG - (this.innerWidth * 0.075f));
        CurveHelper.curveDown(this.innerWidth, 0.073f, spareH, path, spareG - (this.innerWidth * 0.081f));
        CurveHelper.curveDown(this.innerWidth, 0.065f, spareH, path, spareG - (this.innerWidth * 0.07f));
        CurveHelper.curveUp(this.innerWidth, 0.065f, spareH, path, spareG - (this.innerWidth * 0.07f));
        PathOps.endSegment(this.innerWidth, 0.073f, spareH, path, spareG - (this.innerWidth * 0.081f));
        canvas.drawPath(path, paint);
        path.reset();
        // The second glyph is built in halves. The upper half ends with a quadTo 0.068 innerWidth
        // above spareH and goes to renderPath. PathHelper.lineTo then starts the lower half at the
        // same x, using curveDown with the same factors and a quadTo 0.068 below spareH. No
        // path.reset separates the halves, so each half is added to whatever renderPath leaves in
        // path.
        PathOps.moveToAbove(this.innerWidth, 0.083f, spareH, path, spareG - (this.innerWidth * 0.005f));
        CurveHelper.curveUp(this.innerWidth, 0.083f, spareH, path, spareG + (this.innerWidth * 0.045f));
        CurveHelper.curveUp(this.innerWidth, 0.038f, spareH, path, spareG + (this.innerWidth * 0.045f));
        CurveHelper.curveUp(this.innerWidth, 0.03f, spareH, path, spareG + (this.innerWidth * 0.038f));
        path.quadTo(spareG + (this.innerWidth * 0.025f), spareH - (this.innerWidth * 0.06f), spareG - (this.innerWidth * 0.005f), spareH - (this.innerWidth * 0.068f));
        PathRenderer.renderPath(path, canvas, path, paint);
        PathHelper.lineTo(this.innerWidth, 0.083f, spareH, path, spareG - (this.innerWidth * 0.005f));
        CurveHelper.curveDown(this.innerWidth, 0.083f, spareH, path, spareG + (this.innerWidth * 0.045f));
        CurveHelper.curveDown(this.innerWidth, 0.038f, spareH, path, spareG + (this.innerWidth * 0.045f));
        CurveHelper.curveDown(this.innerWidth, 0.03f, spareH, path, spareG + (this.innerWidth * 0.038f));
        path.quadTo(spareG + (this.innerWidth * 0.025f), spareH + (this.innerWidth * 0.06f), spareG - (this.innerWidth * 0.005f), spareH + (this.innerWidth * 0.068f));
        PathRenderer.renderPath(path, canvas, path, paint);
        // A small inner contour (factors 0.005–0.04, offsets −0.005 to +0.025) begins here, again
        // without a reset, and is closed by endSegment before drawPath.
        PathOps.moveToAbove(this.innerWidth, 0.04f, spareH, path, spareG + (this.innerWidth * 0.018f));
        CurveHelper.curveUp(this.innerWidth, 0.033f, spareH, path, spareG + (this.innerWidth * 0.025f));
        CurveHelper.curveDown(this.innerWidth, 0.026f, spareH, path, spareG + (this.innerWidth * 0.025f));
        CurveHelper.curveDown(this.innerWidth, 0.033f, spareH, path, spareG + (this.innerWidth * 0.018f));
        CurveHelper.curveDown(this.innerWidth, 0.026f, spareH, path, spareG + (this.innerWidth * 0.008f));
        CurveHelper.curveDown(this.innerWidth, 0.014f, spareH, path, spareG + (this.innerWidth * 0.008f));
        CurveHelper.curveDown(this.innerWidth, 0.005f, spareH, path, spareG - (this.innerWidth * 0.005f));
        CurveHelper.curveUp(this.innerWidth, 0.008f, spareH, path, spareG - (this.innerWidth * 0.005f));
        CurveHelper.curveUp(this.innerWidth, 0.017f, spareH, path, spareG + (this.innerWidth * 0.008f));
        PathOps.endSegment(this.innerWidth, 0.03f, spareH, path, spareG + (this.innerWidth * 0.008f));
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two rounded glyphs 0.2785 innerWidth below center, one 0.271 innerWidth left of it and
     * one 0.17 right. It also leaves spareH at that height, which drawMiddleStrokes reads for its
     * first glyphs.
     */
    public final void drawRingShape(Canvas canvas) {
        RectF bounds = this.innerBounds;
        spareG = bounds.centerX() - (this.innerWidth * 0.271f);
        // Example: center (200, 200) and innerWidth 100 give the left anchor (172.9, 227.85).
        spareH = bounds.centerY() + (this.innerWidth * 0.2785f);
        path.reset();
        PathOps.moveToAbove(this.innerWidth, 0.088f, spareH, path, spareG - (this.innerWidth * 0.075f));
        CurveHelper.curveUp(this.innerWidth, 0.088f, spareH, path, spareG - (this.innerWidth * 0.012f));
        CurveHelper.curveDown(this.innerWidth, 0.088f, spareH, path, spareG - (this.innerWidth * 0.012f));
        CurveHelper.curveDown(this.innerWidth, 0.088f, spareH, path, spareG - (this.innerWidth * 0.075f));
        CurveHelper.curveDown(this.innerWidth, 0.078f, spareH, path, spareG - (this.innerWidth * 0.081f));
        CurveHelper.curveDown(this.innerWidth, 0.07f, spareH, path, spareG - (this.innerWidth * 0.07f));
        CurveHelper.curveUp(this.innerWidth, 0.07f, spareH, path, spareG - (this.innerWidth * 0.07f));
        PathOps.endSegment(this.innerWidth, 0.078f, spareH, path, spareG - (this.innerWidth * 0.081f));
        canvas.drawPath(path, paint);
        // halfWidth becomes 7.45 for width 100, and the oval's vertical half-size is 1.18 × 7.45 ≈
        // 8.79. boundsY is then (165.45, 219.06, 180.35, 236.64), an oval taller than wide.
        // boundsY and halfWidth are shared fields, overwritten for every round shape.
        halfWidth = this.innerWidth * 0.0745f;
        this.boundsY.set(spareG - halfWidth, spareH - (halfWidth * 1.18f), spareG + halfWidth, spareH + (halfWidth * 1.18f));
        path.reset();
        // Android measures arc angles clockwise from the positive x axis, so starting at 270 (top)
        // and sweeping 180 traces the right half down to the bottom. The later steps come back
        // through x between spareG and spareG + 0.0125 innerWidth, and close joins the last point
        // to the arc's start at the top.
        path.addArc(this.boundsY, 270.0f, 180.0f);
        CurveHelper.curveDown(this.innerWidth, 0.0745f, spareH, path, spareG);
        path.quadTo(spareG + (this.innerWidth * 0.0105f), spareH + (this.innerWidth * 0.0715f), spareG + (this.innerWidth * 0.0125f), spareH + (this.innerWidth * 0.065f));
        CurveHelper.curveUp(this.innerWidth, 0.065f, spareH, path, spareG + (this.innerWidth * 0.0125f));
        path.quadTo(spareG + (this.innerWidth * 0.0105f), spareH - (this.innerWidth * 0.0715f), spareG, spareH - (this.innerWidth * 0.0745f));
        path.close();
        canvas.drawPath(path, paint);
        // The second ring uses the same height, recomputed from bounds, with x 0.17 innerWidth
        // right of center and a slightly larger halfWidth of 0.078. The example anchor is (217,
        // 227.85).
        spareH = bounds.centerY() + (this.innerWidth * 0.2785f);
        spareG = bounds.centerX() + (this.innerWidth * 0.17f);
        halfWidth = this.innerWidth * 0.078f;
        this.boundsY.set(spareG - halfWidth, spareH - (halfWidth * 1.18f), spareG + halfWidth, spareH + (halfWidth * 1.18f));
        path.reset();
        // The arc from 94 to 266 degrees is the left half of the oval, stopping 4 degrees short of
        // bottom and top. The following steps form its inner edge at x offsets −0.005 to −0.017.
        path.addArc(this.boundsY, 94.0f, 172.0f);
        CurveHelper.curveUp(this.innerWidth, 0.077f, spareH, path, spareG - (this.innerWidth * 0.005f));
        path.quadTo(spareG - (this.innerWidth * 0.014f), spareH - (this.innerWidth * 0.077f), spareG - (this.innerWidth * 0.017f), spareH - (this.innerWidth * 0.067f));
        CurveHelper.curveDown(this.innerWidth, 0.067f, spareH, path, spareG - (this.innerWidth * 0.017f));
        path.quadTo(spareG - (this.innerWidth * 0.014f), spareH + (this.innerWidth * 0.077f), spareG - (this.innerWidth * 0.005f), spareH + (this.innerWidth * 0.077f));
        PathRenderer.renderPath(path, canvas, path, paint);
        // Sweeping −172 degrees from 86 runs counterclockwise through 0 to −86, giving the right
        // half. It mirrors the left half by using + offsets where that half used −. It follows
        // renderPath with no reset.
        path.addArc(this.boundsY, 86.0f, -172.0f);
        CurveHelper.curveUp(this.innerWidth, 0.077f, spareH, path, spareG + (this.innerWidth * 0.005f));
        path.quadTo(spareG + (this.innerWidth * 0.014f), spareH - (this.innerWidth * 0.077f), spareG + (this.innerWidth * 0.017f), spareH - (this.innerWidth * 0.067f));
        CurveHelper.curveDown(this.innerWidth, 0.067f, spareH, path, spareG + (this.innerWidth * 0.017f));
        path.quadTo(spareG + (this.innerWidth * 0.014f), spareH + (this.innerWidth * 0.077f), spareG + (this.innerWidth * 0.005f), spareH + (this.innerWidth * 0.077f));
        // close joins the last point to the start of the right-half arc before drawPath paints it.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * The first glyphs read spareH as drawRingShape left it (center y + 0.2785 innerWidth), so
     * drawRingShape must run first. This method moves spareH twice and returns with it at center y
     * + 0.55 innerWidth.
     */
    public final void drawMiddleStrokes(Canvas canvas) {
        // Example: center x 200 and width 100 give spareG 189.
        spareG = this.innerBounds.centerX() - (this.innerWidth * 0.11f);
        path.reset();
        PathOps.moveToAbove(this.innerWidth, 0.088f, spareH, path, spareG - (this.innerWidth * 0.075f));
        CurveHelper.curveUp(this.innerWidth, 0.088f, spareH, path, spareG - (this.innerWidth * 0.015f));
        CurveHelper.curveDown(this.innerWidth, 0.088f, spareH, path, spareG - (this.innerWidth * 0.015f));
        CurveHelper.curveDown(this.innerWidth, 0.088f, spareH, path, spareG - (this.innerWidth * 0.075f));
        CurveHelper.curveDown(this.innerWidth, 0.078f, spareH, path, spareG - (this.innerWidth * 0.083f));
        CurveHelper.curveDown(this.innerWidth, 0.065f, spareH, path, spareG - (this.innerWidth * 0.07f));
        CurveHelper.curveUp(this.innerWidth, 0.07f, spareH, path, spareG - (this.innerWidth * 0.07f));
        PathOps.endSegment(this.innerWidth, 0.078f, spareH, path, spareG - (this.innerWidth * 0.083f));
        canvas.drawPath(path, paint);
        path.reset();
        // The same two-half build as in drawUpperStrokes, with slightly larger factors (0.088
        // instead of 0.083, 0.047 instead of 0.045, a quadTo height of 0.073 instead of 0.068).
        PathOps.moveToAbove(this.innerWidth, 0.088f, spareH, path, spareG - (this.innerWidth * 0.005f));
        CurveHelper.curveUp(this.innerWidth, 0.088f, spareH, path, spareG + (this.innerWidth * 0.047f));
        CurveHelper.curveUp(this.innerWidth, 0.041f, spareH, path, spareG + (this.innerWidth * 0.047f));
        CurveHelper.curveUp(this.innerWidth, 0.032f, spareH, path, spareG + (this.innerWidth * 0.038f));
        path.quadTo(spareG + (this.innerWidth * 0.025f), spareH - (this.innerWidth * 0.065f), spareG - (this.innerWidth * 0.005f), spareH - (this.innerWidth * 0.073f));
        PathRenderer.renderPath(path, canvas, path, paint);
        // innerBounds is held here so that its center x can place the next glyph after the
        // renderPath calls.
        RectF bounds = this.innerBounds;
        PathHelper.lineTo(this.innerWidth, 0.088f, spareH, path, spareG - (this.innerWidth * 0.005f));
        CurveHelper.curveDown(this.innerWidth, 0.088f, spareH, path, spareG + (this.innerWidth * 0.047f));
        CurveHelper.curveDown(this.innerWidth, 0.041f, spareH, path, spareG + (this.innerWidth * 0.047f));
        CurveHelper.curveDown(this.innerWidth, 0.032f, spareH, path, spareG + (this.innerWidth * 0.038f));
        path.quadTo(spareG + (this.innerWidth * 0.025f), spareH + (this.innerWidth * 0.065f), spareG - (this.innerWidth * 0.005f), spareH + (this.innerWidth * 0.073f));
        PathRenderer.renderPath(path, canvas, path, paint);
        PathOps.moveToAbove(this.innerWidth, 0.04f, spareH, path, spareG + (this.innerWidth * 0.018f));
        CurveHelper.curveUp(this.innerWidth, 0.033f, spareH, path, spareG + (this.innerWidth * 0.025f));
        CurveHelper.curveDown(this.innerWidth, 0.026f, spareH, path, spareG + (this.innerWidth * 0.025f));
        CurveHelper.curveDown(this.innerWidth, 0.033f, spareH, path, spareG + (this.innerWidth * 0.018f));
        CurveHelper.curveDown(this.innerWidth, 0.026f, spareH, path, spareG + (this.innerWidth * 0.008f));
        CurveHelper.curveDown(this.innerWidth, 0.014f, spareH, path, spareG + (this.innerWidth * 0.008f));
        CurveHelper.curveDown(this.innerWidth, 0.005f, spareH, path, spareG - (this.innerWidth * 0.005f));
        CurveHelper.curveUp(this.innerWidth, 0.008f, spareH, path, spareG - (this.innerWidth * 0.005f));
        CurveHelper.curveUp(this.innerWidth, 0.017f, spareH, path, spareG + (this.innerWidth * 0.008f));
        PathOps.endSegment(this.innerWidth, 0.03f, spareH, path, spareG + (this.innerWidth * 0.008f));
        canvas.drawPath(path, paint);
        // The third glyph sits 0.031 innerWidth right of center (203.1 in the example) at the
        // unchanged spareH.
        spareG = bounds.centerX() + (this.innerWidth * 0.031f);
        path.reset();
        PathOps.moveToAbove(this.innerWidth, 0.088f, spareH, path, spareG - (this.innerWidth * 0.075f));
        CurveHelper.curveUp(this.innerWidth, 0.088f, spareH, path, spareG - (this.innerWidth * 0.015f));
        // Compared with the first glyph of this method, the extra curveDown steps at factors
        // 0.065/0.078 and offsets −0.015/−0.002/−0.014 add a bulge on the lower right side.
        CurveHelper.curveDown(this.innerWidth, 0.065f, spareH, path, spareG - (this.innerWidth * 0.015f));
        CurveHelper.curveDown(this.innerWidth, 0.078f, spareH, path, spareG - (this.innerWidth * 0.002f));
        CurveHelper.curveDown(this.innerWidth, 0.088f, spareH, path, spareG - (this.innerWidth * 0.014f));
        CurveHelper.curveDown(this.innerWidth, 0.088f, spareH, path, spareG - (this.innerWidth * 0.075f));
        CurveHelper.curveDown(this.innerWidth, 0.078f, spareH, path, spareG - (this.innerWidth * 0.083f));
        CurveHelper.curveDown(this.innerWidth, 0.065f, spareH, path, spareG - (this.innerWidth * 0.07f));
        CurveHelper.curveUp(this.innerWidth, 0.07f, spareH, path, spareG - (this.innerWidth * 0.07f));
        PathOps.endSegment(this.innerWidth, 0.078f, spareH, path, spareG - (this.innerWidth * 0.083f));
        canvas.drawPath(path, paint);
        RectF bounds2 = this.innerBounds;
        // spareH rises by 0.033 innerWidth (227.85 to 224.55 in the example). The change stays in
        // the field for the rest of the method.
        spareH = spareH - (this.innerWidth * 0.033f);
        halfWidth = 0.055f * this.innerWidth;
        // The oval reaches 1.2 halfWidth left and 1.24 halfWidth right of spareG, and halfWidth up
        // and down. With halfWidth 5.5 it is (196.5, 219.05, 209.92, 230.05), slightly wider on
        // the right.
        this.boundsY.set(spareG - (1.2f * halfWidth), spareH - halfWidth, spareG + (1.24f * halfWidth), spareH + halfWidth);
        path.reset();
        // From 93 degrees, sweeping −186 runs counterclockwise through the right side to 267,
        // covering the right half plus 3 degrees past the bottom and the top.
        path.addArc(this.boundsY, 93.0f, -186.0f);
        CurveHelper.curveUp(this.innerWidth, 0.038f, spareH, path, spareG - (this.innerWidth * 0.003f));
        path.quadTo(spareG + (this.innerWidth * 0.009f), spareH - (this.innerWidth * 0.038f), spareG + (this.innerWidth * 0.009f), spareH - (this.innerWidth * 0.03f));
        CurveHelper.curveDown(this.innerWidth, 0.03f, spareH, path, spareG + (this.innerWidth * 0.009f));
        path.quadTo(spareG + (this.innerWidth * 0.009f), spareH + (this.innerWidth * 0.038f), spareG - (this.innerWidth * 0.003f), spareH + (this.innerWidth * 0.038f));
        // drawSegment receives innerBounds, and the float it returns is the base for the next x
        // anchor: spareG becomes that value plus 0.463 innerWidth.
        float segmentX = PathOps.drawSegment(path, canvas, path, paint, bounds2);
        spareG = segmentX + (this.innerWidth * 0.463f);
        // 0.55 innerWidth below center (255 in the example). spareH keeps this value when the
        // method returns.
        spareH = bounds2.centerY() + (this.innerWidth * 0.55f);
        path.reset();
        // These three glyphs repeat the layout of drawTopStrokes' first row at the new anchor,
        // with slightly changed factors: 0.354 becomes 0.359, 0.295 becomes 0.3, and the quadTo
        // heights 0.32/0.34 become 0.325/0.345.
        PathOps.moveToAbove(this.innerWidth, 0.359f, spareH, path, spareG - (this.innerWidth * 0.225f));
        CurveHelper.curveUp(this.innerWidth, 0.3f, spareH, path, spareG - (this.innerWidth * 0.225f));
        CurveHelper.curveUp(this.innerWidth, 0.3f, spareH, path, spareG - (this.innerWidth * 0.212f));
        path.quadTo(spareG - (this.innerWidth * 0.212f), spareH - (this.innerWidth * 0.325f), spareG - (this.innerWidth * 0.192f), spareH - (this.innerWidth * 0.345f));
        PathOps.endSegment(this.innerWidth, 0.359f, spareH, path, spareG - (this.innerWidth * 0.192f));
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToAbove(this.innerWidth, 0.359f, spareH, path, spareG - (this.innerWidth * 0.183f));
        CurveHelper.curveUp(this.innerWidth, 0.2025f, spareH, path, spareG - (this.innerWidth * 0.183f));
        CurveHelper.curveUp(this.innerWidth, 0.19f, spareH, path, spareG - (this.innerWidth * 0.197f));
        CurveHelper.curveUp(this.innerWidth, 0.183f, spareH, path, spareG - (this.innerWidth * 0.19f));
        CurveHelper.curveUp(this.innerWidth, 0.183f, spareH, path, spareG - (this.innerWidth * 0.122f));
        CurveHelper.curveUp(this.innerWidth, 0.19f, spareH, path, spareG - (this.innerWidth * 0.115f));
        CurveHelper.curveUp(this.innerWidth, 0.2025f, spareH, path, spareG - (this.innerWidth * 0.129f));
        PathOps.endSegment(this.innerWidth, 0.359f, spareH, path, spareG - (this.innerWidth * 0.129f));
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToAbove(this.innerWidth, 0.359f, spareH, path, spareG - (this.innerWidth * 0.085f));
        CurveHelper.curveUp(this.innerWidth, 0.3f, spareH, path, spareG - (this.innerWidth * 0.085f));
        CurveHelper.curveUp(this.innerWidth, 0.3f, spareH, path, spareG - (this.innerWidth * 0.1f));
        path.quadTo(spareG - (this.innerWidth * 0.1f), spareH - (this.innerWidth * 0.325f), spareG - (this.innerWidth * 0.115f), spareH - (this.innerWidth * 0.345f));
        PathOps.endSegment(this.innerWidth, 0.359f, spareH, path, spareG - (this.innerWidth * 0.115f));
        canvas.drawPath(path, paint);
    }

    /**
     * Sets its own anchors, so it does not depend on earlier calls. It leaves spareH at center y −
     * 0.002 innerWidth, which drawBottomStrokes reads.
     */
    public final void drawLowerStrokes(Canvas canvas) {
        RectF bounds = this.innerBounds;
        spareG = bounds.centerX() - (this.innerWidth * 0.425f);
        // Example: center (200, 200) and width 100 give the anchor (157.5, 199.8).
        spareH = bounds.centerY() - (this.innerWidth * 0.002f);
        path.reset();
        // This glyph lies left of spareG, at offsets 0.003 to 0.15. The next one uses the same
        // offsets to the right, so the pair sits on both sides of one vertical line.
        PathOps.moveToAbove(this.innerWidth, 0.155f, spareH, path, spareG - (this.innerWidth * 0.015f));
        CurveHelper.curveUp(this.innerWidth, 0.155f, spareH, path, spareG - (this.innerWidth * 0.14f));
        CurveHelper.curveUp(this.innerWidth, 0.14f, spareH, path, spareG - (this.innerWidth * 0.15f));
        CurveHelper.curveUp(this.innerWidth, 0.12f, spareH, path, spareG - (this.innerWidth * 0.127f));
        CurveHelper.curveDown(this.innerWidth, 0.12f, spareH, path, spareG - (this.innerWidth * 0.127f));
        CurveHelper.curveDown(this.innerWidth, 0.14f, spareH, path, spareG - (this.innerWidth * 0.15f));
        CurveHelper.curveDown(this.innerWidth, 0.155f, spareH, path, spareG - (this.innerWidth * 0.14f));
        CurveHelper.curveDown(this.innerWidth, 0.155f, spareH, path, spareG - (this.innerWidth * 0.015f));
        CurveHelper.curveDown(this.innerWidth, 0.14f, spareH, path, spareG - (this.innerWidth * 0.003f));
        CurveHelper.curveDown(this.innerWidth, 0.12f, spareH, path, spareG - (this.innerWidth * 0.026f));
        CurveHelper.curveUp(this.innerWidth, 0.12f, spareH, path, spareG - (this.innerWidth * 0.026f));
        PathOps.endSegment(this.innerWidth, 0.14f, spareH, path, spareG - (this.innerWidth * 0.003f));
        canvas.drawPath(path, paint);
        path.reset();
        // Its first ten (factor, offset) pairs equal the previous glyph's with + instead of −,
        // which mirrors it across x = spareG. It then adds a notch at factors 0.01–0.014 between
        // offsets +0.026 and −0.012 before endSegment.
        PathOps.moveToAbove(this.innerWidth, 0.155f, spareH, path, spareG + (this.innerWidth * 0.015f));
        CurveHelper.curveUp(this.innerWidth, 0.155f, spareH, path, spareG + (this.innerWidth * 0.14f));
        CurveHelper.curveUp(this.innerWidth, 0.14f, spareH, path, spareG + (this.innerWidth * 0.15f));
        CurveHelper.curveUp(this.innerWidth, 0.12f, spareH, path, spareG + (this.innerWidth * 0.127f));
        CurveHelper.curveDown(this.innerWidth, 0.12f, spareH, path, spareG + (this.innerWidth * 0.127f));
        CurveHelper.curveDown(this.innerWidth, 0.14f, spareH, path, spareG + (this.innerWidth * 0.15f));
        CurveHelper.curveDown(this.innerWidth, 0.155f, spareH, path, spareG + (this.innerWidth * 0.14f));
        CurveHelper.curveDown(this.innerWidth, 0.155f, spareH, path, spareG + (this.innerWidth * 0.015f));
        CurveHelper.curveDown(this.innerWidth, 0.14f, spareH, path, spareG + (this.innerWidth * 0.003f));
        CurveHelper.curveDown(this.innerWidth, 0.12f, spareH, path, spareG + (this.innerWidth * 0.026f));
        CurveHelper.curveDown(this.innerWidth, 0.01f, spareH, path, spareG + (this.innerWidth * 0.026f));
        CurveHelper.curveDown(this.innerWidth, 0.01f, spareH, path, spareG - (this.innerWidth * 0.012f));
        CurveHelper.curveUp(this.innerWidth, 0.014f, spareH, path, spareG - (this.innerWidth * 0.012f));
        CurveHelper.curveUp(this.innerWidth, 0.014f, spareH, path, spareG + (this.innerWidth * 0.026f));
        CurveHelper.curveUp(this.innerWidth, 0.12f, spareH, path, spareG + (this.innerWidth * 0.026f));
        PathOps.endSegment(this.innerWidth, 0.14f, spareH, path, spareG + (this.innerWidth * 0.003f));
        canvas.drawPath(path, paint);
        RectF bounds2 = this.innerBounds;
        // The third anchor is 0.176 innerWidth right of center at the same height, (217.6, 199.8)
        // in the example.
        spareG = bounds2.centerX() + (this.innerWidth * 0.176f);
        spareH = bounds2.centerY() - (this.innerWidth * 0.002f);
        path.reset();
        PathOps.moveToAbove(this.innerWidth, 0.155f, spareH, path, spareG + (this.innerWidth * 0.026f));
        CurveHelper.curveUp(this.innerWidth, 0.155f, spareH, path, spareG + (this.innerWidth * 0.14f));
        CurveHelper.curveUp(this.innerWidth, 0.14f, spareH, path, spareG + (this.innerWidth * 0.15f));
        CurveHelper.curveUp(this.innerWidth, 0.12f, spareH, path, spareG + (this.innerWidth * 0.127f));
        CurveHelper.curveDown(this.innerWidth, 0.12f, spareH, path, spareG + (this.innerWidth * 0.127f));
        CurveHelper.curveDown(this.innerWidth, 0.14f, spareH, path, spareG + (this.innerWidth * 0.15f));
        CurveHelper.curveDown(this.innerWidth, 0.155f, spareH, path, spareG + (this.innerWidth * 0.14f));
        CurveHelper.curveDown(this.innerWidth, 0.155f, spareH, path, spareG + (this.innerWidth * 0.015f));
        CurveHelper.curveDown(this.innerWidth, 0.14f, spareH, path, spareG + (this.innerWidth * 0.003f));
        CurveHelper.curveDown(this.innerWidth, 0.12f, spareH, path, spareG + (this.innerWidth * 0.026f));
        // After its right side, the contour drops in at factor 0.078 and crosses to spareG −
        // 0.0425. It runs out to offset 0.18 on the left and ends with endSegment at offset
        // −0.012, factor 0.032.
        CurveHelper.curveUp(this.innerWidth, 0.078f, spareH, path, spareG + (this.innerWidth * 0.026f));
        CurveHelper.curveDown(this.innerWidth, 0.15f, spareH, path, spareG - (this.innerWidth * 0.0425f));
        path.quadTo(spareG - (this.innerWidth * 0.0525f), spareH + (this.innerWidth * 0.162f), spareG - (this.innerWidth * 0.061f), spareH + (this.innerWidth * 0.15f));
        CurveHelper.curveUp(this.innerWidth, 0.124f, spareH, path, spareG - (this.innerWidth * 0.152f));
        CurveHelper.curveUp(this.innerWidth, 0.14f, spareH, path, spareG - (this.innerWidth * 0.18f));
        CurveHelper.curveUp(this.innerWidth, 0.155f, spareH, path, spareG - (this.innerWidth * 0.17f));
        CurveHelper.curveUp(this.innerWidth, 0.155f, spareH, path, spareG - (this.innerWidth * 0.054f));
        PathOps.endSegment(this.innerWidth, 0.032f, spareH, path, spareG - (this.innerWidth * 0.012f));
        canvas.drawPath(path, paint);
        path.reset();
        // PathHelper.lineTo is a moveTo, so the contour begins at the point it names.
        PathHelper.lineTo(this.innerWidth, 0.14f, spareH, path, spareG - (this.innerWidth * 0.18f));
        CurveHelper.curveDown(this.innerWidth, 0.155f, spareH, path, spareG - (this.innerWidth * 0.17f));
        CurveHelper.curveDown(this.innerWidth, 0.155f, spareH, path, spareG - (this.innerWidth * 0.095f));
        CurveHelper.curveDown(this.innerWidth, 0.14f, spareH, path, spareG - (this.innerWidth * 0.085f));
        path.quadTo(spareG - (this.innerWidth * 0.115f), spareH + (this.innerWidth * 0.12f), spareG - (this.innerWidth * 0.118f), spareH + (this.innerWidth * 0.09f));
        CurveHelper.curveDown(this.innerWidth, 0.02f, spareH, path, spareG - (this.innerWidth * 0.118f));
        CurveHelper.curveUp(this.innerWidth, 0.06f, spareH, path, spareG - (this.innerWidth * 0.145f));
        CurveHelper.curveDown(this.innerWidth, 0.09f, spareH, path, spareG - (this.innerWidth * 0.145f));
        path.quadTo(spareG - (this.innerWidth * 0.147f), spareH + (this.innerWidth * 0.12f), spareG - (this.innerWidth * 0.18f), spareH + (this.innerWidth * 0.14f));
        // This last contour has no endSegment or close. With a FILL style, as drawOutline sets,
        // Android fills an open contour as if it were closed.
        canvas.drawPath(path, paint);
    }

    /**
     * spareH comes from drawLowerStrokes (center y − 0.002 innerWidth), so this must run after it.
     * The later glyphs are placed from the value drawSegment returns.
     */
    public final void drawBottomStrokes(Canvas canvas) {
        RectF bounds = this.innerBounds;
        spareG = bounds.centerX() - (this.innerWidth * 0.133f);
        halfWidth = this.innerWidth * 0.139f;
        // Example: spareG 186.7 and halfWidth 13.9 give boundsY (172.8, 183.4, 200.6, 216.2), with
        // a vertical half-size of 1.18 × 13.9 ≈ 16.4.
        this.boundsY.set(spareG - halfWidth, spareH - (halfWidth * 1.18f), spareG + halfWidth, spareH + (halfWidth * 1.18f));
        path.reset();
        // Left half arc from 94 to 266 degrees, as in drawRingShape, with its inner edge at
        // offsets −0.01 to −0.03.
        path.addArc(this.boundsY, 94.0f, 172.0f);
        CurveHelper.curveUp(this.innerWidth, 0.135f, spareH, path, spareG - (this.innerWidth * 0.01f));
        path.quadTo(spareG - (this.innerWidth * 0.025f), spareH - (this.innerWidth * 0.13f), spareG - (this.innerWidth * 0.03f), spareH - (this.innerWidth * 0.115f));
        CurveHelper.curveDown(this.innerWidth, 0.115f, spareH, path, spareG - (this.innerWidth * 0.03f));
        path.quadTo(spareG - (this.innerWidth * 0.025f), spareH + (this.innerWidth * 0.13f), spareG - (this.innerWidth * 0.01f), spareH + (this.innerWidth * 0.135f));
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // Unlike drawRingShape, path is reset before the right half, so the two halves are
        // separate contours. This one is finished by drawSegment rather than close.
        path.addArc(this.boundsY, 86.0f, -172.0f);
        CurveHelper.curveUp(this.innerWidth, 0.135f, spareH, path, spareG + (this.innerWidth * 0.01f));
        path.quadTo(spareG + (this.innerWidth * 0.025f), spareH - (this.innerWidth * 0.13f), spareG + (this.innerWidth * 0.03f), spareH - (this.innerWidth * 0.115f));
        CurveHelper.curveDown(this.innerWidth, 0.115f, spareH, path, spareG + (this.innerWidth * 0.03f));
        path.quadTo(spareG + (this.innerWidth * 0.025f), spareH + (this.innerWidth * 0.13f), spareG + (this.innerWidth * 0.01f), spareH + (this.innerWidth * 0.135f));
        float segmentX = PathOps.drawSegment(path, canvas, path, paint, bounds);
        // spareG becomes the drawSegment result plus 0.49 innerWidth. spareH is unchanged.
        spareG = segmentX + (this.innerWidth * 0.49f);
        path.reset();
        PathOps.moveToAbove(this.innerWidth, 0.155f, spareH, path, spareG - (this.innerWidth * 0.023f));
        CurveHelper.curveUp(this.innerWidth, 0.155f, spareH, path, spareG - (this.innerWidth * 0.14f));
        CurveHelper.curveUp(this.innerWidth, 0.14f, spareH, path, spareG - (this.innerWidth * 0.15f));
        CurveHelper.curveUp(this.innerWidth, 0.12f, spareH, path, spareG - (this.innerWidth * 0.127f));
        CurveHelper.curveDown(this.innerWidth, 0.12f, spareH, path, spareG - (this.innerWidth * 0.127f));
        CurveHelper.curveDown(this.innerWidth, 0.14f, spareH, path, spareG - (this.innerWidth * 0.15f));
        CurveHelper.curveDown(this.innerWidth, 0.155f, spareH, path, spareG - (this.innerWidth * 0.14f));
        // This glyph ends with endSegmentTail rather than endSegment.
        PathOps.endSegmentTail(this.innerWidth, 0.155f, spareH, path, spareG - (this.innerWidth * 0.023f));
        canvas.drawPath(path, paint);
        path.reset();
        // Two-half build as in drawUpperStrokes, with factors 0.155/0.061 and quadTo heights
        // 0.121/0.131.
        PathOps.moveToAbove(this.innerWidth, 0.155f, spareH, path, spareG - (this.innerWidth * 0.007f));
        CurveHelper.curveUp(this.innerWidth, 0.155f, spareH, path, spareG + (this.innerWidth * 0.085f));
        CurveHelper.curveUp(this.innerWidth, 0.061f, spareH, path, spareG + (this.innerWidth * 0.085f));
        CurveHelper.curveUp(this.innerWidth, 0.061f, spareH, path, spareG + (this.innerWidth * 0.065f));
        path.quadTo(spareG + (this.innerWidth * 0.055f), spareH - (this.innerWidth * 0.121f), spareG - (this.innerWidth * 0.007f), spareH - (this.innerWidth * 0.131f));
        PathRenderer.renderPath(path, canvas, path, paint);
        PathHelper.lineTo(this.innerWidth, 0.155f, spareH, path, spareG - (this.innerWidth * 0.007f));
        CurveHelper.curveDown(this.innerWidth, 0.155f, spareH, path, spareG + (this.innerWidth * 0.085f));
        CurveHelper.curveDown(this.innerWidth, 0.061f, spareH, path, spareG + (this.innerWidth * 0.085f));
        CurveHelper.curveDown(this.innerWidth, 0.061f, spareH, path, spareG + (this.innerWidth * 0.065f));
        path.quadTo(spareG + (this.innerWidth * 0.055f), spareH + (this.innerWidth * 0.121f), spareG - (this.innerWidth * 0.007f), spareH + (this.innerWidth * 0.131f));
        PathRenderer.renderPath(path, canvas, path, paint);
        // A small inner contour between offsets −0.007 and +0.047 (factors 0.013–0.07), finished
        // by renderOutline with true rather than drawPath.
        PathOps.moveToAbove(this.innerWidth, 0.013f, spareH, path, spareG - (this.innerWidth * 0.007f));
        CurveHelper.curveDown(this.innerWidth, 0.013f, spareH, path, spareG - (this.innerWidth * 0.007f));
        path.quadTo(spareG + (this.innerWidth * 0.016f), spareH + (this.innerWidth * 0.013f), spareG + (this.innerWidth * 0.03f), spareH + (this.innerWidth * 0.062f));
        CurveHelper.curveDown(this.innerWidth, 0.052f, spareH, path, spareG + (this.innerWidth * 0.047f));
        CurveHelper.curveUp(this.innerWidth, 0.052f, spareH, path, spareG + (this.innerWidth * 0.047f));
        CurveHelper.curveUp(this.innerWidth, 0.07f, spareH, path, spareG + (this.innerWidth * 0.03f));
        path.quadTo(spareG + (this.innerWidth * 0.016f), spareH - (this.innerWidth * 0.017f), spareG - (this.innerWidth * 0.007f), spareH - (this.innerWidth * 0.013f));
        PathRenderer.renderOutline(canvas, path, paint, true);
        // After this line paint is in whatever state PaintFactory.create (FILL style, the FILL
        // string) and DrawHelpers.setPaintColor with colorHexAlt leave it. drawOutline resets
        // paint right after; drawLayerOne and drawForeground keep it.
        androidx.activity.result.DrawHelpers.setPaintColor(PaintFactory.create(paint, Paint.Style.FILL, FILL), this.colorHexAlt, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The style is set once for all six groups; only the color changes between them.
        paint.setStyle(Paint.Style.FILL);
        String str = this.colorHexAlt;
        // With FILL prepended, colorHexAlt must hold hex color digits only. Color.parseColor
        // throws IllegalArgumentException for a string it does not accept.
        paint.setColor(Color.parseColor(FILL + str));
        canvas.save();
        RectF bounds = this.innerBounds;
        // Pivoting on the center of innerBounds turns the icon in place instead of about the
        // canvas origin.
        canvas.rotate(ROTATION, bounds.centerX(), bounds.centerY());
        drawTopStrokes(canvas);
        String str2 = this.colorHexExtra;
        // Colors alternate by group: colorHexAlt for the top strokes, colorHexExtra for the upper
        // strokes and ring, colorHexAlt again for the middle and lower strokes, colorHexExtra for
        // the bottom strokes.
        paint.setColor(Color.parseColor(FILL + str2));
        drawUpperStrokes(canvas);
        drawRingShape(canvas);
        paint.setColor(Color.parseColor(FILL + str));
        drawMiddleStrokes(canvas);
        drawLowerStrokes(canvas);
        paint.setColor(Color.parseColor(FILL + str2));
        drawBottomStrokes(canvas);
        canvas.restore();
        // Restore comes first so the rotation is gone. paint.reset clears style, color, shader and
        // flags, including anti-aliasing, which is why it is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // The gradient runs from (center x − 0.15, center y + 0.05) to (center x, center y +
        // 0.35), in innerWidth units. For center (200, 200) and width 100 that is (185, 205) to
        // (200, 235).
        initGradient(bounds.centerX() - (this.innerWidth * 0.15f), bounds.centerY() + (this.innerWidth * 0.05f), bounds.centerX(), bounds.centerY() + (this.innerWidth * 0.35f), 0.0f, 1.0f);
        // The first four groups use this flat color. No style is set here, so paint keeps its
        // current style.
        paint.setColor(Color.parseColor(FILL + this.colorHexAlt));
        canvas.save();
        canvas.rotate(ROTATION, bounds.centerX(), bounds.centerY());
        drawTopStrokes(canvas);
        drawUpperStrokes(canvas);
        drawRingShape(canvas);
        drawMiddleStrokes(canvas);
        // The shader is set after the rotation, so its coordinates are turned with the paths. For
        // the last two groups it takes the place of the flat color.
        paint.setShader(this.gradient);
        drawLowerStrokes(canvas);
        drawBottomStrokes(canvas);
        canvas.restore();
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        canvas.save();
        RectF bounds = this.innerBounds;
        canvas.rotate(ROTATION, bounds.centerX(), bounds.centerY());
        drawTopStrokes(canvas);
        drawUpperStrokes(canvas);
        drawRingShape(canvas);
        drawMiddleStrokes(canvas);
        drawLowerStrokes(canvas);
        drawBottomStrokes(canvas);
        canvas.restore();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the fixed pair 15, 90 is passed to setColorIndices.
        setColorIndices(15, 90);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent draws first, so drawIcon paints over whatever it produced.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
