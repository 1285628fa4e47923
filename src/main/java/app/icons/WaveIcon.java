/*
 * Draws a layered icon from two pieces: one closed contour built by drawDetail in innerWidth
 * units, and a two-colour outline built by drawOutline in halfWidth units. drawLayerOne fills the
 * drawDetail contour, then strokes the same path with the gradient. drawForeground redraws the
 * contour with whatever paint state is current. drawLayerOne and drawOutline both write the
 * inherited originX, centerY and halfWidth before reading them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Vector icon built from paths scaled by innerWidth around the centre of innerBounds, so
 * every coordinate follows the view size.
 */
public final class WaveIcon extends IconDrawView {

    /**
     * Scratch oval for the single arc in drawDetail.
     */
    final RectF arcBounds = new RectF();

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        float cy = bounds.centerY();
        centerY = cy;
        halfWidth = innerWidth * 0.5f;
        // With innerWidth 200, halfWidth is 100, so the coordinates are originX, cy, originX+50
        // and cy.
        initGradient(originX, cy, originX + halfWidth * 0.5f, cy, 0.5f, 1.0f);
        paint.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException if "#" + colorHexAlt is not a valid
        // colour.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawDetail(canvas);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(halfWidth / 20.0f);
        // drawDetail left its contour in path, so this strokes the same shape. The width
        // halfWidth/20 equals innerWidth/40, which is 5 px for innerWidth 200.
        canvas.drawPath(path, paint);
        // The reset clears the shader, style and stroke width for the next layer, and
        // anti-aliasing is then restored.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        // Factors below are multiplied by halfWidth, so 0.997 reaches almost half of innerWidth
        // from the centre.
        halfWidth = innerWidth * 0.5f;
        Path shape = path;
        shape.reset();
        PathOps.moveToBelow(halfWidth, 0.31f, centerY, shape, originX - halfWidth * 0.39f);
        CurveHelper.lineToAbove(halfWidth, 0.2f, centerY, shape, originX - halfWidth * 0.39f);
        CurveHelper.lineToAbove(halfWidth, 0.2f, centerY, shape, originX - halfWidth * 0.65f);
        CurveHelper.lineToAbove(halfWidth, 0.475f, centerY, shape, originX - halfWidth * 0.65f);
        shape.quadTo(originX - halfWidth * 0.275f, centerY - halfWidth * 0.605f, originX - halfWidth * 0.225f, centerY - halfWidth * 0.997f);
        CurveHelper.lineToAbove(halfWidth, 0.997f, centerY, shape, originX + halfWidth * 0.088f);
        CurveHelper.lineToAbove(halfWidth, 0.505f, centerY, shape, originX + halfWidth * 0.088f);
        CurveHelper.lineToAbove(halfWidth, 0.505f, centerY, shape, originX + halfWidth * 0.58f);
        CurveHelper.lineToAbove(halfWidth, 0.1325f, centerY, shape, originX + halfWidth * 0.58f);
        CurveHelper.lineToAbove(halfWidth, 0.1325f, centerY, shape, originX + halfWidth * 0.088f);
        CurveHelper.lineToAbove(halfWidth, 0.505f, centerY, shape, originX + halfWidth * 0.088f);
        CurveHelper.lineToBelow(halfWidth, 0.15f, centerY, shape, originX + halfWidth * 0.088f);
        // draw the first part, then switch to the extra color for the second part
        PathRenderer.applyColorAndReset(CurveHelper.drawThenBuilder(canvas, shape, paint, "#"), colorHexExtra, paint, shape);
        // The second contour starts at x = originX+0.088*halfWidth, the same x the first contour
        // ended on.
        PathOps.moveToBelow(halfWidth, 0.235f, centerY, shape, originX + halfWidth * 0.088f);
        CurveHelper.lineToBelow(halfWidth, 0.525f, centerY, shape, originX + halfWidth * 0.088f);
        shape.quadTo(originX + halfWidth * 0.225f, centerY + halfWidth * 0.76f, originX + halfWidth * 0.585f, centerY + halfWidth * 0.605f);
        CurveHelper.lineToBelow(halfWidth, 0.875f, centerY, shape, originX + halfWidth * 0.585f);
        shape.quadTo(originX + halfWidth * 0.4f, centerY + halfWidth * 1.01f, originX + halfWidth * 0.15f, centerY + halfWidth * 1.005f);
        shape.quadTo(originX - halfWidth * 0.225f, centerY + halfWidth * 0.975f, originX - halfWidth * 0.39f, centerY + halfWidth * 0.65f);
        CurveHelper.lineToBelow(halfWidth, 0.39f, centerY, shape, originX - halfWidth * 0.39f);
        // Nothing closes this contour, so a filling paint closes it implicitly and a stroking
        // paint leaves it open.
        canvas.drawPath(shape, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No style or colour is set here, so the result depends on the paint state left by earlier
        // drawing.
        drawDetail(canvas);
    }

    public WaveIcon(Context ctx, IconConfig iconConfig) {
        super(ctx, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawDetail(Canvas canvas) {
        // Factors below are multiplied by innerWidth, so 0.49 here equals 0.98 in drawOutline's
        // halfWidth units.
        path.reset();
        RectF bounds = innerBounds;
        PathOps.moveToAbove(innerWidth, 0.49f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.12f);
        CurveHelper.lineToAbove(innerWidth, 0.49f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.05f);
        CurveHelper.lineToAbove(innerWidth, 0.25f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.05f);
        CurveHelper.lineToAbove(innerWidth, 0.25f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.29f);
        CurveHelper.lineToAbove(innerWidth, 0.065f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.29f);
        CurveHelper.lineToAbove(innerWidth, 0.065f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.05f);
        CurveHelper.lineToBelow(innerWidth, 0.25f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.05f);
        path.quadTo(bounds.centerX() + innerWidth * 0.11f, bounds.centerY() + innerWidth * 0.36f, bounds.centerX() + innerWidth * 0.29f, bounds.centerY() + innerWidth * 0.28f);
        CurveHelper.lineToBelow(innerWidth, 0.44f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.29f);
        path.quadTo(bounds.centerX() - innerWidth * 0.05f, bounds.centerY() + innerWidth * 0.58f, bounds.centerX() - innerWidth * 0.19f, bounds.centerY() + innerWidth * 0.34f);
        CurveHelper.lineToAbove(innerWidth, 0.095f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.19f);
        CurveHelper.lineToAbove(innerWidth, 0.095f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.32f);
        CurveHelper.lineToAbove(innerWidth, 0.24f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.32f);
        RectF oval = arcBounds;
        oval.set(bounds.centerX() - innerWidth * 0.52f, bounds.centerY() - innerWidth * 0.74f, bounds.centerX() - innerWidth * 0.12f, bounds.centerY() - innerWidth * 0.24f);
        // The oval is centred at (cx-0.32w, cy-0.49w). Angle 90, its bottom point (cx-0.32w,
        // cy-0.24w), has the same values as the previous lineToAbove. The -90 sweep ends at angle
        // 0, (cx-0.12w, cy-0.49w), which has the same values as the moveToAbove start.
        path.arcTo(oval, 90.0f, -90.0f);
        // close() joins the end back to the start point.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the fixed pair is passed to setColorIndices.
        setColorIndices(43, 45);
    }
}
