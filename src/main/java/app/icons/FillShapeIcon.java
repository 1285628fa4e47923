/*
 * Draws an icon built from three arched columns, a fan joining their arch tops, and a narrow
 * tapered cap above them, in three modes that differ in size and color. The shape methods read the
 * shared fields originX, centerY and halfWidth, which each mode sets from innerBounds before
 * calling them. They all reuse the base view's single Path and Paint. The filled mode paints the
 * columns and fan with a horizontal gradient at varying opacities. The outline mode shrinks
 * everything to 93% and draws the cap in a second color.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.lw.homelauncher.customkeyboard.CurveHelper;

import drawing.PathLineHelper;
import app.geometry.PathOps;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import config.IconConfig;

public final class FillShapeIcon extends IconDrawView {

    public FillShapeIcon(Context context, IconConfig config) {
        super(context, config);
        this.boundsCopy = new RectF();
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient axis is horizontal across the full inner width at the vertical center. With
        // innerWidth 100 it runs from cx-50 to cx+50.
        initGradient(
                innerBounds.centerX() - this.innerWidth * 0.5f, innerBounds.centerY(),
                innerBounds.centerX() + this.innerWidth * 0.5f, innerBounds.centerY(), 0.2f, 0.8f);
        this.originX = innerBounds.centerX();
        this.centerY = innerBounds.centerY();
        // halfWidth is 0.5 of the width here and in drawForeground but 0.465 in drawOutline.
        // Outline shapes therefore come out at 93% of the size, scaled about the same center.
        this.halfWidth = this.innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        // The stroke width is set only in this mode: innerWidth/250, which is 0.4 for innerWidth
        // 100.
        paint.setStrokeWidth(this.innerWidth / 250);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // The cap is drawn before the shader is attached, so it takes the flat colorHexAlt while
        // the later shapes get the gradient.
        drawBase(canvas);
        paint.setShader(this.gradient);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawLeftStroke(canvas);
        // Prefixing two hex digits to a six-digit colorHexAlt gives the #AARRGGBB form
        // Color.parseColor accepts, here alpha EB (235 of 255). With a shader set, the paint's
        // alpha still modulates the gradient, so the pieces differ only in opacity. A colorHexAlt
        // that is not six hex digits makes parseColor throw.
        paint.setColor(Color.parseColor("#EB" + this.colorHexAlt));
        drawMiddleStroke(canvas);
        paint.setColor(Color.parseColor("#F5" + this.colorHexAlt));
        drawRightStroke(canvas);
        paint.setColor(Color.parseColor("#B3" + this.colorHexAlt));
        drawBottomStrokes(canvas);
        // reset() drops the gradient so later modes do not inherit it. It also clears
        // anti-aliasing, which is then turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        this.originX = innerBounds.centerX();
        this.centerY = innerBounds.centerY();
        this.halfWidth = this.innerWidth * 0.465f;
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // Every piece but the cap uses colorHexAlt with the paint's current style. Only the cap
        // switches to FILL_AND_STROKE in colorHexExtra, and it is drawn last so it sits over the
        // fan's top edge.
        drawLeftStroke(canvas);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawMiddleStroke(canvas);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawRightStroke(canvas);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawBottomStrokes(canvas);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        drawBase(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.originX = innerBounds.centerX();
        this.centerY = innerBounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        // Uses the same opacity steps as drawLayerOne, plus an E6 alpha on the left column. This
        // method sets no shader itself, and the cap is drawn last at full opacity.
        paint.setColor(Color.parseColor("#E6" + this.colorHexAlt));
        drawLeftStroke(canvas);
        paint.setColor(Color.parseColor("#EB" + this.colorHexAlt));
        drawMiddleStroke(canvas);
        paint.setColor(Color.parseColor("#F5" + this.colorHexAlt));
        drawRightStroke(canvas);
        paint.setColor(Color.parseColor("#B3" + this.colorHexAlt));
        drawBottomStrokes(canvas);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawBase(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(7, 90);
    }

    public final void drawLeftStroke(Canvas canvas) {
        path.reset();
        // The left column has a bottom edge at centerY + halfWidth, from 0.45 to 0.2 of halfWidth
        // left of originX. Its right side rises to 0.35 below center. A control point 0.175 above
        // center then arches the top back down to 0.3 below center on the left, before close().
        path.moveTo(this.originX - this.halfWidth * 0.45f, this.centerY + this.halfWidth);
        path.lineTo(this.originX - this.halfWidth * 0.2f, this.centerY + this.halfWidth);
        CurveHelper.lineToBelow(this.halfWidth, 0.35f, this.centerY, path, this.originX - this.halfWidth * 0.2f);
        path.quadTo(this.originX - this.halfWidth * 0.325f, this.centerY - this.halfWidth * 0.175f, this.originX - this.halfWidth * 0.45f, this.centerY + this.halfWidth * 0.3f);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    public final void drawMiddleStroke(Canvas canvas) {
        path.reset();
        path.moveTo(this.originX - this.halfWidth * 0.2f, this.centerY + this.halfWidth);
        CurveHelper.lineToBelow(this.halfWidth, 0.35f, this.centerY, path, this.originX - this.halfWidth * 0.2f);
        path.quadTo(this.originX, this.centerY - this.halfWidth * 0.175f, this.originX + this.halfWidth * 0.18f, this.centerY + this.halfWidth * 0.35f);
        // The contour stops after lineToOffset without close(); Android fills an open contour as
        // if it were closed.
        PathLineHelper.lineToOffset(this.centerY, this.halfWidth, path, this.originX + 0.18f * this.halfWidth);
        canvas.drawPath(path, this.paint);
    }

    public final void drawRightStroke(Canvas canvas) {
        path.reset();
        path.moveTo(this.originX + this.halfWidth * 0.18f, this.centerY + this.halfWidth);
        CurveHelper.lineToBelow(this.halfWidth, 0.35f, this.centerY, path, this.originX + 0.18f * this.halfWidth);
        path.quadTo(this.originX + 0.315f * this.halfWidth, this.centerY - this.halfWidth * 0.175f, this.originX + this.halfWidth * 0.425f, this.centerY + this.halfWidth * 0.35f);
        PathLineHelper.lineToOffset(this.centerY, this.halfWidth, path, this.originX + this.halfWidth * 0.425f);
        canvas.drawPath(path, this.paint);
    }

    public final void drawBottomStrokes(Canvas canvas) {
        path.reset();
        // The fan starts at the cap's lower-left corner, 0.165 left and 0.625 above center, and
        // runs to the left column's arch foot. It then follows all three arch tops with the same
        // control points as the column methods and ends at the cap's lower-right corner, so it
        // meets both without gaps. With halfWidth 50 those corners are at x-8.25 and x+7.75, 31.25
        // above center.
        PathOps.moveToAbove(this.halfWidth, 0.625f, this.centerY, path, this.originX - this.halfWidth * 0.165f);
        CurveHelper.lineToBelow(this.halfWidth, 0.3f, this.centerY, path, this.originX - this.halfWidth * 0.45f);
        path.quadTo(this.originX - this.halfWidth * 0.325f, this.centerY - this.halfWidth * 0.175f, this.originX - this.halfWidth * 0.2f, this.centerY + this.halfWidth * 0.35f);
        path.quadTo(this.originX, this.centerY - this.halfWidth * 0.175f, this.originX + this.halfWidth * 0.18f, this.centerY + this.halfWidth * 0.35f);
        path.quadTo(this.originX + this.halfWidth * 0.315f, this.centerY - this.halfWidth * 0.175f, this.originX + this.halfWidth * 0.425f, this.centerY + this.halfWidth * 0.35f);
        PathHelper.endLineAbove(this.halfWidth, 0.625f, this.centerY, path, this.originX + this.halfWidth * 0.155f);
        canvas.drawPath(path, this.paint);
    }

    public final void drawBase(Canvas canvas) {
        path.reset();
        // The cap's base is the fan's top edge. Its sides narrow to 0.045 of halfWidth on either
        // side of originX at 0.975 above center, and the quadTo through a control point at 1.035
        // rounds the tip.
        PathOps.moveToAbove(this.halfWidth, 0.625f, this.centerY, path, this.originX - this.halfWidth * 0.165f);
        CurveHelper.lineToAbove(this.halfWidth, 0.625f, this.centerY, path, this.originX + this.halfWidth * 0.155f);
        CurveHelper.lineToAbove(this.halfWidth, 0.975f, this.centerY, path, this.originX + this.halfWidth * 0.045f);
        path.quadTo(this.originX, this.centerY - this.halfWidth * 1.035f, this.originX - this.halfWidth * 0.045f, this.centerY - this.halfWidth * 0.975f);
        path.close();
        canvas.drawPath(path, this.paint);
    }

}
