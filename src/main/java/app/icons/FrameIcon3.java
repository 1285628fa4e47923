/*
 * Draws a rounded-square icon with gradient-filled circles in three passes: drawLayerOne paints a
 * filled background and circles, drawOutline strokes an edge outline in two colored pieces plus a
 * circle, and drawForeground draws a square frame, a ring and a corner dot. All three share the
 * base view's path, paint, innerBounds, innerWidth and color hex strings. The fields ox, oy, ohw
 * and the circle values are recomputed inside a hook before that hook reads them, so no hook
 * relies on values left by another.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import config.IconConfig;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import app.paint.PaintFactory;

public final class FrameIcon3 extends IconDrawView {
    /**
     * Scratch coordinates and radii, overwritten several times within drawLayerOne; ohw holds half
     * of innerWidth.
     */
    public float circleRadius, circleX, circleY, ohw, ox, oy;

    public FrameIcon3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(1, 180);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        ox = innerBounds.centerX();
        oy = innerBounds.centerY();
        // Circle sizes below are fractions of ohw; with innerWidth 100, ohw is 50.
        ohw = innerWidth * 0.5f;

        // Horizontal gradient along the center line, from the left edge to three quarters of the
        // way to the right edge; with innerWidth 100 that is ox-50 to ox+37.5.
        initGradient(
                ox - ohw, oy,
                ox + ohw * 0.75f, oy,
                0.f, 1.f);

        // Second horizontal gradient covering only the right side, ox+22.5 to ox+47.5 for
        // innerWidth 100, where the small offset circle sits.
        initAltGradient(
                ox + ohw * 0.45f, oy,
                ox + ohw * 0.95f, oy,
                0.f, 1.f);

        StringBuilder builder = PaintFactory.applyStyle(paint, Paint.Style.FILL, "#");
        DrawHelpers.setPaintColor(builder, colorHexAlt, paint);
        // The path is shared with the other hooks, so it is cleared before the background shape is
        // added.
        path.reset();
        // Corner radius 0.22·innerWidth, 22 for innerWidth 100; drawForeground uses the same
        // radius so its stroke lines up with this fill.
        path.addRoundRect(innerBounds, innerWidth * 0.22f, innerWidth * 0.22f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setShader(gradient);
        // Large gradient disc: 0.65·ohw, 32.5 when ohw is 50.
        circleRadius = ohw * 0.65f;
        canvas.drawCircle(ox, oy, circleRadius, paint);

        paint.setShader(gradientAlt);
        // Small disc placed by scaled offsets of 31.75 and 32 out of 100 from the center, radius
        // 0.18·ohw (9 for ohw 50).
        circleX = PathOps.scaleXAlt(innerBounds, 31.75f, 100, ox);
        circleY = PathHelper.scaleY(innerBounds, 32.0f, 100, oy);
        circleRadius = ohw * 0.18f;
        canvas.drawCircle(circleX, circleY, circleRadius, paint);

        // Reset removes gradientAlt; a paint that still carries a shader would ignore the solid
        // color set next.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // A solid disc of 0.415·ohw over the 0.65·ohw gradient disc leaves a gradient band
        // 0.235·ohw wide, 11.75 for ohw 50.
        circleRadius = ohw * 0.415f;
        canvas.drawCircle(ox, oy, circleRadius, paint);

        // Leaves the paint antialiased and without shader for the next hook.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        // First outline piece, in colorHexAlt: it starts on the top edge near the middle and goes
        // around the left side and bottom to the right side. Each quadTo rounds a corner with
        // control points inset 0.015·innerWidth from the edge.
        PathOps.addTopArcAlt(innerWidth, 0.03f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.48f));
        CurveHelper.lineToBelow(innerWidth, 0.03f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.14f));
        path.quadTo(innerBounds.left + innerWidth * 0.015f, innerBounds.top + innerWidth * 0.05f, innerBounds.left + innerWidth * 0.015f, innerBounds.top + innerWidth * 0.16f);
        CurveHelper.lineToAbove(innerWidth, 0.16f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.015f);
        path.quadTo(innerBounds.left + innerWidth * 0.015f, innerBounds.bottom - innerWidth * 0.05f, innerBounds.left + innerWidth * 0.14f, innerBounds.bottom - innerWidth * 0.03f);
        CurveHelper.lineToAbove(innerWidth, 0.03f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.14f);
        path.quadTo(innerBounds.right - innerWidth * 0.015f, innerBounds.bottom - innerWidth * 0.05f, innerBounds.right - innerWidth * 0.015f, innerBounds.bottom - innerWidth * 0.14f);
        CurveHelper.lineToAbove(innerWidth, 0.527f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.015f);
        canvas.drawPath(path, paint);

        // Recomputed here because drawOutline may run without drawLayerOne having set them.
        ox = innerBounds.centerX();
        oy = innerBounds.centerY();
        // Circle of radius 0.2·innerWidth, its center lowered by 0.03·innerWidth (3 units for
        // innerWidth 100).
        canvas.drawCircle(ox, oy + (innerWidth * 0.03f), innerWidth * 0.2f, paint);

        // Second outline piece, in colorHexExtra: it covers the top-right corner, running from the
        // right side around to the top edge at 0.468·innerWidth in from the right.
        PathRenderer.drawPathWithColor(new StringBuilder("#"), colorHexExtra, paint, path);
        PathOps.addTopArcAlt(innerWidth, 0.42f, innerBounds.top, path, innerBounds.right - innerWidth * 0.015f);
        CurveHelper.lineToBelow(innerWidth, 0.14f, innerBounds.top, path, innerBounds.right - innerWidth * 0.015f);
        path.quadTo(innerBounds.right - innerWidth * 0.015f, innerBounds.top + innerWidth * 0.03f, innerBounds.right - innerWidth * 0.14f, innerBounds.top + innerWidth * 0.03f);
        CurveHelper.lineToBelow(innerWidth, 0.03f, innerBounds.top, path, innerBounds.right - innerWidth * 0.468f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        // Strokes the same rounded-square outline that drawLayerOne fills.
        StringBuilder builder = PaintFactory.applyStyle(paint, Paint.Style.STROKE, "#");
        DrawHelpers.setPaintColor(builder, colorHexAlt, paint);
        path.reset();
        path.addRoundRect(innerBounds, innerWidth * 0.22f, innerWidth * 0.22f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Under EVEN_ODD, the inner square (0.8·innerWidth across, corner radius 0.125·innerWidth)
        // is cut out of the outer one, so the fill leaves a frame about 0.1·innerWidth wide on
        // each side.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRoundRect(
                innerBounds.centerX() - innerWidth * 0.4f,
                innerBounds.centerY() - innerWidth * 0.4f,
                innerBounds.centerX() + innerWidth * 0.4f,
                innerBounds.centerY() + innerWidth * 0.4f,
                innerWidth * 0.125f, innerWidth * 0.125f,
                Path.Direction.CW);
        PathHelper.drawPathColored(canvas, path, paint, "#", colorHexAlt);
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        // The outer ring radius is 0.27 and the inner one 0.17, both times innerWidth. Under EVEN_ODD this
        // leaves a band 0.1·innerWidth wide, which is 10 units when innerWidth = 100.
        path.addCircle(innerBounds.centerX(), innerBounds.centerY(), innerWidth * 0.27f, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(innerBounds.centerX(), innerBounds.centerY(), innerWidth * 0.17f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // Reset keeps the ring out of the dot's path; the dot has radius 0.055·innerWidth and sits
        // 0.225·innerWidth in from the top and right edges.
        path.reset();
        path.addCircle(innerBounds.right - (innerWidth * 0.225f), innerBounds.top + (innerWidth * 0.225f), innerWidth * 0.055f, Path.Direction.CW);
        canvas.drawPath(path, paint);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so anything it draws ends up beneath the icon drawn by
        // drawIcon.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

}
