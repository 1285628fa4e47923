/*
 * Draws an icon on a Canvas as an IconDrawView subclass, with every coordinate a fraction of
 * innerWidth measured from innerBounds. drawRing and drawDots build the shared shapes.
 * drawLayerOne fills the ring in the colorHexAlt color and the dots with a vertical gradient, and
 * drawForeground runs the same two methods back to back. drawOutline draws a separate line version
 * in several passes. All methods share one Path, one Paint, the anchorX/anchorY/halfWidth scratch
 * values and arcBounds, so each step depends on what the step before it left in them.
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

public final class SettingsIcon2 extends IconDrawView {

    /**
     * Scratch centre point that each drawing step overwrites before use, sometimes from a helper's
     * return value. It only has meaning within the step that set it.
     */
    float anchorX, anchorY;
    /**
     * Reused square bounds for arcTo and addArc, refilled from anchorX, anchorY and halfWidth
     * before every arc so that no RectF is allocated while drawing.
     */
    final RectF arcBounds = new RectF();

    /**
     * The gradient runs vertically from 0.2·innerWidth above the centre to 0.2·innerWidth below
     * it, which is 20 px each way when innerWidth is 100.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;
        initGradient(b.centerX(), b.centerY() - innerWidth * 0.2f,
                     b.centerX(), b.centerY() + innerWidth * 0.2f, 0f, 1f);

        Paint p = this.paint;
        p.setColor(Color.parseColor("#" + this.colorHexAlt));

        // drawRing leaves its ring in this.path, and the drawPath below paints that path with the
        // solid color.
        drawRing(canvas);

        Path pt = this.path;
        canvas.drawPath(pt, p);

        // From here on the shader replaces the solid color. The path is emptied because drawDots
        // only appends to it. Path.reset keeps the fill type, so the EVEN_ODD set in drawRing
        // still applies to the dots.
        p.setShader(gradient);
        pt.reset();

        drawDots(canvas);

        // Paint.reset clears the shader and style, so anti-aliasing has to be switched back on for
        // later drawing.
        p.reset();
        p.setAntiAlias(true);
    }

    /**
     * Each pass resets the path and draws it before the next pass begins. The style switches to
     * FILL for the second shape and back to STROKE for the rest, so the first pass uses whatever
     * style the paint already had.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        DrawHelpers.setPaintColor(PathHelper.colorPrefixCap(p, Paint.Cap.ROUND, "#"), this.colorHexAlt, p);

        RectF b = innerBounds;
        anchorX = b.centerX();
        anchorY = b.centerY();

        Path pt = this.path;

        pt.reset();
        PathOps.startCurve(innerWidth, 0.385f, anchorY, pt, anchorX - innerWidth * 0.055f);
        CurveHelper.lineToAbove(innerWidth, 0.47f, anchorY, pt, anchorX - innerWidth * 0.2f);
        pt.quadTo(anchorX - innerWidth * 0.3f,   anchorY - innerWidth * 0.522f, anchorX - innerWidth * 0.375f, anchorY - innerWidth * 0.471f);
        pt.quadTo(anchorX - innerWidth * 0.44f,  anchorY - innerWidth * 0.43f,  anchorX - innerWidth * 0.449f, anchorY - innerWidth * 0.35f);
        CurveHelper.curveSide(innerWidth, 0.35f, anchorY, pt, anchorX - innerWidth * 0.454f);
        pt.quadTo(anchorX - innerWidth * 0.445f, anchorY + innerWidth * 0.435f, anchorX - innerWidth * 0.375f, anchorY + innerWidth * 0.474f);
        pt.quadTo(anchorX - innerWidth * 0.3f,   anchorY + innerWidth * 0.522f, anchorX - innerWidth * 0.2f,   anchorY + innerWidth * 0.465f);
        CurveHelper.curveSide(innerWidth, 0.377f, anchorY, pt, anchorX - innerWidth * 0.045f);
        canvas.drawPath(pt, p);

        p.setStyle(Paint.Style.FILL);
        pt.reset();
        PathOps.startCurveAlt(innerWidth, 0.356f, anchorY, pt, anchorX - innerWidth * 0.055f);
        CurveHelper.curveSide(innerWidth, 0.4f, anchorY, pt, anchorX - innerWidth * 0.0375f);
        CurveHelper.curveSide(innerWidth, 0.3875f, anchorY, pt, anchorX - innerWidth * 0.015f);
        PathHelper.tailCurve(innerWidth, 0.28f, anchorY, pt, anchorX + innerWidth * 0.084f);
        canvas.drawPath(pt, p);

        p.setStyle(Paint.Style.STROKE);
        pt.reset();
        PathOps.startCurve(innerWidth, 0.184f, anchorY, pt, anchorX + innerWidth * 0.295f);
        pt.quadTo(anchorX + innerWidth * 0.46f,  anchorY - innerWidth * 0.11f,  anchorX + innerWidth * 0.453f, anchorY);
        pt.quadTo(anchorX + innerWidth * 0.46f,  anchorY + innerWidth * 0.12f,  anchorX + innerWidth * 0.26f,  anchorY + innerWidth * 0.202f);

        StringBuilder prefix = CurveHelper.colorPrefix(canvas, pt, p, "#");
        // anchorX is the helper's return plus a 0.006·innerWidth nudge. With innerWidth 100 the
        // circle below has a radius of 32.6 and its centre sits 1.1 above the bounds' centre.
        anchorX = PathHelper.measureColorFill(prefix, this.colorHexExtra, p, b);
        anchorX += innerWidth * 0.006f;

        anchorY = b.centerY() - innerWidth * 0.011f;
        halfWidth = innerWidth * 0.326f;
        pt.reset();
        pt.addCircle(anchorX, anchorY, halfWidth, Path.Direction.CW);
        canvas.drawPath(pt, p);

        // The small circle has a radius of 0.089·innerWidth and sits 0.054·innerWidth left of and
        // 0.08·innerWidth below the centre.
        anchorX = b.centerX() - innerWidth * 0.054f;
        anchorY = b.centerY() + innerWidth * 0.08f;
        halfWidth = innerWidth * 0.089f;
        pt.reset();
        pt.addCircle(anchorX, anchorY, halfWidth, Path.Direction.CW);
        canvas.drawPath(pt, p);

        pt.reset();
        // The offset equals the radius just used, so the line starts on the small circle's
        // rightmost point.
        pt.moveTo(anchorX + innerWidth * 0.089f, anchorY);
        CurveHelper.lineToAbove(innerWidth, 0.277f, anchorY, pt, anchorX + innerWidth * 0.089f);
        canvas.drawPath(pt, p);

        pt.reset();
        // Starts at the same point as the previous line. The quad ends 0.225·innerWidth right of
        // and 0.15·innerWidth above the small circle's centre.
        PathOps.startCurve(innerWidth, 0.277f, anchorY, pt, anchorX + innerWidth * 0.089f);
        pt.quadTo(anchorX + innerWidth * 0.089f, anchorY - innerWidth * 0.155f,
                  anchorX + innerWidth * 0.225f, anchorY - innerWidth * 0.15f);
        canvas.drawPath(pt, p);
    }

    /**
     * drawDots does not reset the path, so the ring that drawRing left and the dots go out
     * together in the dots' single drawPath, in the FILL style drawRing set.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawRing(canvas);
        drawDots(canvas);
    }

    /**
     * The base class draws first, then the inherited drawIcon runs.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Only passes two fixed indices to setColorIndices; the canvas is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(19, 45);
    }

    /**
     * Builds the outer contour from quads and an arc, then switches to FILL with EVEN_ODD and adds
     * a band between radii of 0.337 and 0.233·innerWidth. The band is open on one side because
     * neither arc makes a full turn.
     */
    public final void drawRing(Canvas canvas) {
        RectF b = innerBounds;
        anchorX = b.centerX() - innerWidth * 0.018f;
        anchorY = b.centerY() + innerWidth * 0.009f;
        halfWidth = innerWidth * 0.377f;

        Paint p = this.paint;
        p.setStyle(Paint.Style.STROKE);
        Path pt = this.path;
        pt.reset();

        PathOps.startCurveAlt(innerWidth, 0.068f, b.top, pt, b.left + innerWidth * 0.065f);
        pt.quadTo(b.left + innerWidth * 0.085f, b.top - innerWidth * 0.018f,
                  b.left + innerWidth * 0.18f,  b.top + innerWidth * 0.02f);

        // With innerWidth 100 the radius is 37.7, so this square is 75.4 wide. The arc sweeps 86°
        // clockwise from 257°, just left of 12 o'clock, to 343°.
        arcBounds.set(anchorX - halfWidth, anchorY - halfWidth,
                      anchorX + halfWidth, anchorY + halfWidth);
        pt.arcTo(arcBounds, 257f, 86f);

        CurveHelper.lineToAbove(innerWidth, 0.059f, b.centerY(), pt, b.right - innerWidth * 0.09f);
        pt.quadTo(b.right - innerWidth * 0.027f, b.centerY(),
                  b.right - innerWidth * 0.09f,  b.centerY() + innerWidth * 0.059f);

        CurveHelper.lineToAbove(innerWidth, 0.025f, b.bottom, pt, b.left + innerWidth * 0.18f);
        pt.quadTo(b.left + innerWidth * 0.085f, b.bottom + innerWidth * 0.013f,
                  b.left + innerWidth * 0.065f, b.bottom - innerWidth * 0.068f);

        // anchorX comes from the helper's return shifted by the same −0.018·innerWidth used above.
        // anchorY gets the same value as before.
        anchorX = PathHelper.closeColorFill(pt, canvas, pt, p, b) - innerWidth * 0.018f;
        anchorY = b.centerY() + innerWidth * 0.009f;
        halfWidth = innerWidth * 0.337f;

        p.setStyle(Paint.Style.FILL);
        // EVEN_ODD leaves any area covered by an even number of the path's contours unfilled.
        pt.setFillType(Path.FillType.EVEN_ODD);

        arcBounds.set(anchorX - halfWidth, anchorY - halfWidth,
                      anchorX + halfWidth, anchorY + halfWidth);
        pt.addArc(arcBounds, 110f, 260f);

        anchorX = b.centerX() - innerWidth * 0.018f;
        anchorY = b.centerY() + innerWidth * 0.009f;
        halfWidth = innerWidth * 0.233f;

        arcBounds.set(anchorX - halfWidth, anchorY - halfWidth,
                      anchorX + halfWidth, anchorY + halfWidth);
        // The negative sweep runs counter-clockwise from 37° to 84° (37 − 313 = −276). The inner
        // edge then runs back along the band before close() joins it to the outer arc's start.
        pt.arcTo(arcBounds, 37f, -313f);
        pt.close();
    }

    /**
     * Appends to this.path without resetting it and draws with the paint's current state, so the
     * caller decides what the path already holds and what style and shader apply.
     */
    public final void drawDots(Canvas canvas) {
        RectF b = innerBounds;
        anchorX = b.centerX() - innerWidth * 0.033f;
        anchorY = b.centerY() + innerWidth * 0.066f;
        halfWidth = innerWidth * 0.056f;

        arcBounds.set(anchorX - halfWidth, anchorY - halfWidth,
                      anchorX + halfWidth, anchorY + halfWidth);
        Path pt = this.path;
        // An open arc of radius 0.056·innerWidth, sweeping 296° clockwise from 0°; the helper
        // calls after it continue from where it ends.
        pt.addArc(arcBounds, 0f, 296f);

        CurveHelper.lineToAbove(innerWidth, 0.19f, anchorY, pt, anchorX + innerWidth * 0.024f);
        CurveHelper.lineToAbove(innerWidth, 0.19f, anchorY, pt, anchorX + innerWidth * 0.108f);
        CurveHelper.lineToAbove(innerWidth, 0.13f, anchorY, pt, anchorX + innerWidth * 0.108f);
        PathHelper.cornerCurve(innerWidth, 0.13f, anchorY, pt, anchorX + innerWidth * 0.056f);

        canvas.drawPath(pt, paint);
    }

    public SettingsIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
