/*
 * Static helpers, each doing one Path, Paint or Canvas step and often returning the next
 * coordinate, so drawing code can build and draw a shape through a chain of calls. Point helpers
 * place (x, base ± w*f); RectF helpers return base ± a share a/b of the rectangle's width or
 * height; polar helpers turn degrees and a radius into cosine and sine offsets. Draw helpers close
 * a contour, draw, then reset or restyle the paint, so they come after the contour is built and
 * before the next shape's colour is set. No helper keeps state between calls.
 */
package app.geometry;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Static path steps outlined from the icon and wallpaper drawing: move, add a point, or draw. */
public final class PathOps {

    /**
     * Starts a new contour at (x, base + w*f) with no segment from the previous point. For w=200,
     * f=0.25 and base=100 the point is (x, 150); a positive w*f lies below base because Canvas y
     * grows downward.
     */
    public static void addAnchor(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void addAnchorPoint(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Moves to (x, base + w*f), the same point the anchor helpers above use; nothing is drawn.
     */
    public static void addCorner(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void addDot(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Also a move, not a segment: it only sets where the next lineTo starts.
     */
    public static void addFlatSegment(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Uses base - w*f, so the point lies above base on screen: w=200, f=0.25, base=100 gives y=50.
     */
    public static void addHook(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void addOffsetPoint(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void addPoint(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void addPointCenter(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void addPointTop(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void addSegment(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void addSegmentAlt(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Adds a line to x at the rectangle's vertical centre and returns its horizontal centre for
     * the caller's next x. For r with left 0, right 100, top 20, bottom 60, the line ends at (x,
     * 40) and 50 is returned.
     */
    public static float addSegmentX(RectF r, Path path, float x) {
        path.lineTo(x, r.centerY());
        return r.centerX();
    }

    public static void addSideCurve(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void addSlantSegment(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Adds a straight segment from the current point to (x, base + w*f), so a contour should
     * already be started; on an empty Path the segment begins at (0, 0).
     */
    public static void addSpikeSegment(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    /**
     * Starts a contour above base, at base - w*f.
     */
    public static void addStroke(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void addStrokeAlt(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void addTopArcAlt(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Adds a segment to (x, base + w*f) rather than moving there.
     */
    public static void addTopCurve(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void addVertex(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Moves to (x, base - w*f); w=60, f=0.5, base=300 gives y=270.
     */
    public static void addWave(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    /**
     * Returns base + (width*a)/b, evaluated left to right in float. With width 400, a=25, b=100
     * the offset is 100. b=0 gives Infinity, or NaN when width*a is 0, instead of an exception.
     */
    public static float addWidthPercent(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static float adjustedCenterX(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    /**
     * Adds a segment to a point above base, at base - w*f.
     */
    public static void appendLineAbove(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    /**
     * Appends hex to sb and parses the builder's whole text, so sb must hold only the part before
     * hex. The append stays on the builder, so a builder reused without clearing carries every
     * earlier hex as well. Color.parseColor throws IllegalArgumentException for text it does not
     * recognise. The path is emptied afterwards so the next shape starts fresh.
     */
    public static void applyColor(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    /**
     * Converts degrees to radians, then takes radius*cos. Angle 0 gives radius and 180 gives
     * -radius; 90 gives about 6e-17 times radius rather than exact zero, because of floating
     * rounding.
     */
    public static double arcOffsetX(double angle, float radius) {
        return radius * Math.cos(Math.toRadians(angle));
    }

    /**
     * radius*sin of the angle in degrees. Because y grows downward on a Canvas, angle 90 with
     * radius 50 gives +50, a point below the centre, so rising angles turn clockwise on screen.
     */
    public static double arcOffsetY(double angle, float radius) {
        return radius * Math.sin(Math.toRadians(angle));
    }

    public static void arcPoint(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Subtracts the share, placing the point left of base: width 300, a=1, b=3, base=200 gives
     * 100.
     */
    public static float arcPointX(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    /**
     * Adds the share and is the right-hand counterpart of arcPointX: with the same numbers it
     * gives 300.
     */
    public static float arcPointXAlt(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static float arcStartX(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    /**
     * Only moves the pen to (x, base + w*f); it adds no arc.
     */
    public static void arcTo(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static double arcX(double angle, float radius) {
        return radius * Math.cos(Math.toRadians(angle));
    }

    public static double arcY(double angle, float radius) {
        return radius * Math.sin(Math.toRadians(angle));
    }

    public static void begin(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Scales by the rectangle's height instead of its width: height 80, a=1, b=4, base=10 gives
     * 30.
     */
    public static float belowBy(RectF r, float a, float b, float base) {
        return base + r.height() * a / b;
    }

    /**
     * Adds a segment to (x, a/f - gap). Here y is a quotient, not base ± w*f, so a=300, f=2,
     * gap=10 gives y=140; f=0 makes y infinite or NaN.
     */
    public static void bendTo(float a, float f, float gap, Path path, float x) {
        path.lineTo(x, a / f - gap);
    }

    public static double circleX(double angle, float radius) {
        return radius * Math.cos(Math.toRadians(angle));
    }

    /**
     * Overload picked by argument types: a RectF first selects this width-share form, and a double
     * angle selects the polar form.
     */
    public static float circleX(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static double circleY(double angle, float radius) {
        return radius * Math.sin(Math.toRadians(angle));
    }

    /**
     * Adds a segment to (x, base - w*f), then closes the contour. The closing step adds a straight
     * edge back to the contour's first point when the two differ.
     */
    public static void closeAbove(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * Closes closed and draws path; the two may be one Path object, and only path is drawn.
     * Paint.reset returns every setting, colour and style included, to its default, so antiAlias
     * is set again straight after. The caller must set colour and style again before the next
     * draw.
     */
    public static void closeAndDraw(Path closed, Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Draws with the paint's current style and only then switches to style. Setting it first would
     * change how this path is drawn. Colour and anti-aliasing stay as they are.
     */
    public static void closeAndDrawWithStyle(Path closed, Canvas canvas, Path path, Paint paint, Paint.Style style) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    public static void closeDrawAndRestyle(Path closed, Canvas canvas, Path path, Paint paint, Paint.Style style) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    public static void closeDrawAndSetStyle(Path closed, Canvas canvas, Path path, Paint paint, Paint.Style style) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    /**
     * Same steps as closeAndDraw: close, draw, reset the paint, then restore anti-aliasing.
     */
    public static void closeDrawThenResetPaint(Path closed, Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Left offset by a share of the width: width 240, a=1, b=8, base=100 gives 70.
     */
    public static float computeX(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    public static float computeXAlt(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    /**
     * Adds a segment to (x, y), then returns a/b + c with int division: a=7, b=2, c=10 gives 13.
     * When b=0 the ArithmeticException comes after the segment is already on the path.
     */
    public static int cornerX(Path path, float x, float y, int a, int b, int c) {
        path.lineTo(x, y);
        return a / b + c;
    }

    /**
     * Same value as arcOffsetX, radius*cos of the angle in degrees.
     */
    public static double cosOffset(double angle, float radius) {
        return radius * Math.cos(Math.toRadians(angle));
    }

    public static double cosScaled(double angle, float radius) {
        return radius * Math.cos(Math.toRadians(angle));
    }

    /**
     * Draws first, then returns a/b truncated toward zero: a=-7, b=2 gives -3, not -4.
     */
    public static int drawAndDivide(Canvas canvas, Path path, Paint paint, int a, int b) {
        canvas.drawPath(path, paint);
        return a / b;
    }

    /**
     * Returns a*b/c. The product is formed in int before the divide, so it wraps when it exceeds
     * Integer.MAX_VALUE.
     */
    public static int drawAndScale(Canvas canvas, Path path, Paint paint, int a, int b, int c) {
        canvas.drawPath(path, paint);
        return a * b / c;
    }

    public static void drawAndSetStyle(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    /**
     * Returns the int product a*b after the draw; a=12, b=30 gives 360.
     */
    public static int drawAndStep(Canvas canvas, Path path, Paint paint, int a, int b) {
        canvas.drawPath(path, paint);
        return a * b;
    }

    /**
     * Steps back from c: a=3, b=40, c=1000 gives 880.
     */
    public static int drawAndStepFromEnd(Canvas canvas, Path path, Paint paint, int a, int b, int c) {
        canvas.drawPath(path, paint);
        return c - a * b;
    }

    /**
     * Close, draw, then restyle; the new style affects only later draws with this paint.
     */
    public static void drawFilledShape(Path closed, Canvas canvas, Path path, Paint paint, Paint.Style style) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    /**
     * Reset variant: everything but anti-aliasing returns to its default after the draw.
     */
    public static void drawFinalPath(Path closed, Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPath(Path closed, Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPathOutline(Path closed, Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Draws, then returns the rectangle's horizontal centre, (left + right) / 2.
     */
    public static float drawPathReturnX(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    public static void drawResetAndSetStyle(Path closed, Canvas canvas, Path path, Paint paint, Paint.Style style) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    /**
     * Closes closed before drawing path, so a shared Path is drawn with its closing edge; then
     * returns r's centre x.
     */
    public static float drawSegment(Path closed, Canvas canvas, Path path, Paint paint, RectF r) {
        closed.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    /**
     * The colour is set after the draw, so it applies only to the next drawPath with this paint.
     * prefix + hex must form text Color.parseColor accepts, such as '#' with six or eight hex
     * digits, or it throws IllegalArgumentException and the colour stays unchanged.
     */
    public static void drawStrokedPath(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static int drawThenDivide(Canvas canvas, Path path, Paint paint, int a, int b) {
        canvas.drawPath(path, paint);
        return a / b;
    }

    /**
     * Same value as drawAndStepFromEnd: c - a*b after the draw.
     */
    public static int drawThenOffset(Canvas canvas, Path path, Paint paint, int a, int b, int c) {
        canvas.drawPath(path, paint);
        return c - a * b;
    }

    public static int drawThenScale(Canvas canvas, Path path, Paint paint, int a, int b, int c) {
        canvas.drawPath(path, paint);
        return a * b / c;
    }

    /**
     * Close, draw, reset, restore anti-aliasing, the same order as the other reset variants.
     */
    public static void drawWithFlag(Path closed, Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawWithStyle(Path closed, Canvas canvas, Path path, Paint paint, Paint.Style style) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    /**
     * Moves to (x, base + w*f); no ellipse is added.
     */
    public static void ellipsePoint(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Ends a contour above base by adding a segment to (x, base - w*f) and closing back to the
     * contour's start.
     */
    public static void endSegment(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * Mirror of endSegment that ends below base, at base + w*f, before closing.
     */
    public static void endSegmentTail(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void fillPath(Path closed, Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void fillShape(Path closed, Canvas canvas, Path path, Paint paint, Paint.Style style) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    public static void finishAndDraw(Path closed, Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void finishPath(Path closed, Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * gridLeft and gridRight form a pair: with base at a cell's centre, width 120, a=1, b=2, they
     * give base-60 and base+60.
     */
    public static float gridLeft(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    public static float gridRight(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static float insetByPercent(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    public static float insetX(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    /**
     * Only starts a contour at (x, base + w*f); no segment or arc is added.
     */
    public static void lineArc(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void lineFromBottom(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void lineFromTop(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Calls Path.moveTo, so this starts a new contour at (x, base - w*f) and no segment joins it
     * to the previous point.
     */
    public static void lineTo(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void lineToB(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Adds a real segment from the current point down to base + w*f.
     */
    public static void lineToBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void lineToLower(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void lineToScaled(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    /**
     * Adds the segment, then returns a/b + c with int division: a=9, b=4, c=1 gives 3.
     */
    public static int lineToThenAdd(Path path, float x, float y, int a, int b, int c) {
        path.lineTo(x, y);
        return a / b + c;
    }

    /**
     * Returns a/b - c: a=9, b=4, c=1 gives 1.
     */
    public static int lineToThenBack(Path path, float x, float y, int a, int b, int c) {
        path.lineTo(x, y);
        return a / b - c;
    }

    /**
     * Returns c minus the quotient: a=9, b=4, c=1 gives 1 - 2 = -1.
     */
    public static int lineToThenSubtract(Path path, float x, float y, int a, int b, int c) {
        path.lineTo(x, y);
        return c - a / b;
    }

    /**
     * No fraction here: the point is base - w, so w is the full distance above base.
     */
    public static void lineToTop(float base, float w, Path path, float x) {
        path.lineTo(x, base - w);
    }

    /**
     * Same point as lineToTop, then closes the contour back to its start.
     */
    public static void lineToTopAndClose(float base, float w, Path path, float x) {
        path.lineTo(x, base - w);
        path.close();
    }

    public static void lineToUpper(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    /**
     * Far edge of a circle's box: the centre base + w*f plus r. With w=400, f=0.5, base=0, r=30 it
     * gives 230 and minEdge gives 170, bounding an oval of diameter 2r.
     */
    public static float maxEdge(float w, float f, float base, float r) {
        return base + w * f + r;
    }

    public static float minEdge(float w, float f, float base, float r) {
        return base + w * f - r;
    }

    public static float minusPercent(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    public static float minusWidthPercent(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    /**
     * Moves above base: w=100, f=0.1, base=500 gives y=490.
     */
    public static void moveAbove(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveAbsolute(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveAlongBottom(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveAlongTop(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveAnchor(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveAnchorAlt(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveAndLineToAbove(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveArc(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveAt(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveBelow(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Moves to base - w*f; only the sign separates it from the base + w*f helpers.
     */
    public static void moveBottom(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveBottomFraction(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveDown(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveFromBottom(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveFromTop(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void movePointA(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void movePointB(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveScaled(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveSegment(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveSegmentAlt(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveStart(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveStep(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveTo(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToAbove(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveToAboveBottom(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveToAboveCenter(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    /**
     * Same arithmetic as the w*f helpers, with the first factor named as a unit length.
     */
    public static void moveToAboveUnits(float unit, float f, float base, Path path, float x) {
        path.moveTo(x, base - unit * f);
    }

    public static void moveToAlt(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToAnchor(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Starts a contour at (x, y) and returns a*b/c. The product is an int formed before the
     * divide, so a=50000, b=50000 already passes Integer.MAX_VALUE and wraps.
     */
    public static int moveToAndScale(Path path, float x, float y, int a, int b, int c) {
        path.moveTo(x, y);
        return a * b / c;
    }

    /**
     * y is the float quotient a/f, while the return value is the int product c*d. a=90, f=3 moves
     * to y=30; c=4, d=25 returns 100.
     */
    public static int moveToAndStep(float a, float f, Path path, float x, int c, int d) {
        path.moveTo(x, a / f);
        return c * d;
    }

    /**
     * Returns c - a*b after the move; a=2, b=15, c=100 gives 70.
     */
    public static int moveToAndStepFromEnd(Path path, float x, float y, int a, int b, int c) {
        path.moveTo(x, y);
        return c - a * b;
    }

    public static void moveToBelow(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToBelowCenter(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToBelowTop(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToBelowUnits(float unit, float f, float base, Path path, float x) {
        path.moveTo(x, base + unit * f);
    }

    public static void moveToBottom(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveToCenter(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveToEdge(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToFrac(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToFracAlt(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveToFromBottom(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveToFromTop(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToInverseOffset(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveToMid(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToMinusOffset(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveToNegOffset(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveToOffset(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToOffsetDown(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToOffsetUp(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveToPlusOffset(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToPoint(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveToPointAlt(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToRatio(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToRatioY(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToScaled(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToScaledAlt(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveToScaledDown(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToScaledReverse(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveToScaledY(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveToStart(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static int moveToThenOffset(Path path, float x, float y, int a, int b, int c) {
        path.moveTo(x, y);
        return c - a * b;
    }

    public static int moveToThenScale(Path path, float x, float y, int a, int b, int c) {
        path.moveTo(x, y);
        return a * b / c;
    }

    /**
     * Moves to base + w*f; with f negative the point lies above base.
     */
    public static void moveToTop(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToUpper(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void moveTop(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveTopFraction(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Moves to base - w*f, so a positive w*f lies higher on screen.
     */
    public static void moveUp(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static float offsetByPercent(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static float offsetByRatio(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static float offsetLeftByPercent(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    public static float offsetRightByPercent(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static double offsetX(double angle, float radius) {
        return radius * Math.cos(Math.toRadians(angle));
    }

    public static float offsetX(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    /**
     * Calls view.drawDot at (x, a/f) on canvas and returns c*d. Three offsetX overloads share this
     * name and are told apart by their parameter types.
     */
    public static int offsetX(float a, float f, PatternView5 view, float x, Canvas canvas, int c, int d) {
        view.drawDot(x, a / f, canvas);
        return c * d;
    }

    public static float offsetXAlt(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    public static float offsetXByPercent(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static double offsetY(double angle, float radius) {
        return radius * Math.sin(Math.toRadians(angle));
    }

    /**
     * Height-based twin of the RectF offsetX: height 200, a=3, b=10, base=50 gives 110.
     */
    public static float offsetY(RectF r, float a, float b, float base) {
        return base + r.height() * a / b;
    }

    public static float percentOffsetX(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static void placeStart(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void placeStartAlt(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static float plusPercent(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static float plusWidthPercent(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static double pointX(double angle, float radius) {
        return radius * Math.cos(Math.toRadians(angle));
    }

    public static float pointX(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static double pointY(double angle, float radius) {
        return radius * Math.sin(Math.toRadians(angle));
    }

    public static double polarX(double angle, float radius) {
        return radius * Math.cos(Math.toRadians(angle));
    }

    public static double polarY(double angle, float radius) {
        return radius * Math.sin(Math.toRadians(angle));
    }

    public static float proportionalX(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    /**
     * quadBottom and quadTop move to base - w*f and base + w*f respectively; neither adds a curve.
     */
    public static void quadBottom(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void quadTop(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Same steps as moveToAndStep: move to (x, a/f), return c*d.
     */
    public static int ratio(float a, float f, Path path, float x, int c, int d) {
        path.moveTo(x, a / f);
        return c * d;
    }

    public static float ratioX(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    public static float ratioXAlt(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static float relativeX(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static float relativeXInverse(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    /**
     * Empties the path before returning a*b/c, so it fits at the start of a shape, before any
     * move.
     */
    public static int resetAndScale(Path path, int a, int b, int c) {
        path.reset();
        return a * b / c;
    }

    public static int resetThenScale(Path path, int a, int b, int c) {
        path.reset();
        return a * b / c;
    }

    /**
     * Computes (a*b)/c - d in int: a=10, b=3, c=4, d=2 gives 30/4 = 7, then 5. The divide
     * truncates before d is subtracted.
     */
    public static int scaleMinus(int a, int b, int c, int d) {
        return a * b / c - d;
    }

    public static float scaleWithinBounds(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static float scaleX(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static float scaleXAlt(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    /**
     * Despite its form, this moves the path to (x, base - w*f) and returns nothing.
     */
    public static void scaleY(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static float scaledEnd(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static float scaledOffset(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    /**
     * Start of a span centred on base: width 160, a=1, b=4, base=80 gives 40, and scaledEnd with
     * the same numbers gives 120.
     */
    public static float scaledStart(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    public static float scaledX(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    public static float scaledXAlt(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    public static float scaledXOffset(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    public static void segmentBottom(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void segmentTop(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Same steps as applyColor: append hex to sb, parse the builder's whole text, then empty the
     * path.
     */
    public static void setColorAndReset(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    /**
     * Sets the style, then the colour; neither draws, so both apply to the next draw with this
     * paint. An unparsable prefix + hex throws after the style has already changed.
     */
    public static void setStyleColor(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float shiftLeftByPercent(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    public static float shiftRightByPercent(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }

    /**
     * Same value as arcOffsetY: radius*sin of the angle in degrees.
     */
    public static double sinOffset(double angle, float radius) {
        return radius * Math.sin(Math.toRadians(angle));
    }

    public static double sinScaled(double angle, float radius) {
        return radius * Math.sin(Math.toRadians(angle));
    }

    /**
     * Calls view.drawDot at (x, y) on canvas, then returns a*b.
     */
    public static int snapX(PatternView5 view, float x, float y, Canvas canvas, Path path, int a, int b) {
        view.drawDot(x, y, canvas);
        return a * b;
    }

    /**
     * Calls view.drawStrokedDot at (x, y) on canvas, then returns a*b.
     */
    public static int snapY(PatternView5 view, float x, float y, Canvas canvas, Path path, int a, int b) {
        view.drawStrokedDot(x, y, canvas);
        return a * b;
    }

    public static void startAbove(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void startAt(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void startAtCenter(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void startAtTop(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void startCurve(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void startCurveAlt(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void startLeft(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void startOffsetPoint(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Starts the contour at (x, base + w*f); later segments run from here.
     */
    public static void startPath(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void startPoint(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void startPointAbove(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    public static void startPointBelow(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void startRight(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void startScaled(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void startStroke(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Draws path with paint, then returns a*b as an int.
     */
    public static int startX(Canvas canvas, Path path, Paint paint, int a, int b) {
        canvas.drawPath(path, paint);
        return a * b;
    }

    /**
     * Close, draw, then restyle, so the new style applies only to later draws.
     */
    public static void strokePath(Path closed, Canvas canvas, Path path, Paint paint, Paint.Style style) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    public static float subtractWidthPercent(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    /**
     * xLeftByPercent and xRightByPercent form a pair: with width 500, a=10, b=100 they shift base
     * by 50 to the left and to the right.
     */
    public static float xLeftByPercent(RectF r, float a, float b, float base) {
        return base - r.width() * a / b;
    }

    public static float xRightByPercent(RectF r, float a, float b, float base) {
        return base + r.width() * a / b;
    }
}
