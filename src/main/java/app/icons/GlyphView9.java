/*
 * Draws a vector glyph on an Android Canvas: a left-right mirrored closed outline made of cubic
 * and quadratic curves, plus three small closed shapes inside it. buildPath and buildDetailPath
 * both write into the one inherited path field. buildPath resets it first, while buildDetailPath
 * only appends, so callers reset the path or build the outline before adding the detail. The three
 * draw overrides combine the two paths differently: a solid outline with gradient detail, an
 * outline with detail in a second color, or a single even-odd path that cuts the detail out. The
 * paint and path are inherited and shared, so each method changes state that the next call sees.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import config.IconConfig;

/**
 * Every coordinate is an edge or center of innerBounds plus a multiple of innerWidth, so changing
 * those two inherited values rescales the whole glyph.
 */
public final class GlyphView9 extends IconDrawView {

    public GlyphView9(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Both numbers pass unchanged to the inherited setColorIndices, and the canvas argument is
        // not used.
        setColorIndices(3, 135);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = this.innerBounds;
        float w = this.innerWidth;
        // The gradient runs down the vertical center line from 0.05 of the width above center to
        // 0.2 below it; with innerWidth 100 and center y 50, that is from y 45 to y 70.
        float delta = 0.05f * w;
        initGradient(b.centerX(), b.centerY() - delta,
                     b.centerX(), b.centerY() + w * 0.2f, 0, 1);

        Paint p = this.paint;
        p.setStyle(Paint.Style.FILL);
        // parseColor throws IllegalArgumentException unless "#" plus colorHexAlt forms a valid hex
        // color, such as six or eight hex digits.
        p.setColor(Color.parseColor("#" + colorHexAlt));
        buildPath();
        canvas.drawPath(path, p);
        // Once a shader is set it replaces the flat color, so the detail shapes take the gradient
        // while the outline drawn before stays solid.
        p.setShader(gradient);
        // buildDetailPath only appends, so without this reset the gradient draw would repaint the
        // outline as well.
        path.reset();
        buildDetailPath();
        canvas.drawPath(path, p);
        // Clearing the paint drops the shader so later draws with the shared paint don't inherit
        // the gradient; reset also turns off anti-aliasing, so it is switched back on.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        RectF b = this.innerBounds;
        // The outline is drawn with whatever style the shared paint already has, and only the
        // detail draw below sets FILL.
        p.setColor(Color.parseColor("#" + colorHexAlt));
        this.originX = b.centerX();
        this.centerY = b.centerY();
        this.halfWidth = 0.5f * innerWidth;
        // The same curve sequence as buildPath, but boundsCopy is not updated here.
        path.reset();
        path.moveTo(b.left + innerWidth * 0.255f, b.top + innerWidth * 0.22f);
        path.cubicTo(b.left + innerWidth * 0.07f, b.top - innerWidth * 0.1f,
                     b.left - innerWidth * 0.18f, b.top + innerWidth * 0.1f,
                     b.left + innerWidth * 0.175f, b.top + innerWidth * 0.28f);
        path.quadTo(b.left + innerWidth  * 0.1f, b.top + innerWidth * 0.4f,
                        b.left + innerWidth  * 0.11f, b.top + innerWidth * 0.53f);
        path.quadTo(b.left + innerWidth  * 0.060f, b.top + innerWidth * 0.57f,
                        b.left + innerWidth  * 0.12f, b.top + innerWidth * 0.58f);
        path.cubicTo(b.left + innerWidth  * 0.060f, b.top + innerWidth * 0.81f,
                        b.left + innerWidth  * 0.1f, b.top + innerWidth  * 0.8f,
                        b.left + innerWidth  * 0.15f, b.top + innerWidth  * 0.8f);
        path.quadTo(b.left + innerWidth  * 0.18f, b.top + innerWidth  * 0.8f,
                        b.left + innerWidth  * 0.19f, b.top + innerWidth  * 0.78f);
        path.cubicTo(b.left + innerWidth  * 0.3f, b.top + innerWidth  * 1.01f,
                     b.right - innerWidth  * 0.3f, b.top + innerWidth  * 1.01f,
                     b.right - innerWidth  * 0.19f, b.top + innerWidth  * 0.78f);
        path.quadTo(b.right - innerWidth  * 0.18f, b.top + innerWidth  * 0.8f,
                        b.right - innerWidth  * 0.15f, b.top + innerWidth  * 0.8f);
        path.cubicTo(b.right - innerWidth  * 0.1f, b.top + innerWidth  * 0.8f,
                        b.right - innerWidth  * 0.060f, b.top + innerWidth  * 0.81f,
                        b.right - innerWidth  * 0.12f, b.top + innerWidth  * 0.58f);
        path.quadTo(b.right - innerWidth  * 0.06f, b.top + innerWidth  * 0.57f,
                        b.right - innerWidth  * 0.11f, b.top + innerWidth  * 0.53f);
        path.quadTo(b.right - innerWidth  * 0.1f, b.top + innerWidth  * 0.4f,
                        b.right - innerWidth  * 0.175f, b.top + innerWidth  * 0.28f);
        path.cubicTo(b.right + innerWidth  * 0.18f, b.top + innerWidth  * 0.1f,
                     b.right - innerWidth  * 0.07f, b.top - innerWidth  * 0.1f,
                     b.right - innerWidth  * 0.255f, b.top + innerWidth  * 0.22f);
        path.cubicTo(b.right - innerWidth  * 0.38f, b.top + innerWidth  * 0.13f,
                     b.left + innerWidth  * 0.38f, b.top + innerWidth  * 0.13f,
                     b.left + innerWidth  * 0.255f, b.top + innerWidth  * 0.22f);
        path.close();
        canvas.drawPath(path, p);
        p.setColor(Color.parseColor("#" + colorHexExtra));
        p.setStyle(Paint.Style.FILL);
        path.reset();
        buildDetailPath();
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint p = this.paint;
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + colorHexAlt));
        buildPath();
        buildDetailPath();
        // Even-odd leaves twice-covered areas unpainted, so the detail shapes lying inside the
        // outline become holes. Android's Path.reset keeps the fill type, so the shared path stays
        // even-odd for later draws.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, p);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first and drawIcon runs after it, so the glyph layers are painted
        // on top.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    public final void buildPath() {
        RectF b = this.innerBounds;
        this.originX = b.centerX();
        this.centerY = b.centerY();
        this.halfWidth = 0.5f * innerWidth;
        // boundsCopy becomes a square of side innerWidth centered on innerBounds; for a center at
        // (50, 40) with innerWidth 60, it spans x 20 to 80 and y 10 to 70.
        boundsCopy.set(
            originX - halfWidth, centerY - halfWidth,
            originX + halfWidth, centerY + halfWidth);

        path.reset();
        path.moveTo(b.left + innerWidth * 0.255f, b.top + innerWidth * 0.22f);
        // Control points lie outside innerBounds. At t = 0.6 this curve's x is about -0.0035 of
        // the width, just past the left edge, while its y stays below the top.
        path.cubicTo(b.left + innerWidth * 0.07f, b.top - innerWidth * 0.1f,
                b.left - innerWidth * 0.18f, b.top + innerWidth * 0.1f,
                b.left + innerWidth * 0.175f, b.top + innerWidth * 0.28f);
        path.quadTo(b.left + innerWidth  * 0.1f, b.top + innerWidth * 0.4f,
                b.left + innerWidth  * 0.11f, b.top + innerWidth * 0.53f);
        path.quadTo(b.left + innerWidth  * 0.060f, b.top + innerWidth * 0.57f,
                b.left + innerWidth  * 0.12f, b.top + innerWidth * 0.58f);
        path.cubicTo(b.left + innerWidth  * 0.060f, b.top + innerWidth * 0.81f,
                b.left + innerWidth  * 0.1f, b.top + innerWidth  * 0.8f,
                b.left + innerWidth  * 0.15f, b.top + innerWidth  * 0.8f);
        path.quadTo(b.left + innerWidth  * 0.18f, b.top + innerWidth  * 0.8f,
                b.left + innerWidth  * 0.19f, b.top + innerWidth  * 0.78f);
        // The bottom cubic has both end points at 0.78 and both control points at 1.01 of the
        // width below the top. Its lowest point, at t = 0.5, is therefore (0.78 + 3·1.01 + 3·1.01
        // + 0.78) / 8 = 0.9525 of the width below the top.
        path.cubicTo(b.left + innerWidth  * 0.3f, b.top + innerWidth  * 1.01f,
                b.right - innerWidth  * 0.3f, b.top + innerWidth  * 1.01f,
                b.right - innerWidth  * 0.19f, b.top + innerWidth  * 0.78f);
        path.quadTo(b.right - innerWidth  * 0.18f, b.top + innerWidth  * 0.8f,
                b.right - innerWidth  * 0.15f, b.top + innerWidth  * 0.8f);
        path.cubicTo(b.right - innerWidth  * 0.1f, b.top + innerWidth  * 0.8f,
                b.right - innerWidth  * 0.060f, b.top + innerWidth  * 0.81f,
                b.right - innerWidth  * 0.12f, b.top + innerWidth  * 0.58f);
        path.quadTo(b.right - innerWidth  * 0.06f, b.top + innerWidth  * 0.57f,
                b.right - innerWidth  * 0.11f, b.top + innerWidth  * 0.53f);
        path.quadTo(b.right - innerWidth  * 0.1f, b.top + innerWidth  * 0.4f,
                b.right - innerWidth  * 0.175f, b.top + innerWidth  * 0.28f);
        path.cubicTo(b.right + innerWidth  * 0.18f, b.top + innerWidth  * 0.1f,
                b.right - innerWidth  * 0.07f, b.top - innerWidth  * 0.1f,
                b.right - innerWidth  * 0.255f, b.top + innerWidth  * 0.22f);
        // This cubic runs back across the top to the starting point, with both control points 0.13
        // of the width down, so close() adds no visible edge.
        path.cubicTo(b.right - innerWidth  * 0.38f, b.top + innerWidth  * 0.13f,
                b.left + innerWidth  * 0.38f, b.top + innerWidth  * 0.13f,
                b.left + innerWidth  * 0.255f, b.top + innerWidth  * 0.22f);
        path.close();
    }

    /**
     * The three closed subpaths fall within x 0.35 to 0.64 and y 0.455 to 0.64 of the width, which
     * keeps them inside the outline. That containment is what lets the even-odd fill in
     * drawForeground cut them out as holes.
     */
    public final void buildDetailPath() {
        RectF b = this.innerBounds;
        path.moveTo(b.left + innerWidth * 0.35f, b.top + innerWidth * 0.455f);
        path.lineTo(b.left + innerWidth * 0.35f, b.top + innerWidth * 0.64f);
        path.lineTo(b.left + innerWidth * 0.39f, b.top + innerWidth * 0.64f);
        path.lineTo(b.left + innerWidth * 0.39f, b.top + innerWidth * 0.49f);
        path.lineTo(b.left + innerWidth * 0.49f, b.top + innerWidth * 0.49f);
        path.quadTo(b.left + innerWidth * 0.52f, b.top + innerWidth * 0.49f,
                b.left + innerWidth * 0.52f, b.top + innerWidth * 0.52f);
        path.lineTo(b.left + innerWidth * 0.52f, b.top + innerWidth * 0.64f);
        path.lineTo(b.left + innerWidth * 0.56f, b.top + innerWidth * 0.64f);
        path.lineTo(b.left + innerWidth * 0.56f, b.top + innerWidth * 0.5f);
        path.quadTo(b.left + innerWidth * 0.56f, b.top + innerWidth * 0.455f,
                b.left + innerWidth * 0.51f, b.top + innerWidth * 0.455f);
        path.close();

        // An axis-aligned rectangle 0.05 of the width wide and 0.11 tall, separate from the first
        // shape, which ends at x 0.39 and begins again at 0.52 across this gap.
        path.moveTo(b.left + innerWidth * 0.43f, b.top + innerWidth * 0.53f);
        path.lineTo(b.left + innerWidth * 0.43f, b.top + innerWidth * 0.64f);
        path.lineTo(b.left + innerWidth * 0.48f, b.top + innerWidth * 0.64f);
        path.lineTo(b.left + innerWidth * 0.48f, b.top + innerWidth * 0.53f);
        path.close();

        // A second axis-aligned rectangle, 0.04 wide and 0.185 tall, sharing its top and bottom
        // with the first shape's outer bounds.
        path.moveTo(b.left + innerWidth * 0.6f, b.top + innerWidth * 0.455f);
        path.lineTo(b.left + innerWidth * 0.6f, b.top + innerWidth * 0.64f);
        path.lineTo(b.left + innerWidth * 0.64f, b.top + innerWidth * 0.64f);
        path.lineTo(b.left + innerWidth * 0.64f, b.top + innerWidth * 0.455f);
        path.close();
    }
}
