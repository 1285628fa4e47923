/*
 * Draws two shapes in the left half of the icon: an upper winding stroke with a large and a small
 * concentric loop, and a lower rounded bar. An outline variant traces a loop and a straight bar.
 * drawUpperStroke sets originX, centerY and halfWidth from innerBounds, and drawLowerStroke only
 * reads them. The upper stroke must therefore be drawn first in each variant. Each shape is
 * rebuilt from a reset path and drawn at once.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class WaveStrokeIcon extends IconDrawView {

    /**
     * These hold the center and radius of the loop being added; they are recomputed before every
     * arcTo that uses them.
     */
    float arcCenterX, arcCenterY, arcRadius;

    public WaveStrokeIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas c) {
        RectF rectF = this.innerBounds;
        float left = rectF.centerX() - (this.innerWidth * 0.5f);
        float centerY = rectF.centerY();
        float centerX = rectF.centerX() + (this.innerWidth * 0.0f);
        float centerY2 = rectF.centerY();
        // The gradient is horizontal, from the left edge to the center; with innerWidth 100 and
        // centerX 50 it spans x 0 to 50.
        initGradient(left, centerY, centerX, centerY2, 0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        paint.setStyle(Paint.Style.FILL);
        // The upper stroke is drawn in plain colorHexAlt, and the shader is set only afterwards,
        // so only the lower bar gets the gradient.
        drawUpperStroke(c);
        paint.setShader(this.gradient);
        drawLowerStroke(c);
        // The reset drops the shader and fill style so later variants start plain; anti-aliasing
        // has to be turned back on afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF rectF = this.innerBounds;
        this.originX = rectF.centerX();
        this.centerY = rectF.centerY();
        float f5 = this.innerWidth * 0.5f;
        this.halfWidth = f5;
        this.arcCenterX = PathOps.offsetByPercent(rectF, 27.75f, 100.0f, this.originX);
        path.reset();
        PathOps.moveToScaledY(f5, 0.985f, this.centerY, path, this.originX - (0.75f * f5));
        path.quadTo(this.originX - (this.halfWidth * 0.575f),
                this.centerY - (this.halfWidth * 0.925f),
                this.originX - (this.halfWidth * 0.565f),
                this.centerY - (this.halfWidth * 0.805f));
        CurveHelper.lineToScaledY(this.halfWidth, 0.25f, this.centerY, path, this.originX - (this.halfWidth * 0.565f));

        this.arcCenterX = PathOps.offsetXByPercent(rectF, 4.0f, 100.0f, this.originX);
        this.arcCenterY = PathHelper.offsetYByPercent(rectF, 15.0f, 100.0f, this.centerY);
        float f7 = this.halfWidth * 0.65f;
        this.arcRadius = f7;
        // A negative sweep goes counterclockwise, so from 175 degrees the loop turns 295 degrees
        // back over the top. Its radius is 0.65·halfWidth, which is 32.5 for innerWidth 100.
        path.arcTo(this.arcCenterX - f7, this.arcCenterY - f7, this.arcCenterX + f7, this.arcCenterY + f7, 175.0f, -295.0f, false);

        // The builder returned by the helper is completed with colorHexAlt to give the color of
        // the bar.
        paint.setColor(Color.parseColor(
                CurveHelper.drawPathWithPrefix(c, path, paint, "#").append(this.colorHexAlt).toString()));
        // Canvas.drawLine always strokes, whatever the paint style. With innerWidth 100 the bar
        // sits at originX−27.5 and runs from centerY+15.25 to centerY+49.75.
        c.drawLine(this.originX - (this.halfWidth * 0.55f),
                this.centerY + (this.halfWidth * 0.305f),
                this.originX - (this.halfWidth * 0.55f),
                this.centerY + (this.halfWidth * 0.995f), paint);
    }

    @Override // app.drawing.IconDrawView
    public final void drawForeground(Canvas c) {
        // The order matters: drawLowerStroke relies on the origin and halfWidth fields that
        // drawUpperStroke sets.
        drawUpperStroke(c);
        drawLowerStroke(c);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override // IconDrawView
    public void setColorForIP13(Canvas c) {
        setColorIndices(34, 180);
    }

    /**
     * Traces one closed contour: a left edge at originX−0.7·halfWidth, a curved base, a right edge
     * at originX−0.26·halfWidth and a curve back to the start. With innerWidth 100 the bar spans
     * originX−35 to originX−13.
     */
    public final void drawLowerStroke(Canvas c) {
        path.reset();
        path.moveTo(this.originX - (this.halfWidth * 0.7f), this.centerY + (this.halfWidth * 0.16f));
        path.lineTo(this.originX - (this.halfWidth * 0.7f), this.centerY + (this.halfWidth * 0.97f));
        path.quadTo(this.originX - (this.halfWidth * 0.29f),
                this.centerY + (this.halfWidth * 0.97f),
                this.originX - (this.halfWidth * 0.26f),
                this.centerY + (this.halfWidth * 0.7f));
        path.lineTo(this.originX - (this.halfWidth * 0.26f), this.centerY + (this.halfWidth * 0.565f));
        path.quadTo(this.originX - (this.halfWidth * 0.5f),
                this.centerY + (this.halfWidth * 0.495f),
                this.originX - (this.halfWidth * 0.7f),
                this.centerY + (this.halfWidth * 0.16f));
        c.drawPath(path, this.paint);
    }

    public final void drawUpperStroke(Canvas c) {
        RectF rectF = this.innerBounds;
        // Resets the shared origin and scale fields so the upper stroke starts from them, and
        // drawLowerStroke then reuses them.
        this.originX = rectF.centerX();
        this.centerY = rectF.centerY();
        float f5 = this.innerWidth * 0.5f;
        this.halfWidth = f5;
        path.reset();
        PathOps.moveToScaledY(this.halfWidth, 0.91f, this.centerY, path, this.originX - (this.halfWidth * 0.77f));
        path.quadTo(this.originX - (this.halfWidth * 0.705f),
                this.centerY - (this.halfWidth * 0.85f),
                this.originX - (this.halfWidth * 0.7f),
                this.centerY - (this.halfWidth * 0.75f));

        CurveHelper.lineToScaledY(this.halfWidth, 0.25f, this.centerY, path, this.originX - (this.halfWidth * 0.7f));

        this.arcCenterX = PathOps.offsetXByPercent(rectF, 1.75f, 100.0f, this.originX);
        this.arcCenterY = PathHelper.offsetYByPercent(rectF, 10.0f, 100.0f, this.centerY);
        float f7 = this.halfWidth * 0.73f;
        this.arcRadius = f7;
        // The outer loop has radius 0.73·halfWidth and turns 298 degrees counterclockwise from 180
        // degrees.
        path.arcTo(this.arcCenterX - f7, this.arcCenterY - f7, this.arcCenterX + f7, this.arcCenterY + f7, 180.0f, -298.0f, false);

        path.quadTo(this.originX - (this.halfWidth * 0.2f),
                this.centerY - (this.halfWidth * 0.75f),
                this.originX - (this.halfWidth * 0.19f),
                this.centerY - (this.halfWidth * 0.6f));
        CurveHelper.lineToScaledY(this.halfWidth, 0.385f, this.centerY, path, this.originX - (this.halfWidth * 0.19f));

        // The center is the same as the outer loop's, so the inner loop is concentric, and the two
        // loops together form a ring-shaped band.
        this.arcCenterX = PathOps.offsetXByPercent(rectF, 1.75f, 100.0f, this.originX);
        this.arcCenterY = PathHelper.offsetYByPercent(rectF, 10.0f, 100.0f, this.centerY);
        float f10 = this.halfWidth * 0.29f;
        this.arcRadius = f10;
        // The inner loop, with radius 0.29·halfWidth, turns 317 degrees clockwise from 230
        // degrees, opposite to the outer loop, so the band's inner edge runs back along it.
        path.arcTo(this.arcCenterX - f10, this.arcCenterY - f10, this.arcCenterX + f10, this.arcCenterY + f10, 230.0f, 317.0f, false);

        CurveHelper.lineToScaledY(this.halfWidth, 0.55f, this.centerY, path, this.originX - (this.halfWidth * 0.25f));
        // The final curve ends at originX−0.77·halfWidth, the x where the contour began, which
        // closes the stroke outline before it is filled.
        path.quadTo(this.originX - (this.halfWidth * 0.325f),
                this.centerY - (this.halfWidth * 0.95f),
                this.originX - (this.halfWidth * 0.77f),
                this.centerY - (this.halfWidth * 0.91f));
        c.drawPath(path, this.paint);
    }
}
