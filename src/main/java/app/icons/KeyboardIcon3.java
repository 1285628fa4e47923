/*
 * Draws a symmetric shape from straight segments and quadratic curves, each placed as a fraction
 * of a width around a centre point. drawOutlinePath builds and draws the closed shape for any
 * rectangle. drawForeground fills it over innerBounds. drawLayerOne fills it with a horizontal
 * gradient, then strokes a slightly inset copy. drawOutline rebuilds an open version inside a
 * stroke-inset rectangle and adds two side lines. Each of these methods writes the shared originX,
 * innerWidth, path and paint fields, so each pass leaves them set for whatever runs next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class KeyboardIcon3 extends IconDrawView {
    /**
     * Centre y of the last shape built. drawOutline and drawOutlinePath each reset it before
     * building.
     */
    private float originY;
    /**
     * Scratch rectangle reused for the inset bounds in drawOutline and drawLayerOne, so no RectF
     * is allocated per draw.
     */
    private final RectF rect = new RectF();
    public KeyboardIcon3(Context context, IconConfig entry) {
        super(context, entry);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(8, 90);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawOutlinePath(canvas, innerBounds, Paint.Style.FILL);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Insets by half the stroke width so the stroke stays inside innerBounds. With a 100-wide
        // innerBounds and strokeWidth 8, the rect is 92 wide, and innerWidth becomes 92.
        rect.set(
                innerBounds.left + strokeWidth / 2f,
                innerBounds.top + strokeWidth / 2f,
                innerBounds.right - strokeWidth / 2f,
                innerBounds.bottom - strokeWidth / 2f
        );

        Path dstPath = path;
        RectF rectF = this.rect;

        // The centre x comes from the helper, which is also handed the paint and the alternate
        // colour. The centre y is read straight from the inset rect.
        originX = PathHelper.applyColorGetCx(new StringBuilder("#"), colorHexAlt, paint, rectF);
        originY = rectF.centerY();
        innerWidth = rectF.width();

        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        dstPath.reset();

        // Same contour and fractions as drawOutlinePath, but started by a combined move-and-line
        // helper and never closed.
        PathOps.moveAndLineToAbove(innerWidth, 0.47f, originY, dstPath, originX - innerWidth * 0.43f);
        dstPath.quadTo(originX - innerWidth * 0.41f, originY - innerWidth * 0.51f, originX - innerWidth * 0.3675f, originY - innerWidth * 0.47f);
        CurveHelper.lineToAbove(innerWidth, 0.09f, originY, dstPath, originX - innerWidth * 0.055f);
        dstPath.quadTo(originX, originY - innerWidth * 0.015f, originX + innerWidth * 0.055f, originY - innerWidth * 0.09f);
        CurveHelper.lineToAbove(innerWidth, 0.47f, originY, dstPath, originX + innerWidth * 0.3675f);
        dstPath.quadTo(originX + innerWidth * 0.41f, originY - innerWidth * 0.52f, originX + innerWidth * 0.43f, originY - innerWidth * 0.47f);
        PathOps.lineToBelow(innerWidth, 0.04f, originY, dstPath, originX + innerWidth * 0.43f);
        dstPath.quadTo(originX + innerWidth * 0.43f, originY + innerWidth * 0.07f, originX + innerWidth * 0.4f, originY + innerWidth * 0.1085f);
        CurveHelper.lineToBelow(innerWidth, 0.455f, originY, dstPath, originX + innerWidth * 0.055f);
        dstPath.quadTo(innerBounds.centerX(), originY + innerWidth * 0.5275f, originX - innerWidth * 0.055f, originY + innerWidth * 0.455f);
        CurveHelper.lineToBelow(innerWidth, 0.1085f, originY, dstPath, originX - innerWidth * 0.4f);
        dstPath.quadTo(originX - innerWidth * 0.43f, originY + innerWidth * 0.07f, originX - innerWidth * 0.43f, originY + innerWidth * 0.04f);

        // draws the open outline, then switches the paint to the extra colour for the side lines
        DrawHelpers.setPaintColor(CurveHelper.drawPathWithHexPrefix(canvas, dstPath, paint, "#"), colorHexExtra, paint);

        // Straight strokes at plus and minus 0.43 of the width, from 0.04 to 0.39 of the width
        // above centre, drawn with the paint the line above recoloured.
        canvas.drawLine(originX - innerWidth * 0.43f, originY - innerWidth * 0.04f, originX - innerWidth * 0.43f, originY - innerWidth * 0.39f, paint);
        canvas.drawLine(originX + innerWidth * 0.43f, originY - innerWidth * 0.04f, originX + innerWidth * 0.43f, originY - innerWidth * 0.39f, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = innerBounds;
        float left = rectF.centerX() - innerWidth * 0.2f;
        float top = rectF.centerY();
        float right = rectF.centerX() + innerWidth * 0.2f;
        float bottom = rectF.centerY();
        // Start and end y are equal, so the gradient runs horizontally across the middle 40% of
        // the width. For width 100 centred at 50, it spans x 30 to 70.
        initGradient(left, top, right, bottom, 0, 1);
        paint.setShader(gradient);
        drawOutlinePath(canvas, rectF, Paint.Style.FILL);

        // reset drops the gradient shader, so the stroke pass uses the flat colour. Antialiasing
        // has to be turned back on after it.
        paint.reset();
        paint.setAntiAlias(true);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        rectF = this.rect;
        // innerWidth is still the innerBounds width set by the fill call above. For 100, the copy
        // is inset 2 per side and stroked 4 wide, and drawOutlinePath then rescales the shape to
        // 96.
        rectF.set(
                innerBounds.left + innerWidth * 0.02f,
                innerBounds.top + innerWidth * 0.02f,
                innerBounds.right - innerWidth * 0.02f,
                innerBounds.bottom - innerWidth * 0.02f
        );
        paint.setStrokeWidth(innerWidth * 0.04f);
        drawOutlinePath(canvas, rectF, Paint.Style.STROKE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, then drawIcon runs on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Builds the closed shape around the centre of rect, scaled by its width, and draws it in the
     * given style. It overwrites originX, originY and innerWidth, which drawLayerOne reads
     * afterwards.
     */
    public final void drawOutlinePath(Canvas canvas, RectF rect, Paint.Style style) {

        originX = rect.centerX();
        originY = rect.centerY();
        innerWidth = rect.width();

        Path dstPath = path;

        paint.setStyle(style);
        paint.setStrokeJoin(Paint.Join.ROUND);
        dstPath.reset();

        dstPath.moveTo(originX - innerWidth * 0.43f, originY);
        CurveHelper.lineToAbove(innerWidth, 0.47f, originY, dstPath, originX - innerWidth * 0.43f);
        dstPath.quadTo(originX - innerWidth * 0.41f, originY - innerWidth * 0.51f, originX - innerWidth * 0.3675f, originY - innerWidth * 0.47f);
        CurveHelper.lineToAbove(innerWidth, 0.09f, originY, dstPath, originX - innerWidth * 0.055f);
        dstPath.quadTo(originX, originY - innerWidth * 0.015f, originX + innerWidth * 0.055f, originY - innerWidth * 0.09f);
        CurveHelper.lineToAbove(innerWidth, 0.47f, originY, dstPath, originX + innerWidth * 0.3675f);
        dstPath.quadTo(originX + innerWidth * 0.41f, originY - innerWidth * 0.52f, originX + innerWidth * 0.43f, originY - innerWidth * 0.47f);
        CurveHelper.lineToBelow(innerWidth, 0.04f, originY, dstPath, originX + innerWidth * 0.43f);
        dstPath.quadTo(originX + innerWidth * 0.43f, originY + innerWidth * 0.07f, originX + innerWidth * 0.4f, originY + innerWidth * 0.1085f);
        CurveHelper.lineToBelow(innerWidth, 0.455f, originY, dstPath, originX + innerWidth * 0.055f);
        // The control x uses the centre of innerBounds, which matches the centre of rect for the
        // symmetric insets passed in this class. With both ends 0.455 of the width below centre,
        // as the end point is, the curve bottoms out at 0.25·0.455+0.5·0.5275+0.25·0.455 = 0.49125
        // of the width.
        dstPath.quadTo(innerBounds.centerX(), originY + innerWidth * 0.5275f, originX - innerWidth * 0.055f, originY + innerWidth * 0.455f);
        CurveHelper.lineToBelow(innerWidth, 0.1085f, originY, dstPath, originX - innerWidth * 0.4f);
        dstPath.quadTo(originX - innerWidth * 0.43f, originY + innerWidth * 0.07f, originX - innerWidth * 0.43f, originY + innerWidth * 0.04f);
        // Closing joins the last point back to the first move, so the FILL and STROKE passes both
        // get a sealed contour.
        dstPath.close();

        canvas.drawPath(dstPath, paint);
    }
}
