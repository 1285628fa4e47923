/*
 * Draws a vector icon onto a Canvas from line, quadratic, cubic and arc segments whose coordinates
 * are fractions of innerWidth, offset either from the centre of innerBounds or from its top-left
 * corner. drawLayerOne and drawForeground both fill the outline built by buildUpperPath and then
 * the contours that drawLowerShapes appends; drawLayerOne paints the lower shapes through a
 * gradient shader and resets the paint afterwards. drawOutline strokes a separate set of glyphs
 * around the centre. Every method shares the inherited path, paint, scratch floats (spareG to
 * spareO) and rectangles (boundsK, boundsL, boundsY) and overwrites them, so a method must finish
 * with a scratch value before calling another that writes it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;

/**
 * Declares no fields of its own; all geometry and paint state used below is inherited from
 * IconDrawView.
 */
public final class KeyboardKeyIcon2 extends IconDrawView {
  public KeyboardKeyIcon2(Context context, IconConfig config) {
    super(context, config);
  }

  // Key glyphs drawn as stroked lines, arcs and a dot around the icon center.
  @Override public final void drawOutline(Canvas canvas) {
    // The glyphs start in colorHexExtra; partway down the paint switches to colorHexAlt, just
    // before the filled dot.
    DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
    float centerX = innerBounds.centerX();
    float centerY = innerBounds.centerY();

    // The first row shares the baseline spareH = centerY + 0.32·innerWidth, while spareG is
    // re-anchored for each group; with innerWidth 100 and centre (50,50) the first group anchors
    // at (7,82), and the later groups at x 25 and x 43.
    spareG = centerX - 0.43f * innerWidth;
    spareH = centerY + 0.32f * innerWidth;
    // The path is reset before every stroke so that segments already drawn are not stroked a
    // second time.
    path.reset();
    PathOps.moveToAbove(innerWidth, 0.07f, spareH, path, spareG + 0.07f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.142f, spareH, path, spareG - 0.026f * innerWidth);
    canvas.drawPath(path, paint);

    path.reset();
    PathOps.moveToAbove(innerWidth, 0.07f, spareH, path, spareG - 0.07f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.07f, spareH, path, spareG + 0.003f * innerWidth);
    canvas.drawPath(path, paint);

    spareG = centerX - 0.25f * innerWidth;
    path.reset();
    PathOps.moveToAbove(innerWidth, 0.072f, spareH, path, spareG + 0.061f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.085f, spareH, path, spareG + 0.061f * innerWidth);
    canvas.drawPath(path, paint);

    path.reset();
    PathOps.moveToAbove(innerWidth, 0.02f, spareH, path, spareG + 0.061f * innerWidth);
    // Two quadratic curves bow out to the left of spareG and come back, ending 0.061·innerWidth
    // right of spareG and 0.043·innerWidth below the baseline.
    path.quadTo(spareG - 0.045f * innerWidth, spareH - 0.097f * innerWidth, spareG - 0.062f * innerWidth, spareH + 0.002f * innerWidth);
    path.quadTo(spareG - 0.064f * innerWidth, spareH + 0.095f * innerWidth, spareG + 0.061f * innerWidth, spareH + 0.043f * innerWidth);
    canvas.drawPath(path, paint);

    spareG = centerX - 0.07f * innerWidth;
    path.reset();
    PathOps.moveToAbove(innerWidth, 0.14f, spareH, path, spareG - 0.049f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.085f, spareH, path, spareG - 0.049f * innerWidth);
    canvas.drawPath(path, paint);

    path.reset();
    PathOps.moveToBelow(innerWidth, 0.092f, spareH, path, spareG + 0.053f * innerWidth);
    CurveHelper.lineToAbove(innerWidth, 0.015f, spareH, path, spareG + 0.053f * innerWidth);
    path.quadTo(spareG + 0.023f * innerWidth, spareH - 0.088f * innerWidth, spareG - 0.049f * innerWidth, spareH - 0.005f * innerWidth);
    canvas.drawPath(path, paint);

    // The baseline drops slightly to centerY + 0.328·innerWidth, and spareJ becomes the
    // half-height of the two ellipses that follow.
    spareG = centerX + 0.1075f * innerWidth;
    spareH = centerY + 0.328f * innerWidth;
    spareJ = 0.066f * innerWidth;
    // The ellipse is slightly narrower than it is tall and sits a little left of spareG: with
    // innerWidth 100, spareJ is 6.6, so x runs from spareG − 5.94 to spareG + 5.808 while y spans
    // ±6.6.
    boundsY.set(spareG - spareJ * 0.9f, spareH - spareJ, spareG + spareJ * 0.88f, spareH + spareJ);
    path.reset();
    path.addArc(boundsY, 0f, 360f);
    canvas.drawPath(path, paint);

    // This reuses spareH and spareJ from the previous ellipse, so neither may be changed between
    // the two.
    spareG = centerX + 0.289f * innerWidth;
    boundsY.set(spareG - spareJ * 0.9f, spareH - spareJ, spareG + spareJ * 0.88f, spareH + spareJ);
    path.reset();
    path.addArc(boundsY, 0f, 360f);
    canvas.drawPath(path, paint);

    spareG = centerX + 0.47f * innerWidth;
    path.reset();
    PathOps.moveToAbove(innerWidth, 0.15f, spareH, path, spareG + 0.028f * innerWidth);
    path.lineTo(spareG - 0.032f * innerWidth, spareH);
    // The builder returned here is passed to setPaintColor with colorHexAlt, so the dot and every
    // later stroke use colorHexAlt instead of colorHexExtra.
    DrawHelpers.setPaintColor(CurveHelper.drawPathAndStartBuilder(canvas, path, paint, "#"), colorHexAlt, paint);

    // Only the dot is filled: with innerWidth 100 and centre (50,50) it is a circle of radius 2.6
    // at (91.7, 86.7).
    paint.setStyle(Paint.Style.FILL);
    spareG = centerX + 0.417f * innerWidth;
    spareH = centerY + 0.367f * innerWidth;
    spareJ = 0.026f * innerWidth;
    path.reset();
    path.addCircle(spareG, spareH, spareJ, Path.Direction.CW);
    canvas.drawPath(path, paint);

    // Stroking resumes for the second row, which is anchored above the centre at centerY −
    // 0.245·innerWidth.
    paint.setStyle(Paint.Style.STROKE);
    spareG = centerX - 0.06f * innerWidth;
    spareH = centerY - 0.245f * innerWidth;

    path.reset();
    PathOps.moveToAbove(innerWidth, 0.22f, spareH, path, spareG - 0.245f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.22f, spareH, path, spareG - 0.245f * innerWidth);
    canvas.drawPath(path, paint);

    path.reset();
    PathOps.moveToAbove(innerWidth, 0.22f, spareH, path, spareG + 0.235f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.22f, spareH, path, spareG + 0.235f * innerWidth);
    canvas.drawPath(path, paint);

    path.reset();
    PathOps.moveToAbove(innerWidth, 0.19f, spareH, path, spareG + 0.355f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.215f, spareH, path, spareG + 0.317f * innerWidth);
    canvas.drawPath(path, paint);

    path.reset();
    PathOps.moveToBelow(innerWidth, 0.085f, spareH, path, spareG - 0.245f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.085f, spareH, path, spareG + 0.235f * innerWidth);
    canvas.drawPath(path, paint);

    path.reset();
    PathOps.moveToAbove(innerWidth, 0.22f, spareH, path, spareG + 0.058f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.085f, spareH, path, spareG + 0.058f * innerWidth);
    canvas.drawPath(path, paint);

    // The round cap applies to this stroke and every later one, and it is not reset here, so it
    // stays on the paint after drawOutline returns.
    paint.setStrokeCap(Paint.Cap.ROUND);
    path.reset();
    PathOps.moveToAbove(innerWidth, 0.217f, spareH, path, spareG - 0.245f * innerWidth);
    CurveHelper.lineToAbove(innerWidth, 0.217f, spareH, path, spareG + 0.235f * innerWidth);
    canvas.drawPath(path, paint);

    path.reset();
    PathOps.moveToBelow(innerWidth, 0.217f, spareH, path, spareG - 0.245f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.217f, spareH, path, spareG + 0.317f * innerWidth);
    canvas.drawPath(path, paint);

    path.reset();
    PathOps.moveToAbove(innerWidth, 0.187f, spareH, path, spareG + 0.355f * innerWidth);
    CurveHelper.lineToAbove(innerWidth, 0.187f, spareH, path, spareG + 0.25f * innerWidth);
    canvas.drawPath(path, paint);
  }

  /**
   * The canvas is ignored; the method only forwards two fixed indices to setColorIndices.
   */
  @Override public void setColorForIP13(Canvas canvas) {
    setColorIndices(8, 0);
  }

  @Override public final void onDraw(Canvas canvas) {
    // The superclass draws first, so the icon drawn by drawIcon lands on top of whatever it
    // painted.
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  @Override public final void drawLayerOne(Canvas canvas) {
    // The gradient box is set relative to the centre: with innerBounds (0,0,100,100) it spans from
    // (48,35) to (90,70).
    float left = innerBounds.centerX() - 0.02f * innerWidth;
    float top = innerBounds.centerY() - 0.15f * innerWidth;
    float right = innerBounds.centerX() + 0.4f * innerWidth;
    float bottom = innerBounds.centerY() + 0.2f * innerWidth;
    initGradient(left, top, right, bottom, 0, 1);

    // The upper shape is filled in solid colorHexAlt; the shader is attached only afterwards, so
    // the gradient affects just the lower shapes.
    DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
    paint.setStyle(Paint.Style.FILL);
    buildUpperPath();
    canvas.drawPath(path, paint);

    paint.setShader(gradient);
    paint.setStyle(Paint.Style.FILL);
    // Clearing the path keeps the upper contours from being filled a second time with the
    // gradient.
    path.reset();
    drawLowerShapes(canvas);
    // Paint.reset clears the shader, the style and anti-aliasing together, so anti-aliasing has to
    // be switched back on here.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override public final void drawForeground(Canvas canvas) {
    // Nothing draws or resets the path between buildUpperPath and drawLowerShapes here, so the
    // upper contours stay in the path and are filled by the first drawPath in drawLowerShapes, in
    // the same solid colour and with no gradient.
    DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
    paint.setStyle(Paint.Style.FILL);
    buildUpperPath();
    paint.setStyle(Paint.Style.FILL);
    drawLowerShapes(canvas);
  }

  /**
   * Appends to the current path without resetting it first, so callers decide whether earlier
   * contours are drawn with it; the path is drawn three times, and it is reset only before the
   * last four-point shape.
   */
  public final void drawLowerShapes(Canvas canvas) {
    // With even-odd filling, any region covered by two contours is left unfilled; the rings below
    // depend on this.
    path.setFillType(Path.FillType.EVEN_ODD);

    // Each block of four calls traces one axis-aligned box; the first uses x fractions 0.22 and
    // 0.49 with y fractions 0.1 and 0.365, which at innerWidth 100 and origin (0,0) give x 22 to
    // 49.
    PathOps.moveToBelow(innerWidth, 0.1f, innerBounds.top, path, innerBounds.left + 0.22f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.1f, innerBounds.top, path, innerBounds.left + 0.49f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.365f, innerBounds.top, path, innerBounds.left + 0.49f * innerWidth);
    PathHelper.lineToBelowAndClose(innerWidth, 0.365f, innerBounds.top, path, innerBounds.left + 0.22f * innerWidth);
    PathOps.moveToBelow(innerWidth, 0.435f, innerBounds.top, path, innerBounds.left + 0.22f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.435f, innerBounds.top, path, innerBounds.left + 0.685f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.49f, innerBounds.top, path, innerBounds.left + 0.685f * innerWidth);
    PathHelper.lineToBelowAndClose(innerWidth, 0.49f, innerBounds.top, path, innerBounds.left + 0.22f * innerWidth);

    PathOps.moveToBelow(innerWidth, 0.1f, innerBounds.top, path, innerBounds.left + 0.56f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.1f, innerBounds.top, path, innerBounds.left + 0.685f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.25f, innerBounds.top, path, innerBounds.left + 0.685f * innerWidth);
    PathHelper.lineToBelowAndClose(innerWidth, 0.25f, innerBounds.top, path, innerBounds.left + 0.56f * innerWidth);
    PathOps.moveToBelow(innerWidth, 0.31f, innerBounds.top, path, innerBounds.left + 0.56f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.31f, innerBounds.top, path, innerBounds.left + 0.685f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.37f, innerBounds.top, path, innerBounds.left + 0.685f * innerWidth);
    PathHelper.lineToBelowAndClose(innerWidth, 0.37f, innerBounds.top, path, innerBounds.left + 0.56f * innerWidth);

    // This bar gets one rounded corner from the quadTo, which runs from x 0.8 to x 0.825 while y
    // goes from 0.125 to 0.15.
    PathOps.moveToBelow(innerWidth, 0.125f, innerBounds.top, path, innerBounds.left + 0.78f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.125f, innerBounds.top, path, innerBounds.left + 0.8f * innerWidth);
    path.quadTo(innerBounds.left + 0.825f * innerWidth, innerBounds.top + 0.125f * innerWidth, innerBounds.left + 0.825f * innerWidth, innerBounds.top + 0.15f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.467f, innerBounds.top, path, innerBounds.left + 0.8f * innerWidth);
    PathHelper.lineToBelowAndClose(innerWidth, 0.467f, innerBounds.top, path, innerBounds.left + 0.78f * innerWidth);

    // This draw also covers any contours the path held on entry, such as the upper shape when
    // called from drawForeground.
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.FILL);

    // Two rings: each an outer circle with an inner circle cut out by the even-odd fill.
    spareI = innerBounds.left + 0.608f * innerWidth;
    spareN = innerBounds.top + 0.876f * innerWidth;
    spareJ = 0.03f * innerWidth;
    boundsK.set(spareI - spareJ, spareN - spareJ, spareI + spareJ, spareN + spareJ);
    spareI = innerBounds.left + 0.605f * innerWidth;
    spareN = innerBounds.top + 0.878f * innerWidth;
    spareO = 0.07f * innerWidth;
    boundsL.set(spareI - spareO, spareN - spareO, spareI + spareO, spareN + spareO);
    // Passing true to arcTo starts each circle as its own contour instead of joining it to the
    // previous point. The inner circle (radius 0.03·innerWidth) sits 0.003·innerWidth right of and
    // 0.002·innerWidth above the outer one (radius 0.07·innerWidth), so the ring is slightly
    // uneven.
    path.arcTo(boundsL, 0f, 359f, true);
    path.close();
    path.arcTo(boundsK, 0f, 359f, true);
    path.close();
    // The second ring repeats the first, shifted 0.155·innerWidth to the right.
    spareI = innerBounds.left + 0.763f * innerWidth;
    spareN = innerBounds.top + 0.876f * innerWidth;
    spareJ = 0.03f * innerWidth;
    boundsK.set(spareI - spareJ, spareN - spareJ, spareI + spareJ, spareN + spareJ);
    spareI = innerBounds.left + 0.761f * innerWidth;
    spareN = innerBounds.top + 0.878f * innerWidth;
    spareO = 0.07f * innerWidth;
    boundsL.set(spareI - spareO, spareN - spareO, spareI + spareO, spareN + spareO);
    path.arcTo(boundsL, 0f, 359f, true);
    path.close();
    path.arcTo(boundsK, 0f, 359f, true);
    path.close();
    path.setFillType(Path.FillType.EVEN_ODD);
    // The path was not reset after the previous draw, so this call fills the boxes again along
    // with both rings.
    canvas.drawPath(path, paint);

    // The reset ensures the four-point shape, with x fractions 0.86 to 0.96, is drawn on its own.
    path.reset();
    PathOps.moveToBelow(innerWidth, 0.87f, innerBounds.top, path, innerBounds.left + 0.86f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.75f, innerBounds.top, path, innerBounds.left + 0.91f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.75f, innerBounds.top, path, innerBounds.left + 0.96f * innerWidth);
    PathHelper.lineToBelowAndClose(innerWidth, 0.87f, innerBounds.top, path, innerBounds.left + 0.91f * innerWidth);
    canvas.drawPath(path, paint);

    spareI = innerBounds.left + 0.872f * innerWidth;
    spareN = innerBounds.top + 0.915f * innerWidth;
    spareO = 0.032f * innerWidth;
    boundsL.set(spareI - spareO, spareN - spareO, spareI + spareO, spareN + spareO);
    // This circle of radius 0.032·innerWidth is drawn directly on the canvas rather than through
    // the path, so it is unaffected by the path's fill type and is filled because the style is
    // still FILL.
    canvas.drawArc(boundsL, 0, 360, false, paint);
  }

  /**
   * Only builds the path; each caller chooses the paint and whether to draw it.
   */
  public final void buildUpperPath() {
    path.reset();

    PathOps.moveToBelow(innerWidth, 0.08f, innerBounds.top, path, innerBounds.left + 0.13f * innerWidth);
    // The first contour is a panel with curved corners, running from y fraction 0.01 down to 0.59,
    // with quadTo calls rounding each turn.
    float topEdgeY = innerBounds.top + 0.01f * innerWidth;
    path.quadTo(innerBounds.left + 0.12f * innerWidth, topEdgeY, innerBounds.left + 0.19f * innerWidth, topEdgeY);
    CurveHelper.lineToBelow(innerWidth, 0.01f, innerBounds.top, path, innerBounds.right - 0.28f * innerWidth);
    path.quadTo(innerBounds.right - 0.21f * innerWidth, innerBounds.top + 0.0f * innerWidth, innerBounds.right - 0.22f * innerWidth, innerBounds.top + 0.06f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.06f, innerBounds.top, path, innerBounds.right - 0.15f * innerWidth);
    path.quadTo(innerBounds.right - 0.095f * innerWidth, innerBounds.top + 0.06f * innerWidth, innerBounds.right - 0.105f * innerWidth, innerBounds.top + 0.13f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.5f, innerBounds.top, path, innerBounds.right - 0.14f * innerWidth);
    float bottomEdgeY = innerBounds.top + 0.59f * innerWidth;
    path.quadTo(innerBounds.right - 0.16f * innerWidth, bottomEdgeY, innerBounds.right - 0.23f * innerWidth, bottomEdgeY);
    CurveHelper.lineToBelow(innerWidth, 0.59f, innerBounds.top, path, innerBounds.left + 0.21f * innerWidth);
    path.quadTo(innerBounds.left + 0.125f * innerWidth, innerBounds.top + 0.59f * innerWidth, innerBounds.left + 0.13f * innerWidth, innerBounds.top + 0.5f * innerWidth);
    path.close();

    // The second contour is an eight-point outline between y fractions 0.81 and 0.99.
    PathOps.moveToBelow(innerWidth, 0.81f, innerBounds.top, path, innerBounds.left + 0.08f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.81f, innerBounds.top, path, innerBounds.left + 0.13f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.88f, innerBounds.top, path, innerBounds.left + 0.16f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.81f, innerBounds.top, path, innerBounds.left + 0.19f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.81f, innerBounds.top, path, innerBounds.left + 0.24f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.99f, innerBounds.top, path, innerBounds.left + 0.165f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.99f, innerBounds.top, path, innerBounds.left + 0.115f * innerWidth);
    PathHelper.lineToBelowAndClose(innerWidth, 0.945f, innerBounds.top, path, innerBounds.left + 0.135f * innerWidth);

    spareI = innerBounds.left + 0.295f * innerWidth;
    spareN = innerBounds.top + 0.878f * innerWidth;
    spareJ = 0.061f * innerWidth;
    spareO = 0.07f * innerWidth;
    // boundsK is an ellipse with half-width 0.061·innerWidth and half-height 0.07·innerWidth (6.1
    // by 7 at innerWidth 100); boundsL is a circle of radius 0.028·innerWidth placed
    // 0.01·innerWidth to its right.
    boundsK.set(spareI - spareJ, spareN - spareO, spareI + spareJ, spareN + spareO);
    spareI = innerBounds.left + 0.305f * innerWidth;
    spareJ = 0.028f * innerWidth;
    boundsL.set(spareI - spareJ, spareN - spareJ, spareI + spareJ, spareN + spareJ);
    // The arc starts a new contour at 53° and sweeps 254°, leaving an opening on the right. The
    // lines that follow extend this same contour from the arc's end point.
    path.arcTo(boundsK, 53f, 254f, true);

    CurveHelper.lineToBelow(innerWidth, 0.81f, innerBounds.top, path, innerBounds.left + 0.331f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.81f, innerBounds.top, path, innerBounds.left + 0.38f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.943f, innerBounds.top, path, innerBounds.left + 0.38f * innerWidth);
    PathHelper.lineToBelowAndClose(innerWidth, 0.943f, innerBounds.top, path, innerBounds.left + 0.331f * innerWidth);

    // The small circle forms a separate contour; boundsL spans x 0.277 to 0.333 inside boundsK's
    // 0.234 to 0.356, so under even-odd filling the overlap becomes a hole.
    path.arcTo(boundsL, 0f, 359f, true);
    path.close();

    PathOps.moveToBelow(innerWidth, 0.75f, innerBounds.top, path, innerBounds.left + 0.393f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.75f, innerBounds.top, path, innerBounds.left + 0.443f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.82f, innerBounds.top, path, innerBounds.left + 0.443f * innerWidth);
    path.quadTo(innerBounds.left + 0.505f * innerWidth, innerBounds.top + 0.78f * innerWidth, innerBounds.left + 0.525f * innerWidth, innerBounds.top + 0.85f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.943f, innerBounds.top, path, innerBounds.left + 0.525f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.943f, innerBounds.top, path, innerBounds.left + 0.475f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.86f, innerBounds.top, path, innerBounds.left + 0.475f * innerWidth);
    // The cubic curve rounds the inner top of the notch between x 0.443 and 0.475, peaking at y
    // fraction 0.843.
    float archTopY = innerBounds.top + 0.843f * innerWidth;
    float archLeftX = innerBounds.left + 0.443f * innerWidth;
    path.cubicTo(innerBounds.left + 0.475f * innerWidth, archTopY, archLeftX, archTopY, archLeftX, innerBounds.top + 0.86f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.94f, innerBounds.top, path, innerBounds.left + 0.443f * innerWidth);
    PathHelper.lineToBelowAndClose(innerWidth, 0.94f, innerBounds.top, path, innerBounds.left + 0.393f * innerWidth);
    // The fill type is set here so any caller drawing this path gets even-odd holes;
    // drawLowerShapes sets it again before it appends.
    path.setFillType(Path.FillType.EVEN_ODD);
  }
}
