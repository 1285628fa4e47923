/*
 * Draws a fixed pattern on a black background in one colour: rows of dots, bundles of polyline
 * traces that end in dots, and a stack of nested squares. All sizes come from the width and height
 * passed to the constructor. The constructor picks the colour string from a suffix or from a
 * 20-entry palette and derives a grid unit (width / 60) and a step (height / 100). It then sets up
 * three paints that share that colour. setBrightness swaps the colour string and calls invalidate,
 * and onDraw reapplies that string to every paint before drawing all figures in a fixed order
 * through one shared Path and RectF. Helpers in PathOps, CurveHelper, PathRenderer and DrawHelpers
 * supply many of the intermediate coordinates.
 */
package app.geometry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.lw.homelauncher.customkeyboard.CurveHelper;

import app.util.HexUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * The class is final, so the getPossibleColorList call made from the constructor always runs the
 * implementation below and always gets a non-null, 20-entry list.
 */
public final class PatternView4 extends BaseColorView {

    /**
     * Kept even when the palette supplies the colour. setBrightness prefers it over the current
     * colour's RGB digits, so a view built with colorIndex >= 0 and a non-null suffix switches to
     * the suffix colour on its first brightness change.
     */
    public final String suffix;
    /**
     * A one-element array of which only element 0 is ever read. setBrightness replaces the whole
     * array, and onDraw parses element 0 with Color.parseColor on every frame, so it must always
     * hold a string that parseColor accepts.
     */
    public String [] colorArgs;
    public final int width;
    public final int height;
    /**
     * Integer grid cell used for dot spacing, stroke widths and many offsets, including some
     * vertical ones. With width 1080 it is 18. Any width below 60 gives 0, which makes every dot
     * radius 0 and every stroke width 0, and Android draws a zero stroke width as a hairline.
     */
    public final int unit;
    /**
     * Integer vertical step: 1920 / 100 gives 19. The remainder is dropped, so step * 100 can fall
     * short of height (1900 here).
     */
    public final int step;
    /**
     * One Path reused for every trace in onDraw. Whatever it still holds when drawPath runs is
     * drawn again with that paint, so the order of reset, moveTo and drawPath calls decides which
     * segments each paint draws.
     */
    public final Path path;
    /**
     * Anti-aliased FILL paint used for every dot. Because circles are filled, the stroke width
     * given to it does not change their size; only the radius unit / 3 does.
     */
    public final Paint fillPaint;
    /**
     * Thin STROKE paint (width unit / 4) used for most traces and all of the nested squares.
     */
    public final Paint strokePaint;
    /**
     * STROKE paint twice as wide as strokePaint (unit / 2), used for a few traces that stand out
     * from the rest.
     */
    public final Paint outlinePaint;
    /**
     * Reused for each nested square so onDraw allocates no rectangle per frame.
     */
    public final RectF rect;

    /**
     * Colour choice follows these rules. colorIndex -1 with a non-null suffix takes the suffix
     * branch. Every other combination takes a palette entry, falling back to entry 0 when
     * colorIndex lies outside 0..19; this includes -1 with a null suffix.
     */
    public PatternView4 (Context context, int width, int height, int colorIndex, String suffix, boolean fixedAlpha) {
        super (context);
        this.suffix = suffix;
        if (colorIndex == -1 && suffix != null) {
            // With fixedAlpha the alpha byte is fixed at 0x66 in front of the suffix. The other
            // branch lets CurveHelper build the string from the value 20.
            if (fixedAlpha) {
                // The result is only a valid #AARRGGBB string when suffix is six hex digits.
                // Otherwise the parseColor call below throws IllegalArgumentException, so the view
                // fails during construction.
                this.colorArgs = new String [] { "#66" + suffix };
            } else {
                // The string returned by CurveHelper.appendColor is not checked here. It is first
                // validated when parseColor runs a few lines below.
                this.colorArgs = new String [] { CurveHelper.appendColor (20, new StringBuilder ("#"), suffix) };
            }
        } else {
            // The list is rebuilt on each call, so an index maps directly to the order of the adds
            // in getPossibleColorList. For example, colorIndex 3 selects "#260BD318".
            final List <String []> colorList = this.getPossibleColorList ();
            if (colorList != null && colorIndex >= 0 && colorIndex < colorList.size ()) {
                this.colorArgs = colorList.get (colorIndex);
            } else {
                // Reached for an index of -1 without a suffix, a negative index, or an index of 20
                // or more. The first palette entry, "#2600FFFF", becomes the colour.
                this.colorArgs = colorList.get (0);
            }
        }

        this.width = width;
        this.height = height;
        // Width 1080 gives unit 18, and height 1920 gives step 19. halfUnit is then 9, but a unit
        // of 1 gives a halfUnit of 0.
        this.unit = width / 60;
        this.step = height / 100;
        final int halfUnit = this.unit / 2;

        this.path = new Path ();
        this.fillPaint = new Paint (Paint.ANTI_ALIAS_FLAG);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read. A bad
        // suffix therefore surfaces here, before the view is ever drawn.
        this.fillPaint.setColor (Color.parseColor (this.colorArgs [ 0 ] ) );
        this.fillPaint.setStyle (Paint.Style.FILL);
        this.fillPaint.setStrokeWidth (halfUnit);

        // Unlike fillPaint, this paint and outlinePaint are built without ANTI_ALIAS_FLAG, so
        // lines are drawn without anti-aliasing while dots are smoothed.
        this.strokePaint = new Paint ();
        this.strokePaint.setStyle (Paint.Style.STROKE);
        this.strokePaint.setColor (Color.parseColor (this.colorArgs [ 0 ] ) );
        // Integer division happens before the value becomes a float: unit 18 gives 4, not 4.5, and
        // any unit below 4 gives 0 (a hairline).
        this.strokePaint.setStrokeWidth (this.unit / 4);

        this.outlinePaint = new Paint ();
        this.outlinePaint.setStyle (Paint.Style.STROKE);
        this.outlinePaint.setColor (Color.parseColor (this.colorArgs [ 0 ] ) );
        // unit / 2 gives 9 for unit 18, about double the strokePaint width.
        this.outlinePaint.setStrokeWidth (this.unit / 2);

        this.rect = new RectF ();
    }

    /**
     * Rebuilds the only colour from a hex alpha byte plus the stored suffix, or without a suffix
     * (a palette entry) the RGB part of the current colour, then redraws.
     */
    @Override
    public final void setBrightness (int brightness) {
        // Only the last six characters are taken, so repeated calls keep the same RGB whatever
        // length the alpha part had. For "#2600FFFF" the RGB part is "00FFFF". A colour string
        // shorter than six characters would throw StringIndexOutOfBoundsException, but every
        // palette entry has nine.
        final String rgb = this.suffix != null ? this.suffix : this.colorArgs [ 0 ].substring (this.colorArgs [ 0 ].length () - 6);
        // Whatever HexUtil.toHex returns becomes the alpha part. The combined string is only
        // parsed in onDraw, so a value parseColor rejects throws there, during drawing, rather
        // than here.
        this.colorArgs = new String [] { "#" + HexUtil.toHex (brightness) + rgb };
        // The colour change only reaches the paints through onDraw, which re-parses colorArgs[0]
        // for all three of them.
        this.invalidate ();
    }

    @Override
    public final void reset () {

    }

    @Override
    public int getDefaultBrightness () {
        // Matches the value the constructor passes to CurveHelper when fixedAlpha is false.
        return 20;
    }

    @Override
    public List<String []> getPossibleColorList () {
        // Each entry is a one-element array, the same shape as colorArgs. Every entry carries
        // alpha 0x26 (38 of 255), so all palette colours draw mostly transparent over the black
        // background.
        final List <String[]> colorList = new LinkedList <> ();

        colorList.add (new String [] { "#2600FFFF" } ); // Aqua
        colorList.add (new String [] { "#26FF0000" } ); // Red
        colorList.add (new String [] { "#26FFCD02" } ); // Canary
        colorList.add (new String [] { "#260BD318" } ); // Green
        colorList.add (new String [] { "#2687CEFA" } ); // Blue Aqua
        colorList.add (new String [] { "#26b3ffb3" } ); // Green Aqua
        colorList.add (new String [] { "#26C86EDF" } );
        colorList.add (new String [] { "#26808000" } ); // Olive
        colorList.add (new String [] { "#26F0A30A" } ); // Yellow Orange
        colorList.add (new String [] { "#26A04000" } ); // Brown
        colorList.add (new String [] { "#26CCCCCC" } ); // Grey
        colorList.add (new String [] { "#2676608A" } ); // Purple
        colorList.add (new String [] { "#2687794E" } );
        colorList.add (new String [] { "#26D80073" } ); // Magenta
        colorList.add (new String [] { "#266D8764" } );
        colorList.add (new String [] { "#26825A2C" } ); // Saddle
        colorList.add (new String [] { "#264d79ff" } ); // Blue
        colorList.add (new String [] { "#26ff6600" } ); // Orange
        colorList.add (new String [] { "#266A00FF" } ); // Purple Blue
        colorList.add (new String [] { "#261BA1E2" } ); // Aqua Blue

        return colorList;
    }

    @Override
    public final void onDraw (final Canvas canvas) {
        // super.onDraw runs first, but the opaque black drawColor below then covers everything it
        // drew inside the clip.
        super.onDraw (canvas);

        canvas.drawColor (Color.BLACK);

        final Paint fill = this.fillPaint;
        // The colours set in the constructor are overwritten here on every frame. This is how a
        // colour changed by setBrightness reaches the fill, stroke and outline paints.
        fill.setColor (Color.parseColor (this.colorArgs [ 0 ] ) );
        final Paint stroke = this.strokePaint;
        stroke.setColor (Color.parseColor (this.colorArgs [ 0 ] ) );
        this.outlinePaint.setColor (Color.parseColor (this.colorArgs [ 0 ] ) );

        // Top dot rows are spaced one unit apart, starting at width / 3. With width 1080, height
        // 1920 and unit 18, this first run covers x 360..450 at y 48.
        for (int i = 0; i <= 5; i++) {
            canvas.drawCircle (unit * i + width / 3, height / 40, unit / 3, fill);
        }

        // Second run of the first row, starting 17 units past width / 3: x 666..900. Positions
        // 6..16 stay empty, leaving a gap in the row.
        for (int i = 0; i <= 13; i++) {
            canvas.drawCircle (unit * i + (unit * 17 + width / 3), height / 40, unit / 3, fill);
        }

        // Full row of 31 dots at y = height / 25 (76), covering x 360..900, so both ends line up
        // with the broken row above.
        for (int i = 0; i <= 30; i++) {
            canvas.drawCircle (unit * i + width / 3, height / 25, unit / 3, fill);
        }

        // Third row at y = height / 20 (96), spaced one unit apart, with its start taken from
        // DrawHelpers.addScaled applied to unit, 3, 2 and width / 3.
        for (int i = 0; i <= 13; i++) {
            canvas.drawCircle (unit * i + androidx.activity.result.DrawHelpers.addScaled (unit, 3, 2, width / 3), height / 20, unit / 3, fill);
        }

        // Positions 17..20 of the third row, x 666..720 in the example.
        for (int i = 0; i <= 3; i++) {
            canvas.drawCircle (unit * i + (unit * 17 + width / 3), height / 20, unit / 3, fill);
        }

        // Isolated dots at y = height / 60 + height / 20 (32 + 96 = 128). The directly computed
        // ones sit 10, 14 and 20 units past width / 3.
        canvas.drawCircle (androidx.activity.result.DrawHelpers.addProduct (unit, 2, width / 3, unit), height / 60 + height / 20, unit / 3, fill);

        canvas.drawCircle (unit * 10 + width / 3, height / 60 + height / 20, unit / 3, fill);

        canvas.drawCircle (unit * 14 + width / 3, height / 60 + height / 20, unit / 3, fill);

        canvas.drawCircle (unit * 20 + width / 3, height / 60 + height / 20, unit / 3, fill);

        canvas.drawCircle (unit * 20 + width / 3, height / 60 + height / 20, unit / 3, fill);

        // The shared Path is reset after each drawPath so the next figure does not repeat the
        // segments already drawn.
        // The first of four parallel traces entering from the right edge. Each later one starts
        // one cell higher and is offset one cell inward, giving a bundle of evenly spaced lines.
        path.moveTo (width, height / 5);
        // The trace starts at the right edge. Each PathOps.lineToThenSubtract call receives the
        // path, a point, and width, 4, width, and its return value plus unit * 4 or unit * 8
        // becomes the x for the next call, so the bends are chained through these return values.
        float x = unit * 4 + PathOps.lineToThenSubtract (path, PathOps.lineToThenSubtract (path, width - width / 4, height / 3, width, 4, width), height / 2, width, 4, width);
        x = unit * 4 + PathOps.lineToThenSubtract (path, x, height / 40 + height / 2, width, 4, width);
        x = unit * 8 + PathOps.lineToThenSubtract (path, x, height / 30 + height * 3 / 5, width, 4, width);
        x = unit * 8 + PathOps.lineToThenSubtract (path, x, height / 15 + height * 3 / 5, width, 4, width);
        // Last vertex at y = height / 15 + height * 3 / 4, which is 128 + 1440 = 1568 in the
        // example.
        path.lineTo (x, height / 15 + height * 3 / 4);
        canvas.drawPath (path, stroke);
        // The dot marks the trace's lower end at x = width - width / 4 + unit * 8 (810 + 144 =
        // 954). The three later traces put their dots 7, 6 and 5 units past that base: 936, 918
        // and 900.
        canvas.drawCircle (unit * 8 + (width - width / 4), height / 15 + height * 3 / 4, unit / 3, fill);
        path.reset ();

        // The start is lifted by unit, which is derived from width, so the vertical spacing
        // between starts is width / 60: 384 becomes 366 in the example.
        path.moveTo (width, height / 5 - unit);
        path.lineTo (width - width / 4 - unit, height / 3);
        x = unit * 3 + PathOps.lineToThenSubtract (path, width - width / 4 - unit, height / 2, width, 4, width);
        x = unit * 3 + PathOps.lineToThenSubtract (path, x, height / 40 + height / 2, width, 4, width);
        x = unit * 7 + PathOps.lineToThenSubtract (path, x, height / 30 + height * 3 / 5, width, 4, width);
        x = unit * 7 + PathOps.lineToThenSubtract (path, x, height / 15 + height * 3 / 5, width, 4, width);
        path.lineTo (x, height / 15 + height * 3 / 4);
        canvas.drawPath (path, stroke);
        canvas.drawCircle (unit * 7 + (width - width / 4), height / 15 + height * 3 / 4, unit / 3, fill);
        path.reset ();

        path.moveTo (width, height / 5 - unit * 2);
        // The nested call starts the third trace's bends two units left of width - width / 4, with
        // the offsets added back through unit * 2.
        x = unit * 2 + PathOps.lineToThenSubtract (path, PathOps.lineToThenSubtract (path, width - width / 4 - unit * 2, height / 3, width, 4, width) - unit * 2, height / 2, width, 4, width);
        x = unit * 2 + PathOps.lineToThenSubtract (path, x, height / 40 + height / 2, width, 4, width);
        x = unit * 6 + PathOps.lineToThenSubtract (path, x, height / 30 + height * 3 / 5, width, 4, width);
        x = unit * 6 + PathOps.lineToThenSubtract (path, x, height / 15 + height * 3 / 5, width, 4, width);
        path.lineTo (x, height / 15 + height * 3 / 4);
        canvas.drawPath (path, stroke);
        canvas.drawCircle (unit * 6 + (width - width / 4), height / 15 + height * 3 / 4, unit / 3, fill);
        path.reset ();

        path.moveTo (width, height / 5 - unit * 3);
        path.lineTo (PathOps.lineToThenSubtract (path, width - width / 4 - unit * 3, height / 3, width, 4, width) - unit * 3, height / 2);
        // In the fourth trace this bend uses a fixed x, width - width / 4 + unit, instead of a
        // value chained from a helper's return.
        path.lineTo (width - width / 4 + unit, height / 40 + height / 2);
        x = unit * 5 + PathOps.lineToThenSubtract (path, width - width / 4 + unit, height / 30 + height * 3 / 5, width, 4, width);
        x = unit * 5 + PathOps.lineToThenSubtract (path, x, height / 15 + height * 3 / 5, width, 4, width);
        path.lineTo (x, height / 15 + height * 3 / 4);
        canvas.drawPath (path, stroke);
        canvas.drawCircle (unit * 5 + (width - width / 4), height / 15 + height * 3 / 4, unit / 3, fill);
        path.reset ();

        // Outline trace from the top edge at x = width / 5 (216) down to the bottom at width / 8
        // (135). Its bends fall at y 384, 512, 768, 896, 1344 (70%) and 1728 (90%) in the example,
        // and each diagonal leg moves 5 units right.
        path.moveTo (width / 5, 0.0F);
        path.lineTo (width / 5, height / 5);
        path.lineTo (width / 5, height / 5);
        path.lineTo (unit * 5 + width / 5, height / 15 + height / 5);
        path.lineTo (unit * 5 + width / 5, height * 2 / 5);
        path.lineTo (unit * 5 + width / 5, height * 2 / 5);
        path.lineTo (unit * 10 + width / 5, height / 15 + height * 2 / 5);
        path.lineTo (unit * 10 + width / 5, height * 70 / 100);
        path.lineTo (width / 8, height * 90 / 100);
        path.lineTo (width / 8, height);
        // It is drawn with outlinePaint before the reset below, so these segments are not drawn a
        // second time with strokePaint.
        canvas.drawPath (path, this.outlinePaint);

        path.reset ();
        path.moveTo (width / 5 + unit, 0.0F);
        // A copy of the outline trace one unit to the right. Some of its x values come from
        // PathOps.lineToThenAdd, which is given the path, a point, and width, 5 or 8, and unit.
        path.lineTo (PathOps.lineToThenAdd (path, width / 5 + unit, height / 5, width, 5, unit), height / 5);
        path.lineTo (androidx.activity.result.DrawHelpers.addProduct (unit, 5, width / 5, unit), height / 15 + height / 5);
        path.lineTo (androidx.activity.result.DrawHelpers.addProduct (unit, 5, width / 5, unit), height * 2 / 5);
        path.lineTo (androidx.activity.result.DrawHelpers.addProduct (unit, 5, width / 5, unit), height * 2 / 5);
        path.lineTo (androidx.activity.result.DrawHelpers.addProduct (unit, 10, width / 5, unit), height / 15 + height * 2 / 5);
        path.lineTo (PathOps.lineToThenAdd (path, PathOps.lineToThenAdd (path, androidx.activity.result.DrawHelpers.addProduct (unit, 10, width / 5, unit), height * 70 / 100, width, 8, unit),
                height * 90 / 100, width, 8, unit), height);
        // Each following block takes its start x from PathOps.drawThenDivide, which is given the
        // canvas, the path built so far, a paint, width and 5, plus a unit offset. It then repeats
        // the outline trace's vertices shifted right by that offset, 2 to 8 units in turn.
        path.moveTo (unit * 2 + PathOps.drawThenDivide (canvas, path, stroke, width, 5), 0.0F);
        path.lineTo (unit * 2 + width / 5, height / 5);
        path.lineTo (unit * 2 + width / 5, height / 5);
        path.lineTo (unit * 2 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo (unit * 2 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo (unit * 2 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo (unit * 2 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo (unit * 2 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo (unit * 2 + width / 8, height * 90 / 100);
        path.lineTo (unit * 2 + width / 8, height);
        path.moveTo (unit * 3 + PathOps.drawThenDivide (canvas, path, stroke, width, 5), 0.0F);
        path.lineTo (unit * 3 + width / 5, height / 5);
        path.lineTo (unit * 3 + width / 5, height / 5);
        path.lineTo (unit * 3 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo (unit * 3 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo (unit * 3 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo (unit * 3 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo (unit * 3 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo (unit * 3 + width / 8, height * 90 / 100);
        path.lineTo (unit * 3 + width / 8, height);
        path.moveTo (unit * 4 + PathOps.drawThenDivide (canvas, path, stroke, width, 5), 0.0F);
        path.lineTo (unit * 4 + width / 5, height / 5);
        path.lineTo (unit * 4 + width / 5, height / 5);
        path.lineTo (unit * 4 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo (unit * 4 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo (unit * 4 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo (unit * 4 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo (unit * 4 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo (unit * 4 + width / 8, height * 90 / 100);
        path.lineTo (unit * 4 + width / 8, height);
        path.moveTo (unit * 5 + PathOps.drawThenDivide (canvas, path, stroke, width, 5), 0.0F);
        path.lineTo (unit * 5 + width / 5, height / 5);
        path.lineTo (unit * 5 + width / 5, height / 5);
        path.lineTo (unit * 5 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo (unit * 5 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo (unit * 5 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo (unit * 5 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo (unit * 5 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo (unit * 5 + width / 8, height * 90 / 100);
        path.lineTo (unit * 5 + width / 8, height);
        path.moveTo (unit * 6 + PathOps.drawThenDivide (canvas, path, stroke, width, 5), 0.0F);
        path.lineTo (unit * 6 + width / 5, height / 5);
        path.lineTo (unit * 6 + width / 5, height / 5);
        path.lineTo (unit * 6 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo (unit * 6 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo (unit * 6 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo (unit * 6 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo (unit * 6 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo (unit * 6 + width / 8, height * 90 / 100);
        path.lineTo (unit * 6 + width / 8, height);
        path.moveTo (unit * 7 + PathOps.drawThenDivide (canvas, path, stroke, width, 5), 0.0F);
        path.lineTo (unit * 7 + width / 5, height / 5);
        path.lineTo (unit * 7 + width / 5, height / 5);
        path.lineTo (unit * 7 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo (unit * 7 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo (unit * 7 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo (unit * 7 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo (unit * 7 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo (unit * 7 + width / 8, height * 90 / 100);
        path.lineTo (unit * 7 + width / 8, height);
        // This call is handed outlinePaint rather than strokePaint.
        path.moveTo (unit * 8 + PathOps.drawThenDivide (canvas, path, this.outlinePaint, width, 5), 0.0F);
        path.lineTo (unit * 8 + width / 5, height / 5);
        path.lineTo (unit * 8 + width / 5, height / 5);
        path.lineTo (unit * 8 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo (unit * 8 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo (unit * 8 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo (unit * 8 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo (unit * 8 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo (unit * 8 + width / 8, height * 90 / 100);
        path.lineTo (unit * 8 + width / 8, height);
        // Blocks from here on shift left, by 2, 5/2, 3 units and so on. Instead of reaching the
        // bottom edge, they turn back at height / 3 and run to the left edge (x 0) near height * 7
        // / 10.
        path.moveTo (PathOps.drawThenDivide (canvas, path, stroke, width, 5) - unit * 2, 0.0F);
        path.lineTo (width / 5 - unit * 2, height / 5);
        path.lineTo (width / 5 - unit * 2, height / 5);
        path.lineTo (unit * 3 + width / 5, height / 15 + height / 5);
        path.lineTo (unit * 3 + width / 5, height / 3);
        path.lineTo (width / 5 - unit * 2, height / 12 + height / 3);
        path.lineTo (width / 5 - unit * 2, height / 12 + height / 2);
        // The y of the left-edge end is what CurveHelper.lineToThenScale returns when given the
        // path, an inner point, height, 7 and 10.
        path.lineTo (0.0F, CurveHelper.lineToThenScale (path, unit * 3, height * 7 / 10, height, 7, 10));
        path.moveTo (PathRenderer.minusScaled (unit, 5, 2, PathOps.drawThenDivide (canvas, path, stroke, width, 5)), 0.0F);
        path.lineTo (PathRenderer.minusScaled (unit, 5, 2, width / 5), height / 5);
        path.lineTo (PathRenderer.minusScaled (unit, 5, 2, width / 5), height / 5);
        path.lineTo (androidx.activity.result.DrawHelpers.addScaled (unit, 5, 2, width / 5), height / 15 + height / 5);
        path.lineTo (androidx.activity.result.DrawHelpers.addScaled (unit, 5, 2, width / 5), height / 3);
        path.lineTo (PathRenderer.minusScaled (unit, 5, 2, width / 5), height / 12 + height / 3);
        path.lineTo (PathRenderer.minusScaled (unit, 5, 2, width / 5), height / 12 + height / 2);
        path.lineTo (0.0F,
                CurveHelper.lineToThenScale (path, unit * 3 - unit / 4, height * 7 / 10 - unit / 2, height, 7, 10) - unit / 2
        );
        path.moveTo (PathOps.drawThenDivide (canvas, path, stroke, width, 5) - unit * 3, 0.0F);
        path.lineTo (width / 5 - unit * 3, height / 5);
        path.lineTo (width / 5 - unit * 3, height / 5);
        path.lineTo (unit * 2 + width / 5, height / 15 + height / 5);
        path.lineTo (unit * 2 + width / 5, height / 3);
        path.lineTo (width / 5 - unit * 3, height / 12 + height / 3);
        path.lineTo (width / 5 - unit * 3, height / 12 + height / 2);
        // Here the inner y comes from PathOps.scaleMinus(height, 7, 10, unit) and the edge point
        // is fixed at height * 7 / 10 - unit (1344 - 18 = 1326).
        path.lineTo (unit * 3 - unit / 2, PathOps.scaleMinus (height, 7, 10, unit));
        path.lineTo (0.0F, height * 7 / 10 - unit);
        path.moveTo (PathRenderer.minusScaled (unit, 7, 2, PathOps.drawThenDivide (canvas, path, stroke, width, 5)), 0.0F);
        path.lineTo (PathRenderer.minusScaled (unit, 7, 2, width / 5), height / 5);
        path.lineTo (PathRenderer.minusScaled (unit, 7, 2, width / 5), height / 5);
        path.lineTo (androidx.activity.result.DrawHelpers.addScaled (unit, 3, 2, width / 5), height / 15 + height / 5);
        path.lineTo (androidx.activity.result.DrawHelpers.addScaled (unit, 3, 2, width / 5), height / 3);
        path.lineTo (PathRenderer.minusScaled (unit, 7, 2, width / 5), height / 12 + height / 3);
        path.lineTo (PathRenderer.minusScaled (unit, 7, 2, width / 5), height / 12 + height / 2);
        path.lineTo (0.0F,
                PathRenderer.minusScaled (unit, 3, 2,
                        CurveHelper.lineToThenScale (path, PathRenderer.minusScaled (unit, 3, 4, unit * 3), PathRenderer.minusScaled (unit, 3, 2, height * 7 / 10), height, 7, 10))
        );
        path.moveTo (PathOps.drawThenDivide (canvas, path, stroke, width, 5) - unit * 4, 0.0F);
        path.lineTo (width / 5 - unit * 4, height / 5);
        path.lineTo (PathOps.lineToThenAdd (path, PathOps.lineToThenAdd (path, width / 5 - unit * 4, height / 5, width, 5, unit), height / 15 + height / 5, width, 5, unit), height / 3);
        path.lineTo (width / 5 - unit * 4, height / 12 + height / 3);
        path.lineTo (width / 5 - unit * 4, height / 12 + height / 2);
        path.lineTo (0.0F,
                CurveHelper.lineToThenScale (path, unit * 3 - unit, height * 7 / 10 - unit * 2, height, 7, 10) - unit * 2
        );
        path.moveTo (PathRenderer.minusScaled (unit, 9, 2, PathOps.drawThenDivide (canvas, path, stroke, width, 5)), 0.0F);
        path.lineTo (PathRenderer.minusScaled (unit, 9, 2, width / 5), height / 5);
        path.lineTo (PathRenderer.minusScaled (unit, 9, 2, width / 5), height / 5);
        path.lineTo (unit / 2 + width / 5, height / 15 + height / 5);
        path.lineTo (unit / 2 + width / 5, height / 3);
        path.lineTo (PathRenderer.minusScaled (unit, 9, 2, width / 5), height / 12 + height / 3);
        path.lineTo (PathRenderer.minusScaled (unit, 9, 2, width / 5), height / 12 + height / 2);
        path.lineTo (0.0F,
                PathRenderer.minusScaled (unit, 5, 2,
                        CurveHelper.lineToThenScale (path, PathRenderer.minusScaled (unit, 4, 3, unit * 3), PathRenderer.minusScaled (unit, 5, 2, height * 7 / 10), height, 7, 10))
        );
        // This block starts at y = height / 12 (160) rather than at the top edge, and that start
        // is where the dot below is drawn.
        path.moveTo (PathRenderer.minusScaled (unit, 11, 2, PathOps.drawThenDivide (canvas, path, stroke, width, 5)), height / 12);
        path.lineTo (PathRenderer.minusScaled (unit, 11, 2, width / 5), height / 5);
        path.lineTo (PathRenderer.minusScaled (unit, 11, 2, width / 5), height / 5);
        path.lineTo (width / 5 - unit / 2, height / 15 + height / 5);
        path.lineTo (width / 5 - unit / 2, height / 3);
        path.lineTo (PathRenderer.minusScaled (unit, 11, 2, width / 5), height / 12 + height / 3);
        path.lineTo (PathRenderer.minusScaled (unit, 11, 2, width / 5), height / 12 + height / 2);
        path.lineTo (0.0F,
                PathRenderer.minusScaled (unit, 7, 2,
                        CurveHelper.lineToThenScale (path, PathRenderer.minusScaled (unit, 3, 4, unit * 2), PathRenderer.minusScaled (unit, 7, 2, height * 7 / 10), height, 7, 10))
        );
        // Everything added to the path since the last hand-off is drawn with strokePaint. The dot
        // then marks the start of the block begun at height / 12.
        canvas.drawPath (path, stroke);
        canvas.drawCircle (PathRenderer.minusScaled (unit, 11, 2, width / 5), height / 12, unit / 3, fill);
        path.reset ();

        // The same vertex sequence as the block above, rebuilt from explicit coordinates after the
        // reset and drawn again, with a dot at the same start.
        path.moveTo (PathRenderer.minusScaled (unit, 11, 2, width / 5), height / 12);
        path.lineTo (PathRenderer.minusScaled (unit, 11, 2, width / 5), height / 5);
        path.lineTo (PathRenderer.minusScaled (unit, 11, 2, width / 5), height / 5);
        path.lineTo (width / 5 - unit / 2, height / 15 + height / 5);
        path.lineTo (width / 5 - unit / 2, height / 3);
        path.lineTo (PathRenderer.minusScaled (unit, 11, 2, width / 5), height / 12 + height / 3);
        path.lineTo (PathRenderer.minusScaled (unit, 11, 2, width / 5), height / 12 + height / 2);
        path.lineTo (0.0F,
                PathRenderer.minusScaled (unit, 7, 2,
                        CurveHelper.lineToThenScale (path, PathRenderer.minusScaled (unit, 3, 4, unit * 2), PathRenderer.minusScaled (unit, 7, 2, height * 7 / 10), height, 7, 10))
        );
        canvas.drawPath (path, stroke);
        canvas.drawCircle (PathRenderer.minusScaled (unit, 11, 2, width / 5), height / 12, unit / 3, fill);
        path.reset ();

        // Starts stagger downward as they move left: height / 12, 11, 10, 9, 8 give y 160, 174,
        // 192, 213 and 240. The x runs from width / 5 - unit * 6 (108) to width / 5 - unit * 8
        // (72).
        path.moveTo (width / 5 - unit * 6, height / 11);
        path.lineTo (width / 5 - unit * 6, height / 5);
        // Both inner x values come from PathOps.lineToThenBack, given the path, a point, and
        // width, 5, unit. The outer call's return is used directly as the x of the height / 3
        // vertex.
        path.lineTo (PathOps.lineToThenBack (path, PathOps.lineToThenBack (path, width / 5 - unit * 6, height / 5, width, 5, unit), height / 15 + height / 5, width, 5, unit), height / 3);
        path.lineTo (width / 5 - unit * 6, height / 12 + height / 3);
        path.lineTo (width / 5 - unit * 6, height / 12 + height / 2);
        path.lineTo (0.0F,
                CurveHelper.lineToThenScale (path, unit * 2 - unit, height * 7 / 10 - unit * 4, height, 7, 10) - unit * 4
        );
        canvas.drawPath (path, stroke);
        // The dot marks the trace's starting point, not its end.
        canvas.drawCircle (width / 5 - unit * 6, height / 11, unit / 3, fill);
        path.reset ();

        path.moveTo (PathRenderer.minusScaled (unit, 13, 2, width / 5), height / 10);
        path.lineTo (PathRenderer.minusScaled (unit, 13, 2, width / 5), height / 5);
        path.lineTo (PathRenderer.minusScaled (unit, 13, 2, width / 5), height / 5);
        path.lineTo (PathRenderer.minusScaled (unit, 3, 2, width / 5), height / 15 + height / 5);
        path.lineTo (PathRenderer.minusScaled (unit, 3, 2, width / 5), height / 3);
        path.lineTo (PathRenderer.minusScaled (unit, 13, 2, width / 5), height / 12 + height / 3);
        // The left-edge y is nested three helpers deep. PathOps.lineToThenSubtract gives an x,
        // CurveHelper.lineToThenScale turns it into a y, and PathRenderer.minusScaled with unit,
        // 9, 2 adjusts that y.
        path.lineTo (0.0F,
                PathRenderer.minusScaled (unit, 9, 2,
                        CurveHelper.lineToThenScale (path,
                                PathOps.lineToThenSubtract (path, PathRenderer.minusScaled (unit, 13, 2, width / 5), height / 12 + height / 2, unit, 4, unit),
                                PathRenderer.minusScaled (unit, 9, 2, height * 7 / 10), height, 7, 10))
        );
        canvas.drawPath (path, stroke);
        canvas.drawCircle (PathRenderer.minusScaled (unit, 13, 2, width / 5), height / 10, unit / 3, fill);
        path.reset ();

        path.moveTo (width / 5 - unit * 7, height / 9);
        path.lineTo (width / 5 - unit * 7, height / 5);
        path.lineTo (width / 5 - unit * 7, height / 5);
        path.lineTo (width / 5 - unit * 2, height / 15 + height / 5);
        path.lineTo (width / 5 - unit * 2, height / 3);
        path.lineTo (width / 5 - unit * 7, height / 12 + height / 3);
        // x comes from PathOps.lineToThenSubtract given the path, the height / 12 + height / 2
        // point, and unit, 2, unit. It is then passed as the inner x to
        // CurveHelper.lineToThenScale.
        x = PathOps.lineToThenSubtract (path, width / 5 - unit * 7, height / 12 + height / 2, unit, 2, unit);
        path.lineTo (0.0F, CurveHelper.lineToThenScale (path, x, height * 7 / 10 - unit * 5, height, 7, 10) - unit * 5);
        canvas.drawPath (path, stroke);
        canvas.drawCircle (width / 5 - unit * 7, height / 9, unit / 3, fill);
        path.reset ();

        path.moveTo (width / 5 - unit * 8, height / 8);
        path.lineTo (width / 5 - unit * 8, height / 5);
        path.lineTo (width / 5 - unit * 8, height / 5);
        path.lineTo (width / 5 - unit * 3, height / 15 + height / 5);
        path.lineTo (width / 5 - unit * 3, height / 3);
        path.lineTo (width / 5 - unit * 8, height / 12 + height / 3);
        path.lineTo (0.0F,
                CurveHelper.lineToThenScale (path, 0.0F,
                        CurveHelper.lineToThenScale (path, width / 5 - unit * 8, height / 12 + height / 2, height, 7, 10) - unit * 6, height, 7, 10) - unit * 6
        );
        // No explicit reset follows this outlinePaint draw. The next moveTo takes its y from
        // PathOps.resetThenScale, which is given the same path.
        canvas.drawPath (path, this.outlinePaint);
        canvas.drawCircle (width / 5 - unit * 8, height / 8, unit / 3, fill);

        // Middle band: from the left edge near height * 2 / 5 (768), out to unit * 3, down to
        // height * 3 / 5 (1152), back up to height / 2 (960), and on to the right edge at height /
        // 15 + height * 2 / 5 (896). It is drawn with outlinePaint.
        path.moveTo (0.0F, PathOps.resetThenScale (path, height, 2, 5));
        path.lineTo (unit * 3, height * 2 / 5);
        x = PathOps.lineToThenSubtract (path, CurveHelper.lineToThenScale (path, width / 3, height * 3 / 5, width, 2, 3), height * 3 / 5, width, 4, width);
        path.lineTo (CurveHelper.lineToThenOffset (path, x, height / 2, unit, 3, width), height / 2);
        path.lineTo (width, height / 15 + height * 2 / 5);
        canvas.drawPath (path, this.outlinePaint);
        path.reset ();

        // A parallel copy shifted down by one step (19). Its start comes from
        // PathOps.moveToThenScale, and its y values from DrawHelpers.addScaled with step.
        path.lineTo (PathOps.moveToThenScale (path, 0.0F, height * 2 / 5 + step, unit, 5, 2), androidx.activity.result.DrawHelpers.addScaled (height, 2, 5, step));
        // bendX is the int returned by CurveHelper.lineToThenScale. It is shifted by unit / 2 and
        // chained into PathOps.lineToThenSubtract before fixing the height / 2 + step vertex.
        int bendX = CurveHelper.lineToThenScale (path, width / 3 - unit / 2, androidx.activity.result.DrawHelpers.addScaled (height, 3, 5, step), width, 2, 3);
        bendX = PathOps.lineToThenSubtract (path, unit / 2 + bendX, androidx.activity.result.DrawHelpers.addScaled (height, 3, 5, step), width, 4, width);
        path.lineTo (CurveHelper.lineToThenOffset (path, unit / 2 + bendX, height / 2 + step, unit, 3, width), height / 2 + step);
        path.lineTo (width, height / 15 + height * 2 / 5 + step);
        canvas.drawPath (path, stroke);
        path.reset ();

        // The next copy uses DrawHelpers.addScaled(step, 3, 2, …) for every y, so all of its
        // points move by the same amount.
        path.moveTo (0.0F, androidx.activity.result.DrawHelpers.addScaled (step, 3, 2, height * 2 / 5));
        path.lineTo (PathOps.lineToThenBack (path, unit * 2, androidx.activity.result.DrawHelpers.addScaled (step, 3, 2, height * 2 / 5), width, 3, unit),
                androidx.activity.result.DrawHelpers.addScaled (step, 3, 2, height * 3 / 5));
        path.lineTo (width * 2 / 3 + unit, androidx.activity.result.DrawHelpers.addScaled (step, 3, 2, height * 3 / 5));
        path.lineTo (CurveHelper.lineToThenOffset (path, width - width / 4 + unit, androidx.activity.result.DrawHelpers.addScaled (step, 3, 2, height / 2), unit, 3, width),
                androidx.activity.result.DrawHelpers.addScaled (step, 3, 2, height / 2));
        path.lineTo (width, androidx.activity.result.DrawHelpers.addScaled (step, 3, 2, height / 15 + height * 2 / 5));
        canvas.drawPath (path, stroke);
        path.reset ();

        // Shifted up by step / 2 (9 in the example). The right-edge end is lifted by a full step
        // instead, 896 - 19 = 877.
        path.lineTo (PathOps.moveToThenScale (path, 0.0F, height * 2 / 5 - step / 2, unit, 7, 2), height * 2 / 5 - step / 2);
        path.lineTo (PathOps.lineToThenSubtract (path, CurveHelper.lineToThenScale (path, unit / 2 + width / 3, height * 3 / 5 - step / 2, width, 2, 3) - unit / 2,
                height * 3 / 5 - step / 2, width, 4, width) - unit / 2, height / 2 - step / 2);
        // A fixed x near the right edge: width - unit * 7 / 2 is 1080 - 63 = 1017, because unit *
        // 7 is divided by 2 as an integer.
        path.lineTo (width - unit * 7 / 2, height / 2 - step / 2);
        path.lineTo (width, height / 15 + height * 2 / 5 - step);
        canvas.drawPath (path, stroke);
        path.reset ();

        // Shifted up by a full step, so the start is 768 - 19 = 749. The inner y values come from
        // PathOps.scaleMinus(height, 2 or 3, 5, step).
        path.moveTo (0.0F, height * 2 / 5 - step);
        path.lineTo (PathOps.lineToThenAdd (path, unit * 4, PathOps.scaleMinus (height, 2, 5, step), width, 3, unit), PathOps.scaleMinus (height, 3, 5, step));
        x = PathOps.lineToThenSubtract (path, width * 2 / 3 - unit, PathOps.scaleMinus (height, 3, 5, step), width, 4, width) - unit / 2;
        path.lineTo (CurveHelper.lineToThenOffset (path, x, height / 2 - step, unit, 4, width), height / 2 - step);
        path.lineTo (width, PathRenderer.minusScaled (step, 3, 2, height / 15 + height * 2 / 5));
        canvas.drawPath (path, stroke);
        path.reset ();

        // PathRenderer.minusScaled(step, 3, 2, …) sets every y of this copy. The right-edge end
        // uses minusScaled(step, 5, 2, …) instead.
        path.lineTo (PathOps.moveToThenScale (path, 0.0F, PathRenderer.minusScaled (step, 3, 2, height * 2 / 5), unit, 9, 2), PathRenderer.minusScaled (step, 3, 2, height * 2 / 5));
        path.lineTo (PathRenderer.minusScaled (unit, 3, 2,
                        CurveHelper.lineToThenScale (path, androidx.activity.result.DrawHelpers.addScaled (unit, 3, 2, width / 3), PathRenderer.minusScaled (step, 3, 2, height * 3 / 5), width, 2, 3)),
                PathRenderer.minusScaled (step, 3, 2, height * 3 / 5));
        path.lineTo (width - width / 4 - unit, PathRenderer.minusScaled (step, 3, 2, height / 2));
        // Fixed x: width - unit * 9 / 2 is 1080 - 81 = 999.
        path.lineTo (width - unit * 9 / 2, PathRenderer.minusScaled (step, 3, 2, height / 2));
        path.lineTo (width, PathRenderer.minusScaled (step, 5, 2, height / 15 + height * 2 / 5));
        canvas.drawPath (path, stroke);
        path.reset ();

        // Shifted up by two steps (768 - 38 = 730), with a flat first leg out to unit * 5 (90).
        path.moveTo (0.0F, height * 2 / 5 - step * 2);
        path.lineTo (unit * 5, height * 2 / 5 - step * 2);
        path.lineTo (CurveHelper.lineToThenOffset (path,
                PathRenderer.minusScaled (unit, 3, 2,
                        PathOps.lineToThenSubtract (path,
                                CurveHelper.lineToThenScale (path, unit * 2 + width / 3, height * 3 / 5 - step * 2, width, 2, 3) - unit * 2,
                                height * 3 / 5 - step * 2, width, 4, width)), height / 2 - step * 2, unit, 5, width), height / 2 - step * 2);
        path.lineTo (width, PathRenderer.minusScaled (step, 7, 2, height / 15 + height * 2 / 5));
        canvas.drawPath (path, stroke);
        path.reset ();

        // Bottom staircase: from the bottom edge it climbs through height - height / 6 (1600) and
        // height - height / 5 (1536) to height - height / 4 (1440). Each climb adds unit * 5 to
        // the x that CurveHelper.lineToThenScale returns for width, 3, 5.
        path.lineTo (unit * 5 + CurveHelper.lineToThenScale (path,
                unit * 5 + CurveHelper.lineToThenScale (path, PathOps.moveToThenScale (path, width * 3 / 5, height, width, 3, 5), height - height / 6, width, 3, 5),
                height - height / 5, width, 3, 5), height - height / 4);
        // The dot marks the top end. Its x is unit * 5 plus the value PathOps.drawThenScale
        // returns when given the canvas, the path and strokePaint.
        canvas.drawCircle (unit * 5 + PathOps.drawThenScale (canvas, path, stroke, width, 3, 5), height - height / 4, unit / 3, fill);
        // The next staircase starts from PathOps.resetThenScale's return plus unit / 2, and its
        // top end sits one step higher, at 1440 - 19 = 1421.
        float nextX = unit / 2 + PathOps.resetThenScale (path, width, 3, 5);
        int stairX = PathOps.moveToThenScale (path, nextX, height, width, 3, 5);
        stairX = unit * 5 + CurveHelper.lineToThenScale (path, unit / 2 + stairX, height - height / 6, width, 3, 5);
        stairX = unit * 5 + CurveHelper.lineToThenScale (path, unit / 2 + stairX, height - height / 5, width, 3, 5);
        path.lineTo (unit / 2 + stairX, height - height / 4 - step);
        stairX = unit * 5 + PathOps.drawThenScale (canvas, path, stroke, width, 3, 5);
        canvas.drawCircle (unit / 2 + stairX, height - height / 4 - step, unit / 3, fill);
        path.reset ();
        // Starts at width * 3 / 5 + unit (648 + 18 = 666) and ends two steps up, at 1402.
        path.moveTo (width * 3 / 5 + unit, height);
        path.lineTo (androidx.activity.result.DrawHelpers.addProduct (unit, 5,
                CurveHelper.lineToThenScale (path,
                        androidx.activity.result.DrawHelpers.addProduct (unit, 5,
                                CurveHelper.lineToThenScale (path, width * 3 / 5 + unit, height - height / 6, width, 3, 5), unit),
                        height - height / 5, width, 3, 5), unit), height - height / 4 - step * 2);
        canvas.drawCircle (androidx.activity.result.DrawHelpers.addProduct (unit, 5, PathOps.drawThenScale (canvas, path, stroke, width, 3, 5), unit),
                height - height / 4 - step * 2, unit / 3, fill);
        // The remaining staircases continue the pattern. Each start grows by about half a unit
        // (directly unit * 2, 3, 4, 5, with DrawHelpers.addScaled values in between), and each end
        // rises one more step, down to 1440 - 190 = 1250 for the last.
        nextX = androidx.activity.result.DrawHelpers.addScaled (unit, 3, 2, PathOps.resetThenScale (path, width, 3, 5));
        path.lineTo (androidx.activity.result.DrawHelpers.addScaled (unit, 3, 2,
                unit * 5 + CurveHelper.lineToThenScale (path,
                        androidx.activity.result.DrawHelpers.addScaled (unit, 3, 2,
                                unit * 5 + CurveHelper.lineToThenScale (path,
                                        androidx.activity.result.DrawHelpers.addScaled (unit, 3, 2, PathOps.moveToThenScale (path, nextX, height, width, 3, 5)),
                                        height - height / 6, width, 3, 5)),
                        height - height / 5, width, 3, 5)), height - height / 4 - step * 3);
        canvas.drawCircle (androidx.activity.result.DrawHelpers.addScaled (unit, 3, 2, unit * 5 + PathOps.drawThenScale (canvas, path, stroke, width, 3, 5)),
                height - height / 4 - step * 3, unit / 3, fill);
        nextX = unit * 2 + PathOps.resetThenScale (path, width, 3, 5);
        path.lineTo (unit * 2 + (unit * 5 + CurveHelper.lineToThenScale (path,
                unit * 2 + (unit * 5 + CurveHelper.lineToThenScale (path,
                        unit * 2 + PathOps.moveToThenScale (path, nextX, height, width, 3, 5), height - height / 6, width, 3, 5)),
                height - height / 5, width, 3, 5)), height - height / 4 - step * 4);
        canvas.drawCircle (unit * 2 + (unit * 5 + PathOps.drawThenScale (canvas, path, stroke, width, 3, 5)), height - height / 4 - step * 4,
                unit / 3, fill);
        nextX = androidx.activity.result.DrawHelpers.addScaled (unit, 5, 2, PathOps.resetThenScale (path, width, 3, 5));
        path.lineTo (androidx.activity.result.DrawHelpers.addScaled (unit, 5, 2,
                unit * 5 + CurveHelper.lineToThenScale (path,
                        androidx.activity.result.DrawHelpers.addScaled (unit, 5, 2,
                                unit * 5 + CurveHelper.lineToThenScale (path,
                                        androidx.activity.result.DrawHelpers.addScaled (unit, 5, 2, PathOps.moveToThenScale (path, nextX, height, width, 3, 5)),
                                        height - height / 6, width, 3, 5)),
                        height - height / 5, width, 3, 5)), height - height / 4 - step * 5);
        canvas.drawCircle (androidx.activity.result.DrawHelpers.addScaled (unit, 5, 2, unit * 5 + PathOps.drawThenScale (canvas, path, stroke, width, 3, 5)),
                height - height / 4 - step * 5, unit / 3, fill);
        nextX = unit * 3 + PathOps.resetThenScale (path, width, 3, 5);
        path.lineTo (unit * 3 + (unit * 5 + CurveHelper.lineToThenScale (path,
                unit * 3 + (unit * 5 + CurveHelper.lineToThenScale (path,
                        unit * 3 + PathOps.moveToThenScale (path, nextX, height, width, 3, 5), height - height / 6, width, 3, 5)),
                height - height / 5, width, 3, 5)), height - height / 4 - step * 6);
        canvas.drawCircle (unit * 3 + (unit * 5 + PathOps.drawThenScale (canvas, path, stroke, width, 3, 5)), height - height / 4 - step * 6,
                unit / 3, fill);
        nextX = androidx.activity.result.DrawHelpers.addScaled (unit, 7, 2, PathOps.resetThenScale (path, width, 3, 5));
        path.lineTo (androidx.activity.result.DrawHelpers.addScaled (unit, 7, 2,
                unit * 5 + CurveHelper.lineToThenScale (path,
                        androidx.activity.result.DrawHelpers.addScaled (unit, 7, 2,
                                unit * 5 + CurveHelper.lineToThenScale (path,
                                        androidx.activity.result.DrawHelpers.addScaled (unit, 7, 2, PathOps.moveToThenScale (path, nextX, height, width, 3, 5)),
                                        height - height / 6, width, 3, 5)),
                        height - height / 5, width, 3, 5)), height - height / 4 - step * 7);
        canvas.drawCircle (androidx.activity.result.DrawHelpers.addScaled (unit, 7, 2, unit * 5 + PathOps.drawThenScale (canvas, path, stroke, width, 3, 5)),
                height - height / 4 - step * 7, unit / 3, fill);
        nextX = unit * 4 + PathOps.resetThenScale (path, width, 3, 5);
        path.lineTo (unit * 4 + (unit * 5 + CurveHelper.lineToThenScale (path,
                unit * 4 + (unit * 5 + CurveHelper.lineToThenScale (path,
                        unit * 4 + PathOps.moveToThenScale (path, nextX, height, width, 3, 5), height - height / 6, width, 3, 5)),
                height - height / 5, width, 3, 5)), height - height / 4 - step * 8);
        canvas.drawCircle (unit * 4 + (unit * 5 + PathOps.drawThenScale (canvas, path, stroke, width, 3, 5)), height - height / 4 - step * 8,
                unit / 3, fill);
        nextX = androidx.activity.result.DrawHelpers.addScaled (unit, 9, 2, PathOps.resetThenScale (path, width, 3, 5));
        path.lineTo (androidx.activity.result.DrawHelpers.addScaled (unit, 9, 2,
                unit * 5 + CurveHelper.lineToThenScale (path,
                        androidx.activity.result.DrawHelpers.addScaled (unit, 9, 2,
                                unit * 5 + CurveHelper.lineToThenScale (path,
                                        androidx.activity.result.DrawHelpers.addScaled (unit, 9, 2, PathOps.moveToThenScale (path, nextX, height, width, 3, 5)),
                                        height - height / 6, width, 3, 5)),
                        height - height / 5, width, 3, 5)), height - height / 4 - step * 9);
        canvas.drawCircle (androidx.activity.result.DrawHelpers.addScaled (unit, 9, 2, unit * 5 + PathOps.drawThenScale (canvas, path, stroke, width, 3, 5)),
                height - height / 4 - step * 9, unit / 3, fill);
        nextX = unit * 5 + PathOps.resetThenScale (path, width, 3, 5);
        path.lineTo (unit * 5 + (unit * 5 + CurveHelper.lineToThenScale (path,
                unit * 5 + (unit * 5 + CurveHelper.lineToThenScale (path,
                        unit * 5 + PathOps.moveToThenScale (path, nextX, height, width, 3, 5), height - height / 6, width, 3, 5)),
                height - height / 5, width, 3, 5)), height - height / 4 - step * 10);
        canvas.drawCircle (unit * 5 + (unit * 5 + PathOps.drawThenScale (canvas, path, stroke, width, 3, 5)), height - height / 4 - step * 10,
                unit / 3, fill);
        // Clears the last staircase so its segments do not carry into the diagonal figures below.
        path.reset ();

        // Diagonal stair from the bottom edge up to height / 2 (960). With width 1080 it starts at
        // x 450 and steps left 5 units at each bend: 450, 360, 270. Its y bends fall at 1600,
        // 1536, a PathRenderer.minusScaled value and 1280.
        path.moveTo (width / 2 - unit * 5, height);
        path.lineTo (width / 2 - unit * 5, height - height / 6);
        path.lineTo (width / 2 - unit * 10, height - height / 5);
        path.lineTo (width / 2 - unit * 10, PathRenderer.minusScaled (height, 29, 100, height));
        path.lineTo (width / 2 - unit * 15, height - height / 3);
        path.lineTo (width / 2 - unit * 15, height / 2);
        canvas.drawPath (path, stroke);
        canvas.drawCircle (width / 2 - unit * 15, height / 2, unit / 3, fill);
        path.reset ();
        path.moveTo (width / 2 - unit * 5, height);
        path.lineTo (width / 2 - unit * 5, height - height / 6);
        path.lineTo (width / 2 - unit * 10, height - height / 5);
        path.lineTo (width / 2 - unit * 10, PathRenderer.minusScaled (height, 29, 100, height));
        path.lineTo (width / 2 - unit * 15, height - height / 3);
        path.lineTo (width / 2 - unit * 15, height / 2);
        canvas.drawPath (path, stroke);
        canvas.drawCircle (width / 2 - unit * 15, height / 2, unit / 3, fill);
        path.reset ();
        // The same shape started two units further left. It ends at width / 2 - unit * 17 (234),
        // where the dot is drawn.
        path.moveTo (width / 2 - unit * 7, height);
        path.lineTo (width / 2 - unit * 7, height - height / 6);
        path.lineTo (width / 2 - unit * 12, height - height / 5);
        path.lineTo (width / 2 - unit * 12, PathRenderer.minusScaled (height, 29, 100, height));
        path.lineTo (width / 2 - unit * 17, height - height / 3);
        path.lineTo (width / 2 - unit * 17, height / 2);
        canvas.drawPath (path, stroke);
        canvas.drawCircle (width / 2 - unit * 17, height / 2, unit / 3, fill);
        path.reset ();
        path.moveTo (width / 2 - unit * 9, height);
        path.lineTo (width / 2 - unit * 9, height - height / 6);
        path.lineTo (width / 2 - unit * 14, height - height / 5);
        path.lineTo (width / 2 - unit * 14, PathRenderer.minusScaled (height, 29, 100, height));
        path.lineTo (width / 2 - unit * 19, height - height / 3);
        path.lineTo (width / 2 - unit * 19, height / 2);
        canvas.drawPath (path, stroke);
        canvas.drawCircle (width / 2 - unit * 19, height / 2, unit / 3, fill);
        path.reset ();
        // The innermost stair starts at width / 2 - unit * 3 (486) and ends at 540 - 234 = 306.
        path.moveTo (width / 2 - unit * 3, height);
        path.lineTo (width / 2 - unit * 3, height - height / 6);
        path.lineTo (width / 2 - unit * 8, height - height / 5);
        path.lineTo (width / 2 - unit * 8, PathRenderer.minusScaled (height, 29, 100, height));
        path.lineTo (width / 2 - unit * 13, height - height / 3);
        path.lineTo (width / 2 - unit * 13, height / 2);
        canvas.drawPath (path, stroke);
        canvas.drawCircle (width / 2 - unit * 13, height / 2, unit / 3, fill);
        path.reset ();

        // Top-right strand: from (1044, 0) to (1062, 38), down to (1062, 480), then out to the
        // right edge at height / 4 + step (499).
        path.moveTo (width - unit * 2, 0.0F);
        path.lineTo (width - unit, step * 2);
        path.lineTo (width - unit, height / 4);
        path.lineTo (width, height / 4 + step);
        // Each later strand takes its start x from PathOps.drawThenOffset, given the canvas, the
        // path, strokePaint, unit, a count from 5 to 12, and width. Its inner x values come from
        // helpers whose count runs from 2 to 9.
        float startX = PathOps.drawThenOffset (canvas, path, stroke, unit, 5, width);
        path.lineTo (CurveHelper.lineToThenOffset (path, PathOps.moveToThenOffset (path, startX, 0.0F, unit, 2, width),
                step * 4, unit, 2, width), height / 4);
        // Each strand ends at the right edge one step lower than the one before: 518, 537, and so
        // on down to 651 in the example.
        path.lineTo (width, step * 2 + height / 4);
        startX = PathOps.drawThenOffset (canvas, path, stroke, unit, 6, width);
        path.lineTo (CurveHelper.lineToThenOffset (path, PathOps.moveToThenOffset (path, startX, 0.0F, unit, 3, width),
                step * 4, unit, 3, width), height / 4);
        path.lineTo (width, step * 3 + height / 4);
        startX = PathOps.drawThenOffset (canvas, path, stroke, unit, 7, width);
        path.lineTo (CurveHelper.lineToThenOffset (path, PathOps.moveToThenOffset (path, startX, 0.0F, unit, 4, width),
                step * 4, unit, 4, width), height / 4);
        path.lineTo (width, step * 4 + height / 4);
        startX = PathOps.drawThenOffset (canvas, path, stroke, unit, 8, width);
        path.lineTo (CurveHelper.lineToThenOffset (path, PathOps.moveToThenOffset (path, startX, 0.0F, unit, 5, width),
                step * 4, unit, 5, width), height / 4);
        path.lineTo (width, step * 5 + height / 4);
        startX = PathOps.drawThenOffset (canvas, path, stroke, unit, 9, width);
        path.lineTo (CurveHelper.lineToThenOffset (path, PathOps.moveToThenOffset (path, startX, 0.0F, unit, 6, width),
                step * 4, unit, 6, width), height / 4);
        path.lineTo (width, step * 6 + height / 4);
        startX = PathOps.drawThenOffset (canvas, path, stroke, unit, 10, width);
        path.lineTo (CurveHelper.lineToThenOffset (path, PathOps.moveToThenOffset (path, startX, 0.0F, unit, 7, width),
                step * 4, unit, 7, width), height / 4);
        path.lineTo (width, step * 7 + height / 4);
        startX = PathOps.drawThenOffset (canvas, path, stroke, unit, 11, width);
        path.lineTo (CurveHelper.lineToThenOffset (path, PathOps.moveToThenOffset (path, startX, 0.0F, unit, 8, width),
                step * 4, unit, 8, width), height / 4);
        path.lineTo (width, step * 8 + height / 4);
        startX = PathOps.drawThenOffset (canvas, path, stroke, unit, 12, width);
        path.lineTo (CurveHelper.lineToThenOffset (path, PathOps.moveToThenOffset (path, startX, 0.0F, unit, 9, width),
                step * 4, unit, 9, width), height / 4);
        path.lineTo (width, step * 9 + height / 4);

        // Nested squares around a common center
        float centerX = PathOps.drawThenScale (canvas, path, stroke, width, 60, 100);
        // Every square shares this center. centerY is height / 5 (384), and centerX is what
        // PathOps.drawThenScale returns when given the canvas, the path, strokePaint, width, 60
        // and 100.
        float centerY = height * 20 / 100;
        // The innermost square's half-side is width / 20 (54), so the square is 108 wide. Each
        // later square grows its half-side by unit / 2.
        float half = width / 20;
        rect.set (centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect (rect, stroke);
        // Half-unit growth: 54 + 9 = 63. Together with the whole-unit steps below this gives 63,
        // 72, 90, 108 and so on.
        half = unit / 2 + width / 20;
        rect.set (centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect (rect, stroke);
        half = width / 20 + unit;
        rect.set (centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect (rect, stroke);
        half = androidx.activity.result.DrawHelpers.addScaled (unit, 3, 2, width / 20);
        rect.set (centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect (rect, stroke);
        half = unit * 2 + width / 20;
        rect.set (centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect (rect, stroke);
        half = androidx.activity.result.DrawHelpers.addScaled (unit, 5, 2, width / 20);
        rect.set (centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect (rect, stroke);
        half = unit * 3 + width / 20;
        rect.set (centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect (rect, stroke);
        half = androidx.activity.result.DrawHelpers.addScaled (unit, 7, 2, width / 20);
        rect.set (centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect (rect, stroke);
        half = unit * 4 + width / 20;
        rect.set (centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect (rect, stroke);
        half = androidx.activity.result.DrawHelpers.addScaled (unit, 9, 2, width / 20);
        rect.set (centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect (rect, stroke);
        // The half-side reaches width / 20 + unit * 5 = 144, a 288-wide square in the example.
        half = unit * 5 + width / 20;
        rect.set (centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect (rect, stroke);
        half = androidx.activity.result.DrawHelpers.addScaled (unit, 11, 2, width / 20);
        rect.set (centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect (rect, stroke);
        half = unit * 6 + width / 20;
        rect.set (centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect (rect, stroke);
        half = androidx.activity.result.DrawHelpers.addScaled (unit, 13, 2, width / 20);
        rect.set (centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect (rect, stroke);
        half = unit * 7 + width / 20;
        rect.set (centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect (rect, stroke);
        // The outermost square's half-side comes from DrawHelpers.addScaled(unit, 15, 2, width /
        // 20). The largest directly computed one below it is 54 + 7 * 18 = 180.
        half = androidx.activity.result.DrawHelpers.addScaled (unit, 15, 2, width / 20);
        rect.set (centerX - half, centerY - half, centerX + half, centerY + half);
        canvas.drawRect (rect, stroke);

        path.reset ();
        // Bottom-left trace: from the bottom-left corner to (width / 6, height - height / 8), that
        // is (180, 1680), then up to y 1536. The rest of its x values chain through
        // CurveHelper.lineToThenScale with width and percentages 44, 60, 75, 80, 80, 85, 85.
        path.moveTo (0.0F, height);
        path.lineTo (width / 6, height - height / 8);
        path.lineTo (width / 6, height - height / 5);
        path.lineTo (
                CurveHelper.lineToThenScale (path,
                        CurveHelper.lineToThenScale (path,
                                CurveHelper.lineToThenScale (path,
                                        CurveHelper.lineToThenScale (path,
                                                CurveHelper.lineToThenScale (path,
                                                        CurveHelper.lineToThenScale (path,
                                                                CurveHelper.lineToThenScale (path, unit * 3 + width / 5, height - height / 5 - height / 20, width, 44, 100),
                                                                height - height / 4, width, 60, 100),
                                                        height - height / 3, width, 75, 100),
                                                height - height / 3, width, 80, 100),
                                        step * 3 + (height - height / 3), width, 80, 100),
                                step * 2 + (height - height / 4), width, 85, 100),
                        step * 6 + (height - height / 4), width, 85, 100),
                height
        );
        // This trace is drawn with outlinePaint and then cleared, so the two stroke traces below
        // do not repeat it.
        canvas.drawPath (path, this.outlinePaint);
        path.reset ();
        // Starts step * 3 / 2 above the bottom: 57 / 2 is 28 as an integer, so y is 1892.
        path.moveTo (0.0F, height - step * 3 / 2);
        path.lineTo (PathOps.lineToThenBack (path, width / 6 - unit, height - height / 8, width, 6, unit), height - height / 5);
        path.lineTo (
                CurveHelper.lineToThenScale (path,
                        CurveHelper.lineToThenScale (path,
                                CurveHelper.lineToThenScale (path,
                                        CurveHelper.lineToThenScale (path, unit * 3 + width / 5, height - height / 5 - height / 20 - step, width, 43, 100),
                                        height - height / 5 - height / 20 - step, width, 60, 100),
                                height - height / 3 - step, width, 75, 100),
                        height - height / 3 - step, width, 75, 100),
                height - height / 3 - step
        );
        // The later vertices are fixed directly at 80% and 85% of width plus one unit: 864 + 18 =
        // 882 and 918 + 18 = 936.
        path.lineTo (width * 80 / 100 + unit, step * 3 + (height - height / 3));
        path.lineTo (width * 80 / 100 + unit, height - height / 4 + step);
        path.lineTo (width * 85 / 100 + unit, step * 5 + (height - height / 4));
        path.lineTo (width * 85 / 100 + unit, height);
        // The third trace's start y is what PathOps.drawThenOffset returns when given the canvas,
        // the path, strokePaint, step, 2 and height.
        path.moveTo (0.0F, PathOps.drawThenOffset (canvas, path, stroke, step, 2, height));
        path.lineTo (PathRenderer.minusScaled (unit, 3, 2, width / 6), height - height / 8);
        path.lineTo (PathRenderer.minusScaled (unit, 3, 2, width / 6), height - height / 5);
        // x chains six CurveHelper.lineToThenScale calls, with unit * 2 added after the last two.
        // Most of the y values are lifted by PathRenderer.minusScaled with step, 3, 2.
        x = unit * 2 + CurveHelper.lineToThenScale (path,
                unit * 2 + CurveHelper.lineToThenScale (path,
                        CurveHelper.lineToThenScale (path,
                                CurveHelper.lineToThenScale (path,
                                        CurveHelper.lineToThenScale (path,
                                                CurveHelper.lineToThenScale (path, unit * 3 + width / 5, PathRenderer.minusScaled (step, 3, 2, height - height / 5 - height / 20), width, 43, 100),
                                                PathRenderer.minusScaled (step, 3, 2, height - height / 5 - height / 20), width, 60, 100),
                                        PathRenderer.minusScaled (step, 3, 2, height - height / 3), width, 75, 100),
                                PathRenderer.minusScaled (step, 3, 2, height - height / 3), width, 75, 100),
                        PathRenderer.minusScaled (step, 3, 2, height - height / 3), width, 80, 100),
                androidx.activity.result.DrawHelpers.addScaled (step, 7, 2, height - height / 3), width, 80, 100);
        path.lineTo (androidx.activity.result.DrawHelpers.addScaled (unit, 3, 2,
                        CurveHelper.lineToThenScale (path,
                                androidx.activity.result.DrawHelpers.addScaled (unit, 3, 2,
                                        CurveHelper.lineToThenScale (path, x, step / 2 + (height - height / 4), width, 85, 100)),
                                step * 5 + (height - height / 4) - step / 2, width, 85, 100)),
                height);
        // One drawPath paints the second and third traces together with strokePaint.
        canvas.drawPath (path, stroke);
        path.reset ();
        // Lower dot rows repeat the top layout from x = width / 8 (135), shifted down by height /
        // 2 - height / 15 (960 - 128 = 832). The first row sits at y 880 and covers x 135..225.
        for (int i = 0; i <= 5; i++) {
            canvas.drawCircle (
                    unit * i + width / 8,
                    height / 40 + (height / 2 - height / 15),
                    unit / 3, fill
            );
        }

        // Positions 17..20 of the first lower row, x 441..495. The matching top row has 14 dots
        // here instead of 4.
        for (int i = 0; i <= 3; i++) {
            canvas.drawCircle (
                    unit * i + (unit * 17 + width / 8),
                    height / 40 + (height / 2 - height / 15),
                    unit / 3, fill
            );
        }

        // A full row of 21 dots at y 76 + 832 = 908, covering x 135..495, so it ends where the
        // broken row above ends.
        for (int i = 0; i <= 20; i++) {
            canvas.drawCircle (
                    unit * i + width / 8,
                    height / 25 + (height / 2 - height / 15),
                    unit / 3, fill
            );
        }

        // Third lower row, 14 dots at y 96 + 832 = 928, with its start from
        // DrawHelpers.addScaled(unit, 3, 2, width / 8).
        for (int i = 0; i <= 13; i++) {
            canvas.drawCircle (
                    unit * i + androidx.activity.result.DrawHelpers.addScaled (unit, 3, 2, width / 8),
                    height / 20 + (height / 2 - height / 15),
                    unit / 3, fill
            );
        }

        // Positions 17..20 of the third lower row, x 441..495 at y 928.
        for (int i = 0; i <= 3; i++) {
            canvas.drawCircle (
                    unit * i + (unit * 17 + width / 8),
                    height / 20 + (height / 2 - height / 15),
                    unit / 3, fill
            );
        }

    }

}
