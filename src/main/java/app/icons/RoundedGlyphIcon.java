/*
 * Draws an icon of two overlapping rounded panels, each with a small pointed tail, for the base
 * IconDrawView. drawLayerOne and drawForeground fill the panels using drawUpperCurve and
 * drawLowerCurve. drawOutline traces its own similar outlines: the upper one is measured from the
 * right edge and the lower one from the bottom edge. All coordinates are fractions of innerWidth
 * placed against innerBounds, built in the inherited shared path, which drawUpperCurve and
 * drawLowerCurve reset before use.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/** Icon made of two overlapping rounded shapes, the lower one filled with the gradient. */
public final class RoundedGlyphIcon extends IconDrawView {
    public RoundedGlyphIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        this.originX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth / 2.0f;
        float f3 = this.originX;
        float f4 = this.halfWidth;
        float f5 = this.centerY;
        // This is a horizontal gradient from half of innerWidth left of centre to an eighth of
        // innerWidth left of centre; with innerWidth 100 centred at (50,50) it spans x 0 to 37.5
        // along y 50.
        initGradient(f3 - f4, f5, f3 - (f4 * 0.25f), f5, 0.0f, 1.0f);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
        // colorHexAlt must hold the hex digits without a leading '#'.
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // The upper panel is drawn first in the solid colour and the gradient lower panel goes
        // over it, so in this layer the lower panel covers their overlap.
        drawUpperCurve(canvas);
        paint.setShader(this.gradient);
        drawLowerCurve(canvas);
        // reset clears the shader and colour, and anti-aliasing is restored explicitly afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorBuilder.applyHexColor(new StringBuilder("#"), this.colorHexAlt, paint);
        path.reset();
        RectF rectF = this.innerBounds;
        // The upper outline follows the right side, with quads rounding the corners at
        // right−0.01w, and its tail uses fraction 0.742 at right−0.195w. It is never closed; the
        // last quad ends back at left+0.405w, fraction 0.105, where it began.
        PathOps.moveToFromTop(this.innerWidth, 0.105f, rectF.top, path, rectF.left + (this.innerWidth * 0.405f));
        float f = rectF.right;
        float f2 = this.innerWidth;
        CurveHelper.lineToFromTop(f2, 0.105f, rectF.top, path, f - (f2 * 0.1f));
        path.quadTo(rectF.right - (this.innerWidth * 0.001f), rectF.top + (this.innerWidth * 0.105f), rectF.right - (this.innerWidth * 0.01f), rectF.top + (this.innerWidth * 0.24f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.55f, rectF.top, path, rectF.right - (this.innerWidth * 0.01f));
        path.quadTo(rectF.right - (this.innerWidth * 0.001f), rectF.top + (this.innerWidth * 0.66f), rectF.right - (this.innerWidth * 0.15f), rectF.top + (this.innerWidth * 0.65f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.65f, rectF.top, path, rectF.right - (this.innerWidth * 0.195f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.742f, rectF.top, path, rectF.right - (this.innerWidth * 0.195f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.65f, rectF.top, path, rectF.right - (this.innerWidth * 0.43f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.65f, rectF.top, path, rectF.right - (this.innerWidth * 0.59f));
        path.quadTo(rectF.right - (this.innerWidth * 0.69f), rectF.top + (this.innerWidth * 0.65f), rectF.right - (this.innerWidth * 0.69f), rectF.top + (this.innerWidth * 0.55f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.2f, rectF.top, path, rectF.right - (this.innerWidth * 0.69f));
        path.quadTo(rectF.right - (this.innerWidth * 0.69f), rectF.top + (this.innerWidth * 0.105f), rectF.left + (this.innerWidth * 0.405f), rectF.top + (this.innerWidth * 0.105f));
        // Draws the upper shape, then switches to the extra colour for the lower one
        PathRenderer.applyColorAndReset(CurveHelper.drawAndStartBuilder(canvas, path, paint, "#"), this.colorHexExtra, paint, path);
        // The lower outline is measured from rectF.bottom rather than the top, so it tracks the
        // bottom edge of innerBounds; its tail point uses fraction 0.09 at left+0.14w.
        PathOps.moveToFromBottom(this.innerWidth, 0.48f, rectF.bottom, path, rectF.left + (this.innerWidth * 0.01f));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.24f, rectF.bottom, path, rectF.left + (this.innerWidth * 0.01f));
        path.quadTo(rectF.left + (this.innerWidth * 0.01f), rectF.bottom - (this.innerWidth * 0.15f), rectF.left + (this.innerWidth * 0.14f), rectF.bottom - (this.innerWidth * 0.16f));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.09f, rectF.bottom, path, rectF.left + (this.innerWidth * 0.14f));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.16f, rectF.bottom, path, rectF.left + (this.innerWidth * 0.32f));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.16f, rectF.bottom, path, rectF.left + (this.innerWidth * 0.42f));
        path.quadTo(rectF.left + (this.innerWidth * 0.505f), rectF.bottom - (this.innerWidth * 0.15f), rectF.left + (this.innerWidth * 0.505f), rectF.bottom - (this.innerWidth * 0.265f));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.265f, rectF.bottom, path, rectF.left + (this.innerWidth * 0.33f));
        path.quadTo(rectF.left + (this.innerWidth * 0.23f), rectF.bottom - (this.innerWidth * 0.265f), rectF.left + (this.innerWidth * 0.225f), rectF.bottom - (this.innerWidth * 0.37f));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.56f, rectF.bottom, path, rectF.left + (this.innerWidth * 0.225f));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.56f, rectF.bottom, path, rectF.left + (this.innerWidth * 0.09f));
        path.quadTo(rectF.left + (this.innerWidth * 0.01f), rectF.bottom - (this.innerWidth * 0.56f), rectF.left + (this.innerWidth * 0.01f), rectF.bottom - (this.innerWidth * 0.48f));
        // This is drawn in the extra colour set by the renderer call above; the final quad ends
        // back at the starting point without a close.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The lower panel is drawn first and the upper one last, the reverse of drawLayerOne, so
        // here the upper panel covers the overlap. No colour or shader is set, so both panels use
        // the paint as the caller left it.
        drawLowerCurve(canvas);
        drawUpperCurve(canvas);
    }

    /**
     * The lower panel spans x 0.01w to 0.51w. Its upper-right area is stepped inward (down x
     * 0.23w, then a quad out to 0.38w, 0.73w) and its tail reaches 0.92w at x 0.14w. The contour
     * is closed back to its start before filling.
     */
    public final void drawLowerCurve(Canvas canvas) {
        path.reset();
        RectF rectF = this.innerBounds;
        PathOps.moveToFromTop(this.innerWidth, 0.44f, rectF.top, path, rectF.left + (this.innerWidth * 0.23f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.6f, rectF.top, path, rectF.left + (this.innerWidth * 0.23f));
        path.quadTo(rectF.left + (this.innerWidth * 0.24f), rectF.top + (this.innerWidth * 0.7f), rectF.left + (this.innerWidth * 0.38f), rectF.top + (this.innerWidth * 0.73f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.73f, rectF.top, path, rectF.left + (this.innerWidth * 0.51f));
        path.quadTo(rectF.left + (this.innerWidth * 0.51f), rectF.top + (this.innerWidth * 0.82f), rectF.left + (this.innerWidth * 0.44f), rectF.top + (this.innerWidth * 0.84f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.84f, rectF.top, path, rectF.left + (this.innerWidth * 0.32f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.92f, rectF.top, path, rectF.left + (this.innerWidth * 0.14f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.84f, rectF.top, path, rectF.left + (this.innerWidth * 0.14f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.84f, rectF.top, path, rectF.left + (this.innerWidth * 0.09f));
        path.quadTo(rectF.left + (this.innerWidth * 0.02f), rectF.top + (this.innerWidth * 0.82f), rectF.left + (this.innerWidth * 0.01f), rectF.top + (this.innerWidth * 0.76f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.52f, rectF.top, path, rectF.left + (this.innerWidth * 0.01f));
        path.quadTo(rectF.left + (this.innerWidth * 0.03f), rectF.top + (this.innerWidth * 0.45f), rectF.left + (this.innerWidth * 0.1f), rectF.top + (this.innerWidth * 0.44f));
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * The upper panel spans x 0.26w to 0.99w and 0.11w to 0.71w, with quads rounding each corner,
     * and its tail dips to 0.81w at x 0.8w. The contour is not closed, but it ends where it began,
     * and a fill treats an open contour as closed.
     */
    public final void drawUpperCurve(Canvas canvas) {
        path.reset();
        RectF rectF = this.innerBounds;
        PathOps.moveToFromTop(this.innerWidth, 0.11f, rectF.top, path, rectF.left + (this.innerWidth * 0.38f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.11f, rectF.top, path, rectF.left + (this.innerWidth * 0.88f));
        path.quadTo(rectF.left + (this.innerWidth * 0.97f), rectF.top + (this.innerWidth * 0.12f), rectF.left + (this.innerWidth * 0.99f), rectF.top + (this.innerWidth * 0.22f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.6f, rectF.top, path, rectF.left + (this.innerWidth * 0.99f));
        path.quadTo(rectF.left + (this.innerWidth * 0.97f), rectF.top + (this.innerWidth * 0.69f), rectF.left + (this.innerWidth * 0.88f), rectF.top + (this.innerWidth * 0.71f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.71f, rectF.top, path, rectF.left + (this.innerWidth * 0.8f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.81f, rectF.top, path, rectF.left + (this.innerWidth * 0.8f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.71f, rectF.top, path, rectF.left + (this.innerWidth * 0.55f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.71f, rectF.top, path, rectF.left + (this.innerWidth * 0.38f));
        path.quadTo(rectF.left + (this.innerWidth * 0.28f), rectF.top + (this.innerWidth * 0.69f), rectF.left + (this.innerWidth * 0.26f), rectF.top + (this.innerWidth * 0.6f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.22f, rectF.top, path, rectF.left + (this.innerWidth * 0.26f));
        path.quadTo(rectF.left + (this.innerWidth * 0.28f), rectF.top + (this.innerWidth * 0.12f), rectF.left + (this.innerWidth * 0.38f), rectF.top + (this.innerWidth * 0.11f));
        canvas.drawPath(path, this.paint);
    }

    /**
     * The base drawing runs first, so whatever drawIcon paints lands on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Passes this icon's fixed pair, 37 and 0, to setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(37, 0);
    }
}
