package s6;

import android.graphics.Color;
import android.widget.RelativeLayout;

import com.lw.homelauncher.Launcher;

/**
 * The frame of a settings page that scrolls or holds a control, on the screen's background colour
 * (six hex digits without '#').
 */
public final class ScrollContainer extends RelativeLayout {
    public final String background;
    /** The page kind; 1 is a settings page. */
    public final int kind;

    public ScrollContainer(Launcher launcher, String background, int kind) {
        super(launcher);
        this.background = background;
        this.kind = kind;
        setBackgroundColor(Color.parseColor("#" + background));
    }
}
