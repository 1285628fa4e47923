/*
 * Draws a square-framed picture from three path routines that share the inherited paint, path,
 * innerBounds and innerWidth. Each of the three draw variants prepares colour, shader and stroke
 * width, then calls the routines in body, frame, detail order. Every coordinate is a fraction of
 * innerWidth measured from an innerBounds edge, so the drawing scales with the view. The routines
 * change the paint's style themselves, and that style carries into the next call, so their order
 * matters.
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

public final class FlowerIcon extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas canvas) {
        final Paint p = paint;

        // The gradient runs diagonally from just above the centre to below and right of it. At
        // innerWidth 100 it goes from (cx-2, cy-10) to (cx+20, cy+40).
        initGradient(innerBounds.centerX() - innerWidth * 0.02f, innerBounds.centerY() - innerWidth * 0.10f, innerBounds.centerX() + innerWidth * 0.20f, innerBounds.centerY() + innerWidth * 0.40f, 0, 1f);
        p.setShader(gradient);
        // The stroke width is 4.5% of innerWidth, so 4.5 px at width 100. drawBody uses it for the
        // curve it strokes.
        p.setStrokeWidth(innerWidth * 0.045f);

        drawBody(canvas);

        // reset() clears the shader and the anti-alias flag along with everything else. That is
        // why anti-aliasing and the stroke width are set again before the frame pass.
        p.reset();
        p.setAntiAlias(true);
        p.setColor(Color.parseColor("#" + colorHexAlt));
        p.setStrokeWidth(innerWidth * 0.045f);
        p.setStyle(Paint.Style.STROKE);

        // The frame is stroked in the flat alternate colour. drawDetail then switches the paint to
        // FILL itself.
        drawFrame(canvas);
        drawDetail(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint p = paint;

        p.setColor(Color.parseColor("#" + colorHexAlt));
        // The body's quadrilaterals are filled here. drawBody then switches the paint to STROKE
        // for its last curve, so the drawFrame call below is stroked, not filled.
        p.setStyle(Paint.Style.FILL);
        drawBody(canvas);
        drawFrame(canvas);

        p.setColor(Color.parseColor("#" + colorHexExtra));
        p.setStyle(Paint.Style.STROKE);
        drawDetail(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        final Paint p = paint;

        p.setStyle(Paint.Style.FILL);
        p.setStrokeWidth(innerWidth * 0.045f);
        drawBody(canvas);
        // This explicitly sets STROKE for the frame. drawDetail afterwards switches back to FILL
        // on its own.
        p.setStyle(Paint.Style.STROKE);

        drawFrame(canvas);
        drawDetail(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(26, 0);
    }

    /**
     * Draws three four-sided shapes near the bottom in whatever style the caller set. It then
     * forces STROKE for one curve, so the paint is left in STROKE on return. All points here are
     * measured up from the bottom edge.
     */
    public final void drawBody(Canvas canvas) {
        final Paint p = paint;
        final Path pa = path;
        final RectF r = innerBounds;
        final float width = innerWidth;

        pa.reset();
        pa.moveTo(r.left + width * 0.455f, r.bottom - width * 0.065f);
        pa.lineTo(r.left + width * 0.365f, r.bottom - width * 0.155f);
        pa.lineTo(r.left + width * 0.410f, r.bottom - width * 0.201f);
        pa.lineTo(r.left + width * 0.495f, r.bottom - width * 0.110f);

        // The path is open. A FILL style closes it implicitly, but a STROKE style leaves the
        // fourth side undrawn.
        canvas.drawPath(pa, p);
        pa.reset();

        pa.moveTo(r.left + width * 0.450f, r.bottom - width * 0.170f);
        pa.lineTo(r.left + width * 0.540f, r.bottom - width * 0.070f);
        pa.lineTo(r.left + width * 0.590f, r.bottom - width * 0.110f);
        pa.lineTo(r.left + width * 0.500f, r.bottom - width * 0.200f);
        pa.lineTo(r.left + width * 0.480f, r.bottom - width * 0.180f);
        // The final quadratic bends back to the starting point, so this outline ends where it
        // began without close().
        pa.quadTo(r.left + width * 0.470f, r.bottom - width * 0.165f, r.left + width * 0.450f, r.bottom - width * 0.170f);

        canvas.drawPath(pa, p);
        pa.reset();

        pa.moveTo(r.left + width * 0.540f, r.bottom - width * 0.170f);
        pa.lineTo(r.left + width * 0.595f, r.bottom - width * 0.115f);
        pa.lineTo(r.left + width * 0.635f, r.bottom - width * 0.155f);
        pa.lineTo(r.left + width * 0.585f, r.bottom - width * 0.200f);
        pa.lineTo(r.left + width * 0.570f, r.bottom - width * 0.185f);
        pa.quadTo(r.left + width * 0.555f, r.bottom - width * 0.170f, r.left + width * 0.540f, r.bottom - width * 0.170f);

        canvas.drawPath(pa, p);
        // The style switch persists on the shared paint, so any routine called after drawBody
        // inherits STROKE.
        p.setStyle(Paint.Style.STROKE);
        pa.reset();

        pa.moveTo(r.left + width * 0.01f, r.bottom - width * 0.22f);
        // This is a shallow curve 0.22w above the bottom, bowing upward toward a control point
        // 0.28w up and 0.5w left of the right edge. At width 100 its ends sit 1 px in from each
        // side.
        pa.quadTo(r.right - width * 0.5f, r.bottom - width * 0.28f, r.right - width * 0.01f, r.bottom - width * 0.22f);

        canvas.drawPath(pa, p);
    }

    /**
     * Traces a rounded square inset 0.01w from each side. The straight edges stop 0.18w short of
     * each corner, and a quadratic with its control 0.03w in from the corner turns each bend. At
     * width 100 the top edge runs from left+18 to right-18 at top+1. The paint is used exactly as
     * the caller left it.
     */
    public final void drawFrame(Canvas canvas) {
        final Paint p = paint;
        final Path pa = path;
        final RectF r = innerBounds;
        final float width = innerWidth;

        pa.reset();

        pa.moveTo(r.left + width * 0.18f, r.top + width * 0.01f);

        pa.lineTo(r.right - width * 0.18f, r.top + width * 0.01f);
        pa.quadTo(r.right - width * 0.03f, r.top + width * 0.03f, r.right - width * 0.01f, r.top + width * 0.18f);

        pa.lineTo(r.right - width * 0.01f, r.bottom - width * 0.18f);
        pa.quadTo(r.right - width * 0.03f, r.bottom - width * 0.03f, r.right - width * 0.18f, r.bottom - width * 0.01f);

        pa.lineTo(r.left + width * 0.18f, r.bottom - width * 0.01f);
        pa.quadTo(r.left + width * 0.03f, r.bottom - width * 0.03f, r.left + width * 0.01f, r.bottom - width * 0.18f);

        pa.lineTo(r.left + width * 0.01f, r.top + width * 0.18f);
        pa.quadTo(r.left + width * 0.03f, r.top + width * 0.03f, r.left + width * 0.18f, r.top + width * 0.01f);

        canvas.drawPath(pa, p);
    }

    /**
     * Always fills, whatever style the caller set, and leaves the paint in FILL.
     */
    public final void drawDetail(Canvas canvas) {
        final Paint p = paint;

        p.setStyle(Paint.Style.FILL);

        final Path pa = path;
        final RectF r = innerBounds;
        final float width = innerWidth;

        pa.reset();
        pa.moveTo(r.left + width * 0.44f, r.top + width * 0.12f);
        pa.lineTo(r.left + width * 0.31f, r.top + width * 0.245f);
        pa.lineTo(r.left + width * 0.37f, r.top + width * 0.30f);
        // The curve rounds the lower-left corner before the edge back up to the right. The path
        // stays open and is filled with an implicit closing edge.
        pa.quadTo(r.left + width * 0.44f, r.top + width * 0.36f, r.left + width * 0.42f, r.top + width * 0.39f);
        pa.lineTo(r.left + width * 0.57f, r.top + width * 0.245f);

        canvas.drawPath(pa, p);
        pa.reset();

        // The second shape is a four-point band slanting from upper right to lower left, below the
        // first shape.
        pa.moveTo(r.left + width * 0.58f, r.top + width * 0.26f);
        pa.lineTo(r.left + width * 0.31f, r.top + width * 0.52f);
        pa.lineTo(r.left + width * 0.435f, r.top + width * 0.645f);
        pa.lineTo(r.left + width * 0.7f, r.top + width * 0.38f);

        canvas.drawPath(pa, p);
    }

    public FlowerIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
