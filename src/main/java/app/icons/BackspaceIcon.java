/*
 * Paints an icon in several passes, with every coordinate taken as the center of the inherited
 * inner bounds plus a fraction of innerWidth, so the shape scales with the view. drawLayerOne sets
 * up a gradient, then has drawGlyph draw the outer shape in a flat color and the inner shapes with
 * that gradient. drawOutline strokes a second outline and a set of short open segments.
 * drawForeground reuses drawGlyph, drawing the outer and inner shapes as one even-odd path. Every
 * pass rebuilds the inherited path and paint, so each one resets the path before it adds any
 * points.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;

/**
 * Draws the icon from paths scaled to the view's inner bounds.
 */
public final class BackspaceIcon extends IconDrawView {

    public BackspaceIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes a fixed pair of indices to the inherited color setup; the canvas argument is not
        // used.
        setColorIndices(12, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // These inherited fields are written here, before initGradient runs, so they hold the
        // current bounds whenever the gradient is built.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;

        // Example with a 200-pixel inner width centered at (100, 100): halfWidth is 100, so the
        // gradient starts at (0, 0) and ends at (155, 175), short of the lower-right corner.
        final float startX = originX - halfWidth;
        final float startY = centerY - halfWidth;
        final float endX = originX + 0.55f * halfWidth;
        final float endY = centerY + 0.75f * halfWidth;
        initGradient(startX, startY, endX, endY, 0.45f, 1.0f);

        // The color is set before drawGlyph, so the outer shape that drawGlyph draws with the
        // plain paint uses colorHexAlt.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // FALSE selects the branch that draws the outer shape at once and then puts the gradient
        // shader on the paint for the inner shapes.
        drawGlyph(canvas, Boolean.FALSE);

        // drawGlyph leaves the gradient shader on the paint; reset removes it so later passes
        // don't inherit it, and it also clears anti-aliasing, which is turned back on next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // Builds the outline as one open polyline: it starts on the horizontal center line left of
        // center, runs rightward along the upper edge, then comes back along the lower edge to the
        // same start point.
        path.reset();
        path.moveTo(innerBounds.centerX() - 0.4075f * innerWidth, innerBounds.centerY());
        CurveHelper.lineToAbove(innerWidth, 0.4600f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.2750f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.4925f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.1850f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.4000f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.1250f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.4450f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.0300f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.3525f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.0350f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.4000f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.1300f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.3000f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.1875f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.3400f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.2850f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.2445f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.3445f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.3000f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.4400f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.2325f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.4800f * innerWidth);

        // From here the points move right to left and take the lower-side helper, so the path
        // comes back along the bottom of the shape.
        CurveHelper.lineToBelow(innerWidth, 0.4950f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.2700f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.4200f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.0425f * innerWidth);
        // Both curves use y values of centerY plus a positive fraction, which on a y-down canvas
        // places them below the center.
        path.quadTo(
                innerBounds.centerX() + 0.0200f * innerWidth,
                innerBounds.centerY() + 0.2700f * innerWidth,
                innerBounds.centerX() - 0.0700f * innerWidth,
                innerBounds.centerY() + 0.2300f * innerWidth);
        path.quadTo(
                innerBounds.centerX() - 0.1875f * innerWidth,
                innerBounds.centerY() + 0.2000f * innerWidth,
                innerBounds.centerX() - 0.2500f * innerWidth,
                innerBounds.centerY() + 0.3250f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.2475f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.4800f * innerWidth);

        // Return to origin.
        path.lineTo(innerBounds.centerX() - 0.4075f * innerWidth, innerBounds.centerY());
        // Java evaluates the nested call first, so whatever it does with canvas, path and paint
        // happens while the paint still carries colorHexAlt; only afterwards is colorHexExtra
        // applied.
        DrawHelpers.setPaintColor(CurveHelper.drawAndNewBuilder(canvas, path, paint, "#"), colorHexExtra, paint);
        // The round cap applies to every path drawn with this paint for the rest of the method.
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Starts the inner marks. These are open segments, and none of them is closed.
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.1600f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.2200f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.1400f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.2200f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.1400f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.0200f * innerWidth);
        path.quadTo(
                innerBounds.centerX() + 0.0350f * innerWidth,
                innerBounds.centerY() - 0.1425f * innerWidth,
                innerBounds.centerX() + 0.0500f * innerWidth,
                innerBounds.centerY() - 0.0900f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.1600f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.0500f * innerWidth);
        // The helper runs on the current path before moveToBelow starts a new sub-path, so the
        // segment built so far is handled first; its return value, minus 0.09 of the width, gives
        // the new start x.
        PathOps.moveToBelow(innerWidth, 0.1600f, innerBounds.centerY(), path,
                PathHelper.drawAndGetCenterX(canvas, path, paint, innerBounds) - 0.0900f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.1300f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.0900f * innerWidth);
        // The same pattern as above: the pending segment goes to the helper first, and the x it
        // returns, plus 0.12 of the width, starts the next segment.
        PathOps.moveToAbove(innerWidth, 0.1500f, innerBounds.centerY(), path,
                PathHelper.drawAndGetCenterX(canvas, path, paint, innerBounds) + 0.1200f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.0650f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.1950f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.0650f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.2050f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.1450f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.2900f * innerWidth);
        // This third helper call handles the zig-zag built since the previous move, and the last
        // curve starts from the x it returns plus 0.2 of the width.
        PathOps.moveToBelow(innerWidth, 0.0650f, innerBounds.centerY(), path,
                PathHelper.drawAndGetCenterX(canvas, path, paint, innerBounds) + 0.2000f * innerWidth);
        path.quadTo(
                innerBounds.centerX() + 0.1925f * innerWidth,
                innerBounds.centerY() + 0.2800f * innerWidth,
                innerBounds.centerX() + 0.1200f * innerWidth,
                innerBounds.centerY() + 0.2775f * innerWidth);

        // Draws the final curved segment, which no helper call has consumed.
        canvas.drawPath(path, paint);
    }

    /**
     * TRUE makes drawGlyph keep the outer and inner shapes in one path with the even-odd fill, so
     * the inner shapes are cut out of the outer one and filled with whatever paint is current.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawGlyph(canvas, Boolean.TRUE);
    }

    /**
     * The superclass draw runs first, and drawIcon then paints on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * The outer shape is built first and closed. rendersOverlay then decides whether the inner
     * shapes join it in one path or go into a fresh path of their own. The inherited boundsY
     * rectangle is scratch space that each arc sets just before it is used.
     */
    public final void drawGlyph(Canvas canvas, Boolean rendersOverlay) {
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.2550f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.4875f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.4525f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.2775f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.4975f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.1900f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.4200f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.1475f * innerWidth);
        path.quadTo(
                innerBounds.centerX() - 0.1350f * innerWidth,
                innerBounds.centerY() - 0.3950f * innerWidth,
                innerBounds.centerX() - 0.1200f * innerWidth,
                innerBounds.centerY() - 0.4050f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.4475f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.0325f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.3675f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.0150f * innerWidth);
        path.quadTo(
                innerBounds.centerX() + 0.0250f * innerWidth,
                innerBounds.centerY() - 0.3475f * innerWidth,
                innerBounds.centerX() + 0.0425f * innerWidth,
                innerBounds.centerY() - 0.3575f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.3975f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.1275f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.3175f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.1750f * innerWidth);
        path.quadTo(
                innerBounds.centerX() + 0.1850f * innerWidth,
                innerBounds.centerY() - 0.2975f * innerWidth,
                innerBounds.centerX() + 0.2050f * innerWidth,
                innerBounds.centerY() - 0.3075f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.3475f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.2850f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.2675f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.3325f * innerWidth);
        path.quadTo(
                innerBounds.centerX() + 0.3475f * innerWidth,
                innerBounds.centerY() - 0.2475f * innerWidth,
                innerBounds.centerX() + 0.3700f * innerWidth,
                innerBounds.centerY() - 0.2575f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.2975f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.4450f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.2200f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.4875f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.4975f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.2800f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.4225f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.0425f * innerWidth);
        path.quadTo(
                innerBounds.centerX() + 0.0400f * innerWidth,
                innerBounds.centerY() + 0.2800f * innerWidth,
                innerBounds.centerX() - 0.0600f * innerWidth,
                innerBounds.centerY() + 0.2400f * innerWidth);
        path.quadTo(
                innerBounds.centerX() - 0.2000f * innerWidth,
                innerBounds.centerY() + 0.2000f * innerWidth,
                innerBounds.centerX() - 0.2550f * innerWidth,
                innerBounds.centerY() + 0.3275f * innerWidth);
        // Closing here keeps the outer contour as its own sub-path, so in the overlay pass the
        // inner contours added below can pair with it under even-odd filling.
        path.close();
        // The overlay pass keeps one even-odd path so the inner shapes become holes;
        // otherwise the outer shape is drawn first and the inner shapes get the gradient.
        if (rendersOverlay) {
            path.setFillType(Path.FillType.EVEN_ODD);
        }
        else {
            // Draws the outer shape with the current paint; reset then empties the path, so the
            // inner shapes below are drawn on their own.
            canvas.drawPath(path, paint);
            path.reset();
            // The shader stays on the paint after this method returns, which is why drawLayerOne
            // resets the paint afterwards.
            paint.setShader(gradient);
        }
        // The first inner contour is a vertical stem with three rounded feet and a rounded
        // top-left corner. It runs down, along the bottom, up, across the top and back to this
        // start point.
        PathOps.moveToAbove(innerWidth, 0.1525f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.2475f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.1800f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.2475f * innerWidth);
        // A rectangle 0.06 of the width wide and 0.055 tall; with a 200-pixel width centered at x
        // = 100 it spans x from 38.5 to 50.5.
        boundsY.set(
                innerBounds.centerX() - 0.3075f * innerWidth,
                innerBounds.centerY() + 0.1525f * innerWidth,
                innerBounds.centerX() - 0.2475f * innerWidth,
                innerBounds.centerY() + 0.2075f * innerWidth);
        // This form of arcTo adds a straight line from the current point to the arc's start.
        // Starting at 0 degrees (the right side) and sweeping +180 goes clockwise on a y-down
        // canvas, through the bottom to the left, which gives a rounded foot.
        path.arcTo(boundsY, 0f, 180f);
        CurveHelper.lineToAbove(innerWidth, 0.1800f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.3075f * innerWidth);
        boundsY.set(
                innerBounds.centerX() - 0.3075f * innerWidth,
                innerBounds.centerY() - 0.2175f * innerWidth,
                innerBounds.centerX() - 0.2475f * innerWidth,
                innerBounds.centerY() - 0.1575f * innerWidth);
        // Starting at 180 degrees and sweeping 90 goes from the left side up to the top, which
        // rounds the top-left corner.
        path.arcTo(boundsY, 180f, 90f);
        CurveHelper.lineToAbove(innerWidth, 0.2175f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.0300f * innerWidth);
        path.quadTo(
                innerBounds.centerX() + 0.0750f * innerWidth,
                innerBounds.centerY() - 0.2025f * innerWidth,
                innerBounds.centerX() + 0.0850f * innerWidth,
                innerBounds.centerY() - 0.1100f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.1800f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.0825f * innerWidth);
        boundsY.set(
                innerBounds.centerX() + 0.0225f * innerWidth,
                innerBounds.centerY() + 0.1525f * innerWidth,
                innerBounds.centerX() + 0.0825f * innerWidth,
                innerBounds.centerY() + 0.2075f * innerWidth);
        path.arcTo(boundsY, 0f, 180f);
        CurveHelper.lineToAbove(innerWidth, 0.1050f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.0225f * innerWidth);
        path.quadTo(
                innerBounds.centerX() + 0.0150f * innerWidth,
                innerBounds.centerY() - 0.1525f * innerWidth,
                innerBounds.centerX() - 0.0200f * innerWidth,
                innerBounds.centerY() - 0.1525f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.1525f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.0825f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.1800f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.0825f * innerWidth);
        boundsY.set(
                innerBounds.centerX() - 0.1425f * innerWidth,
                innerBounds.centerY() + 0.1525f * innerWidth,
                innerBounds.centerX() - 0.0825f * innerWidth,
                innerBounds.centerY() + 0.2075f * innerWidth);
        path.arcTo(boundsY, 0f, 180f);
        CurveHelper.lineToAbove(innerWidth, 0.1525f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.1425f * innerWidth);
        // Closes the first inner contour at its top-left start x, so the next move begins a
        // separate contour.
        PathHelper.lineToAboveAndClose(innerWidth, 0.1525f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.2475f * innerWidth);
        // The second inner contour starts right of center just below the middle line and ends back
        // at this same point.
        PathOps.moveToBelow(innerWidth, 0.0450f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.2450f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.1950f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.1750f * innerWidth);
        boundsY.set(
                innerBounds.centerX() + 0.1150f * innerWidth,
                innerBounds.centerY() - 0.2175f * innerWidth,
                innerBounds.centerX() + 0.1750f * innerWidth,
                innerBounds.centerY() - 0.1650f * innerWidth);
        // A negative sweep runs counter-clockwise: from the right side through the top to the
        // left, which rounds the top.
        path.arcTo(boundsY, 0f, -180f);
        CurveHelper.lineToBelow(innerWidth, 0.1250f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.2075f * innerWidth);
        path.quadTo(
                innerBounds.centerX() + 0.2200f * innerWidth,
                innerBounds.centerY() + 0.1650f * innerWidth,
                innerBounds.centerX() + 0.2125f * innerWidth,
                innerBounds.centerY() + 0.1800f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.2600f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.1875f * innerWidth);
        path.quadTo(
                innerBounds.centerX() + 0.1775f * innerWidth,
                innerBounds.centerY() + 0.2925f * innerWidth,
                innerBounds.centerX() + 0.1400f * innerWidth,
                innerBounds.centerY() + 0.3025f * innerWidth);
        boundsY.set(
                innerBounds.centerX() + 0.1100f * innerWidth,
                innerBounds.centerY() + 0.3025f * innerWidth,
                innerBounds.centerX() + 0.1700f * innerWidth,
                innerBounds.centerY() + 0.3625f * innerWidth);
        // Starts at the top (270 degrees) and sweeps -180 through the left side to the bottom,
        // which forms the rounded lower-left turn.
        path.arcTo(boundsY, 270f, -180f);
        path.quadTo(
                innerBounds.centerX() + 0.2325f * innerWidth,
                innerBounds.centerY() + 0.3500f * innerWidth,
                innerBounds.centerX() + 0.2475f * innerWidth,
                innerBounds.centerY() + 0.2700f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.1800f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.3775f * innerWidth);
        boundsY.set(
                innerBounds.centerX() + 0.3150f * innerWidth,
                innerBounds.centerY() - 0.2200f * innerWidth,
                innerBounds.centerX() + 0.3775f * innerWidth,
                innerBounds.centerY() - 0.1500f * innerWidth);
        // Starts 5 degrees below the right side and sweeps -175, through the top to a point just
        // past the left side.
        path.arcTo(boundsY, 5f, -175f);
        CurveHelper.lineToBelow(innerWidth, 0.0450f, innerBounds.centerY(), path,
                innerBounds.centerX() + 0.2450f * innerWidth);

        // In the overlay pass this one draw fills the outer shape and both inner contours
        // together; otherwise it fills only the inner contours with the gradient paint.
        canvas.drawPath(path, paint);
    }
}
