package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/** Icon view that draws its glyph from paths scaled to the view bounds. */
public final class KeyIconView4 extends IconDrawView {
/**
 * Builds four shapes on the shared path, in order: a stroked rounded outline, a filled strip added
 * onto that outline, then a left piece and a right piece that each fill with their own gradient.
 * The fields originX, centerY and halfWidth are written here before any shape is built, and every
 * coordinate below is an offset from that centre scaled by halfWidth.
 */
@Override
public final void drawLayerOne(Canvas canvas) {
    RectF bounds = this.innerBounds;
    this.originX = bounds.centerX();
    float cy = bounds.centerY();
    // cy is kept as a local as well as in the field so the first gradient call can use it; the
    // second gradient call reads the fields, which hold the same values.
    this.centerY = cy;

    // Worked example: with innerWidth 200 and bounds centred at (100, 100), half is 100. The first
    // gradient then runs from x 0 to x 55 and the second from x 145 to x 192.5, both at y 100.
    float half = innerWidth * 0.5f;
    this.halfWidth = half;
    float cx = this.originX;
    // Both endpoints share the y value cy, and the 0.0f and 1.0f pair is passed unchanged to
    // initGradient.
    initGradient(cx - half, cy, cx - half * 0.45f, cy, 0.0f, 1.0f);

    initAltGradient(halfWidth * 0.45f + originX, centerY, halfWidth * 0.925f + originX, centerY, 0.0f, 1.0f);

    // The STROKE style set here stays on paint until the fill step below replaces it, so only the
    // outline is stroked.
    DrawHelpers.setPaintColor(PaintFactory.createPaint(paint, Paint.Style.STROKE, "#"), colorHexAlt, paint);

    // Outer outline
    // The path object is shared across all draw methods, so each new shape must start from a reset
    // unless it is meant to join the previous one.
    path.reset();
    PathOps.moveToPoint(halfWidth, 0.5f, centerY, path, originX - halfWidth * 0.995f);
    CurveHelper.lineToPoint(halfWidth, 0.5f, centerY, path, originX - halfWidth * 0.995f);
    // Each of the four quadTo calls rounds one corner, with its control point at ±0.975 and ±0.725
    // halfWidth from the centre. With halfWidth 100 and centre (100, 100), this corner curves
    // through control (2.5, 172.5) to (30, 172.5).
    path.quadTo(originX - halfWidth * 0.975f, halfWidth * 0.725f + centerY, originX - halfWidth * 0.7f, halfWidth * 0.725f + centerY);
    CurveHelper.lineToPoint(halfWidth, 0.725f, centerY, path, halfWidth * 0.7f + originX);
    path.quadTo(halfWidth * 0.975f + originX, halfWidth * 0.725f + centerY, halfWidth * 0.995f + originX, halfWidth * 0.5f + centerY);
    CurveHelper.lineToPointAlt(halfWidth, 0.5f, centerY, path, halfWidth * 0.995f + originX);
    path.quadTo(halfWidth * 0.975f + originX, centerY - halfWidth * 0.725f, halfWidth * 0.7f + originX, centerY - halfWidth * 0.725f);
    CurveHelper.lineToPointAlt(halfWidth, 0.725f, centerY, path, originX - halfWidth * 0.7f);
    path.quadTo(originX - halfWidth * 0.975f, centerY - halfWidth * 0.725f, originX - halfWidth * 0.995f, centerY - halfWidth * 0.5f);
    // The outline is not cleared after this draw, so it is still in path when the strip below is
    // added.
    canvas.drawPath(path, paint);

    // Inner cut-out, filled with even-odd rule
    paint.setStyle(Paint.Style.FILL);
    // No reset precedes the strip, so its subpath joins the outline's. Under EVEN_ODD, points
    // inside both subpaths are left unfilled by this fill. Nothing in this method sets the fill
    // type back.
    path.setFillType(Path.FillType.EVEN_ODD);
    PathOps.moveToPoint(halfWidth, 0.365f, centerY, path, originX - halfWidth * 0.625f);
    CurveHelper.lineToPoint(halfWidth, 0.35f, centerY, path, originX - halfWidth * 0.625f);
    CurveHelper.lineToPoint(halfWidth, 0.35f, centerY, path, halfWidth * 0.625f + originX);
    // The strip's ends sit at ±0.625 halfWidth in x, the same x at which the two gradient pieces
    // below turn, so those pieces line up with the strip.
    PathHelper.lineToOffset(halfWidth, 0.35f, centerY, path, halfWidth * 0.625f + originX);
    canvas.drawPath(path, paint);

    // Left half with the first gradient
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    // With FILL_AND_STROKE and the first gradient as shader, both the interior and the edge of the
    // left piece take the gradient. The shader stays set until the right piece replaces it.
    paint.setShader(gradient);
    path.reset();
    // Starts from the same arguments as the outline's first point and ends with the outline's
    // upper-left corner curve, so the left piece shares that edge with the outline.
    PathOps.moveToPoint(halfWidth, 0.5f, centerY, path, originX - halfWidth * 0.995f);
    CurveHelper.lineToPoint(halfWidth, 0.2f, centerY, path, originX - halfWidth * 0.995f);
    path.quadTo(originX - halfWidth * 0.965f, halfWidth * 0.335f + centerY, originX - halfWidth * 0.85f, halfWidth * 0.35f + centerY);
    CurveHelper.lineToPoint(halfWidth, 0.35f, centerY, path, originX - halfWidth * 0.625f);
    CurveHelper.lineToPointAlt(halfWidth, 0.55f, centerY, path, originX - halfWidth * 0.625f);
    path.quadTo(originX - halfWidth * 0.605f, centerY - halfWidth * 0.675f, originX - halfWidth * 0.45f, centerY - halfWidth * 0.725f);
    CurveHelper.lineToPointAlt(halfWidth, 0.725f, centerY, path, originX - halfWidth * 0.7f);
    path.quadTo(originX - halfWidth * 0.975f, centerY - halfWidth * 0.725f, originX - halfWidth * 0.995f, centerY - halfWidth * 0.5f);
    canvas.drawPath(path, paint);

    // Right half with the second gradient
    paint.setShader(gradientAlt);
    // Every inline coordinate of the right piece is the left piece's coordinate reflected through
    // (originX, centerY), making the two pieces half-turn copies. For example, the left curve to
    // (originX - 0.85 halfWidth, centerY + 0.35 halfWidth) becomes a curve to (originX + 0.85
    // halfWidth, centerY - 0.35 halfWidth).
    path.reset();
    PathOps.moveToPointAlt(halfWidth, 0.5f, centerY, path, halfWidth * 0.995f + originX);
    CurveHelper.lineToPointAlt(halfWidth, 0.2f, centerY, path, halfWidth * 0.995f + originX);
    path.quadTo(halfWidth * 0.965f + originX, centerY - 0.335f * halfWidth, 0.85f * halfWidth + originX, centerY - halfWidth * 0.35f);
    CurveHelper.lineToPointAlt(halfWidth, 0.35f, centerY, path, halfWidth * 0.625f + originX);
    CurveHelper.lineToPoint(halfWidth, 0.55f, centerY, path, 0.625f * halfWidth + originX);
    path.quadTo(halfWidth * 0.605f + originX, 0.675f * halfWidth + centerY, 0.45f * halfWidth + originX, halfWidth * 0.725f + centerY);
    CurveHelper.lineToPoint(halfWidth, 0.725f, centerY, path, 0.7f * halfWidth + originX);
    path.quadTo(0.975f * halfWidth + originX, 0.725f * halfWidth + centerY, 0.995f * halfWidth + originX, halfWidth * 0.5f + centerY);
    // The right piece is drawn through PathRenderer.drawPathFill with true rather than
    // canvas.drawPath, while paint still carries the second gradient shader.
    PathRenderer.drawPathFill(canvas, path, paint, true);
}

/**
 * Draws four shapes around spareG and spareH, scaled by the full innerWidth rather than halfWidth.
 * A factor of 0.5 here therefore reaches as far as a factor of 1.0 of halfWidth as drawLayerOne
 * sets it.
 */
@Override
public final void drawOutline(Canvas canvas) {
    DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

    // The centre goes into spareG and spareH rather than originX and centerY, so this method reads
    // nothing that drawLayerOne writes.
    this.spareG = innerBounds.centerX();
    this.spareH = innerBounds.centerY();

    // This is the only reset in the method. Whether the later shapes also carry earlier subpaths
    // depends on what the PathRenderer calls do with path.
    path.reset();

    PathOps.moveToPointAlt(innerWidth, 0.035f, spareH, path, spareG - innerWidth * 0.348f);
    CurveHelper.lineToPoint(innerWidth, 0.035f, spareH, path, spareG - innerWidth * 0.42f);
    // Worked example: with innerWidth 200 and centre (100, 100), this curve has its control at
    // (2.6, 105) and ends at (0.6, 91).
    path.quadTo(spareG - innerWidth * 0.487f, innerWidth * 0.025f + spareH, spareG - innerWidth * 0.497f, spareH - innerWidth * 0.045f);
    CurveHelper.lineToPointAlt(innerWidth, 0.305f, spareH, path, spareG - 0.497f * innerWidth);
    path.quadTo(spareG - 0.487f * innerWidth, spareH - innerWidth * 0.37f, spareG - innerWidth * 0.42f, spareH - innerWidth * 0.368f);
    CurveHelper.lineToPointAlt(innerWidth, 0.368f, spareH, path, spareG - 0.318f * innerWidth);
    path.quadTo(spareG - 0.35f * innerWidth, spareH - innerWidth * 0.328f, spareG - 0.348f * innerWidth, spareH - innerWidth * 0.268f);
    PathRenderer.drawPathStroke(path, canvas, path, paint);

    // The second shape is the first reflected through the centre and then shifted 0.02 innerWidth
    // to the left. The first reaches x = spareG - 0.497 innerWidth, and this one reaches x =
    // spareG + 0.477 innerWidth.
    PathOps.moveToPoint(innerWidth, 0.035f, spareH, path, innerWidth * 0.328f + spareG);
    CurveHelper.lineToPointAlt(innerWidth, 0.035f, spareH, path, innerWidth * 0.4f + spareG);
    path.quadTo(innerWidth * 0.467f + spareG, spareH - 0.025f * innerWidth, 0.477f * innerWidth + spareG, innerWidth * 0.045f + spareH);
    CurveHelper.lineToPoint(innerWidth, 0.305f, spareH, path, 0.477f * innerWidth + spareG);
    path.quadTo(0.467f * innerWidth + spareG, 0.37f * innerWidth + spareH, 0.4f * innerWidth + spareG, innerWidth * 0.368f + spareH);
    CurveHelper.lineToPoint(innerWidth, 0.368f, spareH, path, 0.298f * innerWidth + spareG);
    path.quadTo(0.33f * innerWidth + spareG, innerWidth * 0.328f + spareH, 0.328f * innerWidth + spareG, innerWidth * 0.268f + spareH);
    PathRenderer.drawPathStroke(path, canvas, path, paint);

    // The third and fourth shapes are exact half-turn copies of each other about (spareG, spareH),
    // and each reaches 0.496 innerWidth from the centre in x.
    PathOps.moveToPoint(innerWidth, 0.23f, spareH, path, spareG - innerWidth * 0.162f);
    CurveHelper.lineToPointAlt(innerWidth, 0.23f, spareH, path, innerWidth * 0.42f + spareG);
    path.quadTo(0.457f * innerWidth + spareG, spareH - innerWidth * 0.23f, innerWidth * 0.496f + spareG, spareH - innerWidth * 0.195f);
    CurveHelper.lineToPointAlt(innerWidth, 0.277f, spareH, path, innerWidth * 0.496f + spareG);
    path.quadTo(0.482f * innerWidth + spareG, spareH - 0.367f * innerWidth, 0.396f * innerWidth + spareG, spareH - innerWidth * 0.3685f);
    CurveHelper.lineToPointAlt(innerWidth, 0.3685f, spareH, path, spareG - 0.07f * innerWidth);
    path.quadTo(spareG - 0.167f * innerWidth, spareH - 0.355f * innerWidth, spareG - innerWidth * 0.162f, spareH - innerWidth * 0.23f);
    // The fourth shape is drawn with the same paint object after this call, so any state this call
    // leaves on paint also applies to it.
    PathRenderer.applyPathLayer(PathRenderer.buildPathLayer(path, canvas, path, paint, "#"), colorHexExtra, paint, path);

    PathOps.moveToPointAlt(innerWidth, 0.23f, spareH, path, innerWidth * 0.162f + spareG);
    CurveHelper.lineToPoint(innerWidth, 0.23f, spareH, path, spareG - 0.42f * innerWidth);
    path.quadTo(spareG - 0.457f * innerWidth, innerWidth * 0.23f + spareH, spareG - innerWidth * 0.496f, innerWidth * 0.195f + spareH);
    CurveHelper.lineToPoint(innerWidth, 0.277f, spareH, path, spareG - 0.496f * innerWidth);
    path.quadTo(spareG - 0.482f * innerWidth, 0.367f * innerWidth + spareH, spareG - 0.396f * innerWidth, innerWidth * 0.3685f + spareH);
    CurveHelper.lineToPoint(innerWidth, 0.3685f, spareH, path, 0.07f * innerWidth + spareG);
    path.quadTo(0.167f * innerWidth + spareG, 0.355f * innerWidth + spareH, 0.162f * innerWidth + spareG, innerWidth * 0.23f + spareH);
    // Only the fourth shape is closed explicitly, and it is drawn with canvas.drawPath rather than
    // a PathRenderer call.
    path.close();

    canvas.drawPath(path, paint);
}

/**
 * Adds four subpaths to the shared path and draws them in one drawPath call, so they share paint's
 * current style, colour and shader. Positions are measured from innerBounds.left, top and right
 * rather than from a centre, each offset by a fraction of innerWidth. The method never resets
 * path, so anything already in it is drawn along with these shapes.
 */
@Override
public final void drawForeground(Canvas canvas) {
    Path drawPath = path;

    PathOps.moveToPointAlt(innerWidth, 0.145f, innerBounds.top, drawPath, innerWidth * 0.3f + innerBounds.left);
    CurveHelper.lineToPoint(innerWidth, 0.145f, innerBounds.top, drawPath, innerBounds.right - 0.11f * innerWidth);
    // Worked example: with innerBounds (0, 0, 200, 200) and innerWidth 200, this corner curves
    // through control (194, 32) to (197.8, 50).
    drawPath.quadTo(innerBounds.right - innerWidth * 0.03f, 0.16f * innerWidth + innerBounds.top, innerBounds.right - 0.011f * innerWidth, innerWidth * 0.25f + innerBounds.top);
    CurveHelper.lineToPoint(innerWidth, 0.38f, innerBounds.top, drawPath, innerBounds.right - innerWidth * 0.01f);
    drawPath.quadTo(innerBounds.right - innerWidth * 0.03f, innerWidth * 0.32f + innerBounds.top, innerBounds.right - innerWidth * 0.1f, innerWidth * 0.32f + innerBounds.top);
    CurveHelper.lineToPoint(innerWidth, 0.32f, innerBounds.top, drawPath, innerWidth * 0.23f + innerBounds.left);
    CurveHelper.lineToPoint(innerWidth, 0.22f, innerBounds.top, drawPath, innerWidth * 0.23f + innerBounds.left);
    // The curve ends at left + 0.3 innerWidth and top + 0.145 innerWidth, the same x and fraction
    // passed to the moveToPointAlt call that opened this subpath.
    drawPath.quadTo(0.25f * innerWidth + innerBounds.left, innerWidth * 0.15f + innerBounds.top, 0.3f * innerWidth + innerBounds.left, innerWidth * 0.145f + innerBounds.top);

    // The second subpath lies near the right edge and spans from about 0.355 to 0.86 innerWidth
    // below top.
    PathOps.moveToPointAlt(innerWidth, 0.355f, innerBounds.top, drawPath, innerWidth * 0.803f + innerBounds.left);
    CurveHelper.lineToPoint(innerWidth, 0.355f, innerBounds.top, drawPath, innerBounds.right - innerWidth * 0.09f);
    drawPath.quadTo(innerBounds.right - 0.039f * innerWidth, 0.365f * innerWidth + innerBounds.top, innerBounds.right - innerWidth * 0.019f, innerWidth * 0.43f + innerBounds.top);
    CurveHelper.lineToPoint(innerWidth, 0.76f, innerBounds.top, drawPath, innerBounds.right - 0.019f * innerWidth);
    drawPath.quadTo(innerBounds.right - 0.04f * innerWidth, innerWidth * 0.85f + innerBounds.top, innerBounds.right - innerWidth * 0.12f, innerWidth * 0.86f + innerBounds.top);
    CurveHelper.lineToPoint(innerWidth, 0.86f, innerBounds.top, drawPath, 0.736f * innerWidth + innerBounds.left);
    drawPath.quadTo(innerWidth * 0.78f + innerBounds.left, 0.86f * innerWidth + innerBounds.top, 0.804f * innerWidth + innerBounds.left, innerWidth * 0.8f + innerBounds.top);
    CurveHelper.lineToPoint(innerWidth, 0.355f, innerBounds.top, drawPath, 0.803f * innerWidth + innerBounds.left);

    // The third subpath spans from left + 0.01 innerWidth to left + 0.77 innerWidth and is closed
    // back to its start.
    PathOps.moveToPointAlt(innerWidth, 0.605f, innerBounds.top, drawPath, innerWidth * 0.01f + innerBounds.left);
    drawPath.quadTo(innerWidth * 0.02f + innerBounds.left, 0.67f * innerWidth + innerBounds.top, 0.08f * innerWidth + innerBounds.left, innerWidth * 0.68f + innerBounds.top);
    CurveHelper.lineToPoint(innerWidth, 0.68f, innerBounds.top, drawPath, 0.77f * innerWidth + innerBounds.left);
    CurveHelper.lineToPoint(innerWidth, 0.78f, innerBounds.top, drawPath, 0.77f * innerWidth + innerBounds.left);
    drawPath.quadTo(0.76f * innerWidth + innerBounds.left, 0.84f * innerWidth + innerBounds.top, 0.7f * innerWidth + innerBounds.left, innerWidth * 0.85f + innerBounds.top);
    CurveHelper.lineToPoint(innerWidth, 0.85f, innerBounds.top, drawPath, 0.1f * innerWidth + innerBounds.left);
    drawPath.quadTo(0.02f * innerWidth + innerBounds.left, 0.83f * innerWidth + innerBounds.top, 0.01f * innerWidth + innerBounds.left, innerWidth * 0.75f + innerBounds.top);
    drawPath.close();

    // The fourth subpath runs down the left side, with x from 0.021 to 0.27 innerWidth, and is
    // closed like the third.
    PathOps.moveToPointAlt(innerWidth, 0.137f, innerBounds.top, drawPath, 0.27f * innerWidth + innerBounds.left);
    drawPath.quadTo(0.2f * innerWidth + innerBounds.left, 0.15f * innerWidth + innerBounds.top, 0.194f * innerWidth + innerBounds.left, innerWidth * 0.23f + innerBounds.top);
    CurveHelper.lineToPoint(innerWidth, 0.64f, innerBounds.top, drawPath, 0.194f * innerWidth + innerBounds.left);
    CurveHelper.lineToPoint(innerWidth, 0.64f, innerBounds.top, drawPath, innerWidth * 0.09f + innerBounds.left);
    drawPath.quadTo(innerWidth * 0.03f + innerBounds.left, 0.63f * innerWidth + innerBounds.top, 0.021f * innerWidth + innerBounds.left, innerWidth * 0.57f + innerBounds.top);
    CurveHelper.lineToPoint(innerWidth, 0.24f, innerBounds.top, drawPath, 0.022f * innerWidth + innerBounds.left);
    drawPath.quadTo(0.042f * innerWidth + innerBounds.left, 0.147f * innerWidth + innerBounds.top, 0.12f * innerWidth + innerBounds.left, innerWidth * 0.137f + innerBounds.top);
    drawPath.close();

    canvas.drawPath(drawPath, paint);
}

@Override
public final void onDraw(Canvas canvas) {
    // The superclass draws first, so whatever drawIcon paints lands on top of what super.onDraw
    // painted.
    super.onDraw(canvas);
    drawIcon(canvas);
}

/**
 * Sets colour indices instead of drawing, passing the two fixed values straight to
 * setColorIndices.
 */
@Override
public void setColorForIP13(Canvas canvas) {
    setColorIndices(3, 45);
}

/**
 * Passes both arguments to the superclass. This class declares no fields and works only on
 * inherited state such as path, paint, innerBounds and innerWidth.
 */
public KeyIconView4(Context context, IconConfig config) {
    super(context, config);
}
}
