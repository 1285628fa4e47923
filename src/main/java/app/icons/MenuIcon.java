/*
 * Draws a vector icon on an Android Canvas using the inherited bounds, width, colour strings,
 * paint and path. drawBlob builds a rounded square background, and drawGearRing adds four even-odd
 * shapes whose inner circles become holes. drawOutline instead paints circles joined by connector
 * segments over the blob. The draw variants combine these pieces differently: drawForeground
 * strokes the blob and then fills the ring shapes, while drawLayerOne fills the blob and paints
 * the ring with a gradient shader. Every helper rebuilds the one shared path and writes to the
 * shared paint and scratch fields, so drawing calls must not overlap.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class MenuIcon extends IconDrawView {
    public MenuIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Both indices go unchanged to the inherited setColorIndices; the canvas argument is not
        // used here.
        setColorIndices(28, 180);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint p = paint;

        // colorHexAlt holds hex digits without the leading '#', which is prepended here and in the
        // parseColor calls below.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, p);
        p.setStyle(Paint.Style.STROKE);
        // The stroke width scales with the icon, so an innerWidth of 100 gives a 4.5 px outline
        // around the blob.
        p.setStrokeWidth(innerWidth * 0.045f);

        drawBlob(canvas);

        // The style has to switch back to FILL before the ring, otherwise the ring shapes would be
        // stroked like the blob instead of filled.
        p.setStyle(Paint.Style.FILL);
        drawGearRing(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF r = innerBounds;
        float w = innerWidth;
        // At innerWidth 100 the first four arguments evaluate to (cx-25, cy-10) and (cx+10, cy-5),
        // left of and slightly above centre; they scale with the width, so the shading keeps its
        // place at any icon size.
        initGradient(r.centerX() - w * 0.25f, r.centerY() - w * 0.10f,
                r.centerX() + w * 0.10f, r.centerY() - w * 0.05f, 0f, 1f);
        Paint p = paint;
        // Color.parseColor throws IllegalArgumentException if colorHexAlt is not a valid colour
        // string. The blob is drawn in this solid colour before any shader is attached.
        p.setColor(Color.parseColor("#" + colorHexAlt));
        drawBlob(canvas);
        // The shader is set only after the blob is drawn, so only the ring shapes take the
        // gradient.
        p.setShader(gradient);
        drawGearRing(canvas);
        // reset drops the shader, colour and style, so later drawing with the shared paint does
        // not inherit the gradient; it also clears anti-aliasing, which is turned back on.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;

        // Background, then the detail colour
        p.setColor(Color.parseColor("#" + colorHexAlt));
        drawBlob(canvas);
        // From here on the circles and connectors use colorHexExtra and are painted over the blob.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, p);
        RectF r = innerBounds;
        float w = innerWidth;

        // Centre circle and five outer circles
        canvas.drawCircle(r.centerX(),                               r.centerY() + w * 0.020f, w * 0.095f, p);
        // At innerWidth 200 the centre circle has radius 19 and each outer circle 13.2. The outer
        // circles sit top, left, right and at the two lower corners, with the lower pair mirrored
        // about the vertical centre line.
        canvas.drawCircle(r.centerX() - w * 0.005f,                  r.centerY() - w * 0.2375f, w * 0.066f, p);
        canvas.drawCircle(r.centerX() - w * 0.25f,                   r.centerY() - w * 0.0625f, w * 0.066f, p);
        canvas.drawCircle(r.centerX() + w * 0.245f,                  r.centerY() - w * 0.0625f, w * 0.066f, p);
        canvas.drawCircle(r.centerX() + w * 0.1525f,                 r.centerY() + w * 0.2275f, w * 0.066f, p);
        canvas.drawCircle(r.centerX() - w * 0.1525f,                 r.centerY() + w * 0.2275f, w * 0.066f, p);

        // Connectors between the centre circle and the outer circles
        // this.path is reused by every method and may still hold an earlier shape and fill type,
        // so it is cleared first.
        path.reset();
        PathOps.moveToBelow(w, 0.066f, r.centerY() - 0.23f * w, path, r.centerX());
        CurveHelper.lineToAbove(w, 0.1f, r.centerY(), path, r.centerX());
        // The float returned by drawAndReset feeds the start x of the next connector, so each
        // segment depends on the one drawn before it and the calls cannot be reordered.
        float x = w * 0.175f + PathHelper.drawAndReset(canvas, path, p, r);
        PathOps.moveToAbove(w, 0.045f, r.centerY(), path, x);
        CurveHelper.lineToAbove(w, 0.0125f, r.centerY(), path, w * 0.1375f + r.centerX());
        x = PathHelper.drawAndReset(canvas, path, p, r) - w * 0.18f;
        PathOps.moveToAbove(w, 0.0425f, r.centerY(), path, x);
        CurveHelper.lineToBelow(w, 0.0025f, r.centerY(), path, r.centerX() - w * 0.1f);
        x = PathHelper.drawAndReset(canvas, path, p, r) - w * 0.12f;
        PathOps.moveToBelow(w, 0.15f, r.centerY(), path, x);
        CurveHelper.lineToBelow(w, 0.18f, r.centerY(), path, r.centerX() - w * 0.07f);
        x = w * 0.12f + PathHelper.drawAndReset(canvas, path, p, r);
        PathOps.moveToBelow(w, 0.15f, r.centerY(), path, x);
        CurveHelper.lineToBelow(w, 0.18f, r.centerY(), path, w * 0.07f + r.centerX());
        // The last connector is drawn directly with drawPath, so the path still holds it until the
        // next reset.
        canvas.drawPath(path, p);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Drawing is delegated to the inherited drawIcon rather than done here.
        drawIcon(canvas);
    }

    // Rounded background shape
    public final void drawBlob(Canvas canvas) {
        // The path is shared with drawGearRing and drawOutline, so it is cleared before the four
        // curves are built.
        path.reset();
        RectF r = innerBounds;
        float w = innerWidth;
        PathOps.moveToAbove(w, 0.49f, r.centerY(), path, r.centerX());
        // The outline is four quadratic curves, one per quadrant. Their control points lie at the
        // corners 0.52 of the width from centre along each axis, and their endpoints lie on the
        // axes 0.495 out. At width 100 that is 52 and 49.5 px, which gives a rounded square rather
        // than a circle.
        float x = PathHelper.quadToCenterY(r, path, w * 0.52f + r.centerX(), r.centerY() - w * 0.52f,
                w * 0.495f + r.centerX());
        path.quadTo(w * 0.52f + x, w * 0.52f + r.centerY(), r.centerX(), w * 0.495f + r.centerY());
        x = PathHelper.quadToCenterY(r, path, r.centerX() - w * 0.52f, w * 0.52f + r.centerY(),
                r.centerX() - w * 0.495f);
        path.quadTo(x - w * 0.52f, r.centerY() - w * 0.52f, r.centerX(), r.centerY() - w * 0.495f);
        path.close();
        // The blob takes whatever style and colour the caller left on paint, which is why
        // drawForeground gets an outline here.
        canvas.drawPath(path, paint);
    }

    // Four shapes with holes, each filled even-odd
    public final void drawGearRing(Canvas canvas) {
        path.reset();
        RectF r = innerBounds;
        float w = innerWidth;

        // Upper shape with three holes
        PathOps.moveToAbove(w, 0.09f, r.centerY(), path, r.centerX() - w * 0.0175f);
        CurveHelper.lineToAbove(w, 0.1375f, r.centerY(), path, r.centerX() - w * 0.0175f);
        // halfWidth, boundsY and the spare fields are inherited scratch state that is overwritten
        // throughout. arcRect is the same object as boundsY, so each set call replaces the
        // previous rectangle.
        halfWidth = w * 0.08f;
        RectF arcRect = boundsY;
        arcRect.set(r.centerX() - halfWidth - w * 0.005f, r.centerY() - w * 0.1425f - halfWidth * 2f,
                r.centerX() + halfWidth, r.centerY() - w * 0.1375f);
        // arcTo without forceMoveTo joins the current point to the arc start with a line, so the
        // lines and arcs form one continuous outline. This arc sweeps 339 degrees and leaves a 21
        // degree gap where the outline carries on.
        path.arcTo(arcRect, 101f, 339f);
        CurveHelper.lineToAbove(w, 0.09f, r.centerY(), path, w * 0.015f + r.centerX());
        halfWidth = w * 0.1075f;
        float bottom = r.centerY() - w * 0.085f;
        arcRect.set(r.centerX() - halfWidth - w * 0.005f, r.centerY() - w * 0.09f,
                r.centerX() + halfWidth, halfWidth * 2f + bottom);
        path.arcTo(arcRect, 280f, 268f);
        halfWidth = w * 0.08f;
        spareDouble = 30.0;
        // circleX and circleY get the same 30 degrees and centre as the 30 degree arc that
        // follows, so the line ends where that arc begins.
        spareC = (float) CurveHelper.circleX(spareDouble, halfWidth, r.centerX() - w * 0.235f);
        spareD = (float) CurveHelper.circleY(spareDouble, halfWidth, r.centerY() - w * 0.055f);
        path.lineTo(spareC, spareD);
        arcRect.set(
                r.centerX() - w * 0.235f - halfWidth,
                r.centerY() - w * 0.055f - halfWidth,
                r.centerX() - w * 0.235f + halfWidth,
                r.centerY() - w * 0.055f + halfWidth
        );
        path.arcTo(arcRect, 30f, 335f);
        halfWidth = w * 0.1075f;
        spareDouble = 207.0;
        spareC = (float) CurveHelper.circleX(spareDouble, halfWidth, r.centerX() - w * 0.005f);
        float top = r.centerY() - w * 0.085f;
        spareD = (float) CurveHelper.circleY(spareDouble, halfWidth, top + halfWidth);
        path.lineTo(spareC, spareD);
        halfWidth = w * 0.1075f;
        bottom = r.centerY() - w * 0.085f;
        arcRect.set(r.centerX() - halfWidth - w * 0.005f, r.centerY() - w * 0.09f,
                r.centerX() + halfWidth, halfWidth * 2f + bottom);
        path.arcTo(arcRect, 205f, 58f);
        halfWidth = w * 0.075f;
        arcRect.set(
                r.centerX() - halfWidth,
                w * 0.02f + (r.centerY() - halfWidth),
                r.centerX() + halfWidth,
                w * 0.02f + (r.centerY() + halfWidth)
        );
        // addArc starts a separate closed contour inside the outline, and EVEN_ODD turns it into a
        // hole. At width 100 this centre hole has radius 7.5 and sits 2 px below centre.
        path.addArc(arcRect, 0f, 360f);
        halfWidth = w * 0.055f;
        arcRect.set(
                r.centerX() - w * 0.235f - halfWidth,
                r.centerY() - w * 0.055f - halfWidth,
                r.centerX() - w * 0.235f + halfWidth,
                r.centerY() - w * 0.055f + halfWidth
        );
        path.addArc(arcRect, 0, 360);
        arcRect.set(
                r.centerX() - halfWidth - w * 0.005f,
                r.centerY() - w * 0.165f - halfWidth * 2f,
                r.centerX() + halfWidth - w * 0.005f,
                r.centerY() - w * 0.1675f
        );
        path.addArc(arcRect, 0, 360);
        // EVEN_ODD is what turns each nested circle into a hole, and the same fill type is reused
        // for the three later shapes.
        Path.FillType type = Path.FillType.EVEN_ODD;
        path.setFillType(type);
        Paint p = paint;
        canvas.drawPath(path, p);

        // Right shape
        path.reset();
        halfWidth = w * 0.08f;
        arcRect.set(
                w * 0.2325f + r.centerX() - halfWidth,
                r.centerY() - w * 0.055f - halfWidth,
                w * 0.235f + r.centerX() + halfWidth,
                r.centerY() - w * 0.055f + halfWidth
        );
        path.arcTo(arcRect, 172f, 335f);
        CurveHelper.lineToAbove(w, 0.0025f, r.centerY(), path, w * 0.145f + r.centerX());
        CurveHelper.lineToAbove(w, 0.03f, r.centerY(), path, w * 0.13f + r.centerX());
        CurveHelper.lineToAbove(w, 0.045f, r.centerY(), path, w * 0.155f + r.centerX());
        // The hole radius of 0.05 of the width is inside the 0.08 outer arc, which leaves a ring
        // 0.03 wide, or 3 px at width 100.
        halfWidth = w * 0.05f;
        arcRect.set(
                w * 0.235f + r.centerX() - halfWidth,
                r.centerY() - w * 0.055f - halfWidth,
                w * 0.235f + r.centerX() + halfWidth,
                r.centerY() - w * 0.055f + halfWidth
        );
        path.addArc(arcRect, 0, 360);
        path.setFillType(type);
        canvas.drawPath(path, p);

        // Lower right shape
        path.reset();
        PathOps.moveToBelow(w, 0.13f, r.centerY(), path, w * 0.095f + r.centerX());
        CurveHelper.lineToBelow(w, 0.145f, r.centerY(), path, w * 0.115f + r.centerX());
        halfWidth = w * 0.08f;
        arcRect.set(
                w * 0.1475f + r.centerX() - halfWidth,
                w * 0.22f + r.centerY() - halfWidth,
                w * 0.1475f + r.centerX() + halfWidth,
                w * 0.22f + r.centerY() + halfWidth
        );
        path.arcTo(arcRect, 247f, 335f);
        CurveHelper.lineToBelow(w, 0.15f, r.centerY(), path, w * 0.07f + r.centerX());
        CurveHelper.lineToBelow(w, 0.13f, r.centerY(), path, w * 0.095f + r.centerX());
        halfWidth = w * 0.05f;
        arcRect.set(
                w * 0.1475f + r.centerX() - halfWidth,
                w * 0.22f + r.centerY() - halfWidth,
                w * 0.1475f + r.centerX() + halfWidth,
                w * 0.22f + r.centerY() + halfWidth
        );
        path.addArc(arcRect, 0, 360);
        path.setFillType(type);
        canvas.drawPath(path, p);

        // Lower left shape
        path.reset();
        PathOps.moveToBelow(w, 0.13f, r.centerY(), path, r.centerX() - w * 0.1f);
        CurveHelper.lineToBelow(w, 0.145f, r.centerY(), path, r.centerX() - w * 0.115f);
        halfWidth = w * 0.08f;
        arcRect.set(
                r.centerX() - w * 0.1475f - halfWidth,
                w * 0.22f + r.centerY() - halfWidth,
                r.centerX() - w * 0.1475f + halfWidth,
                w * 0.22f + r.centerY() + halfWidth
        );
        // The negative sweep runs the arc the other way round, mirroring the lower right shape
        // across the vertical centre line; 291 and -333 here pair with 247 and 335 there.
        path.arcTo(arcRect, 291f, -333f);
        CurveHelper.lineToBelow(w, 0.15f, r.centerY(), path, r.centerX() - w * 0.075f);
        CurveHelper.lineToBelow(w, 0.13f, r.centerY(), path, r.centerX() - w * 0.1f);
        halfWidth = w * 0.055f;
        arcRect.set(
                r.centerX() - w * 0.1475f - halfWidth,
                w * 0.22f + r.centerY() - halfWidth,
                r.centerX() - w * 0.1475f + halfWidth,
                w * 0.22f + r.centerY() + halfWidth
        );
        path.addArc(arcRect, 0, 360);
        path.setFillType(type);
        canvas.drawPath(path, p);
    }
}
