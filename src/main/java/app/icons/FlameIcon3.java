/*
 * Draws a three-layer flame icon on the inner square that the base view supplies, with each layer
 * reusing the shared path and paint. drawLayerOne sets a vertical gradient shader and fills the
 * outline built by drawOutline38, then resets the paint for whatever draws next. drawOutline works
 * from the centre of innerBounds and draws three separate shapes in the hex colours colorHexExtra
 * and colorHexAlt, while drawForeground draws the same outline as layer one in the paint's current
 * state. Every coordinate is a fraction of innerWidth, so the icon scales with the view.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class FlameIcon3 extends IconDrawView {
    /**
     * Set to the centre of innerBounds at the start of drawOutline and read by every coordinate
     * there; they are public, so they keep the last centre used after the call ends.
     */
    public float anchorX, anchorY;

    public FlameIcon3(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas paramCanvas) {
        RectF rectF = this.innerBounds;
        // Both gradient points share the centre x, so the gradient runs straight down, from 0.35
        // innerWidth above the centre to 0.35 innerWidth below it; with innerWidth 100 and centre
        // (50,50) that is y 15 to y 85.
        initGradient(rectF.centerX(), rectF.centerY() - this.innerWidth * 0.35F, rectF.centerX(), rectF.centerY() + this.innerWidth * 0.35F, 0.0F, 1.0F);
        paint.setShader(this.gradient);
        drawOutline38(paramCanvas);
        // Reset clears the gradient shader set above so it does not carry into later layers;
        // anti-aliasing has to be turned on again afterwards because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas paramCanvas) {
        // The paint colour is built from "#" plus colorHexExtra, so the first stroke is drawn in
        // that colour.
        ColorBuilder.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
        this.anchorX = innerBounds.centerX();
        this.anchorY = innerBounds.centerY();
        path.reset();
        float f4 = this.anchorX;
        float f3 = this.innerWidth;
        // Each step reloads anchorX and innerWidth into the temporaries and passes the helper
        // innerWidth, a fraction and anchorY, so the point moves with the view size; the x here is
        // anchorX plus 0.125 innerWidth.
        PathOps.moveToAbove(f3, 0.517F, this.anchorY, this.path, f4 + f3 * 0.125F);
        f4 = this.anchorX;
        f3 = this.innerWidth;
        CurveHelper.lineToAbove(f3, 0.38F, this.anchorY, this.path, f4 + f3 * 0.11F);
        paramCanvas.drawPath(this.path, this.paint);
        // The path is cleared so the second shape does not redraw the first.
        this.path.reset();
        f3 = this.anchorX;
        f4 = this.innerWidth;
        PathOps.moveToBelow(f4, 0.515F, this.anchorY, this.path, f3 - f4 * 0.114F);
        f3 = this.anchorX;
        f4 = this.innerWidth;
        CurveHelper.lineToBelow(f4, 0.38F, this.anchorY, this.path, f3 - f4 * 0.082F);
        // The inner call draws the second shape with the canvas, path and paint; the outer call
        // gets its result along with colorHexAlt. No reset follows before the next moveTo, so the
        // third shape is added to whatever path holds after this call.
        PathRenderer.applyColor(CurveHelper.drawPath(paramCanvas, this.path, this.paint, "#"), this.colorHexAlt, this.paint, this.path);
        float f9 = this.anchorX;
        f3 = this.innerWidth;
        PathOps.moveToAbove(f3, 0.265F, this.anchorY, this.path, f9 + f3 * 0.345F);
        f9 = this.anchorX;
        f3 = this.innerWidth;
        f4 = this.anchorY;
        // With innerWidth 100 and anchor (50,50), the control point is (59, 2.9) and the curve
        // ends at (39, 18.7), left of centre and above it.
        this.path.quadTo(0.09F * f3 + f9, f4 - 0.471F * f3, f9 - 0.11F * f3, f4 - f3 * 0.313F);
        f3 = this.anchorX;
        f4 = this.innerWidth;
        f9 = this.anchorY;
        this.path.quadTo(f3 - 0.28F * f4, f9 - 0.16F * f4, f3, f9 - f4 * 0.015F);
        f4 = this.anchorX;
        f3 = this.innerWidth;
        f9 = this.anchorY;
        // Same example: control (83.7, 62), end (70, 80), so the outline swings out to the right
        // below the centre before it turns back.
        this.path.quadTo(0.337F * f3 + f4, 0.12F * f3 + f9, 0.2F * f3 + f4, f3 * 0.3F + f9);
        f4 = this.anchorX;
        f3 = this.innerWidth;
        f9 = this.anchorY;
        this.path.quadTo(0.15F * f3 + f4, 0.364F * f3 + f9, f4 - 0.02F * f3, f3 * 0.375F + f9);
        f9 = this.anchorX;
        f4 = this.innerWidth;
        f3 = this.anchorY;
        // Ends at (17.7, 75) in the example; the path is left open, so the paint's style decides
        // whether this draws as a stroke or a fill.
        this.path.quadTo(f9 - 0.25F * f4, 0.38F * f4 + f3, f9 - 0.323F * f4, f4 * 0.25F + f3);
        paramCanvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawForeground(Canvas paramCanvas) {
        // Draws the outline with the paint as it stands, so the result depends on the style,
        // colour and shader that earlier layers left on the paint.
        drawOutline38(paramCanvas);
    }

    @Override
    public final void onDraw(Canvas paramCanvas) {
        // The base view draws first, so the icon layers are painted on top of it.
        super.onDraw(paramCanvas);
        drawIcon(paramCanvas);
    }

    @Override
    public void setColorForIP13(Canvas paramCanvas) {
        // Passes fixed indices to the base class; nothing is drawn here.
        setColorIndices(40, 90);
    }

    // Builds the flame outline relative to the inner bounds and draws it with the current paint.
    public final void drawOutline38(Canvas paramCanvas) {
        // Unlike drawOutline, the points here are measured from the left and top of innerBounds
        // rather than from its centre.
        path.reset();
        RectF rectF = this.innerBounds;
        float f3 = rectF.left;
        float f4 = this.innerWidth;
        PathOps.moveToBelow(f4, 0.11F, rectF.top, this.path, f4 * 0.514F + f3);
        f4 = rectF.left;
        f3 = this.innerWidth;
        CurveHelper.lineToBelow(f3, 0.03F, rectF.top, this.path, f4 + (f3 * 0.528F));
        f4 = rectF.left;
        f3 = this.innerWidth;
        float f5 = rectF.top;
        // With left 0, top 0 and innerWidth 100, the control point is (53,1) and the curve ends at
        // (57,1), near the top edge.
        this.path.quadTo(0.53F * f3 + f4, 0.01F * f3 + f5, 0.57F * f3 + f4, f3 * 0.01F + f5);
        f4 = rectF.left;
        f3 = this.innerWidth;
        CurveHelper.lineToBelow(f3, 0.01F, rectF.top, this.path, f4 + (f3 * 0.67F));
        f4 = rectF.left;
        f3 = this.innerWidth;
        f5 = rectF.top;
        this.path.quadTo(f4 + (0.71F * f3), f5 + (0.014F * f3), f4 + (f3 * 0.7F), f5 + (f3 * 0.07F));
        f3 = rectF.left;
        f4 = this.innerWidth;
        CurveHelper.lineToBelow(f4, 0.13F, rectF.top, this.path, f3 + f4 * 0.69F);
        f3 = rectF.left;
        f4 = this.innerWidth;
        f5 = rectF.top;
        this.path.quadTo(f3 + (0.77F * f4), f5 + (0.16F * f4), f3 + (0.84F * f4), f5 + (f4 * 0.22F));
        f5 = rectF.left;
        f3 = this.innerWidth;
        f4 = rectF.top;
        // The control x of 0.86 innerWidth is the furthest any point reaches to the right.
        this.path.quadTo(f5 + (0.86F * f3), f4 + (0.23F * f3), f5 + (0.83F * f3), f4 + (f3 * 0.27F));
        f5 = rectF.left;
        f3 = this.innerWidth;
        CurveHelper.lineToBelow(f3, 0.335F, rectF.top, this.path, f5 + (f3 * 0.77F));
        f5 = rectF.left;
        f3 = this.innerWidth;
        f4 = rectF.top;
        this.path.quadTo(f5 + (0.77F * f3), f4 + (0.34F * f3), f5 + (f3 * 0.74F), f4 + (f3 * 0.32F));
        f5 = rectF.left;
        f4 = this.innerWidth;
        f3 = rectF.top;
        this.path.quadTo(f5 + (0.7F * f4), f3 + (0.275F * f4), f5 + (0.6F * f4), f3 + (0.255F * f4));
        f3 = rectF.left;
        f5 = this.innerWidth;
        f4 = rectF.top;
        this.path.quadTo(f3 + (0.55F * f5), f4 + (0.235F * f5), f3 + (0.45F * f5), f4 + (0.275F * f5));
        f3 = rectF.left;
        f5 = this.innerWidth;
        f4 = rectF.top;
        this.path.quadTo(f3 + (0.42F * f5), f4 + (0.32F * f5), f3 + (0.47F * f5), f4 + (0.375F * f5));
        f4 = rectF.left;
        f3 = this.innerWidth;
        CurveHelper.lineToBelow(f3, 0.48F, rectF.top, this.path, f4 + f3 * 0.7F);
        f4 = rectF.left;
        f3 = this.innerWidth;
        f5 = rectF.top;
        this.path.quadTo(0.77F * f3 + f4, 0.51F * f3 + f5, 0.8F * f3 + f4, f3 * 0.63F + f5);
        f4 = rectF.left;
        f3 = this.innerWidth;
        f5 = rectF.top;
        // The curve sweeps out to control (84,83) and ends at (53,90) in the example, shaping the
        // lower right of the flame.
        this.path.quadTo(0.84F * f3 + f4, f3 * 0.83F + f5, 0.53F * f3 + f4, f3 * 0.9F + f5);
        f4 = rectF.left;
        f3 = this.innerWidth;
        f5 = rectF.top;
        this.path.quadTo(f3 * 0.51F + f4, f3 * 0.89F + f5, f3 * 0.51F + f4, f3 * 0.95F + f5);
        f4 = rectF.left;
        f3 = this.innerWidth;
        f5 = rectF.top;
        this.path.quadTo(f3 * 0.5F + f4, f3 * 0.99F + f5, f3 * 0.45F + f4, f3 * 0.99F + f5);
        f4 = rectF.left;
        f3 = this.innerWidth;
        // The lowest points sit 0.99 innerWidth below the top, so the flame fits in a square of
        // side innerWidth anchored at the top left of innerBounds.
        CurveHelper.lineToBelow(f3, 0.99F, rectF.top, this.path, f4 + f3 * 0.37F);
        f4 = rectF.left;
        f3 = this.innerWidth;
        f5 = rectF.top;
        this.path.quadTo(0.32F * f3 + f4, 0.98F * f3 + f5, f3 * 0.33F + f4, f3 * 0.96F + f5);
        f4 = rectF.left;
        f3 = this.innerWidth;
        CurveHelper.lineToBelow(f3, 0.88F, rectF.top, this.path, f4 + f3 * 0.35F);
        f4 = rectF.left;
        f3 = this.innerWidth;
        f5 = rectF.top;
        this.path.quadTo(0.2F * f3 + f4, 0.82F * f3 + f5, 0.16F * f3 + f4, f3 * 0.74F + f5);
        f4 = rectF.left;
        f3 = this.innerWidth;
        CurveHelper.lineToBelow(f3, 0.66F, rectF.top, this.path, f4 + f3 * 0.24F);
        f4 = rectF.left;
        f5 = this.innerWidth;
        f3 = rectF.top;
        this.path.quadTo(0.27F * f5 + f4, 0.65F * f5 + f3, 0.3F * f5 + f4, f5 * 0.68F + f3);
        f4 = rectF.left;
        f3 = this.innerWidth;
        f5 = rectF.top;
        this.path.quadTo(0.47F * f3 + f4, 0.78F * f3 + f5, 0.57F * f3 + f4, f3 * 0.72F + f5);
        f4 = rectF.left;
        f3 = this.innerWidth;
        f5 = rectF.top;
        this.path.quadTo(0.65F * f3 + f4, 0.68F * f3 + f5, 0.56F * f3 + f4, f3 * 0.61F + f5);
        f5 = rectF.left;
        f4 = this.innerWidth;
        CurveHelper.lineToBelow(f4, 0.58F, rectF.top, this.path, f5 + f4 * 0.48F);
        f5 = rectF.left;
        f4 = this.innerWidth;
        f3 = rectF.top;
        this.path.quadTo(0.19F * f4 + f5, 0.45F * f4 + f3, 0.25F * f4 + f5, f4 * 0.29F + f3);
        f5 = rectF.left;
        f3 = this.innerWidth;
        f4 = rectF.top;
        // Ends at x 0.514 innerWidth, with the fraction 0.11 used for y, which matches the
        // arguments of the opening moveTo, so the outline returns to its start.
        this.path.quadTo(0.27F * f3 + f5, 0.15F * f3 + f4, 0.514F * f3 + f5, f3 * 0.11F + f4);
        paramCanvas.drawPath(this.path, this.paint);
    }
}
