/*
 * Paints a layered emblem from Path shapes whose coordinates are fractions of innerWidth, measured
 * from the edges or centre of innerBounds, so every shape scales with the view. drawLayerOne fills
 * a rounded square in colorHexAlt and then fills a stepped shape through a vertical gradient.
 * drawOutline draws two open contours in colorHexAlt and colorHexExtra, and drawForeground fills a
 * capped cross in colorHexAlt. All of them share the inherited paint and path: each resets the
 * path before building its shape, but the paint is never reset, so style, shader and join settings
 * carry over to whatever draws next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import config.IconConfig;
import app.drawing.IconDrawView;

public final class ShieldIcon2 extends IconDrawView {

    public ShieldIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(8, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Gradient
        final RectF rectF = innerBounds;
        // The gradient is vertical along the centre line. With innerWidth 100 and centre (50,50),
        // it runs from (50,15) to (50,75).
        initGradient(rectF.centerX(), rectF.centerY() - innerWidth * 0.35f, rectF.centerX(), rectF.centerY() + innerWidth * 0.25f, 0, 1);

        // Outer layer
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // Stroke width has no effect on FILL drawing.
        paint.setStrokeWidth(innerWidth * 0.01f);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Traces a square inset by 0.01 width on every side with rounded corners. Each straight
        // edge stops 0.19 width short of a corner, and a quadratic curve with its control point
        // 0.02 width in bridges the gap. With innerWidth 100 and left 0, the top edge runs from x
        // 19 to x 81 at y 1.
        path.moveTo(rectF.left + innerWidth * 0.19f, rectF.top + innerWidth * 0.01f);
        path.lineTo(rectF.right - innerWidth * 0.19f, rectF.top + innerWidth * 0.01f);
        path.quadTo(rectF.right - innerWidth * 0.02f, rectF.top + innerWidth * 0.02f, rectF.right - innerWidth * 0.01f, rectF.top + innerWidth * 0.19f);
        path.lineTo(rectF.right - innerWidth * 0.01f, rectF.bottom - innerWidth * 0.19f);
        path.quadTo(rectF.right - innerWidth * 0.02f, rectF.bottom - innerWidth * 0.02f, rectF.right - innerWidth * 0.19f, rectF.bottom - innerWidth * 0.01f);
        path.lineTo(rectF.left + innerWidth * 0.19f, rectF.bottom - innerWidth * 0.01f);
        path.quadTo(rectF.left + innerWidth * 0.02f, rectF.bottom - innerWidth * 0.02f, rectF.left + innerWidth * 0.01f, rectF.bottom - innerWidth * 0.19f);
        path.lineTo(rectF.left + innerWidth * 0.01f, rectF.top + innerWidth * 0.19f);
        path.quadTo(rectF.left + innerWidth * 0.02f, rectF.top + innerWidth * 0.02f, rectF.left + innerWidth * 0.19f, rectF.top + innerWidth * 0.01f);
        canvas.drawPath(path, paint);

        // Gradient-filled shape
        paint.setStrokeWidth(innerWidth * 0.5f);
        // Once set, the shader supplies the fill in place of the colour, and it stays on the paint
        // after this method returns.
        paint.setShader(gradient);
        paint.setStrokeWidth(innerWidth * 0.01f);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // The contour climbs a stem 0.44 width from the left, with a step out to 0.33 width
        // partway up. It then curves right into a top bar that ends 0.185 width from the right
        // edge. Next it steps back to a middle bar with a slanted end and drops to the bottom edge
        // at 0.375 width from the right. Filling treats the open contour as closed, so the last
        // point joins the start along the bottom.
        path.moveTo(rectF.left + innerWidth * 0.44f, rectF.bottom - innerWidth * 0.01f);
        path.lineTo(rectF.left + innerWidth * 0.44f, rectF.bottom - innerWidth * 0.35f);
        path.lineTo(rectF.left + innerWidth * 0.36f, rectF.bottom - innerWidth * 0.35f);
        path.quadTo(rectF.left + innerWidth * 0.33f, rectF.bottom - innerWidth * 0.35f, rectF.left + innerWidth * 0.33f, rectF.bottom - innerWidth * 0.4f);
        path.lineTo(rectF.left + innerWidth * 0.33f, rectF.bottom - innerWidth * 0.5f);
        path.quadTo(rectF.left + innerWidth * 0.33f, rectF.top + innerWidth * 0.46f, rectF.left + innerWidth * 0.36f, rectF.top + innerWidth * 0.46f);
        path.lineTo(rectF.left + innerWidth * 0.44f, rectF.top + innerWidth * 0.46f);
        path.lineTo(rectF.left + innerWidth * 0.44f, rectF.top + innerWidth * 0.32f);
        path.quadTo(rectF.left + innerWidth * 0.46f, rectF.top + innerWidth * 0.18f, rectF.left + innerWidth * 0.6f, rectF.top + innerWidth * 0.16f);
        path.lineTo(rectF.right - innerWidth * 0.23f, rectF.top + innerWidth * 0.16f);
        path.quadTo(rectF.right - innerWidth * 0.185f, rectF.top + innerWidth * 0.16f, rectF.right - innerWidth * 0.185f, rectF.top + innerWidth * 0.2f);
        path.lineTo(rectF.right - innerWidth * 0.185f, rectF.top + innerWidth * 0.3f);
        path.quadTo(rectF.right - innerWidth * 0.185f, rectF.top + innerWidth * 0.35f, rectF.right - innerWidth * 0.23f, rectF.top + innerWidth * 0.35f);
        path.lineTo(rectF.right - innerWidth * 0.375f, rectF.top + innerWidth * 0.35f);
        path.lineTo(rectF.right - innerWidth * 0.375f, rectF.top + innerWidth * 0.465f);
        path.lineTo(rectF.right - innerWidth * 0.23f, rectF.top + innerWidth * 0.465f);
        path.quadTo(rectF.right - innerWidth * 0.185f, rectF.top + innerWidth * 0.465f, rectF.right - innerWidth * 0.19f, rectF.top + innerWidth * 0.5f);
        path.lineTo(rectF.right - innerWidth * 0.21f, rectF.top + innerWidth * 0.61f);
        path.quadTo(rectF.right - innerWidth * 0.22f, rectF.top + innerWidth * 0.65f, rectF.right - innerWidth * 0.25f, rectF.top + innerWidth * 0.65f);
        path.lineTo(rectF.right - innerWidth * 0.375f, rectF.top + innerWidth * 0.65f);
        path.lineTo(rectF.right - innerWidth * 0.375f, rectF.bottom - innerWidth * 0.01f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Neither the style nor the shader is set here, so this contour uses whatever the paint
        // last held. That includes the gradient if drawLayerOne ran earlier.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        path.reset();
        // The open contour starts near the top left of centre and steps out left to 0.235 width.
        // It descends to 0.99 width below the top, crosses to 0.07 width right of centre, steps
        // out right to 0.23 width, and ends 0.26 width below the top.
        path.moveTo(innerBounds.centerX() - innerWidth * 0.1f, innerBounds.top + innerWidth * 0.1f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.12f, innerBounds.top + innerWidth * 0.12f, innerBounds.centerX() - innerWidth * 0.13f, innerBounds.top + innerWidth * 0.16f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.13f, innerBounds.top + innerWidth * 0.292f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.235f, innerBounds.top + innerWidth * 0.292f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.235f, innerBounds.top + innerWidth * 0.49f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.14f, innerBounds.top + innerWidth * 0.49f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.14f, innerBounds.top + innerWidth * 0.99f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.07f, innerBounds.top + innerWidth * 0.99f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.07f, innerBounds.top + innerWidth * 0.49f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.23f, innerBounds.top + innerWidth * 0.49f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.23f, innerBounds.top + innerWidth * 0.3f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.06f, innerBounds.top + innerWidth * 0.3f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.06f, innerBounds.top + innerWidth * 0.26f);
        canvas.drawPath(path, paint);
        // The second piece uses colorHexExtra. The colour must be set before drawPath, because
        // the paint is read at draw time.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        // Round joins only change stroked corners, and the setting remains on the shared paint.
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        // Starts just above where the first contour ended. It rises to the top edge and curves
        // back toward the first contour's starting point.
        path.moveTo(innerBounds.centerX() + innerWidth * 0.06f, innerBounds.top + innerWidth * 0.22f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.06f, innerBounds.top + innerWidth * 0.17f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.235f, innerBounds.top + innerWidth * 0.17f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.235f, innerBounds.top + innerWidth * 0.01f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.02f, innerBounds.top + innerWidth * 0.01f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.02f, innerBounds.top + innerWidth * 0.01f, innerBounds.centerX() - innerWidth * 0.08f, innerBounds.top + innerWidth * 0.07f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // FILL is set explicitly, so the cross fills whatever style was left earlier. A shader
        // still on the paint would replace this colour.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // The stem spans 0.122 width left to 0.058 width right of centre. The crossbar spans 0.242
        // width either side of centre, from 0.14 width above centre to 0.035 width below it. The
        // stem's top curves right into a cap ending 0.242 width right of centre. With innerWidth
        // 100 and centreX 50, the stem covers x 37.8 to 55.8 and the crossbar x 25.8 to 74.2.
        path.moveTo(innerBounds.centerX() + innerWidth * 0.242f, innerBounds.top + innerWidth * 0.02f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.06f, innerBounds.top + innerWidth * 0.02f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.1f, innerBounds.top + innerWidth * 0.042f, innerBounds.centerX() - innerWidth * 0.122f, innerBounds.centerY() - innerWidth * 0.32f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.122f, innerBounds.centerY() - innerWidth * 0.14f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.242f, innerBounds.centerY() - innerWidth * 0.14f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.242f, innerBounds.centerY() + innerWidth * 0.035f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.122f, innerBounds.centerY() + innerWidth * 0.035f);
        path.lineTo(innerBounds.centerX() - innerWidth * 0.122f, innerBounds.bottom - innerWidth * 0.02f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.058f, innerBounds.bottom - innerWidth * 0.02f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.058f, innerBounds.centerY() + innerWidth * 0.035f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.242f, innerBounds.centerY() + innerWidth * 0.035f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.242f, innerBounds.centerY() - innerWidth * 0.14f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.058f, innerBounds.centerY() - innerWidth * 0.14f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.058f, innerBounds.centerY() - innerWidth * 0.29f);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.057f, innerBounds.centerY() - innerWidth * 0.318f, innerBounds.centerX() + innerWidth * 0.088f, innerBounds.centerY() - innerWidth * 0.32f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.242f, innerBounds.centerY() - innerWidth * 0.32f);
        canvas.drawPath(path, paint);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent draws first, so its output lies beneath what drawIcon paints.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

}
