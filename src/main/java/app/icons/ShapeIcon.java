/*
 * Renders an icon variant by building shapes in the Path and Paint inherited from IconDrawView,
 * with each point placed as a fraction of innerWidth from an innerBounds edge. drawBorder strokes
 * a rounded-square frame, then appends a band contour and switches the path to even-odd fill.
 * drawSymbol appends the lettering to whatever the path already holds and fills it, so in
 * drawForeground the filled frame shows the band and letters as holes. drawLayerOne instead fills
 * the frame and band in one color, resets the path, and fills the letters alone with a horizontal
 * gradient. drawOutline redraws the same layout as a rounded rectangle, an arc and stroked letter
 * lines in two configured colors.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;

/**
 * Draws the icon as a rounded-square frame with a half-disc band near the top and a row of letters
 * below it. Every coordinate is a fraction of innerWidth, offset from an edge of innerBounds.
 */
public final class ShapeIcon extends IconDrawView {

    public ShapeIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(39, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The method is final, so the base onDraw always runs before the inherited drawIcon and
        // subclasses cannot insert steps between them.
        super.onDraw(canvas);

        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // drawBorder must come first because it resets the path, and drawSymbol appends to that
        // path without resetting. The single drawPath at the end of drawSymbol therefore fills
        // frame, band and letters together. Reversing the calls would draw the letters against a
        // stale path and leave the band unfilled.
        drawBorder(canvas);
        drawSymbol(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs horizontally across innerBounds at its vertical center; it is only
        // built here and takes effect later through setShader.
        initGradient(innerBounds.left, innerBounds.centerY(), innerBounds.right, innerBounds.centerY(), 0, 1);
        // colorHexAlt has no leading '#', so one is prepended before parsing; this color serves
        // the frame stroke and the frame-and-band fill below.
        paint.setColor(Color.parseColor('#' + colorHexAlt));

        drawBorder(canvas);
        // drawBorder leaves the paint in FILL style and the path in even-odd mode, so this fills
        // the rounded square with the band cut out as a hole, over the stroke just drawn.
        canvas.drawPath(path, paint);
        // The shader is set only after that fill, so only the letters take the gradient instead of
        // the solid color.
        paint.setShader(gradient);

        // Resetting drops the frame and band contours, so drawSymbol fills the letters alone;
        // without it the gradient would also cover the frame.
        path.reset();
        drawSymbol(canvas);
        // Clears the shader, style and color left by this layer so later drawing starts from a
        // default Paint; anti-aliasing is turned back on because a reset Paint does not
        // anti-alias.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The rounded rectangle drawn next uses colorHexAlt; everything after the second color
        // change uses colorHexExtra.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // The outline is inset 0.005 of innerWidth on every side. The corner radius is 22% of the inset
        // width: with innerWidth = 100, the width is 99 and the radius is 21.78.
        boundsY.set(innerBounds.left + innerWidth * 0.005f, innerBounds.top + innerWidth * 0.005f,
                innerBounds.right - innerWidth * 0.005f, innerBounds.bottom - innerWidth * 0.005f);
        canvas.drawRoundRect(boundsY, boundsY.width() * 0.22f, boundsY.width() * 0.22f, paint);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        // Stroke width and round caps are set only after the rectangle is drawn, so they shape the
        // arc and letter lines but not the outline rectangle.
        paint.setStrokeWidth(strokeWidth * 0.8f);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // This oval spans 0.34 to 0.66 of innerWidth and starts 0.01 below the top. Sweeping 0 to
        // 180 degrees without the center traces only its lower half, echoing the band in
        // drawBorder at a narrower width. With a 100-wide square innerBounds, the oval is 32 wide
        // and runs from y 1 to 31.
        boundsY.set(innerBounds.left + innerWidth * 0.34f, innerBounds.top + innerWidth * 0.01f,
                innerBounds.right - innerWidth * 0.34f, innerBounds.bottom - innerWidth * 0.69f);
        canvas.drawArc(boundsY, 0, 180, false, paint);

        // Each glyph is a separate moveTo/lineTo run in one path, drawn by a single drawPath at
        // the end. In every helper call the second argument is a fraction of innerWidth and the
        // last is an absolute x; all strokes stay between 0.495 and 0.625.
        path.reset();
        PathOps.moveTo(innerWidth, 0.5f, innerBounds.top, path, innerBounds.left + innerWidth * 0.13f);
        CurveHelper.lineTo(innerWidth, 0.625f, innerBounds.top, path, innerBounds.left + innerWidth * 0.13f);
        PathOps.moveTo(innerWidth, 0.5f, innerBounds.top, path, innerBounds.left + innerWidth * 0.215f);
        CurveHelper.lineTo(innerWidth, 0.625f, innerBounds.top, path, innerBounds.left + innerWidth * 0.215f);
        PathOps.moveTo(innerWidth, 0.565f, innerBounds.top, path, innerBounds.left + innerWidth * 0.13f);
        CurveHelper.lineTo(innerWidth, 0.565f, innerBounds.top, path, innerBounds.left + innerWidth * 0.215f);
        PathOps.moveTo(innerWidth, 0.5f, innerBounds.top, path, innerBounds.left + innerWidth * 0.275f);
        CurveHelper.lineTo(innerWidth, 0.58f, innerBounds.top, path, innerBounds.left + innerWidth * 0.275f);
        // The two quadratic curves round the bottom of this stroke, going from x 0.275 at 0.58
        // down to 0.32 at 0.625 and back up to 0.36 at 0.59, before the line rises to 0.5.
        path.quadTo(innerBounds.left + innerWidth * 0.27f, innerBounds.top + innerWidth * 0.62f,
                innerBounds.left + innerWidth * 0.32f, innerBounds.top + innerWidth * 0.625f);
        path.quadTo(innerBounds.left + innerWidth * 0.35f, innerBounds.top + innerWidth * 0.625f,
                innerBounds.left + innerWidth * 0.36f, innerBounds.top + innerWidth * 0.59f);
        CurveHelper.lineTo(innerWidth, 0.5f, innerBounds.top, path, innerBounds.left + innerWidth * 0.36f);
        // Two slanted strokes meet at x 0.455 near the top, and a crossbar at 0.595 runs from x
        // 0.43 to 0.48.
        PathOps.moveTo(innerWidth, 0.625f, innerBounds.top, path, innerBounds.left + innerWidth * 0.405f);
        CurveHelper.lineTo(innerWidth, 0.5025f, innerBounds.top, path, innerBounds.left + innerWidth * 0.455f);
        PathOps.moveTo(innerWidth, 0.5025f, innerBounds.top, path, innerBounds.left + innerWidth * 0.455f);
        CurveHelper.lineTo(innerWidth, 0.625f, innerBounds.top, path, innerBounds.left + innerWidth * 0.51f);
        PathOps.moveTo(innerWidth, 0.595f, innerBounds.top, path, innerBounds.left + innerWidth * 0.43f);
        CurveHelper.lineTo(innerWidth, 0.595f, innerBounds.top, path, innerBounds.left + innerWidth * 0.48f);
        // Four diagonals 0.04 apart zigzag between 0.5 and 0.625 from x 0.53 to 0.69. Each moveTo
        // restarts at the previous end point, so every diagonal is its own contour and gets round
        // caps instead of a join.
        PathOps.moveTo(innerWidth, 0.5f, innerBounds.top, path, innerBounds.left + innerWidth * 0.53f);
        CurveHelper.lineTo(innerWidth, 0.625f, innerBounds.top, path, innerBounds.left + innerWidth * 0.57f);
        PathOps.moveTo(innerWidth, 0.625f, innerBounds.top, path, innerBounds.left + innerWidth * 0.57f);
        CurveHelper.lineTo(innerWidth, 0.5f, innerBounds.top, path, innerBounds.left + innerWidth * 0.61f);
        PathOps.moveTo(innerWidth, 0.5f, innerBounds.top, path, innerBounds.left + innerWidth * 0.61f);
        CurveHelper.lineTo(innerWidth, 0.625f, innerBounds.top, path, innerBounds.left + innerWidth * 0.65f);
        PathOps.moveTo(innerWidth, 0.625f, innerBounds.top, path, innerBounds.left + innerWidth * 0.65f);
        CurveHelper.lineTo(innerWidth, 0.5f, innerBounds.top, path, innerBounds.left + innerWidth * 0.69f);
        // These offsets are measured from innerBounds.right: an upright at right-0.2575 with
        // horizontals at 0.495, 0.555 and 0.62. The middle one is shorter, ending at right-0.2
        // instead of right-0.18.
        PathOps.moveTo(innerWidth, 0.5f, innerBounds.top, path, innerBounds.right - innerWidth * 0.2575f);
        CurveHelper.lineTo(innerWidth, 0.62f, innerBounds.top, path, innerBounds.right - innerWidth * 0.2575f);
        PathOps.moveTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.right - innerWidth * 0.2575f);
        CurveHelper.lineTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.right - innerWidth * 0.18f);
        PathOps.moveTo(innerWidth, 0.62f, innerBounds.top, path, innerBounds.right - innerWidth * 0.2575f);
        CurveHelper.lineTo(innerWidth, 0.62f, innerBounds.top, path, innerBounds.right - innerWidth * 0.18f);
        PathOps.moveTo(innerWidth, 0.555f, innerBounds.top, path, innerBounds.right - innerWidth * 0.2575f);
        CurveHelper.lineTo(innerWidth, 0.555f, innerBounds.top, path, innerBounds.right - innerWidth * 0.2f);
        // A final single upright at right-0.13 completes the row.
        PathOps.moveTo(innerWidth, 0.5f, innerBounds.top, path, innerBounds.right - innerWidth * 0.13f);
        CurveHelper.lineTo(innerWidth, 0.62f, innerBounds.top, path, innerBounds.right - innerWidth * 0.13f);
        canvas.drawPath(path, paint);
    }

    // Strokes the rounded-square frame, then adds the filled arc at the top to the path.
    public final void drawBorder(Canvas canvas) {
        // The frame is stroked with whatever color and stroke width the paint holds on entry; only
        // the style is set here.
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        // The frame contour runs clockwise from the top edge at x 0.2, with its straight edges
        // inset 0.01 from innerBounds. It ends exactly at its start point without an explicit
        // close().
        PathOps.moveTo(innerWidth, 0.01f, innerBounds.top, path, innerBounds.left + innerWidth * 0.2f);
        CurveHelper.lineTo(innerWidth, 0.01f, innerBounds.top, path, innerBounds.right - innerWidth * 0.2f);
        // Each corner is a quadratic curve whose control point sits 0.03 in from both edges. It
        // runs from 0.2 along one side to 0.2 along the next, so the visible radius is about 0.2
        // of innerWidth.
        path.quadTo(innerBounds.right - innerWidth * 0.03f, innerBounds.top + innerWidth * 0.01f,
                innerBounds.right - innerWidth * 0.01f, innerBounds.top + innerWidth * 0.2f);
        // This helper takes innerBounds.bottom as its reference edge, so the side line stops 0.2
        // short of the bottom, where the lower corner curve begins.
        CurveHelper.lineToFromBottom(innerWidth, 0.2f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.01f);
        path.quadTo(innerBounds.right - innerWidth * 0.03f, innerBounds.bottom - innerWidth * 0.01f,
                innerBounds.right - innerWidth * 0.2f, innerBounds.bottom - innerWidth * 0.01f);
        CurveHelper.lineToFromBottom(innerWidth, 0.01f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.2f);
        path.quadTo(innerBounds.left + innerWidth * 0.03f, innerBounds.bottom - innerWidth * 0.01f,
                innerBounds.left + innerWidth * 0.01f, innerBounds.bottom - innerWidth * 0.2f);
        CurveHelper.lineTo(innerWidth, 0.2f, innerBounds.top, path, innerBounds.left + innerWidth * 0.01f);
        path.quadTo(innerBounds.left + innerWidth * 0.03f, innerBounds.top + innerWidth * 0.01f,
                innerBounds.left + innerWidth * 0.2f, innerBounds.top + innerWidth * 0.01f);
        canvas.drawPath(path, paint);

        // From here the paint stays in FILL and the path in even-odd mode for whoever draws it
        // next, because drawBorder itself never fills. Even-odd makes each contour nested inside
        // the frame, the band and later the letters, fill as a hole when the whole path is filled.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // forceMoveTo is true, so the band starts a new contour and is not joined to the frame.
        // The outer oval spans 0.33 to 0.67 of innerWidth horizontally, and sweeping 0 to 180 degrees
        // traces its lower half.
        path.arcTo(innerBounds.left + innerWidth * 0.33f, innerBounds.top + innerWidth * 0.01f,
                innerBounds.right - innerWidth * 0.33f, innerBounds.bottom - innerWidth * 0.68f, 0, 180, true);
        // For a 100-wide square innerBounds, the outer oval spans y 1 to 32, so its arc ends at
        // its left extreme (33, 16.5). This line steps 3 inward to (36, 16.5) on the inner oval's
        // left side.
        CurveHelper.lineTo(innerWidth, 0.165f, innerBounds.top, path, innerBounds.left + innerWidth * 0.36f);
        // The innerWidth oval is narrower (0.36 to 0.64). Sweeping back from 167 to 5 degrees returns
        // along the band's innerWidth edge, so close() yields a crescent-shaped strip.
        path.arcTo(innerBounds.left + innerWidth * 0.36f, innerBounds.top + innerWidth * 0.01f,
                innerBounds.right - innerWidth * 0.36f, innerBounds.bottom - innerWidth * 0.71f, 167, -162, false);
        // close() draws back to the outer arc's start at angle 0, which is (67, 16.5) in the same
        // example. The inner oval spans y 1 to 29 and x 36 to 64, so the band is about 3 thick
        // both at its sides and at its lowest point.
        path.close();
    }

    // Appends the lettering below the arc to the current path and fills it.
    public final void drawSymbol(Canvas canvas) {
        // All lettering sits between 0.495 and 0.63 of innerWidth below the top, under the band drawn
        // in drawBorder.
        PathOps.moveTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + innerWidth * 0.11f);
        // The first glyph is one outline: uprights 0.035 wide at x 0.11 and 0.195, joined by a bar
        // from 0.55 to 0.575 that leaves gaps above and below.
        CurveHelper.lineTo(innerWidth, 0.63f, innerBounds.top, path, innerBounds.left + innerWidth * 0.11f);
        CurveHelper.lineTo(innerWidth, 0.63f, innerBounds.top, path, innerBounds.left + innerWidth * 0.145f);
        CurveHelper.lineTo(innerWidth, 0.575f, innerBounds.top, path, innerBounds.left + innerWidth * 0.145f);
        CurveHelper.lineTo(innerWidth, 0.575f, innerBounds.top, path, innerBounds.left + innerWidth * 0.195f);
        CurveHelper.lineTo(innerWidth, 0.63f, innerBounds.top, path, innerBounds.left + innerWidth * 0.195f);
        CurveHelper.lineTo(innerWidth, 0.63f, innerBounds.top, path, innerBounds.left + innerWidth * 0.23f);
        CurveHelper.lineTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + innerWidth * 0.23f);
        CurveHelper.lineTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + innerWidth * 0.195f);
        CurveHelper.lineTo(innerWidth, 0.55f, innerBounds.top, path, innerBounds.left + innerWidth * 0.195f);
        CurveHelper.lineTo(innerWidth, 0.55f, innerBounds.top, path, innerBounds.left + innerWidth * 0.145f);
        PathHelper.addPoint(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + innerWidth * 0.145f);
        PathOps.moveTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + innerWidth * 0.26f);
        CurveHelper.lineTo(innerWidth, 0.59f, innerBounds.top, path, innerBounds.left + innerWidth * 0.26f);
        // This glyph is a U-shaped band. Its outer edge runs down from x 0.26, curves through
        // 0.635 at x 0.32 and rises at 0.38; its inner edge returns along 0.345 and 0.295, making
        // each side 0.035 thick.
        path.quadTo(innerBounds.left + innerWidth * 0.27f, innerBounds.top + innerWidth * 0.63f,
                innerBounds.left + innerWidth * 0.32f, innerBounds.top + innerWidth * 0.635f);
        path.quadTo(innerBounds.left + innerWidth * 0.37f, innerBounds.top + innerWidth * 0.63f,
                innerBounds.left + innerWidth * 0.38f, innerBounds.top + innerWidth * 0.59f);
        CurveHelper.lineTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + innerWidth * 0.38f);
        CurveHelper.lineTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + innerWidth * 0.345f);
        CurveHelper.lineTo(innerWidth, 0.585f, innerBounds.top, path, innerBounds.left + innerWidth * 0.345f);
        path.quadTo(innerBounds.left + innerWidth * 0.32f, innerBounds.top + innerWidth * 0.615f,
                innerBounds.left + innerWidth * 0.295f, innerBounds.top + innerWidth * 0.585f);
        PathHelper.addPoint(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + innerWidth * 0.295f);
        // This outline zigzags between 0.495 and 0.63 from x 0.52 to 0.71. The inner notches rise
        // only to 0.555 and drop to 0.575, and those limits set how thick the diagonals are.
        PathOps.moveTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + innerWidth * 0.52f);
        CurveHelper.lineTo(innerWidth, 0.63f, innerBounds.top, path, innerBounds.left + innerWidth * 0.56f);
        CurveHelper.lineTo(innerWidth, 0.63f, innerBounds.top, path, innerBounds.left + innerWidth * 0.585f);
        CurveHelper.lineTo(innerWidth, 0.555f, innerBounds.top, path, innerBounds.left + innerWidth * 0.615f);
        CurveHelper.lineTo(innerWidth, 0.63f, innerBounds.top, path, innerBounds.left + innerWidth * 0.64f);
        CurveHelper.lineTo(innerWidth, 0.63f, innerBounds.top, path, innerBounds.left + innerWidth * 0.665f);
        CurveHelper.lineTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + innerWidth * 0.71f);
        CurveHelper.lineTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + innerWidth * 0.68f);
        CurveHelper.lineTo(innerWidth, 0.575f, innerBounds.top, path, innerBounds.left + innerWidth * 0.655f);
        CurveHelper.lineTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + innerWidth * 0.625f);
        CurveHelper.lineTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + innerWidth * 0.6f);
        CurveHelper.lineTo(innerWidth, 0.575f, innerBounds.top, path, innerBounds.left + innerWidth * 0.575f);
        PathHelper.addPoint(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + innerWidth * 0.55f);
        // These offsets are measured from the right edge: an upright from right-0.27 to right-0.24
        // with three arms, each 0.025 tall. The top and bottom arms reach right-0.17 and the
        // middle one right-0.2.
        PathOps.moveTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.right - innerWidth * 0.27f);
        CurveHelper.lineTo(innerWidth, 0.63f, innerBounds.top, path, innerBounds.right - innerWidth * 0.27f);
        CurveHelper.lineTo(innerWidth, 0.63f, innerBounds.top, path, innerBounds.right - innerWidth * 0.17f);
        CurveHelper.lineTo(innerWidth, 0.605f, innerBounds.top, path, innerBounds.right - innerWidth * 0.17f);
        CurveHelper.lineTo(innerWidth, 0.605f, innerBounds.top, path, innerBounds.right - innerWidth * 0.24f);
        CurveHelper.lineTo(innerWidth, 0.575f, innerBounds.top, path, innerBounds.right - innerWidth * 0.24f);
        CurveHelper.lineTo(innerWidth, 0.575f, innerBounds.top, path, innerBounds.right - innerWidth * 0.2f);

        CurveHelper.lineTo(innerWidth, 0.55f, innerBounds.top, path, innerBounds.right - innerWidth * 0.2f);
        CurveHelper.lineTo(innerWidth, 0.55f, innerBounds.top, path, innerBounds.right - innerWidth * 0.24f);
        CurveHelper.lineTo(innerWidth, 0.52f, innerBounds.top, path, innerBounds.right - innerWidth * 0.24f);
        CurveHelper.lineTo(innerWidth, 0.52f, innerBounds.top, path, innerBounds.right - innerWidth * 0.17f);
        PathHelper.addPoint(innerWidth, 0.495f, innerBounds.top, path, innerBounds.right - innerWidth * 0.17f);
        // A plain bar spans right-0.14 to right-0.11 over the full letter height.
        PathOps.moveTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.right - innerWidth * 0.14f);
        CurveHelper.lineTo(innerWidth, 0.63f, innerBounds.top, path, innerBounds.right - innerWidth * 0.14f);
        CurveHelper.lineTo(innerWidth, 0.63f, innerBounds.top, path, innerBounds.right - innerWidth * 0.11f);
        PathHelper.addPoint(innerWidth, 0.495f, innerBounds.top, path, innerBounds.right - innerWidth * 0.11f);
        // This glyph sits between x 0.39 and 0.53 yet is added last. Order does not affect the
        // fill, since even-odd depends only on which contours overlap.
        PathOps.moveTo(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + innerWidth * 0.45f);
        CurveHelper.lineTo(innerWidth, 0.63f, innerBounds.top, path, innerBounds.left + innerWidth * 0.39f);
        CurveHelper.lineTo(innerWidth, 0.63f, innerBounds.top, path, innerBounds.left + innerWidth * 0.42f);
        CurveHelper.lineTo(innerWidth, 0.6f, innerBounds.top, path, innerBounds.left + innerWidth * 0.43f);
        CurveHelper.lineTo(innerWidth, 0.6f, innerBounds.top, path, innerBounds.left + innerWidth * 0.49f);
        CurveHelper.lineTo(innerWidth, 0.63f, innerBounds.top, path, innerBounds.left + innerWidth * 0.5f);
        CurveHelper.lineTo(innerWidth, 0.63f, innerBounds.top, path, innerBounds.left + innerWidth * 0.53f);
        PathHelper.addPoint(innerWidth, 0.495f, innerBounds.top, path, innerBounds.left + innerWidth * 0.47f);
        // This small triangle lies inside the previous outline, above its crossbar at 0.6, so
        // even-odd fill cuts it out as a counter.
        PathOps.moveTo(innerWidth, 0.535f, innerBounds.top, path, innerBounds.left + innerWidth * 0.46f);
        CurveHelper.lineTo(innerWidth, 0.575f, innerBounds.top, path, innerBounds.left + innerWidth * 0.445f);
        PathHelper.addPoint(innerWidth, 0.575f, innerBounds.top, path, innerBounds.left + innerWidth * 0.475f);
        // Setting even-odd here keeps the triangle a hole even when drawSymbol runs on a path that
        // drawBorder did not prepare.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The paint is used as the caller left it: FILL style from drawBorder, plus the gradient
        // shader when called from drawLayerOne.
        canvas.drawPath(path, paint);
    }
}
