/*
 * Routes gestures on the clock or battery widget: mode 0 treats the view as an AnalogClockView and
 * any other mode as a BatteryView, so each view must be paired with its mode or the casts in
 * onTouch fail. Swipes up, left, right and down and double taps forward the fixed numbers 1, 2, 3,
 * 4 and 5 to Launcher.instance.performGestureAction, the same in both modes. On an ACTION_DOWN
 * inside the hit area it stores the touch x on the view. It then launches a saved package if the
 * user chose one, or else starts a system intent once that intent resolves.
 */
package app.clock.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;

import app.util.GestureListener;
import app.util.HexUtil;
import app.util.Settings;

/**
 * Gesture handling for the clock widget (mode 0) and the battery widget (any other mode).
 * Swipes and double taps go to the launcher; a tap inside the widget opens the chosen app
 * or, if none was chosen, the system alarms or battery usage screen.
 */
public final class ClockBatteryTouchHandler extends GestureListener {

    public final int mode;
    public final RelativeLayout view;
    public final int width;
    public final int height;
    /**
     * Used only for resolving and starting intents; it is the last Context argument, not the one
     * given to GestureListener.
     */
    public final Context context;

    /**
     * width and height bound the hit area tested in onTouch.
     */
    public ClockBatteryTouchHandler(RelativeLayout view, Context context, int width, int height, Context launchContext, int mode) {
        super(context);
        this.mode = mode;
        this.view = view;
        this.width = width;
        this.height = height;
        this.context = launchContext;
    }

    @Override
    public final void onBindView() {
        switch (this.mode) {
            case 0:
                // Only the event name differs between modes, CLOCK for 0 and BATTERY for the rest.
                HexUtil.logEvent(new com.google.android.gms.common.internal.UsageEvent().withName("CLOCK"), "BIND_VIEW");
                return;
            default:
                HexUtil.logEvent(new com.google.android.gms.common.internal.UsageEvent().withName("BATTERY"), "BIND_VIEW");
                return;
        }
    }

    @Override
    public final void onDoubleTap() {
        switch (this.mode) {
            case 0:
                Launcher.instance.performGestureAction(5);
                return;
            default:
                Launcher.instance.performGestureAction(5);
                return;
        }
    }

    @Override
    public final void onSwipeDown() {
        switch (this.mode) {
            case 0:
                Launcher.instance.performGestureAction(4);
                return;
            default:
                Launcher.instance.performGestureAction(4);
                return;
        }
    }

    @Override
    public final void onSwipeLeft() {
        switch (this.mode) {
            case 0:
                Launcher.instance.performGestureAction(2);
                return;
            default:
                Launcher.instance.performGestureAction(2);
                return;
        }
    }

    @Override
    public final void onSwipeRight() {
        switch (this.mode) {
            case 0:
                Launcher.instance.performGestureAction(3);
                return;
            default:
                Launcher.instance.performGestureAction(3);
                return;
        }
    }

    @Override
    public final void onSwipeUp() {
        switch (this.mode) {
            case 0:
                Launcher.instance.performGestureAction(1);
                return;
            default:
                Launcher.instance.performGestureAction(1);
                return;
        }
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // Only the press counts, and the moves and release of the same gesture are
                // ignored, so one tap launches at most once.
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    return;
                }
                AnalogClockView analogClockView = (AnalogClockView) this.view;
                analogClockView.touchX = motionEvent.getX();
                float y = motionEvent.getY();
                // Bounds are exclusive, so a touch exactly on an edge such as x == 0 or x == width
                // is ignored.
                if (analogClockView.touchX > 0.0f && analogClockView.touchX < this.width && y > 0.0f && y < this.height) {
                    // A changed default wins: the stored package is launched, or an empty string
                    // when none was saved, and the alarm intent is not tried.
                    if (Settings.getInstance().prefs.getBoolean(R.string.pref_key__is_default_clock_changed, false)) {
                        HexUtil.launchApp(Settings.getInstance().prefs.getString(R.string.pref_key__default_clock_activity_pkg, ""));
                        return;
                    }
                    Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                    // FLAG_ACTIVITY_NEW_TASK is needed for starting an activity from a context
                    // that may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The intent is resolved first so startActivity is never called with no
                    // matching activity, which would throw ActivityNotFoundException.
                    if (this.context.getPackageManager().resolveActivity(intent, 0) != null) {
                        this.context.startActivity(intent);
                    }
                }
                return;
            default:
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    return;
                }
                BatteryView batteryView = (BatteryView) this.view;
                batteryView.touchX = motionEvent.getX();
                float y2 = motionEvent.getY();
                // The battery hit area skips the left 10% and the bottom 20%; for 200x100, x must
                // be in (20, 200) and y in (0, 80).
                if (batteryView.touchX > (this.width * 10) / 100.0f && batteryView.touchX < this.width && y2 > 0.0f && y2 < (this.height * 80) / 100.0f) {
                    if (Settings.getInstance().prefs.getBoolean(R.string.pref_key__is_default_battery_changed, false)) {
                        HexUtil.launchApp(Settings.getInstance().prefs.getString(R.string.pref_key__default_battery_activity_pkg, ""));
                        return;
                    }
                    // Opens the system battery usage summary, with the same flag and resolve check
                    // as the clock branch.
                    Intent intent2 = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (this.context.getPackageManager().resolveActivity(intent2, 0) != null) {
                        this.context.startActivity(intent2);
                    }
                }
                return;
        }
    }
}
