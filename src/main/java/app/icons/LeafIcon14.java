/*
 * Draws a three-part glyph in three passes (drawLayerOne, drawOutline, drawForeground), each
 * scaled to innerBounds. Each pass first sets the shared fields cx, cy and halfWidth, then calls
 * the three shape methods. Those methods read these fields and reuse the inherited path and paint,
 * so they only make sense after a pass has set them. Every point is cx or cy plus halfWidth times
 * a fixed fraction, so the whole glyph scales with innerWidth. The passes differ only in draw
 * order, colours and whether a gradient shader is applied.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class LeafIcon14 extends IconDrawView {
    /**
     * Centre of the glyph, written by each pass and only read by the shape methods; a shape method
     * called on its own uses whatever centre the last pass left.
     */
    private float cx, cy;
    public LeafIcon14(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs vertically through the centre, from 0.3·innerWidth above it to
        // 0.3·innerWidth below; with innerWidth 200 that is 60 px either side.
        initGradient(innerBounds.centerX(), innerBounds.centerY() - innerWidth * 0.3F, innerBounds.centerX(), innerBounds.centerY() + innerWidth * 0.3F, 0.0F, 1.0F);
        // Unlike the other two passes, cx here is the value returned by
        // PathHelper.setColorGetCenterX (given the FILL-styled paint and colorHexAlt), not
        // innerBounds.centerX().
        cx = PathHelper.setColorGetCenterX(PaintFactory.withStyle(paint, Paint.Style.FILL, "#"), colorHexAlt, paint, innerBounds);
        cy = innerBounds.centerY();
        // halfWidth is the unit for every coordinate in the shape methods; with innerWidth 200 it
        // is 100, so a fraction of 0.65 means 65 px from the centre.
        halfWidth = innerWidth * 0.5F;
        drawLeftLeaf(canvas);
        drawCenterShape(canvas);
        // The shader is attached only after the first two shapes are drawn, so they fill in a flat
        // colour and only the outer shape gets the gradient.
        paint.setShader(gradient);
        drawOuterShape(canvas);
        // Paint.reset clears the shader and every flag, including anti-aliasing, so the next pass
        // starts without the gradient; anti-aliasing is then switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The outer and leaf shapes are drawn in colorHexAlt; the colour then switches to
        // colorHexExtra for the centre shape, which is drawn last and so lies over the others
        // where they meet.
        DrawHelpers.setPaintColor(PaintFactory.withStyle(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);
        cx = innerBounds.centerX();
        cy = innerBounds.centerY();
        halfWidth = innerWidth * 0.5F;
        drawOuterShape(canvas);
        drawLeftLeaf(canvas);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawCenterShape(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Same order as drawOutline, but all three shapes share the single colorHexAlt colour.
        DrawHelpers.setPaintColor(PaintFactory.withStyle(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);
        cx = innerBounds.centerX();
        cy = innerBounds.centerY();
        halfWidth = innerWidth * 0.5F;
        drawOuterShape(canvas);
        drawLeftLeaf(canvas);
        drawCenterShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so the icon from drawIcon is painted over its output.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not read; only the fixed index pair 43 and 45 is passed to
        // setColorIndices.
        setColorIndices(43, 45);
    }

    /**
     * Despite the name, every x here lies right of the centre, from cx+0.49·halfWidth to
     * cx+0.97·halfWidth (cx+49 to cx+97 with halfWidth 100). The path ends through
     * PathHelper.finishAtUpper rather than path.close().
     */
    public final void drawLeftLeaf(Canvas canvas) {
        path.reset();
        PathOps.moveToUpper(halfWidth, 0.6F, cy, path, cx + halfWidth * 0.65F);
        CurveHelper.lineToUpper(halfWidth, 0.56F, cy, path, cx + halfWidth * 0.65F);
        // Example control point: with halfWidth 100 this bends the curve toward (cx+74.5, cy−58).
        path.quadTo(cx + halfWidth * 0.745F, cy - halfWidth * 0.58F, cx + halfWidth * 0.745F, cy - halfWidth * 0.45F);
        CurveHelper.lineToLower(halfWidth, 0.34F, cy, path, cx + halfWidth * 0.745F);
        path.quadTo(cx + halfWidth * 0.725F, cy + halfWidth * 0.45F, cx + halfWidth * 0.65F, cy + halfWidth * 0.455F);
        path.quadTo(cx + halfWidth * 0.575F, cy + halfWidth * 0.45F, cx + halfWidth * 0.57F, cy + halfWidth * 0.405F);
        // This call and the next five circle round a point near (cx+0.57·halfWidth,
        // cy+0.3·halfWidth) and form a small curl; moving one fraction alone will break the curl's
        // shape.
        path.quadTo(cx + halfWidth * 0.565F, cy + halfWidth * 0.375F, cx + halfWidth * 0.59F, cy + halfWidth * 0.365F);
        path.quadTo(cx + halfWidth * 0.65F, cy + halfWidth * 0.325F, cx + halfWidth * 0.655F, cy + halfWidth * 0.275F);
        path.quadTo(cx + halfWidth * 0.665F, cy + halfWidth * 0.185F, cx + halfWidth * 0.605F, cy + halfWidth * 0.175F);
        path.quadTo(cx + halfWidth * 0.52F, cy + halfWidth * 0.155F, cx + halfWidth * 0.49F, cy + halfWidth * 0.225F);
        path.quadTo(cx + halfWidth * 0.47F, cy + halfWidth * 0.305F, cx + halfWidth * 0.495F, cy + halfWidth * 0.375F);
        path.quadTo(cx + halfWidth * 0.515F, cy + halfWidth * 0.45F, cx + halfWidth * 0.625F, cy + halfWidth * 0.49F);
        path.quadTo(cx + halfWidth * 0.725F, cy + halfWidth * 0.515F, cx + halfWidth * 0.805F, cy + halfWidth * 0.45F);
        path.quadTo(cx + halfWidth * 0.875F, cy + halfWidth * 0.375F, cx + halfWidth * 0.88F, cy + halfWidth * 0.325F);
        CurveHelper.lineToUpper(halfWidth, 0.45F, cy, path, cx + halfWidth * 0.88F);
        path.quadTo(cx + halfWidth * 0.88F, cy - halfWidth * 0.58F, cx + halfWidth * 0.97F, cy - halfWidth * 0.56F);
        PathHelper.finishAtUpper(halfWidth, 0.6F, cy, path, cx + halfWidth * 0.97F);
        canvas.drawPath(path, paint);
    }

    /**
     * Spans x from cx−0.01·halfWidth to cx+0.455·halfWidth and, by its control points, y from
     * cy−0.65·halfWidth to cy+0.525·halfWidth. It is the only shape here that ends with
     * path.close().
     */
    public final void drawCenterShape(Canvas canvas) {
        path.reset();
        PathOps.moveToUpper(halfWidth, 0.6F, cy, path, cx + halfWidth * 0.395F);
        CurveHelper.lineToUpper(halfWidth, 0.225F, cy, path, cx + halfWidth * 0.395F);
        CurveHelper.lineToUpper(halfWidth, 0.225F, cy, path, cx + halfWidth * 0.355F);
        path.quadTo(cx + halfWidth * 0.35F, cy - halfWidth * 0.525F, cx + halfWidth * 0.205F, cy - halfWidth * 0.555F);
        path.quadTo(cx + halfWidth * 0.09F, cy - halfWidth * 0.55F, cx + halfWidth * 0.1F, cy - halfWidth * 0.405F);
        path.quadTo(cx + halfWidth * 0.125F, cy - halfWidth * 0.275F, cx + halfWidth * 0.35F, cy - halfWidth * 0.065F);
        path.quadTo(cx + halfWidth * 0.45F, cy + halfWidth * 0.05F, cx + halfWidth * 0.455F, cy + halfWidth * 0.25F);
        path.quadTo(cx + halfWidth * 0.42F, cy + halfWidth * 0.505F, cx + halfWidth * 0.255F, cy + halfWidth * 0.515F);
        path.quadTo(cx + halfWidth * 0.15F, cy + halfWidth * 0.525F, cx + halfWidth * 0.1F, cy + halfWidth * 0.475F);
        path.quadTo(cx + halfWidth * 0.05F, cy + halfWidth * 0.425F, cx + halfWidth * 0.025F, cy + halfWidth * 0.505F);
        // These three steps go out to x = cx−0.01·halfWidth and back to cx+0.025·halfWidth, which
        // sets the shape's leftmost edge just left of centre.
        CurveHelper.lineToLower(halfWidth, 0.505F, cy, path, cx - halfWidth * 0.01F);
        CurveHelper.lineToLower(halfWidth, 0.125F, cy, path, cx - halfWidth * 0.01F);
        CurveHelper.lineToLower(halfWidth, 0.125F, cy, path, cx + halfWidth * 0.025F);
        // From here the path climbs back up inside the outward curve: for example it passes (0.32,
        // 0.375) where the outward side passed (0.455, 0.25). The filled area is therefore a band
        // between the two curves.
        path.quadTo(cx + halfWidth * 0.05F, cy + halfWidth * 0.425F, cx + halfWidth * 0.225F, cy + halfWidth * 0.455F);
        path.quadTo(cx + halfWidth * 0.305F, cy + halfWidth * 0.435F, cx + halfWidth * 0.32F, cy + halfWidth * 0.375F);
        path.quadTo(cx + halfWidth * 0.385F, cy + halfWidth * 0.225F, cx + halfWidth * 0.225F, cy + halfWidth * 0.05F);
        path.quadTo(cx + halfWidth * 0.06F, cy - halfWidth * 0.1F, cx - halfWidth * 0.005F, cy - halfWidth * 0.25F);
        path.quadTo(cx - halfWidth * 0.05F, cy - halfWidth * 0.5F, cx + halfWidth * 0.08F, cy - halfWidth * 0.575F);
        path.quadTo(cx + halfWidth * 0.205F, cy - halfWidth * 0.65F, cx + halfWidth * 0.305F, cy - halfWidth * 0.575F);
        path.quadTo(cx + halfWidth * 0.35F, cy - halfWidth * 0.525F, cx + halfWidth * 0.365F, cy - halfWidth * 0.6F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Lies entirely left of centre, from cx−0.98·halfWidth to cx−0.04·halfWidth (cx−98 to cx−4
     * with halfWidth 100). It is built mostly from helper line steps with a few quadTo corners,
     * and in drawLayerOne it is the only shape filled with the gradient.
     */
    public final void drawOuterShape(Canvas canvas) {
        path.reset();
        PathOps.moveToUpper(halfWidth, 0.6F, cy, path, cx - halfWidth * 0.98F);
        CurveHelper.lineToUpper(halfWidth, 0.56F, cy, path, cx - halfWidth * 0.98F);
        path.quadTo(cx - halfWidth * 0.9F, cy - halfWidth * 0.56F, cx - halfWidth * 0.885F, cy - halfWidth * 0.425F);
        CurveHelper.lineToLower(halfWidth, 0.5F, cy, path, cx - halfWidth * 0.69F);
        CurveHelper.lineToLower(halfWidth, 0.5F, cy, path, cx - halfWidth * 0.64F);
        CurveHelper.lineToUpper(halfWidth, 0.185F, cy, path, cx - halfWidth * 0.51F);
        CurveHelper.lineToLower(halfWidth, 0.5F, cy, path, cx - halfWidth * 0.36F);
        CurveHelper.lineToLower(halfWidth, 0.5F, cy, path, cx - halfWidth * 0.32F);
        CurveHelper.lineToUpper(halfWidth, 0.5F, cy, path, cx - halfWidth * 0.11F);
        path.quadTo(cx - halfWidth * 0.1F, cy - halfWidth * 0.56F, cx - halfWidth * 0.04F, cy - halfWidth * 0.56F);
        CurveHelper.lineToUpper(halfWidth, 0.6F, cy, path, cx - halfWidth * 0.04F);
        CurveHelper.lineToUpper(halfWidth, 0.6F, cy, path, cx - halfWidth * 0.25F);
        CurveHelper.lineToUpper(halfWidth, 0.56F, cy, path, cx - halfWidth * 0.25F);
        path.quadTo(cx - halfWidth * 0.135F, cy - halfWidth * 0.58F, cx - halfWidth * 0.165F, cy - halfWidth * 0.425F);
        CurveHelper.lineToLower(halfWidth, 0.16F, cy, path, cx - halfWidth * 0.29F);
        CurveHelper.lineToUpper(halfWidth, 0.425F, cy, path, cx - halfWidth * 0.405F);
        path.quadTo(cx - halfWidth * 0.44F, cy - halfWidth * 0.58F, cx - halfWidth * 0.34F, cy - halfWidth * 0.56F);
        CurveHelper.lineToUpper(halfWidth, 0.6F, cy, path, cx - halfWidth * 0.34F);
        CurveHelper.lineToUpper(halfWidth, 0.6F, cy, path, cx - halfWidth * 0.64F);
        CurveHelper.lineToUpper(halfWidth, 0.56F, cy, path, cx - halfWidth * 0.64F);
        path.quadTo(cx - halfWidth * 0.57F, cy - halfWidth * 0.58F, cx - halfWidth * 0.555F, cy - halfWidth * 0.425F);
        CurveHelper.lineToUpper(halfWidth, 0.305F, cy, path, cx - halfWidth * 0.53F);
        CurveHelper.lineToLower(halfWidth, 0.16F, cy, path, cx - halfWidth * 0.62F);
        CurveHelper.lineToUpper(halfWidth, 0.425F, cy, path, cx - halfWidth * 0.75F);
        path.quadTo(cx - halfWidth * 0.775F, cy - halfWidth * 0.58F, cx - halfWidth * 0.685F, cy - halfWidth * 0.56F);
        PathHelper.finishAtUpper(halfWidth, 0.6F, cy, path, cx - halfWidth * 0.685F);
        canvas.drawPath(path, paint);
    }
}
