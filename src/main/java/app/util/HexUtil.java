package app.util;

import java.util.Locale;
import java.util.Random;

/**
 * The launcher's static utilities: colour and alpha hex strings, text styling, unit conversion,
 * app lists, icons and the screens that the home view opens.
 */
public final class HexUtil {

    private static final Random random = new Random();

    private HexUtil() {
    }

    /** Two hex digits for an alpha of {@code percent} per cent, as the "#AARRGGBB" colours use it. */
    public static String toHex(int percent) {
        return String.format(Locale.US, "%02X", Math.round(percent * 255 / 100.0));
    }

    public static String alphaHex(int percent) {
        return toHex(percent);
    }

    /** A random float from 0 (inclusive) to {@code bound} (exclusive). */
    public static float randomFloat(int bound) {
        return random.nextFloat() * bound;
    }
}
