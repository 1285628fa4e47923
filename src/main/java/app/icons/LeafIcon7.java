/*
 * Draws a two-piece figure: a polygonal band and a curved blade that meets it at the shared point
 * (0.69w, 0.905w) from the top-left of innerBounds. Both routines reset and refill the inherited
 * path with whatever paint the caller prepared. The three draw variants differ only in colour,
 * shader and drawing order. The outline pass swaps the colours and order used by the layered pass.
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

public final class LeafIcon7 extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas canvas) {
        final Paint p = paint;

        final RectF r = innerBounds;

        // The horizontal gradient runs from the centre to the right edge along the centre line and
        // is applied only to the blade.
        initGradient(r.centerX(), r.centerY(), r.right, r.centerY(), 0, 1f);
        p.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpper(canvas);

        p.setShader(gradient);
        drawLower(canvas);

        // reset() clears the shader and anti-aliasing, so anti-aliasing is restored for later
        // passes.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint p = paint;

        // The blade is drawn first in the alternate colour and the band over it in the extra
        // colour, the reverse of drawLayerOne's order.
        p.setColor(Color.parseColor("#" + colorHexAlt));
        drawLower(canvas);
        p.setColor(Color.parseColor("#" + colorHexExtra));
        drawUpper(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawUpper(canvas);
        drawLower(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(3, 45);
    }

    public final void drawUpper(Canvas canvas) {
        final Paint p = paint;
        final Path pa = path;

        final RectF r = innerBounds;
        final float width = innerWidth;

        pa.reset();

        pa.moveTo(r.left + width * 0.100f, r.top + width * 0.315f);
        pa.lineTo(r.left + width * 0.420f, r.top + width * 0.905f);
        // This bottom vertex at (0.69w, 0.905w) is where drawLower starts, so the two pieces touch
        // there.
        pa.lineTo(r.left + width * 0.690f, r.top + width * 0.905f);
        pa.lineTo(r.left + width * 0.343f, r.top + width * 0.305f);
        // The curve rounds the band's top-right corner before a flat top edge runs back to the
        // left. The path is left open, so filling joins it back to (0.1w, 0.315w).
        pa.quadTo(r.left + width * 0.312f, r.top + width * 0.237f, r.left + width * 0.180f, r.top + width * 0.247f);
        pa.lineTo(r.left + width * 0.042f, r.top + width * 0.247f);
        pa.lineTo(r.left + width * 0.010f, r.top + width * 0.315f);

        canvas.drawPath(pa, p);
    }

    public final void drawLower(Canvas canvas) {

        final Paint p = paint;
        final Path pa = path;

        final RectF r = innerBounds;
        final float width = innerWidth;

        pa.reset();
        pa.moveTo(r.left + width * 0.690f, r.top + width * 0.905f);
        pa.quadTo(r.left + width * 0.560f, r.top + width * 0.400f, r.left + width * 0.990f, r.top + width * 0.130f);
        pa.quadTo(r.left + width * 0.600f, r.top + width * 0.195f, r.left + width * 0.524f, r.top + width * 0.620f);
        // close() returns to the shared bottom point, so a stroke also gives a closed outline.
        pa.close();

        canvas.drawPath(pa, p);
    }

    public LeafIcon7(Context context, IconConfig config) {
        super(context, config);
    }
}
