/*
 * Draws an icon of eight short strokes, each built from one move, one line and one cubic call on
 * the shared path and drawn on its own, positioned by fractions of innerWidth from the left, right
 * and top edges of innerBounds. drawZigzagStrokes holds four upper strokes and
 * drawZigzagLowerStrokes four lower ones. drawLayerOne paints the lower group in colorHexAlt and
 * the upper group through a slanted gradient, drawOutline fills them in colorHexAlt and
 * colorHexExtra, and drawForeground uses whatever paint it finds. Neither helper sets style, color
 * or width, so callers set these first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ZigzagIcon extends IconDrawView {
    public ZigzagIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient slants down to the right: with innerWidth 100 and center (50, 50) it runs
        // from (30, 50) to (62.2, 60).
        float x0 = innerBounds.centerX() - 0.2f * innerWidth;
        float y0 = innerBounds.centerY();
        float x1 = innerBounds.centerX() + 0.122f * innerWidth;
        float y1 = innerBounds.centerY() + 0.1f * innerWidth;
        initGradient(x0, y0, x1, y1, 0, 1);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // Lower strokes are drawn in the solid color before the shader is attached, so only the
        // upper strokes take the gradient.
        drawZigzagLowerStrokes(canvas);

        paint.setShader(gradient);
        drawZigzagStrokes(canvas);
        // Reset removes the shader so it does not leak into later drawing, and clears
        // anti-aliasing, which is restored next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // FILL is set once and stays for both helper calls, since neither changes the style.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawZigzagLowerStrokes(canvas);

        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawZigzagStrokes(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Upper strokes are drawn first here, so the lower ones land on top, the reverse of
        // drawLayerOne and drawOutline.
        drawZigzagStrokes(canvas);
        drawZigzagLowerStrokes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only forwards a fixed index pair to setColorIndices.
        setColorIndices(39, 90);
    }

    public final void drawZigzagStrokes(Canvas canvas) {
        // Each stroke resets the shared path before building, so every drawPath draws only its own
        // stroke instead of repeating earlier ones.
        path.reset();
        PathOps.moveTo(innerWidth, 0.03f, innerBounds.top, path, innerBounds.left + 0.015f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.47f, innerBounds.top, path, innerBounds.left + 0.365f * innerWidth);
        PathHelper.cubicTo(innerWidth, 0.08f, innerBounds.top, path, innerBounds.left + 0.47f * innerWidth);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveTo(innerWidth, 0.09f, innerBounds.top, path, innerBounds.left + 0.48f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.475f, innerBounds.top, path, innerBounds.left + 0.375f * innerWidth);
        PathHelper.cubicTo(innerWidth, 0.54f, innerBounds.top, path, innerBounds.right - 0.195f * innerWidth);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveTo(innerWidth, 0.54f, innerBounds.top, path, innerBounds.right - 0.177f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.32f, innerBounds.top, path, innerBounds.right - 0.09f * innerWidth);
        PathHelper.cubicTo(innerWidth, 0.36f, innerBounds.top, path, innerBounds.right - 0.31f * innerWidth);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveTo(innerWidth, 0.325f, innerBounds.top, path, innerBounds.right - 0.075f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.415f, innerBounds.top, path, innerBounds.right - 0.001f * innerWidth);
        PathHelper.cubicTo(innerWidth, 0.415f, innerBounds.top, path, innerBounds.right - 0.11f * innerWidth);
        canvas.drawPath(path, paint);
    }

    public final void drawZigzagLowerStrokes(Canvas canvas) {
        path.reset();
        // The first two lower strokes both start at x right−0.19·innerWidth, 0.01·innerWidth apart
        // vertically, and the second ends back at that same x.
        PathOps.moveTo(innerWidth, 0.555f, innerBounds.top, path, innerBounds.right - innerWidth * 0.19f);
        CurveHelper.lineTo(innerWidth, 0.49f, innerBounds.top, path, innerBounds.left + 0.38f * innerWidth);
        PathHelper.cubicTo(innerWidth, 0.75f, innerBounds.top, path, innerBounds.left + 0.435f * innerWidth);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveTo(innerWidth, 0.565f, innerBounds.top, path, innerBounds.right - innerWidth * 0.19f);
        CurveHelper.lineTo(innerWidth, 0.73f, innerBounds.top, path, innerBounds.left + 0.5f * innerWidth);
        PathHelper.cubicTo(innerWidth, 0.6f, innerBounds.top, path, innerBounds.right - 0.19f * innerWidth);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + 0.36f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.96f, innerBounds.top, path, innerBounds.left + 0.23f * innerWidth);
        PathHelper.cubicTo(innerWidth, 0.8f, innerBounds.top, path, innerBounds.left + 0.43f * innerWidth);
        canvas.drawPath(path, paint);

        path.reset();
        // The last stroke starts and continues at y fraction 0.105 near the left edge before its
        // cubic call.
        PathOps.moveTo(innerWidth, 0.105f, innerBounds.top, path, innerBounds.left + 0.01f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.105f, innerBounds.top, path, innerBounds.left + 0.06f * innerWidth);
        PathHelper.cubicTo(innerWidth, 0.28f, innerBounds.top, path, innerBounds.left + 0.2f * innerWidth);
        canvas.drawPath(path, paint);
    }
}
