/*
 * Draws an icon glyph on an Android Canvas out of straight lines and elliptical arcs. Every
 * coordinate is a fraction of innerWidth, placed relative to the center of bounds, or to
 * innerBounds.top in the outline. drawUpperGlyph and drawLowerGlyph each rebuild the inherited
 * path as one closed shape and fill it with whatever paint the caller has set up. drawLayerOne
 * fills the upper shape with a solid color and the lower one with a gradient, while drawForeground
 * fills both with the same solid color. drawOutline traces a separate open figure in two stages,
 * with a helper taking colorHexExtra between them. Each call overwrites the shared path, paint and
 * RectF fields, so calls must not interleave.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;

// The filled glyph is drawn as two closed paths with their own drawing methods:
// * upper part = drawUpperGlyph()
// * lower part = drawLowerGlyph()
// Keeping them separate lets drawLayerOne() put the gradient shader on the
// lower part only.

public final class GlyphView5 extends IconDrawView {

    //---------------------------------------------------------------------------------------
    //---------------------------------------------------------------------------------------
    // CODE SEGMENT FOR THE UPPER PART OF THE "5" ICON
    //---------------------------------------------------------------------------------------
    //---------------------------------------------------------------------------------------

    public final void drawUpperGlyph(Canvas canvas) {
        // path is a shared field reused by every draw method, so without this reset the contours
        // of the previous figure would be filled again along with this one.
        path.reset();
        // The start x is centerX + 0.115 * innerWidth. With centerX 100 and innerWidth 200, that
        // is 123.
        PathOps.moveToAbove(innerWidth, 0.17f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.115f);

        // first left peak up
        CurveHelper.lineToBelow(innerWidth, 0.145f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.115f);

        // Circle of radius 0.12 * innerWidth around (centerX, 1.175 * centerY). Because the center
        // is a multiple of centerY, it moves with the center's distance from the top, not with
        // innerWidth. With center (100, 100) and innerWidth 200, the box is 76..124 by
        // 93.5..141.5.
        boundsY.set(bounds.centerX() - innerWidth * 0.12f,
                bounds.centerY() * 1.175f - innerWidth * 0.12f,
                bounds.centerX() + innerWidth * 0.12f,
                bounds.centerY() * 1.175f + innerWidth * 0.12f);
        // Android angles are in degrees, with 0 at three o'clock and positive sweeps running
        // clockwise on screen. From 20° a 150° sweep passes under the circle to 170°. If the arc
        // start is away from the current point, arcTo first joins the two with a straight segment.
        path.arcTo(boundsY, 20f, 150f);

        // bottom left peak (left bottom of the 5 outline)
        CurveHelper.lineToAbove(innerWidth, 0.08f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.12f);

        boundsY.set(bounds.centerX() - innerWidth * 0.2f - innerWidth * 0.08f,
                bounds.centerY() * 0.9f - innerWidth * 0.08f,
                (bounds.centerX() - innerWidth * 0.2f) + innerWidth * 0.08f,
                bounds.centerY() * 0.9f + innerWidth * 0.08f);
        // Negative sweep: from 350° it runs counterclockwise over the top of the small circle
        // centered at centerX - 0.28 * innerWidth, ending at 190°.
        path.arcTo(boundsY, 350f, -160f);

        // middle line that comes right before STARTPOINT (middle of 5 outline)
        CurveHelper.lineToBelow(innerWidth, 0.175f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.2f - innerWidth * 0.08f);

        // STARTPOINT TO TOP ARC
        boundsY.set(bounds.centerX() - innerWidth * 0.2815f,
                bounds.centerY() * 1.21f - innerWidth * 0.27f,
                bounds.centerX() + innerWidth * 0.27f,
                bounds.centerY() * 1.21f + innerWidth * 0.27f);
        // From 170° a -170° sweep runs over the top of the large oval to 0°. That leaves the pen
        // at its right edge, centerX + 0.27 * innerWidth, which the next line reuses as its x.
        path.arcTo(boundsY, 170f, -170f);

        CurveHelper.lineToAbove(innerWidth, 0.46f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.27f);

        boundsY.set(bounds.centerX() + innerWidth * 0.27f,
                bounds.centerY() * 0.32f - innerWidth * 0.035f,
                bounds.centerX() + innerWidth * 0.345f,
                bounds.centerY() * 0.32f + innerWidth * 0.035f);
        // A half circle over the top, from the left edge (centerX + 0.27w) to the right edge
        // (centerX + 0.345w). It caps the gap between the inner and outer strokes with a rounded
        // end 0.075 * innerWidth wide.
        path.arcTo(boundsY, 180f, 180f);

        CurveHelper.lineToBelow(innerWidth, 0.19f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.345f);

        boundsY.set(bounds.centerX() - innerWidth * 0.355f,
                bounds.centerY() * 1.205f - innerWidth * 0.345f,
                bounds.centerX() + innerWidth * 0.35f,
                bounds.centerY() * 1.205f + innerWidth * 0.345f);
        // The widest arc of the shape, about 0.35 * innerWidth either side of centerX. It sweeps
        // clockwise under the bottom from 10° to 180°.
        path.arcTo(boundsY, 10f, 170f);

        CurveHelper.lineToAbove(innerWidth, 0.11f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.345f);

        boundsY.set(bounds.centerX() - innerWidth * 0.2f - innerWidth * 0.15f,
                bounds.centerY() * 0.9f - innerWidth * 0.155f,
                (bounds.centerX() - innerWidth * 0.2f) + innerWidth * 0.15f,
                bounds.centerY() * 0.9f + innerWidth * 0.155f);
        path.arcTo(boundsY, 200f, 160f);

        CurveHelper.lineToBelow(innerWidth, 0.13f, bounds.centerY(), path, (bounds.centerX() - innerWidth * 0.2f) + innerWidth * 0.15f);

        // This box is offset from 0.995 * centerX rather than from centerX plus a fraction of
        // innerWidth.
        boundsY.set(bounds.centerX() * 0.995f - innerWidth * 0.0475f,
                bounds.centerY() * 1.185f - innerWidth * 0.045f,
                bounds.centerX() * 0.995f + innerWidth * 0.045f,
                bounds.centerY() * 1.185f + innerWidth * 0.045f);
        path.arcTo(boundsY, 170f, -160f);

        CurveHelper.lineToAbove(innerWidth, 0.17f, bounds.centerY(), path, bounds.centerX() * 0.995f + innerWidth * 0.045f);

        boundsY.set(bounds.centerX() * 0.995f + innerWidth * 0.045f,
                bounds.centerY() * 0.76f - innerWidth * 0.035f,
                bounds.centerX() + innerWidth * 0.115f,
                bounds.centerY() * 0.76f + innerWidth * 0.035f);
        // Closing cap over the top, from 0.995 * centerX + 0.045w to centerX + 0.115w. The close()
        // that follows draws a straight segment back to the start point set at the top of this
        // method.
        path.arcTo(boundsY, 180f, 180f);

        // close path
        path.close();
        // No style, color or shader is set in this method. The fill uses the paint exactly as the
        // caller left it.
        canvas.drawPath(path, paint);
    }

    //---------------------------------------------------------------------------------------
    //---------------------------------------------------------------------------------------
    // CODE SEGMENT FOR THE LOWER PART OF THE "5" ICON
    //---------------------------------------------------------------------------------------
    //---------------------------------------------------------------------------------------

    public final void drawLowerGlyph(Canvas canvas) {
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.295f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.23f);

        // first left peak up
        CurveHelper.lineToBelow(innerWidth, 0.175f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.23f);

        boundsY.set(bounds.centerX() - innerWidth * 0.23f,
                bounds.centerY() * 1.205f - innerWidth * 0.23f,
                bounds.centerX() + innerWidth * 0.233f,
                bounds.centerY() * 1.205f + innerWidth * 0.23f);
        // From 10° clockwise under the oval to 180°. The oval is 0.23w to the left of centerX and
        // 0.233w to its right, so the arc is slightly asymmetric.
        path.arcTo(boundsY, 10f, 170f);

        // bottom left peak (left bottom of the 5 outline)
        CurveHelper.lineToAbove(innerWidth, 0.075f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.23f);

        boundsY.set(bounds.centerX() - innerWidth * 0.195f - innerWidth * 0.035f,
                bounds.centerY() * 0.9f - innerWidth * 0.035f,
                (bounds.centerX() - innerWidth * 0.195f) + innerWidth * 0.035f,
                bounds.centerY() * 0.9f + innerWidth * 0.035f);
        // A half circle over the top, from centerX - 0.23w to centerX - 0.16w. The next line
        // starts from its right edge.
        path.arcTo(boundsY, 180f, 180f);

        // middle line that comes right before STARTPOINT (middle of 5 outline)
        CurveHelper.lineToBelow(innerWidth, 0.165f, bounds.centerY(), path, (bounds.centerX() - innerWidth * 0.195f) + innerWidth * 0.035f);

        // STARTPOINT TO TOP ARC
        boundsY.set(bounds.centerX() - innerWidth * 0.16f,
                bounds.centerY() * 1.205f - innerWidth * 0.1535f,
                bounds.centerX() + innerWidth * 0.1555f,
                bounds.centerY() * 1.205f + innerWidth * 0.1555f);
        // From 176° counterclockwise over the top to 6°. The box is a little taller below its
        // center (0.1555w) than above it (0.1535w).
        path.arcTo(boundsY, 176f, -170f);

        CurveHelper.lineToAbove(innerWidth, 0.295f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.1555f);

        boundsY.set(bounds.centerX() + innerWidth * 0.1555f,
                bounds.centerY() * 0.57f - innerWidth * 0.035f,
                bounds.centerX() + innerWidth * 0.23f,
                bounds.centerY() * 0.57f + innerWidth * 0.035f);
        // A top cap from centerX + 0.1555w to centerX + 0.23w. That right edge is the start x, so
        // close() only has a vertical gap to join.
        path.arcTo(boundsY, 180f, 180f);

        // close path
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        // The canvas argument is unused. Only the fixed pair of indices is handed to the base
        // class.
        setColorIndices(16, 270);
    }

    // Draw the upper Path first with a plain color, then the lower Path with the gradient.
    @Override
    public final void drawLayerOne(final Canvas canvas) {
        // init gradient
        initGradient(bounds.centerX() - innerWidth * 0.20f, bounds.centerY(),
                bounds.centerX() + innerWidth * 0.15f, bounds.centerY(), 0.0f, 1.0f);
        // Both parts are filled. The gradient set up just above spans a single row, from 0.2 *
        // innerWidth left of centerX to 0.15 * innerWidth right of it.
        paint.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException if "#" plus colorHexAlt is not a valid
        // color string.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperGlyph(canvas);
        // The upper part is drawn before the shader is attached, so it stays solid. Moving
        // setShader above drawUpperGlyph would put the gradient on both parts.
        paint.setShader(gradient);
        drawLowerGlyph(canvas);

        // reset() drops the shader, fill style and color, so later draws do not inherit the
        // gradient. It also clears anti-aliasing, which is why that flag is turned back on
        // straight after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(final Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // Round caps only affect stroked drawing, so they matter for the open outline below, not
        // for fills.
        paint.setStrokeCap(Paint.Cap.ROUND);

        // roundel/outer ring
        originX = bounds.centerX();
        float ringCenterY = bounds.centerY();
        centerY = ringCenterY;
        float ringRadius = innerWidth * 0.483f;
        halfWidth = ringRadius;
        boundsCopy.set(originX - ringRadius,
                ringCenterY - ringRadius,
                originX + ringRadius,
                ringCenterY + ringRadius);
        // From here on, y values are offsets below innerBounds.top, not below the center.
        path.reset();
        // The outline starts at the very top edge of bounds, and every later y value is measured
        // down from innerBounds.top rather than from the center.
        path.moveTo(bounds.centerX() + innerWidth * 0.34f, innerBounds.top);

        // down the right side
        CurveHelper.lineToBelow(innerWidth, 0.7f, innerBounds.top, path, bounds.centerX() + innerWidth * 0.34f);

        // bottom rounded turn
        centerY = innerBounds.top + innerWidth * 0.7f;
        halfWidth = innerWidth * 0.34f;
        spareO = innerWidth * 0.3f;
        // The oval is centered 0.7 * innerWidth below the top, 0.34w wide either side and 0.3w
        // tall either side. From 0° it sweeps clockwise under the bottom to 180°. With top 0,
        // centerX 100 and innerWidth 200, the arc runs from (168, 140) to (32, 140), so it meets
        // the preceding vertical line with no extra segment.
        boundsCopy.set(originX - halfWidth,
                centerY - spareO,
                originX + halfWidth,
                centerY + spareO);
        path.arcTo(boundsCopy, 0.0f, 180.0f);

        // up the left side
        CurveHelper.lineToBelow(innerWidth, 0.43f, innerBounds.top, path, bounds.centerX() - innerWidth * 0.34f);

        // small rounded turn on the left
        originX = bounds.centerX() - innerWidth * 0.215f;
        centerY = innerBounds.top + innerWidth * 0.43f;
        halfWidth = innerWidth * 0.125f;
        spareO = innerWidth * 0.11f;
        // The oval's center is centerX - 0.215w and its half width is 0.125w, so its edges lie at
        // -0.34w and -0.09w. The arc over the top therefore joins the left side to the next
        // vertical line.
        boundsCopy.set(originX - halfWidth,
                centerY - spareO,
                originX + halfWidth,
                centerY + spareO);
        path.arcTo(boundsCopy, 180.0f, 180.0f);

        CurveHelper.lineToBelow(innerWidth, 0.65f, innerBounds.top, path, bounds.centerX() - innerWidth * 0.09f);

        // inner circle top rotation
        originX = bounds.centerX();
        centerY = innerBounds.top + innerWidth * 0.65f;
        halfWidth = innerWidth * 0.09f;
        spareO = innerWidth * 0.08f;
        boundsCopy.set(originX - halfWidth,
                centerY - spareO,
                originX + halfWidth,
                centerY + spareO);
        // From 180° a -180° sweep runs counterclockwise under the bottom, from centerX - 0.09w to
        // centerX + 0.09w.
        path.arcTo(boundsCopy, 180.0f, -180.0f);

        CurveHelper.lineToBelow(innerWidth, 0.31f, innerBounds.top, path, bounds.centerX() + innerWidth * 0.09f);

        // draw the path so far, then continue with the second color
        float resumeX = PathHelper.applyColorAndReset(
                CurveHelper.drawAndStartColor(canvas, path, paint, "#"), colorHexExtra, paint, path, bounds);

        // upper horizontal pillar
        PathOps.moveToBelow(innerWidth, 0.15f, innerBounds.top, path, resumeX + innerWidth * 0.22f);
        CurveHelper.lineToBelow(innerWidth, 0.68f, innerBounds.top, path, bounds.centerX() + innerWidth * 0.22f);
        originX = bounds.centerX();
        centerY = innerBounds.top + innerWidth * 0.68f;
        halfWidth = innerWidth * 0.22f;
        spareO = innerWidth * 0.20f;
        boundsCopy.set(originX - halfWidth,
                centerY - spareO,
                originX + halfWidth,
                centerY + spareO);
        // A bottom arc 0.22w either side of centerX, from right to left, turning the pillar's two
        // vertical lines into a U.
        path.arcTo(boundsCopy, 0.0f, 180.0f);

        // up the left side of the pillar
        CurveHelper.lineToBelow(innerWidth, 0.47f, innerBounds.top, path, bounds.centerX() - innerWidth * 0.22f);

        // The path is never closed, so a fill would add an implicit edge while a stroke leaves it
        // open.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // Both parts get the same solid color. Unlike drawLayerOne, no shader is attached and the
        // paint is not reset afterwards.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperGlyph(canvas);
        drawLowerGlyph(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // super.onDraw runs first, so anything the base view draws ends up beneath the icon.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public GlyphView5(final Context context, IconConfig iconConfig) {
        // All setup is left to IconDrawView. This class declares no fields of its own and draws
        // with the inherited path, paint, bounds and RectF fields.
        super(context, iconConfig);
    }
}
