/*
 * Draws an icon from three shapes inside innerBounds: two mirror-image shapes rising from the
 * bottom corners, and an upper shape made of a large arc, a smaller arc and quadratic curves
 * joining them. Each builder resets the shared path, builds one contour from innerBounds and
 * innerWidth, and draws it at once, so the builders do not depend on each other. drawLayerOne and
 * drawForeground call the builders in the same order, and drawLayerOne adds colour and a gradient.
 * drawOutline builds its own contours and reuses the inherited originX, centerY, halfWidth and
 * spare fields as scratch values, with boundsY as the box for each arc.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ShieldIcon5 extends IconDrawView {

    public ShieldIcon5(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;

        // The gradient runs horizontally and off-centre, from 0.2 of innerWidth left of centre to
        // 0.25 right of it. With innerWidth 100 that is centerX-20 to centerX+25.
        float startX = bounds.centerX() - 0.2f * innerWidth;
        float startY = bounds.centerY();
        float endX = bounds.centerX() + 0.25f * innerWidth;
        float endY = bounds.centerY();
        float startLoc = 0;
        float endLoc = 1;
        initGradient(startX, startY, endX, endY, startLoc, endLoc);

        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        buildLowerLeftPath(canvas);

        buildLowerRightPath(canvas);

        // The shader is set only after both lower shapes are drawn in colorHexAlt, so the gradient
        // reaches the upper shape alone. The reset below removes it with every other paint
        // setting, and anti-aliasing is restored.
        paint.setShader(gradient);

        buildUpperPath(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);

        RectF bounds = this.innerBounds;
        // The first contour is built on a circle of radius 0.24·innerWidth, centred 0.15 in from
        // the left and 0.21 up from the bottom. halfWidth and spareO are equal, so rect is square
        // and the arc is circular.
        originX = bounds.left + innerWidth * 0.15f;
        centerY = bounds.bottom - innerWidth * 0.21f;
        halfWidth = innerWidth * 0.24f;

        spareO = innerWidth * 0.24f;

        RectF rect = this.boundsY;
        rect.set(
                originX - halfWidth,
                centerY - spareO,
                originX + halfWidth,
                centerY + spareO
        );
        path.reset();
        // forceMoveTo true starts a new contour at 240 degrees, above and left of the centre,
        // since angles run clockwise with y down. The 160-degree sweep ends at 40, just below the
        // right side.
        path.arcTo(rect, 240, 160, true);
        float left = bounds.left;
        float top = bounds.top;
        path.quadTo(
                left + innerWidth * 0.3f,
                top + innerWidth * 0.97f,
                left + innerWidth * 0.27f,
                top + innerWidth * 0.94f
        );

        float top1 = bounds.top;
        float x = bounds.left + innerWidth * 0.01f;

        CurveHelper.lineToBelow(
                innerWidth, 0.63f, top1, path, x
        );

        // spareS and spareR use the angle 240 and the radius at which the arc above began, and the
        // curve below ends there before close.
        spareS = (float) (originX + PathOps.polarX(240, halfWidth));
        spareR = (float) (centerY + PathOps.polarY(240, halfWidth));

        path.quadTo(
                bounds.left,
                bounds.top + innerWidth * 0.6f,
                spareS,
                spareR
        );

        path.close();

        // The second contour mirrors the first about the vertical centre line. The centre sits
        // 0.15 in from the right, and the arc runs from 300 back by 160 to 140, the mirror angles
        // of 240 and 40.
        originX = bounds.right - innerWidth * 0.15f;
        centerY = bounds.bottom - innerWidth * 0.21f;
        halfWidth = innerWidth * 0.24f;

        spareO = innerWidth * 0.24f;

        rect.set(
                originX - halfWidth,
                centerY - spareO,
                originX + halfWidth,
                centerY + spareO
        );
        path.arcTo(rect, 300, -160, true);

        left = bounds.right;
        top = bounds.top;
        path.quadTo(
                left - innerWidth * 0.3f,
                top + innerWidth * 0.97f,
                left - innerWidth * 0.27f,
                top + innerWidth * 0.94f
        );

        top1 = bounds.top;
        x = bounds.right - innerWidth * 0.01f;

        CurveHelper.lineToBelow(
                innerWidth, 0.63f, top1, path, x
        );

        spareS = (float) (originX + PathOps.polarX(300, halfWidth));
        spareR = (float) (centerY + PathOps.polarY(300, halfWidth));

        path.quadTo(
                bounds.right,
                bounds.top + innerWidth * 0.6f,
                spareS,
                spareR
        );

        originX = PathHelper.applyHexColorCenterX(
                PathRenderer.closeAndDrawWithPrefix(path, canvas, path, paint, "#"),
                this.colorHexExtra,
                paint,
                bounds
        );

        centerY = bounds.centerY() - innerWidth * 0.195f;
        halfWidth = innerWidth * 0.265f;

        rect.set(
                originX - halfWidth,
                centerY - halfWidth,
                originX + halfWidth,
                centerY + halfWidth
        );

        path.reset();
        // This is the ring's outer edge. A new contour starts at 110, just left of the bottom, and
        // sweeps 320 clockwise to 70, leaving a 40-degree gap at the bottom. With innerWidth 100
        // the radius is 26.5.
        path.arcTo(rect, 110, 320, true);

        originX = bounds.centerX();
        centerY = bounds.centerY() - innerWidth * 0.09f;
        halfWidth = innerWidth * 0.1f;

        rect.set(
                originX - halfWidth,
                centerY - halfWidth,
                originX + halfWidth,
                centerY + halfWidth
        );

        // The cubic bridges the gap inward to a smaller circle of radius 0.1·innerWidth, ending at
        // the point computed for angle 50, the start angle of the arc below.
        spareS = (float) (originX + PathOps.polarX(50, halfWidth));
        spareR = (float) (centerY + PathOps.polarY(50, halfWidth));

        path.cubicTo(
                spareS - innerWidth * 0.05f,
                spareR + innerWidth * 0.07f,
                spareS - innerWidth * 0.02f,
                spareR + innerWidth * 0.02f,
                spareS, spareR
        );

        // Sweeping -280 from 50 runs counter-clockwise over the top to 130, leaving an 80-degree
        // gap at the bottom of the inner circle.
        path.arcTo(rect, 50, -280);

        // The large circle's values are rebuilt to compute the point at angle 110, where the outer
        // arc began. The cubic ends there, and close seals the ring.
        originX = bounds.centerX();
        centerY = bounds.centerY() - innerWidth * 0.195f;
        halfWidth = innerWidth * 0.265f;

        rect.set(
                originX - halfWidth,
                centerY - halfWidth,
                originX + halfWidth,
                centerY + halfWidth
        );

        spareS = (float) (originX + PathOps.polarX(110, halfWidth));
        spareR = (float) (centerY + PathOps.polarY(110, halfWidth));

        path.cubicTo(
                spareS + innerWidth * 0.04f,
                spareR - innerWidth * 0.05f,
                spareS + innerWidth * 0.07f,
                spareR + innerWidth * 0.01f,
                spareS, spareR
        );

        path.close();


        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Uses whatever colour, style and shader paint already holds, because this method sets and
        // resets nothing on it.
        buildLowerLeftPath(canvas);

        buildLowerRightPath(canvas);

        buildUpperPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCurrentStyle(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }

    /**
     * addArc starts the contour on a large oval, sweeping 196 degrees clockwise from 170 to 6.
     * Quadratic curves then step in to a smaller oval, whose arc runs counter-clockwise from 45 by
     * 260 to 145. Two more curves lead back on the left before close.
     */
    public final void buildUpperPath(Canvas canvas) {
        path.reset();
        RectF bounds = this.innerBounds;
        float left = bounds.left;
        float top = bounds.top;

        // With a square innerBounds of width 100, this oval spans x 24 to 75.5 and y 3.9 to 60.
        // The inner one spans x 40.5 to 59.5 and y 31 to 50.
        path.addArc(
                left + 0.24f * innerWidth,
                top + 0.039f * innerWidth,
                bounds.right - 0.245f * innerWidth,
                bounds.bottom - 0.4f * innerWidth,
                170, 196
        );

        left = bounds.right;
        top = bounds.top;
        float mx1 = left - 0.285f * innerWidth;
        float my1 = top + 0.515f * innerWidth;
        float ex1 = left - 0.39f * innerWidth;
        float ey1 = top + 0.545f * innerWidth;

        path.quadTo(
                mx1, my1,
                ex1, ey1
        );

        left = bounds.right;
        top = bounds.top;
        float mx2 = left - 0.48f * innerWidth;
        float my2 = top + 0.57f * innerWidth;
        float ex2 = left - 0.44f * innerWidth;
        float ey2 = top + 0.485f * innerWidth;

        path.quadTo(
                mx2, my2,
                ex2, ey2
        );

        left = bounds.left;
        top = bounds.top;

        // forceMoveTo false draws a straight line from the last curve's end to this arc's start at
        // 45 degrees.
        path.arcTo(
                left + 0.405f * innerWidth,
                top + 0.31f * innerWidth,
                bounds.right - 0.405f * innerWidth,
                bounds.bottom - 0.5f * innerWidth,
                45, -260, false
        );

        left = bounds.left;
        top = bounds.top;
        mx2 = left + 0.48f * innerWidth;
        my2 = top + 0.57f * innerWidth;
        ex2 = left + 0.39f * innerWidth;
        ey2 = top + 0.545f * innerWidth;

        path.quadTo(mx2, my2, ex2, ey2);

        left = bounds.left;
        top = bounds.top;
        mx1 = left + 0.27f * innerWidth;
        my1 = top + 0.48f * innerWidth;
        ex1 = left + 0.245f * innerWidth;
        ey1 = top + 0.37f * innerWidth;

        path.quadTo(mx1, my1, ex1, ey1);

        path.close();

        canvas.drawPath(path, paint);

    }

    /**
     * The contour ends its last curve at (left+0.1·innerWidth, bottom-0.45·innerWidth), the same x
     * passed to moveToAbove with 0.45. Between those points it bulges right through two curves,
     * turns back along the bottom and runs left.
     */
    public final void buildLowerLeftPath(Canvas canvas) {
        path.reset();
        RectF bounds = this.innerBounds;

        float x = bounds.left + innerWidth * 0.1f;

        PathOps.moveToAbove(innerWidth, 0.45f, bounds.bottom, path, x);

        float mx1 = bounds.left + innerWidth * 0.32f;
        float my1 = bounds.bottom - innerWidth * 0.46f;
        float ex1 = bounds.left + innerWidth * 0.375f;
        float ey1 = bounds.bottom - innerWidth * 0.3f;

        path.quadTo(
                mx1, my1, ex1, ey1
        );


        x = bounds.left + innerWidth * 0.36f;
        float y = bounds.bottom - innerWidth * 0.1f;
        mx1 = bounds.left + innerWidth * 0.41f;
        my1 = bounds.bottom - innerWidth * 0.19f;


        path.quadTo(
                mx1, my1, x, y
        );

        x = bounds.left + innerWidth * 0.245f;
        y = bounds.bottom - innerWidth * 0.1f;
        mx1 = bounds.left + innerWidth * 0.31f;
        // The two innerWidth terms cancel, so this control point sits exactly on bounds.bottom.
        my1 = bounds.bottom - innerWidth * 0.01f + innerWidth * 0.01f;


        path.quadTo(
                mx1, my1, x, y
        );

        x = bounds.left + innerWidth * 0.03f;

        CurveHelper.lineToAbove(
                innerWidth, 0.36f, bounds.bottom, path, x
        );

        // x works out to left-0.03·innerWidth, so the last curve's control point lies outside
        // innerBounds and bows the left edge outward: 3 units past bounds.left when innerWidth is
        // 100.
        x = bounds.left + innerWidth * 0.01f - innerWidth * 0.04f;
        y = bounds.bottom - innerWidth * 0.43f;
        mx1 = bounds.left + innerWidth * 0.1f;
        my1 = bounds.bottom - innerWidth * 0.45f;

        path.quadTo(
                x, y, mx1, my1
        );

        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Mirrors buildLowerLeftPath: every offset is measured in from bounds.right instead of out
     * from bounds.left. The last curve's control point lands 0.03·innerWidth past the right edge,
     * since -0.01 plus 0.04 gives +0.03.
     */
    public final void buildLowerRightPath(Canvas canvas) {
        path.reset();

        RectF bounds = this.innerBounds;
        float x = bounds.right - innerWidth * 0.1f;

        PathOps.moveToAbove(innerWidth, 0.45f, bounds.bottom, path, x);

        float mx1 = bounds.right - 0.32f * innerWidth;
        float my1 = bounds.bottom - innerWidth * 0.46f;
        float ex1 = bounds.right - innerWidth * 0.375f;
        float ey1 = bounds.bottom - innerWidth * 0.3f;

        path.quadTo(
                mx1, my1, ex1, ey1
        );


        x = bounds.right - innerWidth * 0.36f;
        float y = bounds.bottom - innerWidth * 0.1f;
        mx1 = bounds.right - innerWidth * 0.41f;
        my1 = bounds.bottom - innerWidth * 0.19f;


        path.quadTo(
                mx1, my1, x, y
        );

        x = bounds.right - innerWidth * 0.245f;
        y = bounds.bottom - innerWidth * 0.1f;
        mx1 = bounds.right - innerWidth * 0.31f;
        my1 = bounds.bottom - innerWidth * 0.01f + innerWidth * 0.01f;


        path.quadTo(
                mx1, my1, x, y
        );

        x = bounds.right - innerWidth * 0.03f;

        CurveHelper.lineToAbove(
                innerWidth, 0.36f, bounds.bottom, path, x
        );

        x = bounds.right - innerWidth * 0.1f;
        y = bounds.bottom - innerWidth * 0.45f;

        mx1 = bounds.right - innerWidth * 0.01f + innerWidth * 0.04f;
        my1 = bounds.bottom - innerWidth * 0.43f;

        path.quadTo(
                mx1, my1, x, y
        );

        path.close();

        canvas.drawPath(path, paint);
    }

}
