/*
 * Draws an icon as filled Android paths made of straight segments and quadratic curves. Every
 * coordinate is a fraction of innerWidth, offset from the center or an edge of the bounds
 * inherited from IconDrawView. drawOutline paints a lower and an upper rounded band and then three
 * upright strokes, switching the paint color between colorHexAlt and colorHexExtra from shape to
 * shape. drawLeftStrokes and drawRightStrokes paint their shapes in whatever paint state the
 * caller sets up. Every drawing method rebuilds the one shared path and overwrites the inherited
 * spareG field, so one call must finish before another starts.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;

public final class KeyIconDrawable3 extends IconDrawView {
    public KeyIconDrawable3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(24, 45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF ib = innerBounds;
        inflateBounds(-ib.width() * 0.02f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        spareG = bounds.centerX();
        spareH = bounds.centerY();
        Path p = path;
        p.reset();
        // Example: with innerWidth 100 and center (50, 50), the start x is 50 + 49.6 = 99.6. The
        // lower band then runs down the right side before curving across the bottom.
        PathOps.moveToBelow(innerWidth, 0.078f, spareH, p, spareG + innerWidth * 0.496f);
        CurveHelper.lineToBelow(innerWidth, 0.41f, spareH, p, spareG + innerWidth * 0.496f);
        // This curve rounds the lower right corner. With the numbers above, it ends at (90, 100),
        // which is 0.4 in from the center on x and 0.5 below it on y.
        p.quadTo(spareG + innerWidth * 0.482f, spareH + innerWidth * 0.488f, spareG + innerWidth * 0.4f, spareH + innerWidth * 0.5f);
        CurveHelper.lineToBelow(innerWidth, 0.5f, spareH, p, spareG - innerWidth * 0.4f);
        p.quadTo(spareG - innerWidth * 0.482f, spareH + innerWidth * 0.488f, spareG - innerWidth * 0.498f, spareH + innerWidth * 0.41f);
        CurveHelper.lineToBelow(innerWidth, 0.078f, spareH, p, spareG - innerWidth * 0.498f);
        canvas.drawPath(p, paint);

        p.reset();
        // The upper band mirrors the lower one, with its y offsets subtracted from spareH. Its
        // side edges start 0.15 above center instead of 0.078 below it, which leaves a gap between
        // the two bands.
        PathOps.moveToAbove(innerWidth, 0.15f, spareH, p, spareG + innerWidth * 0.496f);
        CurveHelper.lineToAbove(innerWidth, 0.41f, spareH, p, spareG + innerWidth * 0.496f);
        p.quadTo(spareG + innerWidth * 0.475f, spareH - innerWidth * 0.48f, spareG + innerWidth * 0.4f, spareH - innerWidth * 0.494f);
        CurveHelper.lineToAbove(innerWidth, 0.494f, spareH, p, spareG - innerWidth * 0.4f);
        p.quadTo(spareG - innerWidth * 0.475f, spareH - innerWidth * 0.48f, spareG - innerWidth * 0.498f, spareH - innerWidth * 0.41f);
        CurveHelper.lineToAbove(innerWidth, 0.15f, spareH, p, spareG - innerWidth * 0.498f);
        // The inner call runs first and draws the upper band with the current paint. Its result is
        // then passed to setPaintColor with colorHexExtra, so the paint changes color only after
        // this band is drawn.
        DrawHelpers.setPaintColor(CurveHelper.drawAndStartColor(canvas, p, paint, "#"), colorHexExtra, paint);

        paint.setStyle(Paint.Style.FILL);
        // The left stroke is centered 0.262 of innerWidth in from the left edge, so x is 26.2 when
        // left is 0 and innerWidth is 100. Its horizontal offsets of ±0.03 give it a width of
        // 0.06.
        spareG = ib.left + innerWidth * 0.262f;
        p.reset();
        PathOps.moveToAbove(innerWidth, 0.095f, ib.bottom, p, spareG - innerWidth * 0.03f);
        CurveHelper.lineToAbove(innerWidth, 0.148f, spareH, p, spareG - innerWidth * 0.03f);
        // These three curves form a rounded head that bulges out to ±0.19 and peaks 0.06 below
        // ib.top. The path then drops back to the stem's right side.
        p.quadTo(spareG - innerWidth * 0.19f, spareH - innerWidth * 0.225f, spareG - innerWidth * 0.055f, ib.top + innerWidth * 0.12f);
        p.quadTo(spareG - innerWidth * 0.006f, ib.top + innerWidth * 0.06f, spareG + innerWidth * 0.023f, ib.top + innerWidth * 0.09f);
        p.quadTo(spareG + innerWidth * 0.2f, spareH - innerWidth * 0.225f, spareG + innerWidth * 0.03f, spareH - innerWidth * 0.151f);
        CurveHelper.lineToAbove(innerWidth, 0.095f, ib.bottom, p, spareG + innerWidth * 0.03f);
        p.quadTo(spareG + innerWidth * 0.005f, ib.bottom - innerWidth * 0.07f, spareG - innerWidth * 0.03f, ib.bottom - innerWidth * 0.095f);
        // This call closes and draws the left stroke, then applies colorHexAlt. It returns an x
        // value that becomes the origin of the middle stroke, so this stroke must be drawn before
        // that origin can be known.
        float currentRight = PathHelper.applyColorGetX(PathRenderer.closeDrawAndStartColor(p, canvas, p, paint, "#"), colorHexAlt, paint, ib);

        spareG = currentRight + innerWidth * 0.038f;
        p.reset();
        PathOps.moveToAbove(innerWidth, 0.115f, ib.bottom, p, spareG - innerWidth * 0.03f);
        CurveHelper.lineToAbove(innerWidth, 0.109f, spareH, p, spareG - innerWidth * 0.03f);
        p.quadTo(spareG - innerWidth * 0.08f, spareH - innerWidth * 0.115f, spareG - innerWidth * 0.092f, spareH - innerWidth * 0.15f);
        CurveHelper.lineToBelow(innerWidth, 0.099f, ib.top, p, spareG - innerWidth * 0.092f);
        CurveHelper.lineToBelow(innerWidth, 0.099f, ib.top, p, spareG - innerWidth * 0.052f);
        CurveHelper.lineToBelow(innerWidth, 0.252f, ib.top, p, spareG - innerWidth * 0.052f);
        CurveHelper.lineToBelow(innerWidth, 0.252f, ib.top, p, spareG - innerWidth * 0.018f);
        CurveHelper.lineToBelow(innerWidth, 0.099f, ib.top, p, spareG - innerWidth * 0.018f);
        CurveHelper.lineToBelow(innerWidth, 0.099f, ib.top, p, spareG + innerWidth * 0.02f);
        CurveHelper.lineToBelow(innerWidth, 0.252f, ib.top, p, spareG + innerWidth * 0.02f);
        CurveHelper.lineToBelow(innerWidth, 0.252f, ib.top, p, spareG + innerWidth * 0.056f);
        CurveHelper.lineToBelow(innerWidth, 0.099f, ib.top, p, spareG + innerWidth * 0.056f);
        CurveHelper.lineToBelow(innerWidth, 0.099f, ib.top, p, spareG + innerWidth * 0.1f);
        CurveHelper.lineToAbove(innerWidth, 0.15f, spareH, p, spareG + innerWidth * 0.1f);
        p.quadTo(spareG + innerWidth * 0.08f, spareH - innerWidth * 0.11f, spareG + innerWidth * 0.03f, spareH - innerWidth * 0.114f);
        CurveHelper.lineToAbove(innerWidth, 0.115f, ib.bottom, p, spareG + innerWidth * 0.03f);
        p.quadTo(spareG + innerWidth * 0.005f, ib.bottom - innerWidth * 0.08f, spareG - innerWidth * 0.03f, ib.bottom - innerWidth * 0.115f);
        // The middle stroke is closed and drawn before colorHexExtra takes over, so the right
        // stroke gets the other color.
        DrawHelpers.setPaintColor(PathRenderer.closeDrawAndStartColor(p, canvas, p, paint, "#"), colorHexExtra, paint);

        // The right stroke is placed from the right edge, 0.218 of innerWidth in, so it tracks the
        // bounds' right side and not the middle stroke.
        spareG = ib.right - innerWidth * 0.218f;
        p.reset();
        PathOps.moveToAbove(innerWidth, 0.118f, ib.bottom, p, spareG - innerWidth * 0.035f);
        CurveHelper.lineToBelow(innerWidth, 0.108f, ib.top, p, spareG - innerWidth * 0.035f);
        p.quadTo(spareG + innerWidth * 0.01f, ib.top + innerWidth * 0.06f, spareG + innerWidth * 0.04f, ib.top + innerWidth * 0.095f);
        // The edge runs out to 0.0745 right of the origin and rounds inward. It then steps back to
        // 0.038 at 0.025 above center before the stem continues down.
        CurveHelper.lineToAbove(innerWidth, 0.2f, spareH, p, spareG + innerWidth * 0.0745f);
        p.quadTo(spareG + innerWidth * 0.095f, spareH - innerWidth * 0.055f, spareG + innerWidth * 0.075f, spareH - innerWidth * 0.025f);
        CurveHelper.lineToAbove(innerWidth, 0.025f, spareH, p, spareG + innerWidth * 0.038f);
        CurveHelper.lineToAbove(innerWidth, 0.115f, ib.bottom, p, spareG + innerWidth * 0.038f);
        p.quadTo(spareG + innerWidth * 0.005f, ib.bottom - innerWidth * 0.05f, spareG - innerWidth * 0.035f, ib.bottom - innerWidth * 0.118f);
        // No helper does the final close and draw here, so both are done directly.
        p.close();
        canvas.drawPath(p, paint);
    }

    /**
     * Fills two shapes with the paint exactly as the caller left it, since this method sets no
     * color, style or shader itself. The first shape is centered 0.217 of innerWidth from the left
     * edge and the second 0.19 from the right edge.
     */
    public final void drawLeftStrokes(Canvas canvas) {
        RectF ib = innerBounds;
        spareG = ib.left + innerWidth * 0.217f;
        Path p = path;
        p.reset();
        PathOps.moveToAbove(innerWidth, 0.06f, ib.bottom, p, spareG - innerWidth * 0.05f);
        CurveHelper.lineToAbove(innerWidth, 0.14f, ib.centerY(), p, spareG - innerWidth * 0.05f);
        // The rounded head swings out to ±0.225 at 0.24 above center, and its middle control point
        // sits 0.015 above ib.top.
        p.quadTo(spareG - innerWidth * 0.225f, ib.centerY() - innerWidth * 0.24f, spareG - innerWidth * 0.075f, ib.top + innerWidth * 0.06f);
        p.quadTo(spareG - innerWidth * 0.005f, ib.top - innerWidth * 0.015f, spareG + innerWidth * 0.065f, ib.top + innerWidth * 0.06f);
        p.quadTo(spareG + innerWidth * 0.21f, ib.centerY() - innerWidth * 0.24f, spareG + innerWidth * 0.05f, ib.centerY() - innerWidth * 0.15f);
        CurveHelper.lineToAbove(innerWidth, 0.06f, ib.bottom, p, spareG + innerWidth * 0.05f);
        p.quadTo(spareG - innerWidth * 0.005f, ib.bottom + innerWidth * 0.01f, spareG - innerWidth * 0.05f, ib.bottom - innerWidth * 0.06f);
        p.close();
        canvas.drawPath(p, paint);
        spareG = ib.right - innerWidth * 0.19f;
        p.reset();
        PathOps.moveToAbove(innerWidth, 0.06f, ib.bottom, p, spareG - innerWidth * 0.05f);
        CurveHelper.lineToBelow(innerWidth, 0.06f, ib.top, p, spareG - innerWidth * 0.05f);
        p.quadTo(spareG - innerWidth * 0.005f, ib.top + innerWidth * 0.01f, spareG + innerWidth * 0.05f, ib.top + innerWidth * 0.06f);
        // The right side bulges to 0.095 near center and steps back to 0.05 before running down to
        // the bottom.
        CurveHelper.lineToAbove(innerWidth, 0.035f, ib.centerY(), p, spareG + innerWidth * 0.095f);
        p.quadTo(spareG + innerWidth * 0.095f, ib.centerY() - innerWidth * 0.015f, spareG + innerWidth * 0.07f, ib.centerY() - innerWidth * 0.015f);
        CurveHelper.lineToAbove(innerWidth, 0.015f, ib.centerY(), p, spareG + innerWidth * 0.05f);
        CurveHelper.lineToAbove(innerWidth, 0.06f, ib.bottom, p, spareG + innerWidth * 0.05f);
        p.quadTo(spareG - innerWidth * 0.005f, ib.bottom, spareG - innerWidth * 0.05f, ib.bottom - innerWidth * 0.06f);

        canvas.drawPath(p, paint);
    }

    public final void drawRightStrokes(Canvas canvas) {
        RectF ib = innerBounds;
        // A single stroke is centered 0.03 of innerWidth right of center. Its top has two slots
        // 0.24 deep, spanning ±0.065 to ±0.02 around the origin.
        spareG = ib.centerX() + innerWidth * 0.03f;
        Path p = path;
        p.reset();
        PathOps.moveToAbove(innerWidth, 0.06f, ib.bottom, p, spareG - innerWidth * 0.05f);
        CurveHelper.lineToAbove(innerWidth, 0.095f, ib.centerY(), p, spareG - innerWidth * 0.05f);
        p.quadTo(spareG - innerWidth * 0.09f, ib.centerY() - innerWidth * 0.12f, spareG - innerWidth * 0.105f, ib.centerY() - innerWidth * 0.15f);
        CurveHelper.lineToBelow(innerWidth, 0.06f, ib.top, p, spareG - innerWidth * 0.105f);
        p.quadTo(spareG - innerWidth * 0.08f, ib.top + innerWidth * 0.04f, spareG - innerWidth * 0.065f, ib.top + innerWidth * 0.06f);
        CurveHelper.lineToBelow(innerWidth, 0.24f, ib.top, p, spareG - innerWidth * 0.065f);
        CurveHelper.lineToBelow(innerWidth, 0.24f, ib.top, p, spareG - innerWidth * 0.02f);
        CurveHelper.lineToBelow(innerWidth, 0.06f, ib.top, p, spareG - innerWidth * 0.02f);
        p.quadTo(spareG, ib.top + innerWidth * 0.04f, spareG + innerWidth * 0.02f, ib.top + innerWidth * 0.06f);
        CurveHelper.lineToBelow(innerWidth, 0.24f, ib.top, p, spareG + innerWidth * 0.02f);
        CurveHelper.lineToBelow(innerWidth, 0.24f, ib.top, p, spareG + innerWidth * 0.065f);
        CurveHelper.lineToBelow(innerWidth, 0.06f, ib.top, p, spareG + innerWidth * 0.065f);
        p.quadTo(spareG + innerWidth * 0.08f, ib.top + innerWidth * 0.04f, spareG + innerWidth * 0.105f, ib.top + innerWidth * 0.06f);
        CurveHelper.lineToAbove(innerWidth, 0.15f, ib.centerY(), p, spareG + innerWidth * 0.105f);
        p.quadTo(spareG + innerWidth * 0.09f, ib.centerY() - innerWidth * 0.12f, spareG + innerWidth * 0.05f, ib.centerY() - innerWidth * 0.095f);
        CurveHelper.lineToAbove(innerWidth, 0.06f, ib.bottom, p, spareG + innerWidth * 0.05f);
        p.quadTo(spareG - innerWidth * 0.005f, ib.bottom + innerWidth * 0.01f, spareG - innerWidth * 0.05f, ib.bottom - innerWidth * 0.06f);
        p.close();
        canvas.drawPath(p, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF ib = innerBounds;
        // The gradient runs vertically from 0.45 above to 0.45 below center. With center y 50 and
        // innerWidth 100, that is y 5 to y 95.
        initGradient(ib.centerX(), ib.centerY() - innerWidth * 0.45f, ib.centerX(), ib.centerY() + innerWidth * 0.45f, 0, 1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeftStrokes(canvas);
        // The shader is set only after the left strokes are drawn. The left strokes therefore use
        // the flat colorHexAlt fill, and only the right stroke shows the gradient.
        paint.setShader(gradient);
        drawRightStrokes(canvas);
        // reset clears the shader, color and style so that later drawing does not inherit the
        // gradient. Anti-aliasing is cleared as well, so it is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Both stroke groups share the single flat colorHexAlt fill. No shader is set here, so
        // this relies on the paint having none.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawLeftStrokes(canvas);
        drawRightStrokes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so drawIcon paints on top of whatever it produced.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
