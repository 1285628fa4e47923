/*
 * Shows the current weather as an icon above three centred white text lines: the temperature, then
 * the city name and the condition, both upper-cased. The values come from the FontHolder given to
 * the constructor. updateWeather copies them into the text fields, and refresh calls it and
 * redraws while attached. Attaching to a window posts a CalendarWeatherTask that is given this
 * view. Every position is a fraction of the height, and every text size is a multiple of the
 * width-based textSize.
 */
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

import com.lw.homelauncher.R;

import app.util.FontHolder;
import app.util.HexUtil;
import listener.TypefaceRefreshable;

public final class WeatherView extends RelativeLayout implements TypefaceRefreshable {

    public static final int DEFAULT = 0;
    public float touchX;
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
    /**
     * Equal to the width, so each text line spans the whole view and CENTER alignment puts the
     * text in the middle.
     */
    public int lineWidth;
    public int offset;
    public String unit;
    public boolean attached;

    public WeatherView(Context context) {
        super(context);
    }

    /**
     * A view of width x height that draws the weather values held in data. The texts stay empty
     * until the first load, 350 ms after attaching.
     */
    public WeatherView(Context context, int width, int height, Typeface typeface, FontHolder data) {
        super(context);
        this.width = width;
        this.height = height;
        this.typeface = typeface;
        this.data = data;
        this.condition = "";
        this.location = "";
        this.temperatureText = "";
        // The text unit follows the width: 360 px gives 9, so the temperature is 81 px high.
        this.textSize = width / 40;
        this.lineWidth = width;
        this.path = new Path();
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // The icon is centred above the temperature, in the top half of the view.
        int iconSize = height / 5;
        this.icon = getResources().getDrawable(R.drawable.blacksun);
        this.icon.setBounds(width / 2 - iconSize, height / 4 - iconSize, width / 2 + iconSize, height / 4 + iconSize);
    }

    @Override
    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void update() {
    }

    @Override
    public final void refresh() {
        updateWeather();
        if (attached) {
            invalidate();
        }
    }

    public final void updateWeather() {
        // Needs data, which only the five-argument constructor sets.
        condition = data.getSummary();
        location = data.getCityName();
        temperature = data.getCurrentTemperature();
        unit = data.getTemperatureUnit();
        temperatureText = "";
        // Celsius, in any letter case, shows the plain number; any other unit goes through
        // convertTemperature first.
        if ("C".equalsIgnoreCase(unit)) {
            temperatureText = temperature + "°" + unit;
        } else {
            temperatureText = HexUtil.convertTemperature(temperature) + "°" + unit;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // A Handler made with no Looper argument uses the current thread's Looper, so the task
        // runs on the thread that attached the view.
        new Handler().postDelayed(new androidx.activity.CalendarWeatherTask(this, 16), 350L);
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // icon, textPaint, path and the string fields are set by the five-argument constructor.
        icon.draw(canvas);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize * 9);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(typeface);
        path.reset();
        // For height 400 and textSize 9 the line is at y 266; the 81 px temperature is drawn 18 px
        // lower, at y 284.
        path.moveTo(0, height * 3 / 5 + height / 15);
        path.lineTo(lineWidth, height * 3 / 5 + height / 15);
        canvas.drawTextOnPath(temperatureText, path, 0, textSize * 2, textPaint);
        // 4 * 9 + 9 / 2 = 40 px for the city name, on a line at y 320.
        textPaint.setTextSize(textSize * 4 + textSize / 2);
        path.reset();
        path.moveTo(0, height * 4 / 5);
        path.lineTo(lineWidth, height * 4 / 5);
        // toUpperCase uses the default locale.
        canvas.drawTextOnPath(location.toUpperCase(), path, 0, textSize * 2, textPaint);
        textPaint.setTextSize(textSize * 3 + textSize / 2);
        path.reset();
        // For height 400 and textSize 9 the line is at y 355; the 31 px condition is drawn 27 px
        // lower, at y 382.
        path.moveTo(0, height - textSize * 5);
        path.lineTo(lineWidth, height - textSize * 5);
        canvas.drawTextOnPath(condition.toUpperCase(), path, 0, textSize * 3, textPaint);
    }
}
