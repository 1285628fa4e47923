/*
 * Draws a closed shape with two upper lobes and a curved band below it, both placed from the
 * bounds edges and innerWidth. The two drawing methods each reset the shared path before building
 * their shape. drawLayerOne fills the lobed shape in flat colorHexAlt and the band with a
 * gradient, drawOutline fills them in colorHexExtra and colorHexAlt, and drawForeground uses
 * whatever paint state is already set. In every layer the band is drawn second, so it covers the
 * lobed shape where they overlap.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;

public final class LeafIconDrawable2 extends IconDrawView {

    public LeafIconDrawable2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // The gradient runs from the bottom edge up to a point 0.1·innerWidth above center, 10 px
        // when innerWidth is 100.
        initGradient(bounds.centerX(), bounds.bottom,
                bounds.centerX(), bounds.centerY() - innerWidth * 0.1f, 0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLowerShape(canvas);
        // The shader is set after the flat fill so only the band gets the gradient, and it is
        // still on the paint when the method returns.
        paint.setShader(gradient);
        drawUpperCurve(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawLowerShape(canvas);
        // The band is painted after the lobed shape, so its color shows where the two overlap.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperCurve(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawLowerShape(canvas);
        drawUpperCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(19, 90);
    }

    public final void drawUpperCurve(Canvas canvas) {
        path.reset();
        RectF bounds = innerBounds;
        // Taking left 0, top 0, right 100 and innerWidth 100, the path begins at x 100 with
        // fraction 0.74, sweeps left through (10, 80) and ends at (100, 74). The fill joins that
        // end back to the start even though close() is not called.
        PathOps.moveToFrac(innerWidth, 0.74f, bounds.top, path,
                bounds.right);
        float right = bounds.right;
        float iw = innerWidth;
        float top = bounds.top;
        float left = bounds.left;
        path.cubicTo(right - 0.52f * iw, top + 0.99f * iw,
                left + 0.46f * iw, top + 1.02f * iw,
                left + 0.1f * iw, top + 0.8f * iw);
        left = bounds.left;
        iw = innerWidth;
        top = bounds.top;
        // This short cubic and the two quads form a rounded left tip at (14, 75) and a fold near
        // (57, 76) and (57, 74), before the last cubic returns right through (40, 71).
        path.cubicTo(left + 0.06f * iw, top + 0.77f * iw,
                left + 0.06f * iw, top + 0.72f * iw,
                left + 0.14f * iw, top + 0.75f * iw);
        left = bounds.left;
        iw = innerWidth;
        top = bounds.top;
        path.quadTo(left + 0.4f * iw, top + 0.86f * iw,
                left + 0.57f * iw, top + 0.76f * iw);
        left = bounds.left;
        iw = innerWidth;
        top = bounds.top;
        path.quadTo(left + 0.59f * iw, top + 0.75f * iw,
                left + 0.57f * iw, top + 0.74f * iw);
        left = bounds.left;
        iw = innerWidth;
        top = bounds.top;
        path.cubicTo(left + 0.4f * iw, top + 0.83f * iw,
                left + 0.27f * iw, top + 0.73f * iw,
                left + 0.4f * iw, top + 0.71f * iw);
        left = bounds.left;
        iw = innerWidth;
        top = bounds.top;
        path.cubicTo(left + 0.5f * iw, top + 0.68f * iw,
                left + 0.78f * iw, top + 0.43f * iw,
                bounds.right, top + 0.74f * iw);
        canvas.drawPath(path, paint);
    }

    public final void drawLowerShape(Canvas canvas) {
        path.reset();
        RectF bounds = innerBounds;
        // Taking left 0, top 0 and innerWidth 100, the shape starts at x 27 with fraction 0.68,
        // and its last cubic ends at (27, 68), which close() joins. Control points reach x −29 and
        // 106 and y −17, past the bounds, and form two lobes that meet at (44.5, 18).
        PathOps.moveToFrac(innerWidth, 0.68f, bounds.top, path,
                bounds.left + 0.27f * innerWidth);
        float left = bounds.left;
        float iw = innerWidth;
        float top = bounds.top;
        path.cubicTo(left - 0.29f * iw, top + 0.24f * iw,
                left + 0.18f * iw, top - 0.17f * iw,
                left + 0.445f * iw, top + 0.18f * iw);
        float right = bounds.right;
        iw = innerWidth;
        top = bounds.top;
        path.cubicTo(right - 0.3f * iw, top - 0.17f * iw,
                right + 0.06f * iw, top + 0.24f * iw,
                right - 0.25f * iw, top + 0.55f * iw);
        right = bounds.right;
        iw = innerWidth;
        top = bounds.top;
        left = bounds.left;
        path.cubicTo(right - 0.4f * iw, top + 0.51f * iw,
                left + 0.45f * iw, top + 0.7f * iw,
                left + 0.27f * iw, top + 0.68f * iw);
        path.close();
        canvas.drawPath(path, paint);
    }
}
