/*
 * Paints a multi-part icon onto an Android Canvas using straight segments and quadratic curves.
 * Every coordinate comes from innerWidth and the centre of innerBounds, so the icon scales with
 * the view. drawLeftPart draws a set of three large glyphs around centerY − 0.103·innerWidth.
 * drawRightPart draws a set of smaller shapes around centerY + 0.2165·innerWidth, with a
 * drawBottomPart shape at each end. drawLayerOne, drawOutline and drawForeground draw the same two
 * sets and differ only in how they prepare paint. Everything shares the inherited path and paint
 * and the baseX/baseY/halfWidth fields, which each method rewrites before it places points.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Hand-built glyph icon. All points are offsets from (baseX, baseY),
 * scaled by halfWidth.
 */
public final class GlyphIcon4 extends IconDrawView {
    /**
     * Scratch state shared by every draw method. Each method overwrites these (and the inherited
     * halfWidth) before using them. Between calls they hold whatever the last shape used.
     */
    public float baseX, baseY;

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF outBounds = innerBounds;

        // These three values only position the gradient below. Before anything is drawn,
        // drawBottomPart overwrites baseY and halfWidth, and drawRightPart and drawLeftPart
        // overwrite baseX. With innerWidth 200 and centre (100, 100): baseX 34, baseY 82,
        // halfWidth 15, so the gradient runs vertically from (34, 67) to (34, 97).
        baseX = outBounds.centerX() - innerWidth * 0.33f;
        baseY = outBounds.centerY() - innerWidth * 0.09f;
        halfWidth = innerWidth * 0.075f;

        initGradient(baseX, baseY - halfWidth, baseX, baseY + halfWidth, 0f, 1f);

        // The lower set is painted in flat colorHexAlt first. The shader is attached only
        // afterwards, so only the upper set gets the gradient; while a Paint has a shader, the
        // shader replaces its colour.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawRightPart(canvas);

        paint.setShader(gradient);
        drawLeftPart(canvas);

        // reset clears the shader, colour and style, so later drawOutline or drawForeground calls
        // don't inherit the gradient. Anti-aliasing is switched back on because reset turns it
        // off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // drawLeftPart never sets a colour, so its outlines, fills and bars all take colorHexAlt,
        // and the lower set takes colorHexExtra. The parts are drawn in the opposite order to
        // drawLayerOne.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawLeftPart(canvas);

        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawRightPart(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Uses paint exactly as the caller left it: no colour, shader or style is set here. Both
        // parts leave the style at FILL when they return.
        drawLeftPart(canvas);
        drawRightPart(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws onto the canvas first, so whatever drawIcon paints lands on top of
        // it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The sums evaluate to 35 and 90.
        setColorIndices(33 + 2, 88 + 2);
    }

    /**
     * Draws the upper set: three glyphs at x = centerX − 0.33, − 0.0015 and + 0.327 innerWidth,
     * each followed by the same four-corner bar. The first glyph is one filled contour. The second
     * is a hairline outline followed by a fill of that outline plus an inner contour. The third is
     * filled under the even-odd rule.
     */
    public final void drawLeftPart(Canvas canvas) {
        RectF outBounds = innerBounds;

        baseX = outBounds.centerX() - innerWidth * 0.33f;
        // With innerWidth 200 and centre (100, 100): baseY = 79.4 and halfWidth = 29. The three
        // baseX values used in this method are 34, 99.7 and 165.4.
        baseY = outBounds.centerY() - innerWidth * 0.103f;
        halfWidth = innerWidth * 0.145f;

        path.reset();
        PathOps.moveToAbove(halfWidth, 1.07f, baseY, path, baseX - halfWidth * 0.87f);
        CurveHelper.lineToAbove(halfWidth, 1.07f, baseY, path, baseX + halfWidth * 0.65f);
        path.quadTo( // upper right part
                baseX + halfWidth * 0.93f,
                baseY - halfWidth,
                baseX + halfWidth,
                baseY - 0.78f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.78f, baseY, path, baseX + halfWidth);
        path.quadTo( // bottom right part
                baseX + halfWidth * 0.93f,
                baseY + halfWidth,
                baseX + halfWidth * 0.65f,
                baseY + halfWidth * 1.07f);
        CurveHelper.lineToBelow(halfWidth, 1.07f, baseY, path, baseX - halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.59f, baseY, path, baseX - halfWidth * 0.87f);
        CurveHelper.lineToBelow(halfWidth, 0.59f, baseY, path, baseX + halfWidth * 0.37f);
        path.quadTo(
                baseX + halfWidth * 0.49f,
                baseY + halfWidth * 0.59f,
                baseX + halfWidth * 0.49f,
                baseY + halfWidth * 0.49f);
        CurveHelper.lineToBelow(halfWidth, 0.23f, baseY, path, baseX + halfWidth * 0.49f);
        CurveHelper.lineToBelow(halfWidth, 0.23f, baseY, path, baseX - halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.23f, baseY, path, baseX - halfWidth * 0.87f);
        CurveHelper.lineToAbove(halfWidth, 0.23f, baseY, path, baseX + halfWidth * 0.49f);
        CurveHelper.lineToAbove(halfWidth, 0.49f, baseY, path, baseX + halfWidth * 0.49f);
        path.quadTo(
                baseX + halfWidth * 0.49f,
                baseY - halfWidth * 0.59f,
                baseX + halfWidth * 0.37f,
                baseY - halfWidth * 0.59f);
        PathHelper.lineToAboveAndClose(halfWidth, 0.59f, baseY, path, baseX - halfWidth);
        // This first glyph and its bar use whatever style paint has on entry. drawLayerOne and
        // drawOutline both arrive here with FILL; drawForeground sets nothing.
        canvas.drawPath(path, paint);

        // bar under the glyph
        path.reset();
        // The corners passed with factor 1.34 use x offsets −0.875 and +1, and those with 1.63 use
        // +0.875 and −1, which slants the bar. With baseX 34 and halfWidth 29 the x values are
        // 8.6, 63, 59.4 and 5.
        PathOps.moveToBelow(halfWidth, 1.34f, baseY, path, baseX - halfWidth * 0.875f);
        CurveHelper.lineToBelow(halfWidth, 1.34f, baseY, path, baseX + halfWidth);
        CurveHelper.lineToBelow(halfWidth, 1.63f, baseY, path, baseX + halfWidth * 0.875f);
        PathHelper.lineToBelowAndClose(halfWidth, 1.63f, baseY, path, baseX - halfWidth);
        canvas.drawPath(path, paint);

        // A stroke width of 0 draws a one-pixel hairline whatever the canvas scale, so this
        // outline stays thin at any icon size.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);

        // Only baseX moves for the second glyph. baseY and halfWidth are kept, so it shares the
        // first glyph's row and size.
        baseX = outBounds.centerX() - innerWidth * 0.0015f;
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.78f, baseY, path, baseX + halfWidth);
        path.quadTo( // bottom right part
                baseX + halfWidth * 0.93f,
                baseY + halfWidth,
                baseX + halfWidth * 0.65f,
                baseY + halfWidth * 1.07f);
        CurveHelper.lineToBelow(halfWidth, 1.07f, baseY, path, baseX - halfWidth * 0.65f);
        path.quadTo( // bottom left part
                baseX - halfWidth * 0.93f,
                baseY + halfWidth,
                baseX - halfWidth,
                baseY + 0.78f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.78f, baseY, path, baseX - halfWidth);
        path.quadTo( // upper left part
                baseX - halfWidth * 0.93f,
                baseY - halfWidth,
                baseX - halfWidth * 0.65f,
                baseY - halfWidth * 1.07f);
        CurveHelper.lineToAbove(halfWidth, 1.07f, baseY, path, baseX + halfWidth * 0.91f);
        CurveHelper.lineToAbove(halfWidth, 0.56f, baseY, path, baseX + halfWidth * 0.75f);
        CurveHelper.lineToAbove(halfWidth, 0.56f, baseY, path, baseX - halfWidth * 0.41f);
        path.quadTo(
                baseX - halfWidth * 0.51f,
                baseY - halfWidth * 0.56f,
                baseX - halfWidth * 0.51f,
                baseY - halfWidth * 0.45f);
        CurveHelper.lineToAbove(halfWidth, 0.23f, baseY, path, baseX - halfWidth * 0.51f);
        CurveHelper.lineToAbove(halfWidth, 0.23f, baseY, path, baseX + halfWidth * 0.65f);
        path.quadTo(
                baseX + halfWidth * 0.95f,
                baseY - halfWidth * 0.18f,
                baseX + halfWidth,
                baseY + halfWidth * 0.07f);
        path.close();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // Path.reset() does not change the fill type. EVEN_ODD therefore stays on path for the
        // rest of this method and for every later draw that reuses path, including drawRightPart
        // and drawBottomPart.
        path.setFillType(Path.FillType.EVEN_ODD);

        // path is not reset after the outline is drawn, so the outline contour is still in it.
        // This rounded inner contour is appended, and when the path is filled the even-odd rule
        // leaves the area the two contours share unfilled.
        PathOps.moveToBelow(halfWidth, 0.23f, baseY, path, baseX + halfWidth * 0.4f);
        path.quadTo(
                baseX + halfWidth * 0.5f,
                baseY + halfWidth * 0.23f,
                baseX + halfWidth * 0.5f,
                baseY + halfWidth * 0.33f);
        CurveHelper.lineToBelow(halfWidth, 0.53f, baseY, path, baseX + halfWidth * 0.5f);
        path.quadTo(
                baseX + halfWidth * 0.5f,
                baseY + halfWidth * 0.63f,
                baseX + halfWidth * 0.4f,
                baseY + halfWidth * 0.63f);
        CurveHelper.lineToBelow(halfWidth, 0.63f, baseY, path, baseX - halfWidth * 0.4f);
        path.quadTo(
                baseX - halfWidth * 0.5f,
                baseY + halfWidth * 0.63f,
                baseX - halfWidth * 0.5f,
                baseY + halfWidth * 0.53f);
        CurveHelper.lineToBelow(halfWidth, 0.33f, baseY, path, baseX - halfWidth * 0.5f);
        path.quadTo(
                baseX - halfWidth * 0.5f,
                baseY + halfWidth * 0.23f,
                baseX - halfWidth * 0.4f,
                baseY + halfWidth * 0.23f);
        // The path handed over holds both the outline and the inner contour. The fill therefore
        // covers the outline's interior minus the inner shape.
        PathRenderer.drawClosed(path, canvas, path, paint);

        // This method does not reset path before appending this bar. Whatever drawClosed leaves in
        // path is drawn again together with the bar.
        PathOps.moveToBelow(halfWidth, 1.34f, baseY, path, baseX - halfWidth * 0.875f);
        CurveHelper.lineToBelow(halfWidth, 1.34f, baseY, path, baseX + halfWidth);
        CurveHelper.lineToBelow(halfWidth, 1.63f, baseY, path, baseX + halfWidth * 0.875f);
        PathHelper.lineToBelowAndClose(halfWidth, 1.63f, baseY, path, baseX - halfWidth);
        canvas.drawPath(path, paint);

        // Third glyph. reset clears the contours but keeps EVEN_ODD, so any region this single
        // contour covers twice stays unfilled.
        baseX = outBounds.centerX() + innerWidth * 0.327f;
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.78f, baseY, path, baseX + halfWidth);
        path.quadTo( // bottom right part
                baseX + halfWidth * 0.93f,
                baseY + halfWidth,
                baseX + halfWidth * 0.65f,
                baseY + halfWidth * 1.07f);
        CurveHelper.lineToBelow(halfWidth, 1.07f, baseY, path, baseX - halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.61f, baseY, path, baseX - halfWidth * 0.88f);
        CurveHelper.lineToBelow(halfWidth, 0.63f, baseY, path, baseX + halfWidth * 0.4f);
        path.quadTo(
                baseX + halfWidth * 0.5f,
                baseY + halfWidth * 0.63f,
                baseX + halfWidth * 0.5f,
                baseY + halfWidth * 0.53f);
        CurveHelper.lineToBelow(halfWidth, 0.33f, baseY, path, baseX + halfWidth * 0.5f);
        path.quadTo(
                baseX + halfWidth * 0.5f,
                baseY + halfWidth * 0.23f,
                baseX + halfWidth * 0.4f,
                baseY + halfWidth * 0.23f);
        CurveHelper.lineToBelow(halfWidth, 0.23f, baseY, path, baseX - halfWidth);
        CurveHelper.lineToAbove(halfWidth, 1.07f, baseY, path, baseX - halfWidth);
        CurveHelper.lineToAbove(halfWidth, 1.07f, baseY, path, baseX + halfWidth * 0.97f);
        CurveHelper.lineToAbove(halfWidth, 0.61f, baseY, path, baseX + halfWidth * 0.84f);
        CurveHelper.lineToAbove(halfWidth, 0.61f, baseY, path, baseX - halfWidth * 0.41f);
        path.quadTo(
                baseX - halfWidth * 0.51f,
                baseY - halfWidth * 0.61f,
                baseX - halfWidth * 0.51f,
                baseY - halfWidth * 0.5f);
        CurveHelper.lineToAbove(halfWidth, 0.23f, baseY, path, baseX - halfWidth * 0.51f);
        CurveHelper.lineToAbove(halfWidth, 0.23f, baseY, path, baseX + halfWidth * 0.65f);
        path.quadTo(
                baseX + halfWidth * 0.95f,
                baseY - halfWidth * 0.18f,
                baseX + halfWidth,
                baseY + halfWidth * 0.07f);
        PathRenderer.drawClosed(path, canvas, path, paint);

        // As with the second glyph, path is not reset here, so the bar is drawn together with
        // whatever drawClosed left in path.
        PathOps.moveToBelow(halfWidth, 1.34f, baseY, path, baseX - halfWidth * 0.875f);
        CurveHelper.lineToBelow(halfWidth, 1.34f, baseY, path, baseX + halfWidth);
        CurveHelper.lineToBelow(halfWidth, 1.63f, baseY, path, baseX + halfWidth * 0.875f);
        PathHelper.lineToBelowAndClose(halfWidth, 1.63f, baseY, path, baseX - halfWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the lower set. This method never sets baseY or halfWidth itself; its first
     * drawBottomPart call sets both. Moving or removing that call would put these shapes at the
     * upper set's row and size.
     */
    public final void drawRightPart(Canvas canvas) {
        RectF outBounds = innerBounds;

        // With innerWidth 200 and centre (100, 100): originX = 14.6. drawBottomPart sets baseY =
        // 143.3 and halfWidth = 9.4 for everything that follows.
        drawBottomPart(canvas, outBounds.centerX() - innerWidth * 0.427f);

        // At innerWidth 200 this is 48. The glyph is filled with whatever style and fill type
        // paint and path carry in.
        baseX = outBounds.centerX() - innerWidth * 0.26f;

        path.reset();
        PathOps.moveToBelow(halfWidth, 0.87f, baseY, path, baseX - halfWidth * 0.65f);
        path.quadTo(
                baseX - halfWidth * 0.95f,
                baseY + halfWidth * 0.8f,
                baseX - halfWidth,
                baseY + halfWidth * 0.5f);
        CurveHelper.lineToAbove(halfWidth, 0.5f, baseY, path, baseX - halfWidth);
        path.quadTo(
                baseX - halfWidth * 0.95f,
                baseY - halfWidth * 0.8f,
                baseX - halfWidth * 0.65f,
                baseY - halfWidth * 0.87f);
        CurveHelper.lineToAbove(halfWidth, 0.87f, baseY, path, baseX + halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.45f, baseY, path, baseX + halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.45f, baseY, path, baseX - halfWidth * 0.31f);
        path.quadTo( // upper left part
                baseX - halfWidth * 0.51f,
                baseY - halfWidth * 0.45f,
                baseX - halfWidth * 0.51f,
                baseY - halfWidth * 0.2f);
        CurveHelper.lineToBelow(halfWidth, 0.2f, baseY, path, baseX - halfWidth * 0.51f);
        path.quadTo( // bottom left part
                baseX - halfWidth * 0.51f,
                baseY + halfWidth * 0.45f,
                baseX - halfWidth * 0.31f,
                baseY + halfWidth * 0.45f);
        CurveHelper.lineToBelow(halfWidth, 0.45f, baseY, path, baseX + halfWidth);
        PathHelper.lineToBelowAndClose(halfWidth, 0.87f, baseY, path, baseX + halfWidth);
        canvas.drawPath(path, paint);

        // The hairline stroke again: the next glyph's outer contour is drawn one pixel wide.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);

        // At innerWidth 200 this is 81.4. The outline and inner contour below share this centre.
        baseX = outBounds.centerX() - innerWidth * 0.093f;

        path.reset();
        PathOps.moveToBelow(halfWidth, 0.87f, baseY, path, baseX - halfWidth * 0.65f);
        path.quadTo(
                baseX - halfWidth * 0.95f,
                baseY + halfWidth * 0.8f,
                baseX - halfWidth,
                baseY + halfWidth * 0.5f);
        CurveHelper.lineToAbove(halfWidth, 0.5f, baseY, path, baseX - halfWidth);
        path.quadTo(
                baseX - halfWidth * 0.95f,
                baseY - halfWidth * 0.8f,
                baseX - halfWidth * 0.65f,
                baseY - halfWidth * 0.87f);
        CurveHelper.lineToAbove(halfWidth, 0.87f, baseY, path, baseX + halfWidth * 0.65f);
        path.quadTo(
                baseX + halfWidth * 0.95f,
                baseY - halfWidth * 0.8f,
                baseX + halfWidth,
                baseY - halfWidth * 0.5f);
        CurveHelper.lineToBelow(halfWidth, 0.5f, baseY, path, baseX + halfWidth);
        path.quadTo(
                baseX + halfWidth * 0.95f,
                baseY + halfWidth * 0.8f,
                baseX + halfWidth * 0.65f,
                baseY + halfWidth * 0.87f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        // path still holds the outline just drawn. This contour is appended to it, and the
        // even-odd rule leaves their overlap unfilled when the helper fills the path.
        PathOps.moveToAbove(halfWidth, 0.45f, baseY, path, baseX - halfWidth * 0.31f);
        path.quadTo( // upper left part
                baseX - halfWidth * 0.51f,
                baseY - halfWidth * 0.45f,
                baseX - halfWidth * 0.51f,
                baseY - halfWidth * 0.2f);
        CurveHelper.lineToBelow(halfWidth, 0.2f, baseY, path, baseX - halfWidth * 0.51f);
        path.quadTo( // bottom left part
                baseX - halfWidth * 0.51f,
                baseY + halfWidth * 0.45f,
                baseX - halfWidth * 0.31f,
                baseY + halfWidth * 0.45f);
        CurveHelper.lineToBelow(halfWidth, 0.45f, baseY, path, baseX + halfWidth * 0.31f);
        path.quadTo( // bottom right part
                baseX + halfWidth * 0.51f,
                baseY + halfWidth * 0.45f,
                baseX + halfWidth * 0.51f,
                baseY + halfWidth * 0.2f);
        CurveHelper.lineToAbove(halfWidth, 0.2f, baseY, path, baseX + halfWidth * 0.51f);
        path.quadTo( // upper right part
                baseX + halfWidth * 0.51f,
                baseY - halfWidth * 0.45f,
                baseX + halfWidth * 0.31f,
                baseY - halfWidth * 0.45f);

        // the helper's return value is the base for the next glyph's x position
        float nextBase = PathHelper.drawClosedAndGetCenterX(path, canvas, path, paint, outBounds);
        // The gap of 0.074·innerWidth (14.8 at innerWidth 200) is added to the x the helper
        // returns. This glyph's position therefore follows that helper's result, not centerX
        // directly.
        baseX = innerWidth * 0.074f + nextBase;

        // Here path is reset, so this glyph is filled on its own, still under the even-odd rule
        // kept from earlier.
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.87f, baseY, path, baseX - halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.87f, baseY, path, baseX - halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.87f, baseY, path, baseX + halfWidth * 0.65f);
        path.quadTo( // upper right part
                baseX + halfWidth * 0.95f,
                baseY - halfWidth * 0.8f,
                baseX + halfWidth,
                baseY - halfWidth * 0.5f);
        CurveHelper.lineToAbove(halfWidth, 0.07f, baseY, path, baseX + halfWidth);
        path.quadTo(
                baseX + halfWidth * 0.93f,
                baseY + halfWidth * 0.2f,
                baseX + halfWidth * 0.65f,
                baseY + halfWidth * 0.27f);
        CurveHelper.lineToBelow(halfWidth, 0.27f, baseY, path, baseX + halfWidth * 0.32f);
        CurveHelper.lineToBelow(halfWidth, 0.87f, baseY, path, baseX + halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.87f, baseY, path, baseX + halfWidth * 0.35f);
        CurveHelper.lineToBelow(halfWidth, 0.25f, baseY, path, baseX - halfWidth * 0.2f);
        path.quadTo(
                baseX - halfWidth * 0.4f,
                baseY - halfWidth * 0.05f,
                baseX - halfWidth * 0.2f,
                baseY - halfWidth * 0.15f);
        CurveHelper.lineToAbove(halfWidth, 0.15f, baseY, path, baseX + halfWidth * 0.45f);
        path.quadTo(
                baseX + halfWidth * 0.6f,
                baseY - halfWidth * 0.3f,
                baseX + halfWidth * 0.45f,
                baseY - halfWidth * 0.45f);
        CurveHelper.lineToAbove(halfWidth, 0.45f, baseY, path, baseX - halfWidth * 0.5f);
        PathHelper.lineToBelowAndClose(halfWidth, 0.87f, baseY, path, baseX - halfWidth * 0.5f);
        canvas.drawPath(path, paint);

        // At innerWidth 200 this is 148.
        baseX = outBounds.centerX() + innerWidth * 0.24f;

        // Three separate contours, each reset and drawn alone. Factors 0.87/0.47 go to the Above
        // helpers, 0.2 to one Above and one Below pair, and 0.87/0.47 to the Below helpers. In
        // each contour one edge uses x offsets −0.9/+1 and the other +0.9/−1.
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.87f, baseY, path, baseX - halfWidth * 0.9f);
        CurveHelper.lineToAbove(halfWidth, 0.87f, baseY, path, baseX + halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.47f, baseY, path, baseX + halfWidth * 0.9f);
        PathHelper.lineToAboveAndClose(halfWidth, 0.47f, baseY, path, baseX - halfWidth);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.2f, baseY, path, baseX - halfWidth * 0.9f);
        CurveHelper.lineToAbove(halfWidth, 0.2f, baseY, path, baseX + halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.2f, baseY, path, baseX + halfWidth * 0.9f);
        PathHelper.lineToBelowAndClose(halfWidth, 0.2f, baseY, path, baseX - halfWidth);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.87f, baseY, path, baseX + halfWidth * 0.9f);
        CurveHelper.lineToBelow(halfWidth, 0.87f, baseY, path, baseX - halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.47f, baseY, path, baseX - halfWidth * 0.9f);
        PathHelper.lineToBelowAndClose(halfWidth, 0.47f, baseY, path, baseX + halfWidth);
        canvas.drawPath(path, paint);

        // The closing shape sits at 181.6 at innerWidth 200. This call rewrites baseY and
        // halfWidth to the same values the first call set.
        drawBottomPart(canvas, innerWidth * 0.408f + outBounds.centerX());
    }

    /**
     * Draws one closed contour centred on originX. It sets baseY and halfWidth as fields that stay
     * after it returns, and drawRightPart relies on them. It never touches baseX, so the caller's
     * baseX is unchanged.
     */
    public final void drawBottomPart(Canvas canvas, float originX) {
        RectF outBounds = innerBounds;
        baseY = outBounds.centerY() + innerWidth * 0.2165f;
        // At innerWidth 200 and centerY 100: baseY = 143.3 and halfWidth = 9.4.
        halfWidth = innerWidth * 0.047f;

        // Only the contours are cleared. The fill type is whatever an earlier draw left, which is
        // EVEN_ODD once drawLeftPart or drawRightPart has run.
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.5f, baseY, path, originX + halfWidth);
        path.quadTo(
                originX + halfWidth * 0.95f,
                baseY + halfWidth * 0.8f,
                originX + halfWidth * 0.65f,
                baseY + halfWidth * 0.87f);
        CurveHelper.lineToBelow(halfWidth, 0.87f, baseY, path, originX - halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.45f, baseY, path, originX - halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.45f, baseY, path, originX + halfWidth * 0.41f);
        path.quadTo(
                originX + halfWidth * 0.61f,
                baseY + halfWidth * 0.33f,
                originX + halfWidth * 0.41f,
                baseY + halfWidth * 0.2f);
        CurveHelper.lineToBelow(halfWidth, 0.2f, baseY, path, originX - halfWidth * 0.65f);
        path.quadTo(
                originX - halfWidth * 0.95f,
                baseY + halfWidth * 0.15f,
                originX - halfWidth,
                baseY - halfWidth * 0.1f);
        CurveHelper.lineToAbove(halfWidth, 0.5f, baseY, path, originX - halfWidth);
        path.quadTo( // upper left part
                originX - halfWidth * 0.95f,
                baseY - halfWidth * 0.8f,
                originX - halfWidth * 0.65f,
                baseY - halfWidth * 0.87f);
        CurveHelper.lineToAbove(halfWidth, 0.87f, baseY, path, originX + halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.45f, baseY, path, originX + halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.45f, baseY, path, originX - halfWidth * 0.41f);
        path.quadTo(
                originX - halfWidth * 0.61f,
                baseY - halfWidth * 0.33f,
                originX - halfWidth * 0.41f,
                baseY - halfWidth * 0.2f);
        CurveHelper.lineToAbove(halfWidth, 0.2f, baseY, path, originX + halfWidth * 0.65f);
        path.quadTo(
                originX + halfWidth * 0.95f,
                baseY - halfWidth * 0.15f,
                originX + halfWidth,
                baseY + halfWidth * 0.15f);
        path.close();
        // Drawn in the current paint style. drawRightPart's last call comes after it set FILL; its
        // first call uses whatever style the caller left.
        canvas.drawPath(path, paint);
    }

    /**
     * Passes context and config straight to IconDrawView. All geometry is worked out at draw time
     * from innerBounds and innerWidth, so nothing is computed here.
     */
    public GlyphIcon4(Context context, IconConfig config) {
        super(context, config);
    }
}
