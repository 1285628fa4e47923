/*
 * Adapter for the app search grid that builds each cell in code as a vertical icon-over-label
 * layout and fills it from the AppEntry at its position on bind. One callback serves every cell,
 * so the bound entry is kept as the cell's tag for the callback to read. onBindViewHolder finds
 * the icon and label by child index.
 */
package grid;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.AppEntry;
import search.AppSearchPage;

/**
 * The cells of the app search grid: each app's icon over its label. A tap on a cell goes to the
 * callback, with the cell's AppEntry as the cell's tag.
 */
public final class AppGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final Activity activity;
    public final ArrayList<AppEntry> apps;
    public final View.OnClickListener callback;
    public final int iconSize, textColor;
    /** The page the grid is shown on. */
    public final AppSearchPage page;
    public final Typeface typeface;

    public AppGridAdapter(Context context, Activity activity, ArrayList<AppEntry> apps, View.OnClickListener callback, int iconSize, int textColor, AppSearchPage page, Typeface typeface) {
        this.context = context;
        this.activity = activity;
        this.apps = apps;
        this.callback = callback;
        this.iconSize = iconSize;
        this.textColor = textColor;
        this.page = page;
        this.typeface = typeface;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        // The gap above and below is a quarter of the icon, e.g. iconSize 96 gives 24 px each
        // side.
        cell.setPadding(0, iconSize / 4, 0, iconSize / 4);
        // The icon must stay child 0 and the label child 1, because onBindViewHolder reads them by
        // these indexes.
        cell.addView(new ImageView(context), new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine();
        label.setTextColor(textColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setTypeface(typeface);
        cell.addView(label, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        // The listener is set once per cell because it is shared; which app was tapped comes from
        // the tag.
        cell.setOnClickListener(callback);
        // RecyclerView.ViewHolder is abstract, hence the empty subclass; it keeps no view
        // references.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppEntry entry = apps.get(position);
        LinearLayout cell = (LinearLayout) holder.itemView;
        // Recycled cells are reused for other positions, so the tag is reset on every bind or a
        // tap would report an earlier app.
        cell.setTag(entry);
        ImageView icon = (ImageView) cell.getChildAt(0);
        try {
            // If the package is no longer installed, the lookup throws and the platform's default
            // activity icon is shown.
            icon.setImageDrawable(context.getPackageManager().getApplicationIcon(entry.packageName));
        } catch (PackageManager.NameNotFoundException e) {
            icon.setImageDrawable(context.getPackageManager().getDefaultActivityIcon());
        }
        ((TextView) cell.getChildAt(1)).setText(entry.label);
    }
}
