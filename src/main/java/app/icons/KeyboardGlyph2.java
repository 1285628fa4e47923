/*
 * Draws a fixed icon glyph: a horizontal band across the inner bounds, with a row of contours that
 * are either laid over the band or cut out of it. Every coordinate is the bounds' center plus a
 * fraction of innerWidth, so the drawing scales with that width. drawStrokes builds and draws the
 * band, and buildShape appends the glyph contours to the same shared path. drawRoundParts then
 * draws ovals that sit inside larger ovals traced by buildShape. The three layer methods share the
 * inherited paint, path and boundsCopy, and whether the path is reset between band and glyphs
 * decides whether the glyphs are drawn on the band or cut from it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.activity.result.ColorBuilder;

import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Declares no fields of its own; every draw call works through state inherited from IconDrawView.
 */
public final class KeyboardGlyph2 extends IconDrawView {

    public KeyboardGlyph2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Sets the band color; with the FILL style set next, drawStrokes paints a solid band
        // rather than an outline.
        ColorBuilder.applyHexColor(new StringBuilder("#"), colorHexExtra, paint);
        paint.setStyle(Paint.Style.FILL);

        drawStrokes(canvas);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);

        // This reset is needed because buildShape only appends; without it the band from
        // drawStrokes would stay in the path and be filled again in the glyph color.
        path.reset();

        buildShape();

        canvas.drawPath(path, paint);

        // Switching back to colorHexExtra makes drawRoundParts paint its ovals in the band color
        // over the glyph fill.
        paint.setColor(Color.parseColor("#" + colorHexExtra));

        drawRoundParts(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        // Sets up a vertical gradient: both points share the center x and span 0.05 innerWidth
        // above and below center, so with innerWidth 200 it runs from center-10 to center+10. The
        // paint only takes the shader at the setShader call below, after the band and glyphs are
        // drawn.
        initGradient(
          innerBounds.centerX(),
          innerBounds.centerY() - innerWidth * 0.05f,
          innerBounds.centerX(),
          innerBounds.centerY() + innerWidth * 0.05f,
          0.0f,
          1.0f);

        ColorBuilder.applyHexColor(new StringBuilder("#"), colorHexAlt, paint);

        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 gives Android's one-pixel hairline, so the band outline stays thin
        // at any scale.
        paint.setStrokeWidth(0.0f);

        drawStrokes(canvas);

        // No reset here: the band from drawStrokes is still in the path, so the glyph contours are
        // added to it.
        buildShape();

        paint.setStyle(Paint.Style.FILL);
        // With even-odd filling, the areas where glyph contours overlap the band stay unfilled,
        // cutting the glyphs out of the band. Path.reset keeps the fill type, so this setting also
        // applies to later fills of the same path.
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);

        // Only the drawRoundParts ovals get the gradient; the band and glyphs were already filled
        // before the shader was set.
        paint.setShader(gradient);

        drawRoundParts(canvas);

        // Clears the shader, color and style so they don't leak into the next layer, but this also
        // turns anti-aliasing off, which the next line restores.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Same sequence as drawLayerOne but with no color, gradient or paint reset, so it draws
        // with whatever color and shader the paint already holds.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0f);

        drawStrokes(canvas);

        buildShape();

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);

        drawRoundParts(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only forwards a fixed pair of indices.
        setColorIndices(37, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // super.onDraw runs first, so anything the base class paints lies under the icon.
        drawIcon(canvas);
    }

    /**
     * Draws three separate pieces and resets the path before each, so no piece joins the next.
     */
    public final void drawRoundParts(Canvas canvas) {

        path.reset();

        // First piece: starts at the inner oval's right edge and sweeps -160 degrees from 350 to
        // 190, through the top, since Android angles run clockwise with y down. It then returns to
        // the start height, giving a cap over the upper part of the oval. Its box is the same
        // inner box buildShape uses inside its larger oval from -0.2785 to -0.144.
        PathOps.moveToBelow(innerWidth, 0.0025f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.165f);

        boundsCopy.set(
          innerBounds.centerX() - innerWidth * 0.2585f,
          innerBounds.centerY() - innerWidth * 0.04f,
          innerBounds.centerX() - innerWidth * 0.165f,
          innerBounds.centerY() + innerWidth * 0.0575f);

        path.arcTo(boundsCopy, 350.0f, -160.0f);

        CurveHelper.lineToBelow(innerWidth, 0.0025f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.165f);

        canvas.drawPath(path, paint);

        path.reset();

        boundsCopy.set(
          innerBounds.centerX() + innerWidth * 0.0375f,
          innerBounds.centerY() - innerWidth * 0.0425f,
          innerBounds.centerX() + innerWidth * 0.1325f,
          innerBounds.centerY() + innerWidth * 0.06f);

        // Full oval from +0.0375 to +0.1325, lying inside buildShape's oval box from +0.0125 to
        // +0.15.
        path.addArc(boundsCopy, 0.0f, 360.0f);

        canvas.drawPath(path, paint);

        path.reset();

        boundsCopy.set(
          innerBounds.centerX() + innerWidth * 0.3275f,
          innerBounds.centerY() - innerWidth * 0.0425f,
          innerBounds.centerX() + innerWidth * 0.43f,
          innerBounds.centerY() + innerWidth * 0.06f);

        // Starts on the box's right edge at x +0.43, near the arc's 0-degree point, whose y is the
        // box center, (-0.0425 + 0.06) / 2 = +0.00875 innerWidth.
        PathOps.moveToBelow(innerWidth, 0.01125f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.43f);

        // The 270 and 90 degree arcs together go once around and end back at angle 0. The first
        // arc joins from the start point because forceMoveTo is false.
        path.arcTo(boundsCopy, 0.0f, 270.0f);

        path.arcTo(boundsCopy, 270.0f, 90.0f);

        canvas.drawPath(path, paint);
    }

    /**
     * Builds one closed four-sided path from innerBounds.left to innerBounds.right, with its edges
     * at the 0.15 fraction above and below center. It draws with the caller's style: filled in
     * drawOutline, hairline in the other two layers. The path keeps this shape afterwards, which
     * drawLayerOne and drawForeground rely on when buildShape appends to it.
     */
    public final void drawStrokes(Canvas canvas) {
        path.reset();

        PathOps.moveToAbove(innerWidth, 0.15f, innerBounds.centerY(), path,
          innerBounds.left);

        CurveHelper.lineToAbove(innerWidth, 0.15f, innerBounds.centerY(), path,
          innerBounds.right);

        CurveHelper.lineToBelow(innerWidth, 0.15f, innerBounds.centerY(), path,
          innerBounds.right);

        PathHelper.lineToBelowAndClose(innerWidth, 0.15f, innerBounds.centerY(), path,
          innerBounds.left);

        canvas.drawPath(path, paint);
    }

    // Appends the letter outlines to the shared path without resetting it.
    public final void buildShape() {

        // First contour: straight edges stepping between fractions 0.06, 0.1025 and 0.0375 above
        // center, two quadratic curves below, then closed back at x -0.4975.
        PathOps.moveToAbove(innerWidth, 0.06f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.4975f);

        CurveHelper.lineToAbove(innerWidth, 0.06f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.474f);

        CurveHelper.lineToAbove(innerWidth, 0.1025f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.474f);

        CurveHelper.lineToAbove(innerWidth, 0.1025f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.4525f);

        CurveHelper.lineToAbove(innerWidth, 0.06f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.4525f);

        CurveHelper.lineToAbove(innerWidth, 0.06f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.4075f);

        CurveHelper.lineToAbove(innerWidth, 0.0375f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.4075f);

        CurveHelper.lineToAbove(innerWidth, 0.0375f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.4525f);

        CurveHelper.lineToBelow(innerWidth, 0.04f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.4525f);

        // quadTo takes explicit offsets: the control point is 0.07 innerWidth below center and the
        // end point 0.05 below, so with innerWidth 200 it ends 10 units below center.
        path.quadTo(
          innerBounds.centerX() - innerWidth * 0.4425f,
          innerBounds.centerY() + innerWidth * 0.07f,

          innerBounds.centerX() - innerWidth * 0.4025f,
          innerBounds.centerY() + innerWidth * 0.05f);

        CurveHelper.lineToBelow(innerWidth, 0.0725f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.4025f);

        path.quadTo(
          innerBounds.centerX() - innerWidth * 0.465f,
          innerBounds.centerY() + innerWidth * 0.095f,

          innerBounds.centerX() - innerWidth * 0.474f,
          innerBounds.centerY() + innerWidth * 0.05f);

        CurveHelper.lineToAbove(innerWidth, 0.0375f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.474f);

        PathHelper.lineToAboveAndClose(innerWidth, 0.0375f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.4975f);

        // Second contour, closed by lineToAboveAndClose; its two quadTo calls use negative y
        // offsets, so those curves lie above center.
        PathOps.moveToBelow(innerWidth, 0.0775f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.3775f);

        CurveHelper.lineToBelow(innerWidth, 0.0775f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.3525f);

        CurveHelper.lineToAbove(innerWidth, 0.0125f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.3525f);

        path.quadTo(
          innerBounds.centerX() - innerWidth * 0.3275f,
          innerBounds.centerY() - innerWidth * 0.06f,

          innerBounds.centerX() - innerWidth * 0.295f,
          innerBounds.centerY() - innerWidth * 0.0285f);

        CurveHelper.lineToAbove(innerWidth, 0.045f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.28f);

        path.quadTo(
          innerBounds.centerX() - innerWidth * 0.325f,
          innerBounds.centerY() - innerWidth * 0.075f,

          innerBounds.centerX() - innerWidth * 0.3475f,
          innerBounds.centerY() - innerWidth * 0.045f);

        CurveHelper.lineToAbove(innerWidth, 0.045f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.3525f);

        CurveHelper.lineToAbove(innerWidth, 0.06f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.3525f);

        PathHelper.lineToAboveAndClose(innerWidth, 0.06f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.3775f);

        // Ring-like contour in one pass: the outer oval, a short step inward, an inner arc, then a
        // line straight across back to the start. It is never explicitly closed, and filling
        // closes it implicitly.
        PathOps.moveToBelow(innerWidth, 0.0185f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.144f);

        boundsCopy.set(
          innerBounds.centerX() - innerWidth * 0.2785f,
          innerBounds.centerY() - innerWidth * 0.064f,
          innerBounds.centerX() - innerWidth * 0.144f,
          innerBounds.centerY() + innerWidth * 0.08f);

        // Outer box center x is -0.21125 and half-width 0.06725, so the 10-degree point is at
        // about x -0.145, next to the start x -0.144. The -340 sweep goes round through the top
        // and ends at 30 degrees.
        path.arcTo(boundsCopy, 10.0f, -340.0f);

        CurveHelper.lineToBelow(innerWidth, 0.0425f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.1785f);

        boundsCopy.set(
          innerBounds.centerX() - innerWidth * 0.2585f,
          innerBounds.centerY() - innerWidth * 0.04f,
          innerBounds.centerX() - innerWidth * 0.165f,
          innerBounds.centerY() + innerWidth * 0.0575f);

        // The inner arc runs from 47 to 167 degrees through the bottom. Its box matches
        // drawRoundParts' first piece, whose cap covers this oval above the crossing line.
        path.arcTo(boundsCopy, 47.0f, 120.0f);

        CurveHelper.lineToBelow(innerWidth, 0.0185f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.144f);

        // Closed contour whose top is a half circle: arcTo from 180 with a 180 sweep over the box
        // from -0.1 to -0.03 runs over the top from the left edge to the right edge.
        PathOps.moveToBelow(innerWidth, 0.0775f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.1225f);

        CurveHelper.lineToBelow(innerWidth, 0.0775f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.1f);

        CurveHelper.lineToAbove(innerWidth, 0.0125f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.1f);

        boundsCopy.set(
          innerBounds.centerX() - innerWidth * 0.1f,
          innerBounds.centerY() - innerWidth * 0.04f,
          innerBounds.centerX() - innerWidth * 0.03f,
          innerBounds.centerY() + innerWidth * 0.03f);

        path.arcTo(boundsCopy, 180.0f, 180.0f);

        CurveHelper.lineToBelow(innerWidth, 0.0775f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.03f);

        CurveHelper.lineToBelow(innerWidth, 0.0775f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.005f);

        CurveHelper.lineToBelow(innerWidth, 0.03f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.005f);

        boundsCopy.set(
          innerBounds.centerX() - innerWidth * 0.12f,
          innerBounds.centerY() - innerWidth * 0.065f,
          innerBounds.centerX() - innerWidth * 0.005f,
          innerBounds.centerY() + innerWidth * 0.055f);

        // Sweeps -125 degrees from 0, counter-clockwise on screen into the upper part of the box.
        // It joins from the previous point because forceMoveTo is false.
        path.arcTo(boundsCopy, 0.0f, -125.0f);

        CurveHelper.lineToAbove(innerWidth, 0.045f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.1f);

        CurveHelper.lineToAbove(innerWidth, 0.06f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.1f);

        PathHelper.lineToAboveAndClose(innerWidth, 0.06f, innerBounds.centerY(), path,
          innerBounds.centerX() - innerWidth * 0.1225f);

        // Vertical bar from x +0.1345 to +0.155, joined to an arc of the oval from +0.0125 to
        // +0.15 that runs -279 degrees from 320 to 41. drawRoundParts' second oval lies inside
        // this box.
        PathOps.moveToBelow(innerWidth, 0.08f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.155f);

        CurveHelper.lineToAbove(innerWidth, 0.105f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.155f);

        CurveHelper.lineToAbove(innerWidth, 0.105f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.1345f);

        CurveHelper.lineToAbove(innerWidth, 0.04f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.1345f);

        boundsCopy.set(
          innerBounds.centerX() + innerWidth * 0.0125f,
          innerBounds.centerY() - innerWidth * 0.0625f,
          innerBounds.centerX() + innerWidth * 0.15f,
          innerBounds.centerY() + innerWidth * 0.08f);

        path.arcTo(boundsCopy, 320.0f, -279.0f);

        PathHelper.lineToBelowAndClose(innerWidth, 0.08f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.1345f);

        // Zigzag contour across x +0.17 to +0.3075 that mixes points above and below center,
        // closed back at x +0.17.
        PathOps.moveToAbove(innerWidth, 0.06f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.17f);

        CurveHelper.lineToAbove(innerWidth, 0.06f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.1975f);

        CurveHelper.lineToBelow(innerWidth, 0.045f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.24f);

        CurveHelper.lineToAbove(innerWidth, 0.06f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.28f);

        CurveHelper.lineToAbove(innerWidth, 0.06f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.3075f);

        CurveHelper.lineToBelow(innerWidth, 0.12f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.23f);

        CurveHelper.lineToBelow(innerWidth, 0.12f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.205f);

        PathHelper.lineToBelowAndClose(innerWidth, 0.0725f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.225f);

        // This moveTo sits on the right side of the box, next to the arc start, so arcTo with
        // forceMoveTo false joins the loop without a long connecting edge.
        PathOps.moveToBelow(innerWidth, 0.0185f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.45f);

        boundsCopy.set(
          innerBounds.centerX() + innerWidth * 0.3075f,
          innerBounds.centerY() - innerWidth * 0.0625f,
          innerBounds.centerX() + innerWidth * 0.45f,
          innerBounds.centerY() + innerWidth * 0.08f);

        // Like the third piece in drawRoundParts, the loop is split into 270 plus 90 degrees and
        // left open. Its box contains that piece's oval from +0.3275 to +0.43.
        path.arcTo(boundsCopy, 0.0f, 270.0f);

        path.arcTo(boundsCopy, 270.0f, 90.0f);

        // Last contour: a narrow bar from +0.4725 to +0.495, which is 0.0225 innerWidth wide, or
        // 4.5 units at innerWidth 200. It spans from the 0.08 fraction below center to 0.105
        // above.
        PathOps.moveToBelow(innerWidth, 0.08f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.495f);

        CurveHelper.lineToBelow(innerWidth, 0.08f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.4725f);

        CurveHelper.lineToAbove(innerWidth, 0.105f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.4725f);

        PathHelper.lineToAboveAndClose(innerWidth, 0.105f, innerBounds.centerY(), path,
          innerBounds.centerX() + innerWidth * 0.495f);
    }
}
