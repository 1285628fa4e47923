/*
 * Draws a vector icon from three filled shapes built on the Path and Paint shared through
 * IconDrawView. Every coordinate is innerBounds plus a fraction of innerWidth, so the figure
 * scales with the view. drawUpperShape and drawLowerShape are anchored to the left edge and
 * drawMainShape to the right, and each rebuilds the shared path from empty and uses even-odd
 * filling to cut holes. drawLayerOne, drawOutline and drawForeground differ in paint and call
 * order. drawLowerShape never sets the paint style, so every caller here runs drawUpperShape
 * before it, which sets FILL.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Icon drawn from filled paths, with a gradient layer variant.
 */
public final class ShapeIcon2 extends IconDrawView {
    public ShapeIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs vertically through the centre, for example from (50, 40) to (50, 60)
        // when the centre is (50, 50) and innerWidth is 100; the left shapes drawn next take it
        // from the paint's shader.
        initGradient(innerBounds.centerX(), innerBounds.centerY()- innerWidth * 0.1f,
                innerBounds.centerX(), innerBounds.centerY() + innerWidth * 0.1f, 0 , 1f);
        paint.setShader(gradient);
        drawUpperShape(canvas);
        drawLowerShape(canvas);

        // The reset removes the gradient shader so the right shape gets a solid colour. It also
        // clears anti-aliasing and the style, so anti-aliasing is turned back on here and
        // drawMainShape sets FILL itself.
        paint.reset();
        paint.setAntiAlias(true);
        // Color.parseColor throws IllegalArgumentException if the hex string does not form a valid
        // colour.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawMainShape(canvas);
    }


    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes a fixed index pair to the base class and does not draw on the canvas.
        setColorIndices(36, 45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperShape(canvas);
        drawMainShape(canvas);
        // The lower shape gets the second colour and is drawn last, so it paints over earlier
        // shapes at any shared pixels.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawLowerShape(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperShape(canvas);
        drawLowerShape(canvas);
        drawMainShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so whatever drawIcon adds ends up on top.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawMainShape(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // This shape is measured from the right edge as right minus innerWidth times a fraction.
        PathOps.moveTo(innerWidth, 0.420f, innerBounds.top, path, innerBounds.right - innerWidth * 0.285f);
        // With right at 100, top at 0 and innerWidth at 100, this curve has its control point at
        // (67, 38) and ends at (60, 39.5).
        path.quadTo(innerBounds.right - innerWidth * 0.330f, innerBounds.top + innerWidth * 0.380f,
                innerBounds.right - innerWidth * 0.400f, innerBounds.top + innerWidth * 0.395f);
        path.quadTo(innerBounds.right - innerWidth * 0.455f, innerBounds.top + innerWidth * 0.400f,
                innerBounds.right - innerWidth * 0.470f, innerBounds.top + innerWidth * 0.470f);
        CurveHelper.lineTo(innerWidth, 0.470f, innerBounds.top, path, innerBounds.right - innerWidth * 0.420f);
        path.quadTo(innerBounds.right - innerWidth * 0.415f, innerBounds.top + innerWidth * 0.445f,
                innerBounds.right - innerWidth * 0.370f, innerBounds.top + innerWidth * 0.440f);
        path.quadTo(innerBounds.right - innerWidth * 0.310f, innerBounds.top + innerWidth * 0.435f,
                innerBounds.right - innerWidth * 0.310f, innerBounds.top + innerWidth * 0.490f);
        path.quadTo(innerBounds.right - innerWidth * 0.400f, innerBounds.top + innerWidth * 0.475f,
                innerBounds.right - innerWidth * 0.450f, innerBounds.top + innerWidth * 0.506f);
        path.quadTo(innerBounds.right - innerWidth * 0.507f, innerBounds.top + innerWidth * 0.570f,
                innerBounds.right - innerWidth * 0.450f, innerBounds.top + innerWidth * 0.625f);
        path.quadTo(innerBounds.right - innerWidth * 0.370f, innerBounds.top + innerWidth * 0.663f,
                innerBounds.right - innerWidth * .305f, innerBounds.top + innerWidth * 0.605f);
        CurveHelper.lineTo(innerWidth, 0.627f, innerBounds.top, path, innerBounds.right - innerWidth * .305f);
        CurveHelper.lineTo(innerWidth, 0.627f, innerBounds.top, path, innerBounds.right - innerWidth * .253f);
        CurveHelper.lineTo(innerWidth, 0.500f, innerBounds.top, path, innerBounds.right - innerWidth * .253f);
        path.quadTo(innerBounds.right - innerWidth * .25f, innerBounds.top + innerWidth * 0.460f,
                innerBounds.right - innerWidth * .285f, innerBounds.top + innerWidth * 0.420f);
        // A new contour starts without closing the previous one; the fill closes the open contour
        // implicitly. This small loop spans roughly x right-0.46w to right-0.315w and y top+0.52w
        // to top+0.60w, inside the bowl of the first contour.
        PathOps.moveTo(innerWidth, 0.530f, innerBounds.top, path, innerBounds.right - innerWidth * .320f);
        path.quadTo(innerBounds.right - innerWidth * .315f, innerBounds.top + innerWidth * 0.600f,
                innerBounds.right - innerWidth * .400f, innerBounds.top + innerWidth * 0.595f);
        path.quadTo(innerBounds.right - innerWidth * .460f, innerBounds.top + innerWidth * 0.570f,
                innerBounds.right - innerWidth * .400f, innerBounds.top + innerWidth * 0.535f);
        path.quadTo(innerBounds.right - innerWidth * .350f, innerBounds.top + innerWidth * 0.520f,
                innerBounds.right - innerWidth * .320f, innerBounds.top + innerWidth * 0.530f);
        path.close();
        // Even-odd filling makes the small loop a hole in the outer contour instead of filling it
        // over.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathRenderer.drawPathAndReset(canvas, path, paint, Paint.Style.FILL);
        // A separate angular figure to the right of the loop, drawn with its own drawPath call at
        // the end.
        PathOps.moveTo(innerWidth, 0.415f, innerBounds.top, path, innerBounds.right - innerWidth * .01f);
        CurveHelper.lineTo(innerWidth, 0.715f, innerBounds.top, path, innerBounds.right - innerWidth * .160f);
        CurveHelper.lineTo(innerWidth, 0.715f, innerBounds.top, path, innerBounds.right - innerWidth * .217f);
        CurveHelper.lineTo(innerWidth, 0.620f, innerBounds.top, path, innerBounds.right - innerWidth * .180f);
        CurveHelper.lineTo(innerWidth, 0.420f, innerBounds.top, path, innerBounds.right - innerWidth * .280f);
        CurveHelper.lineTo(innerWidth, 0.420f, innerBounds.top, path, innerBounds.right - innerWidth * .220f);
        CurveHelper.lineTo(innerWidth, 0.570f, innerBounds.top, path, innerBounds.right - innerWidth * .140f);
        PathHelper.lineToEnd(innerWidth, 0.415f, innerBounds.top, path, innerBounds.right - innerWidth * .070f);
        canvas.drawPath(path, paint);
    }

    /**
     * Paint style is not set here and comes from the previous draw call.
     */
    public final void drawLowerShape(Canvas canvas) {
        path.reset();
        PathOps.moveTo(innerWidth, 0.310f, innerBounds.top, path, innerBounds.left + innerWidth * 0.275f);
        CurveHelper.lineTo(innerWidth, 0.620f, innerBounds.top, path, innerBounds.left + innerWidth * 0.275f);
        CurveHelper.lineTo(innerWidth, 0.620f, innerBounds.top, path, innerBounds.left + innerWidth * 0.315f);
        CurveHelper.lineTo(innerWidth, 0.600f, innerBounds.top, path, innerBounds.left + innerWidth * 0.315f);
        // With left at 0, top at 0 and innerWidth at 100, the control point is (40, 68) and the
        // end point is (49, 59).
        path.quadTo(innerBounds.left + innerWidth * 0.400f, innerBounds.top + innerWidth * 0.680f,
                innerBounds.left + innerWidth * 0.490f, innerBounds.top + innerWidth * 0.590f);
        path.quadTo(innerBounds.left + innerWidth * 0.550f, innerBounds.top + innerWidth * 0.500f,
                innerBounds.left + innerWidth * 0.490f, innerBounds.top + innerWidth * 0.430f);
        path.quadTo(innerBounds.left + innerWidth * 0.420f, innerBounds.top + innerWidth * 0.370f,
                innerBounds.left + innerWidth * 0.310f, innerBounds.top + innerWidth * 0.425f);

        PathHelper.lineToEnd(innerWidth, 0.310f, innerBounds.top, path, innerBounds.left + innerWidth * 0.315f);

        // inner oval, cut out by the even-odd fill
        path.arcTo(innerBounds.left + innerWidth * 0.325f, innerBounds.top + innerWidth * 0.450f,
                innerBounds.right - innerWidth * 0.540f, innerBounds.bottom - innerWidth * 0.415f, 0, 359, true);
        // arcTo with forceMoveTo set starts the oval as its own contour rather than joining it to
        // the outline, and close seals the one-degree gap left by the 359-degree sweep. With a
        // 100-unit square at the origin, the oval spans x 32.5 to 46 and y 45 to 58.5.
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public final void drawUpperShape(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // This shape is measured from the left edge as left plus innerWidth times a fraction.
        PathOps.moveTo(innerWidth, 0.529f, innerBounds.top, path, innerBounds.left + innerWidth * 0.265f);
        path.quadTo(innerBounds.left + innerWidth * 0.280f, innerBounds.top + innerWidth * 0.385f,
                innerBounds.left + innerWidth * 0.120f, innerBounds.top + innerWidth * 0.395f);
        path.quadTo(innerBounds.left + innerWidth * 0.035f, innerBounds.top + innerWidth * 0.410f,
                innerBounds.left + innerWidth * 0.025f, innerBounds.top + innerWidth * 0.520f);
        path.quadTo(innerBounds.left + innerWidth * 0.035f, innerBounds.top + innerWidth * 0.630f,
                innerBounds.left + innerWidth * 0.140f, innerBounds.top + innerWidth * 0.640f);
        path.quadTo(innerBounds.left + innerWidth * 0.240f, innerBounds.top + innerWidth * 0.630f,
                innerBounds.left + innerWidth * 0.265f, innerBounds.top + innerWidth * 0.565f);
        CurveHelper.lineTo(innerWidth, 0.565f, innerBounds.top, path, innerBounds.left + innerWidth * 0.210f);
        path.quadTo(innerBounds.left + innerWidth * 0.195f, innerBounds.top + innerWidth * 0.600f,
                innerBounds.left + innerWidth * 0.140f, innerBounds.top + innerWidth * .595f);
        path.quadTo(innerBounds.left + innerWidth * 0.080f, innerBounds.top + innerWidth * .590f,
                innerBounds.left + innerWidth * 0.080f, innerBounds.top + innerWidth * .529f);
        // Close draws the straight edge from (left+0.080w, top+0.529w) back to the start, which
        // seals the hooked outer contour.
        path.close();

        // This dome has a flat base at top+0.49w and two quadratic curves that arch up to
        // top+0.44w and come back down at x left+0.205w. It sits inside the first contour, so the
        // even-odd fill set below leaves it unfilled, and it is left open for the fill to close.
        PathOps.moveTo(innerWidth, 0.490f, innerBounds.top, path, innerBounds.left + innerWidth * 0.205f);
        CurveHelper.lineTo(innerWidth, 0.490f, innerBounds.top, path, innerBounds.left + innerWidth * 0.090f);
        path.quadTo(innerBounds.left + innerWidth * 0.095f, innerBounds.top + innerWidth * 0.440f,
                innerBounds.left + innerWidth * 0.150f, innerBounds.top + innerWidth * 0.440f);
        path.quadTo(innerBounds.left + innerWidth * 0.203f, innerBounds.top + innerWidth * 0.440f,
                innerBounds.left + innerWidth * 0.205f, innerBounds.top + innerWidth * 0.490f);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
}
