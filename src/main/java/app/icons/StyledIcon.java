/*
 * Draws a scaled icon shape onto a Canvas, placing its points as the inner bounds' center plus
 * multiples of innerWidth so the figure grows and shrinks with innerWidth. The overridden layer
 * methods combine three path builders (a filled left section, a lower section drawn in two pieces,
 * and a combined outline-and-detail figure) in different orders and colors. All builders share the
 * inherited path, paint and boundsY, so each begins with path.reset and draws with whatever paint
 * state the previous call left. drawOutline34 leaves the paint in FILL style and the path in
 * EVEN_ODD mode, and the calls after it inherit both.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class StyledIcon extends IconDrawView {

    /**
     * Passes the context and config straight to the base view; this class keeps no state of its
     * own.
     */
    public StyledIcon(final Context ctx, final IconConfig config) {
        super(ctx, config);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // The base view's drawing runs first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(final Canvas canvas) {
        // Builds a vertical gradient spanning 0.8 × innerWidth around the center; with innerWidth
        // 100 and center (50, 50) it runs from (50, 10) to (50, 90).
        initGradient(innerBounds.centerX(), innerBounds.centerY() - innerWidth * 0.4F, innerBounds.centerX(),innerBounds.centerY() + innerWidth * 0.4F, 0F, 1F);

        paint.setShader(gradient);
        drawLeftHalf(canvas);
        // Resetting the paint clears the shader, so only the left half gets the gradient; it also
        // clears anti-aliasing, which is why that is switched back on next.
        paint.reset();
        paint.setAntiAlias(true);
        // Adding the char '#' to the String field yields a String such as "#rrggbb";
        // Color.parseColor throws IllegalArgumentException if the result is not a color it
        // recognizes.
        paint.setColor(Color.parseColor('#' + colorHexAlt));
        drawOutline34(canvas);

        // Runs after drawOutline34, so the lower part is filled (FILL style, EVEN_ODD path) in
        // colorHexAlt rather than stroked.
        drawLowerPart(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only hands two fixed indices to the base class.
        setColorIndices(8, 45);
    }

    @Override
    public final void drawOutline(final Canvas canvas) {
        // FILL is set explicitly because the shared paint may still be in STROKE style from an
        // earlier call, which would outline the left half instead of filling it.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor('#' + colorHexExtra));
        drawLeftHalf(canvas);
        paint.setColor(Color.parseColor('#' + colorHexAlt));
        drawOutline34(canvas);
        drawLowerPart(canvas);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        // drawLowerPart sets no style or color itself, so here it uses whatever the shared paint
        // already holds; the outline is then drawn over it.
        drawLowerPart(canvas);
        drawOutline34(canvas);
    }

    /**
     * Builds one closed polygon whose x values run from centerX − 0.4925 × innerWidth to centerX +
     * 0.0075 × innerWidth (with innerWidth 200: centerX − 98.5 to centerX + 1.5). The stepped
     * vertices at −0.3575, −0.3125, −0.17 and −0.1225 also appear in drawOutline34's first
     * contour, so changing one shape without the other makes the fill and its outline disagree.
     */
    public final void drawLeftHalf(final Canvas canvas) {
        path.reset();
        PathOps.moveUp(innerWidth, 0.4F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.4925F));
        CurveHelper.lineDown(innerWidth, 0.4F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.4925F));
        CurveHelper.lineDown(innerWidth, 0.18F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.3575F));
        CurveHelper.lineDown(innerWidth, 0.1125F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.3575F));
        CurveHelper.lineDown(innerWidth, 0.1125F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.3125F));
        CurveHelper.lineUp(innerWidth, 0.1175F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.17F));
        CurveHelper.lineUp(innerWidth, 0.185F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.17F));
        CurveHelper.lineUp(innerWidth, 0.185F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.1225F));
        PathHelper.lineUpAndClose(innerWidth, 0.4F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.0075F));
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two pieces in sequence; the first is a closed three-point shape whose x values are
     * centerX − 0.335 × innerWidth and centerX − 0.495 × innerWidth (with innerWidth 200: centerX
     * − 67 and centerX − 99).
     */
    public final void drawLowerPart(final Canvas canvas) {
        path.reset();
        PathOps.moveUp(innerWidth, 0.4F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.335F));
        CurveHelper.lineUp(innerWidth, 0.4F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.495F));
        PathHelper.lineDownAndClose(innerWidth, 0.37F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.495F));
        // draws the first piece and yields the x the second piece starts from
        final float startX = PathHelper.drawAndCenterX(canvas, path, paint, innerBounds) - innerWidth * 0.49F;
        // The second piece starts from startX, so it moves with whatever x drawAndCenterX returns;
        // if it returned 100 with innerWidth 200, startX would be 100 − 98 = 2.
        PathOps.moveDown(innerWidth, 0.3775F, innerBounds.centerY(), path, startX);
        CurveHelper.lineUp(innerWidth, 0.4F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.22F));
        PathHelper.lineUpAndClose(innerWidth, 0.4F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.115F));
        canvas.drawPath(path, paint);
    }

    /**
     * Builds five groups of contours in one path: the first is stroked on its own, then everything
     * is filled together with EVEN_ODD, followed by a separate small closed shape.
     */
    public final void drawOutline34(final Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 makes Android draw a hairline one pixel wide whatever the canvas
        // scale, so the outline does not thicken as innerWidth grows.
        paint.setStrokeWidth(0);
        path.reset();
        PathOps.moveUp(innerWidth, 0.4F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.0075F));
        CurveHelper.lineUp(innerWidth, 0.4F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.495F));
        CurveHelper.lineDown(innerWidth, 0.4F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.495F));
        CurveHelper.lineDown(innerWidth, 0.4F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.495F));
        CurveHelper.lineDown(innerWidth, 0.18F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.3575F));
        CurveHelper.lineDown(innerWidth, 0.1125F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.3575F));
        CurveHelper.lineDown(innerWidth, 0.1125F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.3125F));
        CurveHelper.lineUp(innerWidth, 0.1175F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.17F));
        CurveHelper.lineUp(innerWidth, 0.185F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.17F));
        PathHelper.lineUpAndClose(innerWidth, 0.185F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.1225F));
        // Strokes the outer closed contour, which runs along the right edge at ±0.495 × innerWidth
        // and then back through the same stepped vertices as drawLeftHalf.
        canvas.drawPath(path, paint);

        // The path is not reset here, so the contour stroked above stays in it and is filled again
        // together with the following contours at the later drawPath.
        PathOps.moveUp(innerWidth, 0.175F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.1575F));
        CurveHelper.lineUp(innerWidth, 0.175F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.0F));
        CurveHelper.lineUp(innerWidth, 0.105F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.005F));
        CurveHelper.lineUp(innerWidth, 0.105F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.0875F));
        CurveHelper.lineUp(innerWidth, 0.07F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.0875F));
        CurveHelper.lineUp(innerWidth, 0.07F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.015F));
        CurveHelper.lineUp(innerWidth, 0.0025F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.01F));
        CurveHelper.lineUp(innerWidth, 0.0025F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.0875F));
        CurveHelper.lineDown(innerWidth, 0.08F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.0875F));
        CurveHelper.lineDown(innerWidth, 0.08F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.1575F));
        CurveHelper.lineUp(innerWidth, 0.175F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.1575F));
        // The oval below has its right-middle point at (centerX + 0.26 × innerWidth, centerY −
        // 0.045 × innerWidth), halfway between its top at −0.175 and bottom at +0.085, which is
        // where an arc at 0° begins; the x and fraction passed here match that point.
        PathOps.moveUp(innerWidth, 0.045F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.26F));
        boundsY.set(innerBounds.centerX() + (innerWidth * 0.0025F), innerBounds.centerY() - (innerWidth * 0.175F), innerBounds.centerX() + (innerWidth * 0.26F),
                innerBounds.centerY() + (innerWidth * 0.085F));
        // Android treats arcTo's sweep angle mod 360, so one 360° arc would collapse; splitting it
        // into 270° plus 90° draws the full oval.
        path.arcTo(boundsY, 0F, 270F);
        path.arcTo(boundsY, 270F, 90F);
        // Starts a separate closed contour of straight segments between centerX + 0.2275 ×
        // innerWidth and centerX + 0.46 × innerWidth that ends back at its starting vertex (0.23,
        // 0.175).
        PathOps.moveUp(innerWidth, 0.175F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.23F));
        CurveHelper.lineUp(innerWidth, 0.175F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.31F));
        CurveHelper.lineUp(innerWidth, 0.1225F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.3425F));
        CurveHelper.lineUp(innerWidth, 0.175F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.375F));
        CurveHelper.lineUp(innerWidth, 0.175F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.455F));
        CurveHelper.lineUp(innerWidth, 0.055F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.3825F));
        CurveHelper.lineDown(innerWidth, 0.08F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.46F));
        CurveHelper.lineDown(innerWidth, 0.08F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.38F));
        CurveHelper.lineDown(innerWidth, 0.015F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.3425F));
        CurveHelper.lineDown(innerWidth, 0.08F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.3075F));
        CurveHelper.lineDown(innerWidth, 0.08F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.2275F));
        CurveHelper.lineUp(innerWidth, 0.055F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.3025F));
        CurveHelper.lineUp(innerWidth, 0.175F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.23F));
        // The next three groups each start with their own move and end on their starting vertex,
        // so each forms its own closed contour of straight segments.
        PathOps.moveDown(innerWidth, 0.225F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.28F));
        CurveHelper.lineDown(innerWidth, 0.225F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.2875F));
        CurveHelper.lineDown(innerWidth, 0.355F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.2875F));
        CurveHelper.lineDown(innerWidth, 0.355F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.3425F));
        CurveHelper.lineDown(innerWidth, 0.125F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.3425F));
        CurveHelper.lineDown(innerWidth, 0.125F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.2775F));
        CurveHelper.lineDown(innerWidth, 0.24F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.2075F));
        CurveHelper.lineDown(innerWidth, 0.125F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.2075F));
        CurveHelper.lineDown(innerWidth, 0.125F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.15F));
        CurveHelper.lineDown(innerWidth, 0.355F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.15F));
        CurveHelper.lineDown(innerWidth, 0.355F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.205F));
        CurveHelper.lineDown(innerWidth, 0.225F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.28F));
        PathOps.moveDown(innerWidth, 0.125F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.0175F));
        CurveHelper.lineDown(innerWidth, 0.125F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.1325F));
        CurveHelper.lineDown(innerWidth, 0.355F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.1325F));
        CurveHelper.lineDown(innerWidth, 0.355F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.0175F));
        CurveHelper.lineDown(innerWidth, 0.305F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.0175F));
        CurveHelper.lineDown(innerWidth, 0.305F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.075F));
        CurveHelper.lineDown(innerWidth, 0.26F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.075F));
        CurveHelper.lineDown(innerWidth, 0.26F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.0025F));
        CurveHelper.lineDown(innerWidth, 0.215F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.0025F));
        CurveHelper.lineDown(innerWidth, 0.215F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.075F));
        CurveHelper.lineDown(innerWidth, 0.175F, innerBounds.centerY(), path, innerBounds.centerX() - (innerWidth * 0.075F));
        CurveHelper.lineDown(innerWidth, 0.175F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.0175F));
        CurveHelper.lineDown(innerWidth, 0.125F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.0175F));
        PathOps.moveDown(innerWidth, 0.125F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.0325F));
        CurveHelper.lineDown(innerWidth, 0.125F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.09F));
        CurveHelper.lineDown(innerWidth, 0.255F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.115F));
        CurveHelper.lineDown(innerWidth, 0.255F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.12F));
        CurveHelper.lineDown(innerWidth, 0.125F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.145F));
        CurveHelper.lineDown(innerWidth, 0.125F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.195F));
        CurveHelper.lineDown(innerWidth, 0.255F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.22F));
        CurveHelper.lineDown(innerWidth, 0.255F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.225F));
        CurveHelper.lineDown(innerWidth, 0.125F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.2525F));
        CurveHelper.lineDown(innerWidth, 0.125F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.3F));
        CurveHelper.lineDown(innerWidth, 0.355F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.2475F));
        CurveHelper.lineDown(innerWidth, 0.355F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.195F));
        CurveHelper.lineDown(innerWidth, 0.2275F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.1675F));
        CurveHelper.lineDown(innerWidth, 0.2275F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.1625F));
        CurveHelper.lineDown(innerWidth, 0.355F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.1375F));
        CurveHelper.lineDown(innerWidth, 0.355F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.085F));
        CurveHelper.lineDown(innerWidth, 0.125F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.0325F));
        // From here a chain of quadratic curves, each given a control point and then an end point
        // as center offsets in innerWidth units, traces a curved contour that returns to its start
        // at (centerX + 0.4625 × innerWidth, centerY + 0.175 × innerWidth).
        PathOps.moveDown(innerWidth, 0.175F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.4625F));
        CurveHelper.lineDown(innerWidth, 0.19F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.415F));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.39F), innerBounds.centerY() + (innerWidth * 0.15F), innerBounds.centerX() + (innerWidth * 0.3625F),
                innerBounds.centerY() + (innerWidth * 0.175F));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.355F), innerBounds.centerY() + (innerWidth * 0.2F), innerBounds.centerX() + (innerWidth * 0.39F),
                innerBounds.centerY() + (innerWidth * 0.205F));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.435F), innerBounds.centerY() + (innerWidth * 0.2075F), innerBounds.centerX() + (innerWidth * 0.465F),
                innerBounds.centerY() + (innerWidth * 0.25F));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.48F), innerBounds.centerY() + (innerWidth * 0.28F), innerBounds.centerX() + (innerWidth * 0.46F),
                innerBounds.centerY() + (innerWidth * 0.32F));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.395F), innerBounds.centerY() + (innerWidth * 0.395F), innerBounds.centerX() + (innerWidth * 0.31F),
                innerBounds.centerY() + (innerWidth * 0.33F));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.2875F), innerBounds.centerY() + (innerWidth * 0.3F), innerBounds.centerX() + (innerWidth * 0.29F),
                innerBounds.centerY() + (innerWidth * 0.29F));
        CurveHelper.lineDown(innerWidth, 0.275F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.3425F));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.365F), innerBounds.centerY() + (innerWidth * 0.315F), innerBounds.centerX() + (innerWidth * 0.4F),
                innerBounds.centerY() + (innerWidth * 0.3F));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.42F), innerBounds.centerY() + (innerWidth * 0.285F), innerBounds.centerX() + (innerWidth * 0.395F),
                innerBounds.centerY() + (innerWidth * 0.27F));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.31F), innerBounds.centerY() + (innerWidth * 0.26F), innerBounds.centerX() + (innerWidth * 0.3F),
                innerBounds.centerY() + (innerWidth * 0.2F));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.3F), innerBounds.centerY() + (innerWidth * 0.115F), innerBounds.centerX() + (innerWidth * 0.4F),
                innerBounds.centerY() + (innerWidth * 0.1175F));
        path.quadTo(innerBounds.centerX() + (innerWidth * 0.44F), innerBounds.centerY() + (innerWidth * 0.1175F), innerBounds.centerX() + (innerWidth * 0.4625F),
                innerBounds.centerY() + (innerWidth * 0.175F));
        // Switches to FILL after the stroked contour above, and this style stays on the shared
        // paint for every later drawing call.
        paint.setStyle(Paint.Style.FILL);
        // With EVEN_ODD, any area enclosed by an even number of the overlapping contours is left
        // unpainted, so contours nested inside others become holes instead of solid overlaps.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // This separate small shape is filled with the current FILL and EVEN_ODD settings.
        // Path.reset keeps the fill type, so EVEN_ODD still applies here.
        path.reset();
        // Starts a capsule 0.05 × innerWidth wide: the left-middle point of the first oval,
        // centered at (0.1325, −0.1) × innerWidth offsets.
        PathOps.moveUp(innerWidth, 0.1F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.1075F));
        boundsY.set(innerBounds.centerX() + (innerWidth * 0.1075F), innerBounds.centerY() - (innerWidth * 0.1250F),
                innerBounds.centerX() + (innerWidth * 0.1575F), innerBounds.centerY() - (innerWidth * 0.0750F));
        // Sweeps 180° clockwise from the left side over the top of the upper oval, ending at x =
        // centerX + 0.1575 × innerWidth.
        path.arcTo(boundsY, 180F, 180F);
        CurveHelper.lineDown(innerWidth, 0.0F, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.1575F));
        boundsY.set(innerBounds.centerX() + (innerWidth * 0.1075F), innerBounds.centerY() - (innerWidth * 0.0200F),
                innerBounds.centerX() + (innerWidth * 0.1575F), innerBounds.centerY() + (innerWidth * 0.0300F));
        // arcTo first draws a straight line to this arc's start at the lower oval's right-middle
        // point (y offset +0.005 × innerWidth), then sweeps under the bottom to the left side;
        // close then joins back up to the upper arc.
        path.arcTo(boundsY, 0F, 180F);
        path.close();
        // Fills the capsule with the same colorHex value used for the rest of the outline, since
        // the paint's color is not changed inside this method.
        canvas.drawPath(path, paint);
    }
}
