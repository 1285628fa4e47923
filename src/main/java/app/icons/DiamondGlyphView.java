/*
 * Draws a diamond-shaped icon glyph from two filled halves built around a shared center and half
 * width. Each drawing mode (drawLayerOne, drawOutline, drawForeground) first writes originX,
 * centerY and halfWidth. It then calls drawLeftHalf and drawRightHalf, which read those fields, so
 * the fields must be set before either half is drawn. The layered mode fills one half with a solid
 * color and the other with a gradient. The outline mode uses a narrower half width and adds an
 * extra path in a second color.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class DiamondGlyphView extends IconDrawView {

    public DiamondGlyphView(Context context, IconConfig config) {
        super(context, config);
        this.boundsCopy = new RectF();
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        float leftX = bounds.left;
        float centerY = bounds.centerY();
        float rightX = bounds.centerX();
        float bottomY = bounds.centerY();
        // The gradient runs horizontally along the vertical center line, from the left edge to the
        // middle. The values 0.2f and 1.0f are passed straight to initGradient.
        initGradient(leftX, centerY, rightX, bottomY, 0.2f, 1.0f);

        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        // Worked example: with innerWidth 200, halfWidth is 100 and the stroke width below is 0.8.
        this.halfWidth = innerWidth * 0.5f;

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250f);

        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // The right half is filled before the shader is set, so it gets only the solid
        // colorHexAlt; only the left half takes the gradient.
        drawRightHalf(canvas);

        paint.setShader(this.gradient);
        drawLeftHalf(canvas);

        // reset clears the shader along with every other setting, including anti-aliasing, so
        // anti-aliasing is turned back on. Without the reset, later draws would inherit the
        // gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);

        RectF bounds = this.innerBounds;
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        // The factor is 0.465 instead of 0.5, so this right half is drawn smaller than in the
        // other modes.
        this.halfWidth = innerWidth * 0.465f;
        drawRightHalf(canvas);

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
        // This extra path makes the same helper calls as drawLeftHalf but with its own factors, in
        // colorHexExtra. It goes through PathRenderer.renderPath rather than canvas.drawPath.
        path.reset();
        PathOps.addAnchorPoint(this.halfWidth, 0.65f, this.centerY, path, this.originX - this.halfWidth);
        float cx1 = this.originX - this.halfWidth * 0.485f;
        CurveHelper.lineToAbove(this.halfWidth, 0.65f, this.centerY, path, cx1);
        float cx2 = this.originX - this.halfWidth * 0.15f;
        CurveHelper.addEdgePoint(this.halfWidth, 0.2f, this.centerY, path, cx2);
        float cx3 = this.originX - this.halfWidth * 0.4f;
        PathHelper.addCornerPoint(this.halfWidth, 0.7f, this.centerY, path, cx3);
        PathRenderer.renderPath(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);

        RectF bounds = this.innerBounds;
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = innerWidth * 0.5f;

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250f);
        // Both halves use the one color set above; no shader is applied in this mode.
        drawLeftHalf(canvas);
        drawRightHalf(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; only the fixed pair 0, 45 is passed on.
        setColorIndices(0, 45);
    }

    /**
     * Worked example: with originX 100 and halfWidth 100, the x values are 0, 53.5, 97.6 and 73.5,
     * all at or left of the center.
     */
    public final void drawLeftHalf(Canvas canvas) {
        path.reset();
        PathOps.addAnchorPoint(this.halfWidth, 0.65f, this.centerY, path, this.originX - this.halfWidth);
        float cx1 = this.originX - this.halfWidth * 0.465f;
        CurveHelper.lineToAbove(this.halfWidth, 0.65f, this.centerY, path, cx1);
        float cx2 = this.originX - this.halfWidth * 0.024f;
        CurveHelper.addEdgePoint(this.halfWidth, 0.305f, this.centerY, path, cx2);
        float cx3 = this.originX - this.halfWidth * 0.265f;
        PathHelper.addCornerPoint(this.halfWidth, 0.77f, this.centerY, path, cx3);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Worked example: with originX 100 and halfWidth 100, the x values are 200, 147.5, 74.5 and
     * 126.5. The third point lies left of center because its factor is subtracted, not added.
     */
    public final void drawRightHalf(Canvas canvas) {
        path.reset();
        PathOps.addAnchorPoint(this.halfWidth, 0.65f, this.centerY, path, this.originX + this.halfWidth);
        float cx1 = this.originX + this.halfWidth * 0.475f;
        CurveHelper.lineToAbove(this.halfWidth, 0.65f, this.centerY, path, cx1);
        float cx2 = this.originX - this.halfWidth * 0.255f;
        CurveHelper.addEdgePoint(this.halfWidth, 0.77f, this.centerY, path, cx2);
        float cx3 = this.originX + this.halfWidth * 0.265f;
        PathHelper.addCornerPoint(this.halfWidth, 0.77f, this.centerY, path, cx3);
        canvas.drawPath(path, this.paint);
    }
}
