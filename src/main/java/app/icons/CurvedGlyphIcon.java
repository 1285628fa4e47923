/*
 * Draws one icon glyph from filled outlines, filled closed curves and open round-capped strokes,
 * in three styles: foreground, outline and a gradient layer. Each style entry point inflates the
 * bounds, then stores a centre (originX, centerY) and a scale (halfWidth). The three path helpers
 * read that shared state, so it must be set before any of them runs. Every point a helper adds is
 * that centre plus a fixed factor times halfWidth. All helpers reuse one inherited path and paint,
 * and the style and shader each one leaves on the paint affect whatever is drawn next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Icon view that draws a glyph from paths in three styles.
 */
public final class CurvedGlyphIcon extends IconDrawView {

    RectF extraBounds;
    /**
     * Scratch values reused for every arc in drawOutlinedArcs. Each arc overwrites all three
     * before its arcTo, and the next line segment reads the new arcCenterX and arcRadius so it
     * starts exactly where that arc ended.
     */
    float arcCenterX, arcCenterY, arcRadius;

    /* ========================= ctor ========================= */

    public CurvedGlyphIcon(Context context, IconConfig config) {
        super(context, config);
        extraBounds = new RectF();
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setColorIndices(17, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /* ========================= Core draw ========================= */

    @Override
    public final void drawForeground(Canvas canvas) {
        // inflateBounds runs first, so innerBounds and innerWidth read below are the values after
        // it. The stroke is 2% of boundsCopy width here and 4% in drawOutline.
        final float stroke = boundsCopy.width() * 0.02f;
        inflateBounds(stroke);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        final float centerX     = innerBounds.centerX();
        final float centerY     = innerBounds.centerY();
        final float s       = innerWidth * 0.5f;

        // With innerWidth 200, halfWidth is 100, so a factor such as 0.485 places a point 48.5 px
        // from the centre.
        originX = centerX;
        this.centerY = centerY;
        halfWidth = s;

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250f);

        // Later shapes paint over earlier ones. drawStrokeCurves switches the paint to STROKE and
        // leaves it that way, so it is called last here.
        drawOutlinedArcs(canvas);
        drawCurveStroke(canvas);
        drawStrokeCurves(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final float stroke = boundsCopy.width() * 0.04f;
        inflateBounds(stroke);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        final float centerX = innerBounds.centerX();
        final float centerY = innerBounds.centerY();
        // Scale 0.485 instead of 0.5 shrinks the glyph slightly: innerWidth 200 gives halfWidth
        // 97, so every point moves 3% toward the centre.
        final float s       = innerWidth * 0.485f;

        originX = centerX;
        this.centerY = centerY;
        halfWidth = s;

        paint.setStyle(Paint.Style.FILL);
        drawOutlinedArcs(canvas);
        drawStrokeCurves(canvas);

        // The style goes back to FILL because drawStrokeCurves left the paint in STROKE mode.
        // Without this line the closed curves would be drawn as thin outlines in the extra colour
        // instead of solid shapes.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        paint.setStyle(Paint.Style.FILL);
        drawCurveStroke(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        final float stroke = boundsCopy.width() * 0.02f;
        inflateBounds(stroke);

        final float baseY = innerBounds.centerY();
        final float x0    = innerBounds.left;
        // x1 is 60% of the inner width, used directly as an x coordinate. Both ends share baseY,
        // so the gradient runs horizontally through the centre.
        final float x1    = innerBounds.width() * 60.0f / 100.0f;

        initGradient(x0, baseY, x1, baseY, 0.5f, 1.0f);

        final float center  = innerBounds.centerX();

        final float centerY     = innerBounds.centerY();
        final float s       = innerWidth * 0.5f;

        originX = center;
        this.centerY = centerY;
        halfWidth = s;

        // Only the closed curves get the gradient. paint.reset() then clears the shader, colour
        // and style (back to FILL) and also anti-aliasing, so anti-aliasing is turned back on and
        // the remaining shapes use the flat colorHexAlt.
        paint.setShader(gradient);
        drawCurveStroke(canvas);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawOutlinedArcs(canvas);
        drawStrokeCurves(canvas);
    }

    /* ========================= Strokes ========================= */

    public final void drawStrokeCurves(Canvas canvas) {
        // These settings stay on the shared paint after return, so any fill drawn later must reset
        // the style. A width of 0.045 × innerWidth is 9 px at innerWidth 200.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerWidth * 0.045f);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Segment 1 (three short strokes)
        path.reset();
        // Each moveTo starts a new subpath, so one drawPath renders three lines: two diagonals
        // starting close together near the top and spreading downward, plus a crossbar at factor
        // 0.705 between them.
        PathOps.moveToBelow(halfWidth, 0.485f, centerY, path, originX + (halfWidth * 0.19f));
        CurveHelper.lineToBelow(halfWidth, 0.805f, centerY, path, originX + (halfWidth * 0.05f));
        PathOps.moveToBelow(halfWidth, 0.485f, centerY, path, originX + (halfWidth * 0.205f));
        CurveHelper.lineToBelow(halfWidth, 0.805f, centerY, path, originX + (halfWidth * 0.345f));
        PathOps.moveToBelow(halfWidth, 0.705f, centerY, path, originX + (halfWidth * 0.105f));
        CurveHelper.lineToBelow(halfWidth, 0.705f, centerY, path, originX + (halfWidth * 0.3f));
        canvas.drawPath(path, paint);

        // Segment 2 (vertical stroke)
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.475f, centerY, path, originX + (halfWidth * 0.485f));
        CurveHelper.lineToBelow(halfWidth, 0.825f, centerY, path, originX + (halfWidth * 0.485f));
        canvas.drawPath(path, paint);

        // Segment 3 (long sweeping curve)
        path.reset();
        // Five chained quadratics; each quadTo starts at the previous end point, so moving one end
        // point also moves the start of the next segment. There is no close(), so under STROKE
        // this stays an open line with round ends.
        PathOps.moveToBelow(halfWidth, 0.52f, centerY, path, originX + (halfWidth * 0.825f));
        path.quadTo(
                originX + (halfWidth * 0.745f),
                centerY + (halfWidth * 0.45f),
                originX + (halfWidth * 0.66f),
                centerY + (halfWidth * 0.52f)
        );
        path.quadTo(
                originX + (halfWidth * 0.62f),
                centerY + (halfWidth * 0.57f),
                originX + (halfWidth * 0.67f),
                centerY + (halfWidth * 0.615f)
        );
        path.quadTo(
                originX + (halfWidth * 0.72f),
                centerY + (halfWidth * 0.645f),
                originX + (halfWidth * 0.80f),
                centerY + (halfWidth * 0.66f)
        );
        path.quadTo(
                originX + (halfWidth * 0.87f),
                centerY + (halfWidth * 0.715f),
                originX + (halfWidth * 0.80f),
                centerY + (halfWidth * 0.775f)
        );
        path.quadTo(
                originX + (halfWidth * 0.70f),
                centerY + (halfWidth * 0.825f),
                originX + (halfWidth * 0.61f),
                centerY + (halfWidth * 0.74f)
        );
        canvas.drawPath(path, paint);
    }

    public final void drawCurveStroke(Canvas canvas) {
        // Main closed curve
        path.reset();
        // The last quadTo returns to the same x and the same 0.24 factor passed here, so the shape
        // closes on itself without path.close().
        PathOps.moveToBelow(halfWidth, 0.24f, centerY, path, originX - halfWidth * 0.98f);
        path.quadTo(originX - halfWidth * 0.55f, centerY + halfWidth * 0.45f, originX - halfWidth * 0.15f, centerY + halfWidth * 0.29f);
        path.quadTo(originX + halfWidth * 0.15f, centerY + halfWidth * 0.13f, originX + halfWidth * 0.35f, centerY + halfWidth * 0.15f);
        path.quadTo(originX + halfWidth * 0.215f, centerY + halfWidth * 0.185f, originX + halfWidth * 0.05f, centerY + halfWidth * 0.38f);
        path.quadTo(originX - halfWidth * 0.15f, centerY + halfWidth * 0.55f, originX - halfWidth * 0.35f, centerY + halfWidth * 0.535f);
        path.quadTo(originX - halfWidth * 0.65f, centerY + halfWidth * 0.55f, originX - halfWidth * 0.98f, centerY + halfWidth * 0.24f);
        canvas.drawPath(path, paint);

        // Small closed curve
        path.reset();
        // Same closing rule: the second quadTo ends at factor 0.42 and x −0.8 × halfWidth,
        // matching this move.
        PathOps.moveToBelow(halfWidth, 0.42f, centerY, path, originX - halfWidth * 0.8f);
        path.quadTo(originX - halfWidth * 0.45f, centerY + halfWidth * 0.675f, originX - halfWidth * 0.1f, centerY + halfWidth * 0.5f);
        path.quadTo(originX - halfWidth * 0.425f, centerY + halfWidth * 0.915f, originX - halfWidth * 0.8f, centerY + halfWidth * 0.42f);
        canvas.drawPath(path, paint);
    }

    /* ========================= Outlined arcs ========================= */

    public final void drawOutlinedArcs(Canvas canvas) {
        // First closed outline
        path.reset();
        // arcTo with forceMoveTo false adds a straight line from the current point to each arc's
        // start. Small gaps between a line end and the next arc's start are therefore bridged
        // rather than breaking the outline.
        PathOps.moveToAbove(halfWidth, 0.675f, centerY, path, originX - halfWidth * 0.9f);

        path.lineTo(originX - halfWidth * 0.9f,  centerY);

        arcCenterX = originX - halfWidth * 0.810f;
        arcCenterY = centerY - halfWidth * 0.030f;
        arcRadius = halfWidth * 0.092f;
        // Angle 180° is the arc's leftmost point. Sweep −180 passes through 90°, which is the
        // bottom because y grows downward, and ends at the rightmost point arcCenterX + arcRadius,
        // where the next line starts. With halfWidth 100 and originX 0, this arc spans x −90.2 to
        // −71.8.
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 180f, -180, false);

        CurveHelper.lineToAbove(halfWidth, 0.425f, centerY, path, arcCenterX + arcRadius);
        arcCenterX = originX - halfWidth * 0.5950f;
        arcCenterY = centerY - halfWidth * 0.4150f;
        arcRadius = halfWidth * 0.125f;
        // A positive sweep from 180° goes over the top (270°) to the right end, and the lineTo
        // then drops straight to centerY at that x. These upper bumps alternate with the
        // lower-half arcs.
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 180f, 180, false);
        path.lineTo(arcCenterX + arcRadius, centerY);

        arcCenterX = originX - halfWidth * 0.3700f;
        arcCenterY = centerY - halfWidth * 0.029f;
        arcRadius = halfWidth * 0.1f;
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 180f, -180, false);

        CurveHelper.lineToAbove(halfWidth, 0.425f, centerY, path, arcCenterX + arcRadius);
        arcCenterX = originX - halfWidth * 0.1450f;
        arcCenterY = centerY - halfWidth * 0.4150f;
        arcRadius = halfWidth * 0.125f;
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 180f, 180, false);
        path.lineTo( arcCenterX + arcRadius, centerY);

        arcCenterX = originX + halfWidth * 0.0765f;
        arcCenterY = centerY - halfWidth * 0.029f;
        arcRadius = halfWidth * 0.1f;
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 180f, -180, false);

        CurveHelper.lineToAbove(halfWidth, 0.475f, centerY, path, arcCenterX + arcRadius);

        arcCenterX = originX - halfWidth * 0.125f;
        arcCenterY = centerY - halfWidth * 0.445f;
        arcRadius = halfWidth * 0.3f;
        // The last three arcs use negative sweeps and step leftward along the top: this one runs
        // from 0° back to 215°, and the next two start at 320° and 350°. path.close() then joins
        // the final point to the starting point.
        path.arcTo( arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 0, -145, false);

        arcCenterX = originX - halfWidth * 0.5500f;
        arcCenterY = centerY - halfWidth * 0.5350f;
        arcRadius = halfWidth * 0.2f;
        path.arcTo( arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 320f, -100, false);

        arcCenterX = originX - halfWidth * 0.8050f;
        arcCenterY = centerY - halfWidth * 0.6350f;
        arcRadius = halfWidth * 0.100f;
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 350f, -160f, false);

        path.close();
        canvas.drawPath(path, paint);

        // Second closed outline
        path.reset();
        // In this outline the arcs start at 0° (rightmost) and end at the leftmost point
        // arcCenterX − arcRadius, where the following line begins. The bumps are traced right to
        // left: −180 sweeps over the top and +180 under the bottom.
        PathOps.moveToAbove(halfWidth, 0.675f, centerY, path, originX + halfWidth * 0.265f);

        CurveHelper.lineToAbove(halfWidth, 0.2f, centerY, path, originX + halfWidth * 0.265f);
        path.quadTo(originX + halfWidth * 0.325f, centerY + halfWidth * 0.095f, originX + halfWidth * 0.675f, centerY + halfWidth * 0.04f);
        path.quadTo(originX + halfWidth * 0.65f,  centerY + halfWidth * 0.105f, originX + halfWidth * 0.58f,  centerY + halfWidth * 0.135f);
        path.quadTo(originX + halfWidth * 0.52f,  centerY + halfWidth * 0.175f, originX + halfWidth * 0.53f,  centerY + halfWidth * 0.25f);
        path.quadTo(originX + halfWidth * 0.55f,  centerY + halfWidth * 0.335f, originX + halfWidth * 0.65f,  centerY + halfWidth * 0.33f);
        path.quadTo(originX + halfWidth * 0.85f,  centerY + halfWidth * 0.25f,  originX + halfWidth * 0.9f,   centerY + halfWidth * 0.04f);

        CurveHelper.lineToAbove(halfWidth, 0.675f, centerY, path, originX + halfWidth * 0.9f);
        arcCenterX = originX + halfWidth * 0.8025f;
        arcCenterY = centerY - halfWidth * 0.65f;
        arcRadius = halfWidth * 0.100f;
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 0, -180, false);

        CurveHelper.lineToAbove(halfWidth, 0.25f, centerY, path, arcCenterX - arcRadius);
        arcCenterX = originX + halfWidth * 0.5825f;
        arcCenterY = centerY - halfWidth * 0.275f;
        arcRadius = halfWidth * 0.120f;
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 0, 180, false);

        CurveHelper.lineToAbove(halfWidth, 0.675f, centerY, path, arcCenterX - arcRadius);
        arcCenterX = originX + halfWidth * 0.3650f;
        arcCenterY = centerY - halfWidth * 0.65f;
        arcRadius = halfWidth * 0.1f;
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 0, -180, false);

        path.close();
        canvas.drawPath(path, paint);
    }
}
