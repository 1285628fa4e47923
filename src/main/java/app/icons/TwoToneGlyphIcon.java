/*
 * Draws a two-part glyph inside innerBounds: drawOutline19 traces several narrow shapes measured
 * from the left edge, and drawInner traces two shapes measured from the right edge. Every
 * coordinate is an edge of innerBounds offset by a fraction of innerWidth, so the glyph scales
 * with the view. The variants differ only in paint: layer one uses the solid alternate colour and
 * then a vertical gradient, the outline uses the alternate and then the extra colour, and the
 * foreground uses the paint as it stands.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class TwoToneGlyphIcon extends IconDrawView {

    public TwoToneGlyphIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // Both gradient points share centerX, so the gradient is vertical; with innerWidth 100 and
        // centerY 50 it runs from y 30 to y 65.
        initGradient(
                bounds.centerX(), bounds.centerY() - innerWidth * 0.2f,
                bounds.centerX(), bounds.centerY() + innerWidth * 0.15f,
                0.0f, 1.0f
        );
        // The left shapes are drawn in the solid colour before the shader is set, so only
        // drawInner's shapes receive the gradient.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawOutline19(canvas);
        paint.setShader(gradient);
        drawInner(canvas);
        // Resetting removes the gradient shader for later passes, and anti-aliasing has to be
        // switched back on afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawOutline19(canvas);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawInner(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No colour or shader is set here, so both parts use the paint as the caller or an earlier
        // pass left it.
        drawOutline19(canvas);
        drawInner(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(27, 180);
    }

    public final void drawOutline19(Canvas canvas) {
        // A stroke width of 0 draws a hairline one pixel wide, whatever the canvas scale.
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.STROKE);
        // Within this method the path is reset only here, at the start; each later block begins
        // with a PathOps helper call.
        path.reset();
        RectF b = innerBounds;
        float iw = innerWidth;
        // The first shape spans x from b.left to b.left + 0.155 * iw (0 to 15.5 with innerWidth
        // 100 and left 0), and quadTo curves round its corners.
        PathOps.moveToAbove(iw, 0.34f, b.bottom, path, b.left);
        CurveHelper.lineToBelow(iw, 0.43f, b.top, path, b.left);
        path.quadTo(b.left + 0.01f * iw, b.top + 0.38f * iw, b.left + 0.10f * iw, b.top + 0.39f * iw);
        path.quadTo(b.left + 0.15f * iw, b.top + 0.40f * iw, b.left + 0.155f * iw, b.top + 0.44f * iw);
        CurveHelper.lineToAbove(iw, 0.46f, b.bottom, path, b.left + 0.155f * iw);
        path.quadTo(b.left + 0.135f * iw, b.bottom - 0.40f * iw, b.left + 0.06f * iw, b.bottom - 0.405f * iw);
        CurveHelper.lineToAbove(iw, 0.375f, b.bottom, path, b.left + 0.06f * iw);
        path.quadTo(b.left + 0.066f * iw, b.bottom - 0.33f * iw, b.left, b.bottom - 0.34f * iw);
        // Even-odd fill leaves regions covered by an even number of contours unpainted, so
        // overlapping contours show as holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // This small loop spans x 0.06 to 0.10 of iw and is drawn through the PathRenderer helper,
        // which is also given STROKE as its style argument.
        PathOps.moveToBelow(iw, 0.455f, b.top, path, b.left + 0.06f * iw);
        CurveHelper.lineToBelow(iw, 0.53f, b.top, path, b.left + 0.06f * iw);
        path.quadTo(b.left + 0.10f * iw, b.top + 0.54f * iw, b.left + 0.10f * iw, b.top + 0.49f * iw);
        path.quadTo(b.left + 0.10f * iw, b.top + 0.445f * iw, b.left + 0.06f * iw, b.top + 0.455f * iw);
        PathRenderer.drawAndSetStyle(canvas, path, paint, Paint.Style.STROKE);

        // The third shape spans x 0.18 to 0.345 of iw, with quadTo curves at its lower corners and
        // along its inner return.
        PathOps.moveToBelow(iw, 0.39f, b.top, path, b.left + 0.20f * iw);
        CurveHelper.lineToBelow(iw, 0.39f, b.top, path, b.left + 0.30f * iw);
        path.quadTo(b.left + 0.34f * iw, b.top + 0.39f * iw, b.left + 0.345f * iw, b.top + 0.44f * iw);
        CurveHelper.lineToAbove(iw, 0.40f, b.bottom, path, b.left + 0.345f * iw);
        path.quadTo(b.left + 0.34f * iw, b.bottom - 0.34f * iw, b.left + 0.29f * iw, b.bottom - 0.34f * iw);
        CurveHelper.lineToAbove(iw, 0.34f, b.bottom, path, b.left + 0.25f * iw);
        path.quadTo(b.left + 0.18f * iw, b.bottom - 0.34f * iw, b.left + 0.18f * iw, b.bottom - 0.40f * iw);
        CurveHelper.lineToAbove(iw, 0.45f, b.bottom, path, b.left + 0.18f * iw);
        path.quadTo(b.left + 0.18f * iw, b.top + 0.47f * iw, b.left + 0.265f * iw, b.top + 0.48f * iw);
        path.quadTo(b.left + 0.30f * iw, b.top + 0.465f * iw, b.left + 0.265f * iw, b.top + 0.45f * iw);
        path.quadTo(b.left + 0.20f * iw, b.top + 0.46f * iw, b.left + 0.20f * iw, b.top + 0.39f * iw);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // FILL is set again here instead of relying on the style the helper call above leaves.
        paint.setStyle(Paint.Style.FILL);
        PathOps.moveToAbove(iw, 0.46f, b.bottom, path, b.left + 0.28f * iw);
        CurveHelper.lineToAbove(iw, 0.405f, b.bottom, path, b.left + 0.28f * iw);
        path.quadTo(b.left + 0.24f * iw, b.bottom - 0.39f * iw, b.left + 0.24f * iw, b.bottom - 0.43f * iw);
        path.quadTo(b.left + 0.24f * iw, b.bottom - 0.48f * iw, b.left + 0.28f * iw, b.bottom - 0.46f * iw);
        // The final block sets no style of its own, so it is drawn with whatever style this helper
        // call leaves on paint.
        PathRenderer.drawAndSetStyle(canvas, path, paint, Paint.Style.FILL);

        // The last left shape spans x 0.36 to 0.525 of iw; between 0.425 and 0.46 a quadTo curve,
        // with its control point at 0.52 of iw below the top, forms a dip.
        PathOps.moveToBelow(iw, 0.50f, b.top, path, b.left + 0.36f * iw);
        CurveHelper.lineToBelow(iw, 0.39f, b.top, path, b.left + 0.36f * iw);
        CurveHelper.lineToBelow(iw, 0.39f, b.top, path, b.left + 0.425f * iw);
        CurveHelper.lineToBelow(iw, 0.49f, b.top, path, b.left + 0.425f * iw);
        path.quadTo(b.left + 0.445f * iw, b.top + 0.52f * iw, b.left + 0.46f * iw, b.top + 0.49f * iw);
        CurveHelper.lineToBelow(iw, 0.39f, b.top, path, b.left + 0.46f * iw);
        CurveHelper.lineToBelow(iw, 0.39f, b.top, path, b.left + 0.525f * iw);
        CurveHelper.lineToAbove(iw, 0.39f, b.bottom, path, b.left + 0.525f * iw);
        path.quadTo(b.left + 0.51f * iw, b.bottom - 0.34f * iw, b.left + 0.45f * iw, b.bottom - 0.345f * iw);
        CurveHelper.lineToAbove(iw, 0.345f, b.bottom, path, b.left + 0.385f * iw);
        path.quadTo(b.left + 0.375f * iw, b.bottom - 0.41f * iw, b.left + 0.44f * iw, b.bottom - 0.40f * iw);
        path.quadTo(b.left + 0.485f * iw, b.bottom - 0.415f * iw, b.left + 0.44f * iw, b.bottom - 0.43f * iw);
        path.quadTo(b.left + 0.36f * iw, b.bottom - 0.425f * iw, b.left + 0.36f * iw, b.bottom - 0.50f * iw);
        canvas.drawPath(path, paint);
    }

    public final void drawInner(Canvas canvas) {
        // Each x here is b.right minus a fraction of iw: with innerWidth 100 and right 100, the
        // first shape spans x 54 to 69 and the second x 71 to 98.5.
        path.reset();
        RectF b = innerBounds;
        float iw = innerWidth;
        PathOps.moveToAbove(iw, 0.40f, b.bottom, path, b.right - iw * 0.42f);
        CurveHelper.lineToBelow(iw, 0.45f, b.top, path, b.right - iw * 0.42f);
        CurveHelper.lineToBelow(iw, 0.45f, b.top, path, b.right - iw * 0.46f);
        CurveHelper.lineToBelow(iw, 0.39f, b.top, path, b.right - 0.46f * iw);
        CurveHelper.lineToBelow(iw, 0.39f, b.top, path, b.right - 0.43f * iw);
        path.quadTo(b.right - 0.385f * iw, b.top + 0.375f * iw, b.right - 0.375f * iw, b.top + 0.345f * iw);
        CurveHelper.lineToBelow(iw, 0.34f, b.top, path, b.right - iw * 0.35f);
        CurveHelper.lineToBelow(iw, 0.39f, b.top, path, b.right - iw * 0.35f);
        CurveHelper.lineToBelow(iw, 0.39f, b.top, path, b.right - iw * 0.31f);
        CurveHelper.lineToBelow(iw, 0.45f, b.top, path, b.right - 0.31f * iw);
        CurveHelper.lineToBelow(iw, 0.45f, b.top, path, b.right - iw * 0.35f);
        CurveHelper.lineToAbove(iw, 0.34f, b.bottom, path, b.right - iw * 0.35f);
        path.quadTo(b.right - iw * 0.42f, b.bottom - 0.34f * iw, b.right - iw * 0.42f, b.bottom - iw * 0.40f);
        canvas.drawPath(path, paint);
        // The reset between the two shapes makes the second drawPath draw only the second shape,
        // not the first one again.
        path.reset();
        PathOps.moveToAbove(iw, 0.345f, b.bottom, path, b.right - iw * 0.29f);
        CurveHelper.lineToBelow(iw, 0.39f, b.top, path, b.right - iw * 0.29f);
        CurveHelper.lineToBelow(iw, 0.39f, b.top, path, b.right - iw * 0.23f);
        CurveHelper.lineToBelow(iw, 0.41f, b.top, path, b.right - iw * 0.23f);
        path.quadTo(b.right - 0.175f * iw, b.top + 0.37f * iw, b.right - iw * 0.12f, b.top + iw * 0.41f);
        path.quadTo(b.right - 0.07f * iw, b.top + 0.37f * iw, b.right - iw * 0.015f, b.top + iw * 0.42f);
        // The quadTo endpoints along the bottom alternate between about 0.35 and 0.53 of iw above
        // b.bottom, reaching 0.53 at offsets 0.12 and 0.23 from the right, which cuts two notches
        // up into the shape.
        CurveHelper.lineToAbove(iw, 0.38f, b.bottom, path, b.right - 0.015f * iw);
        path.quadTo(b.right - 0.03f * iw, b.bottom - iw * 0.33f, b.right - 0.08f * iw, b.bottom - iw * 0.35f);
        CurveHelper.lineToAbove(iw, 0.53f, b.bottom, path, b.right - 0.08f * iw);
        path.quadTo(b.right - 0.10f * iw, b.bottom - 0.57f * iw, b.right - iw * 0.12f, b.bottom - iw * 0.53f);
        CurveHelper.lineToAbove(iw, 0.38f, b.bottom, path, b.right - 0.12f * iw);
        path.quadTo(b.right - 0.13f * iw, b.bottom - iw * 0.33f, b.right - 0.19f * iw, b.bottom - iw * 0.345f);
        CurveHelper.lineToAbove(iw, 0.53f, b.bottom, path, b.right - 0.19f * iw);
        path.quadTo(b.right - 0.21f * iw, b.bottom - 0.57f * iw, b.right - iw * 0.23f, b.bottom - iw * 0.53f);
        CurveHelper.lineToAbove(iw, 0.38f, b.bottom, path, b.right - iw * 0.23f);
        path.quadTo(b.right - 0.23f * iw, b.bottom - 0.33f * iw, b.right - 0.29f * iw, b.bottom - iw * 0.345f);
        canvas.drawPath(path, paint);
    }
}
