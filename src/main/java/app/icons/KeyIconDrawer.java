/*
 * Draws a vector icon on a Canvas from paths whose points are offsets from the centre of
 * innerBounds, scaled by half of innerWidth, so the drawing grows and shrinks with the view. Three
 * shapes are built on the one shared path field: a closed outer outline, an inner pattern made of
 * two runs of segments, and a set of small detail shapes that drawDetailPath appends and then
 * paints. drawLayerOne, drawOutline and drawForeground each first recompute the shared originX,
 * centerY and halfWidth fields, because every builder reads them and none derives them from the
 * bounds. Only buildOuterPath resets the path, so the order of reset and build calls decides which
 * shapes are filled together under one fill rule.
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
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class KeyIconDrawer extends IconDrawView {
    /**
     * Passes context and config to the superclass and allocates the boundsCopy rectangle once, at
     * construction.
     */
    public KeyIconDrawer(Context context, IconConfig config) {
        super(context, config);
        boundsCopy = new RectF();
    }

    /**
     * Fills the outer outline with the detail shapes in the flat alternate colour, then paints the
     * inner pattern with the gradient shader on its own.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // Only the second x argument is scaled, and it is scaled from the width alone rather than
        // offset from left: a 500-wide box gives 400, while both y values sit on the vertical
        // centre line.
        initGradient(
                bounds.left,
                bounds.centerY(),
                bounds.width() * 80f / 100f,
                bounds.centerY(),
                0.3f, 1f
        );
        // Every builder below reads these three fields, so they must be set before any path is
        // built; for innerWidth 500, halfWidth is 250 and a factor of 0.9 puts a point 225 from
        // the centre.
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;

        // The stroke width scales with the icon; innerWidth 500 gives a width of 2.
        paint.setStrokeWidth(innerWidth / 250);
        // The colour string is "#" followed by colorHexAlt, and the builder is also handed the
        // FILL style; Color.parseColor throws IllegalArgumentException if the result is not a
        // valid colour.
        paint.setColor(Color.parseColor(PaintFactory.styledHexBuilder(paint, Paint.Style.FILL, "#").append(colorHexAlt).toString()));
        buildOuterPath();
        // With even-odd filling, any detail shape that lies inside the outer outline toggles back
        // to unpainted, so the details show as cut-outs rather than a solid blob.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDetailPath(canvas);
        // The shader is installed only after the outline and details are drawn, so those use the
        // flat colour and only the inner pattern gets the gradient.
        paint.setShader(gradient);
        // Android's Path.reset clears the geometry but keeps the fill type, so the inner pattern
        // is also filled even-odd.
        path.reset();
        buildInnerPath();
        PathRenderer.renderPath(canvas, path, paint, true);
    }

    /**
     * Strokes an open version of the outline, adds a straight line in colorHexExtra, then fills
     * the inner pattern and the details.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        StringBuilder sb = new StringBuilder("#");

        DrawHelpers.setPaintColor(sb, colorHexAlt, paint);
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;

        DrawHelpers.setPaintColorFromParts("#", colorHexAlt, paint);
        path.reset();

        // The run starts at +0.8 of halfWidth, rounds the pointed right tip, crosses the top,
        // turns the top-left corner, descends the left side and ends at -0.6 on the bottom edge;
        // no close() is called here.
        PathOps.moveArc(halfWidth, 0.165f, centerY, path, originX + 0.8f * halfWidth);
        CurveHelper.curveStep(halfWidth, 0.11f, centerY, path, originX + 0.9f * halfWidth);
        path.quadTo(
                originX + 1.025f * halfWidth, centerY,
                originX + 0.9f * halfWidth, centerY - 0.11f * halfWidth
        );
        CurveHelper.curveStepAlt(halfWidth, 0.95f, centerY, path, originX - 0.7f * halfWidth);
        path.quadTo(
                originX - 0.85f * halfWidth, centerY - 0.99f * halfWidth,
                originX - 0.9f * halfWidth, centerY - 0.825f * halfWidth
        );
        CurveHelper.curveStep(halfWidth, 0.825f, centerY, path, originX - 0.9f * halfWidth);
        path.quadTo(
                originX - 0.85f * halfWidth, centerY + 0.99f * halfWidth,
                originX - 0.7f * halfWidth, centerY + 0.95f * halfWidth
        );
        CurveHelper.curveStep(halfWidth, 0.9f, centerY, path, originX - 0.6f * halfWidth);
        // The value returned by drawCurvePath is reused as the builder for the next colour, so the
        // line below is drawn in colorHexExtra.
        DrawHelpers.setPaintColor(CurveHelper.drawCurvePath(canvas, path, paint, "#"), colorHexExtra, paint);

        // For halfWidth 250 centred at (250, 250), the line runs from (125, 461.25) to (425,
        // 303.75), rising to the right because canvas y grows downward.
        canvas.drawLine(
                originX - 0.5f * halfWidth, centerY + 0.845f * halfWidth,
                originX + 0.7f * halfWidth, centerY + 0.215f * halfWidth,
                paint
        );

        // Switches from stroking to filling before the inner pattern; the path is reset first so
        // the open outline is not refilled.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        buildInnerPath();
        PathHelper.drawHelperPath(canvas, path, paint, "#", colorHexAlt);

        // drawDetailPath does not reset, so its shapes are appended to whatever the path still
        // holds after drawHelperPath.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDetailPath(canvas);
    }

    /**
     * Builds the outer outline, the inner pattern and the details into one path and paints them in
     * a single even-odd fill, so every overlap between them becomes a hole.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        paint.setStrokeWidth(innerWidth / 250f);
        paint.setStyle(Paint.Style.FILL);
        buildOuterPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        // No reset comes before this call, so the inner pattern is appended to the outer outline
        // instead of replacing it.
        buildInnerPath();
        drawDetailPath(canvas);
    }

    /**
     * Lets the superclass draw first, then draws the icon on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * The canvas is not used; the call only passes a fixed pair of indices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(32, 0);
    }

    /**
     * Resets the path and builds one closed outline: a rounded bottom-left corner, a tip on the
     * right, and a rounded top-left corner.
     */
    public final void buildOuterPath() {
        path.reset();
        PathOps.lineArc(halfWidth, 0.825f, centerY, path, originX - 0.9f * halfWidth);
        CurveHelper.curveStep(halfWidth, 0.825f, centerY, path, originX - 0.9f * halfWidth);
        path.quadTo(
                originX - 0.85f * halfWidth, centerY + 0.99f * halfWidth,
                originX - 0.7f * halfWidth, centerY + 0.95f * halfWidth
        );
        // The tip's control point lies beyond the end points: with halfWidth 250 and originX 250,
        // the control is at x 506.25 and the curve ends at (475, 222.5).
        CurveHelper.curveStep(halfWidth, 0.11f, centerY, path, originX + 0.9f * halfWidth);
        path.quadTo(
                originX + 1.025f * halfWidth, centerY,
                originX + 0.9f * halfWidth, centerY - 0.11f * halfWidth
        );
        CurveHelper.curveStepAlt(halfWidth, 0.95f, centerY, path, originX - 0.7f * halfWidth);
        path.quadTo(
                originX - 0.85f * halfWidth, centerY - 0.99f * halfWidth,
                originX - 0.9f * halfWidth, centerY - 0.825f * halfWidth
        );
        // Closing joins the top-left corner back to the start on the left side, making the outline
        // a single closed contour for filling.
        path.close();
    }

    /**
     * Appends six small subpaths just below the centre, roughly from -0.515 to +0.025 of halfWidth
     * across, then draws the whole path once with the current paint.
     */
    public final void drawDetailPath(Canvas canvas) {
        PathOps.moveArc(halfWidth = this.halfWidth, 0.2f, centerY, path, originX - 0.515f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.42f, centerY, path, originX - 0.515f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.42f, centerY, path, originX - 0.47f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.335f, centerY, path, originX - 0.47f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.335f, centerY, path, originX - 0.4f * halfWidth);
        path.quadTo(
                originX - 0.35f * (halfWidth = this.halfWidth), centerY + 0.315f * halfWidth,
                originX - 0.355f * halfWidth, centerY + 0.265f * halfWidth
        );
        path.quadTo(
                originX - 0.35f * (halfWidth = this.halfWidth), centerY + 0.22f * halfWidth,
                originX - 0.4f * halfWidth, centerY + 0.2f * halfWidth
        );
        // Each block starts with its own moveArc, so it forms a separate contour that even-odd
        // filling can cut out on its own.
        path.close();

        PathOps.moveArc(halfWidth = this.halfWidth, 0.235f, centerY, path, originX - 0.47f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.3f, centerY, path, originX - 0.47f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.3f, centerY, path, originX - 0.43f * halfWidth);
        path.quadTo(
                originX - 0.405f * (halfWidth = this.halfWidth), centerY + 0.295f * halfWidth,
                originX - 0.4f * halfWidth, centerY + 0.275f * halfWidth
        );
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.255f, centerY, path, originX - 0.4f * halfWidth);
        path.quadTo(
                originX - 0.405f * (halfWidth = this.halfWidth), centerY + 0.235f * halfWidth,
                originX - 0.43f * halfWidth, centerY + 0.235f * halfWidth
        );
        path.close();

        PathOps.moveArc(halfWidth = this.halfWidth, 0.2f, centerY, path, originX - 0.325f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.42f, centerY, path, originX - 0.325f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.42f, centerY, path, originX - 0.28f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.33f, centerY, path, originX - 0.28f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.33f, centerY, path, originX - 0.25f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.42f, centerY, path, originX - 0.2f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.42f, centerY, path, originX - 0.155f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.33f, centerY, path, originX - 0.205f * halfWidth);
        path.quadTo(
                originX - 0.16f * (halfWidth = this.halfWidth), centerY + 0.315f * halfWidth,
                originX - 0.165f * halfWidth, centerY + 0.265f * halfWidth
        );
        path.quadTo(
                originX - 0.16f * (halfWidth = this.halfWidth), centerY + 0.22f * halfWidth,
                originX - 0.21f * halfWidth, centerY + 0.2f * halfWidth
        );
        path.close();

        PathOps.moveArc(halfWidth = this.halfWidth, 0.235f, centerY, path, originX - 0.28f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.3f, centerY, path, originX - 0.28f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.3f, centerY, path, originX - 0.24f * halfWidth);
        path.quadTo(
                originX - 0.215f * (halfWidth = this.halfWidth), centerY + 0.295f * halfWidth,
                originX - 0.21f * halfWidth, centerY + 0.275f * halfWidth
        );
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.255f, centerY, path, originX - 0.21f * halfWidth);
        path.quadTo(
                originX - 0.215f * (halfWidth = this.halfWidth), centerY + 0.235f * halfWidth,
                originX - 0.24f * halfWidth, centerY + 0.235f * halfWidth
        );
        path.close();

        // The last two contours are outer and inner rings of a rounded shape near the centre line;
        // under even-odd filling the inner ring is left unpainted inside the outer one.
        PathOps.moveArc(halfWidth = this.halfWidth, 0.25f, centerY, path, originX - 0.1325f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.36f, centerY, path, originX - 0.1325f * halfWidth);
        path.quadTo(
                originX - 0.125f * (halfWidth = this.halfWidth), centerY + 0.415f * halfWidth,
                originX - 0.075f * halfWidth, centerY + 0.42f * halfWidth
        );
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.42f, centerY, path, originX - 0.035f * halfWidth);
        path.quadTo(
                originX + 0.025f * (halfWidth = this.halfWidth), centerY + 0.415f * halfWidth,
                originX + 0.025f * halfWidth, centerY + 0.36f * halfWidth
        );
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.25f, centerY, path, originX + 0.025f * halfWidth);
        path.quadTo(
                originX + 0.0225f * (halfWidth = this.halfWidth), centerY + 0.21f * halfWidth,
                originX - 0.025f * halfWidth, centerY + 0.2f * halfWidth
        );
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.2f, centerY, path, originX - 0.075f * halfWidth);
        path.quadTo(
                originX - 0.125f * (halfWidth = this.halfWidth), centerY + 0.205f * halfWidth,
                originX - 0.1325f * halfWidth, centerY + 0.25f * halfWidth
        );

        PathOps.moveArc(halfWidth = this.halfWidth, 0.26f, centerY, path, originX - 0.09f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.36f, centerY, path, originX - 0.09f * halfWidth);
        path.quadTo(
                originX - 0.05f * (halfWidth = this.halfWidth), centerY + 0.41f * halfWidth,
                originX - 0.015f * halfWidth, centerY + 0.36f * halfWidth
        );
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.26f, centerY, path, originX - 0.015f * halfWidth);
        path.quadTo(
                originX - 0.05f * (halfWidth = this.halfWidth), centerY + 0.21f * halfWidth,
                originX - 0.09f * halfWidth, centerY + 0.26f * halfWidth
        );
        // This single draw call paints everything the path holds at this point, including any
        // shapes added before this method was called.
        canvas.drawPath(path, paint);
    }

    /**
     * Appends, without resetting and without drawing, two runs of segments that form the inner
     * pattern; callers decide whether to reset first and how to paint.
     */
    public final void buildInnerPath() {
        PathOps.lineArc(halfWidth = this.halfWidth, 0.275f, centerY, path, originX - 0.625f * halfWidth);
        CurveHelper.curveStepAlt(halfWidth = this.halfWidth, 0.275f, centerY, path, originX - 0.5f * halfWidth);
        CurveHelper.curveStepAlt(halfWidth = this.halfWidth, 0.08f, centerY, path, originX - 0.415f * halfWidth);
        CurveHelper.curveStepAlt(halfWidth = this.halfWidth, 0.275f, centerY, path, originX - 0.34f * halfWidth);
        CurveHelper.curveStepAlt(halfWidth = this.halfWidth, 0.275f, centerY, path, originX - 0.29f * halfWidth);
        CurveHelper.curveStepAlt(halfWidth = this.halfWidth, 0.015f, centerY, path, originX - 0.39f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.14f, centerY, path, originX - 0.39f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.14f, centerY, path, originX - 0.515f * halfWidth);
        PathHelper.helperStep(halfWidth = this.halfWidth, 0.015f, centerY, path, originX - 0.515f * halfWidth);

        // The second run starts at -0.25 of halfWidth and ends back at the same x, reaching as far
        // right as +0.405.
        PathOps.lineArc(halfWidth = this.halfWidth, 0.275f, centerY, path, originX - 0.25f * halfWidth);
        CurveHelper.curveStepAlt(halfWidth = this.halfWidth, 0.275f, centerY, path, originX + 0.19f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.025f, centerY, path, originX + 0.265f * halfWidth);
        CurveHelper.curveStepAlt(halfWidth = this.halfWidth, 0.275f, centerY, path, originX + 0.35f * halfWidth);
        CurveHelper.curveStepAlt(halfWidth = this.halfWidth, 0.275f, centerY, path, originX + 0.405f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.14f, centerY, path, originX + 0.285f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.14f, centerY, path, originX + 0.175f * halfWidth);
        CurveHelper.curveStepAlt(halfWidth = this.halfWidth, 0.225f, centerY, path, originX + 0.075f * halfWidth);
        CurveHelper.curveStepAlt(halfWidth = this.halfWidth, 0.225f, centerY, path, originX - 0.015f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.14f, centerY, path, originX - 0.015f * halfWidth);
        CurveHelper.curveStep(halfWidth = this.halfWidth, 0.14f, centerY, path, originX - 0.145f * halfWidth);
        CurveHelper.curveStepAlt(halfWidth = this.halfWidth, 0.225f, centerY, path, originX - 0.145f * halfWidth);
        PathHelper.helperStep(halfWidth = this.halfWidth, 0.225f, centerY, path, originX - 0.25f * halfWidth);
    }
}
