/*
 * Draws an icon onto a Canvas in several passes, with every point placed by fractions of
 * innerWidth around the center of innerBounds. drawFrame and the three private builders add
 * contours to the shared path field. The fields spareG/spareH act as a shared anchor point:
 * drawFrame, getBagDesign and getSDesign set it, and getLineDraw only reads it. Only drawFrame
 * resets path itself, so callers reset it before the other builders and choose the paint state
 * before drawing. drawLayerOne, drawOutline and drawForeground combine the same pieces with
 * different colors and fills.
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
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class BagIcon3 extends IconDrawView {
    public BagIcon3(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Recomputes the anchor first, because getLineDraw reuses spareG/spareH without setting them.
     * With innerBounds centered at (50,50) and innerWidth 100, spareG is 50 - 13.5 = 36.5 and
     * spareH is 50 + 9.5 = 59.5. It resets path itself and draws with whatever color, style and
     * shader paint holds at the call.
     */
    public final void drawFrame(Canvas canvas) {
        RectF rectF = innerBounds;
        spareG = rectF.centerX() - (innerWidth * 0.135f);
        spareH = rectF.centerY() + (innerWidth * 0.095f);
        Path p = path;
        p.reset();
        // The contour starts and ends at x offsets of 0.275 and 0.307 of innerWidth from spareG
        // and reaches toward the right edge in between. Each helper receives innerWidth, a ratio,
        // a reference y, path and the target x.
        PathOps.moveToBelow(innerWidth, 0.38f, spareH, p, spareG + (innerWidth * 0.275f));
        CurveHelper.lineToBelow(innerWidth, 0.41f, rectF.centerY(), p, rectF.right - (innerWidth * 0.08f));
        CurveHelper.lineToAbove(innerWidth, 0.3f, rectF.centerY(), p, rectF.right - (innerWidth * 0.185f));
        CurveHelper.lineToAbove(innerWidth, 0.3f, rectF.centerY(), p, rectF.right - (innerWidth * 0.27f));
        PathHelper.endAbove(innerWidth, 0.45f, spareH, p, spareG + (innerWidth * 0.307f));
        canvas.drawPath(p, paint);
    }

    /**
     * Appends to path without resetting it or setting spareG/spareH, so it depends on an earlier
     * drawFrame, getBagDesign or getSDesign call in the same pass for the anchor. drawLayerOne
     * calls it right after getSDesign. Its last call repeats drawFrame's endAbove call, ending at
     * spareG + 0.307 of innerWidth.
     */
    private void getLineDraw() {
        PathOps.startAbove(innerWidth, 0.36f, innerBounds.centerY(), path, innerBounds.right - (innerWidth * 0.335f));
        CurveHelper.lineToAbove(innerWidth, 0.454f, spareH, path, spareG + (innerWidth * 0.287f));
        CurveHelper.lineToBelow(innerWidth, 0.381f, spareH, path, spareG + (innerWidth * 0.255f));
        CurveHelper.lineToBelow(innerWidth, 0.477f, innerBounds.centerY(), path, innerBounds.centerX() + (innerWidth * 0.13f));
        CurveHelper.lineToBelow(innerWidth, 0.38f, spareH, path, spareG + (innerWidth * 0.275f));
        PathHelper.endAbove(innerWidth, 0.45f, spareH, path, spareG + (innerWidth * 0.307f));
    }

    /**
     * Appends several contours to path without resetting it: the main body, then smaller shapes
     * inside its upper part. Under EVEN_ODD fill, areas covered by two contours stay unfilled, so
     * the overlapping inner shapes show as openings in the body.
     */
    private void getBagDesign() {
        RectF rectF = innerBounds;
        spareG = rectF.centerX() - (innerWidth * 0.135f);
        spareH = rectF.centerY() + (innerWidth * 0.095f);
        Path p = path;
        PathOps.moveToBelow(innerWidth, 0.375f, rectF.centerY(), p, rectF.left + (innerWidth * 0.075f));
        CurveHelper.lineToBelow(innerWidth, 0.381f, spareH, p, spareG + (innerWidth * 0.255f));
        CurveHelper.lineToAbove(innerWidth, 0.454f, spareH, p, spareG + (innerWidth * 0.287f));
        CurveHelper.lineToAbove(innerWidth, 0.355f, rectF.centerY(), p, rectF.right - (innerWidth * 0.374f));
        // These four quadratic curves carry the body over the top. With centerY 50 and innerWidth
        // 100, their end points sit at y 6, 5, 2.5 and 25.5, and the highest point, 2.5, lies at x
        // centerX - 8.
        p.quadTo(rectF.right - (innerWidth * 0.38f), rectF.centerY() - (innerWidth * 0.4f), rectF.right - (innerWidth * 0.42f), rectF.centerY() - (innerWidth * 0.44f));
        p.quadTo(rectF.right - (innerWidth * 0.45f), rectF.centerY() - (innerWidth * 0.46f), rectF.centerX() + (innerWidth * 0.025f), rectF.centerY() - (innerWidth * 0.45f));
        p.quadTo(rectF.centerX(), rectF.centerY() - (innerWidth * 0.5f), rectF.centerX() - (innerWidth * 0.08f), rectF.centerY() - (innerWidth * 0.475f));
        p.quadTo(rectF.centerX() - (innerWidth * 0.19f), rectF.centerY() - (innerWidth * 0.43f), rectF.centerX() - (innerWidth * 0.235f), rectF.centerY() - (innerWidth * 0.245f));
        PathHelper.endAbove(innerWidth, 0.215f, rectF.centerY(), p, rectF.left + (innerWidth * 0.155f));
        // The remaining calls trace smaller shapes around centerX whose curves reach between 0.37
        // and 0.45 of innerWidth above centerY.
        PathOps.startAbove(innerWidth, 0.335f, rectF.centerY(), p, rectF.centerX() + (innerWidth * 0.05f));
        CurveHelper.lineToAbove(innerWidth, 0.345f, rectF.centerY(), p, rectF.centerX() + (innerWidth * 0.09f));
        p.quadTo(rectF.centerX() + (innerWidth * 0.085f), rectF.centerY() - (innerWidth * 0.4f), rectF.centerX() + (innerWidth * 0.05f), rectF.centerY() - (innerWidth * 0.41f));
        p.quadTo(rectF.centerX() + (innerWidth * 0.035f), rectF.centerY() - (innerWidth * 0.41f), rectF.centerX() + (innerWidth * 0.05f), rectF.centerY() - (innerWidth * 0.335f));
        PathOps.startAbove(innerWidth, 0.297f, rectF.centerY(), p, rectF.centerX() - (innerWidth * 0.073f));
        CurveHelper.lineToAbove(innerWidth, 0.325f, rectF.centerY(), p, rectF.centerX() + (innerWidth * 0.015f));
        p.quadTo(rectF.centerX() + (innerWidth * 0.015f), rectF.centerY() - (innerWidth * 0.4f), rectF.centerX() + (innerWidth * 0.005f), rectF.centerY() - (innerWidth * 0.41f));
        p.quadTo(rectF.centerX() - (innerWidth * 0.065f), rectF.centerY() - (innerWidth * 0.37f), rectF.centerX() - (innerWidth * 0.073f), rectF.centerY() - (innerWidth * 0.297f));
        p.close();
        PathOps.startAbove(innerWidth, 0.26f, rectF.centerY(), p, rectF.centerX() - (innerWidth * 0.19f));
        CurveHelper.lineToAbove(innerWidth, 0.285f, rectF.centerY(), p, rectF.centerX() - (innerWidth * 0.11f));
        p.quadTo(rectF.centerX() - (innerWidth * 0.115f), rectF.centerY() - (innerWidth * 0.37f), rectF.centerX() - (innerWidth * 0.03f), rectF.centerY() - (innerWidth * 0.43f));
        p.quadTo(rectF.centerX() - (innerWidth * 0.01f), rectF.centerY() - (innerWidth * 0.45f), rectF.centerX() - (innerWidth * 0.05f), rectF.centerY() - (innerWidth * 0.445f));
        p.quadTo(rectF.centerX() - (innerWidth * 0.14f), rectF.centerY() - (innerWidth * 0.42f), rectF.centerX() - (innerWidth * 0.19f), rectF.centerY() - (innerWidth * 0.26f));
        p.close();
    }

    /**
     * Builds one closed contour placed entirely relative to the spareG/spareH anchor it sets, so
     * shifting the anchor moves the whole figure. The quadratic curves swing back and forth across
     * spareG to form the curved shape.
     */
    private void getSDesign() {
        RectF rectF = innerBounds;
        spareG = rectF.centerX() - (innerWidth * 0.135f);
        spareH = rectF.centerY() + (innerWidth * 0.095f);
        Path p = path;
        PathOps.startAbove(innerWidth, 0.145f, spareH, p, spareG + (innerWidth * 0.12f));
        CurveHelper.lineToAbove(innerWidth, 0.235f, spareH, p, spareG + (innerWidth * 0.155f));
        p.quadTo(spareG + (innerWidth * 0.05f), spareH - (innerWidth * 0.26f), spareG - (innerWidth * 0.03f), spareH - (innerWidth * 0.21f));
        p.quadTo(spareG - (innerWidth * 0.1f), spareH - (innerWidth * 0.16f), spareG - (innerWidth * 0.1f), spareH - (innerWidth * 0.08f));
        // With the example anchor (36.5, 59.5) and innerWidth 100, this curve ends at (36.5,
        // 66.5). Its mirror later in the contour, ending at spareH - 0.07 of innerWidth, lands at
        // (36.5, 52.5).
        p.quadTo(spareG - (innerWidth * 0.1f), spareH - (innerWidth * 0.005f), spareG, spareH + (innerWidth * 0.07f));
        p.quadTo(spareG + (innerWidth * 0.01f), spareH + (innerWidth * 0.082f), spareG + (innerWidth * 0.008f), spareH + (innerWidth * 0.1f));
        p.quadTo(spareG, spareH + (innerWidth * 0.155f), spareG - (innerWidth * 0.06f), spareH + (innerWidth * 0.14f));
        CurveHelper.lineToBelow(innerWidth, 0.11f, spareH, p, spareG - (innerWidth * 0.13f));
        CurveHelper.lineToBelow(innerWidth, 0.18f, spareH, p, spareG - (innerWidth * 0.145f));
        p.quadTo(spareG - (innerWidth * 0.04f), spareH + (innerWidth * 0.26f), spareG + (innerWidth * 0.05f), spareH + (innerWidth * 0.215f));
        p.quadTo(spareG + (innerWidth * 0.125f), spareH + (innerWidth * 0.17f), spareG + (innerWidth * 0.115f), spareH + (innerWidth * 0.07f));
        p.quadTo(spareG + (innerWidth * 0.11f), spareH + (innerWidth * 0.01f), spareG, spareH - (innerWidth * 0.07f));
        p.quadTo(spareG - (innerWidth * 0.013f), spareH - (innerWidth * 0.082f), spareG - (innerWidth * 0.01f), spareH - (innerWidth * 0.1f));
        p.quadTo(spareG, spareH - (innerWidth * 0.155f), spareG + (innerWidth * 0.06f), spareH - (innerWidth * 0.15f));
        p.close();
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        final RectF rectF = innerBounds;
        // The gradient runs from 0.35 of innerWidth below the center up to 0.25 above it. It is
        // only installed on paint later, so the frame and bag body are drawn in the solid
        // colorHexAlt color.
        initGradient(rectF.centerX(), rectF.centerY() + innerWidth * 0.35f, rectF.centerX(), rectF.centerY() - innerWidth * 0.25f, 0f, 1f);
        // Color.parseColor throws IllegalArgumentException if '#' plus colorHexAlt is not a valid
        // color string such as #RRGGBB.
        paint.setColor(Color.parseColor('#' + colorHexAlt));

        drawFrame(canvas);
        // drawFrame leaves its contour in path, so path must be cleared before getBagDesign
        // appends to it.
        path.reset();

        getBagDesign();
        paint.setStyle(Paint.Style.FILL);
        // EVEN_ODD turns the inner shapes into openings. Path.reset does not change the fill type,
        // so the later getSDesign and getLineDraw paths keep this setting.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // From here the gradient shader paints the inner figure and the line drawing in place of
        // the solid color.
        paint.setShader(this.gradient);
        path.reset();
        getSDesign();
        canvas.drawPath(path, paint);

        path.reset();
        getLineDraw();
        canvas.drawPath(path, paint);
        // Resetting clears the shader, color and style set above so they do not carry into the
        // next pass; anti-aliasing is then set on explicitly.
        paint.reset();
        paint.setAntiAlias(true);
    }


    @Override
    public final void drawOutline(Canvas canvas) {
        Paint.Style style = Paint.Style.FILL;
        // The frame uses colorHexExtra with FILL style, the bag body uses colorHexAlt, and the
        // inner figure uses colorHexExtra again, so the figure stands out against the body beneath
        // it.
        StringBuilder builder = PaintFactory.styledBuilder(paint, style, "#");
        paint.setColor(Color.parseColor(builder.append(colorHexExtra).toString()));
        drawFrame(canvas);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        path.reset();
        getBagDesign();
        paint.setStyle(style);
        // Fill type must be EVEN_ODD before drawing so the bag's inner shapes stay open, as in
        // drawLayerOne.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor('#' + colorHexExtra));
        path.reset();
        getSDesign();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        // The frame is drawn with whatever paint the caller left. The bag body and inner figure
        // are then appended into a single EVEN_ODD path, so where the figure overlaps the body the
        // overlap is left unpainted rather than painted over.
        path.reset();
        drawFrame(canvas);
        path.reset();
        getBagDesign();
        getSDesign();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawIcon paints this icon over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is unused; only the two fixed indices are passed on.
        setColorIndices(41, 90);
    }
}
