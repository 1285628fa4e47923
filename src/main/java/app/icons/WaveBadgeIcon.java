/*
 * Draws a badge icon made of a wavy outline and a frame shape on a Canvas, as an IconDrawView
 * subclass. The two shapes are built in the inherited path and painted with the inherited paint.
 * drawWaves clears path before building, but drawFrame only appends, so each caller decides
 * whether the frame shares path with the waves. Both helpers receive unit = innerWidth·0.01 from
 * every caller, so their relative steps scale with the icon. drawForeground, drawOutline and
 * drawLayerOne differ in draw order, style, colour and whether a gradient shader is set.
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
import config.IconConfig;
import app.paint.PaintFactory;

public final class WaveBadgeIcon extends IconDrawView {
    public WaveBadgeIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is unused; the method only passes this fixed index pair to
        // setColorIndices.
        setColorIndices(24, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so drawIcon's output lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 gives Android's one-pixel hairline stroke, whatever the canvas
        // scale.
        paint.setStrokeWidth(0.0f);
        drawWaves(canvas, innerWidth * 0.01f);
        paint.setStyle(Paint.Style.FILL);
        // path is not reset before drawFrame here, so the fill covers the wave outline together
        // with the frame, and EVEN_ODD leaves their overlaps empty.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawFrame(canvas, innerWidth * 0.01f);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The frame is filled with colorHexExtra first, so the wave stroke drawn after it sits on
        // top.
        DrawHelpers.setPaintColor(PaintFactory.applyStyle(paint, Paint.Style.FILL, "#"), this.colorHexExtra, paint);
        // The reset is needed because drawFrame appends to path without clearing it.
        this.path.reset();
        drawFrame(canvas, innerWidth * 0.01f);
        paint.setStyle(Paint.Style.STROKE);
        // Unlike drawForeground, the wave outline here uses the view's strokeWidth rather than a
        // hairline.
        paint.setStrokeWidth(this.strokeWidth);
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        drawWaves(canvas, innerWidth * 0.01f);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // The gradient runs from 0.1·innerWidth above the centre to 0.4·innerWidth below it; with
        // a centre y of 50 and innerWidth 100, that is y 40 to y 90.
        initGradient(rectF.centerX(), rectF.centerY() - (innerWidth * 0.1f), rectF.centerX(), rectF.centerY() + (innerWidth * 0.4f), 0, 1);
        // The paint style is not set here, so the waves are drawn in whatever style paint already
        // has.
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        drawWaves(canvas, innerWidth * 0.01f);
        paint.setShader(this.gradient);
        // This reset drops the waves from path, so only the frame gets the gradient.
        this.path.reset();
        drawFrame(canvas, innerWidth * 0.01f);
        // paint.reset also clears the anti-alias flag, so it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Appends two closed subpaths to path without clearing it and draws them with the current
     * paint. Absolute points are fractions of innerWidth from the right and bottom edges, and
     * small rounded steps use multiples of unit.
     */
    public final void drawFrame(Canvas canvas, float unit) {
        RectF rectF = this.innerBounds;
        float right = rectF.right;
        float size = innerWidth;
        // The 5.0E-4 fraction places the start almost exactly on the bottom edge.
        PathOps.moveToAbove(size, 5.0E-4f, rectF.bottom, path, right - size * 0.3f);
        float right1 = rectF.right;
        float size1 = innerWidth;
        float bottom1 = rectF.bottom;
        path.quadTo(right1 - size1 * 0.266f, bottom1 - size1 * 0.32f, right1 - size1 * 0.29f, bottom1 - size1 * 0.64f);
        float negUnit = -unit;
        // The step is relative to the current point: with unit 2, the control point is (−4, −8)
        // and the end point is (−10, 0).
        path.rQuadTo(negUnit * 2.0f, 4.0f * negUnit, 5.0f * negUnit, 0.0f);
        float right2 = rectF.right;
        float size2 = innerWidth;
        float bottom2 = rectF.bottom;
        path.quadTo(right2 - size2 * 0.47f, bottom2 - size2 * 0.45f, right2 - size2 * 0.452f, bottom2 - size2 * 0.212f);
        path.rQuadTo(0.0f, unit * 3.0f, unit * 3.0f, unit * 3.0f);
        float size3 = innerWidth;
        path.rLineTo(0.045f * size3, size3 * 0.006f);
        path.rQuadTo(unit, 0.0f, unit, unit);
        float right4 = rectF.right;
        float size4 = innerWidth;
        // This closes the first subpath near 0.374·innerWidth from the right edge.
        PathHelper.lineToAboveAndClose(size4, 5.0E-4f, rectF.bottom, path, right4 - size4 * 0.374f);
        float left5 = rectF.left;
        float size5 = innerWidth;
        // The second subpath starts 0.41·innerWidth from the left edge, near the bottom.
        PathOps.moveToAbove(size5, 5.0E-4f, rectF.bottom, path, left5 + size5 * 0.41f);
        float size6 = innerWidth;
        path.rLineTo((-size6) * 0.007f, (-size6) * 0.19f);
        // The end point x is 5.25·unit; with unit 2, the step ends 10.5 to the right and 16 up.
        path.rQuadTo(5.5f * unit, 3.5f * negUnit, (unit / 4.0f) + (unit * 5.0f), negUnit * 8.0f);
        float right7 = rectF.right;
        float size7 = innerWidth;
        float bottom7 = rectF.bottom;
        // The quadTo calls that follow alternate between a height of 0.61–0.64 and 0.34–0.38 above
        // the bottom, which traces a zigzag from 0.54 to 0.74 of innerWidth in from the right
        // edge.
        path.quadTo(right7 - size7 * 0.55f, bottom7 - size7 * 0.45f, right7 - size7 * 0.54f, bottom7 - size7 * 0.61f);
        float right8 = rectF.right;
        float size8 = innerWidth;
        float bottom8 = rectF.bottom;
        path.quadTo(right8 - size8 * 0.555f, bottom8 - size8 * 0.64f, right8 - size8 * 0.57f, bottom8 - size8 * 0.61f);
        float right9 = rectF.right;
        float size9 = innerWidth;
        float bottom9 = rectF.bottom;
        path.quadTo(right9 - size9 * 0.57f, bottom9 - size9 * 0.61f, right9 - size9 * 0.58f, bottom9 - size9 * 0.38f);
        float right10 = rectF.right;
        float size10 = innerWidth;
        float bottom10 = rectF.bottom;
        path.quadTo(right10 - size10 * 0.6025f, bottom10 - size10 * 0.34f, right10 - size10 * 0.625f, bottom10 - size10 * 0.38f);
        float right11 = rectF.right;
        float size11 = innerWidth;
        float bottom11 = rectF.bottom;
        path.quadTo(right11 - size11 * 0.63f, bottom11 - size11 * 0.45f, right11 - size11 * 0.62f, bottom11 - size11 * 0.61f);
        float right12 = rectF.right;
        float size12 = innerWidth;
        float bottom12 = rectF.bottom;
        path.quadTo(right12 - size12 * 0.635f, bottom12 - size12 * 0.64f, right12 - size12 * 0.65f, bottom12 - size12 * 0.61f);
        float right13 = rectF.right;
        float size13 = innerWidth;
        float bottom13 = rectF.bottom;
        path.quadTo(right13 - size13 * 0.66f, bottom13 - size13 * 0.45f, right13 - size13 * 0.658f, bottom13 - size13 * 0.38f);
        float right14 = rectF.right;
        float size14 = innerWidth;
        float bottom14 = rectF.bottom;
        path.quadTo(right14 - size14 * 0.685f, bottom14 - size14 * 0.34f, right14 - size14 * 0.706f, bottom14 - size14 * 0.38f);
        float right15 = rectF.right;
        float size15 = innerWidth;
        float bottom15 = rectF.bottom;
        path.quadTo(right15 - size15 * 0.71f, bottom15 - size15 * 0.45f, right15 - size15 * 0.7f, bottom15 - size15 * 0.61f);
        float right16 = rectF.right;
        float size16 = innerWidth;
        float bottom16 = rectF.bottom;
        path.quadTo(right16 - size16 * 0.715f, bottom16 - size16 * 0.64f, right16 - size16 * 0.73f, bottom16 - size16 * 0.61f);
        float right17 = rectF.right;
        float size17 = innerWidth;
        float bottom17 = rectF.bottom;
        path.quadTo(right17 - size17 * 0.74f, bottom17 - size17 * 0.45f, right17 - size17 * 0.74f, bottom17 - size17 * 0.28f);
        // A relative rounded step of 6·unit across and 9·unit down turns the shape back toward the
        // bottom edge.
        path.rQuadTo(0.0f, 5.0f * unit, 6.0f * unit, 9.0f * unit);
        float right18 = rectF.right;
        float size18 = innerWidth;
        float bottom18 = rectF.bottom;
        path.quadTo(right18 - size18 * 0.67f, bottom18, right18 - size18 * 0.67f, bottom18 - size18 * 5.0E-4f);
        // close returns to the subpath start, 0.41·innerWidth from the left edge, near the bottom.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Clears path, builds one closed wavy outline that runs clockwise from near the bottom left
     * around the top and back down the right, and draws it with the current paint. It mixes
     * absolute fractions of innerWidth with relative steps in unit.
     */
    public final void drawWaves(Canvas canvas, float unit) {
        path.reset();
        RectF rectF = this.innerBounds;
        float left = rectF.left;
        float size = innerWidth;
        // The start is shifted right by 3·unit so that the rQuadTo below, which steps back 3·unit,
        // lands on the 0.17 mark.
        PathOps.moveToAbove(size, 0.0f, rectF.bottom, path, left + (0.17f * size) + (3.0f * unit));
        float negUnit = -unit;
        float negUnit3 = 3.0f * negUnit;
        path.rQuadTo(negUnit3, 0.0f, negUnit3, negUnit3);
        float left1 = rectF.left;
        float size1 = innerWidth;
        float bottom1 = rectF.bottom;
        // Adding 2·unit to the end y lets the following rQuadTo, which moves up 2·unit, finish at
        // 0.46 above the bottom.
        path.quadTo(left1 + (size1 * 0.14f), bottom1 - (size1 * 0.25f), left1 + (size1 * 0.149f), (bottom1 - (size1 * 0.46f)) + (unit * 2.0f));
        float negUnit2 = negUnit * 2.0f;
        path.rQuadTo(0.0f, negUnit2, negUnit2, negUnit2);
        float size2 = innerWidth;
        path.rLineTo((-size2) * 0.07f, (-size2) * 0.006f);
        path.rQuadTo(5.0f * negUnit, 0.0f, negUnit2 + 2.0f, 6.0f * negUnit);
        float left3 = rectF.left;
        float size3 = innerWidth;
        float top3 = rectF.top;
        path.quadTo(left3 + (size3 * 0.19f), top3 + (size3 * 0.21f), left3 + (size3 * 0.455f), top3 + (unit * 2.0f));
        float unit4 = 4.0f * unit;
        float size4 = innerWidth;
        // With unit = 0.01·innerWidth and innerWidth 100, the control point is (4.6, −3.6) and the
        // end point is (8.9, 0), relative to the current point.
        path.rQuadTo(unit4 + (0.006f * size4), (negUnit3 - (size4 * 0.006f)), (size4 * 0.009f) + (8.0f * unit), 0.0f);
        float left5 = rectF.left;
        float size5 = innerWidth;
        float top5 = rectF.top;
        path.quadTo(left5 + (size5 * 0.59f), top5 + (size5 * 0.05f), left5 + (size5 * 0.66f), top5 + (size5 * 0.114f));
        path.rQuadTo(unit, unit / 2.0f, unit, negUnit);
        // This straight vertical step scales with innerWidth and not with unit.
        path.rLineTo(0.0f, -innerWidth * 0.04f);
        path.rQuadTo(0.0f, negUnit3, unit * 3.0f, negUnit3);
        float size6 = innerWidth;
        path.rLineTo(size6 * 0.08f, size6 * 0.007f);
        path.rQuadTo(unit * 2.0f, 0.0f, (unit / 2.0f) + (2.0f * unit), unit * 2.0f);
        float left7 = rectF.left;
        float size7 = innerWidth;
        float top7 = rectF.top;
        path.quadTo(left7 + (size7 * 0.825f), top7 + (size7 * 0.14f), left7 + (size7 * 0.835f), top7 + (size7 * 0.28f));
        float left8 = rectF.left;
        float size8 = innerWidth;
        float top8 = rectF.top;
        path.quadTo(left8 + (size8 * 0.838f), top8 + (size8 * 0.31f), left8 + (size8 * 0.875f), top8 + (size8 * 0.35f));
        float right9 = rectF.right;
        float size9 = innerWidth;
        float top9 = rectF.top;
        // This point, 0.038·innerWidth in from the right edge, is the rightmost point of the
        // outline.
        path.quadTo(right9 - (size9 * 0.08f), top9 + (size9 * 0.41f), right9 - (size9 * 0.038f), top9 + (size9 * 0.495f));
        float negUnit4 = 4.0f * negUnit;
        path.rQuadTo(unit, unit4, negUnit4, unit4);
        float size10 = innerWidth;
        path.rLineTo((-size10) * 0.055f, size10 * 0.006f);
        path.rQuadTo(negUnit2, 0.0f, negUnit2, unit * 2.0f);
        float right11 = rectF.right;
        float size11 = innerWidth;
        float bottom11 = rectF.bottom;
        path.quadTo(right11 - (size11 * 0.15f), bottom11 - (size11 * 0.2f), right11 - (size11 * 0.172f), bottom11 - (size11 * 0.04f));
        path.rQuadTo(0.0f, unit4, negUnit4, unit4);
        // close joins the final point back to the start near the bottom left, so a FILL style
        // paints the whole enclosed area.
        path.close();
        canvas.drawPath(path, paint);
    }
}
