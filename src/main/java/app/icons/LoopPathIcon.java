/*
 * Draws a launcher icon from a disc, ellipses and long chains of quadratic curves, each placed at
 * innerBounds plus a fraction of innerWidth. drawLayerOne paints a flat disc and then a
 * gradient-filled curved shape. drawOutline paints two filled ellipses, each followed by a stroked
 * path. drawForeground traces one closed outline. All three share the inherited path, paint,
 * boundsY and gradient fields: every path is reset before tracing, and drawForeground sets no
 * colour or style of its own, so it draws with whatever paint state it is handed.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class LoopPathIcon extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // The gradient box is a thin horizontal band 0.25 × innerWidth wide and 0.02 × innerWidth
        // tall, set right of centre. With innerWidth 100 and centre (50, 50) it spans x 40 to 65
        // and y 49 to 51.
        float left = bounds.centerX() - 0.1f * innerWidth;
        float top = bounds.centerY() - 0.01f * innerWidth;
        float right = bounds.centerX() + 0.15f * innerWidth;
        float bottom = bounds.centerY() + 0.01f * innerWidth;
        initGradient(left, top, right, bottom, 0.0f, 1.0f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        // The flat disc has radius 0.42 × innerWidth (42 px at innerWidth 100), is centred
        // slightly left of and below the bounds centre, and is painted before the shader is
        // applied.
        canvas.drawCircle(bounds.centerX() - 0.023f * innerWidth, bounds.centerY() + 0.07f * innerWidth, 0.42f * innerWidth, paint);
        // From here paint fills with the gradient; the stroke width set next has no effect while
        // the style is FILL.
        paint.setShader(gradient);
        paint.setStrokeWidth(0.01f * innerWidth);
        paint.setStyle(Paint.Style.FILL);
        Path workingPath = this.path;
        workingPath.reset();
        // On the freshly reset path, arcTo with forceMoveTo false starts the contour at the arc's
        // first point. Android measures angles clockwise from the oval's rightmost point, so the
        // arc runs from 13° through a 270° sweep to 283°.
        workingPath.arcTo(bounds.left + 0.31f * innerWidth, bounds.top + 0.41f * innerWidth,
                bounds.right - 0.36f * innerWidth, bounds.bottom - 0.26f * innerWidth,
                13.0f, 270.0f, false);
        // These curves continue from the arc's end point, climbing to 0.045 × innerWidth below the
        // top edge and returning to 0.13 × innerWidth below it.
        workingPath.quadTo(
                bounds.left + 0.57f * innerWidth, bounds.top + 0.42f * innerWidth,
                bounds.left + 0.565f * innerWidth, bounds.top + 0.37f * innerWidth);
        float lineX = bounds.left + 0.565f * innerWidth;
        CurveHelper.drawSegment(innerWidth, 0.01f, bounds.top, workingPath, lineX);
        workingPath.quadTo(
                bounds.right - 0.2f * innerWidth, bounds.top + 0.13f * innerWidth,
                bounds.right - 0.02f * innerWidth, bounds.top + 0.045f * innerWidth);
        float curveEndX = bounds.right - 0.18f * innerWidth;
        float curveEndY = bounds.top + 0.2f * innerWidth;
        float curveStartX = bounds.right - 0.38f * innerWidth;
        workingPath.quadTo(curveEndX, curveEndY,
                curveStartX, bounds.top + 0.13f * innerWidth);
        PathOps.fillPath(workingPath, canvas, workingPath, paint, true);
    }

    /**
     * Draws a colorHexAlt ellipse with a stroked path, then a colorHexExtra ellipse with a second
     * stroked path. The style switches to FILL for each ellipse and to STROKE for each path.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        // The builder returned by applyStyle serves as the '#' prefix of the colour string handed
        // to setPaintColor.
        DrawHelpers.setPaintColor(PaintFactory.applyStyle(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);
        RectF bounds = innerBounds;
        float left = bounds.left + 0.58f * innerWidth;
        float top = bounds.top + 0.595f * innerWidth;
        float right = bounds.left + 0.94f * innerWidth;
        float bottom = bounds.top + 0.82f * innerWidth;
        // boundsY is one shared rectangle reused for both ellipses, so it is set just before each
        // drawArc. A 0–360° sweep without the centre gives a full ellipse, here 0.36 × innerWidth
        // wide and 0.225 × innerWidth tall.
        boundsY.set(left, top, right, bottom);
        canvas.drawArc(boundsY, 0.0f, 360.0f, false, paint);
        paint.setStyle(Paint.Style.STROKE);
        Path workingPath = this.path;
        workingPath.reset();
        float startX = bounds.right - 0.082f * innerWidth;
        PathOps.moveSegment(innerWidth, 0.292f, bounds.bottom, workingPath, startX);
        float lineX = bounds.right - 0.082f * innerWidth;
        // Consecutive segment calls share x positions, first right − 0.082 × innerWidth and then
        // right − 0.605 × innerWidth, while the fraction and reference edge change.
        CurveHelper.drawSegment(innerWidth, 0.005f, bounds.top, workingPath, lineX);
        lineX = bounds.right - 0.605f * innerWidth;
        CurveHelper.drawSegment(innerWidth, 0.195f, bounds.top, workingPath, lineX);
        lineX = bounds.right - 0.605f * innerWidth;
        CurveHelper.drawSegment(innerWidth, 0.32f, bounds.top, workingPath, lineX);
        canvas.drawPath(workingPath, paint);
        paint.setStyle(Paint.Style.FILL);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        left = bounds.left + 0.06f * innerWidth;
        top = bounds.top + 0.791f * innerWidth;
        right = bounds.left + 0.42f * innerWidth;
        // This ellipse's bottom lies 0.017 × innerWidth below bounds.bottom, so it reaches
        // slightly outside the inner bounds.
        bottom = bounds.bottom + 0.017f * innerWidth;
        boundsY.set(left, top, right, bottom);
        canvas.drawArc(boundsY, 0.0f, 360.0f, false, paint);
        // Switching back to STROKE after the ellipse fill makes the following path draw as a line
        // in colorHexExtra.
        paint.setStyle(Paint.Style.STROKE);
        workingPath.reset();
        startX = bounds.left + 0.397f * innerWidth;
        PathOps.moveSegment(innerWidth, 0.1f, bounds.bottom, workingPath, startX);
        lineX = bounds.left + 0.397f * innerWidth;
        CurveHelper.drawSegmentAlt(innerWidth, 0.65f, bounds.bottom, workingPath, lineX);
        canvas.drawPath(workingPath, paint);
    }

    /**
     * Traces one closed outline from eighteen quadratic curves and draws it with paint as it
     * stands when called; no colour, shader or style is set here.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Path workingPath = this.path;
        workingPath.reset();
        RectF bounds = this.innerBounds;
        float startX = bounds.left + 0.32f * innerWidth;
        // The last quadTo ends at (left + 0.32 × innerWidth, bottom − 0.31 × innerWidth), the same
        // x and fraction given to moveSegment here.
        PathOps.moveSegment(innerWidth, 0.31f, bounds.bottom, workingPath, startX);
        float curveX = bounds.left + 0.33f * innerWidth;
        float curveY = bounds.bottom - 0.58f * innerWidth;
        float endX = bounds.left + 0.32f * innerWidth;
        float endY = bounds.top + 0.17f * innerWidth;
        // With innerWidth 100 and bounds from (0, 0) to (100, 100), this curve bends through (33,
        // 42) to (32, 17).
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.left + 0.33f * innerWidth;
        curveY = bounds.top + 0.13f * innerWidth;
        endX = bounds.left + 0.36f * innerWidth;
        endY = bounds.top + 0.12f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.left + 0.55f * innerWidth;
        curveY = bounds.top + 0.08f * innerWidth;
        endX = bounds.right - 0.17f * innerWidth;
        endY = bounds.top + 0.03f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.right - 0.14f * innerWidth;
        curveY = bounds.top + 0.02f * innerWidth;
        endX = bounds.right - 0.14f * innerWidth;
        endY = bounds.top + 0.08f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.right - 0.15f * innerWidth;
        curveY = bounds.top + 0.7f * innerWidth;
        endX = bounds.right - 0.15f * innerWidth;
        endY = bounds.bottom - 0.24f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.right - 0.18f * innerWidth;
        curveY = bounds.bottom - 0.09f * innerWidth;
        endX = bounds.right - 0.33f * innerWidth;
        endY = bounds.bottom - 0.12f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.right - 0.45f * innerWidth;
        curveY = bounds.bottom - 0.17f * innerWidth;
        endX = bounds.right - 0.41f * innerWidth;
        endY = bounds.bottom - 0.28f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.right - 0.37f * innerWidth;
        curveY = bounds.bottom - 0.34f * innerWidth;
        endX = bounds.right - 0.24f * innerWidth;
        endY = bounds.bottom - 0.36f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.right - 0.193f * innerWidth;
        curveY = bounds.bottom - 0.37f * innerWidth;
        endX = bounds.right - 0.2f * innerWidth;
        endY = bounds.bottom - 0.43f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.right - 0.2f * innerWidth;
        curveY = bounds.bottom - 0.3f * innerWidth;
        endX = bounds.right - 0.2f * innerWidth;
        endY = bounds.top + 0.32f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.right - 0.2f * innerWidth;
        curveY = bounds.top + 0.25f * innerWidth;
        endX = bounds.right - 0.24f * innerWidth;
        endY = bounds.top + 0.27f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.left + 0.52f * innerWidth;
        curveY = bounds.top + 0.32f * innerWidth;
        endX = bounds.left + 0.43f * innerWidth;
        endY = bounds.top + 0.33f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.left + 0.41f * innerWidth;
        curveY = bounds.top + 0.33f * innerWidth;
        endX = bounds.left + 0.4f * innerWidth;
        endY = bounds.top + 0.37f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.left + 0.4f * innerWidth;
        curveY = bounds.top + 0.52f * innerWidth;
        endX = bounds.left + 0.4f * innerWidth;
        endY = bounds.bottom - 0.18f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.left + 0.38f * innerWidth;
        curveY = bounds.bottom - 0.03f * innerWidth;
        endX = bounds.left + 0.23f * innerWidth;
        endY = bounds.bottom - 0.025f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.left + 0.09f * innerWidth;
        curveY = bounds.bottom - 0.045f * innerWidth;
        endX = bounds.left + 0.13f * innerWidth;
        endY = bounds.bottom - 0.19f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.left + 0.17f * innerWidth;
        curveY = bounds.bottom - 0.27f * innerWidth;
        endX = bounds.left + 0.27f * innerWidth;
        endY = bounds.bottom - 0.26f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        curveX = bounds.left + 0.31f * innerWidth;
        curveY = bounds.bottom - 0.26f * innerWidth;
        endX = bounds.left + 0.32f * innerWidth;
        endY = bounds.bottom - 0.31f * innerWidth;
        workingPath.quadTo(curveX, curveY, endX, endY);
        // close() joins the last point back to the contour's start, so the single drawPath call
        // treats the outline as closed.
        workingPath.close();
        canvas.drawPath(workingPath, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Calling the inherited onDraw first means anything the superclass paints lies underneath
        // whatever drawIcon draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed index pair (31, 90), which differs from the pairs the other icon
        // classes use.
        setColorIndices(31, 90);
    }

    public LoopPathIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
