package app.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Base touch listener for the home-screen widgets and pages. Every event is handed to
 * {@link #onTouch(MotionEvent)} first, then to a gesture detector that reports swipes, double
 * taps and long presses through the hooks below; subclasses override the hooks they need.
 */
public abstract class GestureListener implements View.OnTouchListener {

    /** Least distance in px, and least speed in px/s, of a fling that counts as a swipe. */
    private static final int SWIPE_THRESHOLD = 100;
    /**
     * A swipe must be over both limits; exactly 100 px or 100 px/s does not count.
     */
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final GestureDetector gestureDetector;

    public GestureListener(Context context) {
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Taking the down event keeps the rest of the gesture coming to this listener;
                // without it no fling or double tap is reported.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                GestureListener.this.onDoubleTap();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                onBindView();
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The first event can be null when the detector did not see the down event; such a
                // fling is not a swipe.
                if (e1 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // The larger movement decides the axis; when dx and dy are equal the fling is
                // taken as vertical.
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (Math.abs(dx) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (dx > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        return true;
                    }
                } else if (Math.abs(dy) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    // Screen y grows downward, so a positive dy is a swipe down.
                    if (dy > 0) {
                        onSwipeDown();
                    } else {
                        onSwipeUp();
                    }
                    return true;
                }
                // A fling under the limits is not consumed.
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The hook sees every event, including those the detector ignores, before the detector
        // does.
        onTouch(motionEvent);
        // The detector's answer is returned, so the down event is always taken and the rest of the
        // gesture keeps coming.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    /** A long press on the view. */
    public void onBindView() {
    }

    public void onDoubleTap() {
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    /** Every touch event, before the gesture detector sees it. */
    public void onTouch(MotionEvent motionEvent) {
    }
}
