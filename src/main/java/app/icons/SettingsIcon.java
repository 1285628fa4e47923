/*
 * Draws an icon from three shapes: a toothed disc near the top of innerBounds and two
 * multi-contour outlines around and below the vertical centre. Each entry point (drawLayerOne,
 * drawOutline, drawForeground) first recomputes the disc centre and radii into fields, because
 * drawRays reads them. It then calls drawRays, drawStrokePath and drawBodyPath against one shared
 * Path and Paint. drawStrokePath and drawBodyPath reset the path but keep its fill type, so the
 * caller must set EVEN_ODD before them; drawRays switches it to WINDING. Every coordinate is a
 * fraction of innerWidth offset from the left edge, centre line or top of innerBounds, so the
 * drawing scales with width alone.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * The only state declared here is the disc geometry; path, paint, bounds, colour strings and the
 * spareC and spareD scratch fields are inherited from IconDrawView.
 */
public final class SettingsIcon extends IconDrawView {

    /**
     * Scratch value for the current angle in drawRays; it is overwritten at every step and not
     * read anywhere else in this class.
     */
    float angle;
    /**
     * Centre of the toothed disc, set by each entry point to the horizontal middle and 0.19 of
     * innerWidth below the top of innerBounds; drawRays reads these but never sets them.
     */
    float gearCenterX, gearCenterY;
    /**
     * Radii of the tooth bases and tooth tips, 0.13 and 0.16 of innerWidth, so for a width of 100
     * the teeth run from 13 to 16 units out from the centre.
     */
    float innerRadius, outerRadius;

    public SettingsIcon(Context context, IconConfig cfg) {
        super(context, cfg);
    }

    @Override
    public final void drawLayerOne(Canvas c) {
        // Worked example: with innerWidth 200 and innerBounds.top 10, the disc centre lands at y
        // 48 (10 + 38), the tooth bases at radius 26 and the tips at radius 32.
        float base = innerWidth;

        innerRadius = base * 0.13f;
        outerRadius = base * 0.16f;

        RectF r = innerBounds;
        gearCenterY = r.top + base * 0.19f;
        gearCenterX = r.centerX();

        // The gradient box is the square around the inner circle, so the gradient is sized to the
        // gear rather than the whole icon; the last two arguments go to initGradient as given.
        initGradient(
                gearCenterX - innerRadius,
                gearCenterY - innerRadius,
                gearCenterX + innerRadius,
                gearCenterY + innerRadius,
                0.3f,
                1f
        );

        // Color.parseColor throws IllegalArgumentException if colorHexAlt, with the hash
        // prepended, is not a colour it can parse.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        // Set before the two outline methods because they reset the path without touching its fill
        // type; even-odd turns their inner closed contours into holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawStrokePath(c);
        drawBodyPath(c);

        // The shader is attached only after both outlines are filled, so they get the flat colour
        // while the teeth and disc get the gradient.
        paint.setShader(gradient);
        drawRays(c);

        // Clears colour and shader so they do not leak into later drawing with the shared paint;
        // reset also drops anti-aliasing, hence it is switched back on. The path is left on
        // WINDING, which the next call overrides.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Traces one outer contour and three small closed contours into the shared path, then fills
     * them all with one drawPath call using the paint as the caller left it. It never sets the
     * fill type, so the holes depend on the caller having chosen EVEN_ODD. Every x is r.left plus
     * a fraction of innerWidth, and every inline y is r.centerY() shifted by a fraction of
     * innerWidth, so the bounds' height never enters.
     */
    public final void drawStrokePath(Canvas c) {
        Path p = path;
        // Needed because the path is shared with drawBodyPath and drawRays; without it their
        // contours would be filled again here in this paint.
        p.reset();

        RectF r = innerBounds;

        // Starts the outer contour, which runs until the close() after the straight segment back
        // to 0.185 of the width.
        PathOps.moveToAboveCenter(innerWidth, 0.065f, r.centerY(), p, r.left + innerWidth * 0.12f);
        CurveHelper.lineToAboveCenter(innerWidth, 0.095f, r.centerY(), p, r.left + innerWidth * 0.195f);
        CurveHelper.lineToAboveCenter(innerWidth, 0.03f, r.centerY(), p, r.left + innerWidth * 0.232f);
        CurveHelper.lineToAboveCenter(innerWidth, 0.09f, r.centerY(), p, r.left + innerWidth * 0.225f);
        CurveHelper.lineToAboveCenter(innerWidth, 0.095f, r.centerY(), p, r.left + innerWidth * 0.29f);

        p.quadTo(
                r.left + innerWidth * 0.28f,
                r.centerY() - innerWidth * 0.05f,
                r.left + innerWidth * 0.295f,
                r.centerY() - innerWidth * 0.015f
        );

        p.lineTo(
                r.left + innerWidth * 0.28f,
                r.centerY()
        );

        p.lineTo(
                r.left + innerWidth * 0.33f,
                r.centerY()
        );

        // Both control points sit 0.14 of innerWidth above the centre, so the arch peaks 0.105
        // above it (three quarters of 0.14); the dome added after close() peaks at 0.075 and fits
        // under this arch.
        p.cubicTo(
                r.left + innerWidth * 0.27f,
                r.centerY() - innerWidth * 0.14f,
                r.left + innerWidth * 0.67f,
                r.centerY() - innerWidth * 0.14f,
                r.left + innerWidth * 0.61f,
                r.centerY()
        );

        p.lineTo(
                r.left + innerWidth * 0.92f,
                r.centerY()
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.035f, r.centerY(), p, r.left + innerWidth * 0.92f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.035f, r.centerY(), p, r.left + innerWidth * 0.805f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.06f, r.centerY(), p, r.left + innerWidth * 0.805f);

        // Bulges right with controls at 0.95 of the width and ends 0.19 below centre at x 0.805;
        // the small contour started 0.09 below centre at the same x lies inside this lobe, so
        // even-odd leaves a ring.
        p.cubicTo(
                r.left + innerWidth * 0.95f,
                r.centerY() + innerWidth * 0.03f,
                r.left + innerWidth * 0.95f,
                r.centerY() + innerWidth * 0.22f,
                r.left + innerWidth * 0.805f,
                r.centerY() + innerWidth * 0.19f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.205f, r.centerY(), p, r.left + innerWidth * 0.805f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.205f, r.centerY(), p, r.left + innerWidth * 0.74f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.19f, r.centerY(), p, r.left + innerWidth * 0.74f);

        // Mirror of the previous lobe, bulging left toward controls at 0.59 and returning to 0.06
        // below centre at x 0.74; the small contour at x 0.74 sits inside it.
        p.cubicTo(
                r.left + innerWidth * 0.59f,
                r.centerY() + innerWidth * 0.22f,
                r.left + innerWidth * 0.59f,
                r.centerY() + innerWidth * 0.03f,
                r.left + innerWidth * 0.74f,
                r.centerY() + innerWidth * 0.06f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.035f, r.centerY(), p, r.left + innerWidth * 0.74f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.035f, r.centerY(), p, r.left + innerWidth * 0.61f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.205f, r.centerY(), p, r.left + innerWidth * 0.61f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.205f, r.centerY(), p, r.left + innerWidth * 0.535f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.1f, r.centerY(), p, r.left + innerWidth * 0.535f);

        p.quadTo(
                r.left + innerWidth * 0.52f,
                r.centerY() + innerWidth * 0.09f,
                r.left + innerWidth * 0.505f,
                r.centerY() + innerWidth * 0.09f
        );

        p.cubicTo(
                r.left + innerWidth * 0.52f,
                r.centerY() + innerWidth * 0.13f,
                r.left + innerWidth * 0.52f,
                r.centerY() + innerWidth * 0.15f,
                r.left + innerWidth * 0.484f,
                r.centerY() + innerWidth * 0.175f
        );

        p.cubicTo(
                r.left + innerWidth * 0.390f,
                r.centerY() + innerWidth * 0.195f,
                r.left + innerWidth * 0.390f,
                r.centerY() + innerWidth * 0.035f,
                r.left + innerWidth * 0.535f,
                r.centerY() + innerWidth * 0.06f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.035f, r.centerY(), p, r.left + innerWidth * 0.535f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.035f, r.centerY(), p, r.left + innerWidth * 0.405f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.205f, r.centerY(), p, r.left + innerWidth * 0.405f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.205f, r.centerY(), p, r.left + innerWidth * 0.332f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.035f, r.centerY(), p, r.left + innerWidth * 0.332f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.035f, r.centerY(), p, r.left + innerWidth * 0.285f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.07f, r.centerY(), p, r.left + innerWidth * 0.305f);

        p.cubicTo(
                r.left + innerWidth * 0.160f,
                r.centerY() + innerWidth * 0.04f,
                r.left + innerWidth * 0.12f,
                r.centerY() + innerWidth * 0.175f,
                r.left + innerWidth * 0.225f,
                r.centerY() + innerWidth * 0.165f
        );

        p.cubicTo(
                r.left + innerWidth * 0.175f,
                r.centerY() + innerWidth * 0.07f,
                r.left + innerWidth * 0.355f,
                r.centerY() + innerWidth * 0.075f,
                r.left + innerWidth * 0.29f,
                r.centerY() + innerWidth * 0.165f
        );

        p.quadTo(
                r.left + innerWidth * 0.28f,
                r.centerY() + innerWidth * 0.17f,
                r.left + innerWidth * 0.31f,
                r.centerY() + innerWidth * 0.19f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.21f, r.centerY(), p, r.left + innerWidth * 0.28f);

        p.quadTo(
                r.left + innerWidth * 0.25f,
                r.centerY() + innerWidth * 0.2f,
                r.left + innerWidth * 0.24f,
                r.centerY() + innerWidth * 0.185f
        );

        p.cubicTo(
                r.left + innerWidth * 0.045f,
                r.centerY() + innerWidth * 0.24f,
                r.left + innerWidth * 0.045f,
                r.centerY() + innerWidth * 0.035f,
                r.left + innerWidth * 0.215f,
                r.centerY() + innerWidth * 0.05f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.03f, r.centerY(), p, r.left + innerWidth * 0.215f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.03f, r.centerY(), p, r.left + innerWidth * 0.085f);

        p.lineTo(
                r.left + innerWidth * 0.085f,
                r.centerY()
        );

        p.lineTo(
                r.left + innerWidth * 0.185f,
                r.centerY()
        );

        // Closing draws the straight edge back to the start and ends the outer contour; the three
        // contours after this become holes wherever they overlap it under even-odd.
        p.close();

        // Dome from 0.41 to 0.53 of the width with both controls 0.1 of innerWidth above centre,
        // so it peaks 0.075 above it, inside the arch spanning 0.33 to 0.61.
        p.moveTo(
                r.left + innerWidth * 0.410f,
                r.centerY()
        );

        p.cubicTo(
                r.left + innerWidth * 0.350f,
                r.centerY() - innerWidth * 0.1f,
                r.left + innerWidth * 0.600f,
                r.centerY() - innerWidth * 0.1f,
                r.left + innerWidth * 0.530f,
                r.centerY()
        );

        p.close();

        // Half-lens from 0.09 to 0.16 below centre at x 0.805, closed by a straight vertical edge;
        // with controls at 0.86 its widest point is at 0.25 × 0.805 + 0.75 × 0.86 ≈ 0.846 of the
        // width.
        PathOps.moveToBelowCenter(innerWidth, 0.09f, r.centerY(), p, r.left + innerWidth * 0.805f);

        p.cubicTo(
                r.left + innerWidth * 0.860f,
                r.centerY() + innerWidth * 0.090f,
                r.left + innerWidth * 0.860f,
                r.centerY() + innerWidth * 0.160f,
                r.left + innerWidth * 0.805f,
                r.centerY() + innerWidth * 0.160f
        );

        p.close();

        // Same shape mirrored leftward at x 0.74; its widest point is 0.25 × 0.74 + 0.75 × 0.68 =
        // 0.695 of the width, inside the lobe traced toward the 0.59 controls.
        PathOps.moveToBelowCenter(innerWidth, 0.09f, r.centerY(), p, r.left + innerWidth * 0.74f);

        p.cubicTo(
                r.left + innerWidth * 0.680f,
                r.centerY() + innerWidth * 0.090f,
                r.left + innerWidth * 0.680f,
                r.centerY() + innerWidth * 0.160f,
                r.left + innerWidth * 0.740f,
                r.centerY() + innerWidth * 0.160f
        );

        p.close();

        // One fill covers all four contours at once; filling them one by one would paint the inner
        // shapes solid instead of cutting holes.
        c.drawPath(p, paint);
    }

    /**
     * Builds a second, lower outline the same way, with inline offsets from 0.21 to 0.49 of
     * innerWidth below the centre line, plus two small closed contours that even-odd turns into
     * rings. Like drawStrokePath, it resets the shared path first and takes both fill type and
     * paint from the caller.
     */
    public final void drawBodyPath(Canvas c) {
        Path p = path;
        p.reset();

        RectF r = innerBounds;

        PathOps.moveToBelowCenter(innerWidth, 0.26f, r.centerY(), p, r.left + innerWidth * 0.155f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.26f, r.centerY(), p, r.left + innerWidth * 0.98f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.29f, r.centerY(), p, r.left + innerWidth * 0.98f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.29f, r.centerY(), p, r.left + innerWidth * 0.945f);

        p.cubicTo(
                r.left + innerWidth * 0.98f,
                r.centerY() + innerWidth * 0.34f,
                r.left + innerWidth * 0.97f,
                r.centerY() + innerWidth * 0.39f,
                r.left + innerWidth * 0.885f,
                r.centerY() + innerWidth * 0.4f
        );

        p.quadTo(
                r.left + innerWidth * 0.91f,
                r.centerY() + innerWidth * 0.44f,
                r.left + innerWidth * 0.96f,
                r.centerY() + innerWidth * 0.43f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.47f, r.centerY(), p, r.left + innerWidth * 0.94f);

        p.cubicTo(
                r.left + innerWidth * 0.8f,
                r.centerY() + innerWidth * 0.47f,
                r.left + innerWidth * 0.865f,
                r.centerY() + innerWidth * 0.43f,
                r.left + innerWidth * 0.805f,
                r.centerY() + innerWidth * 0.38f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.35f, r.centerY(), p, r.left + innerWidth * 0.82f);

        p.cubicTo(
                r.left + innerWidth * 0.905f,
                r.centerY() + innerWidth * 0.38f,
                r.left + innerWidth * 0.91f,
                r.centerY() + innerWidth * 0.3f,
                r.left + innerWidth * 0.87f,
                r.centerY() + innerWidth * 0.29f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.29f, r.centerY(), p, r.left + innerWidth * 0.685f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.315f, r.centerY(), p, r.left + innerWidth * 0.685f);

        // Lobe bulging right from 0.315 to 0.445 below centre at x 0.685, reaching about 0.794 of
        // the width; the closed contour added later at 0.345 to 0.415 sits inside it.
        p.cubicTo(
                r.left + innerWidth * 0.83f,
                r.centerY() + innerWidth * 0.285f,
                r.left + innerWidth * 0.83f,
                r.centerY() + innerWidth * 0.475f,
                r.left + innerWidth * 0.685f,
                r.centerY() + innerWidth * 0.445f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.46f, r.centerY(), p, r.left + innerWidth * 0.685f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.46f, r.centerY(), p, r.left + innerWidth * 0.62f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.445f, r.centerY(), p, r.left + innerWidth * 0.62f);

        // Mirror lobe at x 0.62 bulging left to about 0.51 of the width (0.25 × 0.62 + 0.75 ×
        // 0.47); the second small contour lies inside it.
        p.cubicTo(
                r.left + innerWidth * 0.47f,
                r.centerY() + innerWidth * 0.475f,
                r.left + innerWidth * 0.470f,
                r.centerY() + innerWidth * 0.285f,
                r.left + innerWidth * 0.620f,
                r.centerY() + innerWidth * 0.315f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.29f, r.centerY(), p, r.left + innerWidth * 0.62f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.29f, r.centerY(), p, r.left + innerWidth * 0.48f);

        p.quadTo(
                r.left + innerWidth * 0.510f,
                r.centerY() + innerWidth * 0.32f,
                r.left + innerWidth * 0.500f,
                r.centerY() + innerWidth * 0.35f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.35f, r.centerY(), p, r.left + innerWidth * 0.512f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.38f, r.centerY(), p, r.left + innerWidth * 0.509f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.38f, r.centerY(), p, r.left + innerWidth * 0.48f);

        p.quadTo(
                r.left + innerWidth * 0.465f,
                r.centerY() + innerWidth * 0.405f,
                r.left + innerWidth * 0.425f,
                r.centerY() + innerWidth * 0.400f
        );

        p.quadTo(
                r.left + innerWidth * 0.450f,
                r.centerY() + innerWidth * 0.44f,
                r.left + innerWidth * 0.490f,
                r.centerY() + innerWidth * 0.430f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.47f, r.centerY(), p, r.left + innerWidth * 0.48f);

        p.cubicTo(
                r.left + innerWidth * 0.34f,
                r.centerY() + innerWidth * 0.47f,
                r.left + innerWidth * 0.405f,
                r.centerY() + innerWidth * 0.43f,
                r.left + innerWidth * 0.345f,
                r.centerY() + innerWidth * 0.380f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.35f, r.centerY(), p, r.left + innerWidth * 0.36f);

        p.cubicTo(
                r.left + innerWidth * 0.445f,
                r.centerY() + innerWidth * 0.38f,
                r.left + innerWidth * 0.450f,
                r.centerY() + innerWidth * 0.300f,
                r.left + innerWidth * 0.410f,
                r.centerY() + innerWidth * 0.290f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.29f, r.centerY(), p, r.left + innerWidth * 0.335f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.46f, r.centerY(), p, r.left + innerWidth * 0.335f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.46f, r.centerY(), p, r.left + innerWidth * 0.265f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.29f, r.centerY(), p, r.left + innerWidth * 0.265f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.29f, r.centerY(), p, r.left + innerWidth * 0.24f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.46f, r.centerY(), p, r.left + innerWidth * 0.24f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.46f, r.centerY(), p, r.left + innerWidth * 0.17f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.375f, r.centerY(), p, r.left + innerWidth * 0.17f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.375f, r.centerY(), p, r.left + innerWidth * 0.13f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.43f, r.centerY(), p, r.left + innerWidth * 0.13f);

        // The second control point is 0.05 of innerWidth left of innerBounds, but a cubic only
        // approaches its controls. With these values the curve's leftmost point is about 0.024 of
        // the width right of the left edge, near parameter 0.72.
        p.cubicTo(
                r.left + innerWidth * 0.110f,
                r.centerY() + innerWidth * 0.490f,
                r.left - innerWidth * 0.050f,
                r.centerY() + innerWidth * 0.370f,
                r.left + innerWidth * 0.065f,
                r.centerY() + innerWidth * 0.340f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.3f, r.centerY(), p, r.left + innerWidth * 0.065f);

        p.cubicTo(
                r.left + innerWidth * 0.065f,
                r.centerY() + innerWidth * 0.280f,
                r.left + innerWidth * 0.055f,
                r.centerY() + innerWidth * 0.290f,
                r.left + innerWidth * 0.040f,
                r.centerY() + innerWidth * 0.290f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.27f, r.centerY(), p, r.left + innerWidth * 0.02f);

        p.cubicTo(
                r.left + innerWidth * 0.030f,
                r.centerY() + innerWidth * 0.250f,
                r.left + innerWidth * 0.135f,
                r.centerY() + innerWidth * 0.210f,
                r.left + innerWidth * 0.135f,
                r.centerY() + innerWidth * 0.300f
        );

        CurveHelper.lineToBelowCenter(innerWidth, 0.345f, r.centerY(), p, r.left + innerWidth * 0.135f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.345f, r.centerY(), p, r.left + innerWidth * 0.17f);
        CurveHelper.lineToBelowCenter(innerWidth, 0.29f, r.centerY(), p, r.left + innerWidth * 0.17f);
        PathHelper.lineToBelowCenterAndClose(innerWidth, 0.29f, r.centerY(), p, r.left + innerWidth * 0.155f);

        // From here each small contour is closed explicitly, so its straight edge joins the
        // curve's two ends.
        PathOps.moveToBelowCenter(innerWidth, 0.345f, r.centerY(), p, r.left + innerWidth * 0.685f);

        p.cubicTo(
                r.left + innerWidth * 0.74f,
                r.centerY() + innerWidth * 0.345f,
                r.left + innerWidth * 0.74f,
                r.centerY() + innerWidth * 0.415f,
                r.left + innerWidth * 0.685f,
                r.centerY() + innerWidth * 0.415f
        );

        p.close();

        PathOps.moveToBelowCenter(innerWidth, 0.345f, r.centerY(), p, r.left + innerWidth * 0.62f);

        p.cubicTo(
                r.left + innerWidth * 0.565f,
                r.centerY() + innerWidth * 0.345f,
                r.left + innerWidth * 0.565f,
                r.centerY() + innerWidth * 0.415f,
                r.left + innerWidth * 0.620f,
                r.centerY() + innerWidth * 0.415f
        );

        p.close();

        // Drawn before the caller resets the paint, so the body shares the colour used by
        // drawStrokePath.
        c.drawPath(p, paint);
    }

    /**
     * Builds the toothed ring as separate triangles around the centre and radii set by the caller,
     * fills them, then fills a disc over their bases. It uses angle and the inherited spareC and
     * spareD as scratch values.
     */
    public final void drawRays(Canvas c) {
        Path p = path;

        // WINDING keeps overlaps filled. The first tooth spans -2.5 to 2.5 and the last spans
        // 357.5 to 362.5, exactly 360 apart, and any overlap there would cancel under even-odd.
        // The setting persists, so callers must set EVEN_ODD again afterwards.
        p.setFillType(Path.FillType.WINDING);

        p.reset();

        // Starting half a step below zero puts the first tip at angle 0; t takes -2.5, 2.5, …
        // 357.5, so the loop runs 73 times.
        float t = -2.5f;

        // One triangular tooth per 5 degrees: two points on the inner circle, the tip on the outer one.
        while (t < 360f) {
            angle = t;
            spareC = (float) CurveHelper.circleX(angle, innerRadius, gearCenterX);
            spareD = (float) CurveHelper.circleY(angle, innerRadius, gearCenterY);
            p.moveTo(spareC, spareD);

            // The tip angle lies halfway between the two base corners and sits on the outer
            // radius.
            angle = 2.5f + t;
            spareC = (float) CurveHelper.circleX(angle, outerRadius, gearCenterX);
            spareD = (float) CurveHelper.circleY(angle, outerRadius, gearCenterY);
            p.lineTo(spareC, spareD);

            // Advancing t before the third point makes each tooth's base end exactly where the
            // next one starts, so the teeth touch without gaps.
            t += 5f;

            angle = t;
            spareC = (float) CurveHelper.circleX(angle, innerRadius, gearCenterX);
            spareD = (float) CurveHelper.circleY(angle, innerRadius, gearCenterY);
            p.lineTo(spareC, spareD);

            p.close();
        }

        c.drawPath(p, paint);

        // Recomputed from innerBounds with the same formula as gearCenterX and gearCenterY. The
        // radius 0.132 exceeds innerRadius 0.13, so the disc hides where the teeth meet the inner
        // circle: for innerWidth 100 that is 13.2 against 13.
        float cx = innerBounds.centerX();
        float cy = innerBounds.top + innerWidth * 0.19f;
        float r = innerWidth * 0.132f;

        c.drawCircle(cx, cy, r, paint);
    }

    /**
     * Flat two-colour variant: the teeth and disc are filled in colorHexExtra first, then both
     * outlines in colorHexAlt on top, with no gradient. Style and stroke width are set explicitly
     * so a stroke style left on the paint cannot outline the shapes instead of filling them.
     */
    @Override
    public final void drawOutline(Canvas c) {
        float base = innerWidth;
        innerRadius = base * 0.13f;
        outerRadius = base * 0.16f;

        RectF r = innerBounds;
        gearCenterY = r.top + base * 0.19f;
        gearCenterX = r.centerX();

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0f);
        paint.setColor(Color.parseColor("#" + colorHexExtra));

        drawRays(c);

        // Must come after drawRays, which leaves the path on WINDING.
        path.setFillType(Path.FillType.EVEN_ODD);

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawStrokePath(c);
        drawBodyPath(c);

        // Restores default paint state the same way drawLayerOne does.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws all three shapes with the paint exactly as the caller configured it and leaves the
     * paint untouched, so colour, style and shader are the caller's responsibility; the path is
     * left on EVEN_ODD.
     */
    @Override
    public final void drawForeground(Canvas c) {
        float base = innerWidth;
        innerRadius = base * 0.13f;
        outerRadius = base * 0.16f;

        RectF r = innerBounds;
        gearCenterY = r.top + base * 0.19f;
        gearCenterX = r.centerX();

        drawRays(c);

        // Same order rule as drawOutline: even-odd has to be set after drawRays switches the path
        // to WINDING.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawStrokePath(c);
        drawBodyPath(c);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawIcon(c);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setColorIndices(43, 45);
    }
}
