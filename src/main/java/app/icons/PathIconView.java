/*
 * Draws a vector icon scaled to the view's inner bounds: every vertex is a fraction of halfWidth
 * (half of innerWidth) away from the bounds' center, so the artwork grows and shrinks with
 * innerWidth. Three entry points, drawLayerOne, drawOutline and drawForeground, each store
 * originX, centerY and halfWidth first. They then combine the same three helpers in different
 * orders and colors: drawBody draws the large beveled plate, drawOutline14 builds a smaller plate
 * with a row of closed contours inside it, and drawDetails adds small marks. All helpers share one
 * Path, one Paint and one RectF, so state left by one call carries into the next. drawDetails
 * begins by repainting whatever path its caller left, and drawOutline14 leaves the paint in FILL
 * style and the path in even-odd mode.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

// Path helpers take (halfWidth, factor, centerY, path, x); the point's y is centerY offset by factor * halfWidth.
public final class PathIconView extends IconDrawView {
    /**
     * Allocates the single RectF that every arc in this class reuses for its bounds; each
     * boundsCopy.set overwrites the previous rectangle, so it only means something between a set
     * and the arc call that follows it.
     */
    public PathIconView(Context context, IconConfig config) {
        super(context, config);
        this.boundsCopy = new RectF();
    }

    /**
     * The base view draws first and drawIcon runs after it, so whatever drawIcon paints lands on
     * top of the base view's output.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.drawIcon(canvas);
    }

    /**
     * Paints a gradient-filled copy of the smaller plate, then draws drawOutline14, drawDetails
     * and drawBody over it in colorHexAlt; the helpers read originX, centerY and halfWidth, so
     * those are stored before any of them runs.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        Paint paint;
        RectF bounds = this.innerBounds;
        // The gradient runs horizontally through the middle half of innerWidth at the bounds'
        // vertical center: with a center of (50, 50) and innerWidth 80 it goes from (30, 50) to
        // (70, 50). It is set up before this.gradient is read into the paint.
        float x1 = bounds.centerX() - innerWidth * 0.25f;
        float centerY = bounds.centerY();
        float maxX = bounds.centerX() + innerWidth * 0.25f;
        float minY = bounds.centerY();
        this.initGradient(x1, centerY, maxX, minY, 0.0f, 1.0f);

        // Every helper scales from these three fields, and values left by another entry point
        // would misplace the shapes. With innerWidth 200, halfWidth is 100, so a factor of 0.95
        // means 95 pixels from the center.
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = innerWidth * 0.5f;

        paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.gradient);
        paint.setStrokeWidth(0.0f);

        // The eight vertices here are identical to the first contour in drawOutline14: a plate
        // with beveled corners spanning from 0.995 halfWidth left of center to 0.885 right, and
        // from 0.95 above to 0.815 below.
        path.reset();

        // Worked example: with halfWidth 100 and originX 200, this first vertex lies at x = 200 +
        // 46 = 246, 95 units above centerY.
        PathOps.moveToAbove(
            this.halfWidth, 0.95f,
            this.centerY, path, this.originX + 0.46f * this.halfWidth);

        CurveHelper.lineToAbove(
            this.halfWidth, 0.525f,
            this.centerY, path, this.originX + 0.885f * this.halfWidth);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.425f,
            this.centerY, path, this.originX + 0.885f * this.halfWidth);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.815f,
            this.centerY, path, this.originX + 0.515f * this.halfWidth);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.815f,
            this.centerY, path, this.originX - 0.575f * this.halfWidth);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.385f,
            this.centerY, path, this.originX - 0.995f * this.halfWidth);

        CurveHelper.lineToAbove(
            this.halfWidth, 0.555f,
            this.centerY, path, this.originX - 0.995f * this.halfWidth);

        PathHelper.finishAbove(
            this.halfWidth, 0.95f,
            this.centerY, path, this.originX - 0.595f * this.halfWidth);

        // Only this gradient fill uses the shader; the paint is reset right after, so none of the
        // later helpers inherit it.
        canvas.drawPath(path, paint);
        // Paint.reset also turns anti-aliasing off and restores the default style and color, which
        // is why those are set again before the colored drawing.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        // Color.parseColor accepts only '#RRGGBB', '#AARRGGBB' or a color name, so colorHexAlt
        // must hold the digits without the '#'; any other text throws IllegalArgumentException
        // during drawing.
        String colorHex = '#' + this.colorHexAlt;
        paint.setColor(Color.parseColor(colorHex));

        // drawOutline14 strokes hairlines only until it switches the paint to FILL near its end;
        // that style stays, so drawDetails and drawBody, called after it here, fill their shapes.
        // drawDetails also begins by repainting the path drawOutline14 left behind.
        this.drawOutline14(canvas);
        this.drawDetails(canvas);
        this.drawBody(canvas);
    }

    /**
     * Fills the large plate and the smaller plate with its inner contours in colorHexExtra, then
     * switches to colorHexAlt so drawDetails repaints that smaller plate and adds its small marks
     * in the second color.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        // The helper receives a '#' builder, colorHexExtra and the paint; this color stays until
        // colorHexAlt replaces it before drawDetails.
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);

        RectF bounds = this.innerBounds;
        float compassBaseRadius = this.innerWidth;
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = compassBaseRadius * 0.5f;

        paint.setStyle(Paint.Style.FILL);

        // drawBody runs before drawOutline14, so the large plate is painted first and the smaller
        // plate lands on top of it.
        this.drawBody(canvas);
        this.drawOutline14(canvas);
        // drawDetails first repaints the shared path, which still holds every contour
        // drawOutline14 added with even-odd filling, so this color shows the smaller plate with
        // its inner contours cut out and the first color showing through them.
        String s1c = '#' + this.colorHexAlt;
        paint.setColor(Color.parseColor(s1c));
        this.drawDetails(canvas);

        // Paint.reset returns the paint to defaults, which disables anti-aliasing, so it is turned
        // back on for whatever draws with this paint next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the large plate in colorHexAlt, then the smaller plate and its contours on top, then
     * drawDetails; unlike drawOutline, one color is used throughout.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);

        RectF bounds = this.innerBounds;
        float compassBaseRadius = this.innerWidth;
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = compassBaseRadius * 0.5f;

        // drawBody runs with whatever style the paint has at this point, before the STROKE style
        // below is applied.
        this.drawBody(canvas);

        // From here drawOutline14 draws hairline outlines, since it sets the stroke width to zero,
        // until its own switch to FILL for the final contour; that FILL style also carries into
        // drawDetails.
        paint.setStyle(Paint.Style.STROKE);
        this.drawOutline14(canvas);
        this.drawDetails(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Only forwards a fixed pair of indices to setColorIndices; nothing is drawn here.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setColorIndices(32, 45);
    }

    /**
     * Builds the large plate as a fresh closed polygon and draws it with the current paint, so
     * callers choose color and style beforehand. Its vertices reach 0.995 halfWidth to the left
     * and right and 0.95 above and below, slightly larger than the drawOutline14 plate.
     */
    public final void drawBody(Canvas canvas) {
        // The path is shared, and without this reset the plate would be appended to the previous
        // caller's contours.
        path.reset();
        PathOps.moveToAbove(
            this.halfWidth, 0.95f,
            this.centerY, path, this.originX + 0.5f * this.halfWidth);

        CurveHelper.lineToAbove(
            this.halfWidth, 0.525f,
            this.centerY, path, this.originX + 0.925f * this.halfWidth);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.45f,
            this.centerY, path, this.originX + 0.925f * this.halfWidth);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.85f,
            this.centerY, path, this.originX + 0.525f * this.halfWidth);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.85f,
            this.centerY, path, this.originX - 0.575f * this.halfWidth);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.425f,
            this.centerY, path, this.originX - 0.995f * this.halfWidth);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.5f,
            this.centerY, path, this.originX - 0.995f * this.halfWidth);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.95f,
            this.centerY, path, this.originX - 0.55f * this.halfWidth);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.95f,
            this.centerY, path, this.originX + 0.56f * this.halfWidth);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.515f,
            this.centerY, path, this.originX + 0.995f * this.halfWidth);

        CurveHelper.lineToAbove(
            this.halfWidth, 0.515f,
            this.centerY, path, this.originX + 0.995f * this.halfWidth);

        PathHelper.finishAbove(
            this.halfWidth, 0.95f,
            this.centerY, path, this.originX + 0.565f * this.halfWidth);

        canvas.drawPath(path, this.paint);
    }

    /**
     * Draws the small marks: a triangle and a D-shaped contour above center, then three small D
     * shapes and an ellipse below it. Its first draw paints the shared path as the caller left it,
     * so calling this method on its own first redraws the previous shapes.
     */
    public final void drawDetails(Canvas canvas) {
        // Uses the current paint and the path from the previous helper; in drawOutline and
        // drawLayerOne that is the plate and contours built by drawOutline14.
        canvas.drawPath(path, paint);
        path.reset();

        // A triangle with its base from 0.25 to 0.39 halfWidth left of center at 0.23 above, and
        // its apex at 0.32 left and 0.425 above.
        PathOps.moveToAbove(
            this.halfWidth, 0.23f,
            this.centerY, path, this.originX - 0.25f * this.halfWidth);

        CurveHelper.lineToAbove(
            this.halfWidth, 0.23f,
            this.centerY, path, this.originX - 0.39f * this.halfWidth);

        PathHelper.finishAbove(
            this.halfWidth, 0.425f,
            this.centerY, path, this.originX - 0.32f * this.halfWidth);
        canvas.drawPath(path, paint);
        canvas.drawPath(path, paint);
        path.reset();

        // The left edge sits 0.18 halfWidth right of center and runs from 0.45 to 0.165 above,
        // followed by a short bottom edge out to 0.24.
        PathOps.moveToAbove(
            this.halfWidth, 0.45f,
            this.centerY, path, this.halfWidth * 0.18f + this.originX);

        CurveHelper.lineToAbove(
            this.halfWidth, 0.165f,
            this.centerY, path, this.halfWidth * 0.18f + this.originX);

        CurveHelper.lineToAbove(
            this.halfWidth, 0.165f,
            this.centerY, path, this.halfWidth * 0.24f + this.originX);

        // The rectangle spans 0.12 to 0.39 right of center, so its center is at 0.255, and 0.45 to
        // 0.165 above, matching the two heights used for the edge.
        this.boundsCopy.set(
            this.halfWidth * 0.12f + this.originX,
            this.centerY - this.halfWidth * 0.45f,
            this.halfWidth * 0.39f + this.originX,
            this.centerY - this.halfWidth * 0.165f);

        // Starting at 90 degrees, the bottom middle of the rectangle, arcTo first adds a line from
        // the 0.24 point to x 0.255. The negative 180-degree sweep then bulges through the right
        // side to the top middle, and closing the contour joins it back to the starting corner,
        // giving a D shape.
        path.arcTo(this.boundsCopy, 90.0f, -180.0f);
        path.close();
        canvas.drawPath(path, paint);
        canvas.drawPath(path, paint);
        path.reset();

        // The same D construction in miniature: the edge sits at 0.71 halfWidth left of center
        // between 0.18 and 0.24 below. The arc rectangle from 0.71 to 0.64 left puts the arc's
        // start at 0.675 left, just past the 0.68 point.
        PathOps.moveToBelow(
            this.halfWidth, 0.18f,
            this.centerY, path, this.originX - 0.71f * this.halfWidth);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.24f,
            this.centerY, path, this.originX - 0.71f * this.halfWidth);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.24f,
            this.centerY, path, this.originX - 0.68f * this.halfWidth);

        this.boundsCopy.set(
            this.originX - 0.71f * this.halfWidth,
            this.centerY + this.halfWidth * 0.18f,
            this.originX - 0.64f * this.halfWidth,
            this.centerY + this.halfWidth * 0.24f);

        path.arcTo(this.boundsCopy, 90.0f, -180.0f);
        PathRenderer.closeAndDraw(path, canvas, path, paint);

        // A second mark of the same size, 0.1 halfWidth lower, spanning 0.28 to 0.34 below center.
        PathOps.moveToBelow(
            this.halfWidth, 0.28f,
            this.centerY, path, this.originX - 0.71f * this.halfWidth);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.34f,
            this.centerY, path, this.originX - 0.71f * this.halfWidth);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.34f,
            this.centerY, path, this.originX - 0.68f * this.halfWidth);

        this.boundsCopy.set(
            this.originX - 0.71f * this.halfWidth,
            this.centerY + this.halfWidth * 0.28f,
            this.originX - 0.64f * this.halfWidth,
            this.centerY + this.halfWidth * 0.34f);
        path.arcTo(this.boundsCopy, 90.0f, -180.0f);

        PathRenderer.closeAndDraw(path, canvas, path, paint);

        // The third D mark is on the right side, with its edge at 0.62 right of center from 0.19
        // to 0.25 below. The arc rectangle's center, 0.65, equals the last line's x, so the arc
        // starts exactly where that line ends.
        PathOps.moveToBelow(
            this.halfWidth, 0.19f,
            this.centerY, path, this.halfWidth * 0.62f + this.originX);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.25f,
            this.centerY, path, this.halfWidth * 0.62f + this.originX);

        CurveHelper.lineToBelow(
            this.halfWidth, 0.25f,
            this.centerY, path, this.halfWidth * 0.65f + this.originX);

        this.boundsCopy.set(
            this.originX + this.halfWidth * 0.62f,
            this.centerY + this.halfWidth * 0.19f,
            this.originX + this.halfWidth * 0.68f,
            this.centerY + this.halfWidth * 0.25f
        );

        path.arcTo(this.boundsCopy, 90.0f, -180.0f);

        PathRenderer.closeAndDraw(path, canvas, path, paint);

        // An ellipse 0.12 halfWidth wide and 0.14 tall, centered 0.27 left of center and 0.26
        // below.
        this.boundsCopy.set(
            this.originX - this.halfWidth * 0.33f,
            this.centerY + this.halfWidth * 0.19f,
            this.originX - this.halfWidth * 0.21f,
            this.centerY + this.halfWidth * 0.33f
        );

        // A 360-degree sweep adds the whole ellipse as a separate contour, which the call below
        // draws.
        path.addArc(this.boundsCopy, 0.0f, 360.0f);

        canvas.drawPath(path, paint);
    }

    /**
     * Builds the smaller plate and a row of closed contours inside it on the shared path without
     * resetting between them. As a result, each drawPath repaints every contour added so far, and
     * the final even-odd fill covers all of them. The path is left holding these contours for
     * drawDetails to repaint.
     */
    public final void drawOutline14(Canvas canvas) {
        Path path;

        // A stroke width of zero makes STROKE-style drawing a one-pixel hairline regardless of
        // scale; it has no effect while the paint is in FILL style.
        paint.setStrokeWidth(0.0f);
        path = this.path;
        // This is the only reset in this method; everything below accumulates on the same path.
        path.reset();

        // The same eight vertices as the gradient plate in drawLayerOne, so this outline lines up
        // with that fill.
        PathOps.moveToAbove(
            this.halfWidth,
            0.95f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.46f);

        CurveHelper.lineToAbove(
            this.halfWidth,
            0.525f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.885f);

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.425f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.885f);

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.815f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.515f);

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.815f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.575f);

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.385f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.995f);

        CurveHelper.lineToAbove(
            this.halfWidth,
            0.555f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.995f);

        PathHelper.finishAbove(
            this.halfWidth,
            0.95f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.595f);

        canvas.drawPath(path, paint);

        // A contour above center between 0.62 and 0.02 halfWidth left. It has a top edge at 0.59
        // above, slanted sides down to 0.025 above, and a notch in the base rising to 0.125 above
        // between 0.425 and 0.215 left.
        PathOps.moveToAbove(
            this.halfWidth,
            0.59f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.22f
        );

        CurveHelper.lineToAbove(
            this.halfWidth,
            0.59f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.41f
        );

        CurveHelper.lineToAbove(
            this.halfWidth,
            0.025f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.62f
        );

        CurveHelper.lineToAbove(
            this.halfWidth,
            0.025f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.45f
        );

        CurveHelper.lineToAbove(
            this.halfWidth,
            0.125f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.425f
        );

        CurveHelper.lineToAbove(
            this.halfWidth,
            0.125f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.215f
        );

        CurveHelper.lineToAbove(
            this.halfWidth,
            0.025f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.185f
        );

        PathHelper.finishAbove(
            this.halfWidth,
            0.025f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.02f
        );

        canvas.drawPath(path, paint);

        // A D-shaped contour right of center: a straight left edge at 0.02 from 0.59 down to 0.025
        // above, then an arc whose rectangle runs from 0.02 to 0.55 right, centered at 0.285.
        PathOps.moveToAbove(
            this.halfWidth,
            0.59f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.02f
        );

        CurveHelper.lineToAbove(
            this.halfWidth,
            0.025f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.02f
        );

        CurveHelper.lineToAbove(
            this.halfWidth,
            0.025f,
            this.centerY,
            path,
            this.halfWidth * 0.3f + this.originX
        );

        this.boundsCopy.set(
            this.originX + this.halfWidth * 0.02f,
            this.centerY - this.halfWidth * 0.59f,
            this.originX + this.halfWidth * 0.55f,
            this.centerY - this.halfWidth * 0.025f
        );

        // The arc starts at the rectangle's bottom middle, x 0.285, so arcTo first draws a short
        // line back from the 0.3 point before bulging through the right side to the top middle;
        // close then returns to the 0.59 corner.
        path.arcTo(this.boundsCopy, 90.0f, -180.0f);
        path.close();
        canvas.drawPath(path, paint);
        canvas.drawPath(path, paint);

        // A contour below center from 0.77 to 0.575 left and from 0.14 to 0.38 below: a straight
        // left edge with two half-ellipses stacked on its right.
        PathOps.moveToBelow(
            this.halfWidth,
            0.14f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.77f
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.38f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.77f
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.38f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.65f
        );

        this.boundsCopy.set(
            this.originX - this.halfWidth * 0.725f,
            this.centerY + this.halfWidth * 0.26f,
            this.originX - this.halfWidth * 0.575f,
            this.centerY + this.halfWidth * 0.38f
        );

        // The lower bump's rectangle spans 0.26 to 0.38 below and is centered 0.65 left, so the
        // arc starts at the bottom middle where the previous line ended and bulges right, up to
        // 0.26.
        path.arcTo(this.boundsCopy, 90.0f, -180.0f);
        this.boundsCopy.set(
            this.originX - this.halfWidth * 0.725f,
            this.centerY + this.halfWidth * 0.14f,
            this.originX - this.halfWidth * 0.575f,
            this.centerY + this.halfWidth * 0.26f
        );

        // The upper bump starts at 0.26, exactly where the lower one ended, and rises to 0.14;
        // close then returns along the top to the 0.77 corner.
        path.arcTo(this.boundsCopy, 90.0f, -180.0f);
        path.close();

        canvas.drawPath(path, paint);
        // An L-shaped contour: a vertical bar from 0.54 to 0.49 left, with a foot reaching to 0.41
        // left between 0.33 and 0.38 below.
        PathOps.moveToBelow(
            this.halfWidth,
            0.14f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.54f
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.38f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.54f
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.38f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.41f
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.33f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.41f
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.33f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.49f
        );

        PathHelper.finishBelow(
            this.halfWidth,
            0.14f,
            this.centerY,
            path,
            this.originX - this.halfWidth * 0.49f
        );

        canvas.drawPath(path, paint);

        // A full circle 0.24 halfWidth across, from 0.39 to 0.15 left; addArc starts it as a new
        // contour.
        this.boundsCopy.set(
            this.originX - this.halfWidth * 0.39f,
            this.centerY + this.halfWidth * 0.14f,
            this.originX - this.halfWidth * 0.15f,
            this.centerY + this.halfWidth * 0.38f
        );

        path.addArc(this.boundsCopy, 0.0f, 360.0f);

        this.boundsCopy.set(
            this.originX - this.halfWidth * 0.13f,
            this.centerY + this.halfWidth * 0.14f,
            this.originX + this.halfWidth * 0.11f,
            this.centerY + this.halfWidth * 0.38f
        );

        // A 330-degree sweep from 15 degrees leaves a 30-degree gap around the rightmost point of
        // a 0.24-wide circle centered 0.01 left of origin.
        path.addArc(this.boundsCopy, 15.0f, 330.0f);

        this.boundsCopy.set(
            this.originX - this.halfWidth * 0.06f,
            this.centerY + this.halfWidth * 0.19f,
            this.originX + this.halfWidth * 0.055f,
            this.centerY + this.halfWidth * 0.33f
        );

        // The inner arc, 0.115 by 0.14 halfWidth, begins at 335 degrees, and arcTo joins it with a
        // line from the outer arc's end at 345 degrees. It then runs backwards to 25 degrees, and
        // close links back to the outer arc's start at 15 degrees, leaving a thick ring open on
        // the right.
        path.arcTo(this.boundsCopy, 335.0f, -310.0f);
        path.close();
        canvas.drawPath(path, paint);

        // A contour from 0.14 to 0.35 right of center. It is a vertical bar 0.14 to 0.2 wide, with
        // one diagonal arm going down to 0.28–0.35 at 0.38 below and another going up to 0.28–0.35
        // at 0.14, both meeting at 0.25 right and 0.25 below.
        PathOps.moveToBelow(
            this.halfWidth,
            0.14f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.14f
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.38f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.14f
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.38f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.2f
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.28f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.2f
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.38f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.28f
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.38f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.35f
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.25f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.25f
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.14f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.35f
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.14f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.28f
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.24f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.2f
        );

        PathHelper.finishBelow(
            this.halfWidth,
            0.14f,
            this.centerY,
            path,
            this.originX + this.halfWidth * 0.2f
        );

        canvas.drawPath(path, paint);

        // A vertical bar from 0.37 to 0.43 right, with three arms reaching right: at the bottom to
        // 0.52 (0.33–0.38 below), in the middle to 0.51 (0.23–0.28), and at the top to 0.52
        // (0.14–0.19).
        PathOps.moveToBelow(
            this.halfWidth,
            0.14f,
            this.centerY,
            path,
            this.originX + 0.37f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.38f,
            this.centerY,
            path,
            this.originX + 0.37f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.38f,
            this.centerY,
            path,
            this.originX + 0.52f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.33f,
            this.centerY,
            path,
            this.originX + 0.52f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.33f,
            this.centerY,
            path,
            this.originX + 0.43f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.28f,
            this.centerY,
            path,
            this.originX + 0.43f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.28f,
            this.centerY,
            path,
            this.originX + 0.51f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.23f,
            this.centerY,
            path,
            this.originX + 0.51f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.23f,
            this.centerY,
            path,
            this.originX + 0.43f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.19f,
            this.centerY,
            path,
            this.originX + 0.43f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.19f,
            this.centerY,
            path,
            this.originX + 0.52f * this.halfWidth
        );

        PathHelper.finishBelow(
            this.halfWidth,
            0.14f,
            this.centerY,
            path,
            this.originX + 0.52f * this.halfWidth
        );

        canvas.drawPath(path, paint);
        // From here the accumulated path fills by even-odd, so regions covered by both the plate
        // and a contour inside it are left unpainted, and the fill below paints the plate with
        // every contour cut out. Path.reset keeps the fill type, so later shapes on this path,
        // including those in drawBody and drawDetails, also use even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The style change is not undone before returning, so helpers called after this method
        // fill instead of stroke.
        paint.setStyle(Paint.Style.FILL);

        // The last contour runs from 0.55 to 0.74 right: a vertical bar with a diagonal leg down
        // to 0.68–0.74 at 0.38 below, and a bowl on top closed by the arc.
        PathOps.moveToBelow(
            this.halfWidth,
            0.14f,
            this.centerY,
            path,
            this.originX + 0.55f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.38f,
            this.centerY,
            path,
            this.originX + 0.55f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.38f,
            this.centerY,
            path,
            this.originX + 0.61f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.29f,
            this.centerY,
            path,
            this.originX + 0.61f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.29f,
            this.centerY,
            path,
            this.originX + 0.62f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.38f,
            this.centerY,
            path,
            this.originX + 0.68f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.38f,
            this.centerY,
            path,
            this.originX + 0.74f * this.halfWidth
        );

        CurveHelper.lineToBelow(
            this.halfWidth,
            0.28f,
            this.centerY,
            path,
            this.originX + 0.68f * this.halfWidth
        );

        this.boundsCopy.set(
            this.originX + this.halfWidth * 0.6f,
            this.centerY + this.halfWidth * 0.14f,
            this.originX + this.halfWidth * 0.74f,
            this.centerY + this.halfWidth * 0.28f
        );

        // The rectangle from 0.6 to 0.74 right and 0.14 to 0.28 below has its center at (0.67,
        // 0.21) and a radius of 0.07. Starting at 85 degrees puts the arc near (0.676, 0.28),
        // beside the 0.68 point, and the -180 sweep passes the right side to 265 degrees near the
        // top before close returns to the 0.55 corner.
        path.arcTo(this.boundsCopy, 85.0f, -180.0f);
        path.close();
        // This single fill paints everything on the path, the plate and every contour, with
        // even-odd filling.
        canvas.drawPath(path, paint);
    }
}
