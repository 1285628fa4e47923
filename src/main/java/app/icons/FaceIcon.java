/*
 * Draws a circular icon with two small dots and a curved mouth in three variants: a
 * gradient-filled disc with dots, a two-colour stroked outline with a short tail, and a filled
 * foreground in which the dots and mouth are cut out. drawLayerOne paints the disc and dots, then
 * finishes by running drawOutline2, which drawForeground also calls on its own. Each method
 * rewrites the shared path, the public circle fields and the inherited originX, centerY and
 * halfWidth before reading them, so no method depends on geometry left by another.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class FaceIcon extends IconDrawView {
    /**
     * Scratch centre and radius of whichever circle is being built; arcEndX and arcEndY hold the
     * tail point computed in drawOutline.
     */
    public float arcEndX, arcEndY, circleRadius, circleX, circleY;

    public FaceIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // These endpoints run vertically, from 0.25·innerWidth above the centre to 0.1·innerWidth
        // below; the next call's run horizontally, from 0.05·innerWidth left of centre to
        // 0.45·innerWidth right.
        initAltGradient(
                innerBounds.centerX(),
                innerBounds.centerY() - innerWidth * 0.25f,
                innerBounds.centerX(),
                innerBounds.centerY() + innerWidth * 0.1f,
                0.0f,
                1.0f
        );
        initGradient(
                innerBounds.centerX() - innerWidth * 0.05f,
                innerBounds.centerY(),
                innerBounds.centerX() + innerWidth * 0.45f,
                innerBounds.centerY(),
                0.0f,
                1.0f
        );
        paint.setShader(gradient);
        circleX = innerBounds.centerX();
        circleY = innerBounds.centerY();
        // halfWidth is stored as a side effect, and the radius is 98% of it: innerWidth 100 gives
        // halfWidth 50 and radius 49.
        circleRadius = (halfWidth = innerWidth * 0.5f) * 0.98f;
        {
            path.reset();
            path.addArc(
                    circleX - circleRadius,
                    circleY - circleRadius,
                    circleX + circleRadius,
                    circleY + circleRadius,
                    0.0f,
                    360.0f
            );
            canvas.drawPath(path, paint);
        }
        paint.setShader(gradientAlt);
        // These percentage offsets match the ones drawOutline2 uses for its holes, so the dots
        // line up with them; the radius innerWidth·0.5·0.12 is 6 for innerWidth 100, the same as
        // halfWidth·0.12 there.
        circleX = PathOps.minusWidthPercent(innerBounds, 16.15f, 100.0f, innerBounds.centerX());
        circleY = PathHelper.minusHeightPercent(innerBounds, 10.75f, 100.0f, innerBounds.centerY());
        circleRadius = innerWidth * 0.5f * 0.12f;
        {
            path.reset();
            path.addCircle(
                    circleX,
                    circleY,
                    circleRadius,
                    Path.Direction.CW
            );
            canvas.drawPath(path, paint);
        }
        {
            circleX = PathOps.plusWidthPercent(innerBounds, 8.75f, 100.0f, innerBounds.centerX());
            circleY = PathHelper.minusHeightPercent(innerBounds, 15.25f, 100.0f, innerBounds.centerY());
            circleRadius = innerWidth * 0.5f * 0.12f;
            path.reset();
            path.addCircle(
                    circleX,
                    circleY,
                    circleRadius,
                    Path.Direction.CW
            );
        }
        // The second dot's path and the paint go to the helper with a "#" prefix; its result gets
        // colorHexAlt appended and is parsed, so an unparsable colour string makes
        // Color.parseColor throw IllegalArgumentException before drawOutline2 runs.
        paint.setColor(Color.parseColor(PathHelper.drawPathAndStartHex(canvas, path, paint, true, "#").append(colorHexAlt).toString()));
        drawOutline2(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(30, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        // 0.49·innerWidth equals the 0.98·(0.5·innerWidth) radius of the disc in drawLayerOne and
        // drawOutline2, so this outline traces the same circle.
        halfWidth = innerWidth * 0.49f;
        {
            boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
            path.reset();
            // Starting at 150 degrees and sweeping 330 stops at 480, the same direction as 120,
            // leaving a 30-degree gap at the lower left for the tail; forceMoveTo true opens a new
            // contour.
            path.arcTo(boundsCopy, 150.0f, 330.0f, true);
            // Short tail from the end point of the arc at 120 degrees
            arcEndX = (float) (PathOps.cosOffset(120.0, halfWidth) + originX);
            arcEndY = (float) (PathOps.sinOffset(120.0, halfWidth) + centerY);
            // The tail's x is arcEndX minus 0.24·innerWidth, so 24 units further left when
            // innerWidth is 100.
            PathHelper.lineToBelowAndClose(innerWidth, 0.06f, arcEndY, path, arcEndX - 0.24f * innerWidth);
        }
        canvas.drawPath(path, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        PathRenderer.applyColorAndReset(new StringBuilder("#"), colorHexExtra, paint, path);
        // One quadratic curve from left + 0.22w to left + 0.8w; its control point at top + 0.82w
        // lies below both ends and bends the mouth downward.
        PathOps.moveToBelow(innerWidth, 0.61f, innerBounds.top, path, innerBounds.left + innerWidth * 0.22f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.55f,
                innerBounds.top + innerWidth * 0.82f,
                innerBounds.left + innerWidth * 0.8f,
                innerBounds.top + innerWidth * 0.5f
        );
        canvas.drawPath(path, paint);
        // A zero stroke width with FILL turns the same paint to solid dots of radius
        // 0.06·innerWidth at 0.33/0.385 and 0.59/0.34 of the width from the left/top.
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(
                innerBounds.left + innerWidth * 0.33f,
                innerBounds.top + innerWidth * 0.385f,
                innerWidth * 0.06f,
                paint
        );
        canvas.drawCircle(
                innerBounds.left + innerWidth * 0.59f,
                innerBounds.top + innerWidth * 0.34f,
                innerWidth * 0.06f,
                paint
        );
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawOutline2(canvas);
    }

    /**
     * Builds one path holding the outer contour, the two dots and the mouth, strokes it while it
     * has only the outer contour, then fills the whole path.
     */
    public final void drawOutline2(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;
        {
            path.reset();
            PathOps.moveToBelow(halfWidth, 0.98f, centerY, path, originX - halfWidth * 0.98f);
            CurveHelper.lineToBelow(halfWidth, 0.5f, centerY, path, originX - halfWidth * 0.85f);
            circleX = originX;
            circleY = centerY;
            circleRadius = halfWidth * 0.98f;
            // forceMoveTo false joins the arc to the end of the two helper-built lines, and close
            // returns to their start, giving one closed contour with the same 150-to-480 degree
            // arc as drawOutline.
            path.arcTo(originX - circleRadius, centerY - circleRadius, originX + circleRadius, centerY + circleRadius, 150.0f, 330.0f, false);
            path.close();
            canvas.drawPath(path, paint);
        }
        // The path is not reset: the outer contour stays and the dots and mouth are appended, so
        // under even-odd every region enclosed twice becomes a hole. Path.reset keeps the fill
        // type, so later drawing with this path also fills even-odd.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        {
            circleX = PathOps.minusWidthPercent(innerBounds, 16.15f, 100.0f, originX);
            circleY = PathHelper.minusHeightPercent(innerBounds, 10.75f, 100.0f, centerY);
            circleRadius = halfWidth * 0.12f;
            path.addCircle(
                    circleX,
                    circleY,
                    circleRadius,
                    Path.Direction.CW
            );
            circleX = PathOps.plusWidthPercent(innerBounds, 8.75f, 100.0f, originX);
            circleY = PathHelper.minusHeightPercent(innerBounds, 15.25f, 100.0f, centerY);
            circleRadius = halfWidth * 0.12f;
            path.addCircle(
                    circleX,
                    circleY,
                    circleRadius,
                    Path.Direction.CW
            );
        }
        // Six quadratic segments; the last ends at originX − 0.5·halfWidth, centerY +
        // 0.15·halfWidth, the values handed to moveToBelow, and filling treats the contour as
        // closed.
        PathOps.moveToBelow(halfWidth, 0.15f, centerY, path, originX - halfWidth * 0.5f);
        path.quadTo(
                originX + halfWidth * 0.1f,
                centerY + halfWidth * 0.51f,
                originX + halfWidth * 0.5f,
                centerY - halfWidth * 0.01f
        );
        path.quadTo(
                originX + halfWidth * 0.55f,
                centerY - halfWidth * 0.09f,
                originX + halfWidth * 0.625f,
                centerY - halfWidth * 0.05f
        );
        path.quadTo(
                originX + halfWidth * 0.7f,
                centerY + halfWidth * 0.02f,
                originX + halfWidth * 0.625f,
                centerY + halfWidth * 0.09f
        );
        path.quadTo(
                originX + halfWidth * 0.15f,
                centerY + halfWidth * 0.705f,
                originX - halfWidth * 0.575f,
                centerY + halfWidth * 0.3f
        );
        path.quadTo(
                originX - halfWidth * 0.625f,
                centerY + halfWidth * 0.25f,
                originX - halfWidth * 0.605f,
                centerY + halfWidth * 0.18f
        );
        path.quadTo(
                originX - halfWidth * 0.565f,
                centerY + halfWidth * 0.125f,
                originX - halfWidth * 0.5f,
                centerY + halfWidth * 0.15f
        );
        canvas.drawPath(path, paint);
    }
}
