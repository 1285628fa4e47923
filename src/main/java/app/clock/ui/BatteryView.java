/*
 * Draws a circular battery gauge with a battery icon and three text lines, sized entirely from the
 * width and height given to the constructor. The constructor derives every stroke, radius and
 * offset once. updateBattery reads the charge level, the design capacity and the charging state
 * into text fields and the sweep angle, and onDraw only paints from those fields. Attaching to a
 * window schedules one delayed updateBattery and redraw, so until then the arc has zero sweep and
 * the charge and capacity text is empty.
 */
package app.clock.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Handler;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;

import callbacks.ScreenCallback;
import app.util.HexUtil;

public final class BatteryView extends RelativeLayout implements ScreenCallback {

    /**
     * Initial level before the first updateBattery; updateBattery itself falls back to 50, not to
     * this value.
     */
    public static final int DEFAULT_LEVEL = 0;

    public String chargeText = "";
    public String levelText = "";
    public Path path;
    public String capacityText = "";
    public String batteryLabel = "";
    public TextPaint textPaint;
    public String dischargingLabel = "";
    public String chargingLabel = "";
    public Paint strokePaint;
    public String colorHex;
    public int padding;
    public int radius;
    public int level = DEFAULT_LEVEL;
    public int stroke;
    public int innerRadius;
    public int outerRadius;
    public int middleRadius;
    public int sweepAngle = 0;

    public int sectionWidth;
    public int margin;

    public Typeface typeface;
    public RectF rect;
    public int width;
    public int centerX;
    public int centerY;
    public float touchX;
    public int left;
    public int height;
    public boolean attached = false;

    public BatteryView(int width, int left, int height, final Context context, Typeface typeface, String colorHex) {
            super(context);
            this.width = width;
            this.left = left ;
            this.height = height;
            this.colorHex = colorHex;
            this.typeface = typeface;

            rect = new RectF();
            path = new Path();
            // All sizes scale with width using integer division; for width 300 this gives stroke
            // 10, padding 7, sectionWidth 100 and margin 30.
            stroke = width / 30;
            padding = width / 40;

            sectionWidth = width / 3;
            margin = width / 10;


        if (padding < 0) {
                padding = 2;
            }

            centerX = width / 2;
            centerY = height / 2;
            radius = 0;

            // The radius fits the shorter side minus one stroke; for 300 by 300 the else branch
            // gives centerY 150 - 10 = 140.
            if (width < height) {
                radius = centerX - stroke;
            } else {
                radius = centerY - stroke;
            }

            // With a zero width or height the constructor stops here, leaving both paints, the
            // three ring radii, the labels and the touch listener unset.
            if (width == 0 || height == 0) {
                return;
            }

            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

            outerRadius = radius;
            // Ring radii from the 140 example: middle 140 - 35 = 105 and inner 140 - 17 = 123, so
            // the inner arc lies between the outer and middle rings.
            middleRadius = outerRadius - (outerRadius / 4);
            innerRadius = outerRadius - (outerRadius / 8);

            batteryLabel = getResources().getString(R.string.battery);
            chargingLabel = getResources().getString(R.string.charging);
            dischargingLabel = getResources().getString(R.string.disCharging);

            setOnTouchListener(new ClockBatteryTouchHandler(this, context, width, height, context, 1));
        }


    /**
     * Refreshes the level, capacity and charge text from the system; it does not redraw, so
     * callers invalidate afterwards, as onAttachedToWindow does.
     */
    public void updateBattery() {
        // Stays 50 when Launcher.instance is null or the BatteryManager query throws.
        int level = 50;
        Context context = Launcher.instance;

        if (context != null) {
            try {
                BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                level = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            } catch (final Exception e) {
                // keep the default level
            }
        }

        this.level = level;
        levelText = level + "%";
        // One percent is 3.6 degrees, truncated: 75 gives 270, and 33 gives 118.8 and so 118.
        sweepAngle = (int) (level * 3.6);

        String capacity = "";

        // Reads the battery capacity by reflection on a platform-internal class; any failure
        // prints the stack trace and leaves capacityText empty, so onDraw draws nothing on that
        // line.
        try {
            final Object mPowerProfile_ = Class.forName(
                    "com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class)
                    .newInstance(Launcher.instance);

            double value = ((Double) Class
                    .forName(
                            "com.android.internal.os.PowerProfile")
                    .getMethod("getAveragePower", String.class)
                    .invoke(mPowerProfile_, "battery.capacity")).doubleValue();

            // The double is truncated before the unit is appended, so 3000.7 becomes "3000 mah".
            capacity = (int) value + " mah";
        } catch (final Exception e) {
            e.printStackTrace();
        }

        capacityText = capacity;

        // Picks the label by charging state, giving for example chargingLabel + " : 75%".
        if (HexUtil.isCharging()) {
                chargeText = chargingLabel + " : " + levelText;
            } else {
                chargeText = dischargingLabel + " : " + levelText;
            }
        }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // The Handler binds to the attaching thread's looper; after 350 ms it refreshes the
        // battery data and requests a redraw, once.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            updateBattery();
            invalidate();
        }, 350);
    }

    @Override public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Paints back to front: three rings, four tick lines, the battery outline with its terminal
     * signs, then three text lines, so later strokes cover earlier ones.
     */
    @Override public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        strokePaint.setStrokeWidth(padding / 2);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        rect.set(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, centerY + outerRadius);
        // A full 360 degree sweep, so the start angle of 10 does not change the circle.
        canvas.drawArc(rect, 10, 360, false, strokePaint);

        strokePaint.setStrokeWidth(padding);
        // colorHex is given without '#', so parseColor needs it to be six or eight hex digits.
        strokePaint.setColor(Color.parseColor("#" + colorHex));
        rect.set(centerX - middleRadius, centerY - middleRadius, centerX + middleRadius, centerY + middleRadius);
        canvas.drawArc(rect, 0, 360, false, strokePaint);

        strokePaint.setStrokeWidth(padding * 4);
        strokePaint.setColor(Color.parseColor("#66000000"));
        rect.set(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
        // Level arc: starts at 0 degrees, the 3 o'clock position, and runs clockwise for
        // sweepAngle degrees in translucent black four paddings wide.
        canvas.drawArc(rect, 0, sweepAngle, false, strokePaint);

        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(padding);
        // Tick lines five strokes long at the top, bottom and left; the fourth runs from left to
        // six strokes short of the right edge.
        canvas.drawLine(centerX, stroke, centerX, stroke * 6, strokePaint);
        canvas.drawLine(centerX, height - stroke, centerX, height - (stroke * 6), strokePaint);
        canvas.drawLine(stroke, centerY, stroke * 6, centerY, strokePaint);
        canvas.drawLine(left, centerY, width - (stroke * 6), centerY, strokePaint);

        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(padding / 2);
        path.reset();
        // Battery outline: the body spans x from sectionWidth - margin to width - sectionWidth +
        // margin and y from height/3 to 2·height/3, with two terminals two strokes wide and high
        // on the top edge; for 300 by 300 that is x 70 to 230, y 100 to 200, with terminals rising
        // to 80.
        path.moveTo(sectionWidth - margin, centerY);
        path.lineTo(sectionWidth - margin, height - (height / 3));
        path.lineTo(width - sectionWidth + margin, height - (height / 3));
        path.lineTo(width - sectionWidth + margin, (height / 3));
        path.lineTo(width - sectionWidth + margin - (stroke * 2), (height / 3));
        path.lineTo(width - sectionWidth + margin - (stroke * 2), (height / 3) - (stroke * 2));
        path.lineTo(width - sectionWidth + margin - (stroke * 4), (height / 3) - (stroke * 2));
        path.lineTo(width - sectionWidth + margin - (stroke * 4), (height / 3));
        path.lineTo(sectionWidth - margin + (stroke * 4), (height / 3));
        path.lineTo(sectionWidth - margin + (stroke * 4), (height / 3) - (stroke * 2));
        path.lineTo(sectionWidth - margin + (stroke * 2), (height / 3) - (stroke * 2));
        path.lineTo(sectionWidth - margin + (stroke * 2), height / 3);
        path.lineTo(sectionWidth - margin, (height / 3));
        path.lineTo(sectionWidth - margin, (height / 2));
        canvas.drawPath(path, strokePaint);
        // Fixed 10 px circles mark the terminal columns; in the example the plus sign sits at x
        // 190 and the minus sign at x 110.
        canvas.drawCircle(width - sectionWidth + margin - (stroke * 4), centerY, 10, strokePaint);

        path.reset();
        path.moveTo(width - sectionWidth + margin - (stroke * 3), centerY);
        path.lineTo(width - sectionWidth + margin - (stroke * 5), centerY);
        path.moveTo(width - sectionWidth + margin - (stroke * 4), centerY - stroke);
        path.lineTo(width - sectionWidth + margin - (stroke * 4), centerY + stroke);
        canvas.drawPath(path, strokePaint);

        path.reset();
        path.moveTo(sectionWidth - margin + (stroke * 3), centerY);
        path.lineTo(sectionWidth - margin + (stroke * 5), centerY);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(sectionWidth - margin + (stroke * 4), centerY, 10, strokePaint);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(stroke * 10);
        textPaint.setTypeface(typeface);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        path.reset();
        // Each text line is centered on a horizontal path from two fifths of left to left, so left
        // sets both the column and its width; text sizes are 10, about 4.75 and 4 strokes.
        path.moveTo((left * 2) / 5, centerY - (stroke * 2));
        path.lineTo(left, centerY - (stroke * 2));
        canvas.drawTextOnPath(batteryLabel, path, 0, 0, textPaint);

        textPaint.setTextSize((stroke * 5) - (stroke / 4));
        path.reset();
        path.moveTo((left * 2) / 5, centerY + (stroke * 5));
        path.lineTo(left, centerY + (stroke * 5));
        // The vertical offset of one stroke pushes this line and the capacity line below their
        // paths.
        canvas.drawTextOnPath(chargeText, path, 0, stroke, textPaint);

        textPaint.setTextSize(stroke * 4);
        path.reset();
        path.moveTo((left * 2) / 5, centerY + (stroke * 10));
        path.lineTo(left, centerY + (stroke * 10));
        canvas.drawTextOnPath(capacityText, path, 0, stroke, textPaint);
    }
}
