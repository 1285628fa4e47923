/*
 * Draws a round badge icon with lettering onto a canvas, using the shared paint, path and rect
 * inherited from IconDrawView. drawLayerOne fills an oval with a vertical gradient, then resets
 * the paint and hands off to drawDetails, which is also what drawForeground uses to draw the same
 * details in the alt color without the fill. drawDetails strokes the ring and then fills a set of
 * glyph shapes cut out of that oval, plus a shadow shape near the bottom. drawOutline is separate:
 * it traces an open arc with a tab and four letter shapes, switching to the extra color partway
 * through. Every method resets the shared path before building, so the calling order between them
 * does not matter for geometry, but paint settings carry over between calls.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class BadgeIcon extends IconDrawView {

    /**
     * Scratch center and radius used only inside drawOutline; glyphX is overwritten several times
     * there, including by the return value of drawTextArc.
     */
    float glyphX, glyphY, glyphR;

    public BadgeIcon(final Context context, final IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(final Canvas canvas) {
        // setup gradient for layer one
        // The gradient runs from 0.20 width above the center to 0.15 width below it; with
        // innerWidth 100 that is a span of 35 px.
        initGradient(innerBounds.centerX(), (innerBounds.centerY() - innerWidth * 0.20f), innerBounds.centerX(),
                (innerBounds.centerY() + innerWidth * 0.15f), 0, 1);
        // fill paint
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        // draw layer 1
        path.reset();
        var rect = boundsY;
        // The same oval rect is built again in drawDetails, so the stroked ring lines up exactly
        // with this gradient fill.
        rect.set(innerBounds.left, innerBounds.top + innerWidth * 0.02f, innerBounds.right,
                innerBounds.bottom - innerWidth * 0.17f);
        path.addArc(rect, 0, 360);
        canvas.drawPath(path, paint);
        // Reset clears the gradient shader, so the details are not drawn with it; anti-aliasing
        // must be turned back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // draw details
        drawDetails(canvas);
    }

    @Override
    public final void drawOutline(final Canvas canvas) {
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        final var bounds = this.innerBounds;
        glyphX = bounds.centerX();
        glyphY = bounds.centerY() - innerWidth * 0.07f;
        glyphR = innerWidth * 0.408f;
        var rect = boundsY;
        // The rect is about 2.44 radii wide but 2 radii tall, so the arc is a flattened oval; with
        // innerWidth 100 the radius is 40.8 and the rect is about 99.5 by 81.6 px.
        rect.set(glyphX - 1.219f * glyphR, glyphY - glyphR, glyphX + 1.218f* glyphR, glyphY + glyphR);
        path.reset();
        // add arc
        path.addArc(rect, 53, -315);
        // draw tab outline
        path.quadTo(glyphX - 0.058f * glyphR, glyphY + glyphR * 1.005f, glyphX - 0.09f * glyphR, glyphY + glyphR * 1.20f);
        path.quadTo(glyphX - 0.15f * glyphR, glyphY + glyphR * 1.4f, glyphX - 0.01f * glyphR, glyphY + glyphR * 1.315f);
        // draw the outline, switch to the extra color and take the new center x
        glyphX = PathHelper.drawTextArc(PathRenderer.renderPathAndBeginColor(path, canvas, path, paint, "#"),
                colorHexExtra, paint, bounds);
        // setup variables for letter R
        glyphX -= (0.312f * innerWidth);
        // glyphY is kept from the ring, so every letter is centered on the same line; the radius
        // shrinks to 12.7 px at innerWidth 100.
        glyphR = innerWidth * 0.127f;
        // draw the R
        path.reset();
        path.moveTo(glyphX, glyphY - glyphR);
        CurveHelper.curveFromTop(glyphR, 0.83f, glyphY, path, glyphX);
        CurveHelper.curveFromTop(glyphR, 0.83f, glyphY, path, glyphX + glyphR * 1.065f);
        canvas.drawPath(path, paint);
        // line for right side of 'R'
        glyphX = bounds.centerX();
        glyphX -= (0.119f * innerWidth);
        path.reset();
        path.moveTo(glyphX, glyphY - glyphR);
        path.lineTo(glyphX, glyphY + glyphR);
        canvas.drawPath(path, paint);
        // the curly 'C' shape
        glyphX = bounds.centerX();
        glyphX += (0.29f * innerWidth);
        path.reset();
        PathOps.quadBottom(glyphR, 0.813f, glyphY, path, glyphX + glyphR * 0.34f);
        CurveHelper.curveFromBottom(glyphR, 0.813f, glyphY, path, glyphX - glyphR * 0.62f);
        CurveHelper.curveFromTop(glyphR, 0.82f, glyphY, path, glyphX - glyphR * 0.62f);
        CurveHelper.curveFromTop(glyphR, 0.82f, glyphY, path, glyphX + glyphR * 0.34f);
        canvas.drawPath(path, paint);
        path.reset();
        // draw the bottom of the curly 'C'
        PathOps.quadTop(glyphR, 0.002f, glyphY, path, glyphX - glyphR * 0.62f);
        CurveHelper.curveFromTop(glyphR, 0.002f, glyphY, path, glyphX + glyphR * 0.34f);
        canvas.drawPath(path, paint);
        // set new center and draw the 'Z' letter
        glyphX = bounds.centerX();
        glyphX += (0.0415f * innerWidth);
        path.reset();
        PathOps.quadBottom(glyphR, 0.8f, glyphY, path, glyphX - glyphR * 0.62f);
        path.lineTo(glyphX - glyphR * 0.62f, glyphY + glyphR);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(glyphX + glyphR * 0.62f, glyphY - glyphR);
        CurveHelper.curveFromTop(glyphR, 0.8f, glyphY, path, glyphX + glyphR * 0.62f);
        canvas.drawPath(path, paint);
        // round the stroke caps
        paint.setStrokeCap(Paint.Cap.ROUND);
        // draw 'Z' line
        path.reset();
        PathOps.quadBottom(glyphR, 0.8f, glyphY, path, glyphX - glyphR * 0.62f);
        CurveHelper.curveFromTop(glyphR, 0.8f, glyphY, path, glyphX + glyphR * 0.62f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawDetails(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // draw the background
        super.onDraw(canvas);
        // draw the icon
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used here.
        setColorIndices(41,90);
    }

    // Draws the details in front of the fill: the ring, the glyph shapes and the shadow.
    public final void drawDetails(final Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of zero makes Android draw a one-pixel hairline, whatever the scale.
        paint.setStrokeWidth(0);
        // draw the outer ring
        path.reset();
        var rect = boundsY;
        rect.set(innerBounds.left, innerBounds.top + innerWidth * 0.02f, innerBounds.right,
                innerBounds.bottom - innerWidth * 0.17f);
        path.addArc(rect, 0, 360);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // add the glyph shapes to the path
        path.setFillType(Path.FillType.EVEN_ODD);
        // This local holds the same value as the field and only shortens the lines that follow.
        final var innerWidth =  this.innerWidth;
        PathOps.quadTop(innerWidth, 0.32f, innerBounds.top, path, innerBounds.left + innerWidth * 0.16f);
        // Each glyph is built from relative axis-aligned steps and closed back to its start; the
        // vertical steps of each sum to about 0.237 of the width, so at innerWidth 100 every glyph
        // is roughly 23.7 px tall.
        path.rLineTo(innerWidth * 0.06f, 0);
        path.rLineTo(0, innerWidth * 0.182f);
        path.rLineTo(innerWidth * 0.103f, 0);
        path.rLineTo(0, innerWidth * 0.055f);
        path.rLineTo(-innerWidth * 0.16f, 0);
        path.close();
        PathOps.quadTop(innerWidth, 0.32f, innerBounds.top, path, innerBounds.left + innerWidth * 0.35f);
        path.rLineTo(innerWidth * 0.06f, 0);
        path.rLineTo(0, innerWidth * 0.237f);
        path.rLineTo(-innerWidth * 0.06f, 0);
        path.close();
        PathOps.quadTop(innerWidth, 0.32f, innerBounds.top, path, innerBounds.left + innerWidth * 0.44f);
        path.rLineTo(innerWidth * 0.055f, 0);
        // This diagonal runs down 0.134 and the later one runs back up by the same amount, so the
        // shape returns to the start x and close() draws its left edge.
        path.rLineTo(innerWidth * 0.098f, innerWidth * 0.134f);
        path.rLineTo(0, -innerWidth * 0.134f);
        path.rLineTo(innerWidth * 0.057f, 0);
        path.rLineTo(0, innerWidth * 0.237f);
        path.rLineTo(-innerWidth * 0.057f, 0);
        path.rLineTo(-innerWidth * 0.096f, -innerWidth * 0.134f);
        path.rLineTo(0, innerWidth * 0.134f);
        path.rLineTo(-innerWidth * 0.057f, 0);
        path.close();
        PathOps.quadTop(innerWidth, 0.32f, innerBounds.top, path, innerBounds.left + innerWidth * 0.682f);
        path.rLineTo(innerWidth * 0.163f, 0);
        path.rLineTo(0, innerWidth * 0.056f);
        path.rLineTo(-innerWidth * 0.105f, 0);
        path.rLineTo(0, innerWidth * 0.032f);
        path.rLineTo(innerWidth * 0.105f, 0);
        path.rLineTo(0, innerWidth * 0.058f);
        path.rLineTo(-innerWidth * 0.105f, 0);
        path.rLineTo(0, innerWidth * 0.033f);
        path.rLineTo(innerWidth * 0.105f, 0);
        path.rLineTo(0, innerWidth * 0.057f);
        path.rLineTo(-innerWidth * 0.163f, 0);
        path.close();
        canvas.drawPath(path, paint);
        // add the shadow
        path.reset();
        PathOps.quadBottom(innerWidth, 0.188f, innerBounds.bottom, path,
                innerBounds.left + innerWidth * 0.35f);
        CurveHelper.curveFromBottom(innerWidth, 0.174f, innerBounds.bottom, path,
                innerBounds.left + innerWidth * 0.41f);
        path.quadTo(innerBounds.left + innerWidth * 0.465f, innerBounds.bottom - innerWidth * 0.168f,
                innerBounds.left + innerWidth * 0.465f, innerBounds.bottom - innerWidth * 0.12f);
        CurveHelper.curveFromBottom(innerWidth, 0.060f, innerBounds.bottom, path,
                innerBounds.left + innerWidth * 0.456f);
        path.quadTo(innerBounds.left + innerWidth * 0.435f, innerBounds.bottom + innerWidth * 0.015f, innerBounds.left + innerWidth * 0.575f, innerBounds.bottom - innerWidth * 0.062f);
        path.quadTo(innerBounds.left + innerWidth * 0.84f, innerBounds.bottom - innerWidth * 0.21f, innerBounds.left + innerWidth * 0.94f, innerBounds.bottom - innerWidth * 0.38f);
        path.close();
        canvas.drawPath(path, this.paint);
    }

}
