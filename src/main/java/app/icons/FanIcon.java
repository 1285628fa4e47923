/*
 * Draws a fan-like figure in which every point is innerBounds.left or innerBounds.top plus a
 * fraction of innerWidth, so the figure scales with the view. drawUpperShape and drawLowerShape
 * build each piece in the shared path and paint. drawForeground, drawOutline and drawLayerOne call
 * them in that order after preparing paint in different ways. Outline mode first strokes two arcs
 * of a ring around the figure, and layer-one mode paints the upper part in a flat colour and the
 * lower part with a gradient. originX, centerY, boundsY, radiusX and radiusY are rewritten on each
 * call, while the path's fill type carries over.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.drawing.PathHelper;
import app.drawing.IconDrawView;
import iconbase.IconPathHelper;
import config.IconConfig;
import pathutil.PathDrawOps;
import app.geometry.PathOps;


public final class FanIcon extends IconDrawView {
    /**
     * lastX and lastY hold the point where a circle's tail starts. radiusX and radiusY are circle
     * half-sizes that are recomputed by drawOutline and drawUpperShape.
     */
    public float lastX, lastY, radiusX, radiusY;

    public FanIcon(Context context, IconConfig config) { super(context, config); }


    // ############################# callbacks ############################

    @Override
    public void setColorForIP13(Canvas canvas) {  setColorIndices(37, 225); }


    /**
     * Sets no paint state itself, so colour, style and shader come from whatever paint already
     * holds.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawUpperShape(canvas);
        drawLowerShape(canvas);
    }


    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // define circle for determining arc drawing pos
        originX  = innerBounds.centerX();
        centerY   = innerBounds.centerY();
        // The ring is centred on innerBounds with radius innerWidth/2. boundsY uses radiusX on
        // both axes, so it stays square even when innerBounds is not.
        radiusX  = innerWidth * 0.5f;
        boundsY.set(
                originX - radiusX,
                centerY - radiusX,
                originX + radiusX,
                centerY + radiusX
        );
        path.reset();
        // Android arc angles run clockwise in degrees from 3 o'clock with y pointing down, so 20°
        // to 160° is the lower rim.
        path.addArc(boundsY, 20, 140);
        canvas.drawPath(path,paint);
        path.reset();
        // This arc spans 189° to 341°, which is the upper rim. That leaves a 29° gap on the left
        // (160°–189°) and a 39° gap on the right (341°–380°, i.e. 20°).
        path.addArc(boundsY, 189, 152);
        // The second arc goes to PathHelper.drawAndPrefix together with canvas and paint, and that
        // call's result feeds the colour call for colorHexExtra.
        androidx.activity.result.DrawHelpers.setPaintColor(PathHelper.drawAndPrefix(canvas, path, paint, "#"), colorHexExtra, paint);

        // The figure inside the ring is filled. drawUpperShape later switches style on its own for
        // its two circles.
        paint.setStyle(Paint.Style.FILL);
        drawUpperShape(canvas);
        drawLowerShape(canvas);
    }



    @Override
    public final void drawLayerOne(Canvas canvas) {
        // startY equals endY, so the gradient varies along x only. With innerWidth 100 and a
        // centre x of 50, it runs from x 35 to x 60.
        final float startX = innerBounds.centerX() - innerWidth * 0.15f;
        final float endX   = innerBounds.centerX() + innerWidth * 0.1f;
        final float startY = innerBounds.centerY();
        final float endY   = innerBounds.centerY();
        final float xP1    = 0.0f;
        final float xP2    = 1.0f;
        initGradient(startX, startY, endX, endY, xP1, xP2);
        // The shader is attached only after the upper part is drawn, so the gradient reaches the
        // lower part alone.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperShape(canvas);
        paint.setShader(gradient);
        drawLowerShape(canvas);
        // reset() clears the shader, colour, style and stroke width left by drawUpperShape, so
        // later draws don't inherit the gradient. It also clears anti-aliasing, which is why that
        // is set again.
        paint.reset();
        paint.setAntiAlias(true);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawIcon draws on the same canvas.
        super.onDraw(canvas);
        drawIcon(canvas);
    }


    // #################### graphics

    public final void drawUpperShape(Canvas canvas) {
        // left outline
        path.reset();
        // Each helper call takes innerWidth, a fraction, innerBounds.top and an x position. The
        // cubic segments written out here follow the same top-plus-innerWidth-times-fraction
        // scheme. This contour spans x 0 to 0.17 and y 0.43 to 0.64, with two arched openings.
        PathOps.startPath(innerWidth, 0.455f, innerBounds.top, path, innerBounds.left);
        PathHelper.addPoint(innerWidth, 0.64f, innerBounds.top, path, innerBounds.left);
        PathHelper.addPoint(innerWidth, 0.64f, innerBounds.top, path, innerBounds.left + innerWidth * 0.05f);
        PathHelper.addPoint(innerWidth, 0.53f, innerBounds.top, path, innerBounds.left + innerWidth * 0.05f);
        path.cubicTo(innerBounds.left + innerWidth * 0.05f, innerBounds.top + innerWidth * 0.49f,
                     innerBounds.left + innerWidth * 0.12f, innerBounds.top + innerWidth * 0.49f,
                     innerBounds.left + innerWidth * 0.12f, innerBounds.top + innerWidth * 0.53f);
        PathHelper.addPoint(innerWidth, 0.64f, innerBounds.top, path, innerBounds.left + innerWidth * 0.12f);
        PathHelper.addPoint(innerWidth, 0.64f, innerBounds.top, path, innerBounds.left + innerWidth * 0.17f);
        PathHelper.addPoint(innerWidth, 0.52f, innerBounds.top, path, innerBounds.left + innerWidth * 0.17f);
        path.cubicTo(innerBounds.left + innerWidth * 0.17f, innerBounds.top + innerWidth * 0.43f,
                     innerBounds.left + innerWidth * 0.05f, innerBounds.top + innerWidth * 0.44f,
                     innerBounds.left + innerWidth * 0.05f, innerBounds.top + innerWidth * 0.48f);
        IconPathHelper.finishPath(innerWidth, 0.455f, innerBounds.top, path, innerBounds.left + innerWidth * 0.05f);
        canvas.drawPath(path, paint);

        // first stroked circle with its tail
        originX  = innerBounds.left + innerWidth * 0.28f;
        centerY   = innerBounds.top + innerWidth * 0.545f;
        // The first circle is slightly taller than it is wide. With innerWidth 100 and bounds at
        // 0, boundsY spans x 19..37 and y 44.5..64.5.
        radiusX  = innerWidth * 0.09f;
        radiusY = innerWidth * 0.1f;
        boundsY.set(
                originX - radiusX,
                centerY - radiusY,
                originX + radiusX,
                centerY + radiusY
        );
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 gives Android's hairline, one pixel wide at any scale.
        paint.setStrokeWidth(0);
        // The arc starts at 23° and sweeps 347°, ending at 370°, which is 10°. That leaves a 13°
        // gap on the right where the tail attaches.
        final float leftStart = 23;
        final float sweep     = 347f;
        path.reset();
        path.addArc(boundsY,leftStart,sweep);
        // The tail starting point comes from the PathOps offsets scaled by radiusX and added to
        // the circle centre. The tail runs 0.12·innerWidth left at that height, then curves back
        // to 0.06·innerWidth left of the start and 0.02·innerWidth lower.
        lastX = (float) (PathOps.offsetX(11.0, radiusX) + originX);
        lastY = (float) (PathOps.offsetY(11.0, radiusX) + centerY);
        path.lineTo(lastX - innerWidth * 0.12f, lastY);
        path.cubicTo(lastX - innerWidth * 0.115f, lastY + innerWidth * 0.03f,
                     lastX - innerWidth * 0.09f,  lastY + innerWidth * 0.04f,
                     lastX - innerWidth * 0.06f,  lastY + innerWidth * 0.02f);
        // close() joins the tail's end back to the arc's start at 23°.
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Path.reset() does not change the fill type. EVEN_ODD therefore stays on this path for
        // every later shape, in this call and in later frames.
        path.setFillType(Path.FillType.EVEN_ODD);

        // This small arch spans x 0.25–0.31 and rises from y 0.525 to control points at 0.49. That
        // keeps it inside the first circle, which is centred at (0.28, 0.545).
        PathOps.startPath(innerWidth, 0.525f, innerBounds.top, path, innerBounds.left + innerWidth * 0.25f);
        path.cubicTo(innerBounds.left + innerWidth * 0.25f, innerBounds.top + innerWidth * 0.49f,
                     innerBounds.left + innerWidth * 0.31f, innerBounds.top + innerWidth * 0.49f,
                     innerBounds.left + innerWidth * 0.31f, innerBounds.top + innerWidth * 0.525f);
        PathDrawOps.drawSubPath(path, canvas, path, paint);

        // middle outline
        PathOps.startPath(innerWidth, 0.455f, innerBounds.top, path, innerBounds.left + innerWidth * 0.595f);
        // The middle contour spans x 0.595–0.71 and y 0.41–0.64, with a quadratic rounded corner
        // at the lower left and another inside the notch.
        PathHelper.addPoint(innerWidth, 0.5f, innerBounds.top, path, innerBounds.left + innerWidth * 0.595f);
        PathHelper.addPoint(innerWidth, 0.5f, innerBounds.top, path, innerBounds.left + innerWidth * 0.62f);
        PathHelper.addPoint(innerWidth, 0.6f, innerBounds.top, path, innerBounds.left + innerWidth * 0.62f);
        path.quadTo(innerBounds.left + innerWidth * 0.62f, innerBounds.top + innerWidth * 0.64f,
                    innerBounds.left + innerWidth * 0.66f, innerBounds.top + innerWidth * 0.64f);
        PathHelper.addPoint(innerWidth, 0.64f, innerBounds.top, path, innerBounds.left + innerWidth * 0.71f);
        PathHelper.addPoint(innerWidth, 0.59f, innerBounds.top, path, innerBounds.left + innerWidth * 0.71f);
        PathHelper.addPoint(innerWidth, 0.59f, innerBounds.top, path, innerBounds.left + innerWidth * 0.69f);
        path.quadTo(innerBounds.left + innerWidth * 0.675f, innerBounds.top + innerWidth * 0.59f,
                    innerBounds.left + innerWidth * 0.675f, innerBounds.top + innerWidth * 0.57f);
        PathHelper.addPoint(innerWidth, 0.5f, innerBounds.top, path, innerBounds.left + innerWidth * 0.675f);
        PathHelper.addPoint(innerWidth, 0.5f, innerBounds.top, path, innerBounds.left + innerWidth * 0.71f);
        PathHelper.addPoint(innerWidth, 0.455f, innerBounds.top, path, innerBounds.left + innerWidth * 0.71f);
        PathHelper.addPoint(innerWidth, 0.455f, innerBounds.top, path, innerBounds.left + innerWidth * 0.675f);
        PathHelper.addPoint(innerWidth, 0.41f, innerBounds.top, path, innerBounds.left + innerWidth * 0.675f);
        PathHelper.addPoint(innerWidth, 0.41f, innerBounds.top, path, innerBounds.left + innerWidth * 0.62f);
        IconPathHelper.finishPath(innerWidth, 0.455f, innerBounds.top, path, innerBounds.left + innerWidth * 0.62f);
        canvas.drawPath(path, paint);

        // second stroked circle with its tail, same radii as the first
        originX  = innerBounds.left + innerWidth * 0.805f;
        centerY   = innerBounds.top + innerWidth * 0.545f;
        // radiusX and radiusY are not reassigned here, so this circle reuses the
        // 0.09/0.1·innerWidth radii set for the first one. Changing those earlier lines resizes
        // both circles.
        boundsY.set(
                originX - radiusX,
                centerY - radiusY,
                originX + radiusX,
                centerY + radiusY
        );
        // The stroke width stays at the hairline 0 set for the first circle.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // leftStart and sweep are the same 23° and 347°, so the gap and tail sit where they do on
        // the first circle.
        path.addArc(boundsY,leftStart,sweep);
        lastX = (float) (PathOps.offsetX(11.0, radiusX) + originX);
        lastY = (float) (PathOps.offsetY(11.0, radiusX) + centerY);
        path.lineTo(lastX - innerWidth * 0.12f, lastY);
        path.cubicTo(lastX - innerWidth * 0.115f, lastY + innerWidth * 0.03f,
                     lastX - innerWidth * 0.09f,  lastY + innerWidth * 0.04f,
                     lastX - innerWidth * 0.06f,  lastY + innerWidth * 0.02f);
        // This circle is drawn through PathOps.drawWithStyle with FILL passed in, not through
        // canvas.drawPath.
        PathOps.drawWithStyle(path, canvas, path, paint, Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        // Everything in this group is the first circle's group moved right by 0.525·innerWidth:
        // 0.805−0.28 and 0.775−0.25 both give 0.525.
        PathOps.startPath(innerWidth, 0.525f, innerBounds.top, path, innerBounds.left + innerWidth * 0.775f);
        path.cubicTo(innerBounds.left + innerWidth * 0.775f, innerBounds.top + innerWidth * 0.49f,
                     innerBounds.left + innerWidth * 0.835f, innerBounds.top + innerWidth * 0.49f,
                     innerBounds.left + innerWidth * 0.835f, innerBounds.top + innerWidth * 0.525f);
        PathDrawOps.drawSubPath(path, canvas, path, paint);

        // right outline
        PathOps.startPath(innerWidth, 0.37f, innerBounds.top, path, innerBounds.left + innerWidth * 0.91f);
        // The right contour spans y 0.37–0.64 and runs from x 0.91 out to innerBounds.right
        // itself, not to left plus innerWidth.
        PathHelper.addPoint(innerWidth, 0.58f, innerBounds.top, path, innerBounds.left + innerWidth * 0.91f);
        path.quadTo(innerBounds.left + innerWidth * 0.915f, innerBounds.top + innerWidth * 0.64f,
                    innerBounds.left + innerWidth * 0.96f,  innerBounds.top + innerWidth * 0.64f);
        PathHelper.addPoint(innerWidth, 0.64f, innerBounds.top, path, innerBounds.right);
        PathHelper.addPoint(innerWidth, 0.59f, innerBounds.top, path, innerBounds.right);
        PathHelper.addPoint(innerWidth, 0.59f, innerBounds.top, path, innerBounds.right - innerWidth * 0.03f);
        IconPathHelper.finishPath(innerWidth, 0.37f, innerBounds.top, path, innerBounds.right - innerWidth * 0.03f);
        canvas.drawPath(path, paint);
    } // upper shape


    /**
     * Builds two near-mirrored contours about x ≈ 0.4775·innerWidth, the average of 0.37 and
     * 0.585. Both touch the shared point x 0.475 at y 0.545 and span y 0.45–0.64.
     */
    public final void drawLowerShape(Canvas canvas) {
        // Without this reset the new contour would be appended to whatever drawUpperShape left in
        // the path.
        path.reset();
        PathOps.startPath(innerWidth, 0.45f, innerBounds.top, path, innerBounds.left + innerWidth * 0.37f);
        PathHelper.addPoint(innerWidth, 0.49f, innerBounds.top, path, innerBounds.left + innerWidth * 0.37f);
        PathHelper.addPoint(innerWidth, 0.545f, innerBounds.top, path, innerBounds.left + innerWidth * 0.415f);
        PathHelper.addPoint(innerWidth, 0.605f, innerBounds.top, path, innerBounds.left + innerWidth * 0.37f);
        PathHelper.addPoint(innerWidth, 0.64f, innerBounds.top, path, innerBounds.left + innerWidth * 0.37f);
        PathHelper.addPoint(innerWidth, 0.64f, innerBounds.top, path, innerBounds.left + innerWidth * 0.41f);
        PathHelper.addPoint(innerWidth, 0.545f, innerBounds.top, path, innerBounds.left + innerWidth * 0.475f);
        IconPathHelper.finishPath(innerWidth, 0.45f, innerBounds.top, path, innerBounds.left + innerWidth * 0.41f);
        canvas.drawPath(path, paint);

        // The first contour is already drawn, so clearing here keeps the two from being drawn
        // twice.
        path.reset();
        PathOps.startPath(innerWidth, 0.45f, innerBounds.top, path, innerBounds.left + innerWidth * 0.585f);
        PathHelper.addPoint(innerWidth, 0.49f, innerBounds.top, path, innerBounds.left + innerWidth * 0.585f);
        PathHelper.addPoint(innerWidth, 0.545f, innerBounds.top, path, innerBounds.left + innerWidth * 0.54f);
        PathHelper.addPoint(innerWidth, 0.605f, innerBounds.top, path, innerBounds.left + innerWidth * 0.585f);
        PathHelper.addPoint(innerWidth, 0.64f, innerBounds.top, path, innerBounds.left + innerWidth * 0.585f);
        PathHelper.addPoint(innerWidth, 0.64f, innerBounds.top, path, innerBounds.left + innerWidth * 0.545f);
        PathHelper.addPoint(innerWidth, 0.545f, innerBounds.top, path, innerBounds.left + innerWidth * 0.475f);
        IconPathHelper.finishPath(innerWidth, 0.45f, innerBounds.top, path, innerBounds.left + innerWidth * 0.545f);
        canvas.drawPath(path, paint);
    }  // lower shape


} // class
