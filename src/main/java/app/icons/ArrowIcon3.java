/*
 * Draws an arrow-like icon from two hand-placed polygons built on the path and paint inherited
 * from IconDrawView. drawFrame builds the outer frame and drawInnerPath builds the inner shape,
 * with every vertex offset from innerBounds by fractions of iconSize, so the icon scales with
 * iconSize. Each layer method sets the paint style, colour or gradient shader, then builds the
 * path and draws it. drawLayerOne draws the two shapes separately, while drawForeground draws them
 * as one path.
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
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ArrowIcon3 extends IconDrawView {
    public ArrowIcon3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient spans the whole innerBounds rectangle; from the setShader call onward it
        // replaces the solid colour, so it fills the inner shape only.
        RectF b = innerBounds;
        buildGradient(
                b.left,
                b.top,
                b.right,
                b.bottom,
                0.4f, 0.6f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawFrame();
        canvas.drawPath(path, paint);

        paint.setShader(gradient);
        // drawInnerPath only appends, and the path still holds the frame drawn above, so it must
        // be emptied first.
        path.reset();
        drawInnerPath();
        canvas.drawPath(path, paint);

        // Every layer method shares this paint, so the shader and colour are cleared here before
        // the next layer uses it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        drawInnerPath();
        paint.setColor(Color.parseColor(CurveHelper.drawPrefixed(canvas, path, paint, "#").append(colorHexExtra).toString()));
        paint.setStyle(Paint.Style.STROKE);
        // drawFrame resets the path first, so this stroke in colorHexExtra covers only the frame.
        drawFrame();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // drawFrame resets and builds the path without drawing it, and drawInnerPath appends to
        // it. One EVEN_ODD fill then draws the frame with the inner shape cut out wherever the two
        // overlap.
        drawFrame();
        paint.setStyle(Paint.Style.FILL);
        drawInnerPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Builds eleven vertices: a start point, nine lines and a finishing call. Points placed from
     * the top pass b.top to the Below helpers, and points placed from the bottom pass b.bottom to
     * the Above helpers. Example: with iconSize 100 and innerBounds.left 10, the first x is 10 +
     * 15 = 25.
     */
    public final void drawFrame() {
        path.reset();
        RectF b = innerBounds;
        PathOps.moveToBelow(iconSize, 0.005f, b.top, path, b.left + iconSize * 0.15f);
        CurveHelper.lineToBelow(iconSize, 0.005f, b.top, path, b.right - iconSize * 0.15f);
        CurveHelper.lineToBelow(iconSize, 0.11f, b.top, path, b.right - iconSize * 0.07f);
        CurveHelper.lineToAbove(iconSize, 0.35f, b.bottom, path, b.right - iconSize * 0.14f);
        CurveHelper.lineToAbove(iconSize, 0.26f, b.bottom, path, b.right - iconSize * 0.24f);
        CurveHelper.lineToAbove(iconSize, 0.26f, b.bottom, path, b.right - iconSize * 0.58f);
        CurveHelper.lineToAbove(iconSize, 0.24f, b.bottom, path, b.right - iconSize * 0.61f);
        CurveHelper.lineToAbove(iconSize, 0.001f, b.bottom, path, b.right - iconSize * 0.63f);
        CurveHelper.lineToAbove(iconSize, 0.04f, b.bottom, path, b.left + iconSize * 0.21f);
        CurveHelper.lineToBelow(iconSize, 0.13f, b.top, path, b.left + iconSize * 0.32f);
        PathHelper.finishBelow(iconSize, 0.13f, b.top, path, b.left + iconSize * 0.04f);
    }

    /**
     * Adds no reset, so its eight vertices append to whatever the path holds. drawLayerOne resets
     * first to get the shape alone, while drawForeground relies on the append to join it with the
     * frame. Every x is an offset from b.left, e.g. left + 47.5 for the first vertex when iconSize
     * is 100.
     */
    public final void drawInnerPath() {
        RectF b = innerBounds;
        PathOps.moveToBelow(iconSize, 0.19f, b.top, path, b.left + iconSize * 0.475f);
        CurveHelper.lineToBelow(iconSize, 0.54f, b.top, path, b.left + iconSize * 0.43f);
        CurveHelper.lineToBelow(iconSize, 0.565f, b.top, path, b.left + iconSize * 0.45f);
        CurveHelper.lineToBelow(iconSize, 0.565f, b.top, path, b.left + iconSize * 0.675f);
        CurveHelper.lineToBelow(iconSize, 0.545f, b.top, path, b.left + iconSize * 0.7f);
        CurveHelper.lineToBelow(iconSize, 0.19f, b.top, path, b.left + iconSize * 0.75f);
        CurveHelper.lineToBelow(iconSize, 0.17f, b.top, path, b.left + iconSize * 0.73f);
        PathHelper.finishBelow(iconSize, 0.17f, b.top, path, b.left + iconSize * 0.495f);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(23, 270);
    }
}
