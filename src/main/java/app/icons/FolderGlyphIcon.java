/*
 * Draws a layered icon made of a stroked frame with a cut corner, filled rounded rectangles and a
 * hook-shaped bracket. All parts are measured as fractions of `innerWidth` from `innerBounds`'
 * edges. `drawLayerOne` and `drawForeground` share three helpers. `strokeFrame` strokes the frame
 * and then appends an inner rectangle without drawing it. `buildBracketPath` only appends to
 * `path`. `fillBody` resets and fills its own rectangle. Because the first two leave shapes in the
 * shared path, the caller's `drawPath` must follow them before any reset. `drawOutline` insets
 * `innerBounds` and recomputes `innerWidth`.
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
import androidx.activity.result.DrawHelpers;

/**
 * The constructor only forwards the context and `IconConfig` to `IconDrawView`, which supplies
 * `path`, `paint`, `innerBounds` and `boundsY`.
 */
public final class FolderGlyphIcon extends IconDrawView {

    public FolderGlyphIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        final float startX = innerBounds.centerX();
        final float startY = innerBounds.bottom;
        final float endX = innerBounds.centerX();
        final float endY = innerBounds.centerY() - innerWidth * 0.1F;
        final float startOffset = 0F;
        final float endOffset = 1F;

        // The gradient runs upward, from the bottom edge at offset 0 to 0.1 of `innerWidth` above
        // the centre at offset 1.
        initGradient(
                startX, startY,
                endX, endY,
                startOffset, endOffset
        );

        // `Color.parseColor` throws `IllegalArgumentException` if "#" plus `colorHexAlt` is not a
        // valid colour string.
        paint.setColor(
                Color.parseColor("#" + colorHexAlt));
        strokeFrame(canvas);
        // After `strokeFrame`, `path` holds the frame and an inner rectangle with `EVEN_ODD` fill.
        // Filling it covers the frame area but leaves the rectangle as a hole.
        canvas.drawPath(path, paint);

        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        PathOps.moveToBelow(
                innerWidth,
                0.31F,
                innerBounds.top,
                path,
                innerBounds.left + innerWidth * 0.5F
        );
        // These relative moves repeat the inner rectangle from `strokeFrame`: about 0.36 of
        // `innerWidth` square with 0.04 corners. The gradient therefore fills exactly the hole
        // left above. With `innerWidth` 100, that is about 36 by 36.
        path.rLineTo(-innerWidth * 0.23F, 0F);
        path.rQuadTo(-innerWidth * 0.04F, 0F, -innerWidth * 0.04F, innerWidth * 0.04F);
        path.rLineTo(0F, innerWidth * 0.282F);
        path.rQuadTo(0F, innerWidth * 0.04F, innerWidth * 0.04F, innerWidth * 0.04F);
        path.rLineTo(innerWidth * 0.28F, 0F);
        path.rQuadTo(innerWidth * 0.04F, 0F, innerWidth * 0.04F, -innerWidth * 0.04F);
        path.rLineTo(0F, -innerWidth * 0.28F);
        path.rQuadTo(0F, -innerWidth * 0.04F, -innerWidth * 0.04F, -innerWidth * 0.04F);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        // The bracket is built on a freshly reset path. Its path, the canvas and the paint go to
        // `PathHelper.renderStartColor`, whose `StringBuilder` result, with `colorHexAlt`
        // appended, is parsed as the next colour.
        buildBracketPath();
        paint.setColor(
                Color.parseColor(
                    PathHelper.renderStartColor(
                            canvas,
                            path,
                            paint,
                            true,
                            "#"
                            ).append(colorHexAlt).toString()
                )
        );
        fillBody(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The bounds are inset by half the stroke width on each side, so a stroke centred on the
        // edge stays inside the original box. Bounds 0 to 200 with stroke 10 become 5 to 195, and
        // `innerWidth` becomes 190. Anything reading `innerBounds` afterwards sees the smaller
        // box.
        innerBounds.set(
                innerBounds.left + (strokeWidth / 2F),
                innerBounds.top + (strokeWidth / 2F),
                innerBounds.right - (strokeWidth / 2F),
                innerBounds.bottom - (strokeWidth / 2F)
        );
        innerWidth = innerBounds.width();

        DrawHelpers.setPaintColor(new StringBuilder().append("#"), colorHexAlt, paint);

        // Store reusable coordinates
        final float centerXLocal = innerBounds.centerX();
        final float centerYLocal = innerBounds.centerY();
        final float topLocal = innerBounds.top;
        final float bottomLocal = innerBounds.bottom;

        path.reset();
        // The outline is 0.79 of `innerWidth` wide, with rounded corners of 0.1. A straight cut
        // runs from 0.285 below the top at the right side to 0.1 right of centre on the top edge.
        PathOps.moveToBelow(
                innerWidth,
                0.1F,
                topLocal,
                path,
                centerXLocal - innerWidth * 0.395F
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.1F,
                bottomLocal,
                path,
                centerXLocal - innerWidth * 0.395F
        );
        path.quadTo(
                centerXLocal - innerWidth * 0.395F,
                bottomLocal,
                centerXLocal - innerWidth * 0.295F,
                bottomLocal
        );
        path.lineTo(
                centerXLocal + innerWidth * 0.295F,
                bottomLocal
        );
        path.quadTo(
                centerXLocal + innerWidth * 0.395F,
                bottomLocal,
                centerXLocal + innerWidth * 0.395F,
                bottomLocal - innerWidth * 0.1F
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.285F,
                topLocal,
                path,
                centerXLocal + innerWidth * 0.395F
        );
        path.lineTo(
                centerXLocal + innerWidth * 0.1F,
                topLocal
        );
        path.lineTo(
                centerXLocal - innerWidth * 0.295F,
                topLocal
        );
        path.quadTo(
                centerXLocal - innerWidth * 0.395F,
                topLocal,
                centerXLocal - innerWidth * 0.395F,
                topLocal + innerWidth * 0.1F
        );

        // The outline has no `drawPath` call here. It is handed with the paint and `colorHexExtra`
        // to the two `PathRenderer` calls.
        PathRenderer.applyColorReset(
                PathRenderer.drawStartColor(
                        path,
                        canvas,
                        path,
                        paint,
                        "#"
                ),
                colorHexExtra,
                paint,
                path
        );

        // `frame` is the same object as `boundsY`, so the `set` below is what `addRect` uses. The
        // rectangle is 0.355 of `innerWidth` wide and 0.35 tall.
        RectF frame = boundsY;
        boundsY.set(
                centerXLocal - innerWidth * 0.265F,
                centerYLocal - innerWidth * 0.185F,
                centerXLocal + innerWidth * 0.09F,
                centerYLocal + innerWidth * 0.165F
        );
        path.addRect(frame, Path.Direction.CW);

        // The rectangle path goes to `drawResetCenterX`. The x it returns, plus 0.09 of
        // `innerWidth`, starts the L-shaped stroke below.
        float gapX1 = PathHelper.drawResetCenterX(
                canvas,
                path,
                paint,
                innerBounds
        ) + innerWidth * 0.09F;
        // This open polyline runs right, down to 0.27 below centre, left to 0.09 left of centre,
        // then up to 0.15. It is not closed.
        PathOps.moveToAbove(
                innerWidth,
                0.04F,
                centerYLocal,
                path,
                gapX1
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.04F,
                centerYLocal,
                path,
                centerXLocal + innerWidth * 0.265F
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.27F,
                centerYLocal,
                path,
                centerXLocal + innerWidth * 0.265F
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.27F,
                centerYLocal,
                path,
                centerXLocal - innerWidth * 0.09F
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.15F,
                centerYLocal,
                path,
                centerXLocal - innerWidth * 0.09F
        );
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // `path` is not reset between these calls. It holds the frame, the inner rectangle and the
        // bracket when it is filled under `EVEN_ODD`.
        strokeFrame(canvas);

        buildBracketPath();
        canvas.drawPath(path, paint);

        fillBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed pair 15 and 45 to the inherited `setColorIndices` and ignores the
        // canvas.
        setColorIndices(15, 45);
    }

    /**
     * Appends a closed hook shape without resetting. With `innerWidth` 100, it goes 7 down, round,
     * 28 right, round, 24.4 up, round, then 14.5 left and 7 down. It continues 15.5 right, 18.5
     * down, 29.5 left and 4.5 up before closing.
     */
    public final void buildBracketPath() {
        PathOps.moveToBelow(
                innerWidth,
                0.67F,
                innerBounds.top,
                path,
                innerBounds.left + innerWidth * 0.41F
        );
        path.rLineTo(0F, innerWidth * 0.07F);
        path.rQuadTo(0F, innerWidth * 0.04F, innerWidth * 0.04F, innerWidth * 0.04F);
        path.rLineTo(innerWidth * 0.28F, 0F);
        path.rQuadTo(innerWidth * 0.04F, 0F, innerWidth * 0.04F, -innerWidth * 0.04F);
        path.rLineTo(0F, -innerWidth * 0.244F);
        path.rQuadTo(0F, -innerWidth * 0.04F, -innerWidth * 0.04F, -innerWidth * 0.04F);
        path.rLineTo(-innerWidth * 0.145F, 0F);
        path.rLineTo(0F, innerWidth * 0.07F);
        path.rLineTo(innerWidth * 0.155F, 0F);
        path.rLineTo(0F, innerWidth * 0.185F);
        path.rLineTo(-innerWidth * 0.295F, 0F);
        path.rLineTo(0F, -innerWidth * 0.045F);
        path.close();
    }

    /**
     * Fills a rectangle of about 0.30 by 0.22 of `innerWidth` with 0.01 corners, using the paint's
     * current colour or shader. For example, with `innerWidth` 100 it spans 24 left to 6 right of
     * the start x.
     */
    public final void fillBody(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        PathOps.moveToBelow(
                innerWidth,
                0.382F,
                innerBounds.top,
                path,
                innerBounds.left + innerWidth * 0.5F
        );
        path.rLineTo(-innerWidth * 0.23F, 0F);
        path.rQuadTo(-innerWidth * 0.01F, 0F, -innerWidth * 0.01F, innerWidth * 0.01F);
        path.rLineTo(0F, innerWidth * 0.2F);
        path.rQuadTo(0F, innerWidth * 0.01F, innerWidth * 0.01F, innerWidth * 0.01F);
        path.rLineTo(innerWidth * 0.28F, 0F);
        path.rQuadTo(innerWidth * 0.01F, 0F, innerWidth * 0.01F, -innerWidth * 0.01F);
        path.rLineTo(0F, -innerWidth * 0.2F);
        path.rQuadTo(0F, -innerWidth * 0.01F, -innerWidth * 0.01F, -innerWidth * 0.01F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Strokes a frame that starts 0.61 of `innerWidth` from the left. With `innerWidth` 100, it
     * moves 41 left, rounds a 9 corner, then 81.5 down, 60.5 right and 62 up. `close` draws the
     * diagonal cut back to the start.
     */
    public final void strokeFrame(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        PathOps.moveToBelow(
                innerWidth,
                0.005F,
                innerBounds.top,
                path,
                innerBounds.left + innerWidth * 0.61F
        );
        path.rLineTo(-innerWidth * 0.41F, 0F);
        path.rQuadTo(-innerWidth * 0.09F, 0F, -innerWidth * 0.09F, innerWidth * 0.09F);
        path.rLineTo(0F, innerWidth * 0.815F);
        path.rQuadTo(0F, innerWidth * 0.09F, innerWidth * 0.09F, innerWidth * 0.09F);
        path.rLineTo(innerWidth * 0.605F, 0F);
        path.rQuadTo(innerWidth * 0.09F, 0F, innerWidth * 0.09F, -innerWidth * 0.09F);
        path.rLineTo(0F, -innerWidth * 0.62F);
        path.close();
        canvas.drawPath(path, paint);

        // The style and fill type are left as `FILL` and `EVEN_ODD`, and the rectangle is appended
        // to the already drawn frame without being drawn. The caller's next `drawPath` fills both
        // together.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        PathOps.moveToBelow(
                innerWidth,
                0.31F,
                innerBounds.top,
                path,
                innerBounds.left + innerWidth * 0.5F
        );
        path.rLineTo(-innerWidth * 0.23F, 0F);
        path.rQuadTo(-innerWidth * 0.04F, 0F, -innerWidth * 0.04F, innerWidth * 0.04F);
        path.rLineTo(0F, innerWidth * 0.282F);
        path.rQuadTo(0F, innerWidth * 0.04F, innerWidth * 0.04F, innerWidth * 0.04F);
        path.rLineTo(innerWidth * 0.28F, 0F);
        path.rQuadTo(innerWidth * 0.04F, 0F, innerWidth * 0.04F, -innerWidth * 0.04F);
        path.rLineTo(0F, -innerWidth * 0.28F);
        path.rQuadTo(0F, -innerWidth * 0.04F, -innerWidth * 0.04F, -innerWidth * 0.04F);
        path.close();
    }
}
