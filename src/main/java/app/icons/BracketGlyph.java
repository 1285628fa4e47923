/*
 * A custom icon view that draws two interlocking shapes, an upper body and a lower body, with
 * every coordinate a fraction of halfWidth measured from the point (originX, centerY). Each layer
 * method (fill, outline, foreground) first sets those three shared fields from innerBounds and
 * innerWidth, then configures the shared paint, then calls the two body methods. The body methods
 * rebuild the shared path from those fields and draw it, so the fields must be set before either
 * one is called. Each layer ends by resetting the paint and turning anti-aliasing back on, so no
 * shader, color or style carries into the next layer.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class BracketGlyph extends IconDrawView {

    /**
     * boundsCopy is created once here and reused on every draw by drawUpperBody's arcTo, so it
     * must be non-null before any drawing runs.
     */
    public BracketGlyph(Context context, IconConfig config) {
        super(context, config);
        boundsCopy = new RectF();
    }

    /**
     * Fill layer: the upper body gets the solid alternate color, then the lower body gets the
     * gradient.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs horizontally along centerY, from centerX minus half of innerWidth to
        // 0.7 times centerX; for example, centerX 100 and innerWidth 200 give x from 0 to 70.
        initGradient(innerBounds.centerX() - innerWidth * 0.5f,
                innerBounds.centerY(), innerBounds.centerX() * 0.7f,
                innerBounds.centerY(), 0.0f, 0.80f);
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperBody(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The color is set only before the upper body, so from here the shader alone decides the
        // lower body's paint.
        paint.setShader(gradient);
        drawLowerBody(canvas);
        // reset clears the shader set above; without it the gradient would leak into later layers
        // that use the same paint.
        paint.reset();
        paint.setAntiAlias(true);
    }


    /**
     * Outline layer: both bodies are stroked, each in its own color.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        // Using 0.48 instead of 0.5 draws the outline at 96% of the fill layer's size; with
        // innerWidth 200, halfWidth becomes 96 instead of 100.
        halfWidth = innerWidth * 0.48f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperBody(canvas);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawLowerBody(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }


    /**
     * Foreground layer: both bodies are filled in the same color, lower body first, at the same
     * 0.5 scale as the fill layer.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250.0f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLowerBody(canvas);
        drawUpperBody(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Passes two fixed indices to the inherited setColorIndices; the canvas argument is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(37, 90);
    }

    /**
     * Builds the lower-left shape in path and draws it with whatever style, color and shader the
     * caller set. Every x is originX minus a multiple of halfWidth, and every y is centerY plus or
     * minus a multiple of halfWidth, so the shape scales with halfWidth.
     */
    public final void drawLowerBody(Canvas canvas) {
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.815f, centerY, path, originX - halfWidth * 0.935f);
        float originX2 = this.originX;
        float halfWidth2 = this.halfWidth;
        CurveHelper.addPoint(halfWidth2, 0.5f, centerY, path, originX2 - 0.935f * halfWidth2);
        float originX3 = this.originX;
        float halfWidth3 = this.halfWidth;
        float centerY2 = this.centerY;
        // Rounds the lower-left corner; with halfWidth 100 the control point is (originX-83.5,
        // centerY+85) and the end point is (originX-43.5, centerY+85).
        path.quadTo(originX3 - 0.835f * halfWidth3, halfWidth3 * 0.85f + centerY2,
                originX3 - 0.435f * halfWidth3, halfWidth3 * 0.85f + centerY2);
        float originX4 = this.originX;
        float halfWidth4 = this.halfWidth;
        CurveHelper.addPoint(halfWidth4, 0.85f, centerY, path, originX4 - 0.13f * halfWidth4);
        float originX5 = this.originX;
        float halfWidth5 = this.halfWidth;
        CurveHelper.addPoint(halfWidth5, 0.5f, centerY, path, originX5 - 0.045f * halfWidth5);
        float originX6 = this.originX;
        float halfWidth6 = this.halfWidth;
        CurveHelper.addPoint(halfWidth6, 0.5f, centerY, path, originX6 - 0.45f * halfWidth6);
        float originX7 = this.originX;
        float halfWidth7 = this.halfWidth;
        float centerY3 = this.centerY;
        // Turns the inner edge upward; the control and end points both sit at x =
        // originX-0.6*halfWidth, so the edge stays vertical from there.
        path.quadTo(originX7 - halfWidth7 * 0.6f, 0.5f * halfWidth7 + centerY3,
                originX7 - halfWidth7 * 0.6f, halfWidth7 * 0.35f + centerY3);
        float originX8 = this.originX;
        float halfWidth8 = this.halfWidth;
        CurveHelper.lineToAbove(halfWidth8, 0.815f, centerY, path, originX8 - 0.6f * halfWidth8);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds the upper-right shape, whose x offsets are mostly positive multiples of halfWidth,
     * and draws it with the caller's paint. It uses the boundsCopy rectangle, so it needs the
     * constructor to have run.
     */
    public final void drawUpperBody(Canvas canvas) {
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.815f, centerY, path, originX + halfWidth * 0.92f);
        float originX2 = this.originX;
        float halfWidth2 = this.halfWidth;
        CurveHelper.addPointAlt(halfWidth2, 0.815f, centerY, path, originX2 + 0.435f * halfWidth2);
        // The oval spans x from originX-0.1h to originX+0.75h and y from centerY-0.815h to
        // centerY+0.15h (h = halfWidth); its center is (originX+0.325h, centerY-0.3325h).
        boundsCopy.set(originX2 - 0.1f * halfWidth2, centerY - 0.815f * halfWidth2,
                originX2 + 0.75f * halfWidth2, centerY + 0.15f * halfWidth2);
        // On an Android canvas, 270 degrees is the oval's top point and a -180 sweep runs
        // counterclockwise through its leftmost point (originX-0.1h) to its bottom. Because
        // forceMoveTo is false, a line joins the current point to the arc's start.
        path.arcTo(boundsCopy, 270f, -180f, false);
        float originX3 = this.originX;
        float halfWidth3 = this.halfWidth;
        CurveHelper.addPoint(halfWidth3, 0.17f, centerY, path, originX3 + 0.535f * halfWidth3);
        float originX4 = this.originX;
        float halfWidth4 = this.halfWidth;
        float centerY2 = this.centerY;
        path.quadTo(originX4 + 0.645f * halfWidth4, centerY2 + 0.17f * halfWidth4,
                originX4 + 0.645f * halfWidth4, centerY2 + 0.25f * halfWidth4);
        float originX5 = this.originX;
        float halfWidth5 = this.halfWidth;
        CurveHelper.addPoint(halfWidth5, 0.425f, centerY, path, originX5 + 0.645f * halfWidth5);
        float originX6 = this.originX;
        float halfWidth6 = this.halfWidth;
        float centerY3 = this.centerY;
        path.quadTo(originX6 + 0.645f * halfWidth6, halfWidth6 * 0.5f + centerY3,
                originX6 + 0.55f * halfWidth6, halfWidth6 * 0.5f + centerY3);
        float originX7 = this.originX;
        float halfWidth7 = this.halfWidth;
        CurveHelper.addPoint(halfWidth7, 0.5f, centerY, path, originX7 + 0.09f * halfWidth7);
        float originX8 = this.originX;
        float halfWidth8 = this.halfWidth;
        CurveHelper.addPoint(halfWidth8, 0.85f, centerY, path, originX8 + 0.025f * halfWidth8);
        float originX9 = this.originX;
        float halfWidth9 = this.halfWidth;
        CurveHelper.addPoint(halfWidth9, 0.85f, centerY, path, originX9 + halfWidth9 * 0.475f);
        float originX10 = this.originX;
        float halfWidth10 = this.halfWidth;
        float centerY4 = this.centerY;
        path.quadTo(originX10 + halfWidth10 * 0.985f, 0.85f * halfWidth10 + centerY4,
                originX10 + halfWidth10 * 0.985f, 0.4f * halfWidth10 + centerY4);
        float originX11 = this.originX;
        float halfWidth11 = this.halfWidth;
        CurveHelper.addPoint(halfWidth11, 0.25f, centerY, path, originX11 + 0.985f * halfWidth11);
        float originX12 = this.originX;
        float halfWidth12 = this.halfWidth;
        float centerY5 = this.centerY;
        // This corner has its control point at 0.98h and its end point back at 0.475h, both on y =
        // centerY-0.175h, so it curves from the right edge into a horizontal run.
        path.quadTo(originX12 + 0.98f * halfWidth12, centerY5 - halfWidth12 * 0.175f,
                originX12 + 0.475f * halfWidth12, centerY5 - halfWidth12 * 0.175f);
        float originX13 = this.originX;
        float halfWidth13 = this.halfWidth;
        CurveHelper.addPointAlt(halfWidth13, 0.19f, centerY, path, originX13 + 0.32f * halfWidth13);
        float originX14 = this.originX;
        float halfWidth14 = this.halfWidth;
        float centerY6 = this.centerY;
        path.quadTo(originX14 + 0.265f * halfWidth14, centerY6 - 0.195f * halfWidth14,
                originX14 + 0.245f * halfWidth14, centerY6 - 0.25f * halfWidth14);
        float originX15 = this.originX;
        float halfWidth15 = this.halfWidth;
        CurveHelper.addPointAlt(halfWidth15, 0.375f, centerY, path, originX15 + 0.245f * halfWidth15);
        float originX16 = this.originX;
        float halfWidth16 = this.halfWidth;
        float centerY7 = this.centerY;
        path.quadTo(originX16 + 0.245f * halfWidth16, centerY7 - 0.46f * halfWidth16,
                originX16 + 0.335f * halfWidth16, centerY7 - 0.46f * halfWidth16);
        float originX17 = this.originX;
        float halfWidth17 = this.halfWidth;
        // Closes the outline back toward the top edge before the shape is drawn.
        CurveHelper.lineToAbove(halfWidth17, 0.47f, centerY, path, originX17 + 0.835f * halfWidth17);
        canvas.drawPath(path, paint);
    }

}
