/*
 * Draws a compound figure onto a Canvas from two outlines, scaling every coordinate by innerWidth
 * and offsetting it from innerBounds, so the shape follows the view's size. buildFirstPath resets
 * the shared path and lays out the first outline, including concentric circles and two small
 * ellipses. buildSecondPath appends the second outline and two more ellipses to whatever the path
 * already holds. Each draw method fills with EVEN_ODD so overlapping contours become holes, and
 * they differ only in how the paint is set. buildSecondPath reads halfWidth and spareO written by
 * buildFirstPath, so the first must run before the second.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;

/**
 * Every field used here (path, paint, innerBounds, innerWidth, originX, centerY, halfWidth,
 * spareO, boundsCopy, the color strings and gradient) comes from IconDrawView. The path and paint
 * are shared and mutated by every method below, so the draw methods depend on the state each
 * leaves behind.
 */
public final class IconOutlineDrawable extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = 0.5f * innerWidth;

        // Both gradient endpoints lie on the vertical center line, so the gradient changes only
        // along y. With innerWidth 100 it runs from 2 units above the center to 31.8 below it, a
        // span of 33.8.
        initGradient(innerBounds.centerX(),
                innerBounds.centerY() - (0.02f * innerWidth),
                innerBounds.centerX(),
                innerBounds.centerY() + (0.318f * innerWidth),
                0.3f, 1.0f);

        // Color.parseColor throws IllegalArgumentException if colorHexAlt is not a valid hex color
        // body, so the string must hold only the hex digits without a leading '#'.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        buildFirstPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // The shader is attached only after the first fill, so the first outline is drawn in the
        // solid color and the second outline is drawn with the gradient.
        paint.setShader(gradient);

        path.setFillType(Path.FillType.EVEN_ODD);
        // The fill type is set before reset, and reset keeps it, so the second path is drawn
        // EVEN_ODD as well.
        path.reset();
        buildSecondPath();
        canvas.drawPath(path, paint);

        // Resetting clears the shader and color so later drawing on this paint starts from
        // defaults; anti-aliasing is turned back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The '#' prefix comes from buildColorPrefix, which is also given the paint and FILL
        // style; whatever it returns must still produce a string that Color.parseColor accepts
        // once colorHexAlt is appended.
        paint.setColor(
                Color.parseColor(
                        PaintFactory.buildColorPrefix(paint, Paint.Style.FILL, "#")
                                .append(colorHexAlt)
                                .toString()));

        buildFirstPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // The second outline uses colorHexExtra as a plain color, and no shader is set, unlike
        // drawLayerOne.
        paint.setColor(Color.parseColor("#" + colorHexExtra));

        path.setFillType(Path.FillType.EVEN_ODD);
        // As in drawLayerOne, the EVEN_ODD set just above stays on the path after reset.
        path.reset();
        buildSecondPath();
        canvas.drawPath(path, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // buildSecondPath does not reset the path, so here both outlines end up in one path and
        // are filled in a single call. The paint is used as the caller left it and is not reset
        // afterwards.
        buildFirstPath();
        buildSecondPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawIcon paints on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only records the two index values through setColorIndices; nothing is drawn on the
        // canvas here.
        setColorIndices(19, 225);
    }

    public final void buildFirstPath() {
        // Clearing first means repeated calls never stack copies of the outline. Reset keeps the
        // fill type, so EVEN_ODD set by an earlier draw survives.
        path.reset();

        // Each helper call gets the width, a fraction of it, the vertical center, the path and an
        // absolute x, so every point scales with innerWidth.
        PathOps.lineTo(innerWidth, 0.23f, innerBounds.centerY(), path, innerBounds.left + (0.2f * innerWidth));
        CurveHelper.addCurveA(innerWidth, 0.07f, innerBounds.centerY(), path, innerBounds.left + (0.2f * innerWidth));

        path.cubicTo(
                innerBounds.left + (0.2f * innerWidth),
                innerBounds.centerY() + (0.01f * innerWidth),
                innerBounds.left + (0.14f * innerWidth),
                innerBounds.centerY() + (0.06f * innerWidth),
                innerBounds.left + (0.01f * innerWidth),
                innerBounds.centerY());

        CurveHelper.addCurveA(innerWidth, 0.04f, innerBounds.centerY(), path, innerBounds.left + (0.03f * innerWidth));

        path.cubicTo(
                innerBounds.left + (0.06f * innerWidth),
                innerBounds.centerY() - (0.03f * innerWidth),
                innerBounds.left + (0.13f * innerWidth),
                innerBounds.centerY() + (0.02f * innerWidth),
                innerBounds.left + (0.153f * innerWidth),
                innerBounds.centerY() - (0.065f * innerWidth));

        // Both control points sit 0.03 of the width left of innerBounds.left, 3 units outside the
        // bounds when innerWidth is 100, which pulls the curve's bulge toward the left edge.
        path.cubicTo(
                innerBounds.left - (0.03f * innerWidth),
                innerBounds.centerY() + (0.015f * innerWidth),
                innerBounds.left - (0.03f * innerWidth),
                innerBounds.centerY() - (0.30f * innerWidth),
                innerBounds.left + (0.153f * innerWidth),
                innerBounds.centerY() - (0.22f * innerWidth));

        PathHelper.addCurveC(innerWidth, 0.23f, innerBounds.centerY(), path, innerBounds.left + (0.153f * innerWidth));
        PathOps.lineTo(innerWidth, 0.05f, innerBounds.centerY(), path, innerBounds.left + (0.23f * innerWidth));
        CurveHelper.addCurveA(innerWidth, 0.31f, innerBounds.centerY(), path, innerBounds.left + (0.23f * innerWidth));

        path.quadTo(
                innerBounds.left + (0.24f * innerWidth),
                innerBounds.centerY() - (0.32f * innerWidth),
                innerBounds.left + (0.25f * innerWidth),
                innerBounds.centerY() - (0.312f * innerWidth));

        CurveHelper.addCurveA(innerWidth, 0.295f, innerBounds.centerY(), path, innerBounds.left + (0.28f * innerWidth));
        CurveHelper.addCurveA(innerWidth, 0.065f, innerBounds.centerY(), path, innerBounds.left + (0.28f * innerWidth));
        CurveHelper.addCurveA(innerWidth, 0.05f, innerBounds.centerY(), path, innerBounds.left + (0.25f * innerWidth));

        path.quadTo(
                innerBounds.left + (0.24f * innerWidth),
                innerBounds.centerY() - (0.04f * innerWidth),
                innerBounds.left + (0.23f * innerWidth),
                innerBounds.centerY() - (0.05f * innerWidth));

        /* Add Voids */

        path.addCircle(
                innerBounds.left + (0.399f * innerWidth),
                innerBounds.centerY() - (0.143f * innerWidth),
                0.094f * innerWidth,
                Path.Direction.CW);

        path.addCircle(
                innerBounds.left + (0.399f * innerWidth),
                innerBounds.centerY() - (0.143f * innerWidth),
                0.050f * innerWidth,
                Path.Direction.CW);

        PathOps.lineTo(innerWidth, 0.31f, innerBounds.centerY(), path, innerBounds.left + (0.52f * innerWidth));
        CurveHelper.addCurveA(innerWidth, 0.31f, innerBounds.centerY(), path, innerBounds.left + (0.565f * innerWidth));
        CurveHelper.addCurveA(innerWidth, 0.22f, innerBounds.centerY(), path, innerBounds.left + (0.565f * innerWidth));

        path.cubicTo(
                innerBounds.left + (0.75f * innerWidth),
                innerBounds.centerY() - (0.3f * innerWidth),
                innerBounds.left + (0.75f * innerWidth),
                innerBounds.centerY() + (0.01f * innerWidth),
                innerBounds.left + (0.565f * innerWidth),
                innerBounds.centerY() - (0.07f * innerWidth));

        CurveHelper.addCurveA(innerWidth, 0.05f, innerBounds.centerY(), path, innerBounds.left + (0.565f * innerWidth));
        PathHelper.addCurveC(innerWidth, 0.05f, innerBounds.centerY(), path, innerBounds.left + (0.52f * innerWidth));
        // This is a second ring with the same radii as the first, at x = left + 0.824 of the width
        // instead of 0.399.
        path.addCircle(
                innerBounds.left + (0.824f * innerWidth),
                innerBounds.centerY() - (0.143f * innerWidth),
                0.094f * innerWidth,
                Path.Direction.CW);

        path.addCircle(
                innerBounds.left + (0.824f * innerWidth),
                innerBounds.centerY() - (0.143f * innerWidth),
                0.05f * innerWidth,
                Path.Direction.CW);

        // left
        originX = innerBounds.left + (0.106f * innerWidth);
        centerY = innerBounds.centerY() - (0.143f * innerWidth);
        spareO = 0.05f * innerWidth;
        halfWidth = 0.046f * innerWidth;
        // With innerWidth 100, halfWidth is 4.6 and spareO is 5, so this ellipse spans x from left
        // + 6.0 to left + 15.2 and is 10 units tall.
        boundsCopy.set(originX - halfWidth, centerY - spareO, originX + halfWidth, centerY + spareO);
        path.addArc(boundsCopy, 0.0f, 360.0f);
        // Closing ends this ellipse's contour so the next addArc starts a separate one.
        path.close();
        // The second ellipse reuses centerY, halfWidth and spareO, so it matches the first in size
        // and height. Only its x changes, and it is measured from centerX rather than left.
        originX = innerBounds.centerX() + (0.115f * innerWidth);
        boundsCopy.set(originX - halfWidth, centerY - spareO, originX + halfWidth, centerY + spareO);
        path.addArc(boundsCopy, 0.0f, 360.0f);
        path.close();
    }

    public final void buildSecondPath() {
        final float iWidth = this.innerWidth;

        // The path is not reset here: in drawLayerOne and drawOutline it was just cleared, while
        // in drawForeground these contours are appended to the first outline.
        PathOps.lineToB(iWidth, 0.318f, innerBounds.centerY(), path, innerBounds.left + (0.305f * iWidth));
        CurveHelper.addCurveB(iWidth, 0.058f, innerBounds.centerY(), path, innerBounds.left + (0.305f * iWidth));
        CurveHelper.addCurveB(iWidth, 0.058f, innerBounds.centerY(), path, innerBounds.left + (0.35f * iWidth));
        CurveHelper.addCurveB(iWidth, 0.07f, innerBounds.centerY(), path, innerBounds.left + (0.35f * iWidth));

        // Both control points share x = 0.535 of the width while the curve ends at 0.35, so the
        // curve bows toward larger x before returning.
        path.cubicTo(
                innerBounds.left + (0.535f * iWidth), innerBounds.centerY(),
                innerBounds.left + (0.535f * iWidth), innerBounds.centerY() + (0.3f * iWidth),
                innerBounds.left + (0.35f * iWidth), innerBounds.centerY() + (0.23f * iWidth));

        PathHelper.addCurveD(iWidth, 0.318f, innerBounds.centerY(), path, innerBounds.left + (0.35f * iWidth));

        PathOps.lineTo(iWidth, 0.02f, innerBounds.centerY(), path, innerBounds.left + (0.52f * iWidth));
        CurveHelper.addCurveB(iWidth, 0.24f, innerBounds.centerY(), path, innerBounds.left + (0.52f * iWidth));
        CurveHelper.addCurveB(iWidth, 0.24f, innerBounds.centerY(), path, innerBounds.left + (0.567f * iWidth));
        PathHelper.addCurveC(iWidth, 0.02f, innerBounds.centerY(), path, innerBounds.left + (0.567f * iWidth));
        PathOps.lineToB(iWidth, 0.068f, innerBounds.centerY(), path, innerBounds.left + (0.737f * iWidth));
        CurveHelper.addCurveB(iWidth, 0.053f, innerBounds.centerY(), path, innerBounds.left + (0.737f * iWidth));
        CurveHelper.addCurveB(iWidth, 0.053f, innerBounds.centerY(), path, innerBounds.left + (0.781f * iWidth));
        CurveHelper.addCurveB(iWidth, 0.24f, innerBounds.centerY(), path, innerBounds.left + (0.781f * iWidth));
        CurveHelper.addCurveB(iWidth, 0.24f, innerBounds.centerY(), path, innerBounds.left + (0.737f * iWidth));
        CurveHelper.addCurveB(iWidth, 0.225f, innerBounds.centerY(), path, innerBounds.left + (0.737f * iWidth));

        // This mirrors the earlier cubic: both control points are at 0.55 of the width and the end
        // is at 0.737, so this loop bows toward smaller x, facing the first one.
        path.cubicTo(
                innerBounds.left + (0.55f * iWidth), innerBounds.centerY() + (0.293f * iWidth),
                innerBounds.left + (0.55f * iWidth), innerBounds.centerY(),
                innerBounds.left + (0.737f * iWidth), innerBounds.centerY() + (0.068f * iWidth));
        // Closing here ends this contour, so the lineToB below starts a new outline rather than
        // joining this one.
        path.close();

        PathOps.lineToB(iWidth, 0.238f, innerBounds.centerY(), path, innerBounds.left + (0.877f * iWidth));
        CurveHelper.addCurveB(iWidth, 0.053f, innerBounds.centerY(), path, innerBounds.left + (0.803f * iWidth));
        CurveHelper.addCurveB(iWidth, 0.053f, innerBounds.centerY(), path, innerBounds.left + (0.85f * iWidth));
        CurveHelper.addCurveB(iWidth, 0.17f, innerBounds.centerY(), path, innerBounds.left + (0.9f * iWidth));
        CurveHelper.addCurveB(iWidth, 0.053f, innerBounds.centerY(), path, innerBounds.left + (0.95f * iWidth));
        CurveHelper.addCurveB(iWidth, 0.053f, innerBounds.centerY(), path, innerBounds.left + (0.995f * iWidth));
        CurveHelper.addCurveB(iWidth, 0.24f, innerBounds.centerY(), path, innerBounds.left + (0.925f * iWidth));

        // The control point's y is 0.35 of the width below center while the end point is 0.3, so
        // the segment sags about 0.05 of the width lower before rising to its end.
        path.quadTo(
                innerBounds.left + (0.885f * iWidth), innerBounds.centerY() + (0.35f * iWidth),
                innerBounds.left + (0.795f * iWidth), innerBounds.centerY() + (0.3f * iWidth));

        CurveHelper.addCurveB(iWidth, 0.265f, innerBounds.centerY(), path, innerBounds.left + (0.815f * iWidth));

        path.cubicTo(
                innerBounds.left + (0.83f * iWidth), innerBounds.centerY() + (0.275f * iWidth),
                innerBounds.left + (0.86f * iWidth), innerBounds.centerY() + (0.285f * iWidth),
                innerBounds.left + (0.877f * iWidth), innerBounds.centerY() + (0.238f * iWidth));
        path.close();

        // Two small ellipses, sized by halfWidth and spareO as set in buildFirstPath
        originX = innerBounds.centerX() - (0.1f * iWidth);
        // Both lower ellipses share this y, which is 0.148 of the width below center, and they sit
        // at centerX − 0.1 and centerX + 0.188 of the width.
        centerY = innerBounds.centerY() + (0.148f * iWidth);
        boundsCopy.set(originX - halfWidth, centerY - spareO, originX + halfWidth, centerY + spareO);
        path.addArc(boundsCopy, 0.0f, 360.0f);
        path.close();
        originX = innerBounds.centerX() + (0.188f * iWidth);
        boundsCopy.set(originX - halfWidth, centerY - spareO, originX + halfWidth, centerY + spareO);
        path.addArc(boundsCopy, 0.0f, 360.0f);
        path.close();
    }

    /**
     * Holds no state of its own; context and config go straight to IconDrawView.
     */
    public IconOutlineDrawable(Context context, IconConfig config) {
        super(context, config);
    }
}
