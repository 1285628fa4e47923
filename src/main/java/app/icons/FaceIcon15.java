/*
 * Draws a square icon of four tiles, each holding a face, with a cross-shaped bar between them,
 * over whatever the IconDrawView base class draws. All geometry is computed at draw time from
 * innerBounds and innerWidth, and every offset, horizontal or vertical, is a fraction of
 * innerWidth. Left and top shapes are measured from innerBounds.left and top, right and bottom
 * ones back from innerBounds.right and bottom, and some eye circles mix the two, so the tiles line
 * up only when innerBounds is innerWidth wide and tall. drawOutline36 draws three tiles and then
 * hands the fourth to drawBottom, while drawTop fills the divider and a copy of the top-left head.
 * The methods share the inherited paint and path: each section resets the path and sets a style,
 * while color, shader, stroke width and fill type carry from a caller into what it calls.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Declares no fields of its own; paint, path, innerBounds, innerWidth, the color strings,
 * gradient, originX, centerY and halfWidth are all inherited from IconDrawView.
 */
public final class FaceIcon15 extends IconDrawView {
    public FaceIcon15(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The foreground is only the drawOutline36 pass, so it has no divider bar from drawTop,
        // and its first tile and face take whatever color the paint already holds.
        drawOutline36(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so whatever it paints lies beneath what drawIcon then draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes two fixed indices to the inherited setColorIndices; the canvas argument is not
        // used.
        setColorIndices(23, 90);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The builder holds only the "#" prefix; it goes to DrawHelpers together with colorHexAlt
        // and the paint, the same pieces drawOutline joins and passes to Color.parseColor.
        StringBuilder builder = new StringBuilder("#");
        DrawHelpers.setPaintColor(builder, colorHexAlt, paint);
        // The four coordinates are two points on the horizontal line through the center, from half
        // a width left of center to a quarter width right of it, with stops 0 and 1. With
        // innerBounds (0, 0, 100, 100) and innerWidth 100 the gradient runs from x 0 to x 75 at y
        // 50.
        setupGradient(innerBounds.centerX() - innerWidth * 0.5f, innerBounds.centerY(),
                innerWidth * 0.25f + innerBounds.centerX(), innerBounds.centerY(), 0.0f, 1.0f);
        // The shader is attached only after this call returns, so within this method the divider
        // and top-left head that drawTop fills are what get the gradient.
        drawOutline36(canvas);
        paint.setShader(gradient);
        drawTop(canvas);
        // reset clears the gradient shader along with the style and anti-aliasing, which is why
        // anti-aliasing, fill style and color are set again next; without it the eyes would also
        // be painted with the gradient.
        paint.reset();
        paint.setAntiAlias(true);
        PathHelper.setStyleAndColor(paint, Paint.Style.FILL, "#", colorHexAlt);
        // Clearing drawTop's contours leaves only the two eye circles to fill; Path.reset keeps
        // the fill type, which makes no difference for two separate circles.
        path.reset();
        // eyes of the top-left face
        path.addCircle(0.198f * innerWidth + innerBounds.left, innerWidth * 0.22f + innerBounds.top, innerWidth * 0.018f, Path.Direction.CW);
        path.addCircle(0.34f * innerWidth + innerBounds.left, 0.22f * innerWidth + innerBounds.top, innerWidth * 0.018f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Color.parseColor throws IllegalArgumentException unless "#" plus the string is a valid
        // hex color, so colorHexAlt and colorHexExtra must hold plain hex digits.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawOutline36(canvas);
        // drawTop sets styles but not color, so the divider and its copy of the top-left head are
        // filled in colorHexExtra over what drawOutline36 just drew.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawTop(canvas);
        // drawTop's head has no eye circles and covers the eyes in colorHexExtra, so the circles
        // are filled again here in colorHexAlt.
        DrawHelpers.setPaintColorFromParts("#", colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.addCircle(0.198f * innerWidth + innerBounds.left, innerWidth * 0.22f + innerBounds.top, innerWidth * 0.018f, Path.Direction.CW);
        path.addCircle(0.34f * innerWidth + innerBounds.left, 0.22f * innerWidth + innerBounds.top, innerWidth * 0.018f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws, in order, the top-left tile outline and face, the bottom-left tile and face, and the
     * top-right tile and face, then calls drawBottom for the last tile; outlines are stroked and
     * faces filled.
     */
    public final void drawOutline36(Canvas canvas) {
        // Stores the center and half width in inherited fields; nothing below reads them.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;
        // A stroke width of 0 gives Android hairline strokes one pixel wide at any scale; the
        // value stays on the paint for drawBottom and for a following drawTop, whose
        // FILL_AND_STROKE then adds only a hairline edge.
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // top-left tile outline
        PathOps.moveToTop(innerWidth, 0.01f, innerBounds.top, path, innerWidth * 0.51f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.51f, innerBounds.top, path, innerWidth * 0.51f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.51f, innerBounds.top, path, innerWidth * 0.01f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.2f, innerBounds.top, path, innerWidth * 0.01f + innerBounds.left);
        // Only this outer corner is curved: control (1, 2) and end (20, 1) for innerWidth 100 at
        // the origin, after which close() draws the straight top edge back to the start at x 51.
        path.quadTo(innerWidth * 0.01f + innerBounds.left, innerWidth * 0.02f + innerBounds.top, innerWidth * 0.2f + innerBounds.left, innerWidth * 0.01f + innerBounds.top);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // top-left face
        PathOps.moveToTop(innerWidth, 0.055f, innerBounds.top, path, innerWidth * 0.26f + innerBounds.left);
        path.quadTo(0.13f * innerWidth + innerBounds.left, innerWidth * 0.057f + innerBounds.top, 0.102f * innerWidth + innerBounds.left, innerWidth * 0.2f + innerBounds.top);
        path.quadTo(innerWidth * 0.105f + innerBounds.left, innerWidth * 0.35f + innerBounds.top, innerWidth * 0.26f + innerBounds.left, innerWidth * 0.46f + innerBounds.top);
        path.quadTo(0.422f * innerWidth + innerBounds.left, innerWidth * 0.35f + innerBounds.top, 0.423f * innerWidth + innerBounds.left, innerWidth * 0.2f + innerBounds.top);
        path.quadTo(0.4f * innerWidth + innerBounds.left, 0.057f * innerWidth + innerBounds.top, innerWidth * 0.26f + innerBounds.left, innerWidth * 0.055f + innerBounds.top);
        // A second contour inside the head, from (22.6, 24) through (30.3, 24) and (32, 26) to
        // (21.5, 26), ending back at its start.
        PathOps.moveToTop(innerWidth, 0.24f, innerBounds.top, path, innerWidth * 0.226f + innerBounds.left);
        path.quadTo(innerWidth * 0.26f + innerBounds.left, 0.259f * innerWidth + innerBounds.top, 0.303f * innerWidth + innerBounds.left, innerWidth * 0.24f + innerBounds.top);
        path.quadTo(0.338f * innerWidth + innerBounds.left, innerWidth * 0.23f + innerBounds.top, innerWidth * 0.32f + innerBounds.left, innerWidth * 0.26f + innerBounds.top);
        path.quadTo(innerWidth * 0.26f + innerBounds.left, 0.29f * innerWidth + innerBounds.top, 0.215f * innerWidth + innerBounds.left, innerWidth * 0.26f + innerBounds.top);
        path.quadTo(innerWidth * 0.19f + innerBounds.left, innerWidth * 0.23f + innerBounds.top, 0.226f * innerWidth + innerBounds.left, innerWidth * 0.24f + innerBounds.top);
        // This first fill uses whatever fill type the path already carries; the head is filled
        // again below once the eye circles and even-odd filling are added.
        canvas.drawPath(path, paint);
        path.addCircle(0.198f * innerWidth + innerBounds.left, innerWidth * 0.22f + innerBounds.top, innerWidth * 0.018f, Path.Direction.CW);
        path.addCircle(innerWidth * 0.34f + innerBounds.left, innerWidth * 0.22f + innerBounds.top, innerWidth * 0.018f, Path.Direction.CW);
        // Under even-odd filling, regions inside an odd number of contours are painted and the
        // rest left clear, so the inner contour and both eyes, each inside the head, become holes.
        // Path.reset keeps this fill type, so it stays in force for the rest of this method, for
        // drawBottom and for a following drawTop.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // From here on the color is colorHexAlt whatever the caller set, so only the top-left tile
        // and face take the caller's color.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // bottom-left tile outline
        path.moveTo(innerWidth * 0.51f + innerBounds.left, innerBounds.bottom - innerWidth * 0.01f);
        path.lineTo(innerWidth * 0.51f + innerBounds.left, innerBounds.bottom - innerWidth * 0.46f);
        path.lineTo(innerWidth * 0.01f + innerBounds.left, innerBounds.bottom - innerWidth * 0.46f);
        path.lineTo(innerWidth * 0.01f + innerBounds.left, innerBounds.bottom - innerWidth * 0.2f);
        // Rounds the outer bottom-left corner with control (1, 98) and end (20, 99) for innerWidth
        // 100, left 0 and bottom 100.
        path.quadTo(innerWidth * 0.01f + innerBounds.left, innerBounds.bottom - innerWidth * 0.02f, innerWidth * 0.2f + innerBounds.left, innerBounds.bottom - innerWidth * 0.01f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // bottom-left face
        path.moveTo(innerWidth * 0.173f + innerBounds.left, innerBounds.bottom - innerWidth * 0.33f);
        path.lineTo(innerWidth * 0.173f + innerBounds.left, innerBounds.bottom - innerWidth * 0.22f);
        path.quadTo(innerWidth * 0.173f + innerBounds.left, innerBounds.bottom - innerWidth * 0.19f, innerWidth * 0.2f + innerBounds.left, innerBounds.bottom - innerWidth * 0.18f);
        path.lineTo(0.172f * innerWidth + innerBounds.left, innerBounds.bottom - innerWidth * 0.14f);
        path.quadTo(0.17f * innerWidth + innerBounds.left, innerBounds.bottom - 0.1f * innerWidth, 0.205f * innerWidth + innerBounds.left, innerBounds.bottom - innerWidth * 0.138f);
        path.lineTo(innerWidth * 0.33f + innerBounds.left, innerBounds.bottom - innerWidth * 0.138f);
        path.lineTo(innerWidth * 0.34f + innerBounds.left, innerBounds.bottom - innerWidth * 0.12f);
        path.quadTo(innerWidth * 0.365f + innerBounds.left, innerBounds.bottom - 0.105f * innerWidth, innerWidth * 0.365f + innerBounds.left, innerBounds.bottom - innerWidth * 0.135f);
        path.lineTo(0.339f * innerWidth + innerBounds.left, innerBounds.bottom - innerWidth * 0.18f);
        path.quadTo(0.37f * innerWidth + innerBounds.left, innerBounds.bottom - 0.18f * innerWidth, 0.365f * innerWidth + innerBounds.left, innerBounds.bottom - innerWidth * 0.33f);
        path.quadTo(0.355f * innerWidth + innerBounds.left, innerBounds.bottom - innerWidth * 0.38f, innerWidth * 0.3f + innerBounds.left, innerBounds.bottom - innerWidth * 0.38f);
        path.lineTo(innerWidth * 0.23f + innerBounds.left, innerBounds.bottom - innerWidth * 0.38f);
        path.quadTo(innerWidth * 0.175f + innerBounds.left, innerBounds.bottom - 0.38f * innerWidth, 0.173f * innerWidth + innerBounds.left, innerBounds.bottom - innerWidth * 0.33f);
        // Inner contour from (20, 73.7) across to (33.3, 73.7), up to about y 65 and curving back
        // to its start; the even-odd fill leaves it clear.
        path.moveTo(innerWidth * 0.2f + innerBounds.left, innerBounds.bottom - innerWidth * 0.263f);
        path.lineTo(innerWidth * 0.333f + innerBounds.left, innerBounds.bottom - innerWidth * 0.263f);
        path.lineTo(innerWidth * 0.333f + innerBounds.left, innerBounds.bottom - innerWidth * 0.32f);
        path.quadTo(0.333f * innerWidth + innerBounds.left, innerBounds.bottom - innerWidth * 0.345f, 0.3f * innerWidth + innerBounds.left, innerBounds.bottom - innerWidth * 0.35f);
        path.lineTo(innerWidth * 0.23f + innerBounds.left, innerBounds.bottom - innerWidth * 0.35f);
        path.quadTo(0.185f * innerWidth + innerBounds.left, innerBounds.bottom - 0.345f * innerWidth, innerWidth * 0.2f + innerBounds.left, innerBounds.bottom - innerWidth * 0.263f);
        // A small four-sided contour between y 82.5 and 84 for bottom 100, closed explicitly,
        // which also becomes a hole.
        path.moveTo(innerWidth * 0.22f + innerBounds.left, innerBounds.bottom - innerWidth * 0.16f);
        path.lineTo(0.315f * innerWidth + innerBounds.left, innerBounds.bottom - innerWidth * 0.16f);
        path.lineTo(0.304f * innerWidth + innerBounds.left, innerBounds.bottom - innerWidth * 0.175f);
        path.lineTo(innerWidth * 0.23f + innerBounds.left, innerBounds.bottom - innerWidth * 0.175f);
        path.close();
        // Unlike this face's contours, these centers are offset from innerBounds.top: with top 0
        // and innerWidth 100 they sit at y 80, which is 20 above a bottom of 100.
        path.addCircle(0.214f * innerWidth + innerBounds.left, 0.8f * innerWidth + innerBounds.top, innerWidth * 0.018f, Path.Direction.CW);
        path.addCircle(0.322f * innerWidth + innerBounds.left, 0.8f * innerWidth + innerBounds.top, innerWidth * 0.018f, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // top-right tile outline
        PathOps.moveToTop(innerWidth, 0.01f, innerBounds.top, path, innerBounds.right - innerWidth * 0.46f);
        CurveHelper.lineToTop(innerWidth, 0.51f, innerBounds.top, path, innerBounds.right - 0.46f * innerWidth);
        CurveHelper.lineToTop(innerWidth, 0.51f, innerBounds.top, path, innerBounds.right - innerWidth * 0.01f);
        CurveHelper.lineToTop(innerWidth, 0.2f, innerBounds.top, path, innerBounds.right - innerWidth * 0.01f);
        path.quadTo(innerBounds.right - 0.01f * innerWidth, 0.02f * innerWidth + innerBounds.top, innerBounds.right - innerWidth * 0.2f, 0.01f * innerWidth + innerBounds.top);
        // This helper gets the path, canvas, paint and Paint.Style.FILL, the pieces that the
        // close, drawPath and setStyle steps used for the left tiles; the face below is again
        // added without a path reset.
        PathOps.closeDrawAndSetStyle(path, canvas, path, paint, Paint.Style.FILL);
        // top-right face
        PathOps.moveToTop(innerWidth, 0.243f, innerBounds.top, path, innerBounds.right - innerWidth * 0.35f);
        CurveHelper.lineToTop(innerWidth, 0.36f, innerBounds.top, path, innerBounds.right - innerWidth * 0.35f);
        path.quadTo(innerBounds.right - 0.325f * innerWidth, innerWidth * 0.405f + innerBounds.top, innerBounds.right - innerWidth * 0.3f, innerWidth * 0.36f + innerBounds.top);
        CurveHelper.lineToTop(innerWidth, 0.34f, innerBounds.top, path, innerBounds.right - 0.3f * innerWidth);
        CurveHelper.lineToTop(innerWidth, 0.34f, innerBounds.top, path, innerBounds.right - innerWidth * 0.185f);
        CurveHelper.lineToTop(innerWidth, 0.36f, innerBounds.top, path, innerBounds.right - 0.185f * innerWidth);
        path.quadTo(innerBounds.right - innerWidth * 0.16f, 0.405f * innerWidth + innerBounds.top, innerBounds.right - innerWidth * 0.135f, innerWidth * 0.36f + innerBounds.top);
        CurveHelper.lineToTop(innerWidth, 0.243f, innerBounds.top, path, innerBounds.right - innerWidth * 0.135f);
        path.quadTo(innerBounds.right - innerWidth * 0.115f, innerWidth * 0.24f + innerBounds.top, innerBounds.right - innerWidth * 0.115f, innerWidth * 0.22f + innerBounds.top);
        path.quadTo(innerBounds.right - 0.115f * innerWidth, innerWidth * 0.19f + innerBounds.top, innerBounds.right - innerWidth * 0.135f, innerWidth * 0.19f + innerBounds.top);
        path.quadTo(innerBounds.right - 0.135f * innerWidth, innerWidth * 0.14f + innerBounds.top, innerBounds.right - innerWidth * 0.17f, innerWidth * 0.145f + innerBounds.top);
        CurveHelper.lineToTop(innerWidth, 0.145f, innerBounds.top, path, innerBounds.right - 0.31f * innerWidth);
        path.quadTo(innerBounds.right - innerWidth * 0.35f, 0.14f * innerWidth + innerBounds.top, innerBounds.right - innerWidth * 0.35f, innerWidth * 0.19f + innerBounds.top);
        path.quadTo(innerBounds.right - 0.375f * innerWidth, 0.19f * innerWidth + innerBounds.top, innerBounds.right - 0.372f * innerWidth, innerWidth * 0.22f + innerBounds.top);
        path.quadTo(innerBounds.right - 0.372f * innerWidth, 0.243f * innerWidth + innerBounds.top, innerBounds.right - innerWidth * 0.35f, 0.243f * innerWidth + innerBounds.top);
        // A rectangle from x 68 to 84 and y 17 to 26, closed by the helper, which the even-odd
        // fill turns into a hole.
        PathOps.moveToTop(innerWidth, 0.17f, innerBounds.top, path, innerBounds.right - innerWidth * 0.32f);
        CurveHelper.lineToTop(innerWidth, 0.26f, innerBounds.top, path, innerBounds.right - 0.32f * innerWidth);
        CurveHelper.lineToTop(innerWidth, 0.26f, innerBounds.top, path, innerBounds.right - innerWidth * 0.16f);
        PathHelper.lineToTopAndClose(innerWidth, 0.17f, innerBounds.top, path, innerBounds.right - 0.16f * innerWidth);
        // These eyes are offset from innerBounds.left: with left 0 and innerWidth 100 they sit at
        // x 67.5 and 84, y 33, below the rectangle.
        path.addCircle(0.675f * innerWidth + innerBounds.left, innerWidth * 0.33f + innerBounds.top, innerWidth * 0.018f, Path.Direction.CW);
        path.addCircle(0.84f * innerWidth + innerBounds.left, innerWidth * 0.33f + innerBounds.top, innerWidth * 0.018f, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // drawBottom carries on with the same paint and path, so it inherits colorHexAlt, the
        // hairline stroke width and the even-odd fill type.
        drawBottom(canvas);
    }

    /**
     * Fills the divider and then the top-left head with its inner contour, in the paint's current
     * color or shader; it never sets a color, so callers choose it beforehand, and it draws no eye
     * circles.
     */
    public final void drawTop(Canvas canvas) {
        // FILL_AND_STROKE also strokes the edge at the paint's current stroke width, a hairline
        // when drawOutline36 ran just before.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        path.reset();
        // cross-shaped divider between the four tiles
        PathOps.moveToTop(innerWidth, 0.515f, innerBounds.top, path, innerWidth * 0.005f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.515f, innerBounds.top, path, innerWidth * 0.515f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.005f, innerBounds.top, path, innerWidth * 0.515f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.005f, innerBounds.top, path, innerWidth * 0.535f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.515f, innerBounds.top, path, innerWidth * 0.535f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.515f, innerBounds.top, path, innerWidth * 0.9925f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.535f, innerBounds.top, path, innerWidth * 0.9925f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.535f, innerBounds.top, path, innerWidth * 0.535f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.9925f, innerBounds.top, path, innerWidth * 0.535f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.9925f, innerBounds.top, path, innerWidth * 0.515f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.535f, innerBounds.top, path, 0.515f * innerWidth + innerBounds.left);
        PathHelper.lineToTopAndClose(innerWidth, 0.535f, innerBounds.top, path, 0.005f * innerWidth + innerBounds.left);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The reset keeps the cross from being filled again with the head; the head contours
        // repeat those at the start of drawOutline36, filled with the path's remaining fill type,
        // which is even-odd after a drawOutline36 call, so the inner contour stays clear.
        path.reset();
        PathOps.moveToTop(innerWidth, 0.055f, innerBounds.top, path, innerWidth * 0.26f + innerBounds.left);
        path.quadTo(0.13f * innerWidth + innerBounds.left, innerWidth * 0.057f + innerBounds.top, 0.102f * innerWidth + innerBounds.left, innerWidth * 0.2f + innerBounds.top);
        path.quadTo(0.105f * innerWidth + innerBounds.left, innerWidth * 0.35f + innerBounds.top, innerWidth * 0.26f + innerBounds.left, innerWidth * 0.46f + innerBounds.top);
        path.quadTo(0.422f * innerWidth + innerBounds.left, 0.35f * innerWidth + innerBounds.top, 0.423f * innerWidth + innerBounds.left, innerWidth * 0.2f + innerBounds.top);
        path.quadTo(0.4f * innerWidth + innerBounds.left, 0.057f * innerWidth + innerBounds.top, innerWidth * 0.26f + innerBounds.left, innerWidth * 0.055f + innerBounds.top);
        PathOps.moveToTop(innerWidth, 0.24f, innerBounds.top, path, innerWidth * 0.226f + innerBounds.left);
        path.quadTo(innerWidth * 0.26f + innerBounds.left, 0.259f * innerWidth + innerBounds.top, 0.303f * innerWidth + innerBounds.left, innerWidth * 0.24f + innerBounds.top);
        path.quadTo(0.338f * innerWidth + innerBounds.left, innerWidth * 0.23f + innerBounds.top, 0.32f * innerWidth + innerBounds.left, innerWidth * 0.26f + innerBounds.top);
        path.quadTo(innerWidth * 0.26f + innerBounds.left, 0.29f * innerWidth + innerBounds.top, 0.215f * innerWidth + innerBounds.left, innerWidth * 0.26f + innerBounds.top);
        path.quadTo(0.19f * innerWidth + innerBounds.left, 0.23f * innerWidth + innerBounds.top, 0.226f * innerWidth + innerBounds.left, innerWidth * 0.24f + innerBounds.top);
        canvas.drawPath(path, paint);
    }

    /**
     * Strokes the bottom-right tile outline and fills its face, measured back from
     * innerBounds.right and up from innerBounds.bottom; it is called at the end of drawOutline36
     * and relies on the color and stroke width left there.
     */
    public final void drawBottom(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // bottom-right tile outline
        PathOps.moveToBottom(innerWidth, 0.01f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.46f);
        CurveHelper.lineToBottom(innerWidth, 0.46f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.46f);
        CurveHelper.lineToBottom(innerWidth, 0.46f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.01f);
        CurveHelper.lineToBottom(innerWidth, 0.2f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.01f);
        // Rounds only the outer bottom-right corner: control (99, 98) and end (80, 99) for right
        // and bottom 100 with innerWidth 100.
        path.quadTo(innerBounds.right - innerWidth * 0.01f, innerBounds.bottom - 0.02f * innerWidth, innerBounds.right - innerWidth * 0.2f, innerBounds.bottom - innerWidth * 0.01f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // bottom-right face
        PathOps.moveToBottom(innerWidth, 0.28f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.35f);
        CurveHelper.lineToBottom(innerWidth, 0.21f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.35f);
        path.quadTo(innerBounds.right - innerWidth * 0.35f, innerBounds.bottom - innerWidth * 0.18f, innerBounds.right - innerWidth * 0.32f, innerBounds.bottom - innerWidth * 0.18f);
        CurveHelper.lineToBottom(innerWidth, 0.135f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.35f);
        path.quadTo(innerBounds.right - innerWidth * 0.35f, innerBounds.bottom - 0.115f * innerWidth, innerBounds.right - innerWidth * 0.33f, innerBounds.bottom - innerWidth * 0.12f);
        CurveHelper.lineToBottom(innerWidth, 0.133f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.32f);
        CurveHelper.lineToBottom(innerWidth, 0.133f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.19f);
        CurveHelper.lineToBottom(innerWidth, 0.125f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.18f);
        path.quadTo(innerBounds.right - innerWidth * 0.16f, innerBounds.bottom - innerWidth * 0.11f, innerBounds.right - 0.157f * innerWidth, innerBounds.bottom - innerWidth * 0.14f);
        CurveHelper.lineToBottom(innerWidth, 0.18f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.18f);
        path.quadTo(innerBounds.right - innerWidth * 0.155f, innerBounds.bottom - innerWidth * 0.18f, innerBounds.right - innerWidth * 0.155f, innerBounds.bottom - innerWidth * 0.21f);
        CurveHelper.lineToBottom(innerWidth, 0.28f, innerBounds.bottom, path, innerBounds.right - 0.155f * innerWidth);
        path.quadTo(innerBounds.right - 0.16f * innerWidth, innerBounds.bottom - innerWidth * 0.36f, innerBounds.right - innerWidth * 0.26f, innerBounds.bottom - innerWidth * 0.36f);
        path.quadTo(innerBounds.right - innerWidth * 0.33f, innerBounds.bottom - 0.36f * innerWidth, innerBounds.right - innerWidth * 0.35f, innerBounds.bottom - innerWidth * 0.28f);
        // Inner arch from (81.5, 74) across to (68, 74) and curving over near y 67.5 back to the
        // start; the even-odd fill leaves it clear.
        PathOps.moveToBottom(innerWidth, 0.26f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.185f);
        CurveHelper.lineToBottom(innerWidth, 0.26f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.32f);
        path.quadTo(innerBounds.right - innerWidth * 0.32f, innerBounds.bottom - innerWidth * 0.32f, innerBounds.right - innerWidth * 0.25f, innerBounds.bottom - innerWidth * 0.325f);
        path.quadTo(innerBounds.right - innerWidth * 0.19f, innerBounds.bottom - innerWidth * 0.32f, innerBounds.right - 0.185f * innerWidth, innerBounds.bottom - innerWidth * 0.26f);
        // A small four-sided contour between y 82.2 and 84.2 for bottom 100, closed by the helper.
        PathOps.moveToBottom(innerWidth, 0.178f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.21f);
        CurveHelper.lineToBottom(innerWidth, 0.178f, innerBounds.bottom, path, innerBounds.right - 0.29f * innerWidth);
        CurveHelper.lineToBottom(innerWidth, 0.158f, innerBounds.bottom, path, innerBounds.right - 0.3f * innerWidth);
        PathHelper.lineToBottomAndClose(innerWidth, 0.158f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.2f);
        // A thin band arching over the face from about x 61 to 88.7, with its outer edge near y 60
        // and its inner edge near y 62 to 65; it is not closed explicitly, and filling treats it
        // as closed.
        PathOps.moveToBottom(innerWidth, 0.195f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.14f);
        path.quadTo(innerBounds.right - 0.13f * innerWidth, innerBounds.bottom - 0.32f * innerWidth, innerBounds.right - 0.17f * innerWidth, innerBounds.bottom - innerWidth * 0.35f);
        path.quadTo(innerBounds.right - innerWidth * 0.21f, innerBounds.bottom - 0.38f * innerWidth, innerBounds.right - innerWidth * 0.25f, innerBounds.bottom - innerWidth * 0.378f);
        path.quadTo(innerBounds.right - 0.305f * innerWidth, innerBounds.bottom - 0.38f * innerWidth, innerBounds.right - 0.335f * innerWidth, innerBounds.bottom - innerWidth * 0.35f);
        path.quadTo(innerBounds.right - 0.37f * innerWidth, innerBounds.bottom - innerWidth * 0.33f, innerBounds.right - 0.368f * innerWidth, innerBounds.bottom - innerWidth * 0.19f);
        path.quadTo(innerBounds.right - 0.385f * innerWidth, innerBounds.bottom - 0.2f * innerWidth, innerBounds.right - 0.39f * innerWidth, innerBounds.bottom - innerWidth * 0.22f);
        path.quadTo(innerBounds.right - 0.4f * innerWidth, innerBounds.bottom - 0.28f * innerWidth, innerBounds.right - 0.385f * innerWidth, innerBounds.bottom - innerWidth * 0.33f);
        path.quadTo(innerBounds.right - 0.355f * innerWidth, innerBounds.bottom - 0.39f * innerWidth, innerBounds.right - 0.3f * innerWidth, innerBounds.bottom - innerWidth * 0.398f);
        path.quadTo(innerBounds.right - 0.25f * innerWidth, innerBounds.bottom - 0.41f * innerWidth, innerBounds.right - innerWidth * 0.18f, innerBounds.bottom - innerWidth * 0.393f);
        path.quadTo(innerBounds.right - 0.105f * innerWidth, innerBounds.bottom - 0.363f * innerWidth, innerBounds.right - 0.113f * innerWidth, innerBounds.bottom - innerWidth * 0.22f);
        path.quadTo(innerBounds.right - 0.11f * innerWidth, innerBounds.bottom - 0.21f * innerWidth, innerBounds.right - 0.14f * innerWidth, innerBounds.bottom - innerWidth * 0.195f);
        // Eye centers at x 67.5 and 82, y 79 for left and top 0 and innerWidth 100, inside the
        // face contour and below the inner arch.
        path.addCircle(0.675f * innerWidth + innerBounds.left, 0.79f * innerWidth + innerBounds.top, innerWidth * 0.018f, Path.Direction.CW);
        path.addCircle(0.82f * innerWidth + innerBounds.left, 0.79f * innerWidth + innerBounds.top, innerWidth * 0.018f, Path.Direction.CW);
        // Set again here so this method's holes do not depend on the fill type the path already
        // had when drawBottom was called.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
}
