/*
 * Draws an icon made of two overlapping translucent blobs, an open band on the left and a circle
 * on the right, in three modes: gradient layer, outline, and foreground. Every helper writes its
 * centre and size into the shared fields gc, gh and hw, and most of them add to the shared path
 * without resetting it. The order of calls and the path.reset() calls therefore decide what each
 * drawPath includes. drawDot draws at whatever centre the previous call left, which is the right
 * circle's centre after drawRing.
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

/** Icon made of two translucent blobs, a ring shape and a circle. */
public final class SpeakerIcon extends IconDrawView {

    /**
     * Shared scratch values (centre x, centre y, and a half-size or radius), all in pixels. Each
     * helper overwrites them, so their value depends on which helper ran last.
     */
    float gc, gh, hw;

    /** Constructs the speaker icon drawable view. */
    public SpeakerIcon(android.content.Context ctx, IconConfig cfg) { super(ctx, cfg); }
    @Override public void setColorForIP13(Canvas canvas) { setColorIndices(34, 0); }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;

        gc = b.centerX() - innerWidth * 0.16f;
        gh = b.centerY() - innerWidth * 0.011f;
        hw = innerWidth * 0.12f;

        // The gradient runs vertically across the left shape, from gh - hw to gh + hw. With
        // innerWidth 100 that is a span of 24 px. buildCurvePath recomputes gc, gh and hw, so
        // these values only set the gradient.
        setGradientVector(gc, gh - hw, gc, gh + hw, 0.0f, 1.0f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawWave(b.centerX(),
                    b.centerY() - innerWidth * 0.03f,
                    canvas);
        drawWave(b.centerX() - innerWidth * 0.03f,
                    b.centerY() + innerWidth * 0.03f,
                    canvas);

        // Clears the translucent colour that drawWave left, so the shader alone sets the fill. The
        // style is also back to FILL for buildCurvePath.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(gradient);

        // drawWave leaves its blob in the path, and buildCurvePath only appends to it, so the path
        // must be emptied first.
        path.reset();

        buildCurvePath();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a one-pixel hairline, whatever the scale.
        paint.setStrokeWidth(0f);
        path.reset();

        drawRing(canvas);

        paint.setStyle(Paint.Style.FILL);
        // The path is not reset after drawRing, so drawDot adds its circle to the ring's circle.
        // Even-odd fill then paints only the band between them. With innerWidth 100, that band
        // runs from radius 8.5 to radius 15.2 around the right centre.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Blobs
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        RectF b = innerBounds;
        drawWave(b.centerX(),
                    b.centerY() - innerWidth * 0.03f,
                    canvas);
        drawWave(b.centerX() - innerWidth * 0.03f,
                    b.centerY() + innerWidth * 0.03f,
                    canvas);

        // Everything else
        paint.reset();
        paint.setAntiAlias(true);
        // paint.reset() above clears the blob colour; the strokes below use colorHexExtra instead.
        paint.setColor(Color.parseColor("#" + colorHexExtra));

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);

        gc = b.centerX() - innerWidth * 0.16f;
        gh = b.centerY() - innerWidth * 0.011f;
        // The radius 0.1285 is the midpoint of buildCurvePath's radii, (0.162 + 0.095) / 2, so the
        // outline stroke follows the middle of the filled band.
        hw = innerWidth * 0.1285f;

        boundsCopy.set(gc - hw,
                        gh - hw,
                        gc + hw,
                        gh + hw);

        path.reset();
        path.addArc(boundsCopy, 2f, 312f);
        canvas.drawPath(path, paint);

        path.reset();
        // A near-horizontal stroke at the centre's height, from 0.07 to 0.98 of hw to the right of
        // the centre.
        path.moveTo(gc + hw * (7f / 100f), gh - hw * (1f / 100f));
        path.lineTo(gc + hw * (98f / 100f), gh - hw * (1f / 100f));
        canvas.drawPath(path, paint);

        gc = b.centerX() + innerWidth * 0.164f;
        gh = b.centerY() - innerWidth * 0.011f;
        // The radius 0.1185 is the midpoint of the circle radii in drawRing and drawDot, (0.152 +
        // 0.085) / 2.
        hw = innerWidth * 0.1185f;

        path.reset();
        path.addCircle(gc, gh, hw, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        RectF b = innerBounds;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);
        drawWave(b.centerX(),
                    b.centerY() - innerWidth * 0.03f,
                    canvas);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        buildCurvePath();
        drawRing(canvas);
        // Here the path is reset before drawDot, so the dot fills as a solid disc rather than a
        // band.
        path.reset();
        drawDot(canvas);

        paint.setStyle(Paint.Style.STROKE);
        // The second blob is drawn after the first blob's shapes, so it is painted over them where
        // they overlap.
        drawWave(b.centerX() - innerWidth * 0.03f,
                    b.centerY() + innerWidth * 0.03f,
                    canvas);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        buildCurvePath();
        drawRing(canvas);
        path.reset();
        drawDot(canvas);
    }

    @Override public final void onDraw(Canvas canvas) { super.onDraw(canvas); drawIcon(canvas); }

    /**
     * Appends the left ring shape (outer and inner arcs joined by quadratic
     * curves) to the path without resetting it.
     */
    public final void buildCurvePath() {
        RectF b = innerBounds;

        gc = b.centerX() - innerWidth * 0.16f;
        gh = b.centerY() - innerWidth * 0.011f;
        hw = innerWidth * 0.162f;

        boundsCopy.set(gc - hw,
                        gh - hw,
                        gc + hw,
                        gh + hw);

        // Example with innerWidth 100 and bounds centred at (50, 50): gc = 34, gh = 48.9, hw =
        // 16.2, so the contour starts at about (47.4, 45.5).
        path.moveTo(gc + hw * (83f / 100f), gh - hw * (21f / 100f));
        path.quadTo(gc + hw,
                    gh - hw * (15f / 100f),
                    gc + hw,
                    gh + hw * (3f / 100f));
        // Because the path already has a current point, arcTo first adds a straight line to the
        // arc's start at 2°. The arc then sweeps 310° clockwise in screen coordinates.
        path.arcTo(boundsCopy, 2f, 310f);
        path.quadTo(gc + hw * (77f / 100f),
                    gh - hw * (42f / 100f),
                    gc + hw * (43f / 100f),
                    gh - hw * (43f / 100f));

        hw = innerWidth * 0.095f;
        boundsCopy.set(gc - hw,
                        gh - hw * 1.03f,
                        gc + hw,
                        gh + hw);

        // The inner arc has radius 0.095 and its box is stretched 3% upward. It runs with a
        // negative sweep, backwards against the outer arc, so the two arcs and close() form a
        // single band-shaped contour.
        path.arcTo(boundsCopy, 314f, -298f);
        path.lineTo(gc + hw * (10f / 100f),
                    gh + hw * (27f / 100f));
        path.quadTo(gc - hw * (35f / 100f),
                    gh - hw * (7f / 1000f),
                    gc + hw * (10f / 100f),
                    gh - hw * (33f / 100f));
        path.close();
    };

    /** Adds a small circle at the current center to the path and draws it. */
    public final void drawDot(Canvas canvas) {
        // gc and gh are not recomputed here; the dot is placed at the centre left by the caller's
        // previous step.
        hw = innerWidth * 0.085f;

        path.addCircle(gc, gh, hw, Path.Direction.CW);
        canvas.drawPath(path, paint);
    };

    /** Adds the right circle to the path and draws it. */
    public final void drawRing(Canvas canvas) {
        RectF b = innerBounds;

        gc = b.centerX() + innerWidth * 0.164f;
        gh = b.centerY() - innerWidth * 0.011f;
        hw = innerWidth * 0.152f;

        path.addCircle(gc, gh, hw, Path.Direction.CW);
        canvas.drawPath(path, paint);
    };

    /**
     * Draws a translucent closed blob around the given point.
     *
     * @param x X-coordinate of the blob center
     * @param y Y-coordinate of the blob center
     * @param canvas Canvas to draw the blob on
     */
    public final void drawWave(float x, float y, Canvas canvas)
    {
        // Color.parseColor reads "#AARRGGBB", so B3 (179 of 255, about 70% opacity) becomes the
        // alpha. colorHexAlt must therefore be six hex digits, or parseColor throws
        // IllegalArgumentException.
        paint.setColor(Color.parseColor("#B3" + colorHexAlt));
        hw = innerWidth * 0.46f;
        path.reset();

        path.moveTo(x - hw * 0.8f, y - hw * 0.6f);
        path.quadTo(x - hw, y + hw * 0.005f,
                    x - hw * 0.785f, y + hw * 0.65f);
        path.quadTo(x - hw * 0.715f, y + hw * 0.8f,
                    x - hw * 0.5f, y + hw * 0.895f);
        path.quadTo(x - hw * 0.3f, y + hw * 0.962f,
                    x - hw * 0.1f, y + hw * 0.895f);
        path.quadTo(x + hw * 0.4f, y + hw * 0.73f,
                    x + hw * 0.795f, y + hw * 0.34f);
        path.quadTo(x + hw * 1.125f, y - hw * 0.005f,
                    x + hw * 0.795f, y - hw * 0.342f);
        path.quadTo(x + hw * 0.38f, y - hw * 0.752f,
                    x - hw * 0.15f, y - hw * 0.912f);
        path.quadTo(x - hw * 0.35f, y - hw * 0.97f,
                    x - hw * 0.55f, y - hw * 0.88f);
        // The last curve ends on the starting point, so the blob closes without close(), and a
        // stroked outline has no gap.
        path.quadTo(x - hw * 0.73f, y - hw * 0.80f,
                    x - hw * 0.8f, y - hw * 0.6f);

        canvas.drawPath(path, paint);
    }
}
