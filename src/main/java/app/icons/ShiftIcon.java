/*
 * Draws a layered icon from straight-line paths whose points are fractions of innerWidth within
 * innerBounds. buildTopPath resets the shared path and builds one shape without drawing it;
 * drawBaseline appends a second shape and draws whatever the path holds. drawLayerOne and
 * drawForeground both use that pair. drawOutline draws two shapes laid out around the bounds'
 * vertical center, switching colour between them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ShiftIcon extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        float cx = bounds.centerX();
        float cy = bounds.centerY();

        // The gradient box leans right of center; with innerWidth 100 and center (50, 50) it runs
        // from (48, 35) to (95, 70).
        float size = innerWidth;
        float left = cx - size * 0.02F;
        float top = cy - size * 0.15F;
        float right = cx + size * 0.45F;
        float bottom = cy + size * 0.20F;

        initGradient(left, top, right, bottom, 0.0F, 1.0F);

        ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        buildTopPath();
        canvas.drawPath(path, paint);
        // The top shape has already been drawn with the applied colour. The gradient is set only
        // now, and the path is reset, so the baseline alone is filled with it.
        paint.setShader(gradient);
        path.reset();
        drawBaseline(canvas);
        // Paint.reset also clears anti-aliasing, so it is switched back on for later passes.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);

        path.reset();

        RectF bounds = innerBounds;
        // Here cx is not the center but a point 0.195 of innerWidth to the left of it, used as the
        // first x.
        float cx = bounds.centerX() - innerWidth * 0.195F;
        PathOps.moveToBelow(innerWidth, 0.2975F, bounds.centerY(), path, cx);
        CurveHelper.lineToAbove(innerWidth, 0.0075F, bounds.centerY(), path,
                bounds.centerX() - innerWidth * 0.4875F);
        CurveHelper.lineToAbove(innerWidth, 0.32F, bounds.centerY(), path,
                bounds.centerX() - innerWidth * 0.185F);
        PathHelper.closeAbove(innerWidth, 0.32F, bounds.centerY(), path,
                bounds.centerX() + innerWidth * 0.4125F);

        // draws the first part, then switches to the second colour for the rest
        float startX = PathHelper.applyColorCenterX(
                CurveHelper.drawAndRestart(canvas, path, paint, "#"),
                colorHexExtra, paint, path, bounds
        ) - innerWidth * 0.0F;
        PathOps.moveToBelow(innerWidth, 0.32F, bounds.centerY(), path, startX);
        CurveHelper.lineToBelow(innerWidth, 0.32F, bounds.centerY(), path,
                bounds.centerX() + innerWidth * 0.4625F);
        CurveHelper.lineToBelow(innerWidth, 0.0475F, bounds.centerY(), path,
                bounds.centerX() + innerWidth * 0.1925F);
        PathHelper.closeBelow(innerWidth, 0.32F, bounds.centerY(), path,
                bounds.centerX() - innerWidth * 0.08F);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No reset happens between these calls, so drawBaseline's single drawPath fills both the
        // top shape and the baseline with the paint as it stands.
        buildTopPath();
        drawBaseline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorPair(37, 45);
    }

    /**
     * Does not reset path; any contours already in it are drawn along with the baseline.
     */
    public final void drawBaseline(Canvas canvas) {
        RectF bounds = innerBounds;
        float left = bounds.left;
        PathOps.moveToAbove(innerWidth, 0.17F, bounds.bottom, path, left + innerWidth * 0.37F);
        CurveHelper.lineToAbove(innerWidth, 0.485F, bounds.bottom, path,
                bounds.left + innerWidth * 0.68F);
        PathHelper.closeAbove(innerWidth, 0.17F, bounds.bottom, path,
                bounds.left + innerWidth * 0.99F);
        canvas.drawPath(path, paint);
    }

    /**
     * Only builds the shape; the caller draws it.
     */
    public final void buildTopPath() {
        path.reset();

        RectF bounds = innerBounds;
        float left = bounds.left;
        PathOps.moveToAbove(innerWidth, 0.18F, bounds.bottom, path, left + innerWidth * 0.32F);
        CurveHelper.lineToBelow(innerWidth, 0.5F, bounds.top, path,
                bounds.left + innerWidth * 0.005F);
        CurveHelper.lineToBelow(innerWidth, 0.18F, bounds.top, path,
                bounds.left + innerWidth * 0.32F);
        PathHelper.closeBelow(innerWidth, 0.18F, bounds.top, path,
                bounds.left + innerWidth * 0.95F);
    }

    public ShiftIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
