/*
 * Draws a second two-tone icon with the same shared paint, path and innerWidth-scaled layout
 * inherited from IconDrawView. drawLayerOne fills the closed drawWave shape with the flat
 * colorHexAlt, then attaches a horizontal gradient, draws drawHook with it, and finally resets the
 * paint. drawForeground draws the same two shapes with whatever paint state is current.
 * drawOutline builds one curve along the bottom-right and a second around the left and top edges;
 * the path is not reset between them, so the second builds on whatever state the first's helper
 * calls leave.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class CurveStrokeIcon extends IconDrawView {

    public CurveStrokeIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // Both gradient endpoints sit at center y + 0.35 innerWidth, so the color varies only
        // horizontally, from right to left; with innerWidth 100 and center (50,50) it runs from
        // (100,85) to (52,85).
        initGradient(
                bounds.centerX() + innerWidth * 0.5F, bounds.centerY() + innerWidth * 0.35F,
                bounds.centerX() + innerWidth * 0.02F, bounds.centerY() + innerWidth * 0.35F,
                0.0F, 1.0F);
        Paint p = this.paint;
        p.setColor(Color.parseColor("#" + colorHexAlt));

        drawWave(canvas);

        // The shader is set only after drawWave, so the wave keeps the flat color and only the
        // hook gets the gradient.
        p.setShader(gradient);
        drawHook(canvas);

        // The reset clears the shader and style from the shared paint, and anti-aliasing is
        // restored because reset clears it too.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        RectF bounds = this.innerBounds;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, p);

        // First path
        path.reset();
        // With bounds 0 to 100, the curve starts at (95,100), runs left along the bottom edge to
        // (67.5,100), then curves up-left through (51,85) to (34.5,72).
        path.moveTo(bounds.right - innerWidth * 0.05F, bounds.bottom);
        path.lineTo(bounds.right - innerWidth * 0.325F, bounds.bottom);
        path.quadTo(bounds.right - innerWidth * 0.44F, bounds.bottom - innerWidth * 0.01F,
                bounds.right - innerWidth * 0.49F, bounds.bottom - innerWidth * 0.15F);
        path.quadTo(bounds.right - innerWidth * 0.525F, bounds.bottom - innerWidth * 0.25F,
                bounds.right - innerWidth * 0.655F, bounds.bottom - innerWidth * 0.28F);

        // The value returned by strokeOutline is passed as the first argument to strokePath,
        // together with colorHexAlt, the paint and the same path.
        PathRenderer.strokePath(CurveHelper.strokeOutline(canvas, path, p, "#"), colorHexAlt, p, path);

        // Second path
        PathOps.startAtCenter(innerWidth, 0.295F, bounds.bottom, path, bounds.left + innerWidth * 0.3F);
        path.quadTo(bounds.left + innerWidth * 0.04F, bounds.bottom - innerWidth * 0.33F,
                bounds.left + innerWidth * 0.06F, bounds.bottom - innerWidth * 0.52F);
        // With bounds 0 to 100, the curve climbs the left side to (6,48), then sweeps to (30,2)
        // near the top.
        path.quadTo(bounds.left + innerWidth * 0.095F, bounds.top + innerWidth * 0.08F,
                bounds.left + innerWidth * 0.3F, bounds.top + innerWidth * 0.02F);
        // The control point lies 0.01 innerWidth above the top edge, but a quadratic curve peaks
        // halfway toward it: between (30,2) and (60,2) the curve reaches y 0.5, still inside the
        // bounds.
        path.quadTo(bounds.left + innerWidth * 0.5F, bounds.top - innerWidth * 0.01F,
                bounds.left + innerWidth * 0.6F, bounds.top + innerWidth * 0.02F);
        // The last segment bends out toward a control point near the right edge at (96,7) and ends
        // back down at (65,65).
        path.quadTo(bounds.left + innerWidth * 0.96F, bounds.top + innerWidth * 0.07F,
                bounds.left + innerWidth * 0.65F, bounds.bottom - innerWidth * 0.35F);
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Shapes are drawn in the same order as in drawLayerOne, but without setting a color or
        // shader here.
        drawWave(canvas);
        drawHook(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // Closed shape, drawn with the solid color in drawLayerOne
    public final void drawWave(Canvas canvas) {
        Paint p = this.paint;
        RectF bounds = this.innerBounds;
        path.reset();

        // Every point is measured from the center; explicit quadTo calls are mixed with helper
        // calls that take innerWidth, a y fraction, centerY, the path and an x.
        PathOps.startAtTop(innerWidth, 0.28F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.03F);
        path.quadTo(bounds.centerX() - innerWidth * 0.0425F, bounds.centerY() + innerWidth * 0.2425F,
                bounds.centerX() - innerWidth * 0.07F, bounds.centerY() + innerWidth * 0.2375F);
        path.quadTo(bounds.centerX() - innerWidth * 0.46F, bounds.centerY() + innerWidth * 0.255F,
                bounds.centerX() - innerWidth * 0.37F, bounds.centerY() - innerWidth * 0.15F);
        path.quadTo(bounds.centerX() - innerWidth * 0.31F, bounds.centerY() - innerWidth * 0.49F,
                bounds.centerX() + innerWidth * 0.06F, bounds.centerY() - innerWidth * 0.4875F);
        path.quadTo(bounds.centerX() + innerWidth * 0.485F, bounds.centerY() - innerWidth * 0.48F,
                bounds.centerX() + innerWidth * 0.3575F, bounds.centerY() - innerWidth * 0.04F);
        path.quadTo(bounds.centerX() + innerWidth * 0.3F, bounds.centerY() + innerWidth * 0.13F,
                bounds.centerX() + innerWidth * 0.1925F, bounds.centerY() + innerWidth * 0.185F);
        path.quadTo(bounds.centerX() + innerWidth * 0.1525F, bounds.centerY() + innerWidth * 0.1F,
                bounds.centerX() + innerWidth * 0.0975F, bounds.centerY() + innerWidth * 0.05F);
        path.quadTo(bounds.centerX() + innerWidth * 0.1625F, bounds.centerY() + innerWidth * 0.01F,
                bounds.centerX() + innerWidth * 0.185F, bounds.centerY() - innerWidth * 0.1F);
        path.quadTo(bounds.centerX() + innerWidth * 0.235F, bounds.centerY() - innerWidth * 0.28F,
                bounds.centerX() + innerWidth * 0.13F, bounds.centerY() - innerWidth * 0.32F);
        path.quadTo(bounds.centerX() - innerWidth * 0.1F, bounds.centerY() - innerWidth * 0.375F,
                bounds.centerX() - innerWidth * 0.1675F, bounds.centerY() - innerWidth * 0.21F);
        path.quadTo(bounds.centerX() - innerWidth * 0.25F, bounds.centerY() + innerWidth * 0.03F,
                bounds.centerX() - innerWidth * 0.13F, bounds.centerY() + innerWidth * 0.075F);
        CurveHelper.quadCurve(innerWidth, 0.0775F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.03F);
        path.quadTo(bounds.centerX() + innerWidth * 0.03F, bounds.centerY() + innerWidth * 0.08F,
                bounds.centerX() + innerWidth * 0.065F, bounds.centerY() + innerWidth * 0.11F);

        // close joins the last point, (center + 0.065w, center + 0.11w), back to the start, which
        // makes the outline a closed area.
        path.close();
        canvas.drawPath(path, p);
    }

    // Drawn with the gradient shader in drawLayerOne
    public final void drawHook(Canvas canvas) {
        Paint p = this.paint;
        RectF bounds = this.innerBounds;
        path.reset();

        // The hook is never closed, unlike drawWave, and it is drawn straight after its last
        // helper call.
        PathOps.startAtTop(innerWidth, 0.49F, bounds.centerY(),
                path, bounds.centerX() + innerWidth * 0.415F);

        CurveHelper.quadCurve(innerWidth, 0.49F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.195F);
        path.quadTo(bounds.centerX() + innerWidth * 0.07F, bounds.centerY() + innerWidth * 0.4825F,
                bounds.centerX() + innerWidth * 0.0225F, bounds.centerY() + innerWidth * 0.37F);
        CurveHelper.quadCurve(innerWidth, 0.28F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.03F);
        CurveHelper.quadCurve(innerWidth, 0.11F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.065F);
        CurveHelper.quadCurve(innerWidth, 0.28F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.175F);
        path.quadTo(bounds.centerX() + innerWidth * 0.195F, bounds.centerY() + innerWidth * 0.32F,
                bounds.centerX() + innerWidth * 0.24F, bounds.centerY() + innerWidth * 0.32F);
        PathHelper.curveEndpoint(innerWidth, 0.32F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.45F);

        canvas.drawPath(path, p);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The index pair is specific to this icon; CircleStrokeIcon passes 33 and 90.
        setColorIndices(40, 135);
    }
}
