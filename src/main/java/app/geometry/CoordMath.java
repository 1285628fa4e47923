package app.geometry;

/** Edges of a circle's box whose centre is shifted from a base by a fraction of a size. */
public final class CoordMath {

    /**
     * The centre is base + size * f. Size 100, f 0.25, base 10, radius 5 gives 30 here and 40 from
     * maxEdge.
     */
    public static float minEdge(float size, float f, float base, float radius) {
        return base + size * f - radius;
    }

    public static float maxEdge(float size, float f, float base, float radius) {
        return base + size * f + radius;
    }
}
