/*
 * Draws a circle with a four-pointed star whose sides bow inward, centered in innerBounds.
 * drawPetalArcs appends the star to the shared path, using originX, centerY and halfWidth as
 * center and size, and then draws the whole path. Callers therefore set those fields and decide
 * what the path already holds. drawForeground puts circle and star in one even-odd path so the
 * star is cut out, drawLayerOne fills the circle flat and lays a gradient star on top, and
 * drawOutline draws a ring of four two-colored arcs around a star sized by secondaryRadius.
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
import app.paint.PaintFactory;

public final class PetalGlyph
extends IconDrawView {
    /**
     * Geometry set by drawOutline. outerRadius is 0.48·innerWidth, ringCenterX, ringCenterY and
     * radius are read back from ringBounds, and secondaryRadius sizes the star inside the ring.
     */
    float outerRadius, ringCenterX, ringCenterY, radius, secondaryRadius;
    final RectF ringBounds = new RectF();

    public PetalGlyph(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
        // Gives this view its own scratch rectangle, which every arc here reuses by setting new
        // bounds instead of allocating.
        this.boundsCopy = new RectF();
    }

    // Four arcs, one per side, joined into a single closed shape
    public final void drawPetalArcs(Canvas canvas) {
        // Each box is stretched along one axis, reaching 1.6·halfWidth on the far side and
        // 0.62·halfWidth across. Each 110° arc is centered on the box side facing the icon center:
        // 55° to −55° on the left box, 145° to 35° on top, 235° to 125° on the right and 325° to
        // 215° below. With center (50, 50) and halfWidth 50, the left box spans x −30 to 33 and y
        // 19 to 81.
        this.boundsCopy.set(this.originX - this.halfWidth * 1.6f, this.centerY - this.halfWidth * 0.62f, this.originX * 0.66f, this.centerY + this.halfWidth * 0.62f);
        // addArc opens a new contour, so the star is not joined to a circle already in the path,
        // and the later arcTo calls join each arc to the next with a straight line.
        path.addArc(this.boundsCopy, 55.0F, -110.0F);
        this.boundsCopy.set(this.originX - this.halfWidth * 0.62f, this.centerY - this.halfWidth * 1.6f, this.originX + this.halfWidth * 0.62f, this.centerY * 0.66f);
        path.arcTo(this.boundsCopy, 145.0F, -110.0F);
        this.boundsCopy.set(this.originX * 1.34f, this.centerY - this.halfWidth * 0.62f, this.originX + this.halfWidth * 1.6f, this.centerY + this.halfWidth * 0.62f);
        path.arcTo(this.boundsCopy, 235.0F, -110.0F);
        this.boundsCopy.set(this.originX - this.halfWidth * 0.62f, this.centerY * 1.34f, this.originX + this.halfWidth * 0.62f, this.centerY + this.halfWidth * 1.6f);
        path.arcTo(this.boundsCopy, 325.0F, -110.0F);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        RectF rectF = this.innerBounds;
        this.originX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        // Setting the fill type before reset still works, because Path.reset keeps it. With
        // even-odd filling the star inside the circle stays unpainted.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.path.reset();
        this.path.addCircle(this.originX, this.centerY, this.halfWidth, Path.Direction.CW);
        this.drawPetalArcs(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // Diagonal gradient from 0.65·innerWidth left of center on the top edge to 0.65·innerWidth
        // right of center on the bottom edge.
        this.initGradient(rectF.centerX() - this.innerWidth * 0.65f, rectF.top, rectF.centerX() + this.innerWidth * 0.65f, rectF.bottom, 0.3f, 0.7f);
        this.originX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        DrawHelpers.setPaintColor(PaintFactory.styledBuilder(paint, Paint.Style.FILL, "#"), this.colorHexAlt, paint);
        path.reset();
        path.addCircle(this.originX, this.centerY, this.halfWidth, Path.Direction.CW);
        // The circle is drawn on its own in the flat color, then the path is cleared so the
        // gradient fills only the star on top.
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.gradient);
        this.drawPetalArcs(canvas);
        // Paint.reset drops the gradient and clears anti-aliasing, which is turned back on for
        // later draws.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF rectF = this.innerBounds;
        this.originX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.outerRadius = this.innerWidth * 0.48f;
        RectF rectF2 = this.ringBounds;
        // With innerWidth 100 and center (50, 50), ringBounds spans 2 to 98, so radius is 48 and
        // secondaryRadius below is 38.4.
        rectF2.set(this.originX - this.outerRadius, this.centerY - this.outerRadius, this.originX + this.outerRadius, this.centerY + this.outerRadius);
        this.ringCenterX = rectF2.centerX();
        this.ringCenterY = rectF2.centerY();
        this.radius = rectF2.width() * 0.5f;
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        this.boundsCopy.set(this.ringCenterX - this.radius, this.ringCenterY - this.radius, this.ringCenterX + this.radius, this.ringCenterY + this.radius);
        // Four 80° arcs with 10° gaps in alternating colors: 10–90° and 190–270° in the alt color,
        // 100–180° and 280–360° in the extra color. useCenter false draws them without wedges to
        // the center.
        canvas.drawArc(this.boundsCopy, 10.0F, 80.0F, false, paint);
        canvas.drawArc(this.boundsCopy, 190.0F, 80.0F, false, paint);
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
        canvas.drawArc(this.boundsCopy, 100.0F, 80.0F, false, paint);
        canvas.drawArc(this.boundsCopy, 280.0F, 80.0F, false, paint);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.ringCenterX = rectF2.centerX();
        this.ringCenterY = rectF2.centerY();
        this.secondaryRadius = rectF2.width() * 0.4f;
        // Same star layout as drawPetalArcs, but sized by secondaryRadius, with 0.7 instead of
        // 0.62 for the narrow side of each box.
        this.boundsCopy.set(this.ringCenterX - this.secondaryRadius * 1.6f, this.ringCenterY - this.secondaryRadius * 0.7f, this.ringCenterX * 0.66f, this.ringCenterY + this.secondaryRadius * 0.7f);
        path.addArc(this.boundsCopy, 55.0F, -110.0F);
        this.boundsCopy.set(this.ringCenterX - this.secondaryRadius * 0.7f, this.ringCenterY - this.secondaryRadius * 1.6f, this.ringCenterX + this.secondaryRadius * 0.7f, this.ringCenterY * 0.66f);
        path.arcTo(this.boundsCopy, 145.0F, -110.0F);
        this.boundsCopy.set(this.ringCenterX * 1.34f, this.ringCenterY - this.secondaryRadius * 0.7f, this.ringCenterX + this.secondaryRadius * 1.6f, this.ringCenterY + this.secondaryRadius * 0.7f);
        path.arcTo(this.boundsCopy, 235.0F, -110.0F);
        this.boundsCopy.set(this.ringCenterX - this.secondaryRadius * 0.7f, this.ringCenterY * 1.34f, this.ringCenterX + this.secondaryRadius * 0.7f, this.ringCenterY + this.secondaryRadius * 1.6f);
        path.arcTo(this.boundsCopy, 325.0F, -110.0F);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The inherited drawIcon draws after the base view's own drawing.
        this.drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setColorIndices(28, 0);
    }
}
