/*
 * Paints a flat glyph from a wide horizontal band, an oval over it and several small stepped bar
 * shapes, all placed as fractions of innerWidth around the center of innerBounds. drawOutline,
 * drawLayerOne and drawForeground each call the same shape methods in their own order, changing
 * only paint style, colour and shader between them. The shape methods share the inherited path,
 * paint and boundsCopy fields, so each result depends on what the caller left in them: drawCircle
 * does not reset path, and drawUpperStrokes leaves paint in FILL style. Colours come from the
 * inherited colorHexAlt and colorHexExtra strings.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;

public final class BarsGlyph extends IconDrawView {

    public BarsGlyph(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The builder starts with "#" before DrawHelpers receives it along with colorHexAlt;
        // colorHexAlt is later applied again directly through Color.parseColor before the short
        // bar is drawn.
        StringBuilder builder = new StringBuilder("#");
        DrawHelpers.setPaintColor(builder, colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 makes Android draw a one-pixel hairline whatever the canvas scale,
        // so the band is outlined thinly here rather than filled.
        paint.setStrokeWidth(0f);

        drawHorizontalBar(canvas);

        // FILL with EVEN_ODD must be set before drawCircle, because drawCircle adds its oval to
        // the band's path without resetting it, and even-odd filling leaves areas inside both
        // contours unpainted.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        drawCircle(canvas);

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // colour fields must hold bare hex digits such as RRGGBB; the "#" is prepended here.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawShortBar(canvas);
        drawBottomStroke(canvas);

        // Lower bars and upper strokes take colorHexExtra, while the short bar and bottom stroke
        // keep colorHexAlt.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawLowerBars(canvas);
        drawUpperStrokes(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs vertically from 0.15*innerWidth above the center to 0.15*innerWidth
        // below it; at innerWidth 200 that is centerY - 30 to centerY + 30.
        initGradient(
                innerBounds.centerX(), innerBounds.centerY() - 0.15f * innerWidth,
                innerBounds.centerX(), innerBounds.centerY() + 0.15f * innerWidth,
                0f, 1f
        );

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawHorizontalBar(canvas);

        // The shader is set only after the band is drawn, so the band keeps the flat colour and
        // the gradient reaches the oval.
        paint.setShader(gradient);

        // Unlike drawOutline and drawForeground, this pass clears path before drawCircle, so the
        // oval is filled alone instead of together with the band's contour.
        path.reset();

        drawCircle(canvas);

        // Paint.reset drops the gradient shader along with every earlier setting, which is why
        // anti-aliasing, fill style and colour are set again for the remaining shapes.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawShortBar(canvas);
        drawLowerBars(canvas);

        drawBottomStroke(canvas);
        // drawUpperStrokes sets STROKE and then FILL itself, so it can follow the filled shapes
        // without the caller changing paint.
        drawUpperStrokes(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(9, 45);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Same style sequence as drawOutline but with no colour changes, so every shape uses
        // whatever colour paint already holds.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);
        drawHorizontalBar(canvas);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        drawCircle(canvas);
        drawShortBar(canvas);
        drawLowerBars(canvas);
        drawBottomStroke(canvas);
        drawUpperStrokes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Whatever super.onDraw paints lies beneath what drawIcon paints, since later canvas draws
        // cover earlier ones.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    /**
     * Draws a stepped contour right of center as a hairline, then adds a small notch and fills the
     * combined path. The outline's x positions run from centerX + 0.1825*innerWidth to centerX +
     * 0.4125*innerWidth; at innerWidth 200 and centerX 100 that is 136.5 to 182.5.
     */
    public final void drawUpperStrokes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);

        path.reset();
        PathOps.moveAbove(innerWidth, 0.08f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.235f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.08f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.355f * innerWidth);
        // Points come in pairs that share a fraction and differ only in x: 0.07 at 0.4125 and
        // 0.325, 0.045 at 0.315 and 0.26, then 0.07 again, which gives the lower edge its steps.
        CurveHelper.lineBelow(innerWidth, 0.07f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.4125f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.07f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.325f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.045f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.315f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.045f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.26f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.07f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.2525f * innerWidth);
        PathHelper.lineBelowAndClose(innerWidth, 0.07f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.1825f * innerWidth);
        canvas.drawPath(path, paint);

        // Paint stays in FILL with EVEN_ODD after this method returns, and any shape drawn next in
        // the same pass inherits that.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        // The path is not reset here, so the inner notch is drawn together with the outline
        PathOps.moveAbove(innerWidth, 0.0275f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.2875f * innerWidth);
        // The notch spans x from 0.2725 to 0.305 of innerWidth right of center and ends back at
        // its starting x and fraction; where it lies inside the outline, even-odd filling turns it
        // into a hole.
        CurveHelper.lineBelow(innerWidth, 0.015f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.305f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.015f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.2725f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.0275f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.2875f * innerWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds one contour left of center, with x from centerX - 0.25*innerWidth to centerX -
     * 0.0275*innerWidth. Where two calls share an x but change the fraction, as 0.08 then 0.015 at
     * -0.165, the outline steps at that fixed x.
     */
    public final void drawLowerBars(Canvas canvas) {
        path.reset();
        PathOps.moveAbove(innerWidth, 0.08f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.25f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.08f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.165f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.015f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.165f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.08f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.115f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.08f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.0275f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.02f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.08f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.07f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.025f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.07f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.125f * innerWidth);
        // On the return edge the 0.005 and 0.07 pair at -0.165 matches the 0.08 and 0.015 pair
        // used at that x on the way out.
        CurveHelper.lineBelow(innerWidth, 0.005f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.165f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.07f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.165f * innerWidth);
        PathHelper.lineBelowAndClose(innerWidth, 0.07f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.25f * innerWidth);

        canvas.drawPath(path, paint);
    }

    /**
     * The oval is 0.96*innerWidth wide and 0.36*innerWidth tall, centred on innerBounds; at
     * innerWidth 100 that is 96 by 36. boundsCopy is overwritten on every call.
     */
    public final void drawCircle(Canvas canvas) {
        boundsCopy.set(
                innerBounds.centerX() - innerWidth * 0.48f,
                innerBounds.centerY() - innerWidth * 0.18f,
                innerBounds.centerX() + innerWidth * 0.48f,
                innerBounds.centerY() + innerWidth * 0.18f
        );

        // A 360-degree addArc adds a complete oval as a new contour; since path is not reset,
        // whatever the caller left in it is drawn again together with the oval.
        path.addArc(boundsCopy, 0f, 360f);

        canvas.drawPath(path, paint);
    }

    /**
     * Full-width band from centerX - 0.495*innerWidth to centerX + 0.495*innerWidth, with fraction
     * 0.2 on both edges; at innerWidth 100 it spans 99 units. Because it resets path first, its
     * contour is the one drawCircle adds to when called right after.
     */
    public final void drawHorizontalBar(Canvas canvas) {
        path.reset();
        PathOps.moveAbove(innerWidth, 0.2f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.495f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.2f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.495f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.2f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.495f * innerWidth);
        PathHelper.lineBelowAndClose(innerWidth, 0.2f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.495f * innerWidth);

        canvas.drawPath(path, paint);
    }

    /**
     * Stepped shape from centerX to centerX + 0.17*innerWidth that turns back to 0.085 and out to
     * 0.1525 while the fraction shrinks from 0.08 to 0.02 and grows again to 0.07; at innerWidth
     * 200 the x stops are 0, 34, 17 and 30.5 units right of center.
     */
    public final void drawBottomStroke(Canvas canvas) {
        path.reset();
        PathOps.moveAbove(innerWidth, 0.08f, innerBounds.centerY(), path,
                innerBounds.centerX());
        CurveHelper.lineAbove(innerWidth, 0.08f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.17f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.04f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.17f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.04f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.085f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.02f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.085f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.02f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.1525f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.01f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.1525f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.01f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.085f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.03f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.085f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.03f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.17f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.07f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.17f * innerWidth);
        PathHelper.lineBelowAndClose(innerWidth, 0.07f, innerBounds.centerY(), path,
                innerBounds.centerX());

        canvas.drawPath(path, paint);
    }

    /**
     * Small bar from centerX - 0.39*innerWidth to centerX - 0.295*innerWidth, so 0.095*innerWidth
     * wide (19 units at innerWidth 200), using the same 0.08 and 0.07 fractions as the other small
     * bars.
     */
    public final void drawShortBar(Canvas canvas) {
        path.reset();
        PathOps.moveAbove(innerWidth, 0.08f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.39f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.08f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.295f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.07f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.295f * innerWidth);
        PathHelper.lineBelowAndClose(innerWidth, 0.07f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.39f * innerWidth);

        canvas.drawPath(path, paint);
    }
}
