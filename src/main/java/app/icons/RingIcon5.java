/*
 * Draws a ring icon out of two elliptical bands and a crescent, each built as fresh contours in
 * the shared path. drawInnerRing and drawOuterRing rebuild path from innerBounds and innerWidth
 * and fill it with whatever the paint holds, so the calling layer method picks the colors.
 * drawOutline instead fills the inner band and strokes two open arcs. All sizes are fractions of
 * innerWidth.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class RingIcon5 extends IconDrawView {
    public RingIcon5(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        float left = bounds.centerX() - innerWidth * 0.2f;
        float top = bounds.centerY() - innerWidth * 0.1f;
        float right = bounds.centerX() + innerWidth * 0.1f;
        float bottom = bounds.centerY() + innerWidth * 0.3f;
        float customBx = 0f;
        float customBy = 1f;
        // With innerWidth 100 the gradient box runs from (cx-20, cy-10) to (cx+10, cy+30);
        // customBx and customBy go straight to initGradient.
        initGradient(left, top, right, bottom, customBx, customBy);

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawOuterRing(canvas);

        paint.setShader(gradient);
        drawInnerRing(canvas);
        // Paint.reset clears the gradient shader and color set above and also turns anti-aliasing
        // off, so it is switched back on for whatever draws next with this paint.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas canvas) {

        DrawHelpers.setPaintColor(PathHelper.withStrokeCap(paint, Paint.Cap.ROUND, "#"), colorHexAlt, paint);
        // The inner band is filled, then the style changes to stroke so the arcs below are drawn
        // as lines.
        paint.setStyle(Paint.Style.FILL);

        drawInnerRing(canvas);
        paint.setStyle(Paint.Style.STROKE);

        path.reset();

        RectF bounds = innerBounds;

        // A 359 degree sweep rather than 360, since arcTo takes the sweep mod 360 and a full turn
        // would add nothing.
        path.arcTo(bounds.left + innerWidth * 0.24f,
                bounds.top + innerWidth * 0.08f,
                bounds.right - innerWidth * 0.01f,
                bounds.bottom - innerWidth * 0.08f,
                5, 359, false);

        // Draws the outer arc, then switches to the extra color and resets the path
        PathRenderer.setColorAndReset(CurveHelper.drawPathAndPrefix(canvas, path, paint, "#"), colorHexExtra, paint, path);

        // Sweep 128 from 296 ends at 424, that is 64 degrees, so this arc covers the right side of
        // a smaller oval and stays open.
        path.arcTo(bounds.left + innerWidth * 0.14f,
                bounds.top + innerWidth * 0.145f,
                bounds.right - innerWidth * 0.24f,
                bounds.bottom - innerWidth * 0.155f,
                296, 128, false);

        PathRenderer.drawPath(canvas, path, paint, true);

    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The outer shapes are drawn last, so they paint over the inner band where they overlap.
        drawInnerRing(canvas);
        drawOuterRing(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(20,0);
    }

    public final void drawOuterRing(Canvas canvas) {
        path.reset();

        RectF bounds = innerBounds;

        // Two near-full ellipses in one path with EVEN_ODD fill: the region inside the inner
        // ellipse is crossed twice and left empty, giving a band 0.05 innerWidth wide at the sides
        // and 0.04 at top and bottom.
        path.arcTo(bounds.left + innerWidth * 0.23f,
                bounds.top + innerWidth * 0.08f,
                bounds.right - innerWidth * 0.01f,
                bounds.bottom - innerWidth * 0.08f,
                5, 359, false);

        path.close();

        path.arcTo(bounds.left + innerWidth * 0.28f,
                bounds.top + innerWidth * 0.12f,
                bounds.right - innerWidth * 0.06f,
                bounds.bottom - innerWidth * 0.12f,
                5, 359, false);

        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);
        path.reset();
        // The crescent: a 178 degree arc down the right half of one oval, from 267 to 85 degrees,
        // then an arc back up a narrower oval shifted left, from 87 to -81 degrees; close joins
        // the ends.
        path.arcTo(bounds.left + innerWidth * 0.38f,
                bounds.top + innerWidth * 0.197f,
                bounds.right - innerWidth * 0.2f,
                bounds.bottom - innerWidth * 0.195f,
                267, 178, false);

        path.arcTo(bounds.left + innerWidth * 0.34f,
                bounds.top + innerWidth * 0.193f,
                bounds.right - innerWidth * 0.26f,
                bounds.bottom - innerWidth * 0.195f,
                87, -168, false);

        path.close();
        canvas.drawPath(path, paint);

    }

    public final void drawInnerRing(Canvas canvas) {
        path.reset();

        RectF bounds = innerBounds;

        // forceMoveTo true starts each arc as its own contour; with EVEN_ODD the area inside the
        // 0.06 ellipse stays empty, leaving a band 0.05 innerWidth thick. For innerBounds
        // (0,0,100,100) the ellipses are (1,1,99,99) and (6,6,94,94).
        path.arcTo(bounds.left + innerWidth * 0.01f,
                bounds.top + innerWidth * 0.01f,
                bounds.right - innerWidth * 0.01f,
                bounds.bottom - innerWidth * 0.01f,
                0, 359, true);

        path.close();

        path.arcTo(bounds.left + innerWidth * 0.06f,
                bounds.top + innerWidth * 0.06f,
                bounds.right - innerWidth * 0.06f,
                bounds.bottom - innerWidth * 0.06f,
                0, 359, true);

        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);
    }
}
