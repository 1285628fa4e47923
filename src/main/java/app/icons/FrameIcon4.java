/*
 * Draws a framed-picture style icon in layers: a filled rounded rectangle with a horizontal
 * gradient, four filled frame pieces, and a stroked outline with rounded corners, a V and two
 * slanted lines. All methods share the inherited paint and path, so each builds from a reset path
 * and resets the paint when it is finished. drawFrame is used by both drawLayerOne and
 * drawForeground, and each of them sets the paint color first. The center and half width are
 * stored in cx, cy and wd by drawOutline.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class FrameIcon4 extends IconDrawView {
    /**
     * Center of innerBounds and half of innerWidth, written on every drawOutline call and read
     * only within that call.
     */
    public float cx, cy, wd;
    
    public FrameIcon4(Context context, IconConfig config) {
        super(context, config);
    }
    
    @Override
    public final void drawLayerOne(Canvas c) {
        // The center is kept in the inherited spareG and spareH so the rectangle below is placed
        // around it.
        RectF bounds = innerBounds;
        spareG = bounds.centerX();
        spareH = bounds.centerY();
        // The gradient runs horizontally from the left edge to the right edge at the center
        // height.
        initGradient(bounds.left, spareH, bounds.right, spareH, 0, 1);
        paint.setShader(gradient);
        // Half width, half height and corner radius are all fractions of innerWidth, so the
        // rectangle scales with the icon. With innerWidth 100 it is 96 wide, 73 tall, with corner
        // radius 5.
        float halfRw = innerWidth * 0.48f;
        float halfRh = innerWidth * 0.365f;
        float cr = innerWidth * 0.05f;
        c.drawRoundRect(spareG - halfRw, spareH - halfRh, spareG + halfRw, spareH + halfRh, cr, cr, paint);
        // Resetting drops the gradient shader, so the frame is filled in plain colorHexAlt; reset
        // also turns anti-aliasing off, so it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // The frame is drawn after the rectangle so it lies on top of the gradient.
        drawFrame(c);
    }
    
    @Override
    public final void drawOutline(Canvas c) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF bounds = innerBounds;
        cx = bounds.centerX();
        cy = bounds.centerY();
        // wd is half of innerWidth, so every fraction of wd below is relative to the icon's half
        // width.
        wd = innerWidth * 0.5f;
        path.reset();
        PathOps.moveToAbove(wd, 0.625f, cy, path, cx - wd);
        CurveHelper.lineToBelow(wd, 0.5f, cy, path, cx - wd);
        // Each quadTo rounds one corner: for the lower left, the control point sits at the corner
        // (cx - wd, cy + 0.705 wd) and the curve ends on the bottom edge at cx - 0.75 wd.
        path.quadTo(cx - wd, cy + wd * 0.705f, cx - wd * 0.75f, cy + wd * 0.685f);
        CurveHelper.lineToBelow(wd, 0.685f, cy, path, cx + wd * 0.75f);
        path.quadTo(cx + wd, cy + wd * 0.705f, cx + wd, cy + wd * 0.5f);
        CurveHelper.lineToAbove(wd, 0.625f, cy, path, cx + wd);
        path.quadTo(cx + wd, cy - wd * 0.84f, cx + wd * 0.75f, cy - wd * 0.8125f);
        CurveHelper.lineToAbove(wd, 0.8125f, cy, path, cx - wd * 0.75f);
        path.quadTo(cx - wd, cy - wd * 0.84f, cx - wd, cy - wd * 0.625f);
        // The outline must be drawn now, because the same path object is reused for the V that
        // follows.
        c.drawPath(path, paint);
        PathRenderer.setColorAndReset(PathHelper.applyCapAndPrefix(paint, Paint.Cap.BUTT, "#"), colorHexExtra, paint, path);
        // The three-point path runs from the left side down to cx and back up to the right side,
        // mirrored about cx.
        PathOps.moveToAbove(wd, 0.505f, cy, path, cx - wd * 0.75f);
        CurveHelper.lineToBelow(wd, 0.075f, cy, path, cx);
        CurveHelper.lineToAbove(wd, 0.505f, cy, path, cx + wd * 0.75f);
        c.drawPath(path, paint);
        // The two lines mirror each other about cx. With cx = cy = 50 and wd = 50, the left one
        // runs from (33.5, 52) to (12.5, 68.75).
        c.drawLine(cx - wd * 0.33f, cy + wd * 0.04f, cx - wd * 0.75f, cy + wd * 0.375f, paint);
        c.drawLine(cx + wd * 0.33f, cy + wd * 0.04f, cx + wd * 0.75f, cy + wd * 0.375f, paint);
        // The paint is returned to defaults with anti-aliasing on, so the next layer starts from a
        // known state.
        paint.reset();
        paint.setAntiAlias(true);
    }
    
    @Override
    public final void drawForeground(Canvas c) {
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawFrame(c);
    }
    
    @Override
    public final void onDraw(Canvas c) {
        // drawIcon runs after super.onDraw, so the icon is painted over whatever the base class
        // draws.
        super.onDraw(c);
        drawIcon(c);
    }
    
    @Override
    public void setColorForIP13(Canvas c) {
        // The canvas is not used; only the fixed pair is passed on to setColorIndices.
        setColorIndices(8, 90);
    }
    
    public final void drawFrame(Canvas c) {
        // All four frame pieces are filled shapes, whatever style the caller left on the paint.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Top piece: a band across the top whose lower edge dips toward the middle. With bounds
        // (0, 0, 100, 100), its right corner curves around the control point (97.5, 14), and its
        // center curve uses the control point (50, 60.5).
        PathOps.moveToBelow(innerWidth, 0.135f, innerBounds.top, path, innerBounds.left + innerWidth * 0.065f);
        CurveHelper.lineToBelow(innerWidth, 0.135f, innerBounds.top, path, innerBounds.right - innerWidth * 0.065f);
        path.quadTo(innerBounds.right - innerWidth * 0.025f, innerBounds.top + innerWidth * 0.14f, innerBounds.right - innerWidth * 0.065f, innerBounds.top + innerWidth * 0.18f);
        CurveHelper.lineToBelow(innerWidth, 0.555f, innerBounds.top, path, innerBounds.right - innerWidth * 0.45f);
        path.quadTo(innerBounds.centerX(), innerBounds.top + innerWidth * 0.605f, innerBounds.left + innerWidth * 0.45f, innerBounds.top + innerWidth * 0.555f);
        CurveHelper.lineToBelow(innerWidth, 0.18f, innerBounds.top, path, innerBounds.left + innerWidth * 0.065f);
        path.quadTo(innerBounds.left + innerWidth * 0.025f, innerBounds.top + innerWidth * 0.14f, innerBounds.left + innerWidth * 0.065f, innerBounds.top + innerWidth * 0.135f);
        c.drawPath(path, paint);
        path.reset();
        // Bottom piece: a band across the bottom whose upper edge rises to a point in the middle,
        // with control point bottom - 0.315 innerWidth at centerX, between two small bumps near
        // 0.38 from each side.
        PathOps.moveToAbove(innerWidth, 0.125f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.065f);
        CurveHelper.lineToAbove(innerWidth, 0.125f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.065f);
        path.quadTo(innerBounds.right - innerWidth * 0.025f, innerBounds.bottom - innerWidth * 0.13f, innerBounds.right - innerWidth * 0.075f, innerBounds.bottom - innerWidth * 0.17f);
        CurveHelper.lineToAbove(innerWidth, 0.425f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.345f);
        path.quadTo(innerBounds.right - innerWidth * 0.38f, innerBounds.bottom - innerWidth * 0.465f, innerBounds.right - innerWidth * 0.4f, innerBounds.bottom - innerWidth * 0.425f);
        path.quadTo(innerBounds.centerX(), innerBounds.bottom - innerWidth * 0.315f, innerBounds.left + innerWidth * 0.4f, innerBounds.bottom - innerWidth * 0.425f);
        path.quadTo(innerBounds.left + innerWidth * 0.38f, innerBounds.bottom - innerWidth * 0.465f, innerBounds.left + innerWidth * 0.345f, innerBounds.bottom - innerWidth * 0.425f);
        CurveHelper.lineToAbove(innerWidth, 0.17f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.075f);
        path.quadTo(innerBounds.left + innerWidth * 0.025f, innerBounds.bottom - innerWidth * 0.13f, innerBounds.left + innerWidth * 0.065f, innerBounds.bottom - innerWidth * 0.125f);
        c.drawPath(path, paint);
        path.reset();
        // Left piece: a narrow vertical bar at left + 0.015 innerWidth that widens toward centerY,
        // reaching about 0.35 innerWidth inward before returning to the top.
        PathOps.moveToBelow(innerWidth, 0.205f, innerBounds.top, path, innerBounds.left + innerWidth * 0.015f);
        CurveHelper.lineToAbove(innerWidth, 0.185f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.015f);
        path.quadTo(innerBounds.left + innerWidth * 0.025f, innerBounds.bottom - innerWidth * 0.1625f, innerBounds.left + innerWidth * 0.0475f, innerBounds.bottom - innerWidth * 0.19f);
        CurveHelper.lineToBelow(innerWidth, 0.03f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.35f);
        path.quadTo(innerBounds.left + innerWidth * 0.365f, innerBounds.centerY() + innerWidth * 0.015f, innerBounds.left + innerWidth * 0.345f, innerBounds.centerY());
        CurveHelper.lineToBelow(innerWidth, 0.205f, innerBounds.top, path, innerBounds.left + innerWidth * 0.045f);
        path.quadTo(innerBounds.left + innerWidth * 0.02f, innerBounds.top + innerWidth * 0.185f, innerBounds.left + innerWidth * 0.015f, innerBounds.top + innerWidth * 0.205f);
        c.drawPath(path, paint);
        path.reset();
        // Right piece: the left piece mirrored, with every left + offset replaced by right -
        // offset.
        PathOps.moveToBelow(innerWidth, 0.205f, innerBounds.top, path, innerBounds.right - innerWidth * 0.015f);
        CurveHelper.lineToAbove(innerWidth, 0.185f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.015f);
        path.quadTo(innerBounds.right - innerWidth * 0.025f, innerBounds.bottom - innerWidth * 0.1625f, innerBounds.right - innerWidth * 0.0475f, innerBounds.bottom - innerWidth * 0.19f);
        CurveHelper.lineToBelow(innerWidth, 0.03f, innerBounds.centerY(), path, innerBounds.right - innerWidth * 0.35f);
        path.quadTo(innerBounds.right - innerWidth * 0.365f, innerBounds.centerY() + innerWidth * 0.015f, innerBounds.right - innerWidth * 0.345f, innerBounds.centerY());
        CurveHelper.lineToBelow(innerWidth, 0.205f, innerBounds.top, path, innerBounds.right - innerWidth * 0.045f);
        path.quadTo(innerBounds.right - innerWidth * 0.02f, innerBounds.top + innerWidth * 0.185f, innerBounds.right - innerWidth * 0.015f, innerBounds.top + innerWidth * 0.205f);
        c.drawPath(path, paint);
    }
}
