/*
 * Draws an icon on the Path and Paint inherited from IconDrawView. It combines a rounded-square
 * body from buildInnerPath, a two-lobed contour from buildOutline and a small circle.
 * buildInnerPath clears the path before tracing, while buildOutline only appends. Callers
 * therefore reset between the two to paint each shape alone, or skip the reset to merge both into
 * one path. drawLayerOne and drawOutline paint the shapes separately, using a gradient or a second
 * colour, and end with a paint reset. drawForeground merges both shapes under an even-odd fill.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class LeafShape2 extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;

        // The start and end points share x and differ only in y, spanning 0.24·innerWidth around
        // the centre. With innerWidth 100 centred at y 50 they run from y 38 to y 62. The
        // resulting shader is set only for the contour drawn below.
        initGradient(bounds.left,
                bounds.centerY() - innerWidth * 0.12f,
                bounds.left,
                bounds.centerY() + innerWidth * 0.12f,
                0.4f, 1.0f);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        buildInnerPath(bounds, innerWidth);
        canvas.drawPath(path, paint);

        // buildOutline appends without clearing, so this reset keeps the body just drawn from
        // being filled a second time under the gradient shader.
        path.reset();
        buildOutline(bounds, innerWidth);
        paint.setShader(gradient);
        canvas.drawPath(path, paint);
        // reset drops the gradient shader and colour, and it also clears anti-aliasing, so
        // anti-aliasing is switched back on before the circle.
        paint.reset();

        paint.setAntiAlias(true);
        PathHelper.setStyleAndColor(paint, Paint.Style.FILL, "#66", colorHexAlt);
        // With innerWidth 100 the circle centre lies 35.3 right of bounds.left and 36 below
        // bounds.top, with radius 9.2.
        canvas.drawCircle(bounds.left + innerWidth * 0.353f,
                bounds.top + innerWidth * 0.36f,
                innerWidth * 0.092f,
                paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // Builds a square of side 0.96·innerWidth centred on innerBounds. With innerWidth 100
        // centred at (50,50), boundsCopy becomes (2,2,98,98) and both shapes are traced at size
        // 96.
        halfWidth = innerWidth * 0.48f;
        boundsCopy.set(
                innerBounds.centerX() - halfWidth,
                innerBounds.centerY() - halfWidth,
                innerBounds.centerX() + halfWidth,
                innerBounds.centerY() + halfWidth);

        buildInnerPath(boundsCopy, boundsCopy.width());
        canvas.drawPath(path, paint);

        path.reset();
        buildOutline(boundsCopy, boundsCopy.width());
        // The body is filled in colorHexAlt and the contour in colorHexExtra.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#66" + colorHexAlt));
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        RectF bounds = innerBounds;
        buildInnerPath(bounds, innerWidth);
        // There is no reset between the builders: buildInnerPath clears the path and buildOutline
        // appends, so one path carries both contours. Under EVEN_ODD, the region where they
        // overlap is left unfilled.
        buildOutline(bounds, innerWidth);

        path.setFillType(Path.FillType.EVEN_ODD);
        DrawHelpers.setPaintColor(CurveHelper.drawAndPrefix(canvas, path, paint, "#66"), colorHexAlt, paint);

        canvas.drawCircle(bounds.left + innerWidth * 0.353f,
                bounds.top + innerWidth * 0.36f,
                innerWidth * 0.092f,
                paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(39, 45);
    }

    /**
     * Traces one closed contour made of two lobes and never resets the path. The first half is
     * measured from bounds.left/top, the second from bounds.right/bottom with nearly the same
     * factors, which gives an approximate 180° copy around the centre. With size 100 and bounds
     * (0,0,100,100), the first lineTo lands at (57,32) and its counterpart lands at (42,68).
     */
    public final void buildOutline(RectF bounds, float size) {
        PathOps.moveToScaled(size, 0.51f, bounds.top, path, bounds.left + size * 0.44f);
        path.lineTo(bounds.left + size * 0.57f, bounds.top + size * 0.32f);
        path.cubicTo(bounds.left + size * 0.62f, bounds.top + size * 0.235f,
                bounds.left + size * 0.75f, bounds.top + size * 0.25f,
                bounds.left + size * 0.76f, bounds.top + size * 0.35f);
        path.lineTo(bounds.left + size * 0.74f, bounds.top + size * 0.65f);
        path.cubicTo(bounds.left + size * 0.71f, bounds.top + size * 0.765f,
                bounds.left + size * 0.55f, bounds.top + size * 0.74f,
                bounds.left + size * 0.555f, bounds.top + size * 0.63f);
        CurveHelper.lineToScaled(size, 0.47f, bounds.top, path, bounds.left + size * 0.565f);
        path.lineTo(bounds.right - size * 0.58f, bounds.bottom - size * 0.32f);
        path.cubicTo(bounds.right - size * 0.635f, bounds.bottom - size * 0.235f,
                bounds.right - size * 0.755f, bounds.bottom - size * 0.25f,
                bounds.right - size * 0.76f, bounds.bottom - size * 0.35f);
        path.lineTo(bounds.right - size * 0.74f, bounds.bottom - size * 0.65f);
        path.cubicTo(bounds.right - size * 0.71f, bounds.bottom - size * 0.765f,
                bounds.right - size * 0.55f, bounds.bottom - size * 0.74f,
                bounds.right - size * 0.555f, bounds.bottom - size * 0.63f);
        path.close();
    }

    /**
     * Clears the path and traces a rounded square inset by about 1.5 to 2 percent of size, using
     * one cubic per corner joined by short lines. Points mix left + size·f with right − size·f and
     * centerX, so the sides line up only when size equals the bounds width, as drawOutline ensures
     * by passing boundsCopy.width().
     */
    public final void buildInnerPath(RectF bounds, float size) {
        path.reset();
        path.moveTo(bounds.left + size * 0.55f, bounds.top + size * 0.02f);
        path.cubicTo(bounds.left + size * 0.98f, bounds.top + size * 0.05f,
                bounds.left + size * 1.01f, bounds.top + size * 0.23f,
                bounds.left + size * 0.985f, bounds.top + size * 0.5f);
        path.lineTo(bounds.left + size * 0.98f, bounds.top + size * 0.55f);
        path.cubicTo(bounds.right - size * 0.05f, bounds.top + size * 0.98f,
                bounds.right - size * 0.23f, bounds.top + size * 1.01f,
                bounds.left + size * 0.5f, bounds.top + size * 0.985f);
        path.lineTo(bounds.left + size * 0.45f, bounds.top + size * 0.98f);
        path.cubicTo(bounds.left - size * 0.01f, bounds.bottom - size * 0.05f,
                bounds.left + size * 0.01f, bounds.bottom - size * 0.23f,
                bounds.left + size * 0.015f, bounds.top + size * 0.5f);
        path.lineTo(bounds.left + size * 0.02f, bounds.top + size * 0.45f);
        path.cubicTo(bounds.left + size * 0.05f, bounds.top + size * 0.02f,
                bounds.left + size * 0.23f, bounds.top - size * 0.01f,
                bounds.centerX(), bounds.top + size * 0.015f);
        path.close();
    }

    public LeafShape2(Context context, IconConfig config) {
        super(context, config);
    }
}
