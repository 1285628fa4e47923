/*
 * Static helpers that each do one Path or Canvas step and return a value: the int ones return an
 * integer coordinate, the polar ones turn degrees and a radius into x and y offsets, and the last
 * runs SQL statements on a database. None keeps state.
 */
package app.geometry;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Static path, polar and string helpers outlined from the wallpaper views and the database. */
public final class CanvasPathUtils {

    /**
     * Empties the path, then returns a*b/c with truncating int division: a=5, b=3, c=2 gives 7;
     * c=0 throws ArithmeticException.
     */
    public static int curveStartX(Path path, int a, int b, int c) {
        path.reset();
        return a * b / c;
    }

    public static int curveEndX(Path path, float x, float y, int a, int b, int c) {
        path.moveTo(x, y);
        return a * b / c;
    }

    public static int curveLeftX(Path path, float x, float y, int a, int b, int c) {
        path.lineTo(x, y);
        return a / b + c;
    }

    public static int curveRightX(Path path, float x, float y, int a, int b, int c) {
        path.lineTo(x, y);
        return a / b - c;
    }

    public static int drawCurve(Canvas canvas, Path path, Paint paint, int a, int b, int c) {
        canvas.drawPath(path, paint);
        return a * b / c;
    }

    public static double pointX(float angle, double radius) {
        return radius * Math.cos(Math.toRadians(angle));
    }

    /**
     * On a Canvas, where y grows downward, angle 90 and radius 10 give y=10, a point below the
     * centre.
     */
    public static double pointY(float angle, double radius) {
        return radius * Math.sin(Math.toRadians(angle));
    }

    public static String withSuffix(String text, String suffix) {
        return text + suffix;
    }

    /** Runs the SQL statements on the database, one after another. */
    public static void execStatements(android.database.sqlite.SQLiteDatabase db, String... statements) {
        // Runs the statements in the order given.
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }
}
