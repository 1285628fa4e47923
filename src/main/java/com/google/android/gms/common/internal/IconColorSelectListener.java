package com.google.android.gms.common.internal;

import i7.ColorPickerView;
import r6.ThemeSettings;

/**
 * Listener chosen by id: 14 is the colour picker of the icon settings screen. The chosen colour
 * becomes the icon colour (the first colour of the colour mode in use), and the icons are drawn
 * again with it.
 */
public final class IconColorSelectListener implements ColorPickerView.OnColorSelectListener {
    public final Object owner;
    public final int id;

    public IconColorSelectListener(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void onColorSelect(int index) {
        // Other ids do nothing.
        switch (id) {
            case 14: {
                ThemeSettings settings = (ThemeSettings) owner;
                // The index picks the colour from iconConfig.colors. Only the first hex of the
                // current colour mode's set is replaced, then every icon is drawn again. The owner
                // must be a ThemeSettings here, or the cast throws.
                settings.iconConfig.colorSets.get(settings.iconConfig.colorMode).hexes[0] = settings.iconConfig.colors.get(index);
                settings.redrawIcons();
                break;
            }
        }
    }
}
