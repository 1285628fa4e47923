/*
 * Draws a crescent made of two joined pieces, an inner band of two arcs and a row of stroked and
 * filled grid marks, in three variants: gradient layers, an outline pass and a single-color
 * foreground. Each variant first stores the geometry in centerY, originX and halfWidth; the four
 * shape builders read those fields and reuse the path and boundsCopy fields, so the fields must be
 * set before any builder runs. Every variant calls the builders in the same order: left crescent,
 * right crescent, double arc, grid lines.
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

// ── Crescent icon with grid marks ────────────────────────────────────────────
public final class PowerIcon12 extends IconDrawView {

    @Override public final void drawLayerOne(Canvas cv) {
        // Two gradients are prepared: a horizontal one reaching 0.25 of innerWidth each side of
        // the center for the right crescent, and a vertical one of the same reach for the double
        // arc.
        initGradient(innerBounds.centerX() - innerWidth * 0.25f, innerBounds.centerY(),
                innerBounds.centerX() + innerWidth * 0.25f, innerBounds.centerY(), 0f, 1f);
        initAltGradient(innerBounds.centerX(), innerBounds.centerY() - innerWidth * 0.25f,
                innerBounds.centerX(), innerBounds.centerY() + innerWidth * 0.25f, 0f, 1f);

        // originX scales centerX itself rather than offsetting it, so the shift depends on where
        // the bounds sit: centerX 100 gives originX 96. halfWidth is 0.545 of innerWidth, so
        // innerWidth 200 gives 109.
        float rx = innerBounds.centerX() * 0.96f;
        float ry = innerBounds.centerY();
        float r  = innerWidth * 0.545f;
        centerY = ry; originX = rx; halfWidth = r;
        paint.setStyle(Paint.Style.FILL);
        // A stroke width of 0 makes any stroked drawing a one-pixel hairline.
        paint.setStrokeWidth(0f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeftCrescent(cv);
        paint.setStyle(Paint.Style.FILL);
        // Each shader replaces the paint's color for the builder that follows it.
        paint.setShader(gradient); drawRightCrescent(cv);
        paint.setShader(gradientAlt); drawDoubleArc(cv);
        // Reset drops the shader so the grid lines use the plain alternate color, and it leaves
        // the stroke width at 0.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawGridLines(cv);
    }

    @Override public final void drawOutline(Canvas cv) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        float rx = innerBounds.centerX() * 0.96f;
        float ry = innerBounds.centerY();
        float r  = innerWidth * 0.545f;
        centerY = ry; originX = rx; halfWidth = r;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        drawLeftCrescent(cv);
        paint.setColor(Color.parseColor("#" + colorHexExtra)); drawRightCrescent(cv);
        // The 99 prefix forms an eight-digit ARGB string, drawing the band at alpha 0x99, about
        // 60% opacity; it only parses when colorHexExtra holds exactly six hex digits, otherwise
        // Color.parseColor throws.
        paint.setColor(Color.parseColor("#99" + colorHexExtra)); drawDoubleArc(cv);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);
        drawGridLines(cv);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawForeground(Canvas cv) {
        float rx = innerBounds.centerX() * 0.96f;
        float ry = innerBounds.centerY();
        float r  = innerWidth * 0.545f;
        centerY = ry; originX = rx; halfWidth = r;
        paint.setStyle(Paint.Style.FILL);
        // With innerWidth 500 this is 2 pixels.
        paint.setStrokeWidth(innerWidth / 250f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeftCrescent(cv);
        // Alpha 0x80 (128 of 255) draws the right crescent at about half opacity, and 0xE0 below
        // gives the band about 88%; both need a six-digit colorHexAlt.
        paint.setColor(Color.parseColor("#80" + colorHexAlt)); drawRightCrescent(cv);
        paint.setColor(Color.parseColor("#E0" + colorHexAlt)); drawDoubleArc(cv);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStrokeWidth(0f);
        drawGridLines(cv);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void onDraw(Canvas cv) { super.onDraw(cv); drawIcon(cv); }

    @Override public void setColorForIP13(Canvas cv) {
        setColorIndices(19, 180);
    }

    public final void drawLeftCrescent(Canvas cv) {
        path.reset();
        // The outer circle has radius 0.875 of halfWidth around (originX, centerY); with halfWidth
        // 109 that is about 95.4.
        boundsCopy.set(originX-halfWidth*0.875f, centerY-halfWidth*0.875f,
                originX+halfWidth*0.875f, centerY+halfWidth*0.875f);
        // addArc opens a new contour; angles run clockwise from the positive x axis because canvas
        // y grows downward, so the 193-degree sweep from 40 ends at 233, passing the bottom and
        // left of the circle.
        path.addArc(boundsCopy, 40f, 193f);
        // The three quadratic curves carve the crescent tip from the 233-degree end point in
        // toward the inner ellipse.
        path.quadTo(originX-halfWidth*0.47f,  centerY-halfWidth*0.735f, originX-halfWidth*0.495f, centerY-halfWidth*0.675f);
        path.quadTo(originX-halfWidth*0.68f,  centerY-halfWidth*0.295f, originX-halfWidth*0.43f,  centerY-halfWidth*0.435f);
        path.quadTo(originX-halfWidth*0.34f,  centerY-halfWidth*0.495f, originX-halfWidth*0.36f,  centerY-halfWidth*0.335f);
        boundsCopy.set(originX-halfWidth*0.435f, centerY-halfWidth*0.755f,
                originX+halfWidth*0.875f, centerY+halfWidth*0.755f);
        // arcTo joins the current point to the arc start at 205 degrees with a straight line, then
        // sweeps 162 degrees counter-clockwise to 43, just past the outer arc's start, which close
        // then reaches.
        path.arcTo(boundsCopy, 205f, -162f);
        path.close();
        cv.drawPath(path, paint);
    }

    public final void drawRightCrescent(Canvas cv) {
        path.reset();
        boundsCopy.set(originX-halfWidth*0.875f, centerY-halfWidth*0.875f,
                originX+halfWidth*0.875f, centerY+halfWidth*0.875f);
        // This piece starts at 320 and sweeps back 87 degrees over the top to the same 233-degree
        // point as the left crescent, so the identical tip curves make the two pieces share an
        // edge.
        path.addArc(boundsCopy, 320f, -87f);
        path.quadTo(originX-halfWidth*0.47f,  centerY-halfWidth*0.735f, originX-halfWidth*0.495f, centerY-halfWidth*0.675f);
        path.quadTo(originX-halfWidth*0.68f,  centerY-halfWidth*0.295f, originX-halfWidth*0.43f,  centerY-halfWidth*0.435f);
        path.quadTo(originX-halfWidth*0.34f,  centerY-halfWidth*0.495f, originX-halfWidth*0.36f,  centerY-halfWidth*0.335f);
        boundsCopy.set(originX-halfWidth*0.435f, centerY-halfWidth*0.755f,
                originX+halfWidth*0.875f, centerY+halfWidth*0.755f);
        // Sweeping forward 110 degrees from 205 to 315 closes the upper piece along the inner
        // ellipse, where the left crescent sweeps the other way.
        path.arcTo(boundsCopy, 205f, 110f);
        path.close();
        cv.drawPath(path, paint);
    }

    public final void drawDoubleArc(Canvas cv) {
        path.reset();
        // Each band piece lies between the crescent's inner ellipse and a smaller ellipse 0.435
        // halfWidth wide and 0.625 tall on each side; this one runs 205 to 5 degrees on the outer
        // edge and back from 6 to 226 on the inner.
        boundsCopy.set(originX-halfWidth*0.435f, centerY-halfWidth*0.755f,
                originX+halfWidth*0.875f, centerY+halfWidth*0.755f);
        path.addArc(boundsCopy, 205f, 160f);
        boundsCopy.set(originX-halfWidth*0.435f, centerY-halfWidth*0.625f,
                originX+halfWidth*0.435f, centerY+halfWidth*0.625f);
        path.arcTo(boundsCopy, 6f, -140f);
        path.close();
        cv.drawPath(path, paint);

        // Clearing keeps the first piece from being drawn again with the lower piece, which spans
        // 40 to 140 outside and 130 back to 50 inside.
        path.reset();
        boundsCopy.set(originX-halfWidth*0.435f, centerY-halfWidth*0.755f,
                originX+halfWidth*0.875f, centerY+halfWidth*0.755f);
        path.addArc(boundsCopy, 40f, 100f);
        boundsCopy.set(originX-halfWidth*0.435f, centerY-halfWidth*0.625f,
                originX+halfWidth*0.435f, centerY+halfWidth*0.625f);
        path.arcTo(boundsCopy, 130f, -80f);
        path.close();
        cv.drawPath(path, paint);
    }

    public final void drawGridLines(Canvas cv) {
        // The style is set here, so callers need not leave the paint stroking.
        paint.setStyle(Paint.Style.STROKE);

        // Closed outline
        path.reset();
        // Positions scale with halfWidth from originX; the outline reaches from 0.975 of halfWidth
        // right of originX to 0.1 left of it.
        PathOps.addVertex(halfWidth, 0.04f, centerY, path, originX+halfWidth*0.975f);
        CurveHelper.addCurve(    halfWidth, 0.04f, centerY, path, originX+halfWidth*0.150f);
        path.quadTo(originX-halfWidth*0.10f, centerY+halfWidth*0.04f,
                originX-halfWidth*0.10f, centerY+halfWidth*0.375f);
        CurveHelper.addCurve(    halfWidth, 0.52f, centerY, path, originX-halfWidth*0.100f);
        CurveHelper.addCurve(    halfWidth, 0.52f, centerY, path, originX+halfWidth*0.700f);
        path.quadTo(originX+halfWidth*0.975f, centerY+halfWidth*0.52f,
                originX+halfWidth*0.975f, centerY+halfWidth*0.10f);
        path.close(); cv.drawPath(path, paint);

        // Stroked marks
        PathOps.addVertex(halfWidth, 0.15f, centerY, path, originX+halfWidth*0.125f);
        // Each mark column is 0.05 of halfWidth wide, 0.125 to 0.170 here; with halfWidth 109 that
        // is about 5.5 pixels.
        CurveHelper.addCurve(    halfWidth, 0.40f, centerY, path, originX+halfWidth*0.125f);
        CurveHelper.addCurve(    halfWidth, 0.40f, centerY, path, originX+halfWidth*0.170f);
        CurveHelper.addCurve(    halfWidth, 0.275f,centerY, path, originX+halfWidth*0.170f);
        CurveHelper.addCurve(    halfWidth, 0.40f, centerY, path, originX+halfWidth*0.220f);
        CurveHelper.addCurve(    halfWidth, 0.40f, centerY, path, originX+halfWidth*0.270f);
        CurveHelper.addCurve(    halfWidth, 0.275f,centerY, path, originX+halfWidth*0.320f);
        CurveHelper.addCurve(    halfWidth, 0.40f, centerY, path, originX+halfWidth*0.320f);
        CurveHelper.addCurve(    halfWidth, 0.40f, centerY, path, originX+halfWidth*0.370f);
        CurveHelper.addCurve(    halfWidth, 0.15f, centerY, path, originX+halfWidth*0.370f);
        CurveHelper.addCurve(    halfWidth, 0.15f, centerY, path, originX+halfWidth*0.320f);
        CurveHelper.addCurve(    halfWidth, 0.34f, centerY, path, originX+halfWidth*0.240f);
        PathHelper.addLine(    halfWidth, 0.15f, centerY, path, originX+halfWidth*0.170f);
        cv.drawPath(path, paint);

        // A plain mark at 0.40 to 0.45 of halfWidth.
        PathOps.addVertex(halfWidth, 0.15f, centerY, path, originX+halfWidth*0.400f);
        CurveHelper.addCurve(    halfWidth, 0.40f, centerY, path, originX+halfWidth*0.400f);
        CurveHelper.addCurve(    halfWidth, 0.40f, centerY, path, originX+halfWidth*0.450f);
        PathHelper.addLine(    halfWidth, 0.15f, centerY, path, originX+halfWidth*0.450f);
        cv.drawPath(path, paint);

        // A plain mark at 0.71 to 0.76 of halfWidth.
        PathOps.addVertex(halfWidth, 0.15f, centerY, path, originX+halfWidth*0.710f);
        CurveHelper.addCurve(    halfWidth, 0.40f, centerY, path, originX+halfWidth*0.710f);
        CurveHelper.addCurve(    halfWidth, 0.40f, centerY, path, originX+halfWidth*0.760f);
        PathHelper.addLine(    halfWidth, 0.15f, centerY, path, originX+halfWidth*0.760f);
        cv.drawPath(path, paint);

        // Filled mark, even-odd
        paint.setStyle(Paint.Style.FILL);
        // Even-odd filling leaves any region the contour covers twice empty, so overlapping parts
        // of this mark open as holes. The fill type stays on the shared path through later reset
        // calls, so every later fill with it stays even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);

        PathOps.addVertex(halfWidth, 0.15f, centerY, path, originX+halfWidth*0.475f);
        CurveHelper.addCurve(    halfWidth, 0.40f, centerY, path, originX+halfWidth*0.475f);
        CurveHelper.addCurve(    halfWidth, 0.40f, centerY, path, originX+halfWidth*0.525f);
        CurveHelper.addCurve(    halfWidth, 0.25f, centerY, path, originX+halfWidth*0.525f);
        CurveHelper.addCurve(    halfWidth, 0.40f, centerY, path, originX+halfWidth*0.625f);
        CurveHelper.addCurve(    halfWidth, 0.40f, centerY, path, originX+halfWidth*0.675f);
        CurveHelper.addCurve(    halfWidth, 0.15f, centerY, path, originX+halfWidth*0.675f);
        CurveHelper.addCurve(    halfWidth, 0.15f, centerY, path, originX+halfWidth*0.625f);
        CurveHelper.addCurve(    halfWidth, 0.30f, centerY, path, originX+halfWidth*0.625f);
        PathHelper.addLine(    halfWidth, 0.15f, centerY, path, originX+halfWidth*0.525f);
        cv.drawPath(path, paint);
    }

    public PowerIcon12(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
        // Every builder overwrites boundsCopy with set before use, so this one instance serves all
        // draws and must exist before the first one.
        boundsCopy = new RectF();
    }
}
