/*
 * Draws a layered glyph icon on the view canvas from the inherited innerBounds and innerWidth,
 * placing every point as a fraction of innerWidth so the drawing scales with the view.
 * drawUpperPart and drawLowerPart build shapes in the shared path field, and both drawLayerOne and
 * drawForeground call them. drawOutline builds separate curves and two circles. All methods reuse
 * the inherited path, paint and boundsY fields, so paint style, shader and path fill type set by
 * one call carry over to later drawing unless something changes them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class GlyphIcon6 extends IconDrawView {

    public GlyphIcon6(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        final RectF b = innerBounds;

        // These inherited fields are written before initGradient runs, and the gradient endpoints
        // below are computed from them.
        originX = b.centerX();
        centerY = b.centerY();
        halfWidth = 0.5f * innerWidth;

        // The gradient runs horizontally from the left edge to just past the centre. Example:
        // innerWidth 100 with centre x 50 gives halfWidth 50, glowRadius 7.5 and a gradient from x
        // 0 to x 57.5 at the centre height.
        float glowRadius = halfWidth * 0.15f;
        initGradient(originX - halfWidth, centerY,
                originX + glowRadius, centerY,
                0f, 1f);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth / 10f);
        // Color.parseColor throws IllegalArgumentException if colorHexAlt is not a colour it can
        // parse, so this field must hold valid hex digits.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // The upper part is drawn before any shader is set, so it gets the flat colour only.
        drawUpperPart(canvas);

        // Setting the shader after drawUpperPart limits the gradient to the lower part.
        paint.setShader(gradient);
        drawLowerPart(canvas);

        // drawLowerPart leaves the paint in FILL style with the gradient shader attached, so
        // resetting here keeps that state out of later layers. Anti-aliasing is turned back on
        // because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final RectF b = innerBounds;
        final float w = innerWidth;

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        paint.setStrokeJoin(Paint.Join.ROUND);

        path.reset();
        // Coordinates in this method are measured from the top-left corner of innerBounds rather
        // than its centre. Some control points fall slightly outside the bounds, such as b.top -
        // 0.05w and b.left - 0.03w.
        PathOps.placeStart(w, 0.55f, b.top, path, b.left + w * 0.04f);
        path.cubicTo(
                b.left + w * 0.11f, b.top + w * 0.4f,
                b.left + w * 0.33f, b.top + w * 0.25f,
                b.left + w * 0.14f, b.top + w * 0.16f);
        CurveHelper.placeCurveStart(w, 0.16f, b.top, path, b.left + w * 0.04f);
        path.cubicTo(
                b.left + w * 0.07f, b.top + w * 0.01f,
                b.left + w * 0.35f, b.top - w * 0.05f,
                b.left + w * 0.45f, b.top + w * 0.05f);
        path.quadTo(
                b.left + w * 0.65f, b.top + w * 0.25f,
                b.left + w * 0.42f, b.top + w * 0.46f);
        CurveHelper.placeCurveStart(w, 0.33f, b.top, path, b.left + w * 0.7f);
        path.quadTo(
                b.left + w * 0.7f, b.top + w * 0.21f,
                b.left + w * 0.77f, b.top + w * 0.17f);
        path.quadTo(
                b.left + w * 0.82f, b.top + w * 0.21f,
                b.left + w * 0.82f, b.top + w * 0.27f);
        path.quadTo(
                b.left + w * 0.94f, b.top + w * 0.32f,
                b.left + w * 0.955f, b.top + w * 0.4f);

        PathRenderer.drawStroked(CurveHelper.buildColor(canvas, path, paint, "#"), colorHexAlt, paint, path);

        // The path is not reset after the stroked draw above, so what it holds from here depends
        // on what PathRenderer.drawStroked leaves in it.
        PathOps.placeStart(w, 0.59f, b.top, path, b.left + w * 0.03f);
        path.quadTo(b.left - w * 0.03f, b.top + w * 0.97f,
                b.left + w * 0.35f, b.top + w * 0.99f);
        CurveHelper.placeCurveStart(w, 0.99f, b.top, path, b.left + w * 0.79f);
        path.quadTo(b.left + w * 0.79f, b.top + w * 0.9f,
                b.left + w * 0.7f, b.top + w * 0.88f);
        path.quadTo(b.left + w * 0.83f, b.top + w * 0.7f,
                b.left + w * 0.56f, b.top + w * 0.55f);

        PathOps.placeStart(w, 0.46f, b.top, path, b.left + w * 0.97f);
        path.quadTo(b.left + w * 0.975f, b.top + w * 0.5f,
                b.left + w * 0.97f, b.top + w * 0.53f);
        path.quadTo(b.left + w * 0.97f, b.top + w * 0.55f,
                b.left + w * 0.92f, b.top + w * 0.56f);
        path.quadTo(b.left + w * 0.8f, b.top + w * 0.55f,
                b.left + w * 0.78f, b.top + w * 0.54f);
        path.quadTo(b.left + w * 0.8f, b.top + w * 0.6f,
                b.left + w * 0.9f, b.top + w * 0.6f);
        path.quadTo(b.left + w * 0.96f, b.top + w * 0.62f,
                b.left + w * 0.95f, b.top + w * 0.68f);
        path.cubicTo(
                b.left + w * 0.93f, b.top + w * 0.65f,
                b.left + w * 0.76f, b.top + w * 0.73f,
                b.left + w * 0.73f, b.top + w * 0.7f);

        // This path is drawn with the paint as left by the helper calls above; this method sets
        // only the colour, through setPaintColor, and a round stroke join.
        canvas.drawPath(path, paint);

        // Both circles share a centre at 0.4w across and 0.776w down. Example: w 100 gives a
        // radius-20 circle drawn with the current style and a radius-6.5 filled dot inside it.
        canvas.drawCircle(b.left + w * 0.4f, b.top + w * 0.776f,
                w * 0.2f, paint);
        // The paint is left in FILL style with zero stroke width when this method returns, and
        // nothing here restores it.
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(b.left + w * 0.4f, b.top + w * 0.776f,
                w * 0.065f, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No colour or shader is set here, so both parts use whatever paint state the caller left.
        drawUpperPart(canvas);
        drawLowerPart(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; only the two colour indices are applied.
        setColorIndices(15, 45);
    }

    public final void drawUpperPart(Canvas canvas) {
        final RectF b = innerBounds;
        final float w = innerWidth;

        path.reset();
        // Coordinates here are offsets from the centre of innerBounds, scaled by w.
        PathOps.placeStartAlt(w, 0.0775f, b.centerY(), path, b.centerX() + 0.0275f * w);
        path.quadTo(b.centerX() + 0.12f * w, b.centerY() - 0.12f * w,
                b.centerX() + 0.22f * w, b.centerY() - 0.18f * w);
        path.quadTo(b.centerX() + 0.22f * w, b.centerY() - 0.25f * w,
                b.centerX() + 0.26f * w, b.centerY() - 0.33f * w);
        path.quadTo(b.centerX() + 0.285f * w, b.centerY() - 0.3f * w,
                b.centerX() + 0.305f * w, b.centerY() - 0.225f * w);
        path.quadTo(b.centerX() + 0.46f * w, b.centerY() - 0.17f * w,
                b.centerX() + 0.47f * w, b.centerY() - 0.02f * w);
        CurveHelper.placeCurveStart(w, 0.025f, b.centerY(), path, b.centerX() + 0.47f * w);
        path.quadTo(b.centerX() + 0.41f * w, b.centerY() + 0.07f * w,
                b.centerX() + 0.29f * w, b.centerY() + 0.01f * w);
        path.quadTo(b.centerX() + 0.16f * w, b.centerY() - 0.07f * w,
                b.centerX() + 0.0275f * w, b.centerY() - 0.0775f * w);
        // The next subpath starts at an x derived from drawAndMeasure's return value. That subpath
        // ends at centerX - 0.105w, so its start and end x match exactly when the returned value
        // equals centerX.
        float x = PathHelper.drawAndMeasure(canvas, path, paint, b) - 0.105f * w;

        PathOps.placeStartAlt(w, 0.0125f, b.centerY(), path, x);
        path.quadTo(b.centerX() + 0.04f * w, b.centerY() - 0.065f * w,
                b.centerX() + 0.19f * w, b.centerY() + 0.01f * w);
        path.quadTo(b.centerX() + 0.3f * w, b.centerY() + 0.09f * w,
                b.centerX() + 0.41f * w, b.centerY() + 0.0975f * w);
        path.quadTo(b.centerX() + 0.45f * w, b.centerY() + 0.095f * w,
                b.centerX() + 0.48f * w, b.centerY() + 0.1625f * w);
        path.quadTo(b.centerX() + 0.43f * w, b.centerY() + 0.14f * w,
                b.centerX() + 0.36f * w, b.centerY() + 0.17f * w);
        path.quadTo(b.centerX() + 0.31f * w, b.centerY() + 0.19f * w,
                b.centerX() + 0.28f * w, b.centerY() + 0.1925f * w);
        path.quadTo(b.centerX() + 0.25f * w, b.centerY() + 0.195f * w,
                b.centerX() + 0.225f * w, b.centerY() + 0.18f * w);
        path.quadTo(b.centerX() + 0.08f * w, b.centerY() - 0.04f * w,
                b.centerX() - 0.105f * w, b.centerY() - 0.01f * w);

        // The same pattern repeats with a 0.255w offset, which matches this subpath's final x of
        // centerX - 0.255w under the same condition.
        x = PathHelper.drawAndMeasure(canvas, path, paint, b) - 0.255f * w;
        PathOps.placeStart(w, 0.155f, b.centerY(), path, x);
        path.quadTo(b.centerX() - 0.18f * w, b.centerY() + 0.02f * w,
                b.centerX() - 0.05f * w, b.centerY() + 0.035f * w);
        path.quadTo(b.centerX() + 0.07f * w, b.centerY() + 0.04f * w,
                b.centerX() + 0.15f * w, b.centerY() + 0.17f * w);
        path.quadTo(b.centerX() + 0.21f * w, b.centerY() + 0.25f * w,
                b.centerX() + 0.165f * w, b.centerY() + 0.41f * w);
        path.quadTo(b.centerX() + 0.26f * w, b.centerY() + 0.4f * w,
                b.centerX() + 0.3f * w, b.centerY() + 0.475f * w);
        CurveHelper.placeCurveStart(w, 0.495f, b.centerY(), path, b.centerX() - 0.05f * w);
        path.quadTo(b.centerX() - 0.055f * w, b.centerY() + 0.49f * w,
                b.centerX() - 0.05f * w, b.centerY() + 0.485f * w);
        path.quadTo(b.centerX() + 0.09f * w, b.centerY() + 0.43f * w,
                b.centerX() + 0.095f * w, b.centerY() + 0.3f * w);
        path.quadTo(b.centerX() + 0.085f * w, b.centerY() + 0.165f * w,
                b.centerX() + 0f * w, b.centerY() + 0.12f * w);
        path.quadTo(b.centerX() - 0.13f * w, b.centerY() + 0.05f * w,
                b.centerX() - 0.255f * w, b.centerY() + 0.155f * w);
        canvas.drawPath(path, paint);
    }

    public final void drawLowerPart(Canvas canvas) {
        final RectF b = innerBounds;
        final float w = innerWidth;

        path.reset();
        PathOps.placeStartAlt(w, 0.3125f, b.centerY(), path, b.centerX() - 0.48f * w);
        path.quadTo(b.centerX() - 0.3f * w, b.centerY() - 0.5775f * w,
                b.centerX() - 0.065f * w, b.centerY() - 0.46f * w);
        path.quadTo(b.centerX() + 0.09f * w, b.centerY() - 0.35f * w,
                b.centerX() - 0.0f * w, b.centerY() - 0.15f * w);
        path.quadTo(b.centerX() - 0.06f * w, b.centerY() - 0.07f * w,
                b.centerX() - 0.17f * w, b.centerY() + 0.0f * w);
        path.quadTo(b.centerX() - 0.32f * w, b.centerY() + 0.08f * w,
                b.centerX() - 0.32f * w, b.centerY() + 0.25f * w);
        path.quadTo(b.centerX() - 0.32f * w, b.centerY() + 0.41f * w,
                b.centerX() - 0.15f * w, b.centerY() + 0.49f * w);
        path.quadTo(b.centerX() - 0.38f * w, b.centerY() + 0.48f * w,
                b.centerX() - 0.4525f * w, b.centerY() + 0.3f * w);
        path.quadTo(b.centerX() - 0.525f * w, b.centerY() + 0.12f * w,
                b.centerX() - 0.38f * w, b.centerY() - 0.05f * w);
        path.quadTo(b.centerX() - 0.22f * w, b.centerY() - 0.22f * w,
                b.centerX() - 0.3f * w, b.centerY() - 0.31f * w);
        path.quadTo(b.centerX() - 0.39f * w, b.centerY() - 0.38f * w,
                b.centerX() - 0.48f * w, b.centerY() - 0.3125f * w);
        // Closing the path joins the last point, at centerX - 0.48w, back to the starting x, so
        // the fill has no open edge.
        path.close();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        // Outer ring
        path.reset();
        // The outer oval is 0.28w wide and 0.29w tall, and its top point (centerX - 0.105w,
        // centerY + 0.15w) matches the placeStart arguments below.
        boundsY.set(
                b.centerX() - 0.245f * w, b.centerY() + 0.15f * w,
                b.centerX() + 0.035f * w, b.centerY() + 0.44f * w
        );
        PathOps.placeStart(w, 0.15f, b.centerY(), path, b.centerX() - 0.105f * w);
        // In Android, 270 degrees is the top of the oval and angles grow clockwise. A 330-degree
        // sweep ends at 240 degrees, and the second arc covers the remaining 30 degrees back to
        // 270, so the two calls trace the full loop.
        path.arcTo(boundsY, 270f, 330f);
        path.arcTo(boundsY, 240f, 30f);
        canvas.drawPath(path, paint);

        // Inner circle joins the outer one in the same path, so even-odd filling leaves a ring
        boundsY.set(
                b.centerX() - 0.17f * w, b.centerY() + 0.2275f * w,
                b.centerX() - 0.0425f * w, b.centerY() + 0.36f * w
        );
        // The path is not reset before this, so the filled draw below covers both the outer and
        // inner loops. The start arguments match the inner oval's top at centerY + 0.2275w.
        PathOps.placeStart(w, 0.2275f, b.centerY(), path, b.centerX() - 0.105f * w);
        path.arcTo(boundsY, 270f, 330f);
        path.arcTo(boundsY, 240f, 30f);
        paint.setStyle(Paint.Style.FILL);
        // Path.reset does not clear the fill type, so EVEN_ODD stays on the shared path for any
        // later drawing that uses it unless something changes it.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
}
