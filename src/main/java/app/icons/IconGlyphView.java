/*
 * Draws a layered, left-right symmetric vector glyph on a Canvas, built from Path contours whose
 * coordinates are fractions of innerWidth measured from the innerBounds edges. Every drawing hook
 * shares the inherited paint and path. Each step resets or appends to that path, sets the paint
 * style, colour and sometimes a gradient shader, and then draws, so whatever state a step leaves
 * behind carries into the next one. drawOutline strokes the outline in two sections with a colour
 * switch between them. drawForeground and drawLayerOne fill the body, using even-odd filling with
 * the contour from getLowerPartPath to cut holes, and both start by painting the dot with drawDot.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Every shape is anchored to innerBounds and scaled by innerWidth for both x and y offsets.
 * Right-side coordinates mirror the left ones, so left + innerWidth * 0.12f pairs with right -
 * innerWidth * 0.12f.
 */
public final class IconGlyphView extends IconDrawView {

    public IconGlyphView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used here; the method only passes the two fixed indices to the
        // inherited setColorIndices.
        setColorIndices(40, 45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // This method does not set the stroke style or width again, so they stay in effect for
        // both outline sections drawn below.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // The shared path may still hold contours from an earlier step, so it is cleared before
        // the lower outline is traced.
        path.reset();
        PathOps.moveTo(innerWidth, 0.400f, innerBounds.top, path, innerBounds.left + innerWidth * 0.12f);

        // Left wing going down
        CurveHelper.lineTo(innerWidth, 0.540f, innerBounds.top, path, innerBounds.left + innerWidth * 0.12f);
        // Example with innerWidth 100 and innerBounds left and top at 0: the curve bends around
        // control (13, 60) and ends at (20, 60), rounding the corner where the wing's side meets
        // its lower edge.
        path.quadTo(innerBounds.left + innerWidth * 0.13f, innerBounds.top + innerWidth * 0.6f, innerBounds.left + innerWidth * 0.2f, innerBounds.top + innerWidth * 0.6f);
        CurveHelper.lineTo(innerWidth, 0.600f, innerBounds.top, path, innerBounds.left + innerWidth * 0.36f);
        path.quadTo(innerBounds.left + innerWidth * 0.43f, innerBounds.top + innerWidth * 0.6f, innerBounds.left + innerWidth * 0.43f, innerBounds.top + innerWidth * 0.68f);
        CurveHelper.lineTo(innerWidth, 0.930f, innerBounds.top, path, innerBounds.left + innerWidth * 0.43f);

        // This cubic joins the two wings. Both controls sit at top + innerWidth * 1.02f, below the
        // endpoints at 0.93f, so the bottom bulges downward. With innerWidth 100, left 0 and right
        // 100, it runs from x 43 to x 57.
        path.cubicTo(innerBounds.left + innerWidth * 0.43f, innerBounds.top + innerWidth * 1.02f, innerBounds.right - innerWidth * 0.43f, innerBounds.top + innerWidth * 1.02f, innerBounds.right - innerWidth * 0.43f, innerBounds.top + innerWidth * 0.93f);

        // Right wing going up
        CurveHelper.lineTo(innerWidth, 0.680f, innerBounds.top, path, innerBounds.right - innerWidth * 0.43f);
        // This mirrors the left wing's corner in the opposite direction, because the outline is
        // traced as one continuous stroke from left to right.
        path.quadTo(innerBounds.right - innerWidth * 0.43f, innerBounds.top + innerWidth * 0.6f, innerBounds.right - innerWidth * 0.36f, innerBounds.top + innerWidth * 0.6f);
        CurveHelper.lineTo(innerWidth, 0.600f, innerBounds.top, path, innerBounds.right - innerWidth * 0.20f);
        path.quadTo(innerBounds.right - innerWidth * 0.13f, innerBounds.top + innerWidth * 0.6f, innerBounds.right - innerWidth * 0.12f, innerBounds.top + innerWidth * 0.54f);
        CurveHelper.lineTo(innerWidth, 0.400f, innerBounds.top, path, innerBounds.right - innerWidth * 0.12f);
        // Draws the first part, then switches to the second color for the next one
        PathRenderer.setColorAndReset(CurveHelper.drawAndStartColor(canvas, path, paint, "#"), colorHexExtra, paint, path);

        // Top inner part
        PathOps.moveTo(innerWidth, 0.300f, innerBounds.top, path, innerBounds.left + innerWidth * 0.12f);

        CurveHelper.lineTo(innerWidth, 0.070f, innerBounds.top, path, innerBounds.left + innerWidth * 0.12f);
        path.quadTo(innerBounds.left + innerWidth * 0.12f, innerBounds.top + innerWidth * 0.01f, innerBounds.left + innerWidth * 0.18f, innerBounds.top + innerWidth * 0.01f);
        CurveHelper.lineTo(innerWidth, 0.010f, innerBounds.top, path, innerBounds.left + innerWidth * 0.24f);
        CurveHelper.lineTo(innerWidth, 0.120f, innerBounds.top, path, innerBounds.left + innerWidth * 0.24f);
        // Each cubic dips between two vertical edges. Its controls at top + innerWidth * 0.19f lie
        // under endpoints at 0.12f, which forms a rounded notch between the x fractions 0.24 and
        // 0.345 from the left.
        path.cubicTo(innerBounds.left + innerWidth * 0.24f, innerBounds.top + innerWidth * 0.19f, innerBounds.left + innerWidth * 0.345f, innerBounds.top + innerWidth * 0.19f, innerBounds.left + innerWidth * 0.345f, innerBounds.top + innerWidth * 0.12f);
        CurveHelper.lineTo(innerWidth, 0.010f, innerBounds.top, path, innerBounds.left + innerWidth * 0.345f);
        CurveHelper.lineTo(innerWidth, 0.010f, innerBounds.top, path, innerBounds.left + innerWidth * 0.45f);
        CurveHelper.lineTo(innerWidth, 0.170f, innerBounds.top, path, innerBounds.left + innerWidth * 0.45f);
        // The central notch is deeper, with controls at 0.24f, and spans from left + 0.45 to right
        // - 0.45 of innerWidth, so it stays centred at any width.
        path.cubicTo(innerBounds.left + innerWidth * 0.45f, innerBounds.top + innerWidth * 0.24f, innerBounds.right - innerWidth * 0.45f, innerBounds.top + innerWidth * 0.24f, innerBounds.right - innerWidth * 0.45f, innerBounds.top + innerWidth * 0.17f);
        CurveHelper.lineTo(innerWidth, 0.010f, innerBounds.top, path, innerBounds.right - innerWidth * 0.45f);
        CurveHelper.lineTo(innerWidth, 0.010f, innerBounds.top, path, innerBounds.right - innerWidth * 0.34f);
        CurveHelper.lineTo(innerWidth, 0.090f, innerBounds.top, path, innerBounds.right - innerWidth * 0.34f);
        path.cubicTo(innerBounds.right - innerWidth * 0.34f, innerBounds.top + innerWidth * 0.16f, innerBounds.right - innerWidth * 0.24f, innerBounds.top + innerWidth * 0.16f, innerBounds.right - innerWidth * 0.24f, innerBounds.top + innerWidth * 0.09f);
        CurveHelper.lineTo(innerWidth, 0.010f, innerBounds.top, path, innerBounds.right - innerWidth * 0.24f);
        CurveHelper.lineTo(innerWidth, 0.010f, innerBounds.top, path, innerBounds.right - innerWidth * 0.18f);
        // This rounded top-right corner mirrors the one on the left and closes the row of notches
        // before the right edge drops down.
        path.quadTo(innerBounds.right - innerWidth * 0.12f, innerBounds.top + innerWidth * 0.01f, innerBounds.right - innerWidth * 0.12f, innerBounds.top + innerWidth * 0.07f);
        CurveHelper.lineTo(innerWidth, 0.300f, innerBounds.top, path, innerBounds.right - innerWidth * 0.12f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Fill inner parts
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // drawDot resets path, so the dot has to be painted before the body path is built;
        // otherwise it would wipe that path.
        drawDot(canvas);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        float rightX = innerBounds.right - innerWidth * 0.16f;

        PathOps.moveTo(innerWidth, 0.010f, innerBounds.top, path, innerBounds.left + innerWidth * 0.16f);
        CurveHelper.lineTo(innerWidth, 0.010f, innerBounds.top, path, rightX);
        path.quadTo(innerBounds.right - innerWidth * 0.143f, innerBounds.top + innerWidth * 0.01f, innerBounds.right - innerWidth * 0.13f, innerBounds.top + innerWidth * 0.04f);
        // The side edge moves inward from right - 0.13 to right - 0.155 of innerWidth on its way
        // down to the wing.
        CurveHelper.lineTo(innerWidth, 0.385f, innerBounds.top, path, innerBounds.right - innerWidth * 0.155f);
        path.quadTo(innerBounds.right - innerWidth * 0.127f, innerBounds.top + innerWidth * 0.4f, innerBounds.right - innerWidth * 0.13f, innerBounds.top + innerWidth * 0.41f);
        path.quadTo(innerBounds.right - innerWidth * 0.11f, innerBounds.bottom - innerWidth * 0.33f, innerBounds.right - innerWidth * 0.34f, innerBounds.bottom - innerWidth * 0.345f);
        path.quadTo(innerBounds.right - innerWidth * 0.38f, innerBounds.bottom - innerWidth * 0.345f, innerBounds.right - innerWidth * 0.39f, innerBounds.bottom - innerWidth * 0.3f);
        path.quadTo(innerBounds.right - innerWidth * 0.31f, innerBounds.bottom - innerWidth * 0.01f, innerBounds.right - innerWidth * 0.5f, innerBounds.bottom - innerWidth * 0.01f);
        path.quadTo(innerBounds.left + innerWidth * 0.31f, innerBounds.bottom - innerWidth * 0.02f, innerBounds.left + innerWidth * 0.39f, innerBounds.bottom - innerWidth * 0.3f);
        path.quadTo(innerBounds.left + innerWidth * 0.38f, innerBounds.bottom - innerWidth * 0.36f, innerBounds.left + innerWidth * 0.31f, innerBounds.bottom - innerWidth * 0.345f);
        path.quadTo(innerBounds.left + innerWidth * 0.12f, innerBounds.bottom - innerWidth * 0.34f, innerBounds.left + innerWidth * 0.13f, innerBounds.top + innerWidth * 0.41f);
        path.quadTo(innerBounds.left + innerWidth * 0.14f, innerBounds.top + innerWidth * 0.39f, innerBounds.left + innerWidth * 0.155f, innerBounds.top + innerWidth * 0.385f);
        CurveHelper.lineTo(innerWidth, 0.040f, innerBounds.top, path, innerBounds.left + innerWidth * 0.13f);
        path.quadTo(innerBounds.left + innerWidth * 0.14f, innerBounds.top + innerWidth * 0.012f, innerBounds.left + innerWidth * 0.16f, innerBounds.top + innerWidth * 0.01f);
        // Closing the outer contour makes it a full loop around the body, which the even-odd rule
        // needs in order to pair it with the inner contours added next.
        path.close();
        paint.setStyle(Paint.Style.FILL);
        // With even-odd filling, areas enclosed by both the outer contour and an inner contour are
        // left unfilled, so the inner shapes show as holes. Android's Path.reset keeps the fill
        // type, so EVEN_ODD stays set on the shared path for later steps.
        path.setFillType(Path.FillType.EVEN_ODD);
        // This adds a second contour to the same path and leaves it open; filling treats it as
        // closed back to its starting point.
        PathOps.moveTo(innerWidth, 0.380f, innerBounds.top, path, innerBounds.left + innerWidth * 0.21f);
        CurveHelper.lineTo(innerWidth, 0.380f, innerBounds.top, path, innerBounds.right - innerWidth * 0.21f);
        CurveHelper.lineTo(innerWidth, 0.210f, innerBounds.top, path, innerBounds.right - innerWidth * 0.2f);
        path.quadTo(innerBounds.right - innerWidth * 0.24f, innerBounds.top + innerWidth * 0.19f, innerBounds.right - innerWidth * 0.315f, innerBounds.top + innerWidth * 0.27f);
        path.quadTo(innerBounds.right - innerWidth * 0.4f, innerBounds.top + innerWidth * 0.31f, innerBounds.right - innerWidth * 0.43f, innerBounds.top + innerWidth * 0.2f);
        path.quadTo(innerBounds.right - innerWidth * 0.47f, innerBounds.top + innerWidth * 0.125f, innerBounds.left + innerWidth * 0.485f, innerBounds.top + innerWidth * 0.23f);
        path.quadTo(innerBounds.left + innerWidth * 0.4f, innerBounds.top + innerWidth * 0.32f, innerBounds.left + innerWidth * 0.34f, innerBounds.top + innerWidth * 0.22f);
        path.quadTo(innerBounds.left + innerWidth * 0.32f, innerBounds.top + innerWidth * 0.195f, innerBounds.left + innerWidth * 0.29f, innerBounds.top + innerWidth * 0.24f);
        path.quadTo(innerBounds.left + innerWidth * 0.25f, innerBounds.top + innerWidth * 0.28f, innerBounds.left + innerWidth * 0.21f, innerBounds.top + innerWidth * 0.27f);
        // getLowerPartPath appends one more contour without resetting, so the outer, top inner and
        // lower inner contours are all filled by a single drawPath.
        getLowerPartPath();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient endpoints are relative to the centre of innerBounds. With innerWidth 100
        // and centre (50, 50), the gradient runs from (15, 35) to (51, 70), from the upper left
        // down to just right of centre.
        float startX = innerBounds.centerX() - innerWidth * 0.35f, startY = innerBounds.centerY() - innerWidth * 0.15f;
        float endX = innerBounds.centerX() + innerWidth * 0.01f, endY = innerBounds.centerY() + innerWidth * 0.2f;
        initGradient(startX, startY, endX, endY, 0f, 1f);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // The stroke width becomes 1% of innerWidth, which is 1 for an innerWidth of 100.
        paint.setStrokeWidth(innerWidth * 0.01f);
        // The gradient shader is assigned only after the dot and the lower ring are drawn.
        drawDot(canvas);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // The lower ring's outer contour begins at the right wing's inner corner, not at the top.
        // It traces only the lower half of the shape that drawForeground outlines from the top.
        PathOps.moveTo(innerWidth, 0.385f, innerBounds.top, path, innerBounds.right - innerWidth * 0.155f);
        path.quadTo(innerBounds.right - innerWidth * 0.127f, innerBounds.top + innerWidth * 0.4f, innerBounds.right - innerWidth * 0.13f, innerBounds.top + innerWidth * 0.41f);
        path.quadTo(innerBounds.right - innerWidth * 0.11f, innerBounds.bottom - innerWidth * 0.33f, innerBounds.right - innerWidth * 0.34f, innerBounds.bottom - innerWidth * 0.345f);
        path.quadTo(innerBounds.right - innerWidth * 0.38f, innerBounds.bottom - innerWidth * 0.345f, innerBounds.right - innerWidth * 0.39f, innerBounds.bottom - innerWidth * 0.3f);
        path.quadTo(innerBounds.right - innerWidth * 0.31f, innerBounds.bottom - innerWidth * 0.01f, innerBounds.right - innerWidth * 0.5f, innerBounds.bottom - innerWidth * 0.01f);
        path.quadTo(innerBounds.left + innerWidth * 0.31f, innerBounds.bottom - innerWidth * 0.02f, innerBounds.left + innerWidth * 0.39f, innerBounds.bottom - innerWidth * 0.3f);
        path.quadTo(innerBounds.left + innerWidth * 0.38f, innerBounds.bottom - innerWidth * 0.36f, innerBounds.left + innerWidth * 0.31f, innerBounds.bottom - innerWidth * 0.345f);
        path.quadTo(innerBounds.left + innerWidth * 0.12f, innerBounds.bottom - innerWidth * 0.34f, innerBounds.left + innerWidth * 0.13f, innerBounds.top + innerWidth * 0.41f);
        path.quadTo(innerBounds.left + innerWidth * 0.14f, innerBounds.top + innerWidth * 0.39f, innerBounds.left + innerWidth * 0.155f, innerBounds.top + innerWidth * 0.385f);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The lower part contour sits inside the closed outer contour, so even-odd filling leaves
        // a filled band between the two.
        getLowerPartPath();
        canvas.drawPath(path, paint);

        // Top outer part
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        // This is one contour: the top edge, the right side down to the wing, a wavy inner edge
        // back across, then the left side up. It ends at the starting corner, so the fill closes
        // it without a seam.
        PathOps.moveTo(innerWidth, 0.010f, innerBounds.top, path, innerBounds.left + innerWidth * 0.16f);
        CurveHelper.lineTo(innerWidth, 0.010f, innerBounds.top, path, innerBounds.right - innerWidth * 0.16f);
        path.quadTo(innerBounds.right - innerWidth * 0.135f, innerBounds.top + innerWidth * 0.01f, innerBounds.right - innerWidth * 0.13f, innerBounds.top + innerWidth * 0.04f);
        CurveHelper.lineTo(innerWidth, 0.385f, innerBounds.top, path, innerBounds.right - innerWidth * 0.155f);

        // Right wing inner
        CurveHelper.lineTo(innerWidth, 0.385f, innerBounds.top, path, innerBounds.right - innerWidth * 0.21f);
        CurveHelper.lineTo(innerWidth, 0.210f, innerBounds.top, path, innerBounds.right - innerWidth * 0.2f);
        path.quadTo(innerBounds.right - innerWidth * 0.24f, innerBounds.top + innerWidth * 0.19f, innerBounds.right - innerWidth * 0.315f, innerBounds.top + innerWidth * 0.27f);
        path.quadTo(innerBounds.right - innerWidth * 0.4f, innerBounds.top + innerWidth * 0.31f, innerBounds.right - innerWidth * 0.43f, innerBounds.top + innerWidth * 0.2f);
        // These points mix left and right anchors that both land near the middle. With left 0,
        // right 100 and innerWidth 100, right - 0.47 is x 53 and left + 0.485 is x 48.5.
        path.quadTo(innerBounds.right - innerWidth * 0.47f, innerBounds.top + innerWidth * 0.125f, innerBounds.left + innerWidth * 0.485f, innerBounds.top + innerWidth * 0.23f);
        path.quadTo(innerBounds.left + innerWidth * 0.4f, innerBounds.top + innerWidth * 0.32f, innerBounds.left + innerWidth * 0.34f, innerBounds.top + innerWidth * 0.22f);
        path.quadTo(innerBounds.left + innerWidth * 0.32f, innerBounds.top + innerWidth * 0.195f, innerBounds.left + innerWidth * 0.29f, innerBounds.top + innerWidth * 0.24f);
        path.quadTo(innerBounds.left + innerWidth * 0.25f, innerBounds.top + innerWidth * 0.28f, innerBounds.left + innerWidth * 0.21f, innerBounds.top + innerWidth * 0.27f);

        // Left wing inner
        CurveHelper.lineTo(innerWidth, 0.385f, innerBounds.top, path, innerBounds.left + innerWidth * 0.21f);
        CurveHelper.lineTo(innerWidth, 0.385f, innerBounds.top, path, innerBounds.left + innerWidth * 0.155f);
        CurveHelper.lineTo(innerWidth, 0.040f, innerBounds.top, path, innerBounds.left + innerWidth * 0.13f);

        path.quadTo(innerBounds.left + innerWidth * 0.135f, innerBounds.top + innerWidth * 0.01f, innerBounds.left + innerWidth * 0.16f, innerBounds.top + innerWidth * 0.01f);
        canvas.drawPath(path, paint);
    }

    /**
     * Appends a contour to the current path without resetting it or drawing it. Callers must build
     * the outer contour first and call drawPath afterwards, and the result depends on the caller's
     * fill type and paint.
     */
    private void getLowerPartPath() {
        PathOps.moveTo(innerWidth, 0.450f, innerBounds.top, path, innerBounds.left + innerWidth * 0.19f);
        float rightX = innerBounds.right - innerWidth * 0.19f;
        CurveHelper.lineTo(innerWidth, 0.450f, innerBounds.top, path, rightX);

        // Right wing bottom
        path.quadTo(innerBounds.right - innerWidth * 0.155f, innerBounds.bottom - innerWidth * 0.4f, innerBounds.right - innerWidth * 0.37f, innerBounds.bottom - innerWidth * 0.405f);
        path.quadTo(innerBounds.right - innerWidth * 0.46f, innerBounds.bottom - innerWidth * 0.39f, innerBounds.right - innerWidth * 0.44f, innerBounds.bottom - innerWidth * 0.25f);
        // The two halves meet at left + innerWidth * 0.5f and bottom - innerWidth * 0.065f, which
        // is the lowest point of the inner contour.
        path.quadTo(innerBounds.right - innerWidth * 0.39f, innerBounds.bottom - innerWidth * 0.06f, innerBounds.left + innerWidth * 0.5f, innerBounds.bottom - innerWidth * 0.065f);
        // Left wing bottom
        path.quadTo(innerBounds.left + innerWidth * 0.39f, innerBounds.bottom - innerWidth * 0.06f, innerBounds.left + innerWidth * 0.44f, innerBounds.bottom - innerWidth * 0.25f);
        path.quadTo(innerBounds.left + innerWidth * 0.46f, innerBounds.bottom - innerWidth * 0.39f, innerBounds.left + innerWidth * 0.37f, innerBounds.bottom - innerWidth * 0.405f);
        // The contour ends at its starting point, left + 0.19 of innerWidth, so the shape is
        // closed without a close() call.
        path.quadTo(innerBounds.left + innerWidth * 0.155f, innerBounds.bottom - innerWidth * 0.4f, innerBounds.left + innerWidth * 0.19f, innerBounds.top + innerWidth * 0.45f);
    }

    /**
     * Resets path, discarding anything built before it, and fills the circle with whatever colour
     * or shader paint holds. With innerWidth 100, left 0 and bottom 100, the circle is centred at
     * (50, 85.2) with radius 4.5.
     */
    public final void drawDot(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.addCircle(innerBounds.left + innerWidth * 0.5f, innerBounds.bottom - innerWidth * 0.148f, innerWidth * 0.045f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

}
