package app.controller;

/** Something that restyles the launcher when its theme changes. */
public interface ThemeController {

    /**
     * Takes no arguments, so each implementation has to look up the new theme values itself.
     */
    void refresh();
}
