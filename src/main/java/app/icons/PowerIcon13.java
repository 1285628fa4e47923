/*
 * Draws a round icon centred in innerBounds and scaled by innerWidth: an outer circle of radius
 * 0.49 widths, plus a detail shape built from a 250-degree arc, helper-placed segments and a small
 * inner ellipse. drawOutline draws a full circle in colorHexAlt, then a small circle and a
 * vertical bar. drawForeground strokes the outer circle as a ring. drawLayerOne fills the outer
 * circle with a horizontal gradient. All steps share the base class's path, paint and boundsY, so
 * where the path was last reset decides what each drawPath covers.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;

public final class PowerIcon13 extends IconDrawView {
    public PowerIcon13(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing runs first, so whatever drawIcon paints lands over it on the same canvas.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        super.setColorIndices(43, 45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // boundsY becomes a square of side 0.98 widths around the centre. With innerWidth 100 and
        // centre (50,50) it spans 1 to 99 on both axes, and the 0-to-360 arc below traces the full
        // circle inside it.
        this.boundsY.set(this.innerBounds.centerX() - (this.innerWidth * 0.49f), this.innerBounds.centerY() - (this.innerWidth * 0.49f), this.innerBounds.centerX() + (this.innerWidth * 0.49f), this.innerBounds.centerY() + (this.innerWidth * 0.49f));
        this.path.reset();
        this.path.addArc(this.boundsY, 0.0f, 360.0f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, this.paint);
        // The float returned by applyColorAndReset, moved 0.03 widths left, is the x of the small
        // circle. The return of drawAndStartBuilder stands where setPaintColor elsewhere takes a
        // StringBuilder holding "#".
        float circleX = PathHelper.applyColorAndReset(CurveHelper.drawAndStartBuilder(canvas, path, this.paint, "#"), this.colorHexExtra, this.paint, path, this.innerBounds) - (this.innerWidth * 0.03f);
        // For innerWidth 100 and centre y 50, the small circle has radius 18 and its centre sits
        // at y 52.65.
        path.addCircle(circleX, this.innerBounds.centerY() + (this.innerWidth * 0.0265f), this.innerWidth * 0.18f, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
        // The round cap holds only for the bar; it is set back to BUTT right after, so later
        // strokes with the shared paint keep flat ends.
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        // The bar at centreX + 0.15 widths spans the small circle's full height. For innerWidth
        // 100 and centre y 50 it runs from y 34.65 to 70.65, 36 units, the circle's diameter.
        canvas.drawLine(this.innerBounds.centerX() + (this.innerWidth * 0.15f), (this.innerWidth * 0.0265f) + this.innerBounds.centerY() + (-(this.innerWidth * 0.18f)), this.innerBounds.centerX() + (this.innerWidth * 0.15f), (this.innerWidth * 0.18f) + ((this.innerWidth * 0.0265f) + this.innerBounds.centerY()), this.paint);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Stroke style makes the outer circle a ring; drawDetails then switches the paint to FILL
        // and leaves it so.
        this.paint.setStyle(Paint.Style.STROKE);
        drawOuterCircle(canvas);
        drawDetails(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs horizontally through the middle half of the icon, from 0.25 widths
        // left of centre to 0.25 right, with stops 0 and 1.
        initGradient(this.innerBounds.centerX() - (this.innerWidth * 0.25f), this.innerBounds.centerY(), this.innerBounds.centerX() + (this.innerWidth * 0.25f), this.innerBounds.centerY(), 0.0f, 1.0f);
        this.paint.setShader(this.gradient);
        drawOuterCircle(canvas);
        // Resetting drops the gradient shader along with every other paint setting, so
        // anti-aliasing is turned back on before the solid colorHexAlt detail is drawn.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawDetails(canvas);
    }

    /**
     * The path is not reset on entry. After drawOuterCircle the outer circle is still in it, and
     * with EVEN_ODD the area inside both that circle and the detail outline stays unfilled,
     * cutting the detail out of the disc.
     */
    public final void drawDetails(Canvas canvas) {
        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // The arc's box reaches 0.255 widths left and 0.225 right of centre, and 0.245 above and
        // below. Starting at 55 degrees and sweeping 250 ends at 305, so the arc is open on the
        // right side.
        this.boundsY.set(this.innerBounds.centerX() - (this.innerWidth * 0.255f), this.innerBounds.centerY() - (this.innerWidth * 0.245f), this.innerBounds.centerX() + (this.innerWidth * 0.225f), this.innerBounds.centerY() + (this.innerWidth * 0.245f));
        this.path.addArc(this.boundsY, 55.0f, 250.0f);
        // The four helper calls share fraction 0.23 and centre y, with x at 0.124 and then 0.225
        // widths right of centre, continuing the contour from the arc's end across that open right
        // side.
        CurveHelper.lineToAbove(this.innerWidth, 0.23f, this.innerBounds.centerY(), path, this.innerBounds.centerX() + (this.innerWidth * 0.124f));
        Path path2 = this.path;
        CurveHelper.lineToAbove(this.innerWidth, 0.23f, this.innerBounds.centerY(), path2, this.innerBounds.centerX() + (this.innerWidth * 0.225f));
        Path path3 = this.path;
        CurveHelper.lineToBelow(this.innerWidth, 0.23f, this.innerBounds.centerY(), path3, this.innerBounds.centerX() + (this.innerWidth * 0.225f));
        Path path4 = this.path;
        PathHelper.lineToBelowAndClose(this.innerWidth, 0.23f, this.innerBounds.centerY(), path4, this.innerBounds.centerX() + (this.innerWidth * 0.124f));
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // After the reset a separate ellipse is drawn. For innerWidth 100 it spans centre -15 to
        // +12.5 in x and -15.6 to +15.7 in y, so it is slightly off-centre and taller than wide.
        this.boundsY.set(this.innerBounds.centerX() - (this.innerWidth * 0.15f), this.innerBounds.centerY() - (this.innerWidth * 0.156f), this.innerBounds.centerX() + (this.innerWidth * 0.125f), this.innerBounds.centerY() + (this.innerWidth * 0.157f));
        this.path.addArc(this.boundsY, 0.0f, 360.0f);
        canvas.drawPath(this.path, this.paint);
    }

    public final void drawOuterCircle(Canvas canvas) {
        this.path.reset();
        this.path.addCircle(this.innerBounds.centerX(), this.innerBounds.centerY(), this.innerWidth * 0.49f, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
    }
}
