package w4;

import android.widget.RelativeLayout;

/**
 * The all-apps panel of the home pages: the layout that the dock's sliding panel or the side
 * app-list page shows the apps in.
 */
public final class AllAppsController {

    public final RelativeLayout layout;

    public AllAppsController(RelativeLayout layout) {
        this.layout = layout;
    }
}
