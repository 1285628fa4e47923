package util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Closes and draws a path, then resets the paint to a plain fill. */
public final class PathUtils {

    public static void drawAndFill(Path closing, Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        closing.close();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }
}
