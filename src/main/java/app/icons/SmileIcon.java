/*
 * Draws a smiling, coiled-outline icon onto a Canvas using the path, paint and scratch fields
 * shared through IconDrawView. drawBody fills a ring-shaped outline with an even-odd hole.
 * drawFace fills a face shape built from two circular arcs, placed in the shared oval bounds.
 * drawForeground paints both flat in colorHexAlt. drawLayerOne paints the body flat and the face
 * with a horizontal gradient, then resets paint. drawOutline strokes three edge curves, fills the
 * inner hole area and outlines the face, switching cap and colour between groups. All coordinates
 * are fractions of innerWidth from the left or top of innerBounds.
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

public final class SmileIcon extends IconDrawView {

    @Override
    public final void drawForeground(Canvas c) {
        // Only a solid colour is set here, so any shader left on paint by earlier drawing would
        // still apply.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBody(c);
        drawFace(c);
    }

    /**
     * Puts two closed contours into one path: a curly outer outline, then an inner lens shape.
     */
    public final void drawBody(Canvas canvas) {
        Path p = path;
        p.reset();
        RectF r = innerBounds;

        // Outer outline
        PathOps.moveToOffset(innerWidth, 0.35f, r.top, p, r.left + innerWidth * 0.1f);
        p.quadTo(r.left + innerWidth * 0.35f, r.top + innerWidth * 0.21f, r.left + innerWidth * 0.68f, r.top + innerWidth * 0.215f);
        // Some control points lie outside innerBounds, above the top or past the right edge, so
        // the curls can spill slightly beyond the bounds.
        p.cubicTo(r.left + innerWidth * 0.54f, r.top - innerWidth * 0.06f, r.left + innerWidth * 0.35f, r.top + innerWidth * 0.18f, r.left + innerWidth * 0.32f, r.top + innerWidth * 0.22f);
        p.cubicTo(r.left + innerWidth * 0.30f, r.top + innerWidth * 0.25f, r.left + innerWidth * 0.24f, r.top + innerWidth * 0.26f, r.left + innerWidth * 0.26f, r.top + innerWidth * 0.18f);
        p.cubicTo(r.left + innerWidth * 0.42f, r.top - innerWidth * 0.05f, r.left + innerWidth * 0.65f, r.top - innerWidth * 0.06f, r.left + innerWidth * 0.75f, r.top + innerWidth * 0.21f);
        p.cubicTo(r.left + innerWidth * 0.83f, r.top + innerWidth * 0.22f, r.left + innerWidth * 0.88f, r.top + innerWidth * 0.22f, r.left + innerWidth * 0.87f, r.top + innerWidth * 0.27f);
        p.quadTo(r.left + innerWidth * 0.85f, r.top + innerWidth * 0.60f, r.left + innerWidth * 0.695f, r.top + innerWidth * 0.845f);
        p.cubicTo(r.left + innerWidth * 0.98f, r.top + innerWidth * 0.86f, r.left + innerWidth * 0.92f, r.top + innerWidth * 0.63f, r.left + innerWidth * 0.87f, r.top + innerWidth * 0.53f);
        p.cubicTo(r.left + innerWidth * 0.84f, r.top + innerWidth * 0.45f, r.left + innerWidth * 0.93f, r.top + innerWidth * 0.46f, r.left + innerWidth * 0.94f, r.top + innerWidth * 0.51f);
        p.cubicTo(r.left + innerWidth * 1.02f, r.top + innerWidth * 0.70f, r.left + innerWidth * 1.02f, r.top + innerWidth * 0.94f, r.left + innerWidth * 0.66f, r.top + innerWidth * 0.91f);
        p.cubicTo(r.left + innerWidth * 0.588f, r.top + innerWidth * 1.01f, r.left + innerWidth * 0.59f, r.top + innerWidth * 1.01f, r.left + innerWidth * 0.544f, r.top + innerWidth * 0.97f);
        p.quadTo(r.left + innerWidth * 0.27f, r.top + innerWidth * 0.80f, r.left + innerWidth * 0.14f, r.top + innerWidth * 0.54f);
        p.cubicTo(r.left + innerWidth * 0.05f, r.top + innerWidth * 0.70f, r.left + innerWidth * 0.06f, r.top + innerWidth * 0.80f, r.left + innerWidth * 0.32f, r.top + innerWidth * 0.85f);
        p.cubicTo(r.left + innerWidth * 0.39f, r.top + innerWidth * 0.85f, r.left + innerWidth * 0.39f, r.top + innerWidth * 0.91f, r.left + innerWidth * 0.32f, r.top + innerWidth * 0.92f);
        p.cubicTo(r.left - innerWidth * 0.02f, r.top + innerWidth * 0.87f, r.left - innerWidth * 0.035f, r.top + innerWidth * 0.66f, r.left + innerWidth * 0.105f, r.top + innerWidth * 0.475f);
        p.cubicTo(r.left + innerWidth * 0.06f, r.top + innerWidth * 0.39f, r.left + innerWidth * 0.06f, r.top + innerWidth * 0.38f, r.left + innerWidth * 0.1f, r.top + innerWidth * 0.35f);
        p.close();

        // Inner shape, cut out of the outline by the even-odd fill
        PathOps.moveToOffset(innerWidth, 0.405f, r.top, p, r.left + innerWidth * 0.15f);
        p.quadTo(r.left + innerWidth * 0.45f, r.top + innerWidth * 0.25f, r.left + innerWidth * 0.79f, r.top + innerWidth * 0.29f);
        p.quadTo(r.left + innerWidth * 0.78f, r.top + innerWidth * 0.61f, r.left + innerWidth * 0.57f, r.top + innerWidth * 0.905f);
        p.quadTo(r.left + innerWidth * 0.25f, r.top + innerWidth * 0.65f, r.left + innerWidth * 0.15f, r.top + innerWidth * 0.405f);
        p.close();
        // With even-odd filling, the area inside both contours is left empty, giving the hole.
        // Path.reset() keeps the fill type, so later uses of path in this view also fill even-odd.
        p.setFillType(Path.FillType.EVEN_ODD);
        // The fill style stays on paint for every later draw that does not change it.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(p, paint);
    }

    public final void drawFace(Canvas c) {
        RectF r = innerBounds;

        // spareI, spareN and halfWidth are shared scratch fields. They are overwritten here and
        // again below, so their values matter only inside this method.
        spareI = r.left + innerWidth * 0.54f;
        spareN = r.top + innerWidth * 0.466f;
        halfWidth = innerWidth * 0.105f;
        // With innerWidth 100 and innerBounds at (0, 0), boundsK is a circle centred at (54, 46.6)
        // with radius 10.5.
        boundsK.set(spareI - halfWidth, spareN - halfWidth, spareI + halfWidth, spareN + halfWidth);
        Path p = path;
        p.reset();
        PathOps.moveToOffset(innerWidth, 0.4f, r.top, p, r.left + innerWidth * 0.382f);
        p.quadTo(r.left + innerWidth * 0.385f, r.top + innerWidth * 0.36f, r.left + innerWidth * 0.43f, r.top + innerWidth * 0.36f);
        CurveHelper.lineToOffset(innerWidth, 0.36f, r.top, p, r.left + innerWidth * 0.54f);
        // Starts at 270°, the top of boundsK (about (54, 36.1) in the example). This nearly meets
        // the line just drawn to (54, 36), so the connecting segment arcTo adds is tiny. The arc
        // then sweeps 173° clockwise down the right side.
        p.arcTo(boundsK, 270f, 173f);
        CurveHelper.lineToOffset(innerWidth, 0.65f, r.top, p, r.left + innerWidth * 0.63f);
        p.cubicTo(r.left + innerWidth * 0.67f, r.top + innerWidth * 0.71f, r.left + innerWidth * 0.61f, r.top + innerWidth * 0.73f, r.left + innerWidth * 0.58f, r.top + innerWidth * 0.7f);
        CurveHelper.lineToOffset(innerWidth, 0.59f, r.top, p, r.left + innerWidth * 0.47f);
        p.cubicTo(r.left + innerWidth * 0.44f, r.top + innerWidth * 0.53f, r.left + innerWidth * 0.50f, r.top + innerWidth * 0.50f, r.left + innerWidth * 0.51f, r.top + innerWidth * 0.51f);
        p.cubicTo(r.left + innerWidth * 0.59f, r.top + innerWidth * 0.5f, r.left + innerWidth * 0.59f, r.top + innerWidth * 0.445f, r.left + innerWidth * 0.53f, r.top + innerWidth * 0.435f);
        CurveHelper.lineToOffset(innerWidth, 0.435f, r.top, p, r.left + innerWidth * 0.45f);
        CurveHelper.lineToOffset(innerWidth, 0.68f, r.top, p, r.left + innerWidth * 0.45f);
        // The second circle is centred at (41.8, 68) with radius 3.2 in the same example.
        spareI = r.left + innerWidth * 0.418f;
        spareN = r.top + innerWidth * 0.68f;
        spareO = innerWidth * 0.032f;
        boundsL.set(spareI - spareO, spareN - spareO, spareI + spareO, spareN + spareO);
        // The arc starts at 0°, the right point (45, 68), which the line just drawn ends on. It
        // sweeps 180° through the bottom to (38.6, 68), and close() joins that back to the start
        // of the path.
        p.arcTo(boundsL, 0f, 180f);
        p.close();
        c.drawPath(p, paint);
    }

    @Override
    public final void drawOutline(Canvas c) {
        Paint p = paint;
        RectF r = innerBounds;
        Paint.Cap cap = Paint.Cap.ROUND;
        // Sets the round cap, and the builder it returns is used together with colorHexExtra to
        // colour the three edge strokes.
        StringBuilder builder = PathHelper.setCapAndStartColor(p, cap, "#");
        androidx.activity.result.DrawHelpers.setPaintColor(builder, colorHexExtra, p);

        Path pw = path;
        pw.reset();
        // Each of the three strokes is a single curve drawn and cleared on its own: the top curl,
        // the lower-left curl and the right curl.
        PathOps.moveToOffset(innerWidth, 0.2f, r.top, pw, r.left + innerWidth * 0.675f);
        pw.quadTo(r.left + innerWidth * 0.5f, r.top - innerWidth * 0.16f, r.left + innerWidth * 0.252f, r.top + innerWidth * 0.17f);
        c.drawPath(pw, p);
        pw.reset();
        PathOps.moveToOffset(innerWidth, 0.54f, r.top, pw, r.left + innerWidth * 0.11f);
        pw.quadTo(r.left - innerWidth * 0.15f, r.top + innerWidth * 0.87f, r.left + innerWidth * 0.3f, r.top + innerWidth * 0.92f);
        c.drawPath(pw, p);
        pw.reset();
        PathOps.moveToOffset(innerWidth, 0.84f, r.top, pw, r.right - innerWidth * 0.3f);
        pw.quadTo(r.right + innerWidth * 0.15f, r.top + innerWidth * 0.83f, r.right - innerWidth * 0.09f, r.top + innerWidth * 0.49f);
        c.drawPath(pw, p);

        // Switches to a butt cap and colorHexAlt, and clears the path for the inner shape.
        PathRenderer.setColorAndReset(PathHelper.setCapAndStartColor(p, Paint.Cap.BUTT, "#"), colorHexAlt, p, pw);
        PathOps.moveToOffset(innerWidth, 0.38f, r.top, pw, r.left + innerWidth * 0.06f);
        pw.quadTo(r.left + innerWidth * 0.4f, r.top + innerWidth * 0.19f, r.left + innerWidth * 0.845f, r.top + innerWidth * 0.22f);
        // This end point is measured from r.bottom, unlike the others, which are measured from
        // r.top.
        pw.quadTo(r.left + innerWidth * 0.89f, r.top + innerWidth * 0.5f, r.left + innerWidth * 0.593f, r.bottom - innerWidth * 0.01f);
        pw.quadTo(r.left + innerWidth * 0.25f, r.top + innerWidth * 0.8f, r.left + innerWidth * 0.06f, r.top + innerWidth * 0.38f);
        pw.close();
        c.drawPath(pw, p);

        // Restores the round cap and colorHexExtra for the face strokes.
        p.setStrokeCap(cap);
        p.setColor(android.graphics.Color.parseColor("#" + colorHexExtra));
        pw.reset();
        PathOps.moveToOffset(innerWidth, 0.693f, r.top, pw, r.left + innerWidth * 0.42f);
        // Traces the face's left edge upward, then the rounded bump to the right, then back to x
        // 0.42. This leaves the path open.
        CurveHelper.lineToOffset(innerWidth, 0.37f, r.top, pw, r.left + innerWidth * 0.42f);
        pw.quadTo(r.left + innerWidth * 0.56f, r.top + innerWidth * 0.34f, r.left + innerWidth * 0.58f, r.top + innerWidth * 0.45f);
        pw.quadTo(r.left + innerWidth * 0.59f, r.top + innerWidth * 0.577f, r.left + innerWidth * 0.42f, r.top + innerWidth * 0.55f);
        c.drawPath(pw, p);
        pw.reset();
        // A separate diagonal stroke from the bump down to the lower right, drawn by the finishing
        // helper.
        PathOps.moveToOffset(innerWidth, 0.55f, r.top, pw, r.left + innerWidth * 0.435f);
        CurveHelper.lineToOffset(innerWidth, 0.693f, r.top, pw, r.left + innerWidth * 0.58f);
        PathRenderer.drawAndFinish(c, pw, p, true);
    }

    @Override
    public final void drawLayerOne(Canvas c) {
        RectF r = innerBounds;
        // The gradient spans only 22% of innerWidth around the centre. With innerWidth 100 and a
        // centre x of 50, it runs from x 40 to x 62.
        initGradient(r.centerX() - innerWidth * 0.1f, r.centerY(), r.centerX() + innerWidth * 0.12f, r.centerY(), 0.0f, 1.0f);
        paint.setColor(android.graphics.Color.parseColor("#" + colorHexAlt));
        // The body is drawn before the shader is attached, so only the face gets the gradient.
        drawBody(c);
        paint.setShader(gradient);
        drawFace(c);
        // reset() clears the shader, colour and fill style, so none of them carries into later
        // drawing. Anti-aliasing is then turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas argument and passes a fixed index pair.
        setColorIndices(4, 135);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The icon is drawn after the superclass has drawn, so it paints on top of that output.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public SmileIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
