/*
 * Draws a rounded-square icon: an outer rounded frame filled as a band around a large hole, with a
 * small rounded square in the middle. drawLayerOne paints the frame through drawRingFrame and then
 * fills the middle square with a horizontal gradient. drawOutline builds two freehand
 * rounded-square outlines. drawForeground repeats the layer shapes without a shader. The helpers
 * share paint, path and the boundsY rectangle and overwrite them on each call.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class SquareRingIcon extends IconDrawView {

    public SquareRingIcon(Context context, IconConfig config) {
        super(context, config);
    }
    
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(14, 0);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        
        // With a width of 100, the gradient runs from 25 left of centre to 20 right of it.
        float startX = bounds.centerX() - innerWidth * 0.25f;
        float startY = bounds.centerY();
        float endX = bounds.centerX() + innerWidth * 0.20f;
        float endY = bounds.centerY();
        
        initGradient(startX, startY, endX, endY, 0.0f, 1.0f);
        
        // drawRingFrame sets its own color and leaves the paint in FILL style. The shader is
        // attached only after it, so the frame stays solid.
        drawRingFrame(canvas);
        
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawRoundSquare(canvas);
        
        // Clears the shader so later passes do not inherit the gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }
    
    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        
        // This pass centres on bounds rather than innerBounds, while every size still scales with
        // innerWidth.
        final RectF outer = bounds;
        spareG = outer.centerX();
        spareH = outer.centerY();
        path.reset();
        
        // Outer rounded square
        PathOps.moveToBelow(innerWidth, 0.4f, spareH, path, spareG + innerWidth * 0.497f);
        // Each corner is a quadratic curve whose control point sits at 0.488 of the width, just
        // inside the 0.497 side lines. Each corner is therefore rounded over the last 0.097 of the
        // width of each side. The path runs clockwise from the right side and is not closed here.
        path.quadTo(spareG + innerWidth * 0.488f, spareH + innerWidth * 0.488f,
                    spareG + innerWidth * 0.400f, spareH + innerWidth * 0.493f);
        CurveHelper.lineToBelow(innerWidth, 0.493f, spareH, path, spareG - innerWidth * 0.400f);
        path.quadTo(spareG - innerWidth * 0.488f, spareH + innerWidth * 0.488f,
                    spareG - innerWidth * 0.497f, spareH + innerWidth * 0.400f);
        CurveHelper.lineToAbove(innerWidth, 0.4f, spareH, path, spareG - innerWidth * 0.497f);
        path.quadTo(spareG - innerWidth * 0.488f, spareH - innerWidth * 0.488f,
                    spareG - innerWidth * 0.400f, spareH - innerWidth * 0.495f);
        CurveHelper.lineToAbove(innerWidth, 0.495f, spareH, path, spareG + innerWidth * 0.400f);
        path.quadTo(spareG + innerWidth * 0.488f, spareH - innerWidth * 0.488f,
                    spareG + innerWidth * 0.497f, spareH - innerWidth * 0.400f);
        
        PathRenderer.setColorAndResetPath(PathRenderer.finishPathStartColor(path, canvas, path, paint, "#"), colorHexExtra, paint, path);
        
        // Inner rounded square
        PathOps.moveToAbove(innerWidth, 0.155f, spareH, path, spareG + innerWidth * 0.090f);
        // The inner outline spans 0.156 of the width to the right and 0.158 to the left, with
        // corners rounded from 0.090. It is closed before it is drawn.
        path.quadTo(spareG + innerWidth * 0.154f, spareH - innerWidth * 0.154f,
                    spareG + innerWidth * 0.156f, spareH - innerWidth * 0.090f);
        CurveHelper.lineToBelow(innerWidth, 0.09f, spareH, path, spareG + innerWidth * 0.156f);
        path.quadTo(spareG + innerWidth * 0.154f, spareH + innerWidth * 0.154f,
                    spareG + innerWidth * 0.090f, spareH + innerWidth * 0.154f);
        CurveHelper.lineToBelow(innerWidth, 0.154f, spareH, path, spareG - innerWidth * 0.090f);
        path.quadTo(spareG - innerWidth * 0.154f, spareH + innerWidth * 0.154f,
                    spareG - innerWidth * 0.158f, spareH + innerWidth * 0.090f);
        CurveHelper.lineToAbove(innerWidth, 0.09f, spareH, path, spareG - innerWidth * 0.158f);
        path.quadTo(spareG - innerWidth * 0.154f, spareH - innerWidth * 0.154f,
                    spareG - innerWidth * 0.090f, spareH - innerWidth * 0.154f);
        path.close();
        canvas.drawPath(path, paint);
    }
    
    @Override
    public final void drawForeground(Canvas canvas) {
        drawRingFrame(canvas);
        
        // drawRoundSquare sets no color of its own, so it uses the colorHexAlt that drawRingFrame
        // just applied.
        paint.setStyle(Paint.Style.FILL);
        drawRoundSquare(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Square of half-size 0.135 of the width with a corner radius of 0.025, for example 27 by 27
     * with 2.5 corners for a width of 100. Inside the frame's hole of half-size 0.31, this leaves
     * a 17.5 gap on each side.
     */
    public final void drawRoundSquare(Canvas canvas) {
        Path p = path;
        p.reset();
        final RectF out = boundsY;
        final float halfSize = innerWidth * 0.135f;
        final float cornerRadius = innerWidth * 0.025f;
        out.set(
                innerBounds.centerX() - halfSize,
                innerBounds.centerY() - halfSize,
                innerBounds.centerX() + halfSize,
                innerBounds.centerY() + halfSize
        );
        p.addRoundRect(out, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.drawPath(p, paint);
    }

    public final void drawRingFrame(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        
        paint.setStyle(Paint.Style.STROKE);
        Path p = path;
        p.reset();
        
        paint.setStyle(Paint.Style.STROKE);
        
        // The outer rect is first drawn as a stroke, using the stroke width the paint already has.
        float halfOuter = innerWidth * 0.49f;
        final float cornerRadiusOuter = innerWidth * 0.150f;
        
        RectF out = boundsY;
        out.set(
                innerBounds.centerX() - halfOuter,
                innerBounds.centerY() - halfOuter,
                innerBounds.centerX() + halfOuter,
                innerBounds.centerY() + halfOuter
        );
        p.addRoundRect(out, cornerRadiusOuter, cornerRadiusOuter, Path.Direction.CW);
        canvas.drawPath(p, paint);

        paint.setStyle(Paint.Style.FILL);
        
        float halfInner = innerWidth * 0.31f;
        final float cornerRadiusInner = innerWidth * 0.050f;
        
        out.set(
                innerBounds.centerX() - halfInner,
                innerBounds.centerY() - halfInner,
                innerBounds.centerX() + halfInner,
                innerBounds.centerY() + halfInner
        );
        // The path is not reset, so it still holds the outer rect. With EVEN_ODD, the fill covers
        // only the band between half-sizes 0.31 and 0.49, which is 18 units wide for a width of
        // 100.
        p.addRoundRect(out, cornerRadiusInner, cornerRadiusInner, Path.Direction.CW);
        p.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(p, paint);
    }
}
