package com.lw.homelauncher;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.db.AppDatabaseHelper;
import app.geometry.CircuitPatternView;
import app.geometry.ColorGlyphView;
import app.geometry.GlowSpinnerView;
import app.geometry.PatternColorView;
import app.geometry.PatternPreviewView;
import app.geometry.PatternView;
import app.geometry.PatternView2;
import app.geometry.PatternView3;
import app.geometry.PatternView4;
import app.geometry.PatternView5;
import app.geometry.RadialPatternView;
import app.geometry.ShapeWallpaper;
import app.geometry.SparkleView;
import app.geometry.SpiralWallpaper;
import app.geometry.StrokePatternView;
import app.geometry.StrokedGlyphView;
import app.geometry.SymbolView;
import app.pager.HomePagerAdapter;
import app.ui2.LauncherPanelBuilder;
import app.util.FontHolder;
import app.util.HexUtil;
import config.IconConfig;
import config.IconState;
import model.AppEntry;
import pages.BasePage;
import w4.AllAppsController;

/**
 * The launcher's start: the home screen activity. It holds the screen size, the preferences, the
 * theme colour and typefaces, the app list and the home pages that the rest of the launcher reads
 * through {@link #instance}.
 */
public class Launcher extends AppCompatActivity {

    /**
     * Set in onCreate and replaced on every recreate; null before the first onCreate.
     */
    public static Launcher instance;

    /** Restyles the registered home-view parts when the theme colour changes. */
    public static ThemeUpdater themeUpdater;

    /** The same updater, under the name the page views register with. */
    public static ThemeUpdater viewRegistry;

    public int screenWidth, screenHeight;
    public int spacing, fontSize, dockHeight;
    public int lastPageIndex;
    public int layoutMode;

    /** The home page views by pager position; reserved positions hold null. */
    public final ArrayList pages = new ArrayList();

    public LauncherPanelBuilder panelBuilder;
    public SlidingUpPanelLayout slidingPanel;
    public RelativeLayout allAppsLayout;
    public AllAppsController allAppsController;
    public ViewPager homePager;

    /** The home-screen tiles (AppEntry), by slot. */
    public List appList;

    public String databaseName = "launcher_database";

    /** The open pages (settings, keyboard and app pages) over the home pages, last on top. */
    public final ArrayList<View> pageStack = new ArrayList<>();
    public FrameLayout pageLayer;

    public FontHolder prefs;
    public IconConfig iconConfig;
    private String themeColor;
    private Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so the constructors run below can already reach the launcher through
        // instance.
        instance = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Spacing and text units follow the screen width; the dock is the bottom tenth of the
        // screen, as the home view's dock row.
        spacing = screenWidth / 72;
        // At 1080 by 2340 pixels: spacing 15, font size 30, dock height 234.
        fontSize = screenWidth / 36;
        dockHeight = screenHeight / 10;
        // Made before anything below that reads FontHolder.preferences, as loadAppList, the panel
        // builder and the wallpaper view do.
        prefs = FontHolder.preferences = new FontHolder(this);
        // One updater restyles both the home view parts and the page views.
        themeUpdater = viewRegistry = new ThemeUpdater();
        // Runs after prefs is set, because a changed list is saved with prefs.
        appList = loadAppList();
        panelBuilder = new LauncherPanelBuilder(this, this, prefs);
        // The theme colour must be set before createWallpaperView, which reads it.
        themeColor = panelBuilder.colorPrimary;
        // The typeface comes from an asset path named by the panel builder; a missing asset throws
        // here.
        typeface = Typeface.createFromAsset(getAssets(), panelBuilder.typeface);

        FrameLayout root = new FrameLayout(this);
        // Children are added back to front: the wallpaper, then the home pager, then the page
        // layer on top.
        View wallpaper = createWallpaperView();
        if (wallpaper != null) {
            root.addView(wallpaper, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        }
        homePager = new ViewPager(this);
        // A generated id, so the pager's state can be saved under it.
        homePager.setId(View.generateViewId());
        homePager.setAdapter(new HomePagerAdapter(this));
        root.addView(homePager, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        pageLayer = new FrameLayout(this);
        root.addView(pageLayer, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        setContentView(root);
    }

    /**
     * The swipe and double-tap actions of the home widgets and pages: 1 (up) opens the all-apps
     * panel, 4 (down) closes it, 2 (left) and 3 (right) move to the next and previous home page,
     * 5 (double tap) goes back to the first home page.
     */
    public void performGestureAction(int code) {
        // Any other code does nothing.
        switch (code) {
            case 1:
                if (slidingPanel != null) {
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
                break;
            case 4:
                if (slidingPanel != null) {
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                break;
            case 2:
                // The pager keeps the item within its pages, so at the last or first page this
                // does not move.
                homePager.setCurrentItem(homePager.getCurrentItem() + 1);
                break;
            case 3:
                homePager.setCurrentItem(homePager.getCurrentItem() - 1);
                break;
            case 5:
                homePager.setCurrentItem(0);
                break;
        }
    }

    /** Before a widget opens a feature page: the all-apps panel is closed so the page shows. */
    public void prepareLaunch() {
        // The same as a down swipe (code 4).
        performGestureAction(4);
    }

    /** A long press on a weather widget: recorded as the clock and battery widgets record theirs. */
    public static void onWidgetGesture() {
        HexUtil.logEvent("WEATHER", "BIND_VIEW");
    }

    /** The label of the selected home tab (weather, home or music). */
    public String getTab() {
        // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return getString(new int[]{R.string.weather, R.string.home, R.string.music}[com.bumptech.glide.SelectedTab.index]);
    }

    /** Sets the theme colour (six hex digits) and restyles the registered views with it. */
    public void setThemeColor(String colorHex) {
        // Stored before the update, so a view that reads getThemeColor while restyling gets the
        // new colour.
        themeColor = colorHex;
        themeUpdater.update(colorHex);
    }

    /** Shows a page over the home pages, on top of the open pages, which it hides. */
    public void showPage(View page) {
        if (!pageStack.isEmpty()) {
            // The page below is hidden, not removed, so back can show it again.
            pageStack.get(pageStack.size() - 1).setVisibility(View.GONE);
        }
        pageStack.add(page);
        pageLayer.addView(page, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
    }

    /**
     * Back closes the page on top and shows the one below; a page of the stack (a BasePage) handles
     * back itself and returns true when it has shown what comes next.
     */
    @Override
    public void onBackPressed() {
        if (pageStack.isEmpty()) {
            // With no page open, back is ignored and the launcher is not left, as super is not
            // called.
            return;
        }
        // The page object is the view's tag; a view without a BasePage tag is handled as a plain
        // view.
        Object page = pageStack.get(pageStack.size() - 1).getTag();
        if (page instanceof BasePage) {
            // True means the page has shown what comes next itself. On false the page is not
            // removed here; only the page below is shown again.
            if (((BasePage) page).shouldHandleBack()) {
                return;
            }
        } else {
            // Any other view is removed here before the page below is shown.
            dismissPage();
        }
        showPreviousPage();
    }

    /** Closes the page on top. */
    public void dismissPage() {
        if (!pageStack.isEmpty()) {
            pageLayer.removeView(pageStack.remove(pageStack.size() - 1));
        }
    }

    /** Shows the page that is now on top again. */
    public void showPreviousPage() {
        if (!pageStack.isEmpty()) {
            pageStack.get(pageStack.size() - 1).setVisibility(View.VISIBLE);
        }
    }

    /** Starts the launcher again, so that a changed language or theme takes effect. */
    public void restart() {
        // onCreate runs again, which replaces instance, the preferences, the updater and the app
        // list.
        recreate();
    }

    /**
     * The home-screen tiles and folders (AppEntry), from the app database. On a new
     * database they are the installed apps with a launcher activity, one "ICON" tile each; an app
     * installed since is added as a tile at the end. The tiles are saved whenever they change.
     */
    public List loadAppList() {
        AppDatabaseHelper database = AppDatabaseHelper.INSTANCE;
        ArrayList tiles = database.loadAppInfos();
        // A null list means a new database, so the list is saved even if no app is found.
        boolean changed = tiles == null;
        if (tiles == null) {
            tiles = new ArrayList();
        }
        // The apps already on a tile or in a folder, as "activity##package".
        HashSet<String> shown = new HashSet<>();
        for (Object tile : tiles) {
            AppEntry entry = (AppEntry) tile;
            if (entry != null) {
                // Apps inside a folder are counted too, so they get no second tile.
                shown.add(entry.activityName + "##" + entry.packageName);
                if (entry.items != null) {
                    for (Object item : entry.items) {
                        shown.add(((AppEntry) item).activityName + "##" + ((AppEntry) item).packageName);
                    }
                }
            }
        }
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            // add returns false for a key already seen, so each activity gets at most one tile.
            if (shown.add(info.activityInfo.name + "##" + info.activityInfo.packageName)) {
                // The slot is the list size, so new tiles follow the existing ones: with 12 tiles
                // the next goes to slot 12.
                tiles.add(new AppEntry(tiles.size(), info.loadLabel(packageManager).toString(),
                        info.activityInfo.packageName, info.activityInfo.name, "ICON", null, null));
                changed = true;
            }
        }
        // Saved only when a tile was added or the database was new.
        if (changed) {
            database.saveAppInfos(tiles, prefs);
        }
        return tiles;
    }

    /**
     * The wallpaper view shown behind the home pages: the drawn wallpaper of the number kept in the
     * preferences (1 to 40, as the rows of the wallpaper table; number n shows view n mod 17, so 18
     * is the circuit wallpaper and 19 the shape wallpaper), in the theme colour at the screen size.
     * The animated ones (the spinner and the pulsing glow points) are redrawn on every frame.
     */
    public View createWallpaperView() {
        // Defaults to 1 when nothing is stored.
        int number = FontHolder.preferences.getInt(R.string.pref_key__wallpaper_number, 1);
        String color = getThemeColor();
        int w = screenWidth, h = screenHeight;
        final View view;
        // 18 % 17 = 1 gives the circuit view and 19 % 17 = 2 the shape wallpaper. 17 and 34 give
        // the glyph view. 16 and 33 give the symbol view, as does a negative number.
        switch (number % 17) {
            case 0: view = new ColorGlyphView(this, w, h, -1, color, false); break;
            case 1: view = new CircuitPatternView(this, w, h, -1, color, false); break;
            case 2: view = new ShapeWallpaper(this, w, h, -1, color, false); break;
            case 3: view = new GlowSpinnerView(this, w, h, -1, color); break;
            case 4: view = new PatternColorView(this, w, h, -1, color, false); break;
            case 5: view = new PatternPreviewView(this, w, h, -1, color, false); break;
            case 6: view = new PatternView(this, w, h, -1, color, false); break;
            case 7: view = new PatternView2(w, h, -1, this, color); break;
            case 8: view = new PatternView3(this, w, h, -1, color, false); break;
            case 9: view = new PatternView4(this, w, h, -1, color, false); break;
            case 10: view = new PatternView5(this, w, h, -1, color, false); break;
            case 11: view = new RadialPatternView(this, w, h, -1, color); break;
            case 12: view = new SparkleView(this, w, h, -1, color, false); break;
            case 13: view = new SpiralWallpaper(this, w, h, -1, color); break;
            case 14: view = new StrokePatternView(w, h, -1, this, color); break;
            case 15: view = new StrokedGlyphView(this, w, h, -1, color, false); break;
            default: view = new SymbolView(this, w, h, -1, color, false); break;
        }
        if (view instanceof GlowSpinnerView || view instanceof ShapeWallpaper) {
            // Only these two redraw themselves: the runnable invalidates the view and posts itself
            // again about 16 ms later, near 60 frames a second. The other views draw once.
            view.postOnAnimation(new Runnable() {
                @Override
                public void run() {
                    view.invalidate();
                    view.postOnAnimationDelayed(this, 16);
                }
            });
        }
        return view;
    }

    /**
     * The icon configuration the app icons are drawn with, made on first use from the stored icon
     * colours: the theme colour behind the glyph in the white icon colour, outlined in the line
     * icon colour, in style 4 with 40 per cent padding.
     */
    public IconConfig getIconStyle() {
        if (iconConfig == null) {
            // Made once; stored icon colours changed later are not read again while iconConfig is
            // set.
            iconConfig = new IconState(4, 40, getThemeColor(),
                    FontHolder.preferences.getString(R.string.pref_key__white_icon_color, "ffffff"),
                    FontHolder.preferences.getString(R.string.pref_key__line_icon_color, "ffffff"));
        }
        return iconConfig;
    }

    /** The side of the square that the icons are drawn in, in pixels; the icon cells scale it to their size. */
    public int getIconSize() {
        // At width 1080 the icons are drawn in a 135-pixel square.
        return screenWidth / 8;
    }

    /** The theme colour as six hex digits without '#'. */
    public String getThemeColor() {
        // Null until onCreate has read the colour from the panel builder.
        return themeColor;
    }

    /**
     * Null until onCreate has loaded the typeface from its asset.
     */
    public Typeface getTypeface() {
        return typeface;
    }
}
