package androidx.activity;

import app.clock.ui.CalendarWidget;
import app.clock.ui.WeatherView;

/**
 * The widgets' delayed first loads, chosen by id: 15 refreshes a CalendarWidget, 16 loads a
 * WeatherView's weather values.
 */
public final class CalendarWeatherTask implements Runnable {

    public final Object owner;
    public final int id;

    public CalendarWeatherTask(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void run() {
        switch (this.id) {
            case 15:
                ((CalendarWidget) this.owner).refresh();
                return;
            // Every id other than 15 lands here, so for those ids the owner must be a WeatherView
            // or the cast throws ClassCastException.
            default:
                ((WeatherView) this.owner).refresh();
        }
    }
}
