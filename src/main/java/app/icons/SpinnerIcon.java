/*
 * Draws a four-bladed spinner: one blade outline, made of a quarter circle and two elliptical
 * arcs, is drawn unrotated and at 90, 180 and 270 degrees about the centre of innerBounds. Each
 * layer method first stores that centre in originX and centerY, and half of iconSize in halfWidth,
 * since all four blade methods read these fields. The blade methods reuse boundsCopy for every
 * oval. drawLayerOne fills all four blades with a horizontal gradient, while drawOutline and
 * drawForeground colour the 90 and 270 degree blades differently from the other two.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import app.drawing.IconDrawView;
import config.IconConfig;
import app.paint.PaintFactory;

public final class SpinnerIcon extends IconDrawView {
    public SpinnerIcon(Context context, IconConfig config) {
        super(context, config);
        // The blade methods call boundsCopy.set for every arc, so it must exist before any layer
        // draws; this one instance serves all arcs.
        boundsCopy = new RectF();
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;
        // A horizontal gradient across the central half of the icon, from 0.25 iconSize left of
        // the centre to 0.25 iconSize right of it.
        buildGradient(
                b.centerX() - iconSize * 0.25f,
                b.centerY(),
                b.centerX() + iconSize * 0.25f,
                b.centerY(),
                0.0f, 1.0f
        );

        // A halfWidth of 0.5 iconSize makes the largest blade oval a square of side iconSize; with
        // iconSize 100 centred at (50, 50), that square is (0, 0, 100, 100).
        originX = b.centerX();
        centerY = b.centerY();
        halfWidth = iconSize * 0.5f;

        paint.setColor(Color.parseColor(PaintFactory.styledPrefix(paint, Paint.Style.FILL, "#").append(colorHexAlt).toString()));
        paint.setStyle(Paint.Style.FILL);
        // Once the shader is set, the gradient rather than the solid colour fills all four blades.
        paint.setShader(gradient);

        drawBaseArc(canvas);
        drawArcRotated90(canvas);
        drawArcRotated180(canvas);
        drawArcRotated270(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF b = innerBounds;
        originX = b.centerX();
        centerY = b.centerY();
        halfWidth = iconSize * 0.5f;

        paint.setColor(Color.parseColor(PaintFactory.styledPrefix(paint, Paint.Style.FILL, "#").append(colorHexExtra).toString()));

        // The 90 and 270 degree blades get colorHexExtra and the other two get colorHexAlt, so the
        // colours alternate round the spinner.
        paint.setColor(Color.parseColor("#" + colorHexExtra));

        drawArcRotated90(canvas);
        drawArcRotated270(canvas);

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawBaseArc(canvas);
        drawArcRotated180(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        ColorBuilder.applyColor(new StringBuilder("#BF"), colorHexAlt, paint);

        RectF b = innerBounds;
        originX = b.centerX();
        centerY = b.centerY();
        halfWidth = iconSize * 0.5f;

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(iconSize / 250f);
        // The two hex digits placed before colorHexAlt fill the alpha position of the #AARRGGBB
        // form that Color.parseColor accepts. So when colorHexAlt has six digits, the 90 and 270
        // degree blades differ in opacity from the other two.
        paint.setColor(Color.parseColor("#B3" + colorHexAlt));
        drawArcRotated90(canvas);
        drawArcRotated270(canvas);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBaseArc(canvas);
        drawArcRotated180(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Android measures arc angles clockwise from the positive x axis, so addArc(180, 90) is the
     * upper-left quarter of the circle, from left to top. Each arcTo joins its start to the
     * current point with a line, and the last one sweeps -200 degrees counter-clockwise before
     * close() completes the blade. With halfWidth 50, the second oval spans 37 either side of the
     * centre in x, and from 50 above to 25 below in y.
     */
    public final void drawBaseArc(Canvas canvas) {
        path.reset();
        boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
        path.addArc(boundsCopy, 180, 90);
        boundsCopy.set(originX - halfWidth * 0.74f, centerY - halfWidth, originX + halfWidth * 0.74f, centerY + halfWidth * 0.5f);
        path.arcTo(boundsCopy, 270, 145);
        boundsCopy.set(originX - halfWidth, centerY - halfWidth * 0.725f, originX + halfWidth * 0.5f, centerY + halfWidth * 0.8f);
        path.arcTo(boundsCopy, 25, -200);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the drawBaseArc blade with the canvas turned 90 degrees about (originX, centerY); save
     * and restore keep the rotation from affecting later draws.
     */
    public final void drawArcRotated90(Canvas canvas) {
        canvas.save();
        canvas.rotate(90, originX, centerY);
        path.reset();
        boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
        path.addArc(boundsCopy, 180, 90);
        boundsCopy.set(originX - halfWidth * 0.74f, centerY - halfWidth, originX + halfWidth * 0.74f, centerY + halfWidth * 0.5f);
        path.arcTo(boundsCopy, 270, 145);
        boundsCopy.set(originX - halfWidth, centerY - halfWidth * 0.725f, originX + halfWidth * 0.5f, centerY + halfWidth * 0.8f);
        path.arcTo(boundsCopy, 25, -200);
        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /**
     * The canvas is turned 180 degrees here, giving the blade opposite the base one.
     */
    public final void drawArcRotated180(Canvas canvas) {
        canvas.save();
        canvas.rotate(180, originX, centerY);
        path.reset();
        boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
        path.addArc(boundsCopy, 180, 90);
        boundsCopy.set(originX - halfWidth * 0.74f, centerY - halfWidth, originX + halfWidth * 0.74f, centerY + halfWidth * 0.5f);
        path.arcTo(boundsCopy, 270, 145);
        boundsCopy.set(originX - halfWidth, centerY - halfWidth * 0.725f, originX + halfWidth * 0.5f, centerY + halfWidth * 0.8f);
        path.arcTo(boundsCopy, 25, -200);
        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /**
     * Turned 270 degrees, giving the blade opposite the 90 degree one.
     */
    public final void drawArcRotated270(Canvas canvas) {
        canvas.save();
        canvas.rotate(270, originX, centerY);
        path.reset();
        boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
        path.addArc(boundsCopy, 180, 90);
        boundsCopy.set(originX - halfWidth * 0.74f, centerY - halfWidth, originX + halfWidth * 0.74f, centerY + halfWidth * 0.5f);
        path.arcTo(boundsCopy, 270, 145);
        boundsCopy.set(originX - halfWidth, centerY - halfWidth * 0.725f, originX + halfWidth * 0.5f, centerY + halfWidth * 0.8f);
        path.arcTo(boundsCopy, 25, -200);
        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(8, 0);
    }
}
