/*
 * Each helper does one small step of building or painting an Android Path and changes only the
 * Path, Paint, Canvas or StringBuilder it is given. The point steps take (w, f, base, path, x),
 * put a point at x with y = base plus or minus w * f, and most then close the contour. The offset
 * helpers return base shifted by a share of a length or of a rectangle's width or height. A colour
 * comes from a step that returns a new StringBuilder holding a prefix, followed by a step that
 * appends hex digits and parses them into the paint.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Static path, paint and coordinate steps shared by the icon, wallpaper and clock drawing code. */
public final class PathHelper {

    /**
     * Adds a straight line from the current point to (x, base + w * f), then closes the contour. w
     * 100, f 0.25, base 10 gives y 35, which is below base because screen y grows downward.
     */
    public static void addArc(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        // After close, a lineTo with no moveTo starts again from this contour's first point, so
        // later steps cannot extend this outline.
        path.close();
    }

    /**
     * Only moves the pen, starting a new contour and drawing nothing. w 80, f 0.5, base 20 puts
     * the pen at y 60, ready for lineTo steps.
     */
    public static void addArcSegment(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Draws a line to the point w * f below base, then closes; with f 0 the point sits exactly on
     * base.
     */
    public static void addBar(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line-and-close at x. A negative f lifts the point above base: w 40, f -0.5, base 100 gives
     * 80.
     */
    public static void addCenterPoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Only x and the height base + w * f decide where the closing corner lands.
     */
    public static void addCornerPoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * The offset is subtracted here, so the point sits above base: w 100, f 0.1, base 50 gives y
     * 40.
     */
    public static void addCurveC(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * w and f are multiplied first, then added to base: w 64, f 0.75, base 0 gives 48.
     */
    public static void addCurveCorner(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Closes the contour after one line; any curve the caller added before this call stays part of
     * the closed shape.
     */
    public static void addCurveD(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line-and-close below base; a w of 0 leaves y at base whatever f is.
     */
    public static void addCurveSeg(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * x is used as given; only the y is scaled.
     */
    public static void addCurveSegAlt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Subtracting version: w 120, f 0.25, base 200 gives y 170, above base.
     */
    public static void addCurveSide(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * Returns base + w * amount / scale, multiplying before dividing: w 200, amount 15, scale 100,
     * base 50 gives 80. All operands are float, so a scale of 0 gives infinity or NaN rather than
     * an exception.
     */
    public static float addDivided(float w, float amount, float scale, float base) {
        return base + w * amount / scale;
    }

    /**
     * Line-and-close down from base by w * f.
     */
    public static void addEdgePointAlt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Uses r's height as the length, read at call time: a 300-high rectangle with amount 10 and
     * scale 100 moves base down by 30.
     */
    public static float addHeightPercent(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    /**
     * Closes at a point above base: w 60, f 0.5, base 90 gives y 60.
     */
    public static void addHook(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * An f above 1 reaches past w: w 50, f 1.2, base 0 gives 60.
     */
    public static void addHookAlt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Straight line to the scaled point, then close; nothing appears until the caller draws the
     * path.
     */
    public static void addLine(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Point above base by w * f, then close.
     */
    public static void addLineAbove(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void addLineBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line-and-close below base; the path's fill type decides how overlapping closed contours are
     * filled.
     */
    public static void addLinkCurve(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Closes after one line to base + w * f; when x equals the current x, this line is a vertical
     * edge.
     */
    public static void addLoop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Offsets base by a share of r's width: width 120, amount 25, scale 100, base 10 gives 40.
     */
    public static float addPercent(RectF r, float amount, float scale, float base) {
        return base + r.width() * amount / scale;
    }

    /**
     * Same sum with a plain length: w 80, amount 50, scale 100, base 0 gives 40.
     */
    public static float addPercent(float w, float amount, float scale, float base) {
        return base + w * amount / scale;
    }

    /**
     * Leaves the contour open, unlike most steps here, so later lineTo calls extend the same
     * outline.
     */
    public static void addPoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    /**
     * Line-and-close to (x, base + w * f).
     */
    public static void addPointAlt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Point above base, then close: w 30, f 2, base 100 gives 40.
     */
    public static void addRise(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * With scale 100, amount acts as a percent of w: w 48 and amount 50 add 24 to base.
     */
    public static float addScaled(float w, float amount, float scale, float base) {
        return base + w * amount / scale;
    }

    public static void addScaledEnd(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * A negative w flips the offset upward, just as a negative f does.
     */
    public static void addScaledPoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void addSegment(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Closes at w * f above base: w 10, f 3, base 50 gives 20.
     */
    public static void addSegmentAbove(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void addSegmentBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void addSegmentTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line-and-close below base.
     */
    public static void addTail(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Float arithmetic: w 90 and f 1/3 add about 30 to base.
     */
    public static void addTopPoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Appends hex to the caller's builder before parsing, so the builder must hold only a prefix
     * such as "#". A second call on the same builder would parse twelve digits, and
     * Color.parseColor would throw IllegalArgumentException. Returns r's centre x.
     */
    public static float alignedCenterX(StringBuilder sb, String hex, Paint paint, RectF r) {
        // The builder is changed in place; after this line its text is the prefix followed by hex.
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * Colour step that returns r.centerX(); the path is left untouched.
     */
    public static float alignX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * base + height * amount / scale: height 200, amount 5, scale 10, base 0 gives 100.
     */
    public static float angleY(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    /**
     * Draws the path with the paint as it stands, resets the paint, restores the chosen anti-alias
     * setting, and returns a new builder holding prefix for the next colour step.
     */
    public static StringBuilder appendHex(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        // Runs after drawPath, so this draw still uses the old colour, style and shader. reset
        // also clears the anti-alias flag, which is why the next line sets it again.
        paint.reset();
        paint.setAntiAlias(antiAlias);
        // A new builder on each call, so the appending colour step never sees digits from an
        // earlier colour.
        return new StringBuilder(prefix);
    }

    public static void appendLineBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line-and-close below base.
     */
    public static void appendOffsetPoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Changes only the stroke cap; colour, width and style stay. The returned builder holds prefix
     * and can go to a step that appends the hex digits.
     */
    public static StringBuilder applyCap(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder applyCapAndColorPrefix(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder applyCapAndPrefix(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * Sets the colour, empties the path and returns r's centre x. The path must already have been
     * drawn, because reset discards its contours.
     */
    public static float applyColor(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        // Afterwards the path has no points, so a lineTo without a moveTo would start from (0, 0).
        path.reset();
        return r.centerX();
    }

    /**
     * This overload keeps the path; only the colour changes before r's centre x is returned.
     */
    public static float applyColor(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    public static float applyColorAndCenter(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * Colour, then path reset; both must come after the previous shape was drawn.
     */
    public static float applyColorAndCenterX(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float applyColorAndCenterX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * r is only read, for its centre x, after the paint and path are changed.
     */
    public static float applyColorAndGetCenterX(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float applyColorAndGetCenterX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    public static float applyColorAndGetX(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    /**
     * Sets the colour from the builder plus hex, then returns r's centre x; nothing is measured.
     */
    public static float applyColorAndMeasure(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * The parse runs first, so an invalid hex throws before the path is reset, and the path keeps
     * its points.
     */
    public static float applyColorAndReset(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float applyColorAndResetPath(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float applyColorCenterX(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    /**
     * r.centerX() is (left + right) / 2: left 10, right 90 gives 50.
     */
    public static float applyColorCenterX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * Readies the paint and an empty path for the next shape; the previous shape must be drawn
     * before this call.
     */
    public static float applyColorForNextPath(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float applyColorGetCenterX(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float applyColorGetCenterX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    public static float applyColorGetCx(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * Only the colour changes. A builder holding "#" with eight hex digits also parses, giving a
     * colour with alpha.
     */
    public static float applyColorGetX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    public static float applyColorPathEdge(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    /**
     * An invalid hex makes Color.parseColor throw before path.reset, so the path keeps its points.
     */
    public static float applyColorResetGetCenterX(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float applyColorThenCenterX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * Sets a flat colour only; no shader is built here.
     */
    public static float applyGradientBounds(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * Draws, resets the paint, sets anti-aliasing and starts a builder from prefix; the paint
     * keeps no style, cap or colour from the shape just drawn.
     */
    public static StringBuilder applyGradientColor(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    /**
     * A hex that already starts with "#", after a "#" prefix, gives "##…", and parseColor throws.
     */
    public static float applyHexColorAndGetCenterX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    public static float applyHexColorAndGetX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    public static float applyHexColorCenterX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * Sets the style, then a colour built with +, so no builder is changed. A null hex becomes the
     * text "null", and parseColor throws.
     */
    public static void applyStyleAndColor(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Adds a quadratic curve from the current point, with control point (x1, y1), ending at x2 on
     * r's vertical centre, then returns r's centre x.
     */
    public static float arcAnchorX(RectF r, Path path, float x1, float y1, float x2) {
        path.quadTo(x1, y1, x2, r.centerY());
        return r.centerX();
    }

    public static float arcEdge(RectF r, Path path, float x1, float y1, float x2) {
        path.quadTo(x1, y1, x2, r.centerY());
        return r.centerX();
    }

    /**
     * Point above base, then close: w 200, f 0.05, base 30 gives 20.
     */
    public static void arcEndpoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * Scales r's height: height 64, amount 1, scale 4, base 16 gives 32.
     */
    public static float arcPointY(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    public static float arcPointYAlt(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    /**
     * Line-and-close below base.
     */
    public static void arcSide(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Colour step followed by an empty path.
     */
    public static float arcSweep(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    /**
     * Subtracting line-and-close.
     */
    public static void arcToScaled(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void arcToward(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Draws, then empties the path, in that order; resetting first would draw nothing. The paint
     * is kept for the next shape.
     */
    public static float baseX(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    /**
     * Same draw and paint reset as appendHex; antiAlias false leaves the next shape's edges
     * unsmoothed.
     */
    public static StringBuilder beginColorSpec(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    /**
     * Sets the cap only; ROUND or SQUARE extends each open stroke end by half the stroke width,
     * while BUTT does not.
     */
    public static StringBuilder beginStroke(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static void bezierTo(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void bottomCorner(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static StringBuilder buildColor(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildColorHex(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    /**
     * Draws with the current paint; the paint's stroke settings are gone after this call.
     */
    public static StringBuilder buildPathColor(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    /**
     * Draws with whatever shader the paint holds; reset then clears that shader along with every
     * other setting.
     */
    public static StringBuilder buildShaderWithFlag(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static StringBuilder capAndBuildHex(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder capAndHexPrefix(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder capThenStartColor(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * An amount equal to scale adds the full height of r.
     */
    public static float circleY(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    /**
     * Point above base, then close.
     */
    public static void closeAbove(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * Closes the contour of closing, draws path and returns r's centre x. closing and path may be
     * one object, in which case the draw includes the closing edge. Neither path is reset.
     */
    public static float closeAndDraw(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    public static void closeArc(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void closeAt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line-and-close below base.
     */
    public static void closeBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Closes one path and draws another; when they differ, the closing path is not drawn here.
     */
    public static float closeColorFill(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    public static void closeCurve(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static float closeDrawAndCenterX(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    public static float closeDrawAndGetCenterX(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    /**
     * Draws, then resets only path; if closing is a different object, it keeps its points.
     */
    public static float closeDrawAndReset(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    /**
     * Point w * f above base, then close.
     */
    public static void closeFromBottom(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * Line-and-close below base.
     */
    public static void closeLineFromTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void closeLineTo(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void closeLineToBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Subtracting line-and-close: w 50, f 0.4, base 0 gives -20, above the canvas top unless the
     * canvas is translated.
     */
    public static void closeSegment(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void closeSubpathAbove(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void closeWithLine(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void closingLineTo(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Colour from builder and hex, then r's centre x.
     */
    public static float colorAndCenterX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    public static float colorAndOriginX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * Sets the cap and returns a new builder that starts with prefix exactly as given.
     */
    public static StringBuilder colorPrefixCap(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * Returns a followed by b; under Java string concatenation a null argument becomes the text
     * "null".
     */
    public static String combineKey(String a, String b) {
        return a + b;
    }

    public static float computeCenter(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    public static float computeOriginX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * A positive amount moves down from base: height 100, amount 3, scale 4, base 0 gives 75.
     */
    public static float computeY(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    public static float computeYAlt(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /**
     * Joins two strings, such as "#" and six hex digits, into text for Color.parseColor.
     */
    public static String concatHex(String a, String b) {
        return a + b;
    }

    public static StringBuilder configureStroke(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * Adds w * f to base, so the point sits below base.
     */
    public static void connectAbove(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Subtracts w * f, placing the point above base.
     */
    public static void connectBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * Quadratic curve whose end y is r's centre y; returns r's centre x, read after the curve is
     * added.
     */
    public static float controlX(RectF r, Path path, float x1, float y1, float x2) {
        path.quadTo(x1, y1, x2, r.centerY());
        return r.centerX();
    }

    public static void cornerCurve(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void cornerPoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line-and-close below base.
     */
    public static void cornerTo(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Adds a straight lineTo, not a cubic segment, then close.
     */
    public static void cubicTo(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line-and-close above base by w * f.
     */
    public static void cubicToBottom(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void cubicToRatio(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void cubicToTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Point above base, then close.
     */
    public static void curveBottom(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void curveEndpoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void curveFromCenter(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void curveOffset(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line-and-close below base.
     */
    public static void curveSide(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Straight line, not a curve, to base + w * f, then close.
     */
    public static void curveTo(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Point above base, then close.
     */
    public static void curveToEdge(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void curveToTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * The colour is set after drawPath, so it applies to the next draw; the path keeps its points
     * and can be drawn again in the new colour.
     */
    public static void drawAndApplyColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static StringBuilder drawAndBuildColor(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    /**
     * Draws, empties the path and returns r's centre x; the paint keeps its settings.
     */
    public static float drawAndCenterX(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    /**
     * Closes closing, draws path, and keeps both paths' points.
     */
    public static float drawAndCenterX(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    public static float drawAndGetCenterX(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static float drawAndGetCenterX(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    public static float drawAndGetOffset(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    public static float drawAndGetX(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    public static StringBuilder drawAndHexBuilder(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    /**
     * Nothing is measured here: the path is drawn and reset, and r's centre x is returned.
     */
    public static float drawAndMeasure(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static float drawAndMeasureAlt(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    /**
     * Draws without touching the paint, unlike the five-argument overload below, then returns a
     * new builder holding prefix.
     */
    public static StringBuilder drawAndPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Five-argument overload: draws, resets the paint, sets anti-aliasing and returns a new
     * builder.
     */
    public static StringBuilder drawAndPrefix(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static void drawAndRecolor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Draws, then resets the path; an empty path draws nothing and raises no error.
     */
    public static float drawAndReset(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static StringBuilder drawAndResetPaint(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    /**
     * Closes closing, draws path, then resets path. When both are the same object, the close must
     * come before the draw to appear in it.
     */
    public static float drawAndResetPath(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static void drawAndSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawAndSwitchColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float drawArcEdge(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static float drawBaseArc(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static float drawCenterBar(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    /**
     * Returns r's centre x after the close and the draw; r is only read.
     */
    public static float drawClosed(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    public static float drawClosedAndGetCenterX(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    public static void drawColored(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawColoredPath(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawColoredPathAlt(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Line-and-close below base.
     */
    public static void drawEdge(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Draws the path as it is; whether it is filled or stroked depends on the paint's style, which
     * this method does not set.
     */
    public static float drawFilledCircle(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static float drawGetCenterX(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static float drawHalf(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    /**
     * Draws with the current colour, then switches the paint to prefix plus hex for the next draw.
     */
    public static void drawHelperPath(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawHexPath(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawLabelPath(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static StringBuilder drawPathAndBeginColor(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndBuild(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndBuilder(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    /**
     * Draws, resets the path and returns r's centre x to the caller.
     */
    public static float drawPathAndCenterX(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    /**
     * Overload that first closes a given path.
     */
    public static float drawPathAndCenterX(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    public static float drawPathAndGetCenterX(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static float drawPathAndGetX(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    public static void drawPathAndSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static StringBuilder drawPathAndStartHex(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static float drawPathBase(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    /**
     * Draws, resets the paint and sets anti-aliasing; the returned builder holds only prefix.
     */
    public static StringBuilder drawPathBeginColorFlagged(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static float drawPathCenterX(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static void drawPathColored(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float drawPathGetCenterX(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    /**
     * The path is drawn in the paint's old colour; the colour from prefix plus hex takes effect on
     * the next draw.
     */
    public static void drawPathInColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawPathLabel(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawPathLayer(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawPathSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Draws with whatever style the paint has; only the colour changes afterwards.
     */
    public static void drawPathStroke(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static StringBuilder drawPathThenBuilder(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static void drawPathThenSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawPathWithColors(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Draws the path, not a rectangle; r only supplies the returned centre x.
     */
    public static float drawRectAndMeasure(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    /**
     * Draws, empties the path, then sets the next colour. If the hex is invalid, parseColor throws
     * after the path has already been drawn and reset.
     */
    public static void drawResetAndApplyColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float drawResetCenterX(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    /**
     * Draw-and-reset overload; the other drawSegment adds a point instead.
     */
    public static float drawSegment(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    /**
     * Point-step overload: a line to w * f above base, then close.
     */
    public static void drawSegment(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * Sets the colour and resets the path; nothing is drawn here.
     */
    public static float drawStrokeSegment(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float drawSymbol(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    /**
     * Sets a colour and empties the path; no text is drawn.
     */
    public static float drawText(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    /**
     * Colour step only; r is read for its centre x.
     */
    public static float drawTextArc(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    public static float drawTextCurve(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static void drawThenApplyColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float drawThenCenterX(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static void drawThenColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawThenRecolor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawThenSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Draws, resets the paint, sets anti-aliasing and returns a builder holding prefix; the
     * paint's transfer mode is back to its default afterwards.
     */
    public static StringBuilder drawWithModeAndBeginColor(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    /**
     * Point above base, then close.
     */
    public static void endAbove(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void endAt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void endAtOffsetDown(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line-and-close below base.
     */
    public static void endBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void endFromTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line to the point above base, then close.
     */
    public static void endLineAbove(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void endLineBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * f is the fraction of w below base: f 0.5 of w 40 is 20.
     */
    public static void endLineToFrac(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void endPathBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void endSegment(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void endStep(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line-and-close; the next contour needs its own moveTo to start elsewhere.
     */
    public static void endSubpath(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Uses cosine for y, so angle 0 points straight down from cy: rad 0, len 50, cy 100 gives
     * 150.0, and rad pi gives 50.0. The int values len and cy are widened to double.
     */
    public static double endY(double rad, int len, int cy) {
        return cy + Math.cos(rad) * len;
    }

    /**
     * Returns r's centre x, not a y value, after setting the colour and resetting the path.
     */
    public static float fillAndGetY(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float fillAndMeasure(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float fillOrigin(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * Draws with the current paint, then sets the next colour; the path is kept.
     */
    public static void fillPath(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Draws and resets the path; no width is computed.
     */
    public static float fillWidth(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    /**
     * Point above base, then close.
     */
    public static void finishAbove(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void finishAboveBottom(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void finishAboveCenter(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void finishAt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Subtracting line-and-close: w 100, f 0.1, base 100 gives 90.
     */
    public static void finishAtBottom(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * Line-and-close below base.
     */
    public static void finishAtTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void finishAtUpper(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void finishBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Closes the contour at a point above base.
     */
    public static void finishContour(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void finishFromBottom(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void finishFromTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line-and-close below base.
     */
    public static void finishLine(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Closes, draws and returns r's centre x; with no reset, the path can be drawn again.
     */
    public static float finishPathAndCenterX(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    public static float finishPathAndGetCenterX(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    public static void finishPointBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Draw-and-reset overload of finishStroke.
     */
    public static float finishStroke(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    /**
     * Point-step overload: line-and-close below base.
     */
    public static void finishStroke(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Sets the colour, resets the path and returns r's centre x; nothing is fitted.
     */
    public static float fitWidth(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float gradientEdge(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    /**
     * Colour step that returns r's centre x.
     */
    public static float gradientOffset(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * Moves base down by a share of r's height: height 240, amount 1, scale 3, base 0 gives 80.
     */
    public static float gridBottom(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    /**
     * Subtracting version: height 240, amount 1, scale 3, base 100 gives 20.
     */
    public static float gridTop(RectF r, float amount, float scale, float base) {
        return base - r.height() * amount / scale;
    }

    public static void helperStep(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Adds w * amount / scale; a negative amount moves the other way.
     */
    public static float insetFrom(float w, float amount, float scale, float base) {
        return base + w * amount / scale;
    }

    /**
     * Line to x at r's vertical centre, then returns r's centre x; the contour stays open.
     */
    public static float intersectX(RectF r, Path path, float x) {
        path.lineTo(x, r.centerY());
        return r.centerX();
    }

    /**
     * Moves left from base by a share of r's width: width 100, amount 10, scale 100, base 50 gives
     * 40.
     */
    public static float leftBy(RectF r, float amount, float scale, float base) {
        return base - r.width() * amount / scale;
    }

    /**
     * Line-and-close above base.
     */
    public static void lineAbove(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void lineAboveAndClose(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void lineBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineBelowAndClose(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line-and-close below base.
     */
    public static void lineDownAndClose(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineDownClose(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineDownTo(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line-and-close above base by w * f.
     */
    public static void lineFromBottom(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void lineFromTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineFromY(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * Moves the pen without drawing a line, starting a new contour at (x, base + w * f).
     */
    public static void lineTo(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Point above base, then close.
     */
    public static void lineToAbove(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void lineToAboveAndClose(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void lineToAboveBottom(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void lineToAboveCenter(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void lineToAboveEdge(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * Line-and-close below base.
     */
    public static void lineToAndClose(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineToBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineToBelowAndClose(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineToBelowAndEnd(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineToBelowCenterAndClose(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineToBelowTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Subtracts the offset: point above base, then close.
     */
    public static void lineToBottomAndClose(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void lineToBottomEnd(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * Line-and-close below base.
     */
    public static void lineToCenter(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line to x at r's centre y without closing; returns r's centre x.
     */
    public static float lineToCenterY(RectF r, Path path, float x) {
        path.lineTo(x, r.centerY());
        return r.centerX();
    }

    public static float lineToCenterYAndCenterX(RectF r, Path path, float x) {
        path.lineTo(x, r.centerY());
        return r.centerX();
    }

    public static void lineToEnd(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * f 0 puts the point on base, and f 1 puts it at base + w.
     */
    public static void lineToFraction(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Point above base, then close.
     */
    public static void lineToFromBottomAndClose(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void lineToFromTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineToFromTopAndClose(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * For positive w and f, the closing point is lower on screen than base.
     */
    public static void lineToLowered(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Line to r's middle height at x; the contour stays open for further points.
     */
    public static float lineToMiddle(RectF r, Path path, float x) {
        path.lineTo(x, r.centerY());
        return r.centerX();
    }

    public static float lineToMidY(RectF r, Path path, float x) {
        path.lineTo(x, r.centerY());
        return r.centerX();
    }

    public static void lineToOffset(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineToPoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * For positive w and f, the closing point is higher on screen than base.
     */
    public static void lineToRaised(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void lineToScaledAndClose(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineToScaledPoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineToScaledY(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineToTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineToTopAndClose(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineToTopArc(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void lineToTopEnd(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Point above base, then close.
     */
    public static void lineUpAndClose(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void lineUpClose(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * Subtracting line-and-close: w 64, f 0.25, base 64 gives 48.
     */
    public static void lineUpTo(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * Moves base down by height * amount / scale.
     */
    public static float mapY(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    /**
     * Moves base up by height * amount / scale: height 80, amount 1, scale 8, base 50 gives 40.
     */
    public static float mapYOffset(RectF r, float amount, float scale, float base) {
        return base - r.height() * amount / scale;
    }

    /**
     * Sets the colour and resets the path; nothing is measured.
     */
    public static float measure(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float measureAlt(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float measureColorFill(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    public static float measureEdge(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float measureEndX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    public static float measureGlyph(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * Draws and resets the path.
     */
    public static float measureInner(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static float measurePath(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static float measureStroke(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    /**
     * Subtracts a share of r's height from base.
     */
    public static float minusHeightPercent(RectF r, float amount, float scale, float base) {
        return base - r.height() * amount / scale;
    }

    /**
     * Starts a new contour at a point above base without drawing.
     */
    public static void moveAbove(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base - w * f);
    }

    /**
     * Starts a new contour at a point below base without drawing.
     */
    public static void moveBelow(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Plain moveTo to (x, base + w * f): w 50, f 0.2, base 10 gives y 20.
     */
    public static void moveTo(float w, float f, float base, Path path, float x) {
        path.moveTo(x, base + w * f);
    }

    /**
     * Draws a line to the point, not a move, then closes the contour.
     */
    public static void moveToNode(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Sets the colour and empties the path before the next stroke.
     */
    public static float nextStrokeStart(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    /**
     * Moves base right by a share of r's width.
     */
    public static float nudgeByPercent(RectF r, float amount, float scale, float base) {
        return base + r.width() * amount / scale;
    }

    /**
     * Computes base + w * amount / scale with plain floats.
     */
    public static float offset(float w, float amount, float scale, float base) {
        return base + w * amount / scale;
    }

    public static float offsetByPercent(float w, float amount, float scale, float base) {
        return base + w * amount / scale;
    }

    public static float offsetDownByPercent(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    public static void offsetLineAbove(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void offsetLineBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Moves base up by a share of r's height.
     */
    public static float offsetUpByPercent(RectF r, float amount, float scale, float base) {
        return base - r.height() * amount / scale;
    }

    public static float offsetY(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    /**
     * Subtracts the height share: height 50, amount 20, scale 100, base 30 gives 20.
     */
    public static float offsetYByNegativePercent(RectF r, float amount, float scale, float base) {
        return base - r.height() * amount / scale;
    }

    public static float offsetYByPercent(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    public static float percentAbove(RectF r, float amount, float scale, float base) {
        return base - r.height() * amount / scale;
    }

    public static float percentBelow(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    public static float percentOffsetY(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    /**
     * Point above base, then close.
     */
    public static void pointAt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void pointBottom(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    /**
     * Line-and-close below base.
     */
    public static void pointScaled(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void pointTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Computes cx + r * cos(rad), with rad in radians; at rad pi/2, cos is about 6e-17 rather than
     * exactly 0, so the result is a hair off cx.
     */
    public static double pointX(double rad, float r, double cx) {
        return cx + r * Math.cos(rad);
    }

    public static float pointY(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    /**
     * With polarY this places a point on a circle of radius r around (cx, cy). rad 0 points
     * straight right, and because screen y grows downward, a growing rad turns clockwise.
     */
    public static double polarX(double rad, float r, double cx) {
        return cx + r * Math.cos(rad);
    }

    /**
     * Computes cy + r * sin(rad): r 10, rad pi/2, cy 100 gives about 110.
     */
    public static double polarY(double rad, float r, float cy) {
        return cy + r * Math.sin(rad);
    }

    public static float positionAfter(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    /**
     * Sets the cap and returns a new builder holding prefix.
     */
    public static StringBuilder prepareStroke(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * This overload sets a colour and empties the path instead.
     */
    public static float prepareStroke(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float proportionalY(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    public static void quadPoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static void quadrantTo(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Quadratic curve from the current point, with control point (x1, y1), ending at x2 on r's
     * vertical centre; returns r's centre x.
     */
    public static float quadToCenter(RectF r, Path path, float x1, float y1, float x2) {
        path.quadTo(x1, y1, x2, r.centerY());
        return r.centerX();
    }

    public static float quadToCenterY(RectF r, Path path, float x1, float y1, float x2) {
        path.quadTo(x1, y1, x2, r.centerY());
        return r.centerX();
    }

    /**
     * Line-and-close above base; no quadratic curve is added.
     */
    public static void quadToEdge(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
        path.close();
    }

    public static void quadToEdgeAlt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static float quadToMiddle(RectF r, Path path, float x1, float y1, float x2) {
        path.quadTo(x1, y1, x2, r.centerY());
        return r.centerX();
    }

    /**
     * Moves base down by a share of r's height.
     */
    public static float ratioY(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    /**
     * Sets the colour and resets the path; an invalid hex throws before the reset.
     */
    public static float recolorAndReset(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float relativeY(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    /**
     * Subtracts the height share from base.
     */
    public static float relativeYInverse(RectF r, float amount, float scale, float base) {
        return base - r.height() * amount / scale;
    }

    /**
     * Draws, resets the paint, sets anti-aliasing and returns a builder holding prefix.
     */
    public static StringBuilder renderHex(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static StringBuilder renderStartColor(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static float resetColorAndCenterX(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float resolveOriginX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * Moves base right by width * amount / scale: width 60, amount 1, scale 2, base 0 gives 30.
     */
    public static float rightBy(RectF r, float amount, float scale, float base) {
        return base + r.width() * amount / scale;
    }

    public static float scaledX(RectF r, float amount, float scale, float base) {
        return base + r.width() * amount / scale;
    }

    public static float scaledX(float w, float amount, float scale, float base) {
        return base + w * amount / scale;
    }

    /**
     * Height-based overload of scaledY.
     */
    public static float scaledY(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    public static float scaledYAlt(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    public static float scaleY(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    public static float scaleYAlt(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    /**
     * Sets the stroke cap, then returns a builder holding prefix; the cap matters only for
     * stroked, unclosed outlines.
     */
    public static StringBuilder setCapAndBeginColor(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setCapAndBuild(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setCapAndBuilder(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setCapAndStartColor(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setCapStartColor(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setCapWithBuilder(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static float setColorAndCenterX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    public static float setColorAndGetCenterX(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float setColorAndGetCenterX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * Sets the colour, empties the path and returns r's centre x.
     */
    public static float setColorAndReset(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float setColorGetCenterX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    public static float setColorResetAndCenterX(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    public static float setColorResetAndGetCenterX(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    /**
     * Sets the style, then the colour; parseColor runs last, so on an invalid hex the style has
     * already changed.
     */
    public static void setPaintStyle(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static StringBuilder setStrokeCapAndStartColor(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static void setStrokeStyle(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setStyleAndColor(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Moves base right by a share of r's width.
     */
    public static float shiftByPercent(RectF r, float amount, float scale, float base) {
        return base + r.width() * amount / scale;
    }

    public static float shiftDownByPercent(RectF r, float amount, float scale, float base) {
        return base + r.height() * amount / scale;
    }

    /**
     * Moves base up by a share of r's height.
     */
    public static float shiftUpByPercent(RectF r, float amount, float scale, float base) {
        return base - r.height() * amount / scale;
    }

    public static float startColoredPath(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    /**
     * Draws and resets the path.
     */
    public static float strokeAndMeasure(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static StringBuilder strokeBuilder(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static void strokeColored(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Closes, then draws; r only gives the returned centre x.
     */
    public static float strokeExtent(Path closing, Canvas canvas, Path path, Paint paint, RectF r) {
        closing.close();
        canvas.drawPath(path, paint);
        return r.centerX();
    }

    public static float strokeLeftEdge(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    /**
     * Void overload: draws, then sets the next colour from prefix plus hex.
     */
    public static void strokePath(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Builder overload: draws, resets the paint and sets anti-aliasing.
     */
    public static StringBuilder strokePath(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static float subtractHeightPercent(RectF r, float amount, float scale, float base) {
        return base - r.height() * amount / scale;
    }

    /**
     * Subtracts a share of r's width: width 200, amount 5, scale 100, base 40 gives 30.
     */
    public static float subtractPercent(RectF r, float amount, float scale, float base) {
        return base - r.width() * amount / scale;
    }

    /**
     * Draws and resets the path; no arc is added here.
     */
    public static float sweepArc(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static float sweepArcAlt(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    /**
     * Line-and-close below base.
     */
    public static void tailCurve(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    /**
     * Colour step; no text width is measured.
     */
    public static float textWidth(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    public static void topCorner(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        path.close();
    }

    public static float traceHook(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    /**
     * Colour step that returns r's centre x.
     */
    public static float traceLeftX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * Colour step that also empties the path.
     */
    public static float traceRightX(StringBuilder sb, String hex, Paint paint, Path path, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
        return r.centerX();
    }

    /**
     * Concatenates a then b with no separator.
     */
    public static String withAlpha(String a, String b) {
        return a + b;
    }

    /**
     * Sets the stroke cap, then returns a new builder holding prefix.
     */
    public static StringBuilder withStrokeCap(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * Colour step; the builder keeps the appended hex afterwards.
     */
    public static float writeColorToPaintAndReturnX(StringBuilder sb, String hex, Paint paint, RectF r) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        return r.centerX();
    }

    /**
     * Scales by r's width, not its height: width 120, amount 25, scale 100, base 0 gives 30.
     */
    public static float yByPercent(RectF r, float amount, float scale, float base) {
        return base + r.width() * amount / scale;
    }
}
