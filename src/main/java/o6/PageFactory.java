package o6;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lw.homelauncher.R;

import app.keyboard.ui.KeyboardPanel;
import app.util.HexUtil;
import r6.MainScreen;
import r6.ThemeSettings;
import x7.NoopClickListener;

/**
 * Builds the first page of a settings dialog: a list with one entry per settings screen. Page 0
 * lists the launcher's settings screens, page 1 the keyboard pages.
 */
public final class PageFactory {
    public final int page;

    public PageFactory(int page) {
        this.page = page;
    }

    public final View build() {
        PreviewSettings style = new PreviewSettings(page);
        style.prepare();
        // final so that the text-size lambda on page 0 can reach the layout.
        final RelativeLayout layout = newPage(style);
        LinearLayout list = (LinearLayout) layout.getChildAt(0);
        // Page 0 lists text size, theme, icons, and keyboard and apps, in that order; any other
        // page number gets the keyboard list.
        if (page == 0) {
            // The text-size screen is the next page of this dialog.
            addEntry(style, list, R.string.text_size, v -> ((ViewPager) layout.getParent()).setCurrentItem(1));
            addEntry(style, list, R.string.theme, v -> new MainScreen().open());
            addEntry(style, list, R.string.icons, v -> new ThemeSettings().open());
            addEntry(style, list, R.string.keyboard_and_apps, v -> new PanelHost(1).open());
        } else {
            addEntry(style, list, R.string.keyboard, v -> new KeyboardPanel(0).open());
            addEntry(style, list, R.string.settings, v -> new settings.SettingsPage().open());
        }
        return layout;
    }

    /** A full-size page in the settings colours, holding an empty vertical entry list. */
    public static RelativeLayout newPage(PreviewSettings style) {
        RelativeLayout layout = new RelativeLayout(style.launcher);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        // backgroundColor must be six hex digits without '#', or parseColor throws.
        layout.setBackgroundColor(Color.parseColor("#" + style.backgroundColor));
        // A listener that does nothing makes the page take clicks, so they don't reach the views
        // below it.
        layout.setOnClickListener(new NoopClickListener());
        LinearLayout list = new LinearLayout(style.launcher);
        list.setOrientation(LinearLayout.VERTICAL);
        // Padding 8 gives 24 px at the top and sides; there is no bottom padding.
        list.setPadding(style.padding * 3, style.padding * 3, style.padding * 3, 0);
        layout.addView(list, new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        return layout;
    }

    /** Adds an entry to the list: its label, which opens a screen when clicked, and a divider. */
    public static void addEntry(PreviewSettings style, LinearLayout list, int label, View.OnClickListener action) {
        TextView entry = new TextView(style.launcher);
        // label is a string resource id, so setText(int) looks up the text.
        entry.setText(label);
        // Two paddings above and below each label: padding 8 gives 16 px.
        entry.setPadding(0, style.padding * 2, 0, style.padding * 2);
        HexUtil.styleText(entry, 18, 0, style.textColor, style.typeface, Typeface.NORMAL);
        entry.setOnClickListener(action);
        list.addView(entry, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        View divider = new View(style.launcher);
        divider.setBackgroundColor(Color.parseColor("#" + style.lineColor));
        // At least 1 px tall, so a padding under 6 still shows a divider; padding 12 gives 2 px.
        list.addView(divider, new LinearLayout.LayoutParams(MATCH_PARENT, Math.max(1, style.padding / 6)));
    }
}
