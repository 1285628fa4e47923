/*
 * Draws an icon shape by building one outline in a chosen rectangle and painting it in several
 * passes. drawLayerOne fills it with a vertical gradient, then strokes a slightly inset copy;
 * drawForeground fills it plainly; drawOutline redraws it as two separately coloured halves plus
 * two short accent strokes. Each pass writes the shared innerWidth, centerY and originX fields
 * from the rectangle it draws in.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.annotation.NonNull;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class Cup extends IconDrawView {


    public Cup(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(@NonNull Canvas canvas) {
        setColorIndices(44,90);
    }


    @Override
    public final void drawLayerOne(@NonNull Canvas canvas) {
        final var bounds = innerBounds;
        // The gradient runs vertically through the centre, from 0.2 of the width above it to 0.2
        // below; with innerWidth 100 it spans 40 pixels.
        initGradient(bounds.centerX(), bounds.centerY() - innerWidth * 0.200f, bounds.centerX(), bounds.centerY() + innerWidth * 0.200f, 0.0f, 1.0f);
        paint.setShader(gradient);
        drawPart(canvas, bounds, Paint.Style.FILL);
        // Reset clears the shader and the style set above, so anti-aliasing has to be switched
        // back on before the stroke pass.
        paint.reset();
        paint.setAntiAlias(true);
        // The copy is inset 0.02 of the width on each side and stroked 0.04 wide; with width 100
        // that is an inset of 2 and a stroke of 4, whose outer half reaches back to the filled
        // shape's bounds.
        boundsCopy.set(bounds.left + innerWidth * 0.02f, bounds.top + innerWidth * 0.02f,
                bounds.right - innerWidth * 0.02f, bounds.bottom - innerWidth * 0.02f);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeWidth(innerWidth * 0.04f);
        drawPart(canvas, boundsCopy, Paint.Style.STROKE);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(@NonNull Canvas canvas) {
        drawPart(canvas, innerBounds, Paint.Style.FILL);
    }

    @Override
    public final void drawOutline(@NonNull Canvas canvas) {
        // Insets by half the stroke width so the stroked lines stay inside innerBounds; a
        // strokeWidth of 6 shrinks each side by 3.
        this.boundsCopy.set(this.innerBounds.left + this.strokeWidth / 2,
                this.innerBounds.top + this.strokeWidth / 2,
                this.innerBounds.right - this.strokeWidth / 2,
                this.innerBounds.bottom - this.strokeWidth / 2);
        final var rect = this.boundsCopy;
        paint.setColor(Color.parseColor(PathHelper.setCapAndBeginColor(paint, Paint.Cap.ROUND, "#").append(colorHexAlt).toString()));

        final var w = (innerWidth = rect.width());
        final var cy = (centerY = rect.centerY());
        final var cx = (originX = rect.centerX());

        path.reset();

        // The first piece runs from the left edge to the centre column (cx - 0.14w to cx + 0.15w,
        // 29 units wide at w = 100), along its bottom and up its right side, and is drawn in
        // colorHexAlt.
        PathOps.moveToAbove(w, 0.165f, cy, path, rect.left);
        CurveHelper.lineToBelow(w, 0.115f, cy, path, rect.left);
        CurveHelper.lineToBelow(w, 0.115f, cy, path, cx - 0.140f * w);
        path.lineTo(cx - w * 0.140f, rect.bottom);
        path.lineTo(cx + w * 0.150f, rect.bottom);
        CurveHelper.lineToBelow(w, 0.115f, cy, path, cx + w * 0.150f);
        canvas.drawPath(path, paint);

        path.reset();
        // The second piece mirrors the first, starting at the right edge and crossing the column's
        // top, and is painted with a colour built from colorHexExtra.
        PathOps.moveToBelow(w, 0.115f, cy, path, rect.right);
        CurveHelper.lineToAbove(w, 0.165f, cy, path, rect.right);
        CurveHelper.lineToAbove(w, 0.165f, cy, path, cx + w * 0.150f);
        path.lineTo(cx + w * 0.150f, rect.top);
        path.lineTo(cx - w * 0.140f, rect.top);
        CurveHelper.lineToAbove(w, 0.165f, cy, path, cx - 0.140f * w);

        final var colorBuilder = CurveHelper.drawPathAndBeginColor(canvas, path, paint, "#");
        PathRenderer.applyColorAndReset(colorBuilder, colorHexExtra, paint, path);

        // These are two short accent strokes, one per side; with w = 100 the right one spans 72 to
        // 93 units from the left edge, and the left one spans 29 back to 7.
        PathOps.moveToBelow(w, 0.115f, cy, path, cx + 0.220f * w);
        CurveHelper.lineToBelow(w, 0.115f, cy, path, rect.right - w * 0.070f);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToAbove(w, 0.165f, cy, path, cx - 0.210f * w);
        CurveHelper.lineToAbove(w, 0.165f, cy, path, rect.left + w * 0.070f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Builds the whole outline as one path, lower edge left to right and then upper edge back,
     * leaving it open for the fill to close; the style argument lets callers fill or stroke the
     * same shape.
     */
    public final void drawPart(@NonNull Canvas canvas, RectF bounds, Paint.Style style) {

        paint.setStyle(style);

        final var w = (innerWidth = bounds.width());
        final var cy = (centerY = bounds.centerY());
        final var cx = (originX = bounds.centerX());

        path.reset();
        PathOps.moveToAbove(w, 0.165f, cy, path, bounds.left);
        CurveHelper.lineToBelow(w, 0.115f, cy, path, bounds.left);

        CurveHelper.lineToBelow(w, 0.115f, cy, path, cx - w * 0.140f);
        path.lineTo(cx - w * 0.140f, bounds.bottom);
        path.lineTo(cx + w * 0.150f, bounds.bottom);
        CurveHelper.lineToBelow(w, 0.115f, cy, path, cx + w * 0.150f);

        CurveHelper.lineToBelow(w, 0.115f, cy, path, bounds.right);
        CurveHelper.lineToAbove(w, 0.165f, cy, path, bounds.right);
        CurveHelper.lineToAbove(w, 0.165f, cy, path, cx + w * 0.150f);
        path.lineTo(cx + w * 0.150f, bounds.top);
        path.lineTo(cx - w * 0.140f, bounds.top);
        PathHelper.lineToAboveCenter(w, 0.165f, cy, path, cx - w * 0.140f);
        canvas.drawPath(path, paint);
    }




}
