/*
 * Draws a scalable vector icon on a Canvas, with every coordinate taken as a fraction of
 * innerWidth from an edge or the centre of innerBounds, so the drawing tracks the view's size.
 * drawLayerOne fills the main frame in solid colorHexAlt through drawStrokes, then puts the
 * gradient shader on the paint and draws the small shape from drawFills over it. drawOutline
 * strokes two figures in turn, the first in colorHexAlt and the second after a colour change to
 * colorHexExtra. drawForeground repeats drawStrokes and drawFills with whatever paint state the
 * caller left. All methods share the inherited paint and path, so each one resets or restyles them
 * before it builds geometry.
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
import app.drawing.PathHelper;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class ShapeIconOne extends IconDrawView {

    /**
     * Reused for the rounded cut-out in drawStrokes and refilled with set() on each call, so
     * drawing does not allocate a new RectF.
     */
    final RectF tempRect = new RectF();

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF innerRect = this.innerBounds;
        float f4 = this.innerWidth;
        // The gradient runs straight down through the centre, from 0.2 innerWidth above centreY to
        // 0.2 innerWidth below it; with innerWidth 100 and centre (50, 50) it spans y 30 to 70 at
        // x 50.
        initGradient(innerRect.centerX(), (innerRect.centerY() - (0.2f * f4)), innerRect.centerX(), (innerRect.centerY() + (f4 * 0.2f)), 0.0f, 1.0f);
        // The colour is set here because drawStrokes changes style and stroke width but never the
        // colour, so the frame takes this solid colour.
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawStrokes(canvas);
        // The shader is set only after drawStrokes, so the gradient reaches drawFills alone; while
        // a shader is set it paints in place of the paint's colour.
        paint.setShader(this.gradient);
        drawFills(canvas);
        // reset also clears the shader and the anti-alias flag, so anti-aliasing is switched back
        // on and later users of the shared paint do not inherit the gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        RectF innerRect = this.innerBounds;
        // First figure: an open rounded outline from x left+0.26w to right-0.01w, with its top
        // side at top+0.07w and its bottom side at bottom-0.075w. The corners are quadratic curves
        // about 0.06 to 0.09 innerWidth across. The path is not closed, so the left side keeps a
        // gap between its two ends.
        PathOps.moveToBelow(this.innerWidth, 0.24f, innerRect.top, path, innerRect.left + (this.innerWidth * 0.26f));
        CurveHelper.lineToBelow(this.innerWidth, 0.13f, innerRect.top, path, innerRect.left + (this.innerWidth * 0.26f));
        path.quadTo(innerRect.left + (this.innerWidth * 0.26f), innerRect.top + (this.innerWidth * 0.07f), innerRect.left + (this.innerWidth * 0.34f), innerRect.top + (this.innerWidth * 0.07f));
        CurveHelper.lineToBelow(this.innerWidth, 0.07f, innerRect.top, path, innerRect.right - (this.innerWidth * 0.09f));
        path.quadTo(innerRect.right - (this.innerWidth * 0.01f), innerRect.top + (this.innerWidth * 0.07f), innerRect.right - (this.innerWidth * 0.01f), innerRect.top + (this.innerWidth * 0.13f));
        CurveHelper.lineToAbove(this.innerWidth, 0.13f, innerRect.bottom, path, innerRect.right - (this.innerWidth * 0.01f));
        path.quadTo(innerRect.right - (this.innerWidth * 0.01f), innerRect.bottom - (this.innerWidth * 0.075f), innerRect.right - (this.innerWidth * 0.1f), innerRect.bottom - (this.innerWidth * 0.075f));
        CurveHelper.lineToAbove(this.innerWidth, 0.075f, innerRect.bottom, path, innerRect.left + (this.innerWidth * 0.35f));
        path.quadTo(innerRect.left + (this.innerWidth * 0.26f), innerRect.bottom - (this.innerWidth * 0.075f), innerRect.left + (this.innerWidth * 0.26f), innerRect.bottom - (this.innerWidth * 0.13f));
        CurveHelper.lineToAbove(this.innerWidth, 0.24f, innerRect.bottom, path, innerRect.left + (this.innerWidth * 0.26f));
        // The first figure is handed to the helpers together with the canvas and paint, and the
        // colour changes to colorHexExtra before the second figure is built.
        PathRenderer.setColorAndResetPath(CurveHelper.drawAndStartColor(canvas, path, paint, "#"), this.colorHexExtra, paint, path);
        // Second figure: a closed rounded rectangle from x left+0.01w to left+0.51w, whose
        // quadratic corners meet the top side at top+0.25w and the bottom side at bottom-0.26w.
        PathOps.moveToBelow(this.innerWidth, 0.31f, innerRect.top, path, innerRect.left + (this.innerWidth * 0.01f));
        CurveHelper.lineToAbove(this.innerWidth, 0.31f, innerRect.bottom, path, innerRect.left + (this.innerWidth * 0.01f));
        path.quadTo(innerRect.left + (this.innerWidth * 0.01f), innerRect.bottom - (this.innerWidth * 0.26f), innerRect.left + (this.innerWidth * 0.1f), innerRect.bottom - (this.innerWidth * 0.26f));
        CurveHelper.lineToAbove(this.innerWidth, 0.26f, innerRect.bottom, path, innerRect.left + (this.innerWidth * 0.45f));
        path.quadTo(innerRect.left + (this.innerWidth * 0.51f), innerRect.bottom - (this.innerWidth * 0.26f), innerRect.left + (this.innerWidth * 0.51f), innerRect.bottom - (this.innerWidth * 0.31f));
        CurveHelper.lineToBelow(this.innerWidth, 0.31f, innerRect.top, path, innerRect.left + (this.innerWidth * 0.51f));
        path.quadTo(innerRect.left + (this.innerWidth * 0.51f), innerRect.top + (this.innerWidth * 0.25f), innerRect.left + (this.innerWidth * 0.45f), innerRect.top + (this.innerWidth * 0.25f));
        CurveHelper.lineToBelow(this.innerWidth, 0.25f, innerRect.top, path, innerRect.left + (this.innerWidth * 0.07f));
        path.quadTo(innerRect.left + (this.innerWidth * 0.01f), innerRect.top + (this.innerWidth * 0.25f), innerRect.left + (this.innerWidth * 0.01f), innerRect.top + (this.innerWidth * 0.31f));
        path.close();
        // Two segments, (0.2w, 0.4w) to (0.32w, 0.6w) and (0.32w, 0.4w) to (0.2w, 0.6w) measured
        // from the left and top edges, cross to form an X inside the rectangle.
        PathOps.moveToBelow(this.innerWidth, 0.4f, innerRect.top, path, innerRect.left + (this.innerWidth * 0.2f));
        CurveHelper.lineToBelow(this.innerWidth, 0.6f, innerRect.top, path, innerRect.left + (this.innerWidth * 0.32f));
        PathOps.moveToBelow(this.innerWidth, 0.4f, innerRect.top, path, innerRect.left + (this.innerWidth * 0.32f));
        CurveHelper.lineToBelow(this.innerWidth, 0.6f, innerRect.top, path, innerRect.left + (this.innerWidth * 0.2f));
        // A single stroke covers the closed rectangle and both open segments of the X.
        canvas.drawPath(path, paint);
    }

    /**
     * Builds one closed twelve-point outline around x left+0.275w on centreY, with tips 0.105
     * innerWidth off centreY and waist points on centreY at left+0.25w and left+0.3w; with
     * innerWidth 100 and left 0 the tips sit at x 19 to 36 and the waist is 5 wide. It sets only
     * the style, so the fill uses whatever colour or shader the caller put on the paint.
     */
    public final void drawFills(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        RectF innerRect = this.innerBounds;
        PathOps.moveToAbove(this.innerWidth, 0.045f, innerRect.centerY(), path, innerRect.left + (this.innerWidth * 0.275f));
        CurveHelper.lineToAbove(this.innerWidth, 0.105f, innerRect.centerY(), path, innerRect.left + (this.innerWidth * 0.315f));
        CurveHelper.lineToAbove(this.innerWidth, 0.105f, innerRect.centerY(), path, innerRect.left + (this.innerWidth * 0.36f));
        path.lineTo(innerRect.left + (this.innerWidth * 0.3f), innerRect.centerY());
        CurveHelper.lineToBelow(this.innerWidth, 0.105f, innerRect.centerY(), path, innerRect.left + (this.innerWidth * 0.36f));
        CurveHelper.lineToBelow(this.innerWidth, 0.105f, innerRect.centerY(), path, innerRect.left + (this.innerWidth * 0.315f));
        CurveHelper.lineToBelow(this.innerWidth, 0.045f, innerRect.centerY(), path, innerRect.left + (this.innerWidth * 0.275f));
        CurveHelper.lineToBelow(this.innerWidth, 0.105f, innerRect.centerY(), path, innerRect.left + (this.innerWidth * 0.235f));
        CurveHelper.lineToBelow(this.innerWidth, 0.105f, innerRect.centerY(), path, innerRect.left + (this.innerWidth * 0.19f));
        path.lineTo(innerRect.left + (this.innerWidth * 0.25f), innerRect.centerY());
        CurveHelper.lineToAbove(this.innerWidth, 0.105f, innerRect.centerY(), path, innerRect.left + (this.innerWidth * 0.19f));
        PathHelper.lineToAboveAndClose(this.innerWidth, 0.105f, innerRect.centerY(), path, innerRect.left + (this.innerWidth * 0.235f));
        canvas.drawPath(path, paint);
    }

    /**
     * Strokes the frame outline, then fills it with a rounded-rectangle hole. The outline spans
     * centreX-0.48w to centreX+0.485w and reaches 0.42 innerWidth above and below centreY. Left of
     * centreX-0.245w it narrows to a tab about 0.26 innerWidth high on each side.
     */
    public final void drawStrokes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 makes Android draw a one-pixel hairline whatever the canvas scale.
        paint.setStrokeWidth(0.0f);
        path.reset();
        path.reset();
        RectF innerRect = this.innerBounds;
        PathOps.moveToBelow(this.innerWidth, 0.42f, innerRect.centerY(), path, innerRect.centerX());
        CurveHelper.lineToBelow(this.innerWidth, 0.42f, innerRect.centerY(), path, innerRect.centerX() + (this.innerWidth * 0.425f));
        path.quadTo(innerRect.centerX() + (this.innerWidth * 0.485f), innerRect.centerY() + (this.innerWidth * 0.42f), innerRect.centerX() + (this.innerWidth * 0.485f), innerRect.centerY() + (this.innerWidth * 0.36f));
        CurveHelper.lineToAbove(this.innerWidth, 0.36f, innerRect.centerY(), path, innerRect.centerX() + (this.innerWidth * 0.485f));
        path.quadTo(innerRect.centerX() + (this.innerWidth * 0.485f), innerRect.centerY() - (this.innerWidth * 0.42f), innerRect.centerX() + (this.innerWidth * 0.425f), innerRect.centerY() - (this.innerWidth * 0.42f));
        CurveHelper.lineToAbove(this.innerWidth, 0.42f, innerRect.centerY(), path, innerRect.centerX() - (this.innerWidth * 0.185f));
        path.quadTo(innerRect.centerX() - (this.innerWidth * 0.245f), innerRect.centerY() - (this.innerWidth * 0.42f), innerRect.centerX() - (this.innerWidth * 0.245f), innerRect.centerY() - (this.innerWidth * 0.36f));
        CurveHelper.lineToAbove(this.innerWidth, 0.26f, innerRect.centerY(), path, innerRect.centerX() - (this.innerWidth * 0.245f));
        CurveHelper.lineToAbove(this.innerWidth, 0.26f, innerRect.centerY(), path, innerRect.centerX() - (this.innerWidth * 0.425f));
        path.quadTo(innerRect.centerX() - (this.innerWidth * 0.47f), innerRect.centerY() - (this.innerWidth * 0.26f), innerRect.centerX() - (this.innerWidth * 0.48f), innerRect.centerY() - (this.innerWidth * 0.21f));
        CurveHelper.lineToBelow(this.innerWidth, 0.2f, innerRect.centerY(), path, innerRect.centerX() - (this.innerWidth * 0.48f));
        path.quadTo(innerRect.centerX() - (this.innerWidth * 0.47f), innerRect.centerY() + (this.innerWidth * 0.25f), innerRect.centerX() - (this.innerWidth * 0.425f), innerRect.centerY() + (this.innerWidth * 0.25f));
        CurveHelper.lineToBelow(this.innerWidth, 0.25f, innerRect.centerY(), path, innerRect.centerX() - (this.innerWidth * 0.245f));
        CurveHelper.lineToBelow(this.innerWidth, 0.36f, innerRect.centerY(), path, innerRect.centerX() - (this.innerWidth * 0.245f));
        path.quadTo(innerRect.centerX() - (this.innerWidth * 0.245f), innerRect.centerY() + (this.innerWidth * 0.42f), innerRect.centerX() - (this.innerWidth * 0.185f), innerRect.centerY() + (this.innerWidth * 0.42f));
        path.close();
        // This draw comes before the rectangle is added, so the hairline covers only the outer
        // outline.
        canvas.drawPath(path, paint);
        // Add a rounded rectangle and fill with even-odd so it is cut out of the outline shape
        tempRect.set(innerRect.centerX() - (this.innerWidth * 0.45f), innerRect.centerY() - (this.innerWidth * 0.235f), innerRect.centerX() + (this.innerWidth * 0.005f), innerRect.centerY() + (this.innerWidth * 0.22f));
        // With innerWidth 100 and centre (50, 50) the hole covers x 5 to 50.5 and y 26.5 to 72,
        // with corner radius 4.
        path.addRoundRect(tempRect, this.innerWidth * 0.04f, this.innerWidth * 0.04f, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        // Path.reset keeps the fill type, so later fills built on this shared path also use
        // even-odd until something sets the type again.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No colour, gradient or paint reset happens here, so both shapes are drawn with the paint
        // exactly as the caller left it.
        drawStrokes(canvas);
        drawFills(canvas);
    }

    public ShapeIconOne(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawIcon runs, so the icon is painted over anything the
        // superclass drew.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(23, 270);
    }
}
