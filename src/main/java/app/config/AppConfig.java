package app.config;

/**
 * The launcher's built-in configuration values.
 */
public final class AppConfig {

    /** The configuration the launcher starts with when none was chosen: the built-in one. */
    public static String defaultValue = "";

    /**
     * Private: the class only holds static values and is never instantiated.
     */
    private AppConfig() {
    }
}
