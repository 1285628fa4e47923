/*
 * Shows each app of a list as one check-box row: the app's name is the label and the check mark
 * mirrors the entry's selected flag. onCreateViewHolder makes and styles the rows.
 * onBindViewHolder fills them with the listener detached. Each Holder is its own row's listener,
 * and a tap writes the flag back into the entry and stores it under "className##packageName".
 */
package applist;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;

import java.util.ArrayList;

import app.util.FontHolder;
import app.util.HexUtil;
import model.AppEntry;
import storage.SettingsStore;

/**
 * The rows of the app drawer: each app's label on a check box that shows whether the app is
 * selected. Checking or unchecking a row stores the choice in {@link SettingsStore}.
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder> {

    public final Context context;
    public final Activity activity;
    public final ArrayList<AppEntry> apps;
    public final int layoutMode;
    public final int sortMode;
    public final String query;

    /**
     * Keeps the passed list itself, so later edits to it show in the rows once the adapter is
     * notified.
     */
    public AppListAdapter(Launcher context, Launcher activity, ArrayList<AppEntry> apps, int layoutMode, int sortMode, String query) {
        this.context = context;
        this.activity = activity;
        this.apps = apps;
        this.layoutMode = layoutMode;
        this.sortMode = sortMode;
        this.query = query;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox row = new CheckBox(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        // The padding is a twenty-fifth of the launcher's screen width in whole pixels, e.g. 1080
        // / 25 = 43, so Launcher.instance must already be set.
        int padding = Launcher.instance.screenWidth / 25;
        row.setPadding(padding, padding, padding, padding);
        FontHolder prefs = FontHolder.preferences;
        HexUtil.styleText(row, 16, prefs.getInt(R.string.pref_key__text_size, 1), prefs.isDarkTheme() ? "ffffff" : "000000",
                Launcher.instance.getTypeface(), Typeface.NORMAL);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppEntry entry = apps.get(position);
        // The cast holds because onCreateViewHolder only makes CheckBox rows.
        CheckBox row = (CheckBox) holder.itemView;
        // The listener is taken off while the mark is set, so that binding stores nothing.
        row.setOnCheckedChangeListener(null);
        row.setText(entry.label);
        row.setChecked(entry.selected);
        row.setOnCheckedChangeListener(holder);
    }

    /** A drawer row; checking it selects its app. */
    public final class Holder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        public Holder(CheckBox row) {
            super(row);
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // The position is read when the box is tapped, so a recycled holder changes the entry
            // it shows at that moment.
            AppEntry entry = apps.get(getAdapterPosition());
            entry.selected = isChecked;
            // Example key: class a.b.Main in package a.b gives "a.b.Main##a.b".
            SettingsStore.instance.setSelected(entry.className + "##" + entry.packageName, isChecked);
        }
    }
}
