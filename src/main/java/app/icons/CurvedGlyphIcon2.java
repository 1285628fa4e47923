/*
 * Draws a two-colour curved glyph using the Path and Paint it shares with IconDrawView. Every
 * coordinate is a fraction of innerWidth measured from an edge of bounds, so the shape scales with
 * the icon. drawUpperPart and drawLowerPart each reset the shared path before building, so they
 * can run in either order. drawLayerOne and drawForeground both draw through those two methods,
 * while drawOutline builds its own three shapes. drawLayerOne resets the shared paint when it
 * finishes, so the next draw starts from a plain anti-aliased paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class CurvedGlyphIcon2 extends IconDrawView {
    public CurvedGlyphIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.bounds;
        float size = innerWidth;
        // The gradient gets the centre of bounds and a point 0.425 × innerWidth straight below it,
        // for example 42.5 px below centre on a 100 px icon.
        initGradient(rectF.centerX(), rectF.centerY(), rectF.centerX(), rectF.centerY() + (0.425f * size), 0.5f, 1f);
        Paint p = this.paint;
        // The solid colour is set before the upper part and the shader only after it. The upper
        // part therefore stays plain colorHexAlt and only the lower part gets the gradient.
        p.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawUpperPart(canvas);
        p.setShader(this.gradient);
        drawLowerPart(canvas);
        // Paint.reset clears the shader and colour but also the anti-alias flag, so anti-aliasing
        // is turned back on for the next user of the shared paint.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No colour is set here, so both parts use whatever the shared paint holds when this is
        // called.
        drawUpperPart(canvas);
        drawLowerPart(canvas);
    }

    /**
     * Builds and draws two closed shapes in turn, both measured only from the left and top edges
     * of bounds.
     */
    public final void drawUpperPart(Canvas canvas) {
        Path p = this.path;
        p.reset();
        RectF rectF = this.bounds;
        PathOps.moveToBelow(innerWidth, 0.07f, rectF.top, p, rectF.left + (innerWidth * 0.38f));
        // With innerWidth 100 and bounds at (0, 0), the control point is (47, −6) and the end is
        // (65, 6). Because the control sits above the top edge, the arc bulges up to nearly y = 0
        // instead of staying at 6–7.
        p.quadTo(rectF.left + (innerWidth * 0.47f), rectF.top - (innerWidth * 0.06f), rectF.left + (innerWidth * 0.65f), rectF.top + (innerWidth * 0.06f));
        CurveHelper.lineToBelow(innerWidth, 0.18f, rectF.top, p, rectF.left + (innerWidth * 0.85f));
        p.quadTo(rectF.left + (innerWidth * 0.93f), rectF.top + (innerWidth * 0.23f), (innerWidth * 0.96f) + rectF.left, rectF.top + (innerWidth * 0.35f));
        CurveHelper.lineToBelow(innerWidth, 0.55f, rectF.top, p, rectF.left + (innerWidth * 0.96f));
        CurveHelper.lineToBelow(innerWidth, 0.32f, rectF.top, p, rectF.left + (innerWidth * 0.56f));
        p.quadTo(rectF.left + (innerWidth * 0.42f), rectF.top + (innerWidth * 0.26f), rectF.left + (innerWidth * 0.38f), rectF.top + (innerWidth * 0.35f));
        p.close();
        canvas.drawPath(p, this.paint);
        // Without this reset, the second drawPath would paint the first shape again together with
        // the second.
        p.reset();
        // The second shape is a tall band down the left side, from 0.02 to 0.41 of innerWidth
        // across.
        PathOps.moveToBelow(innerWidth, 0.08f, rectF.top, p, rectF.left + (innerWidth * 0.31f));
        CurveHelper.lineToBelow(innerWidth, 0.57f, rectF.top, p, rectF.left + (innerWidth * 0.31f));
        p.quadTo(rectF.left + (innerWidth * 0.35f), rectF.top + (innerWidth * 0.655f), rectF.left + (innerWidth * 0.41f), rectF.top + (innerWidth * 0.66f));
        CurveHelper.lineToBelow(innerWidth, 0.76f, rectF.top, p, rectF.left + (innerWidth * 0.25f));
        p.quadTo(rectF.left + (innerWidth * 0.1f), rectF.top + (innerWidth * 0.87f), (innerWidth * 0.02f) + rectF.left, rectF.top + (innerWidth * 0.64f));
        CurveHelper.lineToBelow(innerWidth, 0.3f, rectF.top, p, rectF.left + (innerWidth * 0.02f));
        p.quadTo(rectF.left + (innerWidth * 0.1f), rectF.top + (innerWidth * 0.19f), rectF.left + (innerWidth * 0.31f), rectF.top + (innerWidth * 0.08f));
        p.close();
        canvas.drawPath(p, this.paint);
    }

    public final void drawLowerPart(Canvas canvas) {
        Path p = this.path;
        p.reset();
        RectF rectF = this.bounds;
        // Draws one closed shape across the lower right, using the same path-reset pattern as
        // drawUpperPart.
        PathOps.moveToBelow(innerWidth, 0.6f, rectF.top, p, rectF.left + (innerWidth * 0.9f));
        p.quadTo(rectF.left + (innerWidth * 0.98f), rectF.top + (innerWidth * 0.7f), (innerWidth * 0.88f) + rectF.left, rectF.top + (innerWidth * 0.78f));
        CurveHelper.lineToBelow(innerWidth, 0.95f, rectF.top, p, rectF.left + (innerWidth * 0.6f));
        // The control y of top + 1.01 × innerWidth lies below the band's other points, so the
        // bottom edge of the shape dips in a curve.
        p.quadTo(rectF.left + (innerWidth * 0.48f), rectF.top + (innerWidth * 1.01f), rectF.left + (innerWidth * 0.38f), rectF.top + (innerWidth * 0.94f));
        CurveHelper.lineToBelow(innerWidth, 0.84f, rectF.top, p, rectF.left + (innerWidth * 0.24f));
        CurveHelper.lineToBelow(innerWidth, 0.59f, rectF.top, p, rectF.left + (innerWidth * 0.65f));
        p.quadTo(rectF.left + (innerWidth * 0.7f), rectF.top + (innerWidth * 0.54f), (innerWidth * 0.68f) + rectF.left, rectF.top + (innerWidth * 0.47f));
        p.close();
        canvas.drawPath(p, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, and drawIcon then paints over it on the same canvas.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        ColorBuilder.applyHexColor(new StringBuilder("#"), this.colorHexAlt, p);
        // The shared path may still hold the last shape from another draw method, so it is cleared
        // before the first outline shape.
        path.reset();
        RectF rectF = this.bounds;
        PathOps.moveToBelow(innerWidth, 0.2f, rectF.top, path, rectF.left + (innerWidth * 0.405f));
        CurveHelper.lineToBelow(innerWidth, 0.06f, rectF.top, path, rectF.left + (innerWidth * 0.405f));
        float controlOffset = 0.45f * innerWidth;
        // This shape is measured from right and top. It lines up with the left-measured fill only
        // when the width of bounds equals innerWidth: right − 0.4 × innerWidth is then left + 0.6
        // × innerWidth.
        path.quadTo(rectF.left + controlOffset, rectF.top - (innerWidth * 0.03f), rectF.right - (innerWidth * 0.4f), rectF.top + (innerWidth * 0.03f));
        float rightEdge = rectF.right - (innerWidth * 0.04f);
        float top = rectF.top;
        // The control point and the end share an x value, so the curve arrives heading straight
        // down the right side.
        path.quadTo(rightEdge, (innerWidth * 0.2f) + top, rectF.right - (innerWidth * 0.04f), (innerWidth * 0.35f) + top);
        CurveHelper.lineToBelow(innerWidth, 0.505f, rectF.top, path, rectF.right - (innerWidth * 0.04f));
        CurveHelper.lineToBelow(innerWidth, 0.3f, rectF.top, path, rectF.right - (innerWidth * 0.4f));
        path.quadTo(rectF.right - (innerWidth * 0.52f), (innerWidth * 0.23f) + rectF.top, rectF.left + (innerWidth * 0.405f), rectF.top + (innerWidth * 0.28f));
        PathRenderer.drawAndReset(path, canvas, path, p);
        // The second shape starts from the bottom edge and climbs the left side to near the top.
        PathOps.moveToAbove(innerWidth, 0.27f, rectF.bottom, path, rectF.left + (innerWidth * 0.25f));
        CurveHelper.lineToAbove(innerWidth, 0.21f, rectF.bottom, path, rectF.left + (innerWidth * 0.15f));
        path.quadTo(rectF.left + (innerWidth * 0.03f), rectF.bottom - (innerWidth * 0.22f), rectF.left + (innerWidth * 0.03f), rectF.bottom - (innerWidth * 0.4f));
        float scale = innerWidth;
        path.quadTo(rectF.left + (scale * 0.015f), rectF.top + (scale * 0.21f), rectF.left + (innerWidth * 0.14f), rectF.top + (innerWidth * 0.155f));
        CurveHelper.lineToBelow(innerWidth, 0.08f, rectF.top, path, rectF.left + (innerWidth * 0.27f));
        CurveHelper.lineToBelow(innerWidth, 0.55f, rectF.top, path, rectF.left + (innerWidth * 0.27f));
        path.quadTo(rectF.left + (innerWidth * 0.265f), rectF.top + (innerWidth * 0.635f), rectF.left + (innerWidth * 0.35f), rectF.top + (innerWidth * 0.67f));
        PathRenderer.applyColorAndReset(PathRenderer.drawAndNewBuilder(path, canvas, path, p, "#"), this.colorHexExtra, p, path);
        PathOps.moveToAbove(innerWidth, 0.43f, rectF.bottom, path, rectF.right - (innerWidth * 0.2f));
        CurveHelper.lineToAbove(innerWidth, 0.37f, rectF.bottom, path, rectF.right - (innerWidth * 0.09f));
        path.quadTo(rectF.right - (innerWidth * 0.015f), rectF.bottom - (innerWidth * 0.28f), rectF.right - (innerWidth * 0.19f), rectF.bottom - (innerWidth * 0.17f));
        float bottomScale = innerWidth;
        // The control point sits 0.05 × innerWidth below the bottom edge, which lets the bottom
        // arc reach the edge, as in drawUpperPart.
        path.quadTo(rectF.right - (0.5f * bottomScale), (0.05f * bottomScale) + rectF.bottom, rectF.right - (0.64f * bottomScale), rectF.bottom - (bottomScale * 0.04f));
        float cornerScale = innerWidth;
        CurveHelper.lineToAbove(cornerScale, 0.11f, rectF.bottom, path, rectF.right - (0.75f * cornerScale));
        float tailScale = innerWidth;
        CurveHelper.lineToAbove(tailScale, 0.36f, rectF.bottom, path, rectF.right - (0.33f * tailScale));
        path.quadTo(rectF.right - (innerWidth * 0.28f), rectF.bottom - (innerWidth * 0.402f), rectF.right - (innerWidth * 0.283f), rectF.bottom - (innerWidth * 0.477f));
        // Only this last shape is closed here and drawn directly. The paint keeps the colorHexExtra
        // colour set earlier in this method.
        path.close();
        canvas.drawPath(path, p);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(4, 0);
    }
}
