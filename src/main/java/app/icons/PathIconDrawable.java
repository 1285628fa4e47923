/*
 * Draws a layered vector icon scaled to the inherited inner bounds. Three builder methods each
 * clear the one shared path and refill it with a group of contours, whose coordinates are
 * fractions of innerWidth measured from innerBounds. Each drawing method builds one group and
 * draws it at once with the shared paint, before moving to the next. drawLayerOne fills the top
 * and bottom groups in one color and the centre group with a vertical gradient; drawOutline uses
 * two configured colors; drawForeground uses whatever paint state it is given. The even-odd fill
 * type set after the first build carries over to the later builds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class PathIconDrawable extends IconDrawView {
    /**
     * Set from innerBounds at the start of drawLayerOne, together with the inherited centerY; with
     * innerWidth 100, radius becomes 50.
     */
    float centerX, radius;

    @Override
    public final void drawLayerOne(Canvas canvas) {
        centerX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        radius = 0.5f * innerWidth;
        // The gradient runs straight down the centre line from 0.1 to 0.565 of innerWidth below
        // the top, the same vertical span as the contours of buildLowerPath. With top 0 and
        // innerWidth 100 it spans y 10 to y 56.5 across that shape.
        initGradient(innerBounds.centerX(), innerBounds.top + 0.1f * innerWidth, innerBounds.centerX(), innerBounds.top + 0.565f * innerWidth, 0.2f, 1.0f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        buildUpperPath();
        // Even-odd filling turns the inner contour of the top group into a hole, leaving a ring.
        // Path.reset keeps the fill type, so the later builds also fill even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        buildMiddlePath();
        canvas.drawPath(path, paint);
        // The shader is attached only after the two solid groups are drawn, so only the centre
        // group gets the gradient.
        paint.setShader(gradient);
        buildLowerPath();
        canvas.drawPath(path, paint);
        // Reset drops the gradient shader and color so later drawing with the shared paint does
        // not inherit them; it also clears anti-aliasing, which is why that is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(38, 0);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The top and bottom groups get a solid fill in the alternate color; the centre group is
        // switched to the extra color just before it is built.
        Paint p = paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, p);
        p.setStyle(Paint.Style.FILL);

        buildUpperPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, p);

        buildMiddlePath();
        canvas.drawPath(path, p);

        p.setColor(Color.parseColor("#" + colorHexExtra));
        buildLowerPath();
        PathRenderer.drawPath(canvas, path, p, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No color or style is set here, so all three groups take whatever state the shared paint
        // already has. They are drawn in the order top group, centre group, bottom row.
        buildUpperPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        Paint p = paint;
        canvas.drawPath(path, p);

        buildLowerPath();
        canvas.drawPath(path, p);

        buildMiddlePath();
        canvas.drawPath(path, p);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The inherited drawing runs before drawIcon, so whatever drawIcon paints lands on top of
        // it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // Rebuilds the path with the two nested shapes centred at the top of the icon.
    public final void buildUpperPath() {
        // Clearing first means the path holds only these two contours, so a caller must draw them
        // before building another group.
        path.reset();

        RectF b = innerBounds;
        // The outer contour is a four-tipped outline, symmetric about the centre line. With
        // innerWidth 100, top 0 and centre x 50, the first curve bends through control (57, 24.5)
        // to the right tip at (83, 31.5). The last curve ends at (48, 0.5), back at the starting
        // corner.
        PathOps.moveTo(innerWidth, 0.005f, b.top, path, b.centerX() - innerWidth * 0.02f);
        CurveHelper.lineTo(innerWidth, 0.005f, b.top, path, b.centerX() + innerWidth * 0.02f);
        path.quadTo(b.centerX() + innerWidth * 0.07f, b.top + innerWidth * 0.245f, b.centerX() + innerWidth * 0.33f, b.top + innerWidth * 0.315f);
        CurveHelper.lineTo(innerWidth, 0.35f, b.top, path, b.centerX() + innerWidth * 0.33f);
        path.quadTo(b.centerX() + innerWidth * 0.07f, b.top + innerWidth * 0.42f, b.centerX() + innerWidth * 0.02f, b.top + innerWidth * 0.66f);
        CurveHelper.lineTo(innerWidth, 0.66f, b.top, path, b.centerX() - innerWidth * 0.02f);
        path.quadTo(b.centerX() - innerWidth * 0.07f, b.top + innerWidth * 0.42f, b.centerX() - innerWidth * 0.33f, b.top + innerWidth * 0.35f);
        CurveHelper.lineTo(innerWidth, 0.315f, b.top, path, b.centerX() - innerWidth * 0.33f);
        path.quadTo(b.centerX() - innerWidth * 0.07f, b.top + innerWidth * 0.245f, b.centerX() - innerWidth * 0.02f, b.top + innerWidth * 0.005f);
        path.close();
        // The inner contour follows the outer one at a slightly smaller size, with tips at ±0.3
        // and a span from 0.03 to 0.63 down. Under even-odd fill the band between the two contours
        // is painted and the inside stays empty.
        PathOps.moveTo(innerWidth, 0.03f, b.top, path, b.centerX());
        path.quadTo(b.centerX() - innerWidth * 0.05f, b.top + innerWidth * 0.25f, b.centerX() - innerWidth * 0.3f, b.top + innerWidth * 0.33f);
        path.quadTo(b.centerX() - innerWidth * 0.05f, b.top + innerWidth * 0.41f, b.centerX(), b.top + innerWidth * 0.63f);
        path.quadTo(b.centerX() + innerWidth * 0.05f, b.top + innerWidth * 0.41f, b.centerX() + 0.3f * innerWidth, b.top + innerWidth * 0.33f);
        path.quadTo(b.centerX() + innerWidth * 0.05f, b.top + innerWidth * 0.25f, b.centerX(), b.top + innerWidth * 0.03f);
        path.close();
    }

    // Rebuilds the path with the row of glyph shapes along the bottom of the icon.
    public final void buildMiddlePath() {
        path.reset();

        RectF b = innerBounds;
        // The first contour is a closed zigzag outline spanning 0.04 to 0.21 of innerWidth across
        // and 0.8 to 0.995 down. Every contour in this row shares the top at 0.8, and all but the
        // fourth reach down to 0.995.
        PathOps.moveTo(innerWidth, 0.8f, b.top, path, b.left + innerWidth * 0.04f);
        CurveHelper.lineTo(innerWidth, 0.8f, b.top, path, b.left + innerWidth * 0.2f);
        CurveHelper.lineTo(innerWidth, 0.835f, b.top, path, b.left + innerWidth * 0.2f);
        CurveHelper.lineTo(innerWidth, 0.95f, b.top, path, b.left + innerWidth * 0.105f);
        CurveHelper.lineTo(innerWidth, 0.95f, b.top, path, b.left + innerWidth * 0.21f);
        CurveHelper.lineTo(innerWidth, 0.995f, b.top, path, b.left + innerWidth * 0.21f);
        CurveHelper.lineTo(innerWidth, 0.995f, b.top, path, b.left + innerWidth * 0.04f);
        CurveHelper.lineTo(innerWidth, 0.96f, b.top, path, b.left + innerWidth * 0.04f);
        CurveHelper.lineTo(innerWidth, 0.84f, b.top, path, b.left + innerWidth * 0.135f);
        PathHelper.lineToAndClose(innerWidth, 0.84f, b.top, path, b.left + innerWidth * 0.04f);
        PathOps.moveTo(innerWidth, 0.8f, b.top, path, b.left + innerWidth * 0.235f);
        CurveHelper.lineTo(innerWidth, 0.8f, b.top, path, b.left + innerWidth * 0.288f);
        CurveHelper.lineTo(innerWidth, 0.92f, b.top, path, b.left + innerWidth * 0.288f);
        // This is the inner curve of a U shape. Both control points sit at 0.96, so the curve's
        // lowest point is 0.25·0.92 + 0.75·0.96 = 0.95 of innerWidth down.
        path.cubicTo(b.left + innerWidth * 0.288f, b.top + innerWidth * 0.96f, b.left + innerWidth * 0.365f, b.top + innerWidth * 0.96f, b.left + innerWidth * 0.365f, b.top + innerWidth * 0.92f);
        CurveHelper.lineTo(innerWidth, 0.8f, b.top, path, b.left + innerWidth * 0.365f);
        CurveHelper.lineTo(innerWidth, 0.8f, b.top, path, b.left + innerWidth * 0.415f);
        CurveHelper.lineTo(innerWidth, 0.92f, b.top, path, b.left + innerWidth * 0.415f);
        // The outer curve closes the U back to its left edge. With controls at 1.02, its lowest
        // point is 0.25·0.92 + 0.75·1.02 = 0.995, so it lines up with the other bottoms even
        // though its control points lie below them.
        path.cubicTo(b.left + innerWidth * 0.415f, b.top + innerWidth * 1.02f, b.left + innerWidth * 0.235f, b.top + innerWidth * 1.02f, b.left + innerWidth * 0.235f, b.top + innerWidth * 0.92f);
        path.close();
        PathOps.moveTo(innerWidth, 0.8f, b.top, path, b.left + innerWidth * 0.455f);
        CurveHelper.lineTo(innerWidth, 0.8f, b.top, path, b.left + innerWidth * 0.55f);
        path.cubicTo(b.left + innerWidth * 0.64f, b.top + innerWidth * 0.8f, b.left + innerWidth * 0.64f, b.top + innerWidth * 0.94f, b.left + innerWidth * 0.55f, b.top + innerWidth * 0.94f);
        CurveHelper.lineTo(innerWidth, 0.94f, b.top, path, b.left + innerWidth * 0.505f);
        CurveHelper.lineTo(innerWidth, 0.995f, b.top, path, b.left + innerWidth * 0.505f);
        PathHelper.lineToAndClose(innerWidth, 0.995f, b.top, path, b.left + innerWidth * 0.455f);
        // This small contour lies inside the previous one, spanning 0.505 to about 0.564 across
        // and 0.84 to 0.9 down, so even-odd fill cuts it out as a hole.
        PathOps.moveTo(innerWidth, 0.84f, b.top, path, b.left + innerWidth * 0.505f);
        CurveHelper.lineTo(innerWidth, 0.84f, b.top, path, b.left + innerWidth * 0.53f);
        path.cubicTo(b.left + innerWidth * 0.575f, b.top + innerWidth * 0.84f, b.left + innerWidth * 0.575f, b.top + innerWidth * 0.9f, b.left + innerWidth * 0.53f, b.top + innerWidth * 0.9f);
        PathHelper.lineToAndClose(innerWidth, 0.9f, b.top, path, b.left + innerWidth * 0.505f);
        // The last two contours are the same stepped outline, the second shifted right by 0.175 of
        // innerWidth (0.645 becomes 0.82, 0.78 becomes 0.955). Each is closed by a quadratic that
        // rounds its lower left corner.
        PathOps.moveTo(innerWidth, 0.8f, b.top, path, b.left + innerWidth * 0.645f);
        CurveHelper.lineTo(innerWidth, 0.8f, b.top, path, b.left + innerWidth * 0.78f);
        CurveHelper.lineTo(innerWidth, 0.84f, b.top, path, b.left + innerWidth * 0.778f);
        CurveHelper.lineTo(innerWidth, 0.84f, b.top, path, b.left + innerWidth * 0.695f);
        CurveHelper.lineTo(innerWidth, 0.875f, b.top, path, b.left + innerWidth * 0.695f);
        CurveHelper.lineTo(innerWidth, 0.875f, b.top, path, b.left + innerWidth * 0.767f);
        CurveHelper.lineTo(innerWidth, 0.915f, b.top, path, b.left + innerWidth * 0.765f);
        CurveHelper.lineTo(innerWidth, 0.915f, b.top, path, b.left + innerWidth * 0.695f);
        CurveHelper.lineTo(innerWidth, 0.95f, b.top, path, b.left + innerWidth * 0.695f);
        CurveHelper.lineTo(innerWidth, 0.95f, b.top, path, b.left + innerWidth * 0.79f);
        CurveHelper.lineTo(innerWidth, 0.995f, b.top, path, b.left + innerWidth * 0.788f);
        CurveHelper.lineTo(innerWidth, 0.995f, b.top, path, b.left + innerWidth * 0.695f);
        path.quadTo(b.left + innerWidth * 0.64f, b.top + innerWidth * 0.995f, b.left + innerWidth * 0.645f, b.top + innerWidth * 0.95f);
        path.close();
        PathOps.moveTo(innerWidth, 0.8f, b.top, path, b.left + innerWidth * 0.82f);
        CurveHelper.lineTo(innerWidth, 0.8f, b.top, path, b.left + innerWidth * 0.955f);
        CurveHelper.lineTo(innerWidth, 0.84f, b.top, path, b.left + innerWidth * 0.953f);
        CurveHelper.lineTo(innerWidth, 0.84f, b.top, path, b.left + innerWidth * 0.87f);
        CurveHelper.lineTo(innerWidth, 0.875f, b.top, path, b.left + innerWidth * 0.87f);
        CurveHelper.lineTo(innerWidth, 0.875f, b.top, path, b.left + innerWidth * 0.942f);
        CurveHelper.lineTo(innerWidth, 0.915f, b.top, path, b.left + innerWidth * 0.94f);
        CurveHelper.lineTo(innerWidth, 0.915f, b.top, path, b.left + innerWidth * 0.87f);
        CurveHelper.lineTo(innerWidth, 0.95f, b.top, path, b.left + innerWidth * 0.87f);
        CurveHelper.lineTo(innerWidth, 0.95f, b.top, path, b.left + innerWidth * 0.965f);
        CurveHelper.lineTo(innerWidth, 0.995f, b.top, path, b.left + innerWidth * 0.963f);
        CurveHelper.lineTo(innerWidth, 0.995f, b.top, path, b.left + innerWidth * 0.87f);
        path.quadTo(b.left + innerWidth * 0.815f, b.top + innerWidth * 0.995f, b.left + innerWidth * 0.82f, b.top + innerWidth * 0.95f);
        path.close();
    }

    // Rebuilds the path with the shape drawn in the centre over the upper shapes.
    public final void buildLowerPath() {
        path.reset();

        RectF b = innerBounds;

        // There are three separate contours: a small piece at the upper left, a band from the
        // upper right down to the lower left, and a small piece at the lower right. All of them
        // lie between 0.1 and 0.565 of innerWidth down.
        PathOps.moveTo(innerWidth, 0.21f, b.top, path, b.centerX() - 0.13f * innerWidth);
        path.quadTo(b.centerX() - 0.093f * innerWidth, b.top + innerWidth * 0.18f, b.centerX() - innerWidth * 0.05f, b.top + innerWidth * 0.1f);
        CurveHelper.lineTo(innerWidth, 0.1f, b.top, path, b.centerX() - innerWidth * 0.205f);
        PathHelper.lineToAndClose(innerWidth, 0.21f, b.top, path, b.centerX() - 0.21f * innerWidth);
        PathOps.moveTo(innerWidth, 0.1f, b.top, path, b.centerX() + 0.05f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.1f, b.top, path, b.centerX() + innerWidth * 0.205f);
        CurveHelper.lineTo(innerWidth, 0.21f, b.top, path, b.centerX() + innerWidth * 0.215f);
        // This is the long diagonal edge of the band. With innerWidth 100 and centre x 50, it runs
        // from (71.5, 21) to (41.4, 50.5).
        CurveHelper.lineTo(innerWidth, 0.505f, b.top, path, b.centerX() - 0.086f * innerWidth);
        path.quadTo(b.centerX() - 0.065f * innerWidth, b.top + innerWidth * 0.53f, b.centerX() - innerWidth * 0.05f, b.top + innerWidth * 0.565f);
        CurveHelper.lineTo(innerWidth, 0.565f, b.top, path, b.centerX() - innerWidth * 0.205f);
        CurveHelper.lineTo(innerWidth, 0.455f, b.top, path, b.centerX() - 0.215f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.415f, b.top, path, b.centerX() - 0.175f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.157f, b.top, path, b.centerX() + 0.085f * innerWidth);
        path.quadTo(b.centerX() + 0.063f * innerWidth, b.top + innerWidth * 0.13f, b.centerX() + innerWidth * 0.05f, b.top + innerWidth * 0.1f);
        path.close();
        // The lower right piece mirrors the upper left one through the centre. Its curved edge
        // starts at +0.135 and ends at +0.05, where the band's lower end sits at −0.05.
        PathOps.moveTo(innerWidth, 0.452f, b.top, path, b.centerX() + 0.135f * innerWidth);
        path.quadTo(b.centerX() + 0.09f * innerWidth, b.top + innerWidth * 0.49f, b.centerX() + 0.05f * innerWidth, b.top + innerWidth * 0.565f);
        CurveHelper.lineTo(innerWidth, 0.565f, b.top, path, b.centerX() + 0.205f * innerWidth);
        PathHelper.lineToAndClose(innerWidth, 0.452f, b.top, path, b.centerX() + 0.21f * innerWidth);
    }

    /**
     * The constructor only forwards to the superclass; innerBounds, innerWidth, path and paint
     * used above are all inherited.
     */
    public PathIconDrawable(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
