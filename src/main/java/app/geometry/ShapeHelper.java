package app.geometry;

import android.graphics.Path;

/** The notched top edge of SymbolView's chip: lines to a fraction of a unit above the base line. */
public final class ShapeHelper {

    /** A line to (x, base - w / k): for k = 2 the level of the chip's closing corner. */
    public static void lineDownShort(float w, float k, float base, Path path, float x) {
        // With w = 40 and k = 2 the point is base - 20; a larger k brings it nearer the base line.
        path.lineTo(x, base - w / k);
    }

    /** A line to (x, base - w / k): for k = 4 a notch, lower than the short steps. */
    public static void lineDownLong(float w, float k, float base, Path path, float x) {
        // With w = 40 and k = 4 the point is base - 10, nearer the base line than the short step's
        // base - 20.
        path.lineTo(x, base - w / k);
    }
}
