/*
 * Draws a camera icon in three passes that share the inherited path and paint: an outline pass
 * built from relative path segments scaled by innerWidth, a filled layer with gradients, and a
 * foreground silhouette. onDraw runs the base onDraw and then hands the canvas to drawIcon.
 * getCamera rebuilds the shared path as the body outline, so drawLayerOne and drawForeground must
 * call it before adding their lens circle to that same path.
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
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathRenderer;

public final class CameraIcon extends IconDrawView {

    /**
     * Only drawOutline reads this, and only after setting it to one hundredth of innerWidth; for
     * innerWidth 100 it is 1.
     */
    float curveUnit;

    // Camera body outline: rounded box with a raised section on top
    private void getCamera() {
        // Clears the shared path first, so anything an earlier pass left in it is discarded and
        // callers may add extra shapes only after this returns.
        path.reset();
        RectF b = innerBounds;
        float w = innerWidth;

        // Traced from the lower-left: up the left side, over a left shoulder at top + 0.25w, up to
        // the raised top at top + 0.10w, down to a right shoulder at top + 0.25w, down the right
        // side, and across the bottom at bottom - 0.10w; with w = 100 the raised top runs from
        // left + 33 to left + 67.
        path.moveTo(b.left, b.bottom - w * 0.19f);
        path.lineTo(b.left, b.top + w * 0.34f);
        path.quadTo(b.left, b.top + w * 0.34f - w * 0.07f, b.left + w * 0.07f, b.top + w * 0.32f - w * 0.07f);
        path.lineTo(b.left + b.width() * 0.22f, b.top + w * 0.32f - w * 0.07f);
        path.quadTo(b.left + b.width() * 0.27f, b.top + w * 0.32f - w * 0.07f, b.left + b.width() * 0.29f, b.top + w * 0.15f);
        path.quadTo(b.left + b.width() * 0.30f, b.top + w * 0.10f, b.left + w * 0.33f, b.top + w * 0.10f);
        path.lineTo(b.left + w * 0.67f, b.top + w * 0.10f);
        // Horizontal offsets on this side use innerBounds.width() while some on the left use w, so
        // changing one scale moves only the points built from it.
        path.quadTo(b.right - b.width()*0.29f, b.top + w * 0.10f, b.right - b.width()*0.28f, b.top + w * 0.15f);
        path.lineTo(b.right - b.width()*0.26f, b.top + w * 0.22f);
        path.quadTo(b.right - b.width()*0.26f, b.top + w * 0.25f, b.right - b.width()*0.22f, b.top + w * 0.25f);
        path.lineTo(b.right - b.width()*0.09f, b.top + w * 0.25f);
        path.quadTo(b.right, b.top + w * 0.25f, b.right, b.top + w * 0.35f);
        path.lineTo(b.right, b.bottom - w * 0.19f);
        // Each bottom corner is a quadratic curve whose control point is the corner itself,
        // rounding it over 0.09w vertically and 0.10w horizontally.
        path.quadTo(b.right, b.bottom - (w * 0.10f), b.right - w*0.10f, b.bottom - w*0.10f);
        path.lineTo(b.left + w * 0.10f, b.bottom - w*0.10f);
        path.quadTo(b.left, b.bottom - (w * 0.10f), b.left, b.bottom - w * 0.19f);

        path.close();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {

        setColorIndices(0x1D,0xE1);

    }

    public CameraIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // With innerWidth 100, curveUnit is 1 and curve_rad below is 6.
        curveUnit = innerWidth * 0.01f;

        // --- Main Body Outline ---
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        path.reset();

        // With innerWidth 100 the stroke starts at (right - 0.3, top + 31.5), rises to top + 22.9
        // through the corner curve, and its left edge ends up 87.5 + 6 + 6 = 99.5 left of the
        // start.
        path.moveTo(innerBounds.right - innerWidth * 0.003f, innerBounds.top + innerWidth * 0.315f);

        path.rLineTo(0, -innerWidth * 0.026f); // vertical line up

        float curve_rad = curveUnit * 6.0f; // Radius of curves
        path.rQuadTo(0, -curve_rad, -curve_rad, -curve_rad); // curve at top-right corner
        path.rLineTo(-innerWidth * 0.875f, 0); // horizontal line left
        path.rQuadTo(-curve_rad, 0, -curve_rad, curve_rad); // curve at top-left corner
        path.rLineTo(0, innerWidth * 0.585f); // vertical line down
        path.rQuadTo(0, curve_rad, curve_rad, curve_rad); // curve at bottom-left corner
        path.rLineTo(innerWidth * 0.46f, 0); // horizontal line right

        PathRenderer.applyColorAndResetPath(CurveHelper.drawPathBeginColor(canvas, path, paint, "#"), colorHexExtra, paint, path);

        // --- Internal Detail ---
        path.moveTo(innerBounds.right - innerWidth * 0.003f, innerBounds.top + innerWidth * 0.45f);
        // With innerWidth 100 this stroke starts at top + 45 and its bottom run lands at top +
        // 93.4, the same height as the first stroke's bottom run.
        path.rLineTo(0, innerWidth * 0.424f); // vertical line down
        path.rQuadTo(0, curve_rad, -curve_rad, curve_rad); // curve at bottom-right
        path.rLineTo(-innerWidth * 0.31f, 0); // horizontal line left
        // The lens ring that follows is centered at (right - 0.50w, top + 0.58w) with radius
        // 0.20w, which is 20 for innerWidth 100.
        canvas.drawPath(path, paint);

        // --- Lens Ring ---
        canvas.drawCircle(
                innerBounds.right - innerWidth * 0.50f,
                innerBounds.top + innerWidth * 0.58f,
                innerWidth * 0.20f,
                paint);

        // --- Top Detail ---
        DrawHelpers.setPaintColorFromParts("#", colorHexAlt, paint);
        // Switches to a filled shape, so the band below is filled rather than stroked and the
        // round cap set earlier no longer shapes it.
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);

        path.reset();
        // Closed band: the lower edge runs left to right from top + 0.206w up to a flat top at top
        // + 0.088w, then the path steps 0.05w right and returns along an outer edge whose flat top
        // is at top + 0.041w, so the fill covers only the strip between the two edges.
        path.moveTo(innerBounds.left + innerWidth * 0.25f, innerBounds.top + innerWidth * 0.206f);

        path.rLineTo(innerWidth * 0.037f, -innerWidth * 0.108f);
        path.rQuadTo(innerWidth * 0.002f, -curveUnit, curveUnit, -curveUnit);
        path.rLineTo(innerWidth * 0.398f, 0);
        path.rQuadTo(curveUnit, 0,innerWidth * 0.002f +  curveUnit , curveUnit);
        path.rLineTo(innerWidth * 0.037f,innerWidth * 0.108f );

        path.rLineTo(innerWidth * 0.05f, 0);
        path.rLineTo( -innerWidth * 0.04f, -innerWidth * 0.12f);

        // For innerWidth 100 this curve moves 7 left and 4.5 up, and the matching one below moves
        // 6.5 left and 5 down.
        path.rQuadTo(-curveUnit * 2.0f, -curveUnit * 5.0f, -curveUnit * 7.0f, -curveUnit * 5.0f+0.005f*innerWidth);
        path.rLineTo(-innerWidth * 0.38f, 0);
        path.rQuadTo(-curveUnit * 5.0f, 0, -curveUnit * 7.0f + 0.005f * innerWidth ,  curveUnit * 5.0f);

        path.rLineTo(-innerWidth * 0.0385f, innerWidth * 0.12f);

        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;

        // gradient runs from the bottom center up to 0.1w above center; gradientAlt runs top to
        // bottom but is not used by this method.
        initGradient(b.centerX(), b.bottom, b.centerX(), b.centerY() - innerWidth * 0.1f, 0f, 1f);
        initAltGradient(b.centerX(), b.top, b.centerX(), b.bottom, 0f, 1f);

        float lensCenterY =b.centerY() +  innerWidth * 0.05f;
        float lensRadius = innerWidth * 0.25f;

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        getCamera();

        // The returned x becomes the lens center here, whereas drawForeground uses
        // innerBounds.centerX().
        float lensCenterX = PathHelper.drawPathGetCenterX(canvas, path, paint, b);
        // Must follow getCamera and the helper call, since the circle joins the same shared path
        // drawn with the gradient below.
        path.addCircle(lensCenterX, lensCenterY, lensRadius, Path.Direction.CW);
        paint.setShader(gradient);

        canvas.drawPath(path, paint);
        // Reset clears the gradient shader and every other setting, so the inner disc draws as a
        // flat colorHexAlt fill and anti-aliasing has to be switched back on.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        canvas.drawCircle(b.centerX() ,lensCenterY, innerWidth * 0.15f, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        getCamera();
        RectF b = innerBounds;
        float lensCenterX = b.centerX() ;
        float lensCenterY =b.centerY() +  innerWidth * 0.05f;
        float lensRadius = innerWidth * 0.25f;

        path.addCircle(lensCenterX, lensCenterY, lensRadius, Path.Direction.CW);
        // Where the lens circle overlaps the body it is left unfilled; Path.reset does not change
        // fill type, so this setting stays on the shared path afterwards.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // The inner disc, radius 0.15w, is drawn on its own with the same paint inside that
        // opening.
        canvas.drawCircle(b.centerX() ,lensCenterY, innerWidth * 0.15f, paint);

    }

}
