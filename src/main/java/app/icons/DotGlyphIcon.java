/*
 * Draws a glyph made of blocky letter-like outlines, a crescent, a small mark and a ring, all
 * measured from innerBounds in fractions of innerWidth. buildLowerPath and buildUpperPath only
 * fill the shared path, and each resets it first. drawLayerOne, drawOutline and drawForeground set
 * EVEN_ODD fill, then build and draw the lower path and then the upper path, each with its own
 * paint settings. EVEN_ODD is what turns the small triangle and the inner circle into holes, and
 * it survives the builders because Path.reset leaves the fill type unchanged.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class DotGlyphIcon extends IconDrawView {
    /**
     * Half of innerWidth, written by drawLayerOne on each call. It holds 0 until that method has
     * run once.
     */
    public float radius;

    /**
     * Adds several subpaths to the shared path without drawing it. Callers choose the paint and
     * must set EVEN_ODD first.
     */
    public final void buildLowerPath() {
        Path p = this.path;
        p.reset();
        RectF rectF = this.innerBounds;
        PathOps.moveToBelow(innerWidth, 0.42f, rectF.top, p, rectF.left + (innerWidth * 0.18f));
        // This cubic ends at left + 0.005 × innerWidth on centerY, which is x = 0.5 for a 100 px
        // icon, so the outer arc meets the left edge at mid-height.
        p.cubicTo(rectF.left + (innerWidth * 0.12f), rectF.top + (0.36f * innerWidth), rectF.left + (innerWidth * 0.01f), rectF.top + (0.39f * innerWidth), rectF.left + (innerWidth * 0.005f), rectF.centerY());
        // Uses bottom − a for each top + a above. These two values are always equidistant from
        // centerY, so the lower half mirrors the upper half for any height.
        p.cubicTo(rectF.left + (innerWidth * 0.01f), rectF.bottom - (innerWidth * 0.39f), rectF.left + (innerWidth * 0.12f), rectF.bottom - (0.36f * innerWidth), rectF.left + (innerWidth * 0.185f), rectF.bottom - (0.425f * innerWidth));
        CurveHelper.lineToAbove(innerWidth, 0.45f, rectF.bottom, p, rectF.left + (innerWidth * 0.165f));
        // The inner arc returns no further left than 0.025 × innerWidth, so the closed subpath is
        // a thin crescent.
        p.cubicTo(rectF.left + (innerWidth * 0.025f), rectF.bottom - (innerWidth * 0.39f), rectF.left + (innerWidth * 0.025f), rectF.top + (innerWidth * 0.39f), rectF.left + (innerWidth * 0.165f), rectF.top + (0.45f * innerWidth));
        p.close();
        // The x values step through 0.195, 0.255, 0.325 and 0.385, and the offsets from centerY
        // switch between 0.105 and 0.025. Together they trace two uprights joined by a narrow bar.
        PathOps.moveToAbove(innerWidth, 0.105f, rectF.centerY(), p, rectF.left + (innerWidth * 0.195f));
        CurveHelper.lineToBelow(innerWidth, 0.105f, rectF.centerY(), p, rectF.left + (innerWidth * 0.195f));
        CurveHelper.lineToBelow(innerWidth, 0.105f, rectF.centerY(), p, rectF.left + (innerWidth * 0.255f));
        CurveHelper.lineToBelow(innerWidth, 0.025f, rectF.centerY(), p, rectF.left + (innerWidth * 0.255f));
        CurveHelper.lineToBelow(innerWidth, 0.025f, rectF.centerY(), p, rectF.left + (innerWidth * 0.325f));
        CurveHelper.lineToBelow(innerWidth, 0.105f, rectF.centerY(), p, rectF.left + (0.325f * innerWidth));
        CurveHelper.lineToBelow(innerWidth, 0.105f, rectF.centerY(), p, rectF.left + (innerWidth * 0.385f));
        CurveHelper.lineToAbove(innerWidth, 0.105f, rectF.centerY(), p, rectF.left + (innerWidth * 0.385f));
        CurveHelper.lineToAbove(innerWidth, 0.105f, rectF.centerY(), p, rectF.left + (0.325f * innerWidth));
        CurveHelper.lineToAbove(innerWidth, 0.025f, rectF.centerY(), p, rectF.left + (innerWidth * 0.325f));
        CurveHelper.lineToAbove(innerWidth, 0.025f, rectF.centerY(), p, rectF.left + (innerWidth * 0.255f));
        PathHelper.endSegment(innerWidth, 0.105f, rectF.centerY(), p, rectF.left + (innerWidth * 0.255f));
        // Traces an outline with a rounded peak near 0.51 × innerWidth and a notch at its foot
        // between 0.48 and 0.535.
        PathOps.moveToBelow(innerWidth, 0.105f, rectF.centerY(), p, rectF.left + (innerWidth * 0.395f));
        CurveHelper.lineToAbove(innerWidth, 0.095f, rectF.centerY(), p, rectF.left + (innerWidth * 0.46f));
        p.quadTo(rectF.left + (0.51f * innerWidth), rectF.centerY() - (innerWidth * 0.12f), rectF.left + (innerWidth * 0.55f), rectF.centerY() - (innerWidth * 0.095f));
        CurveHelper.lineToBelow(innerWidth, 0.105f, rectF.centerY(), p, rectF.left + (innerWidth * 0.615f));
        CurveHelper.lineToBelow(innerWidth, 0.105f, rectF.centerY(), p, rectF.left + (innerWidth * 0.55f));
        CurveHelper.lineToBelow(innerWidth, 0.055f, rectF.centerY(), p, rectF.left + (innerWidth * 0.535f));
        CurveHelper.lineToBelow(innerWidth, 0.055f, rectF.centerY(), p, rectF.left + (innerWidth * 0.48f));
        PathHelper.endSubpath(innerWidth, 0.105f, rectF.centerY(), p, rectF.left + (innerWidth * 0.462f));
        // The small triangle lies inside the previous outline, so the EVEN_ODD fill cuts it out as
        // a hole.
        PathOps.moveToAbove(innerWidth, 0.055f, rectF.centerY(), p, rectF.left + (innerWidth * 0.505f));
        CurveHelper.lineToBelow(innerWidth, 0.005f, rectF.centerY(), p, rectF.left + (innerWidth * 0.52f));
        PathHelper.endSubpath(innerWidth, 0.005f, rectF.centerY(), p, rectF.left + (innerWidth * 0.485f));
        // Measured from centerX: with an innerBounds width equal to innerWidth, centerX + 0.42 ×
        // innerWidth is left + 0.92 × innerWidth, near the right edge.
        PathOps.moveToAbove(innerWidth, 0.125f, rectF.centerY(), p, rectF.centerX() + (innerWidth * 0.42f));
        CurveHelper.lineToAbove(innerWidth, 0.125f, rectF.centerY(), p, rectF.centerX() + (innerWidth * 0.49f));
        CurveHelper.lineToAbove(innerWidth, 0.05f, rectF.centerY(), p, rectF.centerX() + (innerWidth * 0.49f));
        p.quadTo(rectF.centerX() + (innerWidth * 0.48f), rectF.centerY() - (innerWidth * 0.1f), rectF.centerX() + (innerWidth * 0.42f), rectF.centerY() - (innerWidth * 0.125f));
        p.close();
    }

    public DotGlyphIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // The shared origin and radius fields are updated before the gradient is built from them.
        this.originX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.radius = 0.5f * this.innerWidth;
        // The gradient runs horizontally from the centre of innerBounds to its right edge.
        initGradient(this.originX, rectF.centerY(), rectF.right, rectF.centerY(), 0.5f, 1f);
        Paint p = this.paint;
        ColorBuilder.applyHexColor(new StringBuilder("#"), this.colorHexAlt, p);
        // The fill type is set before building; buildLowerPath's reset leaves it in place.
        path.setFillType(Path.FillType.EVEN_ODD);
        buildLowerPath();
        canvas.drawPath(path, p);
        // The shader is applied only after the lower path is drawn, so the gradient reaches only
        // the upper path.
        p.setShader(this.gradient);
        buildUpperPath();
        canvas.drawPath(path, p);
        // Paint.reset also clears anti-aliasing, so it is turned back on for later draws.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        // The colours are swapped compared with drawLayerOne: the lower path takes colorHexExtra
        // and the upper path colorHexAlt.
        ColorBuilder.applyHexColor(new StringBuilder("#"), this.colorHexExtra, p);
        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        buildLowerPath();
        canvas.drawPath(path, p);
        p.setColor(Color.parseColor("#" + this.colorHexAlt));
        buildUpperPath();
        PathRenderer.drawWithFill(canvas, path, p, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Uses the paint exactly as the caller left it for both paths, with no colour or shader
        // set here.
        path.setFillType(Path.FillType.EVEN_ODD);
        buildLowerPath();
        canvas.drawPath(path, this.paint);
        buildUpperPath();
        canvas.drawPath(path, this.paint);
    }

    public final void buildUpperPath() {
        // Builds a shape with two rounded lower corners between 0.62 and 0.77 × innerWidth, then
        // adds two concentric circles.
        path.reset();
        RectF rectF = this.innerBounds;
        PathOps.moveToAbove(innerWidth, 0.105f, rectF.centerY(), path, rectF.left + (innerWidth * 0.62f));
        CurveHelper.lineToBelow(innerWidth, 0.085f, rectF.centerY(), path, rectF.left + (innerWidth * 0.62f));
        path.quadTo(rectF.left + (innerWidth * 0.625f), rectF.centerY() + (innerWidth * 0.105f), rectF.left + (innerWidth * 0.64f), rectF.centerY() + (innerWidth * 0.105f));
        CurveHelper.lineToBelow(innerWidth, 0.105f, rectF.centerY(), path, rectF.left + (innerWidth * 0.75f));
        path.quadTo(rectF.left + (innerWidth * 0.77f), rectF.centerY() + (innerWidth * 0.105f), rectF.left + (innerWidth * 0.77f), rectF.centerY() + (innerWidth * 0.085f));
        CurveHelper.lineToBelow(innerWidth, 0.06f, rectF.centerY(), path, rectF.left + (innerWidth * 0.77f));
        CurveHelper.lineToBelow(innerWidth, 0.06f, rectF.centerY(), path, rectF.left + (innerWidth * 0.685f));
        PathHelper.endSegment(innerWidth, 0.105f, rectF.centerY(), path, rectF.left + (innerWidth * 0.685f));
        // The two circles share a centre and a direction. Under EVEN_ODD the radius 0.05 circle
        // becomes a hole in the radius 0.11 one, leaving a ring about 0.06 × innerWidth thick;
        // under a winding fill it would be a solid disc.
        path.addCircle(rectF.centerX() + (innerWidth * 0.37f), rectF.centerY(), innerWidth * 0.11f, Path.Direction.CW);
        path.addCircle(rectF.centerX() + (innerWidth * 0.37f), rectF.centerY(), innerWidth * 0.05f, Path.Direction.CW);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(24, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, and drawIcon then paints over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
