/*
 * Draws a layered weather icon on a Canvas, with every coordinate computed as a fraction of
 * innerWidth offset from innerBounds or bounds. drawLayerOne builds two horizontal gradients, then
 * draws three shapes in order: drawTopCloud with a solid color, drawHill with the alternate
 * gradient and drawSmallCloud with the first gradient. drawForeground draws the same three shapes
 * with a stroked first pass, and drawOutline builds its own border, line, arc, mouth and dot
 * paths. All shape helpers share the inherited path and paint, so the style, shader and fill type
 * set before each call decide how it renders.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;

/**
 * Icon view built from paths whose coordinates are fractions of the inner width.
 */
public final class WeatherIconDrawable extends IconDrawView {

    /**
     * Scratch centre used by drawOutline; it is overwritten for each arc and for the mouth, so it
     * holds only the last anchor after a draw.
     */
    float pivotX, pivotY;
    /**
     * Reused oval for the arc steps in drawOutline, so drawing does not allocate a new RectF each
     * frame.
     */
    final RectF arcBounds = new RectF();

    public WeatherIconDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes two fixed indices to the inherited color setup; the canvas argument is not used.
        setColorIndices(36, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;
        float cx = b.centerX();
        float cy = b.centerY();
        // Horizontal gradient spanning cx + 0.10w to cx + 0.45w; with innerWidth 100 it runs from
        // cx + 10 to cx + 45 at the centre height, stopping at offsets 0 and 1.
        initGradient(
                cx + 0.10f * innerWidth, cy,
                cx + 0.45f * innerWidth, cy,
                0.0f, 1.0f
        );
        float cx2 = b.centerX();
        float cy2 = b.centerY();
        // Second gradient, shifted left: with innerWidth 100 it runs from cx - 20 to cx + 15, and
        // drawHill is filled with it.
        initAltGradient(
                cx2 - 0.20f * innerWidth, cy2,
                cx2 + 0.15f * innerWidth, cy2,
                0.0f, 1.0f
        );
        paint.setStyle(Paint.Style.FILL);
        // The top cloud is filled with a plain color, set before any shader is attached to the
        // paint.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawTopCloud(canvas);
        paint.setShader(gradientAlt);
        paint.setStyle(Paint.Style.FILL);
        // drawHill appends to the path without resetting it, so the reset here leaves only the
        // hill contours, and EVEN_ODD makes regions covered by both subpaths drawn as holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.reset();
        drawHill(canvas);
        paint.setShader(gradient);
        drawSmallCloud(canvas);
        // Resetting clears the gradient shader and fill style so later draws do not inherit them;
        // anti-aliasing is turned back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        // Sets the paint color from colorHexAlt through the helper, with a "#" prefix builder,
        // before the border path is drawn.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, p);
        RectF b = this.bounds;
        float cx = b.centerX();
        // The outer border is anchored on the centre of bounds, not innerBounds, unlike the later
        // parts of this method.
        pivotX = cx;
        float cy = b.centerY();
        pivotY = cy;
        Path outlinePath = this.path;
        outlinePath.reset();
        float startX = pivotX - 0.36f * innerWidth;
        PathOps.moveToAbove(innerWidth, 0.09f, pivotY, outlinePath, startX);
        CurveHelper.lineToAbove(innerWidth, 0.41f, pivotY, outlinePath, pivotX - 0.36f * innerWidth);
        float cpX = pivotX - 0.36f * innerWidth;
        float cpY = pivotY - 0.494f * innerWidth;
        float endX = pivotX - 0.29f * innerWidth;
        float endY = pivotY - 0.494f * innerWidth;
        // Rounded corner: the control point sits at the corner (x - 0.36w, y - 0.494w) and the
        // curve ends 0.07w to its right at the same height.
        outlinePath.quadTo(cpX, cpY, endX, endY);
        CurveHelper.lineToAbove(innerWidth, 0.494f, pivotY, outlinePath, pivotX + 0.166f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.209f, pivotY, outlinePath, pivotX + 0.432f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.41f, pivotY, outlinePath, pivotX + 0.432f * innerWidth);
        float cpX2 = pivotX + 0.432f * innerWidth;
        float cpY2 = pivotY + 0.494f * innerWidth;
        float endX2 = pivotX + 0.36f * innerWidth;
        float endY2 = pivotY + 0.494f * innerWidth;
        outlinePath.quadTo(cpX2, cpY2, endX2, endY2);
        CurveHelper.lineToBelow(innerWidth, 0.494f, pivotY, outlinePath, pivotX - 0.29f * innerWidth);
        float cpX3 = pivotX - 0.36f * innerWidth;
        float cpY3 = pivotY + 0.494f * innerWidth;
        float endX3 = pivotX - 0.36f * innerWidth;
        float endY3 = pivotY + 0.41f * innerWidth;
        outlinePath.quadTo(cpX3, cpY3, endX3, endY3);
        CurveHelper.lineToBelow(innerWidth, 0.18f, pivotY, outlinePath, pivotX - 0.36f * innerWidth);
        // The border is drawn before the path is reset, so each later part is drawn as a separate
        // path.
        canvas.drawPath(outlinePath, p);
        outlinePath.reset();
        float innerStartX = pivotX + 0.153f * innerWidth;
        PathOps.moveToAbove(innerWidth, 0.494f, pivotY, outlinePath, innerStartX);
        CurveHelper.lineToAbove(innerWidth, 0.25f, pivotY, outlinePath, pivotX + 0.153f * innerWidth);
        float innerCpX = pivotX + 0.16f * innerWidth;
        float innerCpY = pivotY - 0.2f * innerWidth;
        float innerEndX = pivotX + 0.22f * innerWidth;
        float innerEndY = pivotY - 0.195f * innerWidth;
        outlinePath.quadTo(innerCpX, innerCpY, innerEndX, innerEndY);
        CurveHelper.lineToAbove(innerWidth, 0.195f, pivotY, outlinePath, pivotX + 0.432f * innerWidth);
        // The helper receives the canvas, the second path and the paint, and the builder it
        // returns becomes the prefix for colorHexExtra, which then colors the arcs, mouth and dot.
        DrawHelpers.setPaintColor(CurveHelper.drawPathAndBuilder(canvas, outlinePath, p, "#"), colorHexExtra, p);
        RectF ib = this.innerBounds;
        // Three overlapping arcs form the inner outline.
        pivotX = ib.centerX() - 0.275f * innerWidth;
        float cy2 = ib.centerY();
        pivotY = cy2 + 0.047f * innerWidth;
        // halfWidth is the inherited field, reused here as each arc's radius; with innerWidth 100
        // the first arc has radius 15.8 around (cx - 27.5, cy + 4.7).
        halfWidth = 0.158f * innerWidth;
        arcBounds.set(pivotX - halfWidth, pivotY - halfWidth, pivotX + halfWidth, pivotY + halfWidth);
        outlinePath.reset();
        // addArc starts a new contour at 90 degrees (straight down in Android's y-down system) and
        // sweeps 183 degrees clockwise.
        outlinePath.addArc(arcBounds, 90.0f, 183.0f);
        pivotX = ib.centerX() - 0.113f * innerWidth;
        float cy3 = ib.centerY();
        pivotY = cy3 - 0.017f * innerWidth;
        halfWidth = 0.18f * innerWidth;
        arcBounds.set(pivotX - halfWidth, pivotY - halfWidth, pivotX + halfWidth, pivotY + halfWidth);
        // arcTo without forceMoveTo joins the previous arc's end to this arc's start with a
        // straight line, so the three arcs form one connected contour.
        outlinePath.arcTo(arcBounds, 212.0f, 134.2f);
        float cx2 = ib.centerX();
        pivotX = cx2 + 0.075f * innerWidth;
        float cy4 = ib.centerY();
        pivotY = cy4 + 0.072f * innerWidth;
        halfWidth = 0.132f * innerWidth;
        arcBounds.set(pivotX - halfWidth, pivotY - halfWidth, pivotX + halfWidth, pivotY + halfWidth);
        outlinePath.arcTo(arcBounds, 268.0f, 180.0f);
        // The helper's return value becomes the new x anchor, and it is shifted left by 0.103w for
        // the mouth; the mouth's y is recomputed from innerBounds rather than returned.
        pivotX = PathHelper.drawPathAndCenterX(outlinePath, canvas, outlinePath, p, ib);
        pivotX -= 0.103f * innerWidth;
        pivotY = ib.centerY() + 0.05f * innerWidth;
        outlinePath.reset();
        float mouthX = pivotX;
        float mouthY = pivotY;
        // Both the move and the line use the same anchor, offset 0.04w and 0.042w on either side
        // of pivotY by the two helpers, giving a short segment.
        PathOps.moveToAbove(innerWidth, 0.04f, mouthY, outlinePath, mouthX);
        float mouthCpX = pivotX;
        float mouthCpY = pivotY;
        CurveHelper.lineToBelow(innerWidth, 0.042f, mouthCpY, outlinePath, mouthCpX);
        canvas.drawPath(outlinePath, p);
        // The dot is filled; this FILL style stays on the paint after the method returns.
        p.setStyle(Paint.Style.FILL);
        halfWidth = 0.041f * innerWidth;
        outlinePath.reset();
        // Dot of radius 0.041w centred 0.072w above the mouth anchor; with innerWidth 100 that is
        // radius 4.1 at pivotY - 7.2.
        outlinePath.addCircle(pivotX, pivotY - 0.072f * innerWidth, halfWidth, Path.Direction.CW);
        canvas.drawPath(outlinePath, p);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint p = this.paint;
        // The top cloud is stroked here, so it renders as an outline; filled paths close
        // implicitly but a stroke leaves its last segment open.
        p.setStyle(Paint.Style.STROKE);
        drawTopCloud(canvas);
        p.setStyle(Paint.Style.FILL);
        // Unlike drawLayerOne, the path is not reset here, so drawHill appends to the top cloud
        // contour and the fill covers both with the EVEN_ODD rule.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawHill(canvas);
        p.setStyle(Paint.Style.FILL);
        drawSmallCloud(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawIcon, so the icon layers render on top of whatever
        // super.onDraw produces.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /** Appends the shape anchored at the bottom-left to the current path and draws it closed. */
    public final void drawHill(Canvas canvas) {
        // The path is not reset here; callers decide whether it starts empty.
        Path p = path;
        RectF b = innerBounds;
        float left = b.left;
        float bottom = b.bottom;
        PathOps.moveToAbove(innerWidth, 0.21f, bottom, p, left + 0.23f * innerWidth);
        float left2 = b.left;
        float bottom2 = b.bottom;
        CurveHelper.lineToAbove(innerWidth, 0.21f, bottom2, p, left2 + 0.63f * innerWidth);
        float left3 = b.left;
        float cpX = 0.76f * innerWidth + left3;
        float bottom3 = b.bottom;
        float cpY = bottom3 - 0.22f * innerWidth;
        float left4 = b.left;
        float endX = 0.76f * innerWidth + left4;
        float endY = bottom3 - 0.33f * innerWidth;
        // Each quad is anchored on b.left and b.bottom; the last one ends at (left + 0.23w, bottom
        // - 0.21w), the same fractions passed to the opening move.
        p.quadTo(cpX, cpY, endX, endY);
        float left5 = b.left;
        float cpX2 = 0.745f * innerWidth + left5;
        float bottom4 = b.bottom;
        float cpY2 = bottom4 - 0.43f * innerWidth;
        float left6 = b.left;
        float endX2 = 0.685f * innerWidth + left6;
        float endY2 = bottom4 - 0.435f * innerWidth;
        p.quadTo(cpX2, cpY2, endX2, endY2);
        float left7 = b.left;
        float cpX3 = 0.63f * innerWidth + left7;
        float bottom5 = b.bottom;
        float cpY3 = bottom5 - 0.58f * innerWidth;
        float left8 = b.left;
        float endX3 = 0.5f * innerWidth + left8;
        float endY3 = bottom5 - 0.53f * innerWidth;
        p.quadTo(cpX3, cpY3, endX3, endY3);
        float left9 = b.left;
        float cpX4 = 0.42f * innerWidth + left9;
        float bottom6 = b.bottom;
        float cpY4 = bottom6 - 0.65f * innerWidth;
        float left10 = b.left;
        float endX4 = 0.3f * innerWidth + left10;
        float endY4 = bottom6 - 0.605f * innerWidth;
        p.quadTo(cpX4, cpY4, endX4, endY4);
        float left11 = b.left;
        float cpX5 = 0.18f * innerWidth + left11;
        float bottom7 = b.bottom;
        float cpY5 = bottom7 - 0.57f * innerWidth;
        float left12 = b.left;
        float endX5 = 0.185f * innerWidth + left12;
        float endY5 = bottom7 - 0.44f * innerWidth;
        p.quadTo(cpX5, cpY5, endX5, endY5);
        float left13 = b.left;
        float cpX6 = 0.11f * innerWidth + left13;
        float bottom8 = b.bottom;
        float cpY6 = bottom8 - 0.398f * innerWidth;
        float left14 = b.left;
        float endX6 = 0.113f * innerWidth + left14;
        float endY6 = bottom8 - 0.305f * innerWidth;
        p.quadTo(cpX6, cpY6, endX6, endY6);
        float left15 = b.left;
        float cpX7 = 0.12f * innerWidth + left15;
        float bottom9 = b.bottom;
        float cpY7 = bottom9 - 0.23f * innerWidth;
        float left16 = b.left;
        float endX7 = 0.23f * innerWidth + left16;
        float endY7 = bottom9 - 0.21f * innerWidth;
        p.quadTo(cpX7, cpY7, endX7, endY7);
        float left17 = b.left;
        float bottom10 = b.bottom;
        // A second contour inside the hill; with EVEN_ODD it becomes a cut-out wherever it
        // overlaps the first.
        PathOps.moveToAbove(innerWidth, 0.3f, bottom10, p, left17 + 0.35f * innerWidth);
        float left18 = b.left;
        float bottom11 = b.bottom;
        CurveHelper.lineToAbove(innerWidth, 0.3f, bottom11, p, left18 + 0.445f * innerWidth);
        float left19 = b.left;
        float bottom12 = b.bottom;
        CurveHelper.lineToAbove(innerWidth, 0.4f, bottom12, p, left19 + 0.415f * innerWidth);
        float arcLeft = b.left + 0.35f * innerWidth;
        float arcTop = b.top + 0.51f * innerWidth;
        float arcRight = b.right - 0.55f * innerWidth;
        float arcBottom = b.bottom - 0.4f * innerWidth;
        // With forceMoveTo false a line joins the current point to the arc start at 50 degrees;
        // the -300 sweep runs counterclockwise. With innerWidth 100 and bounds 0 to 100, the oval
        // is 35, 51, 45, 60.
        p.arcTo(arcLeft, arcTop, arcRight, arcBottom, 50.0f, -300.0f, false);
        // close only joins the last contour back to its own start; the first contour is already
        // closed by its final quad.
        p.close();
        canvas.drawPath(p, paint);
    }

    /** Draws the large shape spanning the inner bounds. */
    public final void drawTopCloud(Canvas canvas) {
        Path p = path;
        // Resets the shared path, so anything a caller built before is discarded.
        p.reset();
        RectF b = innerBounds;
        float startX = b.left + 0.27f * innerWidth;
        PathOps.moveToBelow(innerWidth, 0.035f, b.top, p, startX);
        CurveHelper.lineToBelow(innerWidth, 0.035f, b.top, p, b.left + 0.58f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.374f, b.top, p, b.left + 0.58f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.374f, b.top, p, b.right - 0.01f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.1f, b.bottom, p, b.right - 0.01f * innerWidth);
        float cpX = b.right - 0.01f * innerWidth;
        float cpY = b.bottom - 0.04f * innerWidth;
        float endX = b.right - 0.1f * innerWidth;
        float endY = b.bottom - 0.04f * innerWidth;
        // Rounds the bottom-right corner: the control point is the corner, and the curve ends
        // 0.09w to the left.
        p.quadTo(cpX, cpY, endX, endY);
        CurveHelper.lineToAbove(innerWidth, 0.04f, b.bottom, p, b.left + 0.28f * innerWidth);
        float cpX2 = b.left + 0.2f * innerWidth;
        float cpY2 = b.bottom - 0.04f * innerWidth;
        float endX2 = b.left + 0.215f * innerWidth;
        float endY2 = b.bottom - 0.16f * innerWidth;
        p.quadTo(cpX2, cpY2, endX2, endY2);
        float cpX3 = b.left + 0.026f * innerWidth;
        float cpY3 = b.bottom - 0.16f * innerWidth;
        float endX3 = b.left + 0.015f * innerWidth;
        float endY3 = b.bottom - 0.3f * innerWidth;
        p.quadTo(cpX3, cpY3, endX3, endY3);
        float cpX4 = b.left + 0.015f * innerWidth;
        float cpY4 = b.bottom - 0.42f * innerWidth;
        float endX4 = b.left + 0.1f * innerWidth;
        float endY4 = b.bottom - 0.46f * innerWidth;
        p.quadTo(cpX4, cpY4, endX4, endY4);
        float cpX5 = b.left + 0.09f * innerWidth;
        float cpY5 = b.top + 0.41f * innerWidth;
        float endX5 = b.left + 0.218f * innerWidth;
        float endY5 = b.top + 0.35f * innerWidth;
        p.quadTo(cpX5, cpY5, endX5, endY5);
        CurveHelper.lineToBelow(innerWidth, 0.1f, b.top, p, b.left + 0.218f * innerWidth);
        float cpX6 = b.left + 0.218f * innerWidth;
        float cpY6 = b.top + 0.035f * innerWidth;
        float endX6 = b.left + 0.27f * innerWidth;
        float endY6 = b.top + 0.035f * innerWidth;
        // Ends at (left + 0.27w, top + 0.035w), the same fractions as the start point, so the
        // outline meets itself without a close call.
        p.quadTo(cpX6, cpY6, endX6, endY6);
        canvas.drawPath(p, paint);
    }

    /** Draws the small corner shape near the top-right of the inner bounds. */
    public final void drawSmallCloud(Canvas canvas) {
        Path p = path;
        // Starts from an empty path, so the shape never includes contours left by drawHill.
        p.reset();
        RectF b = innerBounds;
        float startX = b.right - 0.02f * innerWidth;
        PathOps.moveToBelow(innerWidth, 0.32f, b.top, p, startX);
        CurveHelper.lineToBelow(innerWidth, 0.32f, b.top, p, b.right - 0.354f * innerWidth);
        PathHelper.appendLineBelow(innerWidth, 0.037f, b.top, p, b.right - 0.354f * innerWidth);
        // The path is open with three points; it is drawn with whatever style and shader the
        // caller left on the paint.
        canvas.drawPath(p, paint);
    }
}
