package settings;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;

import app.keyboard.tasks.BackgroundTask;
import app.util.HexUtil;
import pages.BasePage;

/**
 * Applies the launcher's settings: shows a loading view while BackgroundTask mode 2 writes them,
 * then the result view, or on API 31 and later closes the pages to show the home pages.
 */
public final class SettingsPage extends BasePage {

    public ViewGroup container;
    public View loadingView, resultView;

    @Override
    public void initViews() {
        super.initViews();
        container = view;
        loadingView = new ProgressBar(context);
        TextView result = new TextView(context);
        result.setText(R.string.settings_applied);
        result.setGravity(Gravity.CENTER);
        HexUtil.styleText(result, 18, prefs.getInt(R.string.pref_key__text_size, 1), textColorHex, Launcher.instance.getTypeface(), Typeface.NORMAL);
        resultView = result;
    }

    /** Shows the page and applies the settings. */
    @Override
    public void open() {
        super.open();
        new BackgroundTask(this, 2).execute(new Void[0]);
    }

    /**
     * Runs on the worker thread: writes the settings that the preference store still holds in
     * memory to storage and waits until they are written.
     */
    public static void applySettings(SettingsPage page, Context context) {
        page.prefs.sharedPreferences.edit().commit();
    }
}
