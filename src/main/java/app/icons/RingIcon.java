/*
 * Draws a ring icon from three nested partial bands around one shared center plus a separate
 * curved shape placed from the top-left corner of innerBounds. drawLayerOne draws the bands in the
 * alternate color and the curve with a gradient. drawForeground draws both in the alternate color.
 * drawOutline strokes offset arcs through helpers and then fills the curve. drawRings overwrites
 * its fields and the inherited halfWidth once per band, so after a call they describe only the
 * innermost band.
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
import app.geometry.PathPaints;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class RingIcon extends IconDrawView {
    /**
     * Written by drawRings: the shared center, the current band's inner radius, and the last join
     * point computed between a band's outer and inner arcs.
     */
    float ringCenterX, ringCenterY, innerRadius, pointX, pointY;
    /**
     * Scratch ovals for the current band's outer and inner arcs, reset for each band.
     */
    final RectF outerArcBounds = new RectF();
    final RectF innerArcBounds = new RectF();

    public RingIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        float delta = 0.0F;
        RectF bounds = innerBounds;

        // The gradient's first point sits just left of and above center; its second sits 0.1
        // innerWidth right of and 0.35 innerWidth below center.
        initGradient(
                bounds.centerX() - 0.02f * innerWidth,
                bounds.centerY() - 0.05f * innerWidth,
                bounds.centerX() + 0.1f * innerWidth,
                bounds.centerY() + 0.35f * innerWidth,
                delta,
                1.0F);

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawRings(canvas);

        // The shader is attached only after the bands are drawn, so only the curve gets the
        // gradient; the reset below removes it again.
        paint.setShader(gradient);

        drawCurve(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        paint.setStrokeWidth(strokeWidth);

        StringBuilder builder = PaintFactory.strokeBuilder(paint, Paint.Style.STROKE, "#");
        androidx.activity.result.DrawHelpers.setPaintColor(builder, colorHexExtra, paint);

        path.reset();

        RectF bounds = innerBounds;

        // With forceMoveTo false, arcTo links the arc to the current point by a line; right after
        // reset the path is empty, so the arc starts the path. 313 + 336 = 649, so it ends at
        // 289°.
        path.arcTo(
                bounds.left + 0.13f * innerWidth,
                bounds.top + 0.2f * innerWidth,
                bounds.right - 0.07f * innerWidth,
                bounds.bottom - innerWidth * 0.01f,
                313.0F,
                336.0F,
                false);

        PathPaints.colorAndReset(CurveHelper.traceCurve(canvas, path, paint, "#"), colorHexAlt, paint, path);

        // This oval sits about 0.1 innerWidth inside the first one on each side (0.105 on three
        // sides, 0.115 on the right), and its arc runs from 333° to 292°.
        path.arcTo(
                bounds.left + 0.235f * innerWidth,
                bounds.top + 0.305f * innerWidth,
                bounds.right - 0.185f * innerWidth,
                bounds.bottom - innerWidth * 0.115f,
                333.0F,
                319.0F,
                false);

        canvas.drawPath(path, paint);

        path.reset();

        // This oval reaches 0.06 innerWidth past the right and bottom edges, and the arc covers
        // its upper-left quarter, from 177° to 268°.
        path.arcTo(
                bounds.left + 0.017f * innerWidth,
                bounds.top + 0.085f * innerWidth,
                bounds.right + innerWidth * 0.06f,
                bounds.bottom + innerWidth * 0.06f,
                177.0F,
                91.0F,
                false);

        PathHelper.drawPathLabel(canvas, path, paint, "#", colorHexExtra);

        // FILL is needed because drawCurve does not set a style and the paint was switched to
        // STROKE above.
        paint.setStyle(Paint.Style.FILL);

        drawCurve(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawRings(canvas);
        drawCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(37, 90);
    }

    // Three nested ring segments, each closed against its own inner arc.
    public final void drawRings(Canvas canvas) {
        // The band center sits 0.04 innerWidth right of and 0.09 innerWidth below the middle; the
        // first band has radii 0.5 and 0.46. With innerWidth 100 and center (50, 50) the center is
        // (54, 59) and the outer oval spans x 4 to 104 and y 9 to 109.
        RectF bounds = innerBounds;

        ringCenterX = bounds.centerX() + 0.04f * innerWidth;
        ringCenterY = bounds.centerY() + 0.09f * innerWidth;
        halfWidth = 0.5f * innerWidth;
        innerRadius = 0.46f * innerWidth;

        RectF outerBounds = outerArcBounds;
        float ringX = this.ringCenterX;
        float ringY = this.ringCenterY;

        outerBounds.set(
                ringX - halfWidth,
                ringY - halfWidth,
                ringX + halfWidth,
                ringY + halfWidth);

        RectF innerRingBounds = innerArcBounds;

        float innerRingX = this.ringCenterX;
        float innerRingRadius = this.innerRadius;
        float innerRingY = this.ringCenterY;

        innerRingBounds.set(
                innerRingX - innerRingRadius,
                innerRingY - innerRingRadius,
                innerRingX + innerRingRadius,
                innerRingY + innerRingRadius);

        path.reset();
        // forceMoveTo true starts a new contour at 180° rather than joining one, and the arc ends
        // at 270°, the top of the outer circle.
        path.arcTo(outerBounds, 180.0F, 90.0F, true);

        // The join point is computed by the PathOps helpers from the angle 270 where the outer arc
        // stopped and the outer radius.
        pointX = (float) (ringX + PathOps.cosScaled(270.0, halfWidth));
        pointY = (float) (ringY + PathOps.sinScaled(270.0, halfWidth));

        // The 0.04 passed here equals the band thickness 0.5 - 0.46.
        CurveHelper.lineToScaled(innerWidth, 0.04f, pointY, path, pointX);

        // The inner arc runs backwards from 270° to 180°, so the contour goes out along the outer
        // edge and back along the inner one, and close seals the band.
        path.arcTo(innerRingBounds, 270.0F, -90.0F, false);

        path.close();

        // The second band has radii 0.395 and 0.35, a thickness of 0.045 that matches the value
        // passed at the join below.
        this.halfWidth = 0.395f * innerWidth;
        innerRadius = 0.35f * innerWidth;

        float ringXAlt = this.ringCenterX;
        float halfWidthAlt = this.halfWidth;
        float ringYAlt = this.ringCenterY;

        outerBounds.set(
                ringXAlt - halfWidthAlt,
                ringYAlt - halfWidthAlt,
                ringXAlt + halfWidthAlt,
                ringYAlt + halfWidthAlt);

        float ringXInner = this.ringCenterX;
        float innerRadiusInner = this.innerRadius;
        float ringYInner = this.ringCenterY;

        innerRingBounds.set(
                ringXInner - innerRadiusInner,
                ringYInner - innerRadiusInner,
                ringXInner + innerRadiusInner,
                ringYInner + innerRadiusInner);

        // The outer arc ends at 308 + 340 = 648, that is 288°, while the inner arc starts at 287°
        // and ends at 287 - 334 = -47, that is 313°, before close.
        path.arcTo(outerBounds, 308.0F, 340.0F, true);

        pointX = (float) (ringXInner + PathOps.cosScaled(287.0, halfWidthAlt));
        pointY = (float) (ringYInner + PathOps.sinScaled(287.0, halfWidthAlt));

        CurveHelper.lineToScaled(innerWidth, 0.045f, pointY, path, pointX);

        path.arcTo(innerRingBounds, 287.0F, -334.0F, false);

        path.close();

        // The third band has radii 0.295 and 0.245; unlike the first two, its join point is
        // computed on the inner radius at 292° and reached with a plain lineTo.
        this.halfWidth = 0.295f * innerWidth;
        innerRadius = 0.245f * innerWidth;

        float ringXOuter = this.ringCenterX;
        float halfWidthOuter = this.halfWidth;
        float ringYOuter = this.ringCenterY;

        outerBounds.set(
                ringXOuter - halfWidthOuter,
                ringYOuter - halfWidthOuter,
                ringXOuter + halfWidthOuter,
                ringYOuter + halfWidthOuter);

        float ringXOuterInner = this.ringCenterX;
        float innerRadiusOuterInner = this.innerRadius;
        float ringYOuterInner = this.ringCenterY;

        innerRingBounds.set(
                ringXOuterInner - innerRadiusOuterInner,
                ringYOuterInner - innerRadiusOuterInner,
                ringXOuterInner + innerRadiusOuterInner,
                ringYOuterInner + innerRadiusOuterInner);

        // The outer arc ends at 321 + 328.5 = 649.5, that is 289.5°, and the inner arc runs from
        // 284.5° back to 334.5°.
        path.arcTo(outerBounds, 321.0F, 328.5F, true);

        pointX = (float) (ringXOuterInner + PathOps.cosScaled(292.0, innerRadiusOuterInner));
        pointY = (float) (ringYOuterInner + PathOps.sinScaled(292.0, innerRadiusOuterInner));

        path.lineTo(pointX, pointY);
        path.arcTo(innerRingBounds, 284.5F, -310.0F, false);

        path.close();

        // All three band contours are drawn in one call with the caller's paint.
        canvas.drawPath(path, paint);
    }

    /**
     * Builds one contour placed from innerBounds' left and top rather than its center, mixing line
     * helpers with explicit cubic and quadratic curves. The last cubic ends at (0.66, 0.51)
     * innerWidth from the corner, the same point passed at the start, so the contour returns to
     * where it began without calling close; a fill closes it anyway.
     */
    public final void drawCurve(Canvas canvas) {
        Path path0 = this.path;
        Path path = path0;
        path.reset();

        RectF fields = innerBounds;
        float left = fields.left;
        float top = fields.top;
        float deltaScale = innerWidth;

        float anchorStart = left + 0.66f * deltaScale;

        PathOps.moveToScaled(innerWidth, 0.51f, top, path0, anchorStart);

        float left2 = fields.left;
        float top2 = fields.top;
        float deltaScale2 = innerWidth;

        float anchorLine1 = left2 + 0.72f * deltaScale2;

        CurveHelper.lineToScaled(innerWidth, 0.01f, top2, path, anchorLine1);

        float left3 = fields.left;
        float top3 = fields.top;
        float deltaScale3 = innerWidth;

        float anchorLine2 = left3 + 0.78f * deltaScale3;

        CurveHelper.lineToScaled(innerWidth, 0.02f, top3, path, anchorLine2);

        float left4 = fields.left;
        float top4 = fields.top;
        float deltaScale4 = innerWidth;

        float topScaledA = top4 + 0.14f * deltaScale4;
        float leftScaledA = left4 + 0.8f * deltaScale4;
        float leftScaledB = left4 + 1.06f * deltaScale4;
        float topScaledB = top4 + 0.165f * deltaScale4;

        float leftScaledC = left4 + 0.897f * deltaScale4;
        float topScaledC = top4 + 0.34f * deltaScale4;

        // The second control point sits 1.06 innerWidth from the left edge, outside the bounds;
        // with left 0 and innerWidth 100 it is at x 106, which pulls the curve outward before it
        // ends at (89.7, 34).
        path.cubicTo(leftScaledA, topScaledA, leftScaledB, topScaledB, leftScaledC, topScaledC);

        float left7 = fields.left;
        float top7 = fields.top;
        float deltaScale7 = innerWidth;

        path.quadTo(left7 + 0.95f * deltaScale7, top7 + 0.17f * deltaScale7, left7 + 0.76f * deltaScale7, top7 + 0.16f * deltaScale7);

        float left8 = fields.left;
        float top8 = fields.top;
        float deltaScale8 = innerWidth;

        float anchorLine3 = left8 + 0.705f * deltaScale8;

        CurveHelper.lineToScaled(innerWidth, 0.62f, top8, path, anchorLine3);

        float left9 = fields.left;
        float top9 = fields.top;
        float deltaScale9 = innerWidth;

        float anchor31 = left9 + 0.665f * deltaScale9;
        float anchor32 = top9 + 0.75f * deltaScale9;
        float anchor33 = left9 + 0.43f * deltaScale9;
        float anchor34 = top9 + 0.76f * deltaScale9;
        float anchor35 = left9 + 0.425f * deltaScale9;
        float anchor36 = top9 + 0.6f * deltaScale9;

        path.cubicTo(anchor31, anchor32, anchor33, anchor34, anchor35, anchor36);

        float left12 = fields.left;
        float top12 = fields.top;
        float deltaScale12 = innerWidth;
        float curveC1x = left12 + 0.435f * deltaScale12;
        float curveC1y = top12 + 0.4f * deltaScale12;
        float curveC2x = left12 + 0.66f * deltaScale12;
        float curveC2y = top12 + 0.52f * deltaScale12;
        float curveEndX = left12 + 0.66f * deltaScale12;
        float curveEndY = top12 + 0.51f * deltaScale12;

        // curveEndX and curveEndY repeat the starting anchor, so this cubic brings the outline
        // back to the first point.
        path.cubicTo(curveC1x, curveC1y, curveC2x, curveC2y, curveEndX, curveEndY);

        // Style, color and shader all come from the caller: FILL and gradient in drawLayerOne,
        // FILL in drawOutline, and the alternate color in drawForeground.
        canvas.drawPath(path, paint);
    }
}
