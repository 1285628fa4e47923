/*
 * Draws a frame made of two bracket-shaped paths, an upper one and a lower one, which mirror each
 * other across the centre. The fields originX, centerY and halfWidth are shared by all methods and
 * are set at the start of each drawing mode before any path is built. drawForeground and
 * drawLayerOne use halfWidth equal to half of innerWidth and draw through drawUpperStrokes and
 * drawLowerStrokes. drawOutline uses 0.485 of innerWidth and builds its own bracket and inner
 * strokes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class FrameIcon5 extends IconDrawView {

    /**
     * Reads originX, centerY and halfWidth, so the caller must set them first. Without that, the
     * path is built from the values left by the previous mode.
     */
    public final void drawUpperStrokes(Canvas canvas) {
        path.reset();
        PathOps.moveToTop(halfWidth,0.010f,centerY, path,originX - halfWidth * 0.970f);
        CurveHelper.curveToMid(halfWidth,0.970f,centerY,   path,originX - halfWidth * 0.970f);
        CurveHelper.curveToMid(halfWidth,0.970f,centerY,   path,originX + halfWidth * 0.970f);
        CurveHelper.curveToMid(halfWidth,0.465f,centerY,   path,originX + halfWidth * 0.970f);
        CurveHelper.curveToMid(halfWidth,0.465f,centerY,   path,originX - halfWidth * 0.465f);
        PathHelper.quadToEdgeAlt(halfWidth,0.010f,centerY, path,originX -halfWidth * 0.465f);
        canvas.drawPath(path, paint);
    }

    /**
     * Mirrors drawUpperStrokes: each x offset has the opposite sign and each vertical step uses
     * the opposite helper, so the two brackets face each other.
     */
    public final void drawLowerStrokes(Canvas canvas) {
        path.reset();
        PathOps.moveToBottom(halfWidth,0.010f,centerY,path,originX + halfWidth * 0.970f);
        CurveHelper.curveToTop(halfWidth,0.970f,centerY,path,originX + halfWidth * 0.970f);
        CurveHelper.curveToTop(halfWidth,0.970f,centerY,path,originX - halfWidth * 0.970f);
        CurveHelper.curveToTop(halfWidth,0.465f,centerY,path,originX - halfWidth * 0.970f);
        CurveHelper.curveToTop(halfWidth,0.465f,centerY,path,originX + halfWidth * 0.465f);
        PathHelper.quadToEdge(halfWidth,0.010f,centerY,path,originX + halfWidth * 0.465f);
        canvas.drawPath(path, paint);
    }

    public FrameIcon5(Context ctx, IconConfig cfg) { super(ctx, cfg); }


    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(34, 90);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // halfWidth is 0.485 of innerWidth here but 0.5 in the other modes. With innerWidth 200
        // that is 97 against 100, so the outline sits slightly inside the filled shape.
        originX  = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.485f;

        path.reset();
        // The first bracket starts 0.55 halfWidth left of centre, runs out to 0.97, crosses to the
        // right side and ends 0.65 right of centre.
        PathOps.moveToTop(halfWidth,0.010f,centerY, path,originX - halfWidth * 0.550f);
        CurveHelper.curveToTop(halfWidth,0.010f,centerY, path,originX - halfWidth * 0.970f);
        CurveHelper.curveToMid(halfWidth,0.970f,centerY, path,originX - halfWidth * 0.970f);
        CurveHelper.curveToMid(halfWidth,0.970f,centerY, path,originX + halfWidth * 0.970f);
        CurveHelper.curveToMid(halfWidth,0.465f,centerY, path,originX + halfWidth * 0.970f);
        CurveHelper.curveToMid(halfWidth,0.465f,centerY, path,originX + halfWidth * 0.650f);

        canvas.drawPath(path, paint);

        path.reset();
        // The second bracket is the first one rotated: it starts 0.55 right of centre at the
        // bottom and ends 0.65 left of centre.
        PathOps.moveToBottom(halfWidth,0.010f,centerY, path,originX + halfWidth * 0.550f);
        CurveHelper.curveToMid(halfWidth,0.010f,centerY, path,originX + halfWidth * 0.970f);
        CurveHelper.curveToTop(halfWidth,0.970f,centerY, path,originX + halfWidth * 0.970f);
        CurveHelper.curveToTop(halfWidth,0.970f,centerY, path,originX - halfWidth * 0.970f);
        CurveHelper.curveToTop(halfWidth,0.465f,centerY, path,originX - halfWidth * 0.970f);
        CurveHelper.curveToTop(halfWidth,0.465f,centerY, path,originX - halfWidth * 0.650f);

        // Strokes the second bracket, then applyPathColor takes the next colour and resets the
        // path.
        PathRenderer.applyPathColor(
                CurveHelper.strokeAndBuild(canvas, path, paint, "#"),
                colorHexExtra, paint, path
        );

        // This short inner stroke starts the emptied path, so drawPath strokes only it in the new
        // colour.
        PathOps.moveToBottom(halfWidth,0.465f,centerY,path,originX + halfWidth * 0.600f);
        CurveHelper.curveToMid(halfWidth,0.465f,centerY,path,originX - halfWidth * 0.465f);
        CurveHelper.curveToTop(halfWidth,0.001f,centerY, path,originX - halfWidth * 0.465f);
        canvas.drawPath(path, paint);

        path.reset();
        // This inner stroke mirrors the one above and is drawn in the same colorHexExtra colour.
        PathOps.moveToTop(halfWidth,0.465f,centerY, path, originX - halfWidth * 0.600f);
        CurveHelper.curveToTop(halfWidth,0.465f,centerY, path, originX + halfWidth * 0.465f);
        CurveHelper.curveToMid(halfWidth,0.001f,centerY, path, originX + halfWidth * 0.465f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        originX  = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;
        // The stroke width scales with the icon, for example 0.8 for an innerWidth of 200.
        paint.setStrokeWidth(innerWidth / 250f);
        paint.setStyle(Paint.Style.FILL);
        // Both brackets are filled in the same colour, and the lower one is drawn last, so it
        // paints over the upper one where they overlap.
        drawUpperStrokes(canvas);
        drawLowerStrokes(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF ib = innerBounds;
        // Both gradients span the same horizontal stretch from ib.left to the x that
        // PathOps.arcStartX returns, but in opposite directions, so the upper and lower brackets
        // shade against each other.
        initGradient(ib.left, ib.centerY(),
                PathOps.arcStartX(ib,90f,100f, ib.left), ib.centerY(),
                0.25f, 1f);
        initAltGradient(PathOps.arcStartX(ib,90f,100f, ib.left), ib.centerY(),
                ib.left, ib.centerY(),
                0.25f, 1f);
        originX  = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;
        // gradient is set as the shader before the upper bracket and gradientAlt before the lower
        // one, so each bracket draws with its own gradient.
        paint.setShader(gradient);
        drawUpperStrokes(canvas);
        paint.setShader(gradientAlt);
        drawLowerStrokes(canvas);
        // The reset removes gradientAlt, so the shader does not carry into the next drawing mode,
        // and anti-aliasing is then switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }
}
