/*
 * Draws a fixed decorative pattern of thin strokes, thick bars, one filled shape and small dots
 * over a black background, all in a single colour. The colour comes either from a hex code given
 * by the caller or from a built-in palette of 20 entries. The constructor fixes the colour string
 * and derives a stroke unit, gap and dot radius from the width and height passed in. onDraw paints
 * the background and a centred square outline, then hands off to drawGlyph, which places every
 * segment as percentages of those dimensions. One Paint and one Path are shared by all drawing
 * steps, so style, width and cap changes carry from one step into the next.
 */
package app.geometry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.drawing.PathHelper;
import app.util.HexUtil;
import com.lw.homelauncher.customkeyboard.CurveHelper;

import java.util.LinkedList;
import java.util.List;

/**
 * Final, so no subclass can override getPossibleColorList; the constructor's call to it therefore
 * always gets the 20-entry palette defined below.
 */
public final class PatternView5 extends BaseColorView {
    /**
     * Kept even when a palette entry is chosen, because setBrightness prefers this code over the
     * current colour's RGB whenever it is non-null.
     */
    public final String colorCode;
    /**
     * Always a one-element array; only element 0 is read, by onDraw and setBrightness. It must
     * stay readable by Color.parseColor, which throws IllegalArgumentException on text it cannot
     * parse, and onDraw parses it on every draw.
     */
    public String[] colorArgs;
    /**
     * Shared by onDraw, drawGlyph and both dot helpers. Each step changes style, width or cap on
     * this one object, so the order of those changes decides how every later step looks.
     */
    public final Paint paint;
    /**
     * Reused for every segment and reset only at some steps, so between resets each drawPath call
     * strokes the whole accumulated path again.
     */
    public final Path path;

    /**
     * The size passed to the constructor, not the laid-out size. onDraw and drawGlyph scale
     * everything from these two fields and never ask the view for its measured bounds.
     */
    public final int width;
    public final int height;

    /**
     * Integer division: a width of 1080 gives 1080 / 35 = 30. Any width below 35 gives 0, and a
     * stroke width of 0 draws hairlines.
     */
    public final int strokeUnit;
    /**
     * Offset that many segment ends add or subtract, so lines stop a little short of dots and
     * junctions. See the constructor for how it is derived.
     */
    public final float gap;
    public final float dotRadius;

    /**
     * Written only by onDraw, so these read 0 until the first draw and afterwards describe the
     * square drawn last.
     */
    public float centerX;
    public float centerY;
    public float halfSize;

    /**
     * Picks the single colour string first, then derives all sizes from width and height. With
     * width 1080 and height 1920, strokeUnit is 30, dotRadius is 12.8 and gap is 17.8.
     */
    public PatternView5(Context context, int width, int height, int templateIndex, String colorCode, boolean isAlpha) {
        super(context);
        this.colorCode = colorCode;
        // Only the combination of templateIndex -1 with a non-null code uses colorCode here. With
        // -1 and a null code, control falls to the palette branch, where -1 is out of range and
        // entry 0 is taken.
        if(templateIndex == -1 && colorCode != null) {
            // Both branches wrap colorCode with a prefix through helpers. The isAlpha branch joins
            // a literal prefix; the other passes 15, the same value getDefaultBrightness returns.
            if (isAlpha)
                colorArgs = new String[] {PathHelper.concat("#4D", colorCode)};
            else
                colorArgs = new String[] {CurveHelper.hexWithAlpha(15, new StringBuilder("#"), colorCode)};
        } else {
            // This list always has 20 entries, so the usable indices are 0 to 19.
            List<String[]> list = getPossibleColorList();
            if (list != null && templateIndex >= 0 && templateIndex < list.size()) {
                colorArgs = list.get(templateIndex);
            } else {
                // Any out-of-range index falls back to the first palette entry instead of failing;
                // for example, 25 or -3 both select entry 0.
                colorArgs = list.get(0);
            }
        }
        this.width = width;
        this.strokeUnit = width / 35;
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.height = height;
        // Float division, so small heights still give a nonzero radius. Example: height 1920 gives
        // baseRadius 12.8; with strokeUnit 30, gap = 12.8 + 30 / 6f = 17.8.
        float baseRadius = height / 150f;
        this.gap = baseRadius + strokeUnit / 6f;
        this.dotRadius = baseRadius;
    }
    @Override
    public int getDefaultBrightness() {
        // The same number appears in the constructor's non-alpha branch.
        return 15;
    }

    /**
     * The empty override means callers reaching this view through its base type leave colour,
     * sizes and path unchanged.
     */
    @Override
    public final void reset() {
        //do nothing
    }

    @Override
    public final void setBrightness(int alpha) {
        // Replaces any template choice with colorCode at the given alpha. If this view was built
        // from a template with a null colorCode, the current colour's RGB is kept and only its
        // alpha changes.
        String rgb = colorCode != null ? colorCode
                : String.format("%06X", Color.parseColor(colorArgs[0]) & 0xFFFFFF);
        // Example: built from palette entry "#30FF0000" with a null colorCode. parseColor gives
        // 0x30FF0000, the mask leaves 0xFF0000, and %06X formats it as "FF0000". The new string is
        // then "#", followed by the hex text of alpha, followed by "FF0000".
        colorArgs = new String[] {"#" + HexUtil.toHex(alpha) + rgb};
        // Only schedules a redraw; the new string is parsed when onDraw next runs.
        invalidate();
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> result = new LinkedList<>();
        // Each entry has the same one-element shape as colorArgs, so a chosen entry is stored
        // directly. All 20 entries share the same two hex digits right after the '#'.
        result.add(new String[] {"#30FFCD02"});
        result.add(new String[] {"#30FF0000"});
        result.add(new String[] {"#300BD318"});

        result.add(new String[] {"#3087CEFA"});
        result.add(new String[] {"#3001FDD7"});
        result.add(new String[] {"#30b3ffb3"});

        result.add(new String[] {"#30C86EDF"});
        result.add(new String[] {"#30808000"});
        result.add(new String[] {"#30F0A30A"});

        result.add(new String[] {"#30A04000"});
        result.add(new String[] {"#30CCCCCC"});
        result.add(new String[] {"#3076608A"});

        result.add(new String[] {"#3087794E"});
        result.add(new String[] {"#30D80073"});
        result.add(new String[] {"#306D8764"});

        result.add(new String[] {"#30825A2C"});
        result.add(new String[] {"#304d79ff"});
        result.add(new String[] {"#30ff6600"});

        result.add(new String[] {"#306A00FF"});
        result.add(new String[] {"#301BA1E2"});
        return result;
    }

    /**
     * Draws in a fixed order: background, then the square, then drawGlyph. Later calls paint over
     * earlier ones, so the glyph sits on top of the square.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Covering the whole canvas first means nothing left from an earlier draw or from the
        // parent shows through.
        canvas.drawColor(Color.BLACK);
        // height * 6 is integer multiplication done before the float division. With height 1920,
        // halfSize is 115.2, so the square is 230.4 px on a side and depends on height alone. With
        // width 1080, the square is centred at (540, 960).
        halfSize = height * 6 / 100f;
        centerX = width / 2f;
        centerY = height / 2f;

        // drawGlyph relies on the style, width and colour set here. The stroke cap is not set
        // here, so on later draws the cap that drawGlyph left behind is still in effect.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeUnit / 3f);
        // The only place the paint colour is set, which keeps the whole pattern in one colour. A
        // string that parseColor cannot read throws at this point.
        paint.setColor(Color.parseColor(colorArgs[0]));
        canvas.drawRect(
                centerX - halfSize,
                centerY - halfSize,
                centerX + halfSize,
                centerY + halfSize,
                paint
        );

        drawGlyph(canvas);
    }

    // Draws the line and dot pattern, positioned in percentages of the view size.
    public final void drawGlyph(Canvas canvas) {
        // Clears the points left from the previous draw; without this the path would grow on every
        // frame.
        path.reset();

        // The first strokes use plain percentages. With width 1080 and height 1920 they run from
        // (10.8, 0) to (10.8, 19.2) to (0, 38.4).
        path.moveTo(width / 100f, 0);
        path.lineTo(width / 100f, height / 100f);
        path.lineTo(0, height / 100f * 2);
        // Java evaluates argument expressions innermost first, before moveTo or lineTo runs, so
        // every helper that receives path, paint or canvas acts before the outer call. Reordering
        // or un-nesting these calls changes the result. Each helper result is divided by 100
        // before it is used as a coordinate.
        path.moveTo(PathOps.startX(canvas, path, paint, width, 3) / 100f, 0);
        path.lineTo(0, PathRenderer.adjust(height, 100f, path, width * 3 / 100f, height, 4) / 100f);
        path.moveTo(PathOps.startX(canvas, path, paint, width, 11) / 100f, 0);
        path.lineTo(PathRenderer.adjust(height * 11, 100f, path, PathRenderer.adjust(height * 9, 100f, path, PathRenderer.adjust(height * 6, 100f, path, PathRenderer.adjust(height * 4, 100f, path, width * 11 / 100f, width, 9) / 100f, width, 9) / 100f, width, 7) / 100f, width, 7) / 100f, height * 14 / 100f);
        // No reset follows, so this drawPath and the later ones stroke the earlier segments again.
        // Because the colour strings carry an alpha part, a stroke drawn twice can look more
        // opaque; adding or removing a reset changes the output.
        canvas.drawPath(path, paint);
        // Each new start receives the end percentages of the segment before it. Here those are 7%
        // width and 14% height, the values the previous lineTo finished on. Changing one segment's
        // end therefore means changing the next segment's first helper arguments as well.
        path.moveTo(PathOps.snapX(this, width * 7 / 100f, height * 14 / 100f, canvas, path, width, 13) / 100f, 0);
        path.lineTo(PathRenderer.adjust(height * 6, 100f, path, PathRenderer.adjust(height * 4, 100f, path, width * 13 / 100f, width, 11) / 100f, width, 11) / 100f, height * 10 / 100f - gap);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapX(this, width * 11 / 100f, height * 10 / 100f, canvas, path, width, 15) / 100f, 0);
        // This bendTo gets a bare 15% width as its target, with no adjust chain, unlike most of
        // the later calls.
        PathOps.bendTo(height * 15, 100f, gap, path, width * 15 / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapX(this, width * 15 / 100f, height * 15 / 100f, canvas, path, width, 20) / 100f, 0);
        PathOps.bendTo(height * 26, 100f, gap, path, PathRenderer.adjust(height * 23, 100f, path, PathRenderer.adjust(height * 6, 100f, path, PathRenderer.adjust(height * 5, 100f, path, width * 20 / 100f, width, 23) / 100f, width, 23) / 100f, width, 19) / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapX(this, width * 19 / 100f, height * 26 / 100f, canvas, path, width, 22) / 100f, 0);
        path.lineTo(PathRenderer.adjust(height * 5, 100f, path, PathRenderer.adjust(height * 4, 100f, path, width * 22 / 100f, width, 25) / 100f, width, 25) / 100f, height * 27 / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapX(this, width * 25 / 100f, height * 27 / 100f, canvas, path, width, 24) / 100f, 0);
        // arcTo receives gap, 2, a y of 40% height, and an x built by a five-level adjust chain
        // ending at 38% width. The next moveTo starts from those same percentages.
        PathRenderer.arcTo(gap, 2, height * 40 / 100f, path, PathRenderer.adjust(height * 38, 100f, path, PathRenderer.adjust(height * 34, 100f, path, PathRenderer.adjust(height * 26, 100f, path, PathRenderer.adjust(height * 5, 100f, path, PathRenderer.adjust(height * 3, 100f, path, width * 24 / 100f, width, 28) / 100f, width, 28) / 100f, width, 42) / 100f, width, 42) / 100f, width, 38) / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapX(this, width * 38 / 100f, height * 40 / 100f, canvas, path, width, 42) / 100f, 0);
        PathOps.bendTo(height * 18, 100f, gap, path, PathRenderer.adjust(height * 9, 100f, path, PathRenderer.adjust(height * 5, 100f, path, width * 42 / 100f, width, 35) / 100f, width, 35) / 100f);
        canvas.drawPath(path, paint);
        // After a bendTo, the next start first passes through offsetX with that bendTo's y
        // percentage and final x, here 18 and 35%, before snapX. The added gap moves the start
        // below 22% height.
        path.moveTo(PathOps.snapX(this, PathOps.offsetX(height * 18, 100f, this, width * 35 / 100f, canvas, width, 34) / 100f, height * 22 / 100f, canvas, path, width, 34) / 100f, height * 22 / 100f + gap);
        PathRenderer.arcTo(gap, 2, height * 40 / 100f, path, PathRenderer.adjust(height * 38, 100f, path, PathRenderer.adjust(height * 34, 100f, path, PathRenderer.adjust(height * 26, 100f, path, width * 34 / 100f, width, 48) / 100f, width, 48) / 100f, width, 44) / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapX(this, width * 44 / 100f, height * 40 / 100f, canvas, path, width, 46) / 100f, 0);
        PathOps.bendTo(height * 22, 100f, gap, path, PathRenderer.adjust(height * 10, 100f, path, PathRenderer.adjust(height * 6, 100f, path, width * 46 / 100f, width, 39) / 100f, width, 39) / 100f);
        canvas.drawPath(path, paint);
        // The same start pattern as the snapX steps, but through snapY, using the 39% width and
        // 22% height on which the previous bendTo ended.
        path.moveTo(PathOps.snapY(this, width * 39 / 100f, height * 22 / 100f, canvas, path, width, 50) / 100f, 0);
        PathOps.bendTo(height * 26, 100f, gap, path, PathRenderer.adjust(height * 13, 100f, path, PathRenderer.adjust(height * 10, 100f, path, width * 50 / 100f, width, 44) / 100f, width, 44) / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapX(this, PathOps.offsetX(height * 26, 100f, this, width * 44 / 100f, canvas, width, 52) / 100f, height * 20 / 100f, canvas, path, width, 52) / 100f, height * 20 / 100f + gap);
        PathOps.bendTo(height * 42, 100f, gap, path, width * 52 / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapX(this, width * 52 / 100f, height * 42 / 100f, canvas, path, width, 57) / 100f, 0);
        PathOps.bendTo(height * 34, 100f, gap, path, PathRenderer.adjust(height * 24, 100f, path, PathRenderer.adjust(height * 22, 100f, path, PathRenderer.adjust(height * 8, 100f, path, PathRenderer.adjust(height * 6, 100f, path, width * 57 / 100f, width, 60) / 100f, width, 60) / 100f, width, 57) / 100f, width, 57) / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapX(this, width * 57 / 100f, height * 34 / 100f, canvas, path, width, 60) / 100f, 0);
        PathOps.bendTo(height * 32, 100f, gap, path, PathRenderer.adjust(height * 24, 100f, path, PathRenderer.adjust(height * 22, 100f, path, PathRenderer.adjust(height * 8, 100f, path, PathRenderer.adjust(height * 6, 100f, path, width * 60 / 100f, width, 63) / 100f, width, 63) / 100f, width, 60) / 100f, width, 60) / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapY(this, width * 60 / 100f, height * 32 / 100f, canvas, path, width, 67) / 100f, 0);
        PathOps.bendTo(height * 40, 100f, gap, path, PathRenderer.adjust(height * 39, 100f, path, PathRenderer.adjust(height * 37, 100f, path, PathRenderer.adjust(height * 24, 100f, path, PathRenderer.adjust(height * 22, 100f, path, PathRenderer.adjust(height * 8, 100f, path, PathRenderer.adjust(height * 6, 100f, path, PathRenderer.adjust(height * 3, 100f, path, width * 63 / 100f, width, 63) / 100f, width, 66) / 100f, width, 66) / 100f, width, 63) / 100f, width, 63) / 100f, width, 60) / 100f, width, 60) / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapY(this, PathOps.offsetX(height * 40, 100f, this, width * 60 / 100f, canvas, width, 69) / 100f, height * 3 / 100f, canvas, path, width, 69) / 100f, height * 3 / 100f + gap);
        PathOps.bendTo(height * 35, 100f, gap, path, PathRenderer.adjust(height * 26, 100f, path, PathRenderer.adjust(height * 24, 100f, path, PathRenderer.adjust(height * 20, 100f, path, PathRenderer.adjust(height * 18, 100f, path, width * 69 / 100f, width, 72) / 100f, width, 72) / 100f, width, 69) / 100f, width, 69) / 100f);
        canvas.drawPath(path, paint);
        // Drawn after the path, so the dot covers the line end at (69%, 35%), the point where the
        // preceding bendTo ended.
        drawStrokedDot(width * 69 / 100f, height * 35 / 100f, canvas);
        path.moveTo(PathOps.snapY(this, width * 73 / 100f, height * 2 / 100f, canvas, path, width, 73) / 100f, height * 2 / 100f + gap);
        PathOps.bendTo(height * 31, 100f, gap, path, PathRenderer.adjust(height * 29, 100f, path, PathRenderer.adjust(height * 26, 100f, path, PathRenderer.adjust(height * 24, 100f, path, PathRenderer.adjust(height * 20, 100f, path, PathRenderer.adjust(height * 18, 100f, path, PathRenderer.adjust(height * 4, 100f, path, PathRenderer.adjust(height * 3, 100f, path, width * 73 / 100f, width, 71) / 100f, width, 71) / 100f, width, 74) / 100f, width, 74) / 100f, width, 71) / 100f, width, 71) / 100f, width, 73) / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapY(this, PathOps.offsetX(height * 31, 100f, this, width * 73 / 100f, canvas, width, 74) / 100f, height * 29 / 100f, canvas, path, width, 74) / 100f, height * 29 / 100f - gap);
        PathOps.bendTo(height * 27, 100f, gap, path, PathRenderer.adjust(height * 24, 100f, path, PathRenderer.adjust(height * 24, 100f, path, PathRenderer.adjust(height * 26, 100f, path, width * 74 / 100f, width, 77) / 100f, width, 86) / 100f, width, 91) / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapY(this, PathOps.offsetX(height * 27, 100f, this, width * 91 / 100f, canvas, width, 77) / 100f, height * 30 / 100f, canvas, path, width, 77) / 100f, height * 30 / 100f - gap);
        // The -gap pulls the end point gap pixels left of the adjusted x; at the sizes in the
        // constructor example that is 17.8 px.
        path.lineTo(PathRenderer.adjust(height * 26, 100f, path, PathRenderer.adjust(height * 28, 100f, path, width * 77 / 100f, width, 80) / 100f, width, 85) / 100f - gap, height * 26 / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapY(this, width * 85 / 100f, height * 26 / 100f, canvas, path, width, 78) / 100f, 0);
        PathOps.bendTo(height * 26, 100f, gap, path, PathRenderer.adjust(height * 23, 100f, path, PathRenderer.adjust(height * 23, 100f, path, PathRenderer.adjust(height * 21, 100f, path, PathRenderer.adjust(height * 16, 100f, path, PathRenderer.adjust(height * 15, 100f, path, width * 78 / 100f, width, 76) / 100f, width, 76) / 100f, width, 79) / 100f, width, 92) / 100f, width, 98) / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapX(this, width * 98 / 100f, height * 26 / 100f, canvas, path, width, 84) / 100f, 0);
        path.lineTo(PathRenderer.adjust(height * 22, 100f, path, PathRenderer.adjust(height * 21, 100f, path, PathRenderer.adjust(height * 16, 100f, path, PathRenderer.adjust(height * 15, 100f, path, PathRenderer.adjust(height * 3, 100f, path, width * 80 / 100f, width, 80) / 100f, width, 78) / 100f, width, 78) / 100f, width, 80) / 100f, width, 94) / 100f - gap, height * 22 / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapX(this, PathOps.offsetX(height * 22, 100f, this, width * 94 / 100f, canvas, width, 84) / 100f, height * 7 / 100f, canvas, path, width, 84) / 100f, height * 7 / 100f - gap);
        path.lineTo(PathRenderer.adjust(height * 4, 100f, path, width * 84 / 100f, width, 87) / 100f, height * 2 / 100f);
        // Runs straight to x = width, the right edge of the given size.
        path.lineTo(width, height * 2 / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapY(this, width * 88 / 100f, height * 9 / 100f, canvas, path, width, 88) / 100f, height * 9 / 100f - gap);
        path.lineTo(PathRenderer.adjust(height * 4, 100f, path, PathRenderer.adjust(height * 6, 100f, path, PathRenderer.adjust(height * 7, 100f, path, width * 88 / 100f, width, 86) / 100f, width, 86) / 100f, width, 88) / 100f, height * 3 / 100f);
        path.lineTo(width, height * 3 / 100f);
        canvas.drawPath(path, paint);
        // Drops every earlier segment, so later drawPath calls no longer restroke them. The lineTo
        // that follows has no moveTo of its own; unless a helper in its arguments adds a point
        // first, Android starts that contour at (0, 0).
        path.reset();
        path.lineTo(PathRenderer.adjust(height * 13, 100f, path, PathRenderer.adjust(height * 12, 100f, path, PathRenderer.adjust(height * 6, 100f, path, PathRenderer.adjust(height * 5, 100f, path, PathOps.ratio(height * 5, 100f, path, width, width, 95) / 100f, width, 93) / 100f, width, 93) / 100f, width, 91) / 100f, width, 88) / 100f + gap, height * 13 / 100f);
        canvas.drawPath(path, paint);
        // drawDot uses the current style, which is STROKE here, so this circle is an outline.
        drawDot(width * 88 / 100f, height * 13 / 100f, canvas);
        // The only filled section: the closed shape built next is filled, then style returns to
        // STROKE for everything after it.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.lineTo(PathRenderer.adjust(height * 21, 100f, path, PathRenderer.adjust(height * 20, 100f, path, PathRenderer.adjust(height * 17, 100f, path, PathRenderer.adjust(height * 16, 100f, path, PathOps.ratio(height * 16, 100f, path, width * 92 / 100f, width, 83) / 100f, width, 81) / 100f, width, 81) / 100f, width, 83) / 100f, width, 92) / 100f, height * 21 / 100f);
        // Joins the last point back to the contour start, so the shape has a closed outline to
        // fill.
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Four parallel lines from 92% width to the right edge, one at each of 17, 18, 19 and 20%
        // height; at height 1920 these fall at y 326.4, 345.6, 364.8 and 384. Only the first start
        // is a plain coordinate; the others go through startX.
        path.moveTo(width * 92 / 100f, height * 17 / 100f);
        path.lineTo(width, height * 17 / 100f);
        path.moveTo(PathOps.startX(canvas, path, paint, width, 92) / 100f, height * 18 / 100f);
        path.lineTo(width, height * 18 / 100f);
        path.moveTo(PathOps.startX(canvas, path, paint, width, 92) / 100f, height * 19 / 100f);
        path.lineTo(width, height * 19 / 100f);
        path.moveTo(PathOps.startX(canvas, path, paint, width, 92) / 100f, height * 20 / 100f);
        path.lineTo(width, height * 20 / 100f);
        canvas.drawPath(path, paint);
        // A thick stroke of strokeUnit, 30 px at width 1080. Round caps extend each end by half
        // the width, here 15 px; the cap and width are set back right after this one segment.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeUnit);
        path.reset();
        path.lineTo(PathRenderer.adjust(height * 29, 100f, path, PathOps.ratio(height * 29, 100f, path, width, width, 90) / 100f, width, 68) / 100f + gap, height * 40 / 100f);
        canvas.drawPath(path, paint);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeWidth(strokeUnit / 3f);
        path.reset();
        path.lineTo(PathRenderer.adjust(height * 33, 100f, path, PathOps.ratio(height * 33, 100f, path, width, width, 90) / 100f, width, 68) / 100f + gap, height * 44 / 100f);
        canvas.drawPath(path, paint);
        drawDot(width * 68 / 100f, height * 44 / 100f, canvas);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Twice the stroke unit, 60 px at width 1080, so each round end reaches 30 px past its
        // point.
        paint.setStrokeWidth(strokeUnit * 2);
        path.reset();
        path.lineTo(PathRenderer.adjust(height * 36, 100f, path, PathOps.ratio(height * 36, 100f, path, width, width, 92) / 100f, width, 74) / 100f, height * 45 / 100f);
        canvas.drawPath(path, paint);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeWidth(strokeUnit / 3f);
        path.reset();
        path.lineTo(PathRenderer.adjust(height * 48, 100f, path, PathRenderer.adjust(height * 39, 100f, path, PathOps.ratio(height * 39, 100f, path, width, width, 93) / 100f, width, 75) / 100f, width, 68) / 100f + gap, height * 48 / 100f);
        canvas.drawPath(path, paint);
        drawDot(width * 68 / 100f, height * 48 / 100f, canvas);
        path.reset();
        PathOps.bendTo(height * 50, 100f, gap, path, PathRenderer.adjust(height * 41, 100f, path, PathOps.ratio(height * 41, 100f, path, width, width, 93) / 100f, width, 75) / 100f);
        canvas.drawPath(path, paint);
        drawDot(width * 75 / 100f, height * 50 / 100f, canvas);
        path.reset();
        path.lineTo(PathRenderer.adjust(height * 52, 100f, path, PathRenderer.adjust(height * 43, 100f, path, PathOps.ratio(height * 43, 100f, path, width, width, 92) / 100f, width, 74) / 100f, width, 68) / 100f + gap, height * 52 / 100f);
        canvas.drawPath(path, paint);
        drawDot(width * 68 / 100f, height * 52 / 100f, canvas);
        path.reset();
        // Starts on the right edge, at 49.1% height, rather than from a helper-computed point.
        path.moveTo(width, height * 49.1f / 100f);
        // The target x sits gap/2 right of 90% width, which offsets the end from the dot drawn
        // next at 90% width and 46.3% height.
        PathOps.bendTo(height * 47, 100f, gap, path, gap / 2 + width * 90 / 100f);
        canvas.drawPath(path, paint);
        drawDot(width * 90 / 100f, height * 46.3f / 100f, canvas);
        path.reset();
        path.lineTo(PathRenderer.adjust(height * 48, 100f, path, PathOps.ratio(height * 51, 100f, path, width, width, 90) / 100f, width, 88) / 100f + gap, height * 48 / 100f);
        canvas.drawPath(path, paint);
        drawDot(width * 88 / 100f, height * 48 / 100f, canvas);
        path.reset();
        path.lineTo(PathRenderer.adjust(height * 53, 100f, path, PathRenderer.adjust(height * 55, 100f, path, PathOps.ratio(height * 55, 100f, path, width, width, 96) / 100f, width, 92) / 100f, width, 84) / 100f + gap, height * 53 / 100f);
        canvas.drawPath(path, paint);
        drawDot(width * 84 / 100f, height * 53 / 100f, canvas);
        path.reset();
        path.lineTo(PathOps.ratio(height * 56, 100f, path, width, width, 92) / 100f + gap, height * 56 / 100f);
        canvas.drawPath(path, paint);
        drawDot(width * 92 / 100f, height * 56 / 100f, canvas);
        path.reset();
        path.lineTo(PathRenderer.adjust(height * 59, 100f, path, PathRenderer.adjust(height * 57, 100f, path, PathOps.ratio(height * 57, 100f, path, width, width, 96) / 100f, width, 92) / 100f, width, 84) / 100f + gap, height * 59 / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapY(this, PathOps.offsetX(height * 59, 100f, this, width * 84 / 100f, canvas, width, 97) / 100f, height * 63 / 100f, canvas, path, width, 97) / 100f, height * 63 / 100f + gap);
        path.lineTo(PathRenderer.adjust(height * 86, 100f, path, PathRenderer.adjust(height * 85, 100f, path, PathRenderer.adjust(height * 70, 100f, path, PathRenderer.adjust(height * 67, 100f, path, width * 97 / 100f, width, 92) / 100f, width, 92) / 100f, width, 94) / 100f, width, 94) / 100f, height * 93 / 100f);
        path.lineTo(width, height * 96 / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapY(this, width * 94 / 100f, height * 62 / 100f, canvas, path, width, 94) / 100f, height * 62 / 100f + gap);
        PathOps.bendTo(height * 95, 100f, gap, path, PathRenderer.adjust(height * 87, 100f, path, PathRenderer.adjust(height * 85, 100f, path, PathRenderer.adjust(height * 70, 100f, path, PathRenderer.adjust(height * 66, 100f, path, width * 94 / 100f, width, 88) / 100f, width, 88) / 100f, width, 92) / 100f, width, 92) / 100f);
        canvas.drawPath(path, paint);
        drawDot(width * 92 / 100f, height * 95 / 100f, canvas);
        path.reset();
        path.lineTo(PathOps.ratio(height * 97, 100f, path, width, width, 85) / 100f + gap, height * 97 / 100f);
        canvas.drawPath(path, paint);
        drawDot(width * 85 / 100f, height * 97 / 100f, canvas);
        path.reset();
        path.lineTo(PathRenderer.adjust(height * 98, 100f, path, PathOps.ratio(height * 98, 100f, path, width, width, 88) / 100f, width, 85) / 100f, height);
        canvas.drawPath(path, paint);
        path.reset();
        path.lineTo(PathRenderer.adjust(height * 99, 100f, path, PathOps.ratio(height * 99, 100f, path, width, width, 89) / 100f, width, 87) / 100f, height);
        // This dot is drawn before the path on the next line is stroked, so that line paints over
        // the dot. startX here receives height and 18, not width.
        drawStrokedDot(PathRenderer.adjust(height * 20, 100f, path, PathRenderer.adjust(height * 20, 100f, path, PathOps.ratio(PathOps.startX(canvas, path, paint, height, 18), 100f, path, 0, width, 4) / 100f, width, 8) / 100f - gap, width, 8) / 100f, height * 20 / 100f, canvas);
        canvas.drawPath(path, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeUnit * 2);
        path.reset();
        // A second 60 px round-capped stroke, again followed by a return to the thin square-capped
        // setting.
        path.lineTo(PathOps.ratio(height * 21, 100f, path, 0, width, 4) / 100f, height * 23 / 100f);
        canvas.drawPath(path, paint);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeWidth(strokeUnit / 3f);
        path.reset();
        // From here on, lineTo and curveTo extend one chain without moveTo, so each piece
        // continues from the last point, and every drawPath restrokes the whole chain built since
        // this reset.
        path.lineTo(PathOps.ratio(height * 26, 100f, path, 0, width, 7) / 100f - gap, height * 26 / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(PathRenderer.adjust(height * 29, 100f, path, PathOps.ratio(PathOps.snapY(this, width * 7 / 100f, height * 26 / 100f, canvas, path, height, 30), 100f, path, 0, width, 2) / 100f, width, 10) / 100f - gap, height * 29 / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.ratio(PathOps.snapX(this, width * 10 / 100f, height * 29 / 100f, canvas, path, height, 31), 100f, path, 0, width, 3) / 100f - gap, height * 31 / 100f);
        canvas.drawPath(path, paint);
        PathRenderer.curveTo(gap, 3, height * 34 / 100f, path, PathRenderer.adjust(height * 36, 100f, path, PathOps.ratio(PathOps.snapX(this, width * 3 / 100f, height * 31 / 100f, canvas, path, height, 36), 100f, path, 0, width, 3) / 100f, width, 7) / 100f - gap / 2);
        canvas.drawPath(path, paint);
        path.lineTo(PathRenderer.adjust(height * 35, 100f, path, PathRenderer.adjust(height * 37, 100f, path, PathOps.ratio(PathOps.snapY(this, width * 7 / 100f, height * 34 / 100f, canvas, path, height, 37), 100f, path, 0, width, 4) / 100f, width, 8) / 100f, width, 13) / 100f - gap, height * 35 / 100f);
        canvas.drawPath(path, paint);
        PathRenderer.curveTo(height * 32, 100f, gap, path, PathRenderer.adjust(height * 36, 100f, path, PathRenderer.adjust(height * 37, 100f, path, PathRenderer.adjust(height * 37, 100f, path, PathRenderer.adjust(height * 38, 100f, path, PathRenderer.adjust(height * 38, 100f, path, PathRenderer.adjust(height * 41, 100f, path, PathOps.ratio(PathOps.snapY(this, width * 13 / 100f, height * 35 / 100f, canvas, path, height, 41), 100f, path, 0, width, 4) / 100f, width, 8) / 100f, width, 18) / 100f, width, 20) / 100f, width, 24) / 100f, width, 26) / 100f, width, 26) / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.ratio(PathOps.snapY(this, width * 26 / 100f, height * 32 / 100f, canvas, path, height, 44), 100f, path, 0, width, 3) / 100f - gap, height * 44 / 100f);
        canvas.drawPath(path, paint);
        PathRenderer.curveTo(gap, 2, height * 44 / 100f, path, PathRenderer.adjust(height * 46, 100f, path, PathOps.ratio(PathOps.snapY(this, width * 3 / 100f, height * 44 / 100f, canvas, path, height, 46), 100f, path, 0, width, 12) / 100f, width, 16) / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(PathRenderer.adjust(height * 45, 100f, path, PathRenderer.adjust(height * 47, 100f, path, PathOps.ratio(PathOps.snapY(this, width * 16 / 100f, height * 44 / 100f, canvas, path, height, 47), 100f, path, 0, width, 15) / 100f, width, 19) / 100f, width, 22) / 100f - gap, height * 45 / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.ratio(PathOps.snapY(this, width * 22 / 100f, height * 45 / 100f, canvas, path, height, 48), 100f, path, 0, width, 32) / 100f - gap, height * 48 / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(PathRenderer.adjust(height * 50, 100f, path, PathRenderer.adjust(height * 49, 100f, path, PathOps.ratio(PathOps.snapY(this, width * 32 / 100f, height * 48 / 100f, canvas, path, height, 49), 100f, path, 0, width, 16) / 100f, width, 20) / 100f, width, 22) / 100f - gap, height * 50 / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(PathRenderer.adjust(height * 50, 100f, path, PathOps.ratio(PathOps.snapY(this, width * 22 / 100f, height * 50 / 100f, canvas, path, height, 50), 100f, path, 0, width, 7) / 100f, width, 9) / 100f - gap, height * 51 / 100f);
        canvas.drawPath(path, paint);
        PathRenderer.curveTo(gap, 2, height * 55 / 100f, path, PathRenderer.adjust(height * 59, 100f, path, PathRenderer.adjust(height * 70, 100f, path, PathOps.ratio(PathOps.snapY(this, width * 9 / 100f, height * 51 / 100f, canvas, path, height, 72), 100f, path, 0, width, 4) / 100f, width, 4) / 100f, width, 12) / 100f - gap / 2);
        canvas.drawPath(path, paint);
        PathRenderer.curveTo(height * 53, 100f, gap, path, PathRenderer.adjust(height * 54, 100f, path, PathRenderer.adjust(height * 60, 100f, path, PathRenderer.adjust(height * 71, 100f, path, PathOps.ratio(PathOps.snapY(this, width * 12 / 100f, height * 55 / 100f, canvas, path, height, 74), 100f, path, 0, width, 6) / 100f, width, 6) / 100f, width, 18) / 100f, width, 18) / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.ratio(PathOps.snapY(this, width * 18 / 100f, height * 53 / 100f, canvas, path, height, 76), 100f, path, 0, width, 2) / 100f - gap, height * 76 / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.ratio(PathOps.snapX(this, width * 2 / 100f, height * 76 / 100f, canvas, path, height, 80), 100f, path, 0, width, 2) / 100f - gap, height * 80 / 100f);
        canvas.drawPath(path, paint);
        // Ends gap/2 left of 22% width at 96% height; the stroked dot drawn next sits on that
        // point.
        PathRenderer.arcTo(gap, 2, height * 96 / 100f, path, PathRenderer.adjust(height * 95, 100f, path, PathRenderer.adjust(height * 93, 100f, path, PathRenderer.adjust(height * 84, 100f, path, PathRenderer.adjust(height * 84, 100f, path, PathRenderer.adjust(height * 85, 100f, path, PathOps.ratio(PathOps.snapX(this, width * 2 / 100f, height * 80 / 100f, canvas, path, height, 85), 100f, path, 0, width, 5) / 100f, width, 7) / 100f, width, 10) / 100f, width, 24) / 100f, width, 24) / 100f, width, 22) / 100f - gap / 2);
        canvas.drawPath(path, paint);
        drawStrokedDot(width * 22 / 100f, height * 96 / 100f, canvas);
        // Ends at y = height, the bottom edge of the given size.
        path.lineTo(PathRenderer.adjust(height * 92, 100f, path, PathRenderer.adjust(height * 83, 100f, path, PathOps.ratio(height * 83, 100f, path, PathOps.snapY(this, width * 6 / 100f, height * 83 / 100f, canvas, path, width, 6) / 100f + gap, width, 12) / 100f, width, 26) / 100f, width, 26) / 100f, height);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapX(this, width * 30 / 100f, height * 94 / 100f, canvas, path, width, 30) / 100f, height * 94 / 100f + gap);
        path.lineTo(PathRenderer.adjust(height * 98, 100f, path, width * 30 / 100f, width, 32) / 100f, height - gap);
        canvas.drawPath(path, paint);
        // Starts on the bottom edge. The following lineTo calls trace a horizontal run at 90.3%
        // height before angling up to 81%.
        path.moveTo(PathOps.snapX(this, width * 32 / 100f, height, canvas, path, width, 66) / 100f, height);
        path.lineTo(PathRenderer.adjust(height * 95, 100f, path, width * 66 / 100f, width, 58) / 100f, height * 90.3f / 100f);
        path.lineTo(width * 35 / 100f, height * 90.3f / 100f);
        path.lineTo(PathRenderer.adjust(height * 81, 100f, path, width * 20 / 100f, width, 13) / 100f + gap, height * 81 / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(PathOps.ratio(height * 93, 100f, path, PathOps.snapX(this, PathOps.offsetX(height * 81, 100f, this, width * 13 / 100f, canvas, width, 56) / 100f, height * 93 / 100f, canvas, path, width, 56) / 100f - gap, width, 38) / 100f + gap, height * 93 / 100f);
        canvas.drawPath(path, paint);
        drawStrokedDot(width * 38 / 100f, height * 93 / 100f, canvas);
        PathOps.bendTo(height * 98, 100f, gap, path, gap / 2 + PathRenderer.adjust(height * 96, 100f, path, PathOps.ratio(height * 96, 100f, path, PathOps.snapY(this, width * 56 / 100f, height * 96 / 100f, canvas, path, width, 56) / 100f - gap, width, 40) / 100f, width, 36) / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(PathOps.snapY(this, PathOps.offsetX(height * 98, 100f, this, width * 36 / 100f, canvas, width, 69) / 100f, height * 98 / 100f, canvas, path, width, 69) / 100f, height * 98 / 100f - gap);
        path.lineTo(PathRenderer.adjust(height * 95, 100f, path, width * 69 / 100f, width, 59) / 100f, height * 89.3f / 100f);
        path.lineTo(width * 36 / 100f, height * 89.3f / 100f);
        path.lineTo(width * 20 / 100f, height * 79 / 100f);
        canvas.drawPath(path, paint);
        PathRenderer.curveTo(gap, 2, height * 87 / 100f, path, gap / 2 + PathRenderer.adjust(height * 93, 100f, path, PathRenderer.adjust(height * 94, 100f, path, PathRenderer.adjust(height * 95, 100f, path, PathOps.ratio(height * 99, 100f, path, PathOps.snapX(this, width * 19 / 100f, height * 79 / 100f, canvas, path, width, 76) / 100f, width, 76) / 100f, width, 78) / 100f, width, 78) / 100f, width, 68) / 100f);
        canvas.drawPath(path, paint);
        drawDot(width * 68 / 100f, height * 87 / 100f, canvas);
        // Round caps stay in force from here to the end of drawGlyph, because no later step sets
        // the cap back to SQUARE.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeUnit * 2);
        path.reset();
        path.lineTo(PathRenderer.adjust(height * 63, 100f, path, PathRenderer.adjust(height * 79, 100f, path, PathRenderer.adjust(height * 87, 100f, path, PathRenderer.adjust(height * 87, 100f, path, PathOps.ratio(height * 93, 100f, path, width * 72 / 100f, width, 62) / 100f, width, 39) / 100f, width, 26) / 100f, width, 26) / 100f, width, 35) / 100f, height * 59 / 100f);
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(strokeUnit);
        // Six short bars at 66 to 76% height, 2% apart, each from 16% to 20% width. At width 1080
        // a bar runs from 172.8 to 216, and its 30 px round caps add 15 px at each end.
        canvas.drawLine(width * 16 / 100f, height * 76 / 100f, width * 20 / 100f, height * 76 / 100f, paint);
        canvas.drawLine(width * 16 / 100f, height * 74 / 100f, width * 20 / 100f, height * 74 / 100f, paint);
        canvas.drawLine(width * 16 / 100f, height * 72 / 100f, width * 20 / 100f, height * 72 / 100f, paint);
        canvas.drawLine(width * 16 / 100f, height * 70 / 100f, width * 20 / 100f, height * 70 / 100f, paint);
        canvas.drawLine(width * 16 / 100f, height * 68 / 100f, width * 20 / 100f, height * 68 / 100f, paint);
        canvas.drawLine(width * 16 / 100f, height * 66 / 100f, width * 20 / 100f, height * 66 / 100f, paint);
        // Only the width returns to thin; the cap stays ROUND for the rest of the glyph and into
        // the next onDraw.
        paint.setStrokeWidth(strokeUnit / 3f);
        path.moveTo(PathOps.snapY(this, width * 10 / 100f, height * 78 / 100f, canvas, path, width, 10) / 100f, height * 78 / 100f - gap);
        path.lineTo(PathRenderer.adjust(height * 61, 100f, path, width * 10 / 100f, width, 28) / 100f, height * 51.5f / 100f);
        // segmentTo takes height and 51.5 separately instead of a premultiplied product. Its x
        // stops gap/2 short of 32% width.
        PathRenderer.segmentTo(height, 51.5f, 100f, path, width * 32 / 100f - gap / 2);
        canvas.drawPath(path, paint);
        drawStrokedDot(PathOps.offsetX(height * 51.5f, 100f, this, width * 32 / 100f, canvas, width, 17) / 100f, height * 62 / 100f, canvas);
        // Diagonal between the two stroked dots, with both ends pulled in by gap/2. At width 1080
        // and height 1920 it runs from (192.5, 1181.5) to (336.7, 1064.9).
        canvas.drawLine(gap / 2 + width * 17 / 100f, height * 62 / 100f - gap / 2, width * 32 / 100f - gap / 2, gap / 2 + height * 55 / 100f, paint);
        drawStrokedDot(width * 32 / 100f, height * 55 / 100f, canvas);
        // The start sits gap pixels left of the value snapX returns. The chain then goes left, up
        // the 30.5% column and into a curve.
        path.moveTo(PathOps.snapX(this, width * 64 / 100f, height * 84.5f / 100f, canvas, path, width, 64) / 100f - gap, height * 84.5f / 100f);
        PathRenderer.segmentTo(height, 84.5f, 100f, path, width * 41 / 100f);
        path.lineTo(width * 30.5f / 100f, height * 78 / 100f);
        PathRenderer.segmentTo(height, 64.5f, 100f, path, width * 30.5f / 100f);
        PathRenderer.curveTo(gap, 2, height * 59f / 100f, path, width * 42f / 100f - gap / 2);
        canvas.drawPath(path, paint);
        drawStrokedDot(width * 42f / 100f, height * 59f / 100f, canvas);
        // The same shape as the previous chain, shifted: it starts at 55% width, uses the 32.5%
        // column, and curves to 47% width at 58% height.
        path.moveTo(PathOps.snapY(this, width * 55 / 100f, height * 83.5f / 100f, canvas, path, width, 55) / 100f - gap, height * 83.5f / 100f);
        PathRenderer.segmentTo(height, 83.5f, 100f, path, width * 42 / 100f);
        path.lineTo(width * 32.5f / 100f, height * 78 / 100f);
        PathRenderer.segmentTo(height, 65f, 100f, path, width * 32.5f / 100f);
        PathRenderer.curveTo(gap, 2, height * 58f / 100f, path, width * 47f / 100f - gap / 2);
        canvas.drawPath(path, paint);
        // From here, several steps repeat one form: offsetX with the previous end, snap to 39%
        // width, ratio toward 61%, then adjust to 65% width minus gap. Across these steps the end
        // y takes the values 64, 68, 70, 72 and 74% height.
        path.lineTo(PathRenderer.adjust(height * 66, 100f, path, PathOps.ratio(height * 66, 100f, path, PathOps.snapY(this, PathOps.offsetX(height * 58f, 100f, this, width * 47f / 100f, canvas, width, 39) / 100f, height * 66 / 100f, canvas, path, width, 39) / 100f + gap, width, 61) / 100f, width, 65) / 100f - gap, height * 64 / 100f);
        canvas.drawPath(path, paint);
        // Starts gap pixels right of the snapped 39% point at 68% height, runs to 61% width, then
        // segmentTo ends gap short of 65% width at 66%.
        path.moveTo(PathOps.snapY(this, PathOps.offsetX(height * 64, 100f, this, width * 65 / 100f, canvas, width, 39) / 100f, height * 68f / 100f, canvas, path, width, 39) / 100f + gap, height * 68f / 100f);
        path.lineTo(width * 61 / 100f, height * 68f / 100f);
        PathRenderer.segmentTo(height, 66f, 100f, path, width * 65 / 100f - gap);
        canvas.drawPath(path, paint);
        path.lineTo(PathRenderer.adjust(height * 70, 100f, path, PathOps.ratio(height * 70, 100f, path, PathOps.snapY(this, PathOps.offsetX(height * 66f, 100f, this, width * 65 / 100f, canvas, width, 39) / 100f, height * 70 / 100f, canvas, path, width, 39) / 100f + gap, width, 61) / 100f, width, 65) / 100f - gap, height * 68 / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(PathRenderer.adjust(height * 72, 100f, path, PathOps.ratio(height * 72, 100f, path, PathOps.snapX(this, PathOps.offsetX(height * 68, 100f, this, width * 65 / 100f, canvas, width, 39) / 100f, height * 72 / 100f, canvas, path, width, 39) / 100f + gap, width, 61) / 100f, width, 65) / 100f - gap, height * 70 / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(PathRenderer.adjust(height * 74, 100f, path, PathOps.ratio(height * 74, 100f, path, PathOps.snapY(this, PathOps.offsetX(height * 70, 100f, this, width * 65 / 100f, canvas, width, 39) / 100f, height * 74 / 100f, canvas, path, width, 39) / 100f + gap, width, 61) / 100f, width, 65) / 100f - gap, height * 72 / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(PathRenderer.adjust(height * 76, 100f, path, PathOps.ratio(height * 76, 100f, path, PathOps.snapY(this, PathOps.offsetX(height * 72, 100f, this, width * 65 / 100f, canvas, width, 39) / 100f, height * 76 / 100f, canvas, path, width, 39) / 100f + gap, width, 61) / 100f, width, 65) / 100f - gap, height * 74 / 100f);
        canvas.drawPath(path, paint);
        // Starts from the 65% width and 74% height end of the last step, shifted up by gap, and
        // curves to 57% height.
        path.moveTo(PathOps.snapY(this, PathOps.offsetX(height * 74, 100f, this, width * 65 / 100f, canvas, width, 69) / 100f, height * 64 / 100f, canvas, path, width, 69) / 100f, height * 64 / 100f - gap);
        PathRenderer.curveTo(gap, 2, height * 57 / 100f, path, gap / 2 + PathRenderer.adjust(height * 58, 100f, path, width * 69 / 100f, width, 67) / 100f);
        canvas.drawPath(path, paint);
        // gap/2 is added to x and taken off y, so the start sits diagonally off the snapped point
        // rather than on it.
        path.moveTo(gap / 2 + PathOps.snapY(this, PathOps.offsetX(height * 57, 100f, this, width * 67 / 100f, canvas, width, 69) / 100f, height * 66 / 100f, canvas, path, width, 69) / 100f, height * 66 / 100f - gap / 2);
        PathRenderer.curveTo(gap, 2, height * 55 / 100f, path, gap / 2 + PathRenderer.adjust(height * 57, 100f, path, PathRenderer.adjust(height * 64, 100f, path, width * 72 / 100f, width, 72) / 100f, width, 68) / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(gap / 2 + PathOps.snapY(this, PathOps.offsetX(height * 55, 100f, this, width * 68 / 100f, canvas, width, 69) / 100f, height * 74 / 100f, canvas, path, width, 69) / 100f, gap / 2 + height * 74 / 100f);
        // Each of these three bendTo steps ends lower and further right than the one before: 82%
        // at 72% width, 84% at 74%, and 86% at 76%.
        PathOps.bendTo(height * 82, 100f, gap, path, PathRenderer.adjust(height * 75, 100f, path, width * 72 / 100f, width, 72) / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(gap / 2 + PathOps.snapY(this, PathOps.offsetX(height * 82, 100f, this, width * 72 / 100f, canvas, width, 69) / 100f, height * 72 / 100f, canvas, path, width, 69) / 100f, gap / 2 + height * 72 / 100f);
        PathOps.bendTo(height * 84, 100f, gap, path, PathRenderer.adjust(height * 74, 100f, path, width * 74 / 100f, width, 74) / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(gap / 2 + PathOps.snapX(this, PathOps.offsetX(height * 84, 100f, this, width * 74 / 100f, canvas, width, 69) / 100f, height * 70 / 100f, canvas, path, width, 69) / 100f, gap / 2 + height * 70 / 100f);
        PathOps.bendTo(height * 86, 100f, gap, path, PathRenderer.adjust(height * 73, 100f, path, width * 76 / 100f, width, 76) / 100f);
        canvas.drawPath(path, paint);
        // The last segment of the glyph; the dot drawn next marks its end at 76% width and 68%
        // height. drawGlyph returns with round caps and thin width still set.
        path.lineTo(PathOps.ratio(height * 68, 100f, path, PathOps.snapX(this, PathOps.offsetX(height * 86, 100f, this, width * 76 / 100f, canvas, width, 69) / 100f, height * 68 / 100f, canvas, path, width, 69) / 100f + gap, width, 76) / 100f - gap, height * 68 / 100f);
        canvas.drawPath(path, paint);
        drawDot(width * 76 / 100f, height * 68 / 100f, canvas);
    }


    /**
     * Draws with whatever style the paint has. In drawGlyph every call comes while STROKE is set,
     * so the result is an outline of radius dotRadius, 12.8 px at height 1920.
     */
    public final void drawDot(float x, float y, Canvas canvas) {
        canvas.drawCircle(x, y, dotRadius, paint);
    }

    /**
     * Fills and outlines the circle, then always sets STROKE afterwards, whatever style was active
     * before the call. A call made during a FILL section would switch later drawing to stroke.
     */
    public final void drawStrokedDot(float x, float y, Canvas canvas) {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(x, y, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
    }
}
