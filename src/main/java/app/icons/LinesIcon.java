/*
 * Draws an icon made of a filled rectangle, a ring and a notched shape, all placed by fractions of
 * innerWidth around the centre of innerBounds, on top of the IconDrawView base. drawLayerOne fills
 * the rectangle and ring in colorHexAlt and the notched shape with a vertical gradient,
 * drawForeground draws the same shapes with whatever paint it is given, and drawOutline draws a
 * circle, an X and a vertical line in two colours. The drawing methods share the inherited paint
 * and path, so each clears or restyles them before use.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class LinesIcon extends IconDrawView {

    public LinesIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF box = this.innerBounds;
        // Gradient axis runs vertically through the centre, from 0.25 × innerWidth below it to
        // 0.25 × innerWidth above; with innerWidth 100 that is centerY + 25 up to centerY − 25.
        initGradient(
                box.centerX(),
                box.centerY() + this.innerWidth * 0.25f,
                box.centerX(),
                box.centerY() - this.innerWidth * 0.25f,
                0.0f, 1.0f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // Rectangle and ring are drawn before the shader is set, so only the shape from drawTicks
        // gets the gradient.
        drawRectAndRing(canvas);
        paint.setShader(this.gradient);

        drawTicks(canvas);

        // Paint.reset also clears the anti-alias flag and the shader left by this layer, so
        // anti-aliasing is switched back on for the next user of the shared paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF box = this.innerBounds;

        float midX = box.centerX();
        // Centre, half width and the circle's position and radius are written to inherited fields
        // as well as locals, so they stay on the view after this call.
        this.originX = midX;
        float midY = box.centerY();
        this.centerY = midY;
        float width = this.innerWidth;
        float half = 0.5f * width;
        this.halfWidth = half;
        float circleX = PathOps.offsetLeftByPercent(box, 30.25f, 100.0f, midX);
        this.spareI = circleX;
        float circleY = PathHelper.offsetYByPercent(box, 4.0f, 100.0f, midY);
        this.spareN = circleY;
        float radius = half * 0.37f;
        this.spareP = radius;

        canvas.drawCircle(circleX, circleY, radius, paint);

        // This line and the next cross to form an X right of centre; with half = 50 the first runs
        // from (+20, −20) to (+49.75, +9.75) relative to the centre and the second from (+49.75,
        // −19.5) to (+20, +10.25).
        canvas.drawLine(
                this.originX + half * 0.4f, this.centerY - half * 0.4f,
                this.originX + half * 0.995f, this.centerY + half * 0.195f, paint);

        canvas.drawLine(
                this.originX + half * 0.995f, this.centerY - half * 0.39f,
                this.originX + half * 0.4f, this.centerY + (half * 0.205f), paint);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        canvas.drawLine(
                this.originX + (half * 0.09f),
                this.centerY - (half * 0.705f),
                this.originX + (half * 0.09f),
                this.centerY + (half * 0.495f), paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawRectAndRing(canvas);
        drawTicks(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setColorIndices(21, 0);
    }

    public final void drawRectAndRing(Canvas canvas) {

        RectF box = this.innerBounds;
        // Rectangle spans 0.02 to 0.155 × innerWidth right of centre and ±0.28 × innerWidth
        // vertically; for innerWidth 100 that is 13.5 wide and 56 tall.
        float rectLeft = box.centerX() + (this.innerWidth * 0.02f);
        float rectTop = box.centerY() - (this.innerWidth * 0.28f);
        canvas.drawRect(
                rectLeft, rectTop, box.centerX() + (this.innerWidth * 0.155f),
                box.centerY() + (this.innerWidth * 0.28f), this.paint);

        paint.setStyle(Paint.Style.STROKE);

        path.reset();

        path.addCircle(box.centerX() - (this.innerWidth * 0.26f),
                box.centerY(), this.innerWidth * 0.2325f,
                Path.Direction.CW);
        // Only the outer circle is in the path at this point, so this stroke traces the ring's
        // outer edge.
        canvas.drawPath(path, paint);

        path.addCircle(box.centerX() - (this.innerWidth * 0.26f),
                box.centerY(), this.innerWidth * 0.07f,
                Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        // With the 0.07 × innerWidth circle added to the same path, even-odd filling paints only
        // the band between radius 7 and 23.25 (innerWidth 100). Path.reset keeps the fill type, so
        // even-odd and the FILL style carry over into drawTicks.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public final void drawTicks(Canvas canvas) {
        path.reset();

        RectF box = this.innerBounds;
        // upper edge, traced left to right
        PathOps.moveToAbove(this.innerWidth, 0.14f, box.centerY(), path, box.centerX() + this.innerWidth * 0.21f);
        // Each point passes innerWidth, a fraction of it, centerY and an X offset; the fraction
        // steps 0.14, 0.09, 0.14, then 0.05, giving a notch at 0.35 × innerWidth and a narrower
        // end at 0.49.
        CurveHelper.lineToAbove(this.innerWidth, 0.14f, box.centerY(), path, box.centerX() + this.innerWidth * 0.3f);
        CurveHelper.lineToAbove(this.innerWidth, 0.09f, box.centerY(), path, box.centerX() + this.innerWidth * 0.35f);
        CurveHelper.lineToAbove(this.innerWidth, 0.14f, box.centerY(), path, box.centerX() + this.innerWidth * 0.4f);
        CurveHelper.lineToAbove(this.innerWidth, 0.14f, box.centerY(), path, box.centerX() + this.innerWidth * 0.49f);
        CurveHelper.lineToAbove(this.innerWidth, 0.05f, box.centerY(), path, box.centerX() + this.innerWidth * 0.49f);
        // The value returned here, not box.centerX(), is the base X for the first point of the
        // lower edge.
        float rightNotchX = PathHelper.lineToCenterY(box, path, box.centerX() + this.innerWidth * 0.44f);

        // lower edge, traced back right to left
        CurveHelper.lineToBelow(this.innerWidth, 0.05f, box.centerY(), path, rightNotchX + this.innerWidth * 0.49f);
        CurveHelper.lineToBelow(this.innerWidth, 0.14f, box.centerY(), path, box.centerX() + this.innerWidth * 0.49f);
        CurveHelper.lineToBelow(this.innerWidth, 0.14f, box.centerY(), path, box.centerX() + this.innerWidth * 0.4f);
        CurveHelper.lineToBelow(this.innerWidth, 0.09f, box.centerY(), path, box.centerX() + this.innerWidth * 0.35f);
        CurveHelper.lineToBelow(this.innerWidth, 0.14f, box.centerY(), path, box.centerX() + this.innerWidth * 0.3f);
        CurveHelper.lineToBelow(this.innerWidth, 0.14f, box.centerY(), path, box.centerX() + this.innerWidth * 0.21f);
        CurveHelper.lineToBelow(this.innerWidth, 0.05f, box.centerY(), path, box.centerX() + this.innerWidth * 0.21f);
        float leftNotchX = PathHelper.lineToCenterY(box, path, box.centerX() + this.innerWidth * 0.26f);
        PathHelper.endLineAbove(this.innerWidth, 0.05f, box.centerY(), path, leftNotchX + this.innerWidth * 0.21f);

        canvas.drawPath(path, paint);
    }
}
