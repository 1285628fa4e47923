/*
 * Draws an icon of a frame whose sides bow slightly outward, with a triangle inside it. Each layer
 * method rebuilds its geometry in the shared inherited path, using innerBounds and innerWidth.
 * buildFramePath fills path with the closed frame outline. drawInnerDetail appends the triangle
 * and draws whatever path then holds, so a reset between the two calls decides the result.
 * drawLayerOne resets, so the triangle is drawn alone with the gradient. drawForeground keeps both
 * shapes and redraws them with EVEN_ODD. onDraw lets the superclass draw first and then calls
 * drawIcon.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class FrameShape extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // The gradient axis runs vertically through the centre, from 0.12·innerWidth above it to
        // 0.12·innerWidth below it; with innerWidth 100 the two stops sit 24 units apart.
        initGradient(
                bounds.centerX(), bounds.centerY() - innerWidth * 0.12f,
                bounds.centerX(), bounds.centerY() + innerWidth * 0.12f,
                0f, 1f);
        // The frame body is filled in the flat colorHexAlt colour; the shader is attached only
        // after this draw, so it colours just the triangle.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        buildFramePath();
        canvas.drawPath(path, paint);
        paint.setShader(gradient);
        // Without this reset drawInnerDetail would append to the frame outline and repaint the
        // whole frame with the gradient as well.
        path.reset();
        drawInnerDetail(canvas);
        // Paint.reset also clears the anti-alias flag along with the shader and colour, so
        // anti-aliasing is switched back on for whatever is drawn with this paint next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The colour string is built as "#" followed by colorHexAlt, the same form parseColor
        // receives in drawLayerOne.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        RectF bounds = innerBounds;
        Path part = path;

        part.reset();
        // The first contour is open: it starts on the bottom edge, turns up the left side, runs
        // across the top and goes partway down the right. With innerBounds at 0..100 and
        // innerWidth 100 it ends at y 48 on the right, while the second contour starts at y 55.2,
        // leaving a visible gap.
        PathOps.moveToAbove(innerWidth, 0.11f, bounds.bottom, part, bounds.right - (innerWidth * 0.53f));
        CurveHelper.lineToAbove(innerWidth, 0.11f, bounds.bottom, part, bounds.left + (innerWidth * 0.13f));
        part.quadTo(bounds.left + (innerWidth * 0.01f), bounds.bottom - (innerWidth * 0.11f),
                bounds.left + (innerWidth * 0.01f), bounds.bottom - (innerWidth * 0.25f));
        CurveHelper.lineToBelow(innerWidth, 0.25f, bounds.top, part, bounds.left + (innerWidth * 0.01f));
        part.quadTo(bounds.left + (innerWidth * 0.01f), bounds.top + (innerWidth * 0.11f),
                bounds.left + (innerWidth * 0.13f), bounds.top + (innerWidth * 0.11f));
        CurveHelper.lineToBelow(innerWidth, 0.11f, bounds.top, part, bounds.right - (innerWidth * 0.13f));
        part.quadTo(bounds.right - (innerWidth * 0.01f), bounds.top + (innerWidth * 0.11f),
                bounds.right - (innerWidth * 0.01f), bounds.top + (innerWidth * 0.25f));
        CurveHelper.lineToBelow(innerWidth, 0.48f, bounds.top, part, bounds.right - (innerWidth * 0.01f));
        PathRenderer.applyColor(CurveHelper.drawAndStartColor(canvas, part, paint, "#"), colorHexExtra, paint, part);

        // The second contour is the bottom-right corner, from 0.448·innerWidth above the bottom on
        // the right edge round to 0.458·innerWidth left of the right edge on the bottom edge.
        PathOps.moveToAbove(innerWidth, 0.448f, bounds.bottom, part, bounds.right - (innerWidth * 0.01f));
        CurveHelper.lineToAbove(innerWidth, 0.25f, bounds.bottom, part, bounds.right - (innerWidth * 0.01f));
        part.quadTo(bounds.right - (innerWidth * 0.01f), bounds.bottom - (innerWidth * 0.10f),
                bounds.right - (innerWidth * 0.25f), bounds.bottom - (innerWidth * 0.11f));
        CurveHelper.lineToAbove(innerWidth, 0.11f, bounds.bottom, part, bounds.right - (innerWidth * 0.458f));
        canvas.drawPath(part, paint);
        // Fill style is set only here, for the triangle; the two contours above use whatever style
        // the paint had on entry.
        paint.setStyle(Paint.Style.FILL);

        part.reset();
        // This triangle spans 0.35 to 0.653 of innerWidth across and 0.33 to 0.67 down from the
        // top. That makes it a little larger and further left than the one in drawInnerDetail,
        // which spans 0.41 to 0.64 across and 0.36 to 0.62 down.
        PathOps.moveToBelow(innerWidth, 0.33f, bounds.top, part, bounds.left + (innerWidth * 0.35f));
        CurveHelper.lineToBelow(innerWidth, 0.67f, bounds.top, part, bounds.left + (innerWidth * 0.35f));
        PathHelper.lineToBelowAndClose(innerWidth, 0.51f, bounds.top, part, bounds.left + (innerWidth * 0.653f));
        canvas.drawPath(part, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        buildFramePath();
        drawInnerDetail(canvas);
        // Under EVEN_ODD the triangle, lying wholly inside the frame, becomes a hole in this
        // second fill. drawInnerDetail has already drawn the same combined path once with the
        // path's earlier fill type.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyPalette(19, 45);
    }

    /**
     * Eight quadratic segments put their control points just outside the straight line between
     * their ends, so every side bows outward slightly. With innerBounds at 0,0 and innerWidth 100
     * the last curve returns to (15, 17) before close().
     */
    public final void buildFramePath() {
        Path p = path;
        p.reset();
        RectF bounds = innerBounds;
        PathOps.moveToBelow(innerWidth, 0.17f, bounds.top, p, bounds.left + (innerWidth * 0.150f));
        p.quadTo(bounds.left + (innerWidth * 0.50f), bounds.top + (innerWidth * 0.15f),
                bounds.right - (innerWidth * 0.15f), bounds.top + (innerWidth * 0.17f));
        p.quadTo(bounds.right - (innerWidth * 0.07f), bounds.top + (innerWidth * 0.18f),
                bounds.right - (innerWidth * 0.030f), bounds.top + (innerWidth * 0.26f));
        p.quadTo(bounds.right - (innerWidth * 0.010f), bounds.top + (innerWidth * 0.35f),
                bounds.right - (innerWidth * 0.030f), bounds.bottom - (innerWidth * 0.32f));
        p.quadTo(bounds.right - (innerWidth * 0.06f), bounds.bottom - (innerWidth * 0.17f),
                bounds.right - (innerWidth * 0.19f), bounds.bottom - (innerWidth * 0.18f));

        p.quadTo(bounds.right - (innerWidth * 0.40f), bounds.bottom - (innerWidth * 0.16f),
                bounds.left + (innerWidth * 0.18f), bounds.bottom - (innerWidth * 0.18f));
        p.quadTo(bounds.left + (innerWidth * 0.020f), bounds.bottom - (innerWidth * 0.20f),
                bounds.left + (innerWidth * 0.020f), bounds.bottom - (innerWidth * 0.32f));

        p.quadTo(bounds.left + (innerWidth * 0.010f), bounds.bottom - (innerWidth * 0.50f),
                bounds.left + (innerWidth * 0.020f), bounds.top + (innerWidth * 0.32f));
        p.quadTo(bounds.left + (innerWidth * 0.040f), bounds.top + (innerWidth * 0.17f),
                bounds.left + (innerWidth * 0.150f), bounds.top + (innerWidth * 0.17f));
        p.close();
    }

    /**
     * Appends a three-point contour to path without resetting it and then draws the whole path, so
     * the caller decides whether the frame outline is drawn along with it.
     */
    public final void drawInnerDetail(Canvas canvas) {
        Path p = path;
        RectF bounds = innerBounds;
        PathOps.moveToBelow(innerWidth, 0.36f, bounds.top, p, bounds.left + (innerWidth * 0.410f));
        CurveHelper.lineToBelow(innerWidth, 0.62f, bounds.top, p, bounds.left + (innerWidth * 0.410f));
        PathHelper.lineToBelowAndClose(innerWidth, 0.49f, bounds.top, p, bounds.left + (innerWidth * 0.640f));
        canvas.drawPath(p, paint);
    }

    public FrameShape(Context context, IconConfig config) {
        super(context, config);
    }
}
