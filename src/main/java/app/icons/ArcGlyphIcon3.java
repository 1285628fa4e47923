/*
 * Draws a launcher icon glyph from filled and stroked paths whose coordinates are all fractions of
 * innerWidth offset from innerBounds, so the shape scales with the view. drawForeground fills a
 * left group and a right group of shapes with whatever paint is current. drawLayerOne fills the
 * same two groups, the left one in a solid colour and the right one through a gradient.
 * drawOutline builds its own set of strokes and circles. Every method reuses the inherited paint,
 * path and boundsY, so each drawing step resets or rebuilds the shared path before using it, and
 * drawLayerOne resets the paint when it finishes.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ArcGlyphIcon3 extends IconDrawView {
    @Override // app.drawing.IconDrawView
    public final void drawForeground(Canvas c) {
        // Each helper resets the shared path before building, so the order here only decides that
        // the right group is painted over the left wherever they overlap.
        drawLeftArcs(c);
        drawRightArcs(c);
    }

    @Override // app.drawing.IconDrawView, android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The icon is drawn after the base view's own onDraw, so it lands on top of whatever that
        // draws.
        drawIcon(canvas);
    }

    public ArcGlyphIcon3(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(28, 90);
    }

    @Override // app.drawing.IconDrawView
    public final void drawLayerOne(Canvas c) {
        // The gradient line runs from just up-left of centre to below-right; with innerWidth 100
        // it goes from (cx-2, cy-5) to (cx+10, cy+30).
        float cx = this.innerBounds.centerX();
        float cy = this.innerBounds.centerY();
        float f = this.innerWidth;
        float cx2 = this.innerBounds.centerX() + (f * 0.1f);
        float cy2 = this.innerBounds.centerY() + (f * 0.3f);
        initGradient(cx - (f * 0.02f), cy - (0.05f * f), cx2, cy2, 0.0f, 1f);
        // The shader is set only after the left group is drawn, which keeps the gradient off that
        // group and leaves it in colorHexAlt.
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawLeftArcs(c);
        this.paint.setShader(this.gradient);
        drawRightArcs(c);
        // Resetting clears the gradient shader and colour so neither leaks into later drawing, and
        // anti-aliasing has to be turned back on because reset clears it too.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override // app.drawing.IconDrawView
    public final void drawOutline(Canvas c) {
        Paint p = this.paint;
        // Butt caps and colorHexAlt are applied before any stroke, so the first segment, circle
        // and ellipse are drawn with square ends.
        ColorBuilder.applyColor(PathHelper.capThenStartColor(p, Paint.Cap.BUTT, "#"), this.colorHexAlt, p);
        path.reset();
        RectF b = this.innerBounds;
        // The first stroke sits 0.4975w left of centre; with innerWidth 100 that is 49.75 px left
        // of the centre x.
        float cx = this.innerBounds.centerX() - (this.innerWidth * 0.4975f);
        float cy = this.innerBounds.centerY();
        float f = this.innerWidth;
        PathOps.moveAbove(f, 0.155f, cy, path, cx);
        float cx2 = this.innerBounds.centerX() - (this.innerWidth * 0.4975f);
        float cy2 = this.innerBounds.centerY();
        float f2 = this.innerWidth;
        CurveHelper.lineBelow(f2, 0.26f, cy2, path, cx2);
        // The value returned here becomes the x base for the circle below, not the centre x that
        // was read directly.
        float lastX = PathHelper.drawThenCenterX(c, this.path, p, b);
        float cx3 = lastX - (this.innerWidth * 0.3625f);
        float cy3 = this.innerBounds.centerY();
        float f3 = this.innerWidth;
        // Circle radius is 0.135w, i.e. 13.5 px at innerWidth 100, centred 0.3625w left of the
        // returned x and almost on the centre line.
        path.addCircle(cx3, cy3 + (0.00325f * f3), f3 * 0.135f, Path.Direction.CW);
        c.drawPath(path, p);
        float cx4 = this.innerBounds.centerX() - (this.innerWidth * 0.03f);
        float cy4 = this.innerBounds.centerY();
        float f4 = this.innerWidth;
        // Ellipse box runs from cx-0.03w to cx+0.2375w and from cy-0.13w to cy+0.135w; at
        // innerWidth 100 that is 26.75 by 26.5 px.
        boundsY.set(cx4, cy4 - (0.13f * f4), this.innerBounds.centerX() + (0.2375f * f4), this.innerBounds.centerY() + (f4 * 0.135f));
        Path path2 = this.path;
        path2.reset();
        // Starting at 28° and sweeping 332° ends at 360°, leaving a 28° gap between 0° and 28°,
        // just below the right-hand horizontal because Android angles turn clockwise.
        path2.addArc(this.boundsY, 28.0f, 332.0f);
        float cx5 = this.innerBounds.centerX() - (this.innerWidth * 0.03f);
        float cy5 = this.innerBounds.centerY();
        float f5 = this.innerWidth;
        CurveHelper.lineBelow(f5, 0.0025f, cy5, path2, cx5);
        // path2 is stroked in colorHexAlt first; only afterwards is the paint switched to
        // colorHexExtra for all the strokes that follow.
        ColorBuilder.applyColor(CurveHelper.drawThenStartColor(c, path2, p, "#"), this.colorHexExtra, p);
        // The remaining strokes get round ends, unlike the butt-capped circle and ellipse above.
        p.setStrokeCap(Paint.Cap.ROUND);
        path2.reset();
        float cx6 = this.innerBounds.centerX() - (this.innerWidth * 0.14f);
        float cy6 = this.innerBounds.centerY();
        float f6 = this.innerWidth;
        PathOps.moveAbove(f6, 0.255f, cy6, path2, cx6);
        float cx7 = this.innerBounds.centerX() - (this.innerWidth * 0.14f);
        float cy7 = this.innerBounds.centerY();
        float f7 = this.innerWidth;
        CurveHelper.lineBelow(f7, 0.05f, cy7, path2, cx7);
        float lastX2 = this.innerBounds.centerX();
        float f8 = this.innerWidth;
        float lastY = this.innerBounds.centerY() + (0.1325f * f8);
        float cx8 = this.innerBounds.centerX() - (f8 * 0.07f);
        float cy8 = this.innerBounds.centerY() + (0.13f * f8);
        // The curve bends through a control point 0.145w left of centre and ends 0.07w left of
        // centre, both about 0.13w below the centre line.
        path2.quadTo(lastX2 - (0.145f * f8), lastY, cx8, cy8);
        float lastX3 = PathHelper.drawThenCenterX(c, this.path, p, b);
        float f9 = this.innerWidth;
        // The x here is taken from the returned value plus 0.3025w rather than from the centre, so
        // it depends on what drawThenCenterX gives back.
        PathOps.moveAbove(f9, 0.13f, this.innerBounds.centerY(), path2, lastX3 + (0.3025f * f9));
        float cx9 = this.innerBounds.centerX() + (this.innerWidth * 0.38f);
        float cy9 = this.innerBounds.centerY();
        float f10 = this.innerWidth;
        CurveHelper.lineAbove(f10, 0.0f, cy9, path2, cx9);
        float cx10 = this.innerBounds.centerX() + (this.innerWidth * 0.305f);
        float cy10 = this.innerBounds.centerY();
        float f11 = this.innerWidth;
        CurveHelper.lineBelow(f11, 0.13f, cy10, path2, cx10);
        float lastX5 = PathHelper.drawThenCenterX(c, this.path, p, b);
        float cx11 = lastX5 + (this.innerWidth * 0.4975f);
        float cy11 = this.innerBounds.centerY();
        float f12 = this.innerWidth;
        PathOps.moveAbove(f12, 0.1275f, cy11, path2, cx11);
        float cx12 = this.innerBounds.centerX() + (this.innerWidth * 0.4525f);
        float cy12 = this.innerBounds.centerY();
        float f13 = this.innerWidth;
        CurveHelper.lineAbove(f13, 0.065f, cy12, path2, cx12);
        float lastX6 = PathHelper.drawThenCenterX(c, this.path, p, b);
        float cx13 = lastX6 + (this.innerWidth * 0.4975f);
        float cy13 = this.innerBounds.centerY();
        float f14 = this.innerWidth;
        PathOps.moveBelow(f14, 0.13f, cy13, path2, cx13);
        float cx14 = this.innerBounds.centerX() + (this.innerWidth * 0.455f);
        float cy14 = this.innerBounds.centerY();
        float f15 = this.innerWidth;
        CurveHelper.lineBelow(f15, 0.0525f, cy14, path2, cx14);
        // The last stroke goes through PathRenderer with a true flag instead of drawThenCenterX,
        // and nothing is read back from it.
        PathRenderer.drawPath(c, this.path, p, true);
    }

    /**
     * Fills two shapes on the left half: an outline with an elliptical hole, then a separate
     * closed shape built from curves.
     */
    public final void drawLeftArcs(Canvas c) {
        Paint p = this.paint;
        Path p2 = this.path;
        p2.reset();
        RectF b = this.innerBounds;
        // The first contour starts 0.015w right of the left edge of innerBounds.
        float cx = b.left + (this.innerWidth * 0.015f);
        float cy = b.centerY();
        float f = this.innerWidth;
        PathOps.moveAbove(f, 0.135f, cy, p2, cx);
        float cx2 = b.left + (this.innerWidth * 0.09f);
        float cy2 = b.centerY();
        float f2 = this.innerWidth;
        CurveHelper.lineAbove(f2, 0.135f, cy2, p2, cx2);
        float cx3 = b.left + (this.innerWidth * 0.09f);
        float cy3 = b.centerY();
        float f3 = this.innerWidth;
        CurveHelper.lineAbove(f3, 0.11f, cy3, p2, cx3);
        float cx4 = b.centerX() - (this.innerWidth * 0.35f);
        float cy4 = b.centerY() - (0.145f * f3);
        float centerX = b.centerX() - (this.innerWidth * 0.35f);
        float cy5 = b.centerY();
        float f4 = this.innerWidth;
        // Box for the outer arc: x from cx-0.475w to cx-0.2125w, y from cy-0.145w to cy+0.14w; f3
        // here equals innerWidth.
        this.boundsY.set(cx4 - (0.125f * f4), cy4, centerX + (0.1375f * f4), (f4 * 0.14f) + cy5);
        // forceMoveTo is false, so a straight line joins the current point to the arc start; 230°
        // plus 257° ends the arc at 127°.
        p2.arcTo(this.boundsY, 230.0f, 257.0f, false);
        float cx5 = b.left + (this.innerWidth * 0.0925f);
        float cy6 = b.centerY();
        float f5 = this.innerWidth;
        CurveHelper.lineBelow(f5, 0.185f, cy6, p2, cx5);
        float lastX = b.left;
        float f6 = this.innerWidth;
        float lastY = b.centerY() + (0.205f * f6);
        float cx6 = b.left + (f6 * 0.06f);
        float cy7 = b.centerY() + (0.22f * f6);
        p2.quadTo(lastX + (0.0915f * f6), lastY, cx6, cy7);
        float cx7 = b.left + (this.innerWidth * 0.015f);
        float cy8 = b.centerY();
        float f7 = this.innerWidth;
        PathHelper.finishBelow(f7, 0.22f, cy8, p2, cx7);
        float cx8 = b.centerX() - (this.innerWidth * 0.35f);
        float cy9 = b.centerY() - (0.075f * f7);
        float centerX2 = b.centerX() - (this.innerWidth * 0.35f);
        float cy10 = b.centerY();
        float f8 = this.innerWidth;
        // A smaller ellipse on the same centre x: x from cx-0.4325w to cx-0.285w, y from cy-0.075w
        // to cy+0.075w.
        this.boundsY.set(cx8 - (0.0825f * f8), cy9, centerX2 + (0.065f * f8), (f8 * 0.075f) + cy10);
        p2.addArc(this.boundsY, 0.0f, 360.0f);
        // Under even-odd fill the full ellipse added as its own contour is left unfilled inside
        // the outer outline, cutting a hole.
        p2.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(p2, p);
        // The second shape starts on a fresh path so it is not filled together with the holed
        // outline.
        p2.reset();
        float cx9 = b.left + (this.innerWidth * 0.3325f);
        float cy11 = b.centerY();
        float f9 = this.innerWidth;
        PathOps.moveAbove(f9, 0.23f, cy11, p2, cx9);
        float cx10 = b.left + (this.innerWidth * 0.4125f);
        float cy12 = b.centerY();
        float f10 = this.innerWidth;
        CurveHelper.lineAbove(f10, 0.23f, cy12, p2, cx10);
        float cx11 = b.left + (this.innerWidth * 0.4125f);
        float cy13 = b.centerY();
        float f11 = this.innerWidth;
        CurveHelper.lineBelow(f11, 0.025f, cy13, p2, cx11);
        float lastX2 = b.left + (this.innerWidth * 0.4125f);
        float cy14 = b.centerY();
        float f12 = this.innerWidth;
        // Three quadratic curves trace the lower right side back towards the start, and close()
        // draws the final straight edge.
        p2.quadTo(lastX2, cy14 + (0.065f * f12), b.left + (0.4475f * f12), b.centerY() + (0.105f * f12));
        float lastX3 = b.left + (this.innerWidth * 0.4425f);
        float cy15 = b.centerY();
        float f13 = this.innerWidth;
        p2.quadTo(lastX3, cy15 + (0.13f * f13), b.left + (0.4125f * f13), b.centerY() + (0.1375f * f13));
        float lastX4 = b.left + (this.innerWidth * 0.35f);
        float cy16 = b.centerY();
        float f14 = this.innerWidth;
        p2.quadTo(lastX4, cy16 + (0.1425f * f14), b.left + (0.3325f * f14), b.centerY() + (0.075f * f14));
        p2.close();
        c.drawPath(p2, p);
    }

    /**
     * Fills the right half in three passes: a ring of arcs with inner cut-outs, a four-sided bar,
     * then a shape made of lines and curves.
     */
    public final void drawRightArcs(Canvas c) {
        Paint p = this.paint;
        Path p2 = this.path;
        p2.reset();
        // b is the same RectF as boundsY, so setting b changes the box that addArc reads.
        RectF b = this.boundsY;
        float cx = this.innerBounds.centerX() + (this.innerWidth * 0.13f);
        float cy = this.innerBounds.centerY();
        float f = this.innerWidth;
        float centerX = this.innerBounds.centerX() + (0.13f * f);
        float centerY = this.innerBounds.centerY();
        float f2 = this.innerWidth;
        // The box spans x from cx-0.025w to cx+0.256w and y from cy-0.145w to cy+0.14w.
        b.set(cx - (0.155f * f), cy - (0.145f * f), centerX + (0.126f * f2), centerY + (f2 * 0.14f));
        // 24° plus 344° ends at 368°, i.e. 8°, leaving a 16° opening on the right just below the
        // horizontal.
        p2.addArc(this.boundsY, 24.0f, 344.0f);
        float cx2 = this.innerBounds.centerX() + (this.innerWidth * 0.13f);
        float cy2 = this.innerBounds.centerY();
        float f3 = this.innerWidth;
        CurveHelper.lineBelow(f3, 0.015f, cy2, p2, cx2 - (0.08f * f3));
        RectF b2 = this.boundsY;
        float cx3 = this.innerBounds.centerX() + (this.innerWidth * 0.105f);
        float cy3 = this.innerBounds.centerY();
        float f4 = this.innerWidth;
        float centerX2 = this.innerBounds.centerX() + (0.105f * f4);
        float centerY2 = this.innerBounds.centerY();
        float f5 = this.innerWidth;
        // Inner box: x from cx+0.04w to cx+0.16w, y from cy-0.02w to cy+0.09w; the negative sweep
        // runs the arc counter-clockwise from 188° round to 35°.
        b2.set(cx3 - (0.065f * f4), cy3 + (0.035f * f4) - (0.055f * f4), centerX2 + (0.055f * f4), centerY2 + (0.035f * f5) + (f5 * 0.055f));
        p2.arcTo(this.boundsY, 188.0f, -153.0f);
        p2.close();
        RectF b3 = this.boundsY;
        float cx4 = this.innerBounds.centerX() + (this.innerWidth * 0.105f);
        float cy4 = this.innerBounds.centerY();
        float f6 = this.innerWidth;
        float centerX3 = this.innerBounds.centerX() + (0.105f * f6);
        float centerY3 = this.innerBounds.centerY();
        float f7 = this.innerWidth;
        // A third box, x from cx+0.04w to cx+0.173w and y from cy-0.09w to cy+0.04w, whose arc
        // from 190° to 350° forms its own closed contour.
        b3.set(cx4 - (0.065f * f6), cy4 - (0.025f * f6) - (0.065f * f6), centerX3 + (0.068f * f7), centerY3 - (0.025f * f7) + (f7 * 0.065f));
        p2.addArc(this.boundsY, 190.0f, 160.0f);
        p2.close();
        // Even-odd fill leaves the overlaps between these closed contours empty, giving the
        // cut-outs.
        p2.setFillType(Path.FillType.EVEN_ODD);
        float lastX = PathHelper.drawThenCenterX(c, this.path, p, this.innerBounds);
        float cx5 = lastX + (this.innerWidth * 0.2f);
        float cy5 = this.innerBounds.centerY();
        float f8 = this.innerWidth;
        PathOps.moveAbove(f8, 0.135f, cy5, p2, cx5);
        float cx6 = this.innerBounds.centerX() + (this.innerWidth * 0.2925f);
        float cy6 = this.innerBounds.centerY();
        float f9 = this.innerWidth;
        CurveHelper.lineAbove(f9, 0.135f, cy6, p2, cx6);
        // The value lineToMiddle returns is used below as the x base for the next segment.
        float lastX2 = PathHelper.lineToMiddle(this.innerBounds, this.path, this.innerBounds.centerX() + (this.innerWidth * 0.3825f));
        float cy7 = this.innerBounds.centerY();
        float f10 = this.innerWidth;
        CurveHelper.lineBelow(f10, 0.1325f, cy7, p2, lastX2 + (0.29f * f10));
        float cx7 = this.innerBounds.centerX() + (this.innerWidth * 0.2f);
        float cy8 = this.innerBounds.centerY();
        float f11 = this.innerWidth;
        CurveHelper.lineBelow(f11, 0.1325f, cy8, p2, cx7);
        // Returns to the centre line at cx+0.29w before close() joins back to the start.
        p2.lineTo(this.innerBounds.centerX() + (this.innerWidth * 0.29f), this.innerBounds.centerY());
        p2.close();
        float lastX3 = PathHelper.drawThenCenterX(c, this.path, p, this.innerBounds);
        float cx8 = lastX3 + (this.innerWidth * 0.3925f);
        float cy9 = this.innerBounds.centerY();
        float f12 = this.innerWidth;
        PathOps.moveAbove(f12, 0.135f, cy9, p2, cx8);
        float cx9 = this.innerBounds.centerX() + (this.innerWidth * 0.49f);
        float cy10 = this.innerBounds.centerY();
        float f13 = this.innerWidth;
        CurveHelper.lineAbove(f13, 0.135f, cy10, p2, cx9);
        float cx10 = this.innerBounds.centerX() + (this.innerWidth * 0.4075f);
        float cy11 = this.innerBounds.centerY();
        float f14 = this.innerWidth;
        CurveHelper.lineAbove(f14, 0.015f, cy11, p2, cx10);
        float cx11 = this.innerBounds.centerX() + (this.innerWidth * 0.3625f);
        float cy12 = this.innerBounds.centerY();
        float f15 = this.innerWidth;
        PathHelper.finishAbove(f15, 0.085f, cy12, p2, cx11);
        // The returned value, plus 0.4075w, is where the final shape starts.
        float lastX4 = PathHelper.drawThenCenterX(c, this.path, p, this.innerBounds);
        float cx12 = lastX4 + (this.innerWidth * 0.4075f);
        float cy13 = this.innerBounds.centerY();
        float f16 = this.innerWidth;
        PathOps.moveBelow(f16, 0.015f, cy13, p2, cx12);
        // Two quadratic curves reach out to cx+0.4825w and come back to cx+0.3825w, both 0.1125w
        // below centre.
        p2.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.44f), this.innerBounds.centerY() + (0.07f * this.innerWidth), this.innerBounds.centerX() + (this.innerWidth * 0.4825f), this.innerBounds.centerY() + (0.1125f * this.innerWidth));
        p2.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.43f), this.innerBounds.centerY() + (0.165f * this.innerWidth), this.innerBounds.centerX() + (this.innerWidth * 0.3825f), this.innerBounds.centerY() + (0.1125f * this.innerWidth));
        float cx13 = this.innerBounds.centerX() + (this.innerWidth * 0.3625f);
        float cy14 = this.innerBounds.centerY();
        float f17 = this.innerWidth;
        PathHelper.finishBelow(f17, 0.0825f, cy14, p2, cx13);
        c.drawPath(p2, p);
    }
}
