/*
 * Draws a two-part glyph inside innerBounds. drawUpperArc traces a rounded outer shape, and
 * drawLowerArc traces three prongs joined by a notched top band; both scale from innerWidth and
 * are offset from innerBounds.left and top. onDraw lets the base view draw first and then hands
 * off to the inherited drawIcon. drawLayerOne, drawOutline and drawForeground each set the shared
 * paint and path and then call the two tracing methods in the same order, upper then lower. The
 * tracing methods write into the inherited path field and draw it at once, so any style, shader or
 * fill type set beforehand applies to that draw.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ArcIcon extends IconDrawView {

    public ArcIcon(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Passes fixed indices to the inherited setColorIndices; the canvas argument is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(14, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draw runs first, so the icon layers are painted over whatever it puts on
        // the canvas.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Draws the upper shape as a stroke in colorHexAlt, then fills the lower shape with a
     * gradient, and finally leaves the paint in a neutral state for whatever draws next.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        float width = innerWidth;

        // With innerWidth 100 and innerBounds centered at (50, 50), the gradient runs diagonally
        // from (35, 50) to (62.2, 65), across the span of the lower prongs. The trailing 0 and 1
        // are passed through unchanged.
        initGradient(
                innerBounds.centerX() - width * 0.15f, innerBounds.centerY(),
                innerBounds.centerX() + width * 0.122f, innerBounds.centerY() + width * 0.15f,
                0f, 1f
        );

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);

        // The stroke is drawn before the shader is attached, so only the lower shape receives the
        // gradient.
        drawUpperArc(canvas);

        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        // EVEN_ODD leaves regions that the path's contours cover an even number of times unfilled,
        // so overlapping contours show as holes rather than solid fill.
        path.setFillType(Path.FillType.EVEN_ODD);

        drawLowerArc(canvas);

        // reset drops the shader and style set above, so antialiasing has to be switched back on
        // for later drawing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the same two shapes as drawLayerOne with flat colors instead of a gradient: a stroked
     * upper shape in colorHexAlt and a filled lower shape in colorHexExtra.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);

        drawUpperArc(canvas);

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        paint.setStyle(Paint.Style.FILL);

        // The reset empties the path before the lower shape is traced, so the fill does not rest
        // on contours left from the stroked upper shape.
        path.reset();
        drawLowerArc(canvas);
    }

    /**
     * Uses whatever color the paint already carries; only the style and fill type are set here,
     * stroke for the upper shape and even-odd fill for the lower.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);

        drawUpperArc(canvas);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        drawLowerArc(canvas);
    }

    /**
     * Traces points given as fractions of innerWidth from the top-left corner. The quadTo end
     * points match the next helper call's fraction as the vertical offset and its last argument as
     * x. With innerWidth 100 at the origin, the outline goes from (35, 2) to (70, 0.5), rounds
     * into (85.3, 14), runs down to (85.5, 80) and curves to (70, 99). It then runs left to (6,
     * 94.2), turns up to (5, 86), steps in to (20, 80), climbs to (20, 19) and curves back to the
     * start.
     */
    public final void drawUpperArc(Canvas canvas) {
        float left = innerBounds.left;
        float top = innerBounds.top;
        float width = innerWidth;

        // The start point (x 0.35, vertical 0.02) equals the end of the last quadTo, so the
        // outline meets itself without a path.close call.
        PathOps.begin(
                width,
                0.02f,
                innerBounds.top,
                path,
                left + width * 0.35f
        );

        path.quadTo(
                left + width * 0.5f, top + width * 0.01f,
                innerBounds.right - width * 0.3f, top + width * 0.005f
        );

        path.quadTo(
                innerBounds.right - width * 0.15f, top + width * 0.01f,
                innerBounds.right - width * 0.147f, top + width * 0.14f
        );

        CurveHelper.lineTo(
                width,
                0.8f,
                innerBounds.top,
                path,
                left + width * 0.855f
        );

        path.quadTo(
                left + width * 0.85f, top + width * 0.98f,
                left + width * 0.7f, top + width * 0.99f
        );
        CurveHelper.lineTo(
                width,
                0.942f,
                innerBounds.top,
                path,
                left + width * 0.06f
        );

        path.quadTo(
                left - width * 0.005f, top + width * 0.915f,
                left + width * 0.05f, top + width * 0.86f
        );
        CurveHelper.lineTo(
                width,
                0.8f,
                innerBounds.top,
                path,
                left + width * 0.2f
        );

        CurveHelper.lineTo(
                width,
                0.19f,
                innerBounds.top,
                path,
                left + width * 0.2f
        );

        path.quadTo(
                left + width * 0.2f, top + width * 0.02f,
                left + width * 0.35f, top + width * 0.02f
        );

        // The path is drawn immediately with the current paint, so callers must set style, color
        // and shader before calling this.
        canvas.drawPath(path, paint);
    }

    /**
     * Traces three vertical prongs joined by a notched band along their tops, again in fractions
     * of innerWidth. With innerWidth 100 at the origin, the prongs span x 34.7 to 41.5, 46 to 53.8
     * and 58.3 to 66. Each runs from about y 28 down to about 81, with a small quadTo bulge at its
     * bottom; for example, control point (38, 82.5) joins (34.7, 81) to (41.5, 81).
     */
    public final void drawLowerArc(Canvas canvas) {
        float left = innerBounds.left;
        float top = innerBounds.top;
        float width = innerWidth;

        PathOps.begin(
                width,
                0.29f,
                innerBounds.top,
                path,
                left + width * 0.347f
        );

        CurveHelper.lineTo(
                width,
                0.81f,
                innerBounds.top,
                path,
                left + width * 0.347f
        );

        path.quadTo(
                left + width * 0.38f,
                top + width * 0.825f,
                left + width * 0.415f,
                top + width * 0.81f
        );

        CurveHelper.lineTo(
                width,
                0.285f,
                innerBounds.top,
                path,
                left + width * 0.415f
        );
        CurveHelper.lineTo(
                width,
                0.283f,
                innerBounds.top,
                path,
                left + width * 0.415f
        );

        CurveHelper.lineTo(
                width,
                0.283f,
                innerBounds.top,
                path,
                left + width * 0.460f
        );
        CurveHelper.lineTo(
                width,
                0.815f,
                innerBounds.top,
                path,
                left + width * 0.460f
        );

        path.quadTo(
                left + width * 0.5f, top + width * 0.835f,
                left + width * 0.538f, top + width * 0.815f
        );
        CurveHelper.lineTo(
                width,
                0.282f,
                innerBounds.top,
                path,
                left + width * 0.538f
        );
        CurveHelper.lineTo(
                width,
                0.282f,
                innerBounds.top,
                path,
                left + width * 0.583f
        );
        CurveHelper.lineTo(
                width,
                0.822f,
                innerBounds.top,
                path,
                left + width * 0.583f
        );

        path.quadTo(
                left + width * 0.62f, top + width * 0.837f,
                left + width * 0.66f, top + width * 0.817f
        );
        CurveHelper.lineTo(
                width,
                0.28f,
                innerBounds.top,
                path,
                left + width * 0.66f
        );

        // The outline turns at the top right of the last prong. The steps that follow walk left
        // along the top band, alternating between y 22.5 and 21.3 for innerWidth 100 to form
        // raised and lowered sections.
        path.quadTo(
                left + width * 0.655f, top + width * 0.247f,
                left + width * 0.63f, top + width * 0.25f
        );

        CurveHelper.lineTo(
                width,
                0.225f,
                innerBounds.top,
                path,
                left + width * 0.63f
        );
        CurveHelper.lineTo(
                width,
                0.225f,
                innerBounds.top,
                path,
                left + width * 0.6f
        );
        CurveHelper.lineTo(
                width,
                0.213f,
                innerBounds.top,
                path,
                left + width * 0.6f
        );
        CurveHelper.lineTo(
                width,
                0.213f,
                innerBounds.top,
                path,
                left + width * 0.522f
        );
        CurveHelper.lineTo(
                width,
                0.225f,
                innerBounds.top,
                path,
                left + width * 0.522f
        );
        CurveHelper.lineTo(
                width,
                0.225f,
                innerBounds.top,
                path,
                left + width * 0.48f
        );
        CurveHelper.lineTo(
                width,
                0.213f,
                innerBounds.top,
                path,
                left + width * 0.48f
        );
        CurveHelper.lineTo(
                width,
                0.213f,
                innerBounds.top,
                path,
                left + width * 0.402f
        );
        CurveHelper.lineTo(
                width,
                0.225f,
                innerBounds.top,
                path,
                left + width * 0.402f
        );
        CurveHelper.lineTo(
                width,
                0.225f,
                innerBounds.top,
                path,
                left + width * 0.372f
        );
        CurveHelper.lineTo(
                width,
                0.248f,
                innerBounds.top,
                path,
                left + width * 0.372f
        );
        // This curve ends at (34.7, 29) for innerWidth 100, the same point the path began at,
        // which closes the outline.
        path.quadTo(
                left + width * 0.35f, top + width * 0.248f,
                left + width * 0.347f, top + width * 0.29f
        );

        canvas.drawPath(path, paint);
    }
}
