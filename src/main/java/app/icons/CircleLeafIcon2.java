/*
 * Draws a round icon of a ring around a leaf-like shape that points right. It has three passes: a
 * filled layer where the ring takes a solid color and the leaf takes a horizontal gradient, an
 * outline pass of arcs and paths, and a foreground pass that reuses the two shape helpers. All
 * methods share the view's paint and path and the scratch fields spareG, spareH and halfWidth. For
 * that reason each helper sets those fields itself before it builds its path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class CircleLeafIcon2 extends IconDrawView {

    public CircleLeafIcon2(Context context, IconConfig config) {
        super(context, config);
    }
    
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(38, 0);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        
        // The leaf is centred 0.045 of the inner width right of the icon centre. With an inner
        // width of 100, the gradient runs along the centre line from 15.5 left of centre to 24.5
        // right of it.
        spareG = bounds.centerX() + innerWidth * 0.045f;
        spareH = bounds.centerY();
        halfWidth = innerWidth * 0.20f;
        
        float startX = spareG - halfWidth;
        float startY = spareH;
        float endX = spareG + halfWidth;
        float endY = spareH;
        initGradient(startX, startY, endX, endY, 0.0f, 0.80f);
        
        // The ring is drawn before the shader is attached, so it gets only the solid colorHexAlt
        // and only the leaf takes the gradient.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawCircleRing(canvas);
        
        paint.setShader(gradient);
        drawLeafShape(canvas);
        
        // Resetting drops the shader and the styles the helpers set, so later passes start from a
        // plain anti-aliased paint.
        paint.reset();
        paint.setAntiAlias(true);
    }
    
    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        
        RectF bounds = innerBounds;
        spareG = bounds.centerX();
        spareH = bounds.centerY();
        halfWidth = innerWidth * 0.437f;
        boundsCopy.set(spareG - halfWidth, spareH - halfWidth,
                spareG + halfWidth, spareH + halfWidth);
        
        path.reset();
        // The arc starts at 30 degrees and sweeps 300, which leaves a 60 degree gap centred on the
        // right side. The later 40 degree arc from -20 to 20 sits inside that gap with 10 degrees
        // to spare at each end.
        path.addArc(boundsCopy, 30f, 300f);
        
        PathRenderer.setColorAndResetPath(CurveHelper.drawPathStartColor(canvas, path, paint, "#"), colorHexExtra, paint, path);
        
        path.addArc(boundsCopy, -20f, 40f);
        canvas.drawPath(path, paint);
        
        // Uses the same centre and 0.28 scale as drawLeafShape, so this shape lines up with the
        // filled leaf.
        spareG = bounds.centerX() + innerWidth * 0.045f;
        spareH = bounds.centerY();
        halfWidth = innerWidth * 0.28f;
        
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.78f, spareH, path, spareG - halfWidth * 0.75f);
        CurveHelper.lineToAbove(halfWidth, 0.25f, spareH, path, spareG + halfWidth * 0.42f);
        path.quadTo(spareG + halfWidth * 0.77f, spareH + halfWidth * 0.015f,
                spareG + halfWidth * 0.42f, spareH + halfWidth * 0.28f);
        CurveHelper.lineToBelow(halfWidth, 0.8f, spareH, path, spareG - halfWidth * 0.75f);
        canvas.drawPath(path, paint);
    }
    
    @Override
    public final void drawForeground(Canvas canvas) {
        drawCircleRing(canvas);
        drawLeafShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Builds one closed outline that is symmetric about the centre line. The top and bottom halves
     * use mirrored factors, and the tip is the on-curve point 0.81 of halfWidth right of spareG.
     */
    public final void drawLeafShape(Canvas canvas) {
        RectF bounds = innerBounds;
        // Recomputed here because drawCircleRing, which runs just before this in drawLayerOne and
        // drawForeground, leaves spareG at the plain centre and halfWidth at 0.40 of the width.
        spareG = bounds.centerX() + innerWidth * 0.045f;
        spareH = bounds.centerY();
        halfWidth = innerWidth * 0.28f;
        
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.49f, spareH, path, spareG - halfWidth * 0.66f);
        path.quadTo(spareG - halfWidth * 0.745f, spareH - halfWidth * 0.505f,
                spareG - halfWidth * 0.76f, spareH - halfWidth * 0.59f);
        CurveHelper.lineToAbove(halfWidth, 0.94f, spareH, path, spareG - halfWidth * 0.76f);
        path.quadTo(spareG - halfWidth * 0.76f, spareH - halfWidth * 1.02f,
                spareG - halfWidth * 0.66f, spareH - halfWidth * 0.97f);
        CurveHelper.lineToAbove(halfWidth, 0.4f, spareH, path, spareG + halfWidth * 0.60f);
        // With an inner width of 100, halfWidth is 28 and the tip lands 4.5 + 22.68 = 27.18 right
        // of the icon centre.
        path.quadTo(spareG + halfWidth * 0.80f, spareH - halfWidth * 0.28f,
                spareG + halfWidth * 0.81f, spareH);
        path.quadTo(spareG + halfWidth * 0.80f, spareH + halfWidth * 0.28f,
                spareG + halfWidth * 0.60f, spareH + halfWidth * 0.40f);
        CurveHelper.lineToBelow(halfWidth, 0.97f, spareH, path, spareG - halfWidth * 0.66f);
        path.quadTo(spareG - halfWidth * 0.76f, spareH + halfWidth * 1.02f,
                spareG - halfWidth * 0.76f, spareH + halfWidth * 0.94f);
        CurveHelper.lineToBelow(halfWidth, 0.59f, spareH, path, spareG - halfWidth * 0.76f);
        path.quadTo(spareG - halfWidth * 0.745f, spareH + halfWidth * 0.505f,
                spareG - halfWidth * 0.66f, spareH + halfWidth * 0.49f);
        CurveHelper.lineToBelow(halfWidth, 0.08f, spareH, path, spareG + halfWidth * 0.32f);
        path.quadTo(spareG + halfWidth * 0.44f, spareH + halfWidth * 0.008f,
                spareG + halfWidth * 0.32f, spareH - halfWidth * 0.08f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawCircleRing(Canvas canvas) {
        Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws the outer circle, at radius 0.48 of the width, as a one-pixel
        // hairline.
        p.setStrokeWidth(0f);
        
        RectF bounds = innerBounds;
        spareG = bounds.centerX();
        spareH = bounds.centerY();
        halfWidth = innerWidth * 0.48f;
        
        Path path1 = path;
        path1.reset();
        path1.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path1, p);
        
        p.setStyle(Paint.Style.FILL);
        
        Path path2 = path;
        // path2 is the same object as path1 and is not reset, so it now holds both circles. With
        // EVEN_ODD filling, only the band between radius 0.40 and 0.48 is painted, for example
        // from 40 to 48 with an inner width of 100.
        path2.setFillType(Path.FillType.EVEN_ODD);
        halfWidth = innerWidth * 0.40f;
        path2.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path2, p);
    }
}
