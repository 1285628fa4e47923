package app.geometry;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/** Sets a paint colour from a prefix and a hex, and clears the path for the next shape. */
public final class PathPaints {

    public static void colorAndReset(StringBuilder sb, String hex, Paint paint, Path path) {
        // Joins without appending to sb, so its prefix stays unchanged for later colours.
        paint.setColor(Color.parseColor(sb.toString() + hex));
        path.reset();
    }
}
