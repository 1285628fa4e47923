/*
 * Draws an icon whose main shape, built by drawTopCurve, has straight sides and a half-oval right
 * side, all placed as fractions of innerWidth against innerBounds.top. drawLayerOne fills that
 * shape in the alt colour, then strokes a slightly smaller copy of it with a gradient.
 * drawForeground only fills the shape with the current paint. drawOutline instead builds a
 * C-shaped arc around an anchor point plus a stepped polyline, scaled by the arc radius rather
 * than by innerWidth. All methods share the inherited path, paint and halfWidth, and reset the
 * path before each new shape.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class CurveIcon3 extends IconDrawView {

    /**
     * Anchor for drawOutline's arc, recomputed on every call.
     */
    float anchorX, anchorY;
    final RectF arcBounds = new RectF();

    public CurveIcon3(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF inner = innerBounds;
        float left  = inner.centerX() - innerWidth * 0.02f;
        float top   = inner.centerY() - innerWidth * 0.15f;
        float right = innerWidth * 0.1f + inner.centerX();
        float bottom = innerWidth * 0.2f + inner.centerY();
        initGradient(left, top, right, bottom, 0f, 1f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawTopCurve(canvas);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width scales with the icon: innerWidth 100 gives a 4-unit line.
        paint.setStrokeWidth(innerWidth * 0.04f);
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.035f, inner.top, path, innerWidth * 0.1f + inner.left);
        CurveHelper.lineToBelow(innerWidth, 0.035f, inner.top, path, innerWidth * 0.54f + inner.left);
        // The copy uses radius 0.352 and fractions 0.035, 0.725 and 0.96. drawTopCurve uses 0.372,
        // 0.015, 0.745 and 0.98, so the copy sits 0.02 of the width inside the filled shape.
        float radius = innerWidth * 0.352f;
        halfWidth = radius;
        float arcLeft = PathRenderer.arcLeft(innerWidth, 0.557f, inner.left, radius);
        // The oval is 2·radius minus 0.015 of the width tall, with its bottom at 0.725 of the
        // width below the top. The half-arc from 270° to 90° therefore ends on the same 0.725 line
        // the next segment follows.
        path.arcTo(arcLeft, innerWidth * 0.015f + (innerWidth * 0.725f + inner.top - 2.0f * radius),
                PathRenderer.arcRight(innerWidth, 0.557f, inner.left, radius), innerWidth * 0.725f + inner.top,
                270f, 180f, false);
        CurveHelper.lineToBelow(innerWidth, 0.725f, inner.top, path, innerWidth * 0.35f + inner.left);
        CurveHelper.lineToBelow(innerWidth, 0.96f, inner.top, path, innerWidth * 0.35f + inner.left);
        PathHelper.lineToBelowAndClose(innerWidth, 0.96f, inner.top, path, innerWidth * 0.1f + inner.left);
        PathRenderer.filledCircle(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawTopCurve(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        DrawHelpers.setPaintColor(PathHelper.setCapAndBeginColor(p, Paint.Cap.ROUND, "#"), colorHexAlt, p);

        RectF r = innerBounds;
        // The anchor sits 0.05 of the width right of centre and 0.129 above it. halfWidth (0.367
        // of the width) then serves as the unit for the rest of this method.
        anchorX = innerWidth * 0.05f + r.centerX();
        anchorY = r.centerY() - innerWidth * 0.129f;
        halfWidth = innerWidth * 0.367f;

        arcBounds.set(
                anchorX - halfWidth, anchorY - halfWidth,
                anchorX + halfWidth, anchorY + halfWidth);
        path.reset();
        // addArc starts a new contour at 93.5° and sweeps -187°, counter-clockwise through the
        // right side to -93.5°, giving a C open to the left.
        path.addArc(arcBounds, 93.5f, -187f);
        // The line goes 1.278 radii left of the anchor: with innerWidth 100 the radius is 36.7, so
        // about 46.9 units.
        path.lineTo(anchorX - halfWidth * 1.278f, anchorY - halfWidth);
        // Here the scale argument is halfWidth, so 0.47 is a fraction of the arc radius, not of
        // innerWidth.
        CurveHelper.lineToAbove(halfWidth, 0.47f, anchorY, path, anchorX - halfWidth * 1.278f);
        PathRenderer.applyColorAndReset(CurveHelper.drawAndBeginColor(canvas, path, p, "#"), colorHexExtra, p, path);

        // Second shape: a stepped polyline using offsets of 0.22 and 1.7 radii around the anchor.
        // It ends on anchorY + halfWidth, the bottom edge of the arc's bounding square.
        PathOps.moveToAbove(halfWidth, 0.22f, anchorY, path, anchorX - halfWidth * 1.278f);
        CurveHelper.lineToBelow(halfWidth, 1.7f, anchorY, path, anchorX - halfWidth * 1.278f);
        CurveHelper.lineToBelow(halfWidth, 1.7f, anchorY, path, anchorX - halfWidth * 0.57f);
        path.lineTo(anchorX - halfWidth * 0.57f, anchorY + halfWidth);
        path.lineTo(anchorX - halfWidth * 0.31f, anchorY + halfWidth);
        PathRenderer.filledCircle(canvas, path, p, true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(5, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawTopCurve(Canvas canvas) {
        Path dst = path;
        RectF inner = innerBounds;
        dst.reset();
        PathOps.moveToBelow(innerWidth, 0.015f, inner.top, dst, innerWidth * 0.08f + inner.left);
        CurveHelper.lineToBelow(innerWidth, 0.015f, inner.top, dst, innerWidth * 0.56f + inner.left);
        float radius = innerWidth * 0.372f;
        halfWidth = radius;
        float arcLeft = PathRenderer.arcLeft(innerWidth, 0.558f, inner.left, radius);
        // With innerWidth 100 and radius 37.2, the oval spans 1.6 to 74.5 vertically. It is 72.9
        // tall instead of a circle's 74.4, so the right side is a slightly squashed half-oval
        // ending on the 0.745 line used next.
        dst.arcTo(arcLeft, innerWidth * 0.015f + (innerWidth * 0.745f + inner.top - 2.0f * radius),
                PathRenderer.arcRight(innerWidth, 0.558f, inner.left, radius), inner.top + innerWidth * 0.745f,
                270f, 180f, false);
        CurveHelper.lineToBelow(innerWidth, 0.745f, inner.top, dst, innerWidth * 0.37f + inner.left);
        CurveHelper.lineToBelow(innerWidth, 0.98f, inner.top, dst, innerWidth * 0.37f + inner.left);
        PathHelper.lineToBelowAndClose(innerWidth, 0.98f, inner.top, dst, innerWidth * 0.08f + inner.left);
        canvas.drawPath(dst, paint);
    }
}
