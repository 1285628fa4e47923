/*
 * Draws a text-key icon: a thick D-shaped band on the right and two rounded bars stacked at the
 * left. Each draw method sets the shared scratch rect boundsY before using it, so they can run in
 * any order. drawForeground paints all three pieces with the current paint. drawLayerOne fills the
 * band with a solid color and each bar with its own vertical gradient, then resets the paint.
 * drawOutline traces a D outline in one color and then the bar edges in the extra color.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class TextKeyIcon extends IconDrawView {

    public TextKeyIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(38, 0);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // All three pieces are drawn with the same paint, so they share one color or shader.
        drawTopBar(canvas);
        drawBottomBar(canvas);
        drawCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // This vertical gradient, used for the top bar, runs from the bottom edge up to 0.1 ×
        // innerWidth above the center.
        initGradient(
                innerBounds.centerX(),
                innerBounds.bottom,
                innerBounds.centerX(),
                innerBounds.centerY() - innerWidth * 0.1f,
                0f,
                1f
        );

        // This second gradient spans the full height from top to bottom and is used for the bottom
        // bar.
        initAltGradient(
                innerBounds.centerX(),
                innerBounds.top,
                innerBounds.centerX(),
                innerBounds.bottom,
                0f,
                1f
        );

        // The band is filled with a solid color before either gradient shader is attached.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawCurve(canvas);

        paint.setShader(gradient);
        drawTopBar(canvas);

        paint.setShader(gradientAlt);
        drawBottomBar(canvas);

        // Resetting removes gradientAlt so later drawing with the shared paint does not inherit
        // it; reset also clears anti-aliasing, so it is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        path.reset();
        // The ellipse is the full inner width and 0.98 × innerWidth tall.
        boundsY.set(
                innerBounds.centerX() - innerWidth * 0.5f,
                innerBounds.centerY() - innerWidth * 0.49f,
                innerBounds.centerX() + innerWidth * 0.5f,
                innerBounds.centerY() + innerWidth * 0.49f
        );

        // From the top-left point, arcTo(275, 170) first adds a line to the arc start just right
        // of top. It then sweeps clockwise around the right side to 85°, just right of the bottom,
        // and the next line returns to the left at the bottom, leaving the left side open.
        path.moveTo(innerBounds.centerX() - innerWidth * 0.19f, innerBounds.centerY() - innerWidth * 0.49f);
        path.arcTo(boundsY, 275f, 170f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.19f, innerBounds.centerY() + innerWidth * 0.49f);
        // Draws the outline, then switches the paint to the extra color
        StringBuilder builder = CurveHelper.drawAndBeginColor(canvas, path, paint, "#");

        float startX = PathHelper.applyColorAndGetCenterX(builder, colorHexExtra, paint, path, innerBounds) - innerWidth * 0.43f;

        PathOps.addOffsetPoint(innerWidth, 0.5f, innerBounds.centerY(), path, startX);
        // y = center − 0.17w lies in the gap between the top bar, which ends at −0.2575w, and the
        // bottom bar, which starts at −0.1175w.
        path.lineTo(innerBounds.centerX() - innerWidth * 0.43f, innerBounds.centerY() - innerWidth * 0.17f);
        PathHelper.drawAndApplyColor(canvas, path, paint, "#", colorHexExtra);

        // A short vertical stroke at x = center − 0.43w spans from −0.5w to −0.45w, 0.05w long,
        // above the top bar.
        path.moveTo(innerBounds.centerX() - innerWidth * 0.43f, innerBounds.centerY() - innerWidth * 0.5f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.43f, innerBounds.centerY() - innerWidth * 0.45f);
        canvas.drawPath(path, paint);
    }

    /**
     * Traces one loop: out along the outer edge clockwise, then back along the inner edge
     * counterclockwise. The band is 0.2w thick at top and bottom (0.46 versus 0.26) and 0.21w
     * thick at the right (0.49 versus 0.28); each quad rounds a left corner at x = center − 0.13w.
     */
    public final void drawCurve(Canvas canvas) {
        path.reset();

        // Outer Split
        path.moveTo(innerBounds.centerX() - innerWidth * 0.13f, innerBounds.centerY() - innerWidth * 0.31f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.13f, innerBounds.centerY() - innerWidth * 0.42f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.13f, innerBounds.centerY() - innerWidth * 0.455f, innerBounds.centerX() - innerWidth * 0.09f, innerBounds.centerY() - innerWidth * 0.46f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.06f, innerBounds.centerY() - innerWidth * 0.46f);

        // The outer ellipse spans x from −0.37w to +0.49w, centered at +0.06w, so the arc starts
        // exactly where the top edge ends at (0.06w, −0.46w) and finishes at (0.06w, +0.46w).
        boundsY.set(
                innerBounds.centerX() - innerWidth * 0.37f,
                innerBounds.centerY() - innerWidth * 0.46f,
                innerBounds.centerX() + innerWidth * 0.49f,
                innerBounds.centerY() + innerWidth * 0.46f
        );
        path.arcTo(boundsY, 270f, 180f);

        path.lineTo(innerBounds.centerX() - innerWidth * 0.09f, innerBounds.centerY() + innerWidth * 0.46f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.13f, innerBounds.centerY() + innerWidth * 0.455f, innerBounds.centerX() - innerWidth * 0.13f, innerBounds.centerY() + innerWidth * 0.42f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.13f, innerBounds.centerY() + innerWidth * 0.31f);

        // Inner Split
        path.quadTo(innerBounds.centerX() - innerWidth * 0.13f, innerBounds.centerY() + innerWidth * 0.265f, innerBounds.centerX() - innerWidth * 0.09f, innerBounds.centerY() + innerWidth * 0.26f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.06f, innerBounds.centerY() + innerWidth * 0.26f);

        // The inner ellipse is centered at +0.04w, so arcTo adds a 0.02w line from (0.06w, 0.26w)
        // to its start; the −180 sweep runs counterclockwise from bottom to top.
        boundsY.set(
                innerBounds.centerX() - innerWidth * 0.2f,
                innerBounds.centerY() - innerWidth * 0.26f,
                innerBounds.centerX() + innerWidth * 0.28f,
                innerBounds.centerY() + innerWidth * 0.26f
        );
        path.arcTo(boundsY, 90f, -180f);

        path.lineTo(innerBounds.centerX() - innerWidth * 0.09f, innerBounds.centerY() - innerWidth * 0.26f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.13f, innerBounds.centerY() - innerWidth * 0.265f, innerBounds.centerX() - innerWidth * 0.13f, innerBounds.centerY() - innerWidth * 0.31f);

        // The final quad ends at the start point, and filling closes the path implicitly.
        canvas.drawPath(path, paint);
    }

    /**
     * The top bar is 0.2125w wide and 0.2025w tall, with its top aligned to the band's top at
     * −0.46w. The corner radius is 0.2 × width, so innerWidth 100 gives a radius of 4.25.
     */
    public final void drawTopBar(Canvas canvas) {
        boundsY.set(
                innerBounds.centerX() - innerWidth * 0.49f,
                innerBounds.centerY() - innerWidth * 0.46f,
                innerBounds.centerX() - innerWidth * 0.2775f,
                innerBounds.centerY() - innerWidth * 0.2575f
        );
        canvas.drawRoundRect(boundsY, boundsY.width() * 0.2f, boundsY.width() * 0.2f, paint);
    }

    /**
     * The bottom bar has the same x span, runs 0.5775w tall, and sits 0.14w below the top bar; its
     * bottom aligns with the band's bottom at +0.46w.
     */
    public final void drawBottomBar(Canvas canvas) {
        boundsY.set(
                innerBounds.centerX() - innerWidth * 0.49f,
                innerBounds.centerY() - innerWidth * 0.1175f,
                innerBounds.centerX() - innerWidth * 0.2775f,
                innerBounds.centerY() + innerWidth * 0.46f
        );
        canvas.drawRoundRect(boundsY, boundsY.width() * 0.2f, boundsY.width() * 0.2f, paint);
    }

}
