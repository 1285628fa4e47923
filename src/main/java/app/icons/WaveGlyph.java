/*
 * Draws a glyph from two filled outlines, each traced point by point from bounds and fractions of
 * innerWidth through the path helper calls, using the inherited paint and path. drawRightHalf
 * builds a closed shape over the right side. drawLeftHalf builds one outline across the full width
 * whose right portion uses the same points, so the two shapes coincide there. drawLayerOne paints
 * the full outline first and then the right shape over it with a diagonal gradient, while
 * drawOutline and drawForeground use flat colours. Each half resets path and sets FILL itself
 * before drawing, so callers need not prepare either.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class WaveGlyph extends IconDrawView {

    public WaveGlyph(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Gradient runs diagonally down and to the right. With innerWidth 200, it goes from (centerX -
        // 4, centerY - 30) to (centerX + 20, centerY + 60).
        this.initGradient(
                this.bounds.centerX() - (innerWidth * 0.020f),
                this.bounds.centerY() - (innerWidth * 0.150f),
                this.bounds.centerX() + (innerWidth * 0.100f),
                this.bounds.centerY() + (innerWidth * 0.300f),
                0f,
                1f
        );

        // This flat colour paints the full-width outline before any shader is set.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth * 0.010f);

        this.drawLeftHalf(canvas);
        // The shader is set only after drawLeftHalf, so the full outline keeps the flat colour and
        // only drawRightHalf, drawn on top, shows the gradient. Swapping the two calls would cover
        // the gradient with the flat outline.
        paint.setShader(gradient);
        this.drawRightHalf(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        this.drawLeftHalf(canvas);
        // The right half is drawn second, so colorHexExtra covers the matching right portion of
        // the full outline drawn in colorHexAlt.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        this.drawRightHalf(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + colorHexAlt));
        this.drawLeftHalf(canvas);
        this.drawRightHalf(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so drawIcon paints on top of anything it draws.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(32, 0);
    }

    /**
     * Closed shape along the right side, from about 0.29 to 0.53 of innerWidth below the top. Points
     * marked as measured from the bottom have their y taken relative to bounds.bottom, not
     * bounds.top.
     */
    public final void drawRightHalf(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Only this starting x is measured from bounds.left; the other x values use bounds.right.
        // If the bounds width changes while innerWidth does not, this end shifts relative to the
        // rest of the shape.
        PathOps.moveTo(
                innerWidth,
                0.34f,
                bounds.top,
                path,
                (bounds.left + (innerWidth * 0.600f))
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.29f,
                bounds.top,
                path,
                bounds.left + (innerWidth * 0.615f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.29f,
                bounds.top,
                path,
                bounds.right - (innerWidth * 0.010f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.43f,
                bounds.top,
                path,
                bounds.right - (innerWidth * 0.010f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.43f,
                bounds.top,
                path,
                bounds.right - (innerWidth * 0.060f)
        );
        // Rounds the upper corner: the control point sits at the outer corner and the end point
        // lies 0.09 of innerWidth further inward.
        path.quadTo(
                bounds.right - (innerWidth * 0.060f),
                bounds.top + (innerWidth * 0.34f),
                (bounds.right - (innerWidth * 0.150f)),
                bounds.top + (innerWidth * 0.34f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.34f,
                bounds.top,
                path,
                bounds.right - (innerWidth * 0.220f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.47f,
                bounds.top,
                path,
                bounds.right - (innerWidth * 0.220f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.47f,
                bounds.top,
                path,
                bounds.right - (innerWidth * 0.110f)
        );
        // The control point at right - 0.09 * innerWidth lies outside both ends at right - 0.11.
        // With innerWidth 200 that is right - 18 against right - 22, so the curve bulges outward
        // while y steps from 0.47 through 0.50 to 0.53.
        path.quadTo(
                bounds.right - (innerWidth * 0.090f),
                bounds.top + (innerWidth * 0.50f),
                bounds.right - (innerWidth * 0.110f),
                bounds.top + (innerWidth * 0.53f)
        );
        // Points from here use bounds.bottom as their base while the earlier run used bounds.top.
        // The vertical distance between the two runs therefore follows the bounds height, not
        // innerWidth alone.
        CurveHelper.lineToAbove(
                innerWidth,
                0.47f,
                bounds.bottom,
                path,
                bounds.right - (innerWidth * 0.220f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.34f,
                bounds.bottom,
                path,
                bounds.right - (innerWidth * 0.220f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.34f,
                bounds.bottom,
                path,
                bounds.right - (innerWidth * 0.16f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.29f,
                bounds.bottom,
                path,
                bounds.right - (innerWidth * 0.16f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.29f,
                bounds.bottom,
                path,
                bounds.right - (innerWidth * 0.37f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.34f,
                bounds.bottom,
                path,
                bounds.right - (innerWidth * 0.37f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.34f,
                bounds.bottom,
                path,
                bounds.right - (innerWidth * 0.320f)
        );
        PathHelper.lineToTop(
                innerWidth,
                0.34f,
                bounds.top,
                path,
                (bounds.right - (innerWidth * 0.320f))
        );
        canvas.drawPath(path, paint);
    }

    /**
     * One continuous outline across the full width. Part of it repeats the coordinates of
     * drawRightHalf, so any change to one must be made to the other as well, or the
     * layered shapes will no longer line up.
     */
    public final void drawLeftHalf(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // The outline begins at left + 0.01 * innerWidth, the same x the final lineToTop returns
        // to.
        PathOps.moveTo(
                innerWidth,
                0.29f,
                bounds.top,
                path,
                bounds.left + (innerWidth * 0.01f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.29f,
                bounds.top,
                path,
                bounds.left + (innerWidth * 0.210f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.35f,
                bounds.top,
                path,
                bounds.left + (innerWidth * 0.210f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.35f,
                bounds.top,
                path,
                bounds.left + (innerWidth * 0.15f)
        );
        // As x steps right from 0.15 to 0.54 of innerWidth, the fraction passed swings between
        // 0.58 and 0.29 and back, tracing a zigzag along the top run.
        CurveHelper.lineToBelow(
                innerWidth,
                0.58f,
                bounds.top,
                path,
                bounds.left + (innerWidth * 0.220f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.29f,
                bounds.top,
                path,
                bounds.left + (innerWidth * 0.300f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.29f,
                bounds.top,
                path,
                bounds.left + (innerWidth * 0.390f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.58f,
                bounds.top,
                path,
                bounds.left + (innerWidth * 0.470f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.34f,
                bounds.top,
                path,
                bounds.left + (innerWidth * 0.540f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.34f,
                bounds.top,
                path,
                bounds.left + (innerWidth * 0.480f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.29f,
                bounds.top,
                path,
                bounds.left + (innerWidth * 0.480f)
        );
        // The shared span starts here. From this right - 0.010 point to the right - 0.320 point,
        // the calls match drawRightHalf's in the same order and with the same arguments.
        CurveHelper.lineToBelow(
                innerWidth,
                0.29f,
                bounds.top,
                path,
                bounds.right - (innerWidth * 0.010f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.43f,
                bounds.top,
                path,
                bounds.right - (innerWidth * 0.010f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.43f,
                bounds.top,
                path,
                bounds.right - (innerWidth * 0.060f)
        );
        path.quadTo(
                bounds.right - (innerWidth * 0.060f),
                bounds.top + (innerWidth * 0.34f),
                bounds.right - (innerWidth * 0.150f),
                bounds.top + (innerWidth * 0.34f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.34f,
                bounds.top,
                path,
                bounds.right - (innerWidth * 0.220f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.47f,
                bounds.top,
                path,
                bounds.right - (innerWidth * 0.220f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.47f,
                bounds.top,
                path,
                bounds.right - (innerWidth * 0.110f)
        );
        path.quadTo(
                bounds.right - (innerWidth * 0.090f),
                bounds.top + (innerWidth * 0.50f),
                bounds.right - (innerWidth * 0.110f),
                bounds.top + (innerWidth * 0.53f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.47f,
                bounds.bottom,
                path,
                bounds.right - (innerWidth * 0.220f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.34f,
                bounds.bottom,
                path,
                bounds.right - (innerWidth * 0.220f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.34f,
                bounds.bottom,
                path,
                bounds.right - (innerWidth * 0.16f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.29f,
                bounds.bottom,
                path,
                bounds.right - (innerWidth * 0.16f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.29f,
                bounds.bottom,
                path,
                bounds.right - (innerWidth * 0.37f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.34f,
                bounds.bottom,
                path,
                bounds.right - (innerWidth * 0.37f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.34f,
                bounds.bottom,
                path,
                bounds.right - (innerWidth * 0.320f)
        );
        // After the shared span the outline does not close the way drawRightHalf does. It turns
        // back left at the top-based 0.34 level.
        CurveHelper.lineToBelow(
                innerWidth,
                0.34f,
                bounds.top,
                path,
                bounds.right - (innerWidth * 0.320f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.34f,
                bounds.top,
                path,
                bounds.right - (innerWidth * 0.400f)
        );
        // The return run switches between bottom-based 0.29 and top-based 0.34 or 0.41 as x moves
        // left from right - 0.40 to left + 0.05, producing the lower zigzag.
        CurveHelper.lineToAbove(
                innerWidth,
                0.29f,
                bounds.bottom,
                path,
                bounds.right - (innerWidth * 0.500f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.29f,
                bounds.bottom,
                path,
                bounds.left + (innerWidth * 0.410f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.41f,
                bounds.top,
                path,
                bounds.left + (innerWidth * 0.330f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.29f,
                bounds.bottom,
                path,
                bounds.left + (innerWidth * 0.250f)
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.29f,
                bounds.bottom,
                path,
                bounds.left + (innerWidth * 0.160f)
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.34f,
                bounds.top,
                path,
                bounds.left + (innerWidth * 0.050f)
        );
        // There is no close() call, but filling a path treats each open contour as closed, so the
        // drawPath below still fills a complete shape.
        PathHelper.lineToTop(
                innerWidth,
                0.34f,
                bounds.top,
                path,
                (bounds.left + (innerWidth * 0.01f))
        );
        canvas.drawPath(path, paint);
    }
}
