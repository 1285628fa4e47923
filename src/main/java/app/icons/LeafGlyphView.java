/*
 * Draws a leaf-like icon glyph from a body path and a highlight path. Every point sits at
 * bounds.left/top, or at the bounds center, plus a fraction of innerWidth, so the shape scales
 * with that width. drawLayerOne fills the body with a solid color and the highlight with a
 * vertical gradient, while drawForeground draws both with whatever the paint already holds.
 * drawOutline strokes a chain of segments: the float returned by each PathHelper.strokeAndMeasure
 * call becomes the base x of the next segment. Each shape method resets the shared path before
 * building.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class LeafGlyphView extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF bounds = this.innerBounds;
        float cx = bounds.centerX() + innerWidth * 0.3f;
        float y = bounds.centerY() - innerWidth * 0.35f;
        float cx2 = bounds.centerX() + innerWidth * 0.3f;
        float cy = bounds.centerY() + innerWidth * 0.35f;
        // The gradient is a vertical line at centerX + 0.3 innerWidth, running from 0.35
        // innerWidth above the center to 0.35 below. Worked example: with innerWidth 100 and
        // center (50, 50), it goes from (80, 15) to (80, 85).
        initGradient(cx, y, cx2, cy, 0f, 1.0f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // The body is drawn before the shader is set, so it gets only colorHexAlt; the highlight
        // drawn next gets the gradient.
        drawBodyPath(canvas);

        paint.setShader(this.gradient);
        drawHighlightPath(canvas);

        // reset drops the shader so later drawing does not inherit it. Anti-aliasing is turned
        // back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // bounds refers to innerBounds itself, not a copy. The call is made with minus 2% of the
        // bounds width before any coordinate below is read from bounds.
        inflateBounds(-bounds.width() * 0.02f);

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
        // Round caps stay in effect for every stroke until BUTT is passed to configureStroke
        // further down.
        paint.setStrokeCap(Paint.Cap.ROUND);

        // halfWidth is reused here as the radius of the arc built below.
        this.halfWidth = innerWidth * 0.17f;
        path.reset();
        path.moveTo(bounds.centerX() - innerWidth * 0.205f, bounds.centerY());
        float startX = bounds.centerX() - innerWidth * 0.205f;
        // Worked example: with innerWidth 100 and center (50, 50), the path starts at (29.5, 50)
        // and runs to (38, 50), half a radius further right.
        path.lineTo(startX + this.halfWidth / 2f, bounds.centerY());

        RectF arcBounds = this.boundsY;
        // Worked example: with innerWidth 100 and center (50, 50), the arc rectangle is (12.75,
        // 31, 46.5, 65). Its left edge uses 0.2025 while the right edge uses 0.205, so it is
        // 0.0025 innerWidth wider than a square.
        arcBounds.set(
                bounds.centerX() - innerWidth * 0.2025f - this.halfWidth,
                bounds.centerY() - innerWidth * 0.02f - this.halfWidth,
                bounds.centerX() - innerWidth * 0.205f + this.halfWidth,
                bounds.centerY() - innerWidth * 0.02f + this.halfWidth);
        // The three-argument arcTo does not force a move, so a straight line joins the current
        // point to the arc start. The arc begins at 6.5 degrees and sweeps 307 degrees, leaving a
        // gap of 46.5 degrees.
        path.arcTo(arcBounds, 6.5f, 307f);
        float endX = PathHelper.strokeAndMeasure(canvas, path, paint, bounds);
        // The returned float plus 0.13 innerWidth is where the next segment starts. That segment
        // is a short piece at fraction 0.0525 running to centerX + 0.41 innerWidth.
        float x = endX + innerWidth * 0.13f;
        float cy = bounds.centerY();
        PathOps.moveToAbove(innerWidth, 0.0525f, cy, path, x);
        float cx = bounds.centerX();
        float x2 = cx + innerWidth * 0.41f;
        float cy2 = bounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.0525f, cy2, path, x2);

        endX = PathHelper.strokeAndMeasure(canvas, path, paint, bounds);
        x = endX + innerWidth * 0.26f;
        cy = bounds.centerY();
        // This segment starts at fraction 0.11 but ends at 0.0525, so unlike the previous one its
        // two ends are placed with different fractions.
        PathOps.moveToAbove(innerWidth, 0.11f, cy, path, x);
        cx = bounds.centerX();
        x2 = cx + innerWidth * 0.26f;
        cy2 = bounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.0525f, cy2, path, x2);

        endX = PathHelper.strokeAndMeasure(canvas, path, paint, bounds);
        x = endX + innerWidth * 0.36f;
        cy = bounds.centerY();
        PathOps.moveToAbove(innerWidth, 0.0525f, cy, path, x);
        cx = bounds.centerX();
        float sx = cx + innerWidth * 0.31f;
        float sy = bounds.centerY() + innerWidth * 0.1f;
        float ex = bounds.centerX() + innerWidth * 0.18f;
        float ey = bounds.centerY() + innerWidth * 0.17f;
        // Worked example: with innerWidth 100 and center (50, 50), the quad curve has its control
        // point at (81, 60) and ends at (68, 67).
        path.quadTo(sx, sy, ex, ey);

        endX = PathHelper.strokeAndMeasure(canvas, path, paint, bounds);
        x = endX + innerWidth * 0.21f;
        cy = bounds.centerY();
        PathOps.addOffsetPoint(innerWidth, 0.07f, cy, path, x);
        cx = bounds.centerX();
        float sx2 = cx + innerWidth * 0.32f;
        float sy2 = bounds.centerY() + innerWidth * 0.195f;
        float ex2 = bounds.centerX() + innerWidth * 0.4f;
        float ey2 = bounds.centerY() + innerWidth * 0.2f;
        path.quadTo(sx2, sy2, ex2, ey2);
        // The last round-cap segment is drawn with canvas.drawPath instead of strokeAndMeasure, so
        // no base x comes from it.
        canvas.drawPath(path, paint);

        Paint.Cap cap = Paint.Cap.BUTT;
        float endX2 = PathHelper.drawStrokeSegment(PathHelper.configureStroke(paint, cap, "#"), this.colorHexAlt,
                paint, path, bounds) - innerWidth * 0.03f;
        float cy3 = bounds.centerY();
        PathOps.addOffsetPoint(innerWidth, 0.28f, cy3, path, endX2);
        float cx3 = bounds.centerX();
        float x3 = cx3 + innerWidth * 0.215f;
        float cy4 = bounds.centerY();
        // The following points alternate between fractions 0.28 and 0.485. They swing from centerX
        // + 0.215 out to centerX - 0.495 innerWidth and back to centerX + 0.21, tracing a wide
        // outline around the center.
        CurveHelper.addEdgePoint(innerWidth, 0.28f, cy4, path, x3);
        float cy5x = bounds.centerX() - innerWidth * 0.05f;
        float y3 = bounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.485f, y3, path, cy5x);
        float cx4_2 = bounds.centerX();
        float x5 = cx4_2 - innerWidth * 0.495f;
        float y4 = bounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.485f, y4, path, x5);
        float cx5 = bounds.centerX();
        float x6 = cx5 - innerWidth * 0.495f;
        float y5 = bounds.centerY();
        CurveHelper.addEdgePoint(innerWidth, 0.28f, y5, path, x6);
        float cx6 = bounds.centerX();
        float x7 = cx6 - innerWidth * 0.03f;
        float y6 = bounds.centerY();
        CurveHelper.addEdgePoint(innerWidth, 0.28f, y6, path, x7);
        float cx7 = bounds.centerX();
        float x8 = cx7 + innerWidth * 0.05f;
        float y7 = bounds.centerY();
        CurveHelper.addEdgePoint(innerWidth, 0.485f, y7, path, x8);
        float cx8 = bounds.centerX();
        float x9 = cx8 + innerWidth * 0.21f;
        float y8 = bounds.centerY();
        CurveHelper.addEdgePoint(innerWidth, 0.285f, y8, path, x9);

        endX2 = PathHelper.strokeAndMeasure(canvas, path, paint, bounds);
        // The next segment starts 0.065 innerWidth past the returned value. It runs to centerX +
        // 0.495 innerWidth at fraction 0.485, then at fraction 0.37.
        x3 = endX2 + innerWidth * 0.065f;
        cy4 = bounds.centerY();
        PathOps.addOffsetPoint(innerWidth, 0.485f, cy4, path, x3);
        float cx9 = bounds.centerX();
        float x10 = cx9 + innerWidth * 0.495f;
        float y9 = bounds.centerY();
        CurveHelper.addEdgePoint(innerWidth, 0.485f, y9, path, x10);
        float cx10 = bounds.centerX();
        float x11 = cx10 + innerWidth * 0.495f;
        float y10 = bounds.centerY();
        CurveHelper.addEdgePoint(innerWidth, 0.37f, y10, path, x11);

        endX2 = PathHelper.strokeAndMeasure(canvas, path, paint, bounds);
        // This segment starts 0.495 innerWidth past the returned value. It then runs at fraction
        // 0.32 through centerX + 0.495 and centerX + 0.39 innerWidth.
        x3 = endX2 + innerWidth * 0.495f;
        cy4 = bounds.centerY();
        PathOps.addOffsetPoint(innerWidth, 0.32f, cy4, path, x3);
        float cx11 = bounds.centerX();
        float x12 = cx11 + innerWidth * 0.495f;
        float y11 = bounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.32f, y11, path, x12);
        float cx12 = bounds.centerX();
        float x13 = cx12 + innerWidth * 0.39f;
        float y12 = bounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.32f, y12, path, x13);

        endX2 = PathHelper.strokeAndMeasure(canvas, path, paint, bounds);
        x3 = endX2 + innerWidth * 0.34f;
        cy4 = bounds.centerY();
        PathOps.moveToAbove(innerWidth, 0.32f, cy4, path, x3);
        float cx13 = bounds.centerX();
        float x14 = cx13 + innerWidth * 0.02f;
        float y13 = bounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.32f, y13, path, x14);
        // Nothing resets the paint after this draw, so the BUTT cap and the colors set in this
        // method remain on the paint when it returns.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No color or shader is set here, so both paths take whatever settings the paint holds at
        // the time of the call.
        drawBodyPath(canvas);
        drawHighlightPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; only the fixed pair 16, 90 is passed on.
        setColorIndices(16, 90);
    }

    /**
     * The first contour starts at (0.11, 0.007) of innerWidth from the top-left corner. Its final
     * quadTo ends at that same point, so the contour returns to where it began. With innerWidth
     * 100 and bounds at the origin, it opens at (11, 0.7).
     */
    public final void drawBodyPath(Canvas canvas) {
        path.reset();

        RectF bounds = this.innerBounds;
        float left = bounds.left;

        float startX = left + innerWidth * 0.11f;
        PathOps.addOffsetPoint(innerWidth, 0.007f, bounds.top, path, startX);
        float x1 = bounds.left + innerWidth * 0.45f;
        CurveHelper.addEdgePoint(innerWidth, 0.007f, bounds.top, path, x1);
        float x2 = bounds.left + innerWidth * 0.725f;
        CurveHelper.addEdgePoint(innerWidth, 0.81f, bounds.top, path, x2);
        float x3 = bounds.left + innerWidth * 0.616f;
        CurveHelper.addEdgePoint(innerWidth, 0.95f, bounds.top, path, x3);
        float x4 = bounds.left + innerWidth * 0.89f;
        CurveHelper.addEdgePoint(innerWidth, 0.95f, bounds.top, path, x4);
        float cx1 = bounds.left + innerWidth * 0.94f;
        float cy1 = bounds.top + innerWidth * 0.94f;
        float ex = bounds.left + innerWidth * 0.95f;
        float ey = bounds.top + innerWidth * 0.9f;
        path.quadTo(cx1, cy1, ex, ey);
        float y5 = bounds.left + innerWidth * 0.95f;
        CurveHelper.addEdgePoint(innerWidth, 0.25f, bounds.top, path, y5);
        float cx2 = bounds.left + innerWidth * 0.94f;
        float cy2 = bounds.top + innerWidth * 0.21f;
        float ex2 = bounds.left + innerWidth * 0.9f;
        float ey2 = bounds.top + innerWidth * 0.21f;
        path.quadTo(cx2, cy2, ex2, ey2);
        float x6 = bounds.left + innerWidth * 0.52f;
        CurveHelper.addEdgePoint(innerWidth, 0.21f, bounds.top, path, x6);
        float x7 = bounds.left + innerWidth * 0.506f;
        CurveHelper.addEdgePoint(innerWidth, 0.17f, bounds.top, path, x7);
        float x8 = bounds.left + innerWidth * 0.91f;
        CurveHelper.addEdgePoint(innerWidth, 0.17f, bounds.top, path, x8);
        float cx3 = bounds.left + innerWidth * 0.98f;
        float cy3 = bounds.top + innerWidth * 0.18f;
        float ex3 = bounds.left + innerWidth * 0.99f;
        float ey3 = bounds.top + innerWidth * 0.26f;
        path.quadTo(cx3, cy3, ex3, ey3);
        float x9 = bounds.left + innerWidth * 0.99f;
        CurveHelper.addEdgePoint(innerWidth, 0.91f, bounds.top, path, x9);
        float cx4 = bounds.left + innerWidth * 0.97f;
        float cy4 = bounds.top + innerWidth * 0.98f;
        float ex4 = bounds.left + innerWidth * 0.91f;
        float ey4 = bounds.top + innerWidth * 0.99f;
        path.quadTo(cx4, cy4, ex4, ey4);
        float x10 = bounds.left + innerWidth * 0.55f;
        CurveHelper.addEdgePoint(innerWidth, 0.99f, bounds.top, path, x10);
        float x11 = bounds.left + innerWidth * 0.48f;
        CurveHelper.addEdgePoint(innerWidth, 0.83f, bounds.top, path, x11);
        float x12 = bounds.left + innerWidth * 0.09f;
        CurveHelper.addEdgePoint(innerWidth, 0.83f, bounds.top, path, x12);
        float cx5 = bounds.left + innerWidth * 0.01f;
        float cy5 = bounds.top + innerWidth * 0.8f;
        float ex5 = bounds.left + innerWidth * 0.01f;
        float ey5 = bounds.top + innerWidth * 0.74f;
        path.quadTo(cx5, cy5, ex5, ey5);
        float x13 = bounds.left + innerWidth * 0.01f;
        CurveHelper.addEdgePoint(innerWidth, 0.1f, bounds.top, path, x13);
        float cx6 = bounds.left + innerWidth * 0.02f;
        float cy6 = bounds.top + innerWidth * 0.02f;
        float ex6 = bounds.left + innerWidth * 0.11f;
        float ey6 = bounds.top + innerWidth * 0.007f;
        path.quadTo(cx6, cy6, ex6, ey6);
        // The fill type belongs to the whole path, not to one contour. It therefore also governs
        // every contour added below, even though it is set partway through construction.
        path.setFillType(Path.FillType.EVEN_ODD);

        float sx = left + innerWidth * 0.1f;
        // This second contour starts at (0.1, 0.05) and ends at that same point through the quadTo
        // below. Under even-odd filling, any area covered by both this contour and the first is
        // left unfilled.
        PathOps.addOffsetPoint(innerWidth, 0.05f, bounds.top, path, sx);
        float x14 = bounds.left + innerWidth * 0.42f;
        CurveHelper.addEdgePoint(innerWidth, 0.05f, bounds.top, path, x14);
        float x15 = bounds.left + innerWidth * 0.675f;
        CurveHelper.addEdgePoint(innerWidth, 0.785f, bounds.top, path, x15);
        float x16 = bounds.left + innerWidth * 0.11f;
        CurveHelper.addEdgePoint(innerWidth, 0.785f, bounds.top, path, x16);
        float cx7 = bounds.left + innerWidth * 0.05f;
        float cy7 = bounds.top + innerWidth * 0.77f;
        float ex7 = bounds.left + innerWidth * 0.05f;
        float ey7 = bounds.top + innerWidth * 0.72f;
        path.quadTo(cx7, cy7, ex7, ey7);
        float x17 = bounds.left + innerWidth * 0.05f;
        CurveHelper.addEdgePoint(innerWidth, 0.11f, bounds.top, path, x17);
        float cx8 = bounds.left + innerWidth * 0.06f;
        float cy8 = bounds.top + innerWidth * 0.06f;
        float ex8 = bounds.left + innerWidth * 0.1f;
        float ey8 = bounds.top + innerWidth * 0.05f;
        path.quadTo(cx8, cy8, ex8, ey8);
        float x18 = bounds.left + innerWidth * 0.53f;
        // Another piece opens with addOffsetPoint at x 0.53, fraction 0.83. It takes one more edge
        // point and finishes at the corner point x 0.57, fraction 0.93.
        PathOps.addOffsetPoint(innerWidth, 0.83f, bounds.top, path, x18);
        float x19 = bounds.left + innerWidth * 0.65f;
        CurveHelper.addEdgePoint(innerWidth, 0.83f, bounds.top, path, x19);
        float x20 = bounds.left + innerWidth * 0.57f;
        PathHelper.addCornerPoint(innerWidth, 0.93f, bounds.top, path, x20);
        float x21 = bounds.left + innerWidth * 0.59f;
        // The last piece starts at x 0.59, fraction 0.415. It mixes edge points with quad curves,
        // then ends with addCornerPoint at x 0.605, fraction 0.46.
        PathOps.addOffsetPoint(innerWidth, 0.415f, bounds.top, path, x21);
        float x22 = bounds.left + innerWidth * 0.7f;
        CurveHelper.addEdgePoint(innerWidth, 0.415f, bounds.top, path, x22);
        float x23 = bounds.left + innerWidth * 0.7f;
        CurveHelper.addEdgePoint(innerWidth, 0.395f, bounds.top, path, x23);
        float cx9 = bounds.left + innerWidth * 0.725f;
        float cy9 = bounds.top + innerWidth * 0.36f;
        float ex9 = bounds.left + innerWidth * 0.75f;
        float ey9 = bounds.top + innerWidth * 0.395f;
        path.quadTo(cx9, cy9, ex9, ey9);
        float x24 = bounds.left + innerWidth * 0.75f;
        CurveHelper.addEdgePoint(innerWidth, 0.415f, bounds.top, path, x24);
        float x25 = bounds.left + innerWidth * 0.9f;
        CurveHelper.addEdgePoint(innerWidth, 0.415f, bounds.top, path, x25);
        float cx10 = bounds.left + innerWidth * 0.92f;
        float cy10 = bounds.top + innerWidth * 0.435f;
        float ex10 = bounds.left + innerWidth * 0.9f;
        float ey10 = bounds.top + innerWidth * 0.455f;
        path.quadTo(cx10, cy10, ex10, ey10);
        float x26 = bounds.left + innerWidth * 0.85f;
        CurveHelper.addEdgePoint(innerWidth, 0.455f, bounds.top, path, x26);
        float cx11 = bounds.left + innerWidth * 0.8f;
        float cy11 = bounds.top + innerWidth * 0.58f;
        float ex11 = bounds.left + innerWidth * 0.755f;
        float ey11 = bounds.top + innerWidth * 0.62f;
        path.quadTo(cx11, cy11, ex11, ey11);
        float x27 = bounds.left + innerWidth * 0.85f;
        CurveHelper.addEdgePoint(innerWidth, 0.72f, bounds.top, path, x27);
        float cx12 = bounds.left + innerWidth * 0.85f;
        float cy12 = bounds.top + innerWidth * 0.76f;
        float ex12 = bounds.left + innerWidth * 0.81f;
        float ey12 = bounds.top + innerWidth * 0.74f;
        path.quadTo(cx12, cy12, ex12, ey12);
        float x28 = bounds.left + innerWidth * 0.725f;
        CurveHelper.addEdgePoint(innerWidth, 0.66f, bounds.top, path, x28);
        float x29 = bounds.left + innerWidth * 0.689f;
        CurveHelper.addEdgePoint(innerWidth, 0.7f, bounds.top, path, x29);
        float x30 = bounds.left + innerWidth * 0.67f;
        CurveHelper.addEdgePoint(innerWidth, 0.65f, bounds.top, path, x30);
        float x31 = bounds.left + innerWidth * 0.7f;
        CurveHelper.addEdgePoint(innerWidth, 0.62f, bounds.top, path, x31);
        float cx13 = bounds.left + innerWidth * 0.63f;
        float cy13 = bounds.top + innerWidth * 0.55f;
        float ex13 = bounds.left + innerWidth * 0.64f;
        float ey13 = bounds.top + innerWidth * 0.54f;
        // These four quad curves follow one another, each starting where the last one ended, with
        // no straight points between them.
        path.quadTo(cx13, cy13, ex13, ey13);
        float cx14 = bounds.left + innerWidth * 0.64f;
        float cy14 = bounds.top + innerWidth * 0.51f;
        float ex14 = bounds.left + innerWidth * 0.68f;
        float ey14 = bounds.top + innerWidth * 0.52f;
        path.quadTo(cx14, cy14, ex14, ey14);
        float cx15 = bounds.left + innerWidth * 0.73f;
        float cy15 = bounds.top + innerWidth * 0.6f;
        float ex15 = bounds.left + innerWidth * 0.73f;
        float ey15 = bounds.top + innerWidth * 0.59f;
        path.quadTo(cx15, cy15, ex15, ey15);
        float cx16 = bounds.left + innerWidth * 0.79f;
        float cy16 = bounds.top + innerWidth * 0.52f;
        float ex16 = bounds.left + innerWidth * 0.805f;
        float ey16 = bounds.top + innerWidth * 0.46f;
        path.quadTo(cx16, cy16, ex16, ey16);
        float x32 = bounds.left + innerWidth * 0.605f;
        PathHelper.addCornerPoint(innerWidth, 0.46f, bounds.top, path, x32);
        canvas.drawPath(path, paint);
    }

    public final void drawHighlightPath(Canvas canvas) {
        path.reset();

        RectF bounds = this.innerBounds;
        // The path starts at x 0.31, fraction 0.41 of innerWidth, then runs to x 0.45 before the
        // first arc.
        float sx = bounds.left + innerWidth * 0.31f;
        PathOps.addOffsetPoint(innerWidth, 0.41f, bounds.top, path, sx);
        float x1 = bounds.left + innerWidth * 0.45f;
        CurveHelper.addEdgePoint(innerWidth, 0.41f, bounds.top, path, x1);
        float left = bounds.left + innerWidth * 0.155f;
        float top = bounds.top + innerWidth * 0.28f;
        float right = bounds.left + innerWidth * 0.455f;
        float bottom = bounds.top + innerWidth * 0.59f;
        float startAngle = 0f;
        float sweep = 315f;
        // Passing false does not force a move, so a line joins x 0.45 to the arc start. The arc
        // starts at angle 0, the right end of the oval (0.455, 0.435 of innerWidth), and sweeps
        // 315 degrees.
        path.arcTo(left, top, right, bottom, startAngle, sweep, false);
        float x2 = bounds.left + innerWidth * 0.37f;
        CurveHelper.addEdgePoint(innerWidth, 0.37f, bounds.top, path, x2);
        float left2 = bounds.left + innerWidth * 0.215f;
        float top2 = bounds.top + innerWidth * 0.34f;
        float right2 = bounds.left + innerWidth * 0.4f;
        float bottom2 = bounds.top + innerWidth * 0.53f;
        float startAngle2 = 315f;
        float sweep2 = -295f;
        // The inner oval spans 0.215 to 0.4 across and 0.34 to 0.53 down. The arc starts at 315
        // degrees and sweeps back 295 degrees, ending at 20 degrees, so it runs opposite to the
        // outer arc and forms a band between the two.
        path.arcTo(left2, top2, right2, bottom2, startAngle2, sweep2, false);
        float x3 = bounds.left + innerWidth * 0.31f;
        // The corner point at x 0.31, fraction 0.47 is the last step before the highlight is
        // drawn.
        PathHelper.addCornerPoint(innerWidth, 0.47f, bounds.top, path, x3);
        canvas.drawPath(path, paint);
    }

    public LeafGlyphView(Context context, IconConfig config) {
        super(context, config);
    }
}
