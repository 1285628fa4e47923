/*
 * Draws a layered vector icon onto a Canvas from fixed fractional coordinates: a large curved body
 * lying almost entirely above the vertical centre, and a set of small detail shapes below it. Each
 * of the three layer methods first copies the centre of innerBounds into originX and centerY and
 * sets halfWidth to half of innerWidth, then calls drawBody and drawDetails. Those two methods
 * read only these values plus the shared path, paint and boundsCopy fields, so calling them before
 * the fields are set draws at stale coordinates. The layers differ in paint (a horizontal
 * gradient, colorHexAlt, colorHexExtra) and in the order of body and details, since whatever is
 * drawn later covers what was drawn earlier. Each layer ends with paint.reset() and turns
 * anti-aliasing back on, so the next layer starts from a known paint.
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
import app.paint.PaintFactory;

/**
 * Every coordinate below is a fraction of halfWidth added to originX or centerY, so the drawing
 * scales linearly with innerWidth: with innerWidth 200, halfWidth is 100 and a factor of 0.35
 * means 35 px.
 */
public final class GlyphIcon extends IconDrawView {
    /**
     * Centre of the round detail shape drawn by drawDetails, rewritten from innerBounds on every
     * drawDetails call; being public, any holder of the view can read the last placement.
     */
    public float anchorX, anchorY;

    public GlyphIcon(Context context, IconConfig config) {
        super(context, config);
        // This single RectF is reused as the oval for every arc in drawDetails, so drawing
        // allocates no RectF per frame.
        this.boundsCopy = new RectF();
    }

    @Override
    public final void drawLayerOne(Canvas c) {
        RectF b = innerBounds;
        // The gradient runs horizontally across the middle half of the inner bounds, from centerX
        // - innerWidth/4 to centerX + innerWidth/4 at the vertical centre; with innerWidth 200 and
        // centre x 100 that spans x 50 to 150.
        initGradient(b.centerX() - innerWidth * 0.25f, b.centerY(),
                b.centerX() + innerWidth * 0.25f, b.centerY(), 0f, 0.8f);
        // drawBody and drawDetails read these three fields, so they must be set before either
        // call; halfWidth is innerWidth/2, e.g. 100 for innerWidth 200.
        originX = b.centerX();
        centerY = b.centerY();
        halfWidth = innerWidth * 0.5f;
        paint.setStyle(Paint.Style.STROKE);
        // The "#" prefix gives Color.parseColor a #RRGGBB or #AARRGGBB string; parseColor throws
        // IllegalArgumentException if colorHexAlt is not valid hex of that length.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // Details go first and the gradient body second, so the body covers any detail pixels it
        // overlaps.
        drawDetails(c);
        paint.setStyle(Paint.Style.FILL);
        // While a shader is set it supplies the fill colour, so the body is painted with the
        // gradient, not with colorHexAlt.
        paint.setShader(gradient);
        drawBody(c);
        // reset() clears the shader, style, colour and flags this layer set, anti-aliasing
        // included, which is why anti-aliasing is switched back on; the next layer starts from
        // this paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        StringBuilder bld = new StringBuilder("#");
        DrawHelpers.setPaintColor(bld, colorHexExtra, paint);
        RectF b = innerBounds;
        originX = b.centerX();
        centerY = b.centerY();
        halfWidth = innerWidth * 0.5f;
        // The string handed to parseColor ends with colorHexAlt, so the details of this layer are
        // drawn in that colour.
        paint.setColor(Color.parseColor(PaintFactory.styleAndColorPrefix(paint, Paint.Style.STROKE, "#")
                .append(colorHexAlt).toString()));
        drawDetails(c);
        // As in drawLayerOne, the details come first and the body goes on top, but the body
        // receives colorHexExtra in place of the gradient.
        PathHelper.setStyleAndColor(paint, Paint.Style.FILL, "#", colorHexExtra);
        drawBody(c);
        // Set only after drawing, so it affects nothing drawn here; every layer method in this
        // class sets halfWidth to innerWidth * 0.5 before its own drawing, so the smaller value is
        // seen only by code that reads halfWidth in between.
        halfWidth = innerWidth * 0.475f;
        // Restores a plain anti-aliased paint, as the other layers do.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas c) {
        // Both body and details use the colour set here from colorHexAlt; the body is drawn first
        // and the details second, the reverse of the other two layers, so here the details lie on
        // top.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF b = innerBounds;
        originX = b.centerX();
        centerY = b.centerY();
        halfWidth = innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        drawBody(c);
        paint.setStyle(Paint.Style.FILL);
        drawDetails(c);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; this only passes the two fixed indices to setColorIndices.
        setColorIndices(32, 225);
    }

    // Outline of the main shape, scaled by halfWidth around (originX, centerY).
    public final void drawBody(Canvas canvas) {
        // The shared path is emptied because every shape reuses it; reset() keeps the fill type,
        // so an EVEN_ODD type left on the path by an earlier drawDetails call still applies here.
        path.reset();
        // The contour starts at x = originX - 0.35 halfWidth; the fourteenth quadratic segment
        // ends at (originX - 0.35 halfWidth, centerY - 0.77 halfWidth), back at the starting x.
        PathOps.moveToAbove(halfWidth, 0.77f, centerY, path, originX - halfWidth * 0.35f);
        // Highest control point of the body, 1.08 halfWidth above centre; with halfWidth 100 and
        // centre (100, 100) the control is (100, -8), but a quadratic curve passes only through
        // its end points, here ending at (135, 7), so the outline peaks lower than the control.
        path.quadTo(originX, centerY - halfWidth * 1.08f, originX + halfWidth * 0.35f, centerY - halfWidth * 0.93f);
        path.quadTo(originX + halfWidth * 0.6f, centerY - halfWidth * 0.715f, originX + halfWidth * 0.35f, centerY - halfWidth * 0.36f);
        path.quadTo(originX + halfWidth * 0.25f, centerY - halfWidth * 0.235f, originX, centerY - halfWidth * 0.106f);
        // Lowest part of the body: this control sits only 0.005 halfWidth below centre, while
        // every detail shape is placed relative to a y of centerY plus 0.235 to 0.75 halfWidth.
        path.quadTo(originX - halfWidth * 0.3f, centerY + halfWidth * 0.005f, originX - halfWidth * 0.29f, centerY - halfWidth * 0.206f);
        path.quadTo(originX - halfWidth * 0.215f, centerY - halfWidth * 0.435f, originX - halfWidth * 0.05f, centerY - halfWidth * 0.41f);
        path.quadTo(originX + halfWidth * 0.035f, centerY - halfWidth * 0.365f, originX - halfWidth * 0.05f, centerY - halfWidth * 0.29f);
        path.quadTo(originX - halfWidth * 0.125f, centerY - halfWidth * 0.24f, originX - halfWidth * 0.15f, centerY - halfWidth * 0.19f);
        path.quadTo(originX - halfWidth * 0.165f, centerY - halfWidth * 0.08f, originX, centerY - halfWidth * 0.19f);
        path.quadTo(originX + halfWidth * 0.275f, centerY - halfWidth * 0.36f, originX + halfWidth * 0.28f, centerY - halfWidth * 0.59f);
        path.quadTo(originX + halfWidth * 0.275f, centerY - halfWidth * 0.72f, originX + halfWidth * 0.08f, centerY - halfWidth * 0.64f);
        path.quadTo(originX, centerY - halfWidth * 0.6f, originX - halfWidth * 0.14f, centerY - halfWidth * 0.5f);
        path.quadTo(originX - halfWidth * 0.19f, centerY - halfWidth * 0.468f, originX - halfWidth * 0.24f, centerY - halfWidth * 0.465f);
        path.quadTo(originX - halfWidth * 0.53f, centerY - halfWidth * 0.434f, originX - halfWidth * 0.44f, centerY - halfWidth * 0.675f);
        path.quadTo(originX - halfWidth * 0.4f, centerY - halfWidth * 0.735f, originX - halfWidth * 0.35f, centerY - halfWidth * 0.77f);
        path.moveTo(originX - halfWidth * 0.35f, centerY - halfWidth * 0.77f);
        path.close();
        canvas.drawPath(path, paint);
    }

    // Smaller detail shapes, each placed relative to (originX, centerY) and scaled by halfWidth.
    public final void drawDetails(Canvas canvas) {
        // A stroke width of 0 is Android's hairline, one device pixel wide whatever the canvas
        // scale, so these outlines stay thin as halfWidth grows.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        path.reset();
        // Oval around (originX + 0.15 halfWidth, centerY + 0.3 halfWidth), reaching 0.12 left, 0.1
        // right, 0.14 up and 0.1 down; with halfWidth 100 and centre (100, 100) it is left 103,
        // top 116, right 125, bottom 140.
        boundsCopy.set(originX + halfWidth * 0.15f - halfWidth * 0.12f, centerY + halfWidth * 0.3f - halfWidth * 0.14f, originX + halfWidth * 0.15f + halfWidth * 0.1f, centerY + halfWidth * 0.3f + halfWidth * 0.1f);
        // addArc starts a new contour; angles are measured clockwise from 3 o'clock, so starting
        // at 45° and sweeping 275° ends at 320°, leaving an 85° opening on the right side of the
        // oval.
        path.addArc(boundsCopy, 45, 275);
        CurveHelper.lineToAbove(halfWidth, 0.01f, centerY + halfWidth * 0.3f, path, originX + halfWidth * 0.15f + halfWidth * 0.08f);
        CurveHelper.lineToAbove(halfWidth, 0.01f, centerY + halfWidth * 0.3f, path, originX + halfWidth * 0.15f - halfWidth * 0.05f);
        boundsCopy.set(originX + halfWidth * 0.15f - halfWidth * 0.065f, centerY + halfWidth * 0.3f - halfWidth * 0.13f, originX + halfWidth * 0.15f + halfWidth * 0.1f, centerY + halfWidth * 0.3f + halfWidth * 0.045f);
        // Unlike addArc, arcTo joins the current point to the arc start at 160° with a straight
        // line, then the negative sweep runs 115° counter-clockwise to 45°.
        path.arcTo(boundsCopy, 160, -115);
        path.close();
        canvas.drawPath(path, paint);
        // The path is not reset after the stroke, so the next drawPath fills the stroked contour
        // together with the arc added below; under EVEN_ODD, area enclosed by both contours is
        // left unfilled. Later reset() calls keep this fill type.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        boundsCopy.set(originX + halfWidth * 0.15f - halfWidth * 0.065f, centerY + halfWidth * 0.3f - halfWidth * 0.095f, originX + halfWidth * 0.15f + halfWidth * 0.035f, centerY + halfWidth * 0.3f + halfWidth * 0.045f);
        // Runs from 200° clockwise through 270° (the top) to 340°, and close() joins the ends with
        // a straight chord, giving a cap in the oval from x 108.5 to 118.5 and y 120.5 to 134.5
        // for halfWidth 100 and centre (100, 100).
        path.addArc(boundsCopy, 200, 140);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();

        path.reset();
        // This shape is placed relative to x = originX + 0.025 halfWidth and y = centerY + 0.3
        // halfWidth, and is drawn in FILL, the style still active from the cap above.
        PathOps.moveToAbove(halfWidth, 0.12f, centerY + halfWidth * 0.3f, path, originX + halfWidth * 0.025f - halfWidth * 0.165f);
        CurveHelper.lineToOffset(halfWidth, 0.09f, centerY + halfWidth * 0.3f, path, originX + halfWidth * 0.025f - halfWidth * 0.165f);
        CurveHelper.lineToOffset(halfWidth, 0.09f, centerY + halfWidth * 0.3f, path, originX + halfWidth * 0.025f - halfWidth * 0.11f);
        CurveHelper.lineToAbove(halfWidth, 0.07f, centerY + halfWidth * 0.3f, path, originX + halfWidth * 0.025f - halfWidth * 0.11f);
        path.quadTo(originX + halfWidth * 0.025f - halfWidth * 0.08f, centerY + halfWidth * 0.3f - halfWidth * 0.09f, originX + halfWidth * 0.025f - halfWidth * 0.032f, centerY + halfWidth * 0.3f - halfWidth * 0.08f);
        CurveHelper.lineToAbove(halfWidth, 0.13f, centerY + halfWidth * 0.3f, path, originX + halfWidth * 0.025f - halfWidth * 0.032f);
        path.quadTo(originX + halfWidth * 0.025f - halfWidth * 0.09f, centerY + halfWidth * 0.3f - halfWidth * 0.13f, originX + halfWidth * 0.025f - halfWidth * 0.13f, centerY + halfWidth * 0.3f - halfWidth * 0.1f);
        PathHelper.lineToAbove(halfWidth, 0.12f, centerY + halfWidth * 0.3f, path, originX + halfWidth * 0.025f - halfWidth * 0.13f);
        canvas.drawPath(path, paint);
        // Back to a hairline stroke for the outline of the next shape.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        path.reset();
        // Shape anchored at (originX + 0.45 halfWidth, centerY + 0.25 halfWidth): its outer
        // contour is passed to closeDrawAndRestyle with FILL, then an inner contour is closed and
        // drawn under EVEN_ODD.
        PathOps.moveToAbove(halfWidth, 0.06f, centerY + halfWidth * 0.25f, path, originX + halfWidth * 0.45f - halfWidth * 0.15f);
        path.quadTo(originX + halfWidth * 0.45f, centerY + halfWidth * 0.25f - halfWidth * 0.14f, originX + halfWidth * 0.45f + halfWidth * 0.04f, centerY + halfWidth * 0.25f + halfWidth * 0.01f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.25f, path, originX + halfWidth * 0.45f + halfWidth * 0.04f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.25f, path, originX + halfWidth * 0.45f - halfWidth * 0.02f);
        CurveHelper.lineToOffset(halfWidth, 0.11f, centerY + halfWidth * 0.25f, path, originX + halfWidth * 0.45f - halfWidth * 0.02f);
        path.quadTo(originX + halfWidth * 0.45f - halfWidth * 0.16f, centerY + halfWidth * 0.25f + halfWidth * 0.18f, originX + halfWidth * 0.45f - halfWidth * 0.16f, centerY + halfWidth * 0.25f + halfWidth * 0.06f);
        path.quadTo(originX + halfWidth * 0.45f - halfWidth * 0.14f, centerY + halfWidth * 0.25f - halfWidth * 0.005f, originX + halfWidth * 0.45f - halfWidth * 0.02f, centerY + halfWidth * 0.25f + halfWidth * 0.01f);
        path.quadTo(originX + halfWidth * 0.45f - halfWidth * 0.02f, centerY + halfWidth * 0.25f - halfWidth * 0.05f, originX + halfWidth * 0.45f - halfWidth * 0.15f, centerY + halfWidth * 0.25f - halfWidth * 0.02f);
        PathOps.closeDrawAndRestyle(path, canvas, path, paint, Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        PathOps.moveToOffset(halfWidth, 0.04f, centerY + halfWidth * 0.25f, path, originX + halfWidth * 0.45f - halfWidth * 0.02f);
        CurveHelper.lineToOffset(halfWidth, 0.07f, centerY + halfWidth * 0.25f, path, originX + halfWidth * 0.45f - halfWidth * 0.02f);
        path.quadTo(originX + halfWidth * 0.45f - halfWidth * 0.13f, centerY + halfWidth * 0.25f + halfWidth * 0.13f, originX + halfWidth * 0.45f - halfWidth * 0.11f, centerY + halfWidth * 0.25f + halfWidth * 0.06f);
        path.quadTo(originX + halfWidth * 0.45f - halfWidth * 0.09f, centerY + halfWidth * 0.25f + halfWidth * 0.03f, originX + halfWidth * 0.45f - halfWidth * 0.04f, centerY + halfWidth * 0.25f + halfWidth * 0.04f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Same offsets as the shape anchored at (originX + 0.45 halfWidth, centerY + 0.25
        // halfWidth), moved to (originX + 0.16 halfWidth, centerY + 0.735 halfWidth); an edit to
        // one outline has to be repeated in the other to keep the two identical.
        PathOps.moveToAbove(halfWidth, 0.06f, centerY + halfWidth * 0.735f, path, originX + halfWidth * 0.16f - halfWidth * 0.15f);
        path.quadTo(originX + halfWidth * 0.16f, centerY + halfWidth * 0.735f - halfWidth * 0.14f, originX + halfWidth * 0.16f + halfWidth * 0.04f, centerY + halfWidth * 0.735f + halfWidth * 0.01f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.735f, path, originX + halfWidth * 0.16f + halfWidth * 0.04f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.735f, path, originX + halfWidth * 0.16f - halfWidth * 0.02f);
        CurveHelper.lineToOffset(halfWidth, 0.11f, centerY + halfWidth * 0.735f, path, originX + halfWidth * 0.16f - halfWidth * 0.02f);
        path.quadTo(originX + halfWidth * 0.16f - halfWidth * 0.16f, centerY + halfWidth * 0.735f + halfWidth * 0.18f, originX + halfWidth * 0.16f - halfWidth * 0.16f, centerY + halfWidth * 0.735f + halfWidth * 0.06f);
        path.quadTo(originX + halfWidth * 0.16f - halfWidth * 0.14f, centerY + halfWidth * 0.735f - halfWidth * 0.005f, originX + halfWidth * 0.16f - halfWidth * 0.02f, centerY + halfWidth * 0.735f + halfWidth * 0.01f);
        path.quadTo(originX + halfWidth * 0.16f - halfWidth * 0.02f, centerY + halfWidth * 0.735f - halfWidth * 0.05f, originX + halfWidth * 0.16f - halfWidth * 0.15f, centerY + halfWidth * 0.735f - halfWidth * 0.02f);
        PathOps.closeDrawAndRestyle(path, canvas, path, paint, Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        PathOps.moveToOffset(halfWidth, 0.04f, centerY + halfWidth * 0.735f, path, originX + halfWidth * 0.16f - halfWidth * 0.02f);
        CurveHelper.lineToOffset(halfWidth, 0.07f, centerY + halfWidth * 0.735f, path, originX + halfWidth * 0.16f - halfWidth * 0.02f);
        path.quadTo(originX + halfWidth * 0.16f - halfWidth * 0.13f, centerY + halfWidth * 0.735f + halfWidth * 0.13f, originX + halfWidth * 0.16f - halfWidth * 0.11f, centerY + halfWidth * 0.735f + halfWidth * 0.06f);
        path.quadTo(originX + halfWidth * 0.16f - halfWidth * 0.09f, centerY + halfWidth * 0.735f + halfWidth * 0.03f, originX + halfWidth * 0.16f - halfWidth * 0.04f, centerY + halfWidth * 0.735f + halfWidth * 0.04f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        // Shape around x = originX - 0.25 halfWidth at y base centerY + 0.25 halfWidth, made
        // mostly of straight segments with one quad, and drawn in the FILL style set just before.
        PathOps.moveToAbove(halfWidth, 0.04f, centerY + halfWidth * 0.25f, path, originX - halfWidth * 0.25f - halfWidth * 0.075f);
        CurveHelper.lineToOffset(halfWidth, 0.11f, centerY + halfWidth * 0.25f, path, originX - halfWidth * 0.25f - halfWidth * 0.075f);
        path.quadTo(originX - halfWidth * 0.2f - halfWidth * 0.065f, centerY + halfWidth * 0.25f + halfWidth * 0.16f, originX - halfWidth * 0.25f + halfWidth * 0.055f, centerY + halfWidth * 0.25f + halfWidth * 0.14f);
        CurveHelper.lineToOffset(halfWidth, 0.08f, centerY + halfWidth * 0.25f, path, originX - halfWidth * 0.25f + halfWidth * 0.055f);
        CurveHelper.lineToOffset(halfWidth, 0.08f, centerY + halfWidth * 0.25f, path, originX - halfWidth * 0.25f - halfWidth * 0.02f);
        CurveHelper.lineToAbove(halfWidth, 0.04f, centerY + halfWidth * 0.25f, path, originX - halfWidth * 0.25f - halfWidth * 0.02f);
        CurveHelper.lineToAbove(halfWidth, 0.04f, centerY + halfWidth * 0.25f, path, originX - halfWidth * 0.25f + halfWidth * 0.05f);
        CurveHelper.lineToAbove(halfWidth, 0.09f, centerY + halfWidth * 0.25f, path, originX - halfWidth * 0.25f + halfWidth * 0.05f);
        CurveHelper.lineToAbove(halfWidth, 0.09f, centerY + halfWidth * 0.25f, path, originX - halfWidth * 0.25f - halfWidth * 0.02f);
        CurveHelper.lineToAbove(halfWidth, 0.16f, centerY + halfWidth * 0.25f, path, originX - halfWidth * 0.25f - halfWidth * 0.02f);
        CurveHelper.lineToAbove(halfWidth, 0.16f, centerY + halfWidth * 0.25f, path, originX - halfWidth * 0.25f - halfWidth * 0.075f);
        CurveHelper.lineToAbove(halfWidth, 0.09f, centerY + halfWidth * 0.25f, path, originX - halfWidth * 0.25f - halfWidth * 0.075f);
        CurveHelper.lineToAbove(halfWidth, 0.09f, centerY + halfWidth * 0.25f, path, originX - halfWidth * 0.25f - halfWidth * 0.115f);
        PathHelper.lineToAbove(halfWidth, 0.04f, centerY + halfWidth * 0.25f, path, originX - halfWidth * 0.25f - halfWidth * 0.115f);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The anchor comes from innerBounds, not from originX and centerY; the layer methods set
        // those from the same bounds, so both agree there. With halfWidth 100 and centre (100,
        // 100), anchorY is 127 and anchorX is 52.
        anchorY = innerBounds.centerY() + halfWidth * 0.27f;
        anchorX = innerBounds.centerX() - halfWidth * 0.48f;
        path.reset();
        // Fourteen quads wind around the anchor; every control and end point lies within 0.1
        // halfWidth left or right and 0.115 above or below it, so the shape is about 0.2 halfWidth
        // across.
        PathOps.moveToAbove(halfWidth, 0.1f, anchorY, path, anchorX + halfWidth * 0.08f);
        path.quadTo(anchorX + halfWidth * 0.01f, anchorY - halfWidth * 0.115f, anchorX - halfWidth * 0.04f, anchorY - halfWidth * 0.1f);
        path.quadTo(anchorX - halfWidth * 0.092f, anchorY - halfWidth * 0.082f, anchorX - halfWidth * 0.085f, anchorY - halfWidth * 0.03f);
        path.quadTo(anchorX - halfWidth * 0.075f, anchorY + halfWidth * 0.02f, anchorX + halfWidth * 0.02f, anchorY + halfWidth * 0.026f);
        path.quadTo(anchorX + halfWidth * 0.04f, anchorY + halfWidth * 0.028f, anchorX + halfWidth * 0.038f, anchorY + halfWidth * 0.042f);
        path.quadTo(anchorX + halfWidth * 0.035f, anchorY + halfWidth * 0.054f, anchorX + halfWidth * 0.02f, anchorY + halfWidth * 0.054f);
        path.quadTo(anchorX, anchorY + halfWidth * 0.057f, anchorX - halfWidth * 0.052f, anchorY + halfWidth * 0.052f);
        path.quadTo(anchorX - halfWidth * 0.088f, anchorY + halfWidth * 0.053f, anchorX - halfWidth * 0.08f, anchorY + halfWidth * 0.1f);
        path.quadTo(anchorX - halfWidth * 0.01f, anchorY + halfWidth * 0.113f, anchorX + halfWidth * 0.04f, anchorY + halfWidth * 0.1f);
        path.quadTo(anchorX + halfWidth * 0.1f, anchorY + halfWidth * 0.082f, anchorX + halfWidth * 0.093f, anchorY + halfWidth * 0.03f);
        path.quadTo(anchorX + halfWidth * 0.085f, anchorY - halfWidth * 0.024f, anchorX - halfWidth * 0.02f, anchorY - halfWidth * 0.031f);
        path.quadTo(anchorX - halfWidth * 0.032f, anchorY - halfWidth * 0.033f, anchorX - halfWidth * 0.031f, anchorY - halfWidth * 0.043f);
        path.quadTo(anchorX - halfWidth * 0.03f, anchorY - halfWidth * 0.055f, anchorX - halfWidth * 0.015f, anchorY - halfWidth * 0.055f);
        path.quadTo(anchorX, anchorY - halfWidth * 0.058f, anchorX + halfWidth * 0.052f, anchorY - halfWidth * 0.053f);
        path.quadTo(anchorX + halfWidth * 0.086f, anchorY - halfWidth * 0.055f, anchorX + halfWidth * 0.08f, anchorY - halfWidth * 0.1f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        // Shape centred on x = originX - 0.75 halfWidth; its points come in mirrored pairs (±0.15,
        // ±0.08, ±0.045, ±0.07 halfWidth at matching heights), so keeping it symmetric means
        // editing both sides of a pair together.
        PathOps.moveToAbove(halfWidth, 0.02f, centerY + halfWidth * 0.235f, path, originX - halfWidth * 0.75f - halfWidth * 0.045f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.235f, path, originX - halfWidth * 0.75f - halfWidth * 0.15f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.235f, path, originX - halfWidth * 0.75f - halfWidth * 0.08f);
        CurveHelper.lineToOffset(halfWidth, 0.04f, centerY + halfWidth * 0.235f, path, originX - halfWidth * 0.75f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.235f, path, originX - halfWidth * 0.75f + halfWidth * 0.08f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.235f, path, originX - halfWidth * 0.75f + halfWidth * 0.15f);
        CurveHelper.lineToAbove(halfWidth, 0.02f, centerY + halfWidth * 0.235f, path, originX - halfWidth * 0.75f + halfWidth * 0.045f);
        CurveHelper.lineToAbove(halfWidth, 0.165f, centerY + halfWidth * 0.235f, path, originX - halfWidth * 0.75f + halfWidth * 0.15f);
        CurveHelper.lineToAbove(halfWidth, 0.165f, centerY + halfWidth * 0.235f, path, originX - halfWidth * 0.75f + halfWidth * 0.07f);
        CurveHelper.lineToAbove(halfWidth, 0.07f, centerY + halfWidth * 0.235f, path, originX - halfWidth * 0.75f);
        CurveHelper.lineToAbove(halfWidth, 0.165f, centerY + halfWidth * 0.235f, path, originX - halfWidth * 0.75f - halfWidth * 0.07f);
        PathHelper.lineToAbove(halfWidth, 0.165f, centerY + halfWidth * 0.235f, path, originX - halfWidth * 0.75f - halfWidth * 0.15f);
        PathRenderer.drawAndRestyle(canvas, path, paint, Paint.Style.FILL);
        // Shape anchored at (originX + 0.74 halfWidth, centerY + 0.25 halfWidth); its x positions
        // come in three pairs (-0.175/-0.12, -0.035/+0.04, +0.12/+0.19 halfWidth from the anchor),
        // with a quad joining neighbouring pairs and three quads closing back to the start.
        PathOps.moveToAbove(halfWidth, 0.1f, centerY + halfWidth * 0.25f, path, originX + halfWidth * 0.74f - halfWidth * 0.175f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.25f, path, originX + halfWidth * 0.74f - halfWidth * 0.175f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.25f, path, originX + halfWidth * 0.74f - halfWidth * 0.12f);
        CurveHelper.lineToAbove(halfWidth, 0.02f, centerY + halfWidth * 0.25f, path, originX + halfWidth * 0.74f - halfWidth * 0.12f);
        path.quadTo(originX + halfWidth * 0.74f - halfWidth * 0.075f, centerY + halfWidth * 0.25f - halfWidth * 0.04f, originX + halfWidth * 0.74f - halfWidth * 0.035f, centerY + halfWidth * 0.25f - halfWidth * 0.02f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.25f, path, originX + halfWidth * 0.74f - halfWidth * 0.035f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.25f, path, originX + halfWidth * 0.74f + halfWidth * 0.04f);
        CurveHelper.lineToAbove(halfWidth, 0.02f, centerY + halfWidth * 0.25f, path, originX + halfWidth * 0.74f + halfWidth * 0.04f);
        path.quadTo(originX + halfWidth * 0.74f + halfWidth * 0.075f, centerY + halfWidth * 0.25f - halfWidth * 0.04f, originX + halfWidth * 0.74f + halfWidth * 0.12f, centerY + halfWidth * 0.25f - halfWidth * 0.02f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.25f, path, originX + halfWidth * 0.74f + halfWidth * 0.12f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.25f, path, originX + halfWidth * 0.74f + halfWidth * 0.19f);
        CurveHelper.lineToAbove(halfWidth, 0.02f, centerY + halfWidth * 0.25f, path, originX + halfWidth * 0.74f + halfWidth * 0.19f);
        path.quadTo(originX + halfWidth * 0.74f + halfWidth * 0.13f, centerY + halfWidth * 0.25f - halfWidth * 0.13f, originX + halfWidth * 0.74f + halfWidth * 0.04f, centerY + halfWidth * 0.25f - halfWidth * 0.06f);
        path.quadTo(originX + halfWidth * 0.74f - halfWidth * 0.08f, centerY + halfWidth * 0.25f - halfWidth * 0.13f, originX + halfWidth * 0.74f - halfWidth * 0.12f, centerY + halfWidth * 0.25f - halfWidth * 0.06f);
        path.quadTo(originX + halfWidth * 0.74f - halfWidth * 0.125f, centerY + halfWidth * 0.25f - halfWidth * 0.11f, originX + halfWidth * 0.74f - halfWidth * 0.175f, centerY + halfWidth * 0.25f - halfWidth * 0.1f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Anchor (originX - 0.275 halfWidth, centerY + 0.75 halfWidth); this outline is stroked as
        // a hairline because STROKE was set just before.
        PathOps.moveToAbove(halfWidth, 0.2f, centerY + halfWidth * 0.75f, path, originX - halfWidth * 0.275f - halfWidth * 0.175f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.75f, path, originX - halfWidth * 0.275f - halfWidth * 0.175f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.75f, path, originX - halfWidth * 0.275f - halfWidth * 0.11f);
        CurveHelper.lineToOffset(halfWidth, 0.015f, centerY + halfWidth * 0.75f, path, originX - halfWidth * 0.275f - halfWidth * 0.11f);
        CurveHelper.lineToOffset(halfWidth, 0.015f, centerY + halfWidth * 0.75f, path, originX - halfWidth * 0.275f);
        // With halfWidth 100 and centre (100, 100) this oval spans x 58.5 to 80.5 and y 155 to
        // 176.5.
        boundsCopy.set(originX - halfWidth * 0.275f - halfWidth * 0.14f, centerY + halfWidth * 0.75f - halfWidth * 0.2f, originX - halfWidth * 0.275f + halfWidth * 0.08f, centerY + halfWidth * 0.75f + halfWidth * 0.015f);
        // Runs from 75° (just right of the bottom) counter-clockwise through 0° (the right) to
        // -90° (the top), the right half of the oval; arcTo first draws a straight line from the
        // current point to the arc start.
        path.arcTo(boundsCopy, 75, -165);
        PathOps.closeDrawAndRestyle(path, canvas, path, paint, Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The inner contour is added under EVEN_ODD; if the outer contour is still on the path,
        // the area the two share stays unfilled.
        PathOps.moveToAbove(halfWidth, 0.14f, centerY + halfWidth * 0.75f, path, originX - halfWidth * 0.275f - halfWidth * 0.11f);
        CurveHelper.lineToAbove(halfWidth, 0.04f, centerY + halfWidth * 0.75f, path, originX - halfWidth * 0.275f - halfWidth * 0.11f);
        CurveHelper.lineToAbove(halfWidth, 0.04f, centerY + halfWidth * 0.75f, path, originX - halfWidth * 0.275f - halfWidth * 0.04f);
        // A smaller oval, x from originX - 0.375 to originX - 0.265 halfWidth and y from centerY +
        // 0.61 to centerY + 0.71 halfWidth, swept over the same angles as the outer one.
        boundsCopy.set(originX - halfWidth * 0.275f - halfWidth * 0.1f, centerY + halfWidth * 0.75f - halfWidth * 0.14f, originX - halfWidth * 0.275f + halfWidth * 0.01f, centerY + halfWidth * 0.75f - halfWidth * 0.04f);
        path.arcTo(boundsCopy, 75, -165);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        // A narrow bar from x = originX - 0.14 halfWidth to originX - 0.08 halfWidth, 0.06
        // halfWidth wide, at y base centerY + 0.75 halfWidth.
        PathOps.moveToAbove(halfWidth, 0.2f, centerY + halfWidth * 0.75f, path, originX - halfWidth * 0.14f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.75f, path, originX - halfWidth * 0.14f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.75f, path, originX - halfWidth * 0.08f);
        PathHelper.lineToAbove(halfWidth, 0.2f, centerY + halfWidth * 0.75f, path, originX - halfWidth * 0.08f);
        PathRenderer.drawAndRestyle(canvas, path, paint, Paint.Style.FILL);
        // Last shape, relative to (originX + 0.31 halfWidth, centerY + 0.75 halfWidth), drawn with
        // the style left by the previous helper; drawDetails returns without resetting paint or
        // path, so each caller sets style and colour, or resets the paint, before its next draw.
        PathOps.moveToAbove(halfWidth, 0.1f, centerY + halfWidth * 0.75f, path, originX + halfWidth * 0.31f - halfWidth * 0.08f);
        CurveHelper.lineToOffset(halfWidth, 0.14f, centerY + halfWidth * 0.75f, path, originX + halfWidth * 0.31f + halfWidth * 0.02f);
        path.quadTo(originX + halfWidth * 0.31f - halfWidth * 0.03f, centerY + halfWidth * 0.75f + halfWidth * 0.2f, originX + halfWidth * 0.31f - halfWidth * 0.06f, centerY + halfWidth * 0.75f + halfWidth * 0.17f);
        CurveHelper.lineToOffset(halfWidth, 0.22f, centerY + halfWidth * 0.75f, path, originX + halfWidth * 0.31f - halfWidth * 0.06f);
        path.quadTo(originX + halfWidth * 0.31f + halfWidth * 0.05f, centerY + halfWidth * 0.75f + halfWidth * 0.23f, originX + halfWidth * 0.31f + halfWidth * 0.06f, centerY + halfWidth * 0.75f + halfWidth * 0.17f);
        CurveHelper.lineToAbove(halfWidth, 0.1f, centerY + halfWidth * 0.75f, path, originX + halfWidth * 0.31f + halfWidth * 0.18f);
        CurveHelper.lineToAbove(halfWidth, 0.1f, centerY + halfWidth * 0.75f, path, originX + halfWidth * 0.31f + halfWidth * 0.11f);
        CurveHelper.lineToOffset(halfWidth, 0.05f, centerY + halfWidth * 0.75f, path, originX + halfWidth * 0.31f + halfWidth * 0.05f);
        PathHelper.lineToAbove(halfWidth, 0.1f, centerY + halfWidth * 0.75f, path, originX + halfWidth * 0.31f - halfWidth * 0.02f);
        canvas.drawPath(path, paint);
    }
}
