/*
 * Draws a scalable vector logo on an Android Canvas, with every coordinate taken from the centre
 * of innerBounds plus a fraction of innerWidth. drawLayerOne paints the ring in the alternate
 * colour, then the detail shapes with a gradient shader, and finally resets the shared paint.
 * drawForeground draws the same ring and details in one flat colour. drawOutline fills and strokes
 * a larger outer shape scaled by halfWidth, then adds an enclosing circle. All methods build on
 * the inherited path and paint fields, so each step depends on the paint style, stroke width and
 * path fill type left by the step before it.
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
import app.geometry.PathRenderer;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Coordinates are offsets from the centre, scaled by innerWidth. With innerWidth 200 and a centre
 * at (100, 100), a factor of 0.3 means 60 units, so changing innerBounds moves and scales the
 * whole drawing without touching any factor.
 */
public final class LogoIcon extends IconDrawView {
    public LogoIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass drawing runs first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs from just above and left of the centre to well below and right of it.
        // With innerWidth 200 and a centre at (100, 100), it starts at (96, 98) and ends at (160,
        // 190).
        float startX = innerBounds.centerX() - innerWidth * 0.02f;
        float startY = innerBounds.centerY() - innerWidth * 0.01f;
        float endX = innerBounds.centerX() + innerWidth * 0.3f;
        float endY = innerBounds.centerY() + innerWidth * 0.45f;
        initGradient(startX, startY, endX, endY, 0.0f, 1.0f);
        // The paint has no shader yet, so drawRing uses this flat colour.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawRing(canvas);
        // The shader is attached only after the ring is drawn, so only the detail shapes get the
        // gradient.
        paint.setShader(gradient);
        drawDetails(canvas);
        // Resetting clears the shader, colour, style and stroke width, so nothing drawn later
        // inherits the gradient. It also clears the anti-alias flag, which is why the next line
        // sets it again.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Builds several shapes that run from left of the centre to right of it, drawing each with the
     * colour or shader the caller set. Each shape starts with a helper call and continues with
     * curve and quad segments. Path.reset clears contours but keeps the fill type, so when this
     * runs after drawRing the shapes are filled even-odd. The paint enters in fill style and
     * leaves the same way.
     */
    public final void drawDetails(Canvas canvas) {
        path.reset();
        // The first shape lies between 0.3125 and 0.4125 of innerWidth left of the centre. With
        // innerWidth 200 its start is 70.5 units left of the centre.
        float startX = innerBounds.centerX() - innerWidth * 0.3525f;
        float startY = innerBounds.centerY();
        PathOps.addSideCurve(innerWidth, 0.32f, startY, path, startX);

        float controlX1 = innerBounds.centerX() - innerWidth * 0.315f;
        float controlY1 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.32f, controlY1, path, controlX1);

        float controlX2 = innerBounds.centerX() - innerWidth * 0.315f;
        float controlY2 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.42f, controlY2, path, controlX2);

        // This quad and the later one turn the shape at its lower edge, near 0.485 of innerWidth
        // below the centre, before it climbs back along the left side.
        float quadStartX = innerBounds.centerX() - innerWidth * 0.3125f;
        float quadStartY = innerBounds.centerY() + innerWidth * 0.485f;
        float quadEndX = innerBounds.centerX() - innerWidth * 0.4125f;
        float quadEndY = innerBounds.centerY() + innerWidth * 0.4875f;
        path.quadTo(quadStartX, quadStartY, quadEndX, quadEndY);

        float controlX3 = innerBounds.centerX() - innerWidth * 0.4125f;
        float controlY3 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.4475f, controlY3, path, controlX3);

        float quadStartX2 = innerBounds.centerX() - innerWidth * 0.345f;
        float quadStartY2 = innerBounds.centerY() + innerWidth * 0.4475f;
        float quadEndX2 = innerBounds.centerX() - innerWidth * 0.355f;
        float quadEndY2 = innerBounds.centerY() + innerWidth * 0.41f;
        path.quadTo(quadStartX2, quadStartY2, quadEndX2, quadEndY2);
        // Closing joins the last quad end back to the start, so the fill covers a closed region.
        path.close();

        // This shape starts at the value returned by PathHelper.measurePath, not at the centre, so
        // moving it means changing what that call returns. measurePath draws the closed shape above
        // and resets the path, so this shape is drawn on its own.
        float measureX = PathHelper.measurePath(canvas, path, paint, innerBounds) - innerWidth * 0.2875f;
        float measureY = innerBounds.centerY();
        PathOps.addSideCurve(innerWidth, 0.32f, measureY, path, measureX);

        // The second shape spans roughly 0.1275 to 0.2875 of innerWidth left of the centre and
        // sits just right of the first one.
        float controlX4 = innerBounds.centerX() - innerWidth * 0.2475f;
        float controlY4 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.32f, controlY4, path, controlX4);

        float controlX5 = innerBounds.centerX() - innerWidth * 0.2475f;
        float controlY5 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.42f, controlY5, path, controlX5);

        float quadControlX1 = innerBounds.centerX() - innerWidth * 0.25f;
        float quadControlY1 = innerBounds.centerY() + innerWidth * 0.4425f;
        float quadEndX3 = innerBounds.centerX() - innerWidth * 0.22f;
        float quadEndY3 = innerBounds.centerY() + innerWidth * 0.4375f;
        path.quadTo(quadControlX1, quadControlY1, quadEndX3, quadEndY3);

        float quadControlX2 = innerBounds.centerX() - innerWidth * 0.1625f;
        float quadControlY2 = innerBounds.centerY() + innerWidth * 0.445f;
        float quadEndX4 = innerBounds.centerX() - innerWidth * 0.165f;
        float quadEndY4 = innerBounds.centerY() + innerWidth * 0.42f;
        path.quadTo(quadControlX2, quadControlY2, quadEndX4, quadEndY4);

        float quadControlX3 = innerBounds.centerX() - innerWidth * 0.165f;
        float quadControlY3 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.32f, quadControlY3, path, quadControlX3);

        float controlX6 = innerBounds.centerX() - innerWidth * 0.1275f;
        float controlY6 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.32f, controlY6, path, controlX6);

        float controlX7 = innerBounds.centerX() - innerWidth * 0.1275f;
        float controlY7 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.42f, controlY7, path, controlX7);

        float controlX8 = innerBounds.centerX() - innerWidth * 0.125f;
        float controlY8 = innerBounds.centerY() + innerWidth * 0.485f;
        float quadEndX5 = innerBounds.centerX() - innerWidth * 0.2f;
        float quadEndY5 = innerBounds.centerY() + innerWidth * 0.48f;
        path.quadTo(controlX8, controlY8, quadEndX5, quadEndY5);

        float quadEndX6 = innerBounds.centerX() - innerWidth * 0.2975f;
        float quadEndY6 = innerBounds.centerY() + innerWidth * 0.485f;
        // The final quad ends at the second shape's starting x offset of 0.2875, so closing adds
        // only a short segment.
        path.quadTo(quadEndX6, quadEndY6, innerBounds.centerX() - innerWidth * 0.2875f, innerBounds.centerY() + innerWidth * 0.42f);
        path.close();

        // The paint style is still what it was on entry (fill after drawRing), so this shape is
        // filled.
        canvas.drawPath(path, paint);

        // The third shape straddles the centre, from 0.105 of innerWidth on the left to 0.1125 on
        // the right.
        path.reset();
        float eyeY = innerBounds.centerY();
        float startX2 = innerBounds.centerX() - innerWidth * 0.065f;
        PathOps.addSideCurve(innerWidth, 0.3975f, eyeY, path, startX2);

        float controlX9 = innerBounds.centerX() - innerWidth * 0.065f;
        float controlY9 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.48f, controlY9, path, controlX9);

        float controlX10 = innerBounds.centerX() - innerWidth * 0.105f;
        float controlY10 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.48f, controlY10, path, controlX10);

        float controlX11 = innerBounds.centerX() - innerWidth * 0.105f;
        float controlY11 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.345f, controlY11, path, controlX11);

        // The two quads at 0.3 of innerWidth below the centre join the left and right parts of
        // this shape around its inner notch.
        float quadControlX4 = innerBounds.centerX() - innerWidth * 0.1f;
        float quadControlY4 = innerBounds.centerY() + innerWidth * 0.3f;
        float quadEndX7 = innerBounds.centerX() - innerWidth * 0.0625f;
        float quadEndY7 = innerBounds.centerY() + innerWidth * 0.33f;
        path.quadTo(quadControlX4, quadControlY4, quadEndX7, quadEndY7);

        float controlX12 = innerBounds.centerX() + innerWidth * 0.0025f;
        float controlY12 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.43f, controlY12, path, controlX12);

        float controlX13 = innerBounds.centerX() + innerWidth * 0.07f;
        float controlY13 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.33f, controlY13, path, controlX13);

        float quadControlX5 = innerBounds.centerX() + innerWidth * 0.105f;
        float quadControlY5 = innerBounds.centerY() + innerWidth * 0.3f;
        float quadEndX8 = innerBounds.centerX() + innerWidth * 0.1125f;
        float quadEndY8 = innerBounds.centerY() + innerWidth * 0.35f;
        path.quadTo(quadControlX5, quadControlY5, quadEndX8, quadEndY8);

        float controlX14 = innerBounds.centerX() + innerWidth * 0.1125f;
        float controlY14 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.48f, controlY14, path, controlX14);

        float controlX15 = innerBounds.centerX() + innerWidth * 0.0725f;
        float controlY15 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.48f, controlY15, path, controlX15);

        float controlX16 = innerBounds.centerX() + innerWidth * 0.0725f;
        float controlY16 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.3975f, controlY16, path, controlX16);

        // The last two calls bring the outline back toward the start at 0.065 left of the centre
        // before the path is closed.
        float controlX17 = innerBounds.centerX() + innerWidth * 0.03f;
        float controlY17 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.46f, controlY17, path, controlX17);

        float controlX18 = innerBounds.centerX() + innerWidth * 0.0025f;
        float controlY18 = innerBounds.centerY() + innerWidth * 0.505f;
        float controlX19 = innerBounds.centerX() - innerWidth * 0.025f;
        float controlY19 = innerBounds.centerY() + innerWidth * 0.46f;
        path.quadTo(controlX18, controlY18, controlX19, controlY19);
        path.close();

        canvas.drawPath(path, paint);

        path.reset();
        // The fourth shape lies between 0.135 and 0.175 of innerWidth right of the centre.
        float eyeLeftStartX = innerBounds.centerX() + innerWidth * 0.135f;
        float eyeLeftStartY = innerBounds.centerY();
        PathOps.addSideCurve(innerWidth, 0.32f, eyeLeftStartY, path, eyeLeftStartX);

        float eyeLeftControlX1 = innerBounds.centerX() + innerWidth * 0.175f;
        float eyeLeftControlY1 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.32f, eyeLeftControlY1, path, eyeLeftControlX1);

        float eyeLeftControlX2 = innerBounds.centerX() + innerWidth * 0.175f;
        float eyeLeftControlY2 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.48f, eyeLeftControlY2, path, eyeLeftControlX2);

        float eyeLeftCornerX = innerBounds.centerX() + innerWidth * 0.135f;
        float eyeLeftCornerY = innerBounds.centerY();
        // This shape ends with addCurveCorner and has no close call. A fill still treats the open
        // contour as closed.
        PathHelper.addCurveCorner(innerWidth, 0.48f, eyeLeftCornerY, path, eyeLeftCornerX);
        // The style is still fill here; stroke mode begins only with the next shape.
        canvas.drawPath(path, paint);

        // From here on the paint is in stroke mode, so the outline below is stroked. The paint
        // stays in stroke mode until the fill at the end of this method switches it back.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // The stroked shape spans from 0.195 to 0.4125 of innerWidth right of the centre.
        float leftBlackStartX = innerBounds.centerX() + innerWidth * 0.2425f;
        float leftBlackStartY = innerBounds.centerY();
        PathOps.addSideCurve(innerWidth, 0.48f, leftBlackStartY, path, leftBlackStartX);

        float leftBlackControlX1 = innerBounds.centerX() + innerWidth * 0.195f;
        float leftBlackControlY1 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.48f, leftBlackControlY1, path, leftBlackControlX1);

        float leftBlackControlX2 = innerBounds.centerX() + innerWidth * 0.2775f;
        float leftBlackControlY2 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.345f, leftBlackControlY2, path, leftBlackControlX2);

        float leftBlackControlX3 = innerBounds.centerX() + innerWidth * 0.2975f;
        float leftBlackControlY3 = innerBounds.centerY() + innerWidth * 0.3f;
        float leftBlackEndX1 = innerBounds.centerX() + innerWidth * 0.325f;
        float leftBlackEndY1 = innerBounds.centerY() + innerWidth * 0.33f;
        path.quadTo(leftBlackControlX3, leftBlackControlY3, leftBlackEndX1, leftBlackEndY1);

        float leftBlackControlX4 = innerBounds.centerX() + innerWidth * 0.4125f;
        float leftBlackControlY4 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.48f, leftBlackControlY4, path, leftBlackControlX4);

        float leftBlackControlX5 = innerBounds.centerX() + innerWidth * 0.365f;
        float leftBlackControlY5 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.48f, leftBlackControlY5, path, leftBlackControlX5);

        float leftBlackControlX6 = innerBounds.centerX() + innerWidth * 0.345f;
        float leftBlackControlY6 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.44f, leftBlackControlY6, path, leftBlackControlX6);

        float leftBlackControlX7 = innerBounds.centerX() + innerWidth * 0.2625f;
        float leftBlackControlY7 = innerBounds.centerY();
        PathHelper.addCurveCorner(innerWidth, 0.44f, leftBlackControlY7, path, leftBlackControlX7);

        // The stroke uses the paint's current stroke width. After drawRing that width is 0, which
        // Android draws as a one-pixel hairline at any scale.
        canvas.drawPath(path, paint);

        // The path is not reset here. This loop is appended to the shape just stroked, and both
        // are filled together below.
        float innerStartX = innerBounds.centerX() + innerWidth * 0.305f;
        // The inner loop starts and ends at an offset of 0.305 with a factor of 0.3725, because
        // its last call repeats the first call's arguments and so returns to its starting point.
        float innerStartY = innerBounds.centerY();
        PathOps.addSideCurve(innerWidth, 0.3725f, innerStartY, path, innerStartX);

        float innerControlX1 = innerBounds.centerX() + innerWidth * 0.32f;
        float innerControlY1 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.4f, innerControlY1, path, innerControlX1);

        float innerControlX2 = innerBounds.centerX() + innerWidth * 0.29f;
        float innerControlY2 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.4f, innerControlY2, path, innerControlX2);

        float innerControlX3 = innerBounds.centerX() + innerWidth * 0.305f;
        float innerControlY3 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.3725f, innerControlY3, path, innerControlX3);

        // Even-odd filling makes overlapping regions of the appended shapes cancel, so the inner
        // loop is cut out of the stroked shape instead of being filled over it.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Switching back to fill leaves the paint in fill style and the path in even-odd for the
        // caller.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    /**
     * Strokes a circle above the centre, then appends a symmetric shape and fills both together.
     * The method leaves the paint in fill style, the stroke width at 0 and the path fill type at
     * even-odd, and drawDetails depends on all three.
     */
    public final void drawRing(Canvas canvas) {
        Paint.Style strokeStyle = Paint.Style.STROKE;
        paint.setStyle(strokeStyle);
        // A stroke width of 0 is drawn as a hairline of one device pixel, whatever the canvas
        // scale.
        paint.setStrokeWidth(0.0f);

        path.reset();
        // The circle's centre sits 0.15 of innerWidth above the centre, with a radius of 0.335 of
        // innerWidth. With innerWidth 200 and a centre at (100, 100), that gives a centre of (100,
        // 70) and a radius of 67.
        float circleCenterY = innerBounds.centerY() - innerWidth * 0.15f;
        path.addCircle(innerBounds.centerX(), circleCenterY, innerWidth * 0.335f, Path.Direction.CW);
        // The circle is stroked here and then kept in the path, so the fill below covers both the
        // circle and the shape added after it.
        canvas.drawPath(path, paint);

        float startX = innerBounds.centerX();
        float startY = innerBounds.centerY();
        // The shape starts on the vertical centre line with a factor of 0.4025. The last call in
        // this method repeats these arguments, so the outline ends where it began.
        PathOps.moveToAbove(innerWidth, 0.4025f, startY, path, startX);

        // The x offsets run +0.0775, +0.245, +0.12 and +0.1525, then 0, then the same values
        // negated in reverse order. The outline therefore traces the right half and comes back
        // along the mirrored left half.
        float controlX1 = innerBounds.centerX() + innerWidth * 0.0775f;
        float controlY1 = innerBounds.centerY();
        CurveHelper.addCurveA(innerWidth, 0.25f, controlY1, path, controlX1);

        float controlX2 = innerBounds.centerX() + innerWidth * 0.245f;
        float controlY2 = innerBounds.centerY();
        CurveHelper.addCurveA(innerWidth, 0.225f, controlY2, path, controlX2);

        float controlX3 = innerBounds.centerX() + innerWidth * 0.12f;
        float controlY3 = innerBounds.centerY();
        CurveHelper.addCurveA(innerWidth, 0.1f, controlY3, path, controlX3);

        float controlX4 = innerBounds.centerX() + innerWidth * 0.1525f;
        float controlY4 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.065f, controlY4, path, controlX4);

        float controlX5 = innerBounds.centerX();
        float controlY5 = innerBounds.centerY();
        CurveHelper.addCurveA(innerWidth, 0.0150f, controlY5, path, controlX5);

        float controlX6 = innerBounds.centerX() - innerWidth * 0.1525f;
        float controlY6 = innerBounds.centerY();
        CurveHelper.addCurveP(innerWidth, 0.065f, controlY6, path, controlX6);

        float controlX7 = innerBounds.centerX() - innerWidth * 0.12f;
        float controlY7 = innerBounds.centerY();
        CurveHelper.addCurveA(innerWidth, 0.105f, controlY7, path, controlX7);

        float controlX8 = innerBounds.centerX() - innerWidth * 0.245f;
        float controlY8 = innerBounds.centerY();
        CurveHelper.addCurveA(innerWidth, 0.225f, controlY8, path, controlX8);

        float controlX9 = innerBounds.centerX() - innerWidth * 0.0775f;
        float controlY9 = innerBounds.centerY();
        CurveHelper.addCurveA(innerWidth, 0.25f, controlY9, path, controlX9);

        float controlX10 = innerBounds.centerX();
        float controlY10 = innerBounds.centerY();
        CurveHelper.addCurveA(innerWidth, 0.4025f, controlY10, path, controlX10);

        // the circle is still part of the path, so even-odd filling cuts the shape out of it
        path.setFillType(Path.FillType.EVEN_ODD);
        // The style switches from the stroke used for the circle to fill for the combined path.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The outer shape uses the extra colour, not the alternate colour used elsewhere.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        paint.setStyle(Paint.Style.FILL);
        // These values are stored in fields rather than locals. Every offset below is scaled by
        // halfWidth instead of innerWidth.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        // Using 0.497 keeps the shape just inside half the width. With innerWidth 200, halfWidth
        // is 99.4, so an edge at halfWidth sits 0.6 units inside the bounds.
        halfWidth = innerWidth * 0.497f;
        path.reset();

        // The outline starts 0.23 of halfWidth left of the centre, with a factor of 0.29.
        float mouthX = originX - halfWidth * 0.23f;
        PathOps.moveToAbove(halfWidth, 0.29f, centerY, path, mouthX);

        // The x offsets come in left and right pairs such as ±0.735, ±0.830, ±0.51, ±0.38, ±0.42
        // and ±0.667, tracing one side of the outline and then the other.
        float controlX1 = originX - 0.071f * halfWidth;
        CurveHelper.addCurveA(halfWidth, 0.78f, centerY, path, controlX1);

        float controlX2 = originX - 0.01f * halfWidth;
        float controlY2 = centerY - halfWidth * 0.845f;
        float controlX3 = originX + 0.051f * halfWidth;
        float controlY3 = centerY - halfWidth * 0.78f;
        // This quad forms the top point of the outline, with its control 0.845 of halfWidth above
        // the centre.
        path.quadTo(controlX2, controlY2, controlX3, controlY3);

        float controlX4 = originX + 0.22f * halfWidth;
        CurveHelper.addCurveA(halfWidth, 0.29f, centerY, path, controlX4);

        float controlX5 = originX + 0.735f * halfWidth;
        CurveHelper.addCurveA(halfWidth, 0.29f, centerY, path, controlX5);

        float controlX6 = originX + 0.830f * halfWidth;
        float controlY6 = centerY - halfWidth * 0.238f;
        float controlX7 = originX + 0.735f * halfWidth;
        float controlY7 = centerY - halfWidth * 0.154f;
        path.quadTo(controlX6, controlY6, controlX7, controlY7);

        float controlX8 = originX + 0.358f * halfWidth;
        CurveHelper.addCurveP(halfWidth, 0.136f, centerY, path, controlX8);

        float controlX9 = originX + 0.505f * halfWidth;
        CurveHelper.addCurveP(halfWidth, 0.58f, centerY, path, controlX9);

        float controlX10 = originX + 0.51f * halfWidth;
        float controlY10 = centerY + halfWidth * 0.72f;
        float controlX11 = originX + 0.38f * halfWidth;
        float controlY11 = centerY + halfWidth * 0.665f;
        // This quad and its mirrored partner further on turn the outline around its lower corners
        // at 0.72 of halfWidth below the centre.
        path.quadTo(controlX10, controlY10, controlX11, controlY11);

        float controlX12 = originX + 0.0f * halfWidth;
        CurveHelper.addCurveP(halfWidth, 0.39f, centerY, path, controlX12);

        float controlX13 = originX - 0.38f * halfWidth;
        CurveHelper.addCurveP(halfWidth, 0.665f, centerY, path, controlX13);

        float controlX14 = originX - 0.51f * halfWidth;
        float controlY14 = centerY + halfWidth * 0.72f;
        float controlX15 = originX - 0.505f * halfWidth;
        float controlY15 = centerY + halfWidth * 0.58f;
        path.quadTo(controlX14, controlY14, controlX15, controlY15);
        float controlX16 = originX - 0.364f * halfWidth;
        CurveHelper.addCurveP(halfWidth, 0.134f, centerY, path, controlX16);

        float controlX17 = originX - 0.735f * halfWidth;
        CurveHelper.addCurveA(halfWidth, 0.146f, centerY, path, controlX17);

        float controlX18 = originX - 0.830f * halfWidth;
        float controlY18 = centerY - halfWidth * 0.238f;
        float controlX19 = originX - 0.735f * halfWidth;
        float controlY19 = centerY - halfWidth * 0.29f;
        path.quadTo(controlX18, controlY18, controlX19, controlY19);
        float controlX20 = originX - 0.23f * halfWidth;
        // From here the path runs a second pass through the middle, inside the outer edge built so
        // far.
        CurveHelper.addCurveA(halfWidth, 0.29f, centerY, path, controlX20);
        float controlX21 = originX - 0.165f * halfWidth;
        CurveHelper.addCurveA(halfWidth, 0.215f, centerY, path, controlX21);

        float controlX22 = originX - 0.667f * halfWidth;
        CurveHelper.addCurveA(halfWidth, 0.205f, centerY, path, controlX22);

        float controlX23 = originX - 0.267f * halfWidth;
        CurveHelper.addCurveP(halfWidth, 0.1f, centerY, path, controlX23);

        float controlX24 = originX - 0.42f * halfWidth;
        CurveHelper.addCurveP(halfWidth, 0.585f, centerY, path, controlX24);

        float controlX25 = originX;
        CurveHelper.addCurveP(halfWidth, 0.285f, centerY, path, controlX25);

        float controlX26 = originX + 0.42f * halfWidth;
        CurveHelper.addCurveP(halfWidth, 0.585f, centerY, path, controlX26);

        float controlX27 = originX + 0.26f * halfWidth;
        CurveHelper.addCurveP(halfWidth, 0.1f, centerY, path, controlX27);
        float controlX28 = originX + 0.667f * halfWidth;

        CurveHelper.addCurveA(halfWidth, 0.21f, centerY, path, controlX28);
        float controlX29 = originX + 0.155f * halfWidth;
        CurveHelper.addCurveA(halfWidth, 0.215f, centerY, path, controlX29);
        float controlX30 = originX - 0.01f * halfWidth;
        CurveHelper.addCurveA(halfWidth, 0.692f, centerY, path, controlX30);

        float controlX31 = originX - 0.165f * halfWidth;
        PathHelper.addCurveSide(halfWidth, 0.215f, centerY, path, controlX31);
        // The outline is filled first in the extra colour, before any stroke is applied.
        canvas.drawPath(path, paint);

        // The stroke width is set from the strokeWidth field, replacing the 0 that drawRing may
        // have left, before the stroked pass runs.
        paint.setStrokeWidth(strokeWidth);
        // The same path is passed on, so the stroke follows the outline just filled, and the
        // colour passed is the alternate one.
        PathRenderer.drawStrokedPath(PaintFactory.createPaint(paint, Paint.Style.STROKE, "#"), colorHexAlt, paint, path);

        // The path is not reset, so the final draw covers the outline plus a circle of radius
        // halfWidth around (originX, centerY). With innerWidth 200, that circle has a radius of
        // 99.4.
        path.addCircle(originX, centerY, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the ring and the details in the alternate colour. No shader is set here, and the paint
     * is not reset afterwards, so it leaves this method in fill style.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawRing(canvas);
        drawDetails(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only sets the colour indices to the pair 15 and 45; nothing is drawn here.
        setColorIndices(15, 45);
    }
}
