/*
 * Draws a ring that is open on its right side, with a rounded tab across its lower right that
 * carries two letter shapes and two bars. Every coordinate is a fraction of innerWidth (w), offset
 * from an edge of innerBounds. drawShape builds this geometry in the path and paint inherited from
 * IconDrawView. drawLayerOne calls drawShape with a gradient, so the letters are shaded over the
 * solid shape; drawForeground calls it without one, so the letters become holes. drawOutline draws
 * a separate line version: three ovals, a filled tab, and stroked zigzags and bars in
 * colorHexExtra.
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
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ArcIcon5 extends IconDrawView {

    /**
     * Draws the ring and tab solid and the letters with the gradient. paint is then reset because
     * drawShape leaves the gradient shader set on it. The reset also drops antialiasing, so
     * antialiasing is switched back on afterwards.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF rect = this.innerBounds;

        // The gradient runs from just up and left of center (cx − 0.02w, cy − 0.01w) down and
        // right to (cx + 0.3w, cy + 0.4w), toward the tab where the letters sit.
        initGradient(
            rect.centerX() - 0.020f * innerWidth,
            rect.centerY() - 0.010f * innerWidth,
            rect.centerX() + 0.300f * innerWidth,
            rect.centerY() + 0.400f * innerWidth,
            0.0f,
            1.0f
        );


        // The '#' prefix plus colorHexAlt gives the solid color that drawShape uses for the ring
        // and tab before it swaps in the shader.
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        drawShape(canvas, true);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Line-art variant of the icon. Nothing sets a paint style before the first three ovals, so
     * they use whatever style the paint carries on entry.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        RectF bounds = this.innerBounds;
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        path.reset();
        // A 359° sweep is used instead of 360 because Path.arcTo treats the sweep modulo 360, and
        // a full turn would add no arc. The inset is 0.001w per side, which is 0.1 px when
        // innerWidth is 100 px.
        path.arcTo(
            bounds.left + 0.001f * this.innerWidth,
            bounds.top  + 0.001f * this.innerWidth,
            bounds.right  - 0.001f * this.innerWidth,
            bounds.bottom - 0.001f * this.innerWidth,
            0.0f,
            359.0f,
            false
        );
        canvas.drawPath(path, paint);
        path.reset();
        // This oval is shifted right: it is inset 0.25w on the left but only 0.001w on the right,
        // and 0.08w and 0.09w at top and bottom. Its sweep, 5 + 354 = 359°, again stays just under
        // a full turn.
        path.arcTo(
            bounds.left + 0.250f * this.innerWidth,
            bounds.top  + 0.080f * this.innerWidth,
            bounds.right  - 0.001f * this.innerWidth,
            bounds.bottom - 0.090f * this.innerWidth,
            5.0f,
            (5.0f + 354.0f),
            false
        );
        canvas.drawPath(path, paint);
        path.reset();
        // Innermost oval, inset 0.25w on both sides, starting at 15°.
        path.arcTo(
            bounds.left + 0.250f * this.innerWidth,
            bounds.top  + 0.145f * this.innerWidth,
            bounds.right - 0.250f * this.innerWidth,
            bounds.bottom - 0.155f * this.innerWidth,
            15.0f,
            359.0f,
            false
        );
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Tab outline. It starts at (right − 0.46w, 0.52), runs right to right − 0.02w, curves
        // down to (right − 0.13w, 0.78), and goes left to right − 0.59w. It then rises to 0.65 and
        // curves back to the start. The heights match the quadTo points, which are top +
        // fraction·w.
        PathOps.moveToFromTop(this.innerWidth, 0.52f, bounds.top, path, bounds.right - 0.460f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.520f, bounds.top, path, bounds.right - 0.020f * this.innerWidth);
        path.quadTo(
            bounds.right - 0.030f * this.innerWidth,
            bounds.top  + 0.750f * this.innerWidth,
            bounds.right - 0.130f * this.innerWidth,
            bounds.top  + 0.780f * this.innerWidth
        );
        CurveHelper.lineToFromTop(this.innerWidth, 0.780f, bounds.top, path, bounds.right - 0.590f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.650f, bounds.top, path, bounds.right - 0.590f * this.innerWidth);
        path.quadTo(
            bounds.right - 0.580f * this.innerWidth,
            bounds.top  + 0.550f * this.innerWidth,
            bounds.right - 0.460f * this.innerWidth,
            bounds.top  + 0.520f * this.innerWidth
        );
        canvas.drawPath(path, paint);
        // Round caps and joins soften the ends and corners of the strokes that follow. The nested
        // helpers receive STROKE and the '#' prefix together with colorHexExtra.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        PathRenderer.applyColorAndReset(
            PaintFactory.setStyleAndStartColor(
                paint,
                Paint.Style.STROKE,
                "#"
            ),
            colorHexExtra,
            paint,
            path
        );
        // First zigzag: it spans right − 0.475w to right − 0.37w, alternating between 0.71 and
        // 0.595 of w below the top, and is stroked as an open polyline.
        PathOps.moveToFromTop(this.innerWidth, 0.710f, bounds.top, path, bounds.right - 0.475f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.595f, bounds.top, path, bounds.right - 0.475f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, bounds.top, path, bounds.right - 0.420f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.595f, bounds.top, path, bounds.right - 0.370f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, bounds.top, path, bounds.right - 0.370f * this.innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        // Two single vertical bars, at right − 0.307w and right − 0.105w, over the same 0.595–0.71
        // band.
        PathOps.moveToFromTop(this.innerWidth, 0.710f, bounds.top, path, bounds.right - 0.307f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.595f, bounds.top, path, bounds.right - 0.307f * this.innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToFromTop(this.innerWidth, 0.710f, bounds.top, path, bounds.right - 0.105f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.595f, bounds.top, path, bounds.right - 0.105f * this.innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        // Second zigzag, from right − 0.25w to right − 0.165w.
        PathOps.moveToFromTop(this.innerWidth, 0.710f, bounds.top, path, bounds.right - 0.250f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.595f, bounds.top, path, bounds.right - 0.250f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, bounds.top, path, bounds.right - 0.165f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.595f, bounds.top, path, bounds.right - 0.165f * this.innerWidth);
        PathRenderer.finishAndDraw(
            canvas,
            path,
            paint,
            true
        );
    }

    /**
     * Same geometry with no shader, so the letters are cut out of the tab through the even-odd
     * fill instead of painted.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawShape(canvas, false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(19,270);
    }

    /**
     * Builds the ring, then the tab with its letters, in the shared path and draws them with the
     * current paint; the caller sets the color first. useGradient chooses between two cases.
     * Either the letters are drawn on top with the gradient shader, which stays set on the paint
     * after return, or they are subtracted from the tab.
     */
    public final void drawShape(Canvas canvas, boolean useGradient) {
        path.reset();
        RectF rect = this.innerBounds;
        // Outer edge: the sweep 33 + 297 = 330° starts at 33° and ends at 3°, leaving the wedge
        // from 3° to 33° open. Android angles turn clockwise, so 33° lies below the rightmost
        // point. On the freshly reset path, arcTo begins with a move to the arc start.
        path.arcTo(
            rect.left + 0.010f * this.innerWidth,
            rect.top + 0.040f * this.innerWidth,
            rect.right - 0.060f * this.innerWidth,
            rect.bottom - 0.040f * this.innerWidth,
            33.0f,
            (33.0f + 297.0f),
            false
        );
        // Crosses the gap to (right − 0.28w, 0.52). The following arcTo has forceMoveTo false, so
        // it joins the inner oval's start with a straight line.
        CurveHelper.lineToFromTop(this.innerWidth, 0.52f, rect.top, path, rect.right - 0.280f * this.innerWidth);
        // Inner edge runs backwards: it starts at 350° with a sweep of −310° and ends at 40°.
        // close() then joins it to the outer start at 33°, so the band between the two ovals forms
        // one filled contour.
        path.arcTo(
            rect.left + 0.250f * this.innerWidth,
            rect.top + 0.170f * this.innerWidth,
            rect.right - 0.280f * this.innerWidth,
            rect.bottom - 0.170f * this.innerWidth,
            350.0f,
            -310.0f,
            false
        );
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // Tab: the top edge runs at 0.515 from right − 0.01w to right − 0.43w, and a quadratic
        // bend takes the left side down to 0.77. The bottom edge goes to right − 0.15w, then a
        // curve returns to the start. With w = 100 the tab spans top+51.5 to top+77, and the
        // letters added below lie within top+58 to top+71.
        PathOps.moveToFromTop(this.innerWidth, 0.515f, rect.top, path, rect.right - 0.010f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.515f, rect.top, path, rect.right - 0.430f * this.innerWidth);
        path.quadTo(
            rect.right - 0.570f * this.innerWidth,
            rect.top + 0.515f * this.innerWidth,
            rect.right - 0.570f * this.innerWidth,
            rect.top + 0.770f * this.innerWidth
        );
        CurveHelper.lineToFromTop(this.innerWidth, 0.770f, rect.top, path, rect.right - 0.150f * this.innerWidth);
        // The control x is right − 0.01w + 0.02w = right + 0.01w, just outside innerBounds, which
        // bulges the lower right corner outward.
        path.quadTo(
            rect.right - 0.010f * this.innerWidth + 0.020f * this.innerWidth,
            rect.top + 0.740f * this.innerWidth,
            rect.right - 0.010f * this.innerWidth,
            rect.top + 0.515f * this.innerWidth
        );
        path.close();
        // With a gradient the letters are drawn as a separate shaded path; otherwise they are cut out of the shape
        if (useGradient) {
            // The tab is drawn solid and the path cleared first, so only the letter contours
            // receive the gradient shader.
            canvas.drawPath(path, paint);
            path.reset();
            paint.setShader(gradient);
        } else {
            // Each letter contour added below lies inside the tab, so with EVEN_ODD those areas
            // are enclosed twice and left unfilled. Path.reset keeps the fill type, so the shared
            // path stays EVEN_ODD afterwards until something sets it again.
            path.setFillType(Path.FillType.EVEN_ODD);
        }
        // First letter: a closed zigzag contour between 0.58 and 0.71 of w below the top, spanning
        // right − 0.46w to right − 0.33w, with inner notches reaching 0.65 and 0.663.
        PathOps.moveToFromTop(this.innerWidth, 0.580f, rect.top, path, rect.right - 0.460f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, rect.top, path, rect.right - 0.460f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, rect.top, path, rect.right - 0.435f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.650f, rect.top, path, rect.right - 0.435f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, rect.top, path, rect.right - 0.405f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, rect.top, path, rect.right - 0.385f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.650f, rect.top, path, rect.right - 0.355f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, rect.top, path, rect.right - 0.355f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, rect.top, path, rect.right - 0.330f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.580f, rect.top, path, rect.right - 0.330f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.580f, rect.top, path, rect.right - 0.355f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.663f, rect.top, path, rect.right - 0.393f * this.innerWidth);
        PathHelper.lineToFromTopAndClose(this.innerWidth, 0.580f, rect.top, path, rect.right - 0.435f * this.innerWidth);
        // Bar 0.02w wide, from right − 0.31w to right − 0.29w. Each letter and bar ends in
        // lineToFromTopAndClose, making it a separate closed subpath.
        PathOps.moveToFromTop(this.innerWidth, 0.580f, rect.top, path, rect.right - 0.310f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, rect.top, path, rect.right - 0.310f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, rect.top, path, rect.right - 0.290f * this.innerWidth);
        PathHelper.lineToFromTopAndClose(this.innerWidth, 0.580f, rect.top, path, rect.right - 0.290f * this.innerWidth);
        // Second letter, from right − 0.27w to right − 0.172w, with inner corners at 0.63 and
        // 0.66.
        PathOps.moveToFromTop(this.innerWidth, 0.580f, rect.top, path, rect.right - 0.270f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, rect.top, path, rect.right - 0.270f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, rect.top, path, rect.right - 0.250f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.630f, rect.top, path, rect.right - 0.250f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, rect.top, path, rect.right - 0.195f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, rect.top, path, rect.right - 0.172f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.580f, rect.top, path, rect.right - 0.172f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.580f, rect.top, path, rect.right - 0.195f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.660f, rect.top, path, rect.right - 0.195f * this.innerWidth);
        PathHelper.lineToFromTopAndClose(this.innerWidth, 0.580f, rect.top, path, rect.right - 0.250f * this.innerWidth);
        // Final bar at right − 0.15w to right − 0.13w. All contours go out in one drawPath, shaded
        // or punched out as chosen above.
        PathOps.moveToFromTop(this.innerWidth, 0.580f, rect.top, path, rect.right - 0.150f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, rect.top, path, rect.right - 0.150f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.710f, rect.top, path, rect.right - 0.130f * this.innerWidth);
        PathHelper.lineToFromTopAndClose(this.innerWidth, 0.580f, rect.top, path, rect.right - 0.130f * this.innerWidth);
        canvas.drawPath(path, paint);
    }

    public ArcIcon5(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
