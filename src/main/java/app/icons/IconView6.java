/*
 * Draws an icon inside innerBounds from two groups of shapes. One is a row of separate shapes
 * along the bottom edge, and the other is a cluster of closed curved contours mirrored left and
 * right above it. Every coordinate is b.left, b.right, b.top or b.bottom plus a fraction of
 * innerWidth, so the icon keeps its proportions at any size. The three layer methods call the same
 * two builders and differ only in how they set the shared paint first. Both builders reuse one
 * shared path field. drawFillPath leaves that path in even-odd mode and the paint in FILL style
 * with zero stroke width, and drawDetailPath, which every caller here runs second, inherits those
 * settings.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Declares no fields of its own. innerBounds, innerWidth, path, paint, gradient and the colour
 * strings are inherited, so every method here reads and overwrites shared state.
 */
public final class IconView6 extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;

        // Recomputes the centre and half-width from the current bounds on each call, so the
        // gradient below follows any change in size.
        originX = b.centerX();
        centerY = b.centerY();
        halfWidth = 0.5f * innerWidth;

        // Vertical gradient line running from one half-width above the centre to 0.35 half-widths
        // below it; with innerWidth 100 and centre (50, 50) it goes from (50, 0) to (50, 67.5).
        initGradient(originX, centerY - halfWidth, originX, centerY + halfWidth * 0.35f, 0.0f, 1.0f);

        Paint p = paint;
        p.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException when the string is not a recognised
        // colour, so colorHexAlt must hold 6 or 8 hex digits.
        p.setColor(Color.parseColor("#" + colorHexAlt));

        drawFillPath(canvas);
        // The shader is attached only after the bottom row is drawn, so that row stays a flat
        // colour and only the detail contours take the gradient.
        p.setShader(gradient);
        drawDetailPath(canvas);
        // Drops the shader, STROKE/FILL style and zero stroke width left behind, so later draws
        // with the shared paint start from defaults; reset also turns anti-aliasing off, hence the
        // next line.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Same two builders as drawLayerOne but with two flat colours and no reset, so the paint
        // still holds colorHexExtra afterwards.
        Paint p = paint;
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + colorHexAlt));
        drawFillPath(canvas);
        p.setColor(Color.parseColor("#" + colorHexExtra));
        drawDetailPath(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Uses whatever colour and shader the caller left on the paint; drawFillPath still forces
        // FILL style and zero stroke width.
        drawFillPath(canvas);
        drawDetailPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Android paints later calls over earlier ones, so the icon drawn next lands on top of
        // whatever the superclass drew.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Builds each bottom shape in the shared path, draws it, then resets the path before the next
     * one. All x values are b.left plus 0 to 0.96 of innerWidth, or b.right, so the shapes run
     * left to right.
     */
    public final void drawFillPath(Canvas canvas) {
        // Clears whatever contours a previous draw left in the shared path, which would otherwise
        // be painted again here.
        path.reset();

        RectF b = innerBounds;

        // First shape, spanning x from b.left to 0.16 of the width.
        PathOps.moveToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left);
        path.lineTo(b.left, b.bottom);
        path.lineTo(b.left + innerWidth * 0.04f, b.bottom);

        CurveHelper.lineToFromBottom(innerWidth, 0.07f, b.bottom, path, b.left + innerWidth * 0.04f);
        CurveHelper.lineToFromBottom(innerWidth, 0.07f, b.bottom, path, b.left + innerWidth * 0.12f);

        path.lineTo(b.left + innerWidth * 0.12f, b.bottom);
        path.lineTo(b.left + innerWidth * 0.16f, b.bottom);

        CurveHelper.lineToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.16f);
        CurveHelper.lineToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.12f);
        CurveHelper.lineToFromBottom(innerWidth, 0.1f, b.bottom, path, b.left + innerWidth * 0.12f);
        CurveHelper.lineToFromBottom(innerWidth, 0.1f, b.bottom, path, b.left + innerWidth * 0.04f);

        PathHelper.closeFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.04f);

        Paint p = paint;
        canvas.drawPath(path, p);
        path.reset();

        PathOps.moveToFromBottom(innerWidth, 0.05f, b.bottom, path, b.left + innerWidth * 0.23f);
        CurveHelper.lineToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.23f);
        CurveHelper.lineToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.19f);
        CurveHelper.lineToFromBottom(innerWidth, 0.05f, b.bottom, path, b.left + innerWidth * 0.19f);
        // Both control points sit 0.02w below b.bottom while the endpoints sit 0.05w above it; the
        // curve's midpoint is (-0.05 + 3·0.02 + 3·0.02 - 0.05)/8 = 0.0025w below b.bottom,
        // slightly past the bounds.
        path.cubicTo(
                b.left + innerWidth * 0.19f, b.bottom + innerWidth * 0.02f,
                b.left + innerWidth * 0.34f, b.bottom + innerWidth * 0.02f,
                b.left + innerWidth * 0.34f, b.bottom - innerWidth * 0.05f);
        CurveHelper.lineToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.34f);
        CurveHelper.lineToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.30f);
        CurveHelper.lineToFromBottom(innerWidth, 0.05f, b.bottom, path, b.left + innerWidth * 0.30f);
        // Inner return curve: with controls 0.025w and ends 0.05w above bottom, its midpoint is
        // 0.03125w above b.bottom, so the band between the two curves is about 0.034w thick there.
        path.cubicTo(
                b.left + innerWidth * 0.30f, b.bottom - innerWidth * 0.025f,
                b.left + innerWidth * 0.23f, b.bottom - innerWidth * 0.025f,
                b.left + innerWidth * 0.23f, b.bottom - innerWidth * 0.05f);
        path.close();

        canvas.drawPath(path, p);

        // Width 0 is Android's hairline, one pixel wide whatever the canvas scale; only the next
        // shape is stroked.
        p.setStrokeWidth(0);
        p.setStyle(Paint.Style.STROKE);
        path.reset();

        path.moveTo(b.left + innerWidth * 0.375f, b.bottom);
        path.lineTo(b.left + innerWidth * 0.345f, b.bottom);
        CurveHelper.lineToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.42f);
        CurveHelper.lineToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.46f);
        path.lineTo(b.left + innerWidth * 0.53f, b.bottom);
        path.lineTo(b.left + innerWidth * 0.50f, b.bottom);
        CurveHelper.lineToFromBottom(innerWidth, 0.04f, b.bottom, path, b.left + innerWidth * 0.48f);
        PathHelper.closeFromBottom(innerWidth, 0.04f, b.bottom, path, b.left + innerWidth * 0.395f);

        canvas.drawPath(path, p);
        p.setStyle(Paint.Style.FILL);
        // The path is not reset after the stroked draw, so the triangle added next joins the
        // outline contour, and even-odd filling leaves unpainted any area where the two overlap.
        // Path.reset keeps the fill type, so every later shape here and in drawDetailPath is also
        // filled even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);

        PathOps.moveToFromBottom(innerWidth, 0.13f, b.bottom, path, b.left + innerWidth * 0.44f);
        CurveHelper.lineToFromBottom(innerWidth, 0.07f, b.bottom, path, b.left + innerWidth * 0.465f);
        PathHelper.closeFromBottom(innerWidth, 0.07f, b.bottom, path, b.left + innerWidth * 0.415f);

        // One fill covers both contours, the outline and the triangle.
        canvas.drawPath(path, p);
        path.reset();

        // Shape spanning 0.51 to 0.78 of the width.
        PathOps.moveToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.62f);
        CurveHelper.lineToFromBottom(innerWidth, 0.05f, b.bottom, path, b.left + innerWidth * 0.59f);
        CurveHelper.lineToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.55f);
        CurveHelper.lineToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.51f);
        path.lineTo(b.left + innerWidth * 0.57f, b.bottom);
        path.lineTo(b.left + innerWidth * 0.61f, b.bottom);
        CurveHelper.lineToFromBottom(innerWidth, 0.12f, b.bottom, path, b.left + innerWidth * 0.645f);
        path.lineTo(b.left + innerWidth * 0.68f, b.bottom);
        path.lineTo(b.left + innerWidth * 0.72f, b.bottom);
        CurveHelper.lineToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.78f);
        CurveHelper.lineToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.74f);
        CurveHelper.lineToFromBottom(innerWidth, 0.05f, b.bottom, path, b.left + innerWidth * 0.7f);
        PathHelper.closeFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.67f);

        canvas.drawPath(path, p);
        path.reset();

        PathOps.moveToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.93f);
        CurveHelper.lineToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.87f);
        // Control points at 0.76 of the width pull this curve left of both its endpoints at 0.87.
        path.cubicTo(
                b.left + innerWidth * 0.76f, b.bottom - innerWidth * 0.16f,
                b.left + innerWidth * 0.76f, b.bottom,
                b.left + innerWidth * 0.87f, b.bottom);
        path.lineTo(b.left + innerWidth * 0.93f, b.bottom);
        CurveHelper.lineToFromBottom(innerWidth, 0.03f, b.bottom, path, b.left + innerWidth * 0.93f);
        CurveHelper.lineToFromBottom(innerWidth, 0.03f, b.bottom, path, b.left + innerWidth * 0.87f);
        // The two quadratic curves round the inner corners at x 0.83, at heights 0.03w–0.07w and
        // 0.10w–0.13w above b.bottom.
        path.quadTo(
                b.left + innerWidth * 0.83f, b.bottom - innerWidth * 0.03f,
                b.left + innerWidth * 0.83f, b.bottom - innerWidth * 0.07f);
        CurveHelper.lineToFromBottom(innerWidth, 0.07f, b.bottom, path, b.left + innerWidth * 0.93f);
        CurveHelper.lineToFromBottom(innerWidth, 0.10f, b.bottom, path, b.left + innerWidth * 0.93f);
        CurveHelper.lineToFromBottom(innerWidth, 0.10f, b.bottom, path, b.left + innerWidth * 0.83f);
        path.quadTo(
                b.left + innerWidth * 0.83f, b.bottom - innerWidth * 0.13f,
                b.left + innerWidth * 0.87f, b.bottom - innerWidth * 0.13f);
        PathHelper.closeFromBottom(innerWidth, 0.13f, b.bottom, path, b.left + innerWidth * 0.93f);

        canvas.drawPath(path, p);
        path.reset();

        // Last shape, from 0.96 of the width out to b.right, so the row ends at the right edge of
        // the bounds.
        PathOps.moveToFromBottom(innerWidth, 0.16f, b.bottom, path, b.left + innerWidth * 0.96f);
        path.lineTo(b.left + innerWidth * 0.96f, b.bottom);
        path.lineTo(b.right, b.bottom);
        PathHelper.closeFromBottom(innerWidth, 0.16f, b.bottom, path, b.right);

        canvas.drawPath(path, p);
    }

    /**
     * All eight contours go into one path and a single drawPath call. Each pair is mirrored about
     * the centre of the bounds by using b.left + f·w on one side and b.right − f·w on the other;
     * with b.left 0, b.right 100 and innerWidth 100, the first pair starts at x 40 and x 60.
     */
    public final void drawDetailPath(Canvas canvas) {
        path.reset();

        RectF b = innerBounds;

        PathOps.moveToFromTop(innerWidth, 0.65f, b.top, path, b.left + innerWidth * 0.4f);
        path.cubicTo(
                b.left + innerWidth * 0.24f, b.top + innerWidth * 0.77f,
                b.left + innerWidth * 0.2f, b.top + innerWidth * 0.8f,
                b.left + innerWidth * 0.1f, b.top + innerWidth * 0.66f);
        path.close();

        PathOps.moveToFromTop(innerWidth, 0.65f, b.top, path, b.right - innerWidth * 0.4f);
        path.cubicTo(
                b.right - innerWidth * 0.24f, b.top + innerWidth * 0.77f,
                b.right - innerWidth * 0.2f, b.top + innerWidth * 0.8f,
                b.right - innerWidth * 0.1f, b.top + innerWidth * 0.66f);
        path.close();

        // The quadratic's control point lies 0.01w left of b.left, so this curve bulges just
        // outside the bounds before ending on the left edge at b.top + 0.386w.
        PathOps.moveToFromTop(innerWidth, 0.62f, b.top, path, b.left + innerWidth * 0.4f);
        CurveHelper.lineToFromTop(innerWidth, 0.62f, b.top, path, b.left + innerWidth * 0.2f);
        path.quadTo(
                b.left - innerWidth * 0.01f, b.top + innerWidth * 0.6f,
                b.left, b.top + innerWidth * 0.386f);
        path.close();

        PathOps.moveToFromTop(innerWidth, 0.62f, b.top, path, b.right - innerWidth * 0.4f);
        CurveHelper.lineToFromTop(innerWidth, 0.62f, b.top, path, b.right - innerWidth * 0.2f);
        path.quadTo(
                b.right + innerWidth * 0.01f, b.top + innerWidth * 0.6f,
                b.right, b.top + innerWidth * 0.386f);
        path.close();

        // The cubic runs out to (0.16w, 0.14w) from the top, and the quadratic brings it back to
        // (0.435w, 0.58w).
        PathOps.moveToFromTop(innerWidth, 0.58f, b.top, path, b.left + innerWidth * 0.435f);
        path.cubicTo(
                b.left + innerWidth * 0.05f, b.top + innerWidth * 0.4f,
                b.left + innerWidth * 0.01f, b.top + innerWidth * 0.3f,
                b.left + innerWidth * 0.16f, b.top + innerWidth * 0.14f);
        path.quadTo(
                b.left + innerWidth * 0.33f, b.top + innerWidth * 0.35f,
                b.left + innerWidth * 0.435f, b.top + innerWidth * 0.58f);
        path.close();

        PathOps.moveToFromTop(innerWidth, 0.58f, b.top, path, b.right - innerWidth * 0.435f);
        path.cubicTo(
                b.right - innerWidth * 0.05f, b.top + innerWidth * 0.4f,
                b.right - innerWidth * 0.01f, b.top + innerWidth * 0.3f,
                b.right - innerWidth * 0.16f, b.top + innerWidth * 0.14f);
        path.quadTo(
                b.right - innerWidth * 0.33f, b.top + innerWidth * 0.35f,
                b.right - innerWidth * 0.435f, b.top + innerWidth * 0.58f);
        path.close();

        PathOps.moveToFromTop(innerWidth, 0.55f, b.top, path, b.left + innerWidth * 0.47f);
        // Ends exactly on b.top at 0.43 of the width, the highest point of the whole icon.
        path.cubicTo(
                b.left + innerWidth * 0.24f, b.top + innerWidth * 0.24f,
                b.left + innerWidth * 0.21f, b.top + innerWidth * 0.03f,
                b.left + innerWidth * 0.43f, b.top);
        path.quadTo(
                b.left + innerWidth * 0.52f, b.top + innerWidth * 0.25f,
                b.left + innerWidth * 0.47f, b.top + innerWidth * 0.55f);
        path.close();

        PathOps.moveToFromTop(innerWidth, 0.55f, b.top, path, b.right - innerWidth * 0.47f);
        path.cubicTo(
                b.right - innerWidth * 0.24f, b.top + innerWidth * 0.24f,
                b.right - innerWidth * 0.21f, b.top + innerWidth * 0.03f,
                b.right - innerWidth * 0.43f, b.top);
        path.quadTo(
                b.right - innerWidth * 0.52f, b.top + innerWidth * 0.25f,
                b.right - innerWidth * 0.47f, b.top + innerWidth * 0.55f);
        path.close();

        // When called after drawFillPath, as every caller here does, the path is filled even-odd,
        // so any area where two of these contours overlap stays unpainted.
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }

    /**
     * Adds no setup of its own; all state comes from the superclass constructor.
     */
    public IconView6(Context context, IconConfig config) {
        super(context, config);
    }

}
