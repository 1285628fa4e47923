/*
 * Draws two mirrored drop shapes, each a round head tapering to a tail with a small dot inside,
 * placed 0.232·innerWidth either side of the centre (0.245 in the outline pass). Every pass calls
 * drawDrop and then drawDot for each drop. drawDrop leaves the head's centre y in spareH and
 * drawDot reads it, so that order is required. All geometry goes through inherited fields (path,
 * paint, spareH, halfWidth, boundsCopy), which the methods overwrite freely.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class DropIcon4 extends IconDrawView {
    public DropIcon4(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(9, 90);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF r = innerBounds;

        spareG = r.centerX();
        // Here spareH and halfWidth only place the gradient, a vertical band 0.08·innerWidth tall
        // centred 0.085·innerWidth above the middle. For innerWidth 100 and centre y 50 that band
        // is y 37.5 to 45.5. drawDrop overwrites both fields, so the gradient must be built before
        // it runs.
        spareH = r.centerY() - innerWidth * 0.085F;
        halfWidth = innerWidth * 0.04F;

        initGradient(
                spareG,
                spareH - halfWidth,
                spareG,
                spareH + halfWidth,
                0,
                1
        );

        // LEFT DROP
        drawDrop(
                canvas,
                PathHelper.setColorAndGetCenterX(new StringBuilder("#"), colorHexAlt, paint, r) - innerWidth * 0.232F
        );

        // The drop is drawn in a flat colour and only the dot gets the gradient. Resetting path
        // keeps the dot from being added to the drop's outline.
        paint.setShader(gradient);
        path.reset();
        drawDot(canvas, r.centerX() - innerWidth * 0.232F);

        // RIGHT DROP
        paint.reset();
        // paint.reset() clears the shader and anti-aliasing, so both anti-aliasing and the colour
        // are set again before the right drop.
        paint.setAntiAlias(true);

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawDrop(
                canvas,
                r.centerX() + innerWidth * 0.232F
        );

        paint.setShader(gradient);
        path.reset();
        drawDot(canvas, r.centerX() + innerWidth * 0.232F);

        // Clears the gradient shader so it does not carry over into later drawing with this paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF r = innerBounds;

        // LEFT DROP
        drawDrop(canvas, r.centerX() - innerWidth * 0.245F);
        // Each dot here goes on a fresh path, so it is drawn on its own rather than merged with a
        // drop.
        path.reset();
        drawDot(canvas, r.centerX() + innerWidth * 0.245F);

        // RIGHT DROP
        drawDrop(canvas, PathHelper.setColorAndGetCenterX(new StringBuilder("#"), colorHexExtra, paint, r) + innerWidth * 0.245F);
        path.reset();
        drawDot(canvas, r.centerX() - innerWidth * 0.245F);

    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Each drop is stroked first. The same path, still holding the drop, then has the dot
        // added and is filled with EVEN_ODD, so the dot shows as a hole in the filled drop rather
        // than as a solid disc.
        paint.setStyle(Paint.Style.STROKE);

        RectF r = innerBounds;

        // DROPS
        drawDrop(canvas, r.centerX() - innerWidth * 0.232F);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        drawDot(canvas, r.centerX() - innerWidth * 0.232F);

        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a hairline on Android. The first drop used whatever width the
        // paint already had.
        paint.setStrokeWidth(0);

        drawDrop(canvas, r.centerX() + innerWidth * 0.232F);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        drawDot(canvas, r.centerX() + innerWidth * 0.232F);
    }

    /**
     * Builds a drop whose head is a circle of radius 0.215·innerWidth centred 0.097·innerWidth
     * above the middle, then draws it with the current paint. For innerWidth 100, centre y 50 and
     * centerX 26.8, the head box spans x 5.3..48.3 and y 18.8..61.8. It leaves spareH at the head
     * centre for drawDot.
     */
    public final void drawDrop(Canvas canvas, float centerX) {
        spareH = innerBounds.centerY() - innerWidth * 0.097F;
        halfWidth = innerWidth * 0.215F;

        boundsCopy.set(
                centerX - halfWidth,
                spareH - halfWidth,
                centerX + halfWidth,
                spareH + halfWidth
        );

        path.reset();
        // Angles run clockwise from the positive x axis. The arc starts at 102°, just left of
        // straight down, sweeps 292° over the top and ends at 34°, leaving a 68° gap at the bottom
        // for the tail.
        path.addArc(boundsCopy, 102, 292);
        CurveHelper.lineToBelow(halfWidth, 1.88F, spareH, path, centerX - halfWidth * 0.05F);
        CurveHelper.lineToBelow(halfWidth, 1.88F, spareH, path, centerX - halfWidth * 0.7F);
        // The control point sits 1.88·halfWidth below spareH and the curve ends 1.78·halfWidth
        // below it, about 40.4 and 38.3 when halfWidth is 21.5.
        path.quadTo(
                centerX - halfWidth * 0.83F,
                spareH + halfWidth * 1.88F,
                centerX - halfWidth * 0.75F,
                spareH + halfWidth * 1.78F
        );
        // Closing joins the end of the curve back to the arc's start at 102°, which completes the
        // tail.
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Adds a circle of radius 0.08·innerWidth (8 for innerWidth 100) at (centerX, spareH) to path
     * without resetting it, then draws the whole path. Callers reset path first to get a lone dot,
     * or leave the drop in it to get a hole under EVEN_ODD.
     */
    public final void drawDot(Canvas canvas, float centerX) {
        halfWidth = innerWidth * 0.08F;
        path.addCircle(
                centerX,
                spareH,
                halfWidth,
                Path.Direction.CW
        );

        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The icon is drawn after the base view's own drawing, so it appears on top.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
