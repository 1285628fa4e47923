/*
 * Draws four rounded blobs placed around the center in 90° turns, plus four thick round-capped
 * bars, and a separate outline version made of pills and three-quarter rounded pieces.
 * drawLayerOne and drawForeground run the same three geometry methods in the same order.
 * drawLayerOne uses a solid color and then two gradients, while drawForeground uses the paint as
 * given. All methods share the inherited path, paint and boundsY scratch rectangle, and size
 * everything as fractions of innerWidth (w). drawTopRightBrackets must run first, because it
 * leaves the paint in a 0.178w round-capped stroke style that the two single-line methods need in
 * order to show.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class CornerIcon extends IconDrawView {

    /**
     * Builds two horizontal gradients: gradient runs from centerX to centerX + 0.45w, and
     * gradientAlt from centerX − 0.45w to centerX. The right-side line of drawBottomLeftBrackets
     * takes the first and the left-side line of drawTopLeftBrackets takes the second. Both are
     * drawn after the blobs and vertical bars are painted solid.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF rect = this.innerBounds;

        initGradient(rect.centerX(), rect.centerY(), rect.centerX() + 0.45f * innerWidth, rect.centerY(), 0.0f, 1.0f);
        initAltGradient(rect.centerX() - 0.45f * innerWidth, rect.centerY(), rect.centerX(), rect.centerY(), 0.0f, 1.0f);


        // '#' + colorHexAlt is string concatenation, since one operand is a String, and gives the
        // '#'-prefixed hex that Color.parseColor reads.
        paint.setColor(Color.parseColor('#' + this.colorHexAlt));
        drawTopRightBrackets(canvas);
        paint.setShader(gradient);
        drawBottomLeftBrackets(canvas);
        paint.setShader(gradientAlt);
        drawTopLeftBrackets(canvas);
        // reset clears the shader and the stroke style, width and cap set by drawTopRightBrackets;
        // antialiasing has to be turned on again after it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Outline layer: two horizontal pills in colorHexAlt, two vertical pills in colorHexExtra,
     * then four corner pieces, each a three-quarter arc with one square corner. boundsY is reused
     * for every rectangle, so each set() overwrites the previous one.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        RectF bounds = this.innerBounds;
        RectF rect = this.boundsY;

        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        rect.set(
            bounds.left + 0.060f * this.innerWidth,
            bounds.top  + 0.255f * this.innerWidth,
            bounds.left + 0.430f * this.innerWidth,
            bounds.top  + 0.420f * this.innerWidth
        );
        // The 0.20w radius exceeds half the short side (0.165w tall, so 0.0825w). The round-rect
        // radii are scaled down to fit, which turns both ends into full semicircles.
        canvas.drawRoundRect(rect, 0.20f * innerWidth, 0.20f * innerWidth, paint);
        rect.set(
            bounds.left + 0.570f * this.innerWidth,
            bounds.top  + 0.570f * this.innerWidth,
            bounds.left + 0.950f * this.innerWidth,
            bounds.top  + 0.730f * this.innerWidth
        );
        canvas.drawRoundRect(rect, 0.20f * innerWidth, 0.20f * innerWidth, paint);
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
        rect.set(
            bounds.left + 0.570f * this.innerWidth,
            bounds.top  + 0.050f * this.innerWidth,
            bounds.left + 0.730f * this.innerWidth,
            bounds.top  + 0.420f * this.innerWidth
        );
        canvas.drawRoundRect(rect, 0.20f * innerWidth, 0.20f * innerWidth, paint);
        rect.set(
            bounds.left + 0.269f * this.innerWidth,
            bounds.top  + 0.565f * this.innerWidth,
            bounds.left + 0.425f * this.innerWidth,
            bounds.top  + 0.940f * this.innerWidth
        );
        canvas.drawRoundRect(rect, 0.20f * innerWidth, 0.20f * innerWidth, paint);

        Path path1 = this.path;

        path1.reset();

        // Box from left + 0.018w to 0.17w and from 0.57 to 0.73. The move lands on its top-right
        // corner, and arcTo draws a straight line down to the arc start at 0°, the right midpoint.
        // The 270° sweep ends at the top midpoint, so that corner stays square.
        rect.set(
            bounds.left + 0.018f * this.innerWidth,
            bounds.top  + 0.570f * this.innerWidth,
            bounds.left + 0.170f * this.innerWidth,
            bounds.top  + 0.730f * this.innerWidth
        );
        PathOps.moveToFromTop(this.innerWidth, 0.570f, bounds.top, path1, bounds.left + 0.170f * this.innerWidth);
        path1.arcTo(rect, 0.0f, 270.0f);
        PathRenderer.drawAndReset(
            path1,
            canvas,
            path1,
            paint
        );
        // The move lands on this box's bottom-left corner, and the arc runs from 180° round to
        // 90°, so the square corner is at the bottom left.
        rect.set(
            bounds.left + 0.825f * this.innerWidth,
            bounds.top  + 0.255f * this.innerWidth,
            bounds.left + 0.983f * this.innerWidth,
            bounds.top  + 0.415f * this.innerWidth
        );
        PathOps.moveToFromTop(this.innerWidth, 0.415f, bounds.top, path1, bounds.left + 0.825f * this.innerWidth);
        path1.arcTo(rect, 180.0f, 270.0f);
        PathRenderer.applyColorAndReset(
            PathRenderer.drawAndStartColor(
                path1,
                canvas,
                path1,
                paint,
                "#"
            ),
            colorHexAlt,
            paint,
            path1
        );
        // Starts at the top-left corner, with the arc running from 270° to 180°; the square corner
        // is at the top left.
        rect.set(
            bounds.left + 0.575f * this.innerWidth,
            bounds.top  + 0.840f * this.innerWidth,
            bounds.left + 0.735f * this.innerWidth,
            bounds.top  + 0.999f * this.innerWidth
        );
        PathOps.moveToFromTop(this.innerWidth, 0.840f, bounds.top, path1, bounds.left + 0.575f * this.innerWidth);
        path1.arcTo(rect, 270.0f, 270.0f);
        PathRenderer.drawAndReset(
            path1,
            canvas,
            path1,
            paint
        );
        // Starts at the bottom-right corner, with the arc running from 90° to 0°; the square
        // corner is at the bottom right.
        rect.set(
            bounds.left + 0.260f * this.innerWidth,
            bounds.top  + 0.001f * this.innerWidth,
            bounds.left + 0.425f * this.innerWidth,
            bounds.top  + 0.160f * this.innerWidth
        );
        PathOps.moveToFromTop(this.innerWidth, 0.160f, bounds.top, path1, bounds.left + 0.425f * this.innerWidth);
        path1.arcTo(rect, 90.0f, 270.0f);
        PathOps.finishPath(
            path1,
            canvas,
            path1,
            paint,
            true
        );
    }

    /**
     * The call order keeps the stroke setup from drawTopRightBrackets in place for the two line
     * methods that follow.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawTopRightBrackets(canvas);
        drawBottomLeftBrackets(canvas);
        drawTopLeftBrackets(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(13,0);
    }

    /**
     * Draws the four blobs and two vertical bars. It stores the center in originX and centerY, and
     * 0.1w in halfWidth, on shared base-class fields; halfWidth is the radius of each blob's
     * circle.
     */
    public final void drawTopRightBrackets(Canvas canvas) {
        RectF rect = this.innerBounds;
        this.originX = rect.centerX();
        this.centerY = rect.centerY();
        this.halfWidth = 0.100f * this.innerWidth;
        paint.setStyle(Paint.Style.FILL);
        RectF rect2 = this.boundsY;
        // The circle centers sit at (−0.12w, −0.37w), (+0.12w, +0.37w), (−0.37w, +0.12w) and
        // (+0.37w, −0.12w) from the center, each a 90° turn of the next.
        rect2.set(
            rect.centerX() - 0.120f * this.innerWidth - this.halfWidth,
            rect.centerY() - 0.370f * this.innerWidth - this.halfWidth,
            rect.centerX() - 0.120f * this.innerWidth + this.halfWidth,
            rect.centerY() - 0.370f * this.innerWidth + this.halfWidth
        );
        path.reset();
        // addArc starts a new contour at 90° and sweeps 270° to 0°, leaving one quadrant open. The
        // line to the given point and the close fill that quadrant out to a corner. The other
        // blobs start at 270°, 0° and 180°, turning the open quadrant with each circle's position.
        path.addArc(rect2, 90.0f, 270.0f);
        PathHelper.lineToFromTopAndClose(this.innerWidth, 0.235f, rect.top, path, rect.left + 0.48f * this.innerWidth);
        canvas.drawPath(path, paint);
        rect2.set(
            rect.centerX() + 0.120f * this.innerWidth - this.halfWidth,
            rect.centerY() + 0.370f * this.innerWidth - this.halfWidth,
            rect.centerX() + 0.120f * this.innerWidth + this.halfWidth,
            rect.centerY() + 0.370f * this.innerWidth + this.halfWidth
        );
        path.reset();
        path.addArc(rect2, 270.0f, 270.0f);
        PathHelper.lineToFromBottomAndClose(this.innerWidth, 0.235f, rect.bottom, path, rect.right - 0.48f * this.innerWidth);
        canvas.drawPath(path, paint);
        rect2.set(
            rect.centerX() - 0.370f * this.innerWidth - this.halfWidth,
            rect.centerY() + 0.120f * this.innerWidth - this.halfWidth,
            rect.centerX() - 0.370f * this.innerWidth + this.halfWidth,
            rect.centerY() + 0.120f * this.innerWidth + this.halfWidth
        );
        path.reset();
        path.addArc(rect2, 0.0f, 270.0f);
        PathHelper.lineToFromBottomAndClose(this.innerWidth, 0.48f, rect.bottom, path, rect.left + 0.235f * this.innerWidth);
        canvas.drawPath(path, paint);
        rect2.set(
            rect.centerX() + 0.370f * this.innerWidth - this.halfWidth,
            rect.centerY() - 0.120f * this.innerWidth - this.halfWidth,
            rect.centerX() + 0.370f * this.innerWidth + this.halfWidth,
            rect.centerY() - 0.120f * this.innerWidth + this.halfWidth
        );
        path.reset();
        path.addArc(rect2, 180.0f, 270.0f);
        PathHelper.lineToFromTopAndClose(this.innerWidth, 0.48f, rect.top, path, rect.right - 0.235f * this.innerWidth);
        canvas.drawPath(path, paint);
        // From here the paint strokes at 0.178w with round caps, which extend each end by half the
        // width (0.089w). One bar is at right − 0.375w, from 0.11 to 0.38 below the top; the other
        // at left + 0.375w over the same span above the bottom.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.178f * innerWidth);
        path.reset();
        PathOps.moveToFromTop(this.innerWidth, 0.11f, rect.top, path, rect.right - 0.375f * innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.38f, rect.top, path, rect.right - 0.375f * innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToFromBottom(this.innerWidth, 0.11f, rect.bottom, path, rect.left + 0.375f * innerWidth);
        CurveHelper.lineToFromBottom(this.innerWidth, 0.38f, rect.bottom, path, rect.left + 0.375f * innerWidth);
        canvas.drawPath(path, paint);
    }

    public final void drawBottomLeftBrackets(Canvas canvas) {
        path.reset();
        RectF rect = this.innerBounds;
        PathOps.moveToFromBottom(this.innerWidth, 0.375f, rect.bottom, path, rect.right - 0.11f * this.innerWidth);
        CurveHelper.lineToFromBottom(this.innerWidth, 0.375f, rect.bottom, path, rect.right - 0.38f * this.innerWidth);
        canvas.drawPath(path, this.paint);
    }

    public final void drawTopLeftBrackets(Canvas canvas) {
        path.reset();
        RectF rect = this.innerBounds;
        PathOps.moveToFromTop(this.innerWidth, 0.375f, rect.top, path, rect.left + 0.11f * this.innerWidth);
        CurveHelper.lineToFromTop(this.innerWidth, 0.375f, rect.top, path, rect.left + 0.38f * this.innerWidth);
        canvas.drawPath(path, this.paint);
    }

    public CornerIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
