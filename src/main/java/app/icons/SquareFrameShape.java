/*
 * Draws a rounded square frame holding two inner shapes, one near the left edge and one near the
 * right edge, all on the path and paint shared through IconDrawView. getSquare and getInnerDesign
 * only append contours to path, so callers reset path first and draw afterwards. drawLayerOne
 * fills the square in colorHexAlt and then fills the inner shapes with a vertical gradient.
 * drawForeground puts both into one even-odd path so the inner shapes cut through the square, and
 * drawOutline traces three stroke outlines.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class SquareFrameShape extends IconDrawView {

    public SquareFrameShape(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF bounds = innerBounds;

        // The gradient is vertical and spans 0.35 innerWidth above and below the center; with
        // innerWidth 100 it covers 70 units.
        initGradient(bounds.centerX(), bounds.centerY() - (0.35f * innerWidth), bounds.centerX(), bounds.centerY() + (0.35f * innerWidth), 0, 1);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        getSquare();
        canvas.drawPath(path, paint);
        // The shader is set after the square is drawn, so only the inner design gets it; it is not
        // cleared before the method returns.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        getInnerDesign();
        PathRenderer.renderPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        path.reset();
        paint.setStrokeJoin(Paint.Join.ROUND);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        RectF bounds = innerBounds;
        // The first outline marks a box from 0.01 to 0.44 innerWidth in from the left and top
        // edges; with innerWidth 200 that is x from left plus 2 to left plus 88.
        PathOps.moveBelow(innerWidth, 0.01f, bounds.top, path, bounds.left + (0.01f * innerWidth));
        CurveHelper.arcAbove(innerWidth, 0.01f, bounds.top, path, bounds.left + (0.44f * innerWidth));
        CurveHelper.arcAbove(innerWidth, 0.44f, bounds.top, path, bounds.left + (0.44f * innerWidth));
        PathHelper.connectAbove(innerWidth, 0.44f, bounds.top, path, bounds.left + (0.01f * innerWidth));
        canvas.drawPath(path, paint);
        path.reset();
        // The second outline is the same box measured up from the bottom edge instead of down from
        // the top.
        PathOps.moveAbove(innerWidth, 0.01f, bounds.bottom, path, bounds.left + (0.01f * innerWidth));
        CurveHelper.arcBelow(innerWidth, 0.01f, bounds.bottom, path, bounds.left + (0.44f * innerWidth));
        CurveHelper.arcBelow(innerWidth, 0.44f, bounds.bottom, path, bounds.left + (0.44f * innerWidth));
        PathHelper.connectBelow(innerWidth, 0.44f, bounds.bottom, path, bounds.left + (0.01f * innerWidth));

        // traceColorPath draws the lower-left path and gives its result to renderPathColor, which
        // takes the same path object. The moveAbove that follows starts the next shape as a new
        // contour.
        PathRenderer.renderPathColor(CurveHelper.traceColorPath(canvas, path, paint, "#"), colorHexAlt, paint, path);

        // The third outline runs from the bottom edge to the top edge, between 0.01 and 0.445
        // innerWidth in from the right.
        PathOps.moveAbove(innerWidth, 0.01f, bounds.bottom, path, bounds.right - (0.01f * innerWidth));
        CurveHelper.arcBelow(innerWidth, 0.01f, bounds.bottom, path, bounds.right - (0.445f * innerWidth));
        CurveHelper.arcAbove(innerWidth, 0.01f, bounds.top, path, bounds.right - (0.445f * innerWidth));
        PathHelper.connectAbove(innerWidth, 0.01f, bounds.top, path, bounds.right - (0.01f * innerWidth));
        PathRenderer.renderPath(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        path.reset();
        getSquare();
        getInnerDesign();
        // Under EVEN_ODD, areas covered by both the square and an inner contour are left unfilled,
        // so the inner shapes show as cut-outs. Path.reset() keeps the fill type, so later drawing
        // with this shared path also uses EVEN_ODD.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Appends two closed contours. The left one spans left plus 0.1 to left plus 0.46 innerWidth
     * (10 to 46 for innerWidth 100) and steps in to 0.3 and 0.293 between 0.46 and 0.55 innerWidth
     * up from the bottom. The right one uses the same offsets from the right edge without that
     * step, and quadTo rounds each outer corner.
     */
    private void getInnerDesign() {
        RectF bounds = innerBounds;
        PathOps.moveBelow(innerWidth, 0.1f, bounds.top, path, bounds.left + (innerWidth * 0.46f));
        CurveHelper.arcBelow(innerWidth, 0.1f, bounds.bottom, path, bounds.left + (innerWidth * 0.46f));
        CurveHelper.arcBelow(innerWidth, 0.1f, bounds.bottom, path, bounds.left + (innerWidth * 0.25f));
        path.quadTo(bounds.left + (innerWidth * 0.12f), bounds.bottom - (innerWidth * 0.1f), bounds.left + (innerWidth * 0.1f), bounds.bottom - (innerWidth * 0.22f));
        CurveHelper.arcBelow(innerWidth, 0.46f, bounds.bottom, path, bounds.left + (innerWidth * 0.1f));
        CurveHelper.arcBelow(innerWidth, 0.46f, bounds.bottom, path, bounds.left + (innerWidth * 0.3f));
        CurveHelper.arcBelow(innerWidth, 0.5f, bounds.bottom, path, bounds.left + (innerWidth * 0.3f));
        CurveHelper.arcBelow(innerWidth, 0.5f, bounds.bottom, path, bounds.left + (innerWidth * 0.293f));
        CurveHelper.arcBelow(innerWidth, 0.55f, bounds.bottom, path, bounds.left + (innerWidth * 0.293f));
        CurveHelper.arcBelow(innerWidth, 0.55f, bounds.bottom, path, bounds.left + (innerWidth * 0.1f));
        CurveHelper.arcAbove(innerWidth, 0.22f, bounds.top, path, bounds.left + (innerWidth * 0.1f));
        path.quadTo(bounds.left + (innerWidth * 0.12f), bounds.top + (innerWidth * 0.1f), bounds.left + (innerWidth * 0.25f), bounds.top + (innerWidth * 0.1f));
        path.close();
        PathOps.moveBelow(innerWidth, 0.1f, bounds.top, path, bounds.right - (innerWidth * 0.46f));
        CurveHelper.arcBelow(innerWidth, 0.1f, bounds.bottom, path, bounds.right - (innerWidth * 0.46f));
        CurveHelper.arcBelow(innerWidth, 0.1f, bounds.bottom, path, bounds.right - (innerWidth * 0.25f));
        path.quadTo(bounds.right - (innerWidth * 0.12f), bounds.bottom - (innerWidth * 0.1f), bounds.right - (innerWidth * 0.1f), bounds.bottom - (innerWidth * 0.22f));
        CurveHelper.arcBelow(innerWidth, 0.46f, bounds.bottom, path, bounds.right - (innerWidth * 0.1f));
        CurveHelper.arcAbove(innerWidth, 0.22f, bounds.top, path, bounds.right - (innerWidth * 0.1f));
        path.quadTo(bounds.right - (innerWidth * 0.12f), bounds.top + (innerWidth * 0.1f), bounds.right - (innerWidth * 0.25f), bounds.top + (innerWidth * 0.1f));
        path.close();
    }

    /**
     * Appends one contour inset 0.015 innerWidth from every edge, with each corner rounded by a
     * quadTo that starts and ends 0.2 innerWidth from the corner; with innerWidth 100 the sides
     * sit 1.5 in and the curves begin 20 from each corner. There is no close(), so a fill closes
     * the contour implicitly.
     */
    private void getSquare() {
        RectF bounds = innerBounds;
        PathOps.moveBelow(innerWidth, 0.2f, bounds.top, path, bounds.left + (innerWidth * 0.015f));
        CurveHelper.arcBelow(innerWidth, 0.2f, bounds.bottom, path, bounds.left + (innerWidth * 0.015f));
        path.quadTo(bounds.left + (innerWidth * 0.04f), bounds.bottom - (innerWidth * 0.05f), bounds.left + (innerWidth * 0.2f), bounds.bottom - (innerWidth * 0.015f));
        CurveHelper.arcBelow(innerWidth, 0.015f, bounds.bottom, path, bounds.right - (innerWidth * 0.2f));
        path.quadTo(bounds.right - (innerWidth * 0.04f), bounds.bottom - (innerWidth * 0.05f), bounds.right - (innerWidth * 0.015f), bounds.bottom - (innerWidth * 0.2f));
        CurveHelper.arcAbove(innerWidth, 0.2f, bounds.top, path, bounds.right - (innerWidth * 0.015f));
        path.quadTo(bounds.right - (innerWidth * 0.04f), bounds.top + (innerWidth * 0.05f), bounds.right - (innerWidth * 0.2f), bounds.top + (innerWidth * 0.015f));
        CurveHelper.arcAbove(innerWidth, 0.015f, bounds.top, path, bounds.left + (innerWidth * 0.2f));
        path.quadTo(bounds.left + (innerWidth * 0.04f), bounds.top + (innerWidth * 0.055f), bounds.left + (innerWidth * 0.015f), bounds.top + (innerWidth * 0.2f));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed pair 21 and 45 to setColorIndices; the canvas is not used.
        setColorIndices( 21, 45);
    }
}
