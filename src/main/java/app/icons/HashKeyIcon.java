/*
 * Draws a vector icon as an IconDrawView subclass, built only from Android Path segments whose
 * coordinates are fractions of innerWidth measured from innerBounds. drawLayerOne, drawOutline and
 * drawForeground each rebuild the one shared path and draw through the one shared paint, so the
 * colour, shader and stroke cap a shape gets are whatever was last set on that paint. onDraw calls
 * the superclass and then drawIcon, which decides which of these methods run and in what order.
 * halfWidth is an inherited field that each method using it first rewrites from innerWidth.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

/**
 * Holds no fields of its own; all geometry, paints and colours come from IconDrawView, so a resize
 * changes the drawing only through innerBounds and innerWidth.
 */
public final class HashKeyIcon extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Both gradients keep the same start and end y, so they vary only horizontally. With
        // innerWidth 100 and centerX 50, the main gradient runs from x 80 to x 100 and the alt
        // gradient from x 27 to x 45, each over the stops 0 to 1.
        initGradient(innerBounds.centerX() + innerWidth * 0.3f, innerBounds.centerY(), innerBounds.centerX() + innerWidth * 0.5f, innerBounds.centerY(), 0f, 1f);
        initAltGradient(innerBounds.centerX() - innerWidth * 0.23f, innerBounds.centerY(), innerBounds.centerX() - innerWidth * 0.05f, innerBounds.centerY(), 0f, 1f);

        // The first shape uses a flat colour from colorHexAlt. It must be drawn before the shader
        // is set below, or it would pick up the gradient.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.41f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.265f);
        CurveHelper.lineToAbove(innerWidth, 0.41f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.22f);
        // Each quadTo rounds a corner between two straight runs. The control point sits past the
        // corner and the end point is where the next straight run begins. For example, with
        // innerWidth 100 and centerX 50, the control x is 79.5 and the end x is 79.
        path.quadTo(innerBounds.centerX() + innerWidth * 0.295f, innerBounds.centerY() - innerWidth * 0.4f, innerBounds.centerX() + innerWidth * 0.29f, innerBounds.centerY() - innerWidth * 0.33f);
        CurveHelper.lineToBelow(innerWidth, 0.33f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.29f);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.295f, innerBounds.centerY() + innerWidth * 0.4f, innerBounds.centerX() + innerWidth * 0.22f, innerBounds.centerY() + innerWidth * 0.4075f);
        CurveHelper.lineToBelow(innerWidth, 0.4075f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.4f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.505f, innerBounds.centerY() + innerWidth * 0.4075f, innerBounds.centerX() - innerWidth * 0.4975f, innerBounds.centerY() + innerWidth * 0.33f);
        PathHelper.finishAbove(innerWidth, 0.175f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.4975f);
        canvas.drawPath(path, paint);

        paint.setShader(gradient);
        // halfWidth is rewritten here before use, so this block does not depend on any earlier
        // value. With halfWidth at half of innerWidth, halfWidth * 0.58 equals innerWidth * 0.29,
        // the same x the first shape's right side reaches.
        halfWidth = innerWidth * 0.5f;
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.385f, innerBounds.centerY(), path, innerBounds.centerX() + halfWidth * 0.58f);
        CurveHelper.lineToBelow(halfWidth, 0.63f, innerBounds.centerY(), path, innerBounds.centerX() + halfWidth * 0.87f);
        // The control x is centerX + halfWidth, half the inner width out from the centre. This
        // bends the right edge of this shape to its furthest point.
        path.quadTo(innerBounds.centerX() + halfWidth, innerBounds.centerY() + halfWidth * 0.7f, innerBounds.centerX() + halfWidth * 0.99f, innerBounds.centerY() + halfWidth * 0.5f);
        CurveHelper.lineToAbove(halfWidth, 0.5f, innerBounds.centerY(), path, innerBounds.centerX() + halfWidth * 0.99f);
        path.quadTo(innerBounds.centerX() + halfWidth, innerBounds.centerY() - halfWidth * 0.675f, innerBounds.centerX() + halfWidth * 0.87f, innerBounds.centerY() - halfWidth * 0.615f);
        PathHelper.finishAbove(halfWidth, 0.385f, innerBounds.centerY(), path, innerBounds.centerX() + halfWidth * 0.58f);
        canvas.drawPath(path, paint);

        // The alt gradient stays on the paint after this method returns, because nothing here
        // clears the shader.
        paint.setShader(gradientAlt);
        path.reset();
        // Traces a rectangle from x centerX - 0.265w to centerX + 0.07w, with fraction 0.175 on
        // both sides of centerY. The last lineTo returns to the start before closeAndDraw. With
        // innerWidth 100, the rectangle is 33.5 wide.
        PathOps.moveToAbove(innerWidth, 0.175f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.265f);
        CurveHelper.lineToAbove(innerWidth, 0.175f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.07f);
        CurveHelper.lineToBelow(innerWidth, 0.175f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.07f);
        CurveHelper.lineToBelow(innerWidth, 0.175f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.265f);
        CurveHelper.lineToAbove(innerWidth, 0.175f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.265f);
        PathRenderer.closeAndDraw(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The outline segments are drawn in colorHexExtra until the colour is switched at the
        // drawAndCreateBuilder call below.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        halfWidth = innerWidth * 0.5f;

        path.reset();
        PathOps.moveToBelow(halfWidth, 0.51f, innerBounds.centerY(), path, innerBounds.centerX() + halfWidth * 0.74f);
        CurveHelper.lineToBelow(halfWidth, 0.61f, innerBounds.centerY(), path, innerBounds.centerX() + halfWidth * 0.88f);
        path.quadTo(innerBounds.centerX() + halfWidth, innerBounds.centerY() + halfWidth * 0.65f, innerBounds.centerX() + halfWidth * 0.985f, innerBounds.centerY() + halfWidth * 0.45f);
        CurveHelper.lineToAbove(halfWidth, 0.4f, innerBounds.centerY(), path, innerBounds.centerX() + halfWidth * 0.985f);
        // The control x is halfWidth * 1.02 past centerX; with halfWidth 50 that is 51. This
        // places it slightly beyond the matching control on the lower curve, which sits at
        // halfWidth.
        path.quadTo(innerBounds.centerX() + halfWidth + halfWidth * 0.02f, innerBounds.centerY() - halfWidth * 0.7f, innerBounds.centerX() + halfWidth * 0.88f, innerBounds.centerY() - halfWidth * 0.63f);
        CurveHelper.lineToAbove(halfWidth, 0.52f, innerBounds.centerY(), path, innerBounds.centerX() + halfWidth * 0.74f);
        // The helper's return value becomes the horizontal reference for the next start point,
        // where other lines use innerBounds.centerX(). Later moves in this method add their
        // offsets to it in the same way.
        float x = PathHelper.drawAndGetCenterX(canvas, path, paint, innerBounds);
        PathOps.moveToAbove(innerWidth, 0.205f, innerBounds.centerY(), path, x - innerWidth * 0.15f);
        CurveHelper.lineToAbove(innerWidth, 0.205f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.07f);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.135f, innerBounds.centerY() - innerWidth * 0.2f, innerBounds.centerX() + innerWidth * 0.14f, innerBounds.centerY() - innerWidth * 0.13f);
        CurveHelper.lineToBelow(innerWidth, 0.13f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.14f);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.135f, innerBounds.centerY() + innerWidth * 0.2f, innerBounds.centerX() + innerWidth * 0.07f, innerBounds.centerY() + innerWidth * 0.205f);
        CurveHelper.lineToBelow(innerWidth, 0.205f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.2f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.265f, innerBounds.centerY() + innerWidth * 0.2f, innerBounds.centerX() - innerWidth * 0.27f, innerBounds.centerY() + innerWidth * 0.13f);
        PathHelper.finishAbove(innerWidth, 0.085f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.27f);
        // The nested calls draw the path built so far in the current colour, then switch the paint
        // to colorHexAlt. The "#" passed here is the same prefix that setPaintColor receives
        // elsewhere. Everything traced after this line is drawn in the alt colour.
        x = PathHelper.applyColorAndGetCenterX(CurveHelper.drawAndCreateBuilder(canvas, path, paint, "#"), colorHexAlt, paint, path, innerBounds);
        PathOps.moveToAbove(innerWidth, 0.3f, innerBounds.centerY(), path, x + innerWidth * 0.2875f);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.3f, innerBounds.centerY() - innerWidth * 0.425f, innerBounds.centerX() + innerWidth * 0.15f, innerBounds.centerY() - innerWidth * 0.405f);
        CurveHelper.lineToAbove(innerWidth, 0.405f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.2425f);
        // This diagonal runs from the top edge at x centerX - 0.2425w to x centerX - 0.49w at
        // fraction 0.16, cutting the upper left corner at an angle rather than rounding it like
        // the others.
        CurveHelper.lineToAbove(innerWidth, 0.16f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.49f);
        CurveHelper.lineToBelow(innerWidth, 0.3f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.49f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.505f, innerBounds.centerY() + innerWidth * 0.4275f, innerBounds.centerX() - innerWidth * 0.33f, innerBounds.centerY() + innerWidth * 0.405f);
        CurveHelper.lineToBelow(innerWidth, 0.405f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.15f);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.3f, innerBounds.centerY() + innerWidth * 0.425f, innerBounds.centerX() + innerWidth * 0.2875f, innerBounds.centerY() + innerWidth * 0.3f);
        x = PathHelper.drawAndGetCenterX(canvas, path, paint, innerBounds);
        // Draws two short strokes that mirror each other across centerY. Each runs from fraction
        // 0.2345 at x + 0.3415w to fraction 0.2 at centerX + 0.29w; the first is drawn before the
        // second is traced.
        PathOps.moveToAbove(innerWidth, 0.2345f, innerBounds.centerY(), path, x + innerWidth * 0.3415f);
        CurveHelper.lineToAbove(innerWidth, 0.2f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.29f);
        x = PathHelper.drawAndGetCenterX(canvas, path, paint, innerBounds);
        PathOps.moveToBelow(innerWidth, 0.2345f, innerBounds.centerY(), path, x + innerWidth * 0.3415f);
        CurveHelper.lineToBelow(innerWidth, 0.2f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.29f);
        canvas.drawPath(path, paint);

        // Round caps apply only to the next two strokes. The cap is set back to BUTT at the end,
        // so later drawing through the shared paint is not affected.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // Start and end share the x centerX + 0.2875w and differ only in fraction, 0.33 against
        // 0.1975, so each of these two strokes is vertical.
        PathOps.moveToAbove(innerWidth, 0.33f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.2875f);
        CurveHelper.lineToAbove(innerWidth, 0.1975f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.2875f);
        x = PathHelper.drawAndGetCenterX(canvas, path, paint, innerBounds);
        PathOps.moveToBelow(innerWidth, 0.33f, innerBounds.centerY(), path, x + innerWidth * 0.2875f);
        CurveHelper.lineToBelow(innerWidth, 0.1975f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.2875f);
        canvas.drawPath(path, paint);
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No colour or shader is set in this method, so every shape here is drawn with whatever
        // the shared paint holds when it is called.
        path.reset();
        // The left bar spans from left + 0.01w to left + 0.245w and from centerY - 0.15w to
        // centerY + 0.155w. With innerWidth 100, left 0 and centerY 50, that is (1, 35) to (24.5,
        // 65.5).
        path.addRect(innerBounds.left + innerWidth * 0.01f, innerBounds.centerY() - innerWidth * 0.15f, innerBounds.left + innerWidth * 0.245f, innerBounds.centerY() + innerWidth * 0.155f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // left edge
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.18f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.01f);
        CurveHelper.lineToBelow(innerWidth, 0.18f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.245f);
        // From here the reference y switches from centerY to innerBounds.bottom, so the lower part
        // of this shape is placed from the bottom edge.
        CurveHelper.lineToAbove(innerWidth, 0.0825f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.245f);
        CurveHelper.lineToAbove(innerWidth, 0.0825f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.075f);
        path.quadTo(innerBounds.left + innerWidth * 0.01f, innerBounds.bottom - innerWidth * 0.11f, innerBounds.left + innerWidth * 0.01f, innerBounds.bottom - innerWidth * 0.17f);
        PathRenderer.closeDrawReset(path, canvas, path, paint);

        // No path.reset() comes between the helper call above and this moveTo; that call is the
        // only step between the two shapes.
        PathOps.moveToBelow(innerWidth, 0.0875f, innerBounds.top, path, innerBounds.left + innerWidth * 0.245f);
        CurveHelper.lineToBelow(innerWidth, 0.325f, innerBounds.top, path, innerBounds.left + innerWidth * 0.245f);
        PathHelper.finishBelow(innerWidth, 0.325f, innerBounds.top, path, innerBounds.left + innerWidth * 0.01f);
        canvas.drawPath(path, paint);

        path.reset();
        // This shape and the one after it mirror each other vertically. They use the same x
        // values, with top and bottom swapped, and the Above and Below helpers exchanged.
        PathOps.moveToBelow(innerWidth, 0.0825f, innerBounds.top, path, innerBounds.left + innerWidth * 0.27f);
        CurveHelper.lineToBelow(innerWidth, 0.0825f, innerBounds.top, path, innerBounds.right - innerWidth * 0.29f);
        path.quadTo(innerBounds.right - innerWidth * 0.215f, innerBounds.top + innerWidth * 0.0925f, innerBounds.right - innerWidth * 0.205f, innerBounds.top + innerWidth * 0.155f);
        CurveHelper.lineToBelow(innerWidth, 0.295f, innerBounds.top, path, innerBounds.right - innerWidth * 0.205f);
        CurveHelper.lineToAbove(innerWidth, 0.015f, innerBounds.centerY(), path, innerBounds.right - innerWidth * 0.44f);
        CurveHelper.lineToAbove(innerWidth, 0.175f, innerBounds.centerY(), path, innerBounds.right - innerWidth * 0.44f);
        PathHelper.finishAbove(innerWidth, 0.175f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.27f);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToAbove(innerWidth, 0.0825f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.27f);
        CurveHelper.lineToAbove(innerWidth, 0.0825f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.29f);
        path.quadTo(innerBounds.right - innerWidth * 0.215f, innerBounds.bottom - innerWidth * 0.0925f, innerBounds.right - innerWidth * 0.205f, innerBounds.bottom - innerWidth * 0.155f);
        CurveHelper.lineToAbove(innerWidth, 0.295f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.205f);
        CurveHelper.lineToBelow(innerWidth, 0.015f, innerBounds.centerY(), path, innerBounds.right - innerWidth * 0.44f);
        CurveHelper.lineToBelow(innerWidth, 0.175f, innerBounds.centerY(), path, innerBounds.right - innerWidth * 0.44f);
        PathHelper.finishBelow(innerWidth, 0.175f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.27f);
        canvas.drawPath(path, paint);

        path.reset();
        // Starts at centerY, right - 0.4125w, and fans out to the right edge. The lower end is
        // placed from the bottom edge and the upper end from the top edge, then closed back to the
        // start.
        path.moveTo(innerBounds.right - innerWidth * 0.4125f, innerBounds.centerY());
        CurveHelper.lineToAbove(innerWidth, 0.22f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.06f);
        path.quadTo(innerBounds.right - innerWidth * 0.015f, innerBounds.bottom - innerWidth * 0.19f, innerBounds.right - innerWidth * 0.01f, innerBounds.bottom - innerWidth * 0.24f);
        CurveHelper.lineToBelow(innerWidth, 0.22f, innerBounds.top, path, innerBounds.right - innerWidth * 0.01f);
        path.quadTo(innerBounds.right - innerWidth * 0.03f, innerBounds.top + innerWidth * 0.185f, innerBounds.right - innerWidth * 0.07f, innerBounds.top + innerWidth * 0.215f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass is drawn first, so this icon's layers are painted over whatever it draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Sets the colour indices and does not use the canvas.
        setColorIndices(3, 45);
    }

    public HashKeyIcon(Context context, IconConfig config) {
        super(context, config);
    }

}
