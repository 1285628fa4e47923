package androidx.activity;

import app.clock.ui.AnalogClockView;
import app.clock.ui.ForecastWidget;

/**
 * The widgets' timed tasks, chosen by id: 18 ticks an AnalogClockView once a second, 20 loads a
 * ForecastWidget's weather values.
 */
public final class ClockForecastTask implements Runnable {

    /** How long the clock waits between two ticks, in milliseconds. */
    private static final long TICK_MILLIS = 1000L;

    public final Object owner;
    public final int id;

    public ClockForecastTask(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void run() {
        switch (this.id) {
            case 18:
                // Redraws the clock, then comes back a second later until the clock is detached.
                AnalogClockView clock = (AnalogClockView) this.owner;
                clock.invalidate();
                // This is checked after the redraw, so one last tick still draws after the clock
                // stops.
                if (!clock.stopped) {
                    // This posts the same instance again, so handler.removeCallbacks(this) can
                    // cancel the loop.
                    clock.handler.postDelayed(this, TICK_MILLIS);
                }
                return;
            // Every id other than 18 casts the owner to ForecastWidget.
            default:
                ((ForecastWidget) this.owner).refresh();
        }
    }
}
