/*
 * Draws a layered icon: a rounded arc outline with a curved extension, two wavy bars, and a filled
 * arc with two wave-shaped marks, on top of IconDrawView. The outline pass sets its own geometry.
 * The fill and foreground passes call drawArcShape and then drawWaveLine, and drawWaveLine reads
 * the originX, centerY and halfWidth that drawArcShape stores in the inherited fields. Every pass
 * shares one inherited Path and Paint, so the order of resets and appends decides what each draw
 * call paints.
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

public final class ArcWaveIcon extends IconDrawView {
    public ArcWaveIcon(Context base, IconConfig config) {
        super(base, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // The gradient is built before any drawing so it is ready when the shader is attached
        // after the arc; only the wave marks are painted with it.
        initGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, 0.0f, 1.0f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        // The arc is painted with the plain colour because the shader is not yet set.
        drawArcShape(canvas);
        paint.setShader(gradient);
        // drawWaveLine never resets the path, so without this reset the arc contour would be
        // painted a second time with the gradient.
        path.reset();
        drawWaveLine(canvas);
        // reset() clears the shader, style and flags left by this pass; anti-aliasing is turned
        // back on so later passes still draw smooth edges.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        RectF bounds = innerBounds;

        // Arc
        originX = bounds.centerX();
        // The arc centre sits 8% of the width above the middle. With bounds 0..100, centerY = 50 -
        // 8 = 42.
        float m = bounds.centerY() - (innerWidth * 0.08f);
        centerY = m;

        float halfWidth = innerWidth * 0.41f;
        this.halfWidth = halfWidth;

        RectF arcBounds = boundsCopy;
        float c = originX;
        // A square around the raised centre; with width 100 it is (9, 1, 91, 83).
        arcBounds.set(c - halfWidth, m - halfWidth, c + halfWidth, m + halfWidth);

        Path arcPath = path;
        arcPath.reset();
        // forceMoveTo=true starts a new contour at 90 degrees, the bottom of the circle. It sweeps
        // 280 degrees clockwise and ends 10 degrees past the right-hand horizontal, about (90.4,
        // 49.1) in the example.
        arcPath.arcTo(arcBounds, 90.0f, 280.0f, true);

        float centerX = originX;
        float iw = innerWidth;
        float bottom = bounds.bottom;

        // From the arc's end, curves down to a point just above the bottom edge at the centre
        // line, (50, 99) in the example; close() then draws a straight line back to the arc's
        // start at (50, 83).
        arcPath.cubicTo(
                centerX + (iw * 0.36f),
                bottom - (iw * 0.25f),
                centerX + (iw * 0.20f),
                bottom - (iw * 0.12f),
                centerX,
                bottom - (iw * 0.01f)
        );

        arcPath.close();
        canvas.drawPath(arcPath, paint);

        // Wavy bars
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        // With bounds starting at 0 and width 100, the bars start at x=29 and x=54.5, both at
        // y=30.
        float left1 = bounds.left + (innerWidth * 0.29f);
        float top1 = bounds.top + (innerWidth * 0.30f);
        drawWavyBar(left1, top1, canvas);

        float left2 = bounds.left + (innerWidth * 0.545f);
        float top2 = bounds.top + (innerWidth * 0.30f);
        drawWavyBar(left2, top2, canvas);
    }

    /**
     * Builds one closed bar outline from lines and quadratic curves, with every point offset from
     * left/top and scaled by innerWidth so the bar grows with the icon. It resets the shared path,
     * so anything the caller had built there is discarded.
     */
    public final void drawWavyBar(float left, float top, Canvas canvas) {
        Path p = path;
        p.reset();

        float w = innerWidth;

        p.moveTo(left + w * 0.03f, top);
        p.lineTo(left + w * 0.14f, top);
        p.quadTo(left + w * 0.175f, top, left + w * 0.17f, top + w * 0.05f);
        CurveHelper.lineBelow(w, 0.22f, top, p, left + w * 0.17f);
        p.quadTo(left + w * 0.16f, top + w * 0.30f, left + w * 0.06f, top + w * 0.31f);
        CurveHelper.lineBelow(w, 0.25f, top, p, left + w * 0.06f);
        p.quadTo(left + w * 0.11f, top + w * 0.25f, left + w * 0.11f, top + w * 0.19f);
        CurveHelper.lineBelow(w, 0.19f, top, p, left + w * 0.03f);
        p.quadTo(left - w * 0.02f, top + w * 0.195f, left - w * 0.01f, top + w * 0.14f);
        CurveHelper.lineBelow(w, 0.05f, top, p, left - w * 0.01f);
        p.quadTo(left - w * 0.01f, top, left + w * 0.03f, top);
        p.close();

        canvas.drawPath(p, paint);
    }

    public final void drawArcShape(Canvas canvas) {
        RectF bounds = innerBounds;

        originX = bounds.centerX();
        centerY = bounds.centerY();

        float halfWidth = innerWidth * 0.5f;
        this.halfWidth = halfWidth;

        final Path sPath = path;
        sPath.reset();

        float x, y, offset;
        x = originX;
        y = centerY;
        offset = halfWidth;

        // The contour starts at the bottom centre, and the closing quadTo returns to this same
        // point.
        sPath.moveTo(x, y + offset);
        CurveHelper.lineBelow(offset, 0.7f, y, sPath, x);

        spareN = PathHelper.subtractPercent(bounds, 7.05f, 100.0f, y);

        // Arc radius is 0.83 of the half width, for example 41.5 when the width is 100.
        spareP = 0.83f * offset;

        // forceMoveTo=false joins the arc to the current point with a line. A 270-degree sweep
        // from the bottom ends at the circle's rightmost point, (x + spareP, spareN).
        sPath.arcTo(
                x - spareP,
                spareN - spareP,
                x + spareP,
                spareN + spareP,
                90, 270, false
        );

        // With bounds 0..100, the control point is (90.25, 80.5), which bends the return curve
        // outward on the right.
        sPath.quadTo(x + (0.805f * offset), y + (0.61f * offset), x, y + offset);

        canvas.drawPath(sPath, paint);
    }

    /**
     * Appends two wave marks to the shared path without resetting it. It needs drawArcShape to
     * have run first, because its positions come from originX, centerY and halfWidth.
     */
    public final void drawWaveLine(Canvas canvas) {
        spareI = PathOps.minusPercent(innerBounds, 10f, 100.0f, originX);
        spareN = PathHelper.subtractPercent(innerBounds, 10f, 100.0f, centerY);

        final Path sPath = path;

        PathOps.moveBelow(halfWidth, 0.15f, spareN, sPath, spareI - halfWidth * 0.25f);
        CurveHelper.lineBelow(halfWidth, 0.15f, spareN, sPath, spareI - halfWidth * 0.25f);
        sPath.quadTo(spareI - halfWidth * 0.25f, spareN + halfWidth * 0.20f, spareI - halfWidth * 0.20f, spareN + halfWidth * 0.20f);
        CurveHelper.lineBelow(halfWidth, 0.2f, spareN, sPath, spareI - halfWidth * 0.01f);
        sPath.quadTo(spareI + halfWidth * 0.015f, spareN + halfWidth * 0.305f, spareI - halfWidth * 0.12f, spareN + halfWidth * 0.325f);
        CurveHelper.lineBelow(halfWidth, 0.435f, spareN, sPath, spareI - halfWidth * 0.12f);
        sPath.quadTo(spareI + halfWidth * 0.05f, spareN + halfWidth * 0.425f, spareI + halfWidth * 0.12f, spareN + halfWidth * 0.275f);
        CurveHelper.lineAbove(halfWidth, 0.15f, spareN, sPath, spareI + halfWidth * 0.12f);
        sPath.quadTo(spareI + halfWidth * 0.125f, spareN - halfWidth * 0.185f, spareI + halfWidth * 0.08f, spareN - halfWidth * 0.185f);
        CurveHelper.lineAbove(halfWidth, 0.185f, spareN, sPath, spareI - halfWidth * 0.205f);
        sPath.quadTo(spareI - halfWidth * 0.25f, spareN - halfWidth * 0.185f, spareI - halfWidth * 0.25f, spareN - halfWidth * 0.15f);

        // Second wave mark, same shape at another horizontal position
        spareI = PathOps.plusPercent(innerBounds, 16.5f, 100.0f, originX);
        float cY = spareN;
        PathOps.moveBelow(halfWidth, 0.15f, cY, sPath, spareI - halfWidth * 0.25f);
        CurveHelper.lineBelow(halfWidth, 0.15f, cY, sPath, spareI - halfWidth * 0.25f);
        sPath.quadTo(spareI - halfWidth * 0.25f, cY + halfWidth * 0.20f, spareI - halfWidth * 0.20f, cY + halfWidth * 0.20f);
        CurveHelper.lineBelow(halfWidth, 0.2f, cY, sPath, spareI - halfWidth * 0.01f);
        sPath.quadTo(spareI + halfWidth * 0.015f, cY + halfWidth * 0.305f, spareI - halfWidth * 0.12f, cY + halfWidth * 0.325f);
        CurveHelper.lineBelow(halfWidth, 0.435f, cY, sPath, spareI - halfWidth * 0.12f);
        sPath.quadTo(spareI + halfWidth * 0.05f, cY + halfWidth * 0.425f, spareI + halfWidth * 0.12f, cY + halfWidth * 0.275f);
        CurveHelper.lineAbove(halfWidth, 0.15f, cY, sPath, spareI + halfWidth * 0.12f);
        sPath.quadTo(spareI + halfWidth * 0.125f, cY - halfWidth * 0.185f, spareI + halfWidth * 0.08f, cY - halfWidth * 0.185f);
        CurveHelper.lineAbove(halfWidth, 0.185f, cY, sPath, spareI - halfWidth * 0.205f);
        sPath.quadTo(spareI - halfWidth * 0.25f, cY - halfWidth * 0.185f, spareI - halfWidth * 0.25f, cY - halfWidth * 0.15f);
        // One draw call paints both marks because they are contours of the same path.
        canvas.drawPath(sPath, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);

        // The arc and the marks are stroked first, and the path then still holds all three
        // contours.
        drawArcShape(canvas);
        drawWaveLine(canvas);

        paint.setStyle(Paint.Style.FILL);

        final Path sPath = path;
        // With EVEN_ODD, areas covered by both the arc and a mark count twice and stay unfilled,
        // so the marks show as cut-outs. Path.reset() keeps the fill type, so later passes inherit
        // it.
        sPath.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(sPath, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(16, 90);
    }
}
