/*
 * Draws a left-right symmetric icon from four filled outlines, each rebuilt into the one shared
 * path right before it is drawn. Every layer method first sets centerY, halfWidth, spareO, originX
 * and boundsCopy. buildRightPath arcs inside boundsCopy, and buildCenterPath reuses centerY,
 * halfWidth and spareO to place its mirrored oval. Each left-hand builder mirrors a right-hand one
 * about the horizontal center. All coordinates are fractions of innerWidth, so the figure scales
 * with the view. The three layer methods differ only in paint: solid plus gradient, solid plus a
 * second color, or the paint exactly as the caller left it.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class FaceIcon13 extends IconDrawView {

    public FaceIcon13(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;

        // Vertical gradient along the horizontal center
        float left = bounds.centerX();
        float top = bounds.top + innerWidth * 0.14f;
        float right = bounds.centerX();
        float bottom = bounds.top + innerWidth * 0.61f;
        float customBx = 0.3f;
        float customBy = 0.7f;
        // customBx and customBy go to initGradient unchanged; the gradient box runs from 0.14 to
        // 0.61 of innerWidth below the top, so with innerWidth 100 it spans y from top+14 to
        // top+61.
        initGradient(left, top, right, bottom, customBx, customBy);

        // The two oval outlines are drawn with the paint set here, before the gradient shader is
        // attached for the edge paths.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // These fields must be set before buildRightPath, which arcs inside boundsCopy. With
        // innerWidth 100 and centerX 50, centerY is top+40, the oval is 25.4 wide and 26.4 tall,
        // and originX is 83, so boundsCopy spans x 70.3 to 95.7 and y top+26.8 to top+53.2.
        centerY = bounds.top + innerWidth * 0.4f;

        halfWidth = innerWidth * 0.127f;

        spareO = innerWidth * 0.132f;

        originX = bounds.centerX() + innerWidth * 0.33f;
        boundsCopy.set(originX - halfWidth,
                centerY - spareO,
                originX + halfWidth,
                centerY + spareO);
        buildRightPath();

        canvas.drawPath(path, paint);

        // buildCenterPath overwrites originX and boundsCopy with the left-hand oval but keeps the
        // centerY, halfWidth and spareO set above.
        buildCenterPath();
        canvas.drawPath(path, paint);

        // Only the two edge paths are filled with the gradient shader.
        paint.setShader(gradient);
        buildLeftEdgePath();
        canvas.drawPath(path, paint);

        buildRightEdgePath();
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // Every shape in this layer is filled; the style is set here rather than taken from
        // earlier use of the shared paint.
        paint.setStyle(Paint.Style.FILL);

        // Same geometry set-up as drawLayerOne; these values must be in place before the first
        // build call.
        centerY = innerBounds.top + innerWidth * 0.4f;

        halfWidth = innerWidth * 0.127f;

        spareO = innerWidth * 0.132f;

        originX = innerBounds.centerX() + innerWidth * 0.33f;
        boundsCopy.set(originX - halfWidth,
                centerY - spareO,
                originX + halfWidth,
                centerY + spareO);
        buildRightPath();

        canvas.drawPath(path, paint);

        buildCenterPath();
        canvas.drawPath(path, paint);

        // The edge paths switch to colorHexExtra, so they get a second solid color instead of the
        // gradient used in drawLayerOne.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        buildLeftEdgePath();
        canvas.drawPath(path, paint);

        buildRightEdgePath();
        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawForeground(Canvas canvas) {

        // Paint is not touched here, so all four shapes take whatever color, style and shader the
        // caller set; the build order differs from the other layers but the shapes are the same.
        centerY = innerBounds.top + innerWidth * 0.4f;

        halfWidth = innerWidth * 0.127f;

        spareO = innerWidth * 0.132f;

        originX = innerBounds.centerX() + innerWidth * 0.33f;
        boundsCopy.set(originX - halfWidth,
                centerY - spareO,
                originX + halfWidth,
                centerY + spareO);
        buildRightPath();
        canvas.drawPath(path, paint);

        buildLeftEdgePath();
        canvas.drawPath(path, paint);

        buildRightEdgePath();
        canvas.drawPath(path, paint);

        // Called last, buildCenterPath still finds centerY, halfWidth and spareO as set at the top
        // of this method, since the builders in between do not change them.
        buildCenterPath();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawIcon runs after the superclass drawing, so whatever it paints lands on top.
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; only setColorIndices is called.
        setColorIndices(13,45);
    }

    // Mirror of buildRightPath on the left side of the center
    public final void buildCenterPath() {
        final RectF bounds = innerBounds;
        // With innerWidth 100 and centerX 50, originX becomes 17, the mirror of the 83 used for
        // the right oval, and boundsCopy spans x 4.3 to 29.7 with the same height.
        originX = bounds.centerX() - innerWidth * 0.33f;
        boundsCopy.set(originX - halfWidth,
                centerY - spareO, originX + halfWidth,
                centerY + spareO);
        // path is shared with the other builders, so it must be reset before each new outline.
        path.reset();
        PathOps.moveScaled(innerWidth, 0.595f, bounds.top, path, bounds.left);
        CurveHelper.addScaledPoint(innerWidth, 0.48f, bounds.top, path, bounds.centerX() - innerWidth * 0.43f);
        // Start 141 and sweep 304 mirror the right path's 39 and -304: 180 - 39 = 141 and the
        // sweep turns the other way, ending at 445, that is 85 degrees, the mirror of 95. This
        // overload does not force a move, so a straight line joins the previous point to the arc
        // start; the 56 degree gap sits at the bottom of the oval.
        path.arcTo(boundsCopy, 141f, 304f);
        CurveHelper.addScaledPoint(innerWidth, 0.655f, bounds.top, path, bounds.centerX() - innerWidth * 0.215f);
        CurveHelper.addScaledPoint(innerWidth, 0.56f, bounds.top, path, bounds.centerX() - innerWidth * 0.12f);
        // With innerWidth 100 and centerX 50 the control points are (44, top+53) and (46, top+59)
        // and the curve ends at (44, top+62), a small bulge toward the center line.
        path.cubicTo(bounds.centerX() - innerWidth * 0.06f, bounds.top + innerWidth * 0.53f,
                bounds.centerX() - innerWidth * 0.04f, bounds.top + innerWidth * 0.59f,
                bounds.centerX() - innerWidth * 0.06f, bounds.top + innerWidth * 0.62f);
        CurveHelper.addScaledPoint(innerWidth, 0.74f, bounds.top, path, bounds.centerX() - innerWidth * 0.188f);

        // With the same numbers the control point is (29.5, top+75.5) and the end is (26.5,
        // top+74).
        path.quadTo(bounds.centerX() - innerWidth * 0.205f, bounds.top + innerWidth * 0.755f,
                bounds.centerX() - innerWidth * 0.235f, bounds.top + innerWidth * 0.74f);
        CurveHelper.addScaledPoint(innerWidth, 0.59f, bounds.top, path, bounds.centerX() - innerWidth * 0.36f);
        CurveHelper.addScaledPoint(innerWidth, 0.86f, bounds.top, path, bounds.centerX() - innerWidth * 0.475f);
        // The outline ends back at the left edge; with a fill style the open contour is closed
        // implicitly when drawn.
        PathHelper.addScaledEnd(innerWidth, 0.86f, bounds.top, path, bounds.left);
    }

    public final void buildRightEdgePath() {
        path.reset();
        RectF bounds = innerBounds;
        // Each x is measured inward from bounds.right; with innerWidth 100 and right 100 the
        // outline starts at x 68.5 and ends at x 69.5, near where it began.
        PathOps.moveScaled(innerWidth, 0.14f, bounds.top, path, bounds.right - innerWidth * 0.315f);
        CurveHelper.addScaledPoint(innerWidth, 0.155f, bounds.top, path, bounds.right - innerWidth * 0.36f);
        CurveHelper.addScaledPoint(innerWidth, 0.545f, bounds.top, path, bounds.right - innerWidth * 0.595f);
        CurveHelper.addScaledPoint(innerWidth, 0.53f, bounds.top, path, bounds.right - innerWidth * 0.615f);
        CurveHelper.addScaledPoint(innerWidth, 0.537f, bounds.top, path, bounds.right - innerWidth * 0.62f);
        CurveHelper.addScaledPoint(innerWidth, 0.6f, bounds.top, path, bounds.right - innerWidth * 0.53f);
        CurveHelper.addScaledPoint(innerWidth, 0.595f, bounds.top, path, bounds.right - innerWidth * 0.525f);
        CurveHelper.addScaledPoint(innerWidth, 0.579f, bounds.top, path, bounds.right - innerWidth * 0.545f);
        PathHelper.addScaledEnd(innerWidth, 0.19f, bounds.top, path, bounds.right - innerWidth * 0.305f);
    }

    public final void buildRightPath() {
        // boundsCopy must already hold the right oval; this method reads it but never sets it, so
        // callers set it first.
        path.reset();
        final RectF bounds = innerBounds;
        PathOps.moveScaled(innerWidth, 0.595f, bounds.top, path, bounds.right);
        CurveHelper.addScaledPoint(innerWidth, 0.48f, bounds.top, path, bounds.centerX() + innerWidth * 0.43f);
        // Start 39 and sweep -304 run counterclockwise on screen and end at 95 degrees, leaving a
        // 56 degree gap at the bottom of the oval where the outline continues.
        path.arcTo(boundsCopy, 39f, -304f);
        CurveHelper.addScaledPoint(innerWidth, 0.655f, bounds.top, path, bounds.centerX() + innerWidth * 0.215f);
        CurveHelper.addScaledPoint(innerWidth, 0.56f, bounds.top, path, bounds.centerX() + innerWidth * 0.12f);
        // With innerWidth 100 and centerX 50 the control points are (56, top+53) and (54, top+59)
        // and the curve ends at (56, top+62).
        path.cubicTo(bounds.centerX() + innerWidth * 0.06f, bounds.top + innerWidth * 0.53f,
                bounds.centerX() + innerWidth * 0.04f, bounds.top + innerWidth * 0.59f,
                bounds.centerX() + innerWidth * 0.06f, bounds.top + innerWidth * 0.62f);
        CurveHelper.addScaledPoint(innerWidth, 0.74f, bounds.top, path, bounds.centerX() + innerWidth * 0.188f);

        path.quadTo(bounds.centerX() + innerWidth * 0.205f, bounds.top + innerWidth * 0.755f,
                bounds.centerX() + innerWidth * 0.235f, bounds.top + innerWidth * 0.74f);
        CurveHelper.addScaledPoint(innerWidth, 0.59f, bounds.top, path, bounds.centerX() + innerWidth * 0.36f);
        CurveHelper.addScaledPoint(innerWidth, 0.86f, bounds.top, path, bounds.centerX() + innerWidth * 0.475f);
        PathHelper.addScaledEnd(innerWidth, 0.86f, bounds.top, path, bounds.right);
    }

    public final void buildLeftEdgePath() {

        path.reset();
        RectF bounds = innerBounds;
        // Mirrors buildRightEdgePath: each bounds.right minus a fraction becomes bounds.left plus
        // it, so with left 0 and innerWidth 100 the start x is 31.5, matching the 68.5 on the
        // right.
        PathOps.moveScaled(innerWidth, 0.14f, bounds.top, path, bounds.left + innerWidth * 0.315f);
        CurveHelper.addScaledPoint(innerWidth, 0.155f, bounds.top, path, bounds.left + innerWidth * 0.36f);
        CurveHelper.addScaledPoint(innerWidth, 0.545f, bounds.top, path, bounds.left + innerWidth * 0.595f);
        CurveHelper.addScaledPoint(innerWidth, 0.53f, bounds.top, path, bounds.left + innerWidth * 0.615f);
        CurveHelper.addScaledPoint(innerWidth, 0.537f, bounds.top, path, bounds.left + innerWidth * 0.62f);
        CurveHelper.addScaledPoint(innerWidth, 0.6f, bounds.top, path, bounds.left + innerWidth * 0.53f);
        CurveHelper.addScaledPoint(innerWidth, 0.595f, bounds.top, path, bounds.left + innerWidth * 0.525f);
        CurveHelper.addScaledPoint(innerWidth, 0.579f, bounds.top, path, bounds.left + innerWidth * 0.545f);
        PathHelper.addScaledEnd(innerWidth, 0.19f, bounds.top, path, bounds.left + innerWidth * 0.305f);
    }
}
