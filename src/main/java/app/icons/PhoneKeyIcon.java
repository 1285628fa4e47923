/*
 * Draws a phone-key glyph on a canvas in several layers, each supplied as an override of
 * IconDrawView. drawLayerOne paints two shapes: the arc-and-stem outline from drawArcLeaf in a
 * solid color, then the leaf from drawLeaf through a linear gradient shader. drawOutline draws
 * dots and short vertical lines in two colors. drawForeground draws the same two shapes with
 * whatever paint is already set. All of them share the inherited paint, path, innerBounds and
 * innerWidth, and reuse the spare* fields and the boundsY rectangle as scratch space, so one call
 * overwrites values left by another.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Draws a phone-handset style glyph from paths scaled by innerWidth and positioned relative to
 * innerBounds, so every coordinate scales with the icon size.
 */
public final class PhoneKeyIcon extends IconDrawView {
    public PhoneKeyIcon(Context context, IconConfig iconStyle) {
        super(context, iconStyle);
    }

    /**
     * The gradient's start and end are offsets from the inner centre scaled by innerWidth. With
     * innerWidth 100 and centre (50,50), it runs from (30,30) to (55,60).
     */
    @Override public final void drawLayerOne(Canvas canvas) {
        RectF r;
        r = this.innerBounds;
        float startX = r.centerX() - this.innerWidth * 0.2f;
        float startY = r.centerY() - this.innerWidth * 0.2f;
        float endX = r.centerX() + this.innerWidth * 0.05f;
        float endY = r.centerY() + this.innerWidth * 0.1f;
        initGradient(startX, startY, endX, endY, 0, 1);
        // The color is set before any shader is attached, so drawArcLeaf paints in the flat
        // alternate color. drawLeaf runs after setShader, so the gradient replaces the flat color
        // for it.
        this.paint.setColor(Color.parseColor("#"+this.colorHexAlt));
        drawArcLeaf(canvas);
        this.paint.setShader(this.gradient);
        drawLeaf(canvas);
        // Paint.reset clears the shader, the style and anti-aliasing, so later layers start
        // without the gradient; anti-aliasing has to be switched back on by hand.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    /**
     * Every position comes from the inner centre and innerWidth, so the marks scale with the icon.
     */
    @Override public final void drawOutline(Canvas canvas) {
        // The amount passed is the negative of 2% of the outer width, for example -4 for a width
        // of 200. It is applied before innerBounds is read below, so any change it makes to the
        // inner rectangle is already in place.
        inflateBounds(-this.bounds.width() * 0.02f);

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        RectF r = this.innerBounds;
        originX = r.centerX();
        centerY = r.centerY();
        // spareC is half the inner width. The dot radius spareP is 15% of that, so with innerWidth
        // 100 every dot has radius 7.5. All the dots share the vertical position spareN.
        spareC = innerWidth * 0.5f;

        spareI = PathOps.xLeftByPercent(innerBounds, 42.6f, 100.0F, originX);
        spareN = PathHelper.yByPercent(innerBounds, 2.25f, 100, centerY);
        spareP = spareC * 0.15f;
        canvas.drawCircle(spareI, spareN, spareP, paint);

        // This dot sits a quarter of a percent of the inner width left of centre, which is 0.25
        // units when that width is 100.
        spareI = originX - innerBounds.width() * 0.0025f;
        canvas.drawCircle(spareI, spareN, spareP, paint);
        // drawLine strokes whatever the paint style is. These two lines run up from centerY by
        // 0.21*spareC, which is 10.5 when innerWidth is 100.
        canvas.drawLine(originX - (spareC * 0.995f), centerY - (spareC * 0.21f), originX - (spareC * 0.995f), centerY, paint);
        canvas.drawLine(originX + (spareC * 0.139f), centerY - (spareC * 0.21f), originX + (spareC * 0.139f), centerY, paint);

        // The remaining three dots and the one downward line use the extra color instead of the
        // alternate one.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
        spareI = PathOps.xLeftByPercent(innerBounds, 21.4f, 100, originX);
        canvas.drawCircle(spareI, spareN, spareP, paint);
        // This line goes below centerY, unlike the two drawn above, by 0.205*spareC (10.25 when
        // innerWidth is 100).
        canvas.drawLine(originX - (spareC * 0.2825f), centerY + (spareC * 0.205f), originX - (spareC * 0.2825f), centerY, paint);
        spareI = PathOps.xRightByPercent(innerBounds, 42.6f, 100, originX);
        canvas.drawCircle(spareI, spareN, spareP, paint);
        spareI = PathOps.xRightByPercent(innerBounds, 21.15f, 100, originX);
        canvas.drawCircle(spareI, spareN, spareP, paint);
    }

    /**
     * No color or shader is set here, so both shapes use the paint's current state. Each shape
     * method sets its own stroke style at its start, so the call order does not depend on the
     * style left over.
     */
    @Override public final void drawForeground(Canvas c) {
        drawArcLeaf(c);
        drawLeaf(c);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the two index values are passed on.
        setColorIndices(35, 0);
    }

    /**
     * The helper calls take innerWidth, a fraction, centerY, the path and an x built as left plus
     * a fraction of innerWidth, the same scaling the explicit quadTo points use.
     */
    public final void drawLeaf(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // The path is reset only here, so both the stroked outline and the filled contours below
        // are built on top of a cleared path.
        path.reset();

        RectF r = this.innerBounds;
        PathOps.moveToAboveCenter(this.innerWidth, 0.103f, r.centerY(), path, r.left + this.innerWidth * 0.014f);
        CurveHelper.lineToBelowCenter(this.innerWidth, 0.103f, r.centerY(), path, r.left + this.innerWidth * 0.014f);
        CurveHelper.lineToBelowCenter(this.innerWidth, 0.103f, r.centerY(), path, r.left + this.innerWidth * 0.13f);
        // With left 0, centerY 50 and innerWidth 100, this curve bends toward (17,60) and ends at
        // (18.3,56.8).
        path.quadTo(r.left + this.innerWidth * 0.17f, r.centerY() + this.innerWidth * 0.1f,
                r.left + this.innerWidth * 0.183f, r.centerY() + this.innerWidth * 0.068f);
        CurveHelper.lineToBelowCenter(this.innerWidth, 0.068f, r.centerY(), path, r.left + this.innerWidth * 0.198f);
        path.quadTo(r.left + this.innerWidth * 0.21f, r.centerY() + this.innerWidth * 0.105f,
                r.left + this.innerWidth * 0.25f, r.centerY() + this.innerWidth * 0.105f);
        path.quadTo(r.left + this.innerWidth * 0.292f, r.centerY() + this.innerWidth * 0.105f,
                r.left + this.innerWidth * 0.312f, r.centerY() + this.innerWidth * 0.081f);
        path.quadTo(r.left + this.innerWidth * 0.328f, r.centerY() + this.innerWidth * 0.117f,
                r.left + this.innerWidth * 0.34f, r.centerY() + this.innerWidth * 0.102f);
        CurveHelper.lineToBelowCenter(this.innerWidth, 0.077f, r.centerY(), path, r.left + this.innerWidth * 0.365f);
        CurveHelper.lineToBelowCenter(this.innerWidth, 0.04f, r.centerY(), path, r.left + this.innerWidth * 0.365f);
        CurveHelper.lineToAboveCenter(this.innerWidth, 0.05f, r.centerY(), path, r.left + this.innerWidth * 0.365f);
        path.quadTo(r.left + this.innerWidth * 0.353f, r.centerY() - this.innerWidth * 0.105f,
                r.left + this.innerWidth * 0.28f, r.centerY() - this.innerWidth * 0.106f);
        path.quadTo(r.left + this.innerWidth * 0.197f, r.centerY() - this.innerWidth * 0.105f,
                r.left + this.innerWidth * 0.197f, r.centerY() - this.innerWidth * 0.037f);
        CurveHelper.lineToAboveCenter(this.innerWidth, 0.037f, r.centerY(), path, r.left + this.innerWidth * 0.25f);
        path.quadTo(r.left + this.innerWidth * 0.252f, r.centerY() - this.innerWidth * 0.066f,
                r.left + this.innerWidth * 0.285f, r.centerY() - this.innerWidth * 0.065f);
        path.quadTo(r.left + this.innerWidth * 0.313f, r.centerY() - this.innerWidth * 0.064f,
                r.left + this.innerWidth * 0.315f, r.centerY() - this.innerWidth * 0.045f);
        CurveHelper.lineToAboveCenter(this.innerWidth, 0.018f, r.centerY(), path, r.left + this.innerWidth * 0.315f);
        CurveHelper.lineToAboveCenter(this.innerWidth, 0.018f, r.centerY(), path, r.left + this.innerWidth * 0.25f);
        path.quadTo(r.left + this.innerWidth * 0.213f, r.centerY() - this.innerWidth * 0.018f,
                r.left + this.innerWidth * 0.198f, r.centerY() + this.innerWidth * 0.018f);
        CurveHelper.lineToBelowCenter(this.innerWidth, 0.018f, r.centerY(), path, r.left + this.innerWidth * 0.185f);
        path.quadTo(r.left + this.innerWidth * 0.183f, r.centerY() + this.innerWidth * 0.002f,
                r.left + this.innerWidth * 0.162f, r.centerY() - this.innerWidth * 0.005f);
        path.quadTo(r.left + this.innerWidth * 0.184f, r.centerY() - this.innerWidth * 0.02f,
                r.left + this.innerWidth * 0.183f, r.centerY() - this.innerWidth * 0.05f);
        path.quadTo(r.left + this.innerWidth * 0.18f, r.centerY() - this.innerWidth * 0.1f,
                r.left + this.innerWidth * 0.123f, r.centerY() - this.innerWidth * 0.103f);
        // close() joins the last curve end back to the first point, so the outline is a closed
        // loop when it is stroked.
        path.close();
        canvas.drawPath(path, paint);

        // The path is not reset here, so the outline contour is still in it when the fill is
        // drawn. Under EVEN_ODD, any of the following contours that lies inside the outline is cut
        // out of the filled area instead of being painted over it.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        // The first small closed contour lies above centerY, between 1.9% and 5.6% of innerWidth
        // from it.
        PathOps.moveToAboveCenter(this.innerWidth, 0.056f, r.centerY(), path, r.left + this.innerWidth * 0.067f);
        CurveHelper.lineToAboveCenter(this.innerWidth, 0.019f, r.centerY(), path, r.left + this.innerWidth * 0.067f);
        CurveHelper.lineToAboveCenter(this.innerWidth, 0.019f, r.centerY(), path, r.left + this.innerWidth * 0.118f);
        path.quadTo(r.left + this.innerWidth * 0.15f, r.centerY() - this.innerWidth * 0.037f,
                r.left + this.innerWidth * 0.118f, r.centerY() - this.innerWidth * 0.056f);
        path.close();

        // This contour mirrors the previous one below centerY. Its right-hand x values are 0.122
        // and 0.154 instead of 0.118 and 0.15, so the two are not exact mirror images.
        PathOps.moveToBelowCenter(this.innerWidth, 0.056f, r.centerY(), path, r.left + this.innerWidth * 0.067f);
        CurveHelper.lineToBelowCenter(this.innerWidth, 0.019f, r.centerY(), path, r.left + this.innerWidth * 0.067f);
        CurveHelper.lineToBelowCenter(this.innerWidth, 0.019f, r.centerY(), path, r.left + this.innerWidth * 0.122f);
        path.quadTo(r.left + this.innerWidth * 0.154f, r.centerY() + this.innerWidth * 0.037f,
                r.left + this.innerWidth * 0.122f, r.centerY() + this.innerWidth * 0.056f);
        path.close();

        // The third contour lies below centerY, starting at x = left + 0.315*innerWidth.
        PathOps.moveToBelowCenter(this.innerWidth, 0.018f, r.centerY(), path, r.left + this.innerWidth * 0.315f);
        CurveHelper.lineToBelowCenter(this.innerWidth, 0.04f, r.centerY(), path, r.left + this.innerWidth * 0.315f);
        path.quadTo(r.left + this.innerWidth * 0.303f, r.centerY() + this.innerWidth * 0.065f,
                r.left + this.innerWidth * 0.27f, r.centerY() + this.innerWidth * 0.063f);
        path.quadTo(r.left + this.innerWidth * 0.245f, r.centerY() + this.innerWidth * 0.06f,
                r.left + this.innerWidth * 0.245f, r.centerY() + this.innerWidth * 0.043f);
        path.quadTo(r.left + this.innerWidth * 0.243f, r.centerY() + this.innerWidth * 0.018f,
                r.left + this.innerWidth * 0.27f, r.centerY() + this.innerWidth * 0.018f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * The y values are built the same way as in drawLeaf. The ring arcs and the filled dots share
     * centres at centerX + 0.163*innerWidth and centerX + 0.378*innerWidth.
     */
    public final void drawArcLeaf(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        RectF r = this.innerBounds;
        float startX = r.left + this.innerWidth * 0.38f;
        float startY = r.centerY();
        float stemX = r.left + this.innerWidth * 0.38f;
        float stemY = r.centerY();
        float baseX = r.left + this.innerWidth * 0.47f;
        float baseY = r.centerY();
        float controlX = r.centerX() + this.innerWidth * 0.035f;
        float controlY = r.centerY() + this.innerWidth * 0.093f;
        float neckX = r.centerX() + this.innerWidth * 0.05f;
        float neckY = r.centerY() + this.innerWidth * 0.035f;
        float joinX = r.centerX() + this.innerWidth * 0.061f;
        float joinY = r.centerY();
        float endX = r.left + this.innerWidth * 0.38f;
        float endY = r.centerY();
        // startX, stemX and endX are the same x, so the outline starts and ends on the same
        // vertical line, left + 0.38*innerWidth.
        PathOps.moveToBelowCenter(this.innerWidth, 0.077f, startY, path, startX);
        CurveHelper.lineToBelowCenter(this.innerWidth, 0.103f, stemY, path, stemX);
        CurveHelper.lineToBelowCenter(this.innerWidth, 0.103f, baseY,  path, baseX);
        path.quadTo(controlX, controlY, neckX, neckY);
        CurveHelper.lineToBelowCenter(this.innerWidth, 0.035f, joinY, path, joinX);

        // spareC is the ring radius. With innerWidth 100 it is 10.7, and the first oval spans
        // centre x ± 10.7 around centerX + 16.3.
        spareC = this.innerWidth * 0.107f;
        // boundsY is an inherited rectangle reused as scratch; it is set again before each arcTo.
        RectF oval = this.boundsY;
        spareG = r.centerX() + this.innerWidth * 0.163f;
        oval.set(spareG - spareC, r.centerY() - spareC, spareG + spareC, r.centerY() + spareC);
        // arcTo without forceMoveTo adds a straight line from the current point to the arc's
        // start. This arc runs from 161° to 19°.
        path.arcTo(oval, 161,-142);
        spareG = r.centerX() + this.innerWidth * 0.378f;
        oval.set(spareG - spareC, r.centerY() - spareC, spareG + spareC, r.centerY() + spareC);
        // Sweeping -322° from 161° ends at -161°, so this second ring is nearly a full circle.
        path.arcTo(oval, 161,-322);
        spareG = r.centerX() + this.innerWidth * 0.163f;
        oval.set(spareG - spareC, r.centerY() - spareC, spareG + spareC, r.centerY() + spareC);
        // Returning to the first oval, this arc goes from -19° to -161°, closing the other side of
        // the first ring.
        path.arcTo(oval, -19,-142);
        CurveHelper.lineToAboveCenter(this.innerWidth, 0.035f, r.centerY(), path, neckX);
        // This mirrors the earlier quadTo above centerY, using the same control x and the same
        // 0.093 and 0.103 fractions.
        path.quadTo(controlX, r.centerY() - this.innerWidth * 0.093f, baseX, r.centerY() - this.innerWidth * 0.103f);
        CurveHelper.lineToAboveCenter(this.innerWidth, 0.103f, r.centerY(), path, r.left + this.innerWidth * 0.38f);
        PathHelper.finishAboveCenter(this.innerWidth, 0.04f, endY, path, endX);
        canvas.drawPath(path, paint);

        // The path is not reset here either, so the stroked outline stays in the fill under
        // EVEN_ODD.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        // The dot radius is 5.75 when innerWidth is 100, about half the ring radius of 10.7. Each
        // dot therefore sits centred inside its ring.
        spareC = this.innerWidth * 0.0575f;
        float lineStartX = r.centerX() - this.innerWidth * 0.07f;
        float lineStartY = r.centerY();
        float lineEndX = r.centerX() - this.innerWidth * 0.07f;
        float lineEndY = r.centerY();
        float arcCenterX = r.centerX() - this.innerWidth * 0.05f;
        float arcCenterY = r.centerY();

        float firstDotX = r.centerX() + this.innerWidth * 0.163f;
        float firstDotY = r.centerY();
        float secondDotX = r.centerX() + this.innerWidth * 0.378f;
        float secondDotY = r.centerY();

        // The vertical segment at centerX - 0.07*innerWidth spans ±5.7% of innerWidth around
        // centerY.
        PathOps.moveToAboveCenter(this.innerWidth, 0.057f, lineStartY, path, lineStartX);
        CurveHelper.lineToBelowCenter(this.innerWidth, 0.057f, lineEndY, path, lineEndX);

        spareG = arcCenterX;
        oval.set(spareG - spareC, arcCenterY - spareC, spareG + spareC, arcCenterY + spareC);
        // The arc is centred at centerX - 0.05*innerWidth and runs from 80° to -80°. close() then
        // joins it back to the segment's top point.
        path.arcTo(oval, 80,-160);
        path.close();
        spareG = firstDotX;
        // Both circles are added clockwise. Under EVEN_ODD the direction does not matter; only how
        // many contours overlap a pixel decides whether it is filled.
        path.addCircle(spareG, firstDotY, spareC, Path.Direction.CW);
        spareG = secondDotX;
        path.addCircle(spareG, secondDotY, spareC, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
