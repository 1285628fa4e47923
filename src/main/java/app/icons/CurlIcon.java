/*
 * Draws a curl-shaped icon from two path builders that take a frame and a size, so the same shape
 * can be laid into innerBounds or into a shrunken copy. buildCurlBody resets the path and traces
 * one closed contour. buildCurlTop appends a smaller closed piece at the lower right without
 * resetting, so calling them in that order puts both contours in one path. The layer methods
 * differ in which frame they use and whether the two pieces are drawn separately or together.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class CurlIcon extends IconDrawView {

    public CurlIcon(Context context, IconConfig icon) {
        super(context, icon);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;
        // The gradient spans only the lower-right area where buildCurlTop draws, from (0.62, 0.78)
        // to (0.99, 0.99) of innerWidth.
        initGradient(innerBounds.left + (innerWidth * .62f), innerBounds.top + (innerWidth * .78f), innerBounds.left + (innerWidth * .99f), innerBounds.top + (innerWidth * .99f), 0.5f, 1.0f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        buildCurlBody(innerBounds, innerWidth);
        canvas.drawPath(path, paint);
        paint.setShader(gradient);
        // The reset drops the body so renderPath gets only the top piece.
        path.reset();
        buildCurlTop(innerBounds, innerWidth);
        PathRenderer.renderPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        // The outline uses a square of side 0.96 of innerWidth centred on the bounds; with centre
        // (50, 50) and innerWidth 100 that is 2..98, and both builders get its width as size.
        halfWidth = innerWidth * 0.48f;
        boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStrokeCap(Paint.Cap.ROUND);
        buildCurlBody(boundsCopy, boundsCopy.width());
        // borderPath is the same object as path, so buildCurlTop below appends to the body already
        // in it and the final drawPath covers both pieces.
        Path borderPath = path;
        PathRenderer.renderBorder(CurveHelper.drawPathWithPrefix(canvas, borderPath, paint, "#"), colorHexExtra, paint, borderPath);
        buildCurlTop(boundsCopy, boundsCopy.width());
        canvas.drawPath(borderPath, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Builds the body, then the top, with no reset between, and draws both in one call with
        // the current paint.
        buildCurlBody(innerBounds, innerWidth);
        buildCurlTop(innerBounds, innerWidth);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(36, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void buildCurlTop(RectF frame, float size) {
        // Places points as fractions of size from the frame's top-left corner. The helper start
        // uses x 0.62 and factor 0.78, then the piece runs to (0.89, 0.72), through a helper point
        // at x 0.97, and back by a cubic to (0.795, 0.96) before closing.
        PathOps.moveTo(size, 0.78f, frame.top, path, frame.left + (0.62f * size));
        path.quadTo(frame.left + (0.75f * size), frame.top + (0.79f * size), frame.left + (0.89f * size), frame.top + (0.72f * size));
        CurveHelper.lineToBelow(size, 0.8f, frame.top, path, frame.left + (0.97f * size));
        path.cubicTo(frame.left + (1.05f * size), frame.top + (0.9f * size), frame.left + (0.95f * size), frame.top + (1.07f * size), frame.left + (0.795f * size), frame.top + (0.96f * size));
        path.close();
    }

    public final void buildCurlBody(RectF frame, float size) {
        path.reset();
        // With a frame at (10, 10) and size 100, the start point is (21, 34). Some control points
        // sit at -0.025 and 1.1 of size, outside the frame, while every explicit end point stays
        // within 0 to 1.
        path.moveTo(frame.left + (0.11f * size), frame.top + (0.24f * size));
        path.cubicTo(frame.left - (0.025f * size), frame.top + (0.23f * size), frame.left - (0.025f * size), frame.top + (0.015f * size), frame.left + (0.11f * size), frame.top + (0.005f * size));
        path.lineTo(frame.left + (0.68f * size), frame.top + (0.005f * size));
        path.cubicTo(frame.left + (1.1f * size), frame.top + (0.055f * size), frame.left + (1.1f * size), frame.top + (0.63f * size), frame.left + (0.68f * size), frame.top + (0.68f * size));
        path.lineTo(frame.left + (0.245f * size), frame.top + (0.68f * size));
        path.lineTo(frame.left + (0.245f * size), frame.top + (0.88f * size));
        path.cubicTo(frame.left + (0.235f * size), frame.top + (1.03f * size), frame.left + (0.015f * size), frame.top + (1.03f * size), frame.left + (0.005f * size), frame.top + (0.88f * size));
        CurveHelper.lineToBelow(size, 0.55f, frame.top, path, frame.left + (0.005f * size));
        path.quadTo(frame.left + (0.025f * size), frame.top + (0.44f * size), frame.left + (0.125f * size), frame.top + (0.44f * size));
        path.lineTo(frame.left + (0.67f * size), frame.top + (0.44f * size));
        path.cubicTo(frame.left + (0.79f * size), frame.top + (0.44f * size), frame.left + (0.79f * size), frame.top + (0.24f * size), frame.left + (0.67f * size), frame.top + (0.24f * size));
        path.close();
    }
}
