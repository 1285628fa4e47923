/*
 * Draws a leaf-style icon on an Android Canvas from arcs, lines and quadratic curves, with every
 * coordinate given as a fraction of innerWidth offset from innerBounds. The drawing methods all
 * rebuild one shared path and reuse one shared paint, so each shape resets or closes the path
 * before the next one starts. Color, shader and style stay on the paint from one call to the next.
 * drawLayerOne, drawOutline and drawForeground each render a variant of the same geometry.
 * drawLayerOne and drawForeground build the two arc bands inline and call drawTopRightArc,
 * drawLeftWave and drawRightWave for the remaining shapes. onDraw runs the base class drawing and
 * then drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class LeafIcon17 extends IconDrawView {

    public LeafIcon17(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Fills the layered variant: the two wave shapes in the solid colorHexAlt color, the outer
     * band and the top-right arc with the primary gradient, and the inner band with the alternate
     * gradient.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        var bounds = innerBounds;

        // Sets a horizontal gradient spanning 0.4 of innerWidth around the center. With centerX 50
        // and innerWidth 100 it runs from x 30 to x 70, and the alternate gradient below runs the
        // other way, from 65 to 35.
        initGradient(
                (bounds.centerX() - (innerWidth * 0.2f)), bounds.centerY(),
                ((bounds.centerX() + (innerWidth * 0.2f))), bounds.centerY(),
                0f, 1f);

        initAltGradient(
                bounds.centerX() + (innerWidth * 0.15f), bounds.centerY(),
                ((bounds.centerX() - (innerWidth * 0.15f))), bounds.centerY(),
                0f, 1f);

        // The color is set before any shader, so the waves drawn next use the plain color. Once
        // setShader is called, the shader replaces the paint color (but not its alpha) for every
        // later fill.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawLeftWave(canvas);

        drawRightWave(canvas);

        paint.setShader(gradient);

        path.reset();
        // The outer band addArc starts a new contour at 194° and sweeps 151° to 345°. Android
        // measures angles clockwise from three o'clock, so this arc runs across the top of the
        // oval. The line and the inner arcTo, which sweeps back from 340° to 198°, close it into a
        // band.
        path.addArc(bounds.left + (0.23f * innerWidth), bounds.top + (0.21f * innerWidth),
                bounds.right - (0.23f * innerWidth), bounds.bottom - (0.26f * innerWidth),
                194f, 151f);
        CurveHelper.lineToBelow(innerWidth, 0.41f, bounds.top, path, bounds.right - (innerWidth * 0.27f));
        path.arcTo(bounds.left + (0.255f * innerWidth), bounds.top + (0.240f * innerWidth),
                bounds.right - (0.255f * innerWidth), bounds.bottom - (0.260f * innerWidth),
                340f, -142f, false);

        path.close();
        canvas.drawPath(path, paint);

        // The inner band gets the reversed gradient, so the two bands shade in opposite
        // directions.
        paint.setShader(gradientAlt);

        // Rebuilds the path with smaller insets for the inner band. The geometry is the same as
        // the second band in drawForeground, so both variants line up.
        path.reset();
        path.addArc(bounds.left + (0.29f * innerWidth), bounds.top + (0.27f * innerWidth),
                bounds.right - (0.29f * innerWidth), bounds.bottom - (0.34f * innerWidth),
                195f, 149f);
        CurveHelper.lineToBelow(innerWidth, 0.41f, bounds.top, path, bounds.right - (0.34f * innerWidth));
        path.arcTo(bounds.left + (0.315f * innerWidth), bounds.top + (0.31f * innerWidth),
                bounds.right - (0.315f * innerWidth), bounds.bottom - (0.3f * innerWidth),
                330f, -123f, false);
        path.close();
        canvas.drawPath(path, paint);

        // Restores the primary gradient because drawTopRightArc fills with whatever shader the
        // paint holds.
        paint.setShader(gradient);
        drawTopRightArc(canvas);
        // reset clears the shader, color and style left by this layer and also turns anti-aliasing
        // off, so anti-aliasing is switched back on straight away.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        var bounds = innerBounds;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // The outer circle has a radius of 0.295 of innerWidth. With innerWidth 100 the square in
        // boundsY is 59 wide, centered on the bounds.
        halfWidth = 0.295f * innerWidth;
        boundsY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        path.reset();
        // Sweeping 150° from 195° ends at 345°, tracing the top of the circle.
        path.addArc(boundsY, 195f, 150f);
        canvas.drawPath(path, paint);

        path.reset();
        // Sweeping 74° from 53° ends at 127°, tracing a short arc at the bottom of the circle.
        path.addArc(boundsY, 53f, 74f);
        canvas.drawPath(path, paint);

        halfWidth = 0.2225f * innerWidth;
        boundsY.set(bounds.centerX() - halfWidth, bounds.centerY() - halfWidth,
                bounds.centerX() + halfWidth, bounds.centerY() + halfWidth);
        path.reset();
        // The inner arc spans 201° to 339° on a circle of radius 0.2225 of innerWidth.
        path.addArc(boundsY, 201f, 138f);
        // The result of drawThenBuilder becomes the builder passed to setPaintColor. The switch to
        // colorHexExtra therefore happens after that call and applies only to the hook shapes that
        // follow.
        DrawHelpers.setPaintColor(CurveHelper.drawThenBuilder(canvas, path, paint, "#"), colorHexExtra, paint);

        halfWidth = 0.1025f * innerWidth;
        path.reset();

        PathOps.moveToAbove(innerWidth, 0.0225f, bounds.centerY(), path,
                bounds.centerX() - (0.520f * innerWidth));

        CurveHelper.lineToAbove(innerWidth, 0.0225f, bounds.centerY(), path,
                bounds.centerX() - (0.150f * innerWidth));

        // The small circle has a radius of 0.1025 and is centered 0.080 below center. Its top
        // point lies at centerY + (0.080 − 0.1025) = centerY − 0.0225 of innerWidth, the same
        // 0.0225 passed to the line calls above, and at the x where the line ends.
        boundsY.set(bounds.centerX() - (0.150f * innerWidth) - halfWidth,
                bounds.centerY() + (0.080f * innerWidth) - halfWidth,
                bounds.centerX() - (0.150f * innerWidth) + halfWidth,
                bounds.centerY() + (0.080f * innerWidth) + halfWidth);
        // Starts at 270°, the top of the small circle, and sweeps 260° clockwise to end at 170°.
        path.addArc(boundsY, 270f, 260f);

        // The value returned by drawAndCenterX, shifted 0.110 of innerWidth to the left, becomes
        // the starting x of the lower left stroke.
        float leftStart = PathHelper.drawAndCenterX(canvas, path, paint, bounds) - (0.110f * innerWidth);
        PathOps.moveToBelow(innerWidth, 0.055f, bounds.centerY(), path, leftStart);
        CurveHelper.lineToBelow(innerWidth, 0.055f, bounds.centerY(), path,
                bounds.centerX() - (0.410f * innerWidth));

        float center = PathHelper.drawAndCenterX(canvas, path, paint, bounds);
        PathOps.moveToAbove(innerWidth, 0.0225f, bounds.centerY(), path,
                (0.52f * innerWidth) + center);

        CurveHelper.lineToAbove(innerWidth, 0.0225f, bounds.centerY(), path,
                bounds.centerX() + (0.150f * innerWidth));

        boundsY.set(bounds.centerX() + (0.150f * innerWidth) - halfWidth,
                bounds.centerY() + (0.080f * innerWidth) - halfWidth,
                bounds.centerX() + (0.150f * innerWidth) + halfWidth,
                bounds.centerY() + (0.080f * innerWidth) + halfWidth);
        // A negative sweep of −260° from 270° ends at 10°, which mirrors the left hook's arc
        // across the vertical axis.
        path.addArc(boundsY, 270f, -260f);

        float rightStart = (0.110f * innerWidth) + PathHelper.drawAndCenterX(canvas, path, paint, bounds);
        PathOps.moveToBelow(innerWidth, 0.055f, bounds.centerY(), path, rightStart);
        CurveHelper.lineToBelow(innerWidth, 0.055f, bounds.centerY(), path,
                bounds.centerX() + (0.410f * innerWidth));
        // Draws the last right-hand stroke, which no later helper call covers.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        var bounds = innerBounds;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        // With the path empty, arcTo starts a new contour at the arc start, just as the addArc in
        // drawLayerOne does, so the outer band has the same shape in both variants.
        path.arcTo(bounds.left + (0.23f * innerWidth), bounds.top + (0.21f * innerWidth),
                bounds.right - (0.23f * innerWidth), bounds.bottom - (0.26f * innerWidth),
                194f, 151f, false);
        CurveHelper.lineToBelow(innerWidth, 0.41f, bounds.top, path, bounds.right - (innerWidth * 0.27f));
        path.arcTo(bounds.left + (0.255f * innerWidth), bounds.top + (0.240f * innerWidth),
                bounds.right - (0.255f * innerWidth), bounds.bottom - (0.260f * innerWidth),
                340f, -142f, false);

        // The outer band is closed and drawn here before the path is used again for the inner
        // band.
        PathRenderer.closeDrawReset(path, canvas, path, paint);

        path.arcTo(bounds.left + (0.290f * innerWidth), bounds.top + (0.270f * innerWidth),
                bounds.right - (0.290f * innerWidth), bounds.bottom - (0.340f * innerWidth),
                195f, 149f, false);
        CurveHelper.lineToBelow(innerWidth, 0.41f, bounds.top, path, bounds.right - (0.34f * innerWidth));
        path.arcTo(bounds.left + (0.315f * innerWidth), bounds.top + (0.31f * innerWidth),
                bounds.right - (0.315f * innerWidth), bounds.bottom - (0.3f * innerWidth),
                330f, -123f, false);
        path.close();
        canvas.drawPath(path, paint);

        // The arc and the waves inherit the fill style and color set at the top of this method.
        drawTopRightArc(canvas);
        drawLeftWave(canvas);
        drawRightWave(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so anything it draws sits beneath the output of drawIcon.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(13,45);
    }

    /**
     * Fills a closed band between two ovals. The outer arc runs from 50° to 130°, which lies below
     * the oval center in Android's clockwise-from-three-o'clock angles. The inner arc runs back
     * from 119° to 59°, and close joins its end to the start of the outer arc.
     */
    public final void drawTopRightArc(Canvas canvas) {
        path.reset();
        var bounds = innerBounds;
        path.arcTo(bounds.left + (innerWidth * 0.23f), bounds.top + (innerWidth * 0.21f),
                bounds.right - (innerWidth * 0.23f), bounds.bottom - (innerWidth * 0.23f),
                50f, 80f, false);

        // Joins the end of the outer arc to the inner arc, whose start is picked up by arcTo with
        // forceMoveTo false.
        CurveHelper.lineToAbove(innerWidth, 0.3f, bounds.bottom, path,
                bounds.left + (innerWidth * 0.38f));

        path.arcTo(bounds.left + (innerWidth * 0.26f), bounds.top + (innerWidth * 0.210f),
                bounds.right - (innerWidth * 0.26f), bounds.bottom - (innerWidth * 0.265f),
                119f, -60f, false);

        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two closed shapes on the left side, each with the current paint. The first is a curved
     * outline built from quadratic segments; the second is a small tab below it.
     */
    public final void drawLeftWave(Canvas canvas){
        path.reset();
        var bounds = innerBounds;
        PathOps.moveToBelow(innerWidth, 0.435f, bounds.top, path,
                bounds.left + (innerWidth * 0.01f));
        CurveHelper.lineToBelow(innerWidth, 0.435f, bounds.top, path,
                bounds.left + (innerWidth * 0.3f));
        path.quadTo(bounds.left + (innerWidth * 0.44f),
                bounds.top + (0.42f * innerWidth),
                bounds.left + (innerWidth * 0.475f),
                bounds.top + (innerWidth * 0.52f));
        path.quadTo(bounds.left + (innerWidth * 0.5f),
                bounds.bottom - (innerWidth * 0.36f),
                bounds.left + (innerWidth * 0.4f),
                bounds.bottom - (innerWidth * 0.325f));
        path.quadTo(bounds.left + (innerWidth * 0.27f),
                bounds.bottom - (innerWidth * 0.305f),
                bounds.left + (innerWidth * 0.24f),
                bounds.bottom - (innerWidth * 0.43f));
        CurveHelper.lineToAbove(innerWidth, 0.43f, bounds.bottom, path,
                bounds.left + (innerWidth * 0.295f));
        path.quadTo(bounds.left + (innerWidth * 0.3f),
                bounds.bottom - (innerWidth * 0.38f),
                bounds.left + (innerWidth * 0.37f),
                bounds.bottom - (innerWidth * 0.375f));
        path.quadTo(bounds.left + (innerWidth * 0.425f),
                bounds.bottom - (innerWidth * 0.38f),
                bounds.left + (innerWidth * 0.43f),
                bounds.bottom - (innerWidth * 0.430f));
        path.quadTo(bounds.left + (innerWidth * 0.435f),
                bounds.bottom - (innerWidth * 0.525f),
                bounds.left + (innerWidth * 0.3f),
                bounds.bottom - (innerWidth * 0.515f));
        CurveHelper.lineToAbove(innerWidth, 0.515f, bounds.bottom, path,
                bounds.left + (innerWidth * 0.05f));
        // The final curve ends at (left + 0.01, top + 0.435) of innerWidth, the contour's starting
        // point, so close adds no visible edge.
        path.quadTo(bounds.left + (innerWidth * 0.01f),
                bounds.bottom - (innerWidth * 0.535f),
                bounds.left + (innerWidth * 0.01f),
                bounds.top + (innerWidth * 0.435f));
        path.close();
        canvas.drawPath(path, paint);

        // The second subpath uses a separate reset and draw, so its fill is not combined with the
        // outline above.
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.5f, bounds.top, path,
                bounds.left + (innerWidth * 0.12f));
        CurveHelper.lineToBelow(innerWidth, 0.5f, bounds.top, path,
                bounds.left + (innerWidth * 0.36f));
        path.quadTo(bounds.left + (innerWidth * 0.41f),
                bounds.top + (0.515f * innerWidth),
                bounds.left + (innerWidth * 0.41f),
                bounds.top + (innerWidth * 0.555f));
        CurveHelper.lineToBelow(innerWidth, 0.555f, bounds.top, path,
                bounds.left + (innerWidth * 0.17f));
        path.quadTo(bounds.left + (innerWidth * 0.13f),
                bounds.top + (0.555f * innerWidth),
                bounds.left + (innerWidth * 0.12f),
                bounds.top + (innerWidth * 0.5f));
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Mirrors drawLeftWave across the vertical axis: every x offset from bounds.left becomes the
     * same offset subtracted from bounds.right, and every y value stays the same. Changing a
     * fraction on one side needs the same change on the other to keep the icon symmetric.
     */
    public final void drawRightWave(Canvas canvas){
        path.reset();
        var bounds = innerBounds;
        PathOps.moveToBelow(innerWidth, 0.435f, bounds.top, path,
                bounds.right - (innerWidth * 0.01f));
        CurveHelper.lineToBelow(innerWidth, 0.435f, bounds.top, path,
                bounds.right - (innerWidth * 0.3f));
        path.quadTo(bounds.right - (innerWidth * 0.44f),
                bounds.top + (0.42f * innerWidth),
                bounds.right - (innerWidth * 0.475f),
                bounds.top + (innerWidth * 0.52f));
        path.quadTo(bounds.right - (innerWidth * 0.5f),
                bounds.bottom - (innerWidth * 0.36f),
                bounds.right - (innerWidth * 0.4f),
                bounds.bottom - (innerWidth * 0.325f));
        path.quadTo(bounds.right - (innerWidth * 0.27f),
                bounds.bottom - (innerWidth * 0.305f),
                bounds.right - (innerWidth * 0.24f),
                bounds.bottom - (innerWidth * 0.43f));
        CurveHelper.lineToAbove(innerWidth, 0.43f, bounds.bottom, path,
                bounds.right - (innerWidth * 0.295f));
        path.quadTo(bounds.right - (innerWidth * 0.3f),
                bounds.bottom - (innerWidth * 0.38f),
                bounds.right - (innerWidth * 0.37f),
                bounds.bottom - (innerWidth * 0.375f));
        path.quadTo(bounds.right - (innerWidth * 0.425f),
                bounds.bottom - (innerWidth * 0.38f),
                bounds.right - (innerWidth * 0.43f),
                bounds.bottom - (innerWidth * 0.430f));
        path.quadTo(bounds.right - (innerWidth * 0.435f),
                bounds.bottom - (innerWidth * 0.525f),
                bounds.right - (innerWidth * 0.3f),
                bounds.bottom - (innerWidth * 0.515f));
        CurveHelper.lineToAbove(innerWidth, 0.515f, bounds.bottom, path,
                bounds.right - (innerWidth * 0.05f));
        path.quadTo(bounds.right - (innerWidth * 0.01f),
                bounds.bottom - (innerWidth * 0.535f),
                bounds.right - (innerWidth * 0.01f),
                bounds.top + (innerWidth * 0.435f));
        path.close();
        canvas.drawPath(path, paint);

        // The right-hand tab mirrors the left-hand tab of drawLeftWave.
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.5f, bounds.top, path,
                bounds.right - (innerWidth * 0.12f));
        CurveHelper.lineToBelow(innerWidth, 0.5f, bounds.top, path,
                bounds.right - (innerWidth * 0.36f));
        path.quadTo(bounds.right - (innerWidth * 0.41f),
                bounds.top + (0.515f * innerWidth),
                bounds.right - (innerWidth * 0.41f),
                bounds.top + (innerWidth * 0.555f));
        CurveHelper.lineToBelow(innerWidth, 0.555f, bounds.top, path,
                bounds.right - (innerWidth * 0.17f));
        path.quadTo(bounds.right - (innerWidth * 0.13f),
                bounds.top + (0.555f * innerWidth),
                bounds.right - (innerWidth * 0.12f),
                bounds.top + (innerWidth * 0.5f));
        path.close();
        canvas.drawPath(path, paint);
    }
}
