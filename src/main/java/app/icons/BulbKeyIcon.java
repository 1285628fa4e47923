/*
 * Draws a light-bulb icon from four path builders that place points as fractions of innerWidth,
 * measured from innerBounds, so the shape scales with the view. drawLayerOne, drawOutline and
 * drawForeground combine the builders in different ways. They all share the inherited path and
 * paint, so the order of reset, build and draw calls decides which contours end up in each
 * drawPath. drawBulbOutline and drawInnerBulb reset the path and draw right away, while
 * buildOuterBulb and addTicks only append contours and leave drawing to the caller.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;

public final class BulbKeyIcon extends IconDrawView {

    public BulbKeyIcon(Context context, IconConfig icon) {
        super(context, icon);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The main gradient runs vertically from the bottom edge up to 0.1 of innerWidth above the
        // centre; with innerWidth 100 and bounds 0..100 that is from y 100 to y 40.
        initGradient(innerBounds.centerX(), innerBounds.bottom, innerBounds.centerX(), innerBounds.centerY() - innerWidth * .1f, 0.0f, 1.0f);
        initAltGradient(innerBounds.centerX(), innerBounds.top, innerBounds.centerX(), innerBounds.bottom, 0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);
        // The inner bulb is filled with the plain alternate color before the shader is set, so it
        // gets no gradient.
        drawInnerBulb(canvas);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        // drawInnerBulb left its contour in the path; resetting here keeps that contour out of the
        // tick fill.
        path.reset();
        addTicks();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        drawBulbOutline(canvas);
        // drawBulbOutline has just drawn its contour and left it in the path. Appending this
        // contour without a reset and filling even-odd paints only the band between the two. With
        // innerWidth 100 and a left edge of 0, the outline side reaches x 94.5 and this contour x
        // 89, so the band is about 5.5 wide at the sides and 6 at the bottom (bottom - 1 against
        // bottom - 7).
        buildOuterBulb();
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // Resetting clears the shader, style and color so the next layer does not inherit the
        // gradient; anti-aliasing is switched back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // Stroke style and width are whatever the paint already holds; only the color is set here.
        drawBulbOutline(canvas);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // A three-point helper stroke near the centre, drawn in the extra color with round caps.
        PathOps.moveTo(innerWidth, 0.01f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * .15f);
        CurveHelper.curvePointAlt(innerWidth, 0.10f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * .05f);
        CurveHelper.curvePoint(innerWidth, 0.14f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * .15f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Gives the same even-odd band as drawLayerOne, but drawn with the current paint and after
        // a stroked outline.
        paint.setStyle(Paint.Style.STROKE);
        drawBulbOutline(canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        buildOuterBulb();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        // drawInnerBulb strokes its contour and keeps it in the path; the ticks are appended to
        // it, so the even-odd fill shows the inner bulb with the tick shape cut out where they
        // overlap.
        drawInnerBulb(canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        addTicks();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; only the fixed index pair reaches setColorIndices.
        setColorIndices(13, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, then drawIcon runs over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void buildOuterBulb() {
        // Builds a closed contour of four quadratic segments, mirrored about the vertical centre
        // line: top point 0.07 of innerWidth below the top, side points 0.11 in from each side,
        // bottom point 0.07 above the bottom. The path is not reset, so callers choose what this
        // contour joins.
        PathOps.moveTo(innerWidth, 0.07f, innerBounds.top, path, innerBounds.left + (innerWidth * .5f));
        path.quadTo(innerBounds.right - (innerWidth * .3f), innerBounds.top + (innerWidth * .2f), innerBounds.right - (innerWidth * .11f), innerBounds.top + (innerWidth * .195f));
        path.quadTo(innerBounds.right - (innerWidth * .11f), innerBounds.top + (innerWidth * .78f), innerBounds.right - (innerWidth * .5f), innerBounds.bottom - (innerWidth * .07f));
        path.quadTo(innerBounds.left + (innerWidth * .11f), innerBounds.top + (innerWidth * .78f), innerBounds.left + (innerWidth * .11f), innerBounds.top + (innerWidth * .195f));
        path.quadTo(innerBounds.left + (innerWidth * .3f), innerBounds.top + (innerWidth * .2f), innerBounds.left + (innerWidth * .5f), innerBounds.top + (innerWidth * .07f));
        path.close();
    }

    public final void drawBulbOutline(Canvas canvas) {
        path.reset();
        // Resets the path, draws this contour with the current paint and leaves it in the path for
        // a following buildOuterBulb. Its top, side and bottom points sit 0.01, 0.055 and 0.01
        // inside the bounds, outside those of the outer-bulb contour.
        PathOps.moveTo(innerWidth, 0.01f, innerBounds.top, path, innerBounds.left + (innerWidth * .5f));
        path.quadTo(innerBounds.right - (innerWidth * .3f), innerBounds.top + (innerWidth * .15f), innerBounds.right - (innerWidth * .055f), innerBounds.top + (innerWidth * .15f));
        path.quadTo(innerBounds.right - (innerWidth * .05f), innerBounds.top + (innerWidth * .85f), innerBounds.right - (innerWidth * .5f), innerBounds.bottom - (innerWidth * .01f));
        path.quadTo(innerBounds.left + (innerWidth * .05f), innerBounds.top + (innerWidth * .85f), innerBounds.left + (innerWidth * .055f), innerBounds.top + (innerWidth * .15f));
        path.quadTo(innerBounds.left + (innerWidth * .3f), innerBounds.top + (innerWidth * .15f), innerBounds.left + (innerWidth * .5f), innerBounds.top + (innerWidth * .01f));
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void addTicks() {
        // Appends a run of helper points around the centre without resetting or closing; callers
        // reset first or combine it with another contour, and a fill closes it implicitly.
        PathOps.moveTo(innerWidth, 0.025f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * .17f);
        CurveHelper.curvePoint(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * .115f);
        CurveHelper.curvePointAlt(innerWidth, 0.045f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * .045f);
        CurveHelper.curvePoint(innerWidth, 0.16f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * .12f);
        CurveHelper.curvePoint(innerWidth, 0.12f, innerBounds.centerY(),  path, innerBounds.centerX() + innerWidth * .175f);
        CurveHelper.curvePointAlt(innerWidth, 0.155f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * .04f);
        CurveHelper.curvePointAlt(innerWidth, 0.025f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * .17f);
    }

    public final void drawInnerBulb(Canvas canvas) {
        path.reset();
        // Resets the path, then builds and draws the smallest of the three bulb contours (0.16 in
        // from top and bottom, 0.2 from the sides), leaving it in the path.
        PathOps.moveTo(innerWidth, 0.16f, innerBounds.top, path, innerBounds.left + (innerWidth * .5f));
        path.quadTo(innerBounds.right - (innerWidth * .35f), innerBounds.top + (innerWidth * .27f), innerBounds.right - (innerWidth * .2f), innerBounds.top + (innerWidth * .265f));
        path.quadTo((innerBounds.right - (innerWidth * .18f)), innerBounds.top + (innerWidth * .7f), innerBounds.right - (innerWidth * .5f), innerBounds.bottom - (innerWidth * .16f));
        path.quadTo((innerBounds.left + (innerWidth * .18f)), innerBounds.top + (innerWidth * .7f), innerBounds.left + (innerWidth * .2f), innerBounds.top + (innerWidth * .265f));
        path.quadTo(innerBounds.left + (innerWidth * .35f), innerBounds.top + (innerWidth * .27f), innerBounds.left + (innerWidth * .5f), innerBounds.top + (innerWidth * .16f));
        path.close();
        canvas.drawPath(path, paint);
    }
}
