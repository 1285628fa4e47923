/*
 * Draws an icon from paths that scale with innerWidth, reusing the inherited path and paint for
 * every shape. drawFilledBody fills a thick band that curls most of the way round the centre of
 * innerBounds. drawStrokedOutline strokes an inner curve and then fills a small closed shape
 * inside it. drawForeground and drawLayerOne both call these two in that order, and drawLayerOne
 * switches the paint to a gradient between them. drawOutline builds separate cubic curves placed
 * from the top-left corner of innerBounds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class LeafIcon16 extends IconDrawView {

    public LeafIcon16(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs from a little left of and above the centre to below-right of it. For a
        // 100-wide area centred at (50,50) the start is (48,35) and the end is (60,70), with stops
        // 0 and 1.
        RectF layerBounds = this.innerBounds;
        float width = this.innerWidth;
        float left = layerBounds.centerX() - (width * 0.02f);
        float top = layerBounds.centerY() - (width * 0.15f);
        initGradient(left, top, layerBounds.centerX() + (width * 0.1f), layerBounds.centerY() + (width * 0.2f), 0.0f, 1.0f);
        Paint gradientPaint = this.paint;
        // The body is filled with the flat colorHexAlt before the shader is set, so only the
        // stroked outline drawn afterwards picks up the gradient.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, gradientPaint);
        gradientPaint.setStyle(Paint.Style.FILL);
        drawFilledBody(canvas);
        gradientPaint.setShader(gradient);
        drawStrokedOutline(canvas);
        // reset clears the gradient shader so later layers sharing this paint draw in plain
        // colour; it also clears anti-aliasing, which is why anti-aliasing is switched back on.
        gradientPaint.reset();
        gradientPaint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Unlike the other shapes, these coordinates are offsets from the left and top edges of
        // innerBounds rather than from its centre.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        Path developedPath = this.path;
        developedPath.reset();
        RectF layerBounds = this.innerBounds;
        float f = this.innerWidth;
        PathOps.moveAbsolute(f, 0.3f, layerBounds.top, developedPath, layerBounds.left + (0.92f * f));
        // This curve bows above the top edge, with control points at top minus 0.1 and minus 0.15
        // of the width, before ending partway down the left side.
        developedPath.cubicTo(layerBounds.left + (f * 0.83f), layerBounds.top - (f * 0.1f), layerBounds.left + (0.07f * f), layerBounds.top - (f * 0.15f), layerBounds.left + (f * 0.08f), layerBounds.top + (f * 0.47f));
        PathRenderer.applyColor(CurveHelper.startColorBuilder(canvas, developedPath, paint, "#"), this.colorHexAlt, paint, developedPath);
        // The second contour starts at the left side, swings below the bottom edge to the right
        // side, then spirals inward through four more cubics and ends above and to the left of the
        // centre.
        PathOps.moveAbsolute(f, 0.53f, layerBounds.top, developedPath, layerBounds.left + (0.08f * f));
        developedPath.cubicTo(layerBounds.left + (0.06f * f), layerBounds.bottom + (0.1f * f), layerBounds.left + (0.83f * f), layerBounds.bottom + (0.15f * f), layerBounds.left + (f * 0.9f), layerBounds.top + (f * 0.7f));
        developedPath.cubicTo(layerBounds.left + (0.9f * f), layerBounds.top + (0.37f * f), layerBounds.left + (f * 0.4f), layerBounds.top + (0.38f * f), layerBounds.left + (f * 0.35f), layerBounds.top + (f * 0.5f));
        developedPath.cubicTo(layerBounds.left + (0.22f * f), layerBounds.top + (f * 0.7f), layerBounds.left + (0.52f * f), layerBounds.top + (0.89f * f), layerBounds.left + (f * 0.7f), layerBounds.top + (f * 0.65f));
        developedPath.cubicTo(layerBounds.left + (f * 0.73f), layerBounds.top + (0.55f * f), layerBounds.left + (0.73f * f), layerBounds.top + (0.45f * f), layerBounds.left + (0.7f * f), layerBounds.top + (f * 0.35f));
        developedPath.cubicTo(layerBounds.left + (0.65f * f), layerBounds.top + (f * 0.2f), layerBounds.left + (0.4f * f), layerBounds.top + (0.2f * f), layerBounds.left + (0.34f * f), layerBounds.top + (f * 0.31f));
        // The paint style is not set in this method, so the outline is filled or stroked in
        // whatever style the previous drawing step left.
        canvas.drawPath(developedPath, this.paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // These are the same two shapes as in drawLayerOne, but both are drawn in the flat
        // colorHexAlt. drawStrokedOutline switches to STROKE itself and leaves the paint in FILL.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        drawFilledBody(canvas);
        drawStrokedOutline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }

    /**
     * Strokes an open curve that loops round the centre at roughly a quarter of innerWidth, then
     * fills a smaller closed shape inside it.
     */
    public final void drawStrokedOutline(Canvas canvas) {
        Paint p = this.paint;
        p.setStyle(Paint.Style.STROKE);
        Path developedPath = this.path;

        developedPath.reset();
        RectF layerBounds = this.innerBounds;
        float centerX = layerBounds.centerX();
        float centerY = layerBounds.centerY();
        // The contour is stroked but never closed and ends at (centre x + 0.218w, centre y -
        // 0.045w). For innerWidth 100 that end point is 21.8 right of and 4.5 above the centre.
        PathOps.moveToAbove(innerWidth, 0.045f, centerY, developedPath, centerX + (innerWidth * 0.218f));
        developedPath.quadTo(centerX + (innerWidth * 0.205f), centerY - (innerWidth * 0.23f), centerX + (innerWidth * 0.05f), centerY - (innerWidth * 0.26f));
        developedPath.quadTo(centerX - (innerWidth * 0.09f), centerY - (innerWidth * 0.28f), centerX - (innerWidth * 0.172f), centerY - (innerWidth * 0.172f));
        CurveHelper.lineToAbove(innerWidth, 0.124f, centerY, developedPath, centerX - (innerWidth * 0.102f));
        developedPath.quadTo(centerX - (innerWidth * 0.06f), centerY - (innerWidth * 0.185f), centerX + (innerWidth * 0.02f), centerY - (innerWidth * 0.177f));
        developedPath.quadTo(centerX + (innerWidth * 0.12f), centerY - (innerWidth * 0.165f), centerX + (innerWidth * 0.13f), centerY - (innerWidth * 0.072f));
        developedPath.quadTo(centerX - (innerWidth * 0.095f), centerY - (innerWidth * 0.1f), centerX - (innerWidth * 0.164f), centerY + (innerWidth * 0.015f));
        developedPath.quadTo(centerX - (innerWidth * 0.225f), centerY + (innerWidth * 0.15f), centerX - (innerWidth * 0.09f), centerY + (innerWidth * 0.233f));
        developedPath.quadTo(centerX - (innerWidth * 0.01f), centerY + (innerWidth * 0.263f), centerX + (innerWidth * 0.05f), centerY + (innerWidth * 0.248f));
        developedPath.quadTo(centerX + (innerWidth * 0.19f), centerY + (innerWidth * 0.22f), centerX + (innerWidth * 0.215f), centerY + (innerWidth * 0.05f));
        developedPath.quadTo(centerX + (innerWidth * 0.217f), centerY + (innerWidth * 0.05f), centerX + (innerWidth * 0.218f), centerY - (innerWidth * 0.045f));
        canvas.drawPath(developedPath, p);
        // The paint is left in FILL for whatever draws next.
        p.setStyle(Paint.Style.FILL);
        // With EVEN_ODD, areas covered by an even number of contours stay unfilled. Path.reset
        // does not change the fill type, so every later use of this.path, including drawFilledBody
        // and drawOutline, also fills by the even-odd rule.
        developedPath.setFillType(Path.FillType.EVEN_ODD);
        // The closed shape lies mostly below the centre line, between about 0.12w left and 0.13w
        // right of the centre.
        PathOps.moveAbsolute(innerWidth, 0.018f, centerY, developedPath, centerX + (innerWidth * 0.132f));
        developedPath.quadTo(centerX + (innerWidth * 0.01f), centerY - (innerWidth * 0.01f), centerX - (innerWidth * 0.06f), centerY + (innerWidth * 0.03f));
        developedPath.quadTo(centerX - (innerWidth * 0.123f), centerY + (innerWidth * 0.07f), centerX - (innerWidth * 0.087f), centerY + (innerWidth * 0.13f));
        developedPath.quadTo(centerX - (innerWidth * 0.045f), centerY + (innerWidth * 0.182f), centerX + (innerWidth * 0.04f), centerY + (innerWidth * 0.162f));
        developedPath.quadTo(centerX + (innerWidth * 0.125f), centerY + (innerWidth * 0.14f), centerX + (innerWidth * 0.132f), centerY + (innerWidth * 0.018f));
        developedPath.close();
        canvas.drawPath(developedPath, p);
    }

    /**
     * Fills a thick closed band. Its outer edge runs round the centre at up to about 0.49 of
     * innerWidth, and its inner edge returns at about 0.37 to 0.4w. With innerWidth 100, the
     * band's top lies 49 units above the centre.
     */
    public final void drawFilledBody(Canvas canvas) {
        Path developedPath = this.path;
        developedPath.reset();
        RectF layerBounds = this.innerBounds;
        float centerX = layerBounds.centerX();
        float centerY = layerBounds.centerY();
        PathOps.moveToAbove(innerWidth, 0.182f, centerY, developedPath, centerX + (innerWidth * 0.417f));
        developedPath.quadTo(centerX + (innerWidth * 0.33f), centerY - (innerWidth * 0.48f), centerX, centerY - (innerWidth * 0.49f));
        developedPath.quadTo(centerX - (innerWidth * 0.32f), centerY - (innerWidth * 0.48f), centerX - (innerWidth * 0.402f), centerY - (innerWidth * 0.18f));
        developedPath.quadTo(centerX - (innerWidth * 0.442f), centerY, centerX - (innerWidth * 0.402f), centerY + (innerWidth * 0.18f));
        developedPath.quadTo(centerX - (innerWidth * 0.3f), centerY + (innerWidth * 0.48f), centerX, centerY + (innerWidth * 0.482f));
        developedPath.quadTo(centerX + (innerWidth * 0.33f), centerY + (innerWidth * 0.465f), centerX + (innerWidth * 0.376f), centerY + (innerWidth * 0.21f));
        // The outer edge ends at the right just above the centre line. The line after it keeps x
        // at centre + 0.208w and moves to the start of the inner edge.
        developedPath.quadTo(centerX + (innerWidth * 0.39f), centerY + (innerWidth * 0.04f), centerX + (innerWidth * 0.208f), centerY - (innerWidth * 0.045f));
        CurveHelper.lineToTop(innerWidth, 0.055f, centerY, developedPath, centerX + (innerWidth * 0.208f));
        developedPath.quadTo(centerX + (innerWidth * 0.35f), centerY + (innerWidth * 0.15f), centerX + (innerWidth * 0.25f), centerY + (innerWidth * 0.3f));
        developedPath.quadTo(centerX + (innerWidth * 0.12f), centerY + (innerWidth * 0.445f), centerX - (innerWidth * 0.15f), centerY + (innerWidth * 0.369f));
        developedPath.quadTo(centerX - (innerWidth * 0.22f), centerY + (innerWidth * 0.338f), centerX - (innerWidth * 0.268f), centerY + (innerWidth * 0.27f));
        developedPath.quadTo(centerX - (innerWidth * 0.415f), centerY, centerX - (innerWidth * 0.273f), centerY - (innerWidth * 0.27f));
        developedPath.quadTo(centerX - (innerWidth * 0.17f), centerY - (innerWidth * 0.425f), centerX + (innerWidth * 0.073f), centerY - (innerWidth * 0.4f));
        developedPath.quadTo(centerX + (innerWidth * 0.274f), centerY - (innerWidth * 0.37f), centerX + (innerWidth * 0.338f), centerY - (innerWidth * 0.162f));
        // close joins the end of the inner edge back to the starting point, sealing the band.
        developedPath.close();
        canvas.drawPath(developedPath, this.paint);
    }
}
