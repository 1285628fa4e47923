/*
 * A launcher icon view draws a face-like figure, with every coordinate taken as a fraction of
 * innerWidth and offset from an edge or the centre of innerBounds. onDraw defers to the superclass
 * and then to drawIcon, which is outside this file. The drawing steps come from drawOutline,
 * drawLayerOne and drawForeground, which all share one path and one paint. Each shape therefore
 * resets the path before building, and style or shader settings left by one call carry into the
 * next. drawLeftHalf and drawRightHalf hold the filled geometry that both layer methods reuse.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * The shared fields innerBounds, innerWidth, path, paint, originX, centerY, halfWidth and boundsY
 * are inherited, so a maintainer must expect other code to read or overwrite them between calls.
 */
public final class FaceIcon4
        extends IconDrawView {

    public FaceIcon4(
            Context context,
            IconConfig iconConfig
    ) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(
            Canvas canvas
    ) {
        // The canvas argument is not used here; the method only forwards two fixed indices to the
        // superclass.
        setColorIndices(40, 45);
    }

    @Override
    public final void drawOutline(
            Canvas canvas
    ) {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        final float centerX = innerBounds.centerX();
        final float centerY = innerBounds.centerY();
        // The circle's centre is shifted left by 1.2% of innerWidth. For a 100-wide box from
        // (0,0), the centre becomes (48.8, 50), halfWidth becomes 43, and boundsY becomes (5.8, 7,
        // 91.8, 93).
        this.originX = centerX - innerWidth * 0.012F;
        this.centerY = centerY;
        final float halfWidth = innerWidth * 0.43F;
        this.halfWidth = halfWidth;
        boundsY.set(
                originX - halfWidth,
                centerY - halfWidth,
                originX + halfWidth,
                centerY + halfWidth
        );

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        path.reset();
        PathOps.moveToScaled(innerWidth, 0.5F, innerBounds.top, path, innerBounds.left + innerWidth * 0.046F);
        path.quadTo(
                innerBounds.left - innerWidth * 0.02F,
                innerBounds.top + innerWidth * 0.62F,
                innerBounds.left + innerWidth * 0.048F,
                innerBounds.top + innerWidth * 0.685F
        );
        PathHelper.drawPathAndSetColor(canvas, path, paint, "#", colorHexAlt);
        // A sweep of 360 degrees draws the whole outline of the square boundsY as a circle of
        // radius halfWidth.
        canvas.drawArc(boundsY, 0.0F, 360.0F, false, paint);

        paint.setColor(Color.parseColor("#" + colorHexExtra));
        path.reset();
        // Three independent contours go into one path so that a single drawPath call renders them
        // all: a long curve on the right, a short two-segment stroke near the middle, and a
        // shorter curve above it.
        PathOps.moveToScaled(innerWidth, 0.26F, innerBounds.top, path, innerBounds.left + innerWidth * 0.850F);
        path.quadTo(
                innerBounds.left + innerWidth * 1.250F,
                innerBounds.top + innerWidth * 0.450F,
                innerBounds.left + innerWidth * 0.5F,
                innerBounds.top + innerWidth * 0.720F
        );
        PathOps.moveToScaled(innerWidth, 0.66F, innerBounds.top, path, innerBounds.left + innerWidth * 0.515F);
        CurveHelper.lineToScaled(innerWidth, 0.720F, innerBounds.top, path, innerBounds.left + innerWidth * 0.47F);
        CurveHelper.lineToScaled(innerWidth, 0.780F, innerBounds.top, path, innerBounds.left + innerWidth * 0.525F);
        PathOps.moveToScaled(innerWidth, 0.47F, innerBounds.top, path, innerBounds.left + innerWidth * 0.480F);
        path.quadTo(
                innerBounds.left + innerWidth * 0.700F,
                innerBounds.top + innerWidth * 0.480F,
                innerBounds.left + innerWidth * 0.750F,
                innerBounds.top + innerWidth * 0.37F
        );
        canvas.drawPath(path, paint);
        // The two dots share their centres with the eye circles in drawLeftHalf, but use radius
        // 0.040W, between the 0.045W and 0.032W used there.
        paint.setStyle(Paint.Style.FILL);
        // The stroke width is set to zero after switching to FILL, so no stroke setting from the
        // outline leaks into these dots.
        paint.setStrokeWidth(0.0F);
        canvas.drawCircle(
                innerBounds.left + innerWidth * 0.468F,
                innerBounds.top + innerWidth * 0.315F,
                innerWidth * 0.040F,
                paint
        );
        canvas.drawCircle(
                innerBounds.left + innerWidth * 0.69F,
                innerBounds.top + innerWidth * 0.26F,
                innerWidth * 0.040F,
                paint
        );
    }

    @Override
    public final void drawLayerOne(
            Canvas canvas
    ) {
        // Gradient
        // The gradient runs from just above and left of centre toward the lower right. The stops 0
        // and 1 span the full color range.
        initGradient(
                innerBounds.centerX() - innerWidth * 0.02F,
                innerBounds.centerY() - innerWidth * 0.15F,
                innerBounds.centerX() + innerWidth * 0.10F,
                innerBounds.centerY() + innerWidth * 0.20F,
                0.0F,
                1.0F
        );

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // The left-half shapes are filled in the flat colorHexAlt before the shader is attached,
        // so only the right-half shapes pick up the gradient.
        drawLeftHalf(canvas);
        // FILL is set again because drawLeftHalf leaves the paint in STROKE mode for its ring;
        // without this, drawRightHalf would draw only outlines.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawRightHalf(canvas);
        // Paint.reset clears the gradient shader and the style, so later passes do not inherit
        // them. It also turns off anti-aliasing, which the next line restores.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(
            Canvas canvas
    ) {
        // Both halves are drawn with whatever colour and shader the paint already holds, so the
        // caller decides the foreground look.
        drawLeftHalf(canvas);
        // The same STROKE leftover from drawLeftHalf is undone here before the right-half fills.
        paint.setStyle(Paint.Style.FILL);
        drawRightHalf(canvas);
    }

    @Override
    public final void onDraw(
            Canvas canvas
    ) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawRightHalf(
            Canvas canvas
    ) {
        // Shape near the left edge
        path.reset();
        PathOps.moveToScaled(innerWidth, 0.7F, innerBounds.top, path, innerBounds.left + innerWidth * 0.08F);
        // The control point sits 0.065W left of innerBounds.left, yet the curve itself stays
        // inside. Between ends at 0.08W and 0.103W, its smallest x is about 0.013W, near t = 0.46.
        path.quadTo(
                innerBounds.left + innerWidth * 0.01F - innerWidth * 0.075F,
                innerBounds.top + innerWidth * 0.6F,
                innerBounds.left + innerWidth * 0.103F,
                innerBounds.top + innerWidth * 0.43F
        );
        path.quadTo(
                innerBounds.left + innerWidth * 0.097F,
                innerBounds.top + innerWidth * 0.46F,
                innerBounds.left + innerWidth * 0.095F,
                innerBounds.top + innerWidth * 0.524F
        );
        path.quadTo(
                innerBounds.left + innerWidth * 0.045F,
                innerBounds.top + innerWidth * 0.6F,
                innerBounds.left + innerWidth * 0.10F,
                innerBounds.top + innerWidth * 0.665F
        );
        path.quadTo(
                innerBounds.left + innerWidth * 0.115F,
                innerBounds.top + innerWidth * 0.71F,
                innerBounds.left + innerWidth * 0.08F,
                innerBounds.top + innerWidth * 0.7F
        );
        // This contour is never closed explicitly. A filled path is closed implicitly from its
        // last point back to its start, and here both points are at (0.08W, 0.7W).
        canvas.drawPath(path, paint);

        // Shape near the right edge
        path.reset();
        // This shape is measured from innerBounds.right, unlike the previous one. It starts and
        // ends at (right - 0.187W, top + 0.245W), so the fill loops back onto its own start.
        PathOps.moveToScaled(innerWidth, 0.245F, innerBounds.top, path, innerBounds.right - innerWidth * 0.187F);
        path.quadTo(
                innerBounds.right - innerWidth * 0.01F,
                innerBounds.top + innerWidth * 0.285F,
                innerBounds.right - innerWidth * 0.01F,
                innerBounds.top + innerWidth * 0.39F
        );
        path.quadTo(
                innerBounds.right - innerWidth * 0.01F,
                innerBounds.top + innerWidth * 0.6F,
                innerBounds.right - innerWidth * 0.47F,
                innerBounds.top + innerWidth * 0.74F
        );
        // The short line and quad pairs that follow trace a small notch at the bottom of the
        // shape, between about 0.45W and 0.61W from the right edge, before the outline climbs back
        // up the right side.
        CurveHelper.lineToScaled(innerWidth, 0.75F, innerBounds.top, path, innerBounds.right - innerWidth * 0.45F);
        path.quadTo(
                innerBounds.right - innerWidth * 0.425F,
                innerBounds.top + innerWidth * 0.788F,
                innerBounds.right - innerWidth * 0.475F,
                innerBounds.top + innerWidth * 0.787F
        );
        CurveHelper.lineToScaled(innerWidth, 0.745F, innerBounds.top, path, innerBounds.right - innerWidth * 0.575F);
        path.quadTo(
                innerBounds.right - innerWidth * 0.61F,
                innerBounds.top + innerWidth * 0.725F,
                innerBounds.right - innerWidth * 0.57F,
                innerBounds.top + innerWidth * 0.69F
        );
        CurveHelper.lineToScaled(innerWidth, 0.63F, innerBounds.top, path, innerBounds.right - innerWidth * 0.50F);
        path.quadTo(
                innerBounds.right - innerWidth * 0.45F,
                innerBounds.top + innerWidth * 0.61F,
                innerBounds.right - innerWidth * 0.455F,
                innerBounds.top + innerWidth * 0.66F
        );
        CurveHelper.lineToScaled(innerWidth, 0.68F, innerBounds.top, path, innerBounds.right - innerWidth * 0.48F);
        path.quadTo(
                innerBounds.right - innerWidth * 0.11F,
                innerBounds.top + innerWidth * 0.58F,
                innerBounds.right - innerWidth * 0.072F,
                innerBounds.top + innerWidth * 0.41F
        );
        path.quadTo(
                innerBounds.right - innerWidth * 0.07F,
                innerBounds.top + innerWidth * 0.35F,
                innerBounds.right - innerWidth * 0.14F,
                innerBounds.top + innerWidth * 0.33F
        );
        path.quadTo(
                innerBounds.right - innerWidth * 0.168F,
                innerBounds.top + innerWidth * 0.27F,
                innerBounds.right - innerWidth * 0.187F,
                innerBounds.top + innerWidth * 0.245F
        );
        canvas.drawPath(path, paint);
    }

    public final void drawLeftHalf(
            Canvas canvas
    ) {
        path.reset();
        // A small closed lobe starts at (right - 0.5W, top + 0.44W), curves up to about 0.24W from
        // the right edge, and returns near its start. close() seals the last gap of 0.009W in x.
        PathOps.moveToScaled(innerWidth, 0.44F, innerBounds.top, path, innerBounds.right - innerWidth * 0.5F);
        path.quadTo(
                innerBounds.right - innerWidth * 0.338F,
                innerBounds.top + innerWidth * 0.48F,
                innerBounds.right - innerWidth * 0.267F,
                innerBounds.top + innerWidth * 0.365F
        );
        path.quadTo(
                innerBounds.right - innerWidth * 0.240F,
                innerBounds.top + innerWidth * 0.343F,
                innerBounds.right - innerWidth * 0.238F,
                innerBounds.top + innerWidth * 0.37F
        );
        path.quadTo(
                innerBounds.right - innerWidth * 0.28F,
                innerBounds.top + innerWidth * 0.525F,
                innerBounds.right - innerWidth * 0.509F,
                innerBounds.top + innerWidth * 0.49F
        );
        path.quadTo(
                innerBounds.right - innerWidth * 0.55F,
                innerBounds.top + innerWidth * 0.455F,
                innerBounds.right - innerWidth * 0.50F,
                innerBounds.top + innerWidth * 0.44F
        );
        path.close();
        canvas.drawPath(path, paint);

        // The eyes use different radii, 0.045W and 0.032W, so the two dots do not match in size.
        canvas.drawCircle(
                innerBounds.left + innerWidth * 0.468F,
                innerBounds.top + innerWidth * 0.315F,
                innerWidth * 0.045F,
                paint
        );
        canvas.drawCircle(
                innerBounds.left + innerWidth * 0.69F,
                innerBounds.top + innerWidth * 0.26F,
                innerWidth * 0.032F,
                paint
        );

        // Stroked ring around the centre
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        paint.setStyle(Paint.Style.STROKE);
        // For innerWidth 100, the ring has radius 39 and stroke width 3, so it covers 37.5 to 40.5
        // from the centre, just inside the 43-radius outline circle.
        paint.setStrokeWidth(this.innerWidth * 0.03F);
        canvas.drawCircle(originX, centerY, this.innerWidth * 0.390F, paint);
    }
}
