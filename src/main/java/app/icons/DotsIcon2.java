/*
 * Draws four circles in a two-by-two layout. Each centre and radius is a fraction of innerWidth
 * measured from the top-left of innerBounds, so the figure scales with the view. onDraw lets the
 * base class draw first and then calls drawIcon. drawOutline, drawForeground and drawLayerOne each
 * paint the same four circles in their own way through the shared paint field. drawLayerOne uses a
 * fixed order: a solid colour for the left pair, then the gradient shader for the right pair, then
 * a paint reset.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import config.IconConfig;

public final class DotsIcon2 extends IconDrawView {

    public DotsIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        // The top-left and bottom-right circles get colorHexAlt, and the other two get
        // colorHexExtra. The radii here are slightly smaller than in drawLeftCircles and
        // drawRightCircles, for example 0.205 against 0.2125 of innerWidth.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF inner = innerBounds;

        // Vertical offsets are also scaled by innerWidth rather than a height. With innerWidth
        // 100, this circle is centred at (left+22.7, top+22) with radius 20.5.
        canvas.drawCircle(
                inner.left + innerWidth * 0.227f, inner.top + innerWidth * 0.22f,
                innerWidth * 0.205f, paint
        );
        canvas.drawCircle(
                inner.left + innerWidth * 0.72f, inner.top + innerWidth * 0.73f,
                innerWidth * 0.25f, paint
        );

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        canvas.drawCircle(
                inner.left + innerWidth * 0.72f, inner.top + innerWidth * 0.22f,
                innerWidth * 0.16f, paint
        );

        canvas.drawCircle(
                inner.left + innerWidth * 0.23f, inner.top + innerWidth * 0.73f,
                innerWidth * 0.12f, paint
        );

    }

    @Override
    public void setColorForIP13(Canvas canvas){

        this.setColorIndices(26, 45);

    }

    @Override
    public final void drawForeground(Canvas canvas) {

        // Both helpers draw with whatever colour, shader and style the caller left on paint.
        drawLeftCircles(canvas);
        drawRightCircles(canvas);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first so the icon lands on top of its output.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Draws the bottom-right circle (radius 0.26 of innerWidth) and the top-right circle (0.165).
     * Both share an x centre of 0.72 of innerWidth.
     */
    public final void drawRightCircles(Canvas canvas){

        RectF inner = innerBounds;

        canvas.drawCircle(
                inner.left + innerWidth * 0.72f, inner.top + innerWidth * 0.73f,
                innerWidth * 0.26f, paint
        );

        canvas.drawCircle(
                inner.left + innerWidth * 0.72f, inner.top + innerWidth * 0.22f,
                innerWidth * 0.165f, paint
        );

    }

    public final void drawLeftCircles(Canvas canvas){

        RectF inner = innerBounds;

        canvas.drawCircle(
                inner.left + innerWidth * 0.227f, inner.top + innerWidth * 0.22f,
                innerWidth * 0.2125f, paint
        );

        canvas.drawCircle(
                inner.left + innerWidth * 0.23f, inner.top + innerWidth * 0.73f,
                innerWidth * 0.1225f, paint
        );

    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF inner = innerBounds;
        // init gradient
        initGradient(
                inner.centerX() - innerWidth * 0.1f,
                inner.centerY() - innerWidth * 0.01f,
                inner.centerX() + innerWidth * 0.5f,
                inner.centerY() + innerWidth * 0.3f,
                0.0f, 1.0f
        );

        // The left circles are drawn before the shader is set, so they keep a solid colorHexAlt
        // fill.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawLeftCircles(canvas);

        paint.setShader(gradient);

        drawRightCircles(canvas);

        // reset clears the shader and colour so they do not carry into later draws through the
        // shared paint. Anti-aliasing is then switched back on.
        paint.reset();
        paint.setAntiAlias(true);

    }

}
