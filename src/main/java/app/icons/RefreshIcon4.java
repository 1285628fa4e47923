/*
 * Draws a refresh icon of two curved arrows onto a Canvas from the inherited IconDrawView state.
 * Each arc method resets the shared path and builds one closed shape from oval arcs, straight
 * points and a quadratic curve. It then draws that shape with whatever paint state the caller
 * left. Arc ovals are set in reused RectF fields (boundsY for the arrows, boundsCopy for the
 * outline) instead of new rectangles. drawLayerOne paints one arrow with a vertical gradient and
 * the other in colorHexAlt, drawForeground paints both flat, and drawOutline traces backing shapes
 * in colorHexExtra and then colorHexAlt.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class RefreshIcon4 extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas cv) {
        RectF bounds = innerBounds;
        // Vertical gradient along the center line, from 0.45w to 0.15w above center, which covers
        // the upper arrow.
        initGradient(bounds.centerX(), bounds.centerY() - (innerWidth * 0.45F), bounds.centerX(), bounds.centerY() - (innerWidth * 0.15F), 0.0f, 1.0f);
        paint.setShader(gradient);
        drawRightArc(cv);
        // Clearing the paint removes the gradient shader before the left arc is drawn in a flat
        // color; anti-aliasing has to be turned back on after reset.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeftArc(cv);
    }

    @Override
    public final void drawOutline(Canvas cv) {
        RectF bounds = innerBounds;
        Path p = path;

        originX = (bounds.left + (innerWidth * 0.31f));
        centerY = (bounds.top + (innerWidth * 0.325f));
        halfWidth = innerWidth * 0.30f;
        // Square oval of side 2 × halfWidth around (originX, centerY). With left 0, top 0 and
        // innerWidth 100 it is (1, 2.5, 61, 62.5).
        boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
        p.reset();
        // forceMoveTo true starts a new contour at 135°, which is lower-left because screen y
        // points down, and sweeps clockwise to the top at 270°.
        p.arcTo(boundsCopy,135.0f, 135.0f, true);

        CurveHelper.addPointBelow(innerWidth, 0.025f, bounds.top, p, bounds.left + (innerWidth * 0.31f));
        CurveHelper.addPointBelow(innerWidth, 0.025f, bounds.top, p, bounds.left + (innerWidth * 0.62f));
        originX = (bounds.left + (innerWidth * 0.62F));
        centerY = bounds.top + (innerWidth * 0.325f);
        halfWidth = innerWidth * 0.30f;
        boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
        // arcTo without forceMoveTo joins this arc to the last point with a straight line, then
        // sweeps 77° clockwise from the top.
        p.arcTo(boundsCopy,270.0f, 77.0f);

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        cv.drawPath(p, paint);
        p.reset();
        PathOps.startPointBelow(innerWidth, 0.93f, bounds.top, p, bounds.left + (innerWidth * 0.52f));
        CurveHelper.addPointBelow(innerWidth, 0.76f, bounds.top, p, bounds.left + (innerWidth * 0.52F));
        CurveHelper.addPointBelow(innerWidth, 0.76f, bounds.top, p, bounds.left + (innerWidth * 0.69f));
        originX = (bounds.left + (innerWidth * 0.69F));
        centerY = bounds.centerY() - (innerWidth * 0.04f);
        halfWidth = innerWidth * 0.30f;
        boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
        // Negative sweeps run counterclockwise, so this arc and the next one wind back toward
        // the starting point at 0.93.
        p.arcTo(boundsCopy,90.0f, -180.0f);
        CurveHelper.addPointBelow(innerWidth, 0.16f, bounds.top, p, bounds.left + (innerWidth * 0.39f));
        originX = (bounds.left + (innerWidth * 0.39f));
        centerY = bounds.centerY() - (innerWidth * 0.04f);
        halfWidth = innerWidth * 0.30f;
        boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
        p.arcTo(boundsCopy,270.0f, -130.0f);
        CurveHelper.addPointBelow(innerWidth, 0.94f, bounds.top, p, bounds.left + (innerWidth * 0.46f));
        // Curves back to the contour's start point at 0.93w, bowing down to 1.01w, before the path
        // is closed.
        p.quadTo(bounds.left + (innerWidth * 0.52f), bounds.top + (innerWidth * 1.01f), bounds.left + (innerWidth * 0.52f), bounds.top + (innerWidth * 0.93f));
        p.close();
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        cv.drawPath(p, paint);

    }


    @Override
    public final void drawForeground(Canvas cv) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeftArc(cv);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawRightArc(cv);
    }

    @Override
    public final void onDraw(Canvas cv) {
        super.onDraw(cv);
        drawLayers(cv);
    }

    public final void drawLeftArc(Canvas cv) {
        Path p = path;
        p.reset();
        RectF bounds = innerBounds;
        // The start point nearly matches the arc's start: the oval's top is centerY − 0.335w and
        // its center x is centerX + 0.1975w, so the joining line is about 0.0025w long.
        PathOps.startPointAbove(innerWidth, 0.335F, bounds.centerY(), p, bounds.centerX() + (innerWidth * 0.2F));
        RectF c = boundsY;
        c.set(bounds.centerX() - (innerWidth * 0.1f), bounds.centerY() - (innerWidth * 0.335f), bounds.centerX() + (innerWidth * 0.495F), bounds.centerY() + (innerWidth * 0.2585f));
        p.arcTo(c, 270.0f, 180.0f);
        // Runs along the oval's bottom edge (centerY + 0.2585w) before the shape drops to the
        // tail.
        CurveHelper.addPointBelow(innerWidth, 0.2585F, bounds.centerY(), p, bounds.centerX() + (innerWidth * 0.02F));
        CurveHelper.addPointBelow(innerWidth, 0.45F, bounds.centerY(), p, bounds.centerX() + (innerWidth * 0.02F));
        p.quadTo(bounds.centerX() + (innerWidth * 0.02F), bounds.centerY() + (innerWidth * 0.52F), bounds.centerX() - (innerWidth * 0.045F), bounds.centerY() + (innerWidth * 0.45F));
        CurveHelper.addPointBelow(innerWidth, 0.15F, bounds.centerY(), p, bounds.centerX() - (innerWidth * 0.345F));
        c.set(bounds.centerX() - (innerWidth * 0.41F), bounds.centerY() - (innerWidth * 0.335F), bounds.centerX() + (innerWidth * 0.18f), bounds.centerY() + (innerWidth * 0.26f));
        p.arcTo(c, 150.0f, 120.0f);
        p.close();

        cv.drawPath(p, paint);
    }

    public final void drawRightArc(Canvas cv) {
        Path p = path;
        p.reset();
        RectF c = boundsY;
        RectF bounds = innerBounds;
        c.set(bounds.centerX() - (innerWidth * 0.49f), bounds.centerY() - (innerWidth * 0.48f), bounds.centerX() + (innerWidth * 0.1f), bounds.centerY() + (innerWidth * 0.115f));
        // addArc always opens a new contour, so nothing from an earlier shape joins this one even
        // though the path was just reset.
        p.addArc(c, 150.0f, 120);
        // Both ovals have their top at centerY − 0.48w, so this point draws a level line along the
        // outer edge between them.
        CurveHelper.addPointAbove(innerWidth, 0.48f, bounds.centerY(), p, bounds.centerX() + (innerWidth * 0.15f));
        c.set(bounds.centerX() - (innerWidth * 0.18f), bounds.centerY() - (innerWidth * 0.48f), bounds.centerX() + (innerWidth * 0.41f), bounds.centerY() + (innerWidth * 0.115f));
        p.arcTo(c, 270.0f, 65.0f);
        p.quadTo(bounds.centerX() + (innerWidth * 0.285f), bounds.centerY() - (innerWidth * 0.385f), bounds.centerX() + (innerWidth * 0.125f), bounds.centerY() - (innerWidth * 0.375f));
        CurveHelper.addPointAbove(innerWidth, 0.375f, bounds.centerY(), p, bounds.centerX() - (innerWidth * 0.175f));
        c.set(bounds.centerX() - (innerWidth * 0.44f), bounds.centerY() - (innerWidth * 0.378f), bounds.centerX() + (innerWidth * 0.18f), bounds.centerY() + (innerWidth * 0.26f));
        // The negative sweep runs counterclockwise from 265° to 175°, back toward the first arc,
        // and close() seals the arrow shape.
        p.arcTo(c, 265.0f, -90.0f);
        p.close();
        cv.drawPath(p, paint);
    }

    public RefreshIcon4(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas cv) {
        setColorIndices(13, 45);
    }
}
