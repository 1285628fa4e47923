package androidx.activity.result;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import com.lw.homelauncher.Launcher;

/** The app's own colour and arithmetic helpers; the shrinker put them in this package. */
public final class DrawHelpers {

    private DrawHelpers() {
    }

    /** Sets the paint to the colour {@code sb + hex}, for example "#" and "FF8800". */
    public static void setPaintColor(StringBuilder sb, String hex, Paint paint) {
        // The builder is appended to before parsing and keeps the hex afterwards. A string that
        // Color.parseColor cannot read throws IllegalArgumentException.
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
    }

    public static void setPaintColorFromParts(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** The colour {@code sb + hex} as an int. */
    public static int parseColor(StringBuilder sb, String hex) {
        return Color.parseColor(sb.append(hex).toString());
    }

    /** Shows the string resource in the text view. */
    public static void setTextFromResource(Launcher launcher, int resId, TextView textView) {
        textView.setText(launcher.getResources().getString(resId));
    }

    /** {@code base - a * n / d}. */
    public static float subtractScaled(float a, float n, float d, float base) {
        return base - a * n / d;
    }

    /** {@code base + a * n / d}. */
    public static int addScaled(int a, int n, int d, int base) {
        // Integer arithmetic: a = 10, n = 7 and d = 4 add 17, because 70 / 4 truncates. A d of 0
        // throws ArithmeticException.
        return base + a * n / d;
    }

    /** {@code b + (a * n + base)}. */
    public static int addProduct(int a, int n, int base, int b) {
        // The int product a * n wraps around silently when it overflows.
        return b + (a * n + base);
    }
}
