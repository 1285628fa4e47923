/*
 * Draws a fixed pattern of straight polylines with small square markers over a black background,
 * colored from a two-entry color array. The constructor picks that array either from a
 * caller-given six-digit color suffix or from a built-in palette by index. It also derives stroke
 * width, marker size and grid step from the width and height it is given. setBrightness later
 * rebuilds the array and invalidates the view. onDraw first runs drawPattern, whose explicit
 * coordinates mostly sit at height / 2 plus multiples of gridStep, then draws its own lines at
 * centerY minus multiples, both reusing one Path and one Paint whose color and style the marker
 * helpers change and restore between strokes.
 */
package app.geometry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.lw.homelauncher.customkeyboard.CurveHelper;
import app.util.HexUtil;
import app.drawing.PathHelper;

import java.util.LinkedList;
import java.util.List;

public final class PatternView extends BaseColorView {
	/**
	 * Six hex digits placed after an alpha prefix to form the line color. Color.parseColor only
	 * accepts '#4D' + colorSuffix when the suffix is exactly six hex digits. When non-null,
	 * setBrightness reuses it as the RGB part instead of slicing colors[0].
	 */
	public String colorSuffix;
	// {line color, highlight color}
	public String[] colors;
	/**
	 * Last level passed to setBrightness; it starts at 0, and the drawing code never reads it,
	 * using only colors.
	 */
	public int brightness = 0;
	/**
	 * Returned by getDefaultBrightness. The constructor's non-fixed-alpha branch passes the same
	 * 20 as a literal instead of reading this field, so editing one does not change the other.
	 */
	public final int defaultBrightness = 20;
	/**
	 * Integer width / 35, truncated, used only as cellSize / 5 for the stroke width. Example:
	 * width 1080 gives 30 and a 6.0 px stroke; any width under 35 gives 0, which Android draws as
	 * a one-pixel hairline.
	 */
	public final int cellSize;
	
	/**
	 * Half the side of a marker square, height / 140. For height 1920 it is about 13.71, so dots,
	 * outlines and ring borders are about 27.4 px across, while ticks and ring centers use a
	 * quarter of it, about 6.9 px across.
	 */
	public final float dotSize;
	/**
	 * Grid spacing, 3% of the height: 57.6 for height 1920. Most coordinates in both draw methods
	 * are the view center moved by whole or half multiples of this value.
	 */
	public final float gridStep;
	/**
	 * Both sizes are the constructor arguments, not the measured view size, so the pattern keeps
	 * these dimensions whatever size the view is laid out at.
	 */
	public final int width;
	public final int height;
	/**
	 * One Path and one Paint serve every stroke in onDraw and drawPattern. Each polyline resets
	 * path before it is built, and paint carries color and style from one call to the next, so the
	 * order of calls decides what color each stroke gets.
	 */
	public final Path path;
	public final Paint paint;
    /**
     * Chooses colors first, then derives the sizes. With colorIndex -1 and a non-null colorSuffix
     * the two colors are built from the suffix; otherwise the palette entry at colorIndex is used,
     * falling back to entry 0 for out-of-range indexes. Example: colorIndex 25 against the
     * 20-entry palette picks entry 0, and colorIndex -1 with a null suffix also lands on entry 0.
     */
    public PatternView(Context context, int width, int height, int colorIndex, String colorSuffix, boolean fixedAlpha) {
        super(context);
        this.colorSuffix = colorSuffix;
        if((colorIndex == -1) && (colorSuffix != null)) {
            // The fixed-alpha form prepends the literal digits '4D' to the suffix. That gives a
            // nine-character '#AARRGGBB' string whose first two digits are the alpha byte. It is
            // paired with a constant highlight string.
            if(fixedAlpha) {
                String[] fixedColors = new String[2];
                fixedColors[0] = PathHelper.concat("#4D", colorSuffix);
                fixedColors[1] = "#4DFFFFFF";
                this.colors = fixedColors;
            }
            else {
                // Without fixed alpha, both colors come from CurveHelper builders that start from
                // a '#' buffer and take level 20: the line color from the suffix, the highlight
                // from the six-digit 'FFFFFF' base with an extra argument 5.
                String[] scaledColors = new String[2];
                scaledColors[0] = CurveHelper.appendHexColor(20, new StringBuilder("#"), colorSuffix);
                scaledColors[1] = CurveHelper.appendScaledHexColor(20, 5, new StringBuilder("#"), "FFFFFF");
                this.colors = scaledColors;
            }
        }
        else {
            // getPossibleColorList builds a new list and new arrays on each call, so this lookup
            // gets its own entries.
            List<String[]> possibleColorList = this.getPossibleColorList();
            // Negative indexes, including -1 when colorSuffix is null, take the first palette
            // entry.
            if((possibleColorList == null) || colorIndex < 0) {
                this.colors = fill(possibleColorList.get(0), 2);
            }
            else if(colorIndex >= possibleColorList.size()) {
                this.colors = fill(possibleColorList.get(0), 2);
            }
            else {
                // Palette entries hold one string each, while the draw helpers read both colors[0]
                // and colors[1], so the array fill returns must have at least two slots.
                this.colors = fill(possibleColorList.get(colorIndex), 2);
            }
        }

        // The size-derived fields below read the constructor parameters, not these fields, so the
        // assignment order here does not change their values.
        this.width = width;
        // Integer division: 1080 / 35 is 30, not 30.86, so the stroke width steps in whole units
        // of 1/5 px per 35 px of width.
        this.cellSize = width / 35;
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // drawDot, drawOutline and drawTick restore this same width after paint.reset(), so lines
        // and marker borders keep the same thickness.
        this.paint.setStrokeWidth(this.cellSize / 5.0F);
        this.height = height;
        // Example with height 1920: dotSize is 1920 / 140.0 ≈ 13.71. height * 3 is integer
        // arithmetic before the float division, so gridStep is 5760 / 100.0 = 57.6.
        this.dotSize = height / 140.0F;
        this.gridStep = height * 3 / 100.0F;
    }

    @Override  // app.geometry.BaseColorView
    public final void setBrightness(int brightness) {
        this.brightness = brightness;
        String[] updated = new String[2];
        // For both the '#RRGGBB' and '#AARRGGBB' forms the last six characters are the RRGGBB
        // digits, so this recovers the color without the old alpha.
        String suffix = (this.colorSuffix != null) ? this.colorSuffix : this.colors[0].substring(this.colors[0].length() - 6);
        // The line color is '#', then the level as HexUtil.toHex renders it, then the six RGB
        // digits. parseColor accepts the result only if this comes to a seven- or nine-character
        // string.
        updated[0] = "#" + HexUtil.toHex(this.brightness) + suffix;
        // The highlight takes the same level through CurveHelper.appendHexColor on the fixed
        // 'FFFFFF' base, while the line color above is assembled inline.
        updated[1] = CurveHelper.appendHexColor(this.brightness, new StringBuilder("#"), "FFFFFF");
        this.colors = updated;
        // invalidate only schedules a redraw; onDraw reads the new colors array when it next runs.
        this.invalidate();
    }

    /**
     * Leaves colors, brightness and the derived sizes unchanged.
     */
    @Override  // app.geometry.BaseColorView
    public final void reset() {
    }

    /**
     * Reports 20, the level the constructor's non-fixed-alpha branch also uses.
     */
    @Override  // app.geometry.BaseColorView
    public int getDefaultBrightness() {
        return defaultBrightness;
    }

    /**
     * Builds a new 20-entry palette on each call. Each entry is a one-element '#AARRGGBB' array,
     * and all entries share the same two alpha digits, so palette choices differ only in their RGB
     * part. The constructor indexes into this list and falls back to entry 0.
     */
    @Override  // app.geometry.BaseColorView
    public List<String[]> getPossibleColorList() {
        LinkedList<String[]> list = new LinkedList<>();
        list.add(new String[]{"#30FFCD02"});
        list.add(new String[]{"#30FF0000"});
        list.add(new String[]{"#300BD318"});
        list.add(new String[]{"#3087CEFA"});
        list.add(new String[]{"#3001FDD7"});
        list.add(new String[]{"#30b3ffb3"});
        list.add(new String[]{"#30C86EDF"});
        list.add(new String[]{"#30808000"});
        list.add(new String[]{"#30F0A30A"});
        list.add(new String[]{"#30A04000"});
        list.add(new String[]{"#30CCCCCC"});
        list.add(new String[]{"#3076608A"});
        list.add(new String[]{"#3087794E"});
        list.add(new String[]{"#30D80073"});
        list.add(new String[]{"#306D8764"});
        list.add(new String[]{"#30825A2C"});
        list.add(new String[]{"#304d79ff"});
        list.add(new String[]{"#30ff6600"});
        list.add(new String[]{"#306A00FF"});
        list.add(new String[]{"#301BA1E2"});
        return list;
    }
	
  /**
   * Paints the background, lets drawPattern draw its part, then draws the rest using centerY minus
   * multiples of gridStep. Worked numbers in this method assume width 1080 and height 1920:
   * centerX 540, centerY 960, step 57.6, halfStep 28.8.
   */
  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // drawColor covers the whole canvas, so it must run before any stroke; placed after
    // drawPattern it would paint over that method's lines.
    canvas.drawColor(Color.BLACK);
    drawPattern(canvas);
    // Sets line color and stroke style explicitly instead of relying on the state drawPattern
    // happens to leave.
    paint.setColor(Color.parseColor(colors[0]));
    paint.setStyle(Paint.Style.STROKE);
    path.reset();
    float centerX = width / 2.0F;
    float step = gridStep;
    float halfStep = step / 2.0F;
    float xRightHalf = halfStep + centerX;
    // With the sample sizes the first line starts at (568.8, 796.8), half a step right of center
    // and half a step below the 40% line where drawPattern's spine begins. It then climbs to yUp5
    // = 672.
    float startY = height * 40 / 100.0F + halfStep;
    path.moveTo(xRightHalf, startY);
    float centerY = height / 2.0F;
    float step5 = step * 5.0F;
    float yUp5 = centerY - step5;
    path.lineTo(xRightHalf, yUp5);
    float xLeftHalf = centerX - halfStep;
    float step6 = step * 6.0F;
    float yUp6 = centerY - step6;
    // The climb alternates vertical runs with diagonals that shift half or a whole step left. With
    // the sample sizes it reaches (511.2, 614.4), then (511.2, 499.2), then (453.6, 441.6), and
    // ends at (453.6, 268.8).
    path.lineTo(xLeftHalf, yUp6);
    float yUp8 = centerY - 8.0F * step;
    path.lineTo(xLeftHalf, yUp8);
    float xLeft1 = centerX - step;
    float xLeft1Half = xLeft1 - halfStep;
    float yUp9 = centerY - 9.0F * step;
    path.lineTo(xLeft1Half, yUp9);
    float yUp12 = centerY - 12.0F * step;
    path.lineTo(xLeft1Half, yUp12);
    canvas.drawPath(path, paint);
    // Each drawPath is followed by path.reset, so the next polyline neither repeats this one nor
    // connects to its last point.
    path.reset();
    // A short spur leaving the first line at (511.2, 499.2) and running half a step above its next
    // diagonal, to (453.6, 412.8) with the sample sizes.
    path.moveTo(xLeftHalf, yUp8);
    float yUp8Half = yUp8 - halfStep;
    path.lineTo(xLeftHalf, yUp8Half);
    float yUp9Half = yUp9 - halfStep;
    path.lineTo(xLeft1Half, yUp9Half);
    canvas.drawPath(path, paint);
    // Markers are drawn after their lines so they sit on top. Each of the five marker helpers
    // returns paint in STROKE style with colors[0], so the next path needs no recoloring.
    drawHighlightDot(xRightHalf, startY, canvas);
    float step4 = step * 4.0F;
    // Tick at y = 960 - 230.4 = 729.6, on the first vertical run between 796.8 and 672.
    drawTick(xRightHalf, centerY - step4, canvas);
    drawHighlightDot(xLeftHalf, yUp8, canvas);
    // The ring caps the climb's end point (453.6, 268.8). The next line restarts a step higher at
    // yUp13 = 211.2, leaving a gap around the ring.
    drawRing(xLeft1Half, yUp12, canvas);
    path.reset();
    float yUp13 = centerY - 13.0F * step;
    path.moveTo(xLeft1Half, yUp13);
    float yUp16 = centerY - 16.0F * step;
    path.lineTo(xLeft1Half, yUp16);
    float yUp16Half = yUp16 - halfStep;
    path.lineTo(xLeft1, yUp16Half);
    // Ending at y = 0 carries the line to the top edge of the view at x = 482.4.
    path.lineTo(xLeft1, 0.0F);
    canvas.drawPath(path, paint);
    drawHighlightDot(xLeft1Half, yUp13, canvas);
    path.reset();
    float yUp15 = centerY - 15.0F * step;
    path.moveTo(xLeft1Half, yUp15);
    float step2 = 2.0F * step;
    // With the sample sizes xLeft2Half = 540 - 115.2 - 28.8 = 396.
    float xLeft2Half = centerX - step2 - halfStep;
    float yUp14 = centerY - 14.0F * step;
    path.lineTo(xLeft2Half, yUp14);
    float yUp11 = centerY - 11.0F * step;
    path.lineTo(xLeft2Half, yUp11);
    canvas.drawPath(path, paint);
    drawDot(xLeft2Half, yUp11, canvas);
    path.reset();
    float yUp10 = centerY - 10.0F * step;
    path.moveTo(xLeft2Half, yUp10);
    float xLeft4 = centerX - step4;
    float yUp11Half = yUp11 - halfStep;
    // Continues left and up from the ring at (396, 384) to x = 309.6, then to x = 252 at yUp15Half
    // = 67.2, and on to the top edge.
    path.lineTo(xLeft4, yUp11Half);
    float yUp14Half = yUp14 - halfStep;
    path.lineTo(xLeft4, yUp14Half);
    float xLeft5 = centerX - step5;
    float yUp15Half = yUp15 - halfStep;
    path.lineTo(xLeft5, yUp15Half);
    path.lineTo(xLeft5, 0.0F);
    canvas.drawPath(path, paint);
    drawRing(xLeft2Half, yUp10, canvas);
    drawRing(xLeft4, yUp14Half, canvas);
    path.reset();
    // A short diagonal between the x = 309.6 and x = 252 columns, from y = 268.8 up to 211.2,
    // ending at the tick drawn below.
    path.moveTo(xLeft4, yUp12);
    path.lineTo(xLeft5, yUp13);
    path.lineTo(xLeft5, yUp14Half);
    canvas.drawPath(path, paint);
    drawTick(xLeft5, yUp14Half, canvas);
    path.reset();
    float yUp12Half = yUp12 - halfStep;
    path.moveTo(xLeft4, yUp12Half);
    float yUp13Half = yUp13 - halfStep;
    path.lineTo(xLeft5, yUp13Half);
    canvas.drawPath(path, paint);
    path.reset();
    path.moveTo(xLeft4, yUp12Half);
    float step3 = 3.0F * step;
    float xLeft3 = centerX - step3;
    // xLeft3 = 540 - 172.8 = 367.2 with the sample sizes; this line rises to yUp16 = 38.4, with
    // ticks at 96 and 38.4.
    path.lineTo(xLeft3, yUp13Half);
    path.lineTo(xLeft3, yUp16);
    canvas.drawPath(path, paint);
    drawTick(xLeft3, yUp15, canvas);
    drawTick(xLeft3, yUp16, canvas);
    path.reset();
    path.moveTo(xLeft4, yUp13);
    path.lineTo(xLeft3, yUp14);
    // PathRenderer.drawAndMoveTo gets the canvas, path, paint and the point (xLeft4, yUp15). The
    // lineTo that follows continues from whatever current point that call leaves, and the next
    // drawPath strokes what path then holds.
    PathRenderer.drawAndMoveTo(canvas, path, paint, xLeft4, yUp15);
    path.lineTo(xLeft4, 0.0F);
    canvas.drawPath(path, paint);
    drawTick(xLeft4, yUp15, canvas);
    path.reset();
    // Right of center: xRight1 = 597.6 and yUp1 = 902.4, a step above the center line. This line
    // ends at the dot at (540, 412.8).
    float xRight1 = centerX + step;
    float yUp1 = centerY - step;
    path.moveTo(xRight1, yUp1);
    float yUp5Half = yUp5 - halfStep;
    path.lineTo(xRight1, yUp5Half);
    float yUp6Half = yUp6 - halfStep;
    path.lineTo(centerX, yUp6Half);
    path.lineTo(centerX, yUp9Half);
    canvas.drawPath(path, paint);
    drawRing(xRight1, yUp1, canvas);
    float yUp3 = centerY - step3;
    drawTick(xRight1, yUp3, canvas);
    drawDot(centerX, yUp9Half, canvas);
    path.reset();
    // Starts at the spur's top (511.2, 470.4). It crosses to x = 655.2 at yUp11Half = 297.6,
    // climbs to yUp15, and leaves through the top edge at x = 597.6.
    path.moveTo(xLeftHalf, yUp8Half);
    path.lineTo(xLeftHalf, yUp13);
    path.lineTo(xRight1, yUp11Half);
    float xRight2 = step2 + centerX;
    path.lineTo(xRight2, yUp11Half);
    path.lineTo(xRight2, yUp15);
    path.lineTo(xRight1, yUp16);
    path.lineTo(xRight1, 0.0F);
    canvas.drawPath(path, paint);
    drawDot(xLeftHalf, yUp13, canvas);
    drawHighlightDot(xRight2, yUp11Half, canvas);
    drawTick(xRight1, yUp16, canvas);
    path.reset();
    path.moveTo(xLeftHalf, yUp12Half);
    // A zig-zag ending at the tick on (568.8, 355.2), half a step above yUp10 = 384.
    path.lineTo(xRight1, yUp11);
    float yUp10Half = yUp10 - halfStep;
    path.lineTo(xRight1, yUp10Half);
    path.lineTo(xRightHalf, yUp10);
    path.lineTo(xRightHalf, yUp10Half);
    canvas.drawPath(path, paint);
    drawTick(xRightHalf, yUp10Half, canvas);
    path.reset();
    // Two short lines near the top-left of center meet the center column at yUp14Half = 124.8 and
    // at yUp14 = 153.6.
    path.moveTo(xLeft1, yUp16Half);
    path.lineTo(xLeft1, yUp15Half);
    path.lineTo(centerX, yUp14Half);
    canvas.drawPath(path, paint);
    drawTick(xLeft1, yUp16Half, canvas);
    path.reset();
    path.moveTo(xLeft1, yUp16);
    path.lineTo(centerX, yUp15);
    path.lineTo(centerX, yUp14);
    canvas.drawPath(path, paint);
    drawTick(centerX, yUp14, canvas);
    path.reset();
    path.moveTo(centerX, 0.0F);
    // yUp15 - step equals yUp16, 38.4 with the sample sizes, written from yUp15.
    path.lineTo(centerX, yUp15 - step);
    path.lineTo(xRight1, yUp15);
    path.lineTo(xRight1, yUp13);
    canvas.drawPath(path, paint);
    drawOutline(xRight1, yUp13, canvas);
    path.reset();
    path.moveTo(xRight1, yUp5Half);
    path.lineTo(xRight1, yUp8);
    path.lineTo(xRight2, yUp9);
    // The y argument is the return value of CurveHelper.drawAndSum, which is evaluated before
    // moveTo runs and also receives canvas and paint. Whatever it does with this path happens
    // before the move.
    path.moveTo(xRight1, CurveHelper.drawAndSum(canvas, path, paint, halfStep, yUp8));
    path.lineTo(xRight2, halfStep + yUp9);
    path.lineTo(xRight2, yUp10Half);
    canvas.drawPath(path, paint);
    drawOutline(xRight2, yUp10Half, canvas);
    path.reset();
    float xRight1Half = xRight1 + halfStep;
    path.moveTo(xRight1Half, yUp3);
    // branchX is whatever PathRenderer.lineToAndSum returns for these arguments. It serves as the
    // x column for the next several lines and markers, so changing that call moves all of them
    // together.
    float branchX = PathRenderer.lineToAndSum(halfStep, yUp6, path, xRight1Half, step3, centerX);
    float step7 = 7.0F * step;
    float yUp7 = centerY - step7;
    path.lineTo(branchX, yUp7);
    canvas.drawPath(path, paint);
    drawOutline(xRight1Half, yUp3, canvas);
    path.reset();
    path.moveTo(xRight1Half, yUp5);
    path.lineTo(branchX, yUp6Half);
    path.lineTo(branchX, yUp10Half);
    canvas.drawPath(path, paint);
    drawDot(branchX, yUp10Half, canvas);
    drawTick(branchX, yUp8Half, canvas);
    path.reset();
    path.moveTo(xRight2, yUp7);
    // xRight4 = 540 + 230.4 = 770.4 with the sample sizes; the ring at the end of this line sits
    // at (770.4, 355.2).
    float xRight4 = step4 + centerX;
    path.lineTo(xRight4, yUp9);
    path.lineTo(xRight4, yUp10Half);
    canvas.drawPath(path, paint);
    drawTick(xRight2, yUp7, canvas);
    drawRing(xRight4, yUp10Half, canvas);
    path.reset();
    // xRight4 minus half a step, 741.6 with the sample sizes, which is centerX plus 3.5 steps.
    float xRight3Half = xRight4 - halfStep;
    path.moveTo(xRight3Half, yUp11);
    path.lineTo(xRight3Half, yUp13);
    path.lineTo(branchX, yUp13Half);
    canvas.drawPath(path, paint);
    drawTick(xRight3Half, yUp11, canvas);
    path.reset();
    // Half a step below yUp13: 211.2 + 28.8 = 240 with the sample sizes.
    float yUp13Low = halfStep + yUp13;
    path.moveTo(xRight3Half, yUp13Low);
    path.lineTo(branchX, yUp13);
    path.lineTo(branchX, yUp15);
    path.lineTo(xRight4, yUp16);
    path.lineTo(xRight4, 0.0F);
    // nextX is CurveHelper.drawAndAdvance's return value. It becomes the x of a line from the top
    // edge down to yUp16, and of the segment that starts at yUp17.
    float nextX = CurveHelper.drawAndAdvance(canvas, path, paint, branchX, halfStep);
    path.moveTo(nextX, 0.0F);
    path.lineTo(nextX, yUp16);
    float yUp16Low = halfStep + yUp16;
    path.lineTo(xRight2, yUp16Low);
    canvas.drawPath(path, paint);
    drawTick(xRight2, yUp16Low, canvas);
    path.reset();
    // yUp17 = 960 - 979.2 = -19.2 with the sample sizes, above the top edge, so only the part of
    // this segment inside the view shows.
    float yUp17 = centerY - 17.0F * step;
    path.moveTo(nextX, yUp17);
    path.lineTo(branchX, yUp16Half);
    canvas.drawPath(path, paint);
    drawHighlightDot(branchX, yUp16Half, canvas);
    path.reset();
    // xRight5 = 828 with the sample sizes; the outline marks where this line starts, at (828,
    // 326.4).
    float xRight5 = step5 + centerX;
    path.moveTo(xRight5, yUp11);
    path.lineTo(xRight4, yUp12);
    path.lineTo(xRight4, yUp15);
    canvas.drawPath(path, paint);
    drawOutline(xRight5, yUp11, canvas);
    drawTick(xRight4, yUp15, canvas);
    path.reset();
    path.moveTo(xRight4, yUp13);
    path.lineTo(xRight5, yUp14);
    canvas.drawPath(path, paint);
    path.reset();
    path.moveTo(xRight4, yUp13Low);
    float yUp14Low = halfStep + yUp14;
    path.lineTo(xRight5, yUp14Low);
    path.lineTo(xRight5, yUp16);
    // xRight6 = 885.6; like the segment through yUp17 above, this line crosses above the top edge
    // before returning to y = 0.
    float xRight6 = step6 + centerX;
    path.lineTo(xRight6, yUp17);
    path.lineTo(xRight6, 0.0F);
    canvas.drawPath(path, paint);
    drawTick(xRight5, yUp15, canvas);
    path.reset();
    float xRight5Half = xRight5 + halfStep;
    path.moveTo(xRight5Half, yUp13Low);
    float xRight6Half = halfStep + xRight6;
    path.lineTo(xRight6Half, yUp14Low);
    path.lineTo(xRight6Half, halfStep + yUp15);
    // 540 + 403.2 + 28.8 = 972 with the sample sizes, the right-most column onDraw uses, still
    // inside width 1080.
    float xRight7Half = step7 + centerX + halfStep;
    path.lineTo(xRight7Half, yUp16Low);
    canvas.drawPath(path, paint);
    drawHighlightDot(xRight5Half, yUp13Low, canvas);
    path.reset();
    path.moveTo(xRight6Half, yUp14);
    path.lineTo(xRight7Half, yUp15);
    path.lineTo(xRight7Half, 0.0F);
    // Same helper as the earlier drawAndMoveTo call, with the point (xRight6Half, 0); the
    // following lineTo calls continue from the current point it leaves.
    PathRenderer.drawAndMoveTo(canvas, path, paint, xRight6Half, 0.0F);
    path.lineTo(xRight6Half, yUp16);
    path.lineTo(xRight6, yUp15Half);
    canvas.drawPath(path, paint);
    // Last marker of the pass, at (885.6, 67.2) with the sample sizes; paint is left in STROKE
    // style with colors[0].
    drawOutline(xRight6, yUp15Half, canvas);
  }
	
	/**
	 * Filled square in colors[0] centered on (x, y). paint.reset() returns anti-aliasing and
	 * stroke width to their defaults, so both are set again before drawing. FILL_AND_STROKE adds
	 * half the stroke width on each side, so the square comes out cellSize / 5 wider than 2 *
	 * dotSize.
	 */
	public final void drawDot(float x, float y, Canvas canvas) {
	    paint.reset();
	    paint.setAntiAlias( true);
	    paint.setStrokeWidth(cellSize / 5.0F);
	    paint.setColor(Color.parseColor(colors[0]));
	    paint.setStyle(Paint.Style.FILL_AND_STROKE);
	    canvas.drawRect(x - this.dotSize, y - dotSize, x + dotSize, y + dotSize, paint);
	    // Puts the style back to STROKE so the next path is drawn as a line; the color is already
	    // colors[0].
	    paint.setStyle(Paint.Style.STROKE);
	}
	
	/**
	 * Same filled square as drawDot but in colors[1]. It does not reset paint, so it keeps
	 * whatever stroke width and anti-aliasing the paint already has; afterwards it restores
	 * colors[0] and STROKE.
	 */
	public final void drawHighlightDot(float x, float y, Canvas canvas) {
	    paint.setColor(Color.parseColor(this.colors[1]));
	    paint.setStyle(Paint.Style.FILL_AND_STROKE);
	    canvas.drawRect(x - dotSize, y - dotSize, x + dotSize, y + dotSize, paint);
	    paint.setColor(Color.parseColor(colors[0]));
	    paint.setStyle(Paint.Style.STROKE);
	}
	
	/**
	 * Hollow square in colors[0]. Because it resets and rebuilds paint first, its border width is
	 * cellSize / 5 on every call, whatever state earlier calls left.
	 */
	public final void drawOutline(float x, float y, Canvas canvas) {
	    paint.reset();
	    paint.setAntiAlias(true);
	    paint.setStrokeWidth(cellSize / 5.0f);
	    paint.setColor(Color.parseColor(colors[0]));
	    paint.setStyle(Paint.Style.STROKE);
	    canvas.drawRect(x - dotSize, y - dotSize, x + dotSize, y + dotSize, paint);
	}
	
	/**
	 * Hollow square in colors[1] with a small filled square of half-side dotSize / 4 at its
	 * center, about 3.4 px with height 1920. The local style variable holds STROKE so it can be
	 * restored after the inner fill.
	 */
	public final void drawRing(float x, float y, Canvas canvas) {
	    paint.setColor(Color.parseColor(colors[1]));
	    Paint.Style style = Paint.Style.STROKE;
	    paint.setStyle(style);
	    canvas.drawRect(x - dotSize, y - dotSize, x + dotSize, y + dotSize, paint);
	    paint.setStyle(Paint.Style.FILL_AND_STROKE);
	    // The inner square is drawn with FILL_AND_STROKE, so with a 6 px stroke it grows by 6 px
	    // on top of its 6.9 px side.
	    canvas.drawRect(x - dotSize / 4.0F, y - dotSize / 4.0F, dotSize / 4.0F + x, dotSize / 4.0F + y, paint);
	    paint.setStyle(style);
	    paint.setColor(Color.parseColor(colors[0]));
	}
	
	/**
	 * Draws only the small centered square, filled in colors[1]. It then resets paint and rebuilds
	 * the line state: anti-aliasing, cellSize / 5 width, STROKE and colors[0].
	 */
	public final void drawTick(float x, float y, Canvas canvas) {
		paint.setColor(Color.parseColor(colors[1]));
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		canvas.drawRect(x - dotSize / 4.0F, y - dotSize / 4.0F, x + dotSize / 4.0F, dotSize / 4.0F + y, paint);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(cellSize / 5.0F);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.parseColor(colors[0]));
	}

	/**
	 * Draws the part of the pattern that starts at the 40% line. By its explicit coordinates it
	 * lies mostly at or below the vertical center, and several lines end at y = height. Segments
	 * go through PathRenderer, CurveHelper and PathOps calls whose last argument is an x
	 * expression built on width / 2. Markers are placed with direct arithmetic on the same step
	 * values.
	 */
	public final void drawPattern(Canvas canvas) {
		// Sets the line color and style itself, because it runs before onDraw sets any paint state
		// of its own.
		paint.setColor(Color.parseColor(this.colors[0]));
		paint.setStyle(Paint.Style.STROKE);
		path.reset();
		// The spine: a vertical line from (540, 768) at 40% of the height down to the center (540,
		// 960) with the sample sizes; the ring drawn below marks its top end.
		path.moveTo(width / 2.0F, height * 40 / 100.0F);
		path.lineTo(width / 2.0F, height / 2.0F);
		float step = this.gridStep;
		// In this call and a few others the first argument is height and the third is step, the
		// reverse of the (step, multiplier, base) order used elsewhere.
		PathRenderer.lineToFraction(height, 2.0F, step, path, width / 2.0F - step);
		CurveHelper.lineToScaled(step, 4.0F, height / 2.0F, path, width / 2.0F - step);
		canvas.drawPath(path, paint);
		drawRing(width / 2.0F, height * 40 / 100.0F, canvas);
		// Tick at y = 960 - 115.2 - 28.8 = 816, between the spine's two ends.
		drawTick(width / 2.0F, height / 2.0F - step * 2.0F - step / 2.0F, canvas);
		drawTick(width / 2.0F, height / 2.0F, canvas);
		path.reset();
		path.moveTo(width / 2.0F, height / 2.0F);
		CurveHelper.lineToScaled(step, 2.0F, height / 2.0F, path, width / 2.0F);
		CurveHelper.lineToScaled(step, 3.0F, height / 2.0F, path, width / 2.0F + step);
		PathRenderer.lineToFraction(step, 2.0F, step * 6.0F + height / 2.0F, path, width / 2.0F + step);
		canvas.drawPath(path, paint);
		// Dot at (597.6, 1334.4) with the sample sizes, half a step below the base passed to the
		// lineToFraction call before it.
		drawDot(width / 2.0F + step, step / 2.0F + (step * 6.0F + height / 2.0F), canvas);
		path.reset();
		path.moveTo(width / 2.0F, height / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 2.0F + height / 2.0F, path, width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 3.0F + height / 2.0F, path, width / 2.0F + step);
		canvas.drawPath(path, paint);
		drawTick(width / 2.0F + step, step / 2.0F + (step * 3.0F + height / 2.0F), canvas);
		path.reset();
		// width / 2 - step / 2 is 511.2 with the sample sizes. The same expression written inline
		// recurs through this method, and each copy must change together with the others.
		PathRenderer.moveToFractionReverse(step, 2.0F, step * 2.0F + height / 2.0F, path, width / 2.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 3.0F, height / 2.0F, path, width / 2.0F - step / 2.0F);
		PathRenderer.lineToFractionReverse(step, 2.0F, step * 4.0F + height / 2.0F, path, width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 5.0F + height / 2.0F, path, width / 2.0F);
		CurveHelper.lineToScaled(step, 6.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
		canvas.drawPath(path, paint);
		drawHighlightDot(step / 2.0F + width / 2.0F, step * 6.0F + height / 2.0F, canvas);
		path.reset();
		PathOps.moveToScaled(step, 3.0F, height / 2.0F, path, width / 2.0F - step / 2.0F);
		PathRenderer.lineToFraction(step, 3.0F, step * 3.0F + height / 2.0F, path, width / 2.0F - step / 2.0F);
		PathRenderer.lineToFraction(step, 3.0F, step * 4.0F + height / 2.0F - step / 2.0F, path, width / 2.0F);
		canvas.drawPath(path, paint);
		// This tick's y uses step / 3 instead of the half step used elsewhere: 960 + 230.4 - 28.8
		// + 19.2 = 1180.8 with the sample sizes.
		drawTick(width / 2.0F, step / 3.0F + (step * 4.0F + height / 2.0F - step / 2.0F), canvas);
		path.reset();
		PathOps.moveToScaled(step, 7.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 9.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 10.0F, height / 2.0F, path, width / 2.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 12.0F, height / 2.0F, path, width / 2.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 13.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 2.0F));
		canvas.drawPath(path, paint);
		drawTick(width / 2.0F - step / 2.0F, step * 11.0F + height / 2.0F, canvas);
		// Outlines at (568.8, 1363.2) and (453.6, 1708.8), where this polyline starts and ends
		// with the sample sizes.
		drawOutline(step / 2.0F + width / 2.0F, step * 7.0F + height / 2.0F, canvas);
		drawOutline(step / 2.0F + (width / 2.0F - step * 2.0F), step * 13.0F + height / 2.0F, canvas);
		path.reset();
		PathOps.moveToScaled(step, 14.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 2.0F));
		CurveHelper.lineToScaled(step, 15.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 2.0F));
		PathRenderer.lineToFraction(step, 2.0F, step * 15.0F + height / 2.0F, path, width / 2.0F - step);
		CurveHelper.lineToScaled(step, 17.0F, height / 2.0F, path, width / 2.0F - step);
		canvas.drawPath(path, paint);
		drawTick(width / 2.0F - step, step / 2.0F + (step * 15.0F + height / 2.0F), canvas);
		drawHighlightDot(step / 2.0F + (width / 2.0F - step * 2.0F), step * 14.0F + height / 2.0F, canvas);
		drawHighlightDot(width / 2.0F - step, step * 17.0F + height / 2.0F, canvas);
		path.reset();
		PathOps.moveToScaled(step, 15.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 2.0F));
		PathRenderer.lineToFraction(step, 2.0F, step * 15.0F + height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 2.0F));
		CurveHelper.lineToScaled(step, 16.0F, height / 2.0F, path, width / 2.0F - step);
		canvas.drawPath(path, paint);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 15.0F + height / 2.0F, path, width / 2.0F - step);
		PathRenderer.lineToFractionReverse(step, 2.0F, step * 14.0F + height / 2.0F, path, width / 2.0F - step);
		CurveHelper.lineToScaled(step, 12.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 10.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
		canvas.drawPath(path, paint);
		drawDot(step / 2.0F + width / 2.0F, step * 10.0F + height / 2.0F, canvas);
		path.reset();
		PathOps.moveToScaled(step, 6.0F, height / 2.0F, path, width / 2.0F - step);
		CurveHelper.lineToScaled(step, 5.0F, height / 2.0F, path, width / 2.0F - step);
		PathRenderer.lineToFraction(step, 2.0F, step * 5.0F + height / 2.0F, path, width / 2.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 7.0F, height / 2.0F, path, width / 2.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 8.0F, height / 2.0F, path, width / 2.0F - step - step / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, height / 2.0F, path, width / 2.0F - step - step / 2.0F);
		PathRenderer.lineToFractionReverse(step, 2.0F, height / 2.0F, path, width / 2.0F - step / 2.0F);
		CurveHelper.lineToScaledReverse(step, 2.0F, height / 2.0F, path, width / 2.0F - step / 2.0F);
		canvas.drawPath(path, paint);
		// One of the few markers above the center: y = 960 - 115.2 = 844.8 with the sample sizes.
		drawDot(width / 2.0F - step / 2.0F, height / 2.0F - step * 2.0F, canvas);
		drawDot(width / 2.0F - step - step / 2.0F, step / 2.0F + (step * 8.0F + height / 2.0F), canvas);
		path.reset();
		PathRenderer.moveToFractionReverse(step, 2.0F, step * 8.0F + height / 2.0F, path, width / 2.0F - step - step / 2.0F);
		PathRenderer.lineToFractionReverse(step, 2.0F, step * 7.0F + height / 2.0F, path, width / 2.0F - step / 2.0F);
		canvas.drawPath(path, paint);
		path.reset();
		PathOps.moveToScaled(step, 8.0F, height / 2.0F, path, width / 2.0F - step - step / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 8.0F + height / 2.0F, path, width / 2.0F - step - step / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 7.0F + height / 2.0F, path, width / 2.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 7.0F, height / 2.0F, path, width / 2.0F);
		CurveHelper.lineToScaled(step, 7.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
		canvas.drawPath(path, paint);
		drawDot(step / 2.0F + width / 2.0F, step * 7.0F + height / 2.0F, canvas);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 2.0F + height / 2.0F, path, width / 2.0F - step * 2.0F - step / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, height / 2.0F + step, path, width / 2.0F - step - step / 2.0F);
		PathRenderer.lineToFraction(height, 2.0F, step, path, width / 2.0F - step - step / 2.0F);
		CurveHelper.lineToScaled(step, 2.0F, height / 2.0F, path, width / 2.0F - step * 2.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 6.0F, height / 2.0F, path, width / 2.0F - step * 2.0F - step / 2.0F);
		canvas.drawPath(path, paint);
		drawDot(width / 2.0F - step * 2.0F - step / 2.0F, step * 6.0F + height / 2.0F, canvas);
		path.reset();
		PathOps.moveToScaled(step, 7.0F, height / 2.0F, path, width / 2.0F - step * 2.0F - step / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 8.0F + height / 2.0F, path, width / 2.0F - step * 2.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 10.0F, height / 2.0F, path, width / 2.0F - step);
		PathRenderer.lineToFraction(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F - step);
		PathRenderer.lineToFraction(step, 2.0F, step * 12.0F + height / 2.0F, path, width / 2.0F - step * 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 13.0F + height / 2.0F, path, width / 2.0F - step * 2.0F);
		CurveHelper.lineToScaled(step, 14.0F, height / 2.0F, path, width / 2.0F - step * 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 14.0F + height / 2.0F, path, width / 2.0F - step * 2.0F - step / 2.0F);
		canvas.drawPath(path, paint);
		drawHighlightDot(width / 2.0F - step * 2.0F - step / 2.0F, step * 7.0F + height / 2.0F, canvas);
		drawOutline(width / 2.0F - step * 2.0F - step / 2.0F, step / 2.0F + (step * 14.0F + height / 2.0F), canvas);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 9.0F + height / 2.0F, path, width / 2.0F - step - step / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 8.0F + height / 2.0F, path, width / 2.0F - step / 2.0F);
		canvas.drawPath(path, paint);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 5.0F + height / 2.0F, path, width / 2.0F - step * 2.0F - step / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 4.0F + height / 2.0F, path, width / 2.0F - step * 3.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 4.0F, height / 2.0F, path, width / 2.0F - step * 3.0F - step / 2.0F);
		canvas.drawPath(path, paint);
		drawTick(width / 2.0F - step * 3.0F - step / 2.0F, step * 4.0F + height / 2.0F, canvas);
		path.reset();
		PathOps.moveToScaled(step, 5.0F, height / 2.0F, path, width / 2.0F - step * 2.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 4.0F, height / 2.0F, path, width / 2.0F - step * 3.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 3.0F, height / 2.0F, path, width / 2.0F - step * 3.0F - step / 2.0F);
		canvas.drawPath(path, paint);
		// Ring offset by a quarter step, 14.4 px, instead of a half: y = 960 + 172.8 + 14.4 =
		// 1147.2 with the sample sizes.
		drawRing(width / 2.0F - step * 3.0F - step / 2.0F, step / 4.0F + (step * 3.0F + height / 2.0F), canvas);
		path.reset();
		PathOps.moveToScaled(step, 6.0F, height / 2.0F, path, width / 2.0F - step * 3.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 7.0F, height / 2.0F, path, width / 2.0F - step * 3.0F - step / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 7.0F + height / 2.0F, path, width / 2.0F - step * 3.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 9.0F + height / 2.0F, path, width / 2.0F - step * 3.0F);
		CurveHelper.lineToScaled(step, 11.0F, height / 2.0F, path, width / 2.0F - step - step / 2.0F);
		canvas.drawPath(path, paint);
		drawTick(width / 2.0F - step * 3.0F - step / 2.0F, step * 6.0F + height / 2.0F, canvas);
		drawRing(width / 2.0F - step - step / 2.0F, step * 11.0F + height / 2.0F, canvas);
		path.reset();
		PathRenderer.moveToFractionReverse(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F - step * 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F - step * 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 12.0F + height / 2.0F, path, width / 2.0F - step * 3.0F);
		CurveHelper.lineToScaled(step, 13.0F, height / 2.0F, path, width / 2.0F - step * 3.0F);
		CurveHelper.lineToScaled(step, 14.0F, height / 2.0F, path, width / 2.0F - step * 4.0F);
		CurveHelper.lineToScaled(step, 15.0F, height / 2.0F, path, width / 2.0F - step * 4.0F);
		CurveHelper.lineToScaled(step, 16.0F, height / 2.0F, path, width / 2.0F - step * 3.0F);
		// lineTo(…, height) carries this line to the bottom edge, the way onDraw's lines end at y
		// = 0.
		path.lineTo(width / 2.0F - step * 3.0F, height);
		canvas.drawPath(path, paint);
		drawTick(width / 2.0F - step * 2.0F, step * 11.0F + height / 2.0F - step / 2.0F, canvas);
		drawTick(width / 2.0F - step * 3.0F, step * 13.0F + height / 2.0F, canvas);
		path.reset();
		PathOps.moveToScaled(step, 13.0F, height / 2.0F, path, width / 2.0F - step * 3.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 13.0F + height / 2.0F, path, width / 2.0F - step * 3.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 14.0F + height / 2.0F, path, width / 2.0F - step * 4.0F);
		canvas.drawPath(path, paint);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 2.0F + height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 4.0F));
		PathRenderer.lineToFraction(step, 2.0F, step * 3.0F + height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 5.0F));
		CurveHelper.lineToScaled(step, 6.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 5.0F));
		PathRenderer.lineToFraction(step, 2.0F, step * 6.0F + height / 2.0F, path, width / 2.0F - step * 5.0F);
		CurveHelper.lineToScaled(step, 8.0F, height / 2.0F, path, width / 2.0F - step * 5.0F);
		canvas.drawPath(path, paint);
		drawTick(step / 2.0F + (width / 2.0F - step * 4.0F), step / 2.0F + (step * 2.0F + height / 2.0F), canvas);
		drawTick(width / 2.0F - step * 5.0F, step * 8.0F + height / 2.0F, canvas);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 6.0F + height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 5.0F));
		PathRenderer.lineToFraction(step, 2.0F, step * 7.0F + height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 5.0F));
		PathRenderer.lineToFraction(step, 2.0F, step * 8.0F + height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 10.0F, height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
		canvas.drawPath(path, paint);
		drawTick(step / 2.0F + (width / 2.0F - step * 5.0F), step / 2.0F + (step * 6.0F + height / 2.0F), canvas);
		drawTick(width / 2.0F - step * 5.0F - step / 2.0F, step * 10.0F + height / 2.0F, canvas);
		path.reset();
		PathOps.moveToScaled(step, 8.0F, height / 2.0F, path, width / 2.0F - step * 4.0F);
		CurveHelper.lineToScaled(step, 10.0F, height / 2.0F, path, width / 2.0F - step * 4.0F);
		CurveHelper.lineToScaled(step, 11.0F, height / 2.0F, path, width / 2.0F - step * 3.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F - step * 3.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 12.0F + height / 2.0F, path, width / 2.0F - step * 4.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 13.0F + height / 2.0F, path, width / 2.0F - step * 4.0F);
		canvas.drawPath(path, paint);
		// Dot at (309.6, 1420.8) with the sample sizes, marking where this polyline begins.
		drawDot(width / 2.0F - step * 4.0F, step * 8.0F + height / 2.0F, canvas);
		drawTick(width / 2.0F - step * 4.0F, step / 2.0F + (step * 13.0F + height / 2.0F), canvas);
		path.reset();
		PathOps.moveToScaled(step, 10.0F, height / 2.0F, path, width / 2.0F - step * 4.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 10.0F + height / 2.0F, path, width / 2.0F - step * 4.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F - step * 3.0F);
		canvas.drawPath(path, paint);
		drawTick(width / 2.0F - step * 3.0F, step / 2.0F + (step * 11.0F + height / 2.0F), canvas);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 5.0F + height / 2.0F, path, width / 2.0F - step * 4.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 6.0F, height / 2.0F, path, width / 2.0F - step * 5.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 6.0F + height / 2.0F, path, width / 2.0F - step * 5.0F);
		canvas.drawPath(path, paint);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 10.0F + height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 12.0F, height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 13.0F, height / 2.0F, path, width / 2.0F - step * 6.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 15.0F, height / 2.0F, path, width / 2.0F - step * 6.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 16.0F, height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
		// Another exit through the bottom edge, at x = 540 - 288 - 28.8 = 223.2 with the sample
		// sizes.
		path.lineTo(width / 2.0F - step * 5.0F - step / 2.0F, height);
		canvas.drawPath(path, paint);
		drawOutline(width / 2.0F - step * 5.0F - step / 2.0F, step / 2.0F + (step * 10.0F + height / 2.0F), canvas);
		path.reset();
		PathOps.moveToScaled(step, 15.0F, height / 2.0F, path, width / 2.0F - step * 6.0F - step / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 15.0F + height / 2.0F, path, width / 2.0F - step * 6.0F - step / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 16.0F + height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
		canvas.drawPath(path, paint);
		path.reset();
		PathOps.moveToScaled(step, 9.0F, height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 10.0F, height / 2.0F, path, width / 2.0F - step * 6.0F - step / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F - step * 6.0F - step / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 12.0F + height / 2.0F, path, width / 2.0F - step * 7.0F - step / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 14.0F + height / 2.0F, path, width / 2.0F - step * 7.0F - step / 2.0F);
		canvas.drawPath(path, paint);
		drawTick(width / 2.0F - step * 7.0F - step / 2.0F, step / 2.0F + (step * 14.0F + height / 2.0F), canvas);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 13.0F + height / 2.0F, path, width / 2.0F - step * 6.0F - step / 2.0F);
		// x = 540 - 460.8 = 79.2 with the sample sizes, the left-most column this method uses.
		CurveHelper.lineToScaled(step, 15.0F, height / 2.0F, path, width / 2.0F - step * 8.0F);
		CurveHelper.lineToScaled(step, 16.0F, height / 2.0F, path, width / 2.0F - step * 8.0F);
		canvas.drawPath(path, paint);
		drawHighlightDot(width / 2.0F - step * 8.0F, step * 16.0F + height / 2.0F, canvas);
		path.reset();
		PathOps.moveToScaled(step, 14.0F, height / 2.0F, path, width / 2.0F - step * 7.0F);
		CurveHelper.lineToScaled(step, 15.0F, height / 2.0F, path, width / 2.0F - step * 7.0F);
		canvas.drawPath(path, paint);
		drawTick(width / 2.0F - step * 7.0F, step * 14.0F + height / 2.0F, canvas);
		drawTick(width / 2.0F - step * 7.0F, step * 15.0F + height / 2.0F, canvas);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 9.0F + height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 10.0F + height / 2.0F, path, width / 2.0F - step * 6.0F - step / 2.0F);
		canvas.drawPath(path, paint);
		drawTick(width / 2.0F - step * 6.0F - step / 2.0F, step * 11.0F + height / 2.0F, canvas);
		path.reset();
		PathOps.moveToScaled(step, 11.0F, height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F - step * 5.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 13.0F + height / 2.0F, path, width / 2.0F - step * 5.0F);
		CurveHelper.lineToScaled(step, 14.0F, height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
		canvas.drawPath(path, paint);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
		CurveHelper.lineToScaled(step, 12.0F, height / 2.0F, path, width / 2.0F - step * 5.0F);
		canvas.drawPath(path, paint);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 14.0F + height / 2.0F, path, width / 2.0F - step * 5.0F);
		CurveHelper.lineToScaled(step, 16.0F, height / 2.0F, path, width / 2.0F - step * 5.0F);
		canvas.drawPath(path, paint);
		drawTick(width / 2.0F - step * 5.0F, step / 2.0F + (step * 14.0F + height / 2.0F), canvas);
		drawTick(width / 2.0F - step * 5.0F, step * 16.0F + height / 2.0F, canvas);
		path.reset();
		// Starts a group just right of the spine at x = 568.8. Its tick at y = 844.8 sits above
		// the center line.
		PathOps.moveToScaledReverse(step, 2.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
		path.lineTo(step / 2.0F + width / 2.0F, height / 2.0F);
		PathRenderer.lineToFraction(height, 2.0F, step, path, step / 2.0F + (width / 2.0F + step));
		canvas.drawPath(path, paint);
		drawTick(step / 2.0F + width / 2.0F, height / 2.0F - step * 2.0F, canvas);
		path.reset();
		PathRenderer.moveToFractionReverse(step, 2.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F + step));
		CurveHelper.lineToScaled(step, 4.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F + step));
		canvas.drawPath(path, paint);
		drawTick(step / 2.0F + (width / 2.0F + step), step * 4.0F + height / 2.0F, canvas);
		path.reset();
		PathRenderer.moveToFraction(height, 2.0F, step, path, step / 2.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 3.0F, height / 2.0F, path, step / 2.0F + (step * 2.0F + width / 2.0F));
		CurveHelper.lineToScaled(step, 4.0F, height / 2.0F, path, step / 2.0F + (step * 2.0F + width / 2.0F));
		canvas.drawPath(path, paint);
		// Tick at y = 960 + 57.6 = 1017.6, a whole step below the center.
		drawTick(step / 2.0F + width / 2.0F, height / 2.0F + step, canvas);
		drawTick(step / 2.0F + (step * 2.0F + width / 2.0F), step * 4.0F + height / 2.0F, canvas);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 6.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 7.0F, height / 2.0F, path, step * 2.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 8.0F, height / 2.0F, path, width / 2.0F + step);
		canvas.drawPath(path, paint);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 4.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 6.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 7.0F + height / 2.0F, path, width / 2.0F + step);
		PathRenderer.lineToFraction(step, 2.0F, step * 9.0F + height / 2.0F, path, width / 2.0F + step);
		PathRenderer.lineToFraction(step, 2.0F, step * 10.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 11.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 12.0F + height / 2.0F, path, step * 3.0F + width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 13.0F + height / 2.0F, path, step * 3.0F + width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 14.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
		canvas.drawPath(path, paint);
		// Ring at (655.2, 1219.2) with the sample sizes. It caps the long zig-zag whose columns
		// move between 597.6 and 712.8.
		drawRing(step * 2.0F + width / 2.0F, step / 2.0F + (step * 4.0F + height / 2.0F), canvas);
		drawTick(step * 2.0F + width / 2.0F, step / 2.0F + (step * 14.0F + height / 2.0F), canvas);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 12.0F + height / 2.0F, path, width / 2.0F);
		CurveHelper.lineToScaled(step, 14.0F, height / 2.0F, path, width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 14.0F + height / 2.0F, path, width / 2.0F - step / 2.0F);
		canvas.drawPath(path, paint);
		drawTick(width / 2.0F - step / 2.0F, step / 2.0F + (step * 14.0F + height / 2.0F), canvas);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 13.0F + height / 2.0F, path, width / 2.0F);
		CurveHelper.lineToScaled(step, 14.0F, height / 2.0F, path, width / 2.0F - step / 2.0F);
		// Exits through the bottom edge at x = 511.2 with the sample sizes.
		path.lineTo(width / 2.0F - step / 2.0F, height);
		canvas.drawPath(path, paint);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 11.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 12.0F, height / 2.0F, path, step * 2.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 13.0F, height / 2.0F, path, step * 3.0F + width / 2.0F);
		canvas.drawPath(path, paint);
		path.reset();
		PathOps.moveToScaled(step, 10.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F + step));
		CurveHelper.lineToScaled(step, 11.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F + step));
		canvas.drawPath(path, paint);
		drawTick(step / 2.0F + (width / 2.0F + step), step * 11.0F + height / 2.0F, canvas);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 11.0F + height / 2.0F, path, step / 2.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 12.0F, height / 2.0F, path, width / 2.0F + step);
		canvas.drawPath(path, paint);
		path.reset();
		PathOps.moveToScaled(step, 11.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F + step);
		CurveHelper.lineToScaled(step, 13.0F, height / 2.0F, path, width / 2.0F + step);
		CurveHelper.lineToScaled(step, 14.0F, height / 2.0F, path, step * 2.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 15.0F, height / 2.0F, path, step * 2.0F + width / 2.0F);
		canvas.drawPath(path, paint);
		drawRing(step * 2.0F + width / 2.0F, step * 15.0F + height / 2.0F, canvas);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 15.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
		// A short vertical drop from y = 1872 to the bottom edge at x = 655.2. The next line also
		// ends at the bottom, at x = 626.4.
		path.lineTo(step * 2.0F + width / 2.0F, height);
		canvas.drawPath(path, paint);
		drawTick(step * 2.0F + width / 2.0F, step / 2.0F + (step * 15.0F + height / 2.0F), canvas);
		path.reset();
		PathOps.moveToScaled(step, 16.0F, height / 2.0F, path, step * 2.0F + width / 2.0F);
		path.lineTo(step / 2.0F + (width / 2.0F + step), height);
		canvas.drawPath(path, paint);
		path.reset();
		PathOps.moveToScaled(step, 14.0F, height / 2.0F, path, width / 2.0F + step);
		PathRenderer.lineToFraction(step, 2.0F, step * 15.0F + height / 2.0F, path, width / 2.0F + step);
		CurveHelper.lineToScaled(step, 16.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
		canvas.drawPath(path, paint);
		drawOutline(width / 2.0F + step, step * 14.0F + height / 2.0F, canvas);
		path.reset();
		PathOps.moveToScaled(step, 15.0F, height / 2.0F, path, width / 2.0F + step);
		PathRenderer.lineToFraction(step, 2.0F, step * 15.0F + height / 2.0F, path, step / 2.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 17.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
		canvas.drawPath(path, paint);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 4.0F + height / 2.0F, path, step / 2.0F + (step * 3.0F + width / 2.0F));
		CurveHelper.lineToScaled(step, 5.0F, height / 2.0F, path, step * 3.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 8.0F, height / 2.0F, path, step * 3.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 9.0F, height / 2.0F, path, step * 2.0F + width / 2.0F);
		canvas.drawPath(path, paint);
		// Ring at (741.6, 1219.2) with the sample sizes, the same height as the ring on the
		// zig-zag to its left.
		drawRing(step / 2.0F + (step * 3.0F + width / 2.0F), step / 2.0F + (step * 4.0F + height / 2.0F), canvas);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 7.0F + height / 2.0F, path, step * 3.0F + width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 8.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 9.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
		canvas.drawPath(path, paint);
		drawOutline(step * 2.0F + width / 2.0F, step / 2.0F + (step * 9.0F + height / 2.0F), canvas);
		path.reset();
		PathOps.moveToScaled(step, 8.0F, height / 2.0F, path, step * 4.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 9.0F, height / 2.0F, path, step * 3.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 10.0F, height / 2.0F, path, step * 3.0F + width / 2.0F);
		canvas.drawPath(path, paint);
		drawTick(step * 3.0F + width / 2.0F, step * 10.0F + height / 2.0F, canvas);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 6.0F + height / 2.0F, path, step * 3.0F + width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 7.0F + height / 2.0F, path, step * 4.0F + width / 2.0F);
		canvas.drawPath(path, paint);
		path.reset();
		PathOps.moveToScaled(step, 6.0F, height / 2.0F, path, step * 3.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 7.0F, height / 2.0F, path, step * 4.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 10.0F, height / 2.0F, path, step * 4.0F + width / 2.0F);
		CurveHelper.lineToScaled(step, 11.0F, height / 2.0F, path, step * 3.0F + width / 2.0F);
		canvas.drawPath(path, paint);
		drawTick(step * 3.0F + width / 2.0F, step * 11.0F + height / 2.0F, canvas);
		path.reset();
		PathOps.moveToScaled(step, 8.0F, height / 2.0F, path, step * 4.0F + width / 2.0F);
		// Here the base 9.0F * step is written with the multiplier first. It is the same value as
		// step * 9.0F, and the same holds for the later 10.0F * step, 12.0F * step and 14.0F *
		// step.
		PathRenderer.lineToFraction(step, 2.0F, 9.0F * step + height / 2.0F, path, step / 2.0F + (step * 5.0F + width / 2.0F));
		CurveHelper.lineToScaled(step, 12.0F, height / 2.0F, path, step / 2.0F + (step * 5.0F + width / 2.0F));
		canvas.drawPath(path, paint);
		drawTick(step / 2.0F + (step * 5.0F + width / 2.0F), step * 12.0F + height / 2.0F, canvas);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 12.0F + height / 2.0F, path, step / 2.0F + (step * 5.0F + width / 2.0F));
		// Vertical run to the bottom edge at x = 540 + 288 + 28.8 = 856.8 with the sample sizes;
		// two ticks mark it at y = 1680 and y = 1565.
		path.lineTo(step / 2.0F + (step * 5.0F + width / 2.0F), height);
		canvas.drawPath(path, paint);
		drawTick(step / 2.0F + (step * 5.0F + width / 2.0F), step / 2.0F + (step * 12.0F + height / 2.0F), canvas);
		drawTick(step / 2.0F + (step * 5.0F + width / 2.0F), step / 2.0F + (step * 10.0F + height / 2.0F), canvas);
		path.reset();
		PathOps.moveToScaled(step, 15.0F, height / 2.0F, path, step / 2.0F + (step * 5.0F + width / 2.0F));
		CurveHelper.lineToScaled(step, 16.0F, height / 2.0F, path, step / 2.0F + (step * 4.0F + width / 2.0F));
		path.lineTo(step / 2.0F + (step * 4.0F + width / 2.0F), height);
		canvas.drawPath(path, paint);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 15.0F + height / 2.0F, path, step / 2.0F + (step * 5.0F + width / 2.0F));
		PathRenderer.lineToFraction(step, 2.0F, step * 16.0F + height / 2.0F, path, step / 2.0F + (step * 4.0F + width / 2.0F));
		canvas.drawPath(path, paint);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, 10.0F * step + height / 2.0F, path, step / 2.0F + (step * 5.0F + width / 2.0F));
		PathRenderer.lineToFraction(step, 2.0F, step * 11.0F + height / 2.0F, path, step / 2.0F + (step * 6.0F + width / 2.0F));
		PathRenderer.lineToFraction(step, 2.0F, step * 13.0F + height / 2.0F, path, step / 2.0F + (step * 6.0F + width / 2.0F));
		canvas.drawPath(path, paint);
		// Highlight dot at (914.4, 1737.6) with the sample sizes, the right-most marker of this
		// method.
		drawHighlightDot(step / 2.0F + (step * 6.0F + width / 2.0F), step / 2.0F + (step * 13.0F + height / 2.0F), canvas);
		path.reset();
		PathOps.moveToScaled(step, 11.0F, height / 2.0F, path, step / 2.0F + (step * 5.0F + width / 2.0F));
		CurveHelper.lineToScaled(step, 12.0F, height / 2.0F, path, step / 2.0F + (6.0F * step + width / 2.0F));
		canvas.drawPath(path, paint);
		path.reset();
		PathOps.moveToScaled(step, 11.0F, height / 2.0F, path, step / 2.0F + (step * 4.0F + width / 2.0F));
		CurveHelper.lineToScaled(step, 15.0F, height / 2.0F, path, step / 2.0F + (step * 4.0F + width / 2.0F));
		canvas.drawPath(path, paint);
		drawDot(step / 2.0F + (step * 4.0F + width / 2.0F), step * 15.0F + height / 2.0F, canvas);
		path.reset();
		PathOps.moveToScaled(step, 12.0F, height / 2.0F, path, step / 2.0F + (step * 4.0F + width / 2.0F));
		CurveHelper.lineToScaled(step, 13.0F, height / 2.0F, path, step / 2.0F + (step * 3.0F + width / 2.0F));
		canvas.drawPath(path, paint);
		drawTick(step / 2.0F + (step * 4.0F + width / 2.0F), step * 12.0F + height / 2.0F, canvas);
		path.reset();
		PathRenderer.moveToFraction(step, 2.0F, step * 11.0F + height / 2.0F, path, step / 2.0F + (step * 4.0F + width / 2.0F));
		PathRenderer.lineToFraction(step, 2.0F, 12.0F * step + height / 2.0F, path, step / 2.0F + (step * 3.0F + width / 2.0F));
		CurveHelper.lineToScaled(step, 14.0F, height / 2.0F, path, step / 2.0F + (step * 3.0F + width / 2.0F));
		PathRenderer.lineToFraction(step, 2.0F, 14.0F * step + height / 2.0F, path, step * 4.0F + width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 15.0F + height / 2.0F, path, step * 4.0F + width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 16.0F + height / 2.0F, path, step * 3.0F + width / 2.0F);
		PathRenderer.lineToFraction(step, 2.0F, step * 15.0F + height / 2.0F, path, step * 3.0F + width / 2.0F);
		canvas.drawPath(path, paint);
		drawOutline(step / 2.0F + (step * 4.0F + width / 2.0F), step / 2.0F + (step * 11.0F + height / 2.0F), canvas);
		// Final tick at (712.8, 1852.8) with the sample sizes. paint is left in STROKE style with
		// colors[0], which onDraw then sets again anyway.
		drawTick(step * 3.0F + width / 2.0F, step / 2.0F + (step * 15.0F + height / 2.0F), canvas);
	}
	
}
