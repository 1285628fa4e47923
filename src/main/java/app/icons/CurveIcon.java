/*
 * Draws a curved icon on a view that inherits its path, paint, bounds and gradient from
 * IconDrawView. drawOutline builds two strokes from straight segments and circular arcs, with each
 * arc around a centre stored in the arc fields. drawLayerOne fills an upper shape in a flat color
 * and a lower one with a diagonal gradient, and drawForeground repeats both fills with the current
 * paint. drawOutline writes the inherited originX, centerY and halfWidth before using them, and
 * all shapes share one path that each builder resets first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class CurveIcon extends IconDrawView {

    /**
     * Scratch values for the arc being built. drawOutline sets them for the first arc and
     * overwrites them for the second, so afterwards they hold only the second arc.
     */
    float arcCenterX, arcCenterY, arcRadius;
    public CurveIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(27, 90);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // These inherited fields are recomputed on every outline draw, so the points below follow
        // the current bounds. For example, innerWidth 200 gives halfWidth 100.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;

        path.reset();

        // The first three points lie at origin - 0.820h, origin - 0.590h and origin + 0.150h,
        // which is -82, -59 and +15 for halfWidth 100.
        PathOps.moveToBelow(halfWidth, 0.735f, centerY, path, originX - halfWidth * 0.820f);
        CurveHelper.lineToAbove(halfWidth, 0.95f, centerY, path, originX - halfWidth * 0.590f);
        CurveHelper.lineToAbove(halfWidth, 0.95f, centerY, path, originX + halfWidth * 0.150f);

        // The arc centre is derived by helpers from innerBounds and the centre point, then kept in
        // fields so the oval bounds below can read it four times.
        arcCenterX = PathOps.offsetByPercent(innerBounds, 5.5f, 100f, originX);
        arcCenterY = PathHelper.subtractPercent(innerBounds, 21f, 100f, centerY);

        // With halfWidth 100 the radius is 52.5, giving a 105-unit square oval around the arc
        // centre.
        arcRadius = halfWidth * 0.525f;
        // Android measures angles clockwise from the positive x axis, so starting at 270 and
        // sweeping 180 traces the right half of the circle from top to bottom. forceMoveTo false
        // joins the arc to the previous point with a line.
        path.arcTo(
                arcCenterX - arcRadius,
                arcCenterY - arcRadius,
                arcCenterX + arcRadius,
                arcCenterY + arcRadius,
                270f,
                180f,
                false
        );

        CurveHelper.lineToBelow(halfWidth, 0.100f, centerY, path, originX - halfWidth * 0.305f);
        PathHelper.lineToBelowAndClose(halfWidth, 0.735f, centerY, path, originX - halfWidth * 0.390f);
        canvas.drawPath(path, paint);

        // Second stroke in the extra color with round caps
        androidx.activity.result.DrawHelpers.setPaintColor(PathHelper.setCapAndBuilder(paint, Paint.Cap.ROUND, "#"), colorHexExtra, paint);

        // The second arc's centre and radius replace the first. The radius of 0.45 halfWidth is 45
        // when halfWidth is 100.
        arcCenterX = PathOps.offsetByPercent(innerBounds, 18f, 100f, originX);
        arcCenterY = PathHelper.addPercent(innerBounds, 0.8f, 100f, centerY);

        arcRadius = halfWidth * 0.45f;

        // The path is reset before the arc, so on the empty path the arc begins the second stroke
        // instead of joining the first outline.
        path.reset();
        // Starting at 325 and sweeping 120 ends at 85 degrees, so the arc passes the rightmost
        // point and stops just short of straight down.
        path.arcTo(
                arcCenterX - arcRadius,
                arcCenterY - arcRadius,
                arcCenterX + arcRadius,
                arcCenterY + arcRadius,
                325f,
                120f,
                false
        );

        // Four more points, with x from origin + 0.020h to origin - 0.415h, continue this stroke,
        // which is left open before drawing.
        CurveHelper.lineToBelow(halfWidth, 0.450f, centerY, path, originX + halfWidth * 0.020f);
        CurveHelper.lineToBelow(halfWidth, 0.935f, centerY, path, originX - halfWidth * 0.040f);
        CurveHelper.lineToBelow(halfWidth, 0.935f, centerY, path, originX - halfWidth * 0.415f);
        CurveHelper.lineToBelow(halfWidth, 0.85f, centerY, path, originX - halfWidth * 0.400f);
        PathRenderer.drawAndResetPaint(canvas, path, paint, true);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient points lie 0.02w left of and 0.10w above centre, then 0.10w right of and
        // 0.50w below it, so the gradient runs mostly downward. Vertical offsets here also scale
        // with innerWidth.
        float x0 = innerBounds.centerX() - innerWidth * 0.02f;
        float y0 = innerBounds.centerY() - innerWidth * 0.10f;
        float x1 = innerBounds.centerX() + innerWidth * 0.10f;
        float y1 = innerBounds.centerY() + innerWidth * 0.50f;
        initGradient(x0, y0, x1, y1, 0f, 1.0f);

        // The flat color fills the upper curve first, then the shader overrides the color for the
        // lower curve, as in the two-bar icon.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperCurve(canvas);

        paint.setShader(gradient);
        drawLowerCurve(canvas);

        // reset drops the gradient shader and disables anti-aliasing, which is turned back on so
        // later draws stay smooth.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawUpperCurve(canvas);
        drawLowerCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Every y offset is the top edge plus innerWidth times a fraction, so the curve's proportions
     * follow the width alone. Three quadratic curves swing out to x = left + 0.840w at y offsets
     * 0.300w and 0.600w, with the middle one pulled toward 0.950w by its control point, before
     * ending at 0.530w.
     */
    public final void drawLowerCurve(Canvas canvas) {
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.965f, innerBounds.top, path, innerBounds.left + innerWidth * 0.320f);

        CurveHelper.lineToBelow(innerWidth, 0.58f, innerBounds.top, path, innerBounds.left + innerWidth * 0.380f);

        path.quadTo(
                innerBounds.left + innerWidth * 0.740f,
                innerBounds.top + innerWidth * 0.650f,
                innerBounds.left + innerWidth * 0.840f,
                innerBounds.top + innerWidth * 0.300f
        );
        path.quadTo(
                innerBounds.left + innerWidth * 0.950f,
                innerBounds.top + innerWidth * 0.420f,
                innerBounds.left + innerWidth * 0.840f,
                innerBounds.top + innerWidth * 0.600f
        );
        path.quadTo(
                innerBounds.left + innerWidth * 0.780f,
                innerBounds.top + innerWidth * 0.710f,
                innerBounds.left + innerWidth * 0.530f,
                innerBounds.top + innerWidth * 0.710f
        );
        PathHelper.lineToBelowAndClose(innerWidth, 0.965f, innerBounds.top, path, innerBounds.left + innerWidth * 0.495f);
        canvas.drawPath(path, paint);
    }

    /**
     * The shape runs along a top line at 0.015w from x 0.22w to 0.60w and curves around the right
     * side through two quads. It returns from 0.53w to 0.35w, then a last quad drops to left +
     * 0.27w.
     */
    public final void drawUpperCurve(Canvas canvas) {
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.855f, innerBounds.top, path, innerBounds.left + innerWidth * 0.090f);

        CurveHelper.lineToBelow(innerWidth, 0.015f, innerBounds.top, path, innerBounds.left + innerWidth * 0.22f);
        CurveHelper.lineToBelow(innerWidth, 0.015f, innerBounds.top, path, innerBounds.left + innerWidth * 0.60f);

        path.quadTo(
                innerBounds.left + innerWidth * 0.80f,
                innerBounds.top + innerWidth * 0.015f,
                innerBounds.left + innerWidth * 0.78f,
                innerBounds.top + innerWidth * 0.280f
        );
        path.quadTo(
                innerBounds.left + innerWidth * 0.750f,
                innerBounds.top + innerWidth * 0.500f,
                innerBounds.left + innerWidth * 0.53f,
                innerBounds.top + innerWidth * 0.51f
        );
        CurveHelper.lineToBelow(innerWidth, 0.53f, innerBounds.top, path, innerBounds.left + innerWidth * 0.35f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.31f,
                innerBounds.top + innerWidth * 0.54f,
                innerBounds.left + innerWidth * 0.27f,
                innerBounds.top + innerWidth * 0.85f
        );
        // close() joins the last quad's end back to the first point, since no closing helper is
        // used here.
        path.close();
        canvas.drawPath(path, paint);
    }
}
