/*
 * Draws an icon from straight-edged polygons whose vertices are fractions of halfWidth around
 * (originX, centerY). It comes in three variants that share IconDrawView's paint and path.
 * drawLayerOne and drawForeground both run drawOuterPetals and then drawInnerPetals. drawOutline
 * builds its own polygons, using a second solid color and thin stroked lines. Every variant sets
 * originX, centerY and halfWidth first, because the petal methods read those fields, and
 * drawInnerPetals adds to the path without resetting it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Icon built from straight path segments placed around the view's center.
 */
public final class LeafIcon20 extends IconDrawView
{
    public LeafIcon20(Context context, IconConfig config)
    {
        super(context, config);
    }

    /**
     * Resets the path once, then adds three closed polygons and draws after each one. Because
     * there is no reset between them, the second draw repaints the first polygon and the third
     * draw paints all three. These draws use the paint's current style; FILL is set only
     * afterward. The method ends with a fourth filled polygon left undrawn in the path.
     */
    public final void drawOuterPetals(Canvas canvas)
    {
        path.reset();

        // With halfWidth 100 and originX 0, the start x is −75.5. The next vertex shares that x,
        // giving a vertical edge from above the center to below it.
        PathOps.moveToAbove(this.halfWidth, 0.615f, this.centerY, path, this.originX - (this.halfWidth * 0.755f));
        CurveHelper.lineToBelow(this.halfWidth, 0.85f, this.centerY, path, this.originX - (this.halfWidth * 0.755f));
        CurveHelper.lineToBelow(this.halfWidth, 0.85f, this.centerY, path, this.originX - (this.halfWidth * 0.65f));
        CurveHelper.lineToAbove(this.halfWidth, 0.55f, this.centerY, path, this.originX - (this.halfWidth * 0.65f));
        CurveHelper.lineToAbove(this.halfWidth, 0.81f, this.centerY, path, this.originX - (this.halfWidth * 0.375f));
        CurveHelper.lineToAbove(this.halfWidth, 0.81f, this.centerY, path, this.originX + (this.halfWidth * 0.575f));
        CurveHelper.lineToAbove(this.halfWidth, 0.885f, this.centerY, path, this.originX + (this.halfWidth * 0.575f));
        CurveHelper.lineToAbove(this.halfWidth, 0.885f, this.centerY, path, this.originX - (this.halfWidth * 0.5f));
        PathHelper.lineToAboveAndClose(this.halfWidth, 0.67f, this.centerY, path, this.originX - (this.halfWidth * 0.555f));

        canvas.drawPath(path, paint);

        PathOps.moveToAbove(this.halfWidth, 0.675f, this.centerY, path, this.originX - (this.halfWidth * 0.715f));
        CurveHelper.lineToAbove(this.halfWidth, 0.825f, this.centerY, path, this.originX - (this.halfWidth * 0.56f));
        PathHelper.lineToAboveAndClose(this.halfWidth, 0.685f, this.centerY, path, this.originX - (this.halfWidth * 0.575f));

        canvas.drawPath(path, paint);

        PathOps.moveToAbove(this.halfWidth, 0.57f, this.centerY, path, this.originX - (this.halfWidth * 0.595f));
        CurveHelper.lineToAbove(this.halfWidth, 0.75f, this.centerY, path, this.originX - (this.halfWidth * 0.405f));
        PathHelper.lineToAboveAndClose(this.halfWidth, 0.595f, this.centerY, path, this.originX - (this.halfWidth * 0.425f));

        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        path.reset();

        // left in the path; the caller draws it
        PathOps.moveToAbove(this.halfWidth, 0.515f, this.centerY, path, this.originX - (this.halfWidth * 0.625f));
        CurveHelper.lineToBelow(this.halfWidth, 0.925f, this.centerY, path, this.originX - (this.halfWidth * 0.625f));
        CurveHelper.lineToBelow(this.halfWidth, 0.925f, this.centerY, path, this.originX + (this.halfWidth * 0.705f));
        CurveHelper.lineToAbove(this.halfWidth, 0.785f, this.centerY, path, this.originX + (this.halfWidth * 0.705f));
        CurveHelper.lineToAbove(this.halfWidth, 0.785f, this.centerY, path, this.originX - (this.halfWidth * 0.365f));
        PathHelper.lineToAboveAndClose(this.halfWidth, 0.575f, this.centerY, path, this.originX - (this.halfWidth * 0.405f));
    }

    /**
     * Appends three closed polygons to the path without resetting it, then draws everything the
     * path holds in one call with the current paint.
     */
    public final void drawInnerPetals(Canvas canvas)
    {
        PathOps.moveToBelow(this.halfWidth, 0.705f, this.centerY, path, this.originX - (this.halfWidth * 0.3f));
        CurveHelper.lineToBelow(this.halfWidth, 0.375f, this.centerY, path, this.originX - (this.halfWidth * 0.275f));
        CurveHelper.lineToAbove(this.halfWidth, 0.495f, this.centerY, path, this.originX + (this.halfWidth * 0.14f));
        CurveHelper.lineToAbove(this.halfWidth, 0.375f, this.centerY, path, this.originX + (this.halfWidth * 0.395f));
        PathHelper.lineToBelowAndClose(this.halfWidth, 0.5f, this.centerY, path, this.originX - (this.halfWidth * 0.025f));
        PathOps.moveToAbove(this.halfWidth, 0.425f, this.centerY, path, this.originX + (this.halfWidth * 0.165f));
        CurveHelper.lineToAbove(this.halfWidth, 0.35f, this.centerY, path, this.originX + (this.halfWidth * 0.13f));
        CurveHelper.lineToAbove(this.halfWidth, 0.275f, this.centerY, path, this.originX + (this.halfWidth * 0.285f));
        PathHelper.lineToAboveAndClose(this.halfWidth, 0.35f, this.centerY, path, this.originX + (this.halfWidth * 0.325f));
        // The third polygon has eight vertices, all below the center, forming a small stepped
        // shape on the left.
        PathOps.moveToBelow(this.halfWidth, 0.375f, this.centerY, path, this.originX - (this.halfWidth * 0.255f));
        CurveHelper.lineToBelow(this.halfWidth, 0.565f, this.centerY, path, this.originX - (this.halfWidth * 0.26f));
        CurveHelper.lineToBelow(this.halfWidth, 0.605f, this.centerY, path, this.originX - (this.halfWidth * 0.2f));
        CurveHelper.lineToBelow(this.halfWidth, 0.475f, this.centerY, path, this.originX - (this.halfWidth * 0.05f));
        CurveHelper.lineToBelow(this.halfWidth, 0.475f, this.centerY, path, this.originX - (this.halfWidth * 0.135f));
        CurveHelper.lineToBelow(this.halfWidth, 0.425f, this.centerY, path, this.originX - (this.halfWidth * 0.135f));
        CurveHelper.lineToBelow(this.halfWidth, 0.415f, this.centerY, path, this.originX - (this.halfWidth * 0.155f));
        PathHelper.lineToBelowAndClose(this.halfWidth, 0.44f, this.centerY, path, this.originX - (this.halfWidth * 0.205f));

        canvas.drawPath(path, this.paint);
    }

    /**
     * Draws the gradient variant: the outer polygons in solid color, then the inner polygons with
     * the gradient.
     */
    @Override
    public final void drawLayerOne(Canvas canvas)
    {
        final RectF bounds = this.innerBounds;

        // draw gradient background
        final float startX = bounds.centerX() - this.innerWidth * 0.02f;
        // With innerWidth 200, the gradient runs from center + (−4, −30) to center + (20, 40).
        final float startY = bounds.centerY() - this.innerWidth * 0.15f;
        final float endX = bounds.centerX() + this.innerWidth * 0.1f;
        final float endY = bounds.centerY() + this.innerWidth * 0.2f;

        initGradient(startX, startY, endX, endY, 0.0f, 1.0f);

        // Unlike the other variants, originX here is the value returned by the color helper, not
        // bounds.centerX(). halfWidth must be set before drawOuterPetals reads it; innerWidth 200
        // gives 100.
        this.originX = PathHelper.applyColorAndGetCenterX(new StringBuilder("#"), this.colorHexAlt, paint, bounds);
        this.centerY = bounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;

        drawOuterPetals(canvas);
        // Draws the filled shape that drawOuterPetals left in the path, before the gradient shader
        // is set.
        canvas.drawPath(this.path, paint);
        // the remaining shapes use the gradient
        paint.setShader(this.gradient);
        // The reset makes drawInnerPetals draw only its own polygons with the gradient.
        this.path.reset();

        drawInnerPetals(canvas);
    }

    /**
     * Draws the outline variant: an open shape in colorHexAlt, a solid shape in colorHexExtra, a
     * thin stroked polygon, and a small filled detail.
     */
    @Override
    public final void drawOutline(Canvas canvas)
    {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        final RectF bounds = this.innerBounds;
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        path.reset();

        // The first shape has five points and no close. It runs from 0.95 halfWidths below the
        // center up to 0.995 above it.
        PathOps.moveToBelow(this.halfWidth, 0.95f, this.centerY, path, this.originX - (this.halfWidth * 0.825f));
        CurveHelper.lineToAbove(this.halfWidth, 0.685f, this.centerY, path, this.originX - (this.halfWidth * 0.825f));
        CurveHelper.lineToAbove(this.halfWidth, 0.75f, this.centerY, path, this.originX - (this.halfWidth * 0.59f));
        CurveHelper.lineToAbove(this.halfWidth, 0.995f, this.centerY, path, this.originX - (this.halfWidth * 0.525f));
        CurveHelper.lineToAbove(this.halfWidth, 0.995f, this.centerY, path, this.originX + (this.halfWidth * 0.69f));

        // draw the first shape, then continue in the secondary color
        PathRenderer.setColorAndResetPath(CurveHelper.drawPathAndStartColor(canvas, path, paint, "#"), this.colorHexExtra, paint, path);

        PathOps.moveToAbove(this.halfWidth, 0.84f, this.centerY, path, this.originX + (this.halfWidth * 0.79f));
        CurveHelper.lineToBelow(this.halfWidth, 0.999f, this.centerY, path, this.originX + (this.halfWidth * 0.79f));
        CurveHelper.lineToBelow(this.halfWidth, 0.999f, this.centerY, path, this.originX - (this.halfWidth * 0.625f));
        CurveHelper.lineToAbove(this.halfWidth, 0.56f, this.centerY, path, this.originX - (this.halfWidth * 0.625f));
        CurveHelper.lineToAbove(this.halfWidth, 0.615f, this.centerY, path, this.originX - (this.halfWidth * 0.385f));
        PathHelper.lineToAboveAndClose(this.halfWidth, 0.84f, this.centerY, path, this.originX - (this.halfWidth * 0.34f));

        canvas.drawPath(path, paint);
        // stroked separator lines
        paint.setStyle(Paint.Style.STROKE);
        // The line width is one tenth of strokeWidth; for example, 20 gives 2.
        paint.setStrokeWidth(this.strokeWidth / 10.0f);
        path.reset();

        // The path was reset just before, so this closed separator polygon is stroked on its own.
        PathOps.moveToBelow(this.halfWidth, 0.935f, this.centerY, path, this.originX - (this.halfWidth * 0.35f));
        CurveHelper.lineToBelow(this.halfWidth, 0.4f, this.centerY, path, this.originX - (this.halfWidth * 0.25f));
        CurveHelper.lineToAbove(this.halfWidth, 0.56f, this.centerY, path, this.originX + (this.halfWidth * 0.2f));
        CurveHelper.lineToAbove(this.halfWidth, 0.425f, this.centerY, path, this.originX + (this.halfWidth * 0.48f));
        PathHelper.lineToBelowAndClose(this.halfWidth, 0.52f, this.centerY, path, this.originX + (this.halfWidth * 0.04f));

        canvas.drawPath(path, paint);
        // filled detail; even-odd so overlapping parts are cut out
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset after the separator draw, so the separator polygon stays in it and
        // is filled along with the detail. The fill type applies to the whole path when it is
        // drawn. Android's Path.reset() keeps it, so this path keeps EVEN_ODD for later draws.
        path.setFillType(Path.FillType.EVEN_ODD);

        PathOps.moveToBelow(this.halfWidth, 0.65f, this.centerY, path, this.originX - (this.halfWidth * 0.205f));
        CurveHelper.lineToBelow(this.halfWidth, 0.5f, this.centerY, path, this.originX - (this.halfWidth * 0.19f));
        CurveHelper.lineToBelow(this.halfWidth, 0.45f, this.centerY, path, this.originX - (this.halfWidth * 0.115f));
        PathHelper.lineToBelowAndClose(this.halfWidth, 0.55f, this.centerY, path, this.originX - (this.halfWidth * 0.105f));

        canvas.drawPath(path, paint);
    }

    /**
     * Draws the foreground without resetting the path or setting a style itself. It relies on
     * drawOuterPetals to reset the path and switch to FILL before the final combined draw in
     * drawInnerPetals.
     */
    @Override
    public final void drawForeground(Canvas canvas)
    {
        final RectF bounds = this.innerBounds;
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;

        drawOuterPetals(canvas);
        drawInnerPetals(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        // The superclass draws first, then drawIcon paints this icon on top.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas)
    {
        // The canvas argument is unused; only the fixed index pair is passed on.
        setColorIndices(41, 45);
    }
}
