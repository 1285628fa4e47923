/*
 * Draws one icon in three layers that share the paint, path and boundsCopy inherited from
 * IconDrawView, and each layer calls the same four shape builders: ring, half shape, dot and
 * swirl. Each builder first overwrites the shared innerWidth with the width of the bounds it is
 * given, while positions stay anchored to the center of innerBounds, so a call rescales its shape
 * and leaves that width for whatever runs next. Only drawRing clears path; the other builders
 * append to it, so what a layer resets before each call decides which shapes are drawn together.
 * drawHalfShape also reads boundsCopy for its arc, so boundsCopy must be set before it runs.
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
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Icon built from a ring, a half shape, a dot and a swirl, drawn in three layers.
 * Path coordinates are fractions of the inner bounds' width around their center.
 */
public final class PowerIcon6 extends IconDrawView {

    public PowerIcon6(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(14, 45);
    }

    /**
     * Layer 1: gradient ring, then the half shape as a stroke, then the filled dot and swirl.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;

        // The first four values are offsets from the center scaled by innerWidth; with a width of
        // 100 they give the points (cx-10, cy-15) and (cx, cy+15).
        float gradX1 = b.centerX() - innerWidth * 0.1f;
        float gradY1 = b.centerY() - innerWidth * 0.15f;
        float gradX2 = b.centerX();
        float gradY2 = b.centerY() + innerWidth * 0.15f;
        float gradX3 = 0;
        float gradY3= 1f;
        initGradient(gradX1, gradY1, gradX2, gradY2, gradX3, gradY3);

        paint.setShader(gradient);
        drawRing(canvas, b);
        // Resetting drops the gradient shader so the later shapes use the solid colour, but it
        // also clears anti-aliasing, which is turned back on next.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // A stroke width of 0 draws a hairline, one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.STROKE);
        // drawRing left its circle in path, and drawHalfShape appends without clearing, so the
        // path is cleared here first.
        path.reset();
        drawHalfShape(canvas, b);
        // dot
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The dot is appended to the path that still holds the half shape, so this fill covers
        // both, and under the even-odd rule any overlap between them is left unfilled.
        drawDot(canvas, b);
        // swirl
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // By now path holds the half shape, the dot and the swirl, and all three are filled again.
        drawSwirl(canvas, b);
    }

    /**
     * Layer 2: two outline arcs (colorHexExtra, colorHexAlt), the half shape on the inset bounds, then the filled swirl (colorHexExtra).
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        // A stroke is centred on its path, so insetting by half the stroke width keeps the arcs
        // inside innerBounds: with bounds 0..100 and stroke 8 the arcs run on 4..96.
        boundsCopy.set(
                (innerBounds.left + strokeWidth / 2),
                (innerBounds.top + strokeWidth / 2),
                (innerBounds.right - strokeWidth / 2),
                (innerBounds.bottom - strokeWidth / 2)
        );

        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Angles start at 3 o'clock and grow clockwise; this arc covers 235 to 125 degrees (235 +
        // 250 = 485) and the next covers 140 to 220, leaving two 15 degree gaps on the left side.
        canvas.drawArc(boundsCopy, 235, 250, false, paint);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        canvas.drawArc(boundsCopy, 140, 80, false, paint);
        // drawHalfShape sets innerWidth to the inset width, so this half shape is slightly
        // smaller, and its arc uses this same inset boundsCopy; drawSwirl below restores the full
        // innerBounds width.
        drawHalfShape(canvas, boundsCopy);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        paint.setStyle(Paint.Style.FILL);
        // The half shape's points stay in path, so it is cleared before the swirl; otherwise the
        // swirl fill would also repaint the half shape in colorHexExtra.
        path.reset();
        drawSwirl(canvas, innerBounds);
    }

    /**
     * Layer 3: ring as a stroke, then the filled half shape, the dot as a stroke and the filled swirl (colorHexAlt).
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);
        drawRing(canvas, innerBounds);

        // bounds used by the half shape's arc
        boundsCopy.set(
                innerBounds.centerX() - innerWidth * 0.5f,
                innerBounds.centerY() - innerWidth * 0.4975f,
                innerBounds.centerX() + innerWidth * 0.4975f,
                innerBounds.centerY() + innerWidth * 0.4975f
        );
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // drawRing left its circle in path and nothing clears it before this call, so this
        // even-odd fill covers the half shape together with that circle.
        drawHalfShape(canvas, innerBounds);
        // dot
        paint.setStyle(Paint.Style.STROKE);
        // Clearing here keeps the dot stroke from outlining the ring and half shape again.
        path.reset();
        drawDot(canvas, innerBounds);
        // swirl
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawSwirl(canvas, innerBounds);
    }

    /**
     * Draws the icon with transformations applied.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Builds a full circle in a square 0.995 of the given width, centred on innerBounds; a width
     * of 100 gives a circle from cx-49.75 to cx+49.75. It resets path first and overwrites
     * boundsCopy, which a later drawHalfShape reuses for its arc.
     */
    public final void drawRing(Canvas canvas, RectF boundsParent) {
        innerWidth = boundsParent.width();

        path.reset();
        boundsCopy.set(
                (innerBounds.centerX() - innerWidth * 0.4975f),
                (innerBounds.centerY() - innerWidth * 0.4975f),
                (innerBounds.centerX() + innerWidth * 0.4975f),
                (innerBounds.centerY() + innerWidth * 0.4975f)
        );

        path.addArc(boundsCopy, 0, 360);
        canvas.drawPath(path, paint);

    }

    /**
     * Adds a circle of radius 0.1 width centred 0.205 width left of center, without clearing path;
     * with width 100 it spans cx-30.5 to cx-10.5.
     */
    public final void drawDot(Canvas canvas, RectF boundsParent) {
        innerWidth = boundsParent.width();
        float x = innerBounds.centerX() - innerWidth * 0.205f;
        float y = innerBounds.centerY();
        path.addCircle(x, y, innerWidth * 0.1f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }


    /**
     * Traces a small loop left of center, mirror-symmetric about the horizontal center line, from
     * cx-0.24w out to a rounded tip whose control point is at cx-0.1375w and back along the lower
     * half. Path is not cleared first, so shapes already in it are drawn again with the same
     * paint.
     */
    public final void drawSwirl(Canvas canvas, RectF boundsParent) {
        innerWidth = boundsParent.width();
        path.moveTo(innerBounds.centerX() - innerWidth * 0.24f, innerBounds.centerY());
        CurveHelper.lineToAbove(innerWidth, 0.045f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.24f);
        path.quadTo(
                innerBounds.centerX() - innerWidth * 0.24f, innerBounds.centerY() - innerWidth * (0.065f),
                innerBounds.centerX() - innerWidth * 0.225f, innerBounds.centerY() - innerWidth * (0.0525f));
        CurveHelper.lineToAbove(innerWidth, 0.0125f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.1600f);
        path.quadTo(
                innerBounds.centerX() - innerWidth * 0.1375f, innerBounds.centerY(),
                innerBounds.centerX() - innerWidth * 0.1600f, innerBounds.centerY() + innerWidth * (0.0125f));
        CurveHelper.lineToBelow(innerWidth, 0.0525f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.225f);
        path.quadTo(
                innerBounds.centerX() - innerWidth * 0.24f, innerBounds.centerY() + innerWidth * (0.065f),
                innerBounds.centerX() - innerWidth * 0.24f, innerBounds.centerY() + innerWidth * (0.045f));
        // Returns to the start point without closing the contour; a fill closes it implicitly.
        path.lineTo(innerBounds.centerX() - innerWidth * 0.24f, innerBounds.centerY());
        canvas.drawPath(path, paint);
    }

    /**
     * Outlines a shape symmetric about the horizontal center line: edges 0.195 width above and
     * below center from cx-0.42w to cx+0.01w, a notched right side reaching cx+0.21w, and a left
     * end formed by an arc on boundsCopy.
     */
    public final void drawHalfShape(Canvas canvas, RectF boundsParent) {
        innerWidth = boundsParent.width();
        PathOps.moveToAbove(innerWidth, 0.1950f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.4200f);
        CurveHelper.lineToAbove(innerWidth, 0.1950f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0100f);
        path.quadTo(
                innerBounds.centerX() + innerWidth * 0.0675f, innerBounds.centerY() - innerWidth * (0.1875f),
                innerBounds.centerX() + innerWidth * 0.0725f, innerBounds.centerY() - innerWidth * (0.1450f));
        CurveHelper.lineToAbove(innerWidth, 0.085f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0725f);
        CurveHelper.lineToAbove(innerWidth, 0.1850f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1800f);
        path.quadTo(
                innerBounds.centerX() + innerWidth * 0.2000f, innerBounds.centerY() - innerWidth * (0.205f),
                innerBounds.centerX() + innerWidth * 0.2100f, innerBounds.centerY() - innerWidth * (0.175f));
        CurveHelper.lineToBelow(innerWidth, 0.1750f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.2100f);
        path.quadTo(
                innerBounds.centerX() + innerWidth * 0.2000f, innerBounds.centerY() + innerWidth * (0.205f),
                innerBounds.centerX() + innerWidth * 0.1800f, innerBounds.centerY() + innerWidth * (0.1850f));
        CurveHelper.lineToBelow(innerWidth, 0.085f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0725f);
        CurveHelper.lineToBelow(innerWidth, 0.1450f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0725f);
        path.quadTo(
                innerBounds.centerX() + innerWidth * 0.0675f, innerBounds.centerY() + innerWidth * (0.1850f),
                innerBounds.centerX() + innerWidth * 0.0100f, innerBounds.centerY() + innerWidth * (0.1950f));
        CurveHelper.lineToBelow(innerWidth, 0.1950f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.42f);
        path.quadTo(
                innerBounds.centerX() + innerWidth * (-0.45f), innerBounds.centerY() + innerWidth * 0.1950f,
                innerBounds.centerX() + innerWidth * (-0.4675f), innerBounds.centerY() + innerWidth * 0.1700f);
        // With boundsCopy as drawRing sets it (half-size 0.4975w), 160 degrees lands at about
        // (cx-0.4675w, cy+0.170w), where the previous curve ends, and the 40 degree sweep ends at
        // the mirrored point above, so the arc joins both curves; with boundsCopy of another size,
        // arcTo adds a straight line to the arc's start.
        path.arcTo(boundsCopy, 160, 40);
        path.quadTo(
                innerBounds.centerX() + innerWidth * (-0.45f), innerBounds.centerY() + innerWidth * (-0.1950f),
                innerBounds.centerX() + innerWidth * (-0.42f), innerBounds.centerY() + innerWidth * (-0.1950f));
        canvas.drawPath(path, paint);
    }
}
