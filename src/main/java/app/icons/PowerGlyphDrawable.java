/*
 * Draws a round icon: a filled disc, three closed shapes, a small ring and a dot, all built in the
 * one inherited path. buildTopArc, buildLeftLeaf and buildRightLeaf only append a contour to path
 * from the current originX, centerY and halfWidth. Callers must therefore set those fields and
 * reset path first. drawLayerOne resets between shapes so each is drawn once. The ring and dot
 * then reuse originX and centerY after moving them to an offset centre, so those fields keep the
 * shifted values after the call. drawOutline strokes a circle, a few open curves and a circle,
 * then fills a small dot in two colours. It places them by fractions of innerWidth from
 * bounds.left and bounds.top rather than from the centre.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class PowerGlyphDrawable extends IconDrawView {
    public PowerGlyphDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // The gradient runs from just up-left of centre to down-right; innerWidth 100 and centre
        // (50, 50) give (48, 35) to (60, 70).
        float startX = bounds.centerX() - innerWidth * 0.02F;
        float startY = bounds.centerY() - innerWidth * 0.15F;
        float endX = bounds.centerX() + innerWidth * 0.10F;
        float endY = bounds.centerY() + innerWidth * 0.20F;
        // The gradient is made here but only attached after the disc, so the disc is filled in the
        // flat alt colour.
        initGradient(startX, startY, endX, endY, 0F, 1F);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0F);
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5F;
        path.reset();
        // The disc radius is 0.98·halfWidth, which is 0.49·innerWidth: 49 for innerWidth 100.
        path.addCircle(originX, centerY, halfWidth * 0.98F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setShader(gradient);
        // Each shape is reset and drawn on its own; without the resets every drawPath would paint
        // all earlier contours again.
        path.reset();
        buildTopArc();
        canvas.drawPath(path, paint);
        path.reset();
        buildLeftLeaf();
        canvas.drawPath(path, paint);
        path.reset();
        buildRightLeaf();
        canvas.drawPath(path, paint);
        // Halo ring
        paint.setStyle(Paint.Style.STROKE);
        // originX and centerY are overwritten with the ring centre while halfWidth is kept, so the
        // ring radius is 0.32·halfWidth and the dot's is 0.13·halfWidth, 16 and 6.5 for halfWidth
        // 50.
        originX = PathOps.scaledX(bounds, 21.75f, 100f, bounds.centerX());
        centerY = PathHelper.scaledY(bounds, 2.25f, 100f, bounds.centerY());
        path.reset();
        path.addCircle(originX, centerY, halfWidth * 0.32F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Dot (even-odd)
        paint.setStyle(Paint.Style.FILL);
        // path is not reset, so it holds both the ring circle and the dot; with even-odd fill,
        // points inside both circles count twice and stay unfilled, while the band between them is
        // filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(originX, centerY, halfWidth * 0.13F, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * The contour lies left of centre, with x from about -0.865 to -0.225·halfWidth, and it closes
     * at (-0.4825, -0.355)·halfWidth from centre.
     */
    public final void buildTopArc() {
        PathOps.lineToScaled(halfWidth, 0.355f, centerY, path, originX - halfWidth * 0.4825f);
        CurveHelper.curveToScaled(halfWidth, 0.050f, centerY, path, originX - halfWidth * 0.485f);
        path.quadTo(originX - halfWidth * 0.490f, centerY + halfWidth * 0.180f, originX - halfWidth * 0.615f, centerY + halfWidth * 0.137f);
        path.quadTo(originX - halfWidth * 0.700f, centerY + halfWidth * 0.110f, originX - halfWidth * 0.700f, centerY + halfWidth * 0.070f);
        CurveHelper.curveToScaled(halfWidth, 0.100f, centerY, path, originX - halfWidth * 0.740f);
        path.quadTo(originX - halfWidth * 0.865f, centerY + halfWidth * 0.200f, originX - halfWidth * 0.700f, centerY + halfWidth * 0.330f);
        path.quadTo(originX - halfWidth * 0.550f, centerY + halfWidth * 0.400f, originX - halfWidth * 0.400f, centerY + halfWidth * 0.340f);
        path.quadTo(originX - halfWidth * 0.225f, centerY + halfWidth * 0.275f, originX - halfWidth * 0.225f, centerY + halfWidth * 0.050f);
        CurveHelper.curveToScaledAlt(halfWidth, 0.355f, centerY, path, originX - halfWidth * 0.225f);
        path.quadTo(originX - halfWidth * 0.350f, centerY - halfWidth * 0.500f, originX - halfWidth * 0.4825f, centerY - halfWidth * 0.355f);
        path.close();
    }

    /**
     * The contour spans x from -0.18 to +0.08·halfWidth about the centre, with rounded quadTo
     * corners at each end.
     */
    public final void buildLeftLeaf() {
        PathOps.lineToScaled(halfWidth, 0.170f, centerY, path, originX - halfWidth * 0.180f);
        CurveHelper.curveToScaled(halfWidth, 0.250f, centerY, path, originX - halfWidth * 0.180f);
        path.quadTo(originX - halfWidth * 0.175f, centerY + halfWidth * 0.325f, originX - halfWidth * 0.100f, centerY + halfWidth * 0.350f);
        CurveHelper.curveToScaled(halfWidth, 0.350f, centerY, path, originX - halfWidth * 0.010f);
        path.quadTo(originX + halfWidth * 0.080f, centerY + halfWidth * 0.330f, originX + halfWidth * 0.075f, centerY + halfWidth * 0.250f);
        CurveHelper.curveToScaledAlt(halfWidth, 0.170f, centerY, path, originX + halfWidth * 0.075f);
        path.quadTo(originX + halfWidth * 0.060f, centerY - halfWidth * 0.250f, originX - halfWidth * 0.010f, centerY - halfWidth * 0.250f);
        CurveHelper.curveToScaledAlt(halfWidth, 0.250f, centerY, path, originX - halfWidth * 0.110f);
        path.quadTo(originX - halfWidth * 0.170f, centerY - halfWidth * 0.230f, originX - halfWidth * 0.180f, centerY - halfWidth * 0.170f);
        path.close();
    }

    /**
     * The contour sits above centre, with y roughly -0.295 to -0.515·halfWidth and x -0.17 to
     * +0.08·halfWidth.
     */
    public final void buildRightLeaf() {
        PathOps.lineToScaled(halfWidth, 0.295f, centerY, path, originX - halfWidth * 0.100f);
        CurveHelper.curveToScaledAlt(halfWidth, 0.295f, centerY, path, originX - halfWidth * 0.010f);
        path.quadTo(originX + halfWidth * 0.080f, centerY - halfWidth * 0.320f, originX + halfWidth * 0.070f, centerY - halfWidth * 0.380f);
        CurveHelper.curveToScaledAlt(halfWidth, 0.450f, centerY, path, originX + halfWidth * 0.070f);
        path.quadTo(originX + halfWidth * 0.070f, centerY - halfWidth * 0.500f, originX + halfWidth * 0.010f, centerY - halfWidth * 0.515f);
        CurveHelper.curveToScaledAlt(halfWidth, 0.515f, centerY, path, originX - halfWidth * 0.100f);
        path.quadTo(originX - halfWidth * 0.160f, centerY - halfWidth * 0.510f, originX - halfWidth * 0.170f, centerY - halfWidth * 0.450f);
        CurveHelper.curveToScaledAlt(halfWidth, 0.380f, centerY, path, originX - halfWidth * 0.170f);
        path.quadTo(originX - halfWidth * 0.170f, centerY - halfWidth * 0.320f, originX - halfWidth * 0.100f, centerY - halfWidth * 0.295f);
        path.close();
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Stroke style makes the outer circle an outline rather than a disc.
        paint.setStyle(Paint.Style.STROKE);
        // Ring
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5F;
        path.reset();
        path.addCircle(originX, centerY, halfWidth * 0.98F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // path is not reset after the outer circle, so the three shapes are appended to it. The
        // style is switched back to stroke before the next drawPath, so that call strokes the
        // circle, the shapes and the ring together.
        path.setFillType(Path.FillType.EVEN_ODD);
        buildTopArc();
        buildLeftLeaf();
        buildRightLeaf();
        paint.setStyle(Paint.Style.STROKE);
        originX = PathOps.scaledX(bounds, 21.75f, 100f, bounds.centerX());
        centerY = PathHelper.scaledY(bounds, 2.25f, 100f, bounds.centerY());
        path.addCircle(originX, centerY, halfWidth * 0.32F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Dot (even-odd)
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The dot is also added without a reset, so this fill draws every contour still in path
        // plus the dot, under even-odd rules.
        path.addCircle(originX, centerY, halfWidth * 0.13F, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        // With 0.49 the radius is 49 for innerWidth 100, and boundsCopy spans 1 to 99 about a
        // centre of 50.
        halfWidth = innerWidth * 0.49F;
        boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
        // A 360-degree arc with useCenter false gives a full circle in whatever style paint has at
        // this point.
        canvas.drawArc(boundsCopy, 0F, 360F, false, paint);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        path.reset();
        // From here positions are fractions of innerWidth from the top-left corner, not of
        // halfWidth from the centre; with bounds.left 0 and innerWidth 100 this x is 35.5.
        PathOps.moveToScaled(innerWidth, 0.380F, bounds.top, path, bounds.left + innerWidth * 0.355F);
        CurveHelper.curveToScaled(innerWidth, 0.560F, bounds.top, path, bounds.left + innerWidth * 0.355F);
        path.cubicTo(bounds.left + innerWidth * 0.350F, bounds.top + innerWidth * 0.640F, bounds.left + innerWidth * 0.240F, bounds.top + innerWidth * 0.650F, bounds.left + innerWidth * 0.215F, bounds.top + innerWidth * 0.580F);
        // A second moveTo starts a separate stroke, so no segment joins the end of the first curve
        // to this one.
        PathOps.moveToScaled(innerWidth, 0.440F, bounds.top, path, bounds.left + innerWidth * 0.478F);
        CurveHelper.curveToScaled(innerWidth, 0.620F, bounds.top, path, bounds.left + innerWidth * 0.478F);
        canvas.drawPath(path, paint);
        // This circle, with radius 0.1·innerWidth and centre at (0.66, 0.52) of the box, is drawn
        // before the switch to fill, which only the small dot gets.
        canvas.drawCircle(bounds.left + innerWidth * 0.660F, bounds.top + innerWidth * 0.520F, innerWidth * 0.100F, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(bounds.left + innerWidth * 0.478F, bounds.top + innerWidth * 0.380F, innerWidth * 0.025F, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes 20 and 45 to setColorIndices; the canvas argument is not used.
        setColorIndices(20, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing is done first, so drawIcon's output lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
