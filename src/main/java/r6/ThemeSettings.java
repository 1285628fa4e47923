package r6;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.lw.homelauncher.Launcher;

import app.pager.HomePagerAdapter;
import config.IconConfig;

/**
 * The icon settings screen: the icon colour picker, then the icon padding. HomePagerAdapter builds
 * the two pages; the choices go into the launcher's icon configuration.
 */
public final class ThemeSettings {
    /** The page of the screen shown last. */
    public static int selectedTab;

    public final Launcher launcher;
    /** The screen's background colour, six hex digits without '#'. */
    public final String theme = "000000";
    public final int screenWidth;
    /** The width of the colour picker, five sixths of the screen. */
    public final int pickerSize;
    public final IconConfig iconConfig;

    public ThemeSettings() {
        launcher = Launcher.instance;
        screenWidth = launcher.screenWidth;
        pickerSize = screenWidth * 5 / 6;
        iconConfig = launcher.getIconStyle();
    }

    /** Shows the screen on the launcher's page stack. */
    public final void open() {
        ViewPager pager = new ViewPager(launcher);
        pager.setBackgroundColor(Color.parseColor("#" + theme));
        pager.setAdapter(new HomePagerAdapter(this, 0));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
            }
        });
        launcher.showPage(pager);
    }

    /** Redraws the launcher's icons with the icon configuration: builds the home pages again. */
    public final void redrawIcons() {
        ViewPager homePager = launcher.homePager;
        int page = homePager.getCurrentItem();
        homePager.setAdapter(new HomePagerAdapter(launcher));
        homePager.setCurrentItem(page, false);
    }
}
