/*
 * Draws a vector icon by adding contours to the inherited path and filling them with the inherited
 * paint. Every point is a fraction of innerWidth measured from an edge or the centre of
 * innerBounds. Four builders each add one part: a doubled outer outline, a detail group with eight
 * stars, a lower band, and three polygonal shapes. Only buildTopOutline clears the path first, so
 * callers must reset the path before the other builders or their contours join one fill.
 * drawOutline, drawForeground and drawLayerOne group these parts in different ways and colours,
 * and onDraw hands off to the inherited drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class GlyphDrawable3 extends IconDrawView {
    public GlyphDrawable3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes two fixed indices to the inherited setColorIndices; the canvas argument is not
        // used.
        setColorIndices(0x16, 0x2D);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // colorHexAlt is expected without a leading '#'. Color.parseColor throws
        // IllegalArgumentException if the combined string is not a valid colour, so a bad config
        // value fails here on every draw.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);
        buildTopOutline();
        // EVEN_ODD turns the area inside buildTopOutline's inner contour into a hole, so only the
        // band between its two contours is filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // Path.reset clears the contours but keeps the EVEN_ODD fill type. The details and lower
        // band drawn next share one even-odd fill, so any area where they overlap is left
        // unpainted.
        path.reset();
        buildDetails();
        buildLowerBand();
        canvas.drawPath(path, paint);
        // The second configured colour applies only to the three shapes from buildLeafOutline.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        path.reset();
        buildLeafOutline();
        PathRenderer.drawAndResetPaint(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No colour or style is set here, so every fill uses whatever state the paint already
        // holds.
        buildTopOutline();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // There is no reset before this, so the outline contours stay in the path and are filled a
        // second time together with the band, shapes and details. Within that combined even-odd
        // fill, any area covered by an even number of contours stays empty.
        buildLowerBand();
        buildLeafOutline();
        buildDetails();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF r = innerBounds;
        // These fields are set to the centre and half of innerWidth before createGradient.
        // buildDetails, later in this method, overwrites all three with its last star's values:
        // left+0.23w, top+0.347w and 0.009w.
        originX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.5f;
        // The gradient runs vertically from 0.05w above the centre to 0.35w below it; for w=200
        // that is centerY-10 to centerY+70. 0.35w matches the lowest explicit point in
        // buildLeafOutline.
        createGradient(r.centerX(), r.centerY() - innerWidth * 0.05f,
                r.centerX(), r.centerY() + innerWidth * 0.35f, 0.3f, 0.8f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        buildTopOutline();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // Each part is reset and drawn on its own, so unlike drawOutline the details and lower
        // band never cancel each other.
        path.reset();
        buildDetails();
        canvas.drawPath(path, paint);
        path.reset();
        buildLowerBand();
        canvas.drawPath(path, paint);
        // The gradient shader is set only after the solid parts are drawn, so it colours only the
        // shapes.
        paint.setShader(gradient);
        path.reset();
        buildLeafOutline();
        canvas.drawPath(path, paint);
        // The reset drops the shader and colour so later users of the shared paint don't inherit
        // them. It also clears anti-aliasing, which must then be turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    public final void buildTopOutline() {
        path.reset();
        RectF r = innerBounds;
        float w = innerWidth;

        // The outer contour curves from the top centre to the left shoulder and steps out to the
        // 0.13w column. It then runs down to top+0.73w, curves to the bottom centre and mirrors
        // the same path on the right. Using r.right minus the same fractions keeps it symmetric
        // about centerX.
        path.moveTo(r.centerX(), r.top);
        path.cubicTo(
                r.left + w * 0.41f, r.top + w * 0.16f,
                r.left + w * 0.24f, r.top + w * 0.185f,
                r.left + w * 0.155f, r.top + w * 0.11f);
        path.lineTo(r.left + w * 0.13f, r.top + w * 0.11f);
        path.lineTo(r.left + w * 0.13f, r.top + w * 0.73f);
        path.cubicTo(
                r.left + w * 0.15f, r.bottom - w * 0.05f,
                r.left + w * 0.42f, r.bottom - w * 0.18f,
                r.centerX(), r.bottom);
        path.cubicTo(
                r.right - w * 0.42f, r.bottom - w * 0.18f,
                r.right - w * 0.15f, r.bottom - w * 0.05f,
                r.right - w * 0.13f, r.top + w * 0.73f);
        path.lineTo(r.right - w * 0.13f, r.top + w * 0.11f);
        path.lineTo(r.right - w * 0.155f, r.top + w * 0.11f);
        path.cubicTo(
                r.right - w * 0.24f, r.top + w * 0.185f,
                r.right - w * 0.41f, r.top + w * 0.16f,
                r.centerX(), r.top);
        path.close();

        // The inner contour is inset to 0.16w at the sides and 0.04w at the top and bottom
        // centres. With w=100, the filled ring is 3 units wide at the sides and 4 at the centres.
        path.moveTo(r.centerX(), r.top + w * 0.04f);
        path.cubicTo(
                r.left + w * 0.43f, r.top + w * 0.17f,
                r.left + w * 0.25f, r.top + w * 0.215f,
                r.left + w * 0.16f, r.top + w * 0.14f);
        path.lineTo(r.left + w * 0.16f, r.top + w * 0.73f);
        path.cubicTo(
                r.left + w * 0.18f, r.bottom - w * 0.08f,
                r.left + w * 0.42f, r.bottom - w * 0.195f,
                r.centerX(), r.bottom - w * 0.04f);
        path.cubicTo(
                r.right - w * 0.42f, r.bottom - w * 0.195f,
                r.right - w * 0.18f, r.bottom - w * 0.08f,
                r.right - w * 0.16f, r.top + w * 0.73f);
        path.lineTo(r.right - w * 0.16f, r.top + w * 0.14f);
        path.cubicTo(
                r.right - w * 0.25f, r.top + w * 0.215f,
                r.right - w * 0.43f, r.top + w * 0.17f,
                r.centerX(), r.top + w * 0.04f);
        path.close();
    }

    public final void buildLeafOutline() {
        RectF r = innerBounds;
        float w = innerWidth;
        // Adds three closed polygons side by side, spanning left+0.225w to 0.425w, 0.445w to 0.6w
        // and 0.615w to 0.775w. Each starts with PathOps.moveToAbove and ends with
        // PathHelper.finishContour at the contour's starting x, with CurveHelper.lineToAbove for
        // the points given relative to centerY. Nothing is reset first.
        PathOps.moveToAbove(w, 0.05f, r.centerY(), path, r.left + w * 0.225f);
        CurveHelper.lineToAbove(w, 0.05f, r.centerY(), path, r.left + w * 0.29f);
        path.lineTo(r.left + w * 0.36f, r.centerY() + w * 0.15f);
        path.lineTo(r.left + w * 0.36f, r.centerY());
        CurveHelper.lineToAbove(w, 0.01f, r.centerY(), path, r.left + w * 0.34f);
        CurveHelper.lineToAbove(w, 0.05f, r.centerY(), path, r.left + w * 0.34f);
        CurveHelper.lineToAbove(w, 0.05f, r.centerY(), path, r.left + w * 0.425f);
        CurveHelper.lineToAbove(w, 0.01f, r.centerY(), path, r.left + w * 0.425f);
        path.lineTo(r.left + w * 0.405f, r.centerY());
        path.lineTo(r.left + w * 0.405f, r.centerY() + w * 0.305f);
        path.lineTo(r.left + w * 0.36f, r.centerY() + w * 0.29f);
        path.lineTo(r.left + w * 0.295f, r.centerY() + w * 0.1f);
        path.lineTo(r.left + w * 0.295f, r.centerY() + w * 0.225f);
        path.lineTo(r.left + w * 0.315f, r.centerY() + w * 0.24f);
        path.lineTo(r.left + w * 0.315f, r.centerY() + w * 0.28f);
        path.lineTo(r.left + w * 0.225f, r.centerY() + w * 0.255f);
        path.lineTo(r.left + w * 0.225f, r.centerY() + w * 0.225f);
        path.lineTo(r.left + w * 0.245f, r.centerY() + w * 0.215f);
        path.lineTo(r.left + w * 0.245f, r.centerY());
        PathHelper.finishContour(w, 0.01f, r.centerY(), path, r.left + w * 0.225f);

        // The second polygon follows the same start and finish pattern, with notched steps cut
        // into its right edge.
        PathOps.moveToAbove(w, 0.05f, r.centerY(), path, r.left + w * 0.445f);
        CurveHelper.lineToAbove(w, 0.05f, r.centerY(), path, r.left + w * 0.6f);
        path.lineTo(r.left + w * 0.6f, r.centerY() + w * 0.03f);
        path.lineTo(r.left + w * 0.565f, r.centerY() + w * 0.03f);
        path.lineTo(r.left + w * 0.555f, r.centerY());
        path.lineTo(r.left + w * 0.515f, r.centerY());
        path.lineTo(r.left + w * 0.515f, r.centerY() + w * 0.09f);
        path.lineTo(r.left + w * 0.545f, r.centerY() + w * 0.09f);
        path.lineTo(r.left + w * 0.555f, r.centerY() + w * 0.075f);
        path.lineTo(r.left + w * 0.58f, r.centerY() + w * 0.075f);
        path.lineTo(r.left + w * 0.58f, r.centerY() + w * 0.15f);
        path.lineTo(r.left + w * 0.555f, r.centerY() + w * 0.15f);
        path.lineTo(r.left + w * 0.545f, r.centerY() + w * 0.135f);
        path.lineTo(r.left + w * 0.515f, r.centerY() + w * 0.135f);
        path.lineTo(r.left + w * 0.515f, r.centerY() + w * 0.285f);
        path.lineTo(r.left + w * 0.535f, r.centerY() + w * 0.31f);
        path.lineTo(r.left + w * 0.535f, r.centerY() + w * 0.35f);
        path.lineTo(r.left + w * 0.445f, r.centerY() + w * 0.315f);
        path.lineTo(r.left + w * 0.445f, r.centerY() + w * 0.28f);
        path.lineTo(r.left + w * 0.465f, r.centerY() + w * 0.27f);
        path.lineTo(r.left + w * 0.465f, r.centerY());
        PathHelper.finishContour(w, 0.01f, r.centerY(), path, r.left + w * 0.445f);

        // The third polygon follows the same pattern and widens to 0.775w near its base.
        PathOps.moveToAbove(w, 0.05f, r.centerY(), path, r.left + w * 0.62f);
        CurveHelper.lineToAbove(w, 0.05f, r.centerY(), path, r.left + w * 0.71f);
        CurveHelper.lineToAbove(w, 0.01f, r.centerY(), path, r.left + w * 0.71f);
        path.lineTo(r.left + w * 0.69f, r.centerY());
        path.lineTo(r.left + w * 0.69f, r.centerY() + w * 0.23f);
        path.lineTo(r.left + w * 0.73f, r.centerY() + w * 0.22f);
        path.lineTo(r.left + w * 0.74f, r.centerY() + w * 0.16f);
        path.lineTo(r.left + w * 0.775f, r.centerY() + w * 0.16f);
        path.lineTo(r.left + w * 0.775f, r.centerY() + w * 0.255f);
        path.lineTo(r.left + w * 0.615f, r.centerY() + w * 0.3f);
        path.lineTo(r.left + w * 0.615f, r.centerY() + w * 0.26f);
        path.lineTo(r.left + w * 0.64f, r.centerY() + w * 0.24f);
        path.lineTo(r.left + w * 0.64f, r.centerY());
        PathHelper.finishContour(w, 0.01f, r.centerY(), path, r.left + w * 0.62f);
    }

    public final void buildLowerBand() {
        RectF r = innerBounds;
        float w = innerWidth;
        // Adds a single contour between left+0.195w and right-0.195w. Its straight sides drop to
        // centerY+0.24w, then two mirrored cubics meet at the centre 0.095w above r.bottom. That
        // point is 0.055w inside the inner outline's bottom point at bottom-0.04w.
        PathOps.moveToAbove(w, 0.08f, r.centerY(), path, r.left + w * 0.195f);
        CurveHelper.lineToAbove(w, 0.08f, r.centerY(), path, r.right - w * 0.195f);
        path.lineTo(r.right - w * 0.195f, r.centerY() + w * 0.24f);
        path.cubicTo(
                r.right - w * 0.21f, r.bottom - w * 0.15f,
                r.right - w * 0.43f, r.bottom - w * 0.2f,
                r.centerX(), r.bottom - w * 0.095f);
        path.cubicTo(
                r.left + w * 0.43f, r.bottom - w * 0.2f,
                r.left + w * 0.21f, r.bottom - w * 0.15f,
                r.left + w * 0.195f, r.centerY() + w * 0.24f);
        path.close();
    }

    public final void buildDetails() {
        RectF r = innerBounds;
        float w = innerWidth;

        // The first detail contour mixes cubics, quads and short segments placed from r.top rather
        // than centerY. It is ended by PathHelper.finishStroke instead of close.
        path.moveTo(r.left + w * 0.56f, r.top + w * 0.16f);
        path.cubicTo(
                r.left + w * 0.4f, r.top + w * 0.17f,
                r.left + w * 0.4f, r.top + w * 0.3f,
                r.left + w * 0.42f, r.top + w * 0.38f);
        path.quadTo(
                r.left + w * 0.425f, r.top + w * 0.32f,
                r.left + w * 0.45f, r.top + w * 0.28f);
        path.lineTo(r.left + w * 0.44f, r.top + w * 0.275f);
        path.lineTo(r.left + w * 0.445f, r.top + w * 0.265f);
        path.quadTo(
                r.left + w * 0.455f, r.top + w * 0.26f,
                r.left + w * 0.485f, r.top + w * 0.28f);
        path.lineTo(r.left + w * 0.48f, r.top + w * 0.29f);
        path.lineTo(r.left + w * 0.465f, r.top + w * 0.285f);
        path.quadTo(
                r.left + w * 0.445f, r.top + w * 0.32f,
                r.left + w * 0.43f, r.top + w * 0.385f);
        path.cubicTo(
                r.left + w * 0.65f, r.top + w * 0.34f,
                r.left + w * 0.59f, r.top + w * 0.17f,
                r.left + w * 0.575f, r.top + w * 0.165f);
        path.lineTo(r.left + w * 0.545f, r.top + w * 0.187f);
        path.lineTo(r.left + w * 0.555f, r.top + w * 0.195f);
        path.lineTo(r.left + w * 0.545f, r.top + w * 0.205f);
        path.lineTo(r.left + w * 0.51f, r.top + w * 0.185f);
        path.lineTo(r.left + w * 0.52f, r.top + w * 0.18f);
        PathHelper.finishStroke(w, 0.185f, r.top, path, r.left + w * 0.535f);
        // Three small closed strips follow, each made of a quad out, a short line and a quad back.
        // Each starts lower and further left than the one before: (0.495,0.195), (0.475,0.215),
        // (0.46,0.24).
        path.moveTo(r.left + w * 0.495f, r.top + w * 0.195f);
        path.quadTo(
                r.left + w * 0.515f, r.top + w * 0.195f,
                r.left + w * 0.535f, r.top + w * 0.215f);
        path.lineTo(r.left + w * 0.53f, r.top + w * 0.225f);
        path.quadTo(
                r.left + w * 0.515f, r.top + w * 0.21f,
                r.left + w * 0.49f, r.top + w * 0.205f);
        path.close();
        path.moveTo(r.left + w * 0.475f, r.top + w * 0.215f);
        path.quadTo(
                r.left + w * 0.495f, r.top + w * 0.215f,
                r.left + w * 0.515f, r.top + w * 0.235f);
        path.lineTo(r.left + w * 0.51f, r.top + w * 0.245f);
        path.quadTo(
                r.left + w * 0.495f, r.top + w * 0.23f,
                r.left + w * 0.47f, r.top + w * 0.225f);
        path.close();
        path.moveTo(r.left + w * 0.46f, r.top + w * 0.24f);
        path.quadTo(
                r.left + w * 0.48f, r.top + w * 0.24f,
                r.left + w * 0.5f, r.top + w * 0.26f);
        path.lineTo(r.left + w * 0.495f, r.top + w * 0.27f);
        path.quadTo(
                r.left + w * 0.48f, r.top + w * 0.255f,
                r.left + w * 0.455f, r.top + w * 0.25f);
        path.close();

        // Two rows of four stars
        originX = r.left + w * 0.23f;
        centerY = r.top + w * 0.24f;
        // The radius is 0.009w, and addStar reaches four radii each way, so each star fits a
        // 0.072w square. For w=200, the radius is 1.8 and each star spans 14.4. The columns sit
        // 0.23w and 0.348w in from each side, and the rows are 0.107w apart.
        halfWidth = w * 0.045f / 5f;
        addStar(originX, centerY, halfWidth);

        originX = r.left + w * 0.348f;
        centerY = r.top + w * 0.24f;
        addStar(originX, centerY, halfWidth);

        originX = r.right - w * 0.348f;
        centerY = r.top + w * 0.24f;
        addStar(originX, centerY, halfWidth);

        originX = r.right - w * 0.23f;
        centerY = r.top + w * 0.24f;
        addStar(originX, centerY, halfWidth);

        // The second row runs right to left. Its first star reuses the originX still set by the
        // previous star (right-0.23w), so reordering these steps would move that star.
        centerY = r.top + w * 0.347f;

        addStar(originX, centerY, halfWidth);
        originX = r.right - w * 0.348f;
        centerY = r.top + w * 0.347f;
        addStar(originX, centerY, halfWidth);

        originX = r.left + w * 0.348f;
        centerY = r.top + w * 0.347f;
        addStar(originX, centerY, halfWidth);

        originX = r.left + w * 0.23f;
        centerY = r.top + w * 0.347f;
        addStar(originX, centerY, halfWidth);
    }

    // Adds a closed star-shaped contour centred on (cx, cy)
    public final void addStar(float cx, float cy, float radius) {
        // Ten vertices alternate between outer and inner points. The outer points are the top at
        // 4r above, two arms at 4r out and r above, and two feet at 3r out and 4r below. The star
        // fits an 8r box and is appended without a reset, leaving the fill to the caller.
        path.moveTo(cx, cy - radius * 4f);
        path.lineTo(cx + radius, cy - radius);
        path.lineTo(cx + radius * 4f, cy - radius);
        path.lineTo(cx + radius * 2f, cy + radius);
        path.lineTo(cx + radius * 3f, cy + radius * 4f);
        path.lineTo(cx, cy + radius * 2f);
        path.lineTo(cx - radius * 3f, cy + radius * 4f);
        path.lineTo(cx - radius * 2f, cy + radius);
        path.lineTo(cx - radius * 4f, cy - radius);
        path.lineTo(cx - radius, cy - radius);
        path.close();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so drawIcon's output is painted over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
