package o6;

import androidx.viewpager.widget.ViewPager;

import com.lw.homelauncher.Launcher;

import java.util.ArrayList;

import app.pager.HomePagerAdapter;

/**
 * A settings dialog: its pages, built by HomePagerAdapter, shown in a pager over the home pages.
 * Dialog 0 is the launcher's settings (the list of settings screens, then the text size); dialog 1
 * lists the keyboard pages, then the app pages.
 */
public final class PanelHost {
    public final ArrayList pages = new ArrayList();
    public final int dialog;

    public PanelHost(int dialog) {
        this.dialog = dialog;
    }

    /** Shows the dialog on the launcher's page stack. */
    public final void open() {
        ViewPager pager = new ViewPager(Launcher.instance);
        pager.setAdapter(dialog == 0 ? new HomePagerAdapter(this) : new HomePagerAdapter(this, dialog));
        Launcher.instance.showPage(pager);
    }
}
