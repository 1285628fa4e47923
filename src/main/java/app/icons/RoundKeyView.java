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

/** Round keycap icon that approximates a rounded keyboard keycap silhouette. */
public final class RoundKeyView extends IconDrawView {
    float centerX, radius;

    /** Draws the two mirrored round keycap halves, the right one with the shader. */
    @Override public void drawLayerOne(Canvas canvas) {
        // All offsets below are fractions of size measured from the bounds edges, so the shape
        // scales with size rather than with the bounds' width.
        RectF rect = this.bounds;

        this.centerX = rect.centerX();
        this.centerY = rect.centerY();
        // The radius is half the size: a size of 100 gives a radius of 50.
        this.radius = this.innerWidth * 0.5f;

        initGradient(
                this.centerX, rect.top,
                this.centerX, rect.bottom,
                0.30f, 0.80f
        );

        // Colors are stored without the leading '#'. Color.parseColor throws
        // IllegalArgumentException if the result is not a valid color string.
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));

        buildLeftHalf();

        // Left half of the keycap.
        this.path.close();
        canvas.drawPath(this.path, this.paint);

        // Right half of the keycap.
        this.paint.setShader(this.gradient);
        // The left half has already been drawn, so the path must be cleared before the right half
        // starts at the bottom center.
        this.path.reset();

        // Start the right half from the bottom center.
        PathOps.moveFromBottom(this.innerWidth, 0.01f, rect.bottom, this.path, rect.centerX());

        // buildRightHalf neither resets nor moves the path. It extends the path from its current
        // point, so the caller must position that point first.
        buildRightHalf();

        canvas.drawPath(this.path, this.paint);

        // Reset clears the shader so later layers are not drawn with the gradient. Reset also
        // turns off anti-aliasing, which is why it is set again.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    /** Build the left-side keycap path. */
    public void buildLeftHalf() {
        // Every keycap path starts from an empty path. drawForeground relies on this reset before
        // appending the right half.
        this.path.reset();
        RectF rect = this.bounds;

        //center top
        PathOps.moveFromTop(this.innerWidth, 0.01f, rect.top, this.path, rect.centerX());

        //Left-Start
        CurveHelper.lineFromTop(this.innerWidth, 0.15f, rect.top, this.path,
                rect.left + this.innerWidth * 0.06f);

        // Both left points sit 0.06 of size in from the left edge, so this segment is a vertical
        // side wall.
        CurveHelper.lineFromTop(this.innerWidth, 0.50f, rect.top, this.path,
                rect.left + this.innerWidth * 0.06f);

        // With size 100 and bounds from 0 to 100, the control point is (15, 86) and the curve ends
        // at (centerX, 99), just above the bottom.
        this.path.quadTo(rect.left + this.innerWidth * 0.15f, rect.bottom - this.innerWidth * 0.14f,
                rect.centerX(), rect.bottom - this.innerWidth * 0.01f);
    }

    /** Build the right-side keycap path. */
    public void buildRightHalf() {
        RectF rect = this.bounds;

        // Continue mirrored bottom curve
        this.path.quadTo(
                rect.right - this.innerWidth * 0.15f,
                rect.bottom - this.innerWidth * 0.14f,

                rect.right - this.innerWidth * 0.06f,
                rect.top + this.innerWidth * 0.50f
        );

        // Right-Start
        CurveHelper.lineFromTop(this.innerWidth, 0.15f, rect.top, this.path,
                rect.right - this.innerWidth * 0.06f);

        // Ending at the top center, 0.01 below the top, brings the outline back to where
        // buildLeftHalf started.
        PathHelper.lineToFromTop(this.innerWidth, 0.01f, rect.top, this.path, rect.centerX());
    }

    /** Draws the keycap outline, then a lower rim path in the primary color.
     0.06f is the horizontal inset from the sides*/
    @Override
    public void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, this.paint);

        this.path.reset();
        RectF rect = this.bounds;

        // Left side start.
        PathOps.moveFromTop(this.innerWidth, 0.46f, rect.top, this.path,
                rect.left + this.innerWidth * 0.06f);

        // Left rounded outer edge.
        CurveHelper.lineFromTop(this.innerWidth, 0.15f, rect.top, this.path,
                rect.left + this.innerWidth * 0.06f);

        // Top center.
        CurveHelper.lineFromTop(this.innerWidth, 0.01f, rect.top, this.path, rect.centerX());

        // Upper-right edge.
        CurveHelper.lineFromTop(this.innerWidth, 0.15f, rect.top, this.path,
                rect.right - this.innerWidth * 0.06f);

        // Right side before lower curve.
        CurveHelper.lineFromTop(this.innerWidth, 0.46f, rect.top, this.path,
                rect.right - this.innerWidth * 0.06f);

        // Draw the outline and continue with the primary color.
        PathRenderer.applyColor(
                CurveHelper.drawWithPrefix(canvas, this.path, this.paint, "#"),
                this.colorHexAlt, this.paint, this.path);

        // Lower rim.
        PathOps.moveFromTop(this.innerWidth, 0.50f, rect.top, this.path,
                rect.right - this.innerWidth * 0.06f);

        // The rim wall runs from 0.50 to 0.55 of size, a short drop before the bottom arcs begin.
        CurveHelper.lineFromTop(this.innerWidth, 0.55f, rect.top, this.path,
                rect.right - this.innerWidth * 0.06f);

        // Bottom arc to the center.
        this.path.quadTo(
                rect.right - this.innerWidth * 0.15f,
                rect.bottom - this.innerWidth * 0.14f,
                rect.centerX(),
                rect.bottom - this.innerWidth * 0.01f);

        // Left inner round arc
        this.path.quadTo(
                rect.left + this.innerWidth * 0.15f,
                rect.bottom - this.innerWidth * 0.14f,
                rect.left + this.innerWidth * 0.06f,
                rect.top + this.innerWidth * 0.55f
        );

        // left-side
        CurveHelper.lineFromTop(this.innerWidth, 0.50f, rect.top, this.path,
                rect.left + this.innerWidth * 0.06f);

        PathRenderer.drawPath(canvas, this.path, this.paint, true);
    }

    /** Draws the full keycap path. */
    @Override
    public void drawForeground(Canvas canvas) {
        buildLeftHalf();
        // This continues from the bottom center where buildLeftHalf ended, giving one unbroken
        // outline without a separate move.
        buildRightHalf();
        canvas.drawPath(this.path, this.paint);
    }

    /** Draws the icon through the base view's layer pass. */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLayers(canvas);
    }

    /** iPhone 13 color index override for round keycap icon. */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(0x24, 0xB4);
    }

    public RoundKeyView(Context context, IconConfig config) {
        super(context, config);
    }
}
