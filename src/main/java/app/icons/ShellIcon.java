/*
 * Draws a shell-shaped icon onto a Canvas using the shared path and paint inherited from
 * IconDrawView. Every point is placed as a fraction of innerWidth, either from an edge of
 * innerBounds or, in drawOutline, from the bounds' centre. drawBody fills an upper and a lower
 * lobe with whatever colour or shader paint already holds. drawLayerOne paints that body flat in
 * colorHexAlt, then lays a horizontal gradient over the band between the lobes. drawOutline
 * strokes a lower and an upper contour in two colours.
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
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ShellIcon extends IconDrawView {

    /**
     * Sets no colour or shader itself, so the lobes take whatever state paint was left in by
     * earlier drawing.
     */
    @Override
    public final void drawForeground(Canvas c) {
        drawBody(c);
    }

    /**
     * Builds each lobe in the single shared path object, so each lobe must be drawn before the
     * path is reset for the next one.
     */
    public final void drawBody(Canvas canvas) {
        Path pw = path;
        pw.reset();
        RectF rect = innerBounds;

        // Upper half
        PathOps.moveToOffset(innerWidth, 0.47f, rect.top, pw, rect.right - innerWidth * 0.14f);
        // With innerWidth 100 and rect.left 0, this curve ends at (14, top + 47). The last curve
        // of the lobe returns to (right − 14, top + 47), the x given to the start call, so close()
        // only seals a seam.
        pw.quadTo(rect.right - innerWidth * 0.5f, rect.top + innerWidth * 0.55f, rect.left + innerWidth * 0.14f, rect.top + innerWidth * 0.47f);
        pw.quadTo(rect.left + innerWidth * 0.07f, rect.top + innerWidth * 0.38f, rect.left + innerWidth * 0.18f, rect.top + innerWidth * 0.23f);
        pw.quadTo(rect.left + innerWidth * 0.285f, rect.top + innerWidth * 0.12f, rect.left + innerWidth * 0.44f, rect.top + innerWidth * 0.125f);
        pw.quadTo(rect.left + innerWidth * 0.47f, rect.top + innerWidth * 0.08f, rect.left + innerWidth * 0.435f, rect.top + innerWidth * 0.01f);
        pw.quadTo(rect.left + innerWidth * 0.5f, rect.top + innerWidth * 0.02f, rect.right - innerWidth * 0.435f, rect.top + innerWidth * 0.13f);
        pw.quadTo(rect.right - innerWidth * 0.285f, rect.top + innerWidth * 0.125f, rect.right - innerWidth * 0.185f, rect.top + innerWidth * 0.23f);
        pw.quadTo(rect.right - innerWidth * 0.07f, rect.top + innerWidth * 0.38f, rect.right - innerWidth * 0.14f, rect.top + innerWidth * 0.47f);
        pw.close();

        // Drawn here because the reset just below wipes the upper lobe from the path.
        canvas.drawPath(pw, paint);

        // Lower half
        pw.reset();
        // The lower lobe mirrors the upper one, with offsets subtracted from rect.bottom instead
        // of added to rect.top.
        PathOps.moveToNegOffset(innerWidth, 0.47f, rect.bottom, pw, rect.right - innerWidth * 0.18f);
        pw.quadTo(rect.right - innerWidth * 0.5f, rect.bottom - innerWidth * 0.42f, rect.left + innerWidth * 0.18f, rect.bottom - innerWidth * 0.47f);
        pw.quadTo(rect.left + innerWidth * 0.14f, rect.bottom - innerWidth * 0.48f, rect.left + innerWidth * 0.15f, rect.bottom - innerWidth * 0.40f);
        pw.quadTo(rect.left + innerWidth * 0.14f, rect.bottom - innerWidth * 0.14f, rect.left + innerWidth * 0.45f, rect.bottom - innerWidth * 0.06f);
        // These two straight segments form a small notch near the bottom edge, between the left
        // curve and the right curve.
        CurveHelper.lineToNegOffset(innerWidth, 0.02f, rect.bottom, pw, rect.right - innerWidth * 0.5f);
        CurveHelper.lineToNegOffset(innerWidth, 0.06f, rect.bottom, pw, rect.right - innerWidth * 0.45f);
        pw.quadTo(rect.right - innerWidth * 0.15f, rect.bottom - innerWidth * 0.135f, rect.right - innerWidth * 0.155f, rect.bottom - innerWidth * 0.40f);
        pw.quadTo(rect.right - innerWidth * 0.15f, rect.bottom - innerWidth * 0.48f, rect.right - innerWidth * 0.18f, rect.bottom - innerWidth * 0.47f);

        canvas.drawPath(pw, paint);
    }

    @Override
    public final void drawLayerOne(Canvas c) {
        RectF r = innerBounds;
        // The gradient runs right to left across 64% of innerWidth. With innerWidth 100 and a
        // centre x of 50, it runs from x 82 to x 18.
        initGradient(r.centerX() + innerWidth * 0.32f, r.centerY(), r.centerX() - innerWidth * 0.32f, r.centerY(), 0.0f, 1.0f);
        // The body is painted flat in colorHexAlt first; the shader is attached only afterwards,
        // so the lobes themselves get no gradient.
        paint.setColor(android.graphics.Color.parseColor("#" + colorHexAlt));
        drawBody(c);

        paint.setShader(gradient);
        Path p = path;
        p.reset();
        // Starts at the same point as the upper lobe and follows its lower curve. It then drops to
        // the lower lobe and runs along that lobe's top edge, so it covers the band between the
        // two lobes.
        PathOps.moveToOffset(innerWidth, 0.47f, r.top, p, r.right - innerWidth * 0.14f);
        p.quadTo(r.right - innerWidth * 0.5f, r.top + innerWidth * 0.55f, r.left + innerWidth * 0.14f, r.top + innerWidth * 0.47f);
        CurveHelper.lineToNegOffset(innerWidth, 0.4f, r.bottom, p, r.left + innerWidth * 0.15f);
        p.quadTo(r.left + innerWidth * 0.14f, r.bottom - innerWidth * 0.48f, r.left + innerWidth * 0.18f, r.bottom - innerWidth * 0.47f);
        p.quadTo(r.right - innerWidth * 0.5f, r.bottom - innerWidth * 0.42f, r.right - innerWidth * 0.18f, r.bottom - innerWidth * 0.47f);
        p.quadTo(r.right - innerWidth * 0.15f, r.bottom - innerWidth * 0.48f, r.right - innerWidth * 0.155f, r.bottom - innerWidth * 0.4f);

        // The shader set above stays on paint after this call.
        PathOps.closeAndDraw(p, c, p, paint, true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        RectF r = innerBounds;
        paint.setColor(android.graphics.Color.parseColor("#" + colorHexExtra));
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Stores the centre and half-width in inherited fields; every point below is measured from
        // the centre in units of halfWidth.
        originX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.5f;

        // Lower stroke
        path.reset();
        // With innerWidth 200 and centre (100, 100), halfWidth is 100, so this start x is 100 −
        // 67.5 = 32.5.
        PathOps.moveToOffset(halfWidth, 0.2f, centerY, path, originX - halfWidth * 0.675f);
        path.quadTo(originX - halfWidth * 0.675f, centerY + halfWidth * 0.80f, originX - halfWidth * 0.10f, centerY + halfWidth * 0.90f);
        // A line is drawn to the bottom point and a new contour is then started at that same
        // point. The stroke is therefore made of two open pieces that meet there.
        CurveHelper.lineToOffset(halfWidth, 0.975f, centerY, path, originX);
        PathOps.moveToOffset(halfWidth, 0.975f, centerY, path, originX);
        CurveHelper.lineToOffset(halfWidth, 0.9f, centerY, path, originX + halfWidth * 0.1f);
        path.quadTo(originX + halfWidth * 0.65f, centerY + halfWidth * 0.80f, originX + halfWidth * 0.675f, centerY + halfWidth * 0.20f);
        path.quadTo(originX + halfWidth * 0.695f, centerY + halfWidth * 0.04f, originX + halfWidth * 0.55f, centerY + halfWidth * 0.095f);
        path.quadTo(originX, centerY + halfWidth * 0.185f, originX - halfWidth * 0.55f, centerY + halfWidth * 0.095f);
        path.quadTo(originX - halfWidth * 0.705f, centerY + halfWidth * 0.04f, originX - halfWidth * 0.675f, centerY + halfWidth * 0.20f);
        // Draws the lower stroke in colorHexExtra, then hands colorHexAlt and the shared path to
        // the next helper before the upper stroke is built.
        PathRenderer.setColorAndReset(CurveHelper.drawAndStartColor(c, path, paint, "#"), colorHexAlt, paint, path);

        // Upper stroke
        PathOps.moveToNegOffset(halfWidth, 0.075f, centerY, path, originX - halfWidth * 0.675f);
        // This curve dips slightly below the centre line, at 0.0705 of halfWidth, to give the seam
        // a slight sag.
        path.quadTo(originX, centerY + halfWidth * 0.0705f, originX + halfWidth * 0.675f, centerY - halfWidth * 0.075f);
        path.quadTo(originX + halfWidth * 0.75f, centerY - halfWidth * 0.08f, originX + halfWidth * 0.76f, centerY - halfWidth * 0.175f);
        path.quadTo(originX + halfWidth * 0.775f, centerY - halfWidth * 0.68f, originX + halfWidth * 0.125f, centerY - halfWidth * 0.76f);
        path.quadTo(originX + halfWidth * 0.02f, centerY - halfWidth * 0.975f, originX - halfWidth * 0.12f, centerY - halfWidth * 0.98f);
        // A new contour is started exactly where the previous curve ended, splitting the upper
        // stroke at its top point.
        PathOps.moveToNegOffset(halfWidth, 0.98f, centerY, path, originX - halfWidth * 0.12f);
        path.quadTo(originX - halfWidth * 0.05f, centerY - halfWidth * 0.875f, originX - halfWidth * 0.105f, centerY - halfWidth * 0.77f);
        path.quadTo(originX - halfWidth * 0.63f, centerY - halfWidth * 0.725f, originX - halfWidth * 0.75f, centerY - halfWidth * 0.35f);
        path.quadTo(originX - halfWidth * 0.805f, centerY - halfWidth * 0.08f, originX - halfWidth * 0.675f, centerY - halfWidth * 0.075f);
        PathRenderer.drawAndFinish(c, path, paint, true);
    }

    public ShellIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The icon is drawn after the superclass has drawn, so it paints on top of that output.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas argument and passes a fixed index pair.
        setColorIndices(25, 90);
    }
}
