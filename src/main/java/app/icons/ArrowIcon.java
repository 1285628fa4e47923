/*
 * Draws an arrow-like icon from two closed four-corner polygons, a side face and a top face. Their
 * corners mix fractions of innerWidth added to the center of innerBounds with multiples of the
 * center coordinates themselves. drawLayerOne fills the side face in the alternate color and the
 * top face with the gradient it builds, while drawForeground draws both faces with whatever paint
 * the caller left set. drawOutline builds its own two-part outline through the helper classes.
 * Every shape reuses the inherited path and paint, so each one resets path before adding points,
 * and onDraw runs the base drawing before drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ArrowIcon extends IconDrawView {

    public ArrowIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // originX, centerY and halfWidth are inherited fields and must be written before
        // initGradient reads them; with innerWidth 100 and center (50, 50), halfWidth is 50 and
        // the fourth argument is 50 + 0.65 × 50 = 82.5.
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = 0.5f * innerWidth;

        initGradient(originX, centerY, originX, centerY + 0.65F * halfWidth, 0.25F, 1.0F);

        paint.setStyle(Paint.Style.FILL);
        // The color is set before the shader so the side face is filled flat; the shader is only
        // attached after drawSidePolygon, which keeps the gradient on the top face alone.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawSidePolygon(canvas);

        paint.setShader(gradient);

        drawTopPolygon(canvas);

        // reset clears the shader, style and color so later layers don't inherit the gradient, and
        // it also clears anti-aliasing, which is why that flag is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);


        // The path still holds the last polygon drawn by another layer, so it is emptied before
        // the outline is built.
        path.reset();

        RectF bounds = innerBounds;
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();

        float deltaX = innerWidth;

        PathOps.moveToScaled(deltaX, 0.5f, centerY, path, centerX + 0.01f * deltaX);

        CurveHelper.quadToScaled(innerWidth, 0.495f, bounds.centerY(), path,
                PathHelper.intersectX(bounds, path, bounds.centerX() - 0.49f * innerWidth) - innerWidth * 0.005f);

        CurveHelper.quadToScaled(innerWidth, 0.12f, bounds.centerY(), path, bounds.centerX() + 0.365f * innerWidth);

        // The curve built so far goes through the two helpers, and the x they return, less 2% of
        // innerWidth, becomes the start of the second contour below.
        float rightX = PathHelper.traceRightX(
                CurveHelper.traceCurve(canvas, path, paint, "#"),
                colorHexExtra,
                paint,
                path,
                bounds) - innerWidth * 0.02f;

        PathOps.moveToScaled(innerWidth, 0.5025f, bounds.centerY(), path, rightX);

        CurveHelper.quadToScaled(innerWidth, 0.105f, bounds.centerY(), path,
                PathHelper.intersectX(bounds, path, bounds.centerX() + 0.49f * innerWidth) + 0.38f * innerWidth);

        CurveHelper.lineToScaled(innerWidth, 0.07f, bounds.centerY(), path,
                bounds.centerX() + 0.205f * innerWidth);

        CurveHelper.lineToScaled(innerWidth, 0.4325f, bounds.centerY(), path,
                bounds.centerX() + 0.05f * innerWidth);

        // Only the contour built since the helper chain is drawn here with the paint as the
        // helpers left it.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawSidePolygon(canvas);
        drawTopPolygon(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(9, 45);
    }

    /**
     * Closes a quadrilateral whose x offsets scale with innerWidth but whose y values scale
     * centerY itself (0.825, 1.1, 1.01), so the vertical layout depends on where innerBounds sits,
     * not only on its size; centerY 100 puts the first corner at y 82.5 and the second at y 110.
     */
    public final void drawTopPolygon(Canvas canvas) {

        path.reset();

        RectF bounds = innerBounds;

        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        float widthDelta = innerWidth;

        float moveX = centerX + 0.365f * widthDelta;
        float moveY = centerY * 0.825f;

        path.moveTo(moveX, moveY);

        float lineX1 = bounds.centerX() + 0.19f * innerWidth;
        float lineY1 = bounds.centerY() * 1.1f;

        path.lineTo(lineX1, lineY1);

        float lineX2 = bounds.centerX() * 1.02f;

        CurveHelper.lineToScaled(innerWidth, 0.490f, bounds.centerY(), path, lineX2);

        float lineX3 = bounds.centerX() + 0.49f * innerWidth;
        float lineY3 = bounds.centerY() * 1.01f;

        path.lineTo(lineX3, lineY3);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Uses the same corner scheme as drawTopPolygon with slightly smaller factors (0.35 against
     * 0.365, 0.795 against 0.825), and leaves style and color to the caller: drawLayerOne sets
     * FILL first, drawForeground does not.
     */
    public final void drawSidePolygon(Canvas canvas) {

        path.reset();

        RectF bounds = innerBounds;

        float centerX = bounds.centerX();
        float width = innerWidth;
        float centerY = bounds.centerY();

        PathOps.startScaled(width, 0.49f, centerY, path, centerX * 0.99f);

        float lineX1 = bounds.centerX() + 0.35f * innerWidth;
        float lineY1 = bounds.centerY() * 0.795f;
        path.lineTo(lineX1, lineY1);

        float lineX2 = bounds.centerX() + 0.17f * innerWidth;
        float lineY2 = bounds.centerY() * 1.08f;
        path.lineTo(lineX2, lineY2);

        float lineX3 = bounds.centerX() * 0.99f;

        CurveHelper.lineToScaled(innerWidth, 0.48f, bounds.centerY(), path, lineX3);

        float lineX4 = bounds.centerX() - 0.49f * innerWidth;
        float lineY4 = bounds.centerY() * 0.99f;
        path.lineTo(lineX4, lineY4);
        path.close();

        canvas.drawPath(path, paint);
    }
}
