/*
 * Draws an icon made of a small circle, a ring around it and a filled shape, sharing one Path, one
 * Paint and the originX and centerY fields inherited from IconDrawView. drawDot must run before
 * any ring is drawn, because it sets originX and centerY to the point 0.088 width left of and
 * 0.092 width below the bounds center. drawLayerOne strokes the dot with a vertical gradient, then
 * strokes the ring and fills drawBottomShape in colorHexAlt. drawForeground repeats that without
 * the gradient, and drawOutline adds three separate strokes in colorHexExtra.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.paint.PaintFactory;

public final class RingDropIcon extends IconDrawView {

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // Also stores the dot's center, which the ring is drawn around
    public final void drawDot(Canvas canvas) {
        RectF b = innerBounds;
        float w = innerWidth;

        originX = b.centerX() - (w * 0.088f);
        centerY = b.centerY() + (w * 0.092f);
        // For innerWidth 100 the dot has radius 18 and the ring its callers draw has radius 35,
        // which leaves a 17-unit gap before stroke width is counted.
        canvas.drawCircle(originX, centerY, w * 0.18f, paint);
    }

    public final void drawBottomShape(Canvas canvas) {
        // This FILL style is not restored afterwards, so any later draw on the same paint also
        // fills.
        paint.setStyle(Paint.Style.FILL);

        RectF b = innerBounds;
        float w = innerWidth;

        Path p = path;
        // The contour is never closed explicitly, but Android closes an open contour when filling
        // it. The last quadTo ends at x = b.left + 0.39 width, the same x passed to the opening
        // moveToAbove call along with fraction 0.42 and b.bottom.
        p.reset();
        PathOps.moveToAbove(w, 0.42f, b.bottom, p, b.left + w * 0.39f);
        CurveHelper.lineToBelow(w, 0.31f, b.top, p, b.right - (w * 0.34f));
        CurveHelper.lineToBelow(w, 0.14f, b.top, p, b.right - (w * 0.34f));
        CurveHelper.lineToBelow(w, 0.04f, b.top, p, b.right - (w * 0.25f));
        p.quadTo(b.right - (w * 0.16f), b.top + w * 0.001f - (w * 0.02f), b.right - (w * 0.17f), b.top + w * 0.18f);
        p.quadTo((b.right - (w * 0.01f)) + w * 0.05f, b.top + w * 0.165f, b.right - (w * 0.05f), b.top + w * 0.27f);
        CurveHelper.lineToBelow(w, 0.345f, b.top, p, b.right - (w * 0.14f));
        CurveHelper.lineToBelow(w, 0.35f, b.top, p, b.right - (w * 0.29f));
        CurveHelper.lineToBelow(w, 0.62f, b.top, p, b.right - (w * 0.56f));
        p.quadTo(b.left + (w * 0.38f), b.bottom - (w * 0.36f), b.left + (w * 0.39f), b.bottom - (w * 0.42f));
        canvas.drawPath(p, paint);

    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF b = innerBounds;
        float w = innerWidth;

        // This is a vertical gradient from 0.25 width above the bounds center to 0.25 width below
        // it, with stops 0 and 1.
        initGradient(
                b.centerX(),
                b.centerY() - (w * 0.25f),
                b.centerX(),
                b.centerY() + (w * 0.25f),
                0.0f,
                1.0f
        );

        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        // The stroke width is 5.2 for innerWidth 100, so the dot is stroked with the gradient
        // rather than filled.
        paint.setStrokeWidth(w * 0.052f);
        paint.setShader(gradient);

        drawDot(canvas);
        // reset clears the shader, the style and the stroke width. Anti-alias, the STROKE style
        // (through PaintFactory.withStyle) and the width are therefore applied again before the
        // ring is drawn.
        paint.reset();
        paint.setAntiAlias(true);

        DrawHelpers.setPaintColor(PaintFactory.withStyle(paint, style, "#"), colorHexAlt, paint);
        paint.setStrokeWidth(w * 0.052f);

        // The ring is centered on the originX and centerY that drawDot just set, so it stays
        // concentric with the dot.
        canvas.drawCircle(
                originX,
                centerY,
                w * 0.35f,
                paint
        );

        drawBottomShape(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        RectF b = innerBounds;
        float w = innerWidth;

        // Style and stroke width are not set here, so the dot and ring use whatever paint state
        // the caller left.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawDot(canvas);
        canvas.drawCircle(
                originX,
                centerY,
                w * 0.35f,
                paint
        );
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // Three strokes; each one is drawn before the next one starts
        PathOps.moveToBelow(w, 0.089f, b.centerY(), path, b.centerX() - (w * 0.093f));
        CurveHelper.lineToAbove(w, 0.31f, b.centerY(), path, b.centerX() + (w * 0.302f));
        // drawAndReset returns a float that anchors the next stroke, whose start x is that value
        // plus 0.298 width.
        float startX = PathHelper.drawAndReset(canvas, path, paint, b);
        PathOps.moveToAbove(w, 0.31f, b.centerY(), path, startX + (w * 0.298f));
        CurveHelper.lineToAbove(w, 0.49f, b.centerY(), path, b.centerX() + (w * 0.3375f));
        float nextStartX = PathHelper.drawAndReset(canvas, path, paint, b);
        PathOps.moveToAbove(w, 0.306f, b.centerY(), path, nextStartX + (w * 0.298f));
        CurveHelper.lineToAbove(w, 0.323f, b.centerY(), path, b.centerX() + (w * 0.49f));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerWidth * 0.052f);
        drawDot(canvas);
        canvas.drawCircle(
                originX,
                centerY,
                innerWidth * 0.35f,
                paint
        );
        // drawBottomShape switches the paint to FILL, so it has to come after the stroked dot and
        // ring.
        drawBottomShape(canvas);
    }

    public RingDropIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(32, 180);
    }
}
