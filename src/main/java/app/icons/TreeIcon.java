/*
 * Draws a layered icon on an Android canvas: slanted and stepped leaf shapes, two rounded blobs, a
 * lower closed band, and an outline layer of strokes and rotated ovals. Everything is scaled from
 * the inherited innerBounds and innerWidth. drawLayerOne builds two linear gradients and paints
 * the leaves in the solid colour, the blobs with one gradient and the band with the other, then
 * resets the paint. drawForeground paints the same shapes without building gradients. All shapes
 * share one inherited path that each step resets or continues, so the steps must run in sequence.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class TreeIcon extends IconDrawView {

    /**
     * Ignores the canvas and only passes a fixed index pair to the inherited setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(32, 45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        // Every x below is originX plus or minus a fraction of halfWidth, and the y values come
        // from helpers given halfWidth, a fraction and centerY. For innerWidth 100, halfWidth is
        // 50, so originX - halfWidth*0.91 lies 45.5 left of centre.
        halfWidth = innerWidth * 0.5f;

        path.reset();

        PathOps.moveToAbove(halfWidth, 0.37f, centerY, path, originX - halfWidth * 0.91f);
        CurveHelper.lineToBelow(halfWidth, 0.09f, centerY, path, originX - halfWidth * 0.9975f);
        PathOps.moveToAbove(halfWidth, 0.44f, centerY, path, originX - halfWidth * 0.9f);
        CurveHelper.lineToAbove(halfWidth, 0.575f, centerY, path, originX - (halfWidth * 0.875f));
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToAbove(halfWidth, 0.3225f, centerY, path, originX - halfWidth * 0.795f);
        CurveHelper.lineToAbove(halfWidth, 0.3225f, centerY, path, originX - halfWidth * 0.455f);
        PathOps.moveToBelow(halfWidth, 0.22f, centerY, path, originX - halfWidth * 0.775f);
        CurveHelper.lineToAbove(halfWidth, 0.405f, centerY, path, originX - halfWidth * 0.645f);
        path.quadTo(originX - halfWidth * 0.575f, centerY - (halfWidth * 0.615f), originX - halfWidth * 0.365f, centerY - halfWidth * 0.51f);

        // colorHexExtra is appended to the builder returned by drawWithColor and the result is
        // parsed as the next colour, so the two ovals after this use it. parseColor throws
        // IllegalArgumentException if the string is not a valid colour.
        StringBuilder colorBuilder = CurveHelper.drawWithColor(canvas, path, paint, "#");
        paint.setColor(Color.parseColor(colorBuilder.append(colorHexExtra).toString()));

        // spareI, spareN and spareP are fields reused as scratch for each oval's centre and size.
        // save/rotate/restore confines the 140° turn about the oval's own centre to this one oval.
        // With halfWidth 50, spareP is 7.5, so the oval is 21.75 wide and 15 tall before rotation.
        spareI = PathOps.ratioX(innerBounds, 13f, 100f, originX);
        spareN = PathHelper.ratioY(innerBounds, 7f, 100f, centerY);
        spareP = halfWidth * 0.15f;
        canvas.save();
        canvas.rotate(140f, spareI, spareN);
        canvas.drawOval(spareI - (spareP * 1.45f), spareN - spareP, spareI + (spareP * 1.45f), spareN + spareP, paint);
        canvas.restore();

        // The second oval uses ratioXAlt at 9.5 instead of ratioX at 13, with the same y, size and
        // rotation.
        spareI = PathOps.ratioXAlt(innerBounds, 9.5f, 100f, originX);
        spareN = PathHelper.ratioY(innerBounds, 7f, 100f, centerY);
        spareP = halfWidth * 0.15f;
        canvas.save();
        canvas.rotate(140f, spareI, spareN);
        canvas.drawOval(spareI - (spareP * 1.45f), spareN - spareP, spareI + (spareP * 1.45f), spareN + spareP, paint);
        canvas.restore();

        // Switches back to colorHexAlt for a larger oval: spareP of 0.185*halfWidth (9.25 for
        // halfWidth 50) gives 27.75 by 17.575, turned 123°.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        spareI = PathOps.ratioXAlt(innerBounds, 35.5f, 100f, originX);
        spareN = PathHelper.ratioY(innerBounds, 7f, 100f, centerY);
        spareP = halfWidth * 0.185f;
        canvas.save();
        canvas.rotate(123f, spareI, spareN);
        canvas.drawOval(spareI - (spareP * 1.5f), spareN - (spareP * 0.95f), spareI + (spareP * 1.5f), spareN + (spareP * 0.95f), paint);
        canvas.restore();

        path.reset();
        PathOps.moveToAbove(halfWidth, 0.575f, centerY, path, originX + halfWidth * 0.975f);
        CurveHelper.lineToBelow(halfWidth, 0.125f, centerY, path, originX + halfWidth * 0.865f);
        PathHelper.drawColoredPath(canvas, path, paint, "#", colorHexExtra);

        // The round cap stays on the paint for the rest of this method and afterwards, since
        // nothing here resets it.
        paint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();
        PathOps.moveToBelow(halfWidth, 0.205f, centerY, path, originX - halfWidth * 0.585f);
        path.quadTo(originX - halfWidth * 0.205f, centerY + halfWidth * 0.865f, originX + halfWidth * 0.305f, centerY + (halfWidth * 0.295f));
        PathOps.moveToBelow(halfWidth, 0.2225f, centerY, path, originX + halfWidth * 0.06f);
        CurveHelper.lineToBelow(halfWidth, 0.295f, centerY, path, originX + halfWidth * 0.305f);
        // Uses the same arguments as the preceding lineToBelow, so the last line starts from that
        // call's point.
        PathOps.moveToBelow(halfWidth, 0.295f, centerY, path, originX + halfWidth * 0.305f);
        CurveHelper.lineToBelow(halfWidth, 0.605f, centerY, path, originX + halfWidth * 0.33f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // gradient runs vertically along the centre line, from 0.15*innerWidth below centre to
        // 0.2*innerWidth above. gradientAlt runs horizontally from 0.2*innerWidth left to
        // 0.15*innerWidth right. For innerWidth 100 and centre (50,50) these are (50,65)→(50,30)
        // and (30,50)→(65,50).
        float centerX = innerBounds.centerX();
        float shiftCenter = innerWidth * 0.15f;
        float centerY = innerBounds.centerY();
        float centerYC = innerBounds.centerY();
        float shiftY = innerWidth * 0.2f;
        float gradWidth = 1f;

        initGradient(centerX, centerY + shiftCenter, innerBounds.centerX(), centerYC - shiftY, 0f, gradWidth);

        float start = innerBounds.centerX() - (innerWidth * 0.2f);
        centerY = innerBounds.centerY();
        float end = innerBounds.centerX() + (innerWidth * 0.15f);
        centerYC = innerBounds.centerY();
        initAltGradient(start, centerY, end, centerYC, 0f, gradWidth);

        // No shader is set here before the leaves are drawn, so they show colorHexAlt only if the
        // paint carries no shader from earlier drawing.
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawLeaves(canvas);

        // The two blobs in drawHighlight use gradient; drawHighlight then switches to gradientAlt
        // itself for its final shape.
        paint.setShader(this.gradient);
        drawHighlight(canvas);

        // reset removes gradientAlt so later drawing does not inherit it; anti-aliasing must be
        // set again because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No gradients are built here, but drawHighlight still sets gradientAlt for its last shape
        // and leaves it on the paint; a shader takes the place of the solid colour set on this
        // line.
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawLeaves(canvas);
        drawHighlight(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawLeaves(Canvas canvas) {
        // Every y is innerBounds.top plus a fraction of innerWidth, and every x is an offset from
        // left or right, so the shapes scale with the bounds. The first two are slanted
        // four-corner shapes closed by lineToBelowAndClose, each with two corners on one y (0.345,
        // then 0.245) and two on another (0.55, then 0.313).
        path.reset();

        PathOps.moveToBelow(innerWidth, 0.345f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.052f));
        CurveHelper.lineToBelow(innerWidth, 0.55f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.012f));
        CurveHelper.lineToBelow(innerWidth, 0.55f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.085f));
        PathHelper.lineToBelowAndClose(innerWidth, 0.345f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.126f));
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(innerWidth, 0.245f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.075f));
        CurveHelper.lineToBelow(innerWidth, 0.313f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.06f));
        CurveHelper.lineToBelow(innerWidth, 0.313f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.138f));
        PathHelper.lineToBelowAndClose(innerWidth, 0.245f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.156f));
        canvas.drawPath(path, paint);

        path.reset();
        // A stepped outline reaching down to 0.61*innerWidth and back up, finished with a curve
        // ending near its start (0.33 against 0.34 across). It is drawn through
        // PathRenderer.strokePath, not drawPath.
        PathOps.moveToBelow(innerWidth, 0.252f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.34f));
        path.quadTo(innerBounds.left + (innerWidth * 0.195f), innerBounds.top + (innerWidth * 0.235f), innerBounds.left + (innerWidth * 0.173f), innerBounds.top + (innerWidth * 0.342f));
        CurveHelper.lineToBelow(innerWidth, 0.342f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.15f));
        CurveHelper.lineToBelow(innerWidth, 0.383f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.14f));
        CurveHelper.lineToBelow(innerWidth, 0.383f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.162f));
        CurveHelper.lineToBelow(innerWidth, 0.61f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.12f));
        CurveHelper.lineToBelow(innerWidth, 0.61f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.195f));
        CurveHelper.lineToBelow(innerWidth, 0.383f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.237f));
        CurveHelper.lineToBelow(innerWidth, 0.383f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.29f));
        CurveHelper.lineToBelow(innerWidth, 0.345f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.3f));
        CurveHelper.lineToBelow(innerWidth, 0.345f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.248f));
        path.quadTo(innerBounds.left + (innerWidth * 0.25f), innerBounds.top + (innerWidth * 0.277f), innerBounds.left + (innerWidth * 0.33f), innerBounds.top + (innerWidth * 0.3f));
        PathRenderer.strokePath(path, canvas, path, paint);

        // No reset comes first, so the path's contents at this point depend on strokePath. The x
        // values count in from innerBounds.right, placing this shape on the right side.
        PathOps.moveToBelow(innerWidth, 0.252f, innerBounds.top, path, innerBounds.right - (innerWidth * 0.01f));
        CurveHelper.lineToBelow(innerWidth, 0.555f, innerBounds.top, path, innerBounds.right - (innerWidth * 0.07f));
        CurveHelper.lineToBelow(innerWidth, 0.555f, innerBounds.top, path, innerBounds.right - (innerWidth * 0.15f));
        CurveHelper.lineToBelow(innerWidth, 0.515f, innerBounds.top, path, innerBounds.right - (innerWidth * 0.14f));
        path.quadTo(innerBounds.right - (innerWidth * 0.14f), innerBounds.top + (innerWidth * 0.54f), innerBounds.right - (innerWidth * 0.22f), innerBounds.top + (innerWidth * 0.556f));
        path.quadTo(innerBounds.right - (innerWidth * 0.29f), innerBounds.top + (innerWidth * 0.545f), innerBounds.right - (innerWidth * 0.27f), innerBounds.top + (innerWidth * 0.48f));
        path.quadTo(innerBounds.right - (innerWidth * 0.23f), innerBounds.top + (innerWidth * 0.325f), innerBounds.right - (innerWidth * 0.105f), innerBounds.top + (innerWidth * 0.335f));
        PathHelper.lineToBelowAndClose(innerWidth, 0.252f, innerBounds.top, path, innerBounds.right - (innerWidth * 0.08f));
        canvas.drawPath(path, paint);
    }

    public final void drawHighlight(Canvas canvas) {
        // The blobs sit 0.24*innerWidth apart; for innerWidth 100 their anchors lie 43 and 67 from
        // the left edge.
        drawWave(canvas, 0f);
        drawWave(canvas, innerWidth * 0.24f);
        paint.setShader(this.gradientAlt);

        // A closed band drawn with gradientAlt: a lower curve out to the right, a stepped right
        // end, and a deeper curve back to its start at 0.23 across and 0.6 down.
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.6f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.23f));
        path.quadTo(innerBounds.left + (innerWidth * 0.35f), innerBounds.top + (innerWidth * 0.785f), innerBounds.left + (innerWidth * 0.585f), innerBounds.top + (innerWidth * 0.65f));
        CurveHelper.lineToBelow(innerWidth, 0.61f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.53f));
        CurveHelper.lineToBelow(innerWidth, 0.61f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.68f));
        CurveHelper.lineToBelow(innerWidth, 0.77f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.65f));
        CurveHelper.lineToBelow(innerWidth, 0.71f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.623f));
        path.quadTo(innerBounds.left + (innerWidth * 0.35f), innerBounds.top + (innerWidth * 0.87f), innerBounds.left + (innerWidth * 0.23f), innerBounds.top + (innerWidth * 0.6f));
        path.close();
        canvas.drawPath(path, paint);
    }

    // Draws one rounded blob, shifted right by translateX.
    public final void drawWave(Canvas canvas, float translateX) {
        // The last quadTo ends at 0.43*innerWidth across and 0.334 down, the same values passed to
        // moveToBelow, so close adds no visible edge.
        path.reset();

        PathOps.moveToBelow(innerWidth, 0.334f, innerBounds.top, path, innerBounds.left + translateX + (innerWidth * 0.43f));
        path.quadTo(innerBounds.left + translateX + (innerWidth * 0.32f), innerBounds.top + (innerWidth * 0.32f), innerBounds.left + translateX + (innerWidth * 0.265f), innerBounds.top + (innerWidth * 0.45f));
        path.quadTo(innerBounds.left + translateX + (innerWidth * 0.25f), innerBounds.top + (innerWidth * 0.5f), innerBounds.left + translateX + (innerWidth * 0.3f), innerBounds.top + (innerWidth * 0.545f));
        path.quadTo(innerBounds.left + translateX + (innerWidth * 0.35f), innerBounds.top + (innerWidth * 0.57f), innerBounds.left + translateX + (innerWidth * 0.395f), innerBounds.top + (innerWidth * 0.55f));
        path.quadTo(innerBounds.left + translateX + (innerWidth * 0.473f), innerBounds.top + (innerWidth * 0.53f), innerBounds.left + translateX + (innerWidth * 0.495f), innerBounds.top + (innerWidth * 0.45f));
        path.quadTo(innerBounds.left + translateX + (innerWidth * 0.53f), innerBounds.top + (innerWidth * 0.36f), innerBounds.left + translateX + (innerWidth * 0.43f), innerBounds.top + (innerWidth * 0.334f));
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Passes both arguments to IconDrawView; every size is read from inherited fields at draw
     * time.
     */
    public TreeIcon(Context context, IconConfig config) {
        super(context, config);
    }

}
