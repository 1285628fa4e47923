/*
 * Draws an icon of two mirrored pairs of arrow shapes and a stem onto a Canvas, using the
 * inherited innerBounds, innerWidth, path, paint, gradient and hex color fields. drawLayerOne and
 * drawForeground both reuse drawLeftArrow, drawRightArrow and drawStem. drawOutline traces its own
 * backing shapes instead. Every shape resets the one shared path, builds it and draws it at once,
 * so shapes never pile up in the path. Each coordinate is a fraction of innerWidth offset from an
 * edge or the center of innerBounds, so the drawing scales with the view.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class CrossedArrowIcon extends IconDrawView {

    /**
     * Scratch anchor shared by the arrow and stem methods; each call overwrites it, and the (int)
     * casts drop the fraction so anchors land on whole pixels.
     */
    float x, y;
    @Override
    public final void drawLayerOne(Canvas cv) {
        RectF bounds = innerBounds;
        // The main gradient runs from a point up and to the left of center (0.35w left, 0.40w up)
        // to a point just left of and above center, with stops 0 and 1.
        initGradient(bounds.centerX() - (innerWidth * 0.35f), bounds.centerY() - (innerWidth * 0.40f), bounds.centerX() - (innerWidth * 0.05f), bounds.centerY() - (innerWidth * 0.1f), 0.0f, 1.0f);
        initAltGradient(bounds.centerX() + (innerWidth * 0.05f), bounds.centerY() + (innerWidth * 0.45f), bounds.centerX() - (innerWidth * 0.20f), bounds.centerY() + (innerWidth * 0.1f), 0.0f, 1.0f);
        paint.setStyle(Paint.Style.FILL);
        // parseColor needs colorHexAlt to be bare hex digits, because the "#" is added here; an
        // unparsable string makes it throw IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawRightArrow(cv);
        drawStem(cv);
        // Setting the shader only after the right arrow and stem keeps those two solid
        // colorHexAlt, while the left arrow takes the gradient, which overrides the plain color
        // for the fill.
        paint.setShader(gradient);
        drawLeftArrow(cv);

        // reset clears the shader and turns anti-aliasing off, so it is switched back on and later
        // layers start from plain paint.
        paint.reset();
        paint.setAntiAlias(true);
    }
    @Override
    public final void drawOutline(Canvas cv) {
        // The base shape below is filled in colorHexExtra.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        RectF bounds = innerBounds;
        Path p = path;
        p.reset();

        // Base shape: five points that are symmetric about the middle, 0.155w in from each side
        // and reaching down to 0.93w under the center.
        PathOps.startPointBelow(innerWidth, 0.64f, bounds.top, p, bounds.left + innerWidth * 0.155f);
        CurveHelper.addPointBelow(innerWidth, 0.75f, bounds.top, p, bounds.left + innerWidth * 0.155f);
        CurveHelper.addPointBelow(innerWidth, 0.93f, bounds.top, p, bounds.left + innerWidth * 0.5f);
        CurveHelper.addPointBelow(innerWidth, 0.75f, bounds.top, p, bounds.right - innerWidth * 0.155f);
        CurveHelper.addPointBelow(innerWidth, 0.64f, bounds.top, p, bounds.right - innerWidth * 0.155f);

        // draws the base shape, then switches to the main color and clears the path
        PathRenderer.applyColorAndReset(CurveHelper.drawPathAndPrefix(cv, p, paint, "#"), colorHexAlt, paint, p);

        // Left lower wing; the next block mirrors it by measuring the same fractions from the
        // right edge.
        PathOps.startPointBelow(innerWidth, 0.574f, bounds.top, p, bounds.left + innerWidth * 0.02f);
        CurveHelper.addPointBelow(innerWidth, 0.408f, bounds.top, p, bounds.left + innerWidth * 0.189f);
        CurveHelper.addPointBelow(innerWidth, 0.565f, bounds.top, p, bounds.left + innerWidth * 0.5f);
        PathHelper.finishPointBelow(innerWidth, 0.730f, bounds.top, p, bounds.left + innerWidth * 0.335f);
        // Each shape is drawn as soon as it is built, then the path is cleared so the next shape
        // starts empty.
        cv.drawPath(p, paint);
        p.reset();

        PathOps.startPointBelow(innerWidth, 0.574f, bounds.top, p, bounds.right - innerWidth * 0.02f);
        CurveHelper.addPointBelow(innerWidth, 0.408f, bounds.top, p, bounds.right - innerWidth * 0.189f);
        CurveHelper.addPointBelow(innerWidth, 0.565f, bounds.top, p, bounds.right - innerWidth * 0.5f);
        PathHelper.finishPointBelow(innerWidth, 0.732f, bounds.top, p, bounds.right - innerWidth * 0.335f);
        cv.drawPath(p, paint);
        p.reset();


        // Upper wing pair, built the same mirrored way but 0.09–0.42w below the top.
        PathOps.startPointBelow(innerWidth, 0.25f, bounds.top, p, bounds.left + innerWidth * 0.02f);
        CurveHelper.addPointBelow(innerWidth, 0.09f, bounds.top, p, bounds.left + innerWidth * 0.330f);
        CurveHelper.addPointBelow(innerWidth, 0.26f, bounds.top, p, bounds.left + innerWidth * 0.5f);
        PathHelper.finishPointBelow(innerWidth, 0.42f, bounds.top, p, bounds.left + innerWidth * 0.182f);
        cv.drawPath(p, paint);
        p.reset();

        PathOps.startPointBelow(innerWidth, 0.25f, bounds.top, p, bounds.right - innerWidth * 0.02f);
        CurveHelper.addPointBelow(innerWidth, 0.09f, bounds.top, p, bounds.right - innerWidth * 0.330f);
        CurveHelper.addPointBelow(innerWidth, 0.26f, bounds.top, p, bounds.right - innerWidth * 0.5f);
        PathHelper.finishPointBelow(innerWidth, 0.42f, bounds.top, p, bounds.right - innerWidth * 0.182f);
        cv.drawPath(p, paint);

    }


    @Override
    public final void drawForeground(Canvas cv) {
        drawLeftArrow(cv);
        drawRightArrow(cv);
        drawStem(cv);
    }

    @Override
    public final void onDraw(Canvas cv) {
        super.onDraw(cv);
        drawLayers(cv);
    }

    /**
     * Two wedges that climb to the right. For example, with left 0, right 100, top 0 and
     * innerWidth 100, the first anchor is (30, 8) and its next point has x = 30 − 28 = 2; the
     * second anchor has x = 100 − 21.5 = 78.5, truncated to 78.
     */
    public final void drawLeftArrow(Canvas cv) {
        RectF bounds = innerBounds;
        x = (int) (bounds.left + (innerWidth * 0.30f));
        y = (int) (bounds.top + (innerWidth * 0.08f));
        Path p = path;
        p.reset();
        p.moveTo(x, y);
        CurveHelper.addPointBelow(innerWidth, 0.185F, y, p, x - (innerWidth * 0.28f));
        CurveHelper.addPointBelow(innerWidth, 0.35f, y, p, x - (innerWidth * 0.085f));
        PathHelper.finishPointBelow(innerWidth, 0.17f, y, p, x + (innerWidth * 0.2f));
        cv.drawPath(p, paint);
        x = (int) (bounds.right - (innerWidth * 0.215f));
        y = (int) (bounds.top + (innerWidth * 0.43f));
        p.reset();
        p.moveTo(x, y);
        CurveHelper.addPointBelow(innerWidth, 0.175F, y, p, x - (innerWidth * 0.285F));
        CurveHelper.addPointBelow(innerWidth, 0.34f, y, p, x - (innerWidth * 0.085f));
        PathHelper.finishPointBelow(innerWidth, 0.15f, y, p, x + (innerWidth * 0.2f));
        cv.drawPath(p, paint);
    }

    /**
     * Mirror of drawLeftArrow: it uses the same fractions, with x measured from the opposite edge
     * and the horizontal offsets flipped in sign.
     */
    public final void drawRightArrow(Canvas cv) {
        RectF bounds = innerBounds;
        x = (int) (bounds.right - (innerWidth * 0.30f));
        y = (int) (bounds.top + (innerWidth * 0.08f));
        Path p = path;
        p.reset();
        p.moveTo(x, y);
        CurveHelper.addPointBelow(innerWidth, 0.185F, y, p, x + (innerWidth * 0.28f));
        CurveHelper.addPointBelow(innerWidth, 0.35f, y, p, x + (innerWidth * 0.085f));
        PathHelper.finishPointBelow(innerWidth, 0.17f, y, p, x - (innerWidth * 0.2f));
        cv.drawPath(p, paint);
        x = (int)(bounds.left + (innerWidth * 0.215f));
        y = (int)(bounds.top + (innerWidth * 0.43f));
        p.reset();
        p.moveTo(x, y);
        CurveHelper.addPointBelow(innerWidth, 0.175F, y, p, x + (innerWidth * 0.285F));
        CurveHelper.addPointBelow(innerWidth, 0.34f, y, p, x + (innerWidth * 0.085f));
        PathHelper.finishPointBelow(innerWidth, 0.15f, y, p, x - (innerWidth * 0.21f));
        cv.drawPath(p, paint);
    }

    /**
     * Stem wedge centered horizontally (right − 0.5w) and 0.35w above the bottom; its middle point
     * sits 0.268w below the anchor, and its side points sit 0.15w below at ±0.18w.
     */
    public final void drawStem(Canvas cv) {
        RectF bounds = innerBounds;
        x = (int) (bounds.right - (innerWidth * 0.5f));
        y = (int) (bounds.bottom - (innerWidth * 0.35f));
        Path p = path;
        p.reset();
        p.moveTo(x, y);
        CurveHelper.addPointBelow(innerWidth, 0.15f, y, p, x - (innerWidth * 0.18f));
        CurveHelper.addPointBelow(innerWidth, 0.268f, y, p, x);
        PathHelper.finishPointBelow(innerWidth, 0.15f, y, p, x + (innerWidth * 0.18f));
        cv.drawPath(p, paint);
    }

    public CrossedArrowIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas cv) {
        setColorIndices(34, 45);
    }
}
