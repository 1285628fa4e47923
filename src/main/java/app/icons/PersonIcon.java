/*
 * Draws a head dot and a single body contour, both placed from originX, originY and halfWidth,
 * which each of the three passes recomputes from innerBounds' center and half of innerWidth before
 * drawing. drawLayerOne fills the dot in the alt color and the body with a horizontal gradient,
 * then resets paint; drawOutline uses the extra color for the dot and the alt color for the body;
 * drawForeground sets paint through DrawHelpers, draws body then dot, and resets.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class PersonIcon extends IconDrawView {
    /**
     * Assigned alongside the inherited originX in every pass; the two drawing methods only read
     * it.
     */
    float originY;

    public PersonIcon(Context ctx, IconConfig cfg) { super(ctx, cfg); }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF r = innerBounds;
        // A horizontal gradient spanning half of innerWidth, centered on the bounds.
        initGradient(r.centerX() - innerWidth * 0.25f, r.centerY(),
                     r.centerX() + innerWidth * 0.25f, r.centerY(), 0f, 1f);

        originX = r.centerX();
        originY = r.centerY();
        halfWidth = innerWidth * 0.5f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // The dot is filled before setShader, since a set shader would replace this color.
        drawHeadDot(canvas);

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawBodyCurve(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF r = innerBounds;
        originX = r.centerX();
        originY = r.centerY();
        halfWidth = innerWidth * 0.5f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawHeadDot(canvas);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBodyCurve(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF r = innerBounds;
        originX = r.centerX();
        originY = r.centerY();
        halfWidth = innerWidth * 0.5f;

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250f);
        drawBodyCurve(canvas);
        drawHeadDot(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) { setColorIndices(0x1B, 0x00); }

    public final void drawHeadDot(Canvas canvas) {
        Canvas c = canvas;
        // cx offsets from originX by a share of halfWidth, so the head follows the body at any
        // padding. At the default padding halfWidth is 0.6 of originX, and with originX 100 cx is
        // 156 as before.
        float cx = originX + halfWidth * 0.56f / 0.6f;
        // With innerWidth 100, halfWidth is 50: the dot's center sits about 46.7 right of and
        // 37.25 above the origin, with radius 8.
        float cy = originY - halfWidth * 0.745f;
        float rad = halfWidth * 0.16f;
        c.drawCircle(cx, cy, rad, paint);
    }

    public final void drawBodyCurve(Canvas canvas) {
        Path p = path;
        p.reset();

        float ox = originX;
        float oy = originY;
        float sw = halfWidth;

        // The start (ox + 0.48 sw, oy - 0.70 sw) is also where the last curve ends, so the contour
        // closes on itself without close().
        PathOps.moveToAbove(sw, 0.70f, oy, p, ox + sw * 0.48f);
        p.quadTo(ox + sw * 0.40f, oy - sw * 0.85f,
                 ox + sw * 0.12f, oy - sw * 0.76f);
        p.quadTo(ox - sw * 0.12f, oy - sw * 0.72f,
                 ox - sw * 0.36f, oy - sw * 0.59f);
        p.quadTo(ox - sw * 0.95f, oy - sw * 0.21f,
                 ox - sw * 0.36f, oy - sw * 0.14f);
        p.quadTo(ox + sw * 0.12f, oy - sw * 0.155f,
                 ox + sw * 0.24f, oy - sw * 0.14f);
        p.quadTo(ox + sw * 0.625f, oy - sw * 0.07f,
                 ox + sw * 0.24f, oy + sw * 0.18f);
        // This curve ends at the lower left, 0.90 sw below the origin; the straight segment then
        // crosses to x 0.50 sw at depth 0.26 before the following curves turn back up toward the
        // start.
        p.quadTo(ox - sw * 0.99f, oy + sw * 0.82f,
                 ox - sw * 0.85f, oy + sw * 0.90f);
        CurveHelper.lineToBelow(sw, 0.26f, oy, p, ox + sw * 0.50f);
        p.quadTo(ox + sw * 0.75f, oy + sw * 0.125f,
                 ox + sw * 0.69f, oy - sw * 0.125f);
        p.quadTo(ox + sw * 0.55f, oy - sw * 0.465f,
                 ox - sw * 0.175f, oy - sw * 0.375f);
        p.quadTo(ox - sw * 0.50f, oy - sw * 0.35f,
                 ox - sw * 0.175f, oy - sw * 0.455f);
        p.quadTo(ox + sw * 0.125f, oy - sw * 0.525f,
                 ox + sw * 0.40f, oy - sw * 0.525f);
        p.quadTo(ox + sw * 0.56f, oy - sw * 0.525f,
                 ox + sw * 0.48f, oy - sw * 0.70f);

        canvas.drawPath(p, paint);
    }
}
