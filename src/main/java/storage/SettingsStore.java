package storage;

import com.lw.homelauncher.R;

import java.util.HashSet;

import app.util.FontHolder;

/**
 * The apps the user selected in the app drawer, kept in the launcher's preference store as keys
 * "className##packageName".
 */
public final class SettingsStore {

    public static final SettingsStore instance = new SettingsStore();

    private SettingsStore() {
    }

    /** A copy of the selected keys; empty when none is selected. */
    public HashSet<String> getSelectedApps() {
        FontHolder prefs = FontHolder.preferences;
        return new HashSet<>(prefs.sharedPreferences.getStringSet(prefs.context.getString(R.string.pref_key__selected_apps), new HashSet<String>()));
    }

    /** Adds the key to the selected apps, or removes it, and stores the set. */
    public void setSelected(String key, boolean selected) {
        HashSet<String> selectedApps = getSelectedApps();
        if (selected) {
            selectedApps.add(key);
        } else {
            selectedApps.remove(key);
        }
        FontHolder prefs = FontHolder.preferences;
        prefs.sharedPreferences.edit().putStringSet(prefs.context.getString(R.string.pref_key__selected_apps), selectedApps).apply();
    }
}
