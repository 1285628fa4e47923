/*
 * Draws a vector icon on a Canvas, with every coordinate worked out as a fraction of the inherited
 * innerWidth around the centre of innerBounds. Each of drawLayerOne, drawOutline and
 * drawForeground prepares the shared paint, then calls drawArcOutline and after it drawGlyph, so
 * the glyph is painted over the arc parts. drawArcOutline lays out a ring of segments in polar
 * coordinates, plus a curved band and a small shape beneath them. drawGlyph places a row of shapes
 * from left to right and uses drawMark for two of them. All methods share the inherited path and
 * paint and the arcBounds field, so each result depends on the paint style, colour and path fill
 * type left by whatever ran before.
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

public final class SymbolIcon3 extends IconDrawView {

    /**
     * Scratch bounds for every Path.arcTo call in drawMark and drawGlyph. Each use sets it just
     * before the arc, so no value carries over between arcs, and drawing allocates no RectF.
     */
    final RectF arcBounds = new RectF();

/**
 * Paints the arc parts with a horizontal gradient and the glyph in solid colorHexAlt. The gradient
 * runs along the centre line from 0.2 of innerWidth left of centre to 0.25 right of it. With
 * innerWidth 200 and centre x 100, that is x 60 to x 150.
 */
@Override
    public final void drawLayerOne(Canvas canvas) {
        RectF ovalRect = innerBounds;
        float cx = ovalRect.centerX();
        float arrowLength = innerWidth * 0.25f;
        float headHeight = innerWidth * 0.2f;
        float cx1 = cx - headHeight;
        float cy1 = ovalRect.centerY();
        float cx2 = cx + arrowLength;
        float cy2 = ovalRect.centerY();
        initGradient(cx1, cy1, cx2, cy2, 0f, 1f);
        paint.setShader(gradient);
        drawArcOutline(canvas);
        // Resetting removes the gradient shader so that drawGlyph fills with a plain colour. Reset
        // also clears anti-aliasing and style, which is why both are set again before the glyph.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException if "#" plus colorHexAlt is not a colour
        // string it accepts.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawGlyph(canvas);
    }


    /**
     * Fills the arc parts with the colour that DrawHelpers.setPaintColor gets from the "#" builder
     * and colorHexExtra, then fills the glyph with colorHexAlt. Unlike drawLayerOne, this method
     * itself never resets the paint or clears a shader.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        paint.setStyle(Paint.Style.FILL);
        drawArcOutline(canvas);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawGlyph(canvas);
    }


    /**
     * Uses whatever colour and shader the paint already holds. drawGlyph still switches the style
     * between FILL and STROKE as it goes.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawArcOutline(canvas);
        drawGlyph(canvas);
    }

    /**
     * The base class draws before drawIcon, so anything drawIcon paints lands on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

/**
 * The canvas is not used; only the two fixed indices reach setColorIndices.
 */
@Override
public void setColorForIP13(Canvas canvas) {
        this.setColorIndices(8,90);
    }


    /**
     * Stores in the inherited centerY a point 0.025 of innerWidth above the true centre, which is
     * 5 px when innerWidth is 200. The segments are placed around that point through
     * CurveHelper.polarX and polarY, which take an angle, a radius and a centre.
     * PathRenderer.drawSegment receives each finished segment and returns the next angle for the
     * loop test.
     */
    public final void drawArcOutline(Canvas canvas) {
        RectF smallRect = innerBounds;
        centerY = smallRect.centerY()-0.025f* innerWidth;
        // segments spaced around the arc from 208 to 332 degrees
        int sdegree=208;
        int incr=31;
        // If drawSegment returns sdegree plus incr, the loop runs for 208, 239, 270, 301 and 332,
        // which is five segments; 332 still passes the <= test.
        while (sdegree<=332) {
            // The segment starts at radius 0.215 of innerWidth, 4.5 degrees before sdegree, so at
            // angle 203.5 for the first segment.
            spareP=innerWidth*0.215f;
            spareDouble=sdegree-4.5f;
            spareC=(float)CurveHelper.polarX(spareDouble,spareP,smallRect.centerX());
            spareD=(float)CurveHelper.polarY(spareDouble,spareP,centerY);
            path.moveTo(spareC,spareD);
            // The control point sits on sdegree itself at 0.2175 rather than 0.215, so the outer
            // edge bulges slightly past its endpoints.
            spareP=innerWidth*0.2175f;
            spareDouble= sdegree;
            spareC=(float)CurveHelper.polarX(spareDouble,spareP,smallRect.centerX());
            spareD=(float)CurveHelper.polarY(spareDouble,spareP,centerY);
            //outer edge of the segment
            spareP=innerWidth*0.215f;
            spareDouble=sdegree+4.5f;
            spareA0=(float)CurveHelper.polarX(spareDouble,spareP,smallRect.centerX());
            spareB0=(float)CurveHelper.polarY(spareDouble,spareP,centerY);
            path.quadTo(spareC,spareD,spareA0,spareB0);
            //line inwards, then inner edge back to the start side
            spareO=innerWidth*0.12f;
            spareDouble=sdegree+8;
            spareC=(float)CurveHelper.polarX(spareDouble,spareO,smallRect.centerX());
            spareD=(float)CurveHelper.polarY(spareDouble,spareO,centerY);
            path.lineTo(spareC,spareD);
            // The inner edge's control point lies on sdegree at radius 0.09, inside the 0.12
            // endpoints, so that edge curves toward the centre.
            spareO=innerWidth*0.09f;
            spareDouble= sdegree;
            spareC=(float)CurveHelper.polarX(spareDouble,spareO,smallRect.centerX());
            spareD=(float)CurveHelper.polarY(spareDouble,spareO,centerY);
            spareO=innerWidth*0.12f;
            spareDouble=sdegree-8;
            spareA0=(float)CurveHelper.polarX(spareDouble,spareO,smallRect.centerX());
            spareB0=(float)CurveHelper.polarY(spareDouble,spareO,centerY);
            path.quadTo(spareC,spareD,spareA0,spareB0);
            sdegree=PathRenderer.drawSegment(path,canvas,path,paint,sdegree,incr);
        }
        // The path is cleared here so the segment contours are not drawn a second time together
        // with the band.
        path.reset();
        //curved band below the segments
        PathOps.moveToOffset(innerWidth, 0.015f, centerY, path, smallRect.centerX() - innerWidth * 0.22f);
        // Both band edges arch upward. Relative to the true centre, the upper edge has ends at
        // −0.01 and a control point at −0.075, and the lower edge has ends at +0.0175 and a
        // control point at −0.04. At the middle (t = 0.5) that puts the edges at −0.0425 and about
        // −0.011 of innerWidth, a thickness near 0.031, against 0.0275 at the ends.
        path.quadTo(smallRect.centerX(), smallRect.centerY() - innerWidth * 0.075f, smallRect.centerX() + innerWidth * 0.22f, centerY + innerWidth * 0.015f);
        path.quadTo(smallRect.centerX() + innerWidth * 0.215f, smallRect.centerY() + innerWidth * 0.02f, smallRect.centerX() + innerWidth * 0.2075f, centerY + innerWidth * 0.0425f);
        path.quadTo(smallRect.centerX(), smallRect.centerY() - innerWidth * 0.04f, smallRect.centerX() - innerWidth * 0.2075f, centerY + innerWidth * 0.04255f);
        path.quadTo(smallRect.centerX() - innerWidth * 0.215f, smallRect.centerY() + innerWidth * 0.02f, smallRect.centerX() - innerWidth * 0.22f, centerY + innerWidth * 0.015f);
        // The float returned here anchors only the start of the next shape, 0.08 of innerWidth to
        // its left. Every other point of that shape is placed from the centre of innerBounds.
        float nextX = PathHelper.drawAndMeasure(canvas, path, paint, smallRect);

        PathOps.moveToOffset(innerWidth, 0.0135f, centerY, path, nextX - innerWidth * 0.08f);
        // The two middle points are just 0.0175 of innerWidth apart (−0.01 to +0.0075 from centre)
        // and share the fraction 0.06, while both ends use 0.0135. This gives a short flat tip
        // between two long sloping sides.
        CurveHelper.lineToOffset(innerWidth, 0.06f, centerY, path, smallRect.centerX() - innerWidth * 0.01f);
        CurveHelper.lineToOffset(innerWidth, 0.06f, centerY, path, smallRect.centerX() + innerWidth *0.0075f);
        PathHelper.closingLineTo(innerWidth, 0.0135f, centerY, path, smallRect.centerX() + innerWidth * 0.08f);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws one shape anchored at integer x. It has a stem 0.025 of innerWidth wide just left of
     * x, and an arch whose inner half-oval spans x to x + 0.04. A second stem runs from x + 0.04
     * to x + 0.0625, and an outer arc closes the shape back over the top.
     */
    public final void drawMark(Canvas canvas, int x) {
        path.reset();
        RectF smallRect = innerBounds;
        PathOps.moveToOffset(innerWidth, 0.115f, smallRect.centerY(), path, x);
        CurveHelper.lineToOffset(innerWidth, 0.1025f, smallRect.centerY(), path, x);
        CurveHelper.lineToOffset(innerWidth, 0.1025f, smallRect.centerY(), path, x - innerWidth * 0.025f);
        CurveHelper.lineToOffset(innerWidth, 0.1975f, smallRect.centerY(), path, x - innerWidth * 0.025f);
        CurveHelper.lineToOffset(innerWidth, 0.1975f, smallRect.centerY(), path, x);
        CurveHelper.lineToOffset(innerWidth, 0.14f, smallRect.centerY(), path, x);
        arcBounds.set((float) x, smallRect.centerY() + innerWidth * 0.12f,
                (float) x + innerWidth * 0.04f, smallRect.centerY() + innerWidth * 0.16f);
        // This arcTo overload joins the current point to the arc's start with a straight line when
        // they differ. Angles grow clockwise on screen from the +x axis, so 180 swept by +180
        // passes through 270, the top, and ends at 0.
        path.arcTo(arcBounds, 180f, 180f);
        CurveHelper.lineToOffset(innerWidth, 0.1975f, smallRect.centerY(), path, x + innerWidth * 0.04f);
        CurveHelper.lineToOffset(innerWidth, 0.1975f, smallRect.centerY(), path, x+ innerWidth * 0.0625f);
        CurveHelper.lineToOffset(innerWidth, 0.1275f, smallRect.centerY(), path, x+ innerWidth * 0.0625f);
        arcBounds.set(x - innerWidth * 0.0025f, smallRect.centerY() + innerWidth * 0.1f,
                x+ innerWidth * 0.0625f, smallRect.centerY() + innerWidth * 0.1575f);
        // Sweeping −150 from 0 runs counter-clockwise over the top and ends at 210. With the oval
        // centred at x + 0.03 and 0.12875, that end lands near x + 0.002 and 0.114, close to the
        // start point that close() joins.
        path.arcTo(arcBounds, 0f, -150f);
        path.close();
        canvas.drawPath(path, paint);

    }
    /**
     * Builds the glyph as closed shapes from left to right, each placed by fractions of innerWidth
     * from the centre. After some shapes, the value from drawAndMeasure or drawAndMeasureAlt,
     * shifted by a fixed fraction, sets where the next one starts. The method sets the path fill
     * type to EVEN_ODD and ends with the paint in FILL.
     */
    public final void drawGlyph(Canvas canvas) {
        path.reset();
        RectF smallRect = innerBounds;
        // The leftmost shape lies about 0.4 to 0.495 of innerWidth left of centre. Its arcs
        // alternate direction: 330 by −160 ends at 170, 155 by −70 at 85, 55 by +100 at 155 and 50
        // by −130 at 280.
        PathOps.moveToOffset(innerWidth, 0.1025f, smallRect.centerY(), path, smallRect.centerX() - innerWidth * 0.425f);
        CurveHelper.lineToOffset(innerWidth, 0.09f, smallRect.centerY(), path, smallRect.centerX() - innerWidth * 0.4025f);
        arcBounds.set(smallRect.centerX() - innerWidth * 0.4875f, smallRect.centerY() + innerWidth * 0.0625f,
                smallRect.centerX() - innerWidth * 0.4f, smallRect.centerY() + innerWidth * 0.15f);
        path.arcTo(arcBounds, 330f, -160f);
        arcBounds.set(smallRect.centerX() - innerWidth * 0.4925f, smallRect.centerY() + innerWidth * 0.04f,
                smallRect.centerX() - innerWidth * 0.405f, smallRect.centerY() + innerWidth * 0.14f);
        path.arcTo(arcBounds, 155f, -70f);
        path.quadTo(smallRect.centerX() - innerWidth * 0.42f, smallRect.centerY() + innerWidth * 0.15f,
                smallRect.centerX() - innerWidth * 0.425f, smallRect.centerY() + innerWidth * 0.165f);
        arcBounds.set(smallRect.centerX() - innerWidth * 0.4725f, smallRect.centerY() + innerWidth * 0.12f,
                smallRect.centerX() - innerWidth * 0.42f, smallRect.centerY() + innerWidth * 0.1775f);
        path.arcTo(arcBounds, 55f, 100f);
        CurveHelper.lineToOffset(innerWidth, 0.1725f, smallRect.centerY(), path, smallRect.centerX() - innerWidth * 0.495f);
        path.quadTo(smallRect.centerX() - innerWidth * 0.46f, smallRect.centerY() + innerWidth * 0.215f,
                smallRect.centerX() - innerWidth * 0.415f, smallRect.centerY() + innerWidth * 0.19f);
        arcBounds.set(smallRect.centerX() - innerWidth * 0.49f, smallRect.centerY() + innerWidth * 0.1225f,
                smallRect.centerX() - innerWidth * 0.4f, smallRect.centerY() + innerWidth * 0.2f);
        path.arcTo(arcBounds, 50f, -130f);
        path.quadTo(smallRect.centerX() - innerWidth * 0.4625f, smallRect.centerY() + innerWidth * 0.115f,
                smallRect.centerX() - innerWidth * 0.4625f, smallRect.centerY() + innerWidth * 0.1f);
        path.quadTo(smallRect.centerX() - innerWidth * 0.45f, smallRect.centerY() + innerWidth * 0.075f,
                smallRect.centerX() - innerWidth * 0.425f, smallRect.centerY()+ innerWidth *0.1f);

        float nextX = PathHelper.drawAndMeasure(canvas, path, paint, smallRect) - innerWidth * 0.3025f;

        float rX=smallRect.centerX();
        // Only this starting point depends on the returned value; every later point in the shape
        // uses rX directly.
        PathOps.moveToOffset(innerWidth, 0.1025f, smallRect.centerY(), path, nextX);
        CurveHelper.lineToOffset(innerWidth, 0.1025f, smallRect.centerY(), path, rX - innerWidth * 0.33f);
        CurveHelper.lineToOffset(innerWidth, 0.14f, smallRect.centerY(), path, rX - innerWidth * 0.36f);
        CurveHelper.lineToOffset(innerWidth, 0.0625f, smallRect.centerY(), path, rX - innerWidth * 0.36f);
        CurveHelper.lineToOffset(innerWidth, 0.0625f, smallRect.centerY(), path, rX - innerWidth * 0.385f);
        CurveHelper.lineToOffset(innerWidth, 0.195f, smallRect.centerY(), path, rX - innerWidth * 0.385f);
        CurveHelper.lineToOffset(innerWidth, 0.195f, smallRect.centerY(), path, rX - innerWidth * 0.36f);
        CurveHelper.lineToOffset(innerWidth, 0.15f, smallRect.centerY(), path, rX - innerWidth * 0.36f);
        CurveHelper.lineToOffset(innerWidth, 0.185f, smallRect.centerY(), path, rX - innerWidth * 0.3375f);
        path.quadTo(rX - innerWidth * 0.305f, smallRect.centerY() + innerWidth * 0.21f,
                rX - innerWidth * 0.285f, smallRect.centerY() + innerWidth * 0.1875f);
        CurveHelper.lineToOffset(innerWidth, 0.17f, smallRect.centerY(), path, rX - innerWidth * 0.295f);
        path.quadTo(rX - innerWidth * 0.31f, smallRect.centerY() + innerWidth * 0.185f,
                rX - innerWidth * 0.325f, smallRect.centerY() + innerWidth * 0.16f);
        PathHelper.closingLineTo(innerWidth, 0.145f, smallRect.centerY(), path, rX - innerWidth * 0.335f);
        nextX = PathHelper.drawAndMeasure(canvas, path, paint, smallRect) - innerWidth * 0.295f;
        // The outer ends of this shape both use the fraction 0.1025, the notch between them
        // 0.1625, and the far pair 0.24, those two points only 0.025 of innerWidth apart.
        PathOps.moveToOffset(innerWidth, 0.1025f, smallRect.centerY(), path, nextX);
        CurveHelper.lineToOffset(innerWidth, 0.1025f, smallRect.centerY(), path, rX - innerWidth * 0.2675f);
        CurveHelper.lineToOffset(innerWidth, 0.1625f, smallRect.centerY(), path, rX - innerWidth * 0.2435f);
        CurveHelper.lineToOffset(innerWidth, 0.1025f, smallRect.centerY(), path, rX - innerWidth * 0.2175f);
        CurveHelper.lineToOffset(innerWidth, 0.1025f, smallRect.centerY(), path, rX - innerWidth * 0.1925f);
        CurveHelper.lineToOffset(innerWidth, 0.24f, smallRect.centerY(), path, rX - innerWidth * 0.2525f);
        CurveHelper.lineToOffset(innerWidth, 0.24f, smallRect.centerY(), path, rX - innerWidth * 0.2775f);
        PathHelper.closingLineTo(innerWidth, 0.19f, smallRect.centerY(), path, rX - innerWidth * 0.255f);
        nextX = PathHelper.drawAndMeasure(canvas, path, paint, smallRect) - innerWidth * 0.14f;


        // This shape is drawn with canvas.drawPath directly rather than a measuring helper, so
        // nothing after it depends on its extent.
        PathOps.moveToOffset(innerWidth, 0.1275f, smallRect.centerY(), path, nextX);
        CurveHelper.lineToOffset(innerWidth, 0.1125f, smallRect.centerY(), path, rX - innerWidth * 0.125f);
        path.quadTo(rX - innerWidth * 0.16f, smallRect.centerY() + innerWidth * 0.0875f,
                rX - innerWidth * 0.185f, smallRect.centerY() + innerWidth * 0.115f);
        path.quadTo(rX - innerWidth * 0.195f, smallRect.centerY() + innerWidth * 0.15f,
                rX - innerWidth * 0.155f, smallRect.centerY() + innerWidth * 0.16f);
        path.quadTo(rX - innerWidth * 0.1275f, smallRect.centerY() + innerWidth * 0.1725f,
                rX - innerWidth * 0.155f, smallRect.centerY() + innerWidth * 0.18f);
        path.quadTo(rX - innerWidth * 0.17f, smallRect.centerY() + innerWidth * 0.1825f,
                rX - innerWidth * 0.1775f, smallRect.centerY() + innerWidth * 0.165f);
        CurveHelper.lineToOffset(innerWidth, 0.18f, smallRect.centerY(), path, rX - innerWidth * 0.1925f);
        path.quadTo(rX - innerWidth * 0.155f, smallRect.centerY() + innerWidth * 0.22f,
                rX - innerWidth * 0.1225f, smallRect.centerY() + innerWidth * 0.18f);
        path.quadTo(rX - innerWidth * 0.1175f, smallRect.centerY() + innerWidth * 0.1525f,
                rX - innerWidth * 0.14f, smallRect.centerY() + innerWidth * 0.145f);
        path.quadTo(rX - innerWidth * 0.18f, smallRect.centerY() + innerWidth * 0.13f,
                rX - innerWidth * 0.16f, smallRect.centerY() + innerWidth * 0.12f);
        path.quadTo(rX - innerWidth * 0.15f, smallRect.centerY() + innerWidth * 0.115f,
                rX - innerWidth * 0.14f, smallRect.centerY() + innerWidth * 0.1275f);
        path.close();
        canvas.drawPath(path, paint);

        // canvas.drawPath leaves the path's contours in place, so the path must be cleared before
        // the next shape.
        path.reset();
        PathOps.moveToOffset(innerWidth, 0.1275f, smallRect.centerY(), path, rX - innerWidth * 0.0325f);
        CurveHelper.lineToOffset(innerWidth, 0.115f, smallRect.centerY(), path, rX - innerWidth * 0.02f);
        arcBounds.set(rX - innerWidth * 0.11f, smallRect.centerY() + innerWidth * 0.1f,
                rX - innerWidth * 0.005f, smallRect.centerY() + innerWidth * (0.2f));
        // The outer arc runs from 310 by −264 and ends at 46, leaving the 96 degrees around 0
        // open. The inner arc at 235 runs clockwise from 48 by 270 to 318. Together they bound a
        // thick ring open on the right, 0.105 of innerWidth across outside and 0.06 inside. A
        // filled drawPath treats the open contour as closed.
        path.arcTo(arcBounds, 310, -264f);
        CurveHelper.lineToOffset(innerWidth, 0.1725f, smallRect.centerY(), path, rX - innerWidth * 0.0325f);
        arcBounds.set(rX - innerWidth * 0.085f, smallRect.centerY() + innerWidth * 0.12f,
                rX - innerWidth * 0.025f, smallRect.centerY() + innerWidth * 0.18f);
        path.arcTo(arcBounds, 48, 270f);
        canvas.drawPath(path, paint);

        // A stroke width of 0 draws a hairline, one pixel wide whatever the canvas scale, until
        // the style goes back to FILL.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);


        path.reset();
        PathOps.moveToOffset(innerWidth, 0.115f, smallRect.centerY(), path, rX + innerWidth * 0.0605f);
        CurveHelper.lineToOffset(innerWidth, 0.1025f, smallRect.centerY(), path, rX + innerWidth * 0.0605f);
        CurveHelper.lineToOffset(innerWidth, 0.1025f, smallRect.centerY(), path, rX + innerWidth * 0.085f);
        CurveHelper.lineToOffset(innerWidth, 0.1975f, smallRect.centerY(), path, rX + innerWidth * 0.085f);
        CurveHelper.lineToOffset(innerWidth, 0.1975f, smallRect.centerY(), path, rX + innerWidth * 0.0605f);
        CurveHelper.lineToOffset(innerWidth, 0.185f, smallRect.centerY(), path, rX + innerWidth * 0.0605f);
        arcBounds.set(rX - innerWidth * 0.015f, smallRect.centerY() + innerWidth * 0.1f,
                rX + innerWidth * 0.07f, smallRect.centerY() + innerWidth * (0.2f));
        // Sweeping 269 from 46 ends at 315, matching the ring opening on the right but attached to
        // a stem from 0.0605 to 0.085 right of centre.
        path.arcTo(arcBounds, 46, 269f);
        nextX = PathHelper.drawAndMeasureAlt(path, canvas, path, paint, smallRect);

        // The inner contour runs from 318 back by 280 to 38, starting from an x offset from the
        // returned value.
        PathOps.moveToOffset(innerWidth, 0.135f, smallRect.centerY(), path, nextX + innerWidth * 0.0605f);
        arcBounds.set( rX + innerWidth * 0.005f, smallRect.centerY() + innerWidth * 0.12f,
                rX + innerWidth * 0.065f, smallRect.centerY() + innerWidth * 0.18f);
        path.arcTo(arcBounds, 318, -280f);
        CurveHelper.lineToOffset(innerWidth, 0.135f, smallRect.centerY(), path, rX + innerWidth * 0.0605f);
        paint.setStyle(Paint.Style.FILL);
        // Where contours in the path overlap, EVEN_ODD leaves the overlap unfilled. Path.reset
        // keeps the fill type, so EVEN_ODD stays in force for later shapes built in this path,
        // including both drawMark calls.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // The cast truncates: with rX 100 and innerWidth 200, the marks sit at 126 and 147.5,
        // which becomes 147.
        drawMark(canvas, (int) (rX + innerWidth * 0.13f));
        drawMark(canvas, (int) (rX + innerWidth * 0.2375f));
        paint.setStyle(Paint.Style.STROKE);

        // This shape lies about 0.32 to 0.42 of innerWidth right of centre. Its arcs end at 170
        // (35 by 135), 100 (0 by −260) and 32 (102 by −70).
        path.reset();
        PathOps.moveToOffset(innerWidth, 0.17f, smallRect.centerY(), path, rX + innerWidth * 0.395f);
        arcBounds.set(rX + innerWidth * 0.34f, smallRect.centerY() + innerWidth * 0.12f,
                rX + innerWidth * 0.4025f, smallRect.centerY() + innerWidth * (0.18f));
        path.arcTo(arcBounds, 35, 135f);
        CurveHelper.lineToOffset(innerWidth, 0.1515f, smallRect.centerY(), path, rX + innerWidth * 0.418f);
        arcBounds.set(rX + innerWidth * 0.3175f, smallRect.centerY() + innerWidth * 0.1f,
                rX + innerWidth * 0.418f, smallRect.centerY() + innerWidth * (0.201f));
        path.arcTo(arcBounds, 0, -260f);
        arcBounds.set(rX + innerWidth * 0.3175f, smallRect.centerY() + innerWidth * 0.1f,
                rX + innerWidth * 0.4225f, smallRect.centerY() + innerWidth * (0.2f));
        path.arcTo(arcBounds, 102, -70f);
        nextX = PathHelper.drawAndMeasureAlt(path, canvas, path, paint, smallRect);

        PathOps.moveToOffset(innerWidth, 0.14f, smallRect.centerY(), path, nextX + innerWidth * 0.395f);
        arcBounds.set(rX + innerWidth * 0.34f, smallRect.centerY() + innerWidth * 0.12f,
                rX + innerWidth * 0.395f, smallRect.centerY() + innerWidth * (0.16f));
        // Sweeping −180 from 0 traces the upper half of an oval 0.055 of innerWidth wide, closed
        // by the line back to 0.395. EVEN_ODD cuts it out wherever it overlaps the outer contour.
        path.arcTo(arcBounds, 0, -180f);
        CurveHelper.lineToOffset(innerWidth, 0.14f, smallRect.centerY(), path, rX + innerWidth * 0.395f);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // The rightmost shape spans 0.435 to 0.5225 of innerWidth right of centre. It has a stem
        // and an arc from 180 by 120 ending at 300, then an outer arc from 270 by −70 ending at
        // 200, filled with the style and fill type set just above.
        PathOps.moveToOffset(innerWidth, 0.12f, smallRect.centerY(), path, rX + innerWidth * 0.4575f);
        CurveHelper.lineToOffset(innerWidth, 0.1025f, smallRect.centerY(), path, rX + innerWidth * 0.4575f);
        CurveHelper.lineToOffset(innerWidth, 0.1025f, smallRect.centerY(), path, rX + innerWidth * 0.435f);
        CurveHelper.lineToOffset(innerWidth, 0.1975f, smallRect.centerY(), path, rX + innerWidth * 0.435f);
        CurveHelper.lineToOffset(innerWidth, 0.1975f, smallRect.centerY(), path, rX + innerWidth * 0.46f);
        CurveHelper.lineToOffset(innerWidth, 0.145f, smallRect.centerY(), path, rX + innerWidth * 0.46f);
        arcBounds.set(rX + innerWidth * 0.46f, smallRect.centerY() + innerWidth * 0.12f,
                rX + innerWidth * 0.5f, smallRect.centerY() + innerWidth * (0.16f));
        path.arcTo(arcBounds, 180, 120f);
        CurveHelper.lineToOffset(innerWidth, 0.1f, smallRect.centerY(), path, rX + innerWidth * 0.49f);
        arcBounds.set(rX + innerWidth * 0.4575f, smallRect.centerY() + innerWidth * 0.1f,
                rX + innerWidth * 0.5225f, smallRect.centerY() + innerWidth * (0.1575f));
        path.arcTo(arcBounds, 270, -70f);
        canvas.drawPath(path, paint);
    }

    /**
     * Passes both arguments unchanged to IconDrawView; the class declares no state beyond
     * arcBounds.
     */
    public SymbolIcon3(Context context, IconConfig config) {
        super(context, config);
    }
}
