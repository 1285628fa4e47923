/*
 * Draws an icon from fractions of innerWidth measured from the innerBounds edges: a row of chevron
 * bars from drawBar plus a zigzag path for drawLayerOne and drawForeground, and four squares
 * rotated 45 degrees for drawOutline. Every shape is built in the inherited shared path, which is
 * reset before each build, and painted with the inherited paint, so color and shader carry over
 * from whatever ran last. onDraw runs the superclass draw and then drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;

import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * icon of a row of chevron bars and a zigzag shape; the multicolor style draws four diamonds
 */
public final class DotsIcon extends IconDrawView {
    /**
     * Public scratch values overwritten for each diamond in drawOutline; afterwards they hold the
     * last diamond's center and size.
     */
    public float markerHalfSize, primaryRadius, primaryX, primaryY;

    public DotsIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // row of bars
        int x = (int) (innerWidth * 0.02f + innerBounds.left);
        // Bars start 0.02*innerWidth in and step by 0.63*innerWidth, with x truncated to int at
        // every step, while x is at or left of 0.86*innerWidth. With innerWidth 100 and left 0,
        // bars are drawn at x 2 and 65, and then 128 ends the loop.
        while (x <= innerWidth * 0.86f + innerBounds.left) {
            drawBar(canvas, x);
            x = (int) (innerWidth * 0.63 + x);
        }
        // Gradient + Shape
        final float gDx = innerBounds.centerX() - innerWidth * 0.02f; // center
        final float gDy = innerBounds.centerY() - innerWidth * 0.10f;
        final float gUx = innerBounds.centerX() + innerWidth * 0.50f;
        final float gUy = innerBounds.centerY() + innerWidth * 0.20f;
        initGradient(gDx, gDy, gUx, gUy, 0f, 1.0f);
        // The shader is attached only after the bars are drawn, so the bars take the plain
        // colorHexAlt and only the zigzag gets the gradient. The shader is still on the paint when
        // this method returns.
        paint.setShader(gradient);
        path.reset();
        // The zigzag visits x at 0.5, 0.66, 0.5, 0.66, 0.5, 0.34, 0.5 and 0.34 of innerWidth. The
        // fractions paired with innerBounds.top run 0.195, 0.35, 0.505, 0.66, 0.815 and back up to
        // 0.35.
        PathOps.moveFromTop(innerWidth, 0.195f, innerBounds.top, path, innerWidth * 0.5f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.35f, innerBounds.top, path, innerWidth * 0.66f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.505f, innerBounds.top, path, innerWidth * 0.5f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.66f, innerBounds.top, path, innerWidth * 0.66f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.815f, innerBounds.top, path, innerWidth * 0.5f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.66f, innerBounds.top, path, innerWidth * 0.34f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.505f, innerBounds.top, path, 0.5f * innerWidth + innerBounds.left);
        PathHelper.curveToTop(innerWidth, 0.35f, innerBounds.top, path, 0.34f * innerWidth + innerBounds.left);
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Passes a negative amount, 2% of the full bounds width, before any diamond position is
        // taken from innerBounds.
        inflateBounds(-bounds.width() * 0.02f);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // D1
        originX = innerBounds.centerX();
        float cy = centerY = innerBounds.centerY();
        primaryRadius = innerWidth * 0.5f;
        primaryX = originX;
        primaryY = PathHelper.mapY(innerBounds, 18f, 100f, cy);
        // Half size is 0.2 of half of innerWidth, so each square is 0.2*innerWidth on a side; with
        // innerWidth 100 it reaches 10 units each way from its center.
        markerHalfSize = primaryRadius * 0.2f;
        // save and restore bracket each rotation, so the 45-degree turn about the square's own
        // center turns this axis-aligned rect into a diamond and does not carry into the next
        // shape.
        canvas.save();
        canvas.rotate(45f, primaryX, primaryY);
        canvas.drawRect(primaryX - markerHalfSize, primaryY - markerHalfSize, primaryX + markerHalfSize, primaryY + markerHalfSize, paint);
        canvas.restore();
        // D2
        primaryX = PathOps.scaledX(innerBounds, 35.75f, 100f, originX);
        primaryY = PathHelper.mapY(innerBounds, 18f, 100f, centerY);
        markerHalfSize = primaryRadius * 0.2f;
        canvas.save();
        canvas.rotate(45f, primaryX, primaryY);
        canvas.drawRect(primaryX - markerHalfSize, primaryY - markerHalfSize, primaryX + markerHalfSize, primaryY + markerHalfSize, paint);
        canvas.restore();
        // D3 alt
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        primaryX = PathOps.scaledXOffset(innerBounds, 35.75f, 100f, originX);
        primaryY = PathHelper.mapY(innerBounds, 18f, 100f, centerY);
        markerHalfSize = primaryRadius * 0.2f;
        canvas.save();
        canvas.rotate(45f, primaryX, primaryY);
        canvas.drawRect(primaryX - markerHalfSize, primaryY - markerHalfSize, primaryX + markerHalfSize, primaryY + markerHalfSize, paint);
        canvas.restore();
        // D4 alt
        primaryX = originX;
        // D4 shares originX with D1 and reuses the markerHalfSize left by D3, which is the same
        // 0.2*primaryRadius.
        primaryY = PathHelper.mapYOffset(innerBounds, 18f, 100f, centerY);
        canvas.save();
        canvas.rotate(45f, primaryX, primaryY);
        canvas.drawRect(primaryX - markerHalfSize, primaryY - markerHalfSize, primaryX + markerHalfSize, primaryY + markerHalfSize, paint);
        canvas.restore();
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // row of bars
        int x = (int) (innerWidth * 0.02f + innerBounds.left);
        while (x <= innerWidth * 0.86f + innerBounds.left) {
            drawBar(canvas, x);
            // This is half the step used in drawLayerOne. With innerWidth 100 and left 0, x runs
            // 2, 33, 64 and then 95 stops the loop, so three bars are drawn.
            x = (int) (innerWidth * 0.315 + x);
        }
        // Shape
        path.reset();
        // Four points at (0.66, 0.66), (0.5, 0.815), (0.34, 0.66) and (0.5, 0.505) in innerWidth
        // fractions. The path is drawn with the paint as it already stands, since this method sets
        // no color.
        PathOps.moveFromTop(innerWidth, 0.66f, innerBounds.top, path, innerWidth * 0.66f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.815f, innerBounds.top, path, innerWidth * 0.5f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.66f, innerBounds.top, path, 0.34f * innerWidth + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.505f, innerBounds.top, path, 0.5f * innerWidth + innerBounds.left);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }

    public final void drawBar(Canvas canvas, int x) {
        // One chevron 0.32*innerWidth wide starting at x: points at x, x+0.16w and x+0.32w, then a
        // curve back to x+0.16w, with fractions 0.35, 0.195, 0.35 and 0.505. Resetting first keeps
        // earlier bars out of the shared path.
        path.reset();
        PathOps.moveFromTop(innerWidth, 0.35f, innerBounds.top, path, x);
        CurveHelper.lineToTop(innerWidth, 0.195f, innerBounds.top, path, innerWidth * 0.16f + x);
        CurveHelper.lineToTop(innerWidth, 0.35f, innerBounds.top, path, 0.32f * innerWidth + x);
        PathHelper.curveToTop(innerWidth, 0.505f, innerBounds.top, path, 0.16f * innerWidth + x);
        canvas.drawPath(path, paint);
    }
}
