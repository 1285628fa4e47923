/*
 * Draws a fixed figure on a black background: a filled base polygon with hanging stems and
 * outlined rectangles, then many short stroked paths above it, each ending in a small filled
 * circle or square. The constructor picks a three-slot color palette. With themeType -1 and a
 * color given, it builds the palette from that color; otherwise it takes an indexed entry from
 * getPossibleColorList. setBrightness later rebuilds the palette and calls invalidate. onDraw sets
 * up both paints, draws the base in colors[2] and then calls drawIcon, which recolors both paints
 * with colors[1] and draws the upper figure. All geometry is recomputed from size and height on
 * each draw and kept in shared float fields plus one reused Path, so the drawing blocks depend on
 * the order in which they overwrite those fields.
 */
package app.geometry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.lw.homelauncher.customkeyboard.CurveHelper;

import java.util.LinkedList;
import java.util.List;

// Themed icon view drawn from paths, lines and small end markers.
public final class SymbolView extends BaseColorView {
    /**
     * Used for the base polygon and for every end marker; its FILL style is applied in onDraw, and
     * drawIcon recolors it from slot 2 to slot 1.
     */
    public final Paint fillPaint;
    /**
     * Only vertical input: baseY is 80% of it, with height * 80 computed in int before the float
     * division, so height 200 gives baseY 160.0.
     */
    public final int height;
    public final Paint strokePaint;
    /**
     * size / 35 with integer division, so any size below 35 gives 0.
     */
    public final int thickness;
    /**
     * Three color strings parsed with Color.parseColor at draw time: slot 2 paints the base in
     * onDraw and slot 1 the upper figure in drawIcon. Each must be '#' plus 6 or 8 hex digits, and
     * a bad string only fails when drawing, not when the array is assigned.
     */
    public String[] colors;
    public int size;
    /**
     * Single Path reused for every polyline; each block resets it before building, otherwise
     * earlier segments would be stroked again by every later drawPath.
     */
    public final Path path;
    /**
     * Scratch center of the current square marker or stem, together with rectX; each block
     * overwrites it, so its value only means something right after assignment.
     */
    public float rectY;
    /**
     * Color body without '#' or alpha, combined with fresh alpha prefixes in setBrightness; in the
     * palette branch it is cut from the end of colors[0].
     */
    public String colorHex;
    public float baseY;
    public float centerX;
    /**
     * Holds two meanings per frame: onDraw sets it to size / 120 for small marker sizes, then
     * drawIcon overwrites it with size * 10 / 100 as the vertical step, so after a draw it holds
     * the latter.
     */
    public float scale;
    public float rectX;
    /**
     * Marker half-size shared across the blocks of drawIcon; many blocks draw with whatever value
     * the previous assignment left, so reordering blocks changes marker sizes.
     */
    public float radius;
    /**
     * Horizontal step, 5% of size (size 200 gives 10.0); every x offset in both draw methods is a
     * multiple of it around centerX.
     */
    public float unit;

    /**
     * themeType -1 with a non-null themeColor builds the palette from that color; any other
     * combination uses the indexed list, where an index outside the list (including -1 with a null
     * color) selects entry 0.
     */
    public SymbolView(Context context, int size, int height, int themeType, String themeColor, boolean themeMono) {
        super(context);
        this.colorHex = themeColor;
        // The mono branch concatenates a two-digit alpha prefix with themeColor, so themeColor
        // must be six hex digits to form the eight-digit string parseColor accepts, e.g. 'ff8800'
        // gives '#4Dff8800' in slot 0.
        if (themeType == -1 && themeColor != null) {
            if (themeMono) {
                colors = new String[]{"#4D" + themeColor, "#59" + themeColor, "#59ffffff"};
            } else {
                // Non-mono slots come from CurveHelper.appendColor with 0xF and 0x14, each on its
                // own fresh '#' builder; slot 2 uses the fixed body 'ffffff' instead of
                // themeColor, as the mono branch does with '#59ffffff'.
                colors = new String[]{CurveHelper.appendColor(0xF, new StringBuilder("#"), themeColor),
                        CurveHelper.appendColor(0x14, new StringBuilder("#"), themeColor),
                        CurveHelper.appendColor(0x14, new StringBuilder("#"), "ffffff")};
            }
        } else {
            // In this class the list has 20 entries, so themeType values 0 to 19 select an entry
            // and anything else falls back to index 0.
            List<String[]> possibleColors = getPossibleColorList();
            if (possibleColors != null && themeType >= 0 && themeType < possibleColors.size()) {
                // Three slots are requested because onDraw reads colors[2] and drawIcon reads
                // colors[1], while each list entry holds a single string.
                this.colors = fill(possibleColors.get(themeType), 3);
            } else {
                this.colors = fill(possibleColors.get(0), 3);
            }
            // Takes the last six characters of slot 0, e.g. '#30FFCD02' gives 'FFCD02', so
            // setBrightness can rebuild the palette later. A themeColor passed with a themeType
            // other than -1 is kept as colorHex while the palette itself comes from the list.
            if (this.colorHex == null) {
                this.colorHex = this.colors[0].substring(this.colors[0].length() - 6);
            }
        }
        this.size = size;
        this.thickness = size / 35;
        // Paints and path are created once and reconfigured on every draw; ANTI_ALIAS_FLAG smooths
        // the diagonal strokes and round markers.
        this.path = new Path();
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.height = height;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Replaces the whole palette, discarding the constructor's choice, with three strings built
     * from colorHex and brightness; slot 2 always uses 'ffffff' as its body.
     */
    @Override
    public final void setBrightness(int brightness) {
        StringBuilder builder = new StringBuilder("#");
        // Slot 0 gets its alpha from PathRenderer with the extra argument 5, while slots 1 and 2
        // use CurveHelper. Brightness therefore does not map to the same alpha in every slot.
        PathRenderer.appendKeyTo(brightness, 5, builder);
        this.colors = new String[]{builder.append(this.colorHex).toString(),
                CurveHelper.appendColor(brightness, new StringBuilder("#"), this.colorHex),
                CurveHelper.appendColor(brightness, new StringBuilder("#"), "ffffff")};
        // invalidate schedules onDraw, which parses the new strings; nothing is parsed here, so a
        // malformed colorHex only fails at draw time.
        invalidate();
    }

    @Override
    public final void reset() {
    }

    /**
     * Called at the end of onDraw, which has already set the paint styles and stroke width; this
     * method only changes colors. Each block resets path and starts it with moveTo or
     * PathStartHelper.moveUp. It then extends the path with CurveHelper.lineUp calls, strokes it,
     * and draws an end marker at the coordinates of the last lineUp call.
     */
    public final void drawIcon(Canvas canvas) {
        // Both paints switch to slot 1 here, so the upper figure uses a different palette slot
        // than the base drawn in slot 2.
        strokePaint.setColor(Color.parseColor(this.colors[1]));
        fillPaint.setColor(Color.parseColor(this.colors[1]));
        // Recomputed from size and height just as in onDraw; with size 200 and height 200 this
        // gives unit 10.0, centerX 100.0, baseY 160.0 and scale 20.0, exactly twice unit,
        // replacing onDraw's size / 120 value.
        this.unit = size * 5 / 100.0f;
        this.centerX = size / 2.0f;
        this.baseY = height * 80 / 100.0f;
        this.scale = size * 10 / 100.0f;

        // Left side; the right side below mirrors it around centerX.
        path.reset();
        // Each lineUp call passes scale, a height factor, baseY, the path and an x; the markers
        // that follow sit at (x, baseY - scale * factor) with the last call's values, so larger
        // factors lie higher above baseY. This first path starts on baseY itself, 0.7 unit left of
        // center.
        path.moveTo(centerX - unit * 0.7f, baseY);
        CurveHelper.lineUp(scale, 2.5f, baseY, path, centerX - unit * 0.7f);
        CurveHelper.lineUp(scale, 3.4f, baseY, path, centerX - unit * 2.0f);
        CurveHelper.lineUp(scale, 5.0f, baseY, path, centerX - unit * 2.0f);
        CurveHelper.lineUp(scale, 5.0f, baseY, path, centerX - unit * 3.5f);
        CurveHelper.lineUp(scale, 5.5f, baseY, path, centerX - unit * 4.5f);
        CurveHelper.lineUp(scale, 5.5f, baseY, path, centerX - unit * 6.4f);
        CurveHelper.lineUp(scale, 6.0f, baseY, path, centerX - unit * 7.4f);
        CurveHelper.lineUp(scale, 6.0f, baseY, path, centerX - unit * 8.1f);
        canvas.drawPath(path, strokePaint);
        // Largest marker radius, size / 50 (4.0 at size 200), placed at factor 6.0 and -8.3 unit,
        // slightly beyond the path's last x of -8.1 unit.
        radius = size / 50.0f;
        canvas.drawCircle(centerX - unit * 8.3f, baseY - scale * 6.0f, radius, fillPaint);

        path.reset();
        // From here on paths start with PathStartHelper.moveUp, which takes the same argument
        // order as lineUp; start points often repeat an earlier vertex, e.g. factor 5.75 at -6.9
        // unit is used again a few blocks down.
        PathStartHelper.moveUp(scale, 5.75f, baseY, path, centerX - unit * 6.9f);
        CurveHelper.lineUp(scale, 5.75f, baseY, path, centerX - unit * 7.4f);
        CurveHelper.lineUp(scale, 5.3f, baseY, path, centerX - unit * 7.4f);
        CurveHelper.lineUp(scale, 5.3f, baseY, path, centerX - unit * 8.2f);
        canvas.drawPath(path, strokePaint);
        // size / 110 (about 1.82 at size 200) is also used by the next block's circle and by the
        // square after it, since neither assigns a radius of its own.
        radius = size / 110.0f;
        canvas.drawCircle(centerX - unit * 8.2f, baseY - scale * 5.3f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 5.3f, baseY, path, centerX - unit * 7.4f);
        CurveHelper.lineUp(scale, 5.0f, baseY, path, centerX - unit * 7.6f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 7.6f, baseY - scale * 5.0f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 5.75f, baseY, path, centerX - unit * 6.9f);
        CurveHelper.lineUp(scale, 6.4f, baseY, path, centerX - unit * 6.9f);
        CurveHelper.lineUp(scale, 6.7f, baseY, path, centerX - unit * 7.5f);
        canvas.drawPath(path, strokePaint);
        rectX = centerX - unit * 7.5f;
        rectY = baseY - scale * 6.7f;
        // Square markers use radius as half the side, so with size / 110 at size 200 the square is
        // about 3.64 px wide, centered on (rectX, rectY).
        canvas.drawRect(rectX - radius, rectY - radius, rectX + radius, rectY + radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 5.5f, baseY, path, centerX - unit * 4.6f);
        CurveHelper.lineUp(scale, 4.8f, baseY, path, centerX - unit * 5.2f);
        CurveHelper.lineUp(scale, 4.8f, baseY, path, centerX - unit * 6.7f);
        canvas.drawPath(path, strokePaint);
        // Switches to size / 100 (2.0 at size 200), which the next three blocks inherit.
        radius = size / 100.0f;
        canvas.drawCircle(centerX - unit * 6.7f, baseY - scale * 4.8f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 4.8f, baseY, path, centerX - unit * 5.3f);
        CurveHelper.lineUp(scale, 5.1f, baseY, path, centerX - unit * 5.5f);
        CurveHelper.lineUp(scale, 5.1f, baseY, path, centerX - unit * 6.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 6.0f, baseY - scale * 5.1f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 4.8f, baseY, path, centerX - unit * 5.4f);
        CurveHelper.lineUp(scale, 4.4f, baseY, path, centerX - unit * 5.7f);
        CurveHelper.lineUp(scale, 4.4f, baseY, path, centerX - unit * 6.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 6.5f, baseY - scale * 4.4f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 5.5f, baseY, path, centerX - unit * 5.0f);
        CurveHelper.lineUp(scale, 6.0f, baseY, path, centerX - unit * 5.0f);
        CurveHelper.lineUp(scale, 7.7f, baseY, path, centerX - unit * 6.9f);
        canvas.drawPath(path, strokePaint);
        // size / 60 (about 3.33 at size 200) gives a larger end marker; the next block sets it
        // back to size / 100.
        radius = size / 60.0f;
        canvas.drawCircle(centerX - unit * 6.9f, baseY - scale * 7.7f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 7.2f, baseY, path, centerX - unit * 6.3f);
        CurveHelper.lineUp(scale, 7.2f, baseY, path, centerX - unit * 7.7f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100.0f;
        canvas.drawCircle(centerX - unit * 7.7f, baseY - scale * 7.2f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 6.18f, baseY, path, centerX - unit * 5.2f);
        CurveHelper.lineUp(scale, 6.8f, baseY, path, centerX - unit * 5.2f);
        CurveHelper.lineUp(scale, 7.3f, baseY, path, centerX - unit * 5.7f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 5.7f, baseY - scale * 7.3f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 6.5f, baseY, path, centerX - unit * 5.2f);
        CurveHelper.lineUp(scale, 6.8f, baseY, path, centerX - unit * 4.8f);
        CurveHelper.lineUp(scale, 7.0f, baseY, path, centerX - unit * 4.8f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 4.8f, baseY - scale * 7.0f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 5.5f, baseY, path, centerX - unit * 5.6f);
        CurveHelper.lineUp(scale, 6.0f, baseY, path, centerX - unit * 6.2f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 6.2f, baseY - scale * 6.0f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 5.25f, baseY, path, centerX - unit * 4.0f);
        CurveHelper.lineUp(scale, 5.8f, baseY, path, centerX - unit * 4.0f);
        CurveHelper.lineUp(scale, 6.1f, baseY, path, centerX - unit * 4.5f);
        CurveHelper.lineUp(scale, 6.5f, baseY, path, centerX - unit * 4.5f);
        canvas.drawPath(path, strokePaint);
        radius = size / 60.0f;
        canvas.drawCircle(centerX - unit * 4.5f, baseY - scale * 6.5f, radius, fillPaint);

        path.reset();
        // Longest left path: nine lineUp points rising from factor 2.5 to 8.7 and out to -7.0
        // unit; its start repeats the opening path's first lineUp point.
        PathStartHelper.moveUp(scale, 2.5f, baseY, path, centerX - unit * 0.7f);
        CurveHelper.lineUp(scale, 3.7f, baseY, path, centerX - unit * 0.7f);
        CurveHelper.lineUp(scale, 4.4f, baseY, path, centerX - unit * 1.3f);
        CurveHelper.lineUp(scale, 6.5f, baseY, path, centerX - unit * 1.3f);
        CurveHelper.lineUp(scale, 7.0f, baseY, path, centerX - unit * 2.2f);
        CurveHelper.lineUp(scale, 7.0f, baseY, path, centerX - unit * 3.5f);
        CurveHelper.lineUp(scale, 8.4f, baseY, path, centerX - unit * 5.0f);
        CurveHelper.lineUp(scale, 8.4f, baseY, path, centerX - unit * 6.0f);
        CurveHelper.lineUp(scale, 8.7f, baseY, path, centerX - unit * 7.0f);
        canvas.drawPath(path, strokePaint);
        rectX = centerX - unit * 7.0f;
        rectY = baseY - scale * 8.7f;
        // Assigned after the path but before drawRect, so the square uses size / 90 (about 2.22 at
        // size 200), and the two circles after it inherit the same value.
        radius = size / 90.0f;
        canvas.drawRect(rectX - radius, rectY - radius, rectX + radius, rectY + radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 8.4f, baseY, path, centerX - unit * 5.8f);
        CurveHelper.lineUp(scale, 8.1f, baseY, path, centerX - unit * 6.2f);
        CurveHelper.lineUp(scale, 8.1f, baseY, path, centerX - unit * 6.7f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 6.7f, baseY - scale * 8.1f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 8.4f, baseY, path, centerX - unit * 5.8f);
        CurveHelper.lineUp(scale, 8.7f, baseY, path, centerX - unit * 6.2f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 6.2f, baseY - scale * 8.7f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 8.4f, baseY, path, centerX - unit * 5.2f);
        CurveHelper.lineUp(scale, 9.5f, baseY, path, centerX - unit * 6.7f);
        canvas.drawPath(path, strokePaint);
        radius = size / 50.0f;
        canvas.drawCircle(centerX - unit * 6.7f, baseY - scale * 9.5f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 8.6f, baseY, path, centerX - unit * 5.5f);
        CurveHelper.lineUp(scale, 9.7f, baseY, path, centerX - unit * 5.5f);
        CurveHelper.lineUp(scale, 10.3f, baseY, path, centerX - unit * 6.3f);
        canvas.drawPath(path, strokePaint);
        rectX = centerX - unit * 6.3f;
        rectY = baseY - scale * 10.3f;
        // size / 85 for this square only; the next block resets it to size / 100.
        radius = size / 85.0f;
        canvas.drawRect(rectX - radius, rectY - radius, rectX + radius, rectY + radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 9.78f, baseY, path, centerX - unit * 5.6f);
        CurveHelper.lineUp(scale, 10.4f, baseY, path, centerX - unit * 5.6f);
        CurveHelper.lineUp(scale, 10.7f, baseY, path, centerX - unit * 6.0f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100.0f;
        canvas.drawCircle(centerX - unit * 6.0f, baseY - scale * 10.7f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 8.8f, baseY, path, centerX - unit * 5.5f);
        CurveHelper.lineUp(scale, 9.0f, baseY, path, centerX - unit * 5.1f);
        CurveHelper.lineUp(scale, 9.4f, baseY, path, centerX - unit * 5.1f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 5.1f, baseY - scale * 9.4f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 7.5f, baseY, path, centerX - unit * 4.0f);
        CurveHelper.lineUp(scale, 9.5f, baseY, path, centerX - unit * 4.0f);
        CurveHelper.lineUp(scale, 10.0f, baseY, path, centerX - unit * 4.5f);
        CurveHelper.lineUp(scale, 10.7f, baseY, path, centerX - unit * 4.5f);
        CurveHelper.lineUp(scale, 11.3f, baseY, path, centerX - unit * 5.3f);
        canvas.drawPath(path, strokePaint);
        // size / 80 (2.5 at size 200), used only for this marker before the next block returns to
        // size / 100.
        radius = size / 80.0f;
        canvas.drawCircle(centerX - unit * 5.3f, baseY - scale * 11.3f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 10.9f, baseY, path, centerX - unit * 4.75f);
        CurveHelper.lineUp(scale, 11.5f, baseY, path, centerX - unit * 4.75f);
        CurveHelper.lineUp(scale, 11.9f, baseY, path, centerX - unit * 5.3f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100.0f;
        canvas.drawCircle(centerX - unit * 5.3f, baseY - scale * 11.9f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 11.0f, baseY, path, centerX - unit * 4.75f);
        CurveHelper.lineUp(scale, 11.4f, baseY, path, centerX - unit * 4.2f);
        CurveHelper.lineUp(scale, 11.8f, baseY, path, centerX - unit * 4.2f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 4.2f, baseY - scale * 11.8f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 10.5f, baseY, path, centerX - unit * 4.5f);
        CurveHelper.lineUp(scale, 10.5f, baseY, path, centerX - unit * 5.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 5.0f, baseY - scale * 10.5f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 8.1f, baseY, path, centerX - unit * 4.0f);
        CurveHelper.lineUp(scale, 8.5f, baseY, path, centerX - unit * 4.5f);
        CurveHelper.lineUp(scale, 9.0f, baseY, path, centerX - unit * 4.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 4.5f, baseY - scale * 9.0f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 8.5f, baseY, path, centerX - unit * 4.0f);
        CurveHelper.lineUp(scale, 9.0f, baseY, path, centerX - unit * 3.5f);
        CurveHelper.lineUp(scale, 9.5f, baseY, path, centerX - unit * 3.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 3.5f, baseY - scale * 9.5f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 7.0f, baseY, path, centerX - unit * 2.5f);
        CurveHelper.lineUp(scale, 8.0f, baseY, path, centerX - unit * 2.5f);
        CurveHelper.lineUp(scale, 8.4f, baseY, path, centerX - unit * 3.0f);
        CurveHelper.lineUp(scale, 8.8f, baseY, path, centerX - unit * 3.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 3.0f, baseY - scale * 8.8f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 7.5f, baseY, path, centerX - unit * 2.5f);
        CurveHelper.lineUp(scale, 8.0f, baseY, path, centerX - unit * 2.0f);
        CurveHelper.lineUp(scale, 8.5f, baseY, path, centerX - unit * 2.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 2.0f, baseY - scale * 8.5f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 6.0f, baseY, path, centerX - unit * 1.3f);
        CurveHelper.lineUp(scale, 6.0f, baseY, path, centerX - unit * 2.2f);
        CurveHelper.lineUp(scale, 6.4f, baseY, path, centerX - unit * 2.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 2.5f, baseY - scale * 6.4f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 6.0f, baseY, path, centerX - unit * 2.2f);
        CurveHelper.lineUp(scale, 6.0f, baseY, path, centerX - unit * 2.9f);
        CurveHelper.lineUp(scale, 6.4f, baseY, path, centerX - unit * 3.3f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 3.3f, baseY - scale * 6.4f, radius, fillPaint);

        path.reset();
        // Second long left path, starting at factor 3.7 and -0.7 unit, where the nine-point path
        // placed its second point, and rising to factor 12.5.
        PathStartHelper.moveUp(scale, 3.7f, baseY, path, centerX - unit * 0.7f);
        CurveHelper.lineUp(scale, 9.0f, baseY, path, centerX - unit * 0.7f);
        CurveHelper.lineUp(scale, 10.8f, baseY, path, centerX - unit * 3.0f);
        CurveHelper.lineUp(scale, 11.5f, baseY, path, centerX - unit * 3.0f);
        CurveHelper.lineUp(scale, 12.5f, baseY, path, centerX - unit * 4.3f);
        canvas.drawPath(path, strokePaint);
        radius = size / 60.0f;
        canvas.drawCircle(centerX - unit * 4.3f, baseY - scale * 12.5f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 11.88f, baseY, path, centerX - unit * 3.5f);
        CurveHelper.lineUp(scale, 12.5f, baseY, path, centerX - unit * 3.5f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100.0f;
        canvas.drawCircle(centerX - unit * 3.5f, baseY - scale * 12.5f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 11.5f, baseY, path, centerX - unit * 3.0f);
        CurveHelper.lineUp(scale, 12.9f, baseY, path, centerX - unit * 3.0f);
        canvas.drawPath(path, strokePaint);
        // size / 50 again for a larger end marker, reset to size / 100 in the next block.
        radius = size / 50.0f;
        canvas.drawCircle(centerX - unit * 3.0f, baseY - scale * 13.0f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 12.0f, baseY, path, centerX - unit * 3.0f);
        CurveHelper.lineUp(scale, 12.4f, baseY, path, centerX - unit * 2.5f);
        CurveHelper.lineUp(scale, 12.7f, baseY, path, centerX - unit * 2.5f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100.0f;
        canvas.drawCircle(centerX - unit * 2.5f, baseY - scale * 12.7f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 11.0f, baseY, path, centerX - unit * 3.0f);
        CurveHelper.lineUp(scale, 11.4f, baseY, path, centerX - unit * 2.5f);
        CurveHelper.lineUp(scale, 11.8f, baseY, path, centerX - unit * 2.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 2.5f, baseY - scale * 11.8f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 11.4f, baseY, path, centerX - unit * 2.5f);
        CurveHelper.lineUp(scale, 11.8f, baseY, path, centerX - unit * 2.0f);
        CurveHelper.lineUp(scale, 12.1f, baseY, path, centerX - unit * 2.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 2.0f, baseY - scale * 12.1f, radius, fillPaint);

        path.reset();
        // Six-point central path rising to factor 13.2, the highest left marker except the path
        // two blocks down, which ends at 13.4.
        PathStartHelper.moveUp(scale, 9.55f, baseY, path, centerX - unit * 1.4f);
        CurveHelper.lineUp(scale, 10.6f, baseY, path, centerX - unit * 1.4f);
        CurveHelper.lineUp(scale, 11.0f, baseY, path, centerX - unit * 0.9f);
        CurveHelper.lineUp(scale, 12.0f, baseY, path, centerX - unit * 0.9f);
        CurveHelper.lineUp(scale, 12.4f, baseY, path, centerX - unit * 1.4f);
        CurveHelper.lineUp(scale, 13.2f, baseY, path, centerX - unit * 1.4f);
        canvas.drawPath(path, strokePaint);
        radius = size / 50.0f;
        canvas.drawCircle(centerX - unit * 1.4f, baseY - scale * 13.2f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 12.6f, baseY, path, centerX - unit * 1.4f);
        CurveHelper.lineUp(scale, 12.8f, baseY, path, centerX - unit);
        canvas.drawPath(path, strokePaint);
        radius = size / 100.0f;
        canvas.drawCircle(centerX - unit, baseY - scale * 12.8f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 12.0f, baseY, path, centerX - unit * 0.9f);
        CurveHelper.lineUp(scale, 12.3f, baseY, path, centerX - unit * 0.6f);
        CurveHelper.lineUp(scale, 13.0f, baseY, path, centerX - unit * 0.6f);
        CurveHelper.lineUp(scale, 13.4f, baseY, path, centerX - unit * 0.3f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 0.3f, baseY - scale * 13.4f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 11.5f, baseY, path, centerX - unit * 0.9f);
        CurveHelper.lineUp(scale, 11.8f, baseY, path, centerX - unit * 0.3f);
        CurveHelper.lineUp(scale, 12.0f, baseY, path, centerX - unit * 0.3f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 0.3f, baseY - scale * 12.0f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 11.2f, baseY, path, centerX - unit * 0.9f);
        CurveHelper.lineUp(scale, 11.5f, baseY, path, centerX - unit * 1.3f);
        CurveHelper.lineUp(scale, 11.8f, baseY, path, centerX - unit * 1.3f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit * 1.3f, baseY - scale * 11.8f, radius, fillPaint);

        // Right side.
        path.reset();
        // The right side starts its first path at +0.7 unit on baseY, but its height factors
        // differ from the left ones (3.5 here against 2.5 on the left), so the halves do not match
        // point for point.
        path.moveTo(centerX + unit * 0.7f, baseY);
        CurveHelper.lineUp(scale, 3.5f, baseY, path, centerX + unit * 0.7f);
        CurveHelper.lineUp(scale, 4.2f, baseY, path, centerX + unit * 2.0f);
        CurveHelper.lineUp(scale, 4.2f, baseY, path, centerX + unit * 4.0f);
        CurveHelper.lineUp(scale, 4.7f, baseY, path, centerX + unit * 4.6f);
        CurveHelper.lineUp(scale, 4.7f, baseY, path, centerX + unit * 6.0f);
        CurveHelper.lineUp(scale, 5.2f, baseY, path, centerX + unit * 6.6f);
        CurveHelper.lineUp(scale, 5.2f, baseY, path, centerX + unit * 8.0f);
        canvas.drawPath(path, strokePaint);
        // Set again because the last left marker left radius at size / 100, while this one needs
        // size / 50.
        radius = size / 50.0f;
        canvas.drawCircle(centerX + unit * 8.0f, baseY - scale * 5.2f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 4.9f, baseY, path, centerX + unit * 6.2f);
        CurveHelper.lineUp(scale, 4.9f, baseY, path, centerX + unit * 6.9f);
        CurveHelper.lineUp(scale, 4.4f, baseY, path, centerX + unit * 6.9f);
        CurveHelper.lineUp(scale, 4.4f, baseY, path, centerX + unit * 7.6f);
        canvas.drawPath(path, strokePaint);
        // size / 100 covers the following blocks up to the size / 60 marker, including the square;
        // the matching left-side blocks use size / 110 instead.
        radius = size / 100.0f;
        canvas.drawCircle(centerX + unit * 7.6f, baseY - scale * 4.4f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 4.4f, baseY, path, centerX + unit * 6.9f);
        CurveHelper.lineUp(scale, 4.1f, baseY, path, centerX + unit * 7.4f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 7.4f, baseY - scale * 4.1f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 4.9f, baseY, path, centerX + unit * 6.2f);
        CurveHelper.lineUp(scale, 5.6f, baseY, path, centerX + unit * 6.2f);
        CurveHelper.lineUp(scale, 5.9f, baseY, path, centerX + unit * 7.0f);
        canvas.drawPath(path, strokePaint);
        rectX = centerX + unit * 7.0f;
        rectY = baseY - scale * 5.9f;
        canvas.drawRect(rectX - radius, rectY - radius, rectX + radius, rectY + radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 4.6f, baseY, path, centerX + unit * 4.5f);
        CurveHelper.lineUp(scale, 4.0f, baseY, path, centerX + unit * 5.2f);
        CurveHelper.lineUp(scale, 4.0f, baseY, path, centerX + unit * 6.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 6.5f, baseY - scale * 4.0f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 4.0f, baseY, path, centerX + unit * 5.3f);
        CurveHelper.lineUp(scale, 4.3f, baseY, path, centerX + unit * 5.5f);
        CurveHelper.lineUp(scale, 4.3f, baseY, path, centerX + unit * 6.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 6.0f, baseY - scale * 4.3f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 4.0f, baseY, path, centerX + unit * 5.4f);
        CurveHelper.lineUp(scale, 3.6f, baseY, path, centerX + unit * 5.7f);
        CurveHelper.lineUp(scale, 3.6f, baseY, path, centerX + unit * 6.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 6.5f, baseY - scale * 3.6f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 4.7f, baseY, path, centerX + unit * 5.0f);
        CurveHelper.lineUp(scale, 5.4f, baseY, path, centerX + unit * 5.0f);
        CurveHelper.lineUp(scale, 7.2f, baseY, path, centerX + unit * 7.8f);
        canvas.drawPath(path, strokePaint);
        radius = size / 60.0f;
        canvas.drawCircle(centerX + unit * 7.8f, baseY - scale * 7.2f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 6.7f, baseY, path, centerX + unit * 7.0f);
        CurveHelper.lineUp(scale, 6.7f, baseY, path, centerX + unit * 8.0f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100.0f;
        canvas.drawCircle(centerX + unit * 8.0f, baseY - scale * 6.7f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 5.5f, baseY, path, centerX + unit * 5.2f);
        CurveHelper.lineUp(scale, 6.2f, baseY, path, centerX + unit * 5.2f);
        CurveHelper.lineUp(scale, 6.6f, baseY, path, centerX + unit * 5.8f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 5.8f, baseY - scale * 6.6f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 5.8f, baseY, path, centerX + unit * 5.2f);
        CurveHelper.lineUp(scale, 6.1f, baseY, path, centerX + unit * 4.8f);
        CurveHelper.lineUp(scale, 6.5f, baseY, path, centerX + unit * 4.8f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 4.8f, baseY - scale * 6.5f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 4.2f, baseY, path, centerX + unit * 3.5f);
        CurveHelper.lineUp(scale, 4.8f, baseY, path, centerX + unit * 3.5f);
        CurveHelper.lineUp(scale, 5.4f, baseY, path, centerX + unit * 4.2f);
        CurveHelper.lineUp(scale, 6.0f, baseY, path, centerX + unit * 4.2f);
        canvas.drawPath(path, strokePaint);
        radius = size / 60.0f;
        canvas.drawCircle(centerX + unit * 4.2f, baseY - scale * 6.0f, radius, fillPaint);

        path.reset();
        // Long right path corresponding to the left nine-point one, ending in a square whose
        // half-side is size / 90.
        PathStartHelper.moveUp(scale, 3.5f, baseY, path, centerX + unit * 0.7f);
        CurveHelper.lineUp(scale, 4.0f, baseY, path, centerX + unit * 0.7f);
        CurveHelper.lineUp(scale, 4.4f, baseY, path, centerX + unit * 1.3f);
        CurveHelper.lineUp(scale, 6.0f, baseY, path, centerX + unit * 1.3f);
        CurveHelper.lineUp(scale, 6.5f, baseY, path, centerX + unit * 2.2f);
        CurveHelper.lineUp(scale, 6.5f, baseY, path, centerX + unit * 3.5f);
        CurveHelper.lineUp(scale, 7.8f, baseY, path, centerX + unit * 5.5f);
        CurveHelper.lineUp(scale, 7.8f, baseY, path, centerX + unit * 6.5f);
        CurveHelper.lineUp(scale, 8.2f, baseY, path, centerX + unit * 7.3f);
        canvas.drawPath(path, strokePaint);
        rectX = centerX + unit * 7.3f;
        rectY = baseY - scale * 8.2f;
        radius = size / 90.0f;
        canvas.drawRect(rectX - radius, rectY - radius, rectX + radius, rectY + radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 7.8f, baseY, path, centerX + unit * 6.4f);
        CurveHelper.lineUp(scale, 7.6f, baseY, path, centerX + unit * 6.7f);
        CurveHelper.lineUp(scale, 7.6f, baseY, path, centerX + unit * 7.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 7.5f, baseY - scale * 7.6f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 7.8f, baseY, path, centerX + unit * 6.0f);
        CurveHelper.lineUp(scale, 8.2f, baseY, path, centerX + unit * 6.4f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 6.4f, baseY - scale * 8.2f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 7.8f, baseY, path, centerX + unit * 5.5f);
        CurveHelper.lineUp(scale, 9.2f, baseY, path, centerX + unit * 7.0f);
        canvas.drawPath(path, strokePaint);
        radius = size / 50.0f;
        canvas.drawCircle(centerX + unit * 7.0f, baseY - scale * 9.2f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 8.26f, baseY, path, centerX + unit * 6.0f);
        CurveHelper.lineUp(scale, 9.5f, baseY, path, centerX + unit * 6.0f);
        CurveHelper.lineUp(scale, 10.2f, baseY, path, centerX + unit * 7.0f);
        canvas.drawPath(path, strokePaint);
        rectX = centerX + unit * 7.0f;
        rectY = baseY - scale * 10.2f;
        // size / 90 again for this square; the next block resets it to size / 100.
        radius = size / 90.0f;
        canvas.drawRect(rectX - radius, rectY - radius, rectX + radius, rectY + radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 9.5f, baseY, path, centerX + unit * 6.0f);
        CurveHelper.lineUp(scale, 10.3f, baseY, path, centerX + unit * 6.0f);
        CurveHelper.lineUp(scale, 10.7f, baseY, path, centerX + unit * 6.5f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100.0f;
        canvas.drawCircle(centerX + unit * 6.5f, baseY - scale * 10.7f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 8.8f, baseY, path, centerX + unit * 6.0f);
        CurveHelper.lineUp(scale, 9.0f, baseY, path, centerX + unit * 5.4f);
        CurveHelper.lineUp(scale, 9.4f, baseY, path, centerX + unit * 5.4f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 5.4f, baseY - scale * 9.4f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 7.2f, baseY, path, centerX + unit * 4.5f);
        CurveHelper.lineUp(scale, 9.2f, baseY, path, centerX + unit * 4.5f);
        CurveHelper.lineUp(scale, 9.7f, baseY, path, centerX + unit * 5.0f);
        CurveHelper.lineUp(scale, 10.4f, baseY, path, centerX + unit * 5.0f);
        CurveHelper.lineUp(scale, 11.0f, baseY, path, centerX + unit * 5.8f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 5.8f, baseY - scale * 11.0f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 10.55f, baseY, path, centerX + unit * 5.2f);
        CurveHelper.lineUp(scale, 11.2f, baseY, path, centerX + unit * 5.2f);
        CurveHelper.lineUp(scale, 11.6f, baseY, path, centerX + unit * 5.8f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 5.8f, baseY - scale * 11.6f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 10.65f, baseY, path, centerX + unit * 5.2f);
        CurveHelper.lineUp(scale, 10.9f, baseY, path, centerX + unit * 4.8f);
        CurveHelper.lineUp(scale, 11.5f, baseY, path, centerX + unit * 4.8f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 4.8f, baseY - scale * 11.5f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 10.0f, baseY, path, centerX + unit * 5.0f);
        CurveHelper.lineUp(scale, 10.0f, baseY, path, centerX + unit * 5.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 5.5f, baseY - scale * 10.0f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 7.9f, baseY, path, centerX + unit * 4.5f);
        CurveHelper.lineUp(scale, 8.4f, baseY, path, centerX + unit * 5.0f);
        CurveHelper.lineUp(scale, 8.9f, baseY, path, centerX + unit * 5.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 5.0f, baseY - scale * 8.9f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 8.5f, baseY, path, centerX + unit * 4.5f);
        CurveHelper.lineUp(scale, 9.0f, baseY, path, centerX + unit * 4.0f);
        CurveHelper.lineUp(scale, 9.5f, baseY, path, centerX + unit * 4.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 4.0f, baseY - scale * 9.5f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 6.5f, baseY, path, centerX + unit * 2.5f);
        CurveHelper.lineUp(scale, 7.5f, baseY, path, centerX + unit * 2.5f);
        CurveHelper.lineUp(scale, 7.9f, baseY, path, centerX + unit * 3.0f);
        CurveHelper.lineUp(scale, 8.3f, baseY, path, centerX + unit * 3.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 3.0f, baseY - scale * 8.3f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 7.0f, baseY, path, centerX + unit * 2.5f);
        CurveHelper.lineUp(scale, 7.5f, baseY, path, centerX + unit * 2.0f);
        CurveHelper.lineUp(scale, 8.0f, baseY, path, centerX + unit * 2.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 2.0f, baseY - scale * 8.0f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 5.0f, baseY, path, centerX + unit * 1.3f);
        CurveHelper.lineUp(scale, 5.0f, baseY, path, centerX + unit * 2.2f);
        CurveHelper.lineUp(scale, 5.4f, baseY, path, centerX + unit * 2.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 2.5f, baseY - scale * 5.4f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 5.0f, baseY, path, centerX + unit * 2.2f);
        CurveHelper.lineUp(scale, 5.0f, baseY, path, centerX + unit * 2.9f);
        CurveHelper.lineUp(scale, 5.4f, baseY, path, centerX + unit * 3.3f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 3.3f, baseY - scale * 5.4f, radius, fillPaint);

        path.reset();
        // Second long right path, rising to factor 12.4 and ending in a size / 50 circle.
        PathStartHelper.moveUp(scale, 4.0f, baseY, path, centerX + unit * 0.7f);
        CurveHelper.lineUp(scale, 9.0f, baseY, path, centerX + unit * 0.7f);
        CurveHelper.lineUp(scale, 10.8f, baseY, path, centerX + unit * 3.0f);
        CurveHelper.lineUp(scale, 11.5f, baseY, path, centerX + unit * 3.0f);
        CurveHelper.lineUp(scale, 12.4f, baseY, path, centerX + unit * 4.3f);
        canvas.drawPath(path, strokePaint);
        radius = size / 50.0f;
        canvas.drawCircle(centerX + unit * 4.3f, baseY - scale * 12.4f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 11.88f, baseY, path, centerX + unit * 3.5f);
        CurveHelper.lineUp(scale, 12.5f, baseY, path, centerX + unit * 3.5f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100.0f;
        canvas.drawCircle(centerX + unit * 3.5f, baseY - scale * 12.5f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 11.5f, baseY, path, centerX + unit * 3.0f);
        CurveHelper.lineUp(scale, 12.9f, baseY, path, centerX + unit * 3.0f);
        canvas.drawPath(path, strokePaint);
        radius = size / 50.0f;
        canvas.drawCircle(centerX + unit * 3.0f, baseY - scale * 12.9f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 11.5f, baseY, path, centerX + unit * 3.0f);
        CurveHelper.lineUp(scale, 11.9f, baseY, path, centerX + unit * 2.5f);
        CurveHelper.lineUp(scale, 12.4f, baseY, path, centerX + unit * 2.5f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100.0f;
        canvas.drawCircle(centerX + unit * 2.5f, baseY - scale * 12.4f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 10.8f, baseY, path, centerX + unit * 3.0f);
        CurveHelper.lineUp(scale, 11.1f, baseY, path, centerX + unit * 2.5f);
        CurveHelper.lineUp(scale, 11.5f, baseY, path, centerX + unit * 2.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 2.5f, baseY - scale * 11.5f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 11.1f, baseY, path, centerX + unit * 2.5f);
        CurveHelper.lineUp(scale, 11.4f, baseY, path, centerX + unit * 2.0f);
        CurveHelper.lineUp(scale, 11.9f, baseY, path, centerX + unit * 2.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 2.0f, baseY - scale * 11.9f, radius, fillPaint);

        path.reset();
        // Same height factors as the left central six-point path, with the x signs flipped.
        PathStartHelper.moveUp(scale, 9.55f, baseY, path, centerX + unit * 1.4f);
        CurveHelper.lineUp(scale, 10.6f, baseY, path, centerX + unit * 1.4f);
        CurveHelper.lineUp(scale, 11.0f, baseY, path, centerX + unit * 0.9f);
        CurveHelper.lineUp(scale, 12.0f, baseY, path, centerX + unit * 0.9f);
        CurveHelper.lineUp(scale, 12.4f, baseY, path, centerX + unit * 1.4f);
        CurveHelper.lineUp(scale, 13.2f, baseY, path, centerX + unit * 1.4f);
        canvas.drawPath(path, strokePaint);
        radius = size / 50.0f;
        canvas.drawCircle(centerX + unit * 1.4f, baseY - scale * 13.2f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 12.6f, baseY, path, centerX + unit * 1.4f);
        CurveHelper.lineUp(scale, 12.8f, baseY, path, centerX + unit);
        canvas.drawPath(path, strokePaint);
        radius = size / 100.0f;
        canvas.drawCircle(centerX + unit, baseY - scale * 12.8f, radius, fillPaint);

        path.reset();
        // Differs from its left counterpart: it stops at factor 13.2 at +0.6 unit, while the left
        // one passes 13.0 and ends at 13.4 at -0.3 unit.
        PathStartHelper.moveUp(scale, 12.0f, baseY, path, centerX + unit * 0.9f);
        CurveHelper.lineUp(scale, 12.3f, baseY, path, centerX + unit * 0.6f);
        CurveHelper.lineUp(scale, 13.2f, baseY, path, centerX + unit * 0.6f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 0.6f, baseY - scale * 13.2f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 11.5f, baseY, path, centerX + unit * 0.9f);
        CurveHelper.lineUp(scale, 11.8f, baseY, path, centerX + unit * 0.3f);
        CurveHelper.lineUp(scale, 12.0f, baseY, path, centerX + unit * 0.3f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit * 0.3f, baseY - scale * 12.0f, radius, fillPaint);

        path.reset();
        PathStartHelper.moveUp(scale, 11.2f, baseY, path, centerX + unit * 0.9f);
        CurveHelper.lineUp(scale, 11.5f, baseY, path, centerX + unit * 1.3f);
        CurveHelper.lineUp(scale, 11.8f, baseY, path, centerX + unit * 1.3f);
        canvas.drawPath(path, strokePaint);
        // Last marker of the figure, still using the earlier size / 100; path is left holding this
        // segment, and onDraw resets it before building the base on the next frame.
        canvas.drawCircle(centerX + unit * 1.3f, baseY - scale * 11.8f, radius, fillPaint);
    }

    @Override
    public int getDefaultBrightness() {
        // Fixed value for every instance, independent of themeType and themeColor.
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A new LinkedList is built on each call, so a caller changing the result does not affect
        // later calls.
        final List<String[]> colorList = new LinkedList<>();
        // Each entry is a one-element array holding an eight-digit '#AARRGGBB' string with the
        // same leading alpha pair 30. The position in this list is the themeType index, and this
        // first entry is also the fallback.
        colorList.add(new String[]{"#30FFCD02"});
        colorList.add(new String[]{"#30FF0000"});
        colorList.add(new String[]{"#300BD318"});
        colorList.add(new String[]{"#3087CEFA"});
        colorList.add(new String[]{"#3001FDD7"});
        colorList.add(new String[]{"#30b3ffb3"});
        colorList.add(new String[]{"#30C86EDF"});
        colorList.add(new String[]{"#30808000"});
        colorList.add(new String[]{"#30F0A30A"});
        colorList.add(new String[]{"#30A04000"});
        colorList.add(new String[]{"#30CCCCCC"});
        colorList.add(new String[]{"#3076608A"});
        colorList.add(new String[]{"#3087794E"});
        colorList.add(new String[]{"#30D80073"});
        colorList.add(new String[]{"#306D8764"});
        colorList.add(new String[]{"#30825A2C"});
        colorList.add(new String[]{"#304d79ff"});
        colorList.add(new String[]{"#30ff6600"});
        colorList.add(new String[]{"#306A00FF"});
        colorList.add(new String[]{"#301BA1E2"});
        return colorList;
    }

    /**
     * Draws the base in colors[2], then the upper figure through drawIcon; styles and stroke width
     * are set only here, so they must be in place before drawIcon runs.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the whole canvas black, covering whatever super.onDraw drew, so the translucent
        // palette colors blend over black.
        canvas.drawColor(Color.BLACK);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // thickness / 7 in float; size 350 gives thickness 10 and a width of about 1.43. A
        // thickness of 0 gives width 0, which Android draws as a one-pixel hairline.
        this.strokePaint.setStrokeWidth(this.thickness / 7f);
        this.strokePaint.setColor(Color.parseColor(colors[2]));
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setStrokeWidth(0);
        this.fillPaint.setColor(Color.parseColor(colors[2]));
        // The horizontal extent comes from size, not from the view's measured width, so the figure
        // centers on size / 2 whatever width the view gets.
        float width = size;
        this.centerX = width / 2f;
        this.baseY = height * 80 / 100f;
        // The same unit drawIcon uses, e.g. 12.0 at size 240.
        this.unit = size * 5 / 100f;

        // Clears the segment drawIcon left in path on the previous frame before the base outline
        // is built.
        this.path.reset();
        // Closed base outline: it starts at (+1.8u, baseY+u), runs left to -1.8u, goes through
        // ShapeHelper calls with factors 2.0 and 4.0 at x from -1.8u to +1.1u, returns to (+1.8u,
        // baseY - u/2), and close() joins it back to the start before filling.
        path.moveTo(centerX + unit * 1.8f, baseY + unit);
        path.lineTo(centerX - unit * 1.8f, baseY + unit);
        ShapeHelper.lineDownShort(unit, 2.0f, baseY, path, centerX - unit * 1.8f);
        ShapeHelper.lineDownShort(unit, 2.0f, baseY, path, centerX - unit * 1.1f);
        ShapeHelper.lineDownLong(unit, 4.0f, baseY, path, centerX - unit * 1.1f);
        ShapeHelper.lineDownLong(unit, 4.0f, baseY, path, centerX - unit * 0.3f);
        ShapeHelper.lineDownShort(unit, 2.0f, baseY, path, centerX - unit * 0.3f);
        ShapeHelper.lineDownShort(unit, 2.0f, baseY, path, centerX + unit * 0.3f);
        ShapeHelper.lineDownLong(unit, 4.0f, baseY, path, centerX + unit * 0.3f);
        ShapeHelper.lineDownLong(unit, 4.0f, baseY, path, centerX + unit * 1.1f);
        ShapeHelper.lineDownShort(unit, 2.0f, baseY, path, centerX + unit * 1.1f);
        path.lineTo(centerX + unit * 1.8f, baseY - unit / 2);
        path.close();
        canvas.drawPath(path, fillPaint);

        // Two stroked vertical lines at +1.7u and +1.1u from baseY+u down to baseY+4u, so 36 px
        // long with unit 12.
        canvas.drawLine(centerX + unit * 1.7f, baseY + unit, centerX + unit * 1.7f, baseY + unit * 4, strokePaint);
        canvas.drawLine(centerX + unit * 1.1f, baseY + unit, centerX + unit * 1.1f, baseY + unit * 4, strokePaint);
        rectX = centerX + unit * 1.7f;
        rectY = baseY + unit * 4;
        // Here scale is width / 120 (2.0 at size 240) and sizes the small markers: each rectangle
        // is 2*scale wide and 4*scale tall, e.g. 4 x 8 px, centered on the line's lower end.
        scale = width / 120f;
        canvas.drawRect(rectX - scale, rectY - scale * 2f, rectX + scale, rectY + scale * 2f, fillPaint);
        rectX = centerX + unit * 1.1f;
        rectY = baseY + unit * 4;
        canvas.drawRect(rectX - scale, rectY - scale * 2f, rectX + scale, rectY + scale * 2f, fillPaint);

        // Stroked path from the base's lower edge (baseY+u), half a unit left of center, through
        // CurveHelper.lineDown calls with factors 2.5, 3.0 and 5.0; the square is placed at the
        // last call's x and at baseY + 5u.
        this.path.reset();
        path.moveTo(centerX - unit / 2f, baseY + unit);
        CurveHelper.lineDown(unit, 2.5f, baseY, path, centerX - unit / 2f);
        CurveHelper.lineDown(unit, 3.0f, baseY, path, centerX - unit * 1.2f);
        CurveHelper.lineDown(unit, 5.0f, baseY, path, centerX - unit * 1.2f);
        canvas.drawPath(path, strokePaint);
        rectX = centerX - unit * 1.2f;
        rectY = baseY + unit * 5;
        canvas.drawRect(rectX - scale, rectY - scale * 2f, rectX + scale, rectY + scale * 2f, fillPaint);

        this.path.reset();
        // Same pattern further left, starting at -1.7u and ending at -2.6u, again capped at baseY
        // + 5u.
        path.moveTo(centerX - unit * 1.7f, baseY + unit);
        CurveHelper.lineDown(unit, 2.5f, baseY, path, centerX - unit * 1.7f);
        CurveHelper.lineDown(unit, 3.0f, baseY, path, centerX - unit * 2.6f);
        CurveHelper.lineDown(unit, 5.0f, baseY, path, centerX - unit * 2.6f);
        canvas.drawPath(path, strokePaint);
        rectX = centerX - unit * 2.6f;
        rectY = baseY + unit * 5;
        canvas.drawRect(rectX - scale, rectY - scale * 2f, rectX + scale, rectY + scale * 2f, fillPaint);
        // Three outlined rectangles (strokePaint) at -2.5u, -3u and -3.5u, half a unit apart,
        // centered just above baseY at baseY - u/7 with half-height 2.2*scale; rectY is set once
        // and shared by all three.
        rectX = centerX - unit * 2.5f;
        rectY = baseY - unit / 7f;
        canvas.drawRect(rectX - scale, rectY - scale * 2.2f, rectX + scale, rectY + scale * 2.2f, strokePaint);
        rectX = centerX - unit * 3f;
        canvas.drawRect(rectX - scale, rectY - scale * 2.2f, rectX + scale, rectY + scale * 2.2f, strokePaint);
        rectX = centerX - unit * 3.5f;
        canvas.drawRect(rectX - scale, rectY - scale * 2.2f, rectX + scale, rectY + scale * 2.2f, strokePaint);

        // Right-side rectangles at the same x offsets on the other side, but centered on baseY and
        // taller, with half-height 3*scale.
        rectX = centerX + unit * 2.5f;
        rectY = baseY;
        canvas.drawRect(rectX - scale, rectY - scale * 3f, rectX + scale, rectY + scale * 3f, strokePaint);
        rectX = centerX + unit * 3f;
        canvas.drawRect(rectX - scale, rectY - scale * 3f, rectX + scale, rectY + scale * 3f, strokePaint);
        rectX = centerX + unit * 3.5f;
        canvas.drawRect(rectX - scale, rectY - scale * 3f, rectX + scale, rectY + scale * 3f, strokePaint);

        // Each left stem starts at the lower edge of its rectangle (center y plus 2.2*scale), runs
        // 1.5u down and ends in a filled circle of radius scale; with unit 12 and scale 2 the stem
        // is 18 px long.
        rectX = centerX - unit * 2.5f;
        rectY = baseY - unit / 7f + scale * 2.2f;
        canvas.drawLine(rectX, rectY, rectX, rectY + unit * 1.5f, strokePaint);
        canvas.drawCircle(rectX, rectY + unit * 1.5f, scale, fillPaint);
        rectX = centerX - unit * 3f;
        canvas.drawLine(rectX, rectY, rectX, rectY + unit * 1.5f, strokePaint);
        canvas.drawCircle(rectX, rectY + unit * 1.5f, scale, fillPaint);
        rectX = centerX - unit * 3.5f;
        canvas.drawLine(rectX, rectY, rectX, rectY + unit * 1.5f, strokePaint);
        canvas.drawCircle(rectX, rectY + unit * 1.5f, scale, fillPaint);

        // Right stems start at the lower edge of the taller rectangles (baseY + 3*scale) and are
        // longer, 1.9u, or 22.8 px at unit 12.
        rectX = centerX + unit * 2.5f;
        rectY = baseY + scale * 3f;
        canvas.drawLine(rectX, rectY, rectX, rectY + unit * 1.9f, strokePaint);
        canvas.drawCircle(rectX, rectY + unit * 1.9f, scale, fillPaint);
        rectX = centerX + unit * 3f;
        canvas.drawLine(rectX, rectY, rectX, rectY + unit * 1.9f, strokePaint);
        canvas.drawCircle(rectX, rectY + unit * 1.9f, scale, fillPaint);
        rectX = centerX + unit * 3.5f;
        canvas.drawLine(rectX, rectY, rectX, rectY + unit * 1.9f, strokePaint);
        canvas.drawCircle(rectX, rectY + unit * 1.9f, scale, fillPaint);
        // Runs last so the upper figure is painted over the base; it recolors both paints to
        // colors[1] and overwrites unit, centerX, baseY and scale with its own values.
        drawIcon(canvas);
    }

}
