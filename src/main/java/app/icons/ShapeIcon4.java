/*
 * Draws a fixed vector icon onto an Android Canvas, sized from innerBounds and innerWidth.
 * drawLayerOne and drawForeground both build the left-hand contours through drawLeftShape and then
 * the right-hand ones through drawRightShape. All of them share one Path and one Paint.
 * drawLeftShape leaves its last contour in the path and drawRightShape appends without resetting,
 * so each caller decides what happens to that leftover contour. drawOutline works on its own: it
 * derives a centre and half-width from the bounds and places lines, arcs and curves around them,
 * while onDraw hands off to drawIcon after the base class has drawn.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ShapeIcon4 extends IconDrawView {

    /**
     * Scratch values for the circle being drawn in drawOutline; each of its three arcs overwrites
     * all three before use, and nothing else here reads them.
     */
    float arcCenterX, arcCenterY, arcRadius;

    public ShapeIcon4(Context c, IconConfig cfg) {
        super(c, cfg);
    }

    @Override
    public final void drawLayerOne(Canvas c) {
        RectF r = innerBounds;
        float w = innerWidth;
        // The gradient runs between two points 0.05·innerWidth apart across and 0.2·innerWidth
        // apart down, centred on the bounds. With innerWidth 100 it goes from (cx−2.5, cy−10) to
        // (cx+2.5, cy+10), so it changes mostly from top to bottom.
        initGradient(
                r.centerX() - w * 0.025f, r.centerY() - w * 0.10f,
                r.centerX() + w * 0.025f, r.centerY() + w * 0.10f,
                0f, 1f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor('#' + colorHexAlt));
        // drawLeftShape paints its closed contours in the solid colour and leaves its final
        // contour in the path; the drawPath after it paints that contour in the same colour.
        drawLeftShape(c);
        c.drawPath(path, paint);
        // From here the shader replaces the solid colour, so only the contours that drawRightShape
        // adds get the gradient. The reset below keeps the left shape's leftover contour from
        // being painted again in it.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        drawRightShape(c);
        // Paint.reset() drops the shader and every other setting so they don't carry into later
        // drawing; that also clears anti-aliasing, hence it is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas c) {
        Paint p = paint;
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor('#' + colorHexAlt));
        drawLeftShape(c);
        // The left shape's leftover contour is traced here as a hairline: a stroke width of 0
        // draws one pixel wide whatever the canvas scale.
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(0f);
        c.drawPath(path, p);
        p.setStyle(Paint.Style.FILL);
        // The path is not reset before drawRightShape, so its first drawPath fills the leftover
        // contour together with the small contour it appends, and under EVEN_ODD the area where
        // they overlap stays unfilled. Path.reset() keeps the fill type, so EVEN_ODD also applies
        // to the later contours.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawRightShape(c);
    }

    @Override
    public final void drawOutline(Canvas c) {
        Paint p = paint;
        StringBuilder hex = new StringBuilder("#");
        DrawHelpers.setPaintColor(hex, colorHexExtra, p);
        RectF r = innerBounds;
        // The centre and half-width are recomputed from innerBounds on each call, so every
        // coordinate below follows the current bounds.
        originX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.5f;
        float ox = originX;
        float cy = centerY;
        float hw = halfWidth;
        // With innerWidth 100, halfWidth is 50 and this line runs at originX − 21.875 from centerY
        // − 17.75 to centerY + 17.75.
        c.drawLine(ox - hw * 0.4375f, cy - hw * 0.355f, ox - 0.4375f * hw, cy + hw * 0.355f, p);
        StringBuilder hexAlt = new StringBuilder("#");
        DrawHelpers.setPaintColor(hexAlt, colorHexAlt, p);
        ox = originX;
        hw = halfWidth;
        cy = centerY;
        // The second line ends at the same height as the first but starts lower, at centerY −
        // 0.165·halfWidth, and uses the alternate colour.
        c.drawLine(ox - hw * 0.2175f, cy - hw * 0.165f, ox - 0.2175f * hw, cy + hw * 0.355f, p);
        p.setStyle(Paint.Style.FILL);
        // Arc positions are given as percentages of the icon bounds around the centre
        arcCenterX = PathOps.offsetLeftByPercent(r, 6.75f, 100f, originX);
        arcCenterY = PathHelper.offsetUpByPercent(r, 18.5f, 100f, centerY);
        arcRadius = halfWidth * 0.165f;
        // Android measures angles clockwise from the positive x axis, so a start of 90° with a
        // sweep of 90° and useCenter true fills the quarter-disc between the bottom and the left
        // of the circle.
        c.drawArc(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 90f, 90f, true, p);
        PathHelper.setStyleAndColor(p, Paint.Style.STROKE, "#", colorHexExtra);
        arcCenterX = PathOps.offsetRightByPercent(r, 9.5f, 100f, originX);
        arcCenterY = PathHelper.offsetDownByPercent(r, 4.75f, 100f, centerY);
        arcRadius = halfWidth * 0.25f;
        // Stroked, not filled: the 320° sweep from 21° leaves a 40° gap from 341° to 21°, centred
        // on the right-hand side.
        c.drawArc(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 21f, 320f, false, p);
        DrawHelpers.setPaintColorFromParts("#", colorHexAlt, p);
        arcCenterX = PathOps.offsetRightByPercent(r, 37f, 100f, originX);
        arcCenterY = PathHelper.offsetDownByPercent(r, 4.75f, 100f, centerY);
        arcRadius = halfWidth * 0.25f;
        Path shapePath = path;
        shapePath.reset();
        // The 337° sweep ends at 4°, leaving a gap up to 27°; lineToBelow then carries the stroke
        // on from that end point to x = originX + 0.505·halfWidth.
        shapePath.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 27f, 337f, false);
        CurveHelper.lineToBelow(halfWidth, 0.12f, centerY, shapePath, originX + 0.505f * halfWidth);
        c.drawPath(shapePath, p);
        shapePath.reset();
        // A separate open curve starts left of centre and is built from five quadratic segments
        // reaching out to about originX − halfWidth; it is drawn with the stroke style still set
        // from the ring above.
        PathOps.moveToAbove(halfWidth, 0.069f, centerY, shapePath, originX - 0.665f * halfWidth);
        ox = originX;
        hw = halfWidth;
        cy = centerY;
        shapePath.quadTo(ox - 0.825f * hw, cy - 0.250f * hw, ox - 0.9675f * hw, cy - hw * 0.10f);
        ox = originX;
        hw = halfWidth;
        cy = centerY;
        shapePath.quadTo(ox - 1.020f * hw, cy - 0.050f * hw, ox - 0.965f * hw, cy + hw * 0.01f);
        ox = originX;
        hw = halfWidth;
        cy = centerY;
        shapePath.quadTo(ox - 0.775f * hw, cy + 0.070f * hw, ox - hw * 0.695f, cy + hw * 0.15f);
        ox = originX;
        hw = halfWidth;
        cy = centerY;
        shapePath.quadTo(ox - 0.625f * hw, cy + 0.205f * hw, ox - 0.695f * hw, cy + hw * 0.275f);
        ox = originX;
        hw = halfWidth;
        cy = centerY;
        shapePath.quadTo(ox - 0.850f * hw, cy + 0.375f * hw, ox - 0.997f * hw, cy + hw * 0.215f);
        PathRenderer.drawPath(c, shapePath, p, true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the method only passes the fixed pair 30 and 0 to
        // setColorIndices.
        setColorIndices(30, 0);
    }

    @Override
    public final void onDraw(Canvas c) {
        // Base drawing runs first so that whatever drawIcon paints lands on top of it.
        super.onDraw(c);
        drawIcon(c);
    }

    // Builds the shapes on the left; the last contour is left in the path for the caller to draw
    public final void drawLeftShape(Canvas c) {
        // Every x is r.left or r.right plus a fraction of innerWidth, and every y is r.top plus a
        // fraction of innerWidth, so the shapes scale with width alone. The helper calls fit that
        // pattern: a call such as lineToBelow(innerWidth, 0.59f, r.top, …) lines up with quadTo
        // end points at r.top + 0.59·innerWidth.
        Path shapePath = path;
        shapePath.reset();
        RectF r = innerBounds;
        PathOps.moveToBelow(innerWidth, 0.47f, r.top, shapePath, r.left + 0.22f * innerWidth);
        shapePath.quadTo(r.left + 0.18f * innerWidth, r.top + 0.37f * innerWidth, r.left + 0.05f * innerWidth, r.top + 0.415f * innerWidth);
        shapePath.quadTo(r.left + 0.01f * innerWidth - 0.04f * innerWidth, r.top + 0.47f * innerWidth, r.left + 0.05f * innerWidth, r.top + 0.54f * innerWidth);
        shapePath.quadTo(r.left + 0.09f * innerWidth, r.top + 0.56f * innerWidth, r.left + 0.12f * innerWidth, r.top + 0.565f * innerWidth);
        shapePath.quadTo(r.left + 0.17f * innerWidth, r.top + 0.57f * innerWidth, r.left + 0.16f * innerWidth, r.top + 0.6f * innerWidth);
        shapePath.quadTo(r.left + 0.12f * innerWidth, r.top + 0.635f * innerWidth, r.left + 0.06f * innerWidth, r.top + 0.59f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.59f, r.top, shapePath, r.left + 0.01f * innerWidth);
        shapePath.quadTo(r.left + 0.01f * innerWidth, r.top + 0.66f * innerWidth, r.left + 0.12f * innerWidth, r.top + 0.67f * innerWidth);
        shapePath.quadTo(r.left + 0.22f * innerWidth, r.top + 0.67f * innerWidth, r.left + 0.23f * innerWidth, r.top + 0.6f * innerWidth);
        shapePath.quadTo(r.left + 0.23f * innerWidth, r.top + 0.52f * innerWidth, r.left + 0.16f * innerWidth, r.top + 0.513f * innerWidth);
        shapePath.quadTo(r.left + 0.06f * innerWidth, r.top + 0.505f * innerWidth, r.left + 0.09f * innerWidth, r.top + 0.46f * innerWidth);
        shapePath.quadTo(r.left + 0.13f * innerWidth, r.top + 0.44f * innerWidth, r.left + 0.17f * innerWidth, r.top + 0.47f * innerWidth);
        shapePath.close();
        // The first contour is closed and filled at once with whatever paint the caller set up.
        c.drawPath(shapePath, paint);
        shapePath.reset();
        // The second contour is a bar from 0.27 to 0.335 across and 0.315 to 0.66 down, with
        // corners rounded by 0.02. It is left unclosed, which fill drawing closes implicitly.
        PathOps.moveToBelow(innerWidth, 0.33f, r.top, shapePath, r.left + 0.27f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.64f, r.top, shapePath, r.left + 0.27f * innerWidth);
        shapePath.quadTo(r.left + 0.27f * innerWidth, r.top + 0.66f * innerWidth, r.left + 0.29f * innerWidth, r.top + 0.66f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.66f, r.top, shapePath, r.left + 0.315f * innerWidth);
        shapePath.quadTo(r.left + 0.33f * innerWidth, r.top + 0.66f * innerWidth, r.left + 0.335f * innerWidth, r.top + 0.64f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.33f, r.top, shapePath, r.left + 0.335f * innerWidth);
        shapePath.quadTo(r.left + 0.335f * innerWidth, r.top + 0.315f * innerWidth, r.left + 0.315f * innerWidth, r.top + 0.315f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.315f, r.top, shapePath, r.left + 0.29f * innerWidth);
        shapePath.quadTo(r.left + 0.27f * innerWidth, r.top + 0.315f * innerWidth, r.left + 0.27f * innerWidth, r.top + 0.33f * innerWidth);
        c.drawPath(shapePath, paint);
        shapePath.reset();
        PathOps.moveToBelow(innerWidth, 0.495f, r.top, shapePath, r.left + 0.72f * innerWidth);
        shapePath.quadTo(r.left + 0.69f * innerWidth, r.top + 0.39f * innerWidth, r.left + 0.58f * innerWidth, r.top + 0.40f * innerWidth);
        shapePath.quadTo(r.left + 0.46f * innerWidth, r.top + 0.43f * innerWidth, r.left + 0.48f * innerWidth, r.top + 0.56f * innerWidth);
        shapePath.quadTo(r.left + 0.485f * innerWidth, r.top + 0.64f * innerWidth, r.left + 0.58f * innerWidth, r.top + 0.665f * innerWidth);
        shapePath.quadTo(r.left + 0.72f * innerWidth, r.top + 0.67f * innerWidth, r.left + 0.72f * innerWidth, r.top + 0.57f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.57f, r.top, shapePath, r.left + 0.65f * innerWidth);
        shapePath.quadTo(r.left + 0.64f * innerWidth, r.top + 0.625f * innerWidth, r.left + 0.59f * innerWidth, r.top + 0.61f * innerWidth);
        shapePath.quadTo(r.left + 0.55f * innerWidth, r.top + 0.60f * innerWidth, r.left + 0.55f * innerWidth, r.top + 0.55f * innerWidth);
        shapePath.quadTo(r.left + 0.55f * innerWidth, r.top + 0.46f * innerWidth, r.left + 0.59f * innerWidth, r.top + 0.46f * innerWidth);
        shapePath.quadTo(r.left + 0.65f * innerWidth, r.top + 0.46f * innerWidth, r.left + 0.65f * innerWidth, r.top + 0.50f * innerWidth);
        // The third contour is an open ring handed to PathRenderer.drawAndReset before the fourth
        // begins with a new moveTo.
        PathRenderer.drawAndReset(shapePath, c, shapePath, paint);
        // The fourth contour lies against the right edge, from 0.01 to 0.283 in from it and 0.39
        // to 0.672 down. It is not drawn here; this is the contour both callers deal with
        // afterwards.
        PathOps.moveToBelow(innerWidth, 0.555f, r.top, shapePath, r.right - 0.18f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.555f, r.top, shapePath, r.right - 0.01f * innerWidth);
        shapePath.quadTo(r.right - 0.01f * innerWidth, r.top + 0.43f * innerWidth, r.right - 0.10f * innerWidth, r.top + 0.405f * innerWidth);
        shapePath.quadTo(r.right - 0.15f * innerWidth, r.top + 0.39f * innerWidth, r.right - 0.205f * innerWidth, r.top + 0.422f * innerWidth);
        shapePath.quadTo(r.right - 0.245f * innerWidth, r.top + 0.46f * innerWidth, r.right - 0.245f * innerWidth, r.top + 0.48f * innerWidth);
        shapePath.quadTo(r.right - 0.283f * innerWidth, r.top + 0.585f * innerWidth, r.right - 0.195f * innerWidth, r.top + 0.655f * innerWidth);
        shapePath.quadTo(r.right - 0.165f * innerWidth, r.top + 0.672f * innerWidth, r.right - 0.135f * innerWidth, r.top + 0.67f * innerWidth);
        shapePath.quadTo(r.right - 0.045f * innerWidth, r.top + 0.665f * innerWidth, r.right - 0.01f * innerWidth, r.top + 0.59f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.59f, r.top, shapePath, r.right - 0.085f * innerWidth);
        shapePath.quadTo(r.right - 0.105f * innerWidth, r.top + 0.625f * innerWidth, r.right - 0.145f * innerWidth, r.top + 0.615f * innerWidth);
        shapePath.quadTo(r.right - 0.18f * innerWidth, r.top + 0.61f * innerWidth, r.right - 0.18f * innerWidth, r.top + 0.555f * innerWidth);
    }

    public final void drawRightShape(Canvas c) {
        Path shapePath = path;
        RectF r = innerBounds;
        // The path is not reset first, so this contour joins whatever the caller left in it. It is
        // a small dome from 0.08 to 0.18 in from the right edge and 0.45 to 0.515 down, inside the
        // area of drawLeftShape's last contour.
        PathOps.moveToBelow(innerWidth, 0.515f, r.top, shapePath, r.right - 0.18f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.515f, r.top, shapePath, r.right - 0.08f * innerWidth);
        shapePath.quadTo(r.right - 0.08f * innerWidth, r.top + 0.46f * innerWidth, r.right - 0.13f * innerWidth, r.top + 0.45f * innerWidth);
        shapePath.quadTo(r.right - 0.18f * innerWidth, r.top + 0.46f * innerWidth, r.right - 0.18f * innerWidth, r.top + 0.515f * innerWidth);
        Paint p = paint;
        c.drawPath(shapePath, p);
        shapePath.reset();
        // A second rounded bar, 0.38 to 0.44 across and 0.41 to 0.66 down, drawn on its own after
        // the reset.
        PathOps.moveToBelow(innerWidth, 0.43f, r.top, shapePath, r.left + 0.38f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.64f, r.top, shapePath, r.left + 0.38f * innerWidth);
        shapePath.quadTo(r.left + 0.38f * innerWidth, r.top + 0.66f * innerWidth, r.left + 0.40f * innerWidth, r.top + 0.66f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.66f, r.top, shapePath, r.left + 0.42f * innerWidth);
        shapePath.quadTo(r.left + 0.44f * innerWidth, r.top + 0.66f * innerWidth, r.left + 0.44f * innerWidth, r.top + 0.64f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.43f, r.top, shapePath, r.left + 0.44f * innerWidth);
        shapePath.quadTo(r.left + 0.44f * innerWidth, r.top + 0.41f * innerWidth, r.left + 0.42f * innerWidth, r.top + 0.41f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.41f, r.top, shapePath, r.left + 0.40f * innerWidth);
        shapePath.quadTo(r.left + 0.38f * innerWidth, r.top + 0.41f * innerWidth, r.left + 0.38f * innerWidth, r.top + 0.43f * innerWidth);
        c.drawPath(shapePath, p);
        shapePath.reset();
        // The last piece is a closed wedge: a vertical edge at 0.445 from 0.315 to 0.39, a curve
        // out to 0.37, and a straight closing edge back along 0.315.
        PathOps.moveToBelow(innerWidth, 0.315f, r.top, shapePath, r.left + 0.445f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.39f, r.top, shapePath, r.left + 0.445f * innerWidth);
        shapePath.quadTo(r.left + 0.39f * innerWidth, r.top + 0.38f * innerWidth, r.left + 0.37f * innerWidth, r.top + 0.315f * innerWidth);
        shapePath.close();
        c.drawPath(shapePath, p);
    }
}
