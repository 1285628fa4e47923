/*
 * Draws a circular icon in three passes that share one Path and one Paint from IconDrawView: a
 * gradient layer, a stroked line-art pass and one even-odd foreground silhouette.
 * drawCircleOutline resets the path and draws a circle of radius 0.466·innerWidth.
 * buildRingArcPath appends a gapped arc with a hooked end around a centre offset left and up.
 * drawPetalShape appends a curved blade on the right and draws the whole path. Each helper
 * rewrites pivotX, pivotY and sometimes halfWidth, so call order decides which centre a following
 * addCircle uses.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class RingPowerGlyph extends IconDrawView {
    /**
     * Holds whatever centre the most recent helper set.
     */
    float pivotX, pivotY;
    /**
     * Square bounds of the 0.466·innerWidth ring, used by drawOutline for its two arcs.
     */
    final RectF ringBounds = new RectF();

    public RingPowerGlyph(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    /**
     * The gradient runs vertically through the centre from 0.6·halfWidth above to 0.4·halfWidth
     * below (cy − 27.96 to cy + 18.64 for innerWidth 100). The disc is filled in colorHexAlt
     * before the shader is set.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        Paint p = paint;
        Path localPath = this.path;

        halfWidth = innerWidth * 0.466f;

        RectF b = innerBounds;
        float cx = b.centerX();
        pivotX = cx;
        float cy = b.centerY();
        pivotY = cy;

        float s = halfWidth;
        initGradient(cx, cy - s * 0.6f, cx, cy + s * 0.4f, 0.0f, 1.0f);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, p);
        Paint.Style prevStyle = Paint.Style.FILL;
        p.setStyle(prevStyle);
        drawCircleOutline(canvas);

        p.setShader(gradient);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(0.0f);

        localPath.reset();
        buildRingArcPath();
        p.setStyle(prevStyle);
        localPath.setFillType(Path.FillType.EVEN_ODD);
        halfWidth = innerWidth * 0.15f;
        // buildRingArcPath has just set the offset centre, so this radius-0.15 circle sits inside
        // the radius-0.245 arc, and even-odd makes it a hole.
        localPath.addCircle(pivotX, pivotY, halfWidth, Path.Direction.CW);
        canvas.drawPath(localPath, p);

        localPath.reset();
        drawPetalShape(canvas);

        // Reset clears the shader before the next pass, so anti-aliasing is set again.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;

        StringBuilder altBuilder = PathHelper.setCapAndStartColor(p, Paint.Cap.ROUND, "#");
        String hexAlt = colorHexAlt;
        DrawHelpers.setPaintColor(altBuilder, hexAlt, p);

        RectF b = innerBounds;
        pivotX = b.centerX() - innerWidth * 0.047f;
        float cy = b.centerY();
        pivotY = cy - innerWidth * 0.04f;

        halfWidth = innerWidth * 0.2f;
        boundsCopy.set(pivotX - halfWidth, pivotY - halfWidth, pivotX + halfWidth, pivotY + halfWidth);

        Path localPath = this.path;
        localPath.reset();
        // A 360-degree addArc ends at angle 0, the rightmost point, so the quad continues from
        // there as a tail ending 0.15·halfWidth past the right edge.
        localPath.addArc(boundsCopy, 0.0f, 360.0f);

        float wiggleRight = boundsCopy.right + halfWidth * 0.1f;
        float wiggleCY = boundsCopy.bottom;
        localPath.quadTo(
                wiggleRight, wiggleCY - halfWidth * 0.8f,
                boundsCopy.right + halfWidth * 0.15f, wiggleCY - halfWidth * 0.1f);

        StringBuilder extraBuilder = CurveHelper.drawAndStartColor(canvas, localPath, p, "#");
        String hexExtra = colorHexExtra;
        DrawHelpers.setPaintColor(extraBuilder, hexExtra, p);

        halfWidth = innerWidth * 0.466f;
        pivotX = b.centerX();
        pivotY = b.centerY();
        RectF gradBounds = ringBounds;
        gradBounds.set(pivotX - halfWidth, pivotY - halfWidth, pivotX + halfWidth, pivotY + halfWidth);

        localPath.reset();
        // A 270 degree arc starting at 135 leaves the 90 degree gap centred on the bottom of the
        // ring open.
        localPath.addArc(gradBounds, 135.0f, 270.0f);
        PathHelper.drawAndRecolor(canvas, localPath, p, "#", hexAlt);

        // The path is reset so only this short arc is drawn, leaving the 270 degree arc in its
        // own colour.
        localPath.reset();
        localPath.addArc(gradBounds, 60.0f, 60.0f);
        canvas.drawPath(localPath, p);

        // Returns to the offset centre used by the small circle so that the last curve is placed
        // relative to it.
        pivotX = b.centerX() - innerWidth * 0.047f;
        pivotY = b.centerY() - innerWidth * 0.04f;
        p.setColor(Color.parseColor("#" + hexExtra));

        localPath.reset();
        PathOps.moveToBelow(innerWidth, 0.17f, pivotY, localPath, pivotX + innerWidth * 0.36f);
        localPath.quadTo(pivotX + innerWidth * 0.35f, pivotY - innerWidth * 0.14f,
                pivotX + innerWidth * 0.23f, pivotY - innerWidth * 0.31f);
        canvas.drawPath(localPath, p);
    }

    /**
     * The circle is stroked as a hairline first. Fill and even-odd are then set so that the single
     * draw in drawPetalShape covers circle, arc, hole and blade together.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(0.0f);

        drawCircleOutline(canvas);

        Path localPath = this.path;
        p.setStyle(Paint.Style.FILL);
        localPath.setFillType(Path.FillType.EVEN_ODD);

        // the outer circle stays in the path, so the even-odd fill cuts the shapes out of it
        buildRingArcPath();
        // This relies on buildRingArcPath having just moved pivotX and pivotY to the offset
        // centre.
        halfWidth = innerWidth * 0.15f;
        localPath.addCircle(pivotX, pivotY, halfWidth, Path.Direction.CW);
        drawPetalShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes fixed indices to the inherited setColorIndices; the canvas is unused.
        setColorIndices(19, 45);
    }

    /**
     * The arc runs clockwise from 45 to 345 degrees, leaving a 60-degree opening centred at 15
     * degrees. The two quads hook from its end, and close returns to the arc's start. halfWidth is
     * left at 0.245·innerWidth.
     */
    public final void buildRingArcPath() {
        Path localPath = this.path;
        RectF b = innerBounds;
        halfWidth = innerWidth * 0.245f;

        pivotX = b.centerX() - innerWidth * 0.047f;
        float cy = b.centerY();
        pivotY = cy - innerWidth * 0.04f;

        boundsCopy.set(pivotX - halfWidth, pivotY - halfWidth, pivotX + halfWidth, pivotY + halfWidth);
        localPath.addArc(boundsCopy, 45.0f, 300.0f);

        float s = halfWidth;
        float qx = boundsCopy.right + s * 0.14f;
        float qy = boundsCopy.centerY() + s * 0.2f;
        float ex = boundsCopy.right + s * 0.14f;
        float ey = boundsCopy.bottom - s * 0.32f;
        localPath.quadTo(qx, qy, ex, ey);

        s = halfWidth;
        qx = boundsCopy.right;
        qy = boundsCopy.bottom + s * 0.02f;
        ex = boundsCopy.right - s * 0.285f;
        ey = boundsCopy.bottom - s * 0.295f;
        localPath.quadTo(qx, qy, ex, ey);
        localPath.close();
    }

    // Appends to the current path without resetting it, then draws the whole path.
    public final void drawPetalShape(Canvas canvas) {
        Path localPath = this.path;
        RectF b = innerBounds;
        pivotX = b.centerX();
        pivotY = b.centerY();

        // Uses the view centre, not the offset one. The blade rises from 0.375·innerWidth right of
        // centre toward 0.435 above it, returns along an inner curve at 0.28 and is closed by a
        // small lower curve.
        PathOps.moveToBelow(innerWidth, 0.11f, pivotY, localPath, pivotX + innerWidth * 0.375f);
        localPath.quadTo(
                pivotX + innerWidth * 0.385f, pivotY - innerWidth * 0.15f,
                pivotX + innerWidth * 0.265f, pivotY - innerWidth * 0.35f);
        localPath.quadTo(
                pivotX + innerWidth * 0.165f, pivotY - innerWidth * 0.435f,
                pivotX + innerWidth * 0.165f, pivotY - innerWidth * 0.36f);
        localPath.quadTo(
                pivotX + innerWidth * 0.277f, pivotY - innerWidth * 0.15f,
                pivotX + innerWidth * 0.28f, pivotY + innerWidth * 0.11f);
        localPath.quadTo(
                pivotX + innerWidth * 0.325f, pivotY + innerWidth * 0.19f,
                pivotX + innerWidth * 0.375f, pivotY + innerWidth * 0.11f);
        localPath.close();

        canvas.drawPath(localPath, paint);
    }

    /**
     * Resets the path first, dropping anything built before; the circle stays in the path
     * afterwards for callers that append to it.
     */
    public final void drawCircleOutline(Canvas canvas) {
        Path localPath = this.path;
        halfWidth = innerWidth * 0.466f;

        RectF b = innerBounds;
        pivotX = b.centerX();
        pivotY = b.centerY();

        localPath.reset();
        localPath.addCircle(pivotX, pivotY, halfWidth, Path.Direction.CW);
        canvas.drawPath(localPath, paint);
    }
}
