/*
 * Draws a circle with an L-shaped bar inside it, using the inherited paint and path. drawCircle
 * resets the path, but drawArcs only appends to it, so each caller decides what the bar joins.
 * drawLayerOne clears the path first. drawForeground leaves the circle in the path and uses
 * EVEN_ODD fill, so the bar is cut out of the filled disc. drawOutline instead strokes two arcs of
 * the bounds oval in different colours, plus a two-segment line.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import config.IconConfig;

public final class TargetIcon extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas canvas) {
        final Paint p = paint;

        // The vertical gradient runs from 0.38w above the centre to 0.05w below it, that is from
        // cy-38 to cy+5 at width 100.
        initGradient(innerBounds.centerX(), innerBounds.centerY() - innerWidth * 0.38f, innerBounds.centerX(), innerBounds.centerY() + innerWidth * 0.05f, 0, 1f);

        // "zero" layer
        p.setColor(Color.parseColor("#" + colorHexAlt));
        drawCircle(canvas);

        p.setShader(gradient);

        // "first" layer
        path.reset();
        drawArcs(canvas);

        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint p = paint;
        final Path pa = path;
        final RectF r = innerBounds;

        p.setColor(Color.parseColor("#" + colorHexAlt));
        pa.reset();
        // This arc starts at 169° and sweeps 261° clockwise to 430°, that is 70°. Together with
        // the second arc, it leaves gaps of 7° and 6.5° between the two colours.
        pa.addArc(r, 169f, 261f);
        canvas.drawPath(pa, p);
        p.setColor(Color.parseColor("#" + colorHexExtra));
        pa.reset();
        // The negative sweep runs counter-clockwise from 162.5° to 77°.
        pa.addArc(r, 162.5f, -85.5f);
        canvas.drawPath(pa, p);

        p.setStrokeCap(Paint.Cap.ROUND);
        drawArrow(canvas);

    }

    @Override
    public final void drawForeground(Canvas canvas) {
        final Paint p = paint;
        p.setColor(Color.parseColor("#" + colorHexAlt));
        p.setStyle(Paint.Style.STROKE);
        drawCircle(canvas);

        p.setStyle(Paint.Style.FILL);
        // With EVEN_ODD, the bar overlapping the circle still in the path renders as a hole.
        // Path.reset() keeps the fill type, so EVEN_ODD stays on the shared path afterwards.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawArcs(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(22, 90);
    }

    public final void drawCircle(Canvas canvas) {
        final Paint p = paint;
        final Path pa = path;
        final RectF r = innerBounds;
        final float width = innerWidth;

        pa.reset();
        // The radius is 0.496w, just under half, so at width 100 the circle is 99.2 px across.
        pa.addCircle(r.centerX(), r.centerY(), width * 0.496f, Path.Direction.CW);
        canvas.drawPath(pa, p);
    }

    private void drawArrow(Canvas canvas) {
        final Paint p = paint;
        final Path pa = path;
        final RectF r = innerBounds;
        final float width = innerWidth;

        pa.reset();
        // The line goes down from 0.2w to 0.529w below the top, then right to 0.725w from the left
        // edge.
        pa.moveTo(r.left + width * 0.475f, r.top + width * 0.200f);
        pa.lineTo(r.left + width * 0.475f, r.top + width * 0.529f);
        pa.lineTo(r.left + width * 0.725f, r.top + width * 0.529f);
        canvas.drawPath(pa, p);
    }

    /**
     * Appends an L-shaped bar 0.06w thick with rounded ends, running up and to the left from just
     * around the centre. It never resets the path.
     */
    public final void drawArcs(Canvas canvas) {
        final Paint p = paint;
        final Path pa = path;
        final RectF r = innerBounds;
        final float width = innerWidth;

        final RectF y = boundsY;

        pa.moveTo(r.centerX() - width * 0.03f, r.centerY() - width * 0.03f);
        pa.lineTo(r.centerX() - width * 0.03f, r.centerY() - width * 0.30f);

        y.set(r.centerX() - width * 0.03f, r.centerY() - width * 0.33f, r.centerX() + width * 0.03f, r.centerY() - width * 0.27f);
        // The cap's rectangle is centred 0.30w above centre with radius 0.03w, so the arc starts
        // exactly at the current point (180°) and sweeps over the top to 0°. At width 100 the bar
        // reaches cy-33.
        pa.arcTo(y, 180, 180);
        pa.lineTo(r.centerX() + width * 0.03f, r.centerY() + width * 0.03f);
        pa.lineTo(r.centerX() - width * 0.19f, r.centerY() + width * 0.03f);

        y.set(r.centerX() - width * 0.22f, r.centerY() - width * 0.03f, r.centerX() - width * 0.16f, r.centerY() + width * 0.03f);
        // This arc starts at 90° (the bottom, since y grows downward) and sweeps through 180° to
        // 270°. That rounds the left end, which reaches cx-0.22w.
        pa.arcTo(y, 90, 180);
        // close() runs back to the starting corner at (cx-0.03w, cy-0.03w).
        pa.close();

        canvas.drawPath(pa, p);
    }

    public TargetIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
