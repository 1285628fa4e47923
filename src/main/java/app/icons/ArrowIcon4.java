/*
 * Draws the icon in layers by overriding the IconDrawView hooks, each of which uses the paint and
 * path fields from the base class. drawLayerOne and drawForeground both draw two shapes, one
 * through drawTopStrokes and one through drawRightCurve. drawLayerOne paints the right one with a
 * gradient running up from the bottom, and drawForeground paints both in solid colorHexAlt.
 * drawOutline stands apart: it sets originX, centerY and halfWidth from innerBounds, then draws a
 * wave and three vertical lines. Shape coordinates are fractions of innerWidth measured from
 * innerBounds, so the icon scales with its bounds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ArrowIcon4 extends IconDrawView {

    public ArrowIcon4(Context context, config.IconConfig config) { super(context, config); }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the same two indices as PetalIcon2; the canvas argument is not used.
        setColorIndices(43, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // super.onDraw runs first, so anything it draws ends up beneath the icon layers drawn by
        // drawIcon.
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs upward from the bottom centre to 0.15 of innerWidth above the centre;
        // with innerWidth 100 it ends 15 px above centerY. It has to exist before setShader
        // attaches it below.
        initGradient(innerBounds.centerX(), innerBounds.bottom,
                innerBounds.centerX(), innerBounds.centerY() - 0.15f * innerWidth, 0.0f, 1.0f);
        // Solid colour for the left shape. The shader is attached only after drawTopStrokes has
        // drawn, so the gradient covers the right curve alone.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawTopStrokes(canvas);
        paint.setShader(gradient);
        drawRightCurve(canvas);
        // reset clears the shader along with every other setting, so anti-aliasing has to be
        // turned back on for the hooks that follow.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        // These inherited fields are overwritten here, and every point below is measured from
        // them; innerWidth 120 gives halfWidth 60.
        halfWidth = 0.500f * innerWidth;

        path.reset();
        PathOps.moveToBelow(halfWidth, 0.145f, centerY, path, originX - 0.975f * halfWidth);
        // Two quadratic segments form an S-shaped wave. The first bends up to a point 0.25
        // halfWidth right of centre, and the second ends near the right edge, 0.275 halfWidth
        // above centre.
        path.quadTo(originX - 0.550f * halfWidth, centerY - 0.235f * halfWidth,
                originX + 0.250f * halfWidth, centerY - 0.030f * halfWidth);
        path.quadTo(originX + 0.805f * halfWidth, centerY + 0.135f * halfWidth,
                originX + 0.980f * halfWidth, centerY - 0.275f * halfWidth);
        // The wave path goes to CurveHelper.drawPathAndBuilder, and the builder it returns is
        // completed with colorHexAlt, so the vertical lines below use that colour.
        androidx.activity.result.DrawHelpers.setPaintColor(CurveHelper.drawPathAndBuilder(canvas, path, paint, "#"), colorHexAlt, paint);
        // A full-height line through the wave's midpoint; with halfWidth 50 it sits at originX +
        // 12.5 and spans centerY - 45.5 to centerY + 45.5.
        canvas.drawLine(originX + 0.250f * halfWidth, centerY - 0.910f * halfWidth,
                originX + 0.250f * halfWidth, centerY + 0.910f * halfWidth, paint);

        canvas.drawLine(originX - 0.985f * halfWidth, centerY - 0.530f * halfWidth,
                originX - 0.985f * halfWidth, centerY + 0.910f * halfWidth, paint);
        // The top piece of the left line switches to colorHexExtra. It spans -0.63 to -0.91
        // halfWidth, while the line above stops at -0.53, so with halfWidth 50 a 5 px gap
        // separates the two.
        androidx.activity.result.DrawHelpers.setPaintColorFromParts("#", colorHexExtra, paint);
        canvas.drawLine(originX - 0.985f * halfWidth, centerY - 0.630f * halfWidth,
                originX - 0.985f * halfWidth, centerY - 0.910f * halfWidth, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawTopStrokes(canvas);
        drawRightCurve(canvas);
    }

    public final void drawTopStrokes(Canvas canvas) {
        // Appends to path without clearing it, so any segments already in path are drawn with this
        // outline. The shape is a stepped outline covering x 0.01 to 0.69 of innerWidth.
        PathOps.moveToBelow(innerWidth, 0.07f, innerBounds.top, path, innerBounds.left + 0.01f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.07f, innerBounds.top, path, innerBounds.left + 0.17f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.46f, innerBounds.top, path, innerBounds.left + 0.17f * innerWidth);
        // Curves from the stem's inner edge to (0.53, 0.41); with innerWidth 100 and origin 0 the
        // control point is (25, 40) and the end is (53, 41).
        path.quadTo(innerBounds.left + 0.25f * innerWidth, innerBounds.top + 0.40f * innerWidth,
                innerBounds.left + 0.53f * innerWidth, innerBounds.top + 0.41f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.07f, innerBounds.top, path, innerBounds.left + 0.53f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.07f, innerBounds.top, path, innerBounds.left + 0.69f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.41f, innerBounds.top, path, innerBounds.left + 0.69f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.41f, innerBounds.top, path, innerBounds.left + 0.53f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.56f, innerBounds.top, path, innerBounds.left + 0.53f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.56f, innerBounds.top, path, innerBounds.left + 0.35f * innerWidth);
        path.quadTo(innerBounds.left + 0.17f * innerWidth, innerBounds.top + 0.57f * innerWidth,
                innerBounds.left + 0.17f * innerWidth, innerBounds.top + 0.70f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.93f, innerBounds.top, path, innerBounds.left + 0.17f * innerWidth);
        PathHelper.endLineBelow(innerWidth, 0.93f, innerBounds.top, path, innerBounds.left + 0.01f * innerWidth);
        canvas.drawPath(path, paint);
    }

    public final void drawRightCurve(Canvas canvas) {
        // Cleared first, so the right shape is drawn alone. It starts at the (0.53, 0.41) corner
        // of drawTopStrokes' notch and shares its 0.53 to 0.69 span.
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.41f, innerBounds.top, path, innerBounds.left + 0.53f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.41f, innerBounds.top, path, innerBounds.left + 0.69f * innerWidth);
        // Two curves form a bump that reaches x 0.98 of innerWidth before the stem at x 0.69 drops
        // to y 0.93.
        path.quadTo(innerBounds.left + 0.82f * innerWidth, innerBounds.top + 0.40f * innerWidth,
                innerBounds.left + 0.87f * innerWidth, innerBounds.top + 0.34f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.395f, innerBounds.top, path, innerBounds.left + 0.98f * innerWidth);
        path.quadTo(innerBounds.left + 0.88f * innerWidth, innerBounds.top + 0.570f * innerWidth,
                innerBounds.left + 0.69f * innerWidth, innerBounds.top + 0.560f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.93f, innerBounds.top, path, innerBounds.left + 0.69f * innerWidth);
        PathHelper.endLineBelow(innerWidth, 0.93f, innerBounds.top, path, innerBounds.left + 0.53f * innerWidth);
        canvas.drawPath(path, paint);
    }
}
