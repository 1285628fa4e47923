/*
 * Paints a fixed icon design onto a Canvas. Every coordinate is a fraction of innerWidth, offset
 * from an edge of innerBounds, so the design scales with the view. There are three shape groups:
 * an upper curved band, a horizontal line, and a cluster of smaller outlined and filled shapes.
 * Each group is built in the single shared path and drawn with the shared paint. drawForeground,
 * drawOutline and drawLayerOne combine these groups with different colors, shaders and orders. The
 * group methods change paint style and path fill type without restoring them, so the state one
 * call leaves behind carries into the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * All drawing state comes from IconDrawView: paint, path, innerBounds, innerWidth, the color
 * strings and the gradients. Each draw method here writes into the shared path rather than
 * creating its own.
 */
public final class ShapeIcon8 extends IconDrawView {
    /**
     * Only forwards two fixed indices to the base class; the canvas argument is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(16, 90);
    }

    public ShapeIcon8(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Order matters because later shapes paint over earlier ones. drawUpperCurve sets no
        // style, so it uses whatever style the paint holds on entry.
        drawUpperCurve(canvas);
        drawStrokeCurves(canvas);
        drawDetailedOutline(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Color.parseColor accepts only #RRGGBB or #AARRGGBB after the added "#", and throws
        // IllegalArgumentException otherwise. colorHexAlt must therefore be six or eight hex
        // digits with no leading # of its own.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        float innerWidth = super.innerWidth;
        // The shared path may still hold contours from a previous draw method; without this reset
        // they would be drawn again along with the line.
        path.reset();

        // Horizontal line across the bounds
        RectF rect = innerBounds;
        PathOps.moveToFromBottom(innerWidth, 0.43f, rect.bottom, path, rect.left);
        CurveHelper.lineToFromBottom(innerWidth, 0.43f, rect.bottom, path, rect.right);

        // No style is set before this draw, so the line uses whatever style the paint arrived
        // with.
        canvas.drawPath(path, paint);

        // A stroke width of 0 makes Android draw one-pixel hairlines regardless of canvas scale.
        // This width stays in effect for the stroked shapes drawn by the two calls below.
        paint.setStrokeWidth(0f);

        // The last explicit setStyle inside drawDetailedOutline is FILL, so drawUpperCurve after
        // the color change is drawn in that style.
        drawDetailedOutline(canvas);

        // Only the upper curve gets colorHexExtra, which sets it apart from the alt-colored line
        // and cluster.
        paint.setColor(Color.parseColor("#" + super.colorHexExtra));
        drawUpperCurve(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        float innerWidth = super.innerWidth;
        // Example with innerBounds (0,0)-(100,100) and innerWidth 100: the first gradient runs
        // from (20,0) down to (20,43), and the second runs across from (10,50) to (90,50). They
        // only take effect once they are set on the paint below.
        RectF rect = innerBounds;

        // Vertical gradient
        initGradient(rect.centerX() - (0.3f * innerWidth), rect.top,
                rect.centerX() - (0.3f * innerWidth), rect.centerY() - (0.07f * innerWidth),
                0.0f, 1.0f
        );

        // Horizontal gradient
        initAltGradient(rect.centerX() - (0.4f * innerWidth), rect.centerY(),
                rect.centerX() + (0.4f * innerWidth), rect.centerY(),
                0.0f, 1.0f
        );

        // The cluster is drawn in a flat color before any shader is attached, so the gradients do
        // not tint it.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawDetailedOutline(canvas);

        // The shader stays on the paint until it is replaced, so drawUpperCurve is the only group
        // painted with the vertical gradient.
        paint.setShader(gradient);
        drawUpperCurve(canvas);

        paint.setShader(gradientAlt);
        drawStrokeCurves(canvas);

        // Without this the paint would carry gradientAlt and the STROKE style into later draws.
        // reset returns every setting to its default, which is why anti-aliasing is switched back
        // on right after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Builds one closed band from two elliptical arcs joined by straight segments. It draws with
     * the paint's current style, color and shader, which callers set beforehand.
     */
    public final void drawUpperCurve(Canvas canvas) {
        path.reset();

        RectF rect = innerBounds;
        float innerWidth = super.innerWidth;
        // In the (0,0)-(100,100) example the oval spans x 1..34 and y 10..43. The arc starts at
        // 348° and sweeps 326° clockwise, ending at 314°.
        path.arcTo(rect.left + (0.01f * innerWidth), rect.top + (0.1f * innerWidth), rect.right - (0.66f * innerWidth), rect.bottom - (0.57f * innerWidth), 348.0f, 326.0f, false);

        CurveHelper.lineToFromTop(innerWidth, 0.19f, rect.top, path,
                rect.left + (0.235f * innerWidth));

        // This oval (x 8..28, y 17..36 in the same example) lies inside the first one. Its
        // negative sweep runs counter-clockwise from 305° back to 20°, so the band's inner edge is
        // traced opposite to its outer edge.
        path.arcTo(rect.left + (0.08f * innerWidth), rect.top + (0.17f * innerWidth), rect.right - (0.72f * innerWidth), rect.bottom - (0.64f * innerWidth), 305.0f, -285.0f, false);

        CurveHelper.lineToFromTop(innerWidth, 0.30f, rect.top, path,
                rect.left + 0.175f * innerWidth);

        PathHelper.lineToFromTopAndClose(innerWidth, 0.23f, rect.top, path,
                rect.left + 0.175f * innerWidth);

        canvas.drawPath(path, paint);
    }

    public final void drawStrokeCurves(Canvas canvas) {

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        RectF rect = innerBounds;
        float innerWidth = super.innerWidth;
        // The line sits 0.43 of innerWidth above the bottom, the same as in drawOutline. Changing
        // one without the other would make the outline and the filled layer disagree.
        PathOps.moveToFromBottom(innerWidth, 0.43f, rect.bottom, path, rect.left);
        CurveHelper.lineToFromBottom(innerWidth, 0.43f, rect.bottom, path, rect.right);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the dense cluster: first a row of small shapes anchored to rect.bottom, then a group
     * anchored to rect.top. The style switches between STROKE and FILL per shape, and the last
     * explicit setting is FILL.
     */
    public final void drawDetailedOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);

        // h is innerWidth. Every x is rect.left plus a fraction of h, and every explicit y is
        // rect.bottom minus, or rect.top plus, a fraction of h.
        float h = super.innerWidth;
        path.reset();

        RectF rect = innerBounds;

        // First shape: a closed outline from x 0.03h, between 0.1h and 0.25h above the bottom. Its
        // right side is rounded by two quadTo calls whose controls reach toward 0.16h, and the
        // shape is stroked.
        PathOps.moveToFromBottom(h, 0.1f, rect.bottom, path, rect.left + (0.03f * h));
        CurveHelper.lineToFromBottom(h, 0.25f, rect.bottom, path, rect.left + (0.03f * h));
        CurveHelper.lineToFromBottom(h, 0.25f, rect.bottom, path, rect.left + (0.085f * h));
        path.quadTo(rect.left + (0.16f * h), rect.bottom - (0.25f * h), rect.left + (0.12f * h), rect.bottom - (0.175f * h));
        path.quadTo(rect.left + (0.16f * h), rect.bottom - (0.1f * h), rect.left + (0.085f * h), rect.bottom - (0.1f * h));
        PathHelper.lineToFromBottomAndClose(h, 0.1f, rect.bottom, path, rect.left + (0.03f * h));
        canvas.drawPath(path, paint);

        // The path is not reset after the stroke draw, so the outline from the lines above is
        // still in it when these contours are added.
        paint.setStyle(Paint.Style.FILL);
        // Two small closed contours, at 0.22..0.19h and 0.16..0.13h above the bottom, lie within
        // the first outline's x span of 0.06..0.115h. Both are filled in one draw.
        PathOps.moveToFromBottom(h, 0.22f, rect.bottom, path, rect.left + (0.06f * h));
        CurveHelper.lineToFromBottom(h, 0.19f, rect.bottom, path, rect.left + (0.06f * h));
        CurveHelper.lineToFromBottom(h, 0.19f, rect.bottom, path, rect.left + (0.085f * h));
        path.quadTo(rect.left + (0.115f * h), rect.bottom - (0.205f * h), rect.left + (0.085f * h), rect.bottom - (0.22f * h));
        path.close();

        PathOps.moveToFromBottom(h, 0.16f, rect.bottom, path, rect.left + (0.06f * h));
        CurveHelper.lineToFromBottom(h, 0.13f, rect.bottom, path, rect.left + (0.06f * h));
        CurveHelper.lineToFromBottom(h, 0.13f, rect.bottom, path, rect.left + (0.085f * h));
        path.quadTo(rect.left + (0.115f * h), rect.bottom - (0.145f * h), rect.left + (0.085f * h), rect.bottom - (0.16f * h));
        path.close();
        // overlapping inner shape becomes a hole
        path.setFillType(Path.FillType.EVEN_ODD);
        PathRenderer.drawAndSetStyle(canvas, path, paint, Paint.Style.FILL);

        // This outline climbs to 0.25h, steps across and down twice, and ends via two quadTo calls
        // exactly at its start (0.16h, 0.15h above the bottom). It reads as closed even though
        // close() is never called.
        PathOps.moveToFromBottom(h, 0.15f, rect.bottom, path, rect.left + (0.16f * h));
        CurveHelper.lineToFromBottom(h, 0.25f, rect.bottom, path, rect.left + (0.16f * h));
        CurveHelper.lineToFromBottom(h, 0.25f, rect.bottom, path, rect.left + (0.195f * h));
        CurveHelper.lineToFromBottom(h, 0.15f, rect.bottom, path, rect.left + (0.195f * h));
        path.quadTo(rect.left + (0.22f * h), rect.bottom - (0.11f * h), rect.left + (0.24f * h), rect.bottom - (0.15f * h));
        CurveHelper.lineToFromBottom(h, 0.25f, rect.bottom, path, rect.left + (0.24f * h));
        CurveHelper.lineToFromBottom(h, 0.25f, rect.bottom, path, rect.left + (0.28f * h));
        CurveHelper.lineToFromBottom(h, 0.15f, rect.bottom, path, rect.left + (0.28f * h));
        path.quadTo(rect.left + (0.27f * h), rect.bottom - (0.09f * h), rect.left + (0.22f * h), rect.bottom - (0.09f * h));
        path.quadTo(rect.left + (0.16f * h), rect.bottom - (0.09f * h), rect.left + (0.16f * h), rect.bottom - (0.15f * h));
        canvas.drawPath(path, paint);
        // Reset so this shape is not redrawn together with the next one.
        path.reset();

        // This shape is repeated twice below with identical y values and every x shifted by +0.57h
        // (starting at 0.97h) and by +0.45h (starting at 0.85h). For example, 0.374h becomes
        // 0.944h and 0.824h. An edit to one copy must be mirrored in the others.
        PathOps.moveToFromBottom(h, 0.22f, rect.bottom, path, rect.left + (0.4f * h));
        path.quadTo(rect.left + (0.34f * h), rect.bottom - (0.29f * h), rect.left + (0.3f * h), rect.bottom - (0.22f * h));
        path.quadTo(rect.left + (0.295f * h), rect.bottom - (0.17f * h), rect.left + (0.35f * h), rect.bottom - (0.16f * h));
        path.quadTo(rect.left + (0.38f * h), rect.bottom - (0.14f * h), rect.left + (0.35f * h), rect.bottom - (0.13f * h));
        path.quadTo(rect.left + (0.33f * h), rect.bottom - (0.13f * h), rect.left + (0.315f * h), rect.bottom - (0.15f * h));
        CurveHelper.lineToFromBottom(h, 0.14f, rect.bottom, path, rect.left + (0.29f * h));
        path.quadTo(rect.left + (0.29f * h), rect.bottom - (0.105f * h), rect.left + (0.35f * h), rect.bottom - (0.095f * h));
        path.quadTo(rect.left + (0.4f * h), rect.bottom - (0.105f * h), rect.left + (0.4f * h), rect.bottom - (0.15f * h));
        path.quadTo(rect.left + (0.4f * h), rect.bottom - (0.18f * h), rect.left + (0.35f * h), rect.bottom - (0.19f * h));
        path.quadTo(rect.left + (0.31f * h), rect.bottom - (0.215f * h), rect.left + (0.35f * h), rect.bottom - (0.225f * h));
        path.quadTo(rect.left + (0.36f * h), rect.bottom - (0.22f * h), rect.left + (0.374f * h), rect.bottom - (0.205f * h));
        PathRenderer.closeAndDraw(path, canvas, path, paint);

        PathOps.moveToFromBottom(h, 0.22f, rect.bottom, path, rect.left + (0.97f * h));
        path.quadTo(rect.left + (0.91f * h), rect.bottom - (0.29f * h), rect.left + (0.87f * h), rect.bottom - (0.22f * h));
        path.quadTo(rect.left + (0.865f * h), rect.bottom - (0.17f * h), rect.left + (0.92f * h), rect.bottom - (0.16f * h));
        path.quadTo(rect.left + (0.95f * h), rect.bottom - (0.14f * h), rect.left + (0.92f * h), rect.bottom - (0.13f * h));
        path.quadTo(rect.left + (0.9f * h), rect.bottom - (0.13f * h), rect.left + (0.885f * h), rect.bottom - (0.15f * h));
        CurveHelper.lineToFromBottom(h, 0.14f, rect.bottom, path, rect.left + (0.86f * h));
        path.quadTo(rect.left + (0.86f * h), rect.bottom - (0.105f * h), rect.left + (0.92f * h), rect.bottom - (0.095f * h));
        path.quadTo(rect.left + (0.97f * h), rect.bottom - (0.105f * h), rect.left + (0.97f * h), rect.bottom - (0.15f * h));
        path.quadTo(rect.left + (0.97f * h), rect.bottom - (0.18f * h), rect.left + (0.92f * h), rect.bottom - (0.19f * h));
        path.quadTo(rect.left + (0.88f * h), rect.bottom - (0.215f * h), rect.left + (0.92f * h), rect.bottom - (0.225f * h));
        path.quadTo(rect.left + (0.93f * h), rect.bottom - (0.22f * h), rect.left + (0.944f * h), rect.bottom - (0.205f * h));
        PathRenderer.closeAndDraw(path, canvas, path, paint);

        PathOps.moveToFromBottom(h, 0.22f, rect.bottom, path, rect.left + (0.85f * h));
        path.quadTo(rect.left + (0.79f * h), rect.bottom - (0.29f * h), rect.left + (0.75f * h), rect.bottom - (0.22f * h));
        path.quadTo(rect.left + (0.745f * h), rect.bottom - (0.17f * h), rect.left + (0.8f * h), rect.bottom - (0.16f * h));
        path.quadTo(rect.left + (0.83f * h), rect.bottom - (0.14f * h), rect.left + (0.8f * h), rect.bottom - (0.13f * h));
        path.quadTo(rect.left + (0.78f * h), rect.bottom - (0.13f * h), rect.left + (0.765f * h), rect.bottom - (0.15f * h));
        CurveHelper.lineToFromBottom(h, 0.14f, rect.bottom, path, rect.left + (0.74f * h));
        path.quadTo(rect.left + (0.74f * h), rect.bottom - (0.105f * h), rect.left + (0.8f * h), rect.bottom - (0.095f * h));
        path.quadTo(rect.left + (0.85f * h), rect.bottom - (0.105f * h), rect.left + (0.85f * h), rect.bottom - (0.15f * h));
        path.quadTo(rect.left + (0.85f * h), rect.bottom - (0.18f * h), rect.left + (0.8f * h), rect.bottom - (0.19f * h));
        path.quadTo(rect.left + (0.76f * h), rect.bottom - (0.215f * h), rect.left + (0.8f * h), rect.bottom - (0.225f * h));
        path.quadTo(rect.left + (0.81f * h), rect.bottom - (0.22f * h), rect.left + (0.824f * h), rect.bottom - (0.205f * h));
        PathRenderer.closeAndDraw(path, canvas, path, paint);

        // These two variables are reused for three shapes, spanning 0.42..0.455h, 0.48..0.52h and
        // 0.63..0.73h.
        float accrossFromLeft = rect.left + (0.42f * h);
        float accrossFromRight = rect.left + (0.455f * h);
        // A bar 0.035h wide, standing from 0.1h to 0.25h above the bottom.
        PathOps.moveToFromBottom(h, 0.1f, rect.bottom, path, accrossFromLeft);
        CurveHelper.lineToFromBottom(h, 0.25f, rect.bottom, path, accrossFromLeft);
        CurveHelper.lineToFromBottom(h, 0.25f, rect.bottom, path, accrossFromRight);
        PathHelper.lineToFromBottomAndClose(h, 0.1f, rect.bottom, path, accrossFromRight);
        canvas.drawPath(path, paint);
        path.reset();
        accrossFromLeft = rect.left + (0.48f * h);
        accrossFromRight = rect.left + (0.52f * h);
        PathOps.moveToFromBottom(h, 0.1f, rect.bottom, path, accrossFromLeft);
        CurveHelper.lineToFromBottom(h, 0.25f, rect.bottom, path, accrossFromLeft);
        CurveHelper.lineToFromBottom(h, 0.25f, rect.bottom, path, accrossFromRight);
        // From the top of the left stem the outline runs diagonally down to 0.16h at x 0.57h. It
        // then climbs to 0.25h, steps right to 0.605h and drops to 0.1h. Finally it cuts back to
        // (0.51h, 0.2h) and closes at the bottom.
        CurveHelper.lineToFromBottom(h, 0.16f, rect.bottom, path, rect.left + (0.57f * h));
        CurveHelper.lineToFromBottom(h, 0.25f, rect.bottom, path, rect.left + (0.57f * h));
        CurveHelper.lineToFromBottom(h, 0.25f, rect.bottom, path, rect.left + (0.605f * h));
        CurveHelper.lineToFromBottom(h, 0.1f, rect.bottom, path, rect.left + (0.605f * h));
        CurveHelper.lineToFromBottom(h, 0.1f, rect.bottom, path, rect.left + (0.57f * h));
        CurveHelper.lineToFromBottom(h, 0.2f, rect.bottom, path, rect.left + (0.51f * h));
        PathHelper.lineToFromBottomAndClose(h, 0.1f, rect.bottom, path, rect.left + (0.51f * h));
        canvas.drawPath(path, paint);
        path.reset();
        accrossFromLeft = rect.left + (0.63f * h);
        accrossFromRight = rect.left + (0.73f * h);
        PathOps.moveToFromBottom(h, 0.1f, rect.bottom, path, accrossFromLeft);
        CurveHelper.lineToFromBottom(h, 0.25f, rect.bottom, path, accrossFromLeft);
        CurveHelper.lineToFromBottom(h, 0.25f, rect.bottom, path, accrossFromRight);
        // The right edge notches inward to 0.67h twice, between 0.215h and 0.19h and between
        // 0.155h and 0.13h, before closing at 0.1h.
        CurveHelper.lineToFromBottom(h, 0.215f, rect.bottom, path, accrossFromRight);
        CurveHelper.lineToFromBottom(h, 0.215f, rect.bottom, path, rect.left + (0.67f * h));
        CurveHelper.lineToFromBottom(h, 0.19f, rect.bottom, path, rect.left + (0.67f * h));
        CurveHelper.lineToFromBottom(h, 0.19f, rect.bottom, path, rect.left + (0.73f * h));
        CurveHelper.lineToFromBottom(h, 0.155f, rect.bottom, path, rect.left + (0.73f * h));
        CurveHelper.lineToFromBottom(h, 0.155f, rect.bottom, path, rect.left + (0.67f * h));
        CurveHelper.lineToFromBottom(h, 0.13f, rect.bottom, path, rect.left + (0.67f * h));
        CurveHelper.lineToFromBottom(h, 0.13f, rect.bottom, path, rect.left + (0.73f * h));
        PathHelper.lineToFromBottomAndClose(h, 0.1f, rect.bottom, path, rect.left + (0.73f * h));
        PathRenderer.drawAndSetStyle(canvas, path, paint, Paint.Style.STROKE);

        // From here y is measured down from rect.top, so larger fractions sit lower.
        PathOps.moveToFromTop(h, 0.12f, rect.top, path, rect.left + (0.45f * h));
        CurveHelper.lineToFromTop(h, 0.39f, rect.top, path, rect.left + (0.45f * h));
        CurveHelper.lineToFromTop(h, 0.39f, rect.top, path, rect.left + (0.495f * h));
        CurveHelper.lineToFromTop(h, 0.285f, rect.top, path, rect.left + (0.495f * h));
        path.quadTo(rect.left + (0.62f * h), rect.top + (0.305f * h), rect.left + (0.63f * h), rect.top + (0.215f * h));
        path.quadTo(rect.left + (0.625f * h), rect.top + (0.12f * h), rect.left + (0.53f * h), rect.top + (0.12f * h));
        PathOps.closeDrawAndSetStyle(path, canvas, path, paint, Paint.Style.FILL);
        // This contour's box (x 0.495..0.62h, y 0.165..0.25h) lies inside the previous shape's box
        // (x 0.45..0.63h, y 0.12..0.39h).
        PathOps.moveToFromTop(h, 0.165f, rect.top, path, rect.left + (0.495f * h));
        CurveHelper.lineToFromTop(h, 0.25f, rect.top, path, rect.left + (0.495f * h));
        CurveHelper.lineToFromTop(h, 0.25f, rect.top, path, rect.left + (0.55f * h));
        path.quadTo(rect.left + (0.62f * h), rect.top + (0.205f * h), rect.left + (0.55f * h), rect.top + (0.165f * h));
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // This curve starts and ends at (0.795h, 0.25h below the top) without close(), and it is
        // stroked as an open contour.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        PathOps.moveToFromTop(h, 0.25f, rect.top, path, rect.left + (0.795f * h));
        CurveHelper.lineToFromTop(h, 0.39f, rect.top, path, rect.left + (0.795f * h));
        CurveHelper.lineToFromTop(h, 0.39f, rect.top, path, rect.left + (0.755f * h));
        CurveHelper.lineToFromTop(h, 0.37f, rect.top, path, rect.left + (0.755f * h));
        path.quadTo(rect.left + (0.66f * h), rect.top + (0.42f * h), rect.left + (0.63f * h), rect.top + (0.35f * h));
        path.quadTo(rect.left + (0.62f * h), rect.top + (0.28f * h), rect.left + (0.67f * h), rect.top + (0.27f * h));
        path.quadTo(rect.left + (0.7f * h), rect.top + (0.26f * h), rect.left + (0.75f * h), rect.top + (0.28f * h));
        path.quadTo(rect.left + (0.75f * h), rect.top + (0.21f * h), rect.left + (0.66f * h), rect.top + (0.25f * h));
        CurveHelper.lineToFromTop(h, 0.225f, rect.top, path, rect.left + (0.64f * h));
        path.quadTo(rect.left + (0.75f * h), rect.top + (0.15f * h), rect.left + (0.795f * h), rect.top + (0.25f * h));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);

        // This contour is not closed; a FILL draw treats it as closed, with a straight edge back
        // to (0.75h, 0.305h).
        PathOps.moveToFromTop(h, 0.305f, rect.top, path, rect.left + (0.75f * h));
        path.quadTo(rect.left + (0.67f * h), rect.top + (0.29f * h), rect.left + (0.67f * h), rect.top + (0.34f * h));
        path.quadTo(rect.left + (0.68f * h), rect.top + (0.35f * h), rect.left + (0.7f * h), rect.top + (0.355f * h));
        path.quadTo(rect.left + (0.74f * h), rect.top + (0.355f * h), rect.left + (0.75f * h), rect.top + (0.305f * h));
        path.setFillType(Path.FillType.EVEN_ODD);
        PathRenderer.drawAndSetStyle(canvas, path, paint, Paint.Style.FILL);

        // A zigzag polygon spanning x 0.79..0.99h and y 0.2..0.46h below the top, drawn with the
        // paint's current style.
        PathOps.moveToFromTop(h, 0.2f, rect.top, path, rect.left + (0.79f * h));
        CurveHelper.lineToFromTop(h, 0.38f, rect.top, path, rect.left + (0.87f * h));
        CurveHelper.lineToFromTop(h, 0.46f, rect.top, path, rect.left + (0.83f * h));
        CurveHelper.lineToFromTop(h, 0.46f, rect.top, path, rect.left + (0.88f * h));
        CurveHelper.lineToFromTop(h, 0.2f, rect.top, path, rect.left + (0.99f * h));
        CurveHelper.lineToFromTop(h, 0.2f, rect.top, path, rect.left + (0.94f * h));
        CurveHelper.lineToFromTop(h, 0.32f, rect.top, path, rect.left + (0.89f * h));
        PathHelper.lineToFromTopAndClose(h, 0.2f, rect.top, path, rect.left + (0.84f * h));
        canvas.drawPath(path, paint);
    }
}
