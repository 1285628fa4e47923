/*
 * Draws an icon of four L-shaped corner pieces around a small centre square, with an outline
 * variant and filled variants. drawBody lays out the corners and leaves originX, centerY and
 * halfWidth set, which drawForeground and drawLayerOne then read to place the square, so drawBody
 * must run first. drawOutline recomputes those fields with a smaller unit and strokes a centre
 * shape plus four corner brackets.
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

/**
 * Icon built from four mirrored corner shapes around a square core.
 */
public final class ActiveBodyIcon extends IconDrawView {

    public ActiveBodyIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(20, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The round cap rounds the open ends of the brackets drawn below.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        // The outline unit is 0.45 of the inner width; innerWidth 100 gives halfWidth 45, so the
        // brackets' outer corners sit 0.99 × 45 ≈ 44.55 from the centre.
        halfWidth = innerWidth * 0.45f;

        // Central square, filled in the extra color
        path.reset();
        // The centre shape spans -0.41 to +0.4 of halfWidth across and uses fractions 0.395 and
        // 0.375 on the other axis, so it is slightly uneven; it is coloured with colorHexExtra.
        PathOps.moveToAbove(halfWidth, 0.395f, centerY, path, originX - halfWidth * 0.41f);
        CurveHelper.lineToBelow(halfWidth, 0.375f, centerY, path, originX - 0.41f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.375f, centerY, path, halfWidth * 0.4f + originX);
        PathHelper.closeAbove(halfWidth, 0.395f, centerY, path, 0.4f * halfWidth + originX);
        PathRenderer.applyColor(
            CurveHelper.drawPathWithPrefix(canvas, path, paint, "#"), colorHexExtra, paint, path);

        // Corner brackets
        PathOps.moveToAbove(halfWidth, 0.2f, centerY, path, originX - halfWidth * 0.99f);
        // Each bracket is an open polyline: from a leg end at 0.2 it runs to the corner at 0.99 on
        // both axes and back in to 0.2, tracing only the outer corner.
        CurveHelper.lineToAbove(halfWidth, 0.99f, centerY, path, originX - halfWidth * 0.99f);
        CurveHelper.lineToAbove(halfWidth, 0.99f, centerY, path, originX - halfWidth * 0.2f);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToAbove(halfWidth, 0.2f, centerY, path, halfWidth * 0.99f + originX);
        CurveHelper.lineToAbove(halfWidth, 0.99f, centerY, path, halfWidth * 0.99f + originX);
        CurveHelper.lineToAbove(halfWidth, 0.99f, centerY, path, halfWidth * 0.2f + originX);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(halfWidth, 0.2f, centerY, path, originX - halfWidth * 0.99f);
        // The lower brackets use 0.9825 for the corner and reach in to 0.105, so they are not
        // exact mirrors of the upper pair.
        CurveHelper.lineToBelow(halfWidth, 0.9825f, centerY, path, originX - halfWidth * 0.99f);
        CurveHelper.lineToBelow(halfWidth, 0.9825f, centerY, path, originX - halfWidth * 0.105f);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(halfWidth, 0.2f, centerY, path, halfWidth * 0.99f + originX);
        CurveHelper.lineToBelow(halfWidth, 0.9825f, centerY, path, 0.99f * halfWidth + originX);
        CurveHelper.lineToBelow(halfWidth, 0.9825f, centerY, path, 0.105f * halfWidth + originX);
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawBody(canvas);
        // The half-side is 0.28 × halfWidth = 0.14 of innerWidth; innerWidth 100 gives a 28 × 28
        // square, and the value is also stored in spareP.
        float coreP = halfWidth * 0.28f;
        spareP = coreP;
        canvas.drawRect(originX - coreP, centerY - coreP, originX + coreP,
                    centerY + coreP, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // A horizontal gradient from 0.25 of the inner width left of centre to 0.2 right of it.
        initGradient(
                innerBounds.centerX() - innerWidth * 0.25f, innerBounds.centerY(),
                innerBounds.centerX() + innerWidth * 0.2f, innerBounds.centerY(),
                0f, 1f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBody(canvas);

        // Square core filled with the gradient
        float coreP = halfWidth * 0.28f;
        spareP = coreP;
        // The shader is attached only after drawBody, so it applies to the square alone.
        paint.setShader(gradient);
        canvas.drawRect(originX - coreP, centerY - coreP, originX + coreP,
                    centerY + coreP, paint);
        // Paint.reset clears the shader and restores defaults, which turns anti-aliasing off, so
        // anti-aliasing is switched back on for later drawing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Fills one L-shaped hexagon per quadrant, each reset and drawn separately. The outlines step
     * between 0.95, 0.625 and 0.1 of halfWidth, giving two arms 0.325 wide that meet at the outer
     * corner and stop 0.1 short of the centre lines; at innerWidth 100 an arm is 16.25 wide. The
     * fields set here remain set for the caller.
     */
    public final void drawBody(Canvas canvas) {
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;

        // Four mirrored corner shapes
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.95f, centerY, path, originX - halfWidth * 0.95f);
        CurveHelper.lineToAbove(halfWidth, 0.1f, centerY, path, originX - halfWidth * 0.95f);
        CurveHelper.lineToAbove(halfWidth, 0.1f, centerY, path, originX - halfWidth * 0.625f);
        CurveHelper.lineToAbove(halfWidth, 0.625f, centerY, path, originX - halfWidth * 0.625f);
        CurveHelper.lineToAbove(halfWidth, 0.625f, centerY, path, originX - halfWidth * 0.1f);
        PathHelper.closeAbove(halfWidth, 0.95f, centerY, path, originX - halfWidth * 0.1f);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToAbove(halfWidth, 0.95f, centerY, path, halfWidth * 0.95f + originX);
        CurveHelper.lineToAbove(halfWidth, 0.1f, centerY, path, halfWidth * 0.95f + originX);
        CurveHelper.lineToAbove(halfWidth, 0.1f, centerY, path, halfWidth * 0.625f + originX);
        CurveHelper.lineToAbove(halfWidth, 0.625f, centerY, path, halfWidth * 0.625f + originX);
        CurveHelper.lineToAbove(halfWidth, 0.625f, centerY, path, halfWidth * 0.1f + originX);
        PathHelper.closeAbove(halfWidth, 0.95f, centerY, path, halfWidth * 0.1f + originX);
        canvas.drawPath(path, paint);

        path.reset();
        // The lower pair repeat the same fractions with the Below helpers.
        PathOps.moveToBelow(halfWidth, 0.95f, centerY, path, halfWidth * 0.95f + originX);
        CurveHelper.lineToBelow(halfWidth, 0.1f, centerY, path, halfWidth * 0.95f + originX);
        CurveHelper.lineToBelow(halfWidth, 0.1f, centerY, path, halfWidth * 0.625f + originX);
        CurveHelper.lineToBelow(halfWidth, 0.625f, centerY, path, halfWidth * 0.625f + originX);
        CurveHelper.lineToBelow(halfWidth, 0.625f, centerY, path, halfWidth * 0.1f + originX);
        PathHelper.closeBelow(halfWidth, 0.95f, centerY, path, halfWidth * 0.1f + originX);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(halfWidth, 0.95f, centerY, path, originX - halfWidth * 0.95f);
        CurveHelper.lineToBelow(halfWidth, 0.1f, centerY, path, originX - halfWidth * 0.95f);
        CurveHelper.lineToBelow(halfWidth, 0.1f, centerY, path, originX - halfWidth * 0.625f);
        CurveHelper.lineToBelow(halfWidth, 0.625f, centerY, path, originX - halfWidth * 0.625f);
        CurveHelper.lineToBelow(halfWidth, 0.625f, centerY, path, originX - halfWidth * 0.1f);
        PathHelper.closeBelow(halfWidth, 0.95f, centerY, path, originX - 0.1f * halfWidth);
        canvas.drawPath(path, paint);
    }
}
