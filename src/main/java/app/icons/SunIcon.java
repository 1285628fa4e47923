/*
 * Draws a sun icon of six rounded rays and a stroked outline onto a canvas, using the bounds,
 * paint, path and scratch fields inherited from IconDrawView. drawLayerOne fills all six rays in
 * one color, then repaints three of them through a gradient shader. drawOutline strokes six short
 * spokes and then builds left and right pieces along the center line. drawForeground draws the
 * rays again. Each ray is built by drawRay around originX and centerY, so every caller sets those
 * fields to the center of innerBounds first.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class SunIcon extends IconDrawView {

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(10, 0);
    }

    /**
     * Paints whatever the superclass draws before drawIcon adds this icon's layers.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient box is offset from the center, reaching 0.2 and 0.3 of innerWidth across
        // and 0.15 and 0.2 down; with innerWidth 100 and center (50,50) it spans (30,35) to
        // (80,70).
        float minX = innerBounds.centerX() - (this.innerWidth * 0.2f);
        float minY = innerBounds.centerY() - (this.innerWidth * 0.15f);
        float maxX = innerBounds.centerX() + (this.innerWidth * 0.3f);
        float maxY = innerBounds.centerY() + (this.innerWidth * 0.2f);
        float minSpread = 0.0f;
        float maxSpread = 1.0f;
        initGradient(minX, minY, maxX, maxY, minSpread, maxSpread);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        drawRays(canvas);
        // Redraw the upper rays with the gradient shader
        paint.setShader(gradient);
        // Runs for angles 30, 90 and 150; the next value, 210, stops the loop, so only three rays
        // get the gradient.
        for (float angle = 30f; angle < 160; angle += 60f) {
            drawRay(canvas, angle);
        }
        // reset clears the shader and fill style so later layers don't inherit them; it also
        // clears anti-aliasing, which is why that flag is set again.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(PathHelper.applyCap(paint, Paint.Cap.ROUND, "#"), colorHexExtra, paint);
        Path pathObject = path;
        // Short strokes radiating from the center, one every 60 degrees
        for (int angle = 270; angle < 610; angle += 60) {
            // The shared path is reused, so each spoke must start from an empty path.
            pathObject.reset();
            // Each spoke runs from 0.18 to 0.37 of innerWidth out from the center; with innerWidth
            // 100 that is radius 18 to 37.
            halfWidth = (innerWidth * 0.18f);
            spareDouble = angle;
            spareC = (float) CurveHelper.polarX(spareDouble, halfWidth, innerBounds.centerX());
            float temp = (float) CurveHelper.polarY(spareDouble, halfWidth, innerBounds.centerY());
            spareD = temp;
            pathObject.moveTo(spareC, spareD);
            halfWidth = (innerWidth * 0.37f);
            spareDouble = angle;
            spareC = (float) CurveHelper.polarX(spareDouble, halfWidth, innerBounds.centerX());
            temp = (float) CurveHelper.polarY(spareDouble, halfWidth, innerBounds.centerY());
            spareD = temp;
            pathObject.lineTo(spareC, spareD);
            canvas.drawPath(pathObject, paint);
        }
        // The position values here are x coordinates 0.495 or 0.19 of innerWidth to the left of
        // the center. The helper calls then add segments to the same shared path.
        float position = PathHelper.prepareStroke(new StringBuilder("#"), colorHexAlt, paint, pathObject, innerBounds) - (innerWidth * 0.495f);
        PathOps.startLeft(innerWidth, 0.02f, innerBounds.centerY(), pathObject, position);
        position = innerBounds.centerX() - (innerWidth * 0.495f);
        CurveHelper.extendLeft(innerWidth, 0.495f, innerBounds.centerY(), pathObject, position);
        position = innerBounds.centerX() - (innerWidth * 0.19f);
        CurveHelper.extendLeft(innerWidth, 0.495f, innerBounds.centerY(), pathObject, position);
        // The right-hand piece mirrors the left one, using offsets added to the center instead of
        // subtracted.
        position = PathHelper.finishStroke(canvas, pathObject, paint, innerBounds) + (innerWidth * 0.495f);
        PathOps.startRight(innerWidth, 0.02f, innerBounds.centerY(), pathObject, position);
        position = innerBounds.centerX() + (innerWidth * 0.495f);
        CurveHelper.extendRight(innerWidth, 0.495f, innerBounds.centerY(), pathObject, position);
        position = innerBounds.centerX() + (innerWidth * 0.19f);
        CurveHelper.extendRight(innerWidth, 0.495f, innerBounds.centerY(), pathObject, position);
        canvas.drawPath(pathObject, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // drawRay reads originX and centerY, so these fields must be set before drawRays runs.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        drawRays(canvas);
    }

    public final void drawRays(Canvas canvas) {
        // Six rays at 30, 90, 150, 210, 270 and 330; reaching 390 stops the loop.
        float angle = 30f;
        while (angle < 390) {
            drawRay(canvas, angle);
            angle += 60f;
        }
    }

    // Builds and draws one ray outline centered on the given angle around (originX, centerY)
    public final void drawRay(Canvas canvas, float angle) {
        Path pathObject = path;
        pathObject.reset();
        // The outer edge begins 7 units of angle before the ray's center, at 0.475 of innerWidth;
        // with innerWidth 100 that is radius 47.5.
        halfWidth = innerWidth * 0.475f;
        spareDouble = angle - 7f;
        spareC = (float) CurveHelper.polarX(spareDouble, halfWidth, originX);
        float temp = (float) CurveHelper.polarY(spareDouble, halfWidth, centerY);
        spareD = temp;
        pathObject.moveTo(spareC, spareD);
        // The control point sits at 0.510 on the ray's center line, so the quad curve bulges out
        // past the 0.475 shoulders to form a rounded tip.
        halfWidth = innerWidth * 0.510f;
        spareDouble = angle;
        spareF0 = (float) CurveHelper.polarX(spareDouble, halfWidth, originX);
        spareG0 = (float) CurveHelper.polarY(spareDouble, halfWidth, centerY);
        halfWidth = innerWidth * 0.475f;
        spareDouble = angle + 7f;
        spareC = (float) CurveHelper.polarX(spareDouble, halfWidth, originX);
        temp = (float) CurveHelper.polarY(spareDouble, halfWidth, centerY);
        spareD = temp;
        pathObject.quadTo(spareF0, spareG0, spareC, spareD);
        // A second, short curve turns the shoulder from radius 0.475 in to 0.45 at +10, with its
        // control point between them at 0.47 and +8.75.
        halfWidth = innerWidth * 0.470f;
        spareDouble = angle + 8.75f;
        spareF0 = (float) CurveHelper.polarX(spareDouble, halfWidth, originX);
        spareG0 = (float) CurveHelper.polarY(spareDouble, halfWidth, centerY);
        halfWidth = innerWidth * 0.450f;
        spareDouble = angle + 10;
        spareC = (float) CurveHelper.polarX(spareDouble, halfWidth, originX);
        temp = (float) CurveHelper.polarY(spareDouble, halfWidth, centerY);
        spareD = temp;
        pathObject.quadTo(spareF0, spareG0, spareC, spareD);
        // A straight flank runs inward to radius 0.2 at +15.75, widening the ray toward its base.
        halfWidth = innerWidth * 0.200f;
        spareDouble = angle + 15.75f;
        spareC = (float) CurveHelper.polarX(spareDouble, halfWidth, originX);
        temp = (float) CurveHelper.polarY(spareDouble, halfWidth, centerY);
        spareD = temp;
        pathObject.lineTo(spareC, spareD);
        // The base end point is on the center line at 0.147. Its control point, at 0.15 and +15,
        // bends the base around the center.
        halfWidth = innerWidth * 0.147f;
        spareDouble = angle;
        spareC = (float) CurveHelper.polarX(spareDouble, halfWidth, originX);
        temp = (float) CurveHelper.polarY(spareDouble, halfWidth, centerY);
        spareD = temp;
        halfWidth = innerWidth * 0.150f;
        spareDouble = angle + 15;
        spareF0 = (float) CurveHelper.polarX(spareDouble, halfWidth, originX);
        spareG0 = (float) CurveHelper.polarY(spareDouble, halfWidth, centerY);
        pathObject.quadTo(spareF0, spareG0, spareC, spareD);
        // The other flank mirrors the first, using negative offsets and the same radii.
        halfWidth = innerWidth * 0.200f;
        spareDouble = angle - 15.75f;
        spareC = (float) CurveHelper.polarX(spareDouble, halfWidth, originX);
        temp = (float) CurveHelper.polarY(spareDouble, halfWidth, centerY);
        spareD = temp;
        halfWidth = innerWidth * 0.150f;
        spareDouble = angle - 15;
        spareF0 = (float) CurveHelper.polarX(spareDouble, halfWidth, originX);
        spareG0 = (float) CurveHelper.polarY(spareDouble, halfWidth, centerY);
        pathObject.quadTo(spareF0, spareG0, spareC, spareD);
        halfWidth = innerWidth * 0.450f;
        spareDouble = angle - 10;
        spareC = (float) CurveHelper.polarX(spareDouble, halfWidth, originX);
        temp = (float) CurveHelper.polarY(spareDouble, halfWidth, centerY);
        spareD = temp;
        pathObject.lineTo(spareC, spareD);
        halfWidth = innerWidth * 0.470f;
        spareDouble = angle - 8.75f;
        spareF0 = (float) CurveHelper.polarX(spareDouble, halfWidth, originX);
        spareG0 = (float) CurveHelper.polarY(spareDouble, halfWidth, centerY);
        halfWidth = innerWidth * 0.475f;
        spareDouble = angle - 7f;
        spareC = (float) CurveHelper.polarX(spareDouble, halfWidth, originX);
        temp = (float) CurveHelper.polarY(spareDouble, halfWidth, centerY);
        spareD = temp;
        pathObject.quadTo(spareF0, spareG0, spareC, spareD);
        // Closing the path joins the last curve back to the starting shoulder, so the ray can be
        // filled as well as stroked.
        pathObject.close();
        canvas.drawPath(pathObject, paint);
    }

    /**
     * Hands the context and icon configuration to IconDrawView; this class adds no setup of its
     * own.
     */
    public SunIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);

    }

}
