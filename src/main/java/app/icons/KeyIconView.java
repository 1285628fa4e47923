/*
 * Draws a key-style icon onto a Canvas by overriding IconDrawView's drawing hooks, using the
 * inherited paint, path, innerBounds, boundsY and innerWidth fields as shared scratch state.
 * drawLayerOne and drawForeground both combine drawCornerBrackets, which resets the path, with
 * drawRoundedFrame, which only appends to it and then draws. drawOutline shrinks innerBounds by
 * half the stroke width, caches the new width, and traces one closed path with two mirrored arcs.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class KeyIconView extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        initGradient(
                bounds.centerX(), bounds.top,
                bounds.centerX(), bounds.bottom,
                0f, 1f);
        Paint p = paint;
        // Adding "#" gives parseColor the hex form it needs; parseColor throws
        // IllegalArgumentException on an unparsable string.
        p.setColor(Color.parseColor("#" + colorHexAlt));
        drawCornerBrackets();
        canvas.drawPath(path, p);
        // The shader is attached only after the bracket band is drawn, so the band gets the flat
        // color and only the frame gets the gradient.
        p.setShader(gradient);
        // Clearing the path here keeps the band out of the frame; drawRoundedFrame appends rather
        // than resets.
        path.reset();
        drawRoundedFrame(canvas);
        // reset() also drops the shader and the anti-alias flag, so anti-aliasing is turned back
        // on for later hooks.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // bounds aliases innerBounds, so the inset below changes the field itself. For example,
        // with strokeWidth 4, a rect spanning 0..100 becomes 2..98 and innerWidth becomes 96.
        RectF bounds = innerBounds;
        // Inset by half the stroke so the outline stays inside the view.
        bounds.set(
                bounds.left + strokeWidth / 2, bounds.top + strokeWidth / 2,
                bounds.right - strokeWidth / 2, bounds.bottom - strokeWidth / 2);
        innerWidth = bounds.width();
        Paint p = paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, p);
        Path pa = this.path;
        pa.reset();

        // Offsets are fractions of innerWidth, so the shape scales with the view. With centerX 50
        // and innerWidth 96, the ±0.5 positions fall on the inset edges 2 and 98.
        PathOps.moveToAbove(innerWidth, 0.075f, bounds.centerY(), pa, bounds.centerX() + innerWidth * .5f);
        CurveHelper.lineToAbove(innerWidth, .35f, bounds.centerY(), pa, bounds.centerX() + innerWidth * .5f);
        CurveHelper.lineToAbove(innerWidth, .35f, bounds.centerY(), pa, bounds.centerX() - innerWidth * .5f);
        CurveHelper.lineToBelow(innerWidth, .35f, bounds.centerY(), pa, bounds.centerX() - innerWidth * .5f);
        CurveHelper.lineToBelow(innerWidth, .35f, bounds.centerY(), pa, bounds.centerX() - innerWidth * .03f);
        // The x returned here is the start point for the next subpath.
        float x = PathHelper.drawSymbol(canvas, pa, p, bounds);
        PathOps.moveToBelow(innerWidth, .35f, bounds.centerY(), pa, x + innerWidth * .015f);
        CurveHelper.lineToBelow(innerWidth, .35f, bounds.centerY(), pa, bounds.centerX() + innerWidth * .5f);
        CurveHelper.lineToAbove(innerWidth, .03f, bounds.centerY(), pa, bounds.centerX() + innerWidth * .5f);
        StringBuilder builder = CurveHelper.drawTextTop(canvas, pa, p, "#");
        x = PathHelper.drawText(builder, colorHexExtra, p, pa, bounds);
        PathOps.moveToAbove(innerWidth, .25f, bounds.centerY(), pa, x - innerWidth * .375f);
        CurveHelper.lineToBelow(innerWidth, .25f, bounds.centerY(), pa, bounds.centerX() - innerWidth * .375f);
        CurveHelper.lineToBelow(innerWidth, .25f, bounds.centerY(), pa, bounds.centerX() - innerWidth * .265f);
        // The arc rect is 0.43 innerWidth wide and centered at ix. With innerWidth 96 and centerX
        // 50, ix is 22.16 and the rect spans about 1.52 to 42.8.
        float ix = bounds.centerX() - innerWidth * .29f;
        float iy = bounds.centerY() - innerWidth * .25f;
        boundsY.set(ix - innerWidth * .215f, iy,
                ix + innerWidth * .215f, bounds.centerY() + innerWidth * .25f);
        // arcTo without forceMoveTo joins the current point to the arc start with a line; the
        // negative sweep runs counterclockwise on screen.
        pa.arcTo(boundsY, 87f, -176f);
        x = PathHelper.drawText(PathRenderer.drawTextTop(pa, canvas, pa, p, "#"), colorHexExtra, p, pa, bounds);
        PathOps.moveToAbove(innerWidth, .25f, bounds.centerY(), pa, x + innerWidth * .375f);
        CurveHelper.lineToBelow(innerWidth, .25f, bounds.centerY(), pa, bounds.centerX() + innerWidth * .375f);
        CurveHelper.lineToBelow(innerWidth, .25f, bounds.centerY(), pa, bounds.centerX() + innerWidth * .265f);
         // These steps mirror the left side about centerX: start angle 93 instead of 87, and a
         // positive sweep.
         ix = bounds.centerX() + innerWidth * .29f;
         iy = bounds.centerY() - innerWidth * .25f;
        boundsY.set(ix - innerWidth * .215f, iy,
                ix + innerWidth * .215f, bounds.centerY() + innerWidth * .25f);
        pa.arcTo(boundsY, 93f, 176f);
        pa.close();
        canvas.drawPath(pa, p);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawCornerBrackets();
        paint.setStyle(Paint.Style.FILL);
        // EVEN_ODD leaves areas where the bracket and frame subpaths overlap unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawRoundedFrame(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(4, 45);
    }

    /**
     * Starts a fresh path but neither closes nor draws it; callers draw it directly or via
     * drawRoundedFrame.
     */
    public final void drawCornerBrackets() {
        Path pa = this.path;
        pa.reset();
        RectF bounds = this.innerBounds;
        PathOps.moveToBelow(innerWidth, .155f, bounds.top, pa, bounds.left);
        CurveHelper.lineToBelow(innerWidth, .155f, bounds.top, pa, bounds.right);
        CurveHelper.lineToAbove(innerWidth, .155f, bounds.bottom, pa, bounds.right);
        PathHelper.lineToAbove(innerWidth, .155f, bounds.bottom, pa, bounds.left);
    }

    public final void drawRoundedFrame(Canvas canvas) {
        float w = innerWidth;
        RectF bounds = this.innerBounds;
        Path pa = this.path;
        PathOps.moveToBelow(w, .24f, bounds.top, pa, bounds.left + w * .12f);
        CurveHelper.lineToAbove(w, .24f, bounds.bottom, pa, bounds.left + w * .12f);
        boundsY.set(
                bounds.left + w * .01f,
                bounds.top + w * .24f,
                bounds.left + w * .45f,
                bounds.bottom - w * .24f);
        pa.arcTo(boundsY, 90, -180);
        PathOps.moveToBelow(w, .24f, bounds.top, pa, bounds.right - w * .12f);
        CurveHelper.lineToAbove(w, .24f, bounds.bottom, pa, bounds.right - w * .12f);
        boundsY.set(
                bounds.right - w * .45f,
                bounds.top + w * .24f,
                bounds.right - w * .01f,
                bounds.bottom - w * .24f);
        pa.arcTo(boundsY, 90, 180);
        canvas.drawPath(pa, paint);
    }

    public KeyIconView(Context context, IconConfig drawCfg) {
        super(context, drawCfg);
    }
}
