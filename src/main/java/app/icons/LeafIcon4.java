/*
 * Draws a figure built from an outer piece (drawStrokeLeaf) and a smaller central piece
 * (drawStrokeTail), each traced with lines, quadratic curves and arcs scaled by innerWidth around
 * the centre of innerBounds. Each piece is drawn twice from one growing path. It is first stroked,
 * then filled with the EVEN_ODD rule after a second contour is added, so the inner contour cuts a
 * hole. drawForeground and drawLayerOne draw the outer piece before the central one. drawOutline
 * builds a separate mirrored outline from cubic curves measured from inner.top.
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

public final class LeafIcon4 extends IconDrawView {

    public LeafIcon4(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF inner = innerBounds;
        // init gradient
        initGradient(
                inner.centerX(),
                inner.centerY() + innerWidth * 0.3f,
                inner.centerX(),
                inner.centerY() - innerWidth * 0.1f,
                0.0f, 1.0f
        );

        // The outer piece gets a flat colorHexAlt. The shader is set only afterwards, so it
        // applies to drawStrokeTail alone.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawStrokeLeaf(canvas);

        paint.setShader(gradient);

        drawStrokeTail(canvas);

        // reset also drops the style left by the helpers. Anti-aliasing is restored afterwards.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas canvas) {
        
        // Nothing in this method resets paint, so the round caps and joins stay on the shared
        // paint afterwards.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        path.reset();

        RectF inner = innerBounds;

        // The outline uses innerWidth for both axes and is mirrored left to right: each x at
        // inner.left+k·w has a partner at inner.right-k·w.
        PathOps.moveToRatioY(innerWidth, 0.88f, inner.top, path, inner.left + innerWidth * 0.45f);
        // With innerWidth 100, the controls (left+33, top+105) and (left+2, top+103) sit below the
        // end point (left+5.5, top+76), which rounds the bottom-left corner.
        path.cubicTo(
                inner.left + innerWidth * 0.33f, inner.top + innerWidth * 1.05f,
                inner.left + innerWidth * 0.02f, inner.top + innerWidth * 1.03f,
                inner.left + innerWidth * 0.055f, inner.top + innerWidth * 0.76f
        );
        CurveHelper.lineToRatio(innerWidth, 0.09f, inner.top, path, inner.left + innerWidth * 0.36f);
        // Both controls sit 0.03w above inner.top while the ends are 0.09w below it. At t=0.5 the
        // y offset is w(0.125·0.09·2 - 0.375·0.03·2) = 0, so the curve touches inner.top but does
        // not cross it.
        path.cubicTo(
                inner.left + innerWidth * 0.42f, inner.top - innerWidth * 0.03f,
                inner.right - innerWidth * 0.42f, inner.top - innerWidth * 0.03f,
                inner.right - innerWidth * 0.36f, inner.top + innerWidth * 0.09f
        );
        CurveHelper.lineToRatio(innerWidth, 0.76f, inner.top, path, inner.right - innerWidth * 0.055f);
        path.cubicTo(
                inner.right - innerWidth * 0.02f, inner.top + innerWidth * 1.03f,
                inner.right - innerWidth * 0.33f, inner.top + innerWidth * 1.05f,
                inner.right - innerWidth * 0.45f, inner.top + innerWidth * 0.88f
        );

        // The helper receives the outline and colorHexExtra. Its float result becomes the x of the
        // next contour's start, and the same path object is reused for the inner shape.
        float startX = PathHelper.fillAndGetY(
                CurveHelper.fillShape(canvas, path, paint, "#"),
                colorHexExtra,
                paint,
                path,
                inner
        );
        PathOps.moveToRatioY(innerWidth, 0.81f, inner.top, path, startX);
        // The inner shape is mirrored across the centre. Quads near left+0.36w and right-0.36w
        // meet a cubic whose controls sit at top+0.34w, and the shape ends at (centerX,
        // top+0.81w).
        path.quadTo(
                inner.left + innerWidth * 0.36f, inner.top + innerWidth * 0.68f,
                inner.left + innerWidth * 0.35f, inner.top + innerWidth * 0.5f
        );
        path.cubicTo(
                inner.left + innerWidth * 0.36f, inner.top + innerWidth * 0.34f,
                inner.right - innerWidth * 0.36f, inner.top + innerWidth * 0.34f,
                inner.right - innerWidth * 0.35f, inner.top + innerWidth * 0.5f
        );
        path.quadTo(
                inner.right - innerWidth * 0.36f, inner.top + innerWidth * 0.68f,
                inner.centerX(), inner.top + innerWidth * 0.81f
        );

        canvas.drawPath(path, paint);

    }

    @Override
    public void setColorForIP13(Canvas canvas){

        this.setColorIndices(39, 90);

    }

    @Override
    public final void drawForeground(Canvas canvas) {

        // The outer piece is drawn first so the central piece paints over it.
        drawStrokeLeaf(canvas);
        drawStrokeTail(canvas);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawStrokeLeaf(Canvas canvas){

        // STROKE applies only to the first drawPath below; the style switches to FILL before the
        // second.
        paint.setStyle(Paint.Style.STROKE);

        path.reset();

        RectF inner = innerBounds;

        PathOps.moveToRatioY(innerWidth, 0.18f, inner.centerY(), path, inner.centerX() - innerWidth * 0.43f);

        CurveHelper.lineToRatioAlt(innerWidth, 0.3f, inner.centerY(), path, inner.centerX() - innerWidth * 0.2f);

        // boundsY is a reused RectF, so each set must come right before its arcTo, which reads the
        // rectangle at call time.
        RectF arcBounds = boundsY;
        arcBounds.set(
                inner.centerX() - innerWidth * 0.165f, inner.centerY() - innerWidth * 0.49f,
                inner.centerX() + innerWidth * 0.17f, inner.centerY() - innerWidth * 0.155f
        );
        // Two-argument arcTo joins the current point to the arc's start with a straight line.
        // Angles are in degrees clockwise from the positive x axis on the y-down canvas. So the
        // arc starts at 210, the upper left of the oval, and the 124 degree sweep ends at 334, the
        // upper right.
        path.arcTo(arcBounds, 210f, 124f);

        CurveHelper.lineToRatio(innerWidth, 0.18f, inner.centerY(), path, inner.centerX() + innerWidth * 0.435f);

        path.quadTo(
                inner.centerX() + innerWidth * 0.505f, inner.centerY() + innerWidth * 0.38f,
                inner.centerX() + innerWidth * 0.35f, inner.centerY() + innerWidth * 0.47f
        );
        // The bottom dips in at the centre: this curve ends at (cx, cy+0.355w), above the
        // neighbouring ends at +0.47w and +0.4925w.
        path.quadTo(
                inner.centerX() + innerWidth * 0.15f, inner.centerY() + innerWidth * 0.555f,
                inner.centerX(), inner.centerY() + innerWidth * 0.355f
        );
        path.quadTo(
                inner.centerX() - innerWidth * 0.135f, inner.centerY() + innerWidth * 0.5175f,
                inner.centerX() - innerWidth * 0.27f, inner.centerY() + innerWidth * 0.4925f
        );

        arcBounds.set(
                inner.centerX() - innerWidth * 0.455f, inner.centerY() + innerWidth * 0.07f,
                inner.centerX() - innerWidth * 0.05f, inner.centerY() + innerWidth * 0.4925f
        );
        // The sweep runs from 92 to 212 degrees, from just left of the oval's bottom up over its
        // left side. The contour is left open.
        path.arcTo(arcBounds, 92f, 120f);

        // At this point the path holds only the first contour, so only that contour is stroked.
        canvas.drawPath(path, paint);

        // The path is not reset here. The smaller contour joins the same path so the fill below
        // covers both.
        PathOps.moveToRatioY(innerWidth, 0.18f, inner.centerY(), path, inner.centerX() - innerWidth * 0.365f);

        CurveHelper.lineToRatioAlt(innerWidth, 0.33f, inner.centerY(), path, inner.centerX() - innerWidth * 0.115f);

        arcBounds.set(
                inner.centerX() - innerWidth * 0.1f, inner.centerY() - innerWidth * 0.43f,
                inner.centerX() + innerWidth * 0.105f, inner.centerY() - innerWidth * 0.225f
        );

        path.arcTo(arcBounds, 218f, 118f);

        CurveHelper.lineToRatio(innerWidth, 0.18f, inner.centerY(), path, inner.centerX() + innerWidth * 0.3675f);

        path.quadTo(
                inner.centerX() + innerWidth * 0.45f, inner.centerY() + innerWidth * 0.37f,
                inner.centerX() + innerWidth * 0.28f, inner.centerY() + innerWidth * 0.4275f
        );
        path.quadTo(
                inner.centerX() + innerWidth * 0.175f, inner.centerY() + innerWidth * 0.46f,
                inner.centerX(), inner.centerY() + innerWidth * 0.27f
        );
        path.quadTo(
                inner.centerX() - innerWidth * 0.205f, inner.centerY() + innerWidth * 0.5025f,
                inner.centerX() - innerWidth * 0.34f, inner.centerY() + innerWidth * 0.4f
        );

        arcBounds.set(
                inner.centerX() - innerWidth * 0.3925f, inner.centerY() + innerWidth * 0.13f,
                inner.centerX() - innerWidth * 0.12f, inner.centerY() + innerWidth * 0.4325f
        );
        // The sweep from 130 to 210 degrees runs up the left side of this smaller oval.
        path.arcTo(arcBounds, 130f, 80f);

        // Returns to the contour's starting x, closing the inner loop with a straight line.
        CurveHelper.lineToRatio(innerWidth, 0.18f, inner.centerY(), path, inner.centerX() - innerWidth * 0.365f);

        paint.setStyle(Paint.Style.FILL);
        // Under EVEN_ODD, points inside both contours count as outside, so the inner loop becomes
        // a hole. The open outer contour is closed implicitly when filled. Path.reset keeps the
        // fill type, so EVEN_ODD stays on the shared path for later shapes.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);



    }

    /**
     * Follows the same two-pass pattern for the small central shape: a stroked outer loop, then
     * both loops filled with the smaller one as a hole.
     */
    public final void drawStrokeTail(Canvas canvas){

        paint.setStyle(Paint.Style.STROKE);

        path.reset();

        RectF inner = innerBounds;

        PathOps.moveToRatioY(innerWidth, 0.355f, inner.centerY(), path, inner.centerX());

        path.quadTo(
                inner.centerX() - innerWidth * 0.145f, inner.centerY() + innerWidth * 0.17f,
                inner.centerX() - innerWidth * 0.1575f, inner.centerY() + innerWidth * 0.095f
        );
        RectF arcBounds = boundsY;
        arcBounds.set(
                inner.centerX() - innerWidth * 0.165f, inner.centerY() - innerWidth * 0.13f,
                inner.centerX() + innerWidth * 0.1675f, inner.centerY() + innerWidth * 0.2f
        );
        // The arc sweeps from 170 to 370 degrees (10 past 0), passing over the top of the oval
        // from just below its left side to just below its right side.
        path.arcTo(arcBounds, 170f, 200f);
        path.quadTo(
                inner.centerX() + innerWidth * 0.1375f, inner.centerY() + innerWidth * 0.2f,
                inner.centerX() + innerWidth * 0.05f, inner.centerY() + innerWidth * 0.3f
        );

        path.close();

        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // This only takes effect at the final drawPath, after the second loop has been added.
        path.setFillType(Path.FillType.EVEN_ODD);

        // The inner loop starts at (cx, cy+0.265w), above the outer loop's start at +0.355w, and
        // is added to the same path.
        PathOps.moveToRatioY(innerWidth, 0.265f, inner.centerY(), path, inner.centerX());
        path.quadTo(
                inner.centerX() - innerWidth * 0.07f, inner.centerY() + innerWidth * 0.17f,
                inner.centerX() - innerWidth * 0.1f, inner.centerY() + innerWidth * 0.07f
        );

        arcBounds.set(
                inner.centerX() - innerWidth * 0.1045f, inner.centerY() - innerWidth * 0.07f,
                inner.centerX() + innerWidth * 0.1125f, inner.centerY() + innerWidth * 0.15f
        );

        // A 231 degree sweep from 155 ends at 386, which is 26 degrees below the right side. That
        // wraps further round than the outer loop's 200 degree arc.
        path.arcTo(arcBounds, 155f, 231f);

        path.quadTo(
                inner.centerX() + innerWidth * 0.0675f, inner.centerY() + innerWidth * 0.18f,
                inner.centerX() - innerWidth * 0.01f, inner.centerY() + innerWidth * 0.28f
        );

        path.close();

        // Fills both loops, with the inner one cut out by EVEN_ODD.
        canvas.drawPath(path, paint);

    }

}
