/*
 * Paints one launcher icon on a Canvas in layers, with coordinates given as an edge or the centre
 * of innerBounds offset by fractions of innerWidth, so the drawing scales with the view. Each
 * drawing method builds its shapes in the single shared path and paints them with the single
 * shared paint, so each shape must be drawn before the path is reset for the next one. drawBase
 * adds one filled silhouette and is called from drawLayerOne and drawForeground. It resets path
 * and leaves paint in FILL style, so callers draw anything already built before calling it and
 * inherit FILL afterwards.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;

public final class GlyphIcon13 extends IconDrawView {
    /**
     * Written by drawForeground from the value returned by PathHelper.drawAndCenterX, then read
     * there as the x origin of the two small circles; the local of the same name in drawOutline
     * shadows it.
     */
    public float centerX;
    /**
     * Reused for every oval drawn in this class, so its bounds are only valid until the next set
     * call.
     */
    public final RectF tempRect = new RectF();

    /**
     * The superclass draws first, so whatever it paints lies beneath the icon drawn by drawIcon.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public GlyphIcon13(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * The canvas argument is ignored; the only effect is passing the index pair 13 and 45 to
     * setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(13, 45);
    }

    /**
     * Builds one closed silhouette anchored on the bottom edge of innerBounds and fills it with
     * whatever colour or shader paint already holds. drawLayerOne calls it with the gradient
     * shader set, and drawForeground calls it with a plain colour.
     */
    public final void drawBase(Canvas canvas) {
        Paint one = paint;
        one.setStyle(Paint.Style.FILL);
        path.reset();
        RectF area0 = innerBounds;

        // First point of the outline; every later call continues from the previous point, so
        // reordering or removing any call changes the shape rather than just moving one point.
        PathOps.moveToAbove(innerWidth, 0.01F, area0.bottom, path, area0.left + innerWidth * 0.475F);

        CurveHelper.lineToAbove(innerWidth, 0.17F, area0.bottom, path, area0.left + innerWidth * 0.502F);

        CurveHelper.lineToAbove(innerWidth, 0.172F, area0.bottom, path, area0.left + innerWidth * 0.37F);

        CurveHelper.lineToAbove(innerWidth, 0.185F, area0.bottom, path, area0.left + innerWidth * 0.08F);

        CurveHelper.lineToAbove(innerWidth, 0.205F, area0.bottom, path, area0.left + innerWidth * 0.37F);

        CurveHelper.lineToAbove(innerWidth, 0.218F, area0.bottom, path, area0.left + innerWidth * 0.37F);

        CurveHelper.lineToAbove(innerWidth, 0.227F, area0.bottom, path, area0.left + innerWidth * 0.27F);

        CurveHelper.lineToAbove(innerWidth, 0.245F, area0.bottom, path, area0.left + innerWidth * 0.368F);

        CurveHelper.lineToAbove(innerWidth, 0.26F, area0.bottom, path, area0.left + innerWidth * 0.363F);

        CurveHelper.lineToAbove(innerWidth, 0.28F, area0.bottom, path, area0.left + innerWidth * 0.21F);

        CurveHelper.lineToAbove(innerWidth, 0.3F, area0.bottom, path, area0.left + innerWidth * 0.37F);

        CurveHelper.lineToAbove(innerWidth, 0.3F, area0.bottom, path, area0.left + innerWidth * 0.53F);

        // Worked example with innerBounds spanning 0 to 100 on both axes and innerWidth 100: the
        // control point is (55.9, 38.5) and the curve ends at (85, 39), so the outline bows
        // slightly upward between its straight part and the rounded right lobe.
        path.quadTo(area0.right - (innerWidth * 0.441F), area0.bottom - (innerWidth * 0.615F), area0.left + (innerWidth * 0.85F), area0.bottom - (innerWidth * 0.61F));

        path.quadTo(area0.right - (innerWidth * 0.1F), area0.bottom - (innerWidth * 0.61F), area0.left + (innerWidth * 0.91F), area0.bottom - (innerWidth * 0.55F));

        path.quadTo(area0.right - (innerWidth * 0.064F), area0.bottom - (innerWidth * 0.46F), area0.left + (innerWidth * 0.86F), area0.bottom - (innerWidth * 0.475F));

        // Ends at (71.5, 69.5) in the same 0 to 100 example, turning the outline back down after
        // the lobe.
        path.quadTo(area0.right - (innerWidth * 0.27F), area0.bottom - (innerWidth * 0.485F), area0.left + (innerWidth * 0.715F), area0.bottom - (innerWidth * 0.305F));

        CurveHelper.lineToAbove(innerWidth, 0.305F, area0.bottom, path, area0.right - innerWidth * 0.22F);

        path.quadTo(area0.right - (innerWidth * 0.16F), area0.bottom - (innerWidth * 0.31F), area0.right - (innerWidth * 0.178F), area0.bottom - (innerWidth * 0.23F));

        path.quadTo(area0.right - (innerWidth * 0.19F), area0.bottom - (innerWidth * 0.155F), area0.right - (innerWidth * 0.315F), area0.bottom - (innerWidth * 0.17F));

        // Last point of the silhouette before it is filled; it sits near the bottom edge, 0.335 of
        // innerWidth in from the right.
        PathHelper.finishAbove(innerWidth, 0.01F, area0.bottom, path, area0.right - innerWidth * 0.335F);

        // Colour, shader and alpha all come from the caller's paint state; only the style is set
        // here.
        canvas.drawPath(path, one);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF area0 = innerBounds;
        // Both gradients are prepared before anything is drawn: gradient is applied from the
        // silhouette onward, and gradientAlt only to the left small oval at the end.
        setupGradient(
                area0.centerX() - innerWidth * 0.25F,
                area0.centerY() + innerWidth * 0.25F,
                area0.right,
                area0.centerY() + innerWidth * 0.25F,
                0.0F, 0.9F
        );
        initAltGradient(
                area0.centerX() - innerWidth * 0.35F,
                area0.centerY(),
                area0.centerX() - innerWidth * 0.05F,
                area0.centerY(),
                0.0F, 0.9F
        );
        Paint one = paint;
        // The first shape is filled with colorHexAlt, before any shader is attached.
        DrawHelpers.setPaintColor(PaintFactory.withStyle(one, Paint.Style.FILL, "#"), colorHexAlt, one);
        // Named circle but only an alias of the shared path; it holds a rounded-corner outline
        // here.
        Path circle = path;
        circle.reset();
        // The outline starts and ends at the top middle. Its explicit curve points all lie within
        // 0.5 of innerWidth of the centre, for example the top right corner curve ending at
        // (centre x + 0.45w, centre y - 0.4w).
        PathOps.moveToAbove(innerWidth, 0.4975F, area0.centerY(), circle, area0.centerX());
        CurveHelper.lineToAbove(innerWidth, 0.4975F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.35F);
        circle.quadTo(area0.centerX() + innerWidth * 0.44F, area0.centerY() - innerWidth * 0.49F, area0.centerX() + innerWidth * 0.45F, area0.centerY() - innerWidth * 0.4F);
        CurveHelper.lineToBelow(innerWidth, 0.35F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.4975F);
        circle.quadTo(area0.centerX() + innerWidth * 0.49F, area0.centerY() + innerWidth * 0.4875F, area0.centerX() + innerWidth * 0.35F, area0.centerY() + innerWidth * 0.4975F);
        CurveHelper.lineToBelow(innerWidth, 0.4975F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.35F);
        circle.quadTo(area0.centerX() - innerWidth * 0.49F, area0.centerY() + innerWidth * 0.4875F, area0.centerX() - innerWidth * 0.4975F, area0.centerY() + innerWidth * 0.35F);
        CurveHelper.lineToAbove(innerWidth, 0.4F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.45F);
        circle.quadTo(area0.centerX() - innerWidth * 0.44F, area0.centerY() - innerWidth * 0.49F, area0.centerX() - innerWidth * 0.35F, area0.centerY() - innerWidth * 0.4975F);
        CurveHelper.lineToAbove(innerWidth, 0.4975F, area0.centerY(), circle, area0.centerX());
        canvas.drawPath(circle, one);

        // From here on every fill takes the gradient shader, including the silhouette drawn by
        // drawBase.
        one.setShader(gradient);
        drawBase(canvas);
        circle.reset();
        // Starting at 180 degrees and sweeping -180 traces the lower half of this oval from its
        // left point to its right point, because Android angles grow clockwise with y pointing
        // down.
        circle.arcTo(
                area0.left + innerWidth * 0.235F,
                area0.top + innerWidth * 0.02F,
                area0.right - innerWidth * 0.225F,
                area0.bottom - innerWidth * 0.597F,
                180.0F, -180.0F, false
        );
        CurveHelper.lineToBelow(innerWidth, 0.21F, area0.top, circle, area0.right - innerWidth * 0.265F);
        // Sweeps from 10 to 180 degrees, through the bottom, on a smaller oval, so together with
        // the first arc and the joining line it bounds a crescent band. forceMoveTo is false, so
        // each arc is joined to the previous point.
        circle.arcTo(
                area0.left + innerWidth * 0.277F,
                area0.top + innerWidth * 0.02F,
                area0.right - innerWidth * 0.265F,
                area0.bottom - innerWidth * 0.64F, 10.0F, 170.0F, false
        );
        // Closes the crescent back to its start so the fill has a closed boundary.
        circle.close();
        canvas.drawPath(circle, one);
        RectF rect = tempRect;
        rect.set(
                area0.centerX() + innerWidth * 0.205F,
                area0.centerY() - innerWidth * 0.405F,
                area0.centerX() + innerWidth * 0.325F,
                area0.centerY() - innerWidth * 0.265F
        );
        // A 360 degree sweep with useCenter false covers the whole oval; it is filled because
        // drawBase left the paint in FILL style. The oval is 0.12 of innerWidth wide and 0.14
        // tall.
        canvas.drawArc(rect, 0.0F, 360.0F, false, one);
        // Only the left oval uses gradientAlt; the right one above still used gradient.
        one.setShader(gradientAlt);
        rect.set(
                area0.centerX() - innerWidth * 0.32F,
                area0.centerY() - innerWidth * 0.405F,
                area0.centerX() - innerWidth * 0.2F,
                area0.centerY() - innerWidth * 0.265F
        );
        canvas.drawArc(rect, 0.0F, 360.0F, false, one);
        // reset clears the gradientAlt shader so later drawing does not inherit it. It also clears
        // the anti-alias flag, which is why that flag is set again.
        one.reset();
        one.setAntiAlias(true);
    }

    /**
     * Draws the line-art layer in colorHexAlt and colorHexExtra. It switches the paint between
     * stroke and fill several times, and each shape depends on the style and cap or join set just
     * before it.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        RectF area0 = innerBounds;
        // Passes a negative amount equal to 3% of the bounds width, for example -3 for a width of
        // 100.
        inflateBounds(-area0.width() * 0.03F);
        Paint one = paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, one);
        one.setStrokeCap(Paint.Cap.ROUND);
        RectF rect = tempRect;
        // Local copy that shadows the centerX field; the field is not read or written in this
        // method.
        final float centerX = area0.centerX();
        rect.set(
                centerX - (innerWidth * 0.2525F),
                (area0.centerY()) - (innerWidth * 0.46F),
                centerX + (innerWidth * 0.18F),
                (area0.centerY()) - (innerWidth * 0.1F)
        );
        // The sweep starts at 355 degrees and covers 190, ending at 185, so it passes through 90
        // and draws the lower half of the oval. A round cap shapes only stroked drawing, and it is
        // put back to BUTT immediately after.
        canvas.drawArc(rect, 355.0F, 190.0F, false, one);
        one.setStrokeCap(Paint.Cap.BUTT);
        Paint.Style fillStyle = Paint.Style.FILL;
        // The float returned by colorAndCenterX, minus 0.255 of innerWidth, becomes the x of the
        // left dot. The dots are drawn in colorHexExtra with a radius of 0.025 of innerWidth.
        float dotX = PathHelper.colorAndCenterX(PaintFactory.withStyle(one, fillStyle, "#"), colorHexExtra, one, area0) - innerWidth * 0.255F;
        canvas.drawCircle(dotX, area0.centerY() - innerWidth * 0.355F, innerWidth * 0.025F, one);
        // The right dot takes its x directly from the bounds centre instead of from the helper's
        // return value.
        canvas.drawCircle(area0.centerX() + innerWidth * 0.1775F, area0.centerY() - innerWidth * 0.3625F, innerWidth * 0.025F, one);
        Paint.Style strokeStyle = Paint.Style.STROKE;
        // The three paths that follow are stroked, not filled.
        one.setStyle(strokeStyle);
        Path circle = path;
        circle.reset();
        PathOps.moveToBelow(innerWidth, 0.435F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.15F);
        CurveHelper.lineToBelow(innerWidth, 0.3025F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.17F);
        CurveHelper.lineToBelow(innerWidth, 0.3025F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.26F);
        circle.quadTo(area0.centerX() + innerWidth * 0.32F, area0.centerY() + innerWidth * 0.29F, area0.centerX() + innerWidth * 0.315F, area0.centerY() + innerWidth * 0.24F);
        canvas.drawPath(circle, one);
        one.setStrokeJoin(Paint.Join.ROUND);
        circle.reset();
        PathOps.moveToBelow(innerWidth, 0.25F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.315F);
        CurveHelper.lineToBelow(innerWidth, 0.22F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.315F);
        CurveHelper.lineToBelow(innerWidth, 0.22F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.22F);
        canvas.drawPath(circle, one);
        one.setStrokeJoin(Paint.Join.MITER);
        circle.reset();
        PathOps.moveToBelow(innerWidth, 0.22F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.23F);
        CurveHelper.lineToBelow(innerWidth, 0.2185F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.1875F);
        CurveHelper.lineToBelow(innerWidth, 0.13F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.2125F);
        // Four quadratic curves form a loop that reaches out to about 0.4 of innerWidth right of
        // centre and returns toward the centre line before the straight segments resume.
        circle.quadTo(area0.centerX() + innerWidth * 0.25F, area0.centerY() - innerWidth * 0.01F, area0.centerX() + innerWidth * 0.36F, area0.centerY() - innerWidth * 0.0025F);
        circle.quadTo(area0.centerX() + innerWidth * 0.435F, area0.centerY() + innerWidth * 0.0175F, area0.centerX() + innerWidth * 0.4075F, area0.centerY() - innerWidth * 0.05F);
        circle.quadTo(area0.centerX() + innerWidth * 0.39F, area0.centerY() - innerWidth * 0.095F, area0.centerX() + innerWidth * 0.35F, area0.centerY() - innerWidth * 0.09F);
        circle.quadTo(area0.centerX() + innerWidth * 0.15F, area0.centerY() - innerWidth * 0.08F, area0.centerX() + innerWidth * 0.095F, area0.centerY() + innerWidth * 0.05F);
        circle.quadTo(area0.centerX() + innerWidth * 0.065F, area0.centerY() + innerWidth * 0.1F, area0.centerX() + innerWidth * 0.0425F, area0.centerY() + innerWidth * 0.2185F);
        CurveHelper.lineToBelow(innerWidth, 0.2185F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.11F);
        CurveHelper.lineToBelow(innerWidth, 0.3F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.11F);
        CurveHelper.lineToBelow(innerWidth, 0.3F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.03F);
        CurveHelper.lineToBelow(innerWidth, 0.435F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.01F);
        canvas.drawPath(circle, one);
        // The stepped shape below is filled, and the frame after it switches back to stroke.
        one.setStyle(fillStyle);
        circle.reset();
        // A staircase outline in which each call changes only x or only y, giving stacked
        // horizontal bars of different lengths left of centre, between about 0.2 and 0.315 of
        // innerWidth below centre.
        PathOps.moveToBelow(innerWidth, 0.315F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.13F);
        CurveHelper.lineToBelow(innerWidth, 0.315F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.2525F);
        CurveHelper.lineToBelow(innerWidth, 0.31F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.2525F);
        CurveHelper.lineToBelow(innerWidth, 0.31F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.4175F);
        CurveHelper.lineToBelow(innerWidth, 0.3075F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.4175F);
        CurveHelper.lineToBelow(innerWidth, 0.3075F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.2525F);
        CurveHelper.lineToBelow(innerWidth, 0.3F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.2525F);
        CurveHelper.lineToBelow(innerWidth, 0.3F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.1575F);
        CurveHelper.lineToBelow(innerWidth, 0.2925F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.1575F);
        CurveHelper.lineToBelow(innerWidth, 0.2925F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.13F);
        CurveHelper.lineToBelow(innerWidth, 0.2725F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.13F);
        CurveHelper.lineToBelow(innerWidth, 0.2725F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.1425F);
        CurveHelper.lineToBelow(innerWidth, 0.27F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.1425F);
        CurveHelper.lineToBelow(innerWidth, 0.27F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.2225F);
        CurveHelper.lineToBelow(innerWidth, 0.2675F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.2225F);
        CurveHelper.lineToBelow(innerWidth, 0.2675F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.18F);
        CurveHelper.lineToBelow(innerWidth, 0.26F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.18F);
        CurveHelper.lineToBelow(innerWidth, 0.26F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.1375F);
        CurveHelper.lineToBelow(innerWidth, 0.235F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.1375F);
        CurveHelper.lineToBelow(innerWidth, 0.235F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.1425F);
        CurveHelper.lineToBelow(innerWidth, 0.23F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.1425F);
        CurveHelper.lineToBelow(innerWidth, 0.23F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.195F);
        CurveHelper.lineToBelow(innerWidth, 0.22F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.195F);
        CurveHelper.lineToBelow(innerWidth, 0.22F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.2875F);
        CurveHelper.lineToBelow(innerWidth, 0.21F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.2875F);
        CurveHelper.lineToBelow(innerWidth, 0.21F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.195F);
        CurveHelper.lineToBelow(innerWidth, 0.2025F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.195F);
        CurveHelper.lineToBelow(innerWidth, 0.2025F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.1375F);
        CurveHelper.lineToBelow(innerWidth, 0.1975F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.1375F);
        PathHelper.finishBelow(innerWidth, 0.1975F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.13F);
        canvas.drawPath(circle, one);
        one.setStyle(strokeStyle);
        // The shared path is handed to resetColorAndCenterX here rather than reset directly, and
        // its returned float, minus 0.495 of innerWidth, is the x where the frame starts.
        float frameX = PathHelper.resetColorAndCenterX(new StringBuilder("#"), colorHexAlt, one, circle, area0) - innerWidth * 0.495F;
        // Frame contour: its left and right sides sit at about ±0.495 of innerWidth from centre,
        // it has curved bottom corners, and its top edge, 0.4625 of innerWidth above centre, has
        // stepped notches near ±0.42.
        PathOps.moveToAbove(innerWidth, 0.27F, area0.centerY(), circle, frameX);
        CurveHelper.lineToBelow(innerWidth, 0.38F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.495F);
        circle.quadTo(area0.centerX() - innerWidth * 0.51F, area0.centerY() + innerWidth * 0.47F, area0.centerX() - innerWidth * 0.41F, area0.centerY() + innerWidth * 0.46F);
        CurveHelper.lineToBelow(innerWidth, 0.46F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.41F);
        circle.quadTo(area0.centerX() + innerWidth * 0.5F, area0.centerY() + innerWidth * 0.47F, area0.centerX() + innerWidth * 0.4925F, area0.centerY() + innerWidth * 0.38F);
        CurveHelper.lineToAbove(innerWidth, 0.325F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.4925F);
        CurveHelper.lineToAbove(innerWidth, 0.375F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.4175F);
        CurveHelper.lineToAbove(innerWidth, 0.44F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.4175F);
        CurveHelper.lineToAbove(innerWidth, 0.4625F, area0.centerY(), circle, area0.centerX() + innerWidth * 0.35F);
        CurveHelper.lineToAbove(innerWidth, 0.4625F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.355F);
        CurveHelper.lineToAbove(innerWidth, 0.44F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.4225F);
        CurveHelper.lineToAbove(innerWidth, 0.375F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.4225F);
        CurveHelper.lineToAbove(innerWidth, 0.325F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.495F);
        CurveHelper.lineToAbove(innerWidth, 0.25F, area0.centerY(), circle, area0.centerX() - innerWidth * 0.495F);
        canvas.drawPath(circle, one);
    }

    /**
     * Draws the top layer in colorHexAlt. It strokes an outer frame, fills the silhouette, fills a
     * band of two half ovals, and then fills two small circles.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint one = paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, one);
        one.setStyle(Paint.Style.STROKE);
        Path circle = path;
        circle.reset();
        RectF area0 = innerBounds;
        // Traces the full boundary inset 0.01 of innerWidth from the left, right and bottom edges,
        // with curved bottom corners and top corners cut by two short diagonal steps.
        PathOps.moveToBelow(innerWidth, 0.155F, area0.top, circle, area0.left + innerWidth * 0.01F);
        CurveHelper.lineToAbove(innerWidth, 0.08F, area0.bottom, circle, area0.left + innerWidth * 0.01F);
        circle.quadTo(area0.left + innerWidth * 0.01F, area0.bottom - innerWidth * 0.01F, area0.left + innerWidth * 0.1F, area0.bottom - innerWidth * 0.015F);
        CurveHelper.lineToAbove(innerWidth, 0.015F, area0.bottom, circle, area0.right - innerWidth * 0.1F);
        circle.quadTo(area0.right - innerWidth * 0.01F, area0.bottom - innerWidth * 0.01F, area0.right - innerWidth * 0.01F, area0.bottom - innerWidth * 0.08F);
        CurveHelper.lineToBelow(innerWidth, 0.155F, area0.top, circle, area0.right - innerWidth * 0.01F);
        CurveHelper.lineToBelow(innerWidth, 0.11F, area0.top, circle, area0.right - innerWidth * 0.08F);
        CurveHelper.lineToBelow(innerWidth, 0.04F, area0.top, circle, area0.right - innerWidth * 0.08F);
        CurveHelper.lineToBelow(innerWidth, 0.013F, area0.top, circle, area0.right - innerWidth * 0.15F);
        CurveHelper.lineToBelow(innerWidth, 0.013F, area0.top, circle, area0.left + innerWidth * 0.15F);
        CurveHelper.lineToBelow(innerWidth, 0.04F, area0.top, circle, area0.left + innerWidth * 0.08F);
        PathHelper.finishBelow(innerWidth, 0.11F, area0.top, circle, area0.left + innerWidth * 0.08F);
        // This frame must be drawn before drawBase, which resets the same path.
        canvas.drawPath(circle, one);
        // After this call the paint is in FILL style, so the band and circles below are filled,
        // not stroked.
        drawBase(canvas);
        circle.reset();
        // From 0 sweeping 180 degrees traces the lower half of the oval from right to left. The
        // quad then lifts the path to 0.23 of innerWidth below the top before the inner arc.
        circle.arcTo(
                area0.left + innerWidth * 0.275F,
                area0.top + innerWidth * 0.04F,
                area0.right - innerWidth * 0.275F,
                area0.bottom - innerWidth * 0.577F,
                0.0F, 180.0F, false
        );
        circle.quadTo(area0.left + innerWidth * 0.29F, area0.top + innerWidth * 0.185F, area0.left + innerWidth * 0.31F, area0.top + innerWidth * 0.23F);
        // From 170 sweeping -160 degrees runs back through the bottom of a narrower oval from left
        // to right, so the two arcs enclose a curved band.
        circle.arcTo(
                area0.left + innerWidth * 0.307F,
                area0.top + innerWidth * 0.04F,
                area0.right - innerWidth * 0.307F,
                area0.bottom - innerWidth * 0.61F,
                170.0F, -160.0F, false
        );
        circle.quadTo(area0.right - innerWidth * 0.3F, area0.top + innerWidth * 0.18F, area0.right - innerWidth * 0.275F, area0.top + innerWidth * 0.23F);
        // The value returned by drawAndCenterX is stored in the field and used as the x origin of
        // the two circles.
        this.centerX = PathHelper.drawAndCenterX(circle, canvas, circle, one, area0);
        // centerY is an inherited field; it is set here so both circles share the vertical centre
        // of innerBounds.
        centerY = area0.centerY();
        circle.reset();
        Path.Direction direction = Path.Direction.CW;
        // Two circles of radius 0.022 of innerWidth, mirrored 0.202 of innerWidth each side of
        // centerX and 0.41 above centerY. With innerWidth 100 the radius is 2.2 and the centres
        // are 40.4 apart.
        circle.addCircle(centerX - innerWidth * 0.202F, centerY - innerWidth * 0.41F, innerWidth * 0.022F, direction);
        circle.addCircle(centerX + innerWidth * 0.202F, centerY - innerWidth * 0.41F, innerWidth * 0.022F, direction);
        // The two circles do not overlap, so even-odd filling gives the same result as the default
        // here. Path.reset does not change the fill type, so later shapes built in the shared path
        // keep EVEN_ODD.
        circle.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(circle, one);
    }
}
