/*
 * Draws a layered vector icon on a Canvas from two composite shapes: an upper band of outlines and
 * a lower band that ends with one extra glyph. Both are built as paths on the single inherited
 * path object. The three layer callbacks each set the shared fields originX, centerY and halfWidth
 * from innerBounds and innerWidth, choose paint colors, and then call drawUpperShape followed by
 * drawLowerShape. Those two methods only read the shared fields, so the fields must be assigned
 * before either one runs. The layers differ only in paint: a solid color plus a horizontal
 * gradient, two solid colors at a slightly smaller size, or one solid color.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Geometry and paint state come from IconDrawView, not from this class: innerBounds, innerWidth,
 * paint, path, gradient, originX, centerY, halfWidth, the color hex fields and
 * spareG/spareH/spareP. Each draw call overwrites values the base class holds.
 */
public final class PowerIconDrawable extends IconDrawView {

    public PowerIconDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only hands two fixed indices to the base class; the canvas argument is not used.
        setColorIndices(19, 270);
    }

    /**
     * Base layer: the upper shape is filled with colorHexAlt, then the lower shape is filled
     * through the gradient shader. The paint is then reset so no later drawing inherits that
     * shader.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        final float startX = bounds.left;
        // Both gradient end points share bounds.centerY(), so the gradient runs purely
        // horizontally, from the left edge to the endX that scaleWithinBounds derives from bounds,
        // 80 and 100.
        final float startY = bounds.centerY();
        final float endX = PathOps.scaleWithinBounds(bounds, 80, 100, startX);
        final float endY = bounds.centerY();
        final float startThreshold = 0.25f;
        final float endThreshold = 1.0f;
        initGradient(startX, startY, endX, endY, startThreshold, endThreshold);

        // The shape methods read these three fields, so they are set before either is called. For
        // example, bounds centered at (150, 150) with innerWidth 200 give halfWidth 100, so a
        // multiplier of -0.925 puts x at 57.5.
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        // Color.parseColor accepts only the full #RRGGBB or #AARRGGBB form and throws
        // IllegalArgumentException otherwise, so colorHexAlt must hold the hex digits without the
        // '#'.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperShape(canvas);
        // The upper shape has already been drawn with the solid color; only the lower shape is
        // filled with the gradient.
        paint.setShader(gradient);
        drawLowerShape(canvas);
        // reset() restores every paint setting to its default, which removes the gradient shader;
        // anti-aliasing is switched back on afterwards because the default paint does not have it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the same two shapes at a reduced size: the upper one in colorHexAlt and the lower one
     * in colorHexExtra.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        // colorHexAlt is handed over together with a builder that already holds '#', the same
        // prefix drawLayerOne adds by hand.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        // 0.485 instead of 0.5 scales every halfWidth-based outline to 97% around the same center;
        // innerWidth 200 gives halfWidth 97 instead of 100. The last glyph of drawLowerShape is
        // sized from innerWidth directly, so it keeps full size here.
        halfWidth = innerWidth * 0.485f;
        drawUpperShape(canvas);
        // The color is switched between the two calls, so the paint is left holding colorHexExtra
        // when this method returns.
        paint.setColor(Color.parseColor("#"+ colorHexExtra));
        drawLowerShape(canvas);
    }


    /**
     * Fills both shapes at full size in the single color colorHexAlt.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        // The stroke width follows the icon size; innerWidth 250 gives a width of 1.
        paint.setStrokeWidth(innerWidth/250f);
        paint.setStyle(Paint.Style.FILL);
        drawUpperShape(canvas);
        drawLowerShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first and drawIcon second, so whatever drawIcon paints ends up on
        // top.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // Shapes are laid out around (originX, centerY) and scaled by halfWidth.
    public final void drawUpperShape(Canvas canvas) {
        // Every group starts with reset() and is drawn before the next reset, so no group is
        // painted twice. The one exception is the group that follows strokePath, which skips its
        // reset.
        Path p = path;

        p.reset();
        // Each call passes halfWidth, a fraction, centerY, the path and an x offset from originX.
        // In the explicit quadTo calls of this method, y is centerY minus fraction times
        // halfWidth, so fractions 0.19 to 0.45 sit above the center line: with centerY 100 and
        // halfWidth 100, 0.45 gives y 55 and 0.19 gives y 81.
        PathOps.moveToAbove(halfWidth, 0.45f, centerY, p, originX - 0.925f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, originX - 0.94f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, originX - 0.8f * halfWidth);
        p.quadTo(originX - 0.65f * halfWidth, centerY - halfWidth * 0.225f, originX - 0.745f * halfWidth, centerY - halfWidth * 0.335f);
        p.quadTo(originX - 0.66f * halfWidth, centerY - halfWidth * 0.405f, originX - 0.765f * halfWidth, centerY - halfWidth * 0.45f);
        p.close();

        // EVEN_ODD is set once and stays on the path, because Path.reset() keeps the fill type.
        // The two inner closed subpaths that follow are therefore cut out of the first outline as
        // holes when the three are drawn together below.
        p.setFillType(Path.FillType.EVEN_ODD);
        PathOps.moveToAbove(halfWidth, 0.385f, centerY, p, originX - 0.85f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.35f, centerY, p, originX - halfWidth * 0.855f);
        CurveHelper.addArcSegment(halfWidth, 0.35f, centerY, p, originX - halfWidth * 0.805f);
        p.quadTo(originX - halfWidth * 0.785f, centerY - 0.375f * halfWidth, originX - halfWidth * 0.805f, centerY - halfWidth * 0.385f);
        p.close();

        // Same construction as the previous inner subpath, moved closer to the center line: its
        // points sit at fractions 0.26 to 0.295 instead of 0.32 to 0.385.
        PathOps.moveToAbove(halfWidth, 0.295f, centerY, p, originX - halfWidth * 0.855f);
        CurveHelper.addArcSegment(halfWidth, 0.26f, centerY, p, originX - 0.8575f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.26f, centerY, p, originX - halfWidth * 0.805f);
        p.quadTo(originX - halfWidth * 0.785f, centerY - halfWidth * 0.285f, originX - halfWidth * 0.805f, centerY - halfWidth * 0.295f);
        p.close();

        canvas.drawPath(p, paint);

        // The fill type is never set back to WINDING, so this group, every later group here and
        // every group in drawLowerShape is also filled even-odd. Any outline that overlaps itself,
        // or that holds a second subpath inside it, shows holes there.
        p.reset();
        PathOps.moveToAbove(halfWidth, 0.45f, centerY, p, originX - 0.675f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, originX - 0.7f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, originX - halfWidth * 0.62f);
        CurveHelper.addArcSegment(halfWidth, 0.26f, centerY, p, originX - 0.61f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.26f, centerY, p, originX - 0.575f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, originX - halfWidth * 0.55f);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, originX - 0.46f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.275f, centerY, p, originX - 0.5f * halfWidth);
        p.quadTo(originX - halfWidth * 0.455f, centerY - 0.305f * halfWidth, originX - halfWidth * 0.455f, centerY - halfWidth * 0.365f);
        p.quadTo(originX - 0.455f * halfWidth, centerY - halfWidth * 0.45f, originX - halfWidth * 0.55f, centerY - halfWidth * 0.45f);
        p.close();

        PathOps.moveToAbove(halfWidth, 0.385f, centerY, p, originX - 0.6f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.32f, centerY, p, originX - 0.605f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.32f, centerY, p, originX - halfWidth * 0.55f);
        p.quadTo(originX - 0.52f * halfWidth, centerY - halfWidth * 0.355f, originX - 0.55f * halfWidth, centerY - halfWidth * 0.385f);
        PathRenderer.strokePath(p, canvas, p, paint);

        // This group continues on the same path object without its own reset, so whatever
        // strokePath leaves in the path is drawn again with it below.
        PathOps.moveToAbove(halfWidth, 0.45f, centerY, p, originX - 0.425f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, originX - 0.445f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, originX - halfWidth * 0.225f);
        CurveHelper.addArcSegment(halfWidth, 0.26f, centerY, p, originX - halfWidth * 0.225f);
        CurveHelper.addArcSegment(halfWidth, 0.26f, centerY, p, originX - 0.36f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.29f, centerY, p, originX - halfWidth * 0.355f);
        CurveHelper.addArcSegment(halfWidth, 0.29f, centerY, p, originX - 0.235f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.35f, centerY, p, originX - halfWidth * 0.23f);
        CurveHelper.addArcSegment(halfWidth, 0.35f, centerY, p, originX - 0.355f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.39f, centerY, p, originX - halfWidth * 0.35f);
        CurveHelper.addArcSegment(halfWidth, 0.39f, centerY, p, originX - 0.22f * halfWidth);
        PathHelper.lineToAboveAndClose(halfWidth, 0.45f, centerY, p, originX - 0.215f * halfWidth);
        canvas.drawPath(p, paint);

        p.reset();
        // Two subpaths share this single draw. The outer one spans fractions 0.19 to 0.45 and x
        // from -0.225 to +0.0625 halfWidth. The small second one lies inside that span at
        // fractions 0.29 to 0.35 and x of about -0.1 to -0.05, so the even-odd rule cuts it out
        // wherever it overlaps the outer fill.
        PathOps.moveToAbove(halfWidth, 0.19f, centerY, p, originX - halfWidth * 0.225f);
        CurveHelper.addArcSegment(halfWidth, 0.45f, centerY, p, originX - 0.105f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.45f, centerY, p, originX - 0.025f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, 0.0625f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, originX - 0.03f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.23f, centerY, p, originX - 0.0275f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.23f, centerY, p, originX - 0.13f * halfWidth);
        PathHelper.lineToAboveAndClose(halfWidth, 0.19f, centerY, p, originX - 0.145f * halfWidth);

        PathOps.moveToAbove(halfWidth, 0.29f, centerY, p, originX - 0.1f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.29f, centerY, p, originX - 0.05f * halfWidth);
        PathHelper.lineToAboveAndClose(halfWidth, 0.35f, centerY, p, originX - 0.075f * halfWidth);
        canvas.drawPath(p, paint);

        p.reset();
        // From here on, offsets are added to originX, so these groups lie right of the center;
        // with originX 150 and halfWidth 100, this start sits at x 158.5.
        PathOps.moveToAbove(halfWidth, 0.45f, centerY, p, 0.085f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, 0.075f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, 0.15f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.25f, centerY, p, 0.1525f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.285f, centerY, p, 0.18f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, 0.23f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, halfWidth * 0.325f + originX);
        CurveHelper.addArcSegment(halfWidth, 0.345f, centerY, p, 0.235f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.45f, centerY, p, 0.345f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.45f, centerY, p, 0.24f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.36f, centerY, p, 0.16f * halfWidth + originX);
        PathHelper.lineToAboveAndClose(halfWidth, 0.45f, centerY, p, 0.162f * halfWidth + originX);
        canvas.drawPath(p, paint);

        p.reset();
        PathOps.moveToAbove(halfWidth, 0.45f, centerY, p, halfWidth * 0.35f + originX);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, halfWidth * 0.335f + originX);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, 0.415f * halfWidth + originX);
        PathHelper.lineToAboveAndClose(halfWidth, 0.45f, centerY, p, 0.435f * halfWidth + originX);
        canvas.drawPath(p, paint);

        p.reset();
        PathOps.moveToAbove(halfWidth, 0.45f, centerY, p, 0.457f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, 0.445f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, 0.52f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.325f, centerY, p, 0.53f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, halfWidth * 0.62f + originX);
        CurveHelper.addArcSegment(halfWidth, 0.19f, centerY, p, 0.69f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.45f, centerY, p, 0.7075f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.45f, centerY, p, 0.625f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.325f, centerY, p, halfWidth * 0.62f + originX);
        PathHelper.lineToAboveAndClose(halfWidth, 0.45f, centerY, p, 0.535f * halfWidth + originX);
        canvas.drawPath(p, paint);

        p.reset();
        // Unlike the groups before it, this outline is built mostly from explicit quadTo curves.
        // It stays near the right edge, between 0.695 and 0.97 halfWidth, so with halfWidth 100
        // its farthest point is 97 right of originX.
        PathOps.moveToAbove(halfWidth, 0.33f, centerY, p, 0.89f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.33f, centerY, p, 0.96f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.225f, centerY, p, 0.955f * halfWidth + originX);
        p.quadTo(0.905f * halfWidth + originX, centerY - 0.185f * halfWidth, 0.825f * halfWidth + originX, centerY - halfWidth * 0.1875f);
        p.quadTo(0.725f * halfWidth + originX, centerY - 0.21f * halfWidth, 0.715f * halfWidth + originX, centerY - halfWidth * 0.275f);
        p.quadTo(0.695f * halfWidth + originX, centerY - 0.4f * halfWidth, 0.795f * halfWidth + originX, centerY - halfWidth * 0.4425f);
        p.quadTo(0.905f * halfWidth + originX, centerY - 0.475f * halfWidth, 0.97f * halfWidth + originX, centerY - halfWidth * 0.41f);
        CurveHelper.addArcSegment(halfWidth, 0.35f, centerY, p, 0.915f * halfWidth + originX);
        p.quadTo(0.865f * halfWidth + originX, centerY - halfWidth * 0.405f, halfWidth * 0.805f + originX, centerY - halfWidth * 0.35f);
        p.quadTo(halfWidth * 0.785f + originX, centerY - 0.315f * halfWidth, halfWidth * 0.805f + originX, centerY - halfWidth * 0.285f);
        p.quadTo(0.855f * halfWidth + originX, centerY - 0.245f * halfWidth, 0.89f * halfWidth + originX, centerY - halfWidth * 0.275f);
        p.close();
        canvas.drawPath(p, paint);
    }

    public final void drawLowerShape(Canvas canvas) {
        // Fractions here run from 0.0225 to 0.41, and addArcSegment and addLeftArcSegment calls
        // are mixed. Each outline starts and closes at fraction 0.0225 or 0.025, which is 2.25 or
        // 2.5 for halfWidth 100.
        Path p = path;

        p.reset();
        PathOps.moveToAbove(halfWidth, 0.0225f, centerY, p, originX - halfWidth * 0.95f);
        CurveHelper.addLeftArcSegment(halfWidth, 0.41f, centerY, p, originX - 0.97f * halfWidth);
        CurveHelper.addLeftArcSegment(halfWidth, 0.41f, centerY, p, originX - 0.85f * halfWidth);
        CurveHelper.addLeftArcSegment(halfWidth, 0.19f, centerY, p, originX - 0.8325f * halfWidth);
        CurveHelper.addLeftArcSegment(halfWidth, 0.41f, centerY, p, originX - 0.675f * halfWidth);
        CurveHelper.addLeftArcSegment(halfWidth, 0.41f, centerY, p, originX - 0.56f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.0225f, centerY, p, originX - 0.53f * halfWidth);
        CurveHelper.addArcSegment(halfWidth, 0.0225f, centerY, p, originX - 0.65f * halfWidth);
        CurveHelper.addLeftArcSegment(halfWidth, 0.21f, centerY, p, originX - 0.67f * halfWidth);
        PathHelper.lineToAboveAndClose(halfWidth, 0.0225f, centerY, p, originX - halfWidth * 0.83f);
        canvas.drawPath(p, paint);

        p.reset();
        // Segments come in pairs that share a fraction. Their x values alternate between about
        // -0.5 to -0.35 and about -0.15 to -0.12 halfWidth while the fraction steps down 0.41,
        // 0.3, 0.25, 0.14, 0.08.
        PathOps.moveToAbove(halfWidth, 0.0225f, centerY, p, originX - 0.475f * halfWidth);
        CurveHelper.addLeftArcSegment(halfWidth, 0.41f, centerY, p, originX - 0.505f * halfWidth);
        CurveHelper.addLeftArcSegment(halfWidth, 0.41f, centerY, p, originX - 0.135f * halfWidth);
        CurveHelper.addLeftArcSegment(halfWidth, 0.3f, centerY, p, originX - 0.1295f * halfWidth);
        CurveHelper.addLeftArcSegment(halfWidth, 0.3f, centerY, p, originX - 0.355f * halfWidth);
        CurveHelper.addLeftArcSegment(halfWidth, 0.25f, centerY, p, originX - 0.35f * halfWidth);
        CurveHelper.addLeftArcSegment(halfWidth, 0.25f, centerY, p, originX - halfWidth * 0.15f);
        CurveHelper.addLeftArcSegment(halfWidth, 0.14f, centerY, p, originX - halfWidth * 0.14f);
        CurveHelper.addLeftArcSegment(halfWidth, 0.14f, centerY, p, originX - 0.345f * halfWidth);
        CurveHelper.addLeftArcSegment(halfWidth, 0.08f, centerY, p, originX - halfWidth * 0.34f);
        CurveHelper.addLeftArcSegment(halfWidth, 0.08f, centerY, p, originX - 0.12f * halfWidth);
        PathHelper.lineToAboveAndClose(halfWidth, 0.0225f, centerY, p, originX - 0.115f * halfWidth);
        canvas.drawPath(p, paint);

        p.reset();
        PathOps.moveToAbove(halfWidth, 0.0225f, centerY, p, originX - 0.095f * halfWidth);
        // This group crosses originX, from -0.095 to +0.59 halfWidth, and drops to fraction 0.025
        // twice on its way back, at 0.59/0.45 and again at 0.31/0.185.
        CurveHelper.addLeftArcSegment(halfWidth, 0.41f, centerY, p, 0.01f * halfWidth + originX);
        CurveHelper.addLeftArcSegment(halfWidth, 0.41f, centerY, p, 0.15f * halfWidth + originX);
        CurveHelper.addLeftArcSegment(halfWidth, 0.145f, centerY, p, 0.235f * halfWidth + originX);
        CurveHelper.addLeftArcSegment(halfWidth, 0.41f, centerY, p, 0.28f * halfWidth + originX);
        CurveHelper.addLeftArcSegment(halfWidth, 0.41f, centerY, p, 0.42f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.025f, centerY, p, 0.59f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.025f, centerY, p, 0.45f * halfWidth + originX);
        CurveHelper.addLeftArcSegment(halfWidth, 0.26f, centerY, p, 0.36f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.025f, centerY, p, 0.31f * halfWidth + originX);
        CurveHelper.addArcSegment(halfWidth, 0.025f, centerY, p, 0.185f * halfWidth + originX);
        CurveHelper.addLeftArcSegment(halfWidth, 0.26f, centerY, p, 0.09f * halfWidth + originX);
        PathHelper.lineToAboveAndClose(halfWidth, 0.025f, centerY, p, 0.045f * halfWidth + originX);
        canvas.drawPath(p, paint);
        // The last glyph uses its own frame. spareG, spareH and spareP come from innerBounds and
        // innerWidth rather than originX, centerY and halfWidth, and they are rewritten on every
        // call. With bounds centered at (150, 150) and innerWidth 200, spareG is 226, spareH is
        // 169.4 and spareP is 22.
        spareG = innerBounds.centerX()+0.38f*innerWidth;
        spareH = innerBounds.centerY()+0.097f*innerWidth;
        spareP = 0.11f * innerWidth;
        p.reset();
        // Offsets here are multiples of spareP around (spareG, spareH). Terms added to spareH lie
        // below it on screen, and the outermost control points reach 1.23 spareP above and below
        // it, about 27 pixels for spareP 22.
        PathOps.moveToAbove(spareP, 0.80f, spareH, p, spareG+(0.92f)*spareP);
        p.quadTo(spareG, spareH-1.23f*spareP,spareG-0.55f*spareP, spareH-0.80f*spareP);
        p.quadTo(spareG-0.76f*spareP, spareH-0.60f*spareP, spareG-0.73f*spareP, spareH - 0.3f*spareP);
        p.quadTo(spareG-0.76f*spareP, spareH+0.1f*spareP, spareG+0.13f*spareP, spareH+0.29f*spareP);
        p.quadTo(spareG+0.3f*spareP, spareH+0.43f*spareP, spareG+0.1f*spareP, spareH+0.51f*spareP);
        p.quadTo(spareG-0.3f*spareP, spareH+0.55f*spareP, spareG-0.70f*spareP, spareH+0.25f*spareP);
        // This arc segment is scaled by spareP with spareH as its reference line, so it follows
        // the glyph's frame rather than halfWidth.
        CurveHelper.addLeftArcSegment(spareP, 0.7f, spareH, p, spareG-(0.95f)*spareP);
        p.quadTo(spareG, spareH+1.23f*spareP, spareG+0.63f*spareP, spareH+0.80f*spareP);
        p.quadTo(spareG+0.86f*spareP, spareH+0.60f*spareP, spareG+0.83f*spareP, spareH + 0.3f*spareP);
        p.quadTo(spareG + 0.83f*spareP, spareH - 0.18f*spareP, spareG - 0.03f * spareP, spareH - 0.34f*spareP);
        p.quadTo(spareG - 0.20f*spareP, spareH - 0.43f*spareP, spareG - 0.10f*spareP, spareH - 0.51f*spareP);
        p.quadTo(spareG + 0.20f*spareP, spareH - 0.62f*spareP, spareG + 0.68f * spareP, spareH-0.32f*spareP);

        // The close joins the last quad end back to the glyph's first moveTo point, completing
        // the outline before it is filled.
        p.close();
        // Drawn with whatever color or shader the calling layer left on the paint, like every
        // other group in both shape methods.
        canvas.drawPath(p,paint);
    }
}
