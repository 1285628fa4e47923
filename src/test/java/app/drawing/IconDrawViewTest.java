/*
 * Draws the app icons with native graphics, so bitmaps hold real pixels. One test makes every
 * IconTable entry in styles 0 to 35 and expects a blank bitmap exactly for the styles in
 * EMPTY_STYLES. Another checks that the style-0 glyph of HouseIcon stays inside its inner box
 * widened by the stroke width. A third checks that the started launcher's main page draws each
 * icon and changes its picture when the style changes. The last checks that HexUtil.createIconView
 * gives a tile cell with icon and label, or an empty cell for a slot with no app.
 */
package app.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.LauncherStartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.pager.HomePagerAdapter;
import app.ui2.LauncherPanelBuilder;
import app.util.HexUtil;
import config.IconConfig;
import model.AppEntry;

/** The app icons: every class of the icon table drawn in every style, and the icon cells of the home tiles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconDrawViewTest {

    /** The styles that IconDrawView.drawIcon has no case for. */
    private static final List<Integer> EMPTY_STYLES = Arrays.asList(10, 11, 14, 26, 27, 28, 29, 30, 31, 32);

    @Test
    public void everyIconDrawsInEveryStyle() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        IconConfig config = launcher.getIconStyle();
        int size = launcher.getIconSize();
        // This is the all-transparent reference that every drawn icon is compared with.
        Bitmap empty = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int style = 0; style <= 35; style++) {
            // The launcher's own style object is changed in place, so every maker below gets the
            // new type.
            config.type = style;
            for (IconTable.IconMaker maker : IconTable.ICONS) {
                IconDrawView icon = maker.make(launcher, config);
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                icon.draw(new Canvas(bitmap));
                // The test fails both when a style outside the list draws nothing and when a
                // listed style draws any pixel.
                assertEquals(icon.getClass().getName() + " in style " + style, EMPTY_STYLES.contains(style), bitmap.sameAs(empty));
            }
        }
    }

    /** The helpers place an icon's glyph inside its inner box: in style 0 the glyph has a colour of its own. */
    @Test
    public void anIconsGlyphStaysInsideItsInnerBox() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        IconConfig config = launcher.getIconStyle();
        config.type = 0;
        int size = launcher.getIconSize();
        IconDrawView icon = new app.icons.HouseIcon(launcher, config);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap));
        // colorHexAlt holds hex digits without '#'.
        int glyph = android.graphics.Color.parseColor("#" + icon.colorHexAlt);
        android.graphics.RectF box = new android.graphics.RectF(icon.innerBounds);
        // A negative inset grows the box by strokeWidth on every side, so a stroke centred on the
        // box edge still counts as inside.
        box.inset(-icon.strokeWidth, -icon.strokeWidth);
        int count = 0;
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Only pixels of exactly the glyph colour are checked; anti-aliased edge pixels of
                // blended colours are not counted.
                if (bitmap.getPixel(x, y) == glyph) {
                    count++;
                    assertTrue(x + "," + y + " outside " + box, box.contains(x, y));
                }
            }
        }
        // The glyph must cover more than 2% of the icon; at size 100 that means over 200 pixels,
        // using integer division.
        assertTrue(count > size * size / 50);
    }

    /** The main page of the started launcher shows its icons drawn; in another style they draw another picture. */
    @Test
    public void theMainPageDrawsItsIconsInTheIconStyle() {
        // The first picture is taken in the started launcher's style. The style type is then set
        // to 0 and a new adapter is set, so the pages are built again and the second picture uses
        // the new style.
        Launcher launcher = LauncherStartTest.start();
        Bitmap style4 = mainPage(launcher);
        launcher.getIconStyle().type = 0;
        launcher.homePager.setAdapter(new HomePagerAdapter(launcher));
        assertFalse(style4.sameAs(mainPage(launcher)));
    }

    /** The main page drawn, after checking that each of its icons draws something. */
    private static Bitmap mainPage(Launcher launcher) {
        // Running the posted main-thread work lets the pages lay out, so the views have sizes
        // before they are drawn.
        shadowOf(Looper.getMainLooper()).idle();
        // Page 1 is the main page; its first child holds the cells, and each cell's first child is
        // the icon view.
        ViewGroup page = (ViewGroup) launcher.panelBuilder.pages.get(1);
        ViewGroup cells = (ViewGroup) page.getChildAt(0);
        for (int i = 0; i < cells.getChildCount(); i++) {
            android.view.View icon = ((ViewGroup) cells.getChildAt(i)).getChildAt(0);
            Bitmap bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
            icon.draw(new Canvas(bitmap));
            // An icon counts as drawn if its bitmap differs from a transparent one of the same
            // size.
            assertFalse(bitmap.sameAs(Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void aTileGetsItsIconAndLabelAndASlotWithoutAppAnEmptyCell() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        List<AppEntry> apps = Collections.singletonList(new AppEntry(IconTable.ICONS.length + 2, "Notes", "com.example.notes", "Main", "ICON", null, null));
        ViewGroup cell = (ViewGroup) HexUtil.createIconView(apps, 0, LauncherPanelBuilder.createIconParams(180, 243, 45, 72, new int[0]), 2);
        assertEquals(IconTable.ICONS[2].make(launcher, launcher.getIconStyle()).getClass(), cell.getChildAt(0).getClass());
        assertEquals("Notes", ((TextView) cell.getChildAt(1)).getText().toString());
        assertTrue(cell.isClickable());
        // Slot 1 is past the end of the one-entry list, so the cell is empty but still takes the
        // 120-pixel width from its params.
        ViewGroup emptyCell = (ViewGroup) HexUtil.createIconView(apps, 1, LauncherPanelBuilder.createFolderParams(120, 120, 48, 48), 1);
        assertEquals(0, emptyCell.getChildCount());
        assertEquals(120, emptyCell.getLayoutParams().width);
    }
}
