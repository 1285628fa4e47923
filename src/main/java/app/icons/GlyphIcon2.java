/*
 * Draws an icon as vector shapes placed by innerBounds and innerWidth: a cluster of five circles
 * low in the frame, a small dot, a rounded-rectangle frame crossed by a curve, and filled glyph
 * outlines in the upper part. Each of the three layer methods sets color and style on the shared
 * paint, stores the bounds' center in originX and centerY, then calls drawCircles and then
 * drawOutline5, which read those fields. Every size and offset is a multiple of innerWidth, so the
 * drawing scales with the view. Paint and path are shared fields, so the style, stroke width or
 * fill type one step leaves behind carries into the next.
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

public final class GlyphIcon2 extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rect = this.innerBounds;
        float cX = rect.centerX();
        float cY = rect.centerY();
        float w = this.innerWidth;
        // The gradient runs from 0.19w to 0.40w below center, which is the exact vertical span of
        // drawCircles: top row center 0.26w minus radius 0.07w, bottom row 0.33w plus 0.07w; with
        // innerWidth 100 that is centerY+19 to centerY+40.
        float endY = cY + (0.19f * w);
        float cX2 = rect.centerX();
        float cY2 = rect.centerY();
        float endY2 = cY2 + (0.4f * w);
        initGradient(cX, endY, cX2, endY2, 0.0f, 1.0f);
        paint.setShader(this.gradient);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.innerWidth * 0.025f);
        this.originX = rect.centerX();
        this.centerY = rect.centerY();
        drawCircles(canvas);

        // reset drops the gradient shader so the rest uses a flat color, and also clears
        // anti-aliasing, which is why it is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
        StringBuilder alt = new StringBuilder();
        alt.append("#");
        alt.append(this.colorHexAlt);
        // colorHexAlt must hold hex digits without the leading '#', e.g. "FF8800" becomes
        // "#FF8800"; Color.parseColor throws IllegalArgumentException on text it cannot parse.
        paint.setColor(Color.parseColor(alt.toString()));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.innerWidth * 0.025f);
        // FILL replaces the STROKE set above, but the 0.025w stroke width stays on the paint and
        // is what drawOutline5 uses once it switches to STROKE for the frame.
        paint.setStyle(Paint.Style.FILL);
        drawOutline5(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF rect = this.innerBounds;
        this.originX = rect.centerX();
        this.centerY = rect.centerY();
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        sb.append(this.colorHexExtra);
        // No style or width is set before drawCircles here, so the circles take whatever the paint
        // already carries.
        paint.setColor(Color.parseColor(sb.toString()));
        drawCircles(canvas);

        StringBuilder sb2 = new StringBuilder();
        sb2.append("#");
        sb2.append(this.colorHexAlt);
        paint.setColor(Color.parseColor(sb2.toString()));
        paint.setStyle(Paint.Style.FILL);
        drawOutline5(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        sb.append(this.colorHexAlt);
        paint.setColor(Color.parseColor(sb.toString()));
        RectF rect = this.innerBounds;
        this.originX = rect.centerX();
        this.centerY = rect.centerY();
        // Circles become rings 0.025w wide, while drawOutline5 below is filled; both use the same
        // alt color.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.025f * this.innerWidth);
        drawCircles(canvas);

        paint.setStyle(Paint.Style.FILL);
        drawOutline5(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The base view draws first, then drawIcon draws on top of it.
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes this icon's two color indices to the base class; the canvas is not used.
        setColorIndices(43, 45);
    }

    /**
     * originX and centerY must be set first. Example with innerWidth 100 and center (50,50):
     * centers (50,76), (34,76), (66,76), (58,83), (42,83), radius 7; neighbours in the top row sit
     * 16 apart, leaving a 2 px gap, while each lower circle overlaps the two above it (distance
     * about 10.6 < 14).
     */
    public final void drawCircles(Canvas canvas) {
        canvas.drawCircle(this.originX, this.centerY + (this.innerWidth * 0.26f), this.innerWidth * 0.07f, this.paint);
        canvas.drawCircle(this.originX - (this.innerWidth * 0.16f), this.centerY + (this.innerWidth * 0.26f), this.innerWidth * 0.07f, this.paint);
        canvas.drawCircle(this.originX + (this.innerWidth * 0.16f), this.centerY + (this.innerWidth * 0.26f), this.innerWidth * 0.07f, this.paint);
        canvas.drawCircle(this.originX + (this.innerWidth * 0.08f), this.centerY + (this.innerWidth * 0.33f), this.innerWidth * 0.07f, this.paint);
        canvas.drawCircle(this.originX - (this.innerWidth * 0.08f), this.centerY + (this.innerWidth * 0.33f), this.innerWidth * 0.07f, this.paint);
    }

    public final void drawOutline5(Canvas canvas) {
        // Drawn in whatever style the caller left; all three callers set FILL just before. With
        // w=100 centered at (50,50) it lands at (86.5, 42.5), radius 3.
        canvas.drawCircle(this.originX + (this.innerWidth * 0.365f), this.centerY - (this.innerWidth * 0.075f), this.innerWidth * 0.03f, this.paint);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        RectF rect = this.innerBounds;
        float w = this.innerWidth;
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;

        // Rounded rectangle frame
        PathOps.moveFromTop(w, 0.01f, top, path, left + (w * 0.18f));
        // The helpers take w, a fraction of w, the edge it is measured from, the path and an
        // absolute x. The frame is inset 0.01w; each straight run stops 0.18w short of a corner
        // and each quadTo rounds it with a control point 0.03w in from both edges, so with bounds
        // 0 to 100 the top edge runs x 18 to 82 at y 1.
        CurveHelper.lineFromTop(w, 0.01f, top, path, right - (w * 0.18f));
        path.quadTo(right - (w * 0.03f), top + (w * 0.03f), right - (w * 0.01f), top + (w * 0.18f));
        CurveHelper.lineFromBottom(w, 0.18f, bottom, path, right - (w * 0.01f));
        path.quadTo(right - (w * 0.03f), bottom - (w * 0.03f), right - (w * 0.18f), bottom - (w * 0.01f));
        CurveHelper.lineFromBottom(w, 0.01f, bottom, path, left + (w * 0.18f));
        path.quadTo(left + (w * 0.03f), bottom - (w * 0.03f), left + (w * 0.01f), bottom - (w * 0.18f));
        CurveHelper.lineFromTop(w, 0.18f, top, path, left + (w * 0.01f));
        path.quadTo(left + (w * 0.03f), top + (w * 0.03f), left + (w * 0.18f), top + (w * 0.01f));

        // The path is not reset afterwards, so the curve added next becomes a second subpath and
        // the following canvas.drawPath draws the frame again together with it.
        PathRenderer.drawPath(canvas, path, paint, Paint.Style.STROKE);

        // Curved line across the lower part
        PathOps.moveFromBottom(w, 0.22f, bottom, path, left + (w * 0.01f));
        // Both quads have their controls at 0.4w above bottom and meet at right-0.5w, so the curve
        // is level at its peak; it starts and ends 0.22w above bottom, mirrored about the middle.
        path.quadTo(left + (w * 0.17f), bottom - (w * 0.4f), right - (w * 0.5f), bottom - (w * 0.4f));
        path.quadTo(right - (w * 0.17f), bottom - (w * 0.4f), right - (w * 0.01f), bottom - (w * 0.22f));

        canvas.drawPath(path, paint);
        // Zero width and FILL prepare the glyphs; reset empties the path so neither the frame nor
        // the curve gets filled.
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.FILL);
        path.reset();

        // Filled glyph shapes in the upper part
        PathOps.moveFromTop(w, 0.31f, top, path, left + (w * 0.28f));
        // This closed outline stays within x 0.12w to 0.30w and y 0.20w to 0.47w from the top and
        // ends at its starting point; it is handed to PathRenderer with STROKE as the style
        // argument.
        CurveHelper.lineFromTop(w, 0.23f, top, path, left + (w * 0.28f));
        path.quadTo(left + (w * 0.17f), top + (w * 0.2f), left + (w * 0.13f), top + (w * 0.28f));
        path.quadTo(left + (w * 0.12f), top + (w * 0.365f), left + (w * 0.21f), top + (w * 0.375f));
        path.quadTo(left + (w * 0.255f), top + (w * 0.387f), left + (w * 0.21f), top + (w * 0.398f));
        path.quadTo(left + (w * 0.17f), top + (w * 0.39f), left + (w * 0.145f), top + (w * 0.375f));
        CurveHelper.lineFromTop(w, 0.44f, top, path, left + (w * 0.125f));
        path.quadTo(left + (w * 0.22f), top + (w * 0.47f), left + (w * 0.27f), top + (w * 0.45f));
        path.quadTo(left + (w * 0.3f), top + (w * 0.43f), left + (w * 0.3f), top + (w * 0.38f));
        path.quadTo(left + (w * 0.3f), top + (w * 0.33f), left + (w * 0.24f), top + (w * 0.32f));
        path.quadTo(left + (w * 0.165f), top + (w * 0.295f), left + (w * 0.24f), top + (w * 0.29f));
        path.quadTo(left + (w * 0.26f), top + (w * 0.295f), left + (w * 0.28f), top + (w * 0.31f));

        PathRenderer.drawPath(canvas, path, paint, Paint.Style.STROKE);

        // No reset before this, so the second glyph is appended to the first; its straight runs
        // and corner curves span x 0.31w to 0.82w and end back at the start point.
        PathOps.moveFromTop(w, 0.24f, top, path, left + (w * 0.31f));
        CurveHelper.lineFromTop(w, 0.39f, top, path, left + (w * 0.31f));
        path.quadTo(left + (w * 0.32f), top + (w * 0.5f), left + (w * 0.45f), top + (w * 0.44f));
        path.quadTo(left + (w * 0.5f), top + (w * 0.49f), left + (w * 0.55f), top + (w * 0.44f));
        path.quadTo(left + (w * 0.55f), top + (w * 0.47f), left + (w * 0.63f), top + (w * 0.45f));
        CurveHelper.lineFromTop(w, 0.46f, top, path, left + (w * 0.63f));
        CurveHelper.lineFromTop(w, 0.46f, top, path, left + (w * 0.71f));
        CurveHelper.lineFromTop(w, 0.37f, top, path, left + (w * 0.71f));
        path.quadTo(left + (w * 0.73f), top + (w * 0.34f), left + (w * 0.75f), top + (w * 0.37f));
        CurveHelper.lineFromTop(w, 0.46f, top, path, left + (w * 0.75f));
        CurveHelper.lineFromTop(w, 0.46f, top, path, left + (w * 0.82f));
        CurveHelper.lineFromTop(w, 0.34f, top, path, left + (w * 0.82f));
        path.quadTo(left + (w * 0.8f), top + (w * 0.25f), left + (w * 0.71f), top + (w * 0.29f));
        CurveHelper.lineFromTop(w, 0.28f, top, path, left + (w * 0.71f));
        CurveHelper.lineFromTop(w, 0.28f, top, path, left + (w * 0.635f));
        CurveHelper.lineFromTop(w, 0.38f, top, path, left + (w * 0.635f));
        path.quadTo(left + (w * 0.625f), top + (w * 0.41f), left + (w * 0.615f), top + (w * 0.38f));
        CurveHelper.lineFromTop(w, 0.28f, top, path, left + (w * 0.615f));
        CurveHelper.lineFromTop(w, 0.28f, top, path, left + (w * 0.545f));
        CurveHelper.lineFromTop(w, 0.29f, top, path, left + (w * 0.545f));
        path.quadTo(left + (w * 0.46f), top + (w * 0.27f), left + (w * 0.44f), top + (w * 0.31f));
        path.quadTo(left + (w * 0.43f), top + (w * 0.335f), left + (w * 0.425f), top + (w * 0.38f));
        path.quadTo(left + (w * 0.395f), top + (w * 0.4f), left + (w * 0.38f), top + (w * 0.39f));
        CurveHelper.lineFromTop(w, 0.34f, top, path, left + (w * 0.38f));
        CurveHelper.lineFromTop(w, 0.34f, top, path, left + (w * 0.43f));
        CurveHelper.lineFromTop(w, 0.28f, top, path, left + (w * 0.43f));
        CurveHelper.lineFromTop(w, 0.28f, top, path, left + (w * 0.38f));
        PathHelper.lineFromTop(w, 0.24f, top, path, left + (w * 0.38f));

        // This fills both glyph subpaths currently in the path.
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);

        // A small closed loop, x 0.5w to 0.545w and y 0.345w to 0.40w, appended to the same path.
        PathOps.moveFromTop(w, 0.35f, top, path, left + (w * 0.545f));
        CurveHelper.lineFromTop(w, 0.39f, top, path, left + (w * 0.545f));
        path.quadTo(left + (w * 0.5f), top + (w * 0.4f), left + (w * 0.5f), top + (w * 0.37f));
        path.quadTo(left + (w * 0.5f), top + (w * 0.345f), left + (w * 0.545f), top + (w * 0.35f));

        // Under even-odd, any area covered by an even number of subpaths is left empty, so the
        // small loop cuts a hole where it overlaps the earlier glyph; path.reset() keeps the fill
        // type, so path stays EVEN_ODD for later draws through this field.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * The fields read above (innerBounds, innerWidth, paint, path, the color strings) are not
     * declared here and come from IconDrawView.
     */
    public GlyphIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
