/*
 * Draws a vector icon from three filled path groups (body, tail and head), each made of two
 * subpaths whose points lie at fractions of the inner width, measured right from the inner left
 * edge and up from the inner bottom edge. The layer, outline and foreground methods each fill all
 * three groups through the paint and path inherited from the superclass, changing only colors and
 * shader between groups. Each group method resets the shared path before building it, so the paint
 * settings made just before a call decide how that group is filled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Vector icon made of three path groups, each placed at fractions of the inner width
 * measured from the left and bottom edges of the inner bounds.
 */
public final class CurvedShapeIcon extends IconDrawView {

    public CurvedShapeIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs almost vertically around the inner center. For example, with
        // innerWidth 100 and center (50, 50), it goes from (49, 35) to (51, 80).
        initGradient(innerBounds.centerX() - innerWidth * 0.01f,
                innerBounds.centerY() - innerWidth * 0.15f,
                innerBounds.centerX() + innerWidth * 0.01f,
                innerBounds.centerY() + innerWidth * 0.3f,
                0f,
                1.0f);
        // Color.parseColor throws IllegalArgumentException if the hex field does not parse, so a
        // bad config value stops drawing here.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);
        drawBodyPath(canvas);
        drawTailPath(canvas);
        // only the head is filled with the gradient
        paint.setShader(gradient);
        drawHeadPath(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBodyPath(canvas);
        // Because the paint is shared, the color is set again before every group. Without the
        // reset on the head line, the head would keep the tail color.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawTailPath(canvas);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawHeadPath(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);
        drawBodyPath(canvas);
        drawTailPath(canvas);
        drawHeadPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The superclass drawing runs first, so the icon is painted over it.
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used here; the method only passes the two color indices on.
        setColorIndices(19, 45);
    }

    // 绘制头部
    public final void drawHeadPath(Canvas canvas) {
        // The path is a shared field, so without this reset the head would also refill whatever
        // groups were built earlier.
        path.reset();

        // Points use x = left + innerWidth * fx and y = bottom - innerWidth * fy. Both scale by
        // width, so the shape keeps its proportions even when the inner bounds are not square. For
        // example, with innerWidth 200 and bottom 300, the next quad's end point (0.765, 0.678)
        // lands at x = left + 153, y = 164.4.
        PathOps.moveToScaledReverse(innerWidth, 0.407f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.26f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.5f, innerBounds.bottom - innerWidth * 0.6f,
                innerBounds.left + innerWidth * 0.765f, innerBounds.bottom - innerWidth * 0.678f
        );
        CurveHelper.lineToAbove(innerWidth, 0.638f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.842f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.556f, innerBounds.bottom - innerWidth * 0.54f,
                innerBounds.left + innerWidth * 0.338f, innerBounds.bottom - innerWidth * 0.355f
        );
        // This passes the same fraction and x as the moveTo call above, so the first subpath is
        // tied back to its own start point.
        PathHelper.arcToScaled(innerWidth, 0.407f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.26f);

        // The second subpath is added without a reset, so both strokes of the group are filled by
        // the single drawPath call below.
        PathOps.moveToScaledReverse(innerWidth, 0.298f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.41f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.65f, innerBounds.bottom - innerWidth * 0.5f,
                innerBounds.left + innerWidth * 0.915f, innerBounds.bottom - innerWidth * 0.598f
        );
        CurveHelper.lineToAbove(innerWidth, 0.546f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.995f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.746f, innerBounds.bottom - innerWidth * 0.44f,
                innerBounds.left + innerWidth * 0.498f, innerBounds.bottom - innerWidth * 0.235f
        );
        PathHelper.arcToScaled(innerWidth, 0.298f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.41f);

        // The paint's current color, style and shader decide the fill, so callers must set them
        // first.
        canvas.drawPath(path, paint);
    }

    // 绘制身体
    public final void drawBodyPath(Canvas canvas) {
        path.reset();

        // This subpath starts exactly on the inner left edge (fx = 0), so it is the leftmost part
        // of the icon.
        PathOps.moveToScaledReverse(innerWidth, 0.548f, innerBounds.bottom, path, innerBounds.left);
        path.quadTo(
                innerBounds.left + innerWidth * 0.107f, innerBounds.bottom - innerWidth * 0.62f,
                innerBounds.left + innerWidth * 0.23f, innerBounds.bottom - innerWidth * 0.678f
        );
        CurveHelper.lineToAbove(innerWidth, 0.655f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.3f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.18f, innerBounds.bottom - innerWidth * 0.6f,
                innerBounds.left + innerWidth * 0.064f, innerBounds.bottom - innerWidth * 0.518f
        );
        PathHelper.arcToScaled(innerWidth, 0.548f, innerBounds.bottom, path, innerBounds.left);

        PathOps.moveToScaledReverse(innerWidth, 0.488f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.12f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.23f, innerBounds.bottom - innerWidth * 0.57f,
                innerBounds.left + innerWidth * 0.3559f, innerBounds.bottom - innerWidth * 0.634f
        );
        CurveHelper.lineToAbove(innerWidth, 0.601f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.431f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.295f, innerBounds.bottom - innerWidth * 0.53f,
                innerBounds.left + innerWidth * 0.192f, innerBounds.bottom - innerWidth * 0.449f
        );
        PathHelper.arcToScaled(innerWidth, 0.488f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.12f);

        canvas.drawPath(path, paint);
    }

    // 绘制尾部
    public final void drawTailPath(Canvas canvas) {
        path.reset();

        // Each tail subpath runs line, quad, line, then a quad whose end point repeats the start
        // fractions (0.298, 0.708).
        PathOps.moveToScaledReverse(innerWidth, 0.708f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.298f);
        CurveHelper.lineToAbove(innerWidth, 0.735f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.37f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.49f, innerBounds.bottom - innerWidth * 0.705f,
                innerBounds.left + innerWidth * 0.567f, innerBounds.bottom - innerWidth * 0.665f
        );
        CurveHelper.lineToAbove(innerWidth, 0.633f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.495f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.41f, innerBounds.bottom - innerWidth * 0.678f,
                innerBounds.left + innerWidth * 0.298f, innerBounds.bottom - innerWidth * 0.708f
        );
        // The path is closed explicitly here, unlike in the head and body groups, which end with
        // the arc helper.
        path.close();

        // The second tail subpath sits higher and further right, ending back at (0.43, 0.756)
        // before it is closed.
        PathOps.moveToScaledReverse(innerWidth, 0.756f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.43f);
        CurveHelper.lineToAbove(innerWidth, 0.775f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.495f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.62f, innerBounds.bottom - innerWidth * 0.743f,
                innerBounds.left + innerWidth * 0.695f, innerBounds.bottom - innerWidth * 0.706f
        );
        CurveHelper.lineToAbove(innerWidth, 0.685f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.629f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.535f, innerBounds.bottom - innerWidth * 0.732f,
                innerBounds.left + innerWidth * 0.43f, innerBounds.bottom - innerWidth * 0.756f
        );
        path.close();

        // Both closed tail subpaths are filled in one call with the paint as the caller left it.
        canvas.drawPath(path, paint);
    }

}
