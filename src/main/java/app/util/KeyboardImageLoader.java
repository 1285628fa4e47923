package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.AsyncTask;

import com.lw.homelauncher.customkeyboard.KeyboardFactoryUpdateThemeColor;

import app.keyboard.ui.KeyboardListAdapter;
import config.ConfigManager;

/**
 * Draws the preview of a keyboard theme off the main thread: plain keys in the keyboard's
 * colours, three rows of letter keys and a space bar. The bitmap goes into the
 * {@link ConfigManager} cache under its key ("N_keyboard") and the keyboard's row is bound again.
 */
public final class KeyboardImageLoader extends AsyncTask<String, Void, Bitmap> {

    public final KeyboardListAdapter adapter;
    public final int width, height;
    public final Context context;
    public final Activity activity;
    public final String sourceName;
    public final int mode;
    private String key;
    private int keyboardNumber;

    public KeyboardImageLoader(KeyboardListAdapter adapter, int width, int height, Context context, Activity activity, String sourceName, int mode) {
        this.adapter = adapter;
        this.width = width;
        this.height = height;
        this.context = context;
        this.activity = activity;
        this.sourceName = sourceName;
        this.mode = mode;
    }

    @Override
    protected Bitmap doInBackground(String... keys) {
        // The key must begin with the keyboard number and an underscore, as "3_keyboard". Without
        // '_' the substring call throws, and a non-number fails parseInt.
        key = keys[0];
        // Both values are kept in fields because onPostExecute needs them, and it runs on the main
        // thread after this returns.
        keyboardNumber = Integer.parseInt(key.substring(0, key.indexOf('_')));
        int[] colors = KeyboardFactoryUpdateThemeColor.getColors(keyboardNumber);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // colors[0] is the background and colors[1] the key colour, so getColors must give at
        // least two entries.
        canvas.drawColor(colors[0]);
        Paint keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        keyPaint.setColor(colors[1]);
        // Ten key widths and eleven gaps fill the width; four rows and five gaps the height.
        float gap = width / 100f;
        float keyWidth = (width - 11 * gap) / 10;
        float keyHeight = (height - 5 * gap) / 4;
        int[] keysInRow = {10, 9, 7};
        for (int row = 0; row < 3; row++) {
            // Shorter rows are centred: nine keys at width 1000 take 9 * 89 + 8 * 10 = 881, so
            // left = 59.5.
            float left = (width - keysInRow[row] * keyWidth - (keysInRow[row] - 1) * gap) / 2;
            float top = gap + row * (keyHeight + gap);
            for (int i = 0; i < keysInRow[row]; i++) {
                float x = left + i * (keyWidth + gap);
                canvas.drawRoundRect(new RectF(x, top, x + keyWidth, top + keyHeight), gap, gap, keyPaint);
            }
        }
        float top = gap + 3 * (keyHeight + gap);
        // The fourth row holds only the space bar, across the middle half of the width (250 to 750
        // at width 1000).
        canvas.drawRoundRect(new RectF(width / 4f, top, width * 3 / 4f, top + keyHeight), gap, gap, keyPaint);
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // The bitmap is cached before the row is bound again, so the rebound row can find it.
        ConfigManager.getInstance().putBitmap(key, bitmap);
        // The keyboard may have left the list meanwhile. Then indexOf gives -1 and only the cache
        // is filled.
        int position = adapter.keyboards.indexOf(keyboardNumber);
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }
}
