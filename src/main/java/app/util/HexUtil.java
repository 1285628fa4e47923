package app.util;

import android.app.SearchManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;

import com.lw.homelauncher.Launcher;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * The launcher's static utilities: colour and alpha hex strings, text styling, unit conversion,
 * app lists, icons and the screens that the home view opens.
 */
public final class HexUtil {

    private static final Random random = new Random();

    private HexUtil() {
    }

    /** Two hex digits for an alpha of {@code percent} per cent, as the "#AARRGGBB" colours use it. */
    public static String toHex(int percent) {
        return String.format(Locale.US, "%02X", Math.round(percent * 255 / 100.0));
    }

    public static String alphaHex(int percent) {
        return toHex(percent);
    }

    /** A random float from 0 (inclusive) to {@code bound} (exclusive). */
    public static float randomFloat(int bound) {
        return random.nextFloat() * bound;
    }

    /** Sorts app entries by label, empty labels last. */
    public static AppComparator appComparator = new AppComparator();

    /** Closes every open page, so that the home pages show again with the settings just changed. */
    public static void refresh() {
        while (!Launcher.instance.pageStack.isEmpty()) {
            Launcher.instance.dismissPage();
        }
    }

    /** Hides the soft keyboard before a page replaces the one on top. */
    public static void prepare() {
        android.view.View focus = Launcher.instance.getCurrentFocus();
        if (focus != null) {
            ((android.view.inputmethod.InputMethodManager) Launcher.instance.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * The installed apps that have a launcher activity, one entry per activity, sorted by label.
     * An entry is checked when it is among the selected apps of {@link storage.SettingsStore}.
     */
    public static java.util.List<model.AppEntry> loadApps() {
        android.content.pm.PackageManager packageManager = Launcher.instance.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        java.util.HashSet<String> selectedApps = storage.SettingsStore.instance.getSelectedApps();
        java.util.ArrayList<model.AppEntry> apps = new java.util.ArrayList<>();
        for (android.content.pm.ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            model.AppEntry entry = new model.AppEntry();
            entry.label = info.loadLabel(packageManager).toString();
            entry.packageName = info.activityInfo.packageName;
            entry.className = info.activityInfo.name;
            entry.checked = selectedApps.contains(entry.className + "##" + entry.packageName);
            apps.add(entry);
        }
        java.util.Collections.sort(apps, appComparator);
        return apps;
    }

    /**
     * Styles a label: {@code baseSp} grows by 2 sp for each text-size step (0 small, 1 medium,
     * 2 large), the colour is six hex digits without '#' and {@code style} a Typeface style.
     */
    public static void styleText(android.widget.TextView view, int baseSp, int sizeLevel, String colorHex, android.graphics.Typeface typeface, int style) {
        view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, baseSp + sizeLevel * 2);
        view.setTextColor(android.graphics.Color.parseColor("#" + colorHex));
        view.setTypeface(typeface, style);
    }

    /** Density-independent pixels in whole pixels for this display. */
    public static int dpToPx(float dp) {
        return Math.round(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp,
                android.content.res.Resources.getSystem().getDisplayMetrics()));
    }

    public static int dpToPxInt(int dp) {
        return dpToPx(dp);
    }

    /** Opens the settings: the settings dialog, whose first page lists the settings screens. */
    public static void openSettings() {
        new o6.PanelHost(0).open();
    }

    /** The short weekday name of the day {@code daysAhead} days after today, as in "Mon". */
    public static String getWeekdayLabel(int daysAhead) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, daysAhead);
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(calendar.getTime());
    }

    /** The text with its first letter in upper case. */
    public static String capitalize(String text) {
        if (text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /** Whether the device is on its charger, charging or full, as the system's battery state says. */
    public static boolean isCharging() {
        Intent battery = Launcher.instance.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    /** Starts the app with the package name {@code pkg}; nothing happens if it has no launch screen. */
    public static void launchApp(String pkg) {
        Intent intent = Launcher.instance.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            Launcher.instance.startActivity(intent);
        }
    }

    /**
     * The icon cell for the home tile (a model.AppEntry) in {@code slot} of {@code apps}: a cell of
     * params.iconWidth x params.iconHeight at params.x, params.y holding the app's icon, of the
     * class that the tile's number chooses in IconTable, drawn with params.iconStyle. The icon is
     * the share of the cell that the percent fields give, centred at the top, with the app's name
     * below it when params.showLabel; a click starts the app when params.clickable. A slot with no
     * app gives an empty cell. {@code mode} is 1 for the dock and 2 for the main page, whose
     * differences the params carry.
     */
    public static android.view.View createIconView(java.util.List apps, int slot, SortMode params, int mode) {
        android.content.Context context = Launcher.instance;
        android.widget.FrameLayout cell = new android.widget.FrameLayout(context);
        cell.setLayoutParams(new android.view.ViewGroup.LayoutParams(params.iconWidth, params.iconHeight));
        cell.setX(params.x);
        cell.setY(params.y);
        if (slot >= apps.size()) {
            return cell;
        }
        model.AppEntry entry = (model.AppEntry) apps.get(slot);
        // The icon draws itself in a square of the launcher's icon size, which is scaled to the
        // icon's side here.
        int side = Math.min(params.iconWidth * params.iconWidthPercent, params.iconHeight * params.iconHeightPercent) / 100;
        int top = (Math.min(params.iconWidth, params.iconHeight) - side) / 2;
        int iconSize = Launcher.instance.getIconSize();
        app.drawing.IconDrawView icon = app.drawing.IconTable.ICONS[entry.iconNo % app.drawing.IconTable.ICONS.length]
                .make(context, params.iconStyle);
        icon.setLayoutParams(new android.widget.FrameLayout.LayoutParams(iconSize, iconSize));
        icon.setPivotX(0);
        icon.setPivotY(0);
        icon.setScaleX(side / (float) iconSize);
        icon.setScaleY(side / (float) iconSize);
        icon.setX((params.iconWidth - side) / 2f);
        icon.setY(top);
        cell.addView(icon);
        if (params.showLabel) {
            // The label is labelPercent of the cell's width, centred under the icon.
            int labelWidth = params.iconWidth * params.labelPercent / 100;
            android.widget.TextView label = new android.widget.TextView(context);
            label.setLayoutParams(new android.widget.FrameLayout.LayoutParams(labelWidth, -2));
            label.setX((params.iconWidth - labelWidth) / 2f);
            label.setY(top + side);
            label.setText(entry.appName);
            label.setTypeface(params.typeface);
            label.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, params.fontSize);
            label.setTextColor(android.graphics.Color.parseColor("#" + params.textColor));
            label.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            label.setSingleLine(true);
            label.setEllipsize(android.text.TextUtils.TruncateAt.END);
            cell.addView(label);
        }
        if (params.clickable) {
            cell.setOnClickListener(v -> launchApp(entry.packageName));
        }
        return cell;
    }

    /** Records a usage event, such as a widget's "BIND_VIEW", in the log. */
    public static void logEvent(Object event, String action) {
        Log.i("Launcher", action + " " + event);
    }

    /**
     * Opens a launcher feature that has no page of its own, such as "WEATHER": the system's search
     * for the feature's name, with the given extras. Nothing happens if no app answers it.
     */
    public static void openFeature(Bundle extras, String feature) {
        logEvent(feature, "OPEN_FEATURE");
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, feature.toLowerCase(Locale.ROOT));
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
            Launcher.instance.startActivity(intent);
        }
    }

    /** Ends a launch that Launcher.prepareLaunch began: records it in the log. */
    public static void finishLaunch() {
        logEvent("FEATURE", "LAUNCH_FINISHED");
    }

    /** Degrees Celsius in degrees Fahrenheit, rounded: 20 gives 68. */
    public static int convertTemperature(int celsius) {
        return Math.round(celsius * 9 / 5f + 32);
    }
}
