/*
 * Draws a ring-topped glyph on the IconDrawView base, using the inherited path, paint and
 * innerBounds in every draw method. Positions are fractions of innerWidth measured from
 * innerBounds, so the figure scales with the view. drawRingPath builds a single even-odd path: an
 * outer ring-and-base contour plus inner contours that become holes. drawLayerOne and
 * drawForeground both use drawRingPath, while drawOutline draws its own circle-and-stem figure and
 * two horizontal bars. onDraw hands off to drawIcon after the superclass has drawn.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ArcGlyph extends IconDrawView {

    /**
     * Y of the arc point that drawOutline is attaching a stem side to. It is set twice per call,
     * first for the 57° end and then for the 123° start, and is read only within that call.
     */
    float arcEndY;
    public ArcGlyph(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(9, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;

        // Horizontal gradient 0.3·innerWidth wide across the centre, starting on the right
        // (centerX + 0.15w) and ending on the left, so stop 0 is on the right.
        initGradient(b.centerX() + innerWidth * 0.15F, b.centerY(),
                b.centerX() - innerWidth * 0.15F, b.centerY(), 0F, 1F);

        // The ring is drawn before setShader, so this call's gradient is not applied to it. The
        // gradient stays on the shared paint after this method returns.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawRingPath(canvas);

        paint.setShader(gradient);

        // Bar spanning fractions 0.6 to 0.66 across x 0.365–0.635. drawRingPath cuts holes at
        // 0.66–0.73 and 0.79–0.86 in the same column, so this bar and the next interleave with
        // those holes.
        path.reset();
        PathOps.moveDown(innerWidth, 0.6F, b.top, path, b.left + innerWidth * 0.635F);
        CurveHelper.lineDown(innerWidth, 0.6F, b.top, path, b.left + innerWidth * 0.365F);
        CurveHelper.lineDown(innerWidth, 0.66F, b.top, path, b.left + innerWidth * 0.365F);
        PathHelper.lineDownClose(innerWidth, 0.66F, b.top, path, b.left + innerWidth * 0.635F);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveDown(innerWidth, 0.73F, b.top, path, b.left + innerWidth * 0.365F);
        CurveHelper.lineDown(innerWidth, 0.73F, b.top, path, b.left + innerWidth * 0.635F);
        CurveHelper.lineDown(innerWidth, 0.79F, b.top, path, b.left + innerWidth * 0.635F);
        PathHelper.lineDownClose(innerWidth, 0.79F, b.top, path, b.left + innerWidth * 0.365F);
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        RectF b = innerBounds;

        // Top line.
        canvas.drawLine(
                b.centerX() - innerWidth * 0.16F,
                b.centerY() + innerWidth * 0.145F,
                b.centerX() + innerWidth * 0.16F,
                b.centerY() + innerWidth * 0.145F,
                paint);

        canvas.drawLine(
                b.centerX() - innerWidth * 0.16F,
                b.centerY() + innerWidth * 0.28F,
                b.centerX() + innerWidth * 0.16F,
                b.centerY() + innerWidth * 0.28F,
                paint);

        // The helper's return value becomes the circle's centre x. The circle sits 0.19·innerWidth
        // above centre with radius 0.31·innerWidth, so innerWidth 100 gives a 62-unit square in
        // boundsCopy.
        originX = PathHelper.colorAndCenterX(new StringBuilder("#"), colorHexAlt, paint, b);
        centerY = b.centerY() - innerWidth * 0.19F;
        halfWidth = innerWidth * 0.31F;
        boundsCopy.set(
                originX - halfWidth,
                centerY - halfWidth, originX + halfWidth,
                centerY + halfWidth);

        path.reset();
        // forceMoveTo true starts a new contour at 123°. A clockwise sweep of 294° ends at 417°,
        // which is 57°, leaving a 66° gap through the bottom (90°) where the stem attaches.
        path.arcTo(boundsCopy, 123, 294F, true);
        // 57 and 123 are the two ends of that arc, so each stem side starts where the arc stops.
        // The right side drops 0.34w, steps 0.05w inward, then drops to 0.42w.
        spareS = (float) (originX + PathOps.arcOffsetX(57, halfWidth));
        arcEndY = (float) (centerY + PathOps.arcOffsetY(57, halfWidth));
        CurveHelper.lineDown(innerWidth, 0.34F, arcEndY, path, spareS);
        CurveHelper.lineDown(innerWidth, 0.34F, arcEndY, path, spareS - innerWidth * 0.05F);
        CurveHelper.lineDown(innerWidth, 0.42F, arcEndY, path, spareS - innerWidth * 0.05F);
        spareS = (float) (originX + PathOps.arcOffsetX(123, halfWidth));
        arcEndY = (float) (centerY + PathOps.arcOffsetY(123, halfWidth));
        // Mirror of the right side, stepping +0.05w inward and climbing back with the same
        // fractions from the 123° point.
        CurveHelper.lineDown(innerWidth, 0.42F, arcEndY, path, spareS + innerWidth * 0.05F);
        CurveHelper.lineDown(innerWidth, 0.34F, arcEndY, path, spareS + innerWidth * 0.05F);
        CurveHelper.lineDown(innerWidth, 0.34F, arcEndY, path, spareS);
        // Ends on the computed 123° point, where this contour's arc began.
        path.lineTo(spareS, arcEndY);

        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawRingPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so whatever drawIcon paints lands on top of the base class's
        // output.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawRingPath(Canvas canvas) {
        path.reset();
        RectF b = innerBounds;
        // Outer contour: arcTo with forceMoveTo false joins the start point at x 0.305 by a line
        // to the arc at 126°. It then sweeps 1.6·180 = 288° to 414°, which is 54°, on an ellipse
        // 0.65w wide and 0.645w tall.
        PathOps.moveDown(innerWidth, 0.6f, b.top, path, b.left + innerWidth * 0.305f);
        path.arcTo(
                b.left + innerWidth * 0.17F,
                b.top + innerWidth * 0.01F,
                b.left + innerWidth * 0.82F,
                b.top + innerWidth * 0.655F,
                126, 1.6f * 180F,
                false);
        // From the arc's end the outline steps down to 0.92, then to a narrower block from x 0.63
        // to 0.37 reaching 0.99, and returns at x 0.3 to form the base.
        CurveHelper.lineDown(innerWidth, 0.92f, b.top, path, b.left + innerWidth * 0.69f);
        CurveHelper.lineDown(innerWidth, 0.92f, b.top, path, b.left + innerWidth * 0.63f);
        CurveHelper.lineDown(innerWidth, 0.99f, b.top, path, b.left + innerWidth * 0.63f);
        CurveHelper.lineDown(innerWidth, 0.99f, b.top, path, b.left + innerWidth * 0.37f);
        CurveHelper.lineDown(innerWidth, 0.92f, b.top, path, b.left + innerWidth * 0.37f);
        PathHelper.lineDownClose(innerWidth, 0.92f, b.top, path, b.left + innerWidth * 0.3f);
        // Fill type belongs to the whole path and is read at draw time, so setting it partway
        // through still covers every contour. FILL is also left set on the shared paint.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        // Inner contour: forceMoveTo true starts it fresh at 120° on a smaller ellipse and sweeps
        // 298° to 58°. It then closes along fraction 0.6, and under EVEN_ODD this area becomes a
        // hole in the ring.
        path.arcTo(
                (b.left + innerWidth * 0.23F),
                b.top + innerWidth * 0.07F,
                (b.left + innerWidth * 0.76F),
                b.top + innerWidth * 0.605F,
                120, 298F,
                true);
        CurveHelper.lineDown(innerWidth, 0.6f, b.top, path, b.left + innerWidth * 0.635f);
        PathHelper.lineDownClose(innerWidth, 0.6f, b.top, path, b.left + innerWidth * 0.365f);
        // Two more holes, 0.66–0.73 and 0.79–0.86, lying between the bars drawLayerOne fills at
        // 0.6–0.66 and 0.73–0.79.
        PathOps.moveDown(innerWidth, 0.73f, b.top, path, b.left + innerWidth * 0.365f);
        CurveHelper.lineDown(innerWidth, 0.73f, b.top, path, b.left + innerWidth * 0.635f);
        CurveHelper.lineDown(innerWidth, 0.66f, b.top, path, b.left + innerWidth * 0.635f);
        PathHelper.lineDownClose(innerWidth, 0.66f, b.top, path, b.left + innerWidth * 0.365f);
        PathOps.moveDown(innerWidth, 0.86f, b.top, path, b.left + innerWidth * 0.365f);
        CurveHelper.lineDown(innerWidth, 0.86f, b.top, path, b.left + innerWidth * 0.635f);
        CurveHelper.lineDown(innerWidth, 0.79f, b.top, path, b.left + innerWidth * 0.635f);
        PathHelper.lineDownClose(innerWidth, 0.79f, b.top, path, b.left + innerWidth * 0.365f);
        canvas.drawPath(path, paint);
    }
}
