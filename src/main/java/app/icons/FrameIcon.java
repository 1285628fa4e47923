/*
 * Draws a rounded square turned 7 degrees with a small square in its middle, in three variants:
 * the frame in solid colour with a gradient middle square, an unrotated two-colour outline with a
 * separate closed inner shape, and a foreground in which the middle square is cut out of the
 * frame. getRect and getInnerRect build the shared path and run in that order; getRect resets the
 * path and shrinks the inherited innerBounds in place, so every later read of innerBounds sees the
 * smaller rectangle.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class FrameIcon extends IconDrawView {

    public FrameIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The endpoints lie 0.10·innerWidth above and below the centre, the same half side
        // getInnerRect uses, so the gradient spans the middle square; getRect's even inset leaves
        // that centre unchanged.
        initGradient(
                innerBounds.centerX(),
                innerBounds.centerY() - innerWidth * 0.10f,
                innerBounds.centerX(),
                innerBounds.centerY() + innerWidth * 0.10f,
                0.0f,
                1.0f
        );
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        canvas.save();
        // drawForeground turns by the same 7 degrees about the same pivot, so both variants share
        // the tilt; save and restore confine it to these two paths.
        canvas.rotate(7.0f, bounds.centerX(), bounds.centerY());
        getRect();
        canvas.drawPath(path, paint);
        paint.setShader(gradient);
        // The reset draws the two shapes separately, the frame in the plain colour and then the
        // square with the gradient; drawForeground leaves the reset out so it can combine them.
        path.reset();
        getInnerRect();
        canvas.drawPath(path, paint);
        canvas.restore();
        // Clearing the paint drops the shader and colour so they do not carry into later drawing;
        // reset also turns anti-aliasing off, hence the next line.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        // Quad control points at right + 0.01w, top − 0.01w, left − 0.01w and bottom + 0.01w lie
        // just outside innerBounds, so those bends reach slightly past the bounds.
        PathOps.moveToBelow(innerWidth, 0.710f, innerBounds.top, path, innerBounds.right - 0.160f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.350f, innerBounds.top, path, innerBounds.right - innerWidth * 0.03f);
        path.quadTo(
                innerBounds.right + innerWidth * 0.01f,
                innerBounds.top + innerWidth * 0.27f,
                innerBounds.right - innerWidth * 0.04f,
                innerBounds.top + innerWidth * 0.25f
        );
        CurveHelper.lineToBelow(innerWidth, 0.030f, innerBounds.top, path, innerBounds.right - innerWidth * 0.65f);
        path.quadTo(
                innerBounds.right - innerWidth * 0.72f,
                innerBounds.top - innerWidth * 0.01f,
                innerBounds.left + innerWidth * 0.25f,
                innerBounds.top + innerWidth * 0.04f
        );
        CurveHelper.lineToBelow(innerWidth, 0.040f, innerBounds.top, path, innerBounds.left + innerWidth * 0.25f);
        CurveHelper.lineToBelow(innerWidth, 0.650f, innerBounds.top, path, innerBounds.left + innerWidth * 0.025f);
        path.quadTo(
                innerBounds.left - innerWidth * 0.01f,
                innerBounds.top + innerWidth * 0.72f,
                innerBounds.left + innerWidth * 0.04f,
                innerBounds.top + innerWidth * 0.74f
        );
        CurveHelper.lineToAbove(innerWidth, 0.025f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.650f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.72f,
                innerBounds.bottom + innerWidth * 0.01f,
                innerBounds.left + innerWidth * 0.74f,
                innerBounds.bottom - innerWidth * 0.04f
        );
        CurveHelper.lineToAbove(innerWidth, 0.130f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.780f);
        PathRenderer.applyColorAndReset(CurveHelper.drawAndStartHex(canvas, path, paint, "#"), colorHexExtra, paint, path);
        // The inner shape's last quad ends at left + 0.55w, top + 0.70w, the values passed here,
        // so close adds no visible edge.
        PathOps.moveToBelow(innerWidth, 0.700f, innerBounds.top, path, innerBounds.left + innerWidth * 0.550f);
        CurveHelper.lineToBelow(innerWidth, 0.610f, innerBounds.top, path, innerBounds.left + innerWidth * 0.330f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.280f,
                innerBounds.top + innerWidth * 0.590f,
                innerBounds.left + innerWidth * 0.310f,
                innerBounds.top + innerWidth * 0.520f
        );
        CurveHelper.lineToBelow(innerWidth, 0.340f, innerBounds.top, path, innerBounds.left + innerWidth * 0.380f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.410f,
                innerBounds.top + innerWidth * 0.270f,
                innerBounds.left + innerWidth * 0.505f,
                innerBounds.top + innerWidth * 0.320f
        );
        CurveHelper.lineToBelow(innerWidth, 0.385f, innerBounds.top, path, innerBounds.left + innerWidth * 0.660f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.710f,
                innerBounds.top + innerWidth * 0.410f,
                innerBounds.left + innerWidth * 0.690f,
                innerBounds.top + innerWidth * 0.470f
        );
        CurveHelper.lineToBelow(innerWidth, 0.650f, innerBounds.top, path, innerBounds.left + innerWidth * 0.620f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.600f,
                innerBounds.top + innerWidth * 0.720f,
                innerBounds.left + innerWidth * 0.550f,
                innerBounds.top + innerWidth * 0.700f
        );
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        canvas.save();
        canvas.rotate(7.0f, bounds.centerX(), bounds.centerY());
        getRect();
        // With no reset in between, the frame and the middle square share one path; even-odd
        // leaves the square, enclosed twice, empty, giving a frame with a square hole.
        getInnerRect();
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    // Insets the inner bounds by 5% of the width and adds them as a rounded rectangle
    private void getRect() {
        path.reset();
        // This writes back into innerBounds, so the inset grows with each call: with innerBounds
        // 0..100 and innerWidth 100, one call gives 5..95 and a second 10..90, since innerWidth is
        // not changed here.
        innerBounds.set(
                innerBounds.left + innerWidth * 0.05f,
                innerBounds.top + innerWidth * 0.05f,
                innerBounds.right - innerWidth * 0.05f,
                innerBounds.bottom - innerWidth * 0.05f
        );
        // All eight radii, an x and y for each corner, are 4% of bounds' width (4 for a width of
        // 100), so the corners are circular and scale with the full bounds, not innerBounds.
        path.addRoundRect(
                innerBounds,
                new float[] {
                        bounds.width() * 0.04f,
                        bounds.width() * 0.04f,
                        bounds.width() * 0.04f,
                        bounds.width() * 0.04f,
                        bounds.width() * 0.04f,
                        bounds.width() * 0.04f,
                        bounds.width() * 0.04f,
                        bounds.width() * 0.04f
                },
                Path.Direction.CW
        );
    }

    /**
     * Appends without resetting a square whose corners lie ±0.1·innerWidth around innerBounds'
     * centre, 20 wide for innerWidth 100; callers reset the path or run getRect first so no stale
     * contours are included.
     */
    private void getInnerRect() {
        PathOps.moveToAbove(innerWidth, 0.100f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.1f);
        CurveHelper.lineToAbove(innerWidth, 0.100f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1f);
        CurveHelper.lineToBelow(innerWidth, 0.100f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1f);
        PathHelper.lineToBelowAndClose(innerWidth, 0.100f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.1f);
    }
}
