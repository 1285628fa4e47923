/*
 * Draws one leaf shape inside innerBounds, with every point set as a fraction of innerWidth away
 * from the centre held in the inherited spareG and spareH fields. drawBody builds the closed
 * outline from quadratic curves and draws it with the current paint. drawLayerOne and
 * drawForeground set the centre and then call drawBody, while drawOutline draws separate open
 * pieces of nearly the same contour. The inherited path and paint are reused from one step to the
 * next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class LeafIcon5 extends IconDrawView {
    public LeafIcon5(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        spareG = innerBounds.centerX();
        spareH = innerBounds.centerY();
        // Both gradient points share y = spareH, so colour changes only along x; with centre x 50
        // and innerWidth 100 the points sit at x 10 and x 100.
        initGradient(spareG-0.4f*innerWidth, spareH, spareG+0.5f*innerWidth, spareH, 0f, 1f);
        paint.setShader(gradient);
        drawBody(canvas);
        // reset removes the gradient shader, so the second pass strokes the same outline in the
        // flat alternate colour; anti-aliasing has to be set again because reset turns it off.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.04f*innerWidth);
        paint.setColor(Color.parseColor("#"+colorHexAlt));
        drawBody(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        spareG = innerBounds.centerX();
        spareH = innerBounds.centerY();
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        path.reset();
        // Upper edge: it ends at the same point as drawBody's upper curve, (spareG - 0.476w,
        // spareH - 0.4w), but its control point is 0.1w further left, so it does not trace the
        // fill exactly.
        PathOps.moveToAbove(innerWidth, 0.375f, spareH, path, spareG+0.33f*innerWidth);
        path.quadTo(spareG+0.13f*innerWidth, spareH-0.45f*innerWidth,
                spareG-0.476f*innerWidth, spareH-0.4f*innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.3f, spareH, path, spareG-0.476f*innerWidth);
        path.quadTo(spareG-0.15f*innerWidth, spareH-0.27f*innerWidth,
                spareG-0.09f*innerWidth, spareH-0.227f*innerWidth);
        canvas.drawPath(path, paint);

        path.reset();
        // Lower edge: the first curve repeats drawBody's last curve point for point; the second
        // keeps drawBody's control point but stops at (0.403w, -0.105w) instead of the tip at
        // (0.429w, -0.14w).
        PathOps.moveToBelow(innerWidth, 0.05f, spareH, path, spareG - 0.037f * innerWidth);
        path.quadTo(spareG - 0.09f * innerWidth, spareH + 0.13f * innerWidth,
                spareG - 0.455f * innerWidth, spareH + 0.42f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.42f, spareH, path, spareG - 0.33f * innerWidth);
        path.quadTo(spareG + 0.25f * innerWidth, spareH + 0.09f * innerWidth,
                spareG + 0.403f * innerWidth, spareH - 0.105f * innerWidth);
        PathRenderer.applyColorAndReset(CurveHelper.drawAndStartBuilder(canvas, path, paint, "#"),
                colorHexExtra, paint, path);

        // No path.reset() comes before this move, so the path and colour in use here are whatever
        // the helper call above leaves.
        PathOps.moveToAbove(innerWidth, 0.14f, spareH, path, spareG+0.429f*innerWidth);
        path.quadTo(spareG+0.53f*innerWidth, spareH-0.28f*innerWidth,
                spareG+0.37f*innerWidth, spareH-0.36f*innerWidth);
        canvas.drawPath(path, paint);

        path.reset();
        // This curve is identical to drawBody's curve through control point (spareG + 0.06w,
        // spareH - 0.13w).
        PathOps.moveToAbove(innerWidth, 0.205f, spareH, path, spareG - 0.05f * innerWidth);
        path.quadTo(spareG + 0.06f * innerWidth, spareH - 0.13f * innerWidth,
                spareG - 0.015f * innerWidth, spareH + 0.02f * innerWidth);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        spareG = innerBounds.centerX();
        spareH = innerBounds.centerY();
        drawBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(32, 180);
    }

    /**
     * Lower edge curves right to the tip, the upper edge runs back left, two curves form a notch
     * near the centre, and close() joins the end to the start; with w = 100 and centre (50, 50)
     * the tip is at (92.9, 36). spareG and spareH must be set first.
     */
    public final void drawBody(Canvas canvas) {
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.42f, spareH, path, spareG - 0.33f * innerWidth);
        path.quadTo(spareG + 0.25f * innerWidth, spareH + 0.09f * innerWidth,
                spareG + 0.429f * innerWidth, spareH - 0.14f * innerWidth);
        path.quadTo(spareG + 0.53f * innerWidth, spareH - 0.28f * innerWidth,
                spareG + 0.4f * innerWidth, spareH - 0.345f * innerWidth);
        path.quadTo(spareG + 0.23f * innerWidth, spareH - 0.45f * innerWidth,
                spareG - 0.476f * innerWidth, spareH - 0.4f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.3f, spareH, path, spareG - 0.476f * innerWidth);
        path.quadTo(spareG - 0.15f * innerWidth, spareH - 0.28f * innerWidth,
                spareG - 0.05f * innerWidth, spareH - 0.205f * innerWidth);
        path.quadTo(spareG + 0.06f * innerWidth, spareH - 0.13f * innerWidth,
                spareG - 0.015f * innerWidth, spareH + 0.02f * innerWidth);
        path.quadTo(spareG - 0.09f * innerWidth, spareH + 0.13f * innerWidth,
                spareG - 0.455f * innerWidth, spareH + 0.42f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);
    }
}
