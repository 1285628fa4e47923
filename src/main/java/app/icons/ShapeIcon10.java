/*
 * Draws a rounded-square icon around the centre of innerBounds, scaled by innerWidth and split by
 * a jagged horizontal seam into an upper and a lower piece. drawOutline draws a rounded square,
 * then a left-to-right zigzag polyline in a second colour. drawForeground fills both pieces in
 * colorHexAlt through drawOutline37. drawLayerOne does the same, then lays a gradient-shaded band
 * over the gap between the pieces. The steps share the base class's path, paint and boundsY, so
 * what each draws depends on where that shared path was last reset.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class ShapeIcon10 extends IconDrawView {
    public ShapeIcon10(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing comes first; drawIcon then paints over it on the same canvas.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        super.setColorIndices(40, 315);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, this.paint);
        // boundsY covers the full innerWidth square, and a corner radius of 0.06 widths gives
        // 6-unit corners when innerWidth is 100.
        this.boundsY.set(this.innerBounds.centerX() - (this.innerWidth * 0.5f), this.innerBounds.centerY() - (this.innerWidth * 0.5f), this.innerBounds.centerX() + (this.innerWidth * 0.5f), this.innerBounds.centerY() + (this.innerWidth * 0.5f));
        float f = this.innerWidth;
        // The path is not reset before this add, so any contour still in the shared path goes to
        // drawAndStartBuilder along with the rounded square.
        path.addRoundRect(this.boundsY, f * 0.06f, f * 0.06f, Path.Direction.CW);
        // The rounded square is handed over while the paint holds colorHexAlt, and the helper's
        // return then feeds setPaintColor with colorHexExtra for the zigzag.
        DrawHelpers.setPaintColor(CurveHelper.drawAndStartBuilder(canvas, path, this.paint, "#"), this.colorHexExtra, this.paint);
        // MITER keeps the zigzag's turning points sharp instead of rounded or bevelled.
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.path.reset();
        // The x coordinates grow from 0.45 widths left of centre to 0.45 right, so the polyline
        // crosses the icon once from left to right. Fractions 0.15, 0.15, 0.4, 0.36, 0.2, 0.14 and
        // 0.14 go to the Below and Above helpers in the order written, and the path is never
        // closed.
        PathOps.moveToBelow(this.innerWidth, 0.15f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() - (this.innerWidth * 0.45f));
        CurveHelper.lineToBelow(this.innerWidth, 0.15f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() - (this.innerWidth * 0.23f));
        CurveHelper.lineToAbove(this.innerWidth, 0.4f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() - (this.innerWidth * 0.125f));
        CurveHelper.lineToBelow(this.innerWidth, 0.36f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.01f));
        CurveHelper.lineToAbove(this.innerWidth, 0.2f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.16f));
        CurveHelper.lineToBelow(this.innerWidth, 0.14f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.25f));
        CurveHelper.lineToBelow(this.innerWidth, 0.14f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.45f));
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Style and colour are set here because drawOutline37 sets neither; it only builds and
        // draws the two pieces with the paint it is given.
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawOutline37(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The first gradient's axis is vertical, from the bottom edge (stop 0) up to 0.1 widths
        // above centre (stop 1). The second spans the whole height from top to bottom.
        initGradient(this.innerBounds.centerX(), this.innerBounds.bottom, this.innerBounds.centerX(), this.innerBounds.centerY() - (this.innerWidth * 0.1f), 0.0f, 1.0f);
        initAltGradient(this.innerBounds.centerX(), this.innerBounds.top, this.innerBounds.centerX(), this.innerBounds.bottom, 0.0f, 1.0f);
        // No style is set here, so the pieces use whatever style the shared paint holds. The
        // gradient shader is attached only after they are drawn.
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawOutline37(canvas);
        this.paint.setShader(this.gradient);
        this.path.reset();
        // This curve has its start, control and end all at x = centre + 0.495 widths, so it lies
        // on the right edge. The moveTo that follows opens the band as a separate contour.
        PathOps.moveToAbove(this.innerWidth, 0.495f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.495f));
        this.path.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.495f), this.innerBounds.centerY() - (this.innerWidth * 0.485f), this.innerBounds.centerX() + (this.innerWidth * 0.495f), this.innerBounds.centerY() - (this.innerWidth * 0.45f));
        // From here to the quad ending 0.32 widths left of centre, every point repeats the upper
        // piece's bottom edge in the same order, so the band's top follows that seam exactly.
        PathOps.moveToBelow(this.innerWidth, 0.08f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.495f));
        CurveHelper.lineToBelow(this.innerWidth, 0.08f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.32f));
        this.path.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.26f), this.innerBounds.centerY() + (this.innerWidth * 0.09f), this.innerBounds.centerX() + (this.innerWidth * 0.25f), this.innerBounds.centerY() + (this.innerWidth * 0.03f));
        CurveHelper.lineToAbove(this.innerWidth, 0.17f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.1825f));
        this.path.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.16f), this.innerBounds.centerY() - (this.innerWidth * 0.23f), this.innerBounds.centerX() + (this.innerWidth * 0.1275f), this.innerBounds.centerY() - (this.innerWidth * 0.17f));
        CurveHelper.lineToBelow(this.innerWidth, 0.07f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.045f));
        this.path.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.035f), this.innerBounds.centerY() + (this.innerWidth * 0.105f), this.innerBounds.centerX() + (this.innerWidth * 0.025f), this.innerBounds.centerY() + (this.innerWidth * 0.07f));
        CurveHelper.lineToAbove(this.innerWidth, 0.43f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() - (this.innerWidth * 0.09f));
        this.path.quadTo(this.innerBounds.centerX() - (this.innerWidth * 0.11f), this.innerBounds.centerY() - (this.innerWidth * 0.495f), this.innerBounds.centerX() - (this.innerWidth * 0.1325f), this.innerBounds.centerY() - (this.innerWidth * 0.43f));
        CurveHelper.lineToBelow(this.innerWidth, 0.03f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() - (this.innerWidth * 0.24f));
        this.path.quadTo(this.innerBounds.centerX() - (this.innerWidth * 0.25f), this.innerBounds.centerY() + (this.innerWidth * 0.09f), this.innerBounds.centerX() - (this.innerWidth * 0.32f), this.innerBounds.centerY() + (this.innerWidth * 0.08f));
        // Two helper calls at x = centre - 0.495 widths, with fractions 0.08 then 0.1925, form the
        // band's left side. For innerWidth 100 that is the 11.25-unit gap between the two pieces'
        // side edges.
        CurveHelper.lineToBelow(this.innerWidth, 0.08f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() - (this.innerWidth * 0.495f));
        CurveHelper.lineToBelow(this.innerWidth, 0.1925f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() - (this.innerWidth * 0.495f));
        // From here the quads reuse the lower piece's top-edge control and end points in reverse
        // order, so the band's bottom retraces that edge back to the right side.
        CurveHelper.lineToBelow(this.innerWidth, 0.1925f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() - (this.innerWidth * 0.25f));
        this.path.quadTo(this.innerBounds.centerX() - (this.innerWidth * 0.175f), this.innerBounds.centerY() + (this.innerWidth * 0.1975f), this.innerBounds.centerX() - (this.innerWidth * 0.155f), this.innerBounds.centerY() + (this.innerWidth * 0.15f));
        CurveHelper.lineToBelow(this.innerWidth, 0.02f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() - (this.innerWidth * 0.1225f));
        this.path.quadTo(this.innerBounds.centerX() - (this.innerWidth * 0.11f), this.innerBounds.centerY() - (this.innerWidth * 0.03f), this.innerBounds.centerX() - (this.innerWidth * 0.1f), this.innerBounds.centerY() + (this.innerWidth * 0.02f));
        CurveHelper.lineToBelow(this.innerWidth, 0.43f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.0025f));
        this.path.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.02f), this.innerBounds.centerY() + (this.innerWidth * 0.46f), this.innerBounds.centerX() + (this.innerWidth * 0.0375f), this.innerBounds.centerY() + (this.innerWidth * 0.43f));
        CurveHelper.lineToBelow(this.innerWidth, 0.13f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.145f));
        this.path.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.155f), this.innerBounds.centerY() + (this.innerWidth * 0.095f), this.innerBounds.centerX() + (this.innerWidth * 0.1675f), this.innerBounds.centerY() + (this.innerWidth * 0.13f));
        this.path.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.175f), this.innerBounds.centerY() + (this.innerWidth * 0.185f), this.innerBounds.centerX() + (this.innerWidth * 0.23f), this.innerBounds.centerY() + (this.innerWidth * 0.1925f));
        // Closing at centre + 0.495 widths with fraction 0.1925 brings the right side back up
        // toward the band's start at fraction 0.08.
        PathHelper.lineToBelowAndClose(this.innerWidth, 0.1925f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.495f));
        PathRenderer.drawPath(canvas, this.path, this.paint, true);
    }

    /**
     * Builds and draws two closed pieces that fill the innerWidth square apart from a jagged band.
     * The upper piece's bottom edge and the lower piece's top edge are separate seams, 0.1125
     * widths apart at the left and right sides.
     */
    public final void drawOutline37(Canvas canvas) {
        // Upper half of the shape
        this.path.reset();
        // The upper piece starts on the left side at fraction 0.08 and climbs to fraction 0.45.
        // The corner quad ends at (-45, -49.5) relative to centre for innerWidth 100, with control
        // point (-49, -48.5) rounding the corner.
        PathOps.moveToBelow(this.innerWidth, 0.08f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() - (this.innerWidth * 0.495f));
        CurveHelper.lineToAbove(this.innerWidth, 0.45f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() - (this.innerWidth * 0.495f));
        this.path.quadTo(this.innerBounds.centerX() - (this.innerWidth * 0.49f), this.innerBounds.centerY() - (this.innerWidth * 0.485f), this.innerBounds.centerX() - (this.innerWidth * 0.45f), this.innerBounds.centerY() - (this.innerWidth * 0.495f));
        CurveHelper.lineToAbove(this.innerWidth, 0.495f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.45f));
        this.path.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.49f), this.innerBounds.centerY() - (this.innerWidth * 0.485f), this.innerBounds.centerX() + (this.innerWidth * 0.495f), this.innerBounds.centerY() - (this.innerWidth * 0.45f));
        // The right side stops at fraction 0.08, and the seam then runs leftward through x offsets
        // 0.32, 0.25, 0.1825, 0.1275, 0.045, 0.025, -0.09, -0.1325, -0.24 and -0.32 widths. For
        // innerWidth 100 the first quad bends toward a control at y +9 and ends at y +3.
        CurveHelper.lineToBelow(this.innerWidth, 0.08f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.495f));
        CurveHelper.lineToBelow(this.innerWidth, 0.08f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.32f));
        this.path.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.26f), this.innerBounds.centerY() + (this.innerWidth * 0.09f), this.innerBounds.centerX() + (this.innerWidth * 0.25f), this.innerBounds.centerY() + (this.innerWidth * 0.03f));
        CurveHelper.lineToAbove(this.innerWidth, 0.17f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.1825f));
        this.path.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.16f), this.innerBounds.centerY() - (this.innerWidth * 0.23f), this.innerBounds.centerX() + (this.innerWidth * 0.1275f), this.innerBounds.centerY() - (this.innerWidth * 0.17f));
        CurveHelper.lineToBelow(this.innerWidth, 0.07f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.045f));
        this.path.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.035f), this.innerBounds.centerY() + (this.innerWidth * 0.105f), this.innerBounds.centerX() + (this.innerWidth * 0.025f), this.innerBounds.centerY() + (this.innerWidth * 0.07f));
        CurveHelper.lineToAbove(this.innerWidth, 0.43f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() - (this.innerWidth * 0.09f));
        this.path.quadTo(this.innerBounds.centerX() - (this.innerWidth * 0.11f), this.innerBounds.centerY() - (this.innerWidth * 0.495f), this.innerBounds.centerX() - (this.innerWidth * 0.1325f), this.innerBounds.centerY() - (this.innerWidth * 0.43f));
        CurveHelper.lineToBelow(this.innerWidth, 0.03f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() - (this.innerWidth * 0.24f));
        this.path.quadTo(this.innerBounds.centerX() - (this.innerWidth * 0.25f), this.innerBounds.centerY() + (this.innerWidth * 0.09f), this.innerBounds.centerX() - (this.innerWidth * 0.32f), this.innerBounds.centerY() + (this.innerWidth * 0.08f));
        // Closing joins the last quad end at (-0.32, +0.08 widths) back to the start point on the
        // left side.
        this.path.close();
        // Lower half of the shape
        float startX = PathHelper.drawAndReset(canvas, this.path, this.paint, this.innerBounds) - (this.innerWidth * 0.495f);
        PathOps.moveToBelow(this.innerWidth, 0.1925f, this.innerBounds.centerY(), this.path, startX);
        // The lower piece's outer frame mirrors the upper one: down the left side to fraction
        // 0.45, a corner quad ending at (-0.45, +0.495 widths), the bottom edge, then a matching
        // corner on the right.
        CurveHelper.lineToBelow(this.innerWidth, 0.45f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() - (this.innerWidth * 0.495f));
        this.path.quadTo(this.innerBounds.centerX() - (this.innerWidth * 0.49f), this.innerBounds.centerY() + (this.innerWidth * 0.485f), this.innerBounds.centerX() - (this.innerWidth * 0.45f), this.innerBounds.centerY() + (this.innerWidth * 0.495f));
        CurveHelper.lineToBelow(this.innerWidth, 0.495f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.45f));
        this.path.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.49f), this.innerBounds.centerY() + (this.innerWidth * 0.485f), this.innerBounds.centerX() + (this.innerWidth * 0.495f), this.innerBounds.centerY() + (this.innerWidth * 0.45f));
        // The top seam starts on the right side at fraction 0.1925 and runs leftward through x
        // offsets 0.23, 0.1675, 0.145, 0.0375, 0.0025, -0.1, -0.1225, -0.155 and -0.25 widths.
        CurveHelper.lineToBelow(this.innerWidth, 0.1925f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.495f));
        CurveHelper.lineToBelow(this.innerWidth, 0.1925f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.23f));
        this.path.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.175f), this.innerBounds.centerY() + (this.innerWidth * 0.185f), this.innerBounds.centerX() + (this.innerWidth * 0.1675f), this.innerBounds.centerY() + (this.innerWidth * 0.13f));
        this.path.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.155f), this.innerBounds.centerY() + (this.innerWidth * 0.095f), this.innerBounds.centerX() + (this.innerWidth * 0.145f), this.innerBounds.centerY() + (this.innerWidth * 0.13f));
        // The helper at fraction 0.43 and the quad ending at y +0.43 widths give the seam its
        // deepest notch near the centre line. The band in drawLayerOne reaches down into it.
        CurveHelper.lineToBelow(this.innerWidth, 0.43f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() + (this.innerWidth * 0.0375f));
        this.path.quadTo(this.innerBounds.centerX() + (this.innerWidth * 0.02f), this.innerBounds.centerY() + (this.innerWidth * 0.46f), this.innerBounds.centerX() + (this.innerWidth * 0.0025f), this.innerBounds.centerY() + (this.innerWidth * 0.43f));
        CurveHelper.lineToBelow(this.innerWidth, 0.02f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() - (this.innerWidth * 0.1f));
        this.path.quadTo(this.innerBounds.centerX() - (this.innerWidth * 0.11f), this.innerBounds.centerY() - (this.innerWidth * 0.03f), this.innerBounds.centerX() - (this.innerWidth * 0.1225f), this.innerBounds.centerY() + (this.innerWidth * 0.02f));
        CurveHelper.lineToBelow(this.innerWidth, 0.15f, this.innerBounds.centerY(), this.path, this.innerBounds.centerX() - (this.innerWidth * 0.155f));
        // The last quad ends at (-0.25, +0.1925 widths), and close joins it back to the start
        // point on the left side.
        this.path.quadTo(this.innerBounds.centerX() - (this.innerWidth * 0.175f), this.innerBounds.centerY() + (this.innerWidth * 0.1975f), this.innerBounds.centerX() - (this.innerWidth * 0.25f), this.innerBounds.centerY() + (this.innerWidth * 0.1925f));
        this.path.close();
        // Unlike the upper piece, this one is drawn directly with canvas.drawPath, using the paint
        // exactly as the caller left it.
        canvas.drawPath(this.path, this.paint);
    }
}
