/*
 * Turns a list of app entries into a RecyclerView of text keys. onCreateViewHolder builds each key
 * once, with its size, outline and click listener taken from the constructor values.
 * onBindViewHolder then fills a recycled key with one entry's label and stores that entry as the
 * view's tag, so the shared listener gets a view whose tag is the tapped app.
 */
package adapters;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.AppEntry;
import search.AppSearchPage;

/**
 * The cells of the app search page in key form: each app's label on a key with a rounded edge,
 * {@code itemLayout} pixels high. A tap on a key goes to the callback, with the key's AppEntry as
 * its tag.
 */
public final class KeyboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so key i
     * shows the entry at index i.
     */
    public final ArrayList<AppEntry> apps;
    public final View.OnClickListener callback;
    /** The page the keys are shown on. */
    public final AppSearchPage page;
    public final Typeface typeface;
    /**
     * Key height in pixels; it also sets the margins, the corner radius and the outline width
     * below.
     */
    public final int itemLayout;
    public final String query;
    public final int textColor;

    public KeyboardAdapter(ArrayList<AppEntry> apps, View.OnClickListener callback, AppSearchPage page, Typeface typeface, int itemLayout, String query, int textColor) {
        this.apps = apps;
        this.callback = callback;
        this.page = page;
        this.typeface = typeface;
        this.itemLayout = itemLayout;
        this.query = query;
        this.textColor = textColor;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView key = new TextView(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(MATCH_PARENT, itemLayout);
        // Integer division: itemLayout 120 gives margin 10, corner radius 20 and outline 5. Below
        // 12 the margin is 0, and Math.max keeps the outline at 1 pixel.
        int margin = itemLayout / 12;
        params.setMargins(margin, margin, margin, margin);
        key.setLayoutParams(params);
        key.setGravity(Gravity.CENTER);
        key.setSingleLine();
        key.setTextColor(textColor);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        key.setTypeface(typeface);
        GradientDrawable edge = new GradientDrawable();
        edge.setCornerRadius(margin * 2);
        edge.setStroke(Math.max(1, margin / 2), textColor);
        key.setBackground(edge);
        // One listener serves every key; the tag set in onBindViewHolder tells the keys apart.
        key.setOnClickListener(callback);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the key.
        return new RecyclerView.ViewHolder(key) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppEntry entry = apps.get(position);
        // Set on every bind, because a recycled key still carries the previous entry's tag.
        holder.itemView.setTag(entry);
        ((TextView) holder.itemView).setText(entry.label);
    }
}
