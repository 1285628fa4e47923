package i7;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.lw.homelauncher.Launcher;

import config.IconConfig;

/**
 * Picks the icon colour from the icon configuration's colours, drawn as circles seven to a row:
 * each cell is (size - 8 gaps) / 7 wide with a gap of 2% of the size around it. The circle of the
 * chosen colour has a ring. A tap on a circle chooses its colour and tells the listener.
 */
public final class ColorPickerView extends View {

    /** Told the index in the configuration's colours of the colour that was chosen. */
    public interface OnColorSelectListener {
        void onColorSelect(int index);
    }

    public final IconConfig config;
    public final float gap, cellSize;
    public int selected;
    private OnColorSelectListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Launcher launcher, IconConfig config, int size) {
        super(launcher);
        this.config = config;
        this.gap = 0.02f * size;
        // Seven cells and eight gaps fill the width: size 700 gives gap 14 and cell (700 - 112) /
        // 7 = 84.
        this.cellSize = (size - 8 * gap) / 7;
        // This is -1 when the current background colour isn't among the offered ones, and then no
        // circle is ringed.
        this.selected = config.colors.indexOf(config.colorSets.get(config.colorMode).hexes[0]);
    }

    public final void setOnColorSelectListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = cellSize / 2;
        for (int i = 0; i < config.colors.size(); i++) {
            // With the numbers above, column 1 is centred at 14 + 98 + 42 = 154.
            float cx = gap + (i % 7) * (cellSize + gap) + radius;
            float cy = gap + (i / 7) * (cellSize + gap) + radius;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#" + config.colors.get(i)));
            // A fill of 0.8 of the radius leaves room inside the cell for the ring at 0.95.
            canvas.drawCircle(cx, cy, radius * 0.8f, paint);
            if (i == selected) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(radius * 0.1f);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(cx, cy, radius * 0.95f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Taking off half a gap splits each gap between the two cells beside it.
            int column = (int) ((event.getX() - gap / 2) / (cellSize + gap));
            int row = (int) ((event.getY() - gap / 2) / (cellSize + gap));
            int index = row * 7 + column;
            // A tap past the seventh column would wrap into the next row, so column 7 or more is
            // refused.
            if (column < 7 && index < config.colors.size()) {
                selected = index;
                invalidate();
                if (listener != null) {
                    listener.onColorSelect(index);
                }
            }
        }
        // True for every event, so ACTION_DOWN is taken and the ACTION_UP that follows it is
        // delivered.
        return true;
    }
}
