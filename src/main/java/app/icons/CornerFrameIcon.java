/*
 * Draws an icon of squared corner brackets around a ring, with every coordinate a fraction of
 * innerWidth measured from innerBounds. drawLayerOne sets a horizontal gradient, paints the
 * brackets in colorHexAlt, then draws the ring pair through the gradient shader and resets the
 * paint. drawForeground draws the same two shapes without that setup. drawOutline instead draws a
 * circle of radius 0.2w and two mirrored frame strokes in colorHexExtra. All methods share the
 * inherited paint, path and boundsCopy, so each sets boundsCopy right before reading it, and paint
 * state left by one step carries into the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;

public final class CornerFrameIcon extends IconDrawView {

    /**
     * Set by drawCornerBrackets to 9% of innerWidth, for example 9 px when innerWidth is 100, and
     * used as the one rounded corner of each long bar.
     */
    float cornerRadius;

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Stores the center and a half width of 0.5w in shared fields; drawOutline overwrites
        // halfWidth with 0.2w, so whichever ran last defines it.
        this.originX = innerBounds.centerX();
        float centerY = innerBounds.centerY();
        this.centerY = centerY;
        float sizeHalf = innerWidth * 0.5f;
        this.halfWidth = sizeHalf;
        // The gradient runs horizontally along the center line, from a quarter width left of
        // center to an eighth width right of it; with innerWidth 100 and center x 50, that is x 25
        // to x 62.5.
        float gradStartX = originX - (0.5f * sizeHalf);
        float gradEndX = originX + (0.25f * sizeHalf);
        initGradient(gradStartX, centerY, gradEndX, centerY, 0f, 1f);
        // The brackets are drawn before the shader is set, so they use the flat color chosen
        // inside drawCornerBrackets.
        drawCornerBrackets(canvas);
        paint.setShader(gradient);
        drawRingPair(canvas);
        // reset clears the shader so later drawing is not tinted, but it also clears
        // anti-aliasing, which is why that is switched back on next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        StringBuilder sb = new StringBuilder();
        String prefix = "#";
        sb.append(prefix);
        DrawHelpers.setPaintColor(sb, colorHexAlt, paint);
        this.originX = innerBounds.centerX();
        this.centerY = innerBounds.centerY();
        // halfWidth is the circle radius here, so the circle is 40 px wide when innerWidth is 100.
        this.halfWidth = innerWidth * 0.2f;
        RectF bounds = this.boundsCopy;
        float size = halfWidth;
        float left = originX - size;
        float top = centerY - size;
        float right = originX + size;
        float bottom = centerY + size;
        bounds.set(left, top, right, bottom);
        boolean useCenter = false;
        float startAngle = 0.0f;
        float sweepAngle = 360.0f;
        // A full 360-degree sweep with useCenter false draws a closed circle with no lines to the
        // center.
        canvas.drawArc(this.boundsCopy, startAngle, sweepAngle, useCenter, paint);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(prefix);
        DrawHelpers.setPaintColor(sb2, colorHexExtra, paint);
        // Clears earlier content so only the frame strokes below are drawn in the second color.
        path.reset();
        // Top-left frame stroke with a rounded turn down the right side
        float left2 = innerBounds.left;
        float top2 = innerBounds.top;
        PathOps.moveToPointAlt(innerWidth, 0.11f, top2, path, left2);
        float left3 = innerBounds.left;
        CurveHelper.curveToPoint(innerWidth, 0.11f, innerBounds.top, path, left3 + (0.8f * innerWidth));
        path.quadTo(innerBounds.left + (0.9f * innerWidth), innerBounds.top + (0.11f * innerWidth),
                innerBounds.left + (0.9f * innerWidth), innerBounds.top + (0.2f * innerWidth));
        CurveHelper.curveToPoint(innerWidth, 0.73f, innerBounds.top, path, innerBounds.left + (0.9f * innerWidth));
        // moveTo starts a separate subpath, so no segment joins it to the previous stroke's end.
        path.moveTo(innerBounds.left + (0.12f * innerWidth), innerBounds.top);
        CurveHelper.curveToPoint(innerWidth, 0.11f, innerBounds.top, path, innerBounds.left + (0.12f * innerWidth));
        // Mirrored stroke from the bottom-right corner
        PathOps.moveToPoint(innerWidth, 0.12f, innerBounds.bottom, path, innerBounds.right);
        CurveHelper.lineToAbove(innerWidth, 0.12f, innerBounds.bottom, path, innerBounds.right - (0.79f * innerWidth));
        path.quadTo(innerBounds.right - (0.88f * innerWidth), innerBounds.bottom - (0.12f * innerWidth),
                innerBounds.right - (0.88f * innerWidth), innerBounds.bottom - (0.2f * innerWidth));
        CurveHelper.lineToAbove(innerWidth, 0.75f, innerBounds.bottom, path, innerBounds.right - (0.88f * innerWidth));
        PathOps.moveToPoint(innerWidth, 0.01f, innerBounds.bottom, path, innerBounds.right - (0.1f * innerWidth));
        CurveHelper.lineToAbove(innerWidth, 0.12f, innerBounds.bottom, path, innerBounds.right - (0.1f * innerWidth));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Same shapes as drawLayerOne, but without the gradient, the halfWidth update or the paint
        // reset.
        drawCornerBrackets(canvas);
        drawRingPair(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(12, 0);
    }

    /**
     * Strokes a circle of radius 0.23w, then adds one of radius 0.14w and fills with even-odd, so
     * the band between them is filled and the inner disc stays empty; with innerWidth 100 that is
     * a 9 px band from radius 14 to 23.
     */
    public final void drawRingPair(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        RectF bounds = this.boundsCopy;
        bounds.set(
                innerBounds.centerX() - (0.23f * innerWidth),
                innerBounds.centerY() - (0.23f * innerWidth),
                innerBounds.centerX() + (0.23f * innerWidth),
                innerBounds.centerY() + (0.23f * innerWidth));
        float start = 0.0f;
        float sweep = 360.0f;
        // The path is not reset here, so the arc is appended to whatever the path already holds
        // from the caller.
        path.addArc(this.boundsCopy, start, sweep);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        bounds = this.boundsCopy;
        float left = innerBounds.centerX() - (0.14f * innerWidth);
        float top = innerBounds.centerY() - (0.14f * innerWidth);
        float right = innerBounds.centerX() + (0.14f * innerWidth);
        float bottom = innerBounds.centerY() + (0.14f * innerWidth);
        bounds.set(left, top, right, bottom);
        path.addArc(this.boundsCopy, start, sweep);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws six pieces in colorHexAlt, each with its own path reset and drawPath: a top bar and a
     * right bar meeting at the top-right, a bottom bar and a left bar meeting at the bottom-left,
     * and two small tabs.
     */
    public final void drawCornerBrackets(Canvas canvas) {
        path.reset();


        StringBuilder sb = new StringBuilder();
        String prefix = "#";
        sb.append(prefix);
        DrawHelpers.setPaintColor(sb, colorHexAlt, paint);
        cornerRadius = innerWidth * 0.09f;
        RectF outer = innerBounds;
        float left = outer.left;
        // Top bar runs from the left edge to 0.085w short of the right edge, and from 0.085w to
        // 0.18w down, so it is 9.5 px tall when innerWidth is 100.
        float top = outer.top + (0.085f * innerWidth);
        float right = outer.right - (0.085f * innerWidth);
        float bottom = outer.top + (0.18f * innerWidth);
        boundsCopy.set(left, top, right, bottom);
        // Radii per corner (x, y pairs): only the top-right corner is rounded
        float[] radii = {0f, 0f, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f};
        path.reset();
        RectF rect = boundsCopy;
        Path.Direction dir = Path.Direction.CW;
        path.addRoundRect(rect, radii, dir);
        canvas.drawPath(path, paint);
        RectF bounds = boundsCopy;
        // Right bar is 0.095w wide and runs from 0.085w to 0.735w down, meeting the top bar at the
        // rounded top-right corner.
        float left2 = outer.right - (0.18f * innerWidth);
        float top2 = outer.top + (0.085f * innerWidth);
        float right2 = outer.right - (0.085f * innerWidth);
        float bottom2 = outer.top + (0.735f * innerWidth);
        bounds.set(left2, top2, right2, bottom2);
        float[] radii2 = new float[8];
        radii2[0] = 0f;
        radii2[1] = 0f;
        float r = cornerRadius;
        radii2[2] = r;
        radii2[3] = r;
        radii2[4] = 0f;
        radii2[5] = 0f;
        radii2[6] = 0f;
        radii2[7] = 0f;
        path.reset();
        path.addRoundRect(boundsCopy, radii2, dir);
        canvas.drawPath(path, paint);
        bounds = boundsCopy;
        // Bottom bar mirrors the top bar: it lies between the right edge and 0.085w in from the
        // left, and from 0.085w to 0.18w above the bottom.
        float left3 = outer.right;
        float top3 = outer.bottom - (0.085f * innerWidth);
        float right3 = outer.left + (0.085f * innerWidth);
        float bottom3 = outer.bottom - (0.18f * innerWidth);
        bounds.set(left3, top3, right3, bottom3);
        // Only the bottom-left corner is rounded
        float[] radii3 = new float[8];
        radii3[0] = 0f;
        radii3[1] = 0f;
        radii3[2] = 0f;
        radii3[3] = 0f;
        radii3[4] = 0f;
        radii3[5] = 0f;
        float r2 = cornerRadius;
        radii3[6] = r2;
        radii3[7] = r2;
        path.reset();
        path.addRoundRect(boundsCopy, radii3, dir);
        canvas.drawPath(path, paint);
        bounds = boundsCopy;
        float left4 = outer.left + (0.18f * innerWidth);
        float top4 = outer.bottom - (0.085f * innerWidth);
        float right4 = outer.left + (0.085f * innerWidth);
        float bottom4 = outer.bottom - (0.735f * innerWidth);
        bounds.set(left4, top4, right4, bottom4);
        float[] radii4 = new float[8];
        radii4[0] = 0f;
        radii4[1] = 0f;
        radii4[2] = 0f;
        radii4[3] = 0f;
        radii4[4] = 0f;
        radii4[5] = 0f;
        float r3 = cornerRadius;
        radii4[6] = r3;
        radii4[7] = r3;
        path.reset();
        path.addRoundRect(boundsCopy, radii4, dir);
        canvas.drawPath(path, paint);
        bounds = boundsCopy;
        // Tab near the top-left spans x from 0.085w to 0.178w and y from 0.01w to 0.09w, about 9.3
        // by 8 px at innerWidth 100, with square corners.
        float left5 = outer.left + (0.085f * innerWidth);
        float top5 = outer.top + (0.01f * innerWidth);
        float right5 = outer.left + (0.178f * innerWidth);
        float bottom5 = outer.top + (0.09f * innerWidth);
        bounds.set(left5, top5, right5, bottom5);
        path.reset();
        path.addRect(boundsCopy, dir);
        canvas.drawPath(path, paint);
        bounds = boundsCopy;
        // Matching tab near the bottom-right, with the same offsets measured from the right and
        // bottom edges.
        float left6 = outer.right - (0.085f * innerWidth);
        float top6 = outer.bottom - (0.01f * innerWidth);
        float right6 = outer.right - (0.178f * innerWidth);
        float bottom6 = outer.bottom - (0.09f * innerWidth);
        bounds.set(left6, top6, right6, bottom6);
        path.reset();
        path.addRect(boundsCopy, dir);
        canvas.drawPath(path, paint);
    }

    /**
     * Passes the context and IconConfig to IconDrawView unchanged; every size is computed at draw
     * time.
     */
    public CornerFrameIcon(Context context,
                           IconConfig parameters) {
        super(context, parameters);
    }
}
