/*
 * Draws a car icon on a Canvas, with every coordinate a fraction of innerWidth measured from
 * innerBounds. drawOutline builds and paints the outline pieces. drawForeground and drawLayerOne
 * instead chain drawWheels, drawArcs and drawFrame, which all write into the one shared path
 * field. drawWheels resets that path, while drawArcs and drawFrame only append to it, so the call
 * order decides which shapes end up in one drawPath. The spare* fields and boundsK/boundsL are
 * scratch geometry that each method sets again before use.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

// car icon: body outline with two wheels, a pair of arcs and small side marks
public final class CarIcon extends IconDrawView {

  public CarIcon(final Context context, final IconConfig cfg) {
    super(context, cfg);
  }

  /**
   * The canvas is not used; only the two fixed indices are handed to setColorIndices.
   */
  @Override public void setColorForIP13(final Canvas canvas) { setColorIndices(21, 135); }

  @Override public final void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  @Override public final void drawOutline(Canvas canvas) {
    DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
    // Round caps and joins give the short strokes along the center line rounded ends instead of
    // square ones.
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeJoin(Paint.Join.ROUND);
    float x;

    // short strokes along the horizontal center line
    path.reset();
    // The first stroke starts 0.115·innerWidth left of center. After each lineToCenterY, its
    // return value plus a further fraction of innerWidth becomes the x where the next stroke
    // starts. Three strokes go leftward, then three rightward.
    PathOps.moveToAbove(innerWidth, 0.025F, innerBounds.centerY(), path,
      innerBounds.centerX() - innerWidth * 0.115F);
    x = PathHelper.lineToCenterY(innerBounds, path, innerBounds.centerX() - innerWidth * 0.14F)
      - innerWidth * 0.185F;
    PathOps.moveToAbove(innerWidth, 0.025F, innerBounds.centerY(), path, x);
    x = PathHelper.lineToCenterY(innerBounds, path, innerBounds.centerX() - innerWidth * 0.21F)
      - innerWidth * 0.255F;
    PathOps.moveToAbove(innerWidth, 0.025F, innerBounds.centerY(), path, x);
    x = PathHelper.lineToCenterY(innerBounds, path, innerBounds.centerX() - innerWidth * 0.28F)
      + innerWidth * 0.115F;
    PathOps.moveToAbove(innerWidth, 0.025F, innerBounds.centerY(), path, x);
    x = PathHelper.lineToCenterY(innerBounds, path, innerBounds.centerX() + innerWidth * 0.14F)
      + innerWidth * 0.185F;
    PathOps.moveToAbove(innerWidth, 0.025F, innerBounds.centerY(), path, x);
    x = PathHelper.lineToCenterY(innerBounds, path, innerBounds.centerX() + innerWidth * 0.21F)
      + innerWidth * 0.255F;
    PathOps.moveToAbove(innerWidth, 0.025F, innerBounds.centerY(), path, x);
    x = PathHelper.lineToCenterY(innerBounds, path, innerBounds.centerX() + innerWidth * 0.28F)
      - innerWidth * 0.05F;
    // The small curve has its control point 0.05·innerWidth below center and ends 0.05·innerWidth
    // right of center, 0.01·innerWidth below it.
    PathOps.moveToBelow(innerWidth, 0.01F, innerBounds.centerY(), path, x);
    path.quadTo(
      innerBounds.centerX(),
      innerBounds.centerY() + innerWidth * 0.05F,
      innerBounds.centerX() + innerWidth * 0.05F,
      innerBounds.centerY() + innerWidth * 0.01F);

    // The two lower arcs mirror each other. With innerWidth 100, this one runs from 24 to 14 left
    // of center at 44 below, and bulges toward 48 below through its control point 19 left.
    PathOps.moveToBelow(innerWidth, 0.44F, innerBounds.centerY(), path,
      innerBounds.centerX() - innerWidth * 0.24F);
    path.quadTo(
      innerBounds.centerX() - innerWidth * 0.19F,
      innerBounds.centerY() + innerWidth * 0.48F,
      innerBounds.centerX() - innerWidth * 0.14F,
      innerBounds.centerY() + innerWidth * 0.44F);

    PathOps.moveToBelow(innerWidth, 0.44F, innerBounds.centerY(), path,
      innerBounds.centerX() + innerWidth * 0.24F);
    path.quadTo(
      innerBounds.centerX() + innerWidth * 0.19F,
      innerBounds.centerY() + innerWidth * 0.48F,
      innerBounds.centerX() + innerWidth * 0.14F,
      innerBounds.centerY() + innerWidth * 0.44F);

    // body outline
    x = PathHelper.fillAndMeasure(
      CurveHelper.beginFill(canvas, path, paint, "#"),
      colorHexAlt, paint, path, innerBounds);
    // x is the value returned by fillAndMeasure after beginFill, and the body outline starts
    // there.
    PathOps.moveToBelow(innerWidth, 0.01F, innerBounds.top, path, x);
    // Eight cubics trace the body clockwise down the right side to the bottom middle at top +
    // 0.99·innerWidth. The left half then reuses the same fractions measured from innerBounds.left
    // instead of right.
    path.cubicTo(
      innerBounds.right - innerWidth * 0.2F,
      innerBounds.top + innerWidth * 0.02F,
      innerBounds.right - innerWidth * 0.11F,
      innerBounds.top + innerWidth * 0.25F,
      innerBounds.right - innerWidth * 0.14F,
      innerBounds.top + innerWidth * 0.5F);
    path.cubicTo(
      innerBounds.right - innerWidth * 0.16F,
      innerBounds.top + innerWidth * 0.62F,
      innerBounds.right - innerWidth * 0.1F,
      innerBounds.top + innerWidth * 0.72F,
      innerBounds.right - innerWidth * 0.1F,
      innerBounds.top + innerWidth * 0.85F);
    path.cubicTo(
      innerBounds.right - innerWidth * 0.1F,
      innerBounds.top + innerWidth * 0.92F,
      innerBounds.right - innerWidth * 0.15F,
      innerBounds.top + innerWidth * 0.96F,
      innerBounds.right - innerWidth * 0.23F,
      innerBounds.top + innerWidth * 0.93F);
    path.cubicTo(
      innerBounds.right - innerWidth * 0.4F,
      innerBounds.top + innerWidth * 0.89F,
      innerBounds.right - innerWidth * 0.36F,
      innerBounds.top + innerWidth * 0.97F,
      innerBounds.centerX(),
      innerBounds.top + innerWidth * 0.99F);
    path.cubicTo(
      innerBounds.left + innerWidth * 0.36F,
      innerBounds.top + innerWidth * 0.97F,
      innerBounds.left + innerWidth * 0.4F,
      innerBounds.top + innerWidth * 0.89F,
      innerBounds.left + innerWidth * 0.23F,
      innerBounds.top + innerWidth * 0.93F);
    path.cubicTo(
      innerBounds.left + innerWidth * 0.15F,
      innerBounds.top + innerWidth * 0.96F,
      innerBounds.left + innerWidth * 0.1F,
      innerBounds.top + innerWidth * 0.92F,
      innerBounds.left + innerWidth * 0.1F,
      innerBounds.top + innerWidth * 0.85F);
    path.cubicTo(
      innerBounds.left + innerWidth * 0.1F,
      innerBounds.top + innerWidth * 0.72F,
      innerBounds.left + innerWidth * 0.16F,
      innerBounds.top + innerWidth * 0.62F,
      innerBounds.left + innerWidth * 0.14F,
      innerBounds.top + innerWidth * 0.5F);
    path.cubicTo(
      innerBounds.left + innerWidth * 0.11F,
      innerBounds.top + innerWidth * 0.25F,
      innerBounds.left + innerWidth * 0.2F,
      innerBounds.top + innerWidth * 0.03F,
      innerBounds.centerX(),
      innerBounds.top + innerWidth * 0.01F);

    // pair of open rings above the center
    spareI = PathHelper.drawClosed(path, canvas, path, paint, innerBounds) - innerWidth * 0.175F;
    // The left ring center comes from drawClosed's return value minus 0.175·innerWidth. The right
    // ring sits at a fixed 0.17·innerWidth right of center.
    spareJ = innerBounds.centerX() + innerWidth * 0.17F;
    spareN = innerBounds.centerY() - innerWidth * 0.173F;
    // The ring radius here is 0.06·innerWidth, a little larger than the 0.05·innerWidth drawArcs
    // uses. That makes these rings a border around the ones drawn later.
    spareB = innerWidth * 0.06F;
    boundsK.set(spareI - spareB, spareN - spareB, spareI + spareB, spareN + spareB);
    boundsL.set(spareJ - spareB, spareN - spareB, spareJ + spareB, spareN + spareB);
    // spareS/spareR are computed before the arc: the ring center plus arcX/arcY for 240° and
    // radius spareB. The quadTo can then end there, where the arc began.
    spareS = (float) (PathOps.arcX(240D, spareB) + spareI);
    spareR = (float) (PathOps.arcY(240D, spareB) + spareN);
    path.reset();
    // forceMoveTo true starts each ring as its own contour. The 305° sweep leaves a 55° gap, which
    // the following quadTo bridges through a control point offset by (0.016, 0.035)·innerWidth.
    path.arcTo(boundsK, 240F, 305F, true);
    path.quadTo(
      spareS + innerWidth * 0.016F,
      spareR + innerWidth * 0.035F,
      spareS,
      spareR
    );
    // The end point is recomputed around the right center spareJ before the second ring is added.
    spareS = (float) (PathOps.arcX(240D, spareB) + spareJ);
    spareR = (float) (PathOps.arcY(240D, spareB) + spareN);
    path.arcTo(boundsL, 240F, 305F, true);
    path.quadTo(
      spareS + innerWidth * 0.016F,
      spareR + innerWidth * 0.035F,
      spareS,
      spareR
    );
    path.close();

    // A zero stroke width together with FILL style makes the rings a filled shape rather than a
    // stroked one.
    paint.setStrokeWidth(0F);
    PathHelper.setPaintStyle(paint, Paint.Style.FILL, "#", colorHexAlt);
    PathRenderer.renderPath(canvas, path, paint, true);
  }

  @Override public final void drawForeground(final Canvas canvas) {
    drawWheels(canvas);
    drawArcs();
    // The fill type applies to the whole path when it is drawn, so it affects the body from
    // drawWheels and the rings from drawArcs as well as the frame. Where contours overlap, the
    // areas drawn twice are left unfilled. Path.reset does not change the fill type, so it stays
    // on the shared path afterwards.
    path.setFillType(Path.FillType.EVEN_ODD);
    drawFrame(canvas);
  }

  @Override public final void drawLayerOne(final Canvas canvas) {
    // The first gradient spans the band centerY − 0.19·innerWidth to − 0.14·innerWidth, which
    // contains the ring centers at − 0.173·innerWidth. The second spans the frame's band nearer
    // the center.
    initGradient(innerBounds.centerX(), innerBounds.centerY() - innerWidth * 0.19F,
      innerBounds.centerX(), innerBounds.centerY() - innerWidth * 0.14F,
      0F, 1F);
    initAltGradient(innerBounds.centerX(), innerBounds.centerY() - innerWidth * 0.07F,
      innerBounds.centerX(), innerBounds.centerY() - innerWidth * 0.03F,
      0F, 1F);

    // The wheels and body use the solid colorHexAlt, because the shader is only set after them.
    paint.setColor(Color.parseColor("#" + colorHexAlt));
    drawWheels(canvas);
    // drawWheels paints the circles itself but only builds the body outline, so the body is drawn
    // here.
    canvas.drawPath(path, paint);
    paint.setShader(gradient);
    // This reset is needed because drawArcs appends. Without it the body would be painted again
    // with the ring gradient.
    path.reset();
    drawArcs();
    canvas.drawPath(path, paint);
    paint.setShader(gradientAlt);
    path.reset();
    drawFrame(canvas);
    // paint.reset drops the shader and every other setting, so anti-aliasing has to be switched
    // back on for the next drawing.
    paint.reset();
    paint.setAntiAlias(true);
  }

  /**
   * Builds a crescent from two circles of radius 0.075·innerWidth, both on the vertical center
   * line. Their centers are 0.015·innerWidth apart: boundsK is centered at centerY −
   * 0.08·innerWidth and boundsL at − 0.095·innerWidth.
   */
  public final void drawFrame(final Canvas canvas) {
    spareI = innerBounds.centerX();
    spareJ = innerBounds.centerY() - innerWidth * 0.095F;
    spareN = innerBounds.centerY() - innerWidth * 0.08F;
    spareB = innerWidth * 0.075F;
    boundsK.set(spareI - spareB, spareN - spareB, spareI + spareB, spareN + spareB);
    boundsL.set(spareI - spareB, spareJ - spareB, spareI + spareB, spareJ + spareB);
    spareS = (float) (PathOps.arcX(131D, spareB) + spareI);
    spareR = (float) (PathOps.arcY(131D, spareB) + spareJ);
    // This arc runs from 45° to 135° on the lower circle. The quadTo then joins to the 131° point
    // of the upper circle, whose center is spareJ.
    path.arcTo(boundsK, 45F, 90F, true);
    path.quadTo(
      spareS - innerWidth * 0.01F,
      spareR + innerWidth * 0.005F,
      spareS,
      spareR
    );
    // forceMoveTo false connects the arc to the current point. The sweep of −84° runs back from
    // 131° to 47° on the upper circle.
    path.arcTo(boundsL, 131F, -84F, false);
    // The closing curve ends at the 45° point of the lower circle, where the first arc started.
    spareS = (float) (PathOps.arcX(45D, spareB) + spareI);
    spareR = (float) (PathOps.arcY(45D, spareB) + spareN);
    path.quadTo(
      spareS + innerWidth * 0.01F,
      spareR - innerWidth * 0.01F,
      spareS,
      spareR
    );
    path.close();
    // Three marks are placed on each side at 0.24, 0.28 and 0.32·innerWidth in from the edge, all
    // at top + 0.44·innerWidth. The whole path, including anything appended before this method, is
    // drawn once at the end.
    drawLeftMark(innerBounds.left + innerWidth * 0.24F, innerBounds.top + innerWidth * 0.44F);
    drawLeftMark(innerBounds.left + innerWidth * 0.28F, innerBounds.top + innerWidth * 0.44F);
    drawLeftMark(innerBounds.left + innerWidth * 0.32F, innerBounds.top + innerWidth * 0.44F);
    drawRightMark(innerBounds.right - innerWidth * 0.24F, innerBounds.top + innerWidth * 0.44F);
    drawRightMark(innerBounds.right - innerWidth * 0.28F, innerBounds.top + innerWidth * 0.44F);
    drawRightMark(innerBounds.right - innerWidth * 0.32F, innerBounds.top + innerWidth * 0.44F);
    canvas.drawPath(path, paint);
  }

  /**
   * Adds a small closed teardrop starting and ending at (x, y). With innerWidth 100, the first
   * cubic ends at (x + 1, y + 1) and the second returns through controls 3 below.
   */
  public final void drawLeftMark(final float x, final float y) {
    float xx;
    path.moveTo(x, y);
    xx = innerWidth * 0.02F;
    path.cubicTo(x + xx, y - xx, x + xx, y, x + xx * 0.5F, y + xx * 0.5F);
    xx = innerWidth * 0.03F;
    path.cubicTo(x, y + xx, x - xx, y + xx, x, y);
    path.close();
  }

  /**
   * Mirrors drawLeftMark horizontally by negating every x offset.
   */
  public final void drawRightMark(final float x, final float y) {
    float xx;
    path.moveTo(x, y);
    xx = innerWidth * 0.02F;
    path.cubicTo(x - xx, y - xx, x - xx, y, x - xx * 0.5F, y + xx * 0.5F);
    xx = innerWidth * 0.03F;
    path.cubicTo(x, y + xx, x + xx, y + xx, x, y);
    path.close();
  }

  /**
   * Paints two circles immediately with the current paint: radius 0.07·innerWidth, at centerX ±
   * 0.18·innerWidth, 0.12·innerWidth above the bottom. It then leaves a closed body outline in
   * path without drawing it.
   */
  public final void drawWheels(final Canvas canvas) {
    float xx;
    final float wheelR = innerWidth * 0.07F;
    final float wheelY = innerBounds.bottom - innerWidth * 0.12F;
    xx = innerBounds.centerX() - innerWidth * 0.18F;
    canvas.drawCircle(xx, wheelY, wheelR, paint);
    xx = innerBounds.centerX() + innerWidth * 0.18F;
    canvas.drawCircle(xx, wheelY, wheelR, paint);

    // closed body outline, symmetric about the vertical center line
    path.reset();
    xx = innerBounds.centerX();
    PathOps.moveToBelow(innerWidth, 0.02F, innerBounds.top, path, xx);
    // The fractions are close to, but not the same as, drawOutline's body (for example 0.15 vs
    // 0.14 at the waist). The two outlines therefore do not lie exactly on top of each other.
    path.cubicTo(
      innerBounds.right - innerWidth * 0.2F,
      innerBounds.top + innerWidth * 0.03F,
      innerBounds.right - innerWidth * 0.11F,
      innerBounds.top + innerWidth * 0.25F,
      innerBounds.right - innerWidth * 0.15F,
      innerBounds.top + innerWidth * 0.5F);
    path.cubicTo(
      innerBounds.right - innerWidth * 0.18F,
      innerBounds.top + innerWidth * 0.62F,
      innerBounds.right - innerWidth * 0.08F,
      innerBounds.top + innerWidth * 0.72F,
      innerBounds.right - innerWidth * 0.11F,
      innerBounds.top + innerWidth * 0.85F);
    path.cubicTo(
      innerBounds.right - innerWidth * 0.12F,
      innerBounds.top + innerWidth * 0.94F,
      innerBounds.right - innerWidth * 0.19F,
      innerBounds.top + innerWidth * 0.94F,
      innerBounds.right - innerWidth * 0.25F,
      innerBounds.top + innerWidth * 0.91F);
    path.cubicTo(
      innerBounds.right - innerWidth * 0.4F,
      innerBounds.top + innerWidth * 0.88F,
      innerBounds.right - innerWidth * 0.36F,
      innerBounds.top + innerWidth * 0.96F,
      innerBounds.centerX(),
      innerBounds.top + innerWidth * 0.98F);
    path.cubicTo(
      innerBounds.left + innerWidth * 0.36F,
      innerBounds.top + innerWidth * 0.96F,
      innerBounds.left + innerWidth * 0.4F,
      innerBounds.top + innerWidth * 0.88F,
      innerBounds.left + innerWidth * 0.25F,
      innerBounds.top + innerWidth * 0.91F);
    path.cubicTo(
      innerBounds.left + innerWidth * 0.19F,
      innerBounds.top + innerWidth * 0.94F,
      innerBounds.left + innerWidth * 0.12F,
      innerBounds.top + innerWidth * 0.94F,
      innerBounds.left + innerWidth * 0.11F,
      innerBounds.top + innerWidth * 0.85F);
    path.cubicTo(
      innerBounds.left + innerWidth * 0.08F,
      innerBounds.top + innerWidth * 0.72F,
      innerBounds.left + innerWidth * 0.18F,
      innerBounds.top + innerWidth * 0.62F,
      innerBounds.left + innerWidth * 0.15F,
      innerBounds.top + innerWidth * 0.5F);
    path.cubicTo(
      innerBounds.left + innerWidth * 0.11F,
      innerBounds.top + innerWidth * 0.25F,
      innerBounds.left + innerWidth * 0.2F,
      innerBounds.top + innerWidth * 0.03F,
      xx,
      innerBounds.top + innerWidth * 0.02F);
    path.close();
  }

  /**
   * Appends two rings of radius 0.05·innerWidth centered 0.17·innerWidth either side of center,
   * without resetting path. Callers must reset it first if earlier contours should not be drawn
   * with these.
   */
  public final void drawArcs() {
    spareI = innerBounds.centerX() - innerWidth * 0.17F;
    spareJ = innerBounds.centerX() + innerWidth * 0.17F;
    spareN = innerBounds.centerY() - innerWidth * 0.173F;
    spareB = innerWidth * 0.05F;
    boundsK.set(spareI - spareB, spareN - spareB, spareI + spareB, spareN + spareB);
    boundsL.set(spareJ - spareB, spareN - spareB, spareJ + spareB, spareN + spareB);
    spareS = (float) (PathOps.arcX(240D, spareB) + spareI);
    spareR = (float) (PathOps.arcY(240D, spareB) + spareN);
    path.arcTo(boundsK, 240F, 305F, true);
    path.quadTo(
      spareS + innerWidth * 0.016F,
      spareR + innerWidth * 0.035F,
      spareS,
      spareR
    );
    spareS = (float) (PathOps.arcX(240D, spareB) + spareJ);
    spareR = (float) (PathOps.arcY(240D, spareB) + spareN);
    path.arcTo(boundsL, 240F, 305F, true);
    path.quadTo(
      spareS + innerWidth * 0.016F,
      spareR + innerWidth * 0.035F,
      spareS,
      spareR
    );
    path.close();
  }

}
