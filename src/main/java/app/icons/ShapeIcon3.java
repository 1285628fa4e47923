/*
 * Draws one fixed icon onto a Canvas in three passes: a gradient-shaded layer, an outline pass and
 * a flat foreground pass. All three passes are built from the same three shape routines. Every
 * coordinate is a centre of innerBounds plus a fraction of innerWidth, so the figure scales with
 * the bounds. The routines take no geometry parameters. Callers set the inherited fields spareG,
 * spareH and halfWidth first, and the routines overwrite them, so each call needs fresh
 * assignments. One Path, Paint and RectF boundsY are shared across all steps.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.paint.PaintFactory;

public final class ShapeIcon3 extends IconDrawView {

    public ShapeIcon3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only sets the two colour indices on the base class.
        setColorIndices(6, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }


    @Override
    public final void drawLayerOne(Canvas canvas) {
        
        RectF outlinePathRect = innerBounds;
        
        originX = outlinePathRect.centerX();
        centerY = outlinePathRect.centerY();
        halfWidth = innerWidth * 0.5f;
        
        // Gradient endpoints run horizontally from the left edge of the inner box. With innerWidth
        // 100 and centre x 50, this gradient runs from x 0 to 37.5, and the alternate one runs
        // from 0 to 87.5.
        initGradient(originX - halfWidth, centerY, originX - halfWidth * 0.25f, centerY, 0.25f, 1f);
        initAltGradient(originX - halfWidth, centerY, originX + halfWidth * 0.75f, centerY, 0.25f, 1f);
        
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHex, paint);
        paint.setShader(gradient);
        // Places the hook left of and below the centre. With innerWidth 100 and centre (50, 50)
        // this gives spareG 29, spareH 61.1 and halfWidth 23.5.
        spareG = outlinePathRect.centerX() - innerWidth * 0.21f;
        spareH = outlinePathRect.centerY() + innerWidth * 0.111f;
        halfWidth = innerWidth * 0.235f;
        drawHookArc(canvas);
        
        paint.setShader(gradientAlt);
        // drawHookArc changed spareG and halfWidth, so the centre must be reassigned before the
        // next shape.
        spareG = outlinePathRect.centerX();
        spareH = outlinePathRect.centerY();
        drawCurvedOutline(canvas);
        
        // reset drops the gradient shader and every other paint setting, so anti-aliasing has to
        // be turned back on before the ring is drawn.
        paint.reset();
        paint.setAntiAlias(true);
        // The helper's return value becomes the base x for the ring, offset right by 6% of
        // innerWidth.
        spareG = PathHelper.colorAndCenterX(PaintFactory.setStyleAndStart(paint, Paint.Style.FILL, "#"), colorHexAlt, paint, outlinePathRect) + innerWidth * 0.06f;
        spareH = outlinePathRect.centerY();
        drawRingAndDot(canvas);
    }
    

    @Override
    public final void drawOutline(Canvas canvas) {
        
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        
        RectF outlinePathRect = innerBounds;
        
        spareG = outlinePathRect.centerX();
        // The outline is anchored 4% of innerWidth above the centre used by drawCurvedOutline.
        spareH = outlinePathRect.centerY() - innerWidth * 0.04f;
        
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.154f, spareH, path, outlinePathRect.left - innerWidth * 0.01f);
        CurveHelper.lineToAbove(innerWidth, 0.157f, spareH, path, spareG + innerWidth * 0.02f);
        path.quadTo(
          spareG + innerWidth * 0.27f,
          spareH - innerWidth * 0.175f,
          outlinePathRect.right + innerWidth * 0.005f,
          spareH - innerWidth * 0.245f);
        path.quadTo(
          spareG + innerWidth * 0.305f,
          spareH - innerWidth * 0.212f,
          spareG + innerWidth * 0.29f,
          spareH - innerWidth * 0.370f);
        CurveHelper.lineToAbove(innerWidth, 0.36f, spareH, path, spareG + innerWidth * 0.292f);

        path.quadTo(
          spareG + innerWidth * 0.26f,
          spareH - innerWidth * 0.28f,
          spareG + innerWidth * 0.14f,
          spareH - innerWidth * 0.233f);
        path.quadTo(
          spareG + innerWidth * 0.02f,
          spareH - innerWidth * 0.157f,
          outlinePathRect.left - innerWidth * 0.01f,
          spareH - innerWidth * 0.154f);

        // The helper call draws the built path, and its returned value then sets the arc centre.
        // An arc from 59° sweeping 244° clockwise leaves a 116° gap centred near 0°, so the
        // opening faces right.
        spareG = PathHelper.colorAndCenterX(CurveHelper.drawPathAndStart(canvas, path, paint, "#"), colorHexAlt, paint, outlinePathRect) - innerWidth * 0.25f;
        spareH = outlinePathRect.centerY() + innerWidth * 0.130f;
        halfWidth = innerWidth * 0.248f;
        boundsY.set(spareG - halfWidth * 1.00f,
                spareH - halfWidth * 1.00f,
                spareG + halfWidth * 1.00f,
                spareH + halfWidth * 1.00f);

        // Without this reset, the outline just drawn would be stroked again along with the arc.
        path.reset();
        
        path.addArc(boundsY, 59f, 244f);
        canvas.drawPath(path, paint);

        spareG = outlinePathRect.centerX() + innerWidth * 0.165f;
        spareH = outlinePathRect.centerY();

        path.reset();
        
        // Both calls receive the same x value, spareG minus 9% of innerWidth.
        PathOps.moveToAbove(innerWidth, 0.36f, spareH, path, spareG - innerWidth * 0.09f);
        CurveHelper.lineToBelow(innerWidth, 0.4f, spareH, path, spareG - innerWidth * 0.09f);
        canvas.drawPath(path, paint);

        spareG = outlinePathRect.centerX() + innerWidth * 0.30f;
        spareH = outlinePathRect.centerY() + innerWidth * 0.148f;
        halfWidth = innerWidth * 0.195f;
        float variantB = 1.01f;
        
        float boundScaleXB = halfWidth * 1.05f;
        float boundScaleYB = halfWidth * 1.20f;
        
        // The box is uneven around its centre. With halfWidth 19.5 it is about 40.2 wide and 47.8
        // tall.
        boundsY.set(spareG - boundScaleXB,
                    spareH - halfWidth * 1.25f,
                    spareG + halfWidth * variantB,
                    spareH + boundScaleYB);

        // The path is not reset here, so the full oval is added as an extra contour next to the
        // segment already in it.
        path.addArc(boundsY, 0f, 360f);
        canvas.drawPath(path, paint);
    }
    

    @Override
    public final void drawForeground(Canvas canvas) {
        
        // Fill style and colour are set once, and all three shapes below draw in that solid
        // colour.
        DrawHelpers.setPaintColor(PaintFactory.setStyleAndStart(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);
        
        RectF outlinePathRect = innerBounds;
        
        spareG = outlinePathRect.centerX();
        spareH = outlinePathRect.centerY();
        // Repeats the shapes of drawLayerOne with a flat colour, with the ring x taken directly
        // from the centre.
        drawCurvedOutline(canvas);

        spareG = outlinePathRect.centerX() - innerWidth * 0.21f;
        spareH = outlinePathRect.centerY() + innerWidth * 0.111f;
        halfWidth = innerWidth * 0.235f;
        drawHookArc(canvas);

        
        paint.setStyle(Paint.Style.STROKE);
        spareG = outlinePathRect.centerX() + innerWidth * 0.06f;
        spareH = outlinePathRect.centerY();
        drawRingAndDot(canvas);
    }
    
    
    public final void drawRingAndDot(Canvas canvas) {
        
        // The ring contour is stroked. The dot added later to the same path is filled.
        paint.setStyle(Paint.Style.STROKE);
        
        path.reset();
        
        PathOps.moveToAbove(innerWidth, 0.322f, spareH, path, spareG - innerWidth * 0.09f);
        path.quadTo(
          spareG - innerWidth * 0.065f,
          spareH + innerWidth * 0.010f,
          spareG - innerWidth * 0.087f,
          spareH + innerWidth * 0.345f);
        CurveHelper.lineToBelow(innerWidth, 0.345f, spareH, path, spareG + innerWidth * 0.07f);
        
        RectF outlinePathRect = innerBounds;
        
        // Ring box, with innerWidth 100 and centre (50, 50): centre (76, 62.8) and halfWidth 19.
        // The box spans x 56.4 to 95 and y 39.05 to 85.6.
        spareG = outlinePathRect.centerX() + innerWidth * 0.26f;
        spareH = outlinePathRect.centerY() + innerWidth * 0.128f;
        halfWidth = innerWidth * 0.190f;
        float variantB = 1.2f;
        float variantC = 1.03f;
        float boundScaleX = halfWidth * variantC;
        float boundScaleY = halfWidth * variantB;
        
        boundsY.set(spareG - boundScaleX,
                    spareH - halfWidth * 1.25f,
                    spareG + halfWidth,
                    spareH + boundScaleY);

        // arcTo without forceMoveTo draws a straight line from the current point to the arc start.
        // It then sweeps 257° counterclockwise, from 129° to 232°.
        path.arcTo(boundsY, 129f, -257f);

        path.quadTo(
          spareG - innerWidth * 0.125f,
          spareH - innerWidth * 0.300f,
          spareG - innerWidth * 0.118f,
          spareH - innerWidth * 0.468f);

        // close joins the end of the final curve back to the starting point set by moveToAbove.
        path.close();
        canvas.drawPath(path, paint);

        // Filled dot added to the same path; even-odd leaves overlaps hollow
        paint.setStyle(Paint.Style.FILL);
        // The fill type stays on the shared path after this method returns, so later shapes also
        // use even-odd filling.
        path.setFillType(Path.FillType.EVEN_ODD);
        spareG = outlinePathRect.centerX() + innerWidth * 0.21f;
        spareH = outlinePathRect.centerY() + innerWidth * 0.120f;
        // The dot oval is 0.162 × innerWidth wide (2 × 0.9 × 0.09) and 0.18 × innerWidth tall.
        float variantD = innerWidth * 0.090f;
        halfWidth = variantD;
        variantC = 0.90f;
        float innerBoundScaleX = variantD * variantC;
        float innerBoundScaleY = variantD;
        
        boundsY.set(spareG - innerBoundScaleX,
                    spareH - innerBoundScaleY,
                    spareG + innerBoundScaleX,
                    spareH + innerBoundScaleY);

        path.addArc(boundsY, 0f, 360f);
        canvas.drawPath(path, paint);
    }
    

    /**
     * The caller must set spareG, spareH and halfWidth first. This method overwrites spareG and
     * halfWidth, and it reads spareH unchanged for both arcs.
     */
    public final void drawHookArc(Canvas canvas) {

        boundsY.set(spareG - halfWidth,
                    spareH - halfWidth,
                    spareG + halfWidth,
                    spareH + halfWidth);

        path.reset();
        
        // Uses the same 59° start and 244° sweep as the outline arc in drawOutline.
        path.addArc(boundsY, 59f, 244f);

        // The inner arc keeps spareH but is recentred on innerBounds, so its x does not depend on
        // the caller's spareG.
        spareG = innerBounds.centerX() - innerWidth * 0.190f;
        halfWidth = innerWidth * 0.085f;
        float variantC = 1.2f;
        float variantB = 1.02f;
        boundsY.set(spareG - 1.1f * halfWidth,
                    spareH - variantB * halfWidth,
                    spareG + variantC * halfWidth,
                    spareH + halfWidth);

        // A line joins the end of the outer arc to 310° on the inner arc. The inner arc then
        // sweeps 265° counterclockwise, and close() seals the band between the two arcs.
        path.arcTo(boundsY, 310f, -265f);
        path.close();

        canvas.drawPath(path, paint);
    }
    

    /**
     * Reads spareG and spareH as the anchor. The path holds two contours, started by the two
     * moveToAbove calls.
     */
    public final void drawCurvedOutline(Canvas canvas) {
        path.reset();
        
        RectF outlinePathRect = innerBounds;
        
        PathOps.moveToAbove(innerWidth, 0.167f, spareH, path, outlinePathRect.left + innerWidth * 0.01f);
        
        path.quadTo(
          spareG - innerWidth * 0.29f,
          spareH - innerWidth * 0.125f,
          spareG - innerWidth * 0.025f,
          spareH - innerWidth * 0.152f);

        CurveHelper.lineToAbove(innerWidth, 0.192f, spareH, path, spareG - innerWidth * 0.025f);
        
        // The quad ends at the left-edge point where the contour began, without calling close().
        path.quadTo(
          spareG - innerWidth * 0.32f,
          spareH - innerWidth * 0.162f,
          outlinePathRect.left + innerWidth * 0.01f,
          spareH - innerWidth * 0.167f);

        // Starting a new contour leaves the first one open. Filling still treats it as closed.
        PathOps.moveToAbove(innerWidth, 0.24f, spareH, path, spareG + innerWidth * 0.14f);
        CurveHelper.lineToAbove(innerWidth, 0.174f, spareH, path, spareG + innerWidth * 0.14f);

        path.quadTo(
          spareG + innerWidth * 0.27f,
          spareH - innerWidth * 0.185f,
          outlinePathRect.right - innerWidth * 0.01f,
          spareH - innerWidth * 0.245f);

        path.quadTo(
          spareG + innerWidth * 0.265f,
          spareH - innerWidth * 0.235f,
          spareG + innerWidth * 0.273f,
          spareH - innerWidth * 0.348f);

        path.quadTo(
          spareG + innerWidth * 0.23f,
          spareH - innerWidth * 0.28f,
          spareG + innerWidth * 0.14f,
          spareH - innerWidth * 0.240f);

        // close() applies only to the second contour, the one started by the second moveToAbove.
        path.close();
        canvas.drawPath(path, paint);
    }
}
