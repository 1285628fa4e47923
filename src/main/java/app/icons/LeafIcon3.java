/*
 * Draws an icon from three filled shapes built on the path and paint fields inherited from
 * IconDrawView: a body with an even-odd cutout, a disc pierced by eleven small holes, and a
 * highlight near the top. Every coordinate is innerBounds.left or innerBounds.top plus a fraction
 * of innerWidth, so the drawing scales with width alone, and vertical offsets use the width too.
 * The three layer methods differ only in paint setup: drawLayerOne fills the symbol with a
 * gradient, drawOutline uses two flat colors, and drawForeground keeps whatever paint state is
 * current. Each shape builder clears the shared path before use, and later calls paint over
 * earlier ones.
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
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class LeafIcon3 extends IconDrawView {
    /**
     * Fills the highlight and body in colorHexAlt, then fills the symbol with the gradient so it
     * sits on top of the body. The paint is left reset with only anti-aliasing enabled.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        float centerX = bounds.centerX();
        float width = this.innerWidth;
        // Gradient endpoints come from the inner box. With centerX 50 and innerWidth 100, it runs
        // from x 40 at centerY to bounds.right at centerY plus 10. It is called on every draw, so
        // it uses the current bounds.
        initGradient(centerX - 0.1f * width, centerY, bounds.right, centerY + 0.1f * width, 0.45f, 1f);

        paint.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException if '#' plus the field is not a color
        // string it accepts, so colorHexAlt must hold the hex digits without the leading '#'.
        paint.setColor(Color.parseColor('#'+colorHexAlt));
        drawHighlight(canvas);
        drawBodyPath(canvas);
        // With a shader set, the fill comes from the shader rather than the color above, so only
        // the symbol drawn after this point gets the gradient.
        paint.setShader(gradient);
        drawSymbolPath(canvas);
        // reset clears the shader and every flag, including anti-aliasing, which is why
        // anti-aliasing is turned back on at once. Without the reset, the gradient would also fill
        // the next thing drawn with this paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Two-tone variant: the highlight is drawn in colorHexExtra, and the body and symbol in
     * colorHexAlt. Unlike drawLayerOne, it sets no shader and does not reset the paint afterwards.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor('#'+colorHexExtra));
        drawHighlight(canvas);
        paint.setColor(Color.parseColor('#'+colorHexAlt));
        drawBodyPath(canvas);
        drawSymbolPath(canvas);
    }

    /**
     * Paints all three shapes with the paint exactly as the caller left it; no style, color or
     * shader is set here.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawHighlight(canvas);
        drawBodyPath(canvas);
        drawSymbolPath(canvas);
    }

    /**
     * The base view draws first, so whatever drawIcon paints lands above the base output.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores the canvas and only passes the fixed pair 13 and 45 to setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(13,45);
    }

    public final void drawBodyPath(Canvas canvas) {
        // path is a shared field, so it is cleared first; otherwise contours from the previous
        // shape would be filled again.
        path.reset();

        RectF bounds = this.innerBounds;
        float width = this.innerWidth;
        // The outer contour is four cubics, the last ending at left + 0.13w, top + 0.43w, the same
        // fractions given to this moveTo, so the outline returns to its start. With innerWidth 100
        // and the box at 0,0, the first cubic ends at 69, 76.4.
        PathOps.moveTo(width, 0.43f, bounds.top, path, bounds.left + 0.13f*width);
        path.cubicTo(
                bounds.left+0.33f*width, bounds.top+0.59f*width,
                bounds.left+0.44f*width, bounds.top+0.68f*width,
                bounds.left+0.69f*width, bounds.top+0.764f*width
        );
        path.cubicTo(
                bounds.left+0.79f*width, bounds.top+0.8f*width,
                bounds.left+0.725f*width, bounds.top+0.9f*width,
                bounds.left+0.58f*width, bounds.top+0.96f*width
        );
        path.cubicTo(
                bounds.left+0.39f*width, bounds.top+0.996f*width,
                bounds.left+0.25f*width, bounds.top+0.95f*width,
                bounds.left+0.075f*width, bounds.top+0.75f*width
        );
        path.cubicTo(
                bounds.left-0.035f*width, bounds.top+0.6f*width,
                bounds.left+0.01f*width, bounds.top+0.367f*width,
                bounds.left+0.13f*width, bounds.top+0.43f*width);

        // Fill type belongs to the whole path, not to one contour, so it also governs the outer
        // contour. With EVEN_ODD, area covered by both contours stays unpainted, cutting the inner
        // shape out of the body.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The inner contour is four quads that start and end at left + 0.13w, top + 0.54w, which
        // is 0.11w below the outer start.
        PathOps.moveTo(width, 0.54f, bounds.top, path, bounds.left + 0.13f*width);
        path.quadTo(
                bounds.left+0.128f*width, bounds.top+0.67f*width,
                bounds.left+0.27f*width, bounds.top+0.76f*width
        );
        path.quadTo(
                bounds.left+0.31f*width, bounds.top+0.79f*width,
                bounds.left+0.26f*width, bounds.top+0.79f*width
        );
        path.quadTo(
                bounds.left+0.098f*width, bounds.top+0.71f*width,
                bounds.left+0.09f*width, bounds.top+0.54f*width
        );
        path.quadTo(
                bounds.left+0.11f*width, bounds.top+0.5f*width,
                bounds.left+0.13f*width, bounds.top+0.54f*width
        );
        // close acts only on this last contour.
        path.close();
        canvas.drawPath(path,paint);
    }

    public final void drawSymbolPath(Canvas canvas) {
        path.reset();

        RectF bounds = this.innerBounds;
        float width = this.innerWidth;
        // forceMoveTo true starts a fresh contour at the arc start. The oval box is 0.63w square,
        // giving a circle of radius 0.315w centered at left + 0.675w, top + 0.5575w. Angles run
        // clockwise from the positive x axis, so starting at 181 and sweeping 250 ends at 431,
        // that is 71 degrees, low on the right.
        path.arcTo(bounds.left+0.36f*width, bounds.top+0.245f*width, bounds.left+0.99f*width, bounds.top+0.87f*width, 181f, 250f, true);
        // Two quads bring the outline back to left + 0.37w, top + 0.56w, near the circle's
        // leftmost point at 0.36w, so close adds only a short edge.
        path.quadTo(
                bounds.left+0.8f*width, bounds.top+0.75f*width,
                bounds.left+0.66f*width, bounds.top+0.7f*width
        );
        path.quadTo(
                bounds.left+0.505f*width, bounds.top+0.65f*width,
                bounds.left+0.37f*width, bounds.top+0.56f*width
        );
        path.close();

        // With EVEN_ODD, each small closed contour below becomes a hole wherever it lies inside
        // the disc.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Eleven small blobs follow. Most are a moveTo, line, quad, line and quad whose last quad
        // ends on the blob's own start point. CurveHelper.lineTo takes the same argument order as
        // PathOps.moveTo.
        PathOps.moveTo(width,0.43f, bounds.top, path, bounds.left+0.55f*width);
        CurveHelper.lineTo(width,0.467f, bounds.top, path, bounds.left+0.595f*width);
        path.quadTo(bounds.left+0.6f*width, bounds.top+0.5f*width, bounds.left+0.57f*width, bounds.top+0.5f*width);
        CurveHelper.lineTo(width,0.46f, bounds.top, path, bounds.left+0.52f*width);
        path.quadTo(bounds.left+0.52f*width, bounds.top+0.42f*width, bounds.left+0.55f*width, bounds.top+0.43f*width);
        path.close();

        PathOps.moveTo(width,0.37f, bounds.top, path, bounds.left+0.67f*width);
        CurveHelper.lineTo(width,0.357f, bounds.top, path, bounds.left+0.73f*width);
        path.quadTo(bounds.left+0.76f*width, bounds.top+0.38f*width, bounds.left+0.73f*width, bounds.top+0.4f*width);
        CurveHelper.lineTo(width,0.41f, bounds.top, path, bounds.left+0.68f*width);
        path.quadTo(bounds.left+0.645f*width, bounds.top+0.4f*width, bounds.left+0.67f*width, bounds.top+0.37f*width);
        path.close();

        PathOps.moveTo(width,0.48f, bounds.top, path, bounds.left+0.424f*width);
        CurveHelper.lineTo(width,0.54f, bounds.top, path, bounds.left + 0.424f*width);
        path.quadTo(bounds.left+0.446f*width, bounds.top+0.57f*width, bounds.left+0.47f*width, bounds.top+0.54f*width);
        CurveHelper.lineTo(width,0.48f, bounds.top, path, bounds.left+0.47f*width);
        path.quadTo(bounds.left+0.446f*width, bounds.top+0.455f*width, bounds.left+0.424f*width, bounds.top+0.48f*width);
        path.close();

        PathOps.moveTo(width,0.32f, bounds.top, path, bounds.left + 0.535f*width);
        CurveHelper.lineTo(width, 0.305f, bounds.top, path, bounds.left+0.59f*width);
        path.quadTo(bounds.left+0.635f*width, bounds.top+0.328f*width, bounds.left+0.59f*width, bounds.top+0.35f*width);
        CurveHelper.lineTo(width,0.36f, bounds.top, path, bounds.left+0.54f*width);
        path.quadTo(bounds.left+0.52f*width, bounds.top+0.34f*width, bounds.left+0.535f*width, bounds.top+0.32f*width);
        path.close();

        // This blob uses three straight segments and one quad instead of the two-line, two-quad
        // pattern, leaving a sharp point at left + 0.856w, top + 0.3w.
        PathOps.moveTo(width,0.27f, bounds.top, path, bounds.left+0.78f*width);
        CurveHelper.lineTo(width, 0.27f, bounds.top, path, bounds.left + 0.8f*width);
        CurveHelper.lineTo(width,0.3f, bounds.top, path, bounds.left+0.856f*width);
        CurveHelper.lineTo(width,0.31f, bounds.top, path, bounds.left+0.8f*width);
        path.quadTo(bounds.left+0.76f*width, bounds.top+0.305f*width, bounds.left+0.78f*width, bounds.top+0.27f*width);
        path.close();

        PathOps.moveTo(width,0.398f, bounds.top, path, bounds.left+0.875f*width);
        CurveHelper.lineTo(width,0.458f, bounds.top, path, bounds.left+0.875f*width);
        path.quadTo(bounds.left+0.855f*width, bounds.top+0.488f*width, bounds.left+0.835f*width, bounds.top+0.46f*width);
        CurveHelper.lineTo(width, 0.4f, bounds.top, path, bounds.left+0.835f*width);
        path.quadTo(bounds.left+0.855f*width, bounds.top+0.37f*width, bounds.left+0.875f*width, bounds.top+0.398f*width);
        path.close();

        PathOps.moveTo(width,0.498f, bounds.top, path, bounds.left+0.7f*width);
        CurveHelper.lineTo(width,0.54f, bounds.top, path, bounds.left+0.75f*width);
        path.quadTo(bounds.left+0.79f*width, bounds.top+0.54f*width, bounds.left+0.78f*width, bounds.top+0.51f*width);
        CurveHelper.lineTo(width,0.47f, bounds.top, path, bounds.left+0.735f*width);
        path.quadTo(bounds.left+0.695f*width, bounds.top+0.455f*width, bounds.left+0.7f*width, bounds.top+0.498f*width);
        path.close();

        PathOps.moveTo(width,0.54f, bounds.top, path, bounds.left+0.83f*width);
        CurveHelper.lineTo(width,0.532f, bounds.top, path, bounds.left+0.899f*width);
        path.quadTo(bounds.left+0.92f*width, bounds.top+0.55f*width, bounds.left+0.9f*width, bounds.top+0.57f*width);
        CurveHelper.lineTo(width,0.58f, bounds.top, path, bounds.left+0.84f*width);
        path.quadTo(bounds.left+0.81f*width, bounds.top+0.56f*width, bounds.left+0.83f*width, bounds.top+0.54f*width);
        path.close();

        PathOps.moveTo(width,0.68f, bounds.top, path, bounds.left+0.83f*width);
        CurveHelper.lineTo(width,0.67f, bounds.top, path, bounds.left+0.88f*width);
        path.quadTo(bounds.left+0.92f*width, bounds.top+0.685f*width, bounds.left+0.89f*width, bounds.top+0.71f*width);
        CurveHelper.lineTo(width,0.72f, bounds.top, path, bounds.left+0.84f*width);
        path.quadTo(bounds.left+0.81f*width, bounds.top+0.71f*width, bounds.left+0.83f*width, bounds.top+0.68f*width);
        path.close();

        PathOps.moveTo(width,0.62f, bounds.top, path, bounds.left+0.78f*width);
        CurveHelper.lineTo(width,0.67f, bounds.top, path, bounds.left+0.75f*width);
        path.quadTo(bounds.left+0.72f*width, bounds.top+0.69f*width, bounds.left+0.72f*width, bounds.top+0.65f*width);
        CurveHelper.lineTo(width,0.61f, bounds.top, path, bounds.left+0.74f*width);
        path.quadTo(bounds.left+0.77f*width, bounds.top+0.59f*width, bounds.left+0.78f*width, bounds.top+0.62f*width);
        path.close();

        PathOps.moveTo(width,0.58f, bounds.top, path, bounds.left+0.64f*width);
        CurveHelper.lineTo(width,0.62f, bounds.top, path, bounds.left+0.62f*width);
        path.quadTo(bounds.left+0.59f*width, bounds.top+0.63f*width, bounds.left+0.58f*width, bounds.top+0.6f*width);
        CurveHelper.lineTo(width,0.55f, bounds.top, path, bounds.left+0.6f*width);
        path.quadTo(bounds.left+0.647f*width, bounds.top+0.529f*width, bounds.left+0.64f*width, bounds.top+0.58f*width);
        path.close();

        // A single drawPath fills the disc and all blobs together; drawing the blobs separately
        // would paint them rather than cut them out.
        canvas.drawPath(path,paint);
    }

    public final void drawHighlight(Canvas canvas) {
        path.reset();

        RectF bounds = this.innerBounds;
        float width = this.innerWidth;
        PathOps.moveTo(width, 0.4f, bounds.top, path, bounds.left+0.16f*width);
        // The control points sit 0.02w and 0.08w above bounds.top, yet the curve stays just
        // inside: at t = 0.6 its y is about top + 0.029w. close then adds the straight edge from
        // left + 0.31w, top + 0.51w back to the start.
        path.cubicTo(
                bounds.left+0.2f*width, bounds.top-0.02f*width,
                bounds.left+0.62f*width, bounds.top-0.08f*width,
                bounds.left+0.69f*width, bounds.top+0.2f*width
        );
        path.quadTo(
                bounds.left+0.37f*width, bounds.top+0.2f*width,
                bounds.left+0.31f*width, bounds.top+0.51f*width
        );
        path.close();
        canvas.drawPath(path,paint);
    }

    /**
     * Passes both arguments straight to IconDrawView. The class adds no fields of its own and
     * draws only from state the base provides.
     */
    public LeafIcon3(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
