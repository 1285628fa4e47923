/*
 * Robolectric tests of the app drawer, the app search page and the settings page, each created and
 * opened directly against a running launcher. start() installs five launchable apps, routes
 * AsyncTasks to a paused executor and starts the launcher. Background loads then stay queued until
 * finishTasks() runs them, so a test can check a page both before and after its load. Selections
 * are stored through SettingsStore.instance under keys built by key(). The pages read them when
 * they load, so a test stores its selections before it opens or reloads a page.
 */
package search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lw.homelauncher.Launcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;

import app.keyboard.tasks.BackgroundTask;
import applist.AppListAdapter;
import drawer.AppDrawerPage;
import model.AppEntry;
import settings.SettingsPage;
import storage.SettingsStore;

/** The app drawer, the app search page and the settings page, opened as the launcher opens them. */
@RunWith(RobolectricTestRunner.class)
public class AppPagesTest {
    private Launcher launcher;
    /**
     * A paused executor holds the AsyncTasks until runAll, so loads finish only when a test
     * chooses.
     */
    private final PausedExecutorService tasks = new PausedExecutorService();

    /** Installs Mail, an app without a label, Clock, browser and Atlas, then starts the launcher. */
    @Before
    public void start() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String name : new String[]{"Mail", "", "Clock", "browser", "Atlas"}) {
            // The label's length goes into the package name, so "Mail" gives com.example.app4Mail.
            ComponentName component = new ComponentName("com.example.app" + name.length() + name, "com.example.Main");
            packages.addActivityIfNotPresent(component).nonLocalizedLabel = name;
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addIntentFilterForActivity(component, filter);
        }
        // Set before the launcher starts, so tasks the launcher starts itself are queued too.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    private void finishTasks() {
        // runAll returns how many tasks it ran. Idling between rounds delivers their results, and
        // any task started from a result is run in the next round.
        while (tasks.runAll() > 0) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String key(String name) {
        // The key is the activity, "##", then the package, for example
        // com.example.Main##com.example.app5Clock. It must match the component that start()
        // installs.
        return "com.example.Main##com.example.app" + name.length() + name;
    }

    private AppDrawerPage openDrawer() {
        AppDrawerPage drawer = new AppDrawerPage();
        drawer.open();
        finishTasks();
        return drawer;
    }

    @Test
    public void drawerListsTheAppsSortedWithTheSelectedMarked() {
        // Stored before the drawer opens, so its load reads Clock as selected.
        SettingsStore.instance.setSelected(key("Clock"), true);
        AppDrawerPage drawer = openDrawer();
        ArrayList<String> labels = new ArrayList<>();
        for (Object app : drawer.apps) {
            labels.add(((AppEntry) app).label + (((AppEntry) app).selected ? "*" : ""));
        }
        // "browser" sorts between Atlas and Clock, so the order ignores case. A star marks each
        // selected app.
        assertEquals("[Atlas, browser, Clock*, Mail, zzzzzzzzzzzzzzzzzzzzyyyyxxxwwwvvvuuutttsss]", labels.toString());
        assertTrue(drawer.recyclerView.getAdapter() instanceof AppListAdapter);
        assertEquals(1, drawer.recyclerView.getItemDecorationCount());

        // Selecting Mail is kept: the drawer opened again marks it.
        ((CheckBox) drawer.recyclerView.findViewHolderForAdapterPosition(3).itemView).setChecked(true);
        assertTrue(((AppEntry) openDrawer().apps.get(3)).selected);
    }

    @Test
    public void searchGridShowsTheCheckedAppsInFourColumns() {
        AppSearchPage search = new AppSearchPage(3);
        search.open();
        finishTasks();
        // With no app selected, the empty view shows and the grid is hidden.
        assertEquals(View.VISIBLE, search.emptyView.getVisibility());
        assertEquals(View.GONE, search.recyclerView.getVisibility());

        // Two apps checked, and the page loads again: the grid shows them and the empty view goes.
        SettingsStore.instance.setSelected(key("Mail"), true);
        SettingsStore.instance.setSelected(key("Atlas"), true);
        // Runs the page's load again with no arguments. It is queued on the paused executor, so
        // finishTasks must follow.
        new BackgroundTask(search, 3).execute(new String[0]);
        finishTasks();
        assertEquals(View.GONE, search.emptyView.getVisibility());
        assertEquals(View.VISIBLE, search.recyclerView.getVisibility());
        assertEquals(4, ((GridLayoutManager) search.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(2, search.recyclerView.getAdapter().getItemCount());
        // Each item view's tag holds its AppEntry, and the grid keeps the sorted order, so Atlas
        // comes before Mail.
        assertEquals("Atlas", ((AppEntry) search.recyclerView.findViewHolderForAdapterPosition(0).itemView.getTag()).label);
    }

    @Test
    public void applyingSettingsShowsTheResult() {
        SettingsPage settings = new SettingsPage();
        settings.open();
        // Until the tasks run, the page shows its loading view as the first child.
        assertSame(settings.loadingView, settings.container.getChildAt(0));
        finishTasks();
        // API 31 and later: the page is emptied and the launcher shows its home pages again.
        assertEquals(0, settings.container.getChildCount());
        assertTrue(launcher.pageStack.isEmpty());
    }
}
