/*
 * Draws a vector icon on a Canvas by overriding layer hooks of IconDrawView. All geometry is
 * scaled from innerBounds and innerWidth, so the shape follows the view's size. Every method
 * writes into the same inherited path and paint, so the order of calls matters: buildOuterPath
 * leaves the outline in path for its caller to draw or extend, drawInner appends to whatever path
 * already holds, and drawStem starts fresh. drawLayerOne fills layers with a flat color and two
 * gradients, drawOutline strokes contour lines in two colors, and drawForeground fills the
 * silhouette in one color.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import config.IconConfig;

/**
 * Declares no fields of its own; path, paint, innerBounds, boundsY and the color hex strings are
 * all inherited, so any change to them here is seen by the base view's later drawing.
 */
public final class PathIcon extends IconDrawView {

    public PathIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so the icon layers are painted over whatever super.onDraw
        // produces.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        float size = this.innerWidth;
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        // The gradient anchors sit to the right of center and the alternate ones to the left; with
        // size 100 and center (50, 50), the coordinates are (65, 48) to (85, 52) and (15, 50) to
        // (35, 50).
        this.initGradient(centerX + 0.15F * size, centerY - 0.02F * size, centerX + 0.35F * size, centerY + 0.02F * size, 0.0F, 1.0F);
        this.initAltGradient(centerX - 0.35F * size, centerY, centerX - 0.15F * size, centerY, 0.0F, 1.0F);
        this.paint.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException if the stored string is not valid hex
        // once "#" is prefixed.
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.buildOuterPath();
        // The outline is drawn before any shader is set, so it gets the flat alternate color.
        canvas.drawPath(path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        // Once a shader is set, it replaces the flat color for every fill until the paint is
        // reset.
        this.paint.setShader(this.gradient);
        // The reset is required because drawInner appends. Without it, the inner loop would be
        // drawn together with the outline, and the even-odd fill left by buildOuterPath would
        // punch it out as a hole instead of filling it with the gradient.
        path.reset();
        this.drawInner(canvas);
        path.reset();
        float right = bounds.right;
        float top = bounds.top;
        float bottom = bounds.bottom;
        // Only the first point and first curve are new. Every later segment repeats
        // buildOuterPath's lower-right curves, so this gradient patch lines up with the outline's
        // edge, and close() joins the last point back to the start.
        path.moveTo(right - 0.1075F * size, top + 0.65F * size);
        path.quadTo(right - 0.1025F * size, top + 0.7F * size, right - 0.12F * size, bottom - 0.21F * size);
        path.quadTo(right - 0.155F * size, bottom - 0.08F * size, right - 0.28F * size, bottom - 0.04F * size);
        path.quadTo(right - 0.35F * size, bottom - 0.02F * size, right - 0.43F * size, bottom - 0.05F * size);
        path.quadTo(right - 0.51F * size, bottom - 0.09F * size, right - 0.498F * size, bottom - 0.155F * size);
        path.quadTo(right - 0.49F * size, bottom - 0.27F * size, right - 0.37F * size, bottom - 0.275F * size);
        path.quadTo(right - 0.32F * size, bottom - 0.25F * size, right - 0.36F * size, bottom - 0.21F * size);
        path.quadTo(right - 0.41F * size, bottom - 0.21F * size, right - 0.415F * size, bottom - 0.16F * size);
        path.quadTo(right - 0.405F * size, bottom - 0.11F * size, right - 0.34F * size, bottom - 0.12F * size);
        path.quadTo(right - 0.275F * size, bottom - 0.13F * size, right - 0.26F * size, bottom - 0.19F * size);
        path.quadTo(right - 0.24F * size, bottom - 0.25F * size, right - 0.31F * size, bottom - 0.308F * size);
        path.close();
        canvas.drawPath(path, this.paint);
        this.paint.setShader(this.gradientAlt);
        this.drawStem(canvas);
        // Paint.reset drops the shader, color, style and anti-aliasing, so later draws on the
        // shared paint do not inherit gradientAlt; anti-aliasing is then switched back on.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The paint style is not set here, so whether these shapes are stroked or filled depends
        // on the style the paint already has.
        this.paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        RectF bounds = this.innerBounds;
        float size = this.innerWidth;
        float left = bounds.left;
        float top = bounds.top;
        path.reset();
        path.moveTo(left + 0.075F * size, top + 0.162F * size);
        path.lineTo(left + 0.212F * size, top + 0.03F * size);
        path.lineTo(left + 0.212F * size, top + 0.162F * size);
        canvas.drawPath(path, this.paint);
        path.reset();
        // The relative commands offset from the previous end point. With size 100 and left 0, the
        // first rLineTo runs from x 18 to x 13.9.
        path.moveTo(left + 0.18F * size, top + 0.245F * size);
        path.rLineTo(-0.041F * size, 0.0F);
        path.rQuadTo(-0.08F * size, 0.0F, -0.055F * size, 0.08F * size);
        path.rLineTo(0.05F * size, 0.26F * size);
        path.rQuadTo(0.01F * size, 0.085F * size, 0.1F * size, 0.1F * size);
        canvas.drawPath(path, this.paint);
        path.reset();
        path.moveTo(left + 0.599F * size, top + 0.45F * size);
        path.rLineTo(0.147F * size, 0.0F);
        canvas.drawPath(path, this.paint);
        // With size 100 and left and top at 0, the oval spans x 62.2 to 72.2 and y 37.9 to 47.8.
        this.boundsY.set(left + 0.622F * size, top + 0.452F * size - 0.073F * size, left + 0.576F * size + 0.146F * size, top + 0.405F * size + 0.073F * size);
        // Angles run clockwise from three o'clock, so starting at 180 and sweeping 180 degrees
        // draws only the upper half of the oval.
        canvas.drawArc(this.boundsY, 180.0F, 180.0F, false, this.paint);
        // Every contour after this point uses the alternate color.
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        path.reset();
        path.moveTo(left + 0.195F * size, top + 0.245F * size);
        path.rLineTo(0.02F * size, 0.0F);
        path.rQuadTo(0.08F * size, 0.0F, 0.07F * size, -0.08F * size);
        path.rLineTo(-0.001F * size, -0.07F * size);
        path.rQuadTo(0.01F * size, -0.09F * size, 0.09F * size, -0.09F * size);
        path.rLineTo(0.118F * size, 0.0F);
        path.rQuadTo(0.05F * size, 0.0F, 0.05F * size, 0.05F * size);
        path.rQuadTo(0.0F, 0.025F * size, 0.046F * size, 0.046F * size);
        path.rLineTo(0.223F * size, 0.06F * size);
        path.rQuadTo(0.125F * size, 0.03F * size, 0.11F * size, 0.15F * size);
        path.rLineTo(-0.045F * size, 0.575F * size);
        path.rQuadTo(0.0F, 0.11F * size, -0.11F * size, 0.11F * size);
        path.rLineTo(-0.23F * size, 0.0F);
        path.rQuadTo(-0.08F * size, 0.0F, -0.08F * size, -0.08F * size);
        path.rLineTo(0.0F, -0.08F * size);
        path.rQuadTo(0.0F, -0.08F * size, 0.08F * size, -0.08F * size);
        path.rLineTo(0.11F * size, 0.0F);
        canvas.drawPath(path, this.paint);
        path.reset();
        path.moveTo(left + 0.625F * size, top + 0.853F * size);
        path.rLineTo(0.0F, -0.122F * size);
        canvas.drawPath(path, this.paint);
        path.reset();
        path.moveTo(left + 0.742F * size, top + 0.942F * size);
        path.rLineTo(0.0F, -0.26F * size);
        path.rQuadTo(0.0F, -0.05F * size, -0.05F * size, -0.05F * size);
        path.rLineTo(-0.15F * size, 0.0F);
        path.rQuadTo(-0.04F * size, 0.0F, -0.045F * size, -0.04F * size);
        // This is an absolute quadTo among relative commands, so its end point is fixed at (left +
        // 0.5 size, top + 0.52 size) whatever offsets came before it.
        path.quadTo(left + 0.495F * size, top + 0.54F * size, left + 0.5F * size, top + 0.52F * size);
        path.rLineTo(-0.08F * size, 0.17F * size);
        path.rQuadTo(0.0F, 0.04F * size, -0.09F * size, 0.015F * size);
        path.rLineTo(-0.076F * size, -0.02F * size);
        canvas.drawPath(path, this.paint);
        path.reset();
        path.moveTo(left + 0.742F * size, top + 0.92F * size);
        path.rLineTo(-0.15F * size, 0.0F);
        canvas.drawPath(path, this.paint);
        // With size 100 and origin 0, the oval spans x 54 to 65.2 and y 82.7 to 92.1.
        this.boundsY.set(left + 0.54F * size, top + 0.9F * size - 0.073F * size, left + 0.506F * size + 0.146F * size, top + 0.848F * size + 0.073F * size);
        // The arc starts at the bottom of the oval, sweeps clockwise through the left side, and
        // ends 10 degrees past the top.
        canvas.drawArc(this.boundsY, 90.0F, 190.0F, false, this.paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.paint.setStyle(Paint.Style.FILL);
        // The outline is built but not drawn. drawInner then appends the inner loop and draws both
        // in one call, and under the even-odd rule the area covered by both contours stays
        // unfilled.
        this.buildOuterPath();
        this.paint.setStyle(Paint.Style.FILL);
        this.drawInner(canvas);
        this.drawStem(canvas);
    }

    // Builds the outer outline into the shared path without drawing it.
    public final void buildOuterPath() {
        path.reset();
        RectF bounds = this.innerBounds;
        float size = this.innerWidth;
        float left = bounds.left;
        float right = bounds.right;
        float top = bounds.top;
        float bottom = bounds.bottom;
        // The contour ends exactly at this start point, so it closes without a close() call.
        path.moveTo(right - 0.43F * size, top + 0.09F * size);
        path.quadTo(right - 0.15F * size, top + 0.115F * size, right - 0.138F * size, top + 0.21F * size);
        path.quadTo(right - 0.08F * size, top + 0.5F * size, right - 0.12F * size, bottom - 0.21F * size);
        path.quadTo(right - 0.155F * size, bottom - 0.08F * size, right - 0.28F * size, bottom - 0.04F * size);
        path.quadTo(right - 0.35F * size, bottom - 0.02F * size, right - 0.43F * size, bottom - 0.05F * size);
        path.quadTo(right - 0.51F * size, bottom - 0.09F * size, right - 0.498F * size, bottom - 0.155F * size);
        path.quadTo(right - 0.49F * size, bottom - 0.27F * size, right - 0.37F * size, bottom - 0.275F * size);
        path.quadTo(right - 0.32F * size, bottom - 0.25F * size, right - 0.36F * size, bottom - 0.21F * size);
        path.quadTo(right - 0.41F * size, bottom - 0.21F * size, right - 0.415F * size, bottom - 0.16F * size);
        path.quadTo(right - 0.405F * size, bottom - 0.11F * size, right - 0.34F * size, bottom - 0.12F * size);
        path.quadTo(right - 0.275F * size, bottom - 0.13F * size, right - 0.26F * size, bottom - 0.19F * size);
        path.quadTo(right - 0.24F * size, bottom - 0.25F * size, right - 0.31F * size, bottom - 0.308F * size);
        path.quadTo(right - 0.355F * size, bottom - 0.335F * size, right - 0.43F * size, bottom - 0.35F * size);
        float middleX = right - 0.5F * size;
        // The control point and end point share middleX, so this curve drops straight down.
        path.quadTo(middleX, bottom - 0.38F * size, middleX, bottom - 0.42F * size);
        path.quadTo(left + 0.49F * size, bottom - 0.35F * size, left + 0.43F * size, bottom - 0.3F * size);
        path.quadTo(left + 0.29F * size, bottom - 0.245F * size, left + 0.16F * size, bottom - 0.37F * size);
        path.quadTo(left + 0.11F * size, bottom - 0.42F * size, left + 0.085F * size, top + 0.42F * size);
        path.quadTo(left + 0.07F * size, top + 0.29F * size, left + 0.175F * size, top + 0.305F * size);
        float shoulderY = top + 0.305F * size;
        // The control point and end point share shoulderY, so this segment is a flat horizontal
        // run.
        path.quadTo(left + 0.25F * size, shoulderY, left + 0.33F * size, shoulderY);
        path.quadTo(left + 0.38F * size, top + 0.315F * size, left + 0.375F * size, top + 0.1F * size);
        path.quadTo(left + 0.365F * size, top + 0.015F * size, left + 0.44F * size, top + 0.02F * size);
        path.quadTo(left + 0.52F * size, top + 0.015F * size, right - 0.43F * size, top + 0.09F * size);
        // Android's Path.reset keeps the fill type, so even-odd filling stays in force for later
        // shapes built in this path.
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Resets the path first, unlike drawInner. The path is left open, and when the paint fills,
     * the gap back to the start is closed implicitly.
     */
    public final void drawStem(Canvas canvas) {
        path.reset();
        RectF bounds = this.innerBounds;
        float size = this.innerWidth;
        float left = bounds.left;
        float top = bounds.top;
        path.moveTo(left + 0.355F * size, top + 0.04F * size);
        path.lineTo(left + 0.11F * size, top + 0.29F * size);
        path.lineTo(left + 0.145F * size, top + 0.275F * size);
        path.lineTo(left + 0.275F * size, top + 0.275F * size);
        path.quadTo(left + 0.35F * size, top + 0.285F * size, left + 0.34F * size, top + 0.22F * size);
        path.lineTo(left + 0.34F * size, top + 0.08F * size);
        canvas.drawPath(path, this.paint);
    }

    // Appends to the current path without resetting it first.
    public final void drawInner(Canvas canvas) {
        RectF bounds = this.innerBounds;
        float size = this.innerWidth;
        float right = bounds.right;
        float top = bounds.top;
        // The loop ends at its own start point, and whatever the path already held is drawn along
        // with it.
        path.moveTo(right - 0.33F * size, top + 0.47F * size);
        path.quadTo(right - 0.3F * size, top + 0.47F * size, right - 0.22F * size, top + 0.48F * size);
        path.quadTo(right - 0.215F * size, top + 0.42F * size, right - 0.27F * size, top + 0.425F * size);
        path.quadTo(right - 0.31F * size, top + 0.42F * size, right - 0.33F * size, top + 0.47F * size);
        canvas.drawPath(path, this.paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only a fixed pair of indices is passed to the inherited
        // setColorIndices.
        setColorIndices(17, 45);
    }

}
