/*
 * Draws a scalable emblem on an Android Canvas, tracing every point as originX or centerY plus a
 * multiple of halfWidth, so the whole drawing grows with innerWidth. Each drawing entry point
 * first sets the shared originX, centerY and halfWidth fields from innerBounds, then calls the
 * build helpers, which read those fields and add contours to the shared path field. buildOuterPath
 * resets the path, adds a closed rounded shield contour and paints it at once with the paint as it
 * stands. The other three builders only append closed contours and leave drawing to their caller.
 * drawLayerOne fills those three contours with a horizontal gradient, drawOutline strokes detail
 * lines over a slightly smaller shield, and drawForeground fills them together with the shield
 * using the even-odd rule.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;

/**
 * Supplies only geometry and colour choices; the canvas, paint, path, bounds, sizes and colour
 * strings it uses come from IconDrawView.
 */
public final class LeafIcon19 extends IconDrawView {
    public LeafIcon19(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed pair 14 and 0 to the base class; the canvas argument goes unused.
        setColorIndices(14, 0);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // The gradient line runs horizontally through the centre and spans 1.5 times innerWidth.
        // For innerWidth 100 it goes from centerX − 75 to centerX + 75, well past the shield's
        // sides at ±38.5, so the filled shapes show only the middle of the gradient.
        initGradient(
                rectF.centerX() - innerWidth * 0.75f,
                rectF.centerY(),
                rectF.centerX() + innerWidth * 0.75f,
                rectF.centerY(), 0f, 1f
        );

        // All three fields must be set before any build helper runs, because the helpers read them
        // instead of taking parameters.
        originX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5f;

        Paint p = this.paint;
        p.setStyle(Paint.Style.FILL);
        // parseColor throws IllegalArgumentException if colorHexAlt does not form a valid colour
        // string after the leading '#'.
        p.setColor(Color.parseColor("#" + this.colorHexAlt));
        // Paints the solid shield in the alternate colour under the gradient layer, using the fill
        // style set just above.
        buildOuterPath(canvas);

        p.setShader(gradient);
        // Reset drops the shield contour that buildOuterPath left behind, so only the upper, lower
        // and inner contours take the gradient.
        path.reset();
        // All three builders append to the one path, so a single drawPath fills every contour at
        // once.
        buildUpperPath();
        buildLowerPath();
        buildInnerPath();
        // The fill type is not set here, so it is whatever the shared path last had; Android's
        // Path.reset clears contours but keeps the fill type.
        canvas.drawPath(path, p);

        // Reset clears the gradient shader, style, colour and cap, so later drawing with the
        // shared paint does not inherit them; anti-aliasing is then switched back on.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        // The shield is drawn in the extra colour with whatever style and stroke width the paint
        // already has, since this method sets neither.
        p.setColor(Color.parseColor("#" + this.colorHexExtra));

        RectF rectF = this.innerBounds;
        originX = rectF.centerX();
        centerY = rectF.centerY();
        // The factor 0.485 instead of 0.5 shrinks every coordinate by 3 percent. With innerWidth
        // 100, halfWidth is 48.5 and the shield's top edge sits about 47.3 above centre instead of
        // 48.75.
        halfWidth = 0.485f * innerWidth;

        buildOuterPath(canvas);

        p.setColor(Color.parseColor("#" + this.colorHexAlt));
        // Round caps affect only stroked drawing; whether these open lines show as strokes depends
        // on the paint style left by earlier calls.
        p.setStrokeCap(Paint.Cap.ROUND);

        // Each moveTo below starts a new open contour. None is closed, so each end gets the round
        // cap.
        path.reset();
        path.moveTo(
                originX - halfWidth * 0.65f,
                centerY - halfWidth * 0.85f
        );
        path.lineTo(
                originX - halfWidth * 0.2f,
                centerY - halfWidth * 0.5f
        );
        path.moveTo(
                originX - halfWidth * 0.2f,
                centerY - halfWidth * 0.5f
        );
        path.lineTo(
                originX - halfWidth * 0.4f,
                centerY - halfWidth * 0.34f
        );
        path.quadTo(
                originX - halfWidth * 0.5f,
                centerY - halfWidth * 0.25f,
                originX - halfWidth * 0.465f,
                centerY - halfWidth * 0.175f
        );
        path.quadTo(
                originX - halfWidth * 0.405f,
                centerY - halfWidth * 0.045f,
                originX - halfWidth * 0.28f,
                centerY - halfWidth * 0.1f
        );
        path.lineTo(
                originX - halfWidth * 0.08f,
                centerY - halfWidth * 0.26f
        );
        path.quadTo(
                originX + halfWidth * 0.015f,
                centerY - halfWidth * 0.375f,
                originX + halfWidth * 0.12f,
                centerY - halfWidth * 0.25f
        );
        path.lineTo(
                originX + halfWidth * 0.675f,
                centerY + halfWidth * 0.175f
        );
        // Jumps to the upper right to start a separate stroke that curves back to the point where
        // the first stroke's opening segment ended.
        path.moveTo(
                originX + halfWidth * 0.65f,
                centerY - halfWidth * 0.85f
        );
        path.lineTo(
                originX + halfWidth * 0.305f,
                centerY - halfWidth * 0.565f
        );
        path.moveTo(
                originX + halfWidth * 0.305f,
                centerY - halfWidth * 0.565f
        );
        path.quadTo(
                originX + halfWidth * 0.105f,
                centerY - halfWidth * 0.765f,
                originX - halfWidth * 0.11f,
                centerY - halfWidth * 0.565f
        );
        path.lineTo(
                originX - halfWidth * 0.2f,
                centerY - halfWidth * 0.5f
        );
        // First draw of the detail lines built so far.
        canvas.drawPath(path, p);

        // Vein strokes are appended to the same path without a reset
        path.moveTo(
                originX + halfWidth * 0.24f,
                centerY + halfWidth * 0.155f
        );
        path.lineTo(
                originX + halfWidth * 0.575f,
                centerY + halfWidth * 0.425f
        );
        // The three vein segments run nearly parallel, each dropping about 0.27 halfWidth over
        // 0.34 to the right. Each starts about 0.2 halfWidth further left and 0.16 lower than the
        // one before it.
        path.moveTo(
                originX + halfWidth * 0.03f,
                centerY + halfWidth * 0.31f
        );
        path.lineTo(
                originX + halfWidth * 0.375f,
                centerY + halfWidth * 0.585f
        );
        path.moveTo(
                originX - halfWidth * 0.17f,
                centerY + halfWidth * 0.475f
        );
        path.lineTo(
                originX + halfWidth * 0.175f,
                centerY + halfWidth * 0.75f
        );
        // The path was not reset after the first draw, so this call renders the earlier detail
        // contours again together with the three vein lines.
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint p = this.paint;
        p.setColor(Color.parseColor("#"+this.colorHexAlt));

        RectF rectF = this.innerBounds;
        originX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5f;

        p.setStyle(Paint.Style.STROKE);
        // Per Android's Paint contract, a stroke width of 0 draws a one-pixel hairline whatever
        // the canvas scale.
        p.setStrokeWidth(0f);
        // Strokes the shield outline, and the shield contour stays in the path for the fill below.
        buildOuterPath(canvas);

        p.setColor(Color.parseColor("#"+this.colorHexAlt));
        p.setStyle(Paint.Style.FILL);

        // The shield contour is still in the path, because nothing resets it after buildOuterPath.
        // Under even-odd filling, the contours appended next cut holes where they lie inside the
        // shield, and any area covered by two of them fills again.
        path.setFillType(Path.FillType.EVEN_ODD);
        buildUpperPath();
        buildLowerPath();
        buildInnerPath();
        canvas.drawPath(path, p);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, then drawIcon runs, so anything the base paints lies
        // underneath.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Resets the shared path, discarding any contours built before the call, then builds and draws
     * with the paint exactly as the caller left it.
     */
    public final void buildOuterPath(Canvas canvas) {
        path.reset();
        final float half = this.halfWidth;

        // The straight sides sit at ±0.77 halfWidth and run from −0.925 to +0.375. They taper to a
        // rounded point at centerY + halfWidth, with rounded corners at a flat top at −0.975. With
        // halfWidth 50 the sides are 38.5 from centre, the tip 50 below it and the top 48.75 above
        // it.
        path.moveTo(
                originX - half * 0.77f,
                centerY - half * 0.925f
        );
        path.lineTo(
                originX - half * 0.77f,
                centerY + half * 0.375f
        );
        path.quadTo(
                originX - half * 0.77f,
                centerY + half * 0.4f,
                originX - half * 0.75f,
                centerY + half * 0.425f
        );
        path.lineTo(
                originX - half * 0.05f,
                centerY + half * 0.975f
        );
        // The control point at the exact bottom centre rounds the tip between the two end points,
        // each 0.05 halfWidth either side of it.
        path.quadTo(
                originX,
                centerY + half,
                originX + half * 0.05f,
                centerY + half * 0.975f
        );
        path.lineTo(
                originX + half * 0.75f,
                centerY + half * 0.425f
        );
        path.quadTo(
                originX + half * 0.77f,
                centerY + half * 0.4f,
                originX + half * 0.77f,
                centerY + half * 0.375f
        );
        path.lineTo(
                originX + half * 0.77f,
                centerY - half * 0.925f
        );
        path.quadTo(
                originX + half * 0.75f,
                centerY - half * 0.975f,
                originX + half * 0.7f,
                centerY - half * 0.975f
        );
        path.lineTo(
                originX - half * 0.7f,
                centerY - half * 0.975f
        );
        path.quadTo(
                originX - half * 0.75f,
                centerY - half * 0.975f,
                originX - half * 0.77f,
                centerY - half * 0.925f
        );
        // The last curve already ends at the start point, so close adds no visible segment. It
        // marks the contour as closed, so a stroke joins there instead of leaving two ends.
        path.close();

        canvas.drawPath(path, this.paint);
    }

    /**
     * Appends one closed contour without resetting, so the caller decides whether earlier contours
     * remain. It needs originX, centerY and halfWidth set beforehand.
     */
    public final void buildUpperPath() {
        final float half = this.halfWidth;
        // A band across the top with a flat edge at −0.88 halfWidth from x −0.58 to +0.58. Its
        // lower edge dips to about −0.65, with a small rounded notch near each end and an upward
        // arch between them.
        path.moveTo(
                originX - half * 0.58f,
                centerY - half * 0.88f
        );
        path.lineTo(
                originX + half * 0.58f,
                centerY - half * 0.88f
        );
        path.quadTo(
                originX + half * 0.62f,
                centerY - half * 0.88f,
                originX + half * 0.6f,
                centerY - half * 0.86f
        );
        path.lineTo(
                originX + half * 0.335f,
                centerY - half * 0.65f
        );
        path.quadTo(
                originX + half * 0.305f,
                centerY - half * 0.625f,
                originX + half * 0.285f,
                centerY - half * 0.65f
        );
        path.quadTo(
                originX + half * 0.125f,
                centerY - half * 0.775f,
                originX - half * 0.075f,
                centerY - half * 0.65f
        );
        path.lineTo(
                originX - half * 0.165f,
                centerY - half * 0.575f
        );
        path.quadTo(
                originX - half * 0.19f,
                centerY - half * 0.55f,
                originX - half * 0.225f,
                centerY - half * 0.575f
        );
        path.lineTo(
                originX - half * 0.58f,
                centerY - half * 0.85f
        );
        path.quadTo(
                originX - half * 0.6f,
                centerY - half * 0.86f,
                originX - half * 0.58f,
                centerY - half * 0.88f
        );
        path.close();
    }

    /**
     * Same append-only rule and field preconditions as buildUpperPath.
     */
    public final void buildLowerPath() {
        final float half = this.halfWidth;
        // The right edge runs straight down at x +0.675 from −0.795 to +0.12. The contour then
        // reaches up-left in an arm with a rounded tip near x −0.45, and comes back along its
        // upper side.
        path.moveTo(
                originX + half * 0.675f,
                centerY - half * 0.795f
        );
        path.lineTo(
                originX + half * 0.675f,
                centerY + half * 0.12f
        );
        path.lineTo(
                originX + half * 0.07f,
                centerY - half * 0.35f
        );
        path.quadTo(
                originX + half * 0.025f,
                centerY - half * 0.4f,
                originX - half * 0.04f,
                centerY - half * 0.35f
        );
        path.lineTo(
                originX - half * 0.29f,
                centerY - half * 0.15f
        );
        path.quadTo(
                originX - half * 0.34f,
                centerY - half * 0.1f,
                originX - half * 0.4f,
                centerY - half * 0.15f
        );
        path.quadTo(
                originX - half * 0.45f,
                centerY - half * 0.205f,
                originX - half * 0.4f,
                centerY - half * 0.275f
        );
        path.lineTo(
                originX - half * 0.04f,
                centerY - half * 0.55f
        );
        path.quadTo(
                originX + half * 0.08f,
                centerY - half * 0.66f,
                originX + half * 0.24f,
                centerY - half * 0.57f
        );
        path.lineTo(
                originX + half * 0.28f,
                centerY - half * 0.54f
        );
        path.quadTo(
                originX + half * 0.305f,
                centerY - half * 0.515f,
                originX + half * 0.335f,
                centerY - half * 0.54f
        );
        // Close supplies the straight segment from (+0.335, −0.54) back up to the start at
        // (+0.675, −0.795).
        path.close();
    }

    /**
     * Appends the largest closed contour; like the other builders, it neither resets nor draws.
     */
    public final void buildInnerPath() {
        final float half = this.halfWidth;
        // The contour starts and ends near the bottom tip at (−0.015, +0.86). Its straight left
        // edge at x −0.675 climbs to −0.8, then zigzags back down through three rounded arms
        // reaching right.
        path.moveTo(
                originX - half * 0.015f,
                centerY + half * 0.86f
        );
        path.lineTo(
                originX - half * 0.675f,
                centerY + half * 0.35f
        );
        path.lineTo(
                originX - half * 0.675f,
                centerY - half * 0.8f
        );
        path.lineTo(
                originX - half * 0.27f,
                centerY - half * 0.495f
        );
        path.lineTo(
                originX - half * 0.46f,
                centerY - half * 0.35f
        );
        path.quadTo(
                originX - half * 0.545f,
                centerY - half * 0.25f,
                originX - half * 0.49f,
                centerY - half * 0.12f
        );
        path.quadTo(
                originX - half * 0.4f,
                centerY,
                originX - half * 0.28f,
                centerY - half * 0.05f
        );
        path.lineTo(
                originX - half * 0.015f,
                centerY - half * 0.25f
        );
        path.quadTo(
                originX + half * 0.015f,
                centerY - half * 0.275f,
                originX + half * 0.05f,
                centerY - half * 0.25f
        );
        // The first and longest arm runs down-right to a rounded tip whose control point sits at x
        // +0.705.
        path.lineTo(
                originX + half * 0.65f,
                centerY + half * 0.215f
        );
        path.quadTo(
                originX + half * 0.705f,
                centerY + half * 0.275f,
                originX + half * 0.675f,
                centerY + half * 0.325f
        );
        path.quadTo(
                originX + half * 0.63f,
                centerY + half * 0.395f,
                originX + half * 0.575f,
                centerY + half * 0.35f
        );
        path.lineTo(
                originX + half * 0.29f,
                centerY + half * 0.13f
        );
        path.quadTo(
                originX + half * 0.235f,
                centerY + half * 0.08f,
                originX + half * 0.2f,
                centerY + half * 0.12f
        );
        path.quadTo(
                originX + half * 0.155f,
                centerY + half * 0.15f,
                originX + half * 0.21f,
                centerY + half * 0.21f
        );
        // The second arm's tip bulges out to about x +0.54.
        path.lineTo(
                originX + half * 0.46f,
                centerY + half * 0.4f
        );
        path.quadTo(
                originX + half * 0.54f,
                centerY + half * 0.455f,
                originX + half * 0.48f,
                centerY + half * 0.525f
        );
        path.quadTo(
                originX + half * 0.43f,
                centerY + half * 0.56f,
                originX + half * 0.395f,
                centerY + half * 0.525f
        );
        path.lineTo(
                originX + half * 0.075f,
                centerY + half * 0.275f
        );
        path.quadTo(
                originX + half * 0.025f,
                centerY + half * 0.245f,
                originX - half * 0.005f,
                centerY + half * 0.295f
        );
        path.quadTo(
                originX - half * 0.03f,
                centerY + half * 0.325f,
                originX - half * 0.002f,
                centerY + half * 0.37f
        );
        // The third and shortest arm reaches about x +0.345 before the contour turns back toward
        // the bottom start point.
        path.lineTo(
                originX + half * 0.265f,
                centerY + half * 0.575f
        );
        path.quadTo(
                originX + half * 0.345f,
                centerY + half * 0.625f,
                originX + half * 0.29f,
                centerY + half * 0.695f
        );
        path.quadTo(
                originX + half * 0.25f,
                centerY + half * 0.735f,
                originX + half * 0.19f,
                centerY + half * 0.685f
        );
        path.lineTo(
                originX - half * 0.105f,
                centerY + half * 0.45f
        );
        path.quadTo(
                originX - half * 0.165f,
                centerY + half * 0.405f,
                originX - half * 0.2f,
                centerY + half * 0.435f
        );
        path.quadTo(
                originX - half * 0.235f,
                centerY + half * 0.475f,
                originX - half * 0.2f,
                centerY + half * 0.53f
        );
        path.lineTo(
                originX + half * 0.07f,
                centerY + half * 0.745f
        );
        path.quadTo(
                originX + half * 0.115f,
                centerY + half * 0.775f,
                originX + half * 0.1f,
                centerY + half * 0.825f
        );
        path.quadTo(
                originX + half * 0.04f,
                centerY + half * 0.905f,
                originX - half * 0.015f,
                centerY + half * 0.86f
        );
        // The last curve already ends at the start point, so close only marks the contour closed.
        path.close();
    }
}
