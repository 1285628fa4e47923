/*
 * Draws a droplet-shaped icon with an inner highlight, as a view whose three layer methods reuse
 * one body outline and one inner shape. Each layer method sets the inherited center and halfWidth
 * fields before calling drawDropBody, which clears the shared path itself. drawDropInner only
 * appends to the path, so callers decide whether it follows the body contour or starts from an
 * empty path. The inherited paint carries style and color between these calls.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class DropletIcon4 extends IconDrawView {

    public DropletIcon4(Context context, IconConfig config) {
        super(context, config);
        // Gives the inherited boundsCopy field a RectF with every edge at zero.
        this.boundsCopy = new RectF();
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // The gradient starts at the center and runs right for 40% of the inner width, e.g. 80
        // units for innerWidth 200.
        initGradient(bounds.centerX(), bounds.centerY(), bounds.centerX() + 0.4f * this.innerWidth, bounds.centerY(), 0.0f, 1.0f);
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawDropBody(canvas);
        // drawDropInner does not clear the path, so without this reset the body contour would be
        // filled again with the gradient.
        this.path.reset();
        paint.setShader(this.gradient);
        drawDropInner(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        RectF bounds = this.innerBounds;
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        // The outline layer shrinks the shape: with innerWidth 200, halfWidth becomes 93 instead
        // of the 100 used by the other layers.
        this.halfWidth = this.innerWidth * 0.465f;
        drawDropBody(canvas);
        this.path.reset();
        paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        drawDropInner(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        RectF bounds = this.innerBounds;
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width scales with the icon, e.g. 0.8 px for innerWidth 200.
        paint.setStrokeWidth(this.innerWidth / 250.0f);
        drawDropBody(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The body contour stays in path, so with EVEN_ODD the inner shape, which lies inside the
        // body, becomes a hole in the fill.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawDropInner(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Always clears the path first, so it draws the body alone whatever the path held. close joins
     * the last point, right of center and above it, back to the start.
     */
    public final void drawDropBody(Canvas canvas) {
        path.reset();
        PathOps.moveToPoint(this.halfWidth, 0.06f, this.centerY, path, this.originX - (0.8f * this.halfWidth));
        path.quadTo(this.originX - (1.035f * this.halfWidth), this.centerY - (0.01f * this.halfWidth), this.originX - (0.975f * this.halfWidth), this.centerY + (0.1f * this.halfWidth));
        path.quadTo(this.originX - (0.725f * this.halfWidth), this.centerY + (0.775f * this.halfWidth), this.originX, this.centerY + (this.halfWidth * 0.775f));
        path.quadTo((0.775f * this.halfWidth) + this.originX, this.centerY + (this.halfWidth * 0.675f), (0.945f * this.halfWidth) + this.originX, this.centerY);
        path.quadTo((0.995f * this.halfWidth) + this.originX, this.centerY - (0.175f * this.halfWidth), this.originX + (0.975f * this.halfWidth), this.centerY - (0.5f * this.halfWidth));
        path.quadTo((0.975f * this.halfWidth) + this.originX, this.centerY - (0.6f * this.halfWidth), this.originX + (0.85f * this.halfWidth), this.centerY - (this.halfWidth * 0.555f));
        path.close();
        canvas.drawPath(path, this.paint);
    }

    public final void drawDropInner(Canvas canvas) {
        // Appends to whatever path holds. The shape runs right from originX, bends down to
        // originX+0.725·halfWidth just below centerY, returns to originX at
        // centerY+0.575·halfWidth and is closed.
        PathOps.moveToPointAlt(this.halfWidth, 0.575f, this.centerY, path, this.originX);
        path.quadTo(this.originX + (0.18f * this.halfWidth), this.centerY, this.originX + (0.725f * this.halfWidth), this.centerY + (0.05f * this.halfWidth));
        path.quadTo(this.originX + (0.575f * this.halfWidth), this.centerY + (0.6f * this.halfWidth), this.originX, this.centerY + (0.575f * this.halfWidth));
        path.close();
        canvas.drawPath(path, this.paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(9, 90);
    }
}
