package app.geometry;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/** Sets a paint colour from a prefix and a hex, and clears the path for the next shape. */
public final class PaintOps {

    public static void applyColorForPath(StringBuilder sb, String hex, Paint paint, Path path) {
        // append changes sb itself, so a reused builder keeps earlier text. The path is cleared
        // only after parseColor succeeds.
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }
}
