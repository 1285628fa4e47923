/*
 * Draws a two-layer key glyph on the canvas passed to the IconDrawView drawing hooks. It is built
 * from two closed paths made of straight runs and quadratic corners, all sized from innerWidth.
 * drawOutline22 traces a large contour that starts near the top-left of innerBounds, and
 * drawInnerShape traces a smaller piece anchored on the center. drawLayerOne, drawOutline and
 * drawForeground each call one or both of them, changing only the color or shader on the inherited
 * paint. Both path methods reuse the inherited path and halfWidth fields, so each one resets the
 * path and recomputes halfWidth before tracing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import config.IconConfig;

public final class ShiftKeyIcon2 extends IconDrawView {

    @Override public final void drawLayerOne(Canvas canvas) {
        float centerX = innerBounds.centerX();
        float centerY = innerBounds.centerY();

        // The gradient runs horizontally at centerY, from 0.15 of innerWidth left of center to
        // 0.25 right of it, and its last two arguments are 0 and 1. With innerWidth 100 and a
        // center x of 50, it spans x 35 to 75.
        initGradient(centerX - innerWidth * 0.15f, centerY, centerX + innerWidth * 0.25f, centerY, 0.0f, 1.0f);
        paint.setStyle(Paint.Style.FILL);

        // Color.parseColor throws IllegalArgumentException if colorHexAlt is not a valid hex color
        // string, so the contour fill depends on that field holding one.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawOutline22(canvas);

        // Once a shader is set it supplies the fill in place of the solid color, so the inner
        // shape takes the gradient while the contour above keeps the alternate color.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        drawInnerShape(canvas);

        // paint is shared with every other drawing method. Resetting it drops the gradient shader
        // and style so later draws don't inherit them, and anti-aliasing is switched back on
        // because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawOutline(Canvas canvas) {
        // Unlike drawLayerOne, this sets no style or shader, so both shapes use whatever the
        // shared paint currently carries. Only the color differs: alternate for the contour, extra
        // for the inner piece.
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawOutline22(canvas);

        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawInnerShape(canvas);
    }

    @Override public final void drawForeground(Canvas canvas) {
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawOutline22(canvas);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override public void setColorForIP13(Canvas canvas) {
        setColorIndices(24, 0);
    }

    public final void drawOutline22(Canvas canvas) {
        // With innerWidth 100, halfWidth is 2, so single-unit corners bend 2 px each way and the
        // 4-unit corners bend 8 px.
        halfWidth = 0.02f * innerWidth;

        path.reset();
        // Every later segment is relative (rLineTo, rQuadTo) and starts where the previous one
        // ended. Changing one length therefore shifts every later point, and close() draws a
        // straight edge back to this start.
        PathOps.moveToBelow(innerWidth, 0.085f, innerBounds.top, path, innerWidth * 0.085f + innerBounds.left);
        path.rQuadTo(-halfWidth, 0.0f, -halfWidth, -halfWidth);
        path.rLineTo(0.0f, -0.045f * innerWidth);
        path.rQuadTo(0.0f, -halfWidth, halfWidth, -halfWidth);
        path.rLineTo(0.785f * innerWidth, 0.0f);
        path.rQuadTo(halfWidth, 0.0f, halfWidth, halfWidth);
        // This is a slanted edge: with innerWidth 100 it moves 2 px left over 24 px down.
        path.rLineTo(-halfWidth, 0.24f * innerWidth);
        path.rQuadTo(0.0f, halfWidth, -halfWidth, halfWidth);
        path.rLineTo(-0.028f * innerWidth, 0.0f);
        path.rQuadTo(-halfWidth, 0.0f, -halfWidth, -halfWidth);
        path.rLineTo(0.0f, -0.038f * innerWidth);
        // The 6-by-7 and 4-unit corners here and further on round these turns more broadly than
        // the single-unit outer corners.
        path.rQuadTo(0.0f, -7.0f * halfWidth, -6.0f * halfWidth, -7.0f * halfWidth);
        path.rLineTo(-0.23f * innerWidth, 0.0f);
        path.rQuadTo(-4.0f * halfWidth, 0.0f, -4.0f * halfWidth, 4.0f * halfWidth);
        path.rLineTo(0.0f, 0.27f * innerWidth + halfWidth);
        path.rLineTo(0.18f * innerWidth + halfWidth, 0.0f);
        path.rQuadTo(4.0f * halfWidth, 0.0f, 4.0f * halfWidth, -4.0f * halfWidth);
        path.rLineTo(0.0f, -0.04f * innerWidth);
        path.rQuadTo(0.0f, -halfWidth, halfWidth, -halfWidth);
        path.rLineTo(0.023f * innerWidth, 0.0f);
        path.rQuadTo(halfWidth, 0.0f, halfWidth, halfWidth);
        path.rLineTo(0.0f, 0.325f * innerWidth);
        path.rQuadTo(0.0f, halfWidth, -halfWidth, halfWidth);
        path.rLineTo(-0.025f * innerWidth, 0.0f);
        path.rQuadTo(-halfWidth, 0.0f, -halfWidth, -halfWidth);
        path.rLineTo(0.0f, -0.032f * innerWidth);
        path.rQuadTo(0.0f, -4.0f * halfWidth, -4.0f * halfWidth, -4.0f * halfWidth);
        path.rLineTo(-0.175f * innerWidth - halfWidth, 0.0f);
        path.rLineTo(0.0f, 0.27f * innerWidth);
        path.rQuadTo(0.0f, 4.0f * halfWidth, 4.0f * halfWidth, 4.0f * halfWidth);
        path.rLineTo(0.23f * innerWidth, 0.0f);
        path.rQuadTo(6.0f * halfWidth, 0.0f, 8.0f * halfWidth, -6.0f * halfWidth);
        path.rLineTo(0.018f * innerWidth, -0.08f * innerWidth);
        // This is a half-size corner, 1 px each way for innerWidth 100.
        path.rQuadTo(0.0f, -halfWidth / 2.0f, halfWidth / 2.0f, -halfWidth / 2.0f);
        path.rLineTo(0.045f * innerWidth, 0.0f);
        path.rQuadTo(halfWidth, 0.0f, halfWidth, halfWidth);
        path.rLineTo(-0.045f * innerWidth, 0.255f * innerWidth);
        path.rQuadTo(0.0f, halfWidth, -halfWidth, halfWidth);
        path.rLineTo(-0.79f * innerWidth, 0.0f);
        path.rQuadTo(-halfWidth, 0.0f, -halfWidth, -halfWidth);
        path.rLineTo(0.0f, -0.05f * innerWidth);
        path.rQuadTo(0.0f, -halfWidth, halfWidth, -halfWidth);
        path.rLineTo(0.044f * innerWidth, 0.0f);
        path.rQuadTo(4.0f * halfWidth, 0.0f, 4.0f * halfWidth, -4.0f * halfWidth);
        path.rLineTo(0.0f, -0.665f * innerWidth);
        path.rQuadTo(0.0f, -4.0f * halfWidth, -4.0f * halfWidth, -4.0f * halfWidth);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawInnerShape(Canvas canvas) {
        // halfWidth is recomputed here as well, so this method does not depend on drawOutline22
        // having run first.
        halfWidth = 0.02f * innerWidth;

        path.reset();
        PathOps.moveToAbove(innerWidth, 0.0485f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.124f);
        path.rLineTo(0.195f * innerWidth, 0.0f);
        path.rQuadTo(4.0f * halfWidth, 0.0f, 4.0f * halfWidth, -4.0f * halfWidth);
        // The run from here to the 4-unit corner repeats drawOutline22's lengths of 0.04, 0.023,
        // 0.325, 0.025 and 0.032 of innerWidth.
        path.rLineTo(0.0f, -0.04f * innerWidth);
        path.rQuadTo(0.0f, -halfWidth, halfWidth, -halfWidth);
        path.rLineTo(0.023f * innerWidth, 0.0f);
        // This corner is halfWidth/15 wider than it is tall: about 2.13 px by 2 px for innerWidth
        // 100.
        path.rQuadTo(halfWidth + halfWidth / 15.0f, 0.0f, halfWidth + halfWidth / 15.0f, halfWidth);
        path.rLineTo(0.0f, 0.325f * innerWidth);
        path.rQuadTo(0.0f, halfWidth, -halfWidth, halfWidth);
        path.rLineTo(-0.025f * innerWidth, 0.0f);
        path.rQuadTo(-halfWidth, 0.0f, -halfWidth, -halfWidth);
        path.rLineTo(0.0f, -0.032f * innerWidth);
        path.rQuadTo(0.0f, -4.0f * halfWidth, -4.0f * halfWidth, -4.0f * halfWidth);
        path.rLineTo(-0.1975f * innerWidth, 0.0f);
        // This near-vertical edge goes about 0.17 px left and 9.5 px up for innerWidth 100, before
        // close() joins it to the start.
        path.rLineTo(-halfWidth / 12.0f, -0.095f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Context and config are passed straight to IconDrawView, and nothing else is set here.
     */
    public ShiftKeyIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
