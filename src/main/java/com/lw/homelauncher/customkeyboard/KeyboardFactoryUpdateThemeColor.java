package com.lw.homelauncher.customkeyboard;

import android.graphics.Color;

/**
 * The launcher's keyboard themes: which one is applied and the colours each is drawn in.
 */
public final class KeyboardFactoryUpdateThemeColor {

    /** The applied keyboard theme; 0 until one is applied in this run. */
    public static int keyboardNumber;

    private KeyboardFactoryUpdateThemeColor() {
    }

    /**
     * Applies keyboard {@code keyboardNo} to the launcher's keyboard. The query is the text of the
     * page the keyboard was applied from.
     */
    public static void updateKeyboard(int keyboardNo, String query) {
        // Only the number is kept, in a static field, so it lasts for this process only.
        keyboardNumber = keyboardNo;
    }

    /**
     * The colours of keyboard {@code keyboardNo}: its background, then its keys. Each keyboard
     * has its own hue; neighbouring numbers are far apart on the colour wheel.
     */
    public static int[] getColors(int keyboardNo) {
        // Hue steps by 47 degrees: keyboard 1 is 47, 2 is 94, and 8 is 376 - 360 = 16.
        float hue = (keyboardNo * 47) % 360;
        // The background is dark (value 0.25) and the keys are light and pale (value 0.9).
        return new int[]{Color.HSVToColor(new float[]{hue, 0.6f, 0.25f}), Color.HSVToColor(new float[]{hue, 0.35f, 0.9f})};
    }
}
