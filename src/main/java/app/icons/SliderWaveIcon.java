/*
 * Draws an icon built from two shapes of arcs and lines, one placed near the top right and one
 * near the bottom left, plus smaller filled pieces. drawLayerOne paints the bottom shape in
 * colorHexAlt and the top one with a horizontal gradient. drawOutline draws two straight lines and
 * three curved paths at a half-width of 0.5 of the inner width. drawForeground reuses the two
 * frame helpers. All passes share paint, path, boundsCopy and halfWidth, and each helper sets
 * halfWidth before it uses it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class SliderWaveIcon extends IconDrawView {

    public SliderWaveIcon(Context context, IconConfig config) {
        super(context, config);
    }
    
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(25, 0);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        
        // The gradient runs from 0.15 of the width left of centre to 0.45 right of it, for example
        // from 15 left to 45 right with a width of 100.
        float startX = bounds.centerX() - innerWidth * 0.15f;
        float startY = bounds.centerY();
        float endX = bounds.centerX() + innerWidth * 0.45f;
        float endY = bounds.centerY();
        
        initGradient(startX, startY, endX, endY, 0.0f, 1.0f);
        
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // This shape is drawn before the shader is set, so it keeps the solid color.
        drawBottomFrame(canvas);
        
        paint.setShader(gradient);
        drawArcTopFrame(canvas);
        
        // Clears the shader and any style the helpers left, so later passes do not inherit the
        // gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        // Round caps give the straight lines and the open curves rounded ends.
        paint.setStrokeCap(Paint.Cap.ROUND);
        
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        
        // With an inner width of 100, halfWidth is 50. This line sits 44.125 above centre and runs
        // from 50 left of centre to 17.5 right of it. The next line sits 24.5 above centre and
        // runs from 42.5 left of centre to 4 left of it.
        canvas.drawLine(
                originX - halfWidth,
                centerY - halfWidth * 0.8825f,
                originX + halfWidth * 0.35f,
                centerY - halfWidth * 0.8825f,
                paint
        );

        canvas.drawLine(
                originX - halfWidth * 0.85f,
                centerY - halfWidth * 0.49f,
                originX - halfWidth * 0.08f,
                centerY - halfWidth * 0.49f,
                paint
        );

        path.reset();
        PathOps.moveToBelow(halfWidth, 0.925f, centerY, path, originX - halfWidth * 0.395f);
        CurveHelper.lineToBelow(halfWidth, 0.45f, centerY, path, originX + halfWidth * 0.07f);
        CurveHelper.lineToBelow(halfWidth, 0.45f, centerY, path, originX + halfWidth * 0.47f);
        // The curve ends 0.95 of halfWidth right of centre and 0.925 below it, bending around a
        // control point 0.505 below centre.
        path.quadTo(
                originX + halfWidth * 0.885f,
                centerY + halfWidth * 0.505f,
                originX + halfWidth * 0.95f,
                centerY + halfWidth * 0.925f
        );

        PathRenderer.setColorAndResetPath(PathRenderer.finishPathStartColor(path, canvas, path, paint, "#"), colorHexAlt, paint, path);

        PathOps.moveToBelow(halfWidth, 0.45f, centerY, path, originX - halfWidth * 0.1f);
        CurveHelper.lineToBelow(halfWidth, 0.45f, centerY, path, originX - halfWidth * 0.75f);
        path.quadTo(
                originX - halfWidth * 0.995f,
                centerY + halfWidth * 0.475f,
                originX - halfWidth * 0.975f,
                centerY + halfWidth * 0.75f
        );
        path.quadTo(
                originX - halfWidth * 0.875f,
                centerY + halfWidth * 1.025f,
                originX - halfWidth * 0.575f,
                centerY + halfWidth * 0.9f
        );
        PathRenderer.finishPath(path, canvas, path, paint);

        // This is the only path in the pass closed with close(). Its two quadratic curves round
        // the upper right end around a control point 1.08 of halfWidth right of centre.
        PathOps.moveToBelow(halfWidth, 0.31f, centerY, path, originX - halfWidth * 0.700f);
        CurveHelper.lineToBelow(halfWidth, 0.31f, centerY, path, originX + halfWidth * 0.040f);
        CurveHelper.lineToAbove(halfWidth, 0.45f, centerY, path, originX + halfWidth * 0.845f);
        path.quadTo(
                originX + halfWidth * 1.08f,
                centerY - halfWidth * 0.65f,
                originX + halfWidth * 0.9f,
                centerY - halfWidth * 0.88f
        );
        path.quadTo(
                originX + halfWidth * 0.705f,
                centerY - halfWidth * 1.025f,
                originX + halfWidth * 0.55f,
                centerY - halfWidth * 0.88f
        );
        path.close();
        canvas.drawPath(path, paint);
    }
    
    @Override
    public final void drawForeground(Canvas canvas) {
        drawArcTopFrame(canvas);
        drawBottomFrame(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawArcTopFrame(Canvas canvas) {
        // radius holds the full inner width, not half of it. offset, 0.146 of that width, is the
        // half-size of the end oval and is copied into halfWidth for lineToShifted.
        float radius = innerWidth;
        float offset = radius * 0.146f;
        halfWidth = offset;
        RectF bounds = boundsCopy;
        RectF inner = innerBounds;
        float right = inner.right;
        float top = inner.top;
        float offsetX = radius * 0.149f;
        // The oval's horizontal centre sits 0.149 of the width in from the right edge, so with
        // inner bounds 0 to 100 it spans x = 70.5 to 99.7.
        float left = right - offsetX - offset;
        float arcTop = PathRenderer.insetMinus(radius, 0.149f, top, offset);
        float arcRight = right - offsetX + offset;
        float arcBottom = PathRenderer.insetPlus(radius, 0.149f, top, offset);
        bounds.set(left, arcTop, arcRight, arcBottom);
        path.reset();
        // Angles run clockwise from the right, so starting at 225 degrees (upper left) and
        // sweeping 180 ends at 45 degrees. The half circle therefore rounds the right end of the
        // shape.
        path.arcTo(boundsCopy, 225f, 180f);
        float startX = inner.left + innerWidth * 0.525f;
        // For bounds 0 to 100 this point is (52.5, 68.4): 17 up from the bottom, minus the oval
        // half-size of 14.6.
        float startY = (inner.bottom - innerWidth * 0.17f) - halfWidth;
        path.lineTo(startX, startY);
        float arcY = inner.bottom - radius * 0.17f;
        PathRenderer.lineToShifted(arcY, halfWidth, path, inner.left + radius * 0.105f);
        canvas.drawPath(path, paint);
    }

    public final void drawBottomFrame(Canvas canvas) {
        float radius = innerWidth;
        float offset = radius * 0.146f;
        halfWidth = offset;
        RectF bounds = boundsCopy;
        RectF inner = innerBounds;
        float left = inner.left;
        float start = PathRenderer.insetMinus(radius, 0.149f, left, offset);
        float bottom = inner.bottom;
        // Vertically the oval is centred 0.148 of the width above the bottom edge and is 2 × 0.146
        // of the width tall.
        float top = bottom - radius * 0.148f - offset;
        float ctrlX = PathRenderer.insetPlus(radius, 0.149f, left, offset);
        float endY = bottom - radius * 0.148f + offset;
        bounds.set(start, top, ctrlX, endY);
        path.reset();
        // The 200 degree sweep from 55 degrees passes the bottom and the left side and stops at
        // 255 degrees, rounding the left end.
        path.arcTo(boundsCopy, 55f, 200f);
        float arcY = inner.bottom - innerWidth * 0.148f;
        PathRenderer.lineToShifted(arcY, halfWidth, path, inner.left + innerWidth * 0.505f);
        Paint p = paint;
        canvas.drawPath(path, p);
        path.reset();
        path.moveTo(inner.right, inner.bottom);
        // For a width of 100, concaveOffset is -29.4, so the curve from the bottom-right corner
        // ends 35 left and 29.4 up, at y = 70.6. baseY gives the same 70.6, so the next line is
        // horizontal before the path drops back to the bottom edge at x = 23.5.
        float concaveOffset = -radius * 0.148f - halfWidth;
        path.rQuadTo(-radius * 0.05f, concaveOffset, -radius * 0.35f, concaveOffset);
        float baseY = inner.bottom - radius * 0.148f - halfWidth;
        path.lineTo(inner.left + radius * 0.537f, baseY);
        path.lineTo(inner.left + radius * 0.235f, inner.bottom);
        PathRenderer.finishPath(path, canvas, path, p);
        float y = inner.top;
        PathOps.moveToBelow(radius, 0.115f, y, path, inner.left);
        // The relative rise of 0.115 of the width equals the 0.115 passed to moveToBelow just
        // before it.
        concaveOffset = -radius * 0.115f;
        path.rQuadTo(radius * 0.04f, concaveOffset, radius * 0.14f, concaveOffset);
        path.lineTo(inner.left + radius * 0.695f, inner.top);
        float cpX = inner.left;
        CurveHelper.lineToBelow(radius, 0.085f, inner.top, path, cpX + radius * 0.608f);
        concaveOffset = radius * 0.03f;
        path.rQuadTo(-radius * 0.04f, concaveOffset, -radius * 0.07f, concaveOffset);
        PathRenderer.finishPath(path, canvas, path, p);
        cpX = inner.left;
        // The last closed piece sits lower, at 0.31, 0.28 and 0.2 of the width below the top, with
        // the same curve shapes as the piece above.
        PathOps.moveToBelow(radius, 0.31f, inner.top, path, cpX + radius * 0.080f);
        concaveOffset = -radius * 0.11f;
        path.rQuadTo(radius * 0.04f, concaveOffset, radius * 0.14f, concaveOffset);
        cpX = inner.left;
        CurveHelper.lineToBelow(radius, 0.2f, inner.top, path, cpX + radius * 0.490f);
        cpX = inner.left;
        CurveHelper.lineToBelow(radius, 0.28f, inner.top, path, cpX + radius * 0.410f);
        path.rQuadTo(-radius * 0.03f, radius * 0.03f, -radius * 0.07f, radius * 0.03f);
        path.close();
        canvas.drawPath(path, p);
    }
}
