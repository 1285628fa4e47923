/*
 * Draws a droplet-like figure from closed cubic Bézier loops, each scaled by innerWidth and
 * centred on innerBounds. drawUpperLobe and drawLowerLobe share the inherited path field: the
 * upper one clears it and the lower one adds to it. Whenever both loops are wanted in one path,
 * drawUpperLobe must therefore run first. drawLayerOne fills a wider loop with the gradient and
 * then strokes both inner loops. drawOutline draws the two loops in separate colours, and
 * drawForeground strokes both in the current colour.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import config.IconConfig;

public final class DropletIcon extends IconDrawView {
    public DropletIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(18, 0);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        initGradient(rectF.centerX(), rectF.top + (this.innerWidth * 0.03f), rectF.centerX(), rectF.bottom - (this.innerWidth * 0.03f), 0.3f, 0.8f);
        paint.setShader(this.gradient);
        // The path may still hold loops from an earlier pass, so it is cleared before the outer
        // loop is built.
        path.reset();
        PathOps.moveTo(this.innerWidth, 0.003f, rectF.top, path, rectF.centerX());
        // Both control points sit 0.66w right of centre. A cubic whose ends share one x reaches
        // its widest at 0.75 of that offset, so this loop spans 0.495w on each side. For
        // innerWidth 100 that is 49.5 px each side, almost the full width.
        path.cubicTo(rectF.centerX() + (this.innerWidth * 0.66f), rectF.top + (this.innerWidth * 0.01f), rectF.centerX() + (this.innerWidth * 0.66f), rectF.bottom - (this.innerWidth * 0.01f), rectF.centerX(), rectF.bottom - (this.innerWidth * 0.003f));
        path.cubicTo(rectF.centerX() - (this.innerWidth * 0.66f), rectF.bottom - (this.innerWidth * 0.01f), rectF.centerX() - (this.innerWidth * 0.66f), rectF.top + (this.innerWidth * 0.01f), rectF.centerX(), rectF.top + (this.innerWidth * 0.003f));
        path.close();
        canvas.drawPath(path, paint);
        // Resetting removes the gradient shader so the strokes that follow use a flat colour.
        // Anti-aliasing is set again because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
        ColorBuilder.applyHexColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.innerWidth * 0.08f);
        // Both loops end up in one path and are stroked in a single call, because drawUpperLobe
        // clears the path and drawLowerLobe adds to it.
        drawUpperLobe();
        drawLowerLobe();
        PathRenderer.renderPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorBuilder.applyHexColor(new StringBuilder("#"), this.colorHexExtra, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The upper loop is drawn alone in colorHexExtra. The path is then cleared so that only
        // the lower loop gets colorHexAlt.
        drawUpperLobe();
        canvas.drawPath(path, paint);
        path.reset();
        drawLowerLobe();
        ColorBuilder.applyHexColor(new StringBuilder("#"), this.colorHexAlt, paint);
        PathRenderer.renderPath(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.innerWidth * 0.08f);
        drawUpperLobe();
        drawLowerLobe();
        canvas.drawPath(this.path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawUpperLobe() {
        path.reset();
        RectF rectF = this.innerBounds;
        PathOps.moveTo(this.innerWidth, 0.04f, rectF.top, path, rectF.centerX());
        // This uses the same construction as the outer fill but with 0.6 offsets, which gives a
        // half-width of 0.45w. At innerWidth 100 the loop is 90 px across, inside the 99 px fill.
        path.cubicTo(rectF.centerX() + (this.innerWidth * 0.6f), rectF.top + (this.innerWidth * 0.05f), rectF.centerX() + (this.innerWidth * 0.6f), rectF.bottom - (this.innerWidth * 0.05f), rectF.centerX(), rectF.bottom - (this.innerWidth * 0.04f));
        path.cubicTo(rectF.centerX() - (this.innerWidth * 0.6f), rectF.bottom - (this.innerWidth * 0.05f), rectF.centerX() - (this.innerWidth * 0.6f), rectF.top + (this.innerWidth * 0.05f), rectF.centerX(), rectF.top + (this.innerWidth * 0.04f));
        path.close();
    }

    // Appends to the current path without resetting it.
    public final void drawLowerLobe() {
        RectF rectF = this.innerBounds;
        PathOps.moveTo(this.innerWidth, 0.15f, rectF.top, path, rectF.centerX());
        // The 0.45 offsets give a half-width of 0.3375w, about 33.75 px each side at innerWidth
        // 100, so this loop lies inside the upper one. Its ends sit 0.15w in from the top and the
        // bottom.
        path.cubicTo(rectF.centerX() + (this.innerWidth * 0.45f), rectF.top + (this.innerWidth * 0.15f), rectF.centerX() + (this.innerWidth * 0.45f), rectF.bottom - (this.innerWidth * 0.15f), rectF.centerX(), rectF.bottom - (this.innerWidth * 0.15f));
        path.cubicTo(rectF.centerX() - (this.innerWidth * 0.45f), rectF.bottom - (this.innerWidth * 0.15f), rectF.centerX() - (this.innerWidth * 0.45f), rectF.top + (this.innerWidth * 0.15f), rectF.centerX(), rectF.top + (this.innerWidth * 0.15f));
        path.close();
    }
}
