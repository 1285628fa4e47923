/*
 * Draws a broken ring with a stem in three variants, each sized from innerWidth and centred on the
 * icon. drawLayerOne builds a ring with a gap at the upper right and then a gradient-filled band.
 * drawOutline builds two arc-and-line outlines, and drawForeground builds four ring segments, the
 * last joined to a horizontal stem pointing right. Every method reuses the inherited path, paint
 * and scratch fields (halfWidth, spareC, spareD, spareA0, spareB0, boundsY). Because path is reset
 * before each shape, each shape has to be drawn before the next one starts. onDraw calls the
 * superclass first and then drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import com.lw.homelauncher.customkeyboard.CanvasUtils;
import config.IconConfig;
import app.drawing.IconDrawView;
import util.PaintUtils;
import util.PathUtils;

public final class PowerIcon4 extends IconDrawView {
    /**
     * Vertical centre of innerBounds, stored by drawLayerOne next to the inherited originX; there
     * it equals the local centerY and is read once, by the line inside the first ring.
     */
    float originY;

    @Override
    public final void drawLayerOne(Canvas canvas) {
        float f = innerBounds.centerX();
        originX = f;
        float centerY = innerBounds.centerY();
        originY = centerY;
        // With innerWidth 100, halfWidth is 50, the outer ring radius 0.975 halfWidth is 48.75 and
        // the inner radius 0.605 halfWidth is 30.25.
        halfWidth = innerWidth * 0.5f;
        // The gradient runs straight down, from 0.15 halfWidth below the centre to the bottom edge
        // of the ring at one full halfWidth.
        initGradient(f, centerY + halfWidth * 0.15f, originX, centerY + halfWidth, 0f, 1f);
        // The first ring is drawn in the alt colour before the shader is set, so it takes the
        // plain colour and not the gradient.
        paint.setColor(android.graphics.Color.parseColor("#" + colorHexAlt));
        path.reset();
        path.moveTo(originX + halfWidth * 0.025f, centerY - halfWidth * 0.14f);
        path.lineTo(originX + halfWidth * 0.95f, centerY - halfWidth * 0.14f);
        spareP = halfWidth * 0.975f;
        // Android arc angles go clockwise from the positive x axis because y grows downward. A
        // 321° sweep from -8° ends at 313°, which leaves the gap at the upper right. With
        // forceMoveTo false, a straight line joins the point above to the arc start.
        path.arcTo(originX - spareP, centerY - spareP, originX + spareP, centerY + spareP, -8f, 321f, false);
        path.lineTo(originX + halfWidth * 0.415f, originY - halfWidth * 0.465f);
        spareP = halfWidth * 0.605f;
        // The inner arc runs counter-clockwise from 311.5° back to 19.5° and traces the inner
        // edge, so the contour encloses a band and not a disc.
        path.arcTo(originX - spareP, centerY - spareP, originX + spareP, centerY + spareP, 311.5f, -292f, false);
        path.lineTo(originX + halfWidth * 0.025f, centerY + halfWidth * 0.2f);
        canvas.drawPath(path, paint);
        // The gradient shader stays on the shared paint after this method returns.
        paint.setShader(gradient);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        path.reset();
        spareP = halfWidth * 0.975f;
        // This band covers the lower-left part of the ring: the outer arc runs from 107° to
        // 210.5°, and the inner arc comes back from 210° to 102.5°.
        path.arcTo(originX - spareP, centerY - spareP, originX + spareP, centerY + spareP, 107f, 103.5f, false);
        path.lineTo(originX - halfWidth * 0.525f, centerY - halfWidth * 0.31f);
        spareP = halfWidth * 0.605f;
        path.arcTo(originX - spareP, centerY - spareP, originX + spareP, centerY + spareP, 210f, -107.5f, false);
        PathUtils.drawAndFill(path, canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        inflateBounds(-innerBounds.width() * 0.02f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        path.reset();
        // The outer arc sweeps 228° counter-clockwise from 217° to 349°. Three lines step inward,
        // and then an arc inset 0.19 innerWidth on each side returns clockwise from 17° to 182°.
        path.arcTo(innerBounds.left, innerBounds.top, innerBounds.right, innerBounds.bottom,
                217f, -228f, false);
        path.lineTo(innerBounds.right - innerWidth * 0.5f, innerBounds.top + innerWidth * 0.41f);
        path.lineTo(innerBounds.right - innerWidth * 0.5f, innerBounds.top + innerWidth * 0.59f);
        path.lineTo(innerBounds.right - innerWidth * 0.32f, innerBounds.top + innerWidth * 0.592f);
        path.arcTo(innerBounds.left + innerWidth * 0.19f, innerBounds.top + innerWidth * 0.19f,
                innerBounds.right - innerWidth * 0.19f, innerBounds.bottom - innerWidth * 0.19f,
                17f, 165f, false);
        PaintUtils.drawClippedPath(CanvasUtils.drawInset(canvas, path, paint, "#"), colorHexExtra, paint, path);
        // The second outline covers the top: an outer arc clockwise from 226° to 314°, a line
        // inward, and the inset arc back 120° counter-clockwise to 194°.
        path.arcTo(innerBounds.left, innerBounds.top, innerBounds.right, innerBounds.bottom,
                226f, 88f, false);
        path.lineTo(innerBounds.right - innerWidth * .27f, innerBounds.top + innerWidth * .26f);
        path.arcTo(innerBounds.left + innerWidth * .19f, innerBounds.top + innerWidth * .19f,
                innerBounds.right - innerWidth * .19f, innerBounds.bottom - innerWidth * .19f,
                314f, -120f, false);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        path.reset();
        halfWidth = innerWidth * .48f;
        // Arcs are centred on bounds, but the polar points below use the centre of innerBounds, so
        // the pieces only line up when the two rectangles share a centre.
        boundsY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        // The outer edge of the first segment has radius 0.48 innerWidth and runs
        // counter-clockwise from 310° to 214°.
        path.arcTo(boundsY, 310f, -96f);
        halfWidth = innerWidth * .2525f;
        spareDouble = 204.;
        // point on the circle of radius halfWidth at angle spareDouble (degrees)
        spareC = (float) (innerBounds.centerX() + halfWidth * Math.cos(Math.toRadians(spareDouble)));
        // x uses cos and y uses sin, which matches the clockwise angle rule of arcTo. With
        // innerWidth 100 the radius is 25.25, and 204° gives an offset of about (-23.07, -10.27)
        // from the centre.
        spareD = (float) (innerBounds.centerY() + halfWidth * Math.sin(Math.toRadians(spareDouble)));
        path.lineTo(spareC, spareD);
        boundsY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        path.arcTo(boundsY, 205f, 100f);
        // The corner is rounded instead of cut: the control point sits at 311° on the inner
        // radius, the curve ends at 312° on radius 0.28, and a line climbs to radius 0.445. The
        // last curve, with its control point at radius 0.475, lands on the outer circle at 309.5°,
        // next to where the arc began at 310°.
        spareDouble = 311.;
        spareC = (float) (innerBounds.centerX() + halfWidth * Math.cos(Math.toRadians(spareDouble)));
        spareD = (float) (innerBounds.centerY() + halfWidth * Math.sin(Math.toRadians(spareDouble)));
        halfWidth = innerWidth * .28f;
        spareDouble = 312.;
        spareA0 = (float) (innerBounds.centerX() + halfWidth * Math.cos(Math.toRadians(spareDouble)));
        spareB0 = (float) (innerBounds.centerY() + halfWidth * Math.sin(Math.toRadians(spareDouble)));
        path.quadTo(spareC, spareD, spareA0, spareB0);
        halfWidth = innerWidth * .445f;
        spareDouble = 313.;
        spareC = (float) (innerBounds.centerX() + halfWidth * Math.cos(Math.toRadians(spareDouble)));
        spareD = (float) (innerBounds.centerY() + halfWidth * Math.sin(Math.toRadians(spareDouble)));
        path.lineTo(spareC, spareD);
        halfWidth = innerWidth * .475f;
        spareDouble = 313.5;
        spareC = (float) (innerBounds.centerX() + halfWidth * Math.cos(Math.toRadians(spareDouble)));
        spareD = (float) (innerBounds.centerY() + halfWidth * Math.sin(Math.toRadians(spareDouble)));
        halfWidth = innerWidth * .48f;
        spareDouble = 309.5;
        spareA0 = (float) (innerBounds.centerX() + halfWidth * Math.cos(Math.toRadians(spareDouble)));
        spareB0 = (float) (innerBounds.centerY() + halfWidth * Math.sin(Math.toRadians(spareDouble)));
        path.quadTo(spareC, spareD, spareA0, spareB0);
        // This method sets no paint state, so each segment uses whatever colour, style and shader
        // the caller left.
        canvas.drawPath(path, paint);
        path.reset();
        halfWidth = innerWidth * .48f;
        boundsY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        // Second segment: the outer arc goes back from 207° to 153°, a line drops to the inner
        // radius at 171°, the inner arc covers 171° to 189°, and a line returns outward at 207°,
        // which closes the wedge.
        path.arcTo(boundsY, 207f, -54f);
        halfWidth = innerWidth * .2525f;
        spareDouble = 171.;
        spareC = (float) (innerBounds.centerX() + halfWidth * Math.cos(Math.toRadians(spareDouble)));
        spareD = (float) (innerBounds.centerY() + halfWidth * Math.sin(Math.toRadians(spareDouble)));
        path.lineTo(spareC, spareD);
        boundsY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        path.arcTo(boundsY, 171f, 18f);
        halfWidth = innerWidth * .48f;
        spareDouble = 207.;
        spareC = (float) (innerBounds.centerX() + halfWidth * Math.cos(Math.toRadians(spareDouble)));
        spareD = (float) (innerBounds.centerY() + halfWidth * Math.sin(Math.toRadians(spareDouble)));
        path.lineTo(spareC, spareD);
        canvas.drawPath(path, paint);
        path.reset();
        halfWidth = innerWidth * .48f;
        boundsY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        // Third segment: the outer arc runs from 146° to 53°, the inner arc from 60° to 156°, and
        // a line goes back out at 146°.
        path.arcTo(boundsY, 146f, -93f);
        halfWidth = innerWidth * .2525f;
        spareDouble = 60.;
        spareC = (float) (innerBounds.centerX() + halfWidth * Math.cos(Math.toRadians(spareDouble)));
        spareD = (float) (innerBounds.centerY() + halfWidth * Math.sin(Math.toRadians(spareDouble)));
        path.lineTo(spareC, spareD);
        boundsY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        path.arcTo(boundsY, 60f, 96f);
        halfWidth = innerWidth * .48f;
        spareDouble = 146.;
        spareC = (float) (innerBounds.centerX() + halfWidth * Math.cos(Math.toRadians(spareDouble)));
        spareD = (float) (innerBounds.centerY() + halfWidth * Math.sin(Math.toRadians(spareDouble)));
        path.lineTo(spareC, spareD);
        canvas.drawPath(path, paint);
        path.reset();
        halfWidth = innerWidth * .48f;
        boundsY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        // The fourth segment starts with an outer arc from 349° to 46° and an inner arc back from
        // 47° to 27°. It then runs into the stem instead of closing.
        path.arcTo(boundsY, 349f, 57f);
        halfWidth = innerWidth * .2525f;
        spareDouble = 47.;
        spareC = (float) (innerBounds.centerX() + halfWidth * Math.cos(Math.toRadians(spareDouble)));
        spareD = (float) (innerBounds.centerY() + halfWidth * Math.sin(Math.toRadians(spareDouble)));
        path.lineTo(spareC, spareD);
        boundsY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        path.arcTo(boundsY, 47f, -20f);
        halfWidth = innerWidth * .48f;
        // The stem reaches from 0.115 innerWidth above the centre to 0.11 below it. Its left end
        // is rounded by two curves of about 0.03 innerWidth, and its top edge runs right to 0.43
        // before curving down to 0.4725. The contour is left open, so a fill closes it back to the
        // arc start.
        path.lineTo(bounds.centerX(), bounds.centerY() + innerWidth * .11f);
        path.quadTo(bounds.centerX() - innerWidth * .025f, bounds.centerY() + innerWidth * .11f,
                bounds.centerX() - innerWidth * .03f, bounds.centerY() + innerWidth * .08f);
        path.lineTo(bounds.centerX() - innerWidth * .03f, bounds.centerY() - innerWidth * .08f);
        path.quadTo(bounds.centerX() - innerWidth * .03f, bounds.centerY() - innerWidth * .115f,
                bounds.centerX(), bounds.centerY() - innerWidth * .115f);
        path.lineTo(bounds.centerX() + innerWidth * .43f, bounds.centerY() - innerWidth * .115f);
        path.quadTo(bounds.centerX() + innerWidth * .46f, bounds.centerY() - innerWidth * .115f,
                bounds.centerX() + innerWidth * .4725f, bounds.centerY() - innerWidth * .085f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so everything drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; only the fixed pair 18 and 45 is passed on.
        setColorIndices(18, 45);
    }

    /**
     * Sets no state of its own, so originY stays 0 until drawLayerOne runs.
     */
    public PowerIcon4(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
