/*
 * Draws a month calendar for the current date: an English month title, a Sunday-first row of seven
 * uppercase weekday labels, and five rows of day numbers in which today's number uses a larger
 * paint. The constructor sizes the paints from the given width and shortens the weekday labels to
 * fit. onDraw recomputes today, the month's first weekday and its length on every pass, builds a
 * 35-entry list of cell strings and draws it as a 7-by-5 grid. refresh goes through refreshDate
 * and asks for a redraw only while the attached flag, kept by the attach and detach callbacks, is
 * true.
 */
package app.clock.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.lw.homelauncher.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.pager.TouchListener;
import calendar.Refreshable;
import app.util.FontHolder;
import app.util.HexUtil;

public final class CalendarWidget extends RelativeLayout implements Refreshable {
    public static final int DEFAULT_VALUE = 0;
    public String firstDayName;
    public int leftX;
    public int rowY;
    public int columnWidth;
    /**
     * One-based column of the month's first day, Sunday 1 through Saturday 7; onDraw inserts one
     * fewer leading blank cells than this value.
     */
    public int firstWeekdayIndex;
    public int rowHeight;
    public int dayTextSize;
    /**
     * Running insert position into dayCells while onDraw builds the grid; after the padding loop
     * it equals the list size, which is at least 35.
     */
    public int cellIndex;
    public int daysInMonth;
    public float scale;
    /**
     * Rebuilt on every draw as leading blanks, day strings, then trailing blanks; only indices 0
     * to 34 are ever drawn.
     */
    public ArrayList dayCells;
    public String monthName;
    public Date monthStart;
    public Date monthEnd;
    /**
     * refresh compares the trimmed todayText with this field, also trimmed, before it invalidates.
     */
    public final String emptyText = "";
    public String sundayLabel = "";
    public String mondayLabel = "";
    public String tuesdayLabel = "";
    public String wednesdayLabel = "";
    public String thursdayLabel = "";
    public String fridayLabel = "";
    public String saturdayLabel = "";
    public boolean attached = false;
    public String blankCell;
    public TextPaint textPaint;
    /**
     * Today's day of month in pattern "d", unpadded such as "5"; drawDayCell matches it against
     * trimmed cell text to pick the larger paint.
     */
    public String todayText;
    public Date today;
    public Calendar calendar;
    public Paint highlightPaint;
    public Paint dayNumberPaint;
    public final Paint borderPaint;
    public SimpleDateFormat dayFormat;
    /**
     * Set to width/30; the base unit for both stroke widths and for the offset of today's cell.
     */
    public int strokeUnit;
    public final int width;
    public final Path path;
    /**
     * Hex colour digits without a leading '#'; onDraw passes them with a different prefix for
     * borderPaint and for highlightPaint.
     */
    public String colorHex = "FFFFFF";
    public final int height;
    public Typeface typeface;
    public final Context context;

    /**
     * refreshDate updates the month name and date fields, but todayText is only reassigned in the
     * constructor and in onDraw. This method does not invalidate a detached widget.
     */
    public final void refresh() {
        refreshDate();
        if (this.todayText != null && !this.todayText.trim().equals(this.emptyText.trim())) {
            if (this.attached) {
                invalidate();
            }
        }
    }

    /**
     * Paint setup and label loading run only when width or height is nonzero. All sizes are
     * integer fractions of width: at width 600, strokeUnit is 20, the border stroke 3 (20/6
     * truncated), the highlight stroke 6, label text 25 and day-number text 46.
     */
    public CalendarWidget(Context context, int width, int height, Typeface typeface) {
        super(context);
        this.typeface = typeface;
        this.context = context;
        this.path = new Path();
        setOnTouchListener(new TouchListener(this, context, 2));
        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.width = width;
        this.height = height;
        if (!(width == 0 && height == 0)) {
            this.strokeUnit = width / 30;
            int margin = width / 40;
            Paint.Style strokeStyle = Paint.Style.STROKE;
            this.borderPaint.setStyle(strokeStyle);
            this.borderPaint.setStrokeWidth((float) (this.strokeUnit / 6));
            this.highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.highlightPaint.setStyle(strokeStyle);
            this.highlightPaint.setStrokeWidth((float) (this.strokeUnit / 3));
            this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            this.textPaint.setColor(Color.WHITE);
            Paint.Style fillStyle = Paint.Style.FILL;
            this.textPaint.setStyle(fillStyle);
            // This width/24 size is used only to measure labels for the ellipsizing below; onDraw
            // later resets it to width/15 for the title and width/22 for the grid.
            this.textPaint.setTextSize((float) (width / 24));
            this.dayNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.dayNumberPaint.setStyle(fillStyle);
            this.dayNumberPaint.setTextSize((float) (width / 13));
            this.today = new Date();
            this.calendar = Calendar.getInstance();
            // Pattern "d" in Locale.ENGLISH produces an unpadded number, which is why grid cells
            // are trimmed before they are compared with it.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d", Locale.ENGLISH);
            this.dayFormat = simpleDateFormat;
            this.monthName = HexUtil.capitalize(new SimpleDateFormat("MMMM", Locale.ENGLISH).format(this.calendar.getTime()));
            this.todayText = simpleDateFormat.format(this.calendar.getTime());
            // Weekday labels resolve through the app's string resources, while the month name and
            // the first-weekday lookup in onDraw use fixed English formats.
            this.sundayLabel = context.getResources().getString(R.string.sun).toUpperCase();
            this.mondayLabel = context.getResources().getString(R.string.mon).toUpperCase();
            this.tuesdayLabel = context.getResources().getString(R.string.tue).toUpperCase();
            this.wednesdayLabel = context.getResources().getString(R.string.wed).toUpperCase();
            this.thursdayLabel = context.getResources().getString(R.string.thu).toUpperCase();
            this.fridayLabel = context.getResources().getString(R.string.fri).toUpperCase();
            this.saturdayLabel = context.getResources().getString(R.string.sat).toUpperCase();
            // Each label is cut with a trailing ellipsis to fit width/10 pixels at the width/24
            // size, for example 60 px at width 600. This keeps longer translated names inside one
            // grid column of width/8.
            this.sundayLabel = (String) TextUtils.ellipsize(this.sundayLabel, this.textPaint, (float) (width / 10), TextUtils.TruncateAt.END);
            this.mondayLabel = (String) TextUtils.ellipsize(this.mondayLabel, this.textPaint, (float) (width / 10), TextUtils.TruncateAt.END);
            this.tuesdayLabel = (String) TextUtils.ellipsize(this.tuesdayLabel, this.textPaint, (float) (width / 10), TextUtils.TruncateAt.END);
            this.wednesdayLabel = (String) TextUtils.ellipsize(this.wednesdayLabel, this.textPaint, (float) (width / 10), TextUtils.TruncateAt.END);
            this.thursdayLabel = (String) TextUtils.ellipsize(this.thursdayLabel, this.textPaint, (float) (width / 10), TextUtils.TruncateAt.END);
            this.fridayLabel = (String) TextUtils.ellipsize(this.fridayLabel, this.textPaint, (float) (width / 10), TextUtils.TruncateAt.END);
            this.saturdayLabel = (String) TextUtils.ellipsize(this.saturdayLabel, this.textPaint, (float) (width / 10), TextUtils.TruncateAt.END);
        }
    }

    // Today's date is drawn with the larger day-number paint, shifted to stay centred in its cell.
    public final void drawDayCell(Canvas canvas, String text, int x, int y, TextPaint paint) {
        // A padded cell such as " 5" trims to "5" and matches todayText; blank cells hold only
        // spaces, so they never match a day number and take the plain branch.
        if (this.todayText.equalsIgnoreCase(text.trim())) {
            // With strokeUnit 20, today's number moves 10 px left and 6 px down to offset the
            // larger paint.
            canvas.drawText(text, (float) (x - (this.strokeUnit / 2)), (float) ((this.strokeUnit / 3) + y), this.dayNumberPaint);
        } else {
            canvas.drawText(text, (float) x, (float) y, paint);
        }
    }

    /**
     * Resets today and calendar to the current time and rebuilds monthName. Both branches of the
     * language check format the month in English. The final dayFormat call's result is not stored,
     * so todayText keeps its value until the next onDraw.
     */
    public final void refreshDate() {
        this.today = new Date();
        this.calendar = Calendar.getInstance();
        this.calendar.setTime(this.today);
        Date time = Calendar.getInstance().getTime();
        if (FontHolder.preferences.getString(R.string.pref_key__language_code, "").equals("en")) {
            this.monthName = HexUtil.capitalize(new SimpleDateFormat("MMMM", Locale.ENGLISH).format(Long.valueOf(time.getTime())));
        } else {
            this.monthName = HexUtil.capitalize(new SimpleDateFormat("MMMM", Locale.ENGLISH).format(Long.valueOf(time.getTime())));
        }
        this.dayFormat.format(this.calendar.getTime());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // refresh checks this flag before invalidating, and it is set before the delayed task is
        // posted.
        this.attached = true;
        // A no-argument Handler runs on the calling thread's looper; the CalendarWeatherTask runs
        // 350 ms after attachment.
        new Handler().postDelayed(new androidx.activity.CalendarWeatherTask(this, 15), 350L);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the superclass call so refresh stops invalidating once the view leaves
        // the window.
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colours are reapplied from colorHex on every draw, so a change to colorHex shows at the
        // next invalidation.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#4D"), this.colorHex, this.borderPaint);
        this.dayNumberPaint.setColor(Color.WHITE);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHex, this.highlightPaint);
        // The typeface field is pushed into all four paints on each draw, so replacing it needs
        // only a redraw.
        this.borderPaint.setTypeface(this.typeface);
        this.dayNumberPaint.setTypeface(this.typeface);
        this.textPaint.setTypeface(this.typeface);
        this.highlightPaint.setTypeface(this.typeface);
        // Date state is rebuilt on each draw, so a redraw after the day or month changes shows the
        // new date even if refresh was not called.
        this.today = new Date();
        this.calendar = Calendar.getInstance();
        this.dayCells = new ArrayList();
        this.dayFormat = new SimpleDateFormat("d", Locale.ENGLISH);
        this.todayText = this.dayFormat.format(this.calendar.getTime());
        // Layout derives from width alone: at width 600, leftX is 60 and the header row sits at y
        // 150, while the title path runs from x 60 to 540 at y 100.
        this.leftX = this.width / 10;
        this.rowY = this.width / 4;
        this.calendar.setTime(this.today);
        this.path.reset();
        this.path.moveTo((float) this.leftX, this.width / 6.0f);
        this.path.lineTo((float) (this.width - this.leftX), this.width / 6.0f);
        this.textPaint.setTextSize(this.width / 15.0f);
        // Centre alignment along the path puts the month title midway between leftX and width -
        // leftX.
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawTextOnPath(this.monthName, this.path, 0.0f, 0.0f, this.textPaint);
        // At width 600 this gives grid text of 27, a column step of 75 and a row step of 66.
        this.dayTextSize = this.width / 22;
        this.columnWidth = this.width / 8;
        this.rowHeight = this.width / 9;
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.path.reset();
        this.textPaint.setTextSize((float) this.dayTextSize);
        // Headers sit at rowY in columns leftX + k * columnWidth for k from 0 to 6, Sunday first,
        // matching the 1-to-7 mapping of firstWeekdayIndex below.
        canvas.drawText(this.sundayLabel, (float) this.leftX, (float) this.rowY, this.textPaint);
        canvas.drawText(this.mondayLabel, (float) (this.leftX + this.columnWidth), (float) this.rowY, this.textPaint);
        canvas.drawText(this.tuesdayLabel, (float) (this.leftX + (this.columnWidth * 2)), (float) this.rowY, this.textPaint);
        canvas.drawText(this.wednesdayLabel, (float) (this.leftX + (this.columnWidth * 3)), (float) this.rowY, this.textPaint);
        canvas.drawText(this.thursdayLabel, (float) (this.leftX + (this.columnWidth * 4)), (float) this.rowY, this.textPaint);
        canvas.drawText(this.fridayLabel, (float) (this.leftX + (this.columnWidth * 5)), (float) this.rowY, this.textPaint);
        canvas.drawText(this.saturdayLabel, (float) (this.leftX + (this.columnWidth * 6)), (float) this.rowY, this.textPaint);
        // Moving to day 1 gives the weekday of the month's first day.
        this.calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.monthStart = this.calendar.getTime();
        // English "EEE" yields one of the seven abbreviations tested below, so the preset 3 is
        // always replaced.
        this.firstDayName = new SimpleDateFormat("EEE", Locale.ENGLISH).format(this.monthStart);
        this.blankCell = "  ";
        // Example: a month starting on Wednesday maps to 4, so cells 0 to 2 get blanks and day 1
        // lands in cell 3 under the Wednesday header.
        this.firstWeekdayIndex = 3;
        if (this.firstDayName.equals("Sun")) {
            this.firstWeekdayIndex = 1;
        } else if (this.firstDayName.equals("Mon")) {
            this.firstWeekdayIndex = 2;
        } else if (this.firstDayName.equals("Tue")) {
            this.firstWeekdayIndex = 3;
        } else if (this.firstDayName.equals("Wed")) {
            this.firstWeekdayIndex = 4;
        } else if (this.firstDayName.equals("Thu")) {
            this.firstWeekdayIndex = 5;
        } else if (this.firstDayName.equals("Fri")) {
            this.firstWeekdayIndex = 6;
        } else if (this.firstDayName.equals("Sat")) {
            this.firstWeekdayIndex = 7;
        }
        // Moving to the month's actual last day gives its length, such as 28 for a non-leap
        // February, read back through the "dd" format.
        this.calendar.set(Calendar.DAY_OF_MONTH, this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        this.monthEnd = this.calendar.getTime();
        this.daysInMonth = Integer.parseInt(new SimpleDateFormat("dd", Locale.ENGLISH).format(this.monthEnd));
        this.dayCells.clear();
        this.cellIndex = 0;
        // One blank per weekday before the first day, so the day-1 cell falls in the column of its
        // weekday.
        for (int i = 1; i < this.firstWeekdayIndex; i++) {
            this.dayCells.add(this.cellIndex, this.blankCell);
            this.cellIndex++;
        }
        for (int day = 1; day <= this.daysInMonth; day++) {
            // Days 1 to 9 get a leading space so that one- and two-digit numbers both take two
            // characters and line up in the left-aligned columns.
            if (day <= 0 || day >= 10) {
                this.dayCells.add(this.cellIndex, String.valueOf(day));
            } else {
                StringBuilder stringBuilder = new StringBuilder(" ");
                stringBuilder.append(day);
                this.dayCells.add(this.cellIndex, stringBuilder.toString());
            }
            this.cellIndex++;
        }
        // Pad the grid with blank cells up to 35 entries.
        for (int cell = this.cellIndex; cell < 35; cell++) {
            this.dayCells.add(this.cellIndex, this.blankCell);
            this.cellIndex++;
        }
        // Days past cell 34 wrap into the leading blanks of the first row, same weekday column.
        for (int cell = 35; cell < this.dayCells.size(); cell++) {
            this.dayCells.set(cell - 35, this.dayCells.get(cell));
        }
        // Shifts the day grid right by a fifth of leftX, from 60 to 72 at width 600, relative to
        // the header labels.
        this.leftX += this.leftX / 5;
        // Cell i is drawn at column i % 7 and grid row i / 7 + 1. The 35 calls fill five rows from
        // rowY + rowHeight to rowY + 5 * rowHeight, which is y 216 to 480 at width 600.
        drawDayCell(canvas, (String) this.dayCells.get(0), this.leftX, this.rowY + this.rowHeight, this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(1), this.leftX + this.columnWidth, this.rowY + this.rowHeight, this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(2), this.leftX + (this.columnWidth * 2), this.rowY + this.rowHeight, this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(3), this.leftX + (this.columnWidth * 3), this.rowY + this.rowHeight, this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(4), this.leftX + (this.columnWidth * 4), this.rowY + this.rowHeight, this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(5), this.leftX + (this.columnWidth * 5), this.rowY + this.rowHeight, this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(6), this.leftX + (this.columnWidth * 6), this.rowY + this.rowHeight, this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(7), this.leftX, this.rowY + (this.rowHeight * 2), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(8), this.leftX + this.columnWidth, this.rowY + (this.rowHeight * 2), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(9), this.leftX + (this.columnWidth * 2), this.rowY + (this.rowHeight * 2), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(10), this.leftX + (this.columnWidth * 3), this.rowY + (this.rowHeight * 2), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(11), this.leftX + (this.columnWidth * 4), this.rowY + (this.rowHeight * 2), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(12), this.leftX + (this.columnWidth * 5), this.rowY + (this.rowHeight * 2), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(13), this.leftX + (this.columnWidth * 6), this.rowY + (this.rowHeight * 2), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(14), this.leftX, this.rowY + (this.rowHeight * 3), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(15), this.leftX + this.columnWidth, this.rowY + (this.rowHeight * 3), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(16), this.leftX + (this.columnWidth * 2), this.rowY + (this.rowHeight * 3), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(17), this.leftX + (this.columnWidth * 3), this.rowY + (this.rowHeight * 3), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(18), this.leftX + (this.columnWidth * 4), this.rowY + (this.rowHeight * 3), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(19), this.leftX + (this.columnWidth * 5), this.rowY + (this.rowHeight * 3), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(20), this.leftX + (this.columnWidth * 6), this.rowY + (this.rowHeight * 3), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(21), this.leftX, this.rowY + (this.rowHeight * 4), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(22), this.leftX + this.columnWidth, this.rowY + (this.rowHeight * 4), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(23), this.leftX + (this.columnWidth * 2), this.rowY + (this.rowHeight * 4), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(24), this.leftX + (this.columnWidth * 3), this.rowY + (this.rowHeight * 4), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(25), this.leftX + (this.columnWidth * 4), this.rowY + (this.rowHeight * 4), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(26), this.leftX + (this.columnWidth * 5), this.rowY + (this.rowHeight * 4), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(27), this.leftX + (this.columnWidth * 6), this.rowY + (this.rowHeight * 4), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(28), this.leftX, this.rowY + (this.rowHeight * 5), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(29), this.leftX + this.columnWidth, this.rowY + (this.rowHeight * 5), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(30), this.leftX + (this.columnWidth * 2), this.rowY + (this.rowHeight * 5), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(31), this.leftX + (this.columnWidth * 3), this.rowY + (this.rowHeight * 5), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(32), this.leftX + (this.columnWidth * 4), this.rowY + (this.rowHeight * 5), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(33), this.leftX + (this.columnWidth * 5), this.rowY + (this.rowHeight * 5), this.textPaint);
        drawDayCell(canvas, (String) this.dayCells.get(34), this.leftX + (this.columnWidth * 6), this.rowY + (this.rowHeight * 5), this.textPaint);
    }
}
