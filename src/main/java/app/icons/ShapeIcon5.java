/*
 * Draws an icon from pairs of curves in which the second shape is the first turned 180° about the
 * centre of innerBounds: every left + a becomes right − a and every top + b becomes bottom − b,
 * with a and b as fractions of innerWidth. drawLayerOne fills one lobe in colorHexAlt and its
 * turned copy with a gradient, and drawOutline strokes two turned pairs of curves, the second pair
 * after switching to colorHexExtra. drawForeground fills one closed shape pinched at the centre
 * row. The methods share the inherited paint and path, clearing the path before each new shape.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.paint.PaintFactory;

public final class ShapeIcon5 extends IconDrawView {

    public ShapeIcon5(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF box = this.innerBounds;
        float size = this.innerWidth;
        // Gradient axis runs from 0.5 × innerWidth left of and 0.3 × innerWidth above the centre
        // to 0.15 right of and 0.2 below it.
        initGradient(
                box.centerX() - size * 0.5f,
                box.centerY() - size * 0.3f,
                box.centerX() + size * 0.15f,
                box.centerY() + size * 0.2f, 0.4f, 1.0f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // FILL is set once and not changed, so the gradient copy below is filled as well.
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        // Each point re-reads box and innerWidth into fresh locals; none of them change between
        // steps, so every point is measured from the same box and width.
        float left0 = box.left;
        float size0 = this.innerWidth;
        // Outline begins at left + 0.435w, curves down into the lower-left corner, along the
        // bottom to the lower-right, then up to (right − 0.5w, bottom − 0.5w), the box centre when
        // the box is innerWidth on each side.
        PathOps.moveToBelow(size0, 0.5f, box.top, path, left0 + size0 * 0.435f);
        float left1 = box.left;
        float size1 = this.innerWidth;
        float bottom1 = box.bottom;
        path.quadTo(left1 + size1 * 0.2f, bottom1 - size1 * 0.3f, left1 + size1 * 0.08f, bottom1 - size1 * 0.12f);
        float left2 = box.left;
        float size2 = this.innerWidth;
        float bottom2 = box.bottom;
        path.quadTo(left2 + size2 * 0.03f, bottom2 - size2 * 0.01f, left2 + size2 * 0.16f, bottom2 - size2 * 0.01f);
        float left3 = box.left;
        float size3 = this.innerWidth;
        float bottom3 = box.bottom;
        path.quadTo(left3 + size3 * 0.25f, bottom3 - size3 * 0.015f, left3 + size3 * 0.4f, bottom3 - size3 * 0.1f);
        float left4 = box.left;
        float size4 = this.innerWidth;
        float bottom4 = box.bottom;
        path.quadTo(left4 + size4 * 0.5f, bottom4 - size4 * 0.15f, box.right - size4 * 0.4f, bottom4 - size4 * 0.1f);
        float right5 = box.right;
        float size5 = this.innerWidth;
        float bottom5 = box.bottom;
        path.quadTo(right5 - size5 * 0.25f, bottom5 - size5 * 0.015f, right5 - size5 * 0.16f, bottom5 - size5 * 0.01f);
        float right6 = box.right;
        float size6 = this.innerWidth;
        float bottom6 = box.bottom;
        path.quadTo(right6 - size6 * 0.05f, bottom6 - size6 * 0.01f, right6 - size6 * 0.08f, bottom6 - size6 * 0.08f);
        float right7 = box.right;
        float size7 = this.innerWidth;
        float bottom7 = box.bottom;
        path.quadTo(right7 - size7 * 0.2f, bottom7 - size7 * 0.3f, right7 - size7 * 0.5f, bottom7 - size7 * 0.5f);
        float left8 = box.left;
        float size8 = this.innerWidth;
        float top8 = box.top;
        // These curves make a narrow loop out to about (left + 0.075w, top + 0.045w) and back,
        // ending at (left + 0.435w, top + 0.5w), the X the outline began at.
        path.quadTo(left8 + size8 * 0.235f, top8 + size8 * 0.3f, left8 + size8 * 0.105f, top8 + size8 * 0.12f);
        float left9 = box.left;
        float size9 = this.innerWidth;
        float top9 = box.top;
        path.quadTo(left9 + size9 * 0.06f, top9 + size9 * 0.04f, left9 + size9 * 0.075f, top9 + size9 * 0.045f);
        float left10 = box.left;
        float size10 = this.innerWidth;
        float top10 = box.top;
        path.quadTo(left10 + size10 * 0.04f, top10 + size10 * 0.17f, left10 + size10 * 0.435f, top10 + size10 * 0.5f);
        // Drawn without close(); Canvas fills an open contour as if a straight line joined its end
        // to its start.
        canvas.drawPath(path, paint);

        // Shader is set before the copy is built, so the copy gets the gradient instead of the
        // solid colour.
        paint.setShader(this.gradient);
        path.reset();
        float right11 = box.right;
        float size11 = this.innerWidth;
        // The copy's start is the first start turned about the centre; with box (0, 0, 100, 100)
        // and innerWidth 100, x 43.5 maps to 56.5 and the top edge becomes the bottom edge.
        PathOps.moveToAbove(size11, 0.5f, box.bottom, path, right11 - size11 * 0.435f);
        float right12 = box.right;
        float size12 = this.innerWidth;
        float top12 = box.top;
        path.quadTo(right12 - size12 * 0.2f, top12 + size12 * 0.3f, right12 - size12 * 0.08f, top12 + size12 * 0.12f);
        float right13 = box.right;
        float size13 = this.innerWidth;
        float top13 = box.top;
        path.quadTo(right13 - size13 * 0.03f, top13 + size13 * 0.01f, right13 - size13 * 0.16f, top13 + size13 * 0.01f);
        float right14 = box.right;
        float size14 = this.innerWidth;
        float top14 = box.top;
        path.quadTo(right14 - size14 * 0.25f, top14 + size14 * 0.015f, right14 - size14 * 0.4f, top14 + size14 * 0.1f);
        float right15 = box.right;
        float size15 = this.innerWidth;
        float top15 = box.top;
        path.quadTo(right15 - size15 * 0.5f, top15 + size15 * 0.15f, box.left + size15 * 0.4f, top15 + size15 * 0.1f);
        float left16 = box.left;
        float size16 = this.innerWidth;
        float top16 = box.top;
        path.quadTo(left16 + size16 * 0.25f, top16 + size16 * 0.015f, left16 + size16 * 0.16f, top16 + size16 * 0.01f);
        float left17 = box.left;
        float size17 = this.innerWidth;
        float top17 = box.top;
        path.quadTo(left17 + size17 * 0.05f, top17 + size17 * 0.01f, left17 + size17 * 0.08f, top17 + size17 * 0.08f);
        float left18 = box.left;
        float size18 = this.innerWidth;
        float top18 = box.top;
        path.quadTo(left18 + size18 * 0.2f, top18 + size18 * 0.3f, left18 + size18 * 0.5f, top18 + size18 * 0.5f);
        float right19 = box.right;
        float size19 = this.innerWidth;
        float bottom19 = box.bottom;
        path.quadTo(right19 - size19 * 0.235f, bottom19 - size19 * 0.3f, right19 - size19 * 0.105f, bottom19 - size19 * 0.12f);
        float right20 = box.right;
        float size20 = this.innerWidth;
        float bottom20 = box.bottom;
        path.quadTo(right20 - size20 * 0.06f, bottom20 - size20 * 0.04f, right20 - size20 * 0.075f, bottom20 - size20 * 0.045f);
        float right21 = box.right;
        float size21 = this.innerWidth;
        float bottom21 = box.bottom;
        path.quadTo(right21 - size21 * 0.04f, bottom21 - size21 * 0.17f, right21 - size21 * 0.435f, bottom21 - size21 * 0.5f);
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        path.reset();
        RectF box = this.innerBounds;
        float left0 = box.left;
        float size0 = this.innerWidth;
        // First stroke starts at left + 0.27w near the top, arches across to left + 0.82w, then
        // bends down through (left + 0.555w, top + 0.498w) to end at (left + 0.78w, top + 0.71w).
        PathOps.moveToBelow(size0, 0.03f, box.top, path, left0 + size0 * 0.27f);
        float left1 = box.left;
        float size1 = this.innerWidth;
        float top1 = box.top;
        path.quadTo(left1 + size1 * 0.55f, top1 - size1 * 0.04f, left1 + size1 * 0.82f, top1 + size1 * 0.052f);
        float left2 = box.left;
        float size2 = this.innerWidth;
        float top2 = box.top;
        path.quadTo(left2 + size2 * 0.945f, top2 + size2 * 0.1f, left2 + size2 * 0.82f, top2 + size2 * 0.235f);
        float left3 = box.left;
        float size3 = this.innerWidth;
        float top3 = box.top;
        path.quadTo(left3 + size3 * 0.72f, top3 + size3 * 0.37f, left3 + size3 * 0.555f, top3 + size3 * 0.498f);
        float left4 = box.left;
        float size4 = this.innerWidth;
        float top4 = box.top;
        path.quadTo(left4 + size4 * 0.68f, top4 + size4 * 0.6f, left4 + size4 * 0.78f, top4 + size4 * 0.71f);
        canvas.drawPath(path, paint);
        // Cleared so the next draw holds only the turned copy, not the curve already drawn.
        path.reset();

        float right5 = box.right;
        float size5 = this.innerWidth;
        // Turned copy of the stroke above; its first control point at bottom + 0.04w lies below
        // the box, just as the original's lies above it.
        PathOps.moveToAbove(size5, 0.03f, box.bottom, path, right5 - size5 * 0.27f);
        float right6 = box.right;
        float size6 = this.innerWidth;
        float bottom6 = box.bottom;
        path.quadTo(right6 - size6 * 0.55f, bottom6 + size6 * 0.04f, right6 - size6 * 0.82f, bottom6 - size6 * 0.052f);
        float right7 = box.right;
        float size7 = this.innerWidth;
        float bottom7 = box.bottom;
        path.quadTo(right7 - size7 * 0.945f, bottom7 - size7 * 0.1f, right7 - size7 * 0.82f, bottom7 - size7 * 0.235f);
        float right8 = box.right;
        float size8 = this.innerWidth;
        float bottom8 = box.bottom;
        path.quadTo(right8 - size8 * 0.72f, bottom8 - size8 * 0.37f, right8 - size8 * 0.555f, bottom8 - size8 * 0.498f);
        float right9 = box.right;
        float size9 = this.innerWidth;
        float bottom9 = box.bottom;
        path.quadTo(right9 - size9 * 0.68f, bottom9 - size9 * 0.6f, right9 - size9 * 0.78f, bottom9 - size9 * 0.71f);
        // draw the first pair of strokes, then continue in the second colour
        PathRenderer.applyHexColor(CurveHelper.drawAndStartHex(canvas, path, paint, "#"), colorHexExtra, paint, path);

        float left10 = box.left;
        float size10 = this.innerWidth;
        // Short stroke near the top-left corner, from left + 0.23w to (left + 0.19w, top + 0.25w),
        // bowing toward the left edge through its control at left + 0.03w.
        PathOps.moveToBelow(size10, 0.04f, box.top, path, left10 + size10 * 0.23f);
        float left11 = box.left;
        float size11 = this.innerWidth;
        float top11 = box.top;
        path.quadTo(left11 + size11 * 0.03f, top11 + size11 * 0.072f, left11 + size11 * 0.19f, top11 + size11 * 0.25f);
        canvas.drawPath(path, paint);

        // Reset so the second drawPath draws only the turned copy of the short stroke, near the
        // bottom-right corner.
        path.reset();
        float right12 = box.right;
        float size12 = this.innerWidth;
        PathOps.moveToAbove(size12, 0.04f, box.bottom, path, right12 - size12 * 0.23f);
        float right13 = box.right;
        float size13 = this.innerWidth;
        float bottom13 = box.bottom;
        path.quadTo(right13 - size13 * 0.03f, bottom13 - size13 * 0.072f, right13 - size13 * 0.19f, bottom13 - size13 * 0.25f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        DrawHelpers.setPaintColor(PaintFactory.setStyleStartHex(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);

        path.reset();
        RectF box = this.innerBounds;
        // Shape is pinched at the centre row: it starts 0.055 × innerWidth left of centre and
        // later passes a point 0.055 right of it, so for innerWidth 100 the waist is 11 wide.
        float startX = box.centerX() - this.innerWidth * 0.055f;
        float startY = box.centerY();
        PathOps.moveToAbove(this.innerWidth, 0.005f, startY, path, startX);
        path.quadTo(box.centerX() - this.innerWidth * 0.48f, box.centerY() - this.innerWidth * 0.36f,
                box.centerX() - this.innerWidth * 0.35f, box.centerY() - this.innerWidth * 0.43f);
        // Top curve runs between (cx − 0.35w, cy − 0.43w) and (cx + 0.35w, cy − 0.43w) with its
        // control at cy − 0.565w; a quadratic's midpoint lies halfway between chord and control,
        // so for innerWidth 100 it peaks about 49.75 above centre.
        float topX = box.centerX();
        float topY = box.centerY() - this.innerWidth * 0.565f;
        float midX = box.centerX();
        path.quadTo(topX, topY, midX + this.innerWidth * 0.35f, box.centerY() - this.innerWidth * 0.43f);
        float controlX = box.centerX() + this.innerWidth * 0.4875f;
        float controlY = box.centerY() - this.innerWidth * 0.37f;
        float endX = box.centerX() + this.innerWidth * 0.055f;
        // The returned X, not box.centerX(), is the base for the next control point.
        float rightX = PathHelper.quadToCenterY(box, path, controlX, controlY, endX);
        path.quadTo(rightX + this.innerWidth * 0.485f, box.centerY() + this.innerWidth * 0.36f,
                box.centerX() + this.innerWidth * 0.35f, box.centerY() + this.innerWidth * 0.4275f);
        // Bottom curve uses ends at 0.4275 instead of 0.43, so for innerWidth 100 it reaches about
        // 49.625 below centre.
        float bottomX = box.centerX();
        float bottomY = box.centerY() + this.innerWidth * 0.565f;
        path.quadTo(bottomX, bottomY, box.centerX() - this.innerWidth * 0.35f, box.centerY() + this.innerWidth * 0.4275f);
        float leftX = box.centerX() - this.innerWidth * 0.48f;
        path.quadTo(leftX, box.centerY() + this.innerWidth * 0.36f, box.centerX() - this.innerWidth * 0.055f, box.centerY());
        // close() adds the segment from (cx − 0.055w, centerY) back to the start point, making one
        // closed contour to fill.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Fixed pair of colour indices for this icon; the canvas argument is not used.
        this.setColorIndices(34, 45);
    }
}
