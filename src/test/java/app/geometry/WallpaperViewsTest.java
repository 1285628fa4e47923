/*
 * Checks the drawn wallpapers behind the home pages on a 360×640 mdpi screen with native graphics.
 * start stores a wallpaper number, starts the launcher with frames paused and the clock moved on
 * by 100 ms, and returns the view under the home pager; draw renders any laid-out view into an
 * array of pixels. Numbers 3 to 19 must each give their own view class and picture, and some must
 * react to brightness or animate. The other tests build the views directly: one checks that shapes
 * stay inside the view, and two build every class from presets, including by reflection, and draw
 * each one before and after a brightness change.
 */
package app.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.util.FontHolder;

/** The drawn wallpapers behind the home pages, chosen by the stored wallpaper number. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class WallpaperViewsTest {

    /**
     * Starts the launcher with the wallpaper number stored and lets it lay out; returns the view
     * behind the home pages. Frames come only as the clock moves on, as on a device: the animated
     * wallpapers ask for every next frame.
     */
    private static BaseColorView start(int number) {
        // The number is stored before the activity is built, so the launcher finds it when it
        // starts.
        new FontHolder(RuntimeEnvironment.getApplication()).setInt(R.string.pref_key__wallpaper_number, number);
        // With the Choreographer paused, frames run only when idleFor moves the main looper's
        // clock, which keeps animated wallpapers from redrawing without end.
        ShadowChoreographer.setPaused(true);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup root = (ViewGroup) launcher.homePager.getParent();
        // The wallpaper must sit below the pager in the same parent, and child 0 is taken as that
        // view.
        assertTrue(root.indexOfChild(launcher.homePager) > 0);
        return (BaseColorView) root.getChildAt(0);
    }

    /**
     * Returns the pixels row by row, width×height of them; the view must already have a non-zero
     * size, because createBitmap rejects a zero width or height.
     */
    private static int[] draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    @Test
    public void eachNumberShowsItsWallpaper() {
        // The map is keyed by class, so a class reached by two numbers would overwrite its entry,
        // and the count of 17 at the end would fail.
        Map<Class<?>, int[]> pictures = new HashMap<>();
        // Seventeen numbers in a row reach every view once, 18 and 19 among them.
        for (int number = 3; number <= 19; number++) {
            BaseColorView wallpaper = start(number);
            int[] picture = draw(wallpaper);
            // A wallpaper of one flat colour fails here.
            assertNotEquals(1, Arrays.stream(picture).distinct().count());
            for (Map.Entry<Class<?>, int[]> other : pictures.entrySet()) {
                // PatternView4 draws the same figure as PatternView3.
                if (!(other.getKey() == PatternView3.class && wallpaper instanceof PatternView4)) {
                    assertFalse(number + " as " + other.getKey(), Arrays.equals(other.getValue(), picture));
                }
            }
            pictures.put(wallpaper.getClass(), picture);
            // The two numbers that the views' own drawing methods name.
            assertTrue(number != 18 || wallpaper instanceof CircuitPatternView);
            assertTrue(number != 19 || wallpaper instanceof ShapeWallpaper);
            // For numbers 13 and 18, raising the brightness 30 above its default must change the
            // picture.
            if (number == 13 || number == 18) {
                wallpaper.setBrightness(wallpaper.getDefaultBrightness() + 30);
                assertFalse(Arrays.equals(picture, draw(wallpaper)));
            }
            if (number == 3 || number == 19) {
                // The animated ones are redrawn on every frame, and each frame differs.
                shadowOf(wallpaper).clearWasInvalidated();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                assertTrue(shadowOf(wallpaper).wasInvalidated());
                assertFalse(Arrays.equals(picture, draw(wallpaper)));
            }
        }
        // Seventeen numbers gave seventeen different classes, one class each.
        assertEquals(17, pictures.size());
    }

    /** The helpers place the view's shapes inside it: drawn with a margin around, the margin keeps the background. */
    @Test
    public void shapesStayInsideTheView() {
        int width = 360, height = 640, margin = 100;
        SymbolView view = new SymbolView(RuntimeEnvironment.getApplication(), width, height, -1, "09f4e2", false);
        view.layout(0, 0, width, height);
        // The bitmap is 560×840 and the canvas is shifted by 100, so the view covers x 100 to 459
        // and y 100 to 739.
        Bitmap bitmap = Bitmap.createBitmap(width + 2 * margin, height + 2 * margin, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(margin, margin);
        view.draw(canvas);
        // Pixel (0,0) lies in the margin, so it gives the colour that the area outside the view
        // keeps.
        int background = bitmap.getPixel(0, 0), shapes = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                boolean inside = x >= margin && x < margin + width && y >= margin && y < margin + height;
                if (bitmap.getPixel(x, y) != background) {
                    assertTrue(x + "," + y, inside);
                    shapes++;
                }
            }
        }
        // At least 5% of the view must differ from the margin colour: more than 11520 pixels at
        // 360×640.
        assertTrue(shapes > width * height / 20);
    }

    /** Every preset palette draws, also after a brightness change (short palettes, "##", null keys). */
    @Test
    public void everyPresetDraws() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The same seventeen classes that the number test reaches.
        Class<?>[] views = {CircuitPatternView.class, ColorGlyphView.class, GlowSpinnerView.class,
                PatternColorView.class, PatternPreviewView.class, PatternView.class, PatternView2.class,
                PatternView3.class, PatternView4.class, PatternView5.class, RadialPatternView.class,
                SparkleView.class, StrokePatternView.class, StrokedGlyphView.class, SymbolView.class,
                ShapeWallpaper.class, SpiralWallpaper.class};
        for (Class<?> type : views) {
            Constructor<?> constructor = type.getConstructors()[0];
            for (int preset = 0; preset < 20; preset++) {
                // The numbers in order are width, height and the preset index.
                Object[] args = new Object[constructor.getParameterCount()];
                // n counts only the numeric parameters, so the first gets 90, the second 160 and
                // the third the preset. For example, at preset 5, PatternView2 gets 90, 160, 5,
                // the context and "09f4e2".
                for (int i = 0, n = 0; i < args.length; i++) {
                    Class<?> param = constructor.getParameterTypes()[i];
                    if (param == Context.class) {
                        args[i] = context;
                    } else if (param == String.class) {
                        args[i] = "09f4e2";
                    } else if (param == boolean.class) {
                        args[i] = false;
                    } else {
                        float value = new float[]{90, 160, preset}[n++];
                        // Numbers go to int parameters as Integer and otherwise as Float.
                        args[i] = param == int.class ? (Object) (int) value : value;
                    }
                }
                BaseColorView view = (BaseColorView) constructor.newInstance(args);
                // Laying out at the constructor's 90×160 gives the view the non-zero size that
                // draw needs.
                view.layout(0, 0, 90, 160);
                draw(view);
                view.setBrightness(view.getDefaultBrightness());
                draw(view);
            }
        }
    }

    /** A view built from a preset, with no colour of its own, takes a brightness change and draws. */
    @Test
    public void presetViewTakesBrightness() {
        Context context = RuntimeEnvironment.getApplication();
        // Every view uses preset 1 with a null colour argument, so its colours come only from the
        // preset.
        BaseColorView[] views = {new CircuitPatternView(context, 90, 160, 1, null, false),
                new ColorGlyphView(context, 90, 160, 1, null, false), new GlowSpinnerView(context, 90, 160, 1, null),
                new PatternColorView(context, 90, 160, 1, null, false),
                new PatternPreviewView(context, 90, 160, 1, null, false),
                new PatternView(context, 90, 160, 1, null, false), new PatternView2(90, 160, 1, context, null),
                new PatternView3(context, 90, 160, 1, null, false), new PatternView4(context, 90, 160, 1, null, false),
                new PatternView5(context, 90, 160, 1, null, false), new RadialPatternView(context, 90, 160, 1, null),
                new SparkleView(context, 90, 160, 1, null, false), new SpiralWallpaper(context, 90, 160, 1, null),
                new StrokePatternView(90, 160, 1, context, null), new StrokedGlyphView(context, 90, 160, 1, null, false),
                new SymbolView(context, 90, 160, 1, null, false), new ShapeWallpaper(context, 90, 160, 1, null, false)};
        for (BaseColorView view : views) {
            view.layout(0, 0, 90, 160);
            view.setBrightness(view.getDefaultBrightness());
            draw(view);
        }
    }
}
