/*
 * Draws a two-part glyph, scaled by innerWidth around the centre of innerBounds. The first part is
 * a thick band open at the bottom, built by drawTopArc. The second is a smaller shape built by
 * drawBottomBar. Both builders reset and reuse the shared path field and paint with whatever the
 * shared paint currently holds. Each layer method therefore sets a colour or shader before calling
 * them and resets the paint afterwards, so the next layer starts from default paint state.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ArcGlyphKey extends IconDrawView {

    /**
     * Scratch rectangle reused by drawTopArc for both the outer and the inner arc bounds, so no
     * new RectF is created on each draw.
     */
    final RectF arcRect = new RectF();

    /**
     * Fills the band in a flat colour from colorHexAlt, then puts the gradient on the same paint
     * for the lower shape. A shader overrides the paint colour, so the order of setColor,
     * drawTopArc and setShader decides which part stays flat. The gradient runs vertically from
     * halfWidth above centre to 0.3 × halfWidth below it; with innerWidth 100 that is centreY−50
     * to centreY+15.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF inner = this.innerBounds;
        this.originX = inner.centerX();
        this.centerY = inner.centerY();
        this.halfWidth = this.innerWidth * 0.5F;
        this.initGradient(this.originX, this.centerY - this.halfWidth, this.originX, this.centerY + (this.halfWidth * 0.3F), 0.5f, 1.0f);
        Paint fillPaint = this.paint;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.drawTopArc(canvas);
        fillPaint.setShader(this.gradient);
        this.drawBottomBar(canvas);
        // Paint.reset clears the shader and every flag, including anti-aliasing, so the flag is
        // switched back on for the next layer that shares this paint.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    /**
     * Draws an inset arc, then fills the lower shape in colorHexExtra. The arc starts at 139° and
     * sweeps 262° clockwise, ending at 401°, which is 41°. That leaves a 98° gap centred on the
     * bottom of the oval at 90°.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint strokePaint = this.paint;
        DrawHelpers.setPaintColor(PathHelper.applyCap(strokePaint, Paint.Cap.ROUND, "#"), this.colorHexAlt, strokePaint);
        Path arcPath = this.path;
        arcPath.reset();
        RectF inner = this.innerBounds;
        float arcInset = this.innerWidth * 0.01F;
        // The oval is inset 0.01 × innerWidth at the sides. Its top drops by 0.1 × innerWidth and
        // its bottom extends 0.06 × innerWidth past the edge (0.07 added, 0.01 inset). With
        // innerWidth 100, the top is top+10 and the bottom is bottom+6.
        arcPath.arcTo(inner.left + arcInset,
                inner.top + 0.1F * this.innerWidth,
                inner.right - arcInset,
                inner.bottom - arcInset + 0.07F * this.innerWidth,
                139.0F, 262.0F, false);
        canvas.drawPath(arcPath, strokePaint);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(Color.parseColor(
                PathHelper.applyCap(strokePaint, Paint.Cap.BUTT, "#").append(this.colorHexExtra).toString()));
        this.drawBottomBar(canvas);
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
    }

    /**
     * Sets no paint state itself; both shapes use the colour or shader the paint holds when this
     * is called.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        this.drawTopArc(canvas);
        this.drawBottomBar(canvas);
    }

    /**
     * The base view draws first so that drawIcon paints on top of it on the same canvas.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    /**
     * The canvas argument is unused; only the fixed index pair is passed to setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }

    /**
     * Builds one closed contour with four steps: an outer arc, a quadratic curve inward, an inner
     * arc traced backwards, and a curve back toward the start. Both circles share a centre 0.075 ×
     * innerWidth below the centre of inner. Their radii are 0.475 and 0.375 × innerWidth, so the
     * band is 0.1 × innerWidth thick. With innerWidth 100, the radii are 47.5 and 37.5 and the
     * centre sits 7.5 below.
     */
    public final void drawTopArc(Canvas canvas) {
        RectF tmpArc = this.arcRect;
        RectF inner = this.innerBounds;

        tmpArc.set(inner.centerX() - this.innerWidth * 0.475F,
                inner.centerY() + this.innerWidth * 0.075F - this.innerWidth * 0.475F,
                inner.centerX() + this.innerWidth * 0.475F,
                inner.centerY() + this.innerWidth * 0.075F + this.innerWidth * 0.475F);
        Path beakPath = this.path;
        beakPath.reset();
        // The outer arc runs clockwise from 141° over the top to 398°, which is 38°. addArc begins
        // a new contour, so the freshly reset path gets its start point here.
        beakPath.addArc(tmpArc, 141.0F, 257.0F);

        beakPath.quadTo(
                inner.centerX() + this.innerWidth * 0.275F,
                inner.centerY() + this.innerWidth * 0.41F,
                inner.centerX() + this.innerWidth * 0.288F,
                inner.centerY() + this.innerWidth * 0.315F
        );

        tmpArc.set(inner.centerX() - this.innerWidth * 0.375F,
                inner.centerY() + this.innerWidth * 0.075F - this.innerWidth * 0.375F,
                inner.centerX() + this.innerWidth * 0.375F,
                inner.centerY() + this.innerWidth * 0.075F + this.innerWidth * 0.375F);
        // The negative sweep walks the inner circle counter-clockwise from 40° to −217°, which is
        // 143°. This ends the inner edge near the left side, where the last curve and close() join
        // it back to the outer start.
        beakPath.arcTo(tmpArc, 40.0F, -257.0F);

        beakPath.quadTo(
                inner.centerX() - this.innerWidth * 0.27F,
                inner.centerY() + this.innerWidth * 0.41F,
                inner.centerX() - this.innerWidth * 0.368F,
                inner.centerY() + this.innerWidth * 0.375F
        );
        beakPath.close();

        canvas.drawPath(beakPath, this.paint);
    }

    /**
     * Builds the lower shape from four helper calls. Each call gets innerWidth, a fraction, the
     * centre Y of inner, the path and an X offset from centre that ranges from −0.102 to +0.225 ×
     * innerWidth. The path is drawn with no explicit close() here.
     */
    public final void drawBottomBar(Canvas canvas) {
        Path barPath = this.path;
        barPath.reset();
        RectF inner = this.innerBounds;

        PathOps.moveAbove(this.innerWidth, 0.155F, inner.centerY(), barPath,
                inner.centerX() + this.innerWidth * 0.17F);
        CurveHelper.lineAbove(this.innerWidth, 0.1F, inner.centerY(), barPath,
                inner.centerX() + this.innerWidth * 0.225F);
        CurveHelper.lineBelow(this.innerWidth, 0.17F, inner.centerY(), barPath,
                inner.centerX() - this.innerWidth * 0.01F);
        PathHelper.finishBelow(this.innerWidth, 0.083F, inner.centerY(), barPath,
                inner.centerX() - this.innerWidth * 0.102F);

        canvas.drawPath(barPath, this.paint);
    }

    public ArcGlyphKey(Context context, IconConfig config) {
        super(context, config);
    }
}
