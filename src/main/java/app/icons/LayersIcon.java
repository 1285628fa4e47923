/*
 * Draws a layered icon inside innerBounds from two shapes built on the shared path: an upper lens
 * whose outer and inner contours, filled even-odd, leave a rim, and a lower band-like shape with a
 * smaller contour cut out of it. drawLayerOne paints the upper shape in colorHexAlt and the lower
 * one with a gradient shader, drawForeground strokes both, and drawOutline draws a rounded square,
 * a smaller rounded rectangle and two short strokes. The methods share the inherited path, paint
 * and boundsY. Both wave methods leave the paint style at FILL and the path's fill type at
 * EVEN_ODD, so callers set the style again wherever they need stroking.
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
import app.drawing.PathHelper;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class LayersIcon extends IconDrawView {

    // CONSTRUCTOR

    public LayersIcon(Context context, IconConfig iconHelper) {
        super(context, iconHelper);
    }

    /**
     * Builds an outer contour that starts above the centre, runs down the right side between about
     * 0.23 and 0.3 of innerWidth out, crosses the bottom and climbs the mirrored left side. It
     * draws that contour in the caller's style, then adds a smaller inner contour and fills both
     * even-odd. Example for innerWidth 100 centred at (50, 50): the first quad bends through (80,
     * 27) to (79.5, 35).
     */
    public final void drawLowerWave(Canvas canvas) {

        Path p = path;

        // Reset clears contours from an earlier call, but Path.reset keeps the fill type, so after
        // any earlier wave call the first draw below also uses EVEN_ODD.
        p.reset();

        float
                iconCenterX = innerBounds.centerX(),
                iconCenterY = innerBounds.centerY();

        PathOps.moveToAbove(innerWidth, 0.23f, iconCenterY, p, iconCenterX);
        CurveHelper.cornerIn(innerWidth, 0.23f, iconCenterY = innerBounds.centerY(),
                p, innerBounds.centerX() + innerWidth * 0.23f);
        p.quadTo(innerBounds.centerX() + innerWidth * 0.3f, innerBounds.centerY() - innerWidth * 0.23f,
                innerBounds.centerX() + innerWidth * 0.295f, innerBounds.centerY() - innerWidth * 0.15f);
        CurveHelper.cornerOut(innerWidth, 0.12f, iconCenterY = innerBounds.centerY(),
                p, innerBounds.centerX() + innerWidth * 0.295f);
        p.quadTo(innerBounds.centerX() + innerWidth * 0.29f, innerBounds.centerY() + innerWidth * 0.16f,
                innerBounds.centerX() + innerWidth * 0.235f, innerBounds.centerY() + innerWidth * 0.16f);

        CurveHelper.cornerOut(innerWidth, 0.19f, iconCenterY = innerBounds.centerY(), p,
                innerBounds.centerX() + innerWidth * 0.2525f);
        // These two quads round the bottom-right lobe down to 0.24 of innerWidth below centre and
        // back up to 0.19; the left side repeats them with negated x offsets.
        p.quadTo(innerBounds.centerX() + innerWidth * 0.2725f, innerBounds.centerY() + innerWidth * 0.225f,
                innerBounds.centerX() + innerWidth * 0.24f, innerBounds.centerY() + innerWidth * 0.24f);
        p.quadTo(innerBounds.centerX() + innerWidth * 0.21f, innerBounds.centerY() + innerWidth * 0.25f,
                innerBounds.centerX() + innerWidth * 0.185f, innerBounds.centerY() + innerWidth * 0.19f);
        // The cornerOut calls at +0.17 and -0.17 of innerWidth carry the contour across the bottom
        // from the right half to the left.
        CurveHelper.cornerOut(
                innerWidth, 0.16f, innerBounds.centerY(),
                p, innerBounds.centerX() + innerWidth * 0.17f);
        CurveHelper.cornerOut(
                innerWidth, 0.16f, innerBounds.centerY(),
                p, innerBounds.centerX() - innerWidth * 0.17f);
        CurveHelper.cornerOut(
                innerWidth, 0.19f, innerBounds.centerY(),
                p, innerBounds.centerX() - innerWidth * 0.185f);
        p.quadTo(innerBounds.centerX() - innerWidth * 0.21f, innerBounds.centerY() + innerWidth * 0.25f,
                innerBounds.centerX() - innerWidth * 0.24f, innerBounds.centerY() + innerWidth * 0.24f);
        p.quadTo(innerBounds.centerX() - innerWidth * 0.2725f, innerBounds.centerY() + innerWidth * 0.225f,
                innerBounds.centerX() - innerWidth * 0.2525f, innerBounds.centerY() + innerWidth * 0.19f);
        CurveHelper.cornerOut(
                innerWidth, 0.16f, innerBounds.centerY(),
                p, innerBounds.centerX() - innerWidth * 0.235f);
        p.quadTo(innerBounds.centerX() - innerWidth * 0.29f, innerBounds.centerY() + innerWidth * 0.16f,
                innerBounds.centerX() - innerWidth * 0.295f, innerBounds.centerY() + innerWidth * 0.12f);
        CurveHelper.cornerIn(innerWidth, 0.15f, innerBounds.centerY(),
                p,  innerBounds.centerX() - innerWidth * 0.295f);

        // Ends 0.23 of innerWidth above and left of centre; close then joins it to the contour's
        // first point.
        p.quadTo(innerBounds.centerX() - innerWidth * 0.3f, innerBounds.centerY() - innerWidth * 0.23f,
                innerBounds.centerX() - innerWidth * 0.23f, innerBounds.centerY() - innerWidth * 0.23f);
        p.close();

        // Draws only the outer contour, in whatever style the caller set: STROKE when called from
        // drawLayerOne and drawForeground.
        canvas.drawPath(p, paint);

        // second contour, added to the same path and filled with the even-odd rule
        PathOps.moveToAbove(innerWidth, 0.17f, innerBounds.centerY(),
                p, innerBounds.centerX());

        // The inner contour spans ±0.235 of innerWidth, inside the outer one's ±0.3, so even-odd
        // filling turns it into a hole and leaves a band.
        CurveHelper.cornerIn(innerWidth, 0.17f, innerBounds.centerY(),
                p, innerBounds.centerX() + innerWidth * 0.235f);
        CurveHelper.cornerOut(
                innerWidth, 0.1f, innerBounds.centerY(),
                p, innerBounds.centerX() + innerWidth * 0.235f);
        CurveHelper.cornerOut(
                innerWidth, 0.1f, innerBounds.centerY(),
                p, innerBounds.centerX() - innerWidth * 0.235f);
        CurveHelper.cornerIn(innerWidth, 0.17f, innerBounds.centerY(),
                p, innerBounds.centerX() - innerWidth * 0.235f);
        CurveHelper.cornerIn(innerWidth, 0.17f, innerBounds.centerY(),
                p, innerBounds.centerX());
        // FILL is set only after the first draw, so this second draw fills whatever the caller
        // chose; the style stays FILL on return.
        paint.setStyle(Paint.Style.FILL);
        p.setFillType(Path.FillType.EVEN_ODD);

        // The path now holds both contours, so the outer outline drawn above is painted again,
        // this time filled.
        canvas.drawPath(p, paint);


    }

    /**
     * Builds two lens contours that run from top to bottom and back, each half a single quad. Each
     * control x comes from PathHelper.controlX, shifted out by the lens offset: 0.52 of innerWidth
     * for the outer lens and 0.47 for the inner. The outer lens is drawn alone in the caller's
     * style, then both are filled even-odd.
     */
    public final void drawUpperWave(Canvas canvas) {
        Path p = path;

        p.reset();

        float
                iconCenterX = innerBounds.centerX(),
                iconCenterY = innerBounds.centerY();

        // The outer lens shape spans 0.495 of innerWidth from the centre and the inner one spans
        // 0.44 (built after it), giving a rim about 0.055 of innerWidth thick, e.g. 5.5 px
        // at 100.
        PathOps.moveToAbove(innerWidth, 0.495f, iconCenterY,p, iconCenterX);

        // iconCenterX is reused here as the control-point x passed to controlX, not as the centre.
        iconCenterX = innerBounds.centerX() + innerWidth * 0.52f;

        p.quadTo(
                PathHelper.controlX(
                        innerBounds,
                        p,
                        iconCenterX,
                        innerBounds.centerY() - innerWidth * 0.52f,
                        innerBounds.centerX() + innerWidth * 0.495f
                ) + innerWidth * 0.52f,
                innerBounds.centerY() + innerWidth * 0.52f,
                innerBounds.centerX(),
                innerBounds.centerY() + innerWidth * 0.495f);
        iconCenterX = innerBounds.centerX() - innerWidth * 0.52f;

        p.quadTo(
                PathHelper.controlX(
                        innerBounds,
                        p,
                        iconCenterX,
                        innerBounds.centerY() + innerWidth * 0.52f,
                        innerBounds.centerX() - innerWidth * 0.495f
                ) - innerWidth * 0.52f,
                innerBounds.centerY() - innerWidth * 0.52f,
                innerBounds.centerX(),
                innerBounds.centerY() - innerWidth * 0.495f
        );

        // Draws the outer lens only, with the caller's current style.
        canvas.drawPath(p, paint);

        // Starts the inner contour without a reset, so the final draw covers both lenses.
        PathOps.moveToAbove(innerWidth, 0.44f, iconCenterY = innerBounds.centerY(),
                p, iconCenterX = innerBounds.centerX());
        p.quadTo(
                PathHelper.controlX(
                        innerBounds,
                        p,
                        innerBounds.centerX() + innerWidth * 0.47f,
                        innerBounds.centerY() - innerWidth * 0.47f,
                        innerBounds.centerX() + innerWidth * 0.44f
                ) + innerWidth * 0.47f,
                innerBounds.centerY() + innerWidth * 0.47f,
                innerBounds.centerX(),
                innerBounds.centerY() + innerWidth * 0.44f);
        iconCenterX = innerBounds.centerX() - innerWidth * 0.47f;
        // The left control uses offsets 0.455 and 0.475 instead of 0.47, so the inner lens's left
        // half is not an exact mirror of its right.
        p.quadTo(
                PathHelper.controlX(
                        innerBounds,
                        p,
                        iconCenterX, innerBounds.centerY() + innerWidth * 0.47f,
                        innerBounds.centerX() - innerWidth * 0.44f
                ) - innerWidth * 0.455f,
                innerBounds.centerY() - innerWidth * 0.475f,
                innerBounds.centerX(), innerBounds.centerY() - innerWidth * 0.44f);


        // Filling both contours even-odd paints only the ring between them, and leaves the style
        // at FILL for the caller.
        paint.setStyle(Paint.Style.FILL);
        p.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(p, paint);

    }

    // OVERRIDE

    @Override
    public final void drawLayerOne(Canvas canvas) {

        // The gradient runs vertically from the bottom of innerBounds up to 0.15 of innerWidth
        // above centre. For bounds 100 wide and 100 high starting at 0, that is y 100 to y 35.
        RectF iconBounds = innerBounds;

        initGradient(
                iconBounds.centerX(), iconBounds.bottom,
                iconBounds.centerX(), iconBounds.centerY() - innerWidth * 0.15f,
                0, 1);

        // Color.parseColor throws IllegalArgumentException if "#" plus colorHexAlt is not a colour
        // it recognises. No shader is set yet, so the upper wave is drawn in this flat colour.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawUpperWave(canvas);

        // The shader applies to the lower wave: its outer contour is stroked first, then the
        // second draw fills because drawLowerWave switches to FILL.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.STROKE);

        drawLowerWave(canvas);

        // reset drops the shader, style and colour so the next layer starts from defaults; it also
        // clears anti-aliasing, which is turned back on.
        paint.reset();
        paint.setAntiAlias(true);


    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // boundsY becomes a square of side innerWidth centred in innerBounds. With corner radius
        // 0.335 of innerWidth (33.5 for a width of 100), the rounded corners take up about two
        // thirds of each side.
        boundsY.set(
                innerBounds.centerX() - innerWidth * 0.5f,
                innerBounds.centerY() - innerWidth * 0.5f,
                innerBounds.centerX() + innerWidth * 0.5f,
                innerBounds.centerY() + innerWidth * 0.5f
        );

        Path p = path;
        p.addRoundRect(boundsY, innerWidth * 0.335f, innerWidth * 0.335f, Path.Direction.CW);

        float maxWidth = PathHelper.fitWidth(
                CurveHelper.measureStroke(canvas, p, paint, "#"),
                colorHexExtra, paint, p, innerBounds);
        // The inner rectangle's left edge is fitWidth's result minus 0.29 of innerWidth, while its
        // right edge is fixed 0.29 right of centre. It runs from 0.22 above centre to 0.15 below,
        // so it is 0.37 of innerWidth tall.
        boundsY.set(
                maxWidth - innerWidth * 0.29f,
                innerBounds.centerY() - innerWidth * 0.22f,
                innerBounds.centerX() + innerWidth * 0.29f,
                innerBounds.centerY() + innerWidth * 0.15f
        );

        // fitWidth reset the path after the outer rounded square was drawn, so the inner rectangle
        // is drawn on its own.
        p.addRoundRect(boundsY, innerWidth * 0.05f, innerWidth * 0.05f, Path.Direction.CW);
        canvas.drawPath(p, paint);

        // right stroke
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Each stroke path is reset so the two strokes are separate contours with round caps; the
        // left one repeats the right with negated x offsets.
        p.reset();

        PathOps.startStroke(
                innerWidth,
                0.15f,
                innerBounds.centerY(),
                p,
                innerBounds.centerX() + innerWidth * 0.2f
        );

        CurveHelper.cornerOut(
                innerWidth,
                0.25f,
                innerBounds.centerY(),
                p,
                innerBounds.centerX() + innerWidth * 0.25f
        );

        canvas.drawPath(p, paint);

        // left stroke
        paint.setStrokeCap(Paint.Cap.ROUND);
        p.reset();

        PathOps.startStroke(
                innerWidth,
                0.15f,
                innerBounds.centerY(),
                p,
                innerBounds.centerX() - innerWidth * 0.2f
        );

        CurveHelper.cornerOut(
                innerWidth,
                0.25f,
                innerBounds.centerY(),
                p,
                innerBounds.centerX() - innerWidth * 0.25f
        );

        canvas.drawPath(p, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        drawUpperWave(canvas);
        // drawUpperWave leaves the style at FILL, so STROKE is set again before the lower wave;
        // each wave still ends with a filled even-odd draw.
        paint.setStyle(Paint.Style.STROKE);
        drawLowerWave(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes two fixed indices to setColorIndices; the canvas is not used.
        setColorIndices(5, 45);
    }

}
