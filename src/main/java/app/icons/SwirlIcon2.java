/*
 * Paints a central polygon with small polygons over it, ringed by separate arc pieces on a circle
 * of radius 0.495 innerWidth, as IconDrawView's drawing hooks. buildBase resets the inherited path
 * and adds the central polygon; buildDetails, buildArcs and buildCurves only append contours.
 * buildBase therefore has to be called before them. buildArcs and buildCurves read boundsCopy, so
 * each hook sets originX, centerY, halfWidth and boundsCopy first. drawLayerOne fills the groups
 * in three passes with a flat color and two shaders, drawOutline in two colors, and drawForeground
 * as one even-odd path.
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

final public class SwirlIcon2 extends IconDrawView {


    public SwirlIcon2(Context context, IconConfig config) {
        super(context, config);
    }



    /**
     * The base class paints first, so the icon lands on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores the canvas; it only hands two color indices to the base class.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(1, 0);
    }


    @Override
    public final void drawLayerOne(Canvas canvas) {
        Paint paintLocal = paint;
        Path pathLocal = path;

        RectF innerBoundsCopy = innerBounds;

        // The main gradient spans the full inner height. The alternate one spans only top + 0.44
        // innerWidth to top + 0.58 innerWidth, the same band of y fractions buildDetails uses, so
        // its whole range falls on those polygons.
        initGradient(innerBoundsCopy.centerX(), innerBoundsCopy.top, innerBoundsCopy.centerX(), innerBoundsCopy.bottom, 0.4f, 0.7f);
        initAltGradient(innerBoundsCopy.centerX(), innerBoundsCopy.top + innerWidth * 0.44f,
                innerBoundsCopy.centerX(), innerBoundsCopy.top + innerWidth * 0.58f,
                0.4f, 1f);

        pathLocal.setFillType(Path.FillType.EVEN_ODD);
        String hex = "#" + colorHexAlt;
        int colorAlt = Color.parseColor(hex);

        paintLocal.setColor(colorAlt);

        pathLocal.setFillType(Path.FillType.EVEN_ODD);

        originX = innerBoundsCopy.centerX();
        centerY = innerBoundsCopy.centerY();
        // With center (50, 50) and innerWidth 100, boundsCopy becomes (0.5, 0.5, 99.5, 99.5), a
        // circle of radius 49.5.
        halfWidth = innerWidth * 0.495f;

        boundsCopy.set(originX - halfWidth,
                centerY - halfWidth,
                originX + halfWidth,
                centerY + halfWidth);

        // First pass: the central polygon plus the right-hand curves, in the flat alt color.
        buildBase();
        buildCurves();

        canvas.drawPath(pathLocal, paintLocal);

        paintLocal.setShader(gradient);
        // Each later pass starts from an empty path because buildArcs and buildDetails append;
        // without the reset earlier contours would be repainted under the new shader.
        pathLocal.reset();

        buildArcs();

        canvas.drawPath(pathLocal, paintLocal);

        paintLocal.setShader(gradientAlt);
        pathLocal.reset();

        buildDetails();
        PathRenderer.drawPath(canvas, pathLocal, paintLocal, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF innerBoundsCopy = innerBounds;

        Paint paintLocal = paint;
        Path pathLocal = path;

        // Fill style is forced because stroke style would paint these closed contours as outlines
        // only.
        paintLocal.setStyle(Paint.Style.FILL);

        originX = innerBoundsCopy.centerX();
        centerY = innerBoundsCopy.centerY();
        halfWidth = innerWidth * 0.495f;

        boundsCopy.set(originX - halfWidth,
                centerY - halfWidth,
                originX + halfWidth,
                centerY + halfWidth);

        String hex = "#" + colorHexExtra;
        int colorExtra = Color.parseColor(hex);
        paintLocal.setColor(colorExtra);

        // The central polygon is filled alone in the extra color before everything else.
        buildBase();

        // draws the base shape, then switches the paint to the alternate color
        DrawHelpers.setPaintColor(CurveHelper.drawPathAndStartColor(canvas, pathLocal, paintLocal, "#"), colorHexAlt, paintLocal);

        // Setting the fill type before reset works because Path.reset keeps the fill type.
        pathLocal.setFillType(Path.FillType.EVEN_ODD);

        pathLocal.reset();

        buildDetails();

        buildCurves();
        buildArcs();

        canvas.drawPath(pathLocal, paintLocal);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Path pathLocal = path;
        Paint paintLocal = paint;
        RectF innerBoundsCopy = innerBounds;

        // Setting the fill type before buildBase's reset is fine for the same reason. With all
        // four groups in one path, even-odd filling leaves any area covered by two overlapping
        // contours unpainted.
        pathLocal.setFillType(Path.FillType.EVEN_ODD);

        originX = innerBoundsCopy.centerX();
        centerY = innerBoundsCopy.centerY();
        halfWidth = innerWidth * 0.495f;

        boundsCopy.set(originX - halfWidth,
                centerY - halfWidth,
                originX + halfWidth,
                centerY + halfWidth);

        buildBase();

        buildDetails();

        buildCurves();
        buildArcs();

        canvas.drawPath(pathLocal, paintLocal);

    }

    // small polygons drawn over the center of the base shape
    public final void buildDetails() {

        Path pathLocal = path;
        RectF innerBoundsCopy = innerBounds;

        // Four closed polygons, each begun with a moveTo and ended with lineToAndClose. Every call
        // pairs a fraction of innerWidth measured from innerBounds.top with an x offset from
        // centerX, and those fractions stay between 0.44 and 0.58.
        PathOps.moveTo(innerWidth, 0.58f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() - innerWidth * 0.055f);

        CurveHelper.lineTo(innerWidth, 0.58f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() - innerWidth * 0.085f);

        CurveHelper.lineTo(innerWidth, 0.44f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() - innerWidth * 0.04f);

        CurveHelper.lineTo(innerWidth, 0.44f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() - innerWidth * 0.01f);

        CurveHelper.lineTo(innerWidth, 0.58f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.035f);

        CurveHelper.lineTo(innerWidth, 0.58f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.005f);

        CurveHelper.lineTo(innerWidth, 0.555f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX());

        PathHelper.lineToAndClose(innerWidth, 0.555f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() - innerWidth * 0.05f);

        PathOps.moveTo(innerWidth, 0.48f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() - innerWidth * 0.025f);

        CurveHelper.lineTo(innerWidth, 0.53f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() - innerWidth * 0.01f);

        PathHelper.lineToAndClose(innerWidth, 0.53f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() - innerWidth * 0.04f);

        PathOps.moveTo(innerWidth, 0.44f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.055f);

        CurveHelper.lineTo(innerWidth, 0.44f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.085f);

        CurveHelper.lineTo(innerWidth, 0.46f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.085f);

        PathHelper.lineToAndClose(innerWidth, 0.46f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.055f);

        PathOps.moveTo(innerWidth, 0.475f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.085f);

        CurveHelper.lineTo(innerWidth, 0.58f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.085f);

        CurveHelper.lineTo(innerWidth, 0.58f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.055f);

        PathHelper.lineToAndClose(innerWidth, 0.475f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.055f);
    }

    public final void buildBase() {
        Path pathLocal = path;

        pathLocal.reset();

        RectF innerBoundsCopy = innerBounds;

        // Symmetric about centerX: the x offsets come in ± pairs (0.2 and 0.125) at matching y
        // fractions 0.455 and 0.69, with the apex at 0.305 on the center line.
        PathOps.moveTo(innerWidth, 0.305f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX());
        CurveHelper.lineTo(innerWidth, 0.455f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.2f);

        CurveHelper.lineTo(innerWidth, 0.69f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.125f);

        CurveHelper.lineTo(innerWidth, 0.69f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() - innerWidth * 0.125f);

        PathHelper.lineToAndClose(innerWidth, 0.455f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() - innerWidth * 0.2f);

    }

    public final void buildArcs() {
        Path pathLocal = path;

        // Six contours along the left of the circle, each begun by addArc at its own arc start, so
        // the pieces are separate. With angles clockwise from +x and y down, they run from 93.5°
        // near the bottom through 180° to 266.5° near the top. In the example box the first starts
        // near (47.0, 99.4), that is 50 + 49.5·cos 93.5° and 50 + 49.5·sin 93.5°.
        pathLocal.addArc(boundsCopy, 93.5f, 8f);
        RectF innerBoundsCopy = innerBounds;
        CurveHelper.lineTo(innerWidth, 0.835f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() - innerWidth * 0.16f);

        CurveHelper.lineTo(innerWidth, 0.755f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() - innerWidth * 0.115f);

        PathHelper.lineToAndClose(innerWidth, 0.755f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() - innerWidth * 0.03f);

        pathLocal.addArc(boundsCopy, 110f, 22f);

        PathHelper.lineToAndClose(innerWidth, 0.87f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() - innerWidth * 0.21f);

        pathLocal.addArc(boundsCopy, 141.5f, 33f);

        CurveHelper.lineTo(innerWidth, 0.41f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.left + innerWidth * 0.14f);

        CurveHelper.lineTo(innerWidth, 0.45f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.left + innerWidth * 0.23f);

        CurveHelper.lineTo(innerWidth, 0.73f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.left + innerWidth * 0.32f);

        PathHelper.lineToAndClose(innerWidth, 0.81f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.left + innerWidth * 0.275f);

        pathLocal.addArc(boundsCopy, 185f, 29f);

        PathHelper.lineToAndClose(innerWidth, 0.36f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.left + innerWidth * 0.11f);

        pathLocal.addArc(boundsCopy, 222f, 26f);

        CurveHelper.lineTo(innerWidth, 0.135f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.left + innerWidth * 0.46f);

        CurveHelper.lineTo(innerWidth, 0.25f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.left + innerWidth * 0.46f);

        CurveHelper.lineTo(innerWidth, 0.39f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.left + innerWidth * 0.27f);

        PathHelper.lineToAndClose(innerWidth, 0.34f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.left + innerWidth * 0.16f);

        pathLocal.addArc(boundsCopy, 256f, 10.5f);

        PathHelper.lineToAndClose(innerWidth, 0.07f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.left + innerWidth * 0.47f);

    }

    public final void buildCurves() {

        Path pathLocal = path;

        // Four contours on the right of the circle: 273.3° to 308.3°, 316.3° to 356.3°, 3.7° to
        // 42.7°, and a last one swept backwards. Together with buildArcs they leave gaps between
        // neighbouring pieces, such as 266.5° to 273.3° at the top.
        pathLocal.addArc(boundsCopy, 273.3f, 35f);


        RectF innerBoundsCopy = innerBounds;
        pathLocal.quadTo(innerBoundsCopy.centerX() + innerWidth * 0.19f, innerBoundsCopy.top + innerWidth * 0.18f,
                innerBoundsCopy.centerX() + innerWidth * 0.12f, innerBoundsCopy.top + innerWidth * 0.315f);

        PathHelper.lineToAndClose(innerWidth, 0.25f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.03f);

        pathLocal.addArc(boundsCopy, 316.3f, 40f);

        CurveHelper.lineTo(innerWidth, 0.465f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.26f);

        CurveHelper.lineTo(innerWidth, 0.425f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.275f);

        CurveHelper.lineTo(innerWidth, 0.348f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.17f);

        pathLocal.quadTo(innerBoundsCopy.centerX() + innerWidth * 0.24f, innerBoundsCopy.top + innerWidth * 0.22f,
                innerBoundsCopy.centerX() + innerWidth * 0.36f, innerBoundsCopy.top + innerWidth * 0.16f);

        // Closes back to the 316.3° arc start before the next addArc begins a separate contour.
        pathLocal.close();

        pathLocal.addArc(boundsCopy, 3.7f, 39f);
        pathLocal.quadTo(innerBoundsCopy.centerX() + innerWidth * 0.28f, innerBoundsCopy.top + innerWidth * 0.8f,
                innerBoundsCopy.centerX() + innerWidth * 0.19f, innerBoundsCopy.top + innerWidth * 0.69f);

        PathHelper.lineToAndClose(innerWidth, 0.53f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.25f);


        // A negative sweep runs counterclockwise, so this arc goes from 86.5° back to 50°. The
        // quad continues from the 50° end, and the contour closes back to 86.5°.
        pathLocal.addArc(boundsCopy, 86.5f, -36.5f);

        pathLocal.quadTo(innerBoundsCopy.centerX() + innerWidth * 0.21f, innerBoundsCopy.top + innerWidth * 0.83f,
                innerBoundsCopy.centerX() + innerWidth * 0.165f, innerBoundsCopy.top + innerWidth * 0.755f);
        PathHelper.lineToAndClose(innerWidth, 0.755f, innerBoundsCopy.top, pathLocal, innerBoundsCopy.centerX() + innerWidth * 0.03f);
    }
}
