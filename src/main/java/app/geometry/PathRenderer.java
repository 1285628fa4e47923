/*
 * Holds static drawing steps for shapes on an Android Canvas: float and int arithmetic for
 * coordinates, `moveTo` and `lineTo` steps placed at offsets from a base value, draw steps, and
 * colour steps. The class keeps no state; the caller owns every Canvas, Path, Paint and
 * StringBuilder, and each method changes them in place. A shape typically goes through three
 * steps: a colour step appends a hex string to a builder, parses it into the paint and empties the
 * path; path steps add contours; then a draw step renders the path. Some draw steps also close a
 * path and return a fresh builder seeded with a prefix, ready for the next colour step. Other draw
 * steps instead reset the paint or change its style.
 */
package app.geometry;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.HexUtil;

/** Static drawing steps outlined from the icons, the wallpaper views and the clock widgets. */
public final class PathRenderer {

    /**
     * Returns base + w * f + r. For example, w = 100, f = 0.25, base = 10 and r = 5 give 10 + 25 +
     * 5 = 40. In float arithmetic, large inputs become infinity rather than throwing.
     */
    public static float addScaled(float w, float f, float base, float r) {
        return base + w * f + r;
    }

    /**
     * Adds a straight segment from the current point to (x, a / f), then returns c * d. The
     * product is int, so it wraps silently on overflow. If f is 0, y becomes infinite, or NaN when
     * a is also 0.
     */
    public static int adjust(float a, float f, Path path, float x, int c, int d) {
        path.lineTo(x, a / f);
        return c * d;
    }

    /**
     * Subtracts minus from percent and passes the result to HexUtil.toHex, so 80 and 20 pass 60.
     * The text it returns is appended to sb in place, so the same builder grows with each call.
     */
    public static void appendKeyTo(int percent, int minus, StringBuilder sb) {
        sb.append(HexUtil.toHex(percent - minus));
    }

    /**
     * Appends hex to sb in place, then parses the whole builder. With a builder holding "#" and
     * hex "FF8800", Color.parseColor receives "#FF8800", and the builder keeps that text
     * afterwards.
     */
    public static void applyColor(StringBuilder sb, String hex, Paint paint, Path path) {
        // Parsing comes before the reset. If Color.parseColor rejects the string with
        // IllegalArgumentException, the paint colour and the path are both left unchanged.
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        // Removes every contour, so the next `moveTo` or `lineTo` starts a fresh shape. The colour
        // just set on the paint is kept.
        path.reset();
    }

    /**
     * Shares its body with applyColor. Because the builder is mutated, a second call on the same
     * builder gives text like "#FF8800FF8800", which parseColor rejects. Each colour needs its own
     * builder, such as one returned by the prefix-taking draw steps below.
     */
    public static void applyColorAndReset(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void applyColorAndResetPath(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    /**
     * Same append, parse and reset order as applyColor. The hex must complete the builder's text
     * into a string that Color.parseColor accepts, such as a "#" prefix plus six or eight hex
     * digits.
     */
    public static void applyColorHex(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void applyColorPath(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void applyColorReset(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void applyColorSpec(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void applyHexColor(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void applyHexColorAndReset(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void applyPathColor(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void applyPathLayer(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    /**
     * Returns base + w * f - r. With w = 200, f = 0.5, base = 0 and r = 10 this gives 90, while
     * arcRight gives 110 for the same inputs, so the pair spans 2r centred on base + w * f.
     */
    public static float arcLeft(float w, float f, float base, float r) {
        return base + w * f - r;
    }

    public static float arcRight(float w, float f, float base, float r) {
        return base + w * f + r;
    }

    /**
     * Adds a straight segment to (x, y - gap / k); on a canvas, where y grows downward, that point
     * lies above y when gap / k is positive. If k is 0, the y coordinate becomes infinite.
     */
    public static void arcTo(float gap, float k, float y, Path path, float x) {
        path.lineTo(x, y - gap / k);
    }

    /**
     * Starts a new contour at (x, base + w / f) without drawing anything between the old current
     * point and the new one.
     */
    public static void beginSecondStroke(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w / f);
    }

    public static void beginStroke(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w / f);
    }

    /**
     * Same formula as addScaled: base + w * f + r.
     */
    public static float bottomEdge(float w, float f, float base, float r) {
        return base + w * f + r;
    }

    /**
     * Closes the contour in `closed`, then draws `path`. When both arguments are the same Path,
     * the closing segment is part of what gets drawn. The drawn path is not reset, so its contours
     * are drawn again by the next draw unless a colour step clears it. The returned builder holds
     * only prefix, ready for one colour step.
     */
    public static StringBuilder buildFill(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildHex(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildPathLayer(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Draws `path` without closing anything. Paint.reset then restores the paint's defaults,
     * dropping colour, style and stroke width, and only anti-aliasing is set again. The next shape
     * needs its colour set anew.
     */
    public static void closeAndDraw(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Overload chosen when a Path comes first and there is no trailing argument. It closes, then
     * draws, and leaves the paint as it is.
     */
    public static void closeAndDraw(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
    }

    public static StringBuilder closeAndDraw(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Closes and draws, then resets the paint and reapplies only anti-aliasing. The path keeps its
     * contours.
     */
    public static void closeAndDraw(Path closed, Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        closed.close();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Same close, draw and new-builder sequence as buildFill. The prefix string is copied into a
     * new builder, so the caller's String is unaffected by later appends.
     */
    public static StringBuilder closeAndDrawWithPrefix(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder closeDrawAndBeginColor(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Closes and draws, then leaves both the paint and the path as they are after drawing.
     */
    public static void closeDrawAndReset(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
    }

    public static StringBuilder closeDrawAndStartBuilder(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder closeDrawAndStartColor(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder closeDrawAndStartHex(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static void closeDrawReset(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Adds a straight segment, not a curve segment, to (x, c + a / b). If b is 0, the y coordinate
     * becomes infinite or NaN.
     */
    public static void curveTo(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a / b);
    }

    public static StringBuilder drawAndBeginColor(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Draws with the current paint settings before resetting them. Resetting first would draw with
     * a default black fill.
     */
    public static void drawAndFinish(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Draws first and only then starts a new contour at (x, y), so the new contour is not in this
     * drawing. The path is not reset, so both the drawn contours and the new one appear at the
     * next draw.
     */
    public static void drawAndMoveTo(Canvas canvas, Path path, Paint paint, float x, float y) {
        canvas.drawPath(path, paint);
        path.moveTo(x, y);
    }

    public static StringBuilder drawAndNewBuilder(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndPrefix(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Draws with the current style, then switches the style for later draws only. Colour, stroke
     * width and the path itself are kept.
     */
    public static void drawAndReset(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    public static void drawAndReset(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Same behaviour as the four-argument closeAndDraw: close `closed`, then draw `path`.
     */
    public static void drawAndReset(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
    }

    public static void drawAndResetPaint(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawAndRestyle(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    public static void drawAndSetStyle(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    public static StringBuilder drawAndStartColor(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndStartHex(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Draws, then resets the paint. After Paint.reset, the style is FILL and the colour is black
     * until a colour step runs.
     */
    public static void drawCap(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawClosed(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
    }

    public static void drawClosedPath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Appends hex, parses, sets the paint colour and clears the path. Nothing is drawn here;
     * drawing happens in a later draw step.
     */
    public static void drawColored(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void drawColoredPath(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void drawCurve(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void drawFilledPath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawHexStroke(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void drawLabel(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void drawLabelPath(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    /**
     * drawPath has three overloads, picked by argument types. The one taking a Style switches
     * style after drawing; the boolean one resets the paint; the one taking a Path first closes it
     * before drawing.
     */
    public static void drawPath(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    public static void drawPath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Closes `closed` before drawing `path`, so when both are the same object, the outline is
     * finished back to its contour's start.
     */
    public static void drawPath(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
    }

    public static void drawPathAndReset(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    public static void drawPathAndReset(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPathFill(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPathFilled(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPathLayer(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Close-then-draw sequence. The paint keeps whatever style was set before, so this fills or
     * strokes depending on the caller's earlier setup.
     */
    public static void drawPathStroke(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
    }

    public static void drawPathStyled(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    public static void drawPathTo(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
    }

    public static void drawPathWith(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void drawPathWithColor(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    /**
     * Identical close-then-draw steps. Any outline look comes from how the caller set up the
     * paint, not from this method.
     */
    public static void drawPathWithOutline(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
    }

    public static void drawPathWithShadow(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPathWithStyle(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    public static StringBuilder drawPathsStartHex(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Overload without the angle arguments: it closes and draws only.
     */
    public static void drawSegment(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Closes and draws, then returns angle + step. For example, 30 and 45 give 75 for the caller's
     * next segment. The sum is int, so it wraps on overflow.
     */
    public static int drawSegment(Path closed, Canvas canvas, Path path, Paint paint, int angle, int step) {
        closed.close();
        canvas.drawPath(path, paint);
        return angle + step;
    }

    public static StringBuilder drawStartColor(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static void drawStroked(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void drawStrokedPath(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void drawStyledPath(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Closes the contour, draws the path, and returns a builder seeded with prefix. No text is
     * drawn.
     */
    public static StringBuilder drawTextTop(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static void drawThenResetPaint(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static StringBuilder drawWithBuilder(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static void drawWithFill(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawWithShader(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    /**
     * Adds a straight segment to (x, base + w / f), ending the contour that beginSecondStroke
     * started with the same formula. With the same w, f and base, the segment stays on one
     * horizontal level.
     */
    public static void endSecondStroke(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w / f);
    }

    public static void endStroke(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w / f);
    }

    public static void fillColored(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static StringBuilder fillLayeredPath(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * fillPath overloads: (Canvas, Path, Paint, boolean) draws and resets the paint;
     * (StringBuilder, String, Paint, Path) sets colour and clears the path; (Path, Canvas, Path,
     * Paint, String) closes, draws and returns a builder.
     */
    public static void fillPath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Colour step despite the shared name: nothing is drawn. The builder gains hex permanently.
     */
    public static void fillPath(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static StringBuilder fillPath(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static void fillShape(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void fillWithShader(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    /**
     * Draws whatever contours the path holds, circle or not, then resets the paint and reapplies
     * anti-aliasing.
     */
    public static void filledCircle(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void finishAndDraw(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Returns a new builder each call, so a colour step that follows appends to fresh text rather
     * than to the previous colour.
     */
    public static StringBuilder finishAndStartColor(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder finishAndStartHex(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static void finishDraw(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void finishPath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void finishPath(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
    }

    public static StringBuilder finishPathAndStartColor(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder finishPathStartColor(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Draws, then sets the style used by the next draw. Unlike the boolean variants, it keeps
     * colour and stroke width.
     */
    public static void finishPathWithStyle(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    /**
     * Returns base + w * f - r. With w = 80, f = 0.5, base = 20 and r = 4 this is 56; insetPlus
     * gives 64 for the same inputs.
     */
    public static float insetMinus(float w, float f, float base, float r) {
        return base + w * f - r;
    }

    public static float insetPlus(float w, float f, float base, float r) {
        return base + w * f + r;
    }

    /**
     * Moves to (x, base + w / f), starting a new contour there with no connecting line.
     */
    public static void leftEdge(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w / f);
    }

    /**
     * Canvas y grows downward, so base - w / f is higher on screen. With w = 40, f = 4 and base =
     * 100, the line ends at y = 90.
     */
    public static void lineAbove(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w / f);
    }

    /**
     * Subtracts w directly, without dividing, so w = 12 and base = 100 give y = 88.
     */
    public static void lineAboveOffset(float base, float w, Path path, float x) {
        path.lineTo(x, base - w);
    }

    public static void lineToAboveDivided(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w / f);
    }

    /**
     * Same steps as adjust: the line goes to (x, a / f) and the returned int is c * d, which is
     * unrelated to the line.
     */
    public static int lineToAndStep(float a, float f, Path path, float x, int c, int d) {
        path.lineTo(x, a / f);
        return c * d;
    }

    /**
     * The line's y is a + b, and the returned value c + d is computed separately, for the caller's
     * next coordinate.
     */
    public static float lineToAndSum(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c + d;
    }

    public static void lineToBelowDivided(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w / f);
    }

    public static void lineToBelowFraction(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w / f);
    }

    /**
     * Adds a line to (x, base + d) and returns c - e. For example, c = 50 and e = 8 give 42.
     */
    public static float lineToBelowMinus(float base, float d, Path path, float x, float c, float e) {
        path.lineTo(x, base + d);
        return c - e;
    }

    public static float lineToBelowPlus(float base, float d, Path path, float x, float c, float e) {
        path.lineTo(x, base + d);
        return c + e;
    }

    /**
     * After the line to (x, base + w), Path.close adds a segment back to the first point of the
     * current contour, set by the last moveTo.
     */
    public static void lineToBottomAndClose(float base, float w, Path path, float x) {
        path.lineTo(x, base + w);
        path.close();
    }

    public static void lineToDown(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w / f);
    }

    /**
     * Adds a line to (x, base + a / f). With a = 30, f = 3 and base = 10, the line ends at y = 20.
     */
    public static void lineToFraction(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a / f);
    }

    public static void lineToFractionReverse(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a / f);
    }

    public static void lineToInsetCorner(float base, float w, Path path, float x) {
        path.lineTo(x, base - w);
    }

    public static void lineToMinus(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base - a / f);
    }

    public static void lineToPlus(float a, float f, float base, Path path, float x) {
        path.lineTo(x, base + a / f);
    }

    /**
     * Multiplies before dividing, so a = 30, k = 4 and d = 8 give 120 / 8 = 15. A d of 0 yields
     * infinity or NaN.
     */
    public static void lineToScaled(float a, float k, float d, Path path, float x) {
        path.lineTo(x, a * k / d);
    }

    public static void lineToShifted(float base, float w, Path path, float x) {
        path.lineTo(x, base - w);
    }

    /**
     * Same as lineToBottomAndClose but subtracts w, ending the contour from a point w above base.
     */
    public static void lineToTopAndClose(float base, float w, Path path, float x) {
        path.lineTo(x, base - w);
        path.close();
    }

    public static void lineToUp(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w / f);
    }

    /**
     * Integer arithmetic: a * b is computed first and may wrap; dividing by c truncates toward
     * zero; c = 0 throws ArithmeticException. With a = 7, b = 3, c = 2 and d = 20: 21 / 2 = 10, so
     * the result is 10.
     */
    public static int minusFraction(int a, int b, int c, int d) {
        return d - a * b / c;
    }

    public static int minusScaled(int a, int b, int c, int d) {
        return d - a * b / c;
    }

    public static void moveAbove(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w / f);
    }

    public static void moveToAbove(float w, float f, float base, Path path, float x) {
        // Multiplies rather than divides: w = 4, f = 10 and base = 100 move to y = 60, while
        // moveAbove with the same inputs moves to y = 99.6.
        path.moveTo(x, base - w * f);
    }

    /**
     * Starts a contour at (x, y) and returns a * b / c as float. A c of 0 gives infinity, or NaN
     * when a * b is also 0.
     */
    public static float moveToAndScale(Path path, float x, float y, float a, float b, float c) {
        path.moveTo(x, y);
        return a * b / c;
    }

    /**
     * Multiplies, like moveToAbove, but adds: w = 4, f = 10 and base = 100 give y = 140.
     */
    public static void moveToBelow(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    public static void moveToBelowDivided(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w / f);
    }

    /**
     * Computes base - w / f, which is a smaller y and therefore higher on the canvas when w / f is
     * positive.
     */
    public static void moveToDown(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w / f);
    }

    public static void moveToFraction(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base + a / f);
    }

    public static void moveToFractionReverse(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base - a / f);
    }

    public static void moveToMinus(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base - a / f);
    }

    public static void moveToOffset(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w / f);
    }

    public static void moveToPlus(float a, float f, float base, Path path, float x) {
        path.moveTo(x, base + a / f);
    }

    /**
     * Computes base + w / f, a larger y and therefore lower on the canvas when w / f is positive;
     * compare moveToDown, which subtracts.
     */
    public static void moveToUp(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w / f);
    }

    /**
     * Returns base + w * f - r; the result is only ever returned, and this method does not touch
     * any path.
     */
    public static float offsetX(float w, float f, float base, float r) {
        return base + w * f - r;
    }

    public static StringBuilder prefixedColor(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static void prepareStroke(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    /**
     * Same as minusFraction except the division is in float: 7 * 3 / 2f = 10.5, so d = 20 gives
     * 9.5 instead of 10. The product a * b is still int and can wrap before conversion.
     */
    public static float reduce(int a, int b, int c, int d) {
        return d - a * b / (float) c;
    }

    /**
     * Draw-then-reset order: the shape uses the caller's settings, and the paint leaves with
     * defaults plus the given anti-aliasing.
     */
    public static void render(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void renderBorder(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void renderColored(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void renderFill(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
    }

    public static void renderOutline(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void renderPath(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    public static void renderPath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void renderPath(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
    }

    /**
     * renderPath has five overloads spanning all three behaviours: draw then restyle, draw then
     * reset the paint, close then draw, colour step, and close, draw and return a builder.
     */
    public static void renderPath(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static StringBuilder renderPath(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder renderPathAndBeginColor(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static void renderPathColor(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    /**
     * Closes `closed`, draws `path`, and hands back a new builder starting with prefix for the
     * next segment's colour.
     */
    public static StringBuilder renderSegment(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static void renderShape(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static StringBuilder renderStroke(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static void renderWithTag(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    /**
     * Adds a line to (x, base + w / f), the same point leftEdge would move to for equal inputs.
     */
    public static void rightEdge(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w / f);
    }

    /**
     * Same integer formula as minusFraction: d - a * b / c. With a = 5, b = 5, c = 3 and d = 0 it
     * returns -8, because 25 / 3 truncates to 8.
     */
    public static int scaleAndOffset(int a, int b, int c, int d) {
        return d - a * b / c;
    }

    /**
     * Returns base - w * f + r. With w = 100, f = 0.25, base = 50 and r = 5 this is 50 - 25 + 5 =
     * 30.
     */
    public static float scaledOffset(float w, float f, float base, float r) {
        return base - w * f + r;
    }

    /**
     * Same computation as lineToScaled: a line to (x, a * k / d).
     */
    public static void segmentTo(float a, float k, float d, Path path, float x) {
        path.lineTo(x, a * k / d);
    }

    public static void setColorAndReset(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void setColorAndResetPath(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void setColorFromBuilder(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void setColorResetPath(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    /**
     * Takes a complete colour string instead of a builder, so no appending happens. It sets the
     * stroke width, which only affects STROKE and FILL_AND_STROKE styles. The path is not touched.
     */
    public static void setPaintColor(String color, Paint paint, float strokeWidth) {
        paint.setColor(Color.parseColor(color));
        paint.setStrokeWidth(strokeWidth);
    }

    public static void shader(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    /**
     * Closes and draws; the returned builder is where the next colour's hex gets appended.
     */
    public static StringBuilder startColorSpec(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static void strokeOutline(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
    }

    /**
     * strokePath has four overloads; only the Canvas-first one resets the paint, and only the
     * StringBuilder-first one clears the path.
     */
    public static void strokePath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void strokePath(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
    }

    public static void strokePath(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static StringBuilder strokePath(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static void strokePathWithColor(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    /**
     * Draws, then applies the given style for the next draw; the path keeps its contours.
     */
    public static void strokeShape(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        paint.setStyle(style);
    }

    /**
     * Adds a straight line to (x, base - w); no arc or curve is added.
     */
    public static void sweepCurve(float base, float w, Path path, float x) {
        path.lineTo(x, base - w);
    }

    /**
     * Colour step: appends hex, sets the parsed colour, and empties the path. Reusing the builder
     * repeats the appended text.
     */
    public static void switchColor(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    /**
     * Returns base + w * f - r, the same formula as arcLeft, insetMinus and offsetX. With w = 10,
     * f = 2, base = 0 and r = 1 it gives 19.
     */
    public static float topEdge(float w, float f, float base, float r) {
        return base + w * f - r;
    }
}
