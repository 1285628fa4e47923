/*
 * Draws a crescent moon with a shaded upper band, two inner arc bands and a set of detail
 * contours, in three colour treatments: gradients in drawLayerOne, and flat or translucent colours
 * in drawOutline and drawForeground. Each treatment first sets the inherited originX, centerY and
 * halfWidth to the same values. It then calls drawCrescentBody, drawCrescentShade, drawInnerArcs
 * and drawDetailLines in that order, changing the shared paint between calls. The four shape
 * methods read those fields, rebuild the shared path and scale everything by halfWidth, so they
 * have to run after the fields are set.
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
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class CrescentMoonIcon extends IconDrawView {

    public CrescentMoonIcon(Context context, IconConfig config) {
        super(context, config);
        // Every shape method writes its oval bounds into boundsCopy, so it has to exist before the
        // first draw.
        this.boundsCopy = new RectF();
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The main gradient runs horizontally across 0.5w at the centre height, and the alternate
        // one runs vertically over the same span. For innerWidth 100 and centre (50,50), they go
        // from x 25 to 75 and from y 25 to 75.
        float offsetLeft = this.innerBounds.centerX() - innerWidth * 0.25f;
        float offsetTop = this.innerBounds.centerY();
        float offsetRight = this.innerBounds.centerX() + innerWidth * 0.25f;
        float offsetBottom = this.innerBounds.centerY();

        this.initGradient(offsetLeft, offsetTop, offsetRight, offsetBottom, 0f, 1f);

        float offsetLeftAlt = this.innerBounds.centerX();
        float offsetTopAlt = this.innerBounds.centerY() - innerWidth * 0.25f;
        float offsetRightAlt = this.innerBounds.centerX();
        float offsetBottomAlt = this.innerBounds.centerY() + innerWidth * 0.25f;

        this.initAltGradient(offsetLeftAlt, offsetTopAlt, offsetRightAlt, offsetBottomAlt, 0f, 1f);

        // originX scales the centre's x coordinate itself by 0.96 instead of offsetting it by a
        // width fraction, so the shift grows with the view's position: centre x 50 gives 48,
        // centre x 200 gives 192. halfWidth 0.545w is 54.5 for innerWidth 100.
        this.originX = this.innerBounds.centerX() * 0.96f;
        this.centerY = this.innerBounds.centerY();
        this.halfWidth = innerWidth * 0.545f;

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0f);

        StringBuilder colorBuilder = new StringBuilder("#");
        String colorAlt = this.colorHexAlt;
        colorBuilder.append(colorAlt);
        paint.setColor(Color.parseColor(colorBuilder.toString()));

        // The body is filled in flat colorAlt, because no shader has been attached yet.
        drawCrescentBody(canvas);

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.gradient);

        drawCrescentShade(canvas);

        // The inner arc bands switch to the vertical gradient, replacing the horizontal one.
        paint.setShader(this.gradientAlt);
        drawInnerArcs(canvas);

        // Reset removes the shader, so the detail lines use flat colorAlt; drawDetailLines sets
        // its own style.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorAlt));

        drawDetailLines(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        StringBuilder extraBuilder = new StringBuilder("#");
        String extraSuffix = this.colorHexExtra;
        DrawHelpers.setPaintColor(extraBuilder, extraSuffix, paint);

        this.originX = this.innerBounds.centerX() * 0.96f;
        this.centerY = this.innerBounds.centerY();
        this.halfWidth = innerWidth * 0.545f;

        Paint.Style strokeStyle = Paint.Style.STROKE;
        paint.setStyle(strokeStyle);
        paint.setColor(Color.parseColor("#" + extraSuffix));

        StringBuilder altBuilder = new StringBuilder("#");
        String altSuffix = this.colorHexAlt;
        // Nothing between this call and the body draw changes the colour, so the body is drawn
        // with the paint state this DrawHelpers call leaves.
        DrawHelpers.setPaintColor(altBuilder, altSuffix, paint);

        paint.setStyle(Paint.Style.FILL);
        drawCrescentBody(canvas);
        paint.setColor(Color.parseColor("#" + extraSuffix));
        drawCrescentShade(canvas);
        // The #99 prefix puts alpha 0x99 (153 of 255, about 60%) in front of a six-digit colour.
        // An eight-digit colorHexExtra would give a ten-digit string, which Color.parseColor
        // rejects.
        paint.setColor(Color.parseColor("#99" + extraSuffix));
        drawInnerArcs(canvas);
        paint.setColor(Color.parseColor("#" + altSuffix));

        paint.setStyle(strokeStyle);
        // A stroke width of 0 gives Android's hairline stroke, one pixel wide whatever the scale,
        // for the detail contours.
        paint.setStrokeWidth(0f);
        drawDetailLines(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.originX = this.innerBounds.centerX() * 0.96f;
        this.centerY = this.innerBounds.centerY();
        this.halfWidth = innerWidth * 0.545f;

        paint.setStyle(Paint.Style.FILL);
        // innerWidth / 250 is 0.4 for innerWidth 100; it is replaced by 0 before the detail lines
        // are drawn.
        paint.setStrokeWidth(innerWidth / 250f);

        StringBuilder altBuilder = new StringBuilder("#");
        String colorAlt = this.colorHexAlt;
        altBuilder.append(colorAlt);
        paint.setColor(Color.parseColor(altBuilder.toString()));

        drawCrescentBody(canvas);
        // The #80 and #D9 prefixes give alpha 128 and 217 of 255, about 50% and 85%. The shade and
        // inner bands therefore come out as translucent versions of the body colour; this assumes
        // colorAlt has six hex digits.
        paint.setColor(Color.parseColor("#80" + colorAlt));
        drawCrescentShade(canvas);

        paint.setColor(Color.parseColor("#D9" + colorAlt));

        drawInnerArcs(canvas);

        paint.setColor(Color.parseColor("#" + colorAlt));
        paint.setStrokeWidth(0f);
        drawDetailLines(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base draw runs first, so anything drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setColorIndices(19, 45);
    }

    public final void drawCrescentBody(Canvas canvas) {

        path.reset();

        // The outer circle has radius 0.875 halfWidth around (originX, centerY), which is 47.7 for
        // halfWidth 54.5. The arc runs clockwise from 40 degrees (lower right) through the bottom
        // and left side to 233 degrees (upper left).
        boundsCopy.set(originX - halfWidth * 0.875f, centerY - halfWidth * 0.875f,
                originX + halfWidth * 0.875f, centerY + halfWidth * 0.875f);

        path.addArc(boundsCopy, 40f, 193f);
        float cx1 = this.originX - this.halfWidth * 0.47f;
        float cy1 = this.centerY - this.halfWidth * 0.735f;
        float endX1 = this.originX - this.halfWidth * 0.495f;
        float endY1 = this.centerY - this.halfWidth * 0.675f;
        // Three quadratic curves carry the edge inward from the upper left; each end point is
        // closer to originX than the one before.
        path.quadTo(cx1, cy1, endX1, endY1);

        float cx2 = this.originX - this.halfWidth * 0.68f;
        float cy2 = this.centerY - this.halfWidth * 0.295f;
        float endX2 = this.originX - this.halfWidth * 0.43f;
        float endY2 = this.centerY - this.halfWidth * 0.435f;
        path.quadTo(cx2, cy2, endX2, endY2);

        float cx3 = this.originX - this.halfWidth * 0.34f;
        float cy3 = this.centerY - this.halfWidth * 0.495f;
        float endX3 = this.originX - this.halfWidth * 0.36f;
        float endY3 = this.centerY - this.halfWidth * 0.335f;
        path.quadTo(cx3, cy3, endX3, endY3);

        // The inner oval spans from 0.435 halfWidth left to 0.875 right of originX, and 0.755
        // above and below the centre line. arcTo draws a straight line from the last curve's end
        // to the oval's 205-degree point, then sweeps counter-clockwise to 43 degrees, and close
        // draws the last edge back to the outer arc's start.
        RectF boundsCopy2 = this.boundsCopy;
        float r2cx = this.originX - this.halfWidth * 0.435f;
        float r2cy = this.centerY - this.halfWidth * 0.755f;
        float r2r = this.halfWidth * 0.875f;
        float r2cx2 = this.originX + r2r;
        float r2cy2 = this.centerY + this.halfWidth * 0.755f;
        boundsCopy2.set(r2cx, r2cy, r2cx2, r2cy2);
        path.arcTo(boundsCopy2, 205f, -162f);

        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawCrescentShade(Canvas canvas) {
        path.reset();


        // This uses the same outer circle, curves and oval as drawCrescentBody, but the circle arc
        // runs counter-clockwise from 320 degrees over the top to 233. The oval arc runs clockwise
        // from 205 to 315 degrees, so the closed shape is only the upper band between circle and
        // oval.
        boundsCopy.set(originX - halfWidth * 0.875f, centerY - halfWidth * 0.875f, originX + halfWidth * 0.875f, centerY + halfWidth * 0.875f);

        path.addArc(boundsCopy, 320f, -87f);

        path.quadTo(this.originX - this.halfWidth * 0.47f, this.centerY - this.halfWidth * 0.735f, this.originX - this.halfWidth * 0.495f, this.centerY - this.halfWidth * 0.675f);
        path.quadTo(this.originX - this.halfWidth * 0.68f, this.centerY - this.halfWidth * 0.295f, this.originX - this.halfWidth * 0.43f, this.centerY - this.halfWidth * 0.435f);
        path.quadTo(this.originX - this.halfWidth * 0.34f, this.centerY - this.halfWidth * 0.495f, this.originX - this.halfWidth * 0.36f, this.centerY - this.halfWidth * 0.335f);

        RectF boundsCopy2 = this.boundsCopy;
        float left2 = this.originX - this.halfWidth * 0.435f;
        float top2 = this.centerY - this.halfWidth * 0.755f;
        float right2 = this.originX + this.halfWidth * 0.875f;
        float bottom2 = this.centerY + this.halfWidth * 0.755f;
        boundsCopy2.set(left2, top2, right2, bottom2);
        path.arcTo(boundsCopy2, 205f, 110f);

        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawInnerArcs(Canvas canvas) {
        path.reset();

        // The first band lies between the large oval and a smaller ellipse that is 0.435 halfWidth
        // wide and 0.625 tall on each side of the centre. The large oval arc runs clockwise from
        // 205 to 5 degrees; the small one is traced counter-clockwise from 6 to 226 degrees, with
        // arcTo's joining line and close connecting the ends.
        RectF bounds1 = this.boundsCopy;
        float left1 = this.originX - this.halfWidth * 0.435f;
        float top1 = this.centerY - this.halfWidth * 0.755f;
        float right1 = this.originX + this.halfWidth * 0.875f;
        float bottom1 = this.centerY + this.halfWidth * 0.755f;
        bounds1.set(left1, top1, right1, bottom1);
        path.addArc(bounds1, 205f, 160f);

        // Reusing boundsCopy works because the path copies the arc coordinates at each call, so
        // overwriting the rect afterwards does not move arcs already added.
        RectF bounds2 = this.boundsCopy;
        float left2 = this.originX - this.halfWidth * 0.435f;
        float top2 = this.centerY - this.halfWidth * 0.625f;
        float right2 = this.originX + this.halfWidth * 0.435f;
        float bottom2 = this.centerY + this.halfWidth * 0.625f;
        bounds2.set(left2, top2, right2, bottom2);
        path.arcTo(bounds2, 6f, -140f);

        path.close();
        canvas.drawPath(path, paint);

        // The reset makes the lower band a separate draw, instead of repainting the upper band
        // with it.
        path.reset();

        RectF bounds3 = this.boundsCopy;
        float boundsLeft3 = this.originX - this.halfWidth * 0.435f;
        float boundsTop3 = this.centerY - this.halfWidth * 0.755f;
        float boundsRight3 = this.originX + this.halfWidth * 0.875f;
        float boundsBottom3 = this.centerY + this.halfWidth * 0.755f;
        bounds3.set(boundsLeft3, boundsTop3, boundsRight3, boundsBottom3);
        // For the lower band, the large oval runs clockwise from 40 to 140 degrees, then the small
        // ellipse runs counter-clockwise from 130 back to 50 degrees.
        path.addArc(bounds3, 40f, 100f);

        RectF bounds4 = this.boundsCopy;
        float boundsLeft4 = this.originX - this.halfWidth * 0.435f;
        float boundsTop4 = this.centerY - this.halfWidth * 0.625f;
        float boundsRight4 = this.originX + this.halfWidth * 0.435f;
        float boundsBottom4 = this.centerY + this.halfWidth * 0.625f;
        bounds4.set(boundsLeft4, boundsTop4, boundsRight4, boundsBottom4);

        path.arcTo(bounds4, 130f, -80f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawDetailLines(Canvas canvas) {
        // Setting the stroke style here means callers only choose colour and width; the final
        // block switches to fill.
        paint.setStyle(Paint.Style.STROKE);

        path.reset();

        // The path is not reset between the shapes below, so each drawPath also repeats the earlier ones
        PathOps.moveToAnchor(this.halfWidth, 0.04f, this.centerY, path, this.originX + this.halfWidth * 0.975f);
        // Every coordinate in this method scales by halfWidth, not innerWidth. With halfWidth
        // 54.5, the first shape's x bases run from originX + 8.2 to originX + 53.1.
        float x1 = this.originX + this.halfWidth * 0.15f;
        CurveHelper.lineToScaled(this.halfWidth, 0.04f, this.centerY, path, x1);

        float midX2 = this.originX - this.halfWidth * 0.1f;
        float midY2 = this.centerY + this.halfWidth * 0.04f;
        float controlX2 = this.originX - this.halfWidth * 0.1f;
        float controlY2 = this.centerY + this.halfWidth * 0.375f;

        path.quadTo(midX2, midY2, controlX2, controlY2);
        float cx = this.originX - this.halfWidth * 0.1f;

        CurveHelper.lineToScaled(this.halfWidth, 0.52f, this.centerY, path, cx);
        float rightX = this.originX + this.halfWidth * 0.7f;
        CurveHelper.lineToScaled(this.halfWidth, 0.52f, this.centerY, path, rightX);

        float bx1 = this.originX + this.halfWidth * 0.975f;
        float by1 = this.centerY + this.halfWidth * 0.52f;
        float bx2 = this.originX + this.halfWidth * 0.975f;
        float by2 = this.centerY + this.halfWidth * 0.1f;
        // The closing curve's control point and end point both sit 0.975 halfWidth right of
        // originX, at 0.52 and 0.1 halfWidth below the centre line, before close ends the shape.
        path.quadTo(bx1, by1, bx2, by2);
        path.close();
        canvas.drawPath(path, paint);

        // The following blocks sit at x 0.125 to 0.37, 0.4 to 0.45, 0.71 to 0.76 and 0.475 to
        // 0.675 halfWidth right of originX, so no two of their horizontal ranges overlap.
        PathOps.moveToAnchor(this.halfWidth, 0.15f, this.centerY, path, this.originX + this.halfWidth * 0.125f);
        float cx1 = this.originX + this.halfWidth * 0.125f;
        float cx2 = this.originX + this.halfWidth * 0.17f;

        CurveHelper.lineToScaled(this.halfWidth, 0.4f, this.centerY, path, cx1);
        CurveHelper.lineToScaled(this.halfWidth, 0.4f, this.centerY, path, cx2);

        float cx3 = this.originX + this.halfWidth * 0.17f;
        CurveHelper.lineToScaled(this.halfWidth, 0.275f, this.centerY, path, cx3);

        float cx4 = this.originX + this.halfWidth * 0.22f;

        CurveHelper.lineToScaled(this.halfWidth, 0.4f, this.centerY, path, cx4);
        float fx = this.originX + this.halfWidth * 0.27f;
        CurveHelper.lineToScaled(this.halfWidth, 0.4f, this.centerY, path, fx);

        float gx = this.originX + this.halfWidth * 0.32f;

        CurveHelper.lineToScaled(this.halfWidth, 0.275f, this.centerY, path, gx);
        float hx = this.originX + this.halfWidth * 0.32f;
        CurveHelper.lineToScaled(this.halfWidth, 0.4f, this.centerY, path, hx);

        float ix = this.originX + this.halfWidth * 0.37f;

        CurveHelper.lineToScaled(this.halfWidth, 0.4f, this.centerY, path, ix);
        float jx = this.originX + this.halfWidth * 0.37f;
        CurveHelper.lineToScaled(this.halfWidth, 0.15f, this.centerY, path, jx);

        float kx = this.originX + this.halfWidth * 0.32f;

        CurveHelper.lineToScaled(this.halfWidth, 0.15f, this.centerY, path, kx);
        float lx = this.originX + this.halfWidth * 0.24f;

        CurveHelper.lineToScaled(this.halfWidth, 0.34f, this.centerY, path, lx);
        float mx = this.originX + this.halfWidth * 0.17f;

        PathHelper.lineToFraction(this.halfWidth, 0.15f, this.centerY, path, mx);
        canvas.drawPath(path, paint);

        PathOps.moveToAnchor(this.halfWidth, 0.15f, this.centerY, path, this.originX + this.halfWidth * 0.4f);

        float nx = this.originX + this.halfWidth * 0.4f;
        CurveHelper.lineToScaled(this.halfWidth, 0.4f, this.centerY, path, nx);
        float ox = this.originX + this.halfWidth * 0.45f;
        CurveHelper.lineToScaled(this.halfWidth, 0.4f, this.centerY, path, ox);

        PathHelper.lineToFraction(this.halfWidth, 0.15f, this.centerY, path, ox);
        canvas.drawPath(path, paint);

        PathOps.moveToAnchor(this.halfWidth, 0.15f, this.centerY, path, this.originX + this.halfWidth * 0.71f);

        float px = this.originX + this.halfWidth * 0.71f;
        CurveHelper.lineToScaled(this.halfWidth, 0.4f, this.centerY, path, px);
        float qx = this.originX + this.halfWidth * 0.76f;
        CurveHelper.lineToScaled(this.halfWidth, 0.4f, this.centerY, path, qx);

        PathHelper.lineToFraction(this.halfWidth, 0.15f, this.centerY, path, qx);
        canvas.drawPath(path, paint);

        // Switching to fill affects only the final draw, but that draw repaints the whole
        // accumulated path, including the earlier stroked contours, as filled areas.
        paint.setStyle(Paint.Style.FILL);

        // Path.reset does not change the fill type, so EVEN_ODD stays on this shared path for
        // every later shape the view draws. Here it leaves areas covered an even number of times
        // unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathOps.moveToAnchor(this.halfWidth, 0.15f, this.centerY, path, this.originX + this.halfWidth * 0.475f);

        float rx = this.originX + this.halfWidth * 0.475f;
        CurveHelper.lineToScaled(this.halfWidth, 0.4f, this.centerY, path, rx);
        float sx2 = this.originX + this.halfWidth * 0.525f;
        CurveHelper.lineToScaled(this.halfWidth, 0.4f, this.centerY, path, sx2);

        float tx = this.originX + this.halfWidth * 0.525f;
        CurveHelper.lineToScaled(this.halfWidth, 0.25f, this.centerY, path, tx);

        float ux = this.originX + this.halfWidth * 0.625f;

        CurveHelper.lineToScaled(this.halfWidth, 0.4f, this.centerY, path, ux);
        float vx = this.originX + this.halfWidth * 0.675f;
        CurveHelper.lineToScaled(this.halfWidth, 0.4f, this.centerY, path, vx);

        float wx = this.originX + this.halfWidth * 0.675f;

        CurveHelper.lineToScaled(this.halfWidth, 0.15f, this.centerY, path, wx);
        float xx = this.originX + this.halfWidth * 0.625f;
        CurveHelper.lineToScaled(this.halfWidth, 0.15f, this.centerY, path, xx);

        float yx = this.originX + this.halfWidth * 0.625f;
        CurveHelper.lineToScaled(this.halfWidth, 0.3f, this.centerY, path, yx);
        float zx = this.originX + this.halfWidth * 0.525f;

        PathHelper.lineToFraction(this.halfWidth, 0.15f, this.centerY, path, zx);
        canvas.drawPath(path, paint);
    }
}
