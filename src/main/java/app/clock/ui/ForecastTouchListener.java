/*
 * Forwards touches on a forecast widget (mode 0) or a weather view (any other mode) to the
 * launcher. Swipes and double tap map to numeric gesture actions on Launcher.instance, and binding
 * calls Launcher.onWidgetGesture. An ACTION_DOWN strictly inside width by height opens the
 * "WEATHER" feature through prepareLaunch, openFeature and finishLaunch, in that order. The mode
 * only decides which view type the layout is cast to, because the launcher calls are the same in
 * both branches.
 */
package app.clock.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.lw.homelauncher.Launcher;

import builders.ButtonBuilder;
import app.util.GestureListener;
import app.util.HexUtil;

public final class ForecastTouchListener extends GestureListener {

    /**
     * Must be a ForecastWidget when mode is 0 and a WeatherView otherwise, or the casts below
     * throw ClassCastException.
     */
    public final RelativeLayout layout;
    public final int mode;
    /**
     * Bounds for the touch test, taken as passed to the constructor rather than read from the
     * view.
     */
    public final int width;
    public final int height;

    public ForecastTouchListener(RelativeLayout widget, final Context context, int width, int height, final int mode) {
        super(context);
        this.mode = mode;
        this.layout = widget;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onBindView() {
        // Both branches call Launcher.onWidgetGesture; the cast also checks the layout's type.
        switch(this.mode) {
            case 0:
                ForecastWidget forecastWidget = (ForecastWidget)this.layout;
                Launcher.onWidgetGesture();
                break;
            default:
                WeatherView weatherView = (WeatherView)this.layout;
                Launcher.onWidgetGesture();
        }

    }

    @Override
    public void onDoubleTap() {
        // Both branches send the same code: 5 for double tap, 1 up, 2 left, 3 right, 4 down.
        switch(this.mode) {
            case 0:
                Launcher.instance.performGestureAction(5);
                break;
            default:
                Launcher.instance.performGestureAction(5);
        }

    }

    @Override
    public void onSwipeUp() {
        switch(this.mode) {
            case 0:
                Launcher.instance.performGestureAction(1);
                break;
            default:
                Launcher.instance.performGestureAction(1);
        }

    }

    @Override
    public void onSwipeDown() {
        switch(this.mode) {
            case 0:
                Launcher.instance.performGestureAction(4);
                break;
            default:
                Launcher.instance.performGestureAction(4);
        }

    }

    @Override
    public void onSwipeLeft() {
        switch(this.mode) {
            case 0:
                Launcher.instance.performGestureAction(2);
                break;
            default:
                Launcher.instance.performGestureAction(2);
        }

    }

    @Override
    public void onSwipeRight() {
        switch(this.mode) {
            case 0:
                Launcher.instance.performGestureAction(3);
                break;
            default:
                Launcher.instance.performGestureAction(3);
        }

    }

    @Override
    public void onTouch(final MotionEvent motionEvent) {
        switch(this.mode) {
            case 0:
                // Actions other than ACTION_DOWN are ignored. The x value is stored on the view
                // before the bounds test.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ForecastWidget forecastWidget = (ForecastWidget)this.layout;
                    forecastWidget.touchX = motionEvent.getX();
                    float y = motionEvent.getY();
                    // Bounds are exclusive: with width 400, x of 0 or 400 does not open the
                    // feature, while x of 1 or 399.9 does, provided y is likewise strictly between
                    // 0 and height.
                    if (forecastWidget.touchX > 0.0F && y > 0.0F && forecastWidget.touchX < (float)this.width && y < (float)this.height) {
                        Launcher.instance.prepareLaunch();
                        HexUtil.openFeature(ButtonBuilder.create(), "WEATHER");
                        HexUtil.finishLaunch();
                    }
                }

                return;
            default:
                // Same handling as mode 0, but against a WeatherView, and the touchX it reads is
                // stored on that view.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    WeatherView weatherView = (WeatherView)this.layout;
                    weatherView.touchX = motionEvent.getX();
                    float y = motionEvent.getY();
                    if (weatherView.touchX > 0.0F && y > 0.0F && weatherView.touchX < (float)this.width && y < (float)this.height) {
                        Launcher.instance.prepareLaunch();
                        HexUtil.openFeature(ButtonBuilder.create(), "WEATHER");
                        HexUtil.finishLaunch();
                    }
                }

        }
    }
}
