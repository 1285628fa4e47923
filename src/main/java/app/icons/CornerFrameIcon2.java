/*
 * Draws an icon made of a closed rounded outline, four corner brackets and four wedge shapes.
 * Every coordinate is a fraction of innerWidth measured from an edge or the centre of innerBounds.
 * drawLayerOne fills the outline with a vertical gradient, then switches paint to a flat
 * colorHexAlt fill and calls drawCorners. drawForeground calls drawCorners with whatever paint
 * state it is given. drawOutline draws four wedges that run from the sides toward a small circle
 * below centre. All methods share the inherited path and paint, so each shape starts with
 * path.reset and relies on earlier paint settings.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class CornerFrameIcon2 extends IconDrawView {
    public CornerFrameIcon2(final Context context, final IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void drawLayerOne(final Canvas canvas) {
        final RectF bounds = innerBounds;
        // The gradient runs straight down from the centre to 0.45 of the width below it; the "*
        // 0f" term makes the start offset zero. With centerY 100 and innerWidth 200 it spans y 100
        // to y 190.
        setupGradient(
                bounds.centerX(), bounds.centerY() - innerWidth * 0f,
                bounds.centerX(), bounds.centerY() + innerWidth * 0.45f,
                0.0f, 1.0f
        );

        paint.setStyle(Paint.Style.FILL);
        // setupGradient must run first so that gradient holds the shader for the current bounds.
        paint.setShader(gradient);

        // path is a shared field and still holds the previous shape, so it must be cleared before
        // building a new one.
        path.reset();
        // The outline starts on the left side 0.01 of the width in from the edge and goes round
        // the bottom-left, bottom-right, top-right and top-left corners in that order. At each
        // corner a quad curve has its control point inset 0.03 of the width and ends 0.15 along
        // the next edge; with width 200 that is 6 px and 30 px.
        PathOps.moveToTop(innerWidth, 0.61f, bounds.top, path, bounds.left + (innerWidth * 0.01f));
        CurveHelper.addBottomPoint(innerWidth, 0.15f, bounds.bottom, path, bounds.left + (innerWidth * 0.01f));
        path.quadTo(bounds.left + (innerWidth * 0.03f), bounds.bottom - (innerWidth * 0.03f),
                bounds.left + (innerWidth * 0.15f), bounds.bottom - (innerWidth * 0.01f));

        CurveHelper.addBottomPoint(innerWidth, 0.01f, bounds.bottom, path, bounds.right - (innerWidth * 0.15f));
        path.quadTo(bounds.right - (innerWidth * 0.03f), bounds.bottom - (innerWidth * 0.03f),
                bounds.right - (innerWidth * 0.01f), bounds.bottom - (innerWidth * 0.15f));

        CurveHelper.addTopPoint(innerWidth, 0.15f, bounds.top, path, bounds.right - (innerWidth * 0.01f));
        path.quadTo(bounds.right - (innerWidth * 0.03f), bounds.top + (innerWidth * 0.03f),
                bounds.right - (innerWidth * 0.15f), bounds.top + (innerWidth * 0.01f));

        CurveHelper.addTopPoint(innerWidth, 0.01f, bounds.top, path, bounds.left + (innerWidth * 0.15f));
        path.quadTo(bounds.left + (innerWidth * 0.03f), bounds.top + (innerWidth * 0.03f),
                bounds.left + (innerWidth * 0.01f), bounds.top + (innerWidth * 0.15f));

        // Closing joins the top-left curve back to the starting point on the left side.
        path.close();
        canvas.drawPath(path, paint);
        // reset removes the gradient shader and restores the default fill style, so the corners
        // are drawn flat. Anti-aliasing is turned on again because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
        // Color.parseColor throws IllegalArgumentException on a malformed string, so colorHexAlt
        // must be hex digits without the leading "#".
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawCorners(canvas);
    }

    @Override
    public void drawOutline(final Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        final RectF bounds = innerBounds;
        // The first wedge starts on the left side, rounds the top-left corner and runs along the
        // top edge to 0.0325 of the width left of centre, where it meets the small circle.
        PathOps.moveToTop(innerWidth, 0.585f, bounds.top, path, bounds.centerX() - (innerWidth * 0.495f));
        CurveHelper.addTopPoint(innerWidth, 0.15f, bounds.top, path, bounds.centerX() - (innerWidth * 0.495f));
        path.quadTo(bounds.centerX() - (innerWidth * 0.495f),
                bounds.top, bounds.centerX() - (innerWidth * 0.345f), bounds.top);
        path.lineTo(bounds.centerX() - (innerWidth * 0.0325f), bounds.top);
        // boundsY is reused as the rectangle of a circle with radius 0.08 of the width. Its centre
        // y is the absolute centerY times 1.17, not an offset from the top. With centerY 100 and
        // width 200, the centre is at y 117 and the rectangle spans y 101 to 133.
        final RectF rect = boundsY;
        rect.set(
                bounds.centerX() - (innerWidth * 0.08f),
                bounds.centerY() * 1.17f - (innerWidth * 0.08f),
                bounds.centerX() + (innerWidth * 0.08f),
                bounds.centerY() * 1.17f + (innerWidth * 0.08f)
        );
        // Android measures arc angles clockwise from the positive x-axis, so this arc runs from
        // 245° back to 205° on the circle's upper-left side. Because arcTo does not force a move,
        // it first adds a line from the top edge to the arc start.
        path.arcTo(rect, 245f, -40f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToTop(innerWidth, 0.585f, bounds.top, path, bounds.centerX() + (innerWidth * 0.495f));
        CurveHelper.addTopPoint(innerWidth, 0.15f, bounds.top, path, bounds.centerX() + (innerWidth * 0.495f));
        path.quadTo(bounds.centerX() + (innerWidth * 0.495f),
                bounds.top, bounds.centerX() + (innerWidth * 0.345f), bounds.top);
        path.lineTo(bounds.centerX() + (innerWidth * 0.0325f), bounds.top);
        rect.set(
                bounds.centerX() - (innerWidth * 0.08f),
                bounds.centerY() * 1.17f - (innerWidth * 0.08f),
                bounds.centerX() + (innerWidth * 0.08f),
                bounds.centerY() * 1.17f + (innerWidth * 0.08f)
        );
        // This mirrors the left wedge: the arc runs from 295° to 335° on the upper-right side of
        // the circle.
        path.arcTo(rect, 295f, 40f);
        // The unclosed right-hand wedge goes to PathRenderer.renderStroke together with canvas,
        // paint and "#". That call's result, along with colorHexExtra, paint, path and bounds,
        // goes to PathHelper.measureStroke, whose float return is sum.
        float sum = PathHelper.measureStroke(PathRenderer.renderStroke(path, canvas, path, paint, "#"), colorHexExtra, paint, path, bounds);
        PathOps.moveToTop(innerWidth, 0.655f, bounds.top, path, (innerWidth * 0.495f) + sum);
        // The lower-right wedge rounds the bottom-right corner and runs along the bottom edge to
        // 0.0325 of the width right of centre.
        CurveHelper.addBottomPoint(innerWidth, 0.15f, bounds.bottom, path, bounds.centerX() + (innerWidth * 0.495f));
        path.quadTo(bounds.centerX() + (innerWidth * 0.495f),
                bounds.bottom, bounds.centerX() + (innerWidth * 0.345f), bounds.bottom);
        path.lineTo(bounds.centerX() + (innerWidth * 0.0325f), bounds.bottom);
        rect.set(
                bounds.centerX() - (innerWidth * 0.08f),
                bounds.centerY() * 1.17f - (innerWidth * 0.08f),
                bounds.centerX() + (innerWidth * 0.08f),
                bounds.centerY() * 1.17f + (innerWidth * 0.08f)
        );
        // The arc runs from 65° back to 25°, on the lower-right side of the same circle.
        path.arcTo(rect, 65f, -40f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToTop(innerWidth, 0.655f, bounds.top, path, bounds.centerX() - (innerWidth * 0.495f));
        // The lower-left wedge mirrors the lower-right one across the centre line.
        CurveHelper.addBottomPoint(innerWidth, 0.15f, bounds.bottom, path, bounds.centerX() - (innerWidth * 0.495f));
        path.quadTo(bounds.centerX() - (innerWidth * 0.495f),
                bounds.bottom, bounds.centerX() - (innerWidth * 0.345f), bounds.bottom);
        path.lineTo(bounds.centerX() - (innerWidth * 0.0325f), bounds.bottom);
        rect.set(
                bounds.centerX() - (innerWidth * 0.08f),
                bounds.centerY() * 1.17f - (innerWidth * 0.08f),
                bounds.centerX() + (innerWidth * 0.08f),
                bounds.centerY() * 1.17f + (innerWidth * 0.08f)
        );
        // The arc runs from 115° to 155°, on the lower-left side of the circle.
        path.arcTo(rect, 115f, 40f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void drawForeground(final Canvas canvas) {
        // No colour or style is set here, so the brackets use the paint exactly as the caller left
        // it.
        drawCorners(canvas);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // super.onDraw runs before drawIcon, so the icon is painted over whatever the base class
        // draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setColorIndices(12, 225);
    }

    /**
     * Draws four open L-shaped brackets with the current paint. The top brackets reach down 0.61
     * of the width and the bottom ones reach up 0.37. Each runs inward to 0.485 of the width from
     * its side, leaving a 0.03 gap at the centre; with width 200 that gap is 6 px. Open contours
     * are closed implicitly when paint is in FILL style.
     */
    public void drawCorners(final Canvas canvas) {
        path.reset();
        final RectF bounds = innerBounds;
        PathOps.moveToTop(innerWidth, 0.01f, bounds.top, path, bounds.left + (innerWidth * 0.15f));
        CurveHelper.addTopPoint(innerWidth, 0.01f, bounds.top, path, bounds.left + (innerWidth * 0.485f));
        CurveHelper.addTopPoint(innerWidth, 0.555f, bounds.top, path, bounds.left + (innerWidth * 0.485f));
        // This quad rounds the inner corner, stepping from 0.485 to 0.435 of the width across
        // while dropping from 0.555 to 0.61 down.
        path.quadTo(bounds.left + (innerWidth * 0.445f), bounds.top + (innerWidth * 0.565f),
                bounds.left + (innerWidth * 0.435f), bounds.top + (innerWidth * 0.61f));
        CurveHelper.addTopPoint(innerWidth, 0.61f, bounds.top, path, bounds.left + (innerWidth * 0.01f));
        CurveHelper.addTopPoint(innerWidth, 0.15f, bounds.top, path, bounds.left + (innerWidth * 0.01f));
        // The curve rounds the outer corner back to the starting point 0.15 of the width along the
        // top edge, matching the corner curves in drawLayerOne.
        path.quadTo(bounds.left + (innerWidth * 0.03f), bounds.top + (innerWidth * 0.03f),
                bounds.left + (innerWidth * 0.15f), bounds.top + (innerWidth * 0.01f));
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToTop(innerWidth, 0.01f, bounds.top, path, bounds.right - (innerWidth * 0.15f));
        CurveHelper.addTopPoint(innerWidth, 0.01f, bounds.top, path, bounds.right - (innerWidth * 0.485f));
        CurveHelper.addTopPoint(innerWidth, 0.555f, bounds.top, path, bounds.right - (innerWidth * 0.485f));
        path.quadTo(bounds.right - (innerWidth * 0.445f), bounds.top + (innerWidth * 0.565f),
                bounds.right - (innerWidth * 0.435f), bounds.top + (innerWidth * 0.61f));
        CurveHelper.addTopPoint(innerWidth, 0.61f, bounds.top, path, bounds.right - (innerWidth * 0.01f));
        CurveHelper.addTopPoint(innerWidth, 0.15f, bounds.top, path, bounds.right - (innerWidth * 0.01f));
        path.quadTo(bounds.right - (innerWidth * 0.03f), bounds.top + (innerWidth * 0.03f),
                bounds.right - (innerWidth * 0.15f), bounds.top + (innerWidth * 0.01f));
        canvas.drawPath(path, paint);
        path.reset();
        // The bottom brackets start from the bottom edge through moveToBottom and are shorter
        // vertically than the top ones.
        PathOps.moveToBottom(innerWidth, 0.01f, bounds.bottom, path, bounds.left + (innerWidth * 0.15f));
        CurveHelper.addBottomPoint(innerWidth, 0.01f, bounds.bottom, path, bounds.left + (innerWidth * 0.485f));
        CurveHelper.addBottomPoint(innerWidth, 0.325f, bounds.bottom, path, bounds.left + (innerWidth * 0.485f));
        path.quadTo(bounds.left + (innerWidth * 0.445f), bounds.bottom - (innerWidth * 0.335f),
                bounds.left + (innerWidth * 0.435f), bounds.bottom - (innerWidth * 0.37f));
        CurveHelper.addBottomPoint(innerWidth, 0.37f, bounds.bottom, path, bounds.left + (innerWidth * 0.01f));
        CurveHelper.addBottomPoint(innerWidth, 0.15f, bounds.bottom, path, bounds.left + (innerWidth * 0.01f));
        path.quadTo(bounds.left + (innerWidth * 0.03f), bounds.bottom - (innerWidth * 0.03f),
                bounds.left + (innerWidth * 0.15f), bounds.bottom - (innerWidth * 0.01f));
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToBottom(innerWidth, 0.01f, bounds.bottom, path, bounds.right - (innerWidth * 0.15f));
        CurveHelper.addBottomPoint(innerWidth, 0.01f, bounds.bottom, path, bounds.right - (innerWidth * 0.485f));
        CurveHelper.addBottomPoint(innerWidth, 0.325f, bounds.bottom, path, bounds.right - (innerWidth * 0.485f));
        path.quadTo(bounds.right - (innerWidth * 0.445f), bounds.bottom - (innerWidth * 0.335f),
                bounds.right - (innerWidth * 0.435f), bounds.bottom - (innerWidth * 0.37f));
        CurveHelper.addBottomPoint(innerWidth, 0.37f, bounds.bottom, path, bounds.right - (innerWidth * 0.01f));
        CurveHelper.addBottomPoint(innerWidth, 0.15f, bounds.bottom, path, bounds.right - (innerWidth * 0.01f));
        path.quadTo(bounds.right - (innerWidth * 0.03f), bounds.bottom - (innerWidth * 0.03f),
                bounds.right - (innerWidth * 0.15f), bounds.bottom - (innerWidth * 0.01f));
        canvas.drawPath(path, paint);
    }
}
