/*
 * Renders an icon from one curved outer contour (drawOutline39) and three inner contours, plus an
 * outline layer of three strokes and an arc-based closed shape. The init methods only append to
 * the shared path, so each caller decides whether contours are drawn one by one or combined;
 * drawForeground appends them onto the outer contour and fills with EVEN_ODD. drawOutline39 resets
 * the path before building and leaves the contour in it after drawing. Coordinates are fractions
 * of innerWidth from the edges of innerBounds, except in drawOutline, which measures from the
 * center stored in originX and originY.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class LeafIcon23 extends IconDrawView {
    /**
     * Vertical counterpart of the inherited originX; set at the start of drawOutline and read only
     * there.
     */
    private float originY;
    public LeafIcon23(final Context context, final IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(final Canvas canvas) {
        // The gradient gets the points (centerX - 0.2w, centerY - 0.15w) and (centerX + 0.2w,
        // centerY + 0.2w), a diagonal from upper left to lower right; with w = 100 it spans 40
        // across and 35 down.
        initGradient(innerBounds.centerX() - innerWidth * 0.2f,
                innerBounds.centerY() - innerWidth * 0.15f,
                innerBounds.centerX() + innerWidth * 0.2f,
                innerBounds.centerY() + innerWidth * 0.2f,
                0f,
                1f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        // The outer contour is filled before this method sets the gradient shader, so the three
        // inner shapes, each reset and drawn separately, lie on top of it.
        drawOutline39(canvas);

        paint.setShader(gradient);
        path.reset();
        initUpperPath();
        canvas.drawPath(path, paint);
        path.reset();
        initMiddlePath();
        canvas.drawPath(path, paint);
        path.reset();
        initLowerPath();
        PathRenderer.drawAndReset(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(final Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
        originX = innerBounds.centerX();
        originY = innerBounds.centerY();
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.173f, originY, path, originX + 0.42f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.173f, originY, path, originX - 0.2f * innerWidth);
        path.quadTo(originX - 0.327f * innerWidth,
                originY - 0.13f * innerWidth,
                originX - 0.24f * innerWidth,
                originY - 0.04f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.305f, originY, path, originX + 0.479f * innerWidth);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToAbove(innerWidth, 0.173f, originY, path, originX + 0.368f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.125f, originY, path, originX + 0.102f * innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.173f, originY, path, originX + 0.167f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.045f, originY, path, originX - 0.042f * innerWidth);
        // The inner call receives the third stroke's path while the paint still holds the extra
        // color; its result goes with colorHexAlt to setPaintColor before the arc shape is built.
        DrawHelpers.setPaintColor(CurveHelper.drawAndStartColor(canvas, path, paint, "#"), this.colorHexAlt, paint);

        // With w = 100, halfWidth is 45 and the arc box spans originX - 48.15 to originX + 42.75
        // and originY - 49.95 to originY + 40.05, so it is offset toward the upper left.
        halfWidth = 0.45f * innerWidth;
        boundsY.set(originX - 1.07f * halfWidth,
                originY - 1.11f * halfWidth,
                originX + 0.95f * halfWidth,
                originY + 0.89f * halfWidth);
        path.reset();
        // addArc starts a new contour; Android angles run clockwise from the positive x axis, so
        // starting at 128 degrees (lower left) and sweeping 210 degrees passes the left and top
        // and ends at 338 degrees, just above center on the right. The quads then run down the
        // right side, and close draws a straight edge back to the arc start.
        path.addArc(boundsY, 128f, 210f);
        path.quadTo(originX + 0.418f * innerWidth,
                originY - 0.18f * innerWidth,
                originX + 0.479f * innerWidth,
                originY + 0.28f * innerWidth);
        path.quadTo(originX + 0.475f * innerWidth,
                originY + 0.52f * innerWidth,
                originX + 0.26f * innerWidth,
                originY + 0.497f * innerWidth);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // The stroked outer contour stays in the path, because drawOutline39 does not reset after
        // drawing, so the inner contours below are appended to it.
        drawOutline39(canvas);

        paint.setStyle(Paint.Style.FILL);
        initUpperPath();
        initMiddlePath();
        initLowerPath();
        // Under EVEN_ODD, areas covered by an odd number of contours are filled, so where an inner
        // shape lies inside the outer contour it is left unpainted instead of merging with it.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }


    @Override
    public void setColorForIP13(final Canvas canvas) {
        setColorIndices(34, 90);
    }

    /**
     * Appends one contour without resetting; its last quad ends at (left + 0.25w, top + 0.33w),
     * the same x and fraction passed to the starting move, so it returns to where it began without
     * close().
     */
    public final void initUpperPath() {
        PathOps.moveToBelow(innerWidth, 0.33f, innerBounds.top, path, innerBounds.left + 0.25f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.33f, innerBounds.top, path, innerBounds.right - 0.17f * innerWidth);
        path.quadTo(innerBounds.right - 0.27f * innerWidth,
                innerBounds.top + 0.12f * innerWidth,
                innerBounds.right - 0.5f * innerWidth,
                innerBounds.top + 0.09f * innerWidth);
        path.quadTo(innerBounds.left + 0.19f * innerWidth,
                innerBounds.top + 0.09f * innerWidth,
                innerBounds.left + 0.105f * innerWidth,
                innerBounds.top + 0.4f * innerWidth);
        path.quadTo(innerBounds.left + 0.07f * innerWidth,
                innerBounds.top + 0.63f * innerWidth,
                innerBounds.left + 0.2f * innerWidth,
                innerBounds.top + 0.74f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.89f, innerBounds.top, path, innerBounds.right - 0.3f * innerWidth);
        path.quadTo(innerBounds.right - 0.15f * innerWidth,
                innerBounds.top + 0.94f * innerWidth,
                innerBounds.right - 0.1f * innerWidth,
                innerBounds.top + 0.81f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.51f, innerBounds.top, path, innerBounds.left + 0.28f * innerWidth);
        path.quadTo(innerBounds.left + 0.2f * innerWidth,
                innerBounds.top + 0.48f * innerWidth,
                innerBounds.left + 0.185f * innerWidth,
                innerBounds.top + 0.4f * innerWidth);
        path.quadTo(innerBounds.left + 0.18f * innerWidth,
                innerBounds.top + 0.33f * innerWidth,
                innerBounds.left + 0.25f * innerWidth,
                innerBounds.top + 0.33f * innerWidth);
    }

    public final void initMiddlePath() {
        // Four corners, as x offset from the right edge and fraction below the top, in units of w:
        // (0.46, 0.375), (0.31, 0.375), (0.5, 0.58), (0.59, 0.525).
        PathOps.moveToBelow(innerWidth, 0.375f, innerBounds.top, path, innerBounds.right - 0.46f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.375f, innerBounds.top, path, innerBounds.right - 0.31f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.58f, innerBounds.top, path, innerBounds.right - 0.5f * innerWidth);
        PathHelper.lineToBelowAndClose(innerWidth, 0.525f, innerBounds.top, path, innerBounds.right - 0.59f * innerWidth);
    }

    public final void initLowerPath() {
        // Same four-point pattern, placed further right: (0.16, 0.378), (0.225, 0.375), (0.43,
        // 0.6), (0.385, 0.62).
        PathOps.moveToBelow(innerWidth, 0.378f, innerBounds.top, path, innerBounds.right - 0.16f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.375f, innerBounds.top, path, innerBounds.right - 0.225f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.6f, innerBounds.top, path, innerBounds.right - 0.43f * innerWidth);
        PathHelper.lineToBelowAndClose(innerWidth, 0.62f, innerBounds.top, path, innerBounds.right - 0.385f * innerWidth);
    }

    public final void drawOutline39(final Canvas canvas) {
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.8f, innerBounds.top, path, innerBounds.right - 0.01f * innerWidth);
        // From the start at (right - 0.01w, top + 0.8w) the curve goes up the right side, across
        // the top near top + 0.01w, down the left to left + 0.01w at mid-height and round the
        // bottom to (right - 0.01w, bottom - 0.2w).
        path.quadTo(innerBounds.right - 0.02f * innerWidth,
                innerBounds.top + 0.6f * innerWidth,
                innerBounds.right - 0.07f * innerWidth,
                innerBounds.top + 0.38f * innerWidth);
        path.quadTo(innerBounds.right - 0.18f * innerWidth,
                innerBounds.top + 0.02f * innerWidth,
                innerBounds.right - 0.52f * innerWidth,
                innerBounds.top + 0.01f * innerWidth);
        path.quadTo(innerBounds.left + 0.04f * innerWidth,
                innerBounds.top + 0.04f * innerWidth,
                innerBounds.left + 0.01f * innerWidth,
                innerBounds.top + 0.5f * innerWidth);
        path.quadTo(innerBounds.left + 0.01f * innerWidth,
                innerBounds.top + 0.72f * innerWidth,
                innerBounds.left + 0.18f * innerWidth,
                innerBounds.top + 0.82f * innerWidth);
        path.quadTo(innerBounds.left + 0.5f * innerWidth,
                innerBounds.top + 0.93f * innerWidth,
                innerBounds.right - 0.28f * innerWidth,
                innerBounds.bottom - 0.02f * innerWidth);
        path.quadTo(innerBounds.right - 0.03f * innerWidth,
                innerBounds.bottom + 0.02f * innerWidth,
                innerBounds.right - 0.01f * innerWidth,
                innerBounds.bottom - 0.2f * innerWidth);
        // No close() is called: a fill closes the gap implicitly, but a stroke leaves it open, and
        // the end meets the start only when the bounds height equals innerWidth.
        canvas.drawPath(path, paint);
    }
}
