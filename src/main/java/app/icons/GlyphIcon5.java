/*
 * Draws a vector icon in which every coordinate is innerBounds' left or top plus a fraction of
 * innerWidth, so the shapes scale with the view; vertical offsets are also multiplied by
 * innerWidth rather than by a height. drawBody paints a row of shapes across the width, and
 * drawDetails paints a small curved mark and a rectangular frame. Both share the path, paint,
 * bounds rectangles and scratch fields inherited from IconDrawView. drawOutline, drawForeground
 * and drawLayerOne differ only in the colour, shader and reset they apply around calling drawBody
 * and then drawDetails, always in that order so the details are painted over the body.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Icon view whose drawing variants all reuse two shape routines; drawBody leaves the paint in FILL
 * style, and drawDetails inherits that style in every caller here.
 */
public final class GlyphIcon5 extends IconDrawView {
    /**
     * Point on the rightmost circle at 56 degrees, recomputed on every drawBody call; like arcEndY
     * it is public and keeps the last value after drawing.
     */
    public float arcEndX;
    public float arcEndY;

    public GlyphIcon5(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Color.parseColor throws IllegalArgumentException if colorHexAlt or colorHexExtra,
        // prefixed with "#", is not a valid colour string.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBody(canvas);
        // Set after drawBody returns, so the body is drawn entirely in the alternate colour and
        // only the details get the extra colour.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawDetails(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Draws with whatever colour and shader the caller left on the paint; only drawBody's own
        // style switches change it here.
        drawBody(canvas);
        drawDetails(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient endpoints lie on the horizontal centre line, 0.22 and 0.12 of innerWidth
        // left of centre; with innerWidth 100 they are 10 units apart.
        initGradient(
                innerBounds.centerX() - (innerWidth * 0.22f),
                innerBounds.centerY(),
                innerBounds.centerX() - (innerWidth * 0.12f),
                innerBounds.centerY(),
                0.0f,
                1.0f
        );
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBody(canvas);
        // The shader is attached only after drawBody, so the body keeps the plain alternate colour
        // and only the details are shaded.
        paint.setShader(gradient);
        drawDetails(canvas);
        // Resetting clears the shader, colour and style set above so they do not carry into later
        // draws, but it also clears anti-aliasing, which is turned back on next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Builds each shape on the shared path, resetting it before each new outline; coordinates
     * follow the overview's scaling, e.g. with innerWidth 100 at left 10, top 20 the first point
     * is (39, 68).
     */
    public final void drawDetails(Canvas canvas) {
        path.reset();
        path.moveTo(
                innerBounds.left + (innerWidth * 0.29f),
                innerBounds.top + (innerWidth * 0.48f)
        );
        // Each CurveHelper.lineToScaled call in this class receives innerWidth, a fraction, a base
        // y and the shared path with an x value, the same parts the explicit coordinates are built
        // from.
        path.quadTo(
                innerBounds.left + (innerWidth * 0.3f),
                innerBounds.top + (innerWidth * 0.52f),
                innerBounds.left + (innerWidth * 0.35f),
                innerBounds.top + (innerWidth * 0.45f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.48f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.4f)
        );
        path.quadTo(
                innerBounds.left + (innerWidth * 0.33f),
                innerBounds.top + (innerWidth * 0.54f),
                innerBounds.left + (innerWidth * 0.249f),
                innerBounds.top + (innerWidth * 0.52f)
        );
        // Filled with the paint's current style, which is FILL when called after drawBody.
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // The outer outline is a rectangle from 0.255 to 0.385 across and 0.38 to 0.64 down, with
        // each corner rounded by a quadratic curve spanning 0.02 of innerWidth.
        path.moveTo(
                innerBounds.left + (innerWidth * 0.32f),
                innerBounds.top + (innerWidth * 0.38f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.38f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.365f)
        );
        path.quadTo(
                innerBounds.left + (innerWidth * 0.385f),
                innerBounds.top + (innerWidth * 0.38f),
                innerBounds.left + (innerWidth * 0.385f),
                innerBounds.top + (innerWidth * 0.4f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.62f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.385f)
        );
        path.quadTo(
                innerBounds.left + (innerWidth * 0.385f),
                innerBounds.top + (innerWidth * 0.64f),
                innerBounds.left + (innerWidth * 0.365f),
                innerBounds.top + (innerWidth * 0.64f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.64f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.275f)
        );
        path.quadTo(
                innerBounds.left + (innerWidth * 0.255f),
                innerBounds.top + (innerWidth * 0.64f),
                innerBounds.left + (innerWidth * 0.255f),
                innerBounds.top + (innerWidth * 0.62f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.4f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.255f)
        );
        path.quadTo(
                innerBounds.left + (innerWidth * 0.255f),
                innerBounds.top + (innerWidth * 0.38f),
                innerBounds.left + (innerWidth * 0.275f),
                innerBounds.top + (innerWidth * 0.38f)
        );
        path.close();
        // A second contour in the same path: an inner rectangle from 0.263 to 0.377 across and 0.4
        // to 0.605 down, not closed explicitly; filling closes it.
        path.moveTo(
                innerBounds.left + (innerWidth * 0.263f),
                innerBounds.top + (innerWidth * 0.4f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.4f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.377f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.605f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.377f)
        );
        PathHelper.lineToScaledPoint(
                innerWidth,
                0.605f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.263f)
        );
        // With EVEN_ODD the inner rectangle is cut out of the outer one, leaving a frame;
        // path.reset() keeps the fill type, so the path stays EVEN_ODD for later drawing.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Reuses the inherited scratch fields and the three bounds rectangles, rewriting them before
     * each shape that needs them; values set early in the method are overwritten later, so no
     * field holds one meaning for the whole call.
     */
    public final void drawBody(Canvas canvas) {
        centerY = (innerWidth * 0.495f) + innerBounds.top;
        spareL = (innerWidth * 0.59f) + innerBounds.top;
        spareM = (innerWidth * 0.5f) + innerBounds.top;
        spareI = (innerWidth * 0.17f) + innerBounds.left;
        spareJ = (innerWidth * 0.082f) + innerBounds.left;
        spareK = (innerWidth * 0.489f) + innerBounds.left;
        halfWidth = innerWidth * 0.022f;
        spareO = innerWidth * 0.063f;
        // Circle of radius 0.022 centred at 0.17 across and 0.495 down; its right edge at 0.192 is
        // exactly where the outline arrives just before the arc at boundsCopy.
        boundsCopy.set(
                spareI - halfWidth,
                centerY - halfWidth,
                spareI + halfWidth,
                centerY + halfWidth
        );
        // Same radius centred at 0.082, so its edges at 0.06 and 0.104 match the outline's
        // vertical lines around the second arc.
        boundsI.set(
                spareJ - halfWidth,
                centerY - halfWidth,
                spareJ + halfWidth,
                centerY + halfWidth
        );
        // Circle of radius 0.063 centred at 0.489 across and 0.5 down, used for the rounded part
        // of the second shape.
        boundsJ.set(
                spareK - spareO,
                spareM - spareO,
                spareK + spareO,
                spareM + spareO
        );
        path.reset();
        path.moveTo(
                innerBounds.left + (innerWidth * 0.018f),
                innerBounds.top + (innerWidth * 0.435f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.435f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.06f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.45f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.06f)
        );
        path.cubicTo(
                innerBounds.left + (innerWidth * 0.078f),
                innerBounds.top + (innerWidth * 0.43f),
                innerBounds.left + (innerWidth * 0.12f),
                innerBounds.top + (innerWidth * 0.43f),
                innerBounds.left + (innerWidth * 0.14f),
                innerBounds.top + (innerWidth * 0.45f)
        );
        path.cubicTo(
                innerBounds.left + (innerWidth * 0.16f),
                innerBounds.top + (innerWidth * 0.43f),
                innerBounds.left + (innerWidth * 0.214f),
                innerBounds.top + (innerWidth * 0.43f),
                innerBounds.left + (innerWidth * 0.234f),
                innerBounds.top + (innerWidth * 0.467f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.565f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.234f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.565f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.192f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.495f,
                innerBounds.top,
                path, innerBounds.left + (innerWidth * 0.192f)
        );
        // Starts at 0 degrees, the circle's right edge where the path already stands, and sweeps
        // -180 through the top to the left edge at 0.148, making an upward bump with no extra
        // joining segment.
        path.arcTo(boundsCopy, 0.0f, -180.0f);
        CurveHelper.lineToScaled(innerWidth,
                0.565f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.148f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.565f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.104f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.495f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.104f)
        );
        // Same bump on the smaller-x circle, from 0.104 round to 0.06.
        path.arcTo(boundsI, 0.0f, -180.0f);
        CurveHelper.lineToScaled(
                innerWidth,
                0.565f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.06f)
        );
        PathHelper.lineToScaledPoint(
                innerWidth,
                0.565f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.018f)
        );
        // The first shape is drawn in whatever style the paint has on entry; only after this does
        // the method switch styles.
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 is the Android hairline, one pixel wide regardless of scale.
        paint.setStrokeWidth(0.0f);
        path.reset();
        path.moveTo(
                innerBounds.left + (innerWidth * 0.406f),
                innerBounds.top + (innerWidth * 0.435f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.435f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.448f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.45f,
                innerBounds.top, path,
                innerBounds.left + (innerWidth * 0.448f)
        );
        // arcTo joins the arc to the current point with a line; its start at 230 degrees is about
        // (0.4485, 0.4517), close to the point (0.448, 0.45) just reached, and the 260-degree
        // sweep ends at 130 degrees, about (0.4485, 0.548).
        path.arcTo(boundsJ, 230.0f, 260.0f);
        CurveHelper.lineToScaled(
                innerWidth,
                0.61f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.449f)
        );
        PathHelper.lineToScaledPoint(
                innerWidth,
                0.61f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.406f)
        );
        canvas.drawPath(path, paint);
        centerY = (innerWidth * 0.5f) + innerBounds.top;
        spareI = (innerWidth * 0.477f) + innerBounds.left;
        halfWidth = innerWidth * 0.024f;
        spareO = innerWidth * 0.026f;
        // Ellipse 0.048 wide and 0.052 tall at (0.477, 0.5); it lies inside the circle at boundsJ.
        boundsCopy.set(
                spareI - halfWidth,
                centerY - spareO,
                spareI + halfWidth,
                centerY + spareO
        );
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The path is not reset, so this fill covers the open contour stroked above as well as the
        // ellipse; with EVEN_ODD the ellipse, lying inside that contour's rounded part, stays
        // unpainted.
        path.addArc(boundsCopy, 0.0f, 359.0f);
        path.close();
        canvas.drawPath(path, paint);
        centerY = (innerWidth * 0.5f) + innerBounds.top;
        spareI = (innerWidth * 0.633f) + innerBounds.left;
        spareJ = (innerWidth * 0.637f) + innerBounds.left;
        halfWidth = innerWidth * 0.07f;
        spareO = innerWidth * 0.066f;
        // Two nearly concentric circles, radius 0.066 at 0.633 and radius 0.07 at 0.637, both
        // centred 0.5 down.
        boundsCopy.set(
                spareI - spareO,
                centerY - spareO,
                spareI + spareO,
                centerY + spareO
        );
        boundsI.set(
                spareJ - halfWidth,
                centerY - halfWidth,
                spareJ + halfWidth,
                centerY + halfWidth
        );

        spareK = innerBounds.left + (innerWidth * 0.633f);
        spareM = innerBounds.top + (innerWidth * 0.485f);
        spareO = innerWidth * 0.02f;
        halfWidth = innerWidth * 0.022f;
        // Small ellipse 0.044 wide and 0.04 tall centred at (0.633, 0.485), inside the circles
        // above.
        boundsJ.set(
                spareK - halfWidth,
                spareM - spareO,
                spareK + halfWidth,
                spareM + spareO
        );

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Sweeps from 8 degrees through the top to -184 degrees on the smaller circle; the arcTo
        // after it draws a line over to 180 degrees on the larger circle before sweeping back
        // through the bottom to 40 degrees.
        path.addArc(boundsCopy, 8.0f, -192.0f);
        path.arcTo(boundsI, 180.0f, -140.0f, false);
        CurveHelper.lineToScaled(
                innerWidth,
                0.52f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.67f)
        );
        path.cubicTo(
                innerBounds.left + (innerWidth * 0.65f),
                innerBounds.top + (innerWidth * 0.535f),
                innerBounds.left + (innerWidth * 0.62f),
                innerBounds.top + (innerWidth * 0.535f),
                innerBounds.left + (innerWidth * 0.61f),
                innerBounds.top + (innerWidth * 0.51f)
        );
        PathOps.drawFilledShape(
                path,
                canvas,
                path,
                paint,
                Paint.Style.FILL
        );
        path.setFillType(Path.FillType.EVEN_ODD);
        // Appended without a reset, so this upper half-ellipse is filled together with the contour
        // above; under EVEN_ODD any part overlapping that contour is left unpainted.
        path.addArc(boundsJ, 180.0f, 180.0f);
        path.close();
        canvas.drawPath(path, paint);
        // A separate closed outline of quadratic and cubic curves between about 0.69 and 0.855
        // across.
        path.reset();
        path.moveTo(
                innerBounds.left + (innerWidth * 0.828f),
                innerBounds.top + (innerWidth * 0.45f)
        );
        path.quadTo(
                innerBounds.left + (innerWidth * 0.79f),
                innerBounds.top + (innerWidth * 0.42f),
                innerBounds.left + (innerWidth * 0.74f),
                innerBounds.top + (innerWidth * 0.44f)
        );
        path.cubicTo(
                innerBounds.left + (innerWidth * 0.7f),
                innerBounds.top + (innerWidth * 0.46f),
                innerBounds.left + (innerWidth * 0.69f),
                innerBounds.top + (innerWidth * 0.52f),
                innerBounds.left + (innerWidth * 0.78f),
                innerBounds.top + (innerWidth * 0.52f)
        );
        path.cubicTo(
                innerBounds.left + (innerWidth * 0.81f),
                innerBounds.top + (innerWidth * 0.54f),
                innerBounds.left + (innerWidth * 0.77f),
                innerBounds.top + (innerWidth * 0.55f),
                innerBounds.left + (innerWidth * 0.73f),
                innerBounds.top + (innerWidth * 0.53f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.56f,
                innerBounds.top,
                path,
                innerBounds.left + (innerWidth * 0.715f)
        );
        path.cubicTo(
                innerBounds.left + (innerWidth * 0.855f),
                innerBounds.top + (innerWidth * 0.59f),
                innerBounds.left + (innerWidth * 0.835f),
                innerBounds.top + (innerWidth * 0.525f),
                innerBounds.left + (innerWidth * 0.82f),
                innerBounds.top + (innerWidth * 0.5f)
        );
        path.quadTo(
                innerBounds.left + (innerWidth * 0.8f),
                innerBounds.top + (innerWidth * 0.48f),
                innerBounds.left + (innerWidth * 0.77f),
                innerBounds.top + (innerWidth * 0.485f)
        );
        path.quadTo(
                innerBounds.left + (innerWidth * 0.74f),
                innerBounds.top + (innerWidth * 0.47f),
                innerBounds.left + (innerWidth * 0.773f),
                innerBounds.top + (innerWidth * 0.465f)
        );
        path.quadTo(
                innerBounds.left + (innerWidth * 0.8f),
                innerBounds.top + (innerWidth * 0.46f),
                innerBounds.left + (innerWidth * 0.815f),
                innerBounds.top + (innerWidth * 0.473f)
        );
        path.close();
        canvas.drawPath(path, paint);
        centerY = (innerWidth * 0.5f) + innerBounds.top;
        spareJ = (innerWidth * 0.908f) + innerBounds.left;
        halfWidth = innerWidth * 0.063f;
        spareO = innerWidth * 0.066f;
        // Circle of radius 0.063 centred at 0.908 across and 0.5 down.
        boundsI.set(
                spareJ - halfWidth,
                centerY - halfWidth,
                spareJ + halfWidth,
                centerY + halfWidth
        );
        // Points on the circle at 306 and 56 degrees, where the open arc begins and ends
        spareS = (float) (spareJ + PathOps.pointX(306.0, halfWidth));
        spareR = (float) (centerY + PathOps.pointY(306.0, halfWidth));
        arcEndX = (float) (spareJ + PathOps.pointX(56.0, halfWidth));
        arcEndY = (float) (centerY + PathOps.pointY(56.0, halfWidth));
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Sweeping 250 degrees from 56 ends at 306, so the path's current point is the spareS,
        // spareR point, where the following lines continue; the gap from 306 round to 56 on the
        // right is left open.
        path.addArc(boundsI, 56.0f, 250.0f);
        CurveHelper.lineToFixedY(
                innerWidth,
                0.015f,
                spareR,
                path,
                spareS
        );
        // The lines step right by 0.04 of innerWidth at the 306-degree height, then down to the
        // 56-degree height and back, forming a tab that closes the circle's open side.
        CurveHelper.lineToFixedY(
                innerWidth,
                0.015f,
                spareR,
                path,
                spareS + (innerWidth * 0.04f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.015f,
                arcEndY,
                path,
                spareS + (innerWidth * 0.04f)
        );
        CurveHelper.lineToScaled(
                innerWidth,
                0.015f,
                arcEndY,
                path,
                arcEndX
        );
        // Ends exactly on the 56-degree point where the arc began, so close() adds no visible
        // segment.
        path.lineTo(
                arcEndX,
                arcEndY
        );
        path.close();
        canvas.drawPath(path, paint);
        centerY = (innerWidth * 0.5f) + innerBounds.top;
        spareI = (innerWidth * 0.915f) + innerBounds.left;
        halfWidth = innerWidth * 0.024f;
        spareO = innerWidth * 0.026f;
        // Ellipse 0.048 wide and 0.052 tall at (0.915, 0.5), inside the circle at boundsI.
        boundsCopy.set(
                spareI - halfWidth,
                centerY - spareO,
                spareI + halfWidth,
                centerY + spareO
        );
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // Again appended without a reset, so under EVEN_ODD this ellipse, lying inside the circle,
        // is left unpainted within the filled outline; sweeping 359 degrees, close() draws the
        // final degree as a short line.
        path.addArc(boundsCopy, 0.0f, 359.0f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; the method only passes the fixed pair 23 and 225 to
        // setColorIndices.
        setColorIndices(23, 225);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so the icon from drawIcon is painted over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
