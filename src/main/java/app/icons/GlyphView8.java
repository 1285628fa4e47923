/*
 * Draws a composite icon from two groups of vector shapes scaled to innerBounds and innerWidth.
 * drawGlyphTop builds a rounded band around a row of seven small contours, then fills a few
 * smaller shapes at some of the same centres. drawGlyphBottom builds a large left block with two
 * bars cut out of it, a shape to its right and a small framed shape at the far right.
 * drawLayerOne, drawOutline and drawForeground each enlarge the bounds, then run both groups,
 * changing only the paint colour or shader between them. All shapes go through the one inherited
 * path and paint, with glyphX, glyphY and w as shared scratch anchors that each group overwrites.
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
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class GlyphView8 extends IconDrawView {
    /**
     * Scratch anchor and unit size for the shape being built. Each draw method overwrites them
     * before use, so after a draw they hold whatever the last shape set.
     */
    public float glyphX, glyphY, w;

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF inner = innerBounds;
        // Enlarges the bounds by 4% of the inner width before anything is measured; with a width
        // of 100 that is 4. The centre is read after this call.
        inflateBounds(inner.width() * 0.04f);
        float cx = inner.centerX();
        float cy = inner.centerY();

        // Vertical gradient spanning the glyph area
        glyphX = cx;
        // These anchors only place the gradient, because both draw calls below reset glyphX,
        // glyphY and w. With innerWidth 100, glyphY is cy - 10 and w is 7, so the gradient runs
        // from cy - 24 to cy - 3. drawGlyphBottom spans about cy - 29.5 to cy + 4.1, so the
        // gradient covers most of that group.
        glyphY = cy - innerWidth * 0.1f;
        w = innerWidth * 0.07f;
        initGradient(glyphX, glyphY - w * 2f, glyphX, glyphY + w * 2f, 0f, 1f);

        // Color.parseColor throws IllegalArgumentException if colorHexAlt is not a valid hex
        // colour.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawGlyphTop(canvas);

        // The shader is set only after the top group is drawn, so the top keeps the flat colour
        // and only the bottom group gets the gradient.
        paint.setShader(gradient);
        drawGlyphBottom(canvas);

        // Clears the shader and style so later draws on the shared paint don't inherit them. reset
        // also turns anti-aliasing off, so it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        inflateBounds(innerBounds.width() * 0.04f);
        // The bottom group is drawn first, so the top group, in colorHexExtra, paints over it
        // where the two overlap.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawGlyphBottom(canvas);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawGlyphTop(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        inflateBounds(innerBounds.width() * 0.04f);
        // No colour is set here, so both groups use whatever colour the paint already holds.
        drawGlyphBottom(canvas);
        drawGlyphTop(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; this only selects colour indices 15 and 0.
        setColorIndices(15, 0);
    }

    /**
     * Stroke width 0 draws a one-pixel hairline whatever the canvas scale. The band outline is
     * stroked first. The seven contours are then filled along with the band in a single drawPath.
     * Finally some smaller shapes are drawn one by one with fill.
     */
    public final void drawGlyphTop(Canvas canvas) {
        RectF inner = innerBounds;

        glyphX = inner.centerX();
        glyphY = inner.centerY() + innerWidth * 0.204f;
        w = innerWidth * 0.106f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);

        // Rounded band outline
        path.reset();
        // Outline of a wide rounded band centred at glyphY. With innerWidth 100, w is 10.6, so the
        // band spans glyphX ± 45.6 and glyphY ± 10.6, and each corner is rounded over 0.25w
        // horizontally.
        PathOps.moveToAbove(w, 0.75f, glyphY, path, glyphX - w * 4.3f);
        path.quadTo(glyphX - w * 4.3f, glyphY - w, glyphX - w * 4.05f, glyphY - w);
        path.lineTo(glyphX + w * 4.05f, glyphY - w);
        path.quadTo(glyphX + w * 4.3f, glyphY - w, glyphX + w * 4.3f, glyphY - w * 0.75f);
        CurveHelper.lineToBelow(w, 0.75f, glyphY, path, glyphX + w * 4.3f);
        path.quadTo(glyphX + w * 4.3f, glyphY + w, glyphX + w * 4.05f, glyphY + w);
        path.lineTo(glyphX - w * 4.05f, glyphY + w);
        path.quadTo(glyphX - w * 4.3f, glyphY + w, glyphX - w * 4.3f, glyphY + w * 0.75f);
        path.close();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // The path is not reset, so the band contour stays in it. Under EVEN_ODD the contours
        // added below, which lie inside the band, become unfilled holes in the filled band.
        path.setFillType(Path.FillType.EVEN_ODD);

        glyphX = inner.centerX() - innerWidth * 0.335f;
        // The contours use a smaller unit, so with innerWidth 100 each is 10 tall (glyphY ± 5),
        // well inside the band's ± 10.6.
        w = innerWidth * 0.05f;
        path.moveTo(glyphX - w * 0.73f, glyphY + w);
        path.lineTo(glyphX - w * 0.73f, glyphY - w);
        path.lineTo(glyphX + w * 0.2f, glyphY - w);
        path.quadTo(glyphX + w * 0.65f, glyphY - w * 0.9f, glyphX + w * 0.7f, glyphY - w * 0.5f);
        path.quadTo(glyphX + w * 0.65f, glyphY - w * 0.1f, glyphX + w * 0.3f, glyphY);
        path.quadTo(glyphX + w * 0.65f, glyphY + w * 0.1f, glyphX + w * 0.7f, glyphY + w * 0.5f);
        path.quadTo(glyphX + w * 0.65f, glyphY + w * 0.9f, glyphX + w * 0.2f, glyphY + w);
        path.close();

        glyphX = inner.centerX() - innerWidth * 0.23f;
        path.moveTo(glyphX - w * 0.73f, glyphY + w);
        path.lineTo(glyphX - w * 0.73f, glyphY - w);
        path.lineTo(glyphX + w * 0.1f, glyphY - w);
        path.quadTo(glyphX + w * 0.55f, glyphY - w * 0.9f, glyphX + w * 0.65f, glyphY - w * 0.5f);
        path.quadTo(glyphX + w * 0.75f, glyphY - w / 7f, glyphX + w * 0.35f, glyphY + w / 4f);
        path.lineTo(glyphX + w * 0.83f, glyphY + w);
        path.lineTo(glyphX + w * 0.33f, glyphY + w);
        PathRenderer.lineToBelowFraction(w, 3f, glyphY, path, glyphX - w * 0.03f);
        PathRenderer.lineToBelowFraction(w, 3f, glyphY, path, glyphX - w * 0.33f);
        path.lineTo(glyphX - w * 0.33f, glyphY + w);
        path.close();

        glyphX = inner.centerX() - innerWidth * 0.116f;
        // An ellipse 1.8w wide and 2w tall; with w = 5 that is 9 by 10.
        boundsCopy.set(glyphX - w * 0.9f, glyphY - w, glyphX + w * 0.9f, glyphY + w);
        path.addArc(boundsCopy, 0f, 360f);
        path.close();

        glyphX = inner.centerX() + innerWidth * 0.0275f;
        path.moveTo(glyphX - w * 0.95f, glyphY + w);
        path.lineTo(glyphX - w * 1.4f, glyphY - w);
        path.lineTo(glyphX - w * 0.95f, glyphY - w);
        CurveHelper.lineToBelow(w, 0.7f, glyphY, path, glyphX - w * 0.65f);
        path.lineTo(glyphX - w * 0.25f, glyphY - w);
        path.lineTo(glyphX + w * 0.25f, glyphY - w);
        CurveHelper.lineToBelow(w, 0.7f, glyphY, path, glyphX + w * 0.65f);
        CurveHelper.lineToBelow(w, 0.7f, glyphY, path, glyphX + w * 0.65f);
        path.lineTo(glyphX + w * 0.95f, glyphY - w);
        path.lineTo(glyphX + w * 1.4f, glyphY - w);
        path.lineTo(glyphX + w * 0.95f, glyphY + w);
        path.lineTo(glyphX + w * 0.35f, glyphY + w);
        CurveHelper.lineToAbove(w, 0.5f, glyphY, path, glyphX);
        path.lineTo(glyphX - w * 0.35f, glyphY + w);
        path.close();

        glyphX = inner.centerX() + innerWidth * 0.151f;
        PathOps.moveToBelow(w, 0.9f, glyphY, path, glyphX - w * 0.65f);
        path.quadTo(glyphX + w * 0.55f, glyphY + w * 1.3f, glyphX + w * 0.65f, glyphY + w * 0.5f);
        path.quadTo(glyphX + w * 0.65f, glyphY + w * 0.05f, glyphX + w * 0.25f, glyphY - w * 0.1f);
        path.quadTo(glyphX - w * 0.2f, glyphY - w * 0.15f, glyphX - w * 0.2f, glyphY - w * 0.5f);
        path.quadTo(glyphX, glyphY - w * 0.85f, glyphX + w * 0.65f, glyphY - w * 0.5f);
        CurveHelper.lineToAbove(w, 0.9f, glyphY, path, glyphX + w * 0.65f);
        path.quadTo(glyphX - w * 0.55f, glyphY - w * 1.3f, glyphX - w * 0.65f, glyphY - w * 0.5f);
        path.quadTo(glyphX - w * 0.65f, glyphY - w * 0.05f, glyphX - w * 0.25f, glyphY + w * 0.1f);
        path.quadTo(glyphX + w * 0.2f, glyphY + w * 0.15f, glyphX + w * 0.2f, glyphY + w * 0.5f);
        path.quadTo(glyphX, glyphY + w * 0.85f, glyphX - w * 0.65f, glyphY + w * 0.5f);
        path.close();

        glyphX = inner.centerX() + innerWidth * 0.245f;
        path.moveTo(glyphX - w * 0.6f, glyphY + w);
        path.lineTo(glyphX - w * 0.6f, glyphY - w);
        path.lineTo(glyphX + w * 0.6f, glyphY - w);
        CurveHelper.lineToAbove(w, 0.6f, glyphY, path, glyphX + w * 0.6f);
        CurveHelper.lineToAbove(w, 0.6f, glyphY, path, glyphX - w * 0.13f);
        CurveHelper.lineToAbove(w, 0.2f, glyphY, path, glyphX - w * 0.13f);
        CurveHelper.lineToAbove(w, 0.2f, glyphY, path, glyphX + w * 0.6f);
        CurveHelper.lineToBelow(w, 0.2f, glyphY, path, glyphX + w * 0.6f);
        CurveHelper.lineToBelow(w, 0.2f, glyphY, path, glyphX - w * 0.13f);
        CurveHelper.lineToBelow(w, 0.6f, glyphY, path, glyphX - w * 0.13f);
        CurveHelper.lineToBelow(w, 0.6f, glyphY, path, glyphX + w * 0.6f);
        path.lineTo(glyphX + w * 0.6f, glyphY + w);
        path.close();

        glyphX = inner.centerX() + innerWidth * 0.34f;
        path.moveTo(glyphX - w * 0.73f, glyphY + w);
        path.lineTo(glyphX - w * 0.73f, glyphY - w);
        path.lineTo(glyphX + w * 0.1f, glyphY - w);
        path.quadTo(glyphX + w * 0.55f, glyphY - w * 0.9f, glyphX + w * 0.65f, glyphY - w * 0.5f);
        path.quadTo(glyphX + w * 0.75f, glyphY - w / 7f, glyphX + w * 0.35f, glyphY + w / 4f);
        path.lineTo(glyphX + w * 0.83f, glyphY + w);
        path.lineTo(glyphX + w * 0.33f, glyphY + w);
        PathRenderer.lineToBelowFraction(w, 3f, glyphY, path, glyphX - w * 0.03f);
        PathRenderer.lineToBelowFraction(w, 3f, glyphY, path, glyphX - w * 0.33f);
        // The band and all seven contours are filled together by this one drawPath, which is what
        // makes the even-odd cut-outs work.
        PathRenderer.lineToBottomAndClose(glyphY, w, path, glyphX - w * 0.33f);
        canvas.drawPath(path, paint);

        // Second pass: the path is emptied and smaller shapes are filled individually. They are
        // centred at the x offsets of the first, second, third and seventh contours (-0.335,
        // -0.23, -0.116 and +0.34 of innerWidth). reset keeps the EVEN_ODD fill type.
        glyphX = inner.centerX() - innerWidth * 0.335f;
        w = innerWidth * 0.05f;
        path.reset();

        PathOps.moveToAbove(w, 0.2f, glyphY, path, glyphX - w * 0.33f);
        CurveHelper.lineToAbove(w, 0.6f, glyphY, path, glyphX - w * 0.33f);
        CurveHelper.lineToAbove(w, 0.6f, glyphY, path, glyphX + w * 0.06f);
        path.quadTo(glyphX + w * 0.43f, glyphY - w * 0.4f, glyphX + w * 0.06f, glyphY - w * 0.2f);
        // The same path object is passed twice, as both the path to close and the path to draw.
        PathRenderer.closeAndDraw(path, canvas, path, paint);

        PathOps.moveToBelow(w, 0.2f, glyphY, path, glyphX - w * 0.33f);
        CurveHelper.lineToBelow(w, 0.6f, glyphY, path, glyphX - w * 0.33f);
        CurveHelper.lineToBelow(w, 0.6f, glyphY, path, glyphX + w * 0.06f);
        path.quadTo(glyphX + w * 0.43f, glyphY + w * 0.4f, glyphX + w * 0.06f, glyphY + w * 0.2f);
        // The next glyphX comes from the value this helper returns for inner, shifted by -0.23
        // innerWidth, which is the second contour's offset.
        glyphX = PathHelper.drawAndGetCenterX(path, canvas, path, paint, inner) - innerWidth * 0.23f;

        path.reset();
        PathOps.moveToAbove(w, 0.07f, glyphY, path, glyphX - w * 0.33f);
        CurveHelper.lineToAbove(w, 0.6f, glyphY, path, glyphX - w * 0.33f);
        CurveHelper.lineToAbove(w, 0.6f, glyphY, path, glyphX + w * 0.06f);
        path.quadTo(glyphX + w * 0.43f, glyphY - w * 0.35f, glyphX + w * 0.06f, glyphY - w * 0.07f);
        glyphX = PathHelper.drawAndGetCenterX(path, canvas, path, paint, inner) - innerWidth * 0.116f;
        // An ellipse w wide and 1.3w tall, smaller than the 1.8w by 2w ellipse in the first pass.
        boundsCopy.set(glyphX - w * 0.5f, glyphY - w * 0.65f, glyphX + w * 0.5f, glyphY + w * 0.65f);
        path.reset();
        path.addArc(boundsCopy, 0f, 360f);
        // The next glyphX is the helper's return value shifted by +0.34 innerWidth, which is the
        // seventh contour's offset.
        glyphX = PathHelper.drawAndGetCenterX(path, canvas, path, paint, inner) + innerWidth * 0.34f;

        path.reset();
        PathOps.moveToAbove(w, 0.07f, glyphY, path, glyphX - w * 0.33f);
        CurveHelper.lineToAbove(w, 0.6f, glyphY, path, glyphX - w * 0.33f);
        CurveHelper.lineToAbove(w, 0.6f, glyphY, path, glyphX + w * 0.06f);
        path.quadTo(glyphX + w * 0.43f, glyphY - w * 0.35f, glyphX + w * 0.06f, glyphY - w * 0.07f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a large left block (stroked, then filled with two bars cut out), a shape to its right,
     * and a small framed shape at the far right. Each shape is drawn before the next one resets
     * the path.
     */
    public final void drawGlyphBottom(Canvas canvas) {
        RectF inner = innerBounds;

        glyphX = inner.centerX() - innerWidth * 0.217f;
        glyphY = inner.centerY() - innerWidth * 0.127f;
        // With innerWidth 100, w is 16.8 and glyphY is cy - 12.7, so the left block spans about
        // glyphX - 22.8 to glyphX + 22.7 and cy - 29.5 to cy + 4.1.
        w = innerWidth * 0.168f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);

        path.reset();
        path.moveTo(glyphX - w * 1.36f, glyphY - w);
        path.lineTo(glyphX + w, glyphY - w);
        path.quadTo(glyphX + w * 1.36f, DrawHelpers.subtractScaled(w, 90f, 100f, glyphY), glyphX + w * 1.34f, DrawHelpers.subtractScaled(w, 55f, 100f, glyphY));
        path.quadTo(glyphX + w * 1.3f, DrawHelpers.subtractScaled(w, 24f, 100f, glyphY), glyphX + w * 0.92f, glyphY - w * 0.21f);
        path.quadTo(glyphX + w * 1.25f, DrawHelpers.subtractScaled(w, 15f, 100f, glyphY), glyphX + w * 1.35f, glyphY + w * 0.1f);
        CurveHelper.lineToBelow(w, 0.65f, glyphY, path, glyphX + w * 1.35f);
        path.quadTo(glyphX + w * 1.23f, PathHelper.addPercent(w, 95f, 100f, glyphY), glyphX + w * 0.88f, glyphY + w);
        PathRenderer.lineToBottomAndClose(glyphY, w, path, glyphX - w * 1.36f);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // As in drawGlyphTop, the stroked outline stays in the path, so the two bars added below
        // are cut out of the filled block under even-odd filling.
        path.setFillType(Path.FillType.EVEN_ODD);

        PathOps.moveToAbove(w, 0.57f, glyphY, path, glyphX - w * 0.67f);
        CurveHelper.lineToAbove(w, 0.57f, glyphY, path, glyphX + w * 0.67f);
        CurveHelper.lineToAbove(w, 0.2f, glyphY, path, glyphX + w * 0.67f);
        PathHelper.lineToAboveAndClose(w, 0.2f, glyphY, path, glyphX - w * 0.67f);
        PathOps.moveToBelow(w, 0.59f, glyphY, path, glyphX - w * 0.67f);
        CurveHelper.lineToBelow(w, 0.59f, glyphY, path, glyphX + w * 0.67f);
        CurveHelper.lineToBelow(w, 0.22f, glyphY, path, glyphX + w * 0.67f);
        PathHelper.lineToBelowAndClose(w, 0.22f, glyphY, path, glyphX - w * 0.67f);
        canvas.drawPath(path, paint);

        // Shares glyphY and w with the left block and sits 0.2 innerWidth right of centre. After
        // reset the path keeps EVEN_ODD, so a self-overlapping contour here would leave holes.
        glyphX = inner.centerX() + innerWidth * 0.2f;
        path.reset();
        path.moveTo(glyphX - w * 0.4f, glyphY);
        path.lineTo(glyphX - w * 1.26f, glyphY - w);
        path.lineTo(glyphX - w * 0.7f, glyphY - w);
        path.quadTo(glyphX - w * 0.5f, glyphY - w, glyphX - w * 0.37f, glyphY - w * 0.85f);
        CurveHelper.lineToAbove(w, 0.43f, glyphY, path, glyphX);
        CurveHelper.lineToAbove(w, 0.85f, glyphY, path, glyphX + w * 0.37f);
        path.quadTo(glyphX + w * 0.5f, glyphY - w, glyphX + w * 0.7f, glyphY - w);
        path.lineTo(glyphX + w * 1.29f, glyphY - w);
        path.lineTo(glyphX + w * 0.4f, glyphY);
        path.lineTo(glyphX + w * 1.26f, glyphY + w);
        path.lineTo(glyphX + w * 0.49f, glyphY + w);
        CurveHelper.lineToBelow(w, 0.43f, glyphY, path, glyphX);
        CurveHelper.lineToBelow(w, 0.85f, glyphY, path, glyphX - w * 0.37f);
        path.quadTo(glyphX - w * 0.5f, glyphY + w, glyphX - w * 0.7f, glyphY + w);
        PathRenderer.lineToBottomAndClose(glyphY, w, path, glyphX - w * 1.29f);
        canvas.drawPath(path, paint);

        glyphX = inner.centerX() + innerWidth * 0.37f;
        // The unit shrinks to 0.04 innerWidth, so this last shape is about 2.56w wide and 2w tall;
        // with innerWidth 100 that is roughly 10 by 8.
        w = innerWidth * 0.04f;
        path.reset();
        PathOps.moveToAbove(w, 0.7f, glyphY, path, glyphX - w * 1.28f);
        path.quadTo(glyphX - w * 1.28f, glyphY - w, glyphX - w, glyphY - w);
        path.lineTo(glyphX + w, glyphY - w);
        path.quadTo(glyphX + w * 1.28f, glyphY - w, glyphX + w * 1.28f, glyphY - w * 0.55f);
        // The inner bars are traced inside the outer frame within one contour, so the resulting
        // crossings decide which areas even-odd filling leaves open.
        CurveHelper.lineToAbove(w, 0.55f, glyphY, path, glyphX - w * 0.65f);
        CurveHelper.lineToAbove(w, 0.225f, glyphY, path, glyphX - w * 0.65f);
        CurveHelper.lineToAbove(w, 0.225f, glyphY, path, glyphX + w * 0.65f);
        CurveHelper.lineToBelow(w, 0.225f, glyphY, path, glyphX + w * 0.65f);
        CurveHelper.lineToBelow(w, 0.225f, glyphY, path, glyphX - w * 0.65f);
        CurveHelper.lineToBelow(w, 0.55f, glyphY, path, glyphX - w * 0.65f);
        CurveHelper.lineToBelow(w, 0.55f, glyphY, path, glyphX + w * 1.28f);
        path.quadTo(glyphX + w * 1.28f, glyphY + w, glyphX + w, glyphY + w);
        path.lineTo(glyphX - w, glyphY + w);
        path.quadTo(glyphX - w * 1.28f, glyphY + w, glyphX - w * 1.28f, glyphY + w * 0.7f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public GlyphView8(Context context, IconConfig config) {
        super(context, config);
    }
}
