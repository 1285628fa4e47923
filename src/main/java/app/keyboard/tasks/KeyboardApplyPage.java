/*
 * Holds the views, numbers and flag that BackgroundTask uses in mode 0, first to show loading and
 * then to show either the keyboard view or the applied view. setKeyboardNumber builds the three
 * full-size views and reads both numbers before the task starts.
 */
package app.keyboard.tasks;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.widget.RelativeLayout;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;
import com.lw.homelauncher.customkeyboard.CurveHelper;

import pages.BasePage;

import app.util.HexUtil;

public abstract class KeyboardApplyPage extends BasePage {
    /**
     * The requested keyboard number. onLoadFinished compares it with currentCount and writes it to
     * preferences when the two differ.
     */
    public int keyboardCount;
    public boolean loaded;
    /**
     * setKeyboardNumber does not assign these two, yet mode 0 clears and fills them, so they must
     * be set before the task starts.
     */
    public RelativeLayout headerContainer, contentContainer;
    public RelativeLayout loadingView, appliedView, keyboardView;
    public String appliedTitle, alreadyAppliedMessage;
    public int currentCount;

    /**
     * Call this before starting BackgroundTask in mode 0. It records the requested number and the
     * currently stored number that onLoadFinished compares.
     */
    public final void setKeyboardNumber(int keyboardNumber) {
        this.initViews();
        HexUtil.prepare();
        this.keyboardCount = keyboardNumber;
        this.currentCount = this.prefs.getKeyboardNumber();
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        this.loadingView = new RelativeLayout(this.context);
        this.loadingView.setLayoutParams(loadingParams);
        RelativeLayout.LayoutParams appliedParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        this.appliedView = new RelativeLayout(this.context);
        this.appliedView.setLayoutParams(appliedParams);
        CurveHelper.applyLayoutParams(MATCH_PARENT, MATCH_PARENT, this.keyboardView = new RelativeLayout(this.context));
        this.appliedTitle = this.context.getResources().getString(R.string.keyboard_applied);
        this.alreadyAppliedMessage = this.context.getResources().getString(R.string.already_applied_keyboard);
        Launcher.instance.dismissPage();
    }
}
