/*
 * Paints a decorative pattern over the whole view: a black background, a web of straight and
 * curved segments each stroked in a palette color picked at random, and three passes of dots on
 * the joints. The constructor fixes an eight-entry palette, either from a key or from a preset
 * list, and precomputes every coordinate as a percentage of the given width and height, so onDraw
 * only reads fields. setBrightness rebuilds the palette and calls invalidate, and the next onDraw
 * reads the new palette. One Path and one stroke Paint are shared by every segment and dot. onDraw
 * configures that paint at its start and resets it at its end, so each draw begins from the same
 * paint state.
 */
package app.geometry;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;

import app.drawing.PathHelper;

import com.lw.homelauncher.customkeyboard.CurveHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Holds the derived geometry and drawing objects as final fields. Only palette changes after
 * construction, when setBrightness replaces it.
 */
public final class PatternView2 extends BaseColorView {
    /**
     * View size as passed to the constructor, stored as float. These fields and everything derived
     * from them are never recomputed after the constructor.
     */
    public final float width;
    public final float height;
    /**
     * One eightieth of the width. It sets the stroke width (unit/8), the corner radius (unit*2)
     * and the dot radius (unit). For a width of 800 that gives unit 10, a 1.25 pixel stroke, a
     * corner radius of 20 and dots of radius 10.
     */
    public final float unit;

    /**
     * Each wFracN is N percent of the width, so wFrac35 for a width of 800 is 280 and wFrac100
     * equals the full width. Coordinates at 24.5 percent have no field and are computed inline in
     * onDraw.
     */
    public final float wFrac35;
    public final float wFrac100;
    public final float wFrac50;
    public final float wFrac90;
    public final float wFrac22;
    public final float wFrac30;
    public final float wFrac15;
    public final float wFrac28;
    public final float wFrac40;
    public final float wFrac60;
    public final float wFrac65;
    public final float wFrac75;
    public final float wFrac20;
    public final float wFrac10;
    public final float wFrac55;
    public final float wFrac70;
    public final float wFrac85;
    public final float wFrac59;
    public final float wFrac25;
    public final float wFrac80;

    /**
     * Each hFracN is N percent of the height, so hFrac25 for a height of 1600 is 400 and hFrac100
     * is the full height. The 24.5, 80.5, 82.5 and 95.5 percent values used in onDraw are computed
     * inline.
     */
    public final float hFrac25;
    public final float hFrac60;
    public final float hFrac85;
    public final float hFrac50;
    public final float hFrac70;
    public final float hFrac16;
    public final float hFrac10;
    public final float hFrac19;
    public final float hFrac100;
    public final float hFrac7;
    public final float hFrac35;
    /**
     * Set equal to hFrac60 in the constructor, so points written with either field land on the
     * same pixel.
     */
    public final float hFrac60Copy;
    public final float hFrac12;
    public final float hFrac90;
    public final float hFrac40;
    public final float hFrac15;
    public final float hFrac75;
    public final float hFrac30;
    public final float hFrac80;
    public final float hFrac5;
    public final float hFrac22;
    public final float hFrac95;
    public final float hFrac45;
    public final float hFrac59;

    /**
     * 73 percent of the height, 1168 for a height of 1600. It is used only with wFrac50, for one
     * lower-middle vertex.
     */
    public final float hFrac73;
    /**
     * Plain black fill, used once per draw to cover the whole bounds before any segment is
     * stroked.
     */
    public final Paint fillPaint;
    /**
     * Shared by every segment and every dot in onDraw. Its style, color and mask filter change
     * step by step there, and all of them are cleared by reset at the end.
     */
    public final Paint strokePaint;
    /**
     * Rounds the corners where consecutive lines of one segment meet, using a radius of unit*2.
     */
    public final CornerPathEffect cornerEffect;
    /**
     * A fixed blur radius of 8 pixels that does not scale with the view. It is applied only in the
     * third dot pass.
     */
    public final BlurMaskFilter blurFilter;
    /**
     * Covers the view from (0,0) to the constructor's width and height, and serves as the
     * background rectangle.
     */
    public final RectF bounds;
    /**
     * A single Path reused for every segment. onDraw clears it with reset once, before the first
     * segment.
     */
    public final Path path;
    /**
     * Eight hex color strings without '#'. onDraw reads indexes 1 to 7 for segments and index 4
     * for the dots, so the array must hold at least eight entries.
     */
    public String[] palette;
    /**
     * Source for the key-derived palette. It may be null, and then setBrightness reuses the last
     * six characters of each current palette entry.
     */
    public final String key;

    /**
     * width and height are in pixels and drive every coordinate. colorIndex picks a preset palette
     * unless it is -1 and key is non-null. A colorIndex of -1 with a null key takes the preset
     * branch and falls back to the first preset.
     */
    public PatternView2(int width, int height, int colorIndex, Context context, String key) {
        super(context);
        this.key = key;
        // A colorIndex of -1 together with a key builds an 8-entry palette from the key. Index 4
        // comes from a different helper than the rest, and it is the accent color used for the joint
        // dots and the final paint color.
        if (colorIndex == -1 && key != null) {
            // Entries 3 and 7 come from identical calls: buildKey with 40 and the key.
            palette = new String[]{
                    CurveHelper.buildKey(15, new StringBuilder(), key),
                    CurveHelper.buildKey(20, new StringBuilder(), key),
                    CurveHelper.buildKey(35, new StringBuilder(), key),
                    CurveHelper.buildKey(40, new StringBuilder(), key),
                    PathHelper.combineKey("4D", key),
                    CurveHelper.buildKey(10, new StringBuilder(), key),
                    CurveHelper.buildKey(25, new StringBuilder(), key),
                    CurveHelper.buildKey(40, new StringBuilder(), key)};
        } else {
            // PatternView2 is final, so this call runs the list built below: four presets, with
            // valid indexes 0 to 3.
            List<String[]> possibleColorList = getPossibleColorList();
            // Any colorIndex outside the list's index range falls back to the first entry instead
            // of throwing.
            if (possibleColorList == null || colorIndex < 0 || colorIndex >= possibleColorList.size()) {
                // The chosen preset is passed to fill together with 8. The result must hold eight
                // entries, because onDraw and setBrightness index up to 7. A colorIndex of 7, for
                // example, lands here and takes the all-black first preset.
                palette = fill(possibleColorList.get(0), 8);
            } else {
                // An in-range index, such as 2, selects {"276652", "83ccb4", "276652"} before fill
                // expands it.
                this.palette = fill(possibleColorList.get(colorIndex), 8);
            }
        }
        this.width = width;
        this.height = height;
        // Float division, so a width of 1000 gives 12.5 rather than a truncated 12.
        this.unit = width / 80f;
        // The int product is formed before the cast and the float division. A width of 1080 gives
        // 10*1080 = 10800 and then 108.0, and a width of 1081 gives 108.1 because the division is
        // done in float.
        wFrac10 = (float) (10 * width) / 100;
        wFrac15 = (float) (15 * width) / 100;
        wFrac20 = (float) (20 * width) / 100;
        wFrac22 = (float) (22 * width) / 100;
        wFrac25 = (float) (25 * width) / 100;
        wFrac28 = (float) (28 * width) / 100;
        wFrac30 = (float) (30 * width) / 100;
        wFrac35 = (float) (35 * width) / 100;
        wFrac40 = (float) (40 * width) / 100;
        wFrac50 = (float) (50 * width) / 100;
        wFrac55 = (float) (55 * width) / 100;
        wFrac59 = (float) (59 * width) / 100;
        wFrac60 = (float) (60 * width) / 100;
        wFrac65 = (float) (65 * width) / 100;
        wFrac70 = (float) (70 * width) / 100;
        wFrac75 = (float) (75 * width) / 100;
        wFrac80 = (float) (80 * width) / 100;
        wFrac85 = (float) (85 * width) / 100;
        wFrac90 = (float) (90 * width) / 100;
        wFrac100 = (float) (100 * width) / 100;

        // Height uses the same scheme: a height of 1920 gives hFrac5 = 96.0 and hFrac7 = 134.4.
        hFrac5 = (float) (5 * height) / 100;
        hFrac7 = (float) (7 * height) / 100;
        hFrac10 = (float) (10 * height) / 100;
        hFrac12 = (float) (12 * height) / 100;
        hFrac15 = (float) (15 * height) / 100;
        hFrac16 = (float) (16 * height) / 100;
        hFrac19 = (float) (19 * height) / 100;
        hFrac22 = (float) (22 * height) / 100;
        hFrac25 = (float) (25 * height) / 100;
        hFrac30 = (float) (30 * height) / 100;
        hFrac35 = (float) (35 * height) / 100;
        hFrac40 = (float) (40 * height) / 100;
        hFrac45 = (float) (45 * height) / 100;
        hFrac50 = (float) (50 * height) / 100;
        hFrac59 = (float) (59 * height) / 100;
        hFrac60 = (float) (60 * height) / 100;
        hFrac60Copy = hFrac60;
        hFrac70 = (float) (70 * height) / 100;
        hFrac73 = (float) (73 * height) / 100;
        hFrac75 = (float) (75 * height) / 100;
        hFrac80 = (float) (80 * height) / 100;
        hFrac85 = (float) (85 * height) / 100;
        hFrac90 = (float) (90 * height) / 100;
        hFrac95 = (float) (95 * height) / 100;
        hFrac100 = (float) (100 * height) / 100;

        // Created once here and attached to strokePaint only inside onDraw. The strokePaint.reset
        // call at the end of onDraw detaches it again.
        this.blurFilter = new BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL);
        // The radius scales with the view: unit*2, which is 20 for a width of 800.
        this.cornerEffect = new CornerPathEffect(unit * 2f);
        this.fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        // Black background; the palette-colored segments are drawn over it.
        fillPaint.setColor(Color.BLACK);
        this.bounds = new RectF(0, 0, width, height);
        this.path = new Path();
        // Anti-aliased from the start. Every other setting is applied inside onDraw, and the reset
        // at the end of onDraw turns anti-aliasing back on explicitly.
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Returns 1 to 7, because nextInt(7) gives 0 to 6 and the +1 shifts it. A roll of 3, for
     * example, selects palette[4]. palette[0] is never picked for a segment, and a new Random is
     * created on every call.
     */
    public static int randomIndex() {
        return new Random().nextInt(7) + 1;
    }

    /**
     * Rebuilds all eight palette entries for the new brightness and requests a redraw. Seven of
     * the eight builders receive brightness, while entry 4 is rebuilt from its key with "4D" only,
     * so the accent dots do not follow brightness.
     */
    @Override
    public final void setBrightness(int brightness) {
        StringBuilder sb = new StringBuilder();
        // Entry 0 is assembled in two steps: this call writes its brightness-dependent part into
        // sb, and keys[0] is appended to the same builder below.
        PathRenderer.appendKeyTo(brightness, 25, sb);
        // Without a key (a preset palette), each entry keeps the RGB part of its current colour.
        String[] keys = new String[8];
        for (int i = 0; i < keys.length; i++) {
            // With a null key, an entry "bf491f" yields "bf491f" and an entry "40bf491f" also
            // yields "bf491f". Every entry needs at least six characters, or substring throws
            // StringIndexOutOfBoundsException. The keys are read from the old palette, so this
            // loop must finish before palette is replaced.
            keys[i] = key != null ? key : palette[i].substring(palette[i].length() - 6);
        }
        // Entries 3 and 7 call buildKey with the given brightness, where the constructor passed
        // 40, the value that getDefaultBrightness returns.
        palette = new String[]{
                sb.append(keys[0]).toString(),
                CurveHelper.buildKeyAt(brightness, 20, new StringBuilder(), keys[1]),
                CurveHelper.buildKeyAt(brightness, 5, new StringBuilder(), keys[2]),
                CurveHelper.buildKey(brightness, new StringBuilder(), keys[3]),
                PathHelper.combineKey("4D", keys[4]),
                CurveHelper.buildKeyAt(brightness, 30, new StringBuilder(), keys[5]),
                CurveHelper.buildKeyAt(brightness, 15, new StringBuilder(), keys[6]),
                CurveHelper.buildKey(brightness, new StringBuilder(), keys[7])};
        // Schedules a redraw so that onDraw reads the new palette and rolls fresh colors from it.
        invalidate();
    }

    /**
     * Does nothing; the palette and the geometry stay as they are.
     */
    @Override
    public final void reset() {
    }

    /**
     * 40 matches the value the constructor passes to buildKey for entries 3 and 7 of a key-derived
     * palette.
     */
    @Override
    public int getDefaultBrightness() {
        return 40;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A new list is built on every call, so changing the returned list does not affect later
        // calls. Each entry holds three colors without '#', as the palette built from the key.
        List<String[]> list = new LinkedList<>();
        // Index 0 is also the fallback for any out-of-range colorIndex, so an invalid index
        // selects this all-black preset, drawn over a black background.
        list.add(new String[]{"000000", "000000", "000000"});
        // In each of these presets the first and third colors match, for example "bf491f" on both
        // sides of "f7a98d".
        list.add(new String[]{"bf491f", "f7a98d", "bf491f"});
        list.add(new String[]{"276652", "83ccb4", "276652"});
        list.add(new String[]{"85527a", "ebabdd", "85527a"});
        return list;
    }

    /**
     * Repaints everything on each call: the background, several dozen stroked segments and three
     * passes of joint dots. Segment colors are rolled through randomIndex here, so each redraw can
     * show a different coloring of the same shape.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills bounds with black before any segment, so every segment is drawn over the same
        // background.
        canvas.drawRect(bounds, fillPaint);
        // These stroke settings must be reapplied on every draw, because strokePaint.reset at the
        // end of the previous draw cleared them. For a width of 800 the stroke is 1.25 pixels
        // wide.
        strokePaint.setStrokeWidth(unit / 8f);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // The corner effect rounds the bends of multi-line segments, such as the three-point runs
        // below.
        strokePaint.setPathEffect(cornerEffect);
        // The palette entries carry no '#', so the builder that starts with "#" supplies it. The
        // color is rolled again for nearly every segment that follows.
        DrawHelpers.setPaintColor(new StringBuilder("#"), palette[randomIndex()], strokePaint);

        // The path is a field that keeps its contents from the previous draw, so it is cleared
        // before the first segment is added.
        path.reset();
        // Top band, starting at the top-left corner. Each block below adds one segment to path and
        // passes it, with a freshly rolled palette entry and the paint, to the helpers. For an 800
        // by 1600 view this first run goes from (0,0) to (120,160) to (0,240).
        path.moveTo(0, 0);
        path.lineTo(wFrac15, hFrac10);
        path.lineTo(0, hFrac15);
        // Every segment color comes from palette[randomIndex()], so only entries 1 to 7 ever color
        // a segment.
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Segments fan out from shared vertices. (wFrac15, hFrac10) starts two blocks in a row,
        // and the dot passes mark the same point.
        path.moveTo(wFrac15, hFrac10);
        CurveHelper.curveTo(path, wFrac22, 0, 0, 0);
        // Most blocks that end with a curve or a close call use CurveHelper.prefixedColor, while
        // most open runs of straight lines use PathRenderer.prefixedColor. Both receive the
        // canvas, the path, the paint and the "#" prefix.
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);
        path.moveTo(wFrac15, hFrac10);
        path.lineTo(wFrac22, hFrac12);
        path.lineTo(0, hFrac15);
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);
        path.moveTo(wFrac22, hFrac12);
        CurveHelper.curveTo(path, wFrac15, hFrac10, wFrac22, 0);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);
        path.moveTo(wFrac22, hFrac12);
        CurveHelper.curveTo(path, wFrac30, hFrac5, wFrac22, 0);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);
        path.moveTo(wFrac30, hFrac5);
        CurveHelper.curveTo(path, wFrac40, 0, wFrac22, 0);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);
        // Closed triangle between (wFrac40,0), (wFrac40,hFrac10) and the inline 24.5 percent x,
        // which is 196 for a width of 800.
        path.moveTo(wFrac40, 0);
        path.lineTo(wFrac40, hFrac10);
        path.lineTo(width * 24.5F / 100.0F, hFrac10);
        path.close();
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);
        // A second closed triangle that shares with the one above the edge from (wFrac40,hFrac10)
        // to the 24.5 percent point.
        path.moveTo(wFrac40, hFrac10);
        path.lineTo(wFrac22, hFrac12);
        path.lineTo(width * 24.5F / 100.0F, hFrac10);
        path.close();
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Continues the top band to the right through (wFrac50,hFrac7), (wFrac70,hFrac7) and
        // (wFrac90,hFrac7). hFrac7 is 112 for a height of 1600.
        path.moveTo(wFrac40, hFrac10);
        CurveHelper.curveTo(path, wFrac50, hFrac7, wFrac40, 0);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);
        path.moveTo(wFrac50, hFrac7);
        CurveHelper.curveTo(path, wFrac60, 0, wFrac40, 0);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac50, hFrac7);
        CurveHelper.curveTo(path, wFrac55, hFrac12, wFrac40, hFrac10);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac70, hFrac7);
        CurveHelper.curveTo(path, wFrac60, 0, wFrac50, hFrac7);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac70, hFrac7);
        CurveHelper.curveTo(path, wFrac50, hFrac7, wFrac55, hFrac12);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac70, hFrac7);
        CurveHelper.curveTo(path, wFrac90, 0, wFrac60, 0);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Reaches the right border at x = wFrac100, which equals width.
        path.moveTo(wFrac90, hFrac7);
        CurveHelper.curveTo(path, wFrac100, hFrac12, wFrac100, 0);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac70, hFrac7);
        CurveHelper.curveTo(path, wFrac80, hFrac10, wFrac55, hFrac12);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Mixes two straight lines and a curve in one segment, so the corner effect rounds the
        // bends at (wFrac90,hFrac7) and (wFrac100,0).
        path.moveTo(wFrac80, hFrac10);
        path.lineTo(wFrac90, hFrac7);
        path.lineTo(wFrac100, 0);
        CurveHelper.curveTo(path, wFrac90, 0, wFrac70, hFrac7);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac100, hFrac12);
        path.lineTo(wFrac90, hFrac16);
        CurveHelper.curveTo(path, wFrac80, hFrac10, wFrac90, hFrac7);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac90, hFrac16);
        CurveHelper.curveTo(path, wFrac55, hFrac12, wFrac80, hFrac10);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Second band. It starts on the left edge at hFrac15 and links down to the hFrac19,
        // hFrac22 and hFrac25 vertices across the width.
        path.moveTo(0, hFrac15);
        CurveHelper.curveTo(path, wFrac20, hFrac19, wFrac22, hFrac12);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(0, hFrac15);
        CurveHelper.curveTo(path, wFrac20, hFrac19, wFrac22, hFrac12);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // (wFrac20,hFrac19) is a hub: six blocks in this band start at it, at x 160, y 304 for an
        // 800 by 1600 view.
        path.moveTo(wFrac20, hFrac19);
        CurveHelper.curveTo(path, wFrac40, hFrac10, wFrac22, hFrac12);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac20, hFrac19);
        CurveHelper.curveTo(path, wFrac55, hFrac12, wFrac40, hFrac10);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Links the mid-top vertex (wFrac55,hFrac12) down to (wFrac60,hFrac22), which sits at x
        // 480, y 352 for an 800 by 1600 view.
        path.moveTo(wFrac55, hFrac12);
        CurveHelper.curveTo(path, wFrac60, hFrac22, wFrac90, hFrac16);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac60, hFrac22);
        CurveHelper.curveTo(path, wFrac35, hFrac16, wFrac55, hFrac12);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac20, hFrac19);
        CurveHelper.curveTo(path, wFrac35, hFrac16, wFrac60, hFrac22);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Right edge from hFrac16 down to hFrac25, which is y 256 to y 400 for a height of 1600.
        path.moveTo(wFrac90, hFrac16);
        CurveHelper.curveTo(path, wFrac100, hFrac25, wFrac100, hFrac12);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Runs down the left edge from hFrac30 and back up to hFrac15, which is y 480 to y 240 for
        // a height of 1600.
        path.moveTo(wFrac20, hFrac19);
        path.lineTo(0, hFrac30);
        path.lineTo(0, hFrac15);
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(0, hFrac30);
        path.lineTo(wFrac10, hFrac40);
        path.lineTo(0, hFrac45);
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Closed triangle using the inline 24.5 percent height, 392 for a height of 1600. The dot
        // passes mark the same point at (wFrac10, height*24.5/100).
        path.moveTo(0, hFrac30);
        path.lineTo(wFrac10, hFrac40);
        path.lineTo(wFrac10, height * 24.5F / 100.0F);
        path.close();
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac20, hFrac19);
        CurveHelper.curveTo(path, wFrac60, hFrac22, wFrac30, hFrac30);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac20, hFrac19);
        path.lineTo(wFrac30, hFrac30);
        path.lineTo(wFrac10, height * 24.5F / 100.0F);
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Java evaluates arguments left to right, so moveToAndScale runs before curveTo. It
        // receives wFrac30, hFrac30 and the factors height, 24.5 and 100, and its return value
        // becomes the coordinate passed right after the first wFrac10.
        CurveHelper.curveTo(path, wFrac10, PathRenderer.moveToAndScale(path, wFrac30, hFrac30, height, 24.5F, 100.0F), wFrac10, hFrac40);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Third band, roughly between hFrac45 and hFrac60. It reaches from the left edge at
        // (0,hFrac50) to the right edge at (wFrac100,hFrac50).
        path.moveTo(0, hFrac45);
        path.lineTo(0, hFrac50);
        CurveHelper.curveTo(path, wFrac10, hFrac50, wFrac10, hFrac40);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac100, hFrac25);
        CurveHelper.curveTo(path, wFrac60, hFrac22, wFrac90, hFrac16);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // The right-edge vertices (wFrac100,hFrac25), (wFrac100,hFrac40) and (wFrac100,hFrac50)
        // tie this band to the right border.
        path.moveTo(wFrac100, hFrac25);
        CurveHelper.curveTo(path, wFrac80, hFrac35, wFrac100, hFrac40);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac80, hFrac35);
        CurveHelper.curveTo(path, wFrac70, hFrac25, wFrac30, hFrac30);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac30, hFrac30);
        CurveHelper.curveTo(path, wFrac40, hFrac35, wFrac10, hFrac40);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // (wFrac40,hFrac35) starts segments toward the left edge and toward (wFrac80,hFrac35).
        path.moveTo(wFrac40, hFrac35);
        CurveHelper.curveTo(path, wFrac10, hFrac50, wFrac10, hFrac45);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac40, hFrac35);
        CurveHelper.curveTo(path, wFrac80, hFrac35, wFrac30, hFrac30);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac100, hFrac40);
        CurveHelper.curveTo(path, wFrac70, hFrac45, wFrac80, hFrac35);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac70, hFrac45);
        CurveHelper.curveTo(path, wFrac70, hFrac50, wFrac100, hFrac50);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac60, hFrac22);
        path.lineTo(wFrac100, hFrac25);
        path.lineTo(wFrac80, hFrac35);
        CurveHelper.curveTo(path, wFrac70, hFrac25, wFrac30, hFrac30);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac100, hFrac50);
        CurveHelper.curveTo(path, wFrac70, hFrac45, wFrac100, hFrac40);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac10, hFrac45);
        CurveHelper.curveTo(path, wFrac10, hFrac40, wFrac40, hFrac35);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac70, hFrac45);
        CurveHelper.curveTo(path, wFrac60, hFrac35, wFrac80, hFrac35);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac70, hFrac45);
        CurveHelper.curveTo(path, wFrac40, hFrac35, wFrac60, hFrac35);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // (wFrac25,hFrac60) becomes the next hub and starts many of the blocks below, down to the
        // ones reaching hFrac70.
        path.moveTo(wFrac10, hFrac50);
        CurveHelper.curveTo(path, wFrac25, hFrac60, wFrac20, hFrac45);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac25, hFrac60);
        CurveHelper.curveTo(path, 0, hFrac50, wFrac10, hFrac50);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac25, hFrac60);
        path.lineTo(wFrac40, hFrac45);
        CurveHelper.curveTo(path, wFrac30, hFrac40, wFrac20, hFrac45);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac40, hFrac45);
        CurveHelper.curveTo(path, wFrac40, hFrac35, wFrac30, hFrac40);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Joins the left and right halves of this band along the vertex row at hFrac45.
        path.moveTo(wFrac40, hFrac45);
        CurveHelper.curveTo(path, wFrac40, hFrac35, wFrac70, hFrac45);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac25, hFrac60);
        path.lineTo(wFrac70, hFrac50);
        CurveHelper.curveTo(path, wFrac70, hFrac45, wFrac40, hFrac45);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Right-edge triangle from hFrac50 down to hFrac75, with its tip pointing inward at
        // (wFrac85,hFrac70), which is x 680, y 1120 for an 800 by 1600 view.
        path.moveTo(wFrac100, hFrac50);
        path.lineTo(wFrac85, hFrac70);
        path.lineTo(wFrac100, hFrac75);
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // (wFrac75,hFrac60) is used by curves from both (wFrac70,hFrac50) and (wFrac85,hFrac70).
        path.moveTo(wFrac70, hFrac50);
        CurveHelper.curveTo(path, wFrac75, hFrac60, wFrac100, hFrac50);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac85, hFrac70);
        CurveHelper.curveTo(path, wFrac75, hFrac60, wFrac100, hFrac50);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac100, hFrac75);
        CurveHelper.curveTo(path, wFrac80, hFrac80, wFrac85, hFrac70);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac80, hFrac80);
        path.lineTo(wFrac100, hFrac90);
        path.lineTo(wFrac100, hFrac75);
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Bottom-right corner: these curves meet (wFrac100,hFrac100), the full width and height.
        path.moveTo(wFrac100, hFrac90);
        CurveHelper.curveTo(path, wFrac90, hFrac100, wFrac100, hFrac100);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac90, hFrac100);
        CurveHelper.curveTo(path, wFrac100, hFrac90, wFrac80, hFrac80);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac25, hFrac60);
        CurveHelper.curveTo(path, 0, hFrac60, 0, hFrac50);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // (wFrac50,hFrac59) sits one percent above hFrac60, at y 944 against 960 for a height of
        // 1600.
        path.moveTo(wFrac25, hFrac60);
        CurveHelper.curveTo(path, wFrac50, hFrac59, wFrac70, hFrac50);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac50, hFrac59);
        CurveHelper.curveTo(path, wFrac70, hFrac50, wFrac75, hFrac60);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac75, hFrac60);
        CurveHelper.curveTo(path, wFrac85, hFrac70, wFrac80, hFrac80);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac50, hFrac59);
        CurveHelper.curveTo(path, wFrac75, hFrac60, wFrac80, hFrac80);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Both coordinate pairs passed to curveTo here are the same point, (0, 960) for a height
        // of 1600, because hFrac60Copy equals hFrac60.
        path.moveTo(wFrac25, hFrac60);
        path.lineTo(wFrac10, hFrac70);
        CurveHelper.curveTo(path, 0, hFrac60Copy, 0, hFrac60);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac10, hFrac70);
        CurveHelper.curveTo(path, wFrac50, hFrac59, wFrac25, hFrac60);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Triangle along hFrac60Copy, from x 224 (wFrac28) to x 472 (wFrac59) for a width of 800,
        // with its apex at (wFrac50,hFrac59).
        path.moveTo(wFrac50, hFrac59);
        path.lineTo(wFrac28, hFrac60Copy);
        path.lineTo(wFrac59, hFrac60Copy);
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac10, hFrac70);
        path.lineTo(wFrac40, hFrac80);
        path.lineTo(wFrac28, hFrac60Copy);
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac40, hFrac80);
        path.lineTo(wFrac40, hFrac60Copy);
        path.lineTo(wFrac28, hFrac60Copy);
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac40, hFrac80);
        path.lineTo(wFrac40, hFrac60Copy);
        path.lineTo(wFrac28, hFrac60Copy);
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Curves around (wFrac50,hFrac73), at y 1168 for a height of 1600, the only vertex at that
        // height.
        path.moveTo(wFrac40, hFrac80);
        CurveHelper.curveTo(path, wFrac50, hFrac73, wFrac40, hFrac60Copy);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac50, hFrac73);
        path.lineTo(wFrac40, hFrac60Copy);
        path.lineTo(wFrac59, hFrac60Copy);
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac50, hFrac73);
        CurveHelper.curveTo(path, wFrac59, hFrac60Copy, wFrac80, hFrac80);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac50, hFrac73);
        CurveHelper.curveTo(path, wFrac80, hFrac80, wFrac40, hFrac80);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Fourth band, running down to the bottom edge between hFrac80 and hFrac100, and joining
        // the left edge at (0,hFrac85).
        path.moveTo(wFrac10, hFrac70);
        CurveHelper.curveTo(path, 0, hFrac85, 0, hFrac60Copy);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac10, hFrac70);
        CurveHelper.curveTo(path, wFrac15, hFrac80, 0, hFrac85);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac15, hFrac80);
        CurveHelper.curveTo(path, wFrac10, hFrac70, wFrac40, hFrac80);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(0, hFrac85);
        CurveHelper.curveTo(path, wFrac15, hFrac80, wFrac40, hFrac80);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(0, hFrac85);
        CurveHelper.curveTo(path, wFrac15, hFrac100, 0, hFrac100);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Zig-zag along the bottom edge: (wFrac15,hFrac100), up to (wFrac25,hFrac85), then down to
        // (wFrac35,hFrac100). The next block continues through (wFrac50,hFrac90) to
        // (wFrac65,hFrac100).
        path.moveTo(wFrac15, hFrac100);
        path.lineTo(wFrac25, hFrac85);
        path.lineTo(wFrac35, hFrac100);
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac35, hFrac100);
        path.lineTo(wFrac50, hFrac90);
        path.lineTo(wFrac65, hFrac100);
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac65, hFrac100);
        CurveHelper.curveTo(path, wFrac85, hFrac90, wFrac90, hFrac100);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // The last point uses 82.5 percent of the height, 1320 for a height of 1600. It has no
        // field and is written inline.
        path.moveTo(0, hFrac85);
        path.lineTo(wFrac15, hFrac100);
        path.lineTo(wFrac25, hFrac85);
        path.lineTo(wFrac20, 82.5F * height / 100.0F);
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac25, hFrac85);
        CurveHelper.curveTo(path, wFrac35, hFrac100, wFrac50, hFrac90);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        path.moveTo(wFrac40, hFrac80);
        CurveHelper.curveTo(path, wFrac50, hFrac90, wFrac80, hFrac80);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // (wFrac70,hFrac95) is reached only by this curve and by one dot, at y 1520 for a height
        // of 1600.
        path.moveTo(wFrac50, hFrac90);
        CurveHelper.curveTo(path, wFrac70, hFrac95, wFrac80, hFrac80);
        PathRenderer.drawColored(CurveHelper.prefixedColor(canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // moveToAndScale runs first, as an argument to lineTo, with (wFrac25,hFrac85) and the
        // factors height, 82.5 and 100. The following lineTo calls continue from the path's last
        // point, as Path does.
        path.lineTo(wFrac20, PathRenderer.moveToAndScale(path, wFrac25, hFrac85, height, 82.5F, 100.0F));
        path.lineTo(wFrac40, hFrac80);
        path.lineTo(wFrac50, hFrac90);
        PathRenderer.drawColored(new StringBuilder("#"), palette[randomIndex()], strokePaint, path);

        // Same pattern with 95.5 percent: moveToAndScale gets (wFrac50,hFrac90) and the factors
        // height, 95.5 and 100, and its result is the y paired with wFrac75. For a height of 1600
        // the inline form height*95.5/100 is 1528, the y of a dot drawn below.
        path.lineTo(wFrac75, PathRenderer.moveToAndScale(path, wFrac50, hFrac90, height, 95.5F, 100.0F));
        path.lineTo(wFrac65, hFrac100);
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Bottom-right joining run from (wFrac80,hFrac80) through (wFrac85,hFrac90) to
        // (wFrac65,hFrac100).
        path.moveTo(wFrac80, hFrac80);
        path.lineTo(wFrac85, hFrac90);
        path.lineTo(wFrac65, hFrac100);
        PathRenderer.drawColored(PathRenderer.prefixedColor(path, canvas, path, strokePaint, "#"), palette[randomIndex()], strokePaint, path);

        // Final segment. It is positioned through moveToAndScale, then stroked by canvas.drawPath
        // directly, in whatever color strokePaint holds at this point.
        path.lineTo(wFrac20, PathRenderer.moveToAndScale(path, wFrac25, hFrac85, height, 82.5F, 100.0F));
        CurveHelper.curveTo(path, wFrac40, hFrac80, wFrac50, hFrac90);
        canvas.drawPath(path, strokePaint);

        // Joint dots: a dark pass, a pass in the accent color, then the same dots blurred
        Paint.Style style = Paint.Style.FILL;
        // Style switches to FILL, so each drawCircle below paints a solid disc of radius unit (10
        // pixels for a width of 800) instead of a ring.
        strokePaint.setStyle(style);
        // An alpha of 0x50 out of 0xFF over black makes this first pass translucent. Points listed
        // more than once, such as (wFrac10,hFrac50), are painted that many times and come out
        // darker.
        strokePaint.setColor(Color.parseColor("#50000000"));
        canvas.drawCircle(wFrac10, hFrac70, unit, strokePaint);
        // 95.5 percent of the height, 1528 for a height of 1600, written inline like the other
        // half-percent values.
        canvas.drawCircle(wFrac75, 95.5F * height / 100.0F, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac95, unit, strokePaint);
        // 80.5 percent of the height, 1288 for a height of 1600.
        canvas.drawCircle(wFrac20, 80.5F * height / 100.0F, unit, strokePaint);
        canvas.drawCircle(wFrac85, hFrac90, unit, strokePaint);
        canvas.drawCircle(wFrac90, hFrac100, unit, strokePaint);
        canvas.drawCircle(wFrac50, hFrac90, unit, strokePaint);
        canvas.drawCircle(wFrac65, hFrac100, unit, strokePaint);
        canvas.drawCircle(wFrac25, hFrac85, unit, strokePaint);
        canvas.drawCircle(wFrac35, hFrac100, unit, strokePaint);
        canvas.drawCircle(wFrac15, hFrac100, unit, strokePaint);
        canvas.drawCircle(wFrac15, hFrac80, unit, strokePaint);
        canvas.drawCircle(0, hFrac85, unit, strokePaint);
        canvas.drawCircle(wFrac50, hFrac73, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac60Copy, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac80, unit, strokePaint);
        canvas.drawCircle(wFrac28, hFrac60Copy, unit, strokePaint);
        // hFrac60Copy equals hFrac60, so this disc and the next cover the same spot.
        canvas.drawCircle(0, hFrac60Copy, unit, strokePaint);
        canvas.drawCircle(0, hFrac60, unit, strokePaint);
        canvas.drawCircle(wFrac85, hFrac70, unit, strokePaint);
        canvas.drawCircle(wFrac75, hFrac60, unit, strokePaint);
        canvas.drawCircle(wFrac50, hFrac59, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac50, unit, strokePaint);
        canvas.drawCircle(0, hFrac60, unit, strokePaint);
        canvas.drawCircle(0, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac25, hFrac60, unit, strokePaint);
        canvas.drawCircle(wFrac90, hFrac100, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac90, unit, strokePaint);
        canvas.drawCircle(wFrac80, hFrac80, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac75, unit, strokePaint);
        canvas.drawCircle(wFrac85, hFrac70, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac85, hFrac70, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac75, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac30, hFrac40, unit, strokePaint);
        canvas.drawCircle(wFrac25, hFrac60, unit, strokePaint);
        canvas.drawCircle(0, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac25, hFrac60, unit, strokePaint);
        canvas.drawCircle(wFrac20, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac60, hFrac35, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac60, hFrac22, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac25, unit, strokePaint);
        canvas.drawCircle(wFrac75, hFrac25, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac80, hFrac35, unit, strokePaint);
        canvas.drawCircle(wFrac80, hFrac35, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac35, unit, strokePaint);
        canvas.drawCircle(wFrac75, hFrac25, unit, strokePaint);
        canvas.drawCircle(wFrac30, hFrac30, unit, strokePaint);
        canvas.drawCircle(wFrac85, hFrac35, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac40, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac25, unit, strokePaint);
        canvas.drawCircle(0, hFrac45, unit, strokePaint);
        canvas.drawCircle(0, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac40, unit, strokePaint);
        canvas.drawCircle(wFrac30, hFrac30, unit, strokePaint);
        // 24.5 percent of the height, 392 for a height of 1600: the point used by the closed
        // triangle on the left edge.
        canvas.drawCircle(wFrac10, height * 24.5F / 100.0F, unit, strokePaint);
        canvas.drawCircle(0, hFrac30, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac40, unit, strokePaint);
        canvas.drawCircle(0, hFrac45, unit, strokePaint);
        canvas.drawCircle(0, hFrac30, unit, strokePaint);
        // (0,hFrac12) on the left edge, at y 192 for a height of 1600.
        canvas.drawCircle(0, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac25, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac35, hFrac16, unit, strokePaint);
        canvas.drawCircle(wFrac60, hFrac22, unit, strokePaint);
        canvas.drawCircle(wFrac55, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac10, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac10, unit, strokePaint);
        canvas.drawCircle(wFrac20, hFrac19, unit, strokePaint);
        canvas.drawCircle(wFrac22, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac90, hFrac16, unit, strokePaint);
        canvas.drawCircle(wFrac80, hFrac10, unit, strokePaint);
        canvas.drawCircle(wFrac90, hFrac7, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac7, unit, strokePaint);
        canvas.drawCircle(wFrac55, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac50, hFrac7, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac10, unit, strokePaint);
        // 24.5 percent of the width, 196 for a width of 800, matching the closed triangles in the
        // top band.
        canvas.drawCircle(width * 24.5F / 100.0F, hFrac10, unit, strokePaint);
        canvas.drawCircle(wFrac30, hFrac5, unit, strokePaint);
        canvas.drawCircle(wFrac22, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac15, hFrac10, unit, strokePaint);

        // Second pass, colored with palette[4]. The style stays FILL and the radius stays unit, so
        // these discs land exactly on the dark discs of the first pass.
        DrawHelpers.setPaintColor(new StringBuilder("#"), palette[4], strokePaint);
        // This list mirrors the first pass point for point and in the same order. A point added to
        // one pass must be added to the other two to keep the three layers aligned.
        canvas.drawCircle(wFrac10, hFrac70, unit, strokePaint);
        canvas.drawCircle(wFrac75, 95.5F * height / 100.0F, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac95, unit, strokePaint);
        canvas.drawCircle(wFrac20, 80.5F * height / 100.0F, unit, strokePaint);
        canvas.drawCircle(wFrac85, hFrac90, unit, strokePaint);
        canvas.drawCircle(wFrac90, hFrac100, unit, strokePaint);
        canvas.drawCircle(wFrac50, hFrac90, unit, strokePaint);
        canvas.drawCircle(wFrac65, hFrac100, unit, strokePaint);
        canvas.drawCircle(wFrac25, hFrac85, unit, strokePaint);
        canvas.drawCircle(wFrac35, hFrac100, unit, strokePaint);
        canvas.drawCircle(wFrac15, hFrac100, unit, strokePaint);
        canvas.drawCircle(wFrac15, hFrac80, unit, strokePaint);
        canvas.drawCircle(0, hFrac85, unit, strokePaint);
        canvas.drawCircle(wFrac50, hFrac73, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac60Copy, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac80, unit, strokePaint);
        canvas.drawCircle(wFrac28, hFrac60Copy, unit, strokePaint);
        canvas.drawCircle(0, hFrac60Copy, unit, strokePaint);
        canvas.drawCircle(0, hFrac60, unit, strokePaint);
        canvas.drawCircle(wFrac85, hFrac70, unit, strokePaint);
        canvas.drawCircle(wFrac75, hFrac60, unit, strokePaint);
        canvas.drawCircle(wFrac50, hFrac59, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac50, unit, strokePaint);
        canvas.drawCircle(0, hFrac60, unit, strokePaint);
        canvas.drawCircle(0, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac25, hFrac60, unit, strokePaint);
        canvas.drawCircle(wFrac90, hFrac100, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac90, unit, strokePaint);
        canvas.drawCircle(wFrac80, hFrac80, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac75, unit, strokePaint);
        canvas.drawCircle(wFrac85, hFrac70, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac85, hFrac70, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac75, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac30, hFrac40, unit, strokePaint);
        canvas.drawCircle(wFrac25, hFrac60, unit, strokePaint);
        canvas.drawCircle(0, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac25, hFrac60, unit, strokePaint);
        canvas.drawCircle(wFrac20, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac60, hFrac35, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac60, hFrac22, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac25, unit, strokePaint);
        canvas.drawCircle(wFrac75, hFrac25, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac80, hFrac35, unit, strokePaint);
        canvas.drawCircle(wFrac80, hFrac35, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac35, unit, strokePaint);
        canvas.drawCircle(wFrac75, hFrac25, unit, strokePaint);
        canvas.drawCircle(wFrac30, hFrac30, unit, strokePaint);
        canvas.drawCircle(wFrac85, hFrac35, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac40, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac25, unit, strokePaint);
        canvas.drawCircle(0, hFrac45, unit, strokePaint);
        canvas.drawCircle(0, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac40, unit, strokePaint);
        canvas.drawCircle(wFrac30, hFrac30, unit, strokePaint);
        canvas.drawCircle(wFrac10, height * 24.5F / 100.0F, unit, strokePaint);
        canvas.drawCircle(0, hFrac30, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac40, unit, strokePaint);
        canvas.drawCircle(0, hFrac45, unit, strokePaint);
        canvas.drawCircle(0, hFrac30, unit, strokePaint);
        canvas.drawCircle(0, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac25, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac35, hFrac16, unit, strokePaint);
        canvas.drawCircle(wFrac60, hFrac22, unit, strokePaint);
        canvas.drawCircle(wFrac55, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac10, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac10, unit, strokePaint);
        canvas.drawCircle(wFrac20, hFrac19, unit, strokePaint);
        canvas.drawCircle(wFrac22, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac90, hFrac16, unit, strokePaint);
        canvas.drawCircle(wFrac80, hFrac10, unit, strokePaint);
        canvas.drawCircle(wFrac90, hFrac7, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac7, unit, strokePaint);
        canvas.drawCircle(wFrac55, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac50, hFrac7, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac10, unit, strokePaint);
        canvas.drawCircle(width * 24.5F / 100.0F, hFrac10, unit, strokePaint);
        canvas.drawCircle(wFrac30, hFrac5, unit, strokePaint);
        canvas.drawCircle(wFrac22, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac15, hFrac10, unit, strokePaint);

        // Third pass: the mask filter softens each disc's edge with the 8 pixel blur. The color is
        // still palette[4], so the blurred discs sit over the sharp ones.
        strokePaint.setMaskFilter(blurFilter);
        // Same list again. The blur stays attached to strokePaint until the reset after this pass.
        canvas.drawCircle(wFrac10, hFrac70, unit, strokePaint);
        canvas.drawCircle(wFrac75, 95.5F * height / 100.0F, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac95, unit, strokePaint);
        canvas.drawCircle(wFrac20, 80.5F * height / 100.0F, unit, strokePaint);
        canvas.drawCircle(wFrac85, hFrac90, unit, strokePaint);
        canvas.drawCircle(wFrac90, hFrac100, unit, strokePaint);
        canvas.drawCircle(wFrac50, hFrac90, unit, strokePaint);
        canvas.drawCircle(wFrac65, hFrac100, unit, strokePaint);
        canvas.drawCircle(wFrac25, hFrac85, unit, strokePaint);
        canvas.drawCircle(wFrac35, hFrac100, unit, strokePaint);
        canvas.drawCircle(wFrac15, hFrac100, unit, strokePaint);
        canvas.drawCircle(wFrac15, hFrac80, unit, strokePaint);
        canvas.drawCircle(0, hFrac85, unit, strokePaint);
        canvas.drawCircle(wFrac50, hFrac73, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac60Copy, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac80, unit, strokePaint);
        canvas.drawCircle(wFrac28, hFrac60Copy, unit, strokePaint);
        canvas.drawCircle(0, hFrac60Copy, unit, strokePaint);
        canvas.drawCircle(0, hFrac60, unit, strokePaint);
        canvas.drawCircle(wFrac85, hFrac70, unit, strokePaint);
        canvas.drawCircle(wFrac75, hFrac60, unit, strokePaint);
        canvas.drawCircle(wFrac50, hFrac59, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac50, unit, strokePaint);
        canvas.drawCircle(0, hFrac60, unit, strokePaint);
        canvas.drawCircle(0, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac25, hFrac60, unit, strokePaint);
        canvas.drawCircle(wFrac90, hFrac100, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac90, unit, strokePaint);
        canvas.drawCircle(wFrac80, hFrac80, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac75, unit, strokePaint);
        canvas.drawCircle(wFrac85, hFrac70, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac85, hFrac70, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac75, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac30, hFrac40, unit, strokePaint);
        canvas.drawCircle(wFrac25, hFrac60, unit, strokePaint);
        canvas.drawCircle(0, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac25, hFrac60, unit, strokePaint);
        canvas.drawCircle(wFrac20, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac60, hFrac35, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac60, hFrac22, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac25, unit, strokePaint);
        canvas.drawCircle(wFrac75, hFrac25, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac80, hFrac35, unit, strokePaint);
        canvas.drawCircle(wFrac80, hFrac35, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac45, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac35, unit, strokePaint);
        canvas.drawCircle(wFrac75, hFrac25, unit, strokePaint);
        canvas.drawCircle(wFrac30, hFrac30, unit, strokePaint);
        canvas.drawCircle(wFrac85, hFrac35, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac40, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac25, unit, strokePaint);
        canvas.drawCircle(0, hFrac45, unit, strokePaint);
        canvas.drawCircle(0, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac50, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac40, unit, strokePaint);
        canvas.drawCircle(wFrac30, hFrac30, unit, strokePaint);
        canvas.drawCircle(wFrac10, height * 24.5F / 100.0F, unit, strokePaint);
        canvas.drawCircle(0, hFrac30, unit, strokePaint);
        canvas.drawCircle(wFrac10, hFrac40, unit, strokePaint);
        canvas.drawCircle(0, hFrac45, unit, strokePaint);
        canvas.drawCircle(0, hFrac30, unit, strokePaint);
        canvas.drawCircle(0, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac25, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac35, hFrac16, unit, strokePaint);
        canvas.drawCircle(wFrac60, hFrac22, unit, strokePaint);
        canvas.drawCircle(wFrac55, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac10, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac10, unit, strokePaint);
        canvas.drawCircle(wFrac20, hFrac19, unit, strokePaint);
        canvas.drawCircle(wFrac22, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac90, hFrac16, unit, strokePaint);
        canvas.drawCircle(wFrac80, hFrac10, unit, strokePaint);
        canvas.drawCircle(wFrac90, hFrac7, unit, strokePaint);
        canvas.drawCircle(wFrac100, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac70, hFrac7, unit, strokePaint);
        canvas.drawCircle(wFrac55, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac50, hFrac7, unit, strokePaint);
        canvas.drawCircle(wFrac40, hFrac10, unit, strokePaint);
        canvas.drawCircle(width * 24.5F / 100.0F, hFrac10, unit, strokePaint);
        canvas.drawCircle(wFrac30, hFrac5, unit, strokePaint);
        canvas.drawCircle(wFrac22, hFrac12, unit, strokePaint);
        canvas.drawCircle(wFrac15, hFrac10, unit, strokePaint);

        // Clears every setting made in this method, including the blur mask, stroke width, cap and
        // corner effect, which is why the top of onDraw sets them again.
        strokePaint.reset();
        // reset also turns anti-aliasing off, so it is restored to match the constructor.
        strokePaint.setAntiAlias(true);
        // Leaves the paint holding the accent color, with '#' added by string concatenation.
        // Color.parseColor throws IllegalArgumentException if the resulting string is not a color
        // it accepts.
        strokePaint.setColor(Color.parseColor("#" + palette[4]));
        // style still holds FILL from the dot passes, so the paint ends this method in fill style.
        strokePaint.setStyle(style);
    }
}
