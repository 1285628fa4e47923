/*
 * Draws one vector icon onto a Canvas in three variants: a gradient-filled layer, an outline and a
 * foreground. Each variant is built from three shapes: drawHandle, drawBody (whose explicit points
 * sit above the centre line) and drawDetails (whose points sit below it). Every coordinate is the
 * centre of innerBounds plus or minus a fraction of halfWidth, so the drawing scales with
 * innerWidth. The variants share the inherited path, paint, originX, centerY, halfWidth and spare
 * fields with the shape methods, so they must set the centre and halfWidth before calling any
 * shape method. drawHandle and drawDetails reset path first, while drawBody appends to whatever
 * path already holds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import config.IconConfig;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class IconDrawer extends IconDrawView {
    private RectF rectSrc;

    public IconDrawer(Context context, IconConfig config) {
        super(context, config);
        rectSrc = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs horizontally along the centre line from the left edge to 80% of the
        // width. For example, a width of 200 gives a gradient from left to left + 160; its last
        // two arguments are passed through unchanged.
        final RectF rect = innerBounds;

        // Set up the body gradient
        initGradient(rect.left, rect.centerY(), rect.left + 80f * rect.width() / 100, rect.centerY(), 0.75f, 1f);

        // With innerWidth 200, halfWidth is 100, so a fraction such as 0.7175 in the shape methods
        // means 71.75 pixels from the centre.
        originX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;

        paint.setStyle(Paint.Style.FILL);
        // parseColor expects the stored hex digits without a leading '#' and throws
        // IllegalArgumentException if the result is not a colour it can parse.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawDetails(canvas);

        paint.setStyle(Paint.Style.FILL);
        // For innerWidth 250 this gives a 1-pixel stroke. The style is FILL, so the width does not
        // change how the handle is filled.
        paint.setStrokeWidth(innerWidth / 250f);
        drawHandle(canvas);

        // On Android, Path.reset keeps the fill type, so setting it before the reset still applies
        // to the body.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        // The shader is set only after the handle and details are drawn, so only the body gets the
        // gradient.
        paint.setShader(gradient);
        // drawBody appends rather than resets; without this reset, the handle contour still in
        // path would be refilled with the gradient and even-odd could cut into it.
        path.reset();

        drawBody(canvas);
        // Reset clears the shader, style and antialiasing so later drawing does not inherit the
        // gradient, which is why antialiasing is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final RectF rect = innerBounds;

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        originX = rect.centerX();
        centerY = rect.centerY();
        // A factor of 0.485 instead of 0.5 pulls every shape 3% toward the centre. With innerWidth
        // 200, halfWidth becomes 97 instead of 100.
        halfWidth = innerWidth * 0.485f;
        paint.setStyle(Paint.Style.FILL);
        // drawOutline sets no fill type of its own, so its body uses whatever fill type
        // drawDetails left on path.
        drawDetails(canvas);

        paint.setColor(Color.parseColor("#" + colorHexExtra));
        // drawDetails leaves its last shape in path, and drawBody would otherwise fill it again in
        // colorHexExtra.
        path.reset();
        drawBody(canvas);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // No stroke width is set here; the handle is stroked with whatever width paint already
        // carries.
        paint.setStyle(Paint.Style.STROKE);
        drawHandle(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        final RectF rect = innerBounds;

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        originX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;

        // Unlike drawLayerOne, the handle is stroked here. It stays in the path, so the even-odd
        // fill below fills it with the body cut out of it; the details are then filled over it.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerWidth / 250f);
        drawHandle(canvas);

        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        drawBody(canvas);

        // Details come last so they paint over the body fill. drawDetails resets path itself, so
        // the handle and body are not drawn again.
        paint.setStyle(Paint.Style.FILL);
        drawDetails(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(34, 0);
    }

    /**
     * Appends three closed contours to path without resetting it and fills them in one drawPath
     * call with the current paint. Under even-odd fill, any part of the second or third contour
     * lying inside the first is left unfilled.
     */
    public final void drawBody(Canvas canvas) {
        final float h = this.originX;
        final float i = this.centerY;
        final float hv = this.halfWidth;
        PathOps.moveToAbove(hv, 0.405f, i, path, h - 0.7175f * hv);
        CurveHelper.lineToAbove(hv, 0.135f, i, path, h - 0.7175f * hv);
        CurveHelper.lineToAbove(hv, 0.135f, i, path, h - 0.05f * hv);
        // With centre (100, 100) and halfWidth 100, the control point is (111, 86) and the curve
        // ends at (105, 76.5).
        path.quadTo(h + 0.11f * hv, i - 0.14f * hv, h + 0.05f * hv, i - 0.235f * hv);
        path.quadTo(h - 0.005f * hv, i - 0.285f * hv, h - 0.075f * hv, i - 0.305f * hv);
        path.quadTo(h - 0.165f * hv, i - 0.345f * hv, h - 0.075f * hv, i - 0.37f * hv);
        CurveHelper.lineToAbove(hv, 0.37f, i, path, h + 0.1f * hv);
        CurveHelper.lineToAbove(hv, 0.2f, i, path, h + 0.1f * hv);
        path.quadTo(h + 0.09f * hv, i - 0.13f * hv, h + 0.15f * hv, i - 0.1275f * hv);
        CurveHelper.lineToAbove(hv, 0.1275f, i, path, h + 0.585f * hv);
        CurveHelper.lineToAbove(hv, 0.33f, i, path, h + 0.735f * hv);
        CurveHelper.lineToAbove(hv, 0.33f, i, path, h + 0.68f * hv);
        CurveHelper.lineToAbove(hv, 0.175f, i, path, h + 0.56f * hv);
        CurveHelper.lineToAbove(hv, 0.33f, i, path, h + 0.45f * hv);
        CurveHelper.lineToAbove(hv, 0.33f, i, path, h + 0.215f * hv);
        CurveHelper.lineToAbove(hv, 0.405f, i, path, h + 0.215f * hv);
        CurveHelper.lineToAbove(hv, 0.405f, i, path, h - 0.155f * hv);
        path.quadTo(h - 0.35f * hv, i - 0.35f * hv, h - 0.165f * hv, i - 0.25f * hv);
        path.quadTo(h - 0.125f * hv, i - 0.225f * hv, h - 0.105f * hv, i - 0.2225f * hv);
        path.quadTo(h - 0.025f * hv, i - 0.19f * hv, h - 0.105f * hv, i - 0.165f * hv);
        CurveHelper.lineToAbove(hv, 0.165f, i, path, h - 0.325f * hv);
        path.quadTo(h - 0.245f * hv, i - 0.215f * hv, h - 0.275f * hv, i - 0.305f * hv);
        path.quadTo(h - 0.295f * hv, i - 0.365f * hv, h - 0.41f * hv, i - 0.4f * hv);
        path.close();
        // This second contour starts after the first has been closed, so the two stay separate
        // contours for the fill rule.
        PathOps.moveToAbove(hv, 0.37f, i, path, h - 0.605f * hv);
        CurveHelper.lineToAbove(hv, 0.165f, i, path, h - 0.605f * hv);
        CurveHelper.lineToAbove(hv, 0.165f, i, path, h - 0.475f * hv);
        path.quadTo(h - 0.4f * hv, i - 0.185f * hv, h - 0.39f * hv, i - 0.25f * hv);
        CurveHelper.lineToAbove(hv, 0.3f, i, path, h - 0.39f * hv);
        path.quadTo(h - 0.4f * hv, i - 0.38f * hv, h - 0.605f * hv, i - 0.37f * hv);
        path.close();
        PathOps.moveToAbove(hv, 0.305f, i, path, h + 0.21f * hv);
        CurveHelper.lineToAbove(hv, 0.185f, i, path, h + 0.21f * hv);
        path.quadTo(h + 0.2f * hv, i - 0.155f * hv, h + 0.25f * hv, i - 0.16f * hv);
        CurveHelper.lineToAbove(hv, 0.16f, i, path, h + 0.44f * hv);
        PathHelper.lineToAboveAndClose(hv, 0.305f, i, path, h + 0.34f * hv);
        // Everything in path is filled, including any contour a caller left before drawBody, as
        // drawForeground does with the handle.
        canvas.drawPath(path, paint);
    }

    /**
     * Resets path, builds one closed contour and draws it with the caller's paint style. The
     * contour stays in path afterwards.
     */
    public final void drawHandle(Canvas canvas) {
        path.reset();
        final float h = this.originX;
        final float i = this.centerY;
        final float hv = this.halfWidth;
        PathOps.moveToAbove(hv, 0.75f, i, path, h - 0.93f * hv);
        CurveHelper.lineToBelow(hv, 0.28f, i, path, h - 0.93f * hv);
        path.quadTo(h - 0.935f * hv, i + 0.325f * hv, h - 0.88f * hv, i + 0.325f * hv);
        CurveHelper.lineToBelow(hv, 0.325f, i, path, h + 0.45f * hv);
        spareH0 = h + 0.385f * hv;
        spareI0 = i - 0.27f * hv;
        spareP = 0.6f * hv;
        // The circle has centre (h + 0.385hv, i - 0.27hv) and radius 0.6hv. Starting at 90° (the
        // bottom point, i + 0.33hv) and sweeping -180° passes the right side and ends at the top
        // point, i - 0.87hv. With halfWidth 100, that spans from 33 below to 87 above the centre.
        // Because forceMoveTo is false, a straight segment joins the previous point to the start
        // of the arc.
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 90f, -180f, false);
        // Reusing spareI0 - spareP keeps this top edge level with the end of the arc.
        path.lineTo(h - 0.83f * hv, spareI0 - spareP);
        path.quadTo(h - 0.9f * hv, i - 0.85f * hv, h - 0.93f * hv, i - 0.75f * hv);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws several separate shapes below the centre, calling drawPath once per group and
     * resetting path between groups.
     */
    public final void drawDetails(Canvas canvas) {
        path.reset();

        final float h = this.originX;
        final float i = this.centerY;
        final float hv = this.halfWidth;
        PathOps.moveToBelow(hv, 0.605f, i, path, h - 0.715f * hv);
        path.quadTo(h - 0.8f * hv, i + 0.55f * hv, h - 0.885f * hv, i + 0.585f * hv);
        path.quadTo(h - 0.97f * hv, i + 0.675f * hv, h - 0.885f * hv, i + 0.735f * hv);
        path.quadTo(h - 0.825f * hv, i + 0.77f * hv, h - 0.805f * hv, i + 0.7625f * hv);
        path.quadTo(h - 0.775f * hv, i + 0.78f * hv, h - 0.805f * hv, i + 0.795f * hv);
        path.quadTo(h - 0.835f * hv, i + 0.8f * hv, h - 0.895f * hv, i + 0.77f * hv);
        CurveHelper.lineToBelow(hv, 0.835f, i, path, h - 0.935f * hv);
        path.quadTo(h - 0.85f * hv, i + 0.885f * hv, h - 0.785f * hv, i + 0.87f * hv);
        path.quadTo(h - 0.705f * hv, i + 0.855f * hv, h - 0.71f * hv, i + 0.775f * hv);
        path.quadTo(h - 0.705f * hv, i + 0.705f * hv, h - 0.825f * hv, i + 0.675f * hv);
        path.quadTo(h - 0.865f * hv, i + 0.65f * hv, h - 0.82f * hv, i + 0.64f * hv);
        path.quadTo(h - 0.8f * hv, i + 0.64f * hv, h - 0.75f * hv, i + 0.66f * hv);
        path.close();

        // Drawing and resetting after each shape keeps overlapping shapes from cancelling each
        // other under the even-odd rule.
        canvas.drawPath(path, paint);
        path.reset();

        PathOps.moveToBelow(hv, 0.5f, i, path, h - hv * 0.65f);
        CurveHelper.lineToBelow(hv, 0.58f, i, path, h - hv * 0.65f);
        CurveHelper.lineToBelow(hv, 0.58f, i, path, h - hv * 0.685f);
        CurveHelper.lineToBelow(hv, 0.65f, i, path, h - hv * 0.685f);
        CurveHelper.lineToBelow(hv, 0.65f, i, path, h - hv * 0.65f);
        CurveHelper.lineToBelow(hv, 0.805f, i, path, h - hv * 0.65f);
        path.quadTo(h - 0.64f * hv, i + 0.865f * hv, h - 0.565f * hv, i + 0.865f * hv);
        path.quadTo(h - 0.535f * hv, i + 0.865f * hv, h - 0.51f * hv, i + 0.855f * hv);
        CurveHelper.lineToBelow(hv, 0.785f, i, path, h - 0.51f * hv);
        path.quadTo(h - 0.58f * hv, i + 0.795f * hv, h - 0.575f * hv, i + 0.75f * hv);
        CurveHelper.lineToBelow(hv, 0.65f, i, path, h - 0.575f * hv);
        CurveHelper.lineToBelow(hv, 0.65f, i, path, h - 0.5f * hv);
        CurveHelper.lineToBelow(hv, 0.58f, i, path, h - 0.5f * hv);
        CurveHelper.lineToBelow(hv, 0.58f, i, path, h - 0.575f * hv);
        PathHelper.lineToBelowAndClose(hv, 0.5f, i, path, h - 0.575f * hv);

        canvas.drawPath(path, paint);
        path.reset();

        PathOps.moveToBelow(hv, 0.58f, i, path, h - 0.455f * hv);
        CurveHelper.lineToBelow(hv, 0.855f, i, path, h - 0.455f * hv);
        CurveHelper.lineToBelow(hv, 0.855f, i, path, h - 0.385f * hv);
        CurveHelper.lineToBelow(hv, 0.7f, i, path, h - 0.385f * hv);
        path.quadTo(h - 0.375f * hv, i + 0.655f * hv, h - 0.335f * hv, i + 0.65f * hv);
        CurveHelper.lineToBelow(hv, 0.65f, i, path, h - 0.29f * hv);
        CurveHelper.lineToBelow(hv, 0.575f, i, path, h - 0.29f * hv);
        path.quadTo(h - 0.34f * hv, i + 0.565f * hv, h - 0.385f * hv, i + 0.6f * hv);
        PathHelper.lineToBelowAndClose(hv, 0.58f, i, path, h - 0.385f * hv);

        canvas.drawPath(path, paint);
        path.reset();

        PathOps.moveToBelow(hv, 0.74f, i, path, h - 0.2f * hv);
        CurveHelper.lineToBelow(hv, 0.74f, i, path, h);
        path.quadTo(h + 0.025f * hv, i + 0.6f * hv, h - 0.13f * hv, i + 0.5675f * hv);
        spareH0 = h - 0.13f * hv;
        spareI0 = i + 0.72f * hv;
        spareP = .15f * hv;
        // The arc starts at the top of a circle of radius 0.15hv centred at i + 0.72hv, that is at
        // i + 0.57hv, close to where the previous curve ends. It then sweeps 232°
        // counter-clockwise to end at 38°.
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 270f, -232f, false);
        CurveHelper.lineToBelow(hv, 0.775f, i, path, h - 0.065f * hv);
        path.quadTo(h - 0.165f * hv, i + 0.85f * hv, h - 0.2f * hv, i + 0.74f * hv);

        // The fill type set here survives later resets, so it also applies to every later use of
        // path until a caller changes it.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathOps.moveToBelow(hv, 0.69f, i, path, h - 0.2f * hv);
        CurveHelper.lineToBelow(hv, 0.69f, i, path, h - 0.07f * hv);
        spareH0 = h - 0.1375f * hv;
        spareI0 = i + 0.69f * hv;
        spareP = .065f * hv;
        // The oval's top is only 0.85 of the radius above its centre, so this upper half-arc (0°
        // to 180° counter-clockwise) is slightly flattened. With halfWidth 100, the top is 5.525
        // above the centre line instead of 6.5.
        path.arcTo(spareH0 - spareP, spareI0 - spareP * 0.85f, spareH0 + spareP, spareI0 + spareP, 0f, -180f, false);
        PathRenderer.closeAndDraw(path, canvas, path, paint);

        PathOps.moveToBelow(hv, 0.58f, i, path, h + .3275f * hv);
        CurveHelper.lineToBelow(hv, 0.86f, i, path, h + .3275f * hv);

        CurveHelper.lineToBelow(hv, 0.86f, i, path, h + .26f * hv);
        CurveHelper.lineToBelow(hv, 0.83f, i, path, h + .26f * hv);

        spareH0 = h + .175f * hv;
        spareI0 = i + 0.72f * hv;
        spareP = .1375f * hv;
        // The arc sweeps 247.5° clockwise from 60° through the bottom, left and top of the circle,
        // ending at 307.5°.
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 60f, 247.5f, false);

        PathHelper.lineToBelowAndClose(hv, 0.58f, i, path, h + .26f * hv);

        spareH0 = h + .18f * hv;
        spareI0 = i + 0.72f * hv;
        spareP = .075f * hv;
        path.moveTo(spareH0 + spareP, spareI0);
        // addCircle adds its own closed contour. Where that contour lies inside the surrounding
        // shape, the even-odd rule leaves it unfilled.
        path.addCircle(spareH0, spareI0, spareP, Path.Direction.CW);

        canvas.drawPath(path, paint);
        path.reset();

        PathOps.moveToBelow(hv, 0.58f, i, path, h + 0.4f * hv);
        CurveHelper.lineToBelow(hv, 0.86f, i, path, h + 0.4f * hv);
        CurveHelper.lineToBelow(hv, 0.86f, i, path, h + 0.47f * hv);
        CurveHelper.lineToBelow(hv, 0.68f, i, path, h + 0.47f * hv);
        spareH0 = h + 0.52f * hv;
        spareI0 = i + 0.69f * hv;
        spareP = .05f * hv;
        // The arc is a half-circle from the left point over the top to the right point. Its left
        // point, h + 0.47hv, matches the x of the line before it, so the outline forms a smooth
        // hump.
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 180f, 180f, false);
        CurveHelper.lineToBelow(hv, 0.86f, i, path, spareH0 + spareP);
        CurveHelper.lineToBelow(hv, 0.86f, i, path, h + 0.65f * hv);
        CurveHelper.lineToBelow(hv, 0.68f, i, path, h + 0.65f * hv);
        spareH0 = h + 0.7f * hv;
        spareI0 = i + 0.69f * hv;
        spareP = .05f * hv;
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 180f, 180f, false);
        CurveHelper.lineToBelow(hv, 0.86f, i, path, spareH0 + spareP);
        CurveHelper.lineToBelow(hv, 0.86f, i, path, h + 0.825f * hv);
        CurveHelper.lineToBelow(hv, 0.68f, i, path, h + 0.825f * hv);
        spareH0 = h + 0.72f * hv;
        spareI0 = i + 0.6725f * hv;
        spareP = .105f * hv;
        // The arc starts at its rightmost point, h + 0.825hv, which is the x of the preceding
        // line, and sweeps 150° counter-clockwise. The next arc continues the outline back toward
        // the left.
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 0f, -150f, false);
        spareH0 = h + 0.54f * hv;
        spareI0 = i + 0.6725f * hv;
        spareP = .105f * hv;
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 330f, -100f, false);
        PathHelper.lineToBelowAndClose(hv, 0.58f, i, path, h + 0.47f * hv);

        canvas.drawPath(path, paint);
        spareH0 = h + 0.55f * hv;
        spareI0 = i + 0.6725f * hv;
        spareP = .1f * hv;
    }
}
