/*
 * Draws a key icon as filled vector paths: a pair of hooks drawn by drawUpperCurves, a right-side
 * bar with a rounded corner (drawMiddleCurve) and its twin mirrored through the center
 * (drawLowerCurve), plus a four-piece outline. Each shape helper resets the shared path, builds
 * its points from innerBounds and innerWidth, and draws at once. Whatever color or shader is on
 * paint at the moment of the call fills that shape. The helpers also reuse boundsY as a scratch
 * rectangle for their arcs.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class SymbolKeyIcon3 extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas canvas) {
        float x = innerBounds.centerX();
        float y = innerBounds.centerY();

        // These inherited fields must be set before the gradients, because initAltGradient reads
        // originX and centerY back from them.
        this.originX = x;
        this.centerY = y;
        this.halfWidth = 0.5f * innerWidth;

        // Vertical gradient from a quarter of innerWidth above the center to 3/8 below it; for
        // example, innerWidth 200 gives halfWidth 100, so it spans y-50 to y+100.
        initGradient(x, y - 0.5f * halfWidth, x, y + 0.75f * halfWidth, 0.0f, 1.0f);
        initAltGradient(originX, centerY, originX, centerY + halfWidth, 0.0f, 1.0f);
        // The upper curves get this solid color, because the gradient shader is only attached
        // after they are drawn.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawUpperCurves(canvas);

        paint.setShader(gradient);

        drawLowerCurve(canvas);

        // reset drops the gradient shader, so anti-aliasing is turned back on before the alt
        // gradient is applied to the middle curve.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(gradientAlt);

        drawMiddleCurve(canvas);

        // Leaves the paint without a shader for whatever draws next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Runs before any coordinate is read, so all four outline shapes are built after the
        // bounds change.
        inflateBounds(-innerBounds.width() * 0.02f);
        // Applies the "#"-prefixed primary color to the paint.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        path.reset();

        RectF bounds = innerBounds;
        float w = innerWidth;
        float y = bounds.centerY();
        float x = bounds.centerX();

        // First of four outline shapes; the third mirrors it through the center, with Above and
        // Below swapped and x offsets negated.
        PathOps.moveBelow(w, 0.055f, y, path, x - 0.4875f * w);
        CurveHelper.lineBelow(w, 0.055f, y, path, x - 0.27f * w);
        CurveHelper.lineAbove(w, 0.465f, y, path, x - 0.27f * w);
        CurveHelper.lineAbove(w, 0.23f, y, path, x - 0.495f * w);
        CurveHelper.lineBelow(w, 0.04f, y, path, x - 0.495f * w);
        CurveHelper.lineBelow(w, 0.06f, y, path, x - 0.47f * w);

        // The returned x, not the center, is the base for the second shape's starting point.
        float endX = PathHelper.drawPathAndGetCenterX(canvas, path, paint, bounds);
        float y1 = bounds.centerY();
        PathOps.moveBelow(w, 0.4925f, y1, path, endX + 0.07f * w);
        CurveHelper.lineBelow(w, 0.4925f, y1, path, x - 0.2f * w);
        CurveHelper.lineBelow(w, 0.2675f, y1, path, x - 0.435f * w);
        CurveHelper.lineBelow(w, 0.2675f, y1, path, x + 0.085f * w);
        CurveHelper.lineBelow(w, 0.48f, y1, path, x + 0.085f * w);
        CurveHelper.lineBelow(w, 0.4965f, y1, path, x + 0.06f * w);

        // The nested call's result goes to setColorAndGetCenterX with colorHexExtra, and the x it
        // returns anchors the third shape.
        float startX = PathHelper.setColorAndGetCenterX(CurveHelper.drawPathWithPrefix(canvas, path, paint, "#"), colorHexExtra, paint, path, bounds);
        float y2 = bounds.centerY();
        PathOps.moveAbove(w, 0.055f, y2, path, startX + 0.4875f * w);
        CurveHelper.lineAbove(w, 0.055f, y2, path, x + 0.27f * w);
        CurveHelper.lineBelow(w, 0.465f, y2, path, x + 0.27f * w);
        CurveHelper.lineBelow(w, 0.23f, y2, path, x + 0.495f * w);
        CurveHelper.lineAbove(w, 0.04f, y2, path, x + 0.495f * w);
        CurveHelper.lineAbove(w, 0.06f, y2, path, x + 0.47f * w);

        float f = PathHelper.drawPathAndGetCenterX(canvas, path, paint, bounds);
        float y3 = bounds.centerY();
        // The second shape mirrored through the center, with slightly different vertical
        // fractions.
        PathOps.moveAbove(w, 0.4975f, y3, path, f - 0.07f * w);
        CurveHelper.lineAbove(w, 0.4975f, y3, path, x + 0.2f * w);
        CurveHelper.lineAbove(w, 0.2725f, y3, path, x + 0.435f * w);
        CurveHelper.lineAbove(w, 0.2725f, y3, path, x - 0.085f * w);
        CurveHelper.lineAbove(w, 0.485f, y3, path, x - 0.085f * w);
        CurveHelper.lineAbove(w, 0.5015f, y3, path, x - 0.06f * w);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Fills all three shapes with the paint as the caller left it, in a different order than
        // drawLayerOne.
        drawUpperCurves(canvas);
        drawMiddleCurve(canvas);
        drawLowerCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public SymbolKeyIcon3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(31, 45);
    }

    public final void drawUpperCurves(Canvas canvas) {
        path.reset();

        RectF bounds = innerBounds;
        float w = innerWidth;
        float y = bounds.centerY();
        float x = bounds.centerX();

        // This shape's points sit above the center, and the next shape's sit below with x offsets
        // roughly negated, so the two hooks are point-mirrored.
        PathOps.moveAbove(w, 0.4825f, y, path, x + 0.175f * w);
        CurveHelper.lineAbove(w, 0.2045f, y, path, x + 0.46f * w);
        CurveHelper.lineAbove(w, 0.2045f, y, path, x - 0.1725f * w);
        CurveHelper.lineAbove(w, 0.44f, y, path, x - 0.1725f * w);

        // boundsY is a shared scratch rectangle; set overwrites it, so each arc needs it only
        // until arcTo has read it.
        RectF arcRect = boundsY;
        arcRect.set(
                bounds.centerX() - 0.1725f * w,
                bounds.centerY() - 0.4825f * w,
                bounds.centerX() - 0.0925f * w,
                bounds.centerY() - 0.4f * w
        );
        // Starting at 180° and sweeping 90° clockwise runs from the rect's left midpoint
        // (x-0.1725w, y-0.44125w) to its top midpoint (x-0.1325w, y-0.4825w), rounding the corner
        // after the last line point.
        path.arcTo(arcRect, 180.0f, 90.0f);
        path.close();

        float endX = PathHelper.drawPathAndGetCenterX(canvas, path, paint, bounds);
        float y1 = bounds.centerY();
        // endX from the first draw replaces the center x as the starting base here.
        PathOps.moveBelow(w, 0.485f, y1, path, endX - 0.1725f * w);
        CurveHelper.lineBelow(w, 0.2075f, y1, path, x - 0.46f * w);
        CurveHelper.lineBelow(w, 0.2075f, y1, path, x + 0.175f * w);
        CurveHelper.lineBelow(w, 0.44f, y1, path, x + 0.175f * w);

        RectF rect2 = boundsY;
        rect2.set(
                bounds.centerX() + 0.1f * w,
                bounds.centerY() + 0.4f * w,
                bounds.centerX() + 0.175f * w,
                bounds.centerY() + 0.485f * w
        );
        // 0° to 90° runs from the right midpoint (x+0.175w, y+0.4425w) to the bottom midpoint
        // (x+0.1375w, y+0.485w), the first hook's corner mirrored.
        path.arcTo(rect2, 0.0f, 90.0f);
        path.close();

        canvas.drawPath(path, paint);
    }

    public final void drawMiddleCurve(Canvas canvas) {
        path.reset();

        RectF bounds = innerBounds;
        float w = innerWidth;
        float y = bounds.centerY();
        float x = bounds.centerX();

        PathOps.moveAbove(w, 0.165f, y, path, x + 0.2125f * w);
        CurveHelper.lineAbove(w, 0.165f, y, path, x + 0.44f * w);

        RectF arc2 = boundsY;
        float arcLeft = x + 0.41f * w;
        float arcTop = y - 0.165f * w;
        float arcRight = x + 0.485f * w;
        float arcBottom = y - 0.095f * w;
        arc2.set(arcLeft, arcTop, arcRight, arcBottom);
        // 270° sweeping 90° goes from the top midpoint (x+0.4475w, y-0.165w) to the right midpoint
        // (x+0.485w, y-0.13w); arcTo links it to the current point at x+0.44w with a straight
        // segment.
        path.arcTo(arc2, 270.0f, 90.0f);

        // Same values as x and y, since the bounds are not changed in between.
        float x2 = bounds.centerX();
        float y2 = bounds.centerY();
        CurveHelper.lineBelow(w, 0.185f, y2, path, x2 + 0.485f * w);
        PathHelper.finishBelow(w, 0.475f, y2, path, x2 + 0.2125f * w);

        canvas.drawPath(path, paint);
    }

    public final void drawLowerCurve(Canvas canvas) {
        path.reset();

        RectF bounds = innerBounds;
        float w = innerWidth;
        float x = bounds.centerX();
        float y = bounds.centerY();

        PathOps.moveBelow(w, 0.1775f, y, path, x - 0.2125f * w);
        CurveHelper.lineBelow(w, 0.1775f, y, path, x - 0.44f * w);

        RectF arc2 = boundsY;
        float arcLeft = x - 0.485f * w;
        float arcTop = y + 0.095f * w;
        float arcRight = x - 0.41f * w;
        float arcBottom = y + 0.1775f * w;
        arc2.set(arcLeft, arcTop, arcRight, arcBottom);
        // 90° to 180° runs from the bottom midpoint (x-0.4475w, y+0.1775w) to the left midpoint
        // (x-0.485w, y+0.13625w), the middle curve's corner mirrored through the center.
        path.arcTo(arc2, 90.0f, 90.0f);

        float x2 = bounds.centerX();
        float y2 = bounds.centerY();
        CurveHelper.lineAbove(w, 0.175f, y2, path, x2 - 0.485f * w);
        PathHelper.finishAbove(w, 0.4625f, y2, path, x2 - 0.2125f * w);

        canvas.drawPath(path, paint);
    }
}
