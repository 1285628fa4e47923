package listener;

import android.graphics.Typeface;

/**
 * A weather widget: takes the launcher's typeface and reloads its values from the preference
 * store.
 */
public interface TypefaceRefreshable {

    /**
     * Only setTypeface takes an argument; the weather values come from the preference store.
     */
    void setTypeface(Typeface typeface);

    /** Rebuilds the labels that follow the date (the forecast weekdays). */
    void reset();

    /** Tells the widget that new weather values were stored. */
    void update();

    /** Reads the weather values from the preference store and redraws. */
    void refresh();
}
