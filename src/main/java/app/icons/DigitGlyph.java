/*
 * Draws a second glyph using the inherited path, paint and bounds, with each coordinate a fraction
 * of innerWidth offset from an edge or the centre of innerBounds. drawLayerOne sets up two linear
 * gradients, fills a large left shape with the first and a right-hand shape with the second, then
 * fills a second shape after a colour change. drawOutline uses the shared fields spareG, spareH
 * and halfWidth as a centre and a radius, and reassigns them before each group of arcs and
 * strokes, so each group relies on the values set just above it. drawForeground builds one closed
 * shape from curves and two arcs. onDraw calls the superclass and then drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class DigitGlyph extends IconDrawView {

    public DigitGlyph(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; only indices 0x1f and 0x5a are passed on.
        setColorIndices(0x1f, 0x5a);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Both gradients run almost level, across only 0.02w to 0.09w of height. The primary one
        // runs from centre - 0.4w to centre + 0.15w with stops 0.1 and 1, and the alternate one
        // from centre - 0.15w to centre + 0.45w with stops 0.5 and 1.
        RectF b = innerBounds;

        // === Gradient (primary)
        initGradient(
                b.centerX() - innerWidth * 0.4f,
                b.centerY() - innerWidth * 0.01f,
                b.centerX() + innerWidth * 0.15f,
                b.centerY() + innerWidth * 0.01f,
                0.1f, 1.0f);

        // === AltGradient (secondary)
        initAltGradient(
                b.centerX() - innerWidth * 0.15f,
                b.centerY() - innerWidth * 0.08f,
                b.centerX() + innerWidth * 0.45f,
                b.centerY() + innerWidth * 0.01f,
                0.5f, 1.0f);

        paint.setShader(gradient);

        // === Pétal extérieur gauche
        path.reset();
        // The path is empty, so the arc starts the contour. It goes clockwise for 265° from 13°;
        // the inner arc below then runs back 285° from 290°, giving the shape its inner edge.
        path.arcTo(
                b.left + innerWidth * 0.07f, b.top + innerWidth * 0.35f,
                b.right - innerWidth * 0.32f, b.bottom - innerWidth * 0.05f,
                13, 265, false);
        CurveHelper.lineToAbove(innerWidth, 0.48f, b.bottom, path, b.left + innerWidth * 0.42f);

        // vers pétal haut
        path.arcTo(
                b.left + innerWidth * 0.235f, b.top + innerWidth * 0.51f,
                b.right - innerWidth * 0.49f, b.bottom - innerWidth * 0.21f,
                290, -285, false);
        CurveHelper.lineToBelow(innerWidth, 0.001f, b.top, path, b.left + innerWidth * 0.51f);

        // feuille intérieure haut
        CurveHelper.lineToBelow(innerWidth, 0.001f, b.top, path, b.left + innerWidth * 0.67f);
        // This edge ends at x 0.67w and 0.04w below the top, the same point where the stem starts,
        // so the two fills meet.
        PathHelper.lineDownTo(innerWidth, 0.04f, b.top, path, b.left + innerWidth * 0.67f);

        canvas.drawPath(path, paint);

        // === Second gradient for stem
        paint.setShader(gradientAlt);
        path.reset();

        // stem
        PathRenderer.moveToBelow(innerWidth, 0.04f, b.top, path, b.left + innerWidth * 0.67f);
        // The stem runs right to 0.72w, curves out to right - 0.1w, drops to 0.28w below the top
        // and comes back to x 0.67w.
        CurveHelper.lineToBelow(innerWidth, 0.04f, b.top, path, b.left + innerWidth * 0.72f);

        // courbe vers haut droit
        path.quadTo(
                b.right - innerWidth * 0.26f, b.top + innerWidth * 0.26f,
                b.right - innerWidth * 0.1f, b.top + innerWidth * 0.225f);

        // sub-contour arrondi
        CurveHelper.lineToBelow(innerWidth, 0.28f, b.top, path, b.right - innerWidth * 0.1f);
        PathHelper.lineDownTo(innerWidth, 0.28f, b.top, path, b.left + innerWidth * 0.67f);

        // The path goes to drawAndBuildColor together with the canvas and paint, and the builder
        // it returns sets colorHexAlt on the paint, so the colour changes only after this path has
        // been handed over.
        DrawHelpers.setPaintColor(PathHelper.drawAndBuildColor(canvas, path, paint, true, "#"), colorHexAlt, paint);

        // === Petites feuilles
        paint.setStrokeWidth(innerWidth * 0.01f);
        paint.setStyle(Paint.Style.FILL);

        // petite feuille gauche
        path.reset();
        // These ovals and the line after them are the outer shape's ovals and line shifted 0.04w
        // right and 0.04w down, keeping their size. For example, the left edge moves from 0.07w to
        // 0.11w while the right inset shrinks from 0.32w to 0.28w, and both arcs keep the same
        // angles.
        path.arcTo(
                b.left + innerWidth * 0.11f, b.top + innerWidth * 0.39f,
                b.right - innerWidth * 0.28f, b.bottom - innerWidth * 0.01f,
                13, 265, false);
        CurveHelper.lineToAbove(innerWidth, 0.44f, b.bottom, path, b.left + innerWidth * 0.46f);

        path.arcTo(
                b.left + innerWidth * 0.275f, b.top + innerWidth * 0.55f,
                b.right - innerWidth * 0.45f, b.bottom - innerWidth * 0.17f,
                290, -285, false);
        CurveHelper.lineToBelow(innerWidth, 0.04f, b.top, path, b.left + innerWidth * 0.55f);
        CurveHelper.lineToBelow(innerWidth, 0.04f, b.top, path, b.left + innerWidth * 0.67f);
        path.quadTo(
                b.right - innerWidth * 0.265f, b.top + innerWidth * 0.23f,
                b.right - innerWidth * 0.055f, b.top + innerWidth * 0.28f);

        // contour petite feuille
        CurveHelper.lineToBelow(innerWidth, 0.44f, b.top, path, b.right - innerWidth * 0.055f);
        path.quadTo(
                b.right - innerWidth * 0.18f, b.top + innerWidth * 0.42f,
                b.right - innerWidth * 0.285f, b.top + innerWidth * 0.37f);

        // The closed contour is handed to closeAndDraw with the canvas and paint.
        PathRenderer.closeAndDraw(path, canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF b = innerBounds;

        // === Cercle extérieur + petits arcs central
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // anneau extérieur
        spareG = b.centerX() - innerWidth * 0.125f;
        spareH = b.centerY() + innerWidth * 0.185f;
        // The box is a circle of radius 0.305w around (centre - 0.125w, centre + 0.185w),
        // stretched by 1.01 at its top and right; for w = 100 the radius is 30.5 and those sides
        // sit 30.805 out. The arc turns 279.5° counter-clockwise from 278°, close to a full ring.
        halfWidth = innerWidth * 0.305f;
        boundsY.set(spareG - halfWidth, spareH - halfWidth * 1.01f,
                spareG + halfWidth * 1.01f, spareH + halfWidth);
        path.reset();
        path.addArc(boundsY, 278f, -279.5f);
        canvas.drawPath(path, paint);

        // anneau intérieur
        spareG = b.centerX() - innerWidth * 0.118f;
        spareH = b.centerY() + innerWidth * 0.182f;
        // The inner ring has radius 0.15w, and its centre sits 0.007w right of and 0.003w above
        // the outer ring's centre.
        halfWidth = innerWidth *  0.150f;
        boundsY.set(spareG - halfWidth, spareH - halfWidth * 1.01f,
                spareG + halfWidth * 1.01f, spareH + halfWidth);
        path.reset();
        path.addArc(boundsY, 282f, -283f);
        // The line length scales with the inner radius: for w = 100, halfWidth is 15, so 2.76h
        // puts the end 41.4 above spareH.
        CurveHelper.lineToAbove(halfWidth, 2.76f, spareH, path, spareG + halfWidth * 1.03f);
        PathOps.setColorAndReset(CurveHelper.drawAndStartColor(canvas, path, paint, "#"), colorHexExtra, paint, path);
        // This is a vertical stroke at x spareG + 1.03h, from 3.05h to 4.505h above spareH; for w
        // = 100 that is from 45.75 to 67.575.
        PathRenderer.moveToAbove(halfWidth, 3.05f, spareH, path, spareG + halfWidth * 1.03f);
        CurveHelper.lineToAbove(halfWidth, 4.505f, spareH, path, spareG + halfWidth * 1.03f);
        canvas.drawPath(path, paint);

        // petits arcs central
        spareG = b.centerX() - innerWidth * 0.125f;
        spareH = b.centerY() + innerWidth * 0.185f;
        // The outer-ring values are set again because the inner-ring block overwrote them.
        halfWidth = innerWidth * 0.305f;
        path.reset();
        PathRenderer.moveToAbove(halfWidth, 0.175f, spareH, path, spareG + halfWidth * 1.01f);
        CurveHelper.lineToAbove(halfWidth, 1.16f, spareH, path, spareG + halfWidth * 1.01f);
        PathHelper.drawAndSetColor(canvas, path, paint, "#", colorHexAlt);
        // The round cap is set after the first central stroke has been handed over, so only later
        // strokes get it.
        paint.setStrokeCap(Paint.Cap.ROUND);

        spareG = b.centerX() - innerWidth * 0.118f;
        spareH = b.centerY() + innerWidth * 0.182f;
        halfWidth = innerWidth *  0.150f;
        path.reset();
        PathRenderer.moveToAbove(halfWidth, 0.97f, spareH, path, spareG + halfWidth * 0.275f);
        // halfWidth changes between the move and the line. The start uses 0.15w (0.1455w up, x +
        // 0.04125w) and the end uses 0.305w (0.30195w up, x + 0.044225w).
        halfWidth = innerWidth *  0.305f;
        CurveHelper.lineToAbove(halfWidth, 0.99f, spareH, path, spareG + halfWidth * 0.145f);
        PathHelper.drawAndSetColor(canvas, path, paint, "#", colorHexExtra);

        // feuille droite
        spareG = b.right - innerWidth * 0.07f;
        spareH = b.top + innerWidth * 0.005f;
        // Both right-hand arcs share the centre (right - 0.07w, top + 0.005w) and start at 91°.
        // The smaller one, radius 0.249w, sweeps 88°; the larger, radius 0.411w, sweeps 36°.
        halfWidth = innerWidth * 0.249f;
        boundsY.set(spareG - halfWidth, spareH - halfWidth * 1.01f,
                spareG + halfWidth * 1.01f, spareH + halfWidth);
        path.reset();
        path.addArc(boundsY, 91f, 88f);
        canvas.drawPath(path, paint);

        halfWidth = innerWidth * 0.411f;
        boundsY.set(spareG - halfWidth, spareH - halfWidth * 1.01f,
                spareG + halfWidth * 1.01f, spareH + halfWidth);
        path.reset();
        path.addArc(boundsY, 91f, 36f);
        canvas.drawPath(path, paint);

        path.reset();
        // The start uses radius 0.411w and the end uses 0.249w, so the segment is nearly vertical;
        // for w = 100 it goes from (spareG - 0.2055, spareH + 41.1) to (spareG - 0.1245, spareH +
        // 24.9).
        path.moveTo(spareG - halfWidth * 0.005f, spareH + halfWidth);
        halfWidth = innerWidth * 0.249f;
        path.lineTo(spareG - halfWidth * 0.005f, spareH + halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        // halfWidth is still 0.249w, so this level stroke runs left from spareG - 0.995h to spareG
        // - 1.58h.
        PathRenderer.moveToBelow(halfWidth, 0.007f, spareH, path, spareG - halfWidth * 0.995f);
        CurveHelper.lineToBelow(halfWidth, 0.007f, spareH, path, spareG - halfWidth * 1.58f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF b = innerBounds;

        // The outer edge runs along the top from 0.523w to 0.68w, curves out to 0.92w, drops to
        // 0.43w and curves back in to the arcs.
        PathRenderer.moveToBelow(innerWidth, 0.01f, b.top, path, b.left + innerWidth * 0.523f);
        CurveHelper.lineToBelow(innerWidth, 0.01f, b.top, path, b.left + innerWidth * 0.68f);
        path.quadTo(b.left + innerWidth * 0.71f, b.top + innerWidth * 0.25f,
                b.left + innerWidth * 0.92f, b.top + innerWidth * 0.26f);
        CurveHelper.lineToBelow(innerWidth, 0.43f, b.top, path, b.left + innerWidth * 0.92f);
        path.quadTo(b.left + innerWidth * 0.8f, b.top + innerWidth * 0.45f,
                b.left + innerWidth * 0.695f, b.top + innerWidth * 0.38f);

        halfWidth = innerWidth * 0.315f;
        // The two arcTo calls pass the same arguments except halfWidth (0.315w, then 0.140w), so
        // only the box size changes. The outer arc sweeps 278° from 0°, the inner one runs back
        // -278° from 287°, and close joins the inner end to the start.
        path.arcTo(PathOps.minEdge(innerWidth, 0.38f, b.left, halfWidth),
                PathOps.minEdge(innerWidth, 0.67f, b.top, halfWidth),
                PathOps.maxEdge(innerWidth, 0.38f, b.left, halfWidth),
                PathOps.maxEdge(innerWidth, 0.67f, b.top, halfWidth),
                0f, 278f, false);

        halfWidth = innerWidth * 0.140f;
        path.arcTo(PathOps.minEdge(innerWidth, 0.38f, b.left, halfWidth),
                PathOps.minEdge(innerWidth, 0.67f, b.top, halfWidth),
                PathOps.maxEdge(innerWidth, 0.38f, b.left, halfWidth),
                PathOps.maxEdge(innerWidth, 0.67f, b.top, halfWidth),
                287f, -278f, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The superclass draws first, then drawIcon.
        drawIcon(canvas);
    }
}
