package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class IconGlyphView2 extends IconDrawView {

    public IconGlyphView2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(8, 90);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Sets a round cap and the first stroke color on the shared paint before any outline
        // segment is drawn.
        androidx.activity.result.b_2.v(PathHelper.setCapAndStartColor(dash, Paint.Cap.ROUND, "#"), colorHexAlt, dash);

        // Outline coordinates are offsets from the outer bounds centre, scaled by iW, so the glyph
        // stays centred as the view resizes.
        spareG = bounds.centerX();
        spareH = bounds.centerY();

        path.reset();
        PathOps.moveToBelow(iW, 0.022f, spareH, path, spareG);
        CurveHelper.lineToAbove(iW, 0.36f, spareH, path, 0.269f * iW + spareG);
        path.quadTo(iW * 0.35f + spareG, spareH - 0.468f * iW, 0.45f * iW + spareG, spareH - iW * 0.42f);
        path.quadTo(0.53f * iW + spareG, spareH - 0.35f * iW, 0.475f * iW + spareG, spareH - iW * 0.25f);
        CurveHelper.lineToBelow(iW, 0.212f, spareH, path, 0.142f * iW + spareG);
        // draws the first stroke, then switches to the second color and starts a new path
        PathRenderer.applyColorAndReset(CurveHelper.drawAndStartColor(canvas, path, dash, "#"), colorHexExtra, dash, path);
        // This segment continues on the second color set just above and is drawn on its own before
        // the path is reset for the lower curve.
        PathOps.moveToBelow(iW, 0.08f, spareH, path, spareG - 0.04f * iW);
        CurveHelper.lineToBelow(iW, 0.16f, spareH, path, spareG - iW * 0.097f);
        canvas.drawPath(path, dash);
        path.reset();
        // Starts at the same point where the previous segment ended, so the two strokes meet
        // without a gap.
        PathOps.moveToBelow(iW, 0.16f, spareH, path, spareG - 0.097f * iW);
        CurveHelper.lineToBelow(iW, 0.03f, spareH, path, spareG - 0.3f * iW);
        path.quadTo(spareG - 0.425f * iW, spareH - 0.042f * iW, spareG - 0.488f * iW, iW * 0.06f + spareH);
        path.quadTo(spareG - 0.528f * iW, 0.17f * iW + spareH, spareG - 0.4f * iW, iW * 0.23f + spareH);
        CurveHelper.lineToBelow(iW, 0.415f, spareH, path, spareG - 0.13f * iW);
        path.quadTo(spareG - 0.05f * iW, 0.46f * iW + spareH, spareG, iW * 0.405f + spareH);
        CurveHelper.lineToBelow(iW, 0.27f, spareH, path, 0.1f * iW + spareG);
        canvas.drawPath(path, dash);
    }


    @Override
    public final void drawForeground(Canvas canvas) {
        androidx.activity.result.b_2.v(new StringBuilder("#"), colorHexAlt, dash);
        path.reset();
        // Foreground coordinates are measured from the inner bounds' top-left corner rather than
        // the centre; with iW = 100 the start point sits 18 right and 50 below that corner.
        PathOps.moveToBelow(iW, 0.5f, innerBounds.top, path, iW * 0.18f + innerBounds.left);
        CurveHelper.lineToBelow(iW, 0.66f, innerBounds.top, path, 0.41f * iW + innerBounds.left);
        CurveHelper.lineToBelow(iW, 0.1f, innerBounds.top, path, 0.8f * iW + innerBounds.left);
        path.quadTo(innerBounds.left + iW, iW * 0.02f + innerBounds.top, 0.999f * iW + innerBounds.left, iW * 0.22f + innerBounds.top);
        CurveHelper.lineToBelow(iW, 0.89f, innerBounds.top, path, 0.52f * iW + innerBounds.left);
        path.quadTo(0.437f * iW + innerBounds.left, 0.955f * iW + innerBounds.top, 0.35f * iW + innerBounds.left, iW * 0.88f + innerBounds.top);
        CurveHelper.lineToBelow(iW, 0.67f, innerBounds.top, path, 0.04f * iW + innerBounds.left);
        path.quadTo(innerBounds.left - 0.02f * iW, 0.48f * iW + innerBounds.top, 0.18f * iW + innerBounds.left, iW * 0.5f + innerBounds.top);
        canvas.drawPath(path, dash);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        // Shapes in this layer use half the width as their unit, so a factor of 0.995 places a
        // point just inside the left or right edge of the inner bounds.
        halfWidth = iW * 0.5f;
        // The gradient runs horizontally across the centre line, from a quarter width left of
        // centre to 0.075 width right of it; it must be built before the fill below assigns it as
        // the shader.
        initGradient(originX - halfWidth * 0.5f, centerY, halfWidth * 0.15f + originX, centerY, 0.25f, 1f);

        androidx.activity.result.b_2.v(new StringBuilder("#"), colorHexAlt, dash);
        path.reset();
        // The outer shape begins at the upper left and is closed back to this point after the last
        // curve.
        PathOps.moveToAbove(halfWidth, 0.4f, centerY, path, originX - halfWidth * 0.995f);
        CurveHelper.lineToBelow(halfWidth, 0.4f, centerY, path, originX - halfWidth * 0.995f);
        path.quadTo(originX - halfWidth * 0.975f, 0.625f * halfWidth + centerY, originX - halfWidth * 0.7f, halfWidth * 0.675f + centerY);
        CurveHelper.lineToBelow(halfWidth, 0.675f, centerY, path, halfWidth * 0.35f + originX);
        path.quadTo(halfWidth * 0.45f + originX, 0.665f * halfWidth + centerY, 0.5f * halfWidth + originX, halfWidth * 0.615f + centerY);
        CurveHelper.lineToBelow(halfWidth, 0.05f, centerY, path, 0.97f * halfWidth + originX);
        path.quadTo(1.015f * halfWidth + originX, centerY - 0.035f * halfWidth, 0.975f * halfWidth + originX, centerY - halfWidth * 0.1f);
        CurveHelper.lineToAbove(halfWidth, 0.62f, centerY, path, 0.51f * halfWidth + originX);
        path.quadTo(halfWidth * 0.45f + originX, centerY - halfWidth * 0.675f, 0.35f * halfWidth + originX, centerY - halfWidth * 0.675f);
        CurveHelper.lineToAbove(halfWidth, 0.675f, centerY, path, originX - 0.7f * halfWidth);
        path.quadTo(originX - 0.96f * halfWidth, centerY - 0.645f * halfWidth, originX - 0.995f * halfWidth, centerY - halfWidth * 0.4f);
        path.close();
        canvas.drawPath(path, dash);

        // inner shape filled with the gradient
        dash.setStyle(Paint.Style.FILL);
        dash.setShader(gradient);
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.075f, centerY, path, originX - halfWidth * 0.175f);
        CurveHelper.lineToAbove(halfWidth, 0.12f, centerY, path, originX - 0.36f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.02f, centerY, path, originX - 0.45f * halfWidth);
        CurveHelper.lineToBelow(halfWidth, 0.25f, centerY, path, originX - 0.175f * halfWidth);
        CurveHelper.lineToAbove(halfWidth, 0.19f, centerY, path, 0.26f * halfWidth + originX);
        PathHelper.lineToOffset(halfWidth, 0.28f, centerY, path, 0.165f * halfWidth + originX);
        PathRenderer.drawPathWithShadow(canvas, path, dash, true);
    }
}
