/*
 * Draws a round icon: an outer circle holding three stacked bands. Each band is a quadratic arch,
 * a small cap arc at its right end, a lower return arch and a cap arc at its left end. The band
 * builders share mutable state. buildUpperPath and buildLowerPath move centerY down by 0.17 and
 * 0.15 of innerWidth before they build. Callers therefore reset centerY to the bounds center and
 * call middle, upper, lower in that order; any other order stacks the bands at other heights.
 * halfWidth sets the band scale.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class DualArcIcon2 extends IconDrawView {
    /**
     * Holds the radius of the ring arc drawn last in drawOutline; it is set just before each arc
     * is built.
     */
    public float arcRadius;
    /**
     * Scratch oval reused for every cap arc, so the builders create no RectF while drawing.
     */
    public final RectF arcBounds = new RectF();

    public DualArcIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas c) {
        RectF rectF = this.innerBounds;
        float left = rectF.centerX() - (this.innerWidth * 0.25f);
        float top = rectF.centerY() - (this.innerWidth * 0.02f);
        // With innerWidth 100 the gradient runs from (cx−25, cy−2) to (cx+45, cy+5), a slight
        // downward slant across the bands.
        float right = rectF.centerX() + (this.innerWidth * 0.45f);
        float bottom = rectF.centerY() + (this.innerWidth * 0.05f);
        initGradient(left, top, right, bottom, 0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawOuterCircle(c);
        paint.setShader(this.gradient);
        this.halfWidth = this.innerWidth * 0.48f;
        // centerY is reset here because a previous draw left it shifted by 0.32·innerWidth;
        // without this the bands would slide lower on every frame.
        this.centerY = rectF.centerY();
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        buildMiddlePath();
        buildUpperPath();
        buildLowerPath();
        c.drawPath(path, paint);
        // Paint.reset clears the gradient shader and fill style so later variants start plain, and
        // it also clears anti-aliasing, which is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        RectF rectF = this.innerBounds;
        this.originX = rectF.centerX();
        this.centerY = rectF.centerY();
        float f5 = this.innerWidth * 0.5f;
        this.halfWidth = f5;
        // With innerWidth 100, halfWidth is 50 and the ring radius is 48.75.
        this.arcRadius = f5 * 0.975f;
        path.reset();
        float f6 = this.originX;
        float f7 = this.arcRadius;
        float f8 = this.centerY;
        // On the freshly reset path the arc starts its own contour; it runs from 274 to 356
        // degrees, the upper right part of the ring.
        path.arcTo(f6 - f7, f8 - f7, f6 + f7, f8 + f7, 274.0f, 82.0f, false);
        StringBuilder builder = CurveHelper.drawPathWithPrefix(c, path, paint, "#");
        String str = this.colorHexAlt;
        // The builder returned by the helper is completed with colorHexAlt to form the color of
        // the second ring arc.
        paint.setColor(Color.parseColor(builder.append(str).toString()));
        paint.setStrokeCap(Paint.Cap.ROUND);
        // This is the same 0.975·halfWidth radius as before, so both arcs lie on one circle.
        float f9 = this.halfWidth * 0.975f;
        this.arcRadius = f9;
        path.reset();
        float f10 = this.originX;
        float f11 = this.centerY;
        // This arc runs from 3 to 266 degrees, leaving gaps of about 8 degrees (266 to 274) and 7
        // degrees (356 to 3) between the two arcs.
        path.arcTo(f10 - f9, f11 - f9, f10 + f9, f11 + f9, 3.0f, 263.0f, false);
        c.drawPath(path, paint);

        // The bands are filled, unlike the ring arcs above.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        path.reset();
        // centerY was set to the bounds center at the top of this method, so the middle band is
        // placed first at that height.
        buildMiddlePath();
        c.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + str));
        path.reset();
        buildUpperPath();
        // The helper draws the upper band and switches the color to colorHexExtra. The lower band
        // is then appended without a reset, so the last drawPath paints both bands in that color.
        PathHelper.drawAndSetColor(c, path, paint, "#", this.colorHexExtra);
        buildLowerPath();
        c.drawPath(path, paint);
    }

    @Override // app.drawing.IconDrawView
    public final void drawForeground(Canvas c) {
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of zero makes Android draw the outer circle as a one-pixel hairline.
        paint.setStrokeWidth(0.0f);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawOuterCircle(c);
        this.halfWidth = this.innerWidth * 0.48f;
        this.centerY = this.innerBounds.centerY();
        paint.setStyle(Paint.Style.FILL);
        // The bands are appended to the circle contour that drawOuterCircle left in path; even-odd
        // filling then cuts them out of the filled disc.
        buildMiddlePath();
        buildUpperPath();
        buildLowerPath();
        this.path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(this.path, paint);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override // IconDrawView
    public void setColorForIP13(Canvas c) {
        setColorIndices(23, 90);
    }

    public final void buildUpperPath() {
        // This shift is cumulative, so the method assumes centerY still holds the middle band's
        // height. The band is narrower than the middle one and its cap ovals have radius
        // 0.06·halfWidth, which is 2.88 when halfWidth is 48.
        this.centerY += this.innerWidth * 0.17f;
        RectF rectF = this.innerBounds;
        PathOps.moveToScaledY(this.halfWidth, 0.4f, this.centerY, path, rectF.centerX() - (this.halfWidth * 0.57f));
        path.quadTo(rectF.centerX(), this.centerY - (this.halfWidth * 0.575f),
                rectF.centerX() + (this.halfWidth * 0.57f), this.centerY - (this.halfWidth * 0.2625f));
        RectF rectF2 = this.arcBounds;
        rectF2.set(rectF.centerX() + (this.halfWidth * 0.51f) - (this.halfWidth * 0.06f),
                (this.centerY - (this.halfWidth * 0.23f)) - (this.halfWidth * 0.06f),
                rectF.centerX() + (this.halfWidth * 0.51f) + (this.halfWidth * 0.06f),
                (this.centerY - (this.halfWidth * 0.225f)) + (this.halfWidth * 0.06f));
        // The right cap turns 180 degrees from 290 degrees and carries the outline from the top
        // arch down into the return arch.
        path.arcTo(rectF2, 290.0f, 180.0f);
        path.quadTo(rectF.centerX(), this.centerY - (this.halfWidth * 0.45f),
                rectF.centerX() - (this.halfWidth * 0.55f), this.centerY - (this.halfWidth * 0.26f));
        rectF2.set(rectF.centerX() - (this.halfWidth * 0.57f) - (this.halfWidth * 0.06f),
                (this.centerY - (this.halfWidth * 0.34f)) - (this.halfWidth * 0.06f),
                rectF.centerX() - (this.halfWidth * 0.57f) + (this.halfWidth * 0.06f),
                (this.centerY - (this.halfWidth * 0.32f)) + (this.halfWidth * 0.06f));
        // The left cap sweeps 200 degrees from 70 degrees, bringing the contour back near the
        // band's starting point.
        path.arcTo(rectF2, 70.0f, 200.0f);
    }

    /**
     * The middle band uses centerY as given and is the widest: its ends reach 0.625 and 0.685 of
     * halfWidth, and its caps have radius 0.07·halfWidth.
     */
    public final void buildMiddlePath() {
        RectF rectF = this.innerBounds;
        PathOps.moveToScaledY(this.halfWidth, 0.4f, this.centerY, path, rectF.centerX() - (this.halfWidth * 0.625f));
        path.quadTo(rectF.centerX(), this.centerY - (this.halfWidth * 0.575f),
                rectF.centerX() + (this.halfWidth * 0.685f), this.centerY - (this.halfWidth * 0.25f));
        RectF rectF2 = this.arcBounds;
        rectF2.set(rectF.centerX() + (this.halfWidth * 0.66f) - (this.halfWidth * 0.07f),
                (this.centerY - (this.halfWidth * 0.185f)) - (this.halfWidth * 0.07f),
                rectF.centerX() + (this.halfWidth * 0.66f) + (this.halfWidth * 0.07f),
                (this.centerY - (this.halfWidth * 0.19f)) + (this.halfWidth * 0.07f));
        // This sweep of 200 degrees is longer than the upper band's 180, so the right end looks
        // rounder.
        path.arcTo(rectF2, 270.0f, 200.0f);
        path.quadTo(rectF.centerX(), this.centerY - (this.halfWidth * 0.45f),
                rectF.centerX() - (this.halfWidth * 0.6f), this.centerY - (this.halfWidth * 0.26f));
        rectF2.set(rectF.centerX() - (this.halfWidth * 0.62f) - (this.halfWidth * 0.07f),
                (this.centerY - (this.halfWidth * 0.33f)) - (this.halfWidth * 0.07f),
                rectF.centerX() - (this.halfWidth * 0.62f) + (this.halfWidth * 0.07f),
                (this.centerY - (this.halfWidth * 0.33f)) + (this.halfWidth * 0.07f));
        path.arcTo(rectF2, 90.0f, 200.0f);
    }

    public final void buildLowerPath() {
        // This adds to the upper band's shift, so the lower band sits 0.32·innerWidth below the
        // middle one. It is the narrowest band, and its caps have radius 0.05·halfWidth.
        this.centerY += this.innerWidth * 0.15f;
        RectF rectF = this.innerBounds;
        PathOps.moveToScaledY(this.halfWidth, 0.42f, this.centerY, path, rectF.centerX() - (this.halfWidth * 0.53f));
        path.quadTo(rectF.centerX(), this.centerY - (this.halfWidth * 0.575f),
                rectF.centerX() + (this.halfWidth * 0.43f), this.centerY - (this.halfWidth * 0.28f));
        RectF rectF2 = this.arcBounds;
        rectF2.set(rectF.centerX() + (this.halfWidth * 0.42f) - (this.halfWidth * 0.05f),
                (this.centerY - (this.halfWidth * 0.23f)) - (this.halfWidth * 0.05f),
                rectF.centerX() + (this.halfWidth * 0.42f) + (this.halfWidth * 0.05f),
                (this.centerY - (this.halfWidth * 0.225f)) + (this.halfWidth * 0.05f));
        path.arcTo(rectF2, 270.0f, 180.0f);
        path.quadTo(rectF.centerX(), this.centerY - (this.halfWidth * 0.45f),
                rectF.centerX() - (this.halfWidth * 0.5f), this.centerY - (this.halfWidth * 0.29f));
        rectF2.set(rectF.centerX() - (this.halfWidth * 0.52f) - (this.halfWidth * 0.05f),
                (this.centerY - (this.halfWidth * 0.37f)) - (this.halfWidth * 0.05f),
                rectF.centerX() - (this.halfWidth * 0.52f) + (this.halfWidth * 0.05f),
                (this.centerY - (this.halfWidth * 0.345f)) + (this.halfWidth * 0.05f));
        path.arcTo(rectF2, 90.0f, 180.0f);
    }

    public final void drawOuterCircle(Canvas c) {
        path.reset();
        RectF rectF = this.innerBounds;
        // The radius is 0.475·innerWidth, so with innerWidth 100 the circle has radius 47.5, just
        // inside the half-width.
        path.addCircle(rectF.centerX(), rectF.centerY(), this.innerWidth * 0.475f, Path.Direction.CW);
        c.drawPath(path, this.paint);
    }
}
