/*
 * Draws an icon from two interlocking closed shapes and, in outline mode, two stroked arcs, all
 * built in the shared Path and Paint inherited from IconDrawView. drawLeftShape and drawRightShape
 * each reset the path and trace lines, quadratic curves and elliptical arcs measured from the
 * top-left corner of innerBounds. Each then closes its contour and draws it with the caller's
 * paint. drawLayerOne paints the left shape in solid colorHexAlt and the right one with a
 * horizontal gradient. drawForeground draws both with the paint unchanged, and drawOutline builds
 * two strokes around the bounds center.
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

public final class WaveIcon5 extends IconDrawView {
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawLeftShape(Canvas canvas) {
        Path p = path;
        p.reset();

        RectF b = innerBounds;
        float w = innerWidth;

        PathOps.moveToBelow(w, 0.02f, b.top, p, b.left + w * 0.335f);

        p.quadTo(
                b.left + w * 0.47f, b.top + w * 0.01f,
                b.left + w * 0.44f, b.top + w * 0.13f
        );

        CurveHelper.lineToBelow(w, 0.33f, b.top, p, b.left + w * 0.24f);

        // This arcTo overload does not force a move, so a straight line joins the current point to
        // the arc start. The arc starts at 210 degrees, measured clockwise from the positive
        // x-axis, and its negative sweep runs counterclockwise on screen to 50 degrees.
        p.arcTo(
                b.left + w * 0.20f,
                b.top + w * 0.272f,
                b.left + w * 0.53f,
                b.top + w * 0.62f,
                210f,
                -160f,
                false
        );

        CurveHelper.lineToBelow(w, 0.47f, b.top, p, b.left + w * 0.59f);

        p.quadTo(
                b.left + w * 0.720f, b.top + w * 0.47f,
                b.left + w * 0.69f, b.top + w * 0.58f
        );

        CurveHelper.lineToBelow(w, 0.73f, b.top, p, b.left + w * 0.54f);

        // A sweep of 165 from 64 degrees ends at 229 degrees, and close() then adds the segment
        // from there back to the starting point.
        p.arcTo(
                b.left + w * 0.04f,
                b.top + w * 0.12f,
                b.left + w * 0.69f,
                b.top + w * 0.79f,
                64f,
                165f,
                false
        );

        p.close();
        canvas.drawPath(p, paint);
    }

    public final void drawRightShape(Canvas canvas) {

        Path p = path;
        p.reset();

        RectF b = innerBounds;
        float w = innerWidth;

        PathOps.moveToBelow(w, 0.40f, b.top, p, b.left + w * 0.30f);

        CurveHelper.lineToBelow(w, 0.28f, b.top, p, b.left + w * 0.43f);

        // A sweep of 176 from 235 degrees passes 360 and ends at 51 degrees, on the oval that
        // spans 0.31 to 0.95 width horizontally.
        p.arcTo(
                b.left + w * 0.31f,
                b.top + w * 0.21f,
                b.left + w * 0.95f,
                b.top + w * 0.87f,
                235f,
                176f,
                false
        );

        CurveHelper.lineToBelow(w, 0.98f, b.top, p, b.left + w * 0.65f);
        p.quadTo(
                b.left + w * 0.52f, b.top + w * 0.99f,
                b.left + w * 0.54f, b.top + w * 0.87f
        );

        CurveHelper.lineToBelow(w, 0.673f, b.top, p, b.left + w * 0.74f);

        // This negative sweep runs from 40 degrees back through 0 to -85 degrees, which is 275
        // degrees, counterclockwise on screen.
        p.arcTo(
                b.left + w * 0.41f,
                b.top + w * 0.39f,
                b.left + w * 0.79f,
                b.top + w * 0.73f,
                40f,
                -125f,
                false
        );

        p.quadTo(
                b.left + w * 0.54f, b.top + w * 0.390f,
                b.left + w * 0.50f, b.top + w * 0.44f
        );

        CurveHelper.lineToBelow(w, 0.51f, b.top, p, b.left + w * 0.43f);
        p.quadTo(
                b.left + w * 0.29f, b.top + w * 0.57f,
                b.left + w * 0.30f, b.top + w * 0.40f
        );

        p.close();
        canvas.drawPath(p, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF b = innerBounds;
        float w = innerWidth;

        // This is a horizontal gradient from 0.25 width left of center to 0.5 width right of it,
        // so it spans 75 units for innerWidth 100.
        initGradient(
                b.centerX() - (w * 0.25f),
                b.centerY(),
                b.centerX() + (w * 0.5f),
                b.centerY(),
                0.0f,
                1.0f
        );
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeftShape(canvas);
        // Only the right shape is filled with the gradient
        paint.setShader(gradient);
        drawRightShape(canvas);

        // reset drops the shader and the anti-alias flag, and the flag is restored so that later
        // layers do not inherit the gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        RectF b = innerBounds;
        float w = innerWidth;

        // The first stroke uses colorHexAlt with round caps.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();
        PathOps.moveToAbove(w, 0.495f, b.centerY(), path, b.centerX() - w * 0.075f);
        CurveHelper.lineToAbove(w, 0.18f, b.centerY(), path, b.centerX() - w * 0.35f);
        // This oval and the one set below mirror each other through the center: each edge
        // offset is negated and swapped. This keeps the two strokes point-symmetric.
        boundsY.set(
                b.centerX() - w * 0.3975f,
                b.centerY() - w * 0.28f,
                b.centerX() + w * 0.11f,
                b.centerY() + w * 0.219f
        );
        // From 220 degrees the sweep of -185 runs counterclockwise on screen and ends at 35
        // degrees. Because forceMoveTo is false, a line is drawn to the arc start.
        path.arcTo(boundsY, 220f, -185f);
        CurveHelper.lineToAbove(w, 0.01f, b.centerY(), path, b.centerX() + w * 0.17f);

        // The first stroke is drawn, then the second one starts from the returned x
        float startX = PathHelper.applyColorAndReset(
                CurveHelper.drawAndStartHex(canvas, path, paint, "#"), colorHexExtra, paint, path, b);
        // The second stroke starts at the returned value plus 0.1 width. colorHexExtra, handed to
        // applyColorAndReset above, appears nowhere else in this file.
        PathOps.moveToBelow(w, 0.4925f, b.centerY(), path, startX + w * 0.1f);
        CurveHelper.lineToBelow(w, 0.18f, b.centerY(), path, b.centerX() + w * 0.345f);
        boundsY.set(
                b.centerX() - w * 0.11f,
                b.centerY() - w * 0.219f,
                b.centerX() + w * 0.3975f,
                b.centerY() + w * 0.28f
        );
        // Starting at 35 degrees, the -180 sweep covers half the oval and ends at 215 degrees.
        path.arcTo(boundsY, 35f, -180f);
        CurveHelper.lineToBelow(w, 0.025f, b.centerY(), path, b.centerX() - w * 0.17f);
        PathRenderer.render(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Both shapes use the paint state the caller left, and drawRightShape runs second, so the
        // right shape covers the left wherever they overlap.
        drawLeftShape(canvas);
        drawRightShape(canvas);
    }

    public WaveIcon5(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(34, 0);
    }
}
