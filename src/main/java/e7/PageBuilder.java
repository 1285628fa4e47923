/*
 * Builds the second page of the settings dialog the same way PageFactory.build does, from a
 * PreviewSettings style for this page index, and adds two entries that open the app drawer and the
 * app search page in mode 3.
 */
package e7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lw.homelauncher.R;

import o6.PageFactory;
import o6.PreviewSettings;

/**
 * Builds the second page of the keyboard-and-apps settings dialog: one entry per app page.
 */
public final class PageBuilder {
    public final int page;

    public PageBuilder(int page) {
        this.page = page;
    }

    public final View build() {
        PreviewSettings style = new PreviewSettings(page);
        style.prepare();
        RelativeLayout layout = PageFactory.newPage(style);
        // newPage adds the entry list as the layout's only child, so child 0 is that list.
        LinearLayout list = (LinearLayout) layout.getChildAt(0);
        PageFactory.addEntry(style, list, R.string.app_drawer, v -> new drawer.AppDrawerPage().open());
        PageFactory.addEntry(style, list, R.string.app_search, v -> new search.AppSearchPage(3).open());
        return layout;
    }
}
