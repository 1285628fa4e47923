/*
 * Draws a shape with two round lobes on its right, plus one large circle in the upper lobe and six
 * small circles in the lower one, all on the shared path. buildHeadPath resets the path and traces
 * the outer contour, while drawDot and drawDots only append circles. drawDots also draws what the
 * path holds, so the head must be built before the circles are added. Each pass sets originX,
 * centerY and halfWidth from innerBounds first, because every builder reads them. drawLayerOne
 * paints the three parts with separate colors and gradients, and drawForeground puts them in one
 * even-odd path so the circles become holes.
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
import app.geometry.PathOps;
import config.IconConfig;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class DropIcon5 extends IconDrawView {
    /**
     * Scratch values for the latest arc or circle; each is recomputed right before use, so they
     * hold only the most recent shape's numbers.
     */
    public float arcCenterX, arcCenterY, arcRadius;

    public DropIcon5(Context context, IconConfig config) {
        super(context, config);
        this.boundsCopy = new RectF();
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = this.innerBounds;
        // Vertical gradient from the top of innerBounds to its centre, used for the large circle.
        // initAltGradient runs horizontally from the centre over 0.35·innerWidth (70 for
        // innerWidth 200) and is used for the six small circles.
        initGradient(b.centerX(), b.top, b.centerX(), b.centerY(), 0.35f, 1.0f);
        initAltGradient(b.centerX(), b.centerY(), b.centerX() + (0.35f * this.innerWidth), b.centerY(), 0.0f, 1.0f);
        this.originX = b.centerX();
        this.centerY = b.centerY();
        this.halfWidth = 0.5f * this.innerWidth;
        Paint p = this.paint;
        p.setColor(Color.parseColor("#" + this.colorHexAlt));
        buildHeadPath();
        canvas.drawPath(path, p);
        p.setStyle(Paint.Style.FILL);
        // The stroke width is innerWidth/250, 0.8 for innerWidth 200.
        p.setStrokeWidth(this.innerWidth / 250.0f);
        p.setColor(Color.parseColor("#" + this.colorHexAlt));
        p.setShader(this.gradient);
        // Each part starts from a cleared path so it takes only its own shader; drawDot and
        // drawDots never reset the path themselves.
        path.reset();
        drawDot();
        canvas.drawPath(path, p);
        p.setShader(this.gradientAlt);
        path.reset();
        drawDots(canvas);
        canvas.drawPath(path, p);
        // The reset clears shader and style for later passes, and anti-aliasing is set again
        // explicitly.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, p);
        RectF b = this.innerBounds;
        this.originX = b.centerX();
        this.centerY = b.centerY();
        // The 0.485 factor makes halfWidth 97 instead of 100 for innerWidth 200, shrinking every
        // part.
        this.halfWidth = 0.485f * this.innerWidth;
        buildHeadPath();
        p.setColor(Color.parseColor(CurveHelper.drawAndStartColor(canvas, path, p, "#").append(this.colorHexExtra).toString()));
        path.reset();
        drawDot();
        canvas.drawPath(path, p);
        p.setStyle(Paint.Style.FILL);
        path.reset();
        drawDots(canvas);
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint p = this.paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, p);
        RectF b = this.innerBounds;
        this.originX = b.centerX();
        this.centerY = b.centerY();
        this.halfWidth = 0.5f * this.innerWidth;
        p.setStyle(Paint.Style.FILL);
        p.setStrokeWidth(this.innerWidth / 250.0f);
        buildHeadPath();
        // With even-odd fill, the large circle and six small circles appended next lie inside the
        // head and are cut out of it when drawDots draws the combined path.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawDot();
        drawDots(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the pair 3, 45; the other icons here share the 45 and differ in the first value.
        setColorIndices(3, 45);
    }

    /**
     * Offsets are multiples of halfWidth from (originX, centerY). The contour starts just above
     * centre at −0.305h and runs out to the upper-left corner, then across the top to the upper
     * lobe and around it. It comes back near the centre line at +0.125h, goes down around the
     * lower lobe, and ends along the bottom with PathHelper.lineToBelowAndClose at −0.97h.
     */
    public final void buildHeadPath() {
        Path p = this.path;
        p.reset();
        PathOps.moveToAbove(this.halfWidth, 0.01f, this.centerY, p, this.originX - (0.305f * this.halfWidth));
        CurveHelper.lineToAbove(this.halfWidth, 0.68f, this.centerY, p, this.originX - (this.halfWidth * 0.97f));
        CurveHelper.lineToAbove(this.halfWidth, 0.72f, this.centerY, p, this.originX - (this.halfWidth * 0.75f));
        p.quadTo(this.originX - (0.625f * this.halfWidth), this.centerY - (this.halfWidth * 0.755f), this.originX - (0.55f * this.halfWidth), this.centerY - (0.7f * this.halfWidth));
        CurveHelper.lineToAbove(this.halfWidth, 0.225f, this.centerY, p, this.originX - (0.085f * this.halfWidth));
        CurveHelper.lineToAbove(this.halfWidth, 0.37f, this.centerY, p, (0.05f * this.halfWidth) + this.originX);
        this.arcCenterX = (0.4425f * this.halfWidth) + this.originX;
        this.arcCenterY = this.centerY - (0.53f * this.halfWidth);
        this.arcRadius = 0.43f * this.halfWidth;
        // Upper lobe: radius 0.43h centred at (+0.4425h, −0.53h). Starting at 160° and sweeping
        // 315° leaves a 45° gap, and forceMoveTo false joins the preceding line to the arc start.
        // With halfWidth 100 the radius is 43, centred 44.25 right of and 53 above the centre.
        p.arcTo(this.arcCenterX - this.arcRadius, this.arcCenterY - this.arcRadius, this.arcCenterX + this.arcRadius, this.arcCenterY + this.arcRadius, 160.0f, 315.0f, false);
        CurveHelper.lineToAbove(this.halfWidth, 0.01f, this.centerY, p, this.originX + (0.125f * this.halfWidth));
        CurveHelper.lineToBelow(this.halfWidth, 0.1f, this.centerY, p, (0.25f * this.halfWidth) + this.originX);
        this.arcCenterX = (0.435f * this.halfWidth) + this.originX;
        this.arcCenterY = (0.51f * this.halfWidth) + this.centerY;
        this.arcRadius = 0.44f * this.halfWidth;
        // Lower lobe: radius 0.44h centred at (+0.435h, +0.51h), starting at 246° and sweeping
        // 320°, which leaves a 40° gap where the path enters and leaves.
        p.arcTo(this.arcCenterX - this.arcRadius, this.arcCenterY - this.arcRadius, this.arcCenterX + this.arcRadius, this.arcCenterY + this.arcRadius, 246.0f, 320.0f, false);
        CurveHelper.lineToBelow(this.halfWidth, 0.195f, this.centerY, p, this.originX - (0.085f * this.halfWidth));
        CurveHelper.lineToBelow(this.halfWidth, 0.65f, this.centerY, p, this.originX - (0.525f * this.halfWidth));
        p.quadTo(this.originX - (0.625f * this.halfWidth), this.centerY + (0.735f * this.halfWidth), this.originX - (0.725f * this.halfWidth), this.centerY + (0.71f * this.halfWidth));
        PathHelper.lineToBelowAndClose(this.halfWidth, 0.65f, this.centerY, p, this.originX - (0.97f * this.halfWidth));
    }

    // Six small circles, each added as its own closed sub-path.
    public final void drawDots(Canvas canvas) {
        // Only this first circle uses radius 0.055h. arcRadius becomes 0.1h for the second and is
        // reused unchanged by the last four, so editing the second radius resizes five circles.
        // With halfWidth 100 the radii are 5.5 and 10.
        this.arcCenterX = this.originX + (0.43f * this.halfWidth);
        this.arcCenterY = this.centerY + (0.5f * this.halfWidth);
        this.arcRadius = 0.055f * this.halfWidth;
        Path p = this.path;
        // Moving to the 0° point first means the arc starts at the current point, so no connecting
        // line is added; the 359° sweep stops one degree short and close() draws the short chord
        // back.
        p.moveTo(this.arcCenterX + this.arcRadius, this.arcCenterY);
        p.arcTo(this.arcCenterX - this.arcRadius, this.arcCenterY - this.arcRadius, this.arcCenterX + this.arcRadius, this.arcCenterY + this.arcRadius, 0.0f, 359.0f, false);
        p.close();
        this.arcCenterX = this.originX + (0.645f * this.halfWidth);
        this.arcCenterY = this.centerY + (0.535f * this.halfWidth);
        this.arcRadius = 0.1f * this.halfWidth;
        p.moveTo(this.arcCenterX + this.arcRadius, this.arcCenterY);
        p.arcTo(this.arcCenterX - this.arcRadius, this.arcCenterY - this.arcRadius, this.arcCenterX + this.arcRadius, this.arcCenterY + this.arcRadius, 0.0f, 359.0f, false);
        p.close();
        this.arcCenterX = this.originX + (0.455f * this.halfWidth);
        this.arcCenterY = this.centerY + (0.715f * this.halfWidth);
        p.moveTo(this.arcCenterX + this.arcRadius, this.arcCenterY);
        p.arcTo(this.arcCenterX - this.arcRadius, this.arcCenterY - this.arcRadius, this.arcCenterX + this.arcRadius, this.arcCenterY + this.arcRadius, 0.0f, 359.0f, false);
        p.close();
        this.arcCenterX = this.originX + (0.225f * this.halfWidth);
        this.arcCenterY = this.centerY + (0.595f * this.halfWidth);
        p.moveTo(this.arcCenterX + this.arcRadius, this.arcCenterY);
        p.arcTo(this.arcCenterX - this.arcRadius, this.arcCenterY - this.arcRadius, this.arcCenterX + this.arcRadius, this.arcCenterY + this.arcRadius, 0.0f, 359.0f, false);
        p.close();
        this.arcCenterX = this.originX + (0.27f * this.halfWidth);
        this.arcCenterY = this.centerY + (0.35f * this.halfWidth);
        p.moveTo(this.arcCenterX + this.arcRadius, this.arcCenterY);
        p.arcTo(this.arcCenterX - this.arcRadius, this.arcCenterY - this.arcRadius, this.arcCenterX + this.arcRadius, this.arcCenterY + this.arcRadius, 0.0f, 359.0f, false);
        p.close();
        this.arcCenterX = this.originX + (0.525f * this.halfWidth);
        this.arcCenterY = this.centerY + (0.32f * this.halfWidth);
        p.moveTo(this.arcCenterX + this.arcRadius, this.arcCenterY);
        p.arcTo(this.arcCenterX - this.arcRadius, this.arcCenterY - this.arcRadius, this.arcCenterX + this.arcRadius, this.arcCenterY + this.arcRadius, 0.0f, 359.0f, false);
        p.close();
        // Draws everything the path holds, including a head or large circle appended before this
        // call.
        canvas.drawPath(p, this.paint);
    }

    /**
     * Appends one circle of radius 0.2h at (+0.4325h, −0.535h), close to the upper lobe's centre
     * (+0.4425h, −0.53h) and well inside its 0.43h radius. It only builds, leaving the drawing to
     * the caller.
     */
    public final void drawDot() {
        this.arcCenterX = this.originX + (0.4325f * this.halfWidth);
        this.arcCenterY = this.centerY - (0.535f * this.halfWidth);
        this.arcRadius = 0.2f * this.halfWidth;
        Path p = this.path;
        p.moveTo(this.arcCenterX + this.arcRadius, this.arcCenterY);
        p.arcTo(this.arcCenterX - this.arcRadius, this.arcCenterY - this.arcRadius, this.arcCenterX + this.arcRadius, this.arcCenterY + this.arcRadius, 0.0f, 359.0f, false);
        p.close();
    }
}
