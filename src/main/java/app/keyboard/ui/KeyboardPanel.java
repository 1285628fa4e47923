package app.keyboard.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.tasks.ModeTask;
import app.util.Dismissible;

/**
 * Keyboard settings panel; the keyboard list is shown inside its container.
 */
public final class KeyboardPanel extends ModeTask implements Dismissible {
    public LinearLayout container;
    public RecyclerView keyboardList;

    @Override
    public final boolean dismissPanel() {
        dismissStep();
        return false;
    }

    public KeyboardPanel(int mode) {
        super(mode);
    }
}
