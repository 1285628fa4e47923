/*
 * Draws one launcher icon as three layers on a Canvas, placing every point at innerBounds plus a
 * fraction of innerWidth so the shape scales with the view. drawLayerOne and drawForeground both
 * render the shape built by drawDetail and differ only in how they set paint before calling it;
 * drawOutline builds its own short paths. All of them reuse the inherited path, paint, innerBounds
 * and gradient fields, so each step resets path before tracing and relies on the paint state set
 * by the lines just above it. onDraw runs the inherited drawing first and then drawIcon.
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
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ArcPathIcon extends IconDrawView {

    /**
     * Draws the drawDetail shape twice: first as a flat fill in colorHexAlt, then as a gradient
     * stroke over the same contour, so the edge carries the gradient on top of the flat body.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // The gradient box is a square of side 0.4 × innerWidth centred on the bounds; with
        // innerWidth 100 and centre (50, 50) it runs from (30, 30) to (70, 70).
        float left = bounds.centerX() - 0.2f * innerWidth;
        float top = bounds.centerY() - 0.2f * innerWidth;
        float right = bounds.centerX() + 0.2f * innerWidth;
        float bottom = bounds.centerY() + 0.2f * innerWidth;
        initGradient(left, top, right, bottom, 0.0f, 1.0f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        drawDetail(canvas);
        // The shader is set only after the fill pass, so the first drawDetail uses the plain
        // colour; it is still set on paint when this method returns.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width scales with the icon: 0.02 × innerWidth, which is 2 px at innerWidth
        // 100.
        paint.setStrokeWidth(0.02f * innerWidth);
        drawDetail(canvas);
    }

    /**
     * Draws two short paths in colorHexExtra, one tied to the top edge and one to the bottom edge,
     * both on the vertical line x = left + 0.5 × innerWidth (x = 50 for left 0 and innerWidth
     * 100). It then draws a four-segment path with the alt colour.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        Path workingPath = this.path;
        // Each path is reset and drawn before the next one is built, so the top and bottom pieces
        // stay separate draws rather than one joined contour.
        workingPath.reset();
        RectF bounds = innerBounds;
        PathOps.moveSegmentAlt(innerWidth, 0.02f, bounds.top, workingPath, bounds.left + 0.5f * innerWidth);
        CurveHelper.drawSegment(innerWidth, 0.175f, bounds.top, workingPath, bounds.left + 0.5f * innerWidth);
        canvas.drawPath(workingPath, paint);
        workingPath.reset();
        PathOps.moveSegment(innerWidth, 0.02f, bounds.bottom, workingPath, bounds.left + 0.5f * innerWidth);
        CurveHelper.drawSegmentAlt(innerWidth, 0.175f, bounds.bottom, workingPath, bounds.left + 0.5f * innerWidth);
        canvas.drawPath(workingPath, paint);
        // The round join stays set on paint after this call, so it also shapes the corners of the
        // final path.
        paint.setStrokeJoin(Paint.Join.ROUND);
        PathRenderer.drawHexStroke(new StringBuilder("#"), colorHexAlt, paint, workingPath);
        // drawHexStroke switches the paint to the alt colour and resets the path, so only these
        // segments are drawn below.
        PathOps.moveSegmentAlt(innerWidth, 0.195f, bounds.top, workingPath, bounds.left + 0.212f * innerWidth);
        CurveHelper.drawSegment(innerWidth, 0.195f, bounds.top, workingPath, bounds.right - 0.205f * innerWidth);
        CurveHelper.drawSegmentAlt(innerWidth, 0.192f, bounds.bottom, workingPath, bounds.left + 0.19f * innerWidth);
        CurveHelper.drawSegmentAlt(innerWidth, 0.192f, bounds.bottom, workingPath, bounds.right - 0.205f * innerWidth);
        canvas.drawPath(workingPath, paint);
    }

    /**
     * Fills the drawDetail shape in colorHexAlt; parseColor needs the leading '#' added to the
     * stored hex text.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor('#' + colorHexAlt));
        drawDetail(canvas);
    }

    // Traces the glyph around the centre of the bounds and draws it with the current paint.
    public final void drawDetail(Canvas canvas) {
        Path workingPath = this.path;
        workingPath.reset();
        RectF bounds = innerBounds;
        // The start sits 0.06 × innerWidth left of centre; many of the later offsets mirror each
        // other across the vertical centre line, for example +0.08/−0.08 and +0.0775/−0.0775.
        float centerX = bounds.centerX() - 0.06f * innerWidth;
        float centerY = bounds.centerY();
        PathOps.moveSegment(innerWidth, 0.4925f, centerY, workingPath, centerX);
        CurveHelper.drawSegmentAlt(innerWidth, 0.4925f, bounds.centerY(), workingPath, bounds.centerX() + 0.05f * innerWidth);
        float centerX2 = bounds.centerX() + 0.075f * innerWidth;
        centerY = bounds.centerY() - 0.4925f * innerWidth;
        centerX = bounds.centerX() + 0.0775f * innerWidth;
        float centerY2 = bounds.centerY() - 0.47f * innerWidth;
        // Each quadTo rounds a corner between straight runs: with innerWidth 100 and centre (50,
        // 50), this one bends through control (57.5, 0.75) to end (57.75, 3).
        workingPath.quadTo(centerX2, centerY, centerX, centerY2);
        CurveHelper.drawSegmentAlt(innerWidth, 0.36f, bounds.centerY(), workingPath, bounds.centerX() + 0.0775f * innerWidth);
        CurveHelper.drawSegmentAlt(innerWidth, 0.36f, bounds.centerY(), workingPath, bounds.centerX() + 0.26f * innerWidth);
        centerX2 = bounds.centerX() + 0.28f * innerWidth;
        centerY = bounds.centerY() - 0.36f * innerWidth;
        centerX = bounds.centerX() + 0.285f * innerWidth;
        centerY2 = bounds.centerY() - 0.34f * innerWidth;
        workingPath.quadTo(centerX2, centerY, centerX, centerY2);
        CurveHelper.drawSegmentAlt(innerWidth, 0.235f, bounds.centerY(), workingPath, bounds.centerX() + 0.285f * innerWidth);
        CurveHelper.drawSegment(innerWidth, 0.2f, bounds.centerY(), workingPath, bounds.centerX() - 0.055f * innerWidth);
        CurveHelper.drawSegment(innerWidth, 0.2025f, bounds.centerY(), workingPath, bounds.centerX() + 0.26f * innerWidth);
        centerX2 = bounds.centerX() + 0.28f * innerWidth;
        centerY = bounds.centerY() + 0.2025f * innerWidth;
        centerX = bounds.centerX() + 0.285f * innerWidth;
        centerY2 = bounds.centerY() + 0.22f * innerWidth;
        workingPath.quadTo(centerX2, centerY, centerX, centerY2);
        CurveHelper.drawSegment(innerWidth, 0.335f, bounds.centerY(), workingPath, bounds.centerX() + 0.285f * innerWidth);
        centerX2 = bounds.centerX() + 0.285f * innerWidth;
        centerY = bounds.centerY() + 0.355f * innerWidth;
        centerX = bounds.centerX() + 0.265f * innerWidth;
        centerY2 = bounds.centerY() + 0.36f * innerWidth;
        workingPath.quadTo(centerX2, centerY, centerX, centerY2);
        CurveHelper.drawSegment(innerWidth, 0.36f, bounds.centerY(), workingPath, bounds.centerX() + 0.08f * innerWidth);
        CurveHelper.drawSegment(innerWidth, 0.47f, bounds.centerY(), workingPath, bounds.centerX() + 0.08f * innerWidth);
        centerX2 = bounds.centerX() + 0.08f * innerWidth;
        centerY = bounds.centerY() + 0.4925f * innerWidth;
        centerX = bounds.centerX() + 0.06f * innerWidth;
        centerY2 = bounds.centerY() + 0.4925f * innerWidth;
        workingPath.quadTo(centerX2, centerY, centerX, centerY2);
        CurveHelper.drawSegment(innerWidth, 0.4925f, bounds.centerY(), workingPath, bounds.centerX() - 0.06f * innerWidth);
        centerX2 = bounds.centerX() - 0.08f * innerWidth;
        centerY = bounds.centerY() + 0.4925f * innerWidth;
        centerX = bounds.centerX() - 0.08f * innerWidth;
        centerY2 = bounds.centerY() + 0.47f * innerWidth;
        workingPath.quadTo(centerX2, centerY, centerX, centerY2);
        CurveHelper.drawSegment(innerWidth, 0.36f, bounds.centerY(), workingPath, bounds.centerX() - 0.08f * innerWidth);
        CurveHelper.drawSegment(innerWidth, 0.36f, bounds.centerY(), workingPath, bounds.centerX() - 0.265f * innerWidth);
        centerX = bounds.centerX() - 0.29f * innerWidth;
        centerY = bounds.centerY() + 0.3625f * innerWidth;
        centerX2 = bounds.centerX() - 0.295f * innerWidth;
        centerY2 = bounds.centerY() + 0.34f * innerWidth;
        workingPath.quadTo(centerX, centerY, centerX2, centerY2);
        CurveHelper.drawSegment(innerWidth, 0.23f, bounds.centerY(), workingPath, bounds.centerX() - 0.295f * innerWidth);
        CurveHelper.drawSegmentAlt(innerWidth, 0.2025f, bounds.centerY(), workingPath, bounds.centerX() + 0.0475f * innerWidth);
        CurveHelper.drawSegmentAlt(innerWidth, 0.2025f, bounds.centerY(), workingPath, bounds.centerX() - 0.25f * innerWidth);
        centerX2 = bounds.centerX() - 0.275f * innerWidth;
        centerY = bounds.centerY() - 0.2025f * innerWidth;
        centerX = bounds.centerX() - 0.28f * innerWidth;
        centerY2 = bounds.centerY() - 0.23f * innerWidth;
        workingPath.quadTo(centerX2, centerY, centerX, centerY2);
        CurveHelper.drawSegmentAlt(innerWidth, 0.33f, bounds.centerY(), workingPath, bounds.centerX() - 0.28f * innerWidth);
        centerX = bounds.centerX() - 0.28f * innerWidth;
        centerY = bounds.centerY() - 0.36f * innerWidth;
        centerX2 = bounds.centerX() - 0.255f * innerWidth;
        centerY2 = bounds.centerY() - 0.36f * innerWidth;
        workingPath.quadTo(centerX, centerY, centerX2, centerY2);
        CurveHelper.drawSegmentAlt(innerWidth, 0.36f, bounds.centerY(), workingPath, bounds.centerX() - 0.0775f * innerWidth);
        CurveHelper.drawSegmentAlt(innerWidth, 0.47f, bounds.centerY(), workingPath, bounds.centerX() - 0.0775f * innerWidth);
        centerX2 = bounds.centerX() - 0.0775f * innerWidth;
        centerY = bounds.centerY() - 0.4925f * innerWidth;
        centerX = bounds.centerX() - 0.05f * innerWidth;
        centerY2 = bounds.centerY() - 0.4925f * innerWidth;
        workingPath.quadTo(centerX2, centerY, centerX, centerY2);
        // The whole outline goes out in one drawPath call, so the caller's paint style alone
        // decides whether it is filled or stroked.
        canvas.drawPath(workingPath, paint);
    }

    /**
     * Calling the inherited onDraw first means anything the superclass paints lies underneath
     * whatever drawIcon draws.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Passes the fixed index pair (36, 0); each icon class in this package passes a different
     * pair.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(36, 0);
    }

    public ArcPathIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
