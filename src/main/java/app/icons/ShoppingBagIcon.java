/*
 * Draws a bag-like glyph inside innerBounds from three builders that share one path. buildBagBody
 * makes a rounded body with a small tab below the center, addHandleCircle a circle left of center,
 * and addStripes three rounded bars on the right; drawHandle resets the path and draws a separate
 * small shape. All coordinates scale from innerWidth and are offset from innerBounds. The builders
 * only add contours and draw nothing, so callers decide when to reset and draw. drawForeground
 * combines all three in one even-odd path, drawLayerOne draws them one at a time with different
 * shaders, and each layer method ends with drawHandle.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ShoppingBagIcon extends IconDrawView {

    public ShoppingBagIcon(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Passes fixed indices to the inherited setColorIndices; the canvas argument is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(18, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draw runs first, so the icon layers are painted over its output.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Draws in layers: the body in colorHexAlt with whatever style the paint holds, the circle
     * filled with the first gradient, then the stripes path handed to PathHelper under the second
     * gradient, and last the shape from drawHandle.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        float width = innerWidth;

        // For innerWidth 100 centered at (50, 50), the first gradient runs horizontally from x 0
        // to 42.5, covering the circle centered at x 30. The second runs from x 50 to 82.5, over
        // the stripes that lie between x 57.2 and 87.
        initGradient(
                innerBounds.centerX() - 0.5f * width, innerBounds.centerY(),
                innerBounds.centerX() - 0.075f * width, innerBounds.centerY(),
                0.5f, 1f
        );
        initAltGradient(
                innerBounds.centerX(), innerBounds.centerY(),
                innerBounds.centerX() + 0.325f * width, innerBounds.centerY(),
                0.5f, 1f
        );

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // Each part gets its own reset, so one draw does not repeat the contours of the part
        // before it.
        path.reset();

        buildBagBody();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        path.reset();

        addHandleCircle();
        canvas.drawPath(path, paint);

        // gradientAlt replaces the circle's shader and is still on the paint when the stripes path
        // reaches PathHelper.
        paint.setShader(gradientAlt);
        path.reset();

        addStripes();
        paint.setStyle(Paint.Style.FILL);
        // The builder returned by PathHelper gets colorHexAlt appended and is parsed into the
        // paint color that drawHandle uses. Color.parseColor throws IllegalArgumentException if
        // the resulting string is not a color it accepts.
        paint.setColor(Color.parseColor(
                PathHelper.drawAndHexBuilder(canvas, path, paint, true, "#").append(colorHexAlt).toString()));
        paint.setStyle(Paint.Style.FILL);
        drawHandle(canvas);
    }

    /**
     * Uses flat colors instead of gradients: colorHexAlt is set before the body and circle, and
     * colorHexExtra before the three lines and the handle shape.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        path.reset();
        float centerX = innerBounds.centerX();

        // This body outline differs slightly from buildBagBody. Its top edge sits at 0.11 of
        // innerWidth instead of 0.1, and its lower edge at 0.775 instead of 0.78. Its bottom tab
        // curves through 0.95 and ends off-center at 0.0235 and 0.0915 instead of 0.025 and 0.1.
        PathOps.begin(
                innerWidth,
                0.11f,
                innerBounds.top,
                path,
                centerX
        );

        CurveHelper.lineTo(
                innerWidth,
                0.11f,
                innerBounds.top,
                path,
                innerBounds.right - innerWidth * 0.185f
        );

        path.quadTo(
                innerBounds.right - innerWidth * 0.03f, innerBounds.top + innerWidth * 0.13f,
                innerBounds.right, innerBounds.top + innerWidth * 0.27f
        );

        CurveHelper.lineTo(
                innerWidth,
                0.6f,
                innerBounds.top,
                path,
                innerBounds.right
        );

        path.quadTo(
                innerBounds.right - innerWidth * 0.03f, innerBounds.top + innerWidth * 0.76f,
                innerBounds.right - innerWidth * 0.185f, innerBounds.top + innerWidth * 0.775f
        );

        CurveHelper.lineTo(
                innerWidth,
                0.775f,
                innerBounds.top,
                path,
                innerBounds.centerX() + innerWidth * 0.1f
        );

        CurveHelper.lineTo(
                innerWidth,
                0.9f,
                innerBounds.top,
                path,
                innerBounds.centerX() + innerWidth * 0.025f
        );

        path.quadTo(
                innerBounds.centerX(), innerBounds.top + innerWidth * 0.95f,
                innerBounds.centerX() - innerWidth * 0.0235f,
                innerBounds.top + innerWidth * 0.89f
        );

        CurveHelper.lineTo(
                innerWidth,
                0.775f,
                innerBounds.top,
                path,
                innerBounds.centerX() - innerWidth * 0.0915f
        );

        CurveHelper.lineTo(
                innerWidth,
                0.775f,
                innerBounds.top,
                path,
                innerBounds.left + innerWidth * 0.185f
        );

        path.quadTo(
                innerBounds.left + innerWidth * 0.03f, innerBounds.top + innerWidth * 0.76f,
                innerBounds.left, innerBounds.top + innerWidth * 0.6f
        );

        CurveHelper.lineTo(
                innerWidth,
                0.27f,
                innerBounds.top,
                path,
                innerBounds.left
        );

        path.quadTo(
                innerBounds.left + innerWidth * 0.03f, innerBounds.top + innerWidth * 0.13f,
                innerBounds.left + innerWidth * 0.185f, innerBounds.top + innerWidth * 0.11f
        );

        /// handle
        float handleCenterX = PathHelper.drawAndCenterX(path, canvas, path, paint, innerBounds);

        // The circle is centered 0.2 of innerWidth left of the x returned by
        // PathHelper.drawAndCenterX and 0.06 above center. Its radius is 0.21, larger than the
        // 0.195 used by addHandleCircle.
        canvas.drawCircle(
                handleCenterX - innerWidth * 0.2f,
                innerBounds.centerY() - innerWidth * 0.06f,
                innerWidth * 0.21f,
                paint
        );

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        // Round caps extend each line by half the stroke width past both ends, giving the lines
        // rounded tips like the bars in addStripes.
        paint.setStrokeCap(Paint.Cap.ROUND);

        // For innerWidth 100 and top 0, the lines sit at y 32.25, 44.25 and 55, near the middles
        // of the stripe bars at 30–35, 41–46 and 52–57. As in addStripes, the middle line is the
        // longest.
        canvas.drawLine(
                innerBounds.left + innerWidth * 0.605f,
                innerBounds.top + innerWidth * 0.3225f,
                innerBounds.left + innerWidth * 0.84f,
                innerBounds.top + innerWidth * 0.3225f,
                paint
        );

        canvas.drawLine(
                innerBounds.left + innerWidth * 0.605f,
                innerBounds.top + innerWidth * 0.4425f,
                innerBounds.left + innerWidth * 0.89f,
                innerBounds.top + innerWidth * 0.4425f,
                paint
        );

        canvas.drawLine(
                innerBounds.left + innerWidth * 0.605f,
                innerBounds.top + innerWidth * 0.55f,
                innerBounds.left + innerWidth * 0.84f,
                innerBounds.top + innerWidth * 0.55f,
                paint
        );

        paint.setStyle(Paint.Style.FILL);
        drawHandle(canvas);
    }

    /**
     * Puts body, circle and stripes into one path and fills it with EVEN_ODD. The circle and
     * stripes lie inside the body, so they are cut out of it as holes; for innerWidth 100 in a
     * square at the origin, the circle spans x 10.5 to 49.5 within the body's x 0 to 100. The
     * color comes from whatever the paint already holds.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);

        buildBagBody();
        addHandleCircle();
        addStripes();

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // drawHandle resets the path, so it draws on top of the holed body as a separate shape.
        drawHandle(canvas);
    }

    /**
     * Adds a body contour and closes it, leaving the drawing to the caller. For innerWidth 100 at
     * the origin, it starts at (50, 10), runs to (81.5, 10), rounds into (100, 27), goes down to
     * (100, 60), rounds to (81.5, 78) and moves in to (60, 78). It then drops to (52.5, 90),
     * curves through control (50, 92.5) to (47.5, 90), returns to (40, 78) and mirrors the right
     * side up to (18.5, 10).
     */
    public final void buildBagBody() {
        float centerX = innerBounds.centerX();

        PathOps.begin(
                innerWidth,
                0.1f,
                innerBounds.top,
                path,
                centerX);

        CurveHelper.lineTo(
                innerWidth,
                0.1f,
                innerBounds.top,
                path,
                innerBounds.right - innerWidth * 0.185f
        );

        path.quadTo(
                innerBounds.right - innerWidth * 0.03f, innerBounds.top + innerWidth * 0.13f,
                innerBounds.right, innerBounds.top + innerWidth * 0.27f
        );

        CurveHelper.lineTo(
                innerWidth,
                0.6f,
                innerBounds.top, path,
                innerBounds.right
        );

        path.quadTo(
                innerBounds.right - innerWidth * 0.03f, innerBounds.top + innerWidth * 0.76f,
                innerBounds.right - innerWidth * 0.185f, innerBounds.top + innerWidth * 0.78f
        );

        CurveHelper.lineTo(
                innerWidth,
                0.78f,
                innerBounds.top,
                path,
                innerBounds.centerX() + innerWidth * 0.1f
        );

        CurveHelper.lineTo(
                innerWidth,
                0.9f,
                innerBounds.top,
                path,
                innerBounds.centerX() + innerWidth * 0.025f
        );

        path.quadTo(
                innerBounds.centerX(), innerBounds.top + innerWidth * 0.925f,
                innerBounds.centerX() - innerWidth * 0.025f,
                innerBounds.top + innerWidth * 0.9f
        );

        CurveHelper.lineTo(
                innerWidth,
                0.78f,
                innerBounds.top,
                path,
                innerBounds.centerX() - innerWidth * 0.1f
        );

        CurveHelper.lineTo(
                innerWidth,
                0.78f,
                innerBounds.top,
                path,
                innerBounds.left + innerWidth * 0.185f
        );

        path.quadTo(
                innerBounds.left + innerWidth * 0.03f, innerBounds.top + innerWidth * 0.76f,
                innerBounds.left, innerBounds.top + innerWidth * 0.6f
        );

        CurveHelper.lineTo(
                innerWidth,
                0.27f,
                innerBounds.top,
                path,
                innerBounds.left
        );

        path.quadTo(
                innerBounds.left + innerWidth * 0.03f, innerBounds.top + innerWidth * 0.13f,
                innerBounds.left + innerWidth * 0.185f, innerBounds.top + innerWidth * 0.1f
        );

        // close joins (18.5, 10) back to the start at (50, 10) along the top edge.
        path.close();
    }

    /**
     * The circle is added clockwise; under the even-odd fill used by drawForeground, parity alone
     * decides what is inside, so its direction does not change the result.
     */
    public final void addHandleCircle() {
        float centerX = innerBounds.centerX();
        float centerY = innerBounds.centerY();

        path.addCircle(
                centerX - innerWidth * 0.2f,
                centerY - innerWidth * 0.07f,
                innerWidth * 0.195f,
                Path.Direction.CW
        );
    }

    /**
     * Starts from an empty path, so it ignores earlier contours and leaves only its own shape in
     * the path afterwards. For innerWidth 100 at the origin, it runs from (25.2, 32) to (19, 52)
     * and (20.5, 52). It then follows arcs on two ovals, each 10 wide and 20.5 tall, centered on x
     * 25.2 and 35.2, and runs to (41.5, 52.7) and (35.2, 32). It ends through PathHelper.endAt
     * with 0.465 and x 30.
     */
    public final void drawHandle(Canvas canvas) {
        path.reset();

        float left = innerBounds.left;
        float top = innerBounds.top;
        float width = innerWidth;

        PathOps.begin(
                width,
                0.32f,
                top,
                path,
                left + width * 0.252f
        );

        CurveHelper.lineTo(
                width,
                0.52f,
                top,
                path,
                left + width * 0.19f
        );

        CurveHelper.lineTo(
                width,
                0.52f,
                top,
                path,
                left + width * 0.205f
        );

        // boundsY is a shared field reused for both ovals; arcTo reads its edges during the call,
        // so setting it again for the second arc leaves the first arc unchanged.
        boundsY.set(
                left + width * 0.252f - width * 0.05f,
                innerBounds.centerY() - width * 0.055f,
                left + width * 0.252f + width * 0.05f,
                innerBounds.centerY() + width * 0.15f

        );
        // arcTo angles are in degrees from the positive x axis and increase clockwise on screen.
        // Because forceMoveTo is false, a straight line first joins the current point to the arc
        // start at 197 degrees.
        path.arcTo(boundsY, 197, 130F);

        boundsY.set(
                left + width * 0.352f - width * 0.05f,
                innerBounds.centerY() - width * 0.055f,
                left + width * 0.352f + width * 0.05f,
                innerBounds.centerY() + width * 0.15f
        );
        // The second arc starts at 213 degrees and sweeps 135, ending at 348 degrees, just above
        // the right end of its oval's horizontal axis.
        path.arcTo(boundsY, 213F, 135F);

        CurveHelper.lineTo(
                width,
                0.527f,
                top,
                path,
                left + width * 0.415f
        );

        CurveHelper.lineTo(
                width,
                0.32f,
                top,
                path,
                left + width * 0.352f
        );

        PathHelper.endAt(
                width,
                0.465f,
                top,
                path,
                left + width * 0.3f
        );

        canvas.drawPath(path, paint);
    }

    /**
     * Adds three rounded bars, each 0.05 of innerWidth tall with corner radii of the same size,
     * clockwise to the existing path. For innerWidth 100 at the origin, they span x 57.2 to 85.1,
     * 57.2 to 87 and 57.2 to 85.1 at y 30–35, 41–46 and 52–57, so the middle bar is the longest.
     */
    public final void addStripes() {
        float left = innerBounds.left;
        float top = innerBounds.top;
        float width = innerWidth;
        Path.Direction direction = Path.Direction.CW;

        path.addRoundRect(
                left + width * 0.572f,
                top + width * 0.3f,
                left + width * 0.851f,
                top + width * 0.35f,
                width * 0.05f,
                width * 0.05f,
                direction
        );

        path.addRoundRect(
                left + width * 0.572f,
                top + width * 0.41f,
                left + width * 0.87f,
                top + width * 0.46f,
                width * 0.05f,
                width * 0.05f,
                direction
        );

        path.addRoundRect(
                left + width * 0.572f,
                top + width * 0.52f,
                left + width * 0.851f,
                top + width * 0.57f,
                width * 0.05f,
                width * 0.05f,
                direction
        );
    }
}
