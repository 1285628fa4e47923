/*
 * Draws a grid-like icon in three passes on the shared IconDrawView paint and path. drawLayerOne
 * fills a dot pattern in the alt colour and then a slanted bar band with a horizontal gradient.
 * drawOutline builds two mirrored contours in FILL style with the extra colour, then strokes a
 * four-sided frame in the alt colour. drawForeground strokes the dot pattern, then fills it
 * together with the bars under the even-odd rule. Each pass first shrinks innerBounds by 6% of its
 * width, and every point is a fraction of innerWidth offset from the bounds centre.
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
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.DevicePack;

public final  class GridIconDrawable extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
    RectF bounds = this.innerBounds;
    // The bounds are shrunk before any point is computed; for a box 100 pixels wide the inset
    // argument is -6.
    inflateBounds(-bounds.width() * 0.06f);

    // Initialize left to right gradient.
    this.originX = bounds.centerX();
    float centerY = bounds.centerY();
    this.centerY = centerY;
    // halfWidth comes from innerWidth, not bounds.width(). With innerWidth 100, the gradient runs
    // from originX - 50 to originX + 37.5, and both ends sit at centerY, so it is purely
    // horizontal.
    float halfWidth = innerWidth * 0.5f;
    this.halfWidth = halfWidth;
    initGradient(
        originX - halfWidth,
        centerY,
        originX + halfWidth * 0.75f,
        centerY,
        0.5f,
        1.0f
    );

    paint.setStyle(Paint.Style.FILL);
    // The dots are filled with a flat colour before the shader is attached, so they stay out of
    // the gradient.
    paint.setColor(Color.parseColor("#" + colorHexAlt));
    drawDotPattern(canvas);

    // Once attached, the shader supplies the fill colour and overrides the plain colour set above.
    paint.setShader(gradient);
    paint.setStyle(Paint.Style.FILL);
    // drawBottomBars appends to the path without resetting it, so clearing it here keeps the dot
    // contour from being filled again with the gradient.
    this.path.reset();
    drawBottomBars(canvas);
    // reset() drops the shader, style and anti-alias flag from the shared paint, so the gradient
    // does not carry into the next pass; anti-aliasing is turned back on because reset clears it.
    paint.reset();
    paint.setAntiAlias(true);
}

@Override
public final void drawOutline(Canvas canvas) {
    RectF bounds = this.innerBounds;
    inflateBounds(-bounds.width() * 0.06f);

    // applyStyle runs first as an argument, putting the paint in FILL style before setPaintColor
    // applies colorHexExtra.
    DrawHelpers.setPaintColor(PaintFactory.applyStyle(paint, Paint.Style.FILL, "#"), colorHexExtra, paint);
    path.reset();
    // The upper contour has four points at heights of 0.09, 0.517, 0.517 and 0.045 of innerWidth
    // above centre, moving right from +0.036 to +0.483 and back to +0.078.
    PathOps.moveAbove(innerWidth, 0.09f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.036f);
    CurveHelper.lineAbove(innerWidth, 0.517f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.403f);
    CurveHelper.lineAbove(innerWidth, 0.517f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.483f);
    PathHelper.lineAboveAndClose(innerWidth, 0.045f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.078f);
    // Java evaluates arguments left to right, so drawAndGetCenterX draws the upper contour before
    // moveBelow starts the lower one. The lower contour mirrors the upper one with negated x
    // offsets and slightly different end fractions.
    PathOps.moveBelow(innerWidth, 0.09f, bounds.centerY(),
            path, PathHelper.drawAndGetCenterX(canvas, path, paint, bounds) - innerWidth * 0.038f
    );
    CurveHelper.lineBelow(innerWidth, 0.517f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.403f);
    CurveHelper.lineBelow(innerWidth, 0.517f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.483f);
    PathHelper.lineBelowAndClose(innerWidth, 0.04f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.075f);
    canvas.drawPath(path, paint);

    // The stroke width is set first. The argument call applyColorAndGetCenterX then switches the
    // paint to STROKE with the alt colour before the frame's first point is placed.
    paint.setStrokeWidth(strokeWidth);
    PathOps.moveAbove(innerWidth, 0.47F, bounds.centerY(),
            path, PathHelper.applyColorAndGetCenterX(PaintFactory.applyStyle(paint, Paint.Style.STROKE, "#"), colorHexAlt, paint, path, bounds) - innerWidth * 0.42f
    );
    // The frame is a slanted four-sided shape: a top edge 0.47 above centre from -0.42 to -0.2,
    // and a bottom edge 0.47 below it from +0.445 back to +0.23.
    CurveHelper.lineAbove(innerWidth, 0.47F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.2f);
    CurveHelper.lineBelow(innerWidth, 0.47F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.445f);
    PathHelper.lineBelowAndClose(innerWidth, 0.47F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.230f);
    canvas.drawPath(path, paint);
}

@Override
public final void drawForeground(Canvas canvas) {
    RectF bounds = innerBounds;
    inflateBounds(-bounds.width() * 0.06f);

    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(Color.parseColor("#" + colorHexAlt));
    drawDotPattern(canvas);

    // The path is not reset before the bars are added, so the filled path holds the dot contour
    // plus the bar contour; under EVEN_ODD, areas covered by both are left unfilled.
    path.setFillType(Path.FillType.EVEN_ODD);
    paint.setStyle(Paint.Style.FILL);
    drawBottomBars(canvas);
}

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }

    /**
     * Appends one contour without resetting the path, so the caller decides what the path already
     * holds. The band runs from -0.31..-0.21 at 0.41 above centre to +0.34..+0.24 at 0.415 below
     * it. The last two calls retrace the first edge instead of calling close().
     */
    public final void drawBottomBars(Canvas canvas) {
        RectF bounds = this.innerBounds;
        PathOps.moveAbove(innerWidth, 0.41F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.31F);
        CurveHelper.lineAbove(innerWidth, 0.41F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.21F);
        CurveHelper.lineBelow(innerWidth, 0.415F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.34F);
        CurveHelper.lineBelow(innerWidth, 0.415F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.24F);
        CurveHelper.lineAbove(innerWidth, 0.41F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.31F);
        CurveHelper.lineAbove(innerWidth, 0.41F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.21F);
        canvas.drawPath(path, paint);
    }

    /**
     * Resets the path, then traces one outline of 12 distinct points that ends back at its start.
     * Most points lie 0.49 of innerWidth from the centre line, but four dip inward: 0.14 and 0.06
     * above, and 0.13 and 0.04 below.
     */
    public final void drawDotPattern(Canvas canvas) {
        path.reset();
        RectF bounds = this.innerBounds;
        PathOps.moveAbove(innerWidth, 0.49F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.45f);
        CurveHelper.lineAbove(innerWidth, 0.49F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.18f);
        CurveHelper.lineAbove(innerWidth, 0.14F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.05f);
        CurveHelper.lineAbove(innerWidth, 0.49F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.34f);
        CurveHelper.lineAbove(innerWidth, 0.49F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.46f);
        CurveHelper.lineAbove(innerWidth, 0.06F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.1f);
        CurveHelper.lineBelow(innerWidth, 0.49F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.47f);
        CurveHelper.lineBelow(innerWidth, 0.49F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.2f);
        CurveHelper.lineBelow(innerWidth, 0.13F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.045f);
        CurveHelper.lineBelow(innerWidth, 0.49F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.36f);
        CurveHelper.lineBelow(innerWidth, 0.49F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.48f);
        CurveHelper.lineBelow(innerWidth, 0.04F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.11f);
        CurveHelper.lineAbove(innerWidth, 0.49F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.45f);
        canvas.drawPath(path, paint);
    }

    public GridIconDrawable(Context context, DevicePack devicePack) {
        super(context, devicePack);
    }
}
