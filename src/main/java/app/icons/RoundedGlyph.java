/*
 * A custom icon view that draws a rounded square plate, a thin horizontal bar, a hook-shaped ring
 * and a closed curved band, all scaled by innerWidth around innerBounds. drawPlate builds and
 * draws its own path. drawHook, drawBar and drawCurve only append contours to the shared path, so
 * the caller decides when to reset and draw. These methods pass state through the shared fields
 * spareG, spareH, halfWidth and boundsY. drawCurve adjusts spareH from whatever the previous call
 * left, so it must run after drawHook. drawOutline builds its paths straight from the innerBounds
 * edges and does not use those helpers.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class RoundedGlyph extends IconDrawView {

    public RoundedGlyph(Context context, IconConfig config) {
      super(context, config);
    }


    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient goes from slightly left of and above the center to right of and below it;
        // with innerWidth 200 that is (cx-4, cy-30) to (cx+20, cy+40).
        initGradient(innerBounds.centerX() - innerWidth * 0.02f,
                innerBounds.centerY() - innerWidth * 0.15f, 
                innerBounds.centerX() + innerWidth * 0.1f, 
                innerBounds.centerY() + innerWidth * 0.2f, 0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);
        drawPlate(canvas);
        // The plate was already drawn in the solid color; from here the hook, curve and bar are
        // painted through the gradient shader.
        paint.setShader(gradient);
        path.reset();
        // drawHook runs before drawCurve because drawCurve offsets spareH from the value drawHook
        // leaves.
        drawHook();
        canvas.drawPath(path, paint);
        path.reset();
        drawCurve();
        canvas.drawPath(path, paint);
        path.reset();
        drawBar();
        PathRenderer.strokePath(canvas, path, paint, true);
    }


    /**
     * Strokes a rounded-square frame and a divider line in the alternate color, then two open
     * shapes in the extra color. Nothing here resets the paint at the end.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        path.reset();
        // The frame is inset 0.01*innerWidth from innerBounds, and each corner spans
        // 0.19*innerWidth. Each quad control point sits 0.01*innerWidth outside the bounds, which
        // rounds the corners outward; with innerWidth 200, the control point is 2 px outside and
        // the corner is 38 px long.
        path.moveTo(innerBounds.left + innerWidth * 0.19f, innerBounds.top + innerWidth * 0.01f);
        path.lineTo(innerBounds.right - innerWidth * 0.19f, innerBounds.top + innerWidth * 0.01f);
        path.quadTo(innerBounds.right + innerWidth * 0.01f, innerBounds.top + innerWidth * 0.01f, innerBounds.right - innerWidth * 0.01f,
                innerBounds.top + innerWidth * 0.19f);
        path.lineTo(innerBounds.right - innerWidth * 0.01f, innerBounds.bottom - innerWidth * 0.19f);
        path.quadTo(innerBounds.right + innerWidth * 0.01f, innerBounds.bottom - innerWidth * 0.01f, innerBounds.right - innerWidth * 0.19f,
                innerBounds.bottom - innerWidth * 0.01f);
        path.lineTo(innerBounds.left + innerWidth * 0.19f, innerBounds.bottom - innerWidth * 0.01f);
        path.quadTo(innerBounds.left - innerWidth * 0.01f, innerBounds.bottom - innerWidth * 0.01f, innerBounds.left + innerWidth * 0.01f,
                innerBounds.bottom - innerWidth * 0.19f);
        path.lineTo(innerBounds.left + innerWidth * 0.01f, innerBounds.top + innerWidth * 0.19f);
        path.quadTo(innerBounds.left - innerWidth * 0.01f, innerBounds.top + innerWidth * 0.01f, innerBounds.left + innerWidth * 0.2f, innerBounds.top + innerWidth * 0.01f);
        canvas.drawPath(path, paint);

        path.reset();
        // The divider runs across nearly the full width at 0.225*innerWidth above the bottom edge.
        path.moveTo(innerBounds.left + innerWidth * 0.02f, innerBounds.bottom - innerWidth * 0.225f);
        path.lineTo(innerBounds.right - innerWidth * 0.02f, innerBounds.bottom - innerWidth * 0.225f);

        canvas.drawPath(path, paint);
        // the remaining shapes use the second color
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        path.reset();
        // An open curve on the left: it starts at x = 0.435w, bulges left to x = 0.15w between y =
        // 0.315w and 0.5w, and ends back at x = 0.435w (w = innerWidth, measured from left and
        // top).
        path.moveTo(innerBounds.left + innerWidth * 0.435f, innerBounds.top + innerWidth * 0.315f);
        path.quadTo(innerBounds.left + innerWidth * 0.42f, innerBounds.top + innerWidth * 0.2f, innerBounds.left + innerWidth * 0.31f, innerBounds.top + innerWidth * 0.19f);
        path.quadTo(innerBounds.left + innerWidth * 0.16f, innerBounds.top + innerWidth * 0.19f, innerBounds.left + innerWidth * 0.15f, innerBounds.top + innerWidth * 0.315f);
        path.lineTo(innerBounds.left + innerWidth * 0.15f, innerBounds.top + innerWidth * 0.5f);
        path.quadTo(innerBounds.left + innerWidth * 0.16f, innerBounds.top + innerWidth * 0.62f, innerBounds.left + innerWidth * 0.31f, innerBounds.top + innerWidth * 0.62f);
        path.quadTo(innerBounds.left + innerWidth * 0.42f, innerBounds.top + innerWidth * 0.61f, innerBounds.left + innerWidth * 0.435f, innerBounds.top + innerWidth * 0.5f);
        canvas.drawPath(path, paint);
        path.reset();
        // An open curve on the right side whose x values are measured inward from the right edge;
        // it is left unclosed, so only the stroke shows.
        path.moveTo(innerBounds.right - innerWidth * 0.145f, innerBounds.top + innerWidth * 0.255f);
        path.quadTo(innerBounds.right - innerWidth * 0.16f, innerBounds.top + innerWidth * 0.195f,
                innerBounds.right - innerWidth * 0.22f, innerBounds.top + innerWidth * 0.19f);
        path.lineTo(innerBounds.right - innerWidth * 0.3f, innerBounds.top + innerWidth * 0.19f);
        path.quadTo(innerBounds.right - innerWidth * 0.43f, innerBounds.top + innerWidth * 0.19f,
                innerBounds.right - innerWidth * 0.43f, innerBounds.top + innerWidth * 0.3f);
        path.quadTo(innerBounds.right - innerWidth * 0.43f, innerBounds.top + innerWidth * 0.4f,
                innerBounds.right - innerWidth * 0.3f, innerBounds.top + innerWidth * 0.41f);
        path.lineTo(innerBounds.right - innerWidth * 0.26f, innerBounds.top + innerWidth * 0.41f);
        path.quadTo(innerBounds.right - innerWidth * 0.135f, innerBounds.top + innerWidth * 0.413f,
                innerBounds.right - innerWidth * 0.14f, innerBounds.top + innerWidth * 0.5f);
        path.quadTo(innerBounds.right - innerWidth * 0.125f, innerBounds.top + innerWidth * 0.62f,
                innerBounds.right - innerWidth * 0.25f, innerBounds.top + innerWidth * 0.62f);
        path.lineTo(innerBounds.right - innerWidth * 0.32f, innerBounds.top + innerWidth * 0.62f);
        path.quadTo(innerBounds.right - innerWidth * 0.385f, innerBounds.top + innerWidth * 0.62f,
                innerBounds.right - innerWidth * 0.415f, innerBounds.top + innerWidth * 0.57f);
        canvas.drawPath(path, paint);
    }


    /**
     * The plate is stroked, then the bar, hook and curve are filled as one path.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        drawPlate(canvas);
        paint.setStyle(Paint.Style.FILL);
        // path is not reset after drawPlate, so the plate contour stays in path; drawBar, drawHook
        // and drawCurve add their contours to it, with drawHook again setting spareH before
        // drawCurve reads it.
        drawBar();
        drawHook();
        drawCurve();
        // With EVEN_ODD, points covered by both the plate contour and an inner contour count as
        // outside, so the bar, hook and curve come out as cut-outs wherever they lie inside the
        // plate.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Passes two fixed indices to the inherited setColorIndices; the canvas argument is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(21, 270);
    }

    /**
     * Resets path, traces a rounded square centered on innerBounds and draws it with the caller's
     * paint. It leaves the contour in path and sets spareG and spareH to the center.
     */
    public final void drawPlate(Canvas canvas) {
        spareG = innerBounds.centerX();
        spareH = innerBounds.centerY();
        path.reset();
        // Edges lie at plus or minus 0.49*innerWidth, and each corner curve runs from 0.34 to 0.49
        // with its control point at the square's corner; with innerWidth 200 the plate is 196 px
        // wide with 30 px corners.
        path.moveTo(spareG + innerWidth * 0.34f, spareH - innerWidth * 0.49f);
        path.quadTo(spareG + innerWidth * 0.49f, spareH - innerWidth * 0.49f,
                spareG + innerWidth * 0.49f, spareH - innerWidth * 0.34f);
        CurveHelper.addPoint(innerWidth, 0.34f, spareH, path, spareG + innerWidth * 0.49f);
        path.quadTo(spareG + innerWidth * 0.49f, spareH + innerWidth * 0.49f,
                spareG + innerWidth * 0.34f, spareH + innerWidth * 0.49f);
        CurveHelper.addPoint(innerWidth, 0.49f, spareH, path, spareG - innerWidth * 0.34f);
        path.quadTo(spareG - innerWidth * 0.49f, spareH + innerWidth * 0.49f,
                spareG - innerWidth * 0.49f, spareH + innerWidth * 0.34f);
        CurveHelper.addPointAlt(innerWidth, 0.34f, spareH, path, spareG - innerWidth * 0.49f);
        path.quadTo(spareG - innerWidth * 0.49f, spareH - innerWidth * 0.49f,
                spareG - innerWidth * 0.34f, spareH - innerWidth * 0.49f);
        path.close();
        canvas.drawPath(path, paint);
    }


    /**
     * Appends a ring open on its right side, built from a small arc and a larger arc centered at
     * (cx-0.155w, cy-0.105w), with w = innerWidth. It leaves spareH at that center y, which
     * drawCurve relies on.
     */
    public final void drawHook() {
        spareG = innerBounds.centerX() - innerWidth * 0.155f;
        spareH = innerBounds.centerY() - innerWidth * 0.105f;
        halfWidth = innerWidth * 0.132f;
        // Radius 0.132w (26.4 px when w is 200); the left edge is pulled in by 0.005w, so the oval
        // is slightly narrower than it is tall.
        boundsY.set(spareG - halfWidth + innerWidth * 0.005f, spareH - halfWidth,
                spareG + halfWidth, spareH + halfWidth);
        // addArc starts a new contour at 49 degrees and sweeps 262 degrees to 311 degrees, leaving
        // the right side open. Because the contour is new, the hook never joins whatever path
        // already holds.
        path.addArc(boundsY, 49f, 262f);

        path.quadTo(spareG + innerWidth * 0.1f, spareH - innerWidth * 0.085f,
                spareG + innerWidth * 0.11f, spareH - innerWidth * 0.1f);
        CurveHelper.addPointAlt(innerWidth, 0.155f, spareH, path, spareG + innerWidth * 0.155f);
        path.quadTo(spareG + innerWidth * 0.165f, spareH - innerWidth * 0.17f,
                spareG + innerWidth * 0.151f, spareH - innerWidth * 0.179f);
        // The outer arc uses radius 0.234w (46.8 px when w is 200).
        halfWidth = innerWidth * 0.234f;
        boundsY.set(spareG - halfWidth + innerWidth * 0.004f, spareH - halfWidth,
                spareG + halfWidth, spareH + halfWidth);
        // Sweeps -260 degrees from 310 degrees back to 50 degrees, forming the outer edge in the
        // opposite direction to the inner one so the contour closes into a ring.
        path.arcTo(boundsY, 310f, -260f);

        path.quadTo(spareG + innerWidth * 0.165f, spareH + innerWidth * 0.17f,
                spareG + innerWidth * 0.155f, spareH + innerWidth * 0.155f);
        CurveHelper.addPoint(innerWidth, 0.1f, spareH, path, spareG + innerWidth * 0.11f);
        path.quadTo(spareG + innerWidth * 0.1f, spareH + innerWidth * 0.085f,
                spareG + innerWidth * 0.09f, spareH + innerWidth * 0.097f);
        path.close();
    }


    /**
     * Appends four points across spareG plus or minus 0.49*innerWidth, going right with factor
     * 0.27 and back left with factor 0.29, so the bar is about 0.98*innerWidth long. It resets
     * spareG and spareH to the center.
     */
    public final void drawBar() {
        spareG = innerBounds.centerX();
        spareH = innerBounds.centerY();
        PathOps.moveTo(innerWidth, 0.27f, spareH, path, spareG - innerWidth * 0.49f);
        CurveHelper.addPoint(innerWidth, 0.27f, spareH, path, spareG + innerWidth * 0.49f);
        CurveHelper.addPoint(innerWidth, 0.29f, spareH, path, spareG + innerWidth * 0.49f);
        PathHelper.addPointAlt(innerWidth, 0.29f, spareH, path, spareG - innerWidth * 0.49f);
    }


    /**
     * Appends a closed band centered at x = cx+0.205w. Its vertical center comes from the spareH
     * value left by the previous call, not from innerBounds. After drawHook that value is
     * cy-0.105w, which becomes cy-0.113w here (cy-22.6 when w is 200).
     */
    public final void drawCurve() {
        spareG = innerBounds.centerX() + innerWidth * 0.205f;
        // shifts the vertical center left by the previously drawn shape
        spareH -= innerWidth * 0.008f;
        // The quad chain first traces the band's outer edge from the right side around to the
        // lower left, then turns back along the inner edge.
        PathOps.moveToAlt(innerWidth, 0.17f, spareH, path, spareG + innerWidth * 0.15f);
        path.quadTo(spareG + innerWidth * 0.16f, spareH - innerWidth * 0.187f,
                spareG + innerWidth * 0.14f, spareH - innerWidth * 0.195f);
        path.quadTo(spareG - innerWidth * 0.02f, spareH - innerWidth * 0.26f,
                spareG - innerWidth * 0.098f, spareH - innerWidth * 0.184f);
        path.quadTo(spareG - innerWidth * 0.178f, spareH - innerWidth * 0.09f,
                spareG - innerWidth * 0.1f, spareH + innerWidth * 0.008f);
        path.quadTo(spareG - innerWidth * 0.07f, spareH + innerWidth * 0.035f,
                spareG + innerWidth * 0.02f, spareH + innerWidth * 0.067f);
        path.quadTo(spareG + innerWidth * 0.08f, spareH + innerWidth * 0.087f,
                spareG + innerWidth * 0.073f, spareH + innerWidth * 0.11f);
        path.quadTo(spareG + innerWidth * 0.075f, spareH + innerWidth * 0.157f,
                spareG - innerWidth * 0.095f, spareH + innerWidth * 0.098f);
        path.quadTo(spareG - innerWidth * 0.12f, spareH + innerWidth * 0.088f,
                spareG - innerWidth * 0.122f, spareH + innerWidth * 0.105f);
        CurveHelper.addPoint(innerWidth, 0.17f, spareH, path, spareG - innerWidth * 0.145f);
        path.quadTo(spareG - innerWidth * 0.155f, spareH + innerWidth * 0.187f,
                spareG - innerWidth * 0.135f, spareH + innerWidth * 0.195f);
        path.quadTo(spareG + innerWidth * 0.1f, spareH + innerWidth * 0.287f,
                spareG + innerWidth * 0.16f, spareH + innerWidth * 0.17f);
        path.quadTo(spareG + innerWidth * 0.21f, spareH + innerWidth * 0.055f,
                spareG + innerWidth * 0.1f, spareH - innerWidth * 0.013f);
        path.quadTo(spareG + innerWidth * 0.07f, spareH - innerWidth * 0.03f,
                spareG - innerWidth * 0.02f, spareH - innerWidth * 0.063f);
        path.quadTo(spareG - innerWidth * 0.048f, spareH - innerWidth * 0.08f,
                spareG - innerWidth * 0.025f, spareH - innerWidth * 0.11f);
        path.quadTo(spareG, spareH - innerWidth * 0.135f,
                spareG + innerWidth * 0.095f, spareH - innerWidth * 0.098f);
        path.quadTo(spareG + innerWidth * 0.124f, spareH - innerWidth * 0.088f,
                spareG + innerWidth * 0.126f, spareH - innerWidth * 0.105f);
        // Closing joins the inner edge's last point back to the start, so the band fills as one
        // solid region.
        path.close();
    }
}
