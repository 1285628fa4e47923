/*
 * Fills one tall closed shape of four quadratic curves, spanning innerBounds top to bottom, in
 * both drawLayerOne, which gives it an upward gradient and then resets paint, and drawForeground,
 * which uses the paint as left. drawOutline instead draws two colored arcs on a square just inside
 * innerBounds and then fills a thin cubic sliver down the middle, leaving paint in fill style
 * afterwards.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import config.IconConfig;

public final class SwirlIcon extends IconDrawView {

    float originY;

    public SwirlIcon(Context ctx, IconConfig cfg) { super(ctx, cfg); }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF r = innerBounds;
        // The gradient runs upward, from 0.5 innerWidth below the center to 0.5 above it.
        initGradient(r.centerX(), r.centerY() + innerWidth * 0.5f,
                     r.centerX(), r.centerY() - innerWidth * 0.5f, 0f, 1f);
        paint.setShader(gradient);
        drawLeaf(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        originX = innerBounds.centerX();
        originY = innerBounds.centerY();
        halfWidth = innerWidth * 0.497f;
        // A square of half-side 0.497 innerWidth around the center; the alt-color arc covers 100
        // to 355 degrees and the extra-color arc 5 to 90, leaving 10-degree gaps around 0 and
        // between 90 and 100.
        boundsCopy.set(originX - halfWidth, originY - halfWidth,
                       originX + halfWidth, originY + halfWidth);
        canvas.drawArc(boundsCopy, 100f, 255f, false, paint);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        canvas.drawArc(boundsCopy, 5f, 85f, false, paint);

        // The arcs use whatever style the paint already had; from here it fills, and since no
        // reset follows, fill style and width 0 persist after return.
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.FILL);
        Path p = path;
        p.reset();
        RectF b = innerBounds;
        PathOps.moveToBelow(innerWidth, 0.10f, b.top, p, b.left + innerWidth * 0.54f);
        // Two cubics from (0.54, 0.10) to (0.45, 0.90) and back, with different control points,
        // bound a narrow closed sliver.
        p.cubicTo(b.left + innerWidth * 0.44f, b.top + innerWidth * 0.30f,
                  b.left + innerWidth * 0.67f, b.top + innerWidth * 0.60f,
                  b.left + innerWidth * 0.45f, b.top + innerWidth * 0.90f);
        p.cubicTo(b.left + innerWidth * 0.55f, b.top + innerWidth * 0.60f,
                  b.left + innerWidth * 0.33f, b.top + innerWidth * 0.35f,
                  b.left + innerWidth * 0.54f, b.top + innerWidth * 0.10f);
        canvas.drawPath(p, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawLeaf(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) { setColorIndices(0x2B, 0x2D); }

    public final void drawLeaf(Canvas canvas) {
        Path p = path;
        p.reset();
        RectF b = innerBounds;
        PathOps.moveToBelow(innerWidth, 0.01f, b.top, p, b.left + innerWidth * 0.54f);
        p.quadTo(b.left + innerWidth * 0.40f, b.top + innerWidth * 0.25f,
                 b.left + innerWidth * 0.45f, b.top + innerWidth * 0.50f);
        p.quadTo(b.left + innerWidth * 0.50f, b.bottom - innerWidth * 0.25f,
                 b.left + innerWidth * 0.43f, b.bottom - innerWidth * 0.01f);
        // When innerBounds is a square of side innerWidth, b.right - 0.43 innerWidth equals b.left
        // + 0.57 innerWidth, mirroring the previous end x of 0.43 about the middle.
        p.quadTo(b.right - innerWidth * 0.43f, b.bottom - innerWidth * 0.25f,
                 b.left + innerWidth * 0.53f, b.bottom - innerWidth * 0.50f);
        p.quadTo(b.right - innerWidth * 0.52f, b.top + innerWidth * 0.25f,
                 b.left + innerWidth * 0.54f, b.top + innerWidth * 0.01f);
        // The last curve already ends at the start point, so close() adds no visible edge and only
        // marks the contour closed.
        p.close();
        canvas.drawPath(p, paint);
    }
}
