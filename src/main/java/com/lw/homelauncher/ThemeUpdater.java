package com.lw.homelauncher;

import java.util.ArrayList;

import app.clock.ui.BatteryView;
import app.clock.ui.CalendarWidget;
import app.clock.ui.ForecastWidget;
import app.clock.ui.WeatherView;
import theme.Stylable;

/**
 * Keeps the home-screen views that are drawn in the theme colour and restyles them when the
 * theme colour changes.
 */
public final class ThemeUpdater {

    /**
     * These lists only grow: nothing here removes a view, so a registered view is restyled for as
     * long as the updater lives.
     */
    public final ArrayList<Stylable> stylables = new ArrayList<>();
    public final ArrayList<WeatherView> weatherViews = new ArrayList<>();
    public final ArrayList<ForecastWidget> widgets = new ArrayList<>();
    /**
     * Either slot may be null; update skips it then.
     */
    public CalendarWidget calendarView;
    public BatteryView clockLabelView;

    public void register(Stylable view) {
        stylables.add(view);
    }

    public void registerWeather(WeatherView view) {
        weatherViews.add(view);
    }

    public void registerWidget(ForecastWidget widget) {
        widgets.add(widget);
    }

    /** Gives every registered view the new colour (six hex digits without '#') and redraws it. */
    public void update(String colorHex) {
        // Stylable views take the colour through setColor. The calendar and battery views get it
        // in colorHex before their redraw.
        for (Stylable view : stylables) {
            view.setColor(colorHex);
        }
        if (calendarView != null) {
            calendarView.colorHex = colorHex;
            calendarView.invalidate();
        }
        if (clockLabelView != null) {
            clockLabelView.colorHex = colorHex;
            clockLabelView.invalidate();
        }
        // Weather and forecast views are only redrawn; they are given no colour here.
        for (WeatherView view : weatherViews) {
            view.invalidate();
        }
        for (ForecastWidget widget : widgets) {
            widget.invalidate();
        }
    }
}
