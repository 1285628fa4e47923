/*
 * Draws an icon from ellipse arcs, straight segments and quadratic curves, all sized from
 * innerBounds and innerWidth, in three modes: stroked outline, gradient layer and plain
 * foreground. drawTopOutline fills two ring-shaped bands and drawBottomOutline fills one closed
 * outline. Both reuse the shared path and paint. drawBottomOutline sets no style and relies on the
 * FILL that drawTopOutline leaves behind, so every caller draws the top first. drawOutline instead
 * strokes arcs of two offset ellipses plus a horizontal line with short strokes at both ends.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;

import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class BellIcon extends IconDrawView {

    public BellIcon(Context context, IconConfig config) { super(context, config);}

    @Override
    public void setColorForIP13(Canvas canvas){ setColorIndices(43, 45);}

    @Override
    public final void drawForeground(Canvas canvas) {
        // The top must come first, because drawBottomOutline fills with the style drawTopOutline
        // sets.
        drawTopOutline(canvas);
        drawBottomOutline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Round caps give every stroked arc and line rounded ends; the returned builder, seeded
        // with "#", goes straight to the colour helper.
        StringBuilder builder = PathHelper.setCapAndBuild(paint, Paint.Cap.ROUND, "#");
        DrawHelpers.setPaintColor(builder, colorHexAlt, paint);
        RectF b = innerBounds;
        // The first ellipse sits right of centre: with innerWidth 100, spareG is centerX + 15.8
        // and halfWidth is 49.3, so boundsY spans ±32.6 across and ±49.3 down around (spareG,
        // centerY).
        spareG = b.centerX() + innerWidth * 0.158f;
        spareH = b.centerY();
        halfWidth = innerWidth * 0.493f;

        boundsY.set(spareG - halfWidth * 0.662f, spareH - halfWidth, spareG + halfWidth * 0.662f, spareH + halfWidth);

        path.reset();
        // This arc runs from 190.5° to 478.5° (118.5°), and the next from 130.5° to 178.5°,
        // leaving two 12° gaps between the differently coloured segments.
        path.addArc(boundsY, 190.5f, 288);
        PathRenderer.applyColorAndReset(CurveHelper.drawPathAndBuild(canvas, path, paint, "#"), colorHexExtra, paint, path);

        path.addArc(boundsY, 130.5f, 48);
        PathHelper.drawAndApplyColor(canvas, path, paint, "#", colorHexAlt);

        // Same-sized ellipse moved left of centre (centerX − 16 for innerWidth 100); spareG keeps
        // this value for every line stroke below.
        spareG = b.centerX() - innerWidth * 0.16f;
        boundsY.set(spareG - halfWidth * 0.662f, spareH - halfWidth, spareG + halfWidth * 0.662f, spareH + halfWidth);

        path.reset();
        // Arcs 13°–298° and 310.5°–358.5° leave gaps of 12.5° and 14.5° on this ellipse.
        path.addArc(boundsY, 13, 285);
        PathHelper.drawResetAndApplyColor(canvas, path, paint, "#", colorHexExtra);
        path.addArc(boundsY, 310.5f, 48);
        canvas.drawPath(path, paint);

        // Each stroke resets the path so earlier segments are not drawn again; this line runs from
        // spareG − 0.518·halfWidth to spareG + 1.16·halfWidth, about centerX − 41.5 to centerX +
        // 41.2 for innerWidth 100.
        path.reset();
        path.moveTo(spareG - halfWidth * 0.518f, spareH);
        path.lineTo(spareG + halfWidth * 1.16f, spareH);
        canvas.drawPath(path, paint);

        // These two strokes end at the line's right endpoint and the next two start at its left
        // endpoint, one from an …Above and one from a …Below call, using fractions 0.255 and 0.26
        // of halfWidth around centerY.
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.255f, spareH, path, spareG + 0.925f*halfWidth);
        path.lineTo(spareG + halfWidth * 1.16f, spareH);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(halfWidth, 0.26f, spareH, path, spareG + 0.93f*halfWidth);
        path.lineTo(spareG + halfWidth * 1.16f, spareH);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(spareG - halfWidth * 0.518f, spareH);
        CurveHelper.lineToAbove(halfWidth, 0.255f, spareH, path, spareG - 0.29f*halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(spareG - halfWidth * 0.518f, spareH);
        CurveHelper.lineToBelow(halfWidth, 0.26f, spareH, path, spareG - 0.288f*halfWidth);
        PathRenderer.drawAndResetPaint(canvas, path, paint, true);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF b = innerBounds;

        originX = b.centerX();
        centerY = b.centerY();
        // For innerWidth 100 the gradient runs horizontally from centerX − 50 to centerX + 22.5.
        halfWidth = innerWidth * 0.5f;
        initGradient(originX - halfWidth, centerY, originX + halfWidth * 0.45f, centerY, 0, 1);

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        // No shader is set yet, so the top shape is filled in solid colorHexAlt and only the
        // bottom shape gets the gradient.
        drawTopOutline(canvas);
        paint.setShader(gradient);
        drawBottomOutline(canvas);
        // reset drops the gradient shader and fill style so other modes start from defaults;
        // anti-aliasing is switched back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    public final void drawTopOutline(Canvas canvas){

        // FILL stays set after return, and drawBottomOutline depends on it.
        paint.setStyle(Paint.Style.FILL);
        RectF b = innerBounds;

        path.reset();

        // Outer arc of the left band, 8° sweeping 290° on a box inset 0.02·innerWidth except
        // 0.325·innerWidth on the right; with forceMoveTo false each arcTo joins the current
        // point, so the arcs and line form one outline.
        path.arcTo(b.left + 0.02f*innerWidth, b.top + 0.01f*innerWidth,
                b.right - 0.325f*innerWidth, b.bottom - 0.01f*innerWidth,
                8, 290, false);
        CurveHelper.lineToBelow(innerWidth, 0.11f, b.top, path, b.left + 0.46f*innerWidth);

        // The inner box is inset a further 0.05·innerWidth, and the negative sweep runs from 290°
        // back to 9°, returning along the inside to close the band.
        path.arcTo(b.left + 0.07f*innerWidth, b.top + 0.07f*innerWidth,
                b.right - 0.375f*innerWidth, b.bottom - 0.07f*innerWidth,
                290, -281, false);

        PathRenderer.closeDrawAndReset(path, canvas, path, paint);

        // Mirror of the first band: boxes are inset 0.325 and 0.375·innerWidth from the left
        // instead of the right, and the inner arc runs from 105° back to 189° (105 − 276 = −171).
        path.arcTo(b.left + 0.325f*innerWidth, b.top + 0.01f*innerWidth,
                b.right - 0.02f*innerWidth, b.bottom - 0.01f*innerWidth,
                188, 290, false);
        CurveHelper.lineToAbove(innerWidth, 0.11f, b.bottom, path, b.right - 0.46f*innerWidth);

        path.arcTo(b.left + 0.375f*innerWidth, b.top + 0.07f*innerWidth,
                b.right - 0.07f*innerWidth, b.bottom - 0.07f*innerWidth,
                105, -276, false);
        path.close();

        canvas.drawPath(path, paint);
    }

    public final void drawBottomOutline(Canvas canvas){

        path.reset();
        RectF b = innerBounds;

        // Every point's y comes from b.top plus a fraction of innerWidth, and its x from b.left or
        // b.right plus a fraction of innerWidth.
        PathOps.moveToBelow(innerWidth, 0.48f, b.top, path, b.left + 0.18f*innerWidth);

        CurveHelper.lineToBelow(innerWidth, 0.48f, b.top, path, b.left + 0.63f*innerWidth);
        path.quadTo(b.right - 0.375f*innerWidth, b.top + 0.31f*innerWidth,
                b.right - 0.47f*innerWidth, b.top + 0.175f*innerWidth);

        CurveHelper.lineToBelow(innerWidth, 0.145f, b.top, path, b.right - 0.42f*innerWidth);
        path.quadTo(b.right - 0.314f*innerWidth, b.top + 0.31f*innerWidth,
                b.right - 0.32f*innerWidth, b.top + 0.48f*innerWidth);

        CurveHelper.lineToBelow(innerWidth, 0.48f, b.top, path, b.right - 0.175f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.39f, b.top, path, b.right - 0.265f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.35f, b.top, path, b.right - 0.22f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.505f, b.top, path, b.right - 0.075f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.65f, b.top, path, b.right - 0.22f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.62f, b.top, path, b.right - 0.265f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.525f, b.top, path, b.right - 0.175f*innerWidth);

        CurveHelper.lineToBelow(innerWidth, 0.525f, b.top, path, b.left + 0.38f*innerWidth);
        path.quadTo(b.left + 0.375f*innerWidth, b.top + 0.68f*innerWidth,
                b.left + 0.47f*innerWidth, b.top + 0.825f*innerWidth);

        CurveHelper.lineToBelow(innerWidth, 0.86f, b.top, path, b.left + 0.435f*innerWidth);
        path.quadTo(b.left + 0.315f*innerWidth, b.top + 0.7f*innerWidth,
                b.left + 0.325f*innerWidth, b.top + 0.525f*innerWidth);

        // Repeats the right-hand run of points above, with x measured from b.left instead: offsets
        // 0.175, 0.265, 0.225 and 0.075 appear again, at y fractions 0.525, 0.62, 0.655, 0.505,
        // 0.35 and 0.39.
        CurveHelper.lineToBelow(innerWidth, 0.525f, b.top, path, b.left + 0.175f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.62f, b.top, path, b.left + 0.265f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.655f, b.top, path, b.left + 0.225f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.505f, b.top, path, b.left + 0.075f*innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.35f, b.top, path, b.left + 0.225f*innerWidth);
        PathHelper.lineToBelowAndClose(innerWidth, 0.39f, b.top, path, b.left + 0.265f*innerWidth);

        // The fill uses whatever colour and shader the caller left on paint.
        canvas.drawPath(path, paint);
    }
}
