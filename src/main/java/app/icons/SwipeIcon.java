/*
 * Draws an icon of a rounded-rectangle frame and a filled zigzag shape, in outline, gradient-layer
 * and foreground modes. drawUpperStrokes stores the centre in spareG and spareH and fills the
 * largest shape. drawMiddleStrokes and drawLowerStrokes read those fields without setting them, so
 * each mode calls drawUpperStrokes first. The middle and lower shapes reuse vertices of the upper
 * one and are filled after it, recolouring parts of it. drawOutline also writes a new innerWidth
 * before filling the shapes.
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

public final class SwipeIcon extends IconDrawView {

    public SwipeIcon(Context context, IconConfig config) { super(context, config);}

    @Override
    public void setColorForIP13(Canvas canvas) { setColorIndices(4, 90); }

    @Override
    public final void drawForeground(Canvas canvas) { drawUpperStrokes(canvas); }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        RectF b = innerBounds;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        // A stroke is centred on its path, so insetting by half its width keeps the frame inside
        // innerBounds; with strokeWidth 4 each edge moves in by 2.
        boundsCopy.set(b.left + strokeWidth / 2, b.top + strokeWidth / 2, b.right - strokeWidth / 2, b.bottom - strokeWidth / 2);

        float cx = boundsCopy.centerX();

        path.reset();
        // From centerX + 0.1·innerWidth along the top, round the top-right corner with a quadratic
        // of size 0.25·innerWidth, then down the right side; the colour switches to colorHexAlt
        // for the second stroke.
        path.moveTo(cx + 0.1f*innerWidth, boundsCopy.top);
        path.lineTo(boundsCopy.right - 0.25f*innerWidth, boundsCopy.top);
        path.rQuadTo(0.25f*innerWidth, 0, 0.25f*innerWidth, 0.25f*innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.1f, boundsCopy.centerY(), path, boundsCopy.right);
        PathRenderer.applyColorAndReset(CurveHelper.drawPathAndBuild(canvas, path, paint, "#"), colorHexAlt, paint, path);

        // Starting at centerX leaves a 0.1·innerWidth gap from the first stroke along the top;
        // this stroke rounds the top-left, bottom-left and bottom-right corners and ends at the
        // right side's midpoint.
        path.moveTo(boundsCopy.centerX(), boundsCopy.top);
        path.lineTo(boundsCopy.left + 0.25f*innerWidth, boundsCopy.top);
        path.rQuadTo(-0.25f*innerWidth, 0, -0.25f*innerWidth, 0.25f*innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.25f, boundsCopy.bottom, path, boundsCopy.left);
        path.rQuadTo(0, 0.25f*innerWidth, 0.25f*innerWidth, 0.25f*innerWidth);
        path.lineTo(boundsCopy.right - 0.25f*innerWidth, boundsCopy.bottom);
        path.rQuadTo(0.25f*innerWidth, 0, 0.25f*innerWidth, -0.25f*innerWidth);
        path.lineTo(boundsCopy.right, boundsCopy.centerY());
        canvas.drawPath(path, paint);

        // This assignment writes the shared field, so the new width outlasts this call as well as
        // sizing the three filled shapes.
        paint.setStyle(Paint.Style.FILL);
        // the filled strokes use three quarters of the bounds width
        innerWidth = 3.0f / 4.0f * b.width();

        drawUpperStrokes(canvas);
        // The upper shape is filled in the current colour, the middle and lower ones in
        // colorHexExtra.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawMiddleStrokes(canvas);
        drawLowerStrokes(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF b = innerBounds;

        // For innerWidth 100 the first gradient spans left + 17 to left + 38 and the second left +
        // 55 to left + 70, both horizontal at centerY.
        initGradient(b.left + 0.17f*innerWidth, b.centerY(), b.left + 0.38f*innerWidth, b.centerY(), 0, 1);
        initAltGradient(b.left + 0.55f*innerWidth, b.centerY(), b.left + 0.7f*innerWidth, b.centerY(), 0, 1);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        // Drawn first in solid colorHexAlt; this call also sets spareG and spareH for the two
        // gradient-filled shapes.
        drawUpperStrokes(canvas);

        paint.setShader(gradient);
        drawMiddleStrokes(canvas);

        paint.setShader(gradientAlt);
        drawLowerStrokes(canvas);
        // reset drops both shaders and the fill style; anti-aliasing is re-enabled because reset
        // clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    public final void drawUpperStrokes(Canvas canvas){

        RectF b = innerBounds;
        // spareG and spareH are written only here and read by drawMiddleStrokes and
        // drawLowerStrokes.
        spareG = b.centerX();
        spareH = b.centerY();
        path.reset();
        // Each call passes innerWidth, a fraction of it, spareH, the path and an x offset from
        // spareG; the points run left to right through …Below calls, back right to left through
        // …Above calls, and the last call closes the shape.
        PathOps.moveToBelow(innerWidth, 0.02f, spareH, path, spareG - 0.425f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.37f, spareH, path, spareG - 0.38f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.37f, spareH,path, spareG - 0.15f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.16f, spareH,path, spareG - 0.125f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.37f, spareH,path, spareG - 0.07f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.37f, spareH,path, spareG + 0.15f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.27f, spareH,path, spareG + 0.19f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.37f, spareH,path, spareG + 0.22f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.37f, spareH,path, spareG + 0.43f*innerWidth);

        CurveHelper.lineToAbove(innerWidth, 0.13f, spareH,path, spareG + 0.33f*innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.13f, spareH,path, spareG + 0.09f*innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.02f, spareH,path, spareG + 0.05f*innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.37f, spareH,path, spareG - 0.03f*innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.37f, spareH,path, spareG - 0.25f*innerWidth);
        PathHelper.lineToBelowAndClose(innerWidth, 0.14f, spareH,path, spareG - 0.33f*innerWidth);

        canvas.drawPath(path, paint);
    }

    public final void drawMiddleStrokes(Canvas canvas){

        path.reset();
        // All four points match vertices of the upper shape (−0.25 at 0.37 above; −0.33 at 0.14,
        // −0.15 at 0.37 and −0.125 at 0.16 below), so this fill covers part of it.
        PathOps.moveToAbove(innerWidth, 0.37f, spareH, path, spareG - 0.25f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.14f, spareH, path, spareG - 0.33f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.37f, spareH, path, spareG - 0.15f*innerWidth);
        PathHelper.lineToBelowAndClose(innerWidth, 0.16f, spareH, path, spareG - 0.125f*innerWidth);
        canvas.drawPath(path, paint);
    }

    public final void drawLowerStrokes(Canvas canvas){

        path.reset();
        // The points at +0.15, +0.19, +0.09 and +0.05 also occur in the upper shape; the ones at
        // +0.13 below and +0.11 above do not.
        PathOps.moveToBelow(innerWidth, 0.37f, spareH, path, spareG + 0.13f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.37f, spareH,path, spareG + 0.15f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.27f, spareH,path, spareG + 0.19f*innerWidth);

        CurveHelper.lineToAbove(innerWidth, 0.13f, spareH,path, spareG + 0.11f*innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.13f, spareH,path, spareG + 0.09f*innerWidth);
        PathHelper.lineToAboveAndClose(innerWidth, 0.02f, spareH,path, spareG + 0.05f*innerWidth);
        canvas.drawPath(path, paint);
    }
}
