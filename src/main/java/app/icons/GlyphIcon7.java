/*
 * Draws a glyph icon on an IconDrawView, using one Paint and one Path shared with the base class
 * across up to three passes. drawOutline18 works out the centre and half width from innerBounds
 * and innerWidth. It then strokes an outer contour, switches the paint to fill, and fills more
 * shapes in even-odd mode. drawDetails draws a separate shape from those stored values, so it must
 * run after drawOutline18. drawLayerOne, drawOutline and drawForeground each call the two in that
 * order and differ in colour, stroke width, shader and cleanup. Each x passed to the helpers, and
 * each quadTo point, is originX or centerY offset by a multiple of halfWidth.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class GlyphIcon7 extends IconDrawView {
    /**
     * Passes the context and config straight to IconDrawView and sets nothing itself; originX,
     * centerY and halfWidth are filled in at draw time by drawOutline18.
     */
    public GlyphIcon7(Context context, IconConfig config) {
        super(context, config);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so anything super.onDraw paints lies beneath what drawIcon
        // adds, since later canvas draws cover earlier ones.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {setColorIndices(16, 180);}


    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // The arguments pair centerX with y values 0.05 and 0.35 of innerWidth below the centre,
        // then 0 and 1; for innerWidth 200 and centre y 100 those y values are 110 and 170.
        initGradient(
                bounds.centerX(), bounds.centerY() + innerWidth * 0.05F,
                bounds.centerX(), bounds.centerY() + innerWidth * 0.35F,
                0.0F, 1.0F
        );
        // Color.parseColor throws IllegalArgumentException when the string is not a valid colour,
        // so colorHexAlt must hold the hex digits without the leading '#'.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.STROKE);
        {
            // Strokes the outer contour in colorHexAlt; because drawOutline18 leaves the paint in
            // FILL style, its inner shapes and the drawDetails call below are filled, not stroked.
            drawOutline18(canvas);

            // The shader is set only after drawOutline18 returns, so the gradient colours only the
            // drawDetails shape, where it takes the place of the plain colour apart from its
            // alpha.
            paint.setShader(gradient);
            drawDetails(canvas);
            // reset clears the shader, colour and style so later passes start plain, but it also
            // clears anti-aliasing, which is why that flag is set again right after.
            paint.reset();
            paint.setAntiAlias(true);
        }
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width scales with the icon: innerWidth 250 gives 1 pixel and 500 gives 2. It
        // only affects the outer contour, since everything drawn after it is filled.
        paint.setStrokeWidth(innerWidth / 250.0F);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        {
            drawOutline18(canvas);
            // The colour is switched between the two calls, so the outer contour and its filled
            // inner shapes use colorHexAlt and only the drawDetails shape uses colorHexExtra.
            paint.setColor(Color.parseColor("#" + colorHexExtra));
            drawDetails(canvas);
        }
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Sets no colour, stroke width or shader, so this pass uses whatever the shared paint
        // still holds from earlier calls; only the outer contour is stroked, and the rest is
        // filled once drawOutline18 switches the style.
        paint.setStyle(Paint.Style.STROKE);
        {
            drawOutline18(canvas);
            drawDetails(canvas);
        }
    }

    public final void drawOutline18(Canvas canvas) {
        // These assignments store the shared geometry in fields. drawDetails reads originX,
        // centerY and halfWidth without recomputing them, so called on its own it uses whatever
        // values the fields last held.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5F;
        // The same Path object is reused by drawDetails and on every redraw, so it must be emptied
        // here. Path.reset keeps the fill type, which is EVEN_ODD after any earlier call.
        path.reset();
        // Outer contour, drawn with the current paint style
        {
            // Each helper call gets halfWidth, a fraction, centerY, the path, and an x already
            // placed as originX plus or minus a fraction of halfWidth; with halfWidth 100 and
            // originX 100, this first x is 100 - 72 = 28.
            PathOps.ellipsePoint(halfWidth, 0.40F, centerY, path, originX - halfWidth * 0.72F);
            CurveHelper.smoothPoint(halfWidth, 0.2F, centerY, path, originX - halfWidth * 0.7F);
            CurveHelper.sharpPoint(halfWidth, 0.3F, centerY, path, originX - halfWidth * 0.7F);
            CurveHelper.sharpPoint(halfWidth, 0.485F, centerY, path, originX - halfWidth * 0.805F);
            CurveHelper.sharpPoint(halfWidth, 0.625F, centerY, path, originX - halfWidth * 0.75F);
            // These two quadTo calls add explicit curves below the centre; with originX and
            // centerY at 100 and halfWidth 100, the first has control point (28.5, 167.5) and ends
            // at (32.75, 163).
            path.quadTo(originX - halfWidth * 0.7150F, centerY + halfWidth * 0.675F, originX - halfWidth * 0.6725F, centerY + halfWidth * 0.63F);
            path.quadTo(originX - halfWidth * 0.6500F, centerY + halfWidth * 0.625F, originX - halfWidth * 0.6500F, centerY + halfWidth * 0.650F);
            CurveHelper.sharpPoint(halfWidth, 0.875F, centerY, path, originX - halfWidth * 0.54F);
            CurveHelper.sharpPoint(halfWidth, 0.970F, centerY, path, originX - halfWidth * 0.21F);
            CurveHelper.sharpPoint(halfWidth, 0.970F, centerY, path, originX - halfWidth * 0.18F);
            CurveHelper.sharpPoint(halfWidth, 0.87F, centerY, path, originX + halfWidth * 0.05F);
            CurveHelper.sharpPoint(halfWidth, 0.85F, centerY, path, originX + halfWidth * 0.05F);
            CurveHelper.sharpPoint(halfWidth, 0.91F, centerY, path, originX + halfWidth * 0.08F);
            CurveHelper.sharpPoint(halfWidth, 0.91F, centerY, path, originX + halfWidth * 0.22F);
            CurveHelper.sharpPoint(halfWidth, 0.35F, centerY, path, originX + halfWidth * 0.49F);
            CurveHelper.sharpPoint(halfWidth, 0.305F, centerY, path, originX + halfWidth * 0.48F);
            CurveHelper.sharpPoint(halfWidth, 0.275F, centerY, path, originX + halfWidth * 0.52F);
            CurveHelper.smoothPoint(halfWidth, 0.425F, centerY, path, originX + halfWidth * 0.825F);
            CurveHelper.smoothPoint(halfWidth, 0.775F, centerY, path, originX + halfWidth * 0.59F);
            CurveHelper.smoothPoint(halfWidth, 0.945F, centerY, path, originX + halfWidth * 0.17F);
            CurveHelper.smoothPoint(halfWidth, 0.945F, centerY, path, originX - halfWidth * 0.25F);
            CurveHelper.smoothPoint(halfWidth, 0.550F, centerY, path, originX - halfWidth * 0.475F);
            PathHelper.pointAt(halfWidth, 0.595F, centerY, path, originX - halfWidth * 0.605F);
        }
        // Strokes the contour in the style set by the caller. The path is not reset afterward, so
        // this contour stays in it and is also filled at the end of the method.
        canvas.drawPath(path, paint);

        // Inner shapes are filled; even-odd makes nested shapes cut holes
        paint.setStyle(Paint.Style.FILL);
        // Under even-odd, a point is filled when it lies inside an odd number of subpaths: a shape
        // inside the outer contour is left empty, and a shape inside that one is filled again.
        path.setFillType(Path.FillType.EVEN_ODD);
        {
            PathOps.ellipsePoint(halfWidth, 0.495F, centerY, path, originX - halfWidth * 0.575F);
            CurveHelper.smoothPoint(halfWidth, 0.375F, centerY, path, originX - halfWidth * 0.635F);
            CurveHelper.smoothPoint(halfWidth, 0.275F, centerY, path, originX - halfWidth * 0.625F);
            PathHelper.pointAt(halfWidth, 0.475F, centerY, path, originX - halfWidth * 0.505F);
            PathOps.ellipsePoint(halfWidth, 0.05F, centerY, path, originX - halfWidth * 0.605F);
            CurveHelper.smoothPoint(halfWidth, 0.15F, centerY, path, originX - halfWidth * 0.605F);
            CurveHelper.smoothPoint(halfWidth, 0.865F, centerY, path, originX - halfWidth * 0.205F);
            CurveHelper.smoothPoint(halfWidth, 0.865F, centerY, path, originX + halfWidth * 0.15F);
            CurveHelper.smoothPoint(halfWidth, 0.715F, centerY, path, originX + halfWidth * 0.525F);
            CurveHelper.smoothPoint(halfWidth, 0.425F, centerY, path, originX + halfWidth * 0.745F);
            CurveHelper.smoothPoint(halfWidth, 0.225F, centerY, path, originX + halfWidth * 0.65F);
            CurveHelper.smoothPoint(halfWidth, 0.25F, centerY, path, originX + halfWidth * 0.625F);
            CurveHelper.smoothPoint(halfWidth, 0.250F, centerY, path, originX + halfWidth * 0.275F);
            CurveHelper.smoothPoint(halfWidth, 0.285F, centerY, path, originX + halfWidth * 0.235F);
            CurveHelper.smoothPoint(halfWidth, 0.475F, centerY, path, originX + halfWidth * 0.270F);
            // Negative multiples of halfWidth put these points above the centre, since canvas y
            // grows downward; with centerY 100 and halfWidth 100, the first curve's control y is
            // 47.5 and it ends at y 46.
            path.quadTo(originX + halfWidth * 0.275F, centerY - halfWidth * 0.525F, originX + halfWidth * 0.2500F, centerY - halfWidth * 0.540F);
            path.quadTo(originX + halfWidth * 0.2120F, centerY - halfWidth * 0.550F, originX + halfWidth * 0.2000F, centerY - halfWidth * 0.500F);
            CurveHelper.smoothPoint(halfWidth, 0.325F, centerY, path, originX + halfWidth * 0.125F);
            CurveHelper.smoothPoint(halfWidth, 0.305F, centerY, path, originX + halfWidth * 0.080F);
            CurveHelper.smoothPoint(halfWidth, 0.495F, centerY, path, originX - halfWidth * 0.100F);
            CurveHelper.smoothPoint(halfWidth, 0.550F, centerY, path, originX - halfWidth * 0.275F);
            CurveHelper.smoothPoint(halfWidth, 0.05F, centerY, path, originX - halfWidth * 0.575F);
            PathHelper.pointAt(halfWidth, 0.04F, centerY, path, originX - halfWidth * 0.600F);
            PathOps.ellipsePoint(halfWidth, 0.475F, centerY, path, originX - halfWidth * 0.250F);
            CurveHelper.smoothPoint(halfWidth, 0.170F, centerY, path, originX - halfWidth * 0.425F);
            CurveHelper.smoothPoint(halfWidth, 0.210F, centerY, path, originX - halfWidth * 0.225F);
            CurveHelper.smoothPoint(halfWidth, 0.210F, centerY, path, originX - halfWidth * 0.225F);
            CurveHelper.smoothPoint(halfWidth, 0.170F, centerY, path, originX - halfWidth * 0.050F);
            CurveHelper.smoothPoint(halfWidth, 0.040F, centerY, path, originX + halfWidth * 0.080F);
            CurveHelper.smoothPoint(halfWidth, 0.015F, centerY, path, originX + halfWidth * 0.275F);
            CurveHelper.sharpPoint(halfWidth, 0.065F, centerY, path, originX + halfWidth * 0.415F);
            CurveHelper.sharpPoint(halfWidth, 0.095F, centerY, path, originX + halfWidth * 0.440F);
            CurveHelper.smoothPoint(halfWidth, 0.180F, centerY, path, originX + halfWidth * 0.550F);
            CurveHelper.smoothPoint(halfWidth, 0.1775F, centerY, path, originX + halfWidth * 0.500F);
            CurveHelper.smoothPoint(halfWidth, 0.070F, centerY, path, originX + halfWidth * 0.345F);
            CurveHelper.smoothPoint(halfWidth, 0.070F, centerY, path, originX + halfWidth * 0.295F);
            CurveHelper.smoothPoint(halfWidth, 0.200F, centerY, path, originX + halfWidth * 0.250F);
            path.quadTo(originX + halfWidth * 0.2100F, centerY - halfWidth * 0.1750F, originX + halfWidth * 0.1750F, centerY - halfWidth * 0.265F);
            path.quadTo(originX + halfWidth * 0.0500F, centerY - halfWidth * 0.2050F, originX + halfWidth * 0.0300F, centerY - halfWidth * 0.265F);
            CurveHelper.smoothPoint(halfWidth, 0.230F, centerY, path, originX - halfWidth * 0.120F);
            CurveHelper.smoothPoint(halfWidth, 0.245F, centerY, path, originX - halfWidth * 0.150F);
            PathHelper.pointAt(halfWidth, 0.450F, centerY, path, originX - halfWidth * 0.190F);
            PathOps.arcPoint(halfWidth, 0.05F, centerY, path, originX - halfWidth * 0.61F);
            CurveHelper.sharpPoint(halfWidth, 0.15F, centerY, path, originX - halfWidth * 0.61F);
            PathHelper.cornerPoint(halfWidth, 0.01F, centerY, path, originX - halfWidth * 0.525F);
            // Starts a new subpath at an explicit point on the centre row, 0.2 of halfWidth left
            // of originX, for example (80, 100) when both centre values are 100 and halfWidth is
            // 100.
            path.moveTo(originX - halfWidth * 0.2F, centerY);
            CurveHelper.sharpPoint(halfWidth, 0.05F, centerY, path, originX - halfWidth * 0.29F);
            CurveHelper.sharpPoint(halfWidth, 0.08F, centerY, path, originX - halfWidth * 0.29F);
            CurveHelper.sharpPoint(halfWidth, 0.335F, centerY, path, originX + halfWidth * 0.235F);
            CurveHelper.sharpPoint(halfWidth, 0.215F, centerY, path, originX + halfWidth * 0.250F);
            PathHelper.cornerPoint(halfWidth, 0.12F, centerY, path, originX - halfWidth * 0.02F);
            PathOps.arcPoint(halfWidth, 0.14F, centerY, path, originX - halfWidth * 0.330F);
            CurveHelper.sharpPoint(halfWidth, 0.35F, centerY, path, originX - halfWidth * 0.450F);
            CurveHelper.sharpPoint(halfWidth, 0.6F, centerY, path, originX - halfWidth * 0.325F);
            CurveHelper.sharpPoint(halfWidth, 0.675F, centerY, path, originX - halfWidth * 0.10F);
            CurveHelper.sharpPoint(halfWidth, 0.59F, centerY, path, originX + halfWidth * 0.080F);
            CurveHelper.sharpPoint(halfWidth, 0.59F, centerY, path, originX + halfWidth * 0.120F);
            PathHelper.cornerPoint(halfWidth, 0.4F, centerY, path, originX + halfWidth * 0.210F);
            PathOps.arcPoint(halfWidth, 0.425F, centerY, path, originX - halfWidth * 0.48F);
            CurveHelper.sharpPoint(halfWidth, 0.61F, centerY, path, originX - halfWidth * 0.59F);
            CurveHelper.sharpPoint(halfWidth, 0.8F, centerY, path, originX - halfWidth * 0.495F);
            CurveHelper.sharpPoint(halfWidth, 0.895F, centerY, path, originX - halfWidth * 0.195F);
            CurveHelper.sharpPoint(halfWidth, 0.825F, centerY, path, originX - halfWidth * 0.030F);
            CurveHelper.sharpPoint(halfWidth, 0.700F, centerY, path, originX + halfWidth * 0.030F);
            CurveHelper.sharpPoint(halfWidth, 0.740F, centerY, path, originX - halfWidth * 0.10F);
            PathHelper.cornerPoint(halfWidth, 0.650F, centerY, path, originX - halfWidth * 0.375F);
            PathOps.ellipsePoint(halfWidth, 0.390F, centerY, path, originX - halfWidth * 0.100F);
            CurveHelper.smoothPoint(halfWidth, 0.350F, centerY, path, originX - halfWidth * 0.050F);
            CurveHelper.smoothPoint(halfWidth, 0.325F, centerY, path, originX - halfWidth * 0.040F);
            CurveHelper.smoothPoint(halfWidth, 0.3125F, centerY, path, originX - halfWidth * 0.100F);
            CurveHelper.smoothPoint(halfWidth, 0.355F, centerY, path, originX - halfWidth * 0.100F);
            PathHelper.pointAt(halfWidth, 0.370F, centerY, path, originX - halfWidth * 0.120F);
            PathOps.ellipsePoint(halfWidth, 0.19F, centerY, path, originX + halfWidth * 0.325F);
            CurveHelper.smoothPoint(halfWidth, 0.19F, centerY, path, originX + halfWidth * 0.365F);
            CurveHelper.smoothPoint(halfWidth, 0.155F, centerY, path, originX + halfWidth * 0.365F);
            PathHelper.pointAt(halfWidth, 0.155F, centerY, path, originX + halfWidth * 0.325F);
        }
        // Fills the outer contour and every shape added since in one draw of one path, so where
        // they overlap the even-odd rule decides which areas are painted.
        canvas.drawPath(path, paint);
    }

    public final void drawDetails(Canvas canvas) {
        // Only the path is cleared here. originX, centerY and halfWidth come from the last
        // drawOutline18 call, and the fill type stays EVEN_ODD because reset keeps it.
        path.reset();
        {
            // Traces one shape that starts 0.71 of halfWidth left of centre, runs out to about
            // 0.41 of halfWidth right of centre, and comes back to 0.375 on the left.
            PathOps.arcPoint(halfWidth, 0.490F, centerY, path, originX - halfWidth * 0.710F);
            CurveHelper.sharpPoint(halfWidth, 0.550F, centerY, path, originX - halfWidth * 0.680F);
            CurveHelper.sharpPoint(halfWidth, 0.530F, centerY, path, originX - halfWidth * 0.630F);
            CurveHelper.sharpPoint(halfWidth, 0.010F, centerY, path, originX - halfWidth * 0.330F);
            CurveHelper.smoothPoint(halfWidth, 0.050F, centerY, path, originX - halfWidth * 0.215F);
            CurveHelper.smoothPoint(halfWidth, 0.050F, centerY, path, originX - halfWidth * 0.180F);
            CurveHelper.sharpPoint(halfWidth, 0.060F, centerY, path, originX + halfWidth * 0.010F);
            CurveHelper.sharpPoint(halfWidth, 0.185F, centerY, path, originX + halfWidth * 0.305F);
            CurveHelper.sharpPoint(halfWidth, 0.350F, centerY, path, originX + halfWidth * 0.310F);
            CurveHelper.sharpPoint(halfWidth, 0.775F, centerY, path, originX + halfWidth * 0.115F);
            CurveHelper.sharpPoint(halfWidth, 0.840F, centerY, path, originX + halfWidth * 0.140F);
            CurveHelper.sharpPoint(halfWidth, 0.820F, centerY, path, originX + halfWidth * 0.180F);
            CurveHelper.sharpPoint(halfWidth, 0.320F, centerY, path, originX + halfWidth * 0.410F);
            CurveHelper.sharpPoint(halfWidth, 0.115F, centerY, path, originX + halfWidth * 0.365F);
            CurveHelper.sharpPoint(halfWidth, 0.050F, centerY, path, originX + halfWidth * 0.235F);
            CurveHelper.sharpPoint(halfWidth, 0.020F, centerY, path, originX + halfWidth * 0.040F);
            CurveHelper.smoothPoint(halfWidth, 0.100F, centerY, path, originX - halfWidth * 0.080F);
            CurveHelper.smoothPoint(halfWidth, 0.150F, centerY, path, originX - halfWidth * 0.225F);
            PathHelper.pointAt(halfWidth, 0.120F, centerY, path, originX - halfWidth * 0.375F);
        }
        // Draws with the caller's paint as it stands: the gradient shader in drawLayerOne,
        // colorHexExtra in drawOutline, and the unchanged paint in drawForeground, each in the
        // FILL style left by drawOutline18.
        canvas.drawPath(path, paint);
    }
}
