/*
 * Draws a rounded square frame holding a star of ten vertices, in three passes that share
 * inherited drawing state. drawLayerOne and drawForeground set originX, centerY and halfWidth
 * (half of innerWidth), then call drawRoundSquare and drawStripes, which read those fields and
 * build on the shared path. drawRoundSquare strokes the square but leaves paint in FILL, with path
 * set to EVEN_ODD and holding the square plus an undrawn inner contour. What happens next depends
 * on whether the caller draws that path or appends the star to it. drawOutline traces its own
 * frame straight from innerBounds, then finishes with drawStripes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class GridIcon extends IconDrawView {
    public GridIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(20, 90);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF r = innerBounds;

        // The gradient runs diagonally, from just left of and above the centre to right of and
        // below it. For innerWidth 100 and centre (50,50) it goes from (48,40) to (60,75).
        initGradient(
                r.centerX() - innerWidth * 0.02F,
                r.centerY() - innerWidth * 0.1F,
                r.centerX() + innerWidth * 0.1F,
                r.centerY() + innerWidth * 0.25F,
                0,
                1
        );

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);

        originX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.5F;

        drawRoundSquare(canvas);
        // drawRoundSquare has already stroked the square and left FILL with EVEN_ODD in place.
        // This second draw fills the square together with the inner contour, so the contour is cut
        // out as a hole and only the ring is coloured.
        canvas.drawPath(path, paint);

        // The star is filled with the gradient on a fresh path. paint is still in FILL from
        // drawRoundSquare.
        paint.setShader(gradient);
        path.reset();
        drawStripes(canvas);

        // Drops the shader so later drawing with this paint is not tinted by the gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF r = innerBounds;

        originX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.5F;

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();

        // The frame is inset 0.01·innerWidth from each edge of innerBounds. Each corner is a
        // quadTo whose control point is the inset corner itself and which ends 0.12·innerWidth
        // along the next side. For innerWidth 100 and r.left 0, the lower-left corner bends round
        // (1, bottom−1) and ends at x 12.
        PathOps.moveToBelow(innerWidth, 0.1F, r.top, path, r.left + innerWidth * 0.01F);
        CurveHelper.lineToAbove(innerWidth, 0.12F, r.bottom, path, r.left + innerWidth * 0.01F);
        path.quadTo(
                r.left + innerWidth * 0.01F,
                r.bottom - innerWidth * 0.01F,
                r.left + innerWidth * 0.12F,
                r.bottom - innerWidth * 0.01F
        );

        CurveHelper.lineToAbove(innerWidth, 0.01F, r.bottom, path, r.right - innerWidth * 0.12F);
        path.quadTo(
                r.right - innerWidth * 0.01F,
                r.bottom - innerWidth * 0.01F,
                r.right - innerWidth * 0.01F,
                r.bottom - innerWidth * 0.12F
        );

        CurveHelper.lineToBelow(innerWidth, 0.12F, r.top, path, r.right - innerWidth * 0.01F);
        path.quadTo(
                r.right - innerWidth * 0.01F,
                r.top + innerWidth * 0.01F,
                r.right - innerWidth * 0.12F,
                r.top + innerWidth * 0.01F
        );
        CurveHelper.lineToBelow(innerWidth, 0.01F, r.top, path, r.left + innerWidth * 0.12F);
        path.quadTo(
                r.left + innerWidth * 0.01F,
                r.top + innerWidth * 0.01F,
                r.left + innerWidth * 0.01F,
                r.top + innerWidth * 0.12F
        );

        canvas.drawPath(path, paint);

        path.reset();
        // An open polyline through x positions 0.19·innerWidth in from the left, the centre, and
        // 0.185·innerWidth in from the right. It is never closed.
        PathOps.moveToBelow(innerWidth, 0.03F, r.top, path, r.left + innerWidth * 0.19F);
        CurveHelper.lineToAbove(innerWidth, 0.16F, r.bottom, path, r.left + innerWidth * 0.19F);
        CurveHelper.lineToAbove(innerWidth, 0.263F, r.bottom, path, r.left + innerWidth * 0.5F);
        CurveHelper.lineToAbove(innerWidth, 0.16F, r.bottom, path, r.right - innerWidth * 0.185F);
        CurveHelper.lineToBelow(innerWidth, 0.03F, r.top, path, r.right - innerWidth * 0.185F);
        canvas.drawPath(path, paint);

        path.reset();
        // The same polyline is rebuilt because path was just reset, then passed to
        // CurveHelper.drawAndNewColorBuilder. The builder that call returns goes, with
        // colorHexExtra, to DrawHelpers.setPaintColor before the star is drawn.
        PathOps.moveToBelow(innerWidth, 0.03F, r.top, path, r.left + innerWidth * 0.19F);
        CurveHelper.lineToAbove(innerWidth, 0.16F, r.bottom, path, r.left + innerWidth * 0.19F);
        CurveHelper.lineToAbove(innerWidth, 0.263F, r.bottom, path, r.left + innerWidth * 0.5F);
        CurveHelper.lineToAbove(innerWidth, 0.16F, r.bottom, path, r.right - innerWidth * 0.185F);
        CurveHelper.lineToBelow(innerWidth, 0.03F, r.top, path, r.right - innerWidth * 0.185F);
        DrawHelpers.setPaintColor(
                CurveHelper.drawAndNewColorBuilder(canvas, path, paint, "#"),
                colorHexExtra,
                paint
        );

        // This pass sets FILL itself because it never calls drawRoundSquare, which is what
        // switches the style in the other passes.
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        drawStripes(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Stroke applies only to the square outline. drawRoundSquare switches to FILL and does not
        // reset path, so drawStripes appends the star to the square and inner contour and draws
        // all three at once under EVEN_ODD. The ring is filled, the inner contour stays empty, and
        // the star inside it is filled again.
        paint.setStyle(Paint.Style.STROKE);
        RectF r = innerBounds;

        originX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.5F;

        drawRoundSquare(canvas);
        drawStripes(canvas);
    }

    /**
     * Strokes a rounded square of side 1.94·halfWidth (97 for halfWidth 50); its corner radius,
     * 0.165·bounds.width(), comes from the full bounds rather than innerBounds. It then switches
     * paint to FILL, sets EVEN_ODD and appends a closed inner contour to path without drawing it,
     * leaving the next draw to the caller.
     */
    public final void drawRoundSquare(Canvas canvas) {
        // ROUND SQUARE
        spareP = halfWidth * 0.97F;
        path.reset();

        path.addRoundRect(
                originX - spareP,
                centerY - spareP,
                originX + spareP,
                centerY + spareP,
                bounds.width() * 0.165F,
                bounds.width() * 0.165F,
                Path.Direction.CW
        );

        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        PathOps.moveToAbove(halfWidth, 0.55F, centerY, path, originX - halfWidth * 0.8F);
        CurveHelper.lineToBelow(halfWidth, 0.55F, centerY, path, originX - halfWidth * 0.8F);
        // The quadTo endpoints put the inner contour's sides at ±0.8·halfWidth from the centre,
        // ±40 for halfWidth 50, which keeps it inside the square's ±48.5.
        path.quadTo(
                originX - halfWidth * 0.775F,
                centerY + halfWidth * 0.8F,
                originX - halfWidth * 0.55F,
                centerY + halfWidth * 0.8F
        );
        CurveHelper.lineToBelow(halfWidth, 0.8F, centerY, path, originX + halfWidth * 0.55F);
        path.quadTo(
                originX + halfWidth * 0.775F,
                centerY + halfWidth * 0.8F,
                originX + halfWidth * 0.8F,
                centerY + halfWidth * 0.55F
        );

        CurveHelper.lineToAbove(halfWidth, 0.55F, centerY, path, originX + halfWidth * 0.8F);
        path.quadTo(
                originX + halfWidth * 0.77F,
                centerY - halfWidth * 0.79F,
                originX + halfWidth * 0.575F,
                centerY - halfWidth * 0.815F
        );

        CurveHelper.lineToBelow(halfWidth, 0.675F, centerY, path, originX + halfWidth * 0.575F);
        CurveHelper.lineToBelow(halfWidth, 0.49F, centerY, path, originX);
        CurveHelper.lineToBelow(halfWidth, 0.675F, centerY, path, originX - halfWidth * 0.575F);
        CurveHelper.lineToAbove(halfWidth, 0.805F, centerY, path, originX - halfWidth * 0.575F);

        path.quadTo(
                originX - halfWidth * 0.77F,
                centerY - halfWidth * 0.75F,
                originX - halfWidth * 0.8F,
                centerY - halfWidth * 0.55F
        );

        path.close();
    }

    /**
     * Appends ten vertices mirrored about originX (x offsets 0, ±0.1, ±0.4, ±0.16 and ±0.25 of
     * halfWidth) to path without resetting it, then draws the whole path. Any contours already in
     * path are drawn again with it, so callers reset path when the star should stand alone.
     */
    public final void drawStripes(Canvas canvas) {
        // five-pointed star
        PathOps.moveToAbove(halfWidth, 0.5F, centerY, path, originX);
        CurveHelper.lineToAbove(halfWidth, 0.21F, centerY, path, originX - halfWidth * 0.1F);
        CurveHelper.lineToAbove(halfWidth, 0.21F, centerY, path, originX - halfWidth * 0.4F);
        CurveHelper.lineToAbove(halfWidth, 0.02F, centerY, path, originX - halfWidth * 0.16F);
        CurveHelper.lineToBelow(halfWidth, 0.27F, centerY, path, originX - halfWidth * 0.25F);
        CurveHelper.lineToBelow(halfWidth, 0.09F, centerY, path, originX);
        CurveHelper.lineToBelow(halfWidth, 0.27F, centerY, path, originX + halfWidth * 0.25F);
        CurveHelper.lineToAbove(halfWidth, 0.02F, centerY, path, originX + halfWidth * 0.16F);
        CurveHelper.lineToAbove(halfWidth, 0.21F, centerY, path, originX + halfWidth * 0.4F);
        PathHelper.finishAbove(halfWidth, 0.21F, centerY, path, originX + halfWidth * 0.1F);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The icon is drawn after the base view's own content, so it appears on top.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
