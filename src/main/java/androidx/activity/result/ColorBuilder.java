/*
 * Static pass-throughs: six builder-based setters and setColorFromParts hand their arguments
 * unchanged to DrawHelpers, and the last two methods compute base - a * n / d.
 */
package androidx.activity.result;

import android.graphics.Paint;

/** The app's own paint colour helpers, the same as {@link DrawHelpers#setPaintColor}; the shrinker put them here. */
public final class ColorBuilder {

    private ColorBuilder() {
    }

    /**
     * The builder gains hex at its end, so pass a builder that holds only the prefix, such as "#".
     */
    public static void applyColor(StringBuilder sb, String hex, Paint paint) {
        DrawHelpers.setPaintColor(sb, hex, paint);
    }

    public static void applyHexColor(StringBuilder sb, String hex, Paint paint) {
        DrawHelpers.setPaintColor(sb, hex, paint);
    }

    public static void appendAndSetColor(StringBuilder sb, String hex, Paint paint) {
        DrawHelpers.setPaintColor(sb, hex, paint);
    }

    public static void setPaintColor(StringBuilder sb, String hex, Paint paint) {
        DrawHelpers.setPaintColor(sb, hex, paint);
    }

    public static void applyPaintColor(StringBuilder sb, String hex, Paint paint) {
        DrawHelpers.setPaintColor(sb, hex, paint);
    }

    public static void applyHex(StringBuilder sb, String hex, Paint paint) {
        DrawHelpers.setPaintColor(sb, hex, paint);
    }

    public static void setColorFromParts(String prefix, String hex, Paint paint) {
        DrawHelpers.setPaintColorFromParts(prefix, hex, paint);
    }

    /** {@code base - a * n / d}. */
    public static float scaledY(float a, float n, float d, float base) {
        return base - a * n / d;
    }

    /**
     * a 100, n 30, d 100, base 200 gives 170. A d of 0 gives infinity or NaN, not an exception.
     */
    public static float subtractScaled(float a, float n, float d, float base) {
        return base - a * n / d;
    }
}
