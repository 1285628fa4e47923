/*
 * Draws a round analog clock face with three hands, and fixes all of its geometry once in the
 * constructor from the size it is given. Each onDraw reads the current time through getHandAngles,
 * which turns seconds, minutes and 12-hour hours into degrees stored in the shared handAngles
 * array. It then paints the face, four tick marks and, for each hand, a long and a short segment
 * from the centre. Attaching to a window clears the stopped flag, makes a Handler and runs a new
 * ticker, and detaching sets the flag again. Touches go to a ClockBatteryTouchHandler in mode 0,
 * which writes touchX back into this view.
 */
package app.clock.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.widget.RelativeLayout;

import app.drawing.PathHelper;

import com.lw.homelauncher.customkeyboard.CurveHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Analog clock face with hour, minute and second hands, drawn on a canvas.
 */
public final class AnalogClockView extends RelativeLayout {
    public int centerX;
    public int centerY;
    public RectF faceBounds;
    public int height;
    public float[] handDegrees;
    public double handRadians;
    public float handStartX;
    public float handStartY;
    public float handEndX;
    public SimpleDateFormat hoursFormat;
    public SimpleDateFormat minutesFormat;
    public SimpleDateFormat secondsFormat;
    public int minutes;
    public int seconds;
    public Date now;
    public Paint paint;
    public int radius;
    /**
     * Index 0 holds the second hand, 1 the minute hand and 2 the hour hand; getHandAngles
     * overwrites it in place and returns this same array, so handDegrees refers to it too.
     */
    public final float[] handAngles;
    public int strokeUnit;
    /**
     * Cleared on attach and set on detach; it is not read anywhere in this class.
     */
    public boolean stopped;
    public int tickLength;
    public androidx.activity.ClockForecastTask ticker;
    public Handler handler;
    /**
     * X of the last ACTION_DOWN, written by the touch handler before its hit test and not read in
     * this class.
     */
    public float touchX;
    public int width;

    public AnalogClockView(Context context, int width, int height) {
        super(context);
        this.handAngles = new float[3];
        this.stopped = false;
        initDateFormats();
        // With both sizes zero the geometry is skipped, so the int fields stay 0 and paint and
        // faceBounds stay null; the touch handler is installed either way.
        if (width != 0 || height != 0) {
            // E.g. for 400x300, strokeUnit is 10, tickLength is 13, radius is 300/2 - 13/2 = 150 -
            // 6 = 144 and the centre is (200,150).
            this.strokeUnit = width / 40;
            this.width = width;
            this.height = height;
            this.tickLength = this.width / 30;
            this.radius = 0;
            // The radius comes from the shorter side so the face fits both ways; a square view
            // takes the else branch with the same result.
            if (this.height < this.width) {
                this.radius = (this.height / 2) - (this.tickLength / 2);
            } else {
                this.radius = (this.width / 2) - (this.tickLength / 2);
            }
            this.centerX = this.width / 2;
            this.centerY = this.height / 2;
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.faceBounds = new RectF();
            // Half-size of the short arc's box, just inside the tick ring: with the numbers above,
            // 13/3 + (144 - 13) = 4 + 131 = 135, so the box spans 65..335 by 15..285.
            int inset = (this.tickLength / 3) + (this.radius - this.tickLength);
            this.faceBounds.set(this.centerX - inset, this.centerY - inset, this.centerX + inset, this.centerY + inset);
        }
        // The first and fifth arguments are both this context, one for GestureListener and one for
        // launching apps; mode 0 makes the handler cast the view back to AnalogClockView.
        setOnTouchListener(new ClockBatteryTouchHandler(this, context, width, height, context, 0));
    }

    public final void initDateFormats() {
        this.secondsFormat = new SimpleDateFormat("ss", Locale.getDefault());
        this.minutesFormat = new SimpleDateFormat("mm", Locale.getDefault());
        this.hoursFormat = new SimpleDateFormat("hh", Locale.getDefault());
    }

    /**
     * Angles in degrees of the second, minute and hour hands for the current time.
     */
    public float[] getHandAngles() {
        // All three fields are read from one Date so they agree; 'hh' gives 01 to 12, so 12
        // o'clock yields 360 degrees, the same position as 0.
        this.now = Calendar.getInstance().getTime();
        // If any format is null the previous angles, zeros at first, are returned unchanged.
        if (this.secondsFormat != null && this.minutesFormat != null && this.hoursFormat != null) {
            this.seconds = Integer.parseInt(this.secondsFormat.format(this.now));
            this.minutes = Integer.parseInt(this.minutesFormat.format(this.now));
            int hours = Integer.parseInt(this.hoursFormat.format(this.now));
            // Six degrees per second or minute and 30 per hour, plus carries of 0.1 per second and
            // 0.5 per minute; e.g. 3:15:30 gives second 180, minute 3 + 90 = 93, hour 7.5 + 90 =
            // 97.5.
            this.handAngles[0] = this.seconds * 6;
            this.handAngles[1] = (this.seconds * 0.1f) + (this.minutes * 6);
            this.handAngles[2] = (this.minutes * 0.5f) + (hours * 30);
        }
        return this.handAngles;
    }

    @Override
    public final void onAttachedToWindow() {
        // Each attach creates a fresh Handler on the calling thread's Looper and runs a new ticker
        // once right away, on that same thread.
        this.stopped = false;
        super.onAttachedToWindow();
        this.handler = new Handler();
        this.ticker = new androidx.activity.ClockForecastTask(this, 18);
        this.ticker.run();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stopped = true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.handDegrees = getHandAngles();
        // The face ring's stroke is one and a half units, e.g. 10/2 + 10 = 15.
        this.paint.setStrokeWidth((this.strokeUnit / 2) + this.strokeUnit);
        this.paint.setColor(Color.DKGRAY);
        this.paint.setStyle(Paint.Style.STROKE);
        // Starting at 10 degrees and sweeping -20 draws a 20-degree arc centred on the positive x
        // axis, the 3 o'clock side, since canvas angles start there and grow clockwise.
        canvas.drawArc(this.faceBounds, 10.0f, -20.0f, false, this.paint);
        // The ring's radius is radius minus one and a half ticks, e.g. 144 - 13 - 6 = 125.
        canvas.drawCircle(this.centerX, this.centerY, (this.radius - this.tickLength) - (this.tickLength / 2), this.paint);
        this.paint.setColor(Color.WHITE);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth((this.strokeUnit / 2) + (this.strokeUnit * 2));
        // A white disc of radius minus two ticks (118 in the example) fills the ring, then a black
        // hub one tick in radius is drawn over it.
        canvas.drawCircle(this.centerX, this.centerY, this.radius - (this.tickLength * 2), this.paint);
        this.paint.setColor(Color.BLACK);
        canvas.drawCircle(this.centerX, this.centerY, this.tickLength, this.paint);
        this.paint.setColor(Color.DKGRAY);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeUnit / 2);
        // Marks at 12, 6, 9 and 3 run from 2 to 5 tick lengths in from the view's edges, not from
        // the face's radius.
        canvas.drawLine(this.centerX, this.tickLength * 2, this.centerX, this.tickLength * 5, this.paint);
        canvas.drawLine(this.centerX, this.height - (this.tickLength * 2), this.centerX, this.height - (this.tickLength * 5), this.paint);
        canvas.drawLine(this.tickLength * 2, this.centerY, this.tickLength * 5, this.centerY, this.paint);
        canvas.drawLine(this.width - (this.tickLength * 2), this.centerY, this.width - (this.tickLength * 5), this.centerY, this.paint);
        this.paint.setStrokeWidth(6.0f);
        this.paint.setColor(Color.BLACK);
        this.paint.setStyle(Paint.Style.FILL);
        // Degrees become radians as (180 - degrees). The short segment then ends at x = cx -
        // sin*len, y = cy - cos*len, so at 0 degrees it lies len below the centre and at 90
        // degrees len to its left. The long segment's end comes from CurveHelper.endX and
        // PathHelper.endY.
        this.handRadians = ((180.0f - this.handDegrees[2]) * Math.PI) / 180.0d;
        this.handStartX = this.centerX;
        this.handStartY = this.centerY;
        // The hour hand's long part reaches radius - 7 ticks, e.g. 144 - 91 = 53.
        this.handEndX = (float) CurveHelper.endX(this.handRadians, this.radius - (this.tickLength * 7), this.centerX);
        canvas.drawLine(this.handStartX, this.handStartY, this.handEndX, (float) PathHelper.endY(this.handRadians, this.radius - (this.tickLength * 7), this.centerY), this.paint);
        this.handRadians = ((180.0f - this.handDegrees[2]) * Math.PI) / 180.0d;
        // The hour hand's short part is radius/5, e.g. 28.
        this.handEndX = (float) (this.centerX - (Math.sin(this.handRadians) * (this.radius / 5)));
        canvas.drawLine(this.handStartX, this.handStartY, this.handEndX, (float) (this.centerY - (Math.cos(this.handRadians) * (this.radius / 5))), this.paint);
        this.paint.setStrokeWidth(4.0f);
        // The minute hand, 4 px wide, has a long part of radius - 5 ticks (79 in the example) and
        // a short part of radius/7 (20).
        this.handRadians = ((180.0f - this.handDegrees[1]) * Math.PI) / 180.0d;
        this.handEndX = (float) CurveHelper.endX(this.handRadians, this.radius - (this.tickLength * 5), this.centerX);
        canvas.drawLine(this.handStartX, this.handStartY, this.handEndX, (float) PathHelper.endY(this.handRadians, this.radius - (this.tickLength * 5), this.centerY), this.paint);
        this.handRadians = ((180.0f - this.handDegrees[1]) * Math.PI) / 180.0d;
        this.handEndX = (float) (this.centerX - (Math.sin(this.handRadians) * (this.radius / 7)));
        canvas.drawLine(this.handStartX, this.handStartY, this.handEndX, (float) (this.centerY - (Math.cos(this.handRadians) * (this.radius / 7))), this.paint);
        this.paint.setStrokeWidth(3.0f);
        // The second hand, 3 px wide, has a long part of radius - 4 ticks (92) and a short part of
        // radius/6 (24).
        this.handRadians = ((180.0f - this.handDegrees[0]) * Math.PI) / 180.0d;
        this.handEndX = (float) CurveHelper.endX(this.handRadians, this.radius - (this.tickLength * 4), this.centerX);
        canvas.drawLine(this.handStartX, this.handStartY, this.handEndX, (float) PathHelper.endY(this.handRadians, this.radius - (this.tickLength * 4), this.centerY), this.paint);
        this.handRadians = ((180.0f - this.handDegrees[0]) * Math.PI) / 180.0d;
        this.handEndX = (float) (this.centerX - (Math.sin(this.handRadians) * (this.radius / 6)));
        canvas.drawLine(this.handStartX, this.handStartY, this.handEndX, (float) (this.centerY - (Math.cos(this.handRadians) * (this.radius / 6))), this.paint);
    }
}
