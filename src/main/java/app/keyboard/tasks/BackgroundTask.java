/*
 * Runs one page's loading work on an AsyncTask, and the integer mode chooses both which page type
 * owner is cast to and which steps run. onPreExecute puts a loading state on the page.
 * doInBackground sends modes 0 and 2 to runInBackground and every other mode to loadItems.
 * onPostExecute sends modes 0 and 2 to onLoadFinished and the rest to applyAdapters. The
 * background steps return no value and pass data to the UI steps only through fields of the owner
 * page, such as its apps list, which the post step then reads.
 */
package app.keyboard.tasks;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;
import com.lw.homelauncher.customkeyboard.KeyboardFactoryUpdateThemeColor;

import drawer.AppDrawerPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import search.AppSearchPage;

import pages.BasePage;

import app.util.HexUtil;

import model.AppEntry;

import adapters.KeyboardAdapter;

import grid.AppGridAdapter;

import applist.AppListAdapter;

import settings.SettingsPage;

import storage.SettingsStore;

/**
 * Background work for several page types; the mode selects which page the owner is
 * (0 keyboard apply, 1 app drawer, 2 settings, 3 and above app search).
 */
public final class BackgroundTask extends AsyncTask {
    /**
     * Fixed at construction. Every callback switches on it, so one instance always follows a
     * single mode's path from the pre step through to the post step.
     */
    public final int mode;
    /**
     * Each callback casts this to the page class its mode expects, so a page of another type
     * throws ClassCastException the first time it is touched, which is in onPreExecute.
     */
    public final BasePage owner;

    public BackgroundTask(BasePage owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Runs on AsyncTask's worker thread, so the methods it calls must not touch views. The array
     * casts only name the parameter type each mode is started with, and the values are never read.
     * Every branch returns null.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                Void[] keyboardParams = (Void[]) params;
                runInBackground();
                return null;
            case 1:
                String[] drawerParams = (String[]) params;
                loadItems();
                return null;
            case 2:
                Void[] settingsParams = (Void[]) params;
                runInBackground();
                return null;
            case 3:
                String[] searchParams = (String[]) params;
                loadItems();
                return null;
            default:
                String[] otherParams = (String[]) params;
                loadItems();
                return null;
        }
    }

    /**
     * Runs on the main thread after doInBackground. Because doInBackground always returns null,
     * each cast here succeeds and the value handed on is null.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                Void keyboardResult = (Void) result;
                this.onLoadFinished(keyboardResult);
                return;
            case 1:
                String drawerResult = (String) result;
                applyAdapters();
                return;
            case 2:
                Void settingsResult = (Void) result;
                this.onLoadFinished(settingsResult);
                return;
            case 3:
                String searchResult = (String) result;
                applyAdapters();
                return;
            default:
                String otherResult = (String) result;
                applyAdapters();
                return;
        }
    }

    /**
     * Runs on the main thread before the background step. Modes 0 and 2 replace the container
     * content with the page's loading view. Mode 1 gives the drawer a fresh empty apps list. Other
     * modes show the search progress view, which applyAdapters hides again.
     */
    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                KeyboardApplyPage keyboardApplyPage = (KeyboardApplyPage) this.owner;
                keyboardApplyPage.contentContainer.removeAllViews();
                keyboardApplyPage.contentContainer.setVisibility(View.VISIBLE);
                keyboardApplyPage.contentContainer.addView(keyboardApplyPage.loadingView);
                keyboardApplyPage.loaded = true;
                break;
            case 1:
                ((AppDrawerPage) this.owner).apps = new ArrayList();
                break;
            case 2:
                super.onPreExecute();
                SettingsPage settingsPage = (SettingsPage) this.owner;
                settingsPage.container.removeAllViews();
                settingsPage.container.setVisibility(View.VISIBLE);
                settingsPage.container.addView(settingsPage.loadingView);
                break;
            case 3:
                ((AppSearchPage) owner).progressView.setVisibility(View.VISIBLE);
                break;
            default:
                ((AppSearchPage) this.owner).progressView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills the owner's app list on the worker thread. Mode 1 builds AppEntry items itself. Any
     * other mode that reaches here stores the result of HexUtil.loadApps on the search page. Modes
     * 0 and 2 never call this method.
     */
    public final void loadItems() {
        switch (mode) {
            case 1: {
                ArrayList apps = ((AppDrawerPage) owner).apps;
                // The list normally exists because onPreExecute set it, and clearing it keeps the
                // same ArrayList the drawer holds. A new list is created only if the field is null
                // when this runs.
                if (apps == null) {
                    apps = ((AppDrawerPage) owner).apps = new ArrayList<>();
                } else {
                    apps.clear();
                }
                PackageManager packageManager = Launcher.instance.getPackageManager();
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // Asks for activities that match ACTION_MAIN with CATEGORY_LAUNCHER, which are the
                // activities shown as launchable apps. Flags 0 adds no extra filtering.
                List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                HashSet selectedApps = SettingsStore.instance.getSelectedApps();
                for (ResolveInfo info : activities) {
                    // A failure while reading one activity, such as loading its label, drops only
                    // that entry, and the loop goes on with the next one.
                    try {
                        ActivityInfo activityInfo = info.activityInfo;
                        String packageName = activityInfo.packageName;
                        String className = activityInfo.name;
                        String label = activityInfo.loadLabel(packageManager).toString();
                        if (label.isEmpty()) {
                            // placeholder label so that unnamed apps sort last
                            label = "zzzzzzzzzzzzzzzzzzzzyyyyxxxwwwvvvuuutttsss";
                        }
                        AppEntry entry = new AppEntry();
                        entry.label = label;
                        entry.packageName = packageName;
                        entry.className = className;
                        // Selection is keyed as class name, then "##", then package name. For
                        // class com.example.Main in package com.example, the set must hold
                        // com.example.Main##com.example.
                        entry.selected = selectedApps.contains(className + "##" + packageName);
                        apps.add(entry);
                    } catch (Exception ignored) {
                    }
                }
                // Sorting runs once, after every entry is added, so HexUtil.appComparator sets the
                // final order before applyAdapters reads the list.
                Collections.sort(apps, HexUtil.appComparator);
                return;
            }
            case 3:
                ((AppSearchPage) owner).apps = HexUtil.loadApps();
                return;
            default:
                ((AppSearchPage) owner).apps = HexUtil.loadApps();
                return;
        }
    }

    /**
     * Worker-thread step for modes 0 and 2. Mode 0 only waits. Every other mode treats owner as a
     * SettingsPage and applies its settings.
     */
    public final void runInBackground() {
        switch (mode) {
            case 0:
                try {
                    // Holds the worker for 1000 ms, so the loading view set in onPreExecute stays
                    // up for at least one second before onLoadFinished replaces it. An interrupt
                    // is printed and the task still finishes normally.
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    // Any exception from applying settings is printed and swallowed, so
                    // onLoadFinished still runs its normal UI step afterwards.
                    SettingsPage settingsPage = (SettingsPage) this.owner;
                    SettingsPage.applySettings(settingsPage, settingsPage.context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Main-thread finish step for modes 0 and 2. Any other mode does nothing here.
     */
    public final void onLoadFinished(Void result) {
        switch (mode) {
            case 0: {
                super.onPostExecute(result);
                KeyboardApplyPage keyboardApplyPage = (KeyboardApplyPage) owner;
                // Re-reads the stored number, so currentCount reflects what is in storage now
                // rather than the value setKeyboardNumber saw.
                keyboardApplyPage.currentCount = keyboardApplyPage.prefs.getKeyboardNumber();
                keyboardApplyPage.loaded = true;

                // Equal numbers mean the requested keyboard is already stored, so only
                // keyboardView is shown. Otherwise, with stored 3 and requested 5 for example, 5
                // is written to preferences, the keyboard is updated for 5 with the page query,
                // the header is cleared and appliedView is shown.
                if (keyboardApplyPage.currentCount == keyboardApplyPage.keyboardCount) {
                    keyboardApplyPage.contentContainer.removeAllViews();
                    keyboardApplyPage.contentContainer.setVisibility(View.VISIBLE);
                    keyboardApplyPage.contentContainer.addView(keyboardApplyPage.keyboardView);
                } else {
                    keyboardApplyPage.prefs.putInt(R.string.pref_key__keyboard_number, keyboardApplyPage.keyboardCount);
                    KeyboardFactoryUpdateThemeColor.updateKeyboard(keyboardApplyPage.keyboardCount, keyboardApplyPage.query);

                    keyboardApplyPage.contentContainer.removeAllViews();
                    keyboardApplyPage.contentContainer.setVisibility(View.VISIBLE);
                    keyboardApplyPage.headerContainer.removeAllViews();

                    keyboardApplyPage.contentContainer.addView(keyboardApplyPage.appliedView);
                }
            }
            break;
            case 2: {
                super.onPostExecute(result);
                // On API 31 (VERSION_CODES.S) and above, the container is emptied and
                // HexUtil.refresh is called with no result view added. Below that level,
                // resultView replaces the loading view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    SettingsPage settingsPage = (SettingsPage) owner;
                    settingsPage.container.removeAllViews();
                    settingsPage.container.setVisibility(View.VISIBLE);
                    HexUtil.refresh();
                } else {
                    SettingsPage settingsPage = (SettingsPage) owner;
                    settingsPage.container.removeAllViews();
                    settingsPage.container.setVisibility(View.VISIBLE);
                    settingsPage.container.addView(settingsPage.resultView);
                }
            }
        }
    }

    /**
     * Main-thread step that puts the loaded list on screen for mode 1 and for modes 3 and above.
     * Modes 0 and 2 never reach it.
     */
    public final void applyAdapters() {
        switch (mode) {
            case 1: {
                Launcher launcher = Launcher.instance;
                AppDrawerPage appDrawerPage = (AppDrawerPage) owner;
                // Built from the list loadItems just filled and sorted, so the adapter shows
                // entries in comparator order together with the page's sort mode and query.
                AppListAdapter appListAdapter = new AppListAdapter(
                        launcher,
                        launcher,
                        appDrawerPage.apps,
                        launcher.layoutMode,
                        appDrawerPage.sortMode,
                        appDrawerPage.query
                );
                appDrawerPage.recyclerView.setAdapter(appListAdapter);

                DividerItemDecoration dividerDecoration = new DividerItemDecoration(Launcher.instance, DividerItemDecoration.VERTICAL);
                // The divider drawable follows the page's dark-theme preference as it stands when
                // the task finishes.
                if (appDrawerPage.prefs.isDarkTheme()) {
                    dividerDecoration.setDrawable(appDrawerPage.context.getResources().getDrawable(R.drawable.custom_divider_dark));
                } else {
                    dividerDecoration.setDrawable(appDrawerPage.context.getResources().getDrawable(R.drawable.custom_divider));
                }

                appDrawerPage.recyclerView.addItemDecoration(dividerDecoration);
            }
            break;
            case 3: {
                    AppSearchPage appSearchPage = (AppSearchPage) owner;

                    appSearchPage.progressView.setVisibility(View.GONE);
                    // Only entries with checked set are shown. For example, 10 loaded apps with 3
                    // checked give a 3-item grid. With 0 checked, the grid is hidden and emptyView
                    // is shown instead.
                    ArrayList<AppEntry> list = new ArrayList<>();
                    for (int i = 0; i < appSearchPage.apps.size(); i++) {
                        if (appSearchPage.apps.get(i).checked) {
                            list.add(appSearchPage.apps.get(i));
                        }
                    }

                    if (list.size() == 0) {
                        appSearchPage.recyclerView.setVisibility(View.GONE);
                        appSearchPage.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        appSearchPage.recyclerView.setVisibility(View.VISIBLE);
                        appSearchPage.emptyView.setVisibility(View.GONE);
                    }

                    appSearchPage.gridAdapter = new AppGridAdapter(appSearchPage.context, appSearchPage.activity, list, appSearchPage.callback, appSearchPage.iconSize, appSearchPage.textColor, appSearchPage, appSearchPage.typeface);
                    // Four columns that scroll vertically.
                    GridLayoutManager linearLayoutManager = new GridLayoutManager(appSearchPage.context, 4);
                    linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    appSearchPage.recyclerView.setLayoutManager(linearLayoutManager);
                    appSearchPage.recyclerView.setAdapter((AppGridAdapter) appSearchPage.gridAdapter);
                }
                break;
            default: {
                // Same filtering and empty-view handling as mode 3. Only the adapter type and its
                // arguments differ.
                AppSearchPage appSearchPage = (AppSearchPage) owner;

                appSearchPage.progressView.setVisibility(View.GONE);
                ArrayList<AppEntry> list = new ArrayList<>();
                for (int i = 0; i < appSearchPage.apps.size(); i++) {
                    if (appSearchPage.apps.get(i).checked) {
                        list.add(appSearchPage.apps.get(i));
                    }
                }

                if (list.size() == 0) {
                    appSearchPage.recyclerView.setVisibility(View.GONE);
                    appSearchPage.emptyView.setVisibility(View.VISIBLE);
                } else {
                    appSearchPage.recyclerView.setVisibility(View.VISIBLE);
                    appSearchPage.emptyView.setVisibility(View.GONE);
                }

                // Mode 3 fills gridAdapter and this branch fills keyboardAdapter. Each adapter is
                // built with the page it is shown on.
                appSearchPage.keyboardAdapter = new KeyboardAdapter(list, appSearchPage.callback, appSearchPage, appSearchPage.typeface, appSearchPage.itemLayout, appSearchPage.query, appSearchPage.textColor);
                // Same four-column vertical grid as mode 3.
                GridLayoutManager linearLayoutManager = new GridLayoutManager(appSearchPage.context, 4);
                linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                appSearchPage.recyclerView.setLayoutManager(linearLayoutManager);
                appSearchPage.recyclerView.setAdapter((KeyboardAdapter) appSearchPage.keyboardAdapter);
            }
        }
    }

}
