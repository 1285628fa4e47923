/*
 * Draws a tag shape with a round hole, with every coordinate a fraction of innerWidth measured
 * from innerBounds. drawLockMark fills the tag in colorHexAlt and cuts the hole with even-odd
 * filling. drawForeground draws only that, while drawLayerOne draws it first and then strokes an
 * inset copy of the tag with a diagonal gradient. drawOutline draws the outline as two strokes,
 * placing the second from the value that positionAfter returns. The inherited paint and path are
 * shared, and drawLayerOne leaves its shader, stroke width and stroke style set on the paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import app.paint.PaintFactory;

public final class ShiftKeyIcon3 extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // Diagonal gradient from 0.02w left of and 0.15w above center to 0.1w right of and 0.2w
        // below it; with innerWidth 100 those are offsets (-2, -15) and (10, 20).
        float gradStartX = bounds.centerX() - (this.innerWidth * 0.02f);
        float gradStartY = bounds.centerY() - (0.15f * this.innerWidth);
        float gradEndX = bounds.centerX() + (0.1f * this.innerWidth);
        float size = this.innerWidth;
        initGradient(gradStartX, gradStartY, gradEndX, bounds.centerY() + (0.2f * size), 0.0f, 1.0f);
        // Drawn before the shader is set, so the filled tag keeps its flat color.
        drawLockMark(canvas);
        this.paint.setShader(gradient);
        // 6% of innerWidth, for example 6 px at innerWidth 100, separate from the strokeWidth
        // field that drawOutline uses.
        this.paint.setStrokeWidth(0.06f * size);
        this.paint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        // Inset outline of the tag, stroked with the gradient
        float left2 = bounds.left + (0.03f * this.innerWidth);
        PathOps.moveToPoint(this.innerWidth, 0.13f, bounds.centerY(), this.path, left2);
        float left3 = bounds.left + (0.205f * this.innerWidth);
        CurveHelper.lineToAbove(this.innerWidth, 0.29f, bounds.centerY(), this.path, left3);
        float right2 = bounds.right - (0.03f * this.innerWidth);
        CurveHelper.lineToAbove(this.innerWidth, 0.29f, bounds.centerY(), this.path, right2);
        float right3 = bounds.right - (0.03f * this.innerWidth);
        CurveHelper.curveToPoint(this.innerWidth, 0.29f, bounds.centerY(), this.path, right3);
        float left4 = bounds.left + (0.205f * this.innerWidth);
        CurveHelper.curveToPoint(this.innerWidth, 0.29f, bounds.centerY(), this.path, left4);
        float left5 = bounds.left + (0.03f * this.innerWidth);
        PathHelper.closeCurve(this.innerWidth, 0.13f, bounds.centerY(), this.path, left5);
        PathRenderer.renderPath(canvas, this.path, this.paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Outline strokes use the shared strokeWidth field rather than a fraction of innerWidth.
        this.paint.setStrokeWidth(this.strokeWidth);
        DrawHelpers.setPaintColor(PaintFactory.createPaint(this.paint, Paint.Style.STROKE, "#"), colorHexAlt, this.paint);
        this.path.reset();
        RectF bounds = this.innerBounds;
        // The first stroke's x positions go from 0.18w right of center out to 0.495w left of it,
        // then back to 0.065w right of center.
        float left = bounds.centerX() + (0.18f * this.innerWidth);
        PathOps.moveToPoint(this.innerWidth, 0.32f, bounds.centerY(), path, left);
        float left2 = bounds.centerX() - (0.295f * this.innerWidth);
        CurveHelper.lineToAbove(this.innerWidth, 0.32f, bounds.centerY(), path, left2);
        float left3 = bounds.centerX() - (0.495f * this.innerWidth);
        CurveHelper.lineToAbove(this.innerWidth, 0.135f, bounds.centerY(), path, left3);
        float left4 = bounds.centerX() - (0.495f * this.innerWidth);
        CurveHelper.curveToPoint(this.innerWidth, 0.135f, bounds.centerY(), path, left4);
        float left5 = bounds.centerX() - (0.295f * this.innerWidth);
        CurveHelper.curveToPoint(this.innerWidth, 0.32f, bounds.centerY(), path, left5);
        float left6 = bounds.centerX() + (0.065f * this.innerWidth);
        CurveHelper.curveToPoint(this.innerWidth, 0.32f, bounds.centerY(), path, left6);
        // The hole is a circle of radius 0.04w, for example 4 px when innerWidth is 100.
        // strokeLeftEdge draws the tag outline and resets the path first, so the circle is drawn
        // on its own.
        path.addCircle((PathHelper.strokeLeftEdge(canvas, path, this.paint, bounds) - (this.innerWidth * 0.37f)),
                bounds.centerY(), (0.04f * this.innerWidth), Path.Direction.CW);
        // colorHexExtra is passed to positionAfter, and its result anchors the second stroke,
        // which starts 0.235w further right.
        float left7 = PathHelper.positionAfter(
                CurveHelper.strokeTextWidth(canvas, this.path, this.paint, "#"),
                colorHexExtra, this.paint, this.path, bounds);
        float nextStartX = left7 + (0.235f * this.innerWidth);
        PathOps.moveToPoint(this.innerWidth, 0.32f, bounds.centerY(), this.path, nextStartX);
        // The second stroke reaches 0.495w right of center, using the 0.32 factor throughout, and
        // ends 0.12w right of center.
        float left8 = bounds.centerX() + (0.495f * this.innerWidth);
        CurveHelper.lineToAbove(this.innerWidth, 0.32f, bounds.centerY(), this.path, left8);
        float left9 = bounds.centerX() + (0.495f * this.innerWidth);
        CurveHelper.curveToPoint(this.innerWidth, 0.32f, bounds.centerY(), this.path, left9);
        float left10 = bounds.centerX() + (0.12f * this.innerWidth);
        CurveHelper.curveToPoint(this.innerWidth, 0.32f, bounds.centerY(), this.path, left10);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawLockMark(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(11, 225);
    }

    public final void drawLockMark(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // The style is switched to FILL before drawPath, so the tag is filled, not stroked.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        RectF bounds = this.innerBounds;
        PathOps.moveToPoint(this.innerWidth, 0.13f, bounds.centerY(), path, bounds.left);
        float left = bounds.left + (0.2f * this.innerWidth);
        CurveHelper.lineToAbove(this.innerWidth, 0.32f, bounds.centerY(), path, left);
        float right = bounds.right;
        CurveHelper.lineToAbove(this.innerWidth, 0.32f, bounds.centerY(), path, right);
        float right2 = bounds.right;
        CurveHelper.curveToPoint(this.innerWidth, 0.32f, bounds.centerY(), path, right2);
        float left2 = bounds.left + (0.2f * this.innerWidth);
        CurveHelper.curveToPoint(this.innerWidth, 0.32f, bounds.centerY(), path, left2);
        float left3 = bounds.left;
        PathHelper.closeCurve(this.innerWidth, 0.13f, bounds.centerY(), this.path, left3);
        paint.setStyle(Paint.Style.FILL);
        // Even-odd filling punches the small circle out of the tag body
        this.path.setFillType(Path.FillType.EVEN_ODD);
        Path path2 = this.path;
        float left4 = bounds.left + (0.125f * this.innerWidth);
        // The hole is centered 0.125w from the left edge on the center line with radius 0.04w; at
        // innerWidth 100 that is 12.5 px in with a 4 px radius, left of the 0.2w x used by the
        // tag.
        path2.addCircle(left4, bounds.centerY(), (0.04f * this.innerWidth), Path.Direction.CW);
        canvas.drawPath(this.path, paint);
    }

    /**
     * Passes the context and IconConfig to IconDrawView unchanged.
     */
    public ShiftKeyIcon3(Context context,
                         IconConfig parameters) {
        super(context, parameters);
    }
}
