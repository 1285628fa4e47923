/*
 * Renders an icon of three filled circles joined by two thick strokes, plus an outline layer of
 * two line strips and three smaller circles, by overriding the layer hooks of IconDrawView. Every
 * method shares the inherited paint, path, innerBounds and innerWidth, and coordinates are
 * fractions of innerWidth measured from an edge or the center of innerBounds. drawOutline insets
 * innerBounds and recomputes innerWidth, so layers drawn after it use the smaller box. drawHandle
 * leaves the paint in STROKE style with a wide stroke, so callers switch back to FILL before the
 * right-hand circles.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class HeadsetIcon extends IconDrawView {
    public HeadsetIcon(final Context context, final IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(final Canvas canvas) {
        // The main gradient gets the points (centerX, bottom) and (centerX, centerY - 0.1w); with
        // innerWidth 100 and centerY 50 the second point is at y 40. The alt gradient spans the
        // full height from top to bottom.
        initGradient(innerBounds.centerX(),
                innerBounds.bottom,
                innerBounds.centerX(),
                innerBounds.centerY() - innerWidth * 0.1f,
                0f,
                1f);
        initAltGradient(innerBounds.centerX(),
                innerBounds.top,
                innerBounds.centerX(),
                innerBounds.bottom,
                0f,
                1f);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // The handle is drawn before this method sets a shader; because "#" is prepended,
        // colorHexAlt must hold only hex digits, or Color.parseColor throws
        // IllegalArgumentException.
        drawHandle(canvas);

        paint.setShader(gradientAlt);
        paint.setStyle(Paint.Style.FILL);
        // Top-right circle at (left + 0.775w, top + 0.165w), radius 0.159w, filled with the alt
        // gradient; for w = 100 that is 77.5 across, 16.5 down and radius 15.9.
        canvas.drawCircle(innerBounds.left + 0.775f * innerWidth,
                innerBounds.top + 0.165f * innerWidth,
                0.159f * innerWidth,
                paint);
        //bottom right
        paint.setShader(gradient);
        canvas.drawCircle(innerBounds.left + 0.775f * innerWidth,
                innerBounds.bottom - 0.165f * innerWidth,
                0.159f * innerWidth,
                paint);
        // Reset clears the shader, stroke width and style this layer leaves behind so the next
        // layer starts from a plain paint; reset also drops anti-aliasing, hence it is turned back
        // on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(final Canvas canvas) {
        // Each side moves in by half the stroke width: bounds 0..100 with strokeWidth 8 become
        // 4..96 and innerWidth 92. The shared field keeps the change, so each further call shrinks
        // it again.
        innerBounds.set(innerBounds.left + strokeWidth / 2f,
                innerBounds.top + strokeWidth / 2f,
                innerBounds.right - strokeWidth / 2f,
                innerBounds.bottom - strokeWidth / 2f);
        innerWidth = innerBounds.width();
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);

        path.reset();
        float firstStartX = innerBounds.centerX() - innerWidth * 0.325f;
        PathOps.moveToAbove(innerWidth, 0.01f, innerBounds.centerY(), path, firstStartX);
        CurveHelper.lineToAbove(innerWidth,
                0.31f,
                innerBounds.centerY(),
                path,
                innerBounds.centerX() + innerWidth * 0.15f);
        float secondStartX = PathHelper.drawAndCenterX(canvas, path, paint, innerBounds) - innerWidth * 0.325f;
        PathOps.moveToAbove(innerWidth, 0.04f, innerBounds.centerY(), path, secondStartX);
        PathHelper.lineToBelowAndClose(innerWidth,
                0.305f,
                innerBounds.centerY(),
                path,
                innerBounds.centerX() + innerWidth * 0.15f);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));

        path.reset();
        path.addCircle(innerBounds.centerX() - innerWidth * 0.2625f,
                innerBounds.centerY() - 0.01f * innerWidth,
                0.145f * innerWidth,
                Path.Direction.CW);
        StringBuilder colorBuilder = CurveHelper.drawAndStartColor(canvas, path, paint, "#");
        float centerX = PathHelper.applyColorAndCenterX(colorBuilder, this.colorHexExtra, paint, path, innerBounds);
        // The two right circles sit 0.2625w right of center and 0.3725w above and below it. Since
        // innerWidth now equals the box width, centerX + 0.2625w is 0.0125w left of the 0.775w
        // column used by the layer-one circles, and the radius is 0.145w rather than 0.159w.
        path.addCircle(centerX + innerWidth * 0.2625f,
                innerBounds.centerY() - 0.3725f * innerWidth,
                0.145f * innerWidth,
                Path.Direction.CW);
        PathHelper.drawAndApplyColor(canvas, path, paint, "#", this.colorHexExtra);
        path.addCircle(innerBounds.centerX() + innerWidth * 0.2625f,
                innerBounds.centerY() + 0.3725f * innerWidth,
                0.145f * innerWidth,
                Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        drawHandle(canvas);
        paint.setStyle(Paint.Style.FILL);
        //top right
        canvas.drawCircle(innerBounds.left + 0.775f * innerWidth,
                innerBounds.top + 0.165f * innerWidth,
                0.159f * innerWidth,
                paint);
        //bottom right
        canvas.drawCircle(innerBounds.left + 0.775f * innerWidth,
                innerBounds.bottom - 0.165f * innerWidth,
                0.159f * innerWidth,
                paint);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }


    @Override
    public void setColorForIP13(final Canvas canvas) {
        setColorIndices(23, 180);
    }

    public final void drawHandle(Canvas canvas) {
        // This circle is drawn before the style changes, so it takes the caller's style; its
        // center (left + 0.22w, top + 0.5w) is the same point passed as the start of both strokes
        // below.
        canvas.drawCircle(innerBounds.left + 0.22f * innerWidth,
                innerBounds.top + 0.5f * innerWidth,
                0.159f * innerWidth,
                paint);

        paint.setStrokeWidth(0.12f * innerWidth);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.5f, innerBounds.top, path, innerBounds.left + 0.22f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.165f, innerBounds.top, path, innerBounds.left + 0.775f * innerWidth);
        // The second stroke starts again at the left circle's center and ends 0.165w above the
        // bottom at the 0.775w column, the bottom-right circle's center; the first stroke ended at
        // the top-right circle's center.
        PathOps.moveToBelow(innerWidth, 0.5f, innerBounds.top, path, innerBounds.left + 0.22f * innerWidth);
        CurveHelper.lineToAbove(innerWidth,
                0.165f,
                innerBounds.bottom,
                path,
                innerBounds.left + 0.775f * innerWidth);
        canvas.drawPath(path, paint);
    }
}
