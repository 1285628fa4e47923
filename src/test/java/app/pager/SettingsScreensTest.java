/*
 * Robolectric tests that drive the launcher's settings screens the way a user would and check what
 * each choice changes on the screen. Each test starts a fresh launcher, then calls open(), which
 * calls HexUtil.openSettings, runs the main looper, clicks the entry with the given label and
 * returns the two-page ViewPager left on top of launcher.pageStack. The tests then search that
 * pager's view tree with find() and check the effects on the launcher: text size, theme colour and
 * icon colour and padding. Choices that must persist are checked by dismissing the page and
 * calling open(null).
 */
package app.pager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.LauncherStartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import app.drawing.IconDrawView;
import app.util.HexUtil;
import c6.IconPaddingView;
import i7.ColorPickerView;
import i7.ColorSwatchGrid;
import r6.MainScreen;

/** The settings screens, opened through the settings button's HexUtil.openSettings(). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsScreensTest {
    /**
     * Set anew before every test by start(), so nothing chosen in one test carries over to the
     * next.
     */
    private Launcher launcher;

    @Before
    public void start() {
        // LauncherStartTest.start installs twelve launchable apps, builds the Launcher activity
        // and idles the main looper before returning.
        launcher = LauncherStartTest.start();
    }

    /** Opens the settings, clicks the entry with the label and returns the pager on top. */
    private ViewPager open(String entry) {
        HexUtil.openSettings();
        // Lets the work queued by openSettings run, so the settings page is on pageStack before
        // top() reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // A null entry clicks nothing; the tests pass null after dismissPage to reopen settings
        // and check that a choice was kept.
        if (entry != null) {
            find(top(), entry, View.class).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ViewPager pager = top();
        // Both pages must exist as children, not only in the adapter, so that find() can reach
        // views on the page that is not current.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, pager.getChildCount());
        return pager;
    }

    private ViewPager top() {
        // The last element of pageStack is the page on top, and it is cast to ViewPager, so the
        // top page must be one.
        return (ViewPager) launcher.pageStack.get(launcher.pageStack.size() - 1);
    }

    /** The first view of the type under {@code view}, with the text unless it is null. */
    private static <T extends View> T find(View view, String text, Class<T> type) {
        // Depth-first and pre-order, so a matching parent wins over its children. A null text
        // matches any view of the type, and a non-null text matches only a TextView whose text is
        // exactly equal, case included.
        if (type.isInstance(view) && (text == null || view instanceof TextView
                && text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), text, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Adds each IconDrawView under the view to out and returns the same list. It does not search
     * inside an IconDrawView.
     */
    private ArrayList<IconDrawView> icons(View view, ArrayList<IconDrawView> out) {
        if (view instanceof IconDrawView) {
            out.add((IconDrawView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                icons(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The icons of the home pages, after the pending layout. */
    private ArrayList<IconDrawView> homeIcons() {
        // Idles first so that icons added or redrawn by the last change are in place before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<IconDrawView> out = new ArrayList<>();
        for (Object page : launcher.pages) {
            if (page != null) {
                icons((View) page, out);
            }
        }
        // Makes sure the callers' loops over icons have something to check.
        assertFalse(out.isEmpty());
        return out;
    }

    @Test
    public void textSizeChoiceResizesSampleAndIsKept() {
        ViewPager pager = open("Text size");
        // The text size screen opens on its second page, index 1.
        assertEquals(1, pager.getCurrentItem());
        TextView sample = find(pager, "Sample text", TextView.class);
        float before = sample.getTextSize();
        find(pager, "Large", RadioButton.class).performClick();
        float large = sample.getTextSize();
        assertTrue(large > before);
        find(pager, "Small", RadioButton.class).performClick();
        assertTrue(sample.getTextSize() < large);
        // Kept so it can be compared with the size the reopened screen shows, within 0.01.
        float small = sample.getTextSize();
        launcher.dismissPage();
        pager = open(null);
        assertTrue(find(pager, "Small", RadioButton.class).isChecked());
        assertFalse(find(pager, "Medium", RadioButton.class).isChecked());
        assertEquals(small, find(pager, "Sample text", TextView.class).getTextSize(), 0.01f);
    }

    /** The stored index and the index the reopened page checks agree (medium is 1, not 2). */
    @Test
    public void mediumIsKeptAsMedium() {
        ViewPager first = open("Text size");
        find(first, "Large", RadioButton.class).performClick();
        // Large is chosen first, so Medium must overwrite a stored value that differs from the
        // default.
        find(first, "Medium", RadioButton.class).performClick();
        launcher.dismissPage();
        ViewPager pager = open(null);
        assertTrue(find(pager, "Medium", RadioButton.class).isChecked());
        assertFalse(find(pager, "Large", RadioButton.class).isChecked());
    }

    @Test
    public void keyboardAndAppsDialogListsItsPages() {
        ViewPager pager = open("Keyboard and apps");
        assertNotNull(find(pager, "Keyboard", TextView.class));
        find(pager, "App search", TextView.class).performClick();
        // Clicking the App search row must push one more page, giving three on the stack.
        assertEquals(3, launcher.pageStack.size());
    }

    @Test
    public void themeScreenShowsListAndSwatchesAndAppliesATheme() {
        ViewPager pager = open("Theme");
        RecyclerView list = find(pager, null, RecyclerView.class);
        assertTrue(list.getChildCount() > 0);
        // The label is "#", the hex in upper case and " - Applied". Before any click, row 0, the
        // first theme colour, is the applied one.
        assertEquals("#" + MainScreen.THEME_COLORS[0].toUpperCase() + " - Applied",
                ((TextView) list.getChildAt(0)).getText().toString());
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The launcher and the dock bar keep the hex exactly as it is in THEME_COLORS, not in
        // upper case as the label shows it.
        assertEquals(MainScreen.THEME_COLORS[2], launcher.getThemeColor());
        assertEquals(MainScreen.THEME_COLORS[2], launcher.panelBuilder.dockBar.colorHex);
        assertTrue(((TextView) list.getChildAt(2)).getText().toString().endsWith("Applied"));
        ColorSwatchGrid grid = find(pager, null, ColorSwatchGrid.class);
        Bitmap bitmap = Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888);
        grid.draw(new Canvas(bitmap));
        // The grid has four columns of square cells. The int arithmetic below rounds down; for
        // example, a width of 400 gives cell 100 and samples pixel (350, 275).
        int cell = grid.getWidth() / 4;
        // The last swatch: fourth column of the third row, under the quarter-cell strip.
        assertEquals(Color.parseColor("#" + MainScreen.THEME_COLORS[11]),
                bitmap.getPixel(cell * 7 / 2, cell / 4 + cell * 5 / 2));
    }

    /** A swatch applies its colour as its list row does; a tap in the gap beside it changes nothing. */
    @Test
    public void swatchTapAppliesItsColourAndTheLabelFollows() {
        ViewPager pager = open("Theme");
        // Makes sure the page that holds the list and the grid is the one shown.
        pager.setCurrentItem(1);
        RecyclerView list = find(pager, null, RecyclerView.class);
        ColorSwatchGrid grid = find(pager, null, ColorSwatchGrid.class);
        // The colour label is the second child of the grid's parent.
        TextView label = (TextView) ((ViewGroup) grid.getParent()).getChildAt(1);
        float cell = grid.getWidth() / 4f;
        // Swatch 6 (third column, second row, under the quarter-cell strip), then the gap right of it.
        for (float x : new float[]{cell * 5 / 2, cell * 3}) {
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // A DOWN and an UP at the same point make a tap. Both events use downTime 0 and
                // metaState 0.
                grid.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, cell / 4 + cell * 3 / 2, 0));
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(MainScreen.THEME_COLORS[6], launcher.getThemeColor());
            assertEquals("#" + MainScreen.THEME_COLORS[6].toUpperCase(), label.getText().toString());
            assertTrue(((TextView) list.getChildAt(6)).getText().toString().endsWith("Applied"));
        }
        list.getChildAt(2).performClick();
        // The label follows a list click without idling, so the list updates it at once.
        assertEquals("#" + MainScreen.THEME_COLORS[2].toUpperCase(), label.getText().toString());
    }

    @Test
    public void pickedColourAndPaddingRedrawTheIcons() {
        ViewPager pager = open("Icons");
        ColorPickerView picker = find(pager, null, ColorPickerView.class);
        for (int index : new int[]{1, 9}) {
            // Seven cells per row, each cell a gap apart. Index 1 is column 1 of row 0 and index 9
            // is column 2 of row 1; x and y hit the centre of the cell.
            float x = picker.gap + (index % 7) * (picker.cellSize + picker.gap) + picker.cellSize / 2;
            float y = picker.gap + (index / 7) * (picker.cellSize + picker.gap) + picker.cellSize / 2;
            // Only an UP is sent, so the picker acts on release alone.
            picker.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            for (IconDrawView icon : homeIcons()) {
                // Every home icon must take the picked colour, not only the first.
                assertEquals(picker.config.colors.get(index), icon.colorHex);
            }
        }
        IconPaddingView padding = find(pager, null, IconPaddingView.class);
        padding.seekBar.setProgress(10);
        float width10 = homeIcons().get(0).innerWidth;
        padding.seekBar.setProgress(25);
        // Changing the progress from 10 to 25 must change the icon's inner width. homeIcons()
        // idles, so the redraw has taken effect.
        assertNotEquals(width10, homeIcons().get(0).innerWidth, 0.01f);
    }
}
