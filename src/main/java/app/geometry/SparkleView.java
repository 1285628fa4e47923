/*
 * Paints a black backdrop with random dots and 100 blurred five-sided sparkles, each with a point
 * at the bottom, at new random positions on every redraw. The constructor fixes the size and picks
 * a two-string color pair, either built from a custom suffix or taken from a palette index.
 * setBrightness replaces the pair and invalidates the view. onDraw parses both strings each frame,
 * using index 0 for the dots and index 1 for the sparkle fills, and it reuses one Paint and one
 * Path, resetting them between pieces.
 */
package app.geometry;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.drawing.PathHelper;
import app.util.HexUtil;

import com.lw.homelauncher.customkeyboard.CurveHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class SparkleView extends BaseColorView {
    public final String colorSuffix;
    /**
     * Index 0 colors the dots and index 1 the sparkle fill; onDraw passes both to
     * Color.parseColor, so each must be a string it accepts.
     */
    public String[] colorPair;
    public final float blurRadius;
    public final float width;
    public final float height;
    public final Paint paint;
    public final Path path;
    public final Random randomGenerator;
    public final BlurMaskFilter blurFilter;
    public float particleSize;
    public float starX;
    public float dotRadius;

    public SparkleView(final Context context, final int viewWidth, final int viewHeight,
                       final int brightnessIndex, final String colorSuffix, final boolean isFilled) {
        super(context);
        this.colorSuffix = colorSuffix;
        // Only index -1 together with a non-null suffix builds a custom pair from the suffix; any
        // other index, or a null suffix, goes to the palette.
        if (brightnessIndex == -1 && colorSuffix != null) {
            if (isFilled) {
                colorPair = new String[]{
                        PathHelper.concatHex("#66", colorSuffix),
                        PathHelper.concatHex("#4D", colorSuffix)
                };
            } else {
                colorPair = new String[]{
                        CurveHelper.buildColor(30, new StringBuilder("#"), colorSuffix),
                        CurveHelper.buildColor(15, new StringBuilder("#"), colorSuffix)
                };
            }
        } else {
            final List<String[]> colors = getPossibleColorList();
            if (colors != null && brightnessIndex >= 0 && brightnessIndex < colors.size()) {
                // Palette entries hold only one string; it fills both places of the pair.
                colorPair = fill(colors.get(brightnessIndex), 2);
            } else {
                // An index outside the palette, such as -1 with a null suffix, gets the first
                // palette entry.
                colorPair = fill(colors.get(0), 2);
            }
        }
        this.width = viewWidth;
        this.height = viewHeight;
        // At a width of 400 this is 10, so the sparkle blur radius is 30 and the strokes are about
        // 1.67 wide.
        this.blurRadius = this.width / 40.0f;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        // SOLID keeps the shape itself opaque and blurs only outside its edge; the filter is built
        // once and set on each sparkle fill.
        this.blurFilter = new BlurMaskFilter(this.blurRadius * 3.0f, BlurMaskFilter.Blur.SOLID);
        this.randomGenerator = new Random();
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void setBrightness(final int brightnessIndex) {
        final String hex = HexUtil.toHex(brightnessIndex);
        // Without a custom suffix, the last six characters of the current first color are kept, so
        // "#26FFCD02" keeps "FFCD02" and only the leading hex text changes.
        final String suffix = colorSuffix != null
                ? colorSuffix : colorPair[0].substring(colorPair[0].length() - 6);
        colorPair = new String[]{
                "#" + hex + suffix,
                CurveHelper.buildColorAt(brightnessIndex, 15, new StringBuilder("#"), suffix)
        };
        // onDraw reads colorPair again, so the new strings take effect on the next frame.
        invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        return 30;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A new list is built on every call, with twenty one-string entries that all begin with
        // the same two hex digits.
        final List<String[]> colors = new LinkedList<>();
        colors.add(new String[]{"#26FFCD02"});
        colors.add(new String[]{"#26FF0000"});
        colors.add(new String[]{"#260BD318"});
        colors.add(new String[]{"#2687CEFA"});
        colors.add(new String[]{"#2601FDD7"});
        colors.add(new String[]{"#26b3ffb3"});
        colors.add(new String[]{"#26C86EDF"});
        colors.add(new String[]{"#26808000"});
        colors.add(new String[]{"#26F0A30A"});
        colors.add(new String[]{"#26A04000"});
        colors.add(new String[]{"#26CCCCCC"});
        colors.add(new String[]{"#2676608A"});
        colors.add(new String[]{"#2687794E"});
        colors.add(new String[]{"#26D80073"});
        colors.add(new String[]{"#266D8764"});
        colors.add(new String[]{"#26825A2C"});
        colors.add(new String[]{"#264d79ff"});
        colors.add(new String[]{"#26ff6600"});
        colors.add(new String[]{"#266A00FF"});
        colors.add(new String[]{"#261BA1E2"});
        return colors;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Opaque black hides the previous frame's random layout before the new one is drawn.
        canvas.drawColor(Color.BLACK);
        paint.setColor(Color.parseColor(colorPair[0]));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(this.blurRadius / 6.0f);
        // width / 200 gives a radius of 2 at width 400.
        this.dotRadius = width / 200.0f;
        // Draw base particles
        for (int dot = 0; dot < width / 3.0f; ++dot) {
            // The loop runs while dot < width / 3, so width 400 gives 134 dots. Random.nextInt
            // needs a positive bound, so both sizes must be at least 1 after the int cast.
            canvas.drawCircle(randomGenerator.nextInt((int) width),
                    randomGenerator.nextInt((int) height), this.dotRadius, paint);
        }
        // Draw sparkle stars
        int i = 0;
        // Each pass sets colorPair[1], FILL and the blur again, because the previous pass left the
        // paint black, stroked and without a mask filter.
        while (i < 100) {
            // This is 2% of the height, so 16 at height 800. The sparkle spans starX ± size across
            // and starY ± size down.
            this.particleSize = height * 2.0f / 100.0f;
            this.starX = HexUtil.randomFloat((int) this.width);
            final float starY = HexUtil.randomFloat((int) this.height);
            paint.setColor(Color.parseColor(colorPair[1]));
            paint.setStyle(Paint.Style.FILL);
            paint.setMaskFilter(blurFilter);
            path.reset();
            // For s = 16 at (100, 100), the corners are the tip (100, 116), then (84, 89.3),
            // (89.3, 84), (110.7, 84), (116, 89.3), and back to the tip.
            path.moveTo(starX, particleSize + starY);
            path.lineTo(starX - particleSize, starY - (particleSize * 2.0f / 3.0f));
            path.lineTo(starX - (particleSize * 2.0f / 3.0f), starY - particleSize);
            path.lineTo((particleSize * 2.0f / 3.0f) + starX, starY - particleSize);
            path.lineTo(starX + particleSize, starY - (particleSize * 2.0f / 3.0f));
            path.lineTo(starX, particleSize + starY);
            canvas.drawPath(path, paint);
            // reset also drops anti-aliasing, stroke width and the blur, so these are set again
            // before the black outline.
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStrokeWidth(this.blurRadius / 6.0f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#000000"));
            canvas.drawPath(path, paint);
            paint.setColor(Color.parseColor(colorPair[1]));
            paint.setColor(Color.parseColor("#000000"));
            // These are the facet lines: one across at the level of the side corners, and one from
            // each top corner down to the tip.
            path.reset();
            path.moveTo(starX - particleSize, starY - (particleSize * 2.0f / 3.0f));
            path.lineTo(starX + particleSize, starY - (particleSize * 2.0f / 3.0f));
            path.moveTo(starX - (particleSize * 2.0f / 3.0f), starY - particleSize);
            path.lineTo(starX, particleSize + starY);
            path.moveTo((particleSize * 2.0f / 3.0f) + starX, starY - particleSize);
            path.lineTo(starX, particleSize + starY);
            canvas.drawPath(path, paint);
            paint.setColor(Color.parseColor(colorPair[0]));
            ++i;
        }
    }
}
