/*
 * Draws a glyph from two groups: an arc-topped shape with a thin inner curve, from drawRightPanel,
 * and five short strips above the centre, from drawLeftPanel. The five strips are one vertical,
 * two slanted and two horizontal. anchorX and anchorY hold the reference point, which each builder
 * recomputes before use. The arc-topped shape is measured from a point 0.058 × innerWidth above
 * centre, the strips from the centre itself. drawOutline repeats this geometry as one arc-topped
 * fill, five round-capped strokes and a separately filled inner curve, switching anchorY between
 * the two reference points.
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
import app.geometry.PathRenderer;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class LeafGlyphKey extends IconDrawView {
    /**
     * Reference point for all coordinates. It is overwritten by every builder and by drawOutline,
     * so its value between calls depends on which method ran last.
     */
    private float anchorX, anchorY;
    /**
     * Scratch rectangle for the oval whose upper half forms the top of the arc shape.
     */
    private final RectF arcRect = new RectF();

    /**
     * Fills the arc-topped shape flat in colorHexAlt, then the five strips with a left-to-right
     * gradient spanning ±0.4 × innerWidth. The shader is set only after the first draw, so that
     * draw keeps the plain colour.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF inner = this.innerBounds;
        this.initGradient(
                inner.centerX() - this.innerWidth * 0.4F, inner.centerY(),
                inner.centerX() + this.innerWidth * 0.4F, inner.centerY(),
                0.0F, 1.0F
        );
        Paint opaquePaint = this.paint;
        opaquePaint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.drawRightPanel(canvas);
        opaquePaint.setShader(this.gradient);
        this.drawLeftPanel(canvas);
        // reset clears the gradient and the anti-alias flag; the flag is set again for the next
        // user of the shared paint.
        opaquePaint.reset();
        opaquePaint.setAntiAlias(true);
    }

    /**
     * Works in four steps. First, the arc-topped outline in colorHexAlt. Then a switch to
     * colorHexExtra with round caps. Then five strip segments measured from the true centre.
     * Finally, a filled inner curve measured from the raised point again.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint strokePaint = this.paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, strokePaint);

        RectF inner = this.innerBounds;
        this.anchorX = inner.centerX();
        // Raised reference point. With innerWidth 100, anchorY is centreY−5.8 and halfWidth is
        // 23.5. The oval then spans anchorX ±23.5 horizontally and anchorY−11.75 to anchorY+15.275
        // vertically.
        this.anchorY = inner.centerY() - this.innerWidth * 0.058F;
        this.halfWidth = this.innerWidth * 0.235F;

        RectF ring = this.arcRect;
        ring.set(this.anchorX - this.halfWidth,
                this.anchorY - this.halfWidth * 0.5F,
                this.anchorX + this.halfWidth,
                this.anchorY + this.halfWidth * 0.65F);

        Path tip = this.path;
        tip.reset();
        // The sweep from 180° through 270° to 360° traces the upper half of the oval from left to
        // right. addArc starts a fresh contour, and the next calls continue it through points at
        // ±0.28 and ±0.35 × innerWidth from anchorX.
        tip.addArc(ring, 180.0F, 180.0F);

        // The 0.555 fractions here differ from the 0.55 used in drawRightPanel, so this outline
        // does not trace exactly the same points as the fill.
        CurveHelper.lineBelow(this.innerWidth, 0.515F, this.anchorY, tip, this.anchorX + this.innerWidth * 0.28F);
        CurveHelper.lineBelow(this.innerWidth, 0.555F, this.anchorY, tip, this.anchorX + this.innerWidth * 0.35F);
        CurveHelper.lineBelow(this.innerWidth, 0.555F, this.anchorY, tip, this.anchorX - this.innerWidth * 0.35F);
        PathHelper.finishBelow(this.innerWidth, 0.515F, this.anchorY, tip, this.anchorX - this.innerWidth * 0.28F);

        // drawAndBuild receives the canvas, the finished outline and the paint. Its result is
        // passed to setPaintColor with colorHexExtra, so the following strokes use the second
        // colour.
        DrawHelpers.setPaintColor(CurveHelper.drawAndBuild(canvas, tip, strokePaint, "#"), this.colorHexExtra, strokePaint);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        // The strips are measured from the true centre, not from the raised point used for the arc
        // shape.
        this.anchorY = inner.centerY();

        tip.reset();
        // Each strip is rebuilt in the reset path and drawn on its own. The five segments follow
        // the positions of the filled strips in drawLeftPanel. For example, this vertical one at
        // anchorX−0.005 × innerWidth lies between that method's stem edges at −0.035 and +0.03.
        PathOps.moveAbove(this.innerWidth, 0.495F, this.anchorY, tip, this.anchorX - this.innerWidth * 0.005F);
        CurveHelper.lineAbove(this.innerWidth, 0.255F, this.anchorY, tip, this.anchorX - this.innerWidth * 0.005F);

        canvas.drawPath(tip, strokePaint);

        tip.reset();
        PathOps.moveAbove(this.innerWidth, 0.36F, this.anchorY, tip, this.anchorX - this.innerWidth * 0.375F);
        CurveHelper.lineAbove(this.innerWidth, 0.21F, this.anchorY, tip, this.anchorX - this.innerWidth * 0.225F);

        canvas.drawPath(tip, strokePaint);

        tip.reset();
        PathOps.moveAbove(this.innerWidth, 0.375F, this.anchorY, tip, this.anchorX + this.innerWidth * 0.365F);
        CurveHelper.lineAbove(this.innerWidth, 0.225F, this.anchorY, tip, this.anchorX + this.innerWidth * 0.215F);

        canvas.drawPath(tip, strokePaint);

        tip.reset();
        PathOps.moveAbove(this.innerWidth, 0.05F, this.anchorY, tip, this.anchorX - this.innerWidth * 0.48F);
        CurveHelper.lineAbove(this.innerWidth, 0.05F, this.anchorY, tip, this.anchorX - this.innerWidth * 0.325F);

        canvas.drawPath(tip, strokePaint);

        tip.reset();
        PathOps.moveAbove(this.innerWidth, 0.061F, this.anchorY, tip, this.anchorX + this.innerWidth * 0.48F);
        CurveHelper.lineAbove(this.innerWidth, 0.061F, this.anchorY, tip, this.anchorX + this.innerWidth * 0.325F);

        canvas.drawPath(tip, strokePaint);
        // Fill style for the final curve shape; the round cap set earlier stays on the paint until
        // its reset.
        strokePaint.setStyle(Paint.Style.FILL);

        // Switches back to the raised reference so the inner curve lines up with the arc shape
        // drawn first.
        this.anchorY = inner.centerY() - this.innerWidth * 0.058F;

        tip.reset();
        PathOps.moveAbove(this.innerWidth, 0.06F, this.anchorY, tip, this.anchorX - this.innerWidth * 0.03F);
        // Two quadratic curves form a thin crescent from anchorX−0.03 × innerWidth out to
        // anchorX−0.207 × innerWidth and back. Its coordinates are close to, but not the same as,
        // the inner curve in drawRightPanel, which uses 0.19 and 0.195.
        tip.quadTo(this.anchorX - this.innerWidth * 0.205F,
                this.anchorY - this.innerWidth * 0.039F,
                this.anchorX - this.innerWidth * 0.207F,
                this.anchorY + this.innerWidth * 0.105F);

        tip.quadTo(this.anchorX - this.innerWidth * 0.145F,
                this.anchorY - this.innerWidth * 0.008F,
                this.anchorX - this.innerWidth * 0.03F,
                this.anchorY - this.innerWidth * 0.055F);

        PathOps.closeDrawThenResetPaint(tip, canvas, tip, strokePaint, true);
    }

    /**
     * Uses one flat colorHexAlt for both groups, unlike drawLayerOne, which puts the gradient on
     * the strips.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint fillPaint = this.paint;
        fillPaint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.drawLeftPanel(canvas);
        this.drawRightPanel(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    /**
     * The canvas argument is unused; only the fixed index pair is passed to setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(20, 45);
    }

    /**
     * Builds five filled strips, each a short run closed with quadratic corners, all measured from
     * the centre of inner. They are a vertical stem just left of anchorX, two slanted strips
     * between about 0.19 and 0.38 × innerWidth either side, and two horizontal strips between 0.3
     * and 0.46 × innerWidth either side.
     */
    public final void drawLeftPanel(Canvas canvas) {
        RectF inner = this.innerBounds;
        this.anchorX = inner.centerX();
        this.anchorY = inner.centerY();

        Path base = this.path;
        base.reset();
        // With innerWidth 100, the stem runs from anchorX−3.5 to anchorX+3 and, going by the
        // quadTo end points, between anchorY−24.5 and anchorY−47.5. Its ends are rounded by
        // control points at anchorY−20 and anchorY−52.
        PathOps.moveAbove(this.innerWidth, 0.475F, this.anchorY, base, this.anchorX - this.innerWidth * 0.035F);
        CurveHelper.lineAbove(this.innerWidth, 0.245F, this.anchorY, base, this.anchorX - this.innerWidth * 0.035F);
        base.quadTo(this.anchorX - this.innerWidth * 0.005F,
                this.anchorY - this.innerWidth * 0.2F,
                this.anchorX + this.innerWidth * 0.03F,
                this.anchorY - this.innerWidth * 0.245F);
        CurveHelper.lineAbove(this.innerWidth, 0.475F, this.anchorY, base, this.anchorX + this.innerWidth * 0.03F);
        base.quadTo(this.anchorX - this.innerWidth * 0.005F,
                this.anchorY - this.innerWidth * 0.52F,
                this.anchorX - this.innerWidth * 0.035F,
                this.anchorY - this.innerWidth * 0.475F);
        base.close();
        canvas.drawPath(base, this.paint);

        base.reset();
        PathOps.moveAbove(this.innerWidth, 0.365F, this.anchorY, base, this.anchorX - this.innerWidth * 0.335F);
        CurveHelper.lineAbove(this.innerWidth, 0.215F, this.anchorY, base, this.anchorX - this.innerWidth * 0.187F);
        base.quadTo(this.anchorX - this.innerWidth * 0.17F,
                this.anchorY - this.innerWidth * 0.16F,
                this.anchorX - this.innerWidth * 0.228F,
                this.anchorY - this.innerWidth * 0.172F);
        CurveHelper.lineAbove(this.innerWidth, 0.322F, this.anchorY, base, this.anchorX - this.innerWidth * 0.377F);
        base.quadTo(this.anchorX - this.innerWidth * 0.387F,
                this.anchorY - this.innerWidth * 0.378F,
                this.anchorX - this.innerWidth * 0.335F,
                this.anchorY - this.innerWidth * 0.365F);

        PathRenderer.closeAndDraw(base, canvas, base, this.paint);

        // The right slanted strip mirrors the left one but sits 0.01 × innerWidth further up and
        // inward (0.332 against 0.322, 0.367 against 0.377), so the pair is close to but not
        // exactly symmetric.
        PathOps.moveAbove(this.innerWidth, 0.375F, this.anchorY, base, this.anchorX + this.innerWidth * 0.325F);
        CurveHelper.lineAbove(this.innerWidth, 0.225F, this.anchorY, base, this.anchorX + this.innerWidth * 0.177F);
        base.quadTo(this.anchorX + this.innerWidth * 0.16F,
                this.anchorY - this.innerWidth * 0.17F,
                this.anchorX + this.innerWidth * 0.218F,
                this.anchorY - this.innerWidth * 0.182F);
        CurveHelper.lineAbove(this.innerWidth, 0.332F, this.anchorY, base, this.anchorX + this.innerWidth * 0.367F);
        base.quadTo(this.anchorX + this.innerWidth * 0.377F,
                this.anchorY - this.innerWidth * 0.388F,
                this.anchorX + this.innerWidth * 0.325F,
                this.anchorY - this.innerWidth * 0.375F);

        PathRenderer.closeAndDraw(base, canvas, base, this.paint);

        // The left horizontal strip spans anchorX−0.46 to −0.3 × innerWidth and lies 0.017 to
        // 0.077 × innerWidth above anchorY. The right one, added next, lies 0.01 × innerWidth
        // higher.
        PathOps.moveAbove(this.innerWidth, 0.077F, this.anchorY, base, this.anchorX - this.innerWidth * 0.46F);
        CurveHelper.lineAbove(this.innerWidth, 0.077F, this.anchorY, base, this.anchorX - this.innerWidth * 0.3F);
        base.quadTo(this.anchorX - this.innerWidth * 0.265F,
                this.anchorY - this.innerWidth * 0.047F,
                this.anchorX - this.innerWidth * 0.3F,
                this.anchorY - this.innerWidth * 0.017F);
        CurveHelper.lineAbove(this.innerWidth, 0.017F, this.anchorY, base, this.anchorX - this.innerWidth * 0.46F);
        base.quadTo(this.anchorX - this.innerWidth * 0.495F,
                this.anchorY - this.innerWidth * 0.047F,
                this.anchorX - this.innerWidth * 0.46F,
                this.anchorY - this.innerWidth * 0.077F);

        PathRenderer.closeAndDraw(base, canvas, base, this.paint);

        PathOps.moveAbove(this.innerWidth, 0.087F, this.anchorY, base, this.anchorX + this.innerWidth * 0.46F);
        CurveHelper.lineAbove(this.innerWidth, 0.087F, this.anchorY, base, this.anchorX + this.innerWidth * 0.3F);
        base.quadTo(this.anchorX + this.innerWidth * 0.265F,
                this.anchorY - this.innerWidth * 0.057F,
                this.anchorX + this.innerWidth * 0.3F,
                this.anchorY - this.innerWidth * 0.027F);
        CurveHelper.lineAbove(this.innerWidth, 0.027F, this.anchorY, base, this.anchorX + this.innerWidth * 0.46F);
        base.quadTo(this.anchorX + this.innerWidth * 0.495F,
                this.anchorY - this.innerWidth * 0.057F,
                this.anchorX + this.innerWidth * 0.46F,
                this.anchorY - this.innerWidth * 0.087F);
        base.close();

        canvas.drawPath(base, this.paint);
    }

    /**
     * Builds the arc-topped shape and its inner curve as two contours in one path. It recomputes
     * the raised anchor and halfWidth itself, so it does not depend on values left by drawOutline.
     * The oval and line points match drawOutline except the 0.55 base fraction.
     */
    public final void drawRightPanel(Canvas canvas) {
        RectF inner = this.innerBounds;
        this.anchorX = inner.centerX();
        this.anchorY = inner.centerY();
        this.anchorY = inner.centerY() - this.innerWidth * 0.058F;
        this.halfWidth = this.innerWidth * 0.235F;

        RectF ring = this.arcRect;
        ring.set(this.anchorX - this.halfWidth,
                this.anchorY - this.halfWidth * 0.5F,
                this.anchorX + this.halfWidth,
                this.anchorY + this.halfWidth * 0.65F);

        Path tip = this.path;
        tip.reset();
        tip.addArc(ring, 180.0F, 180.0F);

        CurveHelper.lineBelow(this.innerWidth, 0.515F, this.anchorY, tip, this.anchorX + this.innerWidth * 0.28F);
        CurveHelper.lineBelow(this.innerWidth, 0.55F, this.anchorY, tip, this.anchorX + this.innerWidth * 0.35F);
        CurveHelper.lineBelow(this.innerWidth, 0.55F, this.anchorY, tip, this.anchorX - this.innerWidth * 0.35F);
        PathHelper.finishBelow(this.innerWidth, 0.515F, this.anchorY, tip, this.anchorX - this.innerWidth * 0.28F);

        // The second contour starts at anchorX−0.03 × innerWidth and curves out to anchorX−0.195 ×
        // innerWidth, with the return curve's control point level with anchorY. With innerWidth
        // 100, that is anchorX−3 out to anchorX−19.5.
        PathOps.moveAbove(this.innerWidth, 0.055F, this.anchorY, tip, this.anchorX - this.innerWidth * 0.03F);
        tip.quadTo(this.anchorX - this.innerWidth * 0.19F,
                this.anchorY - this.innerWidth * 0.03F,
                this.anchorX - this.innerWidth * 0.195F,
                this.anchorY + this.innerWidth * 0.1F);
        tip.quadTo(this.anchorX - this.innerWidth * 0.14F,
                this.anchorY,
                this.anchorX - this.innerWidth * 0.03F,
                this.anchorY - this.innerWidth * 0.055F);
        tip.close();
        // Even-odd filling cuts the inner curve out of the dome shape.
        tip.setFillType(Path.FillType.EVEN_ODD);

        // Path.reset() keeps the fill type, so the shared path stays even-odd for every later
        // shape built in it, including those of other layers.
        canvas.drawPath(tip, this.paint);
    }

    public LeafGlyphKey(Context context, IconConfig config) {
        super(context, config);
    }
}
