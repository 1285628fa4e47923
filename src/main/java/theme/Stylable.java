package theme;

import android.graphics.Typeface;

/**
 * A home-screen view drawn in the theme colour; the theme updater hands it a new colour.
 */
public interface Stylable {

    /** The theme colour, as hex digits without '#'. */
    void setColor(String colorHex);

    void setTypeface(Typeface typeface);

    void refresh();
}
