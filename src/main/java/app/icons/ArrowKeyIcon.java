/*
 * Draws a key icon: a jagged shape whose point faces left, beside a thin vertical bar at the left
 * edge, in coordinates scaled from a bounding square. buildArrowPath resets the inherited shared
 * path and leaves the arrow outline open at its lower-left point. addCorner appends the bar's
 * remaining edges, so callers either close the arrow alone or extend it with the bar.
 * drawForeground fills both as one shape, drawLayerOne fills the arrow with a solid color and the
 * bar with a gradient, and drawOutline draws both inside a slightly smaller square in two colors.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class ArrowKeyIcon extends IconDrawView {

    public ArrowKeyIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(37, 0);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        buildArrowPath(innerBounds, innerWidth);
        // The open arrow ends at (left+0.175s, bottom−0.36s), and this line drops straight to the
        // bar's bottom-right, so arrow and bar become one outline.
        path.lineTo(innerBounds.left + innerWidth * 0.175f, innerBounds.bottom - innerWidth * 0.005f);
        addCorner(innerBounds, innerWidth);
        // Closing joins the bar's top-right (left+0.175s, top+0.005s) back down to the arrow's
        // start (left+0.175s, top+0.36s).
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        // Center and half width are stored in inherited fields before anything is drawn.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;

        initGradient(
                innerBounds.left,
                innerBounds.top,
                innerBounds.left,
                innerBounds.bottom,
                0.4f,
                1f
        );

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        // Closing here joins the arrow's end straight up to its start along x = left+0.175s, so
        // the arrow is filled on its own without the bar.
        buildArrowPath(innerBounds, innerWidth);
        path.close();
        canvas.drawPath(path, paint);

        // The gradient is attached only after the arrow fill, so it applies to the bar.
        paint.setShader(gradient);

        // With innerWidth 100 and left 0, the bar runs from x 0.5 to 17.5: moveTo gives its
        // bottom-right, and addCorner adds bottom-left, top-left and top-right.
        path.reset();
        path.moveTo(innerBounds.left + innerWidth * 0.175f, innerBounds.bottom - innerWidth * 0.005f);
        addCorner(innerBounds, innerWidth);
        PathOps.drawPath(path, canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        // The square has side 0.96 × innerWidth about the center; innerWidth 100 gives side 96,
        // inset 2 on each side, and every outline coordinate scales with its width.
        boundsCopy.set(
                innerBounds.centerX() - innerWidth * 0.48f,
                innerBounds.centerY() - innerWidth * 0.48f,
                innerBounds.centerX() + innerWidth * 0.48f,
                innerBounds.centerY() + innerWidth * 0.48f
        );

        buildArrowPath(boundsCopy, boundsCopy.width());
        // Draws the arrow, then switches the paint to the extra color
        PathRenderer.applyColor(PathRenderer.drawAndBeginColor(path, canvas, path, paint, "#"), colorHexExtra, paint, path);

        // The bar is built as a separate closed rectangle after the color change, so it is drawn
        // in the extra color.
        path.moveTo(boundsCopy.left + boundsCopy.width() * 0.175f, boundsCopy.bottom - boundsCopy.width() * 0.005f);
        addCorner(boundsCopy, boundsCopy.width());
        path.close();
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    /**
     * Coordinates are fractions of size from the rect's left, top and bottom; for rect
     * (0,0,100,100) the path starts at (17.5,36), reaches the right edge at x 99.5 six times and
     * ends at (17.5,64).
     */
    public final void buildArrowPath(RectF rect, float size) {
        path.reset();
        path.moveTo(rect.left + size * 0.175f, rect.top + size * 0.36f);
        path.lineTo(rect.left + size * 0.435f, rect.top + size * 0.005f);
        path.lineTo(rect.left + size * 0.64f, rect.top + size * 0.005f);
        path.lineTo(rect.left + size * 0.27f, rect.top + size * 0.39f);
        path.lineTo(rect.left + size * 0.995f, rect.top + size * 0.005f);
        path.lineTo(rect.left + size * 0.995f, rect.top + size * 0.19f);
        path.lineTo(rect.left + size * 0.34f, rect.top + size * 0.45f);
        path.lineTo(rect.left + size * 0.995f, rect.top + size * 0.41f);
        path.lineTo(rect.left + size * 0.995f, rect.bottom - size * 0.41f);
        path.lineTo(rect.left + size * 0.34f, rect.bottom - size * 0.45f);
        path.lineTo(rect.left + size * 0.995f, rect.bottom - size * 0.19f);
        path.lineTo(rect.left + size * 0.995f, rect.bottom - size * 0.005f);
        path.lineTo(rect.left + size * 0.27f, rect.bottom - size * 0.39f);
        path.lineTo(rect.left + size * 0.64f, rect.bottom - size * 0.005f);
        path.lineTo(rect.left + size * 0.435f, rect.bottom - size * 0.005f);
        path.lineTo(rect.left + size * 0.175f, rect.bottom - size * 0.36f);
    }

    /**
     * Expects the current point at the bar's bottom-right; it appends bottom-left, top-left and
     * top-right, ending at (left+0.175s, top+0.005s).
     */
    public final void addCorner(RectF rect, float size) {
        path.lineTo(rect.left + size * 0.005f, rect.bottom - size * 0.005f);
        path.lineTo(rect.left + size * 0.005f, rect.top + size * 0.005f);
        path.lineTo(rect.left + size * 0.175f, rect.top + size * 0.005f);
    }

}
