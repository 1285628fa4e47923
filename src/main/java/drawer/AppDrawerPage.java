package drawer;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.keyboard.tasks.BackgroundTask;
import pages.BasePage;

/**
 * The app drawer: every installed app with a launcher activity, sorted by label, each with a
 * check box that selects it. BackgroundTask mode 1 loads the list and sets its adapter.
 */
public final class AppDrawerPage extends BasePage {

    /** The drawer's entries (model.AppEntry), filled by the load. */
    public ArrayList apps;
    /** How the list is ordered; 0 is by label. */
    public int sortMode;
    /**
     * Null until initViews runs.
     */
    public RecyclerView recyclerView;

    @Override
    public void initViews() {
        super.initViews();
        recyclerView = new RecyclerView(context);
        // A vertical list with one app per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        view.addView(recyclerView, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
    }

    /** Shows the drawer and loads the apps into it. */
    @Override
    public void open() {
        // Shown before the load starts, so the drawer is empty until the task sets the adapter.
        super.open();
        // Mode 1 is the drawer load; the task gets no arguments, only an empty array.
        new BackgroundTask(this, 1).execute(new String[0]);
    }
}
