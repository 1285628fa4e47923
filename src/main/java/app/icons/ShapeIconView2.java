/*
 * Draws a fixed vector icon on an Android Canvas, placing every point at a fraction of innerWidth
 * or halfWidth from the centre of innerBounds. drawLayerOne and drawForeground both set the shared
 * fields originX, centerY and halfWidth, then call drawBodyOutline and drawBodyFill, which read
 * those fields. drawLayerOne also puts a horizontal gradient shader on the paint for the fill pass
 * only. drawOutline works straight from innerBounds and innerWidth, and switches the shared paint
 * between stroke and fill as it draws strokes and arcs. All methods share one inherited path,
 * paint and scratch bounds, so paint settings from one method stay in force until something resets
 * them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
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
import app.paint.PaintFactory;

/**
 * Because every coordinate scales with the bounds, the icon resizes with them: for innerWidth 200,
 * halfWidth is 100, and a 0.9 factor puts a point 90 pixels from the centre.
 */
public final class ShapeIconView2 extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The fields are set before initGradient, so the gradient runs horizontally from the
        // centre to 0.85 halfWidth right of it; with innerWidth 200 that is from originX to
        // originX + 85 at the same Y.
        RectF rectF = this.innerBounds;
        this.originX = rectF.centerX();
        float centerY = rectF.centerY();
        this.centerY = centerY;
        float halfWidth = this.halfWidth = this.innerWidth * 0.5f;
        initGradient(originX, centerY, halfWidth * 0.85f + originX, centerY, 0.5f, 1.0f);
        // originX is replaced by the value the helper returns after it sets the paint colour from
        // colorHexAlt, and centerY and halfWidth are stored again, because drawBodyOutline and
        // drawBodyFill read all three fields instead of taking arguments.
        this.originX = PathHelper.setColorAndCenterX(new StringBuilder("#"), this.colorHexAlt, paint, rectF);
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        // The outline pass runs before the shader is set, so it is painted in the plain colour and
        // only drawBodyFill gets the gradient.
        drawBodyOutline(canvas);
        paint.setShader(this.gradient);
        drawBodyFill(canvas);
        // Resetting clears the shader and colour so they do not carry into later draws; reset also
        // turns anti-aliasing off, which is why it is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Round caps and joins hold for every stroke in this method, since the paint is not reset
        // here.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        path.reset();
        RectF rectF = this.innerBounds;
        // First stroke: its X coefficients run from -0.495 to -0.215 of innerWidth, so with
        // innerWidth 200 it spans centerX - 99 to centerX - 43, with a quadratic dip between -0.41
        // and -0.3.
        PathOps.moveToAbove(this.innerWidth, 0.04f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.495f));
        CurveHelper.lineToBelow(this.innerWidth, 0.075f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.41f));
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.35f), (this.innerWidth * 0.175f) + rectF.centerY(), rectF.centerX() - (this.innerWidth * 0.3f), (this.innerWidth * 0.075f) + rectF.centerY());
        CurveHelper.lineToAbove(this.innerWidth, 0.04f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.215f));
        // The X that drawPathAndCenterX returns, less 0.15 innerWidth, starts a short second
        // stroke that ends at centerX - 0.15 innerWidth.
        float secondStartX = PathHelper.drawPathAndCenterX(canvas, path, paint, rectF) - (this.innerWidth * 0.15f);
        PathOps.moveToAbove(this.innerWidth, 0.04f, rectF.centerY(), path, secondStartX);
        CurveHelper.lineToBelow(this.innerWidth, 0.125f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.15f));
        canvas.drawPath(path, paint);
        // Switching to FILL makes this contour solid; its four points sit at X offsets -0.15,
        // -0.115, -0.15, -0.185 with Y fractions 0.15, 0.1175, 0.085, 0.1175, symmetric about X
        // offset -0.15 and fraction 0.1175.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        PathOps.moveToAbove(this.innerWidth, 0.15f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.15f));
        CurveHelper.lineToAbove(this.innerWidth, 0.1175f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.115f));
        CurveHelper.lineToAbove(this.innerWidth, 0.085f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.15f));
        PathHelper.lineToAbove(this.innerWidth, 0.1175f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.185f));
        canvas.drawPath(path, paint);
        Paint.Style style = Paint.Style.STROKE;
        // applyStyle receives STROKE, and the builder it returns goes with colorHex to the next
        // helper; that helper's returned X, less 0.085 innerWidth, starts the third stroke.
        StringBuilder builder = PaintFactory.applyStyle(paint, style, "#");
        float thirdStartX = PathHelper.setColorResetAndCenterX(builder, colorHex, paint, path, rectF) - (this.innerWidth * 0.085f);
        // The third stroke reuses the first stroke's coefficients shifted by +0.41 innerWidth:
        // -0.41 becomes 0, the control point -0.35 becomes 0.06, -0.3 becomes 0.11 and -0.215
        // becomes 0.195.
        PathOps.moveToAbove(this.innerWidth, 0.04f, rectF.centerY(), path, thirdStartX);
        CurveHelper.lineToBelow(this.innerWidth, 0.075f, rectF.centerY(), path, rectF.centerX());
        path.quadTo((this.innerWidth * 0.06f) + rectF.centerX(), (this.innerWidth * 0.175f) + rectF.centerY(), (this.innerWidth * 0.11f) + rectF.centerX(), (this.innerWidth * 0.075f) + rectF.centerY());
        CurveHelper.lineToAbove(this.innerWidth, 0.04f, rectF.centerY(), path, (this.innerWidth * 0.195f) + rectF.centerX());
        canvas.drawPath(path, paint);
        paint.setStyle(style);
        PathRenderer.setColorAndReset(new StringBuilder("#"), colorHex, paint, path);
        // boundsY is scratch bounds shared by both arcs, so each set call must come right before
        // the arc that reads it.
        RectF arcBounds = this.boundsY;
        arcBounds.set((this.innerWidth * 0.375f) + rectF.centerX(), rectF.centerY() - (this.innerWidth * 0.04f), (this.innerWidth * 0.485f) + rectF.centerX(), (this.innerWidth * 0.125f) + rectF.centerY());
        // Android measures arc angles clockwise from the positive X axis, so a start of 90
        // (bottom) with sweep -180 traces the right half of the oval, from bottom through right to
        // top; the oval spans 0.375 to 0.485 innerWidth and is centred at 0.43.
        path.addArc(arcBounds, 90.0f, -180.0f);
        // This X, 0.285 innerWidth, is the centre of the second oval's bounds (0.235 to 0.335),
        // where its 270-degree start point lies, so the line joins the tops of the two ovals.
        CurveHelper.lineToAbove(this.innerWidth, 0.04f, rectF.centerY(), path, (this.innerWidth * 0.285f) + rectF.centerX());
        arcBounds.set((this.innerWidth * 0.235f) + rectF.centerX(), rectF.centerY() - (this.innerWidth * 0.04f), (this.innerWidth * 0.335f) + rectF.centerX(), (this.innerWidth * 0.125f) + rectF.centerY());
        // A start of 270 (top) with sweep -180 traces the left half, from top through left to
        // bottom; arcTo links it to the current point, and close returns to the first arc's
        // bottom, giving one closed capsule-shaped contour.
        path.arcTo(arcBounds, 270.0f, -180.0f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Same field setup as drawLayerOne but with no gradient and no paint reset, so both passes
        // use whatever the paint already holds.
        RectF rectF = this.innerBounds;
        this.originX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        drawBodyOutline(canvas);
        drawBodyFill(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawIcon paints over its result.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is unused; only the two fixed indices are passed on.
        setColorIndices(31, 180);
    }

    /**
     * Draws three contours placed from originX, so the caller must assign originX, centerY and
     * halfWidth first. Only the first contour is closed explicitly, and all three use the paint as
     * the caller left it.
     */
    public final void drawBodyOutline(Canvas canvas) {
        path.reset();
        PathOps.moveToAbove(this.halfWidth, 0.18f, this.centerY, path, this.originX - (this.halfWidth * 0.9f));
        CurveHelper.lineToBelow(this.halfWidth, 0.1f, this.centerY, path, this.originX - (this.halfWidth * 0.705f));
        path.quadTo(this.originX - (this.halfWidth * 0.675f), (0.145f * this.halfWidth) + this.centerY, this.originX - (this.halfWidth * 0.65f), (0.1f * this.halfWidth) + this.centerY);
        CurveHelper.lineToAbove(this.halfWidth, 0.18f, this.centerY, path, this.originX - (this.halfWidth * 0.46f));
        path.quadTo(this.originX - (this.halfWidth * 0.43f), this.centerY - (0.205f * this.halfWidth), this.originX - (this.halfWidth * 0.4f), this.centerY - (0.1825f * this.halfWidth));
        path.quadTo(this.originX - (this.halfWidth * 0.35f), this.centerY - (0.15f * this.halfWidth), this.originX - (this.halfWidth * 0.375f), this.centerY - (0.115f * this.halfWidth));
        CurveHelper.lineToBelow(this.halfWidth, 0.2f, this.centerY, path, this.originX - (this.halfWidth * 0.6f));
        path.quadTo(this.originX - (this.halfWidth * 0.675f), (0.26f * this.halfWidth) + this.centerY, this.originX - (this.halfWidth * 0.76f), (0.2f * this.halfWidth) + this.centerY);
        CurveHelper.lineToAbove(this.halfWidth, 0.1f, this.centerY, path, this.originX - (this.halfWidth * 0.97f));
        path.quadTo(this.originX - (this.halfWidth * 0.999f), this.centerY - (0.14f * this.halfWidth), this.originX - (this.halfWidth * 0.97f), this.centerY - (0.18f * this.halfWidth));
        path.quadTo(this.originX - (this.halfWidth * 0.935f), this.centerY - (0.205f * this.halfWidth), this.originX - (this.halfWidth * 0.9f), this.centerY - (0.18f * this.halfWidth));
        path.close();
        canvas.drawPath(path, paint);
        // Second contour: it lies between X offsets -0.33 and -0.25 halfWidth with rounded
        // quadratic ends at top and bottom; with halfWidth 100 it is 8 pixels wide.
        path.reset();
        PathOps.moveToAbove(this.halfWidth, 0.15f, this.centerY, path, this.originX - (this.halfWidth * 0.33f));
        CurveHelper.lineToBelow(this.halfWidth, 0.18f, this.centerY, path, this.originX - (this.halfWidth * 0.33f));
        path.quadTo(this.originX - (this.halfWidth * 0.33f), (0.215f * this.halfWidth) + this.centerY, this.originX - (this.halfWidth * 0.3f), (0.225f * this.halfWidth) + this.centerY);
        path.quadTo(this.originX - (this.halfWidth * 0.25f), (0.225f * this.halfWidth) + this.centerY, this.originX - (this.halfWidth * 0.25f), (0.18f * this.halfWidth) + this.centerY);
        CurveHelper.lineToAbove(this.halfWidth, 0.15f, this.centerY, path, this.originX - (this.halfWidth * 0.25f));
        path.quadTo(this.originX - (this.halfWidth * 0.25f), this.centerY - (0.185f * this.halfWidth), this.originX - (this.halfWidth * 0.285f), this.centerY - (0.18f * this.halfWidth));
        path.quadTo(this.originX - (this.halfWidth * 0.33f), this.centerY - (0.185f * this.halfWidth), this.originX - (this.halfWidth * 0.33f), this.centerY - (0.15f * this.halfWidth));
        canvas.drawPath(path, paint);
        path.reset();
        // Third contour: every explicit quadratic point sits above centerY, at fractions 0.195 to
        // 0.335, between X offsets -0.355 and -0.215 halfWidth.
        PathOps.moveToAbove(this.halfWidth, 0.325f, this.centerY, path, this.originX - (this.halfWidth * 0.3f));
        CurveHelper.lineToAbove(this.halfWidth, 0.275f, this.centerY, path, this.originX - (this.halfWidth * 0.345f));
        path.quadTo(this.originX - (this.halfWidth * 0.355f), this.centerY - (0.265f * this.halfWidth), this.originX - (this.halfWidth * 0.345f), this.centerY - (0.25f * this.halfWidth));
        CurveHelper.lineToAbove(this.halfWidth, 0.205f, this.centerY, path, this.originX - (this.halfWidth * 0.3f));
        path.quadTo(this.originX - (this.halfWidth * 0.285f), this.centerY - (0.195f * this.halfWidth), this.originX - (this.halfWidth * 0.275f), this.centerY - (0.205f * this.halfWidth));
        CurveHelper.lineToAbove(this.halfWidth, 0.25f, this.centerY, path, this.originX - (this.halfWidth * 0.235f));
        path.quadTo(this.originX - (this.halfWidth * 0.215f), this.centerY - (0.265f * this.halfWidth), this.originX - (this.halfWidth * 0.235f), this.centerY - (0.285f * this.halfWidth));
        CurveHelper.lineToAbove(this.halfWidth, 0.325f, this.centerY, path, this.originX - (this.halfWidth * 0.275f));
        path.quadTo(this.originX - (this.halfWidth * 0.285f), this.centerY - (0.335f * this.halfWidth), this.originX - (this.halfWidth * 0.3f), this.centerY - (0.325f * this.halfWidth));
        canvas.drawPath(path, paint);
    }

    public final void drawBodyFill(Canvas canvas) {
        // spareI, computed from innerBounds with 38.5 and 100, anchors the first contour here,
        // while the ring below still uses originX.
        this.spareI = PathOps.offsetByPercent(this.innerBounds, 38.5f, 100.0f, this.originX);
        path.reset();
        // This contour uses exactly the coefficients of drawBodyOutline's first contour, so it is
        // the same shape drawn with spareI in place of originX.
        PathOps.moveToAbove(this.halfWidth, 0.18f, this.centerY, path, this.spareI - (this.halfWidth * 0.9f));
        CurveHelper.lineToBelow(this.halfWidth, 0.1f, this.centerY, path, this.spareI - (this.halfWidth * 0.705f));
        path.quadTo(this.spareI - (this.halfWidth * 0.675f), (0.145f * this.halfWidth) + this.centerY, this.spareI - (this.halfWidth * 0.65f), (0.1f * this.halfWidth) + this.centerY);
        CurveHelper.lineToAbove(this.halfWidth, 0.18f, this.centerY, path, this.spareI - (this.halfWidth * 0.46f));
        path.quadTo(this.spareI - (this.halfWidth * 0.43f), this.centerY - (0.205f * this.halfWidth), this.spareI - (this.halfWidth * 0.4f), this.centerY - (0.1825f * this.halfWidth));
        path.quadTo(this.spareI - (this.halfWidth * 0.35f), this.centerY - (0.15f * this.halfWidth), this.spareI - (this.halfWidth * 0.375f), this.centerY - (0.115f * this.halfWidth));
        CurveHelper.lineToBelow(this.halfWidth, 0.2f, this.centerY, path, this.spareI - (this.halfWidth * 0.6f));
        path.quadTo(this.spareI - (this.halfWidth * 0.675f), (0.26f * this.halfWidth) + this.centerY, this.spareI - (this.halfWidth * 0.76f), (0.2f * this.halfWidth) + this.centerY);
        CurveHelper.lineToAbove(this.halfWidth, 0.1f, this.centerY, path, this.spareI - (this.halfWidth * 0.97f));
        path.quadTo(this.spareI - (this.halfWidth * 0.999f), this.centerY - (0.14f * this.halfWidth), this.spareI - (this.halfWidth * 0.97f), this.centerY - (0.18f * this.halfWidth));
        path.quadTo(this.spareI - (this.halfWidth * 0.935f), this.centerY - (0.205f * this.halfWidth), this.spareI - (this.halfWidth * 0.9f), this.centerY - (0.18f * this.halfWidth));
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // Ring: inner and outer contours filled with the even-odd rule
        PathOps.moveToAbove(this.halfWidth, 0.105f, this.centerY, path, (this.halfWidth * 0.55f) + this.originX);
        CurveHelper.lineToAbove(this.halfWidth, 0.105f, this.centerY, path, (this.halfWidth * 0.815f) + this.originX);
        path.quadTo((this.halfWidth * 0.915f) + this.originX, this.centerY - (this.halfWidth * 0.08f), (this.halfWidth * 0.91f) + this.originX, this.centerY);
        path.quadTo((this.halfWidth * 0.925f) + this.originX, (0.1f * this.halfWidth) + this.centerY, (this.halfWidth * 0.815f) + this.originX, (this.halfWidth * 0.135f) + this.centerY);
        CurveHelper.lineToBelow(this.halfWidth, 0.135f, this.centerY, path, (this.halfWidth * 0.575f) + this.originX);
        path.quadTo((this.halfWidth * 0.475f) + this.originX, (this.halfWidth * 0.11f) + this.centerY, (this.halfWidth * 0.465f) + this.originX, this.centerY);
        path.quadTo((this.halfWidth * 0.485f) + this.originX, this.centerY - (this.halfWidth * 0.105f), (this.halfWidth * 0.55f) + this.originX, this.centerY - (this.halfWidth * 0.105f));
        path.close();
        // Fill type belongs to the whole path, so both contours fill even-odd and the area inside
        // the inner contour stays empty. Path.reset keeps the fill type, so shapes built later in
        // this path also use it.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Outer contour: it reaches 0.995 halfWidth on the right and 0.375 on the left, wrapping
        // the inner contour, whose points span about 0.465 to 0.91.
        PathOps.moveToAbove(this.halfWidth, 0.185f, this.centerY, path, (this.halfWidth * 0.55f) + this.originX);
        CurveHelper.lineToAbove(this.halfWidth, 0.185f, this.centerY, path, (this.halfWidth * 0.815f) + this.originX);
        path.quadTo((this.halfWidth * 0.995f) + this.originX, this.centerY - (this.halfWidth * 0.15f), (this.halfWidth * 0.995f) + this.originX, this.centerY);
        path.quadTo((this.halfWidth * 0.995f) + this.originX, (this.halfWidth * 0.175f) + this.centerY, (this.halfWidth * 0.825f) + this.originX, (this.halfWidth * 0.215f) + this.centerY);
        CurveHelper.lineToBelow(this.halfWidth, 0.215f, this.centerY, path, (this.halfWidth * 0.55f) + this.originX);
        path.quadTo((this.halfWidth * 0.375f) + this.originX, (this.halfWidth * 0.175f) + this.centerY, (this.halfWidth * 0.385f) + this.originX, this.centerY);
        path.quadTo((this.halfWidth * 0.385f) + this.originX, this.centerY - (this.halfWidth * 0.15f), (this.halfWidth * 0.55f) + this.originX, this.centerY - (this.halfWidth * 0.185f));
        canvas.drawPath(path, paint);
    }

    /**
     * Passes context and config to IconDrawView unchanged.
     */
    public ShapeIconView2(Context context, IconConfig config) {
        super(context, config);
    }
}
