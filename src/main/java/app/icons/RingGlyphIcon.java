/*
 * Draws a round badge: a thin band between two concentric circles, with a glyph built from curve
 * segments in its middle, in gradient, outline and foreground passes. The ring methods take their
 * width from the bounds argument but always center on innerBounds. They also write the shared
 * innerWidth that drawGlyph later scales by. drawOuterRing resets the path and drawInnerRing does
 * not, so calling them in that order with even-odd filling yields the band. drawGlyph sets its own
 * color.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class RingGlyphIcon extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // With innerWidth 100 the gradient runs diagonally from 10 left of and 15 above center to
        // 15 below center.
        float innerLeft = innerBounds.centerX() - (0.1f * innerWidth);
        float innerRight = innerBounds.centerX();
        float innerTop = innerBounds.centerY() - (0.15f * innerWidth);
        float innerBottom = innerBounds.centerY() + (0.15f * innerWidth);
        initGradient(innerLeft, innerTop, innerRight, innerBottom, 0.0f, 1.0f);

        final int dyn = Color.parseColor("#" + colorHexAlt);
        paint.setColor(dyn);

        // Stroke width 0 gives a one-pixel hairline for the outer circle.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.STROKE);
        drawOuterRing(canvas, innerBounds);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // Both circles are now in the path, so even-odd filling leaves the inner disc empty. Only
        // the band between radius 0.445 and 0.4975 of the width is filled, 5.25 wide for width
        // 100.
        drawInnerRing(canvas, innerBounds);

        paint.setShader(gradient);
        // Reset so the second inner-circle draw fills the whole disc with the gradient instead of
        // repeating the band.
        path.reset();

        drawInnerRing(canvas, innerBounds);
        // Clears the gradient so the glyph is drawn in solid color.
        paint.reset();
        paint.setAntiAlias(true);

        paint.setStyle(Paint.Style.FILL);

        drawGlyph(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Insets by half the stroke width so the centered stroke stays inside innerBounds.
        boundsCopy.set(innerBounds.left + strokeWidth / 2.0f, innerBounds.top + strokeWidth / 2.0f,
                innerBounds.right - strokeWidth / 2.0f, innerBounds.bottom - strokeWidth / 2.0f);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // The two arcs cover 265°–335° and 355°–605°, the second ending at 245°, measured
        // clockwise from 3 o'clock. This leaves two 20° gaps where the colors meet.
        canvas.drawArc(boundsCopy, 265.0f, 70.0f, false, paint);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        canvas.drawArc(boundsCopy, 355.0f, 250.0f, false, paint);

        // Switched to FILL for the glyph only after both arcs are drawn.
        paint.setStyle(Paint.Style.FILL);
        drawGlyph(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        final int color = Color.parseColor("#" + colorHexAlt);
        paint.setColor(color);
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.STROKE);

        drawOuterRing(canvas, innerBounds);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // As in drawLayerOne, the outer and inner circles share the path, so even-odd filling
        // draws only the band.
        drawInnerRing(canvas, innerBounds);

        drawGlyph(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(14, 90);
    }

    public final void drawOuterRing(Canvas canvas, RectF bounds) {
        // Only the width comes from bounds. The center is taken from innerBounds, so passing
        // smaller bounds shrinks the circle without moving it.
        innerWidth = bounds.width();

        path.reset();
        boundsCopy.set(innerBounds.centerX() - 0.4975f * innerWidth,
                innerBounds.centerY() - 0.4975f * innerWidth,
                innerBounds.centerX() + 0.4975f * innerWidth,
                innerBounds.centerY() + 0.4975f * innerWidth);
        // The radius is 0.4975 of the width, 49.75 for width 100.
        path.addArc(boundsCopy, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
    }

    public final void drawInnerRing(Canvas canvas, RectF bounds) {
        innerWidth = bounds.width();

        boundsCopy.set(innerBounds.centerX() - 0.445f * innerWidth,
                innerBounds.centerY() - 0.445f * innerWidth,
                innerBounds.centerX() + 0.445f * innerWidth,
                innerBounds.centerY() + 0.445f * innerWidth);
        // The path is not reset, so this circle joins any contour already in it.
        path.addArc(boundsCopy, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
    }

    public final void drawGlyph(Canvas canvas) {
        // Sets its own color, so callers only need to set the paint style.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        path.reset();
        // The first contour starts and ends at the same point, 0.07 of the width left of center
        // with offset 0.1025. It is scaled by the shared innerWidth that the ring methods last
        // wrote.
        PathOps.moveToOffset(innerWidth, 0.1025f, innerBounds.centerY(), path, innerBounds.centerX() - 0.07f * innerWidth);
        CurveHelper.addCurvePoint(innerWidth, 0.215f, innerBounds.centerY(), path, innerBounds.centerX() + 0.085f * innerWidth);

        path.quadTo(innerBounds.centerX() + (0.135f * innerWidth), innerBounds.centerY() + (0.2575f * innerWidth),
                innerBounds.centerX() + (0.15f * innerWidth), innerBounds.centerY() + (0.21f * innerWidth));

        CurveHelper.addSmoothPoint(innerWidth, 0.17f, innerBounds.centerY(), path, innerBounds.centerX() + (0.24f * innerWidth));

        path.quadTo(innerBounds.centerX() + (0.2525f * innerWidth), innerBounds.centerY() - (0.225f * innerWidth),
                innerBounds.centerX() + (0.1775f * innerWidth), innerBounds.centerY() - (0.19f * innerWidth));

        CurveHelper.addSmoothPoint(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.centerX() - (0.275f * innerWidth));

        path.quadTo(innerBounds.centerX() - (0.31f * innerWidth), innerBounds.centerY() - (0.0f * innerWidth),
                innerBounds.centerX() - (0.275f * innerWidth), innerBounds.centerY() + (0.02f * innerWidth));

        CurveHelper.addCurvePoint(innerWidth, 0.06f, innerBounds.centerY(), path, innerBounds.centerX() - (0.155f * innerWidth));
        CurveHelper.addSmoothPoint(innerWidth, 0.12f, innerBounds.centerY(), path, innerBounds.centerX() + (0.12f * innerWidth));

        path.quadTo(innerBounds.centerX() + (0.15f * innerWidth), innerBounds.centerY() - (0.14f * innerWidth),
                innerBounds.centerX() + (0.14f * innerWidth), innerBounds.centerY() - (0.12f * innerWidth));

        CurveHelper.addCurvePoint(innerWidth, 0.09f, innerBounds.centerY(), path, innerBounds.centerX() - (0.09f * innerWidth));
        CurveHelper.addCurvePoint(innerWidth, 0.1025f, innerBounds.centerY(), path, innerBounds.centerX() - (0.07f  * innerWidth));

        PathHelper.drawPathLayer(canvas, path, paint, "#CC", colorHexAlt);

        // This outline retraces the points used just before the first contour closed, so the two
        // layers overlap along that stretch.
        PathOps.moveToOffset(innerWidth, 0.06f, innerBounds.centerY(), path, innerBounds.centerX() - (0.155f * innerWidth));
        CurveHelper.addSmoothPoint(innerWidth, 0.12f, innerBounds.centerY(), path, innerBounds.centerX() + (0.12f * innerWidth));

        path.quadTo(innerBounds.centerX() + (0.15f * innerWidth), innerBounds.centerY() - (0.14f * innerWidth),
                innerBounds.centerX() + (0.14f * innerWidth),
                innerBounds.centerY() - (0.12f * innerWidth));

        CurveHelper.addCurvePoint(innerWidth, 0.09f, innerBounds.centerY(), path, innerBounds.centerX() - (0.09f * innerWidth));
        CurveHelper.addCurvePoint(innerWidth, 0.19f, innerBounds.centerY(), path, innerBounds.centerX() - (0.095f * innerWidth));

        path.quadTo(innerBounds.centerX() - (0.09f * innerWidth), innerBounds.centerY() + (0.235f * innerWidth),
                innerBounds.centerX() - (0.115f * innerWidth), innerBounds.centerY() + (0.19f * innerWidth));

        // The last piece starts 0.09 of the width left of the x that the helper chain returns. Its
        // offset of 0.09 matches the point added just before.
        float endX = PathHelper.measureEdge(PathRenderer.renderSegment(path, canvas, path, paint, "#80"), colorHexAlt, paint, path, innerBounds)
                - (0.09f * innerWidth);
        PathOps.moveToOffset(innerWidth, 0.09f, innerBounds.centerY(), path, endX);
        CurveHelper.addCurvePoint(innerWidth, 0.19f, innerBounds.centerY(), path, innerBounds.centerX() - (0.095f * innerWidth));

        path.quadTo(innerBounds.centerX() - (0.105f * innerWidth), innerBounds.centerY() + (0.235f * innerWidth),
                innerBounds.centerX() - (0.065f * innerWidth), innerBounds.centerY() + (0.19f * innerWidth));

        // The final segment ends 0.02 of the width left of center, and then the accumulated path
        // is drawn.
        PathHelper.addTail(innerWidth, 0.14f, innerBounds.centerY(), path, innerBounds.centerX() - (0.02f * innerWidth));
        canvas.drawPath(path, paint);
    }

    public RingGlyphIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
