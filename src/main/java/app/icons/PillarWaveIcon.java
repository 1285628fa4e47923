/*
 * Draws a leaf-like closed outline and a row of seven rounded vertical bars in the left half of
 * the icon, with every coordinate a fraction of innerWidth measured from innerBounds. drawPillar
 * and drawLeafShape both rebuild the inherited path and draw it at once with the inherited paint,
 * so the colour, style or shader the caller left on paint decides how they look. drawForeground
 * draws the leaf first and the bars over it. drawLayerOne reverses that order, with bars in solid
 * colorHexAlt and then the leaf with the gradient. drawOutline traces its own copy of the leaf
 * inside a smaller square, fills the bars in colorHexExtra, and finally resets the paint.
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

public final class PillarWaveIcon extends IconDrawView {
    /**
     * Square of side 0.96 innerWidth centred in innerBounds, written by drawOutline. Keeping it as
     * a field lets each outline pass reuse one rectangle.
     */
    final RectF squareBounds = new RectF();

    // Rounded vertical bar centred on offsetX, reaching halfHeight above and below offsetY.
    public final void drawPillar(float offsetX, float offsetY, float halfHeight, Canvas canvas) {
        Path p = path;

        p.reset();

        // The bar's ends are 0.03 innerWidth wide, 0.015 on each side of offsetX.
        float startX = offsetX - 0.015f * innerWidth;
        float topY = offsetY - halfHeight;

        p.moveTo(startX, topY);
        // The top cap's control points rise 0.04 width above topY, so the cubic's midpoint peaks
        // 0.75 × 0.04 = 0.03 width above it. The bottom cap mirrors this below bottomY.
        p.cubicTo(
                offsetX - 0.01f * innerWidth, topY - 0.04f * innerWidth,
                offsetX + 0.01f * innerWidth, topY - 0.04f * innerWidth,
                offsetX + 0.015f * innerWidth, topY
        );
        float bottomY = offsetY + halfHeight;

        // Each side is a quadratic whose control point sits 0.0275 width out at mid-height, so the
        // side bows outward. At mid-height the half-width is 0.5 × 0.015 + 0.5 × 0.0275 = 0.02125
        // width, against 0.015 at the ends.
        p.quadTo(offsetX + 0.0275f * innerWidth, offsetY, offsetX + 0.015f * innerWidth, bottomY);
        p.cubicTo(
                offsetX + 0.01f * innerWidth, bottomY + 0.04f * innerWidth,
                offsetX - 0.01f * innerWidth, bottomY + 0.04f * innerWidth,
                offsetX - 0.015f * innerWidth, bottomY
        );
        p.quadTo(offsetX - 0.0275f * innerWidth, offsetY, offsetX - 0.015f * innerWidth, topY);

        p.close();
        canvas.drawPath(p, paint);
    }

    // Leaf outline anchored to the right, bottom and top edges of bounds.
    public final void drawLeafShape(float width, Canvas canvas, RectF bounds) {
        Path p = path;

        p.reset();

        // Points are measured in from the right and up from the bottom of bounds in units of
        // width, except the last, which hangs from bounds.top. The shape's height therefore
        // follows the height of bounds, not just width.
        float rMoveX = bounds.right - 0.505f * width;
        float rMoveY = bounds.bottom - 0.29f * width;

        p.moveTo(rMoveX, rMoveY);
        p.quadTo(
                bounds.right - 0.505f * width, bounds.bottom - 0.27f * width,
                bounds.right - 0.47f * width, bounds.bottom - 0.27f * width
        );
        float lineX = bounds.right - 0.12f * width;

        // The flat base runs 0.27 width above the bottom, from 0.47 to 0.12 width in from the
        // right edge.
        p.lineTo(lineX, bounds.bottom - 0.27f * width);
        p.quadTo(
                bounds.right - 0.03f * width, bounds.bottom - 0.29f * width,
                bounds.right - 0.01f * width, bounds.bottom - 0.39f * width
        );
        p.quadTo(
                bounds.right - 0.015f * width, bounds.bottom - 0.54f * width,
                bounds.right - 0.18f * width, bounds.bottom - 0.52f * width
        );
        p.quadTo(
                bounds.right - 0.28f * width, bounds.top + 0.23f * width,
                bounds.right - 0.505f * width, bounds.top + 0.33f * width
        );

        p.close();
        canvas.drawPath(p, paint);
    }

    public PillarWaveIcon(Context context, IconConfig cfg) {
        super(context, cfg);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        RectF b = innerBounds;
        float width = innerWidth;

        // The leaf is drawn first, so the bars drawn afterwards sit on top of it where they
        // overlap.
        drawLeafShape(width, canvas, b);

        // Bars stand 0.03 to 0.44 width from the left edge, with half-heights from 0.05 to 0.155
        // width. The same seven argument sets recur in drawOutline and drawLayerOne, so a change
        // here must be copied there to keep the layers aligned.
        drawPillar(b.left + 0.03f  * width, b.centerY() + 0.10f  * width, 0.05f  * width, canvas);
        drawPillar(b.left + 0.10f  * width, b.centerY() + 0.10f  * width, 0.09f  * width, canvas);
        drawPillar(b.left + 0.165f * width, b.centerY() + 0.115f * width, 0.085f * width, canvas);
        drawPillar(b.left + 0.235f * width, b.centerY() + 0.075f * width, 0.125f * width, canvas);
        drawPillar(b.left + 0.305f * width, b.centerY() + 0.06f  * width, 0.14f  * width, canvas);
        drawPillar(b.left + 0.37f  * width, b.centerY() + 0.068f * width, 0.132f * width, canvas);
        drawPillar(b.left + 0.44f * width, b.centerY() + 0.045f * width, 0.155f * width, canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Writes the inherited halfWidth as 0.48 innerWidth. With innerWidth 100 and centre (50,
        // 50), squareBounds becomes (2, 2, 98, 98), of width 96.
        halfWidth = innerWidth * 0.48f;

        RectF b = squareBounds;
        b.set(
                innerBounds.centerX() - halfWidth,
                innerBounds.centerY() - halfWidth,
                innerBounds.centerX() + halfWidth,
                innerBounds.centerY() + halfWidth
        );

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        float width = b.width();

        Path p = path;
        p.reset();

        float rightX = b.right;
        // This is the leaf from drawLeafShape but measured against the smaller square, and it uses
        // 0.475 and 0.46 where drawLeafShape uses 0.505 and 0.47.
        float moveX = rightX - 0.475f * width;
        float moveY = b.bottom - 0.29f * width;

        p.moveTo(moveX, moveY);
        float quadStartX = b.right - 0.475f * width;
        float quadStartY = b.bottom - 0.27f * width;
        float topBezierX = b.right - 0.46f * width;

        p.quadTo(quadStartX, quadStartY, topBezierX, b.bottom - 0.27f * width);
        float lineTopX = b.right - 0.12f * width;

        p.lineTo(lineTopX, b.bottom - 0.27f * width);
        p.quadTo(
                b.right - 0.03f * width, b.bottom - 0.29f * width,
                b.right - 0.01f * width, b.bottom - 0.39f * width
        );
        p.quadTo(
                b.right - 0.015f * width, b.bottom - 0.54f * width,
                b.right - 0.18f * width, b.bottom - 0.52f * width
        );
        float rightBezierEndX = b.right - 0.28f * width;
        float rightBezierEndY = b.top + 0.23f * width;

        p.quadTo(rightBezierEndX, rightBezierEndY, b.right - 0.475f * width, b.top + 0.33f * width);
        p.close();

        canvas.drawPath(p, paint);

        // Bars are filled in colorHexExtra and placed from innerBounds, not squareBounds, so they
        // line up with the bars drawForeground and drawLayerOne draw.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        paint.setStyle(Paint.Style.FILL);

        drawPillar(innerBounds.left + 0.03f  * innerWidth, innerBounds.centerY() + 0.10f  * innerWidth, 0.05f  * innerWidth, canvas);
        drawPillar(innerBounds.left + 0.10f  * innerWidth, innerBounds.centerY() + 0.10f  * innerWidth, 0.09f  * innerWidth, canvas);
        drawPillar(innerBounds.left + 0.165f * innerWidth, innerBounds.centerY() + 0.115f * innerWidth, 0.085f * innerWidth, canvas);

        float leftEdge = innerBounds.left;
        drawPillar(leftEdge + 0.235f * innerWidth, innerBounds.centerY() + 0.075f * innerWidth, 0.125f * innerWidth, canvas);
        drawPillar(leftEdge + 0.305f * innerWidth, innerBounds.centerY() + 0.06f  * innerWidth, 0.14f  * innerWidth, canvas);
        drawPillar(leftEdge + 0.37f  * innerWidth, innerBounds.centerY() + 0.068f * innerWidth, 0.132f * innerWidth, canvas);

        drawPillar(leftEdge + 0.44f  * innerWidth, innerBounds.centerY() + 0.045f * innerWidth, 0.155f * innerWidth, canvas);

        // reset() drops the colour, the FILL style and any shader. Anti-aliasing is set again
        // because reset clears it as well.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;

        // The gradient line runs from 0.02 width above centre to 0.45 width right and 0.05 width
        // below it, mostly left to right across the leaf.
        float grX0 = b.centerX() - 0.0f  * innerWidth;
        float grY0 = b.centerY() - 0.02f * innerWidth;
        float grX1 = b.centerX() + 0.45f * innerWidth;
        float grY1 = b.centerY() + 0.05f * innerWidth;

        initGradient(grX0, grY0, grX1, grY1, 0f, 1f);

        // Bars are drawn in solid colorHexAlt before the shader is attached. Only the leaf drawn
        // after setShader takes the gradient, and it covers the bars where they overlap.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        float leftEdge = b.left;
        drawPillar(leftEdge + 0.03f  * innerWidth, b.centerY() + 0.10f  * innerWidth, 0.05f  * innerWidth, canvas);
        drawPillar(leftEdge + 0.10f  * innerWidth, b.centerY() + 0.10f  * innerWidth, 0.09f  * innerWidth, canvas);
        drawPillar(leftEdge + 0.165f * innerWidth, b.centerY() + 0.115f * innerWidth, 0.085f * innerWidth, canvas);
        drawPillar(leftEdge + 0.235f * innerWidth, b.centerY() + 0.075f * innerWidth, 0.125f * innerWidth, canvas);
        drawPillar(leftEdge + 0.305f * innerWidth, b.centerY() + 0.06f  * innerWidth, 0.14f  * innerWidth, canvas);
        drawPillar(leftEdge + 0.37f  * innerWidth, b.centerY() + 0.068f * innerWidth, 0.132f * innerWidth, canvas);
        drawPillar(leftEdge + 0.44f  * innerWidth, b.centerY() + 0.045f * innerWidth, 0.155f * innerWidth, canvas);

        paint.setShader(gradient);

        drawLeafShape(innerWidth, canvas, b);

        paint.reset();
        paint.setAntiAlias(true);
    }
}
