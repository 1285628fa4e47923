package com.lw.homelauncher;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import app.pager.HomePagerAdapter;
import app.ui2.LauncherPanelBuilder;
import app.util.FontHolder;
import config.IconConfig;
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

    /** Restyles the registered page views when the theme colour changes. */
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

    public FontHolder prefs;
    public IconConfig iconConfig;
    private String themeColor;
    private Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // TODO(home): screen size, spacing units, preferences, theme colour, typefaces, theme
        // updaters, app list, panelBuilder, wallpaper and the home ViewPager on new HomePagerAdapter(this).
    }

    /** TODO(database): the home-screen tiles, from the app database. */
    public List loadAppList() {
        return new ArrayList();
    }

    /** TODO(wallpapers): the wallpaper view shown behind the home pages. */
    public View createWallpaperView() {
        return null;
    }

    /** TODO(icons): the icon configuration the app icons are drawn with. */
    public IconConfig getIconStyle() {
        return iconConfig;
    }

    /** TODO(icons): the icon size in pixels. */
    public int getIconSize() {
        return 0;
    }

    /** The theme colour as six hex digits without '#'. */
    public String getThemeColor() {
        return themeColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
