/*
 * Draws an icon made of two shapes inside innerBounds: a thick arc whose outer edge follows a
 * circle over the bottom, left and top, traced by drawArc, and a crescent on the right, traced by
 * drawSwoosh. Each coordinate is a fraction of innerWidth measured from the edges or centre of the
 * bounds, so the figure scales with them. drawLayerOne paints the arc in colorHexAlt and the
 * crescent with a gradient, drawForeground traces both with the current paint, and drawOutline
 * builds a separate rendition from circular arcs and curves. The methods share the inherited path
 * and paint, and each new shape starts from a reset path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ArcIcon4 extends IconDrawView {

    public ArcIcon4(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the index pair 19, 45 to the inherited colour selector; the canvas is not used.
        setColorIndices(19, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent draws first, so drawIcon paints the icon over whatever the parent drew.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        final RectF rect = innerBounds;
        // Gradient runs from just left of and above centre to lower right; with innerWidth 100 and
        // centre (50, 50) the endpoints are (48, 35) and (90, 95).
        initGradient(
                rect.centerX() - (innerWidth * 0.02f * 1.0f), rect.centerY() - (innerWidth * 0.15f * 1.0f),
                rect.centerX() + (innerWidth * 0.4f * 1.0f), rect.centerY() + (innerWidth * 0.45f * 1.0f),
                0.0f, 1.0f
        );
        // arc
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawArc(canvas);

        // swoosh
        paint.setShader(gradient);
        // The shader is set only after the arc is drawn, because a shader replaces the paint
        // colour; the arc keeps the flat colorHexAlt and only the crescent gets the gradient.
        drawSwoosh(canvas);
        // Reset clears the gradient shader so other layers do not inherit it; anti-aliasing is
        // turned back on because reset clears that flag too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No colour or shader is set here, so both shapes take whatever paint state the caller
        // left.
        drawArc(canvas);
        // Swoosh
        drawSwoosh(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        paint.setStrokeCap(Paint.Cap.ROUND);
        final RectF rect = innerBounds;

        // These inherited fields hold the centre and half-width that every later coordinate in the
        // outline is measured from.
        this.centerY = rect.centerY();
        this.originX = rect.centerX();

        this.halfWidth = innerWidth * 0.5f;

        //region  ///// ARC //////
        path.reset();
        PathOps.moveToAbove(
                this.halfWidth, 0.89f, this.centerY, path,
                this.originX + (this.halfWidth * 0.45f * 1.0f)
        );

        // spareI becomes the x centre of the first arc's circle, and spareP its radius; with
        // halfWidth 50 the radius is 45, so the oval is the square spareI ± 45, centerY ± 45.
        spareI = PathOps.offsetX(rect, 20, 100, this.originX);

        final float sr = this.halfWidth * 0.9f;

        spareP = sr;
        spareN = this.centerY;

        // Starts at 270° (top) and sweeps 185° counter-clockwise through the left and bottom,
        // ending at 85°, just right of the bottom.
        path.arcTo(
                spareI - spareP, spareN - spareP,
                spareI + spareP, spareN + spareP,
                270.0f, -185.0f,
                false
        );

        PathOps.moveToBelow(
                this.halfWidth, 0.9f, this.centerY, path,
                this.originX + (this.halfWidth * 0.45f * 1.0f)
        );

        spareI = PathOps.offsetX(rect, 1, 100, this.originX);

        final float sr1 = this.halfWidth * 0.985f;
        spareP = sr1;
        spareN = this.centerY;

        // Uses a radius of 0.985·halfWidth, larger than the first arc's 0.9, and sweeps clockwise
        // from 80° through the bottom, left and top to 295°.
        path.arcTo(
                spareI - spareP, spareN - spareP,
                spareI + spareP, spareN + spareP,
                80.0f, 215.0f,
                false
        );

        // draws the arc and switches to the extra color
        PathRenderer.applyColor(
                CurveHelper.drawAndNewBuilder(canvas, path, paint, "#"),
                this.colorHexExtra, paint, path
        );

        //endregion  ///// ARC //////

        //region //////////////  SWOOSH  //////////////

        spareI = PathOps.insetX(rect, 0.25f, 100, this.originX);

        // The oval is narrowed horizontally by 0.85, so with halfWidth 50 it is about 28.4 wide
        // and 33.4 tall on each side of its centre, and the 180° sweep from 270° covers its right
        // half.
        final float sr2 = this.halfWidth * 0.668f;
        spareP = sr2;
        spareN = this.centerY;

        path.arcTo(
                spareI - (spareP * 0.85f), spareN - spareP,
                spareI + (spareP * 0.85f), spareN + spareP,
                270.0f, 180.0f,
                false
        );

        canvas.drawPath(path, paint);

        // A new path starts the crescent outline at the point 0.68·halfWidth above the centre.
        path.reset();
        PathOps.moveToAbove(
                this.halfWidth, 0.68f, this.centerY, path,
                this.originX
        );

        // With halfWidth 50 and centre (50, 50) this curve runs from (50, 16) through control
        // (67.5, 5.25) to (84.25, 17.75); the curves after the arc mirror these two below the
        // centre.
        path.quadTo(
                this.originX + (this.halfWidth * 0.35f * 1.0f),
                this.centerY - (this.halfWidth * 0.895f * 1.0f),
                this.originX + (this.halfWidth * 0.685f * 1.0f),
                this.centerY - (this.halfWidth * 0.645f * 1.0f)
        );

        path.quadTo(
                this.originX + (this.halfWidth * 0.8f * 1.0f),
                this.centerY - (this.halfWidth * 0.55f * 1.0f),
                this.originX + (this.halfWidth * 0.84f * 1.0f),
                this.centerY - (this.halfWidth * 0.45f * 1.0f)
        );

        spareI = PathOps.offsetX(rect, 5, 100, this.originX);

        final float sr3 = this.halfWidth * 0.985f;
        spareP = sr3;
        spareN = this.centerY;

        // Sweeps 50° from 335° through 0° to 25°, so the arc crosses the rightmost point of its
        // oval.
        path.arcTo(
                spareI - (spareP * 0.85f), spareN - spareP,
                spareI + (spareP * 0.85f), spareN + spareP,
                335.0f, 50.0f,
                false
        );

        path.quadTo(
                this.originX + (this.halfWidth * 0.8f * 1.0f),
                this.centerY + (this.halfWidth * 0.55f * 1.0f),
                this.originX + (this.halfWidth * 0.685f * 1.0f),
                this.centerY + (this.halfWidth * 0.645f * 1.0f)
        );

        path.quadTo(
                this.originX + (this.halfWidth * 0.35f * 1.0f),
                this.centerY + (this.halfWidth * 0.895f * 1.0f),
                this.originX,
                this.centerY + (this.halfWidth * 0.68f * 1.0f)
        );

        PathRenderer.drawPath(canvas, path, paint, true);
        //endregion /////  SWOOSH  /////////////////
    }

    /**
     * The outer edge is an arc on the bounds inset by 1% of innerWidth, from 308° through 0° to
     * 51°; four curves then trace the inner edge back. For 100-wide square bounds at the origin
     * the arc starts near (80.2, 11.4) and the last curve ends at (80.8, 11.9), so close joins two
     * almost coincident points.
     */
    public final void drawSwoosh(Canvas canvas) {
        final RectF rect = innerBounds;


        path.reset();

        // With forceMoveTo false and a freshly reset path, the arc start becomes the first point
        // of the shape.
        path.arcTo(
                rect.left + (innerWidth * 0.01f * 1.0f), rect.top + (innerWidth * 0.01f * 1.0f),
                rect.right - (innerWidth * 0.01f * 1.0f), rect.bottom - (innerWidth * 0.01f * 1.0f),
                308.0f, 103.0f,
                false
        );

        path.quadTo(
                rect.right - (innerWidth * 0.35f * 1.0f),
                rect.bottom - (innerWidth * 0.035f * 1.0f),
                rect.right - (innerWidth * 0.54f * 1.0f),
                rect.bottom - (innerWidth * 0.135f * 1.0f)
        );

        path.quadTo(
                rect.right - (innerWidth * 0.25f * 1.0f),
                rect.bottom - (innerWidth * 0.115f * 1.0f),
                rect.right - (innerWidth * 0.23f * 1.0f),
                rect.bottom - (innerWidth * 0.5f * 1.0f)
        );

        // Curves from the inner point (77, 50) for 100-wide bounds up to (46, 13.5), mirroring the
        // previous curve across the centre line.
        path.quadTo(
                rect.right - (innerWidth * 0.25f * 1.0f),
                rect.top + (innerWidth * 0.12f * 1.0f),
                rect.right - (innerWidth * 0.54f * 1.0f),
                rect.top + (innerWidth * 0.135f * 1.0f)
        );

        path.quadTo(
                rect.right - (innerWidth * 0.35f * 1.0f),
                rect.top + (innerWidth * 0.035f * 1.0f),
                rect.right - (innerWidth * 0.192f * 1.0f),
                rect.top + (innerWidth * 0.119f * 1.0f)
        );

        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * The arc covers 231° clockwise from 64° through the bottom, left and top to 295°, and two
     * curves through (24, 50) for 100-wide square bounds at the origin bring the inner edge back
     * to (70.2, 94.6), close to the arc start near (71.5, 94.0).
     */
    public final void drawArc(Canvas canvas) {

        final RectF rect = innerBounds;
        path.reset();

        path.arcTo(
                rect.left + (innerWidth * 0.01f * 1.0f), rect.top + (innerWidth * 0.01f * 1.0f),
                rect.right - (innerWidth * 0.01f * 1.0f), rect.bottom - (innerWidth * 0.01f * 1.0f),
                64.0f, 231.0f,
                false
        );

        path.quadTo(
                rect.left + (innerWidth * 0.273f * 1.0f),
                rect.top + (innerWidth * 0.06f * 1.0f),
                rect.left + (innerWidth * 0.24f * 1.0f),
                rect.bottom - (innerWidth * 0.5f * 1.0f)
        );

        path.quadTo(
                rect.left + (innerWidth * 0.273f * 1.0f),
                rect.bottom - (innerWidth * 0.06f * 1.0f),
                rect.right - (innerWidth * 0.298f * 1.0f),
                rect.bottom - (innerWidth * 0.054f * 1.0f)
        );
        // Closing seals the small gap between the last curve end and the arc start so the shape
        // fills without a seam.
        path.close();
        canvas.drawPath(path, paint);
    }
}
