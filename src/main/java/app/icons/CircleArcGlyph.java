/*
 * Draws a two-part icon from shapes sized as fractions of innerWidth around bounds: a left outline
 * with a ring beside it, and a right ring with a hook against the right edge. drawLayerOne,
 * drawOutline and drawForeground each paint the two halves in different colours. drawLayerOne then
 * adds two gradient fills inside the rings on top of them. All methods share the inherited paint
 * and path and the scratch fields circleX, circleY and radius, and each overwrites these before
 * use, so calls must not interleave. Path.reset keeps a path's fill type, so the EVEN_ODD rule set
 * in drawLeftHalf stays on path for every later shape.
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
import app.geometry.PathRenderer;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class CircleArcGlyph extends IconDrawView {

    /**
     * Scratch values that every drawing method rewrites before use. radius takes three different
     * values inside drawLayerOne alone, so no code may expect it to keep a value between calls.
     */
    float originY, radius, circleX, circleY;
    /**
     * A single RectF reused for every arc through set(), so drawing allocates no rectangle per
     * frame. Its contents hold only until the next set().
     */
    final RectF arcBounds = new RectF();

    public CircleArcGlyph(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Sets the centre and half-innerWidth that the two shader calls read. The halves drawn below
        // overwrite radius, so these values are only valid up to the shader calls. With innerWidth 200,
        // radius is 100 and the first gradient runs from originX - 100 to originX + 35.
        this.originX = bounds.centerX();
        originY = bounds.centerY();
        radius = this.innerWidth * 0.5f;
        initGradient(
                (originX - radius),
                originY,
                (originX + (radius * 0.35f)),
                originY,
                0.5f,
                1.0f
        );
        this.initAltGradient(
                originX,
                originY,
                (originX + (radius * 0.65f)),
                originY,
                0.5f,
                1.0f
        );

        // drawLeftHalf draws its first outline without setting a style, so the FILL chosen here
        // decides how that outline is painted.
        paint.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException if colorHexAlt is not a valid hex
        // colour, so the config value must be plain hex without a leading '#'.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        this.drawLeftHalf(canvas);
        this.drawRightHalf(canvas);
        // The shader is attached only after both halves are drawn, so the halves keep the flat
        // colorHexAlt colour and only the two inner fills below get gradients.
        paint.setShader(gradient);
        // With innerWidth 200 the centre is (centerX - 10.6, centerY + 9.6) and the radius is
        // 15.6. That is the same centre and inner radius as the hole cut in drawLeftHalf, so this
        // disc exactly fills that hole.
        circleX = bounds.centerX() - (this.innerWidth * 0.053f);
        circleY = bounds.centerY() + (this.innerWidth * 0.048f);
        radius = this.innerWidth * 0.078f;
        paint.setStyle(Paint.Style.FILL);
        // The reset is required because drawRightHalf left its contours in path. The kept EVEN_ODD
        // fill type does not change how a single circle fills.
        path.reset();
        path.addCircle(circleX, circleY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setShader(gradientAlt);
        // circleY is not reassigned, so it keeps centerY + 0.048 * innerWidth from above, which
        // matches drawRightHalf's ring centre. The radius of 0.077 equals that ring's inner arc
        // radius.
        circleX = bounds.centerX() + (this.innerWidth * 0.215f);
        radius = this.innerWidth * 0.077f;
        path.reset();
        RectF circleBounds = this.arcBounds;
        circleBounds.set(
                (circleX - radius),
                (circleY - radius),
                (circleX + radius),
                (circleY + radius)
        );
        // On an empty path, arcTo begins at the arc's start point. It runs from 345 degrees
        // through 270, the top in the y-down canvas, and ends at 197 degrees. Both ends lie about
        // 0.26 to 0.29 of the radius above the centre, so after close() adds the chord the filled
        // shape is the upper cap of the circle.
        path.arcTo(
                circleBounds,
                345f,
                -148f
        );
        path.close();
        canvas.drawPath(path, paint);
        // Paint.reset clears the shader, colour, style and anti-alias flag, so the next layer
        // starts from defaults. The following line turns smoothing back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        paint.setStyle(Paint.Style.FILL);
        this.drawLeftHalf(canvas);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        this.drawRightHalf(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No colour or style is set here. drawRightHalf sets FILL itself, but drawLeftHalf's first
        // outline uses whatever style the paint already has.
        this.drawLeftHalf(canvas);
        this.drawRightHalf(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so drawIcon paints on top of anything it draws.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }

    // Ring with a notch on its left side, then the hook shape along the right edge.
    public final void drawRightHalf(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // Ring centre on the right. With innerWidth 200, the centre is centerX + 43, the outer radius is
        // 24.6 and the inner radius is 15.4.
        circleX = bounds.centerX() + (this.innerWidth * 0.215f);
        circleY = bounds.centerY() + (this.innerWidth * 0.048f);
        radius = this.innerWidth * 0.123f;
        RectF arcRect = this.arcBounds;
        arcRect.set(
                (circleX - radius),
                (circleY - radius),
                (circleX + radius),
                (circleY + radius)
        );
        path.reset();
        // addArc opens a new contour at 33 degrees and sweeps 336 degrees clockwise, ending at 9
        // degrees (369 - 360). This leaves a 24 degree opening between 9 and 33 degrees, just
        // below the positive x axis.
        path.addArc(
                arcRect,
                33f,
                336f
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.0195f,
                circleY,
                path,
                (circleX - (innerWidth * 0.0745f))
        );
        float edgeAdjust = innerWidth * 0.0225f;
        // The control point lies 0.08 * innerWidth left of circleX on circleY, beyond both ends.
        // With innerWidth 200 it sits 16 left of centre, while the end point is 14.7 left and 4.5
        // above, so the corner is rounded.
        path.quadTo(
                (circleX - (innerWidth * 0.08f)),
                circleY,
                (circleX - (innerWidth * 0.0735f)),
                (circleY - edgeAdjust)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.0225f,
                circleY,
                path,
                (circleX + (innerWidth * 0.0735f))
        );
        // arcRect is overwritten only after addArc has used it. Path stores the arc's geometry at
        // call time, so reusing the rectangle leaves the outer arc unchanged.
        radius = innerWidth * 0.077f;
        arcRect.set(
                (circleX - radius),
                (circleY - radius),
                (circleX + radius),
                (circleY + radius)
        );
        // The inner arc runs from -19 degrees with a sweep of -310, counter-clockwise, ending at
        // -329, which equals 31 degrees. It traces the inner edge in the opposite direction to the
        // outer arc and leaves the 50 degrees between -19 and 31 open.
        path.arcTo(arcRect, -19f, -310f);
        PathRenderer.strokeOutline(
                path,
                canvas,
                path,
                paint
        );
        // Every hook coordinate is anchored to bounds.right and bounds.centerY() instead of the
        // ring centre, so the hook follows the right edge. With innerWidth 200 its x values run
        // from right - 28.5 to right - 5.
        PathOps.moveToCenter(
                innerWidth,
                0.075f,
                bounds.centerY(),
                path,
                bounds.right - (innerWidth * 0.1425f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.17f,
                bounds.centerY(),
                path,
                bounds.right - (innerWidth * 0.1425f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.17f,
                bounds.centerY(),
                path,
                bounds.right - (innerWidth * 0.093f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.015f,
                bounds.centerY(),
                path,
                bounds.right - (innerWidth * 0.093f)
        );
        path.quadTo(
                bounds.right - (innerWidth * 0.093f),
                bounds.centerY() - (innerWidth * 0.02f),
                bounds.right - (innerWidth * 0.0525f),
                bounds.centerY() - (innerWidth * 0.03f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.03f,
                bounds.centerY(),
                path,
                bounds.right - (innerWidth * 0.025f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.075f,
                bounds.centerY(),
                path,
                bounds.right - (innerWidth * 0.025f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.075f,
                bounds.centerY(),
                path,
                bounds.right - (innerWidth * 0.06f)
        );
        path.quadTo(
                bounds.right - (innerWidth * 0.075f),
                bounds.centerY() - (innerWidth * 0.075f),
                bounds.right - (innerWidth * 0.093f),
                bounds.centerY() - (innerWidth * 0.06f)
        );
        PathHelper.lineToCenter(
                innerWidth,
                0.075f,
                bounds.centerY(),
                path,
                (bounds.right - (innerWidth * 0.093f))
        );
        canvas.drawPath(path, paint);
    }

    public final void drawLeftHalf(Canvas canvas) {
        path.reset();
        // Every x on this outline subtracts spareQ, so the whole outline moves horizontally as
        // one piece. The ring drawn later does not use spareQ.
        PathOps.moveToCenter(
                innerWidth,
                0.165f,
                bounds.centerY(),
                path,
                ((bounds.left + (innerWidth * 0.025f)) - spareQ)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.08f,
                bounds.centerY(),
                path,
                bounds.left + (innerWidth * 0.025f) - spareQ
        );
        path.quadTo(
                bounds.left + (innerWidth * 0.025f) - spareQ,
                bounds.centerY() + (innerWidth * 0.1f),
                bounds.left + (innerWidth * 0.04f) - spareQ,
                bounds.centerY() + (innerWidth * 0.12f)
        );
        // The control point at centerY + 0.215 * innerWidth lies below both ends (0.12 and 0.15),
        // so this curve bows downward to form the lower edge.
        path.quadTo(
                bounds.left + (innerWidth * 0.125f) - spareQ,
                bounds.centerY() + (innerWidth * 0.215f),
                bounds.left + (innerWidth * 0.235f) - spareQ,
                bounds.centerY() + (innerWidth * 0.15f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.17f,
                bounds.centerY(),
                path,
                bounds.left + (innerWidth * 0.235f) - spareQ
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.17f,
                bounds.centerY(),
                path,
                bounds.left + (innerWidth * 0.285f) - spareQ
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.165f,
                bounds.centerY(),
                path,
                bounds.left + (innerWidth * 0.285f) - spareQ
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.165f,
                bounds.centerY(),
                path,
                bounds.left + (innerWidth * 0.235f) - spareQ
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.07f,
                bounds.centerY(),
                path,
                bounds.left + (innerWidth * 0.235f) - spareQ
        );
        path.quadTo(
                bounds.left + (innerWidth * 0.235f) - spareQ,
                bounds.centerY() + (innerWidth * 0.08f),
                bounds.left + (innerWidth * 0.223f) - spareQ,
                bounds.centerY() + (innerWidth * 0.095f)
        );
        // The control point at centerY + 0.15 * innerWidth again lies below both ends (0.095 and
        // 0.1), giving an inner curve that runs alongside the outer one.
        path.quadTo(
                (bounds.left + (innerWidth * 0.150f)) - spareQ,
                bounds.centerY() + (innerWidth * 0.15f),
                bounds.left + (innerWidth * 0.093f) - spareQ,
                bounds.centerY() + (innerWidth * 0.1f)
        );
        path.quadTo(
                bounds.left + (innerWidth * 0.075f) - spareQ,
                bounds.centerY() + (innerWidth * 0.08f),
                bounds.left + (innerWidth * 0.075f) - spareQ,
                bounds.centerY() + (innerWidth * 0.07f)
        );
        PathHelper.lineToCenter(
                innerWidth,
                0.165f,
                bounds.centerY(),
                path,
                (bounds.left + (innerWidth * 0.075f) - spareQ)
        );
        canvas.drawPath(path, paint);
        // A stroke width of 0 draws a hairline, one pixel wide at any canvas scale, so the ring
        // outline below stays thin.
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.STROKE);
        // Same centre as the disc in drawLayerOne. The outer radius 0.123 against the inner 0.078
        // gives a ring about 0.045 of innerWidth thick.
        circleX = bounds.centerX() - (this.innerWidth * 0.053f);
        circleY = bounds.centerY() + (this.innerWidth * 0.048f);
        radius = this.innerWidth * 0.123f;
        arcBounds.set(
                (circleX - radius),
                (circleY - radius),
                (circleX + radius),
                (circleY + radius)
        );
        // The path is reset here but not again before addCircle, so the filled circle is appended
        // to this outline contour.
        path.reset();
        PathOps.moveTo(
                innerWidth,
                0.17f,
                bounds.centerY(),
                path,
                (bounds.left + (innerWidth * 0.322f))
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.165f,
                bounds.centerY(),
                path,
                (bounds.left + (innerWidth * 0.322f))
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.165f,
                bounds.centerY(),
                path,
                (bounds.left + (innerWidth * 0.368f))
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.06f,
                bounds.centerY(),
                path,
                (bounds.left + (innerWidth * 0.368f))
        );
        float startAngle = 230f;
        float centralAngle = 260f;
        // The arc runs clockwise from 230 degrees through the top and right to 490, which is 130
        // degrees. This leaves a 100 degree opening on the left around 180 degrees.
        path.arcTo(arcBounds, startAngle, centralAngle);
        CurveHelper.lineToBelow(
                innerWidth,
                0.155f,
                bounds.centerY(),
                path,
                (bounds.left + (innerWidth * 0.368f))
        );
        PathHelper.lineToTop(
                innerWidth,
                0.17f,
                bounds.centerY(),
                path,
                (bounds.left + (innerWidth * 0.368f))
        );
        // The path is drawn with the STROKE hairline style, so only the outline of the contour
        // appears.
        canvas.drawPath(path, paint);
        // Filled ring inside the outline, hollowed by the even-odd fill rule.
        radius = this.innerWidth * 0.078f;
        paint.setStyle(Paint.Style.FILL);
        // The fill type stays on path after later reset() calls, so drawRightHalf and the shapes
        // in drawLayerOne also fill with EVEN_ODD.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(circleX, circleY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
