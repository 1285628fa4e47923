package com.lw.homelauncher.customkeyboard;

import android.graphics.Path;

/** Straight path steps to a point measured from a box edge by a fraction of a width. */
public final class PathEdges {

    /**
     * Screen y grows downward, so minus w * f lands above the base and plus lands below it.
     */
    public static void moveToEdge(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void moveToTopEdge(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }
}
