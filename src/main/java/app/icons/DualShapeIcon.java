/*
 * Draws a faceted icon on a Canvas from straight-edged polygons whose vertices are fractions of
 * innerWidth measured from the edges of innerBounds. drawLayerOne fills a quadrilateral and the
 * right triangle with two gradients, then fills the left polygon in solid colour on top.
 * drawForeground draws the same two parts with the paint as the caller left it. drawOutline builds
 * open polylines and one closed quad. Every method shares the inherited paint and path, and path
 * is reset at the start of each part.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class DualShapeIcon extends IconDrawView {
    public DualShapeIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Both gradients run from just left of and above centre toward the right. The alternate
        // one starts lower (−0.15w instead of −0.2w) and reaches further right (+0.45w instead of
        // +0.4w), so the two faces shade differently.
        initGradient(innerBounds.centerX() - innerWidth * 0.01f, innerBounds.centerY() - innerWidth * 0.2f,
                innerBounds.centerX() + innerWidth * 0.4f, innerBounds.centerY() + innerWidth * 0.01f, 0f, 1f);
        initAltGradient(innerBounds.centerX() - innerWidth * 0.01f, innerBounds.centerY() - innerWidth * 0.15f,
                innerBounds.centerX() + innerWidth * 0.45f, innerBounds.centerY() + innerWidth * 0.01f, 0f, 1f);
        paint.setShader(gradient);
        path.reset();
        // This quadrilateral reuses three of drawLeftPart's vertices at the same heights. Its last
        // edge, from right−0.57w to right−0.61w, is shared with drawRightPart's triangle, so the
        // pieces meet without gaps.
        PathOps.moveToBelow(innerWidth, 0.56f, innerBounds.top, path, innerBounds.left + 0.3f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.22f, innerBounds.top, path, innerBounds.right - 0.16f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.39f, innerBounds.bottom, path, innerBounds.right - 0.57f * innerWidth);
        PathHelper.lineToAboveAndClose(innerWidth, 0.15f, innerBounds.bottom, path, innerBounds.right - 0.61f * innerWidth);

        canvas.drawPath(path, paint);
        paint.setShader(gradientAlt);
        drawRightPart(canvas);
        // reset drops the alternate shader and every other setting, so anti-aliasing and FILL are
        // restored explicitly. The left part is then filled in solid colorHexAlt on top of both
        // gradient shapes.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);
        drawLeftPart(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Only the colour is set here, so both polylines are drawn with whatever style the paint
        // already has.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        path.reset();
        PathOps.moveToAbove(innerWidth, 0.19f, innerBounds.bottom, path, innerBounds.left + 0.56f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.04f, innerBounds.bottom, path, innerBounds.left + 0.29f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.305f, innerBounds.bottom, path, innerBounds.left + 0.28f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.443f, innerBounds.bottom, path, innerBounds.left + 0.025f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.043f, innerBounds.top, path, innerBounds.right - 0.01f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.417f, innerBounds.bottom, path, innerBounds.right - 0.1f * innerWidth);
        // The helpers receive the "#" prefix and colorHexExtra, the same prefix-plus-hex form
        // parsed with Color.parseColor above. The second polyline is built after this call.
        PathRenderer.applyColor(CurveHelper.drawAndStartColor(canvas, path, paint, "#"), colorHexExtra, paint, path);
        PathOps.moveToAbove(innerWidth, 0.37f, innerBounds.bottom, path, innerBounds.right - 0.12f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.108f, innerBounds.bottom, path, innerBounds.right - 0.17f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.195f, innerBounds.bottom, path, innerBounds.right - 0.395f * innerWidth);
        canvas.drawPath(path, paint);

        // FILL is chosen only for the closed quad and stays on the shared paint after the method
        // returns.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.48f, innerBounds.bottom, path, innerBounds.left + 0.38f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.714f, innerBounds.bottom, path, innerBounds.left + 0.78f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.41f, innerBounds.bottom, path, innerBounds.left + 0.48f * innerWidth);
        PathHelper.lineToAboveAndClose(innerWidth, 0.235f, innerBounds.bottom, path, innerBounds.left + 0.385f * innerWidth);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The left polygon goes down first, so the triangle ends up on top where the two overlap.
        drawLeftPart(canvas);
        drawRightPart(canvas);
    }

    public final void drawLeftPart(Canvas canvas) {
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.48f, innerBounds.top, path, innerBounds.left + 0.01f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.09f, innerBounds.top, path, innerBounds.right - 0.001f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.1f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.2f);
        CurveHelper.lineToAbove(innerWidth, 0.39f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.57f);
        CurveHelper.lineToBelow(innerWidth, 0.22f, innerBounds.top, path, innerBounds.right - innerWidth * 0.16f);
        PathHelper.lineToBelowAndClose(innerWidth, 0.56f, innerBounds.top, path, innerBounds.left + innerWidth * 0.3f);
        canvas.drawPath(path, paint);
    }

    public final void drawRightPart(Canvas canvas) {
        path.reset();
        // Triangle between right-0.61w, right-0.57w and right-0.45w; y is measured up from
        // innerBounds.bottom.
        PathOps.moveToAbove(innerWidth, 0.15f, innerBounds.bottom, path, innerBounds.right - 0.61f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.39f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.57f);
        // The closing vertex at right−0.45w, 0.3w up, is the only one not shared with the
        // quadrilateral in drawLayerOne.
        PathHelper.lineToAboveAndClose(innerWidth, 0.3f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.45f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) { super.onDraw(canvas); drawIcon(canvas); }

    /**
     * The canvas is ignored and a fixed index pair is passed.
     */
    @Override
    public void setColorForIP13(Canvas canvas) { setColorIndices(31, 45); }
}
