/*
 * Draws an icon around one closed, mirror-symmetric outline that drawBowlPath can trace inside any
 * rectangle. drawLayerOne fills it with a gradient, drawForeground draws it in the current paint,
 * and drawOutline draws it shrunk inside two coloured arcs. drawBowlPath scales every point by the
 * rectangle's width, measured from its left, right and top edges. It also writes that width into
 * the inherited innerWidth, so after drawOutline innerWidth holds the inset rectangle's width.
 * arcBounds is the only state this class adds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class RefreshGlyphDrawable extends IconDrawView {
    /**
     * Reused for the outline arcs, so drawOutline allocates no rectangle per frame.
     */
    final RectF arcBounds = new RectF();

    public RefreshGlyphDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        float startX = bounds.centerX() - innerWidth * 0.50F;
        float startY = bounds.centerY();
        float endX = bounds.centerX() + innerWidth * 0.40F;
        float endY = bounds.centerY();
        // The gradient spans from half the width left of centre to 0.4 right; centre 50 and width
        // 100 give x 0 to 90.
        initGradient(startX, startY, endX, endY, 0.5F, 1F);
        paint.setShader(gradient);
        drawBowlPath(canvas, bounds);
        // reset clears the gradient shader, so later drawing with this paint starts from plain
        // anti-aliased defaults.
        paint.reset();
        paint.setAntiAlias(true);
    }

    public final void drawBowlPath(Canvas canvas, RectF rectF) {
        // The shared innerWidth is overwritten with this rectangle's width, and code that reads it
        // afterwards sees this value.
        innerWidth = rectF.width();
        path.reset();
        // Left-side points use left + k·w and right-side points use right - k·w with the same k,
        // so the outline is symmetric in any rectangle; y offsets also use the width, so the
        // rectangle's height never affects the shape.
        PathOps.moveToScaled(innerWidth, 0.920f, rectF.top, path, rectF.left + innerWidth * 0.020f);
        path.quadTo(rectF.left + innerWidth * 0.010f, rectF.top + innerWidth * 0.280f, rectF.left + innerWidth * 0.230f, rectF.top + innerWidth * 0.092f);
        path.quadTo(rectF.left + innerWidth * 0.280f, rectF.top + innerWidth * 0.070f, rectF.left + innerWidth * 0.310f, rectF.top + innerWidth * 0.080f);
        // The outer edge dips to the middle at 0.36·width below the top, forming the notch between
        // the two humps.
        path.quadTo(rectF.left + innerWidth * 0.420f, rectF.top + innerWidth * 0.100f, rectF.left + innerWidth * 0.500f, rectF.top + innerWidth * 0.360f);
        path.quadTo(rectF.right - innerWidth * 0.420f, rectF.top + innerWidth * 0.100f, rectF.right - innerWidth * 0.310f, rectF.top + innerWidth * 0.080f);
        path.quadTo(rectF.right - innerWidth * 0.280f, rectF.top + innerWidth * 0.070f, rectF.right - innerWidth * 0.230f, rectF.top + innerWidth * 0.092f);
        path.quadTo(rectF.right - innerWidth * 0.010f, rectF.top + innerWidth * 0.280f, rectF.right - innerWidth * 0.010f, rectF.top + innerWidth * 0.920f);
        // From here the path returns along the inner edge, right to left, about 0.12 of the width
        // inside the outer edge at the sides.
        CurveHelper.curveToScaled(innerWidth, 0.920f, rectF.top, path, rectF.right - innerWidth * 0.120f);
        CurveHelper.curveToScaled(innerWidth, 0.830f, rectF.top, path, rectF.right - innerWidth * 0.120f);
        path.quadTo(rectF.right - innerWidth * 0.120f, rectF.top + innerWidth * 0.300f, rectF.right - innerWidth * 0.260f, rectF.top + innerWidth * 0.140f);
        path.quadTo(rectF.right - innerWidth * 0.285f, rectF.top + innerWidth * 0.120f, rectF.right - innerWidth * 0.310f, rectF.top + innerWidth * 0.140f);
        path.quadTo(rectF.right - innerWidth * 0.450f, rectF.top + innerWidth * 0.300f, rectF.right - innerWidth * 0.440f, rectF.top + innerWidth * 0.800f);
        CurveHelper.curveToScaled(innerWidth, 0.850f, rectF.top, path, rectF.right - innerWidth * 0.440f);
        CurveHelper.curveToScaled(innerWidth, 0.850f, rectF.top, path, rectF.right - innerWidth * 0.550f);
        path.quadTo(rectF.left + innerWidth * 0.450f, rectF.top + innerWidth * 0.300f, rectF.left + innerWidth * 0.310f, rectF.top + innerWidth * 0.150f);
        path.quadTo(rectF.left + innerWidth * 0.285f, rectF.top + innerWidth * 0.120f, rectF.left + innerWidth * 0.260f, rectF.top + innerWidth * 0.140f);
        path.quadTo(rectF.left + innerWidth * 0.125f, rectF.top + innerWidth * 0.300f, rectF.left + innerWidth * 0.120f, rectF.top + innerWidth * 0.830f);
        // The helper closes the contour back at the bottom-left start, 0.92·width below the top.
        PathHelper.lineToBelowAndClose(innerWidth, 0.920f, rectF.top, path, rectF.left + innerWidth * 0.120f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawBowlPath(canvas, innerBounds);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF bounds = innerBounds;
        // The arcs use the full innerBounds, while the filled outline is drawn in a smaller
        // rectangle below.
        arcBounds.set(
                bounds.left,
                bounds.top,
                bounds.right,
                bounds.bottom
        );
        StringBuilder builder = PaintFactory.applyStyle(paint, Paint.Style.STROKE, "#");
        DrawHelpers.setPaintColor(builder, colorHexAlt, paint);
        // Android angles start at 3 o'clock and run clockwise, so this arc covers three quarters
        // of the circle in the alt colour.
        canvas.drawArc(arcBounds, 0f, 270f, false, paint);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        // A negative sweep runs counter-clockwise from -10 to -80 degrees, inside the quarter the
        // first arc leaves open, in the extra colour.
        canvas.drawArc(arcBounds, -10f, -70f, false, paint);
        PathHelper.applyStyleAndColor(paint, Paint.Style.FILL, "#", colorHexAlt);
        // Each edge is pulled inward by an amount worked out from strokeWidth with 9 and 2, so the
        // filled outline is redrawn in a smaller rectangle than the arcs.
        boundsCopy.set(PathHelper.insetFrom(strokeWidth, 9.0f, 2.0f, bounds.left), PathHelper.insetFrom(strokeWidth, 9.0f, 2.0f, bounds.top), DrawHelpers.subtractScaled(strokeWidth, 9.0f, 2.0f, bounds.right), DrawHelpers.subtractScaled(strokeWidth, 9.0f, 2.0f, bounds.bottom));
        drawBowlPath(canvas, boundsCopy);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes 15 and 45 to setColorIndices; the canvas argument is not used.
        setColorIndices(15, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing is done first, so drawIcon's output lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
