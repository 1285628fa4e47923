/*
 * Draws a leaf-shaped icon in layers, rebuilding each shape in the shared inherited path.
 * Coordinates are edges or the centre of innerBounds offset by fractions of innerWidth.
 * drawLayerOne fills the leaf body in colorHexAlt and then a curved highlight with the gradient
 * shader. drawOutline draws a quarter-shape near the centre and then the leaf's outer edge, with
 * round caps and joins. drawForeground packs stem pieces and two concentric arc bands into one
 * path and draws it once. Inherited fields such as originX, centerY, halfWidth, spareI, spareN,
 * boundsK, boundsY and boundsCopy serve as scratch values that these methods overwrite.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class LeafShape extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        float bodyX = bounds.centerX();
        // The gradient is horizontal, from 0.10 to 0.40 of innerWidth right of centre; with
        // innerWidth 100 it covers 30 units in the right half, where the highlight below lies.
        initGradient(bodyX + (innerWidth * 0.10f), bounds.centerY(),
                bodyX + (innerWidth * 0.40f), bounds.centerY(), 0f, 1f);
        // The builder returned by setStyleAndStartColor is combined with colorHexAlt, so the body
        // is filled in that flat colour before any shader is set.
        DrawHelpers.setPaintColor(PaintFactory.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);

        Path leaf = path;
        // The body outline's last quadTo ends at left+0.0375·innerWidth, top+0.15·innerWidth, the
        // point given to this first move.
        PathOps.moveToBelow(innerWidth, 0.15f, bounds.top, leaf, bounds.left + (innerWidth * 0.0375f));
        // Several control points lie outside innerBounds: left minus 0.02·innerWidth here, and
        // bottom plus 0.05 and right plus 0.035 just below. The curves therefore bulge toward or
        // past the bounds edge even though their end points stay inside.
        leaf.quadTo(bounds.left - (innerWidth * 0.020f), bounds.top + (innerWidth * 0.31f),
                bounds.left + (innerWidth * 0.06f), bounds.centerY());
        leaf.quadTo(bounds.left + (innerWidth * 0.13f), bounds.centerY() + (innerWidth * 0.21f), bounds.right - (innerWidth * 0.59f), bounds.bottom - (innerWidth * 0.10f));
        leaf.quadTo(bounds.right - (innerWidth * 0.33f), bounds.bottom + (innerWidth * 0.05f),
                bounds.right - (innerWidth * 0.15f), bounds.bottom - (innerWidth * 0.025f));
        leaf.quadTo(bounds.right + (innerWidth * 0.035f), bounds.bottom - (innerWidth * 0.11f),
                bounds.right - (innerWidth * 0.065f), bounds.bottom - (innerWidth * 0.20f));
        CurveHelper.lineToAbove(innerWidth, 0.38f, bounds.bottom, leaf, bounds.right - (innerWidth * 0.24f));
        leaf.quadTo(bounds.right - (innerWidth * 0.27f), bounds.bottom - (innerWidth * 0.41f),
                bounds.right - (innerWidth * 0.30f), bounds.bottom - (innerWidth * 0.38f));
        CurveHelper.lineToAbove(innerWidth, 0.24f, bounds.bottom, leaf, bounds.centerX() + (innerWidth * 0.05f));
        CurveHelper.lineToAbove(innerWidth, 0.05f, bounds.centerY(), leaf, bounds.centerX() - (innerWidth * 0.25f));
        CurveHelper.lineToAbove(innerWidth, 0.15f, bounds.centerY(), leaf, bounds.centerX() - (innerWidth * 0.15f));
        leaf.quadTo(bounds.centerX() - (innerWidth * 0.08f), bounds.centerY() - (innerWidth * 0.20f),
                bounds.centerX() - (innerWidth * 0.12f), bounds.centerY() - (innerWidth * 0.25f));
        CurveHelper.lineToAbove(innerWidth, 0.45f, bounds.centerY(), leaf, bounds.centerX() - (innerWidth * 0.32f));
        leaf.quadTo(bounds.centerX() - (innerWidth * 0.36f), bounds.centerY() - (innerWidth * 0.47f),
                bounds.centerX() - (innerWidth * 0.40f), bounds.centerY() - (innerWidth * 0.45f));
        leaf.quadTo(bounds.centerX() - (innerWidth * 0.45f), bounds.centerY() - (innerWidth * 0.40f),
                bounds.left + (innerWidth * 0.0375f), bounds.top + (innerWidth * 0.15f));
        canvas.drawPath(leaf, paint);

        // highlight drawn with the gradient shader
        paint.setShader(gradient);
        // The reset makes the highlight a separate shape instead of adding it to the body that has
        // just been filled.
        leaf.reset();
        PathOps.moveToAbove(innerWidth, 0.06f, bounds.centerY(), leaf, bounds.centerX() + (innerWidth * 0.03f));
        CurveHelper.lineToAbove(innerWidth, 0.47f, bounds.centerY(), leaf, bounds.centerX() + (innerWidth * 0.03f));
        leaf.quadTo(bounds.centerX() + (innerWidth * 0.025f),
                bounds.centerY() - (innerWidth * 0.4975f),
                bounds.centerX() + (innerWidth * 0.07f),
                bounds.centerY() - (innerWidth * 0.4975f));
        // The arc oval runs from cx−0.37w to cx+0.4875w across and from cy−0.4975w to cy+0.3575w
        // down, so it is nearly a circle centred at (cx+0.05875w, cy−0.07w). With innerWidth 100
        // its top is at cy−49.75, the same height at which the preceding quadTo ends, so the line
        // joining into the arc is short.
        boundsY.set(bounds.centerX() + (innerWidth * 0.0975f) - (innerWidth * 0.4675f),
                bounds.centerY() - (innerWidth * 0.03f) - (innerWidth * 0.4675f),
                bounds.centerX() + (innerWidth * 0.02f) + (innerWidth * 0.4675f),
                bounds.centerY() - (innerWidth * 0.11f) + (innerWidth * 0.4675f));
        // Angles run clockwise on screen from the positive x axis, so 275° to 360° goes from just
        // right of the oval's top to its rightmost point (cx+0.4875w, cy−0.07w). This overload
        // does not force a move, so a line links the current point to the arc start.
        leaf.arcTo(boundsY, 275f, 85f);
        leaf.quadTo(bounds.centerX() + (innerWidth * 0.485f),
                bounds.centerY() - (innerWidth * 0.03f),
                bounds.centerX() + (innerWidth * 0.45f),
                bounds.centerY() - (innerWidth * 0.035f));
        CurveHelper.lineToAbove(innerWidth, 0.035f, bounds.centerY(), leaf, bounds.centerX() + (innerWidth * 0.05f));
        // The last curve ends at cx+0.03w, cy−0.06w, the same x and offset given to the initial
        // moveToAbove, so the highlight outline meets its own start.
        leaf.quadTo(bounds.centerX() + (innerWidth * 0.03f),
                bounds.centerY() - (innerWidth * 0.03f),
                bounds.centerX() + (innerWidth * 0.03f),
                bounds.centerY() - (innerWidth * 0.06f));
        PathRenderer.drawPath(canvas, leaf, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        // Round caps and joins soften the ends and corners of the two outlines drawn below.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        RectF bounds = innerBounds;
        // originX and centerY are fields, not locals. These first values only size boundsCopy, a
        // square of side 0.92·innerWidth centred 0.03·innerWidth right of and above the bounds
        // centre. Both fields are then replaced by the plain bounds centre before the path code
        // reads them.
        originX = bounds.centerX() + (innerWidth * 0.03f);
        centerY = bounds.centerY() - (innerWidth * 0.03f);
        halfWidth = (innerWidth * 0.46f);
        spareO = (innerWidth * 0.46f);
        boundsCopy.set(originX - halfWidth, centerY - spareO, originX + halfWidth, centerY + spareO);
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();

        Path leaf = path;
        leaf.reset();
        // The first outline is a vertical line at 0.03·innerWidth right of centre, from 0.04 to
        // 0.49 of innerWidth above centre. One curve then runs out to 0.48·innerWidth right at
        // 0.04 above centre, giving a quarter shape over the highlight's area.
        PathOps.moveToAbove(innerWidth, 0.04f, centerY, leaf, originX + innerWidth * 0.03f);
        CurveHelper.lineToAbove(innerWidth, 0.49f, centerY, leaf, originX + innerWidth * 0.03f);
        leaf.quadTo(originX + innerWidth * 0.47f, centerY - innerWidth * 0.49f,
                originX + innerWidth * 0.48f, centerY - innerWidth * 0.04f);
        // The paint holds colorHexExtra, set at the top of the method, when this outline reaches
        // drawAndStartColor. colorHexAlt is then passed to applyColor for the leaf edge built
        // next.
        PathRenderer.applyColor(PathRenderer.drawAndStartColor(leaf, canvas, leaf, paint, "#"), colorHexAlt, paint, leaf);

        // The leaf edge starts near the stem at left+0.255w, top+0.44w and climbs to the top-left
        // tip. One cubic, with both control points outside the bounds, then sweeps down to the
        // bottom-right tip. The outline climbs back inward before the helper closes it.
        PathOps.moveToBelow(innerWidth, 0.44f, bounds.top, leaf, bounds.left + (innerWidth * 0.255f));
        CurveHelper.lineToBelow(innerWidth, 0.32f, bounds.top, leaf, bounds.left + (innerWidth * 0.39f));
        leaf.quadTo(bounds.left + (innerWidth * 0.42f), bounds.top + (innerWidth * 0.29f),
                bounds.left + (innerWidth * 0.39f), bounds.top + (innerWidth * 0.26f));
        CurveHelper.lineToBelow(innerWidth, 0.08f, bounds.top, leaf, bounds.left + (innerWidth * 0.22f));
        leaf.quadTo(bounds.left + (innerWidth * 0.15f), bounds.top + (innerWidth * 0.01f),
                bounds.left + (innerWidth * 0.075f), bounds.top + (innerWidth * 0.08f));
        leaf.cubicTo(bounds.left - (innerWidth * 0.2f), bounds.top + (innerWidth * 0.6f),
                bounds.left + (innerWidth * 0.65f), bounds.bottom + (innerWidth * 0.2f),
                bounds.right - (innerWidth * 0.075f), bounds.bottom - (innerWidth * 0.08f));
        leaf.quadTo(bounds.right + (innerWidth * 0.01f), bounds.bottom - (innerWidth * 0.15f),
                bounds.right - (innerWidth * 0.075f), bounds.bottom - (innerWidth * 0.22f));
        CurveHelper.lineToAbove(innerWidth, 0.39f, bounds.bottom, leaf, bounds.right - (innerWidth * 0.25f));
        leaf.quadTo(bounds.right - (innerWidth * 0.27f), bounds.bottom - (innerWidth * 0.42f),
                bounds.right - (innerWidth * 0.30f), bounds.bottom - (innerWidth * 0.39f));
        PathHelper.lineToAboveAndClose(innerWidth, 0.25f, bounds.bottom, leaf, bounds.right - (innerWidth * 0.43f));

        canvas.drawPath(leaf, paint);

    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Path leaf = path;
        leaf.reset();
        RectF bounds = innerBounds;
        // The foreground is several closed contours in one path: stem pieces at the top-left and
        // bottom-right, then two arc bands around a point just off centre. A single drawPath at
        // the end draws them all with the same paint and fill type.
        PathOps.moveToBelow(innerWidth, 0.21f, bounds.top, leaf, bounds.left + (innerWidth * 0.02f));
        leaf.cubicTo(bounds.left + (innerWidth * 0.055f), bounds.top + (innerWidth * 0.05f),
                bounds.left + (innerWidth * 0.16f), bounds.top - (innerWidth * 0.01f),
                bounds.left + (innerWidth * 0.22f), bounds.top + (innerWidth * 0.085f));
        CurveHelper.lineToBelow(innerWidth, 0.24f, bounds.top, leaf, bounds.left + (innerWidth * 0.377f));
        leaf.cubicTo(bounds.left + (innerWidth * 0.43f), bounds.top + (innerWidth * 0.30f),
                bounds.left + (innerWidth * 0.38f), bounds.top + (innerWidth * 0.33f),
                bounds.left + (innerWidth * 0.255f), bounds.top + (innerWidth * 0.445f));
        leaf.close();

        PathOps.moveToBelow(innerWidth, 0.235f, bounds.top, leaf, bounds.left + (innerWidth * 0.015f));
        leaf.cubicTo(bounds.left + (innerWidth * 0.005f), bounds.top + (innerWidth * 0.30f),
                bounds.left + (innerWidth * 0.009f), bounds.top + (innerWidth * 0.45f),
                bounds.left + (innerWidth * 0.105f), bounds.top + (innerWidth * 0.58f));
        PathHelper.lineToBelowAndClose(innerWidth, 0.45f, bounds.top, leaf, bounds.left + (innerWidth * 0.236f));
        PathOps.moveToBelow(innerWidth, 0.6f, bounds.top, leaf, bounds.left + (innerWidth * 0.115f));
        leaf.quadTo(bounds.left + (innerWidth * 0.28f), bounds.top + (innerWidth * 0.83f),
                bounds.left + (innerWidth * 0.41f), bounds.top + (innerWidth * 0.89f));
        CurveHelper.lineToBelow(innerWidth, 0.755f, bounds.top, leaf, bounds.left + (innerWidth * 0.54f));
        PathHelper.lineToBelowAndClose(innerWidth, 0.47f, bounds.top, leaf, bounds.left + (innerWidth * 0.25f));
        PathOps.moveToBelow(innerWidth, 0.99f, bounds.top, leaf, bounds.right - (innerWidth * 0.23f));
        leaf.cubicTo(bounds.right - (innerWidth * 0.30f), bounds.bottom - (innerWidth * 0.005f),
                bounds.right - (innerWidth * 0.45f), bounds.bottom - (innerWidth * 0.009f),
                bounds.right - (innerWidth * 0.575f), bounds.top + (innerWidth * 0.898f));
        PathHelper.lineToAboveAndClose(innerWidth, 0.23f, bounds.bottom, leaf, bounds.right - (innerWidth * 0.445f));
        PathOps.moveToAbove(innerWidth, 0.01f, bounds.bottom, leaf, bounds.right - (innerWidth * 0.20f));
        leaf.cubicTo(bounds.right - (innerWidth * 0.04f), bounds.bottom - (innerWidth * 0.05f),
                bounds.right, bounds.bottom - (innerWidth * 0.16f),
                bounds.right - (innerWidth * 0.07f), bounds.bottom - (innerWidth * 0.20f));
        CurveHelper.lineToAbove(innerWidth, 0.377f, bounds.bottom, leaf, bounds.right - (innerWidth * 0.24f));
        leaf.cubicTo(bounds.right - (innerWidth * 0.28f), bounds.bottom - (innerWidth * 0.43f),
                bounds.right - (innerWidth * 0.31f), bounds.bottom - (innerWidth * 0.38f),
                bounds.right - (innerWidth * 0.435f), bounds.bottom - (innerWidth * 0.245f));
        leaf.close();

        // spareI, spareN is the shared centre of both arc bands, at cx+0.027w, cy−0.036w; with
        // innerWidth 100 that is 2.7 right of and 3.6 above the centre.
        spareI = bounds.centerX() + innerWidth * 0.027f;
        spareN = bounds.centerY() - innerWidth * 0.036f;
        halfWidth = innerWidth * 0.263f;
        boundsK.set(spareI - halfWidth, spareN - halfWidth, spareI + halfWidth, spareN + halfWidth);
        // Forcing a move starts a new contour at the top of the circle of radius 0.263·innerWidth,
        // and the 90° clockwise sweep ends at its right point. The line and small curve then cut
        // back in near the centre, so close() yields a quarter-disc wedge with its inner corner
        // rounded off.
        leaf.arcTo(boundsK, 270f, 90f, true);
        leaf.lineTo(spareI + (innerWidth * 0.05f), spareN);
        leaf.quadTo(spareI - (innerWidth * 0.01f), spareN + (innerWidth * 0.01f),
                spareI, spareN - (innerWidth * 0.05f));
        leaf.close();

        // The outer band starts at radius 0.285·innerWidth, leaving a gap of 0.022·innerWidth
        // between wedge and band (2.2 units at innerWidth 100).
        halfWidth = innerWidth * 0.285f;
        boundsK.set(spareI - halfWidth, spareN - halfWidth, spareI + halfWidth, spareN + halfWidth);
        // The negative sweep runs from the right point (0°) back to the top point, the reverse of
        // the wedge's arc.
        leaf.arcTo(boundsK, 0f, -90f, true);
        // From the inner arc's top the contour rises to 0.42·innerWidth above the centre. It then
        // curves out to 0.46·innerWidth right, and close() returns along the centre line to the
        // arc start. The result is a band between radius 0.285 and roughly 0.42 to 0.46 of
        // innerWidth.
        CurveHelper.lineToAbove(innerWidth, 0.42f, spareN, leaf, spareI);
        leaf.quadTo(spareI - (innerWidth * 0.01f), spareN - (innerWidth * 0.46f),
                spareI + (innerWidth * 0.04f), spareN - (innerWidth * 0.46f));
        leaf.quadTo(spareI + (innerWidth * 0.42f), spareN - (innerWidth * 0.42f),
                spareI + (innerWidth * 0.46f), spareN - (innerWidth * 0.04f));
        leaf.quadTo(spareI + (innerWidth * 0.46f), spareN,
                spareI + (innerWidth * 0.42f), spareN);
        leaf.close();
        canvas.drawPath(leaf, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyPalette(18, 45);
    }

    public LeafShape(Context context, IconConfig config) {
        super(context, config);
    }
}
