/*
 * Draws a fixed line-art icon on an IconDrawView canvas, with every coordinate derived from
 * innerBounds and innerWidth so the drawing scales with the view. drawLayerOne and drawForeground
 * both start with drawOuterRing, which sets originX, centerY and halfWidth, and both then rely on
 * those values for drawInnerMarks and for their own shapes. drawOutline works on its own from the
 * bounds center, using spareG and spareH. All methods share the path and paint inherited from the
 * base class, so each one depends on the resets it does and on the style, cap and shader that
 * earlier calls leave behind.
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
import app.geometry.PathRenderer;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ArcIcon3 extends IconDrawView {

    /**
     * Passes both arguments unchanged to IconDrawView; this class declares no fields of its own.
     */
    public ArcIcon3(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Only forwards the fixed index pair 13 and 45 to setColorIndices; the canvas argument is not
     * used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) { setColorIndices(13, 45); }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so whatever drawIcon produces is painted over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // The two points passed share centerX and sit 0.1 innerWidth above and below the center,
        // with stops 0 and 1; for innerWidth 200 they are centerY - 20 and centerY + 20.
        setGradient(bounds.centerX(), bounds.centerY() - innerWidth * 0.1F, bounds.centerX(), innerWidth * 0.1F + bounds.centerY(), 0.0F, 1.0F);
        // The color comes from "#" plus colorHexAlt, appended to the builder returned by
        // PaintFactory.styledPrefix, which is also handed the paint and the STROKE style.
        paint.setColor(Color.parseColor(PaintFactory.styledPrefix(paint, Paint.Style.STROKE, "#").append(colorHexAlt).toString()));
        drawOuterRing(canvas);
        // drawOuterRing returns with the paint switched to FILL and the path still holding its
        // closed contour plus the hook, so this call fills both in the solid color.
        canvas.drawPath(path, paint);
        // The shader is set only after the solid fill, so the gradient applies to the inner marks
        // and the last shape, and it stays on the paint for the rest of this method.
        paint.setShader(gradient);
        path.reset();
        // drawInnerMarks reads originX, centerY and halfWidth as drawOuterRing just set them;
        // calling it earlier would place the marks from whatever those fields last held.
        drawInnerMarks();
        canvas.drawPath(path, paint);
        path.reset();
        // The x positions step between 0.4, 0.47 and about 0.635 of halfWidth right of originX, so
        // with halfWidth 100 they are originX + 40, + 47 and about + 63.5. The second argument
        // steps 0.16, 0.1, 0.03 and back.
        PathOps.addStroke(halfWidth, 0.16F, centerY, path, halfWidth * 0.635F + originX);
        CurveHelper.quadCurveUp(halfWidth, 0.16F, centerY, path, halfWidth * 0.4F + originX);
        CurveHelper.quadCurveDown(halfWidth, 0.16F, centerY, path, halfWidth * 0.4F + originX);
        CurveHelper.quadCurveDown(halfWidth, 0.16F, centerY, path, halfWidth * 0.635F + originX);
        CurveHelper.quadCurveDown(halfWidth, 0.1F, centerY, path, halfWidth * 0.635F + originX);
        CurveHelper.quadCurveDown(halfWidth, 0.1F, centerY, path, halfWidth * 0.47F + originX);
        CurveHelper.quadCurveDown(halfWidth, 0.03F, centerY, path, halfWidth * 0.47F + originX);
        CurveHelper.quadCurveDown(halfWidth, 0.03F, centerY, path, halfWidth * 0.636F + originX);
        CurveHelper.quadCurveUp(halfWidth, 0.03F, centerY, path, halfWidth * 0.636F + originX);
        CurveHelper.quadCurveUp(halfWidth, 0.03F, centerY, path, halfWidth * 0.47F + originX);
        CurveHelper.quadCurveUp(halfWidth, 0.1F, centerY, path, halfWidth * 0.47F + originX);
        PathHelper.addHook(halfWidth, 0.1F, centerY, path, halfWidth * 0.636F + originX);
        PathRenderer.render(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // Uses only innerWidth and the bounds center, so it does not need drawOuterRing first, but
        // it overwrites halfWidth, spareG and spareH, which the other methods recompute before
        // they use them.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        spareG = bounds.centerX();
        spareH = bounds.centerY();
        // Outer arc: radius 0.494 innerWidth around the bounds center, from 90 degrees sweeping
        // 180, which is the left half. With innerWidth 300 and centerX 150 its box runs from x 1.8
        // to 298.2.
        halfWidth = innerWidth * 0.494F;
        boundsY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();
        path.addArc(boundsY, 90.0F, 180.0F);
        canvas.drawPath(path, paint);
        // The middle arc is centered 0.005 innerWidth lower and sweeps 237 degrees from 64, ending
        // at 301.
        spareH = innerWidth * 0.005F + bounds.centerY();
        halfWidth = innerWidth * 0.398F;
        boundsY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();
        path.addArc(boundsY, 64.0F, 237.0F);
        canvas.drawPath(path, paint);
        // The inner arc has radius 0.288 innerWidth, its center 0.002 innerWidth lower, and covers
        // 99 to 285 degrees.
        halfWidth = innerWidth * 0.288F;
        spareH = innerWidth * 0.002F + bounds.centerY();
        boundsY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();
        path.addArc(boundsY, 99.0F, 186.0F);
        // The arc path, canvas and paint go to CurveHelper.strokePathWithPrefix, and the returned
        // builder is then completed with colorHexExtra, so every glyph after this line uses that
        // color.
        DrawHelpers.setPaintColor(CurveHelper.strokePathWithPrefix(canvas, path, paint, "#"), colorHexExtra, paint);
        // Round caps apply to all the short glyph strokes below and stay set on the shared paint
        // after this method returns.
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Four glyphs follow, placed at centerX minus 0.121 and plus 0.06, 0.242 and 0.449
        // innerWidth, and here the helpers scale by innerWidth rather than halfWidth. For
        // innerWidth 300 the first sits 36.3 left of center and 2.55 above it.
        spareG = bounds.centerX() - innerWidth * 0.121F;
        spareH = bounds.centerY() - innerWidth * 0.0085F;
        path.reset();
        PathOps.addStroke(innerWidth, 0.085F, spareH, path, spareG - innerWidth * 0.051F);
        CurveHelper.quadCurveUp(innerWidth, 0.085F, spareH, path, innerWidth * 0.051F + spareG);
        canvas.drawPath(path, paint);
        path.reset();
        // The second and third strokes both end at spareG - 0.045 innerWidth, but one starts with
        // addStrokeAlt and the other with addStroke.
        PathOps.addStrokeAlt(innerWidth, 0.083F, spareH, path, innerWidth * 0.057F + spareG);
        CurveHelper.quadCurveDown(innerWidth, 0.083F, spareH, path, spareG - innerWidth * 0.045F);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.addStroke(innerWidth, 0.085F, spareH, path, innerWidth * 0.051F + spareG);
        CurveHelper.quadCurveDown(innerWidth, 0.083F, spareH, path, spareG - innerWidth * 0.045F);
        canvas.drawPath(path, paint);
        spareG = innerWidth * 0.06F + bounds.centerX();
        // spareH is set here once and reused by the glyphs at 0.242 and 0.449, so all three share
        // one baseline.
        spareH = bounds.centerY() - innerWidth * 0.004F;
        path.reset();
        PathOps.addStroke(innerWidth, 0.086F, spareH, path, innerWidth * 0.046F + spareG);
        CurveHelper.quadCurveUp(innerWidth, 0.086F, spareH, path, spareG - innerWidth * 0.035F);
        CurveHelper.quadCurveDown(innerWidth, 0.084F, spareH, path, spareG - innerWidth * 0.035F);
        CurveHelper.quadCurveDown(innerWidth, 0.084F, spareH, path, innerWidth * 0.046F + spareG);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.addStroke(innerWidth, 0.002F, spareH, path, spareG - innerWidth * 0.034F);
        CurveHelper.quadCurveUp(innerWidth, 0.002F, spareH, path, innerWidth * 0.014F + spareG);
        canvas.drawPath(path, paint);
        // The same two strokes as the previous glyph, moved 0.182 innerWidth to the right.
        spareG = innerWidth * 0.242F + bounds.centerX();
        path.reset();
        PathOps.addStroke(innerWidth, 0.086F, spareH, path, innerWidth * 0.046F + spareG);
        CurveHelper.quadCurveUp(innerWidth, 0.086F, spareH, path, spareG - innerWidth * 0.035F);
        CurveHelper.quadCurveDown(innerWidth, 0.084F, spareH, path, spareG - innerWidth * 0.035F);
        CurveHelper.quadCurveDown(innerWidth, 0.084F, spareH, path, innerWidth * 0.046F + spareG);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.addStroke(innerWidth, 0.002F, spareH, path, spareG - innerWidth * 0.034F);
        CurveHelper.quadCurveUp(innerWidth, 0.002F, spareH, path, innerWidth * 0.014F + spareG);
        canvas.drawPath(path, paint);
        spareG = innerWidth * 0.449F + bounds.centerX();
        path.reset();
        PathOps.addStroke(innerWidth, 0.086F, spareH, path, innerWidth * 0.046F + spareG);
        CurveHelper.quadCurveUp(innerWidth, 0.086F, spareH, path, spareG - innerWidth * 0.062F);
        CurveHelper.quadCurveUp(innerWidth, 0.026F, spareH, path, spareG - innerWidth * 0.062F);
        // Two explicit quadTo segments finish the last glyph. The second has its control point
        // 0.115 innerWidth below spareH and ends 0.066 innerWidth left of spareG and 0.07 below
        // spareH.
        path.quadTo(innerWidth * 0.052F + spareG, spareH - innerWidth * 0.029F, innerWidth * 0.046F + spareG, innerWidth * 0.03F + spareH);
        path.quadTo(innerWidth * 0.03F + spareG, innerWidth * 0.115F + spareH, spareG - innerWidth * 0.066F, innerWidth * 0.07F + spareH);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Sets no color or shader, so it draws with whatever the paint already carries.
        Path topPath = this.path;

        // STROKE must be set before drawOuterRing because that method strokes its arcs without
        // choosing a style and only switches to FILL at its end.
        paint.setStyle(Paint.Style.STROKE);
        drawOuterRing(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset after drawOuterRing, so its closed contour and hook, the inner
        // marks and the two pieces below are all filled by one drawPath. Under even-odd filling,
        // any area covered twice stays empty.
        topPath.setFillType(Path.FillType.EVEN_ODD);
        drawInnerMarks();
        // Two contours traced in opposite directions: one uses addStroke, quadCurveUp and addHook,
        // the other the Alt start, quadCurveDown and addHookAlt. Both span 0.47 to 0.63 halfWidth
        // right of originX.
        PathOps.addStroke(halfWidth, 0.1F, centerY, topPath, halfWidth * 0.47F + originX);
        CurveHelper.quadCurveUp(halfWidth, 0.03F, centerY, topPath, halfWidth * 0.47F + originX);
        CurveHelper.quadCurveUp(halfWidth, 0.03F, centerY, topPath, halfWidth * 0.63F + originX);
        PathHelper.addHook(halfWidth, 0.1F, centerY, topPath, halfWidth * 0.63F + originX);
        PathOps.addStrokeAlt(halfWidth, 0.1F, centerY, topPath, halfWidth * 0.47F + originX);
        CurveHelper.quadCurveDown(halfWidth, 0.03F, centerY, topPath, halfWidth * 0.47F + originX);
        CurveHelper.quadCurveDown(halfWidth, 0.03F, centerY, topPath, halfWidth * 0.63F + originX);
        PathHelper.addHookAlt(halfWidth, 0.1F, centerY, topPath, halfWidth * 0.63F + originX);
        canvas.drawPath(topPath, paint);
    }

    // Strokes the concentric arcs and builds the filled hook shape on the right into the shared path.
    public final void drawOuterRing(Canvas canvas) {

        // The two outer arcs use a thick stroke of innerWidth / 30, which is 10 for innerWidth
        // 300. It later drops to innerWidth / 250, or 1.2, for the closed outline.
        paint.setStrokeWidth(this.innerWidth / 30.0F);
        // These four fields are the shared origin and scale that drawInnerMarks and the later
        // shapes in drawLayerOne and drawForeground read.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5F;
        // The first arc has radius 0.945 halfWidth and sweeps 180 degrees from 90; the next uses
        // 0.8 halfWidth and starts at 120.
        spareP = halfWidth * 0.945F;
        path.reset();
        path.arcTo(originX - spareP, centerY - spareP, originX + spareP, centerY + spareP, 90.0F, 180.0F, false);
        canvas.drawPath(path, paint);
        spareP = halfWidth * 0.8F;
        path.reset();
        path.arcTo(originX - spareP, centerY - spareP, originX + spareP, centerY + spareP, 120.0F, 180.0F, false);
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(this.innerWidth / 250.0F);
        spareP = halfWidth * 0.715F;
        path.reset();
        // With forceMoveTo false, each arcTo joins its start to the current point with a line, so
        // everything from here to close forms one contour. On the freshly reset path, this first
        // arcTo opens it.
        path.arcTo(originX - spareP, centerY - spareP, originX + spareP, centerY + spareP, 102.0F, 180.0F, false);
        CurveHelper.quadCurveUp(halfWidth, 0.64F, centerY, path, halfWidth * 0.14F + originX);
        spareP = halfWidth * 0.655F;
        // Starts at 282 degrees, where the 102 plus 180 arc ended, but on the smaller 0.655
        // radius.
        path.arcTo(originX - spareP, centerY - spareP, originX + spareP, centerY + spareP, 282.0F, 64.0F, false);
        CurveHelper.quadCurveUp(halfWidth, 0.16F, centerY, path, halfWidth * 0.4F + originX);
        CurveHelper.quadCurveDown(halfWidth, 0.16F, centerY, path, halfWidth * 0.4F + originX);
        CurveHelper.quadCurveDown(halfWidth, 0.16F, centerY, path, halfWidth * 0.62F + originX);
        spareP = halfWidth * 0.655F;
        path.arcTo(originX - spareP, centerY - spareP, originX + spareP, centerY + spareP, 14.0F, 87.0F, false);
        // close joins the end of the 14 to 101 degree arc back to the start at 102 degrees on
        // radius 0.715.
        path.close();
        canvas.drawPath(path, paint);
        // From here the paint stays FILL and the path is not reset, so the stroked contour remains
        // in it and the hook is only drawn by the caller.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        PathOps.addStroke(halfWidth, 0.17F, centerY, path, halfWidth * 0.74F + originX);
        CurveHelper.quadCurveUp(halfWidth, 0.01F, centerY, path, halfWidth * 0.74F + originX);
        CurveHelper.quadCurveDown(halfWidth, 0.03F, centerY, path, halfWidth * 0.78F + originX);
        // The hook's rounded tip is built from explicit quadTo segments between originX + 0.84 and
        // 0.99 halfWidth.
        path.quadTo(originX + halfWidth * 0.84F, centerY, originX + halfWidth * 0.88F, centerY + (halfWidth * 0.03F));
        path.quadTo(originX + halfWidth * 0.91F, centerY + (halfWidth * 0.06F), originX + halfWidth * 0.88F, centerY + (halfWidth * 0.09F));
        path.quadTo(originX + halfWidth * 0.85F, centerY + (halfWidth * 0.12F), originX + halfWidth * 0.8F, centerY + (halfWidth * 0.1F));
        CurveHelper.quadCurveDown(halfWidth, 0.07F, centerY, path, halfWidth * 0.75F + originX);
        CurveHelper.quadCurveDown(halfWidth, 0.115F, centerY, path, halfWidth * 0.7F + originX);
        path.quadTo(originX + halfWidth * 0.775F, centerY + (halfWidth * 0.19F), originX + halfWidth * 0.85F, centerY + (halfWidth * 0.185F));
        path.quadTo(originX + halfWidth * 0.93F, centerY + (halfWidth * 0.175F), originX + halfWidth * 0.965F, centerY + (halfWidth * 0.105F));
        path.quadTo(originX + halfWidth * 0.99F, centerY + (halfWidth * 0.05F), originX + halfWidth * 0.9525F, centerY - (halfWidth * 0.01F));
        path.quadTo(originX + halfWidth * 0.9F, centerY - (halfWidth * 0.075F), originX + halfWidth * 0.8F, centerY - (halfWidth * 0.05F));
        CurveHelper.quadCurveUp(halfWidth, 0.11F, centerY, path, halfWidth * 0.8F + originX);
        CurveHelper.quadCurveUp(halfWidth, 0.11F, centerY, path, halfWidth * 0.95F + originX);
        PathHelper.addHook(halfWidth, 0.17F, centerY, path, halfWidth * 0.95F + originX);
    }

    // Adds the two inner glyph outlines to the shared path.
    public final void drawInnerMarks() {

        // Appends without resetting and reads originX, centerY and halfWidth, so drawOuterRing
        // must have run first. The first glyph lies left of originX, between 0.01 and 0.275
        // halfWidth.
        PathOps.addStroke(halfWidth, 0.17F, centerY, path, originX - halfWidth * 0.265F);
        CurveHelper.quadCurveUp(halfWidth, 0.105F, centerY, path, originX - halfWidth * 0.265F);
        CurveHelper.quadCurveUp(halfWidth, 0.105F, centerY, path, originX - halfWidth * 0.1F);
        CurveHelper.quadCurveDown(halfWidth, 0.105F, centerY, path, originX - halfWidth * 0.275F);

        CurveHelper.quadCurveDown(halfWidth, 0.165F, centerY, path, originX - halfWidth * 0.275F);
        CurveHelper.quadCurveDown(halfWidth, 0.165F, centerY, path, originX - halfWidth * 0.01F);
        CurveHelper.quadCurveDown(halfWidth, 0.105F, centerY, path, originX - halfWidth * 0.01F);
        CurveHelper.quadCurveDown(halfWidth, 0.105F, centerY, path, originX - halfWidth * 0.19F);

        CurveHelper.quadCurveUp(halfWidth, 0.105F, centerY, path, originX - halfWidth * 0.01F);

        PathHelper.addHook(halfWidth, 0.17F, centerY, path, originX - halfWidth * 0.01F);
        // The second glyph lies right of originX, between 0.07 and 0.305 halfWidth; with halfWidth
        // 150 that is originX + 10.5 to originX + 45.75.
        PathOps.addStroke(halfWidth, 0.17F, centerY, path, halfWidth * 0.07F + originX);
        CurveHelper.quadCurveDown(halfWidth, 0.165F, centerY, path, halfWidth * 0.07F + originX);
        CurveHelper.quadCurveDown(halfWidth, 0.165F, centerY, path, halfWidth * 0.305F + originX);
        CurveHelper.quadCurveDown(halfWidth, 0.105F, centerY, path, halfWidth * 0.305F + originX);

        CurveHelper.quadCurveDown(halfWidth, 0.105F, centerY, path, halfWidth * 0.135F + originX);
        CurveHelper.quadCurveDown(halfWidth, 0.03F, centerY, path, halfWidth * 0.135F + originX);

        CurveHelper.quadCurveDown(halfWidth, 0.03F, centerY, path, halfWidth * 0.305F + originX);
        CurveHelper.quadCurveUp(halfWidth, 0.03F, centerY, path, halfWidth * 0.305F + originX);

        CurveHelper.quadCurveUp(halfWidth, 0.03F, centerY, path, halfWidth * 0.135F + originX);
        CurveHelper.quadCurveUp(halfWidth, 0.105F, centerY, path, halfWidth * 0.135F + originX);

        CurveHelper.quadCurveUp(halfWidth, 0.105F, centerY, path, halfWidth * 0.305F + originX);
        PathHelper.addHook(halfWidth, 0.17F, centerY, path, halfWidth * 0.305F + originX);
    }
}
