/*
 * Draws a weather panel: a large current temperature on the left, an uppercase summary and city
 * name to its right, and six forecast columns, each with a sun icon, a weekday label and a
 * low-to-high range. updateTexts pulls all values from the shared FontHolder and formats them,
 * passing them through HexUtil.convertTemperature when the unit is anything other than "C".
 * refresh, reset and setTypeface invalidate only while the attached flag, kept by the attach and
 * detach callbacks, is true. Layout positions are fixed once in the constructor from width, height
 * and offsetY, and onDraw reconfigures one shared Paint and Path for each text block.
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
import android.widget.RelativeLayout;

import com.lw.homelauncher.R;

import app.geometry.PathRenderer;
import app.util.FontHolder;
import app.util.HexUtil;
import listener.TypefaceRefreshable;

public final class ForecastWidget extends RelativeLayout implements TypefaceRefreshable {
    public String cityName;
    public int columnWidth;
    public String currentTempText;
    /**
     * Raw current value from fontHolder, kept before any conversion; currentTempText holds the
     * formatted form.
     */
    public int currentTemp;
    public String temperatureUnit;
    /**
     * Strings of the form "low - high°unit" for forecast days 1 to 6, built by updateTexts and
     * drawn at lowerRowY.
     */
    public String forecastRange1;
    public String forecastRange2;
    public String forecastRange3;
    public String forecastRange4;
    public String forecastRange5;
    public String forecastRange6;
    public String weekdayLabel1;
    public String weekdayLabel2;
    public String weekdayLabel3;
    public String weekdayLabel4;
    public String weekdayLabel5;
    public String weekdayLabel6;
    /**
     * A single drawable, drawn six times per frame with its bounds moved to each icon centre.
     */
    public Drawable sunDrawable;
    public final FontHolder fontHolder;
    public boolean attached;
    /**
     * Horizontal centres of the six icons, one per column.
     */
    public int firstIconX;
    public int secondIconX;
    public int thirdIconX;
    public int fourthIconX;
    public int fifthIconX;
    public int sixthIconX;
    public int iconY;
    public int upperRowY;
    public int lowerRowY;
    /**
     * Half the icon's edge; bounds reach iconSize on each side of a centre.
     */
    public int iconSize;
    public int height;
    public Paint paint;
    public Path path;
    public float touchX;
    public String summary;
    public Typeface typeface;
    public int width;
    public int margin;

    /**
     * Every text field starts empty, so a draw before updateTexts shows no text. Layout, paint and
     * drawable are created only when width or height is nonzero.
     */
    public ForecastWidget(Context context, int width, int height, int offsetY, Typeface typeface, FontHolder fontHolder) {
        super(context);
        this.cityName = "";
        this.summary = "";
        this.currentTempText = "";
        this.temperatureUnit = "";
        this.forecastRange1 = "";
        this.forecastRange2 = "";
        this.forecastRange3 = "";
        this.forecastRange4 = "";
        this.forecastRange5 = "";
        this.forecastRange6 = "";
        this.weekdayLabel1 = "";
        this.weekdayLabel2 = "";
        this.weekdayLabel3 = "";
        this.weekdayLabel4 = "";
        this.weekdayLabel5 = "";
        this.weekdayLabel6 = "";
        this.attached = false;
        this.fontHolder = fontHolder;
        this.typeface = typeface;
        if (!(width == 0 && height == 0)) {
            this.width = width;
            this.height = height;
            // margin (width/40) scales every text size and vertical text offset in onDraw.
            this.margin = width / 40;
            this.path = new Path();
            // Both text rows depend on offsetY: with height 300 and offsetY 200, lowerRowY is 125
            // and upperRowY is 162 (42 + 120).
            this.lowerRowY = offsetY - (height / 4);
            this.upperRowY = (height / 7) + ((offsetY * 3) / 5);
            // Six equal columns. Icon centres are odd multiples of half a column: at width 720
            // they fall at 60, 180, 300, 420, 540 and 660, with iconSize 24 (18 * 4 / 3), giving
            // 48 px icons.
            this.columnWidth = width / 6;
            this.secondIconX = (this.columnWidth * 3) / 2;
            this.firstIconX = width / 12;
            this.iconY = PathRenderer.scaleAndOffset(height, 3, 5, offsetY);
            this.iconSize = (this.margin * 4) / 3;
            this.thirdIconX = (this.columnWidth * 5) / 2;
            this.fourthIconX = (this.columnWidth * 7) / 2;
            this.fifthIconX = (this.columnWidth * 9) / 2;
            this.sixthIconX = (this.columnWidth * 11) / 2;
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.sunDrawable = getResources().getDrawable(R.drawable.blacksun);
        }
        // The touch listener is installed even when the size check skipped layout.
        setOnTouchListener(new ForecastTouchListener(this, context, width, height, 0));
    }

    @Override
    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public final void reset() {
        this.weekdayLabel1 = HexUtil.getWeekdayLabel(1);
        this.weekdayLabel2 = HexUtil.getWeekdayLabel(2);
        this.weekdayLabel3 = HexUtil.getWeekdayLabel(3);
        this.weekdayLabel4 = HexUtil.getWeekdayLabel(4);
        this.weekdayLabel5 = HexUtil.getWeekdayLabel(5);
        this.weekdayLabel6 = HexUtil.getWeekdayLabel(6);
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public final void update() {
    }

    @Override
    public final void refresh() {
        updateTexts();
        if (this.attached) {
            invalidate();
        }
    }

    /**
     * Reads the current value and six low/high pairs from fontHolder on each call and rebuilds
     * every display string. currentTempText is cleared first and then reassigned in either branch.
     */
    public final void updateTexts() {
        this.currentTemp = fontHolder.getCurrentTemperature();
        this.temperatureUnit = fontHolder.getTemperatureUnit();
        this.cityName = fontHolder.getCityName();
        this.summary = fontHolder.getSummary();
        this.currentTempText = "";
        this.weekdayLabel1 = HexUtil.getWeekdayLabel(1);
        this.weekdayLabel2 = HexUtil.getWeekdayLabel(2);
        this.weekdayLabel3 = HexUtil.getWeekdayLabel(3);
        this.weekdayLabel4 = HexUtil.getWeekdayLabel(4);
        this.weekdayLabel5 = HexUtil.getWeekdayLabel(5);
        this.weekdayLabel6 = HexUtil.getWeekdayLabel(6);
        int day1Low = fontHolder.getDay1Low();
        int day1High = fontHolder.getDay1High();
        int day2Low = fontHolder.getDay2Low();
        int day2High = fontHolder.getDay2High();
        int day3Low = fontHolder.getDay3Low();
        int day3High = fontHolder.getDay3High();
        int day4Low = fontHolder.getDay4Low();
        int day4High = fontHolder.getDay4High();
        int day5Low = fontHolder.getDay5Low();
        int day5High = fontHolder.getDay5High();
        int day6Low = fontHolder.getDay6Low();
        int day6High = fontHolder.getDay6High();
        // When the unit equals "C" in any case, values are shown as read; for example, low 12 and
        // high 19 give "12 - 19°C". The return keeps the conversion branch below from running.
        if ("C".equalsIgnoreCase(this.temperatureUnit)) {
            this.currentTempText = this.currentTemp + "°" + this.temperatureUnit;
            this.forecastRange1 = day1Low + " - " + day1High + "°" + this.temperatureUnit;
            this.forecastRange2 = day2Low + " - " + day2High + "°" + this.temperatureUnit;
            this.forecastRange3 = day3Low + " - " + day3High + "°" + this.temperatureUnit;
            this.forecastRange4 = day4Low + " - " + day4High + "°" + this.temperatureUnit;
            this.forecastRange5 = day5Low + " - " + day5High + "°" + this.temperatureUnit;
            this.forecastRange6 = day6Low + " - " + day6High + "°" + this.temperatureUnit;
            return;
        }
        // For any other unit, including an empty one, each value passes through
        // HexUtil.convertTemperature, and the unit string is appended as given.
        this.currentTempText = HexUtil.convertTemperature(this.currentTemp) + "°" + this.temperatureUnit;
        this.forecastRange1 = HexUtil.convertTemperature(day1Low) + " - " + HexUtil.convertTemperature(day1High) + "°" + this.temperatureUnit;
        this.forecastRange2 = HexUtil.convertTemperature(day2Low) + " - " + HexUtil.convertTemperature(day2High) + "°" + this.temperatureUnit;
        this.forecastRange3 = HexUtil.convertTemperature(day3Low) + " - " + HexUtil.convertTemperature(day3High) + "°" + this.temperatureUnit;
        this.forecastRange4 = HexUtil.convertTemperature(day4Low) + " - " + HexUtil.convertTemperature(day4High) + "°" + this.temperatureUnit;
        this.forecastRange5 = HexUtil.convertTemperature(day5Low) + " - " + HexUtil.convertTemperature(day5High) + "°" + this.temperatureUnit;
        this.forecastRange6 = HexUtil.convertTemperature(day6Low) + " - " + HexUtil.convertTemperature(day6High) + "°" + this.temperatureUnit;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // refresh, reset and setTypeface check this flag before invalidating.
        this.attached = true;
        // Posts a ClockForecastTask on the calling thread's looper to run 350 ms after attachment.
        new Handler().postDelayed(new androidx.activity.ClockForecastTask(this, 20), 350L);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the superclass call so later refresh calls skip invalidation.
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One paint serves every block, so colour, size, style and alignment are set again before
        // each group.
        this.paint.setColor(Color.WHITE);
        this.paint.setTextSize((float) (this.margin * 5));
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setTypeface(this.typeface);
        this.path.reset();
        // The current temperature is centred over the left third at y = 3h/5 + h/15, which is 200
        // at height 300. The vertical offset then pushes it down by another margin.
        this.path.moveTo(0.0f, (float) (((this.height * 3) / 5) + (this.height / 15)));
        this.path.lineTo((float) (this.width / 3), (float) (((this.height * 3) / 5) + (this.height / 15)));
        canvas.drawTextOnPath(this.currentTempText, this.path, 0.0f, (float) this.margin, this.paint);
        // Summary and city are left-aligned from width/3 at 2h/5 and 3h/5 (120 and 180 at height
        // 300). Each is shifted down by margin and uppercased in the default locale.
        this.paint.setTextAlign(Paint.Align.LEFT);
        this.paint.setTextSize((float) ((this.margin * 3) / 2));
        this.path.reset();
        this.path.moveTo((float) (this.width / 3), (float) ((this.height * 2) / 5));
        this.path.lineTo((float) this.width, (float) ((this.height * 2) / 5));
        canvas.drawTextOnPath(this.summary.toUpperCase(), this.path, 0.0f, (float) this.margin, this.paint);
        this.path.reset();
        this.path.moveTo((float) (this.width / 3), (float) ((this.height * 3) / 5));
        this.path.lineTo((float) this.width, (float) ((this.height * 3) / 5));
        canvas.drawTextOnPath(this.cityName.toUpperCase(), this.path, 0.0f, (float) this.margin, this.paint);
        // Each icon's bounds are a square of side 2 * iconSize centred on its column x and iconY;
        // the single drawable is re-bounded before each draw.
        this.sunDrawable.setBounds(this.firstIconX - this.iconSize, this.iconY - this.iconSize, this.firstIconX + this.iconSize, this.iconY + this.iconSize);
        this.sunDrawable.draw(canvas);
        this.sunDrawable.setBounds(this.secondIconX - this.iconSize, this.iconY - this.iconSize, this.secondIconX + this.iconSize, this.iconY + this.iconSize);
        this.sunDrawable.draw(canvas);
        this.sunDrawable.setBounds(this.thirdIconX - this.iconSize, this.iconY - this.iconSize, this.thirdIconX + this.iconSize, this.iconY + this.iconSize);
        this.sunDrawable.draw(canvas);
        this.sunDrawable.setBounds(this.fourthIconX - this.iconSize, this.iconY - this.iconSize, this.fourthIconX + this.iconSize, this.iconY + this.iconSize);
        this.sunDrawable.draw(canvas);
        this.sunDrawable.setBounds(this.fifthIconX - this.iconSize, this.iconY - this.iconSize, this.fifthIconX + this.iconSize, this.iconY + this.iconSize);
        this.sunDrawable.draw(canvas);
        this.sunDrawable.setBounds(this.sixthIconX - this.iconSize, this.iconY - this.iconSize, this.sixthIconX + this.iconSize, this.iconY + this.iconSize);
        this.sunDrawable.draw(canvas);
        this.paint.setStrokeWidth((float) (this.margin * 5));
        // Centre alignment with text size margin * 3 / 2 puts each weekday label midway along its
        // column segment.
        this.paint.setTextSize((float) ((this.margin * 3) / 2));
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.path.reset();
        // Each label's path spans its own column, from k * columnWidth to (k + 1) * columnWidth,
        // so centring puts the label at the same x as its icon.
        this.path.moveTo(0.0f, (float) this.upperRowY);
        this.path.lineTo((float) this.columnWidth, (float) this.upperRowY);
        canvas.drawTextOnPath(this.weekdayLabel1, this.path, 0.0f, 0.0f, this.paint);
        this.path.reset();
        this.path.moveTo((float) this.columnWidth, (float) this.upperRowY);
        this.path.lineTo((float) (this.columnWidth * 2), (float) this.upperRowY);
        canvas.drawTextOnPath(this.weekdayLabel2, this.path, 0.0f, 0.0f, this.paint);
        this.path.reset();
        this.path.moveTo((float) (this.columnWidth * 2), (float) this.upperRowY);
        this.path.lineTo((float) (this.columnWidth * 3), (float) this.upperRowY);
        canvas.drawTextOnPath(this.weekdayLabel3, this.path, 0.0f, 0.0f, this.paint);
        this.path.reset();
        this.path.moveTo((float) (this.columnWidth * 3), (float) this.upperRowY);
        this.path.lineTo((float) (this.columnWidth * 4), (float) this.upperRowY);
        canvas.drawTextOnPath(this.weekdayLabel4, this.path, 0.0f, 0.0f, this.paint);
        this.path.reset();
        this.path.moveTo((float) (this.columnWidth * 4), (float) this.upperRowY);
        this.path.lineTo((float) (this.columnWidth * 5), (float) this.upperRowY);
        canvas.drawTextOnPath(this.weekdayLabel5, this.path, 0.0f, 0.0f, this.paint);
        this.path.reset();
        this.path.moveTo((float) (this.columnWidth * 5), (float) this.upperRowY);
        this.path.lineTo((float) (this.columnWidth * 6), (float) this.upperRowY);
        canvas.drawTextOnPath(this.weekdayLabel6, this.path, 0.0f, 0.0f, this.paint);
        this.paint.setStrokeWidth((float) (this.margin * 5));
        // Ranges use the smallest size, margin (18 at width 720), centred in the same column
        // segments at lowerRowY.
        this.paint.setTextSize((float) this.margin);
        this.path.reset();
        this.path.moveTo(0.0f, (float) this.lowerRowY);
        this.path.lineTo((float) this.columnWidth, (float) this.lowerRowY);
        canvas.drawTextOnPath(this.forecastRange1, this.path, 0.0f, 0.0f, this.paint);
        this.path.reset();
        this.path.moveTo((float) this.columnWidth, (float) this.lowerRowY);
        this.path.lineTo((float) (this.columnWidth * 2), (float) this.lowerRowY);
        canvas.drawTextOnPath(this.forecastRange2, this.path, 0.0f, 0.0f, this.paint);
        this.path.reset();
        this.path.moveTo((float) (this.columnWidth * 2), (float) this.lowerRowY);
        this.path.lineTo((float) (this.columnWidth * 3), (float) this.lowerRowY);
        canvas.drawTextOnPath(this.forecastRange3, this.path, 0.0f, 0.0f, this.paint);
        this.path.reset();
        this.path.moveTo((float) (this.columnWidth * 3), (float) this.lowerRowY);
        this.path.lineTo((float) (this.columnWidth * 4), (float) this.lowerRowY);
        canvas.drawTextOnPath(this.forecastRange4, this.path, 0.0f, 0.0f, this.paint);
        this.path.reset();
        this.path.moveTo((float) (this.columnWidth * 4), (float) this.lowerRowY);
        this.path.lineTo((float) (this.columnWidth * 5), (float) this.lowerRowY);
        canvas.drawTextOnPath(this.forecastRange5, this.path, 0.0f, 0.0f, this.paint);
        this.path.reset();
        this.path.moveTo((float) (this.columnWidth * 5), (float) this.lowerRowY);
        this.path.lineTo((float) (this.columnWidth * 6), (float) this.lowerRowY);
        canvas.drawTextOnPath(this.forecastRange6, this.path, 0.0f, 0.0f, this.paint);
    }
}
