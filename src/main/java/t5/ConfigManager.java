package t5;

import c6.IconPaddingView;
import r6.ThemeSettings;

/**
 * Listener of a settings control, chosen by id: 5 is the icon padding of the icon settings
 * screen, which goes into the icon configuration, and the icons are drawn again with it.
 */
public final class ConfigManager implements IconPaddingView.OnIconPaddingChange {
    public final Object owner;
    public final int id;

    public ConfigManager(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void onIconPaddingChange(int padding) {
        switch (id) {
            case 5: {
                ThemeSettings settings = (ThemeSettings) owner;
                settings.iconConfig.iconPadding = padding;
                settings.iconConfig.strokeRatio = padding / 100f;
                settings.redrawIcons();
                break;
            }
        }
    }
}
