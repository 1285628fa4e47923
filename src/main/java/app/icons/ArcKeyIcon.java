/*
 * Draws a vector key-style icon into a view by building Android Path contours from fractions of
 * innerWidth, offset from innerBounds' left and top. getPath0 clears the shared path field and
 * adds the left-hand shapes. getPath1 and getPath2 only append to path: getPath1 adds the lower
 * row of glyph shapes and getPath2 adds the surrounding frame band. Each draw method picks a paint
 * colour or shader, assembles some of these contours in order and fills them, so getPath0 must run
 * first whenever its shapes are wanted. The builders also overwrite the inherited originX,
 * centerY, halfWidth and spareO fields as scratch values.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ArcKeyIcon extends IconDrawView {

    public ArcKeyIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(8, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Center and half width are written both to locals and to the shared fields, because the
        // gradient below is built from the locals.
        float cx = innerBounds.centerX();
        originX = cx;
        float cy = innerBounds.centerY();
        centerY = cy;

        // With innerWidth 100 the radius is 50.
        float dotRadius = halfWidth = innerWidth * 0.5f;

        // The gradient runs horizontally from cx - 0.5·w to cx + 0.225·w, so with w = 100 it runs
        // from cx - 50 to cx + 22.5; the last two arguments are passed unchanged to initGradient.
        initGradient(cx - dotRadius, cy, cx + dotRadius * 0.45f, cy, 0.5f, 1.0f);

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        getPath0();
        getPath1();
        // Set after both builders have added their contours, so the even-odd rule covers the
        // nested half-size arcs from getPath0 and lets them cut a hole in the larger arcs.
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);

        // The second pass swaps the solid colour for the gradient and draws only the frame from
        // getPath2, because the path is cleared just before it.
        paint.setShader(gradient);
        path.reset();
        getPath2();

        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Only getPath0's contours are filled in the extra colour, before the paint switches to
        // colorHexAlt for the rest.
        androidx.activity.result.DrawHelpers.setPaintColor(PaintFactory.applyStyle(paint, Paint.Style.FILL, "#"), colorHexExtra, paint);

        getPath0();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        PathRenderer.setColorAndReset(new StringBuilder("#"), colorHexAlt, paint, path);

        // Neither builder clears path, so whatever path holds after the previous call is drawn
        // together with them.
        getPath1();
        getPath2();
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // All three builders add to one path and it is filled once in a single colour, so overlaps
        // follow the even-odd rule set below.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        getPath0();
        getPath1();
        getPath2();

        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);
    }

    /**
     * Contours are added in this order: a flag-like polygon joined to a pair of half-ellipse arcs,
     * the same arcs at half size inside them, and a crescent built from two cubics. The method
     * overwrites originX, centerY, halfWidth and spareO, so it replaces any values a caller stored
     * there before.
     */
    private void getPath0() {
        float originX, centerY;

        float r, sp;

        RectF ib = innerBounds;
        float iw = innerWidth;

        originX = ib.left + iw * 0.21F;
        this.originX = originX;
        centerY = ib.top + iw * 0.37F;
        this.centerY = centerY;
        r = halfWidth = iw * 0.06F;
        sp = spareO = iw * 0.05F;
        // With innerWidth 100, boundsK is 12 wide and 10 tall, centered 21 from the left and 37
        // from the top, while boundsI is the same size but 3 lower.
        boundsK.set(originX - r, centerY - sp, originX + r, centerY + sp);
        centerY = ib.top + iw * 0.4F;
        this.centerY = centerY;
        boundsI.set(originX - r, centerY - sp, originX + r, centerY + sp);

        // Clearing here makes this method the start of every path sequence.
        path.reset();
        PathOps.moveTo(iw, 0.325F, ib.top, path, ib.left + iw * 0.055F);

        CurveHelper.lineTo(iw, 0.325F, ib.top, path, ib.left + iw * 0.15F);

        float adjustT = iw;
        float x1 = ib.left;
        CurveHelper.lineTo(iw, 0.355F, ib.top, path, x1 + adjustT * 0.13F);
        CurveHelper.lineTo(adjustT, 0.355F, ib.top, path, x1 + adjustT * 0.085F);
        CurveHelper.lineTo(adjustT, 0.45F, ib.top, path, x1 + adjustT * 0.085F);
        PathHelper.lineToAndClose(adjustT, 0.45F, ib.top, path, x1 + adjustT * 0.055F);
        // forceMoveTo true starts a new contour at the arc instead of joining the polygon just
        // closed; the sweep from 180° through 180° traces the upper half of boundsK.
        path.arcTo(boundsK, 180.0F, 180.0F, true);

        CurveHelper.lineTo(adjustT, 0.4F, ib.top, path, x1 + adjustT * 0.27F);
        // Sweeps 0° through 180°, the lower half of boundsI, after the straight line on the right
        // joins the two halves.
        path.arcTo(boundsI, 0.0F, 180.0F);
        path.close();

        // Same two arcs again, at half size, for the inner cut-out
        originX = x1 + adjustT * 0.21F;
        this.originX = originX;
        centerY = ib.top + adjustT * 0.37F;
        this.centerY = centerY;
        // Both radii are half the outer ones, 3 by 2.5 at width 100, and the center stays the
        // same, so under even-odd fill this contour lies inside the outer one and leaves a ring.
        r = halfWidth = adjustT * 0.03F;
        sp = spareO = adjustT * 0.025F;
        boundsK.set(originX - r, centerY - sp, originX + r, centerY + sp);

        centerY = ib.top + adjustT * 0.4F;
        this.centerY = centerY;
        boundsI.set(originX - r, centerY - sp, originX + r, centerY + sp);

        path.arcTo(boundsK, 180.0F, 180.0F, true);

        CurveHelper.lineTo(adjustT, 0.4F, ib.top, path, x1 + adjustT * 0.24F);
        path.arcTo(boundsI, 0.0F, 180.0F);
        path.close();

        float x = ib.left;
        float y = ib.top;
        // The crescent's outer cubic bulges left to 0.255 and its inner cubic to 0.31, so the band
        // between them is 0.055·w thick at its widest.
        PathOps.moveTo(adjustT, 0.35F, y, path, x + adjustT * 0.385F);
        CurveHelper.lineTo(adjustT, 0.32F, y, path, x + adjustT * 0.395F);
        path.cubicTo(
                x + adjustT * 0.255F,
                y + adjustT * 0.28F,
                x + adjustT * 0.255F,
                y + adjustT * 0.49F,
                x + adjustT * 0.395F,
                y + adjustT * 0.45F
        );
        CurveHelper.lineTo(adjustT, 0.42F, y, path, x + adjustT * 0.385F);
        path.cubicTo(
                x + adjustT * 0.31F,
                y + adjustT * 0.45F,
                x + adjustT * 0.31F,
                y + adjustT * 0.32F,
                x + adjustT * 0.385F,
                y + adjustT * 0.35F
        );
        path.close();

    }

    /**
     * Appends, left to right: a zigzag glyph, a crescent, a bracket shape with curved stem, a
     * second zigzag offset by 0.385·w, a stepped block and a hooked shape. All contours share the
     * 0.51 to 0.68 height band.
     */
    private void getPath1() {
        float adjustT = innerWidth;
        float x = innerBounds.left;
        float y = innerBounds.top;
        PathOps.moveTo(adjustT, 0.51F, y, path, x + adjustT * 0.055F);
        CurveHelper.lineTo(adjustT, 0.51F, y, path, x + adjustT * 0.085F);
        CurveHelper.lineTo(adjustT, 0.59F, y, path, x + adjustT * 0.12F);
        CurveHelper.lineTo(adjustT, 0.51F, y, path, x + adjustT * 0.155F);
        CurveHelper.lineTo(adjustT, 0.51F, y, path, x + adjustT * 0.185F);
        CurveHelper.lineTo(adjustT, 0.68F, y, path, x + adjustT * 0.115F);
        CurveHelper.lineTo(adjustT, 0.68F, y, path, x + adjustT * 0.085F);
        PathHelper.lineToAndClose(adjustT, 0.635F, y, path, x + adjustT * 0.105F);
        // The width is copied into y2 and later y3, x2, and the left and top are re-read, but
        // these hold the same values each time.
        float y2 = adjustT;
        PathOps.moveTo(y2, 0.54F, y, path, x + y2 * 0.285F);
        CurveHelper.lineTo(y2, 0.51F, y, path, x + y2 * 0.295F);
        path.cubicTo(
                x + y2 * 0.15F,
                y + y2 * 0.46F,
                x + y2 * 0.15F,
                y + y2 * 0.68F,
                x + y2 * 0.295F,
                y + y2 * 0.63F
        );
        CurveHelper.lineTo(y2, 0.6F, y, path, x + y2 * 0.285F);
        path.cubicTo(
                x + y2 * 0.2F,
                y + y2 * 0.64F,
                x + y2 * 0.2F,
                y + y2 * 0.5F,
                x + y2 * 0.285F,
                y + y2 * 0.54F
        );
        path.close();
        y2 = adjustT;
        x = innerBounds.left;
        y = innerBounds.top;
        PathOps.moveTo(y2, 0.51F, y, path, x + y2 * 0.33F);
        CurveHelper.lineTo(y2, 0.51F, y, path, x + y2 * 0.42F);
        CurveHelper.lineTo(y2, 0.63F, y, path, x + y2 * 0.42F);
        CurveHelper.lineTo(y2, 0.63F, y, path, x + y2 * 0.39F);
        CurveHelper.lineTo(y2, 0.54F, y, path, x + y2 * 0.39F);
        CurveHelper.lineTo(y2, 0.54F, y, path, x + y2 * 0.36F);
        path.quadTo(
                x + y2 * 0.36F,
                y + y2 * 0.59F,
                x + y2 * 0.345F,
                y + y2 * 0.63F
        );
        CurveHelper.lineTo(y2, 0.63F, y, path, x + y2 * 0.315F);
        path.quadTo(
                x + y2 * 0.33F,
                y + y2 * 0.6F,
                x + y2 * 0.33F,
                y + y2 * 0.51F
        );
        path.close();
        y2 = adjustT;
        x = innerBounds.left;
        y = innerBounds.top;
        PathOps.moveTo(y2, 0.51F, y, path, x + y2 * 0.44F);
        CurveHelper.lineTo(y2, 0.51F, y, path, x + y2 * 0.47F);
        CurveHelper.lineTo(y2, 0.59F, y, path, x + y2 * 0.505F);
        CurveHelper.lineTo(y2, 0.51F, y, path, x + y2 * 0.54F);
        CurveHelper.lineTo(y2, 0.51F, y, path, x + y2 * 0.57F);
        CurveHelper.lineTo(y2, 0.68F, y, path, x + y2 * 0.5F);
        CurveHelper.lineTo(y2, 0.68F, y, path, x + y2 * 0.47F);
        PathHelper.lineToAndClose(y2, 0.635F, y, path, x + y2 * 0.49F);
        float y3 = adjustT;
        float x2 = innerBounds.left;
        PathOps.moveTo(y3, 0.51F, y, path, x2 + y3 * 0.59F);
        CurveHelper.lineTo(y3, 0.51F, y, path, x2 + y3 * 0.68F);
        CurveHelper.lineTo(y3, 0.54F, y, path, x2 + y3 * 0.66F);
        CurveHelper.lineTo(y3, 0.54F, y, path, x2 + y3 * 0.62F);
        CurveHelper.lineTo(y3, 0.635F, y, path, x2 + y3 * 0.62F);
        PathHelper.lineToAndClose(y3, 0.635F, y, path, x2 + y3 * 0.59F);
        x = innerBounds.left;
        float y4 = innerBounds.top;
        x2 = adjustT;
        // Here x2 holds the width and x holds the left edge, the reverse of the names used
        // elsewhere.
        PathOps.moveTo(adjustT, 0.51F, y4, path, 0.698F * x2 + x);
        CurveHelper.lineTo(adjustT, 0.51F, y4, path, x + x2 * 0.73F);
        CurveHelper.lineTo(adjustT, 0.58F, y4, path, x2 * 0.73F + x);
        path.quadTo(x + x2 * 0.73F, y4 + x2 * 0.61F, x + x2 * 0.77F, y4 + x2 * 0.605F);
        CurveHelper.lineTo(adjustT, 0.51F, y4, path, x + x2 * 0.77F);
        CurveHelper.lineTo(adjustT, 0.51F, y4, path, x + x2 * 0.802F);
        CurveHelper.lineTo(adjustT, 0.63F, y4, path, x + x2 * 0.802F);
        path.quadTo(x + x2 * 0.7F, y4 + x2 * 0.65F, x + x2 * 0.698F, y4 + x2 * 0.6F);
        path.close();
    }

    /**
     * Appends one closed contour that traces an inner rounded rectangle and then an outer, larger
     * one, so the fill is a band about 0.05 to 0.06·w wide around the glyphs.
     */
    private void getPath2() {
        Path p = this.path;
        // The left edge is stored in y and the top in x, so each point below is written (y + …, x
        // + …).
        float y = innerBounds.left;
        float x = innerBounds.top;
        float adjustT = innerWidth;
        PathOps.moveTo(adjustT, 0.25F, x, p, y + adjustT * 0.09F);
        CurveHelper.lineTo(adjustT, 0.25F, x, p, y + adjustT * 0.15F);
        p.cubicTo(y + adjustT * 0.49f, x + adjustT * 0.005f, y + adjustT * 0.505f, x + adjustT * 0.0050f, y + adjustT * 0.833f, x + adjustT * 0.25f);
        p.quadTo(y + adjustT * 0.89f, x + adjustT * 0.3f, y + adjustT * 0.89f, x + adjustT * 0.4f);
        CurveHelper.lineTo(adjustT, 0.6F, x, p, y + adjustT * 0.89f);
        p.quadTo(y + adjustT * 0.89f, x + adjustT * 0.7f, y + adjustT * 0.833f, x + adjustT * 0.75f);
        float bottom = innerBounds.bottom;
        // The bottom control points are measured up from innerBounds.bottom rather than down from
        // top, so they follow the real bounds height even when it differs from innerWidth.
        p.cubicTo(y + adjustT * 0.49f, bottom - adjustT * 0.005f, y + adjustT * 0.505f, bottom - adjustT * 0.0050f, y + adjustT * 0.15f, x + adjustT * 0.75f);
        // From here the contour steps outward at the lower left and returns along the outer edge,
        // ending back at the start point.
        CurveHelper.lineTo(adjustT, 0.75F, x, p, y + adjustT * 0.085f);
        p.quadTo(y + adjustT * 0.09f, x + adjustT * 0.78f, y + adjustT * 0.105f, x + adjustT * 0.79f);
        bottom = innerBounds.bottom;
        // Controls sit 0.05·w below the bottom edge, so the outer bottom curve bulges past
        // innerBounds.
        p.cubicTo(y + adjustT * 0.505f, bottom + adjustT * 0.05f, y + adjustT * 0.49f, bottom + adjustT * 0.05f, y + adjustT * 0.85f, x + adjustT * 0.815f);
        p.quadTo(y + adjustT * 0.945f, x + adjustT * 0.72f, y + adjustT * 0.94f, x + adjustT * 0.62f);
        p.quadTo(y + adjustT * 0.95f, x + adjustT * 0.5f, y + adjustT * 0.94f, x + adjustT * 0.38f);
        p.quadTo(y + adjustT * 0.94f, x + adjustT * 0.28f, y + adjustT * 0.85f, x + adjustT * 0.19f);
        // Controls sit 0.05·w above the top, mirroring the bottom bulge.
        p.cubicTo(y + adjustT * 0.505f, x - adjustT * 0.05f, y + adjustT * 0.49f, x - adjustT * 0.05f, y + adjustT * 0.105f, x + adjustT * 0.21f);
        p.quadTo(y + adjustT * 0.09f, x + adjustT * 0.22f, y + adjustT * 0.09f, x + adjustT * 0.25f);
        p.close();

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Called after the base drawing, so the icon is painted over whatever super.onDraw draws.
        drawIcon(canvas);
    }
}
