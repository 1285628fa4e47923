/*
 * Draws an icon made of two filled shapes, each with two oval holes, plus outline strokes and four
 * dots. drawBody builds both shapes on the shared path with the even-odd rule, and drawForeground
 * draws only those shapes. drawLayerOne fills the shapes in colorHexAlt, then paints each hole's
 * oval with one of two vertical gradients. drawOutline strokes arcs in two colours and finishes
 * with the filled circles.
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

public final class FaceIcon8 extends IconDrawView {
    public FaceIcon8(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setColorIndices(38, 0x00);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = this.innerBounds;
        float variableWidth = this.innerWidth;
        // The first gradient runs vertically from 0.23 to 0.05 of innerWidth above the centre;
        // with innerWidth 200 and centerY 100 it spans y 54 to 90.
        this.initGradient(b.centerX(), b.centerY() - 0.23F * variableWidth, b.centerX(), b.centerY() - 0.05F * variableWidth, 0.0F,1.0F);
        float x = b.centerX();
        float y = b.centerY() + 0.05F * variableWidth;
        this.initAltGradient(x, y, b.centerX(), b.centerY() + 0.1F * variableWidth, 0.0F, 1.0F);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // The shapes are filled in solid colorHexAlt before any shader is set in this method.
        this.drawBody(canvas);
        paint.setShader(this.gradientAlt);
        path.reset();
        // These rectangles match the holes in drawBody's first shape, so gradientAlt fills exactly
        // those holes.
        path.addArc(b.left + 0.53F * variableWidth, b.top + 0.545F * variableWidth, b.left + 0.59F * variableWidth, b.top + 0.605F * variableWidth, 70.0F, 360);
        path.addArc(b.left + 0.74F * variableWidth, b.top + 0.545F * variableWidth, b.left + 0.8F * variableWidth, b.top + 0.605F * variableWidth, 70.0F, 360);
        canvas.drawPath(path, paint);
        paint.setShader(this.gradient);
        path.reset();
        // These rectangles match the holes of drawBody's second shape, which take the first
        // gradient; forceMoveTo true starts each oval as its own contour.
        path.arcTo(b.left + 0.19F * variableWidth, b.top + 0.29F * variableWidth, b.left + 0.265F * variableWidth, b.top + 0.36F * variableWidth, 124.0F, 360, true);
        path.arcTo(b.left + 0.45F * variableWidth, b.top + 0.29F * variableWidth, b.left + 0.525F * variableWidth, b.top + 0.365F * variableWidth, 124.0F, 360, true);
        canvas.drawPath(path, paint);
        // Reset paint
        paint.reset();
        // reset also drops anti-aliasing, so it is turned back on for the next layer.
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
        path.reset();
        RectF bounds = this.innerBounds;
        float width = this.innerWidth;
        // Angles run clockwise from the positive x axis: starting at 15 and sweeping -222, the arc
        // goes counter-clockwise over the top and ends at 153 degrees, lower left.
        path.arcTo(bounds.left + 0.001F * width,
                bounds.top + 0.02F * width,
                bounds.right - 0.185F * width,
                bounds.bottom - 0.3F * width,
                15.0F, -222, false);
        width = this.innerWidth;
        CurveHelper.lineToBelow(width, 0.71F, this.innerBounds.top, path, bounds.left + 0.02F * width);
        width = this.innerWidth;
        CurveHelper.lineToBelow(width, 0.64F, this.innerBounds.top, path, bounds.left + 0.18F * width);
        // With forceMoveTo false, a line joins the current point to this arc's start at 123
        // degrees, and the arc sweeps back to 95.
        path.arcTo(bounds.left + 0.01F * width,
                bounds.top + 0.02F * width,
                bounds.right - 0.185F * width,
                bounds.bottom - 0.3F * width,
                123.0F, -28.0F, false);
        // Everything built so far is the colorHexExtra segment. The next segment, a lower-right
        // arc from 65 degrees sweeping 335 to end at 40, is built after the paint takes
        // colorHexAlt.
        StringBuilder builder = CurveHelper.drawAndRestart(canvas, path, paint, "#");
        PathRenderer.applyColorAndReset(builder, this.colorHexAlt, paint, path);
        path.arcTo(bounds.left + 0.39F * width,
                bounds.top + 0.42F * width,
                bounds.right - 0.001F * width,
                bounds.bottom - 0.08F * width,
                65.0F, 335.0F, false);
        PathHelper.lineToRaised(width, 0.048F, bounds.bottom, path, bounds.right - 0.067F * width);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        path.reset();
        // Each dot has radius 0.053*width; with width 200 that is 10.6.
        canvas.drawCircle(bounds.left + 0.26F * width, bounds.top + 0.28F * width, width * 0.053F, paint);
        canvas.drawCircle(bounds.left + 0.577F * width, bounds.top + 0.28F * width, width * 0.053F, paint);
        paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        path.reset();
        // The lower pair uses colorHexExtra, placed slightly right of and below drawBody's
        // first-shape holes.
        canvas.drawCircle(bounds.left + 0.809F * width, bounds.top + 0.605F * width, width * 0.053F, paint);
        canvas.drawCircle(bounds.left + 0.599F * width, bounds.top + 0.605F * width, width * 0.053F, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.drawBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    public final void drawBody(Canvas canvas) {
        RectF bounds = this.innerBounds;
        float width = this.innerWidth;

        path.reset();
        PathOps.moveToBelow(width, 0.92F, bounds.top, path, bounds.left + 0.879F * width);
        CurveHelper.lineToBelow(width, 0.876F, bounds.top, path, bounds.left + 0.8F * width);

        RectF location = new RectF(bounds.left + 0.41F * width,
                bounds.top + 0.4F * width,
                bounds.left + 0.97F * width,
                bounds.top + 0.9F * width);
        // Arcs from 72 degrees, sweeping 340 to end at 52, and close() joins back to the start.
        path.arcTo(location, 72.0F, 340.0F, false);
        path.close();

        paint.setStyle(Paint.Style.FILL);
        // EVEN_ODD turns each oval inside a closed shape into a hole, and Path.reset keeps the
        // fill type, so the second shape and later uses of the shared path stay even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.arcTo(bounds.left + 0.53F * width, bounds.top + 0.545F * width, bounds.left + 0.59F * width, bounds.top + 0.605F * width, 70.0F, 360.0F, true);
        path.arcTo(bounds.left + 0.74F * width, bounds.top + 0.545F * width, bounds.left + 0.8F * width, bounds.top + 0.605F * width, 70.0F, 360.0F, true);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(width, 0.75F, bounds.top, path, bounds.left + 0.14F * width);

        CurveHelper.lineToBelow(width, 0.64F, bounds.top, path, bounds.left + 0.16F * width);

        // The arc runs from 124 degrees, sweeping 230 to end at 354, then a curve runs down to
        // 0.37 across and 0.69 down.
        path.arcTo(bounds.left + 0.015F * width, bounds.top + 0.09F * width, bounds.left + 0.68F * width, bounds.top + 0.69F * width, 124.0F, 230.0F, false);

        path.quadTo(bounds.left + 0.357F * width, bounds.top + 0.42F * width, bounds.left + 0.37F * width, bounds.top + 0.69F * width);
        PathHelper.lineToLowered(width, 0.68F, bounds.top, path, bounds.left + 0.25F * width);
        // These are the second shape's holes, at the same rectangles drawLayerOne fills with the
        // first gradient.
        path.arcTo(bounds.left + 0.19F * width, bounds.top + 0.29F * width, bounds.left + 0.265F * width, bounds.top + 0.36F * width, 124.0F, 360.0F, true);
        path.arcTo(bounds.left + 0.45F * width, bounds.top + 0.29F * width, bounds.left + 0.525F * width, bounds.top + 0.365F * width, 124.0F, 360.0F, true);
        canvas.drawPath(path, paint);
    }
}
