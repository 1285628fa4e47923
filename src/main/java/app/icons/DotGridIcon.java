/*
 * Draws a sheet with a cut top-right corner and a grid of blocks, all scaled by innerWidth inside
 * innerBounds and painted with the path, paint and gradient inherited from IconDrawView.
 * drawLayerOne fills the sheet outline from drawOutline3 in the alternate color, then fills the
 * blocks from drawFilled with the gradient shader. drawForeground strokes the same outline and
 * then fills the blocks over it. drawOutline adds an open, offset sheet edge and a three-by-three
 * grid of dots. The methods share one Path and one Paint, so style, shader and fill-type changes
 * carry into whatever is drawn next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class DotGridIcon extends IconDrawView {

    public DotGridIcon(Context context, IconConfig config){
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas){
        RectF rect = innerBounds;
        // The gradient runs diagonally from upper left to lower right of the center; with
        // innerWidth 100 its ends are (cx-30, cy-20) and (cx+30, cy+40), passed to initGradient
        // with 0 and 1 as the last two arguments.
        final float leftGradX = rect.centerX() - (0.300F * innerWidth);
        final float leftGradY = rect.centerY() - (0.200F * innerWidth);
        final float rightGradX = rect.centerX() + (0.300F * innerWidth);
        final float rightGradY = rect.centerY() + (0.400F * innerWidth);
        initGradient(leftGradX, leftGradY, rightGradX, rightGradY, 0.0F, 1.0F);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);

        // The shader is attached only after this call, so within this method the gradient reaches
        // the blocks and not the sheet.
        drawOutline3(canvas);

        paint.setShader(gradient);
        // drawFilled appends to the path without resetting it, so without this reset the sheet
        // outline would be included and, under even-odd filling, the blocks would turn into holes
        // in it.
        path.reset();

        drawFilled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas){
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        RectF rect = innerBounds;
        // The edge starts at the top near x 0.64, runs left along the top, down the left side at
        // 0.17, along the bottom and up the right side at 0.84, and is never closed; no style is
        // set here, so it is stroked or filled according to the paint's current style.
        PathOps.moveToFromTop(innerWidth, 0.010F, rect.top, path, rect.left + (innerWidth * 0.640F));
        CurveHelper.lineToFromTop(innerWidth, 0.010F, rect.top, path, rect.left + (innerWidth * 0.220F));
        path.quadTo(rect.left + (innerWidth * 0.170F), rect.top + (innerWidth * 0.010F), rect.left + (innerWidth * 0.170F), rect.top + (innerWidth * 0.050F));
        CurveHelper.lineToFromTop(innerWidth, 0.950F, rect.top, path, rect.left + (innerWidth * 0.170F));
        path.quadTo(rect.left + (innerWidth * 0.170F), rect.top + (innerWidth * 0.990F), rect.left + (innerWidth * 0.220F), rect.top + (innerWidth * 0.990F));
        CurveHelper.lineToFromTop(innerWidth, 0.990F, rect.top, path, rect.left + (innerWidth * 0.790F));
        path.quadTo(rect.left + (innerWidth * 0.840F), rect.top + (innerWidth * 0.990F), rect.left + (innerWidth * 0.840F), rect.top + (innerWidth * 0.950F));
        PathHelper.finishFromTop(innerWidth, 0.210F, rect.top, path, rect.left + (innerWidth * 0.840F));
        canvas.drawPath(path, paint);
        // Only the first dot takes its x from PathHelper.alignedCenterX, which also receives the
        // extra color and the result of PaintFactory.styleAndPrefix with FILL; all later dots take
        // x straight from the bounds.
        float dotX = PathHelper.alignedCenterX(PaintFactory.styleAndPrefix(paint, Paint.Style.FILL, "#"), colorHexExtra, paint, rect);
        // Dots sit in rows at centerY plus 0.045, 0.195 and 0.345 times innerWidth, each of radius
        // 0.045; with innerWidth 100 the rows are 15 apart and the 9-wide dots leave 6 between
        // them.
        float dotY = rect.centerY() + (0.045F * innerWidth);
        canvas.drawCircle(dotX, dotY, 0.045F * innerWidth, paint);
        dotX = rect.centerX();
        dotY = rect.centerY() + (0.195F * innerWidth);
        canvas.drawCircle(dotX, dotY, 0.045F * innerWidth, paint);
        dotY = rect.centerY() + (0.345F * innerWidth);
        canvas.drawCircle(dotX, dotY, 0.045F * innerWidth, paint);
        // Left column, 0.18 times innerWidth left of center, reusing the same three row offsets.
        dotX = rect.centerX() - (0.180F * innerWidth);
        dotY = rect.centerY() + (0.045F * innerWidth);
        canvas.drawCircle(dotX, dotY, 0.045F * innerWidth, paint);
        dotY = rect.centerY() + (0.195F * innerWidth);
        canvas.drawCircle(dotX, dotY, 0.045F * innerWidth, paint);
        dotY = rect.centerY() + (0.345F * innerWidth);
        canvas.drawCircle(dotX, dotY, 0.045F * innerWidth, paint);
        // Right column, mirrored 0.18 times innerWidth right of center.
        dotX = rect.centerX() + (0.180F * innerWidth);
        dotY = rect.centerY() + (0.045F * innerWidth);
        canvas.drawCircle(dotX, dotY, 0.045F * innerWidth, paint);
        dotY = rect.centerY() + (0.195F * innerWidth);
        canvas.drawCircle(dotX, dotY, 0.045F * innerWidth, paint);
        dotY = rect.centerY() + (0.345F * innerWidth);
        canvas.drawCircle(dotX, dotY, 0.045F * innerWidth, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas){
        // Stroke style makes drawOutline3 draw only the edge; drawFilled switches the paint back
        // to FILL on its own.
        paint.setStyle(Paint.Style.STROKE);
        drawOutline3(canvas);

        // The path still holds the closed outline from drawOutline3, so this fill covers the whole
        // sheet and even-odd filling leaves the blocks as holes in it.
        drawFilled(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas){
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(13, 225);
    }

    /**
     * Traces a closed outline inset 0.16 times innerWidth from the left and right, from 0.01 to
     * 0.995 down from the top, with rounded corners, and paints it in whatever style the caller
     * left on the paint.
     */
    public final void drawOutline3(Canvas canvas){
        path.reset();
        RectF rect = innerBounds;
        PathOps.moveToFromTop(innerWidth, 0.010F, rect.top, path, rect.left + (innerWidth * 0.220F));
        CurveHelper.lineToFromTop(innerWidth, 0.010F, rect.top, path, rect.left + (innerWidth * 0.560F));
        // This curve and the next line form the cut corner: a diagonal from about (left+0.675,
        // top+0.04) down to (right-0.2, top+0.16).
        path.quadTo(rect.left + (innerWidth * 0.650F), rect.top + (innerWidth * 0.005F), rect.left + (innerWidth * 0.675F), rect.top + (innerWidth * 0.040F));
        CurveHelper.lineToFromTop(innerWidth, 0.160F, rect.top, path, rect.right - (innerWidth * 0.200F));
        path.quadTo(rect.right - (innerWidth * 0.160F), rect.top + (innerWidth * 0.200F), rect.right - (innerWidth * 0.160F), rect.top + (innerWidth * 0.240F));
        CurveHelper.lineToFromTop(innerWidth, 0.940F, rect.top, path, rect.right - (innerWidth * 0.160F));
        path.quadTo(rect.right - (innerWidth * 0.170F), rect.top + (innerWidth * 0.995F), rect.right - (innerWidth * 0.220F), rect.top + (innerWidth * 0.995F));
        CurveHelper.lineToFromTop(innerWidth, 0.995F, rect.top, path, rect.left + (innerWidth * 0.220F));
        path.quadTo(rect.left + (innerWidth * 0.170F), rect.top + (innerWidth * 0.994F), rect.left + (innerWidth * 0.160F), rect.top + (innerWidth * 0.940F));
        CurveHelper.lineToFromTop(innerWidth, 0.060F, rect.top, path, rect.left + (innerWidth * 0.160F));
        path.quadTo(rect.left + (innerWidth * 0.170F), rect.top + (innerWidth * 0.010F), rect.left + (innerWidth * 0.220F), rect.top + (innerWidth * 0.010F));
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Adds the block shapes to the shared path and fills them; the caller decides by resetting or
     * not whether earlier contents are filled too.
     */
    public final void drawFilled(Canvas canvas){
        paint.setStyle(Paint.Style.FILL);
        // Even-odd filling lets overlapping shapes cut into each other
        path.setFillType(Path.FillType.EVEN_ODD);
        RectF rect = innerBounds;
        // Wide middle bar; in a box 100 wide it spans x 24 to 76 and y 59 to 74.5 from the top.
        path.addRect(rect.left + (innerWidth * 0.240F), rect.top + (innerWidth * 0.590F), rect.right - (innerWidth * 0.240F), rect.top + (innerWidth * 0.745F), Path.Direction.CW);
        // Narrow centre blocks below and above the bar, 15 wide in a 100-wide box.
        path.addRect(rect.left + (innerWidth * 0.425F), rect.top + (innerWidth * 0.800F), rect.right - (innerWidth * 0.425F), rect.top + (innerWidth * 0.920F), Path.Direction.CW);
        path.addRect(rect.left + (innerWidth * 0.425F), rect.top + (innerWidth * 0.410F), rect.right - (innerWidth * 0.425F), rect.top + (innerWidth * 0.537F), Path.Direction.CW);
        // The next four subpaths are corner blocks beside the narrow ones, each rounded by a
        // quadTo only on its outer corner.
        PathOps.moveToFromTop(innerWidth, 0.410F, rect.top, path, rect.left + (innerWidth * 0.290F));
        CurveHelper.lineToFromTop(innerWidth, 0.410F, rect.top, path, rect.left + (innerWidth * 0.370F));
        CurveHelper.lineToFromTop(innerWidth, 0.537F, rect.top, path, rect.left + (innerWidth * 0.370F));
        CurveHelper.lineToFromTop(innerWidth, 0.537F, rect.top, path, rect.left + (innerWidth * 0.240F));
        CurveHelper.lineToFromTop(innerWidth, 0.460F, rect.top, path, rect.left + (innerWidth * 0.240F));
        path.quadTo(rect.left + (innerWidth * 0.250F), rect.top + (innerWidth * 0.410F), rect.left + (innerWidth * 0.290F), rect.top + (innerWidth * 0.410F));
        PathOps.moveToFromTop(innerWidth, 0.410F, rect.top, path, rect.right - (innerWidth * 0.370F));
        CurveHelper.lineToFromTop(innerWidth, 0.410F, rect.top, path, rect.right - (innerWidth * 0.280F));
        path.quadTo(rect.right - (innerWidth * 0.250F), rect.top + (innerWidth * 0.420F), rect.right - (innerWidth * 0.240F), rect.top + (innerWidth * 0.450F));
        CurveHelper.lineToFromTop(innerWidth, 0.537F, rect.top, path, rect.right - (innerWidth * 0.240F));
        CurveHelper.lineToFromTop(innerWidth, 0.537F, rect.top, path, rect.right - (innerWidth * 0.370F));
        CurveHelper.lineToFromTop(innerWidth, 0.410F, rect.top, path, rect.right - (innerWidth * 0.370F));
        PathOps.moveToFromTop(innerWidth, 0.800F, rect.top, path, rect.right - (innerWidth * 0.370F));
        CurveHelper.lineToFromTop(innerWidth, 0.800F, rect.top, path, rect.right - (innerWidth * 0.240F));
        CurveHelper.lineToFromTop(innerWidth, 0.880F, rect.top, path, rect.right - (innerWidth * 0.240F));
        path.quadTo(rect.right - (innerWidth * 0.250F), rect.top + (innerWidth * 0.910F), rect.right - (innerWidth * 0.280F), rect.top + (innerWidth * 0.920F));
        PathHelper.finishFromTop(innerWidth, 0.920F, rect.top, path, rect.right - (innerWidth * 0.370F));
        PathOps.moveToFromTop(innerWidth, 0.800F, rect.top, path, rect.left + (innerWidth * 0.240F));
        CurveHelper.lineToFromTop(innerWidth, 0.800F, rect.top, path, rect.left + (innerWidth * 0.372F));
        CurveHelper.lineToFromTop(innerWidth, 0.920F, rect.top, path, rect.left + (innerWidth * 0.372F));
        CurveHelper.lineToFromTop(innerWidth, 0.920F, rect.top, path, rect.left + (innerWidth * 0.280F));
        path.quadTo(rect.left + (innerWidth * 0.250F), rect.top + (innerWidth * 0.910F), rect.left + (innerWidth * 0.240F), rect.top + (innerWidth * 0.880F));
        // Only the last subpath is closed explicitly; a fill treats the earlier open subpaths as
        // closed.
        path.close();
        canvas.drawPath(path, paint);
    }

}
