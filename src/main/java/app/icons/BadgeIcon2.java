/*
 * Draws a badge-style icon in three passes: a rounded square with a gradient ring, an outline pass
 * with an even-odd ring and a traced frame, and a thick foreground ring. All sizes scale with
 * innerWidth and are placed from innerBounds, and drawOutline shrinks both, so any pass run after
 * it draws at the smaller size. The passes share one paint and one path, and the layer and outline
 * passes reset the paint afterwards so the next pass does not inherit their shader or stroke.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.FillType;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;

public final class BadgeIcon2 extends IconDrawView {

    public BadgeIcon2(Context pContext, IconConfig icondScheme) {
        super(pContext, icondScheme);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        // The gradient runs vertically through the centre, from 0.4 of innerWidth above it to 0.4
        // below, so it spans 80 pixels at innerWidth 100.
        RectF bounds = this.innerBounds;
        float startX = bounds.centerX();
        float startY = bounds.centerY() - this.innerWidth * 0.4f;
        float endX = bounds.centerX();
        float endY = bounds.centerY() + this.innerWidth * 0.4f;
        initGradient(startX, startY, endX, endY, 0.0f, 1.0f);

        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // The corners have a radius of 20% of the width, so a 100-wide square gets 20-pixel
        // corners. The fill uses the plain colour because the shader is set only afterwards.
        canvas.drawRoundRect(bounds, bounds.width() * 0.2f, bounds.width() * 0.2f, paint);
        paint.setShader(this.gradient);
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(this.innerWidth * 0.17f);
        // At innerWidth 100 the circle has radius 33 and a 17-wide stroke, so the ring covers
        // radii 24.5 to 41.5. The gradient shader now supplies its colour.
        canvas.drawCircle(bounds.left + this.innerWidth * 0.5f, bounds.top + this.innerWidth * 0.5f, this.innerWidth * 0.33f, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {

        setColorIndices(28, 0);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        RectF outer = this.boundsY;
        // outer is copied from innerBounds before the shrink below and inset by half a stroke on
        // each side, so this step must come first.
        outer.set(this.innerBounds.left + this.strokeWidth / 2.0f, this.innerBounds.top + this.strokeWidth / 2.0f, this.innerBounds.right - this.strokeWidth / 2.0f, this.innerBounds.bottom - this.strokeWidth / 2.0f);

        RectF bounds = this.innerBounds;
        // innerBounds is shrunk in place by three stroke widths per side, and innerWidth follows
        // it. A 120-wide bounds with strokeWidth 4 becomes 96 wide, and every call insets it
        // again.
        bounds.set(bounds.left + this.strokeWidth * 3.0f, bounds.top + this.strokeWidth * 3.0f,
                bounds.right - this.strokeWidth * 3.0f, bounds.bottom - this.strokeWidth * 3.0f);
        this.innerWidth = bounds.width();

        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Style.FILL);

        float x = bounds.centerX();
        float y = bounds.centerY();
        this.path.reset();
        this.path.addCircle(x, y, this.innerWidth * 0.51f, Path.Direction.CW);

        x = bounds.centerX();
        y = bounds.centerY();
        this.path.addCircle(x, y, this.innerWidth * 0.35f, Path.Direction.CW);

        // Even-odd filling turns the two concentric circles, of radius 0.51 and 0.35 of innerWidth
        // (about 49 and 34 at 96), into a ring instead of a solid disc.
        this.path.setFillType(FillType.EVEN_ODD);

        canvas.drawPath(this.path, paint);

        StringBuilder hexBuilder = PaintFactory.setStyleAndBuilder(paint, Style.STROKE, "#");

        // The value returned here becomes the x of a circle with the same radius as the ring's
        // inner edge.
        x = PathHelper.applyColorGetCenterX(hexBuilder, this.colorHexExtra, paint, bounds);
        y = bounds.centerY();
        canvas.drawCircle(x, y, this.innerWidth * 0.35f, paint);

        DrawHelpers.setPaintColorFromParts("#", this.colorHexExtra, paint);

        // The frame corners use 15 times spareJ0, which is 0.3 of innerWidth (30 pixels at
        // innerWidth 100).
        this.spareJ0 = this.innerWidth * 0.02f;

        // badge outline, traced on the outer bounds
        this.path.reset();
        x = outer.centerX();
        y = outer.top;

        this.path.moveTo(x + this.innerWidth * 0.14f, y);
        this.path.rLineTo(this.innerWidth * 0.21f, 0);
        this.path.rQuadTo(this.spareJ0 * 15.0f, 0, this.spareJ0 * 15.0f, this.spareJ0 * 15.0f);
        this.path.rLineTo(0, this.innerWidth * 0.28f);
        PathHelper.strokePath(canvas, this.path, paint, "#", this.colorHexAlt);

        x = outer.right;
        y = outer.centerY();
        PathOps.addWave(this.innerWidth, 0.02f, y, this.path, x);

        // The path goes down, across the bottom by 0.7 of innerWidth, up by 0.7 and back along the
        // top by 0.42. Each turn is a quadratic corner of 0.3 of innerWidth.
        this.path.rLineTo(0, this.innerWidth * 0.37f);
        this.path.rQuadTo(0, this.spareJ0 * 15.0f, -this.spareJ0 * 15.0f, this.spareJ0 * 15.0f);
        this.path.rLineTo(-this.innerWidth * 0.7f, 0);
        this.path.rQuadTo(-this.spareJ0 * 15.0f, 0, -this.spareJ0 * 15.0f, -this.spareJ0 * 15.0f);
        this.path.rLineTo(0, -this.innerWidth * 0.7f);
        this.path.rQuadTo(0, -this.spareJ0 * 15.0f, this.spareJ0 * 15.0f, -this.spareJ0 * 15.0f);
        this.path.rLineTo(this.innerWidth * 0.42f, 0);
        canvas.drawPath(this.path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        this.paint.setStyle(Style.STROKE);
        this.paint.setStrokeWidth(this.innerWidth * 0.17f);
        RectF bounds = this.innerBounds;
        // A 0.17-wide stroke at radius 0.41 covers 0.325 to 0.495 of innerWidth, inside the
        // half-width. It uses whatever colour or shader the paint holds on entry.
        canvas.drawCircle(bounds.left + this.innerWidth * 0.5f, bounds.top + this.innerWidth * 0.5f, this.innerWidth * 0.41f, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        this.drawIcon(canvas);
    }
}
