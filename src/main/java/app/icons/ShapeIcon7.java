/*
 * Draws a lettered icon: a row of letter shapes in drawFirstGlyph beside a larger mark built from
 * four filled pieces in drawSecondGlyph, all sized from innerWidth and placed around innerBounds.
 * drawLayerOne, drawOutline and drawForeground each grow the bounds by 2% of their width and then
 * call the two glyph methods, differing only in colour, shader and call order. Both glyph methods
 * share the cx, cy and halfWidth fields and the inherited path and paint. Each glyph method sets
 * its own centre and size before drawing, but leaves paint style and path fill type in place, so
 * whatever the first call leaves behind shapes how the second call draws.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ShapeIcon7 extends IconDrawView {

    /**
     * Scratch centre shared by every drawing method and rewritten before each letter or piece, so
     * a value left by one call means nothing to the next.
     */
    float cx, cy;

    public ShapeIcon7(Context context, IconConfig config) { super(context, config); }


    @Override public void setColorForIP13(Canvas canvas) { setColorIndices(25, 0); }


    /**
     * Draws the mark in the plain foreground colour first, then the lettering with a vertical
     * gradient over it, so the lettering lands on top.
     */
    @Override public final void drawLayerOne(Canvas canvas) {
        float s;
        {
            var rect = innerBounds;

            // With innerWidth 100, s is 2, cy sits 4 below the centre and halfWidth is 7, so the
            // gradient runs over 14 pixels from cy - 7 to cy + 7.
            s = rect.width() * 0.02f;
            inflateBounds(s);

            cx = rect.centerX();
            cy = rect.centerY() + innerWidth * 0.04f;

            halfWidth = innerWidth * 0.07f;
            initGradient(cx, cy  - halfWidth,  cx, cy  + halfWidth,  0, 1);
        }

        // Color.parseColor throws IllegalArgumentException unless colorHexAlt holds hex digits
        // that form a valid colour once '#' is added.
        var fgColor = Color.parseColor("#" + colorHexAlt);
        paint.setColor(fgColor);

        drawSecondGlyph(canvas);

        // the lettering is drawn with the gradient
        paint.setShader(gradient);
        drawFirstGlyph(canvas);

        // The shader would otherwise stay on the shared paint and tint every later draw, so the
        // paint is cleared and anti-aliasing is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }


    /**
     * Fills the lettering in the alternate colour and then the mark in the extra colour; the mark
     * inherits whatever style drawFirstGlyph left on the paint.
     */
    @Override public final void drawOutline(Canvas canvas) {
        float s;
        {
            s = this.innerBounds.width() * 0.02f;
            inflateBounds(s);
        }

        paint.setStyle(Paint.Style.FILL);

        var fgColor = Color.parseColor("#" + this.colorHexAlt);
        paint.setColor(fgColor);
        drawFirstGlyph(canvas);

        var outlineColor = Color.parseColor("#" + this.colorHexExtra);
        paint.setColor(outlineColor);
        drawSecondGlyph(canvas);
    }


    /**
     * Sets no colour, style or shader, so both glyphs use whatever state the shared paint already
     * holds.
     */
    @Override public final void drawForeground(Canvas canvas) {
        float s;
        {
            s = this.innerBounds.width() * 0.02f;
            inflateBounds(s);
        }

        drawSecondGlyph(canvas);

        drawFirstGlyph(canvas);
    }

    /**
     * Draws the letters one after another with the shared path, resetting it between shapes; the
     * later letters take their x position from the return value of
     * PathHelper.closeDrawAndGetCenterX plus a fixed offset.
     */
    public final void drawFirstGlyph(Canvas canvas) {
        var rect = this.innerBounds;

        {
            final float shifterY = 0.012f;

            // With innerWidth 100, the R is centred 38.5 left of the bounds centre and 1.2 below
            // it, with halfWidth 11.5, so its stem spans 23 vertically.
            cx = rect.centerX()  - innerWidth * 0.385f;
            cy = rect.centerY() + innerWidth * shifterY;

            halfWidth = innerWidth * 0.115f;
        }

        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a one-pixel hairline, independent of the canvas scale.
        paint.setStrokeWidth(0);
        var p = path;

        // letter R

        p.reset();
        p.moveTo(cx - halfWidth * 0.73f,  cy  + halfWidth);
        p.lineTo(cx - halfWidth * 0.73f,  cy  - halfWidth);
        p.lineTo(cx + halfWidth * 0.1f,  cy  - halfWidth);
        p.quadTo(cx + halfWidth * 0.55f,  cy  - halfWidth * 0.9f,  cx + halfWidth * 0.65f,  cy  - halfWidth / 2);
        p.quadTo(cx + halfWidth * 0.75f,  cy  - halfWidth / 12,  cx + halfWidth * 0.26f,  cy  + halfWidth / 8);
        p.lineTo(cx + halfWidth * 0.97f,  cy  + halfWidth);
        p.lineTo(cx + halfWidth * 0.45f,  cy  + halfWidth);
        PathRenderer.lineToBelowDivided(halfWidth, 6, cy , p, cx - halfWidth * 0.21f);
        PathRenderer.lineToBelowDivided(halfWidth, 6, cy , p, cx - halfWidth * 0.3f);
        PathRenderer.lineToBottomAndClose(cy , halfWidth, p, cx - halfWidth * 0.3f);
        canvas.drawPath(p, paint);


        paint.setStyle(Paint.Style.FILL);

        // counter of the R

        p.setFillType(Path.FillType.EVEN_ODD);
        // The counter is added to the same path without a reset. Under the even-odd rule, the area
        // where it overlaps the R outline is left empty when filled.
        PathOps.moveToAbove(halfWidth, 0.19f, cy , p, cx - halfWidth * 0.3f);
        CurveHelper.lineToAbove(halfWidth, 0.59f, cy , p, cx - halfWidth * 0.3f);
        CurveHelper.lineToAbove(halfWidth, 0.59f, cy , p, cx + halfWidth * 0.07f);
        p.quadTo(cx + halfWidth * 0.43f, cy  - halfWidth * 0.39f, cx + halfWidth * 0.07f, cy  - halfWidth * 0.19f);

        PathOps.closeAndDrawWithStyle(p, canvas, p, paint, Paint.Style.STROKE);


        // letter e

        paint.setStrokeWidth(0);

        // The e gets its own centre and size; cy here stays in use for the m, both i letters and
        // the n.
        cx = rect.centerX()  - this.innerWidth * 0.209f;
        cy = rect.centerY()  + this.innerWidth * 0.045f;
        halfWidth = this.innerWidth * 0.083f;

        // The box reaches slightly further right and down than left and up (1.02 and 1.05 of
        // halfWidth), so the ring is a little wider and taller than a circle.
        this.boundsCopy.set(cx - halfWidth, cy - halfWidth, cx + halfWidth * 1.02f, cy + halfWidth * 1.05f);

        p.reset();

        // outer ring, open towards the lower right
        p.addArc(this.boundsCopy, 30, 338);

        // Arcs in Android run clockwise from the positive x axis. The outer arc goes from 30° to
        // 368° (8°), leaving a 22° opening at the lower right.
        halfWidth = this.innerWidth * 0.043f;
        this.boundsCopy.set(cx - halfWidth, cy - halfWidth, cx + halfWidth * 1.05f, cy + halfWidth * 1.05f);

        // inner ring, traced backwards
        p.arcTo(this.boundsCopy, 168, -140);

        PathOps.closeAndDrawWithStyle(p, canvas, p, paint, Paint.Style.FILL);

        // bar of the e
        p.setFillType(Path.FillType.EVEN_ODD);
        this.boundsCopy.set(cx - halfWidth, cy - halfWidth, cx + halfWidth, cy + halfWidth);
        // Sweeping 210° to 330° traces an arc across the top of the small circle.
        p.addArc(this.boundsCopy, 210, 120);


        // letter m

        cx = PathHelper.closeDrawAndGetCenterX(p, canvas, p, paint, rect) + this.innerWidth * 0.0135f;
        // The inner ring shrank halfWidth to 0.043 of innerWidth, so it is set back to the e size
        // before the m is built.
        halfWidth = this.innerWidth * 0.083f;

        p.reset();

        // Each of the three stems is about 0.55 halfWidth wide (for example -1.47 to -0.92), so
        // with innerWidth 100 a stem is about 4.6 pixels wide.
        p.moveTo(cx - halfWidth * 1.47f,  cy  - halfWidth);
        p.lineTo(cx - halfWidth * 1.47f,  cy  + halfWidth);

        p.lineTo(cx - halfWidth * 0.92f,  cy  + halfWidth);

        CurveHelper.lineToAbove(halfWidth, 0.1f, cy, p, cx - halfWidth * 0.92f);

        p.quadTo(cx - halfWidth * 0.9f,  cy  - halfWidth * 0.5f,  cx - halfWidth * 0.52f,  cy  - halfWidth * 0.48f);

        p.quadTo(cx - halfWidth * 0.275f,  cy  - halfWidth * 0.4f,  cx - halfWidth * 0.275f,  cy  - halfWidth * 0.1f);

        p.lineTo(cx - halfWidth * 0.275f,  cy  + halfWidth);
        p.lineTo(cx + halfWidth * 0.275f,  cy  + halfWidth);

        CurveHelper.lineToAbove(halfWidth, 0.1f, cy, p, cx + halfWidth * 0.275f);

        p.quadTo(cx + halfWidth * 0.295f,  cy  - halfWidth * 0.5f,  cx + halfWidth * 0.68f,  cy  - halfWidth * 0.48f);

        p.quadTo(cx + halfWidth * 0.925f,  cy  - halfWidth * 0.4f,  cx + halfWidth * 0.925f,  cy  - halfWidth * 0.1f);

        p.lineTo(cx + halfWidth * 0.925f,  cy  + halfWidth);
        p.lineTo(cx + halfWidth * 1.47f,  cy  + halfWidth);

        CurveHelper.lineToAbove(halfWidth, 0.2f, cy, p, cx + halfWidth * 1.47f);

        p.quadTo(cx + halfWidth * 1.47f,  cy  - halfWidth * 0.95f,  cx + halfWidth * 0.8f,  cy  - halfWidth);

        p.quadTo(cx + halfWidth * 0.37f,  cy  - halfWidth,  cx + halfWidth * 0.17f,  cy  - halfWidth * 0.65f);

        p.quadTo(cx - halfWidth * 0.37f,  cy  - halfWidth * 1.32f,  cx - halfWidth * 0.94f,  cy  - halfWidth * 0.73f);

        PathRenderer.lineToTopAndClose(cy , halfWidth, p, cx - halfWidth * 0.94f);
        canvas.drawPath(p, paint);


        // letter i

        cx = rect.centerX() + this.innerWidth * 0.186f;

        p.reset();

        p.moveTo(cx - halfWidth * 0.275f, cy  - halfWidth);
        p.lineTo(cx - halfWidth * 0.275f, cy  + halfWidth);
        p.lineTo(cx + halfWidth * 0.275f, cy  + halfWidth);

        PathRenderer.lineToTopAndClose(cy , halfWidth, p, cx + halfWidth * 0.275f);
        canvas.drawPath(p, paint);


        // dot of the i

        p.reset();

        // The dot is a pointed drop from 1.3 to 2.25 halfWidth above cy, built from quadratic
        // curves around a stem 0.1 halfWidth wide.
        PathOps.moveToAbove(halfWidth, 1.3f, cy, p, cx + halfWidth * 0.05f);

        p.quadTo(cx + halfWidth * 0.05f, cy  - halfWidth * 1.7f,
         cx + halfWidth * 0.45f, cy  - halfWidth * 1.7f);

        CurveHelper.lineToAbove(halfWidth, 1.8f, cy, p, cx + halfWidth * 0.45f);

        p.quadTo(cx + halfWidth * 0.05f, cy  - halfWidth * 1.9f,
         cx + halfWidth * 0.05f, cy  - halfWidth * 2.25f);

        CurveHelper.lineToAbove(halfWidth, 2.25f, cy, p, cx - halfWidth * 0.05f);

        p.quadTo(cx - halfWidth * 0.05f, cy  - halfWidth * 1.9f,
         cx - halfWidth * 0.45f, cy  - halfWidth * 1.8f);

        CurveHelper.lineToAbove(halfWidth, 1.7f, cy, p, cx - halfWidth * 0.45f);

        p.quadTo(cx - halfWidth * 0.05f, cy  - halfWidth * 1.7f,
         cx - halfWidth * 0.05f, cy  - halfWidth * 1.3f);

        cx = PathHelper.closeDrawAndGetCenterX(p, canvas, p, paint, rect) + this.innerWidth * 0.265f;


        // letter n

        p.reset();

        // The n repeats the right half of the m with slightly wider values, from a stem at
        // -0.3..0.275 to a right leg ending at 1.5 halfWidth.
        p.moveTo(cx - halfWidth * 0.3f,  cy  + halfWidth);
        p.lineTo(cx + halfWidth * 0.275f,  cy  + halfWidth);

        CurveHelper.lineToAbove(halfWidth, 0.1f, cy, p, cx + halfWidth * 0.275f);

        p.quadTo(cx + halfWidth * 0.295f,  cy  - halfWidth * 0.5f,
         cx + halfWidth * 0.68f,  cy  - halfWidth * 0.485f);

        p.quadTo(cx + halfWidth * 0.925f,  cy  - halfWidth * 0.42f,
         cx + halfWidth * 0.95f,  cy  - halfWidth * 0.1f);

        p.lineTo(cx + halfWidth * 0.95f,  cy  + halfWidth);
        p.lineTo(cx + halfWidth * 1.5f,  cy  + halfWidth);

        CurveHelper.lineToAbove(halfWidth, 0.2f, cy, p, cx + halfWidth * 1.5f);

        p.quadTo(cx + halfWidth * 1.5f,  cy  - halfWidth * 0.95f,
         cx + halfWidth * 0.8f,  cy  - halfWidth * 1.01f);

        p.quadTo(cx + halfWidth * 0.37f,  cy  - halfWidth,
         cx + halfWidth * 0.22f,  cy  - halfWidth * 0.75f);

        p.lineTo(cx + halfWidth * 0.22f,  cy  - halfWidth);

        PathRenderer.lineToTopAndClose(cy, halfWidth, p, cx - halfWidth * 0.3f);
        canvas.drawPath(p, paint);


        // letter i

        cx = rect.centerX() + this.innerWidth * 0.441f;

        p.reset();

        p.moveTo(cx - halfWidth * 0.275f, cy  - halfWidth);
        p.lineTo(cx - halfWidth * 0.275f, cy  + halfWidth);
        p.lineTo(cx + halfWidth * 0.275f, cy  + halfWidth);

        PathRenderer.lineToTopAndClose(cy , halfWidth, p, cx + halfWidth * 0.275f);
        canvas.drawPath(p, paint);


        // dot of the i

        p.reset();

        // This second i uses a round dot of radius 0.35 halfWidth, centred 1.8 halfWidth above cy.
        p.addCircle(cx,  cy  - halfWidth * 1.8f,  halfWidth * 0.35f, Path.Direction.CW);


        canvas.drawPath(p, paint);
    }


    /**
     * Builds four closed pieces, two above cy and two below, and draws each one separately. The
     * lower pieces nearly repeat the upper ones turned half a turn about the centre; for example,
     * the inner piece runs from +0.788 to -0.51 above and from -0.768 to +0.53 below.
     */
    public final void drawSecondGlyph(Canvas canvas) {

        var rect = this.innerBounds;

        {
            // With innerWidth 100, the mark is centred 8.7 right of the bounds centre with
            // halfWidth 32, so its outer pieces start 36.8 left of cx.
            final float shifterX = 0.087f;

            cx = rect.centerX() + innerWidth * shifterX;
            cy = rect.centerY();

            halfWidth = innerWidth * 0.32f;
        }

        // No style is set here, so the pieces are filled or stroked according to whatever the
        // paint holds on entry.
        path.reset();


        // upper half, outer piece

        PathOps.moveToAbove(halfWidth, 0.92f, cy , path, cx - halfWidth * 1.15f);
        CurveHelper.lineToAbove(halfWidth, 0.335f, cy , path, cx - halfWidth * 1.15f);
        CurveHelper.lineToAbove(halfWidth, 0.335f, cy , path, cx - halfWidth * 1.03f);
        CurveHelper.lineToAbove(halfWidth, 0.8f, cy , path, cx - halfWidth * 1.03f);
        CurveHelper.lineToAbove(halfWidth, 0.8f, cy , path, cx - halfWidth * 0.66f);
        PathHelper.lineToAboveAndClose(halfWidth, 0.92f, cy , path, cx - halfWidth * 0.66f);

        canvas.drawPath(path, paint);


        // upper half, inner piece

        path.reset();

        PathOps.moveToAbove(halfWidth, 0.81f, cy , path, cx + halfWidth * 0.788f);
        path.lineTo(cx - halfWidth * 0.51f, cy  - halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.35f, cy , path, cx - halfWidth * 0.603f);
        CurveHelper.lineToAbove(halfWidth, 0.335f, cy , path, cx - halfWidth * 0.49f);
        CurveHelper.lineToAbove(halfWidth, 0.87f, cy , path, cx - halfWidth * 0.415f);
        CurveHelper.lineToAbove(halfWidth, 0.715f, cy , path, cx + halfWidth * 0.655f);
        CurveHelper.lineToAbove(halfWidth, 0.35f, cy , path, cx + halfWidth * 0.605f);
        PathHelper.lineToAboveAndClose(halfWidth, 0.332f, cy , path, cx + halfWidth * 0.717f);

        canvas.drawPath(path, paint);

        // lower half, outer piece

        path.reset();

        PathOps.moveToBelow(halfWidth, 0.82f, cy , path, cx - halfWidth * 1.15f);
        CurveHelper.lineToBelow(halfWidth, 0.555f, cy , path, cx - halfWidth * 1.15f);
        CurveHelper.lineToBelow(halfWidth, 0.555f, cy , path, cx - halfWidth * 1.03f);
        CurveHelper.lineToBelow(halfWidth, 0.7f, cy , path, cx - halfWidth * 1.03f);
        CurveHelper.lineToBelow(halfWidth, 0.7f, cy , path, cx - halfWidth * 0.86f);
        PathHelper.lineToBelowAndClose(halfWidth, 0.82f, cy , path, cx - halfWidth * 0.86f);

        canvas.drawPath(path, paint);


        // lower half, inner piece

        path.reset();

        PathOps.moveToBelow(halfWidth, 0.81f, cy , path, cx - halfWidth * 0.768f);
        path.lineTo(cx + halfWidth * 0.53f, cy  + halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.648f, cy , path, cx + halfWidth * 0.585f);
        CurveHelper.lineToBelow(halfWidth, 0.63f, cy , path, cx + halfWidth * 0.47f);
        CurveHelper.lineToBelow(halfWidth, 0.87f, cy , path, cx + halfWidth * 0.435f);
        CurveHelper.lineToBelow(halfWidth, 0.713f, cy , path, cx - halfWidth * 0.64f);
        CurveHelper.lineToBelow(halfWidth, 0.6f, cy , path, cx - halfWidth * 0.625f);
        PathHelper.lineToBelowAndClose(halfWidth, 0.587f, cy , path, cx - halfWidth * 0.737f);

        canvas.drawPath(path, paint);
    }


    /**
     * The base view draws first and drawIcon afterwards, so the icon is painted over anything the
     * base class drew.
     */
    @Override public final void onDraw(Canvas canvas)
    { super.onDraw(canvas); drawIcon(canvas); }

}
