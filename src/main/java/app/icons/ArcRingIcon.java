/*
 * Draws a round icon: a filled circle over innerBounds, a closed shape on top of it, and a short
 * line detail near the center. The shape has a small rounded peak at the top, two slanted sides,
 * two short arcs on the circle's lower edge and a flat inner base. Each drawing variant shares the
 * inherited path and paint, builds the shape with buildArcPath and ends with drawDetail.
 * buildArcPath only appends, so each caller decides what the path holds first.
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
import config.IconConfig;

public final class ArcRingIcon extends IconDrawView {
    public ArcRingIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas c) {
        RectF rectF = this.innerBounds;
        // The gradient is horizontal because both end points share centerY; with innerWidth 100
        // and centerX 50 it runs from x 25 to x 75.
        float left = rectF.centerX() - (this.innerWidth * 0.25f);
        float centerY = rectF.centerY();
        float right = rectF.centerX() + (this.innerWidth * 0.25f);
        float bottom = rectF.centerY();
        initGradient(left, centerY, right, bottom, 0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // A 360-degree arc over innerBounds adds the whole oval as one contour.
        path.addArc(rectF, 0.0f, 360.0f);
        c.drawPath(path, paint);

        // The shader is set only after the plain circle is drawn, so only the shape gets the
        // gradient.
        paint.setShader(this.gradient);
        path.reset();
        buildArcPath();
        paint.setColor(Color.parseColor(PathHelper.drawAndResetPaint(c, path, paint, true, "#") + this.colorHexAlt));
        // drawDetail resets path itself, so the shape built above is not reused.
        drawDetail(c);
    }

    @Override
    public final void drawOutline(Canvas c) {
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        buildArcPath();
        // buildArcPath already ends on its start point; close makes the round join apply at that
        // corner too.
        path.close();
        c.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        drawDetail(c);
    }

    @Override // app.drawing.IconDrawView
    public final void drawForeground(Canvas c) {
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.addArc(this.innerBounds, 0.0f, 360.0f);
        c.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The shape is appended to the circle without a reset, so even-odd filling leaves the
        // shape as a hole cut out of the disc.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStrokeWidth(0.0f);
        buildArcPath();
        c.drawPath(path, paint);
        drawDetail(c);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override // IconDrawView
    public void setColorForIP13(Canvas c) {
        setColorIndices(14, 90);
    }

    /**
     * Points are offsets from the center or top of innerBounds, scaled by innerWidth. When
     * innerBounds is a square of side innerWidth, (0.4, 0.3)·innerWidth lies on its circle at
     * about 37 degrees, so the following arc joins the side without a jump.
     */
    public final void buildArcPath() {
        RectF rectF = this.innerBounds;
        path.moveTo(rectF.centerX() - (this.innerWidth * 0.005f), rectF.top + (this.innerWidth * 0.01f));
        path.quadTo(rectF.centerX(), rectF.top + (this.innerWidth * 0.005f),
                rectF.centerX() + (this.innerWidth * 0.005f), rectF.top + (this.innerWidth * 0.01f));
        path.lineTo(rectF.centerX() + (this.innerWidth * 0.4f), rectF.centerY() + (this.innerWidth * 0.3f));

        // Angles run clockwise from the positive x axis, so 37 to 55.5 degrees traces the lower
        // right rim.
        path.arcTo(rectF, 37.0f, 18.5f);

        path.lineTo(rectF.centerX() + (this.innerWidth * 0.2075f), rectF.centerY() + (this.innerWidth * 0.26f));
        path.lineTo(rectF.centerX() - (this.innerWidth * 0.2075f), rectF.centerY() + (this.innerWidth * 0.26f));
        path.lineTo(rectF.centerX() - (this.innerWidth * 0.29f), rectF.centerY() + (this.innerWidth * 0.41f));

        // Mirrors the right side: (-0.29, 0.41)·innerWidth sits near 125 degrees, and the arc runs
        // to 143.5 degrees on the lower left rim.
        path.arcTo(rectF, 125.0f, 18.5f);
        path.lineTo(rectF.centerX() - (this.innerWidth * 0.005f), rectF.top + (this.innerWidth * 0.01f));
    }

    /**
     * The path is cleared first and the detail is drawn with whatever style and color the caller
     * left on the paint.
     */
    public final void drawDetail(Canvas c) {
        path.reset();
        RectF bounds = this.innerBounds;
        PathOps.moveToScaledY(this.innerWidth, 0.15f, bounds.centerY(), path, bounds.centerX());
        path.lineTo(bounds.centerX() + (this.innerWidth * 0.125f), bounds.centerY() + (this.innerWidth * 0.11f));
        PathHelper.lineToScaledY(this.innerWidth, 0.11f, bounds.centerY(), path,
                bounds.centerX() - (this.innerWidth * 0.13f));
        c.drawPath(path, this.paint);
    }
}
