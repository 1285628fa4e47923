/*
 * Draws one icon glyph on an Android Canvas as path geometry scaled to the inherited innerBounds
 * and innerWidth, so every point is a fraction of the width offset from an edge of the bounds.
 * Each of drawLayerOne, drawOutline and drawForeground runs drawDetailStrokes and then
 * drawOutline21, and they differ in how they prepare the shared paint: colour, stroke width or a
 * gradient shader. Both helpers rebuild the single inherited path and draw through the single
 * inherited paint, so each leaves its style, fill type and path contents behind for whatever draws
 * next. onDraw lets the superclass draw and then calls drawIcon.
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
import app.geometry.PathRenderer;

public final class GlyphView2 extends IconDrawView {
    public GlyphView2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient axis runs from slightly up-left of the centre to below-right of it; with
        // innerBounds centred at (100,100) and innerWidth 200 it goes from (96,70) to (120,140).
        RectF r = innerBounds;
        float w = innerWidth;
        float gx0 = r.centerX() - w * 0.02f;
        float gy0 = r.centerY() - w * 0.15f;
        float gx1 = r.centerX() + w * 0.1f;
        float gy1 = r.centerY() + w * 0.2f;
        initGradient(gx0, gy0, gx1, gy1, 0f, 1f);
        Paint p = paint;
        p.setColor(Color.parseColor("#" + colorHexAlt));
        // The stroke width scales with the icon: 0.005 of innerWidth, so 1 pixel when innerWidth
        // is 200.
        p.setStrokeWidth(w * 0.005f);
        // The detail shapes get the plain alt colour because the shader is attached only after
        // they are drawn.
        drawDetailStrokes(canvas);
        // With a shader set, the outline takes its colours from the gradient instead of the alt
        // colour set above.
        p.setShader(gradient);
        drawOutline21(canvas);
        // The paint is shared with other drawing, so resetting clears the shader, colour, width
        // and style; reset also turns anti-aliasing off, which is why it is switched back on.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Detail shapes in the extra colour, outline in the alt colour
        Paint p = paint;
        // No stroke width is set here, so both shapes use whatever width the shared paint already
        // holds.
        p.setColor(Color.parseColor("#" + colorHexExtra));
        drawDetailStrokes(canvas);

        p.setColor(Color.parseColor("#" + colorHexAlt));
        drawOutline21(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint p = paint;
        // Only the width is set; colour and shader are whatever the paint currently carries.
        p.setStrokeWidth(innerWidth * 0.005f);
        drawDetailStrokes(canvas);
        drawOutline21(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so anything it paints lies beneath the icon.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes two fixed indices to the inherited setColorIndices; the canvas argument is not
        // used.
        setColorIndices(40, 315);
    }

    /**
     * Strokes the outer contour, then keeps the same path, appends an inner contour and fills both
     * at once, so the fill covers the band between the two contours. The path is left holding both
     * contours, so the next drawing must reset it first.
     */
    public final void drawOutline21(Canvas canvas) {
        Paint p = paint;
        p.setStyle(Paint.Style.STROKE);

        Path d = path;
        // The reset is needed because drawDetailStrokes leaves its last shapes in the shared path.
        d.reset();
        // Points mix offsets from left/top and from right/bottom; with innerBounds at
        // (0,0,200,200) the start is (56,42) and the first curve ends at (148,36).
        d.moveTo(innerBounds.left + innerWidth * 0.28f, innerBounds.top + innerWidth * 0.21f);
        d.quadTo(innerBounds.left + innerWidth * 0.5f, innerBounds.top + innerWidth * 0.18f, innerBounds.right - innerWidth * 0.26f, innerBounds.top + innerWidth * 0.18f);
        d.quadTo(innerBounds.right - innerWidth * 0.17f, innerBounds.top + innerWidth * 0.18f, innerBounds.right - innerWidth * 0.17f, innerBounds.top + innerWidth * 0.28f);
        d.quadTo(innerBounds.right - innerWidth * 0.175f, innerBounds.top + innerWidth * 0.55f, innerBounds.right - innerWidth * 0.2f, innerBounds.bottom - innerWidth * 0.32f);
        d.quadTo(innerBounds.right - innerWidth * 0.24f, innerBounds.bottom - innerWidth * 0.16f, innerBounds.right - innerWidth * 0.39f, innerBounds.bottom - innerWidth * 0.34f);
        d.lineTo(innerBounds.left + innerWidth * 0.43f, innerBounds.bottom - innerWidth * 0.16f);
        d.quadTo(innerBounds.left + innerWidth * 0.37f, innerBounds.bottom - innerWidth * 0.085f, innerBounds.left + innerWidth * 0.23f, innerBounds.bottom - innerWidth * 0.24f);
        d.quadTo(innerBounds.left + innerWidth * 0.075f, innerBounds.bottom - innerWidth * 0.37f, innerBounds.left + innerWidth * 0.21f, innerBounds.bottom - innerWidth * 0.47f);
        d.lineTo(innerBounds.left + innerWidth * 0.34f, innerBounds.top + innerWidth * 0.4f);
        d.lineTo(innerBounds.left + innerWidth * 0.26f, innerBounds.top + innerWidth * 0.32f);
        // There is no close(); this last curve ends exactly on the start point, so the stroke
        // still meets itself.
        d.quadTo(innerBounds.left + innerWidth * 0.2f, innerBounds.top + innerWidth * 0.25f, innerBounds.left + innerWidth * 0.28f, innerBounds.top + innerWidth * 0.21f);
        canvas.drawPath(d, p);
        // The fill below repeats the outer contour just stroked, now as the outer edge of the
        // filled band.
        p.setStyle(Paint.Style.FILL);

        // Inner contour is added to the outline; even-odd filling leaves it hollow
        d.moveTo(innerBounds.left + innerWidth * 0.31f, innerBounds.top + innerWidth * 0.27f);
        d.lineTo(innerBounds.left + innerWidth * 0.43f, innerBounds.top + innerWidth * 0.4f);
        d.lineTo(innerBounds.left + innerWidth * 0.2f, innerBounds.top + innerWidth * 0.63f);
        d.lineTo(innerBounds.left + innerWidth * 0.37f, innerBounds.bottom - innerWidth * 0.2f);
        d.lineTo(innerBounds.left + innerWidth * 0.6f, innerBounds.bottom - innerWidth * 0.43f);
        d.lineTo(innerBounds.left + innerWidth * 0.73f, innerBounds.bottom - innerWidth * 0.31f);
        d.quadTo(innerBounds.right - innerWidth * 0.23f, innerBounds.top + innerWidth * 0.5f, innerBounds.right - innerWidth * 0.24f, innerBounds.top + innerWidth * 0.24f);
        d.quadTo(innerBounds.right - innerWidth * 0.5f, innerBounds.top + innerWidth * 0.24f, innerBounds.left + innerWidth * 0.31f, innerBounds.top + innerWidth * 0.27f);
        // Path.reset does not change the fill type, so EVEN_ODD stays on the shared path and also
        // governs the later fills in drawDetailStrokes.
        d.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(d, p);
    }

    /**
     * Builds every shape in the shared path, resetting it before each shape except the frame: one
     * stroked closed shape, five filled stars, a sixth star drawn through PathRenderer, and a
     * rounded frame.
     */
    public final void drawDetailStrokes(Canvas canvas) {
        Paint p = paint;
        p.setStyle(Paint.Style.STROKE);

        // Outer shape, stroked
        Path d = path;
        d.reset();
        RectF r = innerBounds;
        // The shape starts on the left edge, inset 0.01 of the width, and runs round the
        // lower-left part of the bounds; close() joins the final curve's end at (left+0.01,
        // bottom-0.18) back to this start.
        d.moveTo(r.left + innerWidth * 0.01f, r.top + innerWidth * 0.475f);
        d.lineTo(r.left + innerWidth * 0.24f, r.top + innerWidth * 0.255f);
        d.quadTo(r.left + innerWidth * 0.25f, r.top + innerWidth * 0.33f, r.left + innerWidth * 0.35f, r.top + innerWidth * 0.4f);
        d.lineTo(r.left + innerWidth * 0.18f, r.top + innerWidth * 0.56f);
        d.quadTo(r.left + innerWidth * 0.1f, r.top + innerWidth * 0.65f, r.left + innerWidth * 0.27f, r.bottom - innerWidth * 0.23f);
        d.quadTo(r.left + innerWidth * 0.36f, r.bottom - innerWidth * 0.07f, r.left + innerWidth * 0.48f, r.bottom - innerWidth * 0.25f);
        d.lineTo(r.right - innerWidth * 0.37f, r.bottom - innerWidth * 0.37f);
        d.lineTo(r.right - innerWidth * 0.25f, r.bottom - innerWidth * 0.253f);
        d.lineTo(r.left + innerWidth * 0.52f, r.bottom - innerWidth * 0.01f);
        d.lineTo(r.left + innerWidth * 0.18f, r.bottom - innerWidth * 0.01f);
        d.quadTo(r.left + innerWidth * 0.03f, r.bottom - innerWidth * 0.03f, r.left + innerWidth * 0.01f, r.bottom - innerWidth * 0.18f);
        d.close();
        canvas.drawPath(d, p);
        // Switching to FILL makes the stars below solid.
        p.setStyle(Paint.Style.FILL);

        // Small four-pointed stars
        d.reset();
        // Each star starts at its top tip and curves through its right, bottom and left tips back
        // to the top; the control points sit near the centre and pull each side inward into a
        // point. This one spans 0.19 to 0.275 of the width across and 0.35 to 0.435 down.
        d.moveTo(r.left + innerWidth * 0.23f, r.top + innerWidth * 0.35f);
        d.quadTo(r.left + innerWidth * 0.235f, r.top + innerWidth * 0.39f, r.left + innerWidth * 0.275f, r.top + innerWidth * 0.395f);
        d.quadTo(r.left + innerWidth * 0.235f, r.top + innerWidth * 0.39f, r.left + innerWidth * 0.23f, r.top + innerWidth * 0.435f);
        d.quadTo(r.left + innerWidth * 0.225f, r.top + innerWidth * 0.39f, r.left + innerWidth * 0.19f, r.top + innerWidth * 0.395f);
        d.quadTo(r.left + innerWidth * 0.225f, r.top + innerWidth * 0.39f, r.left + innerWidth * 0.23f, r.top + innerWidth * 0.35f);
        canvas.drawPath(d, p);

        d.reset();
        d.moveTo(r.left + innerWidth * 0.115f, r.top + innerWidth * 0.43f);
        d.quadTo(r.left + innerWidth * 0.12f, r.top + innerWidth * 0.49f, r.left + innerWidth * 0.18f, r.top + innerWidth * 0.505f);
        d.quadTo(r.left + innerWidth * 0.12f, r.top + innerWidth * 0.51f, r.left + innerWidth * 0.115f, r.top + innerWidth * 0.575f);
        d.quadTo(r.left + innerWidth * 0.115f, r.top + innerWidth * 0.51f, r.left + innerWidth * 0.04f, r.top + innerWidth * 0.505f);
        d.quadTo(r.left + innerWidth * 0.105f, r.top + innerWidth * 0.51f, r.left + innerWidth * 0.115f, r.top + innerWidth * 0.43f);
        canvas.drawPath(d, p);

        d.reset();
        d.moveTo(r.left + innerWidth * 0.115f, r.bottom - innerWidth * 0.305f);
        d.quadTo(r.left + innerWidth * 0.115f, r.bottom - innerWidth * 0.28f, r.left + innerWidth * 0.14f, r.bottom - innerWidth * 0.275f);
        d.quadTo(r.left + innerWidth * 0.115f, r.bottom - innerWidth * 0.26f, r.left + innerWidth * 0.115f, r.bottom - innerWidth * 0.245f);
        d.quadTo(r.left + innerWidth * 0.115f, r.bottom - innerWidth * 0.26f, r.left + innerWidth * 0.09f, r.bottom - innerWidth * 0.275f);
        d.quadTo(r.left + innerWidth * 0.115f, r.bottom - innerWidth * 0.28f, r.left + innerWidth * 0.115f, r.bottom - innerWidth * 0.305f);
        canvas.drawPath(d, p);

        d.reset();
        d.moveTo(r.left + innerWidth * 0.22f, r.bottom - innerWidth * 0.16f);
        d.quadTo(r.left + innerWidth * 0.22f, r.bottom - innerWidth * 0.12f, r.left + innerWidth * 0.26f, r.bottom - innerWidth * 0.12f);
        d.quadTo(r.left + innerWidth * 0.22f, r.bottom - innerWidth * 0.11f, r.left + innerWidth * 0.22f, r.bottom - innerWidth * 0.08f);
        d.quadTo(r.left + innerWidth * 0.22f, r.bottom - innerWidth * 0.11f, r.left + innerWidth * 0.18f, r.bottom - innerWidth * 0.12f);
        d.quadTo(r.left + innerWidth * 0.22f, r.bottom - innerWidth * 0.12f, r.left + innerWidth * 0.22f, r.bottom - innerWidth * 0.16f);
        canvas.drawPath(d, p);

        d.reset();
        d.moveTo(r.left + innerWidth * 0.39f, r.bottom - innerWidth * 0.1f);
        d.quadTo(r.left + innerWidth * 0.39f, r.bottom - innerWidth * 0.08f, r.left + innerWidth * 0.42f, r.bottom - innerWidth * 0.07f);
        d.quadTo(r.left + innerWidth * 0.39f, r.bottom - innerWidth * 0.05f, r.left + innerWidth * 0.39f, r.bottom - innerWidth * 0.04f);
        d.quadTo(r.left + innerWidth * 0.39f, r.bottom - innerWidth * 0.05f, r.left + innerWidth * 0.36f, r.bottom - innerWidth * 0.07f);
        d.quadTo(r.left + innerWidth * 0.39f, r.bottom - innerWidth * 0.08f, r.left + innerWidth * 0.39f, r.bottom - innerWidth * 0.1f);
        canvas.drawPath(d, p);

        d.reset();
        d.moveTo(r.left + innerWidth * 0.545f, r.bottom - innerWidth * 0.2f);
        d.quadTo(r.left + innerWidth * 0.545f, r.bottom - innerWidth * 0.17f, r.left + innerWidth * 0.595f, r.bottom - innerWidth * 0.15f);
        d.quadTo(r.left + innerWidth * 0.545f, r.bottom - innerWidth * 0.13f, r.left + innerWidth * 0.545f, r.bottom - innerWidth * 0.1f);
        d.quadTo(r.left + innerWidth * 0.545f, r.bottom - innerWidth * 0.13f, r.left + innerWidth * 0.495f, r.bottom - innerWidth * 0.15f);
        d.quadTo(r.left + innerWidth * 0.545f, r.bottom - innerWidth * 0.17f, r.left + innerWidth * 0.545f, r.bottom - innerWidth * 0.2f);
        // PathRenderer receives the canvas, the path, the paint and a STROKE style; the path is
        // not reset afterwards.
        PathRenderer.drawAndSetStyle(canvas, d, p, Paint.Style.STROKE);

        // Rounded frame
        d.moveTo(r.left + innerWidth * 0.18f, r.top + innerWidth * 0.01f);
        d.lineTo(r.right - innerWidth * 0.18f, r.top + innerWidth * 0.01f);
        // With bounds from 0 to 200, this corner curves from (164,2) through control (194,6) to
        // (198,36).
        d.quadTo(r.right - innerWidth * 0.03f, r.top + innerWidth * 0.03f, r.right - innerWidth * 0.01f, r.top + innerWidth * 0.18f);
        d.lineTo(r.right - innerWidth * 0.01f, r.bottom - innerWidth * 0.18f);
        d.quadTo(r.right - innerWidth * 0.03f, r.bottom - innerWidth * 0.03f, r.right - innerWidth * 0.18f, r.bottom - innerWidth * 0.01f);
        d.lineTo(r.left + innerWidth * 0.18f, r.bottom - innerWidth * 0.01f);
        d.quadTo(r.left + innerWidth * 0.03f, r.bottom - innerWidth * 0.03f, r.left + innerWidth * 0.01f, r.bottom - innerWidth * 0.18f);
        d.lineTo(r.left + innerWidth * 0.01f, r.top + innerWidth * 0.18f);
        d.quadTo(r.left + innerWidth * 0.03f, r.top + innerWidth * 0.03f, r.left + innerWidth * 0.18f, r.top + innerWidth * 0.01f);
        canvas.drawPath(d, p);
    }
}
