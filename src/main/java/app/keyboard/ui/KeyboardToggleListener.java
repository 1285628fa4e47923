/*
 * Reacts to a switch's checked change with one of two behaviours picked by mode. Modes 0 and 2
 * cast the page to KeyboardPanel, remove or re-add its keyboard list in the container, and save
 * the new state under the use-default-keyboard preference. Any other mode casts the page to
 * ThemePage and refreshes it, and also clears the static ImageCache map when the switch is
 * unchecked.
 */
package app.keyboard.ui;

import android.widget.CompoundButton;

import com.lw.homelauncher.R;

import java.util.HashMap;

import pages.BasePage;
import app.controller.ThemeController;
import app.theme.ThemePage;
import app.util.ImageCache;

/**
 * Modes 0 and 2: the "use default keyboard" switch of KeyboardPanel; shows or hides the
 * keyboard list and stores the choice.
 * Other modes: refreshes a ThemePage and, when unchecked, also clears the image cache.
 */
public final class KeyboardToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    /**
     * Cast anew on each change, so it must be a KeyboardPanel for modes 0 and 2 and a ThemePage
     * for every other mode.
     */
    public final BasePage page;

    public KeyboardToggleListener(BasePage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                // Checked hides the list and unchecked appends it to the end of the container.
                // addView throws if the list already has a parent, which holds only as long as
                // nothing but this listener moves the list.
                if (isChecked) {
                    // The parent check makes checking a no-op for the views when the list was
                    // never attached, as when the switch starts on.
                    if (((KeyboardPanel) this.page).keyboardList.getParent() == ((KeyboardPanel) this.page).container) {
                        ((KeyboardPanel) this.page).container.removeView(((KeyboardPanel) this.page).keyboardList);
                    }
                } else {
                    ((KeyboardPanel) this.page).container.addView(((KeyboardPanel) this.page).keyboardList);
                }
                ((KeyboardPanel) this.page).prefs.put(R.string.pref_key__use_default_keyboard, Boolean.valueOf(isChecked));
                return;
            case 1:
                // Both states refresh the page; only unchecking also empties the shared cache, and
                // that step is skipped when the cache is null.
                ThemeController themeController = (ThemePage) this.page;
                if (isChecked) {
                    themeController.refresh();
                    return;
                } else {
                    themeController.refresh();
                    HashMap cache = ImageCache.cache;
                    if (cache != null) {
                        cache.clear();
                    }
                    return;
                }
            case 2:
                // Same steps as mode 0, including saving the preference after the view change.
                if (isChecked) {
                    if (((KeyboardPanel) this.page).keyboardList.getParent() == ((KeyboardPanel) this.page).container) {
                        ((KeyboardPanel) this.page).container.removeView(((KeyboardPanel) this.page).keyboardList);
                    }
                } else {
                    ((KeyboardPanel) this.page).container.addView(((KeyboardPanel) this.page).keyboardList);
                }
                ((KeyboardPanel) this.page).prefs.put(R.string.pref_key__use_default_keyboard, Boolean.valueOf(isChecked));
                return;
            default:
                ThemeController themeController2 = (ThemePage) this.page;
                if (isChecked) {
                    themeController2.refresh();
                    return;
                } else {
                    themeController2.refresh();
                    HashMap cache2 = ImageCache.cache;
                    if (cache2 != null) {
                        cache2.clear();
                    }
                    return;
                }
        }
    }
}
