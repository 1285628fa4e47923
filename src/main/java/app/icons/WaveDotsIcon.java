/*
 * Draws an icon of two point-symmetric wave shapes around the centre of innerBounds and a set of
 * dots. drawWave traces the lower-left wave and draws it, then appends the upper-right wave with
 * every offset negated and draws again; drawDots appends three equal circles to the shared path
 * without resetting it. drawLayerOne fills the wave in colorHexAlt and the dots with a horizontal
 * gradient, and drawForeground strokes the wave and fills the dots. drawOutline draws two corner
 * shapes and three small circles in two colours.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class WaveDotsIcon extends IconDrawView {

    public WaveDotsIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the index pair 8, 225 to the inherited colour selector; the canvas is not used.
        setColorIndices(8, 225);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        final RectF rect = innerBounds;

        // The gradient is horizontal at centre height; with innerWidth 100 and centre x 50 it runs
        // from x 15 to x 75.
        initGradient(
                rect.centerX() - (innerWidth * 0.35f * 1.0f), rect.centerY(),
                rect.centerX() + (innerWidth * 0.25f * 1.0f), rect.centerY(),
                0.0f, 1.0f
        );

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawWave(canvas);

        // Dots

        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        // Setting the fill type before reset is fine because reset on an Android Path keeps the
        // fill type.
        path.setFillType(Path.FillType.EVEN_ODD);

        // drawDots only appends circles, so without this reset the wave contours still in path
        // would be filled again with the gradient.
        path.reset();

        drawDots(canvas);
        // Reset drops the gradient shader so later layers do not inherit it; anti-aliasing has to
        // be switched back on afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        // Wave

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawWave(canvas);

        // Dots

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        drawDots(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        final RectF rect = innerBounds;

        this.originX = rect.centerX();
        this.centerY = rect.centerY();

        paint.setColor(Color.parseColor("#" + this.colorHex));
        paint.setStyle(Paint.Style.FILL);

        // The corner shapes are stroked with the inherited strokeWidth in colorHexAlt, the last
        // colour and style set before drawing.
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));

        // Bottom-left

        path.reset();

        // The four bottom-left calls take x offsets 0.31, 0.02, 0.31 and 0.6 of innerWidth from
        // the left edge, paired with fractions 0.595, 0.302, 0.02 and 0.302 measured against
        // rect.bottom.
        PathOps.moveToAbove(
                innerWidth, 0.595f, rect.bottom, path,
                rect.left + (innerWidth * 0.31f * 1.0f)
        );

        CurveHelper.lineToAbove(
                innerWidth, 0.302f, rect.bottom, path,
                rect.left + (innerWidth * 0.02f * 1.0f)
        );

        CurveHelper.lineToAbove(
                innerWidth, 0.02f, rect.bottom, path,
                rect.left + (innerWidth * 0.31f * 1.0f)
        );

        PathHelper.finishAbove(
                innerWidth, 0.302f, rect.bottom, path,
                rect.left + (innerWidth * 0.6f * 1.0f)
        );

        // draws the shape above and switches to the extra color
        PathRenderer.applyColor(
                CurveHelper.drawAndNewBuilder(canvas, path, paint, "#"),
                this.colorHexExtra, paint, path
        );

        // Top-right

        PathOps.moveToBelow(
                innerWidth, 0.595f, rect.top, path,
                rect.right - (innerWidth * 0.31f * 1.0f)
        );

        // The top-right shape repeats the bottom-left fractions measured from the right and top
        // edges instead.
        CurveHelper.lineToBelow(
                innerWidth, 0.302f, rect.top, path,
                rect.right - (innerWidth * 0.02f * 1.0f)
        );

        CurveHelper.lineToBelow(
                innerWidth, 0.02f, rect.top, path,
                rect.right - (innerWidth * 0.31f * 1.0f)
        );

        PathHelper.finishBelow(
                innerWidth, 0.302f, rect.top, path,
                rect.right - (innerWidth * 0.6f * 1.0f)
        );

        canvas.drawPath(path, paint);

        // The dots below are filled, so the style switches from stroke to fill.
        paint.setStyle(Paint.Style.FILL);

        path.reset();

        paint.setColor(Color.parseColor("#" + this.colorHexExtra));

        // The two colorHexExtra dots sit 0.196·innerWidth below centre and 0.162·innerWidth apart,
        // both of radius 0.052·innerWidth.
        canvas.drawCircle(
                this.originX - (innerWidth * 0.108f * 1.0f),
                this.centerY + (innerWidth * 0.196f * 1.0f),
                innerWidth * 0.052f,
                paint
        );

        canvas.drawCircle(
                this.originX - (innerWidth * 0.27f * 1.0f),
                this.centerY + (innerWidth * 0.196f * 1.0f),
                innerWidth * 0.052f,
                paint
        );

        paint.setColor(Color.parseColor("#" + this.colorHexAlt));

        // This colorHexAlt dot sits up and to the right, with a slightly larger radius of
        // 0.054·innerWidth.
        canvas.drawCircle(
                this.originX + (innerWidth * 0.195f * 1.0f),
                this.centerY - (innerWidth * 0.194f * 1.0f),
                innerWidth * 0.054f,
                paint
        );
    }

    public final void drawDots(Canvas canvas) {

        final RectF rect = innerBounds;

        // The three circles share radius 0.0775·innerWidth and do not overlap; for example the
        // last two centres are about 0.265·innerWidth apart, more than the 0.155 sum of their
        // radii.
        path.addCircle(
                rect.centerX() - (innerWidth * 0.1825f * 1.0f),
                rect.centerY() + (innerWidth * 0.18f * 1.0f),
                innerWidth * 0.0775f,
                Path.Direction.CW
        );

        path.addCircle(
                rect.centerX() + (innerWidth * 0.05f * 1.0f),
                rect.centerY() - (innerWidth * 0.2075f * 1.0f),
                innerWidth * 0.0775f,
                Path.Direction.CW
        );

        path.addCircle(
                rect.centerX() + (innerWidth * 0.31f * 1.0f),
                rect.centerY() - (innerWidth * 0.155f * 1.0f),
                innerWidth * 0.0775f,
                Path.Direction.CW
        );

        canvas.drawPath(path, paint);
    }

    public final void drawWave(Canvas canvas) {

        final RectF rect = innerBounds;

        path.reset();

        // The lower-left wave is built from offsets relative to the bounds centre; each offset in
        // the upper-right half is this one with both signs flipped.
        PathOps.moveToAbove(
                innerWidth, 0.17f, rect.centerY(), path,
                rect.centerX() - (innerWidth * 0.22f * 1.0f)
        );

        CurveHelper.lineToBelow(
                innerWidth, 0.0875f, rect.centerY(), path,
                rect.centerX() - (innerWidth * 0.47f * 1.0f)
        );

        // The control point (−0.525, +0.15) pushes past the corner point to round the turn from
        // the left edge at −0.47 down to (−0.47, +0.22).
        path.quadTo(
                rect.centerX() - (innerWidth * 0.525f * 1.0f),
                rect.centerY() + (innerWidth * 0.15f * 1.0f),
                rect.centerX() - (innerWidth * 0.47f * 1.0f),
                rect.centerY() + (innerWidth * 0.22f * 1.0f)
        );

        CurveHelper.lineToBelow(
                innerWidth, 0.47f, rect.centerY(), path,
                rect.centerX() - (innerWidth * 0.22f * 1.0f)
        );

        path.quadTo(
                rect.centerX() - (innerWidth * 0.15f * 1.0f),
                rect.centerY() + (innerWidth * 0.5225f * 1.0f),
                rect.centerX() - (innerWidth * 0.09f * 1.0f),
                rect.centerY() + (innerWidth * 0.47f * 1.0f)
        );

        PathHelper.finishBelow(
                innerWidth, 0.2175f, rect.centerY(), path,
                rect.centerX() + (innerWidth * 0.165f * 1.0f)
        );

        // The first drawPath renders the lower-left wave before the mirrored half is appended.
        canvas.drawPath(path, paint);

        PathOps.moveToBelow(
                innerWidth, 0.1675f, rect.centerY(), path,
                rect.centerX() + (innerWidth * 0.2175f * 1.0f)
        );

        CurveHelper.lineToAbove(
                innerWidth, 0.0875f, rect.centerY(), path,
                rect.centerX() + (innerWidth * 0.47f * 1.0f)
        );

        // Mirrors the lower-left corner curve through the centre: control (+0.525, −0.15), end
        // (+0.47, −0.22).
        path.quadTo(
                rect.centerX() + (innerWidth * 0.525f * 1.0f),
                rect.centerY() - (innerWidth * 0.15f * 1.0f),
                rect.centerX() + (innerWidth * 0.47f * 1.0f),
                rect.centerY() - (innerWidth * 0.22f * 1.0f)
        );

        CurveHelper.lineToAbove(
                innerWidth, 0.47f, rect.centerY(), path,
                rect.centerX() + (innerWidth * 0.22f * 1.0f)
        );

        path.quadTo(
                rect.centerX() + (innerWidth * 0.15f * 1.0f),
                rect.centerY() - (innerWidth * 0.5225f * 1.0f),
                rect.centerX() + (innerWidth * 0.09f * 1.0f),
                rect.centerY() - (innerWidth * 0.47f * 1.0f)
        );

        PathHelper.finishAbove(
                innerWidth, 0.2175f, rect.centerY(), path,
                rect.centerX() - (innerWidth * 0.165f * 1.0f)
        );

        // Draws the path again once the upper-right wave has been added.
        canvas.drawPath(path, paint);
    }
}
