/*
 * Draws a rounded arch with a circle at its upper right, plus a stroked zigzag with a dot, using
 * state shared through IconDrawView (innerBounds, innerWidth, paint, path and the scratch fields
 * originX, centerY, halfWidth, boundsCopy). buildArcPath traces and draws the arch, and it leaves
 * halfWidth at 0.13 of innerWidth. drawLayerOne and drawForeground reuse that value as the circle
 * radius, so buildArcPath must run before their drawCircle calls. drawOutline builds its own path
 * and switches color between the line and the dot.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ArcIconView extends IconDrawView {

    public ArcIconView(Context ctx, IconConfig config) {
        super(ctx, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // With centre (50,50) and innerWidth 100, the gradient runs from (49,30) to (80,70), a
        // diagonal from upper left to lower right.
        float x1 = bounds.centerX() - 0.01f * innerWidth;
        float y1 = bounds.centerY() - 0.2f * innerWidth;
        float x2 = bounds.centerX() + 0.3f * innerWidth;
        float y2 = bounds.centerY() + 0.2f * innerWidth;
        initGradient(x1, y1, x2, y2, 0.0F, 1.0F);

        // The arch is painted in solid colorHexAlt; the shader is attached only afterwards, so
        // only the circle gets the gradient.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        buildArcPath(canvas);

        paint.setShader(gradient);
        float x = bounds.right - 0.2f * innerWidth;
        float y = bounds.top + 0.13f * innerWidth;
        // halfWidth still holds the 0.13 * innerWidth that buildArcPath left, so the circle
        // matches the corner arcs; at width 100 it is centred at (right-20, top+13) with radius
        // 13.
        canvas.drawCircle(x, y, halfWidth, paint);
        // reset drops the shader, color, style and the anti-alias flag, so anti-aliasing has to be
        // switched back on for the next layer.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        // Round caps and joins soften the two open ends and the three corners of the zigzag.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        RectF bounds = innerBounds;

        float wd = innerWidth;
        // The zigzag is symmetric about centerX: it starts 0.015 of the width off the bottom at
        // centerX-0.31w, goes to the centre row, through centerX, back to the centre row and down
        // to the bottom at centerX+0.31w.
        PathOps.moveToAbove(wd, 0.015f, bounds.bottom, path, bounds.centerX() - 0.31f * wd);
        float x0 = bounds.centerX() - 0.31f * innerWidth;
        CurveHelper.lineToAbove(innerWidth, 0.21f, bounds.centerY(), path, x0);
        CurveHelper.lineToBelow(innerWidth, 0.285f, bounds.centerY(), path, bounds.centerX());
        float cx1 = bounds.centerX() + 0.31f * innerWidth;
        CurveHelper.lineToAbove(innerWidth, 0.21f, bounds.centerY(), path, cx1);
        wd = innerWidth;
        CurveHelper.lineToAbove(wd, 0.015f, bounds.bottom, path, bounds.centerX() + 0.31f * wd);

        // Draw the check mark, then switch to the second color for the dot
        DrawHelpers.setPaintColor(CurveHelper.drawPathAndBuilder(canvas, path, paint, "#"), colorHexExtra, paint);

        // The dot is switched to FILL so it is solid, whatever style the zigzag stroke used.
        paint.setStyle(Paint.Style.FILL);
        float dotx = bounds.centerX() + 0.31f * innerWidth;
        float doty = bounds.centerY() - 0.385f * innerWidth;
        // The dot shares x = centerX+0.31w with the zigzag's right end and sits 0.385 of the width
        // above the centre row.
        float dotRadius = 0.125f * innerWidth;
        canvas.drawCircle(dotx, doty, dotRadius, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        buildArcPath(canvas);
        RectF bounds = innerBounds;
        float x = bounds.right - 0.2f * innerWidth;
        float y = bounds.top + 0.13f * innerWidth;
        canvas.drawCircle(x, y, halfWidth, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(24, 90);
    }

    /**
     * Traces the arch from the left side at top+0.44w down into a U-shaped corner, across a
     * sagging middle, through the mirrored corner, up the right side and over both shoulders back
     * to the start, then draws it with the current paint. It overwrites originX, centerY,
     * halfWidth and boundsCopy as scratch values.
     */
    public final void buildArcPath(Canvas canvas) {
        path.reset();

        RectF bounds = innerBounds;
        float wd = innerWidth;
        PathOps.moveToBelow(wd, 0.44f, bounds.top, path, bounds.left + 0.07f * wd);
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.87f, bounds.top, path, bounds.left + 0.07f * wd);

        // Lower left rounded corner
        originX = bounds.left + 0.2f * innerWidth;
        // This centerY is reused unchanged by the lower right corner below.
        centerY = bounds.top + 0.87f * innerWidth;
        halfWidth = 0.13f * innerWidth;

        boundsCopy.set(
                originX - halfWidth, centerY - halfWidth,
                originX + halfWidth, centerY + halfWidth
        );
        // In Android arc angles, 0 points right and 90 points down, so starting at 180 and
        // sweeping -180 traces the lower half. At left 0, top 0 and width 100, the oval is
        // (7,74)-(33,100), and the arc runs from (7,87), where the previous line ended, under to
        // (33,87).
        path.arcTo(boundsCopy, 180.0f, -180.0f);

        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.72f, bounds.top, path, bounds.left + 0.33f * wd);

        float x12 = bounds.left + 0.48f * innerWidth;
        float y12 = bounds.top + 0.85f * innerWidth;
        float x2 = bounds.right - 0.48f * innerWidth;
        float y2 = bounds.top + 0.85f * innerWidth;
        float x3 = bounds.right - 0.33f * innerWidth;
        float y3 = bounds.top + 0.72f * innerWidth;
        // Both control points sit at top+0.85w, deeper than the 0.72 end points, so the span
        // between the legs sags; the curve is symmetric about the centre.
        path.cubicTo(
                x12, y12,
                x2, y2,
                x3, y3);

        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.87f, bounds.top, path, bounds.right - 0.33f * wd);

        // Lower right rounded corner
        originX = bounds.right - 0.2f * innerWidth;
        halfWidth = 0.13f * innerWidth;
        // centerY is not reassigned, so this oval relies on the top+0.87w value set for the left
        // corner.
        boundsCopy.set(
                originX - halfWidth, centerY - halfWidth,
                originX + halfWidth, centerY + halfWidth
        );
        path.arcTo(boundsCopy, 180.0f, -180.0f);

        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.44f, bounds.top, path, bounds.right - 0.07f * wd);

        // Upper right shoulder
        originX = bounds.right - 0.2f * innerWidth;
        centerY = bounds.top + 0.44f * innerWidth;
        halfWidth = 0.13f * innerWidth;

        boundsCopy.set(
                originX - halfWidth, centerY - halfWidth,
                originX + halfWidth, centerY + halfWidth
        );

        // Angle 0 is the oval's rightmost point (right-0.07w, top+0.44w), where the line above
        // ended; sweeping -130 goes over the top and stops at 230 degrees, about (right-0.28w,
        // top+0.34w).
        path.arcTo(boundsCopy, 0, -130.0f);

        CurveHelper.lineToBelow(innerWidth, 0.02f, bounds.centerY(), path, bounds.centerX());

        // Upper left shoulder
        originX = bounds.left + 0.2f * innerWidth;
        centerY = bounds.top + 0.44f * innerWidth;
        halfWidth = 0.13f * innerWidth;

        boundsCopy.set(
                originX - halfWidth, centerY - halfWidth,
                originX + halfWidth, centerY + halfWidth
        );
        // Starting at 310, the mirror of 230, the sweep passes over the top to 180 degrees, the
        // point (left+0.07w, top+0.44w). That is the point where the path started, so the outline
        // returns to it without a close call.
        path.arcTo(boundsCopy, 310.0f, -130.0f);

        canvas.drawPath(path, paint);
    }
}
