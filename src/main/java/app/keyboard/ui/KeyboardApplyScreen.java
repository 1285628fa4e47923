package app.keyboard.ui;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;

import app.keyboard.tasks.BackgroundTask;
import app.keyboard.tasks.KeyboardApplyPage;
import app.util.HexUtil;

/**
 * The page that applies a keyboard theme: a header with the keyboard's name over the content,
 * which shows the loading view, then the applied message or, when the keyboard was applied
 * already, the keyboard view with the already-applied message.
 */
public final class KeyboardApplyScreen extends KeyboardApplyPage {

    @Override
    public void initViews() {
        super.initViews();
        // The header is added before the content, so it sits above it in the page's view.
        headerContainer = new RelativeLayout(context);
        view.addView(headerContainer, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        contentContainer = new RelativeLayout(context);
        // MATCH_PARENT height lets the content take the rest of the page below the header.
        view.addView(contentContainer, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
    }

    /** Shows the page and applies the keyboard given to setKeyboardNumber in the background. */
    @Override
    public void open() {
        headerContainer.addView(newText(context.getString(R.string.keyboard) + " " + keyboardCount));
        RelativeLayout.LayoutParams centered = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        centered.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.addView(new ProgressBar(context), centered);
        appliedView.addView(newText(appliedTitle));
        keyboardView.addView(newText(alreadyAppliedMessage));
        // The loading, applied and keyboard views are filled before super.open(), so they have
        // their text and progress bar when the page shows.
        super.open();
        // Started last, once the page is open; the task works on this page.
        new BackgroundTask(this, 0).execute(new Void[0]);
    }

    private TextView newText(String text) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // A 25th of the screen width on every side, e.g. 1080 px wide gives 43 px.
        int padding = context.getResources().getDisplayMetrics().widthPixels / 25;
        textView.setPadding(padding, padding, padding, padding);
        // Base 18 sp plus 2 sp per text-size step; the default step 1 gives 20 sp.
        HexUtil.styleText(textView, 18, prefs.getInt(R.string.pref_key__text_size, 1), textColorHex, Launcher.instance.getTypeface(), Typeface.NORMAL);
        return textView;
    }
}
