/*
 * Draws a vector icon glyph by building shapes in the inherited path and paint and drawing each
 * onto the canvas. The outline pass and the first layer place points relative to a centre point.
 * The foreground pass places them relative to the inner bounds' top-left corner. Every point is a
 * fraction of innerWidth, or of half of it, so the glyph scales with the view. Each drawing method
 * resets the shared path before it builds a new shape, and it overwrites paint colour and, in the
 * first layer, the style and shader, which later draws using the same paint will see.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class IconGlyphView2 extends IconDrawView {

    public IconGlyphView2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so the glyph is painted over whatever it renders.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; only the two colour indices are recorded on the base view.
        setColorIndices(8, 90);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Sets a round stroke cap and the colorHexAlt colour before the first outline stroke.
        androidx.activity.result.DrawHelpers.setPaintColor(PathHelper.setCapAndStartColor(paint, Paint.Cap.ROUND, "#"), colorHexAlt, paint);

        // Outline coordinates are offsets from the outer bounds centre, scaled by innerWidth, so the glyph
        // stays centred as the view resizes.
        spareG = bounds.centerX();
        spareH = bounds.centerY();

        // The path is a shared field, so clearing it stops earlier shapes from being redrawn in
        // this stroke.
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.022f, spareH, path, spareG);
        CurveHelper.lineToAbove(innerWidth, 0.36f, spareH, path, 0.269f * innerWidth + spareG);
        path.quadTo(innerWidth * 0.35f + spareG, spareH - 0.468f * innerWidth, 0.45f * innerWidth + spareG, spareH - innerWidth * 0.42f);
        path.quadTo(0.53f * innerWidth + spareG, spareH - 0.35f * innerWidth, 0.475f * innerWidth + spareG, spareH - innerWidth * 0.25f);
        CurveHelper.lineToBelow(innerWidth, 0.212f, spareH, path, 0.142f * innerWidth + spareG);
        // draws the first stroke, then switches to the second color and starts a new path
        PathRenderer.applyColorAndReset(CurveHelper.drawAndStartColor(canvas, path, paint, "#"), colorHexExtra, paint, path);
        // Starts the second-colour stroke, a short segment just left of the centre line.
        PathOps.moveToBelow(innerWidth, 0.08f, spareH, path, spareG - 0.04f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.16f, spareH, path, spareG - innerWidth * 0.097f);
        canvas.drawPath(path, paint);
        // The stroke is split into two paths drawn one after the other; the next one starts
        // exactly where the last segment ended (0.097 left, 0.16 below), so the line looks
        // continuous.
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.16f, spareH, path, spareG - 0.097f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.03f, spareH, path, spareG - 0.3f * innerWidth);
        // With innerWidth = 100 this curve ends 48.8 left of and 6 below the centre, the leftmost
        // part of the lower stroke.
        path.quadTo(spareG - 0.425f * innerWidth, spareH - 0.042f * innerWidth, spareG - 0.488f * innerWidth, innerWidth * 0.06f + spareH);
        path.quadTo(spareG - 0.528f * innerWidth, 0.17f * innerWidth + spareH, spareG - 0.4f * innerWidth, innerWidth * 0.23f + spareH);
        CurveHelper.lineToBelow(innerWidth, 0.415f, spareH, path, spareG - 0.13f * innerWidth);
        path.quadTo(spareG - 0.05f * innerWidth, 0.46f * innerWidth + spareH, spareG, innerWidth * 0.405f + spareH);
        CurveHelper.lineToBelow(innerWidth, 0.27f, spareH, path, 0.1f * innerWidth + spareG);
        canvas.drawPath(path, paint);
    }


    @Override
    public final void drawForeground(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        // Foreground coordinates are measured from the inner bounds' top-left corner rather than
        // the centre; with innerWidth = 100 the start point sits 18 right and 50 below that corner.
        PathOps.moveToBelow(innerWidth, 0.5f, innerBounds.top, path, innerWidth * 0.18f + innerBounds.left);
        CurveHelper.lineToBelow(innerWidth, 0.66f, innerBounds.top, path, 0.41f * innerWidth + innerBounds.left);
        CurveHelper.lineToBelow(innerWidth, 0.1f, innerBounds.top, path, 0.8f * innerWidth + innerBounds.left);
        // The control point lies on innerBounds.left + innerWidth, the far edge of the inner span,
        // while the end point stays just inside it at 0.999, so the curve bulges out to that edge.
        path.quadTo(innerBounds.left + innerWidth, innerWidth * 0.02f + innerBounds.top, 0.999f * innerWidth + innerBounds.left, innerWidth * 0.22f + innerBounds.top);
        CurveHelper.lineToBelow(innerWidth, 0.89f, innerBounds.top, path, 0.52f * innerWidth + innerBounds.left);
        path.quadTo(0.437f * innerWidth + innerBounds.left, 0.955f * innerWidth + innerBounds.top, 0.35f * innerWidth + innerBounds.left, innerWidth * 0.88f + innerBounds.top);
        CurveHelper.lineToBelow(innerWidth, 0.67f, innerBounds.top, path, 0.04f * innerWidth + innerBounds.left);
        // The control point sits 0.02 widths left of the inner bounds, and the curve returns to
        // the start point (0.18, 0.5), which closes the outline visually without path.close().
        path.quadTo(innerBounds.left - 0.02f * innerWidth, 0.48f * innerWidth + innerBounds.top, 0.18f * innerWidth + innerBounds.left, innerWidth * 0.5f + innerBounds.top);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        // Coordinates in this layer are fractions of half the inner width, so 1.0 reaches the
        // inner edge. Example: innerWidth = 200 gives halfWidth = 100, and the left wall at 0.995
        // sits 99.5 left of the centre.
        halfWidth = innerWidth * 0.5f;
        // The gradient runs horizontally along the centre line, from 0.5 to the left of centre to
        // 0.15 to the right; with halfWidth = 100 that is from originX - 50 to originX + 15.
        initGradient(originX - halfWidth * 0.5f, centerY, halfWidth * 0.15f + originX, centerY, 0.25f, 1f);

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.4f, centerY, path, originX - halfWidth * 0.995f);
        // The first two points share the same x, which forms a straight left wall from 0.4 above
        // to 0.4 below the centre.
        CurveHelper.lineToBelow(halfWidth, 0.4f, centerY, path, originX - halfWidth * 0.995f);
        path.quadTo(originX - halfWidth * 0.975f, 0.625f * halfWidth + centerY, originX - halfWidth * 0.7f, halfWidth * 0.675f + centerY);
        CurveHelper.lineToBelow(halfWidth, 0.675f, centerY, path, halfWidth * 0.35f + originX);
        path.quadTo(halfWidth * 0.45f + originX, 0.665f * halfWidth + centerY, 0.5f * halfWidth + originX, halfWidth * 0.615f + centerY);
        CurveHelper.lineToBelow(halfWidth, 0.05f, centerY, path, 0.97f * halfWidth + originX);
        path.quadTo(1.015f * halfWidth + originX, centerY - 0.035f * halfWidth, 0.975f * halfWidth + originX, centerY - halfWidth * 0.1f);
        CurveHelper.lineToAbove(halfWidth, 0.62f, centerY, path, 0.51f * halfWidth + originX);
        path.quadTo(halfWidth * 0.45f + originX, centerY - halfWidth * 0.675f, 0.35f * halfWidth + originX, centerY - halfWidth * 0.675f);
        CurveHelper.lineToAbove(halfWidth, 0.675f, centerY, path, originX - 0.7f * halfWidth);
        path.quadTo(originX - 0.96f * halfWidth, centerY - 0.645f * halfWidth, originX - 0.995f * halfWidth, centerY - halfWidth * 0.4f);
        // Closing the path joins the last curve back to the top of the left wall.
        path.close();
        canvas.drawPath(path, paint);

        // inner shape filled with the gradient
        paint.setStyle(Paint.Style.FILL);
        // The style and shader are set only after the outer shape has been drawn, so that shape
        // uses whatever paint style was already in effect. Nothing in this method clears them
        // afterwards.
        paint.setShader(gradient);
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.075f, centerY, path, originX - halfWidth * 0.175f);
        CurveHelper.lineToAbove(halfWidth, 0.12f, centerY, path, originX - 0.36f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.02f, centerY, path, originX - 0.45f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.25f, centerY, path, originX - 0.175f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.19f, centerY, path, 0.26f * halfWidth + originX);
        PathHelper.lineToOffset(halfWidth, 0.28f, centerY, path, 0.165f * halfWidth + originX);
        PathRenderer.drawPathWithShadow(canvas, path, paint, true);
    }
}
