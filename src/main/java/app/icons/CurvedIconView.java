/*
 * Draws a round icon in three passes that all share the inherited path, paint, innerBounds and
 * innerWidth fields. drawOutline traces a ring from arc pieces in two colors. drawLayerOne fills a
 * gradient arc and then strokes it. drawForeground repeats the arc stroke without the fill. Each
 * pass ends with drawCurve, a letter-shaped stroke whose line width the caller must set first,
 * because drawCurve never sets it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import androidx.activity.result.ColorBuilder;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class CurvedIconView extends IconDrawView {
    @Override
    public final void drawOutline(Canvas canvas) {
        float padding = innerWidth * 0.05f;
        RectF oval = boundsCopy;
        oval.set(
                innerBounds.left - padding,
                innerBounds.top - padding,
                innerBounds.right + padding,
                innerBounds.bottom + padding
        );

        float q = innerWidth;

        ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        // With innerBounds (0,0,100,100) this arc's oval is (6.5, 6, 93.5, 93.4), and it runs
        // clockwise from 45° to 120°, measured from the positive x axis.
        path.addArc(
                innerBounds.left + q * 0.065f,
                innerBounds.top + q * 0.06f,
                innerBounds.right - q * 0.065f,
                innerBounds.bottom - q * 0.066f,
                45f,
                75f);
        // Because arcTo gets forceMoveTo false, Android also adds a straight segment from this
        // point to the next arc's start at 149°, so the outline stays one connected stroke.
        path.lineTo(
                innerBounds.left + q * 0.078f,
                innerBounds.bottom - q * 0.078f);
        // This sweep runs from 149° to 268.7° on the same oval as the first arc, leaving a gap
        // before the 272° start of the last arc.
        path.arcTo(
                innerBounds.left + q * 0.065f,
                innerBounds.top + q * 0.06f,
                innerBounds.right - q * 0.065f,
                innerBounds.bottom - q * 0.066f,
                45f + 104f,
                119.7f, false
        );
        // Everything traced so far is drawn with the colorHexAlt settings first; the remaining arc
        // is added after PathRenderer.switchColor receives colorHexExtra.
        PathRenderer.switchColor(CurveHelper.drawPathAndPrefix(canvas, path, paint, "#"), colorHexExtra, paint, path);
        // The sweep runs from 272° to 402°, which wraps past 360° and ends at 42°, just short of
        // the first arc's 45° start.
        path.addArc(
                innerBounds.left + q * 0.065f,
                innerBounds.top + q * 0.06f,
                innerBounds.right - q * 0.065f,
                innerBounds.bottom - q * 0.066f,
                227f + 45f,
                130f);
        canvas.drawPath(path, paint);

        // drawCurve sets no width of its own, so the stroke width must be in place before the
        // call.
        paint.setStrokeWidth(strokeWidth);
        drawCurve(canvas);
    }

    /**
     * Builds one open arc on the given oval and draws it with whatever style and shader the caller
     * has already put on paint, so the same path serves both fill and stroke passes.
     */
    public final void drawArcStroke(float q, Canvas canvas, RectF oval) {
        paint.setStrokeWidth(0.1f * q);
        ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();

        // The sweep is 160 + 170 = 330°, so the arc runs from 150° round to 480° (120°), leaving a
        // 30° opening between 120° and 150°.
        path.addArc(oval.left + q * 0.065f, oval.top + q * 0.06f,
                oval.right - q * 0.065f, oval.bottom - q * 0.06f, 150f, 160f + 170f);
        PathRenderer.lineToInsetCorner(oval.bottom, q * 0.0815f, path, oval.left + q * 0.0815f);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        mapColor(17, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF oval = innerBounds;
        float q = innerWidth;

        //solid rings

        {
            // The gradient line runs from slightly left of and above centre to half a width right
            // of centre; for q = 100 and centre (50,50) that is (45,42) to (100,51).
            initGradient(oval.centerX() - q * 0.05f, oval.centerY() - q * 0.08f,
                    oval.centerX() + q * 0.5f, oval.centerY() + q * 0.01f,
                    0, 1);
            paint.setShader(gradient);
            paint.setStyle(Paint.Style.FILL);
            drawArcStroke(q, canvas, oval);
            // reset clears the shader, style and anti-aliasing, so anti-aliasing is turned back on
            // before the stroked passes that follow.
            paint.reset();
            paint.setAntiAlias(true);
        }

        {
            paint.setStyle(Paint.Style.STROKE);
            drawArcStroke(q, canvas, oval);
            paint.setStyle(Paint.Style.STROKE);
        }

        {
            // The letter stroke is drawn at 7% of innerWidth, thinner than the 10% that
            // drawArcStroke sets for the ring.
            paint.setStrokeWidth(q * 0.07f);
            drawCurve(canvas);
        }
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        {
            paint.setStyle(Paint.Style.STROKE);
            RectF oval = innerBounds;
            float q = innerWidth;
            drawArcStroke(q, canvas, oval);
            paint.setStyle(Paint.Style.STROKE);
        }

        {
            paint.setStrokeWidth(innerWidth * 0.07f);
            drawCurve(canvas);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so the icon is painted over anything the base view put on
        // the canvas.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * In units of innerWidth from the top-left of innerBounds, the outline rises up a left edge at
     * x 0.39 between y 0.315 and 0.66. Two rounded bulges then reach out to x 0.645 and meet at
     * (0.56, 0.49), giving a B-like outline.
     */
    public final void drawCurve(Canvas canvas) {
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        PathOps.moveBelow(innerWidth, 0.315f, innerBounds.top, path, 0.39f * innerWidth + innerBounds.left);
        CurveHelper.lineBelow(innerWidth, 0.66f, innerBounds.top, path, 0.39f * innerWidth + innerBounds.left);
        CurveHelper.lineBelow(innerWidth, 0.66f, innerBounds.top, path, 0.57f * innerWidth + innerBounds.left);
        path.quadTo(
                innerBounds.left + 0.64f * innerWidth,
                innerBounds.top + 0.65f * innerWidth,
                innerBounds.left + 0.645f * innerWidth,
                innerBounds.top + 0.57f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.64f * innerWidth,
                innerBounds.top + 0.5f * innerWidth,
                innerBounds.left + 0.56f * innerWidth,
                innerBounds.top + 0.49f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.64f * innerWidth,
                innerBounds.top + 0.47f * innerWidth,
                innerBounds.left + 0.645f * innerWidth,
                innerBounds.top + 0.41f * innerWidth);
        path.quadTo(
                innerBounds.left + 0.64f * innerWidth,
                innerBounds.top + 0.325f * innerWidth,
                innerBounds.left + 0.57f * innerWidth,
                innerBounds.top + 0.315f * innerWidth);
        PathRenderer.renderPath(path, canvas, path, paint);
        // A second segment at y 0.49 runs from x 0.39 to 0.56, the middle bar joining the left
        // edge to the point where the two bulges meet.
        PathOps.moveBelow(innerWidth, 0.49f, innerBounds.top, path, innerBounds.left + .39f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.49f, innerBounds.top, path, innerBounds.left + 0.56f * innerWidth);
        canvas.drawPath(path, paint);
    }

    public CurvedIconView(Context context, IconConfig config) {
        super(context, config);
    }

}
