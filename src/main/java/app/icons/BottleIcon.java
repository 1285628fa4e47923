/*
 * Draws a closed body outline with strokes, arcs and small filled shapes over it. Every coordinate
 * is an innerBounds edge plus a fraction of innerWidth, so the picture scales with the view.
 * drawLayerOne fills the body with a horizontal gradient and then strokes body and details.
 * drawOutline redraws them in two plain colors, and drawForeground strokes them. The helpers share
 * the inherited paint, path and boundsY; each resets path itself but leaves paint style and width
 * as it set them, so call order decides how later shapes look.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.drawing.PathHelper;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class BottleIcon extends IconDrawView {

    /**
     * Scratch values that drawArcs rewrites before every arc, so they hold nothing stable between
     * calls.
     */
    float arcCenterX, arcCenterY;

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs horizontally from 0.45 innerWidth left of center to 0.1 innerWidth
        // right of it; with innerWidth 200 and center x 100, that is x = 10 to x = 120.
        RectF rect = this.innerBounds;
        float x1 = rect.centerX() - innerWidth * 0.45f;
        float y1 = rect.centerY();
        float x2 = rect.centerX() + innerWidth * 0.1f;
        float y2 = rect.centerY();

        initGradient(x1, y1, x2, y2, 0, 1f);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);

        drawBody(canvas);
        // Reset drops the gradient shader, so the second body pass and the details are stroked in
        // solid colorHexAlt. It also clears anti-aliasing, which is why that is set again.
        paint.reset();
        paint.setAntiAlias(true);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        drawBody(canvas);
        drawArcs(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Color.parseColor throws IllegalArgumentException if "#" plus the hex string is not a
        // valid color. Both parts keep whatever paint style is already set.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawBody(canvas);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawArcs(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        drawArcs(canvas);
        drawBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(19,0);
    }

    // halfWidth, arcCenterX and arcCenterY hold the radius and center of the current arc.
    public final void drawArcs(Canvas canvas) {
        paint.setStrokeWidth(innerWidth * 0.036f);
        path.reset();
        RectF rect = this.innerBounds;

        PathOps.moveFromTop(innerWidth, 0.270f, rect.top, path, rect.left + innerWidth * 0.420f);
        CurveHelper.lineFromTop(innerWidth, 0.480f, rect.top, path, rect.left + innerWidth * 0.420f);
        PathOps.moveFromTop(innerWidth, 0.270f, rect.top, path, rect.left + innerWidth * 0.480f);
        CurveHelper.lineFromTop(innerWidth, 0.750f, rect.top, path, rect.left + innerWidth * 0.480f);

        PathOps.moveFromTop(innerWidth, 0.362f, rect.top, path, rect.left + innerWidth * 0.282f);
        CurveHelper.lineFromTop(innerWidth, 0.362f, rect.top, path, rect.left + innerWidth * 0.420f);
        canvas.drawPath(path, paint);

        halfWidth = innerWidth * 0.060f;
        arcCenterX = rect.left + innerWidth * 0.283f;
        arcCenterY = rect.top + innerWidth * 0.306f;

        // The square box of side 2·halfWidth makes drawArc trace a circular arc, and useCenter
        // false adds no wedge lines. Angles run clockwise from 3 o'clock, so starting at 180° and
        // sweeping 250° begins at the left point, passes the top and stops at 70°.
        boundsY.set(arcCenterX - halfWidth, arcCenterY - halfWidth,
            arcCenterX + halfWidth, arcCenterY + halfWidth);
        canvas.drawArc(boundsY, 180f, 250f, false, paint);

        halfWidth = innerWidth * 0.112f;
        arcCenterX = rect.left + innerWidth * 0.246f;
        arcCenterY = rect.top + innerWidth * 0.458f;

        boundsY.set(arcCenterX - halfWidth, arcCenterY - halfWidth,
            arcCenterX + halfWidth, arcCenterY + halfWidth);

        // The negative sweep runs counterclockwise, from 177° back through the bottom to 297°.
        canvas.drawArc(boundsY, 177f, -240f, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0f);
        path.reset();

        PathOps.moveFromTop(innerWidth, 0.618f, rect.top, path, rect.left + innerWidth * 0.470f);
        CurveHelper.lineFromTop(innerWidth, 0.615f, rect.top, path, rect.left + innerWidth * 0.400f);
        path.quadTo(rect.left + innerWidth * 0.360f, rect.top + innerWidth * 0.620f,
            rect.left + innerWidth * 0.375f, rect.top + innerWidth * 0.660f);
        CurveHelper.lineFromTop(innerWidth, 0.750f, rect.top, path, rect.left + innerWidth * 0.405f);
        CurveHelper.lineFromTop(innerWidth, 0.750f, rect.top,
            path, rect.left + innerWidth * 0.405f - innerWidth * 0.039f);
        CurveHelper.lineFromTop(innerWidth, 0.650f, rect.top, path, rect.left + innerWidth * 0.330f);
        path.quadTo(rect.left + innerWidth * 0.320f, rect.top + innerWidth * 0.580f,
            rect.left + innerWidth * 0.400f, rect.top + innerWidth * 0.580f);
        PathHelper.endFromTop(innerWidth, 0.583f, rect.top, path, rect.left + innerWidth * 0.470f);
        canvas.drawPath(path, paint);

        paint.setStrokeWidth(innerWidth * 0.036f);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        PathOps.moveFromTop(innerWidth, 0.287f, rect.top, path, rect.left + innerWidth * 0.380f);
        CurveHelper.lineFromTop(innerWidth, 0.288f, rect.top, path, rect.right - innerWidth * 0.289f);
        PathOps.moveFromTop(innerWidth, 0.525f, rect.top, path, rect.left + innerWidth * 0.398f);
        CurveHelper.lineFromTop(innerWidth, 0.525f, rect.top, path, rect.right - innerWidth * 0.195f);
        PathOps.moveFromTop(innerWidth, 0.270f, rect.top, path, rect.left + innerWidth * 0.666f);
        CurveHelper.lineFromTop(innerWidth, 0.480f, rect.top, path, rect.left + innerWidth * 0.666f);
        PathOps.moveFromTop(innerWidth, 0.520f, rect.top, path, rect.left + innerWidth * 0.672f);
        CurveHelper.lineFromTop(innerWidth, 0.750f, rect.top, path, rect.left + innerWidth * 0.672f);
        canvas.drawPath(path, paint);

        halfWidth = innerWidth * 0.065f;
        arcCenterX = rect.left + innerWidth * 0.606f;
        arcCenterY = rect.top + innerWidth * 0.659f;

        boundsY.set(arcCenterX - halfWidth, arcCenterY - halfWidth,
            arcCenterX + halfWidth, arcCenterY + halfWidth);
        canvas.drawArc(boundsY, 0f, 360f, false, paint);

        path.reset();

        float radius = innerWidth * 0.068f;
        halfWidth = radius;
        arcCenterX = rect.left + innerWidth * 0.750f;
        arcCenterY = rect.top + innerWidth * 0.663f;

        boundsY.set(arcCenterX - halfWidth, arcCenterY - halfWidth,
            arcCenterX + halfWidth, arcCenterY + halfWidth);
        // arcTo with forceMoveTo false joins this starting point to the arc start at 90° with a
        // line. With innerWidth 100 and bounds at the origin, the center is (75, 66.3), the radius
        // 6.8, and the move goes to (73.3, 73.1).
        path.moveTo(arcCenterX - innerWidth * 0.017f, arcCenterY + halfWidth);
        path.arcTo(boundsY, 90f, -180f, false);

        // The second circle sits 0.010 innerWidth further left. Its arc runs from the top (270°)
        // to the left point (180°) and is joined by a short line to the first arc's end at the
        // top.
        arcCenterX = rect.left + innerWidth * 0.740f;

        boundsY.set(arcCenterX - halfWidth, arcCenterY - halfWidth,
            arcCenterX + halfWidth, arcCenterY + halfWidth);
        path.arcTo(boundsY, 270f, -90f, false);
        canvas.drawPath(path, paint);
        path.reset();

        halfWidth = innerWidth * 0.038f;
        arcCenterX = rect.left + innerWidth * 0.575f;
        arcCenterY = rect.top + innerWidth * 0.430f;

        boundsY.set(arcCenterX - halfWidth, arcCenterY - halfWidth,
            arcCenterX + halfWidth, arcCenterY + halfWidth);

        // The two calls get x values 0.050 innerWidth right of the small circle's right edge and
        // that edge itself; with innerWidth 100 and left 0 these are 66.3 and 61.3. The arc then
        // follows the lower half clockwise from 0° to 180°.
        PathOps.moveFromTop(
            innerWidth, 0.362f, rect.top, path, arcCenterX + halfWidth + innerWidth * 0.050f);
        CurveHelper.lineFromTop(
            innerWidth, 0.362f, rect.top, path, arcCenterX + halfWidth);
        path.arcTo(boundsY, 0f, 180f, false);
        CurveHelper.lineFromTop(
            innerWidth, 0.342f, rect.top, path, arcCenterX - halfWidth);

        canvas.drawPath(path, paint);
    }

    public final void drawBody(Canvas canvas) {
        paint.setStrokeWidth(innerWidth * 0.036f);
        path.reset();
        RectF rect = this.innerBounds;

        PathOps.moveFromTop(innerWidth, 0.225f, rect.top, path, rect.right - innerWidth * 0.250f);
        CurveHelper.lineFromBottom(innerWidth, 0.220f, rect.bottom, path, rect.right - innerWidth * 0.027f);
        CurveHelper.lineFromBottom(innerWidth, 0.165f, rect.bottom, path, rect.left + innerWidth * 0.260f);
        // The two quadratic curves form the rounded left side up to 0.163 innerWidth below the
        // top. close() then joins that point back to the contour's first point, so under FILL the
        // outline is one region.
        path.quadTo(rect.left + innerWidth * 0.018f, rect.bottom - innerWidth * 0.150f,
            rect.left + innerWidth * 0.021f, rect.bottom - innerWidth * 0.360f);
        path.quadTo(rect.left + innerWidth * 0.022f, rect.bottom - innerWidth * 0.400f,
            rect.left + innerWidth * 0.140f, rect.top + innerWidth * 0.163f);
        path.close();

        canvas.drawPath(path, paint);
    }

    public BottleIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
