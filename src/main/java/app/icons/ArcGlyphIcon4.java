/*
 * Draws a ring icon in three ways for the base IconDrawView. drawLayerOne fills a thin arc ring in
 * the alternate colour and a glyph in a gradient. drawForeground fills the same shapes with
 * whatever paint state it receives. drawOutline strokes separate marks and a wider arc around the
 * bounds centre. Every coordinate is a fraction of innerWidth, so the drawing scales with the
 * view. The methods share the inherited path, paint, spare* scalars and the boundsK/boundsL
 * rectangles; drawRingArcs reads boundsK and boundsL and then overwrites them, so each caller must
 * set both rectangles just before calling it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/** Icon built from a ring of arcs with a small stroked glyph inside. */
public final class ArcGlyphIcon4 extends IconDrawView {
    public ArcGlyphIcon4(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF5 = this.innerBounds;
        // The gradient runs from just left of and above the centre to right of and below it; with
        // innerWidth 100 and centre (50,50) it goes from (49,30) to (75,70).
        float centerX = rectF5.centerX() - (this.innerWidth * 0.01f);
        float centerY = rectF5.centerY() - (this.innerWidth * 0.2f);
        float centerX2 = rectF5.centerX() + (this.innerWidth * 0.25f);
        float centerY2 = rectF5.centerY() + (this.innerWidth * 0.2f);
        initGradient(centerX, centerY, centerX2, centerY2, 0.0f, 1.0f);
        ColorBuilder.applyHexColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        this.spareI = rectF5.centerX();
        this.spareN = rectF5.centerY();
        // Radii 0.43w and 0.46w are the inner and outer edges of the ring band; with innerWidth
        // 100 the band spans radius 43 to 46, three pixels thick.
        this.halfWidth = this.innerWidth * 0.43f;
        this.spareO = this.innerWidth * 0.46f;
        this.boundsK.set(this.spareI - this.halfWidth, this.spareN - this.halfWidth, this.spareI + this.halfWidth, this.spareN + this.halfWidth);
        this.boundsL.set(this.spareI - this.spareO, this.spareN - this.spareO, this.spareI + this.spareO, this.spareN + this.spareO);
        // The ring is filled in the solid colour, and the shader is attached only afterwards, so
        // just the glyph gets the gradient.
        drawRingArcs(canvas);
        paint.setShader(this.gradient);
        drawInnerStroke(canvas);
        // reset drops the shader and fill style so later layers start from a default paint, and
        // anti-aliasing has to be switched back on after the reset.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // These marks are centred on bounds rather than innerBounds, and the first three paths are
        // drawn before the cap is changed, so only the diagonal stroke and the arc below get round
        // caps.
        ColorBuilder.applyHexColor(new StringBuilder("#"), this.colorHexExtra, paint);
        RectF rectF5 = this.bounds;
        this.spareG = rectF5.centerX();
        this.spareH = rectF5.centerY();
        path.reset();
        PathOps.moveToFromTop(this.innerWidth, 0.12f, this.spareH, path, this.spareG - (this.innerWidth * 0.185f));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.095f, this.spareH, path, this.spareG - (this.innerWidth * 0.185f));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.095f, this.spareH, path, this.spareG);
        path.quadTo(this.spareG + (this.innerWidth * 0.068f), this.spareH - (this.innerWidth * 0.09f), this.spareG + (this.innerWidth * 0.072f), this.spareH - (this.innerWidth * 0.02f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.12f, this.spareH, path, this.spareG + (this.innerWidth * 0.072f));
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToFromBottom(this.innerWidth, 0.012f, this.spareH, path, this.spareG - (this.innerWidth * 0.058f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.12f, this.spareH, path, this.spareG - (this.innerWidth * 0.058f));
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToFromBottom(this.innerWidth, 0.126f, this.spareH, path, this.spareG + (this.innerWidth * 0.18f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.12f, this.spareH, path, this.spareG + (this.innerWidth * 0.18f));
        canvas.drawPath(path, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathOps.moveToFromBottom(this.innerWidth, 0.252f, this.spareH, path, this.spareG - (this.innerWidth * 0.438f));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.445f, this.spareH, path, this.spareG - (this.innerWidth * 0.245f));
        // Draws the stroke, then switches to the main colour for the outer arc
        ColorBuilder.applyHexColor(CurveHelper.drawAndStartBuilder(canvas, path, paint, "#"), this.colorHexAlt, paint);
        // With a radius of 0.496w (49.6 for innerWidth 100) the arc sits just outside the ring's
        // 0.46w outer edge. Android angles grow clockwise from the +x axis, so a 284° sweep from
        // 263.5° ends at 187.5°, leaving a 76° opening at the upper left.
        this.halfWidth = this.innerWidth * 0.496f;
        this.boundsY.set(this.spareG - this.halfWidth, this.spareH - this.halfWidth, this.spareG + this.halfWidth, this.spareH + this.halfWidth);
        path.reset();
        path.addArc(this.boundsY, 263.5f, 284.0f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The ring setup from drawLayerOne is repeated because drawRingArcs leaves boundsK and
        // boundsL holding the small capsule circles. Neither shader nor style is set here, so both
        // shapes use the paint as the caller left it, apart from the colour.
        ColorBuilder.applyHexColor(new StringBuilder("#"), this.colorHexAlt, paint);
        RectF rectF5 = this.innerBounds;
        this.spareI = rectF5.centerX();
        this.spareN = rectF5.centerY();
        this.halfWidth = this.innerWidth * 0.43f;
        this.spareO = this.innerWidth * 0.46f;
        this.boundsK.set(this.spareI - this.halfWidth, this.spareN - this.halfWidth, this.spareI + this.halfWidth, this.spareN + this.halfWidth);
        this.boundsL.set(this.spareI - this.spareO, this.spareN - this.spareO, this.spareI + this.spareO, this.spareN + this.spareO);
        drawRingArcs(canvas);
        drawInnerStroke(canvas);
    }

    /**
     * The base drawing runs first, so anything drawIcon paints lands on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Builds three contours in one path and fills them with a single drawPath: a small four-point
     * block right of centre, the ring band, and a capsule that bridges the ring's gap. It reads
     * boundsK and boundsL as the ring rectangles first and then reuses them, along with spareI and
     * spareN, for the capsule circles.
     */
    public final void drawRingArcs(Canvas canvas) {
        RectF rectF5 = this.innerBounds;
        // The shared path is cleared first, so only the ring contours are filled here.
        path.reset();
        PathOps.moveToFromTop(this.innerWidth, 0.61f, rectF5.top, path, rectF5.left + (this.innerWidth * 0.63f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.61f, rectF5.top, path, rectF5.left + (this.innerWidth * 0.69f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.39f, rectF5.top, path, rectF5.left + (this.innerWidth * 0.69f));
        PathHelper.closeLineFromTop(this.innerWidth, 0.39f, rectF5.top, path, rectF5.left + (this.innerWidth * 0.63f));
        // forceMoveTo true starts the band as a new contour instead of joining the block. The arc
        // on the inner radius runs clockwise 282° from 264° to 186°, the quad crosses to the outer
        // edge, and the outer arc sweeps −282° back, so the band keeps a 78° gap at the upper
        // left.
        path.arcTo(this.boundsK, 264.0f, 282.0f, true);
        path.quadTo(rectF5.left + (this.innerWidth * 0.06f), rectF5.top + (this.innerWidth * 0.43f), rectF5.left + (this.innerWidth * 0.043f), rectF5.top + (this.innerWidth * 0.45f));
        // forceMoveTo false links the arc start to the quad's end with a straight segment, which
        // keeps the band a single closed contour.
        path.arcTo(this.boundsL, 186.0f, -282.0f, false);
        path.quadTo(rectF5.left + (this.innerWidth * 0.43f), rectF5.top + (this.innerWidth * 0.06f), rectF5.left + (this.innerWidth * 0.453f), rectF5.top + (this.innerWidth * 0.072f));
        path.close();
        // Small rounded cap joining the two arc ends
        this.spareI = rectF5.left + (this.innerWidth * 0.26f);
        this.spareN = rectF5.top + (this.innerWidth * 0.12f);
        this.spareJ = rectF5.left + (this.innerWidth * 0.12f);
        this.spareL = rectF5.top + (this.innerWidth * 0.26f);
        // With innerWidth 100 the circles have radius 4 and centres (26,12) and (12,26) from the
        // inner bounds' corner. The 180° arcs starting at 226° and 46° are the far halves of each
        // circle, so closing them makes a capsule along the diagonal between the two centres.
        this.halfWidth = this.innerWidth * 0.04f;
        this.boundsK.set(this.spareI - this.halfWidth, this.spareN - this.halfWidth, this.spareI + this.halfWidth, this.spareN + this.halfWidth);
        this.boundsL.set(this.spareJ - this.halfWidth, this.spareL - this.halfWidth, this.spareJ + this.halfWidth, this.spareL + this.halfWidth);
        path.arcTo(this.boundsK, 226.0f, 180.0f, true);
        path.arcTo(this.boundsL, 46.0f, 180.0f, false);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Fills the glyph as two contours in one path. The first is an outline from x 0.31w to 0.58w
     * whose corners are rounded by two quads; the second is a small block between x 0.42w and
     * 0.47w. The reset at the start keeps the ring contours out of this fill.
     */
    public final void drawInnerStroke(Canvas canvas) {
        path.reset();
        RectF rectF5 = this.innerBounds;
        PathOps.moveToFromTop(this.innerWidth, 0.61f, rectF5.top, path, rectF5.left + (this.innerWidth * 0.31f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.39f, rectF5.top, path, rectF5.left + (this.innerWidth * 0.31f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.39f, rectF5.top, path, rectF5.left + (this.innerWidth * 0.51f));
        path.quadTo(rectF5.left + (this.innerWidth * 0.57f), rectF5.top + (this.innerWidth * 0.4f), rectF5.left + (this.innerWidth * 0.58f), rectF5.top + (this.innerWidth * 0.44f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.61f, rectF5.top, path, rectF5.left + (this.innerWidth * 0.58f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.61f, rectF5.top, path, rectF5.left + (this.innerWidth * 0.52f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.49f, rectF5.top, path, rectF5.left + (this.innerWidth * 0.52f));
        path.quadTo(rectF5.left + (this.innerWidth * 0.52f), rectF5.top + (this.innerWidth * 0.445f), rectF5.left + (this.innerWidth * 0.49f), rectF5.top + (this.innerWidth * 0.445f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.445f, rectF5.top, path, rectF5.left + (this.innerWidth * 0.37f));
        PathHelper.closeLineFromTop(this.innerWidth, 0.61f, rectF5.top, path, rectF5.left + (this.innerWidth * 0.37f));
        // This moveTo opens the second contour, so the block stays separate from the outline
        // closed just above.
        PathOps.moveToFromTop(this.innerWidth, 0.61f, rectF5.top, path, rectF5.left + (this.innerWidth * 0.42f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.61f, rectF5.top, path, rectF5.left + (this.innerWidth * 0.47f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.49f, rectF5.top, path, rectF5.left + (this.innerWidth * 0.47f));
        PathHelper.closeLineFromTop(this.innerWidth, 0.49f, rectF5.top, path, rectF5.left + (this.innerWidth * 0.42f));
        canvas.drawPath(path, this.paint);
    }

    /**
     * Passes this icon's fixed pair, 2 and 135, to setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(2, 135);
    }
}
