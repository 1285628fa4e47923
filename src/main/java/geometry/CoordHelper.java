package geometry;

/** Top and bottom of a circle's box whose centre lies a fraction of a width below a base. */
public final class CoordHelper {

    /**
     * With w 100, f 0.5, base 10 and radius 5, top is 55 and bottom is 65.
     */
    public static float rectTop(float w, float f, float base, float radius) {
        return base + w * f - radius;
    }

    public static float rectBottom(float w, float f, float base, float radius) {
        return base + w * f + radius;
    }
}
