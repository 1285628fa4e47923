/*
 * Draws a second icon as straight-edged polygons measured from the edges of innerBounds in
 * fractions of innerWidth. drawLayerOne paints a wide polygon in solid colorHexAlt and then a
 * three-point shape with a gradient. drawOutline draws two separate polygons using colorHexAlt and
 * colorHexExtra. drawForeground repeats the two drawLayerOne shapes with the current paint. All
 * methods share the inherited paint and path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ShapeIconTwo2 extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = this.innerBounds;
        // These assignments write inherited fields rather than locals, so originX, centerY and
        // halfWidth keep this call's values afterwards. With innerWidth 100 and centre (50,50):
        // halfWidth is 50, the gradient starts at (87.5,0) and ends at (75,37.5).
        originX = b.centerX();
        centerY = b.centerY();
        halfWidth = innerWidth * 0.5f;

        initGradient(
                originX + halfWidth * 0.75f,
                centerY - halfWidth,
                originX + halfWidth * 0.5f,
                centerY - halfWidth * 0.25f,
                0.45f, 1.0f);

        // No shader is attached yet, so the first polygon is filled with this solid color.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        //1 ) Fill with base color
        drawFill(canvas);

        //2 ) Fill with gradient
        paint.setShader(gradient);
        // Only the three-point shape drawn by drawStroke receives the gradient.
        drawStroke(canvas);

        //reset
        paint.reset();
        // reset() drops the shader and clears anti-aliasing, so anti-aliasing is switched back on.
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        path.reset();
        {
            RectF b = this.innerBounds;
            // The first polygon has seven points, all measured from the top edge, with x running
            // from 0.03w to 0.675w. No closing call is made here.
            PathOps.moveToFromTop(innerWidth, 0.57f, b.top, path, b.left + 0.54f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.42f, b.top, path, b.left + 0.28f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.84f, b.top, path, b.left + 0.03f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.925f, b.top, path, b.left + 0.17f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.64f, b.top, path, b.left + 0.35f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.77f, b.top, path, b.left + 0.585f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.62f, b.top, path, b.left + 0.675f * innerWidth);
        }

        // Java evaluates arguments first, so drawPathAndPrefix draws the first polygon before
        // applyColorAndReset receives its result, colorHexExtra, the paint and the path.
        PathRenderer.applyColorAndReset(
                CurveHelper.drawPathAndPrefix(canvas, path, paint, "#"),
                colorHexExtra,
                paint,
                path
        );

        {
            RectF b = this.innerBounds;
            // The second polygon is built on the shared path without a reset at this point. Its x
            // runs from 0.51w to 0.96w.
            PathOps.moveToFromTop(innerWidth, 0.46f, b.top, path, b.left + 0.59f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.32f, b.top, path, b.left + 0.68f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.225f, b.top, path, b.left + 0.51f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.065f, b.top, path, b.left + 0.91f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.49f, b.top, path, b.left + 0.96f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.395f, b.top, path, b.left + 0.81f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.535f, b.top, path, b.left + 0.725f * innerWidth);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawFill(canvas);
        drawStroke(canvas);
    }

    public final void drawFill(Canvas canvas) {
        // No style is set here, so the paint's current style applies; after paint.reset() that
        // default is FILL. The polygon spans x from b.left to left + 0.83w. With innerWidth 100
        // and b.left 0, its x values are 0, 27, 53, 69, 83, 59.5, 33.5 and 14.8.
        path.reset();
        {
            RectF b = this.innerBounds;
            PathOps.moveToFromBottom(innerWidth, 0.13f, b.bottom, path, b.left);
            CurveHelper.lineToFromBottom(innerWidth, 0.59f, b.bottom, path, b.left + 0.27f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.435f, b.bottom, path, b.left + 0.53f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.69f, b.bottom, path, b.left + 0.69f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.609f, b.bottom, path, b.left + 0.83f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.205f, b.bottom, path, b.left + 0.595f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.35f, b.bottom, path, b.left + 0.335f * innerWidth);
            PathHelper.finishAtBottom(innerWidth, 0.04f, b.bottom, path, b.left + 0.148f * innerWidth);
        }
        canvas.drawPath(path, paint);
    }

    public final void drawStroke(Canvas canvas) {
        path.reset();
        {
            RectF b = this.innerBounds;
            // This shape has three points and also sets no style. With b.left 0, b.right 100 and
            // innerWidth 100, its x values are 94, 100 and 51.
            PathOps.moveToFromBottom(innerWidth, 0.96f, b.bottom, path, b.left + 0.94f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.51f, b.bottom, path, b.right);
            PathHelper.finishAtBottom(innerWidth, 0.788f, b.bottom, path, b.left + 0.51f * innerWidth);
        }
        canvas.drawPath(path, paint);
    }

    public ShapeIconTwo2(Context context, IconConfig config) {
        // The context and config are passed unchanged to IconDrawView.
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, and drawIcon then paints over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // A fixed pair, 20 and 45, is passed on. The canvas argument is not used.
        setColorIndices(20, 45);
    }
}
