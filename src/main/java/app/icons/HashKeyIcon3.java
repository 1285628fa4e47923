/*
 * Draws one icon onto a Canvas in three passes that read fields inherited from IconDrawView.
 * drawLayerOne fills shapes with two gradients and then a solid colour, and drawOutline fills
 * shapes in colorHexAlt and then colorHexExtra. drawForeground fills four closed shapes with the
 * paint as it stands. Every coordinate is the centre of innerBounds plus or minus a fraction of
 * innerWidth (or of half of it), so the picture scales with the bounds. All shapes share one path
 * and one paint, so before each new shape the path is either reset or handed to a PathHelper call.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Holds no state of its own; bounds, paint, path, gradients and colour strings all come from the
 * IconDrawView base class.
 */
public final class HashKeyIcon3 extends IconDrawView {
    /**
     * Fills three groups one after another on the shared path: one shape with gradient, one with
     * gradientAlt, then two in the colorHexAlt colour. Later shapes paint over earlier ones where
     * they overlap.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // The first four arguments are two points on the horizontal line through the centre, from
        // centerX to centerX plus 0.18 of innerWidth; with innerWidth 100 and centre (50, 50) that
        // is (50, 50) to (68, 50).
        initGradient(innerWidth * 0.0F + rectF.centerX(), rectF.centerY(), innerWidth * 0.18F + rectF.centerX(), rectF.centerY(), 0.0F, 1.0F);
        // Same pattern on the left: from centerX minus 0.45 to centerX minus 0.2 of innerWidth, so
        // with the same numbers (5, 50) to (30, 50).
        initAltGradient(rectF.centerX() - innerWidth * 0.45F, rectF.centerY(), rectF.centerX() - innerWidth * 0.2F, rectF.centerY(), 0.0F, 1.0F);
        // Set once and kept for both gradient shapes, since only the shader changes between them.
        paint.setStyle(Paint.Style.FILL);

        // first shape, filled with the primary gradient
        paint.setShader(gradient);
        // The path field is shared by every shape, so it is cleared first; otherwise the previous
        // contour would be filled again with the new shader.
        path.reset();
        // The closing quadTo of this shape ends at centerX minus 0.22 and centerY plus 0.185 of
        // innerWidth, the same offsets passed to this opening move.
        PathOps.moveToBelow(innerWidth, 0.185F, rectF.centerY(), path, rectF.centerX() - innerWidth * 0.22F);
        path.quadTo(rectF.centerX() - innerWidth * 0.09F, innerWidth * 0.28F + rectF.centerY(), rectF.centerX() - innerWidth * 0.01F, innerWidth * 0.1725F + rectF.centerY());
        CurveHelper.lineToAbove(innerWidth, 0.1725F, rectF.centerY(), path, innerWidth * 0.1825F + rectF.centerX());
        path.quadTo(innerWidth * 0.32F + rectF.centerX(), rectF.centerY() - innerWidth * 0.12F, innerWidth * 0.275F + rectF.centerX(), rectF.centerY() - innerWidth * 0.0F);
        CurveHelper.lineToBelow(innerWidth, 0.36F, rectF.centerY(), path, innerWidth * 0.065F + rectF.centerX());
        path.quadTo(rectF.centerX() - innerWidth * 0.025F, innerWidth * 0.4675F + rectF.centerY(), rectF.centerX() - innerWidth * 0.15F, innerWidth * 0.42F + rectF.centerY());
        CurveHelper.lineToBelow(innerWidth, 0.4F, rectF.centerY(), path, rectF.centerX() - innerWidth * 0.185F);
        path.quadTo(rectF.centerX() - innerWidth * 0.28F, innerWidth * 0.32F + rectF.centerY(), rectF.centerX() - innerWidth * 0.22F, innerWidth * 0.185F + rectF.centerY());
        canvas.drawPath(path, paint);

        // second shape, filled with the secondary gradient
        paint.setShader(gradientAlt);
        // Cleared again so the gradientAlt fill does not include the first contour.
        path.reset();
        // Starts at centerX minus 0.15 of innerWidth with offset 0.425, close to where the first
        // shape's lower edge ends.
        PathOps.moveToBelow(innerWidth, 0.425F, rectF.centerY(), path, rectF.centerX() - innerWidth * 0.15F);
        CurveHelper.lineToBelow(innerWidth, 0.28F, rectF.centerY(), path, rectF.centerX() - innerWidth * 0.4F);
        path.quadTo(rectF.centerX() - innerWidth * 0.54F, innerWidth * 0.17F + rectF.centerY(), rectF.centerX() - innerWidth * 0.475F, innerWidth * 0.0F + rectF.centerY());
        CurveHelper.lineToAbove(innerWidth, 0.21F, rectF.centerY(), path, rectF.centerX() - innerWidth * 0.355F);
        path.quadTo(rectF.centerX() - innerWidth * 0.3F, rectF.centerY() - innerWidth * 0.32F, rectF.centerX() - innerWidth * 0.2F, rectF.centerY() - innerWidth * 0.26F);
        CurveHelper.lineToAbove(innerWidth, 0.2F, rectF.centerY(), path, rectF.centerX() - innerWidth * 0.1F);
        path.quadTo(rectF.centerX() - innerWidth * 0.02F, rectF.centerY() - innerWidth * 0.15F, rectF.centerX() - innerWidth * 0.08F, rectF.centerY() - innerWidth * 0.05F);
        // This line and the next run back along the first shape's closing curve, from centerX
        // minus 0.22 of innerWidth through the same control point (centerX − 0.28, centerY + 0.32
        // of innerWidth) to (centerX − 0.185, centerY + 0.4), so the two gradient fills share that
        // edge without a gap.
        CurveHelper.lineToBelow(innerWidth, 0.185F, rectF.centerY(), path, rectF.centerX() - innerWidth * 0.22F);
        path.quadTo(rectF.centerX() - innerWidth * 0.28F, innerWidth * 0.32F + rectF.centerY(), rectF.centerX() - innerWidth * 0.185F, innerWidth * 0.4F + rectF.centerY());
        canvas.drawPath(path, paint);

        // solid-colour overlay shapes
        paint.reset();
        // The paint.reset() above drops the gradientAlt shader along with every other setting, so
        // anti-aliasing and fill style must be set again before the solid-colour shapes.
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The colour comes from a "#" builder plus colorHexAlt; the returned float is the x base
        // that the next move adds 0.38 of innerWidth to, where the other calls use
        // rectF.centerX().
        float resetCenterX = PathHelper.applyColorAndReset(new StringBuilder("#"), colorHexAlt, paint, path, rectF);
        PathOps.moveToAbove(innerWidth, 0.2575F, rectF.centerY(), path, innerWidth * 0.38F + resetCenterX);
        CurveHelper.lineToAbove(innerWidth, 0.38F, rectF.centerY(), path, innerWidth * 0.17F + rectF.centerX());
        path.quadTo(rectF.centerX() - innerWidth * 0.05F, rectF.centerY() - innerWidth * 0.48F, rectF.centerX() - innerWidth * 0.165F, rectF.centerY() - innerWidth * 0.24F);
        // This line and the next repeat the gradientAlt shape's segments to (centerX − 0.08,
        // centerY − 0.05 of innerWidth) exactly, so the overlay meets that fill's edge.
        CurveHelper.lineToAbove(innerWidth, 0.2F, rectF.centerY(), path, rectF.centerX() - innerWidth * 0.1F);
        path.quadTo(rectF.centerX() - innerWidth * 0.02F, rectF.centerY() - innerWidth * 0.15F, rectF.centerX() - innerWidth * 0.08F, rectF.centerY() - innerWidth * 0.05F);
        // From here the overlay follows the first gradient shape's opening curve, through (centerX
        // − 0.09, centerY + 0.28) to (centerX − 0.01, centerY + 0.1725), all as fractions of
        // innerWidth.
        CurveHelper.lineToBelow(innerWidth, 0.185F, rectF.centerY(), path, rectF.centerX() - innerWidth * 0.22F);
        path.quadTo(rectF.centerX() - innerWidth * 0.09F, innerWidth * 0.28F + rectF.centerY(), rectF.centerX() - innerWidth * 0.01F, innerWidth * 0.1725F + rectF.centerY());
        CurveHelper.lineToAbove(innerWidth, 0.17F, rectF.centerY(), path, innerWidth * 0.185F + rectF.centerX());
        // Ends at (centerX + 0.45, centerY − 0.21 of innerWidth), the same point the next shape's
        // first curve reaches, with a control point only 0.0025 of innerWidth away.
        path.quadTo(innerWidth * 0.3125F + rectF.centerX(), rectF.centerY() - innerWidth * 0.34F, innerWidth * 0.45F + rectF.centerX(), rectF.centerY() - innerWidth * 0.21F);
        // Fills this overlay and returns the x base that the next move adds 0.1825 of innerWidth
        // to; no colour call follows, so the next shape uses whatever paint state this helper
        // leaves.
        float drawnCenterX = PathHelper.drawAndReset(canvas, path, paint, rectF);
        PathOps.moveToAbove(innerWidth, 0.1725F, rectF.centerY(), path, innerWidth * 0.1825F + drawnCenterX);
        path.quadTo(innerWidth * 0.31F + rectF.centerX(), rectF.centerY() - innerWidth * 0.34F, innerWidth * 0.45F + rectF.centerX(), rectF.centerY() - innerWidth * 0.21F);
        // A second quad in a row rounds the right tip, through (centerX + 0.53, centerY − 0.13) to
        // the centre line at centerX + 0.47, as fractions of innerWidth.
        path.quadTo(innerWidth * 0.53F + rectF.centerX(), rectF.centerY() - innerWidth * 0.13F, innerWidth * 0.47F + rectF.centerX(), rectF.centerY() - innerWidth * 0.0F);
        CurveHelper.lineToBelow(innerWidth, 0.23F, rectF.centerY(), path, innerWidth * 0.34F + rectF.centerX());
        path.quadTo(innerWidth * 0.27F + rectF.centerX(), innerWidth * 0.35F + rectF.centerY(), innerWidth * 0.13F + rectF.centerX(), innerWidth * 0.25F + rectF.centerY());
        // The 0.0 factor matches the zero vertical offset the first gradient shape uses at this
        // same x, centerX + 0.275 of innerWidth.
        CurveHelper.lineToAbove(innerWidth, 0.0F, rectF.centerY(), path, innerWidth * 0.275F + rectF.centerX());
        // Returns along the first gradient shape's curve to (centerX + 0.1825, centerY − 0.1725 of
        // innerWidth), the offsets given to this shape's opening move.
        path.quadTo(innerWidth * 0.32F + rectF.centerX(), rectF.centerY() - innerWidth * 0.12F, innerWidth * 0.1825F + rectF.centerX(), rectF.centerY() - innerWidth * 0.1725F);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds three shapes on the shared path: the first is filled in the colorHexAlt colour, then
     * the colour switches to colorHexExtra for the other two.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);
        // Reset after the colour call so the first contour starts empty whatever drawLayerOne left
        // in the path.
        path.reset();
        RectF rectF = this.innerBounds;
        // The contour built from here to the curve ending at (centerX − 0.15, centerY + 0.4025 of
        // innerWidth) is not filled until the nested call below.
        PathOps.moveToAbove(innerWidth, 0.1925F, rectF.centerY(), path, innerWidth * 0.22F + rectF.centerX());
        path.quadTo(innerWidth * 0.33F + rectF.centerX(), rectF.centerY() - innerWidth * 0.145F, innerWidth * 0.29F + rectF.centerX(), rectF.centerY() - innerWidth * 0.05F);
        CurveHelper.lineToBelow(innerWidth, 0.35F, rectF.centerY(), path, innerWidth * 0.095F + rectF.centerX());
        path.quadTo(innerWidth * 0.025F + rectF.centerX(), innerWidth * 0.4675F + rectF.centerY(), rectF.centerX() - innerWidth * 0.1F, innerWidth * 0.43F + rectF.centerY());
        CurveHelper.lineToBelow(innerWidth, 0.2725F, rectF.centerY(), path, rectF.centerX() - innerWidth * 0.42F);
        path.quadTo(rectF.centerX() - innerWidth * 0.535F, innerWidth * 0.2F + rectF.centerY(), rectF.centerX() - innerWidth * 0.4675F, innerWidth * 0.05F + rectF.centerY());
        CurveHelper.lineToAbove(innerWidth, 0.2F, rectF.centerY(), path, rectF.centerX() - innerWidth * 0.345F);
        path.quadTo(rectF.centerX() - innerWidth * 0.3F, rectF.centerY() - innerWidth * 0.3F, rectF.centerX() - innerWidth * 0.2F, rectF.centerY() - innerWidth * 0.2575F);
        CurveHelper.lineToAbove(innerWidth, 0.21F, rectF.centerY(), path, rectF.centerX() - innerWidth * 0.1F);
        path.quadTo(rectF.centerX() - innerWidth * 0.0F, rectF.centerY() - innerWidth * 0.15F, rectF.centerX() - innerWidth * 0.065F, rectF.centerY() - innerWidth * 0.05F);
        CurveHelper.lineToBelow(innerWidth, 0.21F, rectF.centerY(), path, rectF.centerX() - innerWidth * 0.19F);
        path.quadTo(rectF.centerX() - innerWidth * 0.24F, innerWidth * 0.32F + rectF.centerY(), rectF.centerX() - innerWidth * 0.15F, innerWidth * 0.4025F + rectF.centerY());

        // draw the first part, then switch to the secondary colour
        float startX = PathHelper.applyColorAndReset(CurveHelper.drawAndStartHex(canvas, path, paint, "#"), colorHexExtra, paint, path, rectF) - innerWidth * 0.155F;
        PathOps.moveToBelow(innerWidth, 0.2275F, rectF.centerY(), path, startX);
        path.quadTo(rectF.centerX() - innerWidth * 0.05F, innerWidth * 0.27F + rectF.centerY(), rectF.centerX() - innerWidth * 0.01F, innerWidth * 0.2F + rectF.centerY());
        CurveHelper.lineToAbove(innerWidth, 0.2F, rectF.centerY(), path, innerWidth * 0.185F + rectF.centerX());
        // Two quads in a row round the upper right tip, the first ending at (centerX + 0.45,
        // centerY − 0.25), the second at (centerX + 0.47, centerY − 0.06), as fractions of
        // innerWidth.
        path.quadTo(innerWidth * 0.29F + rectF.centerX(), rectF.centerY() - innerWidth * 0.36F, innerWidth * 0.45F + rectF.centerX(), rectF.centerY() - innerWidth * 0.25F);
        path.quadTo(innerWidth * 0.53F + rectF.centerX(), rectF.centerY() - innerWidth * 0.18F, innerWidth * 0.47F + rectF.centerX(), rectF.centerY() - innerWidth * 0.06F);
        CurveHelper.lineToBelow(innerWidth, 0.2F, rectF.centerY(), path, innerWidth * 0.345F + rectF.centerX());
        path.quadTo(innerWidth * 0.31F + rectF.centerX(), innerWidth * 0.3F + rectF.centerY(), innerWidth * 0.18F + rectF.centerX(), innerWidth * 0.25F + rectF.centerY());
        // Fills this shape in colorHexExtra and returns the x base that the next move adds 0.45 of
        // innerWidth to.
        float drawnCenterX = PathHelper.drawAndReset(canvas, path, paint, rectF);
        PathOps.moveToAbove(innerWidth, 0.252F, rectF.centerY(), path, innerWidth * 0.45F + drawnCenterX);
        // The last shape has only this line and one curve, ending at (centerX − 0.135, centerY −
        // 0.265 of innerWidth), before it is filled.
        CurveHelper.lineToAbove(innerWidth, 0.425F, rectF.centerY(), path, innerWidth * 0.11F + rectF.centerX());
        path.quadTo(rectF.centerX() - innerWidth * 0.05F, rectF.centerY() - innerWidth * 0.49F, rectF.centerX() - innerWidth * 0.135F, rectF.centerY() - innerWidth * 0.265F);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds four shapes from the origin, vertical centre and half width stored in fields; the
     * paint is neither coloured nor styled here.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // Written before any path call reads them, so each call uses the current innerBounds even
        // after the bounds change.
        this.originX = rectF.centerX();
        this.centerY = rectF.centerY();
        // Factors below are of halfWidth, not innerWidth: with innerWidth 120, halfWidth is 60 and
        // a factor of 0.9 puts a point 54 px from originX.
        this.halfWidth = innerWidth * 0.5F;

        // four shapes, each pair point-mirrored around the centre
        path.reset();
        // First shape: starts at originX − 0.345 of halfWidth and reaches out to a left tip whose
        // control point is at originX − 1.035 before turning back.
        PathOps.moveToAbove(halfWidth, 0.8F, centerY, path, originX - halfWidth * 0.345F);
        CurveHelper.lineToAbove(halfWidth, 0.225F, centerY, path, originX - halfWidth * 0.9F);
        path.quadTo(originX - halfWidth * 1.035F, centerY - halfWidth * 0.03F, originX - halfWidth * 0.95F, halfWidth * 0.15F + centerY);
        path.quadTo(originX - halfWidth * 0.875F, halfWidth * 0.3225F + centerY, originX - halfWidth * 0.7F, halfWidth * 0.35F + centerY);
        path.quadTo(originX - halfWidth * 0.537F, 0.39F * halfWidth + centerY, originX - halfWidth * 0.35F, halfWidth * 0.255F + centerY);
        // Two straight segments in a row, to originX + 0.265 of halfWidth and then back to + 0.15
        // with a larger offset, form a corner at this shape's right end.
        CurveHelper.lineToAbove(halfWidth, 0.365F, centerY, path, 0.265F * halfWidth + originX);
        CurveHelper.lineToAbove(halfWidth, 0.475F, centerY, path, halfWidth * 0.15F + originX);
        CurveHelper.lineToBelow(halfWidth, 0.1F, centerY, path, originX - 0.425F * halfWidth);
        path.quadTo(originX - 0.515F * halfWidth, 0.2F * halfWidth + centerY, originX - halfWidth * 0.65F, halfWidth * 0.195F + centerY);
        path.quadTo(originX - 0.765F * halfWidth, halfWidth * 0.185F + centerY, originX - halfWidth * 0.8F, halfWidth * 0.08F + centerY);
        path.quadTo(originX - 0.85F * halfWidth, centerY - 0.05F * halfWidth, originX - 0.75F * halfWidth, centerY - halfWidth * 0.15F);
        // Closes the contour so drawPath fills it as one region.
        PathHelper.lineToAboveAndClose(halfWidth, 0.68F, centerY, path, originX - 0.215F * halfWidth);
        canvas.drawPath(path, paint);

        // Cleared so the reflected shape does not add to the first.
        path.reset();
        // Every x and y offset of the first shape is negated here, with Above and Below swapped,
        // giving its point reflection.
        PathOps.moveToBelow(halfWidth, 0.8F, centerY, path, 0.345F * halfWidth + originX);
        CurveHelper.lineToBelow(halfWidth, 0.225F, centerY, path, 0.9F * halfWidth + originX);
        path.quadTo(1.035F * halfWidth + originX, 0.03F * halfWidth + centerY, 0.95F * halfWidth + originX, centerY - halfWidth * 0.15F);
        path.quadTo(halfWidth * 0.875F + originX, centerY - 0.3225F * halfWidth, 0.7F * halfWidth + originX, centerY - halfWidth * 0.35F);
        path.quadTo(halfWidth * 0.537F + originX, centerY - 0.39F * halfWidth, 0.35F * halfWidth + originX, centerY - halfWidth * 0.255F);
        CurveHelper.lineToBelow(halfWidth, 0.365F, centerY, path, originX - 0.265F * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.475F, centerY, path, originX - halfWidth * 0.15F);
        CurveHelper.lineToAbove(halfWidth, 0.1F, centerY, path, 0.425F * halfWidth + originX);
        path.quadTo(0.515F * halfWidth + originX, centerY - 0.2F * halfWidth, halfWidth * 0.65F + originX, centerY - halfWidth * 0.195F);
        path.quadTo(0.765F * halfWidth + originX, centerY - halfWidth * 0.185F, halfWidth * 0.8F + originX, centerY - halfWidth * 0.08F);
        path.quadTo(0.85F * halfWidth + originX, 0.05F * halfWidth + centerY, 0.75F * halfWidth + originX, halfWidth * 0.15F + centerY);
        PathHelper.lineToBelowAndClose(halfWidth, 0.68F, centerY, path, 0.215F * halfWidth + originX);
        canvas.drawPath(path, paint);

        path.reset();
        // Third shape; its closing call takes the same 0.068 factor and x as this move.
        PathOps.moveToBelow(halfWidth, 0.068F, centerY, path, originX - halfWidth * 0.555F);
        CurveHelper.lineToAbove(halfWidth, 0.55F, centerY, path, 0.049F * halfWidth + originX);
        path.quadTo(halfWidth * 0.185F + originX, centerY - halfWidth * 0.65F, halfWidth * 0.3F + originX, centerY - halfWidth * 0.575F);
        // With the next two lines, three straight segments zig-zag out to originX + 0.525 of
        // halfWidth and back to + 0.4, forming a notch.
        CurveHelper.lineToAbove(halfWidth, 0.495F, centerY, path, halfWidth * 0.4F + originX);
        CurveHelper.lineToAbove(halfWidth, 0.615F, centerY, path, 0.525F * halfWidth + originX);
        CurveHelper.lineToAbove(halfWidth, 0.725F, centerY, path, halfWidth * 0.4F + originX);
        path.quadTo(halfWidth * 0.3F + originX, centerY - halfWidth * 0.8F, halfWidth * 0.185F + originX, centerY - halfWidth * 0.7915F);
        path.quadTo(0.035F * halfWidth + originX, centerY - 0.7925F * halfWidth, originX - 0.16F * halfWidth, centerY - halfWidth * 0.5875F);
        CurveHelper.lineToAbove(halfWidth, 0.06F, centerY, path, originX - 0.685F * halfWidth);
        PathHelper.lineToBelowAndClose(halfWidth, 0.068F, centerY, path, originX - halfWidth * 0.555F);
        canvas.drawPath(path, paint);

        // Fourth shape, the point reflection of the third, likewise closing with the same
        // arguments it starts with.
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.068F, centerY, path, halfWidth * 0.555F + originX);
        CurveHelper.lineToBelow(halfWidth, 0.55F, centerY, path, originX - 0.049F * halfWidth);
        path.quadTo(originX - halfWidth * 0.185F, 0.65F * halfWidth + centerY, originX - halfWidth * 0.3F, halfWidth * 0.575F + centerY);
        CurveHelper.lineToBelow(halfWidth, 0.495F, centerY, path, originX - halfWidth * 0.4F);
        CurveHelper.lineToBelow(halfWidth, 0.615F, centerY, path, originX - 0.525F * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.725F, centerY, path, originX - 0.4F * halfWidth);
        path.quadTo(originX - 0.3F * halfWidth, 0.8F * halfWidth + centerY, originX - halfWidth * 0.185F, halfWidth * 0.7915F + centerY);
        path.quadTo(originX - 0.035F * halfWidth, 0.7925F * halfWidth + centerY, 0.16F * halfWidth + originX, halfWidth * 0.5875F + centerY);
        CurveHelper.lineToBelow(halfWidth, 0.06F, centerY, path, 0.685F * halfWidth + originX);
        PathHelper.lineToAboveAndClose(halfWidth, 0.068F, centerY, path, 0.555F * halfWidth + originX);
        canvas.drawPath(path, paint);
    }

    /**
     * The base drawing runs first, so whatever drawIcon paints lands on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * The canvas argument is not used; the method only passes two fixed indices to
     * setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(13, 45);
    }

    /**
     * Only forwards context and config to IconDrawView, which supplies all geometry, paint and
     * colours.
     */
    public HashKeyIcon3(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
