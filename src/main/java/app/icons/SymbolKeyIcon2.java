/*
 * Draws a glyph from polygons whose points are placed at innerBounds' center or top plus fractions
 * of innerWidth, using the PathOps, CurveHelper and PathHelper helpers. drawUpperParts builds two
 * polygons and drawLowerParts one. drawLayerOne paints the upper pair in the alternate color and
 * the lower one with a diagonal gradient, while drawForeground draws all three with the current
 * paint state. drawOutline builds two more outlines around the center in the alternate and extra
 * colors. Path and paint are shared inherited fields, so each shape starts from a reset path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class SymbolKeyIcon2 extends IconDrawView {

    @Override public final void drawLayerOne(Canvas canvas) {
        float centerX = innerBounds.centerX();
        float centerY = innerBounds.centerY();

        // The gradient runs diagonally from 0.115 right and 0.49 above center to 0.35 right and
        // 0.2575 above. With innerWidth 100 it spans 23.5 px across and 23.25 px down.
        initGradient(centerX + innerWidth * 0.115f, centerY - innerWidth * 0.49f, centerX + innerWidth * 0.35f, centerY - innerWidth * 0.2575f, 0.0f, 1.0f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperParts(canvas);

        // The shader is set only after the upper parts are drawn, so only the lower polygon
        // receives the gradient instead of the solid color.
        paint.setShader(gradient);
        drawLowerParts(canvas);

        // Resetting keeps the gradient from leaking into later draws on the shared paint, and
        // anti-aliasing is restored because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        // The first outline has seven points, using fractions 0.43, 0.1475 and 0.395 of innerWidth
        // around centerY and x offsets from 0.49 left to 0.49 right of center.
        PathOps.moveToBelow(innerWidth, 0.43f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.02f);
        CurveHelper.lineToBelow(innerWidth, 0.43f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.33f);
        CurveHelper.lineToBelow(innerWidth, 0.1475f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.49f);
        CurveHelper.lineToAbove(innerWidth, 0.43f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.155f);
        CurveHelper.lineToAbove(innerWidth, 0.43f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.165f);
        CurveHelper.lineToBelow(innerWidth, 0.1475f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.49f);
        CurveHelper.lineToBelow(innerWidth, 0.395f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.385f);

        // draws the first shape, switches to the extra color and starts the second shape
        float rightEdge = PathHelper.setColorAndReset(CurveHelper.drawAndStartColor(canvas, path, paint, "#"), colorHexExtra, paint, path, innerBounds) - innerWidth * 0.02f;
        // The second outline starts at the value returned by the helper chain above, moved left by
        // 0.02 of innerWidth (2 px for innerWidth 100).
        PathOps.moveToBelow(innerWidth, 0.43f, innerBounds.centerY(), path, rightEdge);
        CurveHelper.lineToBelow(innerWidth, 0.43f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.33f);
        CurveHelper.lineToBelow(innerWidth, 0.1575f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.175f);
        CurveHelper.lineToBelow(innerWidth, 0.1575f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.185f);
        CurveHelper.lineToAbove(innerWidth, 0.165f, innerBounds.centerY(), path, innerBounds.centerX());
        CurveHelper.lineToBelow(innerWidth, 0.07f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.13f);
        // This outline has six points and no explicit close() call.
        canvas.drawPath(path, paint);
    }

    @Override public final void drawForeground(Canvas canvas) {
        // No color or shader is set here, so both groups use the current paint. The upper parts go
        // first, so the lower polygon draws on top wherever they overlap.
        drawUpperParts(canvas);
        drawLowerParts(canvas);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override public void setColorForIP13(Canvas canvas) {
        setColorIndices(3, 45);
    }

    public final void drawUpperParts(Canvas canvas) {
        path.reset();
        // In the first polygon, the first two points share fraction 0.08 from innerBounds.top and
        // the last two share 0.61. The x values run from 0.13 left of center to 0.47 right.
        PathOps.moveToBelow(innerWidth, 0.08f, innerBounds.top, path, innerBounds.centerX() - 0.13f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.08f, innerBounds.top, path, innerBounds.centerX() + 0.17f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.61f, innerBounds.top, path, innerBounds.centerX() + 0.47f * innerWidth);
        PathHelper.lineToBelowAndClose(innerWidth, 0.61f, innerBounds.top, path, innerBounds.centerX() + 0.17f * innerWidth);

        // The value returned by drawAndReset becomes the base x for the next polygon, whose first
        // point sits 0.29 of innerWidth left of it.
        float rightEdge = PathHelper.drawAndReset(canvas, path, paint, innerBounds);
        PathOps.moveToBelow(innerWidth, 0.91f, innerBounds.top, path, rightEdge - 0.29f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.91f, innerBounds.top, path, innerBounds.centerX() + 0.33f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.65f, innerBounds.top, path, innerBounds.centerX() + 0.48f * innerWidth);
        PathHelper.lineToBelowAndClose(innerWidth, 0.65f, innerBounds.top, path, innerBounds.centerX() - 0.14f * innerWidth);
        canvas.drawPath(path, paint);
    }

    public final void drawLowerParts(Canvas canvas) {
        path.reset();
        // All four x values lie left of centerX, at offsets of 0.02 to 0.485 of innerWidth, with
        // fractions 0.10, 0.37, 0.9 and 0.635 from innerBounds.top.
        PathOps.moveToBelow(innerWidth, 0.10f, innerBounds.top, path, innerBounds.centerX() - 0.1675f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.37f, innerBounds.top, path, innerBounds.centerX() - 0.02f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.9f, innerBounds.top, path, innerBounds.centerX() - 0.335f * innerWidth);
        PathHelper.lineToBelowAndClose(innerWidth, 0.635f, innerBounds.top, path, innerBounds.centerX() - 0.485f * innerWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * Context and config are passed straight to IconDrawView, and this class keeps no state of its
     * own.
     */
    public SymbolKeyIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
