/*
 * Draws a two-piece icon from lines and arcs around the centre of innerBounds, sized by the shared
 * innerWidth field. drawDownArc builds a closed shape from a line and two counter-clockwise arcs;
 * drawUpArc builds an open line followed by one arc. drawLayerOne and drawForeground call
 * drawDownArc first and drawUpArc second. drawOutline builds its own arcs at 95% width and leaves
 * innerWidth at that value for later calls.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class PowerIcon5 extends IconDrawView {

    @Override
    public final void drawLayerOne(final Canvas canvas) {
        final RectF bounds = innerBounds;

        initGradient(bounds.centerX(), bounds.bottom, bounds.centerX(), bounds.centerY() - innerWidth * 0.1F, 0.4F, 0.8F);
        // Color.parseColor throws IllegalArgumentException if "#" plus colorHexAlt is not a valid
        // colour string.
        paint.setColor(Color.parseColor("#"+colorHexAlt));
        drawDownArc(canvas);

        // Only drawUpArc gets the gradient; the shader replaces the plain colour, and the reset
        // below removes it again.
        paint.setShader(gradient);
        drawUpArc(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(final Canvas canvas) {

        final RectF bounds = innerBounds;
        // innerWidth keeps this 95% value after the method returns. drawUpArc and drawDownArc read
        // innerWidth without setting it, so anything drawn after an outline uses the smaller size;
        // bounds 100 wide give 95.
        innerWidth = bounds.width() * 0.95F;

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        path.reset();

        // The oval is centred at centre x + 0.2775w and centre y + 0.12w, and is 0.39w wide and
        // 0.4w tall. Starting at 270 with a sweep of 180 runs clockwise from its top, round its
        // right side, to its bottom.
        boundsY.set(
                bounds.centerX() + 0.2775F * innerWidth - 0.195F * innerWidth,
                bounds.centerY() + 0.12F * innerWidth - 0.205F * innerWidth,
                bounds.centerX() + 0.2775F * innerWidth + 0.195F * innerWidth,
                bounds.centerY() + 0.12F * innerWidth + 0.195F * innerWidth
        );

        path.addArc(boundsY, 270F, 180F);

        CurveHelper.lineToBelow(innerWidth, 0.195F, bounds.centerY() + innerWidth * 0.12F, path, bounds.left + innerWidth * 0.25F);

        boundsY.set(
                bounds.centerX() - 0.2725F * innerWidth - 0.245F * innerWidth,
                bounds.centerY() + 0.12F * innerWidth - 0.3F * innerWidth,
                bounds.centerX() - 0.2725F * innerWidth + 0.245F * innerWidth,
                bounds.centerY() + 0.12F * innerWidth + 0.195F * innerWidth
        );

        // This arc begins at the bottom of the second oval (90 degrees) and sweeps 165 degrees
        // clockwise over its left side. This arcTo overload does not force a move, so a straight
        // line joins it to the current point.
        path.arcTo(boundsY, 90F, 165F);

        // The nested helper calls receive canvas, path, paint, colorHexExtra and bounds. Their
        // float result, less 0.3 of innerWidth, becomes the left edge of the third oval.
        final float arcLeft = PathHelper.applyColorAndReset(CurveHelper.drawAndStartColor(canvas, path, paint, "#"), colorHexExtra, paint, path, bounds) - innerWidth * 0.3F;

        boundsY.set(
                arcLeft,
                bounds.centerY() - 0.315F * innerWidth,
                bounds.centerX() + 0.315F * innerWidth,
                bounds.centerY() + 0.315F * innerWidth
        );

        path.arcTo(boundsY, 214F, 123F);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        drawDownArc(canvas);
        drawUpArc(canvas);
    }

    public PowerIcon5(final Context context, final IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setColorIndices(31, 90);
    }

    public final void drawUpArc(final Canvas canvas) {

        path.reset();

        final RectF bounds = innerBounds;

        PathOps.moveToBelow(innerWidth, 0.32F, bounds.centerY(), path, bounds.centerX());

        CurveHelper.lineToBelow(innerWidth, 0.32F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.29F);

        // halfWidth is a shared field used here as the radius of a circle whose lowest point is at
        // centre y + 0.32w.
        halfWidth = innerWidth * 0.205F;

        boundsY.set(
        bounds.centerX() + innerWidth * 0.29F - halfWidth,
        bounds.centerY() + innerWidth * 0.32F - halfWidth * 2F,
        bounds.centerX() + innerWidth * 0.29F + halfWidth,
        bounds.centerY() + innerWidth * 0.32F
        );

        // The arc starts at the circle's bottom and sweeps 175 degrees counter-clockwise, round
        // the right side, to just short of the top. With w = 100 and centre (50, 50), the oval is
        // (58.5, 41, 99.5, 82) and the start point is (79, 82).
        path.arcTo(boundsY, 90F, -175F);

        canvas.drawPath(path, paint);
    }

    public final void drawDownArc(final Canvas canvas) {

        path.reset();

        final RectF bounds = innerBounds;

        PathOps.moveToBelow(innerWidth, 0.32F, bounds.centerY(), path, bounds.centerX());

        halfWidth = innerWidth * 0.31F;

        // With halfWidth at 0.31w, the line ends at centre y − 0.01w; w = 100 and centre (50, 50)
        // give the point (79, 49).
        path.lineTo(
        bounds.centerX() + innerWidth * 0.29F,
        bounds.centerY() + innerWidth * 0.3F - halfWidth
        );

        boundsY.set(
        bounds.centerX() + innerWidth * 0.0075F - halfWidth,
        bounds.centerY() - innerWidth * 0.32F,
        bounds.centerX() + innerWidth * 0.0075F + halfWidth,
        bounds.centerY() - innerWidth * 0.32F + halfWidth * 2F
        );

        // Sweeps counter-clockwise from 340 to 214 degrees along the upper part of a circle of
        // radius 0.31w. The circle is centred at centre x + 0.0075w and centre y − 0.01w.
        path.arcTo(boundsY, 340F, -126F);

        halfWidth = innerWidth * 0.2525F;

        boundsY.set(
                bounds.centerX() - innerWidth * 0.4975F,
                bounds.centerY() - innerWidth * 0.1825F,
                bounds.centerX() - innerWidth * 0.4975F + halfWidth * 2F,
                bounds.centerY() + innerWidth * 0.32F
        );

        // This oval spans centre x − 0.4975w to centre x + 0.0075w. The arc runs counter-clockwise
        // from 268 degrees through the left side to 88 degrees, and close() then joins that end
        // back to the moveTo point.
        path.arcTo(boundsY, 268F, -180F);

        path.close();

        canvas.drawPath(path, paint);
    }
}
