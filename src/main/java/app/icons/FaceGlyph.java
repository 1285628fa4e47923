/*
 * Draws a glyph of two filled shapes. Each shape is a closed outline that wraps an arc around an
 * oval, plus a small closed loop near that oval. There are three layer variants, and they differ
 * only in paint: a gradient layer, a two-colour outline layer and a flat foreground. Every layer
 * assigns the shared geometry fields originX, centerY, halfWidth and halfHeight, then calls
 * drawCutout for the right shape and drawBody for the left one; both build into the shared path
 * and fill it with the shared paint. The left shape's loop and arc are the right shape's moved
 * 0.53 of innerWidth leftward, and all coordinates are fractions of innerWidth from innerBounds,
 * so the glyph scales with the view.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.paint.PaintFactory;

/**
 * Icon glyph made of two path groups, each wrapping an arc around an oval.
 */
public final class FaceGlyph extends IconDrawView {
    /**
     * Vertical radius of the oval that both shapes arc around, paired with the inherited
     * halfWidth. Each layer assigns it (0.09 of innerWidth) before building either shape, because
     * neither drawing method sets it.
     */
    public float halfHeight;

    public FaceGlyph(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        // Runs the base view's drawing first so that drawIcon paints over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorScheme(19, 0);
    }
    
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF boundsRef = innerBounds;
        // With innerBounds centred at (50, 50) and innerWidth 100, the four coordinates passed
        // below come to 20, 35, 70 and 80.
        float sLeft = boundsRef.centerX() - 0.3F * innerWidth;
        float sTop = boundsRef.centerY() - 0.15F * innerWidth;
        float sRight = boundsRef.centerX() + 0.2F * innerWidth;
        float sBottom = boundsRef.centerY() + 0.3F * innerWidth;
        float sAngle = 0F;
        float opacity = 1F;
        initGradient(sLeft, sTop, sRight, sBottom, sAngle, opacity);
        
        Paint paintRef = paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paintRef);
        paintRef.setStyle(Paint.Style.FILL);
        
        // Right shape: the oval is centred at 0.89 and 0.54 of innerWidth with radii 0.1 and 0.09.
        // drawCutout turns these four fields into boundsCopy itself.
        originX = boundsRef.left + 0.89F * innerWidth;
        centerY = boundsRef.top + 0.54F * innerWidth;
        halfWidth = 0.1F * innerWidth;
        halfHeight = 0.09F * innerWidth;
        drawCutout(canvas);
        
        // The gradient affects only the body; the cutout above was already drawn in plain
        // colorHexAlt.
        paintRef.setShader(gradient);
        // The left shape uses a slightly narrower horizontal radius (0.098 instead of 0.1). With
        // innerWidth 100 and innerBounds at (0, 0), its oval spans 26.2 to 45.8 across and 45 to
        // 63 down.
        originX = boundsRef.left + 0.36F * innerWidth;
        centerY = boundsRef.top + 0.54F * innerWidth;
        halfWidth = 0.098F * innerWidth;
        halfHeight = 0.09F * innerWidth;
        // drawBody reads boundsCopy but never sets it, so the caller fills it from the four fields
        // just assigned. Without this line boundsCopy still holds the right oval from drawCutout,
        // and the left shape's arc would land on the right shape.
        boundsCopy.set(originX - halfWidth, centerY - halfHeight, originX + halfWidth, centerY + halfHeight);
        drawBody(canvas);
        
        // reset the paint, keeping anti-aliasing
        paintRef.reset();
        paintRef.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paintRef = paint;
        // In this layer the cutout uses colorHexExtra and the body uses colorHexAlt.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paintRef);
        paintRef.setStrokeCap(Paint.Cap.ROUND);
        paintRef.setStrokeJoin(Paint.Join.ROUND);
        paintRef.setStyle(Paint.Style.FILL);

        // Uses the same geometry as drawLayerOne, so the two layers line up shape for shape.
        originX = innerBounds.left + 0.89F * innerWidth;
        centerY = innerBounds.top + 0.54F * innerWidth;
        halfWidth = 0.1F * innerWidth;
        halfHeight = 0.09F * innerWidth;
        drawCutout(canvas);
        
        // Both shapes share one paint, so the colour must change between the two draws; drawCutout
        // has already filled with colorHexExtra.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paintRef);
        originX = innerBounds.left + 0.36F * innerWidth;
        centerY = innerBounds.top + 0.54F * innerWidth;
        halfWidth = 0.098F * innerWidth;
        halfHeight = 0.09F * innerWidth;
        // As in drawLayerOne, boundsCopy must hold the left oval before drawBody runs.
        boundsCopy.set(originX - halfWidth, centerY - halfHeight, originX + halfWidth, centerY + halfHeight);
        drawBody(canvas);
    }
    
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paintRef = paint;
        // The paint style is set to FILL before the color. Both shapes are then drawn in
        // colorHexAlt with no gradient.
        DrawHelpers.setPaintColor(PaintFactory.setStyleAndPrefix(paintRef, Paint.Style.FILL, "#"), colorHexAlt, paintRef);
        originX = innerBounds.left + 0.89F * innerWidth;
        centerY = innerBounds.top + 0.54F * innerWidth;
        halfWidth = 0.1F * innerWidth;
        halfHeight = 0.09F * innerWidth;
        drawCutout(canvas);
        
        originX = innerBounds.left + 0.36F * innerWidth;
        centerY = innerBounds.top + 0.54F * innerWidth;
        halfWidth = 0.098F * innerWidth;
        halfHeight = 0.09F * innerWidth;
        boundsCopy.set(originX - halfWidth, centerY - halfHeight, originX + halfWidth, centerY + halfHeight);
        drawBody(canvas);
    }

    /**
     * Builds the right shape into the shared path and fills it. Callers must set originX, centerY,
     * halfWidth and halfHeight first. When it returns, boundsCopy holds this oval, so it must be
     * reassigned before drawBody. The path gets two closed subpaths, an outer outline and a small
     * loop, filled with the even-odd rule.
     */
    public final void drawCutout(Canvas canvas){
        // oval bounds used by the arc below
        boundsCopy.set(originX - halfWidth, centerY - halfHeight, originX + halfWidth, centerY + halfHeight);
        
        Path pathRef = path;
        // The outer outline begins here. The last cubic before close() ends at x 0.51, y 0.31, and
        // close() joins it back to this start.
        float x = innerBounds.left + 0.51F * innerWidth;
        PathOps.moveToEdge(innerWidth, 0.36F, innerBounds.top, pathRef, x);

        x = innerBounds.left + 0.48F * innerWidth;
        CurveHelper.addCurvePoint(innerWidth, 0.36F, innerBounds.top, pathRef, x);
        float ctrlX = innerBounds.left + 0.45F * innerWidth;
        float ctrlY = innerBounds.top + 0.385F * innerWidth;
        float endX =  innerBounds.left + 0.48F * innerWidth;
        float endY = innerBounds.top + 0.41F * innerWidth;
        pathRef.quadTo(ctrlX, ctrlY, endX, endY);

        x = innerBounds.left + 0.51F * innerWidth;
        CurveHelper.addCurvePoint(innerWidth, 0.41F, innerBounds.top, pathRef, x);

        x = innerBounds.left + 0.51F * innerWidth;
        CurveHelper.addCurvePoint(innerWidth, 0.55F, innerBounds.top, pathRef, x);

        ctrlX = innerBounds.left + 0.505F * innerWidth;
        ctrlY = innerBounds.top + 0.64F * innerWidth;
        endX = innerBounds.left + 0.62F * innerWidth;
        endY = innerBounds.top + 0.63F * innerWidth;
        pathRef.quadTo(ctrlX, ctrlY, endX, endY);

        ctrlX = innerBounds.left + 0.65F * innerWidth;
        ctrlY = innerBounds.top + 0.605F * innerWidth;
        endX = innerBounds.left + 0.62F * innerWidth;
        endY = innerBounds.top + 0.58F * innerWidth;
        pathRef.quadTo(ctrlX, ctrlY, endX, endY);

        x = innerBounds.left + 0.58F * innerWidth;
        CurveHelper.addCurvePoint(innerWidth, 0.58F, innerBounds.top, pathRef, x);

        ctrlX = innerBounds.left + 0.555F * innerWidth;
        ctrlY = innerBounds.top + 0.58F * innerWidth;
        endX = innerBounds.left + 0.555F * innerWidth;
        endY = innerBounds.top + 0.55F * innerWidth;
        pathRef.quadTo(ctrlX, ctrlY, endX, endY);

        x = innerBounds.left + 0.555F * innerWidth;
        CurveHelper.addCurvePoint(innerWidth, 0.405F, innerBounds.top, pathRef, x);

        ctrlX = innerBounds.left + 0.68F * innerWidth;
        ctrlY = innerBounds.top + 0.41F * innerWidth;
        endX = innerBounds.left + 0.68F * innerWidth;
        endY = innerBounds.top + 0.5F * innerWidth;
        pathRef.quadTo(ctrlX, ctrlY, endX, endY);

        x = innerBounds.left + 0.68F * innerWidth;
        CurveHelper.addCurvePoint(innerWidth, 0.62F, innerBounds.top, pathRef, x);

        ctrlX = innerBounds.left + 0.705F * innerWidth;
        ctrlY = innerBounds.top + 0.65F * innerWidth;
        endX = innerBounds.left + 0.73F * innerWidth;
        endY = innerBounds.top + 0.62F * innerWidth;
        pathRef.quadTo(ctrlX, ctrlY, endX, endY);

        x = innerBounds.left + 0.73F * innerWidth;
        CurveHelper.addCurvePoint(innerWidth, 0.5F, innerBounds.top, pathRef, x);

        ctrlX = innerBounds.left + 0.73F * innerWidth;
        ctrlY = innerBounds.top + 0.41F * innerWidth;
        float ctrl2X = innerBounds.left + 0.94F * innerWidth;
        float ctrl2Y = innerBounds.top + 0.36F * innerWidth;
        endX = innerBounds.left + 0.94F * innerWidth;
        endY = innerBounds.top + 0.46F * innerWidth;
        // Ends at (0.94, 0.46) of innerWidth, which is where the arc starts. For innerWidth 100
        // the oval centre is (89, 54), and 300 degrees gives 89 + 10·cos300 = 94 across and 54 +
        // 9·sin300 ≈ 46.2 down, so the joining segment arcTo adds is about 0.2 long.
        pathRef.cubicTo(ctrlX, ctrlY, ctrl2X, ctrl2Y, endX, endY);
        float sweepAngle = -280F;
        float startAngle = 300F;
        // Android angles run clockwise from the positive x-axis, so the arc starts at the oval's
        // upper right. A sweep of −280 runs anticlockwise over the top, round the left and the
        // bottom, and ends at 20 degrees, about (98.4, 57.1) for innerWidth 100.
        pathRef.arcTo(boundsCopy, startAngle, sweepAngle);

        x = innerBounds.left + 0.985F * innerWidth;
        CurveHelper.addCurvePoint(innerWidth, 0.45F, innerBounds.top, pathRef, x);
        
        ctrlX = innerBounds.left + 0.985F * innerWidth;
        ctrlY = innerBounds.top + 0.33F * innerWidth;
        ctrl2X = innerBounds.left + 0.75F * innerWidth;
        ctrl2Y = innerBounds.top + 0.34F * innerWidth;
        endX = innerBounds.left + 0.71F * innerWidth;
        endY = innerBounds.top + 0.435F * innerWidth;
        pathRef.cubicTo(ctrlX, ctrlY, ctrl2X, ctrl2Y, endX, endY);

        ctrlX = innerBounds.left + 0.66F * innerWidth;
        ctrlY = innerBounds.top + 0.36F * innerWidth;
        endX  = innerBounds.left + 0.555F * innerWidth;
        endY  = innerBounds.top + 0.36F * innerWidth;
        pathRef.quadTo(ctrlX, ctrlY, endX, endY);

        x = innerBounds.left + 0.555F * innerWidth;
        CurveHelper.addCurvePoint(innerWidth, 0.31F, innerBounds.top, pathRef, x);
        
        ctrlX = innerBounds.left + 0.535F * innerWidth;
        ctrlY = innerBounds.top + 0.285F * innerWidth;
        ctrl2X = innerBounds.left + 0.535F * innerWidth;
        ctrl2Y = innerBounds.top + 0.285F * innerWidth;
        endX = innerBounds.left + 0.51F * innerWidth;
        endY = innerBounds.top + 0.31F * innerWidth;
        pathRef.cubicTo(ctrlX, ctrlY, ctrl2X, ctrl2Y, endX, endY);
        // Closes the outer outline back to x 0.51; the moveTo below starts a separate subpath.
        pathRef.close();

        x = innerBounds.left + 0.94F * innerWidth;
        // Second subpath: a small loop from x 0.94 out to about 0.82 and back, between y 0.505 and
        // 0.59. It lies within the bounds of the oval the arc wraps (0.79 to 0.99 across, 0.45 to
        // 0.63 down).
        PathOps.moveToEdge(innerWidth, 0.505F, innerBounds.top, pathRef, x);
        
        x = innerBounds.left + 0.87F * innerWidth;
        CurveHelper.addCurvePoint(innerWidth, 0.505F, innerBounds.top, pathRef, x);

        ctrlX = innerBounds.left + 0.83F * innerWidth;
        ctrlY = innerBounds.top + 0.505F * innerWidth;
        ctrl2X = innerBounds.left + 0.82F * innerWidth;
        ctrl2Y = innerBounds.top + 0.58F * innerWidth;
        endX = innerBounds.left + 0.87F * innerWidth;
        endY = innerBounds.top + 0.58F * innerWidth;
        pathRef.cubicTo(ctrlX, ctrlY, ctrl2X, ctrl2Y, endX, endY);

        ctrlX = innerBounds.left + 0.96F * innerWidth;
        ctrlY = innerBounds.top + 0.59F * innerWidth;
        endX  = innerBounds.left + 0.94F * innerWidth;
        endY = innerBounds.top + 0.505F * innerWidth;
        pathRef.quadTo(ctrlX, ctrlY, endX, endY);
        pathRef.close();
        // Under even-odd, wherever the loop overlaps the outline's filled area it is left
        // unfilled. Path.reset() keeps the fill type, so the path stays even-odd when drawBody
        // reuses it.
        pathRef.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(pathRef, paint);
    }
    
    /**
     * Builds the left shape into the shared path and fills it. It starts with reset, so nothing
     * from drawCutout carries over. The arc uses boundsCopy as it stands, and originX and the
     * other geometry fields are not read here.
     */
    public final void drawBody(Canvas canvas){
        Path pathRef = path;
        pathRef.reset();
        float x = innerBounds.left + 0.01F * innerWidth;
        // The outline starts at x 0.01; the last cubic returns there at y 0.38 before close().
        PathOps.moveToEdge(innerWidth, 0.38F, innerBounds.top, pathRef, x);
        
        float ctrlX = innerBounds.left + 0.05F * innerWidth;
        float ctrlY = innerBounds.top + 0.4F * innerWidth;
        float endX = innerBounds.left + 0.137F * innerWidth;
        float endY = innerBounds.top  + 0.595F * innerWidth;
        pathRef.quadTo(ctrlX, ctrlY, endX, endY);

        float ctrl1X = innerBounds.left + 0.1F * innerWidth;
        float ctrl1Y = innerBounds.top  + 0.69F * innerWidth;
        float ctrl2X = innerBounds.left + 0.03F * innerWidth;
        float ctrl2Y = innerBounds.top + 0.64F * innerWidth;
        endX  = innerBounds.left + 0.04F * innerWidth;
        endY  = innerBounds.top + 0.69F * innerWidth;
        pathRef.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);

        ctrl1X = innerBounds.left + 0.04F * innerWidth;
        ctrl1Y = innerBounds.top + 0.71F * innerWidth;
        ctrl2X = innerBounds.left + 0.11F * innerWidth;
        ctrl2Y = innerBounds.top  + 0.74F * innerWidth;
        endX = innerBounds.left  + 0.185F * innerWidth;
        endY = innerBounds.top + 0.595F * innerWidth;
        pathRef.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);

        ctrl1X = innerBounds.left + 0.23F * innerWidth;
        ctrl1Y = innerBounds.top + 0.5F * innerWidth;
        ctrl2X = innerBounds.left + 0.25F * innerWidth;
        ctrl2Y = innerBounds.top + 0.39F * innerWidth;
        endX = innerBounds.left + 0.36F * innerWidth;
        endY = innerBounds.top + 0.41F * innerWidth;
        pathRef.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);

        ctrlX = innerBounds.left + 0.41F * innerWidth;
        ctrlY = innerBounds.top + 0.41F * innerWidth;
        endX = innerBounds.left + 0.41F * innerWidth;
        endY = innerBounds.top + 0.46F * innerWidth;
        // Ends at (0.41, 0.46), matching the arc start on the left oval: for innerWidth 100 the
        // centre is (36, 54), giving 36 + 9.8·0.5 = 40.9 across and about 46.2 down.
        pathRef.quadTo(ctrlX, ctrlY, endX, endY);

        float sweepAngle = -280F;
        float startAngle = 300F;
        // Uses the same 300 and −280 as the right shape, so this arc ends at 20 degrees, about
        // (45.2, 57.1), just before the point at x 45.8.
        pathRef.arcTo(boundsCopy, startAngle, sweepAngle);

        x = innerBounds.left + 0.458F * innerWidth;
        CurveHelper.addCurvePoint(innerWidth, 0.45F, innerBounds.top, pathRef, x);
        
        ctrl1X = innerBounds.left + 0.46F * innerWidth;
        ctrl1Y = innerBounds.top + 0.32F * innerWidth;
        ctrl2X = innerBounds.left + 0.21F * innerWidth;
        ctrl2Y = innerBounds.top + 0.3F * innerWidth;
        endX = innerBounds.left + 0.16F * innerWidth;
        endY = innerBounds.top + 0.535F * innerWidth;
        pathRef.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);

        ctrl1X = innerBounds.left + 0.1F * innerWidth;
        ctrl1Y = innerBounds.top + 0.45F * innerWidth;
        ctrl2X = innerBounds.left + 0.08F * innerWidth;
        ctrl2Y = innerBounds.top + 0.32F * innerWidth;
        endX = innerBounds.left + 0.01F * innerWidth;
        endY = innerBounds.top + 0.38F * innerWidth;
        pathRef.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);
        
        pathRef.close();

        x = innerBounds.left + 0.41F * innerWidth;
        // The small loop is the right shape's loop moved 0.53 left (0.94 becomes 0.41, 0.87
        // becomes 0.34), closed as its own subpath.
        PathOps.moveToEdge(innerWidth, 0.505F, innerBounds.top, pathRef, x);
        
        x = innerBounds.left + 0.34F * innerWidth;
        CurveHelper.addCurvePoint(innerWidth, 0.505F, innerBounds.top, pathRef, x);
        
        ctrl1X = innerBounds.left + 0.3F * innerWidth;
        ctrl1Y = innerBounds.top + 0.505F * innerWidth;
        ctrl2X = innerBounds.left + 0.29F * innerWidth;
        ctrl2Y = innerBounds.top + 0.58F * innerWidth;
        endX = innerBounds.left + 0.34F * innerWidth;
        endY = innerBounds.top + 0.58F * innerWidth;
        pathRef.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);

        ctrl1X = innerBounds.left + 0.43F * innerWidth;
        ctrl1Y = innerBounds.top + 0.59F * innerWidth;
        endX  = innerBounds.left + 0.41F * innerWidth;
        endY = innerBounds.top + 0.505F * innerWidth;
        pathRef.quadTo(ctrl1X, ctrl1Y, endX, endY);
        pathRef.close();
        // The fill follows whatever fill type the path already has; this method sets none.
        canvas.drawPath(pathRef, paint);
    }
}
