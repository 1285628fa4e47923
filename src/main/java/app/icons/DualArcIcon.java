/*
 * Draws an icon of a six-point outline with three horizontal capsule-shaped slots, sized from the
 * inherited innerBounds and innerWidth. drawLayerOne sets up a horizontal gradient and calls
 * drawArcRing with outlinesOnly false, and drawForeground calls it with true. drawOutline builds
 * its own slightly wider outline and three level segments. Every method mutates the same inherited
 * paint, path and scratch fields, so each one sets what it needs before drawing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class DualArcIcon extends IconDrawView {

    public DualArcIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF frame = innerBounds;
        originX = frame.centerX();
        centerY = frame.centerY();
        // halfWidth is half of innerWidth only for the gradient endpoints, and drawArcRing
        // overwrites it with 0.05 of innerWidth, so the gradient must be built first. With
        // innerWidth 100 and centerX 50, the gradient runs along centerY from x 0 to x 77.5.
        halfWidth = innerWidth * 0.5f;
        initGradient(originX - halfWidth, centerY, originX + halfWidth * 0.55f, centerY, 0.45f, 1.0f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        drawArcRing(canvas, false);
        // reset drops the gradient shader so it does not reach later layers. It also clears
        // anti-aliasing, which is why that is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeCap(Paint.Cap.BUTT);
        path.reset();
        RectF frame = innerBounds;
        PathOps.moveToBelow(innerWidth, 0.470f, frame.top, path, frame.right - innerWidth * 0.001f);
        CurveHelper.lineToBelow(innerWidth, 0.057f, frame.top, path, frame.right - innerWidth * 0.240f);
        CurveHelper.lineToBelow(innerWidth, 0.057f, frame.top, path, frame.left + innerWidth * 0.240f);
        CurveHelper.lineToBelow(innerWidth, 0.500f, frame.top, path, frame.left + innerWidth * 0.001f);
        CurveHelper.lineToAbove(innerWidth, 0.060f, frame.bottom, path, frame.left + innerWidth * 0.240f);
        CurveHelper.lineToAbove(innerWidth, 0.060f, frame.bottom, path, frame.right - innerWidth * 0.260f);
        PathRenderer.applyColorAndReset(CurveHelper.drawPathAndStartColor(canvas, path, paint, "#"), colorHexExtra, paint, path);
        PathOps.moveToAbove(innerWidth, 0.470f, frame.bottom, path, frame.right - innerWidth * 0.001f);
        CurveHelper.lineToAbove(innerWidth, 0.094f, frame.bottom, path, frame.right - innerWidth * 0.220f);
        canvas.drawPath(path, paint);

        // Each moveTo/lineTo pair below shares one vertical fraction (0.305, 0.500, 0.695), so
        // each segment is level. With innerWidth 100 the segments are 29.5, 49.5 and 20.5 long.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.305f, frame.top, path, frame.left + innerWidth * 0.350f);
        CurveHelper.lineToBelow(innerWidth, 0.305f, frame.top, path, frame.left + innerWidth * 0.645f);
        PathOps.moveToBelow(innerWidth, 0.500f, frame.top, path, frame.left + innerWidth * 0.260f);
        CurveHelper.lineToBelow(innerWidth, 0.500f, frame.top, path, frame.left + innerWidth * 0.755f);
        PathOps.moveToBelow(innerWidth, 0.695f, frame.top, path, frame.left + innerWidth * 0.405f);
        CurveHelper.lineToBelow(innerWidth, 0.695f, frame.top, path, frame.left + innerWidth * 0.610f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawArcRing(canvas, true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(28, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Builds a six-point outline and three capsules. Each capsule is two half-circle arcs of
     * radius halfWidth joined by straight edges. outlinesOnly decides whether the capsules are cut
     * out of the outline or filled separately.
     */
    public final void drawArcRing(Canvas canvas, boolean outlinesOnly) {
        RectF frame = innerBounds;

        spareI = frame.centerX() - innerWidth * 0.220f;
        spareJ = frame.centerX() + innerWidth * 0.220f;
        spareN = frame.centerY();
        // halfWidth becomes the capsule radius, and boundsK and boundsL are the end circles around
        // spareI and spareJ. With innerWidth 100, the first capsule spans centerX-27 to centerX+27
        // and is 10 tall.
        halfWidth = innerWidth * 0.050f;
        boundsK.set(spareI - halfWidth, spareN - halfWidth, spareI + halfWidth, spareN + halfWidth);
        boundsL.set(spareJ - halfWidth, spareN - halfWidth, spareJ + halfWidth, spareN + halfWidth);

        path.reset();

        PathOps.moveToBelow(innerWidth, 0.500f, frame.top, path, frame.left + innerWidth * 0.010f);
        CurveHelper.lineToBelow(innerWidth, 0.080f, frame.top, path, frame.left + innerWidth * 0.250f);
        CurveHelper.lineToBelow(innerWidth, 0.080f, frame.top, path, frame.right - innerWidth * 0.250f);
        CurveHelper.lineToBelow(innerWidth, 0.500f, frame.top, path, frame.right - innerWidth * 0.010f);
        CurveHelper.lineToAbove(innerWidth, 0.080f, frame.bottom, path, frame.right - innerWidth * 0.250f);
        PathHelper.lineToAboveEdge(innerWidth, 0.080f, frame.bottom, path, frame.left + innerWidth * 0.250f);

        // Either cut the slots out of the outline in one path, or draw the outline
        // first and fill the slots separately with the gradient.
        if (outlinesOnly) {
            path.setFillType(Path.FillType.EVEN_ODD);
        } else {
            canvas.drawPath(path, paint);
            path.reset();
            paint.setShader(gradient);
        }

        // The boundsK arc starts a new contour at its bottom (90 degrees) and sweeps clockwise
        // over the left side to the top. The boundsL arc is joined by a line and sweeps over the
        // right side. close() adds the lower edge.
        path.arcTo(boundsK, 90f, 180f, true);
        path.arcTo(boundsL, 270f, 180f, false);
        path.close();

        // With innerWidth 100, this capsule is 34 long and 18.5 above center; the third is 24 long
        // and 18.5 below.
        spareI = frame.centerX() - innerWidth * 0.120f;
        spareJ = frame.centerX() + innerWidth * 0.120f;
        spareN = frame.centerY() - innerWidth * 0.185f;
        boundsK.set(spareI - halfWidth, spareN - halfWidth, spareI + halfWidth, spareN + halfWidth);
        boundsL.set(spareJ - halfWidth, spareN - halfWidth, spareJ + halfWidth, spareN + halfWidth);
        path.arcTo(boundsK, 90f, 180f, true);
        path.arcTo(boundsL, 270f, 180f, false);
        path.close();

        spareI = frame.centerX() - innerWidth * 0.070f;
        spareJ = frame.centerX() + innerWidth * 0.070f;
        spareN = frame.centerY() + innerWidth * 0.185f;
        boundsK.set(spareI - halfWidth, spareN - halfWidth, spareI + halfWidth, spareN + halfWidth);
        boundsL.set(spareJ - halfWidth, spareN - halfWidth, spareJ + halfWidth, spareN + halfWidth);
        path.arcTo(boundsK, 90f, 180f, true);
        path.arcTo(boundsL, 270f, 180f, false);
        path.close();

        paint.setStyle(Paint.Style.FILL);
        // When outlinesOnly is true, even-odd filling turns the capsules into holes in the
        // outline. Otherwise the path holds only the three separate capsules, so they fill solid
        // with the gradient.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
}
