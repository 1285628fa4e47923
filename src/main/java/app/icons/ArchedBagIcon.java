package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Arched bag icon drawn as two mirrored halves, each a pair of closed curved shapes; the top half
 * uses offsets added to innerBounds.top and the bottom half the same offsets subtracted from
 * innerBounds.bottom.
 */
public final class ArchedBagIcon extends IconDrawView {

    /**
     * All geometry comes from innerBounds and innerWidth set up by the base class.
     */
    public ArchedBagIcon(final Context context, final IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Layer one fills the top half in the flat alt color and the bottom half with a vertical
     * gradient running from the bottom edge up to just above the center.
     */
    @Override
    public final void drawLayerOne(final Canvas canvas) {
        // create gradient fill for the bottom part of the icon
        initGradient(innerBounds.centerX(), innerBounds.bottom, innerBounds.centerX(),
                innerBounds.centerY() - innerWidth * 0.1f, 0, 1);

        // draw the top part of the icon
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // The top half is filled with the alt color before the shader is set, so it stays flat;
        // only the bottom half takes the gradient.
        drawTopHalf(canvas);
        // draw the bottom part of the icon using the gradient fill
        paint.setShader(gradient);
        // The shader applies to every later draw with this paint until reset, so the bottom half
        // must come after the top half.
        drawBottomHalf(canvas);
        // reset paint to default configuration
        paint.reset();
        // reset() clears shader, color and style together and also drops anti-aliasing, which is
        // turned back on here so later layers keep smooth edges.
        paint.setAntiAlias(true);
    }

    /**
     * The outline is split into several partial draws so that separate segments can be drawn in
     * the alt and extra colors.
     */
    @Override
    public final void drawOutline(final Canvas canvas) {
        // this icon uses the alt color in the outline
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // The shared path may still hold segments from an earlier draw; without the reset they
        // would be stroked again in the alt color.
        path.reset();
        // starting point
        path.moveTo(innerBounds.centerX() -  innerWidth * 0.345f, innerBounds.top);
        // draw the curve
        CurveHelper.curveFromTop(innerWidth, 0.295f, innerBounds.top, path,
                innerBounds.centerX() -  innerWidth * 0.345f);
        // reset the layout boundary rect
        var rect = boundsY;
        // The arc box is centred at 72.5% of centerY, so it tracks the top of the icon; with
        // centerY 100 and innerWidth 100 it spans 38 to 106 vertically.
        rect.set(innerBounds.centerX() - innerWidth * 0.345f, innerBounds.centerY() * 0.725f - innerWidth * 0.335f, innerBounds.centerX() + innerWidth * 0.335f,
                innerBounds.centerY() * 0.725f + innerWidth * 0.330f);
        // arc to the next segment of the path
        path.arcTo(rect, 180, -124);
        // draw the path so far and start a color string
        StringBuilder builder = CurveHelper.drawPathAndBeginColor(canvas, path, paint, "#");
        // switch to the extra color and get the left edge of the next arc
        float x = PathHelper.drawTextCurve(builder, this.colorHexExtra, paint, path, innerBounds) - innerWidth * 0.345f;
        // reset the layout boundary rect
        rect.set(x, innerBounds.centerY() * 0.725f - innerWidth * 0.335f, innerBounds.centerX() + innerWidth * 0.335f,
                innerBounds.centerY() * 0.725f + innerWidth * 0.330f);
        // arc to the next segment of the path
        path.addArc(rect, 20, -20);
        // line to next point
        path.lineTo(innerBounds.centerX() + innerWidth * 0.345f, innerBounds.top);
        // render the path in the extra color
        PathHelper.drawLabelPath(canvas, path, paint, "#", colorHexExtra);
        // starting point
        path.moveTo(innerBounds.centerX() -  innerWidth * 0.345f, innerBounds.bottom);
        // draw the curve
        CurveHelper.curveFromBottom(innerWidth, 0.295f, innerBounds.bottom, path,
                innerBounds.centerX() -  innerWidth * 0.345f);
        // reset the layout boundary rect
        rect.set(innerBounds.centerX() - innerWidth * 0.345f, innerBounds.centerY() * 1.275f - innerWidth * 0.335f, innerBounds.centerX() + innerWidth * 0.335f,
                innerBounds.centerY() * 1.275f + innerWidth * 0.330f);
        // arc to the next segment of the path
        path.arcTo(rect, 180, 20);
        // This draw uses the path as built so far, and the arc that follows continues on that same
        // path.
        PathHelper.drawLabelPath(canvas, path, paint, "#", colorHexAlt);
        // reset the layout boundary rect
        rect.set(innerBounds.centerX() - innerWidth * 0.345f, innerBounds.centerY() * 1.275f - innerWidth * 0.335f, innerBounds.centerX() + innerWidth * 0.335f,
                innerBounds.centerY() * 1.275f + innerWidth * 0.330f);
        // arc to the next segment of the path
        path.arcTo(rect, 235, 124);
        // line to next point
        path.lineTo(innerBounds.centerX() + innerWidth * 0.335f, innerBounds.bottom);
        // draw the path
        canvas.drawPath(path, paint);
    }

    /**
     * Both halves are drawn with whatever paint state the caller has set; neither the color nor
     * the shader is changed here.
     */
    @Override
    public final void drawForeground(final Canvas canvas) {
        // draw top half
        drawTopHalf(canvas);
        // draw bottom half
        drawBottomHalf(canvas);
    }

    /**
     * The base class draws the background first so the icon paints over it.
     */
    @Override
    public final void onDraw(final Canvas canvas) {
        // draw the background
        super.onDraw(canvas);
        // draw the icon
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The indices passed here are specific to this icon; BadgeIcon passes a different first
        // index with the same second one.
        setColorIndices(8,90);
    }

    // Draws bottom half of the arched bag.
    public final void drawBottomHalf(final Canvas canvas) {
        // drawBottomHalf is called after drawTopHalf, which leaves its right side in the path, so
        // the path must start empty here.
        path.reset();
        // draw the curve
        PathOps.quadBottom(innerWidth, 0.045f, innerBounds.bottom, path,
                innerBounds.right - innerWidth * 0.125f);
        // draw a curve towards the next point
        CurveHelper.curveFromBottom(innerWidth, 0.35f, innerBounds.bottom, path,
                innerBounds.right - innerWidth * 0.125f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.right - innerWidth * 0.16f, innerBounds.bottom - innerWidth * 0.57f, innerBounds.right - innerWidth * 0.35f, innerBounds.bottom - innerWidth * 0.655f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.right - innerWidth * 0.55f, innerBounds.bottom - innerWidth * 0.73f, innerBounds.right - innerWidth * 0.69f, innerBounds.bottom - innerWidth * 0.63f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.right - innerWidth * 0.71f, innerBounds.bottom - innerWidth * 0.57f, innerBounds.right - innerWidth * 0.65f, innerBounds.bottom - innerWidth * 0.56f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.right - innerWidth * 0.5f, innerBounds.bottom - innerWidth * 0.65f, innerBounds.right - innerWidth * 0.35f, innerBounds.bottom - innerWidth * 0.555f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.right - innerWidth * 0.24f, innerBounds.bottom - innerWidth * 0.5f, innerBounds.right - innerWidth * 0.215f, innerBounds.bottom - innerWidth * 0.35f);
        // draw curve towards the next point
        CurveHelper.curveFromBottom(innerWidth, 0.06f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.215f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.right - innerWidth * 0.18f, innerBounds.bottom + innerWidth * 0.02f, innerBounds.right - innerWidth * 0.125f, innerBounds.bottom - innerWidth * 0.045f);
        // close the path
        path.close();
        // draw the path
        canvas.drawPath(path, this.paint);
        // reset the path
        path.reset();

        // create the other half of the shape (left)
        // draw the curve towards the next point
        PathOps.quadBottom(innerWidth, 0.05f, innerBounds.bottom, path,
                innerBounds.left + innerWidth * 0.125f);
        // draw the curve towards the next point
        CurveHelper.curveFromBottom(innerWidth, 0.35f, innerBounds.bottom, path,
                innerBounds.left + innerWidth * 0.125f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.left + innerWidth * 0.13f, innerBounds.bottom - innerWidth * 0.37f, innerBounds.left + innerWidth * 0.15f, innerBounds.bottom - innerWidth * 0.4f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.left + innerWidth * 0.16f, innerBounds.bottom - innerWidth * 0.41f, innerBounds.left + innerWidth * 0.21f, innerBounds.bottom - innerWidth * 0.35f);
        // draw the curve towards the next point
        CurveHelper.curveFromBottom(innerWidth, 0.05f, innerBounds.bottom, path,
                innerBounds.left + innerWidth * 0.21f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.left + innerWidth * 0.17f, innerBounds.bottom + innerWidth * 0.02f, innerBounds.left + innerWidth * 0.125f, innerBounds.bottom - innerWidth * 0.045f);
        // close the path - draw a line to the starting point
        path.close();
        // draw the path
        canvas.drawPath(path, this.paint);
    }

    // Draws top half of the arched bag.
    public final void drawTopHalf(final Canvas canvas) {
        // fill the path
        paint.setStyle(Paint.Style.FILL);
        /* DRAW THE LEFT SIDE */
        // reset the path
        path.reset();
        // draw a curve towards the next point
        PathOps.quadTop(innerWidth, 0.045f, innerBounds.top, path,
                innerBounds.left + innerWidth * 0.125f);
        // draw the curve towards the next point
        CurveHelper.curveFromTop(innerWidth, 0.35f, innerBounds.top, path,
                innerBounds.left + innerWidth * 0.125f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.left + innerWidth * 0.16f, innerBounds.top + innerWidth * 0.57f, innerBounds.left + innerWidth * 0.35f, innerBounds.top + innerWidth * 0.655f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.left + innerWidth * 0.55f, innerBounds.top + innerWidth * 0.73f, innerBounds.left + innerWidth * 0.69f, innerBounds.top + innerWidth * 0.63f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.left + innerWidth * 0.71f, innerBounds.top + innerWidth * 0.57f, innerBounds.left + innerWidth * 0.65f, innerBounds.top + innerWidth * 0.56f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.left + innerWidth * 0.5f, innerBounds.top + innerWidth * 0.65f, innerBounds.left + innerWidth * 0.35f, innerBounds.top + innerWidth * 0.555f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.left + innerWidth * 0.24f, innerBounds.top + innerWidth * 0.5f, innerBounds.left + innerWidth * 0.215f, innerBounds.top + innerWidth * 0.35f);
        // draw curve towards the next point
        CurveHelper.curveFromTop(innerWidth, 0.06f, innerBounds.top, path,
                innerBounds.left + innerWidth * 0.215f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.left + innerWidth * 0.18f, innerBounds.top - innerWidth * 0.02f, innerBounds.left + innerWidth * 0.125f, innerBounds.top + innerWidth * 0.045f);
        // render the left side
        PathRenderer.renderPath(path, canvas, path, paint);

        /* DRAW THE RIGHT CURVE */
        // draw a curve towards the next point
        PathOps.quadTop(innerWidth, 0.05f, innerBounds.top, path,
                innerBounds.right - innerWidth * 0.125f);
        // draw a curve towards the next point
        CurveHelper.curveFromTop(innerWidth, 0.35f, innerBounds.top, path,
                innerBounds.right - innerWidth * 0.125f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.right - innerWidth * 0.13f, innerBounds.top + innerWidth * 0.37f, innerBounds.right - innerWidth * 0.15f, innerBounds.top + innerWidth * 0.4f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.right - innerWidth * 0.16f, innerBounds.top + innerWidth * 0.41f, innerBounds.right - innerWidth * 0.21f, innerBounds.top + innerWidth * 0.35f);
        // draw a curve towards the next point
        CurveHelper.curveFromTop(innerWidth, 0.05f, innerBounds.top, path,
                innerBounds.right - innerWidth * 0.21f);
        // draw a curve towards the next point
        path.quadTo(innerBounds.right - innerWidth * 0.17f, innerBounds.top - innerWidth * 0.02f, innerBounds.right - innerWidth * 0.125f, innerBounds.top + innerWidth * 0.045f);
        // close the path - draw a line to the starting point
        path.close();
        // draw the path
        canvas.drawPath(path, this.paint);
    }

}
