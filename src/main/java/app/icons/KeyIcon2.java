/*
 * Draws a rounded-square key icon on a Canvas in several passes, all scaled from innerWidth and
 * placed around the center of innerBounds. drawGlyphPath builds the frame and five inner shapes
 * (divider bar, triangle, curved glyph, vertical stroke and right-hand glyph) into the shared path
 * field. drawForeground fills them in one even-odd pass, while drawLayerOne fills the frame solid
 * and the inner shapes with a gradient. drawOutline redraws the same layout as separate open
 * segments in two colors. spareG, spareH and halfWidth are scratch center and size values that
 * each section overwrites before use, so after any draw method they hold whatever the last section
 * left.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.CoordMath;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class KeyIcon2 extends IconDrawView {

    @Override
    public final void drawForeground(Canvas canvas) {
        // Passes evenOdd true, so the frame and inner shapes become one path and the inner shapes
        // are cut out of the frame rather than painted over it.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        drawGlyphPath(canvas, true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Center and half width are copied into locals before drawGlyphPath runs, because that
        // method overwrites spareG and spareH for each sub-shape.
        RectF bounds = this.innerBounds;
        spareG = bounds.centerX();
        float centerY = bounds.centerY();
        spareH = centerY;
        float half = innerWidth * 0.5f;
        halfWidth = half;
        float centerX = spareG;

        // The gradient runs horizontally from the left edge to a quarter width right of center;
        // with innerWidth 100 and center (50,50) it goes from (0,50) to (75,50).
        initGradient(centerX - half, centerY, half * 0.5f + centerX, centerY, 0.45f, 1.0f);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // With evenOdd false, drawGlyphPath paints the frame in colorHexAlt, then switches the
        // paint to this gradient for the inner shapes.
        drawGlyphPath(canvas, false);

        // The reset clears the gradient shader and the FILL style set inside drawGlyphPath so they
        // do not carry into later draws; anti-aliasing must be turned back on because reset clears
        // it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only selects color indices 34 and 225.
        setColorIndices(34, 225);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF bounds = this.innerBounds;

        // Offsets the bounds by minus two percent of their width before any outline geometry is
        // read from them.
        inflateBounds(-bounds.width() * 0.02f);

        // The return value becomes the horizontal center for the frame outline; the same call also
        // receives the paint and colorHexAlt.
        spareG = PathHelper.applyColorAndCenterX(new StringBuilder("#"), colorHexAlt, paint, bounds);

        spareH = bounds.centerY();

        // This is slightly wider than the 0.49 used by the filled frame; at innerWidth 100 the
        // outline edges sit 49.7 from center instead of 49.
        halfWidth = this.innerWidth * 0.497f;

        path.reset();

        float size = this.innerWidth;
        // The first segment spans from center minus halfWidth to center plus halfWidth, with both
        // ends at the 0.018 fraction, so it lies along the divider bar position.
        PathOps.moveToBelow(size, 0.018f, spareH, path, spareG - halfWidth);
        CurveHelper.lineToBelow(size, 0.018f, spareH, path, spareG + halfWidth);

        canvas.drawPath(path, paint);

        path.reset();

        PathOps.moveToAbove(size, 0.268f, spareH, path, spareG + halfWidth);
        CurveHelper.lineToBelow(size, 0.31f, spareH, path, spareG + halfWidth);

        path.quadTo(size * 0.47f + spareG, size * 0.47f + spareH, size * 0.31f + spareG, spareH + halfWidth);

        // The bottom edge ends 0.17 of the width left of center and the next path resumes at
        // 0.215, so the outline has a gap of 0.045 of the width; at width 100 it runs from center
        // minus 21.5 to center minus 17.
        path.lineTo(spareG - size * 0.17f, spareH + halfWidth);

        canvas.drawPath(path, paint);

        path.reset();

        path.moveTo(spareG - size * 0.215f, spareH + halfWidth);

        path.lineTo(spareG - size * 0.31f, spareH + halfWidth);

        // The corners reuse the filled frame's control point at 0.47 of the width and meet the
        // edges 0.31 from center.
        path.quadTo(spareG - size * 0.47f, size * 0.47f + spareH, spareG - halfWidth, size * 0.31f + spareH);

        CurveHelper.lineToAbove(size, 0.31f, spareH, path, spareG - halfWidth);

        path.quadTo(spareG - size * 0.47f, spareH - size * 0.47f, spareG - size * 0.31f, spareH - halfWidth);

        path.lineTo(size * 0.31f + spareG, spareH - halfWidth);

        path.quadTo(size * 0.47f + spareG, spareH - 0.47f * size, spareG + halfWidth, spareH - size * 0.31f);

        // Draws the frame outline, then switches the paint to colorHexExtra for every remaining
        // inner-shape outline, all of which also get round caps.
        DrawHelpers.setPaintColor(CurveHelper.drawPathThenBuilder(canvas, path, paint, "#"), colorHexExtra, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);

        // The triangle outline is anchored 0.015 left of and 0.284 below center, offset from the
        // filled triangle's 0 and 0.25.
        spareG = bounds.centerX() - size * 0.015f;

        spareH = size * 0.284f + bounds.centerY();

        path.reset();

        PathOps.moveToAbove(size, 0.13f, spareH, path, spareG - size * 0.09f);

        // Each triangle edge is drawn as its own path, so every edge gets round caps at both ends
        // instead of forming one joined, closed outline.
        path.lineTo(size * 0.12f + spareG, spareH);

        canvas.drawPath(path, paint);

        path.reset();

        PathOps.moveToAbove(size, 0.13f, spareH, path, spareG - size * 0.09f);
        CurveHelper.lineToBelow(size, 0.13f, spareH, path, spareG - size * 0.09f);

        canvas.drawPath(path, paint);

        path.reset();

        path.moveTo(size * 0.12f + spareG, spareH);
        CurveHelper.lineToBelow(size, 0.13f, spareH, path, spareG - size * 0.09f);

        canvas.drawPath(path, paint);

        spareG = bounds.centerX() - size * 0.201f;

        spareH = bounds.centerY() - 0.232f * size;

        halfWidth = 0.036f * size;

        // boundsY is reused as scratch for both arc rectangles instead of allocating a RectF on
        // each draw.
        RectF arcBounds = this.boundsY;
        // The first arc box is a square with half-side halfWidth, centered 0.01 left of and 0.062
        // above the anchor; at width 100 that is a radius of 3.6.
        arcBounds.set(spareG - size * 0.01f - halfWidth, spareH - size * 0.062f - halfWidth, spareG - size * 0.01f + halfWidth, spareH - size * 0.062f + halfWidth);

        path.reset();

        PathOps.moveToAbove(size, 0.098f, spareH, path, 0.065f * size + spareG);
        CurveHelper.lineToAbove(size, 0.098f, spareH, path, 0.005f * size + spareG);
        // Starting at the top (270 degrees), this arc sweeps minus 180, while the next sweeps plus
        // 180, so the two turns bend in opposite directions; arcTo joins each arc to the current
        // point with a straight line.
        path.arcTo(arcBounds, 270.0f, -180.0f);

        // The second arc uses a larger radius, 0.048 of the width, which is 4.8 at width 100.
        halfWidth = 0.048f * size;
        arcBounds.set(CoordMath.minEdge(size, 0.008f, spareG, halfWidth), CoordMath.minEdge(size, 0.023f, spareH, halfWidth), CoordMath.maxEdge(size, 0.008f, spareG, halfWidth), CoordMath.maxEdge(size, 0.025f, spareH, halfWidth));
        path.arcTo(arcBounds, 270.0f, 180.0f);
        CurveHelper.lineToBelow(size, 0.074f, spareH, path, spareG - size * 0.077f);

        canvas.drawPath(path, paint);

        // The vertical stroke outline sits 0.091 left of center, further left than the filled
        // stroke at 0.061.
        spareG = bounds.centerX() - size * 0.091f;

        spareH = bounds.centerY() - size * 0.268f;

        path.reset();

        PathOps.moveToAbove(size, 0.142f, spareH, path, size * 0.029f + spareG);

        CurveHelper.lineToBelow(size, 0.116f, spareH, path, 0.029f * size + spareG);

        canvas.drawPath(path, paint);

        // The right-hand outline is anchored 0.16 right of and 0.2 above center, near the filled
        // glyph's 0.13 and 0.197; its four strokes are separate paths that share endpoints.
        spareG = size * 0.16f + bounds.centerX();
        spareH = bounds.centerY() - size * 0.2f;

        path.reset();

        PathOps.moveToAbove(size, 0.045f, spareH, path, spareG - size * 0.16f);

        CurveHelper.lineToAbove(size, 0.129f, spareH, path, spareG - size * 0.077f);

        canvas.drawPath(path, paint);

        path.reset();

        PathOps.moveToAbove(size, 0.045f, spareH, path, spareG - 0.16f * size);

        CurveHelper.lineToBelow(size, 0.04f, spareH, path, spareG - 0.089f * size);

        canvas.drawPath(path, paint);

        path.reset();

        PathOps.moveToAbove(size, 0.129f, spareH, path, spareG - 0.077f * size);

        CurveHelper.lineToAbove(size, 0.01f, spareH, path, 0.02f * size + spareG);

        canvas.drawPath(path, paint);

        path.reset();

        PathOps.moveToAbove(size, 0.129f, spareH, path, 0.102f * size + spareG);

        CurveHelper.lineToBelow(size, 0.09f, spareH, path, spareG - 0.004f * size);

        canvas.drawPath(path, paint);
    }

    /**
     * Each section resets spareG and spareH to its own anchor, and evenOdd chooses between one
     * even-odd fill and a solid frame followed by gradient-filled inner shapes.
     */
    public final void drawGlyphPath(Canvas canvas, boolean evenOdd) {
        RectF bounds = this.innerBounds;
        this.spareG = bounds.centerX();
        this.spareH = bounds.centerY();

        path.reset();

        float size = this.innerWidth;

        // Rounded square frame
        PathOps.moveToAbove(size, 0.49f, spareH, path, size * 0.31f + spareG);

        // Each corner is a quadratic curve whose control point is 0.47 of the width from center on
        // both axes; at width 100 the top-right corner runs from (31,-49) through (47,-47) to
        // (49,-31), relative to center.
        path.quadTo(size * 0.47f + spareG, spareH - size * 0.47f, size * 0.49f + spareG, spareH - size * 0.31f);

        CurveHelper.lineToBelow(size, 0.31f, spareH, path, size * 0.49f + spareG);

        path.quadTo(size * 0.47f + spareG, size * 0.47f + spareH, size * 0.31f + spareG, size * 0.49f + spareH);

        CurveHelper.lineToBelow(size, 0.49f, spareH, path, spareG - size * 0.31f);

        path.quadTo(spareG - size * 0.47f, size * 0.47f + spareH, spareG - size * 0.49f, size * 0.31f + spareH);

        CurveHelper.lineToAbove(size, 0.31f, spareH, path, spareG - size * 0.49f);

        path.quadTo(spareG - size * 0.47f, spareH - 0.47f * size, spareG - 0.31f * size, spareH - size * 0.49f);

        path.close();

        // In even-odd mode the frame stays in the path and later shapes are appended to it, so
        // where they overlap the frame they become holes; everything is drawn once at the end.
        if (evenOdd) {
            path.setFillType(Path.FillType.EVEN_ODD);
        } else {
            // The frame is drawn before FILL is set, so it uses whatever style the paint already
            // has, and the path is reset so that only the inner shapes receive the gradient.
            canvas.drawPath(path, paint);

            paint.setShader(this.gradient);

            path.reset();
        }

        paint.setStyle(Paint.Style.FILL);

        // Horizontal divider bar
        PathOps.moveToAbove(size, 0.01f, spareH, path, spareG - size * 0.49f);
        CurveHelper.lineToAbove(size, 0.01f, spareH, path, size * 0.49f + spareG);
        CurveHelper.lineToBelow(size, 0.01f, spareH, path, size * 0.49f + spareG);
        PathHelper.lineToBelowAndClose(size, 0.01f, spareH, path, spareG - 0.49f * size);

        // Triangle
        this.spareG = bounds.centerX();
        // The filled triangle is anchored on the vertical center line, a quarter of the width
        // below center.
        this.spareH = 0.25f * size + bounds.centerY();

        PathOps.moveToAbove(size, 0.13f, spareH, path, spareG - size * 0.09f);

        path.lineTo(size * 0.12f + spareG, spareH);

        PathHelper.lineToBelowAndClose(size, 0.13f, spareH, path, spareG - 0.09f * size);

        // S-shaped glyph
        this.spareG = bounds.centerX() - size * 0.201f;
        this.spareH = bounds.centerY() - 0.232f * size;

        // The curved glyph is a closed chain of quadratic segments around a point 0.201 left of
        // and 0.232 above center; the outline pass approximates it with two arcs.
        PathOps.moveToAbove(size, 0.1f, spareH, path, size * 0.08f + spareG);

        path.quadTo(size * 0.01f + spareG, spareH - 0.115f * size, spareG - size * 0.04f, spareH - size * 0.1f);

        path.quadTo(spareG - 0.092f * size, spareH - 0.082f * size, spareG - size * 0.085f, spareH - size * 0.03f);

        path.quadTo(spareG - 0.075f * size, size * 0.02f + spareH, size * 0.02f + spareG, size * 0.026f + spareH);

        path.quadTo(size * 0.04f + spareG, 0.028f * size + spareH, 0.038f * size + spareG, size * 0.042f + spareH);

        path.quadTo(size * 0.035f + spareG, 0.054f * size + spareH, size * 0.02f + spareG, size * 0.054f + spareH);

        path.quadTo(spareG, 0.057f * size + spareH, spareG - size * 0.052f, size * 0.052f + spareH);

        path.quadTo(spareG - 0.088f * size, 0.053f * size + spareH, spareG - size * 0.08f, size * 0.1f + spareH);

        path.quadTo(spareG - 0.01f * size, 0.113f * size + spareH, size * 0.04f + spareG, size * 0.1f + spareH);

        path.quadTo(size * 0.1f + spareG, 0.082f * size + spareH, 0.093f * size + spareG, size * 0.03f + spareH);

        path.quadTo(size * 0.085f + spareG, spareH - 0.024f * size, spareG - size * 0.02f, spareH - size * 0.031f);

        path.quadTo(spareG - 0.032f * size, spareH - 0.033f * size, spareG - size * 0.031f, spareH - size * 0.043f);

        path.quadTo(spareG - 0.03f * size, spareH - size * 0.055f, spareG - 0.015f * size, spareH - size * 0.055f);

        path.quadTo(spareG, spareH - 0.058f * size, 0.052f * size + spareG, spareH - size * 0.053f);

        path.quadTo(0.086f * size + spareG, spareH - size * 0.055f, size * 0.08f + spareG, spareH - size * 0.1f);

        path.close();

        // Vertical stroke
        this.spareG = bounds.centerX() - size * 0.061f;
        this.spareH = bounds.centerY() - 0.268f * size;

        // The bar extends 0.029 of the width on each side of its anchor, with quadratic caps at
        // both ends.
        PathOps.moveToAbove(size, 0.141f, spareH, path, size * 0.029f + spareG);

        CurveHelper.lineToBelow(size, 0.115f, spareH, path, size * 0.029f + spareG);

        path.quadTo(size * 0.029f + spareG, 0.139f * size + spareH, spareG, size * 0.141f + spareH);

        CurveHelper.lineToBelow(size, 0.141f, spareH, path, spareG - size * 0.029f);

        CurveHelper.lineToAbove(size, 0.11f, spareH, path, spareG - size * 0.029f);

        path.quadTo(spareG - 0.029f * size, spareH - 0.139f * size, spareG, spareH - size * 0.142f);

        path.close();

        // Right-hand glyph
        this.spareG = size * 0.13f + bounds.centerX();
        this.spareH = bounds.centerY() - 0.197f * size;

        PathOps.moveToAbove(size, 0.04f, spareH, path, spareG - 0.16f * size);

        CurveHelper.lineToAbove(size, 0.13f, spareH, path, spareG - 0.077f * size);

        path.quadTo(spareG - 0.055f * size, spareH - 0.151f * size, spareG - 0.013f * size, spareH - size * 0.14f);

        CurveHelper.lineToAbove(size, 0.02f, spareH, path, 0.057f * size + spareG);

        CurveHelper.lineToAbove(size, 0.125f, spareH, path, 0.103f * size + spareG);

        path.quadTo(size * 0.12f + spareG, spareH - 0.151f * size, 0.163f * size + spareG, spareH - size * 0.135f);

        CurveHelper.lineToBelow(size, 0.127f, spareH, path, 0.045f * size + spareG);

        path.quadTo(0.028f * size + spareG, 0.153f * size + spareH, spareG - 0.016f * size, size * 0.135f + spareH);

        CurveHelper.lineToBelow(size, 0.035f, spareH, path, size * 0.031f + spareG);

        CurveHelper.lineToAbove(size, 0.087f, spareH, path, spareG - 0.047f * size);

        CurveHelper.lineToAbove(size, 0.035f, spareH, path, spareG - 0.094f * size);

        CurveHelper.lineToBelow(size, 0.064f, spareH, path, spareG - 0.027f * size);

        path.quadTo(spareG - 0.08f * size, 0.085f * size + spareH, spareG - 0.103f * size, size * 0.05f + spareH);

        path.close();

        // This single draw covers everything appended since the last reset: in even-odd mode that
        // includes the frame, otherwise only the gradient-filled inner shapes.
        canvas.drawPath(path, paint);
    }

    /**
     * Passes the context and config straight to IconDrawView and sets up no state of its own.
     */
    public KeyIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
