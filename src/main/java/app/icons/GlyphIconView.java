/*
 * Draws one fixed vector glyph as layered Android paths. Every point is the center of innerBounds
 * plus a fraction of innerWidth, so the shape scales with the view and stays centered.
 * drawMainLayer builds the large body and two overlay shapes, and drawDetailLayer adds three
 * smaller shapes; both reuse the inherited path and paint fields and reset path before drawing.
 * getInner supplies one contour that drawMainLayer and drawLayerOne each splice into their own
 * path once a current point exists. The overridden hooks decide the colouring: a vertical gradient
 * under both layers, two flat hex colours, or whatever paint state is already set.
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

/**
 * Each of the three overridden layer hooks ends by drawing drawMainLayer and then drawDetailLayer,
 * so the detail shapes always paint over the body.
 */
public final class GlyphIconView extends IconDrawView {
    // Appends the inner contour shared by the gradient and main layers to the current path.
    private void getInner() {
        RectF bounds = this.innerBounds;
        float size = this.innerWidth;
        path.quadTo(bounds.centerX() + size * 0.5F, bounds.centerY() + size * 0.07F, bounds.centerX() + size * 0.44F, bounds.centerY() + size * 0.23F);
        // The CurveHelper calls receive the width, a bare fractional offset, the center y, the
        // path and an x already resolved to pixels, unlike quadTo, whose coordinates are all
        // pre-multiplied by size.
        CurveHelper.lineToBelow(size, 0.1875F, bounds.centerY(), path, bounds.centerX() + size * 0.39F);
        path.quadTo(bounds.centerX() + size * 0.3825F, bounds.centerY() + size * 0.35F, bounds.centerX() + size * 0.2275F, bounds.centerY() + size * 0.445F);
        CurveHelper.lineToBelow(size, 0.39F, bounds.centerY(), path, bounds.centerX() + size * 0.2125F);
        path.quadTo(bounds.centerX() + size * 0.02F, bounds.centerY() + size * 0.505F, bounds.centerX() - size * 0.185F, bounds.centerY() + size * 0.435F);
        path.quadTo(bounds.centerX() - size * 0.14F, bounds.centerY() + size * 0.3F, bounds.centerX() - size * 0.1975F, bounds.centerY() + size * 0.1725F);
        path.quadTo(bounds.centerX() - size * 0.26F, bounds.centerY() + size * 0.26F, bounds.centerX() - size * 0.35F, bounds.centerY() + size * 0.325F);
        path.quadTo(bounds.centerX() - size * 0.41F, bounds.centerY() + size * 0.2F, bounds.centerX() - size * 0.36F, bounds.centerY() + size * 0.065F);
        CurveHelper.lineToBelow(size, 0.0875F, bounds.centerY(), path, bounds.centerX() - size * 0.455F);
        path.quadTo(bounds.centerX() - size * 0.44F, bounds.centerY() - size * 0.02F, bounds.centerX() - size * 0.33F, bounds.centerY() - size * 0.11F);
        CurveHelper.lineToAbove(size, 0.12F, bounds.centerY(), path, bounds.centerX() - size * 0.395F);
        path.quadTo(bounds.centerX() - size * 0.38F, bounds.centerY() - size * 0.15F, bounds.centerX() - size * 0.275F, bounds.centerY() - size * 0.23F);
        path.quadTo(bounds.centerX() - size * 0.275F, bounds.centerY() - size * 0.17F, bounds.centerX() - size * 0.225F, bounds.centerY() - size * 0.1475F);
        path.quadTo(bounds.centerX() - size * 0.25F, bounds.centerY() - size * 0.18F, bounds.centerX() - size * 0.24F, bounds.centerY() - size * 0.23F);
        path.quadTo(bounds.centerX() - size * 0.21F, bounds.centerY() - size * 0.29F, bounds.centerX() - size * 0.1275F, bounds.centerY() - size * 0.25F);
        path.quadTo(bounds.centerX() - size * 0.13F, bounds.centerY() - size * 0.27F, bounds.centerX() - size * 0.16F, bounds.centerY() - size * 0.285F);
        path.quadTo(bounds.centerX() - size * 0.0F, bounds.centerY() - size * 0.34F, bounds.centerX() + size * 0.13F, bounds.centerY() - size * 0.3175F);
        CurveHelper.lineToAbove(size, 0.281F, bounds.centerY(), path, bounds.centerX() + size * 0.172F);
        CurveHelper.lineToAbove(size, 0.313F, bounds.centerY(), path, bounds.centerX() + size * 0.17F);
        path.quadTo(bounds.centerX() + size * 0.25F, bounds.centerY() - size * 0.295F, bounds.centerX() + size * 0.31F, bounds.centerY() - size * 0.27F);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        float size = this.innerWidth;
        // The gradient axis runs vertically through the center, from 0.3 of the width below it to
        // 0.15 above it. With the center at (50, 50) and innerWidth 100, it goes from (50, 80) to
        // (50, 35), spanning positions 0 to 1.
        this.initGradient(bounds.centerX(), bounds.centerY() + size * 0.3F, bounds.centerX(), bounds.centerY() - size * 0.15F, 0.0F, 1.0F);
        // The shader must be on paint before the gradient region below is drawn.
        paint.setShader(this.gradient);
        // Clears any contours left in the shared path by an earlier draw, so only the gradient
        // region is filled with the shader.
        path.reset();
        // Starts at the same x offset 0.405 and fraction 0.08 where drawMainLayer hands over to
        // getInner, so the gradient region follows the body's inner contour.
        PathOps.moveToAbove(size, 0.08F, bounds.centerY(), path, bounds.centerX() + size * 0.405F);
        // The contour is not closed here; it ends at center plus (0.31, -0.27), away from its
        // start.
        getInner();
        // The helper's return value, colorHexAlt and paint all go to setPaintColor, so paint is
        // reconfigured before the two layers below reuse it.
        DrawHelpers.setPaintColor(PathHelper.drawPathAndBeginColor(canvas, path, paint, true, "#"), this.colorHexAlt, paint);
        // Style is set after the gradient step so the body and details are filled whatever style
        // that step used.
        paint.setStyle(Paint.Style.FILL);
        this.drawMainLayer(canvas);
        this.drawDetailLayer(canvas);
    }

    /**
     * Fills the body with colorHexAlt and the details with colorHexExtra. Both fields are stored
     * without a leading '#', which is added here. Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse, such as a doubled '#'.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.drawMainLayer(canvas);
        // The colour is changed between the calls because both layers share the one paint.
        paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        this.drawDetailLayer(canvas);
    }

    /**
     * Changes neither colour, shader nor style, so both layers use whatever paint state the caller
     * or an earlier hook left.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        this.drawMainLayer(canvas);
        this.drawDetailLayer(canvas);
    }

    /**
     * The base view draws first, then the inherited drawIcon.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    /**
     * Ignores the canvas and only forwards the two fixed values to setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setColorIndices(17, 90);
    }

    /**
     * Draws three shapes with the current paint. The first is a jagged piece above center, between
     * about 0.3 and 0.5 of the width up. The second is a curved strip right of center near the
     * horizontal midline. The third is a small piece between x offsets 0.31 and 0.4.
     */
    public final void drawDetailLayer(Canvas canvas) {
        path.reset();
        RectF bounds = this.innerBounds;
        float size = this.innerWidth;
        PathOps.moveToAbove(size, 0.3125F, bounds.centerY(), path, bounds.centerX() - size * 0.225F);
        path.quadTo(bounds.centerX() - size * 0.02F, bounds.centerY() - size * 0.4F, bounds.centerX() + size * 0.1875F, bounds.centerY() - size * 0.35F);
        path.quadTo(bounds.centerX() + size * 0.185F, bounds.centerY() - size * 0.4F, bounds.centerX() + size * 0.22F, bounds.centerY() - size * 0.46F);
        path.quadTo(bounds.centerX() + size * 0.15F, bounds.centerY() - size * 0.42F, bounds.centerX() + size * 0.14F, bounds.centerY() - size * 0.395F);
        CurveHelper.lineToAbove(size, 0.495F, bounds.centerY(), path, bounds.centerX() + size * 0.135F);
        CurveHelper.lineToAbove(size, 0.405F, bounds.centerY(), path, bounds.centerX() + size * 0.03F);
        CurveHelper.lineToAbove(size, 0.495F, bounds.centerY(), path, bounds.centerX() - size * 0.04F);
        CurveHelper.lineToAbove(size, 0.395F, bounds.centerY(), path, bounds.centerX() - size * 0.085F);
        CurveHelper.lineToAbove(size, 0.465F, bounds.centerY(), path, bounds.centerX() - size * 0.21F);
        CurveHelper.lineToAbove(size, 0.37F, bounds.centerY(), path, bounds.centerX() - size * 0.195F);
        path.quadTo(bounds.centerX() - size * 0.24F, bounds.centerY() - size * 0.395F, bounds.centerX() - size * 0.285F, bounds.centerY() - size * 0.415F);
        path.quadTo(bounds.centerX() - size * 0.23F, bounds.centerY() - size * 0.35F, bounds.centerX() - size * 0.225F, bounds.centerY() - size * 0.3125F);
        // The last quadTo already ends at x center minus 0.225 with vertical offset 0.3125, the
        // same values given to the opening moveToAbove, so close adds no visible edge.
        path.close();
        // The helper receives the finished first shape and returns an x that serves only as the
        // base for the next start point.
        float centerX = PathHelper.drawPathAndGetCenterX(canvas, path, paint, bounds);
        // Only this start x builds on the returned value; every following point is measured from
        // bounds.centerX() again.
        PathOps.moveToAbove(size, 0.025F, bounds.centerY(), path, centerX + size * 0.2725F);
        CurveHelper.lineToBelow(size, 0.0325F, bounds.centerY(), path, bounds.centerX() + size * 0.2725F);
        path.quadTo(bounds.centerX() + size * 0.16F, bounds.centerY() + size * 0.1F, bounds.centerX() + size * 0.1175F, bounds.centerY() + size * 0.095F);
        CurveHelper.lineToBelow(size, 0.0075F, bounds.centerY(), path, bounds.centerX() + size * 0.065F);
        path.quadTo(bounds.centerX() + size * 0.13F, bounds.centerY() - size * 0.04F, bounds.centerX() + size * 0.21F, bounds.centerY() - size * 0.055F);
        path.quadTo(bounds.centerX() + size * 0.235F, bounds.centerY() - size * 0.03F, bounds.centerX() + size * 0.2725F, bounds.centerY() - size * 0.025F);
        path.close();
        canvas.drawPath(path, paint);
        // Reset so the third shape is drawn on its own rather than together with the second.
        path.reset();
        PathOps.moveToAbove(size, 0.05F, bounds.centerY(), path, bounds.centerX() + size * 0.36F);
        CurveHelper.lineToAbove(size, 0.0225F, bounds.centerY(), path, bounds.centerX() + size * 0.31F);
        CurveHelper.lineToBelow(size, 0.0325F, bounds.centerY(), path, bounds.centerX() + size * 0.31F);
        path.quadTo(bounds.centerX() + size * 0.33F, bounds.centerY() + size * 0.04F, bounds.centerX() + size * 0.365F, bounds.centerY() + size * 0.085F);
        path.quadTo(bounds.centerX() + size * 0.4F, bounds.centerY() + size * 0.01F, bounds.centerX() + size * 0.36F, bounds.centerY() - size * 0.05F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds the body as one closed path. The outline runs from the lower left, around the bottom
     * and up the right side to center plus (0.405, -0.08) of the width. It then follows getInner's
     * contour and returns over the top to its start.
     */
    public final void drawMainLayer(Canvas canvas) {
        path.reset();
        RectF bounds = this.innerBounds;
        float size = this.innerWidth;
        // The start point is at x center minus 0.4975 with fraction 0.13; the outer outline comes
        // back to this point at the close.
        PathOps.moveToBelow(size, 0.13F, bounds.centerY(), path, bounds.centerX() - size * 0.4975F);
        CurveHelper.lineToBelow(size, 0.11F, bounds.centerY(), path, bounds.centerX() - size * 0.4125F);
        path.quadTo(bounds.centerX() - size * 0.44F, bounds.centerY() + size * 0.27F, bounds.centerX() - size * 0.365F, bounds.centerY() + size * 0.3725F);
        CurveHelper.lineToBelow(size, 0.33F, bounds.centerY(), path, bounds.centerX() - size * 0.3F);
        path.quadTo(bounds.centerX() - size * 0.25F, bounds.centerY() + size * 0.29F, bounds.centerX() - size * 0.215F, bounds.centerY() + size * 0.25F);
        path.quadTo(bounds.centerX() - size * 0.19F, bounds.centerY() + size * 0.35F, bounds.centerX() - size * 0.2275F, bounds.centerY() + size * 0.45F);
        path.quadTo(bounds.centerX() - size * 0.02F, bounds.centerY() + size * 0.54F, bounds.centerX() + size * 0.189F, bounds.centerY() + size * 0.4425F);
        CurveHelper.lineToBelow(size, 0.4975F, bounds.centerY(), path, bounds.centerX() + size * 0.205F);
        path.quadTo(bounds.centerX() + size * 0.4F, bounds.centerY() + size * 0.39F, bounds.centerX() + size * 0.4175F, bounds.centerY() + size * 0.26F);
        CurveHelper.lineToBelow(size, 0.29F, bounds.centerY(), path, bounds.centerX() + size * 0.455F);
        // This curve must end where getInner expects to continue, at the 0.405 x offset that
        // drawLayerOne also starts from.
        path.quadTo(bounds.centerX() + size * 0.56F, bounds.centerY() + size * 0.07F, bounds.centerX() + size * 0.405F, bounds.centerY() - size * 0.08F);
        // getInner continues from the point the previous curve just reached; its last point, at
        // center plus (0.31, -0.27), is where the next curve starts.
        getInner();
        path.quadTo(bounds.centerX() + size * 0.1F, bounds.centerY() - size * 0.4F, bounds.centerX() - size * 0.1925F, bounds.centerY() - size * 0.295F);
        path.quadTo(bounds.centerX() - size * 0.235F, bounds.centerY() - size * 0.3F, bounds.centerX() - size * 0.26F, bounds.centerY() - size * 0.265F);
        path.quadTo(bounds.centerX() - size * 0.38F, bounds.centerY() - size * 0.2F, bounds.centerX() - size * 0.455F, bounds.centerY() - size * 0.095F);
        CurveHelper.lineToAbove(size, 0.0875F, bounds.centerY(), path, bounds.centerX() - size * 0.405F);
        // Ends at center plus (-0.4975, 0.13), the same x and fraction as the opening moveToBelow,
        // so the close below adds no visible segment.
        path.quadTo(bounds.centerX() - size * 0.51F, bounds.centerY() + size * 0.05F, bounds.centerX() - size * 0.4975F, bounds.centerY() + size * 0.13F);
        path.close();
        // Same helper as in drawDetailLayer; its result offsets only the next start x.
        float centerX = PathHelper.drawPathAndGetCenterX(canvas, path, paint, bounds);
        // The second shape is a band of small curves in the upper middle, mostly between 0.08 and
        // 0.28 of the width above center.
        PathOps.moveToAbove(size, 0.23F, bounds.centerY(), path, centerX + size * 0.1825F);
        CurveHelper.lineToAbove(size, 0.28F, bounds.centerY(), path, bounds.centerX() + size * 0.08F);
        path.quadTo(bounds.centerX() + size * 0.0F, bounds.centerY() - size * 0.27F, bounds.centerX() - size * 0.08F, bounds.centerY() - size * 0.2275F);
        CurveHelper.lineToAbove(size, 0.21F, bounds.centerY(), path, bounds.centerX() - size * 0.055F);
        path.quadTo(bounds.centerX() - size * 0.11F, bounds.centerY() - size * 0.195F, bounds.centerX() - size * 0.135F, bounds.centerY() - size * 0.165F);
        CurveHelper.lineToAbove(size, 0.1575F, bounds.centerY(), path, bounds.centerX() - size * 0.09F);
        path.quadTo(bounds.centerX() - size * 0.0975F, bounds.centerY() - size * 0.11F, bounds.centerX() - size * 0.0F, bounds.centerY() - size * 0.0875F);
        path.quadTo(bounds.centerX() + size * 0.06F, bounds.centerY() - size * 0.09F, bounds.centerX() + size * 0.1625F, bounds.centerY() - size * 0.08F);
        path.quadTo(bounds.centerX() + size * 0.125F, bounds.centerY() - size * 0.11F, bounds.centerX() + size * 0.09F, bounds.centerY() - size * 0.14F);
        path.quadTo(bounds.centerX() - size * 0.005F, bounds.centerY() - size * 0.14F, bounds.centerX() - size * 0.05F, bounds.centerY() - size * 0.1675F);
        path.quadTo(bounds.centerX() - size * 0.005F, bounds.centerY() - size * 0.19F, bounds.centerX() + size * 0.03F, bounds.centerY() - size * 0.2F);
        path.quadTo(bounds.centerX() + size * 0.05F, bounds.centerY() - size * 0.1925F, bounds.centerX() + size * 0.11F, bounds.centerY() - size * 0.17F);
        path.quadTo(bounds.centerX() + size * 0.13F, bounds.centerY() - size * 0.18F, bounds.centerX() + size * 0.155F, bounds.centerY() - size * 0.19F);
        path.quadTo(bounds.centerX() + size * 0.14F, bounds.centerY() - size * 0.16F, bounds.centerX() + size * 0.135F, bounds.centerY() - size * 0.1475F);
        path.quadTo(bounds.centerX() + size * 0.18F, bounds.centerY() - size * 0.12F, bounds.centerX() + size * 0.21F, bounds.centerY() - size * 0.085F);
        path.quadTo(bounds.centerX() + size * 0.3F, bounds.centerY() - size * 0.11F, bounds.centerX() + size * 0.345F, bounds.centerY() - size * 0.085F);
        path.quadTo(bounds.centerX() + size * 0.34F, bounds.centerY() - size * 0.095F, bounds.centerX() + size * 0.275F, bounds.centerY() - size * 0.14F);
        path.quadTo(bounds.centerX() + size * 0.265F, bounds.centerY() - size * 0.16F, bounds.centerX() + size * 0.24F, bounds.centerY() - size * 0.18F);
        path.quadTo(bounds.centerX() + size * 0.28F, bounds.centerY() - size * 0.17F, bounds.centerX() + size * 0.285F, bounds.centerY() - size * 0.16F);
        path.quadTo(bounds.centerX() + size * 0.3F, bounds.centerY() - size * 0.17F, bounds.centerX() + size * 0.32F, bounds.centerY() - size * 0.1775F);
        path.quadTo(bounds.centerX() + size * 0.34F, bounds.centerY() - size * 0.16F, bounds.centerX() + size * 0.34F, bounds.centerY() - size * 0.145F);
        CurveHelper.lineToAbove(size, 0.135F, bounds.centerY(), path, bounds.centerX() + size * 0.3225F);
        CurveHelper.lineToAbove(size, 0.1F, bounds.centerY(), path, bounds.centerX() + size * 0.365F);
        path.quadTo(bounds.centerX() + size * 0.385F, bounds.centerY() - size * 0.15F, bounds.centerX() + size * 0.3275F, bounds.centerY() - size * 0.2F);
        path.quadTo(bounds.centerX() + size * 0.25F, bounds.centerY() - size * 0.25F, bounds.centerX() + size * 0.2F, bounds.centerY() - size * 0.27F);
        path.quadTo(bounds.centerX() + size * 0.2F, bounds.centerY() - size * 0.24F, bounds.centerX() + size * 0.185F, bounds.centerY() - size * 0.2275F);
        path.close();
        canvas.drawPath(path, paint);
        // Reset so the third shape is drawn separately.
        path.reset();
        // The third shape lies lower right, between x offsets 0.15 and 0.34 and between 0.085 and
        // 0.215 below center. It has no close call, but its last curve ends at center plus
        // (0.3125, 0.085), the same x and fraction this start receives.
        PathOps.moveToBelow(size, 0.085F, bounds.centerY(), path, bounds.centerX() + size * 0.3125F);
        CurveHelper.lineToBelow(size, 0.0875F, bounds.centerY(), path, bounds.centerX() + size * 0.26F);
        path.quadTo(bounds.centerX() + size * 0.19F, bounds.centerY() + size * 0.13F, bounds.centerX() + size * 0.15F, bounds.centerY() + size * 0.1375F);
        CurveHelper.lineToBelow(size, 0.19F, bounds.centerY(), path, bounds.centerX() + size * 0.1825F);
        path.quadTo(bounds.centerX() + size * 0.23F, bounds.centerY() + size * 0.18F, bounds.centerX() + size * 0.265F, bounds.centerY() + size * 0.155F);
        path.quadTo(bounds.centerX() + size * 0.275F, bounds.centerY() + size * 0.18F, bounds.centerX() + size * 0.2725F, bounds.centerY() + size * 0.215F);
        path.quadTo(bounds.centerX() + size * 0.33F, bounds.centerY() + size * 0.18F, bounds.centerX() + size * 0.34F, bounds.centerY() + size * 0.13F);
        path.quadTo(bounds.centerX() + size * 0.325F, bounds.centerY() + size * 0.11F, bounds.centerX() + size * 0.3125F, bounds.centerY() + size * 0.085F);
        canvas.drawPath(path, paint);
    }

    /**
     * All geometry is read from inherited fields at draw time, so the constructor only forwards
     * context and config.
     */
    public GlyphIconView(Context context, IconConfig config) {
        super(context, config);
    }
}
