/*
 * Draws an icon from filled paths in three variants, one per layer method. Each draw method first
 * sets the shared fields originX, centerY and halfWidth from innerBounds. The build methods then
 * read those fields and append subpaths to the shared path: buildCurvePath resets it and adds the
 * outline, buildOuterPath adds two smaller copies, buildStripePath adds a star below center and
 * buildDetailPath adds rows of shapes above it. Under EVEN_ODD filling, overlapping subpaths cut
 * holes, so the set of builders called decides what shows. buildCurvePath must come first, because
 * its reset discards anything built before it.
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

public final class KeyGlyphFill extends IconDrawView {

    public KeyGlyphFill(final Context context, final IconConfig config) {
        super(context, config);
        boundsCopy = new RectF();
    }

    /**
     * Paints in two passes. The first is a flat colorHexAlt fill of the outline with the stripe
     * and detail as holes. The second fills the band between the nested outlines with the gradient
     * shader, which is built up front but attached only for that pass.
     */
    @Override
    public final void drawLayerOne(final Canvas canvas) {

        final RectF bounds = innerBounds;
        initGradient(
                bounds.left,
                bounds.centerY(),
                bounds.width() * 80.0f / 100.0f,
                bounds.centerY(),
                0.75f,
                1.0f);

        originX = bounds.centerX();
        centerY = bounds.centerY();
        // halfWidth is the unit for every offset in the builders; with innerWidth 200 it is 100,
        // which puts the outline's bottom tip 98 below centerY.
        halfWidth = innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250.0f);
        // Color.parseColor throws IllegalArgumentException if '#' plus colorHexAlt is not a valid
        // color string.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        buildCurvePath();
        path.setFillType(Path.FillType.EVEN_ODD);
        buildStripePath();
        buildDetailPath();
        canvas.drawPath(path, paint);

        canvas.drawPath(path, paint);

        paint.setShader(gradient);
        // After the reset only the two nested outlines remain, and EVEN_ODD leaves the inside of
        // the 0.68 copy empty, so the gradient paints a band: at the bottom tip, for halfWidth
        // 100, it runs from 66.64 to 89.18 below centerY.
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        buildOuterPath();
        canvas.drawPath(path, paint);

        // paint.reset drops the shader and anti-aliasing, so the next layer starts from plain
        // paint and anti-aliasing has to be turned back on.
        paint.reset();
        paint.setAntiAlias(true);

    }

    /**
     * halfWidth here is 0.485 of innerWidth, 97 instead of 100 for innerWidth 200. The first fill
     * holds three outlines, and under EVEN_ODD a point inside one or three of them is painted.
     * That gives a thin rim outside the 0.91 copy and the core inside the 0.68 copy, with an empty
     * band between. The stripe and detail are then filled on their own in colorHexExtra.
     */
    @Override
    public final void drawOutline(final Canvas canvas) {

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);

        final RectF bounds = this.innerBounds;
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = this.innerWidth * 0.485f;

        buildCurvePath();
        path.setFillType(Path.FillType.EVEN_ODD);
        buildOuterPath();

        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + colorHexExtra));

        path.reset();
        buildStripePath();
        buildDetailPath();

        canvas.drawPath(path, paint);

    }

    /**
     * All four builders go into one path that is filled once with colorHexAlt, so which areas show
     * is set only by even-odd overlap counts, not by separate colors.
     */
    @Override
    public final void drawForeground(final Canvas canvas) {

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        final RectF bounds = this.innerBounds;

        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250.0f);

        buildCurvePath();
        this.path.setFillType(Path.FillType.EVEN_ODD);
        buildOuterPath();

        buildStripePath();

        buildDetailPath();

        canvas.drawPath(path, paint);

    }

    /**
     * super.onDraw runs first, so whatever the base view draws lies beneath the icon.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }

    // Two nested outlines of the shape, scaled by 0.91 and 0.68.
    public final void buildOuterPath() {


        // spareP is a field and is left at 0.68 * halfWidth afterwards. Each copy reuses the
        // outline's factors with spareP in place of halfWidth; for halfWidth 100 this copy has its
        // bottom tip 89.18 below centerY.
        spareP = halfWidth * 0.91f;
        PathOps.moveToBelow(spareP, 0.98f, centerY, path, originX);
        path.quadTo(originX - spareP * 0.65f, centerY + spareP * 0.775f, originX - spareP * 0.99f, centerY + spareP * 0.145f);
        path.quadTo(originX - spareP * 0.85f, centerY - spareP * 0.605f, originX - spareP * 0.88f, centerY - spareP * 0.8f);
        path.quadTo(originX, centerY - spareP * 1.175f, originX + spareP * 0.88f, centerY - spareP * 0.8f);
        path.quadTo(originX + spareP * 0.85f, centerY - spareP * 0.605f, originX + spareP * 0.99f, centerY + spareP * 0.145f);
        path.quadTo(originX + spareP * 0.65f, centerY + spareP * 0.775f, originX, centerY + spareP * 0.98f);
        // Fill type is set here because the shared path may still hold another one; reset keeps it.
        path.setFillType(Path.FillType.EVEN_ODD);


        spareP = halfWidth * 0.68f;
        PathOps.moveToBelow(spareP, 0.98f, centerY, path, originX);
        path.quadTo(originX - spareP * 0.65f, centerY + spareP * 0.775f, originX - spareP * 0.99f, centerY + spareP * 0.145f);
        path.quadTo(originX - spareP * 0.85f, centerY - spareP * 0.605f, originX - spareP * 0.88f, centerY - spareP * 0.8f);
        path.quadTo(originX, centerY - 1.175f * spareP, originX + 0.88f * spareP, centerY - spareP * 0.8f);
        path.quadTo(originX + 0.85f * spareP, centerY - 0.605f * spareP, originX + 0.99f * spareP, centerY + spareP * 0.145f);
        path.quadTo(originX + 0.65f * spareP, centerY + 0.775f * spareP, originX, centerY + spareP * 0.98f);

    }

    /**
     * Appends closed subpaths above center, with offsets as fractions of halfWidth. First come
     * three bars between heights 0.275 and 0.36, the middle one rounded at both ends by its quadTo
     * calls, then five shapes between 0.085 and 0.25. Each contour ends in path.close() or a
     * helper named to close it, so the next move starts a new contour. No reset is done, and
     * originX, centerY and halfWidth must already be set.
     */
    public final void buildDetailPath() {
        PathOps.moveToAbove(halfWidth, 0.36f, centerY, path, originX - halfWidth * 0.51f);
        CurveHelper.lineToAbove(halfWidth, 0.275f, centerY, path, originX - halfWidth * 0.52f);
        CurveHelper.lineToAbove(halfWidth, 0.275f, centerY, path, originX - halfWidth * 0.285f);
        PathHelper.lineToAboveAndClose(halfWidth, 0.36f, centerY, path, originX - halfWidth * 0.275f);
        PathOps.moveToAbove(halfWidth, 0.275f, centerY, path, originX - halfWidth * 0.265f);
        CurveHelper.lineToAbove(halfWidth, 0.275f, centerY, path, originX + halfWidth * 0.25f);
        path.quadTo(originX + halfWidth * 0.275f, centerY - 0.32f * halfWidth, originX + halfWidth * 0.225f, centerY - halfWidth * 0.36f);
        CurveHelper.lineToAbove(halfWidth, 0.36f, centerY, path, originX - 0.215f * halfWidth);
        path.quadTo(originX - halfWidth * 0.27f, centerY - halfWidth * 0.34f, originX - halfWidth * 0.27f, centerY - halfWidth * 0.275f);
        path.close();

        PathOps.moveToAbove(halfWidth, 0.275f, centerY, path, originX + halfWidth * 0.27f);
        CurveHelper.lineToAbove(halfWidth, 0.275f, centerY, path, originX + 0.535f * halfWidth);
        path.quadTo(originX + 0.55f * halfWidth, centerY - 0.325f * halfWidth, originX + 0.495f * halfWidth, centerY - halfWidth * 0.36f);
        PathHelper.lineToAboveAndClose(halfWidth, 0.36f, centerY, path, originX + 0.285f * halfWidth);
        PathOps.moveToAbove(halfWidth, 0.25f, centerY, path, originX - 0.52f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.085f, centerY, path, originX - 0.54f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.085f, centerY, path, originX - 0.3075f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.16f, centerY, path, originX - 0.3f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.16f, centerY, path, originX - halfWidth * 0.44f);
        CurveHelper.lineToAbove(halfWidth, 0.1925f, centerY, path, originX - 0.435f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.1925f, centerY, path, originX - 0.295f * halfWidth);
        PathHelper.lineToAboveAndClose(halfWidth, 0.25f, centerY, path, originX - halfWidth * 0.29f);
        PathOps.moveToAbove(halfWidth, 0.16f, centerY, path, originX - halfWidth * 0.28f);
        CurveHelper.lineToAbove(halfWidth, 0.085f, centerY, path, originX - 0.29f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.085f, centerY, path, originX - halfWidth * 0.09f);
        path.quadTo(originX - halfWidth * 0.03f, centerY - halfWidth * 0.09f, originX - 0.03f * halfWidth, centerY - halfWidth * 0.14f);
        CurveHelper.lineToAbove(halfWidth, 0.2f, centerY, path, originX - halfWidth * 0.02f);
        path.quadTo(originX - halfWidth * 0.02f, centerY - 0.26f * halfWidth, originX - halfWidth * 0.09f, centerY - halfWidth * 0.25f);
        CurveHelper.lineToAbove(halfWidth, 0.25f, centerY, path, originX - halfWidth * 0.27f);
        CurveHelper.lineToAbove(halfWidth, 0.23f, centerY, path, originX - 0.275f * halfWidth);
        path.quadTo(originX - 0.28f * halfWidth, centerY - 0.19f * halfWidth, originX - 0.22f * halfWidth, centerY - halfWidth * 0.1925f);
        CurveHelper.lineToAbove(halfWidth, 0.1925f, centerY, path, originX - 0.11f * halfWidth);
        PathHelper.lineToAboveAndClose(halfWidth, 0.16f, centerY, path, originX - 0.115f * halfWidth);
        PathOps.moveToAbove(halfWidth, 0.25f, centerY, path, originX);
        CurveHelper.lineToAbove(halfWidth, 0.085f, centerY, path, originX - 0.02f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.085f, centerY, path, originX + 0.075f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.195f, centerY, path, originX + 0.09f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.195f, centerY, path, originX + halfWidth * 0.225f);
        path.quadTo(originX + halfWidth * 0.25f, centerY - 0.195f * halfWidth, originX + 0.255f * halfWidth, centerY - halfWidth * 0.25f);
        path.close();

        // The last two shapes are quadrilaterals leaning right: their top edge at 0.25 sits about
        // 0.02 of halfWidth to the right of their bottom edge at 0.085.
        PathOps.moveToAbove(halfWidth, 0.25f, centerY, path, originX + 0.27f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.085f, centerY, path, originX + halfWidth * 0.25f);
        CurveHelper.lineToAbove(halfWidth, 0.085f, centerY, path, originX + halfWidth * 0.34f);
        PathHelper.lineToAboveAndClose(halfWidth, 0.25f, centerY, path, originX + 0.3625f * halfWidth);
        PathOps.moveToAbove(halfWidth, 0.25f, centerY, path, originX + halfWidth * 0.44f);
        CurveHelper.lineToAbove(halfWidth, 0.085f, centerY, path, originX + 0.42f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.085f, centerY, path, originX + 0.51f * halfWidth);
        PathHelper.lineToAboveAndClose(halfWidth, 0.25f, centerY, path, originX + 0.53f * halfWidth);

    }

    // Outline of the shape at full size; resets the path first.
    public final void buildCurvePath() {

        // This is the only reset among the builders, which is why this method must be called
        // before the others.
        path.reset();

        // Five quadratic curves run clockwise from the bottom tip. They go out to the widest point
        // at 0.99 on the left, up to the corner at (-0.88, -0.8) from center, over a top edge
        // pulled up by a control at -1.175, then mirror back down. The last curve ends at the
        // start point without close().
        PathOps.moveToBelow(halfWidth, 0.98f, centerY, path, originX);
        path.quadTo(originX - halfWidth * 0.65f, centerY + halfWidth * 0.775f, originX - halfWidth * 0.99f, centerY + halfWidth * 0.145f);
        path.quadTo(originX - halfWidth * 0.85f, centerY - halfWidth * 0.605f, originX - halfWidth * 0.88f, centerY - halfWidth * 0.8f);
        path.quadTo(originX, centerY - 1.175f * halfWidth, originX + 0.88f * halfWidth, centerY - halfWidth * 0.8f);
        path.quadTo(originX + 0.85f * halfWidth, centerY - 0.605f * halfWidth, originX + 0.99f * halfWidth, centerY + halfWidth * 0.145f);
        path.quadTo(originX + 0.65f * halfWidth, centerY + 0.775f * halfWidth, originX, centerY + halfWidth * 0.98f);

    }

    /**
     * Appends one ten-vertex polygon below center whose vertices alternate between outer tips and
     * inner corners. The top tip is at 0.05, the side tips at ±0.225 and 0.21, the lower tips near
     * ±0.14 and 0.475, and the notch at 0.38. This forms a five-pointed star spanning 5 to 47.5
     * below centerY for halfWidth 100.
     */
    public final void buildStripePath() {
        PathOps.moveToBelow(halfWidth, 0.05f, centerY, path, originX);
        CurveHelper.lineToBelow(halfWidth, 0.21f, centerY, path, originX - halfWidth * 0.06f);
        CurveHelper.lineToBelow(halfWidth, 0.21f, centerY, path, originX - halfWidth * 0.225f);
        CurveHelper.lineToBelow(halfWidth, 0.315f, centerY, path, originX - halfWidth * 0.09f);
        CurveHelper.lineToBelow(halfWidth, 0.475f, centerY, path, originX - 0.145f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.38f, centerY, path, originX);
        CurveHelper.lineToBelow(halfWidth, 0.475f, centerY, path, originX + 0.135f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.315f, centerY, path, originX + 0.09f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.21f, centerY, path, originX + 0.225f * halfWidth);
        PathHelper.lineToBelowAndClose(halfWidth, 0.21f, centerY, path, originX + 0.06f * halfWidth);
    }
}
