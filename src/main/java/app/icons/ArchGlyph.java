/*
 * Draws a three-part icon inside innerBounds, with every coordinate given as a fraction of
 * innerWidth offset from an edge of that rectangle, so the shape scales with the view.
 * drawUpperSegments, drawRingHoles and drawLowerSegments each rebuild the one shared path and draw
 * it. The three render modes call them with different paint set up beforehand: drawForeground with
 * the paint as it is, drawLayerOne with a flat color and two gradients, and drawOutline with two
 * flat colors. The path and the scratch fields originX, centerY, halfWidth and boundsCopy are
 * shared, so each builder sets them before use and nothing should be expected to survive between
 * calls.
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
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import app.paint.PaintFactory;

public final class ArchGlyph
extends IconDrawView {
    /**
     * Vertical half-extent of the last ellipse built. drawRingHoles and drawUpperSegments write it
     * next to halfWidth, but they size boundsCopy from the matching local.
     */
    float secondaryRadius;

    public ArchGlyph(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Traces one outline near the bottom right. It starts with segmentBottom at x = left +
     * 0.68·innerWidth, and each helper is handed innerWidth, a fraction, the bottom edge and an x
     * position. With left 0 and innerWidth 100, the x stops are 68, 79.5, 89 and 100, then 89.5
     * and 78.5 back from the right edge, with fractions from 0.13 to 0.48.
     */
    public final void drawLowerSegments(Canvas canvas) {
        // The shared path is cleared first, but Path.reset keeps its fill type, so an even-odd
        // setting from drawRingHoles still applies here.
        path.reset();
        RectF rectF = this.innerBounds;
        float f = this.innerWidth;
        PathOps.segmentBottom(this.innerWidth, 0.48f, rectF.bottom, path, rectF.left + f * 0.68f);
        float f2 = rectF.left + this.innerWidth * 0.68f;
        Path path2 = path;
        CurveHelper.curveBottom(this.innerWidth, 0.13f, rectF.bottom, path2, f2);
        f2 = rectF.left + this.innerWidth * 0.795f;
        CurveHelper.curveBottom(this.innerWidth, 0.13f, rectF.bottom, path2, f2);
        f2 = rectF.left + this.innerWidth * 0.795f;
        CurveHelper.curveBottom(this.innerWidth, 0.29f, rectF.bottom, path2, f2);
        f2 = rectF.left + this.innerWidth * 0.89f;
        CurveHelper.curveBottom(this.innerWidth, 0.13f, rectF.bottom, path2, f2);
        f2 = rectF.right;
        CurveHelper.curveBottom(this.innerWidth, 0.13f, rectF.bottom, path2, f2);
        f2 = rectF.right;
        CurveHelper.curveBottom(this.innerWidth, 0.48f, rectF.bottom, path2, f2);
        f2 = rectF.right - this.innerWidth * 0.105f;
        CurveHelper.curveBottom(this.innerWidth, 0.48f, rectF.bottom, path2, f2);
        f2 = rectF.right - this.innerWidth * 0.105f;
        CurveHelper.curveBottom(this.innerWidth, 0.32f, rectF.bottom, path2, f2);
        f2 = rectF.right - this.innerWidth * 0.215f;
        PathHelper.pointBottom(this.innerWidth, 0.48f, rectF.bottom, path2, f2);
        canvas.drawPath(path, this.paint);
    }

    // Outer ellipse with an inner ellipse cut out via even-odd filling
    public final void drawRingHoles(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        RectF rectF = this.innerBounds;
        // Outer circle. With left 0, bottom 100 and innerWidth 100, the center is (46.3, 69.5) and
        // the radius 18.4, so boundsCopy spans 27.9 to 64.7 across and 51.1 to 87.9 down.
        float f = rectF.left + this.innerWidth * 0.463f;
        this.originX = f;
        f = rectF.bottom - this.innerWidth * 0.305f;
        this.centerY = f;
        f = this.innerWidth * 0.184f;
        this.halfWidth = f;
        this.secondaryRadius = f;
        this.boundsCopy.set(this.originX - f, this.centerY - f, this.originX + f, this.centerY + f);
        path.reset();
        // forceMoveTo true starts a fresh contour at the 0° point. The 359° sweep plus close()
        // gives a near-full ellipse, because arcTo treats the sweep mod 360 and a 360° sweep would
        // add nothing.
        path.arcTo(this.boundsCopy, 0.0f, 359.0f, true);
        path.close();
        // The inner ellipse keeps the same center but is narrower than tall. With innerWidth 100
        // its half-width is 7 and its half-height 8.5, so it lies wholly inside the 18.4 radius
        // and even-odd filling leaves it as a hole.
        f = rectF.left + this.innerWidth * 0.463f;
        this.originX = f;
        f = rectF.bottom - this.innerWidth * 0.305f;
        this.centerY = f;
        f = this.innerWidth * 0.07f;
        this.halfWidth = f;
        f = this.innerWidth * 0.085f;
        this.secondaryRadius = f;
        this.boundsCopy.set(this.originX - this.halfWidth, this.centerY - f, this.originX + this.halfWidth, this.centerY + f);
        path.arcTo(this.boundsCopy, 0.0f, 359.0f, true);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        // The paint leaves this method in FILL style, and the path keeps even-odd filling. In
        // drawForeground the drawLowerSegments call that follows inherits both.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two paths. The first holds three pieces across the top band, measured against the top
     * edge. The left piece runs from x = left to left + 0.32·innerWidth, and its lower edge is a
     * half ellipse followed by a cubic. The middle piece runs from 0.365 to 0.685 of innerWidth,
     * and the right piece from 0.73 to the right edge. After drawing, the path is reset and reused
     * for a fourth outline along the bottom left, between left and left + 0.27·innerWidth.
     */
    public final void drawUpperSegments(Canvas canvas) {
        float f;
        float f2;
        path.reset();
        RectF rectF = this.innerBounds;
        float f3 = this.innerWidth;
        PathOps.segmentTop(this.innerWidth, 0.13f, rectF.top, path, rectF.left + f3 * 0.11f);
        f3 = rectF.left;
        float f4 = rectF.top;
        CurveHelper.curveTop(this.innerWidth, 0.13f, f4, path, f3);
        f3 = rectF.left;
        f4 = rectF.top;
        CurveHelper.curveTop(this.innerWidth, 0.35f, f4, path, f3);
        // Half ellipse under the left piece. With left 0, top 0 and innerWidth 100 it is centered
        // at (16, 35), with half-width 16 and half-height 13. Starting at 180° and sweeping −180°
        // runs from (0, 35) through the lowest point (16, 48) to (32, 35).
        this.originX = rectF.left + this.innerWidth * 0.16f;
        f4 = rectF.top + this.innerWidth * 0.35f;
        this.centerY = f4;
        f4 = this.innerWidth * 0.16f;
        this.halfWidth = f4;
        f4 = this.innerWidth * 0.13f;
        this.secondaryRadius = f4;
        this.boundsCopy.set(this.originX - this.halfWidth, this.centerY - f4, this.originX + this.halfWidth, this.centerY + f4);
        path.arcTo(this.boundsCopy, 180.0f, -180.0f);
        f4 = rectF.left + this.innerWidth * 0.32f;
        CurveHelper.curveTop(this.innerWidth, 0.13f, rectF.top, path, f4);
        f4 = rectF.left + this.innerWidth * 0.21f;
        CurveHelper.curveTop(this.innerWidth, 0.13f, rectF.top, path, f4);
        f4 = rectF.left + this.innerWidth * 0.21f;
        CurveHelper.curveTop(this.innerWidth, 0.35f, rectF.top, path, f4);
        // The cubic ends at (11, 35) in the same 100-unit example, with both control points at y =
        // 40. close() then seals the left piece before the middle piece begins.
        path.cubicTo(rectF.left + this.innerWidth * 0.2f, rectF.top + this.innerWidth * 0.4f, rectF.left + this.innerWidth * 0.12f, rectF.top + this.innerWidth * 0.4f, rectF.left + this.innerWidth * 0.11f, rectF.top + this.innerWidth * 0.35f);
        path.close();
        PathOps.segmentTop(this.innerWidth, 0.13f, rectF.top, path, rectF.left + this.innerWidth * 0.365f);
        f2 = rectF.left + this.innerWidth * 0.365f;
        CurveHelper.curveTop(this.innerWidth, 0.48f, rectF.top, path, f2);
        f2 = rectF.left + this.innerWidth * 0.475f;
        CurveHelper.curveTop(this.innerWidth, 0.48f, rectF.top, path, f2);
        f2 = rectF.left + this.innerWidth * 0.475f;
        CurveHelper.curveTop(this.innerWidth, 0.32f, rectF.top, path, f2);
        f2 = rectF.left + this.innerWidth * 0.58f;
        CurveHelper.curveTop(this.innerWidth, 0.48f, rectF.top, path, f2);
        f2 = rectF.left + this.innerWidth * 0.685f;
        CurveHelper.curveTop(this.innerWidth, 0.48f, rectF.top, path, f2);
        f2 = rectF.left + this.innerWidth * 0.685f;
        CurveHelper.curveTop(this.innerWidth, 0.13f, rectF.top, path, f2);
        f2 = rectF.left + this.innerWidth * 0.58f;
        CurveHelper.curveTop(this.innerWidth, 0.13f, rectF.top, path, f2);
        f2 = rectF.left + this.innerWidth * 0.58f;
        CurveHelper.curveTop(this.innerWidth, 0.29f, rectF.top, path, f2);
        f2 = rectF.left + this.innerWidth * 0.475f;
        PathHelper.pointTop(this.innerWidth, 0.13f, rectF.top, path, f2);
        f2 = rectF.left + this.innerWidth * 0.73f;
        PathOps.segmentTop(this.innerWidth, 0.13f, rectF.top, path, f2);
        f2 = rectF.left + this.innerWidth * 0.73f;
        CurveHelper.curveTop(this.innerWidth, 0.48f, rectF.top, path, f2);
        f2 = rectF.right;
        CurveHelper.curveTop(this.innerWidth, 0.48f, rectF.top, path, f2);
        f2 = rectF.right;
        CurveHelper.curveTop(this.innerWidth, 0.385f, rectF.top, path, f2);
        f2 = rectF.right - this.innerWidth * 0.155f;
        CurveHelper.curveTop(this.innerWidth, 0.385f, rectF.top, path, f2);
        f2 = rectF.right - this.innerWidth * 0.155f;
        CurveHelper.curveTop(this.innerWidth, 0.35f, rectF.top, path, f2);
        f2 = rectF.right - this.innerWidth * 0.025f;
        CurveHelper.curveTop(this.innerWidth, 0.35f, rectF.top, path, f2);
        f2 = rectF.right - this.innerWidth * 0.025f;
        CurveHelper.curveTop(this.innerWidth, 0.255f, rectF.top, path, f2);
        f2 = rectF.right - this.innerWidth * 0.155f;
        CurveHelper.curveTop(this.innerWidth, 0.255f, rectF.top, path, f2);
        f2 = rectF.right - this.innerWidth * 0.155f;
        CurveHelper.curveTop(this.innerWidth, 0.22f, rectF.top, path, f2);
        f2 = rectF.right;
        CurveHelper.curveTop(this.innerWidth, 0.22f, rectF.top, path, f2);
        f2 = rectF.right;
        PathHelper.pointTop(this.innerWidth, 0.13f, rectF.top, path, f2);
        canvas.drawPath(path, this.paint);
        // Cleared so the bottom-left outline is drawn on its own with the same paint rather than
        // being added to the top pieces.
        path.reset();
        f = rectF.left + this.innerWidth * 0.11f;
        PathOps.segmentBottom(this.innerWidth, 0.13f, rectF.bottom, path, f);
        f = rectF.left;
        f2 = rectF.bottom;
        CurveHelper.curveBottom(this.innerWidth, 0.13f, f2, path, f);
        f = rectF.left;
        f2 = rectF.bottom;
        CurveHelper.curveBottom(this.innerWidth, 0.48f, f2, path, f);
        f = rectF.left + this.innerWidth * 0.27f;
        CurveHelper.curveBottom(this.innerWidth, 0.48f, rectF.bottom, path, f);
        f = rectF.left + this.innerWidth * 0.27f;
        CurveHelper.curveBottom(this.innerWidth, 0.39f, rectF.bottom, path, f);
        f = rectF.left + this.innerWidth * 0.11f;
        CurveHelper.curveBottom(this.innerWidth, 0.39f, rectF.bottom, path, f);
        f = rectF.left + this.innerWidth * 0.11f;
        CurveHelper.curveBottom(this.innerWidth, 0.34f, rectF.bottom, path, f);
        f = rectF.left + this.innerWidth * 0.245f;
        CurveHelper.curveBottom(this.innerWidth, 0.34f, rectF.bottom, path, f);
        f = rectF.left + this.innerWidth * 0.245f;
        CurveHelper.curveBottom(this.innerWidth, 0.25f, rectF.bottom, path, f);
        f = rectF.left + this.innerWidth * 0.11f;
        CurveHelper.curveBottom(this.innerWidth, 0.25f, rectF.bottom, path, f);
        f = rectF.left + this.innerWidth * 0.11f;
        PathHelper.pointBottom(this.innerWidth, 0.13f, rectF.bottom, path, f);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Draws the three parts with the paint as the caller left it.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        this.drawUpperSegments(canvas);
        this.drawRingHoles(canvas);
        this.drawLowerSegments(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // Two horizontal gradients through the vertical center. The first runs from 0.5·innerWidth
        // left of center to 0.2·innerWidth right of it, and the second from the center to
        // 0.475·innerWidth right.
        this.initGradient(rectF.centerX() - this.innerWidth * 0.5f, rectF.centerY(), rectF.centerX() + this.innerWidth * 0.2f, rectF.centerY(), 0.5f, 1.0f);
        this.initAltGradient(rectF.centerX(), rectF.centerY(), rectF.centerX() + this.innerWidth * 0.475f, rectF.centerY(), 0.5f, 1.0f);
        // The flat color covers the upper pieces. The shaders set next take over for the lower
        // outline and then the ring.
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.drawUpperSegments(canvas);
        paint.setShader(this.gradientAlt);
        this.drawLowerSegments(canvas);
        paint.setShader(this.gradient);
        this.drawRingHoles(canvas);
        // Paint.reset clears shader, color and flags, including anti-aliasing, so anti-aliasing is
        // switched back on for later draws.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Upper pieces are drawn in the alt color, and the lower outline and the ring in the extra
        // color. drawRingHoles sets its own style, so the FILL set below matters only for
        // drawLowerSegments.
        paint.setColor(Color.parseColor(PaintFactory.styledBuilder(paint, Paint.Style.FILL, "#").append(this.colorHexAlt).toString()));
        this.drawUpperSegments(canvas);
        paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        paint.setStyle(Paint.Style.FILL);
        this.drawLowerSegments(canvas);
        this.drawRingHoles(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, then the inherited drawIcon paints on the same canvas.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; only the two fixed arguments are passed on.
        this.setColorIndices(28, 180);
    }
}
