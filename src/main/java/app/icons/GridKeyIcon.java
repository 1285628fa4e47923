/*
 * Draws an icon from solid bars, partly rounded stubs and four slanted strips, plus a separate
 * two-colour contour. It works entirely through the path, paint, boundsCopy, spareE0 and size
 * fields inherited from IconDrawView. drawRoundedFrames and drawBracketLines place every shape as
 * a fraction of innerWidth, offset from an edge of innerBounds, so the artwork scales with the
 * view. drawLayerOne paints the bars in a solid colour and the strips through a horizontal
 * gradient, then resets the paint. drawForeground draws both groups with whatever paint state it
 * is handed.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;

import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathRenderer;

import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class GridKeyIcon extends IconDrawView {

    public GridKeyIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes a fixed pair of indices to the base class; the canvas argument is not used.
        setColorIndices(39, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws before drawIcon runs, so anything drawIcon paints lands over the
        // base output.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Reuses the single boundsCopy rectangle for all seven shapes, so each shape is drawn before
     * the rectangle is set for the next one. path is reset before each of the two path-based stubs
     * because addRoundRect appends to it.
     */
    public final void drawRoundedFrames(Canvas canvas) {
        float pathSz = innerWidth;

        // spareE0 is shared with drawBracketLines, which writes its own value, so each method sets
        // it before use; for innerWidth 100 the corner radius here is 6.
        spareE0 = pathSz * 0.06f;

        // Left bar spanning the full height; with innerBounds.left 0 and innerWidth 100 it runs
        // from x 7.4 to 15.9.
        boundsCopy.set(innerBounds.left + pathSz * 0.074f,
                innerBounds.top,
                innerBounds.left + pathSz * 0.159f,
                innerBounds.bottom);
        canvas.drawRoundRect(boundsCopy, spareE0, spareE0, paint);

        // Top bar, 8% of the width tall, from the left bar's x to 23% short of the right edge; the
        // next rectangle is its counterpart along the bottom edge.
        boundsCopy.set(innerBounds.left + pathSz * 0.074f,
                innerBounds.top,
                innerBounds.right - pathSz * 0.23f,
                innerBounds.top + pathSz * 0.08f);
        canvas.drawRoundRect(boundsCopy, spareE0, spareE0, paint);

        boundsCopy.set(innerBounds.left + pathSz * 0.074f,
                innerBounds.bottom,
                innerBounds.right - pathSz * 0.23f,
                innerBounds.bottom - pathSz * 0.08f);
        canvas.drawRoundRect(boundsCopy, spareE0, spareE0, paint);

        // Upright stub on the top edge, 9% wide and 28.5% tall, ending at the same x as the
        // horizontal bars.
        boundsCopy.set(innerBounds.right - pathSz * 0.32f,
                innerBounds.top,
                innerBounds.right - pathSz * 0.23f,
                innerBounds.top + pathSz * 0.285f);
        path.reset();
        // The eight radii are x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the first two corners get spareE0; the following stub rounds only the
        // last two instead.
        path.addRoundRect(boundsCopy, new float[]{
                spareE0, spareE0, spareE0, spareE0,
                0f, 0f, 0f, 0f
        }, Path.Direction.CW);
        canvas.drawPath(path, paint);

        boundsCopy.set(innerBounds.right - pathSz * 0.32f,
                innerBounds.bottom,
                innerBounds.right - pathSz * 0.23f,
                innerBounds.bottom - pathSz * 0.285f);
        path.reset();
        path.addRoundRect(boundsCopy, new float[]{
                0f, 0f, 0f, 0f,
                spareE0, spareE0, spareE0, spareE0
        }, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // A radius of 0 gives square corners; this bar and the next sit 37% to 46% in from the top
        // and bottom edges and reach 7% short of the right edge.
        boundsCopy.set(innerBounds.right - pathSz * 0.32f,
                innerBounds.top + pathSz * 0.37f,
                innerBounds.right - pathSz * 0.07f,
                innerBounds.top + pathSz * 0.46f);
        canvas.drawRoundRect(boundsCopy, 0f, 0f, paint);

        boundsCopy.set(innerBounds.right - pathSz * 0.32f,
                innerBounds.bottom - pathSz * 0.46f,
                innerBounds.right - pathSz * 0.07f,
                innerBounds.bottom - pathSz * 0.37f);
        canvas.drawRoundRect(boundsCopy, 0f, 0f, paint);
    }

    /**
     * Builds four separate four-point shapes, each drawn as soon as it is built because path is
     * reset before the next one. Each shape repeats its two x positions shifted by spareE0, so
     * every strip is one tenth of the width across.
     */
    public final void drawBracketLines(Canvas canvas) {
        float pathSz = innerWidth;

        spareE0 = pathSz * 0.1f;

        path.reset();
        // Top-left strip, anchored on innerBounds.top with fractions 0.285 and 0.5; for innerWidth
        // 100 and left 0 its x values are 25, 37, 47 and 35.
        PathRenderer.moveToBelow(pathSz, 0.285f, innerBounds.top, path,
                innerBounds.left + pathSz * 0.25f);
        CurveHelper.lineToBelow(pathSz, 0.5f, innerBounds.top, path,
                innerBounds.left + pathSz * 0.37f);
        CurveHelper.lineToBelow(pathSz, 0.5f, innerBounds.top, path,
                innerBounds.left + pathSz * 0.37f + spareE0);
        PathHelper.finishBelow(pathSz, 0.285f, innerBounds.top, path,
                innerBounds.left + pathSz * 0.25f + spareE0);
        canvas.drawPath(path, paint);

        path.reset();
        // Top-right strip mirrors the first: x is measured from the right edge and the spareE0
        // shift is subtracted, so it moves leftwards.
        PathRenderer.moveToBelow(pathSz, 0.285f, innerBounds.top, path,
                innerBounds.right - pathSz * 0.405f);
        CurveHelper.lineToBelow(pathSz, 0.5f, innerBounds.top, path,
                innerBounds.right - pathSz * 0.53f);
        CurveHelper.lineToBelow(pathSz, 0.5f, innerBounds.top, path,
                innerBounds.right - pathSz * 0.53f - spareE0);
        PathHelper.finishBelow(pathSz, 0.285f, innerBounds.top, path,
                innerBounds.right - pathSz * 0.405f - spareE0);
        canvas.drawPath(path, paint);

        path.reset();
        // The two lower strips reflect the upper ones, anchored on innerBounds.bottom and using
        // 0.28 instead of 0.285 for the outer end.
        PathRenderer.moveToAbove(pathSz, 0.28f, innerBounds.bottom, path,
                innerBounds.right - pathSz * 0.405f);
        CurveHelper.lineToAbove(pathSz, 0.5f, innerBounds.bottom, path,
                innerBounds.right - pathSz * 0.53f);
        CurveHelper.lineToAbove(pathSz, 0.5f, innerBounds.bottom, path,
                innerBounds.right - pathSz * 0.53f - spareE0);
        PathHelper.finishAbove(pathSz, 0.28f, innerBounds.bottom, path,
                innerBounds.right - pathSz * 0.405f - spareE0);
        canvas.drawPath(path, paint);

        path.reset();
        PathRenderer.moveToAbove(pathSz, 0.28f, innerBounds.bottom, path,
                innerBounds.left + pathSz * 0.25f);
        CurveHelper.lineToAbove(pathSz, 0.5f, innerBounds.bottom, path,
                innerBounds.left + pathSz * 0.37f);
        CurveHelper.lineToAbove(pathSz, 0.5f, innerBounds.bottom, path,
                innerBounds.left + pathSz * 0.37f + spareE0);
        PathHelper.finishAbove(pathSz, 0.28f, innerBounds.bottom, path,
                innerBounds.left + pathSz * 0.25f + spareE0);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The first contour is coloured from colorHexAlt with a '#' prefix builder; colorHexExtra
        // is passed in for the segments that follow it.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        // Six points at 0.235 and 0.495 of the width above and below centerY, between centerX +
        // 0.23w and centerX - 0.43w, trace a shape symmetric about the horizontal centre line.
        PathRenderer.moveToAbove(innerWidth, 0.235f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.23f);
        CurveHelper.lineToAbove(innerWidth, 0.495f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.23f);
        CurveHelper.lineToAbove(innerWidth, 0.495f, innerBounds.centerY(), path,
                innerBounds.centerX() - innerWidth * 0.43f);
        CurveHelper.lineToBelow(innerWidth, 0.495f, innerBounds.centerY(), path,
                innerBounds.centerX() - innerWidth * 0.43f);
        CurveHelper.lineToBelow(innerWidth, 0.495f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.23f);
        CurveHelper.lineToBelow(innerWidth, 0.235f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.23f);

        // each segment below starts from the x returned after drawing the previous one
        float x1 = PathHelper.applyColorAndReset(
                CurveHelper.drawAndBeginColor(canvas, path, paint, "#"),
                colorHexExtra, paint, path, innerBounds);
        // Short segment 0.0925 of the width below centre, starting 0.18w right of x1 and ending at
        // centerX + 0.45w; the next segment repeats it above centre.
        PathRenderer.moveToBelow(innerWidth, 0.0925f, innerBounds.centerY(), path,
                innerWidth * 0.18f + x1);
        CurveHelper.lineToBelow(innerWidth, 0.0925f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.45f);

        float x2 = PathHelper.drawAndReset(canvas, path, paint, innerBounds);
        PathRenderer.moveToAbove(innerWidth, 0.0925f, innerBounds.centerY(), path,
                innerWidth * 0.18f + x2);
        CurveHelper.lineToAbove(innerWidth, 0.0925f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.45f);

        // Subtracting 0.23w moves this diagonal's start left of the returned x; it runs from 0.23w
        // above centre to 0.235w below, ending at centerX + 0.025w.
        float x3 = PathHelper.drawAndReset(canvas, path, paint, innerBounds) - innerWidth * 0.23f;
        PathRenderer.moveToAbove(innerWidth, 0.23f, innerBounds.centerY(), path, x3);
        CurveHelper.lineToBelow(innerWidth, 0.235f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.025f);

        float x4 = PathHelper.drawAndReset(canvas, path, paint, innerBounds);
        PathRenderer.moveToAbove(innerWidth, 0.23f, innerBounds.centerY(), path,
                innerWidth * 0.025f + x4);
        CurveHelper.lineToBelow(innerWidth, 0.235f, innerBounds.centerY(), path,
                innerBounds.centerX() - innerWidth * 0.23f);

        // The last diagonal is drawn explicitly here; each earlier segment was handed to a helper
        // call together with the canvas and paint.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rect = innerBounds;
        // Horizontal gradient along centerY, from half a width left of centre to an eighth of a
        // width right of it.
        initGradient(rect.centerX() - innerWidth * 0.5f, rect.centerY(),
                rect.centerX() + innerWidth * 0.125f, rect.centerY(), 0.5f, 1f);

        // Color.parseColor throws IllegalArgumentException if "#" plus colorHexAlt is not a valid
        // colour string. The frames use this solid colour because no shader is set yet.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawRoundedFrames(canvas);

        // The shader is set only after the frames are drawn, so only the bracket strips take the
        // gradient.
        paint.setShader(gradient);
        drawBracketLines(canvas);
        // Paint.reset clears the gradient and all other settings so later drawing does not inherit
        // them; anti-aliasing is switched back on immediately after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Draws both shape groups with the paint exactly as the caller left it; nothing here sets
        // colour, shader or style.
        drawRoundedFrames(canvas);
        drawBracketLines(canvas);
    }
}
