/*
 * Draws a scalable icon from a lobed closed outline and two small ovals near its middle, in passes
 * that share the paint, path and gradient inherited from IconDrawView. drawLeftLobe resets the
 * shared path, builds the outline, draws it and leaves it in the path. drawBottomArcs only appends
 * the ovals and draws whatever the path then holds. drawLayerOne fills the outline and then draws
 * the ovals alone with the gradient shader. drawForeground strokes the outline and even-odd fills
 * outline plus ovals, and drawOutline strokes a second outline and fills two small open shapes
 * near the top.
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
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class CloudIcon2 extends IconDrawView {

    public CloudIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF area = innerBounds;
        // Both endpoints share the centre's x, so they differ only in y: with innerWidth 200 the
        // first sits 20 above the centre and the second 30 below it.
        float cx = area.centerX();
        float topY = area.centerY() - innerWidth * 0.1f;
        float rightX = area.centerX();
        float bottomY = area.centerY() + innerWidth * 0.15f;

        initGradient(cx, topY, rightX, bottomY, 0f, 1f);
        paint.setStyle(Paint.Style.FILL);
        // Color.parseColor accepts only '#' followed by six or eight hex digits and throws
        // IllegalArgumentException otherwise, so colorHexAlt must hold bare hex digits.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeftLobe(canvas);

        // The shader is set only after the lobe is drawn, so it affects the ovals. The fill type
        // is set before the reset because Path.reset clears contours but keeps the fill type.
        paint.setShader(gradient);
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        // Without this reset, the lobe contour left in the path by drawLeftLobe would be filled
        // again together with the ovals.
        path.reset();
        drawBottomArcs(canvas);

        // Paint.reset drops the shader, colour and style set above so the next pass does not
        // inherit the gradient, but it also turns anti-aliasing off, hence the following line.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint2 = paint;

        paint2.setColor(Color.parseColor("#" + colorHexExtra));
        // The shared path is reset before the bottom circles are drawn here, since
        // drawBottomArcs never resets the shared path.
        path.reset();
        drawBottomArcs(canvas);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint2);
        paint2.setStyle(Paint.Style.STROKE);

        Path top = path;
        top.reset();

        // Main outline path (complex cloud with rounded bumps)
        float left = innerBounds.left;
        float top2 = innerBounds.top;

        // Every point is innerBounds.left, right or top plus or minus a fraction of innerWidth, so
        // the shape scales with that width; the helpers receive the width, a fraction, the top
        // edge, the path and an already offset x.
        PathOps.moveToScaled(
                innerWidth, 0.35f,
                top2,
                top,
                left + innerWidth * 0.08f
        );
        float startX = innerBounds.left;
        CurveHelper.lineToScaled(innerWidth, 0.7f, innerBounds.top, top, startX + innerWidth * 0.005f);
        // With innerBounds at (10, 10) and innerWidth 200, this curve bends toward (11, 169) and
        // ends at (67, 181), the lower-left part of the outline.
        top.quadTo(
                innerBounds.left + innerWidth * 0.005f,
                innerBounds.top + innerWidth * 0.795f,
                innerBounds.left + innerWidth * 0.285f,
                innerBounds.top + innerWidth * 0.855f
        );
        float left2 = innerBounds.left;
        CurveHelper.lineToScaled(innerWidth, 0.84f, innerBounds.top, top, left2 + innerWidth * 0.29f);
        float left1 = innerBounds.left;
        top2 = innerBounds.top;
        top.quadTo(
                left1 + innerWidth * 0.205f,
                top2 + innerWidth * 0.815f,
                left1 + innerWidth * 0.147f,
                top2 + innerWidth * 0.74f
        );
        top.quadTo(
                innerBounds.left + innerWidth * 0.1f,
                innerBounds.top + innerWidth * 0.63f,
                innerBounds.left + innerWidth * 0.21f,
                innerBounds.top + innerWidth * 0.705f
        );

        top.quadTo(
                innerBounds.left + innerWidth * 0.33f,
                innerBounds.top + innerWidth * 0.765f,
                innerBounds.left + innerWidth * 0.5f,
                innerBounds.top + innerWidth * 0.78f
        );
        top.quadTo(
                innerBounds.right - innerWidth * 0.33f,
                innerBounds.top + innerWidth * 0.78f,
                innerBounds.right - innerWidth * 0.18f,
                innerBounds.top + innerWidth * 0.7f
        );
        // The control lies further right than both ends, making a small bump: with innerWidth 100
        // the curve leaves right - 18 at top + 70, pulls toward right - 5 and returns to right -
        // 18 at top + 77.
        top.quadTo(
                innerBounds.right - innerWidth * 0.05f,
                innerBounds.top + innerWidth * 0.665f,
                innerBounds.right - innerWidth * 0.18f,
                innerBounds.top + innerWidth * 0.77f
        );

        top.quadTo(
                innerBounds.right - innerWidth * 0.2f,
                innerBounds.top + innerWidth * 0.78f,
                innerBounds.right - innerWidth * 0.28f,
                innerBounds.top + innerWidth * 0.83f
        );

        // Line to the right side
        CurveHelper.lineToScaled(innerWidth, 0.85f, innerBounds.top, top, innerBounds.right - innerWidth * 0.265f);
        top.quadTo(
                innerBounds.right - innerWidth * 0.01f,
                innerBounds.top + innerWidth * 0.79f,
                innerBounds.right - innerWidth * 0.005f,
                innerBounds.top + innerWidth * 0.7f
        );
        top.quadTo(
                innerBounds.right - innerWidth * 0.01f,
                innerBounds.top + innerWidth * 0.5f,
                innerBounds.right - innerWidth * 0.09f,
                innerBounds.top + innerWidth * 0.3f
        );
        top.quadTo(
                innerBounds.right - innerWidth * 0.25f,
                innerBounds.top + innerWidth * 0.21f,
                innerBounds.right - innerWidth * 0.48f,
                innerBounds.top + innerWidth * 0.185f
        );
        // The last curve ends at left + 0.095w, top + 0.3w, and close() adds a straight segment
        // from there back to the contour's start.
        top.quadTo(
                innerBounds.left + innerWidth * 0.25f,
                innerBounds.top + innerWidth * 0.21f,
                innerBounds.left + innerWidth * 0.095f,
                innerBounds.top + innerWidth * 0.3f
        );

        top.close();
        canvas.drawPath(top, paint2);


        // The two remaining shapes are filled. Neither is closed, and filling joins each contour's
        // last point to its start with a straight edge.
        paint2.setStyle(Paint.Style.FILL);
        // The closed outline is still in the path and must be cleared, or it would be filled as
        // well.
        top.reset();
        float left4 = innerBounds.left;
        float top4 = innerBounds.top;
        PathOps.moveToScaled(
                innerWidth, 0.285f,
                top4,
                top,
                left4 + innerWidth * 0.073f
        );
        float left5 = innerBounds.left;
        top4 = innerBounds.top;
        CurveHelper.lineToScaled(innerWidth, 0.25f, top4, top, left5 + innerWidth * 0.18f);
        float left6 = innerBounds.left;
        float top5 = innerBounds.top;
        top.quadTo(
                left6 + innerWidth * 0.25f,
                top5 + innerWidth * 0.16f,
                left6 + innerWidth * 0.335f,
                top5 + innerWidth * 0.155f
        );

        float left7 = innerBounds.left;
        float top6 = innerBounds.top;
        top.quadTo(
                left7 + innerWidth * 0.37f,
                top6 + innerWidth * 0.12f,
                left7 + innerWidth * 0.33f,
                top6 + innerWidth * 0.11f
        );
        float left8 = innerBounds.left;
        float top7 = innerBounds.top;
        top.quadTo(
                left8 + innerWidth * 0.14f,
                top7 + innerWidth * 0.15f,
                left8 + innerWidth * 0.08f,
                top7 + innerWidth * 0.26f
        );
        canvas.drawPath(top, paint2);

        // The right shape reuses the left shape's y fractions with x measured back from
        // innerBounds.right, giving a near mirror image; the reset stops the left shape being
        // drawn a second time.
        top.reset();
        float right = innerBounds.right;
        float top8 = innerBounds.top;
        PathOps.moveToScaled(
                innerWidth, 0.285f,
                top8,
                top,
                right - innerWidth * 0.07f
        );
        float right1 = innerBounds.right;
        top8 = innerBounds.top;
        CurveHelper.lineToScaled(innerWidth, 0.25f, top8, top, right1 - innerWidth * 0.18f);
        float right2 = innerBounds.right;
        float top9 = innerBounds.top;
        top.quadTo(
                right2 - innerWidth * 0.25f,
                top9 + innerWidth * 0.16f,
                right2 - innerWidth * 0.335f,
                top9 + innerWidth * 0.155f
        );
        float right3 = innerBounds.right;
        float top10 = innerBounds.top;
        top.quadTo(
                right3 - innerWidth * 0.37f,
                top10 + innerWidth * 0.12f,
                right3 - innerWidth * 0.33f,
                top10 + innerWidth * 0.11f
        );

        float right4 = innerBounds.right;
        float top11 = innerBounds.top;
        top.quadTo(
                right4 - innerWidth * 0.14f,
                top11 + innerWidth * 0.15f,
                right4 - innerWidth * 0.08f,
                top11 + innerWidth * 0.26f
        );

        canvas.drawPath(top, paint2);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        // The lobe is stroked and stays in the path, so the even-odd fill below fills it with the
        // two circles cut out of it.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeftLobe(canvas);

        // With even-odd fill, a point inside both the lobe and one oval is crossed by two contours
        // and stays unpainted, while a point inside the lobe only is filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        drawBottomArcs(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(18, 45);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so whatever drawIcon paints lies on top of the base class's
        // drawing.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Resets the shared path, builds one closed contour from quadratic curves and two short lines,
     * and draws it with the paint as the caller set it up; the contour is left in the path
     * afterwards.
     */
    public final void drawLeftLobe(Canvas canvas) {
        Path lobe = path;
        lobe.reset();

        float startX = innerBounds.left;
        float startY = innerBounds.top;
        PathOps.moveToScaled(innerWidth, 0.24f, startY, lobe, startX + innerWidth * 0.14f);

        float left = innerBounds.left;
        float top = innerBounds.top;
        lobe.quadTo(
                left + innerWidth * 0.22f,
                top + innerWidth * 0.18f,
                left + innerWidth * 0.35f,
                top + innerWidth * 0.145f
        );

        lobe.quadTo(
                innerBounds.left + innerWidth * 0.39f,
                innerBounds.top + innerWidth * 0.155f,
                innerBounds.left + innerWidth * 0.36f,
                innerBounds.top + innerWidth * 0.18f
        );
        lobe.quadTo(
                innerBounds.left + innerWidth * 0.25f,
                innerBounds.top + innerWidth * 0.2f,
                innerBounds.left + innerWidth * 0.2f,
                innerBounds.top + innerWidth * 0.26f
        );

        // This top curve runs between left + 0.2w and left + 0.8w, both at top + 0.26w, with its
        // control at top + 0.12w, so its midpoint lies (0.26 + 2 × 0.12 + 0.26) / 4 = 0.19 of the
        // width below the top.
        lobe.quadTo(
                innerBounds.left + innerWidth * 0.5f,
                innerBounds.top + innerWidth * 0.12f,
                innerBounds.left + innerWidth * 0.8f,
                innerBounds.top + innerWidth * 0.26f
        );

        lobe.quadTo(
                innerBounds.left + innerWidth * 0.73f,
                innerBounds.top + innerWidth * 0.19f,
                innerBounds.left + innerWidth * 0.64f,
                innerBounds.top + innerWidth * 0.17f
        );

        lobe.quadTo(
                innerBounds.left + innerWidth * 0.62f,
                innerBounds.top + innerWidth * 0.15f,
                innerBounds.left + innerWidth * 0.65f,
                innerBounds.top + innerWidth * 0.14f
        );
        lobe.quadTo(
                innerBounds.left + innerWidth * 0.82f,
                innerBounds.top + innerWidth * 0.18f,
                innerBounds.left + innerWidth * 0.86f,
                innerBounds.top + innerWidth * 0.24f
        );

        lobe.quadTo(
                innerBounds.left + innerWidth * 0.99f,
                innerBounds.top + innerWidth * 0.45f,
                innerBounds.left + innerWidth * 0.99f,
                innerBounds.top + innerWidth * 0.70f
        );
        lobe.quadTo(
                innerBounds.left + innerWidth * 0.99f,
                innerBounds.top + innerWidth * 0.75f,
                innerBounds.left + innerWidth * 0.90f,
                innerBounds.top + innerWidth * 0.80f
        );

        lobe.quadTo(
                innerBounds.left + innerWidth * 0.85f,
                innerBounds.top + innerWidth * 0.83f,
                innerBounds.left + innerWidth * 0.71f,
                innerBounds.top + innerWidth * 0.86f
        );
        CurveHelper.lineToScaled(innerWidth, 0.81f, innerBounds.top, lobe, innerBounds.left + innerWidth * 0.675f);

        lobe.quadTo(
                innerBounds.left + innerWidth * 0.82f,
                innerBounds.top + innerWidth * 0.75f,
                innerBounds.left + innerWidth * 0.85f,
                innerBounds.top + innerWidth * 0.70f
        );

        // The control at top + 0.88w lies below both ends at top + 0.70w, so this curve sags as it
        // runs back from x 0.85 to 0.18 of the width, forming the inner lower edge.
        lobe.quadTo(
                innerBounds.left + innerWidth * 0.50f,
                innerBounds.top + innerWidth * 0.88f,
                innerBounds.left + innerWidth * 0.18f,
                innerBounds.top + innerWidth * 0.70f
        );
        lobe.quadTo(
                innerBounds.left + innerWidth * 0.18f,
                innerBounds.top + innerWidth * 0.75f,
                innerBounds.left + innerWidth * 0.34f,
                innerBounds.top + innerWidth * 0.81f
        );

        CurveHelper.lineToScaled(innerWidth, 0.865f, innerBounds.top, lobe, innerBounds.left + innerWidth * 0.31f);

        lobe.quadTo(
                innerBounds.left + innerWidth * 0.09f,
                innerBounds.top + innerWidth * 0.81f,
                innerBounds.left + innerWidth * 0.01f,
                innerBounds.top + innerWidth * 0.73f
        );

        lobe.quadTo(
                innerBounds.left + innerWidth * 0.10f,
                innerBounds.top + innerWidth * 0.26f,
                innerBounds.left + innerWidth * 0.14f,
                innerBounds.top + innerWidth * 0.24f
        );

        lobe.close();
        canvas.drawPath(lobe, paint);
    }

    /**
     * Whatever the shared path holds on entry is drawn together with the two ovals added here, so
     * each caller decides the result by resetting the path or not beforehand.
     */
    public final void drawBottomArcs(Canvas canvas) {
        float left = innerBounds.left;
        float top = innerBounds.top;
        PathOps.moveToScaled(innerWidth, 0.54f, top, path, left + innerWidth * 0.42f);

        float right = innerBounds.left;
        float bottom = innerBounds.top;
        // The box is 0.14w wide and 0.18w tall, so with innerWidth 100 and the origin as corner it
        // spans x 28–42 and y 46–64. Angle 0° is the middle of its right side, (42, 55), and
        // forceMoveTo false joins that point to the current point with a line.
        path.arcTo(
                right + innerWidth * 0.28f,
                bottom + innerWidth * 0.46f,
                right + innerWidth * 0.42f,
                bottom + innerWidth * 0.64f,
                0f,
                359f,
                false
        );
        // The 359° sweep stops 1° short of a full turn, and close() bridges that gap.
        path.close();

        // Right arc
        float left1 = innerBounds.left;
        float top1 = innerBounds.top;
        PathOps.moveToScaled(innerWidth, 0.54f, top1, path, left1 + innerWidth * 0.72f);

        float right1 = innerBounds.left;
        float bottom1 = innerBounds.top;
        // For innerWidth 100 this oval spans x 58–72, the mirror of 28–42 about x 50. forceMoveTo
        // true starts it as a new contour with no joining line from the current point.
        path.arcTo(
                right1 + innerWidth * 0.58f,
                bottom1 + innerWidth * 0.46f,
                right1 + innerWidth * 0.72f,
                bottom1 + innerWidth * 0.64f,
                0f,
                359f,
                true
        );
        path.close();

        canvas.drawPath(path, paint);
    }
}
