/*
 * Draws an icon on an Android Canvas as vector shapes whose coordinates are all multiples of the
 * inherited innerWidth, offset from the edges or centre of innerBounds. drawFace and drawOrnaments
 * build their shapes on the inherited path and draw them with the inherited paint. The overrides
 * set up that paint before calling them: drawForeground uses the paint as it stands, drawLayerOne
 * fills the face with one colour and the ornaments with a gradient, and drawOutline strokes a
 * separate line figure in two colours. Paint settings carry over from one call to the next until
 * drawLayerOne resets them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathRenderer;
import config.IconConfig;

/**
 * Holds no state of its own: every field it touches, and the helpers initGradient, drawIcon and
 * setColorIndices, are inherited from IconDrawView.
 */
public final class IconView extends IconDrawView {

    public IconView(Context context, IconConfig config) {
        super(context, config);
    }



//////////////////////////////////////////////////////////////////////////
///  Draw                                                              ///
//////////////////////////////////////////////////////////////////////////

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so drawIcon paints over whatever super.onDraw put on the
        // canvas.
        super.onDraw(canvas);

        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rect = innerBounds;

        // Both endpoints sit on the horizontal centre line, so the gradient runs left to right
        // across the middle 60% of innerWidth. With innerWidth 100 centred at x 50, it spans x 20
        // to 80.
        float l = rect.centerX() - innerWidth * 0.30f;
        float t = rect.centerY();
        float r = rect.centerX() + innerWidth * 0.30f;
        float b = rect.centerY();

        // The gradient must be built before it is assigned to the paint as a shader a few lines
        // below.
        initGradient(l, t, r, b, 0, 1);

        // The face is drawn before the shader is set, so its colour comes from colorHexAlt.
        // parseColor throws if the string after "#" is not valid hex.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawFace(canvas);
        // Only the ornaments, drawn after this line, take the gradient shader.
        paint.setShader(gradient);
        drawOrnaments(canvas);

        // reset paint
        paint.reset();
        // reset() also clears anti-aliasing, the shader and the fill style left by drawFace, so
        // smoothing is turned back on for later draws.
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No paint setup happens here, so colour, style and shader come from whatever state the
        // caller or an earlier method left in paint.
        drawFace(canvas);
        drawOrnaments(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        // Round caps and joins soften the open segment ends and the corner of the inverted V built
        // below. The paint style is not set here.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        RectF rect = innerBounds;
        float l = rect.left;
        float t = rect.top;
        float r = rect.right;
        float b = rect.bottom;


        path.reset();
        // With square bounds and innerWidth 100 at the origin, this line runs from (8.4, 50.5) to
        // (91.7, 50.5). The two short segments after it meet the top and bottom edges near x 50.
        path.moveTo(l + innerWidth * 0.084f, t + innerWidth * 0.505f);
        path.lineTo(r - innerWidth * 0.083f, t + innerWidth * 0.505f);
        path.moveTo(l + innerWidth * 0.5f, t + innerWidth * 0.002f);
        path.lineTo(r - innerWidth * 0.5f, t + innerWidth * 0.055f);
        path.moveTo(l + innerWidth * 0.5f, b - innerWidth * 0.002f);
        path.lineTo(r - innerWidth * 0.5f, b - innerWidth * 0.155f);
        // This builds an inverted V whose apex is 0.375·innerWidth above the bottom and whose feet
        // are 0.075·innerWidth above it.
        path.moveTo(l + innerWidth * 0.245f, b - innerWidth * 0.075f);
        path.lineTo(r - innerWidth * 0.5f, b - innerWidth * 0.375f);
        path.lineTo(r - innerWidth * 0.265f, b - innerWidth * 0.075f);
        canvas.drawPath(path, paint);
        // With the same 100-wide bounds, the circle is centred at (49.5, 28.5) with radius 11.
        canvas.drawCircle(r - innerWidth * 0.505f, b - innerWidth * 0.715f,
                innerWidth * 0.11f, paint);

        // These four diagonal strokes in the second colour mirror one another. Each is built from
        // the left or right edge and from the top or bottom edge with the same offsets.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        path.reset();
        path.moveTo(l + innerWidth * 0.132f, t + innerWidth * 0.26f);
        path.lineTo(l + innerWidth * 0.295f, t + innerWidth * 0.368f);
        path.moveTo(r - innerWidth * 0.132f, t + innerWidth * 0.26f);
        path.lineTo(r - innerWidth * 0.295f, t + innerWidth * 0.368f);
        path.moveTo(r - innerWidth * 0.132f, b - innerWidth * 0.25f);
        path.lineTo(r - innerWidth * 0.295f, b - innerWidth * 0.362f);
        path.moveTo(l + innerWidth * 0.132f, b - innerWidth * 0.25f);
        path.lineTo(l + innerWidth * 0.295f, b - innerWidth * 0.362f);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored. This only passes two fixed values on to the inherited
        // setColorIndices.
        setColorIndices(13, 315);
    }



//////////////////////////////////////////////////////////////////////////
///  Draw Icon View                                                    ///
//////////////////////////////////////////////////////////////////////////

    public final void drawFace(Canvas canvas) {
        RectF rect = innerBounds;
        // This writes the shared inherited originX and centerY fields, so any code reading them
        // after a drawFace call sees this icon's centre.
        originX = rect.centerX();
        centerY = rect.centerY();

        // The small circle is first drawn on its own in whatever stroke settings the paint
        // carries.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.addCircle(originX, centerY - innerWidth * 0.215f,
                innerWidth * 0.055f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // the larger circle with even-odd fill leaves the smaller one as a hole
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The path is not reset, so it now holds both circles. With innerWidth 100 the hole has
        // radius 5.5 and the ring radius 12, leaving a band 6.5 wide centred 21.5 above the
        // middle.
        path.addCircle(originX, centerY - innerWidth * 0.215f,
                innerWidth * 0.12f, Path.Direction.CW);
        PathRenderer.drawPathWithStyle(canvas, path, paint, Paint.Style.FILL);

        float l = rect.left;
        float t = rect.top;
        float r = rect.right;
        float b = rect.bottom;
        // A rounded horizontal bar is added to the same path, whose circles remain. With square
        // bounds of 100 it spans x 7 to 93 and y 45.5 to 54.5, with corners curved over
        // 0.03·innerWidth.
        path.moveTo(l + innerWidth * 0.1f, t + innerWidth * 0.455f);
        path.lineTo(r - innerWidth * 0.1f, t + innerWidth * 0.455f);
        path.quadTo(r - innerWidth * 0.07f, t + innerWidth * 0.455f,
                r - innerWidth * 0.07f, t + innerWidth * 0.490f);
        path.lineTo(r - innerWidth * 0.07f, b - innerWidth * 0.490f);
        path.quadTo(r - innerWidth * 0.07f, b - innerWidth * 0.455f,
                r - innerWidth * 0.1f, b - innerWidth * 0.455f);
        path.lineTo(l + innerWidth * 0.1f, b - innerWidth * 0.455f);
        path.quadTo(l + innerWidth * 0.07f, b - innerWidth * 0.455f,
                l + innerWidth * 0.07f, b - innerWidth * 0.490f);
        path.lineTo(l + innerWidth * 0.07f, t + innerWidth * 0.490f);
        path.quadTo(l + innerWidth * 0.07f, t + innerWidth * 0.455f,
                l + innerWidth * 0.1f, t + innerWidth * 0.455f);
        // This fill draws the circles again together with the bar. With square bounds the ring
        // ends at y 40.5, above the bar's top at 45.5, so even-odd filling leaves the bar solid.
        canvas.drawPath(path, paint);

        path.reset();
        // This is a new path: an inverted V with a flat top 0.4·innerWidth above the bottom and
        // two legs ending in rounded feet near the bottom edge.
        path.moveTo(l + innerWidth * 0.24f, b - innerWidth * 0.16f);
        path.lineTo(l + innerWidth * 0.45f, b - innerWidth * 0.4f);
        path.lineTo(r - innerWidth * 0.45f, b - innerWidth * 0.4f);
        path.lineTo(r - innerWidth * 0.24f, b - innerWidth * 0.16f);
        path.quadTo(r - innerWidth * 0.20f, b - innerWidth * 0.12f,
                r - innerWidth * 0.25f, b - innerWidth * 0.085f);
        path.quadTo(r - innerWidth * 0.29f, b - innerWidth * 0.05f,
                r - innerWidth * 0.33f, b - innerWidth * 0.10f);
        // The inner edge runs back up the right leg, curves under the apex, and comes down the
        // left leg. This makes each leg a closed band rather than a filled triangle.
        path.lineTo(r - innerWidth * 0.48f, b - innerWidth * 0.275f);
        path.quadTo(r - innerWidth * 0.50f, b - innerWidth * 0.31f,
                l + innerWidth * 0.47f, b - innerWidth * 0.275f);
        path.lineTo(l + innerWidth * 0.325f, b - innerWidth * 0.10f);
        path.quadTo(l + innerWidth * 0.29f, b - innerWidth * 0.05f,
                l + innerWidth * 0.25f, b - innerWidth * 0.085f);
        path.quadTo(l + innerWidth * 0.20f, b - innerWidth * 0.12f,
                l + innerWidth * 0.24f, b - innerWidth * 0.16f);
        canvas.drawPath(path, paint);
    }

    public final void drawOrnaments(Canvas canvas) {
        float l, t, r, b;
        // Each of the six shapes below is built on a freshly reset path and drawn at once. Only
        // the last one is left in path.
        path.reset();
        l = innerBounds.left;
        t = innerBounds.top;
        r = innerBounds.right;
        b = innerBounds.bottom;
        // This is a narrow rounded capsule centred on the bottom edge. With square bounds of 100
        // it spans x 46 to 54 and y 82 to 98.
        path.moveTo(l + innerWidth * 0.46f, b - innerWidth * 0.04f);
        path.lineTo(l + innerWidth * 0.46f, b - innerWidth * 0.16f);
        path.quadTo(l + innerWidth * 0.46f, b - innerWidth * 0.18f,
                l + innerWidth * 0.5f, b - innerWidth * 0.18f);
        path.quadTo(r - innerWidth * 0.46f, b - innerWidth * 0.18f,
                r - innerWidth * 0.46f, b - innerWidth * 0.16f);
        path.lineTo(r - innerWidth * 0.46f, b - innerWidth * 0.04f);
        path.quadTo(r - innerWidth * 0.46f, b - innerWidth * 0.02f,
                r - innerWidth * 0.5f, b - innerWidth * 0.02f);
        path.quadTo(l + innerWidth * 0.46f, b - innerWidth * 0.02f,
                l + innerWidth * 0.46f, b - innerWidth * 0.04f);
        canvas.drawPath(path, paint);

        path.reset();
        // This is the matching capsule at the top. It is shorter, spanning y 2 to 13 for
        // innerWidth 100.
        path.moveTo(l + innerWidth * 0.46f, t + innerWidth * 0.04f);
        path.lineTo(l + innerWidth * 0.46f, t + innerWidth * 0.11f);
        path.quadTo(l + innerWidth * 0.46f, t + innerWidth * 0.13f,
                l + innerWidth * 0.5f, t + innerWidth * 0.13f);
        path.quadTo(r - innerWidth * 0.46f, t + innerWidth * 0.13f,
                r - innerWidth * 0.46f, t + innerWidth * 0.11f);
        path.lineTo(r - innerWidth * 0.46f, t + innerWidth * 0.04f);
        path.quadTo(r - innerWidth * 0.46f, t + innerWidth * 0.02f,
                r - innerWidth * 0.5f, t + innerWidth * 0.02f);
        path.quadTo(l + innerWidth * 0.46f, t + innerWidth * 0.02f,
                l + innerWidth * 0.46f, t + innerWidth * 0.04f);
        canvas.drawPath(path, paint);

        path.reset();
        // This is a slanted rounded bar in the upper-left quadrant, pointing from near the edge
        // towards the centre. The next three repeat it mirrored by measuring from r and/or b.
        path.moveTo(l + innerWidth * 0.15f, t + innerWidth * 0.3f);
        path.lineTo(l + innerWidth * 0.27f, t + innerWidth * 0.38f);
        path.quadTo(l + innerWidth * 0.30f,
                t + innerWidth * 0.4f,
                l + innerWidth * 0.32f, t + innerWidth * 0.36f);
        path.quadTo(l + innerWidth * 0.33f,
                t + innerWidth * 0.33f,
                l + innerWidth * 0.295f, t + innerWidth * 0.315f);
        path.lineTo(l + innerWidth * 0.19f, t + innerWidth * 0.24f);
        path.quadTo(l + innerWidth * 0.17f, t + innerWidth * 0.22f,
                l + innerWidth * 0.14f, t + innerWidth * 0.26f);
        path.quadTo(l + innerWidth * 0.13f, t + innerWidth * 0.285f,
                l + innerWidth * 0.15f, t + innerWidth * 0.3f);
        canvas.drawPath(path, paint);

        path.reset();
        // This mirrors the upper-left bar about the vertical axis by taking every x offset from r
        // instead of l.
        path.moveTo(r - innerWidth * 0.15f, t + innerWidth * 0.3f);
        path.lineTo(r - innerWidth * 0.27f, t + innerWidth * 0.38f);
        path.quadTo(r - innerWidth * 0.30f,
                t + innerWidth * 0.4f,
                r - innerWidth * 0.32f, t + innerWidth * 0.36f);
        path.quadTo(r - innerWidth * 0.33f,
                t + innerWidth * 0.33f,
                r - innerWidth * 0.295f, t + innerWidth * 0.315f);
        path.lineTo(r - innerWidth * 0.19f, t + innerWidth * 0.24f);
        path.quadTo(r - innerWidth * 0.17f, t + innerWidth * 0.22f,
                r - innerWidth * 0.14f, t + innerWidth * 0.26f);
        path.quadTo(r - innerWidth * 0.13f, t + innerWidth * 0.285f,
                r - innerWidth * 0.15f, t + innerWidth * 0.3f);
        canvas.drawPath(path, paint);

        path.reset();
        // The lower bars mirror the upper ones vertically, but their y offsets are each larger by
        // 0.01·innerWidth, so they are not exact reflections.
        path.moveTo(r - innerWidth * 0.15f, b - innerWidth * 0.31f);
        path.lineTo(r - innerWidth * 0.27f, b - innerWidth * 0.39f);
        path.quadTo(r - innerWidth * 0.30f,
                b - innerWidth * 0.41f,
                r - innerWidth * 0.32f, b - innerWidth * 0.37f);
        path.quadTo(r - innerWidth * 0.33f,
                b - innerWidth * 0.34f,
                r - innerWidth * 0.295f, b - innerWidth * 0.325f);
        path.lineTo(r - innerWidth * 0.19f, b - innerWidth * 0.25f);
        path.quadTo(r - innerWidth * 0.17f, b - innerWidth * 0.23f,
                r - innerWidth * 0.14f, b - innerWidth * 0.27f);
        path.quadTo(r - innerWidth * 0.13f, b - innerWidth * 0.295f,
                r - innerWidth * 0.15f, b - innerWidth * 0.31f);
        canvas.drawPath(path, paint);

        path.reset();
        // This lower-left bar uses the same offsets as the lower-right one, measured from l.
        path.moveTo(l + innerWidth * 0.15f, b - innerWidth * 0.31f);
        path.lineTo(l + innerWidth * 0.27f, b - innerWidth * 0.39f);
        path.quadTo(l + innerWidth * 0.30f,
                b - innerWidth * 0.41f,
                l + innerWidth * 0.32f, b - innerWidth * 0.37f);
        path.quadTo(l + innerWidth * 0.33f,
                b - innerWidth * 0.34f,
                l + innerWidth * 0.295f, b - innerWidth * 0.325f);
        path.lineTo(l + innerWidth * 0.19f, b - innerWidth * 0.25f);
        path.quadTo(l + innerWidth * 0.17f, b - innerWidth * 0.23f,
                l + innerWidth * 0.14f, b - innerWidth * 0.27f);
        path.quadTo(l + innerWidth * 0.13f, b - innerWidth * 0.295f,
                l + innerWidth * 0.15f, b - innerWidth * 0.31f);
        canvas.drawPath(path, paint);
    }
}
