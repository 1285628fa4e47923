/*
 * Draws an icon made of a closed wavy outline and, below its centre, two small ovals and a
 * teardrop, all sized from innerWidth around innerBounds. buildWavePath resets the shared path and
 * rebuilds the outline. buildCircles appends to the path without resetting it, so callers reset
 * first when the shapes are drawn separately. drawLayerOne fills the outline with a vertical
 * gradient, then strokes the outline and the small shapes in colorHexAlt. drawOutline draws the
 * outline in colorHexAlt and the small shapes in colorHexExtra. drawForeground strokes both from
 * one combined path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ShapeIconOutline extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF box = this.innerBounds;
        this.originX = box.centerX();
        this.centerY = box.centerY();
        // buildCircles later in this method overwrites originX, centerY and halfWidth, so these
        // centre values hold only until then.
        this.halfWidth = this.innerWidth * 0.5f;
        // The gradient runs from top to bottom along the vertical centre line of innerBounds.
        initGradient(box.centerX(), box.top, box.centerX(), box.bottom, 0.5f, 1.0f);
        Paint pn = this.paint;
        pn.setShader(this.gradient);
        pn.setColor(Color.parseColor("#" + this.colorHexAlt));
        buildWavePath();
        canvas.drawPath(path, pn);
        path.reset();
        // reset drops the gradient shader, so the stroke below is a solid colorHexAlt. The path
        // was cleared after the fill and must be rebuilt.
        pn.reset();
        pn.setAntiAlias(true);
        pn.setStyle(Paint.Style.STROKE);
        // The stroke width is 3.5% of innerWidth, for example 3.5 at innerWidth 100.
        pn.setStrokeWidth(this.innerWidth * 0.035f);
        pn.setColor(Color.parseColor("#" + this.colorHexAlt));
        buildWavePath();
        canvas.drawPath(path, pn);
        // buildCircles does not clear the path, so it is reset here to keep the outline from being
        // stroked a second time.
        path.reset();
        buildCircles();
        canvas.drawPath(path, pn);
        pn.reset();
        pn.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint pn = this.paint;
        pn.setColor(Color.parseColor("#" + this.colorHexAlt));
        buildWavePath();
        // draws the wave, then switches to the second color for the circles
        pn.setColor(Color.parseColor(CurveHelper.drawPathAndPrefix(canvas, path, pn, "#").append(this.colorHexExtra).toString()));
        // The path is cleared so the small shapes draw alone in the second colour.
        path.reset();
        buildCircles();
        PathRenderer.drawPath(canvas, path, pn, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint pn = this.paint;
        pn.setStyle(Paint.Style.STROKE);
        pn.setStrokeWidth(this.innerWidth * 0.035f);
        // buildWavePath clears the path and buildCircles appends to it, so a single drawPath
        // strokes everything. Calling them in the other order would erase the small shapes.
        buildWavePath();
        buildCircles();
        canvas.drawPath(this.path, pn);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(4, 90);
    }

    /**
     * Appends two ovals and a teardrop to path without resetting it. It overwrites originX,
     * centerY, halfWidth and spareO and writes the oval bounds into boundsCopy and boundsI.
     */
    public final void buildCircles() {
        RectF box = this.innerBounds;
        this.originX = box.centerX() - (this.innerWidth * 0.118f);
        this.centerY = box.centerY() + (this.innerWidth * 0.252f);
        // Each oval is 0.08 of innerWidth wide and 0.1 tall. With innerWidth 100 and centre (50,
        // 50), the left one spans x 34.2 to 42.2 and y 70.2 to 80.2.
        this.halfWidth = this.innerWidth * 0.04f;
        this.spareO = this.innerWidth * 0.05f;
        RectF leftCircle = this.boundsCopy;
        float lx = this.originX;
        float ly = this.centerY;
        leftCircle.set(lx - this.halfWidth, ly - this.spareO, lx + this.halfWidth, ly + this.spareO);
        // Only the x centre moves for the right oval; ly is reused, so both ovals sit on the same
        // line.
        this.originX = box.centerX() + (this.innerWidth * 0.135f);
        RectF rightCircle = this.boundsI;
        float rx = this.originX;
        rightCircle.set(rx - this.halfWidth, ly - this.spareO, rx + this.halfWidth, ly + this.spareO);
        // A 360-degree addArc adds each oval as its own closed contour, separate from the teardrop
        // that follows.
        path.addArc(this.boundsCopy, 0.0f, 360.0f);
        path.close();
        path.addArc(this.boundsI, 0.0f, 360.0f);
        path.close();
        float cpX1 = box.centerX() + (this.innerWidth * 0.01f);
        float cpY1 = box.centerY();
        // The teardrop begins at centreX plus 0.01 of innerWidth. The second curve ends at the
        // same x and the same 0.34 fraction passed here, so close meets the start.
        PathOps.moveToBelow(this.innerWidth, 0.34f, cpY1, path, cpX1);
        float cpX2 = box.centerX() + (this.innerWidth * 0.03f);
        float cpY2 = box.centerY() + (this.innerWidth * 0.34f);
        float cpX3 = box.centerX() + (this.innerWidth * 0.05f);
        float cpY3 = box.centerY() + (this.innerWidth * 0.36f);
        float edX = box.centerX() + (this.innerWidth * 0.01f);
        float edY = box.centerY() + (this.innerWidth * 0.365f);
        path.cubicTo(cpX2, cpY2, cpX3, cpY3, edX, edY);
        float cpX4 = box.centerX() - (this.innerWidth * 0.01f);
        float cpY4 = box.centerY() + (this.innerWidth * 0.365f);
        float cpX5 = box.centerX() - (this.innerWidth * 0.03f);
        float cpY5 = box.centerY() + (this.innerWidth * 0.34f);
        float edX2 = box.centerX() + (this.innerWidth * 0.01f);
        float edY2 = box.centerY() + (this.innerWidth * 0.34f);
        path.cubicTo(cpX4, cpY4, cpX5, cpY5, edX2, edY2);
        path.close();
    }

    /**
     * Rebuilds the path from scratch as one closed outline of twelve curves. The upper points are
     * offset from box.left and the lower ones from box.centerX, each offset a fraction of
     * innerWidth.
     */
    public final void buildWavePath() {
        Path pk = this.path;
        pk.reset();
        RectF box = this.innerBounds;
        float x1 = box.left + (this.innerWidth * 0.3f);
        float y1 = box.centerY();
        float cx2 = box.left + (this.innerWidth * 0.2f);
        float cy2 = box.centerY() - (this.innerWidth * 0.13f);
        float dx3 = box.left + (this.innerWidth * 0.15f);
        float dy3 = box.centerY() - (this.innerWidth * 0.54f);
        float cx4 = box.left + (this.innerWidth * 0.3f);
        float cy4 = box.centerY() - (this.innerWidth * 0.49f);
        float x5 = box.left + (this.innerWidth * 0.39f);
        float y5 = box.centerY() - (this.innerWidth * 0.45f);
        float cx6 = box.left + (this.innerWidth * 0.46f);
        float cy6 = box.centerY() - (this.innerWidth * 0.25f);
        float dx7 = box.left + (this.innerWidth * 0.48f);
        float dy7 = box.centerY() - (this.innerWidth * 0.02f);
        float x8 = box.left + (this.innerWidth * 0.5f);
        float y8 = box.centerY() - (this.innerWidth * 0.47f);
        float cx9 = box.left + (this.innerWidth * 0.82f);
        float cy9 = box.centerY() - (this.innerWidth * 0.38f);
        float dx10 = box.left + (this.innerWidth * 0.81f);
        float dy10 = box.centerY() - (this.innerWidth * 0.13f);
        float x11 = box.left + (this.innerWidth * 0.8f);
        float y11 = box.centerY() - (this.innerWidth * 0.1f);
        float cx12 = box.left + (this.innerWidth * 0.76f);
        float cy12 = box.centerY() - (this.innerWidth * 0.1f);
        float dx13 = box.left + (this.innerWidth * 0.71f);
        float dy13 = box.centerY() - (this.innerWidth * 0.125f);
        float x14 = box.left + (this.innerWidth * 0.7f);
        float y14 = box.centerY() - (this.innerWidth * 0.05f);
        float cx15 = box.left + (this.innerWidth * 0.64f);
        float cy15 = box.centerY() + (this.innerWidth * 0.03f);
        float cx16 = box.left + (this.innerWidth * 0.79f);
        float cy16 = box.centerY() + (this.innerWidth * 0.1f);
        float dx17 = box.left + (this.innerWidth * 0.74f);
        float dy17 = box.centerY() + (this.innerWidth * 0.2f);
        float x18 = box.centerX() + (this.innerWidth * 0.315f);
        float y18 = box.centerY() + (this.innerWidth * 0.31f);
        float cx19 = box.centerX() + (this.innerWidth * 0.34f);
        float cy19 = box.centerY() + (this.innerWidth * 0.335f);
        float dx20 = box.centerX() + (this.innerWidth * 0.315f);
        float dy20 = box.centerY() + (this.innerWidth * 0.345f);
        float x21 = box.centerX() + (this.innerWidth * 0.28f);
        float y21 = box.centerY() + (this.innerWidth * 0.34f);
        float cx22 = box.centerX() + (this.innerWidth * 0.33f);
        float cy22 = box.centerY() + (this.innerWidth * 0.37f);
        float cx23 = box.centerX() + (this.innerWidth * 0.28f);
        float cy23 = box.centerY() + (this.innerWidth * 0.41f);
        float x24 = box.centerX() - (this.innerWidth * 0.01f);
        float y24 = box.centerY() + (this.innerWidth * 0.59f);
        float dx25 = box.centerX() - (this.innerWidth * 0.31f);
        float dy25 = box.centerY() + (this.innerWidth * 0.41f);
        float cx26 = box.centerX() - (this.innerWidth * 0.36f);
        float cy26 = box.centerY() + (this.innerWidth * 0.37f);
        float dx27 = box.centerX() - (this.innerWidth * 0.32f);
        float dy27 = box.centerY() + (this.innerWidth * 0.35f);
        float cx28 = box.centerX() - (this.innerWidth * 0.37f);
        float cy28 = box.centerY() + (this.innerWidth * 0.35f);
        float dx29 = box.centerX() - (this.innerWidth * 0.37f);
        float dy29 = box.centerY() + (this.innerWidth * 0.35f);
        float x30 = box.centerX() - (this.innerWidth * 0.36f);
        float y30 = box.centerY() + (this.innerWidth * 0.32f);
        float cx31 = box.centerX() - (this.innerWidth * 0.28f);
        float cy31 = box.centerY() + (this.innerWidth * 0.2f);
        float cx32 = box.centerX() - (this.innerWidth * 0.33f);
        float cy32 = box.centerY() + (this.innerWidth * 0.15f);
        float x33 = box.left + (this.innerWidth * 0.3f);
        float y33 = box.centerY() + (this.innerWidth * 0.035f);

        // All points are computed first and then used in order; each curve starts where the
        // previous one ended.
        PathOps.moveToBelow(this.innerWidth, 0.035f, y1, pk, x1);
        pk.cubicTo(cx2, cy2, dx3, dy3, cx4, cy4);
        pk.cubicTo(x5, y5, cx6, cy6, dx7, dy7);
        pk.cubicTo(x8, y8, cx9, cy9, dx10, dy10);
        pk.cubicTo(x11, y11, cx12, cy12, dx13, dy13);
        pk.quadTo(x14, y14, cx15, cy15);
        pk.cubicTo(cx16, cy16, dx17, dy17, x18, y18);
        pk.cubicTo(cx19, cy19, dx20, dy20, x21, y21);
        pk.quadTo(cx22, cy22, cx23, cy23);
        pk.quadTo(x24, y24, dx25, dy25);
        pk.quadTo(cx26, cy26, dx27, dy27);
        // Both control points of this cubic coincide, so it bends toward a single point.
        pk.cubicTo(cx28, cy28, dx29, dy29, x30, y30);
        // The last curve ends at box.left plus 0.3 of innerWidth, the starting x, and close adds
        // the short straight edge back to the start.
        pk.cubicTo(cx31, cy31, cx32, cy32, x33, y33);
        pk.close();
    }

    public ShapeIconOutline(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
