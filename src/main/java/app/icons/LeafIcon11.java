package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;

/**
 * Leaf icon.
 *
 * <p>The icon consists of a body (three sub-paths combined with even-odd fill)
 * and a detail shape drawn on top. In layer rendering the body uses
 * {@link #colorHexAlt} and the detail is filled with the gradient shader.
 * In outline mode the body is filled with {@link #colorHexAlt} and the detail
 * with {@link #colorHexExtra}.</p>
 */
public final class LeafIcon11 extends IconDrawView {

    /** Constructs the leaf icon drawable view. */
    public LeafIcon11(Context context, IconConfig cfg) { super(context, cfg); }
    /**
     * Indices passed unchanged to setColorIndices; their meaning is defined by the base class.
     */
    @Override public void setColorForIP13(Canvas canvas) { setColorIndices(43, 45); }

    /**
     * {@inheritDoc}
     *
     * <p>Draws the leaf body filled in {@link #colorHexAlt}, then switches to the
     * layer gradient shader to render the detail on top.</p>
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;

        // Gradient runs left to right across the middle band, from a quarter width left of center
        // to 0.45 width right of it, so the detail drawn later spans it.
        setGradientVector(b.centerX() - innerWidth * 0.25f,
                            b.centerY() - innerWidth * 0.02f,
                            b.centerX() + innerWidth * 0.45f,
                            b.centerY() + innerWidth * 0.05f,
                            0.0f, 1.0f);

        // Leaf body in alternate color
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // Body is drawn first so the detail, drawn afterwards with the shader, paints over it.
        drawBody(canvas);

        // Detail in gradient
        paint.setShader(gradient);
        // The shader overrides the solid colour set above, so only the detail shows the gradient.
        drawDetail(canvas);

        // Reset
        paint.reset();
        // reset() also clears anti-aliasing, so it is turned back on for whatever draws next.
        paint.setAntiAlias(true);
    }

    /** {@inheritDoc} Leaf body filled with alt color, detail in extra color. */
    @Override
    public final void drawOutline(Canvas canvas) {
        // Body and detail each set their own solid colour here, and no shader is applied in this
        // mode.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBody(canvas);

        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawDetail(canvas);
    }

    /** {@inheritDoc} Draws the leaf body and detail with the current paint color. */
    @Override
    public final void drawForeground(Canvas canvas) {
        // Both parts use whatever colour and shader the paint already carries, so they render as
        // one silhouette.
        drawBody(canvas);
        drawDetail(canvas);
    }

    @Override public final void onDraw(Canvas canvas) { super.onDraw(canvas); drawIcon(canvas); }

    /** Draws the leaf body from three sub-paths with even-odd fill. */
    public final void drawBody(Canvas canvas) {
        // The shared path is reused; drawBody and drawDetail each reset it, so neither sees the
        // other's sub-paths.
        Path p = path;
        p.reset();
        RectF b = innerBounds;

        // Leaf body
        p.moveTo(b.left + innerWidth * 0.08f, b.top + innerWidth * 0.05f);
        p.lineTo(b.left + innerWidth * 0.66f, b.top + innerWidth * 0.01f);
        p.quadTo(
            b.left + innerWidth * 0.71f, b.top + innerWidth * 0.01f,
            b.left + innerWidth * 0.755f, b.top + innerWidth * 0.04f
        );
        p.lineTo(b.left + innerWidth * 0.95f, b.top + innerWidth * 0.18f);
        p.quadTo(
            b.left + innerWidth * 0.975f, b.top + innerWidth * 0.20f,
            b.left + innerWidth * 0.97f, b.top + innerWidth * 0.23f
        );
        p.lineTo(b.left + innerWidth * 0.97f, b.top + innerWidth * 0.89f);
        p.quadTo(
            b.left + innerWidth * 0.97f, b.top + innerWidth * 0.95f,
            b.left + innerWidth * 0.92f, b.top + innerWidth * 0.945f
        );
        p.lineTo(b.left + innerWidth * 0.28f, b.top + innerWidth * 0.983f);
        p.quadTo(
            b.left + innerWidth * 0.22f, b.top + innerWidth * 0.99f,
            b.left + innerWidth * 0.20f, b.top + innerWidth * 0.96f
        );
        p.lineTo(b.left + innerWidth * 0.06f, b.top + innerWidth * 0.78f);
        p.quadTo(
            b.left + innerWidth * 0.03f, b.top + innerWidth * 0.73f,
            b.left + innerWidth * 0.03f, b.top + innerWidth * 0.70f
        );
        p.lineTo(b.left + innerWidth * 0.03f, b.top + innerWidth * 0.10f);
        p.quadTo(
            b.left + innerWidth * 0.04f, b.top + innerWidth * 0.06f,
            b.left + innerWidth * 0.08f, b.top + innerWidth * 0.05f
        );
        p.close();

        // Inner cut-out
        p.moveTo(b.left + innerWidth * 0.28f, b.top + innerWidth * 0.265f);
        p.lineTo(b.left + innerWidth * 0.86f, b.top + innerWidth * 0.23f);
        p.quadTo(
            b.left + innerWidth * 0.90f, b.top + innerWidth * 0.23f,
            b.left + innerWidth * 0.905f, b.top + innerWidth * 0.26f
        );
        p.lineTo(b.left + innerWidth * 0.905f, b.top + innerWidth * 0.83f);
        p.quadTo(
            b.left + innerWidth * 0.90f, b.top + innerWidth * 0.88f,
            b.left + innerWidth * 0.86f, b.top + innerWidth * 0.88f
        );
        p.lineTo(b.left + innerWidth * 0.28f, b.top + innerWidth * 0.915f);
        p.quadTo(
            b.left + innerWidth * 0.22f, b.top + innerWidth * 0.91f,
            b.left + innerWidth * 0.22f, b.top + innerWidth * 0.87f
        );
        p.lineTo(b.left + innerWidth * 0.22f, b.top + innerWidth * 0.32f);
        p.quadTo(
            b.left + innerWidth * 0.22f, b.top + innerWidth * 0.265f,
            b.left + innerWidth * 0.28f, b.top + innerWidth * 0.265f
        );
        p.close();

        // Top strip
        p.moveTo(b.left + innerWidth * 0.15f, b.top + innerWidth * 0.10f);
        p.lineTo(b.left + innerWidth * 0.66f, b.top + innerWidth * 0.062f);
        p.quadTo(
            b.left + innerWidth * 0.70f, b.top + innerWidth * 0.06f,
            b.left + innerWidth * 0.73f, b.top + innerWidth * 0.08f
        );
        p.lineTo(b.left + innerWidth * 0.83f, b.top + innerWidth * 0.15f);
        p.quadTo(
            b.left + innerWidth * 0.84f, b.top + innerWidth * 0.17f,
            b.left + innerWidth * 0.82f, b.top + innerWidth * 0.17f
        );
        p.lineTo(b.left + innerWidth * 0.25f, b.top + innerWidth * 0.205f);
        p.quadTo(
            b.left + innerWidth * 0.20f, b.top + innerWidth * 0.20f,
            b.left + innerWidth * 0.20f, b.top + innerWidth * 0.19f
        );
        p.lineTo(b.left + innerWidth * 0.13f, b.top + innerWidth * 0.13f);
        p.quadTo(
            b.left + innerWidth * 0.10f, b.top + innerWidth * 0.10f,
            b.left + innerWidth * 0.15f, b.top + innerWidth * 0.10f
        );
        p.close();

        // Fill type must stay EVEN_ODD; with the default winding rule the cut-out and strip would
        // fill solid.
        p.setFillType(Path.FillType.EVEN_ODD);
        // Style is forced to FILL so a leftover STROKE style on the shared paint does not turn the
        // body into outlines.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(p, paint);
    }

    /** Draws the detail shape on top of the leaf body. */
    public final void drawDetail(Canvas canvas) {
        // The detail does not set a style or fill type, so it inherits FILL from drawBody; reset()
        // keeps the path's fill type.
        Path p = path;
        p.reset();
        RectF b = innerBounds;

        // Detail
        p.moveTo(b.left + innerWidth * 0.38f, b.top + innerWidth * 0.41f);
        p.lineTo(b.left + innerWidth * 0.33f, b.top + innerWidth * 0.405f);
        p.quadTo(
            b.left + innerWidth * 0.33f, b.top + innerWidth * 0.37f,
            b.left + innerWidth * 0.36f, b.top + innerWidth * 0.37f
        );
        p.lineTo(b.left + innerWidth * 0.5f, b.top + innerWidth * 0.36f);
        p.lineTo(b.left + innerWidth * 0.7f, b.top + innerWidth * 0.65f);
        p.lineTo(b.left + innerWidth * 0.702f, b.top + innerWidth * 0.39f);
        p.lineTo(b.left + innerWidth * 0.65f, b.top + innerWidth * 0.38f);
        p.quadTo(
            b.left + innerWidth * 0.65f, b.top + innerWidth * 0.355f,
            b.left + innerWidth * 0.68f, b.top + innerWidth * 0.35f
        );
        p.lineTo(b.left + innerWidth * 0.81f, b.top + innerWidth * 0.34f);
        p.quadTo(
            b.left + innerWidth * 0.83f, b.top + innerWidth * 0.37f,
            b.left + innerWidth * 0.76f, b.top + innerWidth * 0.375f
        );
        p.lineTo(b.left + innerWidth * 0.76f, b.top + innerWidth * 0.80f);
        p.quadTo(
            b.left + innerWidth * 0.69f, b.top + innerWidth * 0.83f,
            b.left + innerWidth * 0.65f, b.top + innerWidth * 0.80f
        );
        p.lineTo(b.left + innerWidth * 0.45f, b.top + innerWidth * 0.49f);
        p.lineTo(b.left + innerWidth * 0.45f, b.top + innerWidth * 0.77f);
        p.lineTo(b.left + innerWidth * 0.505f, b.top + innerWidth * 0.79f);
        p.quadTo(
            b.left + innerWidth * 0.5f, b.top + innerWidth * 0.81f,
            b.left + innerWidth * 0.47f, b.top + innerWidth * 0.815f
        );
        p.lineTo(b.left + innerWidth * 0.33f, b.top + innerWidth * 0.825f);
        p.quadTo(
            b.left + innerWidth * 0.33f, b.top + innerWidth * 0.79f,
            b.left + innerWidth * 0.38f, b.top + innerWidth * 0.79f
        );
        p.close();
        // Drawn with the paint as left by the caller, either the gradient shader or the extra
        // colour.
        canvas.drawPath(p, paint);
    }
}
