/*
 * Draws one fixed vector icon on an Android canvas from four shapes: two offset arcs with curved
 * tails, a narrow dot-like strip, a closed wavy outline and a six-point polygon. Every point is
 * placed relative to the centre of innerBounds in multiples of innerWidth, so the icon scales with
 * the view. The four shape methods share the inherited path, paint and boundsY, and each one
 * resets path before building its own. The three layer methods differ only in how they set paint
 * first, so the paint state left by earlier calls carries over into later shape draws.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class GlyphIcon11 extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {

        // Gradient endpoints sit left-above and right-below the centre. With innerWidth 100 and
        // centre (50,50) they come out as (20,35) and (70,60).
        initGradient(
                innerBounds.centerX() - 0.30f * innerWidth,
                innerBounds.centerY() - 0.15f * innerWidth,
                innerBounds.centerX() + 0.20f * innerWidth,
                innerBounds.centerY() + 0.10f * innerWidth,
                0.0f,
                1.0f
        );

        // Color.parseColor throws IllegalArgumentException if "#" plus colorHexAlt is not a valid
        // colour string.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawArcs(canvas);
        drawDots(canvas);

        // Once a shader is set, Paint uses it instead of the solid colour, so the wave and the
        // cloud are gradient-filled while the arcs and dots stay flat.
        paint.setShader(gradient);
        drawWave(canvas);

        drawCloudPath(canvas);

        // Resetting clears the shader and colour so later draws with this shared paint do not
        // inherit the gradient. Anti-aliasing is then turned back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // FILL matters because none of the shape paths is closed with close(), and a filled path
        // is closed implicitly.
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawArcs(canvas);
        drawWave(canvas);

        // The dots and the cloud get the second colour, while the arcs and the wave above keep
        // colorHexAlt.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawDots(canvas);
        drawCloudPath(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No colour, style or shader is set here, so these shapes are drawn with whatever state
        // paint already holds.
        drawArcs(canvas);
        drawWave(canvas);
        drawDots(canvas);
        drawCloudPath(canvas);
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

    public final void drawCloudPath(Canvas canvas) {
        path.reset();

        // Six points with no close(); under FILL the last point at centreX + 0.05w joins back to
        // this start point.
        PathOps.moveToAbove(innerWidth, 0.1825f, innerBounds.centerY(), path, innerBounds.centerX() + 0.050f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.0750f, innerBounds.centerY(), path, innerBounds.centerX() - 0.200f * innerWidth);

        CurveHelper.lineToAbove(innerWidth, 0.0675f, innerBounds.centerY(), path, innerBounds.centerX() - 0.200f * innerWidth);

        CurveHelper.lineToAbove(innerWidth, 0.1000f, innerBounds.centerY(), path, innerBounds.centerX() - 0.120f * innerWidth);

        CurveHelper.lineToBelow(innerWidth, 0.2700f, innerBounds.centerY(), path, innerBounds.centerX() - 0.120f * innerWidth);

        PathHelper.lineToBelow(innerWidth, 0.2000f, innerBounds.centerY(), path, innerBounds.centerX() + 0.050f * innerWidth);

        canvas.drawPath(path, paint);
    }

    public final void drawArcs(Canvas canvas) {
        path.reset();

        // With innerWidth 100 and centre (50,50), this oval spans x 11 to 89 and y 26.25 to 99.5.
        boundsY.set(
                innerBounds.centerX() - 0.390f * innerWidth,
                innerBounds.centerY() - 0.2375f * innerWidth,
                innerBounds.centerX() + 0.390f * innerWidth,
                innerBounds.centerY() + 0.495f * innerWidth
        );

        // A negative sweep runs counter-clockwise: from 262° back to 43°. Because arcTo is not
        // asked to move first, the path joins each arc's start to the current point with a
        // straight line.
        path.arcTo(boundsY, 262.000f, -219.000f);

        // Same left and top as the first oval, but 0.02w narrower on the right and 0.02w taller,
        // so this arc runs slightly inside the first one.
        boundsY.set(
                innerBounds.centerX() - 0.390f * innerWidth,
                innerBounds.centerY() - 0.2375f * innerWidth,
                innerBounds.centerX() + 0.370f * innerWidth,
                innerBounds.centerY() + 0.515f * innerWidth
        );

        float angle = 40.000f;

        // Sweeps from 40° back by 43.5°, ending at -3.5°, just past the 0° point of the oval.
        path.arcTo(boundsY, angle, -angle - 3.500f);

        // This oval is used twice: by the arc at 16° and by the closing arc at 185°.
        boundsY.set(
                innerBounds.centerX() - 0.2175f * innerWidth,
                innerBounds.centerY() - 0.2600f * innerWidth,
                innerBounds.centerX() + 0.3750f * innerWidth,
                innerBounds.centerY() + 0.320f * innerWidth
        );

        // Sweeps clockwise from 16° to 91°, around the lower part of the smaller oval.
        path.arcTo(boundsY, 16.000f, 75.000f);

        float x1 = innerBounds.centerX() - 0.1400f * innerWidth;
        float y1 = innerBounds.centerY() + 0.3350f * innerWidth;
        float x2 = innerBounds.centerX() - 0.2050f * innerWidth;
        float y2 = innerBounds.centerY() + 0.1500f * innerWidth;

        // Two quadratic curves bring the outline up the left side to centreY, where the final arc
        // on the same oval begins.
        path.quadTo(x1, y1, x2, y2);

        x1 = innerBounds.centerX() - 0.2250f * innerWidth;
        y1 = innerBounds.centerY() + 0.1000f * innerWidth;
        x2 = innerBounds.centerX() - 0.2150f * innerWidth;
        y2 = innerBounds.centerY() + 0.0000f * innerWidth;

        path.quadTo(x1, y1, x2, y2);

        // reuses the last oval set above
        path.arcTo(boundsY, 185.000f, 58.000f);

        canvas.drawPath(path, paint);
    }

    public final void drawDots(Canvas canvas) {

        path.reset();

        // The outline traces a strip 0.01w wide, at x offsets 0.18 and 0.19, down one side and up
        // the other. At the fraction 0.0275 it bulges out to 0.08 on the left and 0.29 on the
        // right. With innerWidth 100 that puts the strip at x 68–69 and the tips at 58 and 79.
        PathOps.moveToAbove(innerWidth, 0.1900f, innerBounds.centerY(), path, innerBounds.centerX() + 0.180f * innerWidth);

        CurveHelper.lineToAbove(innerWidth, 0.0600f, innerBounds.centerY(), path, innerBounds.centerX() + 0.180f * innerWidth);

        CurveHelper.lineToBelow(innerWidth, 0.0275f, innerBounds.centerY(), path, innerBounds.centerX() + 0.080f * innerWidth);

        CurveHelper.lineToBelow(innerWidth, 0.1150f, innerBounds.centerY(), path, innerBounds.centerX() + 0.180f * innerWidth);

        // The bottom edge joins x 0.18 to x 0.19 at the same fraction 0.3000.
        CurveHelper.lineToBelow(innerWidth, 0.3000f, innerBounds.centerY(), path, innerBounds.centerX() + 0.180f * innerWidth);

        CurveHelper.lineToBelow(innerWidth, 0.3000f, innerBounds.centerY(), path, innerBounds.centerX() + 0.190f * innerWidth);

        CurveHelper.lineToBelow(innerWidth, 0.1150f, innerBounds.centerY(), path, innerBounds.centerX() + 0.190f * innerWidth);

        CurveHelper.lineToBelow(innerWidth, 0.0275f, innerBounds.centerY(), path, innerBounds.centerX() + 0.290f * innerWidth);

        CurveHelper.lineToAbove(innerWidth, 0.0600f, innerBounds.centerY(), path, innerBounds.centerX() + 0.190f * innerWidth);

        PathHelper.lineToAbove(innerWidth, 0.1900f, innerBounds.centerY(), path, innerBounds.centerX() + 0.190f * innerWidth);

        canvas.drawPath(path, paint);
    }

    public final void drawWave(Canvas canvas) {
        path.reset();

        // The wave starts here, and the final quadTo ends at the same offsets (x + 0.12w, fraction
        // 0.4775), so the loop returns to its start.
        PathOps.moveToAbove(innerWidth, 0.4775f, innerBounds.centerY(), path, innerBounds.centerX() + 0.12f * innerWidth);

        float x1 = innerBounds.centerX() + 0.20f * innerWidth;
        float y1 = innerBounds.centerY() - 0.51f * innerWidth;
        float x2 = innerBounds.centerX() + 0.30f * innerWidth;
        float y2 = innerBounds.centerY() - 0.45f * innerWidth;

        path.quadTo(x1, y1, x2, y2);

        x1 = innerBounds.centerX() + 0.40f * innerWidth;
        y1 = innerBounds.centerY() - 0.35f * innerWidth;
        x2 = innerBounds.centerX() + 0.30f * innerWidth;
        y2 = innerBounds.centerY() - 0.23f * innerWidth;

        path.quadTo(x1, y1, x2, y2);

        x1 = innerBounds.centerX() + 0.21f * innerWidth;
        y1 = innerBounds.centerY() - 0.160f * innerWidth;
        x2 = innerBounds.centerX() + 0.10f * innerWidth;
        y2 = innerBounds.centerY() - 0.1975f * innerWidth;

        path.quadTo(x1, y1, x2, y2);

        // The only straight edge of the wave runs left along the lower side before the curves turn
        // up the left end.
        CurveHelper.lineToAbove(innerWidth, 0.2725f, innerBounds.centerY(), path, innerBounds.centerX() - 0.17f * innerWidth);

        x1 = innerBounds.centerX() - 0.25f * innerWidth;
        y1 = innerBounds.centerY() - 0.29f * innerWidth;
        x2 = innerBounds.centerX() - 0.285f * innerWidth;
        y2 = innerBounds.centerY() - 0.24f * innerWidth;

        path.quadTo(x1, y1, x2, y2);

        x1 = innerBounds.centerX() - 0.315f * innerWidth;
        y1 = innerBounds.centerY() - 0.18f * innerWidth;
        x2 = innerBounds.centerX() - 0.26f * innerWidth;
        y2 = innerBounds.centerY() - 0.145f * innerWidth;

        path.quadTo(x1, y1, x2, y2);

        x1 = innerBounds.centerX() - 0.35f * innerWidth;
        y1 = innerBounds.centerY() - 0.17f * innerWidth;
        x2 = innerBounds.centerX() - 0.365f * innerWidth;
        y2 = innerBounds.centerY() - 0.24f * innerWidth;

        path.quadTo(x1, y1, x2, y2);

        // The curves at the far left reach x centre - 0.385w with innerWidth 100, that is x 11.5,
        // the widest point of the wave.
        x1 = innerBounds.centerX() - 0.385f * innerWidth;
        y1 = innerBounds.centerY() - 0.33f * innerWidth;
        x2 = innerBounds.centerX() - 0.3f * innerWidth;
        y2 = innerBounds.centerY() - 0.41f * innerWidth;

        path.quadTo(x1, y1, x2, y2);

        x1 = innerBounds.centerX() - 0.21f * innerWidth;
        y1 = innerBounds.centerY() - 0.47f * innerWidth;
        x2 = innerBounds.centerX() - 0.08f * innerWidth;
        y2 = innerBounds.centerY() - 0.435f * innerWidth;

        path.quadTo(x1, y1, x2, y2);

        x1 = innerBounds.centerX() + 0.15f * innerWidth;
        y1 = innerBounds.centerY() - 0.35f * innerWidth;
        x2 = innerBounds.centerX() + 0.20f * innerWidth;
        y2 = innerBounds.centerY() - 0.3725f * innerWidth;

        // These last three curves bend back toward the start point, forming the upper edge of the
        // wave.
        path.quadTo(x1, y1, x2, y2);

        x1 = innerBounds.centerX() + 0.2475f * innerWidth;
        y1 = innerBounds.centerY() - 0.400f * innerWidth;
        x2 = innerBounds.centerX() + 0.225f * innerWidth;
        y2 = innerBounds.centerY() - 0.450f * innerWidth;

        path.quadTo(x1, y1, x2, y2);

        x1 = innerBounds.centerX() + 0.19f * innerWidth;
        y1 = innerBounds.centerY() - 0.49f * innerWidth;
        x2 = innerBounds.centerX() + 0.12f * innerWidth;
        y2 = innerBounds.centerY() - 0.4775f * innerWidth;

        path.quadTo(x1, y1, x2, y2);

        canvas.drawPath(path, paint);
    }

    /**
     * The context and config are handed to IconDrawView unchanged. All drawing state used by the
     * shape methods is inherited.
     */
    public GlyphIcon11(Context context, IconConfig config) {
        super(context, config);
    }
}
