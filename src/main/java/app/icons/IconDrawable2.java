/*
 * Draws a scalable line-art icon on an Android Canvas by subclassing IconDrawView, with every
 * coordinate taken from the centre of innerBounds plus a fraction of innerWidth. drawLeftPart and
 * drawRightPart build the main figure from nested contours, some stroked and some filled with the
 * even-odd rule. drawForeground draws both parts in one colour, and drawLayerOne draws the right
 * part with the gradient shader. drawOutline draws a separate set of shapes. All methods share the
 * inherited path, paint, boundsY and the spareG, spareH and halfWidth scratch values, so each
 * shape depends on the order in which these are reset and reassigned.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class IconDrawable2 extends IconDrawView {

    public IconDrawable2(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * The canvas is not used. The method only passes the fixed pair 20 and 90 to setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(20, 90);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // drawLeftPart does not set a style before its first drawPath, so it relies on the STROKE
        // style and the zero width set here.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        // On Android a stroke width of 0 draws hairlines, one pixel wide at any canvas scale, for
        // every contour drawn while the style is STROKE.
        paint.setStrokeWidth(0);

        // The left part must come first. drawLeftPart ends with the paint in FILL style, and
        // drawRightPart sets STROKE again at its start.
        drawLeftPart(canvas);
        drawRightPart(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // leftX/leftY and rightX/rightY share the centre's x and differ only in y, lying a quarter
        // of innerWidth above and below the centre. With innerWidth 200 and centre (100, 100) they
        // are (100, 50) and (100, 150).
        float leftX = innerBounds.centerX();
        float leftY = innerBounds.centerY() - (innerWidth * 0.25f);
        float rightX = innerBounds.centerX();
        float rightY = innerBounds.centerY() + (innerWidth * 0.25f);

        initGradient(leftX, leftY, rightX, rightY, 0, 1);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);

        // The shader is attached only after this call, so the left part keeps the plain paint
        // colour and only drawRightPart's contours pick up the gradient.
        drawLeftPart(canvas);

        paint.setShader(gradient);

        drawRightPart(canvas);

        // Paint.reset clears the shader, style and colour as well, so later draws do not inherit
        // the gradient. Anti-aliasing is then switched back on because reset turns it off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // No style is set in this method, so every drawPath below uses whatever style the paint
        // already holds.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // spareG and spareH start at the centre of innerBounds and are reassigned before most
        // shapes below. Each group of shapes reads the values left by the one before it.
        spareG = innerBounds.centerX();
        spareH = innerBounds.centerY();

        path.reset();

        // The first contour starts right of centre, runs right, then uses four quadratic curves
        // across the top to the far left. With innerWidth 200 its x ranges from about centreX - 98
        // to centreX + 103.
        PathOps.moveToBelow(innerWidth, 0.127f, spareH, path, spareG + innerWidth * 0.35f);
        CurveHelper.lineToBelow(innerWidth, 0.12f, spareH, path, spareG + innerWidth * 0.473f);
        path.quadTo(spareG + innerWidth * 0.515f, spareH + innerWidth * 0.02f, spareG + innerWidth * 0.473f, spareH - innerWidth * 0.15f);
        path.quadTo(spareG + innerWidth * 0.45f, spareH - innerWidth * 0.32f, spareG + innerWidth * 0.273f, spareH - innerWidth * 0.318f);
        path.quadTo(spareG - innerWidth * 0.05f, spareH - innerWidth * 0.334f, spareG - innerWidth * 0.40f, spareH - innerWidth * 0.233f);
        path.quadTo(spareG - innerWidth * 0.525f, spareH - innerWidth * 0.19f, spareG - innerWidth * 0.49f, spareH - innerWidth * 0.033f);
        CurveHelper.lineToBelow(innerWidth, 0.225f, spareH, path, spareG - innerWidth * 0.439f);
        CurveHelper.lineToBelow(innerWidth, 0.207f, spareH, path, spareG - innerWidth * 0.34f);
        canvas.drawPath(path, paint);

        // The path is reset between shapes so that each drawPath strokes only the contour just
        // built and not the earlier ones again.
        path.reset();

        PathOps.moveToBelow(innerWidth, 0.186f, spareH, path, spareG - innerWidth * 0.14f);
        CurveHelper.lineToBelow(innerWidth, 0.153f, spareH, path, spareG + innerWidth * 0.16f);

        // The helper calls are nested: the inner call's result is passed to applyColor with
        // colorHexExtra, and the float applyColor returns, minus 0.233 of innerWidth, becomes the
        // first circle's centre x.
        spareG = (PathHelper.applyColor(CurveHelper.drawAndBeginColor(canvas, path, paint, "#"), colorHexExtra, paint, innerBounds)) - (innerWidth * 0.233f);

        spareH = innerBounds.centerY() + (innerWidth * 0.215f);
        halfWidth = innerWidth * 0.102f;
        boundsY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);

        path.reset();
        // addCircle with radius halfWidth, 0.102 of innerWidth, gives a circle 20.4 wide when
        // innerWidth is 200.
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // The centre is set again from innerBounds, so this shape does not depend on the value
        // the helper returned above.
        spareG = innerBounds.centerX() + (innerWidth * 0.262f);
        spareH = innerBounds.centerY() + (innerWidth * 0.178f);

        path.reset();
        // halfWidth is not reassigned since the first circle, so this circle has the same radius,
        // 0.102 of innerWidth.
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // With innerWidth 200 this shape is centred 73.8 left of and 12.2 above the centre, with
        // halfWidth 15.8.
        spareG = innerBounds.centerX() - (innerWidth * 0.369f);
        spareH = innerBounds.centerY() - (innerWidth * 0.061f);
        halfWidth = innerWidth * 0.079f;
        boundsY.set(spareG - (halfWidth * 0.91f), spareH - halfWidth, spareG + (halfWidth * 0.91f), spareH + halfWidth);

        path.reset();

        // A vertical stroke at halfWidth/2 left of spareG, running halfWidth above to halfWidth
        // below spareH. With innerWidth 200 that is x = centreX - 81.7, spanning 31.6 in height.
        path.moveTo(spareG - (halfWidth / 2), spareH - halfWidth);
        path.lineTo(spareG - (halfWidth / 2), spareH + halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        // The curve starts from the same x as the vertical stroke above and bends over to end
        // halfWidth/2 right of spareG, near the top of that stroke.
        PathRenderer.moveToOffset(halfWidth, 2.0f, spareH, path, spareG - (halfWidth / 2));
        path.quadTo(spareG - (halfWidth * 0.65f), spareH - (halfWidth * 0.85f), spareG + (halfWidth / 2), spareH - (halfWidth * 0.72f));
        canvas.drawPath(path, paint);

        spareG = innerBounds.centerX() - (innerWidth * 0.257f);
        halfWidth = innerWidth * 0.067f;
        // spareH is kept from the previous shape, so this shape sits on the same row.
        boundsY.set(spareG - (halfWidth * 0.91f), spareH - halfWidth, spareG + (halfWidth * 0.91f), spareH + halfWidth);

        path.reset();
        // On Android, positive sweeps run clockwise. Starting at 43 degrees and sweeping 314 ends
        // at 357 degrees, leaving a 46-degree gap on the right side of the oval.
        path.addArc(boundsY, 43, 314);
        // The oval's half-width is 0.91 of halfWidth, so this line ends just outside its left
        // edge. With innerWidth 200, halfWidth is 13.4, the edge is 12.19 from spareG, and the
        // line ends 13.4 from it.
        path.lineTo(spareG - halfWidth, spareH);
        canvas.drawPath(path, paint);

        spareG = innerBounds.centerX() - (innerWidth * 0.104f);
        spareH = innerBounds.centerY() - (innerWidth * 0.056f);
        halfWidth = innerWidth * 0.062f;
        // The oval is 0.85 of halfWidth wide on each side and halfWidth tall, so it is narrower
        // than it is high.
        boundsY.set(spareG - (halfWidth * 0.85f), spareH - halfWidth, spareG + (halfWidth * 0.85f), spareH + halfWidth);

        path.reset();
        // A sweep of 360 adds the whole oval as one closed contour.
        path.addArc(boundsY, 0, 360);
        canvas.drawPath(path, paint);

        path.reset();

        // The vertical segment sits at 0.9 of halfWidth right of the oval's centre, just outside
        // the oval's right edge at 0.85.
        PathOps.moveToAbove(halfWidth, 2.37f, spareH, path, spareG + (halfWidth * 0.9f));
        CurveHelper.lineToBelow(halfWidth, 1.35f, spareH, path, spareG + (halfWidth * 0.9f));

        // This path goes to the helper with colorHexAlt instead of to canvas.drawPath here.
        PathHelper.drawAndSetColor(canvas, path, paint, "#", colorHexAlt);

        spareG = innerBounds.centerX() + (innerWidth * 0.060f);
        spareH = innerBounds.centerY() - (innerWidth * 0.061f);
        halfWidth = innerWidth * 0.079f;

        // This contour is not reset until after both arcs below, so the stroke, both half-ovals
        // and their joins form one path.
        path.reset();
        PathOps.moveToAbove(halfWidth, 1.59f, spareH, path, spareG - (halfWidth / 2));
        CurveHelper.lineToBelow(halfWidth, 0.92f, spareH, path, spareG - (halfWidth / 2));

        spareG = innerBounds.centerX() + (innerWidth * 0.093f);
        spareH = innerBounds.centerY() - (innerWidth * 0.038f);
        halfWidth = innerWidth * 0.050f;
        boundsY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // arcTo from 90 with sweep -180 runs from the oval's bottom counterclockwise through its
        // rightmost point to its top. Because arcTo continues the contour, a straight segment
        // first joins the end of the stroke above to the arc's start. With innerWidth 200 the arc
        // ends at centreY - 17.6.
        path.arcTo(boundsY, 90, -180);

        spareG = innerBounds.centerX() + (innerWidth * 0.083f);
        spareH = innerBounds.centerY() - (innerWidth * 0.137f);
        halfWidth = innerWidth * 0.050f;
        boundsY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // This oval sits higher than the previous one. The connecting line joins the top of the
        // lower half-oval to the bottom of this one.
        path.arcTo(boundsY, 90, -180);

        // The returned value becomes the base x below, which adds 0.06 of innerWidth to it.
        spareG = PathHelper.drawAndResetPath(path, canvas, path, paint, innerBounds);

        // With innerWidth 200 the next shape's centre x is the helper's result plus 12.
        spareG += innerWidth * 0.06f;
        spareH = innerBounds.centerY() - (innerWidth * 0.061f);
        halfWidth = innerWidth * 0.079f;

        path.reset();
        PathOps.moveToAbove(halfWidth, 0.33f, spareH, path, spareG - (halfWidth / 2));
        CurveHelper.lineToAbove(halfWidth, 0.33f, spareH, path, spareG + (halfWidth / 2));

        // A short horizontal stroke, halfWidth wide and centred on spareG, at 0.33 of halfWidth
        // from spareH.
        canvas.drawPath(path, paint);

        // halfWidth is reassigned here because the shapes from here on are sized to 0.062 of
        // innerWidth.
        spareG = innerBounds.centerX() + (innerWidth * 0.230f);
        spareH = innerBounds.centerY() - (innerWidth * 0.043f);
        halfWidth = innerWidth * 0.062f;

        path.reset();
        // Both calls share the x halfWidth/2 left of spareG, so this is a vertical stroke. The
        // curve then hooks right to 0.81 of halfWidth past spareG.
        PathOps.moveToAbove(halfWidth, 1.59f, spareH, path, spareG - (halfWidth / 2));
        CurveHelper.lineToAbove(halfWidth, 0.08f, spareH, path, spareG - (halfWidth / 2));
        path.quadTo(spareG - (halfWidth * 0.15f), spareH + (halfWidth * 1.02f), spareG + (halfWidth * 0.81f), spareH - (halfWidth * 0.08f));
        canvas.drawPath(path, paint);

        path.reset();
        // A second vertical stroke at 0.75 of halfWidth right of spareG, close to the hook's end,
        // drawn as its own contour.
        PathOps.moveToAbove(halfWidth, 1.59f, spareH, path, spareG + (halfWidth * 0.75f));
        CurveHelper.lineToBelow(halfWidth, 0.90f, spareH, path, spareG + (halfWidth * 0.75f));
        canvas.drawPath(path, paint);

        // spareH and halfWidth are kept from the shapes above, so only the x position moves.
        spareG = innerBounds.centerX() + (innerWidth * 0.410f);
        path.reset();
        // The four curves run left and up, back right across spareG, then left again to 1.55 of
        // halfWidth, giving a reversed S. With innerWidth 200 and halfWidth 12.4 the last point is
        // 19.2 left of spareG.
        PathOps.moveToAbove(halfWidth, 1.32f, spareH, path, spareG + (halfWidth * 0.25f));
        path.quadTo(spareG - (halfWidth * 1.4f), spareH - (halfWidth * 1.5f), spareG - (halfWidth * 1.1f), spareH - (halfWidth * 0.8f));
        path.quadTo(spareG - (halfWidth * 1.02f), spareH - (halfWidth * 0.43f), spareG - (halfWidth * 0.65f), spareH - (halfWidth * 0.3f));
        path.quadTo(spareG + (halfWidth * 0.65f), spareH + (halfWidth * 0.08f), spareG - (halfWidth * 0.35f), spareH + (halfWidth * 0.68f));
        path.quadTo(spareG - (halfWidth * 0.95f), spareH + (halfWidth * 0.9f), spareG - (halfWidth * 1.55f), spareH + (halfWidth * 0.63f));

        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The canvas paints in call order, so whatever super.onDraw draws lies beneath what
        // drawIcon draws.
        super.onDraw(canvas);

        drawIcon(canvas);
    }

    public final void drawRightPart(Canvas canvas) {
        // STROKE is set here because drawLeftPart, which callers run first, leaves the paint in
        // FILL style.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        // Each helper call receives innerWidth, a fraction, centreY, the path and an x. The
        // fractions here, 0.02 and 0.18, match the y extents of the arc ovals below, so the
        // segments and arcs join up.
        PathOps.moveToBelow(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.08f));
        CurveHelper.lineToBelow(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.centerX());
        CurveHelper.lineToAbove(innerWidth, 0.18f, innerBounds.centerY(), path, innerBounds.centerX());
        CurveHelper.lineToAbove(innerWidth, 0.18f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.08f));

        boundsY.set(innerBounds.centerX() + (innerWidth * 0.03f),
                innerBounds.centerY() - (innerWidth * 0.18f),
                innerBounds.centerX() + (innerWidth * 0.135f),
                innerBounds.centerY() - (innerWidth * 0.085f));
        // From the top of the oval, 270 degrees, a clockwise sweep of 152 ends at 62 degrees,
        // below and to the right of its centre.
        path.arcTo(boundsY, 270, 152);

        boundsY.set(innerBounds.centerX() + (innerWidth * 0.03f),
                innerBounds.centerY() - (innerWidth * 0.0875f),
                innerBounds.centerX() + (innerWidth * 0.1425f),
                innerBounds.centerY() + (innerWidth * 0.02f));
        // The cast truncates 360 × 0.483 = 173.88 to 173. The arc therefore runs from 280 to 453
        // degrees, which is 93 degrees, just past the bottom of the oval.
        path.arcTo(boundsY, 280, (int) (360 * 0.483f));

        // The helper draws the contour built so far and returns a float. Only tailX plus 0.04 of
        // innerWidth is used, as the start x of the next contour.
        float tailX = PathHelper.drawAndResetPath(path, canvas, path, paint, innerBounds);

        PathOps.moveToAbove(innerWidth, 0.0925f, innerBounds.centerY(), path, tailX + (innerWidth * 0.04f));
        CurveHelper.lineToAbove(innerWidth, 0.15f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.04f));
        CurveHelper.lineToAbove(innerWidth, 0.15f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.06f));

        boundsY.set(innerBounds.centerX() + (innerWidth * 0.0375f),
                innerBounds.centerY() - (innerWidth * 0.15f),
                innerBounds.centerX() + (innerWidth * 0.095f),
                innerBounds.centerY() - (innerWidth * 0.0925f));
        // Starting at the top and sweeping 180 clockwise traces the right half of a circle, since
        // the oval is 0.0575 of innerWidth on both sides.
        path.arcTo(boundsY, 270, 180);

        CurveHelper.lineToAbove(innerWidth, 0.0925f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.04f));
        // moveTo starts a second contour inside the same path. Under the EVEN_ODD fill below, where
        // it overlaps the first contour the area is cut out rather than painted twice.
        PathOps.moveToAbove(innerWidth, 0.015f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.04f));
        CurveHelper.lineToAbove(innerWidth, 0.075f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.04f));
        CurveHelper.lineToAbove(innerWidth, 0.075f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.07f));

        boundsY.set(innerBounds.centerX() + (innerWidth * 0.045f),
                innerBounds.centerY() - (innerWidth * 0.075f),
                innerBounds.centerX() + (innerWidth * 0.1025f),
                innerBounds.centerY() - (innerWidth * 0.015f));
        // The same right-hand half-arc as above, on an oval 0.0575 wide and 0.06 tall, closing the
        // inner contour that EVEN_ODD cuts out.
        path.arcTo(boundsY, 270, 180);

        CurveHelper.lineToAbove(innerWidth, 0.015f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.04f));

        // No later line in this method sets the style back, so the contours after this one are
        // also filled.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // Path.reset does not change the fill type, so this and later fills through the same path
        // stay EVEN_ODD.
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.12f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.1675f));
        CurveHelper.lineToAbove(innerWidth, 0.12f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.2025f));
        CurveHelper.lineToAbove(innerWidth, 0.04f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.2025f));

        // The curve bends down past centreY and back up, so it joins the upright on the left to
        // the one on the right.
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.22f), innerBounds.centerY() + (innerWidth * 0.01f),
                innerBounds.centerX() + (innerWidth * 0.26f), innerBounds.centerY() - (innerWidth * 0.03f));
        CurveHelper.lineToAbove(innerWidth, 0.12f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.26f));
        CurveHelper.lineToAbove(innerWidth, 0.12f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.295f));
        CurveHelper.lineToBelow(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.295f));
        CurveHelper.lineToBelow(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.26f));
        CurveHelper.lineToBelow(innerWidth, 0.0f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.26f));

        path.quadTo(innerBounds.centerX() + (innerWidth * 0.18f), innerBounds.centerY() + (innerWidth * 0.05f),
                innerBounds.centerX() + (innerWidth * 0.1675f), innerBounds.centerY() - (innerWidth * 0.02f));

        // As with tailX, the returned value serves only as the base x for the next contour.
        float bellyX = PathHelper.drawAndResetPath(path, canvas, path, paint, innerBounds);

        // With innerWidth 200 this contour starts 84 to the right of bellyX and, through a run of
        // short quadratic curves, ends where it started.
        PathOps.moveToAbove(innerWidth, 0.12f, innerBounds.centerY(), path, bellyX + (innerWidth * 0.42f));
        CurveHelper.lineToAbove(innerWidth, 0.09f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.42f));

        path.quadTo(innerBounds.centerX() + (innerWidth * 0.385f), innerBounds.centerY() - (innerWidth * 0.105f),
                innerBounds.centerX() + (innerWidth * 0.365f), innerBounds.centerY() - (innerWidth * 0.0975f));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.35f), innerBounds.centerY() - (innerWidth * 0.0875f),
                innerBounds.centerX() + (innerWidth * 0.365f), innerBounds.centerY() - (innerWidth * 0.0775f));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.38f), innerBounds.centerY() - (innerWidth * 0.0725f),
                innerBounds.centerX() + (innerWidth * 0.41f), innerBounds.centerY() - (innerWidth * 0.06f));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.45f), innerBounds.centerY() - (innerWidth * 0.025f),
                innerBounds.centerX() + (innerWidth * 0.41f), innerBounds.centerY() + (innerWidth * 0.01f));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.38f), innerBounds.centerY() + (innerWidth * 0.03f),
                innerBounds.centerX() + (innerWidth * 0.32f), innerBounds.centerY() + (innerWidth * 0.01f));
        // After this point the curves retrace the outer loop on the inside, so the filled shape is
        // a band rather than a solid blob.
        CurveHelper.lineToAbove(innerWidth, 0.025f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.32f));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.355f), innerBounds.centerY() - (innerWidth * 0.01f),
                innerBounds.centerX() + (innerWidth * 0.385f), innerBounds.centerY() - (innerWidth * 0.015f));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.405f), innerBounds.centerY() - (innerWidth * 0.025f),
                innerBounds.centerX() + (innerWidth * 0.385f), innerBounds.centerY() - (innerWidth * 0.035f));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.34f), innerBounds.centerY() - (innerWidth * 0.04f),
                innerBounds.centerX() + (innerWidth * 0.3275f), innerBounds.centerY() - (innerWidth * 0.06f));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.32f), innerBounds.centerY() - (innerWidth * 0.085f),
                innerBounds.centerX() + (innerWidth * 0.335f), innerBounds.centerY() - (innerWidth * 0.11f));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.37f), innerBounds.centerY() - (innerWidth * 0.14f),
                innerBounds.centerX() + (innerWidth * 0.42f), innerBounds.centerY() - (innerWidth * 0.12f));

        // The contour drawn here is filled, because the style set to FILL earlier in this method
        // is still in place.
        canvas.drawPath(path, paint);

    }

    public final void drawLeftPart(Canvas canvas) {
        // No style is set before the first drawPath below, so that stroke uses the style the
        // caller left on the paint.
        path.reset();

        PathOps.moveToBelow(innerWidth, 0.2f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.11f));
        CurveHelper.lineToBelow(innerWidth, 0.1725f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.14f));

        boundsY.set(innerBounds.centerX() + (innerWidth * 0.14f),
                innerBounds.centerY() + (innerWidth * 0.0675f),
                innerBounds.centerX() + (innerWidth * 0.36f),
                innerBounds.centerY() + (innerWidth * 0.295f));
        // Negative sweeps run counterclockwise. From 183 degrees a sweep of -201 ends at -18
        // degrees, over the top of an oval centred 0.25 of innerWidth right of and 0.18125 below
        // the centre.
        path.arcTo(boundsY, 183, -201);

        CurveHelper.lineToBelow(innerWidth, 0.135f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.4625f));

        path.quadTo(innerBounds.centerX() + (innerWidth * 0.5225f), innerBounds.centerY() + (innerWidth * 0.0f),
                innerBounds.centerX() + (innerWidth * 0.46f), innerBounds.centerY() - (innerWidth * 0.2f));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.415f), innerBounds.centerY() - (innerWidth * 0.3175f),
                innerBounds.centerX() + (innerWidth * 0.35f), innerBounds.centerY() - (innerWidth * 0.3225f));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.10f), innerBounds.centerY() - (innerWidth * 0.3325f),
                innerBounds.centerX() - (innerWidth * 0.10f), innerBounds.centerY() - (innerWidth * 0.305f));
        path.quadTo(innerBounds.centerX() - (innerWidth * 0.3f), innerBounds.centerY() - (innerWidth * 0.28f),
                innerBounds.centerX() - (innerWidth * 0.43f), innerBounds.centerY() - (innerWidth * 0.2175f));
        path.quadTo(innerBounds.centerX() - (innerWidth * 0.4925f), innerBounds.centerY() - (innerWidth * 0.19f),
                innerBounds.centerX() - (innerWidth * 0.495f), innerBounds.centerY() - (innerWidth * 0.08f));
        path.quadTo(innerBounds.centerX() - (innerWidth * 0.4825f), innerBounds.centerY() + (innerWidth * 0.09f),
                innerBounds.centerX() - (innerWidth * 0.43f), innerBounds.centerY() + (innerWidth * 0.24f));
        // The outer outline spans about -0.495 to 0.5225 of innerWidth in x around the centre,
        // enclosing every point of the second outline added below.
        CurveHelper.lineToBelow(innerWidth, 0.225f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.33f));

        boundsY.set(innerBounds.centerX() - (innerWidth * 0.33f),
                innerBounds.centerY() + (innerWidth * 0.1f),
                innerBounds.centerX() - (innerWidth * 0.11f),
                innerBounds.centerY() + (innerWidth * 0.33f));
        // This arc runs counterclockwise like the first arc above, from 176 degrees back 184
        // degrees to -8 degrees.
        path.arcTo(boundsY, 176, -184);

        // This stroke draws only the outer outline, because the second outline is appended after
        // this call.
        canvas.drawPath(path, paint);

        // the second outline is appended to the same path, without a reset
        PathOps.moveToBelow(innerWidth, 0.1675f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.1175f));
        CurveHelper.lineToBelow(innerWidth, 0.1375f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.1475f));

        boundsY.set(innerBounds.centerX() + (innerWidth * 0.14f),
                innerBounds.centerY() + (innerWidth * 0.0675f),
                innerBounds.centerX() + (innerWidth * 0.36f),
                innerBounds.centerY() + (innerWidth * 0.295f));
        // The oval bounds match the first arc's, so this inner arc follows the same curve as the
        // outer outline over a shorter clockwise span.
        path.arcTo(boundsY, 202, 123);

        // The inner outline sits a few hundredths of innerWidth inside the outer one at each
        // matching point, for example 0.4375 against 0.4625 here.
        CurveHelper.lineToBelow(innerWidth, 0.105f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.4375f));

        path.quadTo(innerBounds.centerX() + (innerWidth * 0.485f), innerBounds.centerY() + (innerWidth * 0.0f),
                innerBounds.centerX() + (innerWidth * 0.4225f), innerBounds.centerY() - (innerWidth * 0.2f));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.3875f), innerBounds.centerY() - (innerWidth * 0.295f),
                innerBounds.centerX() + (innerWidth * 0.3225f), innerBounds.centerY() - (innerWidth * 0.29f));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.10f), innerBounds.centerY() - (innerWidth * 0.3025f),
                innerBounds.centerX() - (innerWidth * 0.10f), innerBounds.centerY() - (innerWidth * 0.2725f));
        path.quadTo(innerBounds.centerX() - (innerWidth * 0.27f), innerBounds.centerY() - (innerWidth * 0.25f),
                innerBounds.centerX() - (innerWidth * 0.40f), innerBounds.centerY() - (innerWidth * 0.195f));
        path.quadTo(innerBounds.centerX() - (innerWidth * 0.4625f), innerBounds.centerY() - (innerWidth * 0.17f),
                innerBounds.centerX() - (innerWidth * 0.4575f), innerBounds.centerY() - (innerWidth * 0.08f));
        path.quadTo(innerBounds.centerX() - (innerWidth * 0.4475f), innerBounds.centerY() + (innerWidth * 0.09f),
                innerBounds.centerX() - (innerWidth * 0.405f), innerBounds.centerY() + (innerWidth * 0.2f));
        CurveHelper.lineToBelow(innerWidth, 0.19f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.33f));

        boundsY.set(innerBounds.centerX() - (innerWidth * 0.33f),
                innerBounds.centerY() + (innerWidth * 0.1f),
                innerBounds.centerX() - (innerWidth * 0.11f),
                innerBounds.centerY() + (innerWidth * 0.33f));
        // From 193 degrees a clockwise sweep of 144 ends at 337 degrees, over the top of the same
        // oval as the outer outline's last arc.
        path.arcTo(boundsY, 193, 144);

        // Under EVEN_ODD the area inside both outlines is crossed twice and stays empty, so only
        // the band between them is painted.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // drawArc with 0 to 360 and useCenter false gives a full oval. The paint is still FILL, so
        // it is a solid disc 0.1525 of innerWidth across.
        boundsY.set(innerBounds.centerX() + (innerWidth * 0.1775f),
                innerBounds.centerY() + (innerWidth * 0.105f),
                innerBounds.centerX() + (innerWidth * 0.33f),
                innerBounds.centerY() + (innerWidth * 0.2575f));
        canvas.drawArc(boundsY, 0, 360, false, paint);

        boundsY.set(innerBounds.centerX() - (innerWidth * 0.295f),
                innerBounds.centerY() + (innerWidth * 0.1375f),
                innerBounds.centerX() - (innerWidth * 0.1425f),
                innerBounds.centerY() + (innerWidth * 0.2925f));
        canvas.drawArc(boundsY, 0, 360, false, paint);

        paint.setStyle(Paint.Style.FILL);
        path.reset();

        // With innerWidth 200 this filled shape lies between 84.5 and 65.5 left of the centre,
        // from just below centreY to about 27 above it.
        PathOps.moveToAbove(innerWidth, 0.1225f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.4225f));
        CurveHelper.lineToAbove(innerWidth, 0.1225f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.3825f));
        CurveHelper.lineToAbove(innerWidth, 0.11f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.3825f));
        path.quadTo(innerBounds.centerX() - (innerWidth * 0.3525f), innerBounds.centerY() - (innerWidth * 0.135f),
                innerBounds.centerX() - (innerWidth * 0.3275f), innerBounds.centerY() - (innerWidth * 0.1225f));
        CurveHelper.lineToAbove(innerWidth, 0.0825f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.3275f));
        path.quadTo(innerBounds.centerX() - (innerWidth * 0.35f), innerBounds.centerY() - (innerWidth * 0.1f),
                innerBounds.centerX() - (innerWidth * 0.3825f), innerBounds.centerY() - (innerWidth * 0.08f));
        CurveHelper.lineToBelow(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.3825f));
        // The closing segment returns to the x where the contour began, 0.4225 of innerWidth left
        // of the centre.
        PathHelper.lineToOffset(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.4225f));
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        // The contour starts at the arc's rightmost point. The arc oval's right edge is at 0.1825
        // left of the centre and its y centre at 0.0525 above it, so the point is only 0.005 of
        // innerWidth away from where the arc begins.
        PathOps.moveToAbove(innerWidth, 0.0475f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.1825f));

        boundsY.set(innerBounds.centerX() - (innerWidth * 0.32f),
                innerBounds.centerY() - (innerWidth * 0.1275f),
                innerBounds.centerX() - (innerWidth * 0.1825f),
                innerBounds.centerY() + (innerWidth * 0.0225f));
        // From 0 degrees a sweep of -285 runs counterclockwise over the top and ends at 75
        // degrees, near the bottom right of the oval.
        path.arcTo(boundsY, 0, -285);

        path.quadTo(innerBounds.centerX() - (innerWidth * 0.22f), innerBounds.centerY() + (innerWidth * 0.0175f),
                innerBounds.centerX() - (innerWidth * 0.2f), innerBounds.centerY() + (innerWidth * 0.01f));
        CurveHelper.lineToAbove(innerWidth, 0.0225f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.2f));
        path.quadTo(innerBounds.centerX() - (innerWidth * 0.27f), innerBounds.centerY() + (innerWidth * 0.01f),
                innerBounds.centerX() - (innerWidth * 0.28f), innerBounds.centerY() - (innerWidth * 0.0475f));

        // The value is reused only as the base x for the next moveTo.
        float hoofInnerMaxX = PathHelper.drawAndResetPath(path, canvas, path, paint, innerBounds);

        // hoofInnerMaxX minus 0.28 of innerWidth gives the start x of this contour.
        PathOps.moveToAbove(innerWidth, 0.0625f, innerBounds.centerY(), path, hoofInnerMaxX - (innerWidth * 0.28f));
        CurveHelper.lineToAbove(innerWidth, 0.0625f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.215f));

        boundsY.set(innerBounds.centerX() - (innerWidth * 0.28f),
                innerBounds.centerY() - (innerWidth * 0.0975f),
                innerBounds.centerX() - (innerWidth * 0.215f),
                innerBounds.centerY() - (innerWidth * 0.0275f));
        // From 0 degrees a sweep of -180 runs counterclockwise through the top to the left,
        // closing the contour with an upper half-oval.
        path.arcTo(boundsY, 0, -180);

        // The filled contour is only the last one built, since drawAndResetPath was called just
        // before it began.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // STROKE is set again for the next contour after the fill above.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        PathOps.moveToBelow(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.06f));
        CurveHelper.lineToBelow(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.035f));
        CurveHelper.lineToAbove(innerWidth, 0.18f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.035f));
        CurveHelper.lineToAbove(innerWidth, 0.18f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.0675f));
        CurveHelper.lineToAbove(innerWidth, 0.12f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.0675f));
        CurveHelper.lineToAbove(innerWidth, 0.125f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.085f));

        boundsY.set(innerBounds.centerX() - (innerWidth * 0.165f),
                innerBounds.centerY() - (innerWidth * 0.125f),
                innerBounds.centerX() - (innerWidth * 0.05f),
                innerBounds.centerY() + (innerWidth * 0.0225f));
        // From the top, a sweep of -220 runs counterclockwise through the left and bottom and ends
        // at 50 degrees, below and right of the oval's centre.
        path.arcTo(boundsY, 270, -220);

        // hoofInnerMaxX is reused, and only its value minus 0.0675 of innerWidth is read, as the
        // start x of the next contour.
        hoofInnerMaxX = PathHelper.drawAndResetPath(path, canvas, path, paint, innerBounds);

        PathOps.moveToAbove(innerWidth, 0.09f, innerBounds.centerY(), path, hoofInnerMaxX - (innerWidth * 0.0675f));
        CurveHelper.lineToAbove(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.0675f));

        path.quadTo(innerBounds.centerX() - (innerWidth * 0.11f), innerBounds.centerY() - (innerWidth * 0.0f),
                innerBounds.centerX() - (innerWidth * 0.125f), innerBounds.centerY() - (innerWidth * 0.03f));
        path.quadTo(innerBounds.centerX() - (innerWidth * 0.135f), innerBounds.centerY() - (innerWidth * 0.05f),
                innerBounds.centerX() - (innerWidth * 0.125f), innerBounds.centerY() - (innerWidth * 0.08f));
        path.quadTo(innerBounds.centerX() - (innerWidth * 0.11f), innerBounds.centerY() - (innerWidth * 0.105f),
                innerBounds.centerX() - (innerWidth * 0.0675f), innerBounds.centerY() - (innerWidth * 0.09f));

        // The method ends with the paint in FILL style. drawRightPart, which both callers run
        // next, sets STROKE again first.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
}
