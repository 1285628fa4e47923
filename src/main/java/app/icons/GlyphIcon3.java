/*
 * Draws a glyph icon on an Android Canvas from Path shapes: an outline with half-circle arcs, a
 * trail of six shrinking dots, and three sets of concentric rings. Each overridden pass
 * (drawForeground, drawLayerOne, drawOutline) first sets originX, centerY and halfWidth from
 * innerBounds and innerWidth, because every shape is built from them. The passes differ only in
 * paint: one solid color, two gradient shaders, or several colors with stroked parts. All pieces
 * share one inherited Path, one Paint and the scratch fields spareI, spareN and spareP, so the
 * call order decides what the path already holds and which fill type applies.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Keeps no fields of its own. The path, paint, colors and coordinates are all inherited, so each
 * helper here only works after the calling pass has set originX, centerY and halfWidth.
 */
public final class GlyphIcon3 extends IconDrawView {

    /**
     * Adds six circles whose radii shrink from 0.18 to 0.07 of halfWidth. Only the first step
     * resets the path, so each drawPath paints every dot added so far. Dot 1 is painted six times
     * and dot 6 once, and with a translucent color the earlier dots build up.
     */
    public final void drawDots(Canvas canvas) {

        // reset keeps the path's fill type, so an EVEN_ODD setting left by drawOutline8 still
        // applies to these circles.
        path.reset();


        // dot 1
        spareI = PathOps.addWidthPercent(innerBounds, 5.5f, 100 , originX);
        spareN = PathHelper.subtractHeightPercent(innerBounds, 33.75f, 100, centerY);
        // With innerWidth 100, halfWidth is 50 and this radius is 9. The later dots come out as
        // 7.5, about 6.1, about 5.1, 4.25 and 3.5.
        spareP = halfWidth * 0.18f;

        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);

        canvas.drawPath(path, paint);

        // dot 2
        spareI = PathOps.subtractWidthPercent(innerBounds, 1.0f, 100 , originX);
        spareN = PathHelper.subtractHeightPercent(innerBounds, 29.5f, 100, centerY);
        spareP = halfWidth * 0.15f;

        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);

        canvas.drawPath(path, paint);

        // dot 3
        spareI = PathOps.subtractWidthPercent(innerBounds, 5.5f, 100 , originX);
        spareN = PathHelper.subtractHeightPercent(innerBounds, 25.5f, 100, centerY);
        spareP = halfWidth * 0.1225f;

        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);

        canvas.drawPath(path, paint);

        // dot 4
        spareI = PathOps.subtractWidthPercent(innerBounds, 10.0f, 100 , originX);
        spareN = PathHelper.subtractHeightPercent(innerBounds, 21.9f, 100, centerY);
        spareP = halfWidth * 0.101f;

        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);

        canvas.drawPath(path, paint);

        // dot 5
        spareI = PathOps.subtractWidthPercent(innerBounds, 14.5f, 100 , originX);
        spareN = PathHelper.subtractHeightPercent(innerBounds, 18.25f, 100, centerY);
        spareP = halfWidth * 0.085f;

        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);

        canvas.drawPath(path, paint);

        // dot 6
        spareI = PathOps.subtractWidthPercent(innerBounds, 18.25f, 100 , originX);
        spareN = PathHelper.subtractHeightPercent(innerBounds, 15.25f, 100, centerY);
        spareP = halfWidth * 0.07f;

        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);

        canvas.drawPath(path, paint);
    }

    /**
     * Builds three figures on the shared path: an outer shape whose edge arcs around the three
     * ring centers, an inner shape with a rounded left end, and a right part with a cut-out. The
     * first two are drawn as soon as they are built. The third is drawn only after its second
     * contour is added, and it leaves the path in EVEN_ODD for the dots and rings drawn next.
     */
    public final void drawOutline8(Canvas canvas) {

        path.reset();


        // outer shape, with arcs over the ring centers
        PathOps.moveToBelow(halfWidth, 0.38f, centerY, path, originX + halfWidth * 0.9f);
        CurveHelper.lineToBelow(halfWidth,  0.38f, centerY, path, originX - halfWidth * 0.71f);

        CurveHelper.lineToBelow(halfWidth,  0.66f, centerY, path, originX - halfWidth * 0.985f);
        CurveHelper.lineToBelow(halfWidth, 0.66f, centerY, path, originX - halfWidth * 0.645f);

        // Same center as the first ring set in drawRings, but the radius is 0.2 of halfWidth
        // against the rings' outer 0.18. Each arc therefore clears its ring: with halfWidth 50 the
        // arc radius is 10 against 9, a gap of 1.
        spareI = PathOps.subtractWidthPercent(innerBounds, 22.0f, 100, originX);
        spareN = PathHelper.addHeightPercent(innerBounds, 33.0f, 100, centerY);
        spareP = halfWidth * 0.2f;

        // Start 180 with sweep 180 runs clockwise from the leftmost point over the top (270) to
        // the rightmost point, the upper half of the oval. forceMoveTo false joins the arc to the
        // current point with a straight line.
        path.arcTo(
            spareI - spareP,
            spareN - spareP,
            spareI + spareP,
            spareN + spareP,
            180.0f,
            180.0f,
            false);

        // Runs 1.4 radii past the center, 0.4 radii beyond the arc's right end; with spareP 10
        // that is 4 further. spareI is overwritten only after this line, so the two must stay in
        // this order.
        CurveHelper.lineToBelow(halfWidth, 0.66f, centerY, path, spareI + spareP * 1.4f);
        spareI = PathOps.addWidthPercent(innerBounds, 2.0f, 100, originX);

        path.arcTo(
            spareI - spareP,
            spareN - spareP,
            spareI + spareP,
            spareN + spareP,
            180.0f,
            180.0f,
            false);

        CurveHelper.lineToBelow(halfWidth, 0.66f, centerY, path, spareI + spareP * 1.4f);
        spareI = PathOps.addWidthPercent(innerBounds, 26.0f, 100, originX);

        path.arcTo(
            spareI - spareP,
            spareN - spareP,
            spareI + spareP,
            spareN + spareP,
            180.0f,
            180.0f,
            false);

        // The last run reaches 1.9 radii past the third center, 0.9 radii beyond its arc, before
        // the path closes back to the start.
        PathHelper.lineToBelowAndClose(halfWidth, 0.66f, centerY, path, spareI + spareP * 1.9f);

        canvas.drawPath(path, paint);

        // inner shape
        path.reset();

        PathOps.moveToAbove(halfWidth, 0.015f, centerY, path, originX + halfWidth * 0.45f);

        CurveHelper.lineToBelow(halfWidth, 0.35f, centerY, path, originX + halfWidth * 0.45f);

        CurveHelper.lineToBelow(halfWidth, 0.35f, centerY, path, originX - halfWidth * 0.675f);

        spareI = PathOps.subtractWidthPercent(innerBounds, 33.0f, 100, originX);
        spareN = PathHelper.addHeightPercent(innerBounds, 8.45f, 100, centerY);
        spareP = halfWidth * 0.18f;

        // Start 90 with sweep 180 runs clockwise from the bottom through the left (180) to the top
        // (270). This left half-circle, radius 0.18 of halfWidth, rounds the shape's left end.
        path.arcTo(
                spareI - spareP,
                spareN - spareP,
                spareI + spareP,
                spareN + spareP,
                90.0f,
                180.0f,
                false);

        CurveHelper.lineToAbove(halfWidth, 0.015f, centerY, path, originX - halfWidth * 0.435f);

        CurveHelper.lineToAbove(halfWidth, 0.215f, centerY, path, originX - halfWidth * 0.435f);

        CurveHelper.lineToAbove(halfWidth, 0.215f, centerY, path, originX - halfWidth * 0.29f);

        PathHelper.lineToAboveAndClose(halfWidth, 0.015f, centerY, path, originX - halfWidth * 0.29f);

        canvas.drawPath(path, paint);

        // right part; drawn together with the next piece
        path.reset();

        PathOps.moveToAbove(halfWidth, 0.2f, centerY, path, originX + halfWidth * 0.99f);

        CurveHelper.lineToAbove(halfWidth, 0.2f, centerY, path, originX + halfWidth * 0.48f);

        CurveHelper.lineToBelow(halfWidth, 0.35f, centerY, path, originX + halfWidth * 0.48f);

        CurveHelper.lineToBelow(halfWidth, 0.35f, centerY, path, originX + halfWidth * 0.9f);

        CurveHelper.lineToAbove(halfWidth, 0.08f, centerY, path, originX + halfWidth * 0.9f);

        PathHelper.lineToAboveAndClose(halfWidth, 0.08f, centerY, path, originX + halfWidth * 0.99f);

        // inner piece, cut out of the right part by the even-odd rule
        paint.setStyle(Paint.Style.FILL);
        // Both contours are now in one path, and this setting outlives later resets. Every piece
        // drawn on this path afterwards, including the dots and ring triples, is filled by parity.
        path.setFillType(Path.FillType.EVEN_ODD);

        PathOps.moveToAbove(halfWidth, 0.08f, centerY, path, originX + halfWidth * 0.84f);

        CurveHelper.lineToAbove(halfWidth, 0.08f, centerY, path, originX + halfWidth * 0.54f);

        CurveHelper.lineToBelow(halfWidth, 0.22f, centerY, path, originX + halfWidth * 0.54f);

        PathHelper.lineToBelowAndClose(halfWidth, 0.22f, centerY, path, originX + halfWidth * 0.84f);

        canvas.drawPath(path, paint);
    }

    /**
     * Adds three circles with radii 0.18, 0.11 and 0.065 of halfWidth at each of three centers
     * that share one y. Under EVEN_ODD a point inside an odd number of circles is filled, so each
     * set shows an outer band, an empty band and a center disc. With halfWidth 50, the band runs
     * from 9 down to 5.5, the gap down to 3.25, then the disc. Under NON_ZERO the three
     * same-direction circles would fill one solid disc.
     */
    public final void drawRings(Canvas canvas) {

        // three sets of rings; the path is not reset in between
        spareI = PathOps.subtractWidthPercent(innerBounds, 22.0f, 100, originX);
        spareN = PathHelper.addHeightPercent(innerBounds, 33, 100, centerY);
        spareP = halfWidth * 0.18f;

        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        spareP = halfWidth * 0.11f;
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        spareP = halfWidth * 0.065f;
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        Canvas canva = canvas;
        // Paints everything now in the path, including what the caller left there. In
        // drawForeground that is the six dots. The two later calls paint this first set again.
        canva.drawPath(path, paint);

        // Only x changes for the later sets. spareN keeps the first set's y, and spareP must go
        // back to 0.18 because it ended at 0.065.
        spareI = PathOps.addWidthPercent(innerBounds, 2.0f, 100, originX);
        spareP = halfWidth * 0.18f;

        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        spareP = halfWidth * 0.11f;
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        spareP = halfWidth * 0.065f;
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        canva.drawPath(path, paint);

        spareI = PathOps.addWidthPercent(innerBounds, 26.0f, 100, originX);
        spareP = halfWidth * 0.18f;

        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        spareP = halfWidth * 0.11f;
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        spareP = halfWidth * 0.065f;
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        canva.drawPath(path, paint);

    }

    @Override
    public final void drawForeground(Canvas canvas) {

        // Sets fill style and the colorHexAlt color before any shape is built, so all three pieces
        // come out in that one color.
        ColorBuilder.appendAndSetColor(PaintFactory.setStyleAndCreateBuilder(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);

        // These must be set before the helpers run, since every coordinate they compute is derived
        // from them.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();

        halfWidth = innerWidth * 0.5f;

        // Order matters. drawOutline8 leaves EVEN_ODD set, which turns the triples into rings.
        // drawDots leaves its circles in the path, and drawRings draws them again.
        drawOutline8(canvas);
        drawDots(canvas);
        drawRings(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();

        halfWidth = this.innerWidth * 0.5f;

        // gradient
        float gradientX = PathOps.addWidthPercent(innerBounds, 2.0f, 100 , originX);
        float gradientY = PathHelper.addHeightPercent(innerBounds, 33.0f, 100 , centerY);

        float gradientRadius = halfWidth * 0.18f;
        // The two points are the top and bottom of the second ring set's outer circle, using the
        // same percentages as drawRings. With halfWidth 50 they lie 9 above and 9 below its
        // center.
        initGradient(gradientX, gradientY - gradientRadius, gradientX, gradientY + gradientRadius, 0.00f, 1.00f);
        // gradient alt
        initAltGradient(innerBounds.left + innerWidth * 0.57f, innerBounds.top + innerWidth * 0.34f, innerBounds.left + innerWidth * 0.30f, innerBounds.top + innerWidth * 0.15f, 0.0f, 1.0f);

        // Joins the helper's returned builder text with colorHexAlt. Color.parseColor throws
        // IllegalArgumentException if the result is not a valid color string.
        String buffer1 = PaintFactory.setStyleAndCreateBuilder(paint, Paint.Style.FILL, "#") + colorHexAlt;

        paint.setColor(Color.parseColor(buffer1));

        // The outline uses that plain color, since no shader has been set yet in this pass.
        drawOutline8(canvas);

        // gradientAlt was set up from points 0.57/0.34 and 0.30/0.15 of innerWidth, measured from
        // innerBounds' left and top; here it applies only to the dots.
        paint.setShader(gradientAlt);
        drawDots(canvas);
        paint.setShader(gradient);
        // The path still holds the six dots, so they are painted again with the ring gradient
        // along with the sets.
        drawRings(canvas);

        // reset clears the shader, color and style set in this pass but also turns anti-aliasing
        // off, which the next line restores. Without it, later passes would keep drawing with the
        // gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        // first arc
        ColorBuilder.appendAndSetColor(new StringBuilder("#"), colorHexAlt, paint);

        // Starting at 180 and sweeping 270 clockwise, the arc goes left, top, right and down to
        // the bottom (90), leaving the quarter from 90 to 180 open. useCenter false draws only the
        // curve, with no wedge to the center.
        canvas.drawArc(boundsY, 180, 270, false, paint);

        // second arc
        ColorBuilder.appendAndSetColor(new StringBuilder("#"), colorHexExtra, paint);
        // Spans 100 to 170 inside that open quarter, leaving 10 degrees on each side between it
        // and the first arc.
        canvas.drawArc(boundsY, 100, 70, false, paint);

        ColorBuilder.setColorFromParts("#", colorHexAlt, paint);

        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();

        halfWidth = this.innerWidth * 0.5f;
        // The arcs above used whatever style the paint arrived with; the shapes from here on are
        // filled.
        paint.setStyle(Paint.Style.FILL);

        // outer shape, with arcs over the ring centers
        path.reset();
        // Same coordinates as the first two shapes in drawOutline8. A change to one set of numbers
        // must be matched in the other, or the passes will draw different outlines.
        PathOps.moveToBelow(halfWidth, 0.38f, centerY, path, originX + halfWidth * 0.9f);
        CurveHelper.lineToBelow(halfWidth, 0.38f, centerY, path, originX - halfWidth * 0.71f);

        CurveHelper.lineToBelow(halfWidth, 0.66f, centerY, path, originX - halfWidth * 0.985f);
        CurveHelper.lineToBelow(halfWidth, 0.66f, centerY, path, originX - halfWidth * 0.645f);

        spareI = PathOps.subtractWidthPercent(innerBounds, 22.0f, 100, originX);
        spareN = PathHelper.addHeightPercent(innerBounds, 33.0f, 100, centerY);
        spareP = halfWidth * 0.2f;

        path.arcTo(
                spareI - spareP,
                spareN - spareP,
                spareI + spareP,
                spareN + spareP,
                180.0f,
                180.0f,
                false);

        CurveHelper.lineToBelow(halfWidth, 0.66f, centerY, path, spareI + spareP * 1.4f);
        spareI = PathOps.addWidthPercent(innerBounds, 2.0f, 100, originX);

        path.arcTo(
                spareI - spareP,
                spareN - spareP,
                spareI + spareP,
                spareN + spareP,
                180.0f,
                180.0f,
                false);

        CurveHelper.lineToBelow(halfWidth, 0.66f, centerY, path, spareI + spareP * 1.4f);
        spareI = PathOps.addWidthPercent(innerBounds, 26.0f, 100, originX);

        path.arcTo(
                spareI - spareP,
                spareN - spareP,
                spareI + spareP,
                spareN + spareP,
                180.0f,
                180.0f,
                false);

        PathHelper.lineToBelowAndClose(halfWidth, 0.66f, centerY, path, spareI + spareP * 1.9f);

        canvas.drawPath(path, paint);

        // inner shape
        path.reset();

        PathOps.moveToAbove(halfWidth, 0.015f, centerY, path, originX + halfWidth * 0.45f);

        CurveHelper.lineToBelow(halfWidth, 0.35f, centerY, path, originX + halfWidth * 0.45f);

        CurveHelper.lineToBelow(halfWidth, 0.35f, centerY, path, originX - halfWidth * 0.675f);

        spareI = PathOps.subtractWidthPercent(innerBounds, 33.0f, 100, originX);
        spareN = PathHelper.addHeightPercent(innerBounds, 8.45f, 100, centerY);
        spareP = halfWidth * 0.18f;

        path.arcTo(
                spareI - spareP,
                spareN - spareP,
                spareI + spareP,
                spareN + spareP,
                90.0f,
                180.0f,
                false);

        CurveHelper.lineToAbove(halfWidth, 0.015f, centerY, path, originX - halfWidth * 0.435f);

        CurveHelper.lineToAbove(halfWidth, 0.215f, centerY, path, originX - halfWidth * 0.435f);

        CurveHelper.lineToAbove(halfWidth, 0.215f, centerY, path, originX - halfWidth * 0.29f);

        PathHelper.lineToAboveAndClose(halfWidth, 0.015f, centerY, path, originX - halfWidth * 0.29f);

        canvas.drawPath(path, paint);

        // The dots are drawn while the style is FILL. drawDots resets the path first, so the inner
        // shape is not drawn again with them.
        drawDots(canvas);

        // right part, stroked
        paint.setStyle(Paint.Style.STROKE);

        // Unlike in drawOutline8, the right part is stroked on its own before the inner piece
        // joins it.
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.2f, centerY, path, originX + halfWidth * 0.99f);

        CurveHelper.lineToAbove(halfWidth, 0.2f, centerY, path, originX + halfWidth * 0.48f);

        CurveHelper.lineToBelow(halfWidth, 0.35f, centerY, path, originX + halfWidth * 0.48f);

        CurveHelper.lineToBelow(halfWidth, 0.35f, centerY, path, originX + halfWidth * 0.9f);

        CurveHelper.lineToAbove(halfWidth, 0.08f, centerY, path, originX + halfWidth * 0.9f);

        PathHelper.lineToAboveAndClose(halfWidth, 0.08f, centerY, path, originX + halfWidth * 0.99f);

        canvas.drawPath(path, paint);

        // inner piece, added to the right part and filled with the even-odd rule
        paint.setStyle(Paint.Style.FILL);
        // The stroked contour is still in the path, so the fill below covers the right part minus
        // the inner piece. This setting also carries over to the ring circles drawn later.
        path.setFillType(Path.FillType.EVEN_ODD);

        PathOps.moveToAbove(halfWidth, 0.08f, centerY, path, originX + halfWidth * 0.84f);

        CurveHelper.lineToAbove(halfWidth, 0.08f, centerY, path, originX + halfWidth * 0.54f);

        CurveHelper.lineToBelow(halfWidth, 0.22f, centerY, path, originX + halfWidth * 0.54f);

        PathHelper.lineToBelowAndClose(halfWidth, 0.22f, centerY, path, originX + halfWidth * 0.84f);


        PathHelper.drawPathInColor(canvas, path, paint, "#", colorHexExtra);


        // Recomputed because drawDots and the shapes above overwrote the scratch fields.
        spareI = PathOps.subtractWidthPercent(innerBounds, 22.0f, 100, originX);
        spareN = PathHelper.addHeightPercent(innerBounds, 33, 100, centerY);
        spareP = halfWidth * 0.18f;

        path.reset();
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        spareP = halfWidth * 0.11f;
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        spareP = halfWidth * 0.065f;
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);

        PathHelper.drawPathInColor(canvas, path, paint, "#", colorHexExtra);

        Canvas canva = canvas;

        // drawRings adds the same three first-set circles to this path, so its first draw holds
        // each of them twice. Under EVEN_ODD the doubled circles cancel, which keeps that set in
        // colorHexExtra while the second and third sets are painted normally.
        drawRings(canva);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Later canvas draws cover earlier ones, so anything super.onDraw paints ends up beneath
        // what drawIcon paints.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the call only passes two fixed indices to setColorIndices.
        setColorIndices(31, 45);
    }

    /**
     * originX, centerY and halfWidth are not set here but at the start of each draw pass.
     */
    public GlyphIcon3(final Context context, final IconConfig config) {
        super(context, config);
    }
}
