/*
 * Draws an icon made of a curved body contour and a small dot, reusing the inherited path, paint,
 * boundsCopy and innerWidth fields. buildBodyPath and drawCircle set innerWidth from the rectangle
 * they receive but place points relative to innerBounds, so the rectangle only sets the scale. The
 * width of the last rectangle passed stays in innerWidth for later calls. drawLayerOne fills the
 * body through a vertical gradient and then strokes an inset copy. drawOutline strokes an inset
 * body and a baseline in two colours. drawForeground outlines the body, then fills it together
 * with the dot under the even-odd rule.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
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

public final class SymbolKeyIcon extends IconDrawView {

    public SymbolKeyIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes a fixed pair of indices to the base class; the canvas is ignored.
        setColorIndices(21, 270);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * path is not reset here, so the dot is added to whatever contours path already holds and all
     * of them are drawn; drawOutline resets path first, while drawForeground relies on the
     * addition.
     */
    public final void drawCircle(Canvas canvas, RectF rect) {
        innerWidth = rect.width();
        // For a 100-wide rect the dot has radius 3.75, centred 14.25 left of and 23.5 above the
        // centre of innerBounds.
        float pathSz = innerWidth;

        // the rect only gives the size; the circle is placed relative to innerBounds
        path.addCircle(innerBounds.centerX() - pathSz * 0.1425f,
                innerBounds.centerY() - pathSz * 0.235f, pathSz * 0.0375f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Resets path and traces one open contour of quadratic curves. It runs up the left side from
     * the lower left, across the top to the upper right, and back down the right side to centerX +
     * 0.485w, centerY + 0.48w. Nothing here closes it; drawLayerOne closes it before stroking.
     */
    public final void buildBodyPath(RectF rect) {
        innerWidth = rect.width();
        float pathSz = innerWidth;

        path.reset();
        PathRenderer.moveToBelow(pathSz, 0.48f, innerBounds.centerY(), path,
                innerBounds.centerX() - pathSz * 0.405f);
        // Each quadTo takes a control point then an end point, both as width fractions from the
        // centre of innerBounds; for width 100 this first curve ends 41 left of and 20 below the
        // centre.
        path.quadTo(innerBounds.centerX() - pathSz * 0.435f,
                innerBounds.centerY() + pathSz * 0.34f,
                innerBounds.centerX() - pathSz * 0.41f,
                innerBounds.centerY() + pathSz * 0.2f);
        path.quadTo(innerBounds.centerX() - pathSz * 0.36f,
                innerBounds.centerY() + pathSz * 0.09f,
                innerBounds.centerX() - pathSz * 0.4325f,
                innerBounds.centerY() + pathSz * 0.04f);
        path.quadTo(innerBounds.centerX() - pathSz * 0.5525f,
                innerBounds.centerY() - pathSz * 0.16f,
                innerBounds.centerX() - pathSz * 0.4325f,
                innerBounds.centerY() - pathSz * 0.32f);
        path.quadTo(innerBounds.centerX() - pathSz * 0.28f,
                innerBounds.centerY() - pathSz * 0.4775f,
                innerBounds.centerX() - pathSz * 0.1f,
                innerBounds.centerY() - pathSz * 0.41f);
        path.quadTo(innerBounds.centerX() + pathSz * 0.02f,
                innerBounds.centerY() - pathSz * 0.32f,
                innerBounds.centerX() + pathSz * 0.1f,
                innerBounds.centerY() - pathSz * 0.3975f);
        path.quadTo(innerBounds.centerX() + pathSz * 0.29f,
                innerBounds.centerY() - pathSz * 0.495f,
                innerBounds.centerX() + pathSz * 0.49f,
                innerBounds.centerY() - pathSz * 0.48f);
        CurveHelper.lineToAbove(pathSz, 0.47f, innerBounds.centerY(), path,
                innerBounds.centerX() + pathSz * 0.49f);
        path.quadTo(innerBounds.centerX() + pathSz * 0.29f,
                innerBounds.centerY() - pathSz * 0.42f,
                innerBounds.centerX() + pathSz * 0.08f,
                innerBounds.centerY() - pathSz * 0.25f);
        path.quadTo(innerBounds.centerX() + pathSz * 0.06f,
                innerBounds.centerY() - pathSz * 0.21f,
                innerBounds.centerX() + pathSz * 0.09f,
                innerBounds.centerY() - pathSz * 0.17f);
        path.quadTo(innerBounds.centerX() + pathSz * 0.35f,
                innerBounds.centerY() - pathSz * 0.09f,
                innerBounds.centerX() + pathSz * 0.45f,
                innerBounds.centerY() + pathSz * 0.17f);
        path.quadTo(innerBounds.centerX() + pathSz * 0.5f,
                innerBounds.centerY() + pathSz * 0.3f,
                innerBounds.centerX() + pathSz * 0.485f,
                innerBounds.centerY() + pathSz * 0.48f);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // Left, right and bottom are inset by half the stroke width, while the top moves down by
        // half of innerWidth. buildBodyPath reads only the width, so for innerWidth 100 and
        // strokeWidth 4 the body is laid out at width 96.
        boundsCopy.set(innerBounds.left + strokeWidth / 2,
                innerBounds.top + innerWidth / 2,
                innerBounds.right - strokeWidth / 2,
                innerBounds.bottom - strokeWidth / 2);
        buildBodyPath(boundsCopy);

        // The body path goes to the canvas through this helper, and colorHexExtra is then given to
        // setPaintColor for the baseline below.
        DrawHelpers.setPaintColor(CurveHelper.drawAndBeginColor(canvas, path, paint, "#"), colorHexExtra, paint);

        innerWidth = boundsCopy.width();
        float pathSz = innerWidth;
        path.reset();
        // Horizontal baseline 0.46 of the inset width below centre, running from centerX + 0.415w
        // to centerX - 0.325w.
        PathRenderer.moveToBelow(pathSz, 0.46f, innerBounds.centerY(), path,
                innerBounds.centerX() + pathSz * 0.415f);
        CurveHelper.lineToBelow(pathSz, 0.46f, innerBounds.centerY(), path,
                innerBounds.centerX() - pathSz * 0.325f);

        canvas.drawPath(path, paint);
        // The dot is filled rather than stroked, and path is reset so the baseline is not filled
        // with it; innerWidth keeps the inset width after this method returns.
        paint.setStyle(Paint.Style.FILL);
        path.reset();

        drawCircle(canvas, boundsCopy);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rect = innerBounds;

        // Vertical gradient spanning 0.2 of the width above and below centre.
        initGradient(rect.centerX(), rect.centerY() - innerWidth * 0.2f,
                rect.centerX(), rect.centerY() + innerWidth * 0.2f, 0f, 1f);
        paint.setShader(gradient);

        buildBodyPath(rect);

        // The body is drawn while the gradient shader set above is active, and colorHexAlt is
        // passed to the paint before the dot is drawn.
        PathOps.applyColor(PathHelper.drawWithModeAndBeginColor(canvas, path, paint, true, "#"),
                colorHexAlt, paint, path);

        drawCircle(canvas, rect);

        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 3% of the width that buildBodyPath(rect) stored. For width 100 it is 3,
        // and insetting each side by 1.5 keeps the stroke inside rect, so the stroked copy is
        // built at width 97.
        halfWidth = innerWidth * 0.03f;
        paint.setStrokeWidth(halfWidth);
        boundsCopy.set(rect.left + halfWidth / 2,
                rect.top + halfWidth / 2,
                rect.right - halfWidth / 2,
                rect.bottom - halfWidth / 2);

        buildBodyPath(boundsCopy);
        // Closing joins the lower-right end back to the lower-left start, so the stroked outline
        // has no gap along the bottom.
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        RectF rect = innerBounds;
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a one-pixel hairline regardless of canvas scale.
        paint.setStrokeWidth(0f);

        buildBodyPath(rect);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // path.reset keeps the fill type, so every later use of path also fills even-odd until the
        // type is set again.
        path.setFillType(Path.FillType.EVEN_ODD);

        drawCircle(canvas, rect);
    }
}
