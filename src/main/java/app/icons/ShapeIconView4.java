/*
 * Draws a layered vector icon on a Canvas, scaling every coordinate from the inherited innerBounds
 * rectangle and innerWidth so the shape follows the view's size. All drawing methods share one
 * inherited Path and Paint: most helpers reset the path first, but drawLeftArc appends a contour
 * to whatever the path already holds, then paints with the paint's current color, shader and
 * style. drawLayerOne and drawForeground both call drawUpperArc then drawLeftArc, so the two
 * contours sit in one even-odd path and the inner one cuts a hole in the outer, and both finish
 * with drawLowerArc as a separate shape. drawOutline fills a wider closed silhouette in one color
 * and strokes a curve across its middle in a second color.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.IconDrawView;
import config.IconConfig;

public final class ShapeIconView4 extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Gradient end points sit around the centre; with centre (50,50) and innerWidth 100 the
        // line runs from (30,35) to (70,80).
        float startX = this.innerBounds.centerX() - this.innerWidth * 0.2f;
        float startY = this.innerBounds.centerY() - this.innerWidth * 0.15f;
        float endX = this.innerBounds.centerX() + this.innerWidth * 0.2f;
        float endY = this.innerBounds.centerY() + this.innerWidth * 0.3f;
        initGradient(startX, startY, endX, endY, 0.0f, 1.0f);
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.paint.setStyle(Paint.Style.FILL);
        // The upper contour is first drawn as a flat fill in the alternate color, before any
        // shader is set.
        drawUpperArc(canvas);
        // From here on, fills use the gradient shader rather than the flat color.
        this.paint.setShader(this.gradient);
        this.paint.setStyle(Paint.Style.FILL);
        // drawLeftArc does not reset the path, so the next fill holds both the upper and inner
        // contours; even-odd leaves the inner region unpainted, giving a gradient band between
        // them.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawLeftArc(canvas);
        drawLowerArc(canvas);
        // Resetting drops the gradient shader and style so later drawing starts from a plain
        // anti-aliased paint.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.path.reset();
        // The silhouette spans centre ±0.5 innerWidth horizontally and ±0.39 innerWidth
        // vertically, with curved corners built from quadratic segments.
        this.path.moveTo(this.innerBounds.centerX() - (this.innerWidth * 0.25f), this.innerBounds.centerY() - (0.39f * this.innerWidth));
        this.path.lineTo(this.innerBounds.centerX() + (this.innerWidth * 0.25f), this.innerBounds.centerY() - (0.39f * this.innerWidth));
        this.path.quadTo(this.innerBounds.right - (this.innerWidth * 0.04f), this.innerBounds.centerY() - (0.35f * this.innerWidth), this.innerBounds.centerX() + (this.innerWidth * 0.5f), this.innerBounds.centerY() - (0.14f * this.innerWidth));
        this.path.lineTo(this.innerBounds.centerX() + (this.innerWidth * 0.5f), this.innerBounds.centerY() + (0.06f * this.innerWidth));
        this.path.quadTo(this.innerBounds.right - (this.innerWidth * 0.04f), this.innerBounds.centerY() + (this.innerWidth * 0.2f), this.innerBounds.centerX() + (this.innerWidth * 0.35f), this.innerBounds.centerY() + (this.innerWidth * 0.25f));
        // These steps cut a small step into the bottom edge: the outline drops to +0.39 innerWidth
        // right of centre and rises back to +0.285 innerWidth before running left.
        this.path.lineTo(this.innerBounds.centerX() + (this.innerWidth * 0.05f), this.innerBounds.centerY() + (0.39f * this.innerWidth));
        this.path.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.0215f), this.innerBounds.centerY() + (this.innerWidth * 0.39f), this.innerBounds.centerX() + (this.innerWidth * 0.0215f), this.innerBounds.centerY() + (this.innerWidth * 0.35f));
        this.path.lineTo(this.innerBounds.centerX() + (this.innerWidth * 0.0215f), this.innerBounds.centerY() + (0.285f * this.innerWidth));
        this.path.lineTo(this.innerBounds.centerX() - (this.innerWidth * 0.25f), this.innerBounds.centerY() + (0.285f * this.innerWidth));
        this.path.quadTo(this.innerBounds.left + (this.innerWidth * 0.04f), this.innerBounds.centerY() + (this.innerWidth * 0.245f), this.innerBounds.centerX() - (this.innerWidth * 0.5f), this.innerBounds.centerY() + (this.innerWidth * 0.035f));
        this.path.lineTo(this.innerBounds.centerX() - (this.innerWidth * 0.5f), this.innerBounds.centerY() - (0.14f * this.innerWidth));
        this.path.quadTo(this.innerBounds.left + (this.innerWidth * 0.04f), this.innerBounds.centerY() - (this.innerWidth * 0.35f), this.innerBounds.centerX() - (this.innerWidth * 0.25f), this.innerBounds.centerY() - (this.innerWidth * 0.39f));
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        // Paint style is switched to stroke only now, so the silhouette above is drawn with
        // whatever style the paint already had.
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        this.paint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        float left = this.innerBounds.centerX() - (this.innerWidth * 0.25f);
        float centerY = this.innerBounds.centerY();
        float centerX = this.innerBounds.centerX();
        float centerY2 = this.innerBounds.centerY() + (this.innerWidth * 0.21f);
        float centerY3 = this.innerBounds.centerY();
        this.path.moveTo(left, centerY);
        // With control point 0.21 innerWidth below centre, the curve's lowest point is 0.105
        // innerWidth below centre (a quarter of each end plus half the control).
        this.path.quadTo(centerX, centerY2, centerX + (this.innerWidth * 0.235f), centerY3);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The upper contour is only stroked here, while the band and the lower shape below are
        // filled.
        this.paint.setStyle(Paint.Style.STROKE);
        drawUpperArc(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        // As in drawLayerOne, even-odd makes the appended inner contour a hole in the upper one.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawLeftArc(canvas);
        drawLowerArc(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawIcon.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(34, 90);
    }

    /**
     * Builds a closed band: a curve dipping to control at top+0.68 innerWidth, a short rounded cap
     * on the left, a deeper return curve with control at top+0.75 innerWidth, and a cap back on
     * the right.
     */
    public final void drawLowerArc(Canvas canvas) {
        this.path.reset();
        this.path.moveTo(this.innerBounds.right - (this.innerWidth * 0.31f), this.innerBounds.top + (this.innerWidth * 0.54f));
        this.path.quadTo(this.innerBounds.left + (this.innerWidth * 0.5f), this.innerBounds.top + (this.innerWidth * 0.68f), this.innerBounds.left + (this.innerWidth * 0.31f), this.innerBounds.top + (this.innerWidth * 0.54f));
        this.path.quadTo(this.innerBounds.left + (this.innerWidth * 0.275f), this.innerBounds.top + (this.innerWidth * 0.54f), this.innerBounds.left + (this.innerWidth * 0.31f), this.innerBounds.top + (this.innerWidth * 0.58f));
        this.path.quadTo(this.innerBounds.left + (this.innerWidth * 0.5f), this.innerBounds.top + (this.innerWidth * 0.75f), this.innerBounds.right - (this.innerWidth * 0.31f), this.innerBounds.top + (this.innerWidth * 0.58f));
        this.path.quadTo(this.innerBounds.right - (this.innerWidth * 0.275f), this.innerBounds.top + (this.innerWidth * 0.54f), this.innerBounds.right - (this.innerWidth * 0.31f), this.innerBounds.top + (this.innerWidth * 0.54f));
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Callers must have the outer contour already in the path; this method adds a second contour
     * without resetting, and its last point returns to its first so the fill closes it.
     */
    public final void drawLeftArc(Canvas canvas) {
        this.path.moveTo(this.innerBounds.right - (this.innerWidth * 0.33f), this.innerBounds.top + (this.innerWidth * 0.25f));
        this.path.lineTo(this.innerBounds.left + (this.innerWidth * 0.33f), this.innerBounds.top + (this.innerWidth * 0.25f));
        this.path.quadTo(this.innerBounds.left + (this.innerWidth * 0.14f), this.innerBounds.top + (this.innerWidth * 0.28f), this.innerBounds.left + (this.innerWidth * 0.12f), this.innerBounds.top + (this.innerWidth * 0.5f));
        this.path.quadTo(this.innerBounds.left + (this.innerWidth * 0.14f), this.innerBounds.bottom - (this.innerWidth * 0.28f), this.innerBounds.left + (this.innerWidth * 0.33f), this.innerBounds.bottom - (this.innerWidth * 0.25f));
        // A tab juts down to bottom−0.19 innerWidth at left+0.55 innerWidth before the contour
        // curves back up the right side.
        this.path.lineTo(this.innerBounds.left + (this.innerWidth * 0.55f), this.innerBounds.bottom - (this.innerWidth * 0.25f));
        this.path.lineTo(this.innerBounds.left + (this.innerWidth * 0.55f), this.innerBounds.bottom - (this.innerWidth * 0.19f));
        this.path.quadTo(this.innerBounds.left + (this.innerWidth * 0.55f), this.innerBounds.bottom - (this.innerWidth * 0.155f), this.innerBounds.right - (this.innerWidth * 0.305f), this.innerBounds.bottom - (this.innerWidth * 0.25f));
        this.path.quadTo(this.innerBounds.right - (this.innerWidth * 0.13f), this.innerBounds.bottom - (this.innerWidth * 0.35f), this.innerBounds.right - (this.innerWidth * 0.12f), this.innerBounds.bottom - (this.innerWidth * 0.5f));
        this.path.quadTo(this.innerBounds.right - (this.innerWidth * 0.14f), this.innerBounds.top + (this.innerWidth * 0.28f), this.innerBounds.right - (this.innerWidth * 0.33f), this.innerBounds.top + (this.innerWidth * 0.25f));
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Resets the path and traces a wide rounded contour from left+0.01 to right−0.01 innerWidth
     * across, ending where it started without calling close().
     */
    public final void drawUpperArc(Canvas canvas) {
        this.path.reset();
        this.path.moveTo(this.innerBounds.left + (this.innerWidth * 0.33f), this.innerBounds.top + (this.innerWidth * 0.14f));
        this.path.lineTo(this.innerBounds.right - (this.innerWidth * 0.33f), this.innerBounds.top + (this.innerWidth * 0.14f));
        this.path.quadTo(this.innerBounds.right - (this.innerWidth * 0.02f), this.innerBounds.top + (this.innerWidth * 0.18f), this.innerBounds.right - (this.innerWidth * 0.01f), this.innerBounds.top + (this.innerWidth * 0.5f));
        this.path.quadTo(this.innerBounds.right - (this.innerWidth * 0.02f), this.innerBounds.bottom - (this.innerWidth * 0.18f), this.innerBounds.right - (this.innerWidth * 0.33f), this.innerBounds.bottom - (this.innerWidth * 0.15f));
        this.path.lineTo(this.innerBounds.left + (this.innerWidth * 0.33f), this.innerBounds.bottom - (this.innerWidth * 0.15f));
        this.path.quadTo(this.innerBounds.left + (this.innerWidth * 0.02f), this.innerBounds.bottom - (this.innerWidth * 0.18f), this.innerBounds.left + (this.innerWidth * 0.01f), this.innerBounds.top + (this.innerWidth * 0.5f));
        this.path.quadTo(this.innerBounds.left + (this.innerWidth * 0.02f), this.innerBounds.top + (this.innerWidth * 0.18f), this.innerBounds.left + (this.innerWidth * 0.33f), this.innerBounds.top + (this.innerWidth * 0.14f));
        // The path is left holding this contour, which drawLeftArc relies on when it is called
        // next.
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Context and config go straight to the superclass; this class adds no state of its own.
     */
    public ShapeIconView4(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
