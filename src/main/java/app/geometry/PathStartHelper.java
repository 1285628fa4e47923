package app.geometry;

import android.graphics.Path;

/** The start of a trace outlined from SymbolView. */
public final class PathStartHelper {

    /** Starts a new contour at (x, base - w * k), k steps of w above the base line. */
    public static void moveUp(float w, float k, float base, Path path, float x) {
        // Canvas y grows downward; w=10, k=3, base=100 starts at y=70.
        path.moveTo(x, base - w * k);
    }
}
