/*
 * Draws an icon built from two gradient-filled shapes, a curved edge outline and a closed inner
 * shape made by drawLeafVein, all sharing inherited fields and one path. drawLayerOne fills the
 * two shapes with opposite vertical gradients, then draws the drawLeafVein shape in colorHexAlt.
 * drawOutline traces the edge in two colours, and drawForeground draws only the drawLeafVein
 * shape. drawLeafVein reads originX, centerY and halfWidth, so each caller sets those three fields
 * first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class LeafIcon8 extends IconDrawView {
    public LeafIcon8(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(31, 0);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF r = innerBounds;

        spareG = r.centerX();
        spareH = r.centerY();

        // The two gradients run in opposite directions. gradient goes from 0.5·innerWidth above
        // the centre to 0.4 below it, and gradientAlt from 0.5 below to 0.5 above. For innerWidth
        // 100 and centre y 50 these span y 0→90 and y 100→0.
        initGradient(
                spareG,
                spareH - innerWidth * 0.5F,
                spareG,
                spareH + innerWidth * 0.4F,
                0,
                1
        );

        initAltGradient(
                spareG,
                spareH + innerWidth * 0.5F,
                spareG,
                spareH - innerWidth * 0.5F,
                0,
                1
        );

        paint.setShader(gradient);

        // The two filled shapes use a larger scale of 0.95·innerWidth, with the x origin moved
        // 0.005·innerWidth left. The drawLeafVein setup below returns to 0.485.
        halfWidth = innerWidth * 0.95F;
        spareG = r.centerX() - innerWidth * 0.005F;

        path.reset();
        PathOps.moveToAbove(halfWidth, 0.465F, spareH, path, spareG - halfWidth * 0.08F);
        CurveHelper.lineToAbove(halfWidth, 0.456F, spareH, path, spareG - halfWidth * 0.16F);
        CurveHelper.lineToBelow(halfWidth, 0.18F, spareH, path, spareG - halfWidth * 0.085F);
        PathHelper.finishBelow(halfWidth, 0.065F, spareH, path, spareG - halfWidth * 0.015F);

        canvas.drawPath(path, paint);

        // The second shape uses gradientAlt on a fresh path. Its right side is two quadTo curves
        // ending 0.06·halfWidth above and then 0.496·halfWidth below spareH, about 5.7 and 47.1
        // for halfWidth 95.
        paint.setShader(gradientAlt);
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.496F, spareH, path, spareG + halfWidth * 0.432F);

        path.quadTo(
                spareG + halfWidth * 0.56F,
                spareH - halfWidth * 0.355F,
                spareG + halfWidth * 0.445F,
                spareH - halfWidth * 0.06F
        );

        path.quadTo(
                spareG + halfWidth * 0.282F,
                spareH + halfWidth * 0.33F,
                spareG + halfWidth * 0.11F,
                spareH + halfWidth * 0.496F
        );

        CurveHelper.lineToBelow(halfWidth, 0.496F, spareH, path, spareG + halfWidth * 0.03F);
        PathHelper.finishAbove(halfWidth, 0.482F, spareH, path, spareG + halfWidth * 0.36F);

        // The builder returned by PathHelper.drawAndResetPaint, given "#", has colorHexAlt
        // appended and is parsed into the paint colour used by drawLeafVein. Color.parseColor
        // throws IllegalArgumentException if the resulting string is not a valid colour.
        paint.setColor(Color.parseColor(
                PathHelper.drawAndResetPaint(canvas, path, paint,true, "#")
                        .append(colorHexAlt)
                        .toString()
        ));

        centerY = r.centerY();
        halfWidth = innerWidth * 0.485F;
        // This places the drawLeafVein shape 0.05·innerWidth left of where drawForeground puts it,
        // which is 5 for innerWidth 100.
        originX = r.centerX() - innerWidth * 0.05F;

        drawLeafVein(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The outline is drawn in two parts: colorHexExtra for the right edge up to the upper
        // right, then colorHexAlt for the remainder.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        RectF r = innerBounds;

        originX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.485F;

        path.reset();

        // MAIN LEAF OUTLINE
        PathOps.moveToBelow(halfWidth, 0.983F, centerY, path, originX - halfWidth * 0.405F);
        CurveHelper.lineToBelow(halfWidth, 0.983F, centerY, path, originX + halfWidth * 0.15F);

        // These three quadTo curves climb the right side. With halfWidth 48.5 they end at 34.5
        // right and 4.9 below, 44.3 right and 24.3 above, and 42.4 right and 39.4 above the
        // centre.
        path.quadTo(
                originX + halfWidth * 0.525F,
                centerY + halfWidth * 0.5F,
                originX + halfWidth * 0.712F,
                centerY + halfWidth * 0.1F
        );

        path.quadTo(
                originX + halfWidth * 0.91F,
                centerY - halfWidth * 0.3F,
                originX + halfWidth * 0.913F,
                centerY - halfWidth * 0.5F
        );
        path.quadTo(
                originX + halfWidth * 0.925F,
                centerY - halfWidth * 0.65F,
                originX + halfWidth * 0.875F,
                centerY - halfWidth * 0.813F
        );

        // draw the outline, then switch to the second colour
        PathRenderer.setColorAndResetPath(
                CurveHelper.drawAndNewColorBuilder(canvas, path, paint, "#"),
                colorHexAlt,
                paint,
                path
        );

        PathOps.moveToAbove(halfWidth, 0.86F, centerY, path, originX + halfWidth * 0.855F);
        path.quadTo(
                originX + halfWidth * 0.83F,
                centerY - halfWidth * 0.93F,
                originX + halfWidth * 0.775F,
                centerY - halfWidth * 0.99F
        );
        CurveHelper.lineToAbove(halfWidth, 0.99F, centerY, path, originX + halfWidth * 0.775F);
        CurveHelper.lineToAbove(halfWidth, 0.83F, centerY, path, originX + halfWidth * 0.19F);
        path.quadTo(
                originX + halfWidth * 0.335F,
                centerY - halfWidth * 0.54F,
                originX + halfWidth * 0.185F,
                centerY - halfWidth * 0.2F
        );

        CurveHelper.lineToBelow(halfWidth, 0.365F, centerY, path, originX - halfWidth * 0.079F);
        CurveHelper.lineToAbove(halfWidth, 0.915F, centerY, path, originX - halfWidth * 0.23F);
        CurveHelper.lineToAbove(halfWidth, 0.865F, centerY, path, originX - halfWidth * 0.915F);
        CurveHelper.lineToBelow(halfWidth, 0.983F, centerY, path, originX - halfWidth * 0.62F);
        CurveHelper.lineToBelow(halfWidth, 0.983F, centerY, path, originX - halfWidth * 0.455F);

        // The second part is drawn without path.close(), so the traced edge is not joined back to
        // its start.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Only the drawLeafVein shape is drawn in this pass, filled in colorHexAlt. The stroke
        // width is innerWidth/150, which is 1 for innerWidth 150.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 150.0F);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF r = innerBounds;

        originX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.485F;

        drawLeafVein(canvas);
    }

    /**
     * Resets path itself, so callers need not. Its quadTo curves run up the right side to
     * 0.975·halfWidth above the centre and then back down through the middle to
     * (originX−0.07·halfWidth, centerY+0.3·halfWidth). The result is drawn with whatever paint
     * state the caller left. Its first two curves follow drawOutline's right edge slightly inset,
     * ending at 0.700 and 0.900 of halfWidth against 0.712 and 0.913.
     */
    public final void drawLeafVein(Canvas canvas) {
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.85F, centerY, path, originX - halfWidth * 0.9F);
        CurveHelper.lineToBelow(halfWidth, 0.95F, centerY, path, originX - halfWidth * 0.60F);
        CurveHelper.lineToBelow(halfWidth, 0.95F, centerY, path, originX + halfWidth * 0.150F);

        path.quadTo(
                originX + halfWidth * 0.525F,
                centerY + halfWidth * 0.5F,
                originX + halfWidth * 0.700F,
                centerY + halfWidth * 0.1F
        );

        path.quadTo(
                originX + halfWidth * 0.900F,
                centerY - halfWidth * 0.35F,
                originX + halfWidth * 0.900F,
                centerY - halfWidth * 0.5F
        );

        path.quadTo(
                originX + halfWidth * 0.925F,
                centerY - halfWidth * 0.85F,
                originX + halfWidth * 0.775F,
                centerY - halfWidth * 0.975F
        );

        CurveHelper.lineToAbove(halfWidth, 0.875F, centerY, path, originX + halfWidth * 0.25F);

        path.quadTo(
                originX + halfWidth * 0.175F,
                centerY - halfWidth * 0.85F,
                originX + halfWidth * 0.205F,
                centerY - halfWidth * 0.725F
        );

        // This curve cuts back across the middle, from right of centre above it to just left of
        // originX below it, forming the shape's inner edge.
        path.quadTo(
                originX + halfWidth * 0.275F,
                centerY - halfWidth * 0.25F,
                originX - halfWidth * 0.07F,
                centerY + halfWidth * 0.3F
        );

        PathHelper.finishAbove(halfWidth, 0.915F, centerY, path, originX - halfWidth * 0.215F);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The icon is drawn after the base view's own content, so it appears on top.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
