/*
 * Paints a keyboard-key icon in three drawing hooks on a custom view. Each hook rebuilds the
 * shared path field and paints it with the shared paint field. Coordinates are fractions of the
 * inner width of innerBounds, measured from its center or from its edges, so the artwork scales
 * with the bounds; with innerWidth 200, a factor of 0.1825 places a point 36.5 units from its
 * reference. drawLayerOne stores the center, the half width and the last dot's position in
 * base-class fields before drawing. Paint style, cap, color and shader carry over between steps,
 * so the order of calls inside each method decides how each contour is painted.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Declares no fields of its own. It works through path, paint, innerBounds and the coordinate
 * fields inherited from IconDrawView.
 */
public final class SmileyKeyIcon extends IconDrawView {

    /**
     * Hands the context and the initial configuration straight to the base view; no geometry is
     * computed until a draw hook runs.
     */
    public SmileyKeyIcon(Context context, IconConfig initialConfig) {
        super(context, initialConfig);
    }

    /**
     * Fills a body contour with colorHexAlt, then fills an inner contour with the gradient shader,
     * then draws four dots. It overwrites originX, centerY, halfWidth and the spare fields, so
     * anything that reads those fields sees the values from the latest call.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        float cx = bounds.centerX();
        // originX and centerY are base-class fields; the dot code at the end reads them back
        // through this to position the dots.
        originX = cx;
        float cy = bounds.centerY();
        centerY = cy;
        float width = innerWidth;
        // The half width is half of innerWidth; innerWidth 120 gives 60, so a factor of 0.9 below
        // reaches 54 units left of center.
        float halfWidth = width * 0.5f;
        this.halfWidth = halfWidth;
        // The gradient endpoints run horizontally at the center height, from one full half width
        // left of center to 0.15 half widths right of it, with positions 0 and 1; center x 100 and
        // halfWidth 60 give x 40 to x 109.
        initGradient(cx - halfWidth, cy, cx + halfWidth * 0.15f, cy, 0.0f, 1.0f);
        Paint.Style fillStyle = Paint.Style.FILL;
        StringBuilder colorBuilder = PaintFactory.startColor(paint, fillStyle, "#");
        androidx.activity.result.DrawHelpers.setPaintColor(colorBuilder, this.colorHexAlt, paint);
        // path is shared with the other hooks, so it must be cleared before the first contour, or
        // contours left over from an earlier call would be filled again.
        path.reset();
        float currentX = originX;
        float currentY = centerY;
        // These locals shadow the fields of the same name for the rest of the method and hold the
        // values just stored. Every numbered copy after them repeats the same three numbers, so
        // all factors below scale from one center and one half width. The dot code reads the
        // fields through this explicitly.
        float originX = currentX;
        float centerY = currentY;
        halfWidth = this.halfWidth;
        // The contour opens at x = originX − 0.9·halfWidth with fraction 0.8. The next call reuses
        // that same x and fraction with the Below variant, forming the left edge.
        PathOps.moveToAbove(halfWidth, 0.8f, centerY, path, originX - halfWidth * 0.9f);
        float currentX2 = originX;
        float currentY2 = centerY;
        float originX2 = currentX2;
        float centerY2 = currentY2;
        float halfWidth2 = this.halfWidth;
        CurveHelper.lineToBelow(halfWidth2, 0.8f, centerY2, path, originX2 - halfWidth2 * 0.9f);
        float originX3 = originX;
        float centerY3 = centerY;
        float halfWidth3 = halfWidth2;
        // Two quadratic curves round the lower-left corner, with y offsets of 0.9, 0.96, 1.025 and
        // 0.965 half widths added to centerY. The upper corner later uses the same factors with
        // the offsets subtracted, so the outline is symmetric about centerY.
        path.quadTo(originX3 - halfWidth3 * 0.89f, centerY3 + 0.9f * halfWidth3, originX3 - halfWidth3 * 0.805f, centerY3 + 0.96f * halfWidth3);
        float originX4 = originX;
        float centerY4 = centerY;
        float halfWidth4 = halfWidth3;
        path.quadTo(originX4 - halfWidth4 * 0.675f, centerY4 + 1.025f * halfWidth4, originX4 - halfWidth4 * 0.565f, centerY4 + 0.965f * halfWidth4);
        float originX5 = originX;
        float centerY5 = centerY;
        float halfWidth5 = halfWidth4;
        // The bottom edge runs to 0.8 half widths right of center at fraction 0.18. The curve that
        // follows bends through a control point at 0.995 half widths on the centerY line (49.75
        // units when halfWidth is 50), which rounds the right end.
        CurveHelper.lineToBelow(halfWidth5, 0.18f, centerY5, path, halfWidth5 * 0.8f + originX5);
        float originX6 = originX;
        float centerY6 = centerY;
        float halfWidth6 = halfWidth5;
        path.quadTo(originX6 + 0.995f * halfWidth6, centerY6, originX6 + halfWidth6 * 0.8f, centerY6 - halfWidth6 * 0.18f);
        float originX7 = originX;
        float centerY7 = centerY;
        float halfWidth7 = halfWidth6;
        // Returns along the top edge to 0.565 half widths left of center, matching the end point
        // of the lower corner with the sign of the y offset flipped.
        CurveHelper.lineToAbove(halfWidth7, 0.965f, centerY7, path, originX7 - 0.565f * halfWidth7);
        float originX8 = originX;
        float centerY8 = centerY;
        float halfWidth8 = halfWidth7;
        path.quadTo(originX8 - 0.675f * halfWidth8, centerY8 - 1.025f * halfWidth8, originX8 - 0.805f * halfWidth8, centerY8 - halfWidth8 * 0.96f);
        float originX9 = originX;
        float centerY9 = centerY;
        float halfWidth9 = halfWidth8;
        path.quadTo(originX9 - halfWidth9 * 0.89f, centerY9 - halfWidth9 * 0.9f, originX9 - halfWidth9 * 0.9f, centerY9 - halfWidth9 * 0.8f);
        // The contour is drawn without close; a fill still treats an open contour as closed back
        // to its first point.
        canvas.drawPath(path, paint);
        paint.setStyle(fillStyle);
        // The gradient is attached only after the first fill, so the body keeps its flat color
        // while the inner shape gets the shader. The shader stays on the shared paint afterwards.
        paint.setShader(gradient);
        path.reset();
        float currentX3 = originX;
        float currentY3 = centerY;
        float originX10 = currentX3;
        float centerY10 = currentY3;
        float halfWidth10 = this.halfWidth;
        // The inner shape opens and drops at x = originX − 0.9·halfWidth with fraction 0.425. It
        // then steps right through x factors −0.45, −0.15, +0.185 and +0.085, and curves back to
        // −0.25 at fraction 0.425.
        PathOps.moveToAbove(halfWidth10, 0.425f, centerY10, path, originX10 - halfWidth10 * 0.9f);
        float originX11 = originX;
        float centerY11 = centerY;
        float halfWidth11 = halfWidth10;
        CurveHelper.lineToBelow(halfWidth11, 0.425f, centerY11, path, originX11 - halfWidth11 * 0.9f);
        float originX12 = originX;
        float centerY12 = centerY;
        float halfWidth12 = halfWidth11;
        CurveHelper.lineToBelow(halfWidth12, 0.425f, centerY12, path, originX12 - 0.45f * halfWidth12);
        float originX13 = originX;
        float centerY13 = centerY;
        float halfWidth13 = halfWidth12;
        CurveHelper.lineToBelow(halfWidth13, 0.725f, centerY13, path, originX13 - halfWidth13 * 0.15f);
        float originX14 = originX;
        float centerY14 = centerY;
        float halfWidth14 = halfWidth13;
        CurveHelper.lineToBelow(halfWidth14, 0.535f, centerY14, path, 0.185f * halfWidth14 + originX14);
        float originX15 = originX;
        float centerY15 = centerY;
        float halfWidth15 = halfWidth14;
        CurveHelper.lineToAbove(halfWidth15, 0.15f, centerY15, path, 0.085f * halfWidth15 + originX15);
        float originX16 = originX;
        float centerY16 = centerY;
        float halfWidth16 = halfWidth15;
        path.quadTo(originX16 + 0.01f * halfWidth16, centerY16 - 0.4f * halfWidth16, originX16 - halfWidth16 * 0.25f, centerY16 - halfWidth16 * 0.425f);
        PathOps.closeAndDraw(path, canvas, path, paint, true);
        // Before the dots are drawn, the fill style and colorHexAlt are set again.
        PathHelper.setStyleAndColor(paint, fillStyle, "#", this.colorHexAlt);

        // small dots, positioned as percentages of the bounds
        float eyeOffsetX1 = PathOps.percentOffsetX(bounds, 12.75f, 100.0f, this.originX);
        // spareI, spareN and spareP hold the last dot's x, y and radius. The second circle reads
        // spareN and spareP, so both must be written before it. After the method returns, these
        // fields keep the values of the final dot.
        this.spareI = eyeOffsetX1;
        float eyeY = PathHelper.percentAbove(bounds, 0.25f, 100.0f, this.centerY);
        this.spareN = eyeY;
        // The dot radius is 0.105 of the half width, for example 6.3 when halfWidth is 60; all
        // four dots share it through spareP.
        float eyeRadius = this.halfWidth * 0.105f;
        this.spareP = eyeRadius;
        canvas.drawCircle(eyeOffsetX1, eyeY, eyeRadius, this.paint);

        float eyeOffsetX2 = PathOps.percentOffsetX(bounds, 33.0f, 100.0f, this.originX);
        this.spareI = eyeOffsetX2;
        canvas.drawCircle(eyeOffsetX2, this.spareN, this.spareP, this.paint);

        // This x is shared by the last two dots: one is placed with percentAbove at 10.25 and the
        // other with percentBelow at 9.5, both measured from centerY.
        float eyeOffsetX3 = PathOps.percentOffsetX(bounds, 22.9f, 100.0f, this.originX);
        this.spareI = eyeOffsetX3;

        float eyeY2 = PathHelper.percentAbove(bounds, 10.25f, 100.0f, this.centerY);
        this.spareN = eyeY2;
        canvas.drawCircle(eyeOffsetX3, eyeY2, this.spareP, this.paint);

        float eyeY3 = PathHelper.percentBelow(bounds, 9.5f, 100.0f, this.centerY);
        this.spareN = eyeY3;
        canvas.drawCircle(eyeOffsetX3, eyeY3, this.spareP, this.paint);
    }

    /**
     * Strokes contours around the center in colorHexAlt, then switches to colorHexExtra for short
     * marks and a closed shape. It measures from innerBounds and innerWidth directly, not from the
     * fields drawLayerOne stores, so it does not rely on that method having run. Style is not set
     * here, so the paint draws with whatever style it already carries.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        // Round caps apply to every open mark drawn before the closed shape at the end, where the
        // cap becomes butt.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // The start x is 0.0625 widths left of center; innerWidth 200 with center x 100 gives
        // 87.5. The contour drawn just before the color change ends at this same x with the same
        // 0.365 fraction, so the two strokes meet here.
        float startX = innerBounds.centerX() - 0.0625f * innerWidth;
        float centerY = innerBounds.centerY();
        PathOps.moveToAbove(innerWidth, 0.365f, centerY, path, startX);
        float innerWidth2 = this.innerWidth;
        float cpX1 = innerBounds.centerX() - 0.18f * innerWidth2;
        float centerY2 = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth2, 0.45f, centerY2, path, cpX1);
        float innerWidth3 = this.innerWidth;
        path.quadTo(innerBounds.centerX() - 0.305f * innerWidth3, innerBounds.centerY() - 0.55f * innerWidth3, innerBounds.centerX() - 0.385f * innerWidth3, innerBounds.centerY() - 0.41f * innerWidth3);
        float innerWidth4 = this.innerWidth;
        float cpX2 = innerBounds.centerX() - 0.385f * innerWidth4;
        float centerY3 = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth4, 0.41f, centerY3, path, cpX2);
        float innerWidth5 = this.innerWidth;
        path.quadTo(innerBounds.centerX() - 0.32f * innerWidth5, innerBounds.centerY() + 0.55f * innerWidth5, innerBounds.centerX() - 0.18f * innerWidth5, innerBounds.centerY() + 0.4425f * innerWidth5);
        float cpX3 = innerBounds.centerX() + 0.3425f * innerWidth5;
        float centerY4 = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth5, 0.15f, centerY4, path, cpX3);
        // drawAndReset strokes the current contour, and its returned float replaces
        // innerBounds.centerX() as the x base. The new contour starts 0.3425 widths right of that
        // base at fraction 0.15, which is the same x and fraction the previous line aimed at.
        float cpX4 = PathHelper.drawAndReset(canvas, path, paint, innerBounds) + 0.3425f * innerWidth5;
        float centerY5 = innerBounds.centerY();
        PathOps.moveToBelow(innerWidth5, 0.15f, centerY5, path, cpX4);
        float innerWidth6 = this.innerWidth;
        float cpX5 = innerBounds.centerX() + 0.27f * innerWidth6;
        float centerY6 = innerBounds.centerY();
        path.quadTo(cpX5, centerY6 + 0.08f * innerWidth6, innerBounds.centerX() + 0.19f * innerWidth6, innerBounds.centerY() + 0.0425f * innerWidth6);
        float innerWidth7 = this.innerWidth;
        float cpX6 = innerBounds.centerX() - 0.0475f * innerWidth7;
        float centerY7 = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth7, 0.0425f, centerY7, path, cpX6);
        float innerWidth8 = this.innerWidth;
        float cpX7 = innerBounds.centerX() - 0.15f * innerWidth8;
        float centerY8 = innerBounds.centerY();
        path.quadTo(cpX7, centerY8 + 0.15f * innerWidth8, innerBounds.centerX() - 0.27f * innerWidth8, innerBounds.centerY() + 0.1075f * innerWidth8);
        float innerWidth9 = this.innerWidth;
        path.quadTo(innerBounds.centerX() - 0.3425f * innerWidth9, innerBounds.centerY() + 0.08f * innerWidth9, innerBounds.centerX() - 0.33f * innerWidth9, innerBounds.centerY() - 0.02f * innerWidth9);
        float innerWidth10 = this.innerWidth;
        path.quadTo(innerBounds.centerX() - 0.28f * innerWidth10, innerBounds.centerY() - 0.29f * innerWidth10, innerBounds.centerX() - 0.0625f * innerWidth10, innerBounds.centerY() - 0.365f * innerWidth10);
        // After the stroke is drawn, the color changes to colorHexExtra. The returned float minus
        // 0.07 widths gives the start x of the first short mark, and every mark and the closed
        // shape after it use this color.
        float sx = PathHelper.applyColorAndReset(CurveHelper.drawAndStartColor(canvas, path, paint, "#"), this.colorHexExtra, paint, path, innerBounds) - 0.07f * this.innerWidth;
        float centerY25 = innerBounds.centerY();
        // Each short mark is a move followed by one line, drawn on its own. This mark keeps x at
        // −0.07 widths and changes the fraction from 0.21 to 0.1. The next mark spans x from
        // −0.125 to −0.0125 widths at a shared fraction of 0.16.
        PathOps.moveToAbove(this.innerWidth, 0.21f, centerY25, path, sx);
        float innerWidth11 = this.innerWidth;
        float cpX8 = innerBounds.centerX() - 0.07f * innerWidth11;
        float centerY9 = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth11, 0.1f, centerY9, path, cpX8);
        float sx2 = PathHelper.drawAndReset(canvas, path, paint, innerBounds) - 0.125f * this.innerWidth;
        float centerY10 = innerBounds.centerY();
        PathOps.moveToAbove(this.innerWidth, 0.16f, centerY10, path, sx2);
        float innerWidth12 = this.innerWidth;
        float cpX9 = innerBounds.centerX() - 0.0125f * innerWidth12;
        float centerY11 = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth12, 0.16f, centerY11, path, cpX9);
        float sx3 = PathHelper.drawAndReset(canvas, path, paint, innerBounds);
        float innerWidth13 = this.innerWidth;
        float cx = sx3 + 0.1175f * innerWidth13;
        float centerY12 = innerBounds.centerY();
        // Both ends use fraction 0.1575, so only x changes, from +0.1175 to +0.14 widths; with
        // innerWidth 200 the ends are 4.5 units apart.
        PathOps.moveToAbove(innerWidth13, 0.1575f, centerY12, path, cx);
        float innerWidth14 = this.innerWidth;
        float cx2 = innerBounds.centerX() + 0.14f * innerWidth14;
        float centerY13 = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth14, 0.1575f, centerY13, path, cx2);
        float sx4 = PathHelper.drawAndReset(canvas, path, paint, innerBounds);
        float innerWidth15 = this.innerWidth;
        float cx3 = sx4 + 0.2275f * innerWidth15;
        float centerY14 = innerBounds.centerY();
        // The fraction is 0.1575 again, with x running from +0.2275 to +0.25 widths: an equally
        // long mark further right.
        PathOps.moveToAbove(innerWidth15, 0.1575f, centerY14, path, cx3);
        float innerWidth16 = this.innerWidth;
        float cx4 = innerBounds.centerX() + 0.25f * innerWidth16;
        float centerY15 = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth16, 0.1575f, centerY15, path, cx4);
        float sx5 = PathHelper.drawAndReset(canvas, path, paint, innerBounds);
        float innerWidth17 = this.innerWidth;
        float cx5 = sx5 + 0.1825f * innerWidth17;
        float centerY16 = innerBounds.centerY();
        // These last two marks keep x at +0.1825 widths and change only the fraction, from 0.22 to
        // 0.1975 and then from 0.105 to 0.085.
        PathOps.moveToAbove(innerWidth17, 0.22f, centerY16, path, cx5);
        float innerWidth18 = this.innerWidth;
        float cx6 = innerBounds.centerX() + 0.1825f * innerWidth18;
        float centerY17 = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth18, 0.1975f, centerY17, path, cx6);
        float sx6 = PathHelper.drawAndReset(canvas, path, paint, innerBounds);
        float innerWidth19 = this.innerWidth;
        float cx7 = sx6 + 0.1825f * innerWidth19;
        float centerY18 = innerBounds.centerY();
        PathOps.moveToAbove(innerWidth19, 0.105f, centerY18, path, cx7);
        float innerWidth20 = this.innerWidth;
        float cx8 = innerBounds.centerX() + 0.1825f * innerWidth20;
        float centerY19 = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth20, 0.085f, centerY19, path, cx8);
        canvas.drawPath(path, paint);
        // The cap is set to butt for the final shape and is left that way on the paint after the
        // method.
        paint.setStrokeCap(Paint.Cap.BUTT);
        path.reset();
        float innerWidth21 = this.innerWidth;
        float cx9 = innerBounds.centerX() - 0.07f * innerWidth21;
        float centerY20 = innerBounds.centerY();
        // The closed shape starts at x −0.07 with fraction 0.2985 and runs to +0.23. It curves
        // around the right through x +0.44 and +0.4275, returns along fraction 0.035, and rounds
        // the left. Its last curve ends at x −0.07, y −0.2985 widths, the starting x and fraction,
        // before close.
        PathOps.moveToAbove(innerWidth21, 0.2985f, centerY20, path, cx9);
        float innerWidth22 = this.innerWidth;
        float cx10 = innerBounds.centerX() + 0.23f * innerWidth22;
        float centerY21 = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth22, 0.2985f, centerY21, path, cx10);
        float innerWidth23 = this.innerWidth;
        path.quadTo(innerBounds.centerX() + 0.44f * innerWidth23, innerBounds.centerY() - 0.12f * innerWidth23, innerBounds.centerX() + 0.4275f * innerWidth23, innerBounds.centerY() - 0.01f * innerWidth23);
        float innerWidth24 = this.innerWidth;
        float cx11 = innerBounds.centerX() + 0.41f * innerWidth24;
        float centerY22 = innerBounds.centerY();
        float cpY2 = centerY22 + 0.13f * innerWidth24;
        float cx12 = innerBounds.centerX() + 0.205f * innerWidth24;
        float centerY23 = innerBounds.centerY();
        path.quadTo(cx11, cpY2, cx12, centerY23 - 0.035f * innerWidth24);
        float innerWidth25 = this.innerWidth;
        float cx13 = innerBounds.centerX() - 0.04f * innerWidth25;
        float centerY24 = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth25, 0.035f, centerY24, path, cx13);
        float innerWidth26 = this.innerWidth;
        float cx14 = innerBounds.centerX() - 0.245f * innerWidth26;
        float centerY27 = innerBounds.centerY();
        path.quadTo(cx14, centerY27 + 0.13f * innerWidth26, innerBounds.centerX() - 0.27f * innerWidth26, innerBounds.centerY() - 0.01f * innerWidth26);
        float innerWidth27 = this.innerWidth;
        float endX = innerBounds.centerX() - 0.285f * innerWidth27;
        // This is the y of the control point, 0.12 widths above center; innerWidth 200 puts it at
        // centerY − 24.
        float centerY26 = innerBounds.centerY() - 0.12f * innerWidth27;
        float xval = innerBounds.centerX() - 0.07f * innerWidth27;
        float yval = innerBounds.centerY() - 0.2985f * innerWidth27;
        path.quadTo(endX, centerY26, xval, yval);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds everything from the bounds edges: a filled outline, a stroked contour, then small
     * sub-paths filled together with the even-odd rule. The first draw uses whatever style the
     * paint carries. The method then sets stroke, then fill, and leaves the paint in fill.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        path.reset();
        float startX = innerBounds.left + innerWidth * 0.075f;
        // The outline opens 0.075 widths right of the left edge, at fraction 0.14 from the top.
        // The Above calls that follow measure from the bottom edge instead, and the final curve
        // brings the outline back to this start point.
        PathOps.moveToBelow(innerWidth, 0.14f, innerBounds.top, path, startX);
        float innerWidth2 = this.innerWidth;
        float cx = innerBounds.left + innerWidth2 * 0.08f;
        CurveHelper.lineToAbove(innerWidth2, 0.12f, innerBounds.bottom, path, cx);
        float innerWidth3 = this.innerWidth;
        float left3 = innerBounds.left;
        float cy = innerBounds.bottom;
        // The control y is bottom − 0.01w + 0.08w = bottom + 0.07w, which lies below the bounds.
        // With innerWidth 100 and bottom 200 it is 207, pulling the lower-left curve outward.
        path.quadTo(left3 + 0.1f * innerWidth3, (cy - 0.01f * innerWidth3) + 0.08f * innerWidth3, left3 + 0.35f * innerWidth3, cy - innerWidth3 * 0.1f);
        float cy2 = innerBounds.left;
        CurveHelper.lineToAbove(this.innerWidth, 0.355f, innerBounds.bottom, path, 0.81f * this.innerWidth + cy2);
        float innerWidth4 = this.innerWidth;
        float cx2 = innerBounds.left + 0.74f * innerWidth4;
        CurveHelper.lineToAbove(innerWidth4, 0.42f, innerBounds.bottom, path, cx2);
        float innerWidth5 = this.innerWidth;
        float cx3 = innerBounds.left + 0.725f * innerWidth5;
        CurveHelper.lineToAbove(innerWidth5, 0.425f, innerBounds.bottom, path, cx3);
        float innerWidth6 = this.innerWidth;
        float cx4 = innerBounds.left + 0.66f * innerWidth6;
        CurveHelper.lineToAbove(innerWidth6, 0.463f, innerBounds.bottom, path, cx4);
        float cy3 = innerBounds.left;
        float width7 = this.innerWidth;
        float cpX = cy3 + width7 * 0.42f;
        CurveHelper.lineToAbove(width7, 0.463f, innerBounds.bottom, path, cpX);
        float width8 = this.innerWidth;
        float left8 = innerBounds.left;
        float cpY2 = innerBounds.bottom;
        path.quadTo(left8 + 0.245f * width8, cpY2 - width8 * 0.32f, left8 + 0.195f * width8, cpY2 - width8 * 0.36f);
        float width9 = this.innerWidth;
        float left9 = innerBounds.left;
        float cpY3 = innerBounds.bottom;
        path.quadTo(left9 + 0.05f * width9, cpY3 - width9 * 0.43f, left9 + 0.13f * width9, cpY3 - 0.58f * width9);
        float sx = innerBounds.left;
        float cpX3 = this.innerWidth;
        float top10 = innerBounds.top;
        path.quadTo(sx + 0.245f * cpX3, 0.17f * cpX3 + top10, sx + 0.41f * cpX3, top10 + 0.13f * cpX3);
        float cx5 = innerBounds.left;
        float width11 = this.innerWidth;
        CurveHelper.lineToBelow(width11, 0.03f, innerBounds.top, path, cx5 + 0.26f * width11);
        float width12 = this.innerWidth;
        float left12 = innerBounds.left;
        float top12 = innerBounds.top;
        // The control y is top + 0.01w − 0.045w = top − 0.035w, just above the bounds. The curve
        // ends at (left + 0.075w, top + 0.14w), the outline's start point.
        path.quadTo(left12 + width12 * 0.09f, (top12 + 0.01f * width12) - 0.045f * width12, left12 + 0.075f * width12, top12 + width12 * 0.14f);
        canvas.drawPath(path, this.paint);
        // The second contour is drawn with stroke style. It runs from 0.39 to 0.69 widths along
        // fraction 0.18, goes around near the right edge, and its last curve returns to x 0.39 at
        // fraction 0.18.
        this.paint.setStyle(Paint.Style.STROKE);
        path.reset();
        float cy4 = innerBounds.left;
        float width13 = this.innerWidth;
        PathOps.moveToBelow(width13, 0.18f, innerBounds.top, path, cy4 + 0.39f * width13);
        float width14 = this.innerWidth;
        CurveHelper.lineToBelow(width14, 0.18f, innerBounds.top, path, innerBounds.left + 0.69f * width14);
        float width15 = this.innerWidth;
        float right15 = innerBounds.right;
        float cpY4 = innerBounds.top;
        path.quadTo(right15 - 0.21f * width15, cpY4 + width15 * 0.18f, right15 - 0.08f * width15, cpY4 + width15 * 0.43f);
        float width16 = this.innerWidth;
        float right16 = innerBounds.right;
        float cpY5 = innerBounds.top;
        path.quadTo(right16 - 0.02f * width16, cpY5 + 0.54f * width16, right16 - 0.11f * width16, cpY5 + width16 * 0.595f);
        float width17 = this.innerWidth;
        float right17 = innerBounds.right;
        float cpY6 = innerBounds.top;
        path.quadTo(right17 - 0.16f * width17, cpY6 + 0.63f * width17, right17 - width17 * 0.33f, cpY6 + width17 * 0.49f);
        float sx2 = innerBounds.left;
        float width18 = this.innerWidth;
        CurveHelper.lineToBelow(width18, 0.49f, innerBounds.top, path, sx2 + width18 * 0.42f);
        float width19 = this.innerWidth;
        float left19 = innerBounds.left;
        float top19 = innerBounds.top;
        path.quadTo(left19 + 0.24f * width19, top19 + 0.64f * width19, left19 + 0.19f * width19, top19 + 0.605f * width19);
        float width20 = this.innerWidth;
        float left20 = innerBounds.left;
        float cpY7 = innerBounds.top;
        path.quadTo(left20 + 0.1f * width20, cpY7 + 0.57f * width20, left20 + 0.15f * width20, cpY7 + width20 * 0.45f);
        float sx3 = innerBounds.left;
        float width21 = this.innerWidth;
        float top21 = innerBounds.top;
        path.quadTo(sx3 + 0.29f * width21, top21 + 0.18f * width21, sx3 + 0.39f * width21, top21 + width21 * 0.18f);
        canvas.drawPath(path, this.paint);
        // Fill style is restored for the sub-paths. path is not reset here, so the stroked contour
        // above stays in it and is filled along with the sub-paths.
        this.paint.setStyle(Paint.Style.FILL);
        float width22 = this.innerWidth;
        float left22 = innerBounds.left;
        // The first sub-path lies between x 0.32 and 0.46 widths and fractions 0.24 to 0.42 below
        // the top. Its last curve ends back at (0.37, 0.26), its start point.
        PathOps.moveToBelow(width22, 0.26f, innerBounds.top, path, left22 + 0.37f * width22);
        float width23 = this.innerWidth;
        float left23 = innerBounds.left;
        CurveHelper.lineToBelow(width23, 0.31f, innerBounds.top, path, left23 + 0.37f * width23);
        float width24 = this.innerWidth;
        float left24 = innerBounds.left;
        CurveHelper.lineToBelow(width24, 0.31f, innerBounds.top, path, left24 + 0.32f * width24);
        float width25 = this.innerWidth;
        float left25 = innerBounds.left;
        float top25 = innerBounds.top;
        path.quadTo(left25 + 0.3f * width25, top25 + 0.33f * width25, left25 + 0.32f * width25, top25 + 0.35f * width25);
        float width26 = this.innerWidth;
        float left26 = innerBounds.left;
        CurveHelper.lineToBelow(width26, 0.35f, innerBounds.top, path, left26 + 0.37f * width26);
        float width27 = this.innerWidth;
        float left27 = innerBounds.left;
        CurveHelper.lineToBelow(width27, 0.4f, innerBounds.top, path, left27 + 0.37f * width27);
        float width28 = this.innerWidth;
        float left28 = innerBounds.left;
        float top28 = innerBounds.top;
        path.quadTo(left28 + 0.39f * width28, top28 + 0.42f * width28, left28 + 0.41f * width28, top28 + 0.4f * width28);
        float width29 = this.innerWidth;
        float left29 = innerBounds.left;
        CurveHelper.lineToBelow(width29, 0.35f, innerBounds.top, path, left29 + 0.41f * width29);
        float width30 = this.innerWidth;
        float left30 = innerBounds.left;
        CurveHelper.lineToBelow(width30, 0.35f, innerBounds.top, path, left30 + 0.46f * width30);
        float width31 = this.innerWidth;
        float left31 = innerBounds.left;
        float top31 = innerBounds.top;
        path.quadTo(left31 + 0.48f * width31, top31 + 0.33f * width31, left31 + 0.46f * width31, top31 + 0.31f * width31);
        float width32 = this.innerWidth;
        float left32 = innerBounds.left;
        CurveHelper.lineToBelow(width32, 0.31f, innerBounds.top, path, left32 + 0.41f * width32);
        float width33 = this.innerWidth;
        float left33 = innerBounds.left;
        CurveHelper.lineToBelow(width33, 0.26f, innerBounds.top, path, left33 + 0.41f * width33);
        float width34 = this.innerWidth;
        float left34 = innerBounds.left;
        float top34 = innerBounds.top;
        path.quadTo(left34 + 0.39f * width34, top34 + 0.24f * width34, left34 + 0.37f * width34, top34 + 0.26f * width34);
        float width35 = this.innerWidth;
        float right35 = innerBounds.right;
        float inset35 = width35 * 0.35f;
        // Four sub-paths follow near the right edge, each opened with moveToBelow and closed with
        // closeLineToBelow. Their insets from the right edge range from 0.2 to 0.4 widths. This
        // one uses insets 0.35, 0.38 and 0.4, which with innerWidth 100 and right 300 gives x 265,
        // 262 and 260.
        PathOps.moveToBelow(width35, 0.31f, innerBounds.top, path, right35 - inset35);
        float width36 = this.innerWidth;
        float right36 = innerBounds.right;
        float inset36 = width36 * 0.35f;
        CurveHelper.lineToBelow(width36, 0.35f, innerBounds.top, path, right36 - inset36);
        float width37 = this.innerWidth;
        float right37 = innerBounds.right;
        float inset37 = width37 * 0.38f;
        CurveHelper.lineToBelow(width37, 0.35f, innerBounds.top, path, right37 - inset37);
        float width38 = this.innerWidth;
        float right38 = innerBounds.right;
        float inset38 = width38 * 0.4f;
        CurveHelper.lineToBelow(width38, 0.33f, innerBounds.top, path, right38 - inset38);
        float width39 = this.innerWidth;
        float x39 = innerBounds.right - (width39 * 0.38f);
        PathHelper.closeLineToBelow(width39, 0.31f, innerBounds.top, path, x39);
        float width40 = this.innerWidth;
        float right40 = innerBounds.right;
        float inset40 = width40 * 0.25f;
        PathOps.moveToBelow(width40, 0.31f, innerBounds.top, path, right40 - inset40);
        float width41 = this.innerWidth;
        float right41 = innerBounds.right;
        float inset41 = width41 * 0.25f;
        CurveHelper.lineToBelow(width41, 0.35f, innerBounds.top, path, right41 - inset41);
        float width42 = this.innerWidth;
        float right42 = innerBounds.right;
        float inset42 = width42 * 0.22f;
        CurveHelper.lineToBelow(width42, 0.35f, innerBounds.top, path, right42 - inset42);
        float width43 = this.innerWidth;
        float right43 = innerBounds.right;
        float inset43 = width43 * 0.2f;
        CurveHelper.lineToBelow(width43, 0.33f, innerBounds.top, path, right43 - inset43);
        float width44 = this.innerWidth;
        float x44 = innerBounds.right - (width44 * 0.22f);
        PathHelper.closeLineToBelow(width44, 0.31f, innerBounds.top, path, x44);
        float width45 = this.innerWidth;
        float right45 = innerBounds.right;
        float inset45 = width45 * 0.32f;
        // This sub-path and the next share the insets 0.32, 0.28, 0.28 and 0.3 and differ only in
        // fractions: 0.24 to 0.29 here and 0.38 to 0.43 in the next. They cover the same x range,
        // one above the other.
        PathOps.moveToBelow(width45, 0.29f, innerBounds.top, path, right45 - inset45);
        float width46 = this.innerWidth;
        float right46 = innerBounds.right;
        float inset46 = width46 * 0.28f;
        CurveHelper.lineToBelow(width46, 0.29f, innerBounds.top, path, right46 - inset46);
        float width47 = this.innerWidth;
        float right47 = innerBounds.right;
        float inset47 = width47 * 0.28f;
        CurveHelper.lineToBelow(width47, 0.26f, innerBounds.top, path, right47 - inset47);
        float width48 = this.innerWidth;
        float right48 = innerBounds.right;
        float inset48 = width48 * 0.3f;
        CurveHelper.lineToBelow(width48, 0.24f, innerBounds.top, path, right48 - inset48);
        float width49 = this.innerWidth;
        float x49 = innerBounds.right - (width49 * 0.32f);
        PathHelper.closeLineToBelow(width49, 0.26f, innerBounds.top, path, x49);
        float width50 = this.innerWidth;
        float right50 = innerBounds.right;
        float inset50 = width50 * 0.32f;
        PathOps.moveToBelow(width50, 0.38f, innerBounds.top, path, right50 - inset50);
        float width51 = this.innerWidth;
        float right51 = innerBounds.right;
        float inset51 = width51 * 0.28f;
        CurveHelper.lineToBelow(width51, 0.38f, innerBounds.top, path, right51 - inset51);
        float width52 = this.innerWidth;
        float right52 = innerBounds.right;
        float inset52 = width52 * 0.28f;
        CurveHelper.lineToBelow(width52, 0.41f, innerBounds.top, path, right52 - inset52);
        float width53 = this.innerWidth;
        float right53 = innerBounds.right;
        float inset53 = width53 * 0.3f;
        CurveHelper.lineToBelow(width53, 0.43f, innerBounds.top, path, right53 - inset53);
        float width54 = this.innerWidth;
        float x54 = innerBounds.right - (width54 * 0.32f);
        PathHelper.closeLineToBelow(width54, 0.41f, innerBounds.top, path, x54);
        // overlapping sub-paths cut holes into each other
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, this.paint);
    }

    /**
     * drawIcon runs after the base onDraw, so whatever it paints lands on top of anything the base
     * draws on the same canvas.
     */
    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawIcon(c);
    }

    /**
     * Passes the fixed pair 23 and 45 to setColorIndices; nothing is drawn on the canvas here.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(23, 45);
    }
}
