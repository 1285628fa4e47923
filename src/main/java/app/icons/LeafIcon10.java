/*
 * Draws a two-part icon from two hand-placed paths onto a Canvas: an upper path and a closed lower
 * path. It relies on state inherited from IconDrawView: innerBounds, innerWidth, path, paint and
 * gradient. Every point is the centre of innerBounds shifted by a fixed fraction of innerWidth, so
 * the shape scales with that width. drawLayerOne, drawOutline and drawForeground each set up the
 * paint and then call the two path builders. Each builder overwrites innerWidth and the shared
 * path, so the last call decides the width that later drawing sees.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class LeafIcon10 extends IconDrawView {

    /**
     * Paints the upper path in a plain colour and the lower path with the gradient, then restores
     * the paint to its default state for later drawing.
     */
    @Override
    public final void drawLayerOne(final Canvas canvas) {
        final RectF bounds = innerBounds;

        // The gradient ends sit 0.2 of innerWidth above and below the centre. They use innerWidth
        // as the previous draw left it, because drawUpperPath only sets it afterwards. For
        // example, innerWidth 100 and centre y 50 give a span from y 30 to y 70.
        initGradient(bounds.centerX(), bounds.centerY() - innerWidth * 0.2F, bounds.centerX(), bounds.centerY() + innerWidth * 0.2F,0.0F, 1.0F);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        drawUpperPath(canvas, bounds);

        // The upper path was drawn before the shader was set, so only the lower path takes the
        // gradient; in Android a paint shader replaces the plain colour.
        paint.setShader(gradient);
        drawLowerPath(canvas, bounds);

        // Paint.reset clears the shader and also turns anti-aliasing off, so anti-aliasing has to
        // be switched back on here.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(final Canvas canvas) {

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // The builders read only width(), so only the left and right edges of boundsCopy matter.
        // For example, innerBounds 100 wide with strokeWidth 4 gives innerWidth 96, so both shapes
        // shrink but stay centred on innerBounds.
        boundsCopy.set(
        innerBounds.left + strokeWidth / 2F,
        innerBounds.top + innerWidth / 2F,
        innerBounds.right - strokeWidth / 2F,
        innerBounds.bottom - strokeWidth / 2F
        );

        // The lower path is drawn after the colorHexAlt setup and the upper path after the
        // colorHexExtra setup, so the upper shape lands on top where the two overlap.
        drawLowerPath(canvas, boundsCopy);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        drawUpperPath(canvas, boundsCopy);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        // Uses whatever paint state the caller left. Passing innerBounds puts innerWidth back to
        // the full width, which undoes drawOutline's smaller size.
        final RectF bounds = innerBounds;

        drawLowerPath(canvas, bounds);
        // Drawing order puts the upper path over the lower one.
        drawUpperPath(canvas, bounds);
    }

    public LeafIcon10(final Context context, final IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setColorIndices(43, 45);
    }

    // Only the width is taken from sizeBounds; the shape stays centred on innerBounds.
    public final void drawUpperPath(final Canvas canvas, final RectF sizeBounds) {

        // Writes the shared field, so every later reader of innerWidth, including drawLayerOne's
        // gradient, sees this width until the next builder call.
        innerWidth = sizeBounds.width();

        // path is shared with drawLowerPath. Without this reset, the previous shape's contours
        // would be drawn again.
        path.reset();

        final RectF bounds = innerBounds;

        // Each helper call takes innerWidth, a fraction, the centre y, the path and an x
        // coordinate. That x is computed here as the centre x plus or minus a fraction of
        // innerWidth. The quadTo calls apply the same scheme directly to both coordinates.
        PathOps.moveToBelow(innerWidth, 0.2975F, bounds.centerY(), path, bounds.centerX() - (innerWidth * 0.05F));

        CurveHelper.lineToBelow(innerWidth, 0.3875F, bounds.centerY(), path, bounds.centerX() - (innerWidth * 0.2F));

        // With innerWidth 100 and centre (50, 50), the control point is (24, 76) and the end point
        // is (1.5, 88.75). These are the lower-left extreme of the upper shape.
        path.quadTo(
        bounds.centerX() - (innerWidth * 0.26F),
        bounds.centerY() + (innerWidth * 0.26F),
        bounds.centerX() - (innerWidth * 0.485F),
        bounds.centerY() + (innerWidth * 0.3875F)
        );

        CurveHelper.lineToBelow(innerWidth, 0.37F, bounds.centerY(), path, bounds.centerX() - (innerWidth * 0.495F));

        path.quadTo(
        bounds.centerX() - (innerWidth * 0.26F),
        bounds.centerY() + (innerWidth * 0.175F),
        bounds.centerX() - (innerWidth * 0.1175F),
        bounds.centerY() + (innerWidth * 0.295F)
        );

        CurveHelper.lineToBelow(innerWidth, 0.295F, bounds.centerY(), path, bounds.centerX() - (innerWidth * 0.11F));

        // This method has no path.close() call, unlike drawLowerPath; its last point comes from
        // PathHelper.finishBelow, and drawPath follows.
        PathHelper.finishBelow(innerWidth, 0.27F, bounds.centerY(), path, bounds.centerX() - (innerWidth * 0.065F));

        canvas.drawPath(path, paint);
    }

    // Only the width is taken from sizeBounds; the shape stays centred on innerBounds.
    public final void drawLowerPath(final Canvas canvas, final RectF sizeBounds) {

        // As in drawUpperPath, this overwrites the shared innerWidth, and the reset below clears
        // the other builder's contours from the shared path.
        innerWidth = sizeBounds.width();

        path.reset();

        final RectF bounds = innerBounds;

        // Starts on the right at centre x + 0.48 of innerWidth. Its x values swing left to centre
        // x − 0.38 of innerWidth and come back to + 0.495 before the contour closes.
        PathOps.moveToBelow(innerWidth, 0.305F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.48F));

        CurveHelper.lineToBelow(innerWidth, 0.385F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.35F));

        CurveHelper.lineToBelow(innerWidth, 0.355F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.305F));

        path.quadTo(
        bounds.centerX() + (innerWidth * 0.265F),
        bounds.centerY() + (innerWidth * 0.345F),
        bounds.centerX() + (innerWidth * 0.275F),
        bounds.centerY() + (innerWidth * 0.25F)
        );

        CurveHelper.lineToAbove(innerWidth, 0.1F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.275F));

        // Canvas y grows downward, so terms subtracted from centerY place points above the centre.
        path.quadTo(
        bounds.centerX() + (innerWidth * 0.285F),
        bounds.centerY() - (innerWidth * 0.18F),
        bounds.centerX() + (innerWidth * 0.34F),
        bounds.centerY() - (innerWidth * 0.205F)
        );

        CurveHelper.lineToAbove(innerWidth, 0.215F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.34F));

        CurveHelper.lineToAbove(innerWidth, 0.285F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.215F));

        CurveHelper.lineToAbove(innerWidth, 0.25F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.16F));

        CurveHelper.lineToBelow(innerWidth, 0.28F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.16F));

        path.quadTo(
        bounds.centerX() + (innerWidth * 0.16F),
        bounds.centerY() + (innerWidth * 0.33F),
        bounds.centerX() + (innerWidth * 0.13F),
        bounds.centerY() + (innerWidth * 0.34F)
        );

        CurveHelper.lineToBelow(innerWidth, 0.3875F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.0325F));

        CurveHelper.lineToAbove(innerWidth, 0.21F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.0325F));

        path.quadTo(
        bounds.centerX() + (innerWidth * 0.04F),
        bounds.centerY() - (innerWidth * 0.235F),
        bounds.centerX() - (innerWidth * 0.035F),
        bounds.centerY() - (innerWidth * 0.285F)
        );

        CurveHelper.lineToAbove(innerWidth, 0.25F, bounds.centerY(), path, bounds.centerX() - (innerWidth * 0.09F));

        CurveHelper.lineToBelow(innerWidth, 0.08F, bounds.centerY(), path, bounds.centerX() - (innerWidth * 0.09F));

        path.quadTo(
        bounds.centerX() - (innerWidth * 0.09F),
        bounds.centerY() + (innerWidth * 0.15F),
        bounds.centerX() - (innerWidth * 0.15F),
        bounds.centerY() + (innerWidth * 0.175F)
        );

        CurveHelper.lineToBelow(innerWidth, 0.235F, bounds.centerY(), path, bounds.centerX() - (innerWidth * 0.24F));

        CurveHelper.lineToBelow(innerWidth, 0.22F, bounds.centerY(), path, bounds.centerX() - (innerWidth * 0.255F));

        path.quadTo(
        bounds.centerX() - (innerWidth * 0.21F),
        bounds.centerY() + (innerWidth * 0.18F),
        bounds.centerX() - (innerWidth * 0.21F),
        bounds.centerY() + (innerWidth * 0.14F)
        );

        CurveHelper.lineToAbove(innerWidth, 0.22F, bounds.centerY(), path, bounds.centerX() - (innerWidth * 0.21F));

        path.quadTo(
        bounds.centerX() - (innerWidth * 0.215F),
        bounds.centerY() - (innerWidth * 0.26F),
        bounds.centerX() - (innerWidth * 0.25F),
        bounds.centerY() - (innerWidth * 0.255F)
        );

        CurveHelper.lineToAbove(innerWidth, 0.2425F, bounds.centerY(), path, bounds.centerX() - (innerWidth * 0.33F));

        // With innerWidth 100 and centre (50, 50), the control point is (6, 26.5) and the end
        // point is (12, 15.5). This is the furthest-left stretch of the lower shape.
        path.quadTo(
        bounds.centerX() - (innerWidth * 0.44F),
        bounds.centerY() - (innerWidth * 0.235F),
        bounds.centerX() - (innerWidth * 0.38F),
        bounds.centerY() - (innerWidth * 0.345F)
        );

        CurveHelper.lineToAbove(innerWidth, 0.395F, bounds.centerY(), path, bounds.centerX() - (innerWidth * 0.34F));

        CurveHelper.lineToAbove(innerWidth, 0.38F, bounds.centerY(), path, bounds.centerX() - (innerWidth * 0.32F));

        CurveHelper.lineToAbove(innerWidth, 0.35F, bounds.centerY(), path, bounds.centerX() - (innerWidth * 0.34F));

        path.quadTo(
        bounds.centerX() - (innerWidth * 0.36F),
        bounds.centerY() - (innerWidth * 0.3F),
        bounds.centerX() - (innerWidth * 0.3F),
        bounds.centerY() - (innerWidth * 0.32F)
        );

        path.quadTo(
        bounds.centerX() - (innerWidth * 0.2F),
        bounds.centerY() - (innerWidth * 0.37F),
        bounds.centerX() - (innerWidth * 0.15F),
        bounds.centerY() - (innerWidth * 0.36F)
        );

        path.quadTo(
        bounds.centerX() - (innerWidth * 0.1F),
        bounds.centerY() - (innerWidth * 0.35F),
        bounds.centerX() - (innerWidth * 0.085F),
        bounds.centerY() - (innerWidth * 0.285F)
        );

        CurveHelper.lineToAbove(innerWidth, 0.36F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.0375F));

        CurveHelper.lineToAbove(innerWidth, 0.36F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.0425F));

        CurveHelper.lineToAbove(innerWidth, 0.28F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.1475F));

        CurveHelper.lineToAbove(innerWidth, 0.36F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.28F));

        CurveHelper.lineToAbove(innerWidth, 0.36F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.2825F));

        CurveHelper.lineToAbove(innerWidth, 0.31F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.37F));

        path.quadTo(
        bounds.centerX() + (innerWidth * 0.42F),
        bounds.centerY() - (innerWidth * 0.27F),
        bounds.centerX() + (innerWidth * 0.48F),
        bounds.centerY() - (innerWidth * 0.3125F)
        );

        CurveHelper.lineToAbove(innerWidth, 0.2875F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.495F));

        path.quadTo(
        bounds.centerX() + (innerWidth * 0.39F),
        bounds.centerY() - (innerWidth * 0.255F),
        bounds.centerX() + (innerWidth * 0.395F),
        bounds.centerY() - (innerWidth * 0.15F)
        );

        CurveHelper.lineToBelow(innerWidth, 0.27F, bounds.centerY(), path, bounds.centerX() + (innerWidth * 0.395F));

        path.quadTo(
        bounds.centerX() + (innerWidth * 0.425F),
        bounds.centerY() + (innerWidth * 0.33F),
        bounds.centerX() + (innerWidth * 0.465F),
        bounds.centerY() + (innerWidth * 0.28F)
        );

        // Adds a straight segment from the last quadTo end point back to the moveTo point, which
        // finishes the single contour.
        path.close();

        canvas.drawPath(path, paint);
    }
}
