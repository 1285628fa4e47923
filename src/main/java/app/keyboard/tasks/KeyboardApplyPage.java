package app.keyboard.tasks;

import android.widget.RelativeLayout;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;
import com.lw.homelauncher.customkeyboard.CurveHelper;

import pages.BasePage;

import app.util.HexUtil;

public abstract class KeyboardApplyPage extends BasePage {
    public int keyboardCount;
    public boolean loaded;
    public RelativeLayout headerContainer, contentContainer;
    public RelativeLayout loadingView, appliedView, keyboardView;
    public String appliedTitle, alreadyAppliedMessage;
    public int currentCount;

    /**
     * Call this before starting BackgroundTask in mode 0. It records the requested number and the
     * currently stored number that onLoadFinished compares. The -1 sizes are MATCH_PARENT on both
     * axes.
     */
    public final void setKeyboardNumber(int keyboardNumber) {
        this.initViews();
        HexUtil.prepare();
        this.keyboardCount = keyboardNumber;
        this.currentCount = this.prefs.getKeyboardNumber();
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(-1, -1);
        this.loadingView = new RelativeLayout(this.context);
        this.loadingView.setLayoutParams(loadingParams);
        RelativeLayout.LayoutParams appliedParams = new RelativeLayout.LayoutParams(-1, -1);
        this.appliedView = new RelativeLayout(this.context);
        this.appliedView.setLayoutParams(appliedParams);
        CurveHelper.applyLayoutParams(-1, -1, this.keyboardView = new RelativeLayout(this.context));
        this.appliedTitle = this.context.getResources().getString(R.string.keyboard_applied);
        this.alreadyAppliedMessage = this.context.getResources().getString(R.string.already_applied_keyboard);
        Launcher.instance.dismissPage();
    }
}
