/*
 * Draws a circle and, over it, a symmetric shape built from lines and two elliptical arcs, plus an
 * outline made of two circle arcs and a zigzag. drawLayerOne fills the circle in colorHexAlt and
 * then the shape with a diagonal gradient. drawForeground keeps the circle in the shared path and
 * appends the shape to it before filling. drawCircle resets the path, so what it holds depends on
 * call order.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.drawing.PathHelper;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class RingIcon2 extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rect = this.innerBounds;
        float x1 = rect.centerX() - innerWidth * 0.25f;
        float y1 = rect.centerY() - innerWidth * 0.10f;
        float x2 = rect.centerX();
        float y2 = rect.centerY() + innerWidth * 0.10f;

        initGradient(x1, y1, x2, y2, 0f, 1f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawCircle(canvas);
        // The shader is set only after the circle, so the circle takes the solid color and only
        // the ring gets the gradient. path.reset() then removes the circle so it is not filled
        // again.
        paint.setShader(gradient);

        path.reset();
        drawRing();
        canvas.drawPath(path, paint);
        // Reset keeps the shader from reaching later layers; anti-aliasing is restored because
        // reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF rect = this.innerBounds;

        boundsY.set(
            rect.centerX() - innerWidth * 0.5f, rect.centerY() - innerWidth * 0.5f,
            rect.centerX() + innerWidth * 0.5f, rect.centerY() + innerWidth * 0.5f
        );

        // On the full-width circle, these two arcs run from 265° counterclockwise to 5° and from
        // 275° to 355°. That leaves 10° gaps at the top and the right.
        path.addArc(boundsY, 265, -260);
        path.addArc(boundsY, 275, 80);

        float startX = PathHelper.applyColorCenterX(
            CurveHelper.drawPathAndPrefix(canvas, path, paint, "#"),
            colorHexExtra, paint, path, rect) - innerWidth * 0.305f;
        // Here the vertical offsets are measured from the center of innerBounds, not its top edge
        // as in drawRing.
        PathOps.moveFromTop(
            innerWidth, 0.22f, rect.centerY(), path, startX);
        CurveHelper.lineFromBottom(
            innerWidth, 0.32f, rect.centerY(), path, rect.centerX() - innerWidth * 0.14f);
        CurveHelper.lineFromTop(
            innerWidth, 0.15f, rect.centerY(), path, rect.centerX());
        CurveHelper.lineFromBottom(
            innerWidth, 0.32f, rect.centerY(), path, rect.centerX() + innerWidth * 0.14f);
        CurveHelper.lineFromTop(
            innerWidth, 0.22f, rect.centerY(), path, rect.centerX() + innerWidth * 0.305f);

        path.quadTo(
            rect.centerX() + innerWidth * 0.14f,
            rect.centerY() - innerWidth * 0.18f,
            rect.centerX(),
            rect.centerY() + innerWidth * 0.15f
        );
        path.quadTo(
            rect.centerX() - innerWidth * 0.14f,
            rect.centerY() - innerWidth * 0.18f,
            rect.centerX() - innerWidth * 0.305f,
            rect.centerY() + innerWidth * 0.22f
        );

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        drawCircle(canvas);
        drawRing();
        paint.setStyle(Paint.Style.FILL);
        // The path holds both drawCircle's circle and the appended ring. Under EVEN_ODD, areas
        // covered by both stay unfilled, which cuts the ring out of the disc.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(13,270);
    }

    public final void drawCircle(Canvas canvas) {
        path.reset();
        RectF rect = this.innerBounds;
        path.addCircle(rect.centerX(), rect.centerY(), innerWidth * 0.49f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    // Appends the ring shape to the path without resetting or drawing it.
    public final void drawRing() {
        RectF rect = this.innerBounds;
        PathOps.moveFromTop(innerWidth, 0.14f, rect.top, path, rect.left + innerWidth * 0.355f);
        CurveHelper.lineFromTop(innerWidth, 0.75f, rect.top, path, rect.left + innerWidth * 0.17f);
        CurveHelper.lineFromTop(innerWidth, 0.75f, rect.top, path, rect.left + innerWidth * 0.2f);
        boundsY.set(
            rect.left + innerWidth * 0.355f - innerWidth * 0.155f, rect.centerY() + innerWidth * 0.010f,
            rect.left + innerWidth * 0.355f + innerWidth * 0.155f, rect.centerY() + innerWidth * 0.550f
        );
        // arcTo with forceMoveTo false joins the current point to the arc start with a line. The
        // box is 0.31 innerWidth wide and 0.54 tall, so the arc is elliptical and runs from 187°
        // to 337°.
        path.arcTo(boundsY, 187f, 150f, false);

        boundsY.set(
            rect.right - innerWidth * 0.355f - innerWidth * 0.155f, rect.centerY() + innerWidth * 0.010f,
            rect.right - innerWidth * 0.355f + innerWidth * 0.155f, rect.centerY() + innerWidth * 0.550f
        );
        // The right box mirrors the left one, and its 203° start mirrors the left arc's 337° end.
        // The 150.5° sweep ends at 353.5°, half a degree past the mirror of 187°.
        path.arcTo(boundsY, 203f, 150.5f, false);

        CurveHelper.lineFromTop(innerWidth, 0.75f, rect.top, path, rect.right - innerWidth * 0.170f);
        CurveHelper.lineFromTop(innerWidth, 0.14f, rect.top, path, rect.right - innerWidth * 0.355f);
        PathHelper.endFromTop(innerWidth, 0.615f, rect.top, path, rect.centerX());
    }

    public RingIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
