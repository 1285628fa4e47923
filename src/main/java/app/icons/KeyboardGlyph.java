/*
 * Draws a page-like glyph with a cut top-right corner on the IconDrawView base, using the
 * inherited shared path and paint, scaled by innerWidth around innerBounds. drawUpperCurve
 * outlines the rounded page with a notch, drawFillShape fills the triangle that sits in that
 * notch, and drawLowerCurve appends three bar contours to whatever path already holds.
 * drawLayerOne and drawForeground combine these three helpers under different paint states, while
 * drawOutline builds its own page, fold and text lines. Because drawLowerCurve never resets path,
 * each caller must either reset path or deliberately keep its earlier contours.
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

public final class KeyboardGlyph extends IconDrawView {
    public KeyboardGlyph(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(16, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;
        // gradient runs diagonally over the box that drawFillShape fills: x 0.115 to 0.35 and y
        // −0.49 to −0.2575 from centre.
        initGradient(b.centerX() + innerWidth * 0.115F, b.centerY() - innerWidth * 0.49F, b.centerX() + innerWidth * 0.35F, b.centerY() - innerWidth * 0.2575F, 0F, 1F);
        // gradientAlt covers the span of drawLowerCurve's bars, x −0.2 to 0.2025 and y −0.12 to
        // 0.2175 from centre.
        initAltGradient(b.centerX() - innerWidth * 0.2F, b.centerY() - innerWidth * 0.12F, b.centerX() + innerWidth * 0.2025F, b.centerY() + innerWidth * 0.2175F, 0F, 1F);

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawUpperCurve(canvas);

        // The reset is needed because drawLowerCurve appends to path. Without it, the upper
        // outline would be drawn again with gradientAlt.
        paint.setShader(gradientAlt);
        path.reset();
        drawLowerCurve(canvas);
        paint.setShader(gradient);
        drawFillShape(canvas);
        // paint.reset() clears the shader, colour and style set above, and it also clears
        // antialiasing, which is turned back on next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF b = innerBounds;
        inflateBounds(-b.width() * 0.02F);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeJoin(Paint.Join.ROUND);

        path.reset();
        // Open outline built with relative moves: from x 0.6 left to 0.21, a 0.07w rounded corner,
        // down 0.86w, a corner, right 0.584w, a corner, then up 0.69w. It ends at x 0.864, 0.24w
        // below the start row, leaving the top-right corner open.
        PathOps.moveDown(innerWidth, 0, b.top, path, b.left + innerWidth * 0.6F);
        CurveHelper.lineDown(innerWidth, 0, b.top, path, b.left + innerWidth * 0.21F);
        path.rQuadTo(-innerWidth * 0.07F, 0, -innerWidth * 0.07F, innerWidth * 0.07F);
        path.rLineTo(0F, innerWidth * 0.86F);
        path.rQuadTo(0F, innerWidth * 0.07F, innerWidth * 0.07F, innerWidth * 0.07F);
        path.rLineTo(innerWidth * 0.584F, 0F);
        path.rQuadTo(innerWidth * 0.07F, 0F, innerWidth * 0.07F, -innerWidth * 0.07F);
        path.rLineTo(0F, -innerWidth * 0.69F);

        // The nested call receives the outline first, and its result is passed with colorHexExtra
        // to applyColor. path is not reset before the fold triangle is added.
        PathRenderer.applyColor(CurveHelper.drawPathAndPrefix(canvas, path, paint, "#"), colorHexExtra, paint, path);

        // Fold triangle: it starts at x 0.609 just below the top, goes down 0.245w and right
        // 0.256w to x 0.865. That point lands close to the outline's open end at (0.864, 0.24).
        PathOps.moveUp(innerWidth, 0.001F, b.top, path, b.left + innerWidth * 0.609F);
        path.rLineTo(0F, innerWidth * 0.245F);
        path.rLineTo(innerWidth * 0.256F, 0F);
        path.close();
        canvas.drawPath(path, paint);

        // Reset so the text lines are drawn on their own, without the page and fold.
        path.reset();

        // Three lines at fractions 0.41, 0.55 and 0.69. The last one stops at x 0.59 instead of
        // 0.71.
        PathOps.moveDown(innerWidth, 0.41F, b.top, path, b.left + innerWidth * 0.3F);
        CurveHelper.lineDown(innerWidth, 0.41F, b.top, path, b.left + innerWidth * 0.71F);
        PathOps.moveDown(innerWidth, 0.55F, b.top, path, b.left + innerWidth * 0.3F);
        CurveHelper.lineDown(innerWidth, 0.55F, b.top, path, b.left + innerWidth * 0.71F);
        PathOps.moveDown(innerWidth, 0.69F, b.top, path, b.left + innerWidth * 0.3F);
        CurveHelper.lineDown(innerWidth, 0.69F, b.top, path, b.left + innerWidth * 0.59F);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Order matters here. drawFillShape resets path; drawUpperCurve resets it again and draws
        // the outline; then drawLowerCurve appends its bars without resetting and draws outline
        // plus bars, still with STROKE.
        drawFillShape(canvas);
        paint.setStyle(Paint.Style.STROKE);
        drawUpperCurve(canvas);
        drawLowerCurve(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The final FILL pass draws that combined path once more, and under EVEN_ODD the bars
        // inside the outline become holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so drawIcon's output lands on top.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawUpperCurve(Canvas canvas){
        path.reset();
        RectF b = innerBounds;
        // Outline: the top edge is at fraction 0.495, and quadratic corners turn it onto the sides
        // at ±0.36 and onto the bottom at 0.4925.
        PathOps.moveUp(innerWidth, 0.495F, b.centerY(), path, b.centerX() + innerWidth * 0.1F);
        CurveHelper.lineUp(innerWidth, 0.495F, b.centerY(), path, b.centerX() - innerWidth * 0.29F);
        path.quadTo(b.centerX() - innerWidth * 0.35F,
                b.centerY() - innerWidth * 0.495F,
                b.centerX() - innerWidth * 0.36F,
                b.centerY() - innerWidth * 0.425F);
        CurveHelper.lineDown(innerWidth, 0.425F, b.centerY(), path, b.centerX() - innerWidth * 0.36F);
        path.quadTo(b.centerX() - innerWidth * 0.35F,
                b.centerY() + innerWidth * 0.4925F,
                b.centerX() - innerWidth * 0.29F,
                b.centerY() + innerWidth * 0.4925F);
        CurveHelper.lineDown(innerWidth, 0.4925F, b.centerY(), path, b.centerX() + innerWidth * 0.29F);
        path.quadTo(b.centerX() + innerWidth * 0.35F,
                b.centerY() + innerWidth * 0.4925F,
                b.centerX() + innerWidth * 0.36F,
                b.centerY() + innerWidth * 0.425F);
        // The right side rises only to 0.2425 and then turns left to x +0.1, leaving a notch.
        // drawFillShape's triangle, (0.115, 0.49) to (0.115, 0.2575) to (0.35, 0.2575), sits
        // inside it.
        CurveHelper.lineUp(innerWidth, 0.2425F, b.centerY(), path, b.centerX() + innerWidth * 0.36F);
        PathHelper.lineUpClose(innerWidth, 0.2425F, b.centerY(), path, b.centerX() + innerWidth * 0.1F);
        canvas.drawPath(path, paint);
    }
    /**
     * Appends to path without resetting it and draws everything path then holds, so the caller
     * decides whether the bars are drawn alone or together with an earlier outline.
     */
    public final void drawLowerCurve(Canvas canvas) {
        RectF b = innerBounds;
        // Three bar contours: the first is built with the lineUp helpers around fractions
        // 0.05–0.12, and the other two with lineDown at 0.0175–0.085 and 0.1475–0.2175. The third
        // bar is shorter, ending at x 0.0875.
        PathOps.moveUp(innerWidth, 0.12F, b.centerY(), path, b.centerX() - innerWidth * 0.2F);
        CurveHelper.lineUp(innerWidth, 0.12F, b.centerY(), path, b.centerX() + innerWidth * 0.2F);
        CurveHelper.lineUp(innerWidth, 0.05F, b.centerY(), path, b.centerX() + innerWidth * 0.2F);
        CurveHelper.lineUp(innerWidth, 0.05F, b.centerY(), path, b.centerX() - innerWidth * 0.2F);
        CurveHelper.lineUp(innerWidth, 0.1215F, b.centerY(), path, b.centerX() - innerWidth * 0.2F);
        PathOps.moveDown(innerWidth, 0.0175F, b.centerY(), path, b.centerX() - innerWidth * 0.1975F);
        CurveHelper.lineDown(innerWidth, 0.0175F, b.centerY(), path, b.centerX() + innerWidth * 0.2025F);
        CurveHelper.lineDown(innerWidth, 0.085F, b.centerY(), path, b.centerX() + innerWidth * 0.2025F);
        CurveHelper.lineDown(innerWidth, 0.085F, b.centerY(), path, b.centerX() - innerWidth * 0.1975F);
        CurveHelper.lineDown(innerWidth, 0.016F, b.centerY(), path, b.centerX() - innerWidth * 0.1975F);
        PathOps.moveDown(innerWidth, 0.1475F, b.centerY(), path, b.centerX() - innerWidth * 0.1975F);
        CurveHelper.lineDown(innerWidth, 0.1475F, b.centerY(), path, b.centerX() + innerWidth * 0.0875F);
        CurveHelper.lineDown(innerWidth, 0.2175F, b.centerY(), path, b.centerX() + innerWidth * 0.0875F);
        CurveHelper.lineDown(innerWidth, 0.2175F, b.centerY(), path, b.centerX() - innerWidth * 0.1975F);
        CurveHelper.lineDown(innerWidth, 0.146F, b.centerY(), path, b.centerX() - innerWidth * 0.1975F);
        canvas.drawPath(path, paint);
    }

    /**
     * Sets FILL and resets path itself, so it works in any paint state. drawForeground switches to
     * STROKE only after calling it.
     */
    public final void drawFillShape(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        RectF b = innerBounds;
        PathOps.moveUp(innerWidth, 0.49F, b.centerY(), path, b.centerX() + innerWidth * 0.115F);
        CurveHelper.lineUp(innerWidth, 0.2575F, b.centerY(), path, b.centerX() + innerWidth * 0.115F);
        PathHelper.lineUpClose(innerWidth, 0.2575F, b.centerY(), path, b.centerX() + innerWidth * 0.35F);
        canvas.drawPath(path, paint);
    }
}
