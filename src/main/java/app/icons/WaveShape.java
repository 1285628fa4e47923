/*
 * Draws an icon from separate pieces on the Path and Paint shared through IconDrawView. drawFrame
 * builds four small closed shapes near the top corners and sides and paints them at once.
 * getDesign2 and getDesign3 trace a wide curved band and a narrower inset copy of it. getDesign2
 * clears the path first while getDesign3 only appends, so drawLayerOne resets between them to fill
 * the outer band solid and the inner one with a gradient. drawForeground keeps both bands in one
 * even-odd path instead. drawOutline is a separate drawing of an arc, four short strokes and two
 * side hooks, positioned through the running values spareG, spareH and halfWidth.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class WaveShape extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;

        // Start and end share centerY, so the gradient points lie on one horizontal line. With
        // innerWidth 100 centred at x 50, the line runs from x 0 to x 72.5.
        initGradient(originX - halfWidth, centerY, originX + halfWidth * 0.45f, centerY, 0.5f, 1.0f);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        // drawFrame paints its own shapes, and getDesign2 then clears the path, so the frame is
        // not filled again with the band. This order, together with the reset before getDesign3,
        // keeps each piece in its own paint.
        drawFrame(canvas);
        getDesign2();
        canvas.drawPath(path, paint);

        paint.setShader(gradient);
        path.reset();
        getDesign3();
        canvas.drawPath(path, paint);
        // Clears the gradient shader and anti-aliasing along with the rest of the paint, so
        // anti-aliasing is restored next.
        paint.reset();

        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(PathHelper.applyCap(paint, Paint.Cap.ROUND, "#"), colorHexAlt, paint);

        RectF bounds = innerBounds;
        spareG = bounds.centerX();
        spareH = bounds.centerY() - innerWidth * 0.012f;
        halfWidth = innerWidth * 0.30f;

        // The oval is centred just above the icon centre with half-height 0.30·innerWidth. It
        // reaches slightly further left (factor 1.02) than right (factor 1.012).
        boundsY.set(
                spareG - halfWidth * 1.02f,
                spareH - halfWidth,
                spareG + halfWidth * 1.012f,
                spareH + halfWidth);

        path.reset();
        // Android measures angles clockwise from the positive x axis with y pointing down.
        // Starting at 140° and sweeping −105° therefore runs counter-clockwise through 90°, the
        // bottom of the oval, and ends at 35°: the lower curve from lower left to lower right.
        path.addArc(boundsY, 140f, -105f);

        // The three quads return leftwards about 0.03·innerWidth above spareH, then drop to end
        // below it at spareG − 0.265·innerWidth.
        path.quadTo(spareG + innerWidth * 0.36f, spareH - innerWidth * 0.02f,
                spareG + innerWidth * 0.12f, spareH - innerWidth * 0.034f);

        path.quadTo(spareG, spareH - innerWidth * 0.04f,
                spareG - innerWidth * 0.12f, spareH - innerWidth * 0.03f);

        path.quadTo(spareG - innerWidth * 0.33f, spareH - innerWidth * 0.024f,
                spareG - innerWidth * 0.265f, spareH + innerWidth * 0.134f);
        PathRenderer.drawAndReset(path, canvas, path, paint);

        // Four short strokes follow, two on each side, mirrored in x about spareG. Both
        // lineToOffset calls on one side pass identical arguments, so each pair of strokes meets
        // at the same point, 0.12·innerWidth from spareG.
        PathOps.moveToOffset(innerWidth, 0.133f, spareH, path, spareG - innerWidth * 0.28f);
        CurveHelper.lineToOffset(innerWidth, 0.172f, spareH, path, spareG - innerWidth * 0.12f);

        canvas.drawPath(path, paint);
        path.reset();

        PathOps.moveToOffset(innerWidth, 0.241f, spareH, path, spareG - innerWidth * 0.257f);
        CurveHelper.lineToOffset(innerWidth, 0.172f, spareH, path, spareG - innerWidth * 0.12f);
        canvas.drawPath(path, paint);
        path.reset();

        PathOps.moveToOffset(innerWidth, 0.133f, spareH, path, spareG + innerWidth * 0.28f);
        CurveHelper.lineToOffset(innerWidth, 0.172f, spareH, path, spareG + innerWidth * 0.12f);
        canvas.drawPath(path, paint);
        path.reset();

        PathOps.moveToOffset(innerWidth, 0.241f, spareH, path, spareG + innerWidth * 0.257f);
        CurveHelper.lineToOffset(innerWidth, 0.172f, spareH, path, spareG + innerWidth * 0.12f);
        // The call inside the argument list is evaluated first, so whatever it does with the
        // fourth stroke happens before setPaintColor switches to colorHexExtra for the hooks.
        DrawHelpers.setPaintColor(CurveHelper.drawAndPrefix(canvas, path, paint, "#"), colorHexExtra, paint);

        paint.setStyle(Paint.Style.FILL);
        // This sets up the left hook. With innerWidth 100 centred at (50,50), spareG = 7.2, spareH
        // = 47.9 and halfWidth = 9.2, so boundsY becomes (−2, 38.7, 16.4, 57.1).
        spareG = bounds.centerX() - innerWidth * 0.428f;
        spareH = bounds.centerY() - innerWidth * 0.021f;
        halfWidth = innerWidth * 0.092f;

        boundsY.set(spareG - halfWidth,
                spareH - halfWidth,
                spareG + halfWidth,
                spareH + halfWidth);

        path.reset();
        PathOps.moveToOffset(halfWidth, 1.05f, spareH, path, spareG + halfWidth * 1.42f);
        path.quadTo(spareG + halfWidth * 1.15f, spareH - halfWidth * 0.1f,
                spareG + halfWidth, spareH + halfWidth * 0.27f);
        // arcTo without forceMoveTo joins the quad's end to the arc start with a line. Sweeping
        // 225° clockwise from 35° passes the bottom and left of the circle and stops at 260°, just
        // left of its top.
        path.arcTo(boundsY, 35f, 225f);
        path.quadTo(spareG + halfWidth, spareH - halfWidth * 1.12f,
                spareG + halfWidth * 1.42f, spareH - halfWidth * 1.05f);

        // The next shape is placed relative to the x value returned here
        float anchorX = PathHelper.drawAndGetX(path, canvas, path, paint, bounds);

        // The right hook's centre comes from anchorX plus 0.427·innerWidth, not from the bounds
        // centre, so it moves with whatever x drawAndGetX reports.
        spareG = anchorX + innerWidth * 0.427f;
        spareH = bounds.centerY() - innerWidth * 0.014f;
        boundsY.set(spareG - halfWidth,
                spareH - halfWidth,
                spareG + halfWidth,
                spareH + halfWidth);

        path.reset();
        PathOps.moveToOffset(halfWidth, 1.12f, spareH, path, spareG - halfWidth * 1.3f);
        path.quadTo(spareG - halfWidth * 1.15f, spareH - halfWidth * 0.1f,
                spareG - halfWidth, spareH + halfWidth * 0.27f);
        // Sweeping −225° from 145° mirrors the left hook's arc, running counter-clockwise through
        // the bottom and right of the circle to −80°. Its offsets use 1.3 where the left hook uses
        // 1.42, so the mirror is only approximate.
        path.arcTo(boundsY, 145f, -225f);
        path.quadTo(spareG - halfWidth, spareH - halfWidth * 1.18f,
                spareG - halfWidth * 1.3f, spareH - halfWidth * 1.12f);

        PathOps.closeAndDraw(path, canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawFrame(canvas);
        getDesign2();
        // getDesign2 drops the frame from the path, then getDesign3 appends the inset band. The
        // even-odd fill therefore cuts the inner band out of the outer one, while the frame
        // already painted by drawFrame is unaffected.
        getDesign3();

        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(9, 0);
    }

    /**
     * Clears the path, appends four closed subpaths and paints them together in one drawPath with
     * the caller's current paint. Each right-hand piece repeats the left one's factors measured
     * from bounds.right instead of bounds.left, and the path still holds all four on return.
     */
    public final void drawFrame(Canvas canvas) {
        path.reset();

        RectF bounds = innerBounds;
        PathOps.moveToScaled(innerWidth, 0.268f, bounds.top, path, bounds.left + innerWidth * 0.265f);
        path.quadTo(bounds.left + innerWidth * 0.37f,
                bounds.top + innerWidth * 0.28f,
                bounds.left + innerWidth * 0.402f,
                bounds.top + innerWidth * 0.33f);
        path.quadTo(bounds.left + innerWidth * 0.425f,
                bounds.top + innerWidth * 0.36f,
                bounds.left + innerWidth * 0.39f,
                bounds.top + innerWidth * 0.378f);

        path.quadTo(bounds.left + innerWidth * 0.32f,
                bounds.top + innerWidth * 0.369f,
                bounds.left + innerWidth * 0.26f,
                bounds.top + innerWidth * 0.4f);

        path.quadTo(bounds.left + innerWidth * 0.217f,
                bounds.top + innerWidth * 0.4f,
                bounds.left + innerWidth * 0.227f,
                bounds.top + innerWidth * 0.37f);

        path.quadTo(bounds.left + innerWidth * 0.26f,
                bounds.top + innerWidth * 0.34f,
                bounds.left + innerWidth * 0.325f,
                bounds.top + innerWidth * 0.33f);

        path.quadTo(bounds.left + innerWidth * 0.26f,
                bounds.top + innerWidth * 0.31f,
                bounds.left + innerWidth * 0.265f,
                bounds.top + innerWidth * 0.313f);

        path.quadTo(bounds.left + innerWidth * 0.225f,
                bounds.top + innerWidth * 0.295f,
                bounds.left + innerWidth * 0.265f,
                bounds.top + innerWidth * 0.268f);
        path.close();

        PathOps.moveToScaled(innerWidth, 0.268f, bounds.top, path, bounds.right - innerWidth * 0.265f);
        path.quadTo(bounds.right - innerWidth * 0.37f,
                bounds.top + innerWidth * 0.28f,
                bounds.right - innerWidth * 0.402f,
                bounds.top + innerWidth * 0.33f);
        path.quadTo(bounds.right - innerWidth * 0.425f,
                bounds.top + innerWidth * 0.36f,
                bounds.right - innerWidth * 0.39f,
                bounds.top + innerWidth * 0.378f);

        path.quadTo(bounds.right - innerWidth * 0.32f,
                bounds.top + innerWidth * 0.369f,
                bounds.right - innerWidth * 0.26f,
                bounds.top + innerWidth * 0.4f);

        path.quadTo(bounds.right - innerWidth * 0.217f,
                bounds.top + innerWidth * 0.4f,
                bounds.right - innerWidth * 0.23f,
                bounds.top + innerWidth * 0.37f);

        path.quadTo(bounds.right - innerWidth * 0.26f,
                bounds.top + innerWidth * 0.34f,
                bounds.right - innerWidth * 0.325f,
                bounds.top + innerWidth * 0.33f);

        path.quadTo(bounds.right - innerWidth * 0.26f,
                bounds.top + innerWidth * 0.31f,
                bounds.right - innerWidth * 0.265f,
                bounds.top + innerWidth * 0.313f);

        path.quadTo(bounds.right - innerWidth * 0.225f,
                bounds.top + innerWidth * 0.295f,
                bounds.right - innerWidth * 0.265f,
                bounds.top + innerWidth * 0.268f);

        path.close();

        // The side lobe runs from 0.21 to 0.15·innerWidth in at height 0.405, bulges out to
        // 0.01·innerWidth from the edge at mid-height 0.5, dips to 0.595 and then closes back up.
        PathOps.moveToScaled(innerWidth, 0.405f, bounds.top, path, bounds.left + innerWidth * 0.21f);
        CurveHelper.lineToScaled(innerWidth, 0.405f, bounds.top, path, bounds.left + innerWidth * 0.15f);
        path.quadTo(bounds.left + innerWidth * 0.02f,
                bounds.top + innerWidth * 0.42f,
                bounds.left + innerWidth * 0.01f,
                bounds.top + innerWidth * 0.5f);

        path.quadTo(bounds.left + innerWidth * 0.01f,
                bounds.top + innerWidth * 0.6f,
                bounds.left + innerWidth * 0.1f,
                bounds.top + innerWidth * 0.595f);

        path.quadTo(bounds.left + innerWidth * 0.19f,
                bounds.top + innerWidth * 0.595f,
                bounds.left + innerWidth * 0.21f,
                bounds.top + innerWidth * 0.405f);
        path.close();

        PathOps.moveToScaled(innerWidth, 0.405f, bounds.top, path, bounds.right - innerWidth * 0.21f);
        CurveHelper.lineToScaled(innerWidth, 0.405f, bounds.top, path, bounds.right - innerWidth * 0.15f);
        path.quadTo(bounds.right - innerWidth * 0.02f,
                bounds.top + innerWidth * 0.42f,
                bounds.right - innerWidth * 0.01f,
                bounds.top + innerWidth * 0.5f);

        path.quadTo(bounds.right - innerWidth * 0.01f,
                bounds.top + innerWidth * 0.6f,
                bounds.right - innerWidth * 0.1f,
                bounds.top + innerWidth * 0.595f);

        path.quadTo(bounds.right - innerWidth * 0.19f,
                bounds.top + innerWidth * 0.595f,
                bounds.right - innerWidth * 0.21f,
                bounds.top + innerWidth * 0.405f);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Clears the path and traces the outer band without an explicit close. The last quad ends
     * where the move begins, and a fill closes any remaining gap implicitly. The top edge bows
     * upward through a control point at level 0.425·innerWidth.
     */
    private void getDesign2() {
        path.reset();

        RectF bounds = innerBounds;
        PathOps.moveToScaled(innerWidth, 0.482f, bounds.top, path, bounds.left + innerWidth * 0.28f);
        path.quadTo(bounds.right - innerWidth * 0.5f,
                bounds.top + innerWidth * 0.425f,
                bounds.right - innerWidth * 0.28f,
                bounds.top + innerWidth * 0.482f);

        path.quadTo(bounds.right - innerWidth * 0.18f,
                bounds.top + innerWidth * 0.52f,
                bounds.right - innerWidth * 0.235f,
                bounds.top + innerWidth * 0.65f);

        // The oval sits 0.215·innerWidth in from each side. The angles from 30° to 155° clockwise
        // pass 90°, the bottom, so this arc forms the band's lower edge, joined by a line because
        // forceMoveTo is false.
        path.arcTo(bounds.left + innerWidth * 0.215f,
                bounds.top + innerWidth * 0.3f,
                bounds.right - innerWidth * 0.215f,
                bounds.bottom - innerWidth * 0.19f,
                30f,
                125f,
                false);

        path.quadTo(bounds.left + innerWidth * 0.18f,
                bounds.top + innerWidth * 0.52f,
                bounds.left + innerWidth * 0.28f,
                bounds.top + innerWidth * 0.482f);
    }

    /**
     * Traces the same outline as getDesign2, inset by about 0.05·innerWidth, but never resets the
     * path. Callers must clear the path first to draw this band alone, or keep getDesign2's
     * contour in it to combine the two.
     */
    private void getDesign3() {
        RectF bounds = innerBounds;
        PathOps.moveToScaled(innerWidth, 0.53f, bounds.top, path, bounds.left + innerWidth * 0.3f);
        path.quadTo(bounds.right - innerWidth * 0.5f,
                bounds.top + innerWidth * 0.47f,
                bounds.right - innerWidth * 0.3f,
                bounds.top + innerWidth * 0.53f);

        path.quadTo(bounds.right - innerWidth * 0.235f,
                bounds.top + innerWidth * 0.55f,
                bounds.right - innerWidth * 0.29f,
                bounds.top + innerWidth * 0.65f);

        path.arcTo(bounds.left + innerWidth * 0.265f,
                bounds.top + innerWidth * 0.345f,
                bounds.right - innerWidth * 0.265f,
                bounds.bottom - innerWidth * 0.235f,
                30f,
                125f,
                false);

        path.quadTo(bounds.left + innerWidth * 0.235f,
                bounds.top + innerWidth * 0.55f,
                bounds.left + innerWidth * 0.3f,
                bounds.top + innerWidth * 0.53f);
    }

    public WaveShape(Context context, IconConfig config) {
        super(context, config);
    }
}
