/*
 * Draws an icon from arcs and curves sized by innerWidth around the center of innerBounds.
 * drawLayerOne fills the shape bounded by four corner arcs from drawRoundCorners with a gradient,
 * then fills a curved vertical lens in colorHexAlt. drawOutline draws four quarter arcs, one pair
 * right of center and one pair left. drawForeground fills only the corner shape. Every step reuses
 * the inherited path and boundsY rectangle, so each one resets or re-sets them before use.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import config.IconConfig;

public final class RefreshIcon3 extends IconDrawView {

    public RefreshIcon3(final Context context, final IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(final Canvas canvas) {

        final RectF bounds = this.innerBounds;
        this.initGradient(
                bounds.centerX() - this.innerWidth * 0.085f,
                bounds.centerY(),
                bounds.centerX() + this.innerWidth * 0.085f,
                bounds.centerY(),
                0.0f,
                1.0f);

        paint.setShader(gradient);
        drawRoundCorners(canvas);

        // paint.reset drops the gradient and anti-aliasing, so the lens is flat-colored and
        // anti-aliasing is switched back on.
        paint.reset();
        paint.setAntiAlias(true);

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        path.reset();
        PathOps.moveToAbove(this.innerWidth, 0.32f, bounds.centerY(), path, bounds.centerX());
        // The helper's returned value, shifted 0.08 innerWidth further left, becomes the control x
        // of the curve down to the point 0.32 innerWidth below center. The right side mirrors this
        // with +0.08 before curving back up to the start.
        final float leftControlX = PathHelper.quadToMiddle(bounds, path,
                bounds.centerX() - this.innerWidth * 0.08f, bounds.centerY() - this.innerWidth * 0.1f,
                bounds.centerX() - this.innerWidth * 0.32f) - this.innerWidth * 0.08f;
        path.quadTo(leftControlX, bounds.centerY() + this.innerWidth * 0.1f,
                bounds.centerX(), bounds.centerY() + this.innerWidth * 0.32f);
        final float rightControlX = PathHelper.quadToMiddle(bounds, path,
                bounds.centerX() + this.innerWidth * 0.08f, bounds.centerY() + this.innerWidth * 0.1f,
                bounds.centerX() + this.innerWidth * 0.32f);
        path.quadTo(rightControlX + this.innerWidth * 0.08f, bounds.centerY() - this.innerWidth * 0.1f,
                bounds.centerX(), bounds.centerY() - this.innerWidth * 0.32f);
        path.close();
        canvas.drawPath(path, paint);

    }

    /**
     * Each arc lies on a circle of radius 0.4975 innerWidth whose center is offset half an
     * innerWidth diagonally from the center, so the arc's ends land near the center axes. For
     * innerWidth 200, with cx, cy the center of innerBounds, the first circle sits at (cx + 99.5,
     * cy − 99.5). Its 90° point is (cx + 99.5, cy) and its 180° point is (cx, cy − 99.5), and the
     * sweep from 175° back to 90° runs between them.
     */
    @Override
    public final void drawOutline(final Canvas canvas) {

        final RectF bounds = this.innerBounds;

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        this.halfWidth = this.innerWidth * 0.4975f;
        this.originX = bounds.centerX() + this.innerWidth * 0.4975f;
        this.centerY = bounds.centerY() - this.innerWidth * 0.4975f;

        this.boundsY.set(
                this.originX - this.halfWidth,
                this.centerY - this.halfWidth,
                this.originX + this.halfWidth,
                this.centerY + this.halfWidth + this.innerWidth * 0.005f);
        path.reset();
        path.addArc(this.boundsY, 175, -85);

        canvas.drawPath(path, paint);

        // Only centerY moves, so this arc uses the lower-right circle and sweeps from 265° back to
        // 180°, ending near (cx, cy + 99.5) in the same example.
        this.centerY = bounds.centerY() + this.innerWidth * 0.4975f;
        this.boundsY.set(
                this.originX - this.halfWidth,
                this.centerY - this.halfWidth,
                this.originX + this.halfWidth,
                this.centerY + this.halfWidth);
        path.reset();
        path.addArc(this.boundsY, 265, -85);

        canvas.drawPath(path, paint);

        this.halfWidth = this.innerWidth * 0.4975f;
        // The left pair is centered at the helper's returned x minus 0.4975 innerWidth. Its
        // positive sweeps, 0° to 90° and 275° to 360°, mirror the right pair.
        this.originX = PathHelper.writeColorToPaintAndReturnX(new StringBuilder("#"), colorHexAlt, paint, bounds) - this.innerWidth * 0.4975f;
        this.centerY = bounds.centerY() - this.innerWidth * 0.4975f;

        this.boundsY.set(
                this.originX - this.halfWidth,
                this.centerY - this.halfWidth,
                this.originX + this.halfWidth + this.innerWidth * 0.005f,
                this.centerY + this.halfWidth + this.innerWidth * 0.0025f);
        path.reset();
        path.addArc(this.boundsY, 0, 90);
        canvas.drawPath(path, paint);

        this.centerY = bounds.centerY() + this.innerWidth * 0.4975f;

        this.boundsY.set(
                this.originX - this.halfWidth,
                this.centerY - this.halfWidth,
                this.originX + this.halfWidth + this.innerWidth * 0.0025f,
                this.centerY + this.halfWidth);
        path.reset();
        path.addArc(this.boundsY, 275, 85);
        canvas.drawPath(path, paint);

        // Caps go back to BUTT so that later draws with the shared paint do not keep round caps.
        paint.setStrokeCap(Paint.Cap.BUTT);

    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        drawRoundCorners(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(16, 90);
    }

    // Closed path joining four arcs centered on the corners of the bounds.
    public final void drawRoundCorners(final Canvas canvas) {
        path.reset();

        final RectF bounds = this.innerBounds;
        boundsY.set(
                bounds.left - this.innerWidth * 0.5f,
                bounds.top - this.innerWidth * 0.5f,
                bounds.left + this.innerWidth * 0.5f,
                bounds.top + this.innerWidth * 0.5f);

        // Each circle has radius 0.5 innerWidth around one corner, and a -86° sweep covers the
        // quarter facing inward, here from 88° down to 2°. The sweeps stop 2° short of the axes.
        // arcTo with forceMoveTo false joins each arc's start to the previous end with a short
        // straight line, which keeps the outline one connected contour.
        path.addArc(boundsY, 88, -86);
        boundsY.set(
                bounds.right - this.innerWidth * 0.5f,
                bounds.top - this.innerWidth * 0.5f,
                bounds.right + this.innerWidth * 0.5f,
                bounds.top + this.innerWidth * 0.5f);
        path.arcTo(boundsY, 178, -86, false);
        boundsY.set(
                bounds.right - this.innerWidth * 0.5f,
                bounds.bottom - this.innerWidth * 0.5f,
                bounds.right + this.innerWidth * 0.5f,
                bounds.bottom + this.innerWidth * 0.5f);
        path.arcTo(boundsY, 268, -86, false);
        boundsY.set(
                bounds.left - this.innerWidth * 0.5f,
                bounds.bottom - this.innerWidth * 0.5f,
                bounds.left + this.innerWidth * 0.5f,
                bounds.bottom + this.innerWidth * 0.5f);
        path.arcTo(boundsY, 358, -86, false);
        path.close();
        // No paint settings change here, so the caller's shader, color and style decide how the
        // shape is filled.
        canvas.drawPath(path, paint);

    }
}
