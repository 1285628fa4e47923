/*
 * Draws a disc with a left half-oval cap cut from it and nested half-ring bands on its right,
 * centered in innerBounds and sized from halfWidth. buildCirclePath clears the shared path and
 * adds the disc, and buildCapPath appends the cap. drawConcentricArcs appends the bands and then
 * draws everything the path holds, so the call order decides what shares one even-odd fill.
 * drawForeground and drawLayerOne then rebuild the cap alone and fill it in the alt color.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;
import app.geometry.PathRenderer;
import app.paint.PaintFactory;

public final class RingGlyph
extends IconDrawView {
    /**
     * Scratch radius that each builder overwrites before use; it only holds the value from the
     * latest step.
     */
    float radius;

    public RingGlyph(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
        this.boundsCopy = new RectF();
    }

    /**
     * Left half of an oval whose top meets the disc's top. With r = 0.97·halfWidth, the oval spans
     * ±0.92·r across and from centerY − r to centerY + 0.825·r, and the arc runs from 270° through
     * 180° to 90°. With halfWidth 50, r is 48.5, the box spans ±44.6 across and −48.5 to +40.0
     * vertically, and close() returns along the center line.
     */
    public final void buildCapPath() {
        this.radius = this.halfWidth * 0.97f;
        this.path.moveTo(this.originX, this.centerY - this.radius);
        this.path.arcTo(this.originX - this.radius * 0.92f, this.centerY - this.radius, this.originX + this.radius * 0.92f, this.centerY + this.radius * 0.825f, 270.0F, -180.0f, false);
        this.path.close();
        this.path.lineTo(this.originX, this.centerY - this.radius);
    }

    /**
     * Resets the path, so it must come first when disc and cap share one fill. Its radius,
     * 0.97·halfWidth, matches the cap's top point.
     */
    public final void buildCirclePath() {
        this.path.reset();
        this.path.addCircle(this.originX, this.centerY, this.halfWidth * 0.97f, Path.Direction.CW);
    }

    // Three nested arc bands around the center
    public final void drawConcentricArcs(Canvas canvas) {
        float f;
        float f2;
        // Outer band: the arc from 270° clockwise to 90° traces the right half at radius
        // 0.8·halfWidth. After curveTop, an arc at radius 0.675·halfWidth runs back from 90° to
        // 270°, and close() seals the band. With halfWidth 50 these radii are 40 and 33.75, the
        // second band uses 25 and 19, and the last solid half-disc 10.25.
        float f3 = this.halfWidth;
        this.radius = f3 = f3 * 0.8f;
        this.path.moveTo(this.originX, this.centerY - f3);
        f3 = this.originX;
        f2 = this.radius;
        f = this.centerY;
        this.path.arcTo(f3 - f2, f - f2, f3 + f2, f + f2, 270.0F, 180.0F, false);
        f2 = this.originX;
        f = this.centerY;
        CurveHelper.curveTop(this.radius, 0.84f, f, this.path, f2);
        f = this.halfWidth * 0.675f;
        this.radius = f;
        f2 = this.originX;
        f = this.centerY;
        path.arcTo(f2 - this.radius, f - this.radius, this.originX + this.radius, this.centerY + this.radius, 90.0F, -180.0f, false);
        this.path.close();
        f = this.halfWidth * 0.5f;
        this.radius = f;
        this.path.moveTo(this.originX, this.centerY - this.radius);
        f = this.originX;
        f2 = this.radius;
        f3 = this.centerY;
        this.path.arcTo(f - f2, f3 - f2, f + f2, f3 + f2, 270.0F, 180.0F, false);
        f2 = this.originX;
        f3 = this.centerY;
        CurveHelper.curveTop(this.radius, 0.76f, f3, this.path, f2);
        f3 = this.halfWidth * 0.38f;
        this.radius = f3;
        Path path2 = this.path;
        f2 = this.originX;
        f = this.centerY;
        path2.arcTo(f2 - f3, f - this.radius, this.originX + this.radius, this.centerY + this.radius, 90.0F, -180.0f, false);
        this.path.close();
        f3 = this.halfWidth * 0.205f;
        this.radius = f3;
        this.path.moveTo(this.originX, this.centerY - this.radius);
        f3 = this.originX;
        f2 = this.radius;
        f = this.centerY;
        this.path.arcTo(f3 - f2, f - f2, f3 + f2, f + f2, 270.0F, 180.0F, false);
        this.path.lineTo(this.originX, this.centerY - this.radius);
        // The path is never reset here, so one call draws any disc and cap added before together
        // with the bands, and the even-odd fill decides which overlaps become holes.
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The helper on DrawHelpers is given the paint and the color text. The color is set again further
        // down before the cap is drawn on its own.
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        RectF rectF = this.innerBounds;
        this.originX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        // Stroke width scales with the icon: an innerWidth of 250 gives 1 pixel.
        paint.setStrokeWidth(this.innerWidth / 250.0f);
        paint.setStyle(Paint.Style.FILL);
        // Disc, cap and bands go into one even-odd path. The cap becomes a hole on the left, and
        // the bands, all within radius 0.8·halfWidth, are cut out of the disc on the right.
        this.buildCirclePath();
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.buildCapPath();
        this.drawConcentricArcs(canvas);
        // The cap is then filled alone in the alt color, over the hole it left in the disc.
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.path.reset();
        this.buildCapPath();
        canvas.drawPath(this.path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // Vertical gradient, centered horizontally, from the top edge down to a y value equal to
        // 70% of innerBounds' height.
        this.initGradient(rectF.centerX(), rectF.top, rectF.centerX(), rectF.height() * 70.0f / 100.0f, 0.25f, 1.0f);
        this.originX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        paint.setStrokeWidth(this.innerWidth / 250.0f);
        paint.setColor(Color.parseColor(PaintFactory.styledBuilder(paint, Paint.Style.FILL, "#").append(this.colorHexAlt).toString()));
        this.buildCirclePath();
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.buildCapPath();
        canvas.drawPath(this.path, paint);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.path.reset();
        this.buildCapPath();
        canvas.drawPath(this.path, paint);
        // The bands are built on a cleared path so the gradient fills only them, over the disc and
        // cap drawn before. The path keeps even-odd filling through reset.
        paint.setShader(this.gradient);
        this.path.reset();
        this.drawConcentricArcs(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = this.innerBounds;
        this.originX = rectF.centerX();
        this.centerY = rectF.centerY();
        // The disc here is smaller: 0.97 × 0.465 ≈ 0.451 of innerWidth, instead of 0.485.
        this.halfWidth = this.innerWidth * 0.465f;
        this.buildCirclePath();
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.buildCapPath();
        canvas.drawPath(this.path, paint);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.path.reset();
        this.buildCapPath();
        // The path is not cleared after this call, so drawConcentricArcs adds the bands to the cap
        // contour and draws both together.
        PathRenderer.applyColor(CurveHelper.prepareLayer(canvas, this.path, paint, "#"), this.colorHexExtra, paint, this.path);
        this.drawConcentricArcs(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setColorIndices(16, 90);
    }
}
