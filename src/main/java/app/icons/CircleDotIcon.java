/*
 * Draws an icon made of an upper outline, two curved lower bands and a small circle, all placed as
 * fractions of innerWidth measured from the edges or center of innerBounds, so the shape scales
 * with the view. Every method rebuilds the one shared path and draws with the one shared paint,
 * both inherited from IconDrawView along with the bounds, width, colour strings and gradients.
 * drawLayerOne builds both gradients before using them and resets the paint afterwards, so the
 * shader it sets does not carry over into later drawing. drawForeground draws the same shapes but
 * sets no colour or shader itself. onDraw runs the parent's drawing before drawIcon.
 */
package app.icons;

import static app.drawing.PathHelper.curveBottom;
import static app.geometry.PathOps.moveBottom;
import static app.geometry.PathOps.moveTop;
import static com.lw.homelauncher.customkeyboard.CurveHelper.drawPathAndBuildHex;
import static com.lw.homelauncher.customkeyboard.CurveHelper.pointBottom;
import static com.lw.homelauncher.customkeyboard.CurveHelper.pointTop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import androidx.activity.result.DrawHelpers;

public final class CircleDotIcon extends IconDrawView {
    public CircleDotIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only passes a fixed pair of indices to setColorIndices; nothing is drawn on the canvas
        // here.
        setColorIndices(23,90);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // A fresh "#" builder is passed each time, so the alternate colour string is combined with
        // a new prefix on every call.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // The first subpath runs along the top from just past the right edge (right + 0.015w) to
        // left + 0.42w. A quadratic corner then turns it down to left + 0.36w.
        path.reset();
        moveTop(innerWidth, 0.070f, innerBounds.top, path, innerBounds.right + 0.015f * innerWidth);
        pointTop(innerWidth, 0.070f, innerBounds.top, path, innerBounds.left + 0.420f * innerWidth);
        path.quadTo(innerBounds.left + 0.355f * innerWidth, innerBounds.top + 0.065f * innerWidth, innerBounds.left + 0.360f * innerWidth, innerBounds.top + 0.140f * innerWidth);
        pointTop(innerWidth, 0.440f, innerBounds.top, path, innerBounds.left + 0.360f * innerWidth);

        // Both strokes above are drawn with whatever style the paint has on entry; the style only
        // changes to FILL further down.
        canvas.drawPath(path, paint);

        path.reset();
        // Both points share the x left + 0.36w, so this is a vertical segment near the bottom
        // between the fractions 0.245 and 0.047.
        moveBottom(innerWidth, 0.245f, innerBounds.bottom, path, innerBounds.left + 0.360f * innerWidth);
        pointBottom(innerWidth, 0.047f, innerBounds.bottom, path, innerBounds.left + 0.360f * innerWidth);

        canvas.drawPath(path, paint);

        // From here until the style goes back to STROKE, the band shapes are filled rather than
        // outlined.
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        // The band starts at left − 0.02w, just outside the bounds, runs right to about left +
        // 0.54w, then curveBottom brings it back to the same x, closing a crescent-like region.
        moveBottom(innerWidth, 0.103f, innerBounds.bottom, path, innerBounds.left - 0.020f * innerWidth);
        pointBottom(innerWidth, 0.402f, innerBounds.bottom, path, innerBounds.left + 0.540f * innerWidth);
        pointBottom(innerWidth, 0.435f, innerBounds.bottom, path, innerBounds.left + 0.520f * innerWidth);
        curveBottom(innerWidth, 0.232f, innerBounds.bottom, path, innerBounds.left - 0.020f * innerWidth);

        canvas.drawPath(path, paint);

        // The second band repeats the pattern lower down (fractions 0.282 to 0.544). This path is
        // handed only to drawPathAndBuildHex, which takes the place of a drawPath call, before the
        // path is reset.
        path.reset();
        moveBottom(innerWidth, 0.282f, innerBounds.bottom, path, innerBounds.left - 0.020f * innerWidth);
        pointBottom(innerWidth, 0.486f, innerBounds.bottom, path, innerBounds.left + 0.508f * innerWidth);
        pointBottom(innerWidth, 0.544f, innerBounds.bottom, path, innerBounds.left + 0.510f * innerWidth);
        curveBottom(innerWidth, 0.420f, innerBounds.bottom, path, innerBounds.left - 0.020f * innerWidth);

        // The helper's result takes the place of the "#" builder that was used at the start of
        // this method, so the extra colour is set only after the band path has been passed in.
        DrawHelpers.setPaintColor(drawPathAndBuildHex(canvas, path, paint, "#"), colorHexExtra, paint);
        // The style returns to STROKE so the circle is outlined. With the bounds at 0..100 (w =
        // 100), its center is at (68.5, 50) and its radius is 10.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        // Small circle
        canvas.drawCircle(innerBounds.right - 0.315f * innerWidth, innerBounds.top + 0.500f*innerWidth, 0.100f * innerWidth, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Both gradients run horizontally through the center line. With centerX = 50 and w = 100,
        // the alternate one spans x 50→5 and the main one x 60→90, both with stop arguments 0 and
        // 1.
        initAltGradient(
                innerBounds.centerX(),
                innerBounds.centerY(),
                innerBounds.centerX() - 0.450f*innerWidth,
                innerBounds.centerY(),
                0.0f,
                1.0f);
        initGradient(
                innerBounds.centerX()+0.100f*innerWidth,
                innerBounds.centerY(),
                innerBounds.centerX() + 0.400f*innerWidth,
                innerBounds.centerY(),
                0.0f,
                1.0f);

        // The solid alternate colour applies only to the upper stroke; the lower strokes and the
        // circle are shaded by the shaders set after it.
        paint.setColor(Color.parseColor("#"+colorHexAlt));
        drawUpperStroke(canvas);
        paint.setShader(gradientAlt);
        drawLowerStroke(canvas);
        paint.setShader(gradient);
        canvas.drawCircle(innerBounds.centerX() + 0.166f * innerWidth, innerBounds.centerY() + 0.027f*innerWidth, 0.115f * innerWidth, paint);

        // Reset clears the shader, so later drawing does not inherit the gradient. Anti-aliasing
        // is then turned back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The paint is used exactly as the caller left it. The circle's center and radius must
        // stay in step with the copy in drawLayerOne, or the two layers will not line up.
        drawUpperStroke(canvas);
        drawLowerStroke(canvas);
        canvas.drawCircle(innerBounds.centerX() + 0.166f * innerWidth, innerBounds.centerY() + 0.027f*innerWidth, 0.115f * innerWidth, paint);
    }

    /**
     * Two subpaths form the upper stroke: an outline across the top and a short piece near the
     * bottom, each drawn separately.
     */
    public final void drawUpperStroke(Canvas canvas) {
        path.reset();
        moveTop(innerWidth, 0.100f, innerBounds.top, path, innerBounds.left + 0.270f * innerWidth);
        pointTop(innerWidth, 0.500f, innerBounds.top, path, innerBounds.left + 0.270f * innerWidth);
        pointTop(innerWidth, 0.450f, innerBounds.top, path, innerBounds.left + 0.450f * innerWidth);
        pointTop(innerWidth, 0.220f, innerBounds.top, path, innerBounds.left + 0.450f * innerWidth);
        pointTop(innerWidth, 0.220f, innerBounds.top, path, innerBounds.right - 0.010f * innerWidth);
        pointTop(innerWidth, 0.100f, innerBounds.top, path, innerBounds.right - 0.010f * innerWidth);
        // The two quadratic curves round the top-right and top-left corners. The last one ends at
        // x = left + 0.27w, y = top + 0.1w, which are the x and fraction the subpath started with.
        path.quadTo(innerBounds.right - 0.010f * innerWidth, innerBounds.top + 0.040f * innerWidth, innerBounds.right - 0.100f * innerWidth, innerBounds.top + 0.040f * innerWidth);
        pointTop(innerWidth, 0.040f, innerBounds.top, path, innerBounds.right - 0.650f * innerWidth);
        path.quadTo(innerBounds.left + 0.270f * innerWidth, innerBounds.top + 0.040f * innerWidth, innerBounds.left + 0.270f * innerWidth, innerBounds.top + 0.100f*innerWidth);

        canvas.drawPath(path, paint);

        path.reset();
        // This subpath goes from left + 0.27w to left + 0.45w, and curveBottom returns it to the
        // fraction 0.040 near the bottom edge.
        moveBottom(innerWidth, 0.040f, innerBounds.bottom, path, innerBounds.left + 0.270f * innerWidth);
        pointBottom(innerWidth, 0.190f, innerBounds.bottom, path, innerBounds.left + 0.270f * innerWidth);
        pointBottom(innerWidth, 0.280f, innerBounds.bottom, path, innerBounds.left + 0.450f * innerWidth);
        curveBottom(innerWidth, 0.040f, innerBounds.bottom, path, innerBounds.left + 0.450f * innerWidth);

        canvas.drawPath(path, paint);
    }

    public final void drawLowerStroke(Canvas canvas) {
        path.reset();
        // Each band starts about halfway across (left + 0.51w to 0.54w), steps out to the left
        // edge, and comes back via curveBottom. The second band sits lower (fractions 0.415 to
        // 0.09) than the first (0.52 to 0.26).
        moveBottom(innerWidth, 0.520f, innerBounds.bottom, path, innerBounds.left + 0.510f * innerWidth);
        pointBottom(innerWidth, 0.400f, innerBounds.bottom, path, innerBounds.left);
        pointBottom(innerWidth, 0.260f, innerBounds.bottom, path, innerBounds.left);
        curveBottom(innerWidth, 0.460f, innerBounds.bottom, path, innerBounds.left + 0.510f * innerWidth);

        canvas.drawPath(path, paint);

        path.reset();
        moveBottom(innerWidth, 0.415f, innerBounds.bottom, path, innerBounds.left + 0.515f * innerWidth);
        pointBottom(innerWidth, 0.220f, innerBounds.bottom, path, innerBounds.left);
        pointBottom(innerWidth, 0.090f, innerBounds.bottom, path, innerBounds.left);
        curveBottom(innerWidth, 0.375f, innerBounds.bottom, path, innerBounds.left + 0.540f * innerWidth);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent draws first, so anything it paints ends up underneath this icon's shapes.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
