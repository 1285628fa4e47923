/*
 * Draws an icon from two filled bodies: the left one is three closed subpaths, the right one a
 * single closed shape. Both are laid out as fractions of innerWidth, offset from the left and
 * bottom of innerBounds. drawLayerOne paints the left body in the alt colour and the right body
 * with a gradient. drawOutline paints them in the alt and extra colours, and drawForeground draws
 * both with the paint as it stands. Both body methods reset and refill the single inherited path,
 * so each must draw before the next one rebuilds it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class BlobIcon extends IconDrawView {

    public BlobIcon(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF inner = innerBounds;
        // The gradient line runs diagonally, 0.2 to 0.45 of the width off centre on both axes. x
        // grows while y shrinks, so the line points up and to the right.
        float left  = inner.centerX() + innerWidth * 0.2f;
        float top   = inner.centerY() - innerWidth * 0.2f;
        float right = inner.centerX() + innerWidth * 0.45f;
        float bottom = inner.centerY() - innerWidth * 0.45f;
        initGradient(left, top, right, bottom, 0f, 1f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeftBody(canvas);
        // The shader is attached only after the left body is drawn, so the left body keeps the
        // plain colour and the right body takes the gradient.
        paint.setShader(gradient);
        drawRightBody(canvas);

        // Resetting removes the shader and colour, so later passes on the shared paint start from
        // a plain anti-aliased state.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawLeftBody(canvas);
        drawRightBody(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        // Fill style is set explicitly rather than relying on what earlier passes left on the
        // shared paint.
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeftBody(canvas);
        p.setColor(Color.parseColor("#" + colorHexExtra));
        drawRightBody(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(33, 225);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawLeftBody(Canvas canvas) {
        Path dst = path;
        RectF inner = innerBounds;
        dst.reset();
        // First subpath: four straight edges, then two quads. The last quad ends at the
        // 0.165/0.005 fractions the subpath opened with, so close() adds no visible edge.
        PathOps.moveToAbove(innerWidth, 0.005f, inner.bottom, dst, innerWidth * 0.165f + inner.left);
        CurveHelper.lineToAbove(innerWidth, 0.005f, inner.bottom, dst, innerWidth * 0.13f + inner.left);
        CurveHelper.lineToAbove(innerWidth, 0.32f, inner.bottom, dst, innerWidth * 0.22f + inner.left);
        CurveHelper.lineToAbove(innerWidth, 0.5f, inner.bottom, dst, innerWidth * 0.186f + inner.left);
        CurveHelper.lineToAbove(innerWidth, 0.732f, inner.bottom, dst, innerWidth * 0.362f + inner.left);
        dst.quadTo(inner.left + innerWidth * 0.49f, inner.bottom - innerWidth * 0.765f,
                inner.left + innerWidth * 0.623f, inner.bottom - innerWidth * 0.78f);
        dst.quadTo(inner.left + innerWidth * 0.300f, inner.bottom - innerWidth * 0.39f,
               inner.left + innerWidth * 0.165f, inner.bottom - innerWidth * 0.005f);
        dst.close();
        // Second subpath starts at the 0.245/0.085 pair and ends with a call back to that same
        // pair.
        PathOps.moveToAbove(innerWidth, 0.085f, inner.bottom, dst, innerWidth * 0.245f + inner.left);
        CurveHelper.lineToAbove(innerWidth, 0.155f, inner.bottom, dst, innerWidth * 0.274f + inner.left);
        dst.quadTo(inner.left + innerWidth * 0.36f, inner.bottom - innerWidth * 0.195f,
                inner.left + innerWidth * 0.45f, inner.bottom - innerWidth * 0.222f);
        CurveHelper.lineToAbove(innerWidth, 0.172f, inner.bottom, dst, innerWidth * 0.425f + inner.left);
        PathHelper.lineToAboveAndClose(innerWidth, 0.085f, inner.bottom, dst, innerWidth * 0.245f + inner.left);
        // Third subpath runs between x fractions 0.29 and 0.67. All three subpaths share one path,
        // so a single drawPath paints them together and any overlap follows the path's fill type.
        PathOps.moveToAbove(innerWidth, 0.2f, inner.bottom, dst, innerWidth * 0.29f + inner.left);
        dst.quadTo(inner.left + innerWidth * 0.41f, inner.bottom - innerWidth * 0.475f,
               inner.left + innerWidth * 0.651f, inner.bottom - innerWidth * 0.75f);
        CurveHelper.lineToAbove(innerWidth, 0.5f, inner.bottom, dst, innerWidth * 0.67f + inner.left);
        dst.quadTo(inner.left + innerWidth * 0.603f, inner.bottom - innerWidth * 0.398f,
                inner.left + innerWidth * 0.548f, inner.bottom - innerWidth * 0.288f);
        dst.quadTo(inner.left + innerWidth * 0.415f, inner.bottom - innerWidth * 0.25f,
               inner.left + innerWidth * 0.29f, inner.bottom - innerWidth * 0.2f);
        dst.close();
        canvas.drawPath(dst, paint);
    }

    public final void drawRightBody(Canvas canvas) {
        Path dst = path;
        RectF inner = innerBounds;
        dst.reset();
        PathOps.moveToAbove(innerWidth, 0.78f, inner.bottom, dst, innerWidth * 0.408f + inner.left);
        dst.quadTo(inner.left + innerWidth * 0.495f, inner.bottom - innerWidth * 0.875f,
               inner.left + innerWidth * 0.585f, inner.bottom - innerWidth * 0.965f);
        // Unlike its neighbours, this control point is measured from inner.top. It sits 0.085 of
        // the width above the top edge, pulling the curve toward the top of the bounds.
        dst.quadTo(inner.left + innerWidth * 0.925f, inner.top - innerWidth * 0.085f,
               inner.left + innerWidth * 0.865f, inner.bottom - innerWidth * 0.756f);
        CurveHelper.lineToAbove(innerWidth, 0.55f, inner.bottom, dst, innerWidth * 0.7f + inner.left);
        CurveHelper.lineToAbove(innerWidth, 0.79f, inner.bottom, dst, innerWidth * 0.69f + inner.left);
        dst.quadTo(inner.left + innerWidth * 0.694f, inner.bottom - innerWidth * 0.83f,
               inner.left + innerWidth * 0.65f, inner.bottom - innerWidth * 0.82f);
        // The final edge returns to the 0.408/0.78 pair the shape started from.
        PathHelper.lineToAboveAndClose(innerWidth, 0.78f, inner.bottom, dst, innerWidth * 0.408f + inner.left);
        canvas.drawPath(dst, paint);
    }
}
