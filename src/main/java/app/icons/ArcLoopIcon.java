/*
 * Draws a filled loop-shaped outline and a round dot inside the inner bounds, with every
 * coordinate scaled from innerWidth around the bounds' center so the glyph resizes with the view.
 * drawLayerOne paints the dot in the flat colorHexAlt and then the loop through a vertical
 * gradient. drawForeground paints both in that flat color. drawOutline builds a separate path and
 * a circle in two colors. All of them share the inherited paint and path, so path builders reset
 * the path first, and layer one resets the paint afterwards.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ArcLoopIcon extends IconDrawView {
    public ArcLoopIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the fixed index pair is handed to setColorIndices.
        setColorIndices(38, 90);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // The gradient line runs vertically from 0.2 innerWidth above the center to 0.25 below it;
        // with innerWidth 100 that spans 45 px, sitting slightly below center.
        initGradient(bounds.centerX(), bounds.centerY() - (this.innerWidth * 0.2F), bounds.centerX(), bounds.centerY() + (this.innerWidth * 0.25F), 0.0F, 1.0F);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // The dot is drawn before the shader is attached, so it gets the solid colorHexAlt fill
        // while only the loop below picks up the gradient.
        drawDot(canvas);
        this.paint.setShader(this.gradient);
        drawArcShape(canvas);
        // Clearing the paint drops the shader and fill style so later passes on the shared paint
        // don't inherit the gradient; anti-aliasing has to be switched back on because reset
        // clears it.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    /**
     * Traces one closed outline starting 0.4 innerWidth left of center, linking four half-circle
     * caps of about 0.175 by 0.18 innerWidth with helper curves and a quadratic bend, then fills
     * it with whatever paint state the caller set.
     */
    public final void drawArcShape(Canvas canvas) {
        this.path.reset();
        this.path.moveTo(bounds.centerX() - (this.innerWidth * 0.4F), bounds.centerY());
        CurveHelper.addCurveBottom(this.innerWidth, 0.4F, bounds.centerY(), this.path, bounds.centerX() - (this.innerWidth * 0.4F));
        this.boundsY.set(bounds.centerX() - (this.innerWidth * 0.4F), bounds.centerY() - (this.innerWidth * 0.49F), bounds.centerX() - (this.innerWidth * 0.225F), bounds.centerY() - (this.innerWidth * 0.31F));
        // arcTo on a non-empty path joins the previous point to the arc start with a straight
        // line; start 180 sweep 180 runs clockwise from the box's left edge over its top to its
        // right edge, giving the upper-left cap.
        this.path.arcTo(this.boundsY, 180.0f, 180.0f);
        CurveHelper.addCurvePoint(this.innerWidth, 0.0345F, bounds.centerY(), this.path, bounds.centerX() - (this.innerWidth * 0.225F));
        CurveHelper.addCurveBottom(this.innerWidth, 0.2F, bounds.centerY(), this.path, bounds.centerX());
        this.boundsY.set(bounds.centerX() - (this.innerWidth * 0.02F), bounds.centerY() - (this.innerWidth * 0.23F), bounds.centerX() + (this.innerWidth * 0.155F), bounds.centerY() - (this.innerWidth * 0.055F));
        this.path.arcTo(this.boundsY, 230.0f, 180.0f);
        CurveHelper.addCurvePoint(this.innerWidth, 0.035F, bounds.centerY(), this.path, bounds.centerX() + (this.innerWidth * 0.01F));
        this.path.quadTo(bounds.centerX() - (this.innerWidth * 0.04F), bounds.centerY() + (this.innerWidth * 0.07F), bounds.centerX() - (this.innerWidth * 0.015F), bounds.centerY() + (this.innerWidth * 0.1F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.345F, bounds.centerY(), this.path, bounds.centerX() + (this.innerWidth * 0.15F));
        this.boundsY.set(bounds.centerX() - (this.innerWidth * 0.0175F), bounds.centerY() + (this.innerWidth * 0.31F), bounds.centerX() + (this.innerWidth * 0.1675F), bounds.centerY() + (this.innerWidth * 0.49F));
        this.path.arcTo(this.boundsY, 330.0f, 180.0f);
        CurveHelper.addCurvePoint(this.innerWidth, 0.215F, bounds.centerY(), this.path, bounds.centerX() - (this.innerWidth * 0.155F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.275F, bounds.centerY(), this.path, bounds.centerX() - (this.innerWidth * 0.225F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.275F, bounds.centerY(), this.path, bounds.centerX() - (this.innerWidth * 0.225F));
        this.boundsY.set(bounds.centerX() - (this.innerWidth * 0.4F), bounds.centerY() + (this.innerWidth * 0.31F), bounds.centerX() - (this.innerWidth * 0.225F), bounds.centerY() + (this.innerWidth * 0.49F));
        // Starting at 0 degrees and sweeping 180 goes from the box's right edge through its bottom
        // to its left edge, forming the lower-left cap that leads back toward the start point.
        this.path.arcTo(this.boundsY, 0.0F, 180.0f);
        // Returns to the starting point so the fill closes along the left side.
        this.path.lineTo(bounds.centerX() - (this.innerWidth * 0.4F), bounds.centerY());
        canvas.drawPath(this.path, this.paint);
    }

    public final void drawDot(Canvas canvas) {
        // With innerWidth 100 the dot sits 30 px right of and 16 px below the center, with radius
        // 10.5.
        canvas.drawCircle((this.innerWidth * 0.3F) + bounds.centerX(), (this.innerWidth * 0.16F) + bounds.centerY(), this.innerWidth * 0.105F, this.paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawDot(canvas);
        drawArcShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Round caps and colorHexAlt apply to the path built next, whose points are measured from
        // the inner bounds' edges rather than from the center.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, this.paint);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.path.reset();
        RectF rectF = this.innerBounds;
        PathOps.addPointTop(this.innerWidth, 0.0F, rectF.top, this.path, rectF.left + (this.innerWidth * 0.11F));
        CurveHelper.addCurveBottom(this.innerWidth, 0.0F, rectF.bottom, this.path, rectF.left + (this.innerWidth * 0.11F));
        PathOps.addPointTop(this.innerWidth, 0.36F, rectF.top, this.path, rectF.left + (this.innerWidth * 0.44F));
        CurveHelper.addCurveBottom(this.innerWidth, 0.395F, rectF.bottom, this.path, rectF.left + (this.innerWidth * 0.14F));
        CurveHelper.addCurveBottom(this.innerWidth, 0.0F, rectF.bottom, this.path, rectF.left + (this.innerWidth * 0.45F));
        // Java evaluates the inner call first, so the path is drawn with colorHexAlt before the
        // paint switches to colorHexExtra for the circle.
        androidx.activity.result.DrawHelpers.setPaintColor(CurveHelper.drawPathWithBuilder(canvas, this.path, this.paint, "#"), this.colorHexExtra, this.paint);
        // The circle is anchored to the right and bottom edges: with innerWidth 100 its center is
        // 23 px left of the right edge and 29.7 px above the bottom, with radius 12.
        canvas.drawCircle(rectF.right - (this.innerWidth * 0.23F), rectF.bottom - (this.innerWidth * 0.297F), this.innerWidth * 0.12F, this.paint);
    }

}
