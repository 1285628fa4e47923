/*
 * Paints a figure made only of filled circles, each placed and sized as a fraction of innerWidth
 * from the centre of innerBounds, so the figure scales with the view. drawLayerOne paints one pair
 * of circles in colorHexAlt and a second pair through a gradient, then resets the shared paint.
 * drawOutline paints a similar set in colorHexAlt and colorHexExtra. drawForeground repeats both
 * pairs with whatever paint state is current, and onDraw lets the parent draw first before calling
 * drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;

import config.IconConfig;
import app.drawing.IconDrawView;

public final class CircleIcon2 extends IconDrawView {

    public CircleIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(16, 90);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Gradient
        final RectF rectF = innerBounds;
        // The gradient runs from just up and left of centre to a point half a width right and 0.3
        // width up. With innerWidth 100 and centre (50,50), that is from (49,49) to (100,20).
        initGradient(rectF.centerX() - innerWidth * 0.01f, rectF.centerY() - innerWidth * 0.01f,
                rectF.centerX() + innerWidth * 0.5f, rectF.centerY() - innerWidth * 0.3f, 0, 1);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeftEye(canvas);

        paint.setShader(gradient);
        drawRightEye(canvas);

        // reset clears the gradient shader and the colour, so later drawing on the shared paint
        // does not inherit them. Because reset also clears anti-aliasing, it is switched back on
        // here.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        path.reset();
        path.addCircle(innerBounds.centerX() - innerWidth * 0.2225f, innerBounds.centerY() - innerWidth * 0.1675f, innerWidth * 0.2675f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + colorHexExtra));

        path.reset();
        path.addCircle(innerBounds.centerX() + innerWidth * 0.2215f, innerBounds.centerY() - innerWidth * 0.0475f, innerWidth * 0.12f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        path.reset();
        path.addCircle(innerBounds.centerX() + innerWidth * 0.4215f, innerBounds.centerY() - innerWidth * 0.1975f, innerWidth * 0.07f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        path.reset();
        path.addCircle(innerBounds.centerX() + innerWidth * 0.2215f, innerBounds.centerY() + innerWidth * 0.285f, innerWidth * 0.15f, Path.Direction.CW);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No colour or shader is set here, so both pairs are painted with the paint's current
        // state.
        drawLeftEye(canvas);
        drawRightEye(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawLeftEye(Canvas canvas) {
        // With innerWidth 100 and centre (50,50), this circle sits at (31,33) with radius 30, and
        // the next one at (76,82.5) with radius 14.5.
        canvas.drawCircle(innerBounds.centerX() - innerWidth * 0.19f, innerBounds.centerY() - innerWidth * 0.17f, innerWidth * 0.3f, paint);
        canvas.drawCircle(innerBounds.centerX() + innerWidth * 0.26f, innerBounds.centerY() + innerWidth * 0.325f, innerWidth * 0.145f, paint);
    }

    public final void drawRightEye(Canvas canvas) {
        canvas.drawCircle(innerBounds.centerX() + innerWidth * 0.435f, innerBounds.centerY() - innerWidth * 0.14f, innerWidth * 0.06f, paint);
        canvas.drawCircle(innerBounds.centerX() + innerWidth * 0.26f, innerBounds.centerY() + innerWidth * 0.01f, innerWidth * 0.12f, paint);
    }

}
