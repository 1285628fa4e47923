package com.lw.homelauncher;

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
import java.util.List;

import app.pager.HomePagerAdapter;
import app.ui2.LauncherPanelBuilder;
import app.util.FontHolder;
import app.util.HexUtil;
import config.IconConfig;
import pages.BasePage;
import w4.AllAppsController;

/**
 * The launcher's start: the home screen activity. It holds the screen size, the preferences, the
 * theme colour and typefaces, the app list and the home pages that the rest of the launcher reads
 * through {@link #instance}.
 */
public class Launcher extends AppCompatActivity {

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

    /** The home-screen tiles (model.AppEntry), by slot. */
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
        instance = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Spacing and text units follow the screen width; the dock is the bottom tenth of the
        // screen, as the home view's dock row.
        spacing = screenWidth / 72;
        fontSize = screenWidth / 36;
        dockHeight = screenHeight / 10;
        prefs = FontHolder.preferences = new FontHolder(this);
        // One updater restyles both the home view parts and the page views.
        themeUpdater = viewRegistry = new ThemeUpdater();
        appList = loadAppList();
        panelBuilder = new LauncherPanelBuilder(this, this, prefs);
        themeColor = panelBuilder.colorPrimary;
        typeface = Typeface.createFromAsset(getAssets(), panelBuilder.typeface);

        FrameLayout root = new FrameLayout(this);
        View wallpaper = createWallpaperView();
        if (wallpaper != null) {
            root.addView(wallpaper, new FrameLayout.LayoutParams(-1, -1));
        }
        homePager = new ViewPager(this);
        homePager.setId(View.generateViewId());
        homePager.setAdapter(new HomePagerAdapter(this));
        root.addView(homePager, new FrameLayout.LayoutParams(-1, -1));
        pageLayer = new FrameLayout(this);
        root.addView(pageLayer, new FrameLayout.LayoutParams(-1, -1));
        setContentView(root);
    }

    /**
     * The swipe and double-tap actions of the home widgets and pages: 1 (up) opens the all-apps
     * panel, 4 (down) closes it, 2 (left) and 3 (right) move to the next and previous home page,
     * 5 (double tap) goes back to the first home page.
     */
    public void performGestureAction(int code) {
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
        performGestureAction(4);
    }

    /** A long press on a weather widget: recorded as the clock and battery widgets record theirs. */
    public static void onWidgetGesture() {
        HexUtil.logEvent("WEATHER", "BIND_VIEW");
    }

    /** The label of the selected home tab (weather, home or music). */
    public String getTab() {
        return getString(new int[]{R.string.weather, R.string.home, R.string.music}[com.bumptech.glide.c_2.c]);
    }

    /** Sets the theme colour (six hex digits) and restyles the registered views with it. */
    public void setThemeColor(String colorHex) {
        themeColor = colorHex;
        themeUpdater.update(colorHex);
    }

    /** Shows a page over the home pages, on top of the open pages, which it hides. */
    public void showPage(View page) {
        if (!pageStack.isEmpty()) {
            pageStack.get(pageStack.size() - 1).setVisibility(View.GONE);
        }
        pageStack.add(page);
        pageLayer.addView(page, new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * Back closes the page on top and shows the one below; a page of the stack (a BasePage) handles
     * back itself and returns true when it has shown what comes next.
     */
    @Override
    public void onBackPressed() {
        if (pageStack.isEmpty()) {
            return;
        }
        Object page = pageStack.get(pageStack.size() - 1).getTag();
        if (page instanceof BasePage) {
            if (((BasePage) page).shouldHandleBack()) {
                return;
            }
        } else {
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
        recreate();
    }

    /**
     * The home-screen tiles and folders (model.AppEntry), from the app database. On a new
     * database they are the installed apps with a launcher activity, one "ICON" tile each; an app
     * installed since is added as a tile at the end. The tiles are saved whenever they change.
     */
    public List loadAppList() {
        app.db.AppDatabaseHelper database = app.db.AppDatabaseHelper.INSTANCE;
        ArrayList tiles = database.loadAppInfos();
        boolean changed = tiles == null;
        if (tiles == null) {
            tiles = new ArrayList();
        }
        // The apps already on a tile or in a folder, as "activity##package".
        java.util.HashSet<String> shown = new java.util.HashSet<>();
        for (Object tile : tiles) {
            model.AppEntry entry = (model.AppEntry) tile;
            if (entry != null) {
                shown.add(entry.activityName + "##" + entry.packageName);
                if (entry.items != null) {
                    for (Object item : entry.items) {
                        shown.add(((model.AppEntry) item).activityName + "##" + ((model.AppEntry) item).packageName);
                    }
                }
            }
        }
        android.content.pm.PackageManager packageManager = getPackageManager();
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_MAIN, null);
        intent.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
        for (android.content.pm.ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            if (shown.add(info.activityInfo.name + "##" + info.activityInfo.packageName)) {
                tiles.add(new model.AppEntry(tiles.size(), info.loadLabel(packageManager).toString(),
                        info.activityInfo.packageName, info.activityInfo.name, "ICON", null, null));
                changed = true;
            }
        }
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
        int number = FontHolder.preferences.getInt(R.string.pref_key__wallpaper_number, 1);
        String color = getThemeColor();
        int w = screenWidth, h = screenHeight;
        final View view;
        switch (number % 17) {
            case 0: view = new app.geometry.ColorGlyphView(this, w, h, -1, color, false); break;
            case 1: view = new app.geometry.CircuitPatternView(this, w, h, -1, color, false); break;
            case 2: view = new app.geometry.ShapeWallpaper(this, w, h, -1, color, false); break;
            case 3: view = new app.geometry.GlowSpinnerView(this, w, h, -1, color); break;
            case 4: view = new app.geometry.PatternColorView(this, w, h, -1, color, false); break;
            case 5: view = new app.geometry.PatternPreviewView(this, w, h, -1, color, false); break;
            case 6: view = new app.geometry.PatternView(this, w, h, -1, color, false); break;
            case 7: view = new app.geometry.PatternView2(w, h, -1, this, color); break;
            case 8: view = new app.geometry.PatternView3(this, w, h, -1, color, false); break;
            case 9: view = new app.geometry.PatternView4(this, w, h, -1, color, false); break;
            case 10: view = new app.geometry.PatternView5(this, w, h, -1, color, false); break;
            case 11: view = new app.geometry.RadialPatternView(this, w, h, -1, color); break;
            case 12: view = new app.geometry.SparkleView(this, w, h, -1, color, false); break;
            case 13: view = new app.geometry.SpiralWallpaper(this, w, h, -1, color); break;
            case 14: view = new app.geometry.StrokePatternView(w, h, -1, this, color); break;
            case 15: view = new app.geometry.StrokedGlyphView(this, w, h, -1, color, false); break;
            default: view = new app.geometry.SymbolView(this, w, h, -1, color, false); break;
        }
        if (view instanceof app.geometry.GlowSpinnerView || view instanceof app.geometry.ShapeWallpaper) {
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
            iconConfig = new config.IconState(4, 40, getThemeColor(),
                    FontHolder.preferences.getString(R.string.pref_key__white_icon_color, "ffffff"),
                    FontHolder.preferences.getString(R.string.pref_key__line_icon_color, "ffffff"));
        }
        return iconConfig;
    }

    /** The side of the square that the icons are drawn in, in pixels; the icon cells scale it to their size. */
    public int getIconSize() {
        return screenWidth / 8;
    }

    /** The theme colour as six hex digits without '#'. */
    public String getThemeColor() {
        return themeColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
