/*
 * Draws, through the layered hooks of IconDrawView, a bumpy outline whose inner contour becomes a
 * hole under even-odd filling, plus a band near its base drawn by drawBottomCurve. drawLayerOne
 * and drawForeground both run drawOutline31 and then drawBottomCurve. drawLayerOne fills the band
 * with a horizontal gradient, and drawForeground fills it with whatever colour the paint already
 * holds. drawOutline is independent: it centres on bounds rather than innerBounds, puts three arcs
 * into one path, then strokes four round-capped segments below them. The scratch fields spareG and
 * spareH hold each arc's centre, and then the segments' base point.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class WaveIcon7 extends IconDrawView {

    public WaveIcon7(Context context, config.IconConfig config) { super(context, config); }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Uses the indices 24 and 0, unlike ArrowIcon4 and PetalIcon2.
        setColorIndices(24, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient is built before anything is drawn, because setShader below attaches it. It
        // runs horizontally across 0.4 of innerWidth around the centre. For example,
        // with innerWidth 100 it spans from centerX-20 to centerX+20.
        initGradient(innerBounds.centerX() - 0.2f * innerWidth, innerBounds.centerY(),
                innerBounds.centerX() + 0.2f * innerWidth, innerBounds.centerY(), 0.0f, 1.0f);

        // Solid colorHexAlt for the outline; the gradient shader is attached only after
        // drawOutline31, so it affects drawBottomCurve alone.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawOutline31(canvas);
        paint.setShader(gradient);
        drawBottomCurve(canvas);
        // reset clears the shader and the FILL style left by drawOutline31, so anti-aliasing has
        // to be restored.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        final float w = innerWidth;

        // First arc: a circle of radius 0.172w centred 0.325w left of and 0.129w above the centre
        // of bounds. With w 100 its centre is (cx - 32.5, cy - 12.9) and its radius 17.2.
        spareG = bounds.centerX() - 0.325f * w;
        spareH = bounds.centerY() - 0.129f * w;
        halfWidth = 0.172f * w;
        boundsY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();
        // Angles run clockwise from 3 o'clock, so starting at 90° and sweeping 239° traces from
        // the bottom round the left side and over the top to 329°.
        path.addArc(boundsY, 90f, 239f);

        spareG = bounds.centerX() - 0.015f * w;
        spareH = bounds.centerY() - 0.246f * w;
        halfWidth = 0.172f * w;
        // The left edge is pulled in to 0.97 halfWidth, so this oval is slightly narrower than
        // tall. Its arc runs from 171° to 368°, covering left, top and right. Each addArc begins
        // its own contour, so the arcs stay unjoined.
        boundsY.set(spareG - 0.970f * halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.addArc(boundsY, 171f, 197f);

        spareG = bounds.centerX() + 0.312f * w;
        spareH = bounds.centerY() - 0.129f * w;
        halfWidth = 0.184f * w;
        boundsY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // A negative sweep runs counter-clockwise, from 105° back through 0° to -164°, tracing the
        // bottom, right side and top of a larger circle.
        path.addArc(boundsY, 105f, -269f);

        // All three arcs go to CurveHelper.drawPathAndBuilder as one path. The builder it returns
        // takes colorHexExtra, which colours the strokes below.
        androidx.activity.result.DrawHelpers.setPaintColor(CurveHelper.drawPathAndBuilder(canvas, path, paint, "#"), colorHexExtra, paint);

        // Nothing in this method resets the paint, so the round caps stay set after it returns.
        paint.setStrokeCap(Paint.Cap.ROUND);
        spareG = bounds.centerX() - 0.070f * w;
        // Base point for the four strokes. With w 100, spareG is cx - 7, so the first line runs
        // from cx - 23.3 to cx + 23.
        spareH = bounds.centerY() + 0.236f * w;

        path.reset();
        path.moveTo(spareG - 0.163f * w, spareH);
        path.lineTo(spareG + 0.300f * w, spareH);
        canvas.drawPath(path, paint);

        path.reset();
        // Each segment is reset and drawn on its own, so the four share only the paint and the
        // base point.
        PathOps.moveToAbove(w, 0.256f, spareH, path, spareG + 0.337f * w);
        CurveHelper.lineToBelow(w, 0.180f, spareH, path, spareG + 0.288f * w);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(w, 0.183f, spareH, path, spareG + 0.288f * w);
        CurveHelper.lineToBelow(w, 0.183f, spareH, path, spareG - 0.310f * w);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(w, 0.183f, spareH, path, spareG - 0.310f * w);
        CurveHelper.lineToAbove(w, 0.113f, spareH, path, spareG - 0.285f * w);
        canvas.drawPath(path, paint);
    }

    public final void drawOutline31(Canvas canvas) {

        final float w = innerWidth;
        // Stroke style applies to the outer contour only; the same paint switches to FILL before
        // the inner shape is drawn.
        paint.setStyle(Paint.Style.STROKE);

        // outer stroke
        path.reset();
        PathOps.moveToAbove(w, 0.090f, innerBounds.bottom, path, innerBounds.left + 0.150f * w);
        CurveHelper.lineToAbove(w, 0.090f, innerBounds.bottom, path, innerBounds.right - 0.320f * w);
        path.quadTo(innerBounds.right - 0.270f * w, innerBounds.bottom - 0.090f * w,
                innerBounds.right - 0.270f * w, innerBounds.bottom - 0.130f * w);
        CurveHelper.lineToAbove(w, 0.420f, innerBounds.bottom, path, innerBounds.right - 0.235f * w);
        path.quadTo(innerBounds.right - 0.160f * w, innerBounds.bottom - 0.400f * w,
                innerBounds.right - 0.075f * w, innerBounds.bottom - 0.470f * w);
        path.quadTo(innerBounds.right - 0.033f * w, innerBounds.top + 0.495f * w,
                innerBounds.right - 0.015f * w, innerBounds.top + 0.400f * w);
        path.quadTo(innerBounds.right - 0.010f * w, innerBounds.top + 0.230f * w,
                innerBounds.right - 0.145f * w, innerBounds.top + 0.180f * w);
        path.quadTo(innerBounds.right - 0.220f * w, innerBounds.top + 0.150f * w,
                innerBounds.right - 0.345f * w, innerBounds.top + 0.210f * w);
        path.quadTo(innerBounds.right - 0.410f * w, innerBounds.top + 0.090f * w,
                innerBounds.right - 0.520f * w, innerBounds.top + 0.090f * w);
        path.quadTo(innerBounds.left + 0.350f * w, innerBounds.top + 0.090f * w,
                innerBounds.left + 0.300f * w, innerBounds.top + 0.190f * w);
        path.quadTo(innerBounds.left + 0.170f * w, innerBounds.top + 0.130f * w,
                innerBounds.left + 0.050f * w, innerBounds.top + 0.250f * w);
        // The control x is left + 0.010w - 0.030w = left - 0.020w, just outside innerBounds. With
        // w 100 and left 0 it is -2, which bulges the left edge outward.
        path.quadTo(innerBounds.left + 0.010f * w - 0.030f * w, innerBounds.top + 0.370f * w,
                innerBounds.left + 0.050f * w, innerBounds.top + 0.480f * w);
        path.quadTo(innerBounds.left + 0.100f * w, innerBounds.top + 0.550f * w,
                innerBounds.left + 0.150f * w, innerBounds.top + 0.560f * w);
        CurveHelper.lineToAbove(w, 0.140f, innerBounds.bottom, path, innerBounds.left + 0.110f * w);
        path.quadTo(innerBounds.left + 0.120f * w, innerBounds.bottom - 0.090f * w,
                innerBounds.left + 0.150f * w, innerBounds.bottom - 0.090f * w);
        // Strokes only the outer contour; the inner contour is appended after this draw.
        canvas.drawPath(path, paint);

        // no reset: the outline above and this shape are filled together with even-odd
        paint.setStyle(Paint.Style.FILL);
        PathOps.moveToAbove(w, 0.490f, innerBounds.bottom, path, innerBounds.left + 0.225f * w);
        CurveHelper.lineToAbove(w, 0.160f, innerBounds.bottom, path, innerBounds.left + 0.185f * w);
        CurveHelper.lineToAbove(w, 0.160f, innerBounds.bottom, path, innerBounds.left + 0.658f * w);
        CurveHelper.lineToAbove(w, 0.540f, innerBounds.bottom, path, innerBounds.left + 0.709f * w);
        path.quadTo(innerBounds.left + 0.735f * w, innerBounds.bottom - 0.580f * w,
                innerBounds.left + 0.775f * w, innerBounds.bottom - 0.540f * w);
        CurveHelper.lineToAbove(w, 0.485f, innerBounds.bottom, path, innerBounds.left + 0.770f * w);
        path.quadTo(innerBounds.left + 0.880f * w, innerBounds.top + 0.520f * w,
                innerBounds.left + 0.910f * w, innerBounds.top + 0.400f * w);
        path.quadTo(innerBounds.left + 0.930f * w, innerBounds.top + 0.290f * w,
                innerBounds.left + 0.830f * w, innerBounds.top + 0.250f * w);
        path.quadTo(innerBounds.left + 0.695f * w, innerBounds.top + 0.215f * w,
                innerBounds.left + 0.650f * w, innerBounds.top + 0.330f * w);
        CurveHelper.lineToBelow(w, 0.305f, innerBounds.top, path, innerBounds.left + 0.590f * w);
        CurveHelper.lineToBelow(w, 0.270f, innerBounds.top, path, innerBounds.left + 0.603f * w);
        path.quadTo(innerBounds.left + 0.575f * w, innerBounds.top + 0.170f * w,
                innerBounds.left + 0.480f * w, innerBounds.top + 0.165f * w);
        path.quadTo(innerBounds.left + 0.350f * w, innerBounds.top + 0.170f * w,
                innerBounds.left + 0.332f * w, innerBounds.top + 0.300f * w);
        path.quadTo(innerBounds.left + 0.290f * w, innerBounds.top + 0.205f * w,
                innerBounds.left + 0.150f * w, innerBounds.top + 0.255f * w);
        path.quadTo(innerBounds.left + 0.110f * w, innerBounds.top + 0.265f * w,
                innerBounds.left + 0.085f * w, innerBounds.top + 0.350f * w);
        path.quadTo(innerBounds.left + 0.080f * w, innerBounds.top + 0.500f * w,
                innerBounds.left + 0.225f * w, innerBounds.bottom - 0.490f * w);
        // EVEN_ODD leaves the area inside both contours unfilled, so the inner shape shows as a
        // hole. path.reset does not change the fill type, so later draws through path keep it too.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawOutline31(canvas);
        // Runs after drawOutline31, so the band is filled in FILL style with the paint's current
        // colour, which this method does not set.
        drawBottomCurve(canvas);
    }

    public final void drawBottomCurve(Canvas canvas) {
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.255f, innerBounds.bottom, path, innerBounds.left + 0.673f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.255f, innerBounds.bottom, path, innerBounds.left + 0.260f * innerWidth);
        // The control point at 0.21w lies left of both 0.26w ends, rounding the band's left end.
        // The right end slants slightly, from 0.673w at the bottom to 0.682w at the top.
        path.quadTo(innerBounds.left + 0.210f * innerWidth, innerBounds.bottom - 0.280f * innerWidth,
                innerBounds.left + 0.260f * innerWidth, innerBounds.bottom - 0.325f * innerWidth);
        PathHelper.endLineAbove(innerWidth, 0.325f, innerBounds.bottom, path, innerBounds.left + 0.682f * innerWidth);
        canvas.drawPath(path, paint);
    }
}
