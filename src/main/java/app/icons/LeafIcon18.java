/*
 * Paints a round shape with a gap low on its right, a curved tail filling that gap, and an inner
 * highlight contour, as IconDrawView's drawing hooks. buildBase and buildHighlight both write the
 * inherited path and share the spareI, spareN and halfWidth fields. buildBase resets the path and
 * sets spareI and spareN, and buildHighlight reads them, so buildBase must run first. drawLayerOne
 * fills base and highlight in separate passes, drawForeground fills them together with even-odd
 * filling, and drawOutline traces its own arcs and curves.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

final public class LeafIcon18 extends IconDrawView {


    public LeafIcon18(Context context, IconConfig config) {
        super(context, config);
    }



    /**
     * The base class paints first, so the icon lands on top of whatever it drew.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(25, 90);
    }


    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF innerBoundsCopy = innerBounds;

        // The gradient line runs straight down from 0.3 innerWidth above the center to 0.15 below
        // it; with center y 50 and innerWidth 100 that is y 20 to y 65.
        float startY = innerBoundsCopy.centerY() - innerWidth * 0.3f;
        float endY = innerBoundsCopy.centerY() + innerWidth * 0.15f;
        initGradient(innerBoundsCopy.centerX(), startY, innerBoundsCopy.centerX(), endY, 0, 1);

        Paint paintLocal = paint;
        String hex = "#" + colorHexAlt;
        // Color.parseColor throws IllegalArgumentException if "#" plus colorHexAlt is not a color
        // string it recognizes.
        int colorAlt = Color.parseColor(hex);

        paintLocal.setColor(colorAlt);

        // The base is filled in the flat alt color before any shader is set, so the gradient below
        // covers only the highlight.
        buildBase();

        Path pathLocal = path;
        canvas.drawPath(pathLocal, paintLocal);
        // buildHighlight appends rather than replaces, so without this reset the base would be
        // painted again under the gradient.
        pathLocal.reset();

        buildHighlight();

        paintLocal.setShader(gradient);
        canvas.drawPath(pathLocal, paintLocal);

        // Clearing the paint drops the gradient shader and color so later hooks don't inherit
        // them; reset also turns anti-aliasing off, hence the next line.
        paintLocal.reset();
        paintLocal.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        Paint paintLocal = paint;

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paintLocal);
        Path pathLocal = path;
        pathLocal.reset();


        RectF innerBoundsCopy = innerBounds;

        // The path is empty here, so arcTo starts the contour at the arc's own start. It runs from
        // 79° to 418° (58°), leaving a 21° gap low on the right that the quad and line segments
        // close. Android angles grow clockwise from +x, so 90° points straight down. For
        // innerBounds 0..100 and innerWidth 100 the oval is (5.5, 1, 94.5, 89).
        pathLocal.arcTo(innerBoundsCopy.left + innerWidth * 0.055f,
                innerBoundsCopy.top + innerWidth * 0.01f,
                innerBoundsCopy.right - innerWidth * 0.055f,
                innerBoundsCopy.bottom - innerWidth * 0.11f,
                79f, 339f, false);

        RectF innerBoundsCopy2 = innerBounds;

        pathLocal.quadTo(innerBoundsCopy2.right - innerWidth * 0.27f, innerBoundsCopy2.bottom - innerWidth * 0.12f,
                innerBoundsCopy2.right - innerWidth * 0.17f, innerBoundsCopy2.bottom - innerWidth * 0.095f);

        CurveHelper.lineToFromBottom(innerWidth, 0.01f, innerBoundsCopy2.bottom, pathLocal, innerBoundsCopy2.right - innerWidth * 0.17f);

        pathLocal.quadTo(innerBoundsCopy2.right - innerWidth * 0.29f, innerBoundsCopy2.bottom + innerWidth * 0.01f,
                innerBoundsCopy2.right - innerWidth * 0.4f, innerBoundsCopy2.bottom - innerWidth * 0.115f);

        // finishes the outer shape, then switches the paint to the extra color
        PathRenderer.applyColor(PathRenderer.finishPathAndStartColor(pathLocal, canvas, pathLocal, paintLocal, "#"), colorHexExtra, paintLocal, pathLocal);

        // A second, smaller contour: in the same example its oval is (29, 10.5, 71, 80), swept
        // from 110° to 365° so its lower right stays open for the curves below.
        pathLocal.arcTo(innerBoundsCopy2.left + innerWidth * 0.29f,
                innerBoundsCopy2.top + innerWidth * 0.105f,
                innerBoundsCopy2.right - innerWidth * 0.29f,
                innerBoundsCopy2.bottom - innerWidth * 0.2f,
                110f, 255f, false);


        RectF innerBoundsCopy3 = innerBounds;

        pathLocal.quadTo(innerBoundsCopy3.right - innerWidth * 0.31f, innerBoundsCopy3.bottom - innerWidth * 0.265f,
                innerBoundsCopy3.right - innerWidth * 0.395f, innerBoundsCopy3.bottom - innerWidth * 0.35f);

        pathLocal.quadTo(innerBoundsCopy3.right - innerWidth * 0.5f, innerBoundsCopy3.bottom - innerWidth * 0.42f,
                innerBoundsCopy3.right - innerWidth * 0.555f, innerBoundsCopy3.bottom - innerWidth * 0.4f);

        CurveHelper.lineToFromBottom(innerWidth, 0.31f, innerBoundsCopy3.bottom, pathLocal, innerBoundsCopy3.right - innerWidth * 0.555f);

        RectF innerBoundsCopy4 = innerBounds;

        pathLocal.quadTo(innerBoundsCopy4.right - innerWidth * 0.5f, innerBoundsCopy4.bottom - innerWidth * 0.3f,
                innerBoundsCopy4.right - innerWidth * 0.46f, innerBoundsCopy4.bottom - innerWidth * 0.235f);

        pathLocal.quadTo(innerBoundsCopy4.right - innerWidth * 0.45f, innerBoundsCopy4.bottom - innerWidth * 0.18f,
                innerBoundsCopy4.right - innerWidth * 0.56f, innerBoundsCopy4.bottom - innerWidth * 0.215f);

        PathOps.finishAndDraw(pathLocal, canvas, pathLocal, paintLocal, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        buildBase();

        buildHighlight();

        Path pathLocal = path;
        // Base and highlight are in one path here, so wherever the highlight overlaps the base,
        // even-odd filling leaves that area unpainted. Path.reset keeps the fill type, so EVEN_ODD
        // stays on the shared path for later hooks.
        pathLocal.setFillType(Path.FillType.EVEN_ODD);

        Paint paintLocal = paint;
        canvas.drawPath(path, paintLocal);
    }

    public final void buildHighlight() {

        halfWidth = innerWidth * 0.21f;

        // boundsK is an upper circle and boundsL a lower one, both 0.42 innerWidth across,
        // centered on spareI. With spareI 50, spareN 45 and innerWidth 100, K is (29, 13, 71, 55)
        // and L is (29, 35, 71, 77).
        boundsK.set(spareI - halfWidth,
                spareN - innerWidth * 0.32f,
                spareI + halfWidth,
                spareN - innerWidth * 0.32f + 2f * halfWidth);

        boundsL.set(spareI - halfWidth,
                spareN + innerWidth * 0.32f - 2f * halfWidth,
                spareI + halfWidth,
                spareN + innerWidth * 0.32f);

        Path pathLocal = path;
        // addArc opens a new contour, keeping the highlight separate from the base contour. It
        // runs from 78° to 180° on L, ending at L's leftmost point.
        pathLocal.addArc(boundsL, 78f, 102f);

        pathLocal.lineTo(spareI - halfWidth, spareN - innerWidth * 0.32f + halfWidth);

        pathLocal.arcTo(boundsK, 180f, 180f, false);
        pathLocal.lineTo(spareI + halfWidth, PathRenderer.scaledOffset(innerWidth, 0.32f, spareN, halfWidth));


        pathLocal.arcTo(boundsL, 0f, 39f, false);

        RectF innerBoundsCopy = innerBounds;
        pathLocal.quadTo(innerBoundsCopy.left + innerWidth * 0.6f, innerBoundsCopy.top + innerWidth * 0.61f,
                innerBoundsCopy.left + innerWidth * 0.45f, innerBoundsCopy.top + innerWidth * 0.6f);

        RectF innerBoundsCopy2 = innerBounds;
        CurveHelper.lineTo(innerWidth, 0.69f, innerBoundsCopy2.top, pathLocal, innerBoundsCopy2.left + innerWidth * 0.45f);

        pathLocal.quadTo(innerBoundsCopy2.left + innerWidth * 0.555f, innerBoundsCopy2.top + innerWidth * 0.735f, innerBoundsCopy2.left + innerWidth * 0.538f, innerBoundsCopy2.top + innerWidth * 0.767f);
        pathLocal.close();

    }

    public final void buildBase() {
        // draw arc
        RectF innerBoundsCopy = innerBounds;

        // The center sits 0.05 innerWidth above innerBounds' center and is kept in fields because
        // buildHighlight places its circles around it.
        spareI = innerBoundsCopy.centerX();
        spareN = innerBoundsCopy.centerY() - innerWidth * 0.05f;
        halfWidth = innerWidth * 0.43f;

        boundsK.set(spareI - halfWidth,
                spareN - halfWidth,
                spareI + halfWidth,
                spareN + halfWidth);

        Path pathLocal = path;
        pathLocal.reset();

        // The arc runs from 76° to 419° (59°), leaving a 17° gap low on the right. In the 0..100
        // example it ends near (72.1, 81.9). The tail reaches out to (84, 90) and comes back to
        // (60, 87), almost on the arc's start point (60.4, 86.7), before close.
        pathLocal.addArc(boundsK, 76f, 343f);

        RectF innerBoundsCopy2 = innerBounds;
        pathLocal.quadTo(innerBoundsCopy2.left + innerWidth * 0.77f, innerBoundsCopy2.top + innerWidth * 0.89f,
                innerBoundsCopy2.left + innerWidth * 0.84f, innerBoundsCopy2.top + innerWidth * 0.9f);

        RectF innerBoundsCopy3 = innerBounds;
        CurveHelper.lineTo(innerWidth, 0.975f, innerBoundsCopy3.top, pathLocal, innerBoundsCopy3.left + innerWidth * 0.84f);

        RectF innerBoundsCopy4 = innerBounds;
        pathLocal.quadTo(innerBoundsCopy4.left + innerWidth * 0.66f, innerBoundsCopy4.bottom, innerBoundsCopy4.left + innerWidth * 0.6f, innerBoundsCopy4.top + innerWidth * 0.87f);

        pathLocal.close();
    }

}
