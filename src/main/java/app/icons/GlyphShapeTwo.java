/*
 * Draws a second icon glyph from quadratic curves placed relative to innerBounds and scaled by
 * innerWidth. drawCurve fills one large loop and a sliver beside it, and drawTail fills a second
 * closed loop toward the right edge. drawLayerOne paints them in a flat colour and a gradient, and
 * drawForeground repeats them with the paint as it stands. drawOutline retraces the loop and a
 * shorter arc in two colours. Every method works on the path and paint shared through
 * IconDrawView, so each trace starts from a reset or a fresh moveTo, and drawLayerOne resets the
 * paint when it ends.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class GlyphShapeTwo extends IconDrawView {

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(9, 0);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF ibr = innerBounds;
        // The gradient axis runs diagonally, from 0.01 of innerWidth left of centre to 0.1 right
        // and 0.3 below it; at innerWidth 100 and centre (50, 50) that is (49, 50) to (60, 80).
        initGradient(
                ibr.centerX() - (innerWidth * 0.01f),
                ibr.centerY(), ibr.centerX() + (innerWidth * 0.1f),
                ibr.centerY() + (innerWidth * 0.3f),
                0f, 1f
        );

        // drawCurve runs with the flat colorHexAlt colour, and the shader is set only after it
        // returns, so the gradient reaches the tail alone.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawCurve(canvas);

        paint.setShader(gradient);

        drawTail(canvas);

        // The reset drops the shader and the round cap that drawCurve set; anti-aliasing is
        // restored because reset also clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF ibr = innerBounds;

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();

        // This trace repeats drawCurve's first contour point for point.
        PathOps.moveTo(innerWidth, 0.17f, ibr.top, path, ibr.left + (innerWidth * 0.5f));
        path.quadTo(ibr.left + (innerWidth * 0.17f), ibr.top - (innerWidth * 0.01f), ibr.left + (innerWidth * 0.09f), ibr.top + (innerWidth * 0.25f));

        path.quadTo(ibr.left + (innerWidth * 0.03f), ibr.bottom - (innerWidth * 0.5f), ibr.left + (innerWidth * 0.6f), ibr.bottom - (innerWidth * 0.13f));
        path.quadTo(ibr.left + (innerWidth * 0.65f), ibr.bottom - (innerWidth * 0.13f), ibr.left + (innerWidth * 0.595f), ibr.bottom - (innerWidth * 0.3f));
        path.quadTo(ibr.left + (innerWidth * 0.54f), ibr.bottom - (innerWidth * 0.42f), ibr.left + (innerWidth * 0.57f), ibr.bottom - (innerWidth * 0.45f));
        path.quadTo(ibr.left + (innerWidth * 0.6f), ibr.bottom - (innerWidth * 0.48f), ibr.left + (innerWidth * 0.65f), ibr.bottom - (innerWidth * 0.455f));
        path.quadTo(ibr.left + (innerWidth * 0.72f), ibr.bottom - (innerWidth * 0.43f), ibr.left + (innerWidth * 0.735f), ibr.bottom - (innerWidth * 0.5f));
        path.quadTo(ibr.left + (innerWidth * 0.74f), ibr.top + (innerWidth * 0.45f), ibr.left + (innerWidth * 0.7f), ibr.top + (innerWidth * 0.42f));
        path.quadTo(ibr.left + (innerWidth * 0.645f), ibr.top + (innerWidth * 0.39f), ibr.left + (innerWidth * 0.6f), ibr.top + (innerWidth * 0.425f));
        path.quadTo(ibr.left + (innerWidth * 0.55f), ibr.top + (innerWidth * 0.445f), ibr.left + (innerWidth * 0.514f), ibr.top + (innerWidth * 0.35f));
        path.quadTo(ibr.left + (innerWidth * 0.49f), ibr.top + (innerWidth * 0.26f), ibr.left + (innerWidth * 0.5f), ibr.top + (innerWidth * 0.17f));

        // The loop traced above reaches the canvas only through this call, which receives the
        // path, canvas and paint before the colour changes. The StringBuilder it returns has
        // colorHexExtra appended, and the result is parsed as the new colour.
        paint.setColor(Color.parseColor(PathRenderer.buildHex(path, canvas, path, paint, "#").append(colorHexExtra).toString()));

        // The cap is set again after that call so the arc below is drawn with round ends.
        paint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();

        // The first two quadTo calls match drawTail's exactly, but the start (right − 0.44 against
        // − 0.48 of innerWidth) and the end of the third curve (right − 0.36 against − 0.42)
        // differ, so this arc does not return to its start.
        PathOps.moveTo(innerWidth, 0.14f, ibr.top, path, ibr.right - (innerWidth * 0.44f));
        path.quadTo(ibr.right - (innerWidth * 0.355f), ibr.top + (innerWidth * 0.05f), ibr.right - (innerWidth * 0.25f), ibr.top + (innerWidth * 0.075f));
        path.quadTo(ibr.right - (innerWidth * 0.035f), ibr.top + (innerWidth * 0.12f), ibr.right - (innerWidth * 0.001f), ibr.top + (innerWidth * 0.35f));
        // The control point sits 0.01 of innerWidth past the right edge, but the curve turns
        // first: from its start at right − 0.001, x peaks near right − 0.0007 at t ≈ 0.03, so the
        // arc stays inside the bounds.
        path.quadTo(ibr.right + (innerWidth * 0.01f), ibr.bottom - (innerWidth * 0.33f), ibr.right - (innerWidth * 0.36f), ibr.bottom - (innerWidth * 0.07f));

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Same sequence as layer one
        drawCurve(canvas);

        // Unlike drawLayerOne, no colour or shader is set between the two calls, so both shapes
        // use whatever the paint holds on entry.
        drawTail(canvas);
    }

    /**
     * Builds and fills the main loop, then the sliver. The loop's last quadTo ends at (left + 0.5,
     * top + 0.17) of innerWidth, which are the x and the 0.17 factor passed to the opening move,
     * so the loop returns to its start.
     */
    public final void drawCurve(Canvas canvas) {
        RectF ibr = innerBounds;

        // A round cap changes only stroked line ends; filled areas look the same with or without
        // it.
        paint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();

        // Path
        PathOps.moveTo(innerWidth, 0.17f, ibr.top, path, ibr.left + (innerWidth * 0.5f));
        path.quadTo(ibr.left + (innerWidth * 0.17f), ibr.top - (innerWidth * 0.01f), ibr.left + (innerWidth * 0.09f), ibr.top + (innerWidth * 0.25f));

        path.quadTo(ibr.left + (innerWidth * 0.03f), ibr.bottom - (innerWidth * 0.5f), ibr.left + (innerWidth * 0.6f), ibr.bottom - (innerWidth * 0.13f));
        path.quadTo(ibr.left + (innerWidth * 0.65f), ibr.bottom - (innerWidth * 0.13f), ibr.left + (innerWidth * 0.595f), ibr.bottom - (innerWidth * 0.3f));
        path.quadTo(ibr.left + (innerWidth * 0.54f), ibr.bottom - (innerWidth * 0.42f), ibr.left + (innerWidth * 0.57f), ibr.bottom - (innerWidth * 0.45f));
        path.quadTo(ibr.left + (innerWidth * 0.6f), ibr.bottom - (innerWidth * 0.48f), ibr.left + (innerWidth * 0.65f), ibr.bottom - (innerWidth * 0.455f));
        path.quadTo(ibr.left + (innerWidth * 0.72f), ibr.bottom - (innerWidth * 0.43f), ibr.left + (innerWidth * 0.735f), ibr.bottom - (innerWidth * 0.5f));
        path.quadTo(ibr.left + (innerWidth * 0.74f), ibr.top + (innerWidth * 0.45f), ibr.left + (innerWidth * 0.7f), ibr.top + (innerWidth * 0.42f));
        path.quadTo(ibr.left + (innerWidth * 0.645f), ibr.top + (innerWidth * 0.39f), ibr.left + (innerWidth * 0.6f), ibr.top + (innerWidth * 0.425f));
        path.quadTo(ibr.left + (innerWidth * 0.55f), ibr.top + (innerWidth * 0.445f), ibr.left + (innerWidth * 0.514f), ibr.top + (innerWidth * 0.35f));
        path.quadTo(ibr.left + (innerWidth * 0.49f), ibr.top + (innerWidth * 0.26f), ibr.left + (innerWidth * 0.5f), ibr.top + (innerWidth * 0.17f));

        // The sliver below has no reset before it. renderPath closes and draws the path without
        // resetting it, so the second draw fills the first shape again along with the sliver.
        PathRenderer.renderPath(path, canvas, path, paint);

        // The sliver also ends where it begins: the move uses left + 0.13 and factor 0.147, and
        // the last quadTo ends at (left + 0.130, top + 0.147), with close() adding the final
        // segment.
        PathOps.moveTo(innerWidth, 0.147f, ibr.top, path, ibr.left + (innerWidth * 0.13f));
        path.quadTo(ibr.left + (innerWidth * 0.02f), ibr.top + (innerWidth * 0.21f), ibr.left + (innerWidth * 0.01f), ibr.top + (innerWidth * 0.37f));
        path.quadTo(ibr.left + (innerWidth * 0.055f), ibr.bottom - (innerWidth * 0.29f), ibr.left + (innerWidth * 0.54f), ibr.bottom - (innerWidth * 0.07f));
        path.quadTo(ibr.left + (innerWidth * 0.59f), ibr.bottom - (innerWidth * 0.09f), ibr.left + (innerWidth * 0.6f), ibr.bottom - (innerWidth * 0.13f));
        path.quadTo(ibr.left + (innerWidth * 0.355f), ibr.bottom - (innerWidth * 0.25f), ibr.left + (innerWidth * 0.177f), ibr.bottom - (innerWidth * 0.45f));
        // The control point lies 0.01 of innerWidth left of the bounds, yet from its start at left
        // + 0.177 the curve's x falls no lower than about left + 0.07 (at t ≈ 0.57) before rising
        // to left + 0.13.
        path.quadTo(ibr.left - (innerWidth * 0.01f), ibr.top + (innerWidth * 0.30f), ibr.left + (innerWidth * 0.130f), ibr.top + (innerWidth * 0.147f));
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * The reset keeps drawCurve's loop and sliver out of the tail. The last quadTo ends at (right
     * − 0.48, top + 0.17) of innerWidth, the x and factor of the opening move, so the loop closes
     * on its start.
     */
    public final void drawTail(Canvas canvas) {
        RectF ibr = innerBounds;

        path.reset();

        PathOps.moveTo(innerWidth, 0.17f, ibr.top, path, ibr.right - (innerWidth * 0.48f));
        // Right Tail
        path.quadTo(ibr.right - (innerWidth * 0.355f), ibr.top + (innerWidth * 0.05f), ibr.right - (innerWidth * 0.25f), ibr.top + (innerWidth * 0.075f));
        path.quadTo(ibr.right - (innerWidth * 0.035f), ibr.top + (innerWidth * 0.12f), ibr.right - (innerWidth * 0.001f), ibr.top + (innerWidth * 0.35f));
        // With innerWidth 100 and the right edge at 100, this curve ends at x = 58, while
        // drawOutline's shorter arc ends at x = 64. From here the curves wind back up along the
        // inner edge.
        path.quadTo(ibr.right + (innerWidth * 0.01f), ibr.bottom - (innerWidth * 0.33f), ibr.right - (innerWidth * 0.42f), ibr.bottom - (innerWidth * 0.07f));
        path.quadTo(ibr.right - (innerWidth * 0.4f), ibr.bottom - (innerWidth * 0.08f), ibr.right - (innerWidth * 0.37f), ibr.bottom - (innerWidth * 0.13f));
        path.quadTo(ibr.right - (innerWidth * 0.35f), ibr.bottom - (innerWidth * 0.20f), ibr.right - (innerWidth * 0.39f), ibr.bottom - (innerWidth * 0.3f));
        path.quadTo(ibr.right - (innerWidth * 0.46f), ibr.bottom - (innerWidth * 0.455f), ibr.right - (innerWidth * 0.375f), ibr.bottom - (innerWidth * 0.45f));
        path.quadTo(ibr.right - (innerWidth * 0.3f), ibr.bottom - (innerWidth * 0.415f), ibr.right - (innerWidth * 0.27f), ibr.bottom - (innerWidth * 0.45f));
        path.quadTo(ibr.right - (innerWidth * 0.23f), ibr.top + (innerWidth * 0.49f), ibr.right - (innerWidth * 0.264f), ibr.top + (innerWidth * 0.435f));
        path.quadTo(ibr.right - (innerWidth * 0.295f), ibr.top + (innerWidth * 0.39f), ibr.right - (innerWidth * 0.35f), ibr.top + (innerWidth * 0.393f));
        path.quadTo(ibr.right - (innerWidth * 0.38f), ibr.top + (innerWidth * 0.395f), ibr.right - (innerWidth * 0.4f), ibr.top + (innerWidth * 0.41f));
        path.quadTo(ibr.right - (innerWidth * 0.445f), ibr.top + (innerWidth * 0.435f), ibr.right - (innerWidth * 0.47f), ibr.top + (innerWidth * 0.35f));
        path.quadTo(ibr.right - (innerWidth * 0.495f), ibr.top + (innerWidth * 0.23f), ibr.right - (innerWidth * 0.48f), ibr.top + (innerWidth * 0.17f));

        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, then the inherited drawIcon paints over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Both arguments go straight to IconDrawView; this class keeps no state of its own.
     */
    public GlyphShapeTwo(Context context, IconConfig config) {
        super(context, config);
    }
}
