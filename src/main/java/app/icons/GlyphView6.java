/*
 * Draws a scalable glyph icon in which every coordinate is a fraction of innerWidth offset from
 * the center of innerBounds, so the picture follows the inherited bounds. drawLayerOne fills the
 * outer loop, then fills the inner loop on its own, then draws the lower details with a gradient
 * shader. drawOutline paints a rounded-square background in colorHexAlt and strokes detail lines
 * in colorHexExtra. The shape builders share the inherited paint, path and scratch oval boundsY,
 * and they depend on call order: drawUpperArc returns with fill style and its loop still in the
 * path, and drawMiddleArc appends to the path without resetting it.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * The geometry fields used below (innerBounds, innerWidth, paint, path, boundsY, the color strings
 * and gradient) are not declared here and are inherited from IconDrawView.
 */
public final class GlyphView6 extends IconDrawView {
    /**
     * Kept as a field and overwritten on each drawOutline call rather than allocated per frame.
     */
    public final RectF backgroundRect = new RectF();

    public GlyphView6(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(36, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // drawIcon runs after super.onDraw, so the glyph is painted over whatever the base class
        // draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Recomputed from innerBounds on every call; with bounds 0..100 this gives originX 50,
        // halfWidth 50, and gradient end points at x=0 and x=57.5, both at y=centerY.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;

        initGradient(originX - halfWidth, centerY, originX + 0.15f * halfWidth, centerY, 0f, 1f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperArc(canvas);
        // drawUpperArc left the style at FILL and its loop still in the path, so this fills that
        // same loop solid in colorHexAlt.
        canvas.drawPath(path, paint);
        // Without this reset the middle loop would join the outer one, and the even-odd fill would
        // hollow it out instead of filling it.
        path.reset();
        drawMiddleArc(canvas);
        // The shader is set only after the middle loop is drawn, so only the lower details get the
        // gradient.
        paint.setShader(gradient);
        drawLowerDetails(canvas);
        // reset also clears anti-aliasing along with shader, style and color, so anti-aliasing is
        // turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setAntiAlias(true);
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;
        backgroundRect.set(originX - halfWidth * 0.995f, centerY - halfWidth * 0.995f,
                originX + halfWidth * 0.995f, centerY + halfWidth * 0.995f);
        canvas.drawRoundRect(backgroundRect, backgroundRect.width() * 0.35f, backgroundRect.width() * 0.35f, paint);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        // Each helper call takes innerWidth, a fraction and the center y separately, plus an x
        // that is already scaled.
        PathOps.moveToAbove(innerWidth, 0.155f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.315f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.108f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.315f * innerWidth);
        canvas.drawPath(path, paint);

        // With bounds 0..100 this circle sits at (25.5, 44.2) with radius 7.1.
        canvas.drawCircle(innerBounds.centerX() - 0.245f * innerWidth, innerBounds.centerY() - 0.058f * innerWidth,
                0.071f * innerWidth, paint);

        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        canvas.drawCircle(innerBounds.centerX() - 0.0225f * innerWidth, innerBounds.centerY() + 0.003f * innerWidth,
                0.09f * innerWidth, paint);

        path.reset();
        PathOps.moveToAbove(innerWidth, 0.1f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.07f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.108f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.07f * innerWidth);

        // Only the next move takes its x from the value returned here; the later calls measure x
        // from the center.
        float x = PathHelper.drawAndReset(canvas, path, paint, innerBounds);
        PathOps.moveToAbove(innerWidth, 0.0995f, innerBounds.centerY(), path, x + 0.1325f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.08f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.215f * innerWidth);
        // A second move starts a separate contour, so the single drawPath call below strokes both
        // bars.
        PathOps.moveToAbove(innerWidth, 0.0995f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.2975f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.165f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.19f * innerWidth);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawUpperArc(canvas);
        drawMiddleArc(canvas);
        drawLowerDetails(canvas);
    }

    /**
     * Strokes a closed loop of four quadratic segments whose end points lie 0.495 × innerWidth
     * from the center, with control points at 0.52 on the diagonals; for innerWidth 100 that is
     * 49.5 and 52.
     */
    public final void drawUpperArc(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        PathOps.moveToAbove(innerWidth, 0.495f, innerBounds.centerY(), path, innerBounds.centerX());
        float x = PathHelper.quadToMiddle(innerBounds, path, innerBounds.centerX() + 0.52f * innerWidth,
                innerBounds.centerY() - 0.52f * innerWidth, innerBounds.centerX() + 0.495f * innerWidth);
        path.quadTo(x + 0.52f * innerWidth, innerBounds.centerY() + 0.52f * innerWidth,
                innerBounds.centerX(), innerBounds.centerY() + 0.495f * innerWidth);

        x = PathHelper.quadToMiddle(innerBounds, path, innerBounds.centerX() - 0.52f * innerWidth,
                innerBounds.centerY() + 0.52f * innerWidth, innerBounds.centerX() - 0.495f * innerWidth);
        path.quadTo(x - 0.52f * innerWidth, innerBounds.centerY() - 0.52f * innerWidth,
                innerBounds.centerX(), innerBounds.centerY() - 0.495f * innerWidth);

        canvas.drawPath(path, paint);
        // The path is not reset here; callers rely on the loop still being in it and on fill style
        // being set.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Appends to whatever the path holds. In drawForeground that is the outer loop, so the
     * even-odd fill paints only the band between the loops, 49.5 − 44 = 5.5 wide at innerWidth
     * 100.
     */
    public final void drawMiddleArc(Canvas canvas) {
        PathOps.moveToAbove(innerWidth, 0.44f, innerBounds.centerY(), path, innerBounds.centerX());
        float x = PathHelper.quadToMiddle(innerBounds, path, innerBounds.centerX() + 0.47f * innerWidth,
                innerBounds.centerY() - 0.47f * innerWidth, innerBounds.centerX() + 0.44f * innerWidth);
        path.quadTo(x + 0.47f * innerWidth, innerBounds.centerY() + 0.47f * innerWidth,
                innerBounds.centerX(), innerBounds.centerY() + 0.44f * innerWidth);

        x = PathHelper.quadToMiddle(innerBounds, path, innerBounds.centerX() - 0.47f * innerWidth,
                innerBounds.centerY() + 0.47f * innerWidth, innerBounds.centerX() - 0.44f * innerWidth);
        // The last control point uses 0.455 and 0.475 rather than 0.47, so this quarter differs
        // slightly from the other three.
        path.quadTo(x - 0.455f * innerWidth, innerBounds.centerY() - 0.475f * innerWidth,
                innerBounds.centerX(), innerBounds.centerY() - 0.44f * innerWidth);

        // Drawn with whatever style the previous builder left, which is FILL after drawUpperArc.
        canvas.drawPath(path, paint);
    }

    public final void drawLowerDetails(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        PathOps.moveToAbove(innerWidth, 0.145f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.31f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.105f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.31f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.105f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.26f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.03f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.26f * innerWidth);

        boundsY.set(innerBounds.centerX() - 0.3f * innerWidth, innerBounds.centerY() - 0.145f * innerWidth,
                innerBounds.centerX() - 0.135f * innerWidth, innerBounds.centerY() + 0.03f * innerWidth);
        // Android measures angles clockwise from the positive x axis, so a start of 90° with a
        // sweep of −180° traces the right half of the oval from bottom to top; arcTo first joins
        // it to the current point with a line.
        path.arcTo(boundsY, 90f, -180f);

        // The returned value serves as the base for the next move's x.
        float x = PathHelper.closeDrawAndReset(path, canvas, path, paint, innerBounds);
        PathOps.moveToAbove(innerWidth, 0.01f, innerBounds.centerY(), path, x - 0.26f * innerWidth);

        CurveHelper.lineToAbove(innerWidth, 0.105f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.26f * innerWidth);

        boundsY.set(innerBounds.centerX() - 0.255f * innerWidth, innerBounds.centerY() - 0.105f * innerWidth,
                innerBounds.centerX() - 0.18f * innerWidth, innerBounds.centerY() - 0.01f * innerWidth);
        // Starting at 270° and sweeping 180° traces the right half from top to bottom.
        path.arcTo(boundsY, 270f, 180f);
        CurveHelper.lineToAbove(innerWidth, 0.01f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.26f * innerWidth);

        paint.setStyle(Paint.Style.FILL);
        // Even-odd fill makes overlapping contours alternate between filled and empty.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.07f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.045f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.095f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.045f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.095f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.085f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.1f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.085f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.1f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.045f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.08f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.045f * innerWidth);

        boundsY.set(innerBounds.centerX() - 0.125f * innerWidth, innerBounds.centerY() - 0.095f * innerWidth,
                innerBounds.centerX() + 0.08f * innerWidth, innerBounds.centerY() + 0.1f * innerWidth);
        // Sweeping 245° from 65° ends at 310°, which leaves a 115° gap on the right side; at
        // innerWidth 100 the oval spans x 37.5..58 and y 40.5..60.
        path.arcTo(boundsY, 65f, 245f);
        canvas.drawPath(path, paint);

        boundsY.set(innerBounds.centerX() - 0.085f * innerWidth, innerBounds.centerY() - 0.055f * innerWidth,
                innerBounds.centerX() + 0.045f * innerWidth, innerBounds.centerY() + 0.06f * innerWidth);
        // addArc starts a new contour, so the fill below covers the stroked contour, closed
        // implicitly, together with this circle under even-odd rules.
        path.addArc(boundsY, 0f, 360f);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // Reset so the last shape does not include the contours drawn above.
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.095f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.1075f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.095f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.1525f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.04f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.21f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.095f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.2675f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.095f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.3025f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.15f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.21f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.15f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.1675f * innerWidth);

        PathHelper.lineToOffset(innerWidth, 0.09f, innerBounds.centerY(),
                path, innerBounds.centerX() + 0.1875f * innerWidth);

        // The style is still FILL from the earlier setStyle, so this last shape is filled rather
        // than stroked.
        canvas.drawPath(path, paint);
    }
}
