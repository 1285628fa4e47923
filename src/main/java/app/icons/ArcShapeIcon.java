/*
 * Draws a layered vector icon onto a Canvas, with every coordinate built from bounds and
 * innerWidth so the figure scales with the view. drawLeftPart and drawRightPart each rebuild the
 * shared path from scratch and fill it. drawLayerOne and drawForeground both combine those two
 * parts, in opposite orders. drawOutline builds its own subpaths and draws them in batches through
 * helper calls whose returned x values anchor the next batch. The inherited paint and path are
 * shared by every method, so any paint or path setting one method leaves behind carries into the
 * next draw.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ArcShapeIcon extends IconDrawView {
    public ArcShapeIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs from slightly above-left of centre (−0.02w, −0.15w) to below-right
        // (+0.1w, +0.2w). It is only built here and is attached to the paint after the right part
        // has already been drawn.
        initGradient(bounds.centerX() - innerWidth * 0.02f, bounds.centerY() - innerWidth * 0.15f,
                bounds.centerX() + innerWidth * 0.1f, bounds.centerY() + innerWidth * 0.2f, 0f, 1f);
        // The right part is filled with the solid colorHexAlt colour before any shader is
        // attached; Color.parseColor throws IllegalArgumentException if "#" plus colorHexAlt is
        // not a valid colour string.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawRightPart(canvas);
        // Once set, the shader supplies the fill in place of the solid colour, so only the left
        // part gets the gradient.
        paint.setShader(gradient);
        drawLeftPart(canvas);
        // reset clears the shader and every other setting, including anti-aliasing, which is why
        // that is switched back on; without the reset the gradient would stay on the paint for
        // later draws.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Only the colour is set here; every batch is drawn with the paint's current style and
        // stroke width as the caller left them.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.155f, bounds.top, path, bounds.centerX() - innerWidth * 0.3f);
        CurveHelper.lineToBelow(innerWidth, 0.405f, bounds.top, path, bounds.centerX() - innerWidth * 0.09f);
        CurveHelper.lineToBelow(innerWidth, 0.0025f, bounds.top, path, bounds.centerX() + innerWidth * 0.265f);
        PathOps.moveToBelow(innerWidth, 0.23f, bounds.top, path, bounds.centerX() - innerWidth * 0.23f);
        CurveHelper.lineToBelow(innerWidth, 0.565f, bounds.top, path, bounds.centerX() - innerWidth * 0.23f);
        PathOps.moveToBelow(innerWidth, 0.23f, bounds.top, path, bounds.centerX() + innerWidth * 0.075f);
        CurveHelper.lineToBelow(innerWidth, 0.565f, bounds.top, path, bounds.centerX() + innerWidth * 0.075f);
        // The value returned after drawing the first batch becomes the x origin for the next
        // subpath, offset by −0.3425w, where the other points use bounds.centerX(); from here on
        // the y offsets are measured from bounds.centerY() instead of bounds.top.
        float moveToX = PathHelper.drawAndGetCenterX(canvas, path, paint, bounds) - innerWidth * 0.3425f;
        PathOps.moveToBelow(innerWidth, 0.46f, bounds.centerY(), path, moveToX);
        CurveHelper.lineToBelow(innerWidth, 0.185f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.33f);
        CurveHelper.lineToBelow(innerWidth, 0.185f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.2f);
        // arc
        boundsY.set(bounds.centerX() - innerWidth * 0.27f, bounds.centerY() + innerWidth * 0.185f,
                bounds.centerX() - innerWidth * 0.135f, bounds.centerY() + innerWidth * 0.335f);
        // The oval spans 0.135w across and 0.15w down, from centerY+0.185w to +0.335w. Start angle
        // 270° is its top point and the 180° clockwise sweep passes its right side to reach the
        // bottom. arcTo adds a straight line from the current point to the arc's start, and the
        // next point reuses the 0.335 offset of the arc's end.
        path.arcTo(boundsY, 270f, 180f);
        CurveHelper.lineToBelow(innerWidth, 0.335f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.33f);
        float lineStartX = PathHelper.drawAndGetCenterX(canvas, path, paint, bounds);
        PathOps.moveToBelow(innerWidth, 0.22f, bounds.centerY(), path, lineStartX + innerWidth * 0.345f);
        CurveHelper.lineToBelow(innerWidth, 0.45f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.2125f);
        path.quadTo(bounds.centerX() + innerWidth * 0.185f, bounds.centerY() + innerWidth * 0.51f,
                bounds.centerX() + innerWidth * 0.12f, bounds.centerY() + innerWidth * 0.495f);
        float lineStart = PathHelper.drawAndGetCenterX(canvas, path, paint, bounds);
        PathOps.moveToBelow(innerWidth, 0.225f, bounds.centerY(), path, lineStart + innerWidth * 0.165f);
        CurveHelper.lineToBelow(innerWidth, 0.42f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.22f);
        // drawAndStartColor receives the "#" prefix and applyColorAndGetCenterX receives
        // colorHexExtra, the same prefix-plus-hex form parsed with Color.parseColor above. The
        // chained result again anchors the next subpath's x.
        float cp = PathHelper.applyColorAndGetCenterX(CurveHelper.drawAndStartColor(canvas, path, paint, "#"),
                colorHexExtra, paint, path, bounds);
        PathOps.moveToBelow(innerWidth, 0.195f, bounds.top, path, cp + innerWidth * 0.265f);
        CurveHelper.lineToBelow(innerWidth, 0.565f, bounds.top, path, bounds.centerX() + innerWidth * 0.265f);
        float circleLeft = PathHelper.drawAndGetCenterX(canvas, path, paint, bounds) - innerWidth * 0.08f;
        float circleRight = bounds.centerX() + innerWidth * 0.08f;
        boundsY.set(circleLeft, bounds.centerY() + innerWidth * 0.24f,
                circleRight, bounds.centerY() + innerWidth * 0.43f);
        // addArc with a 360° sweep adds the whole oval as its own contour with no connecting line.
        // The oval is 0.19w tall, from centerY+0.24w to +0.43w. Its width is 0.16w when the
        // returned anchor equals bounds.centerX().
        path.addArc(boundsY, 0f, 360f);
        // Everything built since the last helper draw, the oval included, is drawn in this one
        // call. The vertical line that follows, at centerX+0.09w from +0.46w up to +0.225w, uses
        // drawLine, which Canvas always strokes whatever the paint style.
        canvas.drawPath(path, paint);
        // line
        canvas.drawLine(bounds.centerX() + innerWidth * 0.09f, bounds.centerY() + innerWidth * 0.46f,
                bounds.centerX() + innerWidth * 0.09f, bounds.centerY() + innerWidth * 0.225f, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Draws the same two parts as drawLayerOne, but left first and with the paint exactly as
        // the caller set it, so both parts share one look.
        drawLeftPart(canvas);
        drawRightPart(canvas);
    }

    /**
     * Builds one closed polygon whose x values are bounds.left plus a fraction of innerWidth and
     * whose y values come from fractions measured from bounds.top. A separate rectangle is then
     * drawn; with innerWidth 100 and bounds at the origin, that rectangle spans x 69–80 and y
     * 22–56.5.
     */
    public final void drawLeftPart(Canvas canvas) {
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.28f, bounds.top, path, bounds.left + 0.24f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.565f, bounds.top, path, bounds.left + 0.24f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.565f, bounds.top, path, bounds.left + 0.345f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.415f, bounds.top, path, bounds.left + 0.345f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.49f, bounds.top, path, bounds.left + 0.42f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.375f, bounds.top, path, bounds.left + 0.525f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.565f, bounds.top, path, bounds.left + 0.525f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.565f, bounds.top, path, bounds.left + 0.63f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.245f, bounds.top, path, bounds.left + 0.63f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.06f, bounds.top, path, bounds.left + 0.79f * innerWidth);
        // Plain lineTo places this vertex exactly on bounds.top with no offset.
        path.lineTo(bounds.left + 0.73f * innerWidth, bounds.top);
        CurveHelper.lineToBelow(innerWidth, 0.31f, bounds.top, path, bounds.left + 0.42f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.15f, bounds.top, path, bounds.left + 0.255f * innerWidth);
        PathHelper.lineToBelowAndClose(innerWidth, 0.22f, bounds.top, path, bounds.left + 0.19f * innerWidth);
        canvas.drawPath(path, paint);
        canvas.drawRect(bounds.left + 0.69f * innerWidth, bounds.top + 0.22f * innerWidth,
                bounds.left + 0.8f * innerWidth, bounds.top + 0.565f * innerWidth, paint);
    }

    /**
     * Builds several closed contours in the single shared path and fills them with one drawPath
     * call. A contour lying inside another becomes a hole because of the even-odd rule set at the
     * end. For example, the loop between 0.209w and 0.35w across and 0.705w to 0.79w down sits
     * inside the first outline.
     */
    public final void drawRightPart(Canvas canvas) {
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.665f, bounds.top, path, bounds.left + 0.17f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.93f, bounds.top, path, bounds.left + 0.15f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.93f, bounds.top, path, bounds.left + 0.2f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.84f, bounds.top, path, bounds.left + 0.206f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.84f, bounds.top, path, bounds.left + 0.28f * innerWidth);
        // The cubic bows out to 0.42w and ends at 0.29w, 0.665w down, near the starting point at
        // 0.17w. close() then adds the straight top edge back to the start.
        path.cubicTo(bounds.left + 0.42f * innerWidth, bounds.top + 0.83f * innerWidth,
                bounds.left + 0.42f * innerWidth, bounds.top + 0.655f * innerWidth,
                bounds.left + 0.29f * innerWidth, bounds.top + 0.665f * innerWidth);
        path.close();

        PathOps.moveToBelow(innerWidth, 0.705f, bounds.top, path, bounds.left + 0.215f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.79f, bounds.top, path, bounds.left + 0.209f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.79f, bounds.top, path, bounds.left + 0.27f * innerWidth);
        path.cubicTo(bounds.left + 0.35f * innerWidth, bounds.top + 0.79f * innerWidth,
                bounds.left + 0.35f * innerWidth, bounds.top + 0.707f * innerWidth,
                bounds.left + 0.27f * innerWidth, bounds.top + 0.707f * innerWidth);
        path.close();

        PathOps.moveToBelow(innerWidth, 0.735f, bounds.top, path, bounds.left + 0.558f * innerWidth);
        path.cubicTo(bounds.left + 0.37f * innerWidth, bounds.top + 0.64f * innerWidth,
                bounds.left + 0.32f * innerWidth, bounds.top + 0.995f * innerWidth,
                bounds.left + 0.542f * innerWidth, bounds.top + 0.915f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.93f, bounds.top, path, bounds.left + 0.542f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.93f, bounds.top, path, bounds.left + 0.59f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.72f, bounds.top, path, bounds.left + 0.604f * innerWidth);
        PathHelper.lineToBelowAndClose(innerWidth, 0.72f, bounds.top, path, bounds.left + 0.56f * innerWidth);
        PathOps.moveToBelow(innerWidth, 0.77f, bounds.top, path, bounds.left + 0.48f * innerWidth);
        path.cubicTo(bounds.left + 0.41f * innerWidth, bounds.top + 0.78f * innerWidth,
                bounds.left + 0.42f * innerWidth, bounds.top + 0.90f * innerWidth,
                bounds.left + 0.50f * innerWidth, bounds.top + 0.88f * innerWidth);

        path.cubicTo(bounds.left + 0.57f * innerWidth, bounds.top + 0.86f * innerWidth,
                bounds.left + 0.55f * innerWidth, bounds.top + 0.76f * innerWidth,
                bounds.left + 0.48f * innerWidth, bounds.top + 0.77f * innerWidth);
        path.close();

        PathOps.moveToBelow(innerWidth, 0.72f, bounds.top, path, bounds.left + 0.63f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.72f, bounds.top, path, bounds.left + 0.69f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.85f, bounds.top, path, bounds.left + 0.72f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.72f, bounds.top, path, bounds.left + 0.79f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.72f, bounds.top, path, bounds.left + 0.85f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.93f, bounds.top, path, bounds.left + 0.73f * innerWidth);
        // These curves and the line between them hold the only coordinates in this class derived
        // from bounds.bottom, so this contour's lower edge follows the bottom of the bounds rather
        // than an innerWidth fraction.
        path.quadTo(bounds.left + 0.69f * innerWidth, bounds.bottom, bounds.left + 0.65f * innerWidth, bounds.bottom);
        path.lineTo(bounds.left + 0.61f * innerWidth, bounds.bottom);
        CurveHelper.lineToBelow(innerWidth, 0.94f, bounds.top, path, bounds.left + 0.61f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.94f, bounds.top, path, bounds.left + 0.65f * innerWidth);
        path.quadTo(bounds.left + 0.68f * innerWidth, bounds.bottom - 0.06f * innerWidth,
                bounds.left + 0.677f * innerWidth, bounds.bottom - 0.09f * innerWidth);
        path.close();

        // Path.reset() keeps the fill type, so once this runs the shared path stays EVEN_ODD for
        // every later build in this view, including drawLeftPart and drawOutline.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) { super.onDraw(canvas); drawIcon(canvas); }

    /**
     * The canvas is ignored and a fixed index pair is passed.
     */
    @Override
    public void setColorForIP13(Canvas canvas) { setColorIndices(10, 90); }
}
