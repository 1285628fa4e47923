/*
 * Draws two concentric ring bands, a curl and a hook with a dot inside them, and a two-strand wave
 * at the upper right. Every position is a fraction of the inherited innerWidth measured from the
 * center of innerBounds. Each layer method first calls inflateBounds with 8% of the bounds' width,
 * then runs the shared builders drawWavyStroke, drawArcPair and drawCurlWithDot in its own order
 * and colours. The builders share path, paint and boundsY and change paint style and fill type as
 * they go, so call order decides how the next builder starts.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;

public final class SignalWaveIcon extends IconDrawView {

    public SignalWaveIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF frame = innerBounds;
        inflateBounds(frame.width() * 0.08f);
        // surfLeft equals surfRight, so the gradient is vertical. With innerWidth 100 it runs at x
        // centerX+5 from centerY+10 up to centerY-25.
        float surfLeft = frame.centerX() + innerWidth * 0.05f;
        float surfTop = frame.centerY() + innerWidth * 0.1f;
        float surfRight = frame.centerX() + innerWidth * 0.05f;
        float surfBottom = frame.centerY() - innerWidth * 0.25f;

        initGradient(surfLeft, surfTop, surfRight, surfBottom, 0f, 1.0f);
        paint.setStyle(Paint.Style.FILL);
        // The wave is painted in solid colorHexAlt before the shader is set, so only the rings and
        // curl get the gradient.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawWavyStroke(canvas);
        paint.setShader(gradient);
        drawArcPair(canvas);
        drawCurlWithDot(canvas);
        // reset removes the shader for later layers and clears anti-aliasing, so anti-aliasing is
        // restored.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        inflateBounds(innerBounds.width() * 0.08f);
        paint.setStyle(Paint.Style.FILL);
        // A stroke width of 0 makes the STROKE passes in drawArcPair and drawCurlWithDot draw as
        // hairlines.
        paint.setStrokeWidth(0f);

        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawWavyStroke(canvas);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawArcPair(canvas);

        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawCurlWithDot(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        inflateBounds(innerBounds.width() * 0.08f);
        paint.setStyle(Paint.Style.FILL);
        // drawArcPair runs first here, as in the other layers, so drawCurlWithDot starts with the
        // paint in FILL style.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawArcPair(canvas);
        drawCurlWithDot(canvas);
        drawWavyStroke(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(5, 45);
    }

    /**
     * Strokes an outer oval alone, then adds an inner oval and fills both even-odd, so only the
     * band between them is painted. With innerWidth 100 the outer oval is 62 by 62.5 and the inner
     * one 53 by 53, giving a band about 4.5 to 5 thick.
     */
    public final void drawArcPair(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        RectF frame = innerBounds;
        PathOps.moveToAbove(innerWidth, 0.30f, frame.centerY(), path, frame.centerX() - innerWidth * 0.010f);
        boundsY.set(frame.centerX() - innerWidth * 0.315f, frame.centerY() - innerWidth * 0.300f,
                frame.centerX() + innerWidth * 0.305f, frame.centerY() + innerWidth * 0.325f);
        // Sweeping 330 degrees clockwise from the top ends at 240 degrees, and the 30-degree arc
        // returns to the top, so together they trace a full oval. arcTo without forceMoveTo first
        // draws a line from the current point.
        path.arcTo(boundsY, 270f, 330f);
        path.arcTo(boundsY, 240f, 30f);
        canvas.drawPath(path, paint);

        // The path is not reset, so the inner oval becomes a second contour beside the outer one.
        PathOps.moveToAbove(innerWidth, 0.25f, frame.centerY(), path, frame.centerX() - innerWidth * 0.010f);
        boundsY.set(frame.centerX() - innerWidth * 0.270f, frame.centerY() - innerWidth * 0.25f,
                frame.centerX() + innerWidth * 0.260f, frame.centerY() + innerWidth * 0.28f);
        path.arcTo(boundsY, 270f, 330f);
        path.arcTo(boundsY, 240f, 30f);

        paint.setStyle(Paint.Style.FILL);
        // Path.reset keeps the fill type, so shapes later built on this path still fill even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a filled curl made of four quadratic curves, a thinner ring band built as in
     * drawArcPair, and a hook with a small dot. All three callers run drawArcPair first, which
     * leaves FILL style, so the curl is filled.
     */
    public final void drawCurlWithDot(Canvas canvas) {
        path.reset();
        RectF frame = innerBounds;
        PathOps.moveToAbove(innerWidth, 0.1675f, frame.centerY(), path, frame.centerX() - innerWidth * 0.095f);
        path.quadTo(frame.centerX() - innerWidth * 0.130f, frame.centerY() - innerWidth * 0.190f,
                frame.centerX() - innerWidth * 0.180f, frame.centerY() - innerWidth * 0.165f);
        path.quadTo(frame.centerX() - innerWidth * 0.220f, frame.centerY() - innerWidth * 0.135f,
                frame.centerX() - innerWidth * 0.225f, frame.centerY() - innerWidth * 0.110f);
        path.quadTo(frame.centerX() - innerWidth * 0.240f, frame.centerY() - innerWidth * 0.060f,
                frame.centerX() - innerWidth * 0.2025f, frame.centerY() - innerWidth * 0.030f);
        // The last curve returns to the start x, centerX-0.095w, at the same 0.1675 offset from
        // center used for the opening move.
        path.quadTo(frame.centerX() - innerWidth * 0.200f, frame.centerY() - innerWidth * 0.120f,
                frame.centerX() - innerWidth * 0.095f, frame.centerY() - innerWidth * 0.1675f);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.180f, frame.centerY(), path, frame.centerX() - innerWidth * 0.010f);
        // With innerWidth 100, both inner-ring ovals are round, 37.75 and 30 across, so the band
        // is about 3.9 thick.
        boundsY.set(frame.centerX() - innerWidth * 0.195f, frame.centerY() - innerWidth * 0.180f,
                frame.centerX() + innerWidth * 0.1825f, frame.centerY() + innerWidth * 0.1975f);
        path.arcTo(boundsY, 270f, 330f);
        path.arcTo(boundsY, 240f, 30f);
        canvas.drawPath(path, paint);

        PathOps.moveToAbove(innerWidth, 0.14f, frame.centerY(), path, frame.centerX() - innerWidth * 0.010f);
        boundsY.set(frame.centerX() - innerWidth * 0.155f, frame.centerY() - innerWidth * 0.140f,
                frame.centerX() + innerWidth * 0.145f, frame.centerY() + innerWidth * 0.160f);
        path.arcTo(boundsY, 270f, 330f);
        path.arcTo(boundsY, 240f, 30f);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // The hook starts and ends at x centerX-0.03w with the same 0.1125 offset, and bends out
        // to about centerX-0.13w.
        PathOps.moveToAbove(innerWidth, 0.1125f, frame.centerY(), path, frame.centerX() - innerWidth * 0.03f);
        path.quadTo(frame.centerX() - innerWidth * 0.090f, frame.centerY() - innerWidth * 0.105f,
                frame.centerX() - innerWidth * 0.120f, frame.centerY() - innerWidth * 0.045f);
        path.quadTo(frame.centerX() - innerWidth * 0.1325f, frame.centerY() - innerWidth * 0.020f,
                frame.centerX() - innerWidth * 0.130f, frame.centerY() + innerWidth * 0.015f);
        path.quadTo(frame.centerX() - innerWidth * 0.055f, frame.centerY() + innerWidth * 0.020f,
                frame.centerX() - innerWidth * 0.0325f, frame.centerY() - innerWidth * 0.030f);
        path.quadTo(frame.centerX() - innerWidth * 0.020f, frame.centerY() - innerWidth * 0.075f,
                frame.centerX() - innerWidth * 0.030f, frame.centerY() - innerWidth * 0.1125f);
        // The helper receives the hook path, canvas, paint and frame, and its return value less
        // 0.075w gives the dot's x. With innerWidth 100 the dot has radius 1.25 and sits 4.25
        // above centerY.
        float dotX = PathHelper.finishPathAndCenterX(path, canvas, path, paint, frame) - innerWidth * 0.075f;
        path.addCircle(dotX, frame.centerY() - 0.0425f * innerWidth, innerWidth * 0.0125f, Path.Direction.CW);

        paint.setStyle(Paint.Style.FILL);
        // Every contour the path still holds, the dot included, is filled even-odd, so overlapping
        // areas cancel.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds two wavy strands at roughly 0.21 to 0.43 of innerWidth right of center and 0.11 to
     * 0.41 above it. The first strand's twelve curves end at centerX+0.37w, beside its start at
     * +0.3725w. No style or colour is set here, so the caller's paint decides both.
     */
    public final void drawWavyStroke(Canvas canvas) {
        path.reset();
        RectF frame = innerBounds;
        PathOps.moveToAbove(innerWidth, 0.406f, frame.centerY(), path, frame.centerX() + innerWidth * 0.3725f);
        path.quadTo(frame.centerX() + innerWidth * 0.340f, frame.centerY() - innerWidth * 0.370f,
                frame.centerX() + innerWidth * 0.365f, frame.centerY() - innerWidth * 0.330f);
        path.quadTo(frame.centerX() + innerWidth * 0.380f, frame.centerY() - innerWidth * 0.290f,
                frame.centerX() + innerWidth * 0.365f, frame.centerY() - innerWidth * 0.250f);
        path.quadTo(frame.centerX() + innerWidth * 0.355f, frame.centerY() - innerWidth * 0.235f,
                frame.centerX() + innerWidth * 0.340f, frame.centerY() - innerWidth * 0.235f);
        path.quadTo(frame.centerX() + innerWidth * 0.320f, frame.centerY() - innerWidth * 0.240f,
                frame.centerX() + innerWidth * 0.305f, frame.centerY() - innerWidth * 0.215f);
        path.quadTo(frame.centerX() + innerWidth * 0.335f, frame.centerY() - innerWidth * 0.225f,
                frame.centerX() + innerWidth * 0.370f, frame.centerY() - innerWidth * 0.205f);
        path.quadTo(frame.centerX() + innerWidth * 0.410f, frame.centerY() - innerWidth * 0.1775f,
                frame.centerX() + innerWidth * 0.430f, frame.centerY() - innerWidth * 0.190f);
        path.quadTo(frame.centerX() + innerWidth * 0.380f, frame.centerY() - innerWidth * 0.110f,
                frame.centerX() + innerWidth * 0.335f, frame.centerY() - innerWidth * 0.180f);
        path.quadTo(frame.centerX() + innerWidth * 0.310f, frame.centerY() - innerWidth * 0.210f,
                frame.centerX() + innerWidth * 0.285f, frame.centerY() - innerWidth * 0.195f);
        path.quadTo(frame.centerX() + innerWidth * 0.295f, frame.centerY() - innerWidth * 0.220f,
                frame.centerX() + innerWidth * 0.310f, frame.centerY() - innerWidth * 0.240f);
        path.quadTo(frame.centerX() + innerWidth * 0.3225f, frame.centerY() - innerWidth * 0.270f,
                frame.centerX() + innerWidth * 0.300f, frame.centerY() - innerWidth * 0.310f);
        path.quadTo(frame.centerX() + innerWidth * 0.270f, frame.centerY() - innerWidth * 0.340f,
                frame.centerX() + innerWidth * 0.290f, frame.centerY() - innerWidth * 0.360f);
        path.quadTo(frame.centerX() + innerWidth * 0.320f, frame.centerY() - innerWidth * 0.400f,
                frame.centerX() + innerWidth * 0.370f, frame.centerY() - innerWidth * 0.4065f);
        // The second strand starts at the helper's returned x plus 0.24w. Its nine curves,
        // however, are placed from frame.centerX() directly and end at centerX+0.2375w with the
        // same 0.4075 offset as its start.
        float screenX = PathHelper.drawPathAndCenterX(canvas, path, paint, frame);
        PathOps.moveToAbove(innerWidth, 0.4075f, frame.centerY(), path, screenX + innerWidth * 0.240f);

        path.quadTo(frame.centerX() + innerWidth * 0.23f, frame.centerY() - innerWidth * 0.370f,
                frame.centerX() + innerWidth * 0.26f, frame.centerY() - innerWidth * 0.32f);
        path.quadTo(frame.centerX() + innerWidth * 0.315f, frame.centerY() - innerWidth * 0.25f,
                frame.centerX() + innerWidth * 0.28f, frame.centerY() - innerWidth * 0.21f);
        path.quadTo(frame.centerX() + innerWidth * 0.275f, frame.centerY() - innerWidth * 0.20f,
                frame.centerX() + innerWidth * 0.2675f, frame.centerY() - innerWidth * 0.18f);
        path.quadTo(frame.centerX() + innerWidth * 0.265f, frame.centerY() - innerWidth * 0.17f,
                frame.centerX() + innerWidth * 0.27f, frame.centerY() - innerWidth * 0.175f);
        path.quadTo(frame.centerX() + innerWidth * 0.29f, frame.centerY() - innerWidth * 0.19f,
                frame.centerX() + innerWidth * 0.31f, frame.centerY() - innerWidth * 0.175f);
        path.quadTo(frame.centerX() + innerWidth * 0.335f, frame.centerY() - innerWidth * 0.130f,
                frame.centerX() + innerWidth * 0.365f, frame.centerY() - innerWidth * 0.135f);
        path.quadTo(frame.centerX() + innerWidth * 0.320f, frame.centerY() - innerWidth * 0.115f,
                frame.centerX() + innerWidth * 0.280f, frame.centerY() - innerWidth * 0.135f);
        path.quadTo(frame.centerX() + innerWidth * 0.250f, frame.centerY() - innerWidth * 0.170f,
                frame.centerX() + innerWidth * 0.210f, frame.centerY() - innerWidth * 0.220f);
        path.quadTo(frame.centerX() + innerWidth * 0.180f, frame.centerY() - innerWidth * 0.310f,
                frame.centerX() + innerWidth * 0.2375f, frame.centerY() - innerWidth * 0.4075f);
        canvas.drawPath(path, paint);
    }
}
