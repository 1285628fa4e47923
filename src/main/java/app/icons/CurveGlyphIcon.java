/*
 * Draws a ring split into two coloured arcs with a filled curved glyph inside it, and the same
 * glyph at full size for the foreground and gradient layers. drawCurveGlyph builds the glyph from
 * quadratic curves and lines scaled to the rectangle passed in. It also stores that rectangle's
 * width in innerWidth, so code reading innerWidth after a call sees the new width.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;

public final class CurveGlyphIcon extends IconDrawView {

    /**
     * Holds the ring's inner area, innerBounds shrunk by three stroke widths on each side,
     * rewritten on every drawOutline call.
     */
    final RectF insetBounds = new RectF();

    // Class constructor: Initializes the instance with provided parameters
    public CurveGlyphIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43,45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
        // The two arcs split the ring, 275° to 345° in colorHexExtra and -10° to 270° in
        // colorHexAlt, leaving 5° gaps at 270–275° and 345–350°.
        canvas.drawArc(innerBounds, 275.0f, 70.0f, false, paint);
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(innerBounds, -10.0f, 280.0f, false, paint);
        // Glyph is drawn inside the ring, inset by three paddings on each side
        float left = innerBounds.left;
        float padding = this.strokeWidth;
        // With innerBounds from 0 to 100 and strokeWidth 4, the glyph area becomes 12 to 88, so
        // the glyph path scales to a width of 76.
        insetBounds.set(
                left + (padding * 3.0f),
                innerBounds.top + (padding * 3.0f),
                innerBounds.right - (padding * 3.0f),
                innerBounds.bottom - (padding * 3.0f));
        paint.setStyle(Paint.Style.FILL);
        drawCurveGlyph(canvas, this.insetBounds);
    }

    public final void drawCurveGlyph(Canvas canvas, RectF bounds) {
        this.innerWidth = bounds.width();
        path.reset();
        PathOps.moveToStart(this.innerWidth, 0.36f, bounds.top, path, bounds.left + (this.innerWidth * 0.15f));
        // The last curve ends at left + 0.15·width, top + 0.36·width, the same point passed to
        // moveToStart, so the outline meets itself; for width 100 at the origin this first curve
        // bends toward (6, 58) and ends at (28, 54).
        path.quadTo(bounds.left + (this.innerWidth * 0.06f), bounds.top + (this.innerWidth * 0.58f),
                bounds.left + (this.innerWidth * 0.28f), bounds.top + (this.innerWidth * 0.54f));
        CurveHelper.lineToPoint(this.innerWidth, 0.35f, bounds.top, path, bounds.left + (this.innerWidth * 0.99f));
        CurveHelper.lineToPoint(this.innerWidth, 0.66f, bounds.top, path, bounds.left + (this.innerWidth * 0.25f));
        path.quadTo(bounds.left + (this.innerWidth * 0.06f), bounds.top + (this.innerWidth * 0.72f),
                bounds.left + (this.innerWidth * 0.025f), bounds.top + (this.innerWidth * 0.62f));
        path.quadTo(
                bounds.left - (this.innerWidth * 0.01f), 
                bounds.top + (this.innerWidth * 0.55f),
                bounds.left + (this.innerWidth * 0.15f), 
                bounds.top + (this.innerWidth * 0.36f));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawCurveGlyph(canvas, innerBounds);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        float x = innerBounds.centerX();
        // innerWidth is read here before drawCurveGlyph rewrites the field, so the gradient box
        // uses the width in effect on entry.
        float innerWidth = this.innerWidth;

        float y = innerBounds.centerY() - (innerWidth * 0.15f);
        float x2 = innerBounds.centerX();
        this.initGradient(x - (innerWidth * 0.02f), y, x2 + (innerWidth * 0.2f),
                innerBounds.centerY() + (innerWidth * 0.2f), 0.0f, 1.0f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        drawCurveGlyph(canvas, innerBounds);
        // After the fill in colorHexAlt, the same outline is rebuilt against innerBounds and
        // stroked through the gradient at 0.015 of the width, 1.5 pixels for a width of 100.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.innerWidth * 0.015f);
        path.reset();
        PathOps.moveToStart(this.innerWidth, 0.36f, innerBounds.top, path, innerBounds.left + (this.innerWidth * 0.15f));
        path.quadTo(innerBounds.left + (this.innerWidth * 0.06f), innerBounds.top + (this.innerWidth * 0.58f),
                innerBounds.left + (this.innerWidth * 0.28f), innerBounds.top + (this.innerWidth * 0.54f));
        CurveHelper.lineToPoint(this.innerWidth, 0.35f, innerBounds.top, path, innerBounds.left + (this.innerWidth * 0.99f));
        CurveHelper.lineToPoint(this.innerWidth, 0.66f, innerBounds.top, path, innerBounds.left + (this.innerWidth * 0.25f));
        path.quadTo(innerBounds.left + (this.innerWidth * 0.06f), innerBounds.top + (this.innerWidth * 0.72f),
                innerBounds.left + (this.innerWidth * 0.025f), innerBounds.top + (this.innerWidth * 0.62f));
        path.quadTo(innerBounds.left - (this.innerWidth * 0.01f), innerBounds.top + (this.innerWidth * 0.55f),
                innerBounds.left + (this.innerWidth * 0.15f), innerBounds.top + (this.innerWidth * 0.36f));
        canvas.drawPath(path, paint);
    }

}
