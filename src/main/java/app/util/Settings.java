package app.util;

/**
 * Access to the launcher's settings: {@link #prefs} is the preference store that the launcher
 * made at start (FontHolder.preferences).
 */
public final class Settings {

    private static Settings instance;

    public final FontHolder prefs;

    private Settings(FontHolder prefs) {
        this.prefs = prefs;
    }

    /** The settings over the launcher's current preference store. */
    public static Settings getInstance() {
        // A new instance is made whenever the launcher has made a new preference store, as after a
        // restart, so an old store is not kept.
        if (instance == null || instance.prefs != FontHolder.preferences) {
            instance = new Settings(FontHolder.preferences);
        }
        return instance;
    }
}
