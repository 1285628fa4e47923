/*
 * Draws a two-part line-art icon by building the shared path field from fractions of halfWidth
 * measured from the point (originX, centerY), with one shape to the right of that point and one
 * mostly to its left. The three modes (layered gradient, two-colour outline and single-colour
 * foreground) each set originX, centerY and halfWidth first, because both path builders read them.
 * Both builders then reuse the inherited path and paint. Call order matters: drawUpperPath sets
 * STROKE itself, but drawLowerPath uses whatever style the paint already holds, and both leave the
 * paint in FILL.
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
import app.paint.PaintFactory;

public final class SymbolIcon2 extends IconDrawView {
    @Override // app.drawing.IconDrawView
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // The gradient runs from a point up and left of the centre to one down and right of it;
        // with innerWidth 200 it starts at (cx - 60, cy - 20) and ends at (cx + 20, cy + 40).
        float centerX = rectF.centerX() - (this.innerWidth * 0.3f);
        float centerY = rectF.centerY() - (this.innerWidth * 0.1f);
        float centerX2 = rectF.centerX() + (this.innerWidth * 0.1f);
        float centerY2 = rectF.centerY() + (this.innerWidth * 0.2f);
        initGradient(centerX, centerY, centerX2, centerY2, 0.0f, 1.0f);
        // Only this mode takes originX from the helper's return value; the other two modes use
        // innerBounds.centerX() directly.
        this.originX = PathHelper.setColorGetCenterX(new StringBuilder("#"), this.colorHexAlt, this.paint, rectF);
        this.centerY = rectF.centerY();
        // Every path coordinate scales with halfWidth, so with innerWidth 200 a factor of 0.4
        // becomes an offset of 40 pixels from the origin.
        this.halfWidth = this.innerWidth * 0.5f;
        // In Android a stroke width of zero draws a one-pixel hairline whatever the canvas scale.
        this.paint.setStrokeWidth(0.0f);
        // The right shape is drawn before the gradient shader is attached, so it uses the paint
        // state left by the helper call above.
        drawUpperPath(canvas);
        this.paint.setShader(this.gradient);
        // This must come after drawUpperPath, which leaves the paint in FILL; without it the left
        // shape's outline would be drawn filled.
        this.paint.setStyle(Paint.Style.STROKE);
        drawLowerPath(canvas);
        // Paint.reset() clears the shader, style and colour so they do not carry into other draws
        // that share this paint. It also clears the anti-alias flag, which is why that flag is set
        // again.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override // app.drawing.IconDrawView
    public final void drawOutline(Canvas canvas) {
        // drawLowerPath does not choose a style, so STROKE must be set here for its first contour
        // to be outlined.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(0.0f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, this.paint);
        this.originX = this.innerBounds.centerX();
        this.centerY = this.innerBounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        drawLowerPath(canvas);
        // The right shape gets the second colour. Color.parseColor throws IllegalArgumentException
        // if colorHexExtra does not form a valid colour string. drawUpperPath sets STROKE again
        // itself, even though drawLowerPath left the paint in FILL.
        this.paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        drawUpperPath(canvas);
    }

    @Override // app.drawing.IconDrawView
    public final void drawForeground(Canvas canvas) {
        // drawLowerPath outlines its first contour with whatever style the paint holds after this
        // call.
        DrawHelpers.setPaintColor(PaintFactory.styledBuilder(this.paint, Paint.Style.STROKE, "#"), this.colorHexAlt, this.paint);
        this.originX = this.innerBounds.centerX();
        this.centerY = this.innerBounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        drawLowerPath(canvas);
        // Both shapes share one colour here, and the order only affects which shape overlaps the
        // other.
        drawUpperPath(canvas);
    }

    @Override // app.drawing.IconDrawView, android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public SymbolIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override // app.drawing.IconDrawView
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the two fixed indices are passed on.
        setColorIndices(43, 45);
    }

    // Outlined shape on the right, then its filled inner parts.
    public final void drawUpperPath(Canvas canvas) {
        // STROKE is set here so this method outlines the shape even after a drawLowerPath call has
        // left the paint in FILL.
        this.paint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        // Each point is given as an x offset of a fraction of halfWidth from originX, plus a
        // fraction of halfWidth above or below centerY. With halfWidth 100 this first point is 18
        // to the right of the origin at a vertical offset of 40.
        PathOps.moveToAbove(this.halfWidth, 0.4f, this.centerY, this.path, (0.18f * this.halfWidth) + this.originX);
        CurveHelper.lineToAbove(this.halfWidth, 0.58f, this.centerY, this.path, (0.355f * this.halfWidth) + this.originX);
        CurveHelper.lineToAbove(this.halfWidth, 0.445f, this.centerY, this.path, (this.halfWidth * 0.515f) + this.originX);
        CurveHelper.lineToAbove(this.halfWidth, 0.305f, this.centerY, this.path, (this.halfWidth * 0.515f) + this.originX);
        CurveHelper.lineToAbove(this.halfWidth, 0.34f, this.centerY, this.path, (this.halfWidth * 0.55f) + this.originX);
        CurveHelper.lineToAbove(this.halfWidth, 0.515f, this.centerY, this.path, (this.halfWidth * 0.55f) + this.originX);
        CurveHelper.lineToAbove(this.halfWidth, 0.515f, this.centerY, this.path, (this.halfWidth * 0.585f) + this.originX);
        CurveHelper.lineToAbove(this.halfWidth, 0.38f, this.centerY, this.path, (0.585f * this.halfWidth) + this.originX);
        CurveHelper.lineToAbove(this.halfWidth, 0.575f, this.centerY, this.path, (0.785f * this.halfWidth) + this.originX);
        CurveHelper.lineToAbove(this.halfWidth, 0.4f, this.centerY, this.path, (this.halfWidth * 0.97f) + this.originX);
        CurveHelper.lineToBelow(this.halfWidth, 0.275f, this.centerY, this.path, (0.97f * this.halfWidth) + this.originX);
        CurveHelper.lineToBelow(this.halfWidth, 0.495f, this.centerY, this.path, (0.675f * this.halfWidth) + this.originX);
        // Each quadTo curves through a control point to an end point, both scaled the same way.
        // With halfWidth 100 the control point is (originX + 62.5, centerY + 40.5) and the end
        // point is (originX + 58, centerY + 41).
        this.path.quadTo(this.originX + (this.halfWidth * 0.625f), this.centerY + (this.halfWidth * 0.405f), this.originX + (this.halfWidth * 0.58f), this.centerY + (this.halfWidth * 0.41f));
        CurveHelper.lineToBelow(this.halfWidth, 0.745f, this.centerY, this.path, (this.halfWidth * 0.58f) + this.originX);
        CurveHelper.lineToBelow(this.halfWidth, 0.67f, this.centerY, this.path, (0.49f * this.halfWidth) + this.originX);
        CurveHelper.lineToBelow(this.halfWidth, 0.84f, this.centerY, this.path, (this.halfWidth * 0.305f) + this.originX);
        CurveHelper.lineToBelow(this.halfWidth, 0.4f, this.centerY, this.path, (this.halfWidth * 0.305f) + this.originX);
        this.path.quadTo(this.originX + (this.halfWidth * 0.205f), this.centerY + (this.halfWidth * 0.425f), this.originX + (this.halfWidth * 0.15f), this.centerY + (this.halfWidth * 0.51f));
        CurveHelper.lineToBelow(this.halfWidth, 0.51f, this.centerY, this.path, (0.13f * this.halfWidth) + this.originX);
        this.path.quadTo(this.originX + (this.halfWidth * 0.15f), this.centerY + (this.halfWidth * 0.3f), this.originX + (this.halfWidth * 0.305f), this.centerY + (this.halfWidth * 0.25f));
        CurveHelper.lineToAbove(this.halfWidth, 0.05f, this.centerY, this.path, (this.halfWidth * 0.305f) + this.originX);
        this.path.quadTo(this.originX + (this.halfWidth * 0.205f), this.centerY - (this.halfWidth * 0.05f), this.originX + (this.halfWidth * 0.205f), this.centerY + (this.halfWidth * 0.01f));
        CurveHelper.lineToBelow(this.halfWidth, 0.01f, this.centerY, this.path, (0.165f * this.halfWidth) + this.originX);
        this.path.quadTo(this.originX + (this.halfWidth * 0.115f), this.centerY - (this.halfWidth * 0.15f), this.originX + (this.halfWidth * 0.305f), this.centerY - (this.halfWidth * 0.21f));
        CurveHelper.lineToAbove(this.halfWidth, 0.351f, this.centerY, this.path, (0.305f * this.halfWidth) + this.originX);
        CurveHelper.lineToAbove(this.halfWidth, 0.405f, this.centerY, this.path, (this.halfWidth * 0.25f) + this.originX);
        PathHelper.lineToAboveAndClose(this.halfWidth, 0.37f, this.centerY, this.path, (0.21f * this.halfWidth) + this.originX);
        // The closed outer contour is drawn first in the current stroke style.
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        // The path is not reset before the inner contours are added, so the next draw fills the
        // outer contour together with them. Under EVEN_ODD any area inside both the outer contour
        // and an inner one is crossed twice, so it is left unfilled and the inner contours show as
        // gaps.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        PathOps.moveToAbove(this.halfWidth, 0.25f, this.centerY, this.path, (this.halfWidth * 0.51f) + this.originX);
        CurveHelper.lineToBelow(this.halfWidth, 0.625f, this.centerY, this.path, (0.51f * this.halfWidth) + this.originX);
        CurveHelper.lineToBelow(this.halfWidth, 0.67f, this.centerY, this.path, (this.halfWidth * 0.55f) + this.originX);
        // Each inner contour is closed before the next moveTo starts a new subpath, so the
        // contours stay separate.
        PathHelper.lineToAboveAndClose(this.halfWidth, 0.29f, this.centerY, this.path, (0.55f * this.halfWidth) + this.originX);
        PathOps.moveToAbove(this.halfWidth, 0.325f, this.centerY, this.path, (this.halfWidth * 0.58f) + this.originX);
        CurveHelper.lineToBelow(this.halfWidth, 0.23f, this.centerY, this.path, (this.halfWidth * 0.58f) + this.originX);
        this.path.quadTo(this.originX + (this.halfWidth * 0.68f), this.centerY + (this.halfWidth * 0.25f), this.originX + (this.halfWidth * 0.75f), this.centerY + (this.halfWidth * 0.31f));
        CurveHelper.lineToAbove(this.halfWidth, 0.34f, this.centerY, this.path, (0.75f * this.halfWidth) + this.originX);
        PathHelper.lineToAboveAndClose(this.halfWidth, 0.415f, this.centerY, this.path, (0.665f * this.halfWidth) + this.originX);
        // This second draw fills the whole accumulated path, outer contour included, and leaves
        // the paint in FILL for the caller.
        canvas.drawPath(this.path, this.paint);
    }

    // Outlined shape on the left, then its filled inner parts.
    public final void drawLowerPath(Canvas canvas) {
        // Clears the contours left by any earlier drawUpperPath call, so only this shape's
        // contours are drawn.
        this.path.reset();
        // The x offsets here are mostly subtracted from originX, which places this shape left of
        // the origin. With halfWidth 100 the start point lies 84 left of it.
        PathOps.moveToAbove(this.halfWidth, 0.45f, this.centerY, this.path, this.originX - (this.halfWidth * 0.84f));
        CurveHelper.lineToAbove(this.halfWidth, 0.175f, this.centerY, this.path, this.originX - (this.halfWidth * 0.84f));
        this.path.quadTo(this.originX - (this.halfWidth * 0.945f), this.centerY - (this.halfWidth * 0.165f), this.originX - (this.halfWidth * 0.965f), this.centerY - (this.halfWidth * 0.07f));
        CurveHelper.lineToBelow(this.halfWidth, 0.01f, this.centerY, this.path, this.originX - (0.965f * this.halfWidth));
        this.path.quadTo(this.originX - (this.halfWidth * 0.95f), this.centerY + (this.halfWidth * 0.07f), this.originX - (this.halfWidth * 0.925f), this.centerY + (this.halfWidth * 0.01f));
        this.path.quadTo(this.originX - (this.halfWidth * 0.915f), this.centerY - (this.halfWidth * 0.02f), this.originX - (this.halfWidth * 0.88f), this.centerY - (this.halfWidth * 0.02f));
        CurveHelper.lineToAbove(this.halfWidth, 0.02f, this.centerY, this.path, this.originX - (this.halfWidth * 0.84f));
        CurveHelper.lineToBelow(this.halfWidth, 0.29f, this.centerY, this.path, this.originX - (0.84f * this.halfWidth));
        CurveHelper.lineToBelow(this.halfWidth, 0.49f, this.centerY, this.path, this.originX - (0.6f * this.halfWidth));
        CurveHelper.lineToBelow(this.halfWidth, 0.3f, this.centerY, this.path, this.originX - (0.44f * this.halfWidth));
        CurveHelper.lineToBelow(this.halfWidth, 0.49f, this.centerY, this.path, this.originX - (0.22f * this.halfWidth));
        // This is the only stretch where the outline crosses to the right of originX, reaching
        // 0.1125 of halfWidth before it turns upward.
        CurveHelper.lineToBelow(this.halfWidth, 0.19f, this.centerY, this.path, (this.halfWidth * 0.1125f) + this.originX);
        CurveHelper.lineToAbove(this.halfWidth, 0.4f, this.centerY, this.path, (0.1125f * this.halfWidth) + this.originX);
        CurveHelper.lineToAbove(this.halfWidth, 0.585f, this.centerY, this.path, this.originX - (0.07f * this.halfWidth));
        CurveHelper.lineToAbove(this.halfWidth, 0.4f, this.centerY, this.path, this.originX - (0.255f * this.halfWidth));
        CurveHelper.lineToAbove(this.halfWidth, 0.585f, this.centerY, this.path, this.originX - (this.halfWidth * 0.45f));
        CurveHelper.lineToAbove(this.halfWidth, 0.4f, this.centerY, this.path, this.originX - (this.halfWidth * 0.625f));
        CurveHelper.lineToAbove(this.halfWidth, 0.475f, this.centerY, this.path, this.originX - (this.halfWidth * 0.625f));
        this.path.quadTo(this.originX - (this.halfWidth * 0.625f), this.centerY - (this.halfWidth * 0.545f), this.originX - (this.halfWidth * 0.675f), this.centerY - (this.halfWidth * 0.575f));
        this.path.quadTo(this.originX - (this.halfWidth * 0.805f), this.centerY - (this.halfWidth * 0.725f), this.originX - (this.halfWidth * 0.645f), this.centerY - (this.halfWidth * 0.8f));
        CurveHelper.lineToAbove(this.halfWidth, 0.825f, this.centerY, this.path, this.originX - (0.645f * this.halfWidth));
        this.path.quadTo(this.originX - (this.halfWidth * 0.85f), this.centerY - (this.halfWidth * 0.75f), this.originX - (this.halfWidth * 0.9f), this.centerY - (this.halfWidth * 0.625f));
        PathHelper.lineToAboveAndClose(this.halfWidth, 0.55f, this.centerY, this.path, this.originX - (0.9f * this.halfWidth));
        // The outer contour is drawn with the style the caller set, which is STROKE in the outline
        // and layered modes.
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        // As in drawUpperPath, the inner contours are added without a reset. The even-odd fill
        // then leaves them as unfilled gaps inside the filled outer shape.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        PathOps.moveToAbove(this.halfWidth, 0.3275f, this.centerY, this.path, this.originX - (this.halfWidth * 0.63f));
        CurveHelper.lineToBelow(this.halfWidth, 0.2f, this.centerY, this.path, this.originX - (0.63f * this.halfWidth));
        CurveHelper.lineToBelow(this.halfWidth, 0.305f, this.centerY, this.path, this.originX - (0.5f * this.halfWidth));
        CurveHelper.lineToBelow(this.halfWidth, 0.25f, this.centerY, this.path, this.originX - (this.halfWidth * 0.45f));
        CurveHelper.lineToAbove(this.halfWidth, 0.3f, this.centerY, this.path, this.originX - (0.45f * this.halfWidth));
        PathHelper.lineToAboveAndClose(this.halfWidth, 0.405f, this.centerY, this.path, this.originX - (0.56f * this.halfWidth));
        PathOps.moveToAbove(this.halfWidth, 0.33f, this.centerY, this.path, this.originX - (this.halfWidth * 0.25f));
        CurveHelper.lineToBelow(this.halfWidth, 0.2f, this.centerY, this.path, this.originX - (0.25f * this.halfWidth));
        CurveHelper.lineToBelow(this.halfWidth, 0.325f, this.centerY, this.path, this.originX - (this.halfWidth * 0.1f));
        CurveHelper.lineToAbove(this.halfWidth, 0.315f, this.centerY, this.path, this.originX - (0.1f * this.halfWidth));
        PathHelper.lineToAboveAndClose(this.halfWidth, 0.405f, this.centerY, this.path, this.originX - (0.185f * this.halfWidth));
        // This draw ends with the paint in FILL; callers that draw more strokes afterwards must
        // reset the style.
        canvas.drawPath(this.path, this.paint);
    }
}
