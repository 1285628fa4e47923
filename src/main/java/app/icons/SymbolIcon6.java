/*
 * Draws one fixed glyph on a canvas from hard-coded proportions, in three variants: a
 * gradient-filled layer, a two-color outline and a one-color foreground. Each variant first sets
 * the shared originX, centerY and halfWidth fields from innerBounds and innerWidth and sets up
 * paint. It then calls the same part-drawing methods, so those fields must be set before any part
 * method runs. Each part method clears the shared path, builds shapes from x and y offsets scaled
 * by halfWidth, and fills them with whatever paint is current. Three part methods take their own x
 * origin, so one shape can be drawn at several horizontal offsets.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.paint.PaintFactory;

/**
 * All drawing state lives in inherited fields: paint, path, innerBounds, innerWidth, the
 * gradients, the color hex strings and the origin fields. No field is declared here.
 */
public final class SymbolIcon6 extends IconDrawView {

    public SymbolIcon6(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes two color indices to the inherited setColorIndices.
        setColorIndices(28, 90);
    }

    /** Draws the icon filled with two gradients. */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        float auxWidthSeg1;
        float auxCenterYSeg1;
        float auxWidthSegOthers;
        float auxCenterYSegOthers;

        // For an innerBounds 200 px wide, the first gradient gets 196 and the second 180. Both get
        // the vertical center as y and the same 0.75 and 1.0 values, so the two gradients differ
        // only in that width.
        auxWidthSeg1 = innerBounds.width() * 98 / 100F;
        auxCenterYSeg1 = innerBounds.centerY();
        auxWidthSegOthers = innerBounds.width() * 90 / 100F;
        auxCenterYSegOthers = innerBounds.centerY();

        initGradient(innerBounds.left, innerBounds.centerY(), auxWidthSeg1,
                auxCenterYSeg1, 0.75F, 1.0F);
        initAltGradient(innerBounds.left, innerBounds.centerY(), auxWidthSegOthers,
                auxCenterYSegOthers, 0.75F, 1.0F);

        // Every part method reads these three fields, so they must be set before the first draw
        // call below. halfWidth is half of innerWidth, for example 100 for an inner width of 200.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5F;

        // The heads, necks, petals and base strokes are drawn before any shader is set in this
        // method, so they get the flat colorHexAlt fill with a '#' prefix.
        DrawHelpers.setPaintColor(PaintFactory.setStyleAndStart(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);

        // The second head copy is shifted right by 1.035 halfWidth. With halfWidth 100 and originX
        // 150, the copies span x 56 to 84 and 159.5 to 187.5.
        drawHeadOutline(canvas, originX);
        drawHeadOutline(canvas, originX + halfWidth * 1.035F);
        drawNeckStroke(canvas, originX);
        drawNeckStroke(canvas, originX + halfWidth * 0.2525F);
        drawNeckStroke(canvas, originX + halfWidth * 1.155F);
        drawLeftPetal(canvas, originX);
        drawLeftPetal(canvas, originX + halfWidth * 1.16F);

        drawBaseStrokes(canvas);

        // The shader is set only after the flat parts, so the tail alone takes the first gradient
        // and the body strokes take the second. A shader replaces the paint color for the fill.
        paint.setShader(gradient);
        drawTailStroke(canvas);

        paint.setShader(gradientAlt);
        drawBodyStrokes(canvas);

        // reset() clears the shader, style, color and anti-aliasing together, which is why
        // anti-aliasing is switched back on. Without the reset, the gradient would stay on the
        // paint for later draws that only change the color.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /** Draws this icon in two flat colors. */
    @Override
    public final void drawOutline(Canvas canvas) {
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        // Using 0.485 instead of 0.5 makes every shape 3 percent smaller and pulls the copies
        // toward originX. With innerWidth 200, halfWidth is 97, and the second head copy sits
        // 100.4 px right of originX rather than 103.5.
        halfWidth = innerWidth * 0.485F;

        paint.setStyle(Paint.Style.FILL);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        drawHeadOutline(canvas, originX);
        drawHeadOutline(canvas, originX + halfWidth * 1.035F);
        drawNeckStroke(canvas, originX);
        drawNeckStroke(canvas, originX + halfWidth * 0.2525F);
        drawNeckStroke(canvas, originX + halfWidth * 1.155F);
        drawLeftPetal(canvas, originX);
        drawLeftPetal(canvas, originX + halfWidth * 1.16F);

        drawBaseStrokes(canvas);

        // Color.parseColor throws IllegalArgumentException if '#' plus colorHexExtra is not a
        // color it can parse. Everything drawn after this line, the tail and the body, uses this
        // second color.
        paint.setColor(Color.parseColor("#" + colorHexExtra));

        drawTailStroke(canvas);

        drawBodyStrokes(canvas);
    }

    /** Draws this icon in a single flat color. */
    @Override
    public final void drawForeground(Canvas canvas) {
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5F;

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // The stroke width scales with the icon: an innerWidth of 200 gives 0.8.
        paint.setStrokeWidth(innerWidth / 250F);
        paint.setStyle(Paint.Style.FILL);

        drawHeadOutline(canvas, originX);
        drawHeadOutline(canvas, originX + halfWidth * 1.035F);
        drawNeckStroke(canvas, originX);
        drawNeckStroke(canvas, originX + halfWidth * 0.2525F);
        drawNeckStroke(canvas, originX + halfWidth * 1.155F);
        drawLeftPetal(canvas, originX);
        drawLeftPetal(canvas, originX + halfWidth * 1.16F);

        drawBaseStrokes(canvas);

        drawBodyStrokes(canvas);
        drawTailStroke(canvas);
    }

    /** Draws this icon. */
    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs before drawIcon, so anything the base class paints lies beneath the
        // icon.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * The originX parameter shadows the field so callers can place copies; this shape's x offsets
     * run from 0.695 to 0.430 halfWidth left of it. The explicit quadTo points use centerY minus
     * an offset, which lies above the center because canvas y grows downward. The quad ending at
     * 0.075 is followed by a helper call with 0.075, so the helper fractions share the quadTo y
     * scale.
     */
    public final void drawLeftPetal(Canvas canvas, float originX) {
        path.reset();
        PathOps.addHook(halfWidth, 0.16F, centerY, path, originX - halfWidth * 0.625F);
        CurveHelper.lineToAbove(halfWidth, 0.10F, centerY, path, originX - halfWidth * 0.675F);
        CurveHelper.lineToAbove(halfWidth, 0.10F, centerY, path, originX - halfWidth * 0.525F);
        path.quadTo(originX - halfWidth * 0.505F, centerY - halfWidth * 0.085F,
                originX - halfWidth * 0.535F, centerY - halfWidth * 0.075F);
        CurveHelper.lineToAbove(halfWidth, 0.075F, centerY, path, originX - halfWidth * 0.650F);
        CurveHelper.lineToAbove(halfWidth, 0.02F, centerY, path, originX - halfWidth * 0.695F);
        CurveHelper.lineToAbove(halfWidth, 0.02F, centerY, path, originX - halfWidth * 0.605F);
        CurveHelper.addSegment(halfWidth, 0.06F, centerY, path, originX - halfWidth * 0.560F);
        CurveHelper.addSegment(halfWidth, 0.06F, centerY, path, originX - halfWidth * 0.485F);
        CurveHelper.lineToAbove(halfWidth, 0.02F, centerY, path, originX - halfWidth * 0.535F);
        CurveHelper.lineToAbove(halfWidth, 0.02F, centerY, path, originX - halfWidth * 0.505F);
        path.quadTo(originX - halfWidth * 0.460F, centerY - halfWidth * 0.020F,
                originX - halfWidth * 0.455F, centerY - halfWidth * 0.050F);
        CurveHelper.lineToAbove(halfWidth, 0.12F, centerY, path, originX - halfWidth * 0.435F);
        path.quadTo(originX - halfWidth * 0.430F, centerY - halfWidth * 0.16F,
                originX - halfWidth * 0.475F, centerY - halfWidth * 0.160F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two separate shapes around the field originX: one from 0.985 to 0.135 halfWidth left
     * of it, the other from 0.570 to 0.910 right of it. The first shape is filled before the path
     * is reset because the second reuses the same path. Resetting earlier would lose the first
     * shape.
     */
    public final void drawBaseStrokes(Canvas canvas) {
        path.reset();

        PathOps.addDot(halfWidth, 0.105F, centerY, path, originX - halfWidth * 0.960F);
        CurveHelper.addSegment(halfWidth, 0.215F, centerY, path, originX - halfWidth * 0.985F);
        CurveHelper.addSegment(halfWidth, 0.215F, centerY, path, originX - halfWidth * 0.160F);
        PathHelper.addLoop(halfWidth, 0.105F, centerY, path, originX - halfWidth * 0.135F);

        canvas.drawPath(path, paint);
        path.reset();
        PathOps.addDot(halfWidth, 0.105F, centerY, path, originX + (halfWidth * 0.910F));
        CurveHelper.addSegment(halfWidth, 0.105F, centerY, path, originX + (halfWidth * 0.650F));
        CurveHelper.addSegment(halfWidth, 0.155F, centerY, path, originX + (halfWidth * 0.570F));
        CurveHelper.addSegment(halfWidth, 0.215F, centerY, path, originX + (halfWidth * 0.630F));
        PathHelper.addLoop(halfWidth, 0.215F, centerY, path, originX + (halfWidth * 0.890F));

        canvas.drawPath(path, paint);
    }

    /**
     * Called three times with origins shifted by 0, 0.2525 and 1.155 halfWidth. With halfWidth
     * 100, the copies' right-most points (factor 0.170) land at originX minus 17, plus 8.25 and
     * plus 98.5.
     */
    public final void drawNeckStroke(Canvas canvas, float originX) {
        path.reset();
        PathOps.addHook(halfWidth, 0.16F, centerY, path, originX - halfWidth * 0.4075F);
        CurveHelper.addSegment(halfWidth, 0.060F, centerY, path, originX - halfWidth * 0.465F);
        CurveHelper.addSegment(halfWidth, 0.060F, centerY, path, originX - halfWidth * 0.230F);
        // These two plain lineTo calls run along the center line itself (y equals centerY) before
        // the outline climbs back up through the helper calls.
        path.lineTo(originX - halfWidth * 0.210F, centerY);
        path.lineTo(originX - halfWidth * 0.370F, centerY);
        path.quadTo(originX - halfWidth * 0.380F, centerY - halfWidth * 0.0125F,
                originX - halfWidth * 0.355F, centerY - halfWidth * 0.025F);
        CurveHelper.lineToAbove(halfWidth, 0.025F, centerY, path, originX - halfWidth * 0.280F);
        CurveHelper.lineToAbove(halfWidth, 0.075F, centerY, path, originX - halfWidth * 0.240F);
        CurveHelper.lineToAbove(halfWidth, 0.075F, centerY, path, originX - halfWidth * 0.345F);
        // This quad ends at 0.100 halfWidth above center, and the next helper call gets 0.100, so
        // the outline continues level from there.
        path.quadTo(originX - halfWidth * 0.360F, centerY - halfWidth * 0.0875F,
                originX - halfWidth * 0.340F, centerY - halfWidth * 0.100F);
        CurveHelper.lineToAbove(halfWidth, 0.100F, centerY, path, originX - halfWidth * 0.215F);
        PathHelper.lineToAboveAndClose(halfWidth, 0.160F, centerY, path, originX - halfWidth * 0.170F);

        canvas.drawPath(path, paint);
    }

    /**
     * Each call builds one closed shape between 0.940 and 0.660 halfWidth left of the given
     * origin. The quadTo rounds the corner between the 0.08 and 0.105 levels.
     */
    public final void drawHeadOutline(Canvas canvas, float originX) {
        path.reset();

        PathOps.addHook(halfWidth, 0.16F, centerY, path, originX - halfWidth * 0.890F);
        CurveHelper.addSegment(halfWidth, 0.060F, centerY, path, originX - halfWidth * 0.940F);
        CurveHelper.addSegment(halfWidth, 0.060F, centerY, path, originX - halfWidth * 0.875F);
        CurveHelper.lineToAbove(halfWidth, 0.02F, centerY, path, originX - halfWidth * 0.852F);
        CurveHelper.lineToAbove(halfWidth, 0.02F, centerY, path, originX - halfWidth * 0.725F);
        CurveHelper.lineToAbove(halfWidth, 0.08F, centerY, path, originX - halfWidth * 0.675F);
        CurveHelper.lineToAbove(halfWidth, 0.08F, centerY, path, originX - halfWidth * 0.830F);
        path.quadTo(originX - halfWidth * 0.840F, centerY - halfWidth * 0.095F,
                originX - halfWidth * 0.820F, centerY - halfWidth * 0.105F);
        CurveHelper.lineToAbove(halfWidth, 0.105F, centerY, path, originX - halfWidth * 0.700F);
        PathHelper.lineToAboveAndClose(halfWidth, 0.155F, centerY, path, originX - halfWidth * 0.660F);

        canvas.drawPath(path, paint);
    }

    /**
     * Uses the field originX and builds two subpaths in one path, filled by a single drawPath with
     * the same paint. The first subpath is closed by lineToAboveAndClose. Its helper fractions
     * step from 0.0315 up to 0.215 and back down.
     */
    public final void drawTailStroke(Canvas canvas) {
        path.reset();

        PathOps.addHook(halfWidth, 0.0315F, centerY, path, originX + (halfWidth * 0.335F));
        CurveHelper.lineToAbove(halfWidth, 0.020F, centerY, path, originX + (halfWidth * 0.330F));
        CurveHelper.lineToAbove(halfWidth, 0.020F, centerY, path, originX + (halfWidth * 0.450F));
        CurveHelper.lineToAbove(halfWidth, 0.0315F, centerY, path, originX + (halfWidth * 0.449F));
        CurveHelper.lineToAbove(halfWidth, 0.0315F, centerY, path, originX + (halfWidth * 0.430F));
        CurveHelper.lineToAbove(halfWidth, 0.165F, centerY, path, originX + (halfWidth * 0.465F));
        CurveHelper.lineToAbove(halfWidth, 0.215F, centerY, path, originX + (halfWidth * 0.4625F));
        path.quadTo(originX + (halfWidth * 0.400F), centerY - halfWidth * 0.185F,
                originX + (halfWidth * 0.390F), centerY - halfWidth * 0.14F);
        CurveHelper.lineToAbove(halfWidth, 0.14F, centerY, path, originX + (halfWidth * 0.415F));
        CurveHelper.lineToAbove(halfWidth, 0.105F, centerY, path, originX + (halfWidth * 0.380F));
        CurveHelper.lineToAbove(halfWidth, 0.105F, centerY, path, originX + (halfWidth * 0.405F));
        CurveHelper.lineToAbove(halfWidth, 0.07F, centerY, path, originX + (halfWidth * 0.365F));
        CurveHelper.lineToAbove(halfWidth, 0.07F, centerY, path, originX + (halfWidth * 0.395F));
        PathHelper.lineToAboveAndClose(halfWidth, 0.0315F, centerY, path, originX + (halfWidth * 0.360F));

        // A second subpath starts here. Its quadTo adds centerY plus 0.060 halfWidth, which lies
        // below the center line, unlike every other explicit point in this class.
        PathOps.addHook(halfWidth, 0.01F, centerY, path, originX + (halfWidth * 0.36F));
        CurveHelper.addSegment(halfWidth, 0.060F, centerY, path, originX + (halfWidth * 0.340F));
        CurveHelper.addSegment(halfWidth, 0.060F, centerY, path, originX + (halfWidth * 0.380F));
        path.quadTo(originX + (halfWidth * 0.400F), centerY + halfWidth * 0.060F,
                originX + (halfWidth * 0.405F), centerY + halfWidth * 0.040F);
        PathHelper.lineToAboveAndClose(halfWidth, 0.01F, centerY, path, originX + (halfWidth * 0.420F));

        canvas.drawPath(path, paint);
    }

    /**
     * Fills three shapes in turn, resetting the shared path after each one. Their x spans are
     * about -0.085 to 0.150, 0.125 to 0.335 and 0.345 to 0.575 halfWidth right of originX, so the
     * first two overlap and the last two nearly touch. No helper fraction here exceeds 0.215, the
     * same top level the base strokes use.
     */
    public final void drawBodyStrokes(Canvas canvas) {
        path.reset();

        PathOps.addDot(halfWidth, 0.105F, centerY, path, originX - halfWidth * 0.065F);
        CurveHelper.addSegment(halfWidth, 0.215F, centerY, path, originX - halfWidth * 0.085F);
        CurveHelper.addSegment(halfWidth, 0.215F, centerY, path, originX - halfWidth * 0.020F);
        CurveHelper.addSegment(halfWidth, 0.165F, centerY, path, originX - halfWidth * 0.010F);

        CurveHelper.addSegment(halfWidth, 0.195F, centerY, path, originX + (halfWidth * 0.02F));
        CurveHelper.addSegment(halfWidth, 0.165F, centerY, path, originX + (halfWidth * 0.065F));
        CurveHelper.addSegment(halfWidth, 0.215F, centerY, path, originX + (halfWidth * 0.050F));
        CurveHelper.addSegment(halfWidth, 0.215F, centerY, path, originX + (halfWidth * 0.1175F));
        CurveHelper.addSegment(halfWidth, 0.105F, centerY, path, originX + (halfWidth * 0.150F));
        CurveHelper.addSegment(halfWidth, 0.105F, centerY, path, originX + (halfWidth * 0.085F));
        CurveHelper.addSegment(halfWidth, 0.140F, centerY, path, originX + (halfWidth * 0.035F));
        PathHelper.addLoop(halfWidth, 0.105F, centerY, path, originX + (halfWidth * 0.01F));

        canvas.drawPath(path, paint);
        // The reset comes after filling so the first shape is not filled again with the second.
        path.reset();
        PathOps.addDot(halfWidth, 0.105F, centerY, path, originX + (halfWidth * 0.225F));
        CurveHelper.addSegment(halfWidth, 0.215F, centerY, path, originX + (halfWidth * 0.125F));
        CurveHelper.addSegment(halfWidth, 0.215F, centerY, path, originX + (halfWidth * 0.195F));
        CurveHelper.addSegment(halfWidth, 0.160F, centerY, path, originX + (halfWidth * 0.245F));
        CurveHelper.addSegment(halfWidth, 0.215F, centerY, path, originX + (halfWidth * 0.270F));

        CurveHelper.addSegment(halfWidth, 0.215F, centerY, path, originX + (halfWidth * 0.335F));
        PathHelper.addLoop(halfWidth, 0.105F, centerY, path, originX + (halfWidth * 0.300F));

        canvas.drawPath(path, paint);
        // The third shape is the widest. Its fractions drop to 0.110 at both ends, and the closing
        // call ends at 0.435 halfWidth.
        path.reset();
        PathOps.addDot(halfWidth, 0.110F, centerY, path, originX + (halfWidth * 0.365F));
        CurveHelper.addSegment(halfWidth, 0.1575F, centerY, path, originX + (halfWidth * 0.415F));
        CurveHelper.addSegment(halfWidth, 0.215F, centerY, path, originX + (halfWidth * 0.345F));
        CurveHelper.addSegment(halfWidth, 0.215F, centerY, path, originX + (halfWidth * 0.415F));
        CurveHelper.addSegment(halfWidth, 0.185F, centerY, path, originX + (halfWidth * 0.445F));
        CurveHelper.addSegment(halfWidth, 0.215F, centerY, path, originX + (halfWidth * 0.475F));
        CurveHelper.addSegment(halfWidth, 0.215F, centerY, path, originX + (halfWidth * 0.550F));
        CurveHelper.addSegment(halfWidth, 0.1575F, centerY, path, originX + (halfWidth * 0.500F));
        CurveHelper.addSegment(halfWidth, 0.110F, centerY, path, originX + (halfWidth * 0.575F));
        CurveHelper.addSegment(halfWidth, 0.110F, centerY, path, originX + (halfWidth * 0.505F));
        CurveHelper.addSegment(halfWidth, 0.135F, centerY, path, originX + (halfWidth * 0.465F));
        PathHelper.addLoop(halfWidth, 0.110F, centerY, path, originX + (halfWidth * 0.435F));

        canvas.drawPath(path, paint);
    }
}
