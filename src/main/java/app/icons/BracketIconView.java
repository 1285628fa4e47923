/*
 * Draws an icon made of two glyph shapes and a bar above a row of arches and a ring, as fills and
 * as strokes, using the path, paint and bounds shared through IconDrawView. buildOutlinePath
 * clears the shared path and adds the upper contours. buildInnerPath only appends the lower ones,
 * so a caller must reset the path or build the outline first. drawLayerOne fills the upper part in
 * solid colorHexAlt and the lower part with the gradient. drawForeground fills both in one
 * even-odd pass, and drawOutline strokes thinner tracings of the same shapes.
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

public final class BracketIconView extends IconDrawView {

    public BracketIconView(Context ctx, IconConfig config) {
        super(ctx, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = 0.5f * innerWidth;

        // The gradient runs vertically through the centre column, from the top edge to the bottom
        // edge of innerBounds.
        float x1 = originX;
        float y1 = bounds.top;
        float y2 = bounds.bottom;
        initGradient(x1, y1, x1, y2, 0.6f, 1.0f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        buildOutlinePath();
        // Even-odd filling makes the three counter rectangles that buildOutlinePath places inside
        // the glyphs render as holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // Android's Path.reset clears the contours but keeps the fill type, so the concentric
        // circles that buildInnerPath adds still cancel into a ring.
        path.reset();

        buildInnerPath();
        // Setting the shader only now keeps the upper shapes solid and gives just the lower shapes
        // the gradient.
        paint.setShader(gradient);
        canvas.drawPath(path, paint);
        // reset also clears the anti-alias flag, hence the call after it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        RectF bounds = innerBounds;

        float x0 = bounds.left;
        float wd = innerWidth;
        // First glyph tracing: a stem at x 0.06 from y 0.5 up to 0.13, a top bar to 0.22, a bowl
        // down to (0.225, 0.31), then back to 0.08. Each x is left + fraction*innerWidth and each
        // y is top + fraction*innerWidth, as in the inline cubicTo points.
        PathOps.moveToBelow(wd, 0.5f, bounds.top, path, x0 + 0.06f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.13f, bounds.top, path, x0 + 0.06f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.13f, bounds.top, path, x0 + 0.22f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        float y0 = bounds.top;
        path.cubicTo(x0 + 0.33f * wd, y0 + 0.14f * wd, x0 + 0.33f * wd, y0 + 0.3f * wd,
                x0 + 0.225f * wd, y0 + 0.31f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.31f, bounds.top, path, x0 + 0.08f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        // A new contour starts at the end of the first bowl, so the lower bowl begins there
        // instead of being joined by a line from x 0.08.
        PathOps.moveToBelow(wd, 0.31f, bounds.top, path, x0 + 0.225f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        path.cubicTo(x0 + 0.35f * wd, y0 + 0.32f * wd, x0 + 0.35f * wd, y0 + 0.49f * wd,
                x0 + 0.225f * wd, y0 + 0.5f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.5f, bounds.top, path, x0 + 0.06f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        // The second glyph is built like the first, with a stem at 0.47 and a bowl ending at
        // (0.63, 0.32). Its lower part is a single quad leg out to (0.7, 0.5) rather than a second
        // bowl.
        PathOps.moveToBelow(wd, 0.5f, bounds.top, path, x0 + 0.47f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.13f, bounds.top, path, x0 + 0.47f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.13f, bounds.top, path, x0 + 0.61f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        path.cubicTo(x0 + 0.74f * wd, y0 + 0.14f * wd, x0 + 0.74f * wd, y0 + 0.3f * wd,
                x0 + 0.63f * wd, y0 + 0.32f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.32f, bounds.top, path, x0 + 0.49f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        PathOps.moveToBelow(wd, 0.32f, bounds.top, path, x0 + 0.63f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        path.quadTo(x0 + 0.66f * wd, y0 + 0.36f * wd, x0 + 0.7f * wd, y0 + 0.5f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        // A lone vertical stroke at x 0.915 follows the middle of the 0.86–0.97 bar that
        // buildOutlinePath fills.
        PathOps.moveToBelow(wd, 0.13f, bounds.top, path, x0 + 0.915f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.5f, bounds.top, path, x0 + 0.915f * wd);

        // Draw the letters, then switch to the second color for the lower shapes
        PathRenderer.applyColor(CurveHelper.drawPathAndBuilder(canvas, path, paint, "#"), colorHexAlt, paint, path);

        x0 = bounds.left;
        wd = innerWidth;
        // The lower tracings are two open arches, x 0.22–0.43 and 0.43–0.64, rising from y 0.87 to
        // a crest near 0.63 and sharing the leg at 0.43.
        PathOps.moveToBelow(wd, 0.87f, bounds.top, path, x0 + 0.22f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.75f, bounds.top, path, x0 + 0.22f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        path.cubicTo(x0 + 0.23f * wd, y0 + 0.63f * wd, x0 + 0.42f * wd, y0 + 0.63f * wd,
                x0 + 0.43f * wd, y0 + 0.75f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.87f, bounds.top, path, x0 + 0.43f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        PathOps.moveToBelow(wd, 0.75f, bounds.top, path, x0 + 0.43f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        path.cubicTo(x0 + 0.45f * wd, y0 + 0.63f * wd, x0 + 0.63f * wd, y0 + 0.63f * wd,
                x0 + 0.64f * wd, y0 + 0.75f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.87f, bounds.top, path, x0 + 0.64f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        // The radius 0.11w lies inside the band between the ring's 0.07w and 0.14w radii in
        // buildInnerPath; at width 100 the band spans 7 to 14 and this circle runs at 11.
        path.addCircle(x0 + 0.854f * wd, bounds.top + 0.77f * wd, 0.11f * wd, Path.Direction.CW);
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        buildOutlinePath();
        buildInnerPath();

        // The fill type is set after both builders, so the combined path is even-odd. The upper
        // contours lie between y 0.1 and 0.55 and the lower ones between 0.6 and 0.9, so only the
        // counters and the ring centre cancel.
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
        setColorIndices(34, 90);
    }

    /**
     * Resets the path and adds six contours, each opened by PathOps.moveToBelow: the first glyph,
     * the second glyph, the bar, and three counter shapes placed inside the glyph bowls.
     */
    public final void buildOutlinePath() {
        path.reset();
        RectF bounds = innerBounds;

        float x0 = bounds.left;
        float y0 = bounds.top;
        // Unlike the later starts, this x has no offset, so the first glyph begins exactly at the
        // left edge, 0.1 of the width below the top.
        PathOps.moveToBelow(innerWidth, 0.1f, y0, path, x0);
        x0 = bounds.left;
        float wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.1f, bounds.top, path, x0 + 0.22f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        // Two stacked cubics form an upper bowl ending at (0.285, 0.31) and a lower bowl from
        // there down to (0.24, 0.55).
        path.cubicTo(x0 + 0.39f * wd, y0 + 0.09f * wd, x0 + 0.41f * wd, y0 + 0.28f * wd,
                x0 + 0.285f * wd, y0 + 0.31f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        path.cubicTo(x0 + 0.43f * wd, y0 + 0.34f * wd, x0 + 0.41f * wd, y0 + 0.53f * wd,
                x0 + 0.24f * wd, y0 + 0.55f * wd);
        x0 = bounds.left;
        y0 = bounds.top;
        PathHelper.lineToAndClose(innerWidth, 0.55f, y0, path, x0);

        x0 = bounds.left;
        wd = innerWidth;
        PathOps.moveToBelow(wd, 0.1f, bounds.top, path, x0 + 0.4f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.1f, bounds.top, path, x0 + 0.68f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        path.cubicTo(x0 + 0.8f * wd, y0 + 0.12f * wd, x0 + 0.8f * wd, y0 + 0.29f * wd,
                x0 + 0.69f * wd, y0 + 0.31f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        // The quad leg reaches the bottom row at 0.795. The path then runs back along the bottom
        // to 0.675, curves up into a notch at (0.53, 0.37) and drops back to the bottom at 0.53
        // before closing.
        path.quadTo(x0 + 0.74f * wd, y0 + 0.36f * wd, x0 + 0.795f * wd, y0 + 0.55f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.55f, bounds.top, path, x0 + 0.675f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        path.cubicTo(x0 + 0.62f * wd, y0 + 0.4f * wd, x0 + 0.61f * wd, y0 + 0.37f * wd,
                x0 + 0.53f * wd, y0 + 0.37f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.55f, bounds.top, path, x0 + 0.53f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        PathHelper.lineToAndClose(wd, 0.55f, bounds.top, path, x0 + 0.4f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        PathOps.moveToBelow(wd, 0.1f, bounds.top, path, x0 + 0.86f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.1f, bounds.top, path, x0 + 0.97f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.54f, bounds.top, path, x0 + 0.97f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        PathHelper.lineToAndClose(wd, 0.54f, bounds.top, path, x0 + 0.86f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        // At width 100, this counter spans x 13 to 20, bulging to about 25, and y 17.5 to 27,
        // which is inside the first glyph's upper bowl, so the even-odd fill cuts it out.
        PathOps.moveToBelow(wd, 0.175f, bounds.top, path, x0 + 0.13f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.175f, bounds.top, path, x0 + 0.2f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        path.cubicTo(x0 + 0.25f * wd, y0 + 0.18f * wd, x0 + 0.25f * wd, y0 + 0.26f * wd,
                x0 + 0.2f * wd, y0 + 0.27f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        PathHelper.lineToAndClose(wd, 0.27f, bounds.top, path, x0 + 0.13f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        PathOps.moveToBelow(wd, 0.355f, bounds.top, path, x0 + 0.13f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.355f, bounds.top, path, x0 + 0.2f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        path.cubicTo(x0 + 0.27f * wd, y0 + 0.36f * wd, x0 + 0.27f * wd, y0 + 0.45f * wd,
                x0 + 0.2f * wd, y0 + 0.46f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        PathHelper.lineToAndClose(wd, 0.46f, bounds.top, path, x0 + 0.13f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        // The third counter sits inside the second glyph's bowl, which spans x 40 to 80 at width
        // 100.
        PathOps.moveToBelow(wd, 0.175f, bounds.top, path, x0 + 0.53f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.175f, bounds.top, path, x0 + 0.61f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        path.cubicTo(x0 + 0.66f * wd, y0 + 0.18f * wd, x0 + 0.66f * wd, y0 + 0.26f * wd,
                x0 + 0.61f * wd, y0 + 0.27f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        PathHelper.lineToAndClose(wd, 0.27f, bounds.top, path, x0 + 0.53f * wd);
    }

    /**
     * Appends without resetting: drawLayerOne resets the path before calling this, and
     * drawForeground calls it right after buildOutlinePath. It adds one contour for the arches and
     * then two circles.
     */
    public final void buildInnerPath() {
        RectF bounds = innerBounds;

        float x0 = bounds.left;
        float wd = innerWidth;
        // A single contour rises from (0.18, 0.9), crosses two outer humps that meet at (0.425,
        // 0.67) and comes down at 0.67. It then traces two arch-shaped openings inward (0.605 to
        // 0.465 and 0.39 to 0.25) before closing, so the openings need no even-odd help.
        PathOps.moveToBelow(wd, 0.9f, bounds.top, path, x0 + 0.18f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.75f, bounds.top, path, x0 + 0.18f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        float y0 = bounds.top;
        path.cubicTo(x0 + 0.19f * wd, y0 + 0.6f * wd, x0 + 0.4f * wd, y0 + 0.61f * wd,
                x0 + 0.425f * wd, y0 + 0.67f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        path.cubicTo(x0 + 0.47f * wd, y0 + 0.6f * wd, x0 + 0.65f * wd, y0 + 0.61f * wd,
                x0 + 0.67f * wd, y0 + 0.75f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.9f, bounds.top, path, x0 + 0.67f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.9f, bounds.top, path, x0 + 0.605f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.77f, bounds.top, path, x0 + 0.605f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        path.cubicTo(x0 + 0.595f * wd, y0 + 0.68f * wd, x0 + 0.485f * wd, y0 + 0.69f * wd,
                x0 + 0.465f * wd, y0 + 0.75f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.9f, bounds.top, path, x0 + 0.465f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.9f, bounds.top, path, x0 + 0.39f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        CurveHelper.lineToBelow(wd, 0.75f, bounds.top, path, x0 + 0.39f * wd);

        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        path.cubicTo(x0 + 0.38f * wd, y0 + 0.68f * wd, x0 + 0.26f * wd, y0 + 0.68f * wd,
                x0 + 0.25f * wd, y0 + 0.75f * wd);
        x0 = bounds.left;
        wd = innerWidth;
        PathHelper.lineToAndClose(wd, 0.9f, bounds.top, path, x0 + 0.25f * wd);

        // Ring: outer and inner circle, cut out by the even-odd fill
        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        // Both circles share the centre (0.854, 0.77) and run clockwise; under even-odd only the
        // band between radius 0.07w and 0.14w is filled, 7 to 14 at width 100.
        path.addCircle(x0 + 0.854f * wd, y0 + 0.77f * wd, 0.14f * wd, Path.Direction.CW);

        x0 = bounds.left;
        wd = innerWidth;
        y0 = bounds.top;
        path.addCircle(x0 + 0.854f * wd, y0 + 0.77f * wd, 0.07f * wd, Path.Direction.CW);
    }
}
