/*
 * Draws a play-button icon made of a rounded ring, a thin band and a triangle, in layers on the
 * canvas of an IconDrawView. drawLayerOne and drawForeground both set the shared originX, centerY
 * and halfWidth fields, build a large ring with buildRingPath, and then append the band and
 * triangle with drawWave. The two differ only in color, shader and fill rule. drawOutline traces
 * its own pair of outlines directly from innerBounds and ends with a filled triangle. Every
 * routine works on the one inherited path and paint, so the order of resets and appends decides
 * what each draw call paints.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class WaveIcon2 extends IconDrawView {

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The two fixed indices are passed on as they stand, and nothing is drawn here.
        setColorIndices(19,45);
    }

    public WaveIcon2(Context context, IconConfig iconSettingsConfig) {
        super(context, iconSettingsConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF r = this.innerBounds;

        // The gradient runs vertically through the center, from 0.3 innerWidth above it to 0.3
        // innerWidth below it; with innerWidth 100 that is centerY-30 to centerY+30.
        initGradient(r.centerX(), r.centerY() - innerWidth * 0.3f, r.centerX(), r.centerY() + innerWidth * 0.3f, 0.0f, 1.0f);

        // The helper receives the paint and colorHex, and its return value becomes the horizontal
        // origin that both buildRingPath and drawWave read.
        this.originX = PathHelper.applyColorGetCenterX(new StringBuilder("#"), colorHex, paint, r);
        this.centerY = r.centerY();
        // buildRingPath reads halfWidth, so it must be set before that call. drawWave later
        // overwrites it with its own sizes.
        this.halfWidth = innerWidth * 0.5f;
        buildRingPath();
        canvas.drawPath(this.path, paint);

        // The shader is set only after the ring has been drawn, so the ring keeps the plain paint
        // and only the wave shapes get the gradient.
        paint.setShader(this.gradient);
        // drawWave appends to the path instead of clearing it, so without this reset the ring
        // would be painted a second time, this time with the gradient.
        this.path.reset();
        drawWave(canvas);
        // Paint.reset drops the shader and clears anti-aliasing, so anti-aliasing is switched back
        // on for later layers.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHex, paint);
        RectF r = this.innerBounds;

        // outer rounded outline
        path.reset();
        // The outer outline is symmetric about both axes. With innerWidth 100, the quadTo calls
        // put its right edge at centerX+43.5 and the control points of its top and bottom curves
        // 50.75 from centerY, with short straight runs between rounded corners.
        PathOps.moveToAbove(innerWidth, 0.485f, r.centerY(), path, r.centerX() + innerWidth * 0.03f);
        CurveHelper.lineToAbove(innerWidth, 0.28f, r.centerY(), path, r.centerX() + innerWidth * 0.39f);
        path.quadTo(r.centerX() + innerWidth * 0.43f, r.centerY() - innerWidth * 0.26f, r.centerX() + innerWidth * 0.435f, r.centerY() - innerWidth * 0.23f);
        CurveHelper.lineToBelow(innerWidth, 0.23f, r.centerY(), path, r.centerX() + innerWidth * 0.435f);
        path.quadTo(r.centerX() + innerWidth * 0.43f, r.centerY() + innerWidth * 0.26f, r.centerX() + innerWidth * 0.39f, r.centerY() + innerWidth * 0.28f);
        CurveHelper.lineToBelow(innerWidth, 0.4875f, r.centerY(), path, r.centerX() + innerWidth * 0.03f);
        path.quadTo(r.centerX() + innerWidth * 0.0f, r.centerY() + innerWidth * 0.5075f, r.centerX() - innerWidth * 0.03f, r.centerY() + innerWidth * 0.4875f);
        CurveHelper.lineToBelow(innerWidth, 0.28f, r.centerY(), path, r.centerX() - innerWidth * 0.39f);
        path.quadTo(r.centerX() - innerWidth * 0.43f, r.centerY() + innerWidth * 0.26f, r.centerX() - innerWidth * 0.435f, r.centerY() + innerWidth * 0.23f);
        CurveHelper.lineToAbove(innerWidth, 0.23f, r.centerY(), path, r.centerX() - innerWidth * 0.435f);
        path.quadTo(r.centerX() - innerWidth * 0.43f, r.centerY() - innerWidth * 0.26f, r.centerX() - innerWidth * 0.39f, r.centerY() - innerWidth * 0.28f);
        CurveHelper.lineToAbove(innerWidth, 0.485f, r.centerY(), path, r.centerX() - innerWidth * 0.03f);
        path.quadTo(r.centerX() + innerWidth * 0.0f, r.centerY() - innerWidth * 0.5075f, r.centerX() + innerWidth * 0.03f, r.centerY() - innerWidth * 0.485f);

        // draws the outer outline, then switches to the second color for the inner outline
        float centerX = PathHelper.applyColorResetGetCenterX(PathRenderer.closeAndDraw(path, canvas, path, paint, "#"), colorHexExtra, paint, path, r);

        // The inner outline follows the same pattern at a smaller size. With innerWidth 100, its
        // right side sits at +24.75 and its top and bottom curve controls sit 29 from centerY.
        PathOps.moveToAbove(innerWidth, 0.27f, r.centerY(), path, centerX + innerWidth * 0.03f);
        CurveHelper.lineToAbove(innerWidth, 0.1675f, r.centerY(), path, r.centerX() + innerWidth * 0.21f);
        path.quadTo(r.centerX() + innerWidth * 0.255f, r.centerY() - innerWidth * 0.14f, r.centerX() + innerWidth * 0.2475f, r.centerY() - innerWidth * 0.09f);
        CurveHelper.lineToBelow(innerWidth, 0.09f, r.centerY(), path, r.centerX() + innerWidth * 0.2475f);
        path.quadTo(r.centerX() + innerWidth * 0.255f, r.centerY() + innerWidth * 0.14f, r.centerX() + innerWidth * 0.21f, r.centerY() + innerWidth * 0.1675f);
        CurveHelper.lineToBelow(innerWidth, 0.27f, r.centerY(), path, r.centerX() + innerWidth * 0.03f);
        path.quadTo(r.centerX() + innerWidth * 0.0f, r.centerY() + innerWidth * 0.29f, r.centerX() - innerWidth * 0.03f, r.centerY() + innerWidth * 0.27f);
        CurveHelper.lineToBelow(innerWidth, 0.1675f, r.centerY(), path, r.centerX() - innerWidth * 0.21f);
        path.quadTo(r.centerX() - innerWidth * 0.255f, r.centerY() + innerWidth * 0.14f, r.centerX() - innerWidth * 0.2475f, r.centerY() + innerWidth * 0.09f);
        CurveHelper.lineToAbove(innerWidth, 0.09f, r.centerY(), path, r.centerX() - innerWidth * 0.2475f);
        path.quadTo(r.centerX() - innerWidth * 0.255f, r.centerY() - innerWidth * 0.14f, r.centerX() - innerWidth * 0.21f, r.centerY() - innerWidth * 0.1675f);
        CurveHelper.lineToAbove(innerWidth, 0.27f, r.centerY(), path, r.centerX() - innerWidth * 0.03f);
        path.quadTo(r.centerX() + innerWidth * 0.0f, r.centerY() - innerWidth * 0.29f, r.centerX() + innerWidth * 0.03f, r.centerY() - innerWidth * 0.27f);
        path.close();
        canvas.drawPath(path, paint);

        // The outline helper switched the paint to colorHexExtra, so the style and color are set
        // again here to fill the triangle in the first color.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHex));

        // play triangle
        path.reset();
        // Per the factors, the triangle's vertical left edge sits at centerX-0.0685 innerWidth,
        // running from 0.145 above center to 0.1225 below it, and its tip is at centerX+0.16
        // innerWidth, just below center.
        PathOps.moveToAbove(innerWidth, 0.145f, r.centerY(), path, r.centerX() - innerWidth * 0.0685f);
        CurveHelper.lineToBelow(innerWidth, 0.1225f, r.centerY(), path, r.centerX() - innerWidth * 0.0685f);
        PathHelper.lineToBelowAndEnd(innerWidth, 0.0125f, r.centerY(), path, r.centerX() + innerWidth * 0.16f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        RectF r = this.innerBounds;
        this.originX = r.centerX();
        this.centerY = r.centerY();
        // This ring is larger than both outlines in drawWave, whose halfWidth values are 0.32 and
        // 0.285, so the wave shapes fall inside it.
        this.halfWidth = innerWidth * 0.5f;
        buildRingPath();
        this.paint.setStyle(Paint.Style.FILL);
        // The path then holds the large ring, the triangle, and one contour that runs around the
        // outer outline and back around the inner one. Counting crossings under even-odd filling,
        // the band between the outlines and the triangle come out unfilled, while the rest of the
        // large ring stays filled.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawWave(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // Adds a play triangle and a ring (outer and inner outline) to the current path and draws it.
    public final void drawWave(Canvas canvas) {
        // With innerWidth 100, halfWidth becomes 28.5. The apex is at originX+14.25 and the base
        // at originX-9.26, and the 0.475 factor sets the base's vertical reach at about 13.5 each
        // way.
        this.halfWidth = innerWidth * 0.285f;
        this.path.moveTo(this.halfWidth * 0.5f + this.originX, this.centerY);
        CurveHelper.lineToAbove(this.halfWidth, 0.475f, this.centerY, this.path, this.originX - this.halfWidth * 0.325f);
        PathHelper.lineToBelowAndClose(this.halfWidth, 0.475f, this.centerY, this.path, this.originX - this.halfWidth * 0.325f);

        // outer outline
        this.halfWidth = innerWidth * 0.32f;
        PathOps.moveToAbove(this.halfWidth, 0.35f, this.centerY, this.path, this.originX - this.halfWidth * 0.85f);
        CurveHelper.lineToBelow(this.halfWidth, 0.35f, this.centerY, this.path, this.originX - this.halfWidth * 0.85f);
        this.path.quadTo(this.originX - this.halfWidth * 0.85f, this.centerY + this.halfWidth * 0.525f, this.originX - this.halfWidth * 0.75f, this.centerY + this.halfWidth * 0.565f);
        CurveHelper.lineToBelow(this.halfWidth, 0.9f, this.centerY, this.path, this.originX - this.halfWidth * 0.15f);
        this.path.quadTo(this.originX, this.centerY + this.halfWidth * 1.01f, this.originX + this.halfWidth * 0.15f, this.centerY + this.halfWidth * 0.90f);
        CurveHelper.lineToBelow(this.halfWidth, 0.565f, this.centerY, this.path, this.originX + this.halfWidth * 0.75f);
        this.path.quadTo(this.originX + this.halfWidth * 0.85f, this.centerY + this.halfWidth * 0.525f, this.originX + this.halfWidth * 0.85f, this.centerY + this.halfWidth * 0.35f);
        CurveHelper.lineToAbove(this.halfWidth, 0.35f, this.centerY, this.path, this.originX + this.halfWidth * 0.85f);
        this.path.quadTo(this.originX + this.halfWidth * 0.85f, this.centerY - this.halfWidth * 0.525f, this.originX + this.halfWidth * 0.75f, this.centerY - this.halfWidth * 0.565f);
        CurveHelper.lineToAbove(this.halfWidth, 0.9f, this.centerY, this.path, this.originX + this.halfWidth * 0.15f);
        this.path.quadTo(this.originX, this.centerY - this.halfWidth * 1.01f, this.originX - this.halfWidth * 0.15f, this.centerY - this.halfWidth * 0.90f);
        CurveHelper.lineToAbove(this.halfWidth, 0.565f, this.centerY, this.path, this.originX - this.halfWidth * 0.75f);
        // No moveTo follows this line, so the inner outline continues the same contour. Tracing it
        // in the reverse direction makes this single contour fill as a band.
        this.path.quadTo(this.originX - this.halfWidth * 0.85f, this.centerY - this.halfWidth * 0.525f, this.originX - this.halfWidth * 0.85f, this.centerY - this.halfWidth * 0.35f);

        // inner outline, traced the other way round
        this.halfWidth = innerWidth * 0.285f;
        CurveHelper.lineToAbove(this.halfWidth, 0.35f, this.centerY, this.path, this.originX - this.halfWidth * 0.85f);
        this.path.quadTo(this.originX - this.halfWidth * 0.85f, this.centerY - this.halfWidth * 0.525f, this.originX - this.halfWidth * 0.75f, this.centerY - this.halfWidth * 0.565f);
        CurveHelper.lineToAbove(this.halfWidth, 0.9f, this.centerY, this.path, this.originX - this.halfWidth * 0.15f);
        this.path.quadTo(this.originX, this.centerY - this.halfWidth * 1.01f, this.originX + this.halfWidth * 0.15f, this.centerY - this.halfWidth * 0.90f);
        CurveHelper.lineToAbove(this.halfWidth, 0.565f, this.centerY, this.path, this.originX + this.halfWidth * 0.75f);
        this.path.quadTo(this.originX + this.halfWidth * 0.85f, this.centerY - this.halfWidth * 0.525f, this.originX + this.halfWidth * 0.85f, this.centerY - this.halfWidth * 0.35f);
        CurveHelper.lineToBelow(this.halfWidth, 0.35f, this.centerY, this.path, this.originX + this.halfWidth * 0.85f);
        this.path.quadTo(this.originX + this.halfWidth * 0.85f, this.centerY + this.halfWidth * 0.525f, this.originX + this.halfWidth * 0.75f, this.centerY + this.halfWidth * 0.565f);
        CurveHelper.lineToBelow(this.halfWidth, 0.9f, this.centerY, this.path, this.originX + this.halfWidth * 0.15f);
        this.path.quadTo(this.originX, this.centerY + this.halfWidth * 1.01f, this.originX - this.halfWidth * 0.15f, this.centerY + this.halfWidth * 0.90f);
        CurveHelper.lineToBelow(this.halfWidth, 0.565f, this.centerY, this.path, this.originX - this.halfWidth * 0.75f);
        this.path.quadTo(this.originX - this.halfWidth * 0.85f, this.centerY + this.halfWidth * 0.525f, this.originX - this.halfWidth * 0.85f, this.centerY + this.halfWidth * 0.35f);
        // This final segment goes back to the start point of the outer outline on the left side,
        // which ends the combined contour.
        PathHelper.lineToBelowAndEnd(this.halfWidth, 0.35f, this.centerY, this.path, this.originX - this.halfWidth * 0.85f);
        // Whatever was already in the path when drawWave was called is drawn here as well, with
        // the same paint.
        canvas.drawPath(this.path, this.paint);
    }

    // Rounded ring outline around (originX, centerY), sized by halfWidth.
    public final void buildRingPath() {
        // Any earlier path content is discarded, so this call always begins a new shape. The
        // caller must set originX, centerY and halfWidth first.
        this.path.reset();
        // The ring starts on the left side and runs down, around the bottom, up the right and
        // across the top. With halfWidth 50, its sides sit at originX±42.5, its straight sides
        // reach 17.5 above and below center, and its top and bottom flats lie 45 from centerY,
        // with curve controls at 50.5.
        PathOps.moveToAbove(this.halfWidth, 0.35f, this.centerY, this.path, this.originX - this.halfWidth * 0.85f);
        CurveHelper.lineToBelow(this.halfWidth, 0.35f, this.centerY, this.path, this.originX - this.halfWidth * 0.85f);
        this.path.quadTo(this.originX - this.halfWidth * 0.85f, this.centerY + this.halfWidth * 0.525f, this.originX - this.halfWidth * 0.75f, this.centerY + this.halfWidth * 0.565f);
        CurveHelper.lineToBelow(this.halfWidth, 0.9f, this.centerY, this.path, this.originX - this.halfWidth * 0.15f);
        this.path.quadTo(this.originX, this.centerY + this.halfWidth * 1.01f, this.originX + this.halfWidth * 0.15f, this.centerY + this.halfWidth * 0.90f);
        CurveHelper.lineToBelow(this.halfWidth, 0.565f, this.centerY, this.path, this.originX + this.halfWidth * 0.75f);
        this.path.quadTo(this.originX + this.halfWidth * 0.85f, this.centerY + this.halfWidth * 0.525f, this.originX + this.halfWidth * 0.85f, this.centerY + this.halfWidth * 0.35f);
        CurveHelper.lineToAbove(this.halfWidth, 0.35f, this.centerY, this.path, this.originX + this.halfWidth * 0.85f);
        this.path.quadTo(this.originX + this.halfWidth * 0.85f, this.centerY - this.halfWidth * 0.525f, this.originX + this.halfWidth * 0.75f, this.centerY - this.halfWidth * 0.565f);
        CurveHelper.lineToAbove(this.halfWidth, 0.9f, this.centerY, this.path, this.originX + this.halfWidth * 0.15f);
        this.path.quadTo(this.originX, this.centerY - this.halfWidth * 1.01f, this.originX - this.halfWidth * 0.15f, this.centerY - this.halfWidth * 0.90f);
        CurveHelper.lineToAbove(this.halfWidth, 0.565f, this.centerY, this.path, this.originX - this.halfWidth * 0.75f);
        this.path.quadTo(this.originX - this.halfWidth * 0.85f, this.centerY - this.halfWidth * 0.525f, this.originX - this.halfWidth * 0.85f, this.centerY - this.halfWidth * 0.35f);
        // Closing the path joins the final top-left curve back to the starting point.
        this.path.close();
    }

}
