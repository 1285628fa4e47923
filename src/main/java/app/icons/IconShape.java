/*
 * Draws a launcher icon in layers onto a canvas, using the path, paint and bounds fields inherited
 * from IconDrawView. drawLayerOne and drawForeground first set originX, centerY and halfWidth from
 * innerBounds, and drawBody and the three build methods read those fields, so they must be set
 * before any of them runs. drawBody resets the path before tracing, but buildLeftEdge,
 * buildRightEdge and buildHandle append to whatever the path already holds, so the caller's resets
 * decide which shapes share a draw. drawOutline works directly from innerBounds and innerWidth,
 * tracing a second outline plus several small strokes and an oval.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class IconShape extends IconDrawView {
    /**
     * Written and read only inside buildHandle, holding the centre and radius of the last arc or
     * circle added there; each call overwrites them.
     */
    private float circleX, circleY, circleRadius;

    public IconShape(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas c) {
        // The same centre and half width are set again in drawForeground, so either layer can run
        // first.
        RectF rect = this.innerBounds;
        this.originX = rect.centerX();
        this.centerY = rect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        // With innerWidth 100 the gradient runs horizontally from originX-50 to originX+25 along
        // centerY, so it covers three quarters of the width.
        initGradient(
                this.originX - this.halfWidth,
                this.centerY,
                this.originX + this.halfWidth * 0.5f,
                this.centerY,
                0.5f,
                1.0f
        );
        this.paint.setStyle(Paint.Style.FILL);
        // The body is filled with a flat colour before the shader is attached, so the gradient
        // only reaches the edge and handle shapes drawn afterwards.
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawBody(c);
        this.paint.setShader(this.gradient);
        // This reset clears the body outline, so only the left edge is in the first gradient draw.
        this.path.reset();
        buildLeftEdge();
        c.drawPath(this.path, this.paint);
        this.path.reset();
        buildRightEdge();
        c.drawPath(this.path, this.paint);
        // No reset precedes this, so the right edge is still in the path and is drawn again
        // together with the handle.
        buildHandle();
        c.drawPath(this.path, this.paint);
        // paint.reset() drops the shader, style and colour set above, so the next layer starts
        // from a plain anti-aliased paint.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        // No paint style is set in this method, so the strokes below use whatever style the paint
        // already holds.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();

        RectF rect = this.innerBounds;
        // Every coordinate here is centerX or centerY plus a fraction of the full innerWidth, not
        // halfWidth, so this outline is about twice the scale per fraction of the drawBody shape.
        // With innerWidth 100 its sides sit near x = centre ± 49.5.
        PathOps.moveToAbove(this.innerWidth, 0.37f, rect.centerY(), path, rect.centerX() + this.innerWidth * 0.32f);
        CurveHelper.lineToAbove(this.innerWidth, 0.2625f, rect.centerY(), path, rect.centerX() + this.innerWidth * 0.495f);
        CurveHelper.lineToBelow(this.innerWidth, 0.06f, rect.centerY(), path, rect.centerX() + this.innerWidth * 0.495f);
        path.quadTo(
                rect.centerX() + this.innerWidth * 0.5065f,
                rect.centerY() + this.innerWidth * 0.1f,
                rect.centerX() + this.innerWidth * 0.44f,
                rect.centerY() + this.innerWidth * 0.13f
        );
        CurveHelper.lineToBelow(this.innerWidth, 0.3875f, rect.centerY(), path, rect.centerX() + this.innerWidth * 0.04f);
        path.quadTo(
                rect.centerX() + this.innerWidth * 0.0f,
                rect.centerY() + this.innerWidth * 0.42f,
                rect.centerX() - this.innerWidth * 0.0375f,
                rect.centerY() + this.innerWidth * 0.3875f
        );
        CurveHelper.lineToBelow(this.innerWidth, 0.14f, rect.centerY(), path, rect.centerX() - this.innerWidth * 0.44f);
        path.quadTo(
                rect.centerX() - this.innerWidth * 0.5075f,
                rect.centerY() + this.innerWidth * 0.11f,
                rect.centerX() - this.innerWidth * 0.4975f,
                rect.centerY() + this.innerWidth * 0.06f
        );
        CurveHelper.lineToAbove(this.innerWidth, 0.2625f, rect.centerY(), path, rect.centerX() - this.innerWidth * 0.4975f);
        CurveHelper.lineToAbove(this.innerWidth, 0.37f, rect.centerY(), path, rect.centerX() - this.innerWidth * 0.32f);
        path.quadTo(
                rect.centerX() - this.innerWidth * 0.3f,
                rect.centerY() - this.innerWidth * 0.39f,
                rect.centerX() - this.innerWidth * 0.27f,
                rect.centerY() - this.innerWidth * 0.365f
        );
        path.quadTo(
                rect.centerX() - this.innerWidth * 0.14f,
                rect.centerY() - this.innerWidth * 0.28f,
                rect.centerX() - this.innerWidth * 0.07f,
                rect.centerY() - this.innerWidth * 0.245f
        );
        path.quadTo(
                rect.centerX() - this.innerWidth * 0.0f,
                rect.centerY() - this.innerWidth * 0.215f,
                rect.centerX() + this.innerWidth * 0.07f,
                rect.centerY() - this.innerWidth * 0.2425f
        );
        path.quadTo(
                rect.centerX() + this.innerWidth * 0.14f,
                rect.centerY() - this.innerWidth * 0.28f,
                rect.centerX() + this.innerWidth * 0.27f,
                rect.centerY() - this.innerWidth * 0.365f
        );
        path.quadTo(
                rect.centerX() + this.innerWidth * 0.295f,
                rect.centerY() - this.innerWidth * 0.39f,
                rect.centerX() + this.innerWidth * 0.32f,
                rect.centerY() - this.innerWidth * 0.37f
        );
        // Closing joins the last point, at centre + 0.32 in x, back to the start point at the same
        // x.
        path.close();
        c.drawPath(path, paint);

        // The 0.275 subtraction matches the x offset of the segment traced on the following lines.
        float leftLineX = PathHelper.applyColor(PathHelper.capAndHexPrefix(paint, Paint.Cap.ROUND, "#"), this.colorHexExtra, paint, path, rect)
                - this.innerWidth * 0.275f;
        PathOps.moveToAbove(this.innerWidth, 0.14f, rect.centerY(), path, leftLineX);
        CurveHelper.lineToBelow(this.innerWidth, 0.12f, rect.centerY(), path, rect.centerX() - this.innerWidth * 0.275f);
        CurveHelper.lineToBelow(this.innerWidth, 0.12f, rect.centerY(), path, rect.centerX() - this.innerWidth * 0.17f);
        float drawnX = PathHelper.drawAndCenterX(c, path, paint, rect);
        // The 0.0275 offset matches the x of the next point, so the start point and the next point
        // share an x.
        PathOps.moveToAbove(this.innerWidth, 0.07f, rect.centerY(), path, drawnX + this.innerWidth * 0.0275f);
        CurveHelper.lineToBelow(this.innerWidth, 0.125f, rect.centerY(), path, rect.centerX() + this.innerWidth * 0.0275f);
        c.drawPath(path, paint);

        RectF rectTall = this.boundsY;
        // With innerWidth 100 the box is 14.5 wide and 17 high, so the arc traces an oval, not a
        // circle.
        rectTall.set(
                rect.centerX() - this.innerWidth * 0.12f,
                rect.centerY() - this.innerWidth * 0.05f,
                rect.centerX() + this.innerWidth * 0.025f,
                rect.centerY() + this.innerWidth * 0.12f
        );
        // A full 360-degree sweep with useCenter false draws only the oval's rim, with no lines to
        // its centre.
        c.drawArc(this.boundsY, 0.0f, 360.0f, false, paint);
        path.reset();
        // The four points form a zigzag: two at one height, then two at another, with the first
        // and last x offsets differing slightly (0.265 and 0.27).
        PathOps.moveToAbove(this.innerWidth, 0.065f, rect.centerY(), path, rect.centerX() + this.innerWidth * 0.12f);
        CurveHelper.lineToAbove(this.innerWidth, 0.065f, rect.centerY(), path, rect.centerX() + this.innerWidth * 0.265f);
        CurveHelper.lineToBelow(this.innerWidth, 0.115f, rect.centerY(), path, rect.centerX() + this.innerWidth * 0.12f);
        CurveHelper.lineToBelow(this.innerWidth, 0.115f, rect.centerY(), path, rect.centerX() + this.innerWidth * 0.27f);
        c.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas c) {
        // The body is drawn with the stroke style, and the shapes below with the fill style.
        this.paint.setStyle(Paint.Style.STROKE);
        this.originX = this.innerBounds.centerX();
        this.centerY = this.innerBounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        // drawBody leaves the closed body in the path, and nothing resets it before the builders
        // append, so the fill below covers the body together with both edges and the handle.
        drawBody(c);
        this.paint.setStyle(Paint.Style.FILL);
        // With the even-odd rule, any area covered by an even number of these overlapping shapes
        // stays unfilled.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        buildLeftEdge();
        buildRightEdge();
        buildHandle();
        c.drawPath(this.path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so drawIcon paints on top of its output.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(4, 45);
    }

    /**
     * This method expects originX, centerY and halfWidth to be set already, and it appends to the
     * path without clearing it.
     */
    public final void buildHandle() {
        PathOps.moveToAbove(this.halfWidth, 0.275f, this.centerY, this.path, this.originX + this.halfWidth * 0.175f);
        CurveHelper.lineToBelow(this.halfWidth, 0.165f, this.centerY, this.path, this.originX + this.halfWidth * 0.175f);
        CurveHelper.lineToBelow(this.halfWidth, 0.165f, this.centerY, this.path, this.originX + this.halfWidth * 0.08f);
        CurveHelper.lineToBelow(this.halfWidth, 0.15f, this.centerY, this.path, this.originX + this.halfWidth * 0.06f);
        this.circleX = PathOps.percentOffsetX(this.innerBounds, 2.0f, 100.0f, this.originX);
        this.circleY = PathHelper.percentOffsetY(this.innerBounds, 2.5f, 100.0f, this.centerY);
        // With halfWidth 50 the ring's outer radius is 11.25, and the inner circle added below has
        // radius 6.75.
        this.circleRadius = this.halfWidth * 0.225f;
        // With forceMoveTo false, the arc is joined by a line from the current point. It starts at
        // 64 degrees and sweeps 233, ending at 297, measured clockwise from the positive x axis on
        // screen.
        this.path.arcTo(this.circleX - this.circleRadius, this.circleY - this.circleRadius, this.circleX + this.circleRadius, this.circleY + this.circleRadius, 64.0f, 233.0f, false);
        PathHelper.lineToAboveAndClose(this.halfWidth, 0.275f, this.centerY, this.path, this.originX + this.halfWidth * 0.08f);
        this.paint.setStyle(Paint.Style.FILL);
        // Android's Path.reset() keeps the fill type, so the path stays even-odd in every later
        // draw that uses it.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // Inner circle is cut out of the ring by the even-odd fill
        this.circleX = PathOps.percentOffsetX(this.innerBounds, 2.0f, 100.0f, this.originX);
        this.circleY = PathHelper.percentOffsetY(this.innerBounds, 2.5f, 100.0f, this.centerY);
        this.circleRadius = this.halfWidth * 0.135f;
        this.path.addCircle(this.circleX, this.circleY, this.circleRadius, Path.Direction.CW);
    }

    /**
     * The outline is mirror-symmetric about originX, with each left x offset matched by the same
     * offset on the right. The paint's current style decides whether it is filled or stroked. With
     * halfWidth 50 the sides reach x = originX ± 49.5, and the lowest point lies near centerY +
     * 42.75.
     */
    public final void drawBody(Canvas c) {
        this.path.reset();
        PathOps.moveToAbove(this.halfWidth, 0.525f, this.centerY, this.path, this.originX - this.halfWidth * 0.98f);
        CurveHelper.lineToBelow(this.halfWidth, 0.225f, this.centerY, this.path, this.originX - this.halfWidth * 0.98f);
        this.path.quadTo(
                this.originX - this.halfWidth * 0.99f,
                this.centerY + this.halfWidth * 0.305f,
                this.originX - this.halfWidth * 0.92f,
                this.centerY + this.halfWidth * 0.335f
        );
        // The quadTo curves round each corner between straight runs, and their control points sit
        // just outside the corner points.
        CurveHelper.lineToBelow(this.halfWidth, 0.815f, this.centerY, this.path, this.originX - this.halfWidth * 0.08f);
        this.path.quadTo(
                this.originX,
                this.centerY + this.halfWidth * 0.855f,
                this.originX + this.halfWidth * 0.08f,
                this.centerY + this.halfWidth * 0.815f
        );
        CurveHelper.lineToBelow(this.halfWidth, 0.335f, this.centerY, this.path, this.originX + this.halfWidth * 0.92f);
        this.path.quadTo(
                this.originX + this.halfWidth * 0.99f,
                this.centerY + this.halfWidth * 0.305f,
                this.originX + this.halfWidth * 0.98f,
                this.centerY + this.halfWidth * 0.225f
        );
        CurveHelper.lineToAbove(this.halfWidth, 0.525f, this.centerY, this.path, this.originX + this.halfWidth * 0.98f);
        this.path.quadTo(
                this.originX + this.halfWidth * 0.99f,
                this.centerY - this.halfWidth * 0.625f,
                this.originX + this.halfWidth * 0.92f,
                this.centerY - this.halfWidth * 0.645f
        );
        CurveHelper.lineToAbove(this.halfWidth, 0.825f, this.centerY, this.path, this.originX + this.halfWidth * 0.605f);
        this.path.quadTo(
                this.originX + this.halfWidth * 0.565f,
                this.centerY - this.halfWidth * 0.855f,
                this.originX + this.halfWidth * 0.525f,
                this.centerY - this.halfWidth * 0.825f
        );
        CurveHelper.lineToAbove(this.halfWidth, 0.625f, this.centerY, this.path, this.originX + this.halfWidth * 0.175f);
        // The control point at 0.555 sits below the neighbouring points at 0.625, so the top dips
        // between the two upper bumps.
        this.path.quadTo(
                this.originX,
                this.centerY - this.halfWidth * 0.555f,
                this.originX - this.halfWidth * 0.175f,
                this.centerY - this.halfWidth * 0.625f
        );
        CurveHelper.lineToAbove(this.halfWidth, 0.825f, this.centerY, this.path, this.originX - this.halfWidth * 0.525f);
        this.path.quadTo(
                this.originX - this.halfWidth * 0.565f,
                this.centerY - this.halfWidth * 0.855f,
                this.originX - this.halfWidth * 0.605f,
                this.centerY - this.halfWidth * 0.825f
        );
        CurveHelper.lineToAbove(this.halfWidth, 0.645f, this.centerY, this.path, this.originX - this.halfWidth * 0.92f);
        this.path.quadTo(
                this.originX - this.halfWidth * 0.99f,
                this.centerY - this.halfWidth * 0.625f,
                this.originX - this.halfWidth * 0.98f,
                this.centerY - this.halfWidth * 0.525f
        );
        this.path.close();
        c.drawPath(this.path, this.paint);
    }

    /**
     * Traces a closed six-point polygon on the left of the centre and appends it to the path
     * without a reset.
     */
    public final void buildLeftEdge() {
        PathOps.moveToAbove(this.halfWidth, 0.35f, this.centerY, this.path, this.originX - this.halfWidth * 0.575f);
        CurveHelper.lineToBelow(this.halfWidth, 0.165f, this.centerY, this.path, this.originX - this.halfWidth * 0.575f);
        CurveHelper.lineToBelow(this.halfWidth, 0.165f, this.centerY, this.path, this.originX - this.halfWidth * 0.275f);
        CurveHelper.lineToBelow(this.halfWidth, 0.08f, this.centerY, this.path, this.originX - this.halfWidth * 0.275f);
        CurveHelper.lineToBelow(this.halfWidth, 0.08f, this.centerY, this.path, this.originX - this.halfWidth * 0.475f);
        PathHelper.lineToAboveAndClose(this.halfWidth, 0.35f, this.centerY, this.path, this.originX - this.halfWidth * 0.475f);
    }

    /**
     * Traces a closed polygon of ten points right of the centre, with steps between x offsets
     * 0.225, 0.44 and 0.575; it does not reset the path first.
     */
    public final void buildRightEdge() {
        PathOps.moveToBelow(this.halfWidth, 0.08f, this.centerY, this.path, this.originX + this.halfWidth * 0.575f);
        CurveHelper.lineToBelow(this.halfWidth, 0.165f, this.centerY, this.path, this.originX + this.halfWidth * 0.575f);
        CurveHelper.lineToBelow(this.halfWidth, 0.165f, this.centerY, this.path, this.originX + this.halfWidth * 0.225f);
        CurveHelper.lineToBelow(this.halfWidth, 0.08f, this.centerY, this.path, this.originX + this.halfWidth * 0.225f);
        CurveHelper.lineToAbove(this.halfWidth, 0.175f, this.centerY, this.path, this.originX + this.halfWidth * 0.44f);
        CurveHelper.lineToAbove(this.halfWidth, 0.175f, this.centerY, this.path, this.originX + this.halfWidth * 0.225f);
        CurveHelper.lineToAbove(this.halfWidth, 0.265f, this.centerY, this.path, this.originX + this.halfWidth * 0.225f);
        CurveHelper.lineToAbove(this.halfWidth, 0.265f, this.centerY, this.path, this.originX + this.halfWidth * 0.575f);
        CurveHelper.lineToAbove(this.halfWidth, 0.175f, this.centerY, this.path, this.originX + this.halfWidth * 0.575f);
        PathHelper.lineToBelowAndClose(this.halfWidth, 0.08f, this.centerY, this.path, this.originX + this.halfWidth * 0.35f);
    }

}
