/*
 * Draws an icon of an outer rounded square holding four rounded inner panels separated by gutters.
 * All shapes are built in the inherited shared path from fractions of innerWidth, measured from
 * the top-left corner of innerBounds. getOuterDesign resets the path but getInnerDesign only
 * appends to it, so a caller must either reset the path first or call getOuterDesign before it.
 * The foreground combines the two shapes with even-odd fill, the layer method paints them in
 * separate colours, and the outline method traces dividing lines and edge brackets.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;

import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import config.IconConfig;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ShieldIcon extends IconDrawView {

    public ShieldIcon(Context context, IconConfig config) {
        super(context, config);
    }

    /** Appends the four inner panels to the shared path without resetting it */
    private void getInnerDesign() {
        RectF innerRect = this.innerBounds;
        float x0 = innerRect.left;
        float y0 = innerRect.top;
        // Vertical positions are also scaled by innerWidth from y0, so the panels assume an area
        // as tall as it is wide.
        float w = this.innerWidth;

        // Top-left panel
        PathOps.moveFromTop(w, 0.07f, y0, path, x0 + w * 0.18f);
        CurveHelper.curveFromTop(w, 0.07f, y0, path, x0 + w * 0.45f);
        CurveHelper.curveFromTop(w, 0.58f, y0, path, x0 + w * 0.45f);
        CurveHelper.curveFromTop(w, 0.58f, y0, path, x0 + w * 0.07f);
        CurveHelper.curveFromTop(w, 0.21f, y0, path, x0 + w * 0.07f);
        path.quadTo(x0 + w * 0.06f, y0 + w * 0.09f, x0 + w * 0.18f, y0 + w * 0.07f);
        path.close();

        // Top-right panel
        PathOps.moveFromTop(w, 0.07f, y0, path, x0 + w * 0.52f);
        CurveHelper.curveFromTop(w, 0.07f, y0, path, x0 + w * 0.81f);
        path.quadTo(x0 + w * 0.91f, y0 + w * 0.08f, x0 + w * 0.93f, y0 + w * 0.17f);
        CurveHelper.curveFromTop(w, 0.39f, y0, path, x0 + w * 0.93f);
        // No close() follows here, but a fill treats an open contour as closed, joining the final
        // point back to the start.
        PathHelper.lineFromTop(w, 0.39f, y0, path, x0 + w * 0.52f);

        // Bottom-right panel
        PathOps.moveFromTop(w, 0.455f, y0, path, x0 + w * 0.52f);
        CurveHelper.curveFromTop(w, 0.455f, y0, path, x0 + w * 0.93f);
        CurveHelper.curveFromTop(w, 0.81f, y0, path, x0 + w * 0.93f);
        path.quadTo(x0 + w * 0.92f, y0 + w * 0.94f, x0 + w * 0.81f, y0 + w * 0.93f);
        PathHelper.lineFromTop(w, 0.93f, y0, path, x0 + w * 0.52f);

        // Bottom-left panel
        PathOps.moveFromTop(w, 0.93f, y0, path, x0 + w * 0.45f);
        CurveHelper.curveFromTop(w, 0.93f, y0, path, x0 + w * 0.19f);
        path.quadTo(x0 + w * 0.07f, y0 + w * 0.93f, x0 + w * 0.07f, y0 + w * 0.82f);
        CurveHelper.curveFromTop(w, 0.65f, y0, path, x0 + w * 0.07f);
        PathHelper.lineFromTop(w, 0.65f, y0, path, x0 + w * 0.45f);
    }

    /** Resets the shared path and builds the outer rounded shape */
    private void getOuterDesign() {
        // The reset is what lets this method begin a fresh drawing; getInnerDesign depends on it
        // or on an explicit reset.
        path.reset();
        RectF innerRect = this.innerBounds;
        float x0 = innerRect.left;
        float y0 = innerRect.top;
        float w = this.innerWidth;

        // The outer shape spans 0.01–0.99w on both axes, with quadratic corners reaching about
        // 0.15w in from each corner.
        PathOps.moveFromTop(w, 0.01f, y0, path, x0 + w * 0.14f);
        CurveHelper.curveFromTop(w, 0.01f, y0, path, x0 + w * 0.86f);
        path.quadTo(x0 + w * 0.96f, y0 + w * 0.03f, x0 + w * 0.99f, y0 + w * 0.15f);
        CurveHelper.curveFromTop(w, 0.85f, y0, path, x0 + w * 0.99f);
        path.quadTo(x0 + w * 0.97f, y0 + w * 0.97f, x0 + w * 0.86f, y0 + w * 0.99f);
        CurveHelper.curveFromTop(w, 0.99f, y0, path, x0 + w * 0.14f);
        path.quadTo(x0 + w * 0.03f, y0 + w * 0.97f, x0 + w * 0.01f, y0 + w * 0.86f);
        CurveHelper.curveFromTop(w, 0.15f, y0, path, x0 + w * 0.01f);
        path.quadTo(x0 + w * 0.02f, y0 + w * 0.03f, x0 + w * 0.14f, y0 + w * 0.01f);
        path.close();
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF innerRect = this.innerBounds;
        float cx = innerRect.centerX();
        float cy = innerRect.centerY();
        float w = this.innerWidth;
        // The gradient runs 0.35w above and below the centre, 70 px in all when w = 100.
        initGradient(cx, cy - w * 0.35f, cx, cy + w * 0.35f, 0f, 1f);

        // Solid outer shape
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        getOuterDesign();
        canvas.drawPath(path, paint);

        // Gradient-filled inner panels
        path.reset();
        paint.setShader(gradient);
        getInnerDesign();
        PathRenderer.renderPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        path.reset();
        RectF innerRect = this.innerBounds;
        float x0 = innerRect.left;
        float y0 = innerRect.top;
        float x1 = innerRect.right;
        float y1 = innerRect.bottom;
        float w = this.innerWidth;

        // Inner dividing lines
        PathOps.moveFromTop(w, 0.03f, y0, path, x0 + w * 0.495f);
        CurveHelper.curveFromBottom(w, 0.03f, y1, path, x0 + w * 0.495f);
        // On a square area, 0.37w up from the bottom is 0.63w from the top, inside the left gutter
        // (0.58–0.65w). The right divider at 0.42w from the top falls inside the right gutter
        // (0.39–0.455w).
        PathOps.moveFromBottom(w, 0.37f, y1, path, x0 + w * 0.03f);
        CurveHelper.curveFromBottom(w, 0.37f, y1, path, x0 + w * 0.495f);
        PathOps.moveFromTop(w, 0.42f, y0, path, x1 - w * 0.03f);
        CurveHelper.curveFromTop(w, 0.42f, y0, path, x1 - w * 0.495f);

        PathRenderer.renderWithTag(CurveHelper.buildGradient(canvas, path, paint, "#"), colorHexAlt, paint, path);

        // Rounded corner brackets along the edges
        PathOps.moveFromTop(w, 0.275f, y0, path, x0 + w * 0.01f);
        CurveHelper.curveFromTop(w, 0.15f, y0, path, x0 + w * 0.01f);
        path.quadTo(x0 + w * 0.01f, y0 + w * 0.01f, x0 + w * 0.15f, y0 + w * 0.01f);
        CurveHelper.curveFromTop(w, 0.01f, y0, path, x1 - w * 0.15f);
        path.quadTo(x1 - w * 0.01f, y0 + w * 0.01f, x1 - w * 0.01f, y0 + w * 0.15f);
        CurveHelper.curveFromBottom(w, 0.305f, y1, path, x1 - w * 0.01f);
        PathOps.moveFromTop(w, 0.315f, y0, path, x0 + w * 0.01f);
        CurveHelper.curveFromBottom(w, 0.15f, y1, path, x0 + w * 0.01f);
        path.quadTo(x0 + w * 0.01f, y1 - w * 0.01f, x0 + w * 0.15f, y1 - w * 0.01f);
        CurveHelper.curveFromBottom(w, 0.01f, y1, path, x1 - w * 0.15f);
        path.quadTo(x1 - w * 0.01f, y1 - w * 0.01f, x1 - w * 0.01f, y1 - w * 0.15f);
        CurveHelper.curveFromBottom(w, 0.255f, y1, path, x1 - w * 0.01f);

        PathRenderer.renderPath(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // getOuterDesign must run first because it resets the path; in the reverse order the inner
        // panels would be wiped.
        getOuterDesign();
        getInnerDesign();
        // Even-odd fill cuts the inner panels out of the outer shape
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // Draws with whatever colour, style and shader the paint already holds, since this method
        // sets none.
        canvas.drawPath(this.path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only hands two fixed indices to the base class.
        setColorIndices(36, 225);
    }
}
