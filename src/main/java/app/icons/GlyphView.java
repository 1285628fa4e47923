/*
 * Draws a fixed vector icon scaled by innerWidth and innerBounds: a rounded body with two small
 * tabs on its top edge, a thin rounded bar and two glyph shapes in its lower half. buildBodyPath,
 * addBarPath and drawCurvedShape all write into the shared path field, and only drawCurvedShape
 * calls drawPath, so whatever was added to the path before it is filled together with it.
 * drawForeground merges the three parts into one even-odd fill, while drawLayerOne fills them one
 * after another with a solid colour and two gradients. drawOutline draws its own filled shapes, a
 * stroked frame and two ring strokes. Several steps overwrite the shared halfWidth, originX and
 * centerY fields before reading them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class GlyphView extends IconDrawView {

    public GlyphView(Context context, IconConfig cfg) {
        super(context, cfg);
    }

    /* ---------- Draw core ---------- */

    @Override
    public final void drawForeground(Canvas canvas) {
        // ---- Body with the two ring tabs at the top
        buildBodyPath();
        // Set after buildBodyPath's reset; with even-odd filling, any point covered by two of the
        // appended subpaths, such as the bar lying over the body, is left unfilled, so those parts
        // appear as cut-outs in a single fill.
        path.setFillType(Path.FillType.EVEN_ODD);

        // ---- Horizontal bar
        addBarPath();

        // ---- Curved shape
        drawCurvedShape(canvas);
    }

    /**
     * Unlike drawForeground, each part is filled on its own and drawn over the last, so nothing is
     * cut out.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;

        // Horizontal gradient across the middle
        float gxHalf = innerWidth * 0.35f;
        // With innerWidth 100 and a centre at (60, 60), the primary gradient runs from x 25 to x
        // 95 along y 60.
        float gPrimStartX = b.centerX() - gxHalf;
        float gPrimEndX   = b.centerX() + gxHalf;
        float gPrimY      = b.centerY();
        initGradient(gPrimStartX, gPrimY, gPrimEndX, gPrimY, 0f, 1f);

        // Vertical gradient below the middle
        float gAltHalf = innerWidth * 0.35f;
        float gAltStartX = b.centerX();
        // The alternate gradient starts 0.1 innerWidth above the centre and ends 0.35 innerWidth
        // below it, e.g. y 50 to y 95 for the same sizes.
        float gAltStartY = b.centerY() - innerWidth * 0.1f;
        float gAltEndX   = b.centerX();
        float gAltEndY   = b.centerY() + gAltHalf;
        initAltGradient(gAltStartX, gAltStartY, gAltEndX, gAltEndY, 0f, 1f);

        // Body in the solid alt color
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // buildBodyPath resets the path itself; no shader has been set on the paint by this method
        // yet, so the plain colour applies.
        buildBodyPath();
        canvas.drawPath(path, paint);

        // Primary gradient for the bar
        paint.setShader(gradient);
        // addBarPath only appends, so the path is cleared first; otherwise the body would be
        // filled again with the gradient.
        path.reset();
        addBarPath();
        canvas.drawPath(path, paint);

        // Alt gradient for the curved shape
        paint.setShader(gradientAlt);
        path.reset();
        // drawCurvedShape issues its own drawPath with the current paint and shader.
        drawCurvedShape(canvas);
        // Resetting drops the gradient shader so it does not carry into later drawing; reset also
        // clears anti-aliasing, hence it is turned back on.
        paint.reset(); paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF b = innerBounds;

        // ---- First filled shape
        StringBuilder colorBuilder = PaintFactory.setStyleAndStartBuilder(paint, Paint.Style.FILL, "#");
        DrawHelpers.setPaintColor(colorBuilder, colorHexExtra, paint);
        originX = b.centerX();
        centerY = b.centerY();
        // Coordinates in the filled shapes are originX and centerY offset by multiples of
        // halfWidth; with innerWidth 100, halfWidth is 51.5, so the first control point lies about
        // 50 right of and 46 below the centre.
        halfWidth = innerWidth * 0.515f;
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.415f, centerY, path, originX + halfWidth);
        // The outline runs down the right edge, round the bottom-right corner and along the
        // bottom, then returns along an inner edge 0.1 halfWidth higher and 0.1 further in, giving
        // a thin band rather than a solid block.
        CurveHelper.lineToBelow(halfWidth, 0.64f, centerY, path, originX + halfWidth);
        path.quadTo(originX + 0.97f * halfWidth,  centerY + 0.892f * halfWidth,
                    originX + 0.70f * halfWidth,  centerY + 0.922f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.922f, centerY, path, originX - 0.63f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.822f, centerY, path, originX - 0.78f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.822f, centerY, path, originX + 0.675f * halfWidth);
        path.quadTo(originX + 0.88f * halfWidth,  centerY + 0.790f * halfWidth,
                    originX + 0.90f * halfWidth,  centerY + 0.580f * halfWidth);
        PathHelper.endAbove(halfWidth, 0.545f, centerY, path, originX + 0.9f * halfWidth);
        canvas.drawPath(path, paint);

        // ---- Second filled shape
        path.reset();
        // Stays between 0.27 and 0.505 halfWidth left of originX: a narrow vertical stem with a
        // short slanted top.
        PathOps.moveToAbove(halfWidth, 0.155f, centerY, path, originX - halfWidth * 0.27f);
        CurveHelper.lineToBelow(halfWidth, 0.41f, centerY, path, originX - halfWidth * 0.27f);
        CurveHelper.lineToBelow(halfWidth, 0.41f, centerY, path, originX - halfWidth * 0.375f);
        CurveHelper.lineToAbove(halfWidth, 0.05f, centerY, path, originX - halfWidth * 0.375f);
        path.lineTo(originX - halfWidth * 0.47f, centerY);
        CurveHelper.lineToAbove(halfWidth, 0.097f, centerY, path, originX - 0.505f * halfWidth);
        PathHelper.endAbove(halfWidth, 0.155f, centerY, path, originX - halfWidth * 0.375f);
        canvas.drawPath(path, paint);

        // ---- Curved glyph
        path.reset();
        // A top bar, a drop to just below the centre line, then a chain of quadratic curves
        // forming a bowl that reaches 0.432 halfWidth below centre; close joins the last point
        // back to the start.
        PathOps.moveToAbove(halfWidth, 0.155f, centerY, path, originX - 0.007f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.155f, centerY, path, originX + 0.285f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.069f, centerY, path, originX + 0.285f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.069f, centerY, path, originX + 0.07f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.06f, centerY, path, originX + 0.055f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.06f, centerY, path, originX + 0.15f * halfWidth);
        path.quadTo(originX + 0.325f * halfWidth, centerY + 0.080f * halfWidth,
                    originX + 0.308f * halfWidth, centerY + 0.260f * halfWidth);
        path.quadTo(originX + 0.270f * halfWidth, centerY + 0.448f * halfWidth,
                    originX + 0.020f * halfWidth, centerY + 0.432f * halfWidth);
        path.quadTo(originX - 0.040f * halfWidth, centerY + 0.428f * halfWidth,
                    originX - 0.070f * halfWidth, centerY + 0.395f * halfWidth);
        path.quadTo(originX - 0.085f * halfWidth, centerY + 0.370f * halfWidth,
                    originX - 0.060f * halfWidth, centerY + 0.340f * halfWidth);
        path.quadTo(originX - 0.035f * halfWidth, centerY + 0.315f * halfWidth,
                    originX - 0.010f * halfWidth, centerY + 0.323f * halfWidth);
        path.quadTo(originX + 0.130f * halfWidth, centerY + 0.350f * halfWidth,
                    originX + 0.170f * halfWidth, centerY + 0.300f * halfWidth);
        path.quadTo(originX + 0.218f * halfWidth, centerY + 0.240f * halfWidth,
                    originX + 0.170f * halfWidth, centerY + 0.167f * halfWidth);
        path.quadTo(originX + 0.120f * halfWidth, centerY + 0.110f * halfWidth,
                    originX - 0.030f * halfWidth, centerY + 0.125f * halfWidth);
        path.close();
        canvas.drawPath(path, paint);

        // ---- Stroked outlines
        paint.setStrokeWidth(strokeWidth);
        // originX becomes the helper's return value minus 0.048 innerWidth; the paint is switched
        // to stroke style and colorHexAlt is passed along with it.
        originX = PathHelper.setColorAndCenterX(
                PaintFactory.setStyleAndStartBuilder(paint, Paint.Style.STROKE, "#"),
                colorHexAlt, paint, b) - innerWidth * 0.048f;
        float midY = b.centerY();
        centerY = midY - 0.025f * innerWidth;
        // halfWidth changes from 0.515 to 0.375 innerWidth here, so the frame reaches 1.182
        // halfWidth, about 0.44 innerWidth, either side of originX.
        halfWidth = innerWidth * 0.375f;

        path.reset();
        // Segment of the top edge lying between the two rings, at centerY minus halfWidth.
        path.moveTo(originX - 0.49f * halfWidth, centerY - halfWidth);
        path.lineTo(originX + 0.48f * halfWidth, centerY - halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToAbove(halfWidth, 0.455f, centerY, path, originX - halfWidth * 1.182f);
        CurveHelper.lineToAbove(halfWidth, 0.455f, centerY, path, originX + halfWidth * 1.182f);
        canvas.drawPath(path, paint);

        // Rounded frame, open at the top between the two rings
        path.reset();
        // The frame starts at 0.78 and ends at -0.79 halfWidth on the top edge, and the segment
        // above covers -0.49 to 0.48, leaving two gaps for the rings at ±0.643; with innerWidth
        // 100, halfWidth is 37.5, so the right gap spans 18 to 29.25 and its ring sits at about
        // 24.1.
        path.moveTo(originX + 0.78f * halfWidth, centerY - halfWidth);
        path.lineTo(originX + halfWidth * 1.01f, centerY - halfWidth);
        path.quadTo(originX + halfWidth * 1.16f, centerY - halfWidth * 0.975f,
                    originX + halfWidth * 1.182f, centerY - halfWidth * 0.82f);
        CurveHelper.lineToBelow(halfWidth, 0.82f, centerY, path, originX + halfWidth * 1.182f);
        path.quadTo(originX + halfWidth * 1.165f, centerY + halfWidth * 0.98f,
                    originX + halfWidth * 1.01f, centerY + halfWidth);
        path.lineTo(originX - halfWidth * 1.01f, centerY + halfWidth);
        path.quadTo(originX - halfWidth * 1.165f, centerY + halfWidth * 0.98f,
                    originX - halfWidth * 1.182f, centerY + halfWidth * 0.82f);
        CurveHelper.lineToAbove(halfWidth, 0.82f, centerY, path, originX - 1.182f * halfWidth);
        path.quadTo(originX - 1.165f * halfWidth, centerY - 0.98f * halfWidth,
                    originX - 1.01f * halfWidth, centerY - halfWidth);
        path.lineTo(originX - halfWidth * 0.79f, centerY - halfWidth);
        canvas.drawPath(path, paint);

        // ---- Rings (two short rounded strokes across the top edge)
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Style stays STROKE from above; round caps make each ring a short rounded bar crossing
        // the top edge, from 0.205 halfWidth above it to 0.24 below, measured from centerY minus
        // halfWidth.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.205f, centerY - halfWidth, path, originX - halfWidth * 0.643f);
        CurveHelper.lineToBelow(halfWidth, 0.24f, centerY - halfWidth, path, originX - halfWidth * 0.643f);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.205f, centerY - halfWidth, path, originX + halfWidth * 0.643f);
        CurveHelper.lineToBelow(halfWidth, 0.24f, centerY - halfWidth, path, originX + 0.643f * halfWidth);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so drawIcon paints over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Draws nothing on the canvas; only passes fixed values to setColorIndices.
        setColorIndices(4, 270);
    }

    /* ---------- Internals ---------- */

    public final void addBarPath() {
        // Horizontal bar
        float barH = halfWidth = innerWidth * 0.35f;
        // Appends without resetting, so the bar joins whatever the path already holds, and
        // overwrites halfWidth as a side effect. With innerWidth 100 the bar spans left+14 to
        // right-14 and top+28.5 to top+35, 6.5 high, with a corner radius of 35.
        path.addRoundRect(innerBounds.left + innerWidth * 0.140f,
                innerBounds.top + innerWidth * 0.285f,
                innerBounds.right - innerWidth * 0.140f,
                innerBounds.top + innerWidth * 0.35f,
                barH, barH, Path.Direction.CW);
    }

    /**
     * Appends two outlines without resetting the path and then fills everything in it with the
     * current paint. Offsets scale with innerWidth directly and are measured from the centre of
     * innerBounds, except the curled foot, which is measured up from the bottom.
     */
    public final void drawCurvedShape(Canvas canvas) {
        RectF b = innerBounds;

        // Straight stroke with a curled foot
        PathOps.moveToAbove(innerWidth, 0.02f, b.centerY(), path, b.centerX() - innerWidth * 0.072f);
        CurveHelper.lineToAbove(innerWidth, 0.19f, b.bottom, path, b.centerX() - 0.072f * innerWidth);
        path.quadTo(b.centerX() - innerWidth * 0.095f, b.bottom - innerWidth * 0.17f,
                b.centerX() - innerWidth * 0.125f, b.bottom - innerWidth * 0.19f);
        CurveHelper.lineToBelow(innerWidth, 0.03f, b.centerY(), path, b.centerX() - innerWidth * 0.12f);
        CurveHelper.lineToBelow(innerWidth, 0.012f, b.centerY(), path, b.centerX() - innerWidth * 0.175f);
        PathHelper.endAbove(innerWidth, 0.02f, b.centerY(), path, b.centerX() - innerWidth * 0.175f);

        // Curved stroke with top bar and bowl
        PathOps.moveToAbove(innerWidth, 0.025f, b.centerY(), path, innerWidth * 0.065f + b.centerX());
        CurveHelper.lineToAbove(innerWidth, 0.025f, b.centerY(), path, innerWidth * 0.235f + b.centerX());
        path.quadTo(innerWidth * 0.255f + b.centerX(), b.centerY(),
                innerWidth * 0.235f + b.centerX(), innerWidth * 0.025f + b.centerY());
        CurveHelper.lineToBelow(innerWidth, 0.025f, b.centerY(), path, innerWidth * 0.115f + b.centerX());
        CurveHelper.lineToBelow(innerWidth, 0.025f, b.centerY(), path, innerWidth * 0.115f + b.centerX());
        CurveHelper.lineToBelow(innerWidth, 0.125f, b.centerY(), path, innerWidth * 0.095f + b.centerX());
        // With forceMoveTo false the current point is joined to the arc start by a line; the
        // positive 220-degree sweep runs clockwise from 263 degrees round an oval 0.28 innerWidth
        // wide, forming the outer bowl.
        path.arcTo(b.centerX() - innerWidth * 0.025f, innerWidth * 0.125f + b.centerY(),
                innerWidth * 0.255f + b.centerX(), innerWidth * 0.33f + b.centerY(),
                263.0f, 220.0f, false);
        path.quadTo(innerWidth * 0.015f + b.centerX(), innerWidth * 0.28f + b.centerY(),
                innerWidth * 0.065f + b.centerX(), innerWidth * 0.27f + b.centerY());
        // A negative sweep of 200 degrees runs counter-clockwise over a smaller oval inside the
        // first, tracing the inner edge of the bowl.
        path.arcTo(b.centerX(), innerWidth * 0.17f + b.centerY(),
                innerWidth * 0.205f + b.centerX(), innerWidth * 0.275f + b.centerY(),
                105.0f, -200.0f, false);
        PathHelper.endBelow(innerWidth, 0.17f, b.centerY(), path, innerWidth * 0.045f + b.centerX());

        canvas.drawPath(path, paint);
    }

    /**
     * Resets the shared path, so it must run before anything else is appended for the same fill;
     * halfWidth is set to 0.17 innerWidth and used as the corner radius. The body leaves a strip
     * 0.11 innerWidth high at the top of innerBounds for the tabs.
     */
    public final void buildBodyPath() {
        halfWidth = innerWidth * 0.17f;
        path.reset();
        RectF b = innerBounds;
        float corner = halfWidth;
        path.addRoundRect(b.left, innerWidth * 0.11f + b.top, b.right, b.bottom, corner, corner, Path.Direction.CW);

        // Left ring tab
        PathOps.moveToBelow(innerWidth, 0.11f, b.top, path, innerWidth * 0.325f + b.left);
        CurveHelper.lineToBelow(innerWidth, 0.045f, b.top, path, innerWidth * 0.325f + b.left);
        // Starting at 180 degrees and sweeping 180 clockwise traces the upper half of an oval 0.05
        // innerWidth wide, from its left side over the top to its right; with innerWidth 100 the
        // left tab spans left+32.5 to left+37.5.
        path.arcTo(0.325f * innerWidth + b.left, innerWidth * 0.025f + b.top,
                innerWidth * 0.375f + b.left, innerWidth * 0.09f + b.top, 180.0f, 180.0f, false);
        PathHelper.endBelow(innerWidth, 0.11f, b.top, path, 0.375f * innerWidth + b.left);

        // Right ring tab
        PathOps.moveToBelow(innerWidth, 0.11f, b.top, path, innerWidth * 0.64f + b.left);
        // Same tab shape placed at 0.64 innerWidth, 0.315 innerWidth right of the left tab.
        CurveHelper.lineToBelow(innerWidth, 0.045f, b.top, path, innerWidth * 0.64f + b.left);
        path.arcTo(0.64f * innerWidth + b.left, 0.025f * innerWidth + b.top,
                innerWidth * 0.69f + b.left, innerWidth * 0.09f + b.top, 180.0f, 180.0f, false);
        PathHelper.endBelow(innerWidth, 0.11f, b.top, path, 0.69f * innerWidth + b.left);
    }
}
