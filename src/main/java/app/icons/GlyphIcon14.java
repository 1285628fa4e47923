/*
 * Draws a layered vector glyph inside innerBounds by building Android Path outlines whose points
 * are all offsets from the bounds' center, scaled by half the inner width. drawFace builds a
 * stroked set of open curves. drawBody builds one closed filled shape, drawDots draws a circle and
 * an oval, and drawBranch fills three small separate paths. The three entry points drawLayerOne,
 * drawOutline and drawForeground each set originX, centerY and halfWidth, configure the shared
 * paint, and then call these helpers in a fixed order; they differ only in how the paint is
 * colored and shaded. Every helper reuses the inherited path and paint, so the calls must run one
 * after another on one thread.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * A concrete icon view: the superclass supplies the shared path, paint, bounds, color strings and
 * spare fields, and this class only supplies the geometry and the paint set-up for each drawing
 * mode.
 */
public final class GlyphIcon14 extends IconDrawView {
    public GlyphIcon14(Context context, IconConfig options) {
        super(context, options);
    }

    /**
     * Strokes several open curve runs as one path. Each run begins with a PathOps.moveTo call,
     * which is passed the scale, a fraction, the center y, the path and an x offset from originX;
     * the quadTo calls after it continue from wherever that call leaves the path. originX, centerY
     * and halfWidth must already be set, or every point lands relative to stale values.
     */
    public final void drawFace(Canvas canvas) {
        // The path field is shared by every helper, so it must be cleared first or the previous
        // shape's segments would be stroked again.
        path.reset();
        // The fields are copied into fresh locals before every segment; nothing between copies
        // changes them, so all points share one origin and one scale.
        float moveX = originX;
        float moveY = centerY;
        float radius = halfWidth;
        PathOps.moveTo(radius, 0.110f, moveY, path, radius * 0.225f + moveX);
        float batchX = originX;
        float batchY = centerY;
        float width = halfWidth;
        // Worked example with originX = 100, centerY = 100 and halfWidth = 100: the control point
        // is (140.5, 110.5) and the curve ends at (155, 95).
        path.quadTo(width * 0.405f + batchX, batchY + width * 0.105f, batchX + width * 0.550f, batchY - width * 0.050f);
        float x = originX;
        float y = centerY;
        float w = halfWidth;
        path.quadTo(x + w * 0.665f, y - w * 0.210f, x + w * 0.550f, y - w * 0.395f);
        float x1 = originX;
        float y1 = centerY;
        float w1 = halfWidth;
        path.quadTo(x1 + w1 * 0.500f, y1 - w1 * 0.775f, x1 + w1 * 0.100f, y1 - w1 * 0.850f);
        float x2 = originX;
        float y2 = centerY;
        float w2 = halfWidth;
        path.quadTo(x2 - w2 * 0.305f, y2 - w2 * 0.910f, x2 - w2 * 0.550f, y2 - w2 * 0.555f);
        float x3 = originX;
        float y3 = centerY;
        float w3 = halfWidth;
        path.quadTo(x3 - w3 * 0.675f, y3 - w3 * 0.275f, x3 - w3 * 0.600f, y3 - w3 * 0.050f);
        float x4 = originX;
        float y4 = centerY;
        float w4 = halfWidth;
        path.quadTo(x4 - w4 * 0.505f, y4 + w4 * 0.150f, x4 - w4 * 0.525f, y4 + w4 * 0.385f);
        float arcX = originX;
        float arcY = centerY;
        float arcR = halfWidth;
        // CurveHelper.arcRight receives the same scale, fraction, center y, path and offset x
        // pattern as PathOps.moveTo, with the x here placed 0.582 half-widths left of center.
        CurveHelper.arcRight(arcR, 0.515f, arcY, path, arcX - arcR * 0.582f);
        float batchX1 = originX;
        float batchY1 = centerY;
        float width1 = halfWidth;
        PathOps.moveTo(width1, 0.450f, batchY1, path, batchX1 - width1 * 0.575f);
        float x5 = originX;
        float y5 = centerY;
        float w5 = halfWidth;
        path.quadTo(x5 - w5 * 0.725f, y5 + w5 * 0.385f, x5 - w5 * 0.685f, y5 + w5 * 0.355f);
        float x6 = originX;
        float y6 = centerY;
        float w6 = halfWidth;
        path.quadTo(x6 - w6 * 0.805f, y6 + w6 * 0.325f, x6 - w6 * 0.785f, y6 + w6 * 0.450f);
        float x7 = originX;
        float y7 = centerY;
        float w7 = halfWidth;
        path.quadTo(x7 - w7 * 0.725f, y7 + w7 * 0.655f, x7 - w7 * 0.525f, y7 + w7 * 0.715f);
        float x8 = originX;
        float y8 = centerY;
        float w8 = halfWidth;
        path.quadTo(x8 - w8 * 0.375f, y8 + w8 * 0.905f, x8 - w8 * 0.175f, y8 + w8 * 0.875f);
        float batchX2 = originX;
        float batchY2 = centerY;
        float width2 = halfWidth;
        PathOps.moveTo(width2, 0.810f, batchY2, path, batchX2 - width2 * 0.170f);
        float x9 = originX;
        float y9 = centerY;
        float w9 = halfWidth;
        path.quadTo(x9 - w9 * 0.160f, y9 + w9 * 0.875f, x9 - w9 * 0.125f, y9 + w9 * 0.910f);
        float x10 = originX;
        float y10 = centerY;
        float w10 = halfWidth;
        // The y factor 1.020 puts this control point slightly more than one half-width below the
        // center, further down than any other point in this method.
        path.quadTo(x10 - w10 * 0.040f, y10 + w10 * 1.020f, x10 + w10 * 0.100f, y10 + w10 * 0.910f);
        float x11 = originX;
        float y11 = centerY;
        float w11 = halfWidth;
        path.quadTo(x11 + w11 * 0.225f, y11 + w11 * 0.750f, x11 + w11 * 0.225f, y11 + w11 * 0.610f);
        float x12 = originX;
        float y12 = centerY;
        float w12 = halfWidth;
        path.quadTo(x12 + w12 * 0.250f, y12 + w12 * 0.505f, x12 + w12 * 0.195f, y12 + w12 * 0.3825f);
        float x13 = originX;
        float y13 = centerY;
        float w13 = halfWidth;
        path.quadTo(x13 + w13 * 0.100f, y13 + w13 * 0.290f, x13 - w13 * 0.050f, y13 + w13 * 0.3825f);
        float x14 = originX;
        float y14 = centerY;
        float w14 = halfWidth;
        path.quadTo(x14 - w14 * 0.130f, y14 + w14 * 0.475f, x14 - w14 * 0.135f, y14 + w14 * 0.505f);
        float x15 = originX;
        float y15 = centerY;
        float w15 = halfWidth;
        PathOps.moveTo(w15, 0.405f, y15, path, x15 - w15 * 0.235f);
        float x16 = originX;
        float y16 = centerY;
        float w16 = halfWidth;
        path.quadTo(x16 - w16 * 0.175f, y16 + w16 * 0.350f, x16 - w16 * 0.080f, y16 + w16 * 0.415f);
        float x17 = originX;
        float y17 = centerY;
        float w17 = halfWidth;
        PathOps.moveTo(w17, 0.110f, y17, path, x17 - w17 * 0.275f);
        float x18 = originX;
        float y18 = centerY;
        float w18 = halfWidth;
        CurveHelper.arcRight(w18, 0.145f, y18, path, x18 - w18 * 0.245f);
        float x19 = originX;
        float y19 = centerY;
        float w19 = halfWidth;
        CurveHelper.arcRight(w19, 0.145f, y19, path, x19 - w19 * 0.165f);
        float x20 = originX;
        float y20 = centerY;
        float w20 = halfWidth;
        path.quadTo(x20 - w20 * 0.150f, y20 + w20 * 0.115f, x20 - w20 * 0.130f, y20 + w20 * 0.105f);
        float x21 = originX;
        float y21 = centerY;
        float w21 = halfWidth;
        path.quadTo(x21 - w21 * 0.060f, y21 - w21 * 0.020f, x21 - w21 * 0.040f, y21 + w21 * 0.100f);
        float x22 = originX;
        float y22 = centerY;
        float w22 = halfWidth;
        PathOps.moveTo(w22, 0.110f, y22, path, x22 - w22 * 0.050f);
        float x23 = originX;
        float y23 = centerY;
        float w23 = halfWidth;
        CurveHelper.arcRight(w23, 0.110f, y23, path, x23 + w23 * 0.050f);
        float x24 = originX;
        float y24 = centerY;
        float w24 = halfWidth;
        path.quadTo(x24 + w24 * 0.100f, y24 + w24 * 0.110f, x24 + w24 * 0.100f, y24 + w24 * 0.150f);
        float x25 = originX;
        float y25 = centerY;
        float w25 = halfWidth;
        path.quadTo(x25 + w25 * 0.100f, y25 + w25 * 0.185f, x25 + w25 * 0.010f, y25 + w25 * 0.185f);
        float x26 = originX;
        float y26 = centerY;
        float w26 = halfWidth;
        PathOps.moveTo(w26, 0.185f, y26, path, x26 + w26 * 0.020f);
        float x27 = originX;
        float y27 = centerY;
        float w27 = halfWidth;
        path.quadTo(x27 + w27 * 0.020f, y27 + w27 * 0.325f, x27 - w27 * 0.130f, y27 + w27 * 0.275f);
        float x28 = originX;
        float y28 = centerY;
        float w28 = halfWidth;
        path.quadTo(x28 - w28 * 0.165f, y28 + w28 * 0.300f, x28 - w28 * 0.210f, y28 + w28 * 0.305f);
        float batchX3 = originX;
        float batchY3 = centerY;
        float width3 = halfWidth;
        // PathOps.arcTo takes the same argument order as PathOps.moveTo; the quadTo calls after it
        // continue from where it leaves the path.
        PathOps.arcTo(width3, 0.125f, batchY3, path, batchX3 - width3 * 0.050f);
        float x29 = originX;
        float y29 = centerY;
        float w29 = halfWidth;
        path.quadTo(x29 + w29 * 0.100f, y29 - w29 * 0.050f, x29 + w29 * 0.250f, y29 - w29 * 0.085f);
        float x30 = originX;
        float y30 = centerY;
        float w30 = halfWidth;
        path.quadTo(x30 + w30 * 0.485f, y30 - w30 * 0.120f, x30 + w30 * 0.527f, y30 - w30 * 0.275f);
        float x31 = originX;
        float y31 = centerY;
        float w31 = halfWidth;
        PathOps.moveTo(w31, 0.080f, y31, path, x31 + w31 * 0.405f);
        float x32 = originX;
        float y32 = centerY;
        float w32 = halfWidth;
        path.quadTo(x32 + w32 * 0.710f, y32 + w32 * 0.575f, x32 + w32 * 0.205f, y32 + w32 * 0.775f);
        float x33 = originX;
        float y33 = centerY;
        float w33 = halfWidth;
        PathOps.moveTo(w33, 0.320f, y33, path, x33 + w33 * 0.515f);
        float x34 = originX;
        float y34 = centerY;
        float w34 = halfWidth;
        path.quadTo(x34 + w34 * 0.550f, y34 + w34 * 0.240f, x34 + w34 * 0.600f, y34 + w34 * 0.215f);
        float x35 = originX;
        float y35 = centerY;
        float w35 = halfWidth;
        path.quadTo(x35 + w35 * 0.705f, y35 + w35 * 0.150f, x35 + w35 * 0.770f, y35 + w35 * 0.275f);
        float x36 = originX;
        float y36 = centerY;
        float w36 = halfWidth;
        path.quadTo(x36 + w36 * 0.795f, y36 + w36 * 0.350f, x36 + w36 * 0.735f, y36 + w36 * 0.475f);
        float x37 = originX;
        float y37 = centerY;
        float w37 = halfWidth;
        path.quadTo(x37 + w37 * 0.635f, y37 + w37 * 0.675f, x37 + w37 * 0.550f, y37 + w37 * 0.695f);
        float x38 = originX;
        float y38 = centerY;
        float w38 = halfWidth;
        path.quadTo(x38 + w38 * 0.475f, y38 + w38 * 0.725f, x38 + w38 * 0.445f, y38 + w38 * 0.640f);
        float x39 = originX;
        float y39 = centerY;
        float w39 = halfWidth;
        PathOps.moveTo(w39, 0.170f, y39, path, x39 + w39 * 0.465f);
        float x40 = originX;
        float y40 = centerY;
        float w40 = halfWidth;
        path.quadTo(x40 + w40 * 0.525f, y40 + w40 * 0.165f, x40 + w40 * 0.550f, y40 + w40 * 0.230f);
        // A single drawPath call renders all the runs with whatever style and color the caller
        // left on paint; the callers always set STROKE before calling this method.
        canvas.drawPath(path, paint);
    }

    /**
     * Builds one closed outline, starting with PathOps.arcTo and tracing the shape with quadTo and
     * CurveHelper arcs, so a fill paint covers its interior.
     */
    public final void drawBody(Canvas canvas) {
        path.reset();
        float moveX = originX;
        float moveY = centerY;
        float radius = halfWidth;
        PathOps.arcTo(radius, 0.870f, moveY, path, moveX + radius * 0.065f);
        float batchX = originX;
        float batchY = centerY;
        float width = halfWidth;
        path.quadTo(batchX - width * 0.030f, batchY - width * 0.980f, batchX - width * 0.150f, batchY - width * 0.960f);
        float x = originX;
        float y = centerY;
        float w = halfWidth;
        path.quadTo(x - w * 0.305f, y - w * 0.915f, x - w * 0.325f, y - w * 0.790f);
        float x1 = originX;
        float y1 = centerY;
        float w1 = halfWidth;
        CurveHelper.arcLeft(w1, 0.780f, y1, path, x1 - w1 * 0.350f);
        float x2 = originX;
        float y2 = centerY;
        float w2 = halfWidth;
        path.quadTo(x2 - w2 * 0.475f, y2 - w2 * 0.840f, x2 - w2 * 0.600f, y2 - w2 * 0.725f);
        float x3 = originX;
        float y3 = centerY;
        float w3 = halfWidth;
        path.quadTo(x3 - w3 * 0.705f, y3 - w3 * 0.600f, x3 - w3 * 0.610f, y3 - w3 * 0.450f);
        float x4 = originX;
        float y4 = centerY;
        float w4 = halfWidth;
        CurveHelper.arcLeft(w4, 0.440f, y4, path, x4 - w4 * 0.610f);
        float x5 = originX;
        float y5 = centerY;
        float w5 = halfWidth;
        path.quadTo(x5 - w5 * 0.705f, y5 - w5 * 0.400f, x5 - w5 * 0.735f, y5 - w5 * 0.300f);
        float x6 = originX;
        float y6 = centerY;
        float w6 = halfWidth;
        path.quadTo(x6 - w6 * 0.765f, y6 - w6 * 0.125f, x6 - w6 * 0.620f, y6 - w6 * 0.080f);
        float x7 = originX;
        float y7 = centerY;
        float w7 = halfWidth;
        CurveHelper.arcLeft(w7, 0.065f, y7, path, x7 - w7 * 0.620f);
        float x8 = originX;
        float y8 = centerY;
        float w8 = halfWidth;
        path.quadTo(x8 - w8 * 0.750f, y8 + w8 * 0.100f, x8 - w8 * 0.550f, y8 + w8 * 0.190f);
        float x9 = originX;
        float y9 = centerY;
        float w9 = halfWidth;
        path.quadTo(x9 - w9 * 0.675f, y9 + w9 * 0.300f, x9 - w9 * 0.525f, y9 + w9 * 0.370f);
        float x10 = originX;
        float y10 = centerY;
        float w10 = halfWidth;
        CurveHelper.arcRight(w10, 0.385f, y10, path, x10 - w10 * 0.525f);
        float x11 = originX;
        float y11 = centerY;
        float w11 = halfWidth;
        path.quadTo(x11 - w11 * 0.625f, y11 + w11 * 0.300f, x11 - w11 * 0.675f, y11 + w11 * 0.365f);
        float x12 = originX;
        float y12 = centerY;
        float w12 = halfWidth;
        path.quadTo(x12 - w12 * 0.675f, y12 + w12 * 0.425f, x12 - w12 * 0.565f, y12 + w12 * 0.450f);
        float x13 = originX;
        float y13 = centerY;
        float w13 = halfWidth;
        // The same arcRight call as the one a few steps above is repeated here, after the path has
        // moved further round the outline.
        CurveHelper.arcRight(w13, 0.385f, y13, path, x13 - w13 * 0.525f);
        float x14 = originX;
        float y14 = centerY;
        float w14 = halfWidth;
        path.quadTo(x14 - w14 * 0.505f, y14 + w14 * 0.150f, x14 - w14 * 0.600f, y14 - w14 * 0.050f);
        float x15 = originX;
        float y15 = centerY;
        float w15 = halfWidth;
        path.quadTo(x15 - w15 * 0.675f, y15 - w15 * 0.275f, x15 - w15 * 0.550f, y15 - w15 * 0.555f);
        float x16 = originX;
        float y16 = centerY;
        float w16 = halfWidth;
        path.quadTo(x16 - w16 * 0.305f, y16 - w16 * 0.910f, x16 + w16 * 0.080f, y16 - w16 * 0.855f);
        // Closing joins the last point back to the first contour point, so a stroke paint would
        // also draw the closing edge, not only a fill.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two small dots whose centers come from PathOps.pointX and PathHelper.pointY. These are
     * called with innerBounds, a coordinate value, 100f and the center coordinate. As a side
     * effect it leaves the last x, y and size in spareI, spareN and spareP.
     */
    public final void drawDots(Canvas canvas) {
        float centerX = originX;
        // spareI is written here and again for the oval; drawBranch later overwrites spareI and
        // spareN, so their values only hold until the next helper runs.
        spareI = PathOps.pointX(innerBounds, 2.550f, 100f, centerX);
        float pointY = PathHelper.pointY(innerBounds, 13.650f, 100f, centerY);
        spareN = pointY;
        // The radius scales with the icon: halfWidth = 100 gives a circle of radius 6.5.
        float pointRadius = halfWidth * 0.065f;
        spareP = pointRadius;
        canvas.drawCircle(spareI, pointY, pointRadius, paint);
        float ovalCenterX = originX;
        spareI = PathOps.pointX(innerBounds, 21.0f, 100f, ovalCenterX);
        float ovalCenterY = PathHelper.pointY(innerBounds, 17.5f, 100f, centerY);
        spareN = ovalCenterY;
        float ovalRadius = halfWidth * 0.05f;
        spareP = ovalRadius;
        float left = spareI - ovalRadius;
        // The vertical half-extent is 1.15 times the horizontal one. With halfWidth = 100 the
        // radius is 5, so the oval is 10 wide and 11.5 tall.
        float top = ovalCenterY - ovalRadius * 1.15f;
        float right = spareI + ovalRadius;
        float bottom = ovalCenterY + ovalRadius * 1.15f;
        canvas.drawOval(left, top, right, bottom, paint);
    }

    /**
     * Draws three separately filled pieces. The first is built around an anchor point stored in
     * spareI and spareN; the other two are curve runs measured from originX and centerY. Each
     * piece is drawn before the shared path is reset, so they never merge into one path.
     */
    public final void drawBranch(Canvas canvas) {
        float stemCenterX = originX;
        // The anchor is computed from innerBounds the same way as the dots, and it replaces
        // whatever drawDots stored in these fields.
        spareI = PathOps.pointX(innerBounds, 35f, 100f, stemCenterX);
        spareN = PathHelper.pointY(innerBounds, 20.25f, 100f, centerY);
        path.reset();
        float arcBaseX = spareI;
        float arcBaseY = spareN;
        PathOps.arcTo(halfWidth, 0.120f, arcBaseY, path, arcBaseX);
        float arcLeftX = spareI;
        float arcY = spareN;
        float arcRadius = halfWidth;
        CurveHelper.arcLeft(arcRadius, 0.020f, arcY, path, arcLeftX - arcRadius * 0.030f);
        // A horizontal line at the anchor's height, 0.09 half-widths left of the anchor; halfWidth
        // = 100 puts it at spareI - 9.
        path.lineTo(spareI - halfWidth * 0.090f, spareN);
        float rightX = spareI;
        float rightY = spareN;
        float rightRadius = halfWidth;
        CurveHelper.arcRight(rightRadius, 0.020f, rightY, path, rightX - rightRadius * 0.030f);
        float arcRightX = spareI;
        float arcRightY = spareN;
        float rightSectionRadius = halfWidth;
        CurveHelper.arcRight(rightSectionRadius, 0.120f, arcRightY, path, arcRightX);
        float innerRightX = spareI;
        float innerRightY = spareN;
        float innerRadius = halfWidth;
        CurveHelper.arcRight(innerRadius, 0.020f, innerRightY, path, innerRightX + innerRadius * 0.030f);
        float innerLeftX = spareI;
        // The mirror of the earlier line, 0.09 half-widths right of the anchor, so the piece is
        // symmetric about spareI.
        path.lineTo(innerLeftX + halfWidth * 0.090f, spareN);
        float sideX = spareI;
        float sideY = spareN;
        float sideRadius = halfWidth;
        PathHelper.arcSide(sideRadius, 0.020f, sideY, path, sideX + sideRadius * 0.030f);
        // None of the three pieces is closed explicitly; with a FILL paint Android closes each
        // contour implicitly when filling.
        canvas.drawPath(path, paint);
        // Resetting between pieces keeps each drawPath call limited to its own contour.
        path.reset();
        float branchAX = originX;
        float branchAY = centerY;
        float branchARadius = halfWidth;
        PathOps.moveTo(branchARadius, 0.500f, branchAY, path, branchAX + branchARadius * 0.080f);
        float branchACtrl1X = originX;
        float branchACtrl1Y = centerY;
        float branchACtrl1Radius = halfWidth;
        path.quadTo(branchACtrl1X - branchACtrl1Radius * 0.030f, branchACtrl1Y + branchACtrl1Radius * 0.605f, branchACtrl1X - branchACtrl1Radius * 0.030f, branchACtrl1Y + branchACtrl1Radius * 0.800f);
        float branchACtrl2X = originX;
        float branchACtrl2Y = centerY;
        float branchACtrl2Radius = halfWidth;
        path.quadTo(branchACtrl2X - branchACtrl2Radius * 0.035f, branchACtrl2Y + branchACtrl2Radius * 0.905f, branchACtrl2X + branchACtrl2Radius * 0.040f, branchACtrl2Y + branchACtrl2Radius * 0.930f);
        float branchACtrl3X = originX;
        float branchACtrl3Y = centerY;
        float branchACtrl3Radius = halfWidth;
        path.quadTo(branchACtrl3X + branchACtrl3Radius * 0.250f, branchACtrl3Y + branchACtrl3Radius * 0.850f, branchACtrl3X + branchACtrl3Radius * 0.215f, branchACtrl3Y + branchACtrl3Radius * 0.550f);
        float branchACtrl4X = originX;
        float branchACtrl4Y = centerY;
        float branchACtrl4Radius = halfWidth;
        path.quadTo(branchACtrl4X + branchACtrl4Radius * 0.185f, branchACtrl4Y + branchACtrl4Radius * 0.435f, branchACtrl4X + branchACtrl4Radius * 0.080f, branchACtrl4Y + branchACtrl4Radius * 0.500f);
        canvas.drawPath(path, paint);
        path.reset();
        float branchBX = originX;
        float branchBY = centerY;
        float branchBRadius = halfWidth;
        PathOps.moveTo(branchBRadius, 0.350f, branchBY, path, branchBX + branchBRadius * 0.725f);
        float branchBCtrl1X = originX;
        float branchBCtrl1Y = centerY;
        float branchBCtrl1Radius = halfWidth;
        path.quadTo(branchBCtrl1X + branchBCtrl1Radius * 0.705f, branchBCtrl1Y + branchBCtrl1Radius * 0.450f, branchBCtrl1X + branchBCtrl1Radius * 0.590f, branchBCtrl1Y + branchBCtrl1Radius * 0.610f);
        float branchBCtrl2X = originX;
        float branchBCtrl2Y = centerY;
        float branchBCtrl2Radius = halfWidth;
        path.quadTo(branchBCtrl2X + branchBCtrl2Radius * 0.550f, branchBCtrl2Y + branchBCtrl2Radius * 0.650f, branchBCtrl2X + branchBCtrl2Radius * 0.540f, branchBCtrl2Y + branchBCtrl2Radius * 0.695f);
        float branchBCtrl3X = originX;
        float branchBCtrl3Y = centerY;
        float branchBCtrl3Radius = halfWidth;
        path.quadTo(branchBCtrl3X + branchBCtrl3Radius * 0.775f, branchBCtrl3Y + branchBCtrl3Radius * 0.575f, branchBCtrl3X + branchBCtrl3Radius * 0.760f, branchBCtrl3Y + branchBCtrl3Radius * 0.315f);
        float branchBCtrl4X = originX;
        float branchBCtrl4Y = centerY;
        float branchBCtrl4Radius = halfWidth;
        path.quadTo(branchBCtrl4X + branchBCtrl4Radius * 0.750f, branchBCtrl4Y + branchBCtrl4Radius * 0.345f, branchBCtrl4X + branchBCtrl4Radius * 0.725f, branchBCtrl4Y + branchBCtrl4Radius * 0.350f);
        canvas.drawPath(path, paint);
    }

    /**
     * Full-color rendering: sets the geometry, prepares a vertical gradient, strokes the face in
     * the alternate color, then fills the remaining parts with the gradient shader. At the end it
     * leaves the paint reset with only anti-alias on.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        // Every offset in the helpers is a multiple of halfWidth, so an x factor of 1.0 lands on
        // the left or right edge of innerBounds.
        halfWidth = innerWidth * 0.5f;
        float startX = originX;
        float startY = bounds.top;
        float endX = originX;
        float endY = bounds.bottom;
        // initGradient receives a vertical line through the center from the top to the bottom of
        // innerBounds, plus the values 0f and 1.0f; the gradient field is used as the shader once
        // this call has run.
        initGradient(startX, startY, endX, endY, 0f, 1.0f);
        Paint outline = paint;
        outline.setStyle(Paint.Style.STROKE);
        // The stroke width scales with the icon; innerWidth = 200 gives about 2.67.
        outline.setStrokeWidth(innerWidth / 75f);

        // The color string is "#" followed by colorHexAlt; Color.parseColor throws
        // IllegalArgumentException if the result is not a color it understands.
        StringBuilder colorBuilder = new StringBuilder();
        colorBuilder.append('#');
        colorBuilder.append(colorHexAlt);
        outline.setColor(Color.parseColor(colorBuilder.toString()));
        drawFace(canvas);

        // Paint.reset drops the stroke style, color, width and anti-alias flag set earlier, so
        // anti-alias must be turned back on before filling.
        outline.reset();
        outline.setAntiAlias(true);
        outline.setStyle(Paint.Style.FILL);
        // Body, dots and branch are all filled with the same gradient shader, and they are painted
        // after the face, so they cover any face strokes they overlap.
        outline.setShader(gradient);
        drawBody(canvas);
        drawDots(canvas);
        drawBranch(canvas);

        // The paint is reset again so the shader and fill style do not carry over into later
        // drawing with this shared paint.
        outline.reset();
        outline.setAntiAlias(true);
    }

    /**
     * Two-color rendering. The face is stroked and the branch filled in the alternate color, then
     * the body and dots are filled in the extra color. This method does not reset the paint, so
     * the last color and FILL style remain set.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint outline = paint;
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(innerWidth / 75f);

        // Sets the outline colour from "#" followed by the hex value
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, outline);

        // The geometry fields are set after the paint set-up but before the first helper call,
        // which is the only order drawFace needs.
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        drawFace(canvas);

        // Only the style changes here, so the branch is filled in the same alternate color used
        // for the face strokes.
        outline.setStyle(Paint.Style.FILL);
        drawBranch(canvas);

        // The body and dots use a second color string built the same way, so colorHexExtra must
        // also parse once "#" is added.
        String fillColorHex = "#" + colorHexExtra;
        outline.setColor(Color.parseColor(fillColorHex));
        drawBody(canvas);
        drawDots(canvas);
    }

    /**
     * Renders using whatever color or shader the paint already has: the face is stroked, then
     * body, dots and branch are filled, with no color set here.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint outline = paint;
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(innerWidth / 75f);

        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        drawFace(canvas);

        outline.setStyle(Paint.Style.FILL);
        drawBody(canvas);
        drawDots(canvas);
        drawBranch(canvas);
    }

    /**
     * Lets the superclass draw first, then calls drawIcon, so anything drawIcon paints appears on
     * top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Only passes the fixed pair 21 and 45 to setColorIndices; it draws nothing on the given
     * canvas.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(21, 45);
    }
}
