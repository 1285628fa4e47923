/*
 * Draws a speech-bubble icon in layers on the shared path and paint inherited from IconDrawView.
 * drawBubble traces one closed outline around the centre of innerBounds, scaled by a length.
 * drawLayerOne fills that outline with a horizontal gradient, and drawForeground fills it with
 * colorHexAlt. drawOutline strokes a rounded frame in two colours, then fills a smaller bubble.
 * Each layer resets the path before building it and sets its own paint colour.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathRenderer;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class BubbleIcon extends IconDrawView {

    /**
     * Reused by drawOutline to hold innerBounds shrunk by half the stroke width; set() overwrites
     * it on every call.
     */
    final RectF outlineBounds = new RectF();
    public BubbleIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setColorIndices(34, 0XE1);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = this.innerBounds;
        float variableWidth = this.innerWidth;
        // The gradient runs horizontally through the centre over 0.9 of innerWidth: with
        // innerWidth 200, xPos is 90 and it spans centerX-90 to centerX+90.
        float xPos = variableWidth * 0.45F;
        this.initGradient(b.centerX() - xPos, b.centerY(), b.centerX() + xPos, b.centerY(), 0.0F, 1.0F);
        DrawHelpers.setPaintColor(PaintFactory.applyStyle(paint, Paint.Style.FILL, "#"), this.colorHexAlt, paint);
        paint.setShader(this.gradient);
        // With length at half of innerWidth, the outline's on-path points stay within 0.97*length,
        // about 0.485 of innerWidth, of the centre.
        this.drawBubble(canvas, variableWidth * 0.5f);
        // Reset Paint Settings
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    public final void drawBubble(Canvas canvas, float length) {
        RectF b = this.innerBounds;
        // Stores the centre in the shared originX and centerY fields that every coordinate below
        // is offset from; they keep this centre after the call.
        this.originX = b.centerX();
        this.centerY = b.centerY();

        path.reset();

        // Coordinates are multiples of length from the centre, so one outline serves any size:
        // with length 100 the start point is 88 right of and 36 above the centre.
        path.moveTo(this.originX + 0.88F * length, this.centerY - 0.36F * length);
        path.lineTo(this.originX + 0.18F * length, this.centerY - 0.36F * length);
        CurveHelper.lineToAbove(length, 0.87F, this.centerY, path, this.originX + 0.01F * length);
        path.lineTo(this.originX - 0.16F * length, this.centerY - 0.36F * length);
        path.lineTo(this.originX - 0.72F * length, this.centerY - 0.36F * length);
        path.lineTo(this.originX - 0.42F * length, this.centerY - 0.15F * length);
        path.quadTo(this.originX + 0.1F * length, this.centerY - 0.305F * length, this.originX + 0.55F * length, this.centerY - 0.15F * length);
        path.quadTo(this.originX + 1.185F * length, this.centerY + 0.07F * length, this.originX + 0.85F * length, this.centerY + 0.68F * length);
        path.quadTo(this.originX + 0.675F * length, this.centerY + 0.925F * length, this.originX, this.centerY + 0.97F * length);
        path.quadTo(this.originX - 0.95F * length, this.centerY + 0.915F * length, this.originX - 0.93F * length, this.centerY + 0.33F * length);
        // At the left edge the outline turns inward along centerY+0.33*length, and the closing
        // curves later sweep back over the top to end exactly on the moveTo point.
        path.lineTo(this.originX - 0.3F * length, this.centerY + 0.33F * length);
        path.lineTo(this.originX - 0.44F * length, this.centerY + 0.73F * length);
        CurveHelper.lineToBelow(length, 0.41F, this.centerY, path, this.originX + 0.01F * length);
        path.lineTo(this.originX + 0.46F * length, this.centerY + 0.73F * length);
        CurveHelper.lineToBelow(length, 0.37F, this.centerY, path, this.originX + 0.335F * length);
        path.quadTo(this.originX + 0.275F * length, this.centerY + 0.275F * length, this.originX - 0.2F * length, this.centerY + 0.225F * length);
        path.quadTo(this.originX - 0.55F * length, this.centerY + 0.15F * length, this.originX - 0.745F * length, this.centerY - 0.01F * length);
        path.quadTo(this.originX - 0.98F * length, this.centerY - 0.25F * length, this.originX - 0.795F * length, this.centerY - 0.65F * length);
        path.quadTo(this.originX - 0.65F * length, this.centerY - 0.875F * length, this.originX - 0.2F * length, this.centerY - 0.945F * length);
        path.quadTo(this.originX + 0.35F * length, this.centerY - 0.975F * length, this.originX + 0.575F * length, this.centerY - 0.85F * length);
        path.quadTo(this.originX + 0.925F * length, this.centerY - 0.65F * length, this.originX + 0.88F * length, this.centerY - 0.36F * length);
        path.close();

        // Render Path
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // The stroke is centred on the path, so insetting by half its width keeps it inside
        // innerBounds: strokeWidth 4 turns bounds 0..100 into 2..98.
        float inset = this.strokeWidth / 2.0F;
        this.outlineBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
        RectF outline = this.outlineBounds;
        float width = this.innerWidth;
        path.reset();
        // The first segment starts 0.1*width right of centre and heads right, so the top edge
        // between centerX and that point is never stroked.
        path.moveTo(outline.centerX() + 0.1F * width, outline.top);
        path.lineTo(outline.right - 0.25F * width, outline.top);
        // Turns the top-right corner with radius 0.25*width: with width 100, right 98 and top 2 it
        // goes from (73,2) via control (98,2) to (98,27).
        path.rQuadTo(0.25F * width, 0.0F, 0.25F * width, 0.25F * width);
        CurveHelper.lineToAbove(width, 0.1F, outline.centerY(), path, outline.right);
        // The first segment goes to drawAndRestart in colorHexExtra; the returned builder and
        // colorHexAlt then go to applyColorAndReset before the second segment reuses the path.
        StringBuilder builder = CurveHelper.drawAndRestart(canvas, path, paint, "#");
        PathRenderer.applyColorAndReset(builder, this.colorHexAlt, paint, path);
        path.moveTo(outline.centerX(), outline.top);
        path.lineTo(outline.left + 0.25F * width, outline.top);
        path.rQuadTo(-0.25F * width, 0.0F, -0.25F * width, 0.25F * width);
        CurveHelper.lineToAbove(width, 0.25F, outline.bottom, path, outline.left);
        path.rQuadTo(0.0F, 0.25F * width, 0.25F * width, 0.25F * width);
        path.lineTo(outline.right - 0.25F * width, outline.bottom);
        path.rQuadTo(0.25F * width, 0.0F, 0.25F * width, -0.25F * width);
        path.lineTo(outline.right, outline.centerY());
        canvas.drawPath(path, paint);
        PathHelper.applyStyleAndColor(paint, Paint.Style.FILL, "#", this.colorHexAlt);
        // drawBubble centres the smaller bubble on innerBounds, so it sits concentric inside the
        // frame.
        this.drawBubble(canvas, this.innerWidth * 0.3F);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        DrawHelpers.setPaintColor(PaintFactory.applyStyle(paint, Paint.Style.FILL, "#"), this.colorHexAlt, paint);
        this.drawBubble(canvas, this.innerWidth * 0.5F);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }
}
