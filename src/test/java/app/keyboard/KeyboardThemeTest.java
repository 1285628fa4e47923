/*
 * Tests the keyboard page of the settings. Before each test, the AsyncTask executor is replaced by
 * a paused one, so background work runs only when finishTasks drains it; only then is the launcher
 * started. openPanel opens a panel and drains its tasks, and row scrolls the list to a keyboard
 * and returns its bound holder. The tests cover back navigation, the list of 51 keyboards with
 * previews, the switch that detaches the list and is kept across a restart, and applying a
 * keyboard.
 */
package app.keyboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.keyboard.ui.KeyboardHolder;
import app.keyboard.ui.KeyboardPanel;
import app.util.FontHolder;
import app.util.HexUtil;
import config.ConfigManager;

/** The keyboard page, opened as the settings open it: new KeyboardPanel(0).open(). */
@RunWith(RobolectricTestRunner.class)
public class KeyboardThemeTest {
    private ActivityController<Launcher> controller;
    /**
     * Tasks handed to this executor wait here until runAll runs them.
     */
    private final PausedExecutorService tasks = new PausedExecutorService();

    @Before
    public void start() {
        // The executor is replaced before the activity is built, so the launcher's own tasks also
        // wait for finishTasks.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        controller = Robolectric.buildActivity(Launcher.class).setup();
    }

    /** Runs the background tasks, then what they post back. */
    private void finishTasks() {
        // runAll returns how many tasks ran. Idling the main looper can queue further tasks, so
        // the loop repeats until a pass runs none, and the last idle handles what the final tasks
        // posted.
        while (tasks.runAll() > 0) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private KeyboardPanel openPanel() {
        KeyboardPanel panel = new KeyboardPanel(0);
        panel.open();
        finishTasks();
        return panel;
    }

    @Test
    public void backClosesTheKeyboardPageThenTheSettings() {
        Launcher launcher = controller.get();
        HexUtil.openSettings();
        // The settings page is at the bottom of the page stack.
        View settings = launcher.pageStack.get(0);
        openPanel();
        // The first back removes only the keyboard page and shows the settings again; the second
        // empties the stack.
        launcher.onBackPressed();
        assertEquals(1, launcher.pageStack.size());
        assertEquals(View.VISIBLE, settings.getVisibility());
        launcher.onBackPressed();
        assertTrue(launcher.pageStack.isEmpty());
    }

    /** The row of the keyboard, scrolled into view and bound. */
    private KeyboardHolder row(KeyboardPanel panel, int keyboard) {
        // Keyboards are numbered from 1 and adapter positions from 0. Without draining after the
        // scroll the holder would not be bound yet and the lookup could return null.
        panel.keyboardList.scrollToPosition(keyboard - 1);
        finishTasks();
        return (KeyboardHolder) panel.keyboardList.findViewHolderForAdapterPosition(keyboard - 1);
    }

    @Test
    public void listsTheKeyboardsWithPreviews() {
        KeyboardPanel panel = openPanel();
        assertEquals(51, panel.keyboardList.getAdapter().getItemCount());
        KeyboardHolder first = row(panel, 1);
        // On a new start keyboard 1 is the one marked applied.
        assertEquals("Keyboard 1-Applied", first.label.getText().toString());
        // assertSame requires the very same Bitmap object that ConfigManager holds for
        // "1_keyboard", not an equal copy.
        assertSame(ConfigManager.getInstance().getBitmap("1_keyboard"), ((BitmapDrawable) first.preview.getDrawable()).getBitmap());
        assertEquals("Keyboard 2", row(panel, 2).label.getText().toString());
    }

    @Test
    public void switchHidesAndShowsTheListAndIsKept() {
        KeyboardPanel panel = openPanel();
        Switch useDefault = (Switch) panel.container.getChildAt(0);
        useDefault.setChecked(true);
        // Checking the switch removes the list from the container, and unchecking adds it back.
        assertNull(panel.keyboardList.getParent());
        useDefault.setChecked(false);
        assertSame(panel.container, panel.keyboardList.getParent());
        useDefault.setChecked(true);

        // After the restart, the reopened panel must show the switch still checked and the list
        // still removed.
        controller.recreate();
        panel = openPanel();
        assertTrue(((Switch) panel.container.getChildAt(0)).isChecked());
        assertNull(panel.keyboardList.getParent());
    }

    /** The text the apply page on top shows in its content, or in its header for part 0. */
    private String shown(int part) {
        // The apply page is the top of the page stack; part 0 holds the header TextView directly,
        // and other parts hold a group whose first child is the TextView.
        ViewGroup page = (ViewGroup) launcher().pageStack.get(launcher().pageStack.size() - 1);
        View shown = ((ViewGroup) page.getChildAt(part)).getChildAt(0);
        return ((TextView) (part == 0 ? shown : ((ViewGroup) shown).getChildAt(0))).getText().toString();
    }

    private Launcher launcher() {
        return Launcher.instance;
    }

    @Test
    public void applyingAKeyboardStoresItAndMarksItsRow() {
        // Applying 7 and then 12 checks that each click stores the number, shows the applied
        // message and marks only that keyboard's row when the panel is reopened.
        for (int keyboard : new int[]{7, 12}) {
            row(openPanel(), keyboard).itemView.performClick();
            finishTasks();
            assertEquals(keyboard, FontHolder.preferences.getKeyboardNumber());
            assertEquals("Keyboard applied", shown(1));
            assertEquals("Keyboard " + keyboard + "-Applied", row(openPanel(), keyboard).label.getText().toString());
        }
        // Keyboard 12 again: the keyboard view, and the header stays as nothing is stored.
        row(openPanel(), 12).itemView.performClick();
        finishTasks();
        // Clicking the applied keyboard again gives the already-applied message.
        assertEquals("This keyboard is already applied", shown(1));
        // The header still shows the plain keyboard name.
        assertEquals("Keyboard 12", shown(0));
    }
}
