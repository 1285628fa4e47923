/*
 * Draws a two-tone icon on the paint and path fields inherited from IconDrawView, with every
 * coordinate scaled from innerWidth and offset from innerBounds, so the shape keeps its
 * proportions at any size. drawLayerOne and drawForeground both run drawRing and then drawTicks.
 * drawLayerOne paints the ring in the flat colorHexAlt and the ticks through a linear gradient,
 * then resets the paint. drawOutline draws a separate circle and two curved strokes, and it writes
 * originX, centerY, halfWidth and boundsCopy on the base class. drawRing leaves the paint in FILL
 * style and the path in EVEN_ODD, so call order changes how later draws look.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class CircleStrokeIcon extends IconDrawView {

    public CircleStrokeIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        Paint p = this.paint;
        // The shader is attached only after drawRing, so the ring gets this flat color and only
        // the ticks get the gradient.
        p.setColor(Color.parseColor("#" + colorHexAlt));

        drawRing(canvas);
        RectF bounds = this.innerBounds;
        // With innerWidth 100 and center (50,50), the gradient box runs from (48,49) to (60,80), a
        // small area just right of and below the center.
        float gradLeft = bounds.centerX() - innerWidth * 0.02F;
        float gradTop = bounds.centerY() - innerWidth * 0.01F;
        float gradRight = bounds.centerX() + innerWidth * 0.1F;
        float gradBottom = bounds.centerY() + innerWidth * 0.3F;
        initGradient(gradLeft, gradTop, gradRight, gradBottom, 0.0F, 1.0F);
        p.setShader(gradient);
        drawTicks(canvas);

        // Paint.reset clears the shader, color, style, cap and flags on the shared paint, so
        // anti-aliasing has to be turned back on for whatever draws next.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        RectF bounds = this.innerBounds;

        // Full circle
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, p);
        // These values are stored on fields, not locals; with innerWidth 100 and center x 50,
        // originX is 17.5 and halfWidth is 17, so the square spans x 0.5 to 34.5.
        this.originX = bounds.centerX() - innerWidth * 0.325F;
        this.centerY = bounds.centerY();
        this.halfWidth = innerWidth * 0.17F;
        this.boundsCopy.set(
                originX - halfWidth,
                centerY - halfWidth,
                originX + halfWidth,
                centerY + halfWidth);
        // A 360-degree sweep with useCenter false traces a whole circle outline rather than a
        // wedge.
        canvas.drawArc(this.boundsCopy, 0.0F, 360.0F, false, p);

        // First path
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, p);
        path.reset();
        PathOps.startAtTop(innerWidth, 0.31F, bounds.top, path, bounds.left + innerWidth * 0.46F);
        CurveHelper.quadCurve(innerWidth, 0.65F, bounds.top, path, bounds.left + innerWidth * 0.46F);
        CurveHelper.quadCurve(innerWidth, 0.65F, bounds.top, path, bounds.left + innerWidth * 0.57F);
        PathHelper.drawColoredPath(canvas, path, p, "#", colorHexAlt);

        // Second path with round caps
        p.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathOps.startAtTop(innerWidth, 0.67F, bounds.top, path, bounds.left + innerWidth * 0.63F);
        CurveHelper.quadCurve(innerWidth, 0.35F, bounds.top, path, bounds.left + innerWidth * 0.81F);
        CurveHelper.quadCurve(innerWidth, 0.67F, bounds.top, path, bounds.left + innerWidth * 0.99F);
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No color or shader is set here, so both shapes draw with whatever state the paint
        // already holds.
        drawRing(canvas);
        drawTicks(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first so that the icon is painted on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // Drawn with the gradient shader in drawLayerOne
    public final void drawTicks(Canvas canvas) {
        Paint p = this.paint;
        RectF bounds = this.innerBounds;

        // Path.reset does not change the fill type, so this path keeps EVEN_ODD from drawRing, and
        // regions enclosed an even number of times stay unfilled.
        path.reset();

        // The x positions step through 0.285, 0.5, 0.4, 0.285, 0.18 and 0.08 of innerWidth right
        // of center; at innerWidth 100 they go out to +50 and back to +8.
        PathOps.startAtCenter(innerWidth, 0.18F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.285F);
        CurveHelper.quadCurve(innerWidth, 0.18F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.5F);
        CurveHelper.quadCurve(innerWidth, 0.18F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.4F);
        CurveHelper.quadCurveFlat(innerWidth, 0.01F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.285F);
        CurveHelper.quadCurve(innerWidth, 0.18F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.18F);
        PathHelper.curveEndpoint(innerWidth, 0.18F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.08F);

        canvas.drawPath(path, p);
    }

    // Drawn with the solid color in drawLayerOne
    public final void drawRing(Canvas canvas) {
        Paint p = this.paint;
        RectF bounds = this.innerBounds;

        path.reset();
        p.setStyle(Paint.Style.STROKE);

        // Left circle (stroke)
        float ringCx = bounds.centerX() - innerWidth * 0.315F;
        float ringCy = bounds.centerY();
        float r1 = innerWidth * 0.1825F;
        path.addCircle(ringCx, ringCy, r1, Path.Direction.CW);
        canvas.drawPath(path, p);

        // Smaller circle on the same center, filled with even-odd rule
        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(
                bounds.centerX() - innerWidth * 0.315F,
                bounds.centerY(),
                innerWidth * 0.1F,
                Path.Direction.CW);
        // The helper's return value, moved 0.1 innerWidth left, becomes the x where the next curve
        // starts.
        float notchX = PathHelper.drawFilledCircle(
                canvas, path, p, bounds) - innerWidth * 0.1F;

        float startX = notchX;
        PathOps.startAtCenter(innerWidth, 0.18F, bounds.centerY(), path, startX);
        CurveHelper.quadCurve(innerWidth, 0.18F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.1F);
        CurveHelper.quadCurve(innerWidth, 0.18F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.045F);
        CurveHelper.quadCurve(innerWidth, 0.0975F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.09F);
        CurveHelper.quadCurve(innerWidth, 0.0975F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.01F);
        PathHelper.arcEndpoint(innerWidth, 0.18F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.01F);

        // The paint stays in FILL style afterwards, so drawTicks, which runs next in both callers,
        // also fills.
        canvas.drawPath(path, p);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The index pair is specific to this icon; CurveStrokeIcon passes 40 and 135.
        setColorIndices(33, 90);
    }
}
