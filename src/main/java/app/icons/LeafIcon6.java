/*
 * Paints two overlapping bands inside innerBounds, each coordinate being an offset from its
 * top-left corner scaled by innerWidth. drawUpperShape traces the band reaching from 0.36 to about
 * 0.9 of the width below top, and drawLowerShape the band from 0.1 to 0.4, so the two share a thin
 * strip. drawLayerOne fills them with a flat color and a gradient, drawForeground fills them with
 * the paint as the caller left it, and drawOutline traces two contours of its own. Every drawing
 * method here reuses the shared path field.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class LeafIcon6 extends IconDrawView {

    public LeafIcon6(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(18, 45);
    }

    @Override // IconDrawView
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override // IconDrawView
    public final void drawOutline(Canvas canvas) {
        // No style is set here, so the contours are drawn with whatever style the paint already
        // has; the first color comes from colorHexAlt.
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);

        path.reset();

        RectF bounds = this.innerBounds;
        float left = bounds.left;
        float top = bounds.top;
        float w = this.innerWidth;

        // The first contour begins at x = left + 0.18w, and its last cubic ends back at (left +
        // 0.18w, top + 0.49w). For w 100 with the corner at the origin, the second cubic ends at
        // (99, 49) and the next segment runs left to x 82.
        PathOps.moveToScaled(w, 0.49f, top, path, left + w * 0.18f);
        CurveHelper.lineToScaled(w, 0.49f, top, path, left + w * 0.01f);
        path.quadTo(left + w * 0.02f, top + w * 0.72f,
                    left + w * 0.2f, top + w * 0.74f);

        path.quadTo(left + w * 0.3f, top + w * 0.75f,
                    left + w * 0.28f, top + w * 0.89f);

        path.cubicTo(left + w * 0.33f, top + w * 0.91f,
                     left + w * 0.45f, top + w * 0.75f,
                     left + w * 0.6f, top + w * 0.755f);

        path.cubicTo(left + w * 0.8f, top + w * 0.8f,
                     left + w * 0.96f, top + w * 0.73f,
                     left + w * 0.99f, top + w * 0.49f);

        CurveHelper.lineToScaled(w, 0.49f, top, path, left + w * 0.82f);
        path.cubicTo(left + w * 0.72f, top + w * 0.49f,
                     left + w * 0.74f, top + w * 0.38f,
                     left + w * 0.68f, top + w * 0.38f);

        CurveHelper.lineToScaled(w, 0.385f, top, path, left + w * 0.3f);
        path.cubicTo(left + w * 0.28f, top + w * 0.39f,
                     left + w * 0.3f, top + w * 0.45f,
                     left + w * 0.18f, top + w * 0.49f);

        // The renderer helpers receive the finished first contour together with colorHexExtra
        // before the second contour is traced in the same path object.
        PathRenderer.applyColorAndReset(PathRenderer.closeDrawAndStartBuilder(path, canvas, path, paint, "#"), this.colorHexExtra, paint, path);

        // The second contour spans about 0.11w to 0.37w below top, is closed explicitly and is
        // drawn with the paint as the helpers left it.
        PathOps.moveToScaled(w, 0.355f, top, path, left + w * 0.18f);
        CurveHelper.lineToScaled(w, 0.37f, top, path, left + w * 0.01f);
        path.quadTo(left + w * 0.06f, top + w * 0.18f,
                    left + w * 0.2f, top + w * 0.165f);

        CurveHelper.lineToScaled(w, 0.11f, top, path, left + w * 0.7f);
        path.quadTo(left + w * 0.94f, top + w * 0.12f,
                    left + w * 0.99f, top + w * 0.29f);

        CurveHelper.lineToScaled(w, 0.305f, top, path, left + w * 0.82f);
        path.quadTo(left + w * 0.76f, top + w * 0.2f,
                    left + w * 0.7f, top + w * 0.21f);

        CurveHelper.lineToScaled(w, 0.25f, top, path, left + w * 0.27f);
        path.quadTo(left + w * 0.2f, top + w * 0.26f,
                    left + w * 0.18f, top + w * 0.355f);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override // IconDrawView
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // The gradient axis runs 0.35w to either side of the center with a 0.02w tilt: for
        // innerWidth 200 centered at (100, 100) it goes from (30, 96) to (170, 104).
        float startX = bounds.centerX() - innerWidth * 0.35f;
        float startY = bounds.centerY() - innerWidth * 0.02f;
        float endX = bounds.centerX() + innerWidth * 0.35f;
        float endY = bounds.centerY() + innerWidth * 0.02f;

        initGradient(startX, startY, endX, endY, 0.0f, 1.0f);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));

        // drawUpperShape runs first in the flat color and drawLowerShape second with the gradient,
        // so wherever the bands overlap, the gradient band covers the flat one.
        drawUpperShape(canvas);

        // Setting the shader only after the first fill keeps the gradient off drawUpperShape;
        // paint.reset below clears it, and anti-aliasing is switched back on.
        paint.setShader(this.gradient);
        drawLowerShape(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override // IconDrawView
    public final void drawForeground(Canvas canvas) {
        // This is the reverse of drawLayerOne's order, so drawUpperShape is drawn last and covers
        // the overlap. No color or style is set, so both shapes fill with the paint as the caller
        // left it.
        drawLowerShape(canvas);
        drawUpperShape(canvas);
    }

    /**
     * Traces the band from 0.36w to about 0.91w below top. It starts at (left + 0.005w, top +
     * 0.46w), and its last quadTo returns to that same point, so the contour ends where it began
     * even without close.
     */
    public final void drawUpperShape(Canvas canvas) {
        path.reset();

        RectF bounds = this.innerBounds;
        float left = bounds.left;
        float top = bounds.top;
        float fWidth = this.innerWidth;

        PathOps.moveToScaled(fWidth, 0.46f, top, path, left + fWidth * 0.005f);
        CurveHelper.lineToScaled(fWidth, 0.46f, top, path, left + fWidth * 0.18f);

        path.quadTo(left + fWidth * 0.23f, top + fWidth * 0.46f,
                    left + fWidth * 0.26f, top + fWidth * 0.41f);

        path.quadTo(left + fWidth * 0.27f, top + fWidth * 0.36f,
                    left + fWidth * 0.33f, top + fWidth * 0.36f);

        // The notch along the band's top edge: for w 100 with the corner at the origin, it runs
        // along y 36 from x 33 to x 67.
        CurveHelper.lineToScaled(fWidth, 0.36f, top, path, left + fWidth * 0.67f);

        path.quadTo(left + fWidth * 0.73f, top + fWidth * 0.36f,
                    left + fWidth * 0.74f, top + fWidth * 0.41f);

        path.quadTo(left + fWidth * 0.77f, top + fWidth * 0.475f,
                    left + fWidth * 0.88f, top + fWidth * 0.46f);

        CurveHelper.lineToScaled(fWidth, 0.46f, top, path, left + fWidth * 0.995f);

        path.quadTo(left + fWidth * 0.998f, top + fWidth * 0.75f,
                    left + fWidth * 0.72f, top + fWidth * 0.77f);

        CurveHelper.lineToScaled(fWidth, 0.77f, top, path, left + fWidth * 0.58f);

        path.quadTo(left + fWidth * 0.47f, top + fWidth * 0.77f,
                    left + fWidth * 0.38f, top + fWidth * 0.85f);

        path.quadTo(left + fWidth * 0.3f, top + fWidth * 0.91f,
                    left + fWidth * 0.265f, top + fWidth * 0.89f);

        path.quadTo(left + fWidth * 0.3f, top + fWidth * 0.75f,
                    left + fWidth * 0.21f, top + fWidth * 0.754f);

        path.quadTo(left + fWidth * 0.002f, top + fWidth * 0.7f,
                    left + fWidth * 0.005f, top + fWidth * 0.46f);

        canvas.drawPath(path, this.paint);
    }

    /**
     * Traces the band from 0.1w to 0.4w below top, starting at x = left with no horizontal offset.
     * It is closed explicitly, so the straight edge from (left + 0.16w, top + 0.387w) back to the
     * start is part of the fill.
     */
    public final void drawLowerShape(Canvas canvas) {
        path.reset();

        RectF bounds = this.innerBounds;
        float left = bounds.left;
        float top = bounds.top;
        float fWidth = this.innerWidth;

        PathOps.moveToScaled(fWidth, 0.4f, top, path, left);

        path.quadTo(left + fWidth * 0.03f, top + fWidth * 0.18f,
                    left + fWidth * 0.23f, top + fWidth * 0.142f);

        CurveHelper.lineToScaled(fWidth, 0.1f, top, path, left + fWidth * 0.68f);

        path.quadTo(left + fWidth * 0.91f, top + fWidth * 0.1f,
                    left + fWidth * 0.98f, top + fWidth * 0.313f);

        // At the right end the outline steps straight back inward from (0.98w, 0.313w) to (0.82w,
        // 0.33w) before curving up toward the band's inner edge.
        CurveHelper.lineToScaled(fWidth, 0.33f, top, path, left + fWidth * 0.82f);

        path.quadTo(left + fWidth * 0.76f, top + fWidth * 0.33f,
                    left + fWidth * 0.74f, top + fWidth * 0.28f);

        path.quadTo(left + fWidth * 0.72f, top + fWidth * 0.23f,
                    left + fWidth * 0.64f, top + fWidth * 0.235f);

        CurveHelper.lineToScaled(fWidth, 0.27f, top, path, left + fWidth * 0.3f);

        path.quadTo(left + fWidth * 0.23f, top + fWidth * 0.28f,
                    left + fWidth * 0.22f, top + fWidth * 0.33f);

        path.quadTo(left + fWidth * 0.2f, top + fWidth * 0.387f,
                    left + fWidth * 0.16f, top + fWidth * 0.387f);

        path.close();

        canvas.drawPath(path, this.paint);
    }
}
