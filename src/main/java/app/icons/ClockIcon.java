/*
 * Builds the icon's shapes as Path objects whose coordinates are fractions of innerWidth or
 * halfWidth, added to innerBounds edges or to the originX and centerY fields, and paints them with
 * the path and paint inherited from IconDrawView. drawLayerOne and drawForeground both set
 * originX, centerY and halfWidth first and then call drawRing and drawLetters, which read those
 * three fields. drawLayerOne also installs a vertical gradient shader before the letters and
 * resets the paint afterwards. drawOutline works straight from innerBounds and does not touch the
 * centre fields. Because every size scales with innerWidth, the shapes keep their proportions at
 * any view size.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ClockIcon extends IconDrawView {

    public ClockIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs vertically through the centre over half of innerWidth, with stops 0
        // and 1: with innerWidth 100 and centre (50, 50) it goes from (50, 25) to (50, 75).
        RectF bounds = innerBounds;
        float left = bounds.centerX();
        float top = bounds.centerY() - (innerWidth * 0.25F);
        float right = bounds.centerX();
        float bottom = bounds.centerY() + (innerWidth * 0.25F);
        initGradient(left, top, right, bottom, 0.0f, 1.0f);
        // Unlike drawForeground, the horizontal centre here comes from PathHelper.resolveOriginX
        // rather than bounds.centerX(), so the ring and letters in this layer sit at whatever x
        // that helper returns.
        originX = PathHelper.resolveOriginX(new StringBuilder("#"), colorHexAlt, paint, bounds);
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5F;
        // drawRing must run before drawLetters for two reasons: drawLetters overwrites originX and
        // centerY at its end, and the ring has to be painted before the gradient shader is set.
        drawRing(canvas);
        paint.setShader(gradient);
        drawLetters(canvas);
        // reset() clears the shader along with colour and style, so anti-aliasing has to be turned
        // back on for the next layer.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        path.reset();
        RectF bounds = innerBounds;
        // A 361-degree sweep covers the full circle inscribed in innerBounds. It is drawn before
        // the style is forced to FILL, so it uses whatever style the paint currently holds.
        path.addArc(bounds, 0f, 361f);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        path.reset();

        float left = bounds.left;
        float width = innerWidth;
        // The next twelve calls form four groups of one line and two curves, mirrored around the
        // bounds, each passing innerWidth, a fraction, an edge and an x coordinate. For innerWidth
        // 100 and left 0, the first group uses fractions 0.465 to 0.545 with bounds.top and x
        // between 0.5 and 9, which places it near the middle of the left edge. The second group
        // mirrors it from the right edge.
        PathOps.lineFromTop(width, 0.465F, bounds.top, path, width * 0.005F + left);
        float left1 = bounds.left;
        float width1 = innerWidth;
        CurveHelper.curveFromTop(width1, 0.506F, bounds.top, path, width1 * 0.09F + left1);
        float left2 = bounds.left;
        float width2 = innerWidth;
        CurveHelper.curveFromTop(width2, 0.545F, bounds.top, path, width2 * 0.005F + left2);
        float right = bounds.right;
        float width3 = innerWidth;
        PathOps.lineFromTop(width3, 0.465F, bounds.top, path, right - width3 * 0.005F);
        float right1 = bounds.right;
        float width4 = innerWidth;
        CurveHelper.curveFromTop(width4, 0.504F, bounds.top, path, right1 - width4 * 0.09F);
        float right2 = bounds.right;
        float width5 = innerWidth;
        CurveHelper.curveFromTop(width5, 0.545F, bounds.top, path, right2 - width5 * 0.005F);
        float right3 = bounds.right;
        float width6 = innerWidth;
        // This group and the next swap roles: the fractions are small (0.005 to 0.09) and the x
        // offsets are near half of innerWidth, so these marks sit near the horizontal middle,
        // first against the top edge and then against the bottom edge.
        PathOps.lineFromTop(width6, 0.005F, bounds.top, path, right3 - width6 * 0.461F);
        float right4 = bounds.right;
        float width7 = innerWidth;
        CurveHelper.curveFromTop(width7, 0.09F, bounds.top, path, right4 - width7 * 0.502F);
        float right5 = bounds.right;
        float width8 = innerWidth;
        CurveHelper.curveFromTop(width8, 0.005F, bounds.top, path, right5 - width8 * 0.54F);
        float right6 = bounds.right;
        float width9 = innerWidth;
        PathOps.lineFromBottom(width9, 0.005F, bounds.bottom, path, right6 - 0.461F * width9);
        float right7 = bounds.right;
        float width10 = innerWidth;
        CurveHelper.curveFromBottom(width10, 0.09F, bounds.bottom, path, right7 - 0.502F * width10);
        float right8 = bounds.right;
        float width11 = innerWidth;
        CurveHelper.curveFromBottom(width11, 0.005F, bounds.bottom, path, right8 - 0.54F * width11);

        // The marks collected so far go to CurveHelper.buildShader and then PathRenderer.fillPath
        // with colorHexExtra. The path is not reset afterwards, so the calls below keep adding to
        // the same Path object.
        StringBuilder colorPrefix = CurveHelper.buildShader(canvas, path, paint, "#");
        PathRenderer.fillPath(colorPrefix, colorHexExtra, paint, path);

        float left3 = bounds.left;
        float width12 = innerWidth;
        // The second shape starts from top-based points offset from the left edge (x from 0.31 to
        // 0.51 of innerWidth) and continues with bottom-based points offset from the right edge.
        // It is painted by the single drawPath at the end.
        PathOps.lineFromTop(width12, 0.315F, bounds.top, path, width12 * 0.31F + left3);
        float left4 = bounds.left;
        float width13 = innerWidth;
        CurveHelper.curveFromTop(width13, 0.52F, bounds.top, path, 0.44F * width13 + left4);
        float left5 = bounds.left;
        float width14 = innerWidth;
        CurveHelper.curveFromTop(width14, 0.45F, bounds.top, path, width14 * 0.51F + left5);
        float right9 = bounds.right;
        float width15 = innerWidth;
        PathOps.lineFromBottom(width15, 0.31F, bounds.bottom, path, right9 - 0.315F * width15);
        float right10 = bounds.right;
        float width16 = innerWidth;
        CurveHelper.curveFromBottom(width16, 0.51F, bounds.bottom, path, right10 - 0.45F * width16);
        float right11 = bounds.right;
        float width17 = innerWidth;
        CurveHelper.curveFromBottom(width17, 0.445F, bounds.bottom, path, right11 - 0.515F * width17);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        RectF bounds = innerBounds;
        // Here the centre is simply the middle of innerBounds, so the ring and letters are
        // concentric with the bounds.
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5F;
        drawRing(canvas);
        drawLetters(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the index pair (0, 45) to setColorIndices; the canvas argument is not used.
        setColorIndices(0, 45);
    }

    /**
     * Traces one outline through seventeen calls, each given halfWidth, a fraction, centerY and an
     * x offset from originX, so the shape scales with halfWidth around the current centre. For
     * example, with halfWidth 50 and originX 100, the first x is 100 - 1.25 = 98.75. A small
     * circle is then added, and everything is filled even-odd in one drawPath.
     */
    public final void drawLetters(Canvas canvas) {
        path.reset();
        float x = originX;
        float half = halfWidth;
        PathOps.lineFromBottom(half, 0.115F, centerY, path, x - half * 0.025F);
        float x1 = originX;
        float half1 = halfWidth;
        CurveHelper.curveFromBottom(half1, 0.6F, centerY, path, 0.265F * half1 + x1);
        float x2 = originX;
        float half2 = halfWidth;
        CurveHelper.curveFromBottom(half2, 0.07F, centerY, path, 0.085F * half2 + x2);
        float x3 = originX;
        float half3 = halfWidth;
        CurveHelper.curveFromBottom(half3, 0.138F, centerY, path, half3 * 0.295F + x3);
        float x4 = originX;
        float half4 = halfWidth;
        CurveHelper.curveFromBottom(half4, 0.0255F, centerY, path, 0.1225F * half4 + x4);
        float x5 = originX;
        float half5 = halfWidth;
        CurveHelper.curveFromTop(half5, 0.2575F, centerY, path, half5 * 0.605F + x5);
        float x6 = originX;
        float half6 = halfWidth;
        CurveHelper.curveFromTop(half6, 0.0875F, centerY, path, 0.07F * half6 + x6);
        float x7 = originX;
        float half7 = halfWidth;
        CurveHelper.curveFromTop(half7, 0.295F, centerY, path, 0.135F * half7 + x7);
        float x8 = originX;
        float half8 = halfWidth;
        CurveHelper.curveFromTop(half8, 0.1175F, centerY, path, 0.0175F * half8 + x8);
        float x9 = originX;
        float half9 = halfWidth;
        CurveHelper.curveFromTop(half9, 0.605F, centerY, path, x9 - 0.275F * half9);
        float x10 = originX;
        float half10 = halfWidth;
        CurveHelper.curveFromTop(half10, 0.0825F, centerY, path, x10 - half10 * 0.1F);
        float x11 = originX;
        float half11 = halfWidth;
        CurveHelper.curveFromTop(half11, 0.145F, centerY, path, x11 - 0.31F * half11);
        float x12 = originX;
        float half12 = halfWidth;
        CurveHelper.curveFromTop(half12, 0.0225F, centerY, path, x12 - 0.11F * half12);
        float x13 = originX;
        float half13 = halfWidth;
        CurveHelper.curveFromBottom(half13, 0.2715F, centerY, path, x13 - 0.595F * half13);
        float x14 = originX;
        float half14 = halfWidth;
        CurveHelper.curveFromBottom(half14, 0.1F, centerY, path, x14 - 0.0825F * half14);
        float x15 = originX;
        float half15 = halfWidth;
        CurveHelper.curveFromBottom(half15, 0.325F, centerY, path, x15 - 0.15F * half15);
        float x16 = originX;
        float half16 = halfWidth;
        // This last segment uses the same fraction (0.115) and offset (0.025) as the first call of
        // the outline.
        PathHelper.drawSegment(half16, 0.115F, centerY, path, x16 - 0.025F * half16);
        RectF bounds = innerBounds;
        // originX and centerY are overwritten here and stay changed after return, which is why
        // both callers set them again before each drawRing and drawLetters pair.
        originX = bounds.centerX();
        // The dot's centre y comes from PathHelper.scaledY with factors 0.3 and 100. Its radius is
        // 0.04 of halfWidth, which is 2 when halfWidth is 50.
        centerY = PathHelper.scaledY(bounds, 0.3F, 100.0F, bounds.centerY());
        path.addCircle(originX, centerY, halfWidth * 0.04F, Path.Direction.CW);
        // With even-odd fill, any part of the dot that overlaps the outline is cut out rather than
        // added.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public final void drawRing(Canvas canvas) {
        path.reset();
        // With halfWidth 50 the outer radius is 48.5 and the inner radius 43.5, giving a band 5
        // units wide; both circles share originX and centerY.
        float radius = halfWidth * 0.97F;
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(originX, centerY, radius, direction);
        // Even-odd fill cuts the inner circle out, leaving a ring.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(originX, centerY, halfWidth * 0.87F, direction);
        canvas.drawPath(path, paint);
    }
}
