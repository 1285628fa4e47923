/*
 * Draws an arrow-like glyph inside the icon's inner bounds as two contours built on the shared
 * path. buildArrowPath traces an outer shape made of straight runs and a lower half-circle.
 * drawTailPath appends a smaller contour of the same form and draws the path. Each drawing pass
 * first sets originX, centerY and halfWidth from innerBounds, because both builders read only
 * those fields. drawLayerOne paints the outer shape flat and the inner one with a gradient, and
 * drawForeground draws both in one even-odd path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import config.IconConfig;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ArrowIcon2 extends IconDrawView {

    /**
     * Scratch values for the latest arc; each builder sets them just before its arcTo, so they
     * carry nothing between calls.
     */
    float arcCenterX, arcCenterY, arcRadius;
    public ArrowIcon2(Context context, IconConfig config) {
        super(context, config);
        this.boundsCopy = new RectF();
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = this.innerBounds;
        // Horizontal gradient across the full width of innerBounds at its vertical centre; only
        // the tail contour below is painted with it.
        initGradient(b.left, b.centerY(), b.right, b.centerY(), 0.2f, 0.8f);
        this.originX = b.centerX();
        this.centerY = b.centerY();
        this.halfWidth = 0.5f * this.innerWidth;
        Paint p = this.paint;
        p.setColor(Color.parseColor("#" + this.colorHexAlt));
        buildArrowPath();
        canvas.drawPath(path, p);
        // The gradient goes onto the paint and the path is cleared next, so the tail is drawn
        // alone; drawTailPath appends without resetting, so skipping the reset would repaint the
        // outer shape with the gradient too.
        p.setShader(this.gradient);
        path.reset();
        drawTailPath(canvas);
        // Resetting the paint drops the shader and color for later passes; anti-aliasing is
        // switched back on explicitly afterwards.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, p);
        RectF b = this.innerBounds;
        this.originX = b.centerX();
        this.centerY = b.centerY();
        // A factor of 0.485 instead of 0.5 shrinks the shape slightly: with innerWidth 200,
        // halfWidth is 97 rather than 100.
        this.halfWidth = 0.485f * this.innerWidth;
        buildArrowPath();
        PathRenderer.applyColorAndReset(CurveHelper.drawAndStartColor(canvas, path, p, "#"), this.colorHexAlt, p, path);
        drawTailPath(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint p = this.paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, p);
        RectF b = this.innerBounds;
        this.originX = b.centerX();
        this.centerY = b.centerY();
        this.halfWidth = 0.5f * this.innerWidth;
        p.setStyle(Paint.Style.FILL);
        p.setStrokeWidth(this.innerWidth / 250.0f);
        buildArrowPath();
        // Even-odd fill is read at draw time, so when drawTailPath appends the tail and draws, the
        // area where it overlaps the outer shape is left unpainted instead of being filled twice.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawTailPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the pair 24, 45; the other icons in this package pass the same 45 with a
        // different first value.
        setColorIndices(24, 45);
    }

    /**
     * Resets the path and traces one contour with offsets from (originX, centerY) in multiples of
     * halfWidth: along the top to the right, a step out at 0.325·halfWidth above centre, down to
     * centre, the lower half-circle back to the left side, and a quad curve to the start. It is
     * not closed explicitly; filling closes it.
     */
    public final void buildArrowPath() {
        Path p = this.path;
        p.reset();
        PathOps.moveToAbove(this.halfWidth, 0.665f, this.centerY, p, this.originX - (this.halfWidth * 0.825f));
        CurveHelper.lineToAbove(this.halfWidth, 0.665f, this.centerY, p, this.originX + (this.halfWidth * 0.6f));
        CurveHelper.lineToAbove(this.halfWidth, 0.325f, this.centerY, p, this.originX + (0.6f * this.halfWidth));
        CurveHelper.lineToAbove(this.halfWidth, 0.325f, this.centerY, p, this.originX + (this.halfWidth * 0.95f));
        p.lineTo(this.originX + (0.95f * this.halfWidth), this.centerY);
        this.arcCenterX = this.originX;
        this.arcCenterY = this.centerY - (0.09f * this.halfWidth);
        this.arcRadius = 0.95f * this.halfWidth;
        // Start 0° with sweep 180° runs from the circle's rightmost point through its bottom to
        // its leftmost point; forceMoveTo false joins it with a line from (originX + 0.95h,
        // centerY) up to the arc start at centerY − 0.09h. With halfWidth 100 the radius is 95 and
        // the lowest point is centerY + 86.
        p.arcTo(this.arcCenterX - this.arcRadius, this.arcCenterY - this.arcRadius, this.arcCenterX + this.arcRadius, this.arcCenterY + this.arcRadius, 0.0f, 180.0f, false);
        CurveHelper.lineToAbove(this.halfWidth, 0.55f, this.centerY, p, this.originX - (this.halfWidth * 0.95f));
        // The quad ends at (originX − 0.825h, centerY − 0.665h), the same x and factor given to
        // the opening moveToAbove, so the outline returns to its start.
        p.quadTo(this.originX - (0.95f * this.halfWidth), this.centerY - (0.675f * this.halfWidth), this.originX - (0.825f * this.halfWidth), this.centerY - (this.halfWidth * 0.665f));
    }

    /**
     * Appends the inner contour to whatever the path already holds and draws the whole path, so
     * callers reset first when only the tail should show. It repeats the outer form at about 0.58
     * of its width: top edge 0.34h above centre and a half-circle of radius 0.58h centred 0.05h
     * above centre; close() seals it.
     */
    public final void drawTailPath(Canvas canvas) {
        Path p = this.path;
        PathOps.moveToAbove(this.halfWidth, 0.34f, this.centerY, p, this.originX - (this.halfWidth * 0.525f));
        CurveHelper.lineToAbove(this.halfWidth, 0.34f, this.centerY, p, this.originX + (this.halfWidth * 0.58f));
        p.lineTo(this.originX + (0.58f * this.halfWidth), this.centerY);
        this.arcCenterX = this.originX;
        this.arcCenterY = this.centerY - (0.05f * this.halfWidth);
        this.arcRadius = 0.58f * this.halfWidth;
        p.arcTo(this.arcCenterX - this.arcRadius, this.arcCenterY - this.arcRadius, this.arcCenterX + this.arcRadius, this.arcCenterY + this.arcRadius, 0.0f, 180.0f, false);
        CurveHelper.lineToAbove(this.halfWidth, 0.26f, this.centerY, p, this.originX - (0.58f * this.halfWidth));
        p.quadTo(this.originX - (0.585f * this.halfWidth), this.centerY - (0.32f * this.halfWidth), this.originX - (0.525f * this.halfWidth), this.centerY - (this.halfWidth * 0.34f));
        p.close();
        canvas.drawPath(p, this.paint);
    }
}
