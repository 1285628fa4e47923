/*
 * Draws a leaf-and-branch icon from an outer filled shape, an inner piece and a separate open
 * outline. Every point is a fraction of innerWidth measured from the top-left of innerBounds.
 * drawLayerOne fills the outer shape in colorHexAlt, then the inner piece with a horizontal
 * gradient. drawForeground fills the same two shapes with whatever paint state it receives.
 * drawOutline builds a two-segment path with round caps and joins and two color values. All
 * builders share the one path field and reset it when they start.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;

import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class LeafIcon2 extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // spareG and spareH hold the bounds center and are used here only to place the gradient.
        spareG = bounds.centerX();
        spareH = bounds.centerY();
        // The gradient runs along the center line from 0.1 to 0.5 innerWidth left of center. With
        // innerWidth 200 and a center x of 150, it spans x 130 to 50.
        initGradient(
                spareG - (0.1f * innerWidth), spareH,
                spareG - (0.5f * innerWidth), spareH,
                0f, 1f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawOuterOutline(canvas);

        // The shader is set only after the outer shape is drawn, so that shape stays solid and
        // only the inner curve gets the gradient.
        paint.setShader(gradient);
        drawInnerCurve(canvas);

        // Clears the shader so later draws do not inherit it. Antialiasing is re-enabled because
        // reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // colorHexExtra is the paint color when the first segment is handed to drawAndSetColor
        // below. colorHexAlt is only the value passed in that call.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        Path p = path;
        p.reset();
        RectF bounds = innerBounds;

        // top right edge
        PathOps.moveBelow(innerWidth, 0.18f, bounds.top, p, bounds.left + 0.010f * innerWidth);

        CurveHelper.lineBelow(innerWidth, 0.32f, bounds.top, p, bounds.left + 0.28f * innerWidth); // bottom right of top right edge
        CurveHelper.lineBelow(innerWidth, 0.38f, bounds.top, p, bounds.left + 0.28f * innerWidth); // symmetric end point of top right edge
        PathHelper.drawAndSetColor(canvas, p, paint, "#", colorHexAlt);
        // Without this reset the first segment would be drawn again with the second.
        p.reset();

        PathOps.moveBelow(innerWidth, 0.48f, bounds.top, p, bounds.left + 0.28f * innerWidth);

        CurveHelper.lineBelow(innerWidth, 0.65f, bounds.top, p, bounds.left + 0.28f * innerWidth); // end of bottom curve
        // mid curve to bottom point
        p.cubicTo(
                bounds.left + 0.30f * innerWidth, bounds.top + 0.87f * innerWidth,
                bounds.left + 0.50f * innerWidth, bounds.top + 0.85f * innerWidth,
                bounds.left + 0.595f * innerWidth, bounds.top + 0.74f * innerWidth);

        CurveHelper.lineBelow(innerWidth, 0.44f, bounds.top, p, bounds.left + 0.63f * innerWidth);
        // These arguments repeat the end point of the cubic above, x 0.595 and fraction 0.74.
        PathOps.moveBelow(innerWidth, 0.74f, bounds.top, p, bounds.left + 0.595f * innerWidth);
        // curve to small segment
        p.quadTo(
                bounds.left + 0.85f * innerWidth, bounds.top + 0.93f * innerWidth,
                bounds.left + 0.93f * innerWidth, bounds.top + 0.66f * innerWidth);

        CurveHelper.lineBelow(innerWidth, 0.34f, bounds.top, p, bounds.left + 0.985f * innerWidth);

        // The path is never closed here and is drawn with the paint as configured above.
        canvas.drawPath(p, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Sets no color or shader, so the result depends on the paint state left by the caller or
        // a previous pass.
        drawOuterOutline(canvas);
        drawInnerCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(23, 225);
    }

    public LeafIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Builds the inner piece from top-left-relative fractions. It resets the shared path first so
     * it does not pick up another builder's contours.
     */
    public final void drawInnerCurve(Canvas canvas) {
        Paint p = paint;
        Path calPath = this.path;
        calPath.reset();
        RectF bounds = innerBounds;
        PathOps.moveBelow(innerWidth, 0.327f, bounds.top, calPath, bounds.left + 0.030f * innerWidth);
        // The control x lies 0.010 innerWidth left of bounds.left, so the curve may bulge past the
        // left edge. With innerWidth 200 that is 2 px.
        calPath.quadTo(bounds.left - 0.010f * innerWidth, bounds.top + 0.317f * innerWidth,
                bounds.left + 0.007f * innerWidth, bounds.top + 0.270f * innerWidth);

        CurveHelper.lineBelow(innerWidth, 0.17f, bounds.top, calPath, bounds.left + 0.038f * innerWidth);

        calPath.quadTo(bounds.left + 0.047f * innerWidth, bounds.top + 0.147f * innerWidth,
                bounds.left + 0.07f * innerWidth, bounds.top + 0.16f * innerWidth);

        CurveHelper.lineBelow(innerWidth, 0.278f, bounds.top, calPath, bounds.left + 0.34f * innerWidth);

        calPath.quadTo(bounds.left + 0.385f * innerWidth, bounds.top + 0.296f * innerWidth,
                bounds.left + 0.379f * innerWidth, bounds.top + 0.33f * innerWidth);

        CurveHelper.lineBelow(innerWidth, 0.615f, bounds.top, calPath, bounds.left + 0.354f * innerWidth); // bottom of cross free edge
        CurveHelper.lineBelow(innerWidth, 0.615f, bounds.top, calPath, bounds.left + 0.191f * innerWidth); // side symmetric
        PathHelper.endBelow(innerWidth, 0.412f, bounds.top, calPath, bounds.left + 0.200f * innerWidth);  // top of cross free edge

        canvas.drawPath(calPath, p);
    }

    /**
     * Builds the large closed outline of stem, branches and leaves, then fills it with the paint
     * as the caller set it.
     */
    public final void drawOuterOutline(Canvas canvas) {
        Paint p = paint;
        Path secondaryPath = this.path;
        secondaryPath.reset();
        RectF bounds = innerBounds;

        // This edge runs at fraction 0.61 from x 0.192 to 0.3541. drawInnerCurve runs at 0.615
        // between 0.354 and 0.191, so the two shapes' fractions differ there by 0.005 innerWidth,
        // which is 1 px at innerWidth 200.
        PathOps.moveBelow(innerWidth, 0.61f, bounds.top, secondaryPath, bounds.left + 0.192f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.61f, bounds.top, secondaryPath, bounds.left + 0.3541f * innerWidth);

                     // from right segment
        secondaryPath.quadTo(bounds.left + 0.342f * innerWidth, bounds.top + 0.67f * innerWidth,
                bounds.left + 0.390f * innerWidth, bounds.top + 0.70f * innerWidth);
                 // curve to leaf segment
        secondaryPath.quadTo(bounds.left + 0.462f * innerWidth, bounds.top + 0.72f * innerWidth,
                bounds.left + 0.493f * innerWidth, bounds.top + 0.62f * innerWidth);

        CurveHelper.lineBelow(innerWidth, 0.48f, bounds.top, secondaryPath, bounds.left + 0.517f * innerWidth);
                 // curve to small branch
        secondaryPath.quadTo(bounds.left + 0.525f * innerWidth, bounds.top + 0.445f * innerWidth,
                bounds.left + 0.550f * innerWidth, bounds.top + 0.445f * innerWidth);

        CurveHelper.lineBelow(innerWidth, 0.445f, bounds.top, secondaryPath, bounds.left + 0.657f * innerWidth); // branch end leaf side
                 // last curve to smaller leaf
        secondaryPath.quadTo(bounds.left + 0.675f * innerWidth, bounds.top + 0.445f * innerWidth,
                bounds.left + 0.676f * innerWidth, bounds.top + 0.465f * innerWidth);

        CurveHelper.lineBelow(innerWidth, 0.635f, bounds.top, secondaryPath, bounds.left + 0.668f * innerWidth);
        // last leaf bottom
        secondaryPath.quadTo(bounds.left + 0.668f * innerWidth, bounds.top + 0.67f * innerWidth,
                bounds.left + 0.700f * innerWidth, bounds.top + 0.695f * innerWidth);
        // last leaf top
        secondaryPath.quadTo(bounds.left + 0.720f * innerWidth, bounds.top + 0.71f * innerWidth,
                bounds.left + 0.750f * innerWidth, bounds.top + 0.703f * innerWidth);
        // top of small branch
        secondaryPath.quadTo(bounds.left + 0.810f * innerWidth, bounds.top + 0.692f * innerWidth,
                bounds.left + 0.813f * innerWidth, bounds.top + 0.62f * innerWidth);

        CurveHelper.lineBelow(innerWidth, 0.41f, bounds.top, secondaryPath, bounds.left + 0.838f * innerWidth);

        secondaryPath.quadTo(bounds.left + 0.840f * innerWidth, bounds.top + 0.380f * innerWidth,
                bounds.left + 0.890f * innerWidth, bounds.top + 0.367f * innerWidth);

        secondaryPath.quadTo(bounds.left + 0.920f * innerWidth, bounds.top + 0.357f * innerWidth,
                bounds.left + 0.960f * innerWidth, bounds.top + 0.363f * innerWidth); // top end of small branch

        // These points are anchored on bounds.right, not bounds.left, so they track the right edge
        // of innerBounds directly.
        secondaryPath.quadTo(bounds.right - 0.002f * innerWidth, bounds.top + 0.370f * innerWidth,
                bounds.right - 0.002f * innerWidth, bounds.top + 0.390f * innerWidth); // lower end of small branch

        // Fraction 0.64 at x 0.967 begins the descent down the right side before the curves sweep
        // back left along the bottom.
        CurveHelper.lineBelow(innerWidth, 0.64f, bounds.top, secondaryPath, bounds.left + 0.967f * innerWidth); // mid point of 2 branch side

        secondaryPath.quadTo(bounds.left + 0.950f * innerWidth, bounds.top + 0.77f * innerWidth,
                bounds.left + 0.825f * innerWidth, bounds.top + 0.833f * innerWidth); // end of last top branch

        secondaryPath.quadTo(bounds.left + 0.660f * innerWidth, bounds.top + 0.912f * innerWidth,
                bounds.left + 0.558f * innerWidth, bounds.top + 0.804f * innerWidth);  // end of right branch

        // This control point, fraction 0.935, is the lowest point the outline reaches. With
        // innerWidth 200 it sits 187 px below bounds.top.
        secondaryPath.quadTo(bounds.left + 0.370f * innerWidth, bounds.top + 0.935f * innerWidth,
                bounds.left + 0.230f * innerWidth, bounds.top + 0.803f * innerWidth);  // end of left branch

        secondaryPath.quadTo(bounds.left + 0.187f * innerWidth, bounds.top + 0.755f * innerWidth,
                bounds.left + 0.190f * innerWidth, bounds.top + 0.67f * innerWidth); // start point of cross free edge

        // close() draws a straight edge from the last end point, x 0.190 at fraction 0.67, back to
        // the start at x 0.192, fraction 0.61.
        secondaryPath.close();
        canvas.drawPath(secondaryPath, p);
    }
}
