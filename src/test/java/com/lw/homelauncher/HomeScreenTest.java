/*
 * Robolectric tests of the launcher's home screen on a 360x640 dp, xhdpi display. Each test starts
 * the launcher with the twelve apps from LauncherStartTest.start and checks the home layout: the
 * tab strip and inner pager, the dock panel opened and closed by swipes, the icon rows of the main
 * page, the app grid on the side page and the spread of a theme colour. settle() draws the window
 * sixty times and moves the looper clock 16 ms each time, so scroll and slide animations finish
 * before the assertions read positions, panel states and alpha.
 */
package com.lw.homelauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.clock.ui.ColorFrameView;
import app.pager.HomePagerAdapter;
import app.ui2.LauncherPanelBuilder;
import model.AppEntry;

/** The home screen: the home view with its tabs, the dock's all-apps panel and the main page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScreenTest {

    /** Lets the scroll and slide animations run: draws the screen frame by frame for a second. */
    private static void settle() {
        // Each frame is drawn into an off-screen bitmap. The drawing lets animations that advance
        // during draw move on, and idleFor moves the clock, about 960 ms in all.
        View screen = Launcher.instance.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            screen.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** A vertical fling on the view, as its touch listener gets it. */
    private static void swipe(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float midY = (fromY + toY) / 2;
        // DOWN at fromY, MOVE to the midpoint 20 ms later and UP at toY 40 ms later, all at x 300.
        // swipe(home, 800, 200) moves up 600 px in 40 ms.
        for (MotionEvent event : new MotionEvent[]{
                MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, fromY, 0),
                MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, midY, 0),
                MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 300, toY, 0)}) {
            // Calls the view's own OnTouchListener and skips normal dispatch, so the view must
            // have one set.
            shadowOf(view).getOnTouchListener().onTouch(view, event);
        }
        settle();
    }

    @Test
    public void homeViewShowsItsTabStrip() {
        Launcher launcher = LauncherStartTest.start();
        LauncherPanelBuilder builder = launcher.panelBuilder;
        // The home view is page 0 of the home pager.
        assertSame(builder.baseLayout, launcher.pages.get(0));
        assertEquals(0, launcher.homePager.getCurrentItem());
        assertTrue(builder.tabLayout.getParent() instanceof AppBarLayout);
        assertEquals(3, builder.tabLayout.getTabCount());
        // Tab 1 is selected at start, and the inner pager agrees.
        assertEquals(1, builder.tabLayout.getSelectedTabPosition());
        assertEquals(1, builder.viewPager.getCurrentItem());
    }

    @Test
    public void dockPanelOpensAndCloses() {
        Launcher launcher = LauncherStartTest.start();
        // The dock type and list type must be set before the adapter is replaced, since only the
        // new adapter builds its pages with them.
        launcher.panelBuilder.ThemeType = "THEME_APP_LIST_TYPE_DOCK";
        launcher.panelBuilder.appListType = 0;
        launcher.homePager.setAdapter(new HomePagerAdapter(launcher));
        settle();
        View home = launcher.panelBuilder.baseLayout;
        assertEquals(PanelState.COLLAPSED, launcher.slidingPanel.getPanelState());

        swipe(home, 800, 200);
        assertEquals(PanelState.EXPANDED, launcher.slidingPanel.getPanelState());
        // The all-apps layout fades fully in when the panel is expanded and fully out when it is
        // collapsed.
        assertEquals(1f, launcher.allAppsLayout.getAlpha(), 0.01f);

        swipe(home, 200, 800);
        assertEquals(PanelState.COLLAPSED, launcher.slidingPanel.getPanelState());
        assertEquals(0f, launcher.allAppsLayout.getAlpha(), 0.01f);
    }

    @Test
    public void eachTabShowsItsPageWhenSelected() {
        Launcher launcher = LauncherStartTest.start();
        LauncherPanelBuilder builder = launcher.panelBuilder;
        ColorFrameView[] highlights = {builder.compositePanel1, builder.compositePanel2, builder.compositePanel3};
        // The order 0, 2, 1 moves both ways and ends on the default tab.
        for (int tab : new int[]{0, 2, 1}) {
            builder.tabLayout.getTabAt(tab).select();
            settle();
            assertEquals(tab, builder.viewPager.getCurrentItem());
            // A scroll equal to the page's left edge means the pager has landed on the page.
            assertEquals(((View) builder.pages.get(tab)).getLeft(), builder.viewPager.getScrollX());
            for (int i = 0; i < 3; i++) {
                // Only the selected tab's highlight takes the theme colour; the other two keep
                // "00FFFFFF".
                assertEquals(i == tab ? launcher.getThemeColor() : "00FFFFFF", highlights[i].colorHex);
            }
        }
    }

    @Test
    public void mainPageShowsTheIconsOfSlots4To11() {
        Launcher launcher = LauncherStartTest.start();
        ViewGroup icons = (ViewGroup) ((ViewGroup) launcher.panelBuilder.pages.get(1)).getChildAt(0);
        assertEquals(8, icons.getChildCount());
        for (int i = 0; i < 8; i++) {
            ViewGroup cell = (ViewGroup) icons.getChildAt(i);
            TextView label = (TextView) cell.getChildAt(cell.getChildCount() - 1);
            // Cell i shows appList entry 4 + i, and its label is the cell's last child.
            assertEquals(((AppEntry) launcher.appList.get(4 + i)).appName, label.getText().toString());
            // Cells 0 to 3 share the y of cell 0 and cells 4 to 7 share the y of cell 4, so there
            // are two rows of four.
            assertEquals(i < 4 ? icons.getChildAt(0).getY() : icons.getChildAt(4).getY(), cell.getY(), 0f);
        }
        assertTrue(icons.getChildAt(4).getY() > icons.getChildAt(0).getY());
    }

    @Test
    public void sideAppListPageShowsTheAppsInLabelOrderAndStartsTheTappedOne() {
        Launcher launcher = LauncherStartTest.start();
        launcher.homePager.setCurrentItem(2);
        settle();
        ViewGroup grid = (ViewGroup) ((ViewGroup) launcher.pages.get(2)).getChildAt(0);
        assertTrue(grid.isShown());
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            labels.add(((TextView) ((ViewGroup) grid.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        assertEquals(Arrays.asList("Browser", "Calendar", "Camera", "Clock", "Files", "Mail", "Maps",
                "Messages", "Music", "Notes", "Phone", "Photos"), labels);
        // Child 6 of the sorted grid is Maps. start() installs it under package com.example.maps.
        grid.getChildAt(6).performClick();
        assertEquals("com.example.maps", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void themeColourRestylesTheRegisteredViews() {
        Launcher launcher = LauncherStartTest.start();
        launcher.setThemeColor("ff8800");
        LauncherPanelBuilder builder = launcher.panelBuilder;
        // setThemeColor keeps the hex as given, lower case included.
        assertEquals("ff8800", builder.dockBar.colorHex);
        assertEquals("ff8800", builder.compositePanel2.colorHex);
        // Panel 1 stays transparent, because only the highlight of the selected tab 1 takes the
        // colour.
        assertEquals("00FFFFFF", builder.compositePanel1.colorHex);
        assertEquals("ff8800", Launcher.themeUpdater.calendarView.colorHex);
        assertEquals("ff8800", Launcher.themeUpdater.clockLabelView.colorHex);
    }
}
