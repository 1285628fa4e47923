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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Renders an icon made of a band along the top edge, a closed body below it
 * and a crest outline.
 */
public final class ShieldIcon3 extends IconDrawView {

    /**
     * Draws the body in the base color, then the top band with the
     * top-to-center gradient shader.
     *
     * @param canvas the destination bitmap canvas
     */
    @Override public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // The gradient axis is vertical along the center line, from the top of the bounds to their
        // middle.
        initGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.centerY(), 0, 1);

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawUpperShape(canvas);
        // Setting the shader after the body is drawn means only the top band gets the gradient,
        // which runs from the top edge down to the vertical center. The body keeps the flat color
        // set above.
        paint.setShader(gradient);
        drawLowerShape(canvas);

        // Clears the shader so the next layer does not inherit the gradient. reset also turns off
        // anti-aliasing, so it is switched back on straight after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the crest outline along the top edge, then the body outline.
     *
     * @param canvas the destination bitmap canvas
     */
    @Override public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        path.reset();

        RectF bounds = this.innerBounds;
        {
            // crest along the top edge
          PathOps.addPoint(innerWidth, 0.1F, bounds.top, path, bounds.centerX() - 0.41F * innerWidth);
          CurveHelper.addCurvePoint(innerWidth, 0.175F, bounds.top, path, bounds.centerX() - 0.4F * innerWidth);
          CurveHelper.addCurvePoint(innerWidth, 0.37F, bounds.top, path, bounds.centerX());
          CurveHelper.addCurvePoint(innerWidth, 0.175F, bounds.top, path, bounds.centerX() + 0.4F * innerWidth);
          CurveHelper.addCurvePoint(innerWidth, 0.1F, bounds.top, path, bounds.centerX() + 0.41F * innerWidth);
          // The control point sits 0.09 * innerWidth above the top edge, which bows the crest's
          // top line outward before it closes back at the left corner.
          path.quadTo(bounds.centerX(), (bounds.top - 0.09F * innerWidth), bounds.centerX() - 0.41F * innerWidth, bounds.top + 0.1F * innerWidth);
        }

        // draws the crest and starts the body outline at the returned x
        float startX = PathHelper.arcSweep(PathRenderer.fillPath(path, canvas, path, paint, "#"), colorHexExtra, paint, path, bounds);
        PathOps.addPoint(innerWidth, 0.1375F, bounds.centerY(), path, startX);

        {
            // body outline
            CurveHelper.addCurvePointAlt(innerWidth, 0.125F, bounds.centerY(), path, bounds.centerX() - 0.38F * innerWidth);
            // The body segments mirror each other about centerX and meet at centerY + 0.5 *
            // innerWidth. With a square inner area that point is the bottom edge.
            path.quadTo(bounds.centerX() - 0.38F * innerWidth, bounds.centerY() + 0.15F * innerWidth, bounds.centerX() - 0.28F * innerWidth, bounds.centerY() + 0.3F * innerWidth);
            path.quadTo(bounds.centerX() - 0.18F * innerWidth, bounds.centerY() + 0.42F * innerWidth, bounds.centerX(), bounds.centerY() + 0.5F * innerWidth);
            path.quadTo(bounds.centerX() + 0.18F * innerWidth, bounds.centerY() + 0.42F * innerWidth, bounds.centerX() + 0.26F * innerWidth, bounds.centerY() + innerWidth * 0.3F);
            path.quadTo(bounds.centerX() + 0.38F * innerWidth, bounds.centerY() + innerWidth * 0.15F, bounds.centerX() + 0.38F * innerWidth, bounds.centerY() - innerWidth * 0.125F);
            PathHelper.addArc(innerWidth, 0.1375F, bounds.centerY(), path, bounds.centerX());
        }

        canvas.drawPath(path, paint);
    }

    /**
     * Draws the top band, then the body.
     *
     * @param canvas the destination bitmap canvas
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        // The band is drawn first and the body second, so where the two overlap the body covers
        // the band.
        drawLowerShape(canvas);
        drawUpperShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorRange(31, 45);
    }

    /**
     * Draws the closed body shape that reaches from below the top band to
     * the bottom edge.
     *
     * @param canvas the destination bitmap canvas
     */
    public final void drawUpperShape(Canvas canvas) {
        path.reset();

        RectF bounds = this.innerBounds;
        PathOps.addPoint(innerWidth, 0.6F, bounds.top, path, bounds.left + innerWidth * 0.5f);
        CurveHelper.addCurvePoint(innerWidth, 0.34F, bounds.top, path, bounds.right - innerWidth * 0.11F);
        // With innerWidth 100 the body's lowest point is 1 unit above the bottom edge and 50 from
        // the right edge, which is the horizontal center.
        path.quadTo(bounds.right - innerWidth * 0.1F, bounds.bottom - innerWidth * 0.16F, bounds.right - innerWidth * 0.5F, (bounds.bottom - innerWidth * 0.01F));
        path.quadTo(bounds.left + innerWidth * 0.1F, bounds.bottom - innerWidth * 0.16F, bounds.left + innerWidth * 0.11F, bounds.top + innerWidth * 0.34F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the band along the top edge.
     *
     * @param canvas the destination bitmap canvas
     */
    public final void drawLowerShape(Canvas canvas) {
        path.reset();

        RectF bounds = this.innerBounds;
        PathOps.addPoint(innerWidth, 0.085F, bounds.top, path, bounds.left + innerWidth * 0.09F);
        // The control point lies above the top edge, so the band's upper edge bulges upward
        // between the two corners at 0.085 * innerWidth below the top.
        path.quadTo(bounds.right - innerWidth * 0.5F, bounds.top - innerWidth * 0.06F, bounds.right - innerWidth * 0.09F, bounds.top + innerWidth * 0.085F);
        CurveHelper.addCurvePoint(innerWidth, 0.2F, bounds.top, path, bounds.right - innerWidth * 0.09F);
        CurveHelper.addCurvePoint(innerWidth, 0.4F, bounds.top, path, bounds.right - innerWidth * 0.5F);
        PathHelper.addArc(innerWidth, 0.2f, bounds.top, path, bounds.left + innerWidth * 0.09F);
        canvas.drawPath(path, paint);
    }

    public ShieldIcon3(Context context, IconConfig config) {
        super(context, config);
    }
}
