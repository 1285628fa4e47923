/*
 * Draws a frame contour and several bar-shaped contours in three renderings that share the
 * inherited paint, path and geometry fields. drawFrame computes originX, centerY and halfWidth
 * from innerBounds, and drawLeftBars and drawRightBars read those fields. drawLayerOne and
 * drawForeground therefore always draw the frame before either bar method. drawOutline does not
 * use those fields and builds its own paths from fractions of innerWidth measured from the
 * innerBounds edges.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class BarsIcon2 extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Both x ends are the center, so the gradient runs straight down. With innerWidth 100 and
        // centerY 50 it spans y 17 to y 73.
        float innerLeft = innerBounds.centerX();
        float innerRight = innerBounds.centerX();

        float innerTop = innerBounds.centerY() - (innerWidth * 0.33f);
        float innerBottom = innerBounds.centerY() + (innerWidth * 0.23f);
        initGradient(innerLeft, innerTop, innerRight, innerBottom, 0.0f, 1.0f);

        // Parsed once and kept because paint.reset() below clears the color along with the shader,
        // and the right bars need it again.
        final int dyn = Color.parseColor("#" + colorHexAlt);
        paint.setColor(dyn);

        // Drawn before the shader is set so the frame gets the solid color. It also sets originX,
        // centerY and halfWidth, which the bar methods need.
        drawFrame(canvas);

        paint.setShader(gradient);
        // drawLeftBars never resets the path itself, so the frame contour is cleared here to keep
        // it out of the gradient fill.
        path.reset();
        drawLeftBars(canvas);

        // Clears the gradient shader so the right bars come out solid. Reset also drops
        // anti-aliasing, which is turned back on next.
        paint.reset();
        paint.setAntiAlias(true);

        paint.setColor(dyn);
        drawRightBars(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Outline coordinates come straight from the innerBounds edges and innerWidth, so this
        // pass does not depend on drawFrame having run.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();

        // The first stroke keeps x near the left edge, between 0.07 and 0.27 of innerWidth. With
        // left 0 and width 100 it moves from x 7 to x 27.
        float startX = innerBounds.left + (innerWidth * 0.07f);
        PathOps.moveToOffset(innerWidth, 0.15f, innerBounds.top, path, startX);

        float nextX = innerBounds.left + (innerWidth * 0.07f);
        CurveHelper.addSmoothPoint(innerWidth, 0.235f, innerBounds.bottom, path, nextX);

        float ctrlX2 = innerBounds.left + (innerWidth * 0.09f);
        CurveHelper.addSmoothPoint(innerWidth, 0.22f, innerBounds.bottom, path, ctrlX2);

        float endX = innerBounds.left + (innerWidth * 0.26f);
        CurveHelper.addSmoothPoint(innerWidth, 0.22f, innerBounds.bottom, path, endX);

        float finalX = innerBounds.left + (innerWidth * 0.27f);
        CurveHelper.addSmoothPoint(innerWidth, 0.21f, innerBounds.bottom, path, finalX);

        float pathEnd = innerBounds.left + (innerWidth * 0.27f);
        CurveHelper.lineToAbove(innerWidth, 0.01f, innerBounds.bottom, path, pathEnd);
        canvas.drawPath(path, paint);

        // The second contour starts at 0.273 of the width, just right of where the first ended,
        // and runs to the right edge inset by 0.07 before turning back along the top.
        path.reset();
        PathOps.moveToInverseOffset(innerWidth, 0.005f, innerBounds.bottom, path,
                innerBounds.left + (innerWidth * 0.273f));
        CurveHelper.addSmoothPoint(innerWidth, 0.215f, innerBounds.bottom, path,
                innerBounds.left + (innerWidth * 0.47f));
        CurveHelper.addSmoothPoint(innerWidth, 0.215f, innerBounds.bottom, path,
                innerBounds.left + (innerWidth * 0.74f));
        CurveHelper.addSmoothPoint(innerWidth, 0.4f, innerBounds.bottom, path,
                innerBounds.right - (innerWidth * 0.07f));
        CurveHelper.addCurvePoint(innerWidth, 0.025f, innerBounds.top, path,
                innerBounds.right - (innerWidth * 0.07f));
        CurveHelper.addCurvePoint(innerWidth, 0.01f, innerBounds.top, path,
                innerBounds.right - (innerWidth * 0.085f));
        CurveHelper.addCurvePoint(innerWidth, 0.01f, innerBounds.top, path,
                innerBounds.left + (innerWidth * 0.085f));
        CurveHelper.addCurvePoint(innerWidth, 0.025f, innerBounds.top, path,
                innerBounds.left + (innerWidth * 0.07f));
        CurveHelper.addCurvePoint(innerWidth, 0.2f, innerBounds.top, path,
                innerBounds.left + (innerWidth * 0.07f));

        PathRenderer.switchColor(CurveHelper.drawCap(canvas, path, paint, "#"), colorHexExtra, paint, path);
        // The two short strokes sit at 0.46 and 0.68 of the width and use the same offset pair, so
        // they match in length. With width 100 they lie at x 46 and x 68.
        PathOps.moveToOffset(innerWidth, 0.255f, innerBounds.top, path,
                innerBounds.left + (innerWidth * 0.46f));
        CurveHelper.addCurvePoint(innerWidth, 0.5f, innerBounds.top, path,
                innerBounds.left + (innerWidth * 0.46f));
        canvas.drawPath(path, paint);

        // Cleared so the first short stroke is not drawn a second time along with the next one.
        path.reset();
        PathOps.moveToOffset(innerWidth, 0.255f, innerBounds.top, path,
                innerBounds.left + (innerWidth * 0.68f));
        CurveHelper.addCurvePoint(innerWidth, 0.5f, innerBounds.top, path,
                innerBounds.left + (innerWidth * 0.68f));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Android draws stroke width 0 as a one-pixel hairline regardless of canvas scale.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawFrame(canvas);

        paint.setStyle(Paint.Style.FILL);
        // The path is not reset after drawFrame, so the left bars are added to the frame contour.
        // Under even-odd filling, the areas where they overlap are left empty.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawLeftBars(canvas);
        // drawRightBars resets the path first, so these bars are filled on their own.
        drawRightBars(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first so drawIcon paints on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(18, 0);
    }

    /**
     * Traces one contour from originX − 0.5·halfWidth to originX + 0.65·halfWidth, which is −30 to
     * +39 around the center for halfWidth 60. It relies on drawFrame having set the geometry
     * fields and on the caller having reset or prepared the path.
     */
    public final void drawLeftBars(Canvas canvas) {

        PathOps.moveToInverseOffset(halfWidth, 0.7f, centerY, path, originX - halfWidth * 0.5f);
        CurveHelper.addCurvePoint(halfWidth, 0.3f, centerY, path, originX - 0.5f * halfWidth);
        CurveHelper.addCurvePoint(halfWidth, 0.3f, centerY, path, originX - 0.18f * halfWidth);
        CurveHelper.addCurvePoint(halfWidth, 0.465f, centerY, path, originX - 0.18f * halfWidth);
        CurveHelper.addCurvePoint(halfWidth, 0.3f, centerY, path, originX - 0.02f * halfWidth);
        CurveHelper.addCurvePoint(halfWidth, 0.3f, centerY, path, originX + 0.45f * halfWidth);
        CurveHelper.addCurvePoint(halfWidth, 0.1f, centerY, path, originX + 0.65f * halfWidth);
        PathHelper.addRise(halfWidth, 0.7f, centerY, path, originX + 0.65f * halfWidth);
        canvas.drawPath(path, paint);
    }

    public final void drawRightBars(Canvas canvas) {
        // Forces FILL so these bars fill even if the caller left the paint in stroke style. The
        // path is reset so earlier contours are not filled again.
        paint.setStyle(Paint.Style.FILL);
        path.reset();

        // The first bar spans originX − 0.2·halfWidth to originX + 0.05·halfWidth. With halfWidth
        // 60 that is x −12 to +3 around the center.
        PathOps.moveToInverseOffset(halfWidth, 0.475f, centerY, path, originX - halfWidth * 0.2f);
        CurveHelper.addCurvePoint(halfWidth, 0.08f, centerY, path, originX - 0.2f * halfWidth);
        CurveHelper.addCurvePoint(halfWidth, 0.08f, centerY, path, originX + 0.05f * halfWidth);
        PathHelper.addRise(halfWidth, 0.475f, centerY, path, originX + 0.05f * halfWidth);
        canvas.drawPath(path, paint);
        path.reset();

        // The second bar uses the same height offsets as the first, shifted right to +12 to +27
        // around the center for halfWidth 60.
        PathOps.moveToInverseOffset(halfWidth, 0.475f, centerY, path, originX + halfWidth * 0.2f);
        CurveHelper.addCurvePoint(halfWidth, 0.08f, centerY, path, originX + 0.2f * halfWidth);

        CurveHelper.addCurvePoint(halfWidth, 0.08f, centerY, path, originX + 0.45f * halfWidth);
        PathHelper.addRise(halfWidth, 0.475f, centerY, path, originX + 0.45f * halfWidth);
        canvas.drawPath(path, paint);
    }

    public final void drawFrame(Canvas canvas) {
        // These three fields are written here and read by both bar methods. With innerWidth 120,
        // halfWidth is 60.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;

        path.reset();

        // The frame spans ±0.95·halfWidth horizontally, which is ±57 around the center when
        // halfWidth is 60.
        PathOps.moveToInverseOffset(halfWidth, 0.6f, centerY, path, originX - 0.95f * halfWidth);
        CurveHelper.addCurvePoint(halfWidth, 0.75f, centerY, path, originX - 0.95f * halfWidth);
        CurveHelper.addCurvePoint(halfWidth, 0.75f, centerY, path, originX - 0.5f * halfWidth);
        CurveHelper.addCurvePoint(halfWidth, 0.995f, centerY, path, originX - 0.5f * halfWidth);
        CurveHelper.addCurvePoint(halfWidth, 0.995f, centerY, path, originX - 0.15f * halfWidth);
        CurveHelper.addCurvePoint(halfWidth, 0.75f, centerY, path, originX + 0.08f * halfWidth);
        CurveHelper.addCurvePoint(halfWidth, 0.75f, centerY, path, originX + 0.405f * halfWidth);
        CurveHelper.addCurvePoint(halfWidth, 0.25f, centerY, path, originX + 0.95f * halfWidth);
        CurveHelper.addSmoothPoint(halfWidth, 0.975f, centerY, path, originX + 0.95f * halfWidth);
        // The last point lands at −0.785·halfWidth, not at the starting x of −0.95·halfWidth.
        PathHelper.addRise(halfWidth, 0.975f, centerY, path, originX - 0.785f * halfWidth);

        canvas.drawPath(path, paint);
    }

    public BarsIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
