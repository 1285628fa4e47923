/*
 * Draws a leaf icon in three passes on the shared IconDrawView paint and path. drawLayerOne paints
 * the leaf in the alt colour and fills its three veins with gradients. drawOutline redraws the
 * leaf and strokes the veins in the extra colour. drawForeground draws the leaf and fills the
 * veins in the alt colour at falling opacity. The vein helpers reset the path and set no paint
 * state, so each uses the colour, shader and style its caller left; drawLeafOutline sets its own
 * styles. Points are offsets from the bounds edges, scaled by innerWidth in both directions.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.DevicePack;

public final class LeafIconDrawable extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas canvas) {
    RectF bounds = this.innerBounds;

    // Diagonal gradient for the upper vein.
    initGradient(
        bounds.centerX() - innerWidth * 0.10F,
        bounds.centerY() - innerWidth * 0.20F,
        bounds.centerX() + innerWidth * 0.20F,
        bounds.centerY() + innerWidth * 0.15F,
        0.0f,
        1.0f
    );

    // Diagonal gradient for the lower vein.
    initAltGradient(
        bounds.centerX() - innerWidth * 0.20F,
        bounds.centerY() - innerWidth * 0.50F,
        bounds.centerX() + innerWidth * 0.05F,
        bounds.centerY() + innerWidth * 0.10F,
        0.0f,
        1.0f
    );

    // Draw leaf outline.
    // Color.parseColor throws IllegalArgumentException unless colorHexAlt gives a valid hex colour
    // after the "#".
    paint.setColor(Color.parseColor("#" + colorHexAlt));
    // drawLeafOutline ends in FILL style, and the vein helpers set no style, so the upper and
    // lower veins below are filled rather than stroked.
    drawLeafOutline(canvas);

    // The shader overrides the alt colour for the upper vein. The lower vein then switches to
    // gradientAlt, so both gradients must be built before this point.
    paint.setShader(gradient);
    drawUpperVein(canvas);

    paint.setShader(gradientAlt);
    drawLowerVein(canvas);

    // Clearing the paint drops gradientAlt and restores the default FILL style before the right
    // vein's gradient is attached. Compared with the first call, the new initGradient call swaps
    // its last two arguments (1f, 0f instead of 0f, 1f).
    paint.reset();
    // Horizontal gradient for the right vein.
    initGradient(
        bounds.centerX() - innerWidth * 0.5F,
        bounds.centerY(),
        bounds.centerX() + innerWidth * 0.5F,
        bounds.centerY() + innerWidth * 0.1F,
        1f,
        0f
    );
    paint.setShader(gradient);
    drawRightVein(canvas);
    // The final reset leaves the paint with no shader for the next pass; anti-aliasing is restored
    // because reset clears it.
    paint.reset();
    paint.setAntiAlias(true);
}

@Override
public final void drawOutline(Canvas canvas) {
    // Outline for the leaf.
    // The leaf body is drawn in the alt colour, and only the veins take the extra colour as a
    // stroke.
    paint.setColor(Color.parseColor("#" + colorHexAlt));
    // drawLeafOutline leaves the paint in FILL style, so STROKE must be set after it for the veins
    // to come out as outlines.
    drawLeafOutline(canvas);

    // Outline for the leaf veins.
    DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
    paint.setStyle(Paint.Style.STROKE);
    drawUpperVein(canvas);
    drawLowerVein(canvas);
    drawRightVein(canvas);
}

@Override
public final void drawForeground(Canvas canvas) {
    // No colour is set before this call, so the leaf is drawn with whatever colour the paint
    // already holds.
    drawLeafOutline(canvas);

    // The alt colour is read once and reused with three alpha prefixes. "#CC" plus hex makes an
    // #AARRGGBB value when colorHexAlt has six hex digits. CC, B3 and 99 are 204, 179 and 153 out
    // of 255, about 80%, 70% and 60% opacity, so the upper vein is the most solid.
    String colorHexAlt = this.colorHexAlt;
    paint.setColor(Color.parseColor("#CC" + colorHexAlt));
    drawUpperVein(canvas);

    paint.setColor(Color.parseColor("#B3" + colorHexAlt));
    drawLowerVein(canvas);

    paint.setColor(Color.parseColor("#99" + colorHexAlt));
    drawRightVein(canvas);
}

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(37, 0);
    }

    /**
     * Draws two contours into one path. The rounded outer rim is stroked first; the leaf body is
     * then appended without a reset, so the later FILL draw covers both contours.
     */
    public final void drawLeafOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // Outside stroke.
        path.reset();
        RectF bounds = this.innerBounds;
        PathOps.moveBelow(innerWidth, 0.01F, bounds.top, path, bounds.left + innerWidth * 0.26F);
        CurveHelper.lineBelow(innerWidth, 0.01F, bounds.top, path, bounds.left + innerWidth * 0.56F);
        // Example: with bounds starting at 0 and innerWidth and height both 100, the right side
        // curves through control point (95.5, 5) to (98.7, 50), then through (95.5, 95) to (56,
        // 99).
        path.quadTo(bounds.left + innerWidth * 0.955F, bounds.top + innerWidth * 0.05F, bounds.left + innerWidth * 0.987F, bounds.top + innerWidth * 0.5F);
        path.quadTo(bounds.left + innerWidth * 0.955F, bounds.bottom - innerWidth * 0.05F, bounds.left + innerWidth * 0.56F, bounds.bottom - innerWidth * 0.01F);
        CurveHelper.lineAbove(innerWidth, 0.01F, bounds.bottom, path, bounds.left + innerWidth * 0.26F);
        // The left side mirrors the right, with control points just outside bounds.left (-0.01 of
        // innerWidth). It ends at left + 0.26, top + 0.01, the rim's starting x, without calling
        // close().
        path.quadTo(bounds.left - innerWidth * 0.01F, bounds.bottom - innerWidth * 0.01F, bounds.left + innerWidth * 0.01F, bounds.bottom - innerWidth * 0.5F);
        path.quadTo(bounds.left - innerWidth * 0.01F, bounds.top + innerWidth * 0.01F, bounds.left + innerWidth * 0.26F, bounds.top + innerWidth * 0.01F);
        canvas.drawPath(path, paint);

        // Leaf body itself.
        paint.setStyle(Paint.Style.FILL);
        // The body's contour is appended to the rim, and path.close() seals only the body.
        PathOps.moveBelow(innerWidth, 0.198F, bounds.top, path, bounds.left + innerWidth * 0.237F);
        path.quadTo(bounds.left + innerWidth * 0.08F, bounds.top + innerWidth * 0.5F, bounds.left + innerWidth * 0.23F, bounds.top + innerWidth * 0.8F);
        path.quadTo(bounds.left + innerWidth * 0.285F, bounds.top + innerWidth * 0.906F, bounds.left + innerWidth * 0.43F, bounds.top + innerWidth * 0.885F);
        path.quadTo(bounds.left + innerWidth * 0.55F, bounds.top + innerWidth * 0.85F, bounds.left + innerWidth * 0.72F, bounds.top + innerWidth * 0.702F);
        path.quadTo(bounds.left + innerWidth * 0.84F, bounds.top + innerWidth * 0.59F, bounds.left + innerWidth * 0.826F, bounds.top + innerWidth * 0.43F);
        path.quadTo(bounds.left + innerWidth * 0.75F, bounds.top + innerWidth * 0.24F, bounds.left + innerWidth * 0.4F, bounds.top + innerWidth * 0.15F);
        path.quadTo(bounds.left + innerWidth * 0.3F, bounds.top + innerWidth * 0.13F, bounds.left + innerWidth * 0.237F, bounds.top + innerWidth * 0.2F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Resets the path and traces a closed loop along the upper right of the leaf, ending at its
     * start point (0.305, 0.3) of innerWidth.
     */
    public final void drawUpperVein(Canvas canvas) {
        path.reset();
        RectF bounds = this.innerBounds;
        PathOps.moveBelow(innerWidth, 0.3F, bounds.top, path, bounds.left + innerWidth * 0.305F);
        path.quadTo(bounds.left + innerWidth * 0.325F, bounds.top + innerWidth * 0.15F, bounds.left + innerWidth * 0.69F, bounds.top + innerWidth * 0.43F);
        path.quadTo(bounds.left + innerWidth * 0.845F, bounds.top + innerWidth * 0.56F, bounds.left + innerWidth * 0.71F, bounds.top + innerWidth * 0.705F);
        path.quadTo(bounds.left + innerWidth * 0.88F, bounds.top + innerWidth * 0.6F, bounds.left + innerWidth * 0.82F, bounds.top + innerWidth * 0.41F);
        path.quadTo(bounds.left + innerWidth * 0.79F, bounds.top + innerWidth * 0.31F, bounds.left + innerWidth * 0.6F, bounds.top + innerWidth * 0.21F);
        path.quadTo(bounds.left + innerWidth * 0.337F, bounds.top + innerWidth * 0.09F, bounds.left + innerWidth * 0.305F, bounds.top + innerWidth * 0.3F);
        canvas.drawPath(path, paint);
    }

    /**
     * Traces a loop down the left side of the leaf, from about (0.423, 0.74) of innerWidth round
     * to (0.42, 0.74).
     */
    public final void drawLowerVein(Canvas canvas) {
        path.reset();
        RectF bounds = this.innerBounds;
        PathOps.moveBelow(innerWidth, 0.74F, bounds.top, path, bounds.left + innerWidth * 0.423F);
        path.quadTo(bounds.left + innerWidth * 0.29F, bounds.top + innerWidth * 0.77F, bounds.left + innerWidth * 0.285F, bounds.top + innerWidth * 0.505F);
        path.quadTo(bounds.left + innerWidth * 0.265F, bounds.top + innerWidth * 0.163F, bounds.left + innerWidth * 0.46F, bounds.top + innerWidth * 0.165F);
        path.quadTo(bounds.left + innerWidth * 0.28F, bounds.top + innerWidth * 0.1F, bounds.left + innerWidth * 0.203F, bounds.top + innerWidth * 0.25F);
        path.quadTo(bounds.left + innerWidth * 0.145F, bounds.top + innerWidth * 0.4F, bounds.left + innerWidth * 0.15F, bounds.top + innerWidth * 0.5F);
        path.quadTo(bounds.left + innerWidth * 0.138F, bounds.top + innerWidth * 0.9F, bounds.left + innerWidth * 0.42F, bounds.top + innerWidth * 0.74F);
        canvas.drawPath(path, paint);
    }

    /**
     * Starts and ends at (0.72, 0.46) of innerWidth, sweeping down to (0.2, 0.75) and back along
     * the bottom of the leaf near 0.9.
     */
    public final void drawRightVein(Canvas canvas) {
        path.reset();
        RectF bounds = this.innerBounds;
        PathOps.moveBelow(innerWidth, 0.46F, bounds.top, path, bounds.left + innerWidth * 0.72F);
        path.quadTo(bounds.left + innerWidth * 0.76F, bounds.top + innerWidth * 0.52F, bounds.left + innerWidth * 0.6F, bounds.top + innerWidth * 0.63F);
        path.quadTo(bounds.left + innerWidth * 0.295F, bounds.top + innerWidth * 0.855F, bounds.left + innerWidth * 0.2F, bounds.top + innerWidth * 0.75F);
        path.quadTo(bounds.left + innerWidth * 0.23F, bounds.top + innerWidth * 0.88F, bounds.left + innerWidth * 0.37F, bounds.top + innerWidth * 0.895F);
        path.quadTo(bounds.left + innerWidth * 0.47F, bounds.top + innerWidth * 0.897F, bounds.left + innerWidth * 0.6F, bounds.top + innerWidth * 0.795F);
        path.quadTo(bounds.left + innerWidth * 0.88F, bounds.top + innerWidth * 0.615F, bounds.left + innerWidth * 0.72F, bounds.top + innerWidth * 0.46F);
        canvas.drawPath(path, paint);
    }

    public LeafIconDrawable(Context context, DevicePack devicePack) {
        super(context, devicePack);
    }
}
