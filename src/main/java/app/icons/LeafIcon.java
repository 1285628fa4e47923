/*
 * Draws two closed shapes that share a vertex, in three variants: the upper shape in solid colour
 * with the lower one in a gradient, a two-colour outline of two angular strokes, and a foreground
 * drawing both shapes with the current paint. drawUpperEdge sets anchorX and anchorY from
 * innerBounds' centre and drawLowerEdge reads them without setting them, so it must run after
 * drawUpperEdge or drawLayerOne; all methods reuse the inherited path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class LeafIcon extends IconDrawView {
    /**
     * Centre of innerBounds; stale if innerBounds changes between drawUpperEdge and drawLowerEdge.
     */
    private float anchorX, anchorY;

    public LeafIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        anchorX = innerBounds.centerX();
        anchorY = innerBounds.centerY();
        // The gradient starts at anchor + (0.012, 0.423)·innerWidth, the vertex where
        // drawLowerEdge begins, and ends at anchor + (0.466, −0.450)·innerWidth, where its quad
        // ends; for innerWidth 100 that is 1.2 right/42.3 below the centre to 46.6 right/45 above.
        initGradient(
                anchorX + innerWidth * 0.012f,
                anchorY + innerWidth * 0.423f,
                anchorX + innerWidth * 0.466f,
                anchorY - innerWidth * 0.450f,
                0.0f,
                0.7f
        );
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // The shader is only attached after this call, so the upper shape uses the plain
        // colorHexAlt colour.
        drawUpperEdge(canvas);
        paint.setShader(gradient);
        drawLowerEdge(canvas);
        // Dropping the shader keeps the gradient out of later draws; reset also clears
        // anti-aliasing, so it is set again.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(0, 180);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStrokeJoin(Paint.Join.ROUND);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        // The first stroke visits six points with x at 0.640, 0.500, 0.165, 0.010, 0.335 and 0.370
        // of innerWidth from the left.
        PathOps.moveToBelow(
                innerWidth,
                0.365f,
                innerBounds.top,
                path,
                innerBounds.left + innerWidth * 0.640f
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.150f,
                innerBounds.top,
                path,
                innerBounds.left + innerWidth * 0.500f
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.275f,
                innerBounds.top,
                path,
                innerBounds.left + innerWidth * 0.165f
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.055f,
                innerBounds.bottom,
                path,
                innerBounds.left + innerWidth * 0.010f
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.410f,
                innerBounds.bottom,
                path,
                innerBounds.left + innerWidth * 0.335f
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.360f,
                innerBounds.bottom,
                path,
                innerBounds.left + innerWidth * 0.370f
        );
        PathRenderer.applyColorAndReset(CurveHelper.drawAndStartHex(canvas, path, paint, "#"), colorHexExtra, paint, path);
        // The second stroke measures x from the right edge and y first from the bottom, then from
        // the top, the reverse of the first stroke's order.
        PathOps.moveToAbove(
                innerWidth,
                0.290f,
                innerBounds.bottom,
                path,
                innerBounds.right - innerWidth * 0.600f
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.080f,
                innerBounds.bottom,
                path,
                innerBounds.right - innerWidth * 0.490f
        );
        CurveHelper.lineToAbove(
                innerWidth,
                0.270f,
                innerBounds.bottom,
                path,
                innerBounds.right - innerWidth * 0.120f
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.055f,
                innerBounds.top,
                path,
                innerBounds.right - innerWidth * 0.025f
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.495f,
                innerBounds.top,
                path,
                innerBounds.right - innerWidth * 0.270f
        );
        CurveHelper.lineToBelow(
                innerWidth,
                0.420f,
                innerBounds.top,
                path,
                innerBounds.right - innerWidth * 0.320f
        );
        PathRenderer.closeAndDraw(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // drawUpperEdge refreshes the anchors that drawLowerEdge reads, so this order must be
        // kept.
        drawUpperEdge(canvas);
        drawLowerEdge(canvas);
    }

    public final void drawUpperEdge(Canvas canvas) {
        anchorX = innerBounds.centerX();
        anchorY = innerBounds.centerY();
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.355f, anchorY, path, anchorX);
        CurveHelper.lineToAbove(innerWidth, 0.238f, anchorY, path, anchorX - 0.338f * innerWidth);
        // The lower-left bend is a quad whose control point at anchorX − 0.5w, anchorY + 0.472w
        // lies beyond both its ends, rounding that corner.
        CurveHelper.lineToBelow(innerWidth, 0.425f, anchorY, path, anchorX - 0.496f * innerWidth);
        path.quadTo(
                anchorX - 0.500f * innerWidth,
                anchorY + 0.472f * innerWidth,
                anchorX - 0.467f * innerWidth,
                anchorY + 0.450f * innerWidth
        );
        CurveHelper.lineToBelow(innerWidth, 0.087f, anchorY, path, anchorX - 0.168f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.423f, anchorY, path, anchorX + 0.012f * innerWidth);
        PathHelper.lineToAboveAndClose(innerWidth, 0.006f, anchorY, path, anchorX + 0.234f * innerWidth);
        canvas.drawPath(path, paint);
    }

    public final void drawLowerEdge(Canvas canvas) {
        path.reset();
        // The start uses the same x offset 0.012 and factor 0.423 as the upper shape's shared
        // vertex; after the quad, close adds a straight edge back to it.
        PathOps.moveToBelow(innerWidth, 0.423f, anchorY, path, anchorX + 0.012f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.220f, anchorY, path, anchorX + 0.390f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.440f, anchorY, path, anchorX + 0.496f * innerWidth);
        path.quadTo(
                anchorX + 0.493f * innerWidth,
                anchorY - 0.472f * innerWidth,
                anchorX + 0.466f * innerWidth,
                anchorY - 0.450f * innerWidth
        );
        path.close();
        canvas.drawPath(path, paint);
    }
}
