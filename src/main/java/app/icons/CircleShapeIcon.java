/*
 * Draws a circular icon with a glyph inside it, as a view whose three layer methods each paint the
 * same disc-plus-glyph geometry in a different style. drawCircleBase and drawOutline store the
 * center (originX, centerY) and halfWidth in inherited fields. drawShapeOutline then reads those
 * fields and appends its glyph to the shared path, so one of the others must run first. The
 * inherited paint and path are reused across all layers, so each method leaves paint state that
 * the next one sees.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class CircleShapeIcon extends IconDrawView {

    public CircleShapeIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Color.parseColor needs a hex string after the '#', so colorHexAlt must hold bare hex
        // digits or an IllegalArgumentException is thrown.
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawCircleBase(canvas);
        RectF bounds = this.innerBounds;
        // The gradient runs horizontally across 40% of the inner width, centered on the icon; with
        // innerWidth 200 it spans from centerX-40 to centerX+40.
        initGradient(bounds.centerX() - 0.2f * this.innerWidth, bounds.centerY(), 0.2f * this.innerWidth + bounds.centerX(), bounds.centerY(), 0.0f, 1.0f);
        paint.setShader(this.gradient);
        // drawCircleBase left the circle in path; without this reset the gradient fill would
        // repaint the whole disc along with the glyph.
        this.path.reset();
        drawShapeOutline(canvas);
        // Paint.reset also clears anti-aliasing, so it is switched back on for the layers drawn
        // after this one.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF bounds = this.innerBounds;
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        // The disc radius here is 0.975 of halfWidth, e.g. 97.5 for innerWidth 200, slightly
        // larger than the 0.97 used by drawCircleBase.
        canvas.drawCircle(this.originX, this.centerY, 0.975f * this.halfWidth, paint);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
        paint.setStyle(Paint.Style.FILL);
        drawShapeOutline(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        drawCircleBase(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The circle is still in path, so the glyph is appended to it; with EVEN_ODD the glyph
        // area inside the disc is counted twice and left unfilled.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawShapeOutline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawCircleBase(Canvas canvas) {
        RectF bounds = this.innerBounds;
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        path.reset();
        path.addCircle(this.originX, this.centerY, 0.97f * this.halfWidth, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Relies on originX, centerY and halfWidth being set already and does not reset path. Every
     * explicit control and end point lies within half of halfWidth of the center, e.g. at most 50
     * units away for halfWidth 100, so the glyph sits well inside the 0.97 radius disc.
     */
    public final void drawShapeOutline(Canvas canvas) {
        PathOps.moveToPoint(this.halfWidth, 0.03f, this.centerY, path, this.originX + 0.425f * this.halfWidth);
        CurveHelper.curveTo(this.halfWidth, 0.425f, this.centerY, path, this.originX - 0.25f * this.halfWidth);
        path.quadTo(this.originX - (0.305f * this.halfWidth), this.centerY - (this.halfWidth * 0.45f), this.originX - (this.halfWidth * 0.3f), this.centerY - (this.halfWidth * 0.4f));
        CurveHelper.curveToAlt(this.halfWidth, 0.4f, this.centerY, path, this.originX - (0.3f * this.halfWidth));
        path.quadTo(this.originX - (0.305f * this.halfWidth), this.centerY + (0.45f * this.halfWidth), this.originX - (0.25f * this.halfWidth), this.centerY + (0.425f * this.halfWidth));
        CurveHelper.curveToAlt(this.halfWidth, 0.03f, this.centerY, path, this.originX + 0.425f * this.halfWidth);
        path.quadTo(this.originX + (0.5f * this.halfWidth), this.centerY, this.originX + (0.425f * this.halfWidth), this.centerY - (this.halfWidth * 0.03f));
        canvas.drawPath(path, this.paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Each icon class passes its own fixed pair to setColorIndices; this one ignores the
        // canvas.
        setColorIndices(31, 0);
    }
}
