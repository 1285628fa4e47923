package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lw.homelauncher.R;

/**
 * The launcher's preference store. Keys are string resource ids (R.string.pref_key__...), read
 * through the resources so that the stored names stay readable.
 */
public class FontHolder {

    /** The store that the launcher made at start. */
    public static FontHolder preferences;

    public final Context context;
    public final SharedPreferences sharedPreferences;

    public FontHolder(Context context) {
        this.context = context;
        // Every FontHolder reads and writes the same private file, "app_preferences".
        this.sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    private String key(int keyRes) {
        // Keys are looked up on every call, so changing the text of a pref_key__ resource orphans
        // the value stored under the old name.
        return context.getString(keyRes);
    }

    public String getString(int keyRes, String defaultValue) {
        return sharedPreferences.getString(key(keyRes), defaultValue);
    }

    public boolean getBoolean(int keyRes, boolean defaultValue) {
        return sharedPreferences.getBoolean(key(keyRes), defaultValue);
    }

    public int getInt(int keyRes, int defaultValue) {
        return sharedPreferences.getInt(key(keyRes), defaultValue);
    }

    public void setString(int keyRes, String value) {
        // apply() writes to disk in the background; a read right after sees the new value at once.
        sharedPreferences.edit().putString(key(keyRes), value).apply();
    }

    public void setBoolean(int keyRes, boolean value) {
        sharedPreferences.edit().putBoolean(key(keyRes), value).apply();
    }

    public void setInt(int keyRes, int value) {
        sharedPreferences.edit().putInt(key(keyRes), value).apply();
    }

    /** A colour is kept as its six hex digits without '#'. */
    public void setColor(int keyRes, String colorHex) {
        // Stored as given, without a check; styleText puts '#' before it, so a value that has '#'
        // already makes Color.parseColor throw.
        setString(keyRes, colorHex);
    }

    public void putInt(int keyRes, int value) {
        setInt(keyRes, value);
    }

    /** Stores a Boolean, Integer or String under the key. */
    public void put(int keyRes, Object value) {
        // Any other type, null included, goes to the string branch: null is stored as the text
        // "null", a Long as its digits.
        if (value instanceof Boolean) {
            setBoolean(keyRes, (Boolean) value);
        } else if (value instanceof Integer) {
            setInt(keyRes, (Integer) value);
        } else {
            setString(keyRes, String.valueOf(value));
        }
    }

    /** The number of the applied keyboard theme; keyboard 1 until another is applied. */
    public int getKeyboardNumber() {
        // 1 when nothing is stored yet.
        return getInt(R.string.pref_key__keyboard_number, 1);
    }

    public int getAppliedKeyboard() {
        return getKeyboardNumber();
    }

    /** Whether the pages are shown in the dark theme (light text on black). */
    public boolean isDarkTheme() {
        return getBoolean(R.string.pref_key__is_dark_theme, false);
    }

    /** The stored current temperature, in degrees Celsius. */
    public int getCurrentTemperature() {
        // 0 when nothing is stored, the same as a stored 0 degrees.
        return getInt(R.string.pref_key__weather_temperature, 0);
    }

    /** The unit the weather is shown in: "C", or "F" for degrees Fahrenheit. */
    public String getTemperatureUnit() {
        return getString(R.string.pref_key__weather_unit, "C");
    }

    public String getCityName() {
        // Empty until a city is stored.
        return getString(R.string.pref_key__weather_city, "");
    }

    /** The stored weather condition, such as "Sunny". */
    public String getSummary() {
        return getString(R.string.pref_key__weather_summary, "");
    }

    /** The forecast lows and highs for the n-th day after today, in degrees Celsius. */
    public int getDay1Low() {
        return getInt(R.string.pref_key__weather_day1_low, 0);
    }

    public int getDay1High() {
        return getInt(R.string.pref_key__weather_day1_high, 0);
    }

    public int getDay2Low() {
        return getInt(R.string.pref_key__weather_day2_low, 0);
    }

    public int getDay2High() {
        return getInt(R.string.pref_key__weather_day2_high, 0);
    }

    public int getDay3Low() {
        return getInt(R.string.pref_key__weather_day3_low, 0);
    }

    public int getDay3High() {
        return getInt(R.string.pref_key__weather_day3_high, 0);
    }

    public int getDay4Low() {
        return getInt(R.string.pref_key__weather_day4_low, 0);
    }

    public int getDay4High() {
        return getInt(R.string.pref_key__weather_day4_high, 0);
    }

    public int getDay5Low() {
        return getInt(R.string.pref_key__weather_day5_low, 0);
    }

    public int getDay5High() {
        return getInt(R.string.pref_key__weather_day5_high, 0);
    }

    public int getDay6Low() {
        return getInt(R.string.pref_key__weather_day6_low, 0);
    }

    public int getDay6High() {
        return getInt(R.string.pref_key__weather_day6_high, 0);
    }
}
