/*
 * Draws a vector icon whose coordinates are all fractions of innerWidth, measured from the edges
 * of innerBounds. The methods share the inherited path, paint and boundsCopy, and each one resets
 * or restyles them before use. drawLayerOne and drawForeground both draw the banded cap and then
 * the closed body. drawLayerOne fills the bands with a horizontal gradient and the body with a
 * flat colour. drawOutline draws its own outline, strokes and dots directly.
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
import app.geometry.PathRenderer;
import config.IconConfig;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class GradientIconView extends IconDrawView {
    public float cornerRadius;

    public GradientIconView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(20, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // The gradient runs horizontally from 0.2 innerWidth left of centre to 0.2 right of it at
        // the vertical centre, so with innerWidth 100 it spans 40 units.
        float startX = bounds.centerX() - this.innerWidth * 0.2F;
        float centerY = bounds.centerY();
        float centerX = bounds.centerX();
        this.initGradient(startX, centerY, this.innerWidth * 0.2F + centerX, bounds.centerY(), 0.0F, 1.0F);
        paint.setShader(this.gradient);
        this.drawRoundedBands(canvas);
        // reset drops the gradient shader, so the body gets a flat colour. It also clears
        // anti-aliasing, which is why that is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        this.drawBodyShape(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        path.reset();
        RectF bounds = this.innerBounds;
        float width = this.innerWidth;
        PathOps.moveToAboveBottom(width, 0.02F, bounds.bottom, path, width * 0.2F + bounds.left);
        CurveHelper.lineToAboveBottom(width, 0.02F, bounds.bottom, path, bounds.right - width * 0.2F);
        path.quadTo(bounds.right - width * 0.07F, bounds.bottom - 0.03F * width, bounds.right - width * 0.04F, bounds.bottom - width * 0.2F);
        CurveHelper.lineToBelowTop(width, 0.4F, bounds.top, path, bounds.right);
        path.quadTo(width * 0.01F + bounds.right, width * 0.235F + bounds.top, bounds.right - width * 0.2F, width * 0.255F + bounds.top);
        CurveHelper.lineToBelowTop(width, 0.255F, bounds.top, path, bounds.right - 0.315F * width);
        path.quadTo(bounds.right - 0.305F * width, width * 0.02F + bounds.top, bounds.right - 0.5F * width, width * 0.01F + bounds.top);
        path.quadTo(0.31F * width + bounds.left, width * 0.02F + bounds.top, 0.32F * width + bounds.left, width * 0.255F + bounds.top);
        CurveHelper.lineToBelowTop(width, 0.255F, bounds.top, path, width * 0.2F + bounds.left);
        path.quadTo(bounds.left - 0.01F * width, width * 0.235F + bounds.top, bounds.left, width * 0.4F + bounds.top);
        CurveHelper.lineToAboveBottom(width, 0.2F, bounds.bottom, path, width * 0.04F + bounds.left);
        path.quadTo(0.07F * width + bounds.left, bounds.bottom - width * 0.02F, 0.2F * width + bounds.left, bounds.bottom - width * 0.02F);
        // The outline is drawn with whatever style the paint currently holds, because only its
        // colour was set above.
        canvas.drawPath(path, paint);
        // Round caps and the extra colour apply to the strokes, circle and dot that follow.
        PathRenderer.applyColor(PathHelper.applyCap(paint, Paint.Cap.ROUND, "#"), this.colorHexExtra, paint, path);
        PathOps.moveToBelowTop(width, 0.46F, bounds.top, path, width * 0.352F + bounds.left);
        CurveHelper.lineToBelowTop(width, 0.63F, bounds.top, path, 0.352F * width + bounds.left);
        path.quadTo(0.35F * width + bounds.left, 0.71F * width + bounds.top, 0.3F * width + bounds.left, width * 0.72F + bounds.top);
        path.quadTo(0.235F * width + bounds.left, 0.73F * width + bounds.top, 0.21F * width + bounds.left, width * 0.675F + bounds.top);
        canvas.drawPath(path, paint);
        // Each path is reset after drawing so the next stroke does not redraw earlier segments.
        path.reset();
        PathOps.moveToBelowTop(width, 0.52F, bounds.top, path, width * 0.492F + bounds.left);
        CurveHelper.lineToBelowTop(width, 0.715F, bounds.top, path, 0.492F * width + bounds.left);
        canvas.drawPath(path, paint);
        path.reset();
        // The circle's radius is 0.102 innerWidth, which is 10.2 units when innerWidth is 100.
        canvas.drawCircle(bounds.right - 0.312F * width, 0.605F * width + bounds.top, width * 0.102F, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // The arc starts at 166 degrees and sweeps 359, so it draws an almost complete oval that
        // the FILL style turns into a solid dot. The path is empty, so the arc starts a new
        // contour.
        path.arcTo(0.462F * width + bounds.left, 0.43F * width + bounds.top, bounds.right - 0.485F * width, bounds.bottom - width * 0.525F, 166.0F,
                359.0F, false);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.drawRoundedBands(canvas);
        this.drawBodyShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Draws with whatever paint state the caller left, so the same shape takes the flat colour in
     * drawLayerOne.
     */
    public final void drawBodyShape(Canvas canvas) {
        path.reset();
        RectF bounds = this.innerBounds;
        float width = this.innerWidth;
        // Every left-side offset has a matching right-side offset, so the shape is symmetric about
        // the vertical centre. The quad controls at bottom plus 0.02 innerWidth bulge slightly
        // below the bounds.
        path.moveTo(width * 0.34F + bounds.left, bounds.bottom);
        path.quadTo(width * 0.15F + bounds.left, width * 0.02F + bounds.bottom, width * 0.12F + bounds.left, width * 0.84F + bounds.top);
        CurveHelper.lineToBelowTop(width, 0.4F, bounds.top, path, width * 0.085F + bounds.left);
        path.quadTo(width * 0.07F + bounds.left, width * 0.27F + bounds.top, width * 0.19F + bounds.left, width * 0.26F + bounds.top);
        CurveHelper.lineToBelowTop(width, 0.26F, bounds.top, path, bounds.right - 0.19F * width);
        path.quadTo(bounds.right - 0.07F * width, 0.27F * width + bounds.top, bounds.right - 0.085F * width, width * 0.4F + bounds.top);
        CurveHelper.lineToBelowTop(width, 0.84F, bounds.top, path, bounds.right - 0.12F * width);
        path.quadTo(bounds.right - 0.15F * width, width * 0.02F + bounds.bottom, bounds.right - width * 0.34F, bounds.bottom);
        // close joins the last point on the bottom edge back to the start, which seals the bottom
        // edge.
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Leaves the paint in FILL style and the path set to even-odd fill, so later callers inherit
     * both.
     */
    public final void drawRoundedBands(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0F);
        // The radius is recomputed on each call so that it follows the current innerWidth, for
        // example 20 when innerWidth is 100.
        this.cornerRadius = this.innerWidth * 0.2F;
        path.reset();
        RectF bounds = this.innerBounds;
        float width = this.innerWidth;
        this.boundsCopy.set(width * 0.29F + bounds.left, bounds.top, bounds.right - 0.29F * width, width * 0.3F + bounds.top);
        float radius = this.cornerRadius;
        // Radii come in x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the top corners are rounded.
        float[] outerRadii = new float[]{radius, radius, radius, radius, 0.0F, 0.0F, 0.0F, 0.0F};
        path.reset();
        Path.Direction direction = Path.Direction.CW;
        path.addRoundRect(this.boundsCopy, outerRadii, direction);
        // A stroke width of 0 draws a hairline outline of the outer rectangle before the fill.
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Outer and inner rounded rects filled even-odd leave only the band between them
        path.setFillType(Path.FillType.EVEN_ODD);
        this.boundsCopy.set(width * 0.395F + bounds.left, 0.1F * width + bounds.top, bounds.right - 0.395F * width, width * 0.28F + bounds.top);
        float innerRadius = this.cornerRadius;
        float[] innerRadii = new float[]{innerRadius, innerRadius, innerRadius, innerRadius, 0.0F, 0.0F, 0.0F, 0.0F};
        // The inner rectangle is added to the path that still holds the outer one. With innerWidth
        // 100, the band is 10.5 thick at the sides, 10 at the top and 2 at the bottom.
        path.addRoundRect(this.boundsCopy, innerRadii, direction);
        canvas.drawPath(path, paint);
    }
}
