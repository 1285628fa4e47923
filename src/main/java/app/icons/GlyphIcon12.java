/*
 * Draws a layered glyph on the canvas of an IconDrawView, with most coordinates given as fractions
 * of innerWidth, or of half of it, offset from the centre of innerBounds, so the shape scales with
 * the view. drawLayerOne fills a gradient-shaded closed contour and then adds further pieces
 * placed from values returned by PathHelper. drawOutline draws two outline paths that mirror each
 * other across centerY, switching from colorHexExtra to colorHexAlt through helper calls.
 * drawForeground draws a rounded bar, two pieces mirrored across centerY and a small lens between
 * them. All three work on the inherited path and paint, and onDraw runs the base view before
 * drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.paint.PaintFactory;

public final class GlyphIcon12 extends IconDrawView {

    public GlyphIcon12(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // A fixed index pair for this icon; RingIcon4 passes its own pair to the same inherited
        // method.
        setColorIndices(13, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // These locals shadow the inherited originX and centerY fields, so this layer leaves those
        // fields as the other layers last set them.
        float originX = innerBounds.centerX();
        float centerY = innerBounds.centerY();

        // The gradient axis runs horizontally along the centre line: with innerWidth 100 and
        // centre (50, 50) it goes from x 25 to x 60 at y 50.
        float gx1 = originX - innerWidth * 0.25f;
        float gx2 = originX + innerWidth * 0.1f;
        initGradient(gx1, centerY, gx2, centerY, 0f, 0.9f);

        // Attached before the first shape is rendered, so that shape is painted with the gradient
        // built just above.
        paint.setShader(gradient);

        path.reset();

        // The first contour's right tip is a quad through a control point 0.5075 widths right of
        // centre, ending at (0.385, +0.1) widths; the two quads at the left end pass control
        // points at y ±0.52 widths and end at (−0.445, +0.4) and (−0.29, −0.4875).
        PathOps.moveToAbove(innerWidth, 0.4875f, centerY, path, originX - innerWidth * 0.29f);
        CurveHelper.lineToAbove(innerWidth, 0.1f, centerY, path, originX + innerWidth * 0.385f);
        path.quadTo(originX + innerWidth * 0.5075f, centerY + innerWidth * 0.005f,
                originX + innerWidth * 0.385f, centerY + innerWidth * 0.1f);
        CurveHelper.lineToBelow(innerWidth, 0.4875f, centerY, path, originX - innerWidth * 0.29f);
        path.quadTo(originX - innerWidth * 0.415f, centerY + innerWidth * 0.52f,
                originX - innerWidth * 0.445f, centerY + innerWidth * 0.4f);
        CurveHelper.lineToAbove(innerWidth, 0.4f, centerY, path, originX - innerWidth * 0.445f);
        path.quadTo(originX - innerWidth * 0.415f, centerY - innerWidth * 0.52f,
                originX - innerWidth * 0.29f, centerY - innerWidth * 0.4875f);
        PathRenderer.renderShape(canvas, path, paint, true);

        // The chained call gets a "#" builder from styledBuilder with FILL passed as the style,
        // then colorHexAlt; its float result, shifted left by 0.445 widths, becomes the x of the
        // next start point.
        float leftEdge = PathHelper.fillAndMeasure(
                PaintFactory.styledBuilder(paint, Paint.Style.FILL, "#"),
                colorHexAlt, paint, path, innerBounds) - innerWidth * 0.445f;

        // Three points form this piece: one at leftEdge, one close to the centre line at x −0.02
        // widths, and one back at x −0.445 widths.
        PathOps.moveToAbove(innerWidth, 0.425f, centerY, path, leftEdge);
        CurveHelper.lineToAbove(innerWidth, 0.005f, centerY, path, originX - innerWidth * 0.02f);
        PathHelper.lineToBelow(innerWidth, 0.42f, centerY, path, originX - innerWidth * 0.445f);

        // The helper's result, not originX, positions the start of the following piece.
        float measuredRight = PathHelper.fillWidth(canvas, path, paint, innerBounds);

        PathOps.moveToAbove(innerWidth, 0.005f, centerY, path, measuredRight - innerWidth * 0.02f);
        // This piece repeats the first contour's right tip with identical quad points, so the two
        // shapes overlap exactly there.
        CurveHelper.lineToAbove(innerWidth, 0.215f, centerY, path, originX + innerWidth * 0.1875f);
        CurveHelper.lineToAbove(innerWidth, 0.1f, centerY, path, originX + innerWidth * 0.385f);
        path.quadTo(originX + innerWidth * 0.5075f, centerY + innerWidth * 0.005f,
                originX + innerWidth * 0.385f, centerY + innerWidth * 0.1f);
        PathHelper.lineToBelow(innerWidth, 0.21f, centerY, path, originX + innerWidth * 0.19f);

        // Drawn straight onto the canvas with the paint as the helpers above left it.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Unlike drawLayerOne these writes go to the inherited fields, and every factor below is
        // relative to halfWidth: with innerWidth 100, 0.995 of halfWidth puts the left edge 49.75
        // left of the centre.
        this.originX = innerBounds.centerX();
        this.centerY = innerBounds.centerY();
        this.halfWidth = innerWidth * 0.5f;

        // Both paths start in colorHexExtra; the paint changes only through the helper pair
        // further down.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        path.reset();

        // ===== PATH 1 =====
        path.moveTo(originX - halfWidth * 0.995f, centerY);

        CurveHelper.lineToAbove(halfWidth, 0.85f, centerY, path, originX - halfWidth * 0.995f);
        path.quadTo(
                originX - halfWidth * 0.97f, centerY - halfWidth * 1.07f,
                originX - halfWidth * 0.75f, centerY - halfWidth * 0.97f
        );

        CurveHelper.lineToAbove(halfWidth, 0.51f, centerY, path, originX + halfWidth * 0.14f);

        PathOps.moveToAbove(halfWidth, 0.675f, centerY, path, originX - halfWidth * 0.995f);
        CurveHelper.lineToBelow(halfWidth, 0.25f, centerY, path, originX + halfWidth * 0.7f);

        // The inner helper runs first with the canvas and the path built so far; its result and
        // colorHexAlt then go to strokePath, and only after both have run is the segment added
        // next drawn by the drawPath below.
        PathRenderer.strokePath(
                CurveHelper.drawAndStartColor(canvas, path, paint, "#"),
                colorHexAlt, paint, path);

        PathOps.moveToBelow(halfWidth, 0.005f, centerY, path, originX + halfWidth * 0.25f);
        CurveHelper.lineToBelow(halfWidth, 0.25f, centerY, path, originX + halfWidth * 0.7f);

        canvas.drawPath(path, paint);

        // ===== PATH 2 =====
        path.reset();

        // Path 2 mirrors Path 1's left side across centerY, with the corner quad at +1.07 and
        // +0.97 halves, then adds a right cap: a quad bulging to 1.1 halves right of centre and
        // ending 0.13 halves above it.
        PathOps.moveToBelow(halfWidth, 0.09f, centerY, path, originX - halfWidth * 0.995f);
        CurveHelper.lineToBelow(halfWidth, 0.85f, centerY, path, originX - halfWidth * 0.995f);
        path.quadTo(
                originX - halfWidth * 0.97f, centerY + halfWidth * 1.07f,
                originX - halfWidth * 0.75f, centerY + halfWidth * 0.97f
        );

        CurveHelper.lineToBelow(halfWidth, 0.13f, centerY, path, originX + halfWidth * 0.915f);
        path.quadTo(
                originX + halfWidth * 1.1f, centerY,
                originX + halfWidth * 0.915f, centerY - halfWidth * 0.13f
        );

        CurveHelper.lineToAbove(halfWidth, 0.475f, centerY, path, originX + halfWidth * 0.225f);

        // This separate segment ends at x 0.7 halves, as Path 1's second segment does, but on the
        // opposite side of centerY.
        PathOps.moveToBelow(halfWidth, 0.625f, centerY, path, originX - halfWidth * 0.995f);
        CurveHelper.lineToAbove(halfWidth, 0.25f, centerY, path, originX + halfWidth * 0.7f);

        // Drawn with whatever colour the helpers left on the paint; nothing here switches back to
        // colorHexExtra.
        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The shared centre and halfWidth are recomputed so this layer does not depend on
        // drawOutline having run first.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;

        // No colour, style or shader is set in this method, so every shape uses the paint as the
        // previous layer left it.
        path.reset();

        // This first shape is closed: its left end is rounded by two quads with control points at
        // x −0.82 and y ±0.95 halves, and its right end is a small tip with its control point 0.1
        // halves right of centre.
        PathOps.moveToAbove(halfWidth, 0.875f, centerY, path, originX - halfWidth * 0.75f);
        CurveHelper.lineToAbove(halfWidth, 0.05f, centerY, path, originX + halfWidth * 0.055f);
        path.quadTo(
                originX + halfWidth * 0.1f, centerY,
                originX + halfWidth * 0.055f, centerY + halfWidth * 0.05f
        );
        CurveHelper.lineToBelow(halfWidth, 0.875f, centerY, path, originX - halfWidth * 0.75f);
        path.quadTo(
                originX - halfWidth * 0.82f, centerY + halfWidth * 0.95f,
                originX - halfWidth * 0.845f, centerY + halfWidth * 0.875f
        );
        CurveHelper.lineToAbove(halfWidth, 0.875f, centerY, path, originX - halfWidth * 0.845f);
        path.quadTo(
                originX - halfWidth * 0.82f, centerY - halfWidth * 0.95f,
                originX - halfWidth * 0.75f, centerY - halfWidth * 0.875f
        );
        path.close();


        canvas.drawPath(path, paint);

        path.reset();

        // The block after the next one repeats this lower piece with every y offset negated, so an
        // edit here needs the same edit there with the signs flipped to keep the symmetry.
        PathOps.moveToBelow(halfWidth, 0.925f, centerY, path, originX - halfWidth * 0.675f);
        CurveHelper.lineToBelow(halfWidth, 0.1f, centerY, path, originX + halfWidth * 0.15f);
        path.quadTo(
                originX + halfWidth * 0.2f, centerY + halfWidth * 0.05f,
                originX + halfWidth * 0.25f, centerY + halfWidth * 0.1f
        );
        CurveHelper.lineToBelow(halfWidth, 0.275f, centerY, path, originX + halfWidth * 0.425f);
        path.quadTo(
                originX + halfWidth * 0.45f, centerY + halfWidth * 0.3f,
                originX + halfWidth * 0.425f, centerY + halfWidth * 0.325f
        );
        CurveHelper.lineToBelow(halfWidth, 0.965f, centerY, path, originX - halfWidth * 0.645f);
        path.quadTo(
                originX - halfWidth * 0.695f, centerY + halfWidth * 0.975f,
                originX - halfWidth * 0.675f, centerY + halfWidth * 0.925f
        );

        PathRenderer.renderFill(path, canvas, path, paint);

        // A small closed lens whose control points at x 0.25 and 0.895 halves set its left and
        // right tips, and those at ±0.28 halves its top and bottom bumps.
        PathOps.moveToBelow(halfWidth, 0.26f, centerY, path, originX + halfWidth * 0.515f);
        CurveHelper.lineToBelow(halfWidth, 0.05f, centerY, path, originX + halfWidth * 0.31f);
        path.quadTo(
                originX + halfWidth * 0.25f, centerY,
                originX + halfWidth * 0.3f, centerY - halfWidth * 0.05f
        );
        CurveHelper.lineToAbove(halfWidth, 0.26f, centerY, path, originX + halfWidth * 0.515f);
        path.quadTo(
                originX + halfWidth * 0.535f, centerY - halfWidth * 0.28f,
                originX + halfWidth * 0.55f, centerY - halfWidth * 0.26f
        );
        CurveHelper.lineToAbove(halfWidth, 0.1f, centerY, path, originX + halfWidth * 0.825f);
        path.quadTo(
                originX + halfWidth * 0.895f, centerY,
                originX + halfWidth * 0.825f, centerY + halfWidth * 0.1f
        );
        CurveHelper.lineToBelow(halfWidth, 0.26f, centerY, path, originX + halfWidth * 0.55f);
        path.quadTo(
                originX + halfWidth * 0.535f, centerY + halfWidth * 0.28f,
                originX + halfWidth * 0.515f, centerY + halfWidth * 0.26f
        );
        path.close();
        canvas.drawPath(path, paint);
        path.reset();

        path.reset();

        // Mirror of the lower piece: same x values, y offsets with the opposite sign.
        PathOps.moveToAbove(halfWidth, 0.925f, centerY, path, originX - halfWidth * 0.675f);
        CurveHelper.lineToAbove(halfWidth, 0.1f, centerY, path, originX + halfWidth * 0.15f);
        path.quadTo(
                originX + halfWidth * 0.2f, centerY - halfWidth * 0.05f,
                originX + halfWidth * 0.25f, centerY - halfWidth * 0.1f
        );
        CurveHelper.lineToAbove(halfWidth, 0.275f, centerY, path, originX + halfWidth * 0.425f);
        path.quadTo(
                originX + halfWidth * 0.45f, centerY - halfWidth * 0.3f,
                originX + halfWidth * 0.425f, centerY - halfWidth * 0.325f
        );
        CurveHelper.lineToAbove(halfWidth, 0.965f, centerY, path, originX - halfWidth * 0.645f);
        path.quadTo(
                originX - halfWidth * 0.695f, centerY - halfWidth * 0.975f,
                originX - halfWidth * 0.675f, centerY - halfWidth * 0.925f
        );
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws before drawIcon, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
