/*
 * Draws two groups of bars and pie wedges; drawBars holds the pieces both groups share and takes a
 * horizontal offset, with drawRightBars passing 0.415 of innerWidth. drawLayerOne fills the left
 * group in the alternate colour and the right group with a gradient, and drawForeground draws both
 * with the current paint. drawOutline draws separate line paths and two wave shapes through
 * drawWave. boxCopy and the inherited path, spareH and halfWidth fields are overwritten by each
 * step, so each shape is drawn before the next is set up.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class PauseIcon extends IconDrawView {
    /**
     * One scratch rectangle overwritten for every shape, so no RectF is allocated while drawing.
     */
    final RectF boxCopy = new RectF();

    public PauseIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        initGradient(innerBounds.centerX()-0.02f*innerWidth, innerBounds.centerY()-0.01f*innerWidth,
                innerBounds.centerX()+0.01f*innerWidth, innerBounds.centerY()+0.25f*innerWidth,
                0f, 1f);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        drawLeftBars(canvas);
        // The shader is set only after the left bars are drawn, so only the right bars get the
        // gradient; reset below removes it again.
        paint.setShader(gradient);
        drawRightBars(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        inflateBounds(-innerBounds.width()*0.02f);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // With bounds centre x 50 and innerWidth 100, spareG is 10.5 and halfWidth is 20, so the
        // first line is at x 0.5 and the next shape reaches x 20.5.
        spareG = bounds.centerX()-0.395f*innerWidth;
        spareH = bounds.centerY()-0.003f*innerWidth;
        halfWidth = innerWidth*0.2f;
        path.reset();
        PathOps.moveToAbove(halfWidth, 1.08f, spareH, path, spareG - halfWidth / 2);
        CurveHelper.lineToBelow(halfWidth, 1.08f, spareH, path, spareG - halfWidth / 2);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToAbove(halfWidth, 0.26f, spareH, path, spareG - halfWidth / 2);
        CurveHelper.lineToAbove(halfWidth, 0.26f, spareH, path, spareG + 0.39f*halfWidth);
        path.quadTo(spareG + halfWidth / 2, spareH - 0.26f*halfWidth,
                spareG + halfWidth / 2, spareH - 0.06f*halfWidth);
        CurveHelper.lineToBelow(halfWidth, 1.08f, spareH, path, spareG + halfWidth / 2);
        StringBuilder builder = CurveHelper.drawAndStartBuilder(canvas, path, paint, "#");
        drawWave(canvas, PathHelper.applyColorCenterX(builder, colorHexExtra, paint, bounds)-0.065f*innerWidth);

        paint.setColor(Color.parseColor("#"+colorHexAlt));
        // drawWave changed halfWidth to 0.187 of innerWidth, so it is set back to 0.2 here; with
        // centre x 50 and innerWidth 100 this line is at x 67.6 and the second wave centres at
        // 90.5.
        spareG = bounds.centerX()+0.176f*innerWidth;
        spareH = bounds.centerY()-0.003f*innerWidth;
        halfWidth = innerWidth*0.2f;
        path.reset();
        PathOps.moveToAbove(halfWidth, 1.08f, spareH, path, spareG);
        CurveHelper.lineToBelow(halfWidth, 1.08f, spareH, path, spareG);
        PathHelper.drawThenApplyColor(canvas, path, paint, "#", colorHexExtra);
        drawWave(canvas, bounds.centerX()+0.405f*innerWidth);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawLeftBars(canvas);
        drawRightBars(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(40, 0);
    }

    public final void drawLeftBars(Canvas canvas) {
        float offset = 0f;
        boxCopy.set(innerBounds.left+0.018f*innerWidth, innerBounds.top+0.31f*innerWidth,
                    innerBounds.left+0.109f*innerWidth, innerBounds.bottom-0.31f*innerWidth);
        canvas.drawRoundRect(boxCopy, 0f, 0f, paint);
        boxCopy.set(innerBounds.left+0.19f*innerWidth, innerBounds.top+0.5f*innerWidth,
                    innerBounds.left+0.275f*innerWidth, innerBounds.bottom-0.31f*innerWidth);
        canvas.drawRoundRect(boxCopy, 0f, 0f, paint);
        boxCopy.set(innerBounds.left+0.109f*innerWidth, innerBounds.top+0.419f*innerWidth,
                    innerBounds.left+0.19f*innerWidth, innerBounds.bottom-0.5f*innerWidth);
        canvas.drawRoundRect(boxCopy, 0f, 0f, paint);
        boxCopy.set(innerBounds.left+0.19f*innerWidth, innerBounds.top+0.419f*innerWidth,
                innerBounds.left+0.275f*innerWidth, innerBounds.bottom-0.5f*innerWidth);
        // Widens the box leftwards and downwards by its own width: with innerWidth 100 the
        // 8.5-wide box becomes 17 wide, its left edge moving from 19 to 10.5 past
        // innerBounds.left. The arc starts 5 degrees below 3 o'clock and sweeps 100 degrees
        // counterclockwise as a filled wedge.
        boxCopy.set(boxCopy.left-boxCopy.width(), boxCopy.top, boxCopy.right, boxCopy.bottom+boxCopy.width());
        canvas.drawArc(boxCopy, 5f, -100f, true, paint);
        drawBars(canvas, offset);
    }

    public final void drawRightBars(Canvas canvas) {
        float offset = 0.415f*innerWidth;
        boxCopy.set(innerBounds.left+0.601f*innerWidth, innerBounds.top+0.31f*innerWidth,
                    innerBounds.left+0.688f*innerWidth, innerBounds.bottom-0.31f*innerWidth);
        canvas.drawRoundRect(boxCopy, 0f, 0f, paint);
        drawBars(canvas, offset);
    }

    // Draws the wave shape centred horizontally on x
    public final void drawWave(Canvas canvas, float x) {
        // Overwrites spareH and halfWidth for drawOutline. The shape spans halfWidth across, from
        // x - halfWidth/2 to x + halfWidth/2; with innerWidth 100 that is x ± 9.35, and the bottom
        // curves end 17.67 below spareH.
        spareH = bounds.centerY()-0.003f*innerWidth;
        halfWidth = innerWidth*0.187f;
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.5f, spareH, path, x - halfWidth / 2);
        CurveHelper.lineToBelow(halfWidth, 0.7f, spareH, path, x - halfWidth / 2);
        path.quadTo(x - halfWidth / 2, spareH + 0.93f*halfWidth,
                x - 0.2f*halfWidth, spareH + 0.945f*halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.945f, spareH, path, x + 0.2f*halfWidth);
        path.quadTo(x + halfWidth / 2, spareH + 0.93f*halfWidth,
                x + halfWidth / 2, spareH + 0.7f*halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.5f, spareH, path, x + halfWidth / 2);
        canvas.drawPath(path, paint);
    }

    // offset is a horizontal shift in pixels
    public final void drawBars(Canvas canvas, float offset) {
        // Every x adds offset to innerBounds.left, so the same pieces serve either group.
        boxCopy.set(0.31f*innerWidth+(offset+innerBounds.left), innerBounds.top+0.419f*innerWidth,
                    0.401f*innerWidth+(offset+innerBounds.left), innerBounds.bottom-0.4f*innerWidth);
        canvas.drawRoundRect(boxCopy, 0f, 0f, paint);

        boxCopy.set(0.48f*innerWidth+(offset+innerBounds.left), innerBounds.top+0.419f*innerWidth,
                    0.561f*innerWidth+(offset+innerBounds.left), innerBounds.bottom-0.4f*innerWidth);
        canvas.drawRoundRect(boxCopy, 0f, 0f, paint);

        boxCopy.set(0.4f*innerWidth+(offset+innerBounds.left), innerBounds.bottom-0.4f*innerWidth,
                    0.48f*innerWidth+(offset+innerBounds.left), innerBounds.bottom-0.31f*innerWidth);
        canvas.drawRoundRect(boxCopy, 0f, 0f, paint);

        boxCopy.set(0.395f*innerWidth+(offset+innerBounds.left), innerBounds.bottom-0.49f*innerWidth,
                    0.561f*innerWidth+(offset+innerBounds.left), innerBounds.bottom-0.31f*innerWidth);
        // This wedge runs clockwise from -5 to 95 degrees, the lower right of its box; the next
        // runs from 85 to 185, the lower left.
        canvas.drawArc(boxCopy, -5f, 100f, true, paint);

        boxCopy.set(0.31f*innerWidth+(offset+innerBounds.left), innerBounds.bottom-0.49f*innerWidth,
                    0.492f*innerWidth+(offset+innerBounds.left), innerBounds.bottom-0.31f*innerWidth);
        canvas.drawArc(boxCopy, 85f, 100f, true, paint);
    }
}
