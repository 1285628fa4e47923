/*
 * Paints a three-part icon around the centre of innerBounds: a filled body wholly left of originX,
 * a ring with an oval hole, and a small shape mirrored about its own centre line. Each layer
 * method first sets originX, centerY and halfWidth from innerBounds and only then calls the part
 * methods, because every part builds its coordinates from those shared fields. The layers differ
 * only in colour: drawLayerOne mixes the alt colour with a gradient, drawOutline uses the alt and
 * extra colours, and drawForeground keeps whatever colour the paint already has. All three parts
 * share the inherited path and paint, so each one resets the path before building its own contour.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;

public final class DropIcon7 extends IconDrawView {
    /**
     * Written by the part methods on every call; partX is written by both drawRing and
     * drawOutline33, so each recomputes it before use and the stored value is whatever the last
     * part wrote.
     */
    public float partX, partY, partRadius;

    /** Layer 1 — body and small shape filled in the alt colour, ring stroked with the gradient. */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs down the vertical centre line of innerBounds from top to bottom; it is
        // built here but attached to the paint only after body and small shape are drawn, so those
        // two keep the flat alt colour.
        initGradient(innerBounds.centerX(), innerBounds.top,
                     innerBounds.centerX(), innerBounds.bottom, 0.2F, 0.8F);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);

        // The part methods read these three fields, so they must be set before any part is drawn;
        // an innerWidth of 240 gives a halfWidth of 120.
        originX    = innerBounds.centerX();
        centerY    = innerBounds.centerY();
        halfWidth  = innerWidth * 0.5F;

        drawBody(canvas);
        drawOutline33(canvas);

        // Only the ring picks up the gradient; drawRing sets its own style for each of its two
        // passes (stroke for the circle, fill for the holed area), so both use the shader.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.STROKE);
        drawRing(canvas);

        // reset drops the shader, colour and flags so the gradient does not leak into later
        // passes, and anti-aliasing has to be switched back on because reset clears it as well.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /** Front layer — body, ring and small shape with the current paint colour. */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // The width only matters for the stroked circle in drawRing; an innerWidth of 500 gives a
        // 2-pixel line.
        paint.setStrokeWidth(innerWidth / 250.0F);

        originX    = innerBounds.centerX();
        centerY    = innerBounds.centerY();
        halfWidth  = innerWidth * 0.5F;

        // Drawn in the paint's current colour, so the caller decides the tint; the small shape
        // comes last and lies over anything it overlaps.
        drawBody(canvas);
        drawRing(canvas);
        drawOutline33(canvas);
    }

    /** Outline pass: body and ring in the alt colour, small shape in the extra colour. */
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250.0F);

        originX    = innerBounds.centerX();
        centerY    = innerBounds.centerY();
        halfWidth  = innerWidth * 0.5F;

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBody(canvas);
        drawRing(canvas);
        // The '#' is prepended here, so colorHexExtra must hold the hex digits alone;
        // Color.parseColor throws IllegalArgumentException on text it cannot read.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawOutline33(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so drawIcon paints on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(20, 0);
    }

    /** Small filled shape to the right of the centre. */
    public final void drawOutline33(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // Every x below is partX plus or minus the same multiple of halfWidth, so the outline is
        // mirrored left to right about partX.
        partX = PathOps.offsetByPercent(innerBounds, 41.0F, 100.0F, originX);

        path.reset();
        // Judging by the quad points that follow, the outline runs down the left side, across the
        // bottom, up the right side and back across the top to the start.
        PathOps.moveToAbove(halfWidth, 0.26F, centerY, path, partX - (halfWidth * 0.09F));
        CurveHelper.lineToBelow(halfWidth, 0.26F, centerY,   path,   partX - (halfWidth * 0.09F));
        // With halfWidth 100 and centerY 200, the bottom flare reaches x = partX − 20.5 and the
        // flat base sits at y = 237.5, from partX − 12.5 to partX + 12.5.
        path.quadTo(partX - (halfWidth * 0.08F),  centerY + (halfWidth * 0.315F),
                        partX - (halfWidth * 0.15F),  centerY + (halfWidth * 0.325F));
        path.quadTo(partX - (halfWidth * 0.205F), centerY + (halfWidth * 0.355F),
                        partX - (halfWidth * 0.125F), centerY + (halfWidth * 0.375F));
        CurveHelper.lineToBelow(halfWidth, 0.375F, centerY,  path,   partX + (halfWidth * 0.125F));
        path.quadTo(partX + (halfWidth * 0.205F), centerY + (halfWidth * 0.355F),
                        partX + (halfWidth * 0.15F),  centerY + (halfWidth * 0.325F));
        path.quadTo(partX + (halfWidth * 0.08F),  centerY + (halfWidth * 0.315F),
                        partX + (halfWidth * 0.09F),  centerY + (halfWidth * 0.26F));
        CurveHelper.lineToAbove(halfWidth, 0.26F, centerY, path,     partX + (halfWidth * 0.09F));
        // The top half is a little shorter than the bottom: its flat edge lies 0.365·halfWidth
        // above centerY against 0.375 below, and it flares to 0.18 instead of 0.205.
        path.quadTo(partX + (halfWidth * 0.08F),  centerY - (halfWidth * 0.315F),
                        partX + (halfWidth * 0.16F),  centerY - (halfWidth * 0.325F));
        path.quadTo(partX + (halfWidth * 0.18F),  centerY - (halfWidth * 0.35F),
                        partX + (halfWidth * 0.16F),  centerY - (halfWidth * 0.365F));
        CurveHelper.lineToAbove(halfWidth, 0.365F, centerY, path,     partX - (halfWidth * 0.16F));
        path.quadTo(partX - (halfWidth * 0.18F),  centerY - (halfWidth * 0.35F),
                        partX - (halfWidth * 0.16F),  centerY - (halfWidth * 0.325F));
        path.quadTo(partX - (halfWidth * 0.08F),  centerY - (halfWidth * 0.315F),
                        partX - (halfWidth * 0.09F),  centerY - (halfWidth * 0.26F));

        // The contour is not closed explicitly; a fill paint closes it from the last point back to
        // the start.
        canvas.drawPath(path, paint);
    }

    /** Stroked circle, then a filled oval cut out of it with even-odd filling. */
    public final void drawRing(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        partX = PathOps.offsetByPercent(innerBounds, 9.5F, 100.0F, originX);
        partY = centerY;
        // For halfWidth 100 the radius is 38.5, and the hole added below spans 21.175 either side
        // of partX and 34.65 above and below partY, so it stays inside the circle.
        partRadius = halfWidth * 0.385F;

        path.reset();

        // Outer circle
        path.addCircle(partX, partY, partRadius, Path.Direction.CW);
        // Stroked before the oval is added, so only the circle's edge gets a line and the hole's
        // edge does not.
        canvas.drawPath(path, paint);

        // Inner oval, taller than wide; the path keeps the circle, so even-odd leaves a hole
        paint.setStyle(Paint.Style.FILL);
        // Path.reset clears contours but keeps the fill type, so the even-odd setting stays on the
        // shared path; this second draw fills the circle's area minus the oval over the stroke
        // already drawn.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addOval(partX - partRadius * 0.55F, partY - partRadius * 0.9F,
                     partX + partRadius * 0.55F, partY + partRadius * 0.9F,
                     Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /** Main filled shape to the left of the centre. */
    public final void drawBody(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);

        // All x values are originX minus a multiple of halfWidth between 0.295 and 0.99; for
        // halfWidth 100 the body spans originX − 99 to originX − 29.5.
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.385F, centerY, path, originX - (halfWidth * 0.92F));

        CurveHelper.lineToAbove(halfWidth, 0.13F, centerY, path,  originX - (halfWidth * 0.99F));
        path.quadTo(originX - (halfWidth * 0.985F), centerY - (halfWidth * 0.09F),
                    originX - (halfWidth * 0.95F),  centerY - (halfWidth * 0.13F));

        path.quadTo(originX - (halfWidth * 0.875F), centerY - (halfWidth * 0.325F),
                    originX - (halfWidth * 0.725F), centerY - (halfWidth * 0.325F));
        // Below centerY the outline narrows to a stem between 0.725 and 0.56 halfWidth left of
        // originX, which widens to a foot from 0.815 to 0.47 at 0.37·halfWidth below centerY.
        CurveHelper.lineToBelow(halfWidth, 0.28F, centerY,  path,  originX - (halfWidth * 0.725F));
        path.quadTo(originX - (halfWidth * 0.72F),  centerY + (halfWidth * 0.315F),
                    originX - (halfWidth * 0.76F),  centerY + (halfWidth * 0.32F));
        CurveHelper.lineToBelow(halfWidth, 0.33F, centerY, path,  originX - (halfWidth * 0.81F));
        path.quadTo(originX - (halfWidth * 0.85F),  centerY + (halfWidth * 0.35F),
                    originX - (halfWidth * 0.815F), centerY + (halfWidth * 0.37F));
        CurveHelper.lineToBelow(halfWidth, 0.37F, centerY,  path,  originX - (halfWidth * 0.47F));
        path.quadTo(originX - (halfWidth * 0.42F),  centerY + (halfWidth * 0.35F),
                    originX - (halfWidth * 0.465F), centerY + (halfWidth * 0.33F));
        CurveHelper.lineToBelow(halfWidth, 0.32F, centerY,  path,  originX - (halfWidth * 0.514F));

        path.quadTo(originX - (halfWidth * 0.56F),  centerY + (halfWidth * 0.315F),
                    originX - (halfWidth * 0.56F),  centerY + (halfWidth * 0.28F));
        CurveHelper.lineToAbove(halfWidth, 0.325F, centerY, path, originX - (halfWidth * 0.56F));
        // Back up the stem's right side, out along the curved upper right edge to originX −
        // 0.295·halfWidth, then across the top toward the finishing call.
        path.quadTo(originX - (halfWidth * 0.445F), centerY - (halfWidth * 0.325F),
                    originX - (halfWidth * 0.325F), centerY - (halfWidth * 0.13F));
        path.quadTo(originX - (halfWidth * 0.305F), centerY - (halfWidth * 0.09F),
                    originX - (halfWidth * 0.295F), centerY - (halfWidth * 0.13F));

        CurveHelper.lineToAbove(halfWidth, 0.385F, centerY, path, originX - (halfWidth * 0.36F));
        CurveHelper.lineToAbove(halfWidth, 0.365F, centerY, path, originX - (halfWidth * 0.4F));
        PathHelper.finishAbove(halfWidth, 0.365F, centerY, path, originX - (halfWidth * 0.88F));

        canvas.drawPath(path, paint);
    }

    /**
     * Both arguments go straight to IconDrawView; no drawing fields are set here, since each layer
     * method sets its own.
     */
    public DropIcon7(Context context, IconConfig config) {
        super(context, config);
    }
}
