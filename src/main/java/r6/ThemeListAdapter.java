package r6;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;

import java.util.ArrayList;

import app.util.HexUtil;

/**
 * Lists theme colours, one row each: the colour's hex in that colour, followed by "Applied" for
 * the colours in {@code applied}; a tap applies the row's colour.
 */
public final class ThemeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList entries;
    public final ArrayList applied;
    /** The row's text-size step (0 small, 1 medium, 2 large). */
    public final int textSize;

    public ThemeListAdapter(ArrayList entries, ArrayList applied, int textSize) {
        this.entries = entries;
        this.applied = applied;
        this.textSize = textSize;
    }

    @Override
    public final int getItemCount() {
        return entries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String color = (String) entries.get(position);
        TextView row = (TextView) holder.itemView;
        String label = "#" + color.toUpperCase();
        if (applied.contains(color)) {
            label += " - " + row.getResources().getString(R.string.applied);
        }
        row.setText(label);
        HexUtil.styleText(row, 18, textSize, color, Launcher.instance.getTypeface(), Typeface.NORMAL);
        row.setOnClickListener(v -> apply(color));
    }

    /** Applies the theme colour: the launcher restyles its views with it and the list marks it. */
    public final void apply(String color) {
        Launcher.instance.setThemeColor(color);
        applied.clear();
        applied.add(color);
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = Launcher.instance.screenWidth / 20;
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }
}
