/*
 * Draws a fixed icon silhouette as a closed Path whose points are all offsets from the center of a
 * bounds rectangle, scaled by half its width, and layers it with arcs, a gradient fill and colors
 * through the hooks of IconDrawView. Every drawing hook here funnels into drawOutline(Canvas,
 * RectF), which rewrites the shared fields innerWidth, originX, centerY, halfWidth and path on
 * each call. It paints with whatever shader, color and style the shared paint holds at that
 * moment, so callers set these before tracing. The arc variant sets its own colors and style and
 * then traces into an inset rectangle.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * The paint, path, bounds fields and color strings used below come from IconDrawView; this class
 * supplies the silhouette geometry and the order in which each layer uses it.
 */
public final class PathIcon2 extends IconDrawView {
    public PathIcon2(Context context, IconConfig config) {
        super(context, config);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first and drawIcon runs after, so whatever drawIcon paints lands on
        // top of the base output.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // innerWidth here is whatever the last drawOutline(Canvas, RectF) call stored, read before
        // the call below overwrites it. The gradient runs horizontally through the center and is a
        // fifth of that width across: with innerWidth 200 and center x 100, it spans x 80 to 120
        // at the center height.
        float left = innerBounds.centerX() - innerWidth * 0.1f;
        float top = innerBounds.centerY();
        float right = innerBounds.centerX() + innerWidth * 0.1f;
        float bottom = innerBounds.centerY();
        initGradient(left, top, right, bottom, 0.0f, 1.0f);
        paint.setShader(gradient);
        drawOutline(canvas, innerBounds);
        // reset drops the gradient shader so later layers do not inherit it, but it also clears
        // anti-aliasing, which is why the next line turns that back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Paints the silhouette in innerBounds with the paint exactly as earlier layers left it;
        // no color, shader or style is set here.
        drawOutline(canvas, innerBounds);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed pair 31 and 0 to the base class; what they select is decided in
        // setColorIndices.
        setColorIndices(31, 0);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // boundsY is a reused field, so it is refilled from innerBounds on every draw instead of a
        // new rect being allocated.
        boundsY.set(innerBounds.left, innerBounds.top, innerBounds.right, innerBounds.bottom);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // Both arcs use the paint's current style, and useCenter false keeps them as open curves.
        // The first starts at the top (270 degrees) and sweeps 270 degrees clockwise, ending at
        // the left (180); the second covers 190 to 260, leaving two 10-degree gaps on the upper
        // left where neither color is drawn.
        canvas.drawArc(boundsY, 270.0f, 270.0f, false, paint);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        canvas.drawArc(boundsY, 190.0f, 70.0f, false, paint);
        // Restores the colorHexAlt color for the filled silhouette, since the second arc switched
        // paint to colorHexExtra.
        DrawHelpers.setPaintColorFromParts("#", colorHexAlt, paint);
        // The inset rect is computed from the innerBounds edges with strokeWidth and the factors 5
        // and 2: left and top go through PathHelper.addDivided, right and bottom through
        // DrawHelpers.subtractScaled, so its size follows strokeWidth.
        boundsCopy.set(PathHelper.addDivided(strokeWidth, 5.0f, 2.0f, innerBounds.left), PathHelper.addDivided(strokeWidth, 5.0f, 2.0f, innerBounds.top), DrawHelpers.subtractScaled(strokeWidth, 5.0f, 2.0f, innerBounds.right), DrawHelpers.subtractScaled(strokeWidth, 5.0f, 2.0f, innerBounds.bottom));
        // FILL is set only after both arcs are drawn, so it does not change them; it stays set on
        // paint after this method returns.
        paint.setStyle(Paint.Style.FILL);
        drawOutline(canvas, boundsCopy);
    }

    // Traces the icon silhouette relative to the center of the given bounds.
    public final void drawOutline(Canvas canvas, RectF bounds) {
        // Every later coordinate is originX or centerY plus a multiple of halfWidth, so the shape
        // scales with bounds width alone and keeps its aspect; bounds height only moves centerY.
        // These fields remain set after return, which drawLayerOne reads for its gradient width.
        innerWidth = bounds.width();
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        // The same Path object is rebuilt on every call; without this reset each draw would append
        // another copy of the outline.
        path.reset();
        // The moveToBelow, lineToBelow and lineToAbove helpers take halfWidth, a factor, centerY,
        // the path and an x coordinate. This first run walks the lower left, x going from 0.95 to
        // 0.15 half-widths left of center.
        PathOps.moveToBelow(halfWidth, 0.56f, centerY, path, originX - halfWidth * 0.95f);
        CurveHelper.lineToBelow(halfWidth, 0.54f, centerY, path, originX - halfWidth * 0.875f);
        CurveHelper.lineToBelow(halfWidth, 0.5f, centerY, path, originX - halfWidth * 0.805f);
        CurveHelper.lineToBelow(halfWidth, 0.38f, centerY, path, originX - halfWidth * 0.5f);
        CurveHelper.lineToBelow(halfWidth, 0.32f, centerY, path, originX - halfWidth * 0.415f);
        CurveHelper.lineToBelow(halfWidth, 0.18f, centerY, path, originX - halfWidth * 0.185f);
        CurveHelper.lineToBelow(halfWidth, 0.17f, centerY, path, originX - halfWidth * 0.185f);
        CurveHelper.lineToBelow(halfWidth, 0.155f, centerY, path, originX - halfWidth * 0.15f);
        // For bounds 100 wide centered at (50, 50), halfWidth is 50, so this curve has its control
        // point at (43.75, 57.5) and ends at (43.75, 56.25).
        path.quadTo(originX - halfWidth * 0.125f, centerY + halfWidth * 0.15f, originX - halfWidth * 0.125f, centerY + halfWidth * 0.125f);
        path.quadTo(originX - halfWidth * 0.125f, centerY + halfWidth * 0.1f, originX - halfWidth * 0.11f, centerY + halfWidth * 0.07f);
        path.quadTo(originX - halfWidth * 0.115f, centerY - halfWidth * 0.06f, originX - halfWidth * 0.1f, centerY - halfWidth * 0.04f);
        CurveHelper.lineToAbove(halfWidth, 0.15f, centerY, path, originX - halfWidth * 0.12f);
        path.quadTo(originX - halfWidth * 0.135f, centerY - halfWidth * 0.22f, originX - halfWidth * 0.115f, centerY - halfWidth * 0.255f);
        CurveHelper.lineToAbove(halfWidth, 0.35f, centerY, path, originX - halfWidth * 0.11f);
        path.quadTo(originX - halfWidth * 0.15f, centerY - halfWidth * 0.45f, originX - halfWidth * 0.225f, centerY - halfWidth * 0.515f);
        path.quadTo(originX - halfWidth * 0.25f, centerY - halfWidth * 0.55f, originX - halfWidth * 0.35f, centerY - halfWidth * 0.7f);
        path.quadTo(originX - halfWidth * 0.365f, centerY - halfWidth * 0.735f, originX - halfWidth * 0.435f, centerY - halfWidth * 0.785f);
        path.quadTo(originX - halfWidth * 0.445f, centerY - halfWidth * 0.8f, originX - halfWidth * 0.435f, centerY - halfWidth * 0.815f);
        // Around here the outline climbs left of center to its top, with a control point 0.86
        // half-widths above center on the next curve.
        CurveHelper.lineToAbove(halfWidth, 0.835f, centerY, path, originX - halfWidth * 0.425f);
        path.quadTo(originX - halfWidth * 0.405f, centerY - halfWidth * 0.86f, originX - halfWidth * 0.385f, centerY - halfWidth * 0.845f);
        path.quadTo(originX - halfWidth * 0.36f, centerY - halfWidth * 0.835f, originX - halfWidth * 0.345f, centerY - halfWidth * 0.805f);
        path.quadTo(originX - halfWidth * 0.36f, centerY - halfWidth * 0.775f, originX - halfWidth * 0.175f, centerY - halfWidth * 0.575f);
        CurveHelper.lineToAbove(halfWidth, 0.5f, centerY, path, originX - halfWidth * 0.11f);
        path.quadTo(originX - halfWidth * 0.08f, centerY - halfWidth * 0.44f, originX - halfWidth * 0.05f, centerY - halfWidth * 0.43f);
        path.quadTo(originX - halfWidth * 0.08f, centerY - halfWidth * 0.44f, originX - halfWidth * 0.05f, centerY - halfWidth * 0.43f);
        CurveHelper.lineToAbove(halfWidth, 0.4f, centerY, path, originX - halfWidth * 0.03f);
        path.quadTo(originX - halfWidth * 0.01f, centerY - halfWidth * 0.37f, originX + halfWidth * 0.01f, centerY - halfWidth * 0.4f);
        path.quadTo(originX - halfWidth * 0.01f, centerY - halfWidth * 0.37f, originX + halfWidth * 0.01f, centerY - halfWidth * 0.4f);
        path.quadTo(originX + halfWidth * 0.04f, centerY - halfWidth * 0.425f, originX + halfWidth * 0.01f, centerY - halfWidth * 0.45f);
        path.quadTo(originX - halfWidth * 0.01f, centerY - halfWidth * 0.475f, originX + halfWidth * 0.01f, centerY - halfWidth * 0.515f);
        // The outline crosses to the right of center and runs out along the upper right, with
        // control points reaching 0.705 half-widths right of center.
        path.quadTo(originX + halfWidth * 0.04f, centerY - halfWidth * 0.505f, originX + halfWidth * 0.1f, centerY - halfWidth * 0.56f);
        path.quadTo(originX + halfWidth * 0.2f, centerY - halfWidth * 0.575f, originX + halfWidth * 0.22f, centerY - halfWidth * 0.5f);
        CurveHelper.lineToAbove(halfWidth, 0.45f, centerY, path, originX + halfWidth * 0.22f);
        path.quadTo(originX + halfWidth * 0.21f, centerY - halfWidth * 0.425f, originX + halfWidth * 0.18f, centerY - halfWidth * 0.41f);
        path.quadTo(originX + halfWidth * 0.15f, centerY - halfWidth * 0.41f, originX + halfWidth * 0.125f, centerY - halfWidth * 0.38f);
        path.quadTo(originX + halfWidth * 0.115f, centerY - halfWidth * 0.34f, originX + halfWidth * 0.15f, centerY - halfWidth * 0.37f);
        path.quadTo(originX + halfWidth * 0.205f, centerY - halfWidth * 0.415f, originX + halfWidth * 0.265f, centerY - halfWidth * 0.4f);
        CurveHelper.lineToAbove(halfWidth, 0.41f, centerY, path, originX + halfWidth * 0.35f);
        path.quadTo(originX + halfWidth * 0.445f, centerY - halfWidth * 0.455f, originX + halfWidth * 0.505f, centerY - halfWidth * 0.47f);
        path.quadTo(originX + halfWidth * 0.55f, centerY - halfWidth * 0.46f, originX + halfWidth * 0.6f, centerY - halfWidth * 0.49f);
        CurveHelper.lineToAbove(halfWidth, 0.505f, centerY, path, originX + halfWidth * 0.66f);
        path.quadTo(originX + halfWidth * 0.685f, centerY - halfWidth * 0.51f, originX + halfWidth * 0.695f, centerY - halfWidth * 0.49f);
        path.quadTo(originX + halfWidth * 0.705f, centerY - halfWidth * 0.455f, originX + halfWidth * 0.675f, centerY - halfWidth * 0.45f);
        path.quadTo(originX + halfWidth * 0.66f, centerY - halfWidth * 0.44f, originX + halfWidth * 0.64f, centerY - halfWidth * 0.44f);
        path.quadTo(originX + halfWidth * 0.62f, centerY - halfWidth * 0.45f, originX + halfWidth * 0.6f, centerY - halfWidth * 0.42f);
        CurveHelper.lineToAbove(halfWidth, 0.4f, centerY, path, originX + halfWidth * 0.55f);
        path.quadTo(originX + halfWidth * 0.5f, centerY - halfWidth * 0.41f, originX + halfWidth * 0.4f, centerY - halfWidth * 0.35f);
        path.quadTo(originX + halfWidth * 0.35f, centerY - halfWidth * 0.32f, originX + halfWidth * 0.295f, centerY - halfWidth * 0.315f);
        path.quadTo(originX + halfWidth * 0.165f, centerY - halfWidth * 0.28f, originX + halfWidth * 0.16f, centerY - halfWidth * 0.195f);
        path.quadTo(originX + halfWidth * 0.08f, centerY - halfWidth * 0.06f, originX + halfWidth * 0.16f, centerY - halfWidth * 0.02f);
        path.quadTo(originX + halfWidth * 0.2f, centerY + halfWidth * 0.02f, originX + halfWidth * 0.2f, centerY + halfWidth * 0.07f);
        // The outline now drops below center and heads to its rightmost extent, 0.99 half-widths
        // right of center, before turning back.
        path.quadTo(originX + halfWidth * 0.3f, centerY + halfWidth * 0.1f, originX + halfWidth * 0.375f, centerY + halfWidth * 0.175f);
        path.quadTo(originX + halfWidth * 0.45f, centerY + halfWidth * 0.26f, originX + halfWidth * 0.525f, centerY + halfWidth * 0.265f);
        path.quadTo(originX + halfWidth * 0.605f, centerY + halfWidth * 0.28f, originX + halfWidth * 0.75f, centerY + halfWidth * 0.355f);
        path.quadTo(originX + halfWidth * 0.825f, centerY + halfWidth * 0.43f, originX + halfWidth * 0.94f, centerY + halfWidth * 0.425f);
        path.quadTo(originX + halfWidth * 0.98f, centerY + halfWidth * 0.435f, originX + halfWidth * 0.99f, centerY + halfWidth * 0.475f);
        path.quadTo(originX + halfWidth * 0.99f, centerY + halfWidth * 0.5f, originX + halfWidth * 0.97f, centerY + halfWidth * 0.5f);
        path.quadTo(originX + halfWidth * 0.925f, centerY + halfWidth * 0.4875f, originX + halfWidth * 0.825f, centerY + halfWidth * 0.49f);
        path.quadTo(originX + halfWidth * 0.8f, centerY + halfWidth * 0.45f, originX + halfWidth * 0.625f, centerY + halfWidth * 0.41f);
        // The return run goes right to left below center through the helpers, heading back toward
        // the left edge.
        CurveHelper.lineToBelow(halfWidth, 0.33f, centerY, path, originX + halfWidth * 0.375f);
        CurveHelper.lineToBelow(halfWidth, 0.26f, centerY, path, originX + halfWidth * 0.2f);
        CurveHelper.lineToBelow(halfWidth, 0.24f, centerY, path, originX + halfWidth * 0.03f);
        CurveHelper.lineToBelow(halfWidth, 0.35f, centerY, path, originX - halfWidth * 0.16f);
        path.quadTo(originX - halfWidth * 0.315f, centerY + halfWidth * 0.4f, originX - halfWidth * 0.35f, centerY + halfWidth * 0.45f);
        path.quadTo(originX - halfWidth * 0.375f, centerY + halfWidth * 0.485f, originX - halfWidth * 0.55f, centerY + halfWidth * 0.51f);
        path.quadTo(originX - halfWidth * 0.5f, centerY + halfWidth * 0.515f, originX - halfWidth * 0.725f, centerY + halfWidth * 0.55f);
        CurveHelper.lineToBelow(halfWidth, 0.625f, centerY, path, originX - halfWidth * 0.785f);
        CurveHelper.lineToBelow(halfWidth, 0.6225f, centerY, path, originX - halfWidth * 0.825f);
        path.quadTo(originX - halfWidth * 0.85f, centerY + halfWidth * 0.585f, originX - halfWidth * 0.93f, centerY + halfWidth * 0.615f);
        // This control point sits exactly one half-width left of center, the widest x on that
        // side; close then joins the last point to the start with a straight line, and the path is
        // drawn with the caller's paint.
        path.quadTo(originX - halfWidth, centerY + halfWidth * 0.585f, originX - halfWidth * 0.95f, centerY + halfWidth * 0.56f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
