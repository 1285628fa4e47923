/*
 * Draws a row of upright bars above a row of dots, all sized from innerWidth inside the inner
 * bounds. drawOutline30 paints the bars with the current paint and also stores the bounds' center
 * in originX and centerY. drawDotRow reads those two fields to place its circles, so it must run
 * after drawOutline30 for the same bounds, an order that drawLayerOne and drawForeground both
 * keep. drawLayerOne fills the bars flat and the dots through a vertical gradient. drawOutline
 * renders a separate marks-and-dots version from its own coordinates.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class DotRowIcon extends IconDrawView {
    public DotRowIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the fixed index pair is handed to setColorIndices.
        setColorIndices(32, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // The gradient runs from the bottom edge up to 0.1 innerWidth above center; with
        // innerWidth 100 and the bottom 50 px below center it spans 60 px and covers the dot row
        // 24 px below center.
        initGradient(bounds.centerX(), bounds.bottom, bounds.centerX(), bounds.centerY() - (this.innerWidth * 0.1F), 0.0F, 1.0F);
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // Bars go first, in the flat colorHexAlt, and this call also sets the originX and centerY
        // that drawDotRow needs; swapping the two calls would place the dots from values left by
        // an earlier pass.
        drawOutline30(canvas);
        this.paint.setShader(this.gradient);
        drawDotRow(canvas);
        // Clearing the paint drops the shader so later passes on the shared paint don't inherit
        // the gradient; anti-aliasing has to be switched back on because reset clears it.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Each pair of helper calls below adds one segment, and drawPathCenterX draws it. Its
        // float result becomes the x base for the next segment's first point, while the second
        // point still offsets from bounds.centerX().
        StringBuilder builder = PathHelper.setCapWithBuilder(this.paint, Paint.Cap.ROUND, "#");
        androidx.activity.result.DrawHelpers.setPaintColor(builder, this.colorHexAlt, this.paint);
        this.path.reset();
        RectF bounds = this.innerBounds;
        PathOps.addPointTop(this.innerWidth, 0.2F, bounds.top, this.path, bounds.centerX() - (this.innerWidth * 0.475F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.635F, bounds.top, this.path, bounds.centerX() - (this.innerWidth * 0.475F));
        float x = PathHelper.drawPathCenterX(canvas, this.path, this.paint, bounds);
        PathOps.addPointTop(this.innerWidth, 0.2F, bounds.top, this.path, x + (this.innerWidth * 0.475F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.635F, bounds.top, this.path, bounds.centerX() + (this.innerWidth * 0.475F));
        x = PathHelper.drawPathCenterX(canvas, this.path, this.paint, bounds);
        // From here the segments sit at the vertical center, one short mark per offset from ±0.38
        // down to ±0.095 innerWidth, which is ±38 to ±9.5 px at innerWidth 100.
        PathOps.addPointCenter(this.innerWidth, 0.1F, bounds.centerY(), this.path, x + (this.innerWidth * 0.3825F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.14F, bounds.centerY(), this.path, bounds.centerX() + (this.innerWidth * 0.3825F));
        x = PathHelper.drawPathCenterX(canvas, this.path, this.paint, bounds);
        PathOps.addPointCenter(this.innerWidth, 0.1F, bounds.centerY(), this.path, x - (this.innerWidth * 0.38F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.14F, bounds.centerY(), this.path, bounds.centerX() - (this.innerWidth * 0.38F));
        x = PathHelper.drawPathCenterX(canvas, this.path, this.paint, bounds);
        PathOps.addPointCenter(this.innerWidth, 0.1F, bounds.centerY(), this.path, x + (this.innerWidth * 0.2825F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.14F, bounds.centerY(), this.path, bounds.centerX() + (this.innerWidth * 0.2825F));
        x = PathHelper.drawPathCenterX(canvas, this.path, this.paint, bounds);
        PathOps.addPointCenter(this.innerWidth, 0.1F, bounds.centerY(), this.path, x + (this.innerWidth * 0.195F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.14F, bounds.centerY(), this.path, bounds.centerX() + (this.innerWidth * 0.195F));
        x = PathHelper.drawPathCenterX(canvas, this.path, this.paint, bounds);
        PathOps.addPointCenter(this.innerWidth, 0.1F, bounds.centerY(), this.path, x + (this.innerWidth * 0.095F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.14F, bounds.centerY(), this.path, bounds.centerX() + (this.innerWidth * 0.095F));
        x = PathHelper.drawPathCenterX(canvas, this.path, this.paint, bounds);
        PathOps.addPointCenter(this.innerWidth, 0.1F, bounds.centerY(), this.path, x - (this.innerWidth * 0.2825F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.14F, bounds.centerY(), this.path, bounds.centerX() - (this.innerWidth * 0.2825F));
        x = PathHelper.drawPathCenterX(canvas, this.path, this.paint, bounds);
        PathOps.addPointCenter(this.innerWidth, 0.1F, bounds.centerY(), this.path, x - (this.innerWidth * 0.195F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.14F, bounds.centerY(), this.path, bounds.centerX() - (this.innerWidth * 0.195F));
        x = PathHelper.drawPathCenterX(canvas, this.path, this.paint, bounds);
        PathOps.addPointCenter(this.innerWidth, 0.1F, bounds.centerY(), this.path, x - (this.innerWidth * 0.095F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.14F, bounds.centerY(), this.path, bounds.centerX() - (this.innerWidth * 0.095F));
        // After the last mark the path is drawn and the paint switched to colorHexExtra. The
        // returned x anchors a center segment 0.21 innerWidth long, which is handed to
        // drawPathSetColor along with colorHexAlt.
        StringBuilder builder1 = CurveHelper.drawPathWithBuilder(canvas, this.path, this.paint, "#");
        x = PathHelper.applyColorCenterX(builder1, this.colorHexExtra, this.paint, this.path, bounds);
        PathOps.addPointCenter(this.innerWidth, 0.21F, bounds.centerY(), this.path, x);
        CurveHelper.addCurvePoint(this.innerWidth, 0.14F, bounds.centerY(), this.path, bounds.centerX());
        PathHelper.drawPathSetColor(canvas, this.path, this.paint, "#", this.colorHexAlt);
        // Switching to FILL makes the circles solid. The two end dots have radius 0.055 innerWidth
        // at ±0.4585, 0.24 below center; with innerWidth 100 they are 11 px across and 45.85 px
        // either side.
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(bounds.centerX() - (this.innerWidth * 0.4585F), bounds.centerY() + (this.innerWidth * 0.24F), this.innerWidth * 0.055F, this.paint);
        canvas.drawCircle(bounds.centerX() + (this.innerWidth * 0.4585F), bounds.centerY() + (this.innerWidth * 0.24F), this.innerWidth * 0.055F, this.paint);
        // The nine inner dots take colorHexExtra and radius 0.027 innerWidth (2.7 px at width
        // 100), on the same line as the end dots.
        this.paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        canvas.drawCircle(bounds.centerX(), bounds.centerY() + (this.innerWidth * 0.24F), this.innerWidth * 0.027F, this.paint);
        canvas.drawCircle(bounds.centerX() + (this.innerWidth * 0.095F), bounds.centerY() + (this.innerWidth * 0.24F), this.innerWidth * 0.027F, this.paint);
        canvas.drawCircle(bounds.centerX() + (this.innerWidth * 0.175F), bounds.centerY() + (this.innerWidth * 0.24F), this.innerWidth * 0.027F, this.paint);
        canvas.drawCircle(bounds.centerX() + (this.innerWidth * 0.27F), bounds.centerY() + (this.innerWidth * 0.24F), this.innerWidth * 0.027F, this.paint);
        canvas.drawCircle(bounds.centerX() + (this.innerWidth * 0.355F), bounds.centerY() + (this.innerWidth * 0.24F), this.innerWidth * 0.027F, this.paint);
        canvas.drawCircle(bounds.centerX() - (this.innerWidth * 0.085F), bounds.centerY() + (this.innerWidth * 0.24F), this.innerWidth * 0.027F, this.paint);
        canvas.drawCircle(bounds.centerX() - (this.innerWidth * 0.165F), bounds.centerY() + (this.innerWidth * 0.24F), this.innerWidth * 0.027F, this.paint);
        canvas.drawCircle(bounds.centerX() - (this.innerWidth * 0.26F), bounds.centerY() + (this.innerWidth * 0.24F), this.innerWidth * 0.027F, this.paint);
        canvas.drawCircle(bounds.centerX() - (this.innerWidth * 0.345F), bounds.centerY() + (this.innerWidth * 0.24F), this.innerWidth * 0.027F, this.paint);
    }

    // Row of circles below the center, relative to the origin stored by drawOutline30.
    public final void drawDotRow(Canvas canvas) {
        // All eleven circles go into one path, so a single drawPath fills them together with
        // whatever shader the caller set; the reset keeps bar geometry from drawOutline30 out of
        // it.
        this.path.reset();
        float dotTop = this.centerY + (this.innerWidth * 0.24F);
        // The two outer circles use radius 0.0477 innerWidth at ±0.44, and the nine between them
        // use 0.022, that is 4.77 and 2.2 px at innerWidth 100, all 24 px below centerY.
        this.path.addCircle(this.originX + (this.innerWidth * 0.44F), dotTop, this.innerWidth * 0.0477F, Path.Direction.CW);
        this.path.addCircle(this.originX - (this.innerWidth * 0.44F), this.centerY + (this.innerWidth * 0.24F), this.innerWidth * 0.0477F, Path.Direction.CW);
        this.path.addCircle(this.originX - (this.innerWidth * 0.325F), this.centerY + (this.innerWidth * 0.24F), this.innerWidth * 0.022F, Path.Direction.CW);
        this.path.addCircle(this.originX - (this.innerWidth * 0.24F), this.centerY + (this.innerWidth * 0.24F), this.innerWidth * 0.022F, Path.Direction.CW);
        this.path.addCircle(this.originX - (this.innerWidth * 0.155F), this.centerY + (this.innerWidth * 0.24F), this.innerWidth * 0.022F, Path.Direction.CW);
        this.path.addCircle(this.originX - (this.innerWidth * 0.077F), this.centerY + (this.innerWidth * 0.24F), this.innerWidth * 0.022F, Path.Direction.CW);
        this.path.addCircle(this.originX + (this.innerWidth * 0.005F), this.centerY + (this.innerWidth * 0.24F), this.innerWidth * 0.022F, Path.Direction.CW);
        this.path.addCircle(this.originX + (this.innerWidth * 0.085F), this.centerY + (this.innerWidth * 0.24F), this.innerWidth * 0.022F, Path.Direction.CW);
        this.path.addCircle(this.originX + (this.innerWidth * 0.165F), this.centerY + (this.innerWidth * 0.24F), this.innerWidth * 0.022F, Path.Direction.CW);
        this.path.addCircle(this.originX + (this.innerWidth * 0.25F), this.centerY + (this.innerWidth * 0.24F), this.innerWidth * 0.022F, Path.Direction.CW);
        this.path.addCircle(this.originX + (this.innerWidth * 0.325F), this.centerY + (this.innerWidth * 0.24F), this.innerWidth * 0.022F, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Paints upright rounded bars that share a bottom at 0.635 innerWidth below the top edge: a
     * tall bar and four shorter ones in from each side, plus one near the middle. It also records
     * the inner center in originX and centerY for drawDotRow.
     */
    public final void drawOutline30(Canvas canvas) {
        RectF bounds = this.innerBounds;
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // The left tall bar spans 0.04 to 0.07 innerWidth from the left edge and 0.255 to 0.635
        // down. Each quadratic control point lies 0.025 innerWidth beyond the bar's end, rounding
        // its bottom and top.
        PathOps.addPointTop(this.innerWidth, 0.255F, bounds.top, this.path, bounds.left + (this.innerWidth * 0.04F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.635F, bounds.top, this.path, bounds.left + (this.innerWidth * 0.04F));
        this.path.quadTo(bounds.left + (this.innerWidth * 0.055F), bounds.top + (this.innerWidth * 0.66F), bounds.left + (this.innerWidth * 0.07F), bounds.top + (this.innerWidth * 0.635F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.255F, bounds.top, this.path, bounds.left + (this.innerWidth * 0.07F));
        this.path.quadTo(bounds.left + (this.innerWidth * 0.055F), bounds.top + (this.innerWidth * 0.23F), bounds.left + (this.innerWidth * 0.04F), bounds.top + (this.innerWidth * 0.255F));
        canvas.drawPath(this.path, this.paint);
        for (int i = 0; i < 4; i++) {
            // spareW is the bar pitch, reassigned on every pass. On this side it is 0.0895
            // innerWidth, so with innerWidth 100 the bars start 13, 21.95, 30.9 and 39.85 px from
            // the left edge, each 3 px wide and 0.2 innerWidth tall.
            this.spareW = this.innerWidth * 0.0895F;
            this.path.reset();
            PathOps.addPointTop(this.innerWidth, 0.435F, bounds.top, this.path, bounds.left + (this.innerWidth * 0.13F) + (this.spareW * i));
            CurveHelper.addCurvePoint(this.innerWidth, 0.635F, bounds.top, this.path, bounds.left + (this.innerWidth * 0.13F) + (this.spareW * i));
            this.path.quadTo(bounds.left + (this.innerWidth * 0.145F) + (this.spareW * i), bounds.top + (this.innerWidth * 0.66F), bounds.left + (this.innerWidth * 0.16F) + (this.spareW * i), bounds.top + (this.innerWidth * 0.635F));
            CurveHelper.addCurvePoint(this.innerWidth, 0.435F, bounds.top, this.path, bounds.left + (this.innerWidth * 0.16F) + (this.spareW * i));
            this.path.quadTo(bounds.left + (this.innerWidth * 0.145F) + (this.spareW * i), bounds.top + (this.innerWidth * 0.42F), bounds.left + (this.innerWidth * 0.13F) + (this.spareW * i), bounds.top + (this.innerWidth * 0.435F));
            canvas.drawPath(this.path, this.paint);
        }
        PathOps.addPointTop(this.innerWidth, 0.255F, bounds.top, this.path, bounds.right - (this.innerWidth * 0.04F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.635F, bounds.top, this.path, bounds.right - (this.innerWidth * 0.04F));
        this.path.quadTo(bounds.right - (this.innerWidth * 0.055F), bounds.top + (this.innerWidth * 0.66F), bounds.right - (this.innerWidth * 0.07F), bounds.top + (this.innerWidth * 0.635F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.255F, bounds.top, this.path, bounds.right - (this.innerWidth * 0.07F));
        this.path.quadTo(bounds.right - (this.innerWidth * 0.055F), bounds.top + (this.innerWidth * 0.23F), bounds.right - (this.innerWidth * 0.04F), bounds.top + (this.innerWidth * 0.255F));
        canvas.drawPath(this.path, this.paint);
        for (int i2 = 0; i2 < 4; i2++) {
            // The right side uses a pitch of 0.088 innerWidth, so at innerWidth 100 the mirrored
            // bars sit 13, 21.8, 30.6 and 39.4 px in from the right edge, slightly tighter than on
            // the left.
            this.spareW = this.innerWidth * 0.088F;
            this.path.reset();
            PathOps.addPointTop(this.innerWidth, 0.435F, bounds.top, this.path, bounds.right - (this.innerWidth * 0.13F) - (this.spareW * i2));
            CurveHelper.addCurvePoint(this.innerWidth, 0.635F, bounds.top, this.path, bounds.right - (this.innerWidth * 0.13F) - (this.spareW * i2));
            this.path.quadTo(bounds.right - (this.innerWidth * 0.145F) - (this.spareW * i2), bounds.top + (this.innerWidth * 0.66F), bounds.right - (this.innerWidth * 0.16F) - (this.spareW * i2), bounds.top + (this.innerWidth * 0.635F));
            CurveHelper.addCurvePoint(this.innerWidth, 0.435F, bounds.top, this.path, bounds.right - (this.innerWidth * 0.16F) - (this.spareW * i2));
            this.path.quadTo(bounds.right - (this.innerWidth * 0.145F) - (this.spareW * i2), bounds.top + (this.innerWidth * 0.42F), bounds.right - (this.innerWidth * 0.13F) - (this.spareW * i2), bounds.top + (this.innerWidth * 0.435F));
            canvas.drawPath(this.path, this.paint);
        }
        this.path.reset();
        // The middle bar spans 0.48 to 0.52 innerWidth in from the right edge and is 0.29
        // innerWidth tall, between the tall side bars (0.38) and the short ones (0.2).
        PathOps.addPointTop(this.innerWidth, 0.345F, bounds.top, this.path, bounds.right - (this.innerWidth * 0.48F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.635F, bounds.top, this.path, bounds.right - (this.innerWidth * 0.48F));
        this.path.quadTo(bounds.right - (this.innerWidth * 0.5F), bounds.top + (this.innerWidth * 0.66F), bounds.right - (this.innerWidth * 0.52F), bounds.top + (this.innerWidth * 0.635F));
        CurveHelper.addCurvePoint(this.innerWidth, 0.345F, bounds.top, this.path, bounds.right - (this.innerWidth * 0.52F));
        this.path.quadTo(bounds.right - (this.innerWidth * 0.5F), bounds.top + (this.innerWidth * 0.32F), bounds.right - (this.innerWidth * 0.48F), bounds.top + (this.innerWidth * 0.345F));
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Same order as drawLayerOne, so the origin fields are set before the dots use them, but
        // with no shader: both parts take the paint's current color and the FILL style set in
        // drawOutline30.
        drawOutline30(canvas);
        drawDotRow(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
