/*
 * Draws an icon from two filled shapes that meet along a common edge, a small oval and a detail
 * line, all placed as fractions of innerWidth from the top-left of innerBounds. drawUpperCurve and
 * drawLowerCurve each reset the inherited path, trace one shape and draw it with the current
 * paint, and drawLowerCurve also draws the oval. drawLayerOne gives the first shape a solid color
 * and the second a diagonal gradient, then resets the paint; drawForeground draws both with the
 * paint as it stands. drawOutline draws the detail line in two colors, switching midway through a
 * helper that also resets the path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class LeafShapeIcon extends IconDrawView {
    /**
     * Vertical half-size of the oval in drawLowerCurve; its horizontal half-size goes into the
     * inherited halfWidth.
     */
    private float ovalHalfHeight;
    /**
     * Reused on every drawLowerCurve call to hold the oval's bounds.
     */
    private final RectF ovalBounds = new RectF();

    public LeafShapeIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }




    @Override
    public final void drawLayerOne(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // FILL is set explicitly so both shapes are filled whatever style an earlier draw left on
        // the paint.
        paint.setStyle(Paint.Style.FILL);
        drawUpperCurve(canvas);


        // The gradient runs from 0.25 left of and 0.15 above the center to 0.01 right of and 0.2
        // below it; at innerWidth 100 that is a (26, 35) px vector, so colors shift diagonally
        // down and to the right.
        initGradient(
                innerBounds.centerX() - (innerWidth * 0.25f),
                innerBounds.centerY() - (innerWidth * 0.15f),
                innerBounds.centerX() + (innerWidth * 0.01f),
                innerBounds.centerY() + (innerWidth * 0.2f),
                0.0f,
                1.0f
        );
        // The shader overrides the solid color, so only the second shape and the oval
        // drawLowerCurve adds take the gradient.
        paint.setShader(gradient);
        drawLowerCurve(canvas);
        // reset also turns anti-aliasing off, so it is switched back on for later layers.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Round caps and joins only affect drawing when the paint strokes; they soften the ends
        // and corners of the line.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        path.reset();
        RectF rect = this.innerBounds;
        // A separate tick at the left edge, height 0.49 and 0.035 of innerWidth long, is drawn
        // before the path is reset.
        PathOps.moveToBelow(innerWidth, 0.49f, rect.top, path, rect.left);
        CurveHelper.lineToBelow(innerWidth, 0.49f, rect.top, path, rect.left + (innerWidth * 0.035f));
        canvas.drawPath(path, paint);
        path.reset();
        // After a gap, the second piece starts at x 0.105 and curves up to x 0.265.
        PathOps.moveToBelow(innerWidth, 0.49f, rect.top, path, rect.left + (innerWidth * 0.105f));
        path.quadTo(rect.left + (innerWidth * 0.2f), rect.top + (innerWidth * 0.523f), rect.left + (innerWidth * 0.259f), rect.top + (innerWidth * 0.45f));
        CurveHelper.lineToBelow(innerWidth, 0.48f, rect.top, path, rect.left + (innerWidth * 0.265f));
        // Draw the stroke so far, then continue in the alternate color on a fresh path
        PathRenderer.applyHexColorAndReset(CurveHelper.drawPathAndCreateHexBuilder(canvas, path, paint, "#"), colorHexAlt, paint, path);
        // The line zig-zags between high and low points, for example y 0.38 at x 0.42, then 0.625
        // at 0.47, then 0.31 at 0.655.
        PathOps.moveToBelow(innerWidth, 0.54f, rect.top, path, rect.left + (innerWidth * 0.27f));
        CurveHelper.lineToBelow(innerWidth, 0.59f, rect.top, path, rect.left + (innerWidth * 0.285f));
        CurveHelper.lineToBelow(innerWidth, 0.38f, rect.top, path, rect.left + (innerWidth * 0.42f));
        CurveHelper.lineToBelow(innerWidth, 0.625f, rect.top, path, rect.left + (innerWidth * 0.47f));
        CurveHelper.lineToBelow(innerWidth, 0.31f, rect.top, path, rect.left + (innerWidth * 0.655f));
        CurveHelper.lineToBelow(innerWidth, 0.72f, rect.top, path, rect.left + (innerWidth * 0.64f));
        CurveHelper.lineToBelow(innerWidth, 0.78f, rect.top, path, rect.left + (innerWidth * 0.674f));
        CurveHelper.lineToBelow(innerWidth, 0.215f, rect.top, path, rect.left + (innerWidth * 0.852f));
        CurveHelper.lineToBelow(innerWidth, 0.56f, rect.top, path, rect.left + (innerWidth * 0.861f));
        CurveHelper.lineToBelow(innerWidth, 0.592f, rect.top, path, rect.left + (innerWidth * 0.88f));
        CurveHelper.lineToBelow(innerWidth, 0.55f, rect.top, path, rect.left + (innerWidth * 0.91f));
        // The last curve ends exactly on rect.right at height 0.513, so the line reaches the right
        // edge of the bounds.
        path.quadTo(rect.right - (innerWidth * 0.06f), rect.top + (innerWidth * 0.5f), rect.right, rect.top + (innerWidth * 0.513f));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The upper shape goes first, so the lower one covers it along their common edge.
        drawUpperCurve(canvas);
        drawLowerCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes two fixed indices to the inherited setColorIndices; the canvas is not used.
        setColorIndices(15, 45);

    }




    /**
     * Starts at (0.49, 0.51), the point where drawLowerCurve's third curve ends, and finishes
     * toward (0.47, 0.66), which that shape also visits, so the two shapes share that edge.
     */
    public final void drawUpperCurve(Canvas canvas) {
        path.reset();
        RectF rect = this.innerBounds;
        PathOps.moveToBelow(innerWidth, 0.51f, rect.top, path, rect.left + (innerWidth * 0.49f));
        CurveHelper.lineToBelow(innerWidth, 0.3f, rect.top, path, rect.left + (innerWidth * 0.604f));
        // The cubic's control points at height 0.26 lift the edge into a rounded peak between x
        // 0.604 and 0.68, because y grows downward.
        path.cubicTo(rect.left + (innerWidth * 0.624f), rect.top + (innerWidth * 0.26f), rect.left + (innerWidth * 0.68f), rect.top + (innerWidth * 0.26f), rect.left + (innerWidth * 0.68f), rect.top + (innerWidth * 0.32f));
        CurveHelper.lineToBelow(innerWidth, 0.59f, rect.top, path, rect.left + (innerWidth * 0.675f));
        CurveHelper.lineToBelow(innerWidth, 0.2f, rect.top, path, rect.left + (innerWidth * 0.795f));
        path.cubicTo(rect.left + (innerWidth * 0.81f), rect.top + (innerWidth * 0.15f), rect.left + (innerWidth * 0.895f), rect.top + (innerWidth * 0.15f), rect.left + (innerWidth * 0.893f), rect.top + (innerWidth * 0.22f));
        CurveHelper.lineToBelow(innerWidth, 0.54f, rect.top, path, rect.left + (innerWidth * 0.87f));
        CurveHelper.lineToBelow(innerWidth, 0.54f, rect.top, path, rect.left + (innerWidth * 0.88f));
        // Here the shape reaches its right-most extent, 0.99 of innerWidth, between heights 0.49
        // and 0.55.
        path.quadTo(rect.left + (innerWidth * 0.88f), rect.top + (innerWidth * 0.48f), rect.left + (innerWidth * 0.99f), rect.top + (innerWidth * 0.49f));
        CurveHelper.lineToBelow(innerWidth, 0.55f, rect.top, path, rect.left + (innerWidth * 0.99f));
        path.cubicTo(rect.left + (innerWidth * 0.87f), rect.top + (innerWidth * 0.56f), rect.left + (innerWidth * 0.92f), rect.top + (innerWidth * 0.61f), rect.left + (innerWidth * 0.875f), rect.top + (innerWidth * 0.645f));
        CurveHelper.lineToBelow(innerWidth, 0.59f, rect.top, path, rect.left + (innerWidth * 0.78f));
        CurveHelper.lineToBelow(innerWidth, 0.51f, rect.top, path, rect.left + (innerWidth * 0.79f));
        CurveHelper.lineToBelow(innerWidth, 0.51f, rect.top, path, rect.left + (innerWidth * 0.78f));
        CurveHelper.lineToBelow(innerWidth, 0.8f, rect.top, path, rect.left + (innerWidth * 0.68f));
        path.quadTo(rect.left + (innerWidth * 0.66f), rect.top + (innerWidth * 0.87f), rect.left + (innerWidth * 0.59f), rect.top + (innerWidth * 0.79f));
        CurveHelper.lineToBelow(innerWidth, 0.49f, rect.top, path, rect.left + (innerWidth * 0.59f));
        CurveHelper.lineToBelow(innerWidth, 0.49f, rect.top, path, rect.left + (innerWidth * 0.58f));
        PathHelper.endPathBelow(innerWidth, 0.66f, rect.top, path, rect.left + (innerWidth * 0.47f));
        canvas.drawPath(path, paint);
    }

    public final void drawLowerCurve(Canvas canvas) {
        path.reset();
        RectF rect = this.innerBounds;
        // Cubics with control points near heights 0.36 and 0.27 raise two bumps along the top edge
        // before the curve reaches (0.49, 0.51).
        PathOps.moveToBelow(innerWidth, 0.47f, rect.top, path, rect.left + (innerWidth * 0.1f));
        path.cubicTo(rect.left + (innerWidth * 0.22f), rect.top + (innerWidth * 0.54f), rect.left + (innerWidth * 0.24f), rect.top + (innerWidth * 0.36f), rect.left + (innerWidth * 0.285f), rect.top + (innerWidth * 0.49f));
        path.cubicTo(rect.left + (innerWidth * 0.3f), rect.top + (innerWidth * 0.5f), rect.left + (innerWidth * 0.42f), rect.top + (innerWidth * 0.27f), rect.left + (innerWidth * 0.44f), rect.top + (innerWidth * 0.4f));
        path.quadTo(rect.left + (innerWidth * 0.45f), rect.top + (innerWidth * 0.46f), rect.left + (innerWidth * 0.49f), rect.top + (innerWidth * 0.51f));
        CurveHelper.lineToBelow(innerWidth, 0.66f, rect.top, path, rect.left + (innerWidth * 0.47f));
        path.quadTo(rect.left + (innerWidth * 0.45f), rect.top + (innerWidth * 0.68f), rect.left + (innerWidth * 0.44f), rect.top + (innerWidth * 0.65f));
        CurveHelper.lineToBelow(innerWidth, 0.5f, rect.top, path, rect.left + (innerWidth * 0.395f));
        path.quadTo(rect.left + (innerWidth * 0.39f), rect.top + (innerWidth * 0.49f), rect.left + (innerWidth * 0.375f), rect.top + (innerWidth * 0.51f));
        path.cubicTo(rect.left + (innerWidth * 0.27f), rect.top + (innerWidth * 0.64f), rect.left + (innerWidth * 0.26f), rect.top + (innerWidth * 0.64f), rect.left + (innerWidth * 0.24f), rect.top + (innerWidth * 0.51f));
        path.cubicTo(rect.left + (innerWidth * 0.23f), rect.top + (innerWidth * 0.5f), rect.left + (innerWidth * 0.19f), rect.top + (innerWidth * 0.58f), rect.left + (innerWidth * 0.09f), rect.top + (innerWidth * 0.52f));
        // close adds the edge from (0.09, 0.52) back to the start at (0.1, 0.47).
        path.close();
        canvas.drawPath(path, paint);
        // The oval sits 0.04 of innerWidth from the left edge and 0.005 above center; at
        // innerWidth 100 its bounds are 5 px wide and 4 px tall.
        originX = rect.left + (innerWidth * 0.04f);
        centerY = rect.centerY() - (innerWidth * 0.005f);
        halfWidth = innerWidth * 0.025f;
        ovalHalfHeight = innerWidth * 0.02f;
        float ox = originX;
        float hw = halfWidth;
        float co = centerY;
        float so = ovalHalfHeight;
        ovalBounds.set(ox - hw, co - so, ox + hw, co + so);
        // A 360° sweep with useCenter false draws the whole ellipse with the shape's paint, so in
        // drawLayerOne it also takes the gradient.
        canvas.drawArc(ovalBounds, 0.0f, 360.0f, false, paint);
    }
}
