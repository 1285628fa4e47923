/*
 * Draws a layered icon on a canvas from paths built with coordinates that are fractions of the
 * inherited innerWidth, measured from the edges of innerBounds. The class keeps no state of its
 * own: every method reuses the inherited path, paint and gradient fields, and several leave the
 * paint style or shader set for whoever draws next. drawLayerOne and drawForeground both call
 * drawStrokeLines and then drawFilledLoops, so the left-hand strokes are painted before the
 * right-hand loops. drawOutline draws a separate set of shapes, carrying each shape's anchor point
 * from one step to the next in spareG and spareH.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class GlyphIcon8 extends IconDrawView {

    public GlyphIcon8(final Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Builds four contours in the one shared path and draws it several times as they pile up.
     * After the reset below, the path is never cleared, so each later drawPath also repaints every
     * earlier contour.
     */
    public final void drawFilledLoops(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // This is the only reset in this method, so the path must start empty here or contours
        // left by the previous caller would be drawn too.
        path.reset();

        final RectF bnds = innerBounds;
        // X positions are bnds.left plus a fraction of innerWidth; with left 0 and innerWidth 100
        // this point sits at x 50 and the next at x 67. The helpers receive the same fraction
        // together with bnds.top or bnds.bottom as the reference edge.
        PathOps.moveToBelow(innerWidth, 0.320000f, bnds.top, path, bnds.left + innerWidth * 0.500000f);
        CurveHelper.lineToBelow(innerWidth, 0.320000f, bnds.top, path, bnds.left + innerWidth * 0.670000f);
        path.quadTo(bnds.left + innerWidth * 0.715000f,
                bnds.top + innerWidth * 0.330000f,
                bnds.left + innerWidth * 0.720000f,
                bnds.top + innerWidth * 0.390000f);

        CurveHelper.lineToAbove(innerWidth, 0.390000f, bnds.bottom, path, bnds.left + innerWidth * 0.720000f);
        path.quadTo(bnds.left + innerWidth * 0.715000f,
                bnds.bottom - innerWidth * 0.330000f,
                bnds.left + innerWidth * 0.670000f,
                bnds.bottom - innerWidth * 0.320000f);

        PathHelper.finishAbove(innerWidth, 0.320000f, bnds.bottom, path, bnds.left + innerWidth * 0.500000f);

        // Strokes the first outer contour on its own, because the paint style was set to STROKE at
        // the top of this method.
        canvas.drawPath(path, paint);

        // Appended without a reset, so this inner contour (x 0.59 to 0.63 of innerWidth) lies
        // inside the first one (x 0.50 to 0.72) in the same path.
        PathOps.moveToBelow(innerWidth, 0.370000f, bnds.top, path, bnds.left + innerWidth * 0.590000f);
        path.quadTo(bnds.left + innerWidth * 0.620000f,
                bnds.top + innerWidth * 0.370000f,
                bnds.left + innerWidth * 0.630000f,
                bnds.top + innerWidth * 0.380000f);

        CurveHelper.lineToAbove(innerWidth, 0.380000f, bnds.bottom, path, bnds.left + innerWidth * 0.630000f);
        path.quadTo(bnds.left + innerWidth * 0.620000f,
                bnds.bottom - innerWidth * 0.370000f,
                bnds.left + innerWidth * 0.590000f,
                bnds.bottom - innerWidth * 0.370000f);
        path.close();

        paint.setStyle(Paint.Style.FILL);
        // Under even-odd filling, the area between the outer and inner contour is painted and the
        // inner area is left as a hole, which gives a ring rather than a solid shape.
        path.setFillType(Path.FillType.EVEN_ODD);

        // The helper receives the path while the paint is set to FILL, and STROKE is passed in as
        // the style to set afterwards.
        PathRenderer.drawAndSetStyle(canvas, path, paint, Paint.Style.STROKE);

        // A third contour is added to the same path, spanning x 0.765 to 0.98, so the draw that
        // follows also covers the first ring again.
        PathOps.moveToBelow(innerWidth, 0.320000f, bnds.top, path, bnds.left + innerWidth * 0.765000f);
        CurveHelper.lineToBelow(innerWidth, 0.320000f, bnds.top, path, bnds.left + innerWidth * 0.855000f);
        CurveHelper.lineToBelow(innerWidth, 0.440000f, bnds.top, path, bnds.left + innerWidth * 0.855000f);

        path.quadTo(bnds.left + innerWidth * 0.935000f,
                bnds.top + innerWidth * 0.365000f,
                bnds.left + innerWidth * 0.980000f,
                bnds.top + innerWidth * 0.460000f);

        CurveHelper.lineToAbove(innerWidth, 0.370000f, bnds.bottom, path, bnds.left + innerWidth * 0.980000f);

        path.quadTo(bnds.left + innerWidth * 0.935000f,
                bnds.bottom - innerWidth * 0.275000f,
                bnds.left + innerWidth * 0.855000f,
                bnds.bottom - innerWidth * 0.350000f);

        CurveHelper.lineToAbove(innerWidth, 0.320000f, bnds.bottom, path, bnds.left + innerWidth * 0.855000f);

        PathHelper.finishAbove(innerWidth, 0.320000f, bnds.bottom, path, bnds.left + innerWidth * 0.765000f);

        canvas.drawPath(path, paint);

        // The fourth contour (x 0.855 to 0.895) falls inside the third, matching the way the
        // second contour falls inside the first.
        PathOps.moveToBelow(innerWidth, 0.470000f, bnds.top, path, bnds.left + innerWidth * 0.855000f);

        path.quadTo(bnds.left + innerWidth * 0.870000f,
                bnds.top + innerWidth * 0.450000f,
                bnds.left + innerWidth * 0.895000f,
                bnds.top + innerWidth * 0.470000f);

        CurveHelper.lineToAbove(innerWidth, 0.380000f, bnds.bottom, path, bnds.left + innerWidth * 0.895000f);
        path.quadTo(bnds.left + innerWidth * 0.870000f,
                bnds.bottom - innerWidth * 0.360000f,
                bnds.left + innerWidth * 0.855000f,
                bnds.bottom - innerWidth * 0.380000f);

        path.close();
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        // With all four contours in the path and the even-odd rule in force, this fill paints two
        // separate rings, because neither pair overlaps the other pair on the x axis.
        canvas.drawPath(path, paint);
    }


    /**
     * Never sets the paint style or shader, so the shapes take whatever the caller configured;
     * drawLayerOne sets FILL and a plain colour before calling this.
     */
    public final void drawStrokeLines(Canvas canvas) {
        path.reset();

        final RectF bnds = innerBounds;

        // First contour: a bar from x 0.02 to 0.11 of innerWidth, running between the 0.32 offsets
        // from the top and bottom edges.
        PathOps.moveToBelow(innerWidth, 0.320000f, bnds.top, path, bnds.left + innerWidth * 0.020000f);
        CurveHelper.lineToBelow(innerWidth, 0.320000f, bnds.top, path, bnds.left + innerWidth * 0.110000f);
        CurveHelper.lineToAbove(innerWidth, 0.320000f, bnds.bottom, path, bnds.left + innerWidth * 0.110000f);
        PathHelper.finishAbove(innerWidth, 0.320000f, bnds.bottom, path, bnds.left + innerWidth * 0.020000f);

        canvas.drawPath(path, paint);

        // The reset keeps the bar from being drawn a second time when the next outline is drawn.
        path.reset();
        // A single zigzag outline: the middle points dip further in (0.50 from the top at x 0.31,
        // and 0.58 from the bottom at x 0.38 and 0.24) than the 0.32 used for the outer points.
        PathOps.moveToAbove(innerWidth, 0.320000f, bnds.bottom, path, bnds.left + innerWidth * 0.160000f);
        CurveHelper.lineToBelow(innerWidth, 0.320000f, bnds.top, path, bnds.left + innerWidth * 0.160000f);
        CurveHelper.lineToBelow(innerWidth, 0.320000f, bnds.top, path, bnds.left + innerWidth * 0.275000f);
        CurveHelper.lineToBelow(innerWidth, 0.500000f, bnds.top, path, bnds.left + innerWidth * 0.310000f);
        CurveHelper.lineToBelow(innerWidth, 0.320000f, bnds.top, path, bnds.left + innerWidth * 0.335000f);
        CurveHelper.lineToBelow(innerWidth, 0.320000f, bnds.top, path, bnds.left + innerWidth * 0.450000f);
        CurveHelper.lineToAbove(innerWidth, 0.320000f, bnds.bottom, path, bnds.left + innerWidth * 0.450000f);
        CurveHelper.lineToAbove(innerWidth, 0.320000f, bnds.bottom, path, bnds.left + innerWidth * 0.380000f);
        CurveHelper.lineToAbove(innerWidth, 0.580000f, bnds.bottom, path, bnds.left + innerWidth * 0.380000f);
        CurveHelper.lineToAbove(innerWidth, 0.320000f, bnds.bottom, path, bnds.left + innerWidth * 0.330000f);
        CurveHelper.lineToAbove(innerWidth, 0.320000f, bnds.bottom, path, bnds.left + innerWidth * 0.290000f);
        CurveHelper.lineToAbove(innerWidth, 0.580000f, bnds.bottom, path, bnds.left + innerWidth * 0.240000f);
        PathHelper.finishAbove(innerWidth, 0.320000f, bnds.bottom, path, bnds.left + innerWidth * 0.240000f);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(final Canvas pathCanvas) {
        final RectF bnds = innerBounds;

        // Gradient box around the centre: with innerWidth 100 it runs from (cx−2, cy−5) to (cx+10,
        // cy+35).
        final float left = bnds.centerX() - innerWidth * 0.020000f;
        final float top = bnds.centerY() - innerWidth * 0.050000f;
        final float right = bnds.centerX() + innerWidth * 0.100000f;
        final float bottom = bnds.centerY() + innerWidth * 0.350000f;
        initGradient(left, top, right, bottom, 0f, 1f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);

        // The shader is set only after this call, so the strokes are drawn before the gradient is
        // applied and only the loops are drawn with it.
        drawStrokeLines(pathCanvas);
        paint.setShader(gradient);
        drawFilledLoops(pathCanvas);
    }

    @Override
    public final void drawOutline(final Canvas pathCanvas) {
        final RectF bnds = innerBounds;
        // The amount passed is negative, 2% of the bounds' width.
        inflateBounds(-bnds.width() * 0.02f);
        // spareG holds the x anchor of the current shape and is replaced before each new shape;
        // spareH stays at the vertical centre for every shape.
        spareG = PathHelper.applyColorAndGetCenterX(new StringBuilder("#"), colorHexAlt, paint, bnds) - innerWidth * 0.496f;
        spareH = bnds.centerY();

        path.reset();
        PathOps.moveToAbove(innerWidth, 0.210000f, spareH, path, spareG);
        CurveHelper.lineToBelow(innerWidth, 0.210000f, spareH, path, spareG);


        // Java evaluates the nested call first, so anything it does with the canvas and the
        // current path happens before the helper that applies colorHexExtra runs.
        spareG = PathHelper.applyColorAndGetCenterX(CurveHelper.drawAndNewBuilder(pathCanvas, path, paint, "#"), colorHexExtra, paint, bnds) - innerWidth * 0.240000f;


        path.reset();

        // Offsets are taken around spareG; with innerWidth 100 this outline runs from spareG−13 to
        // spareG+13.6, and the middle point at spareG goes down to 0.203 while the corners stop
        // near 0.177–0.185.
        PathOps.moveToBelow(innerWidth, 0.206000f, spareH, path, spareG - innerWidth * 0.130000f);
        CurveHelper.lineToAbove(innerWidth, 0.177000f, spareH, path, spareG - innerWidth * 0.130000f);
        CurveHelper.lineToAbove(innerWidth, 0.185000f, spareH, path, spareG - innerWidth * 0.122000f);
        CurveHelper.lineToAbove(innerWidth, 0.185000f, spareH, path, spareG - innerWidth * 0.077000f);
        CurveHelper.lineToAbove(innerWidth, 0.177000f, spareH, path, spareG - innerWidth * 0.068000f);
        CurveHelper.lineToBelow(innerWidth, 0.203000f, spareH, path, spareG);
        CurveHelper.lineToAbove(innerWidth, 0.177000f, spareH, path, spareG + innerWidth * 0.075000f);
        CurveHelper.lineToAbove(innerWidth, 0.185000f, spareH, path, spareG + innerWidth * 0.084000f);
        CurveHelper.lineToAbove(innerWidth, 0.185000f, spareH, path, spareG + innerWidth * 0.127000f);
        CurveHelper.lineToAbove(innerWidth, 0.177000f, spareH, path, spareG + innerWidth * 0.136000f);
        CurveHelper.lineToBelow(innerWidth, 0.206000f, spareH, path, spareG + innerWidth * 0.136000f);

        PathHelper.drawAndApplyColor(pathCanvas, path, paint, "#", colorHexAlt);
        // This anchor comes straight from the bounds' centre rather than from a helper's return
        // value.
        spareG = bnds.centerX() + innerWidth * 0.113000f;

        path.reset();
        PathOps.moveToBelow(innerWidth, 0.185000f, spareH, path, spareG - innerWidth * 0.102000f);
        CurveHelper.lineToAbove(innerWidth, 0.185000f, spareH, path, spareG - innerWidth * 0.102000f);
        CurveHelper.lineToAbove(innerWidth, 0.185000f, spareH, path, spareG + innerWidth * 0.075000f);
        path.quadTo(spareG + innerWidth * 0.107000f,
                spareH - innerWidth * 0.182000f,
                spareG + innerWidth * 0.110000f,
                spareH - innerWidth * 0.145000f);

        CurveHelper.lineToBelow(innerWidth, 0.145000f, spareH, path, spareG + innerWidth * 0.110000f);
        path.quadTo(spareG + innerWidth * 0.107000f,
                spareH + innerWidth * 0.182000f,
                spareG + innerWidth * 0.075000f,
                spareH + innerWidth * 0.185000f);

        // The path is passed twice to this helper, and the x it returns, plus 0.4 of innerWidth,
        // becomes the anchor for the last two shapes.
        spareG = PathHelper.drawAndGetCenterX(path, pathCanvas, path, paint, bnds) + innerWidth * 0.400000f;


        path.reset();

        PathOps.moveToAbove(innerWidth, 0.208000f, spareH, path, spareG - innerWidth * 0.060000f);
        CurveHelper.lineToBelow(innerWidth, 0.208000f, spareH, path, spareG - innerWidth * 0.060000f);
        pathCanvas.drawPath(path, paint);

        path.reset();

        // The closed curved shape reaches from spareG−0.022 to spareG+0.095, to the right of the
        // vertical line drawn just before at spareG−0.06.
        PathOps.moveToAbove(innerWidth, 0.050000f, spareH, path, spareG - innerWidth * 0.022000f);
        path.quadTo(spareG + innerWidth * 0.045000f,
                spareH - innerWidth * 0.123000f,
                spareG + innerWidth * 0.095000f,
                spareH - innerWidth * 0.045000f);

        CurveHelper.lineToBelow(innerWidth, 0.140000f, spareH, path, spareG + innerWidth * 0.095000f);
        path.quadTo(spareG + innerWidth * 0.065000f,
                spareH + innerWidth * 0.230000f,
                spareG - innerWidth * 0.022000f,
                spareH + innerWidth * 0.145000f);
        path.close();

        pathCanvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(final Canvas pathCanvas) {
        drawStrokeLines(pathCanvas);
        drawFilledLoops(pathCanvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // The superclass draws first, so the icon drawn by drawIcon paints over it on the same
        // canvas.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setIp13Colors(28, 0);
    }
}
