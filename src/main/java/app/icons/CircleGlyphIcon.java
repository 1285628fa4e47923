/*
 * Draws a layered icon on a Canvas by building shapes in the inherited `path` field and drawing
 * them with the inherited `paint`. Every shape is placed as a fraction of `innerWidth` around the
 * centre of `innerBounds`. `drawLayerOne` and `drawForeground` first set the inherited `originX`,
 * `centerY` and `halfWidth`, then call `drawBodyPath` and `drawRingGlyph`. Both helpers read those
 * three values, so the values must be assigned before either helper runs. `drawRingGlyph` also
 * overwrites `spareI`, `spareN`, `spareP` and `boundsY`, using them as scratch space.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * The constructor only forwards the context and `IconConfig` to `IconDrawView`, from which the
 * `path`, `paint`, bounds and scratch fields used below are inherited.
 */
public final class CircleGlyphIcon extends IconDrawView {

    public CircleGlyphIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }


    /**
     * The gradient runs down the vertical centre line, from 0.1 of `innerWidth` above the centre
     * to 0.25 below it. With `innerWidth` 200 and a centre y of 100, it goes from y 80 to y 150,
     * with offsets 0 to 1.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        final float startX = innerBounds.centerX();
        final float startY = innerBounds.centerY() - innerWidth * 0.1F;
        final float endX = innerBounds.centerX();
        final float endY = innerBounds.centerY() + innerWidth * 0.25F;
        final float startOffset = 0F;
        final float endOffset = 1F;
        initGradient(startX, startY, endX, endY, startOffset, endOffset);

        // Applies the colour and yields the horizontal centre of the bounds
        originX = PathHelper.applyColorCenterX(
                new StringBuilder().append(
                        "#"
                ),
                colorHexAlt,
                paint,
                innerBounds
        );
        // Setting `halfWidth` to half of `innerWidth` lets `drawBodyPath`'s ±0.997 and ±0.995
        // factors reach almost the full inner width. With `innerWidth` 200, the body's sides sit
        // about 99.7 and 99.5 from `originX`.
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5F;
        // The body is drawn before the shader is attached, so it uses the solid colour just
        // applied. Only the ring glyph gets the gradient.
        drawBodyPath(canvas);
        paint.setShader(gradient);
        // `drawRingGlyph` only appends to `path`. Without this reset, the body contour would be
        // filled a second time with the gradient.
        path.reset();
        drawRingGlyph(canvas);

    }

    /**
     * Draws a set of dots, short segments, a half circle, a diagonal line and a full-width rounded
     * rectangle. The colour starts as `colorHexExtra` and switches partway through. Each shape
     * reuses `originX`, `centerY` and `halfWidth` as its own centre and size.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(
                new StringBuilder().append("#"),
                colorHexExtra,
                paint
        );
        // This is the first small dot. With `innerWidth` 200, its radius is 8 and its centre is
        // 65.4 left of the middle and 0.4 below it.
        originX = innerBounds.centerX() - innerWidth * 0.327F;
        centerY = innerBounds.centerY() + innerWidth * 0.002F;
        halfWidth = innerWidth * 0.04F;
        path.reset();
        path.addCircle(originX, centerY, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Only `centerY` changes, so this second dot keeps the first dot's x and radius and sits
        // 0.193 of `innerWidth` lower.
        centerY = innerBounds.centerY() + innerWidth * 0.195F;
        path.reset();
        path.addCircle(originX, centerY, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // This circle's radius also serves as the scale for the four segments after it, so
        // `halfWidth` must keep this value until they are built. With `innerWidth` 200, the radius
        // is 42.6 and the centre is 34 right of and 30 below the middle.
        originX = innerBounds.centerX() + innerWidth * 0.17F;
        centerY = innerBounds.centerY() + innerWidth * 0.15F;
        halfWidth = innerWidth * 0.213F;
        path.reset();
        path.addCircle(originX, centerY, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
        path.reset();
        // Each helper pair receives a scale, a fraction, a reference y, the path and an x. Each
        // pair makes one segment, reset between segments, with its ends at ±0.85, ±0.95, ±0.95 and
        // ±0.8 of `halfWidth` around the circle's x. For `halfWidth` 42.6, ±0.85 gives ±36.2.
        PathOps.moveToAbove(halfWidth, 0.535F, centerY, path, originX - halfWidth * 0.85F);
        CurveHelper.lineToAbove(halfWidth, 0.535F, centerY, path, originX + halfWidth * 0.85F);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.158F, centerY, path, originX - halfWidth * 0.95F);
        CurveHelper.lineToAbove(halfWidth, 0.158F, centerY, path, originX + halfWidth * 0.95F);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.21F, centerY, path, originX - halfWidth * 0.95F);
        CurveHelper.lineToBelow(halfWidth, 0.21F, centerY, path, originX + halfWidth * 0.95F);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.6F, centerY, path, originX - halfWidth * 0.8F);
        CurveHelper.lineToBelow(halfWidth, 0.6F, centerY, path, originX + halfWidth * 0.8F);
        // The segment built just above has no `drawPath` call of its own here. `path`, `canvas`
        // and `paint` go to `CurveHelper.drawStartColor`, whose result, together with
        // `colorHexAlt`, feeds `applyColorCenterX`. The x that call returns, plus 0.4 of
        // `innerWidth`, becomes the next dot's centre.
        originX = PathHelper.applyColorCenterX(
                        CurveHelper.drawStartColor(canvas, path, paint, "#"),
                        colorHexAlt,
                        paint,
                        innerBounds
                ) + innerWidth * 0.4F;
        centerY = innerBounds.centerY() - innerWidth * 0.431F;
        halfWidth = innerWidth * 0.054F;
        path.reset();
        path.addCircle(originX, centerY, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // A sweep of −180 degrees from 0 runs counter-clockwise in Android's y-down coordinates.
        // Only the upper half of this circle, whose radius is 0.07 of `innerWidth`, is added.
        originX = innerBounds.centerX() - innerWidth * 0.343F;
        centerY = innerBounds.centerY() - innerWidth * 0.17F;
        halfWidth = innerWidth * 0.07F;
        boundsY.set(
            originX - halfWidth,
            centerY - halfWidth,
            originX + halfWidth,
            centerY + halfWidth
        );
        path.reset();
        path.addArc(boundsY, 0F, -180F);
        canvas.drawPath(path, paint);
        path.reset();
        // This line is scaled by `innerWidth` rather than `halfWidth`, and its end is measured
        // from `innerBounds`' centre rather than `originX`. It runs from beside the half circle to
        // 0.34 of `innerWidth` right of the middle.
        PathOps.moveToAbove(innerWidth, 0.053F, centerY, path, originX + innerWidth * 0.05F);
        CurveHelper.lineToAbove(
                innerWidth,
                0.415F,
                innerBounds.centerY(),
                path,
                innerBounds.centerX() + innerWidth * 0.34F
        );
        canvas.drawPath(path, paint);
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY() + innerWidth * 0.158F;
        halfWidth = innerWidth * 0.11F;
        path.reset();
        // The rectangle spans the full inner width and is 0.654 of `innerWidth` tall. With
        // `innerWidth` 200, it is 200 by 130.8 with corner radius 22, centred 31.6 below the
        // middle.
        path.addRoundRect(
                originX - innerWidth * 0.5F, centerY - innerWidth * 0.327F,
                originX + innerWidth * 0.5F, centerY + innerWidth * 0.327F,
                halfWidth,
                halfWidth,
                Path.Direction.CW
        );
        canvas.drawPath(path, paint);
    }

    /**
     * The body outline is stroked with round caps, then the ring glyph is filled. The body uses
     * the same `originX`, `centerY` and `halfWidth` as `drawLayerOne`, so both layers line up.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        DrawHelpers.setPaintColor(
                PathHelper.setCapStartColor(
                        paint,
                        Paint.Cap.ROUND,
                        "#"
                ),
                colorHexAlt,
                paint
        );
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5F;
        drawBodyPath(canvas);
        paint.setStyle(Paint.Style.FILL);
        // Android's `Path.reset` leaves the fill type unchanged, so `EVEN_ODD` stays on the shared
        // path for later draws. It turns the ring glyph's inner circle into a hole in the outer
        // one.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawRingGlyph(canvas);
    }

    /**
     * `IconDrawView` draws first, then the inherited `drawIcon` runs on the same canvas.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Passes the fixed pair 2 and 90 to the inherited `setColorIndices` and ignores the canvas.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(2, 90);
    }

    /**
     * Appends to `path` without resetting it and draws the result once at the end. It adds two
     * small dots, a ring, and paired strips above and below the ring's centre, using `spareI`,
     * `spareN` and `spareP` as centre and radius. All sizes are fractions of `halfWidth`, so the
     * glyph scales with whatever the caller set.
     */
    public final void drawRingGlyph(Canvas canvas) {
        spareI = PathOps.shiftLeftByPercent(innerBounds, 32.5F, 100F, originX);
        spareN = centerY;
        spareP = halfWidth * 0.115F;
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        spareN = PathHelper.shiftDownByPercent(innerBounds, 19.25F, 100F, centerY);
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        // The ring's centre is taken from `innerBounds` percentages relative to `originX` and
        // `centerY`. Its outer radius is 0.435 of `halfWidth` and its inner radius 0.35. For
        // `halfWidth` 100, that gives 43.5 and 35.
        spareI = PathOps.shiftRightByPercent(innerBounds, 17F, 100F, originX);
        spareN = PathHelper.shiftDownByPercent(innerBounds, 15.25F, 100F, centerY);
        spareP = halfWidth * 0.435F;

        boundsY.set(
                spareI - spareP,
                spareN - spareP,
                spareI + spareP,
                spareN + spareP
        );
        // A sweep just short of 360 keeps the arc's start and end points distinct.
        path.addArc(boundsY, 0F, 359.99F);
        spareP = halfWidth * 0.35F;
        boundsY.set(
                spareI - spareP,
                spareN - spareP,
                spareI + spareP,
                spareN + spareP
        );
        // The three-argument `arcTo` does not force a new contour, so a short line joins the outer
        // arc's end to the inner arc's start at 0 degrees. The negative sweep winds the inner
        // circle opposite to the outer one.
        path.arcTo(boundsY, 0F, -359.99F);

        path.close();
        // The four helper calls from here build a strip 0.045 of `halfWidth` either side of the
        // ring's centre line, 0.655 of `halfWidth` wide. The following groups use fractions 0.115
        // and 0.195, narrowing from ±0.31 to ±0.265, mirrored above and below.
        PathOps.moveToAbove(
                halfWidth,
                0.045F,
                spareN,
                path,
                spareI - halfWidth * 0.3275F
        );
        CurveHelper.lineToBelow(
                halfWidth,
                0.045F,
                spareN,
                path,
                spareI - halfWidth * 0.3275F
        );
        CurveHelper.lineToBelow(
                halfWidth,
                0.045F,
                spareN,
                path,
                spareI + halfWidth * 0.3275F
        );
        PathHelper.lineToAbove(
                halfWidth,
                0.045F,
                spareN,
                path,
                spareI + halfWidth * 0.3275F
        );
        PathOps.moveToAbove(
                halfWidth,
                0.115F,
                spareN,
                path,
                spareI - halfWidth * 0.31F
        );
        CurveHelper.lineToAbove(
                halfWidth,
                0.115F,
                spareN,
                path,
                spareI + halfWidth * 0.31F
        );
        CurveHelper.lineToAbove(
                halfWidth,
                0.195F,
                spareN,
                path,
                spareI + halfWidth * 0.265F
        );
        PathHelper.lineToAbove(
                halfWidth,
                0.195F,
                spareN,
                path,
                spareI - halfWidth * 0.265F
        );
        PathOps.moveToBelow(
                halfWidth,
                0.115F,
                spareN,
                path,
                spareI - halfWidth * 0.31F
        );
        CurveHelper.lineToBelow(
                halfWidth,
                0.115F,
                spareN,
                path,
                spareI + halfWidth * 0.31F
        );
        CurveHelper.lineToBelow(
                halfWidth,
                0.195F,
                spareN,
                path,
                spareI + halfWidth * 0.265F
        );
        PathHelper.lineToBelow(
                halfWidth,
                0.195F,
                spareN,
                path,
                spareI - halfWidth * 0.265F
        );
        PathOps.moveToAbove(
                halfWidth,
                0.25F,
                spareN,
                path,
                spareI - halfWidth * 0.215F
        );
        CurveHelper.lineToAbove(
                halfWidth,
                0.25F,
                spareN,
                path,
                spareI + halfWidth * 0.215F
        );
        // This curve caps the outermost upper strip. With `halfWidth` 100, it runs between x ±21.5
        // at 25 above `spareN` and bends toward a control point 42 above.
        path.quadTo(
                spareI,
                spareN - halfWidth * 0.42F,
                spareI - halfWidth * 0.215F,
                spareN - halfWidth * 0.25F
        );
        PathOps.moveToBelow(
                halfWidth,
                0.25F,
                spareN,
                path,
                spareI - halfWidth * 0.215F
        );
        CurveHelper.lineToBelow(
                halfWidth,
                0.25F,
                spareN,
                path,
                spareI + halfWidth * 0.215F
        );
        path.quadTo(
                spareI,
                spareN + halfWidth * 0.42F,
                spareI - halfWidth * 0.215F,
                spareN + halfWidth * 0.25F
        );
        // The whole accumulated path goes to `PathRenderer.drawPath` with the flag set to true.
        // This includes both dots, the ring and every strip.
        PathRenderer.drawPath(canvas, path, paint, true);

    }

    /**
     * Resets `path` and traces one closed outline around `originX` and `centerY`. The outline is
     * almost ±`halfWidth` wide, with rounded lower corners, a stepped upper edge and a small
     * looping arc near the top right. It is drawn with the paint's current style and colour, which
     * callers set beforehand: `STROKE` in `drawForeground`.
     */
    public final void drawBodyPath(Canvas canvas) {
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.15F, centerY, path, originX - halfWidth * 0.997F);
        CurveHelper.lineToBelow(halfWidth, 0.775F, centerY, path, originX - halfWidth * 0.997F);
        // The explicit curve points use the same fractions of `halfWidth` as the helper calls
        // beside them. For example, this corner ends 0.96 of `halfWidth` below `centerY`, where
        // the next helper call continues.
        path.quadTo(
                originX - halfWidth * 0.957F,
                centerY + halfWidth * 0.95F,
                originX - halfWidth * 0.8F,
                centerY + halfWidth * 0.96F
        );
        CurveHelper.lineToBelow(halfWidth, 0.96F, centerY, path, originX + halfWidth * 0.825F);
        path.quadTo(
                originX + halfWidth * 0.947F,
                centerY + halfWidth * 0.925F,
                originX + halfWidth * 0.995F,
                centerY + halfWidth * 0.775F
        );
        CurveHelper.lineToAbove(halfWidth, 0.15F, centerY, path, originX + halfWidth * 0.995F);
        path.quadTo(
                originX + halfWidth * 0.967F,
                centerY - halfWidth * 0.305F,
                originX + halfWidth * 0.825F,
                centerY - halfWidth * 0.35F
        );
        CurveHelper.lineToAbove(halfWidth, 0.35F, centerY, path, originX - halfWidth * 0.545F);
        path.quadTo(
                originX - halfWidth * 0.54F,
                centerY - halfWidth * 0.375F,
                originX - halfWidth * 0.55F,
                centerY - halfWidth * 0.41F
        );
        CurveHelper.lineToAbove(halfWidth, 0.78F, centerY, path, originX + halfWidth * 0.7F);
        // The small arc's centre comes from 40 and 42.5 percent of `innerBounds` relative to
        // `originX` and `centerY`. Its radius is 0.115 of `halfWidth`, which is 11.5 for
        // `halfWidth` 100.
        spareI = PathOps.shiftRightByPercent(innerBounds, 40F, 100F, originX);
        spareN = PathHelper.shiftUpByPercent(innerBounds, 42.5F, 100F, centerY);
        spareP = halfWidth * 0.115F;
        // The arc starts at 120 degrees and sweeps 295 degrees counter-clockwise. With
        // `forceMoveTo` false, a line joins the previous point to the arc's start, so the outline
        // stays one contour.
        path.arcTo(
                spareI - spareP, spareN-spareP, spareI + spareP, spareN + spareP, 120F,
                -295F, false
        );
        CurveHelper.lineToAbove(halfWidth, 0.49F, centerY, path, originX - halfWidth * 0.625F);
        path.quadTo(
                originX - halfWidth * 0.81F,
                centerY - halfWidth * 0.535F,
                originX - halfWidth * 0.83F,
                centerY - halfWidth * 0.35F
        );
        path.quadTo(
                originX - halfWidth * 0.967F,
                centerY - halfWidth * 0.305F,
                originX - halfWidth * 0.997F,
                centerY - halfWidth * 0.15F
        );
        // Closing joins the last curve end, at `originX` minus 0.997 of `halfWidth`, back to the
        // first point, which has the same x.
        path.close();
        canvas.drawPath(path, paint);
    }
}
