package search;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;

import java.util.List;

import app.keyboard.tasks.BackgroundTask;
import app.util.HexUtil;
import model.AppEntry;
import pages.BasePage;

/**
 * The app search page: the checked apps in a grid of four columns, as icons with labels
 * (mode 3, {@link grid.AppGridAdapter}) or as keys (mode 4, {@link adapters.KeyboardAdapter}),
 * or the empty view when no app is checked. A tap on an app starts it.
 */
public final class AppSearchPage extends BasePage implements View.OnClickListener {

    /** 3 for the icon grid, 4 for the keys; BackgroundTask takes it as its mode. */
    public final int mode;
    public View progressView, emptyView;
    public RecyclerView recyclerView;
    /** The installed apps, filled by the load; the checked ones are shown. */
    public List<AppEntry> apps;
    public Object gridAdapter, keyboardAdapter;
    public Activity activity;
    /** Handles a tap on an app's cell; the cell carries its AppEntry as tag. */
    public View.OnClickListener callback;
    public int iconSize, textColor, itemLayout;
    public Typeface typeface;

    public AppSearchPage(int mode) {
        this.mode = mode;
    }

    @Override
    public void initViews() {
        super.initViews();
        Launcher launcher = Launcher.instance;
        activity = launcher;
        callback = this;
        iconSize = launcher.screenWidth / 8;
        // The height of a key cell in mode 4.
        itemLayout = launcher.screenWidth / 6;
        textColor = Color.parseColor("#" + textColorHex);
        typeface = launcher.getTypeface();
        progressView = new ProgressBar(context);
        progressView.setVisibility(View.GONE);
        view.addView(progressView, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        TextView empty = new TextView(context);
        empty.setText(R.string.no_apps);
        empty.setGravity(Gravity.CENTER);
        HexUtil.styleText(empty, 18, prefs.getInt(R.string.pref_key__text_size, 1), textColorHex, typeface, Typeface.NORMAL);
        emptyView = empty;
        emptyView.setVisibility(View.GONE);
        view.addView(emptyView, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        recyclerView = new RecyclerView(context);
        view.addView(recyclerView, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
    }

    /** Shows the page and loads the apps into it. */
    @Override
    public void open() {
        super.open();
        new BackgroundTask(this, mode).execute(new String[0]);
    }

    /** Starts the app of the tapped cell. */
    @Override
    public void onClick(View cell) {
        HexUtil.launchApp(((AppEntry) cell.getTag()).packageName);
    }
}
