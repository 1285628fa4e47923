/*
 * Draws a layered launcher icon on a view that inherits its bounds, paint, path, colours and
 * scratch coordinates from IconDrawView. Each shape method resets the one shared path and refills
 * it with vertices placed at innerBounds' center, offset by fractions of innerWidth, so every
 * shape scales with the icon. Flat polygons are built with helper calls that take a fraction, the
 * center y, the path and an x. The blades are built in polar form from an angle and a radius. Path
 * and paint are shared, so each step resets or restyles them before building its own shape.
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
import app.paint.PaintFactory;

/**
 * No geometry is stored: each vertex is computed at draw time from innerBounds and innerWidth.
 */
public final class PatternIcon extends IconDrawView {
    /**
     * Angle in degrees passed to CurveHelper.polarX and polarY together with the radius in
     * halfWidth. Only drawForeground writes it, and it is rewritten before every polar lookup.
     */
    double angleDegrees;

    public PatternIcon(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * The canvas argument is unused, and the colour choice is left entirely to setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(22, 90);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The outline uses colorHexAlt and draws with whatever style paint already carries, since
        // only the second shape below sets FILL.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        // The first vertex sits 0.0025 of innerWidth left of center. With innerWidth 100 and
        // center x 50, that is x 49.75, with 0.21 passed to moveToAbove alongside the center y.
        float startX = innerBounds.centerX() - (innerWidth * 0.0025f);
        float startY = innerBounds.centerY();
        PathOps.moveToAbove(innerWidth, 0.21f, startY, path, startX);
        float lineEndX = innerBounds.centerX() - (innerWidth * 0.0025f);
        float lineEndY = innerBounds.centerY();
        // Thirteen segments follow. Their x offsets run from -0.0025 through +0.23 and +0.465,
        // back to -0.0025, then out to -0.2325 and -0.4625 of innerWidth, while each call's second
        // argument gives the fraction paired with center y.
        CurveHelper.lineToAbove(innerWidth, 0.465f, lineEndY, path, lineEndX);
        float topRightX = innerBounds.centerX();
        topRightX += (innerWidth * 0.23f);
        float topRightY = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.23f, topRightY, path, topRightX);
        float rightTopX = innerBounds.centerX();
        rightTopX += (innerWidth * 0.23f);
        float rightTopY = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.0025f, rightTopY, path, rightTopX);
        float rightBottomX = innerBounds.centerX();
        rightBottomX += (innerWidth * 0.465f);
        float rightBottomY = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.0025f, rightBottomY, path, rightBottomX);
        float bottomRightX = innerBounds.centerX();
        bottomRightX += (innerWidth * 0.23f);
        float bottomRightY = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.2325f, bottomRightY, path, bottomRightX);
        float bottomLeftX = innerBounds.centerX() - (innerWidth * 0.0025f);
        float bottomLeftY = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.2325f, bottomLeftY, path, bottomLeftX);
        float leftBottomX = innerBounds.centerX() - (innerWidth * 0.0025f);
        float leftBottomY = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.4675f, leftBottomY, path, leftBottomX);
        float leftTopX = innerBounds.centerX() - (innerWidth * 0.0025f);
        float leftTopY = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.4675f, leftTopY, path, leftTopX);
        float topLeftX = innerBounds.centerX() - (innerWidth * 0.2325f);
        float topLeftY = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.2325f, topLeftY, path, topLeftX);
        float rightTopLeftX = innerBounds.centerX() - (innerWidth * 0.2325f);
        float rightTopLeftY = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.0025f, rightTopLeftY, path, rightTopLeftX);
        float rightBottomLeftX = innerBounds.centerX() - (innerWidth * 0.4625f);
        float rightBottomLeftY = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.0025f, rightBottomLeftY, path, rightBottomLeftX);
        float closeX = innerBounds.centerX() - (innerWidth * 0.2325f);
        float closeY = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.2325f, closeY, path, closeX);
        float endX = innerBounds.centerX() - (innerWidth * 0.0025f);
        float endY = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.2325f, endY, path, endX);
        // The outline must be drawn before the next call, because that call restyles paint and
        // clears path, and both are reused for the second shape.
        canvas.drawPath(path, paint);
        // Switch to a filled paint in the second colour and start a fresh path for the star
        float center = PathHelper.applyColorAndReset(PaintFactory.withStyle(paint, Paint.Style.FILL, "#"), colorHexExtra, paint, path, innerBounds);
        float center2 = innerBounds.centerY();
        // Eight vertices alternate between outer offsets of 0.13 to 0.135 of innerWidth and inner
        // offsets of 0.0375 to 0.04. With innerWidth 100, the right tip is 13 units from center
        // and the inner corners about 3.75 to 4 units away.
        PathOps.moveToAbove(innerWidth, 0.135f, center2, path, center);
        float centerX = innerBounds.centerX();
        centerX += (innerWidth * 0.0375f);
        float centerY = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.04f, centerY, path, centerX);
        // lineToMidY adds a segment and also returns a float, which becomes the base x of the next
        // vertex, shifted here by +0.0375 of innerWidth.
        float rightPointX = PathHelper.lineToMidY(innerBounds, path, innerBounds.centerX() + (innerWidth * 0.13f));
        rightPointX += (innerWidth * 0.0375f);
        float rightPointY = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.04f, rightPointY, path, rightPointX);
        float leftPointX = innerBounds.centerX();
        float leftPointY = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.135f, leftPointY, path, leftPointX);
        float leftPointTwoX = innerBounds.centerX() - (innerWidth * 0.0375f);
        float leftPointEndY = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.04f, leftPointEndY, path, leftPointTwoX);
        float topPointX = PathHelper.lineToMidY(innerBounds, path, innerBounds.centerX() - (innerWidth * 0.13f));
        topPointX -= (innerWidth * 0.0375f);
        float topCenterY = innerBounds.centerY();
        // The last vertex mirrors the right side: lineToMidY at -0.13, then a further -0.0375 of
        // innerWidth.
        PathHelper.lineToAboveAndClose(innerWidth, 0.04f, topCenterY, path, topPointX);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Both gradient ends share center y, so the gradient runs horizontally from 0.05 of
        // innerWidth left of center to 0.15 right. With innerWidth 100, it spans 20 units.
        float startX = innerBounds.centerX() - (innerWidth * 0.05f);
        float startY = innerBounds.centerY();
        float endX = innerBounds.centerX() + (innerWidth * 0.15f);
        float endY = innerBounds.centerY();
        initGradient(startX, startY, endX, endY, 0.0f, 1.0f);
        // The outer shape is drawn in plain colorHexAlt, and the shader is attached only after its
        // drawPath.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        float moveX = innerBounds.centerX();
        float moveY = innerBounds.centerY();
        // The outer shape uses fractions 0.25 and 0.4975 of innerWidth, so with innerWidth 100 its
        // far vertices reach 49.75 units from center.
        PathOps.moveToAbove(innerWidth, 0.2475f, moveY, path, moveX);
        float quadX = innerBounds.centerX();
        float quadY = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.4975f, quadY, path, quadX);
        float quadX12 = innerBounds.centerX();
        float quadY2 = innerBounds.centerY();
        quadX12 += (innerWidth * 0.25f);
        CurveHelper.lineToAbove(innerWidth, 0.25f, quadY2, path, quadX12);
        float quadX13 = innerBounds.centerX();
        float midX = PathHelper.lineToMidY(innerBounds, path, quadX13 + (innerWidth * 0.25f));
        // lineToMidY results chain here: each returned x plus an offset feeds the next call, so
        // the order of these calls fixes the vertex positions.
        float midX2 = PathHelper.lineToMidY(innerBounds, path, midX + (innerWidth * 0.4975f));
        float quadX14 = midX2 + (innerWidth * 0.25f);
        float quadY3 = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.25f, quadY3, path, quadX14);
        float quadX15 = innerBounds.centerX();
        float quadY4 = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.25f, quadY4, path, quadX15);
        float quadX8 = innerBounds.centerX();
        float quadY8 = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.4975f, quadY8, path, quadX8);
        float quadX7 = innerBounds.centerX();
        float quadY7 = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.4975f, quadY7, path, quadX7);
        float quadX3 = innerBounds.centerX() - (innerWidth * 0.25f);
        float quadY3Bottom = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.25f, quadY3Bottom, path, quadX3);
        // Nested lineToMidY calls add two segments on the left, mirroring the two chained on the
        // right, before 0.25 of innerWidth is subtracted for the next vertex.
        float quadX5 = PathHelper.lineToMidY(innerBounds, path, PathHelper.lineToMidY(innerBounds, path, innerBounds.centerX() - (innerWidth * 0.25f)) - (innerWidth * 0.4975f));
        quadX5 -= (innerWidth * 0.25f);
        float quadY5 = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.25f, quadY5, path, quadX5);
        float quadX10 = innerBounds.centerX();
        float quadY10 = innerBounds.centerY();
        PathHelper.lineToAboveAndClose(innerWidth, 0.25f, quadY10, path, quadX10);
        canvas.drawPath(path, paint);
        // The gradient is set on the shared paint, and nothing in this method removes it
        // afterwards.
        paint.setShader(gradient);
        path.reset();
        float cyStart = innerBounds.centerX();
        float cy2 = innerBounds.centerY();
        // The inner shape repeats the eight-vertex layout of drawOutline's second shape, using
        // 0.135 instead of 0.13 for the side tips.
        PathOps.moveToAbove(innerWidth, 0.135f, cy2, path, cyStart);
        float quadX4 = innerBounds.centerX();
        float quadY4Bottom = innerBounds.centerY();
        quadX4 += (innerWidth * 0.0375f);
        CurveHelper.lineToAbove(innerWidth, 0.04f, quadY4Bottom, path, quadX4);
        float quadX17 = innerBounds.centerX();
        float quadX18 = PathHelper.lineToMidY(innerBounds, path, quadX17 + (innerWidth * 0.135f)) + (innerWidth * 0.0375f);
        float quadY13 = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.04f, quadY13, path, quadX18);
        float quadX19 = innerBounds.centerX();
        float quadY4BottomCy = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.135f, quadY4BottomCy, path, quadX19);
        float quadX37 = innerBounds.centerX() - (innerWidth * 0.0375f);
        float quadY4Bottom3 = innerBounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.04f, quadY4Bottom3, path, quadX37);
        float quadX38 = innerBounds.centerX() - (innerWidth * 0.135f);
        float quadX39 = PathHelper.lineToMidY(innerBounds, path, quadX38) - (innerWidth * 0.0375f);
        float quadY15 = innerBounds.centerY();
        PathHelper.lineToAboveAndClose(innerWidth, 0.04f, quadY15, path, quadX39);
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // originX, centerY, halfWidth and the spare fields are inherited scratch state, and each
        // is overwritten here before it is read.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        path.reset();
        halfWidth = innerWidth * 0.05f;
        angleDegrees = 360.0;
        // The start point is radius 0.05 of innerWidth at 360 degrees. The final pass computes its
        // end point from the same arguments once angle reaches 360, so the outline ends exactly
        // where it began.
        spareC = (float) CurveHelper.polarX(360.0, halfWidth, originX);
        spareD = (float) CurveHelper.polarY(angleDegrees, halfWidth, centerY);
        path.moveTo(spareC, spareD);
        // One curved blade per quarter turn
        int angle = 0;
        // The loop runs four times, for angle 0, 90, 180 and 270.
        while (angle < 360) {
            // Each blade goes out to 0.47 of innerWidth at the current angle. It then curves
            // through a control point at 0.545 and angle+27 to 0.37 at angle+45. Finally it bends
            // via 0.265 at angle+85 back in to 0.05 at angle+90, which is where the next blade
            // begins.
            halfWidth = innerWidth * 0.47f;
            angleDegrees = angle;
            spareC = (float) CurveHelper.polarX(angleDegrees, halfWidth, originX);
            spareD = (float) CurveHelper.polarY(angleDegrees, halfWidth, centerY);
            path.lineTo(spareC, spareD);
            halfWidth = innerWidth * 0.545f;
            angleDegrees = angle + 27;
            spareC = (float) CurveHelper.polarX(angleDegrees, halfWidth, originX);
            spareD = (float) CurveHelper.polarY(angleDegrees, halfWidth, centerY);
            halfWidth = innerWidth * 0.37f;
            angleDegrees = angle + 45;
            spareA0 = (float) CurveHelper.polarX(angleDegrees, halfWidth, originX);
            spareB0 = (float) CurveHelper.polarY(angleDegrees, halfWidth, centerY);
            path.quadTo(spareC, spareD, spareA0, spareB0);
            halfWidth = innerWidth * 0.265f;
            angleDegrees = angle + 85;
            spareC = (float) CurveHelper.polarX(angleDegrees, halfWidth, originX);
            spareD = (float) CurveHelper.polarY(angleDegrees, halfWidth, centerY);
            halfWidth = innerWidth * 0.05f;
            // angle advances before the hub point is computed, so each blade ends on the next
            // quarter turn, and this same step drives the loop.
            angle += 90;
            angleDegrees = angle;
            spareA0 = (float) CurveHelper.polarX(angleDegrees, halfWidth, originX);
            spareB0 = (float) CurveHelper.polarY(angleDegrees, halfWidth, centerY);
            path.quadTo(spareC, spareD, spareA0, spareB0);
            Paint p = this.paint;
            // path is never reset inside the loop, so each pass draws boundsY and then the path as
            // built so far. On the last pass, the path holds all four blades.
            canvas.drawRect(boundsY, p);
            canvas.drawPath(path, p);
        }
    }
}
