/*
 * Draws a scalable vector icon on a Canvas by placing every point at a fraction of innerWidth from
 * innerBounds, so the same proportions hold at any icon size. drawLayerOne and drawForeground both
 * draw the same figure through drawFrame and then drawRing: a blocky left shape, a right shape
 * whose edge follows a circle, and that circle with a ring inside. drawOutline traces a separate
 * set of lines, curves and circles. All methods share the inherited path, paint, boundsY, spareG
 * and halfWidth fields. drawRing must follow drawFrame, because it places the ring centre by
 * adding to the spareG value that drawFrame leaves behind.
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

public final class IconDrawing extends IconDrawView {

    public IconDrawing(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(34, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rect = innerBounds;
        float cx = rect.centerX();
        float cy = rect.centerY();
        int index0 = 0;
        int index100 = 1;
        float offset1 = 0.2f * innerWidth;
        // The gradient runs vertically through the centre: with innerWidth 100 it starts 20 below
        // the centre and ends 20 above it.
        initGradient(cx, cy + offset1, rect.centerX(), rect.centerY() - offset1, index0, index100);
        paint.setStyle(Paint.Style.FILL);
        int theColor = Color.parseColor("#" + colorHexAlt);
        paint.setColor(theColor);
        // The frame is painted in the solid colour, while the ring is painted with the gradient
        // shader.
        drawFrame(canvas);
        paint.setShader(gradient);
        drawRing(canvas);
        // Resetting clears the gradient shader and the style changes from drawFrame and drawRing,
        // so later drawing starts from a default antialiased paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        RectF r = innerBounds;
        float fwd = innerWidth;
        PathOps.moveToBelow(fwd, 0.29f, r.top, path, r.left + fwd * 0.010f);
        CurveHelper.lineToAbove(fwd, 0.29f, r.bottom, path, r.left + fwd * 0.01f);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(fwd, 0.5f, r.top, path, r.left + fwd * 0.01f);
        CurveHelper.lineToAbove(fwd, 0.5f, r.bottom, path, r.left + fwd * 0.2f);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(fwd, 0.29f, r.top, path, r.left + fwd * 0.201f);
        CurveHelper.lineToAbove(fwd, 0.29f, r.bottom, path, r.left + fwd * 0.201f);
        // draw the current path, then switch to the extra colour
        PathRenderer.setColorFromBuilder(CurveHelper.drawPathAndBuilder(canvas, path, paint,
                "#"), colorHexExtra, paint, path);

        PathOps.moveToBelow(fwd, 0.290f, r.top, path, r.left + fwd * 0.320f);
        CurveHelper.lineToAbove(fwd, 0.305f, r.bottom, path, r.left + fwd * 0.320f);
        CurveHelper.lineToAbove(fwd, 0.305f, r.bottom, path, r.left + fwd * 0.470f);
        // Two quadratic curves round off the right side of the shape: with innerWidth 100 they
        // bulge out to left+58 at bottom-40 and return to left+47 at bottom-50.
        path.quadTo(r.left + fwd * 0.55f, r.bottom - fwd * 0.295f,
                r.left + fwd * 0.58f, r.bottom - fwd * 0.400f);
        path.quadTo(r.left + fwd * 0.58f, r.bottom - fwd * 0.500f,
                r.left + fwd * 0.47f, r.bottom - fwd * 0.500f);
        CurveHelper.lineToAbove(fwd, 0.500f, r.bottom, path, r.left + fwd * 0.320f);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(fwd, 0.312f, r.top, path, r.left + fwd * 0.300f);
        CurveHelper.lineToBelow(fwd, 0.312f, r.top, path, r.left + fwd * 0.470f);
        // These curves mirror the bump above, measured from the top edge instead of the bottom.
        path.quadTo(r.left + fwd * 0.552f, r.top + fwd * 0.302f,
                r.left + fwd * 0.580f, r.top + fwd * 0.400f);
        path.quadTo(r.left + fwd * 0.578f, r.top + fwd * 0.495f,
                r.left + fwd * 0.470f, r.top + fwd * 0.500f);
        canvas.drawPath(path, paint);

        // These shared fields are refreshed here so the two circles are centred from the current
        // bounds: with innerWidth 100 the circles sit 29.8 right of centre, with radii 9 and 19.1.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        canvas.drawCircle(originX + 0.298f * innerWidth, centerY - 0.005f * innerWidth,
                0.090f * innerWidth, paint);
        canvas.drawCircle(originX + 0.298f * innerWidth, centerY - 0.005f * innerWidth,
                0.191f * innerWidth, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawFrame(canvas);
        drawRing(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so anything drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * The left block is filled with whatever style and colour the caller left on the paint,
     * because the style is changed to stroke only after it.
     */
    public final void drawFrame(Canvas canvas) {
        path.reset();
        RectF rect = innerBounds;

        // left block
        PathOps.moveToAbove(innerWidth, 0.19f, rect.centerY(), path, rect.left + innerWidth * 0.03f);
        CurveHelper.lineToBelow(innerWidth, 0.19f, rect.centerY(), path, rect.left + innerWidth * 0.03f);
        CurveHelper.lineToBelow(innerWidth, 0.19f, rect.centerY(), path, rect.left + innerWidth * 0.13f);
        CurveHelper.lineToBelow(innerWidth, 0.055f, rect.centerY(), path, rect.left + innerWidth * 0.13f);
        CurveHelper.lineToBelow(innerWidth, 0.055f, rect.centerY(), path, rect.left + innerWidth * 0.2f);
        CurveHelper.lineToBelow(innerWidth, 0.19f, rect.centerY(), path, rect.left + innerWidth * 0.2f);
        CurveHelper.lineToBelow(innerWidth, 0.19f, rect.centerY(), path, rect.left + innerWidth * 0.3f);
        CurveHelper.lineToAbove(innerWidth, 0.19f, rect.centerY(), path, rect.left + innerWidth * 0.3f);
        CurveHelper.lineToAbove(innerWidth, 0.19f, rect.centerY(), path, rect.left + innerWidth * 0.2f);
        CurveHelper.lineToAbove(innerWidth, 0.055f, rect.centerY(), path, rect.left + innerWidth * 0.2f);
        CurveHelper.lineToAbove(innerWidth, 0.055f, rect.centerY(), path, rect.left + innerWidth * 0.13f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.19f, rect.centerY(), path, rect.left + innerWidth * 0.13f);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of zero gives Android's hairline stroke, which stays one pixel wide
        // whatever the canvas scale.
        paint.setStrokeWidth(0f);

        // outline of the right shape, cut by the ring
        spareG = rect.left + innerWidth * 0.34f;
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.19f, rect.centerY(), path, spareG);
        CurveHelper.lineToAbove(innerWidth, 0.19f, rect.centerY(), path, spareG);
        CurveHelper.lineToAbove(innerWidth, 0.19f, rect.centerY(), path, spareG + innerWidth * 0.175f);
        path.quadTo(spareG + innerWidth * 0.26f, rect.centerY() - innerWidth * 0.18f,
                spareG + innerWidth * 0.255f, rect.centerY() - innerWidth * 0.1f);
        CurveHelper.lineToAbove(innerWidth, 0.1f, rect.centerY(), path, spareG + innerWidth * 0.275f);
        // The circle centre becomes left plus 0.78 innerWidth with radius 0.195 innerWidth, the
        // same circle that drawRing later draws.
        spareG += innerWidth * 0.440f;
        halfWidth = innerWidth * 0.195f;
        boundsY.set(spareG - halfWidth, rect.centerY() - halfWidth, spareG + halfWidth, rect.centerY() + halfWidth);
        // Sweeping backwards from 211 to 149 degrees traces the circle's left edge from upper left
        // to lower left; with innerWidth 100 the start point is near x = left+61.3, y = centre-10,
        // which meets the previous line end at left+61.5.
        path.arcTo(boundsY, 211f, -62f);
        // spareG goes back to left plus 0.34 innerWidth for the later offsets, and drawRing relies
        // on this value.
        spareG = rect.left + innerWidth * 0.34f;
        CurveHelper.lineToBelow(innerWidth, 0.1f, rect.centerY(), path, spareG + innerWidth * 0.255f);
        path.quadTo(spareG + innerWidth * 0.26f, rect.centerY() + innerWidth * 0.18f,
                spareG + innerWidth * 0.175f, rect.centerY() + innerWidth * 0.19f);
        path.close();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // The path is not reset, so the closed outline above stays in it and is filled too; under
        // even-odd the lens and both notches inside it become holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        // addArc starts a new contour on the same circle near 185 to 175 degrees, which is about
        // left+58.6 for innerWidth 100, and the curves close it into a small lens.
        path.addArc(boundsY, 185f, -10f);
        path.quadTo(spareG + innerWidth * 0.23f, rect.centerY() + innerWidth * 0.025f,
                spareG + innerWidth * 0.215f, rect.centerY() + innerWidth * 0.01f);
        path.quadTo(spareG + innerWidth * 0.21f, rect.centerY(),
                spareG + innerWidth * 0.215f, rect.centerY() - innerWidth * 0.01f);
        path.quadTo(spareG + innerWidth * 0.23f, rect.centerY() - innerWidth * 0.025f,
                spareG + innerWidth * 0.245f, rect.centerY() - innerWidth * 0.017f);
        path.close();

        // upper notch
        PathOps.moveToAbove(innerWidth, 0.1f, rect.centerY(), path, spareG + innerWidth * 0.078f);
        CurveHelper.lineToAbove(innerWidth, 0.1f, rect.centerY(), path, spareG + innerWidth * 0.15f);
        CurveHelper.lineToAbove(innerWidth, 0.085f, rect.centerY(), path, spareG + innerWidth * 0.15f);
        CurveHelper.lineToAbove(innerWidth, 0.085f, rect.centerY(), path, spareG + innerWidth * 0.16f);
        CurveHelper.lineToAbove(innerWidth, 0.055f, rect.centerY(), path, spareG + innerWidth * 0.16f);
        CurveHelper.lineToAbove(innerWidth, 0.055f, rect.centerY(), path, spareG + innerWidth * 0.15f);
        CurveHelper.lineToAbove(innerWidth, 0.04f, rect.centerY(), path, spareG + innerWidth * 0.15f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.04f, rect.centerY(), path, spareG + innerWidth * 0.078f);

        // lower notch
        PathOps.moveToBelow(innerWidth, 0.1f, rect.centerY(), path, spareG + innerWidth * 0.078f);
        CurveHelper.lineToBelow(innerWidth, 0.1f, rect.centerY(), path, spareG + innerWidth * 0.15f);
        CurveHelper.lineToBelow(innerWidth, 0.085f, rect.centerY(), path, spareG + innerWidth * 0.15f);
        CurveHelper.lineToBelow(innerWidth, 0.085f, rect.centerY(), path, spareG + innerWidth * 0.16f);
        CurveHelper.lineToBelow(innerWidth, 0.055f, rect.centerY(), path, spareG + innerWidth * 0.16f);
        CurveHelper.lineToBelow(innerWidth, 0.055f, rect.centerY(), path, spareG + innerWidth * 0.15f);
        CurveHelper.lineToBelow(innerWidth, 0.04f, rect.centerY(), path, spareG + innerWidth * 0.15f);
        PathHelper.lineToBelowAndClose(innerWidth, 0.04f, rect.centerY(), path, spareG + innerWidth * 0.078f);
        canvas.drawPath(path, paint);
    }

    public final void drawRing(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        // After drawFrame, spareG is left+0.34 innerWidth, so the centre lands at left+0.78
        // innerWidth, matching the arc drawFrame used.
        spareG += innerWidth * 0.440f;
        halfWidth = innerWidth * 0.195f;

        // outer circle
        path.reset();
        path.addCircle(spareG, innerBounds.centerY(), halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // The outer circle stays in the path, so three circles get filled even-odd: with
        // innerWidth 100 this fills the band from radius 10 to 19.5 and the disk inside 8.2, and
        // leaves the band from 8.2 to 10 empty.
        path.setFillType(Path.FillType.EVEN_ODD);

        // inner ring from two concentric circles, filled even-odd
        halfWidth = innerWidth * 0.1f;
        boundsY.set(spareG - halfWidth, innerBounds.centerY() - halfWidth, spareG + halfWidth, innerBounds.centerY() + halfWidth);
        path.addArc(boundsY, 0, 360f);

        halfWidth = innerWidth * 0.082f;
        boundsY.set(spareG - halfWidth, innerBounds.centerY() - halfWidth, spareG + halfWidth, innerBounds.centerY() + halfWidth);
        // arcTo continues the current contour, and a sweep just under 360 degrees stops before the
        // full turn, which close() then completes.
        path.arcTo(boundsY, 0, 359.9f);

        path.close();
        canvas.drawPath(path, paint);
    }

}
