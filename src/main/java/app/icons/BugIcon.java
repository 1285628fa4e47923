/*
 * Draws a bug icon in three variants (a gradient-filled layer, an outline and a foreground), all
 * sized from innerBounds. Each variant first sets the inherited fields originX, centerY and
 * halfWidth, because drawPathShape, drawSpots and drawLegs read them. drawPathShape resets the
 * shared path and traces the body. The caller then adds button circles, and drawSpots adds two
 * spot circles and draws the combined path in one call, so an EVEN_ODD fill type set beforehand
 * turns overlapping circles into holes. drawLegs paints four rounded rectangles straight onto the
 * canvas and leaves the path alone.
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

/**
 * Renders a bug icon: a body outline with a round button, spots and
 * rounded-rectangle legs.
 */
public final class BugIcon extends IconDrawView {

    /**
     * Scratch geometry for the last circle or leg placed: its center, and its radius or leg
     * half-height. Each step overwrites these, and later steps sometimes reuse the previous
     * values, so the order of assignments matters.
     */
    float shapeX, shapeY, shapeSize;

    /**
     * Draws the filled body and legs, then the button and spots with the
     * gradient shader, and finally the button center in the base color.
     *
     * @param canvas the destination bitmap canvas
     */
    @Override public final void drawLayerOne(Canvas canvas) {
        final RectF bounds = this.innerBounds;
        // The first four arguments are placed relative to the bounds center. With innerWidth 100
        // and a center of (50,50) they come to 25, 50, 60 and 60.
        initGradient(bounds.centerX() - 0.25F * innerWidth, bounds.centerY(), bounds.centerX() + 0.1F * innerWidth, bounds.centerY() + 0.1F * innerWidth, 0, 1);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);

        // These must be set before drawPathShape, drawSpots and drawLegs run, since all three read
        // them. Every body coordinate is originX or centerY plus a multiple of halfWidth, so the
        // shape scales evenly with innerWidth.
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = 0.5F * innerWidth;

        // body
        drawPathShape();
        // The body is drawn before the shader is attached, so it gets the solid color only.
        canvas.drawPath(path, paint);

        // legs
        drawLegs(canvas);

        // From here the gradient paints the button and spots, until the paint is reset below.
        paint.setShader(gradient);

        // button
        paint.setStyle(Paint.Style.FILL);
        // This discards the body contour so the gradient pass covers only the button and spots.
        path.reset();
        // The button radius is 0.23 of halfWidth. With innerWidth 200, halfWidth is 100 and the
        // radius is 23.
        path.addCircle(shapeX = PathOps.scaleX(bounds, 31.25F, 100.0F, this.originX), shapeY = PathHelper.scaleY(bounds, 7.75F, 100.0F, this.centerY), shapeSize = (0.23F * this.halfWidth), Path.Direction.CW);

        // spots circles
        drawSpots(canvas);

        // button center
        paint.reset();
        // Paint.reset restores the defaults, so anti-aliasing and style are set again here after
        // the shader is dropped.
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        path.reset();
        // A smaller concentric disc of radius 0.13·halfWidth goes on top in the base color. With
        // halfWidth 100 this leaves a gradient ring 10 wide (radius 13 to 23).
        path.addCircle(shapeX = PathOps.scaleX(bounds, 31.25F, 100.0F, this.originX), shapeY = PathHelper.scaleY(bounds, 7.75F, 100.0F, this.centerY), shapeSize = 0.13F * this.halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint );
      }

    /**
     * Draws the body with the button cut out and the spots, then the legs,
     * and finally the button ring as a stroke.
     *
     * @param canvas the destination bitmap canvas
     */
    @Override public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStrokeWidth(0);

        final RectF bounds = this.innerBounds;

        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = 0.5F * innerWidth;

        // body with the button cut out
        paint.setStyle(Paint.Style.FILL);
        drawPathShape();
        // With EVEN_ODD, the button circle added next and the spot circles added in drawSpots
        // become holes wherever they lie over the body.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(shapeX = PathOps.scaleX(bounds, 31.25F, 100.0F, this.originX), shapeY = PathHelper.scaleY(bounds, 7.75F, 100.0F, this.centerY), shapeSize = (0.19F * this.halfWidth), Path.Direction.CW);

        // spots circles
        drawSpots(canvas);
        PathRenderer.applyColor(new StringBuilder("#"), colorHexExtra, paint, path);

        drawLegs(canvas);

        // outline circle
        paint.setStyle(Paint.Style.STROKE);
        // Only the ring below is stroked with this width. The fills above were drawn with width 0.
        paint.setStrokeWidth(strokeWidth);
        // applyColor above reset the path, and drawLegs does not use it, so the stroke traces only
        // this ring, using strokeWidth.
        path.addCircle(shapeX = PathOps.scaleX(bounds, 31.25F, 100.0F, this.originX), shapeY = PathHelper.scaleY(bounds, 7.75F, 100.0F, this.centerY), shapeSize = (0.19F * this.halfWidth), Path.Direction.CW);
        // The ring has the same center and radius 0.19·halfWidth as the hole cut in the body, so
        // the stroke runs along the hole's edge.
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the body with a ring-shaped button cut out, the spots and the legs.
     *
     * @param canvas the destination bitmap canvas
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        final RectF bounds = this.innerBounds;

        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = 0.5F * innerWidth;

        drawPathShape();
        paint.setStyle(Paint.Style.FILL);
        // Under EVEN_ODD, where both circles lie inside the body, the band between them is crossed
        // twice and stays empty. The inner disc is crossed three times and is filled, which gives
        // a ring-shaped cut with a solid center.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(shapeX = PathOps.scaleX(bounds, 31.25F, 100.0F, this.originX), shapeY = PathHelper.scaleY(bounds, 7.75F, 100.0F, this.centerY), shapeSize = (0.23F * this.halfWidth), Path.Direction.CW);
        // This reuses the center from the line above, so it must follow it. Only the radius
        // changes, to 0.13·halfWidth.
        path.addCircle(shapeX, shapeY, shapeSize = 0.13F * this.halfWidth, Path.Direction.CW);
        drawSpots(canvas);

        // The legs come after drawSpots because drawSpots is what draws the body path. drawLegs
        // never touches the path.
        drawLegs(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorRange(8, 90);
    }

    /**
     * Builds the body outline around (originX, centerY), scaled by halfWidth.
     */
    public final void drawPathShape() {
        // The reset is required because the callers leave circles from earlier steps in the path.
        path.reset();

        {
            // shape
            PathOps.scaleY(halfWidth, 0.5F, centerY, path, originX - halfWidth * 0.805F);
            // This curve ends at the leftmost point of the body. With halfWidth 100 and an origin
            // of (100,100) that point is (0,100).
            path.quadTo(originX - 1.02F * halfWidth, centerY - halfWidth * 0.325F, originX - halfWidth, centerY);
            path.quadTo(originX - 1.01F * halfWidth, centerY + halfWidth * 0.35F, originX - halfWidth * 0.805F, centerY + halfWidth * 0.7F);
            path.quadTo(originX - halfWidth * 0.675F, centerY + halfWidth * 0.875F, originX - halfWidth * 0.505F, centerY + halfWidth * 0.68F);
            CurveHelper.addCurvePoint(halfWidth, 0.68F, centerY, path, originX - halfWidth * 0.375F);
            path.quadTo(originX - halfWidth * 0.325F, centerY + halfWidth * 0.68F, originX - halfWidth * 0.325F, centerY + halfWidth * 0.62F);
            path.quadTo(originX - halfWidth * 0.325F, centerY + halfWidth * 0.57F, originX - halfWidth * 0.375F, centerY + halfWidth * 0.57F);
            CurveHelper.addCurvePoint(halfWidth, 0.57F, centerY, path, originX - halfWidth * 0.435F);
            CurveHelper.addCurvePoint(halfWidth, 0.5F, centerY, path, originX - halfWidth * 0.405F);
            CurveHelper.addCurvePoint(halfWidth, 0.5F, centerY, path, originX - halfWidth * 0.215F);
            path.quadTo(originX - halfWidth * 0.165F, centerY + halfWidth * 0.485F, originX - halfWidth * 0.165F, centerY + halfWidth * 0.45F);
            path.quadTo(originX - halfWidth * 0.165F, centerY + halfWidth * 0.405F, originX - halfWidth * 0.215F, centerY + halfWidth * 0.4F);
            CurveHelper.addCurvePoint(halfWidth, 0.4F, centerY, path, originX - halfWidth * 0.365F);
            path.quadTo(originX - halfWidth * 0.305F, centerY + halfWidth * 0.205F, originX - halfWidth * 0.03F, centerY + halfWidth * 0.105F);
            path.quadTo(originX + halfWidth * 0.125F, centerY + halfWidth * 0.075F, originX + halfWidth * 0.205F, centerY + halfWidth * 0.105F);
            path.quadTo(originX + halfWidth * 0.605F, centerY + halfWidth * 0.205F, originX + halfWidth * 0.65F, centerY + halfWidth * 0.175F);
            path.quadTo(originX + halfWidth * 0.775F, centerY + halfWidth * 0.15F, originX + halfWidth * 0.75F, centerY + halfWidth * 0.05F);
            CurveHelper.addCurvePoint(halfWidth, 0.05F, centerY, path, originX + halfWidth * 0.805F);
            path.quadTo(originX + halfWidth * 0.825F, centerY + halfWidth * 0.025F, originX + halfWidth * 0.825F, centerY);
            path.quadTo(originX + halfWidth * 0.825F, centerY - halfWidth * 0.025F, originX + halfWidth * 0.805F, centerY - halfWidth * 0.05F);
            CurveHelper.addCurvePointAlt(halfWidth, 0.05F, centerY, path, originX + halfWidth * 0.75F);
            path.quadTo(originX + halfWidth * 0.715F, centerY - halfWidth * 0.075F, originX + halfWidth * 0.725F, centerY - halfWidth * 0.1F);
            CurveHelper.addCurvePointAlt(halfWidth, 0.1F, centerY, path, originX + halfWidth * 0.85F);
            path.quadTo(originX + halfWidth * 0.915F, centerY - halfWidth * 0.105F, originX + halfWidth * 0.905F, centerY - halfWidth * 0.15F);
            path.quadTo(originX + halfWidth * 0.905F, centerY - halfWidth * 0.205F, originX + halfWidth * 0.85F, centerY - halfWidth * 0.205F);
            CurveHelper.addCurvePointAlt(halfWidth, 0.205F, centerY, path, originX + halfWidth * 0.675F);
            CurveHelper.addCurvePointAlt(halfWidth, 0.255F, centerY, path, originX + halfWidth * 0.635F);
            CurveHelper.addCurvePointAlt(halfWidth, 0.255F, centerY, path, originX + halfWidth * 0.705F);
            path.quadTo(originX + halfWidth * 0.775F, centerY - halfWidth * 0.25F, originX + halfWidth * 0.765F, centerY - halfWidth * 0.315F);
            path.quadTo(originX + halfWidth * 0.775F, centerY - halfWidth * 0.375F, originX + halfWidth * 0.705F, centerY - halfWidth * 0.375F);
            CurveHelper.addCurvePointAlt(halfWidth, 0.375F, centerY, path, originX + halfWidth * 0.55F);
            CurveHelper.addCurvePointAlt(halfWidth, 0.415F, centerY, path, originX + halfWidth * 0.515F);
            CurveHelper.addCurvePointAlt(halfWidth, 0.415F, centerY, path, originX + halfWidth * 0.585F);
            path.quadTo(originX + halfWidth * 0.625F, centerY - halfWidth * 0.425F, originX + halfWidth * 0.625F, centerY - halfWidth * 0.465F);
            path.quadTo(originX + halfWidth * 0.625F, centerY - halfWidth * 0.535F, originX + halfWidth * 0.585F, centerY - halfWidth * 0.535F);
            CurveHelper.addCurvePointAlt(halfWidth, 0.535F, centerY, path, originX + halfWidth * 0.405F);
            CurveHelper.addCurvePointAlt(halfWidth, 0.595F, centerY, path, originX + halfWidth * 0.35F);
            CurveHelper.addCurvePointAlt(halfWidth, 0.595F, centerY, path, originX + halfWidth * 0.55F);
            path.quadTo(originX + halfWidth * 0.625F, centerY - halfWidth * 0.605F, originX + halfWidth * 0.625F, centerY - halfWidth * 0.645F);
            CurveHelper.addCurvePointAlt(halfWidth, 0.665F, centerY, path, originX + halfWidth * 0.625F);
            path.quadTo(originX + halfWidth * 0.625F, centerY - halfWidth * 0.705F, originX + halfWidth * 0.55F, centerY - halfWidth * 0.705F);
            CurveHelper.addCurvePointAlt(halfWidth, 0.705F, centerY, path, originX + halfWidth * 0.175F);
            path.quadTo(originX + halfWidth * 0.105F, centerY - halfWidth * 0.775F, originX - halfWidth * 0.05F, centerY - halfWidth * 0.805F);
            path.quadTo(originX - halfWidth * 0.15F, centerY - halfWidth * 0.815F, originX - halfWidth * 0.15F, centerY - halfWidth * 0.805F);
            // The contour ends at (originX − 0.805·halfWidth, centerY − 0.5·halfWidth) with no
            // close call. A fill still treats the open contour as closed.
            path.quadTo(originX - halfWidth * 0.375F, centerY - halfWidth * 0.475F, originX - halfWidth * 0.805F, centerY - halfWidth * 0.5F);
        }
     }

    /**
     * Appends two spots to whatever path the caller has built and draws everything in one call.
     * Fill type, style and shader must therefore be set before calling.
     */
    public final void drawSpots(Canvas canvas) {
        final RectF bounds = this.innerBounds;
        path.addCircle(shapeX = PathOps.scaleX(bounds, 5.5F, 100.0F, originX), shapeY = PathHelper.scaleY(bounds, 23.5F, 100.0F, centerY), shapeSize = (0.085f * halfWidth), Path.Direction.CW);
        // The second spot reuses the radius from the line above, so both spots measure
        // 0.085·halfWidth. With halfWidth 100 that is 8.5.
        path.addCircle(shapeX = PathOps.offsetX(bounds, 6.5F, 100.0F, originX), shapeY = PathHelper.scaleY(bounds, 22.15F, 100.0F, centerY), shapeSize, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the four legs directly with the current paint, so the path's fill type does not affect
     * them and no holes are cut.
     */
    public final void drawLegs(Canvas canvas) {
        final float resize = 1.35f;
        final RectF bounds = this.innerBounds;
        shapeX = PathOps.scaleX(bounds, 9.0F, 100.0F, originX);
        shapeY = PathHelper.offsetY(bounds, 30.5F, 100.0F, centerY);
        // The leg half-height is 0.05·halfWidth, its half-width is 1.35 times that, and the corner
        // radius is 0.85 times it. With halfWidth 100 each leg is 13.5 wide and 10 tall with
        // corner radius 4.25.
        final float offset = 0.05F * halfWidth;
        shapeSize = offset;
        canvas.drawRoundRect(shapeX - offset * resize, shapeY - offset, shapeX + offset * resize, shapeY + offset, offset * 0.85F, offset * 0.85F, paint);
        shapeX = PathOps.offsetX(bounds, 37.5F, 100.0F, originX);
        shapeY = PathHelper.scaleY(bounds, 28.5F, 100.0F, centerY);
        canvas.drawRoundRect(shapeX - offset * resize, shapeY - offset, shapeX + offset * resize, shapeY + offset, offset * 0.85F, offset * 0.85F, paint);
        shapeX = PathOps.offsetX(bounds, 43.5F, 100.0F, originX);
        shapeY = PathHelper.scaleY(bounds, 16.5F, 100.0F, centerY);
        canvas.drawRoundRect(shapeX - offset * resize, shapeY - offset, shapeX + offset * resize, shapeY + offset, offset * 0.85F, offset * 0.85F, paint);
        shapeX = PathOps.offsetX(bounds, 46.5F, 100.0F, originX);
        // The last leg sits exactly on the vertical center.
        shapeY = centerY;
        canvas.drawRoundRect(shapeX - offset * resize, shapeY - offset, shapeX + offset * resize, shapeY + offset, offset * 0.85F, offset * 0.85F, paint);
    }

    public BugIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
