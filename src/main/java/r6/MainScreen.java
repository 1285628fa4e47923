package r6;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lw.homelauncher.Launcher;

import java.util.ArrayList;
import java.util.Arrays;

import app.pager.HomePagerAdapter;
import app.util.HexUtil;

/**
 * The theme screen: the list of theme colours, the one in use marked, then the same colours as a
 * swatch grid with the colour in use under it. HomePagerAdapter builds the two pages.
 */
public final class MainScreen {
    /** The theme colours, six hex digits without '#'; the first is the launcher's default. */
    public static final String[] THEME_COLORS = {"09f4e2", "f44336", "e91e63", "9c27b0", "3f51b5", "2196f3",
            "4caf50", "8bc34a", "ffeb3b", "ff9800", "795548", "9e9e9e"};

    public final ArrayList pages = new ArrayList();
    /** The theme colours of the list. */
    public final ArrayList entries = new ArrayList(Arrays.asList(THEME_COLORS));
    /** The colours in use, which the list marks as applied. */
    public final ArrayList extraEntries = new ArrayList();
    /** The colours of the swatch grid. */
    public final ArrayList swatchItems = new ArrayList(Arrays.asList(THEME_COLORS));
    public final Launcher launcher;
    public final int screenWidth;
    public LinearLayout container;
    public Object swatchGrid;
    /** The label under the swatch grid. */
    public TextView current;

    public MainScreen() {
        launcher = Launcher.instance;
        screenWidth = launcher.screenWidth;
        extraEntries.add(launcher.getThemeColor());
    }

    /** Shows the screen on the launcher's page stack. */
    public final void open() {
        ViewPager pager = new ViewPager(launcher);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new HomePagerAdapter(this, 0));
        launcher.showPage(pager);
    }

    /** The controls under the swatch grid: the theme colour in use, in that colour. */
    public final View createControls() {
        current = new TextView(launcher);
        current.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
        showApplied();
        return current;
    }

    /** Writes the theme colour in use into the label under the grid, in that colour. */
    public final void showApplied() {
        current.setText("#" + launcher.getThemeColor().toUpperCase());
        HexUtil.styleText(current, 18, 0, launcher.getThemeColor(), launcher.getTypeface(), Typeface.NORMAL);
    }
}
