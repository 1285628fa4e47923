/*
 * Draws a layered square icon on the view's canvas through one shared path, paint and rectangle,
 * plus the spareG, spareH and halfWidth fields, which each method changes in place. drawOutline25
 * strokes a hairline rounded square and leaves a thin arc band in the path without drawing it.
 * drawFace appends a row of small shapes along one baseline and draws them. drawLayerOne and
 * drawForeground call these two in turn, so the band is either filled on its own or painted with
 * the first batch of face shapes. drawOutline separately strokes a rounded square, a
 * downward-bulging arc, zigzags, an ellipse and a dot.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class GlyphIcon10 extends IconDrawView {
    public GlyphIcon10(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;
        // The gradient runs horizontally at the box's centre height, from half a width left of
        // centre to 0.2 of a width right of it, so with innerWidth 100 it is 70 units long.
        initGradient(b.centerX() - innerWidth * 0.5f, b.centerY(),
                b.centerX() + innerWidth * 0.2f, b.centerY(),
                5f, 1f);

        // The colour is set before drawOutline25 because that helper changes only style and stroke
        // width, so its hairline square and the band filled next both use colorHexAlt.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawOutline25(canvas);
        canvas.drawPath(path, paint);

        paint.setShader(gradient);
        // drawFace does not reset the path, so it is cleared here; otherwise the band just filled
        // would be painted again with the gradient.
        path.reset();
        drawFace(canvas);

        // reset drops the gradient shader along with every other setting, which is why
        // antialiasing is switched back on before the flat fill.
        paint.reset();
        paint.setAntiAlias(true);
        PathHelper.applyStyleAndColor(paint, Paint.Style.FILL, "#", colorHexAlt);
        // This repeats the small pill from the end of drawFace in colorHexAlt, relying on spareG
        // and spareH still holding drawFace's last values, centerX + 0.214w and centerY + 0.323w,
        // so it must run after drawFace.
        halfWidth = innerWidth * 0.04f;
        boundsY.set(spareG - innerWidth * 0.033f - halfWidth,
                spareH - halfWidth,
                spareG - innerWidth * 0.033f + halfWidth,
                spareH + halfWidth);
        path.reset();
        // The left half-circle runs from the bottom at 90 through the left side to the top at 270,
        // then arcTo draws a line to the right circle's top and sweeps round to its bottom, making
        // a pill 2 × 3.3 + 8 = 14.6 wide and 8 tall when innerWidth is 100.
        path.addArc(boundsY, 90f, 180f);
        boundsY.set(spareG + innerWidth * 0.033f - halfWidth,
                spareH - halfWidth,
                PathRenderer.addScaled(innerWidth, 0.033f, spareG, halfWidth),
                spareH + halfWidth);
        path.arcTo(boundsY, 270f, 180f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        boundsY.set(innerBounds.centerX() - innerWidth * 0.5f,
                innerBounds.centerY() - innerWidth * 0.5f,
                innerBounds.centerX() + innerWidth * 0.5f,
                innerBounds.centerY() + innerWidth * 0.5f);
        // The square spans exactly innerWidth around the bounds' centre, and its 0.13w corner
        // radius gives 13-unit corners at innerWidth 100.
        path.addRoundRect(boundsY, innerWidth * 0.13f, innerWidth * 0.13f, Path.Direction.CW);

        // The x returned by the nested helper calls, minus 0.235w, becomes the left edge of the
        // next arc's box.
        float right = PathHelper.setColorGetCenterX(
                CurveHelper.drawAndBuildColor(
                        canvas,
                        path,
                        paint,
                        "#"),
                colorHexExtra,
                paint,
                innerBounds) - innerWidth * 0.235f;

        // The box runs from 0.555w to 0.19w above centre, so at innerWidth 100 its top sits 5.5
        // units above the square's top edge at 50.
        boundsY.set(right, innerBounds.centerY() - 0.37f * innerWidth - 0.185f * innerWidth,
                innerBounds.centerX() + 0.22f * innerWidth, innerBounds.centerY() - 0.37f * innerWidth + 0.18f * innerWidth);
        path.reset();
        // Angles grow clockwise with y pointing down, so starting at -5 and sweeping 190 passes 90
        // at the bottom: a bowl open upward, reaching 5 degrees past horizontal on each side.
        path.addArc(boundsY, -5f, 190f);
        canvas.drawPath(path, paint);

        // Round caps and joins round off the ends and peaks of the zigzag strokes below.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        // In the first two groups, three points sit 0.1w apart in x, the middle at the 0.4 offset
        // and the outer two at 0.26, forming a chevron 0.2w wide; each new group starts from the x
        // returned by the previous draw helper.
        float sideX = innerBounds.centerX() - 0.37f * innerWidth;
        PathOps.moveToBelow(innerWidth, 0.26f, innerBounds.centerY(), path, sideX);
        sideX = innerBounds.centerX() - 0.27f * innerWidth;
        CurveHelper.lineToBelow(innerWidth, 0.4f, innerBounds.centerY(), path, sideX);
        sideX = innerBounds.centerX() - 0.17f * innerWidth;
        CurveHelper.lineToBelow(innerWidth, 0.26f, innerBounds.centerY(), path, sideX);
        sideX = PathHelper.drawPathGetCenterX(canvas,
                path,
                paint,
                innerBounds) - 0.055f * innerWidth;
        PathOps.moveToBelow(innerWidth, 0.26f, innerBounds.centerY(), path, sideX);
        sideX = innerBounds.centerX() + 0.045f * innerWidth;
        CurveHelper.lineToBelow(innerWidth, 0.4f, innerBounds.centerY(), path, sideX);
        sideX = innerBounds.centerX() + 0.145f * innerWidth;
        CurveHelper.lineToBelow(innerWidth, 0.26f, innerBounds.centerY(), path, sideX);
        sideX = PathHelper.drawPathGetCenterX(canvas,
                path,
                paint,
                innerBounds) - 0.11f * innerWidth;
        PathOps.moveToBelow(innerWidth, 0.26f, innerBounds.centerY(), path, sideX);
        sideX = innerBounds.centerX() - 0.11f * innerWidth;
        CurveHelper.lineToBelow(innerWidth, 0.4f, innerBounds.centerY(), path, sideX);
        canvas.drawPath(path, paint);

        // The stroked ellipse is 0.1775w wide and 0.14w tall, set right of centre between the same
        // 0.26w and 0.4w offsets below centre that the zigzags use.
        boundsY.set(innerBounds.centerX() + 0.175f * innerWidth,
                innerBounds.centerY() + 0.26f * innerWidth,
                innerBounds.centerX() + 0.3525f * innerWidth,
                innerBounds.centerY() + 0.4f * innerWidth);
        path.reset();
        path.addArc(boundsY, 0f, 360f);
        canvas.drawPath(path, paint);
        // FILL makes the 0.025w-radius circle a solid dot, and the paint keeps that style
        // afterwards.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(innerBounds.centerX() - 0.11f * innerWidth,
                innerBounds.centerY() + 0.2f * innerWidth,
                innerWidth * 0.025f,
                paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The band that drawOutline25 leaves in the path is not drawn here, so drawFace's first
        // drawPath paints it together with the face shapes.
        drawOutline25(canvas);
        drawFace(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // Appends to the current path without resetting it; callers decide whether it holds earlier shapes.
    public final void drawFace(Canvas canvas) {
        RectF b = innerBounds;
        // Every shape shares the baseline spareH = centerY + 0.323w while spareG moves to each
        // shape's centre; both are set here, so the values drawOutline25 left do not matter.
        spareG = b.centerX() - innerWidth * 0.215f;
        spareH = b.centerY() + innerWidth * 0.323f;
        // The first shape is symmetric about spareG, with points at ±0.095w, ±0.073w, ±0.01w and
        // ±0.02w joined by quadratic bends; at innerWidth 100 it spans centerX − 31 to centerX −
        // 12.
        float sideX = spareG - innerWidth * 0.095f;
        PathOps.moveToAbove(innerWidth, 0.045f, spareH, path, sideX);
        path.quadTo(
                spareG - innerWidth * 0.092f,
                spareH - innerWidth * 0.07f,
                spareG - innerWidth * 0.073f,
                spareH - innerWidth * 0.06f);
        sideX = spareG - innerWidth * 0.01f;
        CurveHelper.lineToBelow(innerWidth, 0.035f, spareH, path, sideX);
        path.quadTo(spareG,
                spareH + innerWidth * 0.045f,
                spareG + innerWidth * 0.01f,
                spareH + innerWidth * 0.035f);
        sideX = spareG + innerWidth * 0.073f;
        CurveHelper.lineToAbove(innerWidth, 0.06f, spareH, path, sideX);
        path.quadTo(
                spareG + innerWidth * 0.092f,
                spareH - innerWidth * 0.07f,
                spareG + innerWidth * 0.095f,
                spareH - innerWidth * 0.045f);
        sideX = spareG + innerWidth * 0.02f;
        CurveHelper.lineToBelow(innerWidth, 0.06f, spareH, path, sideX);
        path.quadTo(spareG,
                spareH + innerWidth * 0.075f,
                spareG - innerWidth * 0.02f,
                spareH + innerWidth * 0.06f);
        path.close();

        // A narrow closed lens 0.026w wide, with a circle of radius 0.015w placed 0.09w above the
        // baseline.
        spareG = b.centerX() - innerWidth * 0.095f;
        sideX = spareG - innerWidth * 0.013f;
        PathOps.moveToAbove(innerWidth, 0.055f, spareH, path, sideX);
        path.quadTo(spareG,
                spareH - innerWidth * 0.068f,
                spareG + innerWidth * 0.013f,
                spareH - innerWidth * 0.055f);
        sideX = spareG + innerWidth * 0.013f;
        CurveHelper.lineToBelow(innerWidth, 0.055f, spareH, path, sideX);
        path.quadTo(spareG,
                spareH + innerWidth * 0.068f,
                spareG - innerWidth * 0.013f,
                spareH + innerWidth * 0.055f);
        path.close();
        path.addCircle(spareG, spareH - innerWidth * 0.09f, innerWidth * 0.015f, Path.Direction.CW);

        // The same outline as the first shape, shifted so it is centred at centerX + 0.027w.
        spareG = b.centerX() + innerWidth * 0.027f;
        sideX = spareG - innerWidth * 0.095f;
        PathOps.moveToAbove(innerWidth, 0.045f, spareH, path, sideX);
        path.quadTo(spareG - innerWidth * 0.092f,
                spareH - innerWidth * 0.07f,
                spareG - innerWidth * 0.073f,
                spareH - innerWidth * 0.06f);
        sideX = spareG - innerWidth * 0.01f;
        CurveHelper.lineToBelow(innerWidth, 0.035f, spareH, path, sideX);
        path.quadTo(spareG,
                spareH + innerWidth * 0.045f,
                spareG + innerWidth * 0.01f,
                spareH + innerWidth * 0.035f);
        sideX = spareG + innerWidth * 0.073f;
        CurveHelper.lineToAbove(innerWidth, 0.06f, spareH, path, sideX);
        path.quadTo(
                spareG + innerWidth * 0.092f,
                spareH - innerWidth * 0.07f,
                spareG + innerWidth * 0.095f,
                spareH - innerWidth * 0.045f);
        sideX = spareG + innerWidth * 0.02f;
        CurveHelper.lineToBelow(innerWidth, 0.06f, spareH, path, sideX);
        path.quadTo(spareG,
                spareH + innerWidth * 0.075f,
                spareG - innerWidth * 0.02f,
                spareH + innerWidth * 0.06f);

        path.close();
        spareG = b.centerX() + innerWidth * 0.214f;
        // The outer pill is 2 × 0.033w + 0.12w = 0.186w wide and 0.12w tall; addArc starts a new
        // contour, and the next drawPath paints every contour built so far.
        halfWidth = innerWidth * 0.06f;
        boundsY.set(spareG - innerWidth * 0.033f - halfWidth,
                spareH - halfWidth,
                spareG - innerWidth * 0.033f + halfWidth,
                spareH + halfWidth);
        path.addArc(boundsY, 90f, 180f);
        boundsY.set(spareG + innerWidth * 0.033f - halfWidth,
                spareH - halfWidth,
                PathRenderer.addScaled(innerWidth, 0.033f, spareG, halfWidth),
                spareH + halfWidth);
        path.arcTo(boundsY, 270f, 180f);
        path.close();
        canvas.drawPath(path, paint);
        // A smaller pill of radius 0.04w is rebuilt on a cleared path around the same centre and
        // drawn with the same paint.
        halfWidth = innerWidth * 0.04f;
        boundsY.set(spareG - innerWidth * 0.033f - halfWidth,
                spareH - halfWidth,
                spareG - innerWidth * 0.033f + halfWidth,
                spareH + halfWidth);
        path.reset();
        path.addArc(boundsY, 90f, 180f);
        boundsY.set(spareG + innerWidth * 0.033f - halfWidth,
                spareH - halfWidth,
                PathRenderer.addScaled(innerWidth, 0.033f, spareG, halfWidth),
                spareH + halfWidth);
        path.arcTo(boundsY, 270f, 180f);
        path.close();
        canvas.drawPath(path, paint);
    }

    // Strokes a rounded square, then leaves an even-odd arc band above the centre in the path.
    public final void drawOutline25(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 is Android's hairline mode, one pixel wide whatever the canvas
        // scale.
        paint.setStrokeWidth(0f);

        RectF b = innerBounds;
        spareG = b.centerX();
        spareH = b.centerY();

        path.reset();

        float sideX = spareG + innerWidth * 0.395f;
        // The edges lie 0.496w from centre, and each corner is a quadratic bend between points
        // 0.395w along adjacent edges, with its control point at 0.48w.
        PathOps.moveToAbove(innerWidth, 0.496f, spareH, path, sideX);

        path.quadTo(spareG + innerWidth * 0.48f,
                spareH - innerWidth * 0.48f,
                spareG + innerWidth * 0.496f,
                spareH - innerWidth * 0.395f);

        sideX = spareG + innerWidth * 0.496f;
        CurveHelper.lineToBelow(innerWidth, 0.395f, spareH, path, sideX);

        path.quadTo(
                spareG + innerWidth * 0.48f,
                spareH + innerWidth * 0.48f,
                spareG + innerWidth * 0.395f,
                spareH + innerWidth * 0.496f);

        sideX = spareG - innerWidth * 0.395f;
        CurveHelper.lineToBelow(innerWidth, 0.496f, spareH, path, sideX);

        path.quadTo(
                spareG - innerWidth * 0.48f,
                spareH + innerWidth * 0.48f,
                spareG - innerWidth * 0.496f,
                spareH + innerWidth * 0.395f);

        sideX = spareG - innerWidth * 0.496f;
        CurveHelper.lineToAbove(innerWidth, 0.395f, spareH, path, sideX);

        path.quadTo(
                spareG - innerWidth * 0.48f,
                spareH - innerWidth * 0.48f,
                spareG - innerWidth * 0.395f,
                spareH - innerWidth * 0.496f);

        path.close();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // Path.reset keeps the fill type, so even-odd stays on this shared path for later drawing
        // as well.
        path.setFillType(Path.FillType.EVEN_ODD);
        float sideY = b.centerY() - innerWidth * 0.4f;
        spareH = sideY;
        // The outer arc has radius 0.228w and the inner 0.198w, both centred 0.4w above centre and
        // nudged left by the uneven 1.03 and 0.97 factors, so the ring is 0.03w thick.
        halfWidth = innerWidth * 0.228f;
        boundsY.set(spareG - halfWidth * 1.03f,
                sideY - halfWidth,
                spareG + halfWidth * 0.97f,
                sideY + halfWidth);
        // Sweeping −174 from 178 and then +174 from 4 both pass 90, so the band covers the lower
        // half of the circles; arcTo joins the outer end to the inner start with a line, and close
        // joins the rest.
        path.addArc(boundsY, 178f, -174f);
        halfWidth = innerWidth * 0.198f;
        boundsY.set(spareG - halfWidth * 1.03f,
                spareH - halfWidth,
                spareG + halfWidth * 0.97f,
                spareH + halfWidth);
        path.arcTo(boundsY, 4f, 174f);
        path.close();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(13, 0);
    }
}
