/*
 * Draws a fixed vector glyph inside the inner bounds of an IconDrawView. Every point is an edge of
 * innerBounds plus a fraction of innerWidth, and vertical positions also scale by innerWidth, so
 * the whole figure scales with the view's width. The three layer overrides combine the same four
 * shape groups, each time with different solid colors or a gradient shader. All helpers share the
 * base class's single paint and path and depend on paint state left by earlier calls:
 * drawMirroredOutline sets no style, and drawLowerLeft sets no stroke width. For that reason every
 * override runs drawOutline7 before the others.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import app.drawing.PathHelper;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Colors come from colorHexAlt and colorHexExtra, which are prefixed with "#" or "#B3" and passed
 * to Color.parseColor. They must therefore hold bare hex digits, and a value parseColor rejects
 * throws IllegalArgumentException during drawing.
 */
public final class GlyphDrawable extends IconDrawView {

    public GlyphDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // A local alias for the base class's inner rectangle; only its centre is used to place the
        // gradient.
        RectF bounds = innerBounds;
        // The gradient runs from just left of centre to a point right of and below centre. With
        // innerWidth 200 and centre (100, 100), it starts at (70, 100) and ends at (124.4, 130).
        // The last two values are passed through to the base class unchanged.
        setupGradient(
                bounds.centerX() - innerWidth * 0.150f,
                bounds.centerY(),
                bounds.centerX() + innerWidth * 0.122f,
                bounds.centerY() + innerWidth * 0.150f,
                0.0f,
                1.0f
        );

        // Until the shader is set, drawOutline7 and drawLowerLeft paint in this solid color.
        paint.setColor(Color.parseColor(
                "#" + colorHexAlt
        ));

        drawOutline7(canvas);
        drawLowerLeft(canvas);

        // From here the shader supplies the color, so drawMirroredOutline and drawStroke are
        // painted with the gradient set up above rather than with colorHexAlt.
        paint.setShader(gradient);

        drawMirroredOutline(canvas);
        drawStroke(canvas);

        // reset clears the shader, color, style and stroke width, and also the anti-alias flag, so
        // anti-aliasing is switched back on. Without the reset the gradient would stay on the
        // shared paint and tint whatever is drawn next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Solid two-color variant: the upper-left and lower-left groups use colorHexAlt, then the
        // mirrored shapes and the arc use colorHexExtra. Paint state is left as drawStroke set it,
        // with no reset.
        paint.setColor(Color.parseColor(
                "#" + colorHexAlt
        ));

        drawOutline7(canvas);
        drawLowerLeft(canvas);

        paint.setColor(Color.parseColor(
                "#" + colorHexExtra
        ));

        drawMirroredOutline(canvas);
        drawStroke(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No color is set before this call, so drawOutline7 paints with whatever color the shared
        // paint holds on entry.
        drawOutline7(canvas);

        // The "B3" is placed in front of the six-digit hex and read as the alpha byte. For
        // example, "B3" plus "FF8800" gives "#B3FF8800", with alpha 0xB3 = 179 of 255, about 70%
        // opaque. An eight-digit colorHexAlt would make ten digits, which parseColor rejects.
        paint.setColor(Color.parseColor(
                "#B3" + colorHexAlt
        ));

        drawMirroredOutline(canvas);

        // The color returns to fully opaque for the lower-left group and the arc, so only the
        // mirrored shapes are translucent.
        paint.setColor(Color.parseColor(
                "#" + colorHexAlt
        ));

        drawLowerLeft(canvas);
        drawStroke(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, and the glyph layers from drawIcon are painted over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // These two fixed values are forwarded unchanged to setColorIndices, and the canvas is not
        // used.
        int hex1 = 35;
        int hex2 = 90;
        setColorIndices(hex1, hex2);
    }

    /**
     * Builds the upper and right-hand filled shapes plus the small outlines and letterforms in the
     * upper middle and the bottom band. Each sub-shape is drawn as soon as its contours are built,
     * with the paint style chosen just before it.
     */
    public final void drawOutline7(Canvas canvas) {
        // A stroke width of 0 means a one-pixel hairline in Android, so the STROKE passes in this
        // method and in drawLowerLeft draw thin outlines rather than width-scaled ones.
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Upper-left shape: it starts at x = left + 0.330w and runs to a corner at left + 0.07w
        // before closing. With w = 200, the start x is left + 66 and the corner x is left + 14.
        PathOps.moveTo(innerWidth, 0.174f, innerBounds.top, path, innerBounds.left + innerWidth * 0.330f);
        CurveHelper.lineTo(innerWidth, 0.174f, innerBounds.top, path, innerBounds.left + innerWidth * 0.245f);
        path.quadTo(innerBounds.left + innerWidth * 0.220f, innerBounds.top + innerWidth * 0.174f, innerBounds.left + innerWidth * 0.205f, innerBounds.top + innerWidth * 0.19f);
        CurveHelper.lineTo(innerWidth, 0.315f, innerBounds.top, path, innerBounds.left + innerWidth * 0.08f);
        path.quadTo(innerBounds.left + innerWidth * 0.07f, innerBounds.top + innerWidth * 0.325f, innerBounds.left + innerWidth * 0.07f, innerBounds.top + innerWidth * 0.34f);
        CurveHelper.lineTo(innerWidth, 0.436f, innerBounds.top, path, innerBounds.left + innerWidth * 0.07f);
        CurveHelper.lineTo(innerWidth, 0.36f, innerBounds.top, path, innerBounds.left + innerWidth * 0.230f);
        path.quadTo(innerBounds.left + innerWidth * 0.258f, innerBounds.top + innerWidth * 0.349f, innerBounds.left + innerWidth * 0.268f, innerBounds.top + innerWidth * 0.320f);
        // closeDrawReset closes and fills this shape but does not reset the path, so the
        // right-side shape below is added to it and the next drawPath fills both.
        PathRenderer.closeDrawReset(path, canvas, path, paint);
        // Right-hand shape. drawMirroredOutline draws this shape flipped horizontally: each right
        // - innerWidth * k here becomes left + innerWidth * k there, at the same heights.
        PathOps.moveTo(innerWidth, 0.342f, innerBounds.top, path, innerBounds.right - innerWidth * 0.071f);
        CurveHelper.lineTo(innerWidth, 0.43f, innerBounds.top, path, innerBounds.right - innerWidth * 0.071f);
        path.quadTo(innerBounds.right - innerWidth * 0.071f, innerBounds.top + innerWidth * 0.45f, innerBounds.right - innerWidth * 0.090f, innerBounds.top + innerWidth * 0.470f);
        CurveHelper.lineTo(innerWidth, 0.59f, innerBounds.top, path, innerBounds.right - innerWidth * 0.205f);
        path.quadTo(innerBounds.right - innerWidth * 0.230f, innerBounds.top + innerWidth * 0.615f, innerBounds.right - innerWidth * 0.260f, innerBounds.top + innerWidth * 0.615f);
        CurveHelper.lineTo(innerWidth, 0.615f, innerBounds.top, path, innerBounds.right - innerWidth * 0.340f);
        CurveHelper.lineTo(innerWidth, 0.46f, innerBounds.top, path, innerBounds.right - innerWidth * 0.273f);
        path.quadTo(innerBounds.right - innerWidth * 0.266f, innerBounds.top + innerWidth * 0.438f, innerBounds.right - innerWidth * 0.230f, innerBounds.top + innerWidth * 0.42f);
        path.close();
        canvas.drawPath(path, paint);

        // The outer contour is stroked as a hairline. Its path is left open and stays in the path,
        // because the fill pass below builds on it.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        PathOps.moveTo(innerWidth, 0.355f, innerBounds.top, path, innerBounds.left + innerWidth * 0.317f);
        CurveHelper.lineTo(innerWidth, 0.44f, innerBounds.top, path, innerBounds.left + innerWidth * 0.317f);
        path.quadTo(innerBounds.left + innerWidth * 0.330f, innerBounds.top + innerWidth * 0.51f, innerBounds.left + innerWidth * 0.390f, innerBounds.top + innerWidth * 0.515f);
        path.quadTo(innerBounds.left + innerWidth * 0.470f, innerBounds.top + innerWidth * 0.515f, innerBounds.left + innerWidth * 0.478f, innerBounds.top + innerWidth * 0.440f);
        CurveHelper.lineTo(innerWidth, 0.35f, innerBounds.top, path, innerBounds.left + innerWidth * 0.478f);
        path.quadTo(innerBounds.left + innerWidth * 0.468f, innerBounds.top + innerWidth * 0.29f, innerBounds.left + innerWidth * 0.390f, innerBounds.top + innerWidth * 0.287f);
        path.quadTo(innerBounds.left + innerWidth * 0.332f, innerBounds.top + innerWidth * 0.292f, innerBounds.left + innerWidth * 0.317f, innerBounds.top + innerWidth * 0.355f);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // The path is not reset before the next moveTo, so the inner contour is added next to the
        // outer one. With EVEN_ODD, the region inside both contours is left unfilled, producing a
        // ring between x fractions 0.317–0.478 and 0.353–0.441. path.reset() keeps the fill type
        // on Android, so EVEN_ODD also applies to the later shapes built in this path.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathOps.moveTo(innerWidth, 0.36f, innerBounds.top, path, innerBounds.left + innerWidth * 0.353f);
        CurveHelper.lineTo(innerWidth, 0.438f, innerBounds.top, path, innerBounds.left + innerWidth * 0.353f);
        path.quadTo(innerBounds.left + innerWidth * 0.353f, innerBounds.top + innerWidth * 0.470f, innerBounds.left + innerWidth * 0.390f, innerBounds.top + innerWidth * 0.480f);
        path.quadTo(innerBounds.left + innerWidth * 0.432f, innerBounds.top + innerWidth * 0.480f, innerBounds.left + innerWidth * 0.441f, innerBounds.top + innerWidth * 0.438f);
        CurveHelper.lineTo(innerWidth, 0.36f, innerBounds.top, path, innerBounds.left + innerWidth * 0.441f);
        path.quadTo(innerBounds.left + innerWidth * 0.432f, innerBounds.top + innerWidth * 0.320f, innerBounds.left + innerWidth * 0.390f, innerBounds.top + innerWidth * 0.323f);
        path.quadTo(innerBounds.left + innerWidth * 0.365f, innerBounds.top + innerWidth * 0.325f, innerBounds.left + innerWidth * 0.353f, innerBounds.top + innerWidth * 0.360f);
        canvas.drawPath(path, paint);

        // The reset is needed here, otherwise the ring's two contours would be filled again
        // together with the next shape.
        path.reset();
        // An outline of straight segments between x fractions 0.500 and 0.660, with one diagonal
        // from 0.540 to 0.630. lineToAndClose finishes it back at the start.
        PathOps.moveTo(innerWidth, 0.295f, innerBounds.top, path, innerBounds.left + innerWidth * 0.500f);
        CurveHelper.lineTo(innerWidth, 0.51f, innerBounds.top, path, innerBounds.left + innerWidth * 0.500f);
        CurveHelper.lineTo(innerWidth, 0.51f, innerBounds.top, path, innerBounds.left + innerWidth * 0.540f);
        CurveHelper.lineTo(innerWidth, 0.372f, innerBounds.top, path, innerBounds.left + innerWidth * 0.540f);
        CurveHelper.lineTo(innerWidth, 0.51f, innerBounds.top, path, innerBounds.left + innerWidth * 0.630f);
        CurveHelper.lineTo(innerWidth, 0.51f, innerBounds.top, path, innerBounds.left + innerWidth * 0.660f);
        CurveHelper.lineTo(innerWidth, 0.295f, innerBounds.top, path, innerBounds.left + innerWidth * 0.660f);
        CurveHelper.lineTo(innerWidth, 0.295f, innerBounds.top, path, innerBounds.left + innerWidth * 0.620f);
        CurveHelper.lineTo(innerWidth, 0.425f, innerBounds.top, path, innerBounds.left + innerWidth * 0.620f);
        PathHelper.lineToAndClose(innerWidth, 0.295f, innerBounds.top, path, innerBounds.left + innerWidth * 0.538f);
        canvas.drawPath(path, paint);

        path.reset();
        // A crossbar from x 0.413 to 0.518 with a narrower stem from 0.455 to 0.479 hanging below
        // it, closed into one outline.
        PathOps.moveTo(innerWidth, 0.778f, innerBounds.top, path, innerBounds.left + innerWidth * 0.413f);
        CurveHelper.lineTo(innerWidth, 0.778f, innerBounds.top, path, innerBounds.left + innerWidth * 0.518f);
        CurveHelper.lineTo(innerWidth, 0.796f, innerBounds.top, path, innerBounds.left + innerWidth * 0.518f);
        CurveHelper.lineTo(innerWidth, 0.796f, innerBounds.top, path, innerBounds.left + innerWidth * 0.479f);
        CurveHelper.lineTo(innerWidth, 0.915f, innerBounds.top, path, innerBounds.left + innerWidth * 0.479f);
        CurveHelper.lineTo(innerWidth, 0.915f, innerBounds.top, path, innerBounds.left + innerWidth * 0.455f);
        CurveHelper.lineTo(innerWidth, 0.796f, innerBounds.top, path, innerBounds.left + innerWidth * 0.455f);
        PathHelper.lineToAndClose(innerWidth, 0.796f, innerBounds.top, path, innerBounds.left + innerWidth * 0.413f);
        canvas.drawPath(path, paint);

        path.reset();
        // A thin upright bar, 0.02 of the width across (x 0.500 to 0.520), filled through
        // drawAndSetStyle with FILL.
        PathOps.moveTo(innerWidth, 0.915f, innerBounds.top, path, innerBounds.left + innerWidth * 0.500f);
        CurveHelper.lineTo(innerWidth, 0.82f, innerBounds.top, path, innerBounds.left + innerWidth * 0.500f);
        CurveHelper.lineTo(innerWidth, 0.82f, innerBounds.top, path, innerBounds.left + innerWidth * 0.520f);
        PathHelper.lineToAndClose(innerWidth, 0.915f, innerBounds.top, path, innerBounds.left + innerWidth * 0.520f);
        PathRenderer.drawAndSetStyle(canvas, path, paint, Paint.Style.FILL);

        // Three uprights at x 0.548, 0.604 and 0.664 joined by quad curves across the top into one
        // outline. It is drawn through drawAndSetStyle with STROKE.
        PathOps.moveTo(innerWidth, 0.825f, innerBounds.top, path, innerBounds.left + innerWidth * 0.548f);
        CurveHelper.lineTo(innerWidth, 0.915f, innerBounds.top, path, innerBounds.left + innerWidth * 0.548f);
        CurveHelper.lineTo(innerWidth, 0.915f, innerBounds.top, path, innerBounds.left + innerWidth * 0.565f);
        CurveHelper.lineTo(innerWidth, 0.84f, innerBounds.top, path, innerBounds.left + innerWidth * 0.565f);
        path.quadTo(innerBounds.left + innerWidth * 0.583f, innerBounds.top + innerWidth * 0.829f, innerBounds.left + innerWidth * 0.604f, innerBounds.top + innerWidth * 0.840f);
        CurveHelper.lineTo(innerWidth, 0.915f, innerBounds.top, path, innerBounds.left + innerWidth * 0.604f);
        CurveHelper.lineTo(innerWidth, 0.915f, innerBounds.top, path, innerBounds.left + innerWidth * 0.623f);
        CurveHelper.lineTo(innerWidth, 0.84f, innerBounds.top, path, innerBounds.left + innerWidth * 0.623f);
        path.quadTo(innerBounds.left + innerWidth * 0.645f, innerBounds.top + innerWidth * 0.829f, innerBounds.left + innerWidth * 0.664f, innerBounds.top + innerWidth * 0.840f);
        CurveHelper.lineTo(innerWidth, 0.915f, innerBounds.top, path, innerBounds.left + innerWidth * 0.664f);
        CurveHelper.lineTo(innerWidth, 0.915f, innerBounds.top, path, innerBounds.left + innerWidth * 0.685f);
        CurveHelper.lineTo(innerWidth, 0.84f, innerBounds.top, path, innerBounds.left + innerWidth * 0.685f);
        path.quadTo(innerBounds.left + innerWidth * 0.670f, innerBounds.top + innerWidth * 0.804f, innerBounds.left + innerWidth * 0.617f, innerBounds.top + innerWidth * 0.825f);
        path.quadTo(innerBounds.left + innerWidth * 0.570f, innerBounds.top + innerWidth * 0.806f, innerBounds.left + innerWidth * 0.548f, innerBounds.top + innerWidth * 0.825f);
        PathRenderer.drawAndSetStyle(canvas, path, paint, Paint.Style.STROKE);

        // An outer contour between x 0.708 and 0.785. As with the ring above, the fill pass adds
        // the small inner contour to the same path without a reset. EVEN_ODD then cuts that inner
        // shape out of the area enclosed by the outer one.
        PathOps.moveTo(innerWidth, 0.836f, innerBounds.top, path, innerBounds.left + innerWidth * 0.708f);
        CurveHelper.lineTo(innerWidth, 0.89f, innerBounds.top, path, innerBounds.left + innerWidth * 0.708f);
        path.quadTo(innerBounds.left + innerWidth * 0.708f, innerBounds.top + innerWidth * 0.912f, innerBounds.left + innerWidth * 0.740f, innerBounds.top + innerWidth * 0.914f);
        path.quadTo(innerBounds.left + innerWidth * 0.767f, innerBounds.top + innerWidth * 0.914f, innerBounds.left + innerWidth * 0.777f, innerBounds.top + innerWidth * 0.902f);
        CurveHelper.lineTo(innerWidth, 0.892f, innerBounds.top, path, innerBounds.left + innerWidth * 0.769f);
        path.quadTo(innerBounds.left + innerWidth * 0.725f, innerBounds.top + innerWidth * 0.908f, innerBounds.left + innerWidth * 0.725f, innerBounds.top + innerWidth * 0.875f);
        CurveHelper.lineTo(innerWidth, 0.875f, innerBounds.top, path, innerBounds.left + innerWidth * 0.755f);
        path.quadTo(innerBounds.left + innerWidth * 0.788f, innerBounds.top + innerWidth * 0.870f, innerBounds.left + innerWidth * 0.784f, innerBounds.top + innerWidth * 0.845f);
        path.quadTo(innerBounds.left + innerWidth * 0.785f, innerBounds.top + innerWidth * 0.820f, innerBounds.left + innerWidth * 0.750f, innerBounds.top + innerWidth * 0.815f);
        path.quadTo(innerBounds.left + innerWidth * 0.720f, innerBounds.top + innerWidth * 0.815f, innerBounds.left + innerWidth * 0.708f, innerBounds.top + innerWidth * 0.836f);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        PathOps.moveTo(innerWidth, 0.859f, innerBounds.top, path, innerBounds.left + innerWidth * 0.755f);
        CurveHelper.lineTo(innerWidth, 0.859f, innerBounds.top, path, innerBounds.left + innerWidth * 0.726f);
        CurveHelper.lineTo(innerWidth, 0.843f, innerBounds.top, path, innerBounds.left + innerWidth * 0.726f);
        path.quadTo(innerBounds.left + innerWidth * 0.743f, innerBounds.top + innerWidth * 0.825f, innerBounds.left + innerWidth * 0.762f, innerBounds.top + innerWidth * 0.840f);
        path.quadTo(innerBounds.left + innerWidth * 0.767f, innerBounds.top + innerWidth * 0.855f, innerBounds.left + innerWidth * 0.755f, innerBounds.top + innerWidth * 0.859f);
        PathRenderer.drawAndSetStyle(canvas, path, paint, Paint.Style.FILL);
        // A curved stroke built only from quad segments, running between x fractions 0.794 and
        // 0.880. It is closed and filled as a single contour.
        PathOps.moveTo(innerWidth, 0.825f, innerBounds.top, path, innerBounds.left + innerWidth * 0.869f);
        path.quadTo(innerBounds.left + innerWidth * 0.815f, innerBounds.top + innerWidth * 0.800f, innerBounds.left + innerWidth * 0.800f, innerBounds.top + innerWidth * 0.840f);
        path.quadTo(innerBounds.left + innerWidth * 0.800f, innerBounds.top + innerWidth * 0.870f, innerBounds.left + innerWidth * 0.820f, innerBounds.top + innerWidth * 0.870f);
        path.quadTo(innerBounds.left + innerWidth * 0.850f, innerBounds.top + innerWidth * 0.872f, innerBounds.left + innerWidth * 0.855f, innerBounds.top + innerWidth * 0.885f);
        path.quadTo(innerBounds.left + innerWidth * 0.850f, innerBounds.top + innerWidth * 0.910f, innerBounds.left + innerWidth * 0.807f, innerBounds.top + innerWidth * 0.887f);
        CurveHelper.lineTo(innerWidth, 0.9f, innerBounds.top, path, innerBounds.left + innerWidth * 0.794f);
        path.quadTo(innerBounds.left + innerWidth * 0.825f, innerBounds.top + innerWidth * 0.923f, innerBounds.left + innerWidth * 0.852f, innerBounds.top + innerWidth * 0.916f);
        path.quadTo(innerBounds.left + innerWidth * 0.880f, innerBounds.top + innerWidth * 0.903f, innerBounds.left + innerWidth * 0.874f, innerBounds.top + innerWidth * 0.880f);
        path.quadTo(innerBounds.left + innerWidth * 0.873f, innerBounds.top + innerWidth * 0.860f, innerBounds.left + innerWidth * 0.830f, innerBounds.top + innerWidth * 0.853f);
        path.quadTo(innerBounds.left + innerWidth * 0.810f, innerBounds.top + innerWidth * 0.845f, innerBounds.left + innerWidth * 0.830f, innerBounds.top + innerWidth * 0.835f);
        path.quadTo(innerBounds.left + innerWidth * 0.845f, innerBounds.top + innerWidth * 0.830f, innerBounds.left + innerWidth * 0.860f, innerBounds.top + innerWidth * 0.838f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the two shapes from the start of drawOutline7 with left and right swapped, so the
     * figure becomes symmetric. It sets no style or width of its own: the shown callers run it
     * right after drawOutline7 or drawLowerLeft, whose last setStyle call is FILL.
     */
    public final void drawMirroredOutline(Canvas canvas) {
        path.reset();
        // The mirror of drawOutline7's upper-left shape, now hanging from the right edge.
        PathOps.moveTo(innerWidth, 0.174f, innerBounds.top, path, innerBounds.right - innerWidth * 0.330f);
        CurveHelper.lineTo(innerWidth, 0.174f, innerBounds.top, path, innerBounds.right - innerWidth * 0.245f);
        path.quadTo(innerBounds.right - innerWidth * 0.220f, innerBounds.top + innerWidth * 0.174f, innerBounds.right - innerWidth * 0.205f, innerBounds.top + innerWidth * 0.19f);
        CurveHelper.lineTo(innerWidth, 0.315f, innerBounds.top, path, innerBounds.right - innerWidth * 0.08f);
        path.quadTo(innerBounds.right - innerWidth * 0.07f, innerBounds.top + innerWidth * 0.325f, innerBounds.right - innerWidth * 0.07f, innerBounds.top + innerWidth * 0.34f);
        CurveHelper.lineTo(innerWidth, 0.436f, innerBounds.top, path, innerBounds.right - innerWidth * 0.07f);
        CurveHelper.lineTo(innerWidth, 0.36f, innerBounds.top, path, innerBounds.right - innerWidth * 0.230f);
        path.quadTo(innerBounds.right - innerWidth * 0.258f, innerBounds.top + innerWidth * 0.349f, innerBounds.right - innerWidth * 0.268f, innerBounds.top + innerWidth * 0.320f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // The mirror of drawOutline7's right-hand shape, now anchored 0.071 of the width in from
        // the left edge.
        PathOps.moveTo(innerWidth, 0.342f, innerBounds.top, path, innerBounds.left + innerWidth * 0.071f);
        CurveHelper.lineTo(innerWidth, 0.43f, innerBounds.top, path, innerBounds.left + innerWidth * 0.071f);
        path.quadTo(innerBounds.left + innerWidth * 0.071f, innerBounds.top + innerWidth * 0.45f, innerBounds.left + innerWidth * 0.090f, innerBounds.top + innerWidth * 0.470f);
        CurveHelper.lineTo(innerWidth, 0.59f, innerBounds.top, path, innerBounds.left + innerWidth * 0.205f);
        path.quadTo(innerBounds.left + innerWidth * 0.230f, innerBounds.top + innerWidth * 0.615f, innerBounds.left + innerWidth * 0.260f, innerBounds.top + innerWidth * 0.615f);
        CurveHelper.lineTo(innerWidth, 0.615f, innerBounds.top, path, innerBounds.left + innerWidth * 0.340f);
        CurveHelper.lineTo(innerWidth, 0.46f, innerBounds.top, path, innerBounds.left + innerWidth * 0.273f);
        path.quadTo(innerBounds.left + innerWidth * 0.266f, innerBounds.top + innerWidth * 0.438f, innerBounds.left + innerWidth * 0.230f, innerBounds.top + innerWidth * 0.42f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds the lettering along the lower-left band, between x fractions 0.115 and 0.440 of the
     * width. It sets the style for each part but leaves the stroke width as the caller left it.
     */
    public final void drawLowerLeft(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // A curved shape drawn from quad segments, with one short straight step near the bottom.
        // closeDrawReset then closes and draws it.
        PathOps.moveTo(innerWidth, 0.792f, innerBounds.top, path, innerBounds.left + innerWidth * 0.212f);
        path.quadTo(innerBounds.left + innerWidth * 0.165f, innerBounds.top + innerWidth * 0.760f, innerBounds.left + innerWidth * 0.135f, innerBounds.top + innerWidth * 0.790f);
        path.quadTo(innerBounds.left + innerWidth * 0.115f, innerBounds.top + innerWidth * 0.810f, innerBounds.left + innerWidth * 0.130f, innerBounds.top + innerWidth * 0.834f);
        path.quadTo(innerBounds.left + innerWidth * 0.140f, innerBounds.top + innerWidth * 0.853f, innerBounds.left + innerWidth * 0.180f, innerBounds.top + innerWidth * 0.859f);
        path.quadTo(innerBounds.left + innerWidth * 0.194f, innerBounds.top + innerWidth * 0.864f, innerBounds.left + innerWidth * 0.195f, innerBounds.top + innerWidth * 0.877f);
        path.quadTo(innerBounds.left + innerWidth * 0.189f, innerBounds.top + innerWidth * 0.910f, innerBounds.left + innerWidth * 0.133f, innerBounds.top + innerWidth * 0.882f);
        CurveHelper.lineTo(innerWidth, 0.9f, innerBounds.top, path, innerBounds.left + innerWidth * 0.120f);
        path.quadTo(innerBounds.left + innerWidth * 0.140f, innerBounds.top + innerWidth * 0.920f, innerBounds.left + innerWidth * 0.180f, innerBounds.top + innerWidth * 0.918f);
        path.quadTo(innerBounds.left + innerWidth * 0.220f, innerBounds.top + innerWidth * 0.908f, innerBounds.left + innerWidth * 0.220f, innerBounds.top + innerWidth * 0.870f);
        path.quadTo(innerBounds.left + innerWidth * 0.220f, innerBounds.top + innerWidth * 0.845f, innerBounds.left + innerWidth * 0.180f, innerBounds.top + innerWidth * 0.835f);
        path.quadTo(innerBounds.left + innerWidth * 0.146f, innerBounds.top + innerWidth * 0.827f, innerBounds.left + innerWidth * 0.147f, innerBounds.top + innerWidth * 0.81f);
        path.quadTo(innerBounds.left + innerWidth * 0.155f, innerBounds.top + innerWidth * 0.785f, innerBounds.left + innerWidth * 0.200f, innerBounds.top + innerWidth * 0.806f);
        PathRenderer.closeDrawReset(path, canvas, path, paint);
        // A straight-edged outline with one rounded corner, between x 0.236 and 0.278.
        PathOps.moveTo(innerWidth, 0.8f, innerBounds.top, path, innerBounds.left + innerWidth * 0.236f);
        CurveHelper.lineTo(innerWidth, 0.89f, innerBounds.top, path, innerBounds.left + innerWidth * 0.236f);
        path.quadTo(innerBounds.left + innerWidth * 0.236f, innerBounds.top + innerWidth * 0.912f, innerBounds.left + innerWidth * 0.260f, innerBounds.top + innerWidth * 0.917f);
        CurveHelper.lineTo(innerWidth, 0.917f, innerBounds.top, path, innerBounds.left + innerWidth * 0.275f);
        CurveHelper.lineTo(innerWidth, 0.897f, innerBounds.top, path, innerBounds.left + innerWidth * 0.278f);
        CurveHelper.lineTo(innerWidth, 0.897f, innerBounds.top, path, innerBounds.left + innerWidth * 0.267f);
        path.quadTo(innerBounds.left + innerWidth * 0.258f, innerBounds.top + innerWidth * 0.897f, innerBounds.left + innerWidth * 0.259f, innerBounds.top + innerWidth * 0.885f);
        CurveHelper.lineTo(innerWidth, 0.835f, innerBounds.top, path, innerBounds.left + innerWidth * 0.259f);
        CurveHelper.lineTo(innerWidth, 0.835f, innerBounds.top, path, innerBounds.left + innerWidth * 0.275f);
        CurveHelper.lineTo(innerWidth, 0.817f, innerBounds.top, path, innerBounds.left + innerWidth * 0.275f);
        CurveHelper.lineTo(innerWidth, 0.817f, innerBounds.top, path, innerBounds.left + innerWidth * 0.259f);
        CurveHelper.lineTo(innerWidth, 0.79f, innerBounds.top, path, innerBounds.left + innerWidth * 0.259f);
        CurveHelper.lineTo(innerWidth, 0.79f, innerBounds.top, path, innerBounds.left + innerWidth * 0.249f);
        PathHelper.lineToAndClose(innerWidth, 0.8f, innerBounds.top, path, innerBounds.left + innerWidth * 0.249f);
        canvas.drawPath(path, paint);
        // The STROKE pass uses the stroke width set earlier, which is the hairline from
        // drawOutline7 whenever this runs after it, as in all three overrides.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        PathOps.moveTo(innerWidth, 0.84f, innerBounds.top, path, innerBounds.left + innerWidth * 0.370f);
        CurveHelper.lineTo(innerWidth, 0.906f, innerBounds.top, path, innerBounds.left + innerWidth * 0.370f);
        path.quadTo(innerBounds.left + innerWidth * 0.340f, innerBounds.top + innerWidth * 0.920f, innerBounds.left + innerWidth * 0.320f, innerBounds.top + innerWidth * 0.916f);
        path.quadTo(innerBounds.left + innerWidth * 0.295f, innerBounds.top + innerWidth * 0.916f, innerBounds.left + innerWidth * 0.290f, innerBounds.top + innerWidth * 0.890f);
        path.quadTo(innerBounds.left + innerWidth * 0.290f, innerBounds.top + innerWidth * 0.858f, innerBounds.left + innerWidth * 0.320f, innerBounds.top + innerWidth * 0.858f);
        CurveHelper.lineTo(innerWidth, 0.858f, innerBounds.top, path, innerBounds.left + innerWidth * 0.350f);
        CurveHelper.lineTo(innerWidth, 0.842f, innerBounds.top, path, innerBounds.left + innerWidth * 0.350f);
        path.quadTo(innerBounds.left + innerWidth * 0.337f, innerBounds.top + innerWidth * 0.824f, innerBounds.left + innerWidth * 0.308f, innerBounds.top + innerWidth * 0.840f);
        CurveHelper.lineTo(innerWidth, 0.826f, innerBounds.top, path, innerBounds.left + innerWidth * 0.299f);
        path.quadTo(innerBounds.left + innerWidth * 0.355f, innerBounds.top + innerWidth * 0.8f, innerBounds.left + innerWidth * 0.370f, innerBounds.top + innerWidth * 0.840f);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // As in drawOutline7, the path is not reset here, so the inner contour joins the stroked
        // outer one. EVEN_ODD then leaves the overlap unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathOps.moveTo(innerWidth, 0.872f, innerBounds.top, path, innerBounds.left + innerWidth * 0.350f);
        CurveHelper.lineTo(innerWidth, 0.897f, innerBounds.top, path, innerBounds.left + innerWidth * 0.350f);
        CurveHelper.lineTo(innerWidth, 0.897f, innerBounds.top, path, innerBounds.left + innerWidth * 0.318f);
        path.quadTo(innerBounds.left + innerWidth * 0.302f, innerBounds.top + innerWidth * 0.885f, innerBounds.left + innerWidth * 0.318f, innerBounds.top + innerWidth * 0.872f);
        PathRenderer.closeDrawReset(path, canvas, path, paint);
        // A straight-edged outline between x 0.393 and 0.440, closed by lineToAndClose and filled.
        PathOps.moveTo(innerWidth, 0.824f, innerBounds.top, path, innerBounds.left + innerWidth * 0.393f);
        CurveHelper.lineTo(innerWidth, 0.915f, innerBounds.top, path, innerBounds.left + innerWidth * 0.393f);
        CurveHelper.lineTo(innerWidth, 0.915f, innerBounds.top, path, innerBounds.left + innerWidth * 0.412f);
        CurveHelper.lineTo(innerWidth, 0.836f, innerBounds.top, path, innerBounds.left + innerWidth * 0.412f);
        CurveHelper.lineTo(innerWidth, 0.836f, innerBounds.top, path, innerBounds.left + innerWidth * 0.440f);
        CurveHelper.lineTo(innerWidth, 0.816f, innerBounds.top, path, innerBounds.left + innerWidth * 0.440f);
        CurveHelper.lineTo(innerWidth, 0.816f, innerBounds.top, path, innerBounds.left + innerWidth * 0.405f);
        PathHelper.lineToAndClose(innerWidth, 0.824f, innerBounds.top, path, innerBounds.left + innerWidth * 0.405f);
        canvas.drawPath(path, paint);
    }

    /**
     * Strokes one shallow arc across almost the full inner width. Both ends are 0.001 of the width
     * in from the sides and sit at height 0.785w, with the control point at the centre at 0.590w.
     * A quadratic curve's midpoint lies at 0.25·0.785 + 0.5·0.590 + 0.25·0.785 = 0.6875 of the
     * width, so that is where the arc peaks.
     */
    public final void drawStroke(Canvas canvas) {
        // The width is 1% of innerWidth, e.g. 2 px when innerWidth is 200. This differs from the
        // hairline used elsewhere, and the value stays on the paint after this method returns
        // unless a later reset clears it.
        paint.setStrokeWidth(innerWidth * 0.010f);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        PathOps.moveTo(innerWidth, 0.785f, innerBounds.top, path, innerBounds.left + innerWidth * 0.001f);
        // With innerWidth 200, the arc runs from left + 0.2 to right - 0.2 at top + 157 and rises
        // to top + 137.5 at the centre.
        path.quadTo(innerBounds.left + innerWidth * 0.5f, innerBounds.top + innerWidth * 0.590f,
                    innerBounds.right - innerWidth * 0.001f, innerBounds.top + innerWidth * 0.785f);
        canvas.drawPath(path, paint);
    }
}
