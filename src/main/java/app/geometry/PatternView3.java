/*
 * Paints a fixed picture of dot rows, parallel traces ending in round pads, zigzags and nested
 * squares over a black background, all in the one colour string held in currentColor. The
 * constructor takes that colour from a 20-entry palette or from a caller's colour suffix, derives
 * the grid steps unit (width / 60) and gap (height / 100) from the width and height it is given,
 * and builds three paints plus one reusable Path and RectF. setBrightness replaces currentColor
 * and invalidates, and onDraw reapplies the colour before drawing, so a brightness change alters
 * only the colour, never the layout. Every coordinate comes from the constructor's width and
 * height, and many are values returned by static helpers in PathSteps, CurveHelper, DrawHelpers
 * and IntSteps, which receive the shared path or canvas while onDraw runs.
 */
package app.geometry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;
import app.drawing.PathHelper;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import app.util.HexUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * Overrides the colour hooks of BaseColorView: getPossibleColorList supplies the palette,
 * getDefaultBrightness the value 20, setBrightness a new colour string, and reset does nothing.
 * All fields are public; every one except currentColor is final and set once in the constructor,
 * while currentColor is replaced as a whole array rather than edited in place.
 */
public final class PatternView3 extends BaseColorView {
    /**
     * Thin stroke, unit / 4 wide, used for most traces, the zigzags and all the nested squares.
     * With width 1080, unit is 18 and this stroke is 4 pixels, because 18 / 4 truncates in integer
     * division.
     */
    public final Paint strokePaint;
    /**
     * Fill for every round pad and dot, all drawn with radius unit / 3, which is 6 pixels when
     * unit is 18. A FILL-style paint does not stroke, so only its colour and anti-aliasing show.
     */
    public final Paint fillPaint;
    /**
     * One Path shared by every trace in onDraw. Some sections reset it after drawing and others
     * keep appending, and drawPath strokes every segment still in it, so the place of each reset
     * decides which traces are stroked together and which paint they get.
     */
    public final Path path;
    /**
     * Thicker stroke, unit / 2 wide, so 9 pixels when unit is 18. drawPath uses it for the first
     * bus trace, the last left-edge trace, the first horizontal trace and the first bottom-left
     * trace. It is also passed once to PathSteps.drawDivided.
     */
    public final Paint outlinePaint;
    /**
     * Colour strings in a form Color.parseColor accepts; only element 0 is ever read. It holds a
     * palette entry, a one-element array built from colorSuffix, or the array built by
     * setBrightness.
     */
    public String[] currentColor;
    /**
     * Null unless the caller gives a custom colour. When it is non-null, setBrightness uses it as
     * the colour part even if the constructor chose a palette entry because colorIndex was not -1,
     * so the first brightness change can switch the colour.
     */
    public final String colorSuffix;
    /**
     * Scratch rectangle that set() overwrites for each nested square, so onDraw allocates no
     * RectF.
     */
    public final RectF rect;
    /**
     * Horizontal grid step, width / 60 in integer division: width 1080 gives 18. Any width below
     * 60 gives 0, which collapses every unit offset and dot radius to zero and makes every stroke
     * width 0, and Android draws a width of 0 as a hairline.
     */
    public final int unit;
    /**
     * Vertical spacing between neighbouring horizontal, zigzag and pad levels, height / 100
     * truncated: height 1920 gives 19, and any height below 100 gives 0, which puts those levels
     * on top of each other.
     */
    public final int gap;
    /**
     * Drawing size fixed at construction. onDraw reads these fields and never the view's measured
     * size, so the picture does not follow later layout changes.
     */
    public final int width;
    public final int height;

    /**
     * A colorIndex of -1 together with a non-null colorSuffix selects a single custom colour. Any
     * other colorIndex is treated as an index into getPossibleColorList(), and an out-of-range
     * index falls back to the first entry.
     */
    public PatternView3(Context context, int width, int height, int colorIndex, String colorSuffix, boolean showAlpha) {
        super(context);

        this.colorSuffix = colorSuffix;
        String[] strArr;
        // The palette path is taken whenever colorSuffix is null, even when colorIndex is -1, so a
        // missing suffix never reaches the string concatenations below.
        if (colorIndex != -1 || colorSuffix == null) {
            // getPossibleColorList builds a new LinkedList on each call, so this lookup walks the
            // list, and the list is dropped once the chosen array is stored.
            List<String[]> possibleColorList = getPossibleColorList();
            // Both bounds are checked, so colorIndex 3 picks the fourth entry. Any negative index
            // reaches the else branch, including -1 when colorSuffix is null, and so does any
            // index of 20 or more.
            if (possibleColorList != null && colorIndex >= 0 && colorIndex < possibleColorList.size()) {
                this.currentColor = possibleColorList.get(colorIndex);
            } else {
                 this.currentColor = possibleColorList.get(0);
            }
        } else {
            // showAlpha only changes how the custom string is prefixed. With it, the literal "#66"
            // is joined to colorSuffix through PathHelper.concat; without it,
            // CurveHelper.buildColor receives 20 (the value getDefaultBrightness returns), a
            // builder already holding "#", and the suffix. The constructor then parses either
            // result with Color.parseColor, which throws IllegalArgumentException for a string it
            // cannot read, so colorSuffix must form a valid colour with either prefix.
            if (showAlpha) {
                 strArr = new String[]{PathHelper.concat("#66", colorSuffix)};
            } else {
                 strArr = new String[]{CurveHelper.buildColor(20, new StringBuilder("#"), colorSuffix)};
            }
            this.currentColor = strArr;
        }

        this.width = width;
        this.height = height;
        unit = width / 60;
        gap = height / 100;
        // This value goes only to fillPaint. The other two paints compute their widths from unit
        // directly, as unit / 4 and unit / 2.
        int strokeWidth = unit / 2;
        path = new Path();


        // Only the dots get smooth edges. The stroke and outline paints are not anti-aliased.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Parsing here means a malformed currentColor fails in the constructor, before the view is
        // ever drawn.
        fillPaint.setColor(Color.parseColor(currentColor[0]));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(strokeWidth);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor(currentColor[0]));
        strokePaint.setStrokeWidth(unit / 4);

        outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.parseColor(currentColor[0]));
        outlinePaint.setStrokeWidth(unit / 2);

        rect = new RectF();
    }

    @Override
    public final void setBrightness(int brightness) {
        // With colorSuffix null, the last six characters of the stored colour are kept, so
        // "#2600FFFF" gives "00FFFF". The new string always ends with those six characters, so
        // repeated calls keep the same colour part. onDraw parses the result, and Color.parseColor
        // accepts a '#' string only with six or eight hex digits, so with a six-character suffix
        // HexUtil.toHex must return exactly two characters.
        String rgb = colorSuffix != null ? colorSuffix : currentColor[0].substring(currentColor[0].length() - 6);
        currentColor = new String[]{"#" + HexUtil.toHex(brightness) + rgb};
        invalidate();
    }

    @Override
    public final void reset() {
    }

    @Override
    public int getDefaultBrightness() {
        // The same value 20 is passed to CurveHelper.buildColor in the constructor for a custom
        // colour without alpha.
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Twenty one-element arrays, each a '#' string of eight hex digits, which Color.parseColor
        // reads as alpha followed by colour; all twenty begin with the same two alpha digits. The
        // order fixes what each colorIndex selects, and index 0 is the entry the constructor falls
        // back to.
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#2600FFFF"});
        list.add(new String[]{"#26FF0000"});
        list.add(new String[]{"#26FFCD02"});
        list.add(new String[]{"#260BD318"});
        list.add(new String[]{"#2687CEFA"});
        list.add(new String[]{"#26b3ffb3"});
        list.add(new String[]{"#26C86EDF"});
        list.add(new String[]{"#26808000"});
        list.add(new String[]{"#26F0A30A"});
        list.add(new String[]{"#26A04000"});
        list.add(new String[]{"#26CCCCCC"});
        list.add(new String[]{"#2676608A"});
        list.add(new String[]{"#2687794E"});
        list.add(new String[]{"#26D80073"});
        list.add(new String[]{"#266D8764"});
        list.add(new String[]{"#26825A2C"});
        list.add(new String[]{"#264d79ff"});
        list.add(new String[]{"#26ff6600"});
        list.add(new String[]{"#266A00FF"});
        list.add(new String[]{"#261BA1E2"});
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, and the opaque black fill after it covers whatever it painted.
        super.onDraw(canvas);
        // Opaque black is painted before anything else so earlier frames never show through.
        canvas.drawColor(Color.BLACK);
        // All three paints are recoloured on every draw because setBrightness only swaps
        // currentColor.
        fillPaint.setColor(Color.parseColor(this.currentColor[0]));
        // The same string is parsed three times per frame. A string from setBrightness that
        // Color.parseColor cannot read throws IllegalArgumentException here, while drawing, not in
        // setBrightness.
        strokePaint.setColor(Color.parseColor(this.currentColor[0]));
        outlinePaint.setColor(Color.parseColor(this.currentColor[0]));

        // Rows of dots along the top
        for (int i = 0; i <= 5; i++) {
            // Top dot rows count positions in whole units from width / 3. With width 1080 and
            // height 1920 this first row holds six dots from x 360 to 450 at y 48.
            canvas.drawCircle(unit * i + width / 3, height / 40, unit / 3, fillPaint);
        }
        for (int i = 0; i <= 13; i++) {
            // Starts at unit position 17 (x 666 for width 1080), leaving positions 6 to 16 empty
            // after the row above. Its 14 dots end at position 30, the same last position as the
            // 31-dot row below.
            canvas.drawCircle(unit * i + (unit * 17 + width / 3), height / 40, unit / 3, fillPaint);
        }
        for (int i = 0; i <= 30; i++) {
            // height / 25 truncates: height 1920 gives 76, so this row lies 28 pixels below the
            // first.
            canvas.drawCircle(unit * i + width / 3, height / 25, unit / 3, fillPaint);
        }
        for (int i = 0; i <= 13; i++) {
            // The only top row whose start comes from a helper result rather than from a
            // whole-unit offset.
            canvas.drawCircle(unit * i + DrawHelpers.addScaled(unit, 3, 2, width / 3), height / 20, unit / 3, fillPaint);
        }
        for (int i = 0; i <= 3; i++) {
            canvas.drawCircle(unit * i + (unit * 17 + width / 3), height / 20, unit / 3, fillPaint);
        }
        // Single dots on a lower line at height / 60 + height / 20, which is 32 + 96 = 128 for
        // height 1920.
        canvas.drawCircle(DrawHelpers.addProduct(unit, 2, width / 3, unit), height / 60 + height / 20, unit / 3, fillPaint);
        canvas.drawCircle(unit * 10 + width / 3, height / 60 + height / 20, unit / 3, fillPaint);
        canvas.drawCircle(unit * 14 + width / 3, height / 60 + height / 20, unit / 3, fillPaint);
        canvas.drawCircle(unit * 20 + width / 3, height / 60 + height / 20, unit / 3, fillPaint);
        canvas.drawCircle(unit * 20 + width / 3, height / 60 + height / 20, unit / 3, fillPaint);

        // Traces coming in from the right edge
        // Each of the four right-edge traces starts one unit higher than the previous one, from
        // height / 5 downward in y, and ends in a pad at height / 15 + 3/4 of the height.
        path.moveTo(width, height / 5);
        // Nested calls run innermost first, so the call given height / 3 runs before the one given
        // height / 2. Each returned value plus a whole number of units becomes the x for the next
        // call, and the last one feeds the lineTo down to the pad row.
        float x = unit * 4 + PathSteps.lineToMinus(path,
                PathSteps.lineToMinus(path, width - width / 4, height / 3, width, 4, width), height / 2, width, 4, width);
        x = unit * 4 + PathSteps.lineToMinus(path, x, height / 40 + height / 2, width, 4, width);
        x = unit * 8 + PathSteps.lineToMinus(path, x, height / 30 + height * 3 / 5, width, 4, width);
        x = unit * 8 + PathSteps.lineToMinus(path, x, height / 15 + height * 3 / 5, width, 4, width);
        path.lineTo(x, height / 15 + height * 3 / 4);
        canvas.drawPath(path, strokePaint);
        // Pad x moves one unit left per trace: unit * 8, 7, 6 and 5 past width - width / 4. With
        // 1080 by 1920 the pads sit at x 954, 936, 918 and 900, all at y 128 + 1440 = 1568.
        canvas.drawCircle(unit * 8 + (width - width / 4), height / 15 + height * 3 / 4, unit / 3, fillPaint);
        // Clears this trace before the next moveTo; without it, the next drawPath would stroke
        // this trace a second time.
        path.reset();

        path.moveTo(width, height / 5 - unit);
        // The second trace writes its height / 3 corner directly at width - width / 4 - unit,
        // rather than through a helper.
        path.lineTo(width - width / 4 - unit, height / 3);
        x = unit * 3 + PathSteps.lineToMinus(path, width - width / 4 - unit, height / 2, width, 4, width);
        x = unit * 3 + PathSteps.lineToMinus(path, x, height / 40 + height / 2, width, 4, width);
        x = unit * 7 + PathSteps.lineToMinus(path, x, height / 30 + height * 3 / 5, width, 4, width);
        x = unit * 7 + PathSteps.lineToMinus(path, x, height / 15 + height * 3 / 5, width, 4, width);
        path.lineTo(x, height / 15 + height * 3 / 4);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(unit * 7 + (width - width / 4), height / 15 + height * 3 / 4, unit / 3, fillPaint);
        path.reset();

        path.moveTo(width, height / 5 - unit * 2);
        x = unit * 2 + PathSteps.lineToMinus(path,
                PathSteps.lineToMinus(path, width - width / 4 - unit * 2, height / 3, width, 4, width) - unit * 2,
                height / 2, width, 4, width);
        x = unit * 2 + PathSteps.lineToMinus(path, x, height / 40 + height / 2, width, 4, width);
        x = unit * 6 + PathSteps.lineToMinus(path, x, height / 30 + height * 3 / 5, width, 4, width);
        x = unit * 6 + PathSteps.lineToMinus(path, x, height / 15 + height * 3 / 5, width, 4, width);
        path.lineTo(x, height / 15 + height * 3 / 4);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(unit * 6 + (width - width / 4), height / 15 + height * 3 / 4, unit / 3, fillPaint);
        path.reset();

        path.moveTo(width, height / 5 - unit * 3);
        // The fourth trace uses the helper result minus three units as its x at height / 2, then
        // jumps to width - width / 4 + unit at height / 40 + height / 2, which is x 828 and y 1008
        // for 1080 by 1920.
        path.lineTo(PathSteps.lineToMinus(path, width - width / 4 - unit * 3, height / 3, width, 4, width) - unit * 3,
                height / 2);
        path.lineTo(width - width / 4 + unit, height / 40 + height / 2);
        x = unit * 5 + PathSteps.lineToMinus(path, width - width / 4 + unit, height / 30 + height * 3 / 5, width, 4,
                width);
        x = unit * 5 + PathSteps.lineToMinus(path, x, height / 15 + height * 3 / 5, width, 4, width);
        path.lineTo(x, height / 15 + height * 3 / 4);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(unit * 5 + (width - width / 4), height / 15 + height * 3 / 4, unit / 3, fillPaint);
        path.reset();

        // Bus of parallel traces running down from the top
        path.moveTo(width / 5, 0.0F);
        path.lineTo(width / 5, height / 5);
        path.lineTo(width / 5, height / 5);
        path.lineTo(unit * 5 + width / 5, height / 15 + height / 5);
        path.lineTo(unit * 5 + width / 5, height * 2 / 5);
        path.lineTo(unit * 5 + width / 5, height * 2 / 5);
        path.lineTo(unit * 10 + width / 5, height / 15 + height * 2 / 5);
        path.lineTo(unit * 10 + width / 5, height * 70 / 100);
        path.lineTo(width / 8, height * 90 / 100);
        path.lineTo(width / 8, height);
        // With outlinePaint this trace is about twice as thick as the strokePaint traces beside
        // it: 9 against 4 pixels when unit is 18.
        canvas.drawPath(path, outlinePaint);
        path.reset();

        // The next bus trace, one unit to the right, is built from helper results. No drawPath or
        // reset in this method follows it before the next moveTo, whose helper call receives
        // canvas, path and strokePaint.
        path.moveTo(width / 5 + unit, 0.0F);
        path.lineTo(PathSteps.lineToPlus(path, width / 5 + unit, height / 5, width, 5, unit), height / 5);
        path.lineTo(DrawHelpers.addProduct(unit, 5, width / 5, unit), height / 15 + height / 5);
        path.lineTo(DrawHelpers.addProduct(unit, 5, width / 5, unit), height * 2 / 5);
        path.lineTo(DrawHelpers.addProduct(unit, 5, width / 5, unit), height * 2 / 5);
        path.lineTo(DrawHelpers.addProduct(unit, 10, width / 5, unit), height / 15 + height * 2 / 5);
        path.lineTo(PathSteps.lineToPlus(path, PathSteps.lineToPlus(path, DrawHelpers.addProduct(unit, 10, width / 5, unit),
                height * 70 / 100, width, 8, unit), height * 90 / 100, width, 8, unit), height);

        // Offsets of two to eight units repeat the first trace's turns shifted right by unit * k.
        // The starting x adds unit * k to the value PathSteps.drawDivided returns, and that call
        // receives the canvas, the path and a paint before moveTo executes, because Java evaluates
        // arguments before the call.
        path.moveTo(unit * 2 + PathSteps.drawDivided(canvas, path, strokePaint, width, 5), 0.0F);
        path.lineTo(unit * 2 + width / 5, height / 5);
        path.lineTo(unit * 2 + width / 5, height / 5);
        path.lineTo(unit * 2 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(unit * 2 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 2 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 2 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(unit * 2 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo(unit * 2 + width / 8, height * 90 / 100);
        path.lineTo(unit * 2 + width / 8, height);

        path.moveTo(unit * 3 + PathSteps.drawDivided(canvas, path, strokePaint, width, 5), 0.0F);
        path.lineTo(unit * 3 + width / 5, height / 5);
        path.lineTo(unit * 3 + width / 5, height / 5);
        path.lineTo(unit * 3 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(unit * 3 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 3 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 3 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(unit * 3 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo(unit * 3 + width / 8, height * 90 / 100);
        path.lineTo(unit * 3 + width / 8, height);

        path.moveTo(unit * 4 + PathSteps.drawDivided(canvas, path, strokePaint, width, 5), 0.0F);
        path.lineTo(unit * 4 + width / 5, height / 5);
        path.lineTo(unit * 4 + width / 5, height / 5);
        path.lineTo(unit * 4 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(unit * 4 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 4 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 4 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(unit * 4 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo(unit * 4 + width / 8, height * 90 / 100);
        path.lineTo(unit * 4 + width / 8, height);

        path.moveTo(unit * 5 + PathSteps.drawDivided(canvas, path, strokePaint, width, 5), 0.0F);
        path.lineTo(unit * 5 + width / 5, height / 5);
        path.lineTo(unit * 5 + width / 5, height / 5);
        path.lineTo(unit * 5 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(unit * 5 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 5 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 5 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(unit * 5 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo(unit * 5 + width / 8, height * 90 / 100);
        path.lineTo(unit * 5 + width / 8, height);

        path.moveTo(unit * 6 + PathSteps.drawDivided(canvas, path, strokePaint, width, 5), 0.0F);
        path.lineTo(unit * 6 + width / 5, height / 5);
        path.lineTo(unit * 6 + width / 5, height / 5);
        path.lineTo(unit * 6 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(unit * 6 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 6 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 6 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(unit * 6 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo(unit * 6 + width / 8, height * 90 / 100);
        path.lineTo(unit * 6 + width / 8, height);

        path.moveTo(unit * 7 + PathSteps.drawDivided(canvas, path, strokePaint, width, 5), 0.0F);
        path.lineTo(unit * 7 + width / 5, height / 5);
        path.lineTo(unit * 7 + width / 5, height / 5);
        path.lineTo(unit * 7 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(unit * 7 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 7 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 7 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(unit * 7 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo(unit * 7 + width / 8, height * 90 / 100);
        path.lineTo(unit * 7 + width / 8, height);

        // The eighth offset, and the only drawDivided call given outlinePaint instead of
        // strokePaint.
        path.moveTo(unit * 8 + PathSteps.drawDivided(canvas, path, outlinePaint, width, 5), 0.0F);
        path.lineTo(unit * 8 + width / 5, height / 5);
        path.lineTo(unit * 8 + width / 5, height / 5);
        path.lineTo(unit * 8 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(unit * 8 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 8 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 8 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(unit * 8 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo(unit * 8 + width / 8, height * 90 / 100);
        path.lineTo(unit * 8 + width / 8, height);

        // Traces bending off to the left edge
        path.moveTo(PathSteps.drawDivided(canvas, path, strokePaint, width, 5) - unit * 2, 0.0F);
        path.lineTo(width / 5 - unit * 2, height / 5);
        path.lineTo(width / 5 - unit * 2, height / 5);
        path.lineTo(unit * 3 + width / 5, height / 15 + height / 5);
        path.lineTo(unit * 3 + width / 5, height / 3);
        path.lineTo(width / 5 - unit * 2, height / 12 + height / 3);
        path.lineTo(width / 5 - unit * 2, height / 12 + height / 2);
        // x is 0, so the trace ends on the left edge. Its y is the value CurveHelper.lineToScaled
        // returns, and that call receives path and runs before this lineTo.
        path.lineTo(0.0F, CurveHelper.lineToScaled(path, unit * 3, height * 7 / 10, height, 7, 10));

        path.moveTo(IntSteps.minusScaled(unit, 5, 2, PathSteps.drawDivided(canvas, path, strokePaint, width, 5)), 0.0F);
        path.lineTo(IntSteps.minusScaled(unit, 5, 2, width / 5), height / 5);
        path.lineTo(IntSteps.minusScaled(unit, 5, 2, width / 5), height / 5);
        path.lineTo(DrawHelpers.addScaled(unit, 5, 2, width / 5), height / 15 + height / 5);
        path.lineTo(DrawHelpers.addScaled(unit, 5, 2, width / 5), height / 3);
        path.lineTo(IntSteps.minusScaled(unit, 5, 2, width / 5), height / 12 + height / 3);
        path.lineTo(IntSteps.minusScaled(unit, 5, 2, width / 5), height / 12 + height / 2);
        path.lineTo(0.0F, CurveHelper.lineToScaled(path, unit * 3 - unit / 4, height * 7 / 10 - unit / 2, height, 7,
                10) - unit / 2);

        path.moveTo(PathSteps.drawDivided(canvas, path, strokePaint, width, 5) - unit * 3, 0.0F);
        path.lineTo(width / 5 - unit * 3, height / 5);
        path.lineTo(width / 5 - unit * 3, height / 5);
        path.lineTo(unit * 2 + width / 5, height / 15 + height / 5);
        path.lineTo(unit * 2 + width / 5, height / 3);
        path.lineTo(width / 5 - unit * 3, height / 12 + height / 3);
        path.lineTo(width / 5 - unit * 3, height / 12 + height / 2);
        // This trace writes its bend explicitly: first to unit * 3 - unit / 2 (45 for unit 18) at
        // a helper-computed y, then to x 0 at height * 7 / 10 - unit, which is 1344 - 18 = 1326
        // for height 1920.
        path.lineTo(unit * 3 - unit / 2, PathSteps.scaledMinus(height, 7, 10, unit));
        path.lineTo(0.0F, height * 7 / 10 - unit);

        path.moveTo(IntSteps.minusScaled(unit, 7, 2, PathSteps.drawDivided(canvas, path, strokePaint, width, 5)), 0.0F);
        path.lineTo(IntSteps.minusScaled(unit, 7, 2, width / 5), height / 5);
        path.lineTo(IntSteps.minusScaled(unit, 7, 2, width / 5), height / 5);
        path.lineTo(DrawHelpers.addScaled(unit, 3, 2, width / 5), height / 15 + height / 5);
        path.lineTo(DrawHelpers.addScaled(unit, 3, 2, width / 5), height / 3);
        path.lineTo(IntSteps.minusScaled(unit, 7, 2, width / 5), height / 12 + height / 3);
        path.lineTo(IntSteps.minusScaled(unit, 7, 2, width / 5), height / 12 + height / 2);
        path.lineTo(0.0F, IntSteps.minusScaled(unit, 3, 2, CurveHelper.lineToScaled(path,
                IntSteps.minusScaled(unit, 3, 4, unit * 3), IntSteps.minusScaled(unit, 3, 2, height * 7 / 10), height,
                7, 10)));

        path.moveTo(PathSteps.drawDivided(canvas, path, strokePaint, width, 5) - unit * 4, 0.0F);
        path.lineTo(width / 5 - unit * 4, height / 5);
        x = PathSteps.lineToPlus(path, width / 5 - unit * 4, height / 5, width, 5, unit);
        path.lineTo(PathSteps.lineToPlus(path, x, height / 15 + height / 5, width, 5, unit), height / 3);
        path.lineTo(width / 5 - unit * 4, height / 12 + height / 3);
        path.lineTo(width / 5 - unit * 4, height / 12 + height / 2);
        path.lineTo(0.0F, CurveHelper.lineToScaled(path, unit * 3 - unit, height * 7 / 10 - unit * 2, height, 7, 10)
                - unit * 2);

        path.moveTo(IntSteps.minusScaled(unit, 9, 2, PathSteps.drawDivided(canvas, path, strokePaint, width, 5)), 0.0F);
        path.lineTo(IntSteps.minusScaled(unit, 9, 2, width / 5), height / 5);
        path.lineTo(IntSteps.minusScaled(unit, 9, 2, width / 5), height / 5);
        path.lineTo(unit / 2 + width / 5, height / 15 + height / 5);
        path.lineTo(unit / 2 + width / 5, height / 3);
        path.lineTo(IntSteps.minusScaled(unit, 9, 2, width / 5), height / 12 + height / 3);
        path.lineTo(IntSteps.minusScaled(unit, 9, 2, width / 5), height / 12 + height / 2);
        path.lineTo(0.0F, IntSteps.minusScaled(unit, 5, 2, CurveHelper.lineToScaled(path,
                IntSteps.minusScaled(unit, 4, 3, unit * 3), IntSteps.minusScaled(unit, 5, 2, height * 7 / 10), height,
                7, 10)));

        // This trace starts at y height / 12 instead of the top edge and gets a pad at that start.
        // The drawPath below is the first since the reset after the first bus trace, so it strokes
        // every segment path holds at that point.
        path.moveTo(IntSteps.minusScaled(unit, 11, 2, PathSteps.drawDivided(canvas, path, strokePaint, width, 5)),
                height / 12);
        path.lineTo(IntSteps.minusScaled(unit, 11, 2, width / 5), height / 5);
        path.lineTo(IntSteps.minusScaled(unit, 11, 2, width / 5), height / 5);
        path.lineTo(width / 5 - unit / 2, height / 15 + height / 5);
        path.lineTo(width / 5 - unit / 2, height / 3);
        path.lineTo(IntSteps.minusScaled(unit, 11, 2, width / 5), height / 12 + height / 3);
        path.lineTo(IntSteps.minusScaled(unit, 11, 2, width / 5), height / 12 + height / 2);
        path.lineTo(0.0F, IntSteps.minusScaled(unit, 7, 2, CurveHelper.lineToScaled(path,
                IntSteps.minusScaled(unit, 3, 4, unit * 2), IntSteps.minusScaled(unit, 7, 2, height * 7 / 10), height,
                7, 10)));
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(IntSteps.minusScaled(unit, 11, 2, width / 5), height / 12, unit / 3, fillPaint);
        path.reset();

        path.moveTo(IntSteps.minusScaled(unit, 11, 2, width / 5), height / 12);
        path.lineTo(IntSteps.minusScaled(unit, 11, 2, width / 5), height / 5);
        path.lineTo(IntSteps.minusScaled(unit, 11, 2, width / 5), height / 5);
        path.lineTo(width / 5 - unit / 2, height / 15 + height / 5);
        path.lineTo(width / 5 - unit / 2, height / 3);
        path.lineTo(IntSteps.minusScaled(unit, 11, 2, width / 5), height / 12 + height / 3);
        path.lineTo(IntSteps.minusScaled(unit, 11, 2, width / 5), height / 12 + height / 2);
        path.lineTo(0.0F, IntSteps.minusScaled(unit, 7, 2, CurveHelper.lineToScaled(path,
                IntSteps.minusScaled(unit, 3, 4, unit * 2), IntSteps.minusScaled(unit, 7, 2, height * 7 / 10), height,
                7, 10)));
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(IntSteps.minusScaled(unit, 11, 2, width / 5), height / 12, unit / 3, fillPaint);
        path.reset();

        // Later pads start lower and further left: at y height / 11, height / 10, height / 9 and
        // height / 8, which for height 1920 is 174, 192, 213 and 240 after 160 for height / 12.
        // Each trace draws a dot at its starting point.
        path.moveTo(width / 5 - unit * 6, height / 11);
        path.lineTo(width / 5 - unit * 6, height / 5);
        x = PathSteps.lineToShift(path, width / 5 - unit * 6, height / 5, width, 5, unit);
        path.lineTo(PathSteps.lineToShift(path, x, height / 15 + height / 5, width, 5, unit), height / 3);
        path.lineTo(width / 5 - unit * 6, height / 12 + height / 3);
        path.lineTo(width / 5 - unit * 6, height / 12 + height / 2);
        path.lineTo(0.0F, CurveHelper.lineToScaled(path, unit * 2 - unit, height * 7 / 10 - unit * 4, height, 7, 10)
                - unit * 4);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 5 - unit * 6, height / 11, unit / 3, fillPaint);
        path.reset();

        path.moveTo(IntSteps.minusScaled(unit, 13, 2, width / 5), height / 10);
        path.lineTo(IntSteps.minusScaled(unit, 13, 2, width / 5), height / 5);
        path.lineTo(IntSteps.minusScaled(unit, 13, 2, width / 5), height / 5);
        path.lineTo(IntSteps.minusScaled(unit, 3, 2, width / 5), height / 15 + height / 5);
        path.lineTo(IntSteps.minusScaled(unit, 3, 2, width / 5), height / 3);
        path.lineTo(IntSteps.minusScaled(unit, 13, 2, width / 5), height / 12 + height / 3);
        // The argument chain runs innermost first: PathSteps.lineToMinus, then
        // CurveHelper.lineToScaled, then IntSteps.minusScaled, and only then this lineTo to x 0.
        path.lineTo(0.0F, IntSteps.minusScaled(unit, 9, 2, CurveHelper.lineToScaled(path,
                PathSteps.lineToMinus(path, IntSteps.minusScaled(unit, 13, 2, width / 5), height / 12 + height / 2,
                unit, 4, unit),
                IntSteps.minusScaled(unit, 9, 2, height * 7 / 10), height, 7, 10)));
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(IntSteps.minusScaled(unit, 13, 2, width / 5), height / 10, unit / 3, fillPaint);
        path.reset();

        path.moveTo(width / 5 - unit * 7, height / 9);
        path.lineTo(width / 5 - unit * 7, height / 5);
        path.lineTo(width / 5 - unit * 7, height / 5);
        path.lineTo(width / 5 - unit * 2, height / 15 + height / 5);
        path.lineTo(width / 5 - unit * 2, height / 3);
        path.lineTo(width / 5 - unit * 7, height / 12 + height / 3);
        x = PathSteps.lineToMinus(path, width / 5 - unit * 7, height / 12 + height / 2, unit, 2, unit);
        path.lineTo(0.0F, CurveHelper.lineToScaled(path, x, height * 7 / 10 - unit * 5, height, 7, 10) - unit * 5);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 5 - unit * 7, height / 9, unit / 3, fillPaint);
        path.reset();

        path.moveTo(width / 5 - unit * 8, height / 8);
        path.lineTo(width / 5 - unit * 8, height / 5);
        path.lineTo(width / 5 - unit * 8, height / 5);
        path.lineTo(width / 5 - unit * 3, height / 15 + height / 5);
        path.lineTo(width / 5 - unit * 3, height / 3);
        path.lineTo(width / 5 - unit * 8, height / 12 + height / 3);
        // Two nested lineToScaled calls produce the y. The inner one is given x width / 5 - unit *
        // 8 and the outer one x 0, and unit * 6 is subtracted after each.
        path.lineTo(0.0F, CurveHelper.lineToScaled(path, 0.0F,
                CurveHelper.lineToScaled(path, width / 5 - unit * 8, height / 12 + height / 2, height, 7, 10)
                - unit * 6, height, 7, 10) - unit * 6);
        // No reset follows this drawPath, so path still holds this trace when the next section's
        // helper calls receive path.
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(width / 5 - unit * 8, height / 8, unit / 3, fillPaint);

        // Horizontal traces across the middle
        path.moveTo(0.0F, PathSteps.resetScaled(path, height, 2, 5));
        path.lineTo(unit * 3, height * 2 / 5);
        x = CurveHelper.lineToScaled(path, width / 3, height * 3 / 5, width, 2, 3);
        x = PathSteps.lineToMinus(path, x, height * 3 / 5, width, 4, width);
        path.lineTo(CurveHelper.lineToBack(path, x, height / 2, unit, 3, width), height / 2);
        path.lineTo(width, height / 15 + height * 2 / 5);
        canvas.drawPath(path, outlinePaint);
        path.reset();

        // After the reset there is no moveTo. When lineTo comes first, Android starts the contour
        // at (0, 0), unless the helper call in the arguments adds a point first.
        path.lineTo(PathSteps.lineToFraction(path, 0.0F, height * 2 / 5 + gap, unit, 5, 2),
                DrawHelpers.addScaled(height, 2, 5, gap));
        // bendX and turnX are ints. Half a unit is added to each before it is passed on, which
        // keeps this trace shifted right of the one above.
        int bendX = CurveHelper.lineToScaled(path, width / 3 - unit / 2, DrawHelpers.addScaled(height, 3, 5, gap), width, 2, 3);
        int turnX = PathSteps.lineToMinus(path, unit / 2 + bendX, DrawHelpers.addScaled(height, 3, 5, gap), width, 4, width);
        path.lineTo(CurveHelper.lineToBack(path, unit / 2 + turnX, height / 2 + gap, unit, 3, width), height / 2 + gap);
        path.lineTo(width, height / 15 + height * 2 / 5 + gap);
        canvas.drawPath(path, strokePaint);
        path.reset();

        path.moveTo(0.0F, DrawHelpers.addScaled(gap, 3, 2, height * 2 / 5));
        path.lineTo(PathSteps.lineToShift(path, unit * 2, DrawHelpers.addScaled(gap, 3, 2, height * 2 / 5), width, 3, unit),
                DrawHelpers.addScaled(gap, 3, 2, height * 3 / 5));
        path.lineTo(width * 2 / 3 + unit, DrawHelpers.addScaled(gap, 3, 2, height * 3 / 5));
        path.lineTo(CurveHelper.lineToBack(path, width - width / 4 + unit, DrawHelpers.addScaled(gap, 3, 2, height / 2), unit, 3, width),
                DrawHelpers.addScaled(gap, 3, 2, height / 2));
        path.lineTo(width, DrawHelpers.addScaled(gap, 3, 2, height / 15 + height * 2 / 5));
        canvas.drawPath(path, strokePaint);
        path.reset();

        path.lineTo(PathSteps.lineToFraction(path, 0.0F, height * 2 / 5 - gap / 2, unit, 7, 2), height * 2 / 5 - gap / 2);
        path.lineTo(PathSteps.lineToMinus(path,
                CurveHelper.lineToScaled(path, unit / 2 + width / 3, height * 3 / 5 - gap / 2, width, 2, 3) - unit / 2,
                height * 3 / 5 - gap / 2, width, 4, width) - unit / 2, height / 2 - gap / 2);
        // unit * 7 / 2 multiplies before it divides, so unit 18 gives 63; 7 / 2 * unit would give
        // 54.
        path.lineTo(width - unit * 7 / 2, height / 2 - gap / 2);
        path.lineTo(width, height / 15 + height * 2 / 5 - gap);
        canvas.drawPath(path, strokePaint);
        path.reset();

        path.moveTo(0.0F, height * 2 / 5 - gap);
        path.lineTo(PathSteps.lineToPlus(path, unit * 4, PathSteps.scaledMinus(height, 2, 5, gap), width, 3, unit),
                PathSteps.scaledMinus(height, 3, 5, gap));
        x = PathSteps.lineToMinus(path, width * 2 / 3 - unit, PathSteps.scaledMinus(height, 3, 5, gap), width, 4, width)
                - unit / 2;
        path.lineTo(CurveHelper.lineToBack(path, x, height / 2 - gap, unit, 4, width), height / 2 - gap);
        path.lineTo(width, IntSteps.minusScaled(gap, 3, 2, height / 15 + height * 2 / 5));
        canvas.drawPath(path, strokePaint);
        path.reset();

        path.lineTo(PathSteps.lineToFraction(path, 0.0F, IntSteps.minusScaled(gap, 3, 2, height * 2 / 5), unit, 9, 2),
                IntSteps.minusScaled(gap, 3, 2, height * 2 / 5));
        path.lineTo(IntSteps.minusScaled(unit, 3, 2, CurveHelper.lineToScaled(path, DrawHelpers.addScaled(unit, 3, 2, width / 3),
                IntSteps.minusScaled(gap, 3, 2, height * 3 / 5), width, 2, 3)),
                IntSteps.minusScaled(gap, 3, 2, height * 3 / 5));
        path.lineTo(width - width / 4 - unit, IntSteps.minusScaled(gap, 3, 2, height / 2));
        // width - unit * 9 / 2 is 1080 - 81 = 999 for width 1080 and unit 18.
        path.lineTo(width - unit * 9 / 2, IntSteps.minusScaled(gap, 3, 2, height / 2));
        path.lineTo(width, IntSteps.minusScaled(gap, 5, 2, height / 15 + height * 2 / 5));
        canvas.drawPath(path, strokePaint);
        path.reset();

        // The lowest horizontal trace starts two gaps above two fifths of the height, 768 - 38 =
        // 730 for height 1920. Its long lineTo below runs its nested helpers innermost first.
        path.moveTo(0.0F, height * 2 / 5 - gap * 2);
        path.lineTo(unit * 5, height * 2 / 5 - gap * 2);
        path.lineTo(CurveHelper.lineToBack(path,
                IntSteps.minusScaled(unit, 3, 2,
                PathSteps.lineToMinus(path,
                CurveHelper.lineToScaled(path, unit * 2 + width / 3, height * 3 / 5 - gap * 2, width, 2, 3) - unit * 2,
                height * 3 / 5 - gap * 2, width, 4, width)), height / 2 - gap * 2, unit, 5, width), height / 2 - gap * 2);
        path.lineTo(width, IntSteps.minusScaled(gap, 7, 2, height / 15 + height * 2 / 5));
        canvas.drawPath(path, strokePaint);
        path.reset();

        // Stepped traces rising from the bottom, each ending in a pad
        path.lineTo(unit * 5 + CurveHelper.lineToScaled(path,
                unit * 5 + CurveHelper.lineToScaled(path, PathSteps.lineToFraction(path, width * 3 / 5, height, width, 3, 5),
                height - height / 6, width, 3, 5),
                height - height / 5, width, 3, 5), height - height / 4);
        // The pad x is unit * 5 plus the value drawScaled returns. That call receives canvas, path
        // and strokePaint and runs before drawCircle, so the pad is painted after whatever that
        // call does.
        canvas.drawCircle(unit * 5 + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5), height - height / 4,
                unit / 3, fillPaint);
        // step carries the running x from one call to the next, and half a unit is added at each
        // stage; that half unit is this trace's shift right of the first.
        int step = PathSteps.resetScaled(path, width, 3, 5);
        step = PathSteps.lineToFraction(path, unit / 2 + step, height, width, 3, 5);
        step = unit * 5 + CurveHelper.lineToScaled(path, unit / 2 + step, height - height / 6, width, 3, 5);
        step = unit * 5 + CurveHelper.lineToScaled(path, unit / 2 + step, height - height / 5, width, 3, 5);
        path.lineTo(unit / 2 + step, height - height / 4 - gap);
        step = unit * 5 + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5);
        canvas.drawCircle(unit / 2 + step, height - height / 4 - gap, unit / 3, fillPaint);
        path.reset();

        // Starts one unit right of three fifths of the width, 648 + 18 = 666 for width 1080.
        path.moveTo(width * 3 / 5 + unit, height);
        path.lineTo(DrawHelpers.addProduct(unit, 5,
                CurveHelper.lineToScaled(path,
                DrawHelpers.addProduct(unit, 5,
                CurveHelper.lineToScaled(path, width * 3 / 5 + unit, height - height / 6, width, 3, 5), unit),
                height - height / 5, width, 3, 5), unit), height - height / 4 - gap * 2);
        canvas.drawCircle(DrawHelpers.addProduct(unit, 5, PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5), unit),
                height - height / 4 - gap * 2, unit / 3, fillPaint);

        // from is this trace's start x. From here on, shifts built by DrawHelpers.addScaled
        // alternate with whole-unit shifts of 2, 3, 4 and 5 units, matching pad heights gap * 3 to
        // gap * 10.
        float from = DrawHelpers.addScaled(unit, 3, 2, PathSteps.resetScaled(path, width, 3, 5));
        path.lineTo(DrawHelpers.addScaled(unit, 3, 2,
                unit * 5 + CurveHelper.lineToScaled(path,
                DrawHelpers.addScaled(unit, 3, 2,
                unit * 5 + CurveHelper.lineToScaled(path,
                DrawHelpers.addScaled(unit, 3, 2, PathSteps.lineToFraction(path, from, height, width, 3, 5)), height - height / 6,
                width, 3, 5)), height - height / 5, width, 3, 5)), height - height / 4 - gap * 3);
        canvas.drawCircle(DrawHelpers.addScaled(unit, 3, 2, unit * 5 + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - gap * 3, unit / 3, fillPaint);

        from = unit * 2 + PathSteps.resetScaled(path, width, 3, 5);
        path.lineTo(unit * 2 + (unit * 5 + CurveHelper.lineToScaled(path,
                unit * 2 + (unit * 5 + CurveHelper.lineToScaled(path,
                unit * 2 + PathSteps.lineToFraction(path, from, height, width, 3, 5), height - height / 6, width, 3, 5)),
                height - height / 5, width, 3, 5)), height - height / 4 - gap * 4);
        canvas.drawCircle(unit * 2 + (unit * 5 + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - gap * 4, unit / 3, fillPaint);

        from = DrawHelpers.addScaled(unit, 5, 2, PathSteps.resetScaled(path, width, 3, 5));
        path.lineTo(DrawHelpers.addScaled(unit, 5, 2,
                unit * 5 + CurveHelper.lineToScaled(path,
                DrawHelpers.addScaled(unit, 5, 2,
                unit * 5 + CurveHelper.lineToScaled(path,
                DrawHelpers.addScaled(unit, 5, 2, PathSteps.lineToFraction(path, from, height, width, 3, 5)), height - height / 6,
                width, 3, 5)), height - height / 5, width, 3, 5)), height - height / 4 - gap * 5);
        canvas.drawCircle(DrawHelpers.addScaled(unit, 5, 2, unit * 5 + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - gap * 5, unit / 3, fillPaint);

        from = unit * 3 + PathSteps.resetScaled(path, width, 3, 5);
        path.lineTo(unit * 3 + (unit * 5 + CurveHelper.lineToScaled(path,
                unit * 3 + (unit * 5 + CurveHelper.lineToScaled(path,
                unit * 3 + PathSteps.lineToFraction(path, from, height, width, 3, 5), height - height / 6, width, 3, 5)),
                height - height / 5, width, 3, 5)), height - height / 4 - gap * 6);
        canvas.drawCircle(unit * 3 + (unit * 5 + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - gap * 6, unit / 3, fillPaint);

        from = DrawHelpers.addScaled(unit, 7, 2, PathSteps.resetScaled(path, width, 3, 5));
        path.lineTo(DrawHelpers.addScaled(unit, 7, 2,
                unit * 5 + CurveHelper.lineToScaled(path,
                DrawHelpers.addScaled(unit, 7, 2,
                unit * 5 + CurveHelper.lineToScaled(path,
                DrawHelpers.addScaled(unit, 7, 2, PathSteps.lineToFraction(path, from, height, width, 3, 5)), height - height / 6,
                width, 3, 5)), height - height / 5, width, 3, 5)), height - height / 4 - gap * 7);
        canvas.drawCircle(DrawHelpers.addScaled(unit, 7, 2, unit * 5 + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - gap * 7, unit / 3, fillPaint);

        from = unit * 4 + PathSteps.resetScaled(path, width, 3, 5);
        path.lineTo(unit * 4 + (unit * 5 + CurveHelper.lineToScaled(path,
                unit * 4 + (unit * 5 + CurveHelper.lineToScaled(path,
                unit * 4 + PathSteps.lineToFraction(path, from, height, width, 3, 5), height - height / 6, width, 3, 5)),
                height - height / 5, width, 3, 5)), height - height / 4 - gap * 8);
        canvas.drawCircle(unit * 4 + (unit * 5 + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - gap * 8, unit / 3, fillPaint);

        from = DrawHelpers.addScaled(unit, 9, 2, PathSteps.resetScaled(path, width, 3, 5));
        path.lineTo(DrawHelpers.addScaled(unit, 9, 2,
                unit * 5 + CurveHelper.lineToScaled(path,
                DrawHelpers.addScaled(unit, 9, 2,
                unit * 5 + CurveHelper.lineToScaled(path,
                DrawHelpers.addScaled(unit, 9, 2, PathSteps.lineToFraction(path, from, height, width, 3, 5)), height - height / 6,
                width, 3, 5)), height - height / 5, width, 3, 5)), height - height / 4 - gap * 9);
        canvas.drawCircle(DrawHelpers.addScaled(unit, 9, 2, unit * 5 + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - gap * 9, unit / 3, fillPaint);

        from = unit * 5 + PathSteps.resetScaled(path, width, 3, 5);
        path.lineTo(unit * 5 + (unit * 5 + CurveHelper.lineToScaled(path,
                unit * 5 + (unit * 5 + CurveHelper.lineToScaled(path,
                unit * 5 + PathSteps.lineToFraction(path, from, height, width, 3, 5), height - height / 6, width, 3, 5)),
                height - height / 5, width, 3, 5)), height - height / 4 - gap * 10);
        canvas.drawCircle(unit * 5 + (unit * 5 + PathSteps.drawScaled(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - gap * 10, unit / 3, fillPaint);
        // In this group, path is reset only here and after the second trace.
        path.reset();

        // These traces start on the bottom edge left of the centre. Each moves five units further
        // left at each of its three bends and ends at height / 2 with a dot. For width 1080 the
        // first runs at x 450, then 360, then 270, and ends at 180.
        path.moveTo(width / 2 - unit * 5, height);
        path.lineTo(width / 2 - unit * 5, height - height / 6);
        path.lineTo(width / 2 - unit * 10, height - height / 5);
        path.lineTo(width / 2 - unit * 10, IntSteps.minusScaled(height, 29, 100, height));
        path.lineTo(width / 2 - unit * 15, height - height / 3);
        path.lineTo(width / 2 - unit * 15, height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 2 - unit * 15, height / 2, unit / 3, fillPaint);
        path.reset();
        path.moveTo(width / 2 - unit * 5, height);
        path.lineTo(width / 2 - unit * 5, height - height / 6);
        path.lineTo(width / 2 - unit * 10, height - height / 5);
        path.lineTo(width / 2 - unit * 10, IntSteps.minusScaled(height, 29, 100, height));
        path.lineTo(width / 2 - unit * 15, height - height / 3);
        path.lineTo(width / 2 - unit * 15, height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 2 - unit * 15, height / 2, unit / 3, fillPaint);
        path.reset();
        path.moveTo(width / 2 - unit * 7, height);
        path.lineTo(width / 2 - unit * 7, height - height / 6);
        path.lineTo(width / 2 - unit * 12, height - height / 5);
        path.lineTo(width / 2 - unit * 12, IntSteps.minusScaled(height, 29, 100, height));
        path.lineTo(width / 2 - unit * 17, height - height / 3);
        path.lineTo(width / 2 - unit * 17, height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 2 - unit * 17, height / 2, unit / 3, fillPaint);
        path.reset();
        path.moveTo(width / 2 - unit * 9, height);
        path.lineTo(width / 2 - unit * 9, height - height / 6);
        path.lineTo(width / 2 - unit * 14, height - height / 5);
        path.lineTo(width / 2 - unit * 14, IntSteps.minusScaled(height, 29, 100, height));
        path.lineTo(width / 2 - unit * 19, height - height / 3);
        path.lineTo(width / 2 - unit * 19, height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 2 - unit * 19, height / 2, unit / 3, fillPaint);
        path.reset();
        path.moveTo(width / 2 - unit * 3, height);
        path.lineTo(width / 2 - unit * 3, height - height / 6);
        path.lineTo(width / 2 - unit * 8, height - height / 5);
        path.lineTo(width / 2 - unit * 8, IntSteps.minusScaled(height, 29, 100, height));
        path.lineTo(width / 2 - unit * 13, height - height / 3);
        path.lineTo(width / 2 - unit * 13, height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 2 - unit * 13, height / 2, unit / 3, fillPaint);
        path.reset();

        // Zigzag traces along the top right
        path.moveTo(width - unit * 2, 0.0F);
        path.lineTo(width - unit, gap * 2);
        path.lineTo(width - unit, height / 4);
        path.lineTo(width, height / 4 + gap);
        x = PathSteps.drawStepped(canvas, path, strokePaint, unit, 5, width);
        path.lineTo(CurveHelper.lineToBack(path, PathSteps.moveToMinus(path, x, 0.0F, unit, 2, width),
                gap * 4, unit, 2, width), height / 4);
        path.lineTo(width, gap * 2 + height / 4);
        x = PathSteps.drawStepped(canvas, path, strokePaint, unit, 6, width);
        path.lineTo(CurveHelper.lineToBack(path, PathSteps.moveToMinus(path, x, 0.0F, unit, 3, width),
                gap * 4, unit, 3, width), height / 4);
        path.lineTo(width, gap * 3 + height / 4);
        x = PathSteps.drawStepped(canvas, path, strokePaint, unit, 7, width);
        path.lineTo(CurveHelper.lineToBack(path, PathSteps.moveToMinus(path, x, 0.0F, unit, 4, width),
                gap * 4, unit, 4, width), height / 4);
        path.lineTo(width, gap * 4 + height / 4);
        x = PathSteps.drawStepped(canvas, path, strokePaint, unit, 8, width);
        path.lineTo(CurveHelper.lineToBack(path, PathSteps.moveToMinus(path, x, 0.0F, unit, 5, width),
                gap * 4, unit, 5, width), height / 4);
        path.lineTo(width, gap * 5 + height / 4);
        x = PathSteps.drawStepped(canvas, path, strokePaint, unit, 9, width);
        path.lineTo(CurveHelper.lineToBack(path, PathSteps.moveToMinus(path, x, 0.0F, unit, 6, width),
                gap * 4, unit, 6, width), height / 4);
        path.lineTo(width, gap * 6 + height / 4);
        x = PathSteps.drawStepped(canvas, path, strokePaint, unit, 10, width);
        path.lineTo(CurveHelper.lineToBack(path, PathSteps.moveToMinus(path, x, 0.0F, unit, 7, width),
                gap * 4, unit, 7, width), height / 4);
        path.lineTo(width, gap * 7 + height / 4);
        x = PathSteps.drawStepped(canvas, path, strokePaint, unit, 11, width);
        path.lineTo(CurveHelper.lineToBack(path, PathSteps.moveToMinus(path, x, 0.0F, unit, 8, width),
                gap * 4, unit, 8, width), height / 4);
        path.lineTo(width, gap * 8 + height / 4);
        x = PathSteps.drawStepped(canvas, path, strokePaint, unit, 12, width);
        path.lineTo(CurveHelper.lineToBack(path, PathSteps.moveToMinus(path, x, 0.0F, unit, 9, width),
                gap * 4, unit, 9, width), height / 4);
        // No drawStepped follows this last right-edge point. The next call to receive path and
        // strokePaint is the drawScaled that yields centerX.
        path.lineTo(width, gap * 9 + height / 4);

        // Concentric squares around a chip
        float centerX = PathSteps.drawScaled(canvas, path, strokePaint, width, 60, 100);
        float centerY = height * 20 / 100;
        float half = width / 20;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        // The sum is computed in ints and only then widened to float, so unit 18 and width 1080
        // give 9 + 54 = 63.
        half = unit / 2 + width / 20;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = width / 20 + unit;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = DrawHelpers.addScaled(unit, 3, 2, width / 20);
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = unit * 2 + width / 20;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = DrawHelpers.addScaled(unit, 5, 2, width / 20);
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = unit * 3 + width / 20;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = DrawHelpers.addScaled(unit, 7, 2, width / 20);
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = unit * 4 + width / 20;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = DrawHelpers.addScaled(unit, 9, 2, width / 20);
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = unit * 5 + width / 20;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = DrawHelpers.addScaled(unit, 11, 2, width / 20);
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = unit * 6 + width / 20;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = DrawHelpers.addScaled(unit, 13, 2, width / 20);
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = unit * 7 + width / 20;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = DrawHelpers.addScaled(unit, 15, 2, width / 20);
        rect.set(centerX - half, centerY - half, centerX + half, centerY + half);
        canvas.drawRect(rect, strokePaint);
        // Clears whatever the helper calls above left in path before the bottom-left traces begin.
        path.reset();

        // Traces along the bottom left
        path.moveTo(0.0F, height);
        // From the bottom-left corner the trace climbs to width / 6 at height - height / 8 and
        // then height - height / 5, which is x 180 at y 1680 and 1536 for 1080 by 1920. Seven
        // CurveHelper.lineToScaled calls are nested: the innermost, given unit * 3 + width / 5,
        // runs first, and the outermost return becomes the x of the final lineTo to the bottom
        // edge.
        path.lineTo(width / 6, height - height / 8);
        path.lineTo(width / 6, height - height / 5);
        path.lineTo(CurveHelper.lineToScaled(path,
                CurveHelper.lineToScaled(path,
                CurveHelper.lineToScaled(path,
                CurveHelper.lineToScaled(path,
                CurveHelper.lineToScaled(path,
                CurveHelper.lineToScaled(path,
                CurveHelper.lineToScaled(path, unit * 3 + width / 5, height - height / 5 - height / 20, width, 44, 100),
                height - height / 4, width, 60, 100),
                height - height / 3, width, 75, 100),
                height - height / 3, width, 80, 100),
                gap * 3 + (height - height / 3), width, 80, 100),
                gap * 2 + (height - height / 4), width, 85, 100),
                gap * 6 + (height - height / 4), width, 85, 100), height);
        canvas.drawPath(path, outlinePaint);
        path.reset();

        // The second trace starts gap * 3 / 2 above the bottom edge, 1920 - 28 = 1892 when gap is
        // 19, since 57 / 2 truncates.
        path.moveTo(0.0F, height - gap * 3 / 2);
        path.lineTo(PathSteps.lineToShift(path, width / 6 - unit, height - height / 8, width, 6, unit),
                height - height / 5);
        path.lineTo(CurveHelper.lineToScaled(path,
                CurveHelper.lineToScaled(path,
                CurveHelper.lineToScaled(path,
                CurveHelper.lineToScaled(path, unit * 3 + width / 5, height - height / 5 - height / 20 - gap, width, 43,
                100),
                height - height / 5 - height / 20 - gap, width, 60, 100),
                height - height / 3 - gap, width, 75, 100),
                height - height / 3 - gap, width, 75, 100), height - height / 3 - gap);
        // Explicit corners one unit right of 80% and 85% of the width, 882 and 936 for width 1080
        // and unit 18.
        path.lineTo(width * 80 / 100 + unit, gap * 3 + (height - height / 3));
        path.lineTo(width * 80 / 100 + unit, height - height / 4 + gap);
        path.lineTo(width * 85 / 100 + unit, gap * 5 + (height - height / 4));
        path.lineTo(width * 85 / 100 + unit, height);

        // The y is the value drawStepped returns, and that call receives canvas, path and
        // strokePaint. No drawPath or reset in this method separates this trace from the previous
        // one.
        path.moveTo(0.0F, PathSteps.drawStepped(canvas, path, strokePaint, gap, 2, height));
        path.lineTo(IntSteps.minusScaled(unit, 3, 2, width / 6), height - height / 8);
        path.lineTo(IntSteps.minusScaled(unit, 3, 2, width / 6), height - height / 5);
        x = unit * 2 + CurveHelper.lineToScaled(path,
                unit * 2 + CurveHelper.lineToScaled(path,
                CurveHelper.lineToScaled(path,
                CurveHelper.lineToScaled(path,
                CurveHelper.lineToScaled(path,
                CurveHelper.lineToScaled(path, unit * 3 + width / 5,
                IntSteps.minusScaled(gap, 3, 2, height - height / 5 - height / 20), width, 43, 100),
                IntSteps.minusScaled(gap, 3, 2, height - height / 5 - height / 20), width, 60, 100),
                IntSteps.minusScaled(gap, 3, 2, height - height / 3), width, 75, 100),
                IntSteps.minusScaled(gap, 3, 2, height - height / 3), width, 75, 100),
                IntSteps.minusScaled(gap, 3, 2, height - height / 3), width, 80, 100),
                DrawHelpers.addScaled(gap, 7, 2, height - height / 3), width, 80, 100);
        path.lineTo(DrawHelpers.addScaled(unit, 3, 2,
                CurveHelper.lineToScaled(path,
                DrawHelpers.addScaled(unit, 3, 2,
                CurveHelper.lineToScaled(path, x, gap / 2 + (height - height / 4), width, 85, 100)),
                gap * 5 + (height - height / 4) - gap / 2, width, 85, 100)), height);
        canvas.drawPath(path, strokePaint);
        path.reset();

        // Rows of dots across the middle
        for (int i = 0; i <= 5; i++) {
            canvas.drawCircle(unit * i + width / 8, height / 40 + (height / 2 - height / 15), unit / 3, fillPaint);
        }
        for (int i = 0; i <= 3; i++) {
            // Starts at unit position 17 like its top counterpart. With four dots it covers
            // positions 17 to 20, ending on the last position of the 21-dot row below.
            canvas.drawCircle(unit * i + (unit * 17 + width / 8), height / 40 + (height / 2 - height / 15), unit / 3,
                    fillPaint);
        }
        for (int i = 0; i <= 20; i++) {
            canvas.drawCircle(unit * i + width / 8, height / 25 + (height / 2 - height / 15), unit / 3, fillPaint);
        }
        for (int i = 0; i <= 13; i++) {
            canvas.drawCircle(unit * i + DrawHelpers.addScaled(unit, 3, 2, width / 8), height / 20 + (height / 2 - height / 15),
                    unit / 3, fillPaint);
        }
        for (int i = 0; i <= 3; i++) {
            canvas.drawCircle(unit * i + (unit * 17 + width / 8), height / 20 + (height / 2 - height / 15), unit / 3,
                    fillPaint);
        }
    }
}
