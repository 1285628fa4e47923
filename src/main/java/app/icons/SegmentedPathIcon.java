/*
 * Draws a launcher icon from a near-circular arc contour traced by drawArcs and an inner shape
 * traced by buildPath, both placed at innerBounds plus fractions of innerWidth. drawArcs resets
 * the shared path before tracing, while buildPath only appends to it. drawLayerOne and drawOutline
 * therefore reset the path before buildPath to draw the inner shape alone. drawForeground skips
 * that reset so the two shapes form one path.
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
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class SegmentedPathIcon extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        float centerX = bounds.centerX();
        float bottom = bounds.bottom;
        float centerX2 = bounds.centerX();
        float centerY = bounds.centerY() - 0.1f * innerWidth;
        // The gradient runs vertically from the bottom edge up to 0.1 × innerWidth above the
        // centre; with innerWidth 100, bottom 100 and centre 50 it spans y 100 to y 40.
        initGradient(centerX, bottom, centerX2, centerY, 0.0f, 1.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor('#' + colorHexAlt));
        drawArcs(canvas);
        paint.setShader(gradient);
        Path workingPath = this.path;
        workingPath.reset();
        buildPath();
        canvas.drawPath(workingPath, paint);
        // paint.reset() clears the shader and style set above and also turns anti-aliasing off, so
        // anti-aliasing is switched back on for the later layers.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // applyStyle's returned builder supplies the '#' prefix, to which colorHexAlt is appended
        // before parsing.
        paint.setColor(Color.parseColor(PaintFactory.applyStyle(paint, Paint.Style.FILL, "#").append(colorHexAlt).toString()));
        drawArcs(canvas);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        Path workingPath = this.path;
        workingPath.reset();
        buildPath();
        canvas.drawPath(workingPath, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        drawArcs(canvas);
        paint.setStyle(Paint.Style.FILL);
        // Appends the inner shape to the arc path; even-odd filling lets overlaps cut out.
        buildPath();
        Path workingPath = this.path;
        // The fill type belongs to the shared path, and Path.reset() does not change it, so
        // EVEN_ODD stays in effect for every later drawing of this path.
        workingPath.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(workingPath, paint);
    }

    public final void drawArcs(Canvas canvas) {
        Path workingPath = this.path;
        workingPath.reset();
        RectF bounds = innerBounds;
        float left = bounds.left + 0.01f * innerWidth;
        float top = bounds.top + 0.01f * innerWidth;
        float right = bounds.right - 0.01f * innerWidth;
        float bottom = bounds.bottom - 0.01f * innerWidth;
        // The oval is inset 0.01 × innerWidth on every side; the arc starts at 226° and sweeps
        // 352°, ending at 218° and leaving an 8° gap.
        workingPath.arcTo(left, top, right, bottom, 226.0f, 352.0f, false);
        CurveHelper.drawSegment(innerWidth, 0.28f, bounds.top, workingPath, bounds.left + 0.12f * innerWidth);
        CurveHelper.drawSegment(innerWidth, 0.41f, bounds.top, workingPath, bounds.left + 0.23f * innerWidth);
        CurveHelper.drawSegment(innerWidth, 0.46f, bounds.top, workingPath, bounds.left + 0.18f * innerWidth);
        CurveHelper.drawSegment(innerWidth, 0.49f, bounds.top, workingPath, bounds.left + 0.375f * innerWidth);
        CurveHelper.drawSegment(innerWidth, 0.295f, bounds.top, workingPath, bounds.left + 0.34f * innerWidth);
        CurveHelper.drawSegment(innerWidth, 0.34f, bounds.top, workingPath, bounds.left + 0.3f * innerWidth);
        PathHelper.drawEdge(innerWidth, 0.135f, bounds.top, workingPath, bounds.left + 0.105f * innerWidth);
        canvas.drawPath(workingPath, paint);
    }

    // Adds the inner shape to the shared path without resetting it.
    public final void buildPath() {
        Path p = this.path;
        RectF b = innerBounds;
        PathOps.moveSegmentAlt(innerWidth, 0.3f, b.top, p, b.left + 0.9f * innerWidth);
        CurveHelper.drawSegment(innerWidth, 0.59f, b.top, p, b.left + 0.44f * innerWidth);
        CurveHelper.drawSegment(innerWidth, 0.52f, b.top, p, b.left + 0.38f * innerWidth);
        CurveHelper.drawSegment(innerWidth, 0.84f, b.top, p, b.left + 0.25f * innerWidth);
        CurveHelper.drawSegment(innerWidth, 0.86f, b.top, p, b.left + 0.64f * innerWidth);
        CurveHelper.drawSegment(innerWidth, 0.82f, b.top, p, b.left + 0.605f * innerWidth);
        PathHelper.drawEdge(innerWidth, 0.52f, b.top, p, b.left + 0.93f * innerWidth);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed index pair (39, 180), which differs from the pairs the other icon
        // classes use.
        setColorIndices(39, 180);
    }

    public SegmentedPathIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
