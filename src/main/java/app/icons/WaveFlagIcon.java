/*
 * Draws an icon from two filled shapes: a stepped polygon, and a curved shape to its right.
 * drawLayerOne paints them with a vertical gradient, drawForeground in a flat alt colour, and
 * drawOutline as stroked lines in two colours. Each shape method resets the single inherited path
 * and draws it immediately, so the shapes are painted one after another rather than combined.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class WaveFlagIcon extends IconDrawView {

    public WaveFlagIcon(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF inner = innerBounds;
        // Both ends of the gradient share the centre x, so colour varies only with height, from
        // the bottom edge to 0.25 of the width above centre.
        initGradient(inner.centerX(), inner.bottom,
                     inner.centerX(), inner.centerY() - innerWidth * 0.25f,
                     0f, 1f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawTopEdge(canvas);
        // The shader is set after the first shape, so only the second shape uses the gradient.
        paint.setShader(gradient);
        drawBottomEdge(canvas);

        // Clearing the shader keeps drawForeground, which only sets a colour, from being painted
        // with the gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The alt colour is set here so this pass does not depend on the colour an earlier pass
        // left on the shared paint.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawTopEdge(canvas);
        drawBottomEdge(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        Path dst = path;
        RectF r = innerBounds;

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, p);
        dst.reset();
        // First stroke: an edge along r.left, then a run to half the width. It is handed to the
        // helpers together with colorHexExtra before the path is reused.
        PathOps.moveToBelow(innerWidth, 0.09f, r.top, dst, r.left);
        CurveHelper.lineToAbove(innerWidth, 0.1f, r.bottom, dst, r.left);
        CurveHelper.lineToAbove(innerWidth, 0.1f, r.bottom, dst, 0.5f * innerWidth + r.left);
        PathRenderer.applyColorAndReset(CurveHelper.drawAndBeginColor(canvas, dst, p, "#"), colorHexExtra, p, dst);
        // Second stroke sits 0.315 of the width in from the right edge. It is drawn, then the path
        // is reset so the following curve starts a fresh contour.
        PathOps.moveToBelow(innerWidth, 0.37f, r.top, dst, r.right - innerWidth * 0.315f);
        CurveHelper.lineToAbove(innerWidth, 0.07f, r.bottom, dst, r.right - innerWidth * 0.315f);
        canvas.drawPath(dst, p);
        dst.reset();
        PathOps.moveToBelow(innerWidth, 0.58f, r.top, dst, r.right - 0.315f * innerWidth);
        // The curve ends 0.01 of the width past r.right, slightly outside innerBounds.
        dst.quadTo(r.right - innerWidth * 0.26f, innerWidth * 0.37f + r.top,
                innerWidth * 0.01f + r.right, innerWidth * 0.35f + r.top);
        canvas.drawPath(dst, p);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(35, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawTopEdge(Canvas canvas) {
        Path dst = path;
        RectF r = innerBounds;
        dst.reset();
        // Six points with x fractions 0.001, 0.18, 0.18, 0.55, 0.53, 0.001 and offsets 0.09, 0.09,
        // 0.74, 0.74, 0.9, 0.9 from r.top trace a stepped outline. The 0.001 inset keeps that edge
        // just off r.left.
        PathOps.moveToBelow(innerWidth, 0.09f, r.top, dst, innerWidth * 0.001f + r.left);
        CurveHelper.lineToBelow(innerWidth, 0.09f, r.top, dst, innerWidth * 0.18f + r.left);
        CurveHelper.lineToBelow(innerWidth, 0.74f, r.top, dst, innerWidth * 0.18f + r.left);
        CurveHelper.lineToBelow(innerWidth, 0.74f, r.top, dst, innerWidth * 0.55f + r.left);
        CurveHelper.lineToBelow(innerWidth, 0.9f, r.top, dst, innerWidth * 0.53f + r.left);
        PathHelper.lineToBelowAndClose(innerWidth, 0.9f, r.top, dst, innerWidth * 0.001f + r.left);
        canvas.drawPath(dst, paint);
    }

    public final void drawBottomEdge(Canvas canvas) {
        Path dst = path;
        RectF r = innerBounds;
        dst.reset();
        // Straight edges cover x 0.625 to 0.8. Three quads then reach 0.99 of the width and come
        // back, and close() returns to the starting 0.625/0.3 pair.
        PathOps.moveToBelow(innerWidth, 0.3f, r.top, dst, innerWidth * 0.625f + r.left);
        CurveHelper.lineToBelow(innerWidth, 0.9f, r.top, dst, innerWidth * 0.625f + r.left);
        CurveHelper.lineToBelow(innerWidth, 0.9f, r.top, dst, innerWidth * 0.8f + r.left);
        CurveHelper.lineToBelow(innerWidth, 0.48f, r.top, dst, innerWidth * 0.8f + r.left);
        dst.quadTo(r.left + innerWidth * 0.9f, r.top + innerWidth * 0.43f,
               r.left + innerWidth * 0.99f, r.top + innerWidth * 0.45f);
        CurveHelper.lineToBelow(innerWidth, 0.28f, r.top, dst, innerWidth * 0.99f + r.left);
        dst.quadTo(r.left + innerWidth * 0.85f, r.top + innerWidth * 0.29f,
               r.left + innerWidth * 0.8f, r.top + innerWidth * 0.36f);
        dst.quadTo(r.left + innerWidth * 0.79f, r.top + innerWidth * 0.31f,
               r.left + innerWidth * 0.77f, r.top + innerWidth * 0.3f);
        dst.close();
        canvas.drawPath(dst, paint);
    }
}
