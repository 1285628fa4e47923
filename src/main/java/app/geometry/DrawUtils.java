package app.geometry;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/** A drawing step outlined from SpiralWallpaper. */
public final class DrawUtils {

    /** Sets {@code colored} to the colour, then draws the path with {@code paint}. */
    public static void drawStyled(String color, Paint colored, Canvas canvas, Path path, Paint paint) {
        // Only colored gets the colour. The path is drawn with paint, so the colour shows only
        // when both are the same Paint.
        colored.setColor(Color.parseColor(color));
        canvas.drawPath(path, paint);
    }
}
