/*
 * Draws a curved icon body from two shapes that share the inherited path: the frame from
 * buildFrame and a crescent highlight from buildHighlight. buildFrame resets the path but
 * buildHighlight only appends to it, so callers run buildFrame first to get both in one path.
 * drawLayerOne fills the frame in colorHexAlt, then draws the two frame tips plus the highlight
 * with a diagonal gradient and resets the paint. drawOutline draws the frame after a colour change
 * to colorHexExtra, then strokes a short arc outside the highlight in colorHexAlt.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class ShapeIconTwo extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF innerRect = this.innerBounds;
        this.originX = innerRect.centerX();
        this.centerY = innerRect.centerY();
        // These inherited fields are derived from the current bounds, so with innerWidth 100
        // halfWidth becomes 50.
        this.halfWidth = this.innerWidth * 0.5f;
        // The gradient runs diagonally from the top-left to the bottom-right corner of
        // innerBounds.
        initGradient(innerRect.left, innerRect.top, innerRect.right, innerRect.bottom, 0.5f, 1.0f);
        path.reset();
        buildFrame();
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        // No shader has been set yet in this method, so the frame is drawn in solid colorHexAlt.
        canvas.drawPath(path, paint);
        paint.setShader(this.gradient);
        path.reset();
        // This start point and the two curves after it repeat the end of buildFrame's cubic and
        // its next two quadratics, so once closed this subpath covers just the frame's lower-right
        // tip.
        PathOps.moveToAbove(this.innerWidth, 0.145f, innerRect.bottom, path, innerRect.right - (this.innerWidth * 0.057f));
        path.quadTo(innerRect.right - (this.innerWidth * 0.02f), innerRect.bottom - (this.innerWidth * 0.2f), innerRect.right - (this.innerWidth * 0.06f), innerRect.bottom - (this.innerWidth * 0.245f));
        path.quadTo(innerRect.right - (this.innerWidth * 0.22f), innerRect.bottom - (this.innerWidth * 0.42f), innerRect.right - (this.innerWidth * 0.3f), innerRect.bottom - (this.innerWidth * 0.35f));
        path.close();
        // This start point matches the end of buildFrame's second-to-last-but-one curve and
        // repeats its last two quadratics, so this subpath covers the upper-left tip.
        PathOps.moveToAbove(this.innerWidth, 0.188f, innerRect.centerY(), path, innerRect.left + (this.innerWidth * 0.355f));
        path.quadTo(innerRect.left + (this.innerWidth * 0.4f), innerRect.top + (this.innerWidth * 0.27f), innerRect.left + (this.innerWidth * 0.38f), innerRect.top + (this.innerWidth * 0.22f));
        path.quadTo(innerRect.left + (this.innerWidth * 0.265f), innerRect.top - (this.innerWidth * 0.025f), innerRect.left + (this.innerWidth * 0.165f), innerRect.top + (this.innerWidth * 0.045f));
        path.close();
        // buildHighlight appends, so the two tips and the highlight go out in a single gradient
        // draw.
        buildHighlight();
        canvas.drawPath(path, paint);
        // Reset drops the gradient shader so that later users of the shared paint start clean, and
        // anti-aliasing is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
        paint.setStrokeCap(Paint.Cap.BUTT);
        buildFrame();
        // The frame path is passed to the helper together with the canvas and paint, and its
        // result plus colorHexAlt set the colour for the arc that follows.
        DrawHelpers.setPaintColor(CurveHelper.drawAndStartColor(canvas, path, paint, "#"), this.colorHexAlt, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        RectF innerRect = this.innerBounds;
        // The arc runs from (0.64w, 0.03w) to (0.95w, 0.37w) measured from the left and top edges,
        // just outside the highlight, which starts at (0.635w, 0.08w).
        PathOps.moveToBelow(this.innerWidth, 0.03f, innerRect.top, path, innerRect.left + (this.innerWidth * 0.64f));
        path.quadTo(innerRect.left + (this.innerWidth * 0.87f), innerRect.top + (this.innerWidth * 0.16f), innerRect.left + (this.innerWidth * 0.95f), innerRect.top + (this.innerWidth * 0.37f));
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The order matters: buildFrame resets the path, so calling it after buildHighlight would
        // wipe the highlight.
        buildFrame();
        buildHighlight();
        canvas.drawPath(this.path, this.paint);
    }

    public ShapeIconTwo(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(31, 45);
    }

    /**
     * Starts at the upper-left tip (left+0.17w, top+0.04w) and sweeps in one cubic to the
     * lower-right tip at (right-0.057w, bottom-0.145w). Its control points lie outside
     * innerBounds, e.g. x -36 and y 135 for innerWidth 100 with origin (0, 0). The quadratics then
     * return along the inner edge through right-0.5w and centreY back to the start.
     */
    public final void buildFrame() {
        path.reset();
        RectF innerRect = this.innerBounds;
        PathOps.moveToBelow(this.innerWidth, 0.04f, innerRect.top, path, innerRect.left + (this.innerWidth * 0.17f));
        path.cubicTo(innerRect.left - (this.innerWidth * 0.36f), innerRect.top + (this.innerWidth * 0.37f), innerRect.left + (this.innerWidth * 0.62f), innerRect.bottom + (this.innerWidth * 0.35f), innerRect.right - (this.innerWidth * 0.057f), innerRect.bottom - (this.innerWidth * 0.145f));
        path.quadTo(innerRect.right - (this.innerWidth * 0.02f), innerRect.bottom - (this.innerWidth * 0.2f), innerRect.right - (this.innerWidth * 0.06f), innerRect.bottom - (this.innerWidth * 0.245f));
        path.quadTo(innerRect.right - (this.innerWidth * 0.22f), innerRect.bottom - (this.innerWidth * 0.42f), innerRect.right - (this.innerWidth * 0.3f), innerRect.bottom - (this.innerWidth * 0.35f));
        path.quadTo(innerRect.right - (this.innerWidth * 0.35f), innerRect.bottom - (this.innerWidth * 0.3f), innerRect.right - (this.innerWidth * 0.37f), innerRect.bottom - (this.innerWidth * 0.275f));
        path.quadTo(innerRect.right - (this.innerWidth * 0.43f), innerRect.bottom - (this.innerWidth * 0.24f), innerRect.right - (this.innerWidth * 0.5f), innerRect.bottom - (this.innerWidth * 0.275f));
        path.quadTo(innerRect.left + (this.innerWidth * 0.4f), innerRect.bottom - (this.innerWidth * 0.33f), innerRect.left + (this.innerWidth * 0.285f), innerRect.centerY());
        path.quadTo(innerRect.left + (this.innerWidth * 0.22f), innerRect.centerY() - (this.innerWidth * 0.1f), innerRect.left + (this.innerWidth * 0.355f), innerRect.centerY() - (this.innerWidth * 0.188f));
        path.quadTo(innerRect.left + (this.innerWidth * 0.4f), innerRect.top + (this.innerWidth * 0.27f), innerRect.left + (this.innerWidth * 0.38f), innerRect.top + (this.innerWidth * 0.22f));
        path.quadTo(innerRect.left + (this.innerWidth * 0.265f), innerRect.top - (this.innerWidth * 0.025f), innerRect.left + (this.innerWidth * 0.165f), innerRect.top + (this.innerWidth * 0.045f));
        path.close();
    }

    /**
     * Appends without resetting, so a caller drawing it alone must reset the path first. It is a
     * closed crescent from (0.635w, 0.08w) out to (0.91w, 0.37w), turning through a rounded tip
     * near (0.98w, 0.33w) and back along the outer edge via (0.68w, 0.01w).
     */
    public final void buildHighlight() {
        RectF innerRect = this.innerBounds;
        PathOps.moveToBelow(this.innerWidth, 0.08f, innerRect.top, path, innerRect.left + (this.innerWidth * 0.635f));
        path.quadTo(innerRect.left + (this.innerWidth * 0.835f), innerRect.top + (this.innerWidth * 0.18f), innerRect.left + (this.innerWidth * 0.91f), innerRect.top + (this.innerWidth * 0.37f));
        path.cubicTo(innerRect.left + (this.innerWidth * 0.925f), innerRect.top + (this.innerWidth * 0.39f), innerRect.left + (this.innerWidth * 0.995f), innerRect.top + (this.innerWidth * 0.39f), innerRect.left + (this.innerWidth * 0.98f), innerRect.top + (this.innerWidth * 0.33f));
        path.quadTo(innerRect.left + (this.innerWidth * 0.91f), innerRect.top + (this.innerWidth * 0.16f), innerRect.left + (this.innerWidth * 0.68f), innerRect.top + (this.innerWidth * 0.01f));
        path.cubicTo(innerRect.left + (this.innerWidth * 0.64f), innerRect.top - (this.innerWidth * 0.01f), innerRect.left + (this.innerWidth * 0.59f), innerRect.top + (this.innerWidth * 0.03f), innerRect.left + (this.innerWidth * 0.635f), innerRect.top + (this.innerWidth * 0.08f));
        path.close();
    }
}
