/*
 * Draws a vector icon on a Canvas from a large circle, a body made of several closed contours, two
 * small dots and a stepped shape to the right. Every coordinate is the center of innerBounds plus
 * a signed fraction of innerWidth, so the picture scales with that width. The three override
 * passes share one path, paint and boundsY rectangle, and combine the same builders differently: a
 * shader fill, a hairline outline with even-odd holes, or a hairline circle with the body cut from
 * it. drawBody and drawDots only append to the path, so each caller either resets it first or
 * keeps the earlier contours on purpose. drawWave resets, builds and draws on its own.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.paint.PaintFactory;

public final class KeyIcon extends IconDrawView {
    public KeyIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class's onDraw runs first, and drawIcon then works on the same canvas.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes two fixed index values unchanged; the canvas is not used.
        setColorIndices(28, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Both gradient points sit on the vertical center line, 0.15 innerWidth above and 0.13
        // below the center; with innerWidth 200 that is 30 px up and 26 px down.
        initGradient(innerBounds.centerX(),
            innerBounds.centerY() - innerWidth * 0.15f,
            innerBounds.centerX(),
            innerBounds.centerY() + innerWidth * 0.13f,
            0.0f,
            1.0f
        );

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        // Circle centered 0.125 innerWidth left of center with radius 0.365; for innerWidth 200
        // that is 25 px left with radius 73, so its right edge sits at +48, the x where drawBody's
        // last arc runs.
        path.addCircle(
            innerBounds.centerX() - innerWidth * 0.125f,
            innerBounds.centerY(),
            innerWidth * 0.365f,
            Path.Direction.CW
        );
        canvas.drawPath(path, paint);

        // drawWave draws before the shader is attached, so it gets the colour set before the
        // circle. The body and dots drawn after it carry the shader, which stays on the paint
        // through the later setColor call.
        drawWave(canvas);
        paint.setShader(gradient);

        path.reset();
        drawBody();
        // The helper receives the canvas, path and paint with a "#" builder. That builder plus
        // colorHexAlt is parsed into the paint colour used for the dots.
        paint.setColor(Color.parseColor(
            PathHelper.drawPathAndBuilder(canvas, path, paint, true, "#").append(colorHexAlt).toString()
        ));

        // The reset drops the body contours, so the dots are drawn on their own.
        path.reset();
        drawDots();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        var rectF = this.boundsY;
        // Bounding box of the big circle: center (-0.125, 0) innerWidth from the middle, half-size
        // 0.365 each way.
        rectF.set(
            innerBounds.centerX() - innerWidth * 0.125f - innerWidth * 0.365f,
            innerBounds.centerY() - innerWidth * 0.365f,
            innerBounds.centerX() - innerWidth * 0.125f + innerWidth * 0.365f,
            innerBounds.centerY() + innerWidth * 0.365f
        );
        // Android measures angles clockwise with y growing downward, so 30° to 150° is the lower
        // rim and -30° to -150° the upper rim. The two 60° gaps at the left and right are left
        // open.
        path.addArc(rectF, 30.0f, 120.0f);
        path.addArc(rectF, -30.0f, -120.0f);
        canvas.drawPath(path, paint);

        // A stroke width of 0 is Android's hairline, one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(0.0f);
        paint.setColor(Color.parseColor(
            PaintFactory.setStyleAndBuilder(paint, Paint.Style.STROKE, "#").append(colorHexExtra).toString()
        ));
        path.reset();
        drawBody();
        canvas.drawPath(path, paint);

        // drawDots appends to the path that still holds the body, so under EVEN_ODD any overlap
        // between a dot and a body contour stays unfilled. Path.reset keeps the fill type, so
        // drawWave's path is also even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        drawDots();
        canvas.drawPath(path, paint);

        // The paint style is still FILL here, so the wave is filled in colorHexAlt.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawWave(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        // The path is not reset after this circle, so the body appended below shares the contour
        // set.
        path.addCircle(
            innerBounds.centerX() - innerWidth * 0.125f,
            innerBounds.centerY(),
            innerWidth * 0.365f,
            Path.Direction.CW
        );
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // The circle and body are filled together under EVEN_ODD, so areas covered by both stay
        // empty and the body shows as gaps in the disc.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawBody();
        canvas.drawPath(path, paint);
        // This reset keeps the dots from joining the even-odd set, so here they are painted rather
        // than cut out.
        path.reset();
        drawDots();
        canvas.drawPath(path, paint);

        drawWave(canvas);
    }

    /**
     * Appends two dots of radius 0.04 innerWidth on the horizontal center line, 0.3575 left and
     * 0.2 right of center. The right one is concentric with the 0.085-radius arc near the end of
     * drawBody. Nothing is reset or drawn here, so the outcome depends on what the caller left in
     * the path.
     */
    public final void drawDots() {
        path.addCircle(
            innerBounds.centerX() - innerWidth * 0.3575f,
            innerBounds.centerY(),
            innerWidth * 0.04f,
            Path.Direction.CW
        );
        path.addCircle(
            innerBounds.centerX() + innerWidth * 0.2f,
            innerBounds.centerY(),
            innerWidth * 0.04f,
            Path.Direction.CW
        );
    }

    /**
     * Appends several closed contours without resetting or drawing. Each helper call gets
     * innerWidth, a fraction, the center y, the path and an x written as center plus a fraction of
     * innerWidth.
     */
    public final void drawBody() {
        PathOps.moveToAbove(innerWidth, 0.065f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.4f);
        CurveHelper.lineToAbove(innerWidth, 0.085f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.4f);
        CurveHelper.lineToAbove(innerWidth, 0.07f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.445f);
        CurveHelper.lineToBelow(innerWidth, 0.12f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.445f);
        CurveHelper.lineToBelow(innerWidth, 0.12f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.4f);
        CurveHelper.lineToBelow(innerWidth, 0.065f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.4f);
        // boundsY is shared with drawOutline and overwritten here; arcTo reads the rectangle at
        // call time, so each arc uses the values set just before it.
        var rectF = this.boundsY;
        rectF.set(
            innerBounds.centerX() - innerWidth * 0.43f,
            innerBounds.centerY() - innerWidth * 0.085f,
            innerBounds.centerX() - innerWidth * 0.27f,
            innerBounds.centerY() + innerWidth * 0.085f
        );
        // The ellipse is 0.08 by 0.085 innerWidth, centered 0.35 left of center. The arc runs from
        // 127° backward through 257° to -130°, and arcTo first joins the current point to the
        // arc's start with a line.
        path.arcTo(rectF, 127.0f, -257.0f);
        path.close();
        PathOps.moveToBelow(innerWidth, 0.08f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.255f);
        CurveHelper.lineToBelow(innerWidth, 0.08f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.205f);
        CurveHelper.lineToAbove(innerWidth, 0.125f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.205f);
        CurveHelper.lineToAbove(innerWidth, 0.1075f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.255f);
        PathHelper.lineToBelowAndClose(innerWidth, 0.08f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.255f);
        PathOps.moveToAbove(innerWidth, 0.065f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.185f);
        CurveHelper.lineToAbove(innerWidth, 0.08f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.1375f);
        CurveHelper.lineToBelow(innerWidth, 0.01f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.1375f);
        rectF.set(
            innerBounds.centerX() - innerWidth * 0.1375f,
            innerBounds.centerY() - innerWidth * 0.0275f,
            innerBounds.centerX() - innerWidth * 0.0775f,
            innerBounds.centerY() + innerWidth * 0.0375f
        );
        // A negative sweep from 180° passes 90°, the lowest point because y grows downward, and
        // ends at 0° on the rectangle's right side.
        path.arcTo(rectF, 180.0f, -180.0f);
        CurveHelper.lineToAbove(innerWidth, 0.065f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.0775f);
        CurveHelper.lineToAbove(innerWidth, 0.085f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.03f);
        CurveHelper.lineToBelow(innerWidth, 0.01f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.03f);
        rectF.set(
            innerBounds.centerX() - innerWidth * 0.185f,
            innerBounds.centerY() - innerWidth * 0.0675f,
            innerBounds.centerX() - innerWidth * 0.03f,
            innerBounds.centerY() + innerWidth * 0.0825f
        );
        // The ellipse is centered 0.1075 left of center. The arc sweeps clockwise from its right
        // side through its bottom and stops 10° short of its left side.
        path.arcTo(rectF, 0.0f, 170.0f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.065f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.185f);
        PathOps.moveToAbove(innerWidth, 0.1075f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.02f);
        CurveHelper.lineToAbove(innerWidth, 0.125f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.065f);
        CurveHelper.lineToAbove(innerWidth, 0.0825f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.065f);
        CurveHelper.lineToAbove(innerWidth, 0.0825f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.105f);
        CurveHelper.lineToAbove(innerWidth, 0.04f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.105f);
        CurveHelper.lineToAbove(innerWidth, 0.04f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.065f);
        CurveHelper.lineToBelow(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.065f);
        // The 0.0 factor puts this rectangle's top exactly on the center line.
        rectF.set(
            innerBounds.centerX() + innerWidth * 0.065f,
            innerBounds.centerY() - innerWidth * 0.0f,
            innerBounds.centerX() + innerWidth * 0.105f,
            innerBounds.centerY() + innerWidth * 0.0375f
        );
        path.arcTo(rectF, 180.0f, -90.0f);
        CurveHelper.lineToBelow(innerWidth, 0.0375f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.105f);
        CurveHelper.lineToBelow(innerWidth, 0.0775f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.105f);
        CurveHelper.lineToBelow(innerWidth, 0.0775f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.075f);
        rectF.set(
            innerBounds.centerX() + innerWidth * 0.0175f,
            innerBounds.centerY() - innerWidth * 0.0325f,
            innerBounds.centerX() + innerWidth * 0.13f,
            innerBounds.centerY() + innerWidth * 0.0775f
        );
        path.arcTo(rectF, 90.0f, 90.0f);
        CurveHelper.lineToAbove(innerWidth, 0.04f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0175f);
        CurveHelper.lineToAbove(innerWidth, 0.04f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.015f);
        CurveHelper.lineToAbove(innerWidth, 0.0825f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.015f);
        CurveHelper.lineToAbove(innerWidth, 0.0825f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.02f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.1075f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.02f);
        PathOps.moveToAbove(innerWidth, 0.085f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.2f);
        rectF.set(
            innerBounds.centerX() + innerWidth * 0.115f,
            innerBounds.centerY() - innerWidth * 0.085f,
            innerBounds.centerX() + innerWidth * 0.285f,
            innerBounds.centerY() + innerWidth * 0.085f
        );
        // The ellipse has radius 0.085 and is centered 0.2 right of center. The arc goes from 292°
        // backward 223° to 69°, around its left side.
        path.arcTo(rectF, 292.0f, -223.0f);
        // This is the big circle's bounding box again, so the arc below follows that circle's rim.
        rectF.set(
            innerBounds.centerX() - innerWidth * 0.49f,
            innerBounds.centerY() - innerWidth * 0.365f,
            innerBounds.centerX() + innerWidth * 0.24f,
            innerBounds.centerY() + innerWidth * 0.365f
        );
        // The 25° arc from 12.5° back to -12.5° traces the circle's right rim near x +0.24. close
        // then joins back to the contour's start.
        path.arcTo(rectF, 12.5f, -25.0f);
        path.close();
    }

    /**
     * Resets the path and builds one closed contour between x +0.265 and +0.4875 innerWidth. It
     * draws at once with the paint's current colour, style and shader, so callers set those first.
     */
    public final void drawWave(Canvas canvas) {
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.17f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.29f);
        CurveHelper.lineToAbove(innerWidth, 0.1825f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.325f);
        CurveHelper.lineToAbove(innerWidth, 0.1475f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.325f);
        CurveHelper.lineToAbove(innerWidth, 0.1475f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.3875f);
        CurveHelper.lineToAbove(innerWidth, 0.07f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.42f);
        CurveHelper.lineToAbove(innerWidth, 0.1475f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.45f);
        CurveHelper.lineToAbove(innerWidth, 0.1475f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.4875f);
        CurveHelper.lineToAbove(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.435f);
        CurveHelper.lineToAbove(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.405f);
        CurveHelper.lineToAbove(innerWidth, 0.12f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.365f);
        CurveHelper.lineToAbove(innerWidth, 0.12f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.325f);
        CurveHelper.lineToAbove(innerWidth, 0.07f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.325f);
        // Control point (+0.3225, -0.0475) and end (+0.345, -0.05), both in innerWidth units from
        // the center; a negative y is above the center on screen.
        path.quadTo(
            innerBounds.centerX() + innerWidth * 0.3225f,
            innerBounds.centerY() - innerWidth * 0.0475f,
            innerBounds.centerX() + innerWidth * 0.345f,
            innerBounds.centerY() - innerWidth * 0.05f
        );
        CurveHelper.lineToAbove(innerWidth, 0.05f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.3575f);
        CurveHelper.lineToAbove(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.3575f);
        // Control point (+0.29, -0.0125) and end (+0.29, -0.07) bring the outline back to the x
        // where the contour began.
        path.quadTo(
            innerBounds.centerX() + innerWidth * 0.29f,
            innerBounds.centerY() - innerWidth * 0.0125f,
            innerBounds.centerX() + innerWidth * 0.29f,
            innerBounds.centerY() - innerWidth * 0.07f
        );
        CurveHelper.lineToAbove(innerWidth, 0.12f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.29f);
        CurveHelper.lineToAbove(innerWidth, 0.12f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.265f);
        CurveHelper.lineToAbove(innerWidth, 0.1475f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.265f);
        // The helper's final point is joined back to the opening moveTo point, and the whole shape
        // is drawn with no further reset.
        PathHelper.lineToAboveAndClose(innerWidth, 0.1475f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.29f);
        canvas.drawPath(path, paint);
    }
}
