/*
 * Draws one fixed icon onto an Android Canvas from three shape routines: drawUpperStroke builds a
 * peaked band, drawMainGlyph a row of four block shapes, and drawLowerCurve an S-like outline with
 * a small circle and an arc-ended stem beside it. Every point is placed from the center of
 * innerBounds and scaled by innerWidth, so the icon grows with that width. All three routines
 * share the inherited paint and path fields and reset the path before building. They leave the
 * paint style changed, so the callers set color or shader between calls.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Each overridden drawing entry point calls the same three routines in the same order (upper band,
 * main glyph, lower curve); the entry points differ only in how the paint is prepared around those
 * calls.
 */
public final class IconRenderer extends IconDrawView {

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        // Color.parseColor needs six or eight hex digits once the '#' is added; any other text
        // throws IllegalArgumentException and aborts the whole draw.
        p.setColor(Color.parseColor("#" + colorHexAlt));

        RectF b = bounds;
        // Records the center of the outer bounds, not innerBounds; the shape routines below place
        // their points from innerBounds instead.
        spareG = b.centerX();
        spareH = b.centerY();

        drawUpperStroke(canvas);
        // The color changes only after the upper band is drawn, so the band keeps the alternate
        // color while the glyph and lower curve take the extra color.
        p.setColor(Color.parseColor("#" + colorHexExtra));
        drawMainGlyph(canvas);
        drawLowerCurve(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        Paint p = paint;
        RectF b = innerBounds;

        originX = b.centerX();
        centerY = b.centerY();
        float w = innerWidth;
        halfWidth = w * 0.5f;

        // The gradient runs vertically at originX from just above the center to below it; for
        // innerWidth 200 and centerY 100 it runs from y 94 to y 134.
        float specularY = centerY - w * 0.03f;
        float endY = centerY + w * 0.17f;
        initGradient(originX, specularY, originX, endY, 0.2f, 1.0f);

        p.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperStroke(canvas);
        drawMainGlyph(canvas);
        // The shader is attached only after the band and glyph are drawn, so only the lower curve
        // is shaded; the first two use the flat alternate color.
        p.setShader(gradient);
        drawLowerCurve(canvas);
        // Paint.reset clears the shader, color, style and stroke width, and also drops
        // anti-aliasing, so anti-aliasing is switched back on; without the reset the gradient
        // would stay on the shared paint for later draws.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No color or shader is set here, so the shapes use whatever state the shared paint
        // already holds.
        drawUpperStroke(canvas);
        drawMainGlyph(canvas);
        drawLowerCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Builds four shapes in a row, left to right: a stepped block, a rounded outline with a
     * rectangular hole, a block with two slots cut from its top, and a comb with two notches cut
     * from its right side.
     */
    public final void drawMainGlyph(Canvas canvas) {
        Paint p = paint;
        // A stroke width of 0 makes any STROKE drawing a one-pixel hairline, whatever the icon
        // size.
        p.setStrokeWidth(0f);
        Paint.Style style = Paint.Style.FILL;
        p.setStyle(style);
        path.reset();
        RectF b = innerBounds;
        float w = innerWidth;

        // The first shape spans x from center minus 0.3775w to center minus 0.265w; with w 200 and
        // center x 100 that is 24.5 to 47. Each helper gets innerWidth, a vertical fraction and
        // the center y, with the x already computed.
        PathOps.moveToAbove(w, 0.04f, b.centerY(), path, b.centerX() - w * 0.3775f);
        CurveHelper.lineToAbove(w, 0.04f, b.centerY(), path, b.centerX() - w * 0.3325f);
        CurveHelper.lineToBelow(w, 0.125f, b.centerY(), path, b.centerX() - w * 0.3325f);
        CurveHelper.lineToBelow(w, 0.125f, b.centerY(), path, b.centerX() - w * 0.265f);
        CurveHelper.lineToBelow(w, 0.1625f, b.centerY(), path, b.centerX() - w * 0.265f);
        PathHelper.lineToBelowAndClose(w, 0.1625f, b.centerY(), path, b.centerX() - w * 0.3775f);

        canvas.drawPath(path, p);

        // The paint is in STROKE style while the outer contour is built and handed to the helper;
        // FILL is restored only before the combined draw.
        p.setStyle(Paint.Style.STROKE);
        path.reset();
        PathOps.moveToBelow(w, 0.1625f, b.centerY(), path, b.centerX() - w * 0.1825f);
        CurveHelper.lineToBelow(w, 0.1625f, b.centerY(), path, b.centerX() - w * 0.14f);
        // Quadratic segments round the outer contour's corners, each turning over about 0.02w.
        path.quadTo(b.centerX() - w * 0.12f,    b.centerY() + w * 0.1575f, b.centerX() - w * 0.1175f,  b.centerY() + w * 0.14f);
        CurveHelper.lineToBelow(w, 0.02f, b.centerY(), path, b.centerX() - w * 0.1175f);
        path.quadTo(b.centerX() - w * 0.1175f, b.centerY() + w * 0.0025f, b.centerX() - w * 0.14f,   b.centerY() - w * 0.0025f);
        CurveHelper.lineToAbove(w, 0.0025f, b.centerY(), path, b.centerX() - w * 0.225f);
        path.quadTo(b.centerX() - w * 0.245f,   b.centerY() + w * 0.0025f, b.centerX() - w * 0.2475f, b.centerY() + w * 0.02f);
        CurveHelper.lineToBelow(w, 0.14f, b.centerY(), path, b.centerX() - w * 0.2475f);
        path.quadTo(b.centerX() - w * 0.245f,   b.centerY() + w * 0.1575f, b.centerX() - w * 0.2275f, b.centerY() + w * 0.1625f);

        // Inner contour of the same path; EVEN_ODD fill leaves it as a hole
        float innerStart = PathHelper.closeDrawAndCenterX(path, canvas, path, p, b) - w * 0.16255f;
        // With w 200 the inner rectangle is about 8 units wide (center minus 0.2025w to minus
        // 0.16255w) and 17.5 tall (0.035w to 0.1225w below center).
        PathOps.moveToBelow(w, 0.1225f, b.centerY(), path, innerStart);
        CurveHelper.lineToBelow(w, 0.1225f, b.centerY(), path, b.centerX() - w * 0.2025f);
        CurveHelper.lineToBelow(w, 0.035f, b.centerY(), path, b.centerX() - w * 0.2025f);
        CurveHelper.lineToBelow(w, 0.035f, b.centerY(), path, b.centerX() - w * 0.1625f);
        CurveHelper.lineToBelow(w, 0.1225f, b.centerY(), path, b.centerX() - w * 0.16255f);

        p.setStyle(style);
        // Android's Path.reset does not clear the fill type, so EVEN_ODD stays on the shared path
        // for later shapes until the fill type is set again.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, p);

        p.setStyle(style);
        path.reset();
        // This outline drops from its top edge, 0.0025w above center, to 0.125w below center in
        // two places. That cuts two slots and leaves three uprights joined by a strip reaching
        // 0.1625w below center.
        PathOps.moveToBelow(w, 0.15f, b.centerY(), path, b.centerX());
        path.quadTo(b.centerX() - w * 0.005f, b.centerY() + w * 0.16f,   b.centerX() - w * 0.02f,   b.centerY() + w * 0.1625f);
        CurveHelper.lineToBelow(w, 0.1625f, b.centerY(), path, b.centerX() - w * 0.07f);
        path.quadTo(b.centerX() - w * 0.0925f,  b.centerY() + w * 0.16f, b.centerX() - w * 0.0925f, b.centerY() + w * 0.145f);
        CurveHelper.lineToAbove(w, 0.0025f, b.centerY(), path, b.centerX() - w * 0.0925f);
        CurveHelper.lineToAbove(w, 0.0025f, b.centerY(), path, b.centerX() - w * 0.0475f);
        CurveHelper.lineToBelow(w, 0.125f, b.centerY(), path, b.centerX() - w * 0.0475f);
        CurveHelper.lineToBelow(w, 0.125f, b.centerY(), path, b.centerX() - w * 0.02f);
        CurveHelper.lineToAbove(w, 0.0025f, b.centerY(), path, b.centerX() - w * 0.02f);
        CurveHelper.lineToAbove(w, 0.0025f, b.centerY(), path, b.centerX() + w * 0.0175f);
        CurveHelper.lineToBelow(w, 0.125f, b.centerY(), path, b.centerX() + w * 0.0175f);
        CurveHelper.lineToBelow(w, 0.125f, b.centerY(), path, b.centerX() + w * 0.045f);
        CurveHelper.lineToAbove(w, 0.0025f, b.centerY(), path, b.centerX() + w * 0.045f);
        CurveHelper.lineToAbove(w, 0.0025f, b.centerY(), path, b.centerX() + w * 0.09f);
        CurveHelper.lineToBelow(w, 0.145f, b.centerY(), path, b.centerX() + w * 0.09f);
        path.quadTo(b.centerX() + w * 0.0875f, b.centerY() + w * 0.16f, b.centerX() + w * 0.07f, b.centerY() + w * 0.1625f);
        CurveHelper.lineToBelow(w, 0.1625f, b.centerY(), path, b.centerX() + w * 0.02f);
        path.quadTo(b.centerX(), b.centerY() + w * 0.16f, b.centerX(), b.centerY() + w * 0.15f);

        // The helper receives the finished third shape; its returned value plus 0.1175w gives the
        // left edge of the fourth shape.
        float innerHighlightStart  = PathHelper.drawAndCenterX(canvas, path, p, b);

        // The right edge sits at center plus 0.22w, with notches reaching in to center plus 0.16w
        // between 0.035w and 0.0625w and between 0.0975w and 0.125w below center.
        PathOps.moveToBelow(w, 0.1625f, b.centerY(), path, innerHighlightStart + w * 0.1175f);
        CurveHelper.lineToBelow(w, 0.1625f, b.centerY(), path, b.centerX() + w * 0.22f);
        CurveHelper.lineToBelow(w, 0.125f, b.centerY(), path, b.centerX() + w * 0.22f);
        CurveHelper.lineToBelow(w, 0.125f, b.centerY(), path, b.centerX() + w * 0.16f);
        CurveHelper.lineToBelow(w, 0.0975f, b.centerY(), path, b.centerX() + w * 0.16f);
        CurveHelper.lineToBelow(w, 0.0975f, b.centerY(), path, b.centerX() + w * 0.22f);
        CurveHelper.lineToBelow(w, 0.0625f, b.centerY(), path, b.centerX() + w * 0.22f);
        CurveHelper.lineToBelow(w, 0.0625f, b.centerY(), path, b.centerX() + w * 0.16f);
        CurveHelper.lineToBelow(w, 0.035f, b.centerY(), path, b.centerX() + w * 0.16f);
        CurveHelper.lineToBelow(w, 0.035f, b.centerY(), path, b.centerX() + w * 0.22f);
        CurveHelper.lineToAbove(w, 0.0025f, b.centerY(), path, b.centerX() + w * 0.22f);
        PathHelper.lineToAboveAndClose(w, 0.0025f, b.centerY(), path, b.centerX() + w * 0.1175f);

        canvas.drawPath(path, p);
    }

    /**
     * Builds an outer outline that peaks on the center line, then a smaller copy of it inside,
     * both on one path.
     */
    public final void drawUpperStroke(Canvas canvas) {
        Paint p = paint;
        // No stroke width is set here, so the outer outline uses whatever width the paint
        // currently holds.
        p.setStyle(Paint.Style.STROKE);
        path.reset();
        RectF b = innerBounds;
        float w = innerWidth;

        PathOps.moveToBelow(w, 0.225f, b.centerY(), path, b.centerX() + w * 0.4875f);
        CurveHelper.lineToAbove(w, 0.075f, b.centerY(), path, b.centerX() + w * 0.4875f);
        CurveHelper.lineToAbove(w, 0.075f, b.centerY(), path, b.centerX() + w * 0.41f);
        CurveHelper.lineToAbove(w, 0.1175f, b.centerY(), path, b.centerX() + w * 0.41f);
        CurveHelper.lineToAbove(w, 0.1175f, b.centerY(), path, b.centerX() + w * 0.255f);
        CurveHelper.lineToAbove(w, 0.225f, b.centerY(), path, b.centerX());
        CurveHelper.lineToAbove(w, 0.1175f, b.centerY(), path, b.centerX() - w * 0.255f);
        CurveHelper.lineToAbove(w, 0.1175f, b.centerY(), path, b.centerX() - w * 0.41f);
        CurveHelper.lineToAbove(w, 0.075f, b.centerY(), path, b.centerX() - w * 0.41f);
        CurveHelper.lineToAbove(w, 0.075f, b.centerY(), path, b.centerX() - w * 0.4875f);
        PathHelper.lineToBelowAndClose(w, 0.225f, b.centerY(), path, b.centerX() - w * 0.4875f);

        // This first draw strokes only the outer outline, before the inner contour exists.
        canvas.drawPath(path, p);

        // Inner outline added to the same path, so EVEN_ODD fill draws a ring
        PathOps.moveToBelow(w, 0.2025f, b.centerY(), path, b.centerX() + w * 0.4675f);
        CurveHelper.lineToAbove(w, 0.055f, b.centerY(), path, b.centerX() + w * 0.4675f);
        CurveHelper.lineToAbove(w, 0.055f, b.centerY(), path, b.centerX() + w * 0.39f);
        CurveHelper.lineToAbove(w, 0.1f, b.centerY(), path, b.centerX() + w * 0.39f);
        CurveHelper.lineToAbove(w, 0.1f, b.centerY(), path, b.centerX() + w * 0.245f);
        CurveHelper.lineToAbove(w, 0.2025f, b.centerY(), path, b.centerX());
        CurveHelper.lineToAbove(w, 0.1f, b.centerY(), path, b.centerX() - w * 0.245f);
        CurveHelper.lineToAbove(w, 0.1f, b.centerY(), path, b.centerX() - w * 0.39f);
        CurveHelper.lineToAbove(w, 0.055f, b.centerY(), path, b.centerX() - w * 0.39f);
        CurveHelper.lineToAbove(w, 0.055f, b.centerY(), path, b.centerX() - w * 0.4675f);
        CurveHelper.lineToBelow(w, 0.2025f, b.centerY(), path, b.centerX() - w * 0.4675f);
        // The last point returns to the inner start, so the contour closes without close(). The
        // ring is 0.02w thick at the sides and 0.0225w at the base and peak, which is 4 and 4.5
        // units at w 200.
        CurveHelper.lineToBelow(w, 0.2025f, b.centerY(), path, b.centerX() + w * 0.4675f);
        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // This second draw fills between the two contours, so the band shows as a stroked outline
        // plus a filled ring in the same color.
        canvas.drawPath(path, p);
    }

    /**
     * Draws a small rectangle, then a closed S-like outline, a stroked circle and a short stem
     * ending in a half-circle arc, all right of center.
     */
    public final void drawLowerCurve(Canvas canvas) {
        Paint p = paint;
        p.setStrokeWidth(0f);
        path.reset();
        RectF b = innerBounds;
        float w = innerWidth;

        PathOps.moveToAbove(w, 0.0375f, b.centerY(), path, b.centerX() + w * 0.27f);
        CurveHelper.lineToAbove(w, 0.0375f, b.centerY(), path, b.centerX() + w * 0.2325f);
        CurveHelper.lineToBelow(w, 0.0075f, b.centerY(), path, b.centerX() + w * 0.2325f);
        // No style is set before the first two draws, so they depend on the style left by the
        // previous routine.
        PathHelper.lineToBelowAndClose(w, 0.0075f, b.centerY(), path, b.centerX() + w * 0.26f);

        float outline  = PathHelper.drawAndCenterX(canvas, path, p, b);

        // The final quadTo ends at center plus 0.3775w, 0.045w below center, which matches this
        // start when the helper's returned value equals the center x.
        PathOps.moveToBelow(w, 0.045f, b.centerY(), path, outline + w * 0.3775f);
        CurveHelper.lineToBelow(w, 0.01f, b.centerY(), path, b.centerX() + w * 0.3775f);
        path.quadTo(b.centerX() + w * 0.335f, b.centerY() - w * 0.02f,   b.centerX() + w * 0.29f, b.centerY() - w * 0.0025f);
        path.quadTo(b.centerX() + w * 0.24f,  b.centerY() + w * 0.035f, b.centerX() + w * 0.28f,  b.centerY() + w * 0.0825f);
        path.quadTo(b.centerX() + w * 0.32f,  b.centerY() + w * 0.105f,  b.centerX() + w * 0.33f,   b.centerY() + w * 0.1075f);
        path.quadTo(b.centerX() + w * 0.35f,  b.centerY() + w * 0.1275f, b.centerX() + w * 0.32f,   b.centerY() + w * 0.135f);
        path.quadTo(b.centerX() + w * 0.3f,  b.centerY() + w * 0.13f, b.centerX() + w * 0.265f,   b.centerY() + w * 0.1175f);
        CurveHelper.lineToBelow(w, 0.16f, b.centerY(), path, b.centerX() + w * 0.265f);
        path.quadTo(b.centerX() + w * 0.32f,  b.centerY() + w * 0.175f, b.centerX() + w * 0.35f,   b.centerY() + w * 0.1675f);
        path.quadTo(b.centerX() + w * 0.4075f, b.centerY() + w * 0.135f, b.centerX() + w * 0.365f,  b.centerY() + w * 0.0825f);
        path.quadTo(b.centerX() + w * 0.34f,  b.centerY() + w * 0.07f,   b.centerX() + w * 0.31f,   b.centerY() + w * 0.0525f);
        path.quadTo(b.centerX() + w * 0.3f,   b.centerY() + w * 0.035f,  b.centerX() + w * 0.32f,   b.centerY() + w * 0.0275f);
        path.quadTo(b.centerX() + w * 0.35f,  b.centerY() + w * 0.03f,   b.centerX() + w * 0.3775f, b.centerY() + w * 0.045f);
        path.close();

        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.STROKE);
        // The circle sits at center plus (0.4w, 0.009w) with radius 0.0125w; at w 200 and center
        // (100, 100) that is (180, 101.8) with radius 2.5.
        canvas.drawCircle(b.centerX() + w * 0.4f, b.centerY() + w * 0.009f, w * 0.0125f, p);
        path.reset();
        PathOps.moveToBelow(w, 0.017f, b.centerY(), path, b.centerX() + w * 0.395f);
        float stemX = PathHelper.lineToCenterYAndCenterX(b, path, b.centerX() + w * 0.395f);
        path.lineTo(w * 0.4f + stemX, b.centerY());

        // The inherited boundsY rectangle is reused as scratch space for the arc's oval.
        RectF tmpB = boundsY;
        tmpB.set(b.centerX() + w * 0.395f, b.centerY(), b.centerX() + w * 0.405f, b.centerY() + w * 0.009f);
        // The start angle 270 is the top of the oval, and a 180-degree sweep runs clockwise to the
        // bottom, tracing the right half; at w 200 the oval is 2 units wide and 1.8 tall.
        path.arcTo(tmpB, 270f, 180f);

        CurveHelper.lineToBelow(w, 0.009f, b.centerY(), path, b.centerX() + w * 0.395f);
        CurveHelper.lineToBelow(w, 0.009f, b.centerY(), path, b.centerX() + w * 0.4f);
        // The stem ends at center plus 0.405w, 0.017w below center; the path stays open and is
        // drawn in STROKE style, so its segments show as lines.
        CurveHelper.lineToBelow(w, 0.017f, b.centerY(), path, b.centerX() + w * 0.405f);

        canvas.drawPath(path, p);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes the two fixed indices to setColorIndices.
        setColorIndices(27, 135);
    }

    public IconRenderer(Context context, IconConfig config) {
        // Adds no state of its own; paint, path and bounds all come from the base view built from
        // these arguments.
        super(context, config);
    }
}
