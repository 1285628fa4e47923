/*
 * Draws a dark grey filled disc in the box given at construction; the Stylable hooks for colour,
 * typeface and refresh do nothing, so the look is fixed.
 */
package app.clock.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import theme.Stylable;

public final class CircleView extends RelativeLayout implements Stylable {

    public final int height;
    public final int width;
    public final Paint paint;

    public CircleView(int width, int height, Context context) {
        super(context);
        this.width = width;
        this.height = height;
        // One Paint, created here and reused on every draw.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public final void setColor(String colorHex) {
        // not used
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
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.DKGRAY);
        paint.setStyle(Paint.Style.FILL);
        // The radius comes from the width alone: for 100 by 60 the centre is (50, 30) and the
        // radius is 50.
        canvas.drawCircle(width / 2f, height / 2f, width / 2f, paint);
    }
}
