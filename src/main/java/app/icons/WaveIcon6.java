/*
 * Draws an outline shape in the icon's inner bounds and, in drawOutline, a separate three-part
 * design around the centre. drawOutline28 builds and draws the outline from innerBounds.left and
 * top, with every x and y offset a multiple of innerWidth, so it needs no centre fields.
 * drawLayerOne and drawForeground both use it, and drawLayerOne adds a gradient strip over the
 * shape's top edge. drawOutline instead sets originX, centerY and halfWidth and draws three filled
 * sub-shapes relative to the centre.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import config.IconConfig;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class WaveIcon6 extends IconDrawView {
    public WaveIcon6(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = this.innerBounds;
        initGradient(b.left + (this.innerWidth * 0.05f), b.top + (this.innerWidth * 0.77f), b.left + (this.innerWidth * 0.23f), b.top + (0.955f * this.innerWidth), 0.0f, 1.0f);
        // The alt gradient spans (0.17w, 0.007w) to (0.89w, 0.189w), the same box as the top strip
        // drawn below.
        initAltGradient(b.left + (this.innerWidth * 0.17f), b.top + (0.007f * this.innerWidth), b.left + (this.innerWidth * 0.89f), b.top + (0.189f * this.innerWidth), 0.0f, 1.0f);
        Paint p = this.paint;
        p.setColor(Color.parseColor("#" + this.colorHexAlt));
        // The full shape is drawn in colorHexAlt first, and the strip is then painted over its top
        // edge.
        drawOutline28(canvas);
        p.reset();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.RED);
        p.setShader(this.gradient);
        p.setShader(this.gradientAlt);
        path.reset();
        // Top strip: from (0.17w, 0.007w) right to 0.85w, diagonally down to (0.667w, 0.189w),
        // left to 0.035w, then the same corner curve drawOutline28 uses. With innerWidth 200 and
        // top-left at 0,0 it starts at (34, 1.4) and its lower edge is at y 37.8.
        PathOps.moveToBelow(this.innerWidth, 0.007f, b.top, path, b.left + (0.17f * this.innerWidth));
        CurveHelper.lineToBelow(this.innerWidth, 0.007f, b.top, path, b.left + (this.innerWidth * 0.85f));
        CurveHelper.lineToBelow(this.innerWidth, 0.189f, b.top, path, b.left + (this.innerWidth * 0.667f));
        CurveHelper.lineToBelow(this.innerWidth, 0.189f, b.top, path, b.left + (this.innerWidth * 0.035f));
        path.quadTo(b.left + (this.innerWidth * 0.004f), b.top + (this.innerWidth * 0.179f), b.left + (this.innerWidth * 0.02f), b.top + (this.innerWidth * 0.16f));
        PathOps.closeAndDraw(path, canvas, path, p, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, p);
        RectF b = this.innerBounds;
        this.originX = b.centerX();
        this.centerY = b.centerY();
        // A factor of 0.515 gives halfWidth 103 for innerWidth 200, so the top edge at 0.9675h
        // lies about 99.6 above centre.
        this.halfWidth = 0.515f * this.innerWidth;
        path.reset();
        // First sub-shape, starting 0.245h below centre at +0.6h. It goes up, diagonally to the
        // lower left, through a notch at −0.495h, and on a long diagonal up to (+0.305h, −0.63h).
        // It then runs out to the left edge, up to the top, along it, round the upper-right
        // corner, and back down the +0.94h side.
        PathOps.moveToBelow(this.halfWidth, 0.245f, this.centerY, path, this.originX + (this.halfWidth * 0.6f));
        CurveHelper.lineToAbove(this.halfWidth, 0.335f, this.centerY, path, this.originX + (this.halfWidth * 0.6f));
        CurveHelper.lineToBelow(this.halfWidth, 0.4575f, this.centerY, path, this.originX - (this.halfWidth * 0.215f));
        CurveHelper.lineToBelow(this.halfWidth, 0.4575f, this.centerY, path, this.originX - (this.halfWidth * 0.495f));
        CurveHelper.lineToBelow(this.halfWidth, 0.18f, this.centerY, path, this.originX - (this.halfWidth * 0.495f));
        CurveHelper.lineToAbove(this.halfWidth, 0.63f, this.centerY, path, this.originX + (this.halfWidth * 0.305f));
        CurveHelper.lineToAbove(this.halfWidth, 0.63f, this.centerY, path, this.originX - (this.halfWidth * 0.965f));
        CurveHelper.lineToAbove(this.halfWidth, 0.7f, this.centerY, path, this.originX - (this.halfWidth * 0.965f));
        CurveHelper.lineToAbove(this.halfWidth, 0.9675f, this.centerY, path, this.originX - (this.halfWidth * 0.7f));
        CurveHelper.lineToAbove(this.halfWidth, 0.9675f, this.centerY, path, this.originX + (this.halfWidth * 0.8f));
        path.quadTo(this.originX + (this.halfWidth * 0.925f), this.centerY - (this.halfWidth * 0.95f), this.originX + (this.halfWidth * 0.94f), this.centerY - (this.halfWidth * 0.825f));
        CurveHelper.lineToBelow(this.halfWidth, 0.245f, this.centerY, path, this.originX + (this.halfWidth * 0.94f));
        // The first sub-shape is drawn through CurveHelper.drawAndStartColor, and that result goes
        // with colorHexExtra to PathRenderer.applyColorAndReset before the next two sub-shapes are
        // built.
        PathRenderer.applyColorAndReset(CurveHelper.drawAndStartColor(canvas, path, p, "#"), this.colorHexExtra, p, path);
        // Second sub-shape: a band from 0.33h to 0.96h below centre between +0.6h and +0.94h, with
        // its lower-right corner cut diagonally to (+0.625h, +0.96h); it stays open, and the fill
        // closes it.
        PathOps.moveToBelow(this.halfWidth, 0.33f, this.centerY, path, this.originX + (this.halfWidth * 0.94f));
        CurveHelper.lineToBelow(this.halfWidth, 0.645f, this.centerY, path, this.originX + (this.halfWidth * 0.94f));
        CurveHelper.lineToBelow(this.halfWidth, 0.96f, this.centerY, path, this.originX + (this.halfWidth * 0.625f));
        CurveHelper.lineToBelow(this.halfWidth, 0.96f, this.centerY, path, this.originX + (this.halfWidth * 0.6f));
        CurveHelper.lineToBelow(this.halfWidth, 0.33f, this.centerY, path, this.originX + (this.halfWidth * 0.6f));
        canvas.drawPath(path, p);
        path.reset();
        // Third sub-shape: a square of side 0.26h (about 26.8 for halfWidth 103) spanning −0.875h
        // to −0.615h across and 0.585h to 0.85h below centre.
        PathOps.moveToBelow(this.halfWidth, 0.585f, this.centerY, path, this.originX - (this.halfWidth * 0.875f));
        CurveHelper.lineToBelow(this.halfWidth, 0.85f, this.centerY, path, this.originX - (this.halfWidth * 0.875f));
        CurveHelper.lineToBelow(this.halfWidth, 0.85f, this.centerY, path, this.originX - (this.halfWidth * 0.615f));
        PathHelper.lineToBelowAndClose(this.halfWidth, 0.585f, this.centerY, path, this.originX - (0.615f * this.halfWidth));
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint p = this.paint;
        // Only the color is set here; the style and shader are whatever the paint already holds.
        p.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawOutline28(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the pair 28, 45; the first value differs per icon.
        setColorIndices(28, 45);
    }

    /**
     * Resets the path and traces one contour clockwise from (0.17w, 0.007w): across the top and
     * round the upper-right corner, then down the right side and diagonally in to a rounded foot.
     * From there it goes up to 0.33w, diagonally down-left to a second foot near (0.27w, 0.735w),
     * up to 0.594w, and diagonally up-right to (0.667w, 0.189w). It ends left at a rounded corner,
     * and the fill closes the gap to the start. For innerWidth 200 the right edge and bottom both
     * sit at 198. It draws with the current paint, so callers set the color first.
     */
    public final void drawOutline28(Canvas canvas) {
        Path p = this.path;
        p.reset();
        RectF b = this.innerBounds;
        PathOps.moveToBelow(this.innerWidth, 0.007f, b.top, p, b.left + (0.17f * this.innerWidth));
        CurveHelper.lineToBelow(this.innerWidth, 0.007f, b.top, p, b.left + (this.innerWidth * 0.89f));
        p.quadTo(b.left + (this.innerWidth * 0.98f), b.top + (this.innerWidth * 0.013f), b.left + (this.innerWidth * 0.99f), b.top + (this.innerWidth * 0.1f));
        CurveHelper.lineToBelow(this.innerWidth, 0.825f, b.top, p, b.left + (this.innerWidth * 0.99f));
        CurveHelper.lineToBelow(this.innerWidth, 0.99f, b.top, p, b.left + (this.innerWidth * 0.83f));
        p.quadTo(b.left + (this.innerWidth * 0.809f), b.top + (this.innerWidth * 0.99f), b.left + (this.innerWidth * 0.81f), b.top + (this.innerWidth * 0.97f));
        CurveHelper.lineToBelow(this.innerWidth, 0.33f, b.top, p, b.left + (this.innerWidth * 0.81f));
        CurveHelper.lineToBelow(this.innerWidth, 0.735f, b.top, p, b.left + (this.innerWidth * 0.405f));
        CurveHelper.lineToBelow(this.innerWidth, 0.735f, b.top, p, b.left + (this.innerWidth * 0.28f));
        p.quadTo(b.left + (this.innerWidth * 0.26f), b.top + (this.innerWidth * 0.74f), b.left + (0.26f * this.innerWidth), b.top + (this.innerWidth * 0.7f));
        CurveHelper.lineToBelow(this.innerWidth, 0.594f, b.top, p, b.left + (0.262f * this.innerWidth));
        CurveHelper.lineToBelow(this.innerWidth, 0.189f, b.top, p, b.left + (this.innerWidth * 0.667f));
        CurveHelper.lineToBelow(this.innerWidth, 0.189f, b.top, p, b.left + (this.innerWidth * 0.035f));
        p.quadTo(b.left + (this.innerWidth * 0.004f), b.top + (this.innerWidth * 0.179f), b.left + (this.innerWidth * 0.02f), b.top + (0.16f * this.innerWidth));
        canvas.drawPath(p, this.paint);
    }
}
