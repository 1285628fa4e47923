/*
 * Draws two shapes scaled from the width of whatever bounds they are given. The first is a notched
 * shape across the top of the bounds, and the second is a U-shaped ring band with a spur rising to
 * the upper right. drawLayerOne fills them in a base colour and a gradient. drawOutline fills them
 * inside inset bounds and strokes a rounded frame. drawForeground fills them in innerBounds. Both
 * shape helpers rebuild the one shared path and overwrite innerWidth, so each draws before the
 * next begins, and later code sees the width of the last bounds drawn.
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
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Icon built from a scalloped shape and an arc glyph drawn on top of it.
 */
public final class ArcFlagIcon extends IconDrawView {

    /**
     * Vertical centre of the ring band, which drawArcGlyph sets to 0.053 × width below the centre
     * of the bounds it draws in.
     */
    float originY;

    public ArcFlagIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(13, 270);
    }

    /** Scalloped shape in the base colour, arc glyph with the gradient. */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;
        float cx = b.centerX();
        float cy = b.centerY();

        // The horizontal gradient runs from the right edge to just inside the left edge.
        // innerWidth here is the value left by the previous draw, because the helpers below only
        // set it when they run.
        initGradient(cx + innerWidth * 0.5f, cy, cx - 0.49f * innerWidth, cy, 0f, 1f);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        drawScallopTop(canvas, b);

        paint.setShader(gradient);
        drawArcGlyph(canvas, b);

        // reset() drops the gradient shader so it cannot tint later draws, but it also turns
        // anti-aliasing off, so that is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /** Outline: filled shapes in inset bounds, then a stroked rounded frame. */
    @Override
    public final void drawOutline(Canvas canvas) {
        RectF b = innerBounds;
        // The shapes are inset by three stroke widths on every side. For example, strokeWidth 2
        // and 100-wide innerBounds give an 88-wide boundsI.
        boundsI.set(
                b.left + 3f * strokeWidth,
                b.top + 3f * strokeWidth,
                b.right - 3f * strokeWidth,
                b.bottom - 3f * strokeWidth);

        // filled shapes
        StringBuilder builder = PaintFactory.withStyle(paint, Paint.Style.FILL, "#");
        DrawHelpers.setPaintColor(builder, colorHexExtra, paint);
        // The helper sets innerWidth to the inset width, so the frame below scales its 0.2 ×
        // innerWidth corners from that width, not from innerBounds.
        drawScallopTop(canvas, boundsI);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        drawArcGlyph(canvas, boundsI);

        // stroked frame
        paint.setStrokeWidth(strokeWidth);
        PathHelper.setStyleAndColor(paint, Paint.Style.STROKE, "#", colorHexAlt);
        b = boundsY;
        b.set(
                innerBounds.left, innerBounds.top,
                innerBounds.right, innerBounds.bottom);
        path.reset();
        // The first open stroke runs from the top centre leftwards, round three rounded corners,
        // and up to the middle of the right edge.
        path.moveTo(b.centerX(), b.top);
        path.lineTo(b.left + 0.2f * innerWidth, b.top);
        path.quadTo(b.left, b.top, b.left, b.top + 0.2f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.3f, b.bottom, path, b.left);
        path.quadTo(b.left, b.bottom, b.left + 0.2f * innerWidth, b.bottom);
        path.lineTo(b.right - 0.2f * innerWidth, b.bottom);
        path.quadTo(b.right, b.bottom, b.right, b.bottom - 0.2f * innerWidth);
        path.lineTo(b.right, b.centerY());

        PathHelper.drawAndSetColor(canvas, path, paint, "#", colorHexExtra);

        // The second piece starts 0.1 × innerWidth right of centre, which leaves a gap in the top
        // edge (10 units when innerWidth is 100).
        path.moveTo(b.centerX() + 0.1f * innerWidth, b.top);
        path.lineTo(b.right - 0.2f * innerWidth, b.top);
        path.quadTo(b.right, b.top, b.right, b.top + 0.2f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.1f, b.centerY(), path, b.right);

        canvas.drawPath(path, paint);
    }

    /** Foreground: both shapes in the inner bounds. */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawScallopTop(canvas, innerBounds);
        drawArcGlyph(canvas, innerBounds);
    }

    // ----------------- shape helpers -----------------

    public final void drawArcGlyph(Canvas canvas, RectF b) {
        innerWidth = b.width();
        Path p = path;
        p.reset();
        originX = b.centerX();
        // For a 100-wide box the centre sits 5.3 below the box centre. The outer radius is 43.5
        // and the inner radius 27, so the band is 16.5 thick.
        float cy = b.centerY() + 0.053f * innerWidth;
        originY = cy;
        float r1 = 0.27f * innerWidth;
        halfWidth = r1;
        boundsCopy.set(originX - r1, cy - r1, originX + r1, cy + r1);
        float r2 = 0.435f * innerWidth;
        halfWidth = r2;
        boundsCopy.set(originX - r2, originY - r2, originX + r2, originY + r2);
        // forceMoveTo starts a new contour. Sweeping −158° from 156° passes through the bottom
        // (90°) and ends at 358°, the angle used for the spur's anchor below.
        p.arcTo(boundsCopy, 156f, -158f, true);
        spareS = (float) (PathOps.circleX(358.0, halfWidth) + originX);
        spareR = (float) (PathOps.circleY(358.0, halfWidth) + originY);
        CurveHelper.lineToAbove(innerWidth, 0.155f, spareR, p, spareS);
        CurveHelper.lineToBelow(innerWidth, 0.45f, b.top, p, b.right - 0.23f * innerWidth);
        // back along the inner circle
        originX = b.centerX();
        cy = b.centerY() + 0.053f * innerWidth;
        originY = cy;
        r1 = 0.27f * innerWidth;
        halfWidth = r1;
        boundsCopy.set(originX - r1, cy - r1, originX + r1, cy + r1);
        // Without forceMoveTo, arcTo joins with a line to 356°. It then sweeps clockwise back
        // through the bottom to 154°, and close() links that point to the outer arc's 156° start.
        p.arcTo(boundsCopy, 356f, 158f);
        p.close();
        canvas.drawPath(p, paint);
    }

    public final void drawScallopTop(Canvas canvas, RectF b) {
        innerWidth = b.width();
        float w = innerWidth;
        Path p = path;
        p.reset();
        // The x positions mirror about the centre (0.063, 0.22 and 0.5 of w). The left side
        // reaches fractions 0.63 and 0.56 from b.top, while the right side stops at 0.25 and 0.32,
        // so the shape hangs lower on the left.
        PathOps.moveToBelow(w, 0.63f, b.top, p, b.left + w * 0.063f);
        CurveHelper.lineToBelow(w, 0.01f, b.top, p, b.left + w * 0.063f);
        CurveHelper.lineToBelow(w, 0.01f, b.top, p, b.left + w * 0.22f);
        CurveHelper.lineToBelow(w, 0.13f, b.top, p, b.left + w * 0.5f);
        CurveHelper.lineToBelow(w, 0.01f, b.top, p, b.right - w * 0.22f);
        CurveHelper.lineToBelow(w, 0.01f, b.top, p, b.right - w * 0.063f);
        CurveHelper.lineToBelow(w, 0.25f, b.top, p, b.right - w * 0.063f);
        CurveHelper.lineToBelow(w, 0.32f, b.top, p, b.right - w * 0.22f);
        CurveHelper.lineToBelow(w, 0.19f, b.top, p, b.right - w * 0.22f);
        CurveHelper.lineToBelow(w, 0.305f, b.top, p, b.right - w * 0.5f);
        CurveHelper.lineToBelow(w, 0.19f, b.top, p, b.left + w * 0.22f);
        PathHelper.lineToBelowAndClose(w, 0.56f, b.top, p, b.left + w * 0.22f);
        canvas.drawPath(p, paint);
    }
}
