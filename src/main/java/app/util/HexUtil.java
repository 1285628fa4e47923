package app.util;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lw.homelauncher.Launcher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.drawing.IconDrawView;
import app.drawing.IconTable;
import model.AppEntry;
import o6.PanelHost;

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
        // percent must be 0 to 100: 50 gives 127.5, rounded to 128, "80"; 100 gives "FF". Outside
        // that range the result is not two digits, e.g. 200 gives "1FE".
        return String.format(Locale.US, "%02X", Math.round(percent * 255 / 100.0));
    }

    public static String alphaHex(int percent) {
        return toHex(percent);
    }

    /** A random float from 0 (inclusive) to {@code bound} (exclusive). */
    public static float randomFloat(int bound) {
        // A bound of 0 always gives 0.
        return random.nextFloat() * bound;
    }

    /** Sorts app entries by label, empty labels last. */
    public static AppComparator appComparator = new AppComparator();

    /** Closes every open page, so that the home pages show again with the settings just changed. */
    public static void refresh() {
        // Relies on dismissPage taking a page off pageStack each time; otherwise the loop never
        // ends.
        while (!Launcher.instance.pageStack.isEmpty()) {
            Launcher.instance.dismissPage();
        }
    }

    /** Hides the soft keyboard before a page replaces the one on top. */
    public static void prepare() {
        View focus = Launcher.instance.getCurrentFocus();
        // With no focused view there is nothing to hide.
        if (focus != null) {
            ((InputMethodManager) Launcher.instance.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * The installed apps that have a launcher activity, one entry per activity, sorted by label.
     * An entry is checked when it is among the selected apps of {@link storage.SettingsStore}.
     */
    public static List<AppEntry> loadApps() {
        PackageManager packageManager = Launcher.instance.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        HashSet<String> selectedApps = storage.SettingsStore.instance.getSelectedApps();
        ArrayList<AppEntry> apps = new ArrayList<>();
        // One entry per launcher activity, so an app with two of them shows twice.
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            AppEntry entry = new AppEntry();
            entry.label = info.loadLabel(packageManager).toString();
            entry.packageName = info.activityInfo.packageName;
            entry.className = info.activityInfo.name;
            // The selected apps are matched as "className##packageName"; they must be stored in
            // that same form.
            entry.checked = selectedApps.contains(entry.className + "##" + entry.packageName);
            apps.add(entry);
        }
        // Sorted in place, empty labels last.
        Collections.sort(apps, appComparator);
        return apps;
    }

    /**
     * Styles a label: {@code baseSp} grows by 2 sp for each text-size step (0 small, 1 medium,
     * 2 large), the colour is six hex digits without '#' and {@code style} a Typeface style.
     */
    public static void styleText(TextView view, int baseSp, int sizeLevel, String colorHex, Typeface typeface, int style) {
        // Base 18 with step 2 gives 22 sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseSp + sizeLevel * 2);
        // Color.parseColor throws an IllegalArgumentException for digits it cannot read.
        view.setTextColor(Color.parseColor("#" + colorHex));
        view.setTypeface(typeface, style);
    }

    /** Density-independent pixels in whole pixels for this display. */
    public static int dpToPx(float dp) {
        // Uses the system's display metrics, not the activity's; e.g. 16 dp at density 2.625 is 42
        // px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()));
    }

    public static int dpToPxInt(int dp) {
        return dpToPx(dp);
    }

    /** Opens the settings: the settings dialog, whose first page lists the settings screens. */
    public static void openSettings() {
        new PanelHost(0).open();
    }

    /** The short weekday name of the day {@code daysAhead} days after today, as in "Mon". */
    public static String getWeekdayLabel(int daysAhead) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so daysAhead may cross them.
        calendar.add(Calendar.DAY_OF_YEAR, daysAhead);
        // The default locale gives the name in the device's language.
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(calendar.getTime());
    }

    /** The text with its first letter in upper case. */
    public static String capitalize(String text) {
        if (text.isEmpty()) {
            return text;
        }
        // Only the first letter changes: "sunny day" gives "Sunny day". A null text throws.
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /** Whether the device is on its charger, charging or full, as the system's battery state says. */
    public static boolean isCharging() {
        // A null receiver registers nothing and returns the last battery broadcast; with none, the
        // status is -1 and the result false.
        Intent battery = Launcher.instance.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    /** Starts the app with the package name {@code pkg}; nothing happens if it has no launch screen. */
    public static void launchApp(String pkg) {
        // null when the package has no launch activity or is not installed.
        Intent intent = Launcher.instance.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            Launcher.instance.startActivity(intent);
        }
    }

    /**
     * The icon cell for the home tile (a AppEntry) in {@code slot} of {@code apps}: a cell of
     * params.iconWidth x params.iconHeight at params.x, params.y holding the app's icon, of the
     * class that the tile's number chooses in IconTable, drawn with params.iconStyle. The icon is
     * the share of the cell that the percent fields give, centred at the top, with the app's name
     * below it when params.showLabel; a click starts the app when params.clickable. A slot with no
     * app gives an empty cell. {@code mode} is 1 for the dock and 2 for the main page, whose
     * differences the params carry.
     */
    public static View createIconView(List apps, int slot, SortMode params, int mode) {
        Context context = Launcher.instance;
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new ViewGroup.LayoutParams(params.iconWidth, params.iconHeight));
        cell.setX(params.x);
        cell.setY(params.y);
        // A slot past the end of apps gives the cell placed and sized but empty.
        if (slot >= apps.size()) {
            return cell;
        }
        AppEntry entry = (AppEntry) apps.get(slot);
        // The icon draws itself in a square of the launcher's icon size, which is scaled to the
        // icon's side here.
        int side = Math.min(params.iconWidth * params.iconWidthPercent, params.iconHeight * params.iconHeightPercent) / 100;
        // E.g. a 200 x 240 cell with percents 60 and 50 gives side = min(12000, 12000) / 100 = 120
        // and top = (200 - 120) / 2 = 40. Both divisions drop the remainder.
        int top = (Math.min(params.iconWidth, params.iconHeight) - side) / 2;
        int iconSize = Launcher.instance.getIconSize();
        // iconNo picks the class modulo the table's length; it must not be negative, or the index
        // is.
        IconDrawView icon = IconTable.ICONS[entry.iconNo % IconTable.ICONS.length]
                .make(context, params.iconStyle);
        icon.setLayoutParams(new FrameLayout.LayoutParams(iconSize, iconSize));
        // A pivot at the top-left corner keeps that corner in place when scaling, so setX and setY
        // place the scaled icon.
        icon.setPivotX(0);
        icon.setPivotY(0);
        // The float cast matters: 120 / 192 in int arithmetic is 0 and would hide the icon.
        icon.setScaleX(side / (float) iconSize);
        icon.setScaleY(side / (float) iconSize);
        icon.setX((params.iconWidth - side) / 2f);
        icon.setY(top);
        cell.addView(icon);
        if (params.showLabel) {
            // The label is labelPercent of the cell's width, centred under the icon.
            int labelWidth = params.iconWidth * params.labelPercent / 100;
            TextView label = new TextView(context);
            label.setLayoutParams(new FrameLayout.LayoutParams(labelWidth, WRAP_CONTENT));
            label.setX((params.iconWidth - labelWidth) / 2f);
            // The label starts right under the icon.
            label.setY(top + side);
            label.setText(entry.appName);
            label.setTypeface(params.typeface);
            // fontSize is in pixels, not sp.
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, params.fontSize);
            label.setTextColor(Color.parseColor("#" + params.textColor));
            label.setGravity(Gravity.CENTER_HORIZONTAL);
            label.setSingleLine(true);
            label.setEllipsize(TextUtils.TruncateAt.END);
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
        // Lower-cased in the root locale so that, e.g., "WEATHER" gives "weather" whatever the
        // device's language.
        intent.putExtra(SearchManager.QUERY, feature.toLowerCase(Locale.ROOT));
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checked first because startActivity throws ActivityNotFoundException when no app
        // answers.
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
        // celsius * 9 is an int, then divided as a float: 37 gives 98.6, rounded to 99; -40 gives
        // -40.
        return Math.round(celsius * 9 / 5f + 32);
    }
}
