/*
 * Draws a layered icon made of a rounded-square ring, six dots and a small curved shape, all sized
 * from `innerBounds` and `innerWidth`. `drawRing` sets the shared `originX`, `centerY` and
 * `halfWidth`, and `drawArc` reads them, so `drawRing` must run first with `halfWidth` unchanged
 * in between. `drawLayerOne` fills the ring in `colorHexAlt`, then resets the path and draws the
 * dots and shape with the gradient. `drawForeground` strokes the ring and then fills the ring plus
 * the dots as one even-odd path. `drawOutline` draws a rounded frame, six circles and a bar, and
 * overwrites `halfWidth`.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.PathEdges;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;

public final class SunIcon2 extends IconDrawView {

    /**
     * Scratch values written by drawArc; dotRadius is derived from halfWidth.
     */
    float dotX, dotY, dotRadius;

    @Override
    public final void drawLayerOne(Canvas c) {
        // Gradient box runs from (centerX − 0.20w, centerY − 0.15w) to (centerX + 0.20w, centerY +
        // 0.20w).
        initGradient(
                innerBounds.centerX() - 0.20f * innerWidth,
                innerBounds.centerY() - 0.15f * innerWidth,
                innerBounds.centerX() + 0.20f * innerWidth,
                innerBounds.centerY() + 0.20f * innerWidth,
                0, 1);

        // Color.parseColor throws IllegalArgumentException if colorHexAlt is not a valid hex
        // colour.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawRing(c);

        paint.setShader(gradient);

        // Needed because drawArc appends its contours; without the reset the ring would be drawn
        // again with the gradient.
        path.reset();

        drawArc(c);

        // Clears the gradient shader and anti-aliasing, then turns anti-aliasing back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        // Reuses halfWidth as a small unit, so halfWidth × 20 = 0.2w is the frame's corner size
        // and × 6 = 0.06w is the bar's. This overwrites the value drawRing set.
        halfWidth = 0.010f * innerWidth;

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        path.reset();
        // The frame starts on the right edge and runs 0.2 + 0.6 + 0.2 = 1.0·innerWidth to the left
        // and back again.
        PathOps.moveToTop(innerWidth, 0.405f, innerBounds.top, path, innerBounds.right - 0.0f * innerWidth);
        path.rLineTo(0, -0.21f * innerWidth);
        path.rQuadTo(0, -halfWidth * 20, -halfWidth * 20, -halfWidth * 20);
        path.rLineTo(-0.60f * innerWidth, 0);
        path.rQuadTo(-halfWidth * 20, 0, -halfWidth * 20, halfWidth * 20);
        path.rLineTo(0, 0.605f * innerWidth);
        path.rQuadTo(0, halfWidth * 20, halfWidth * 20, halfWidth * 20);
        path.rLineTo(0.60f * innerWidth, 0);
        path.rQuadTo(halfWidth * 20, 0, halfWidth * 20, -halfWidth * 20);
        path.rLineTo(0, -0.352f * innerWidth);
        PathHelper.fillPath(c, path, paint, "#", colorHexAlt);

        paint.setStyle(Paint.Style.FILL);
        // These two circles use whatever colour the paint holds after fillPath; each has radius
        // 0.085w on a grid of x 0.270/0.493/0.736 and y 0.290/0.493/0.720.
        c.drawCircle(
                innerBounds.left + 0.493f * innerWidth,
                innerBounds.top + 0.493f * innerWidth,
                0.085f * innerWidth,
                paint);
        c.drawCircle(
                innerBounds.left + 0.736f * innerWidth,
                innerBounds.top + 0.493f * innerWidth,
                0.085f * innerWidth,
                paint);

        // The remaining four circles are drawn in colorHexExtra.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        c.drawCircle(
                innerBounds.left + 0.736f * innerWidth,
                innerBounds.top + 0.290f * innerWidth,
                0.085f * innerWidth,
                paint);
        c.drawCircle(
                innerBounds.left + 0.736f * innerWidth,
                innerBounds.top + 0.720f * innerWidth,
                0.085f * innerWidth,
                paint);
        c.drawCircle(
                innerBounds.left + 0.493f * innerWidth,
                innerBounds.top + 0.720f * innerWidth,
                0.085f * innerWidth,
                paint);
        c.drawCircle(
                innerBounds.left + 0.270f * innerWidth,
                innerBounds.top + 0.720f * innerWidth,
                0.085f * innerWidth,
                paint);

        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        // The bar goes left 0.1w, then each corner adds 0.06w, so it spans x 0.20w to 0.55w and is
        // 0.06 + 0.01 + 0.06 = 0.13w tall, stroked.
        PathOps.moveToTop(innerWidth, 0.218f, innerBounds.top, path, innerBounds.left + 0.36f * innerWidth);
        path.rLineTo(-0.1f * innerWidth, 0);
        path.rQuadTo(-halfWidth * 6, 0, -halfWidth * 6, halfWidth * 6);
        path.rLineTo(0, 0.01f * innerWidth);
        path.rQuadTo(0, halfWidth * 6, halfWidth * 6, halfWidth * 6);
        path.rLineTo(0.23f * innerWidth, 0);
        path.rQuadTo(halfWidth * 6, 0, halfWidth * 6, -halfWidth * 6);
        path.rLineTo(0, -0.01f * innerWidth);
        path.rQuadTo(0, -halfWidth * 6, -halfWidth * 6, -halfWidth * 6);
        path.close();
        c.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas c) {
        // drawRing leaves the ring contour in path, and drawArc appends the dots and shape to it,
        // so the even-odd fill paints the ring with those shapes cut out.
        paint.setStyle(Paint.Style.STROKE);
        drawRing(c);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawArc(c);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);

        drawIcon(c);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and passes the fixed indices 20 and 90.
        setColorIndices(20, 90);
    }

    /**
     * Sets the centre and halfWidth = 0.5·innerWidth that drawArc later reads, then resets path
     * before building the ring.
     */
    public final void drawRing(Canvas c) {
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = 0.50f * innerWidth;
        path.reset();
        PathOps.moveToBottom(halfWidth, 0.6f, centerY, path, originX - halfWidth * 0.95f);
        // Controls sit at ±halfWidth on the axes and endpoints at 0.95/0.6 and 0.6/0.94 of
        // halfWidth, which gives a rounded square; at w = 100 this quad runs toward control (cx −
        // 50, cy) and ends at (cx − 47.5, cy + 30).
        path.quadTo(originX - halfWidth, centerY, originX - halfWidth * 0.95f, centerY + halfWidth * 0.600f);
        path.quadTo(originX - halfWidth * 0.91f, centerY + halfWidth * 0.940f, originX - halfWidth * 0.60f, centerY + halfWidth * 0.945f);
        path.quadTo(originX, centerY + halfWidth, originX + halfWidth * 0.60f, centerY + halfWidth * 0.940f);
        path.quadTo(originX + halfWidth * 0.91f, centerY + halfWidth * 0.940f, originX + halfWidth * 0.95f, centerY + halfWidth * 0.600f);
        path.quadTo(originX + halfWidth, centerY, originX + halfWidth * 0.95f, centerY - halfWidth * 0.600f);
        path.quadTo(originX + halfWidth * 0.91f, centerY - halfWidth * 0.940f, originX + halfWidth * 0.60f, centerY - halfWidth * 0.940f);
        path.quadTo(originX, centerY - halfWidth, originX - halfWidth * 0.60f, centerY - halfWidth * 0.945f);
        path.quadTo(originX - halfWidth * 0.91f, centerY - halfWidth * 0.940f, originX - halfWidth * 0.95f, centerY - halfWidth * 0.600f);
        // The last quad ends at x originX − 0.95·halfWidth, the x handed to the opening call, and
        // close() joins back to it.
        path.close();

        c.drawPath(path, paint);
    }

    /**
     * Uses originX, centerY and halfWidth as left by drawRing, and appends to path without
     * resetting it.
     */
    public final void drawArc(Canvas c) {
        // six dots placed on a grid around the centre
        dotRadius = 0.125f * halfWidth;
        // dotRadius is 0.125·halfWidth, which is 0.0625·innerWidth after drawRing; that is 6.25 px
        // at w = 100.
        path.addCircle(originX, centerY, dotRadius, Path.Direction.CW);
        dotY = PathHelper.gridTop(innerBounds, 22, 100, centerY);
        path.addCircle(originX, dotY, dotRadius, Path.Direction.CW);
        dotX = PathOps.gridLeft(innerBounds, 22, 100, originX);
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        dotX = PathOps.gridRight(innerBounds, 22, 100, originX);
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        // Recomputes the left grid x because dotX held the right value; the next two dots reuse
        // it, first at centerY and then at the bottom grid row.
        dotX = PathOps.gridLeft(innerBounds, 22, 100, originX);
        path.addCircle(dotX, centerY, dotRadius, Path.Direction.CW);
        dotY = PathHelper.gridBottom(innerBounds, 22, 100, centerY);
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);

        // The curved shape spans x originX − 0.585h to + 0.155h and y centerY − 0.55h to − 0.32h,
        // which is −29.25 to +7.75 horizontally at halfWidth 50. Its last quad ends at the opening
        // call's x and 0.55 fraction, and fill treats the unclosed contour as closed.
        PathOps.moveToBottom(halfWidth, 0.55f, centerY, path, originX + halfWidth * 0.005f);
        PathEdges.moveToEdge(halfWidth, 0.55f, centerY, path, originX - halfWidth * 0.45f);
        path.quadTo(
                originX - halfWidth * 0.510f, centerY - halfWidth * 0.55f,
                originX - halfWidth * 0.545f, centerY - halfWidth * 0.500f);
        path.quadTo(
                originX - halfWidth * 0.585f, centerY - halfWidth * 0.43f,
                originX - halfWidth * 0.550f, centerY - halfWidth * 0.375f);
        path.quadTo(
                originX - halfWidth * 0.525f, centerY - halfWidth * 0.33f,
                originX - halfWidth * 0.450f, centerY - halfWidth * 0.320f);
        PathEdges.moveToEdge(halfWidth, 0.32f, centerY, path, originX + halfWidth * 0.005f);
        path.quadTo(
                originX + halfWidth * 0.090f, centerY - halfWidth * 0.33f,
                originX + halfWidth * 0.115f, centerY - halfWidth * 0.375f);
        path.quadTo(
                originX + halfWidth * 0.155f, centerY - halfWidth * 0.43f,
                originX + halfWidth * 0.115f, centerY - halfWidth * 0.500f);
        path.quadTo(
                originX + halfWidth * 0.080f, centerY - halfWidth * 0.55f,
                originX + halfWidth * 0.005f, centerY - halfWidth * 0.550f);
        c.drawPath(path, paint);
    }

    /**
     * Passes context and config to the superclass; the dot fields stay at zero until drawArc runs.
     */
    public SunIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
