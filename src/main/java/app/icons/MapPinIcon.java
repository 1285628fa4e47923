/*
 * Draws a map-pin style icon from three separate closed shapes plus a circle, with positions
 * scaled from innerWidth around the centre of innerBounds. drawPinBody builds those shapes at
 * halfWidth 0.48 innerWidth and is shared by drawLayerOne and drawForeground, which set the stroke
 * width and color first. drawOutline repeats the same three shapes inline at halfWidth 0.5
 * innerWidth as a stroked outline. The shared originX, centerY and halfWidth fields and the
 * inherited path and paint are overwritten on each pass, so they are set again before each use.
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

public final class MapPinIcon extends IconDrawView {

    /**
     * The body is filled and stroked in colorHexAlt with a stroke of 0.041 innerWidth. Then a
     * gradient-filled circle of radius 0.11 innerWidth is drawn at a y value from
     * PathHelper.offsetY. The gradient runs from (−0.1, −0.15) to (+0.1, +0.2) innerWidth around
     * the centre, e.g. 20 px across and 35 px down at innerWidth 100.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        Paint paint1 = this.paint;
        RectF rect1 = this.innerBounds;
        initGradient(
                (rect1.centerX() - innerWidth * 0.1f),
                (rect1.centerY() - innerWidth * 0.15f),
                (rect1.centerX() + innerWidth * 0.1f),
                (rect1.centerY() + innerWidth * 0.2f),
                0.0f, 1.0f
        );
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint1);
        paint1.setStrokeWidth(0.041f * innerWidth);
        drawPinBody(canvas);
        // The shader is applied after drawPinBody, so the body keeps the solid color and only the
        // circle is gradient-painted.
        paint1.setShader(gradient);
        paint1.setStyle(Paint.Style.FILL);
        // inner circle
        canvas.drawCircle(
                rect1.centerX(),
                PathHelper.offsetY(rect1, 0.5f, 100.0f, rect1.centerY()),
                innerWidth * 0.11f,
                paint1
        );
        // reset drops the shader and the anti-alias flag; anti-aliasing is restored so the next
        // layer starts from a plain paint.
        paint1.reset();
        paint1.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint1 = this.paint;
        // Color.parseColor throws IllegalArgumentException if "#" followed by colorHexExtra is not
        // a parseable color.
        paint1.setColor(Color.parseColor("#" + this.colorHexExtra));
        paint1.setAntiAlias(true);
        paint1.setStyle(Paint.Style.FILL);
        RectF rect1 = this.innerBounds;
        // This circle has radius 0.1 innerWidth, slightly smaller than the 0.11 in drawLayerOne,
        // and sits at the same offsetY position.
        canvas.drawCircle(
                rect1.centerX(),
                PathHelper.offsetY(rect1, 0.5f, 100.0f, rect1.centerY()),
                innerWidth * 0.1f,
                paint1
        );

        // stroked outline of the pin body
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint1);
        // No stroke width is set here, so the outline uses whatever width the paint currently
        // holds.
        paint1.setStyle(Paint.Style.STROKE);
        originX = rect1.centerX();
        centerY = rect1.centerY();
        // halfWidth 0.5 innerWidth, against 0.48 in drawPinBody, draws the same outline about 4
        // percent larger, e.g. at innerWidth 100 a point at 0.95 halfWidth lands 47.5 px out
        // instead of 45.6 px.
        halfWidth = innerWidth * 0.5f;
        Path path1 = this.path;
        path1.reset();
        // The three shapes below repeat drawPinBody's factors exactly, so any change to the pin
        // shape must be made in both places for the outline to follow it. This first one is the
        // right-hand lower piece, curving through (0.595, +0.78) and (0.962, −0.05) halfWidth.
        PathOps.moveToBelow(halfWidth, 0.03f, centerY, path1, originX + (0.7f * halfWidth));
        CurveHelper.lineToBelow(halfWidth, 0.89f, centerY, path1, originX + (0.21f * halfWidth));
        CurveHelper.lineToBelow(halfWidth, 0.89f, centerY, path1, originX + (halfWidth * 0.45f));
        path1.quadTo(
                originX + (0.56f * halfWidth),
                centerY + (0.875f * halfWidth),
                originX + (0.595f * halfWidth),
                centerY + (halfWidth * 0.78f)
        );
        CurveHelper.lineToBelow(halfWidth, 0.15f, centerY, path1, originX + (0.95f * halfWidth));
        path1.quadTo(
                originX + (1.025f * halfWidth),
                centerY + (0.035f * halfWidth),
                originX + (0.962f * halfWidth),
                centerY - (halfWidth * 0.05f)
        );
        CurveHelper.lineToAbove(halfWidth, 0.4f, centerY, path1, originX + (0.775f * halfWidth));
        PathHelper.lineToAboveAndClose(halfWidth, 0.4f, centerY, path1, originX + (halfWidth * 0.45f));
        canvas.drawPath(path1, paint1);

        path1.reset();
        // The left-hand lower piece mirrors the right one, with curves through (−0.97, +0.125) and
        // (−0.4, +0.9) halfWidth, and closes back near the centre at 0.12.
        PathOps.moveToBelow(halfWidth, 0.615f, centerY, path1, originX - (0.37f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.215f, centerY, path1, originX - (0.855f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.01f, centerY, path1, originX - (halfWidth * 0.97f));
        path1.quadTo(
                originX - (1.015f * halfWidth),
                centerY + (0.075f * halfWidth),
                originX - (0.97f * halfWidth),
                centerY + (halfWidth * 0.125f)
        );
        CurveHelper.lineToBelow(halfWidth, 0.8f, centerY, path1, originX - (0.58f * halfWidth));
        path1.quadTo(
                originX - (0.52f * halfWidth),
                centerY + (halfWidth * 0.905f),
                originX - (halfWidth * 0.4f),
                centerY + (halfWidth * 0.9f)
        );
        CurveHelper.lineToBelow(halfWidth, 0.9f, centerY, path1, originX - (0.02f * halfWidth));
        PathHelper.lineToBelowAndClose(halfWidth, 0.615f, centerY, path1, originX + (0.12f * halfWidth));
        canvas.drawPath(path1, paint1);

        path1.reset();
        // The top cap spans roughly −0.725 to 0.65 halfWidth, with its upper curves at about 0.89
        // to 0.905 halfWidth above centre.
        PathOps.moveToAbove(halfWidth, 0.625f, centerY, path1, originX - (0.325f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.625f, centerY, path1, originX + (0.65f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.8f, centerY, path1, originX + (halfWidth * 0.55f));
        path1.quadTo(
                originX + (halfWidth * 0.5f),
                centerY - (0.905f * halfWidth),
                originX + (0.35f * halfWidth),
                centerY - (halfWidth * 0.89f)
        );
        CurveHelper.lineToAbove(halfWidth, 0.89f, centerY, path1, originX - (0.4f * halfWidth));
        path1.quadTo(
                originX - (0.5f * halfWidth),
                centerY - (0.89f * halfWidth),
                originX - (0.55f * halfWidth),
                centerY - (halfWidth * 0.79f)
        );
        CurveHelper.lineToAbove(halfWidth, 0.45f, centerY, path1, originX - (0.725f * halfWidth));
        PathHelper.lineToAboveAndClose(halfWidth, 0.2f, centerY, path1, originX - (0.575f * halfWidth));
        // The last shape goes through PathRenderer.drawPath with an extra true flag instead of
        // canvas.drawPath.
        PathRenderer.drawPath(canvas, path1, paint1, true);
    }

    /**
     * Draws the body with a thinner stroke of 0.03 innerWidth in the caller's color, then a circle
     * of radius 0.132 innerWidth at the plain centre of innerBounds, not at the offsetY position
     * used by the other layers. The circle keeps the FILL_AND_STROKE style that drawPinBody leaves
     * on the paint.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint1 = this.paint;
        paint1.setStrokeWidth(innerWidth * 0.03f);
        drawPinBody(canvas);
        RectF rect1 = this.innerBounds;
        canvas.drawCircle(rect1.centerX(), rect1.centerY(), innerWidth * 0.132f, paint1);
    }

    /**
     * Lets the base view draw first, then calls the inherited drawIcon with the same canvas.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public MapPinIcon(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * FILL_AND_STROKE both fills and strokes each shape at the current width, which is how callers
     * thicken the pin through setStrokeWidth. The three shapes share one Path, so each is reset,
     * built and drawn in turn; without the per-shape draw, a later reset would discard the earlier
     * shapes.
     */
    public final void drawPinBody(Canvas canvas) {
        Paint paint1 = this.paint;
        paint1.setStyle(Paint.Style.FILL_AND_STROKE);
        RectF rect1 = this.innerBounds;
        originX = rect1.centerX();
        centerY = rect1.centerY();
        // halfWidth is 0.48 innerWidth, e.g. 48 px at innerWidth 100, and originX and centerY are
        // the centre of innerBounds.
        halfWidth = innerWidth * 0.48f;
        Path path1 = this.path;
        path1.reset();
        PathOps.moveToBelow(halfWidth, 0.03f, centerY, path1, originX + (0.7f * halfWidth));
        CurveHelper.lineToBelow(halfWidth, 0.89f, centerY, path1, originX + (0.21f * halfWidth));
        CurveHelper.lineToBelow(halfWidth, 0.89f, centerY, path1, originX + (halfWidth * 0.45f));
        path1.quadTo(
                originX + (0.56f * halfWidth),
                centerY + (0.875f * halfWidth),
                originX + (0.595f * halfWidth),
                centerY + (halfWidth * 0.78f)
        );
        CurveHelper.lineToBelow(halfWidth, 0.15f, centerY, path1, originX + (0.95f * halfWidth));
        path1.quadTo(
                originX + (1.025f * halfWidth),
                centerY + (0.035f * halfWidth),
                originX + (0.962f * halfWidth),
                centerY - (halfWidth * 0.05f)
        );
        CurveHelper.lineToAbove(halfWidth, 0.4f, centerY, path1, originX + (0.775f * halfWidth));
        PathHelper.lineToAboveAndClose(halfWidth, 0.4f, centerY, path1, originX + (halfWidth * 0.45f));
        canvas.drawPath(path1, paint1);

        path1.reset();
        PathOps.moveToBelow(halfWidth, 0.615f, centerY, path1, originX - (0.37f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.215f, centerY, path1, originX - (0.855f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.01f, centerY, path1, originX - (halfWidth * 0.97f));
        path1.quadTo(
                originX - (1.015f * halfWidth),
                centerY + (0.075f * halfWidth),
                originX - (0.97f * halfWidth),
                centerY + (halfWidth * 0.125f)
        );
        CurveHelper.lineToBelow(halfWidth, 0.8f, centerY, path1, originX - (0.58f * halfWidth));
        path1.quadTo(
                originX - (0.52f * halfWidth),
                centerY + (halfWidth * 0.905f),
                originX - (halfWidth * 0.4f),
                centerY + (halfWidth * 0.9f)
        );
        CurveHelper.lineToBelow(halfWidth, 0.9f, centerY, path1, originX - (0.02f * halfWidth));
        PathHelper.lineToBelowAndClose(halfWidth, 0.615f, centerY, path1, originX + (0.12f * halfWidth));
        canvas.drawPath(path1, paint1);

        path1.reset();
        PathOps.moveToAbove(halfWidth, 0.625f, centerY, path1, originX - (0.325f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.625f, centerY, path1, originX + (0.65f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.8f, centerY, path1, originX + (halfWidth * 0.55f));
        path1.quadTo(
                originX + (halfWidth * 0.5f),
                centerY - (0.905f * halfWidth),
                originX + (0.35f * halfWidth),
                centerY - (halfWidth * 0.89f)
        );
        CurveHelper.lineToAbove(halfWidth, 0.89f, centerY, path1, originX - (0.4f * halfWidth));
        path1.quadTo(
                originX - (0.5f * halfWidth),
                centerY - (0.89f * halfWidth),
                originX - (0.55f * halfWidth),
                centerY - (halfWidth * 0.79f)
        );
        CurveHelper.lineToAbove(halfWidth, 0.45f, centerY, path1, originX - (0.725f * halfWidth));
        PathHelper.lineToAboveAndClose(halfWidth, 0.2f, centerY, path1, originX - (0.575f * halfWidth));
        canvas.drawPath(path1, paint1);
    }

    /**
     * Passes the fixed indices 31 and 0 to setColorIndices; the canvas argument is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(31, 0);
    }
}
