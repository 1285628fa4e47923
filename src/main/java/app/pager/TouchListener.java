package app.pager;

import android.content.Context;

import com.lw.homelauncher.Launcher;

import app.util.GestureListener;

/**
 * Gestures on the home pages: the home view (mode 0), a home pager page (1), the calendar (2)
 * and a tab page (3). Swipes and double tap go to the launcher with the codes of the clock and
 * battery widgets: up 1, left 2, right 3, down 4, double tap 5.
 */
public final class TouchListener extends GestureListener {

    public final Object target;
    public final int mode;

    /**
     * mode is as in the class comment, 0 to 3.
     */
    public TouchListener(Object target, Context context, int mode) {
        super(context);
        this.target = target;
        this.mode = mode;
    }

    /**
     * Every mode sends the same code; target and mode do not change which action runs.
     */
    @Override
    public void onSwipeUp() {
        Launcher.instance.performGestureAction(1);
    }

    @Override
    public void onSwipeLeft() {
        Launcher.instance.performGestureAction(2);
    }

    @Override
    public void onSwipeRight() {
        Launcher.instance.performGestureAction(3);
    }

    @Override
    public void onSwipeDown() {
        Launcher.instance.performGestureAction(4);
    }

    @Override
    public void onDoubleTap() {
        Launcher.instance.performGestureAction(5);
    }
}
