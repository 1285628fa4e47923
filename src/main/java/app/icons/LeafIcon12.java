/*
 * Draws a leaf icon from quadratic curves and straight segments on the inherited path.
 * drawLeafOutline resets the path, then builds and draws the closed leaf body; drawStem appends a
 * stem contour without resetting. The layer methods depend on call order: drawLayerOne resets
 * between the two calls so the stem is filled alone with a gradient, while drawForeground keeps
 * the leaf in the path so the stem joins it under an even-odd fill. drawOutline draws its own leaf
 * and stem strokes around the centre of bounds, kept in pivotX and pivotY.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class LeafIcon12 extends IconDrawView {
    /**
     * Centre of bounds, not innerBounds; set at the start of drawOutline and read only there.
     */
    private float pivotX, pivotY;
    public LeafIcon12(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;
        // Both x values are the same, so the gradient runs straight down, from 0.1 iconSize above
        // the centre to 0.1 iconSize below it.
        buildGradient(
                b.centerX() - iconSize * 0.2f,
                b.centerY() - iconSize * 0.1f,
                b.centerX() - iconSize * 0.2f,
                b.centerY() + iconSize * 0.1f,
                0.0f, 1.0f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeafOutline(canvas);

        paint.setShader(gradient);
        // drawStem does not reset the path, so without this the stem would be appended to the leaf
        // outline the path still holds.
        path.reset();
        drawStem(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);
        pivotX = bounds.centerX();
        pivotY = bounds.centerY();
        path.reset();
        // Four quadratic segments go round the leaf: past the right side at pivotX + 0.355
        // iconSize, the bottom at pivotY + 0.49 iconSize and the left side at pivotX - 0.358
        // iconSize, ending at pivotY - 0.5 iconSize. With iconSize 100 and pivot (50, 50), the end
        // point is (50.35, 0).
        PathOps.moveToAbove(iconSize, 0.5f, pivotY, path, pivotX + iconSize * 0.001f);
        path.quadTo(pivotX + iconSize * 0.351f, pivotY - iconSize * 0.13f, pivotX + iconSize * 0.355f, pivotY + iconSize * 0.1f);
        path.quadTo(pivotX + iconSize * 0.37f, pivotY + iconSize * 0.3f, pivotX, pivotY + iconSize * 0.49f);
        path.quadTo(pivotX - iconSize * 0.374f, pivotY + iconSize * 0.3f, pivotX - iconSize * 0.358f, pivotY + iconSize * 0.1f);
        path.quadTo(pivotX - iconSize * 0.355f, pivotY - iconSize * 0.13f, pivotX + iconSize * 0.0035f, pivotY - iconSize * 0.5f);
        canvas.drawPath(path, paint);

        // Round caps apply only to the short open segments that follow; the leaf curve has already
        // been drawn.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathOps.moveToAbove(iconSize, 0.498f, pivotY, path, pivotX + iconSize * 0.002f);
        CurveHelper.lineToAbove(iconSize, 0.415f, pivotY, path, pivotX + iconSize * 0.002f);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(iconSize, 0.492f, pivotY, path, pivotX - iconSize * 0.002f);
        CurveHelper.lineToBelow(iconSize, 0.445f, pivotY, path, pivotX - iconSize * 0.003f);
        PathRenderer.applyColor(CurveHelper.drawPrefixed(canvas, path, paint, "#"), colorHexExtra, paint, path);

        // No reset comes before these two calls, so the drawPath below draws them together with
        // anything the path still holds.
        PathOps.moveToAbove(iconSize, 0.34f, pivotY, path, pivotX);
        CurveHelper.lineToBelow(iconSize, 0.37f, pivotY, path, pivotX - iconSize * 0.003f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // drawLeafOutline resets the path and draws at once with STROKE, then leaves its closed
        // leaf contour in the path for the fill below.
        drawLeafOutline(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The fill type is set before drawStem appends its contour, so the single FILL draw of
        // leaf plus stem leaves out any area that both contours cover.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawStem(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Starts at x = centreX - 0.03 iconSize (47 for iconSize 100 and a centre of 50), runs
     * straight up, curves out to the left and returns by a line close to the start. The contour is
     * left open, and a FILL draw closes it implicitly. The caller decides whether the path is
     * reset first.
     */
    public final void drawStem(Canvas canvas) {
        RectF b = innerBounds;
        PathOps.moveToBelow(iconSize, 0.355f, b.centerY(), path, b.centerX() - iconSize * 0.03f);
        CurveHelper.lineToAbove(iconSize, 0.325f, b.centerY(), path, b.centerX() - iconSize * 0.03f);
        path.quadTo(b.centerX() - iconSize * 0.405f, b.centerY() + iconSize * 0.13f,
                b.centerX() - iconSize * 0.185f, b.centerY() + iconSize * 0.255f);
        CurveHelper.lineToBelow(iconSize, 0.3575f, b.centerY(), path, b.centerX() - iconSize * 0.03f);
        canvas.drawPath(path, paint);
    }

    /**
     * Resets the path, then runs from the top centre point round the right side with one curve,
     * down to the bottom, across to the lower left and back up with a second curve; close() joins
     * the end to the start.
     */
    public final void drawLeafOutline(Canvas canvas) {
        path.reset();
        RectF b = innerBounds;
        PathOps.moveToAbove(iconSize, 0.49f, b.centerY(), path, b.centerX() - iconSize * 0.02f);
        path.quadTo(b.centerX() + iconSize * 0.56f, b.centerY() + iconSize * 0.12f,
                b.centerX() + iconSize * 0.2f, b.centerY() + iconSize * 0.345f);
        CurveHelper.lineToBelow(iconSize, 0.49f, b.centerY(), path, b.centerX() - iconSize * 0.02f);
        CurveHelper.lineToBelow(iconSize, 0.345f, b.centerY(), path, b.centerX() - iconSize * 0.24f);
        path.quadTo(b.centerX() - iconSize * 0.59f, b.centerY() + iconSize * 0.12f,
                b.centerX() - iconSize * 0.02f, b.centerY() - iconSize * 0.49f);

        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(15, 45);
    }
}
