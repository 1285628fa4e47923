/*
 * Draws a two-lobed outline and a stroked figure of two small arcs, using the inherited paint,
 * path and bounds. drawOuterShape fills the outline and also stores an arc centre and radius in
 * the shared fields originX, centerY and halfWidth. drawSmile reads those fields for its first
 * arc, then overwrites them for its second, so drawOuterShape must run before drawSmile on each
 * pass. drawOutline does not use either routine; it draws its own two open paths.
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

public final class HeartIcon extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas canvas) {
        final Paint p = paint;


        // The horizontal gradient is 0.4w wide across the centre line, from cx-20 to cx+20 at
        // innerWidth 100. It is built now but applied only to the second layer.
        initGradient(innerBounds.centerX() - innerWidth * 0.2f, innerBounds.centerY(), innerBounds.centerX() + innerWidth * 0.2f, innerBounds.centerY(), 0, 1f);      // "zero" layer
        // The outer shape is drawn in the flat colour before the shader is attached.
        p.setColor(Color.parseColor("#" + colorHexAlt));
        drawOuterShape(canvas);

        // Once set, the shader takes precedence over the flat colour for drawSmile.
        p.setShader(gradient);
        // "first" layer
        drawSmile(canvas);

        // reset() drops the shader and anti-aliasing so later passes start from a plain paint.
        // Anti-aliasing is then switched back on.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint p = paint;

        final Path pa = path;
        final RectF r = innerBounds;
        final float width = innerWidth;

        p.setColor(Color.parseColor("#" + colorHexAlt));
        // Round caps soften the ends of both open paths below.
        p.setStrokeCap(Paint.Cap.ROUND);

        pa.reset();
        // This open curve runs from the right side over both lobes, through a dip 0.345w above
        // centre, and ends 0.25w left of and 0.2w below centre.
        pa.moveTo(r.centerX() + width * 0.42f, r.centerY());
        pa.quadTo(r.centerX() + width * 0.56f, r.centerY() - width * 0.19f, r.centerX() + width * 0.4075f, r.centerY() - width * 0.35f);
        pa.quadTo(r.centerX() + width * 0.19f, r.centerY() - width * 0.5275f, r.centerX(), r.centerY() - width * 0.345f);
        pa.quadTo(r.centerX() - width * 0.19f, r.centerY() - width * 0.5275f, r.centerX() - width * 0.405f, r.centerY() - width * 0.35f);
        pa.quadTo(r.centerX() - width * 0.63f, r.centerY() - width * 0.16f, r.centerX() - width * 0.25f, r.centerY() + width * 0.2f);

        canvas.drawPath(pa, p);

        p.setColor(Color.parseColor("#" + colorHexExtra));

        pa.reset();
        // A separate V in the extra colour runs down to a point 0.44w below centre and back up to
        // the right.
        pa.moveTo(r.centerX() - width * 0.17f, r.centerY() + width * 0.27f);
        pa.lineTo(r.centerX(), r.centerY() + width * 0.44f);
        pa.lineTo(r.centerX() + width * 0.36f, r.centerY() + width * 0.08f);

        canvas.drawPath(pa, p);

    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The order is required, because drawOuterShape sets the arc fields that drawSmile reads.
        drawOuterShape(canvas);
        drawSmile(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawIcon(canvas);
    }

    @Override

    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(37, 90);
    }

    /**
     * Besides filling the outline, this seeds originX, centerY and halfWidth for drawSmile's first
     * arc. At innerWidth 100 that arc is centred at (left+37, cy+23) with radius 5.5.
     */
    public final void drawOuterShape(Canvas canvas) {

        final RectF r = innerBounds;
        final float width = innerWidth;

        originX = r.left + width * 0.37f;
        centerY = r.centerY() + width * 0.23f;
        halfWidth = width * 0.055f;

        final Paint p = paint;
        final Path pa = path;

        pa.reset();

        // The outline starts and ends at (0.255w, 0.69w) from the top-left corner without close(),
        // and a fill closes it implicitly. The cubic control points lie outside innerBounds, at
        // r.left-0.12w and r.left+1.05w, which pushes the lobes toward the edges.
        pa.moveTo(r.left + width * 0.255f, r.top + width * 0.690f);
        pa.cubicTo(r.left + width * 0.01f, r.top + width * 0.50f,
                r.left - width * 0.12f, r.top + width * 0.22f,
                r.left + width * 0.25f, r.top + width * 0.07f);
        pa.quadTo(r.left + width * 0.41f, r.top + width * 0.05f,
                r.left + width * 0.50f, r.top + width * 0.15f);
        pa.quadTo(r.right - width * 0.41f, r.top + width * 0.05f,
                r.left + width * 0.75f, r.top + width * 0.07f);
        pa.cubicTo(r.left + width * 0.99f, r.top + width * 0.10f,
                r.left + width * 1.05f, r.top + width * 0.45f,
                r.left + width * 0.89f, r.top + width * 0.54f);
        pa.quadTo(r.left + width * 0.82f, r.top + width * 0.41f,
                r.left + width * 0.687f, r.top + width * 0.50f);
        pa.lineTo(r.left + width * 0.50f, r.top + width * 0.68f);
        pa.quadTo(r.left + width * 0.35f, r.top + width * 0.54f,
                r.left + width * 0.255f, r.top + width * 0.69f);

        canvas.drawPath(pa, p);

    }

    /**
     * Builds one path from two half-circle arcs of radius halfWidth, each followed by a line down
     * to the horizontal centre, and draws it with the caller's paint. The second arc's centre
     * replaces the stored fields. Two calls in a row would therefore draw both arcs at the second
     * position.
     */
    public final void drawSmile(Canvas canvas) {
        final Paint p = paint;

        final Path pa = path;

        final RectF r = innerBounds;
        final RectF y = boundsY;
        final float width = innerWidth;

        pa.reset();

        y.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
        pa.reset();
        // The arc starts at 135° and sweeps clockwise through 180° to 315°, since y grows
        // downward. forceMoveTo true starts a fresh contour instead of joining it to the reset
        // path's origin with a line.
        pa.arcTo(y, 180 - 45f, 180f, true);

        pa.lineTo(r.centerX(), r.top + width * 0.78f);

        originX = r.left + width * 0.776f;
        centerY = r.centerY() + width * 0.085f;
        halfWidth = width * 0.055f;

        y.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
        // Without forceMoveTo, arcTo first draws a line from the current point to the arc start at
        // 225°, then sweeps 180° to 45°.
        pa.arcTo(y, 180 + 45f, 180f);

        pa.lineTo(r.centerX(), r.top + width * 0.93f);

        canvas.drawPath(pa, p);
    }

    public HeartIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
