/*
 * Draws a two-bar icon on a view that inherits its path, paint, bounds and gradient from
 * IconDrawView. drawOutline traces two bar outlines in two colors. drawLayerOne fills an upper
 * shape in a flat color and a lower shape with a gradient, and drawForeground repeats both fills
 * with whatever paint is already set. Every shape is built on the one shared path, which each
 * shape-building method resets before its first point, and all positions are fractions of
 * innerWidth measured from the edges or centre of innerBounds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class BarsIcon extends IconDrawView {
    public BarsIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(19, 45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // colorHexAlt is appended after a "#" prefix, matching the "#" + colorHexAlt form that
        // parseColor receives in drawLayerOne, so the stored hex has no leading "#".
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // Left bar
        path.reset();
        float startX = innerBounds.left;
        float w = innerWidth;
        // Left bar points sit at left + 0.335w and left + 0.09w. With innerWidth 200 and left 0
        // they fall at x 67 and 18, paired with a 0.520 or 0.020 fraction against innerBounds.top
        // or bottom.
        PathOps.moveToBelow(w, 0.520f, innerBounds.top, path, startX + w * 0.335f);

        startX = innerBounds.left;
        w = innerWidth;
        CurveHelper.lineToAbove(w, 0.020f, innerBounds.bottom, path, startX + w * 0.335f);

        startX = innerBounds.left;
        w = innerWidth;
        CurveHelper.lineToAbove(w, 0.020f, innerBounds.bottom, path, startX + w * 0.09f);

        startX = innerBounds.left;
        w = innerWidth;
        CurveHelper.lineToBelow(w, 0.020f, innerBounds.top, path, startX + w * 0.09f);

        startX = innerBounds.left;
        w = innerWidth;
        CurveHelper.lineToBelow(w, 0.020f, innerBounds.top, path, startX + w * 0.335f);

        startX = innerBounds.right;
        w = innerWidth;
        // This last point is measured back from the right edge by 0.115w and uses 0.060 instead of
        // 0.020. With innerWidth 200 it lies 23 units in from the right.
        CurveHelper.lineToAbove(w, 0.060f, innerBounds.bottom, path, startX - w * 0.115f);

        // Draw the left bar, then switch to the extra color for the right bar
        PathRenderer.applyColorAndResetPath(CurveHelper.drawAndStartBuilder(canvas, path, paint, "#"), colorHexExtra, paint, path);

        startX = innerBounds.right;
        w = innerWidth;
        // The right bar mirrors the left from the right edge, at right - 0.310w and right -
        // 0.070w. With innerWidth 200 those are 62 and 14 units in.
        PathOps.moveToAbove(w, 0.520f, innerBounds.bottom, path, startX - w * 0.310f);

        startX = innerBounds.right;
        w = innerWidth;
        CurveHelper.lineToBelow(w, 0.020f, innerBounds.top, path, startX - w * 0.310f);

        startX = innerBounds.right;
        w = innerWidth;
        CurveHelper.lineToBelow(w, 0.020f, innerBounds.top, path, startX - w * 0.070f);

        startX = innerBounds.right;
        w = innerWidth;
        CurveHelper.lineToAbove(w, 0.020f, innerBounds.bottom, path, startX - w * 0.070f);

        startX = innerBounds.right;
        w = innerWidth;
        CurveHelper.lineToAbove(w, 0.020f, innerBounds.bottom, path, startX - w * 0.310f);

        startX = innerBounds.left;
        w = innerWidth;
        // The right bar's last point is measured from the left edge, 0.135w in (27 units for
        // innerWidth 200).
        CurveHelper.lineToBelow(w, 0.060f, innerBounds.top, path, startX + w * 0.135f);

        // The right bar is painted with the colorHexExtra value handed to the PathRenderer call
        // above, not with colorHexAlt.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The two points handed to initGradient share centerY and lie 0.25w left and 0.10w right
        // of centre. With innerWidth 200 they are 70 units apart on one horizontal line.
        float x0 = innerBounds.centerX() - innerWidth * 0.25f;
        float y0 = innerBounds.centerY();
        float x1 = innerBounds.centerX() + innerWidth * 0.10f;
        float y1 = innerBounds.centerY();
        initGradient(x0, y0, x1, y1, 0f, 0.9f);

        // Upper strokes take the flat alt color, and the shader set afterwards overrides the color
        // for the lower strokes. Swapping these calls would change which shape gets the gradient.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperStrokes(canvas);

        paint.setShader(gradient);
        drawLowerStrokes(canvas);

        // reset clears the shader and color so later draws don't inherit the gradient, but it also
        // turns anti-aliasing off, hence the next line.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No color or shader is set here, so both shapes use the paint state left by the caller.
        drawUpperStrokes(canvas);
        drawLowerStrokes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Builds one closed four-point shape with x at centre - 0.355w, centre + 0.150w, centre +
     * 0.355w and centre - 0.140w. With innerWidth 200 and centre 100 that is 29, 130, 171 and 72.
     * The third point uses 0.4875 where the others use 0.4975.
     */
    public final void drawLowerStrokes(Canvas canvas) {
        path.reset();

        float startX = innerBounds.centerX() - innerWidth * 0.355f;
        float startY = innerBounds.centerY();
        PathOps.moveToAbove(innerWidth, 0.4975f, startY, path, startX);

        startX = innerBounds.centerX() + innerWidth * 0.150f;
        startY = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.4975f, startY, path, startX);

        startX = innerBounds.centerX() + innerWidth * 0.355f;
        startY = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.4875f, startY, path, startX);

        startX = innerBounds.centerX() - innerWidth * 0.140f;
        startY = innerBounds.centerY();
        PathHelper.lineToAboveAndClose(innerWidth, 0.4975f, startY, path, startX);

        canvas.drawPath(path, paint);
    }

    /**
     * Builds two shapes on the same path. The first spans centre - 0.355w to centre - 0.140w.
     * After it is drawn, the second starts from the float returned by drawAndGetCenterX plus
     * 0.355w and runs to centre + 0.150w.
     */
    public final void drawUpperStrokes(Canvas canvas) {
        path.reset();

        float startX = innerBounds.centerX() - innerWidth * 0.355f;
        float startY = innerBounds.centerY();
        PathOps.moveToAbove(innerWidth, 0.4975f, startY, path, startX);

        startX = innerBounds.centerX() - innerWidth * 0.140f;
        startY = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.4975f, startY, path, startX);

        startX = innerBounds.centerX() - innerWidth * 0.140f;
        startY = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.4975f, startY, path, startX);

        startX = innerBounds.centerX() - innerWidth * 0.355f;
        startY = innerBounds.centerY();
        PathHelper.lineToBelowAndClose(innerWidth, 0.4975f, startY, path, startX);
        // startX is overwritten by the helper's return value, so the next move point depends on
        // that value rather than on innerBounds directly.
        startX = PathHelper.drawAndGetCenterX(canvas, path, paint, innerBounds);

        startX = startX + innerWidth * 0.355f;
        startY = innerBounds.centerY();
        PathOps.moveToAbove(innerWidth, 0.4975f, startY, path, startX);

        startX = innerBounds.centerX() + innerWidth * 0.150f;
        startY = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.4975f, startY, path, startX);

        startX = innerBounds.centerX() + innerWidth * 0.150f;
        startY = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.4975f, startY, path, startX);

        startX = innerBounds.centerX() + innerWidth * 0.355f;
        startY = innerBounds.centerY();
        // The final point uses 0.4875, like the matching point in drawLowerStrokes.
        PathHelper.lineToBelowAndClose(innerWidth, 0.4875f, startY, path, startX);

        canvas.drawPath(path, paint);
    }
}
