/*
 * Draws a two-letter glyph from fixed fractions of innerWidth around the centre of innerBounds: a
 * V-shaped contour on the left half and an N-shaped contour on the right. buildLowerPath and
 * buildUpperPath write those contours into the shared path field. drawLayerOne fills the V with a
 * solid colour and the N with a vertical gradient, and drawForeground fills both as one path.
 * drawOutline strokes zigzags through the same letter positions. Only buildLowerPath resets the
 * path, so callers either reset before building the N alone or build the V first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class KeyIconView7 extends IconDrawView {

    /**
     * Passes two fixed index values to the base class; the canvas argument is not used.
     */
    @Override public void setColorForIP13(Canvas c) { setColorIndices(13, 45); }

    public KeyIconView7(Context context, IconConfig config) { super(context, config); }

    @Override public final void onDraw(Canvas canvas) {

        // The base class draws first, so drawIcon paints over its output.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override public final void drawOutline(Canvas canvas) {
        // Asks the base class to inflate the bounds by 4% of the inner width, for example by 4
        // when the width is 100.
        inflateBounds(innerBounds.width() * 0.04f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // The first zigzag alternates above and below centre at x offsets of 0.06, 0.255 and 0.45
        // of innerWidth from the left edge; with left 0 and width 100 its points sit at x 6, 25.5
        // and 45.
        path.reset();
        //start
        PathOps.moveToAbove(innerWidth, 0.26f, innerBounds.centerY(), path,
                innerBounds.left + innerWidth * 0.06f);

        CurveHelper.lineToBelow(innerWidth, 0.21f, innerBounds.centerY(), path,
                innerBounds.left + innerWidth * 0.255f);

        CurveHelper.lineToAbove(innerWidth, 0.26f, innerBounds.centerY(), path,
                innerBounds.left + innerWidth * 0.45f);

        // Strokes the first zigzag; the float from nextStrokeStart becomes the base x of the
        // second zigzag, which starts 0.09 of innerWidth to its right.
        float corner = PathHelper.nextStrokeStart(CurveHelper.drawStroke(canvas, path, paint, "#"),
                colorHexAlt, paint, path, innerBounds);
        float cx = corner + innerWidth * 0.09f;
        float cy = innerBounds.centerY();
        PathOps.moveToBelow(innerWidth, 0.26f, cy, path, cx);

        CurveHelper.lineToAbove(innerWidth, 0.24f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.09f);

        CurveHelper.lineToBelow(innerWidth, 0.24f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.44f);

        CurveHelper.lineToAbove(innerWidth, 0.26f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.44f);

        PathRenderer.renderPath(canvas, path, paint, true);
    }

    @Override public final void drawLayerOne(Canvas canvas) {
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;
        // Sets up a gradient running from the top to the bottom of innerBounds; it is applied only
        // to the N.
        initGradient(innerBounds.centerX(), innerBounds.top,
                innerBounds.centerX(), innerBounds.bottom, 0.2f, 0.8f);
        // Color.parseColor throws IllegalArgumentException unless colorHexAlt forms a valid hex
        // colour.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        buildLowerPath();
        canvas.drawPath(path, paint);

        // The shader is set after the V is drawn, so the solid colour applies only to the V; for
        // the N the gradient takes over the fill.
        paint.setShader(gradient);

        // buildUpperPath appends without resetting, so this clear keeps the V from being filled
        // again with the gradient.
        path.reset();
        buildUpperPath();
        canvas.drawPath(path, paint);

        // Clears the shader and colour from the shared paint and then restores anti-aliasing,
        // which reset turns off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawForeground(Canvas canvas) {
        // buildLowerPath resets the path and buildUpperPath appends to it, so this order yields
        // one path holding both letters.
        buildLowerPath();
        buildUpperPath();

        canvas.drawPath(path, paint);
    }

    /**
     * Appends the N as a closed contour spanning x from centre + 0.045w to centre + 0.485w and y
     * within 0.25w of centre; it never resets the path.
     */
    public final void buildUpperPath() {
        //start
        PathOps.moveToAbove(innerWidth, 0.03f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.16f);

        CurveHelper.lineToBelow(innerWidth, 0.23f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.16f);

        // Each quadTo uses the corner as its control point and ends 0.02w along the next edge,
        // rounding the corner by about 2 units when the width is 100.
        path.quadTo(innerBounds.centerX() + innerWidth * 0.16f,
                innerBounds.centerY() + innerWidth * 0.25f,
                innerBounds.centerX() + innerWidth * 0.14f,
                innerBounds.centerY() + innerWidth * 0.25f);

        CurveHelper.lineToBelow(innerWidth, 0.25f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.065f);

        path.quadTo(innerBounds.centerX() + innerWidth * 0.045f,
                innerBounds.centerY() + innerWidth * 0.25f,
                innerBounds.centerX() + innerWidth * 0.045f,
                innerBounds.centerY() + innerWidth * 0.23f);

        CurveHelper.lineToAbove(innerWidth, 0.24f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.045f);

        path.cubicTo(innerBounds.centerX() + innerWidth * 0.045f,
                innerBounds.centerY() - innerWidth * 0.265f,
                innerBounds.centerX() + innerWidth * 0.055f,
                innerBounds.centerY() - innerWidth * 0.285f,
                innerBounds.centerX() + innerWidth * 0.1f,
                innerBounds.centerY() - innerWidth * 0.24f);

        // The diagonal ends 0.03w below centre at x 0.375w, where the right stem begins.
        CurveHelper.lineToBelow(innerWidth, 0.03f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.375f);

        CurveHelper.lineToAbove(innerWidth, 0.23f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.375f);

        path.quadTo(innerBounds.centerX() + innerWidth * 0.375f,
                innerBounds.centerY() - innerWidth * 0.25f,
                innerBounds.centerX() + innerWidth * 0.395f,
                innerBounds.centerY() - innerWidth * 0.25f);

        CurveHelper.lineToAbove(innerWidth, 0.25f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.465f);

        path.quadTo(innerBounds.centerX() + innerWidth * 0.485f,
                innerBounds.centerY() - innerWidth * 0.25f,
                innerBounds.centerX() + innerWidth * 0.485f,
                innerBounds.centerY() - innerWidth * 0.23f);

        CurveHelper.lineToBelow(innerWidth, 0.24f, innerBounds.centerY(), path,
                innerBounds.centerX() + innerWidth * 0.485f);

        path.cubicTo(innerBounds.centerX() + innerWidth * 0.485f,
                innerBounds.centerY() + innerWidth * 0.265f,
                innerBounds.centerX() + innerWidth * 0.475f,
                innerBounds.centerY() + innerWidth * 0.285f,
                innerBounds.centerX() + innerWidth * 0.43f,
                innerBounds.centerY() + innerWidth * 0.24f);

        // Closing draws the edge back to the start point, 0.03w above centre at 0.16w, which forms
        // the inner side of the diagonal.
        path.close();
    }

    /**
     * Resets the path and builds the V as one closed contour between the left edge and the
     * midpoint, within 0.25w of centre vertically.
     */
    public final void buildLowerPath() {
        path.reset();
        //start
        PathOps.moveToAbove(innerWidth, 0.25f, innerBounds.centerY(), path,
                innerBounds.left + innerWidth * 0.12f);

        CurveHelper.lineToAbove(innerWidth, 0.25f, innerBounds.centerY(), path,
                innerBounds.left + innerWidth * 0.01f);

        // The control point lies on the left edge and both ends sit 0.01w inside it, rounding the
        // V's top-left corner.
        path.quadTo(innerBounds.left,
                innerBounds.centerY() - innerWidth * 0.24f,
                innerBounds.left + innerWidth * 0.01f,
                innerBounds.centerY() - innerWidth * 0.23f);

        CurveHelper.lineToBelow(innerWidth, 0.22f, innerBounds.centerY(), path,
                innerBounds.left + innerWidth * 0.23f);

        path.cubicTo(innerBounds.left + innerWidth * 0.25f,
                innerBounds.centerY() + innerWidth * 0.26f,
                innerBounds.left + innerWidth * 0.26f,
                innerBounds.centerY() + innerWidth * 0.26f,
                innerBounds.left + innerWidth * 0.28f,
                innerBounds.centerY() + innerWidth * 0.22f);

        CurveHelper.lineToAbove(innerWidth, 0.23f, innerBounds.centerY(), path,
                innerBounds.left + innerWidth * 0.5f);

        path.quadTo(innerBounds.centerX() + innerWidth * 0.01f,
                innerBounds.centerY() - innerWidth * 0.24f,
                innerBounds.left + innerWidth * 0.5f,
                innerBounds.centerY() - innerWidth * 0.25f);

        CurveHelper.lineToAbove(innerWidth, 0.25f, innerBounds.centerY(), path,
                innerBounds.left + innerWidth * 0.39f);

        // The inner edge runs back down to 0.27w, 0.01w below centre; the cubic then rounds the
        // inner notch, and close returns to the start at 0.12w.
        CurveHelper.lineToBelow(innerWidth, 0.01f, innerBounds.centerY(), path,
                innerBounds.left + innerWidth * 0.27f);

        path.cubicTo(innerBounds.left + innerWidth * 0.26f,
                innerBounds.centerY() + innerWidth * 0.03f,
                innerBounds.left + innerWidth * 0.25f,
                innerBounds.centerY() + innerWidth * 0.03f,
                innerBounds.left + innerWidth * 0.24f,
                innerBounds.centerY() + innerWidth * 0.01f);

        path.close();
    }

}
