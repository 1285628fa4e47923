package i7;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.lw.homelauncher.Launcher;

import java.util.ArrayList;

/**
 * A grid of colour swatches, four to a row in square cells, under a strip a quarter cell tall.
 * The colours are six hex digits without '#'. A tap on a swatch tells the listener its index.
 */
public final class ColorSwatchGrid extends View {
    public final int gridWidth, gridHeight;
    public final ArrayList colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cell = new RectF();
    private ColorPickerView.OnColorSelectListener listener;

    public ColorSwatchGrid(Launcher launcher, int gridWidth, int gridHeight, ArrayList colors) {
        super(launcher);
        this.gridWidth = gridWidth;
        this.gridHeight = gridHeight;
        this.colors = colors;
    }

    public final void setOnColorSelectListener(ColorPickerView.OnColorSelectListener listener) {
        this.listener = listener;
    }

    /** Sets {@code cell} to swatch i's square, inset by a tenth of a cell; returns the inset. */
    private float place(int i) {
        // Width 400 gives 100 px cells and a 10 px inset; swatch 5 spans (110, 135) to (190, 215).
        float size = gridWidth / 4f;
        float inset = size / 10f;
        float left = (i % 4) * size;
        // The size / 4 offset leaves room for the strip above the first row.
        float top = size / 4f + (i / 4) * size;
        cell.set(left + inset, top + inset, left + size - inset, top + size - inset);
        return inset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < colors.size(); i++) {
            float inset = place(i);
            paint.setColor(Color.parseColor("#" + colors.get(i)));
            // The corner radius equals the inset.
            canvas.drawRoundRect(cell, inset, inset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < colors.size(); i++) {
                // Tests the same squares that are drawn, so a tap on the inset between swatches
                // selects nothing.
                place(i);
                if (cell.contains(event.getX(), event.getY()) && listener != null) {
                    listener.onColorSelect(i);
                }
            }
        }
        // True so that the ACTION_UP of a gesture is delivered after its ACTION_DOWN.
        return true;
    }
}
