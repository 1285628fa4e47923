/*
 * Draws a circular ring icon with a cut-out inner glyph, using the paint, path and halfWidth
 * fields inherited from IconDrawView. drawLayerOne fills a gradient disc and then calls
 * drawStrokedArcs in a flat colour. drawForeground calls drawStrokedArcs alone, with whatever the
 * paint currently holds. drawOutline strokes a circle and fills a separate curved shape in two
 * colours. Every method rebuilds path and arcBounds before using them. drawOutline overwrites
 * innerWidth, which every other drawing method here reads.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ArcRingIcon2 extends IconDrawView {

    /**
     * Scratch oval reused by every arcTo. Each arc is preceded by set() because the previous arc
     * leaves its own bounds behind.
     */
    final RectF arcBounds = new RectF();
    /**
     * Centre and radius of the drawOutline shape, recomputed on every call.
     */
    float pivotX, pivotY, pivotRadius;

    public ArcRingIcon2(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    @Override
    public final void drawLayerOne(Canvas c) {
        RectF inner = innerBounds;
        // The gradient axis is horizontal through the centre, from 0.1 of the width left of centre
        // to 0.4 right of it. With innerWidth 100 that axis is 50 units long.
        float left  = inner.centerX() - innerWidth * 0.1f;
        float top   = inner.centerY();
        float right = innerWidth * 0.4f + inner.centerX();
        float bottom = inner.centerY();
        initGradient(left, top, right, bottom, 0f, 1f);

        paint.setShader(gradient);
        // The 0.485 factor keeps the disc just inside the bounds: width 100 gives radius 48.5, a
        // 97-unit diameter with 1.5 units spare on each side.
        halfWidth = innerWidth * 0.485f;
        path.reset();
        path.moveTo(inner.centerX(), inner.centerY() - halfWidth);
        arcBounds.set(
                inner.centerX() - halfWidth, inner.centerY() - halfWidth,
                inner.centerX() + halfWidth, inner.centerY() + halfWidth);
        // The first arc starts at the top point (270°), where moveTo left the pen, so no joining
        // line is added. Sweeps of 90° and then 270° close the full circle.
        path.arcTo(arcBounds, 270f, 90f);
        path.arcTo(arcBounds, 0f, 270f);
        c.drawPath(path, paint);

        // reset drops the gradient shader so the ring and glyph are painted in the flat alt
        // colour. Anti-aliasing must be switched back on because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawStrokedArcs(c);
    }

    @Override
    public final void drawForeground(Canvas c) {
        drawStrokedArcs(c);
    }

    public final void drawStrokedArcs(Canvas c) {
        Paint p = paint;
        Path P = path;
        RectF b = innerBounds;

        // The stroke pass uses whatever stroke width the paint already carries; it is not set
        // here.
        p.setStyle(Paint.Style.STROKE);
        halfWidth = innerWidth * 0.485f;
        P.reset();
        P.moveTo(b.centerX(), b.centerY() - halfWidth);
        arcBounds.set(
                b.centerX() - halfWidth, b.centerY() - halfWidth,
                b.centerX() + halfWidth, b.centerY() + halfWidth);
        P.arcTo(arcBounds, 270f, 90f);
        P.arcTo(arcBounds, 0f, 270f);
        c.drawPath(P, p);

        // The ring is kept in the path; the inner shape is appended and filled even-odd below.
        halfWidth = innerWidth * 0.25f;
        // The glyph is one subpath: a quad, three arcs on differently sized ovals, and a closing
        // quad. That quad ends at the same 0.185 x fraction right of centre the subpath began at.
        PathOps.moveToAbove(innerWidth, 0.415f, b.centerY(), P, innerWidth * 0.185f + b.centerX());
        P.quadTo(
                innerWidth * 0.035f + b.centerX(), b.centerY() - innerWidth * 0.35f,
                innerWidth * 0.045f + b.centerX(), b.centerY() - innerWidth * 0.22f);
        arcBounds.set(
                b.centerX() - halfWidth, b.centerY() - halfWidth + innerWidth * 0.03f,
                b.centerX() + halfWidth + innerWidth * 0.01f, b.centerY() + halfWidth + innerWidth * 0.03f);
        P.arcTo(arcBounds, 290f, 75f);
        halfWidth = innerWidth * 0.28f;
        arcBounds.set(
                b.centerX() - halfWidth + innerWidth * 0.01f, b.centerY() - halfWidth,
                b.centerX() + halfWidth - innerWidth * 0.015f, b.centerY() + halfWidth);
        P.arcTo(arcBounds, 10f, 160f);
        arcBounds.set(
                b.centerX() - innerWidth * 0.27f, b.centerY() - innerWidth * 0.425f,
                b.centerX() + innerWidth * 0.55f, b.centerY() + innerWidth * 0.41f);
        P.arcTo(arcBounds, 170f, 40f);
        P.quadTo(
                b.centerX() - innerWidth * 0.095f, b.centerY() - innerWidth * 0.405f,
                b.centerX() + innerWidth * 0.185f, b.centerY() - innerWidth * 0.4225f);
        p.setStyle(Paint.Style.FILL);
        // With even-odd filling, the glyph inside the ring becomes a hole in the filled disc.
        // Path.reset does not clear the fill type, so later fills of the shared path also use
        // even-odd.
        P.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(P, p);
    }

    @Override
    public final void drawOutline(Canvas c) {
        // boundsCopy is inset by half the stroke width on every side: strokeWidth 4 on bounds
        // 0..100 gives 2..98, so innerWidth becomes 96.
        RectF b = boundsCopy;
        RectF inner = innerBounds;
        b.set(
                strokeWidth / 2.0f + inner.left, strokeWidth / 2.0f + inner.top,
                inner.right - strokeWidth / 2.0f, inner.bottom - strokeWidth / 2.0f);
        innerWidth = boundsCopy.width();

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The full circle is stroked on innerBounds itself, not on the inset copy.
        c.drawArc(innerBounds, 0f, 360f, false, paint);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        path.reset();
        pivotX = boundsCopy.centerX();
        pivotY = boundsCopy.centerY();
        // The oval below extends 1.05 radii to the right but only 1 radius in the other
        // directions, so it is slightly wider than tall.
        pivotRadius = innerWidth * 0.26f;
        arcBounds.set(
                pivotX - pivotRadius, pivotY - pivotRadius,
                pivotRadius * 1.05f + pivotX, pivotY + pivotRadius);
        // On the freshly reset path, arcTo opens a new contour at -70° and sweeps clockwise to
        // 174°. The line and the next arc, which starts at 178°, continue from there.
        path.arcTo(arcBounds, -70f, 244f);
        CurveHelper.lineToAbove(innerWidth, 0.027f, pivotY, path,
                pivotX - pivotRadius - innerWidth * 0.004f);
        arcBounds.set(
                pivotX - pivotRadius * 1.013f, pivotY - pivotRadius * 1.62f,
                pivotRadius * 1.55f + pivotX, pivotY + pivotRadius);
        path.arcTo(arcBounds, 178f, 110f);
        arcBounds.set(
                innerWidth * 0.07f + pivotX, innerWidth * 0.1f + b.top,
                innerWidth * 0.38f + pivotX, innerWidth * 0.39f + b.top);
        // The negative sweep runs this arc counter-clockwise from 257° to 179°. close() then draws
        // the straight edge back to where the first arc began.
        path.arcTo(arcBounds, 257f, -78f);
        path.close();
        c.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setColorIndices(19, 90);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawIcon(c);
    }
}
