package app.geometry;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Static path steps outlined from PatternView3: one path step (or a draw), then the next
 * coordinate of the trace. PatternView4 draws the same figure through the PathOps twins of these
 * steps (named beside each member), so each pair has the same body.
 */
public final class PathSteps {

    /** A line to (x, y), then {@code c - a / b}; the twin of PathOps.lineToThenSubtract. */
    public static int lineToMinus(Path path, float x, float y, int a, int b, int c) {
        // The line is added before the division, so a zero b throws ArithmeticException with the
        // path already extended.
        path.lineTo(x, y);
        // Integer division truncates toward zero: a=7, b=2, c=10 returns 7, while a=-7 returns 13.
        return c - a / b;
    }

    /** A line to (x, y), then {@code a / b + c}; the twin of PathOps.lineToThenAdd. */
    public static int lineToPlus(Path path, float x, float y, int a, int b, int c) {
        path.lineTo(x, y);
        return a / b + c;
    }

    /** A line to (x, y), then {@code a / b - c}; the twin of PathOps.lineToThenBack. */
    public static int lineToShift(Path path, float x, float y, int a, int b, int c) {
        path.lineTo(x, y);
        return a / b - c;
    }

    /** Starts a trace at (x, y), then {@code a * b / c}; the twin of PathOps.moveToThenScale. */
    public static int lineToFraction(Path path, float x, float y, int a, int b, int c) {
        path.moveTo(x, y);
        // Multiplying first keeps precision: a=7, b=3, c=2 gives 21/2=10, not 7*(3/2)=7, but the
        // product can overflow int.
        return a * b / c;
    }

    /** Starts a trace at (x, y), then {@code c - a * b}; the twin of PathOps.moveToThenOffset. */
    public static int moveToMinus(Path path, float x, float y, int a, int b, int c) {
        path.moveTo(x, y);
        return c - a * b;
    }

    /** Clears the path, then {@code a * b / c}; the twin of PathOps.resetThenScale. */
    public static int resetScaled(Path path, int a, int b, int c) {
        // Reset drops every contour, so later steps build on an empty path.
        path.reset();
        return a * b / c;
    }

    /** Strokes the path, then {@code a / b}; the twin of PathOps.drawThenDivide. */
    public static int drawDivided(Canvas canvas, Path path, Paint paint, int a, int b) {
        // The stroke happens before the division, so b=0 throws only after drawing.
        canvas.drawPath(path, paint);
        return a / b;
    }

    /** Strokes the path, then {@code a * b / c}; the twin of PathOps.drawThenScale. */
    public static int drawScaled(Canvas canvas, Path path, Paint paint, int a, int b, int c) {
        canvas.drawPath(path, paint);
        return a * b / c;
    }

    /** Strokes the path, then {@code c - a * b}; the twin of PathOps.drawThenOffset. */
    public static int drawStepped(Canvas canvas, Path path, Paint paint, int a, int b, int c) {
        canvas.drawPath(path, paint);
        return c - a * b;
    }

    /** {@code a * b / c - d}; the twin of PathOps.scaleMinus. */
    public static int scaledMinus(int a, int b, int c, int d) {
        return a * b / c - d;
    }
}
