/*
 * Draws a vector icon onto a Canvas from parts the code labels speaker, earphone, diffusers, neck,
 * pulldown, fish and power. Every point sits at a fraction of innerWidth from the center of
 * innerBounds, so the drawing scales with the view. All geometry is built in the path, paint and
 * boundsY fields shared with IconDrawView, and drawOutlines and drawFills each reset path and set
 * their own paint style before drawing. drawForeground and drawLayerOne both run drawOutlines then
 * drawFills; drawLayerOne adds a gradient shader for the fills and clears the paint afterwards,
 * while drawOutline strokes a separate overlay over the icon. arcRadius is the only state this
 * class adds.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ShadedIconDrawer extends IconDrawView {

    /**
     * Radius of the pulldown circle in drawOutline, recomputed there from innerWidth.
     */
    float arcRadius;

    public ShadedIconDrawer(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the two fixed indices are handed to setColorIndices.
        setColorIndices(3, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent draw runs first, so everything drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Outlines go down before the diffusers are filled, so where they overlap the filled
        // diffusers cover the outline strokes.
        drawOutlines(canvas);
        drawFills(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // gradient
        initGradient(innerBounds.left, innerBounds.top, innerBounds.right, innerBounds.top + (innerWidth * 0.65f), 0, 1);
        // outlines in the alternate color
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // The paint carries colorHexAlt and no shader yet, so the outline parts come out in the
        // solid alternate color rather than the gradient.
        drawOutlines(canvas);
        // draw first layer
        paint.setStyle(Paint.Style.FILL);
        // Once a shader is set it supplies the fill colors, so the diffusers show the gradient set
        // up above, spanning from the top of innerBounds down 0.65 × innerWidth; with innerWidth
        // 200 that is a 130-pixel ramp.
        paint.setShader(gradient);
        drawFills(canvas);
        // clear shader
        paint.reset();
        // Paint.reset drops the shader but also the color, style, stroke settings and
        // anti-aliasing, so anti-aliasing is switched back on for whatever draws with this paint
        // next.
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) { // outline over icon
        // The overlay starts in colorHexExtra; from the pulldown circle on, colorHexAlt is handed
        // to the helper that draws the later segments.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        // Round caps give the open neck, pulldown and fish strokes rounded ends; the power cable
        // later switches to butt caps for flat ends.
        paint.setStrokeCap(Paint.Cap.ROUND);
        // neck
        path.reset();
        float left, top, right, bottom;
        RectF border = innerBounds;
        // Each helper call takes innerWidth, a vertical fraction, the center Y, the path and an
        // absolute X, the X written as centerX plus or minus a fraction of innerWidth.
        PathOps.moveToBelow(innerWidth, 0.27f, border.centerY(), path, border.centerX() - (innerWidth * 0.3675f));
        CurveHelper.lineToAbove(innerWidth, 0.21f, border.centerY(), path, border.centerX() - (innerWidth * 0.49f)); // outer side
        CurveHelper.lineToAbove(innerWidth, 0.395f, border.centerY(), path, border.centerX() + (innerWidth * 0.25f)); // top arc
        CurveHelper.lineToAbove(innerWidth, 0.2f, border.centerY(), path, border.centerX() + (innerWidth * 0.3f)); // upper inlet
        // The value returned once the neck is drawn becomes the base X, shifted right by 0.4025 ×
        // innerWidth, for the next segment's start; the later drawResetCenterX calls chain the
        // same way with their own offsets.
        left = PathHelper.drawResetCenterX(canvas, path, paint, border) + (innerWidth * 0.4025f);
        PathOps.moveToBelow(innerWidth, 0.13f, border.centerY(), path, left);
        CurveHelper.lineToAbove(innerWidth, 0.26f, border.centerY(), path, border.centerX() + (innerWidth * 0.49f)); // top inner arc
        CurveHelper.lineToAbove(innerWidth, 0.295f, border.centerY(), path, border.centerX() + (innerWidth * 0.35f)); // upper inner side
        left = PathHelper.drawResetCenterX(canvas, path, paint, border) - (innerWidth * 0.02f);
        PathOps.moveToAbove(innerWidth, 0.38f, border.centerY(), path, left); // lower inner side
        CurveHelper.lineToAbove(innerWidth, 0.44f, border.centerY(), path, border.centerX() - (innerWidth * 0.26f)); // lower inlet
        CurveHelper.lineToAbove(innerWidth, 0.345f, border.centerY(), path, border.centerX() - (innerWidth * 0.285f)); // inlet inner arc
        left = PathHelper.drawResetCenterX(canvas, path, paint, border) - (innerWidth * 0.12f);
        PathOps.moveToBelow(innerWidth, 0.16f, border.centerY(), path, left);
        CurveHelper.lineToBelow(innerWidth, 0.16f, border.centerY(), path, border.centerX() - (innerWidth * 0.12f) + arcRadius); // pulldown cross
        // The circle box is a square of side 2 × arcRadius around (centerX − 0.12 × innerWidth,
        // centerY + 0.16 × innerWidth); with innerWidth 100 the radius is 12.5 and the box runs
        // from centerX − 24.5 to centerX + 0.5 across and from centerY + 3.5 to centerY + 28.5
        // down.
        arcRadius = innerWidth * 0.125f;
        left = border.centerX() - (innerWidth * 0.12f) - arcRadius;
        top = (innerWidth * 0.16f) + border.centerY() - arcRadius;
        right = border.centerX() - (innerWidth * 0.12f) + arcRadius;
        bottom = (innerWidth * 0.16f) + border.centerY() + arcRadius;
        boundsY.set(left, top, right, bottom); // pulldown circle
        // The arc starts at 0°, the circle's right edge (centerX + 0.5 for innerWidth 100), and
        // sweeps 290° clockwise, leaving a 70° gap; arcTo without forceMoveTo links the current
        // point to that start with a straight line.
        path.arcTo(boundsY, 0, 290);
        // This helper call draws the path so far and receives colorHexAlt; its return plus 0.11 ×
        // innerWidth is the X where the first fish stroke begins.
        left = PathHelper.applyColorAndCenterX(CurveHelper.drawPathAndStartHex(canvas, path, paint, "#"), colorHexAlt, paint, path, border);
        left += innerWidth * 0.11f;
        PathOps.moveToBelow(innerWidth, 0.16f, border.centerY(), path, left);
        CurveHelper.lineToBelow(innerWidth, 0.16f, border.centerY(), path, border.centerX() + (innerWidth * 0.285f)); // fish
        left = PathHelper.drawResetCenterX(canvas, path, paint, border);
        PathOps.moveToBelow(innerWidth, 0.2775f, border.centerY(), path, left + innerWidth * 0.11f);
        CurveHelper.lineToBelow(innerWidth, 0.2775f, border.centerY(), path, border.centerX() + (innerWidth * 0.285f)); // fish
        canvas.drawPath(path, paint);

        // power
        paint.setStrokeCap(Paint.Cap.BUTT);
        // The power cable is one open U: down from 0.4 × innerWidth right of center, across to
        // 0.37 × innerWidth left of center at the 0.4335 level, and back up.
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.11f, border.centerY(), path, border.centerX() + (innerWidth * 0.4f));
        CurveHelper.lineToBelow(innerWidth, 0.4335f, border.centerY(), path, border.centerX() + innerWidth * 0.4f);
        CurveHelper.lineToBelow(innerWidth, 0.4335f, border.centerY(), path, border.centerX() - (innerWidth * 0.37f));
        PathHelper.lineToAboveCenter(innerWidth, 0.11f, border.centerY(), path, border.centerX() - (innerWidth * 0.37f));
        canvas.drawPath(path, paint);
    }

    public final void drawFills(Canvas canvas) {
        // Set explicitly so the fills don't depend on the style the previous drawing left on the
        // shared paint.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // diffuser A
        RectF border = innerBounds;
        PathOps.moveToBelow(innerWidth, 0.12f, border.centerY(), path, border.centerX() - (innerWidth * 0.407f)); // diffuser down
        CurveHelper.lineToAbove(innerWidth, 0.04f, border.centerY(), path, border.centerX() - (innerWidth * 0.407f)); // diffuser inner arc
        // The control point sits where the vertical edge at −0.407 × innerWidth meets the
        // horizontal edge at −0.11 × innerWidth, so the curve rounds that corner instead of
        // cutting it.
        path.quadTo(border.centerX() - (innerWidth * 0.407f), border.centerY() - (innerWidth * 0.11f), border.centerX() - (innerWidth * 0.32f), border.centerY() - (innerWidth * 0.11f)); // diffuser top arc
        CurveHelper.lineToAbove(innerWidth, 0.11f, border.centerY(), path, border.centerX() + (innerWidth * 0.025f)); // diffuser top second arc
        CurveHelper.lineToAbove(innerWidth, 0.23f, border.centerY(), path, border.centerX() + (innerWidth * 0.04f)); // diffuser top second inner arc
        CurveHelper.lineToAbove(innerWidth, 0.29f, border.centerY(), path, border.centerX() + (innerWidth * 0.0105f)); // diffuser inner up
        // Same corner-rounding pattern at the top, with the control point at (centerX, centerY −
        // 0.32 × innerWidth) and the curve ending just left of center.
        path.quadTo(border.centerX() , border.centerY() - (innerWidth * 0.32f), border.centerX() - (innerWidth * 0.02f), border.centerY() - (innerWidth * 0.31f));
        CurveHelper.lineToAbove(innerWidth, 0.1025f, border.centerY(), path, border.centerX() - (innerWidth * 0.48f));
        path.quadTo(border.centerX() - (innerWidth * 0.5f), border.centerY() - (innerWidth * 0.095f), border.centerX() - (innerWidth * 0.49f), border.centerY() - (innerWidth * 0.07f));
        path.close();
        canvas.drawPath(path, paint);

        // diffuser B
        path.reset();
        // Diffuser B flips the sign of A's starting X fractions and first corner, but its upper
        // edges use their own X and height values, so it is not an exact mirror of A.
        PathOps.moveToBelow(innerWidth, 0.12f, border.centerY(), path, border.centerX() + (innerWidth * 0.407f));
        CurveHelper.lineToAbove(innerWidth, 0.04f, border.centerY(), path, border.centerX() + (innerWidth * 0.407f));
        path.quadTo(border.centerX() + (innerWidth * 0.407f), border.centerY() - (innerWidth * 0.11f), border.centerX() + (innerWidth * 0.32f), border.centerY() - (innerWidth * 0.11f));
        CurveHelper.lineToAbove(innerWidth, 0.11f, border.centerY(), path, border.centerX() + (innerWidth * 0.075f));
        CurveHelper.lineToAbove(innerWidth, 0.23f, border.centerY(), path, border.centerX() + (innerWidth * 0.095f));
        CurveHelper.lineToAbove(innerWidth, 0.14f, border.centerY(), path, border.centerX() + (innerWidth * 0.48f));
        path.quadTo(border.centerX() + (innerWidth * 0.5f), border.centerY() - (innerWidth * 0.14f), border.centerX() + (innerWidth * 0.49f), border.centerY() - (innerWidth * 0.1125f));
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawOutlines(Canvas canvas) {
        // The shared path is emptied first, otherwise the previous caller's shape would be drawn
        // again with the speaker.
        path.reset();
        paint.setStyle(Paint.Style.STROKE);
        RectF border = innerBounds;
        float right, cX, cY, left, top, bottom;

        // speaker
        left = border.centerX() - (innerWidth * 0.36f);
        top = border.centerY() - (innerWidth * 0.07f);
        right = border.centerX() + (innerWidth * 0.36f);
        bottom = border.centerY() + (innerWidth * 0.43f);
        boundsY.set(left, top, right, bottom);
        cX = innerWidth * 0.025f;
        cY = innerWidth * 0.025f;
        // With innerWidth 100 the speaker body is 72 wide (±36 around centerX) and 50 tall
        // (centerY − 7 to centerY + 43), with 2.5-pixel corner radii.
        path.addRoundRect(boundsY, cX, cY, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        left = border.centerX() - (innerWidth * 0.3075f);
        top = border.centerY() + (innerWidth * 0.034f);
        right = border.centerX() - (innerWidth * 0.010f);
        bottom = border.centerY() + (innerWidth * 0.325f);
        boundsY.set(left, top, right, bottom);
        // A sweep of −314° runs counter-clockwise from 301° and ends at −13° (347°), just above
        // the oval's right edge; addArc starts a new contour, so the lines that follow continue
        // from that end point.
        path.addArc(boundsY, 180 + 121, -314);

        CurveHelper.lineToBelow(innerWidth, 0.145f, border.centerY(), path, border.centerX() - (innerWidth * 0.155f));
        CurveHelper.lineToBelow(innerWidth, 0.215f, border.centerY(), path, border.centerX() - (innerWidth * 0.155f));
        CurveHelper.lineToBelow(innerWidth, 0.215f, border.centerY(), path, border.centerX() - (innerWidth * 0.09f));

        left = border.centerX() - (innerWidth * 0.24f);
        top = border.centerY() + (innerWidth * 0.1f);
        right = border.centerX() - (innerWidth * 0.08f);
        bottom = border.centerY() + (innerWidth * 0.26f);
        boundsY.set(left, top, right, bottom);
        // For this circle, radius 0.08 × innerWidth around (centerX − 0.16 × innerWidth, centerY +
        // 0.18 × innerWidth), the 28° start lies near (centerX − 0.089 × innerWidth, centerY +
        // 0.218 × innerWidth); forceMoveTo false links the previous point to it with a line.
        path.arcTo(boundsY, 28, 272, false);
        PathOps.drawResetAndSetStyle(path, canvas, path, paint, Paint.Style.STROKE);

        left = border.centerX() + (innerWidth * 0.05f);
        top = border.centerY() + (innerWidth * 0.034f);
        right = border.centerX() + (innerWidth * 0.25f);
        bottom = border.centerY() + (innerWidth * 0.1f);
        boundsY.set(left, top, right, bottom);
        // Three stacked bars have tops at 0.034, 0.145 and 0.256 × innerWidth below center; the
        // middle one is 0.04 × innerWidth wider.
        path.addRect(boundsY, Path.Direction.CW);

        paint.setStyle(Paint.Style.STROKE);
        left = border.centerX() + (innerWidth * 0.05f);
        top = border.centerY() + (innerWidth * 0.145f);
        right = border.centerX() + (innerWidth * 0.29f);
        bottom = border.centerY() + (innerWidth * 0.215f);
        boundsY.set(left, top, right, bottom);
        path.addRect(boundsY, Path.Direction.CW);
        // This style is in force when drawPath runs below, so the three bars are filled rather
        // than stroked, and the earphone after them keeps the same FILL style.
        paint.setStyle(Paint.Style.FILL);

        left = border.centerX() + (innerWidth * 0.05f);
        top = border.centerY() + (innerWidth * 0.256f);
        right = border.centerX() + (innerWidth * 0.25f);
        bottom = border.centerY() + (innerWidth * 0.326f);
        boundsY.set(left, top, right, bottom);
        path.addRect(boundsY, Path.Direction.CW);
        // With EVEN_ODD, any area covered by two of the rectangles is left unpainted instead of
        // doubled.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // earphone
        path.reset();
        // The earphone rises on both sides at ±0.315 × innerWidth from 0.22 to 0.4 × innerWidth
        // above center, with quad-rounded top corners at 0.43, then steps inward toward the
        // center.
        PathOps.moveToAbove(innerWidth, 0.22f, border.centerY(), path, border.centerX() - (innerWidth * 0.315f));
        CurveHelper.lineToAbove(innerWidth, 0.4f, border.centerY(), path, border.centerX() - (innerWidth * 0.315f));
        path.quadTo(border.centerX() - (innerWidth * 0.315f), border.centerY() - (innerWidth * 0.43f), border.centerX() - (innerWidth * 0.295f), border.centerY() - (innerWidth * 0.43f));
        CurveHelper.lineToAbove(innerWidth, 0.43f, border.centerY(), path, border.centerX() + (innerWidth * 0.295f));

        path.quadTo(border.centerX() + (innerWidth * 0.315f), border.centerY() - (innerWidth * 0.43f), border.centerX() + (innerWidth * 0.315f), border.centerY() - (innerWidth * 0.4f));
        CurveHelper.lineToAbove(innerWidth, 0.22f, border.centerY(), path, border.centerX() + (innerWidth * 0.315f));
        CurveHelper.lineToAbove(innerWidth, 0.27f, border.centerY(), path, border.centerX() + (innerWidth * 0.095f));
        CurveHelper.lineToAbove(innerWidth, 0.27f, border.centerY(), path, border.centerX() + (innerWidth * 0.075f));
        CurveHelper.lineToAbove(innerWidth, 0.32f, border.centerY(), path, border.centerX() + (innerWidth * 0.045f));
        // The last curve bends through a control point at (centerX, centerY − 0.385 × innerWidth)
        // to a point left of center; close() then adds the straight edge back to the start.
        path.quadTo(border.centerX(), border.centerY() - (innerWidth * 0.385f), border.centerX() - (innerWidth * 0.0875f), border.centerY() - (innerWidth * 0.33f));

        path.close();
        canvas.drawPath(path, paint);
    }
}
