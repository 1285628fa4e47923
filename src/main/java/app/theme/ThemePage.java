package app.theme;

import com.lw.homelauncher.Launcher;

import app.controller.ThemeController;
import pages.BasePage;

/** A theme page: its switches restyle the home views in the theme colour. */
public class ThemePage extends BasePage implements ThemeController {

    /** Gives the registered home views the theme colour again and redraws them. */
    @Override
    public void refresh() {
        // The colour is read at every refresh, so the views get the colour that is current now.
        Launcher.themeUpdater.update(Launcher.instance.getThemeColor());
    }
}
