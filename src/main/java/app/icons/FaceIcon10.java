/*
 * Draws a round icon in three modes: drawOutline, drawForeground and drawLayerOne. All three work
 * on the inherited paint, path, innerBounds and innerWidth, and every coordinate is a fraction of
 * innerWidth measured from an edge of innerBounds, so the drawing scales with the bounds. The
 * shared path is reused by every step, so each shape either resets it first or adds to it on
 * purpose. drawForeground and drawLayerOne both draw the same ellipse, the same two inner circles
 * and the same lower crescent from buildBodyPath. Both also finish the top with drawHandles.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class FaceIcon10 extends IconDrawView {

    /**
     * Draws three filled discs and one stroked curve near the top. It leaves the paint in STROKE
     * style with a stroke width of 0.04 of innerWidth, and later drawing by the caller inherits
     * that state.
     */
    public final void drawHandles(Canvas canvas) {
        Paint p = paint;
        p.setStyle(Paint.Style.FILL);
        float s = innerWidth;
        RectF ib = innerBounds;

        // ── Filled circles ──────────────────────────────────────────
        canvas.drawCircle(ib.left + s * 0.110f,  ib.bottom - s * 0.510f, s * 0.105f, p);
        // Mirrors the disc above. With innerWidth 100 and innerBounds from 0 to 100, the pair sits
        // at x 11 and 89, y 49, with radius 10.5.
        canvas.drawCircle(ib.right - s * 0.110f, ib.bottom - s * 0.510f, s * 0.105f, p);
        canvas.drawCircle(ib.right - s * 0.195f, ib.top + s * 0.130f,    s * 0.075f, p);

        // ── Stroked curve near the top ──────────────────────────────
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(s * 0.040f);
        // The path still holds the caller's shapes, and without the reset drawPath would stroke
        // them again.
        path.reset();
        PathOps.moveToTop(s, 0.380f, ib.top, path, ib.left + s * 0.497f);
        CurveHelper.curveToTop(s, 0.081f, ib.top, path, ib.left + s * 0.550f);
        CurveHelper.curveToTop(s, 0.124f, ib.top, path, ib.right - s * 0.250f);
        canvas.drawPath(path, p);
    }

    // Appends the closed lower shape to the current path without resetting it.
    public final void buildBodyPath() {
        RectF ib = innerBounds;

        // From x 0.33 the path runs right along a curve to 0.67, rounds a small tip near 0.68,
        // then returns left along a second curve to 0.34 and rounds back toward the start. Both
        // long curves bow toward the bottom, the first by more, which gives a thin crescent.
        PathOps.moveToBottom(innerWidth, 0.210f, ib.bottom, path, ib.left + innerWidth * 0.330f);
        path.quadTo(ib.left + innerWidth * 0.500f,ib.bottom - innerWidth * 0.130f,ib.left + innerWidth * 0.670f,ib.bottom - innerWidth * 0.210f);

        path.quadTo(ib.left + innerWidth * 0.680f,ib.bottom - innerWidth * 0.218f,ib.left + innerWidth * 0.680f,ib.bottom - innerWidth * 0.230f);
        path.quadTo(ib.left + innerWidth * 0.680f,ib.bottom - innerWidth * 0.250f,ib.left + innerWidth * 0.660f,ib.bottom - innerWidth * 0.247f);

        path.quadTo(ib.left + innerWidth * 0.500f,ib.bottom - innerWidth * 0.164f,ib.left + innerWidth * 0.340f,ib.bottom - innerWidth * 0.250f);
        path.quadTo(ib.left + innerWidth * 0.320f,ib.bottom - innerWidth * 0.250f,ib.left + innerWidth * 0.320f,ib.bottom - innerWidth * 0.230f);

        path.quadTo(ib.left + innerWidth * 0.320f,ib.bottom - innerWidth * 0.220f,ib.left + innerWidth * 0.330f,ib.bottom - innerWidth * 0.210f);
        // Closing joins the last point to the starting point, so the crescent fills as one region.
        path.close();
    }

    public FaceIcon10(Context ctx, IconConfig cfg) { super(ctx, cfg); }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(12, 90);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so the icon is painted over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // ── Small circle near the top right ─────────────────────────

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        // This box is 0.102 of innerWidth wide and 0.121 tall, so the full 360 degree arc is a
        // slightly tall ellipse.
        boundsY.set(innerBounds.left + innerWidth * 0.758f, innerBounds.top + innerWidth * 0.009f,
                innerBounds.left + innerWidth * 0.860f, innerBounds.top + innerWidth * 0.130f);
        canvas.drawArc(boundsY, 0f, 360f, false, paint);

        // ── Curve near the top ──────────────────────────────────────
        path.reset();
        PathOps.moveToTop(innerWidth, 0.310f, innerBounds.top, path, innerBounds.left + innerWidth * 0.500f);
        CurveHelper.curveToTop(innerWidth, 0.020f, innerBounds.top, path, innerBounds.left + innerWidth * 0.550f);
        CurveHelper.curveToTop(innerWidth, 0.060f, innerBounds.top, path, innerBounds.left + innerWidth * 0.750f);
        // Java evaluates strokeAndBuild before setPaintColor, so the curve is drawn in the current
        // colour, and colorHexAlt only applies to the arcs that follow.
        androidx.activity.result.DrawHelpers.setPaintColor(CurveHelper.strokeAndBuild(canvas, path, paint, "#"), colorHexAlt, paint);

        // ── Large outline arcs ──────────────────────────────────────

        boundsY.set(innerBounds.left + innerWidth * 0.075f, innerBounds.top + innerWidth * 0.300f,
                innerBounds.right - innerWidth * 0.075f, innerBounds.bottom - innerWidth * 0.005f);
        // Angles run clockwise from three o'clock. The first arc covers 349.5 through 190 degrees
        // and the second 219 through 321, which leaves gaps from 190 to 219 and from 321 to 349.5
        // degrees.
        canvas.drawArc(boundsY, -10.5f, 200.5f, false, paint);
        canvas.drawArc(boundsY, 219f, 102f, false, paint);

        // ── Pair of small circles ───────────────────────────────────

        androidx.activity.result.DrawHelpers.setPaintColorFromParts("#", colorHexAlt, paint);
        // The two circles sit side by side at the same height, 0.512 to 0.650 of innerWidth below
        // the top.
        boundsY.set(innerBounds.left + innerWidth * 0.280f, innerBounds.top + innerWidth * 0.512f,
                innerBounds.left + innerWidth * 0.390f, innerBounds.top + innerWidth * 0.650f);
        canvas.drawArc(boundsY, 0f, 360f, false, paint);
        boundsY.set(innerBounds.left + innerWidth * 0.610f, innerBounds.top + innerWidth * 0.512f,
                innerBounds.left + innerWidth * 0.725f, innerBounds.top + innerWidth * 0.650f);
        canvas.drawArc(boundsY, 0f, 360f, false, paint);

        // ── Left side curve ─────────────────────────────────────────
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        path.reset();
        PathOps.moveToTop(innerWidth, 0.615f, innerBounds.top, path, innerBounds.left + innerWidth * 0.100f);
        // The first control point lies 0.001 of innerWidth left of innerBounds, so the stroke can
        // reach just past the left edge.
        path.quadTo(innerBounds.left - innerWidth * 0.001f,innerBounds.top + innerWidth * 0.600f,innerBounds.left + innerWidth * 0.001f,innerBounds.top + innerWidth * 0.470f);
        path.quadTo(innerBounds.left + innerWidth * 0.064f,innerBounds.top + innerWidth * 0.298f,innerBounds.left + innerWidth * 0.200f,innerBounds.top + innerWidth * 0.425f);
        canvas.drawPath(path, paint);

        // ── Right side curve ────────────────────────────────────────
        path.reset();
        PathOps.moveToTop(innerWidth, 0.615f, innerBounds.top, path, innerBounds.right - innerWidth * 0.100f);
        // Each x is the left curve's offset mirrored from the right edge, and
        // PathHelper.drawColored draws this path with colorHexExtra.
        path.quadTo(innerBounds.right + innerWidth * 0.001f,innerBounds.top + innerWidth * 0.600f,innerBounds.right - innerWidth * 0.001f,innerBounds.top + innerWidth * 0.470f);
        path.quadTo(innerBounds.right - innerWidth * 0.064f,innerBounds.top + innerWidth * 0.298f,innerBounds.right - innerWidth * 0.200f,innerBounds.top + innerWidth * 0.425f);
        PathHelper.drawColored(canvas, path, paint, "#", colorHexExtra);

        // ── Lower arc with round caps ───────────────────────────────
        paint.setStrokeCap(Paint.Cap.ROUND);

        boundsY.set(innerBounds.left + innerWidth * 0.300f, innerBounds.top + innerWidth * 0.600f,
                innerBounds.left + innerWidth * 0.700f, innerBounds.top + innerWidth * 0.860f);
        // The round cap set above applies to this arc, which runs from 25 to 155 degrees across
        // the lower part of its box, below the two small circles.
        canvas.drawArc(boundsY, 25f, 130f, false, paint);

        // The reset clears the cap, colour and style changed above, and anti-aliasing is then
        // switched back on so the next drawing mode starts from the same base.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        float s = innerWidth;

        // ── Body shape with holes (even-odd fill) ───────────────────
        boundsCopy.set(innerBounds.left + s*0.078f, innerBounds.top + s*0.330f,
                innerBounds.right - s*0.078f, innerBounds.bottom - s*0.070f);
        // The ellipse, both circles and the crescent all go into one path so the even-odd rule can
        // cut them. Any area covered twice stays unfilled, so the circles and crescent appear as
        // holes in the ellipse.
        path.reset();
        path.addArc(boundsCopy, 0f, 360f);
        // With innerWidth 100 and innerBounds from 0 to 100, the holes are centred at (33.5, 57.2)
        // and (66.5, 57.2) with radius 7.5.
        path.addCircle(innerBounds.left + s*0.335f, innerBounds.bottom - s*0.428f, s*0.075f, Path.Direction.CW);
        path.addCircle(innerBounds.right - s*0.335f, innerBounds.bottom - s*0.428f, s*0.075f, Path.Direction.CW);
        // No reset comes first here, because buildBodyPath must add to the ellipse and circles
        // already in the path.
        buildBodyPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // The handles are drawn after the body and inherit its colour. Nothing after this call
        // restores the paint style that drawHandles changes.
        drawHandles(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF ib = innerBounds;
        float face=innerWidth;
        float cx = ib.centerX(), cy = ib.centerY();

        // The first gradient runs straight down from the centre for 0.17 of innerWidth. The second
        // runs horizontally across 0.4 of innerWidth through the centre.
        initGradient(cx, cy, cx, cy + face*0.170f, 0f, 1f);
        initAltGradient(cx - face*0.200f, cy, cx + face*0.200f, ib.centerY(), 0f, 1f);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // This is the same ellipse as in drawForeground, drawn solid in colorHexAlt with no holes,
        // because the circles and crescent are painted over it below.
        boundsY.set(ib.left + face*0.078f, ib.top + face*0.330f,
                ib.right - face*0.078f, ib.bottom - face*0.070f);
        path.reset();
        path.addArc(boundsY, 0f, 360f);
        canvas.drawPath(path, paint);

        drawHandles(canvas);

        // ── Gradient-filled circles ─────────────────────────────────
        paint.setShader(gradient);
        // The style goes back to FILL because drawHandles left the paint in STROKE.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.addCircle(ib.left + face*0.335f, ib.bottom - face*0.428f, face*0.075f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        path.reset();
        path.addCircle(ib.right - face*0.335f, ib.bottom - face*0.428f, face*0.075f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setShader(gradientAlt);
        path.reset();
        // buildBodyPath adds to the path, so the reset keeps the two circles from being filled
        // again with gradientAlt.
        buildBodyPath();
        PathRenderer.fillPath(canvas, path, paint, true);
    }
}
