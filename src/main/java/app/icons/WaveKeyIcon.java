/*
 * Draws a wave-style key icon from two path groups. drawTopPath builds two strips measured from
 * the top and bottom edges. drawBottomPath builds three shapes measured from the bottom edge and
 * closed against the top edge. Both helpers reset the shared path before each shape and draw it
 * immediately, so the paint set before a call decides the fill. drawLayerOne, drawOutline and
 * drawForeground differ only in which color or gradient each group gets.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class WaveKeyIcon extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Diagonal gradient from (cx-0.15w, cy) to (cx+0.122w, cy+0.15w); for example, innerWidth
        // 200 gives (cx-30, cy) to (cx+24.4, cy+30).
        float f = innerWidth;

        float startX = innerBounds.centerX() - 0.15f * f;
        float startY = innerBounds.centerY();

        float endX = innerBounds.centerX() + 0.122f * f;
        float endY = innerBounds.centerY() + 0.15f * f;

        initGradient(startX, startY, endX, endY, 0.0f, 1.0f);
        // The top strips are drawn in this solid color before the shader is set, so only the
        // bottom shapes get the gradient.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawTopPath(canvas);

        paint.setShader(gradient);

        drawBottomPath(canvas);

        // Clears the gradient and restores anti-aliasing, so later drawing does not inherit the
        // shader.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Called before either path is built, so both are drawn after the bounds change.
        inflateBounds(-innerBounds.width() * 0.03f);
        // The two groups are told apart by color: the alt color for the strips and the extra color
        // for the vertical shapes.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawTopPath(canvas);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawBottomPath(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Uses the paint exactly as the caller set it, with no color changes.
        drawTopPath(canvas);
        drawBottomPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public WaveKeyIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(28, 0);
    }

    // Wave strips along the top and bottom edges of the bounds.
    public final void drawTopPath(Canvas canvas) {
        Path innerPath = this.path;
        innerPath.reset();
        float w = innerWidth;
        // The strip is anchored to the edges rather than the center; its x points pair up as
        // left+k·w and right-k·w, which makes it symmetric left to right.
        PathOps.moveBelow(w, 0.001f, innerBounds.top, innerPath, innerBounds.left + 0.5f * w);
        CurveHelper.lineBelow(w, 0.305f, innerBounds.top, innerPath, innerBounds.left + 0.195f * w);
        CurveHelper.lineBelow(w, 0.42f, innerBounds.top, innerPath, innerBounds.left + 0.31f * w);
        CurveHelper.lineBelow(w, 0.23f, innerBounds.top, innerPath, innerBounds.left + 0.5f * w);
        CurveHelper.lineBelow(w, 0.42f, innerBounds.top, innerPath, innerBounds.right - 0.31f * w);
        PathHelper.finishBelow(w, 0.305f, innerBounds.top, innerPath, innerBounds.right - 0.195f * w);
        canvas.drawPath(innerPath, paint);
        innerPath.reset();
        // Same fractions measured from the bottom edge with the Above variants, giving the top
        // strip's vertical mirror.
        PathOps.moveAbove(w, 0.001f, innerBounds.bottom, innerPath, innerBounds.left + 0.5f * w);
        CurveHelper.lineAbove(w, 0.305f, innerBounds.bottom, innerPath, innerBounds.left + 0.195f * w);
        CurveHelper.lineAbove(w, 0.42f, innerBounds.bottom, innerPath, innerBounds.left + 0.31f * w);
        CurveHelper.lineAbove(w, 0.23f, innerBounds.bottom, innerPath, innerBounds.left + 0.5f * w);
        CurveHelper.lineAbove(w, 0.42f, innerBounds.bottom, innerPath, innerBounds.right - 0.31f * w);
        PathHelper.finishAbove(w, 0.305f, innerBounds.bottom, innerPath, innerBounds.right - 0.195f * w);
        canvas.drawPath(innerPath, paint);
    }

    // Three vertical shapes spanning from the bottom edge up towards the top.
    public final void drawBottomPath(Canvas canvas) {
        Path innerPath = this.path;
        innerPath.reset();
        float w = innerWidth;
        // Left edge shape: its first three points are measured from the bottom edge and its
        // closing point from the top edge.
        PathOps.moveAbove(w, 0.5f, innerBounds.bottom, innerPath, innerBounds.left + 0.001f * w);
        CurveHelper.lineAbove(w, 0.385f, innerBounds.bottom, innerPath, innerBounds.left + 0.115f * w);
        CurveHelper.lineAbove(w, 0.5f, innerBounds.bottom, innerPath, innerBounds.left + 0.235f * w);
        PathHelper.finishBelow(w, 0.385f, innerBounds.top, innerPath, innerBounds.left + 0.115f * w);
        canvas.drawPath(innerPath, paint);
        innerPath.reset();
        // Mirror of the left shape, with every offset taken from the right edge.
        PathOps.moveAbove(w, 0.5f, innerBounds.bottom, innerPath, innerBounds.right - 0.001f * w);
        CurveHelper.lineAbove(w, 0.385f, innerBounds.bottom, innerPath, innerBounds.right - 0.115f * w);
        CurveHelper.lineAbove(w, 0.5f, innerBounds.bottom, innerPath, innerBounds.right - 0.235f * w);
        PathHelper.finishBelow(w, 0.385f, innerBounds.top, innerPath, innerBounds.right - 0.115f * w);
        canvas.drawPath(innerPath, paint);
        innerPath.reset();
        // Middle shape: its x points are right-0.385w, right-0.5w, left+0.385w and left+0.5w, so
        // it straddles the horizontal middle.
        PathOps.moveAbove(w, 0.5f, innerBounds.bottom, innerPath, innerBounds.right - 0.385f * w);
        CurveHelper.lineAbove(w, 0.385f, innerBounds.bottom, innerPath, innerBounds.right - 0.5f * w);
        CurveHelper.lineAbove(w, 0.5f, innerBounds.bottom, innerPath, innerBounds.left + 0.385f * w);
        PathHelper.finishBelow(w, 0.385f, innerBounds.top, innerPath, innerBounds.left + 0.5f * w);
        canvas.drawPath(innerPath, paint);
    }
}
