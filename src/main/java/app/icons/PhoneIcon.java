/*
 * Builds the icon from rounded rectangles and polygons, written as relative path moves sized by
 * innerWidth and anchored at points derived from innerBounds, using the path and paint shared
 * through IconDrawView. drawBody fills a small top tab and then an even-odd frame. drawCap only
 * appends a rounded rectangle to path without drawing it, and drawArrow appends a six-point
 * polygon to whatever path holds and then draws it. Call order therefore matters: drawCap must run
 * before drawArrow so both shapes end up in one path, and drawLayerOne fills the cap through the
 * shader helpers before the arrow is added. drawOutline insets innerBounds by half the stroke
 * width and does not use those three methods.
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
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class PhoneIcon extends IconDrawView {

    public PhoneIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // The gradient runs upward from the bottom edge to 0.1 of innerWidth above centre: with
        // bounds 0..100 it spans y 100 to y 40 at x 50.
        initGradient(bounds.centerX(), bounds.bottom, bounds.centerX(), bounds.centerY() - (innerWidth * 0.1F), 0f, 1f);
        String colorHex = colorHexAlt;
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
        // colorHexAlt must hold a hex colour without the leading #, since that prefix is added
        // here.
        paint.setColor(Color.parseColor("#" + colorHex));
        drawBody(canvas);
        paint.setShader(gradient);
        // drawCap leaves the cap outline in path without drawing it. The shader helpers below fill
        // it, and drawArrow then adds its polygon to path without resetting it.
        drawCap();
        StringBuilder colorPrefix = PathHelper.buildShaderWithFlag(canvas, path, paint, true, "#");
        PathRenderer.fillPath(colorPrefix, colorHex, paint, path);
        drawArrow(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Insetting by half the stroke width keeps a centred stroke inside the view: with bounds
        // 0..100 and strokeWidth 4, the box becomes 2..98 and innerWidth becomes 96. The change is
        // written back to the fields, so every later read of innerBounds and innerWidth sees the
        // smaller box.
        innerBounds.set(
                innerBounds.left + (strokeWidth / 2),
                innerBounds.top + (strokeWidth / 2),
                innerBounds.right - (strokeWidth / 2),
                innerBounds.bottom - (strokeWidth / 2)
        );
        innerWidth = innerBounds.width();

        RectF bounds = innerBounds;

        StringBuilder prefix = new StringBuilder("#");
        androidx.activity.result.DrawHelpers.setPaintColor(prefix, colorHexAlt, paint);
        path.reset();
        RectF bounds2 = boundsY;
        // Outer rounded rectangle, for innerWidth 100 around centre (50, 50): x 16.6 to 83.4, y
        // 5.5 to 99, corner radius 10. It sits below centre because the bottom offset 0.49 is
        // larger than the top offset 0.445.
        bounds2.set(
                bounds.centerX() - (innerWidth * 0.334F),
                bounds.centerY() - (innerWidth * 0.445F),
                bounds.centerX() + (innerWidth * 0.334F),
                bounds.centerY() + (innerWidth * 0.49F)
        );
        float width = innerWidth;
        Path.Direction direction = Path.Direction.CW;
        path.addRoundRect(bounds2, width * 0.1F, width * 0.1F, direction);

        PathHelper.drawPathStroke(canvas, path, paint, "#", colorHexAlt);
        // The inner rectangle (x 26 to 74, y 14.5 to 89.5, radius 5 for the same numbers) is added
        // to path after the drawPathStroke call.
        bounds2.set(
                bounds.centerX() - (innerWidth * 0.24F),
                bounds.centerY() - (innerWidth * 0.355F),
                bounds.centerX() + (innerWidth * 0.24F),
                bounds.centerY() + (innerWidth * 0.395F)
        );
        float width1 = innerWidth;
        path.addRoundRect(bounds2, width1 * 0.05F, width1 * 0.05F, direction);

        // drawCenterBar returns an x coordinate. The line below passes it with an offset of -0.1
        // of innerWidth, and the curve after it ends 0.1 of innerWidth to the right of centre.
        float barX = PathHelper.drawCenterBar(canvas, path, paint, bounds);

        float width2 = innerWidth;
        PathOps.lineFromTop(width2, 0.01F, bounds.top, path, barX - width2 * 0.1F);
        float centerX = bounds.centerX();
        float width3 = innerWidth;
        CurveHelper.curveFromTop(width3, 0.01F, bounds.top, path, 0.1F * width3 + centerX);

        StringBuilder colorPrefix = CurveHelper.buildShader(canvas, path, paint, "#");
        androidx.activity.result.DrawHelpers.setPaintColor(colorPrefix, colorHexExtra, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // This filled shape is built around the centre point: its x values stay within 0.14 of
        // innerWidth on either side of centerX, and its fractions (0.02 to 0.25) are passed with
        // centerY rather than with an edge.
        float startX = bounds.centerX() - (innerWidth * 0.01F);
        float midY = bounds.centerY();
        PathOps.lineFromBottom(innerWidth, 0.21F, midY, path, startX);
        float startX1 = bounds.centerX() - (innerWidth * 0.01F);
        float midY1 = bounds.centerY();
        CurveHelper.curveFromBottom(innerWidth, 0.02F, midY1, path, startX1);
        float rightX = bounds.centerX() + (innerWidth * 0.14F);
        float midY2 = bounds.centerY();
        CurveHelper.curveFromBottom(innerWidth, 0.02F, midY2, path, rightX);

        float centerX1 = bounds.centerX();
        float midY3 = bounds.centerY();
        CurveHelper.curveFromTop(innerWidth, 0.25F, midY3, path, centerX1);

        float centerX2 = bounds.centerX();
        float midY4 = bounds.centerY();
        CurveHelper.curveFromTop(innerWidth, 0.065F, midY4, path, centerX2);

        float leftX = bounds.centerX() - (innerWidth * 0.14F);
        float midY5 = bounds.centerY();
        PathHelper.curveFromCenter(innerWidth, 0.065F, midY5, path, leftX);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No gradient or colour setup happens here; the three parts are painted with the paint as
        // it currently stands.
        drawBody(canvas);
        drawCap();
        drawArrow(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the index pair (15, 180) to setColorIndices; the canvas argument is not used.
        setColorIndices(15, 180);
    }

    /**
     * Paints two parts with FILL: first a small closed tab, then an outer and an inner rounded
     * outline in one path filled even-odd, so only the band between the two outlines is painted.
     */
    public final void drawBody(Canvas canvas) {
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        path.reset();
        RectF bounds = innerBounds;
        float left = bounds.left;
        float width = innerWidth;
        PathOps.lineFromTop(width, 0.002F, bounds.top, path, width * 0.5F + left);
        // The relative moves trace the tab: left 0.083, a 0.02 corner, down 0.05, and so on. The
        // tab spans about 0.205 of innerWidth across and 0.09 down (about 20.5 by 9 for innerWidth
        // 100), and close() adds the final top segment back to the start.
        path.rLineTo(-innerWidth * 0.083F, 0f);
        path.rQuadTo(-(innerWidth * 0.02F), 0f, -(innerWidth * 0.02F), innerWidth * 0.02F);
        path.rLineTo(0f, innerWidth * 0.05F);
        path.rQuadTo(0f, innerWidth * 0.02F, innerWidth * 0.02F, innerWidth * 0.02F);
        path.rLineTo(innerWidth * 0.165F, 0f);
        path.rQuadTo(innerWidth * 0.02F, 0f, innerWidth * 0.02F, -(innerWidth * 0.02F));
        path.rLineTo(0f, -innerWidth * 0.05F);
        path.rQuadTo(0f, -(innerWidth * 0.02F), -(innerWidth * 0.02F), -(innerWidth * 0.02F));
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        float left1 = bounds.left;
        float width1 = innerWidth;
        PathOps.lineFromTop(width1, 0.068F, bounds.top, path, width1 * 0.5F + left1);
        // Outer outline with 0.09 corners, about 0.659 of innerWidth wide and 0.93 tall, or 66 by
        // 93 for innerWidth 100.
        path.rLineTo(-innerWidth * 0.24F, 0f);
        path.rQuadTo(-(innerWidth * 0.09F), 0f, -(innerWidth * 0.09F), innerWidth * 0.09F);
        path.rLineTo(0f, innerWidth * 0.75F);
        path.rQuadTo(0f, innerWidth * 0.09F, innerWidth * 0.09F, innerWidth * 0.09F);
        path.rLineTo(innerWidth * 0.479F, 0f);
        path.rQuadTo(innerWidth * 0.09F, 0f, innerWidth * 0.09F, -(innerWidth * 0.09F));
        path.rLineTo(0f, -innerWidth * 0.75F);
        path.rQuadTo(0f, -(innerWidth * 0.09F), -(innerWidth * 0.09F), -(innerWidth * 0.09F));
        path.close();
        paint.setStyle(style);
        // Outer and inner outlines filled even-odd form the frame.
        path.setFillType(Path.FillType.EVEN_ODD);
        float left2 = bounds.left;
        float width2 = innerWidth;
        PathOps.lineFromTop(width2, 0.13F, bounds.top, path, 0.5F * width2 + left2);
        // Inner outline with 0.03 corners, starting from fraction 0.13 instead of 0.068. It is
        // about 0.537 of innerWidth wide and 0.807 tall, which leaves a side band of about 0.06 of
        // innerWidth between the two outlines.
        path.rLineTo(-innerWidth * 0.239F, 0f);
        path.rQuadTo(-(innerWidth * 0.03F), 0f, -(innerWidth * 0.03F), innerWidth * 0.03F);
        path.rLineTo(0f, innerWidth * 0.747F);
        path.rQuadTo(0f, innerWidth * 0.03F, innerWidth * 0.03F, innerWidth * 0.03F);
        path.rLineTo(innerWidth * 0.477F, 0f);
        path.rQuadTo(innerWidth * 0.03F, 0f, innerWidth * 0.03F, -(innerWidth * 0.03F));
        path.rLineTo(0f, -innerWidth * 0.747F);
        path.rQuadTo(0f, -(innerWidth * 0.03F), -(innerWidth * 0.03F), -(innerWidth * 0.03F));
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Only builds the path, without drawing: a rounded rectangle 0.474 of innerWidth wide and
     * 0.742 tall with 0.03 corners, left for the caller to fill or extend.
     */
    public final void drawCap() {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        RectF bounds = innerBounds;
        float left = bounds.left;
        float width = innerWidth;
        PathOps.lineFromTop(width, 0.162F, bounds.top, path, 0.5F * width + left);
        path.rLineTo(-innerWidth * 0.207F, 0f);
        path.rQuadTo(-(innerWidth * 0.03F), 0f, -(innerWidth * 0.03F), innerWidth * 0.03F);
        path.rLineTo(0f, innerWidth * 0.682F);
        path.rQuadTo(0f, innerWidth * 0.03F, innerWidth * 0.03F, innerWidth * 0.03F);
        path.rLineTo(innerWidth * 0.414F, 0f);
        path.rQuadTo(innerWidth * 0.03F, 0f, innerWidth * 0.03F, -(innerWidth * 0.03F));
        path.rLineTo(0f, -innerWidth * 0.682F);
        path.rQuadTo(0f, -(innerWidth * 0.03F), -(innerWidth * 0.03F), -(innerWidth * 0.03F));
        path.close();
    }

    public final void drawArrow(Canvas canvas) {
        RectF bounds = innerBounds;
        float left = bounds.left;
        float width = innerWidth;
        // Vertices relative to the start, in innerWidth units: (-0.144, 0.282), (0.008, 0.282),
        // (0.008, 0.474), (0.153, 0.184), (0.003, 0.184), after which close() returns to the
        // start. The path is not reset first, so the polygon is drawn together with whatever
        // drawCap left in it.
        PathOps.lineFromTop(width, 0.3F, bounds.top, path, 0.491F * width + left);
        path.rLineTo(-innerWidth * 0.144F, innerWidth * 0.282F);
        path.rLineTo(innerWidth * 0.152F, 0f);
        path.rLineTo(0f, innerWidth * 0.192F);
        path.rLineTo(0.145F * innerWidth, -innerWidth * 0.29F);
        path.rLineTo(-innerWidth * 0.15F, 0f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
