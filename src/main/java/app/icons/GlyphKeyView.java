/*
 * Draws an icon made of slanted, round-cornered bars inside innerBounds, with every coordinate
 * scaled by innerWidth. drawUpperPart and drawLowerPart build the filled bar shapes, and
 * drawOutline strokes the matching bar edges plus short horizontal ticks. drawLayerOne and
 * drawForeground both reuse the two bar builders but set the paint differently first. All methods
 * share the inherited path and paint, so each shape resets or rebuilds path and relies on whatever
 * paint state the caller left.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class GlyphKeyView extends IconDrawView {

    public GlyphKeyView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Both gradient endpoints sit on centerY, so the gradient runs purely horizontally. With
        // innerWidth 100 and centerX 50, it spans x 15 to 75.
        float left = innerBounds.centerX() - innerWidth * 0.35f;
        float top = innerBounds.centerY();
        float right = innerBounds.centerX() + innerWidth * 0.25f;
        float bottom = innerBounds.centerY();

        initGradient(left, top, right, bottom, 0f, 1f);

        paint.setStyle(Paint.Style.FILL);
        // The upper bars are drawn with this solid color, before any shader is attached.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawUpperPart(canvas);

        // The shader is set only after the upper part is drawn, so only the lower bar is filled
        // with the gradient.
        paint.setShader(gradient);

        drawLowerPart(canvas);

        // Resetting clears the gradient shader so later draws don't inherit it. Anti-aliasing has
        // to be switched back on because reset also clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // Coordinates are fractions of innerWidth, measured from the bounds' left and top
        path.reset();
        // This outlines the first slanted bar. With innerWidth 100 and the bounds at 0,0, it runs
        // (27.5, 60.4) → (18.5, 52) → (69, 0) → (81, 11.5) → (33.5, 60.5).
        PathOps.moveTo(innerWidth, 0.604f, innerBounds.top, path,
                innerBounds.left + 0.275f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.520f, innerBounds.top, path,
                innerBounds.left + 0.185f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.000f, innerBounds.top, path,
                innerBounds.left + 0.690f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.115f, innerBounds.top, path,
                innerBounds.left + 0.810f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.605f, innerBounds.top, path,
                innerBounds.left + 0.335f * innerWidth);
        canvas.drawPath(path, paint);

        path.reset();
        // The start and end share y 0.598, so this is a short horizontal tick, 0.09 of innerWidth
        // wide, along the bar's lower end.
        PathOps.moveTo(innerWidth, 0.598f, innerBounds.top, path,
                innerBounds.left + 0.260f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.598f, innerBounds.top, path,
                innerBounds.left + 0.350f * innerWidth);

        PathRenderer.drawCurve(CurveHelper.fillColorPath(canvas, path, paint, "#"),
                colorHexExtra, paint, path);

        // The second bar outline has the same shape as the first, shifted about 0.19 of innerWidth
        // right and 0.19 down.
        PathOps.moveTo(innerWidth, 0.798f, innerBounds.top, path,
                innerBounds.left + 0.468f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.710f, innerBounds.top, path,
                innerBounds.left + 0.380f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.400f, innerBounds.top, path,
                innerBounds.left + 0.696f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.510f, innerBounds.top, path,
                innerBounds.left + 0.810f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.798f, innerBounds.top, path,
                innerBounds.left + 0.525f * innerWidth);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveTo(innerWidth, 0.791f, innerBounds.top, path,
                innerBounds.left + 0.452f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.791f, innerBounds.top, path,
                innerBounds.left + 0.542f * innerWidth);
        canvas.drawPath(path, paint);

        path.reset();
        // The third bar outline reaches 0.999 of innerWidth below the top, so it ends almost one
        // full innerWidth down.
        PathOps.moveTo(innerWidth, 0.999f, innerBounds.top, path,
                innerBounds.left + 0.670f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.915f, innerBounds.top, path,
                innerBounds.left + 0.585f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.805f, innerBounds.top, path,
                innerBounds.left + 0.696f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.915f, innerBounds.top, path,
                innerBounds.left + 0.805f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.999f, innerBounds.top, path,
                innerBounds.left + 0.720f * innerWidth);
        canvas.drawPath(path, paint);

        path.reset();
        // This closing tick sits just above the third bar's bottom at y 0.992, matching the ticks
        // under the other two bars.
        PathOps.moveTo(innerWidth, 0.992f, innerBounds.top, path,
                innerBounds.left + 0.653f * innerWidth);
        CurveHelper.lineTo(innerWidth, 0.992f, innerBounds.top, path,
                innerBounds.left + 0.736f * innerWidth);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No paint setup happens here, so both parts use the paint as the caller left it. The
        // lower part is drawn last and so lies on top.
        drawUpperPart(canvas);
        drawLowerPart(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so the icon is painted over whatever it produces.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is ignored; the method only sets the two color indices.
        setColorIndices(23, 225);
    }

    /**
     * Fills two slanted bars: one from near the top-right down to left of centre, and one from
     * lower right back toward centre.
     */
    public final void drawUpperPart(Canvas canvas) {
        path.reset();

        RectF bounds = innerBounds;
        float tTop = bounds.top;
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();

        // The first bar starts at centerX + 0.16w, 0.03w below the top. With innerWidth 100 and
        // centerX 50, that is x 66.
        PathOps.moveTo(innerWidth, 0.03f, tTop, path, centerX + innerWidth * 0.16f);
        CurveHelper.lineToOffset(innerWidth, 0.01f, centerY, path, centerX - innerWidth * 0.29f);

        // The control point lies 0.02w beyond the corner, which rounds the bar's lower-left end
        // instead of leaving a sharp point.
        path.quadTo(centerX - innerWidth * 0.31f, centerY + innerWidth * 0.015f,
                centerX - innerWidth * 0.29f, centerY + innerWidth * 0.04f);

        CurveHelper.lineTo(innerWidth, 0.11f, centerY, path, centerX - innerWidth * 0.22f);
        CurveHelper.lineTo(innerWidth, 0.11f, centerY, path, centerX - innerWidth * 0.14f);
        CurveHelper.lineTo(innerWidth, 0.165f, tTop, path, centerX + innerWidth * 0.29f);

        // Rounds the right end of the bar in the same way, with its control point 0.02w outside
        // the corner.
        path.quadTo(centerX + innerWidth * 0.31f, tTop + innerWidth * 0.14f,
                centerX + innerWidth * 0.29f, tTop + innerWidth * 0.118f);

        CurveHelper.lineTo(innerWidth, 0.03f, tTop, path, centerX + innerWidth * 0.2f);

        path.quadTo(centerX + innerWidth * 0.18f, tTop + innerWidth * 0.015f,
                centerX + innerWidth * 0.16f, tTop + innerWidth * 0.03f);

        path.close();

        // The helper's result is the x origin of the second shape
        float startX = PathHelper.drawPathBase(canvas, path, paint, bounds);

        // Only this starting point uses startX from the helper. All the following points are
        // measured from centerX, so the second shape's body stays anchored to the centre.
        PathOps.moveTo(innerWidth, 0.77f, tTop, path, startX + innerWidth * 0.16f);
        CurveHelper.lineTo(innerWidth, 0.355f, centerY, path, centerX + innerWidth * 0.07f);

        // This rounds the second bar's lower-left end near centerX + 0.07w, about 0.38w below
        // centre.
        path.quadTo(centerX + innerWidth * 0.05f, centerY + innerWidth * 0.38f,
                centerX + innerWidth * 0.07f, centerY + innerWidth * 0.405f);

        CurveHelper.lineTo(innerWidth, 0.475f, centerY, path, centerX + innerWidth * 0.14f);
        CurveHelper.lineTo(innerWidth, 0.475f, centerY, path, centerX + innerWidth * 0.22f);
        CurveHelper.lineTo(innerWidth, 0.905f, tTop, path, centerX + innerWidth * 0.29f);

        path.quadTo(centerX + innerWidth * 0.31f, tTop + innerWidth * 0.88f,
                centerX + innerWidth * 0.29f, tTop + innerWidth * 0.858f);

        CurveHelper.lineTo(innerWidth, 0.77f, tTop, path, centerX + innerWidth * 0.2f);

        path.quadTo(centerX + innerWidth * 0.18f, tTop + innerWidth * 0.755f,
                centerX + innerWidth * 0.16f, tTop + innerWidth * 0.77f);

        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Fills a single shorter bar running from 0.4w below the top down to 0.29w below centre. It is
     * drawn with the gradient in drawLayerOne.
     */
    public final void drawLowerPart(Canvas canvas) {
        path.reset();

        float tTop = innerBounds.top;
        float centerX = innerBounds.centerX();
        float centerY = innerBounds.centerY();

        PathOps.moveTo(innerWidth, 0.4f, tTop, path, centerX + innerWidth * 0.16f);
        CurveHelper.lineTo(innerWidth, 0.17f, centerY, path, centerX - innerWidth * 0.11f);

        path.quadTo(centerX - innerWidth * 0.13f, centerY + innerWidth * 0.195f,
                centerX - innerWidth * 0.11f, centerY + innerWidth * 0.22f);

        CurveHelper.lineTo(innerWidth, 0.29f, centerY, path, centerX - innerWidth * 0.04f);
        CurveHelper.lineTo(innerWidth, 0.29f, centerY, path, centerX + innerWidth * 0.04f);
        CurveHelper.lineTo(innerWidth, 0.535f, tTop, path, centerX + innerWidth * 0.29f);

        path.quadTo(centerX + innerWidth * 0.31f, tTop + innerWidth * 0.51f,
                centerX + innerWidth * 0.29f, tTop + innerWidth * 0.488f);

        CurveHelper.lineTo(innerWidth, 0.4f, tTop, path, centerX + innerWidth * 0.2f);

        path.quadTo(centerX + innerWidth * 0.18f, tTop + innerWidth * 0.385f,
                centerX + innerWidth * 0.16f, tTop + innerWidth * 0.4f);

        path.close();

        // The path is drawn directly rather than through PathHelper, so no x origin is returned
        // here.
        canvas.drawPath(path, paint);
    }
}
