/*
 * Builds a keyboard settings page on ModeTask. initViews adds a switch for the default keyboard
 * and a RecyclerView of keyboards bound to the inherited items list. open fills that list and then
 * shows the page through the Launcher. The switch's KeyboardToggleListener keeps container and
 * keyboardList in step with the switch and with the stored preference.
 */
package app.keyboard.ui;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;

import app.keyboard.tasks.ModeTask;
import app.util.Dismissible;
import app.util.HexUtil;

/**
 * Keyboard settings panel; the keyboard list is shown inside its container.
 */
public final class KeyboardPanel extends ModeTask implements Dismissible {
    /**
     * The same object as the inherited view, set in initViews; KeyboardToggleListener adds
     * keyboardList here and removes it again.
     */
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

    /**
     * Builds the panel: the "use default keyboard" switch, then the keyboard list over the
     * panel's items, which shows only while the switch is off.
     */
    @Override
    public final void initViews() {
        // super.initViews runs before view is taken as the container.
        super.initViews();
        container = view;
        Launcher launcher = Launcher.instance;
        int textSize = prefs.getInt(R.string.pref_key__text_size, 1);
        Switch useDefault = new Switch(context);
        useDefault.setText(R.string.use_default_keyboard);
        HexUtil.styleText(useDefault, 18, textSize, textColorHex, launcher.getTypeface(), Typeface.NORMAL);
        // The padding is a 25th of the screen width, e.g. 43 px at 1080.
        int padding = launcher.screenWidth / 25;
        useDefault.setPadding(padding, padding, padding, padding);
        boolean useDefaultKeyboard = prefs.getBoolean(R.string.pref_key__use_default_keyboard, false);
        useDefault.setChecked(useDefaultKeyboard);
        // The listener gets this panel's own mode, and it treats the page as a KeyboardPanel only
        // for modes 0 and 2.
        useDefault.setOnCheckedChangeListener(new KeyboardToggleListener(this, mode));
        container.addView(useDefault, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        keyboardList = new RecyclerView(context);
        keyboardList.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        keyboardList.setLayoutManager(new LinearLayoutManager(context));
        // prefs is passed as the adapter's FontHolder, which the adapter asks for the applied
        // keyboard number.
        keyboardList.setAdapter(new KeyboardListAdapter(launcher, launcher, launcher.screenWidth, launcher.screenHeight, items,
                "keyboard", textColorHex, textSize, launcher.getTypeface(), prefs, mode));
        // The list is built either way but only added while the switch is off, so the listener can
        // attach it later without rebuilding it.
        if (!useDefaultKeyboard) {
            container.addView(keyboardList);
        }
    }

    /** Fills the panel's items for its mode, which builds the panel, and shows it. */
    @Override
    public final void open() {
        populateList();
        Launcher.instance.showPage(view);
    }
}
