/*
 * Draws a layered delete-key icon on a canvas, with each layer as a separate override that the
 * base view calls. Every layer rebuilds one shared path from points scaled by halfWidth around
 * originX and centerY. Each layer resets those three fields itself, so no layer depends on another
 * having run first. drawLayerOne fills a flat shape and then a gradient shape, drawOutline builds
 * two outlines in two colours, and drawForeground strokes or fills four pieces with whatever state
 * the paint already holds.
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

public final class DeleteKeyIcon extends IconDrawView {
    public DeleteKeyIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) { setColorIndices(16, 90); }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The innerWidth * 0.0f term adds nothing, so the gradient starts at the bounds centre and
        // runs horizontally 0.3 innerWidth to the right. With innerWidth 100 it runs from centerX
        // to centerX + 30, and the 0 and 1 stops span exactly that distance.
        float x = innerBounds.centerX() - (this.innerWidth * 0.0f);
        float y = innerBounds.centerY();
        float x2 = innerBounds.centerX() + (this.innerWidth * 0.3f);
        initGradient(x, y, x2, innerBounds.centerY(), 0.0f, 1.0f);
        // Here originX comes from the helper's return value, while drawOutline and drawForeground
        // use innerBounds.centerX() directly.
        this.originX = PathHelper.setColorAndGetCenterX(new StringBuilder("#"), this.colorHexAlt, paint, innerBounds);
        this.centerY = innerBounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        // The path object is shared by every layer, so it must be emptied here or the previous
        // layer's segments would be drawn again.
        path.reset();
        // All offsets are fractions of halfWidth. With innerWidth 100, halfWidth is 50, so this
        // start point sits at originX + 7.5.
        PathOps.moveToAbove(halfWidth, 0.96f, centerY, path, originX + (halfWidth * 0.15f));
        // The control y adds 0.99 and 0.03 to give 1.02 halfWidth above centerY, which is 51 at
        // halfWidth 50. This pulls the curve above its 0.98 end point at 49.
        path.quadTo(originX + (halfWidth * 0.25f), centerY - 0.99f * halfWidth - 0.03f * halfWidth, originX + (halfWidth * 0.35f), centerY - (halfWidth * 0.98f));
        path.quadTo(originX + (halfWidth * 0.495f), centerY - (halfWidth * 0.93f), originX + (halfWidth * 0.495f), centerY - (halfWidth * 0.75f));
        CurveHelper.lineToBelow(halfWidth, 0.77f, centerY, path, originX + (halfWidth * 0.495f));
        path.quadTo(originX + (halfWidth * 0.47f), centerY + (halfWidth * 0.995f), originX + (halfWidth * 0.25f), centerY + (halfWidth * 0.995f));
        path.quadTo(originX + (halfWidth * 0.055f), centerY + (halfWidth * 0.95f), originX + (halfWidth * 0.055f), centerY + (halfWidth * 0.77f));
        CurveHelper.lineToAbove(halfWidth, 0.3f, centerY, path, originX + (halfWidth * 0.055f));
        CurveHelper.lineToAbove(halfWidth, 0.135f, centerY, path, originX - (halfWidth * 0.15f));
        path.quadTo(originX - (halfWidth * 0.34f), centerY - (halfWidth * 0.04f), originX - (halfWidth * 0.455f), centerY - (halfWidth * 0.185f));
        path.quadTo(originX - (halfWidth * 0.565f), centerY - (halfWidth * 0.36f), originX - (halfWidth * 0.4f), centerY - (halfWidth * 0.51f));
        // The last segment returns to the same x offset and fraction as the start, so the outline
        // is closed without calling path.close().
        CurveHelper.lineToAbove(halfWidth, 0.96f, centerY, path, originX + (halfWidth * 0.15f));
        canvas.drawPath(path, paint);
        // The first shape has already been filled with the flat colour, so only the shapes after
        // this line take the gradient. The shader stays on the paint after this method returns.
        paint.setShader(this.gradient);
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.185f, centerY, path, originX + (halfWidth * 0.055f));
        CurveHelper.lineToBelow(halfWidth, 0.24f, centerY, path, originX + (halfWidth * 0.055f));
        CurveHelper.lineToBelow(halfWidth, 0.57f, centerY, path, originX + (halfWidth * 0.495f));
        CurveHelper.lineToAbove(halfWidth, 0.5225f, centerY, path, originX + (halfWidth * 0.495f));
        PathHelper.offsetLineAbove(halfWidth, 0.185f, centerY, path, originX + (halfWidth * 0.055f));
        PathRenderer.renderPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The outline layer centres on the bounds itself instead of on the helper value used in
        // drawLayerOne.
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        this.originX = innerBounds.centerX();
        this.centerY = innerBounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.8f, centerY, path, originX + (halfWidth * 0.475f));
        CurveHelper.lineToAbove(halfWidth, 0.52f, centerY, path, originX + (halfWidth * 0.475f));
        CurveHelper.lineToAbove(halfWidth, 0.18f, centerY, path, originX + (halfWidth * 0.075f));
        CurveHelper.lineToBelow(halfWidth, 0.8f, centerY, path, originX + (halfWidth * 0.075f));
        path.quadTo(originX + (halfWidth * 0.1f), centerY + halfWidth, originX + (halfWidth * 0.275f), centerY + (halfWidth * 1.01f));
        path.quadTo(originX + (halfWidth * 0.455f), centerY + halfWidth, originX + (halfWidth * 0.475f), centerY + (halfWidth * 0.8f));
        // The first outline is built on the shared path before this chain, which also receives the
        // canvas, colorHexExtra and that same path. The canvas.drawPath at the end of the method
        // draws only the second outline.
        PathRenderer.setColorAndReset(PathRenderer.finishAndStartHex(path, canvas, path, paint, "#"), this.colorHexExtra, paint, path);
        PathOps.moveToAbove(halfWidth, 0.5f, centerY, path, originX - (halfWidth * 0.405f));
        CurveHelper.lineToAbove(halfWidth, 0.975f, centerY, path, originX + (halfWidth * 0.175f));
        path.quadTo(originX + (halfWidth * 0.325f), centerY - (halfWidth * 1.05f), originX + (halfWidth * 0.445f), centerY - (halfWidth * 0.92f));
        path.quadTo(originX + (halfWidth * 0.525f), centerY - (halfWidth * 0.785f), originX + (halfWidth * 0.405f), centerY - (halfWidth * 0.66f));
        CurveHelper.lineToAbove(halfWidth, 0.2f, centerY, path, originX - (halfWidth * 0.15f));
        path.quadTo(originX - (halfWidth * 0.335f), centerY - (halfWidth * 0.08f), originX - (halfWidth * 0.455f), centerY - (halfWidth * 0.256f));
        path.quadTo(originX - (halfWidth * 0.525f), centerY - (halfWidth * 0.38f), originX - (halfWidth * 0.405f), centerY - (halfWidth * 0.5f));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // This method sets no colour, style or shader, so all four pieces use whatever the paint
        // holds when it is called.
        this.originX = innerBounds.centerX();
        this.centerY = innerBounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.835f, centerY, path, originX - (halfWidth * 0.13f));
        CurveHelper.lineToAbove(halfWidth, 0.2725f, centerY, path, originX - (halfWidth * 0.13f));
        CurveHelper.lineToAbove(halfWidth, 0.1f, centerY, path, originX - (halfWidth * 0.35f));
        path.quadTo(originX - (halfWidth * 0.515f), centerY - (halfWidth * 0.035f), originX - (halfWidth * 0.625f), centerY - (halfWidth * 0.185f));
        path.quadTo(originX - (halfWidth * 0.715f), centerY - (halfWidth * 0.35f), originX - (halfWidth * 0.55f), centerY - (halfWidth * 0.485f));
        // Only this piece and the last one are closed explicitly. The middle two end with
        // offset-line helper calls instead.
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.2725f, centerY, path, originX - (halfWidth * 0.095f));
        CurveHelper.lineToBelow(halfWidth, 0.215f, centerY, path, originX - (halfWidth * 0.095f));
        CurveHelper.lineToBelow(halfWidth, 0.545f, centerY, path, originX + (halfWidth * 0.33f));
        PathHelper.offsetLineAbove(halfWidth, 0.63f, centerY, path, originX + (halfWidth * 0.33f));
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.26f, centerY, path, originX - (halfWidth * 0.095f));
        CurveHelper.lineToBelow(halfWidth, 0.825f, centerY, path, originX - (halfWidth * 0.095f));
        path.quadTo(originX - (halfWidth * 0.0625f), centerY + (halfWidth * 0.9775f), originX + (halfWidth * 0.1f), centerY + (halfWidth * 0.99f));
        path.quadTo(originX + (halfWidth * 0.3f), centerY + (halfWidth * 0.9775f), originX + (halfWidth * 0.325f), centerY + (halfWidth * 0.825f));
        PathHelper.offsetLineBelow(halfWidth, 0.58f, centerY, path, originX + (halfWidth * 0.325f));
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.3275f, centerY, path, originX - (halfWidth * 0.095f));
        CurveHelper.lineToAbove(halfWidth, 0.8f, centerY, path, originX - (halfWidth * 0.095f));
        path.quadTo(originX - (halfWidth * 0.06f), centerY - (halfWidth * 0.99f), originX + (halfWidth * 0.1f), centerY - (halfWidth * 0.99f));
        path.quadTo(originX + (halfWidth * 0.25f), centerY - (halfWidth * 0.99f), originX + (halfWidth * 0.305f), centerY - (halfWidth * 0.88f));
        path.quadTo(originX + (halfWidth * 0.37f), centerY - (halfWidth * 0.685f), originX + (halfWidth * 0.225f), centerY - (halfWidth * 0.59f));
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so every icon layer is painted on top of its output.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

}
