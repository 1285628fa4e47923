/*
 * Draws a scalable icon out of circular arcs whose centers and radii are fractions of innerWidth
 * around the center of innerBounds. Each of the three layer methods first writes the shared fields
 * originX, centerY and halfWidth, and drawRingArcs then reads them, so these fields must be set
 * before it runs. drawLayerOne paints the ring shape with a vertical gradient, and drawForeground
 * draws the same ring with the paint as it stands. drawOutline builds a separate open chain of
 * arcs joined by straight lines.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class HashKeyIcon2 extends IconDrawView {
    /**
     * A single rectangle is reused for every arc in drawOutline. Each set() replaces the previous
     * box, so an arc call always uses whichever box was set last.
     */
    private final RectF boxBounds = new RectF();

    public HashKeyIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;

        // The gradient runs straight down the center line, from 0.2 innerWidth above center to
        // 0.25 below it. For example, with center y 100 and innerWidth 100 it spans y = 80 to 125.
        initGradient(
                bounds.centerX(), bounds.centerY() - 0.2f * innerWidth,
                bounds.centerX(), bounds.centerY() + 0.25f * innerWidth,
                0f,
                1f
        );

        // drawRingArcs reads these three fields, so they must be assigned before the call. A
        // halfWidth of half the inner width makes the ring radii 0.155, 0.22, 0.175 and 0.155 of
        // innerWidth.
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;

        paint.setShader(gradient);
        drawRingArcs(canvas);

        // reset() clears the gradient shader so later layers are not painted with it. It also
        // turns anti-aliasing off, which the next line turns back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF bounds = this.innerBounds;

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        // Bottom Right Arc
        originX = bounds.centerX() + (0.34f * innerWidth);
        centerY = bounds.centerY() + (0.14f * innerWidth);
        halfWidth = innerWidth * 0.16f;
        boxBounds.set(
                originX - halfWidth, centerY - halfWidth,
                originX + halfWidth, centerY + halfWidth
        );
        path.reset();
        // Starts on the bottom tangent line of the right circle, 1.85 radii to its left. With
        // innerWidth 100 and center x 0, that is x = 34 − 29.6 = 4.4 and y = center y + 30; arcTo
        // then adds a straight line to the circle's bottom point.
        path.moveTo(originX - (halfWidth * 1.85f), centerY + halfWidth);

        // Angles grow clockwise from the +x axis. Starting at 90 (bottom) with a sweep of −180
        // traces the right half of the circle up to its top.
        path.arcTo(boxBounds, 90f, -180f);

        originX = bounds.centerX() + (0.15f * innerWidth);
        centerY = bounds.centerY() - (0.008f * innerWidth);
        halfWidth = innerWidth * 0.19f;

        // Small Middle Arc
        boxBounds.set(
                originX - halfWidth, centerY - halfWidth,
                originX + halfWidth, centerY + halfWidth
        );
        // arcTo joins the end of the previous arc to this arc's start with a straight line, then
        // sweeps 45 degrees counter-clockwise.
        path.arcTo(boxBounds, 3.5f, -45f);
        PathRenderer.applyColor(CurveHelper.drawAndStartColor(canvas, path, paint, "#"), colorHexAlt, paint, path);

        // Second arc on the middle box
        path.addArc(boxBounds, -52f, -68f);

        // Top Left Arc
        originX = bounds.centerX() - (0.16f * innerWidth);
        centerY = bounds.centerY() - (0.06f * innerWidth);
        halfWidth = innerWidth * 0.242f;
        boxBounds.set(
                originX - halfWidth, centerY - halfWidth,
                originX + halfWidth, centerY + halfWidth
        );

        // Sweeps counter-clockwise from 337.75 to 167.6 degrees, passing over the top of this
        // larger circle.
        path.arcTo(boxBounds, 337.75f, -170.15f);

        // Bottom Left Arc
        originX = bounds.centerX() - (0.34f * innerWidth);
        centerY = bounds.centerY() + (0.14f * innerWidth);
        halfWidth = innerWidth * 0.16f;
        boxBounds.set(
                originX - halfWidth, centerY - halfWidth,
                originX + halfWidth, centerY + halfWidth
        );
        path.arcTo(boxBounds, 257f, -160f);

        // Mirrors the opening segment on the line y = centerY + halfWidth. With innerWidth 100 it
        // reaches x = −34 + 33.6 = −0.4 from center, while the chain began at +4.4.
        path.lineTo(originX + halfWidth * 2.1f, centerY + halfWidth);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        RectF bounds = this.innerBounds;

        // Draw Ring Arcs
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;

        drawRingArcs(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(4, 45);
    }

    // Four arcs joined into one closed shape around originX / centerY
    public final void drawRingArcs(Canvas canvas) {
        // On the freshly reset path the first arcTo begins the contour at its own start point.
        // Each later arcTo adds a straight line from the previous arc's end.
        path.reset();

        // spareI and spareN hold an arc center and spareP its radius. Every arc overwrites these
        // fields, so each group of three assignments must stay directly before its arcTo.
        spareI = PathOps.computeX(this.innerBounds, 35, 100, originX);
        spareN = PathHelper.computeY(this.innerBounds, 14, 100, centerY);
        spareP = halfWidth * 0.31f;
        path.arcTo(
                spareI - spareP, spareN - spareP,
                spareI + spareP, spareN + spareP,
                99, 162, false
        );

        spareI = PathOps.computeX(this.innerBounds, 16, 100, originX);
        spareN = PathHelper.computeYAlt(this.innerBounds, 8, 100, centerY);
        spareP = halfWidth * 0.44f;
        path.arcTo(
                spareI - spareP, spareN - spareP,
                spareI + spareP, spareN + spareP,
                170, 168, false
        );

        spareI = PathOps.computeXAlt(this.innerBounds, 16, 100, originX);
        spareN = PathHelper.computeYAlt(this.innerBounds, 2, 100, centerY);
        spareP = halfWidth * 0.35f;
        path.arcTo(
                spareI - spareP, spareN - spareP,
                spareI + spareP, spareN + spareP,
                230, 130, false
        );

        // Uses the same Y call and radius factor as the first arc and differs only in computeXAlt
        // versus computeX. Its sweep ends at 90 degrees, and close() then adds the line back to
        // where the first arc began.
        spareI = PathOps.computeXAlt(this.innerBounds, 35, 100, originX);
        spareN = PathHelper.computeY(this.innerBounds, 14, 100, centerY);
        spareP = halfWidth * 0.31f;
        path.arcTo(
                spareI - spareP, spareN - spareP,
                spareI + spareP, spareN + spareP,
                270, 180, false
        );

        path.close();
        canvas.drawPath(path, paint);
    }
}
