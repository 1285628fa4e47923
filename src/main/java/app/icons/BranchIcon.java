/*
 * Draws one launcher icon as two filled figures plus a stroked outline variant, with every
 * coordinate written as an anchor point plus a multiple of innerWidth so the drawing scales with
 * the view. drawLayerOne fills drawLeaf in the solid colorHexAlt color, then attaches the gradient
 * built by initGradient and fills drawStem with it. drawForeground draws the same two figures with
 * whatever paint state the caller left. drawOutline strokes a separate set of lines and arcs,
 * first in colorHexAlt and then through calls carrying colorHexExtra. All methods share the
 * inherited path, paint, boundsY and the scratch fields spareG, spareH and halfWidth, and each
 * method reassigns these before it uses them.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class BranchIcon extends IconDrawView {

    public BranchIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = innerBounds;
        // The gradient runs horizontally at centerY from centerX + 0.2 * innerWidth to centerX +
        // 0.45 * innerWidth. For example, with innerWidth 100 and centerX 50 it runs from x = 70
        // to x = 120.
        initGradient(rectF.centerX() + innerWidth * 0.2f, rectF.centerY(),
                rectF.centerX() + innerWidth * 0.45f, rectF.centerY(), 0.0f, 1.0f);
        // The leaf is drawn before the shader is attached, so only drawStem receives the gradient
        // here.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeaf(canvas);
        paint.setShader(gradient);
        drawStem(canvas);
        // reset clears the color, shader, style and anti-alias flag, so later drawing starts from
        // a plain paint. Anti-aliasing is then switched back on explicitly.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Builds three figures on the shared path and draws each with the caller's paint. The style
     * switches to STROKE for the third figure and back to FILL, so the paint is left in FILL style
     * on return.
     */
    public final void drawLeaf(Canvas canvas) {
        RectF rectF = innerBounds;
        // The anchor for the first figure sits slightly right of and above the center. With
        // innerWidth 100 and center (50, 50), spareG = 65.6 and spareH = 47.8.
        spareG = rectF.centerX() + innerWidth * 0.156f;
        spareH = rectF.centerY() - innerWidth * 0.022f;
        Path textPath = path;
        textPath.reset();
        PathOps.moveToScaledAlt(innerWidth, 0.084f, spareH, textPath,
                spareG - innerWidth * 0.095f);
        CurveHelper.lineToScaledAlt(innerWidth, 0.084f, spareH, textPath,
                spareG + innerWidth * 0.095f);
        CurveHelper.lineToScaled(innerWidth, 0.270f, spareH, textPath,
                spareG + innerWidth * 0.095f);
        // quadTo takes the control point first and then the end point. Expressing both as
        // innerWidth fractions from the anchor keeps the curve proportional at any size.
        textPath.quadTo(spareG + innerWidth * 0.075f,
                spareH + innerWidth * 0.435f,
                spareG - innerWidth * 0.095f,
                spareH + innerWidth * 0.465f);
        textPath.quadTo(spareG - innerWidth * 0.265f,
                spareH + innerWidth * 0.480f,
                spareG - innerWidth * 0.322f,
                spareH + innerWidth * 0.292f);
        CurveHelper.lineToScaled(innerWidth, 0.292f, spareH, textPath,
                spareG - innerWidth * 0.185f);
        textPath.quadTo(spareG - innerWidth * 0.100f,
                spareH + innerWidth * 0.280f,
                spareG - innerWidth * 0.095f,
                spareH + innerWidth * 0.190f);
        // Closing the contour joins the last curve back to the starting point before the figure is
        // filled.
        textPath.close();
        canvas.drawPath(textPath, paint);
        spareG = rectF.centerX() + innerWidth * 0.030f;
        spareH = rectF.centerY() - innerWidth * 0.305f;
        // halfWidth is half the side of the square that holds the arc. With innerWidth 100 the
        // square is 27.6 wide, centered on spareG = centerX + 3 and spareH = centerY - 30.5.
        halfWidth = innerWidth * 0.138f;
        RectF localRectF = boundsY;
        localRectF.set(spareG - halfWidth,
                spareH - halfWidth,
                spareG + halfWidth,
                spareH + halfWidth);
        textPath.reset();
        // addArc starts a fresh contour at 184 degrees and sweeps 254 degrees clockwise around the
        // square's inscribed circle. It leaves an open gap that the following line and curve
        // bridge.
        textPath.addArc(localRectF, 184.0f, 254.0f);
        CurveHelper.lineToScaled(innerWidth, 0.09f, spareH, textPath,
                spareG + innerWidth * 0.0285f);
        textPath.quadTo(spareG + innerWidth * 0.020f,
                spareH + innerWidth * 0.005f,
                spareG - innerWidth * 0.060f,
                spareH - innerWidth * 0.010f);
        // The float returned by closeAndDraw becomes the x reference for the next figure, shifted
        // left by 0.232 * innerWidth.
        float localF = PathHelper.closeAndDraw(textPath, canvas, textPath, paint, rectF);
        spareG = localF - innerWidth * 0.232f;
        spareH = rectF.centerY() - innerWidth * 0.021f;
        // The third figure is a rounded-corner contour that is stroked rather than filled.
        paint.setStyle(Paint.Style.STROKE);
        textPath.reset();
        PathOps.moveToScaledAlt(innerWidth, 0.255f, spareH, textPath,
                spareG + innerWidth * 0.195f);
        // Each corner uses a quadTo whose control point is 0.25 * innerWidth out on both axes. Its
        // end point is 0.255 out on one axis and 0.195 on the other, which rounds that corner.
        textPath.quadTo(spareG + innerWidth * 0.250f,
                spareH - innerWidth * 0.250f,
                spareG + innerWidth * 0.255f,
                spareH - innerWidth * 0.195f);
        CurveHelper.lineToScaled(innerWidth, 0.195f, spareH, textPath,
                spareG + innerWidth * 0.255f);
        textPath.quadTo(spareG + innerWidth * 0.250f,
                spareH + innerWidth * 0.250f,
                spareG + innerWidth * 0.195f,
                spareH + innerWidth * 0.250f);
        CurveHelper.lineToScaled(innerWidth, 0.250f, spareH, textPath,
                spareG - innerWidth * 0.195f);
        textPath.quadTo(spareG - innerWidth * 0.250f,
                spareH + innerWidth * 0.250f,
                spareG - innerWidth * 0.255f,
                spareH + innerWidth * 0.195f);
        CurveHelper.lineToScaledAlt(innerWidth, 0.195f, spareH, textPath,
                spareG - innerWidth * 0.255f);
        textPath.quadTo(spareG - innerWidth * 0.250f,
                spareH - innerWidth * 0.250f,
                spareG - innerWidth * 0.195f,
                spareH - innerWidth * 0.250f);
        textPath.close();
        canvas.drawPath(textPath, paint);
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset here, so the new contour is appended to the rounded contour. The
        // fill at the end covers both, and EVEN_ODD leaves any area where they overlap unfilled.
        textPath.setFillType(Path.FillType.EVEN_ODD);
        PathOps.moveToScaledAlt(innerWidth, 0.085f, spareH, textPath,
                spareG - innerWidth * 0.020f);
        CurveHelper.lineToScaled(innerWidth, 0.125f, spareH, textPath,
                spareG - innerWidth * 0.020f);
        CurveHelper.lineToScaled(innerWidth, 0.125f, spareH, textPath,
                spareG + innerWidth * 0.020f);
        CurveHelper.lineToScaledAlt(innerWidth, 0.085f, spareH, textPath,
                spareG + innerWidth * 0.020f);
        CurveHelper.lineToScaledAlt(innerWidth, 0.085f, spareH, textPath,
                spareG + innerWidth * 0.105f);
        CurveHelper.lineToScaledAlt(innerWidth, 0.125f, spareH, textPath,
                spareG + innerWidth * 0.105f);
        CurveHelper.lineToScaledAlt(innerWidth, 0.125f, spareH, textPath,
                spareG - innerWidth * 0.105f);
        PathHelper.lineToAbove(innerWidth, 0.085f, spareH, textPath,
                spareG - innerWidth * 0.105f);
        canvas.drawPath(textPath, paint);
    }

    /**
     * Draws a circle near the upper right, then a separate open figure below it, both with the
     * same paint object. When called from drawLayerOne, that paint carries the gradient shader.
     */
    public final void drawStem(Canvas canvas) {
        RectF rectF = innerBounds;
        spareG = rectF.right - innerWidth * 0.155f;
        spareH = rectF.centerY() - innerWidth * 0.263f;
        // Circle radius is 0.095 * innerWidth. With innerWidth 100 and rectF.right 100, the center
        // is at x = 84.5 and y = centerY - 26.3.
        halfWidth = innerWidth * 0.095f;
        Path textPath = this.path;
        textPath.reset();
        textPath.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        Paint local = this.paint;
        canvas.drawPath(textPath, local);
        spareG = rectF.right - innerWidth * 0.113f;
        spareH = rectF.centerY() - innerWidth * 0.022f;
        textPath.reset();
        PathOps.moveToScaledAlt(innerWidth, 0.084f, spareH, textPath,
                spareG - innerWidth * 0.095f);
        CurveHelper.lineToScaledAlt(innerWidth, 0.084f, spareH, textPath,
                spareG + innerWidth * 0.095f);
        CurveHelper.lineToScaled(innerWidth, 0.190f, spareH, textPath,
                spareG + innerWidth * 0.095f);
        textPath.quadTo(spareG + innerWidth * 0.075f,
                spareH + innerWidth * 0.345f,
                spareG - innerWidth * 0.101f,
                spareH + innerWidth * 0.305f);
        // The figure is left without an explicit close. Filling it joins the end point back to the
        // start implicitly.
        PathHelper.lineToBelow(innerWidth, 0.280f, spareH, textPath,
                spareG - innerWidth * 0.097f);
        canvas.drawPath(textPath, local);
    }

    /**
     * Strokes the outline version of the icon. Pieces are reset and drawn one by one, so each
     * piece is a separate stroke with its own caps.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint local = this.paint;
        // Round caps and joins soften stroke ends and the corners where line segments meet.
        local.setStrokeCap(Paint.Cap.ROUND);
        local.setStrokeJoin(Paint.Join.ROUND);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, local);
        Path textPath = this.path;
        textPath.reset();
        RectF rectF = innerBounds;
        PathOps.moveToScaled(innerWidth, 0.388f, rectF.top, textPath,
                rectF.left + innerWidth * 0.520f);
        CurveHelper.lineToScaled(innerWidth, 0.388f, rectF.top, textPath,
                rectF.right - innerWidth * 0.215f);
        CurveHelper.lineToScaled(innerWidth, 0.730f, rectF.top, textPath,
                rectF.right - innerWidth * 0.215f);
        // arcTo with forceMoveTo false draws a straight line from the current point to the arc's
        // start at 0 degrees. It then sweeps 174 degrees clockwise along the oval.
        textPath.arcTo(rectF.left + innerWidth * 0.300f,
                rectF.top + innerWidth * 0.570f,
                rectF.right - innerWidth * 0.220f,
                rectF.bottom - innerWidth * 0.040f, 0.0f, 174.0f, false);
        canvas.drawPath(textPath, local);
        textPath.reset();
        PathOps.moveToScaled(innerWidth, 0.388f, rectF.top, textPath,
                rectF.right - innerWidth * 0.215f);
        CurveHelper.lineToScaled(innerWidth, 0.388f, rectF.top, textPath,
                rectF.right - innerWidth * 0.010f);
        CurveHelper.lineToScaled(innerWidth, 0.690f, rectF.top, textPath,
                rectF.right - innerWidth * 0.010f);
        textPath.quadTo(rectF.right - innerWidth * 0.040f,
                rectF.top + innerWidth * 0.860f,
                rectF.right - innerWidth * 0.220f,
                rectF.top + innerWidth * 0.810f);
        canvas.drawPath(textPath, local);
        textPath.reset();
        // On the freshly reset path, arcTo begins the contour at the arc's start angle of 166
        // degrees and sweeps 287 degrees.
        textPath.arcTo(rectF.left + innerWidth * 0.390f,
                rectF.top + innerWidth * 0.032f,
                rectF.right - innerWidth * 0.305f,
                rectF.bottom - innerWidth * 0.660f, 166.0f, 287.0f, false);
        // The StringBuilder returned after drawing the arc is handed on together with
        // colorHexExtra. The strokes that follow are set up through calls carrying that second
        // color.
        StringBuilder builder = CurveHelper.drawAndColorPrefix(canvas, textPath, local, "#");
        PathRenderer.applyColorAndReset(builder, colorHexExtra, local, textPath);
        PathOps.moveToScaled(innerWidth, 0.255f, rectF.top, textPath,
                rectF.left + innerWidth * 0.010f);
        CurveHelper.lineToScaledAlt(innerWidth, 0.255f, rectF.bottom, textPath,
                rectF.left + innerWidth * 0.0100f);
        CurveHelper.lineToScaledAlt(innerWidth, 0.255f, rectF.bottom, textPath,
                rectF.left + innerWidth * 0.500f);
        PathHelper.lineToBelow(innerWidth, 0.255f, rectF.top, textPath,
                rectF.left + innerWidth * 0.500f);
        canvas.drawPath(textPath, local);
        textPath.reset();
        PathOps.moveToScaled(innerWidth, 0.390f, rectF.top, textPath,
                rectF.left + innerWidth * 0.145f);
        CurveHelper.lineToScaled(innerWidth, 0.390f, rectF.top, textPath,
                rectF.left + innerWidth * 0.360f);
        canvas.drawPath(textPath, local);
        textPath.reset();
        PathOps.moveToScaled(innerWidth, 0.390f, rectF.top, textPath,
                rectF.left + innerWidth * 0.250f);
        CurveHelper.lineToScaled(innerWidth, 0.617f, rectF.top, textPath,
                rectF.left + innerWidth * 0.250f);
        PathHelper.drawAndApplyColor(canvas, textPath, local, "#", colorHexExtra);
        // The paint field is the same object as local, so this circle uses the state set by the
        // preceding helper calls.
        canvas.drawCircle(rectF.right - innerWidth * 0.130f,
                rectF.top + innerWidth * 0.240f, 0.100f * innerWidth, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawLeaf(canvas);
        drawStem(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // drawIcon runs after the base onDraw, so whatever it paints lands on top of anything the
        // base painted.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes this icon's fixed index pair (27, 0) to the base class.
        setColorIndices(27, 0);
    }
}
