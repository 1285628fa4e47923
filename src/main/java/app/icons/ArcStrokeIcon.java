/*
 * Draws a line-art icon on an IconDrawView: a narrow upright rectangle (drawBody) and a closed
 * path of lines and two elliptical arcs (drawArcStrokes). Both are placed as fractions of
 * innerWidth around the centre of innerBounds, so they scale with the view. drawForeground and
 * drawLayerOne call both builders, and drawLayerOne paints the arc path in solid colorHexAlt
 * before it puts the gradient on the shared paint for the rectangle. drawOutline sets innerWidth
 * from innerBounds less strokeWidth, so sizes read by later calls depend on whether it ran. It
 * also draws six separate strokes so that each can carry its own cap.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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

public final class ArcStrokeIcon extends IconDrawView {

    /**
     * Scratch oval for Path.arcTo. It is overwritten with set() before every arc, so no rectangle
     * is allocated per frame, and it holds only the last arc's bounds.
     */
    final RectF arcBounds = new RectF();

    public final void drawBody(Canvas canvas) {
        Path p = path;

        // The path is shared with drawArcStrokes and drawOutline, so it must be cleared before a
        // new shape is added.
        p.reset();

        RectF b = innerBounds;

        // Corners are offsets from the centre in units of innerWidth. With innerWidth 100 and
        // centre (50, 50), the rectangle spans x 12 to 30 and y 25.3 to 99.5, a tall bar left of
        // centre.
        float leftX   = b.centerX() - 0.38f  * innerWidth;
        float leftY   = b.centerY() - 0.247f * innerWidth;
        float rightX  = b.centerX() - 0.20f  * innerWidth;
        float bottomY = b.centerY() + 0.495f * innerWidth;

        p.addRect(leftX, leftY, rightX, bottomY, Path.Direction.CW);
        canvas.drawPath(p, paint);
    }

    public final void drawArcStrokes(Canvas canvas) {
        Path p = path;

        p.reset();
        RectF b = innerBounds;
        float width = innerWidth;

        // The path starts at x = centreX - 0.38 width, the same left edge the rectangle in
        // drawBody uses, so the two shapes share that side.
        float startX = b.centerX() - 0.38f   * width;
        PathOps.moveAt(width, 0.495f, b.centerY(), p, startX);

        float line1EndX = b.centerX() + 0.1125f * width;

        CurveHelper.lineAt(width, 0.495f, b.centerY(), p, line1EndX);

        RectF arcRect = arcBounds;
        // The first oval is 0.6 width wide and centred 0.125 width right of centre. With width 100
        // and centre (50, 50) it is (32.5, 0.5, 92.5, 57.5).
        float arc1Left   = b.centerX() + 0.125f * width - 0.30f * width;
        float arc1Top    = b.centerY() - 0.495f * width;
        float arc1Right  = b.centerX() + 0.125f * width + 0.30f * width;
        float arc1Bottom = b.centerY() + 0.075f * width;

        arcRect.set(arc1Left, arc1Top, arc1Right, arc1Bottom);
        // The arc starts at 270 degrees, the top of the oval, and sweeps 175 degrees clockwise.
        // Because forceMoveTo is false, it joins the current point with a line instead of opening
        // a new contour.
        p.arcTo(arcRect, 270f, 175f, false);

        CurveHelper.segmentTo(width, 0.495f, b.centerY(), p, b.centerX() + 0.41f * width);

        CurveHelper.segmentTo(width, 0.495f, b.centerY(), p, b.centerX() + 0.19f * width);

        CurveHelper.segmentTo(width, 0.075f, b.centerY(), p, b.centerX() - 0.11f * width);

        CurveHelper.lineAt(width, 0.075f, b.centerY(), p, b.centerX() - 0.11f * width);

        CurveHelper.lineAt(width, 0.075f, b.centerY(), p, b.centerX() + 0.08f * width);

        float arc2Left   = b.centerX();
        float arc2Top    = b.centerY() - 0.335f * width;

        // For the same numbers the second oval is (50, 16.5, 75, 42.5). Start 90 is its bottom
        // point, and the negative sweep runs through the right side back to the top, the opposite
        // direction to the first arc.
        arcRect.set(arc2Left, arc2Top, b.centerX() + 0.25f * width, b.centerY() - 0.075f * width);
        p.arcTo(arcRect, 90f, -180f, false);

        float closeX = b.centerX() - 0.38f * width;
        PathHelper.closeSegment(width, 0.335f, b.centerY(), p, closeX);

        canvas.drawPath(p, paint);
    }

    public ArcStrokeIcon(Context context, IconConfig cfg) {
        super(context, cfg);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The arc path is drawn before the rectangle, so the rectangle paints over it where they
        // overlap.
        drawArcStrokes(canvas);
        drawBody(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF b;
        float width;
        Path p;

        // First stroke
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // Each stroke below is built in the cleared path and drawn at once. A cap applies to a
        // whole drawPath call, so splitting the strokes lets them alternate between ROUND and BUTT
        // ends.
        paint.setStrokeCap(Paint.Cap.ROUND);

        b = innerBounds;
        // innerWidth is rewritten as the bounds width less one strokeWidth, for example 100 - 8 =
        // 92. drawForeground and drawLayerOne read this field, so later calls use the narrower
        // value.
        width = b.width() - strokeWidth;
        innerWidth = width;

        p = path;
        p.reset();

        float loopStartX = b.centerX() - 0.4225f * innerWidth;
        PathOps.moveAt(innerWidth, 0.4925f, b.centerY(), p, loopStartX);

        CurveHelper.lineAt(innerWidth, 0.4925f, b.centerY(), p, b.centerX() + 0.18f * innerWidth);

        arcBounds.set(
                b.centerX() - 0.1525f * innerWidth,
                b.centerY() - 0.4925f * innerWidth,
                b.centerX() + 0.4225f * innerWidth,
                b.centerY() + 0.065f * innerWidth
        );
        // The three-argument arcTo does not force a move, so the 182-degree sweep from the top
        // stays joined to the line drawn before it.
        p.arcTo(arcBounds, 270f, 182f);
        canvas.drawPath(p, paint);

        // Second stroke
        paint.setStrokeCap(Paint.Cap.BUTT);
        p.reset();

        PathOps.startAt(innerWidth, 0.065f, b.centerY(), p, b.centerX() + 0.1225f * innerWidth);

        CurveHelper.segmentTo(innerWidth, 0.4925f, b.centerY(), p, b.centerX() + 0.4225f * innerWidth);
        canvas.drawPath(p, paint);

        // Third stroke
        paint.setStrokeCap(Paint.Cap.ROUND);
        p.reset();

        PathOps.startAt(innerWidth, 0.4925f, b.centerY(), p, b.centerX() + 0.4225f * innerWidth);
        CurveHelper.segmentTo(innerWidth, 0.4925f, b.centerY(), p, b.centerX() + 0.3f * innerWidth);
        canvas.drawPath(p, paint);

        // Fourth stroke
        paint.setStrokeCap(Paint.Cap.BUTT);
        p.reset();

        PathOps.startAt(innerWidth, 0.4925f, b.centerY(), p, b.centerX() + 0.3f * innerWidth);
        CurveHelper.segmentTo(innerWidth, 0.4925f, b.centerY(), p, b.centerX() + 0.18f * innerWidth);

        CurveHelper.segmentTo(innerWidth, 0.125f, b.centerY(), p, b.centerX() - 0.067f * innerWidth);
        canvas.drawPath(p, paint);

        // Fifth stroke
        paint.setStrokeCap(Paint.Cap.ROUND);
        p.reset();

        PathOps.startAt(innerWidth, 0.125f, b.centerY(), p, b.centerX() - 0.065f * innerWidth);
        CurveHelper.lineAt(innerWidth, 0.1175f, b.centerY(), p, b.centerX() - 0.065f * innerWidth);

        // The value PathHelper.sweepArc returns, less 0.065 width, becomes the x of the next move
        // in the same path.
        float sweepEndX = PathHelper.sweepArc(canvas, p, paint, b) - 0.065f * innerWidth;
        PathOps.moveAt(innerWidth, 0.12f, b.centerY(), p, sweepEndX);

        CurveHelper.lineAt(innerWidth, 0.12f, b.centerY(), p, b.centerX() + 0.14f * innerWidth);

        RectF fifthArcBounds = arcBounds;
        fifthArcBounds.set(
                b.centerX() + 0.06f * innerWidth,
                b.centerY() - 0.31f * innerWidth,
                b.centerX() + 0.245f * innerWidth,
                b.centerY() - 0.12f * innerWidth
        );
        p.arcTo(fifthArcBounds, 90f, -180f);

        CurveHelper.lineAt(innerWidth, 0.31f, b.centerY(), p, b.centerX() - 0.4225f * innerWidth);
        canvas.drawPath(p, paint);

        // Sixth stroke
        paint.setStrokeCap(Paint.Cap.BUTT);
        p.reset();

        PathOps.moveAt(innerWidth, 0.31f, b.centerY(), p, b.centerX() - 0.4225f * innerWidth);
        CurveHelper.lineAt(innerWidth, 0.4925f, b.centerY(), p, b.centerX() - 0.4225f * innerWidth);

        // strokeLabel's result and colorHexExtra are passed to sweepArcAlt. Its return value less
        // 0.43 width sets where the last segment starts.
        float finalXBase = PathHelper.sweepArcAlt(
                CurveHelper.strokeLabel(canvas, p, paint, "#"), colorHexExtra, paint, p, b
        );
        float finalXScaled = finalXBase - 0.43f * innerWidth;
        PathOps.moveAt(innerWidth, 0.12f, b.centerY(), p, finalXScaled);

        CurveHelper.lineAt(innerWidth, 0.12f, b.centerY(), p, b.centerX() - 0.24f * innerWidth);

        CurveHelper.segmentTo(innerWidth, 0.495f, b.centerY(), p, b.centerX() - 0.24f * innerWidth);

        PathHelper.finishLine(innerWidth, 0.495f, b.centerY(), p, b.centerX() - 0.43f * innerWidth);

        PathRenderer.renderPath(canvas, p, paint, true);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;

        float grX0 = b.centerX();
        float grY0 = b.centerY() - 0.25f * innerWidth;
        float grX1 = b.centerX();
        float grY1 = b.centerY() + 0.5f * innerWidth;

        initGradient(grX0, grY0, grX1, grY1, 0f, 1f);

        // Solid colorHexAlt is set and the arc path drawn before the shader is attached. Only the
        // rectangle then takes the vertical gradient, which runs from 0.25 width above centre to
        // 0.5 width below it.
        int altColor = Color.parseColor("#" + colorHexAlt);
        paint.setColor(altColor);

        drawArcStrokes(canvas);

        paint.setShader(gradient);
        drawBody(canvas);

        // reset() clears the colour and shader so the next user of this shared paint starts from
        // defaults. Anti-aliasing is switched back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }
}
