/*
 * Draws a hexagon ringed by six rotated petals through the layered hooks of IconDrawView.
 * drawCenterHexagon sets the shared originX, centerY and halfWidth fields that drawPetals reads,
 * so every caller draws the hexagon before the petals. drawLayerOne fills both shapes with a
 * horizontal gradient, then strokes them in colorHexAlt. drawOutline fills the hexagon in
 * colorHexExtra and strokes the hexagon and petals, and drawForeground only strokes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class PetalIcon2 extends IconDrawView {

    public PetalIcon2(Context context, config.IconConfig config) { super(context, config); }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs left to right and sits off-centre; with innerWidth 100 it spans
        // centerX - 50 to centerX + 42.5.
        initGradient(innerBounds.centerX() - 0.5f * innerWidth, innerBounds.centerY(),
                innerBounds.centerX() + 0.425f * innerWidth, innerBounds.centerY(), 0.5f, 1.0f);

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawCenterHexagon(canvas);
        drawPetals(canvas);

        // reset drops the gradient shader and the fill style before the stroke pass, so
        // anti-aliasing has to be set again.
        paint.reset();
        paint.setAntiAlias(true);

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width scales with the icon; innerWidth 200 gives 9 px.
        paint.setStrokeWidth(0.045f * innerWidth);
        drawCenterHexagon(canvas);
        drawPetals(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor(PaintFactory.setStyleAndBuilder(paint, Paint.Style.FILL, "#")
                .append(colorHexExtra).toString()));
        drawCenterHexagon(canvas);

        androidx.activity.result.DrawHelpers.setPaintColor(PaintFactory.setStyleAndBuilder(paint, Paint.Style.STROKE, "#"),
                colorHexAlt, paint);
        // path still holds the hexagon left by drawCenterHexagon, so this strokes its edge over
        // the fill. The stroke width is not set in this method, so the paint's existing width is
        // used.
        canvas.drawPath(path, paint);
        drawPetals(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.045f * innerWidth);
        drawCenterHexagon(canvas);
        drawPetals(canvas);
    }

    public final void drawPetals(Canvas canvas) {
        // one petal per 60 degrees around the center
        for (int i = 0; i < 360; i += 60) {
            // save and restore around each pass keep the rotations from adding up, so petal i is
            // turned exactly i degrees.
            canvas.save();
            // The pivot is the hexagon centre, which only holds once drawCenterHexagon has set
            // originX and centerY.
            canvas.rotate(i, originX, centerY);
            path.reset();
            PathOps.moveToAbove(halfWidth, 0.330f, centerY, path, originX);
            CurveHelper.lineToAbove(halfWidth, 0.505f, centerY, path, originX + 0.300f * halfWidth);
            CurveHelper.lineToAbove(halfWidth, 0.180f, centerY, path, originX + 0.875f * halfWidth);
            // The path is left open. A FILL paint closes it back to the start, while a STROKE
            // paint leaves the last edge undrawn.
            path.quadTo(originX + 1.050f * halfWidth, centerY + 0.105f * halfWidth,
                    originX + 0.950f * halfWidth, centerY + 0.350f * halfWidth);
            path.quadTo(originX + 0.840f * halfWidth, centerY + 0.600f * halfWidth,
                    originX + 0.600f * halfWidth, centerY + 0.650f * halfWidth);
            canvas.drawPath(path, paint);
            canvas.restore();
        }
    }

    public final void drawCenterHexagon(Canvas canvas) {
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        // halfWidth is 0.47 of innerWidth, 47 for innerWidth 100; the hexagon and all petals are
        // measured from it.
        halfWidth = 0.470f * innerWidth;

        path.reset();
        // Six vertices alternate between the vertical axis at 0.325 halfWidth and points 0.2825
        // halfWidth to either side at 0.165.
        PathOps.moveToAbove(halfWidth, 0.325f, centerY, path, originX);
        CurveHelper.lineToAbove(halfWidth, 0.165f, centerY, path, originX - 0.2825f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.165f, centerY, path, originX - 0.2825f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.325f, centerY, path, originX);
        CurveHelper.lineToBelow(halfWidth, 0.165f, centerY, path, originX + 0.2825f * halfWidth);
        PathHelper.endLineAbove(halfWidth, 0.165f, centerY, path, originX + 0.2825f * halfWidth);
        canvas.drawPath(path, paint);
    }
}
