/*
 * Draws a bar-shaped icon from two curved strokes in three variants: a layered pass that fills the
 * lower stroke in a solid color and the upper one with a vertical gradient, an outline pass of two
 * separately colored shapes, and a single-color foreground pass. Every shape is rebuilt on the
 * shared path field from innerBounds and innerWidth, so the glyph scales with the view. Each
 * builder resets the path first and draws it itself, so callers only set the paint beforehand.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

// ── Bar glyph ────────────────────────────────────────────────────────────────
public final class BarGlyph extends IconDrawView {

    @Override public final void drawLayerOne(Canvas cv) {
        // The gradient runs straight down through the center, 0.35 of innerWidth above and below
        // it; with innerWidth 200 it spans centerY - 70 to centerY + 70.
        initGradient(innerBounds.centerX(), innerBounds.centerY() - innerWidth * 0.35f,
                innerBounds.centerX(), innerBounds.centerY() + innerWidth * 0.35f, 0f, 1f);

        // The bottom stroke is drawn in the plain alternate color before the shader is attached,
        // so the gradient colors only the top stroke.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBottomStroke(cv);

        paint.setShader(gradient);
        drawTopStroke(cv);

        // Resetting drops the gradient shader so later passes on this paint don't inherit it;
        // reset also clears anti-aliasing, which is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawOutline(Canvas cv) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // The path is shared with the stroke builders, so it is cleared first. X positions are
        // fractions of innerWidth from the left edge: with left 10 and innerWidth 100 the first
        // vertex sits at x = 13.
        path.reset();
        PathOps.addVertex(innerWidth, 0.73f, innerBounds.top, path, innerBounds.left   + innerWidth * 0.03f);
        CurveHelper.addCurve(    innerWidth, 0.64f, innerBounds.top, path, innerBounds.left   + innerWidth * 0.18f);
        CurveHelper.addCurve(    innerWidth, 0.80f, innerBounds.top, path, innerBounds.left   + innerWidth * 0.27f);
        PathHelper.addLine(    innerWidth, 0.80f, innerBounds.top, path, innerBounds.left   + innerWidth * 0.07f);
        // A second run of four calls, from 0.475 to 0.97 of the width, goes into the same path, so
        // both runs are drawn together by the call below.
        PathOps.addVertex(innerWidth, 0.30f, innerBounds.top, path, innerBounds.left + innerWidth * 0.475f);
        CurveHelper.addCurve(    innerWidth, 0.21f, innerBounds.top, path, innerBounds.left  + innerWidth * 0.630f);
        CurveHelper.addCurve(    innerWidth, 0.80f, innerBounds.top, path, innerBounds.left  + innerWidth * 0.970f);
        PathHelper.addLine(    innerWidth, 0.80f, innerBounds.top, path, innerBounds.left  + innerWidth * 0.760f);
        // The first outline shape is drawn here. drawPathWith then sets colorHexExtra and resets
        // the path, so the drawPath below draws only the second shape.
        PathRenderer.drawPathWith(CurveHelper.applyPaint(cv, path, paint, "#"), colorHexExtra, paint, path);
        PathOps.addVertex(innerWidth, 0.51f,  innerBounds.top, path, innerBounds.left + innerWidth * 0.25f);
        CurveHelper.addCurve(    innerWidth, 0.425f, innerBounds.top, path, innerBounds.left + innerWidth * 0.40f);
        CurveHelper.addCurve(    innerWidth, 0.80f,  innerBounds.top, path, innerBounds.left + innerWidth * 0.615f);
        PathHelper.addLine(    innerWidth, 0.80f,  innerBounds.top, path, innerBounds.left + innerWidth * 0.413f);
        cv.drawPath(path, paint);
    }

    @Override public final void drawForeground(Canvas cv) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBottomStroke(cv);
        drawTopStroke(cv);
    }

    @Override public final void onDraw(Canvas cv) { super.onDraw(cv); drawIcon(cv); }

    @Override public void setColorForIP13(Canvas cv) {
        // The canvas is ignored; only the fixed index pair is passed on.
        setColorIndices(13, 45);
    }

    public final void drawTopStroke(Canvas cv) {
        // Without this reset the path would still hold the previous shape and draw it again.
        path.reset();
        // Coordinates are offsets from the center: with cx 50 and innerWidth 100 the anchor is at
        // x = 63 and the bar point at x = 44.25.
        float cx = innerBounds.centerX(), cy = innerBounds.centerY();
        PathOps.addAnchor(innerWidth, 0.31f,  cy, path, cx + innerWidth * 0.130f);
        CurveHelper.addCurve(    innerWidth, 0.30f,  cy, path, cx + innerWidth * 0.485f);
        CurveHelper.addCurve(    innerWidth, 0.30f,  cy, path, cx + innerWidth * 0.235f);
        PathHelper.addBar(    innerWidth, 0.205f, cy, path, cx - innerWidth * 0.0575f);
        cv.drawPath(path, paint);
    }

    public final void drawBottomStroke(Canvas cv) {
        path.reset();
        float cx = innerBounds.centerX(), cy = innerBounds.centerY();
        PathOps.addAnchor(innerWidth, 0.100f, cy, path, cx - innerWidth * 0.085f);
        CurveHelper.addCurve(    innerWidth, 0.300f, cy, path, cx + innerWidth * 0.150f);
        CurveHelper.addCurve(    innerWidth, 0.300f, cy, path, cx - innerWidth * 0.105f);
        PathHelper.addLine(    innerWidth, 0.005f, cy, path, cx - innerWidth * 0.275f);
        // The second half is placed from the x value traceHook returns rather than from cx; its
        // first vertex sits 0.3 of innerWidth left of hookX.
        float hookX = PathHelper.traceHook(cv, path, paint, innerBounds);
        PathOps.addVertex(innerWidth, 0.105f, cy, path, hookX - innerWidth * 0.300f);
        CurveHelper.addCurve(    innerWidth, 0.300f, cy, path, cx - innerWidth * 0.190f);
        CurveHelper.addCurve(    innerWidth, 0.300f, cy, path, cx - innerWidth * 0.440f);
        PathHelper.addLine(    innerWidth, 0.215f, cy, path, cx - innerWidth * 0.485f);
        cv.drawPath(path, paint);
    }

    public BarGlyph(Context ctx, IconConfig cfg) { super(ctx, cfg); }
}
