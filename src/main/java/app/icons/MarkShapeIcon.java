/*
 * Draws an icon made of two angular marks, an upper and a lower one, whose corner points are
 * placed from the center of innerBounds with offsets scaled by innerWidth. Each layer method
 * rebuilds the inherited path field and paints it with the inherited paint. drawLayerOne fills the
 * upper mark with colorHexAlt and the lower mark with a vertical gradient, drawOutline traces two
 * further shapes in two colors, and drawForeground draws both marks with whatever paint state is
 * current. onDraw runs the superclass draw and then calls drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class MarkShapeIcon extends IconDrawView {

    public MarkShapeIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // The gradient axis runs vertically along centerX, from 0.15 to 0.35 of innerWidth below
        // center; with innerWidth 100 and centerY 50 it spans y 65 to 85.
        initGradient(rectF.centerX(), rectF.centerY() + this.innerWidth * 0.15F, rectF.centerX(), rectF.centerY() + this.innerWidth * 0.35F, 0.0F, 1.0F);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawUpperMark(canvas);
        // The shader is attached only after the upper mark is painted, so the upper mark gets the
        // flat color and only the lower mark gets the gradient.
        paint.setShader(this.gradient);
        drawLowerMark(canvas);
        // Paint.reset clears the shader and color but also the anti-alias flag, so the flag is
        // switched back on before paint is used by another layer.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        // path is a shared field, so resetting drops contours left by the previous draw, which
        // would otherwise be painted again here.
        path.reset();
        RectF rectF = this.innerBounds;
        PathOps.moveToOffsetDown(this.innerWidth, 0.03F, rectF.top, path, rectF.centerX() - this.innerWidth * 0.056F);
        CurveHelper.lineToOffsetDown(this.innerWidth, 0.057F, this.innerBounds.centerY(), path, this.innerBounds.centerX() + this.innerWidth * 0.217F);
        CurveHelper.lineToOffsetDown(this.innerWidth, 0.057F, this.innerBounds.centerY(), path, this.innerBounds.centerX() + this.innerWidth * 0.054F);
        CurveHelper.lineToOffsetUp(this.innerWidth, 0.14F, this.innerBounds.centerY(), path, this.innerBounds.centerX() - this.innerWidth * 0.056F);
        CurveHelper.lineToOffsetDown(this.innerWidth, 0.057F, this.innerBounds.centerY(), path, this.innerBounds.centerX() - this.innerWidth * 0.166F);
        PathHelper.endAtOffsetDown(this.innerWidth, 0.057F, this.innerBounds.centerY(), path, this.innerBounds.centerX() - this.innerWidth * 0.329F);
        RectF rectF2 = this.innerBounds;
        // Draws the first shape, then switches to the extra color for the second one.
        float baseX = PathHelper.applyColorForNextPath(CurveHelper.drawAndBeginColor(canvas, path, paint, "#"), this.colorHexExtra, paint, path, rectF2);
        // The second shape's start is placed from the returned baseX, 0.1375 of innerWidth to its
        // right, and from the bottom of the bounds rather than the center.
        PathOps.moveToOffsetUp(this.innerWidth, 0.001F, rectF2.bottom, path, baseX + this.innerWidth * 0.1375F);
        CurveHelper.lineToOffsetDown(this.innerWidth, 0.105F, this.innerBounds.centerY(), path, this.innerBounds.centerX() - this.innerWidth * 0.062F);
        CurveHelper.lineToOffsetDown(this.innerWidth, 0.106F, this.innerBounds.centerY(), path, this.innerBounds.centerX() + this.innerWidth * 0.054F);
        CurveHelper.lineToOffsetDown(this.innerWidth, 0.25F, this.innerBounds.centerY(), path, this.innerBounds.centerX() + this.innerWidth * 0.1375F);
        CurveHelper.lineToOffsetDown(this.innerWidth, 0.106F, this.innerBounds.centerY(), path, this.innerBounds.centerX() + this.innerWidth * 0.214F);
        PathHelper.endAtOffsetDown(this.innerWidth, 0.106F, this.innerBounds.centerY(), path, this.innerBounds.centerX() + this.innerWidth * 0.337F);
        // The second shape is painted here with the paint as the helper call above left it.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawUpperMark(canvas);
        drawLowerMark(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; only the two indices are passed on.
        setColorIndices(15, 90);
    }

    // Lower mark, below the vertical center of the inner bounds.
    public final void drawLowerMark(Canvas canvas) {
        path.reset();
        RectF rectF = this.innerBounds;
        // Each point is an x offset from centerX and a y offset from centerY, both scaled by
        // innerWidth; with innerWidth 100 and centerX 50 this start point sits at x 73.5.
        PathOps.moveToOffsetDown(this.innerWidth, 0.075F, rectF.centerY(), path, rectF.centerX() + this.innerWidth * 0.235F);
        CurveHelper.lineToOffsetDown(this.innerWidth, 0.075F, this.innerBounds.centerY(), path, this.innerBounds.centerX() + this.innerWidth * 0.365F);
        // The deepest point is 0.49 of innerWidth from center, which stays inside square bounds,
        // whose half-size is 0.5 of innerWidth.
        CurveHelper.lineToOffsetDown(this.innerWidth, 0.49F, this.innerBounds.centerY(), path, this.innerBounds.centerX() + this.innerWidth * 0.15F);
        CurveHelper.lineToOffsetDown(this.innerWidth, 0.075F, this.innerBounds.centerY(), path, this.innerBounds.centerX() - this.innerWidth * 0.06F);
        CurveHelper.lineToOffsetDown(this.innerWidth, 0.075F, this.innerBounds.centerY(), path, this.innerBounds.centerX() + this.innerWidth * 0.065F);
        PathHelper.endAtOffsetDown(this.innerWidth, 0.24F, this.innerBounds.centerY(), path, this.innerBounds.centerX() + this.innerWidth * 0.15F);
        canvas.drawPath(path, this.paint);
    }

    // Upper mark, reaching from above the vertical center down to it.
    public final void drawUpperMark(Canvas canvas) {
        // Because this reuses the same path as drawLowerMark, the two marks must be built and
        // painted one after the other.
        path.reset();
        RectF rectF = this.innerBounds;
        PathOps.moveToOffsetUp(this.innerWidth, 0.49F, rectF.centerY(), path, rectF.centerX() - this.innerWidth * 0.05F);
        // This point and the next repeat the lower mark's first and fifth points exactly, so the
        // two marks meet along that segment.
        CurveHelper.lineToOffsetDown(this.innerWidth, 0.075F, this.innerBounds.centerY(), path, this.innerBounds.centerX() + this.innerWidth * 0.235F);
        CurveHelper.lineToOffsetDown(this.innerWidth, 0.075F, this.innerBounds.centerY(), path, this.innerBounds.centerX() + this.innerWidth * 0.065F);
        CurveHelper.lineToOffsetUp(this.innerWidth, 0.155F, this.innerBounds.centerY(), path, this.innerBounds.centerX() - this.innerWidth * 0.05F);
        CurveHelper.lineToOffsetDown(this.innerWidth, 0.075F, this.innerBounds.centerY(), path, this.innerBounds.centerX() - this.innerWidth * 0.165F);
        PathHelper.endAtOffsetDown(this.innerWidth, 0.075F, this.innerBounds.centerY(), path, this.innerBounds.centerX() - this.innerWidth * 0.34F);
        canvas.drawPath(path, this.paint);
    }
}
