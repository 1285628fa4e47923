/*
 * Draws an icon of two mirrored hooked strokes, with coordinates given as fractions of innerWidth
 * from the edges of innerBounds. The path, paint, colour strings and gradient shared by every
 * method are inherited from IconDrawView. drawOutline traces the outline pieces in the extra
 * colour, then switches to a round cap and the alternate colour for the rest. drawLayerOne fills
 * the left stroke in the alternate colour and the right stroke with a gradient, then resets the
 * paint. drawForeground redraws both strokes without setting any paint state, and onDraw runs the
 * parent's drawing before drawIcon.
 */
package app.icons;

import static app.drawing.PathHelper.capAndBuildHex;
import static app.geometry.PathOps.moveTop;
import static app.geometry.PathRenderer.strokePathWithColor;
import static com.lw.homelauncher.customkeyboard.CurveHelper.pointTop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import androidx.activity.result.DrawHelpers;

public final class CurveIcon2 extends IconDrawView {

    public CurveIcon2(Context context, IconConfig config) {
        super(context, config);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only hands a fixed pair of indices to setColorIndices; the canvas is not drawn on.
        setColorIndices(32, 45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        path.reset();
        RectF b = this.innerBounds;
        // The first outline runs along the top near the right edge and curves down to a bottom tip
        // around fraction 0.76 to 0.865, then climbs back to right − 0.43w.
        moveTop(innerWidth, 0.200f, b.top, path, b.right-0.237f*innerWidth);
        pointTop(innerWidth, 0.200f, b.top, path, b.right-0.040f*innerWidth);
        // The control x works out to right + 0.019w, slightly outside the bounds (101.9 when right
        // = 100 and w = 100), which lets the corner bulge past the edge.
        path.quadTo(b.right - 0.001f*innerWidth + 0.020f*innerWidth, b.top + 0.200f*innerWidth,
                b.right-0.020f*innerWidth, b.top + 0.270f*innerWidth);
        pointTop(innerWidth, 0.760f, b.top, path, b.right-0.245f*innerWidth);
        path.quadTo(b.right- 0.280f*innerWidth, b.top + 0.865f*innerWidth,
                b.right- 0.340f*innerWidth, b.top + 0.760f*innerWidth);
        pointTop(innerWidth, 0.590f, b.top, path, b.right- 0.430f*innerWidth);

        canvas.drawPath(path, paint);

        // This call receives the paint, the colour string and the current path. The round-cap
        // setting returned in its first argument affects every stroke drawn after it.
        strokePathWithColor(
                capAndBuildHex(paint, Paint.Cap.ROUND,"#"),
                colorHexAlt, paint, path);


        // No reset comes before this move, so whatever the path holds after the call above remains
        // part of what the next drawPath draws.
        moveTop(innerWidth, 0.200f, b.top, path, b.right-0.330f*innerWidth);
        pointTop(innerWidth, 0.200f, b.top, path, b.right-0.400f*innerWidth);
        pointTop(innerWidth, 0.830f, b.top, path, b.left + 0.282f*innerWidth);

        canvas.drawPath(path, paint);

        path.reset();
        // The last piece starts at left + 0.27w near fraction 0.83 and runs up to left + 0.025w.
        // It then goes around a corner whose control point sits at left − 0.05w (0.01w − 0.06w)
        // and ends at left + 0.435w.
        moveTop(innerWidth, 0.830f, b.top, path, b.left + 0.270f*innerWidth);
        pointTop(innerWidth, 0.300f, b.top, path, b.left + 0.025f*innerWidth);
        path.quadTo(b.left + 0.010f*innerWidth-0.060f*innerWidth,
                b.top + 0.165f*innerWidth,
                b.left + 0.120f*innerWidth,
                b.top + 0.170f*innerWidth);
        pointTop(innerWidth, 0.170f, b.top, path, b.left + 0.320f*innerWidth);
        path.quadTo(b.left + 0.437f*innerWidth,
                b.top + 0.165f*innerWidth,
                b.left + 0.435f*innerWidth,
                b.top + 0.272f*innerWidth);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs diagonally from just left of and above the center, (cx − 0.01w, cy −
        // 0.1w), to (cx + 0.35w, cy + 0.01w), with 0.4 and 1.0 as its last two arguments.
        initGradient(
                innerBounds.centerX()-0.010f*innerWidth,
                innerBounds.centerY()-0.100f*innerWidth,
                innerBounds.centerX()+0.350f*innerWidth,
                innerBounds.centerY()+0.010f*innerWidth,
                0.4f,
                1.0f);

        // FILL is set explicitly because the stroke shapes are closed outlines. Only the right
        // stroke gets the gradient; the left one uses the solid alternate colour.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#"+colorHexAlt));
        drawLeftStroke(canvas);
        paint.setShader(gradient);
        drawRightStroke(canvas);

        // Reset removes the shader and style so later drawing starts from a plain anti-aliased
        // paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The strokes are drawn with the paint exactly as the caller left it; no colour, style or
        // shader is set here.
        drawLeftStroke(canvas);
        drawRightStroke(canvas);
    }

    public final void drawLeftStroke(Canvas canvas) {
        path.reset();
        RectF b = this.innerBounds;
        // The outline starts and ends at (left + 0.37w, top + 0.165w), so the final quadTo closes
        // it back onto its starting point.
        moveTop(innerWidth, 0.165f, b.top, path, b.left + 0.370f*innerWidth);
        pointTop(innerWidth, 0.165f, b.top, path, b.left + 0.070f*innerWidth);
        path.quadTo(b.left - 0.017f*innerWidth, b.top + 0.165f*innerWidth, b.left + 0.025f*innerWidth, b.top + 0.280f*innerWidth);
        pointTop(innerWidth, 0.780f, b.top, path, b.left+0.265f*innerWidth);
        path.quadTo(b.left+0.330f*innerWidth, b.top+0.900f*innerWidth,
                b.left+0.400f*innerWidth, b.top+0.780f*innerWidth);
        // The two quadTo calls after this point form the hook's tip near left + 0.72w. From there
        // the path doubles back inside to trace the inner edge of the stroke.
        pointTop(innerWidth, 0.240f, b.top, path, b.left+0.660f*innerWidth);
        path.quadTo(b.left + 0.690f * innerWidth, b.top + 0.190f * innerWidth,
                b.left + 0.720f*innerWidth, b.top+0.160f*innerWidth);
        path.quadTo(b.left+ 0.590f*innerWidth, b.top+0.130f*innerWidth,
                b.left + 0.520f*innerWidth, b.top + 0.250f*innerWidth);
        pointTop(innerWidth, 0.630f, b.top, path, b.left+0.330f*innerWidth);
        pointTop(innerWidth, 0.310f, b.top, path, b.left+0.175f*innerWidth);
        path.quadTo(b.left + 0.150f * innerWidth, b.top + 0.275f * innerWidth,
                b.left + 0.195f*innerWidth, b.top+0.280f*innerWidth);
        pointTop(innerWidth, 0.280f, b.top, path, b.left+0.330f*innerWidth);
        path.quadTo(b.left + 0.380f * innerWidth, b.top + 0.280f * innerWidth,
                b.left + 0.420f*innerWidth, b.top+0.365f*innerWidth);
        pointTop(innerWidth, 0.237f, b.top, path, b.left+0.490f*innerWidth);
        path.quadTo(b.left + 0.440f * innerWidth, b.top + 0.165f * innerWidth,
                b.left + 0.370f*innerWidth, b.top+0.165f*innerWidth);
        canvas.drawPath(path, paint);
    }

    public final void drawRightStroke(Canvas canvas) {
        path.reset();
        RectF b = this.innerBounds;
        // Most offsets are measured from the right edge and roughly mirror drawLeftStroke. The
        // outline starts and ends at (right − 0.25w, top + 0.165w).
        moveTop(innerWidth, 0.165f, b.top, path, b.right - 0.250f*innerWidth);
        pointTop(innerWidth, 0.165f, b.top, path, b.right-0.070f*innerWidth);
        path.quadTo(b.right+0.017f*innerWidth, b.top + 0.170f*innerWidth, b.right- 0.025f*innerWidth, b.top + 0.280f*innerWidth);
        pointTop(innerWidth, 0.780f, b.top, path, b.right-0.255f*innerWidth);
        path.quadTo(b.right-0.330f*innerWidth, b.top+0.900f*innerWidth,
                b.right-0.400f*innerWidth, b.top+0.780f*innerWidth);
        // The zigzag through fractions 0.59, 0.47 and 0.63 forms the inner notch of this stroke,
        // where the left stroke uses a curve instead.
        pointTop(innerWidth, 0.590f, b.top, path, b.right-0.480f*innerWidth);
        pointTop(innerWidth, 0.470f, b.top, path, b.right-0.410f*innerWidth);
        pointTop(innerWidth, 0.630f, b.top, path, b.right-0.320f*innerWidth);
        pointTop(innerWidth, 0.310f, b.top, path, b.right-0.175f*innerWidth);
        path.quadTo(b.right-0.150f*innerWidth, b.top+ 0.275f*innerWidth,
                b.right - 0.195f*innerWidth,
                b.top + 0.280f*innerWidth);
        pointTop(innerWidth, 0.280f, b.top, path, b.right-0.325f*innerWidth);
        path.quadTo(b.right- 0.300f*innerWidth, b.top + 0.200f*innerWidth,
                b.right- 0.250f*innerWidth, b.top + 0.165f*innerWidth);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent's drawing runs first, so the icon's layers are painted on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
