/*
 * Draws a figure made of a straight-segment polyline and an open oval arc, scaled by innerWidth
 * from innerBounds. In drawOutline it instead draws separate segments and a filled disc.
 * drawOutline16 clears the shared path and draws it with whatever style the paint holds. drawArc
 * draws straight onto the canvas, using boundsY as a scratch rectangle, so neither method depends
 * on the other's path. drawLayerOne gives the polyline a flat colour and the arc a gradient, while
 * drawForeground draws both with the current paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class LeafSymbolIcon2 extends IconDrawView {
    public LeafSymbolIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(31, 270);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        initGradient(rectF.centerX() - (this.innerWidth * 0.5f), rectF.centerY(), rectF.centerX() + (this.innerWidth * 0.05f), rectF.centerY(), 0.5f, 1.0f);
        // Color.parseColor throws IllegalArgumentException if colorHexAlt is not a valid hex
        // colour.
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawOutline16(canvas);
        // The shader is set after the polyline, so only the arc takes the gradient, which
        // overrides the flat colour.
        paint.setShader(this.gradient);
        drawArc(canvas);
        // Reset clears the shader so later layers do not inherit the gradient. Anti-aliasing has
        // to be set again afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorBuilder.applyHexColor(new StringBuilder("#"), this.colorHexAlt, paint);
        path.reset();
        RectF rectF = this.innerBounds;
        float centerX = rectF.centerX();
        float f = this.innerWidth;
        PathOps.moveTo(f, 0.01f, rectF.top, path, (0.475f * f) + centerX);
        float centerX2 = rectF.centerX();
        float f2 = this.innerWidth;
        CurveHelper.lineTo(f2, 0.01f, rectF.top, path, (0.1f * f2) + centerX2);
        float centerX3 = rectF.centerX();
        float f3 = this.innerWidth;
        CurveHelper.lineTo(f3, 0.36f, rectF.top, path, (0.1f * f3) + centerX3);
        canvas.drawPath(path, paint);
        path.reset();
        StringBuilder sb = new StringBuilder("#");
        String str = this.colorHexExtra;
        // The float returned here is used as the base x for the next segment, in place of the
        // centre x.
        float measure = PathHelper.applyColorAndMeasure(sb, str, paint, rectF);
        float f4 = this.innerWidth;
        PathOps.moveTo(f4, 0.425f, rectF.top, path, (0.1f * f4) + measure);
        float centerX4 = rectF.centerX();
        float f5 = this.innerWidth;
        CurveHelper.lineTo(f5, 0.75f, rectF.top, path, (0.1f * f5) + centerX4);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + str));
        path.reset();
        // At innerWidth 100 with centre (50,50), the disc centre is (37.25, 76) and its radius is
        // 25. drawArc's oval centre is (38.75, 74.5) when innerBounds is 100 wide, so the disc
        // sits under the arc.
        float centerX5 = rectF.centerX() - (this.innerWidth * 0.1275f);
        float centerY = rectF.centerY();
        float f6 = this.innerWidth;
        path.addCircle(centerX5, centerY + (0.26f * f6), f6 * 0.25f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawOutline16(canvas);
        drawArc(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawArc(Canvas canvas) {
        RectF rectF = this.boundsY;
        RectF rectF2 = this.innerBounds;
        // The oval is 0.495w wide and 0.49w tall, hanging below the centre line.
        rectF.set(rectF2.left + (this.innerWidth * 0.14f), rectF2.centerY(), rectF2.left + (this.innerWidth * 0.635f), rectF2.centerY() + (this.innerWidth * 0.49f));
        // Starting at 290° and sweeping -290° runs counterclockwise through the left and bottom
        // back to 0°, leaving the upper-right 70° open. useCenter is false, so no radii are drawn.
        // The 0° end lies at left + 0.635w, the same x as the vertical run in drawOutline16.
        canvas.drawArc(rectF, 290.0f, -290.0f, false, this.paint);
    }

    public final void drawOutline16(Canvas canvas) {
        path.reset();
        RectF rectF = this.innerBounds;
        float f = rectF.left;
        float f2 = this.innerWidth;
        // The x offsets from the left edge step through 0.75, 0.47, 0.47, 0.635, 0.635, 0.86 and
        // 0.86 of innerWidth. Each pairs with a fraction between 0.001 and 0.75. Every step except
        // the one from (0.47, 0.515) to (0.635, 0.75) keeps either the x or the fraction
        // unchanged.
        PathOps.moveTo(f2, 0.001f, rectF.top, path, (0.75f * f2) + f);
        float f3 = rectF.left;
        float f4 = this.innerWidth;
        CurveHelper.lineTo(f4, 0.001f, rectF.top, path, (0.47f * f4) + f3);
        float f5 = rectF.left;
        float f6 = this.innerWidth;
        CurveHelper.lineTo(f6, 0.515f, rectF.top, path, (0.47f * f6) + f5);
        float f7 = rectF.left;
        float f8 = this.innerWidth;
        CurveHelper.lineTo(f8, 0.75f, rectF.top, path, (0.635f * f8) + f7);
        float f9 = rectF.left;
        float f10 = this.innerWidth;
        CurveHelper.lineTo(f10, 0.173f, rectF.top, path, (0.635f * f10) + f9);
        float f11 = rectF.left;
        float f12 = this.innerWidth;
        CurveHelper.lineTo(f12, 0.173f, rectF.top, path, (0.86f * f12) + f11);
        float f13 = rectF.left;
        float f14 = this.innerWidth;
        PathHelper.lineToEnd(f14, 0.001f, rectF.top, path, (0.86f * f14) + f13);
        // The path is drawn with whatever style and colour the caller left on the paint.
        canvas.drawPath(path, this.paint);
    }
}
