/*
 * Draws a rounded eight-sided outline, a body shape topped by a large dome, and a small dome, all
 * built from quadratic curves and arcs scaled by innerWidth. getDesign1 clears the shared path and
 * sets the anchor fields spareG and spareH to the centre of innerBounds. getDesign2 adds to the
 * path around that anchor and then moves the anchor up to the dome centre. drawCenterRing builds
 * around whatever anchor is current. Each draw method therefore calls getDesign1 before
 * getDesign2, and getDesign2 before drawCenterRing. The three layer methods differ only in colour,
 * stroke and fill rule.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class GearIcon extends IconDrawView {
    public GearIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(5, 135);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        initGradient(rectF.centerX(), rectF.centerY() - (this.innerWidth * 0.25f), rectF.centerX(), rectF.centerY() + (this.innerWidth * 0.35f), 0.0f, 1.0f);
        ColorBuilder.applyHexColor(new StringBuilder("#"), this.colorHexAlt, paint);
        getDesign1();
        // The outline is drawn in flat colorHexAlt before the gradient shader is set, and the path
        // is then cleared for the body.
        canvas.drawPath(this.path, paint);
        paint.setShader(this.gradient);
        path.reset();
        getDesign2();
        ColorBuilder.applyHexColor(PathHelper.drawPathAndBuild(canvas, path, paint, true, "#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // The ring here centres on the point that getDesign2 left in spareG and spareH, not on the
        // centre of the bounds.
        drawCenterRing();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorBuilder.applyHexColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStrokeWidth(this.strokeWidth);
        getDesign1();
        ColorBuilder.applyHexColor(CurveHelper.drawPathAndBuild(canvas, this.path, paint, "#"), this.colorHexExtra, paint);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 makes Android draw a one-pixel hairline whatever the scale.
        paint.setStrokeWidth(0.0f);
        path.reset();
        getDesign2();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The ring is added to the design2 path without a reset. Under the even-odd rule, the area
        // where it overlaps the body is left unfilled rather than painted over.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawCenterRing();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        ColorBuilder.applyHexColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0f);
        getDesign1();
        canvas.drawPath(this.path, paint);
        paint.setStyle(Paint.Style.FILL);
        // getDesign2 adds to the design1 outline still held in the path. The even-odd fill
        // therefore cuts design2's shape out of the filled outline.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        getDesign2();
        canvas.drawPath(this.path, paint);
        // The path is cleared so the ring is filled on its own inside that cut-out.
        this.path.reset();
        drawCenterRing();
        canvas.drawPath(this.path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    private void getDesign1() {
        RectF rectF = this.innerBounds;
        // These anchor fields are shared with getDesign2 and drawCenterRing, which both read them
        // later.
        this.spareG = rectF.centerX();
        this.spareH = rectF.centerY();
        path.reset();
        PathOps.moveTo(this.innerWidth, 0.038f, rectF.top, path, this.spareG - (0.25f * this.innerWidth));
        float f = this.spareG;
        float f2 = rectF.top;
        // Each side bends through a control point just outside the bounds, 0.028w above the top or
        // 0.035w past the sides, so the sides bow outward. At innerWidth 100 with bounds 0..100,
        // the points run (75,3.8), (96.2,25), (96.2,75), (75,96.2), (25,96.2), (3.8,75), (3.8,25)
        // and back to (25,3.8).
        path.quadTo(f, f2 - (this.innerWidth * 0.028f), (0.25f * this.innerWidth) + f, f2 + (this.innerWidth * 0.038f));
        float f3 = rectF.right;
        float f4 = rectF.top;
        path.quadTo(f3 - (this.innerWidth * 0.09f), f4 + (this.innerWidth * 0.09f), f3 - (this.innerWidth * 0.038f), f4 + (this.innerWidth * 0.25f));
        float f5 = rectF.right;
        path.quadTo((this.innerWidth * 0.035f) + f5, this.spareH, f5 - (this.innerWidth * 0.038f), rectF.bottom - (this.innerWidth * 0.25f));
        float f6 = rectF.right;
        float f7 = rectF.bottom;
        path.quadTo(f6 - (this.innerWidth * 0.09f), f7 - (this.innerWidth * 0.09f), (0.25f * this.innerWidth) + this.spareG, f7 - (this.innerWidth * 0.038f));
        float f8 = this.spareG;
        float f9 = rectF.bottom;
        path.quadTo(f8, (this.innerWidth * 0.028f) + f9, f8 - (0.25f * this.innerWidth), f9 - (this.innerWidth * 0.038f));
        float f10 = rectF.left;
        float f11 = this.innerWidth;
        float f12 = rectF.bottom;
        path.quadTo((0.09f * f11) + f10, f12 - (f11 * 0.09f), f10 + (0.038f * f11), f12 - (f11 * 0.25f));
        float f13 = rectF.left;
        path.quadTo(f13 - (this.innerWidth * 0.035f), this.spareH, f13 + (this.innerWidth * 0.038f), rectF.top + (this.innerWidth * 0.25f));
        float f14 = rectF.left;
        float f15 = rectF.top;
        // The last segment ends at the same x and 0.038 fraction that were given to
        // PathOps.moveTo, so close adds no visible seam.
        path.quadTo(f14 + (this.innerWidth * 0.09f), f15 + (this.innerWidth * 0.09f), this.spareG - (this.innerWidth * 0.25f), f15 + (this.innerWidth * 0.038f));
        path.close();
    }

    public final void drawCenterRing() {
        // halfWidth is also set by getDesign2, so it is assigned again here to 0.082w before use.
        this.halfWidth = this.innerWidth * 0.082f;
        RectF rectF = this.boundsY;
        float f = this.spareG;
        float f2 = this.halfWidth;
        float f3 = this.spareH;
        rectF.set(f - f2, f3 - f2, f + f2, f3 + f2);
        // Android measures angles clockwise from 3 o'clock. Starting at 7° and sweeping -194° runs
        // counterclockwise over the top to 187°, and close adds a flat chord just below the
        // centre, giving a dome. At innerWidth 100 its radius is 8.2 px. addArc starts a contour
        // of its own.
        path.addArc(rectF, 7.0f, -194.0f);
        path.close();
    }

    private void getDesign2() {
        // The body contour is added to whatever the path already holds, anchored on the spareG and
        // spareH values set by getDesign1. Its x offsets run from 0.26w left of the anchor to
        // 0.268w right of it.
        PathOps.moveToMid(this.innerWidth, 0.13f, this.spareH, path, this.spareG - (0.26f * this.innerWidth));
        float f = this.spareG;
        float f2 = this.innerWidth;
        CurveHelper.lineTo(f2, 0.17f, this.spareH, path, f - (0.229f * f2));
        float f3 = this.spareG;
        float f4 = this.innerWidth;
        path.quadTo(f3 - (0.21f * f4), this.spareH + (0.26f * f4), f3 - (f4 * 0.12f), this.spareH + (f4 * 0.27f));
        float f5 = this.spareG;
        float f6 = this.innerWidth;
        CurveHelper.lineTo(f6, 0.27f, this.spareH, path, (0.125f * f6) + f5);
        float f7 = this.spareG;
        float f8 = this.innerWidth;
        path.quadTo((0.215f * f8) + f7, this.spareH + (0.26f * f8), f7 + (0.234f * f8), this.spareH + (f8 * 0.17f));
        float f9 = this.spareG;
        float f10 = this.innerWidth;
        CurveHelper.lineToAlt(f10, 0.13f, this.spareH, path, (0.268f * f10) + f9);
        float f11 = this.spareG;
        float f12 = this.innerWidth;
        CurveHelper.lineToAlt(f12, 0.13f, this.spareH, path, f11 + (0.147f * f12));
        // Move the anchor up to the ring's centre, which drawCenterRing reuses.
        RectF rectF = this.innerBounds;
        // With innerWidth 100 and centre (50,50), the anchor moves to (50.35, 36) and the dome
        // radius becomes 14.5.
        this.spareG = rectF.centerX() + (this.innerWidth * 0.0035f);
        this.spareH = rectF.centerY() - (this.innerWidth * 0.14f);
        this.halfWidth = this.innerWidth * 0.145f;
        RectF rectF2 = this.boundsY;
        float f13 = this.spareG;
        float f14 = this.halfWidth;
        float f15 = this.spareH;
        rectF2.set(f13 - f14, f15 - f14, f13 + f14, f15 + f14);
        // Unlike addArc, arcTo joins the last body point to the arc start with a straight line, so
        // the body and the dome form one contour.
        path.arcTo(rectF2, 4.0f, -188.0f);
        path.close();
    }
}
