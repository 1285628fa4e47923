/*
 * Draws an icon from three filled shapes: a left pattern, a small circle and a right pattern. All
 * three are placed relative to the centre of innerBounds and sized by innerWidth. drawLayerOne,
 * drawOutline and drawForeground each call the three shape methods with their own paint setup, and
 * drawOutline adds a stroked frame with rounded corners around innerBounds. Every shape method
 * overwrites the shared innerWidth field with the width of the rectangle it receives and resets
 * the shared path, so later geometry in the same call uses that width.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.drawing.PathHelper;
import app.paint.PaintFactory;

public final class BagIcon2 extends IconDrawView {

    /**
     * Reused rectangle for the outer frame, so drawOutline fills this one instance on each draw
     * instead of creating a new RectF.
     */
    final RectF outlineBounds = new RectF();

    public BagIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs vertically through the centre, from 0.15 innerWidth above centreY to
        // 0.15 below it; with innerWidth 100 and centre (50,50) it spans y 35 to 65 at x 50.
        RectF environment = innerBounds;
        float cX = environment.centerX();
        float top = environment.centerY() - (innerWidth * 0.15f);
        float right = environment.centerX();        float bottom = environment.centerY() + (innerWidth * 0.15f);
        // 基础背景 - 添加垂直方向线性渐变效果
        initGradient(cX, top, right, bottom, 0, 1);
        // The left pattern and the dot use the flat colorHexAlt, and the shader is attached only
        // after them, so only the right pattern gets the gradient.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        drawLeftPattern(canvas, environment);
        drawDot(canvas, environment);
        paint.setShader(gradient);
        drawRightPattern(canvas, environment);
        // Resetting clears the shader and colour so the next layer starts from a plain
        // anti-aliased paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Insets innerBounds by 1.25 strokeWidth on every side; the inset is symmetric, so
        // boundsCopy keeps the same centre. The shape methods take their size from the rectangle
        // passed in but their position from innerBounds, so passing boundsCopy shrinks them
        // without moving them: innerWidth 100 and strokeWidth 4 give a width of 90.
        boundsCopy.set(innerBounds.left + 1.25f * strokeWidth,
                innerBounds.top + 1.25f * strokeWidth,
                innerBounds.right - 1.25f * strokeWidth,
                innerBounds.bottom - 1.25f * strokeWidth);

        StringBuilder builder = PaintFactory.styleColorBuilder(paint, Paint.Style.FILL, "#");
        DrawHelpers.setPaintColor(builder, colorHexAlt, paint);
        drawLeftPattern(canvas, boundsCopy);
        drawRightPattern(canvas, boundsCopy);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        drawDot(canvas, boundsCopy);

        // Switches to stroke style for the frame; innerWidth is still the inset width left by
        // drawDot, so the corner sizes below scale from it and not from the full bounds.
        PathOps.setStyleColor(paint, Paint.Style.STROKE, "#", colorHexAlt);

        RectF environment = innerBounds;

        // 外框使用完整边界
        RectF boundsY = outlineBounds;
        boundsY.set(
            environment.left,
            environment.top,
            environment.right,
            environment.bottom
        );

        path.reset(); // 清除之前的路径数据

        // 第一部分 (顶部)
        // 添加水平线
        path.moveTo(boundsY.centerX(), boundsY.top);
        // Each corner is a quadratic curve whose control point is the rectangle corner and whose
        // ends lie 0.20 innerWidth along each side; with left 0, top 0 and innerWidth 90, the top
        // line stops at x 18 and the curve ends at (0,18).
        path.lineTo(boundsY.left+ innerWidth*0.20f, boundsY.top);
        // 添加左上角的圆角
        path.quadTo(boundsY.left, boundsY.top, boundsY.left , boundsY.top+ innerWidth*0.20f);

        // 左侧边
        CurveHelper.lineToAbove(innerWidth,0.30f, boundsY.bottom, path, boundsY.left);

        // 添加左下角的圆角
        path.quadTo(boundsY.left, boundsY.bottom,
                boundsY.left + innerWidth*0.20f, boundsY.bottom);

        // 额外添加一个水平线，在右下角添加圆角
        path.lineTo(boundsY.right - innerWidth*0.20f, boundsY.bottom);
        path.quadTo(boundsY.right, boundsY.bottom, boundsY.right, boundsY.bottom - innerWidth*0.20f);

        // 添加右侧垂直线
        path.lineTo(boundsY.right, boundsY.centerY());

        // The first stroke runs from the top centre anticlockwise round the left side, the bottom
        // and the lower-right corner, ending at the middle of the right side.
        PathOps.drawStrokedPath(canvas, path , paint, "#", colorHexExtra);

        // The second piece starts 0.1 innerWidth right of the top centre, which leaves that
        // stretch of the top edge open, then goes round the top-right corner and down the right
        // side.
        path.moveTo(boundsY.centerX()+innerWidth*0.1f, boundsY.top);
        path.lineTo(boundsY.right- innerWidth*0.20f, boundsY.top);
        path.quadTo(boundsY.right, boundsY.top, boundsY.right , boundsY.top + innerWidth*0.20f);

        CurveHelper.lineToAbove(innerWidth,0.1f, boundsY.centerY(), path, boundsY.right);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Passes innerBounds itself, so all three shapes use the full width and whatever paint the
        // caller has set.
        RectF environment = innerBounds;
        drawLeftPattern(canvas,environment);
        drawDot(canvas,environment);
        drawRightPattern(canvas, environment );
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLayers(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Supplies this icon's two colour index values, 0 and 90, to the base class.
        setColorIndices(0, 90);
    }

    public final void drawDot(Canvas canvas, RectF environment) {
        // The circle has radius 0.07 innerWidth and sits slightly left of the centre of
        // innerBounds and 0.11 innerWidth above it; with innerWidth 100 at centre (50,50) it is
        // centred at (49.25,39) with radius 7.
        innerWidth = environment.width();
        path.reset();
        RectF innerRect = innerBounds;
        path.addCircle(innerRect.centerX() - innerWidth * 0.0075f, innerRect.centerY() - innerWidth * 0.11f, innerWidth * 0.07f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public final void drawLeftPattern(Canvas canvas, RectF environment) {
        // Builds the first piece through x offsets running from 0.495 to 0.095 innerWidth left of
        // centre and ending back at 0.495. The x returned by drawPathReturnX, minus 0.075
        // innerWidth, then starts a narrow second piece spanning 0.075 left to 0.06 right of
        // centre.
        innerWidth = environment.width();
        path.reset();
        RectF innerRect = innerBounds;

        float environmentCenterX = innerRect.centerX();
        // With innerWidth 100 and centre x 50, the first x is 50 - 49.5 = 0.5, which is almost the
        // left edge.
        float rightX = environmentCenterX - innerWidth * 0.495f;
        float top = innerRect.centerY();
        PathOps.moveToAbove(innerWidth, 0.18f, top, path, rightX);

        rightX = environmentCenterX - innerWidth * 0.365f;
        top = innerRect.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.18f, top, path, rightX);

        rightX = environmentCenterX - innerWidth * 0.295f;
        top = innerRect.centerY();
        CurveHelper.addStepPoint(innerWidth, 0.065f, top, path, rightX);

        rightX = environmentCenterX - innerWidth * 0.225f;
        top = innerRect.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.18f, top, path, rightX);

        rightX = environmentCenterX - innerWidth * 0.095f;
        top = innerRect.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.18f, top, path, rightX);

        rightX = environmentCenterX - innerWidth * 0.21f;
        top = innerRect.centerY();
        CurveHelper.addStepPoint(innerWidth, 0.185f, top, path, rightX);

        rightX = environmentCenterX - innerWidth * 0.385f;
        top = innerRect.centerY();
        CurveHelper.addStepPoint(innerWidth, 0.185f, top, path, rightX);

        rightX = environmentCenterX - innerWidth * 0.495f;
        top = innerRect.centerY();
        PathOps.addSpikeSegment(innerWidth, 0.18f, top, path, rightX);

        // The x for the next piece comes from drawPathReturnX applied to the path built so far,
        // not from environmentCenterX.
        rightX = PathOps.drawPathReturnX(canvas, path, paint, innerRect) - innerWidth * 0.075f;
        top = innerRect.centerY();
        PathOps.moveToAbove(innerWidth, 0.0075f, top, path, rightX);

        rightX = environmentCenterX + innerWidth * 0.06f;
        top = innerRect.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.0075f, top, path, rightX);

        rightX = environmentCenterX + innerWidth * 0.06f;
        top = innerRect.centerY();
        CurveHelper.addStepPoint(innerWidth, 0.185f, top, path, rightX);

        rightX = environmentCenterX - innerWidth * 0.075f;
        top = innerRect.centerY();
        CurveHelper.addStepPoint(innerWidth, 0.185f, top, path, rightX);

        rightX = environmentCenterX - innerWidth * 0.075f;
        top = innerRect.centerY();
        PathOps.addSpikeSegment(innerWidth, 0.0075f, top, path, rightX);

        canvas.drawPath(path, paint);
    }

    public final void drawRightPattern(Canvas canvas, RectF environment) {
        // Goes right from 0.0925 to 0.4975 innerWidth past the centre, then steps back through the
        // same x fractions and closes on the centre line.
        innerWidth = environment.width();
        path.reset();
        RectF innerRect = innerBounds;
        float environmentCenterX = innerRect.centerX();
        float rightX = environmentCenterX + innerWidth * 0.0925f;
        float top = innerRect.centerY();
        PathOps.moveToAbove(innerWidth, 0.18f, top, path, rightX);

        rightX = environmentCenterX + innerWidth * 0.2325f;
        top = innerRect.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.18f, top, path, rightX);

        rightX = environmentCenterX + innerWidth * 0.295f;
        top = innerRect.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.07f, top, path, rightX);

        rightX = environmentCenterX + innerWidth * 0.36f;
        top = innerRect.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.18f, top, path, rightX);

        rightX = environmentCenterX + innerWidth * 0.4975f;
        top = innerRect.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.18f, top, path, rightX);

        rightX = environmentCenterX + innerWidth * 0.39f;
        top = innerRect.centerY();
        // The x computed above is passed to addSegmentX, and its returned value plus 0.4975
        // innerWidth becomes the x of the first return point.
        rightX = PathOps.addSegmentX(innerRect, path, rightX);
        rightX = rightX + innerWidth * 0.4975f;
        top = innerRect.centerY();
        CurveHelper.addStepPoint(innerWidth, 0.18f, top, path, rightX);

        rightX = environmentCenterX + innerWidth * 0.36f;
        top = innerRect.centerY();
        CurveHelper.addStepPoint(innerWidth, 0.18f, top, path, rightX);

        rightX = environmentCenterX + innerWidth * 0.295f;
        top = innerRect.centerY();
        CurveHelper.addStepPoint(innerWidth, 0.07f, top, path, rightX);

        rightX = environmentCenterX + innerWidth * 0.2325f;
        top = innerRect.centerY();
        CurveHelper.addStepPoint(innerWidth, 0.18f, top, path, rightX);

        rightX = environmentCenterX + innerWidth * 0.0925f;
        top = innerRect.centerY();
        CurveHelper.addStepPoint(innerWidth, 0.18f, top, path, rightX);

        path.lineTo(innerRect.centerX() + innerWidth * 0.20f, innerRect.centerY());

        path.close();

        canvas.drawPath(path, paint);
    }

}
