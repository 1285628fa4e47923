package app.util;

import android.content.Context;
import android.content.SharedPreferences;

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
        this.sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    private String key(int keyRes) {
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
        setString(keyRes, colorHex);
    }

    public void putInt(int keyRes, int value) {
        setInt(keyRes, value);
    }

    /** Stores a Boolean, Integer or String under the key. */
    public void put(int keyRes, Object value) {
        if (value instanceof Boolean) {
            setBoolean(keyRes, (Boolean) value);
        } else if (value instanceof Integer) {
            setInt(keyRes, (Integer) value);
        } else {
            setString(keyRes, String.valueOf(value));
        }
    }
}
