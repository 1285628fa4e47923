/*
 * Draws four flat glyph shapes side by side across the inner bounds. Each helper rebuilds the
 * shared path from scratch and draws it with whatever paint state the caller left. drawLayerOne
 * fills two shapes with a vertical gradient and two in a solid colour. drawOutline splits them
 * between colorHexAlt and colorHexExtra, and drawForeground draws all four with the current paint.
 * Coordinates are offsets from the innerBounds centre in multiples of innerWidth and stay within
 * 0.135 innerWidth above or below it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import config.IconConfig;
import app.drawing.IconDrawView;

public final class SignalIcon extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient spans only 0.07 innerWidth each side of the centre, about half the glyph
        // height of 0.13 either way.
        initGradient(innerBounds.centerX(), innerBounds.centerY() - innerWidth * 0.07f, innerBounds.centerX(),
                innerBounds.centerY() + innerWidth * 0.07f,
                0f, 1f);
        paint.setShader(gradient);
        drawTopStroke(canvas);
        drawBottomStroke(canvas);
        // reset clears the gradient shader together with anti-aliasing and style, which is why
        // both are set again. Drawing the gradient shapes first keeps the shader off the two solid
        // ones.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);
        drawLeftStroke(canvas);
        drawRightStroke(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The style is set once; only the colour changes between the two pairs.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeftStroke(canvas);
        drawBottomStroke(canvas);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawRightStroke(canvas);
        drawTopStroke(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No paint is changed here, so the result depends entirely on the state left by earlier
        // drawing.
        drawLeftStroke(canvas);
        drawRightStroke(canvas);
        drawTopStroke(canvas);
        drawBottomStroke(canvas);
    }

    /**
     * Leftmost shape, spanning x -0.495 to -0.205 innerWidth: a ring open to the right. The outer
     * ellipse arc runs counter-clockwise from 302° to 52°, the inner arc runs clockwise from 58°
     * to 303°, and close joins the ends. With innerWidth 100, the outer box is 29 by 27.
     */
    public final void drawLeftStroke(Canvas canvas) {
        path.reset();
        path.moveTo(innerBounds.centerX() - innerWidth * 0.29f,
                innerBounds.centerY() - innerWidth * 0.065f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.27f,
                innerBounds.centerY() - innerWidth * 0.11f);
        boundsCopy.set(innerBounds.centerX() - innerWidth * 0.495f,
                innerBounds.centerY() - innerWidth * 0.135f,
                innerBounds.centerX() - innerWidth * 0.205f,
                innerBounds.centerY() + innerWidth * 0.135f);
        path.arcTo(boundsCopy, 302f, -250f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.28f,
                innerBounds.centerY() + innerWidth * 0.055f);
        boundsCopy.set(innerBounds.centerX() - innerWidth * 0.435f,
                innerBounds.centerY() - innerWidth * 0.08f,
                innerBounds.centerX() - innerWidth * 0.245f,
                innerBounds.centerY() + innerWidth * 0.075f);
        path.arcTo(boundsCopy, 58f, 245f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * This is the same open ring shifted 0.25 innerWidth right. After the outer arc, lines step to
     * the centre line, go left to -0.07 and drop down, which adds an inward bar before the inner
     * arc runs from 72° to 308°.
     */
    public final void drawRightStroke(Canvas canvas) {
        path.reset();
        path.moveTo(innerBounds.centerX() - innerWidth * 0.04f,
                innerBounds.centerY() - innerWidth * 0.065f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.02f,
                innerBounds.centerY() - innerWidth * 0.11f);
        boundsCopy.set(innerBounds.centerX() - innerWidth * 0.255f,
                innerBounds.centerY() - innerWidth * 0.135f,
                innerBounds.centerX() + innerWidth * 0.045f,
                innerBounds.centerY() + innerWidth * 0.135f);
        path.arcTo(boundsCopy, 302f, -250f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.01f,
                innerBounds.centerY());
        path.lineTo(innerBounds.centerX() - innerWidth * 0.07f,
                innerBounds.centerY());
        path.lineTo(innerBounds.centerX() - innerWidth * 0.07f,
                innerBounds.centerY() + innerWidth * 0.065f);
        boundsCopy.set(innerBounds.centerX() - innerWidth * 0.195f,
                innerBounds.centerY() - innerWidth * 0.08f,
                innerBounds.centerX() - innerWidth * 0.005f,
                innerBounds.centerY() + innerWidth * 0.075f);
        path.arcTo(boundsCopy, 72f, 236f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Rightmost shape, despite its name, spanning x 0.25 to 0.495: two vertical bars joined by a
     * diagonal from upper left to lower right. There is no close call; a fill closes the outline
     * back to the start point.
     */
    public final void drawBottomStroke(Canvas canvas) {
        path.reset();
        path.moveTo(innerBounds.centerX() + innerWidth * 0.25f,
                innerBounds.centerY() - innerWidth * 0.13f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.3f,
                innerBounds.centerY() - innerWidth * 0.13f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.43f,
                innerBounds.centerY() + innerWidth * 0.025f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.43f,
                innerBounds.centerY() - innerWidth * 0.13f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.495f,
                innerBounds.centerY() - innerWidth * 0.13f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.495f,
                innerBounds.centerY() + innerWidth * 0.13f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.445f,
                innerBounds.centerY() + innerWidth * 0.13f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.315f,
                innerBounds.centerY() - innerWidth * 0.025f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.315f,
                innerBounds.centerY() + innerWidth * 0.13f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.25f,
                innerBounds.centerY() + innerWidth * 0.13f);
        canvas.drawPath(path, paint);
    }

    /**
     * The shape between x 0 and 0.22: a top bar from -0.13 to -0.075 with a stem between x 0.08
     * and 0.14 that drops to +0.13. It is left open like the zigzag shape.
     */
    public final void drawTopStroke(Canvas canvas) {
        path.reset();
        path.moveTo(innerBounds.centerX(),
                innerBounds.centerY() - innerWidth * 0.13f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.22f,
                innerBounds.centerY() - innerWidth * 0.13f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.22f,
                innerBounds.centerY() - innerWidth * 0.075f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.14f,
                innerBounds.centerY() - innerWidth * 0.075f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.14f,
                innerBounds.centerY() + innerWidth * 0.13f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.08f,
                innerBounds.centerY() + innerWidth * 0.13f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.08f,
                innerBounds.centerY() - innerWidth * 0.075f);
        path.lineTo(innerBounds.centerX(),
                innerBounds.centerY() - innerWidth * 0.075f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first and the icon goes on top.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is unused; only the fixed pair 29 and 45 is passed on.
        setColorIndices(29, 45);
    }

    public SignalIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
