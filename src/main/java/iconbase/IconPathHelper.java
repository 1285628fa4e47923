package iconbase;

import android.graphics.Path;

/** Closing path step of the icon outlines: a line below the base, then close. */
public final class IconPathHelper {

    public static void finishPath(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
        // close adds the edge back to the first point of the subpath.
        path.close();
    }
}
