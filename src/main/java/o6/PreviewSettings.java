package o6;

import android.graphics.Typeface;
import android.widget.TextView;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;

import app.util.FontHolder;

/**
 * The values a settings page is built with: the launcher, its screen size, the page colours (six
 * hex digits without '#'), the padding unit, the typeface and the stored text size (0 small,
 * 1 medium, 2 large). The text-size page keeps its sample text here.
 */
public final class PreviewSettings {
    /** The page the values are for; 3 is the text-size page. */
    public final int page;
    public Launcher launcher;
    public String backgroundColor, textColor, lineColor, disabledColor;
    public int screenWidth, screenHeight, padding, textSize;
    public Typeface typeface;
    public TextView sampleText;

    public PreviewSettings(int page) {
        this.page = page;
    }

    /** Reads the values from the launcher and the stored text size from the preferences. */
    public final void prepare() {
        launcher = Launcher.instance;
        screenWidth = launcher.screenWidth;
        screenHeight = launcher.screenHeight;
        padding = screenWidth / 40;
        backgroundColor = "000000";
        textColor = "ffffff";
        lineColor = launcher.getThemeColor();
        disabledColor = "808080";
        typeface = launcher.getTypeface();
        textSize = FontHolder.preferences.getInt(R.string.pref_key__text_size, 1);
    }
}
