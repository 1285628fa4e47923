/*
 * Draws a black view covered by a mirrored pattern of thin lines and small rings along the top and
 * bottom edges, plus a thicker figure with filled dots around the center, all in one color. The
 * constructor fixes the size and a grid unit of one fortieth of the smaller dimension, then picks
 * a pair of color strings, either built from a suffix or taken from a fixed palette. Each onDraw
 * parses colors[0] into the shared Paint and draws the top edge, the bottom edge, the ring markers
 * and the central figure, in that order. Stroke width and style change between these groups, so
 * the order of the steps matters. One Path is reused for every group, and setBrightness swaps the
 * color pair and calls invalidate so the next onDraw uses the new pair.
 */
package app.geometry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.drawing.PathHelper;

import com.lw.homelauncher.customkeyboard.CurveHelper;

import java.util.LinkedList;
import java.util.List;

import app.util.HexUtil;

/**
 * View that draws a mirrored pattern of lines and dots on a black background
 * in a configurable color.
 */
public final class ColorGlyphView extends BaseColorView {

    /**
     * Center coordinates for the central figure. They use integer division, so an odd size rounds
     * down: a height of 1921 gives 960.
     */
    public final int halfHeight;
    public final int halfWidth;
    public final int height;
    public final Paint paint;
    public final Path path;
    public final String colorSuffix;
    /**
     * The grid step used for every x offset, stroke width and dot radius. It is minDimension / 40
     * in integer arithmetic: 1080 gives 27, while any size below 40 gives 0, which collapses all
     * widths and radii to zero.
     */
    public final int unit;
    public final int width;

    /**
     * Two color strings. onDraw parses only the first entry. The array is replaced as a whole by
     * setBrightness and never edited in place.
     */
    public String[] colors;

    /**
     * minDimension becomes width and sets the unit size; maxDimension becomes height. A colorIndex
     * of -1 together with a non-null suffix selects colors built from the suffix, and any other
     * combination selects a palette entry.
     */
    public ColorGlyphView(Context context, int minDimension, int maxDimension, int colorIndex, String suffix, boolean useVariant) {
        super(context);
        colorSuffix = suffix;
        if (colorIndex == -1 && suffix != null) {
            // useVariant picks fixed two-digit prefixes joined to the suffix through
            // PathHelper.concat, instead of the brightness-based prefixes built below.
            if (useVariant) {
                colors = new String[]{PathHelper.concat("#59", suffix), PathHelper.concat("#4D", suffix)};
            } else {
                // The first entry is built from brightness 15, the same value getDefaultBrightness
                // returns. The second uses 10 with the suffix doubled, the same five-step gap and
                // doubled suffix that setBrightness produces.
                colors = new String[]{CurveHelper.buildColor(15, new StringBuilder("#"), suffix), "#" + HexUtil.toHex(10) + suffix + suffix};
            }
        } else {
            // A new palette list is built on each call to getPossibleColorList, so this
            // constructor gets its own array references.
            List<String[]> colorList = getPossibleColorList();
            // An index outside the palette falls back to entry 0. With 20 entries, colorIndex 25
            // selects entry 0, and so does -1 with a null suffix, because the first branch needs
            // both -1 and a suffix.
            if (colorList == null || colorIndex < 0 || colorIndex >= colorList.size()) {
                colors = colorList.get(0);
            } else {
                colors = colorList.get(colorIndex);
            }
        }
        width = minDimension;
        height = maxDimension;
        // Anti-aliasing smooths the thin diagonal strokes and the small circles.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A single Path is shared by every stroke group in onDraw. Each group resets it first;
        // without the reset, the earlier segments would be drawn again by the next drawPath.
        path = new Path();
        // Integer division: a minDimension of 1080 gives a unit of 27, so 40 units span the full
        // width exactly. A minDimension of 1000 gives 25.
        unit = minDimension / 40;
        halfWidth = minDimension / 2;
        halfHeight = maxDimension / 2;
    }

    @Override
    public final void setBrightness(int level) {
        // The second color takes a level five below the first and repeats the suffix twice. This
        // matches the shape of the constructor's non-variant branch, where 15 comes from
        // getDefaultBrightness and 10 is 15 minus 5. Color.parseColor in onDraw throws
        // IllegalArgumentException if the suffix and the hex level do not form a valid color
        // string. Without a suffix (a palette entry), the RGB part of the current first color is
        // used.
        String rgb = colorSuffix != null ? colorSuffix : colors[0].substring(colors[0].length() - 6);
        this.colors = new String[]{"#" + HexUtil.toHex(level) + rgb, "#" + HexUtil.toHex(level - 5) + rgb + rgb};
        // This schedules a redraw, so onDraw parses the new first color. Without it, the view
        // keeps its old color until something else invalidates it.
        invalidate();
    }

    @Override
    public final void reset() {
    }

    /**
     * The radius is 0.35 of a unit, computed in float: a unit of 27 gives 9.45. The circle is
     * drawn with whatever style and stroke width the paint currently holds.
     */
    public final void drawSmallDot(int x, int y, Canvas canvas) {
        canvas.drawCircle(x, y, unit * 35 / 100.0f, paint);
    }

    /**
     * The radius is one full unit. onDraw calls this only after switching the paint to FILL, so
     * these circles come out as solid discs.
     */
    public final void drawDot(int x, int y, Canvas canvas) {
        canvas.drawCircle(x, y, unit, paint);
    }

    @Override
    public int getDefaultBrightness() {
        return 15;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Twenty two-color pairs are added. The index passed to the constructor selects a pair by
        // its position in this order.
        List<String[]> list = new LinkedList<>();
        // In each pair, both strings share their last six hex digits. The first has the alpha
        // prefix 33 and the second has 26, in the #AARRGGBB form that Color.parseColor accepts.
        list.add(new String[]{"#3301FDD7", "#2601FDD7"});
        list.add(new String[]{"#33FFCD02", "#26FFCD02"});
        list.add(new String[]{"#330BD318", "#260BD318"});
        list.add(new String[]{"#3387CEFA", "#2687CEFA"});
        list.add(new String[]{"#33FF0000", "#26FF0000"});
        list.add(new String[]{"#33FF2D55", "#26FF2D55"});
        list.add(new String[]{"#33C86EDF", "#26C86EDF"});
        list.add(new String[]{"#33808000", "#26808000"});
        list.add(new String[]{"#33F0A30A", "#26F0A30A"});
        list.add(new String[]{"#33A04000", "#26A04000"});
        list.add(new String[]{"#33CCCCCC", "#26CCCCCC"});
        list.add(new String[]{"#3376608A", "#2676608A"});
        list.add(new String[]{"#3387794E", "#2687794E"});
        list.add(new String[]{"#33D80073", "#26D80073"});
        list.add(new String[]{"#336D8764", "#266D8764"});
        list.add(new String[]{"#33825A2C", "#26825A2C"});
        list.add(new String[]{"#334d79ff", "#264d79ff"});
        list.add(new String[]{"#33ff6600", "#26ff6600"});
        list.add(new String[]{"#336A00FF", "#266A00FF"});
        list.add(new String[]{"#331BA1E2", "#261BA1E2"});
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // This runs before drawColor, so anything drawn by the superclass is then painted over by
        // the black fill.
        super.onDraw(canvas);
        // drawColor fills the whole clip, which clears the previous frame before the pattern is
        // drawn.
        canvas.drawColor(Color.BLACK);
        // Edge lines are a quarter unit wide: a unit of 27 gives 6.75 px.
        paint.setStrokeWidth(unit / 4.0f);
        paint.setStyle(Paint.Style.STROKE);
        // The paint color is set once here and used for every line, ring and dot below. A
        // malformed colors[0] makes parseColor throw before anything else is drawn.
        paint.setColor(Color.parseColor(colors[0]));
        // top edge, left half
        canvas.drawLine(unit / 2.0f, 0.0f, unit / 2.0f, height * 10 / 100.0f, paint);
        canvas.drawLine(unit * 2, 0.0f, unit * 2, height * 10 / 100.0f, paint);
        // Each group of connected strokes starts from an empty path and ends with its own drawPath
        // call.
        path.reset();
        path.moveTo(unit * 6, 0.0f);
        // The x coordinate is evaluated as unit * 6 and passed in together with the 2.5 percent of
        // height, so the helper extends the path from the start point set above.
        PathRenderer.lineToScaled(height, 2.5f, 100.0f, path, unit * 6);
        path.lineTo(unit * 3.5f, height * 5 / 100.0f);
        path.lineTo(unit * 3.5f, height * 8 / 100.0f);
        // PathOps.drawAndStep receives the canvas, path and paint, and its return value becomes
        // the x of the next start point on the top edge, at y = 0. Java evaluates the argument
        // first, so anything the helper does with the path happens before this moveTo.
        path.moveTo(PathOps.drawAndStep(canvas, path, paint, unit, 7), 0.0f);
        PathRenderer.lineToPlus(unit, 2.0f, height * 2.5f / 100.0f, path, unit * 7);
        PathRenderer.lineToPlus(unit, 2.0f, height * 5 / 100.0f, path, unit * 4.5f);
        path.lineTo(unit * 4.5f, height * 12 / 100.0f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 5.5f, unit * 3 / 2.0f + height * 2.5f / 100.0f);
        path.lineTo(unit * 7, height * 6 / 100.0f + unit);
        path.lineTo(unit * 7, height * 13 / 100.0f);
        path.moveTo(PathOps.drawAndStep(canvas, path, paint, unit, 8), 0.0f);
        path.lineTo(unit * 8, height * 10 / 100.0f);
        // Nested calls run innermost first. The inner lineToAndStep acts on the path with 13% of
        // height before the outer one runs with 15%, and only then does this lineTo add the point
        // at 20% of height (384 for a height of 1920).
        path.lineTo(PathRenderer.lineToAndStep(height * 15, 100.0f, path, PathRenderer.lineToAndStep(height * 13, 100.0f, path, unit * 10.5f, unit, 9), unit, 9), height * 20 / 100.0f);
        canvas.drawPath(path, paint);
        path.reset();
        // The path was just reset, and moveToAndStep runs inside the argument list before either
        // lineTo. Any move it makes on the path is therefore the starting point for the segments
        // that follow.
        path.lineTo(PathRenderer.lineToAndStep(height * 15, 100.0f, path, PathOps.moveToAndStep(height * 13, 100.0f, path, unit * 10.5f, unit, 12), unit, 12), height * 20 / 100.0f);
        path.moveTo(PathOps.drawAndStep(canvas, path, paint, unit, 9), 0.0f);
        // Subtracting half a unit shifts this corner up from the 10% row. Its mirrored counterpart
        // on the bottom edge adds the same half unit.
        path.lineTo(unit * 9, height * 10 / 100.0f - unit / 2.0f);
        path.lineTo(unit * 13, height * 15 / 100.0f - unit / 2.0f);
        path.lineTo(unit * 13, height * 17 / 100.0f);
        canvas.drawPath(path, paint);
        canvas.drawLine(unit * 11, 0.0f, unit * 11, height * 5 / 100.0f, paint);
        canvas.drawLine(unit * 13.5f, 0.0f, unit * 13.5f, height * 7 / 100.0f, paint);
        path.reset();
        path.moveTo(unit * 12.5f, height * 9 / 100.0f);
        path.lineTo(unit * 13.5f, height * 7 / 100.0f);
        path.lineTo(unit * 14.5f, height * 9 / 100.0f);
        canvas.drawPath(path, paint);
        canvas.drawLine(unit * 16, 0.0f, unit * 16, height * 5 / 100.0f, paint);
        path.reset();
        path.moveTo(unit * 18, 0.0f);
        path.lineTo(unit * 18, height * 10 / 100.0f - unit / 2.0f);
        path.lineTo(unit * 14, height * 15 / 100.0f - unit / 2.0f);
        path.lineTo(unit * 14, height * 17 / 100.0f);
        path.moveTo(PathOps.drawAndStep(canvas, path, paint, unit, 19), 0.0f);
        path.lineTo(PathRenderer.lineToAndStep(height * 15, 100.0f, path, PathRenderer.lineToAndStep(height * 10, 100.0f, path, unit * 19, unit, 15), unit, 15), height * 20 / 100.0f);
        // The return value of drawAndStep is passed on as the x argument of moveToPlus, so
        // whatever drawAndStep does happens before the move.
        PathRenderer.moveToPlus(unit * 3, 2.0f, height * 10 / 100.0f, path, PathOps.drawAndStep(canvas, path, paint, unit, 17));
        PathRenderer.lineToPlus(unit, 2.0f, height * 15 / 100.0f, path, unit * 20.5f);
        path.lineTo(unit * 20.5f, height * 20 / 100.0f);
        // top edge, right half
        int step = PathOps.drawAndStep(canvas, path, paint, unit, 20);
        // moveToAndStepFromEnd receives width together with a step count, and its return value
        // becomes the x of a point at 10% of height.
        path.lineTo(PathOps.moveToAndStepFromEnd(path, width - step, 0.0f, unit, 20, width), height * 10 / 100.0f);
        path.lineTo(width - unit * 16, height * 15 / 100.0f);
        path.lineTo(width - unit * 16, height * 20 / 100.0f);
        // The x for moveToBelowUnits comes from drawAndStepFromEnd, so the pending path is handed
        // to that helper before the move is applied.
        PathOps.moveToBelowUnits(unit, 2.5f, height * 10 / 100.0f, path, PathOps.drawAndStepFromEnd(canvas, path, paint, unit, 17, width));
        path.lineTo(width - unit * 18.5f, height * 15 / 100.0f);
        path.lineTo(width - unit * 18.5f, height * 20 / 100.0f);
        path.lineTo(PathOps.moveToAndStepFromEnd(path, PathOps.drawAndStepFromEnd(canvas, path, paint, unit, 19, width), 0.0f, unit, 19, width), height * 10 / 100.0f - unit / 2.0f);
        path.lineTo(width - unit * 15, height * 15 / 100.0f - unit / 2.0f);
        path.lineTo(width - unit * 15, height * 17 / 100.0f);
        canvas.drawPath(path, paint);
        // These standalone verticals mirror the left-half ones: unit * 11 from the left pairs with
        // width - unit * 12 here.
        canvas.drawLine(width - unit * 12, 0.0f, width - unit * 12, height * 5 / 100.0f, paint);
        canvas.drawLine(width - unit * 14.5f, 0.0f, width - unit * 14.5f, height * 7 / 100.0f, paint);
        path.reset();
        path.moveTo(width - unit * 13.5f, height * 9 / 100.0f);
        path.lineTo(width - unit * 14.5f, height * 7 / 100.0f);
        path.lineTo(width - unit * 15.5f, height * 9 / 100.0f);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit * 17, 0.0f, width - unit * 17, height * 5 / 100.0f, paint);
        path.reset();
        path.moveTo(width - unit * 11.5f, height * 13 / 100.0f);
        path.lineTo(width - unit * 13, height * 15 / 100.0f);
        path.lineTo(width - unit * 13, height * 20 / 100.0f);
        path.lineTo(PathOps.moveToAndStepFromEnd(path, PathOps.drawAndStepFromEnd(canvas, path, paint, unit, 10, width), 0.0f, unit, 10, width), height * 10 / 100.0f - unit / 2.0f);
        path.lineTo(width - unit * 14, height * 15 / 100.0f - unit / 2.0f);
        path.lineTo(width - unit * 14, height * 17 / 100.0f);
        path.lineTo(PathOps.moveToAndStepFromEnd(path, PathOps.drawAndStepFromEnd(canvas, path, paint, unit, 9, width), 0.0f, unit, 9, width), height * 10 / 100.0f);
        path.lineTo(width - unit * 11.5f, height * 13 / 100.0f);
        path.lineTo(width - unit * 9, height * 15 / 100.0f);
        path.lineTo(width - unit * 9, height * 20 / 100.0f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(width - unit * 5.5f, unit * 3 / 2.0f + height * 2.5f / 100.0f);
        path.lineTo(width - unit * 7, height * 6 / 100.0f + unit);
        path.lineTo(width - unit * 7, height * 13 / 100.0f);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit * 8, 0.0f, width - unit * 8, height * 7 / 100.0f, paint);
        path.reset();
        // The path is reset and then given its start through moveToAndStepFromEnd in the argument
        // list, so the move lands before the first lineToPlus segment.
        PathRenderer.lineToPlus(unit, 2.0f, height * 2.5f / 100.0f, path, PathOps.moveToAndStepFromEnd(path, width - unit * 7, 0.0f, unit, 7, width));
        PathRenderer.lineToPlus(unit, 2.0f, height * 5 / 100.0f, path, width - unit * 4.5f);
        path.lineTo(width - unit * 4.5f, height * 12 / 100.0f);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit / 2.0f, 0.0f, width - unit / 2.0f, height * 10 / 100.0f, paint);
        canvas.drawLine(width - unit * 2, 0.0f, width - unit * 2, height * 10 / 100.0f, paint);
        path.reset();
        // This is the mirror of the unit * 6 group on the left half, with its start point set
        // through moveToAndStepFromEnd.
        PathRenderer.lineToScaled(height, 2.5f, 100.0f, path, PathOps.moveToAndStepFromEnd(path, width - unit * 6, 0.0f, unit, 6, width));
        path.lineTo(width - unit * 3.5f, height * 5 / 100.0f);
        path.lineTo(width - unit * 3.5f, height * 8 / 100.0f);
        canvas.drawPath(path, paint);
        // bottom edge, left half
        canvas.drawLine(unit / 2.0f, height, unit / 2.0f, height - height * 10 / 100.0f, paint);
        canvas.drawLine(unit * 2, height, unit * 2, height - height * 10 / 100.0f, paint);
        path.reset();
        path.moveTo(unit * 6, height);
        // DrawHelpers.subtractScaled with 2.5 and 100 takes the place of the 2.5% row that
        // lineToScaled used on the top edge.
        path.lineTo(unit * 6, androidx.activity.result.DrawHelpers.subtractScaled(height, 2.5f, 100.0f, height));
        // lineToMinus receives a percentage product, the divisor 100 and height, and x comes last,
        // following the same argument order as the top-edge helpers.
        PathRenderer.lineToMinus(height * 5, 100.0f, height, path, unit * 3.5f);
        PathRenderer.lineToMinus(height * 8, 100.0f, height, path, unit * 3.5f);
        // As on the top edge, the value returned by drawAndStep positions the next start point,
        // this time at y = height.
        path.moveTo(PathOps.drawAndStep(canvas, path, paint, unit, 7), height);
        PathRenderer.lineToMinus(unit, 2.0f, androidx.activity.result.DrawHelpers.subtractScaled(height, 2.5f, 100.0f, height), path, unit * 7);
        PathRenderer.lineToMinus(unit, 2.0f, height - height * 5 / 100.0f, path, unit * 4.5f);
        PathRenderer.lineToMinus(height * 12, 100.0f, height, path, unit * 4.5f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 5.5f, androidx.activity.result.DrawHelpers.subtractScaled(height, 2.5f, 100.0f, height) - unit * 3 / 2.0f);
        path.lineTo(unit * 7, height - height * 6 / 100.0f - unit);
        PathRenderer.lineToMinus(height * 13, 100.0f, height, path, unit * 7);
        path.moveTo(PathOps.drawAndStep(canvas, path, paint, unit, 8), height);
        PathRenderer.lineToMinus(height * 10, 100.0f, height, path, unit * 8);
        path.lineTo(unit * 10.5f, height - height * 13 / 100.0f);
        path.lineTo(unit * 9, height - height * 15 / 100.0f);
        PathRenderer.lineToMinus(height * 20, 100.0f, height, path, unit * 9);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 10.5f, height - height * 13 / 100.0f);
        path.lineTo(unit * 12, height - height * 15 / 100.0f);
        PathRenderer.lineToMinus(height * 20, 100.0f, height, path, unit * 12);
        path.moveTo(PathOps.drawAndStep(canvas, path, paint, unit, 9), height);
        // On the top edge, half a unit is subtracted from the 10% row; here it is added, which
        // keeps both corners the same distance from their edges. With a unit of 27 and a height of
        // 1920, the top corner sits at 178.5 and the bottom one at 1741.5.
        path.lineTo(unit * 9, unit / 2.0f + (height - height * 10 / 100.0f));
        path.lineTo(unit * 13, unit / 2.0f + (height - height * 15 / 100.0f));
        PathRenderer.lineToMinus(height * 17, 100.0f, height, path, unit * 13);
        canvas.drawPath(path, paint);
        canvas.drawLine(unit * 11, height, unit * 11, height - height * 5 / 100.0f, paint);
        canvas.drawLine(unit * 13.5f, height, unit * 13.5f, height - height * 7 / 100.0f, paint);
        path.reset();
        PathRenderer.moveToMinus(height * 9, 100.0f, height, path, unit * 12.5f);
        PathRenderer.lineToMinus(height * 7, 100.0f, height, path, unit * 13.5f);
        PathRenderer.lineToMinus(height * 9, 100.0f, height, path, unit * 14.5f);
        canvas.drawPath(path, paint);
        canvas.drawLine(unit * 16, height, unit * 16, height - height * 5 / 100.0f, paint);
        path.reset();
        path.moveTo(unit * 18, height);
        path.lineTo(unit * 18, unit / 2.0f + (height - height * 10 / 100.0f));
        path.lineTo(unit * 14, unit / 2.0f + (height - height * 15 / 100.0f));
        PathRenderer.lineToMinus(height * 17, 100.0f, height, path, unit * 14);
        path.moveTo(PathOps.drawAndStep(canvas, path, paint, unit, 19), height);
        path.lineTo(unit * 19, height - height * 10 / 100.0f);
        path.lineTo(unit * 15, height - height * 15 / 100.0f);
        PathRenderer.lineToMinus(height * 20, 100.0f, height, path, unit * 15);
        PathRenderer.moveToMinus(unit * 3, 2.0f, height - height * 10 / 100.0f, path, PathOps.drawAndStep(canvas, path, paint, unit, 17));
        PathRenderer.lineToMinus(unit, 2.0f, height - height * 15 / 100.0f, path, unit * 20.5f);
        PathRenderer.lineToMinus(height * 20, 100.0f, height, path, unit * 20.5f);
        // bottom edge, right half
        path.lineTo(PathOps.moveToAndStepFromEnd(path, PathOps.drawAndStepFromEnd(canvas, path, paint, unit, 20, width), height, unit, 20, width), height - height * 10 / 100.0f);
        path.lineTo(width - unit * 16, height - height * 15 / 100.0f);
        PathRenderer.lineToMinus(height * 20, 100.0f, height, path, width - unit * 16);
        PathOps.moveToAboveUnits(unit, 2.5f, height - height * 10 / 100.0f, path, PathOps.drawAndStepFromEnd(canvas, path, paint, unit, 17, width));
        PathRenderer.lineToMinus(height * 15, 100.0f, height, path, width - unit * 18.5f);
        PathRenderer.lineToMinus(height * 20, 100.0f, height, path, width - unit * 18.5f);
        path.lineTo(PathOps.moveToAndStepFromEnd(path, PathOps.drawAndStepFromEnd(canvas, path, paint, unit, 19, width), height, unit, 19, width), unit / 2.0f + (height - height * 10 / 100.0f));
        path.lineTo(width - unit * 15, unit / 2.0f + (height - height * 15 / 100.0f));
        PathRenderer.lineToMinus(height * 17, 100.0f, height, path, width - unit * 15);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit * 12, height, width - unit * 12, height - height * 5 / 100.0f, paint);
        canvas.drawLine(width - unit * 14.5f, height, width - unit * 14.5f, height - height * 7 / 100.0f, paint);
        path.reset();
        PathRenderer.moveToMinus(height * 9, 100.0f, height, path, width - unit * 13.5f);
        PathRenderer.lineToMinus(height * 7, 100.0f, height, path, width - unit * 14.5f);
        PathRenderer.lineToMinus(height * 9, 100.0f, height, path, width - unit * 15.5f);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit * 17, height, width - unit * 17, height - height * 5 / 100.0f, paint);
        path.reset();
        path.moveTo(width - unit * 11.5f, height - height * 13 / 100.0f);
        path.lineTo(width - unit * 13, height - height * 15 / 100.0f);
        PathRenderer.lineToMinus(height * 20, 100.0f, height, path, width - unit * 13);
        path.lineTo(PathOps.moveToAndStepFromEnd(path, PathOps.drawAndStepFromEnd(canvas, path, paint, unit, 10, width), height, unit, 10, width), unit / 2.0f + (height - height * 10 / 100.0f));
        path.lineTo(width - unit * 14, unit / 2.0f + (height - height * 15 / 100.0f));
        PathRenderer.lineToMinus(height * 17, 100.0f, height, path, width - unit * 14);
        // The start point from moveToAndStepFromEnd is computed inside the argument list, so the
        // path moves before lineToMinus adds the 10% point.
        PathRenderer.lineToMinus(height * 10, 100.0f, height, path, PathOps.moveToAndStepFromEnd(path, PathOps.drawAndStepFromEnd(canvas, path, paint, unit, 9, width), height, unit, 9, width));
        path.lineTo(width - unit * 11.5f, height - height * 13 / 100.0f);
        path.lineTo(width - unit * 9, height - height * 15 / 100.0f);
        PathRenderer.lineToMinus(height * 20, 100.0f, height, path, width - unit * 9);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(width - unit * 5.5f, androidx.activity.result.DrawHelpers.subtractScaled(height, 2.5f, 100.0f, height) - unit * 3 / 2.0f);
        path.lineTo(width - unit * 7, height - height * 6 / 100.0f - unit);
        PathRenderer.lineToMinus(height * 13, 100.0f, height, path, width - unit * 7);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit * 8, height, width - unit * 8, height - height * 7 / 100.0f, paint);
        path.reset();
        // The start x is computed before the lineToMinus call, which keeps the move ahead of the
        // first segment in the path.
        float startX = PathOps.moveToAndStepFromEnd(path, width - unit * 7, height, unit, 7, width);
        PathRenderer.lineToMinus(unit, 2.0f, androidx.activity.result.DrawHelpers.subtractScaled(height, 2.5f, 100.0f, height), path, startX);
        PathRenderer.lineToMinus(unit, 2.0f, height - height * 5 / 100.0f, path, width - unit * 4.5f);
        PathRenderer.lineToMinus(height * 12, 100.0f, height, path, width - unit * 4.5f);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit / 2.0f, height, width - unit / 2.0f, height - height * 10 / 100.0f, paint);
        canvas.drawLine(width - unit * 2, height, width - unit * 2, height - height * 10 / 100.0f, paint);
        path.reset();
        // After the reset, moveToAndStepFromEnd runs first inside the argument list, so this
        // lineTo extends from the point it sets.
        path.lineTo(PathOps.moveToAndStepFromEnd(path, width - unit * 6, height, unit, 6, width), androidx.activity.result.DrawHelpers.subtractScaled(height, 2.5f, 100.0f, height));
        PathRenderer.lineToMinus(height * 5, 100.0f, height, path, width - unit * 3.5f);
        PathRenderer.lineToMinus(height * 8, 100.0f, height, path, width - unit * 3.5f);
        canvas.drawPath(path, paint);
        // dots at the line ends along the top and bottom edges
        paint.setStrokeWidth(unit / 3.0f);
        // These ring markers take int coordinates, so y uses integer division: a height of 1919
        // gives 383, where the float line end is 383.8.
        drawSmallDot(unit * 9, height * 20 / 100, canvas);
        drawSmallDot(unit / 2, height * 10 / 100, canvas);
        // The cast truncates: with a unit of 27, 12.5 units is 337.5, so the ring center lands at
        // 337, half a pixel off the line end.
        drawSmallDot((int) (unit * 12.5f), height * 9 / 100, canvas);
        drawSmallDot(unit * 16, height * 5 / 100, canvas);
        drawSmallDot((int) (unit * 14.5f), height * 9 / 100, canvas);
        drawSmallDot(unit * 11, height * 5 / 100, canvas);
        drawSmallDot(unit * 2, height * 10 / 100, canvas);
        drawSmallDot((int) (unit * 3.5f), height * 8 / 100, canvas);
        drawSmallDot((int) (unit * 4.5f), height * 12 / 100, canvas);
        drawSmallDot(unit * 7, height * 13 / 100, canvas);
        drawSmallDot(unit * 12, height * 20 / 100, canvas);
        drawSmallDot(unit * 13, height * 17 / 100, canvas);
        drawSmallDot(unit * 14, height * 17 / 100, canvas);
        drawSmallDot(unit * 15, height * 20 / 100, canvas);
        drawSmallDot((int) (unit * 20.5f), height * 20 / 100, canvas);
        // Right-half rings repeat the right-edge offsets used by the strokes above, such as width
        // - unit * 16 at 20% of height.
        drawSmallDot(width - unit * 16, height * 20 / 100, canvas);
        drawSmallDot((int) (width - unit * 18.5f), height * 20 / 100, canvas);
        drawSmallDot(width - unit * 15, height * 17 / 100, canvas);
        drawSmallDot(width - unit * 12, height * 5 / 100, canvas);
        drawSmallDot((int) (width - unit * 13.5f), height * 9 / 100, canvas);
        drawSmallDot((int) (width - unit * 15.5f), height * 9 / 100, canvas);
        drawSmallDot(width - unit * 17, height * 5 / 100, canvas);
        drawSmallDot(width - unit * 13, height * 20 / 100, canvas);
        drawSmallDot(width - unit * 14, height * 17 / 100, canvas);
        drawSmallDot(width - unit * 9, height * 20 / 100, canvas);
        drawSmallDot(width - unit * 7, height * 13 / 100, canvas);
        drawSmallDot(width - unit * 8, height * 7 / 100, canvas);
        drawSmallDot((int) (width - unit * 4.5f), height * 12 / 100, canvas);
        drawSmallDot(width - unit / 2, height * 10 / 100, canvas);
        drawSmallDot(width - unit * 2, height * 10 / 100, canvas);
        drawSmallDot((int) (width - unit * 3.5f), height * 8 / 100, canvas);
        // Each bottom ring reuses an x from the top list and takes its y from
        // PathRenderer.minusFraction, given the same percentage and height. This keeps the top and
        // bottom lists in matching order.
        drawSmallDot(unit * 9, PathRenderer.minusFraction(height, 20, 100, height), canvas);
        drawSmallDot(unit / 2, PathRenderer.minusFraction(height, 10, 100, height), canvas);
        drawSmallDot((int) (unit * 12.5f), PathRenderer.minusFraction(height, 9, 100, height), canvas);
        drawSmallDot(unit * 16, PathRenderer.minusFraction(height, 5, 100, height), canvas);
        drawSmallDot((int) (unit * 14.5f), PathRenderer.minusFraction(height, 9, 100, height), canvas);
        drawSmallDot(unit * 11, PathRenderer.minusFraction(height, 5, 100, height), canvas);
        drawSmallDot(unit * 2, PathRenderer.minusFraction(height, 10, 100, height), canvas);
        drawSmallDot((int) (unit * 3.5f), PathRenderer.minusFraction(height, 8, 100, height), canvas);
        drawSmallDot((int) (unit * 4.5f), PathRenderer.minusFraction(height, 12, 100, height), canvas);
        drawSmallDot(unit * 7, PathRenderer.minusFraction(height, 13, 100, height), canvas);
        drawSmallDot(unit * 12, PathRenderer.minusFraction(height, 20, 100, height), canvas);
        drawSmallDot(unit * 13, PathRenderer.minusFraction(height, 17, 100, height), canvas);
        drawSmallDot(unit * 14, PathRenderer.minusFraction(height, 17, 100, height), canvas);
        drawSmallDot(unit * 15, PathRenderer.minusFraction(height, 20, 100, height), canvas);
        drawSmallDot((int) (unit * 20.5f), PathRenderer.minusFraction(height, 20, 100, height), canvas);
        drawSmallDot(width - unit * 16, PathRenderer.minusFraction(height, 20, 100, height), canvas);
        drawSmallDot((int) (width - unit * 18.5f), PathRenderer.minusFraction(height, 20, 100, height), canvas);
        drawSmallDot(width - unit * 15, PathRenderer.minusFraction(height, 17, 100, height), canvas);
        drawSmallDot(width - unit * 12, PathRenderer.minusFraction(height, 5, 100, height), canvas);
        drawSmallDot((int) (width - unit * 13.5f), PathRenderer.minusFraction(height, 9, 100, height), canvas);
        drawSmallDot((int) (width - unit * 15.5f), PathRenderer.minusFraction(height, 9, 100, height), canvas);
        drawSmallDot(width - unit * 17, PathRenderer.minusFraction(height, 5, 100, height), canvas);
        drawSmallDot(width - unit * 13, PathRenderer.minusFraction(height, 20, 100, height), canvas);
        drawSmallDot(width - unit * 14, PathRenderer.minusFraction(height, 17, 100, height), canvas);
        drawSmallDot(width - unit * 9, PathRenderer.minusFraction(height, 20, 100, height), canvas);
        drawSmallDot(width - unit * 7, PathRenderer.minusFraction(height, 13, 100, height), canvas);
        drawSmallDot(width - unit * 8, PathRenderer.minusFraction(height, 7, 100, height), canvas);
        drawSmallDot((int) (width - unit * 4.5f), PathRenderer.minusFraction(height, 12, 100, height), canvas);
        drawSmallDot(width - unit / 2, PathRenderer.minusFraction(height, 10, 100, height), canvas);
        drawSmallDot(width - unit * 2, PathRenderer.minusFraction(height, 10, 100, height), canvas);
        drawSmallDot((int) (width - unit * 3.5f), PathRenderer.minusFraction(height, 8, 100, height), canvas);
        // central figure
        paint.setStrokeWidth(unit);
        path.reset();
        // Every point in the figure is an offset of whole or half units from the center.
        // Horizontal offsets reach 13.5 units on each side, so the figure spans at most 27 of the
        // 40 units across the width.
        PathOps.moveToAboveUnits(unit, 10.5f, halfHeight, path, unit * 1.5f + halfWidth);
        path.lineTo(unit * 1.5f + halfWidth, halfHeight);
        path.lineTo(unit * 4.5f + halfWidth, halfHeight);
        CurveHelper.lineToAboveUnits(unit, 10.5f, halfHeight, path, unit * 4.5f + halfWidth);
        CurveHelper.lineToAboveUnits(unit, 10.5f, halfHeight, path, unit * 7.5f + halfWidth);
        CurveHelper.lineToAboveUnits(unit, 6.5f, halfHeight, path, unit * 7.5f + halfWidth);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToAboveUnits(unit, 4.5f, halfHeight, path, unit * 7.5f + halfWidth);
        path.lineTo(unit * 7.5f + halfWidth, halfHeight);
        path.lineTo(unit * 10.5f + halfWidth, halfHeight);
        path.lineTo(unit * 10.5f + halfWidth, halfHeight - unit * 9);
        path.lineTo(unit * 13.5f + halfWidth, halfHeight - unit * 9);
        // The helper names suggest that Above and Below choose the side of halfHeight on which the
        // unit count is applied. The filled dots drawn later confirm this for several end points.
        CurveHelper.lineToBelowUnits(unit, 3.5f, halfHeight, path, unit * 13.5f + halfWidth);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToBelowUnits(unit, 5.5f, halfHeight, path, unit * 13.5f + halfWidth);
        CurveHelper.lineToBelowUnits(unit, 10.5f, halfHeight, path, unit * 13.5f + halfWidth);
        CurveHelper.lineToBelowUnits(unit, 13.5f, halfHeight, path, unit * 10.5f + halfWidth);
        CurveHelper.lineToBelowUnits(unit, 13.5f, halfHeight, path, halfWidth - unit * 2.5f);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToBelowUnits(unit, 13.5f, halfHeight, path, halfWidth - unit * 4.5f);
        CurveHelper.lineToBelowUnits(unit, 13.5f, halfHeight, path, halfWidth - unit * 10.5f);
        CurveHelper.lineToBelowUnits(unit, 9.5f, halfHeight, path, halfWidth - unit * 13.5f);
        path.lineTo(halfWidth - unit * 13.5f, halfHeight);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToAboveUnits(unit, 3.5f, halfHeight, path, halfWidth - unit * 13.5f);
        CurveHelper.lineToAboveUnits(unit, 3.5f, halfHeight, path, halfWidth - unit * 10.5f);
        CurveHelper.lineToBelowUnits(unit, 5.5f, halfHeight, path, halfWidth - unit * 10.5f);
        CurveHelper.lineToBelowUnits(unit, 5.5f, halfHeight, path, halfWidth - unit * 7.5f);
        CurveHelper.lineToAboveUnits(unit, 10.5f, halfHeight, path, halfWidth - unit * 7.5f);
        CurveHelper.lineToAboveUnits(unit, 10.5f, halfHeight, path, halfWidth - unit * 4.5f);
        CurveHelper.lineToAboveUnits(unit, 8.5f, halfHeight, path, halfWidth - unit * 4.5f);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToAboveUnits(unit, 6.5f, halfHeight, path, halfWidth - unit * 4.5f);
        path.lineTo(halfWidth - unit * 4.5f, halfHeight);
        path.lineTo(halfWidth - unit * 1.5f, halfHeight);
        CurveHelper.lineToAboveUnits(unit, 14.5f, halfHeight, path, halfWidth - unit * 1.5f);
        CurveHelper.lineToAboveUnits(unit, 14.5f, halfHeight, path, unit * 1.5f + halfWidth);
        CurveHelper.lineToAboveUnits(unit, 12.5f, halfHeight, path, unit * 1.5f + halfWidth);
        canvas.drawPath(path, paint);
        // The style switches to FILL only after the last stroked path, so the rings and lines
        // above stay outlines. If this line moved earlier, the paths would be filled instead.
        paint.setStyle(Paint.Style.FILL);
        // Each filled dot reuses the offset and unit count at the end of one stroke group. The
        // first dot sits 7.5 units right of center and 6.5 units above it, which is the final
        // point of the first group. With a unit of 27, the cast turns 202.5 into 202.
        drawDot((int) (unit * 7.5f + halfWidth), (int) (halfHeight - unit * 6.5f), canvas);
        drawDot((int) (unit * 13.5f + halfWidth), (int) (unit * 3.5f + halfHeight), canvas);
        drawDot((int) (halfWidth - unit * 2.5f), (int) (unit * 13.5f + halfHeight), canvas);
        drawDot((int) (halfWidth - unit * 13.5f), halfHeight, canvas);
        drawDot((int) (halfWidth - unit * 4.5f), (int) (halfHeight - unit * 8.5f), canvas);
        drawDot((int) (unit * 1.5f + halfWidth), (int) (halfHeight - unit * 12.5f), canvas);
    }
}
