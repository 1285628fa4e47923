/*
 * Draws a round badge icon onto a Canvas as a custom IconDrawView, building every shape in the
 * inherited path and painting it with the inherited paint. Each position is a fraction of
 * innerWidth, measured from the centre or the edges of innerBounds, so the drawing scales with the
 * view. drawForeground and drawLayerOne both combine drawCircleDetail with drawOutline9.
 * drawLayerOne paints the second shape with a vertical gradient and then resets paint. drawOutline
 * draws its own disk and short segments, and writes the originX and centerY fields.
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

public final class CircleBadgeIcon extends IconDrawView {
    public CircleBadgeIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is unused; the method only passes this fixed index pair to
        // setColorIndices.
        setColorIndices(23, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // drawCircleDetail ends with paint in FILL style and path using EVEN_ODD, so drawOutline9
        // fills its outline with both settings still in force.
        drawCircleDetail(canvas);
        drawOutline9(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
        RectF rectF = this.innerBounds;
        float centerX = rectF.centerX();
        // originX and centerY are written to fields here and read by every segment below;
        // drawCircleDetail writes the same two values from innerBounds.
        originX = centerX;
        float centerY = rectF.centerY();
        this.centerY = centerY;
        // A radius just under half the width keeps the disk inside innerBounds; with innerWidth
        // 100 the radius is 49.7.
        halfWidth = innerWidth * 0.497f;
        path.reset();
        path.addCircle(originX, centerY, halfWidth, Path.Direction.CW);
        // The helper chain gets the disk path, the canvas, paint and colorHexAlt before the
        // segments below are built on path.
        PathRenderer.applyColorAndReset(CurveHelper.drawAndPrefix(canvas, path, paint, "#"), this.colorHexAlt, paint, path);
        float x = originX;
        float size = innerWidth;
        // Each segment pairs a move and a line helper that take innerWidth, a fraction, centerY,
        // path and an x value. With innerWidth 100 and originX 50, this segment runs from x 33.1
        // to x 66.8.
        PathOps.moveToBelow(size, 0.01f, centerY, path, x - size * 0.169f);
        float x1 = originX;
        float size1 = innerWidth;
        // The left end uses 0.169 and the right end 0.168, so the shape is not exactly symmetric
        // about originX.
        CurveHelper.lineToBelow(size1, 0.01f, centerY, path, x1 + size1 * 0.168f);
        canvas.drawPath(path, paint);
        path.reset();
        float x2 = originX;
        float size2 = innerWidth;
        // This segment and the next keep one x value (originX ± about 0.168·innerWidth) and change
        // only the vertical fraction, from 0.285 to 0.302.
        PathOps.moveToAbove(size2, 0.285f, centerY, path, x2 + size2 * 0.168f);
        float x3 = originX;
        float size3 = innerWidth;
        CurveHelper.lineToBelow(size3, 0.302f, centerY, path, x3 + size3 * 0.168f);
        canvas.drawPath(path, paint);
        path.reset();
        float x4 = originX;
        float size4 = innerWidth;
        PathOps.moveToAbove(size4, 0.285f, centerY, path, x4 - size4 * 0.169f);
        float x5 = originX;
        float size5 = innerWidth;
        CurveHelper.lineToBelow(size5, 0.302f, centerY, path, x5 - size5 * 0.169f);
        canvas.drawPath(path, paint);
        // The round cap stays on paint after this method returns, because nothing here resets it.
        // It affects only the two bars drawn after it in this method.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        float x6 = originX;
        float size6 = innerWidth;
        // The two short bars run in opposite directions from originX, between 0.18 and 0.39 of
        // innerWidth, on opposite sides of centerY.
        PathOps.moveToAbove(size6, 0.117f, centerY, path, x6 + size6 * 0.18f);
        float x7 = originX;
        float size7 = innerWidth;
        CurveHelper.lineToAbove(size7, 0.117f, centerY, path, x7 + size7 * 0.39f);
        canvas.drawPath(path, paint);
        path.reset();
        float x8 = originX;
        float size8 = innerWidth;
        PathOps.moveToBelow(size8, 0.124f, centerY, path, x8 - size8 * 0.18f);
        float x9 = originX;
        float size9 = innerWidth;
        CurveHelper.lineToBelow(size9, 0.124f, centerY, path, x9 - size9 * 0.39f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // The gradient spans 0.27·innerWidth above and below the centre; with a centre y of 50 and
        // innerWidth 100, it runs from y 23 to y 77.
        initGradient(rectF.centerX(), rectF.centerY() - (this.innerWidth * 0.27f), rectF.centerX(), rectF.centerY() + (this.innerWidth * 0.27f), 0, 1);
        // Color.parseColor throws IllegalArgumentException if colorHexAlt is not a valid hex
        // colour.
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawCircleDetail(canvas);
        // The shader is set only after drawCircleDetail has drawn, so the solid colour paints the
        // circle detail and the gradient paints only drawOutline9.
        paint.setShader(this.gradient);
        drawOutline9(canvas);
        // paint.reset clears the shader, style, colour and cap, and it also clears anti-aliasing,
        // so that is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    public final void drawOutline9(Canvas canvas) {
        // Builds one closed outline that is mirrored left and right (0.285 to 0.42 in from each
        // side) and top and bottom (0.23 to 0.45 down from each edge).
        path.reset();
        RectF rectF = this.innerBounds;
        PathOps.moveToBelow(this.innerWidth, 0.25f, rectF.top, path, rectF.right - (this.innerWidth * 0.285f));
        // This quadTo rounds a corner: with innerBounds at 0 to 100 and innerWidth 100, the
        // control point is (71.5, 23) and the curve ends at (68, 23).
        path.quadTo(rectF.right - (this.innerWidth * 0.285f), rectF.top + (this.innerWidth * 0.23f), rectF.right - (this.innerWidth * 0.32f), rectF.top + (this.innerWidth * 0.23f));
        CurveHelper.lineToBelow(this.innerWidth, 0.23f, rectF.top, path, rectF.right - (this.innerWidth * 0.39f));
        path.quadTo(rectF.right - (this.innerWidth * 0.42f), rectF.top + (this.innerWidth * 0.23f), rectF.right - (this.innerWidth * 0.42f), rectF.top + (this.innerWidth * 0.25f));
        // These two calls trace the crossbar at a depth of 0.45 between the right and left inner
        // edges, at 0.42 in from each side.
        CurveHelper.lineToBelow(this.innerWidth, 0.45f, rectF.top, path, rectF.right - (this.innerWidth * 0.42f));
        CurveHelper.lineToBelow(this.innerWidth, 0.45f, rectF.top, path, rectF.left + (this.innerWidth * 0.42f));
        CurveHelper.lineToBelow(this.innerWidth, 0.25f, rectF.top, path, rectF.left + (this.innerWidth * 0.42f));
        path.quadTo(rectF.left + (this.innerWidth * 0.42f), rectF.top + (this.innerWidth * 0.23f), rectF.left + (this.innerWidth * 0.39f), rectF.top + (this.innerWidth * 0.23f));
        CurveHelper.lineToBelow(this.innerWidth, 0.23f, rectF.top, path, rectF.left + (this.innerWidth * 0.32f));
        path.quadTo(rectF.left + (this.innerWidth * 0.285f), rectF.top + (this.innerWidth * 0.23f), rectF.left + (this.innerWidth * 0.285f), rectF.top + (this.innerWidth * 0.25f));
        // The left side runs down to 0.25 above the bottom edge, and the bottom half then mirrors
        // the top half's corners.
        CurveHelper.lineToAbove(this.innerWidth, 0.25f, rectF.bottom, path, rectF.left + (this.innerWidth * 0.285f));
        path.quadTo(rectF.left + (this.innerWidth * 0.285f), rectF.bottom - (this.innerWidth * 0.23f), rectF.left + (this.innerWidth * 0.32f), rectF.bottom - (this.innerWidth * 0.23f));
        CurveHelper.lineToAbove(this.innerWidth, 0.23f, rectF.bottom, path, rectF.left + (this.innerWidth * 0.39f));
        path.quadTo(rectF.left + (this.innerWidth * 0.42f), rectF.bottom - (this.innerWidth * 0.23f), rectF.left + (this.innerWidth * 0.42f), rectF.bottom - (this.innerWidth * 0.25f));
        CurveHelper.lineToAbove(this.innerWidth, 0.45f, rectF.bottom, path, rectF.left + (this.innerWidth * 0.42f));
        CurveHelper.lineToAbove(this.innerWidth, 0.45f, rectF.bottom, path, rectF.right - (this.innerWidth * 0.42f));
        CurveHelper.lineToAbove(this.innerWidth, 0.25f, rectF.bottom, path, rectF.right - (this.innerWidth * 0.42f));
        path.quadTo(rectF.right - (this.innerWidth * 0.42f), rectF.bottom - (this.innerWidth * 0.23f), rectF.right - (this.innerWidth * 0.39f), rectF.bottom - (this.innerWidth * 0.23f));
        CurveHelper.lineToAbove(this.innerWidth, 0.23f, rectF.bottom, path, rectF.right - (this.innerWidth * 0.32f));
        path.quadTo(rectF.right - (this.innerWidth * 0.285f), rectF.bottom - (this.innerWidth * 0.23f), rectF.right - (this.innerWidth * 0.285f), rectF.bottom - (this.innerWidth * 0.25f));
        // close joins the last point back to the starting point near the top right, which
        // completes the single subpath.
        path.close();
        canvas.drawPath(path, this.paint);
    }

    public final void drawCircleDetail(Canvas canvas) {
        RectF rectF = this.innerBounds;
        float centerX = rectF.centerX();
        originX = centerX;
        float centerY = rectF.centerY();
        this.centerY = centerY;
        // The ring is stroked, and the style is then switched to FILL for the shape that follows.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // A radius of 0.49·innerWidth sits slightly inside the 0.497 disk that drawOutline uses.
        path.addCircle(originX, centerY, innerWidth * 0.49f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The fill type outlasts later path.reset calls, so EVEN_ODD also applies to drawOutline9
        // and to any later user of path.
        path.setFillType(Path.FillType.EVEN_ODD);
        float left = rectF.left;
        float size = innerWidth;
        // There is no reset before this subpath, so the ring added above is still part of path.
        // Under EVEN_ODD, the regions where shapes overlap alternate between filled and empty.
        PathOps.moveToAbove(size, 0.45f, rectF.bottom, path, left + size * 0.29f);
        float left1 = rectF.left;
        float size1 = innerWidth;
        CurveHelper.lineToAbove(size1, 0.45f, rectF.bottom, path, left1 + size1 * 0.09f);
        float left2 = rectF.left;
        float size2 = innerWidth;
        float top2 = rectF.top;
        // This arc starts at 180° (the left side) and sweeps 159° clockwise over the top to 339°.
        // Because forceMoveTo is false, a line first joins it to the current point. Its oval is
        // inset 0.09, except at the bottom, which is inset 0.1.
        path.arcTo(left2 + size2 * 0.09f, top2 + size2 * 0.09f, rectF.right - size2 * 0.09f, rectF.bottom - size2 * 0.1f, 180.0f, 159.0f, false);
        float right3 = rectF.right;
        float size3 = innerWidth;
        CurveHelper.lineToBelow(size3, 0.35f, rectF.top, path, right3 - size3 * 0.29f);
        float right4 = rectF.right;
        float size4 = innerWidth;
        CurveHelper.lineToBelow(size4, 0.45f, rectF.top, path, right4 - size4 * 0.29f);
        float left5 = rectF.left;
        float size5 = innerWidth;
        float top5 = rectF.top;
        // The second arc starts at −8°, just above the right side, and sweeps down through the
        // bottom to 151°.
        path.arcTo(left5 + size5 * 0.09f, top5 + size5 * 0.09f, rectF.right - size5 * 0.09f, rectF.bottom - size5 * 0.09f, -8.0f, 159.0f, false);
        float left6 = rectF.left;
        float size6 = innerWidth;
        CurveHelper.lineToAbove(size6, 0.35f, rectF.bottom, path, left6 + size6 * 0.12f);
        float left7 = rectF.left;
        float size7 = innerWidth;
        PathHelper.lineToAboveAndClose(size7, 0.35f, rectF.bottom, path, left7 + size7 * 0.29f);
        canvas.drawPath(path, paint);
    }
}
