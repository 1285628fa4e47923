/*
 * Paints a glyph made of a loop shape and a double-arched wave, built from quadratic curves and
 * from arcs on an oval inset from innerBounds, with every point given as a fraction of innerWidth
 * around the center. drawForeground strokes both shapes, drawLayerOne fills the loop with a
 * vertical gradient and then strokes the loop and the wave, and drawOutline redraws the wave and
 * arc pieces in two colours. halfWidth is both the stroke width and, halved, the inset of the arc
 * bounds; drawForeground and drawLayerOne assign it, while drawOutline reads whatever value an
 * earlier call left.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class CurveGlyph extends IconDrawView {

    public CurveGlyph(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The int cast truncates: innerWidth 150 gives 9, and innerWidth 110 gives 6.6, cut to 6.
        // It must be set before drawLoopOne, whose arc bounds are inset by halfWidth / 2.
        halfWidth = (int)(0.06f * innerWidth);

        paint.setStrokeWidth(halfWidth);
        paint.setStyle(Paint.Style.STROKE);
        drawLoopOne(canvas);
        drawWave(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // drawWave is drawn with whatever style and stroke width paint already holds, since this
        // method sets neither.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawWave(canvas);
        path.reset();
        PathOps.moveBelow(innerWidth, 0.4075f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.13f * innerWidth);
        path.quadTo(
                innerBounds.centerX() - 0.195f * innerWidth,
                innerBounds.centerY() + 0.45f * innerWidth,
                innerBounds.centerX() - 0.27f * innerWidth,
                innerBounds.centerY() + 0.43f * innerWidth
        );
        // Arc bounds are inset by half the stroke width
        boundsCopy.set(
                innerBounds.left + halfWidth / 2f,
                innerBounds.top + halfWidth / 2f + 0.01f * innerWidth,
                innerBounds.right - halfWidth / 2f,
                innerBounds.bottom - halfWidth / 2f + 0.01f * innerWidth
        );
        // Android arcTo draws a line from the current point to the arc start when they differ,
        // then sweeps clockwise from 125 to 155 degrees, measured from the positive x axis with y
        // pointing down, covering the lower left of the oval. With innerWidth 150 and halfWidth 9
        // the oval is inset 4.5 on each side and moved down 1.5.
        path.arcTo(boundsCopy, 125f, 30f);

        // The second piece starts from the value this helper returns minus 0.13*innerWidth, not
        // from innerBounds directly.
        float startX = PathHelper.drawPathAndCenterX(canvas, path, paint, innerBounds)
                - 0.13f * innerWidth;

        PathOps.moveBelow(innerWidth, 0.4075f, innerBounds.centerY(), path, startX);
        path.quadTo(
                innerBounds.centerX() - 0.02f * innerWidth,
                innerBounds.centerY() + 0.47f * innerWidth,
                innerBounds.centerX() + 0.11f * innerWidth,
                innerBounds.centerY() + 0.49f * innerWidth
        );
        boundsCopy.set(
                innerBounds.left + halfWidth / 2f,
                innerBounds.top + halfWidth / 2f + 0.01f * innerWidth,
                innerBounds.right - halfWidth / 2f,
                innerBounds.bottom - halfWidth / 2f + 0.01f * innerWidth
        );
        // A negative sweep runs counter-clockwise, from 75 back to 45 degrees on the lower right
        // of the oval; 75 degrees is also where the arc in drawLoopOne ends.
        path.arcTo(boundsCopy, 75f, -30f);

        PathRenderer.applyColorHex(
                CurveHelper.drawPathAndBuilder(canvas, path, paint, "#"),
                colorHexExtra, paint, path
        );

        // Same bounds as before, since halfWidth and the inset are not changed between the
        // assignments in this method.
        boundsCopy.set(
                innerBounds.left + halfWidth / 2f,
                innerBounds.top + halfWidth / 2f + 0.01f * innerWidth,
                innerBounds.right - halfWidth / 2f,
                innerBounds.bottom - halfWidth / 2f + 0.01f * innerWidth
        );

        // Starting at 165 degrees and sweeping 230 clockwise ends at 395, which is 35 degrees, so
        // this arc covers the left, top and right of the oval and stops at the lower right.
        path.arcTo(boundsCopy, 165f, 230f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient spans from 0.2*innerWidth above the center to 0.2*innerWidth below it, so
        // 40 units tall at innerWidth 100.
        initGradient(
                innerBounds.centerX(), innerBounds.centerY() - 0.2f * innerWidth,
                innerBounds.centerX(), innerBounds.centerY() + 0.2f * innerWidth,
                0f, 1f
        );

        // halfWidth must be set before the first drawLoopOne, whose arc bounds depend on it.
        halfWidth = (int)(0.06f * innerWidth);

        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        drawLoopOne(canvas);

        // Paint.reset clears the shader, so only the filled loop gets the gradient; the stroke
        // pass then restores anti-aliasing and sets width and colour.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(halfWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLoopOne(canvas);

        // The wave uses the same stroke paint as the loop outline.
        drawWave(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(10, 0);
    }

    /**
     * Closed loop: a short curve out to centerX - 0.23*innerWidth, an arc from 125 degrees
     * sweeping 310 to 435, which is 75 degrees, then a curve back to centerX - 0.13*innerWidth,
     * centerY + 0.4075*innerWidth before close joins it to the start. The 50-degree span from 75
     * to 125 degrees, at the bottom of the oval, is left to the two curves.
     */
    public final void drawLoopOne(Canvas canvas) {
        path.reset();
        PathOps.moveBelow(innerWidth, 0.4075f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.13f * innerWidth);
        path.quadTo(
                innerBounds.centerX() - 0.18f * innerWidth,
                innerBounds.centerY() + 0.42f * innerWidth,
                innerBounds.centerX() - 0.23f * innerWidth,
                innerBounds.centerY() + 0.405f * innerWidth
        );
        boundsCopy.set(
                innerBounds.left + halfWidth / 2f,
                innerBounds.top + halfWidth / 2f + 0.01f * innerWidth,
                innerBounds.right - halfWidth / 2f,
                innerBounds.bottom - halfWidth / 2f + 0.01f * innerWidth
        );
        path.arcTo(boundsCopy, 125f, 310f);
        path.quadTo(
                innerBounds.centerX() - 0.02f * innerWidth,
                innerBounds.centerY() + 0.47f * innerWidth,
                innerBounds.centerX() - 0.13f * innerWidth,
                innerBounds.centerY() + 0.4075f * innerWidth
        );
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Traces an outer arch from lower left over the top to the right, then an inner arch inside
     * it, down to centerX - 0.11*innerWidth, centerY + 0.4075*innerWidth, where close joins it to
     * the start. The outer arch's side points at ±0.2875 and controls at ±0.26 are symmetric about
     * centerX; at innerWidth 100 its top point is 28.5 above center and the inner arch's is 12.5
     * above.
     */
    public final void drawWave(Canvas canvas) {
        path.reset();
        PathOps.moveBelow(innerWidth, 0.4075f, innerBounds.centerY(), path,
                innerBounds.centerX() - 0.13f * innerWidth);
        path.quadTo(
                innerBounds.centerX() - 0.325f * innerWidth,
                innerBounds.centerY() + 0.2f * innerWidth,
                innerBounds.centerX() - 0.2875f * innerWidth,
                innerBounds.centerY() + 0f * innerWidth
        );
        path.quadTo(
                innerBounds.centerX() - 0.26f * innerWidth,
                innerBounds.centerY() - 0.2525f * innerWidth,
                innerBounds.centerX(),
                innerBounds.centerY() - 0.285f * innerWidth
        );
        path.quadTo(
                innerBounds.centerX() + 0.26f * innerWidth,
                innerBounds.centerY() - 0.2525f * innerWidth,
                innerBounds.centerX() + 0.2875f * innerWidth,
                innerBounds.centerY() + 0f * innerWidth
        );
        // Here the curve turns inward, through centerX + 0.15*innerWidth and then centerX -
        // 0.09*innerWidth, to start the inner arch.
        path.quadTo(
                innerBounds.centerX() + 0.27f * innerWidth,
                innerBounds.centerY() + 0.2f * innerWidth,
                innerBounds.centerX() + 0.15f * innerWidth,
                innerBounds.centerY() + 0.27f * innerWidth
        );
        path.quadTo(
                innerBounds.centerX() - 0.03f * innerWidth,
                innerBounds.centerY() + 0.33f * innerWidth,
                innerBounds.centerX() - 0.09f * innerWidth,
                innerBounds.centerY() + 0.15f * innerWidth
        );
        path.quadTo(
                innerBounds.centerX() - 0.13f * innerWidth,
                innerBounds.centerY() - 0.1f * innerWidth,
                innerBounds.centerX(),
                innerBounds.centerY() - 0.125f * innerWidth
        );
        path.quadTo(
                innerBounds.centerX() + 0.115f * innerWidth,
                innerBounds.centerY() - 0.1f * innerWidth,
                innerBounds.centerX() + 0.075f * innerWidth,
                innerBounds.centerY() + 0.15f * innerWidth
        );
        path.quadTo(
                innerBounds.centerX() + 0.05f * innerWidth,
                innerBounds.centerY() + 0.3f * innerWidth,
                innerBounds.centerX() - 0.11f * innerWidth,
                innerBounds.centerY() + 0.4075f * innerWidth
        );
        path.close();

        canvas.drawPath(path, paint);
    }
}
