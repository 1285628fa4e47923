/*
 * Draws one icon figure from three filled paths, a body and two details, each rebuilt in the
 * shared inherited path from offsets around the centre of innerBounds scaled by innerWidth, so the
 * figure grows with the view. The three layer methods reuse the same path builders with different
 * paint setups. drawLayerOne uses a flat base with a vertical gradient over the details,
 * drawOutline uses a two-colour fill, and drawForeground uses whatever paint state is already set.
 * Every builder resets the shared path before drawing, so the builders must run one after another,
 * and each layer method draws the body first so the details paint over it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ShapeIconDrawable extends IconDrawView {
    public ShapeIconDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs straight down: both x values are centerX, and y spans 0.30 of
        // innerWidth either side of the centre. For example, with innerWidth 100 and centre y 50,
        // it runs from y 20 to y 80. The 0f and 1f arguments are passed through unchanged.
        initGradient(innerBounds.centerX(), innerBounds.centerY() - 0.30f * innerWidth,
                innerBounds.centerX(), innerBounds.centerY() + 0.30f * innerWidth,
                0f, 1f);

        // Base
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // The body is drawn before the shader is set, so it stays a flat colour.
        drawBody(canvas);

        // Details
        paint.setShader(gradient);
        // With the shader set on the paint, both details take the gradient instead of the flat
        // colour.
        drawLeftDetail(canvas);
        drawRightDetail(canvas);

        // The paint is shared with the other draw methods, and drawForeground sets none of its
        // own, so the gradient shader must be cleared here. Because reset also clears
        // anti-aliasing, it is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Sets the paint color from "#" + colorHexAlt
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // All three shapes are filled regions, and a fill closes each open path back to its start
        // point.
        paint.setStyle(Paint.Style.FILL);
        drawBody(canvas);
        drawLeftDetail(canvas);

        // Only the right detail switches to colorHexExtra. The body and left detail keep the first
        // colour, so the right detail stands out in the outline.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawRightDetail(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No colour, style or shader is set here, so the result depends on the paint state left by
        // the caller or by an earlier layer method.
        drawBody(canvas);
        drawLeftDetail(canvas);
        drawRightDetail(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first and drawIcon then paints on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Fixed indices 15 and 45 are passed on, and the canvas is not used.
        setColorIndices(15, 45);
    }

    public final void drawBody(Canvas canvas) {
        // The path is a shared field, so without this reset the previously built shape's contours
        // would be drawn again with this one.
        path.reset();

        PathOps.moveToAbove(innerWidth, 0.24f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.15f * innerWidth);
        // Every point is centre plus a fraction of innerWidth. For example, with centre (50, 50)
        // and innerWidth 100, the control point is (50, 23.25) and the end point is (35, 30).
        path.quadTo(
                innerBounds.centerX(), innerBounds.centerY() - 0.2675f * innerWidth,
                innerBounds.centerX() - 0.15f * innerWidth, innerBounds.centerY() - 0.2f * innerWidth);
        path.quadTo(
                innerBounds.centerX() - 0.35f * innerWidth, innerBounds.centerY() - 0.115f * innerWidth,
                innerBounds.centerX() - 0.45f * innerWidth, innerBounds.centerY() + 0.03f * innerWidth);
        path.quadTo(
                innerBounds.centerX() - 0.54f * innerWidth, innerBounds.centerY() + 0.17f * innerWidth,
                innerBounds.centerX() - 0.43f * innerWidth, innerBounds.centerY() + 0.23f * innerWidth);
        path.quadTo(
                innerBounds.centerX() - 0.38f * innerWidth, innerBounds.centerY() + 0.25f * innerWidth,
                innerBounds.centerX() - 0.25f * innerWidth, innerBounds.centerY() + 0.2275f * innerWidth);
        path.quadTo(
                innerBounds.centerX() - 0.15f * innerWidth, innerBounds.centerY() + 0.2f * innerWidth,
                innerBounds.centerX() - 0.0975f * innerWidth, innerBounds.centerY() + 0.17f * innerWidth);
        path.quadTo(
                innerBounds.centerX() - 0.42f * innerWidth, innerBounds.centerY() + 0.24f * innerWidth,
                innerBounds.centerX() - 0.395f * innerWidth, innerBounds.centerY() + 0.14f * innerWidth);
        path.quadTo(
                innerBounds.centerX() - 0.37f * innerWidth, innerBounds.centerY() + 0.09f * innerWidth,
                innerBounds.centerX() - 0.305f * innerWidth, innerBounds.centerY() + 0.07f * innerWidth);
        // Helper calls receive innerWidth and centerY along with a fraction and an x, so their
        // points scale from the same base as the inline quadTo points.
        CurveHelper.lineToBelow(innerWidth, 0.01f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.305f * innerWidth);
        path.quadTo(
                innerBounds.centerX() - 0.18f * innerWidth, innerBounds.centerY() + 0.0425f * innerWidth,
                innerBounds.centerX() - 0.0815f * innerWidth, innerBounds.centerY() - 0.025f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.0025f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.08f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.0025f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.0665f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.02f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.0665f * innerWidth);
        path.quadTo(
                innerBounds.centerX() - 0.07f * innerWidth, innerBounds.centerY() - 0.045f * innerWidth,
                innerBounds.centerX() - 0.1075f * innerWidth, innerBounds.centerY() - 0.0575f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.0375f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.09f * innerWidth);
        path.quadTo(
                innerBounds.centerX() - 0.17f * innerWidth, innerBounds.centerY() + 0.0175f * innerWidth,
                innerBounds.centerX() - 0.28f * innerWidth, innerBounds.centerY() - 0.005f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.055f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.23f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.09f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.245f * innerWidth);
        path.quadTo(
                innerBounds.centerX(), innerBounds.centerY() - 0.17f * innerWidth,
                innerBounds.centerX() + 0.075f * innerWidth, innerBounds.centerY() - 0.1775f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.2f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.0475f * innerWidth);
        // This final point uses the same arguments (0.21 and centerX plus 0.06 of innerWidth) as
        // the lineToAbove call in drawLeftDetail, so the body and left detail meet there. The path
        // is left open for the fill to close.
        PathHelper.lineToAbove(innerWidth, 0.21f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.06f * innerWidth);

        canvas.drawPath(path, paint);
    }

    public final void drawLeftDetail(Canvas canvas) {
        path.reset();

        PathOps.moveToAbove(innerWidth, 0.01f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.19f * innerWidth);
        path.quadTo(
                innerBounds.centerX() + 0.32f * innerWidth, innerBounds.centerY() - 0.2f * innerWidth,
                innerBounds.centerX() + 0.15f * innerWidth, innerBounds.centerY() - 0.24f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.21f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.06f * innerWidth);
        path.quadTo(
                innerBounds.centerX() + 0.24f * innerWidth, innerBounds.centerY() - 0.17f * innerWidth,
                innerBounds.centerX() + 0.185f * innerWidth, innerBounds.centerY() - 0.095f * innerWidth);
        // This curve's control and end points are identical to one segment of drawRightDetail, so
        // the two details share this edge. Changing one without the other opens a gap or an
        // overlap between them.
        path.quadTo(
                innerBounds.centerX() + 0.14f * innerWidth, innerBounds.centerY() - 0.02f * innerWidth,
                innerBounds.centerX() + 0.08f * innerWidth, innerBounds.centerY() + 0.04f * innerWidth);
        // The end point has the same x as the start point, centerX plus 0.19 of innerWidth.
        path.quadTo(
                innerBounds.centerX() + 0.13f * innerWidth, innerBounds.centerY() + 0.01f * innerWidth,
                innerBounds.centerX() + 0.19f * innerWidth, innerBounds.centerY() - 0.01f * innerWidth);

        canvas.drawPath(path, paint);
    }

    public final void drawRightDetail(Canvas canvas) {
        path.reset();

        // The start x, centerX plus 0.49 of innerWidth, is also where the last curve ends.
        PathOps.moveToBelow(innerWidth, 0.0575f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.49f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.08f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.44f * innerWidth);
        path.quadTo(
                innerBounds.centerX() + 0.27f * innerWidth, innerBounds.centerY() + 0.145f * innerWidth,
                innerBounds.centerX() + 0.23f * innerWidth, innerBounds.centerY() + 0.1475f * innerWidth);
        path.quadTo(
                innerBounds.centerX() + 0.005f * innerWidth, innerBounds.centerY() + 0.2075f * innerWidth,
                innerBounds.centerX() + 0.095f * innerWidth, innerBounds.centerY() + 0.11f * innerWidth);
        path.quadTo(
                innerBounds.centerX() + 0.17f * innerWidth, innerBounds.centerY() + 0.01f * innerWidth,
                innerBounds.centerX() + 0.2f * innerWidth, innerBounds.centerY() - 0.0175f * innerWidth);
        path.quadTo(
                innerBounds.centerX() + 0.14f * innerWidth, innerBounds.centerY() - 0.02f * innerWidth,
                innerBounds.centerX() + 0.08f * innerWidth, innerBounds.centerY() + 0.04f * innerWidth);
        path.quadTo(
                innerBounds.centerX() - 0.085f * innerWidth, innerBounds.centerY() + 0.215f * innerWidth,
                innerBounds.centerX() + 0.05f * innerWidth, innerBounds.centerY() + 0.2275f * innerWidth);
        // The last curve returns to x = centerX + 0.49 × innerWidth. For example, with centre x 50
        // and innerWidth 100 that is x 99, which lies near the inner right edge.
        path.quadTo(
                innerBounds.centerX() + 0.22f * innerWidth, innerBounds.centerY() + 0.225f * innerWidth,
                innerBounds.centerX() + 0.49f * innerWidth, innerBounds.centerY() + 0.06f * innerWidth);

        canvas.drawPath(path, paint);
    }
}
