/*
 * Draws an icon from two curved shapes, a left one and a right one, built on the path and paint
 * that IconDrawView shares with this class. drawLayerOne and drawForeground set the fields
 * originX, centerY and halfWidth before calling drawLeftCurve and drawRightCurve, which read them,
 * so that setup has to come first. In drawLayerOne the right shape gets a horizontal gradient, and
 * drawOutline strokes two separate paths scaled from innerWidth and innerBounds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class CurvedShape extends IconDrawView {

    public CurvedShape(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // The gradient runs horizontally at the center height, from 0.1 to 0.45 of innerWidth
        // right of center; with center x 50 and innerWidth 100 that is x 60 to 95.
        initGradient(bounds.centerX() + (innerWidth * 0.1f), bounds.centerY(),
                bounds.centerX() + (innerWidth * 0.45f), bounds.centerY(),
                0, 1);

        // Unlike drawForeground, which uses the bounds' center x, this layer takes originX from
        // computeOriginX, so both curves here sit at whatever x that helper returns.
        originX = PathHelper.computeOriginX(PaintFactory.createBuilder(paint, Paint.Style.FILL, "#"), colorHexAlt, paint, bounds);
        centerY = bounds.centerY();
        // Every curve coordinate is a fraction of halfWidth from (originX, centerY); innerWidth
        // 100 gives halfWidth 50, so a 0.95 factor lands 47.5 from centerY.
        halfWidth = innerWidth * 0.5f;

        drawLeftCurve(canvas);
        // The shader is attached only after the left curve is drawn, so just the right curve is
        // filled with the gradient.
        paint.setShader(gradient);

        drawRightCurve(canvas);

        // Reset clears the gradient so later layers don't inherit it; anti-aliasing is then turned
        // back on explicitly.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        path.reset();
        RectF bounds = innerBounds;
        PathOps.moveBelow(innerWidth, 0.13f, bounds.top, path, bounds.right - (0.43f * innerWidth));
        CurveHelper.arcAbove(innerWidth, 0.056f, bounds.top, path, bounds.right - (0.407f * innerWidth));
        CurveHelper.arcAbove(innerWidth, 0.5f, bounds.top, path, bounds.right - (0.18f * innerWidth));
        CurveHelper.arcBelow(innerWidth, 0.052f, bounds.bottom, path, bounds.left + (0.353f * innerWidth));
        CurveHelper.arcBelow(innerWidth, 0.132f, bounds.bottom, path, bounds.left + (0.362f * innerWidth));
        // traceColorPath draws the first outline path, and its result feeds setPaintColor, so the
        // second path below is drawn in colorHexAlt.
        androidx.activity.result.DrawHelpers.setPaintColor(CurveHelper.traceColorPath(canvas, path, paint, "#"), colorHexAlt, paint);

        // The round join is set only here, so it affects the second path and anything drawn later
        // with this paint.
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        PathOps.moveBelow(innerWidth, 0.02f, bounds.top, path, bounds.left + (0.425f * innerWidth));
        CurveHelper.arcBelow(innerWidth, 0.05f, bounds.bottom, path, bounds.left + (0.18f * innerWidth));
        PathHelper.connectBelow(innerWidth, 0.5f, bounds.bottom, path, bounds.left + (0.665f * innerWidth));

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        androidx.activity.result.DrawHelpers.setPaintColor(PaintFactory.createBuilder(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);

        RectF bounds = innerBounds;
        // Here both curves are centered on the bounds' center x and share one plain fill color
        // with no shader.
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        drawLeftCurve(canvas);
        drawRightCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed pair 24 and 0 to setColorIndices; the canvas is not used.
        setColorIndices(24, 0);
    }

    /**
     * Builds one contour with no close() call. A fill closes it implicitly; with halfWidth 50 it
     * starts at originX minus 8.75, and its y values reach from centerY minus 50 to centerY plus
     * 49.75.
     */
    public final void drawLeftCurve(Canvas canvas) {
        path.reset();
        PathOps.moveBelow(halfWidth, 0.95f, centerY, path, originX - halfWidth * 0.175f);
        CurveHelper.arcAbove(halfWidth, 0.925f, centerY, path, originX - halfWidth * 0.7f);
        path.quadTo(originX - halfWidth * 0.7f, centerY + 0.995f * halfWidth, originX - halfWidth * 0.645f, centerY + halfWidth * 0.975f);
        CurveHelper.arcAbove(halfWidth, 0.03f, centerY, path, originX + halfWidth * 0.31f);
        path.quadTo(originX + halfWidth * 0.35f, centerY + halfWidth * 0.008f, originX + halfWidth * 0.32f, centerY - halfWidth * 0.03f);
        CurveHelper.arcBelow(halfWidth, 0.95f, centerY, path, originX - halfWidth * 0.1f);
        path.quadTo(originX - halfWidth * 0.145f, centerY - halfWidth, originX - halfWidth * 0.175f, centerY - halfWidth * 0.95f);
        canvas.drawPath(path, paint);
    }

    /**
     * Same offset scheme as drawLeftCurve, but the contour is closed explicitly and reaches from
     * 1.008 halfWidth above centerY to 0.985 below it.
     */
    public final void drawRightCurve(Canvas canvas) {
        path.reset();
        PathOps.moveBelow(halfWidth, 0.65f, centerY, path, originX + halfWidth * 0.125f);
        CurveHelper.arcBelow(halfWidth, 0.05f, centerY, path, originX + halfWidth * 0.4f);
        path.quadTo(originX + halfWidth * 0.425f, centerY, originX + halfWidth * 0.395f, centerY + halfWidth * 0.06f);
        CurveHelper.arcAbove(halfWidth, 0.72f, centerY, path, originX - halfWidth * 0.25f);
        CurveHelper.arcAbove(halfWidth, 0.92f, centerY, path, originX - halfWidth * 0.305f);
        path.quadTo(originX - halfWidth * 0.325f, centerY + halfWidth * 0.985f, originX - halfWidth * 0.255f, centerY + halfWidth * 0.985f);
        CurveHelper.arcAbove(halfWidth, 0.03f, centerY, path, originX + halfWidth * 0.695f);
        path.quadTo(originX + halfWidth * 0.725f, centerY, originX + halfWidth * 0.7f, centerY - halfWidth * 0.05f);
        CurveHelper.arcBelow(halfWidth, 0.95f, centerY, path, originX + halfWidth * 0.29f);
        path.quadTo(originX + halfWidth * 0.24f, centerY - halfWidth * 1.008f, originX + halfWidth * 0.2f, centerY - halfWidth * 0.95f);
        path.close();
        canvas.drawPath(path, paint);
    }

}
