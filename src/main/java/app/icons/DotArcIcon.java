/*
 * Draws an icon made of a stem joined to an open arc, a ring sharing the arc's centre, and a small
 * dot above it, in three variants: a gradient layer, a two-colour outline and a plain foreground.
 * Each variant first sets originX, centerY and halfWidth from innerBounds and innerWidth, because
 * buildArcPath, drawRingPath and drawDot read only those shared fields. Each of those three
 * methods also stores the circle it uses in the public circle fields.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import app.paint.PaintFactory;

public final class DotArcIcon extends IconDrawView {
    /**
     * Hold the last circle centre and radius set by buildArcPath, drawRingPath or drawDot; each
     * call overwrites them, but drawDot sets only the y and the radius, so circleCenterX keeps the
     * previous method's value.
     */
    public float circleCenterX, circleCenterY, circleRadius;

    public DotArcIcon(Context context, IconConfig config) {
        super(context, config);
        boundsCopy = new RectF();
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        float startX = bounds.left;
        float startY = bounds.centerY();
        // The end X is offset from left by 80% of the width, so the gradient reaches across 80% of
        // the shape.
        float endX = bounds.left + (bounds.width() * 80.0f) / 100.0f;
        float endY = bounds.centerY();
        initGradient(startX, startY, endX, endY, 0.75f, 1.0f);
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        StringBuilder builder = PaintFactory.setStyleAndBeginColor(paint, Paint.Style.FILL, "#");
        paint.setColor(Color.parseColor(builder.append(colorHexAlt).toString()));
        // The arc path is filled in the solid colour before the shader is set, so the stem and arc
        // get no gradient.
        buildArcPath();
        canvas.drawPath(path, paint);
        paint.setShader(gradient);
        // The reset makes the ring its own path for the gradient pass; without it the arc would be
        // painted again with the gradient.
        path.reset();
        drawRingPath(canvas);
        // paint.reset() clears the shader and anti-aliasing, so anti-aliasing is switched back on
        // and the dot is drawn in the solid colour.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // With innerWidth 100, halfWidth is 50 and the dot centre is originX + 38.25.
        drawDot(canvas, originX + halfWidth * 0.765f);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.465f;
        buildArcPath();
        PathRenderer.applyColor(CurveHelper.drawAndStartColor(canvas, path, paint, "#"), colorHexExtra, paint, path);
        // The arc path is not reset here, so drawRingPath appends the ring's circle to it and
        // draws both together.
        drawRingPath(canvas);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);
        // The dot gets its own scale, set after the arc and ring are drawn so it does not change
        // them; with innerWidth 100 the dot centre is originX + 48.5 * 0.79, about originX + 38.3.
        halfWidth = innerWidth * 0.485f;
        drawDot(canvas, originX + halfWidth * 0.79f);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        paint.setStrokeWidth(innerWidth / 250.0f);
        paint.setStyle(Paint.Style.FILL);
        buildArcPath();
        // Under even-odd fill, areas covered by both the arc shape and the ring circle that
        // drawRingPath appends become holes instead of being filled solid.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawRingPath(canvas);
        drawDot(canvas, originX + halfWidth * 0.765f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(9, 45);
    }

    public final void drawDot(Canvas canvas, float cx) {
        // Size and height scale with halfWidth: with halfWidth 50 the dot has radius 7.25 and its
        // centre lies 42 above centerY.
        float radius = halfWidth * 0.145f;
        circleRadius = radius;
        float cy = centerY - halfWidth * 0.84f;
        circleCenterY = cy;
        canvas.drawCircle(cx, cy, radius, paint);
    }

    public final void drawRingPath(Canvas canvas) {
        float cx = originX + halfWidth * 0.065f;
        float cy = centerY - halfWidth * 0.22f;
        float radius = halfWidth * 0.385f;
        circleCenterX = cx;
        circleCenterY = cy;
        circleRadius = radius;
        // moveTo opens a separate contour at the circle's rightmost point before addCircle.
        path.moveTo(cx + radius, cy);
        path.addCircle(circleCenterX, circleCenterY, circleRadius, Path.Direction.CW);
        // The path is not reset, so anything it already holds is drawn along with the ring.
        canvas.drawPath(path, paint);
    }

    // Stem on the left joined to an open arc around the ring's centre.
    public final void buildArcPath() {
        path.reset();
        float iw = halfWidth;
        // The stem x, originX - 0.655 * iw, equals the arc's leftmost point, cx - r = originX +
        // (0.065 - 0.72) * iw.
        PathOps.moveToBelow(iw, 0.78f, centerY, path, originX - iw * 0.655f);
        CurveHelper.lineToAbove(iw, 0.22f, centerY, path, originX - 0.655f * iw);
        float cx = originX + iw * 0.065f;
        float cy = centerY - iw * 0.22f;
        float r = iw * 0.72f;
        circleCenterX = cx;
        circleCenterY = cy;
        circleRadius = r;
        // The arc starts at its leftmost point (180 degrees), and the positive 298-degree sweep
        // runs clockwise on screen to end at 118 degrees, near originX - 0.273 * iw, which matches
        // the x of the next call; forceMoveTo false joins the arc to the current point with a
        // line.
        path.arcTo(cx - r, cy - r, cx + r, cy + r, 180.0f, 298.0f, false);
        PathHelper.addLineBelow(iw, 0.96f, centerY, path, originX - 0.27f * iw);
    }
}
