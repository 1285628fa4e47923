/*
 * Draws a reload symbol as one filled closed path in the first and top layers, and in the outline
 * layer as a broken circle plus two stroked line paths. Every layer reuses the shared paint and
 * path, and path is reset before each new shape so none carries into the next. The outline keeps
 * the center and a half width in spareG, spareH and halfWidth and measures its lines from them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Reload icon: a filled symbol path, with an outline of two arcs and two stroked lines.
 * Path coordinates are fractions of the inner bounds' width around their center.
 */
public final class ReloadIcon extends IconDrawView {

    public ReloadIcon(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Outline: two arcs on a circle of almost the inner bounds' size, then two stroked line paths.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        spareG = innerBounds.centerX();
        spareH = innerBounds.centerY();
        // 0.498 of the width gives a square of side 0.996 width; with width 100 it reaches 49.8
        // either side of the center.
        halfWidth = innerWidth * 0.498f;
        boundsY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);

        path.reset();

        // Arcs start at 3 o'clock and go clockwise, so this one covers 3 to 267 degrees and the
        // second 273.5 to 356.5, leaving 6.5 degree gaps straight above the center and at the
        // right.
        path.addArc(boundsY, 3f, 264);
        // The first arc is drawn in the starting colour, then the colour switches to colorHexExtra and
        // the path is reset, so the second arc uses the new colour.
        PathRenderer.setColorResetPath(CurveHelper.drawPathStartColor(canvas, path, paint, "#"), colorHexExtra, paint, path);

        path.addArc(boundsY, 273.5f, 83);
        canvas.drawPath(path, paint);

        // Reset so the lines are not stroked together with the second arc.
        path.reset();
        // These fractions scale with halfWidth, not innerWidth as in drawSymbol; the outer two
        // points sit 0.64 halfWidth either side of center with the same 0.6 fraction, so this path
        // is mirror-symmetric, about cx-31.9 and cx+31.9 for halfWidth 49.8.
        PathOps.moveToAbove(halfWidth, 0.6f, spareH, path, spareG - halfWidth * 0.64f);
        CurveHelper.lineToBelow(halfWidth, 0.013f, spareH, path, spareG);
        CurveHelper.lineToAbove(halfWidth, 0.6f, spareH, path, 0.64f * halfWidth + spareG);
        canvas.drawPath(path, paint);

        path.reset();
        // Both points share x = spareG, so this is a vertical segment on the center line.
        PathOps.moveToBelow(halfWidth, 0.013f, spareH, path, spareG);
        CurveHelper.lineToBelow(halfWidth, 0.812f, spareH, path, spareG);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        float gradX1 = innerBounds.centerX() - innerWidth * 0.3f;
        float gradY1 = innerBounds.centerY() - innerWidth * 0.01f;
        float gradX2 = innerBounds.centerX() + innerWidth * 0.3f;
        float gradY2 = innerBounds.centerY() + innerWidth * 0.3f;
        float stop = 1f;
        float alpha = 0f;
        // The two points are offsets from center scaled by innerWidth, (cx-30, cy-1) and (cx+30,
        // cy+30) for width 100.
        initGradient(gradX1, gradY1, gradX2, gradY2, alpha, stop);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawSymbol(canvas);
        // Resetting drops the shader and clears anti-aliasing, so anti-aliasing is set again for
        // later drawing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawSymbol(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(7, 135);
    }

    /** Builds and draws the closed symbol path around the center of the inner bounds. */
    public final void drawSymbol(Canvas canvas) {
        // innerWidth is read but never set here, so the symbol uses the last stored width; the
        // shape is mirror-symmetric about the vertical center line, with control points 0.44 width
        // diagonally out from the center (44 units for width 100) rounding the upper corners and
        // one at cy+0.5w rounding the bottom between cx±0.08w.
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.125f, innerBounds.centerY(), path, innerBounds.centerX());
        CurveHelper.lineToAbove(innerWidth, 0.475f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * (0.36f));
        path.quadTo(
                innerBounds.centerX() + innerWidth * (0.44f), innerBounds.centerY() - innerWidth * (0.44f),
                innerBounds.centerX() + innerWidth * (0.4725f), innerBounds.centerY() - innerWidth * (0.365f));
        CurveHelper.lineToBelow(innerWidth, 0.015f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * (0.08f));
        CurveHelper.lineToBelow(innerWidth, 0.48f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * (0.08f));
        path.quadTo(
                innerBounds.centerX(), innerBounds.centerY() + innerWidth * (0.5f),
                innerBounds.centerX() - innerWidth * (0.08f), innerBounds.centerY() + innerWidth * (0.48f));
        CurveHelper.lineToBelow(innerWidth, 0.015f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * (0.08f));
        CurveHelper.lineToAbove(innerWidth, 0.365f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * (0.4725f));
        path.quadTo(
                innerBounds.centerX() - innerWidth * (0.44f), innerBounds.centerY() - innerWidth * (0.44f),
                innerBounds.centerX() - innerWidth * (0.36f), innerBounds.centerY() - innerWidth * (0.475f));
        // close joins the end of the upper-left curve back to the starting point.
        path.close();
        canvas.drawPath(path, paint);
    }
}
