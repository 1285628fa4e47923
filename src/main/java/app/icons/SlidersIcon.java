/*
 * Draws a rounded body with three small rounded-rectangle cut-outs and two taller rounded bars,
 * each placed as a fraction w of innerWidth from the edges and centre of innerBounds.
 * buildCurvedPath resets this.path and traces the closed body. buildRoundRects then appends the
 * cut-outs to the same path, so it must run after buildCurvedPath and before drawing. drawLayerOne
 * and drawForeground fill body and cut-outs with the even-odd rule, and drawLayerOne fills the
 * bars separately with a vertical gradient. drawOutline repeats the shapes as slightly inset
 * rectangles through the drawing helpers, passing colorHexAlt or colorHexExtra.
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
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class SlidersIcon extends IconDrawView {
    public SlidersIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        float cx = this.innerBounds.centerX();
        float cy = this.innerBounds.centerY();
        this.originX = cx;
        this.centerY = cy;
        this.halfWidth = this.innerWidth * 0.5f;

        // The gradient runs vertically over exactly the span of the two bars drawn below, centerY
        // - 0.14 w to centerY + 0.087 w. With innerWidth 200 that is 28 above to 17.4 below the
        // centre.
        initGradient(
                this.innerBounds.centerX(), this.innerBounds.centerY() - this.innerWidth * 0.14f,
                this.innerBounds.centerX(), this.innerBounds.centerY() + this.innerWidth * 0.087f,
                0.5f, 1.0f);

        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        buildCurvedPath();
        buildRoundRects();
        // Even-odd turns each cut-out lying inside the body into a hole, since points there are
        // covered twice.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(this.path, this.paint);

        this.paint.setShader(this.gradient);
        // Path.reset keeps the even-odd fill type set above, so the two bars are also drawn with
        // it.
        this.path.reset();
        RectF bounds = this.innerBounds;
        this.path.addRoundRect(bounds.left + this.innerWidth * 0.27f, bounds.centerY() - this.innerWidth * 0.14f,
                bounds.left + this.innerWidth * 0.37f, bounds.centerY() + this.innerWidth * 0.087f,
                this.innerWidth * 0.01f, this.innerWidth * 0.01f, Path.Direction.CW);
        this.path.addRoundRect(bounds.right - this.innerWidth * 0.275f, bounds.centerY() - this.innerWidth * 0.14f,
                bounds.right - this.innerWidth * 0.375f, bounds.centerY() + this.innerWidth * 0.087f,
                this.innerWidth * 0.01f, this.innerWidth * 0.01f, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);

        // Resetting removes the gradient shader so later drawing does not reuse it.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        buildCurvedPath();
        PathRenderer.applyColorAndReset(CurveHelper.drawAndReset(canvas, this.path, paint, "#"), this.colorHexExtra, paint, this.path);
        RectF bounds = this.innerBounds;
        // These rectangles are inset by 0.01 w on each side compared with buildRoundRects. With
        // innerWidth 200 the left one spans left + 20 to left + 36 instead of left + 18 to left +
        // 38.
        this.path.addRoundRect(bounds.left + this.innerWidth * 0.1f, bounds.centerY() - this.innerWidth * 0.075f,
                bounds.left + this.innerWidth * 0.18f, bounds.centerY() + this.innerWidth * 0.105f,
                this.innerWidth * 0.01f, this.innerWidth * 0.01f, Path.Direction.CW);
        this.path.addRoundRect(bounds.left + this.innerWidth * 0.455f, bounds.centerY() - this.innerWidth * 0.03f,
                bounds.left + this.innerWidth * 0.535f, bounds.centerY() + this.innerWidth * 0.14f,
                this.innerWidth * 0.01f, this.innerWidth * 0.01f, Path.Direction.CW);
        this.path.addRoundRect(bounds.right - this.innerWidth * 0.1f, bounds.centerY() - this.innerWidth * 0.075f,
                bounds.right - this.innerWidth * 0.18f, bounds.centerY() + this.innerWidth * 0.105f,
                this.innerWidth * 0.01f, this.innerWidth * 0.01f, Path.Direction.CW);
        PathHelper.drawAndSetColor(canvas, this.path, paint, "#", this.colorHexAlt);
        // The two bars, likewise inset by 0.01 w horizontally, are added after the helper call
        // that receives colorHexAlt and are drawn by the final drawPath call.
        this.path.addRoundRect(bounds.left + this.innerWidth * 0.28f, bounds.centerY() - this.innerWidth * 0.14f,
                bounds.left + this.innerWidth * 0.36f, bounds.centerY() + this.innerWidth * 0.087f,
                this.innerWidth * 0.01f, this.innerWidth * 0.01f, Path.Direction.CW);
        this.path.addRoundRect(bounds.right - this.innerWidth * 0.285f, bounds.centerY() - this.innerWidth * 0.14f,
                bounds.right - this.innerWidth * 0.365f, bounds.centerY() + this.innerWidth * 0.087f,
                this.innerWidth * 0.01f, this.innerWidth * 0.01f, Path.Direction.CW);
        PathRenderer.drawPath(canvas, this.path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // One fill draws body, cut-outs and bars in colorHexAlt. With even-odd, a region covered
        // by an odd number of these shapes is filled and one covered an even number of times is
        // left empty.
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        buildCurvedPath();
        buildRoundRects();
        RectF bounds = this.innerBounds;
        this.path.addRoundRect(bounds.left + this.innerWidth * 0.27f, bounds.centerY() - this.innerWidth * 0.14f,
                bounds.left + this.innerWidth * 0.37f, bounds.centerY() + this.innerWidth * 0.087f,
                this.innerWidth * 0.01f, this.innerWidth * 0.01f, Path.Direction.CW);
        this.path.addRoundRect(bounds.right - this.innerWidth * 0.275f, bounds.centerY() - this.innerWidth * 0.14f,
                bounds.right - this.innerWidth * 0.375f, bounds.centerY() + this.innerWidth * 0.087f,
                this.innerWidth * 0.01f, this.innerWidth * 0.01f, Path.Direction.CW);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(1, 45);
    }

    /**
     * Resets this.path and traces the body from left + 0.038 w. A cubic goes over the top with
     * control points 0.1 w above innerBounds.top, then the path runs down the right side, along a
     * wide bottom cubic whose control points sit 0.53 w below the centre, and up the left side.
     * The right-hand coordinates mostly mirror the left ones.
     */
    public final void buildCurvedPath() {
        this.path.reset();
        RectF bounds = this.innerBounds;
        float width = this.innerWidth;
        PathOps.moveToAbove(width, 0.07f, bounds.centerY(), this.path, bounds.left + width * 0.038f);
        this.path.cubicTo(bounds.left + width * 0.15f, bounds.top - width * 0.1f,
                bounds.right - width * 0.15f, bounds.top - width * 0.1f,
                bounds.right - width * 0.038f, bounds.centerY() - width * 0.07f);
        CurveHelper.lineToBelow(width, 0.23f, bounds.centerY(), this.path, bounds.right - width * 0.015f);
        this.path.cubicTo(bounds.right - width * 0.015f, bounds.centerY() + width * 0.29f,
                bounds.right - width * 0.06f, bounds.centerY() + width * 0.3f,
                bounds.right - width * 0.12f, bounds.centerY() + width * 0.2f);
        CurveHelper.lineToBelow(width, 0.21f, bounds.centerY(), this.path, bounds.right - width * 0.14f);
        CurveHelper.lineToBelow(width, 0.26f, bounds.centerY(), this.path, bounds.right - width * 0.12f);
        this.path.cubicTo(bounds.right - width * 0.28f, bounds.centerY() + width * 0.53f,
                bounds.left + width * 0.28f, bounds.centerY() + width * 0.53f,
                bounds.left + width * 0.12f, bounds.centerY() + width * 0.26f);
        CurveHelper.lineToBelow(width, 0.21f, bounds.centerY(), this.path, bounds.left + width * 0.14f);
        CurveHelper.lineToBelow(width, 0.2f, bounds.centerY(), this.path, bounds.left + width * 0.12f);
        this.path.cubicTo(bounds.left + width * 0.06f, bounds.centerY() + width * 0.3f,
                bounds.left + width * 0.015f, bounds.centerY() + width * 0.29f,
                bounds.left + width * 0.015f, bounds.centerY() + width * 0.23f);
        // close() joins the end at left + 0.015 w back to the start, which matters when the body
        // is stroked rather than filled.
        this.path.close();
    }

    /**
     * Appends, without resetting, three rounded rectangles 0.1 w wide with corner radius 0.01 w.
     * The two near the sides run from centerY - 0.075 w to centerY + 0.105 w; the middle one sits
     * lower, from centerY - 0.03 w to centerY + 0.14 w.
     */
    public final void buildRoundRects() {
        RectF bounds = this.innerBounds;
        float width = this.innerWidth;
        this.path.addRoundRect(bounds.left + width * 0.09f, bounds.centerY() - width * 0.075f,
                bounds.left + width * 0.19f, bounds.centerY() + width * 0.105f,
                width * 0.01f, width * 0.01f, Path.Direction.CW);
        this.path.addRoundRect(bounds.left + width * 0.445f, bounds.centerY() - width * 0.03f,
                bounds.left + width * 0.545f, bounds.centerY() + width * 0.14f,
                width * 0.01f, width * 0.01f, Path.Direction.CW);
        this.path.addRoundRect(bounds.right - width * 0.085f, bounds.centerY() - width * 0.075f,
                bounds.right - width * 0.185f, bounds.centerY() + width * 0.105f,
                width * 0.01f, width * 0.01f, Path.Direction.CW);
    }
}
