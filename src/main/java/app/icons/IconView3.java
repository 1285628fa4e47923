/*
 * Draws a vector icon on an Android Canvas using one shared Paint and Path. Every coordinate is a
 * fraction of innerWidth, offset from the centre of innerBounds, so the shape scales with the
 * view. onDraw lets the parent draw first and then calls drawIcon. drawLayerOne paints
 * drawHighlight with a gradient shader and then drawOutline23 in the colorHexAlt colour, while
 * drawForeground paints the same two shapes with the paint as it stands. drawOutline builds a
 * stem, two chevrons, a right-hand frame and a closed lens shape. Each path-building method resets
 * the shared path first, and boundsY is a scratch rectangle overwritten before each arc.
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

/**
 * Holds no state of its own; paint, path, boundsY, innerBounds, innerWidth and the colour strings
 * all belong to the parent view and are shared by every method here.
 */
public final class IconView3 extends IconDrawView
{
    public IconView3(Context context, IconConfig config)
    {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas)
    {
        // Hands the parent the fixed index pair 23 and 45; the canvas argument plays no part.
        setColorIndices(23, 45);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        // The parent draws first, so the icon layers land on top of whatever it paints.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas)
    {
        // The gradient endpoints are centre offsets scaled by innerWidth. With innerWidth 200 it
        // runs from (cx-4, cy-2) to (cx+20, cy+100), and 0 and 1 are passed to initGradient as
        // given.
        initGradient(
                innerBounds.centerX() - 0.02f * innerWidth, innerBounds.centerY() - 0.01f * innerWidth,
                innerBounds.centerX() + 0.1f * innerWidth, innerBounds.centerY() + 0.5f * innerWidth,
                0f, 1f);
        paint.setShader(gradient);
        drawHighlight(canvas);

        // reset also drops the gradient shader, so the outline is drawn in one flat colour.
        // Anti-aliasing has to be switched back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawOutline23(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas)
    {
        Paint wp = paint;
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, wp);

        //Outline stem
        originX = innerBounds.centerX();
        // originX, centerY and halfWidth are fields recomputed from innerBounds on every call, so
        // the geometry follows the current bounds; halfWidth is half of innerWidth, e.g. 100 for
        // 200.
        centerY = innerBounds.centerY();
        halfWidth = 0.5f * innerWidth;
        // The stem sits at x = originX - 0.3625·halfWidth and spans 0.95·halfWidth above and below
        // the centre; with halfWidth 100 it runs from cy-95 to cy+95 at cx-36.25. The closed shape
        // at the end reuses this x.
        canvas.drawLine(
                originX - 0.3625f * halfWidth, centerY - 0.95f * halfWidth,
                originX - 0.3625f * halfWidth, centerY + 0.95f * halfWidth,
                wp);

        //First left
        Path p = path;
        p.reset();
        // Each point is given as a fraction with halfWidth and centerY, so the chevron moves and
        // scales with the bounds. Its middle point at -0.36 lies almost on the stem at -0.3625.
        PathOps.moveToAbove(halfWidth, 0.575f, centerY, p, originX - 0.71f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.225f, centerY, p, originX - 0.36f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.575f, centerY, p, originX - 0.01f * halfWidth);
        canvas.drawPath(p, wp);

        //Second left
        p.reset();
        // The path was cleared just before, so drawPath strokes only this chevron and does not
        // repeat the first one.
        PathOps.moveToAbove(halfWidth, 0.075f, centerY, p, originX - 0.885f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.4425f, centerY, p, originX - 0.36f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.075f, centerY, p, originX + 0.16f * halfWidth);
        canvas.drawPath(p, wp);

        //Right part
        p.reset();
        PathOps.moveToAbove(halfWidth, 0.0975f, centerY, p, originX + 0.17f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.0975f, centerY, p, originX + 0.7f * halfWidth);
        // The quadratic corners use explicit offsets. With halfWidth 100 the control point is
        // (cx+87, cy-10) and the end point is (cx+85.25, cy+10), rounding the top-right corner
        // into the right edge.
        p.quadTo(originX + 0.87f * halfWidth, centerY - 0.1f * halfWidth, originX + 0.8525f * halfWidth, centerY + 0.1f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.8f, centerY, p, originX + 0.8525f * halfWidth);
        p.quadTo(originX + 0.855f * halfWidth, centerY + 0.995f * halfWidth, originX + 0.7f * halfWidth, centerY + 0.985f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.985f, centerY, p, originX - 0.36f * halfWidth);

        // The inner call runs first with the canvas, path, paint and "#". Its result then goes to
        // the outer call together with colorHexAlt, the paint and the path, and the path is
        // rebuilt from a fresh start afterwards.
        PathRenderer.setColorAndReset(CurveHelper.drawAndBeginColor(canvas, p, wp, "#"), colorHexAlt, wp, p);
        PathOps.moveToBelow(halfWidth, 0.98f, centerY, p, originX - 0.3625f * halfWidth);
        // Two quadratic curves run from the stem's bottom to its top and back, forming a closed
        // lens. The control points at -1.46 and +0.743 halfWidth make the left side far wider than
        // the right; with halfWidth 100 they sit at cx-146 and cx+74.3.
        p.quadTo(originX - 1.46f * halfWidth, centerY, originX - 0.3625f * halfWidth, centerY - 0.98f * halfWidth);
        p.quadTo(originX + 0.743f * halfWidth, centerY, originX - 0.3625f * halfWidth, centerY + 0.98f * halfWidth);
        p.close();
        canvas.drawPath(p, wp);
    }

    @Override
    public final void drawForeground(Canvas canvas)
    {
        // Draws the same two shapes in the same order as drawLayerOne, but sets no gradient and
        // does not reset the paint.
        drawHighlight(canvas);
        drawOutline23(canvas);
    }

    public final void drawOutline23(Canvas canvas)
    {
        Paint wp = paint;
        wp.setStyle(Paint.Style.STROKE);
        // The stroke width is 1% of innerWidth, e.g. 2 pixels at innerWidth 200.
        wp.setStrokeWidth(0.01f * innerWidth);
        Path p = path;
        p.reset();
        PathOps.moveToAbove(innerWidth, 0.0775f, innerBounds.centerY(), p, innerBounds.centerX() + 0.14f * innerWidth);
        boundsY.set(innerBounds.centerX() - 0.725f * innerWidth, innerBounds.centerY() - 0.52f * innerWidth,
                innerBounds.centerX() + 0.15f * innerWidth, innerBounds.centerY() + 0.6f * innerWidth);
        // With forceMoveTo false, arcTo joins each arc to the current point by a straight line. A
        // negative sweep runs counter-clockwise on screen, so starting at 348° and sweeping -62°
        // ends at 286°.
        p.arcTo(boundsY,
                348f, -62f);
        boundsY.set(innerBounds.centerX() - 0.475f * innerWidth, innerBounds.centerY() - 0.5175f * innerWidth,
                innerBounds.centerX() + 0.38f * innerWidth, innerBounds.centerY() + 0.56f * innerWidth);
        p.arcTo(boundsY,
                252.5f, -72f);
        boundsY.set(innerBounds.centerX() - 0.475f * innerWidth, innerBounds.centerY() - 0.52f * innerWidth,
                innerBounds.centerX() + 0.4675f * innerWidth, innerBounds.centerY() + 0.5225f * innerWidth);
        p.arcTo(boundsY,
                179f, -68.5f);
        boundsY.set(innerBounds.centerX() - 0.725f * innerWidth, innerBounds.centerY() - 0.6f * innerWidth,
                innerBounds.centerX() + 0.145f * innerWidth, innerBounds.centerY() + 0.52f * innerWidth);
        p.arcTo(boundsY,
                65f, -68f);
        // The returned x minus 0.72·innerWidth becomes the left edge of the oval shared by the
        // next groups of strokes.
        float leftStart = PathHelper.drawAndGetCenterX(p, canvas, p, wp, innerBounds) - 0.72f * innerWidth;
        boundsY.set(leftStart, innerBounds.centerY() - 0.4525f * innerWidth,
                innerBounds.centerX() + 0.0685f * innerWidth, innerBounds.centerY() + 0.45f * innerWidth);

        PathOps.moveToBelow(innerWidth, 0.385f, innerBounds.centerY(), p, innerBounds.centerX() - 0.1275f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.22f, innerBounds.centerY(), p, innerBounds.centerX() - 0.1275f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.03f, innerBounds.centerY(), p, innerBounds.centerX() + 0.0675f * innerWidth);
        p.arcTo(boundsY,
                8.75f, 51f);

        PathOps.moveToAbove(innerWidth, 0.21f, innerBounds.centerY(), p, innerBounds.centerX() + 0.0225f * innerWidth);
        // addArc always starts a new contour at the arc's start angle, here 332.25°, and sweeps
        // 19° clockwise to 351.25°. arcTo, by contrast, connects to the current point.
        p.addArc(boundsY,
                332.25f, 19f);
        CurveHelper.lineToBelow(innerWidth, 0.115f, innerBounds.centerY(), p, innerBounds.centerX() - 0.1275f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.0625f, innerBounds.centerY(), p, innerBounds.centerX() - 0.1275f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.21f, innerBounds.centerY(), p, innerBounds.centerX() + 0.0225f * innerWidth);

        PathOps.moveToAbove(innerWidth, 0.1675f, innerBounds.centerY(), p, innerBounds.centerX() - 0.1275f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.3925f, innerBounds.centerY(), p, innerBounds.centerX() - 0.1275f * innerWidth);
        p.addArc(boundsY,
                300f, 22f);
        CurveHelper.lineToAbove(innerWidth, 0.1675f, innerBounds.centerY(), p, innerBounds.centerX() - 0.1285f * innerWidth);

        // A second, narrower oval 0.7675·innerWidth wide serves the group of strokes at x -0.205,
        // which follows the same pattern as the group at -0.1275.
        boundsY.set(innerBounds.centerX() - 0.4f * innerWidth, innerBounds.centerY() - 0.4525f * innerWidth,
                innerBounds.centerX() + 0.3675f * innerWidth, innerBounds.centerY() + 0.445f * innerWidth);
        PathOps.moveToBelow(innerWidth, 0.385f, innerBounds.centerY(), p, innerBounds.centerX() - 0.205f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.2225f, innerBounds.centerY(), p, innerBounds.centerX() - 0.205f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.025f, innerBounds.centerY(), p, innerBounds.centerX() - 0.4f * innerWidth);
        p.arcTo(boundsY,
                170f, -51f);

        boundsY.set(innerBounds.centerX() - 0.3975f * innerWidth, innerBounds.centerY() - 0.45f * innerWidth,
                innerBounds.centerX() + 0.37f * innerWidth, innerBounds.centerY() + 0.45f * innerWidth);
        PathOps.moveToBelow(innerWidth, 0.115f, innerBounds.centerY(), p, innerBounds.centerX() - 0.205f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.0625f, innerBounds.centerY(), p, innerBounds.centerX() - 0.205f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.21f, innerBounds.centerY(), p, innerBounds.centerX() - 0.3525f * innerWidth);
        p.addArc(boundsY,
                207.95f, -19f);
        CurveHelper.lineToBelow(innerWidth, 0.115f, innerBounds.centerY(), p, innerBounds.centerX() - 0.205f * innerWidth);

        PathOps.moveToAbove(innerWidth, 0.1695f, innerBounds.centerY(), p, innerBounds.centerX() - 0.205f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.3915f, innerBounds.centerY(), p, innerBounds.centerX() - 0.205f * innerWidth);
        p.addArc(boundsY,
                240f, -21.75f);
        CurveHelper.lineToAbove(innerWidth, 0.1695f, innerBounds.centerY(), p, innerBounds.centerX() - 0.2065f * innerWidth);
        // With EVEN_ODD, regions covered by an even number of contours stay unfilled, so
        // overlapping outlines cut holes rather than merging.
        p.setFillType(Path.FillType.EVEN_ODD);

        // The style switches to FILL just before drawing, so the whole path is filled, not
        // stroked.
        wp.setStyle(Paint.Style.FILL);
        canvas.drawPath(p, wp);
    }

    public final void drawHighlight(Canvas canvas)
    {
        Paint wp = paint;
        wp.setStyle(Paint.Style.STROKE);
        Path p = path;
        p.reset();

        // The outer rounded outline has its bottom edge 0.49·innerWidth below centre. Its corner
        // ovals are about 0.2·innerWidth across, giving radii of roughly 0.1·innerWidth.
        PathOps.moveToBelow(innerWidth, 0.42f, innerBounds.centerY(), p, innerBounds.centerX() - 0.06f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.49f, innerBounds.centerY(), p, innerBounds.centerX() - 0.155f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.49f, innerBounds.centerY(), p, innerBounds.centerX() + 0.36f * innerWidth);
        boundsY.set(innerBounds.centerX() + 0.26f * innerWidth, innerBounds.centerY() + 0.29f * innerWidth,
                innerBounds.centerX() + 0.4635f * innerWidth, innerBounds.centerY() + 0.49f * innerWidth);
        // Sweeps from the oval's bottom point (90°) back to its right point (0°), rounding the
        // bottom-right corner.
        p.arcTo(boundsY,
                90f, -90f);

        CurveHelper.lineToBelow(innerWidth, 0.03f, innerBounds.centerY(), p, innerBounds.centerX() + 0.4635f * innerWidth);
        boundsY.set(innerBounds.centerX() + 0.26f * innerWidth, innerBounds.centerY() - 0.0775f * innerWidth,
                innerBounds.centerX() + 0.4635f * innerWidth, innerBounds.centerY() + 0.13f * innerWidth);
        p.arcTo(boundsY,
                0f, -90f);

        CurveHelper.lineToAbove(innerWidth, 0.0775f, innerBounds.centerY(), p, innerBounds.centerX() + 0.14f * innerWidth);
        boundsY.set(innerBounds.centerX() - 0.725f * innerWidth, innerBounds.centerY() - 0.52f * innerWidth,
                innerBounds.centerX() + 0.15f * innerWidth, innerBounds.centerY() + 0.6f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0f, innerBounds.centerY(), p, innerBounds.centerX() + 0.14f * innerWidth);

        wp.setStyle(Paint.Style.FILL);
        // The style and fill type are set before the inner outline is added, but they only take
        // effect when the path is drawn at the end.
        p.setFillType(Path.FillType.EVEN_ODD);

        // The inner outline's corner ovals are only 0.06 wide (x 0.33 to 0.39) and lie within the
        // outer ones (0.26 to 0.4635). Under EVEN_ODD this fills the band between the two outlines
        // and leaves their overlap empty.
        PathOps.moveToBelow(innerWidth, 0.42f, innerBounds.centerY(), p, innerBounds.centerX() - 0.06f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.42f, innerBounds.centerY(), p, innerBounds.centerX() + 0.33f * innerWidth);
        boundsY.set(innerBounds.centerX() + 0.33f * innerWidth, innerBounds.centerY() + 0.36f * innerWidth,
                innerBounds.centerX() + 0.39f * innerWidth, innerBounds.centerY() + 0.415f * innerWidth);
        p.arcTo(boundsY,
                90f, -95f);

        CurveHelper.lineToBelow(innerWidth, 0.03f, innerBounds.centerY(), p, innerBounds.centerX() + 0.39f * innerWidth);
        boundsY.set(innerBounds.centerX() + 0.33f * innerWidth, innerBounds.centerY() - 0f * innerWidth,
                innerBounds.centerX() + 0.39f * innerWidth, innerBounds.centerY() + 0.06f * innerWidth);
        p.arcTo(boundsY,
                0f, -90f);

        CurveHelper.lineToAbove(innerWidth, 0f, innerBounds.centerY(), p, innerBounds.centerX() + 0.15f * innerWidth);
        boundsY.set(innerBounds.centerX() - 0.65f * innerWidth, innerBounds.centerY() - 0.5075f * innerWidth,
                innerBounds.centerX() + 0.14f * innerWidth, innerBounds.centerY() + 0.49f * innerWidth);
        // The closing arc starts at 0.95° on a large oval and sweeps 58.5° clockwise to 59.45°.
        p.arcTo(boundsY,
                0.95f, 58.5f);

        // A single drawPath renders both outlines together, which lets the even-odd rule act
        // across them.
        canvas.drawPath(p, wp);
    }
}
