/*
 * Paints a key-like tile in three layers: the whole rectangle coloured from colorHex, a column of
 * five dots left of centre, and a shape filled with the literal colour "#1A000000". unit, one
 * fortieth of the width, scales the dot radius and most of the offsets. One Paint and one Path are
 * reused for every shape, so each shape resets or rebuilds them before drawing. Colour changes
 * redraw at once only while attached.
 */
package app.clock.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import com.lw.homelauncher.customkeyboard.CurveHelper;
import app.paint.PaintFactory;
import theme.Stylable;
import app.geometry.PathOps;

public final class NumberKeyView extends RelativeLayout implements Stylable {

    public final Paint paint;
    public final Path path;
    public final int unit;
    public final int radius;
    public boolean attached = false;
    public final int width;
    public final int height;
    public String colorHex;

    public NumberKeyView(int width, int height, Context context, String colorHex) {
        super(context);
        this.colorHex = colorHex;
        this.width = width;
        this.height = height;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        this.unit = width / 40;
        // unit and radius use integer division: width 400 gives unit 10 and radius 10 - 3 = 7.
        this.radius = unit - unit / 3;
    }

    @Override
    public final void setColor(String colorHex) {
        this.colorHex = colorHex;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void setTypeface(Typeface typeface) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The colour is set before the path is built, because the first drawPath uses it.
        androidx.activity.result.DrawHelpers.setPaintColor(PaintFactory.newBuilder(paint, Paint.Style.FILL, "#"), colorHex, paint);

        path.reset();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.lineTo(0, 0);
        canvas.drawPath(path, paint);

        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(unit / 4);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // The strip runs from x = width/8 to width/3 - 2 * unit; width 400 and unit 10 give 50 to
        // 113.
        path.moveTo(width / 8, 0);
        path.lineTo(width / 8, height);
        path.lineTo(width / 3 - unit * 2, height);
        path.lineTo(width / 3 - unit * 2, 0);
        path.lineTo(width / 8, 0);
        paint.setColor(Color.parseColor(CurveHelper.prefixed(canvas, path, paint, "#").append(colorHex).toString()));
        // The dots share x = width/5 and step up by 3 units from the bottom: for height 200 and
        // unit 10 they sit at y 190, 160, 130, 100 and 70.
        canvas.drawCircle(width / 5, height - unit, radius, paint);
        canvas.drawCircle(width / 5, height - 4 * unit, radius, paint);
        canvas.drawCircle(width / 5, height - 7 * unit, radius, paint);
        canvas.drawCircle(width / 5, height - 10 * unit, radius, paint);
        canvas.drawCircle(width / 5, height - 13 * unit, radius, paint);
        paint.setColor(Color.parseColor("#1A000000"));
        path.moveTo(width / 3 + 2 * unit, 0);
        path.lineTo(width, height - height / 5);
        path.lineTo(PathOps.cornerX(path, width, height, width, 5, unit), height);
        path.quadTo(width / 6, height - height / 22, width / 3 - unit * 2, height / 2 + 3 * unit + unit / 2);
        path.lineTo(width / 8, height / 2 - unit);
        path.lineTo(width / 8, 0);
        path.lineTo(width / 3 + 2 * unit, 0);
        canvas.drawPath(path, paint);
        path.reset();
    }
}
