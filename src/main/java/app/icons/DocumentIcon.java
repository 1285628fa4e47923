/*
 * Draws a document-style icon: a rounded page with a thin border, a block of four bar shapes and a
 * hollow arch-shaped band inside it. Each entry point (drawLayerOne, drawOutline, drawForeground)
 * first sets the shared originX, originY and halfWidth fields and the paint, then builds shapes in
 * the inherited path and boundsCopy. drawFrame and drawInnerDetail read those fields and take no
 * size arguments, so the caller must set them first. drawOutline does not use those two helpers;
 * it draws its own outline-style version of the same geometry.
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

/**
 * Every coordinate is a fraction of halfWidth measured from (originX, originY). Changing halfWidth
 * scales the whole drawing around that center.
 */
public final class DocumentIcon extends IconDrawView {
    /**
     * Vertical center used by every path here. Each draw entry point sets it together with originX
     * and halfWidth.
     */
    public float originY;

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rect = this.innerBounds;
        float size = this.innerWidth;
        float centerX = rect.centerX();
        float quarter = 0.25f * size;
        float centerY = rect.centerY();
        float centerX2 = rect.centerX() + quarter;
        float centerY2 = rect.centerY();
        // The gradient runs horizontally through the center, from a quarter of innerWidth to the
        // left of center to a quarter to the right. For innerWidth 200 that is centerX-50 to
        // centerX+50.
        initGradient(centerX - quarter, centerY, centerX2, centerY2, 0.0f, 1.0f);
        this.originX = rect.centerX();
        this.originY = rect.centerY();
        this.halfWidth = 0.5f * this.innerWidth;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.gradient);
        path.reset();
        RectF rect1 = this.boundsCopy;
        float cx = this.originX;
        float half = this.halfWidth;
        float cy = this.originY;
        // The page rectangle is 1.7×halfWidth wide and 1.9×halfWidth tall. For halfWidth 100 it is
        // 170 by 190, centered on the origin.
        rect1.set(cx - (0.85f * half), cy - (0.95f * half), cx + (0.85f * half), cy + (0.95f * half));
        RectF rect2 = this.boundsCopy;
        float half2 = this.halfWidth;
        // The corner radius is a tenth of halfWidth, so 10 for halfWidth 100. The page is filled
        // with the gradient shader set above.
        path.addRoundRect(rect2, half2 / 10.0f, half2 / 10.0f, Path.Direction.CCW);
        canvas.drawPath(path, paint);
        // reset drops the gradient shader, so the frame and inner detail drawn next use a solid
        // colorHexAlt. The stroke width innerWidth/250 gives 0.8 for innerWidth 200.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.innerWidth / 250.0f);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawFrame(canvas);
        drawInnerDetail(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF rect = this.innerBounds;
        // halfWidth here is 0.465×innerWidth instead of 0.5, so every shape in the outline style
        // is 7% smaller than in the other two styles.
        inflateBounds(0.03f * rect.width());
        this.originX = PathHelper.applyColorAndGetCenterX(new StringBuilder("#"), this.colorHexExtra, paint, rect);
        this.originY = rect.centerY();
        this.halfWidth = this.innerWidth * 0.465f;
        path.reset();
        RectF rect1 = this.boundsCopy;
        float cx = this.originX;
        float half = this.halfWidth;
        float cy = this.originY;
        rect1.set(cx - (0.85f * half), cy - (0.95f * half), cx + (0.85f * half), cy + (0.95f * half));
        float radius = this.halfWidth / 10.0f;
        // Draws the page with the paint settings left by the color helper call above. The path
        // reset just before it has no effect on this drawing.
        canvas.drawRoundRect(this.boundsCopy, radius, radius, paint);
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        path.reset();
        float x1 = this.originX;
        float half1 = this.halfWidth;
        float y1 = this.originY;
        // The three stroked segments that follow trace single edges of the bars that drawFrame
        // fills. The x offsets are ±0.7 here against ±0.85 there, so the lines stop short of the
        // page edge.
        PathOps.moveToBelow(half1, 0.75f, y1, path, x1 - (0.7f * half1));
        CurveHelper.lineToBelow(half1, 0.45f, y1, path, x1 + (0.7f * half1));
        canvas.drawPath(path, paint);
        path.reset();
        float x2 = this.originX;
        float half2 = this.halfWidth;
        PathOps.moveToAbove(half2, 0.675f, this.originY, path, x2 - (0.7f * half2));
        CurveHelper.lineToAbove(half2, 0.55f, this.originY, path, x2 - (0.25f * half2));
        canvas.drawPath(path, paint);
        path.reset();
        float x3 = this.originX;
        float half3 = this.halfWidth;
        PathOps.moveToAbove(half3, 0.375f, this.originY, path, (0.7f * half3) + x3);
        CurveHelper.lineToAbove(half3, 0.45f, this.originY, path, (0.365f * half3) + x3);
        canvas.drawPath(path, paint);
        paint.setStyle(style);
        path.reset();
        float half4 = this.halfWidth;
        float x4 = this.originX;
        float y4 = this.originY;
        // Strokes the outer contour of the arch from drawInnerDetail as one open path, using the
        // same control points, without the inner return curve. The end point's y offset is 0.625,
        // matching drawInnerDetail's outer curve.
        path.moveTo(x4 - (0.1f * half4), y4 + (0.645f * half4));
        path.quadTo(x4 - (0.05f * half4), y4 + (0.235f * half4), x4 - (0.4f * half4), y4 + (0.2f * half4));
        float x5 = this.originX;
        float half5 = this.halfWidth;
        float y5 = this.originY;
        path.quadTo(x5 - (0.6f * half5), y5 - (0.285f * half5), x5 - (0.3f * half5), y5 - (0.545f * half5));
        float x6 = this.originX;
        float y6 = this.originY;
        float half6 = this.halfWidth;
        path.quadTo(x6, y6 - (0.765f * half6), x6 + (0.3f * half6), y6 - (0.545f * half6));
        float x7 = this.originX;
        float half7 = this.halfWidth;
        float y7 = this.originY;
        path.quadTo(x7 + (0.6f * half7), y7 - (0.285f * half7), x7 + (0.4f * half7), y7 + (half7 * 0.21f));
        float x8 = this.originX;
        float half8 = this.halfWidth;
        float y8 = this.originY;
        path.quadTo(x8 + (0.05f * half8), y8 + (0.205f * half8), x8 + (0.1f * half8), y8 + (0.625f * half8));
        canvas.drawPath(path, paint);
        // Paint is reset and anti-aliasing turned back on so the next draw call starts from a
        // known state.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        RectF rect = this.innerBounds;
        this.originX = rect.centerX();
        this.originY = rect.centerY();
        // Uses the same center and halfWidth as drawLayerOne, so the outlines line up exactly with
        // the filled icon.
        this.halfWidth = this.innerWidth * 0.5f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.innerWidth / 250.0f);
        drawFrame(canvas);
        drawInnerDetail(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(23, 0);
    }

    public DocumentIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
        // boundsCopy is reused by every drawing pass for its rectangles, so it has to exist before
        // the first draw.
        this.boundsCopy = new RectF();
    }

    /**
     * Fills a closed band shaped like an arch. The outer curve runs from the bottom left, over a
     * peak at 0.765×halfWidth above center, down to the bottom right. The inner curve then runs
     * back with a lower peak at 0.695, and the fill lies between the two. The path is reset at the
     * start but not after drawing.
     */
    public final void drawInnerDetail(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        float cx = this.originX;
        float half = this.halfWidth;
        float cy = this.originY;
        PathOps.moveToBelow(half, 0.645f, cy, path, cx - (0.05f * half));
        CurveHelper.lineToBelow(half, 0.645f, cy, path, cx - (0.1f * half));
        // The outer curve runs counterclockwise on screen, from the bottom-left foot through the
        // left shoulder, over the peak and down the right side.
        path.quadTo(cx - (0.05f * half), cy + (0.235f * half), cx - (0.4f * half), cy + (0.2f * half));
        path.quadTo(cx - (0.6f * half), cy - (0.285f * half), cx - (0.3f * half), cy - (0.545f * half));
        float peakY = cy - (0.765f * half);
        path.quadTo(cx, peakY, cx + (0.3f * half), cy - (0.545f * half));
        path.quadTo(cx + (0.6f * half), cy - (0.285f * half), cx + (0.4f * half), cy + (0.21f * half));
        path.quadTo(cx + (0.05f * half), cy + (0.205f * half), cx + (0.1f * half), cy + (0.625f * half));
        // After the short step across the right foot, the inner curve retraces the arch in reverse
        // with smaller offsets (0.375 and 0.525 instead of 0.4 and 0.6), which sets the band's
        // thickness.
        CurveHelper.lineToBelow(half, 0.635f, cy, path, cx + (0.05f * half));
        path.quadTo(cx, cy + (0.18f * half), cx + (0.375f * half), cy + (0.16f * half));
        float shoulderY = cy - (0.285f * half);
        path.quadTo(cx + (0.525f * half), shoulderY, cx + (0.25f * half), cy - (0.515f * half));
        path.quadTo(cx, cy - (0.695f * half), cx - (0.25f * half), cy - (0.515f * half));
        path.quadTo(cx - (0.525f * half), shoulderY, cx - (0.375f * half), cy + (0.16f * half));
        path.quadTo(cx - (0.015f * half), cy + (0.18f * half), cx - (0.05f * half), cy + (0.645f * half));
        canvas.drawPath(path, paint);
    }

    /**
     * Strokes or fills the page outline with the caller's paint style, then fills a thin border
     * ring and four bar shapes. The paint is left in FILL style afterwards.
     */
    public final void drawFrame(Canvas canvas) {
        path.reset();
        RectF rect = this.boundsCopy;
        float cx = this.originX;
        float half = this.halfWidth;
        float cy = this.originY;
        rect.set(cx - (0.85f * half), cy - (0.95f * half), cx + (0.85f * half), cy + (0.95f * half));
        RectF rect2 = this.boundsCopy;
        float half2 = this.halfWidth;
        Path.Direction direction = Path.Direction.CCW;
        path.addRoundRect(rect2, half2 / 10.0f, half2 / 10.0f, direction);
        // The path is not reset after this draw, so the inner rectangle added below joins the
        // outer one in the same path.
        canvas.drawPath(path, paint);
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        RectF rect3 = this.boundsCopy;
        float x3 = this.originX;
        float half3 = this.halfWidth;
        float y3 = this.originY;
        // The inner rectangle is inset to 0.8 by 0.9 of halfWidth. For halfWidth 100 the ring
        // between 170×190 and 160×180 is 5 units thick on every side, with the inner corner radius
        // 100/12 ≈ 8.3.
        rect3.set(x3 - (0.8f * half3), y3 - (0.9f * half3), x3 + (0.8f * half3), y3 + (0.9f * half3));
        RectF rect4 = this.boundsCopy;
        float half4 = this.halfWidth;
        path.addRoundRect(rect4, half4 / 12.0f, half4 / 12.0f, direction);
        // Even-odd fill turns the two rounded rects into a frame
        path.setFillType(Path.FillType.EVEN_ODD);
        PathRenderer.drawAndReset(canvas, path, paint, style);
        float x5 = this.originX;
        float half5 = this.halfWidth;
        // Quadrilateral bar below the center, spanning the full page width at ±0.85×halfWidth. Its
        // four corners are given as fractions 0.75, 0.45, 0.5 and 0.8 of halfWidth, so the bar
        // slopes.
        PathOps.moveToBelow(half5, 0.75f, this.originY, path, x5 - (0.85f * half5));
        CurveHelper.lineToBelow(half5, 0.45f, this.originY, path, x5 + (0.85f * half5));
        CurveHelper.lineToBelow(half5, 0.5f, this.originY, path, x5 + (0.85f * half5));
        CurveHelper.lineToBelow(half5, 0.8f, this.originY, path, x5 - (0.85f * half5));
        PathRenderer.drawAndReset(canvas, path, paint, style);
        float x6 = this.originX;
        float half6 = this.halfWidth;
        // Upper-left bar from the left page edge toward the center. A filled path closes its last
        // open edge on its own, but this one is closed explicitly by the helper.
        PathOps.moveToAbove(half6, 0.675f, this.originY, path, x6 - (0.85f * half6));
        CurveHelper.lineToAbove(half6, 0.55f, this.originY, path, x6 - (0.225f * half6));
        CurveHelper.lineToAbove(half6, 0.51f, this.originY, path, x6 - (0.3f * half6));
        PathHelper.lineToAboveAndClose(half6, 0.625f, this.originY, path, x6 - (0.85f * half6));
        canvas.drawPath(path, paint);
        path.reset();
        float x7 = this.originX;
        float half7 = this.halfWidth;
        // Upper-right bar from the right page edge inward. It is drawn without an explicit close,
        // and the fill closes it automatically.
        PathOps.moveToAbove(half7, 0.375f, this.originY, path, (0.85f * half7) + x7);
        CurveHelper.lineToAbove(half7, 0.45f, this.originY, path, (0.325f * half7) + x7);
        CurveHelper.lineToAbove(half7, 0.4f, this.originY, path, (0.375f * half7) + x7);
        CurveHelper.lineToAbove(half7, 0.325f, this.originY, path, (0.85f * half7) + x7);
        canvas.drawPath(path, paint);
    }
}
