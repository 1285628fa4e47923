package pages;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lw.homelauncher.Launcher;

import app.util.FontHolder;

/**
 * A page shown over the home pages on the launcher's page stack: the keyboard, app and settings
 * pages. {@link #initViews()} builds the page's views and {@link #open()} shows it; a page with a
 * load starts it in open().
 */
public abstract class BasePage {

    /** The launcher's preference store. */
    public final FontHolder prefs = FontHolder.preferences;
    public final Context context = Launcher.instance;
    /** The text the page's list is for; empty when nothing is searched. */
    public String query = "";

    /** The page's root view, a vertical list that covers the screen. */
    public LinearLayout view;
    /** The text colour of the page, six hex digits without '#'. */
    public String textColorHex;

    /** Builds the page's root view in the light or dark theme. Subclasses add their views. */
    public void initViews() {
        boolean dark = prefs.isDarkTheme();
        textColorHex = dark ? "ffffff" : "000000";
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setLayoutParams(new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        view.setBackgroundColor(dark ? Color.BLACK : Color.WHITE);
        view.setTag(this);
        // Taps on the page stay on it and don't reach the home pages below.
        view.setClickable(true);
    }

    /** Back on this page: closes it; false lets the launcher show the page below. */
    public boolean shouldHandleBack() {
        Launcher.instance.dismissPage();
        return false;
    }

    /** Builds the page, unless that is done already, and shows it on top of the open pages. */
    public void open() {
        if (view == null) {
            initViews();
        }
        Launcher.instance.showPage(view);
    }
}
