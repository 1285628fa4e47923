/*
 * Draws an icon from shapes laid out as fractions of innerWidth measured from the top-left corner
 * of innerBounds. drawWaveBase draws a zigzag, drawWaveUpper builds one loop on the right, and
 * drawWaveLower appends two smaller loops. drawWaveBase and drawWaveUpper reset the shared path,
 * but drawWaveLower only appends, so anything already in path when it runs becomes part of the
 * same shape. drawLayerOne paints the upper and lower shapes separately, drawForeground merges
 * them into one even-odd path, and drawOutline traces its own zigzag and right-hand loop.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.drawing.PathHelper;
import app.geometry.PathRenderer;

public final class WaveIcon4 extends IconDrawView {

    public WaveIcon4(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF baseEnv = this.innerBounds;
        // Stores the centre and half width in base-class fields; no other method in this class
        // reads them.
        this.originX = baseEnv.centerX();
        this.centerY = baseEnv.centerY();
        this.halfWidth = this.innerWidth * 0.5f;

        // 基础背景 - 渐变
        initGradient(baseEnv.right, baseEnv.top, baseEnv.left, baseEnv.bottom, 0.3f, 0.4f);
        // The gradient runs diagonally from the top-right corner to the bottom-left, while the
        // flat colorHexAlt fills the base and the upper loop first.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawWaveBase(canvas);
        drawWaveUpper();


        // The upper loop is painted flat and then reset; drawWaveLower does not reset path itself,
        // so this reset makes only its two loops receive the gradient.
        canvas.drawPath(path, paint);
        path.reset();
        drawWaveLower();
        paint.setShader(gradient);
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        // Round caps and joins soften the many sharp turns in the zigzag outline.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        RectF boundsY = innerBounds;
        float left = boundsY.left;
        // The variable right holds boundsY.top and acts as the vertical origin; each helper
        // receives innerWidth, a vertical fraction, that top, the path and an x equal to left plus
        // a fraction of innerWidth.
        float right = boundsY.top;
        float width = innerWidth;
        // The zigzag alternates the vertical fractions 0.280 and 0.715 at x fractions 0.045,
        // 0.185, 0.320, 0.460 and 0.600; with left 0 and innerWidth 100 the x values are 4.5,
        // 18.5, 32, 46 and 60.
        PathHelper.addArcSegment(width, 0.280f, right, path, left + (0.045f * width));
        left = boundsY.left;
        right = boundsY.top;
        width = innerWidth;
        CurveHelper.addStepPoint(width, 0.715f, right, path, left + (0.185f * width));
        left = boundsY.left;
        right = boundsY.top;
        width = innerWidth;
        CurveHelper.addStepPoint(width, 0.280f, right, path, left + (0.320f * width));
        left = boundsY.left;
        right = boundsY.top;
        width = innerWidth;
        CurveHelper.addStepPoint(width, 0.715f, right, path, left + (0.460f * width));
        left = boundsY.left;
        right = boundsY.top;
        width = innerWidth;
        CurveHelper.addStepPoint(width, 0.280f, right, path, left + (0.600f * width));
        // The zigzag goes to buildColorPrefix with the canvas, and the builder it returns is
        // combined with colorHexAlt in drawColoredPath before the right-hand loop is added.
        StringBuilder colorPrefix = CurveHelper.buildColorPrefix(canvas, path, paint, "#");
        PathRenderer.drawColoredPath(colorPrefix, colorHexAlt, paint, path);
        boundsY = innerBounds;
        left = boundsY.left;
        right = boundsY.top;
        width = innerWidth;
        // The loop starts at (0.700, 0.715), rises to 0.280, runs right to 0.850, bulges round the
        // right side in two cubics and returns to 0.780 on the 0.715 line.
        PathHelper.addArcSegment(width, 0.715f, right, path, left + (0.700f * width));
        left = boundsY.left;
        right = boundsY.top;
        width = innerWidth;
        CurveHelper.addStepPoint(width, 0.280f, right, path, left + (0.700f * width));
        left = boundsY.left;
        right = boundsY.top;
        width = innerWidth;
        CurveHelper.addStepPoint(width, 0.280f, right, path, left + (0.850f * width));
        left = boundsY.left;
        right = boundsY.top;
        width = innerWidth;
        float f = left + (0.990f * width);
        float bottom = right + (0.300f * width);
        left = boundsY.left;
        float top = boundsY.top;
        float width2 = innerWidth;
        float bottom4 = top + (width2 * 0.460f);
        // With left 0, top 0 and innerWidth 100 this cubic has controls (99,30) and (99,46) and
        // ends at (89,49); the next one uses control x values of 101 and 102, past the right edge,
        // and ends at (88,71.5).
        path.cubicTo(f, bottom, left + (width2 * 0.990f), bottom4, left + (0.890f * width2), top + (0.49f * width2));
        boundsY = innerBounds;
        left = boundsY.left;
        right = boundsY.top;
        width = innerWidth;
        f = left + (1.010f * width);
        bottom = right + (0.530f * width);
        left = boundsY.left;
        top = boundsY.top;
        width2 = innerWidth;
        bottom4 = top + (width2 * 0.680f);
        path.cubicTo(f, bottom, left + (width2 * 1.020f), bottom4, left + (0.880f * width2), top + (0.715f * width2));
        boundsY = innerBounds;
        left = boundsY.left;
        right = boundsY.top;
        width = innerWidth;
        CurveHelper.addStepPoint(width, 0.715f, right, path, left + (0.780f * width));
        PathRenderer.drawClosedPath(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The base is drawn on its own; the upper and lower loops end up in one path, and EVEN_ODD
        // leaves unfilled any area covered by both. Path.reset does not change the fill type, so
        // later fills of path stay even-odd.
        drawWaveBase(canvas);
        drawWaveUpper();
        drawWaveLower();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLayers(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(4, 135);
    }

    public final void drawWaveUpper() {
        float left, right, width;

        // Builds the loop without drawing it, so each caller chooses the paint and can append more
        // before drawing.
        path.reset();
        RectF innerRect = innerBounds;
        PathHelper.addArcSegment(innerWidth, 0.280f, innerRect.top, path, innerRect.left + (0.660f * innerWidth));

        CurveHelper.addStepPoint(innerWidth, 0.280f, innerRect.top, path, innerRect.left + (0.850f * innerWidth));

        innerRect = innerBounds;
        left = innerRect.left;
        right = innerRect.top;
        width = innerWidth;
        // With left 0, top 0 and innerWidth 100 the controls are (99,30) and (99,46) with end
        // (92,49); the next cubic reaches control x 101 and 102 and ends at (88,72.5).
        path.cubicTo(left + (width * 0.990f), right + (0.300f * width), left + (width * 0.990f), right + (0.460f * width), left + (0.920f * width), right + (width * 0.490f));

        innerRect = innerBounds;
        left = innerRect.left;
        right = innerRect.top;
        width = innerWidth;
        path.cubicTo(left + (width * 1.010f), right + (0.530f * width), left + (width * 1.020f), right + (0.680f * width), left + (0.880f * width), right + (width * 0.725f));

        // Closes the loop back at x 0.660 on the 0.725 line, where it started.
        PathOps.addTopCurve(innerWidth, 0.725f, innerBounds.top, path, innerBounds.left + (0.660f * innerWidth));

    }

    public final void drawWaveLower() {
        float left, right, width;
        RectF innerRect = innerBounds;
        // Appends two loops without resetting: one between fractions 0.350 and 0.470 and one
        // between 0.530 and 0.650, each starting and ending at x 0.735 innerWidth. A caller
        // wanting only these loops must reset path first.
        PathHelper.addArcSegment(innerWidth, 0.350f, innerRect.top, path, innerRect.left + (innerWidth * 0.735f));

        innerRect = innerBounds;
        CurveHelper.addStepPoint(innerWidth, 0.350f, innerRect.top, path, innerRect.left + (innerWidth * 0.850f));

        innerRect = innerBounds;
        left = innerRect.left;
        right = innerRect.top;
        width = innerWidth;
        path.cubicTo(left + (width * 0.910f), right + (0.370f * width), left + (width * 0.910f), right + (0.450f * width), left + (0.850f * width), right + (width * 0.470f));

        PathOps.addTopCurve(innerWidth, 0.470f, innerBounds.top, path, innerBounds.left + (0.735f * innerWidth));

        PathHelper.addArcSegment(innerWidth, 0.530f, innerBounds.top, path, innerBounds.left + (0.735f * innerWidth));

        CurveHelper.addStepPoint(innerWidth, 0.530f, innerBounds.top, path, innerBounds.left + (0.870f * innerWidth));

        innerRect = innerBounds;
        left = innerRect.left;
        right = innerRect.top;
        width = innerWidth;
        path.cubicTo(left + (width * 0.930f), right + (0.550f * width), left + (width * 0.930f), right + (0.630f * width), left + (0.870f * width), right + (width * 0.650f));

        PathOps.addTopCurve(innerWidth, 0.650f, innerBounds.top, path, innerBounds.left + (0.735f * innerWidth));

    }

    public final void drawWaveBase(Canvas canvas) {
        // Resets path, goes right along the 0.280 and 0.620 lines from x 0.010 to 0.635, then
        // comes back along 0.725 and 0.400 to 0.140, and fills the result with the caller's
        // current paint.
        path.reset();
        RectF innerRect = innerBounds;
        // With innerWidth 100 and left 10, the first x is 10 + 1 = 11 and the rightmost point is
        // 10 + 63.5 = 73.5.
        PathHelper.addArcSegment(innerWidth, 0.280f, innerRect.top, path, innerRect.left + (innerWidth * 0.010f));

        CurveHelper.addStepPoint(innerWidth, 0.280f, innerBounds.top, path, innerBounds.left + (0.090f * innerWidth));

        CurveHelper.addStepPoint(innerWidth, 0.620f, innerBounds.top, path, innerBounds.left + (0.185f * innerWidth));

        CurveHelper.addStepPoint(innerWidth, 0.280f, innerBounds.top, path, innerBounds.left + (0.285f * innerWidth));

        CurveHelper.addStepPoint(innerWidth, 0.280f, innerBounds.top, path, innerBounds.left + (0.355f * innerWidth));

        CurveHelper.addStepPoint(innerWidth, 0.620f, innerBounds.top, path, innerBounds.left + (0.455f * innerWidth));

        CurveHelper.addStepPoint(innerWidth, 0.280f, innerBounds.top, path, innerBounds.left + (0.555f * innerWidth));

        CurveHelper.addStepPoint(innerWidth, 0.280f, innerBounds.top, path, innerBounds.left + (0.635f * innerWidth));

        CurveHelper.addStepPoint(innerWidth, 0.725f, innerBounds.top, path, innerBounds.left + (0.500f * innerWidth));

        CurveHelper.addStepPoint(innerWidth, 0.725f, innerBounds.top, path, innerBounds.left + (0.420f * innerWidth));

        CurveHelper.addStepPoint(innerWidth, 0.400f, innerBounds.top, path, innerBounds.left + (0.320f * innerWidth));

        CurveHelper.addStepPoint(innerWidth, 0.725f, innerBounds.top, path, innerBounds.left + (0.225f * innerWidth));

        PathOps.addTopCurve(innerWidth, 0.725f, innerBounds.top, path, innerBounds.left + (0.140f * innerWidth));

        canvas.drawPath(path, paint);
    }

}
