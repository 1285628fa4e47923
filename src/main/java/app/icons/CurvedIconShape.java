/*
 * Draws a multi-part vector icon on top of IconDrawView. Each helper resets the shared path,
 * traces one shape, and draws it with the shared paint. Every coordinate is innerBounds plus a
 * fraction of innerWidth, so the figure scales with the view. drawLayerOne and drawOutline choose
 * colours or a gradient before calling the helpers in a fixed order, then reset the paint.
 * drawForeground uses whatever paint state the caller has already set.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class CurvedIconShape extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rect = this.innerBounds;
        // Horizontal gradient spanning 0.4 of the inner width around the centre
        float centerX = rect.centerX() - (this.innerWidth * 0.2f);
        float centerY2 = rect.centerY();
        float centerX2 = rect.centerX() + (this.innerWidth * 0.2f);
        float centerY3 = rect.centerY();
        // With innerWidth 100 and a centre at (50, 50), the gradient endpoints are (30, 50) and
        // (70, 50).
        initGradient(centerX, centerY2, centerX2, centerY3, 0.0f, 1.0f);
        // The upper outline and bottom edge are drawn in the solid alternate colour before any
        // shader is attached. Color.parseColor throws IllegalArgumentException if colorHexAlt does
        // not form a valid hex colour.
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawUpperOutline(canvas);
        drawBottomEdge(canvas);
        // The shader now supplies the colour for the ring and lower outline. It stays on the paint
        // until the reset below.
        paint.setShader(this.gradient);
        drawRing(canvas);
        drawLowerOutline(canvas);
        // reset() clears the shader, colour and flags, including antialiasing, so antialiasing is
        // turned back on here. This keeps later draws from inheriting the gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Two colours are used: the upper and lower outlines take colorHexAlt, and the bottom edge
        // and ring take colorHexExtra.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawUpperOutline(canvas);
        drawLowerOutline(canvas);
        paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        drawBottomEdge(canvas);
        drawRing(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No paint is set up here. Later shapes are painted over earlier ones, so the lower
        // outline ends up on top.
        drawUpperOutline(canvas);
        drawBottomEdge(canvas);
        drawRing(canvas);
        drawLowerOutline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only records fixed colour indices; nothing is drawn on the canvas here.
        setColorIndices(28, 0);
    }

    /**
     * Traces a single contour that is never explicitly closed; a filled drawPath joins its end
     * back to its start.
     */
    public final void drawLowerOutline(Canvas canvas) {
        path.reset();
        RectF rect = this.innerBounds;
        PathOps.moveTopFraction(this.innerWidth, 0.41f, rect.top, path, rect.left + (this.innerWidth * 0.32f));
        CurveHelper.lineTopFraction(this.innerWidth, 0.685f, rect.top, path, rect.left + (this.innerWidth * 0.32f));
        // Left foot of the shape. With innerWidth 100 and the rect at the origin, this ends at
        // (40, 77.5).
        path.quadTo(rect.left + (this.innerWidth * 0.335f), rect.top + (this.innerWidth * 0.76f), rect.left + (this.innerWidth * 0.4f), rect.top + (this.innerWidth * 0.775f));
        // Arch rising to the horizontal midpoint at 0.573 of the width below the top, leaving a
        // notch between the two feet.
        path.quadTo(rect.left + (this.innerWidth * 0.38f), rect.top + (this.innerWidth * 0.567f), rect.left + (this.innerWidth * 0.5f), rect.top + (this.innerWidth * 0.573f));
        path.quadTo(rect.right - (this.innerWidth * 0.355f), rect.top + (this.innerWidth * 0.567f), rect.right - (this.innerWidth * 0.385f), rect.top + (this.innerWidth * 0.775f));
        path.quadTo(rect.right - (this.innerWidth * 0.33f), rect.top + (this.innerWidth * 0.77f), rect.right - (this.innerWidth * 0.3f), rect.top + (this.innerWidth * 0.685f));
        CurveHelper.lineTopFraction(this.innerWidth, 0.41f, rect.top, path, rect.right - (this.innerWidth * 0.3f));
        // Top of the shape, curving from the right side across to the start point at (0.32, 0.41)
        // of the width.
        path.quadTo(rect.right - (this.innerWidth * 0.3f), rect.top + (this.innerWidth * 0.3f), rect.right - (this.innerWidth * 0.4f), rect.top + (this.innerWidth * 0.295f));
        path.quadTo(rect.left + (this.innerWidth * 0.3f), rect.top + (this.innerWidth * 0.265f), rect.left + (this.innerWidth * 0.32f), rect.top + (this.innerWidth * 0.41f));
        canvas.drawPath(path, this.paint);
    }

    /**
     * Builds two contours in one path and fills both with a single drawPath call.
     */
    public final void drawUpperOutline(Canvas canvas) {
        path.reset();
        RectF rect = this.innerBounds;
        // Left-hand shape
        PathOps.moveTopFraction(this.innerWidth, 0.26f, rect.top, path, rect.left + (this.innerWidth * 0.38f));
        CurveHelper.lineTopFraction(this.innerWidth, 0.26f, rect.top, path, rect.left + (this.innerWidth * 0.23f));
        path.quadTo(rect.left + (this.innerWidth * 0.19f), rect.top + (this.innerWidth * 0.23f), rect.left + (this.innerWidth * 0.23f), rect.top + (this.innerWidth * 0.202f));
        CurveHelper.lineTopFraction(this.innerWidth, 0.202f, rect.top, path, rect.left + (this.innerWidth * 0.34f));
        path.quadTo(rect.left + (this.innerWidth * 0.365f), rect.top + (0.205f * this.innerWidth), rect.left + (this.innerWidth * 0.335f), rect.top + (this.innerWidth * 0.18f));
        CurveHelper.lineTopFraction(this.innerWidth, 0.125f, rect.top, path, rect.left + (this.innerWidth * 0.27f));
        // Because forceMoveTo is false, a straight segment joins the current point to the start of
        // the arc. The arc then sweeps 335 degrees clockwise from 62 degrees, which leaves a gap
        // near the top-right of its oval.
        path.arcTo(rect.left + (this.innerWidth * 0.17f), rect.top + (this.innerWidth * 0.012f), rect.right - (this.innerWidth * 0.7f), rect.bottom - (this.innerWidth * 0.87f), 62.0f, 335.0f, false);
        CurveHelper.lineTopFraction(this.innerWidth, 0.2f, rect.top, path, rect.left + (this.innerWidth * 0.39f));
        path.quadTo(rect.left + (this.innerWidth * 0.428f), rect.top + (this.innerWidth * 0.245f), rect.left + (this.innerWidth * 0.38f), rect.top + (this.innerWidth * 0.26f));
        // Closing here ends the left contour, so the next moveTopFraction starts a separate
        // right-hand contour.
        path.close();
        // Mirrored right-hand shape
        PathOps.moveTopFraction(this.innerWidth, 0.26f, rect.top, path, rect.right - (this.innerWidth * 0.36f));
        CurveHelper.lineTopFraction(this.innerWidth, 0.26f, rect.top, path, rect.right - (this.innerWidth * 0.21f));
        path.quadTo(rect.right - (this.innerWidth * 0.17f), rect.top + (0.23f * this.innerWidth), rect.right - (this.innerWidth * 0.21f), rect.top + (this.innerWidth * 0.202f));
        CurveHelper.lineTopFraction(this.innerWidth, 0.202f, rect.top, path, rect.right - (this.innerWidth * 0.32f));
        path.quadTo(rect.right - (this.innerWidth * 0.345f), rect.top + (this.innerWidth * 0.205f), rect.right - (this.innerWidth * 0.315f), rect.top + (this.innerWidth * 0.18f));
        CurveHelper.lineTopFraction(this.innerWidth, 0.125f, rect.top, path, rect.right - (this.innerWidth * 0.26f));
        // The sweep is negative (counter-clockwise), starting at 120 degrees, so this arc mirrors
        // the left-hand one across the vertical axis.
        path.arcTo(rect.left + (this.innerWidth * 0.72f), rect.top + (this.innerWidth * 0.012f), rect.right - (this.innerWidth * 0.15f), rect.bottom - (this.innerWidth * 0.87f), 120.0f, -335.0f, false);
        CurveHelper.lineTopFraction(this.innerWidth, 0.2f, rect.top, path, rect.right - (this.innerWidth * 0.37f));
        path.quadTo(rect.right - (this.innerWidth * 0.408f), rect.top + (this.innerWidth * 0.245f), rect.right - (this.innerWidth * 0.36f), rect.top + (this.innerWidth * 0.26f));
        path.close();
        canvas.drawPath(path, this.paint);
    }

    public final void drawRing(Canvas canvas) {
        path.reset();
        RectF rect = this.innerBounds;
        // addArc starts its own contour inside the oval bounds. With innerWidth 100 and a 100×100
        // rect at the origin, those bounds are (42.5, 8.5) to (60, 25).
        path.addArc(rect.left + (this.innerWidth * 0.425f), rect.top + (this.innerWidth * 0.085f), rect.right - (this.innerWidth * 0.4f), rect.bottom - (this.innerWidth * 0.75f), 0.0f, 359.0f);
        canvas.drawPath(path, this.paint);
    }

    public final void drawBottomEdge(Canvas canvas) {
        path.reset();
        RectF rect = this.innerBounds;
        // Offsets here are measured upward from rect.bottom, not downward from rect.top.
        PathOps.moveBottomFraction(this.innerWidth, 0.08f, rect.bottom, path, rect.left + (this.innerWidth * 0.45f));
        CurveHelper.lineBottomFraction(this.innerWidth, 0.32f, rect.bottom, path, rect.left + (this.innerWidth * 0.45f));
        // Rounded top of the stem, 0.38 of the width above the bottom, running from x 0.45 to
        // about the centre.
        path.quadTo(rect.left + (this.innerWidth * 0.47f), rect.bottom - (this.innerWidth * 0.38f), rect.right - (this.innerWidth * 0.495f), rect.bottom - (this.innerWidth * 0.38f));
        path.quadTo(rect.right - (this.innerWidth * 0.45f), rect.bottom - (0.38f * this.innerWidth), rect.right - (this.innerWidth * 0.43f), rect.bottom - (this.innerWidth * 0.32f));
        CurveHelper.lineBottomFraction(this.innerWidth, 0.08f, rect.bottom, path, rect.right - (0.43f * this.innerWidth));
        // Rounded base, 0.01 of the width above the bottom, returning to the starting height of
        // 0.08.
        path.quadTo(rect.right - (this.innerWidth * 0.44f), rect.bottom - (this.innerWidth * 0.01f), rect.right - (this.innerWidth * 0.495f), rect.bottom - (this.innerWidth * 0.01f));
        path.quadTo(rect.left + (this.innerWidth * 0.46f), rect.bottom - (0.01f * this.innerWidth), rect.left + (this.innerWidth * 0.45f), rect.bottom - (this.innerWidth * 0.08f));
        canvas.drawPath(path, this.paint);
    }

    /**
     * innerBounds, innerWidth, path, paint and the colour hex fields all come from IconDrawView.
     * This class adds no state of its own.
     */
    public CurvedIconShape(Context context, IconConfig config) {
        super(context, config);
    }
}
