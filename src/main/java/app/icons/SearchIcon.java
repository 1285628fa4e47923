/*
 * Draws a layered vector icon on an Android Canvas by tracing quadratic paths whose points are
 * fractions of innerWidth measured from innerBounds, or from the boundsCopy rectangle in the
 * outline pass. drawLayerOne fills three shapes: the first with the paint as applyColor leaves it,
 * the next two with the gradientAlt and gradient shaders. It then resets the paint. drawOutline
 * traces four segments, passing colorHexAlt and colorHexExtra alternately to the colour helpers
 * between them. drawForeground fills one outline after drawing the boundsY rectangle. drawLayerOne
 * and drawOutline start with path.reset, while drawForeground appends to whatever the shared path
 * field holds.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.paint.PaintFactory;

public final class SearchIcon extends IconDrawView {

    /**
     * Builds and fills three shapes, resetting path between them. The shared points below tie the
     * shapes together, so changing a fraction in one shape usually means changing its partner in
     * another.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        float cx = bounds.centerX();

        // The gradient runs vertically from the bottom edge up to a tenth of innerWidth above the
        // center; with bounds 0..100 and innerWidth 100 it goes from (50, 100) to (50, 40).
        initGradient(cx, bounds.bottom, cx, bounds.centerY() - innerWidth * 0.1F, 0.0F, 1.0F);
        // The alternate gradient spans the full height from top to bottom; it is only installed on
        // the paint for the second shape.
        initAltGradient(cx, bounds.top, cx, bounds.bottom, 0.0F, 1.0F);

        // The first shape is drawn with the paint exactly as this call leaves it, because
        // setShader is not called until after the first drawPath.
        ColorBuilder.applyColor(PaintFactory.styleAndStart(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);

        // The path field is shared by every drawing pass, so it must be emptied here or earlier
        // contours would be filled again.
        path.reset();

        float left = bounds.left;
        float top = bounds.top;

        // Gets x at left + 0.235 of innerWidth and factor 0.065, the same arguments the second
        // shape's moveToBelow receives, so both shapes share that starting call.
        PathOps.moveToBelow(
                innerWidth,
                0.0650F,
                top,
                path,
                left + innerWidth * 0.2350F
        );

        // With innerWidth 100 and bounds at the origin the fractions read as pixels: control point
        // (9.5, 15.5), end point (15, 32.5).
        path.quadTo(
                bounds.left + innerWidth * 0.0950F,
                bounds.top + innerWidth * 0.1550F,
                bounds.left + innerWidth * 0.1500F,
                bounds.top + innerWidth * 0.3250F
        );

        path.quadTo(
                bounds.left + innerWidth * 0.2150F,
                bounds.top + innerWidth * 0.6000F,
                bounds.left + innerWidth * 0.4500F,
                bounds.top + innerWidth * 0.8750F
        );

        // Ends at (0.762, 0.95) of innerWidth from left/top, the same pair the third shape's
        // moveToBelow receives.
        path.quadTo(
                bounds.left + innerWidth * 0.6250F,
                bounds.top + innerWidth * 1.0500F,
                bounds.left + innerWidth * 0.7620F,
                bounds.top + innerWidth * 0.9500F
        );

        // Factor 0.7 with x at 0.625 of innerWidth matches the closeBelow of the third shape,
        // joining the first and third shapes at one point.
        CurveHelper.lineToBelow(innerWidth, 0.7000F, bounds.top, path, bounds.left + innerWidth * 0.6250F);

        path.quadTo(
                bounds.left + innerWidth * 0.5000F,
                bounds.top + innerWidth * 0.7600F,
                bounds.left + innerWidth * 0.3900F,
                bounds.top + innerWidth * 0.5500F
        );

        path.quadTo(
                bounds.left + innerWidth * 0.3200F,
                bounds.top + innerWidth * 0.4250F,
                bounds.left + innerWidth * 0.3800F,
                bounds.top + innerWidth * 0.3200F
        );

        // close() adds the straight edge from the last curve end (0.38, 0.32) back to the first
        // point, so the fill has a defined boundary.
        path.close();

        canvas.drawPath(path, paint);
        // From here every fill uses gradientAlt until the shader is swapped for the third shape.
        // The following reset keeps the second drawPath from repainting the first contour.
        paint.setShader(gradientAlt);
        path.reset();

        PathOps.moveToBelow(
                innerWidth,
                0.0650F,
                bounds.top,
                path,
                bounds.left + innerWidth * 0.2350F
        );

        CurveHelper.lineToBelow(
                innerWidth,
                0.0175F,
                bounds.top,
                path,
                bounds.left + innerWidth * 0.3200F
        );

        // A short bump whose control point sits only 0.005 of innerWidth below the top edge, the
        // highest point in this layer.
        path.quadTo(
                bounds.left + innerWidth * 0.3350F,
                bounds.top + innerWidth * 0.0050F,
                bounds.left + innerWidth * 0.3550F,
                bounds.top + innerWidth * 0.0185F
        );

        CurveHelper.lineToBelow(
                innerWidth,
                0.2250F,
                bounds.top,
                path,
                bounds.left + innerWidth * 0.4750F
        );

        path.quadTo(
                bounds.left + innerWidth * 0.4950F,
                bounds.top + innerWidth * 0.2550F,
                bounds.left + innerWidth * 0.4550F,
                bounds.top + innerWidth * 0.2750F
        );

        // Factor 0.32 and x 0.38 are the point the first shape's last quadTo ends on, so the
        // second shape closes onto the first.
        PathHelper.closeBelow(
                innerWidth,
                0.3200F,
                bounds.top,
                path,
                bounds.left + innerWidth * 0.3800F
        );

        canvas.drawPath(path, paint);
        // The third shape is filled with the bottom-up gradient set up at the start of this
        // method.
        paint.setShader(gradient);
        path.reset();

        PathOps.moveToBelow(
                innerWidth,
                0.9500F,
                bounds.top,
                path,
                bounds.left + innerWidth * 0.7620F
        );

        CurveHelper.lineToBelow(
                innerWidth,
                0.9000F,
                bounds.top,
                path,
                bounds.left + innerWidth * 0.8500F
        );

        // With innerWidth 100 at the origin: control (87, 89), end (86.5, 87), a small rounded
        // corner.
        path.quadTo(
                bounds.left + innerWidth * 0.8700F,
                bounds.top + innerWidth * 0.8900F,
                bounds.left + innerWidth * 0.8650F,
                bounds.top + innerWidth * 0.8700F
        );

        CurveHelper.lineToBelow(
                innerWidth,
                0.6700F,
                bounds.top,
                path,
                bounds.left + innerWidth * 0.7500F
        );

        path.quadTo(
                bounds.left + innerWidth * 0.7300F,
                bounds.top + innerWidth * 0.6400F,
                bounds.left + innerWidth * 0.7000F,
                bounds.top + innerWidth * 0.6550F
        );

        PathHelper.closeBelow(
                innerWidth,
                0.7000F,
                bounds.top,
                path,
                bounds.left + innerWidth * 0.6250F
        );

        canvas.drawPath(path, paint);
        // Paint.reset clears the shader, style and colour, and also the anti-alias flag, which is
        // why it is switched back on. Without the reset the gradient would stay on the paint for
        // later passes.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws four open segments in a rectangle derived from innerBounds, recolouring the paint
     * between segments.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        StringBuilder sb = new StringBuilder("#");
        String colorAlt = this.colorHexAlt;
        ColorBuilder.applyColor(sb, colorAlt, paint);

        RectF copy = boundsCopy;
        RectF bounds = innerBounds;

        // Each edge comes from innerBounds' center, innerWidth and the factors 48 and 100 through
        // the helpers, so this rectangle stays centred on innerBounds.
        copy.set(
                ColorBuilder.subtractScaled(innerWidth, 48.0F, 100.0F, bounds.centerX()),
                ColorBuilder.subtractScaled(innerWidth, 48.0F, 100.0F, bounds.centerY()),
                PathHelper.addScaled(innerWidth, 48.0F, 100.0F, bounds.centerX()),
                PathHelper.addScaled(innerWidth, 48.0F, 100.0F, bounds.centerY())
        );

        // halfWidth takes the full width of boundsCopy, and every outline coordinate below scales
        // with it instead of innerWidth.
        halfWidth = boundsCopy.width();

        // This is the only explicit path.reset in this method; between segments the path is handed
        // only to the helpers.
        path.reset();

        RectF copy1 = boundsCopy;
        float left = copy1.left;
        float top = copy1.top;
        PathOps.moveToBelow(
                halfWidth,
                0.0500F,
                top,
                path,
                left + halfWidth * 0.1550F
        );
        path.quadTo(
                copy1.left + halfWidth * 0.0400F,
                copy1.top + halfWidth * 0.0850F,
                copy1.left + halfWidth * 0.0350F,
                copy1.top + halfWidth * 0.2250F
        );
        path.quadTo(
                copy1.left + halfWidth * 0.0360F,
                copy1.top + halfWidth * 0.2950F,
                copy1.left + halfWidth * 0.0780F,
                copy1.top + halfWidth * 0.3750F
        );
        RectF copy2 = boundsCopy;
        // The control point is measured from centerY while the end point is measured from right
        // and bottom. For a copy rectangle from 0 to 96: control (31.68, 78.72), end (69.312,
        // 91.68).
        path.quadTo(
                copy2.left + halfWidth * 0.3300F,
                copy2.centerY() + halfWidth * 0.3200F,
                copy2.right - halfWidth * 0.2780F,
                copy2.bottom - halfWidth * 0.0450F
        );
        RectF copy3 = boundsCopy;
        path.quadTo(
                copy3.right - halfWidth * 0.0750F,
                copy3.bottom - halfWidth * 0.0200F,
                copy3.right - halfWidth * 0.0450F,
                copy3.bottom - halfWidth * 0.1750F
        );
        // The first segment is drawn and the returned builder is passed on, so the second
        // segment's colour comes from colorHexExtra.
        StringBuilder nextColor = CurveHelper.drawAndRestart(canvas, path, paint, "#");
        String colorExtra = this.colorHexExtra;
        PathRenderer.applyColorAndReset(nextColor, colorExtra, paint, path);
        RectF copy4 = boundsCopy;
        // This segment is positioned relative to the right and bottom edges of boundsCopy, unlike
        // the first segment, which starts from the top-left.
        PathOps.moveToAbove(
                halfWidth,
                0.1950F,
                copy4.bottom,
                path,
                copy4.right - halfWidth * 0.0400F
        );
        RectF copy5 = boundsCopy;
        path.quadTo(
                copy5.right - halfWidth * 0.0300F,
                copy5.bottom - halfWidth * 0.2600F,
                copy5.right - halfWidth * 0.1000F,
                copy5.bottom - halfWidth * 0.2850F
        );
        RectF copy6 = boundsCopy;
        path.quadTo(
                copy6.right - halfWidth * 0.2100F,
                copy6.bottom - halfWidth * 0.3250F,
                copy6.right - halfWidth * 0.2250F,
                copy6.bottom - halfWidth * 0.3350F
        );
        RectF copy7 = boundsCopy;
        path.quadTo(
                copy7.right - halfWidth * 0.2900F,
                copy7.bottom - halfWidth * 0.3850F,
                copy7.right - halfWidth * 0.3400F,
                copy7.bottom - halfWidth * 0.3340F
        );
        // colorAlt is passed here, so the segments alternate colorHexAlt and colorHexExtra.
        PathHelper.drawAndRecolor(canvas, path, paint, "#", colorAlt);
        RectF copy8 = boundsCopy;
        PathOps.moveToAbove(
                halfWidth,
                0.3140F,
                copy8.bottom,
                path,
                copy8.right - halfWidth * 0.3550F
        );
        RectF copy9 = boundsCopy;
        path.quadTo(
                copy9.right - halfWidth * 0.4000F,
                copy9.bottom - halfWidth * 0.2500F,
                copy9.right - halfWidth * 0.4600F,
                copy9.bottom - halfWidth * 0.3140F
        );
        RectF copy10 = boundsCopy;
        // The control point (left2, top3) is offset from copy10's centerY, and the end point
        // (right2, top4) from its top.
        float left2 = copy10.left + halfWidth * 0.3700F;
        float top3 = copy10.centerY() + halfWidth * 0.0550F;
        float right2 = copy10.left + halfWidth * 0.2950F;
        float top4 = copy10.top + halfWidth * 0.4350F;
        path.quadTo(
                left2,
                top3,
                right2,
                top4
        );
        RectF copy11 = boundsCopy;
        path.quadTo(
                copy11.left + halfWidth * 0.2700F,
                copy11.top + halfWidth * 0.3900F,
                copy11.left + halfWidth * 0.3100F,
                copy11.top + halfWidth * 0.3550F
        );
        // colorExtra is passed here for the last segment.
        PathHelper.drawAndRecolor(canvas, path, paint, "#", colorExtra);
        RectF copy12 = boundsCopy;
        float left3 = copy12.left + halfWidth * 0.3300F;
        float top5 = copy12.top;
        PathOps.moveToBelow(
                halfWidth,
                0.3450F,
                top5,
                path,
                left3
        );
        RectF copy13 = boundsCopy;
        path.quadTo(
                copy13.left + halfWidth * 0.3850F,
                copy13.top + halfWidth * 0.3000F,
                copy13.left + halfWidth * 0.3350F,
                copy13.top + halfWidth * 0.2250F
        );
        RectF copy14 = boundsCopy;
        CurveHelper.lineToBelow(
                halfWidth,
                0.0850F,
                copy14.top,
                path,
                copy14.left + halfWidth * 0.2775F
        );
        RectF copy15 = boundsCopy;
        path.quadTo(
                copy15.left + halfWidth * 0.2550F,
                copy15.top + halfWidth * 0.0260F,
                copy15.left + halfWidth * 0.1750F,
                copy15.top + halfWidth * 0.0400F
        );

        // The last segment is drawn with the paint as the previous helper left it.
        canvas.drawPath(path, paint);
    }

    /**
     * Fills one outline in colorHexAlt, drawn over the boundsY rectangle.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        // The stroke width is 4.5% of innerWidth, e.g. 4.5 for an innerWidth of 100.
        paint.setStrokeWidth(innerWidth * 0.0450F);


        // Nothing in this method resets path, so these contours are appended to whatever path
        // already holds.
        RectF bounds = innerBounds;
        float left = bounds.left;
        float top = bounds.top;
        PathOps.moveToBelow(
                innerWidth,
                0.1800F,
                top,
                path,
                left + innerWidth * 0.0375F
        );
        path.quadTo(
                bounds.left + innerWidth * 0.0350F,
                bounds.top + innerWidth * 0.3400F,
                bounds.left + innerWidth * 0.1400F,
                bounds.centerY()
        );
        // The control y comes from centerY, innerWidth and the factors 35.75 and 100 through
        // addScaled; the end point is measured from the right and bottom edges.
        path.quadTo(
                bounds.left + innerWidth * 0.3750F,
                PathHelper.addScaled(innerWidth, 35.75F, 100.0F, bounds.centerY()),
                bounds.right - innerWidth * 0.2500F,
                bounds.bottom - innerWidth * 0.0250F
        );
        path.quadTo(
                bounds.right - innerWidth * 0.1800F,
                bounds.bottom - innerWidth * 0.0100F,
                bounds.right - innerWidth * 0.1500F,
                bounds.bottom - innerWidth * 0.0250F
        );
        path.quadTo(
                bounds.right - innerWidth * 0.0050F,
                bounds.bottom - innerWidth * 0.1100F,
                bounds.right - innerWidth * 0.0300F,
                bounds.bottom - innerWidth * 0.2000F
        );
        path.quadTo(
                bounds.right - innerWidth * 0.1000F,
                bounds.bottom - innerWidth * 0.3650F,
                bounds.right - innerWidth * 0.2500F,
                bounds.bottom - innerWidth * 0.3400F
        );
        path.quadTo(
                bounds.right - innerWidth * 0.2750F,
                bounds.bottom - innerWidth * 0.3350F,
                bounds.right - innerWidth * 0.3000F,
                bounds.bottom - innerWidth * 0.3100F
        );
        path.quadTo(
                bounds.right - innerWidth * 0.3550F,
                bounds.bottom - innerWidth * 0.2400F,
                bounds.right - innerWidth * 0.4400F,
                bounds.bottom - innerWidth * 0.3100F
        );
        path.quadTo(
                bounds.right - innerWidth * 0.5700F,
                bounds.bottom - innerWidth * 0.4000F,
                bounds.right - innerWidth * 0.7200F,
                bounds.bottom - innerWidth * 0.6100F
        );
        path.quadTo(
                bounds.right - innerWidth * 0.7450F,
                bounds.bottom - innerWidth * 0.6500F,
                bounds.right - innerWidth * 0.6500F,
                bounds.bottom - innerWidth * 0.7200F
        );
        path.quadTo(
                bounds.right - innerWidth * 0.6150F,
                bounds.bottom - innerWidth * 0.7600F,
                bounds.right - innerWidth * 0.6650F,
                bounds.bottom - innerWidth * 0.8500F
        );
        path.quadTo(
                bounds.right - innerWidth * 0.7070F,
                bounds.bottom - innerWidth * 0.9300F,
                bounds.right - innerWidth * 0.7500F,
                bounds.bottom - innerWidth * 0.9500F
        );
        // Coordinates switch back from right/bottom to left/top offsets for the last two curves.
        path.quadTo(
                bounds.left + innerWidth * 0.2000F,
                bounds.top + innerWidth * 0.0175F,
                bounds.left + innerWidth * 0.1500F,
                bounds.top + innerWidth * 0.0450F
        );
        // Ends at left + 0.0375 and top + 0.18 of innerWidth, the x and factor given to the
        // opening moveToBelow, so the outline returns to its start without close().
        path.quadTo(
                bounds.left + innerWidth * 0.0450F,
                bounds.top + innerWidth * 0.1050F,
                bounds.left + innerWidth * 0.0375F,
                bounds.top + innerWidth * 0.1800F
        );
        // The rectangle is drawn first, so the path is painted over it with the same paint.
        canvas.drawRect(boundsY, paint);
        canvas.drawPath(path, paint);
    }

    /**
     * The superclass draws first, then drawIcon runs.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * The canvas is not used; only the fixed colour pair is set.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorPair(23, 225);
    }

    /**
     * All setup is left to IconDrawView using the given context and config.
     */
    public SearchIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
