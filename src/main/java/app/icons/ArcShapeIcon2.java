/*
 * Draws a vector icon in three modes that share the base view's one Path and Paint. The filled
 * mode paints three nested curved bands with a gradient and lays a V-shaped band over them in a
 * flat color. The outline mode draws three concentric arcs and a V polyline. The foreground mode
 * paints the same two filled shapes with whatever paint the caller left. Every point is a fraction
 * of innerWidth measured from innerBounds, and each method that builds a shape resets the shared
 * path first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.lw.homelauncher.customkeyboard.CurveHelper;

import app.geometry.PathOps;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import config.IconConfig;

public final class ArcShapeIcon2 extends IconDrawView {

    public ArcShapeIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // This grows the bounds by 2% of the full width before layout. drawOutline shrinks them by
        // the same amount instead, so the three modes do not share one size.
        inflateBounds(this.bounds.width() * 0.02f);
        // The gradient axis runs from 0.35 of the width left of center and just above it to 0.1
        // right and 0.3 below. With innerWidth 100 it goes from (cx-35, cy-1) to (cx+10, cy+30), a
        // diagonal toward the lower right.
        initGradient(innerBounds.centerX() - this.innerWidth * 0.35f,
                innerBounds.centerY() - this.innerWidth * 0.01f,
                innerBounds.centerX() + this.innerWidth * 0.1f,
                innerBounds.centerY() + this.innerWidth * 0.3f,
                0, 1);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.gradient);
        // The bands are filled with the gradient shader. paint.reset() afterwards clears that
        // shader along with anti-aliasing, so anti-aliasing is turned back on before the front
        // shape gets its flat colorHexAlt fill.
        drawBandShape(canvas);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        paint.setStyle(Paint.Style.FILL);
        drawFrontShape(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Three arcs of different radius around one shared center
        inflateBounds(-this.bounds.width() * 0.02f);
        // The first arc and the V polyline use colorHexAlt. The color is switched to colorHexExtra
        // only after both have been drawn.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.halfWidth = this.innerWidth * 0.26f;
        // Only halfWidth changes between the three rects, so the arcs share a center 0.0125 of the
        // width left of innerBounds' center and 0.1325 below it. The extra 0.025 on the left edge
        // makes each oval that much wider than tall: with innerWidth 100 this rect is 54.5 by 52.
        boundsY.set(innerBounds.centerX() - this.halfWidth - this.innerWidth * 0.025f,
                innerBounds.centerY() + this.innerWidth * 0.1325f - this.halfWidth,
                innerBounds.centerX() + this.halfWidth,
                innerBounds.centerY() + this.innerWidth * 0.1325f + this.halfWidth);
        path.reset();
        // Android measures arc angles in degrees clockwise from the positive x axis, with y
        // pointing down. So 219 to 330.5 covers the upper part of the circle and passes through
        // the top at 270.
        float startAngle = 219, sweepAngle = 111.5f;
        path.addArc(boundsY, startAngle, sweepAngle);
        // The path is not reset here, so the V polyline that follows is appended to the path that
        // still holds the first arc. Its right end, at center plus 0.495 of the width, mirrors the
        // 0.495 subtracted from the helper's returned x.
        float startX = PathHelper.drawPathAndGetCenterX(canvas, path, paint, innerBounds) - this.innerWidth * 0.495f;
        PathOps.moveToAbove(this.innerWidth, 0.03f, innerBounds.centerY(), path, startX);
        // The V dips to 0.2725 of the width below center at center x, and both ends sit 0.03 above
        // center.
        CurveHelper.lineToBelow(this.innerWidth, 0.2725f, innerBounds.centerY(), path, innerBounds.centerX());
        CurveHelper.lineToAbove(this.innerWidth, 0.03f, innerBounds.centerY(), path, innerBounds.centerX() + this.innerWidth * 0.495f);
        androidx.activity.result.DrawHelpers.setPaintColor(CurveHelper.drawPathAndStartBuilder(canvas, path, paint, "#"), this.colorHexExtra, paint);
        // The largest arc, with a half-size of 0.41 of the width, starts two degrees earlier than
        // the first, at 217, and ends at 328.5.
        this.halfWidth = this.innerWidth * 0.41f;
        boundsY.set(innerBounds.centerX() - this.halfWidth - this.innerWidth * 0.025f,
                innerBounds.centerY() + this.innerWidth * 0.1325f - this.halfWidth,
                innerBounds.centerX() + this.halfWidth,
                innerBounds.centerY() + this.innerWidth * 0.1325f + this.halfWidth);
        startAngle = 217;
        sweepAngle = 111.5f;
        path.reset();
        path.addArc(boundsY, startAngle, sweepAngle);
        canvas.drawPath(path, paint);
        // The smallest arc, with a half-size of 0.11, spans 226.5 to 336 degrees, which lies
        // further clockwise than the other two.
        this.halfWidth = this.innerWidth * 0.11f;
        boundsY.set(innerBounds.centerX() - this.halfWidth - this.innerWidth * 0.025f,
                innerBounds.centerY() + this.innerWidth * 0.1325f - this.halfWidth,
                innerBounds.centerX() + this.halfWidth,
                innerBounds.centerY() + this.innerWidth * 0.1325f + this.halfWidth);
        startAngle = 226.5f;
        sweepAngle = 109.5f;
        path.reset();
        path.addArc(boundsY, startAngle, sweepAngle);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Uses the same 2% growth as drawLayerOne but sets no paint state. Both shapes therefore
        // take whatever color, style or shader the paint holds when this is called.
        inflateBounds(this.bounds.width() * 0.02f);
        drawBandShape(canvas);
        drawFrontShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawIcon runs after the base view's own drawing, so the icon is painted over it.
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(3, 225);
    }

    /**
     * Traces a chevron. The upper edge runs from 0.445 of the width below top at the left, down to
     * 0.73 at the middle and back to 0.445 at the right. The lower edge returns 0.075 lower at
     * each of those points (0.52, 0.805, 0.52), ending under the start.
     */
    public final void drawFrontShape(Canvas canvas) {
        path.reset();
        PathOps.moveToBelow(this.innerWidth, 0.445f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.03f);
        CurveHelper.lineToBelow(this.innerWidth, 0.73f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.5f);
        CurveHelper.lineToBelow(this.innerWidth, 0.445f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.97f);
        CurveHelper.lineToBelow(this.innerWidth, 0.52f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.97f);
        CurveHelper.lineToBelow(this.innerWidth, 0.805f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.5f);
        PathHelper.endLineBelow(this.innerWidth, 0.52f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.03f);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Builds three crescent bands in one path. Each is an outer quadratic curve from a left point
     * to a right point, a short line across, and an inner curve back to its start before close().
     * The bands shrink and move down, spanning 0.155–0.880, 0.255–0.750 and 0.380–0.650 of the
     * width, and all are filled by a single drawPath.
     */
    public final void drawBandShape(Canvas canvas) {
        path.reset();
        PathOps.moveToBelow(this.innerWidth, 0.390f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.155f);
        path.quadTo(innerBounds.left + this.innerWidth * 0.530f, innerBounds.top + this.innerWidth * 0.075f, innerBounds.left + this.innerWidth * 0.880f, innerBounds.top + this.innerWidth * 0.420f);
        CurveHelper.lineToBelow(this.innerWidth, 0.470f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.800f);
        path.quadTo(innerBounds.left + this.innerWidth * 0.520f, innerBounds.top + this.innerWidth * 0.150f, innerBounds.left + this.innerWidth * 0.155f, innerBounds.top + this.innerWidth * 0.390f);
        path.close();
        // Each moveTo starts a new contour, so the three bands stay separate outlines within the
        // path.
        PathOps.moveToBelow(this.innerWidth, 0.490f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.255f);
        path.quadTo(innerBounds.left + this.innerWidth * 0.530f, innerBounds.top + this.innerWidth * 0.235f, innerBounds.left + this.innerWidth * 0.750f, innerBounds.top + this.innerWidth * 0.505f);
        CurveHelper.lineToBelow(this.innerWidth, 0.550f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.680f);
        path.quadTo(innerBounds.left + this.innerWidth * 0.520f, innerBounds.top + this.innerWidth * 0.310f, innerBounds.left + this.innerWidth * 0.255f, innerBounds.top + this.innerWidth * 0.490f);
        path.close();
        PathOps.moveToBelow(this.innerWidth, 0.550f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.380f);
        path.quadTo(innerBounds.left + this.innerWidth * 0.530f, innerBounds.top + this.innerWidth * 0.450f, innerBounds.left + this.innerWidth * 0.650f, innerBounds.top + this.innerWidth * 0.570f);
        CurveHelper.lineToBelow(this.innerWidth, 0.620f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.580f);
        path.quadTo(innerBounds.left + this.innerWidth * 0.515f, innerBounds.top + this.innerWidth * 0.510f, innerBounds.left + this.innerWidth * 0.380f, innerBounds.top + this.innerWidth * 0.550f);
        path.close();
        canvas.drawPath(path, this.paint);
    }

}
