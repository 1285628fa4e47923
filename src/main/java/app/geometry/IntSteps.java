package app.geometry;

/** Integer coordinate steps outlined from PatternView3. */
public final class IntSteps {

    /** {@code d - a * b / c}; the twin of PathRenderer.minusScaled (PatternView4). */
    public static int minusScaled(int a, int b, int c, int d) {
        // a * b is int and can overflow before the divide. a 7, b 3, c 2, d 20 gives 20 - 10 = 10.
        return d - a * b / c;
    }
}
