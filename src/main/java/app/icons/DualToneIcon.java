/*
 * Draws a two-tone icon onto a Canvas. Every shape is built in the inherited reusable path, sized
 * by innerWidth and placed relative to innerBounds. drawOutline15 builds the group anchored below
 * the vertical center and drawDetails the group anchored above it. The three public draw methods
 * differ only in the paint they set before each group. Both builders use inherited fields (paint,
 * path, boundsY, spareG, spareH, spareM, spareQ, halfWidth) as scratch and overwrite them shape by
 * shape, so each value must be set before the shape that reads it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

/**
 * Holds no fields of its own; all geometry, paint and color values used below come from
 * IconDrawView.
 */
public final class DualToneIcon
        extends IconDrawView
{
    /**
     * Passes both arguments straight to the base view, so sizes and colors are whatever
     * IconDrawView derives from them.
     */
    public DualToneIcon(Context context, IconConfig iconConfig)
    {
       super(context, iconConfig);
    }


    /**<p>
     * Fills the lower shape group with the base color and the upper group with the gradient shader.
     */
    @Override
    public final void drawLayerOne(Canvas canvas)
    {
        // The hex string gets a '#' prefix because Color.parseColor requires one; a malformed
        // value makes parseColor throw IllegalArgumentException before anything is drawn.
        paint.setColor(Color.parseColor('#' + colorHexAlt));
        drawOutline15(canvas);

        // For example, with centerX 100, centerY 50 and innerWidth 80, the gradient runs from (60,
        // 50) to (114, 50). Both ends share the same Y, so the color changes only horizontally.
        float startX = innerBounds.centerX() - 0.5f * innerWidth;
        float startY = innerBounds.centerY();
        float centerX = innerBounds.centerX();
        initGradient(startX, startY, 0.175f * innerWidth + centerX, innerBounds.centerY(), 0.5f, 1.0f);
        // The shader is installed only after the lower group has been drawn, so the gradient
        // reaches only the upper group; the lower group keeps the plain colorHexAlt fill.
        paint.setShader(gradient);
        drawDetails(canvas);

        // The shared paint still holds the gradient shader and the last style. Resetting it keeps
        // later draws from inheriting them, and reset also clears anti-aliasing, which is why it
        // is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }


    /**<p>
     * Fills the lower shape group with the base color and the upper group with the secondary color.
     */
    @Override
    public final void drawOutline(Canvas canvas)
    {
        // The same base color as in drawLayerOne, but the second group gets a flat color instead
        // of a gradient. The paint is left holding colorHexExtra afterwards.
        paint.setColor(Color.parseColor('#' + colorHexAlt));
        drawOutline15(canvas);
        paint.setColor(Color.parseColor('#' + colorHexExtra));
        drawDetails(canvas);
    }


    /**<p>
     * Draws both shape groups with the current paint.
     */
    @Override
    public final void drawForeground(Canvas canvas)
    {
        // Sets nothing itself, so both groups take the caller's color, shader and style. The upper
        // group is drawn first, so the lower group lands on top wherever they overlap.
        drawDetails(canvas);
        drawOutline15(canvas);
    }


    @Override
    public final void onDraw(Canvas canvas)
    {
        // The base view draws first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }


    @Override
    public void setColorForIP13(Canvas canvas)
    {
        // The canvas argument is unused; only a fixed pair of indices is handed to the inherited
        // setColorIndices.
        setColorIndices(23, 90);
    }


    /**<p>
     * Draws the shape group below the vertical center.
     */
    public final void drawOutline15(Canvas canvas)
    {
        //Filled block shape at the left.

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0f);
        // With innerBounds.left 0, centerY 50 and innerWidth 100, the block is anchored at spareG
        // 13.5 and spareH 69.5, and its X values span 3 to 24.
        spareG = innerBounds.left + 0.135f * innerWidth;
        spareH = innerBounds.centerY() + 0.195f * innerWidth;

        // The calls mirror each other: every fraction and X pair used with an Above helper
        // reappears later, in reverse order, with the matching Below helper. endBelow closes the
        // outline back at the starting X.
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.155f, spareH, path, spareG - 0.105f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.155f, spareH, path, spareG + 0.105f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.105f, spareH, path, spareG + 0.105f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.105f, spareH, path, spareG - 0.055f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.025f, spareH, path, spareG - 0.055f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.025f, spareH, path, spareG + 0.105f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.025f, spareH, path, spareG + 0.105f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.025f, spareH, path, spareG - 0.055f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.105f, spareH, path, spareG - 0.055f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.105f, spareH, path, spareG + 0.105f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.155f, spareH, path, spareG + 0.105f * innerWidth);
        PathHelper.endBelow(innerWidth, 0.155f, spareH, path, spareG - 0.105f * innerWidth);
        canvas.drawPath(path, paint);

        //Stroked ring with a tail.

        paint.setStyle(Paint.Style.STROKE);
        // The ring center is shared with the dot drawn next. With innerWidth 100 the ring radius
        // is 12, and the dot's radius of 7 is concentric with it.
        spareG = innerBounds.centerX() - 0.1f * innerWidth;
        spareH = innerBounds.centerY() + 0.235f * innerWidth;
        halfWidth = 0.12f * innerWidth;
        boundsY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();
        // Android measures angles clockwise from the positive X axis. Sweeping 240 degrees from 60
        // ends at 300, which leaves the ring open on its right side, where the tail begins.
        path.addArc(boundsY, 60.0f, 240.0f);
        // The tail starts at the arc's upper-right end and curves out to 0.13·innerWidth right of
        // center, then returns below and curves back toward the ring's lower-right end.
        path.quadTo(spareG + 0.085f * innerWidth, spareH - 0.09f * innerWidth,
                spareG + 0.08f * innerWidth, spareH - 0.12f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.12f, spareH, path, spareG + 0.13f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.12f, spareH, path, spareG + 0.13f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.12f, spareH, path, spareG + 0.08f * innerWidth);
        path.quadTo(spareG + 0.085f * innerWidth, spareH + 0.09f * innerWidth,
                spareG + 0.06f * innerWidth, spareH + 0.1035f * innerWidth);
        canvas.drawPath(path, paint);

        //Filled dot inside the ring.

        paint.setStyle(Paint.Style.FILL);
        // The even-odd fill type stays on the path, because Path.reset does not change the fill
        // type, so every later shape in this method is filled with it too.
        path.setFillType(Path.FillType.EVEN_ODD);
        halfWidth = 0.07f * innerWidth;

        // The path is not reset first, so the ring outline and the circle are filled together;
        // under even-odd, areas covered by both shapes are left unfilled.
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // The new anchor is set before the reset, but nothing reads it until the path below has
        // been cleared.
        spareG = innerBounds.centerX() + 0.14f * innerWidth;
        spareH = innerBounds.centerY() + 0.195f * innerWidth;

        //Filled shape right of the center.

        path.reset();
        // The outline runs down the right side, around a rounded lower-left corner with a quad,
        // and back up the left, ending where it started.
        PathOps.moveToAbove(innerWidth, 0.14f, spareH, path, spareG - 0.03f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.14f, spareH, path, spareG + 0.02f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.075f, spareH, path, spareG + 0.02f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.075f, spareH, path, spareG + 0.08f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.025f, spareH, path, spareG + 0.08f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.025f, spareH, path, spareG + 0.02f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.1f, spareH, path, spareG + 0.02f * innerWidth);
        path.quadTo(spareG + 0.02f * innerWidth, spareH + 0.11f * innerWidth,
                spareG + 0.03f * innerWidth, spareH + 0.11f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.11f, spareH, path, spareG + 0.08f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.16f, spareH, path, spareG + 0.08f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.16f, spareH, path, spareG);
        path.quadTo(spareG - 0.035f * innerWidth, spareH + 0.155f * innerWidth,
                spareG - 0.03f * innerWidth, spareH + 0.11f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.025f, spareH, path, spareG - 0.03f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.025f, spareH, path, spareG - 0.07f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.075f, spareH, path, spareG - 0.07f * innerWidth);

        PathHelper.endAbove(innerWidth, 0.075f, spareH, path, spareG - 0.03f * innerWidth);
        canvas.drawPath(path, paint);

        //Curved filled shape at the right.

        spareG = innerBounds.centerX() + 0.365f * innerWidth;
        // With innerWidth 100 and centerX 50, this anchor is (86.5, centerY + 23.5), the same
        // height as the ring's center.
        spareH = innerBounds.centerY() + 0.235f * innerWidth;
        path.reset();
        // The curves from here down to the lineToBelow call are repeated after it with every
        // offset's sign flipped. The outline is therefore point-symmetric about (spareG, spareH),
        // like a letter turned half a turn.
        PathOps.moveToAbove(innerWidth, 0.04f, spareH, path, spareG + 0.105f * innerWidth);
        path.quadTo(spareG + 0.11f * innerWidth, spareH - 0.08f * innerWidth,
                spareG + 0.06f * innerWidth, spareH - 0.11f * innerWidth);
        path.quadTo(spareG, spareH - 0.135f * innerWidth,
                spareG - 0.06f * innerWidth, spareH - 0.11f * innerWidth);
        path.quadTo(spareG - 0.11f * innerWidth, spareH - 0.08f * innerWidth,
                spareG - 0.105f * innerWidth, spareH - 0.04f * innerWidth);
        path.quadTo(spareG - 0.1f * innerWidth, spareH + 0.01f * innerWidth,
                spareG - 0.03f * innerWidth, spareH + 0.02f * innerWidth);
        path.quadTo(spareG + 0.09f * innerWidth, spareH + 0.035f * innerWidth,
                spareG + 0.03f * innerWidth, spareH + 0.07f * innerWidth);
        path.quadTo(spareG + 0.02f * innerWidth, spareH + 0.077f * innerWidth,
                spareG, spareH + 0.075f * innerWidth);
        path.quadTo(spareG - 0.05f * innerWidth, spareH + 0.075f * innerWidth,
                spareG - 0.05f * innerWidth, spareH + 0.045f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.04f, spareH, path, spareG - 0.105f * innerWidth);
        path.quadTo(spareG - 0.11f * innerWidth, spareH + 0.08f * innerWidth,
                spareG - 0.06f * innerWidth, spareH + 0.11f * innerWidth);
        path.quadTo(spareG, spareH + 0.135f * innerWidth,
                spareG + 0.06f * innerWidth, spareH + 0.11f * innerWidth);
        path.quadTo(spareG + 0.11f * innerWidth, spareH + 0.08f * innerWidth,
                spareG + 0.105f * innerWidth, spareH + 0.04f * innerWidth);
        path.quadTo(spareG + 0.1f * innerWidth, spareH - 0.01f * innerWidth,
                spareG + 0.03f * innerWidth, spareH - 0.02f * innerWidth);
        path.quadTo(spareG - 0.09f * innerWidth, spareH - 0.035f * innerWidth,
                spareG - 0.03f * innerWidth, spareH - 0.07f * innerWidth);
        path.quadTo(spareG - 0.02f * innerWidth, spareH - 0.077f * innerWidth,
                spareG, spareH - 0.075f * innerWidth);
        path.quadTo(spareG + 0.05f * innerWidth, spareH - 0.075f * innerWidth,
                spareG + 0.05f * innerWidth, spareH - 0.045f * innerWidth);
        // Closing joins the last quad's end back to the first point, so the fill has no open seam.
        path.close();
        canvas.drawPath(path, paint);
    }


    /**<p>
     * Draws the shape group above the vertical center.
     */
    public final void drawDetails(Canvas canvas)
    {
        // spareQ shifts every X of the left shape 1% of innerWidth to the left; at innerWidth 100
        // that is 1 unit.
        spareQ = 0.01f * innerWidth;
        // The reference height for this whole group. With centerY 50 and innerWidth 100 it is
        // 29.5.
        spareM = innerBounds.centerY() - 0.205f * innerWidth;

        //Filled shape at the left.

        paint.setStrokeWidth(0.0f);
        path.reset();
        // The outline goes down the left edge, swings with two quads to the right-hand stem, runs
        // up that stem, and returns along an inner curve to where it started.
        PathOps.moveToAbove(innerWidth, 0.165f, spareM, path,
                innerBounds.left + 0.025f * innerWidth - spareQ);
        CurveHelper.lineToBelow(innerWidth, 0.08f, spareM, path,
                innerBounds.left + 0.025f * innerWidth - spareQ);
        path.quadTo(innerBounds.left + 0.025f * innerWidth - spareQ, spareM + 0.1f * innerWidth,
                PathRenderer.offsetX(innerWidth, 0.04f, innerBounds.left, spareQ), spareM + 0.12f * innerWidth);
        path.quadTo(innerBounds.left + 0.125f * innerWidth - spareQ, spareM + 0.215f * innerWidth,
                PathRenderer.offsetX(innerWidth, 0.235f, innerBounds.left, spareQ), spareM + 0.15f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.17f, spareM, path,
                innerBounds.left + 0.235f * innerWidth - spareQ);
        CurveHelper.lineToBelow(innerWidth, 0.17f, spareM, path,
                innerBounds.left + 0.285f * innerWidth - spareQ);
        CurveHelper.lineToAbove(innerWidth, 0.165f, spareM, path,
                innerBounds.left + 0.285f * innerWidth - spareQ);
        CurveHelper.lineToAbove(innerWidth, 0.165f, spareM, path,
                innerBounds.left + 0.235f * innerWidth - spareQ);
        CurveHelper.lineToBelow(innerWidth, 0.07f, spareM, path,
                innerBounds.left + 0.235f * innerWidth - spareQ);
        path.quadTo(innerBounds.left + 0.235f * innerWidth - spareQ, spareM + 0.08f * innerWidth,
                PathRenderer.offsetX(innerWidth, 0.223f, innerBounds.left, spareQ), spareM + 0.095f * innerWidth);
        path.quadTo(innerBounds.left + 0.15f * innerWidth - spareQ, spareM + 0.15f * innerWidth,
                PathRenderer.offsetX(innerWidth, 0.093f, innerBounds.left, spareQ), spareM + 0.1f * innerWidth);
        path.quadTo(innerBounds.left + 0.075f * innerWidth - spareQ, spareM + 0.08f * innerWidth,
                PathRenderer.offsetX(innerWidth, 0.075f, innerBounds.left, spareQ), spareM + 0.07f * innerWidth);
        PathHelper.endAbove(innerWidth, 0.165f, spareM, path,
                innerBounds.left + 0.075f * innerWidth - spareQ);
        canvas.drawPath(path, paint);

        //Stroked stem with a ring.

        paint.setStyle(Paint.Style.STROKE);
        // The ring center sits 0.048·innerWidth below spareM; at innerWidth 100 and centerY 50
        // that is Y 34.3, with a radius of 12.3.
        spareG = innerBounds.centerX() - 0.053f * innerWidth;
        spareH = spareM + 0.048f * innerWidth;
        halfWidth = 0.123f * innerWidth;
        boundsY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();
        // After the stem's three line segments, arcTo adds a straight line to the arc's start at
        // 230 degrees. The sweep to 490 (130) leaves the ring open on its left side, facing the
        // stem.
        PathOps.moveToBelow(innerWidth, 0.17f, spareM, path, innerBounds.left + 0.322f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.165f, spareM, path, innerBounds.left + 0.322f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.165f, spareM, path, innerBounds.left + 0.368f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.06f, spareM, path, innerBounds.left + 0.368f * innerWidth);
        path.arcTo(boundsY, 230.0f, 260.0f);
        CurveHelper.lineToBelow(innerWidth, 0.155f, spareM, path, innerBounds.left + 0.368f * innerWidth);
        PathHelper.endBelow(innerWidth, 0.17f, spareM, path, innerBounds.left + 0.368f * innerWidth);
        canvas.drawPath(path, paint);

        //Filled dot inside the ring.

        halfWidth = 0.078f * innerWidth;
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        //Bounds for the second ring.

        spareG = innerBounds.centerX() + 0.215f * innerWidth;
        halfWidth = 0.123f * innerWidth;
        boundsY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);

        //Ring with a crossbar, drawn between an outer and an inner arc.

        path.reset();
        // The outer arc runs from 33 through 369 degrees, which leaves a 24-degree gap just below
        // the right-hand horizontal where the crossbar enters.
        path.addArc(boundsY, 33.0f, 336.0f);
        CurveHelper.lineToBelow(innerWidth, 0.0195f, spareH, path, spareG - 0.0745f * innerWidth);
        path.quadTo(spareG - 0.08f * innerWidth, spareH,
                spareG - 0.0735f * innerWidth, spareH - 0.0225f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.0225f, spareH, path, spareG + 0.0735f * innerWidth);
        halfWidth = 0.077f * innerWidth;
        boundsY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // The inner arc, with radius 0.077·innerWidth, sweeps counter-clockwise from -19 to -329
        // degrees (31). It traces back opposite to the outer arc, so the two arcs and the crossbar
        // form one band.
        path.arcTo(boundsY, -19.0f, -310.0f);
        PathRenderer.strokePath(path, canvas, path, paint);

        //Filled shape at the right edge.

        PathOps.moveToAbove(innerWidth, 0.075f, spareM, path, innerBounds.right - 0.1425f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.17f, spareM, path, innerBounds.right - 0.1425f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.17f, spareM, path, innerBounds.right - 0.093f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.015f, spareM, path, innerBounds.right - 0.093f * innerWidth);
        path.quadTo(innerBounds.right - 0.093f * innerWidth, spareM - 0.02f * innerWidth,
                innerBounds.right - 0.0525f * innerWidth, spareM - 0.03f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.03f, spareM, path, innerBounds.right - 0.025f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.075f, spareM, path, innerBounds.right - 0.025f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.075f, spareM, path, innerBounds.right - 0.06f * innerWidth);
        path.quadTo(innerBounds.right - 0.075f * innerWidth, spareM - 0.075f * innerWidth,
                innerBounds.right - 0.093f * innerWidth, spareM - 0.06f * innerWidth);
        PathHelper.endAbove(innerWidth, 0.075f, spareM, path, innerBounds.right - 0.093f * innerWidth);
        // The style is still the fill set before the second ring's dot, so this shape is drawn
        // filled with the even-odd rule.
        canvas.drawPath(path, paint);
    }

}
