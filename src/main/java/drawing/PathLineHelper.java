package drawing;

import android.graphics.Path;

/** Line down to one whole width below a base. */
public final class PathLineHelper {

    /**
     * Same as a fraction of 1; y grows downward on screen.
     */
    public static void lineToOffset(float base, float w, Path path, float x) {
        path.lineTo(x, base + w);
    }
}
