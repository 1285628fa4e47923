package com.lw.homelauncher.customkeyboard;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Draws a path and starts the colour string of the next part. */
public final class CanvasUtils {

    public static StringBuilder drawInset(Canvas canvas, Path path, Paint paint, String prefix) {
        // The path is drawn as it stands and kept; the returned builder holds only the prefix, for
        // the colour that follows.
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }
}
