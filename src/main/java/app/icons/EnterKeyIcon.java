/*
 * Renders an icon from proportional geometry: every coordinate is an edge or the centre of
 * innerBounds plus a fraction of innerWidth, so the drawing scales with the bounds. drawLayerOne
 * and drawForeground paint the same three shapes in order: drawBodyRing, then drawDetailShape,
 * then drawTailArc. drawOutline builds its own contours. All methods share the inherited paint,
 * path and boundsY fields and rewrite them as they go, so the order of calls decides which colour,
 * shader and style each shape receives.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Draws the enter key icon from stroked arcs and filled paths.
 */
public final class EnterKeyIcon extends IconDrawView {
    public EnterKeyIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Both horizontal gradients sit over the shapes they later shade. With centre x 50 and
        // innerWidth 100, the first runs from x 15 to 30, across the detail shape at about x 20 to
        // 35. The alternate runs from x 60 to 95, across the tail arc on the right.
        initGradient(innerBounds.centerX() - innerWidth * 0.35f, innerBounds.centerY(),
            innerBounds.centerX() - innerWidth * 0.20f, innerBounds.centerY(), 0, 1);
        initAltGradient(innerBounds.centerX() + innerWidth * 0.10f, innerBounds.centerY(),
            innerBounds.centerX() + innerWidth * 0.45f, innerBounds.centerY(), 0, 1);

        // Colour strings are stored without the leading hash, which is added here.
        // Color.parseColor throws IllegalArgumentException if colorHexAlt is not a valid hex
        // colour.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBodyRing(canvas);
        
        paint.setShader(gradient);
        drawDetailShape(canvas);
        
        // The tail arc keeps the FILL style that drawDetailShape left on the paint.
        paint.setShader(gradientAlt);
        drawTailArc(canvas);
        
        // Resetting clears the shader, style and colour left by the shapes above. Reset also
        // clears the anti-alias flag, which is why it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(PathHelper.strokeBuilder(paint, Paint.Cap.ROUND, "#"), colorHexAlt, paint);

        // Outer arc
        path.reset();
        // arcTo on an empty path starts a new contour at the arc. The sweep runs clockwise from
        // 218° for 285° and ends at 143°, leaving a 75° gap on the left. With inner bounds 0 to
        // 100, the oval spans x 13 to 99 and y 8 to 92.
        path.arcTo(innerBounds.left + innerWidth * 0.13f, innerBounds.top + innerWidth * 0.08f, innerBounds.right - innerWidth * 0.01f, innerBounds.bottom - innerWidth * 0.08f, 218, 285, false);
        canvas.drawPath(path, paint);

        // Tail on the right side
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.1f, innerBounds.top, path, innerBounds.right - innerWidth * 0.38f);
        CurveHelper.lineToBelow(innerWidth, 0.45f, innerBounds.top, path, innerBounds.right - 0.38f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.45f, innerBounds.top, path, innerBounds.right - 0.02f * innerWidth);
        PathRenderer.shader(CurveHelper.resolveColor(canvas, path, paint, "#"), colorHexExtra, paint, path);
        
        // Rounded body shape
        PathOps.moveToBelow(innerWidth, 0.33f, innerBounds.top, path, innerWidth * 0.01f + innerBounds.left);
        // The body is a hand-built rounded rectangle. Its straight edges lie at x 0.01 and 0.49
        // and at y 0.25 and 0.73 of innerWidth from the top-left. Each corner is a quadratic curve
        // whose control point is the square corner, giving a radius of about 0.09. At innerWidth
        // 100 the box runs from (1, 25) to (49, 73).
        CurveHelper.lineToBelow(innerWidth, 0.64f, innerBounds.top, path, innerWidth * 0.01f + innerBounds.left);
        path.quadTo(innerBounds.left + innerWidth * 0.01f, innerBounds.top + innerWidth * 0.73f, innerBounds.left + innerWidth * 0.1f, innerBounds.top + innerWidth * 0.73f);
        CurveHelper.lineToBelow(innerWidth, 0.73f, innerBounds.top, path, innerWidth * 0.4f + innerBounds.left);
        path.quadTo(innerBounds.left + innerWidth * 0.49f, innerBounds.top + innerWidth * 0.73f, innerBounds.left + innerWidth * 0.49f, innerBounds.top + innerWidth * 0.64f);
        CurveHelper.lineToBelow(innerWidth, 0.33f, innerBounds.top, path, innerWidth * 0.49f + innerBounds.left);
        path.quadTo(innerBounds.left + innerWidth * 0.49f, innerBounds.top + innerWidth * 0.25f, innerBounds.left + innerWidth * 0.4f, innerBounds.top + innerWidth * 0.25f);
        CurveHelper.lineToBelow(innerWidth, 0.25f, innerBounds.top, path, 0.1f * innerWidth + innerBounds.left);
        path.quadTo(innerBounds.left + innerWidth * 0.01f, innerBounds.top + innerWidth * 0.25f, innerBounds.left + innerWidth * 0.01f, innerBounds.top + innerWidth * 0.33f);
        canvas.drawPath(path, paint);
        
        // Small inner shape in the alternate colour
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The colour switches back to colorHexAlt after the helper call that was handed
        // colorHexExtra.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.585f, innerBounds.top, path, innerWidth * 0.208f + innerBounds.left);
        CurveHelper.lineToBelow(innerWidth, 0.43f, innerBounds.top, path, innerWidth * 0.208f + innerBounds.left);
        // The contour bulges right. A short corner curve turns at (0.208, 0.4) of innerWidth, then
        // a curve with its control point at x 0.36 pushes the right side out before it returns to
        // (0.29, 0.51).
        path.quadTo(innerBounds.left + innerWidth * 0.208f, innerBounds.top + innerWidth * 0.4f, innerBounds.left + innerWidth * 0.23f, innerBounds.top + innerWidth * 0.4f);
        CurveHelper.lineToBelow(innerWidth, 0.4f, innerBounds.top, path, innerWidth * 0.29f + innerBounds.left);
        path.quadTo(innerBounds.left + innerWidth * 0.36f, innerBounds.top + innerWidth * 0.455f, innerBounds.left + innerWidth * 0.29f, innerBounds.top + innerWidth * 0.51f);
        CurveHelper.lineToBelow(innerWidth, 0.51f, innerBounds.top, path, 0.208f * innerWidth + innerBounds.left);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No paint state is set here, so the shapes take whatever colour, shader and style the
        // paint already holds. drawBodyRing leaves the style at FILL for the two shapes that
        // follow.
        drawBodyRing(canvas);
        drawDetailShape(canvas);
        drawTailArc(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only the two colour indices are set; the canvas is not used.
        setColorIndices(20, 0);
    }

    /**
     * Large stroked ring followed by a filled rounded rectangle.
     */
    public final void drawBodyRing(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        // The oval is shifted right by scaling centerX rather than by a fraction of innerWidth, so
        // the shift depends on where the bounds sit on the canvas. With inner bounds 0 to 100 it
        // spans x 11.75 to 97.25 and y 7.75 to 92.25. drawTailArc computes the same oval, so its
        // arc lies on this ring.
        float leftEdge = innerBounds.centerX() * (float) 1.08  - innerWidth * (float) 0.4225;
        float topEdge = innerBounds.centerY()- innerWidth * (float) 0.4225;
        float rightEdge = innerBounds.centerX() * 1.1f + innerWidth * (float) 0.4225;
        float bottomEdge =  innerBounds.centerY() +  innerWidth * (float) 0.4225;
        boundsY.set(
            leftEdge,
            topEdge,
            rightEdge,
            bottomEdge
        );
        // A negative sweep turns counterclockwise, from 144° through the bottom (90°) to 3°, just
        // below the right-hand point.
        path.addArc(boundsY, 144.0f, -141);
        
        // Both steps use the same x, centerX × 1.06 (53 when centerX is 50), so the second step is
        // a vertical run.
        CurveHelper.lineToBelow(innerWidth, 0.025f, innerBounds.centerY(), path, innerBounds.centerX() * (float) 1.06);

        CurveHelper.lineToAbove(innerWidth, 0.4225f, innerBounds.centerY(), path, innerBounds.centerX() * (float) 1.06);
        // With forceMoveTo false, arcTo draws a line to the arc's start at 265° near the top, then
        // sweeps back 47° to 218° on the upper left.
        path.arcTo(boundsY, 265.0f, -47, false);

        CurveHelper.lineToAbove(innerWidth, 0.26f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * (float) 0.425);
        path.quadTo(innerBounds.centerX() - innerWidth * (float) 0.48, innerBounds.centerY() - innerWidth * (float) 0.26, innerBounds.centerX() - innerWidth * (float) 0.49, innerBounds.centerY()- innerWidth * 0.21f);
        CurveHelper.lineToBelow(innerWidth, 0.2f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * (float) 0.49);
        path.quadTo(innerBounds.centerX() - innerWidth * (float) 0.48, innerBounds.centerY() + innerWidth * (float) 0.25
         , innerBounds.centerX() - innerWidth * (float) 0.425, innerBounds.centerY()+ innerWidth * (float) 0.25);
        PathHelper.lineToBelow(innerWidth, 0.25f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * (float) 0.285);
        canvas.drawPath(path, paint);

        // The rounded rectangle is added to the same path and filled even-odd
        paint.setStyle(Paint.Style.FILL);
        // The rectangle spans x from centerX − 0.45 to + 0.005 of innerWidth and y from − 0.225 to
        // + 0.21. With centre (50, 50) and innerWidth 100, that is x 5 to 50.5 and y 27.5 to 71.
        float cLeftEdge = innerBounds.centerX() - innerWidth * 0.450f;
        float cTopEdge =  innerBounds.centerY() -  innerWidth * 0.225f;
        float cRightEdge =  innerBounds.centerX() +  innerWidth * 0.005f;
        float cBottomEdge =  innerBounds.centerY() +  innerWidth * 0.210f;
        boundsY.set(
            cLeftEdge,
            cTopEdge,
            cRightEdge,
            cBottomEdge
        );
        path.addRoundRect(boundsY, innerWidth * 0.04f, innerWidth * 0.04f, Path.Direction.CW);
        // The ring contour is still in the path, so this fill covers the ring (closed implicitly
        // for filling) as well as the rectangle, and even-odd cancels the area where they overlap.
        // Path.reset keeps the fill type, so later shapes built on this path also fill even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Small filled shape with an even-odd cutout.
     */
    public final void drawDetailShape(Canvas canvas) {
        // The outer contour is built and closed first. The inner contour is then added to the same
        // path, so the even-odd fill cuts it out.
        path.reset();

        PathOps.moveToAbove(innerWidth, 0.11f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * (float) 0.3);
        CurveHelper.lineToBelow(innerWidth, 0.095f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * (float) 0.3);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.2775f, innerBounds.centerY() + innerWidth * 0.115f
           , innerBounds.centerX() - innerWidth * 0.255f, innerBounds.centerY() + innerWidth * 0.095f
        );
        CurveHelper.lineToBelow(innerWidth, 0.03f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.255f);

        CurveHelper.lineToBelow(innerWidth, 0.03f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.185f);

        path.quadTo(PathHelper.arcEdge(innerBounds, path, innerBounds.centerX() - innerWidth * 0.16f, innerBounds.centerY() + innerWidth * 0.025f
           , innerBounds.centerX() - innerWidth * 0.155f) - innerWidth * 0.145f
           , innerBounds.centerY() - innerWidth * 0.05f
           , innerBounds.centerX() - innerWidth * 0.155f, innerBounds.centerY() - innerWidth * 0.075f
        );

        path.quadTo(innerBounds.centerX() - innerWidth * 0.165f, innerBounds.centerY() - innerWidth * 0.105f
           , innerBounds.centerX() - innerWidth * 0.195f, innerBounds.centerY() - innerWidth * 0.11f
        );
        path.close();
        
        // Setting the style here, between the contours, only takes effect at the drawPath call
        // below.
        paint.setStyle(Paint.Style.FILL);
        
        // Inner contour, added to the same path
        PathOps.moveToAbove(innerWidth, 0.075f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.255f);
        // The hole spans x from centerX − 0.255 to about − 0.19 of innerWidth and y from − 0.075
        // to − 0.005. With centre (50, 50) and innerWidth 100, that is about x 24.5 to 31, inside
        // the outer shape's x 20 to 34.5.
        CurveHelper.lineToAbove(innerWidth, 0.005f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.255f);
        CurveHelper.lineToAbove(innerWidth, 0.005f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.205f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.195f, innerBounds.centerY() - innerWidth * 0.01f, innerBounds.centerX() - innerWidth * 0.19f, innerBounds.centerY() - innerWidth * 0.025f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.185f, innerBounds.centerY() - innerWidth * 0.04f, innerBounds.centerX() - innerWidth * 0.19f, innerBounds.centerY() - innerWidth * 0.055f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.195f, innerBounds.centerY() - innerWidth * 0.075f, innerBounds.centerX() - innerWidth * 0.205f, innerBounds.centerY() - innerWidth * 0.075f);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Upper arc with its tail.
     */
    public final void drawTailArc(Canvas canvas) {
        path.reset();
        float ttLeftEdge =  innerBounds.centerX() * (float) 1.08 - innerWidth * 0.4225f;
        float ttTopEdge =  innerBounds.centerY() -  innerWidth * 0.4225f;
        float ttRightEdge =  innerBounds.centerX() * 1.1f +  innerWidth * 0.4225f;
        float ttBottomEdge =  innerBounds.centerY() +  innerWidth * 0.4225f;
        boundsY.set(
            ttLeftEdge,
            ttTopEdge,
            ttRightEdge,
            ttBottomEdge
        );
        // addArc sweeps clockwise from 275° to 357°, the upper-right quarter of the ring's oval.
        path.addArc(boundsY, 275, 82);

        // Both steps share x = centerX × 1.135 (56.75 when centerX is 50), so the second step is
        // vertical. Under the FILL style left by drawDetailShape, this open contour is filled as
        // if closed.
        CurveHelper.lineToAbove(innerWidth, 0.025f, innerBounds.centerY(), path, innerBounds.centerX() * (float) 1.135);
        PathHelper.lineToAbove(innerWidth, 0.4225f, innerBounds.centerY(), path, innerBounds.centerX() * (float) 1.135);
        canvas.drawPath(path, paint);
    }
}
