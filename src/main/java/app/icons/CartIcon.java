/*
 * Draws a cart-style icon as layered vector shapes on a Canvas, with every position scaled from
 * innerWidth and the innerBounds rectangle inherited from IconDrawView. drawLayerOne and
 * drawForeground first set the shared originX, centerY and halfWidth fields and then call
 * drawBasket, drawBasketRim and drawHandleBar, which read those fields, so the fields must be set
 * before any of the three helpers runs. drawOutline builds its own strokes from the bounds
 * instead. Path-based shapes reuse the inherited path and reset it first, and every shape draws
 * with the inherited paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class CartIcon extends IconDrawView {

    /**
     * Passes the fixed indices 8 and 90 to the inherited setColorIndices; the canvas argument is
     * not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(8, 90);
    }

    /**
     * The basket is painted with the paint as the color call leaves it, the rim with gradient and
     * the handle bar with gradientAlt. Both gradients span the same horizontal band of innerWidth
     * centred on the bounds but run in opposite directions.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rect1 = this.innerBounds;
        initGradient(
                (rect1.centerX() + innerWidth * 0.5f),
                rect1.centerY(),
                (rect1.centerX() - innerWidth * 0.5f),
                rect1.centerY(),
                0.0f, 1.0f
        );
        initAltGradient(
                (rect1.centerX() - innerWidth * 0.5f),
                rect1.centerY(),
                (rect1.centerX() + innerWidth * 0.5f),
                rect1.centerY(),
                0.0f, 1.0f
        );
        
        Paint paint1 = this.paint;
        // originX is the value returned by applyColorAndCenterX, which also receives paint1 and
        // colorHexAlt, rather than rect1.centerX() as in drawForeground; centerY and halfWidth
        // match drawForeground, e.g. innerWidth 120 gives halfWidth 60.
        originX = PathHelper.applyColorAndCenterX(new StringBuilder("#"), this.colorHexAlt, paint1, rect1);
        centerY = rect1.centerY();
        halfWidth = innerWidth * 0.5f;
        drawBasket(canvas);
        // The shader is set only after drawBasket, so only the rim and the later bar carry a
        // gradient.
        paint1.setShader(gradient);
        drawBasketRim(canvas);
        
        paint1.setShader(gradientAlt);
        // Stroke width is innerWidth / 23, e.g. 115 px gives 5 px; drawHandleBar sets no width or
        // cap itself, so it depends on this line and the ROUND cap.
        paint1.setStrokeWidth(innerWidth / 23.0f);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        drawHandleBar(canvas);
        // Paint.reset clears the shader, stroke width, cap and the anti-alias flag, so
        // anti-aliasing is switched back on and later layers sharing this paint start without
        // gradients.
        paint1.reset();
        paint1.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // halfWidth serves here as a unit of one hundredth of innerWidth: each 9-unit rQuadTo
        // rounds a corner of 0.09 innerWidth, e.g. 18 px at innerWidth 200, and the 12-unit curves
        // span 24 px. The other entry points reassign halfWidth before they use it.
        halfWidth = innerWidth * 0.01f;
        Paint paint1 = this.paint;
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint1);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        paint1.setStrokeJoin(Paint.Join.ROUND);
        Path path1 = this.path;
        path1.reset();
        RectF rect1 = this.innerBounds;
        // The first path is built from relative moves starting at rect1.left: down 0.373 w, a
        // rounded corner, across 0.813 w, a corner, up 0.45 w, a corner, then back left in steps
        // of 0.44 w and 0.25 w joined by a 12-unit slanted curve.
        PathOps.moveToBelow(innerWidth, 0.5f, rect1.top, path1, rect1.left + innerWidth * 0.0f);
        path1.rLineTo(0.0f, innerWidth * 0.373f);
        path1.rQuadTo(0.0f, halfWidth * 9.0f, halfWidth * 9.0f, halfWidth * 9.0f);
        path1.rLineTo(innerWidth * 0.813f, 0.0f);
        path1.rQuadTo(halfWidth * 9.0f, 0.0f, halfWidth * 9.0f, -halfWidth * 9.0f);
        path1.rLineTo(0.0f, -innerWidth * 0.45f);
        path1.rQuadTo(0.0f, -halfWidth * 9.0f, -halfWidth * 9.0f, -halfWidth * 9.0f);
        path1.rLineTo(-innerWidth * 0.44f, 0.0f);
        path1.rQuadTo(-halfWidth * 3.0f, -halfWidth * 12.0f, -halfWidth * 12.0f, -halfWidth * 12.0f);
        path1.rLineTo(-innerWidth * 0.25f, 0.0f);
        path1.rQuadTo(-halfWidth * 9.0f, 0.0f, -halfWidth * 9.0f, halfWidth * 9.0f);
        // path1, canvas and paint1 go to PathRenderer, and its result feeds setPaintColor together
        // with colorHexExtra, so the next two paths use that color.
        androidx.activity.result.DrawHelpers.setPaintColor(PathRenderer.drawAndNewBuilder(path1, canvas, path1, paint1, "#"), this.colorHexExtra, paint1);
        // BUTT caps keep the ends of the second, open path flush instead of extending half the
        // stroke width past them.
        paint1.setStrokeCap(Paint.Cap.BUTT);
        path1.reset();
        // The second path starts 0.01 w in from the right edge and retraces, in the same relative
        // steps, the top of the first outline, with a short vertical drop at each end of 0.06 w
        // and 0.055 w.
        PathOps.moveToBelow(innerWidth, 0.3f, rect1.top, path1, rect1.right - (0.01f * innerWidth));
        path1.rLineTo(0.0f, -innerWidth * 0.06f);
        path1.rQuadTo(0.0f, -halfWidth * 9.0f, -halfWidth * 9.0f, -halfWidth * 9.0f);
        path1.rLineTo(-innerWidth * 0.44f, 0.0f);
        path1.rQuadTo(-halfWidth * 3.0f, -halfWidth * 12.0f, -halfWidth * 12.0f, -halfWidth * 12.0f);
        path1.rLineTo(-innerWidth * 0.25f, 0.0f);
        path1.rQuadTo(-halfWidth * 9.0f, 0.0f, -halfWidth * 9.0f, halfWidth * 9.0f);
        path1.rLineTo(0.0f, innerWidth * 0.055f);
        canvas.drawPath(path1, paint1);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        path1.reset();
        // Three horizontal strokes follow: each move and line pair shares one vertical fraction
        // (0.532, 0.665, 0.793) and starts further right, e.g. the first runs from 0.165 w to 0.54
        // w, a length of 0.375 w, and the last from 0.355 w to 0.795 w.
        PathOps.moveToBelow(innerWidth, 0.532f, rect1.top, path1, rect1.left + innerWidth * 0.165f);
        CurveHelper.lineToBelow(innerWidth, 0.532f, rect1.top, path1, rect1.left + innerWidth * 0.54f);
        PathOps.moveToBelow(innerWidth, 0.665f, rect1.top, path1, rect1.left + innerWidth * 0.235f);
        CurveHelper.lineToBelow(innerWidth, 0.665f, rect1.top, path1, rect1.left + innerWidth * 0.67f);
        PathOps.moveToBelow(innerWidth, 0.793f, rect1.top, path1, rect1.left + innerWidth * 0.355f);
        CurveHelper.lineToBelow(innerWidth, 0.793f, rect1.top, path1, rect1.left + innerWidth * 0.795f);
        canvas.drawPath(path1, paint1);
        // The cap goes back to BUTT so later users of the shared paint do not inherit round caps.
        paint1.setStrokeCap(Paint.Cap.BUTT);
    }

    /**
     * Unlike drawLayerOne, this sets no shader or color and does not reset the paint, so the three
     * shapes take whatever color the caller left on it; originX is simply the centre of
     * innerBounds.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        RectF rect1 = this.innerBounds;
        originX = rect1.centerX();
        centerY = rect1.centerY();
        halfWidth = innerWidth * 0.5f;
        drawBasket(canvas);
        drawBasketRim(canvas);
        
        Paint paint1 = this.paint;
        paint1.setStrokeWidth(innerWidth / 23.0f);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        drawHandleBar(canvas);
    }

    /**
     * Builds the lower closed body symmetric about originX. The sides stand at ±0.968 halfWidth,
     * the bottom corners curve through (±0.95, +0.925) to (±0.75, +0.95) halfWidth, and the top
     * edge closes on the ±0.94 columns; with halfWidth 50 the body is about 97 px wide.
     */
    public final void drawBasket(Canvas canvas) {
        Path path1 = this.path;
        path1.reset();
        PathOps.moveToAbove(halfWidth, 0.23f, centerY, path1, originX - (halfWidth * 0.968f));
        CurveHelper.lineToBelow(halfWidth, 0.73f, centerY, path1, originX - (halfWidth * 0.968f));
        path1.quadTo(originX - (halfWidth * 0.95f), centerY + (halfWidth * 0.925f), originX - (halfWidth * 0.75f), centerY + (halfWidth * 0.95f));
        CurveHelper.lineToBelow(halfWidth, 0.95f, centerY, path1, originX + (0.75f * halfWidth));
        path1.quadTo(originX + (0.95f * halfWidth), centerY + (0.925f * halfWidth), originX + (halfWidth * 0.968f), centerY + (halfWidth * 0.73f));
        CurveHelper.lineToAbove(halfWidth, 0.23f, centerY, path1, originX + (0.968f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.215f, centerY, path1, originX + (halfWidth * 0.94f));
        PathHelper.lineToAboveAndClose(halfWidth, 0.215f, centerY, path1, originX - (0.94f * halfWidth));
        canvas.drawPath(path1, paint);
    }

    /**
     * Draws a single horizontal line at centerY − 0.345 halfWidth spanning ±0.92 halfWidth, e.g.
     * 46 px either side of originX when halfWidth is 50; its width and cap come from the paint
     * state the caller set.
     */
    public final void drawHandleBar(Canvas canvas) {
        Paint paint1 = this.paint;
        canvas.drawLine(originX - (halfWidth * 0.92f), centerY - (halfWidth * 0.345f), originX + (0.92f * halfWidth), centerY - (halfWidth * 0.345f), paint1);
    }

    /**
     * Builds the upper closed shape: it rises along the left side, rounds the top-left corner to
     * 0.95 halfWidth above centre, dips through a notch between −0.5 and about 0 halfWidth where
     * the top falls to 0.735, then runs right and curves down to 0.458 above centre on the right
     * side before closing along the 0.475 band.
     */
    public final void drawBasketRim(Canvas canvas) {
        Path path1 = this.path;
        path1.reset();
        PathOps.moveToAbove(halfWidth, 0.458f, centerY, path1, originX - (halfWidth * 0.968f));
        CurveHelper.lineToAbove(halfWidth, 0.73f, centerY, path1, originX - (halfWidth * 0.968f));
        path1.quadTo(originX - (halfWidth * 0.95f), centerY - (halfWidth * 0.925f), originX - (halfWidth * 0.75f), centerY - (halfWidth * 0.95f));
        CurveHelper.lineToAbove(halfWidth, 0.95f, centerY, path1, originX - (0.5f * halfWidth));
        path1.quadTo(originX - (0.305f * halfWidth), centerY - (halfWidth * 0.968f), originX - (0.215f * halfWidth), centerY - (halfWidth * 0.85f));
        CurveHelper.lineToAbove(halfWidth, 0.78f, centerY, path1, originX - (0.16f * halfWidth));
        path1.quadTo(originX - (0.115f * halfWidth), centerY - (0.725f * halfWidth), originX - (0.008f * halfWidth), centerY - (halfWidth * 0.735f));
        CurveHelper.lineToAbove(halfWidth, 0.735f, centerY, path1, originX + (0.75f * halfWidth));
        path1.quadTo(originX + (0.95f * halfWidth), centerY - (0.715f * halfWidth), originX + (0.968f * halfWidth), centerY - (halfWidth * 0.458f));
        CurveHelper.lineToAbove(halfWidth, 0.475f, centerY, path1, originX + (0.94f * halfWidth));
        PathHelper.lineToAboveAndClose(halfWidth, 0.475f, centerY, path1, originX - (0.94f * halfWidth));
        canvas.drawPath(path1, paint);
    }

    /**
     * Lets the base view draw first, then calls the inherited drawIcon with the same canvas.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Passes context and config straight to IconDrawView; no extra state is set up here.
     */
    public CartIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
