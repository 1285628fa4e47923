/*
 * Draws an icon made of a curved body, a smaller contour inside it, and a column of six dots on
 * the right. All path coordinates are measured from innerBounds' left and top edges and scaled by
 * innerWidth. buildLowerPath resets the shared path and traces the body, and buildUpperPath
 * appends its contour without resetting, so it must come second when both belong in one path.
 * drawDots overwrites the inherited originX, centerY and halfWidth with its own circle positions;
 * the path builders here do not read those fields.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class DotColumnIcon extends IconDrawView {

    public DotColumnIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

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
        // Both gradient ends share x = left + 0.25·innerWidth, so the gradient runs straight down,
        // from 0.18 to 0.54 of innerWidth below the top.
        initGradient(innerBounds.left + innerWidth * 0.25f,
            innerBounds.top + 0.18f * innerWidth,
            innerBounds.left + innerWidth * 0.25f,
            innerBounds.top + 0.54f * innerWidth,
            0.4f,
            1);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // The body and the dots are filled solid in colorHexAlt before the shader is set.
        buildLowerPath();
        canvas.drawPath(path, paint);
        drawDots(canvas);

        paint.setShader(gradient);
        // Resetting first means only buildUpperPath's contour is filled with the gradient, on top
        // of the solid body.
        path.reset();
        buildUpperPath();
        canvas.drawPath(path, paint);
        // Clearing the paint removes the shader for later layers; reset also clears anti-aliasing,
        // so it is restored.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        // The x values 0.193 and 0.59 sit 0.06·innerWidth inside the body's 0.133 and 0.65, so
        // this open line runs just inside the body's left side and curve; it is never closed.
        PathOps.moveToBelow(innerWidth, 0.925f, innerBounds.top, path, innerBounds.left + innerWidth * 0.193f);
        CurveHelper.lineToBelow(innerWidth, 0.32f, innerBounds.top, path, innerBounds.left + innerWidth * 0.193f);
        path.cubicTo(innerBounds.left + innerWidth * 0.198f,
            innerBounds.top + innerWidth * 0.055f,
            innerBounds.left + innerWidth * 0.58f,
            innerBounds.top + innerWidth * 0.055f,
            innerBounds.left + innerWidth * 0.59f,
            innerBounds.top + innerWidth * 0.32f);
        path.cubicTo(innerBounds.left + innerWidth * 0.57f,
            innerBounds.top + innerWidth * 0.5f,
            innerBounds.left + innerWidth * 0.51f,
            innerBounds.top + innerWidth * 0.5f,
            innerBounds.left + innerWidth * 0.22f,
            innerBounds.top + innerWidth * 0.62f);
        // The builder returned by the helper is completed with colorHexExtra, which is the color
        // then used for the dots.
        DrawHelpers.setPaintColor(CurveHelper.drawAndBeginColor(canvas, path, paint, "#"), colorHexExtra, paint);

        // The dots must be filled circles, whatever style the line used.
        paint.setStyle(Paint.Style.FILL);
        drawDots(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Order matters: buildLowerPath resets the path, so calling it second would wipe the upper
        // contour. With even-odd filling, the upper contour becomes a hole in the body where the
        // two overlap.
        buildLowerPath();
        buildUpperPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        drawDots(canvas);
    }

    /**
     * Draws a column of six circles along the right edge
     */
    public final void drawDots(Canvas canvas) {
        // All six circles share one x and a radius of 0.06·innerWidth. With innerWidth 100 their
        // centers sit 7, 24, 41, 58.5, 76 and 93 below the top, so the column spans from 1 to 99
        // below the top, with gaps of about 5 between circles.
        originX = innerBounds.right - innerWidth * 0.194f;
        centerY = innerBounds.top + innerWidth * 0.07f;
        halfWidth = innerWidth * 0.06f;
        canvas.drawCircle(originX, centerY, halfWidth, paint);
        centerY = innerBounds.top + innerWidth * 0.24f;
        canvas.drawCircle(originX, centerY, halfWidth, paint);
        centerY = innerBounds.top + innerWidth * 0.41f;
        canvas.drawCircle(originX, centerY, halfWidth, paint);
        centerY = innerBounds.top + innerWidth * 0.585f;
        canvas.drawCircle(originX, centerY, halfWidth, paint);
        centerY = innerBounds.top + innerWidth * 0.76f;
        canvas.drawCircle(originX, centerY, halfWidth, paint);
        centerY = innerBounds.top + innerWidth * 0.93f;
        canvas.drawCircle(originX, centerY, halfWidth, paint);
    }

    /**
     * Builds the outer body of the shape
     */
    public final void buildLowerPath() {
        // Starts from an empty path. The first cubic has control points at top - 0.015·innerWidth
        // and ends at 0.32, so its highest point is (2·0.32 + 6·(-0.015))/8 ≈ 0.069·innerWidth
        // below the top.
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.925f, innerBounds.top, path, innerBounds.left + innerWidth * 0.133f);
        CurveHelper.lineToBelow(innerWidth, 0.32f, innerBounds.top, path, innerBounds.left + innerWidth * 0.133f);
        path.cubicTo(innerBounds.left + innerWidth * 0.138f,
            innerBounds.top - innerWidth * 0.015f,
            innerBounds.left + innerWidth * 0.64f,
            innerBounds.top - innerWidth * 0.015f,
            innerBounds.left + innerWidth * 0.65f,
            innerBounds.top + innerWidth * 0.32f);
        path.cubicTo(innerBounds.left + innerWidth * 0.63f,
            innerBounds.top + innerWidth * 0.5f,
            innerBounds.left + innerWidth * 0.57f,
            innerBounds.top + innerWidth * 0.55f,
            innerBounds.left + innerWidth * 0.3f,
            innerBounds.top + innerWidth * 0.64f);
        CurveHelper.lineToBelow(innerWidth, 0.59f, innerBounds.top, path, innerBounds.left + innerWidth * 0.25f);
        PathHelper.finishBelow(innerWidth, 0.925f, innerBounds.top, path, innerBounds.left + innerWidth * 0.25f);
    }

    /**
     * Appends a closed contour to the current path without resetting it; drawForeground relies on
     * this to combine it with the body, while drawLayerOne resets first so it is filled alone.
     */
    public final void buildUpperPath() {
        PathOps.moveToBelow(innerWidth, 0.54f, innerBounds.top, path, innerBounds.left + innerWidth * 0.25f);
        CurveHelper.lineToBelow(innerWidth, 0.31f, innerBounds.top, path, innerBounds.left + innerWidth * 0.25f);
        path.cubicTo(innerBounds.left + innerWidth * 0.35f,
            innerBounds.top + innerWidth * 0.02f,
            innerBounds.left + innerWidth * 0.67f,
            innerBounds.top + innerWidth * 0.3f,
            innerBounds.left + innerWidth * 0.455f,
            innerBounds.top + innerWidth * 0.455f);
        // close() adds the straight edge back to the contour's starting point.
        path.close();
    }
}
