package shapes;

import android.graphics.Path;

/** Builds regular polygons into one reused path. */
public class PathBuilder {

    public final Path path = new Path();

    /**
     * Replaces the path with the regular polygon of {@code sides} corners on the circle of radius
     * r around (cx, cy), the first corner at angle 0 (6 sides make a hexagon).
     */
    public void buildCircle(float cx, float cy, float r, int sides) {
        path.reset();
        path.moveTo(cx + r, cy);
        for (int i = 1; i < sides; i++) {
            double angle = 2 * Math.PI * i / sides;
            path.lineTo((float) (cx + r * Math.cos(angle)), (float) (cy + r * Math.sin(angle)));
        }
        path.close();
    }
}
