/*
 * Draws a loop-shaped icon as one outer contour of chained arcs, from which further contours are
 * cut using the even-odd fill rule. drawLayerOne draws that shape twice, first with a horizontal
 * gradient and then, after a paint reset, in the alternate color. drawForeground draws it once in
 * the alternate color. drawOutline builds separate arc paths and keeps each arc's center and
 * radius in the inherited originX, centerY and halfWidth fields. arcBounds is one shared
 * rectangle, so each arc's bounds must be set immediately before the addArc or arcTo that reads
 * it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class LoopIcon extends IconDrawView {
    /**
     * Scratch oval for every arc in this class; its contents only hold until the next set call.
     */
    private final RectF arcBounds = new RectF();

    public LoopIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;

        // The gradient runs right to left along the horizontal center line; with innerWidth 100
        // and center (50, 50) it goes from x 95 to x 5.
        initGradient(
                bounds.centerX() + 0.45f * innerWidth,
                bounds.centerY(),
                bounds.centerX() - 0.45f * innerWidth,
                bounds.centerY(),
                0.0F,
                1.0F);

        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);

        drawLoopShape(canvas);

        // reset drops the gradient shader; STROKE is set next, but drawLoopShape switches to FILL
        // before its final draw, so only its first draw of the outer contour is stroked and the
        // paint ends up in FILL style.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawLoopShape(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        RectF bounds = innerBounds;

        // First arc is a circle of radius 0.213 innerWidth centered right of and below the middle;
        // with innerWidth 100 and center (50, 50) the center is (71, 76.5) and the oval spans x
        // 49.7 to 92.3 and y 55.2 to 97.8.
        originX = bounds.centerX() + 0.21f * innerWidth;
        centerY = bounds.centerY() + 0.265f * innerWidth;
        halfWidth = innerWidth * 0.213f;

        arcBounds.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);

        path.reset();
        // Android angles run clockwise from the positive x axis, so 285 + 255 = 540, that is 180°,
        // ends the arc at the circle's leftmost point, whose x originX - halfWidth is what the
        // next call receives.
        path.addArc(arcBounds, 285.0F, 255.0F);

        CurveHelper.lineToAbove(halfWidth, 2.3f, this.centerY, path, originX - halfWidth);

        // The helper chain's result, less 0.213 innerWidth, becomes the center x of the next arc,
        // overwriting the field used above.
        this.originX = PathHelper.traceLeftX(
                CurveHelper.traceCurve(canvas, path, paint, "#"),
                colorHexAlt,
                paint,
                bounds
        ) - 0.213f * innerWidth;

        this.centerY = bounds.centerY() - 0.28f * innerWidth;
        this.halfWidth = innerWidth * 0.21f;

        float originXAlt = this.originX;
        float halfWidthAlt = this.halfWidth;
        float centerYAlt = this.centerY;
        arcBounds.set(originXAlt - halfWidthAlt, centerYAlt - halfWidthAlt, originXAlt + halfWidthAlt, centerYAlt + halfWidthAlt);
        // The path is emptied, so the arc added next starts a fresh contour; the earlier arc was
        // only passed through the helpers.
        path.reset();
        path.addArc(arcBounds, 190.0F, 180.0F);

        // halfWidth keeps its 0.21 value, so this arc has the same radius; arcTo links it to the
        // end of the previous arc (190 + 180 = 10°) with a straight line.
        this.originX = bounds.centerX() + 0.105f * innerWidth;
        float centerYDelta = bounds.centerY();
        float deltaValue = 0.045f * innerWidth;
        this.centerY = centerYDelta - deltaValue;

        float originXDelta = this.originX;
        float halfWidthDelta = this.halfWidth;
        float centerYDelta2 = this.centerY;
        arcBounds.set(originXDelta - halfWidthDelta, centerYDelta2 - halfWidthDelta, originXDelta + halfWidthDelta, centerYDelta2 + halfWidthDelta);
        // This arc ends at 238 + 150 = 388, that is 28°.
        path.arcTo(arcBounds, 238.0F, 150.0F);

        this.originX = bounds.centerX() - 0.213f * innerWidth;
        centerYDelta = bounds.centerY();
        this.centerY = 0.28f * innerWidth + centerYDelta;

        originXDelta = this.originX;
        halfWidthDelta = this.halfWidth;
        centerYDelta2 = this.centerY;
        arcBounds.set(originXDelta - halfWidthDelta, centerYDelta2 - halfWidthDelta, originXDelta + halfWidthDelta, centerYDelta2 + halfWidthDelta);
        // The last arc sweeps from 40° to 170°, and close joins its end back to the first arc's
        // start at 190°.
        path.arcTo(arcBounds, 40.0F, 130.0F);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // STROKE only applies to the first draw inside drawLoopShape; its final draw switches the
        // paint to FILL.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawLoopShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(42, 0);
    }

    /**
     * Builds the outer contour from a vertical segment and five chained arcs and draws it with the
     * caller's style; more contours are then appended to the same path and the whole path is drawn
     * filled with the even-odd rule, so only points inside an odd number of contours are painted.
     */
    public final void drawLoopShape(Canvas canvas) {
        path.reset();

        RectF bounds = innerBounds;

        // The contour starts at the left edge, 0.44 innerWidth from center, on the center line.
        path.moveTo(bounds.centerX() - 0.44f * innerWidth, bounds.centerY());

        CurveHelper.lineToAbove(innerWidth, 0.26f, bounds.centerY(), path, bounds.centerX() - 0.44f * innerWidth);

        arcBounds.set(
                bounds.centerX() - 0.44f * innerWidth,
                bounds.centerY() - 0.4975f * innerWidth,
                bounds.centerX() + 0.025f * innerWidth,
                bounds.centerY() - 0.01f * innerWidth
        );

        // The oval is 0.465 wide and 0.4875 tall, so this half turn from 180° to 360° is
        // elliptical and runs over the top from the left edge to just right of center.
        path.arcTo(arcBounds, 180.0F, 180.0F);

        arcBounds.set(
                bounds.centerX() - 0.12f * innerWidth,
                bounds.centerY() - 0.27f * innerWidth,
                bounds.centerX() + 0.33f * innerWidth,
                bounds.centerY() + 0.18f * innerWidth
        );

        // 250 + 137 = 387 ends this arc at 27°, on the right side of the middle oval.
        path.arcTo(arcBounds, 250.0F, 137.0F);

        arcBounds.set(
                bounds.centerX() - 0.035f * innerWidth,
                bounds.centerY() + 0.0325f * innerWidth,
                bounds.centerX() + 0.44f * innerWidth,
                bounds.centerY() + 0.4975f * innerWidth
        );

        // 295 + 213 = 508 ends this arc at 148°, on the lower left of the bottom oval.
        path.arcTo(arcBounds, 295.0F, 213.0F);

        arcBounds.set(
                bounds.centerX() - 0.45f * innerWidth,
                bounds.centerY() - 0.01f * innerWidth,
                bounds.centerX() + 0.0425f * innerWidth,
                bounds.centerY() + 0.4975f * innerWidth
        );

        // Ends at 90°, the bottom point of this oval, where the next arc begins its quarter turn.
        path.arcTo(arcBounds, 35.0F, 55.0F);

        arcBounds.set(
                bounds.centerX() - 0.44f * innerWidth,
                bounds.centerY() - 0.02f * innerWidth,
                bounds.centerX() - 0.01f * innerWidth,
                bounds.centerY() + 0.4975f * innerWidth
        );

        // The quarter turn from 90° to 180° ends at x -0.44 innerWidth, the same x as the start,
        // so close draws a vertical edge back to the start.
        path.arcTo(arcBounds, 90.0F, 90.0F);
        path.close();

        // At this point the path holds only the outer contour, so this draw, made with the
        // caller's style, never shows the cutouts.
        canvas.drawPath(path, paint);

        // The inner contour is appended to the same path and cut out with the even-odd rule below.
        path.moveTo(bounds.centerX() - 0.36f * innerWidth, bounds.centerY());

        CurveHelper.lineToAbove(innerWidth, 0.2f, bounds.centerY(), path, bounds.centerX() - 0.36f * innerWidth);

        arcBounds.set(
                bounds.centerX() - 0.36f * innerWidth,
                bounds.centerY() - 0.4175f * innerWidth,
                bounds.centerX() - 0.055f * innerWidth,
                bounds.centerY() - 0.1125f * innerWidth
        );

        // The oval is 0.305 innerWidth on both sides, so this is a true half circle over the top.
        path.arcTo(arcBounds, 180.0F, 180.0F);

        CurveHelper.lineToScaled(innerWidth, 0.23f, bounds.centerY(), path, bounds.centerX() - 0.055f * innerWidth);

        arcBounds.set(
                bounds.centerX() - 0.055f * innerWidth,
                bounds.centerY() + 0.0f * innerWidth,
                bounds.centerX() + 0.44f * innerWidth,
                bounds.centerY() + 0.4675f * innerWidth
        );

        // A negative sweep runs counterclockwise, from 180° back to 160°.
        path.arcTo(arcBounds, 180.0F, -20.0F);

        arcBounds.set(
                bounds.centerX() - 0.43f * innerWidth,
                bounds.centerY() - 0.02f * innerWidth,
                bounds.centerX() - 0.02f * innerWidth,
                bounds.centerY() + 0.42f * innerWidth
        );

        path.arcTo(arcBounds, 35.0F, 55.0F);

        arcBounds.set(
                bounds.centerX() - 0.36f * innerWidth,
                bounds.centerY() + 0.1125f * innerWidth,
                bounds.centerX() - 0.055f * innerWidth,
                bounds.centerY() + 0.4225f * innerWidth
        );

        // Sweeps from 100° to 180°, ending on the left side of this lower circle, 0.305 innerWidth
        // across.
        path.arcTo(arcBounds, 100.0F, 80.0F);

        // The x passed here is the helper's result plus 0.025 innerWidth.
        PathOps.moveToScaled(innerWidth, 0.25f, bounds.centerY(),
                path, PathHelper.intersectX(bounds, path, bounds.centerX() - 0.36f * innerWidth) + 0.025f * innerWidth);

        CurveHelper.lineToAbove(innerWidth, 0.17f, bounds.centerY(), path,
                bounds.centerX() + 0.025f * innerWidth);

        arcBounds.set(
                bounds.centerX() - 0.04f * innerWidth,
                bounds.centerY() - 0.19f * innerWidth,
                bounds.centerX() + 0.25f * innerWidth,
                bounds.centerY() + 0.105f * innerWidth
        );

        path.arcTo(arcBounds, 250.0F, 150.0F);

        CurveHelper.lineToScaled(innerWidth, 0.25f, bounds.centerY(), path, bounds.centerX() + 0.025f * innerWidth);

        PathOps.moveToScaled(innerWidth, 0.13f, bounds.centerY(), path, bounds.centerX() + 0.26f * innerWidth);

        CurveHelper.lineToScaled(innerWidth, 0.33f, bounds.centerY(), path, bounds.centerX() + 0.055f * innerWidth);

        arcBounds.set(
                bounds.centerX() + 0.04f * innerWidth,
                bounds.centerY() + 0.1125f * innerWidth,
                bounds.centerX() + 0.36f * innerWidth,
                bounds.centerY() + 0.4175f * innerWidth
        );

        // The negative sweep runs counterclockwise from 150° through 217°, ending at 293°.
        path.arcTo(arcBounds, 150.0F, -217.0F);

        CurveHelper.lineToScaled(innerWidth, 0.13f, bounds.centerY(), path, bounds.centerX() + 0.26f * innerWidth);

        paint.setStyle(Paint.Style.FILL);
        // Path.reset keeps the fill type, so EVEN_ODD stays on the shared path for every later
        // drawing, including the first draw in the next call.
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);
    }
}
