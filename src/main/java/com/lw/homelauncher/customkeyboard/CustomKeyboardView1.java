package com.lw.homelauncher.customkeyboard;

/**
 * The colour of the launcher's in-app keyboard views of style 1, set from the theme colour
 * when the home view is built.
 */
public final class CustomKeyboardView1 {

    /** Six hex digits without '#'. */
    public static String color;

    private CustomKeyboardView1() {
    }

    /**
     * Only a static store, so the last call wins for every style-1 view.
     */
    public static void setColor(String colorHex) {
        color = colorHex;
    }
}
