/*
 * Draws a fixed figure from many small filled and stroked shapes. Every coordinate is innerBounds
 * or its center offset by innerWidth times a constant, so the figure scales with the inset area.
 * Three routines (top, body, bottom) build contours in the inherited shared path and paint them
 * with the inherited shared paint. drawLayerOne, drawOutline and drawForeground each call those
 * routines in the order top, body, bottom, and differ only in how they prepare paint beforehand.
 * The routines change paint style, stroke width and path fill type as they go, and those changes
 * stay in effect for whatever draws next with the same objects.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Holds no fields of its own; all geometry and paint state comes from IconDrawView fields
 * (innerBounds, innerWidth, originX, centerY, halfWidth, path, paint, gradient and the color hex
 * strings).
 */
public final class IconView5 extends IconDrawView {

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; only the fixed index pair is passed up.
        setColorIndices(31,0);
    }

    public IconView5(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Draws two circles and four filled polygons along the top of innerBounds with whatever color
     * or shader paint already carries. The caller chooses that color; this routine sets only the
     * fill style.
     */
    public final void drawTopShapes(Canvas canvas) {
        float topStart = innerBounds.top;
        // The center fields are set again here because drawOutline and drawForeground call this
        // routine without setting them first, and the circle centers below depend on them.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        // With innerWidth 100 and innerBounds at (0,0)-(100,100), the center is (50,50), so the
        // circles sit at (93, 16.5) and (45, 16.5) with radius 6.
        canvas.drawCircle(originX + (innerWidth*0.43f), centerY-(innerWidth * 0.335f), innerWidth * 0.06f, paint);
        canvas.drawCircle(originX - (innerWidth*0.05f), centerY-(innerWidth * 0.335f), innerWidth * 0.06f, paint);
        // path is a shared field, so it must be emptied first; otherwise the contours from the
        // previous routine or frame would be painted again.
        path.reset();
        // The x positions of the first polygon are measured from the left edge as left +
        // innerWidth × fraction (0, 0.12, 0.19, 0.26, 0.37, 0.245, 0.13), and the second argument
        // of each helper call varies per vertex.
        PathOps.moveToTop(innerWidth, 0.18f, topStart, path, innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.18f, innerBounds.top, path, innerBounds.left + (innerWidth * (0.12f)));
        CurveHelper.lineToTop(innerWidth, 0.45f, innerBounds.top, path, innerBounds.left + (innerWidth * (0.19f)));
        CurveHelper.lineToTop(innerWidth, 0.18f, innerBounds.top, path, innerBounds.left + (innerWidth * (0.26f)));
        CurveHelper.lineToTop(innerWidth, 0.18f, innerBounds.top, path, innerBounds.left + (innerWidth * (0.37f)));
        CurveHelper.lineToTop(innerWidth, 0.565f, innerBounds.top, path, innerBounds.left + (innerWidth * (0.245f)));
        PathHelper.lineToTopEnd(innerWidth, 0.565f, innerBounds.top, path, innerBounds.left + (innerWidth * (0.13f)));
        canvas.drawPath(path, paint);


        path.reset();
        PathOps.moveToTop(innerWidth, 0.25f, topStart, path, innerBounds.left + innerWidth * 0.40f);
        CurveHelper.lineToTop(innerWidth, 0.25f, innerBounds.top, path, innerBounds.left + (innerWidth * (0.50f)));
        CurveHelper.lineToTop(innerWidth, 0.56f, innerBounds.top, path, innerBounds.left + (innerWidth * (0.50f)));
        PathHelper.lineToTopEnd(innerWidth, 0.56f, innerBounds.top, path, innerBounds.left + (innerWidth * (0.40f)));
        canvas.drawPath(path, paint);


        path.reset();
        // From here the x positions are measured back from the right edge: with right at 100 and
        // innerWidth 100, the offsets 0.45 and 0.35 give x = 55 and x = 65.
        PathOps.moveToTop(innerWidth, 0.14f, topStart, path, innerBounds.right - (innerWidth * (0.45f)));
        CurveHelper.lineToTop(innerWidth, 0.14f, innerBounds.top, path, innerBounds.right - (innerWidth * (0.35f)));
        CurveHelper.lineToTop(innerWidth, 0.36f, innerBounds.top, path, innerBounds.right - (innerWidth * (0.35f)));
        CurveHelper.lineToTop(innerWidth, 0.25f, innerBounds.top, path, innerBounds.right - (innerWidth * (0.27f)));
        CurveHelper.lineToTop(innerWidth, 0.25f, innerBounds.top, path, innerBounds.right - (innerWidth * (0.15f)));
        CurveHelper.lineToTop(innerWidth, 0.4f, innerBounds.top, path, innerBounds.right - (innerWidth * (0.26f)));
        CurveHelper.lineToTop(innerWidth, 0.56f, innerBounds.top, path, innerBounds.right - (innerWidth * (0.14f)));
        CurveHelper.lineToTop(innerWidth, 0.56f, innerBounds.top, path, innerBounds.right - (innerWidth * (0.27f)));
        CurveHelper.lineToTop(innerWidth, 0.45f, innerBounds.top, path, innerBounds.right - (innerWidth * (0.35f)));
        CurveHelper.lineToTop(innerWidth, 0.56f, innerBounds.top, path, innerBounds.right - (innerWidth * (0.35f)));
        PathHelper.lineToTopEnd(innerWidth, 0.56f, innerBounds.top, path, innerBounds.right - (innerWidth * (0.45f)));
        canvas.drawPath(path, paint);


        path.reset();
        PathOps.moveToTop(innerWidth, 0.25f, topStart, path, innerBounds.right - (innerWidth * (0.12f)));
        CurveHelper.lineToTop(innerWidth, 0.25f, innerBounds.top, path, innerBounds.right - (innerWidth * (0.01f)));
        CurveHelper.lineToTop(innerWidth, 0.56f, innerBounds.top, path, innerBounds.right - (innerWidth * (0.01f)));
        PathHelper.lineToTopEnd(innerWidth, 0.56f, innerBounds.top, path, innerBounds.right - (innerWidth * (0.12f)));
        canvas.drawPath(path, paint);
    }

    /**
     * Alternates hairline outlines with filled insets in the lower half. Several fills reuse path
     * without resetting it, so the contours accumulate and are painted together. The closing
     * quadTo calls write y as bottomStart − innerWidth × fraction, the same form as the helper
     * arguments.
     */
    public final void drawBodyShapes(Canvas canvas) {
        float bottomStart = innerBounds.bottom;
        // A stroke width of 0 gives Android's hairline stroke, one pixel wide whatever the canvas
        // scale.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        PathOps.moveToBottom(innerWidth, 0.37f, bottomStart, path, innerBounds.left + (innerWidth * (0.03f)));
        CurveHelper.lineToBottom(innerWidth, 0.17f, bottomStart, path, innerBounds.left + (innerWidth * (0.03f)));
        CurveHelper.lineToBottom(innerWidth, 0.17f, bottomStart, path, innerBounds.left + (innerWidth * (0.065f)));
        CurveHelper.lineToBottom(innerWidth, 0.235f, bottomStart, path, innerBounds.left + (innerWidth * (0.065f)));
        CurveHelper.lineToBottom(innerWidth, 0.235f, bottomStart, path, innerBounds.left + (innerWidth * (0.09f)));
        CurveHelper.lineToBottom(innerWidth, 0.17f, bottomStart, path, innerBounds.left + (innerWidth * (0.13f)));
        CurveHelper.lineToBottom(innerWidth, 0.17f, bottomStart, path, innerBounds.left + (innerWidth * (0.17f)));
        CurveHelper.lineToBottom(innerWidth, 0.25f, bottomStart, path, innerBounds.left + (innerWidth * (0.12f)));
        // The curve ends at left + 0.03·innerWidth, bottomStart − 0.37·innerWidth. These are the
        // same fractions passed to moveToBottom above, so the outline closes on its start point
        // without a close() call.
        path.quadTo(innerBounds.left + innerWidth * 0.22f, bottomStart - (innerWidth * 0.39f), innerBounds.left + (innerWidth * 0.03f), bottomStart - (innerWidth * 0.37f));
        canvas.drawPath(path, paint);

        // path is not reset before the next moveTo, so the filled path also holds the outline
        // contour just stroked. Which overlapping regions end up painted depends on the EVEN_ODD
        // rule set below.
        paint.setStyle(Paint.Style.FILL);
        PathOps.moveToBottom(innerWidth, 0.335f, bottomStart, path, innerBounds.left + (innerWidth * (0.075f)));
        CurveHelper.lineToBottom(innerWidth, 0.27f, bottomStart, path, innerBounds.left + (innerWidth * (0.075f)));
        path.quadTo(innerBounds.left + innerWidth * 0.115f, bottomStart - (innerWidth * 0.26f), innerBounds.left + (innerWidth * 0.12f), bottomStart - (innerWidth * 0.3f));
        path.quadTo(innerBounds.left + innerWidth * 0.115f, bottomStart - (innerWidth * 0.335f), innerBounds.left + (innerWidth * 0.075f), bottomStart - (innerWidth * 0.335f));
        // Android's Path.reset keeps the fill type. Once set here, EVEN_ODD stays in effect for
        // every later contour on this shared path, including the top shapes on the next frame.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // Back to a hairline outline for the next figure; the reset drops the accumulated fill
        // contours.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        PathOps.moveToBottom(innerWidth, 0.34f, bottomStart, path, innerBounds.left + (innerWidth * (0.31f)));
        CurveHelper.lineToBottom(innerWidth, 0.175f, bottomStart, path, innerBounds.left + (innerWidth * (0.31f)));
        CurveHelper.lineToBottom(innerWidth, 0.175f, bottomStart, path, innerBounds.left + (innerWidth * (0.275f)));
        CurveHelper.lineToBottom(innerWidth, 0.185f, bottomStart, path, innerBounds.left + (innerWidth * (0.275f)));
        // The two quadratic curves form a bulge out to x = left + 0.17·innerWidth and back to the
        // 0.275 line, before the helper call returns to the start height 0.34.
        path.quadTo(innerBounds.left + innerWidth * 0.185f, bottomStart - (innerWidth * 0.145f), innerBounds.left + (innerWidth * 0.17f), bottomStart - (innerWidth * 0.25f));
        path.quadTo(innerBounds.left + innerWidth * 0.185f, bottomStart - (innerWidth * 0.37f), innerBounds.left + (innerWidth * 0.275f), bottomStart - (innerWidth * 0.33f));
        PathHelper.lineToBottomEnd(innerWidth, 0.34f, bottomStart, path, innerBounds.left + (innerWidth * (0.275f)));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // No reset here either. The oval built next is added to the outline contour from the
        // previous segment.
        PathOps.moveToBottom(innerWidth, 0.295f, bottomStart, path, innerBounds.left + (innerWidth * (0.24f)));


        // Four quadratic segments trace the oval around the point (left + 0.24·innerWidth,
        // bottomStart − 0.25·innerWidth), and the last one ends at the starting point.
        path.quadTo(innerBounds.left + innerWidth * 0.205f, bottomStart - (innerWidth * 0.285f), innerBounds.left + (innerWidth * 0.21f), bottomStart - (innerWidth * 0.25f));
        path.quadTo(innerBounds.left + innerWidth * 0.21f, bottomStart - (innerWidth * 0.225f), innerBounds.left + (innerWidth * 0.240f), bottomStart - (innerWidth * 0.215f));
        path.quadTo(innerBounds.left + innerWidth * 0.275f, bottomStart - (innerWidth * 0.225f), innerBounds.left + (innerWidth * 0.275f), bottomStart - (innerWidth * 0.250f));
        path.quadTo(innerBounds.left + innerWidth * 0.275f, bottomStart - (innerWidth * 0.285f), innerBounds.left + (innerWidth * 0.24f), bottomStart - (innerWidth * 0.295f));
        path.setFillType(Path.FillType.EVEN_ODD);
        // The accumulated path, outline plus oval, is handed to PathRenderer.drawPathStyled with
        // the FILL style.
        PathRenderer.drawPathStyled(canvas, path, paint, Paint.Style.FILL);
        // This contour is again appended without a reset. The drawPath below therefore paints the
        // outline and oval from above a second time, together with this shape.
        PathOps.moveToBottom(innerWidth, 0.39f, bottomStart, path, innerBounds.left + (innerWidth * (0.33f)));
        CurveHelper.lineToBottom(innerWidth, 0.175f, bottomStart, path, innerBounds.left + (innerWidth * (0.33f)));
        CurveHelper.lineToBottom(innerWidth, 0.175f, bottomStart, path, innerBounds.left + (innerWidth * (0.375f)));
        CurveHelper.lineToBottom(innerWidth, 0.235f, bottomStart, path, innerBounds.left + (innerWidth * (0.375f)));
        CurveHelper.lineToBottom(innerWidth, 0.175f, bottomStart, path, innerBounds.left + (innerWidth * (0.42f)));
        CurveHelper.lineToBottom(innerWidth, 0.175f, bottomStart, path, innerBounds.left + (innerWidth * (0.47f)));
        CurveHelper.lineToBottom(innerWidth, 0.26f, bottomStart, path, innerBounds.left + (innerWidth * (0.405f)));
        CurveHelper.lineToBottom(innerWidth, 0.33f, bottomStart, path, innerBounds.left + (innerWidth * (0.46f)));
        CurveHelper.lineToBottom(innerWidth, 0.33f, bottomStart, path, innerBounds.left + (innerWidth * (0.41f)));
        CurveHelper.lineToBottom(innerWidth, 0.29f, bottomStart, path, innerBounds.left + (innerWidth * (0.375f)));
        PathHelper.lineToBottomEnd(innerWidth, 0.39f, bottomStart, path, innerBounds.left + (innerWidth * (0.375f)));
        canvas.drawPath(path, paint);


        // The reset ends the accumulation; each figure from here until the next stroke/fill pair
        // starts from an empty path.
        path.reset();
        PathOps.moveToBottom(innerWidth, 0.24f, bottomStart, path, innerBounds.left + innerWidth * 0.47f);
        CurveHelper.lineToBottom(innerWidth, 0.335f, bottomStart, path, innerBounds.left + (innerWidth * (0.47f)));
        CurveHelper.lineToBottom(innerWidth, 0.335f, bottomStart, path, innerBounds.left + (innerWidth * (0.505f)));
        CurveHelper.lineToBottom(innerWidth, 0.23f, bottomStart, path, innerBounds.left + (innerWidth * (0.505f)));
        // The quadTo spans the gap between the verticals at 0.505 and 0.56, with its control point
        // at height 0.18, so the two legs are joined by a curve instead of a straight edge.
        path.quadTo(innerBounds.left + innerWidth * 0.53f, bottomStart - (innerWidth * 0.18f), innerBounds.left + (innerWidth * (0.56f)), bottomStart - (innerWidth * 0.23f));
        CurveHelper.lineToBottom(innerWidth, 0.335f, bottomStart, path, innerBounds.left + (innerWidth * (0.56f)));
        CurveHelper.lineToBottom(innerWidth, 0.335f, bottomStart, path, innerBounds.left + (innerWidth * (0.595f)));
        CurveHelper.lineToBottom(innerWidth, 0.175f, bottomStart, path, innerBounds.left + (innerWidth * (0.595f)));
        CurveHelper.lineToBottom(innerWidth, 0.175f, bottomStart, path, innerBounds.left + (innerWidth * (0.56f)));
        CurveHelper.lineToBottom(innerWidth, 0.185f, bottomStart, path, innerBounds.left + (innerWidth * (0.56f)));
        path.quadTo(innerBounds.left + innerWidth * 0.48f, bottomStart - (innerWidth * 0.14f), innerBounds.left + (innerWidth * 0.47f), bottomStart - (innerWidth * 0.24f));
        canvas.drawPath(path, paint);


        path.reset();
        // This figure uses right-edge offsets. With right 100 and innerWidth 100, 0.375 and 0.335
        // place x at 62.5 and 66.5.
        PathOps.moveToBottom(innerWidth, 0.37f, bottomStart, path, innerBounds.right - (innerWidth * (0.375f)));
        CurveHelper.lineToBottom(innerWidth, 0.37f, bottomStart, path, innerBounds.right - (innerWidth * (0.335f)));

        CurveHelper.lineToBottom(innerWidth, 0.33f, bottomStart, path, innerBounds.right - (innerWidth * (0.335f)));
        CurveHelper.lineToBottom(innerWidth, 0.33f, bottomStart, path, innerBounds.right - (innerWidth * (0.305f)));
        CurveHelper.lineToBottom(innerWidth, 0.29f, bottomStart, path, innerBounds.right - (innerWidth * (0.305f)));

        CurveHelper.lineToBottom(innerWidth, 0.29f, bottomStart, path, innerBounds.right - (innerWidth * (0.335f)));
        CurveHelper.lineToBottom(innerWidth, 0.23f, bottomStart, path, innerBounds.right - (innerWidth * (0.335f)));

        // The curve and the two helper steps after it make a notch that returns to the 0.375 line
        // before the outline climbs back to its start height.
        path.quadTo(innerBounds.right - innerWidth * 0.335f, bottomStart - (innerWidth * 0.2f), innerBounds.right - (innerWidth * (0.31f)), bottomStart - (innerWidth * 0.215f));
        CurveHelper.lineToBottom(innerWidth, 0.18f, bottomStart, path, innerBounds.right - (innerWidth * (0.28f)));
        path.quadTo(innerBounds.right - innerWidth * 0.38f, bottomStart - (innerWidth * 0.155f), innerBounds.right - (innerWidth * (0.375f)), bottomStart - (innerWidth * 0.23f));

        CurveHelper.lineToBottom(innerWidth, 0.29f, bottomStart, path, innerBounds.right - (innerWidth * (0.375f)));
        CurveHelper.lineToBottom(innerWidth, 0.29f, bottomStart, path, innerBounds.right - (innerWidth * (0.395f)));


        CurveHelper.lineToBottom(innerWidth, 0.33f, bottomStart, path, innerBounds.right - (innerWidth * (0.395f)));
        PathHelper.lineToBottomEnd(innerWidth, 0.33f, bottomStart, path, innerBounds.right - (innerWidth * (0.375f)));

        canvas.drawPath(path, paint);
        // Switch to a hairline outline; the previous figure was filled with the style left by the
        // pair above.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        path.reset();
        PathOps.moveToBottom(innerWidth, 0.24f, bottomStart, path, innerBounds.right - (innerWidth * (0.16f)));
        CurveHelper.lineToBottom(innerWidth, 0.24f, bottomStart, path, innerBounds.right - (innerWidth * (0.26f)));
        path.quadTo(innerBounds.right - innerWidth * 0.24f, bottomStart - (innerWidth * 0.18f), innerBounds.right - (innerWidth * (0.19f)), bottomStart - (innerWidth * 0.22f));
        CurveHelper.lineToBottom(innerWidth, 0.2f, bottomStart, path, innerBounds.right - (innerWidth * (0.16f)));
        // The three chained quadTo calls trace a loop from x = right − 0.3·innerWidth around to
        // the starting point (right − 0.16·innerWidth, height 0.24).
        path.quadTo(innerBounds.right - innerWidth * 0.28f, bottomStart - (innerWidth * 0.125f), innerBounds.right - (innerWidth * (0.3f)), bottomStart - (innerWidth * 0.26f));
        path.quadTo(innerBounds.right - innerWidth * 0.28f, bottomStart - (innerWidth * 0.35f), innerBounds.right - (innerWidth * (0.22f)), bottomStart - (innerWidth * 0.34f));
        path.quadTo(innerBounds.right - innerWidth * 0.14f, bottomStart - (innerWidth * 0.325f), innerBounds.right - (innerWidth * (0.16f)), bottomStart - (innerWidth * 0.24f));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Not reset: the fill also covers the loop outline that was just stroked, combined under
        // the fill rule.
        PathOps.moveToBottom(innerWidth, 0.28f, bottomStart, path, innerBounds.right - (innerWidth * (0.255f)));
        CurveHelper.lineToBottom(innerWidth, 0.28f, bottomStart, path, innerBounds.right - (innerWidth * (0.2f)));
        path.quadTo(innerBounds.right - innerWidth * 0.225f, bottomStart - (innerWidth * 0.325f), innerBounds.right - (innerWidth * (0.255f)), bottomStart - (innerWidth * 0.28f));
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // Reset before the last figure, so only its own contours are filled.
        path.reset();
        PathOps.moveToBottom(innerWidth, 0.335f, bottomStart, path, innerBounds.right - (innerWidth * (0.145f)));
        CurveHelper.lineToBottom(innerWidth, 0.175f, bottomStart, path, innerBounds.right - (innerWidth * (0.145f)));
        CurveHelper.lineToBottom(innerWidth, 0.175f, bottomStart, path, innerBounds.right - (innerWidth * (0.11f)));
        CurveHelper.lineToBottom(innerWidth, 0.27f, bottomStart, path, innerBounds.right - (innerWidth * (0.11f)));
        // Each quadTo bridges the top of two vertical legs; the control point at 0.325 raises the
        // join above the legs' 0.27 height.
        path.quadTo(innerBounds.right - (innerWidth * 0.085f), bottomStart - (innerWidth * 0.325f), innerBounds.right - (innerWidth * (0.05f)), bottomStart - (innerWidth * 0.27f));
        CurveHelper.lineToBottom(innerWidth, 0.175f, bottomStart, path, innerBounds.right - (innerWidth * (0.05f)));
        CurveHelper.lineToBottom(innerWidth, 0.175f, bottomStart, path, innerBounds.right - (innerWidth * (0.015f)));
        CurveHelper.lineToBottom(innerWidth, 0.275f, bottomStart, path, innerBounds.right - (innerWidth * (0.015f)));
        path.quadTo(innerBounds.right - innerWidth * 0.04f, bottomStart - (innerWidth * 0.355f), innerBounds.right - (innerWidth * (0.11f)), bottomStart - (innerWidth * 0.32f));
        PathHelper.lineToBottomEnd(innerWidth, 0.335f, bottomStart, path, innerBounds.right - (innerWidth * (0.11f)));
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills one triangle near the bottom edge, setting its own fill style and resetting path
     * first.
     */
    public final void drawBottomShapes(Canvas canvas) {
        float bottomStart = innerBounds.bottom;
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        PathOps.moveToBottom(innerWidth, 0.15f, bottomStart, path, innerBounds.left + (innerWidth * (0.22f)));
        // The three vertices mix edges: the first and third are measured from the left, the second
        // from the right. With bounds 0–100 and innerWidth 100, x runs 22 → 80 → 27.
        CurveHelper.lineToBottom(innerWidth, 0.15f, bottomStart, path, innerBounds.right - (innerWidth * (0.20f)));
        PathHelper.lineToBottomEnd(innerWidth, 0.1f, bottomStart, path, innerBounds.left + (innerWidth * (0.27f)));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The center fields must be set before the gradient is initialised, because its endpoints
        // are computed from them.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        // The gradient runs horizontally at centerY from originX − halfWidth to originX +
        // 0.45·halfWidth. With originX 50 and innerWidth 100, that is from x 0 to x 72.5.
        halfWidth = innerWidth * 0.5f;
        // Gradient fill for the top shapes, flat color for the rest.
        initGradient(originX - halfWidth, centerY, originX + halfWidth * 0.45f, centerY, 0f, 1f);
        paint.setStyle(Paint.Style.FILL);
        // gradient is read after initGradient runs, so the shader reflects the bounds just
        // computed.
        paint.setShader(gradient);
        drawTopShapes(canvas);
        // The reset removes the shader so the body and bottom shapes are not painted with the
        // gradient. It also clears anti-aliasing, which is why that is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
        // Color.parseColor throws IllegalArgumentException if "#" plus colorHexAlt is not a valid
        // color string.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawBodyShapes(canvas);
        drawBottomShapes(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        drawTopShapes(canvas);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawBodyShapes(canvas);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBottomShapes(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawTopShapes(canvas);
        drawBodyShapes(canvas);
        drawBottomShapes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so drawIcon output is painted over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }


}
