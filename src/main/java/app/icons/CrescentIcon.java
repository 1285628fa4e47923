/*
 * Draws a shape closed from two arcs, plus a circle inside it, in gradient, outline and foreground
 * passes. Both shape methods take a bounds rectangle and overwrite the shared innerWidth, originX
 * and centerY from it, so all geometry in a pass scales to the bounds passed last. The shared
 * boundsCopy field serves both as the inset rectangle in drawOutline and as scratch space for the
 * arcs.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class CrescentIcon extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Both y ends are the center, so the gradient runs horizontally. With innerWidth 100 it
        // spans from 4 left of center to 16 right of it.
        float innerLeft = innerBounds.centerX() - (innerWidth * 0.04f);
        float innerRight = innerBounds.centerX() + (innerWidth * 0.16f);

        float innerTop = innerBounds.centerY();
        float innerBottom = innerBounds.centerY();
        initGradient(innerLeft, innerTop, innerRight, innerBottom, 0.0f, 1.0f);

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        drawOuterRing(canvas, innerBounds);

        // The shader is set only after the outer shape is drawn, so only the circle takes the
        // gradient.
        paint.setShader(gradient);
        path.reset();

        drawInnerRing(canvas, innerBounds);
        // Clears the shader so later drawing with this paint is not gradient-filled. Anti-aliasing
        // is restored next.
        paint.reset();

        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Insets each side by half the stroke width because Android centers strokes on the path.
        // With bounds 0 to 100 and stroke 8, the result is 4 to 96.
        boundsCopy.set(innerBounds.left + strokeWidth / 2.0f, innerBounds.top + strokeWidth / 2.0f,
                innerBounds.right - strokeWidth / 2.0f, innerBounds.bottom - strokeWidth / 2.0f);

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        drawOuterRing(canvas, boundsCopy);

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        path.reset();
        // drawOuterRing left its second arc rectangle in boundsCopy, so the circle here is placed
        // from that rectangle, not from the inset bounds.
        drawInnerRing(canvas, boundsCopy);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        drawOuterRing(canvas, innerBounds);

        paint.setStyle(Paint.Style.FILL);
        // drawInnerRing does not reset the path, so the outer shape is still in it. The circle is
        // filled together with that shape, and overlapping areas cancel under even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawInnerRing(canvas, innerBounds);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(0, 225);
    }

    public final void drawOuterRing(Canvas canvas, RectF bounds) {
        // Read before boundsCopy is overwritten below, which matters when the bounds argument is
        // boundsCopy itself.
        innerWidth = bounds.width();
        originX = bounds.centerX();
        centerY = bounds.centerY();

        path.reset();
        PathOps.moveToOffset(innerWidth, 0.06f, centerY, path, originX - 0.499f * innerWidth);
        CurveHelper.addCurvePoint(innerWidth, 0.06f, centerY, path, originX - (0.29f * innerWidth));

        boundsCopy.set(originX - (0.29f * innerWidth), centerY - 0.35f * innerWidth,
                originX + 0.4975f * innerWidth, centerY + 0.435f * innerWidth);
        // Android angles run clockwise from 3 o'clock, so a negative sweep goes counterclockwise.
        // arcTo also adds a line from the current point to the arc start.
        path.arcTo(boundsCopy, 175.0f, -200.0f);

        boundsCopy.set(originX - 0.5f * innerWidth, centerY - 0.435f * innerWidth,
                originX + 0.49f * innerWidth, centerY + 0.5f * innerWidth);
        path.arcTo(boundsCopy, 340.0f, -163.0f);

        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawInnerRing(Canvas canvas, RectF bounds) {
        innerWidth = bounds.width();
        originX = bounds.centerX();
        centerY = bounds.centerY();
        // With width 100 the circle sits 10 right of and 5.5 below the center, with radius 18.5.
        // The path is not reset, so the circle is added to whatever the caller left in it.
        path.addCircle(originX + 0.1f * innerWidth, centerY + 0.055f * innerWidth, innerWidth * 0.185f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public CrescentIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
