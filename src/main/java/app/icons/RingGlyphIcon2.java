/*
 * Draws a round badge glyph made of an outer ring and an inner scalloped shape, both placed
 * through the shared fields spareG, spareH and halfWidth, which every builder overwrites with its
 * own centre and radius. drawOuterRing resets the shared path and draws the outer contour, leaving
 * it in the path. drawInnerRing appends to the path without resetting it, so callers decide
 * whether the outer contour is filled with it. drawLayerOne gives the inner shape a vertical
 * gradient, and drawOutline fills it in colorHexExtra.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class RingGlyphIcon2 extends IconDrawView {
    @Override // app.drawing.IconDrawView
    public final void drawForeground(Canvas c) {
        Paint p = this.paint;
        p.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a one-pixel hairline whatever the canvas scale.
        p.setStrokeWidth(0.0f);
        drawOuterRing(c);
        p.setStyle(Paint.Style.FILL);
        // The path is not reset here, so the outer contour is filled together with the inner one,
        // and even-odd fill leaves their overlap empty.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawInnerRing(c);
    }

    @Override // app.drawing.IconDrawView, android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public RingGlyphIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(28, 0);
    }

    @Override // app.drawing.IconDrawView
    public final void drawLayerOne(Canvas c) {
        RectF b = this.innerBounds;
        // The gradient end points are taken from these fields before drawOuterRing overwrites
        // them; at innerWidth 100 the gradient runs from cy+38 up to cy-32 on the centre x.
        this.spareG = b.centerX();
        float centerY = b.centerY();
        this.spareH = centerY + (0.03f * innerWidth);
        this.halfWidth = innerWidth * 0.35f;
        float spareW = this.spareG;
        initGradient(spareW, this.spareH + this.halfWidth, spareW, this.spareH - this.halfWidth, 0.0f, 1f);
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawOuterRing(c);
        this.paint.setShader(this.gradient);
        // Without this reset the outer ring contour would be filled with the gradient along with
        // the inner shape.
        this.path.reset();
        drawInnerRing(c);
        // Clearing the shader keeps the gradient out of later drawing, and anti-aliasing has to be
        // set again after the reset.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override // app.drawing.IconDrawView
    public final void drawOutline(Canvas c) {
        Paint p = this.paint;
        p.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawOuterRing(c);
        // The outer ring has already been drawn in colorHexAlt, and only the inner fill uses
        // colorHexExtra.
        ColorBuilder.applyColor(new StringBuilder("#"), this.colorHexExtra, p);
        p.setStyle(Paint.Style.FILL);
        this.path.reset();
        drawInnerRing(c);
    }

    public final void drawInnerRing(Canvas c) {
        RectF b = this.innerBounds;
        this.spareG = b.centerX();
        float centerY = b.centerY();
        this.spareH = centerY + (0.03f * innerWidth);
        this.halfWidth = innerWidth * 0.385f;
        Path p = this.path;
        // Starts a new contour without resetting, so whatever is already in the path stays in it.
        PathOps.moveBelow(this.halfWidth, 0.39f, this.spareH, p, this.spareG + (0.63f * this.halfWidth));
        CurveHelper.lineBelow(halfWidth, 0.77f, this.spareH, p, spareG + (0.58f * halfWidth));
        CurveHelper.lineBelow(halfWidth, 0.77f, this.spareH, p, spareG + (0.11f * halfWidth));
        p.quadTo(spareG, spareH + (0.9f * halfWidth), spareG - (0.11f * halfWidth), spareH + (0.77f * halfWidth));
        CurveHelper.lineBelow(halfWidth, 0.77f, this.spareH, p, spareG - (0.58f * halfWidth));
        CurveHelper.lineBelow(halfWidth, 0.39f, this.spareH, p, spareG - (0.63f * halfWidth));
        // The loop runs at 174°, 198.8°, 223.6°, 248.4°, 273.2°, 298° and 322.8°, then stops at
        // 347.6°, so there are seven passes, each pairing a 19° big-circle arc with a 1° arc on
        // the small circle at 216° to 324°.
        float angle = 174.0f;
        float fill = 216.0f;
        // Alternate arcs on the large circle and the small lower circle to build the scalloped edge
        while (angle <= 334.0f) {
            float centerY2 = innerBounds.centerY();
            this.spareH = centerY2 + (0.03f * innerWidth);
            // These are recomputed on every pass because the small-circle step below overwrote
            // them; spareG is never changed and stays at centre x.
            this.halfWidth = innerWidth * 0.385f;
            boundsCopy.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
            p.arcTo(this.boundsCopy, angle, 19.0f);
            float centerY3 = innerBounds.centerY();
            this.spareH = centerY3 + (0.29f * innerWidth);
            this.halfWidth = innerWidth * 0.15f;
            boundsCopy.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
            // The 1° arc on the circle 0.29w below centre, radius 0.15w, gives each notch its
            // point, joined by straight lines.
            p.arcTo(this.boundsCopy, fill, 1.0f);
            angle += 24.8f;
            fill += 18.0f;
        }
        float centerY4 = innerBounds.centerY();
        this.spareH = centerY4 + (0.03f * innerWidth);
        this.halfWidth = innerWidth * 0.385f;
        boundsCopy.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // The closing arc runs from 347° to 367°, ending just past the right horizontal before
        // close() joins back to the start.
        p.arcTo(this.boundsCopy, 347.0f, 20.0f);
        p.close();
        c.drawPath(p, this.paint);
    }

    /**
     * Builds the outer ring on a circle of radius 0.47w centred 0.04w below centre, in this.path
     * cleared first, and leaves it there for the caller.
     */
    public final void drawOuterRing(Canvas c) {
        RectF b = this.innerBounds;
        this.spareG = b.centerX();
        float centerY = b.centerY();
        this.spareH = centerY + (0.04f * innerWidth);
        this.halfWidth = innerWidth * 0.47f;
        boundsCopy.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        Path p = this.path;
        p.reset();
        // The arc runs from 169°, just below the left horizontal, over the top to 371°, i.e. 11°,
        // just below the right horizontal.
        p.addArc(this.boundsCopy, 169.0f, 202.0f);
        CurveHelper.lineBelow(halfWidth, 0.425f, this.spareH, p, spareG + (0.66f * halfWidth));
        CurveHelper.lineBelow(halfWidth, 0.79f, this.spareH, p, spareG + (0.62f * halfWidth));
        CurveHelper.lineBelow(halfWidth, 0.79f, this.spareH, p, spareG + (0.11f * halfWidth));
        p.quadTo(spareG, spareH + (0.9f * halfWidth), spareG - (0.11f * halfWidth), spareH + (0.79f * halfWidth));
        CurveHelper.lineBelow(halfWidth, 0.79f, this.spareH, p, spareG - (0.62f * halfWidth));
        PathHelper.finishBelow(halfWidth, 0.425f, this.spareH, p, spareG - (0.66f * halfWidth));
        c.drawPath(p, this.paint);
    }
}
