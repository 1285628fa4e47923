/*
 * Draws an icon of three equal squares in a row across innerBounds, with a leaf-like shape inside
 * the left and middle squares and a crescent made of two arcs inside the right one. drawLayerOne,
 * drawOutline and drawForeground each draw their own set of shapes, and all of them share the path
 * and paint inherited from IconDrawView. Each shape therefore either resets the path first or adds
 * to whatever the last call left in it. The square centers and their half-size (0.137 of
 * innerWidth) are written out in both drawLayerOne and drawForeground, so moving a square means
 * editing both.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class CrescentBarsIcon extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rect = innerBounds;
        // The gradient runs vertically from 0.15 innerWidth above the center to 0.15 below it.
        // With innerWidth 200, that is centerY-30 to centerY+30.
        initGradient(
                rect.centerX(),
                rect.centerY() - innerWidth * 0.15f,
                rect.centerX(),
                rect.centerY() + innerWidth * 0.15f,
                0.0f,
                0.8f
        );
        // The squares take the solid alternate color before any shader is set. Only the inner
        // shapes drawn later get the gradient.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // Each square spans x±size. With innerWidth 200, size is 27.4, and the left square
        // centered 30.9 right of rect.left spans from left+3.5 to left+58.3.
        drawBar(rect.left + innerWidth * 0.1545f, rect.centerY() + innerWidth * 0.0018f, innerWidth * 0.137f, canvas);
        drawBar(rect.centerX() + innerWidth * 0.0025f, rect.centerY() + innerWidth * 0.0018f, innerWidth * 0.137f, canvas);
        // The right square is measured in from rect.right and sits a little lower (0.003 rather
        // than 0.0018 innerWidth).
        drawBar(rect.right - innerWidth * 0.151f, rect.centerY() + innerWidth * 0.003f, innerWidth * 0.137f, canvas);

        // The shader is set again before each inner shape because drawLeaves changes the paint's
        // color partway through.
        paint.setShader(gradient);
        // drawBar leaves its square in the shared path, and drawLeaves starts with moveTo without
        // a reset. Without this reset the square would become an extra contour of the leaf.
        path.reset();
        drawLeaves(rect.left + innerWidth * 0.1545f, rect.centerY() + innerWidth * 0.0018f, innerWidth * 0.137f, canvas);

        paint.setShader(gradient);
        path.reset();
        drawLeaves(rect.centerX() + innerWidth * 0.0025f, rect.centerY() + innerWidth * 0.0018f, innerWidth * 0.137f, canvas);

        paint.setShader(gradient);
        // drawCrescent appends arcs without clearing the path. This reset keeps it from joining
        // the leftover inner leaf shape.
        path.reset();
        drawCrescent(rect.right - innerWidth * 0.151f, rect.centerY() + innerWidth * 0.003f, innerWidth * 0.137f, canvas);

        // Clears the shader and any other state the inner shapes left on the paint, then turns
        // anti-aliasing back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Two leaf outlines are built into one path. The second repeats the first's numbers
        // shifted right by 0.41 innerWidth (0.135→0.545, 0.225→0.635, 0.01→0.42).
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();

        RectF rect = innerBounds;

        // The fractions given to the PathOps, CurveHelper and PathHelper calls are passed with
        // innerWidth and rect.top, next to an x taken from rect.left.
        PathOps.moveToBelow(innerWidth, 0.5f, rect.top, path, rect.left + innerWidth * 0.135f);
        path.quadTo(
                rect.left + innerWidth * 0.225f,
                rect.top + innerWidth * 0.56f,
                rect.left + innerWidth * 0.145f,
                rect.top + innerWidth * 0.63f
        );
        CurveHelper.addCurve(innerWidth, 0.63f, rect.top, path, rect.left + innerWidth * 0.01f);
        CurveHelper.addCurve(innerWidth, 0.37f, rect.top, path, rect.left + innerWidth * 0.01f);
        CurveHelper.addCurve(innerWidth, 0.37f, rect.top, path, rect.left + innerWidth * 0.125f);
        path.quadTo(
                rect.left + innerWidth * 0.2f,
                rect.top + innerWidth * 0.44f,
                rect.left + innerWidth * 0.135f,
                rect.top + innerWidth * 0.5f
        );
        PathHelper.lineToBelow(innerWidth, 0.5f, rect.top, path, rect.left + innerWidth * 0.01f);

        PathOps.moveToBelow(innerWidth, 0.5f, rect.top, path, rect.left + innerWidth * 0.545f);
        path.quadTo(
                rect.left + innerWidth * 0.635f,
                rect.top + innerWidth * 0.56f,
                rect.left + innerWidth * 0.555f,
                rect.top + innerWidth * 0.63f
        );
        CurveHelper.addCurve(innerWidth, 0.63f, rect.top, path, rect.left + innerWidth * 0.42f);
        CurveHelper.addCurve(innerWidth, 0.37f, rect.top, path, rect.left + innerWidth * 0.42f);
        CurveHelper.addCurve(innerWidth, 0.37f, rect.top, path, rect.left + innerWidth * 0.535f);
        path.quadTo(
                rect.left + innerWidth * 0.61f,
                rect.top + innerWidth * 0.44f,
                rect.left + innerWidth * 0.545f,
                rect.top + innerWidth * 0.5f
        );
        PathHelper.lineToBelow(innerWidth, 0.5f, rect.top, path, rect.left + innerWidth * 0.42f);

        // Both leaf outlines are rendered together with colorHexExtra before the third outline is
        // added.
        PathRenderer.renderPath(CurveHelper.applyPathColor(canvas, path, paint, "#"), colorHexExtra, paint, path);

        // The third outline opens near the right edge at 0.99 innerWidth, bulges left to 0.76 and
        // returns to 0.99, ending lower (0.595) than it began (0.397).
        PathOps.moveToBelow(innerWidth, 0.397f, rect.top, path, rect.left + innerWidth * 0.99f);
        path.quadTo(
                rect.left + innerWidth * 0.9f,
                rect.top + innerWidth * 0.355f,
                rect.left + innerWidth * 0.84f,
                rect.top + innerWidth * 0.385f
        );
        path.cubicTo(
                rect.left + innerWidth * 0.76f,
                rect.top + innerWidth * 0.44f,
                rect.left + innerWidth * 0.76f,
                rect.top + innerWidth * 0.59f,
                rect.left + innerWidth * 0.87f,
                rect.top + innerWidth * 0.62f
        );
        path.quadTo(
                rect.left + innerWidth * 0.9f,
                rect.top + innerWidth * 0.63f,
                rect.left + innerWidth * 0.99f,
                rect.top + innerWidth * 0.595f
        );
        // Draws with the paint as renderPath left it.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // A stroke width of 0 gives Android's one-pixel hairline, so the squares appear as thin
        // outlines while the shapes inside them are filled.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0f);

        RectF rect = innerBounds;
        drawBar(rect.left + innerWidth * 0.1545f, rect.centerY() + innerWidth * 0.0018f, innerWidth * 0.137f, canvas);
        paint.setStyle(Paint.Style.FILL);
        // EVEN_ODD leaves unfilled any area covered by an even number of the path's contours.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawLeaves(rect.left + innerWidth * 0.1545f, rect.centerY() + innerWidth * 0.0018f, innerWidth * 0.137f, canvas);

        paint.setStyle(Paint.Style.STROKE);
        drawBar(rect.centerX() + innerWidth * 0.0025f, rect.centerY() + innerWidth * 0.0018f, innerWidth * 0.137f, canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawLeaves(rect.centerX() + innerWidth * 0.0025f, rect.centerY() + innerWidth * 0.0018f, innerWidth * 0.137f, canvas);

        paint.setStyle(Paint.Style.STROKE);
        drawBar(rect.right - innerWidth * 0.151f, rect.centerY() + innerWidth * 0.003f, innerWidth * 0.137f, canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawCrescent(rect.right - innerWidth * 0.151f, rect.centerY() + innerWidth * 0.003f, innerWidth * 0.137f, canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only sets the two color indices; the canvas is not used.
        setColorIndices(43, 45);
    }

    // Outer leaf shape, then two inner shapes drawn with the color built from it.
    public final void drawLeaves(float x, float y, float size, Canvas canvas) {
        // The outer shape's top edge sits at y-0.59 size. With size 100 at the origin, it starts
        // at (-43,-59) and runs right to x before curving down the right side.
        path.moveTo(x - size * 43.0f / 100.0f, y - size * 59.0f / 100.0f);
        path.lineTo(x, y - size * 59.0f / 100.0f);
        path.quadTo(
                x + size * 40.0f / 100.0f,
                y - size * 59.0f / 100.0f,
                PathHelper.scaledX(size, 39.0f, 100.0f, x),
                androidx.activity.result.DrawHelpers.subtractScaled(size, 30.0f, 100.0f, y)
        );
        path.quadTo(
                x + size * 40.0f / 100.0f,
                y - size * 10.0f / 100.0f,
                PathHelper.scaledX(size, 23.0f, 100.0f, x),
                androidx.activity.result.DrawHelpers.subtractScaled(size, 4.0f, 100.0f, y)
        );
        path.quadTo(
                x + size * 47.0f / 100.0f,
                y + size * 5.0f / 100.0f,
                PathHelper.scaledX(size, 45.0f, 100.0f, x),
                PathHelper.scaledX(size, 25.0f, 100.0f, y)
        );
        // bottom is computed once so the closing curve and the straight line back to the left edge
        // end at the same height, which keeps the bottom edge level.
        float bottom = PathHelper.scaledX(size, 58.0f, 100.0f, y);
        path.quadTo(
                x + size * 43.0f / 100.0f,
                y + size * 59.0f / 100.0f,
                x,
                bottom
        );
        path.lineTo(x - size * 43.0f / 100.0f, bottom);
        path.close();

        // PathHelper.buildColorHex draws the outer shape, resets the paint (keeping anti-aliasing)
        // and returns "#", to which colorHexAlt is appended for the two inner shapes.
        paint.setColor(Color.parseColor(
                PathHelper.buildColorHex(canvas, path, paint, true, "#").append(colorHexAlt).toString()));

        // Each inner shape is drawn on its own, so the path is cleared before it is built.
        path.reset();
        // The upper inner shape has its left edge at x-0.21 size and runs from y-0.40 size down to
        // a flat bottom at y-0.11 size.
        path.moveTo(x - size * 21.0f / 100.0f, y - size * 40.0f / 100.0f);
        path.lineTo(x, y - size * 40.0f / 100.0f);
        path.quadTo(
                x + size * 20.0f / 100.0f,
                androidx.activity.result.DrawHelpers.subtractScaled(size, 37.0f, 100.0f, y),
                PathHelper.scaledX(size, 15.0f, 100.0f, x),
                y - size * 20.0f / 100.0f
        );
        path.quadTo(
                x + size * 11.0f / 100.0f,
                y - size * 11.0f / 100.0f,
                x,
                y - size * 11.0f / 100.0f
        );
        path.lineTo(x - size * 21.0f / 100.0f, y - size * 11.0f / 100.0f);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        // The lower inner shape starts at y+0.38 size with the same left edge and is drawn in the
        // same color.
        path.moveTo(x - size * 21.0f / 100.0f, y + size * 38.0f / 100.0f);
        path.lineTo(x + size * 5.0f / 100.0f, y + size * 38.0f / 100.0f);
        path.quadTo(
                x + size * 24.0f / 100.0f,
                PathHelper.scaledX(size, 33.0f, 100.0f, y),
                x + size * 20.0f / 100.0f,
                PathHelper.scaledX(size, 17.0f, 100.0f, y)
        );
        // endY is kept in a local because the closing line back to x-0.21 size reuses it.
        float controlY = PathHelper.scaledX(size, 9.0f, 100.0f, y);
        float endY = PathHelper.scaledX(size, 7.0f, 100.0f, y);
        path.quadTo(
                x + size * 16.0f / 100.0f,
                controlY,
                x + size * 5.0f / 100.0f,
                endY
        );
        path.lineTo(x - size * 21.0f / 100.0f, endY);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawBar(float x, float y, float size, Canvas canvas) {
        // Builds a square of side 2·size centered at (x,y), clearing whatever shape the path held
        // before. Callers set the paint style and color first.
        path.reset();
        path.moveTo(x - size, y - size);
        path.lineTo(x + size, y - size);
        path.lineTo(x + size, y + size);
        path.lineTo(x - size, y + size);
        path.close();
        canvas.drawPath(path, paint);
    }

    // Two arcs of different radii joined into one closed shape.
    public final void drawCrescent(float x, float y, float size, Canvas canvas) {
        float offsetX = PathHelper.scaledX(size, 10.0f, 100.0f, x);
        // halfWidth and boundsY are inherited fields, so this overwrites them for any later
        // reader.
        halfWidth = size * 35.0f / 100.0f;
        // The oval reaches farther right (1.2) than left and a bit farther up (1.1) than down
        // (1.05). With size 100 at the origin, halfWidth is 35 and offsetX is x+10, so the oval is
        // offsetX-35 to offsetX+42 and y-38.5 to y+36.75.
        boundsY.set(
                offsetX - halfWidth,
                y - halfWidth * 1.1f,
                offsetX + halfWidth * 1.2f,
                y + halfWidth * 1.05f
        );
        // addArc starts a new contour that sweeps 275 degrees clockwise from 42 to 317, leaving
        // the gap on the right side.
        path.addArc(boundsY, 42.0f, 275.0f);
        // The second, larger oval (halfWidth 0.55 size) is centered 0.07 size further left.
        offsetX -= size * 7.0f / 100.0f;
        halfWidth = size * 55.0f / 100.0f;
        boundsY.set(
                offsetX - halfWidth,
                y - halfWidth * 1.1f,
                offsetX + halfWidth * 1.2f,
                y + halfWidth * 1.05f
        );
        // arcTo is joined to the first arc by a straight line. Its negative sweep runs
        // counterclockwise from 305 to 55 degrees, so the two arcs bound the crescent.
        path.arcTo(boundsY, 305.0f, -250.0f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public CrescentBarsIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
