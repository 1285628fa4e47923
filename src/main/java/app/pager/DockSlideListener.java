package app.pager;

import android.view.View;
import android.widget.RelativeLayout;

import com.lw.homelauncher.Launcher;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Follows the dock's sliding all-apps panel: the all-apps layout fades in as the panel opens
 * and the dock seat with its arrow fades out.
 */
public final class DockSlideListener implements SlidingUpPanelLayout.PanelSlideListener {

    public final Launcher launcher;
    public final RelativeLayout dockSeat;

    public DockSlideListener(Launcher launcher, RelativeLayout dockSeat) {
        this.launcher = launcher;
        this.dockSeat = dockSeat;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // slideOffset runs from 0 with the panel closed to 1 with it open.
        launcher.allAppsLayout.setAlpha(slideOffset);
        // The two alphas always add up to 1: at 0.25 the all-apps layout is at 0.25 and the dock
        // seat at 0.75.
        dockSeat.setAlpha(1.0f - slideOffset);
    }

    /**
     * Nothing is done on state changes; the alphas follow the slide offset alone.
     */
    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
                                    SlidingUpPanelLayout.PanelState newState) {
    }
}
