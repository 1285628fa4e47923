/*
 * Draws two bar shapes, each a seven-point polygon on the inherited path. drawBottomBars repeats
 * the fractions of drawTopBars with the left/right edges and the top/bottom edges swapped. Each
 * shape method resets the path and draws at once, so the layer methods only change the paint
 * between the two calls. drawLayerOne fills the top shape with colorHexAlt and the bottom shape
 * with a gradient, while drawOutline uses colorHexAlt and then colorHexExtra.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class BarsIcon3 extends IconDrawView {
    public BarsIcon3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Both shapes are drawn with whatever style and colour the paint already has; nothing
        // about the paint is changed here.
        drawTopBars(canvas);
        drawBottomBars(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;
        float centerY = b.centerY();
        float centerY2 = b.centerY();
        // The gradient runs from just left of the centre, at centre height, to a point right of
        // and below the centre. With iconSize 100 and centre (50, 50) it goes from (35, 50) to
        // (62.2, 65).
        buildGradient(
                b.centerX() - iconSize * 0.15f,
               centerY,
               b.centerX() + iconSize * 0.122f,
               centerY2 + iconSize * 0.15f,
                0.0f, 1.0f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawTopBars(canvas);

        // The shader is set only after the top bars are drawn, so it affects the bottom bars
        // alone.
        paint.setShader(gradient);
        drawBottomBars(canvas);

        // Clearing the shared paint keeps the gradient from carrying over into the next layer.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawTopBars(canvas);

        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawBottomBars(canvas);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawTopBars(Canvas canvas) {
        path.reset();
        RectF b = innerBounds;
        PathOps.moveToBelow(iconSize, 0.125f, b.top, path, b.left + iconSize * 0.16f);
        CurveHelper.lineToBelow(iconSize, 0.48f, b.top, path, b.left + iconSize * 0.34f);
        CurveHelper.lineToBelow(iconSize, 0.48f, b.top, path, b.right - iconSize * 0.32f);
        CurveHelper.lineToBelow(iconSize, 0.125f, b.top, path, b.right - iconSize * 0.001f);
        CurveHelper.lineToBelow(iconSize, 0.125f, b.top, path, b.right - iconSize * 0.32f);
        CurveHelper.lineToBelow(iconSize, 0.255f, b.top, path, b.right - iconSize * 0.44f);
        PathHelper.finishBelow(iconSize, 0.125f, b.top, path, b.left + iconSize * 0.485f);
        canvas.drawPath(path, paint);
    }

    public final void drawBottomBars(Canvas canvas) {
        path.reset();
        RectF b = innerBounds;
        // Each vertex matches one in drawTopBars: b.right - 0.16 here pairs with b.left + 0.16
        // there, and b.bottom takes the place of b.top, with the same height fractions.
        PathOps.moveToAbove(iconSize, 0.125f, b.bottom, path, b.right - iconSize * 0.16f);
        CurveHelper.lineToAbove(iconSize, 0.48f, b.bottom, path, b.right - iconSize * 0.34f);
        CurveHelper.lineToAbove(iconSize, 0.48f, b.bottom, path, b.left + iconSize * 0.32f);
        CurveHelper.lineToAbove(iconSize, 0.125f, b.bottom, path, b.left + iconSize * 0.001f);
        CurveHelper.lineToAbove(iconSize, 0.125f, b.bottom, path, b.left + iconSize * 0.32f);
        CurveHelper.lineToAbove(iconSize, 0.255f, b.bottom, path, b.left + iconSize * 0.44f);
        PathHelper.finishAbove(iconSize, 0.125f, b.bottom, path, b.right - iconSize * 0.485f);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(40, 45);
    }
}
