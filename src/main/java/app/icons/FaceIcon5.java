/*
 * Draws a stylised face icon in three modes (a foreground pass, an outline pass and a gradient
 * layer) as an IconDrawView subclass. Every shape is placed from innerBounds and scaled by
 * innerWidth, so the figure grows and shrinks with the view. The four build methods write into the
 * inherited shared path. buildHeadPath and buildUpperPath reset it first, while buildEyePath and
 * buildLowerPath append to whatever it already holds, so the order of calls decides which contours
 * are filled together.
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

public final class FaceIcon5 extends IconDrawView {
    /**
     * Scratch values written by buildEyePath; after it returns they hold the right-hand circle of
     * the small pill shape, not the larger circles.
     */
    public float shapeRadius, shapeX, shapeY;

    public FaceIcon5(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(13, 0xE1);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint p = paint;
        // A fully transparent colour, so this rounded rectangle (corner radius 20% of the bounds
        // width) leaves no visible paint.
        p.setColor(0x00000000);
        canvas.drawRoundRect(bounds, bounds.width() * 0.20f, bounds.width() * 0.20f, p);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, p);
        Path pv = path;
        // Set before the builders run, and path.reset() keeps the fill type, so it applies to both
        // draws below; under EVEN_ODD any area covered by two contours is left unpainted.
        pv.setFillType(Path.FillType.EVEN_ODD);

        // buildHeadPath resets the path and buildEyePath appends, so head and eye features are
        // filled in one call, and overlapping areas become holes in the head.
        buildHeadPath();
        buildEyePath();
        canvas.drawPath(pv, p);

        // Same pairing for the lower pieces: buildUpperPath resets and buildLowerPath adds its
        // contour to the same path.
        buildUpperPath();
        buildLowerPath();
        canvas.drawPath(pv, p);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, p);
        // innerBounds is copied into boundsY before the rounded rectangle is drawn, and the corner
        // radius is 35% of that width.
        boundsY.set(innerBounds);
        canvas.drawRoundRect(boundsY, boundsY.width() * 0.35f, boundsY.width() * 0.35f, p);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, p);
        Path pv = path;

        // The first outline piece is built relative to centerY, not top, and is closed; the left
        // and right halves use matching offsets of 0.26, 0.1 and 0.2375 widths.
        pv.reset();
        PathOps.moveDown(innerWidth, 0.21f, innerBounds.centerY(), pv, innerBounds.centerX() - innerWidth * 0.26f);
        CurveHelper.lineUp(innerWidth, 0.20f, innerBounds.centerY(), pv, innerBounds.centerX() - innerWidth * 0.26f);
        pv.quadTo(innerBounds.centerX() - innerWidth * 0.2375f, innerBounds.centerY() + innerWidth * -0.3625f, innerBounds.centerX() - innerWidth * 0.1f, innerBounds.centerY() + innerWidth * -0.37f);
        CurveHelper.lineUp(innerWidth, 0.37f, innerBounds.centerY(), pv, innerBounds.centerX() + innerWidth * 0.1f);
        pv.quadTo(innerBounds.centerX() + innerWidth * 0.2375f, innerBounds.centerY() + innerWidth * -0.3625f, innerBounds.centerX() + innerWidth * 0.26f, innerBounds.centerY() + innerWidth * -0.20f);
        PathHelper.closeWithLine(innerWidth, 0.21f, innerBounds.centerY(), pv, innerBounds.centerX() + innerWidth * 0.26f);

        // each helper call draws the finished part and hands back the centre x for the next one
        float cx = PathHelper.drawAndGetCenterX(canvas, pv, p, innerBounds);
        PathOps.moveDown(innerWidth, 0.21f, innerBounds.centerY(), pv, cx + innerWidth * 0.14f);
        CurveHelper.lineDown(innerWidth, 0.40f, innerBounds.centerY(), pv, innerBounds.centerX() + innerWidth * 0.23f);
        cx = PathHelper.drawAndGetCenterX(canvas, pv, p, innerBounds);
        PathOps.moveDown(innerWidth, 0.21f, innerBounds.centerY(), pv, cx - innerWidth * 0.14f);
        CurveHelper.lineDown(innerWidth, 0.40f, innerBounds.centerY(), pv, innerBounds.centerX() - innerWidth * 0.23f);
        cx = PathHelper.drawAndGetCenterX(canvas, pv, p, innerBounds);
        PathOps.moveDown(innerWidth, 0.325f, innerBounds.centerY(), pv, cx - innerWidth * 0.19f);
        CurveHelper.lineDown(innerWidth, 0.325f, innerBounds.centerY(), pv, innerBounds.centerX() + innerWidth * 0.19f);
        cx = PathHelper.drawAndGetCenterX(canvas, pv, p, innerBounds);
        PathOps.moveUp(innerWidth, 0.085f, innerBounds.centerY(), pv, cx - innerWidth * 0.26f);
        CurveHelper.lineUp(innerWidth, 0.085f, innerBounds.centerY(), pv, innerBounds.centerX() + innerWidth * 0.26f);
        // The last segment is drawn directly because no further centre x is needed after it.
        canvas.drawPath(pv, p);

        // The two dots must be filled; for innerWidth 200 they sit 23 px either side of centre and
        // 11.5 px below it, with a radius of 10 px.
        p.setStyle(Paint.Style.FILL);
        float orx = innerBounds.centerX() - innerWidth * 0.115f;
        float ory = innerBounds.centerY() + innerWidth * 0.0575f;
        float ord = innerWidth * 0.05f;
        canvas.drawCircle(orx, ory, ord, p);

        orx = innerBounds.centerX() + innerWidth * 0.115f;
        canvas.drawCircle(orx, ory, ord, p);

    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        // The gradient runs from upper left (-0.4, -0.3 widths from centre) to lower right (+0.15,
        // +0.5), over stops 0 to 1.
        float ax1 = innerBounds.centerX() - innerWidth * 0.4f;
        float ay1 = innerBounds.centerY() - innerWidth * 0.3f;
        float ax2 = innerBounds.centerX() + innerWidth * 0.15f;
        float ay2 = innerBounds.centerY() + innerWidth * 0.5f;
        initGradient(ax1, ay1, ax2, ay2, 0f, 1.0f);

        Paint p = paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, p);
        p.setStyle(Paint.Style.FILL);

        buildHeadPath();
        // Head and upper shapes are drawn with the solid colour before the shader is set, so only
        // the eye and lower shapes get the gradient.
        canvas.drawPath(path, p);
        buildUpperPath();
        canvas.drawPath(path, p);

        p.setShader(gradient);
        // buildEyePath appends instead of resetting, so the path must be cleared here or the upper
        // contour would be drawn again.
        path.reset();
        buildEyePath();
        canvas.drawPath(path, p);

        // buildLowerPath also appends, so this reset keeps the eye contours out of the final draw.
        path.reset();
        buildLowerPath();
        PathRenderer.drawPath(canvas, path, p, true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Resets the path, then builds one closed twelve-point outline that is mirrored about centerX.
     * Its vertical positions are passed as fractions of innerWidth together with ir.top as the
     * base, ranging from 0.805 to 0.99.
     */
    public final void buildUpperPath() {
        path.reset();
        RectF ir = innerBounds;
        PathOps.moveDown(
                innerWidth, 0.805f, ir.top, path,
                ir.centerX() - innerWidth * 0.205f);
        CurveHelper.lineDown(
                innerWidth, 0.99f, ir.top, path,
                ir.centerX() - innerWidth * 0.37f);
        CurveHelper.lineDown(
                innerWidth, 0.99f, ir.top, path,
                ir.centerX() - innerWidth * 0.26f);
        CurveHelper.lineDown(
                innerWidth, 0.942f, ir.top, path,
                ir.centerX() - innerWidth * 0.215f);
        CurveHelper.lineDown(
                innerWidth, 0.942f, ir.top, path,
                ir.centerX() + innerWidth * 0.215f);
        CurveHelper.lineDown(
                innerWidth, 0.99f, ir.top, path,
                ir.centerX() + innerWidth * 0.26f);
        CurveHelper.lineDown(
                innerWidth, 0.99f, ir.top, path,
                ir.centerX() + innerWidth * 0.37f);
        CurveHelper.lineDown(
                innerWidth, 0.805f, ir.top, path,
                ir.centerX() + innerWidth * 0.205f);
        CurveHelper.lineDown(
                innerWidth, 0.805f, ir.top, path,
                ir.centerX() + innerWidth * 0.09f);
        CurveHelper.lineDown(
                innerWidth, 0.83f, ir.top, path,
                ir.centerX() + innerWidth * 0.11f);
        CurveHelper.lineDown(
                innerWidth, 0.83f, ir.top, path,
                ir.centerX() - innerWidth * 0.11f);
        PathHelper.closeWithLine(
                innerWidth, 0.805f, ir.top, path,
                ir.centerX() - innerWidth * 0.09f);
    }

    /**
     * Appends a four-point closed contour without resetting the path, so the caller decides what
     * it is combined with. It is narrower at 0.875 (±0.155 widths) than at 0.9 (±0.175 widths).
     */
    public final void buildLowerPath() {
        RectF ir = innerBounds;
        PathOps.moveDown(
                innerWidth, 0.875f, ir.top, path,
                ir.centerX() - innerWidth * 0.155f);
        CurveHelper.lineDown(
                innerWidth, 0.875f, ir.top, path,
                ir.centerX() + innerWidth * 0.155f);
        CurveHelper.lineDown(
                innerWidth, 0.9f, ir.top, path,
                ir.centerX() + innerWidth * 0.175f);
        PathHelper.closeWithLine(
                innerWidth, 0.9f, ir.top, path,
                ir.centerX() - innerWidth * 0.175f);
    }

    /**
     * Resets the path and traces a closed, left-right mirrored head outline. It starts at the top
     * centre, curves out through cubic shoulders to sides at ±0.35 widths, and runs down to 0.63.
     * Quadratic corners turn it into a bottom edge at 0.78 before it climbs the other side back to
     * the top.
     */
    public final void buildHeadPath() {
        path.reset();
        RectF ir = innerBounds;
        PathOps.moveDown(
                innerWidth, 0.02f, ir.top, path,
                ir.centerX());
        CurveHelper.lineDown(
                innerWidth, 0.02f, ir.top, path,
                ir.centerX() - innerWidth * 0.06f);
        path.quadTo(
                ir.centerX() - innerWidth * 0.11f, ir.top + innerWidth * 0.02f,
                ir.centerX() - innerWidth * 0.11f, ir.top + innerWidth * 0.05f);
        path.cubicTo(
                ir.centerX() - innerWidth * 0.2f, ir.top + innerWidth * 0.05f,
                ir.centerX() - innerWidth * 0.35f, ir.top + innerWidth * 0.09f,
                ir.centerX() - innerWidth * 0.35f, ir.top + innerWidth * 0.20f);
        CurveHelper.lineDown(
                innerWidth, 0.63f, ir.top, path,
                ir.centerX() - innerWidth * 0.35f);
        path.quadTo(
                ir.centerX() - innerWidth * 0.34f, ir.top + innerWidth * 0.77f,
                ir.centerX() - innerWidth * 0.18f, ir.top + innerWidth * 0.78f);
        CurveHelper.lineDown(
                innerWidth, 0.78f, ir.top, path,
                ir.centerX() + innerWidth * 0.18f);
        path.quadTo(
                ir.centerX() + innerWidth * 0.34f, ir.top + innerWidth * 0.77f,
                ir.centerX() + innerWidth * 0.35f, ir.top + innerWidth * 0.63f);
        CurveHelper.lineDown(
                innerWidth, 0.20f, ir.top, path,
                ir.centerX() + innerWidth * 0.35f);
        path.cubicTo(
                ir.centerX() + innerWidth * 0.35f, ir.top + innerWidth * 0.09f,
                ir.centerX() + innerWidth * 0.20f, ir.top + innerWidth * 0.05f,
                ir.centerX() + innerWidth * 0.11f, ir.top + innerWidth * 0.05f);
        path.quadTo(
                ir.centerX() + innerWidth * 0.11f, ir.top + innerWidth * 0.02f,
                ir.centerX() + innerWidth * 0.06f, ir.top + innerWidth * 0.02f);
        path.close();
    }

    /**
     * Appends to the current path without resetting, adding one rectangle, two circles and one
     * small pill. The rectangle spans ±0.25 widths between fractions 0.23 and 0.41 from the top.
     */
    public final void buildEyePath() {
        RectF ir = innerBounds;
        PathOps.moveDown(
                innerWidth, 0.23f, ir.top, path,
                ir.centerX() - innerWidth * 0.25f);
        CurveHelper.lineDown(
                innerWidth, 0.23f, ir.top, path,
                ir.centerX() + innerWidth * 0.25f);
        CurveHelper.lineDown(
                innerWidth, 0.41f, ir.top, path,
                ir.centerX() + innerWidth * 0.25f);
        PathHelper.closeWithLine(
                innerWidth, 0.41f, ir.top, path,
                ir.centerX() - innerWidth * 0.25f);

        shapeX = ir.centerX() - innerWidth * 0.152f;
        // The circles are positioned from centerY, unlike the rectangle and pill, which are
        // positioned from ir.top.
        shapeY = ir.centerY() + innerWidth * 0.11f;
        shapeRadius = innerWidth * 0.058f;
        path.addCircle(shapeX, shapeY, shapeRadius, Path.Direction.CW);

        shapeX = ir.centerX() + innerWidth * 0.152f;
        path.addCircle(shapeX, shapeY, shapeRadius, Path.Direction.CW);

        // The pill is made of two radius-0.02 half circles; for innerWidth 100 their centres are
        // at centerX ∓4 and top+9, so the pill runs from centerX-6 to centerX+6 and is 4 px tall.
        shapeX = ir.centerX() - innerWidth * 0.04f;
        shapeY = ir.top + innerWidth * 0.09f;
        shapeRadius = innerWidth * 0.02f;
        boundsCopy.set(shapeX - shapeRadius, shapeY - shapeRadius, shapeX + shapeRadius, shapeY + shapeRadius);
        shapeX = ir.centerX() + innerWidth * 0.04f;
        boundsI.set(shapeX - shapeRadius, shapeY - shapeRadius, shapeX + shapeRadius, shapeY + shapeRadius);
        // Canvas angles run clockwise from +x, so this starts a new contour at the bottom of the
        // left circle and sweeps through its left side to the top.
        path.arcTo(boundsCopy, 90f, 180f, true);
        // Without forceMoveTo, arcTo first draws a straight line from the left arc's top to this
        // arc's top, then sweeps round the right side to the bottom.
        path.arcTo(boundsI, 270f, 180f);

        // Closing draws the bottom straight edge back to the left arc's starting point, which
        // completes the pill.
        path.close();
    }
}
