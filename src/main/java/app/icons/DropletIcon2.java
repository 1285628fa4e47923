/*
 * Fills a curved left shape and a right shape of three closed contours, placing every point as a
 * fraction of innerWidth from innerBounds' edges. Both shape methods reset and reuse the inherited
 * path and draw with whatever the shared paint holds, so each pass sets color or shader first.
 * drawLayerOne fills the right shape in the alt color and the left with the gradient, drawOutline
 * fills the left in the extra color and the right in the alt color, and drawForeground sets
 * nothing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class DropletIcon2 extends IconDrawView {
    public float arcCenterX, arcCenterY, smallArcCenterY, smallArcRadius;
    public final RectF arcBounds = new RectF(), smallArcBounds = new RectF();

    public DropletIcon2(Context ctx, IconConfig cfg) { super(ctx, cfg); }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF r = innerBounds;
        // The gradient runs diagonally, from 0.4 innerWidth left of and 0.3 above the center to
        // 0.1 right of and 0.2 below it.
        initGradient(r.centerX() - innerWidth * 0.4f, r.centerY() - innerWidth * 0.3f,
                     r.centerX() + innerWidth * 0.1f, r.centerY() + innerWidth * 0.2f, 0f, 1f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // The right shape is filled before setShader, because once a shader is set it supplies the
        // fill instead of the color from setColor.
        drawRightShape(canvas);
        paint.setShader(gradient);
        drawLeftShape(canvas);
        // reset drops the shader so later passes do not inherit it, but it also clears
        // anti-aliasing, hence the next line.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawLeftShape(canvas);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawRightShape(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawLeftShape(canvas);
        drawRightShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) { setColorIndices(0x2B, 0x2D); }

    public final void drawLeftShape(Canvas canvas) {
        Path p = path;
        p.reset();
        RectF b = innerBounds;

        // With innerWidth 100 and bounds at the origin, the first curve bends through (10, 23) to
        // (35, 18); the last curve ends at (21, 2), the start's x and depth, so the outline meets
        // itself without close().
        PathOps.moveToBelow(innerWidth, 0.02f, b.top, p, b.left + innerWidth * 0.21f);
        p.quadTo(b.left + innerWidth * 0.1f, b.top + innerWidth * 0.23f,
                 b.left + innerWidth * 0.35f, b.top + innerWidth * 0.18f);
        CurveHelper.lineToBelow(innerWidth, 0.03f, b.top, p, b.left + innerWidth * 0.89f);
        CurveHelper.lineToBelow(innerWidth, 0.26f, b.top, p, b.left + innerWidth * 0.36f);
        p.quadTo(b.left - innerWidth * 0.06f, b.top + innerWidth * 0.4f,
                 b.left + innerWidth * 0.21f, b.top + innerWidth * 0.02f);
        canvas.drawPath(p, paint);
    }

    public final void drawRightShape(Canvas canvas) {
        Path p = path;
        p.reset();
        RectF b = innerBounds;

        // Each helper call pairs an x with a depth below b.top given as a share of innerWidth;
        // this contour has ten vertices between x 0.09 and 0.33, with slanted edges from (0.175,
        // 0.42) to (0.245, 0.65) and from (0.245, 0.97) to (0.175, 0.74).
        PathOps.moveToBelow(innerWidth, 0.42f, b.top, p, b.left + innerWidth * 0.09f);
        CurveHelper.lineToBelow(innerWidth, 0.42f, b.top, p, b.left + innerWidth * 0.175f);
        CurveHelper.lineToBelow(innerWidth, 0.65f, b.top, p, b.left + innerWidth * 0.245f);
        CurveHelper.lineToBelow(innerWidth, 0.42f, b.top, p, b.left + innerWidth * 0.245f);
        CurveHelper.lineToBelow(innerWidth, 0.42f, b.top, p, b.left + innerWidth * 0.33f);
        CurveHelper.lineToBelow(innerWidth, 0.97f, b.top, p, b.left + innerWidth * 0.33f);
        CurveHelper.lineToBelow(innerWidth, 0.97f, b.top, p, b.left + innerWidth * 0.245f);
        CurveHelper.lineToBelow(innerWidth, 0.74f, b.top, p, b.left + innerWidth * 0.175f);
        CurveHelper.lineToBelow(innerWidth, 0.97f, b.top, p, b.left + innerWidth * 0.175f);
        PathHelper.lineToAndClose(innerWidth, 0.97f, b.top, p, b.left + innerWidth * 0.09f);

        PathOps.moveToBelow(innerWidth, 0.42f, b.top, p, b.left + innerWidth * 0.385f);
        CurveHelper.lineToBelow(innerWidth, 0.42f, b.top, p, b.right - innerWidth * 0.385f);
        CurveHelper.lineToBelow(innerWidth, 0.50f, b.top, p, b.right - innerWidth * 0.385f);
        CurveHelper.lineToBelow(innerWidth, 0.50f, b.top, p, b.right - innerWidth * 0.4575f);
        CurveHelper.lineToBelow(innerWidth, 0.97f, b.top, p, b.right - innerWidth * 0.4575f);
        CurveHelper.lineToBelow(innerWidth, 0.97f, b.top, p, b.left + innerWidth * 0.4575f);
        CurveHelper.lineToBelow(innerWidth, 0.50f, b.top, p, b.left + innerWidth * 0.4575f);
        PathHelper.lineToAndClose(innerWidth, 0.50f, b.top, p, b.left + innerWidth * 0.385f);

        // Bounds for the arcs below
        arcCenterX = b.left + innerWidth * 0.785f;
        arcCenterY = b.top + innerWidth * 0.54f;
        smallArcCenterY = b.top + innerWidth * 0.53f;
        // halfWidth is an inherited field, so it still holds 0.12 innerWidth after this method
        // returns.
        halfWidth = innerWidth * 0.12f;
        smallArcRadius = innerWidth * 0.035f;

        arcBounds.set(arcCenterX - halfWidth, arcCenterY - halfWidth, arcCenterX + halfWidth, arcCenterY + halfWidth);
        smallArcBounds.set(arcCenterX - smallArcRadius, smallArcCenterY - smallArcRadius,
                arcCenterX + smallArcRadius, smallArcCenterY + smallArcRadius);

        // The start x 0.665 is the left edge of arcBounds (0.785 - 0.12), so the arc, which opens
        // a new contour at its own start, adds no joining line; sweeping 180 degrees from 180 it
        // runs clockwise over the top to (0.905, 0.54).
        PathOps.moveToBelow(innerWidth, 0.54f, b.top, p, b.left + innerWidth * 0.665f);
        p.arcTo(arcBounds, 180f, 180f, true);
        CurveHelper.lineToBelow(innerWidth, 0.62f, b.top, p, b.left + innerWidth * 0.905f);
        CurveHelper.lineToBelow(innerWidth, 0.62f, b.top, p, b.left + innerWidth * 0.82f);
        // 0.82 is the small circle's right edge (0.785 + 0.035), where the negative sweep below
        // starts before running counter-clockwise over the circle's top to x 0.75.
        CurveHelper.lineToBelow(innerWidth, 0.53f, b.top, p, b.left + innerWidth * 0.82f);
        p.arcTo(smallArcBounds, 0f, -180f, false);
        CurveHelper.lineToBelow(innerWidth, 0.86f, b.top, p, b.left + innerWidth * 0.75f);

        // Moving the same rectangle down to depth 0.86 makes the second small arc bulge downward
        // from (0.75, 0.86) to (0.82, 0.86).
        smallArcCenterY = b.top + innerWidth * 0.86f;
        smallArcBounds.set(arcCenterX - smallArcRadius, smallArcCenterY - smallArcRadius,
                arcCenterX + smallArcRadius, smallArcCenterY + smallArcRadius);
        p.arcTo(smallArcBounds, 180f, -180f, false);
        CurveHelper.lineToBelow(innerWidth, 0.77f, b.top, p, b.left + innerWidth * 0.82f);
        CurveHelper.lineToBelow(innerWidth, 0.77f, b.top, p, b.left + innerWidth * 0.905f);
        CurveHelper.lineToBelow(innerWidth, 0.85f, b.top, p, b.left + innerWidth * 0.905f);

        arcCenterY = b.top + innerWidth * 0.85f;
        arcBounds.set(arcCenterX - halfWidth, arcCenterY - halfWidth, arcCenterX + halfWidth, arcCenterY + halfWidth);
        // Clockwise from 0 degrees this arc passes under the bottom to (0.665, 0.85), and close()
        // draws the straight left edge back up to the start.
        p.arcTo(arcBounds, 0f, 180f, false);
        p.close();

        canvas.drawPath(p, paint);
    }
}
