/*
 * Draws a scalable icon on a canvas: a rounded square frame with a notch in its lower edge, three
 * circles in the upper half and a shouldered shape beneath them. Coordinates are innerBounds edges
 * plus fractions of innerWidth, so the drawing scales with that width. drawBody builds the frame
 * and lower shape, and both drawLayerOne (gradient-shaded circles) and drawForeground (solid
 * circles appended to the same path) reuse it, while drawOutline traces a slightly larger frame
 * and circle set. All methods share the inherited path and paint, resetting or restyling them as
 * they go, so each depends on what the previous call left behind.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class FaceIcon6 extends IconDrawView {

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes two fixed indices to the inherited colour setup; the canvas argument is not used
        // here.
        setColorIndices(9,45);
    }

    public FaceIcon6(Context context,IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first so the icon is painted on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF r = innerBounds;
        // The main gradient runs vertically from 0.2 to 0.4 of innerWidth below the top, matching
        // the centre circle's span of about 0.204 to 0.396 (0.3 ± 0.0959).
        initGradient(r.centerX(), r.top + innerWidth * 0.2f, r.centerX(), r.top + innerWidth * 0.4f, 0, 1);
        // The alternate gradient spans 0.3 to 0.45, close to the side circles' span of 0.298 to
        // 0.448 (0.373 ± 0.075).
        initAltGradient(r.centerX(), r.top + innerWidth * 0.3f, r.centerX(), r.top + innerWidth * 0.45f, 0, 1);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBody(canvas);

        // drawBody leaves its frame and shape contours in path, so without this reset they would
        // be shaded with the gradient as well.
        path.reset();
        path.addCircle(r.left + innerWidth * 0.5f, r.top + innerWidth * 0.3f, innerWidth * 0.0959f, Path.Direction.CW);
        paint.setShader(gradient);
        canvas.drawPath(path, paint);

        path.reset();
        path.addCircle(r.left + innerWidth * 0.275f, r.top + innerWidth * 0.373f, innerWidth * 0.075f, Path.Direction.CW);
        path.addCircle(r.left + innerWidth * 0.725f, r.top + innerWidth * 0.375f, innerWidth * 0.075f, Path.Direction.CW);
        // Both side circles share one path so a single draw call shades them with the alternate
        // gradient.
        paint.setShader(gradientAlt);
        canvas.drawPath(path, paint);
        // Clears the shader so it does not carry into later drawing; reset also turns
        // anti-aliasing off, hence it is enabled again.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Outer contour from 0.01 to 0.99 with quad-curved corners and a notch in its bottom edge
        // between 0.55 and 0.775 that rises to 0.82.
        path.reset();
        RectF r = innerBounds;
        PathOps.moveTo(innerWidth, 0.01f, r.top, path, r.left + innerWidth * 0.15f);
        CurveHelper.lineTo(innerWidth, 0.01f, r.top, path, r.left + innerWidth * 0.85f);
        path.quadTo(r.left + innerWidth * 0.98f, r.top + innerWidth * 0.02f, r.left + innerWidth * 0.99f, r.top + innerWidth * 0.15f);
        CurveHelper.lineTo(innerWidth, 0.85f, r.top, path, r.left + innerWidth * 0.99f);
        path.quadTo(r.left + innerWidth * 0.98f, r.top + innerWidth * 0.98f, r.left + innerWidth * 0.85f, r.top + innerWidth * 0.99f);
        CurveHelper.lineTo(innerWidth, 0.99f, r.top, path, r.left + innerWidth * 0.775f);
        CurveHelper.lineTo(innerWidth, 0.82f, r.top, path, r.left + innerWidth * 0.775f);
        CurveHelper.lineTo(innerWidth, 0.82f, r.top, path, r.left + innerWidth * 0.55f);
        CurveHelper.lineTo(innerWidth, 0.99f, r.top, path, r.left + innerWidth * 0.55f);
        CurveHelper.lineTo(innerWidth, 0.99f, r.top, path, r.left + innerWidth * 0.15f);
        path.quadTo(r.left + innerWidth * 0.02f, r.top + innerWidth * 0.98f, r.left + innerWidth * 0.01f, r.top + innerWidth * 0.85f);
        CurveHelper.lineTo(innerWidth, 0.15f, r.top, path, r.left + innerWidth * 0.01f);
        path.quadTo(r.left + innerWidth * 0.02f, r.top + innerWidth * 0.02f, r.left + innerWidth * 0.15f, r.top + innerWidth * 0.01f);

        // The returned value becomes the x of the top circle, and the paint state left by these
        // calls styles all three circles.
        float centerX = PathHelper.alignX(CurveHelper.strokePath(canvas, path, paint, "#"), colorHexExtra, paint, r);
        // These circles (radii 0.08 and 0.06) are smaller than the filled ones (0.0959 and 0.075).
        canvas.drawCircle(centerX, r.top + innerWidth * 0.285f, innerWidth * 0.08f, paint);
        canvas.drawCircle(r.centerX() - innerWidth * 0.235f, r.top + innerWidth * 0.36f, innerWidth * 0.06f, paint);
        canvas.drawCircle(r.centerX() + innerWidth * 0.235f, r.top + innerWidth * 0.36f, innerWidth * 0.06f, paint);

        // Zero width with fill style makes the following shape a solid area rather than a stroke.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        // Flat base at 0.69, sides 0.145 in from each edge, small quad shoulders peaking near
        // 0.47, and a cubic top between x 0.33 and right minus 0.33 whose control points at 0.40
        // lift it above its 0.58 endpoints.
        PathOps.moveTo(innerWidth, 0.69f, r.top, path, r.right - innerWidth * 0.145f);
        CurveHelper.lineTo(innerWidth, 0.69f, r.top, path, r.left + innerWidth * 0.145f);
        CurveHelper.lineTo(innerWidth, 0.57f, r.top, path, r.left + innerWidth * 0.145f);
        path.quadTo(r.left + innerWidth * 0.21f, r.top + innerWidth * 0.47f, r.left + innerWidth * 0.33f, r.top + innerWidth * 0.5f);
        path.quadTo(r.left + innerWidth * 0.31f, r.top + innerWidth * 0.54f, r.left + innerWidth * 0.31f, r.top + innerWidth * 0.57f);
        CurveHelper.lineTo(innerWidth, 0.58f, r.top, path, r.left + innerWidth * 0.33f);
        path.cubicTo(r.left + innerWidth * 0.38f, r.top + innerWidth * 0.40f, r.right - innerWidth * 0.38f, r.top + innerWidth * 0.40f, r.right - innerWidth * 0.33f, r.top + innerWidth * 0.58f);
        CurveHelper.lineTo(innerWidth, 0.57f, r.top, path, r.right - innerWidth * 0.31f);
        path.quadTo(r.right - innerWidth * 0.31f, r.top + innerWidth * 0.54f, r.right - innerWidth * 0.33f, r.top + innerWidth * 0.5f);
        path.quadTo(r.right - innerWidth * 0.21f, r.top + innerWidth * 0.47f, r.right - innerWidth * 0.145f, r.top + innerWidth * 0.57f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // path still holds drawBody's even-odd contours and is not reset, so the circles are
        // appended to it. Each circle lies inside the frame's hole and clear of the lower shape
        // (centre circle ends at 0.396, the arc's oval starts at 0.45), so a point in it crosses
        // three boundaries, an odd count, and is filled.
        drawBody(canvas);
        RectF r = innerBounds;
        path.addCircle(r.left + innerWidth * 0.275f, r.top + innerWidth * 0.373f, innerWidth * 0.075f, Path.Direction.CW);
        path.addCircle(r.left + innerWidth * 0.5f, r.top + innerWidth * 0.3f, innerWidth * 0.0959f, Path.Direction.CW);
        path.addCircle(r.left + innerWidth * 0.725f, r.top + innerWidth * 0.375f, innerWidth * 0.075f, Path.Direction.CW);
        // The body contours are filled again together with the circles.
        canvas.drawPath(path, paint);
    }

    public final void drawBody(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        RectF r = innerBounds;
        // Outer boundary: the full inner bounds with corner radius 0.15 of innerWidth.
        path.addRoundRect(r.left, r.top, r.right, r.bottom, innerWidth * 0.15f, innerWidth * 0.15f, Path.Direction.CW);

        // Inner contour from 0.1 to 0.9 with its own notch between 0.55 and 0.8 rising to 0.8,
        // leaving a frame 0.1 of innerWidth thick.
        PathOps.moveTo(innerWidth, 0.1f, r.top, path, r.left + innerWidth * 0.15f);
        CurveHelper.lineTo(innerWidth, 0.1f, r.top, path, r.left + innerWidth * 0.85f);
        path.quadTo(r.left + innerWidth * 0.9f, r.top + innerWidth * 0.11f, r.left + innerWidth * 0.9f, r.top + innerWidth * 0.15f);
        CurveHelper.lineTo(innerWidth, 0.85f, r.top, path, r.left + innerWidth * 0.9f);
        path.quadTo(r.left + innerWidth * 0.89f, r.top + innerWidth * 0.89f, r.left + innerWidth * 0.85f, r.top + innerWidth * 0.9f);
        CurveHelper.lineTo(innerWidth, 0.9f, r.top, path, r.left + innerWidth * 0.8f);
        CurveHelper.lineTo(innerWidth, 0.8f, r.top, path, r.left + innerWidth * 0.8f);
        CurveHelper.lineTo(innerWidth, 0.8f, r.top, path, r.left + innerWidth * 0.55f);
        CurveHelper.lineTo(innerWidth, 0.9f, r.top, path, r.left + innerWidth * 0.55f);
        CurveHelper.lineTo(innerWidth, 0.9f, r.top, path, r.left + innerWidth * 0.15f);
        path.quadTo(r.left + innerWidth * 0.11f, r.top + innerWidth * 0.89f, r.left + innerWidth * 0.10f, r.top + innerWidth * 0.85f);
        CurveHelper.lineTo(innerWidth, 0.15f, r.top, path, r.left + innerWidth * 0.1f);
        path.quadTo(r.left + innerWidth * 0.11f, r.top + innerWidth * 0.11f, r.left + innerWidth * 0.15f, r.top + innerWidth * 0.1f);
        // With even-odd filling, a point inside both the rectangle and the inner contour crosses
        // two boundaries and stays empty, which produces the ring; the lower shape, nested in the
        // hole, crosses three and is filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);

        // Lower shape: base at 0.7, sides at 0.149 and 0.85, shoulders curving up toward a central
        // arc.
        PathOps.moveTo(innerWidth, 0.7f, r.top, path, r.left + innerWidth * 0.149f);
        CurveHelper.lineTo(innerWidth, 0.58f, r.top, path, r.left + innerWidth * 0.149f);
        path.quadTo(r.left + innerWidth * 0.18f, r.top + innerWidth * 0.51f, r.left + innerWidth * 0.26f, r.top + innerWidth * 0.485f);
        path.quadTo(r.left + innerWidth * 0.30f, r.top + innerWidth * 0.48f, r.left + innerWidth * 0.35f, r.top + innerWidth * 0.5f);
        path.quadTo(r.left + innerWidth * 0.33f, r.top + innerWidth * 0.52f, r.left + innerWidth * 0.325f, r.top + innerWidth * 0.57f);
        // The oval spans x 0.33 to 0.67 and y 0.45 to 0.73 (centre 0.5, 0.59); the arc starts at
        // 188°, just above its left end, and sweeps 163° clockwise to 351°, just above its right
        // end, tracing the top. forceMoveTo is false, so a line joins it from the previous point
        // (0.325, 0.57).
        path.arcTo(r.left + innerWidth * 0.33f, r.top + innerWidth * 0.45f, r.left + innerWidth * 0.67f, r.top + innerWidth * 0.73f, 188, 163, false);
        CurveHelper.lineTo(innerWidth, 0.568f, r.top, path, r.left + innerWidth * 0.678f);
        path.quadTo(r.left + innerWidth * 0.68f, r.top + innerWidth * 0.54f, r.left + innerWidth * 0.65f, r.top + innerWidth * 0.5f);
        path.quadTo(r.left + innerWidth * 0.68f, r.top + innerWidth * 0.48f, r.left + innerWidth * 0.73f, r.top + innerWidth * 0.485f);
        path.quadTo(r.left + innerWidth * 0.83f, r.top + innerWidth * 0.51f, r.left + innerWidth * 0.85f, r.top + innerWidth * 0.58f);
        // Brings the right side down to the 0.7 base so the shape ends level with where it began.
        PathHelper.cornerTo(innerWidth, 0.7f, r.top, path, r.left + innerWidth * 0.85f);
        canvas.drawPath(path, paint);
    }
}
