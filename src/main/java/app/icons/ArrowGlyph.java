/*
 * Draws an arrow-like glyph into the inherited path with the inherited paint, sizing every point
 * from innerBounds and innerWidth. drawLayerOne and drawForeground each set the shared fields
 * originX, centerY and halfWidth and then call drawUpperArc and drawLowerBody, which read those
 * fields, so the fields must be set before either helper runs. drawLayerOne fills only the lower
 * body with a vertical gradient and then resets the paint. drawOutline draws its own strokes and a
 * rounded rectangle. onDraw runs the superclass drawing and then drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathRenderer;

public final class ArrowGlyph extends IconDrawView {

    public ArrowGlyph(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the two fixed indices 8 and 0x5a are passed on.
        setColorIndices(8, 0x5a);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient axis is vertical, from the bounds' bottom up to 0.1 × innerWidth above the
        // centre, with stops 0 and 1; for bounds from y 0 to y 100 and innerWidth 100 it runs from
        // y 100 to y 40.
        initGradient(innerBounds.centerX(), innerBounds.bottom,
                innerBounds.centerX(), innerBounds.centerY() - innerWidth * 0.1f,
                0.0f, 1.0f);
        // In this layer the shapes are placed horizontally by the value textWidth returns, not by
        // innerBounds.centerX() as in drawForeground.
        originX = PathHelper.textWidth(new StringBuilder("#"), colorHexAlt, paint, innerBounds);
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;

        // The upper arc is drawn before the shader is set, so only the lower body gets the
        // gradient.
        drawUpperArc(canvas);
        paint.setShader(gradient);
        drawLowerBody(canvas);
        // reset clears the shader along with every other setting, so later shapes don't inherit
        // the gradient; anti-aliasing is set again straight after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        // Extended outline path
        path.reset();
        RectF b = innerBounds;
        // All four helper calls here use fraction 0.085 with b.centerY(), so their points share
        // one level and run from centre + 0.325w to centre - 0.325w. The arc box between them is
        // 0.5w wide and 0.45w tall; with w = 100 it is 50 by 45, and the 0°→180° sweep goes from
        // its right point round to its left point.
        PathRenderer.moveToAbove(innerWidth, 0.085f, b.centerY(), path, b.centerX() + innerWidth * 0.325f);
        CurveHelper.lineToAbove(innerWidth, 0.085f, b.centerY(), path, b.centerX() + innerWidth * 0.25f);
        boundsY.set(b.centerX() - innerWidth * 0.25f, b.centerY() - innerWidth * 0.1f,
                b.centerX() + innerWidth * 0.25f, b.centerY() + innerWidth * 0.35f);
        path.arcTo(boundsY, 0f, 180f, false);
        CurveHelper.lineToAbove(innerWidth, 0.085f, b.centerY(), path, b.centerX() - innerWidth * 0.25f);
        CurveHelper.lineToAbove(innerWidth, 0.085f, b.centerY(), path, b.centerX() - innerWidth * 0.325f);

        // The value drawArcEdge returns becomes the x where the next segment starts.
        float left = PathHelper.drawArcEdge(canvas, path, paint, b);
        PathRenderer.moveToBelow(innerWidth, 0.35f, b.centerY(), path, left);
        CurveHelper.lineToBelow(innerWidth, 0.5f, b.centerY(), path, b.centerX());

        // Both ends use fraction 0.5, so this segment is level; its start is pulled 0.085w left of
        // the returned value.
        float stemLeft = PathHelper.drawArcEdge(canvas, path, paint, b) - innerWidth * 0.085f;
        PathRenderer.moveToBelow(innerWidth, 0.5f, b.centerY(), path, stemLeft);
        CurveHelper.lineToBelow(innerWidth, 0.5f, b.centerY(), path, b.centerX() + innerWidth * 0.085f);

        // Rounded rectangle
        float textStart = PathHelper.textWidth(CurveHelper.drawAndStartColor(canvas, path, paint, "#"),
                colorHexAlt, paint, b) - innerWidth * 0.175f;
        // The left edge is the value textWidth returns minus 0.175w. The rectangle spans from
        // b.top to centreY + 0.28w with corner radius 0.2w; for w = 100 the radius is 20 and the
        // right edge is centreX + 17.5.
        canvas.drawRoundRect(textStart, b.top, b.centerX() + innerWidth * 0.175f,
                b.centerY() + innerWidth * 0.28f, innerWidth * 0.2f, innerWidth * 0.2f, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Unlike drawLayerOne, the shapes are centred on the bounds' true centre, and the paint
        // keeps its current shader.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;

        drawUpperArc(canvas);
        drawLowerBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // --- Drawing helpers -----------------------------------------

    public final void drawUpperArc(Canvas canvas) {
        // The path is reset, so anything left in it is discarded. The circle radius spareP equals
        // the 0.335h side offset, so each arc starts and ends on the x of the side lines. The
        // first arc sweeps from 180° back through 90° (the bottom, with y pointing down) to 0°,
        // and the second sweeps from 0° through the top.
        path.reset();
        // Left side
        PathRenderer.moveToAbove(halfWidth, 0.7f, centerY, path, originX - halfWidth * 0.335f);
        CurveHelper.lineToBelow(halfWidth, 0.2f, centerY, path, originX - halfWidth * 0.335f);
        spareI = originX;
        // The circle centre's y comes from scaledY here and from scaledX for the right-hand arc,
        // each with a different pair of numbers.
        spareN = PathHelper.scaledY(innerBounds, 10f, 100f, centerY);
        spareP = halfWidth * 0.335f;
        path.arcTo(spareI - spareP, spareN - spareP,
                spareI + spareP, spareN + spareP,
                180f, -180f, false);

        // Right side
        CurveHelper.lineToAbove(halfWidth, 0.7f, centerY, path, originX + halfWidth * 0.335f);
        spareI = originX;
        spareN = PathHelper.scaledX(innerBounds, 33f, 100f, centerY);
        spareP = halfWidth * 0.335f;
        path.arcTo(spareI - spareP, spareN - spareP,
                spareI + spareP, spareN + spareP,
                0f, -180f, false);
        // close joins the end of the right-hand arc back to the first move on the left.
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawLowerBody(Canvas canvas) {
        path.reset();

        // The outline is mirror-symmetric about originX: ledges at ±0.625h, notch sides at
        // ±0.435h, which match the base arc radius, then ±0.54h, stem at ±0.0875h and foot at
        // ±0.155h.
        PathRenderer.moveToAbove(halfWidth, 0.225f, centerY, path, originX - halfWidth * 0.625f);
        CurveHelper.lineToAbove(halfWidth, 0.225f, centerY, path, originX - halfWidth * 0.435f);
        CurveHelper.lineToBelow(halfWidth, 0.225f, centerY, path, originX - halfWidth * 0.435f);

        // Rounded base
        spareI = originX;
        spareN = PathHelper.scaledY(innerBounds, 9f, 100f, centerY);
        spareP = halfWidth * 0.435f;
        // The base arc has radius 0.435h, the notch offset, so it joins both notch lines without a
        // step.
        path.arcTo(spareI - spareP, spareN - spareP,
                spareI + spareP, spareN + spareP,
                180f, -180f, false);

        CurveHelper.lineToBelow(halfWidth, 0.225f, centerY, path, originX + halfWidth * 0.435f);
        CurveHelper.lineToAbove(halfWidth, 0.225f, centerY, path, originX + halfWidth * 0.435f);
        CurveHelper.lineToAbove(halfWidth, 0.225f, centerY, path, originX + halfWidth * 0.625f);
        CurveHelper.lineToAbove(halfWidth, 0.115f, centerY, path, originX + halfWidth * 0.625f);
        CurveHelper.lineToAbove(halfWidth, 0.115f, centerY, path, originX + halfWidth * 0.54f);
        CurveHelper.lineToBelow(halfWidth, 0.3f, centerY, path, originX + halfWidth * 0.54f);
        // The curve bends in toward the stem; with h = 50 the control point is (originX + 22.5,
        // centreY + 32.5) and the end is (originX + 4.375, centreY + 36).
        path.quadTo(originX + halfWidth * 0.45f, centerY + halfWidth * 0.65f,
                originX + halfWidth * 0.0875f, centerY + halfWidth * 0.72f);
        CurveHelper.lineToBelow(halfWidth, 0.92f, centerY, path, originX + halfWidth * 0.0875f);
        CurveHelper.lineToBelow(halfWidth, 0.92f, centerY, path, originX + halfWidth * 0.155f);
        CurveHelper.lineToBelow(halfWidth, 0.995f, centerY, path, originX + halfWidth * 0.155f);
        CurveHelper.lineToBelow(halfWidth, 0.995f, centerY, path, originX - halfWidth * 0.155f);
        CurveHelper.lineToBelow(halfWidth, 0.92f, centerY, path, originX - halfWidth * 0.155f);
        CurveHelper.lineToBelow(halfWidth, 0.92f, centerY, path, originX - halfWidth * 0.0875f);
        CurveHelper.lineToBelow(halfWidth, 0.72f, centerY, path, originX - halfWidth * 0.0875f);

        path.quadTo(originX - halfWidth * 0.45f, centerY + halfWidth * 0.65f,
                originX - halfWidth * 0.54f, centerY + halfWidth * 0.3f);
        CurveHelper.lineToAbove(halfWidth, 0.115f, centerY, path, originX - halfWidth * 0.54f);
        // The last edge ends at originX - 0.625h, the same x as the opening move.
        PathHelper.lineUpTo(halfWidth, 0.115f, centerY, path, originX - halfWidth * 0.625f);

        canvas.drawPath(path, paint);
    }
}
