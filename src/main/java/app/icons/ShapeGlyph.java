/*
 * Draws a three-part glyph on a canvas, with every coordinate computed as innerBounds.left or top
 * plus a fraction of innerWidth, so the drawing scales with the icon. drawUpperPart, drawRightPart
 * and drawLowerPart each rebuild the shared path from scratch and fill it with whatever state the
 * shared paint holds at that moment, so callers choose colors and shaders before each call.
 * drawLayerOne, drawOutline and drawForeground differ only in how they prepare the paint around
 * those three calls. drawUpperPart and drawLowerPart also overwrite the inherited fields originX,
 * centerY, halfWidth, spareO, boundsY and boundsI, so later readers of those fields see whichever
 * of the two ran last.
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

public final class ShapeGlyph extends IconDrawView {

    /**
     * Passes context and config straight to the base view; no drawing state is prepared here.
     */
    public ShapeGlyph(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Paints the upper and right parts in the flat alternate color and the lower part with a
     * gradient shader.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // The gradient endpoints lie on the vertical center line, the first half an innerWidth
        // above the center and the second 0.35 innerWidth above it; for innerBounds spanning 0 to
        // 100 on both axes that is (50, 0) and (50, 15).
        initGradient(rectF.centerX(), rectF.centerY() - this.innerWidth * 0.5f, rectF.centerX(), rectF.centerY() - this.innerWidth * 0.35f, 0.0f, 1.0f);
        // parseColor needs colorHexAlt to be six or eight hex digits without the hash, otherwise
        // it throws IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // The upper and right parts get the flat color because no shader is set on the paint yet.
        drawUpperPart(canvas);
        drawRightPart(canvas);
        // Only the lower part is drawn with the shader held in gradient; while a shader is set the
        // fill comes from it and the paint color contributes only its alpha.
        paint.setShader(this.gradient);
        drawLowerPart(canvas);
        // Resetting clears the shader and color so later draws with this paint don't inherit the
        // gradient; reset also turns anti-aliasing off, which is why the next line restores it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Fills the upper part in colorHexAlt and the right and lower parts in colorHexExtra. The
     * paint is left in fill style with the extra color, and later draws with this paint inherit
     * that.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawUpperPart(canvas);
        paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        drawRightPart(canvas);
        drawLowerPart(canvas);
    }

    /**
     * Makes no paint changes, so the look of all three parts depends entirely on how the paint was
     * prepared before the call.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawUpperPart(canvas);
        drawRightPart(canvas);
        drawLowerPart(canvas);
    }

    /**
     * Lets the base view draw first, then hands off to drawIcon.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores the canvas and only forwards the two fixed values to setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(5, 45);
    }

    /**
     * Builds the upper part as one path of three subpaths and fills it with the even-odd rule.
     * First it stores two equal-sized ovals in boundsY and boundsI; the path drawn here does not
     * use them, but they remain in the shared fields.
     */
    public final void drawUpperPart(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // Example with innerWidth 100 and innerBounds starting at (0, 0): originX is 21, the first
        // center y is 37 and the half sizes are 6 and 5, so boundsY becomes (15, 32, 27, 42).
        float left = rectF.left + this.innerWidth * 0.21f;
        this.originX = left;
        float top = rectF.top + this.innerWidth * 0.37f;
        this.centerY = top;
        float halfW = 0.06f * this.innerWidth;
        this.halfWidth = halfW;
        float halfH = 0.05f * this.innerWidth;
        this.spareO = halfH;
        this.boundsY.set(left - halfW, top - halfH, left + halfW, top + halfH);
        // The second oval reuses originX and the half sizes but is centered at 0.4 of innerWidth,
        // so in the same example boundsI becomes (15, 35, 27, 45); centerY keeps this second
        // value.
        float secondTop = rectF.top + this.innerWidth * 0.4f;
        this.centerY = secondTop;
        RectF oval = this.boundsI;
        float x = this.originX;
        float w = this.halfWidth;
        float h = this.spareO;
        oval.set(x - w, secondTop - h, x + w, secondTop + h);
        // The path is shared, so it must be emptied before new subpaths are added.
        path.reset();
        float size = this.innerWidth;
        // First subpath: the outer rectangle, inset 0.075 of innerWidth from the left and right
        // edges, between the 0.19 and 0.81 fractions.
        PathOps.moveTo(size, 0.19f, rectF.top, path, rectF.left + size * 0.075f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.19f, rectF.top, path, rectF.right - size * 0.075f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.81f, rectF.top, path, rectF.right - size * 0.075f);
        size = this.innerWidth;
        PathHelper.closeAt(size, 0.81f, rectF.top, path, rectF.left + 0.075f * size);
        size = this.innerWidth;
        // Second subpath: an inner outline whose straight edges run along x 0.915, with two curved
        // stretches; the last cubic returns to the start point (0.223, 0.2) before close.
        PathOps.moveTo(size, 0.2f, rectF.top, path, rectF.left + size * 0.223f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.2f, rectF.top, path, rectF.left + size * 0.915f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.37f, rectF.top, path, rectF.left + size * 0.915f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.37f, rectF.top, path, rectF.left + size * 0.735f);
        size = this.innerWidth;
        // These two cubics swing left to x 0.51 at height 0.34 and then back out to the right edge
        // at height 0.5.
        path.cubicTo(rectF.left + size * 0.745f, rectF.top + size * 0.25f, rectF.left + 0.5f * size, rectF.top + size * 0.23f, rectF.left + (0.51f * size), rectF.top + (size * 0.34f));
        size = this.innerWidth;
        path.cubicTo(rectF.left + 0.5f * size, rectF.top + size * 0.42f, rectF.left + 0.8f * size, rectF.top + size * 0.43f, rectF.left + (size * 0.915f), rectF.top + 0.5f * size);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.8f, rectF.top, path, rectF.left + size * 0.915f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.8f, rectF.top, path, rectF.left + size * 0.76f);
        size = this.innerWidth;
        path.cubicTo(rectF.left + 0.8f * size, rectF.top + (0.63f * size), rectF.left - (0.01f * size), rectF.top + (size * 0.7f), rectF.left + (0.223f * size), rectF.top + (0.2f * size));
        path.close();
        size = this.innerWidth;
        // Third subpath: a small rectangle from x 0.18 to 0.49 between the 0.735 and 0.8
        // fractions.
        PathOps.moveTo(size, 0.8f, rectF.top, path, rectF.left + 0.18f * size);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.8f, rectF.top, path, rectF.left + 0.49f * size);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.735f, rectF.top, path, rectF.left + 0.49f * size);
        size = this.innerWidth;
        PathHelper.closeAt(size, 0.735f, rectF.top, path, rectF.left + size * 0.18f);
        // Under even-odd a point is filled only if it lies inside an odd number of subpaths, so
        // the inner subpaths cut holes in the outer rectangle where they overlap it.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Builds three separate subpaths in the 0.855 to 0.98 band of innerWidth and fills them in one
     * call.
     */
    public final void drawRightPart(Canvas canvas) {
        // Path.reset keeps the fill type, so an even-odd rule set earlier by drawUpperPart stays
        // active; the three subpaths here do not overlap one another, so that rule changes nothing
        // for this part.
        path.reset();
        RectF rectF = this.innerBounds;
        float size = this.innerWidth;
        // L-shaped subpath: full band height between x 0.208 and 0.257, with a foot reaching to x
        // 0.31 between heights 0.935 and 0.98.
        PathOps.moveTo(size, 0.855f, rectF.top, path, rectF.left + size * 0.208f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.98f, rectF.top, path, rectF.left + size * 0.208f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.98f, rectF.top, path, rectF.left + size * 0.31f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.935f, rectF.top, path, rectF.left + size * 0.31f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.935f, rectF.top, path, rectF.left + size * 0.257f);
        size = this.innerWidth;
        PathHelper.closeAt(size, 0.855f, rectF.top, path, rectF.left + size * 0.257f);
        size = this.innerWidth;
        // Plain bar from x 0.46 to 0.515 over the full band.
        PathOps.moveTo(size, 0.855f, rectF.top, path, rectF.left + size * 0.46f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.98f, rectF.top, path, rectF.left + size * 0.46f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.98f, rectF.top, path, rectF.left + size * 0.515f);
        size = this.innerWidth;
        PathHelper.closeAt(size, 0.855f, rectF.top, path, rectF.left + size * 0.515f);
        size = this.innerWidth;
        // Seven-point outline, widest along the 0.855 edge (x 0.655 to 0.8) and narrowing to x
        // 0.705 to 0.75 at 0.98, with a notch reaching 0.91 between x 0.71 and 0.75.
        PathOps.moveTo(size, 0.855f, rectF.top, path, rectF.left + size * 0.655f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.98f, rectF.top, path, rectF.left + size * 0.705f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.98f, rectF.top, path, rectF.left + size * 0.75f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.855f, rectF.top, path, rectF.left + size * 0.8f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.855f, rectF.top, path, rectF.left + size * 0.75f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.91f, rectF.top, path, rectF.left + size * 0.73f);
        size = this.innerWidth;
        PathHelper.closeAt(size, 0.855f, rectF.top, path, rectF.left + size * 0.71f);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Fills three outlined subpaths near the top of innerBounds, then builds and fills a separate
     * ring; the ring code resets the path, so the first drawPath must run before that reset.
     */
    public final void drawLowerPart(Canvas canvas) {
        path.reset();
        RectF rectF = this.innerBounds;
        float size = this.innerWidth;
        // Curved subpath spanning roughly x 0.07 to 0.32, with one control point slightly above
        // the top edge (at -0.01) and the lowest at 0.18; quad and cubic segments alternate with
        // short straight steps.
        PathOps.moveTo(size, 0.1f, rectF.top, path, rectF.left + size * 0.09f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.15f, rectF.top, path, rectF.left + size * 0.09f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.15f, rectF.top, path, rectF.left + size * 0.115f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.14f, rectF.top, path, rectF.left + size * 0.115f);
        size = this.innerWidth;
        path.cubicTo(rectF.left + (0.23f * size), rectF.top + (size * 0.18f), rectF.left + (0.32f * size), rectF.top + (size * 0.11f), rectF.left + (0.2f * size), rectF.top + (size * 0.065f));
        size = this.innerWidth;
        path.cubicTo(rectF.left + (0.17f * size), rectF.top + (0.06f * size), rectF.left + (size * 0.08f), rectF.top + (size * 0.05f), rectF.left + (size * 0.15f), rectF.top + (size * 0.03f));
        size = this.innerWidth;
        path.quadTo(rectF.left + (0.18f * size), rectF.top + (size * 0.02f), rectF.left + (0.23f * size), rectF.top + (0.05f * size));
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.06f, rectF.top, path, rectF.left + size * 0.23f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.06f, rectF.top, path, rectF.left + size * 0.255f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.01f, rectF.top, path, rectF.left + size * 0.255f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.01f, rectF.top, path, rectF.left + size * 0.23f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.02f, rectF.top, path, rectF.left + size * 0.23f);
        size = this.innerWidth;
        path.quadTo(rectF.left + (0.12f * size), rectF.top - (size * 0.01f), rectF.left + (0.09f * size), rectF.top + (size * 0.04f));
        size = this.innerWidth;
        path.quadTo(rectF.left + (0.07f * size), rectF.top + (0.09f * size), rectF.left + (size * 0.15f), rectF.top + (size * 0.1f));
        size = this.innerWidth;
        path.cubicTo(rectF.left + size * 0.23f, rectF.top + 0.1f * size, rectF.left + 0.23f * size, rectF.top + 0.13f * size, rectF.left + (0.2f * size), rectF.top + 0.13f * size);
        size = this.innerWidth;
        path.quadTo(rectF.left + (0.15f * size), rectF.top + (0.14f * size), rectF.left + (0.115f * size), rectF.top + (size * 0.115f));
        size = this.innerWidth;
        PathHelper.closeAt(size, 0.1f, rectF.top, path, rectF.left + size * 0.115f);
        size = this.innerWidth;
        // Straight-edged subpath between x 0.48 and 0.695 and heights 0.01 to 0.15, including
        // diagonals from (0.55, 0.01) to (0.643, 0.1) and from (0.643, 0.15) to (0.54, 0.055).
        PathOps.moveTo(size, 0.03f, rectF.top, path, rectF.left + size * 0.48f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.01f, rectF.top, path, rectF.left + size * 0.48f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.01f, rectF.top, path, rectF.left + size * 0.55f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.1f, rectF.top, path, rectF.left + size * 0.643f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.03f, rectF.top, path, rectF.left + size * 0.643f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.03f, rectF.top, path, rectF.left + size * 0.613f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.01f, rectF.top, path, rectF.left + size * 0.613f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.01f, rectF.top, path, rectF.left + size * 0.695f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.03f, rectF.top, path, rectF.left + size * 0.695f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.03f, rectF.top, path, rectF.left + size * 0.67f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.15f, rectF.top, path, rectF.left + size * 0.67f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.15f, rectF.top, path, rectF.left + size * 0.643f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.055f, rectF.top, path, rectF.left + size * 0.54f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.13f, rectF.top, path, rectF.left + size * 0.54f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.13f, rectF.top, path, rectF.left + size * 0.57f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.15f, rectF.top, path, rectF.left + size * 0.57f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.15f, rectF.top, path, rectF.left + size * 0.48f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.13f, rectF.top, path, rectF.left + size * 0.48f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.13f, rectF.top, path, rectF.left + size * 0.51f);
        size = this.innerWidth;
        PathHelper.closeAt(size, 0.03f, rectF.top, path, rectF.left + size * 0.51f);
        size = this.innerWidth;
        // Straight-edged subpath between x 0.71 and 0.915 and heights 0.01 to 0.15, whose
        // diagonals converge toward x 0.82 to 0.835 at heights 0.075 to 0.1.
        PathOps.moveTo(size, 0.01f, rectF.top, path, rectF.left + size * 0.71f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.01f, rectF.top, path, rectF.left + size * 0.805f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.03f, rectF.top, path, rectF.left + size * 0.805f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.03f, rectF.top, path, rectF.left + size * 0.785f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.075f, rectF.top, path, rectF.left + size * 0.82f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.03f, rectF.top, path, rectF.left + size * 0.855f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.03f, rectF.top, path, rectF.left + size * 0.835f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.01f, rectF.top, path, rectF.left + size * 0.835f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.01f, rectF.top, path, rectF.left + size * 0.915f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.03f, rectF.top, path, rectF.left + size * 0.915f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.03f, rectF.top, path, rectF.left + size * 0.89f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.095f, rectF.top, path, rectF.left + size * 0.835f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.13f, rectF.top, path, rectF.left + size * 0.835f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.13f, rectF.top, path, rectF.left + size * 0.86f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.15f, rectF.top, path, rectF.left + size * 0.86f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.15f, rectF.top, path, rectF.left + size * 0.765f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.13f, rectF.top, path, rectF.left + size * 0.765f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.13f, rectF.top, path, rectF.left + size * 0.79f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.1f, rectF.top, path, rectF.left + size * 0.79f);
        size = this.innerWidth;
        CurveHelper.lineTo(size, 0.03f, rectF.top, path, rectF.left + 0.735f * size);
        size = this.innerWidth;
        PathHelper.closeAt(size, 0.03f, rectF.top, path, rectF.left + 0.71f * size);
        // All three subpaths are filled together with the paint as the caller left it.
        canvas.drawPath(path, this.paint);
        // Ring: an inner and an outer oval filled with the even-odd rule
        size = this.innerWidth;
        // Example with innerWidth 100 and innerBounds at (0, 0): the ring center is (37.6, 8) and
        // the inner half sizes are 5.7 and 5, so boundsY becomes (31.9, 3, 43.3, 13).
        float ringX = rectF.left + 0.376f * size;
        this.originX = ringX;
        float ringY = rectF.top + 0.08f * size;
        this.centerY = ringY;
        float innerHalfW = 0.057f * size;
        this.halfWidth = innerHalfW;
        float innerHalfH = 0.05f * size;
        this.spareO = innerHalfH;
        this.boundsY.set(ringX - innerHalfW, ringY - innerHalfH, ringX + innerHalfW, ringY + innerHalfH);
        // The outer oval reuses the center just stored in originX and centerY; in the same
        // example, half sizes of 10 and 7.6 give boundsI (27.6, 0.4, 47.6, 15.6), which fully
        // contains the inner oval.
        float outerHalfW = this.innerWidth * 0.1f;
        this.halfWidth = outerHalfW;
        float outerHalfH = this.innerWidth * 0.076f;
        this.spareO = outerHalfH;
        RectF oval = this.boundsI;
        float x = this.originX;
        float y = this.centerY;
        oval.set(x - outerHalfW, y - outerHalfH, x + outerHalfW, y + outerHalfH);
        path.reset();
        // arcTo treats the sweep modulo 360, so a 360 sweep would add no arc; 359 degrees plus
        // close leaves only a one-degree chord. Passing true starts each oval as a new subpath
        // instead of joining it to the previous point.
        path.arcTo(this.boundsI, 0.0f, 359.0f, true);
        path.close();
        path.arcTo(this.boundsY, 0.0f, 359.0f, true);
        path.close();
        // Set here explicitly so the inner oval becomes a hole even if no earlier call has set the
        // fill type on the path.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, this.paint);
    }
}
