/*
 * Draws an icon on a canvas entirely from paths: a row of small glyphs and two rings, set above a
 * wide curved body, all placed relative to innerBounds and innerWidth. drawLayerOne, drawOutline
 * and drawForeground each make the same inflateBounds call and then draw the glyph row with
 * drawSymbol before the body with drawBody; they differ only in how the paint is coloured. The
 * methods share inherited state: the paint, the path, boundsCopy and the scratch values spareG,
 * spareH, halfWidth and spareP, which each helper overwrites as it moves from shape to shape.
 * drawRing takes its radius and vertical center from halfWidth and spareH as drawSymbol sets them.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Icon drawn from paths: a row of outlined and filled glyphs above a curved body.
 * <p>
 * Shapes are scaled by <strong>halfWidth</strong> around the point
 * <strong>spareG</strong> (x), <strong>spareH</strong> (y).
 */
public final class GlyphIcon9 extends IconDrawView {

    /**
     * @param context   Android context
     * @param iconConfig icon config
     */
    public GlyphIcon9(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only passes the two color indices; the canvas is not used.
        setColorIndices(26, 45);
    }

    /**
     * The glyph row is drawn in one flat color and only the body gets the gradient, because the
     * shader is set between the two calls.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF iconBounds = this.innerBounds;
        // Each draw entry point makes this same call with 2% of the inner width, for example 2
        // when the width is 100.
        inflateBounds(iconBounds.width() * 0.02f);

        // These three values only place the gradient, because drawSymbol and drawBody reassign all
        // of them. With innerWidth 100, the gradient runs from centerX-38 to centerX+38 at
        // centerY+17, while drawBody later uses a half width of 40.
        spareG = iconBounds.centerX();
        spareH = iconBounds.centerY() + innerWidth * 0.17f;
        halfWidth = innerWidth * 0.38f;

        // Horizontal gradient across the body width
        initGradient(
                spareG - halfWidth, spareH,
                spareG + halfWidth, spareH,
                0f, 1f);

        // The hex string is prefixed with '#', as Color.parseColor expects; a malformed value
        // makes parseColor throw IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawSymbol(canvas);

        // Once the shader is set it overrides the paint color, so the body takes its color from
        // the gradient.
        paint.setShader(gradient);
        drawBody(canvas);

        // Reset clears the shader, style and stroke width left from drawing, so the next pass
        // starts from a plain paint; anti-aliasing is turned back on because reset clears that
        // flag too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The paint is not reset here, so the FILL_AND_STROKE style and the 2px stroke width that
        // drawSymbol leaves stay on the paint for drawBody and afterwards.
        inflateBounds(innerBounds.width() * 0.02f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawSymbol(canvas);

        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawBody(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No color or shader is set, so both parts use whatever the paint already holds.
        inflateBounds(innerBounds.width() * 0.02f);
        drawSymbol(canvas);
        drawBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // drawIcon runs after super.onDraw, so its output lies over anything the base view paints.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // ── Drawing helpers ──────────────────────────────────────────────────────

    public final void drawBody(Canvas canvas) {
        // The center and half width are set again because drawSymbol leaves spareG at the last
        // glyph's x and halfWidth at 8% of innerWidth.
        RectF iconBounds = this.innerBounds;

        spareG = iconBounds.centerX();
        spareH = iconBounds.centerY() + innerWidth * 0.17f;
        halfWidth = innerWidth * 0.4f;

        {
            path.reset();

            // First contour: starting at the left tip (with halfWidth 40, x = centerX-40.4), it
            // curves right to about 0.84 half widths, turns, and returns on a higher curve, giving
            // a thin closed crescent.
            PathOps.moveToAbove(halfWidth, 0.17f, this.spareH, this.path, this.spareG - halfWidth * 1.01f);
            path.quadTo(spareG - (halfWidth * 0.12f), spareH + (halfWidth * 0.55f), spareG + (halfWidth * 0.84f), spareH - (halfWidth * 0.03f));
            path.quadTo(spareG + (halfWidth * 0.87f), spareH - (halfWidth * 0.085f), spareG + (halfWidth * 0.82f), spareH - (halfWidth * 0.09f));
            path.quadTo(spareG - (halfWidth * 0.12f), spareH + (halfWidth * 0.29f), spareG - (halfWidth * 0.99f), spareH - (halfWidth * 0.2f));
            path.quadTo(spareG - (halfWidth * 1.02f), spareH - (halfWidth * 0.2f), spareG - (halfWidth * 1.01f), spareH - (halfWidth * 0.17f));
            path.close();
            canvas.drawPath(path, paint);
        }

        {
            path.reset();

            // Second contour: a small piece at the right tip, starting at 1.04 half widths
            // (centerX+41.6 for halfWidth 40) and tracing down and back up.
            PathOps.moveToAbove(halfWidth, 0.17f, this.spareH, this.path, halfWidth * 1.04f + this.spareG);
            path.quadTo(spareG + (halfWidth * 1.03f), spareH, spareG + (halfWidth * 0.91f), spareH + (halfWidth * 0.13f));
            path.quadTo(spareG + (halfWidth * 0.865f), spareH + (halfWidth * 0.16f), spareG + (halfWidth * 0.865f), spareH + (halfWidth * 0.12f));
            path.quadTo(spareG + (halfWidth * 0.94f), spareH + (halfWidth * 0.002f), spareG + (halfWidth * 0.94f), spareH - (halfWidth * 0.09f));
            path.quadTo(spareG + (halfWidth * 0.95f), spareH - (halfWidth * 0.16f), spareG + (halfWidth * 0.89f), spareH - (halfWidth * 0.16f));
            path.quadTo(spareG + (halfWidth * 0.85f), spareH - (halfWidth * 0.17f), spareG + (halfWidth * 0.68f), spareH - (halfWidth * 0.145f));
            path.quadTo(spareG + (halfWidth * 0.63f), spareH - (halfWidth * 0.145f), spareG + (halfWidth * 0.66f), spareH - (halfWidth * 0.172f));
            path.quadTo(spareG + (halfWidth * 0.78f), spareH - (halfWidth * 0.26f), spareG + (halfWidth * 1.001f), spareH - (halfWidth * 0.22f));
            path.quadTo(spareG + (halfWidth * 1.04f), spareH - (halfWidth * 0.21f), spareG + (halfWidth * 1.04f), spareH - (halfWidth * 0.17f));
            canvas.drawPath(path, paint);
        }
    }

    public final void drawRing(Canvas canvas, float centerX) {
        // The outer oval is stroked with whatever stroke width the paint holds, which is 2px when
        // called from drawSymbol.
        paint.setStyle(Paint.Style.STROKE);
        boundsCopy.set(centerX - (0.98f * halfWidth), spareH - halfWidth,
                centerX + (0.95f * halfWidth), spareH + halfWidth);
        path.reset();
        path.addArc(boundsCopy, 0f, 360f);
        path.close();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // The path is not reset before the inner arc is added, so it holds both ovals; under
        // EVEN_ODD the inner oval is left as a hole and only the band between them is filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Example: with halfWidth 8, spareP is 4.24, so the inner oval spans centerX-3.18 to
        // centerX+2.84 and spareH±4.24, while the outer one spans centerX-7.84 to centerX+7.6 and
        // spareH±8. Both ovals are slightly off-center toward the left.
        spareP = halfWidth * 53f / 100f;
        boundsCopy.set(centerX - 0.75f * spareP, spareH - spareP,
                centerX + 0.67f * spareP, spareH + spareP);
        path.addArc(boundsCopy, 0f, 360f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawSymbol(Canvas canvas) {
        RectF iconBounds = this.innerBounds;

        // With innerWidth 100, the glyph row sits 9 units above the center, each glyph is scaled
        // by halfWidth 8, and the first glyph is centered at centerX-38.1.
        spareG = iconBounds.centerX() - innerWidth * 0.381f;
        spareH = iconBounds.centerY() - innerWidth * 0.09f;
        halfWidth = innerWidth * 0.08f;

        {
            paint.setStyle(Paint.Style.STROKE);
            // The stroke width is a fixed 2px and does not scale with halfWidth.
            paint.setStrokeWidth(2f);

            path.reset();

            // The outer outline of the first glyph is stroked first; its vertical offsets are
            // given as multiples of halfWidth from spareH.
            PathOps.moveToAbove(halfWidth, 0.95f, this.spareH, this.path, this.spareG - (this.halfWidth * 0.96f));
            CurveHelper.lineToBelow(halfWidth, 1.7f, spareH, this.path, this.spareG - (this.halfWidth * 0.96f));
            CurveHelper.lineToBelow(halfWidth, 1.7f, spareH, this.path, this.spareG - (this.halfWidth * 0.4f));
            CurveHelper.lineToBelow(halfWidth, 0.8f, spareH, this.path, this.spareG - (this.halfWidth * 0.4f));
            path.quadTo(spareG + (halfWidth * 0.15f), spareH + (halfWidth * 1.22f), spareG + (halfWidth * 0.62f), spareH + (halfWidth * 0.8f));
            path.quadTo(spareG + (halfWidth * 1.22f), spareH + (halfWidth * 0.1f), spareG + (halfWidth * 0.67f), spareH - (halfWidth * 0.8f));
            path.quadTo(spareG + (halfWidth * 0.25f), spareH - (halfWidth * 1.23f), spareG - (halfWidth * 0.45f), spareH - (halfWidth * 0.77f));
            PathHelper.lineToAboveAndClose(halfWidth, 0.95f, spareH, this.path, this.spareG - (this.halfWidth * 0.45f));
            canvas.drawPath(path, paint);
        }

        // The inner contour below joins the already stroked outline in the same path, and EVEN_ODD
        // fills only the area between the two contours.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // This fill type is set on the shared path, and no shown code sets it back, so it is still
        // in effect for the later glyphs and the body.
        path.setFillType(Path.FillType.EVEN_ODD);
        {
            // Inner contour is added to the same path without a reset
            PathOps.moveToAbove(halfWidth, 0.5f, this.spareH, this.path, this.spareG - (this.halfWidth * 0.4f));
            path.quadTo(spareG + (halfWidth * 0.4f), spareH - (halfWidth * 0.87f), spareG + (halfWidth * 0.39f), spareH);
            path.quadTo(spareG + (halfWidth * 0.4f), spareH + (halfWidth * 0.87f), spareG - (halfWidth * 0.4f), spareH + (halfWidth * 0.5f));
            // No canvas.drawPath follows this block, so the path, canvas, paint and bounds are
            // handed to the helper, and the next glyph's center x is its return value minus 20.55%
            // of innerWidth.
            this.spareG = PathHelper.drawAndGetCenterX(this.path, canvas, this.path, this.paint, iconBounds) - innerWidth * 0.2055f;
        }

        {
            path.reset();

            PathOps.moveToAbove(halfWidth, 1.8f, this.spareH, this.path, this.spareG - (this.halfWidth * 0.9f));
            CurveHelper.lineToBelow(halfWidth, 0.95f, spareH, this.path, this.spareG - (this.halfWidth * 0.9f));
            CurveHelper.lineToBelow(halfWidth, 0.95f, spareH, this.path, this.spareG - (this.halfWidth * 0.35f));
            CurveHelper.lineToAbove(halfWidth, 0.46f, spareH, this.path, this.spareG - (this.halfWidth * 0.35f));
            path.quadTo(spareG + (halfWidth * 0.28f), spareH - (halfWidth * 0.78f), spareG + (halfWidth * 0.32f), spareH - (halfWidth * 0.38f));
            CurveHelper.lineToBelow(halfWidth, 0.95f, spareH, this.path, this.spareG + (this.halfWidth * 0.32f));
            CurveHelper.lineToBelow(halfWidth, 0.95f, spareH, this.path, this.spareG + (this.halfWidth * 0.9f));
            CurveHelper.lineToAbove(halfWidth, 0.55f, spareH, this.path, this.spareG + (this.halfWidth * 0.9f));
            path.quadTo(spareG + (halfWidth * 0.7f), spareH - (halfWidth * 1.37f), spareG - (halfWidth * 0.35f), spareH - (halfWidth * 0.8f));
            PathHelper.lineToAboveAndClose(halfWidth, 1.8f, spareH, this.path, this.spareG - (this.halfWidth * 0.35f));
            canvas.drawPath(path, paint);
        }

        // The ring centered at centerX-3 (innerWidth 100) is drawn here; spareG is reassigned on
        // the next line before anything reads it.
        drawRing(canvas, this.spareG = iconBounds.centerX() - (innerWidth * 0.03f));
        this.spareG = iconBounds.centerX() + (innerWidth * 0.115f);

        {
            // drawRing has left the paint style at FILL, so this glyph is filled rather than
            // stroked and filled.
            path.reset();

            PathOps.moveToAbove(halfWidth, 1.5f, this.spareH, this.path, this.spareG + (this.halfWidth * 0.1f));
            CurveHelper.lineToAbove(halfWidth, 0.95f, spareH, this.path, this.spareG + (this.halfWidth * 0.1f));
            CurveHelper.lineToAbove(halfWidth, 0.95f, spareH, this.path, this.spareG + (this.halfWidth * 0.63f));
            CurveHelper.lineToAbove(halfWidth, 0.55f, spareH, this.path, this.spareG + (this.halfWidth * 0.63f));
            CurveHelper.lineToAbove(halfWidth, 0.55f, spareH, this.path, this.spareG + (this.halfWidth * 0.1f));
            CurveHelper.lineToBelow(halfWidth, 0.37f, spareH, this.path, this.spareG + (this.halfWidth * 0.1f));
            path.quadTo(spareG + (halfWidth * 0.15f), spareH + (halfWidth * 0.67f), spareG + (halfWidth * 0.63f), spareH + (halfWidth * 0.52f));
            CurveHelper.lineToBelow(halfWidth, 0.9f, spareH, this.path, this.spareG + (this.halfWidth * 0.63f));
            path.quadTo(spareG - (halfWidth * 0.35f), spareH + (halfWidth * 1.17f), spareG - (halfWidth * 0.45f), spareH + (halfWidth * 0.55f));
            CurveHelper.lineToAbove(halfWidth, 0.55f, spareH, this.path, this.spareG - (this.halfWidth * 0.45f));
            CurveHelper.lineToAbove(halfWidth, 0.55f, spareH, this.path, this.spareG - (this.halfWidth * 0.73f));
            CurveHelper.lineToAbove(halfWidth, 0.9f, spareH, this.path, this.spareG - (this.halfWidth * 0.73f));
            CurveHelper.lineToAbove(halfWidth, 0.95f, spareH, this.path, this.spareG - (this.halfWidth * 0.45f));
            PathHelper.lineToAboveAndClose(halfWidth, 1.5f, spareH, this.path, this.spareG - (this.halfWidth * 0.35f));
            canvas.drawPath(path, paint);
        }

        {
            // The second ring is centered at centerX+25.7 for innerWidth 100.
            drawRing(canvas, this.spareG = iconBounds.centerX() + (innerWidth * 0.257f));
        }

        // drawRing left the style at FILL; FILL_AND_STROKE is restored for the last glyph and for
        // drawBody, which runs next.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The last glyph is centered at centerX+41.3 for innerWidth 100.
        this.spareG = iconBounds.centerX() + (innerWidth * 0.413f);

        {
            path.reset();

            // One closed contour runs from lower left across and up, then back through the upper
            // curves, and is drawn under the EVEN_ODD fill type still set on the path.
            PathOps.moveToBelow(halfWidth, 0.85f, this.spareH, this.path, this.spareG - (this.halfWidth * 0.73f));
            path.quadTo(spareG - (halfWidth * 0.15f), spareH + (halfWidth * 1.17f), spareG + (halfWidth * 0.5f), spareH + (halfWidth * 0.85f));
            path.quadTo(spareG + (halfWidth * 0.95f), spareH + (halfWidth * 0.45f), spareG + (halfWidth * 0.5f), spareH - (halfWidth * 0.04f));
            path.quadTo(spareG + (halfWidth * 0.3f), spareH - (halfWidth * 0.17f), spareG - (halfWidth * 0.1f), spareH - (halfWidth * 0.3f));
            path.quadTo(spareG - (halfWidth * 0.37f), spareH - (halfWidth * 0.49f), spareG - (halfWidth * 0.1f), spareH - (halfWidth * 0.62f));
            path.quadTo(spareG + (halfWidth * 0.4f), spareH - (halfWidth * 0.63f), spareG + (halfWidth * 0.6f), spareH - (halfWidth * 0.52f));
            CurveHelper.lineToAbove(halfWidth, 0.85f, spareH, this.path, this.spareG + (this.halfWidth * 0.6f));
            path.quadTo(spareG + (halfWidth * 0.15f), spareH - (halfWidth * 1.17f), spareG - (halfWidth * 0.5f), spareH - (halfWidth * 0.85f));
            path.quadTo(spareG - (halfWidth * 0.97f), spareH - (halfWidth * 0.45f), spareG - (halfWidth * 0.5f), spareH - (halfWidth * 0.01f));
            path.quadTo(spareG - (halfWidth * 0.3f), spareH + (halfWidth * 0.15f), spareG + (halfWidth * 0.1f), spareH + (halfWidth * 0.27f));
            path.quadTo(spareG + (halfWidth * 0.37f), spareH + (halfWidth * 0.49f), spareG + (halfWidth * 0.1f), spareH + (halfWidth * 0.62f));
            path.quadTo(spareG - (halfWidth * 0.4f), spareH + (halfWidth * 0.63f), spareG - (halfWidth * 0.73f), spareH + (halfWidth * 0.52f));
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
