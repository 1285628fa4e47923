package app.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Paint and coordinate steps of the icon styles in IconDrawView.
 */
public final class Draw {

    private Draw() {
    }

    /** Sets the paint's style and its colour, {@code prefix + hex}. */
    public static void applyStyleColor(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        // Style is set before colour. prefix + hex must form a colour Color.parseColor accepts,
        // such as "#" followed by six digits.
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** The height {@code fraction} of the rectangle's height below {@code base}. */
    public static float fractionY(RectF rect, float fraction, float base) {
        // A height of 200, fraction 0.25 and base 10 give 60. Canvas y grows downward, so a
        // positive fraction moves the point down.
        return base + rect.height() * fraction;
    }

    /** Sets the paint's colour, the builder's text followed by {@code hex}, and returns the rectangle's centre x. */
    public static float setShadeAndGetX(StringBuilder builder, String hex, Paint paint, RectF rect) {
        // This appends to the caller's builder, which keeps the hex after the call.
        paint.setColor(Color.parseColor(builder.append(hex).toString()));
        return rect.centerX();
    }
}
