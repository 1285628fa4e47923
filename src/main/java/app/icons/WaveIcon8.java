/*
 * Draws an icon of stacked wave rows inside a rounded outline. drawWaves places rows at
 * whole-pixel heights spaced by fractions of innerWidth, and only the rows whose bottom falls in a
 * middle band are filled with the gradient. drawLayerOne builds that gradient before drawing the
 * rows, while drawForeground draws them with whatever gradient was last built. drawOutline strokes
 * the rounded border, three horizontal lines on the right and three two-segment marks on the left,
 * using the shared path and paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class WaveIcon8 extends IconDrawView {

    /**
     * Center and half width, written by drawOutline only; drawLayerOne uses locals of the same
     * names and leaves these unchanged.
     */
    float cx, cy, wd;
    
    public WaveIcon8(Context context, IconConfig config) {
        super(context, config);
    }
    
    @Override
    public final void drawLayerOne(Canvas c) {
        RectF bounds = innerBounds;
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        // The gradient runs vertically from 0.2 innerWidth above the center to 0.25 below it. It
        // is only built here; drawWaves decides which rows use it.
        initGradient(cx, cy - innerWidth * 0.2f, cx, cy + innerWidth * 0.25f, 0, 1);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawWaves(c);
        // Clears any shader drawWaves left on the paint and turns anti-aliasing back on.
        paint.reset();
        paint.setAntiAlias(true);
    }
    
    @Override
    public final void drawOutline(Canvas c) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF bounds = innerBounds;
        cx = bounds.centerX();
        cy = bounds.centerY();
        wd = innerWidth * 0.5f;
        path.reset();
        // The border is a rounded rectangle whose corners are quadTo curves. Its sides sit at
        // about 0.885 wd from the center and its top and bottom at 0.985 wd.
        PathOps.moveToAbove(wd, 0.7f, cy, path, cx - wd * 0.885f);
        CurveHelper.lineToBelow(wd, 0.7f, cy, path, cx - wd * 0.885f);
        path.quadTo(cx - wd * 0.85f, cy + wd * 0.975f, cx - wd * 0.55f, cy + wd * 0.985f);
        CurveHelper.lineToBelow(wd, 0.985f, cy, path, cx + wd * 0.55f);
        path.quadTo(cx + wd * 0.85f, cy + wd * 0.975f, cx + wd * 0.89f, cy + wd * 0.7f);
        CurveHelper.lineToAbove(wd, 0.7f, cy, path, cx + wd * 0.89f);
        path.quadTo(cx + wd * 0.85f, cy - wd * 0.985f, cx + wd * 0.55f, cy - wd * 0.985f);
        CurveHelper.lineToAbove(wd, 0.985f, cy, path, cx - wd * 0.55f);
        path.quadTo(cx - wd * 0.85f, cy - wd * 0.985f, cx - wd * 0.885f, cy - wd * 0.7f);
        c.drawPath(path, paint);
        // Three equal lines on the right half. With cx = 50 and wd = 50, each runs from x 53.75 to
        // 79.25.
        c.drawLine(cx + wd * 0.075f, cy - wd * 0.48f, cx + wd * 0.585f, cy - wd * 0.48f, paint);
        c.drawLine(cx + wd * 0.075f, cy + wd * 0.0185f, cx + wd * 0.585f, cy + wd * 0.0185f, paint);
        c.drawLine(cx + wd * 0.075f, cy + wd * 0.525f, cx + wd * 0.585f, cy + wd * 0.525f, paint);
        PathRenderer.setColorAndReset(new StringBuilder("#"), colorHexExtra, paint, path);
        // Each mark has two segments: a second move to the joint restarts the subpath there, so
        // the two strokes meet at a corner instead of being one continuous line.
        PathOps.moveToAbove(wd, 0.525f, cy, path, cx - wd * 0.565f);
        CurveHelper.lineToAbove(wd, 0.39f, cy, path, cx - wd * 0.425f);
        PathOps.moveToAbove(wd, 0.39f, cy, path, cx - wd * 0.425f);
        CurveHelper.lineToAbove(wd, 0.61f, cy, path, cx - wd * 0.195f);
        c.drawPath(path, paint);
        path.reset();
        PathOps.moveToAbove(wd, 0.0185f, cy, path, cx - wd * 0.56f);
        CurveHelper.lineToBelow(wd, 0.135f, cy, path, cx - wd * 0.415f);
        PathOps.moveToBelow(wd, 0.135f, cy, path, cx - wd * 0.415f);
        CurveHelper.lineToAbove(wd, 0.11f, cy, path, cx - wd * 0.185f);
        c.drawPath(path, paint);
        path.reset();
        PathOps.moveToBelow(wd, 0.485f, cy, path, cx - wd * 0.56f);
        CurveHelper.lineToBelow(wd, 0.615f, cy, path, cx - wd * 0.415f);
        PathOps.moveToBelow(wd, 0.615f, cy, path, cx - wd * 0.415f);
        CurveHelper.lineToBelow(wd, 0.385f, cy, path, cx - wd * 0.185f);
        PathRenderer.drawPathAndReset(c, path, paint, true);
    }
    
    @Override
    public final void drawForeground(Canvas c) {
        // No color is set here, so the rows use the paint as earlier layers left it.
        drawWaves(c);
    }
    
    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawIcon(c);
    }
    
    @Override
    public void setColorForIP13(Canvas c) {
        setColorIndices(20, 0);
    }
    
    public final void drawWaves(Canvas c) {
        // The first row is placed 0.3 innerWidth below the top, and later rows step by 0.2025
        // innerWidth.
        float bottom = innerBounds.top;
        float add = innerWidth * 0.3f;
        while (true) {
            // each wave row starts on a whole pixel
            bottom = (int) (add + bottom);
            float baseTop = innerBounds.top;
            // Rows stop once a bottom passes 0.705 innerWidth below the top. With top 0 and width
            // 100, the bottoms are 30, 50 and 70; the next would be 90, so three rows are drawn.
            if (!(bottom <= baseTop + innerWidth * 0.705f)) {
                return;
            }
            float top = baseTop + innerWidth * 0.3f;
            float bottomLim = top + innerWidth * 0.2025f;
            // Only a bottom strictly below top + 0.3 innerWidth and no lower than top + 0.5025
            // innerWidth gets the gradient. In the trace above, 30 fails the strict test and 70 is
            // too low, so only the middle row at 50 is shaded.
            if (bottom > top && bottom <= bottomLim) {
                paint.setShader(gradient);
            } else {
                paint.setShader(null);
            }
            
            path.reset();
            // Each row is the same closed wave shape, offset vertically by its bottom. It runs
            // from near the left edge out to about 0.81 innerWidth and back along a second curve.
            path.moveTo(innerBounds.left + innerWidth * 0.005f, bottom);
            CurveHelper.lineToAbove(innerWidth, 0.1f, bottom, path, innerBounds.left + innerWidth * 0.005f);
            CurveHelper.lineToBelow(innerWidth, 0.0525f, bottom, path, innerBounds.left + innerWidth * 0.27f);
            path.quadTo(innerBounds.left + innerWidth * 0.31f, bottom + innerWidth * 0.0825f, innerBounds.left + innerWidth * 0.35f, bottom + innerWidth * 0.05f);
            CurveHelper.lineToAbove(innerWidth, 0.165f, bottom, path, innerBounds.left + innerWidth * 0.72f);
            path.quadTo(innerBounds.left + innerWidth * 0.75f, bottom - innerWidth * 0.185f, innerBounds.left + innerWidth * 0.765f, bottom - innerWidth * 0.18f);
            CurveHelper.lineToAbove(innerWidth, 0.155f, bottom, path, innerBounds.left + innerWidth * 0.81f);
            path.quadTo(innerBounds.left + innerWidth * 0.84f, bottom - innerWidth * 0.13f, innerBounds.left + innerWidth * 0.81f, bottom - innerWidth * 0.115f);
            CurveHelper.lineToBelow(innerWidth, 0.155f, bottom, path, innerBounds.left + innerWidth * 0.34f);
            path.quadTo(innerBounds.left + innerWidth * 0.3f, bottom + innerWidth * 0.1825f, innerBounds.left + innerWidth * 0.27f, bottom + innerWidth * 0.1525f);
            path.close();
            c.drawPath(path, paint);
            // After the first row the step shrinks to the row spacing.
            add = innerWidth * 0.2025f;
        }
    }
}
