/*
 * Draws an icon glyph from two filled four-point shapes, one tall and slanted and one lower on the
 * right, in three styles. Each shape is built on the one inherited path, with x coordinates
 * measured from innerBounds.left as fractions of innerWidth. The foreground fills both shapes with
 * the current paint. The outline gives the two shapes different colours. The gradient layer fills
 * the first shape flat and the second with a gradient, then resets the paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Icon view that draws a glyph from two filled shapes.
 */
public final class LinesGlyphIcon extends IconDrawView {

    /* ========================= ctor ========================= */

    public LinesGlyphIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setColorIndices(25, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /* ========================= Core draw ========================= */

    @Override
    public final void drawForeground(Canvas canvas) {
        drawTopStroke(canvas);
        drawBottomStroke(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // First shape uses the accent color, second the icon color
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        path.reset();
        // x is innerBounds.left plus a fraction of innerWidth. For example, with left 0 and
        // innerWidth 100, this point sits at x 50.
        PathOps.moveToBelow(innerWidth, 0.10f, innerBounds.top, path, innerBounds.left + innerWidth * 0.50f);
        CurveHelper.lineToBelow(innerWidth, 0.91f, innerBounds.top, path, innerBounds.left + innerWidth * 0.03f);
        CurveHelper.lineToBelow(innerWidth, 0.91f, innerBounds.top, path, innerBounds.left + innerWidth * 0.30f);
        PathHelper.lineToBelowAndClose(innerWidth, 0.33f, innerBounds.top, path, innerBounds.left + innerWidth * 0.63f);
        // The inner call receives the canvas, the finished first path and the paint, and is
        // evaluated before the outer call. The outer call then applies colorHexAlt to the paint
        // and is also passed the path, which the next moveTo builds the second shape on.
        PathRenderer.setColorAndResetPath(CurveHelper.drawAndNewBuilder(canvas, path, paint, "#"), colorHexAlt, paint, path);

        PathOps.moveToBelow(innerWidth, 0.63f, innerBounds.top, path, innerBounds.left + innerWidth * 0.55f);
        CurveHelper.lineToBelow(innerWidth, 0.63f, innerBounds.top, path, innerBounds.left + innerWidth * 0.82f);
        CurveHelper.lineToBelow(innerWidth, 0.91f, innerBounds.top, path, innerBounds.left + innerWidth * 0.98f);
        PathHelper.lineToBelowAndClose(innerWidth, 0.91f, innerBounds.top, path, innerBounds.left + innerWidth * 0.71f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // With the inner area centred at (50, 50) and innerWidth 100, the gradient runs diagonally
        // from (49, 49) to (70, 100), spanning the lower shape.
        final float x0 = innerBounds.centerX() - (innerWidth * 0.01f);
        final float y0 = innerBounds.centerY() - (innerWidth * 0.01f);
        final float x1 = innerBounds.centerX() + (innerWidth * 0.20f);
        final float y1 = innerBounds.centerY() + (innerWidth * 0.50f);
        initGradient(x0, y0, x1, y1, 0.0f,1.0f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        // The top shape is drawn before the shader is set, so it gets the flat colorHexAlt while
        // only the bottom shape gets the gradient.
        drawTopStroke(canvas);
        paint.setShader(gradient);
        drawBottomStroke(canvas);

        // reset() drops the gradient shader so it does not carry into later draws. It also clears
        // anti-aliasing, so that is re-enabled.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /* ========================= Strokes ========================= */

    public final void drawTopStroke(Canvas canvas) {
        path.reset();
        // Factors 0.001 here and 0.999 in drawBottomStroke keep the two shapes just inside the
        // left and right edges of the inner area.
        PathOps.moveToBelow(innerWidth, 0.91f, innerBounds.top, path, innerBounds.left + innerWidth * 0.001f);
        CurveHelper.lineToBelow(innerWidth, 0.07f, innerBounds.top, path, innerBounds.left + innerWidth * 0.50f);
        CurveHelper.lineToBelow(innerWidth, 0.32f, innerBounds.top, path, innerBounds.left + innerWidth * 0.66f);
        PathHelper.lineToBelowAndClose(innerWidth, 0.91f, innerBounds.top, path, innerBounds.left + innerWidth * 0.325f);
        canvas.drawPath(path, paint);
    }

    public final void drawBottomStroke(Canvas canvas) {
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.59f, innerBounds.top, path, innerBounds.left + innerWidth * 0.50f);
        CurveHelper.lineToBelow(innerWidth, 0.59f, innerBounds.top, path, innerBounds.left + innerWidth * 0.81f);
        CurveHelper.lineToBelow(innerWidth, 0.91f, innerBounds.top, path, innerBounds.left + innerWidth * 0.999f);
        PathHelper.lineToBelowAndClose(innerWidth, 0.91f, innerBounds.top, path, innerBounds.left + innerWidth * 0.67f);
        canvas.drawPath(path, paint);
    }
}
