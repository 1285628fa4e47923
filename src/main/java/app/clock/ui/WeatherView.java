package app.clock.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import listener.TypefaceRefreshable;
import weather.FontHolder;
import weather.HexUtil;

/**
 * Draws a weather icon with temperature, location and condition text under it, read from data once
 * loading finishes.
 */
public final class WeatherView extends RelativeLayout implements TypefaceRefreshable {

    public static final int DEFAULT = 0;
    public float scale;
    public FontHolder data;
    public String condition;
    public String location;
    public String temperatureText;
    public int temperature;
    public int height;
    public int width;
    public int margin;
    public int textSize;
    public Drawable icon;
    public Path path;
    public Typeface typeface;
    public TextPaint textPaint;
    public int lineWidth;
    public int offset;
    public String unit;
    public boolean attached;

    public WeatherView(Context context) {
        super(context);
    }

    @Override
    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onDataChanged() {
    }

    @Override
    public final void onLoaded() {
        updateWeather();
        if (attached) {
            invalidate();
        }
    }

    public final void updateWeather() {
        // Needs data set; all four fields are read fresh on each call.
        FontHolder d = data;
        condition = d.getCondition();
        location = d.getLocation();
        temperature = d.getTemperature();
        unit = d.getUnit();
        temperatureText = "";
        // Celsius, in any letter case, shows the plain number; any other unit goes through toHex
        // first.
        if ("C".equalsIgnoreCase(unit)) {
            temperatureText = temperature + "°" + unit;
        } else {
            temperatureText = HexUtil.toHex(temperature) + "°" + unit;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Schedules a delayed task 350 milliseconds after attaching on the current thread's
        // looper; it may still run after the view is detached.
        new Handler().postDelayed(new androidx.activity.d_2(this, 16), 350L);
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // icon, textPaint, path and the string fields must all be set before the first draw; none
        // has a default here.
        icon.draw(canvas);

        textPaint.setColor(Color.WHITE);
        // All text sizes are multiples of textSize: 9 for the temperature, 4.5 for the location
        // and 3.5 for the condition.
        textPaint.setTextSize(textSize * 9);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(typeface);
        path.reset();
        // Baselines move down the view: about two thirds of the height, four fifths, and then five
        // text units above the bottom.
        path.moveTo(0, height * 3 / 5 + height / 15);
        path.lineTo(lineWidth, height * 3 / 5 + height / 15);
        canvas.drawTextOnPath(temperatureText, path, 0, textSize * 2, textPaint);
        textPaint.setTextSize(textSize * 4 + textSize / 2);
        path.reset();
        path.moveTo(0, height * 4 / 5);
        path.lineTo(lineWidth, height * 4 / 5);
        canvas.drawTextOnPath(location.toUpperCase(), path, 0, textSize * 2, textPaint);
        textPaint.setTextSize(textSize * 3 + textSize / 2);
        path.reset();
        path.moveTo(0, height - textSize * 5);
        path.lineTo(lineWidth, height - textSize * 5);
        canvas.drawTextOnPath(condition.toUpperCase().toUpperCase(), path, 0, textSize * 3, textPaint);
    }
}
