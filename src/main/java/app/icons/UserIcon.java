/*
 * Draws a framed picture with a ring near the upper left and two areas split by diagonal curves,
 * scaled by innerWidth inside innerBounds with the inherited path, paint and gradient.
 * drawLayerOne sets a gradient shader and fill style, traces a rounded rectangle that it hands to
 * PathHelper.applyGradientColor, sets the alternate color and then calls drawOutline4.
 * drawForeground records the bounds' center and calls drawOutline4 alone. drawOutline draws a disc
 * and an arc in the extra color and a rounded frame with a gap in its top edge in the alternate
 * color.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class UserIcon extends IconDrawView {

    public UserIcon(Context context, IconConfig config){
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas){
        final RectF rect = innerBounds;
        // Gradient ends relative to the center; with innerWidth 100 they are (cx-25, cy) and
        // (cx+10, cy+10).
        final float leftGradX = rect.centerX() - (0.250F * innerWidth);
        final float leftGradY = rect.centerY();
        final float rightGradX = rect.centerX() + (0.100F * innerWidth);
        final float rightGradY = rect.centerY() + (0.100F * innerWidth);
        initGradient(leftGradX, leftGradY, rightGradX, rightGradY, 0.0F, 1.0F);
        Paint pt = paint;
        pt.setStyle(Paint.Style.FILL);
        pt.setShader(gradient);
        path.reset();
        // Rounded rectangle inset 0.01 times innerWidth; each quadTo has its control point at the
        // inset corner and ends 0.1 away, so with innerWidth 100 each corner rounds off over about
        // 9 units.
        PathOps.moveToFromBottom(innerWidth, 0.010F, rect.bottom, path, rect.left + (innerWidth * 0.100F));
        CurveHelper.lineToFromBottom(innerWidth, 0.010F, rect.bottom, path, rect.right - (innerWidth * 0.100F));
        path.quadTo(rect.right - (innerWidth * 0.010F), rect.bottom - (innerWidth * 0.010F), rect.right - (innerWidth * 0.010F), rect.bottom - (innerWidth * 0.100F));
        CurveHelper.lineToFromTop(innerWidth, 0.100F, rect.top, path, rect.right - (innerWidth * 0.010F));
        path.quadTo(rect.right - (innerWidth * 0.010F), rect.top + (innerWidth * 0.010F), rect.right - (innerWidth * 0.100F), rect.top + (innerWidth * 0.010F));
        CurveHelper.lineToFromTop(innerWidth, 0.010F, rect.top, path, rect.left + (innerWidth * 0.100F));
        path.quadTo(rect.left + (innerWidth * 0.010F), rect.top + (innerWidth * 0.010F), rect.left + (innerWidth * 0.010F), rect.top + (innerWidth * 0.100F));
        CurveHelper.lineToFromBottom(innerWidth, 0.100F, rect.bottom, path, rect.left + (innerWidth * 0.010F));
        path.quadTo(rect.left + (innerWidth * 0.010F), rect.bottom - (innerWidth * 0.010F), rect.left + (innerWidth * 0.100F), rect.bottom - (innerWidth * 0.010F));
        // Color.parseColor throws IllegalArgumentException if the built string is not a valid
        // color; the color set here stays on the paint for drawOutline4.
        pt.setColor(Color.parseColor(PathHelper.applyGradientColor(canvas, path, pt, true, "#").append(colorHexAlt).toString()));

        // drawOutline4 resets the path first, so the rectangle traced above matters here only
        // through the applyGradientColor call.
        drawOutline4(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas){
        Paint pt = paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, pt);
        RectF rect = innerBounds;
        // The head center is placed at fractions of innerWidth from the top-left of the
        // bounds, so it follows both their position and their size.
        canvas.drawCircle(rect.left + (innerWidth * 0.345F), rect.top + (innerWidth * 0.355F), 0.170F * innerWidth, pt);
        // The oval is 1.2 times innerWidth wide, centred at left+0.93, reaching from 0.575 above
        // the bottom to 0.6 below it, so most of it lies right of and below the bounds.
        boundsY.set(rect.left + (innerWidth * 0.930F) - (innerWidth * 0.600F), rect.bottom - (innerWidth * 0.575F), rect.left + (innerWidth * 0.930F) + (innerWidth * 0.600F), rect.bottom + (innerWidth * 0.600F));
        // Android measures angles clockwise from three o'clock, so this sweep runs from the oval's
        // leftmost point up to 8 degrees past its top; with useCenter false no wedge to the centre
        // is added.
        canvas.drawArc(boundsY, 180.0F, 98.0F, false, pt);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, pt);
        path.reset();
        // The frame starts on the left side near mid-height and goes up, round the top-left corner
        // and along the top edge.
        PathOps.moveToFromBottom(innerWidth, 0.010F, rect.centerY(), path, rect.centerX() - (innerWidth * 0.500F));
        CurveHelper.lineToFromTop(innerWidth, 0.060F, rect.top, path, rect.centerX() - (innerWidth * 0.500F));
        path.quadTo(rect.left, rect.top, rect.left + (innerWidth * 0.060F), rect.top);
        path.lineTo(rect.centerX() - (innerWidth * 0.020F), rect.top);
        // The top edge is drawn up to a gap and then continued past it
        float gapX = PathHelper.drawPathCenterX(canvas, path, pt, rect);
        // The top edge restarts 0.02 times innerWidth right of the returned x; if that x is the
        // bounds' center, the gap is 0.04 times innerWidth wide and centered.
        path.moveTo(gapX + (innerWidth * 0.020F), rect.top);
        path.lineTo(rect.right - (innerWidth * 0.060F), rect.top);
        path.quadTo(rect.right, rect.top, rect.centerX() + (innerWidth * 0.500F), rect.top + (innerWidth * 0.060F));
        CurveHelper.lineToFromBottom(innerWidth, 0.060F, rect.bottom, path, rect.centerX() + (innerWidth * 0.500F));
        path.quadTo(rect.right, rect.bottom, rect.right - (innerWidth * 0.060F), rect.bottom);
        path.lineTo(rect.left + (innerWidth * 0.060F), rect.bottom);
        path.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - (innerWidth * 0.060F));
        // The frame ends on the left side just below mid-height and is not closed, leaving a short
        // opening on that side.
        CurveHelper.lineToFromTop(innerWidth, 0.035F, rect.centerY(), path, rect.centerX() - (innerWidth * 0.500F));
        canvas.drawPath(path, pt);
    }

    @Override
    public final void drawForeground(Canvas canvas){
        RectF rect = innerBounds;
        // The bounds' center is stored in the inherited originX and centerY fields before drawing.
        originX = rect.centerX();
        centerY = rect.centerY();
        drawOutline4(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas){
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(22, 0);
    }

    public final void drawOutline4(Canvas canvas){
        // Here pt is the shared Path, unlike drawLayerOne where pt is the Paint.
        Path pt = path;
        pt.reset();
        RectF rect = innerBounds;
        final float eyeCenterX = rect.centerX() - (0.210F * innerWidth);
        float eyeCenterY = rect.centerY() - (0.190F * innerWidth);
        // Two circles share a center, with radii 0.11 and 0.17; even-odd filling leaves a ring
        // 0.06 times innerWidth thick, 6 units when innerWidth is 100.
        pt.addCircle(eyeCenterX, eyeCenterY, 0.110F * innerWidth, Path.Direction.CW);
        eyeCenterY = rect.centerY() - (0.190F * innerWidth);
        pt.addCircle(eyeCenterX, eyeCenterY, 0.170F * innerWidth, Path.Direction.CW);
        pt.setFillType(Path.FillType.EVEN_ODD);
        // The ring is painted in the paint's style on entry: FILL when called from drawLayerOne,
        // and whatever was left from earlier drawing when called from drawForeground.
        canvas.drawPath(pt, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // After the reset the same rounded rectangle as in drawLayerOne is traced again, this time
        // to be stroked.
        PathOps.moveToFromBottom(innerWidth, 0.010F, rect.bottom, path, rect.left + (innerWidth * 0.100F));
        CurveHelper.lineToFromBottom(innerWidth, 0.010F, rect.bottom, path, rect.right - (innerWidth * 0.100F));
        path.quadTo(rect.right - (innerWidth * 0.010F), rect.bottom - (innerWidth * 0.010F), rect.right - (innerWidth * 0.010F), rect.bottom - (innerWidth * 0.100F));
        CurveHelper.lineToFromTop(innerWidth, 0.100F, rect.top, path, rect.right - (innerWidth * 0.010F));
        path.quadTo(rect.right - (innerWidth * 0.010F), rect.top + (innerWidth * 0.010F), rect.right - (innerWidth * 0.100F), rect.top + (innerWidth * 0.010F));
        CurveHelper.lineToFromTop(innerWidth, 0.010F, rect.top, path, rect.left + (innerWidth * 0.100F));
        path.quadTo(rect.left + (innerWidth * 0.010F), rect.top + (innerWidth * 0.010F), rect.left + (innerWidth * 0.010F), rect.top + (innerWidth * 0.100F));
        CurveHelper.lineToFromBottom(innerWidth, 0.100F, rect.bottom, path, rect.left + (innerWidth * 0.010F));
        path.quadTo(rect.left + (innerWidth * 0.010F), rect.bottom - (innerWidth * 0.010F), rect.left + (innerWidth * 0.100F), rect.bottom - (innerWidth * 0.010F));
        canvas.drawPath(path, paint);
        // No reset precedes this lower-right shape, so the next stroke draws the rectangle again
        // along with it; the shape is bounded by the right edge, the bottom and a curve from 0.535
        // above the bottom to left+0.36.
        PathOps.moveToFromBottom(innerWidth, 0.130F, rect.bottom, path, rect.right - (innerWidth * 0.060F));
        CurveHelper.lineToFromBottom(innerWidth, 0.535F, rect.bottom, path, rect.right - (innerWidth * 0.060F));
        path.quadTo(rect.right - (innerWidth * 0.530F), rect.bottom - (innerWidth * 0.515F), rect.left + (innerWidth * 0.360F), rect.bottom - (innerWidth * 0.060F));
        CurveHelper.lineToFromBottom(innerWidth, 0.060F, rect.bottom, path, rect.right - (innerWidth * 0.130F));
        path.quadTo(rect.right - (innerWidth * 0.060F), rect.bottom - (innerWidth * 0.060F), rect.right - (innerWidth * 0.060F), rect.bottom - (innerWidth * 0.130F));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The upper-left shape is added, again without a reset, so the path now holds the outer
        // rectangle and both inner shapes; a curve from right-0.06 at 0.4 down to left+0.3 at the
        // bottom bounds it.
        PathOps.moveToFromTop(innerWidth, 0.060F, rect.top, path, rect.left + (innerWidth * 0.130F));
        CurveHelper.lineToFromTop(innerWidth, 0.060F, rect.top, path, rect.right - (innerWidth * 0.130F));
        path.quadTo(rect.right - (innerWidth * 0.060F), rect.top + (innerWidth * 0.060F), rect.right - (innerWidth * 0.060F), rect.top + (innerWidth * 0.160F));
        CurveHelper.lineToFromTop(innerWidth, 0.400F, rect.top, path, rect.right - (innerWidth * 0.060F));
        path.quadTo(rect.right - (innerWidth * 0.580F), rect.top + (innerWidth * 0.450F), rect.left + (innerWidth * 0.300F), rect.bottom - (innerWidth * 0.060F));
        CurveHelper.lineToFromBottom(innerWidth, 0.060F, rect.bottom, path, rect.left + (innerWidth * 0.130F));
        path.quadTo(rect.left + (innerWidth * 0.060F), rect.bottom - (innerWidth * 0.060F), rect.left + (innerWidth * 0.060F), rect.bottom - (innerWidth * 0.130F));
        CurveHelper.lineToFromTop(innerWidth, 0.130F, rect.top, path, rect.left + (innerWidth * 0.060F));
        path.quadTo(rect.left + (innerWidth * 0.060F), rect.top + (innerWidth * 0.060F), rect.left + (innerWidth * 0.130F), rect.top + (innerWidth * 0.060F));
        pt.setFillType(Path.FillType.EVEN_ODD);
        // Under even-odd filling, points inside the outer rectangle and one inner shape are
        // crossed twice and stay empty, so the fill paints the frame between the rectangle and the
        // inner shapes.
        canvas.drawPath(pt, paint);
    }

}
