/*
 * Draws an icon made of a rounded square and a blob shape built from quadratic curves. drawBody
 * builds the blob from a center (spareZ, spareA) and a scale spareB, which callers must set before
 * calling it. drawForeground draws the blob at scale 0.5·innerWidth. drawLayerOne fills the
 * rounded square, then draws the blob at 0.43·innerWidth with a gradient shader.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

// rounded-square icon with a blob-shaped body
public final class DropIcon2 extends IconDrawView {

  public DropIcon2(final Context context, final IconConfig cfg) {
    super(context, cfg);
  }

  @Override public void setColorForIP13(final Canvas canvas) { setColorIndices(37, 90); }

  @Override public final void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  @Override public final void drawOutline(final Canvas canvas) {
    // inset by half the stroke width so the stroke stays inside the bounds
    innerBounds.set(innerBounds.left + strokeWidth / 2F,
        innerBounds.top + strokeWidth / 2F,
        innerBounds.right - strokeWidth / 2F,
        innerBounds.bottom - strokeWidth / 2F);
    innerWidth = innerBounds.width();

    DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

    final float r = innerWidth * 0.5F;
    // Keeps spareB equal to this scale, the same value drawForeground assigns.
    spareB = r;

    path.reset();
    // The left side of the outline is four quadratic curves with r = half the inset width. It
    // bulges out to control points 1.1·r left of center.
    PathOps.moveToBelow(r, 0.51F, innerBounds.centerY(), path, innerBounds.centerX() + r * 0.475F);
    path.quadTo(
      innerBounds.centerX() - r * 0.6F,
      innerBounds.centerY() + r * 1.3F,
      innerBounds.centerX() - r * 0.85F,
      innerBounds.centerY() + r * 0.8F);
    path.quadTo(
      innerBounds.centerX() - r * 1.1F,
      innerBounds.centerY(),
      innerBounds.centerX() - r * 0.85F,
      innerBounds.centerY() - r * 0.8F);
    path.quadTo(
      innerBounds.centerX() - r * 0.7F,
      innerBounds.centerY() - r * 1.085F,
      innerBounds.centerX() - r * 0.35F,
      innerBounds.centerY() - r * 0.94F);
    path.quadTo(
      innerBounds.centerX(),
      innerBounds.centerY() - r * 0.83F,
      innerBounds.centerX() + r * 0.485F,
      innerBounds.centerY() - r * 0.52F);

    // x comes back from fillAndMeasure, and the right-hand curve starts at x + 0.55·r.
    float x = PathHelper.fillAndMeasure(
      CurveHelper.beginFill(canvas, path, paint, "#"),
      colorHexExtra, paint, path, innerBounds);

    // curve to the right of the center
    PathOps.moveToAbove(r, 0.475F, innerBounds.centerY(), path, x + r * 0.55F);
    // The control point 1.375·r right of center pushes this curve out to the right before it ends
    // 0.475·r below center.
    path.quadTo(
      innerBounds.centerX() + r * 1.375F,
      innerBounds.centerY(),
      innerBounds.centerX() + r * 0.55F,
      innerBounds.centerY() + r * 0.475F);
    canvas.drawPath(path, paint);
  }

  @Override public final void drawForeground(final Canvas canvas) {
    spareZ = innerBounds.centerX();
    spareA = innerBounds.centerY();
    spareB = innerWidth * 0.5F;
    drawBody(canvas);
  }

  @Override public final void drawLayerOne(final Canvas canvas) {
    // The gradient runs vertically from the exact center (the 0 fraction) down 0.45·innerWidth.
    initGradient(innerBounds.centerX(), innerBounds.centerY() - innerWidth * 0F,
      innerBounds.centerX(), innerBounds.centerY() + innerWidth * 0.45F,
      0F, 1F);
    final Paint.Style style = Paint.Style.FILL;
    DrawHelpers.setPaintColor(PaintFactory.applyStyle(paint, style, "#"), colorHexAlt, paint);

    // rounded-square background
    path.reset();
    // The square is inset 0.01·innerWidth on each side. Each corner is a quadTo through a control
    // 0.03·innerWidth in, joining points 0.15·innerWidth along the two edges. With innerWidth 100,
    // each corner rounds over 15 units.
    PathOps.moveToBelow(innerWidth, 0.61F, innerBounds.top, path, innerBounds.left + innerWidth * 0.01F);
    CurveHelper.lineToAbove(innerWidth, 0.15F, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.01F);
    path.quadTo(
      innerBounds.left + innerWidth * 0.03F,
      innerBounds.bottom - innerWidth * 0.03F,
      innerBounds.left + innerWidth * 0.15F,
      innerBounds.bottom - innerWidth * 0.01F);
    CurveHelper.lineToAbove(innerWidth, 0.01F, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.15F);
    path.quadTo(
      innerBounds.right - innerWidth * 0.03F,
      innerBounds.bottom - innerWidth * 0.03F,
      innerBounds.right - innerWidth * 0.01F,
      innerBounds.bottom - innerWidth * 0.15F);
    CurveHelper.lineToBelow(innerWidth, 0.15F, innerBounds.top, path, innerBounds.right - innerWidth * 0.01F);
    path.quadTo(
      innerBounds.right - innerWidth * 0.03F,
      innerBounds.top + innerWidth * 0.03F,
      innerBounds.right - innerWidth * 0.15F,
      innerBounds.top + innerWidth * 0.01F);
    CurveHelper.lineToBelow(innerWidth, 0.01F, innerBounds.top, path, innerBounds.left + innerWidth * 0.15F);
    path.quadTo(
      innerBounds.left + innerWidth * 0.03F,
      innerBounds.top + innerWidth * 0.03F,
      innerBounds.left + innerWidth * 0.01F,
      innerBounds.top + innerWidth * 0.15F);

    PathOps.fillShape(path, canvas, path, paint, style);
    // The shader is set only after the square is filled, so the square keeps the solid
    // colorHexAlt.
    paint.setShader(gradient);

    spareZ = innerBounds.centerX();
    spareA = innerBounds.centerY();
    // A scale of 0.43·innerWidth draws the blob smaller than drawForeground's 0.5·innerWidth.
    spareB = innerWidth * 0.43F;
    drawBody(canvas);
    paint.reset();
    paint.setAntiAlias(true);
  }

  /**
   * Reads its center and scale from spareZ, spareA and spareB, so these must be set before the
   * call. The six curves are mirror images above and below cy. With r = 50 and cx = 50, the right
   * tip sits at 95.75 with its control point at 99.75.
   */
  public final void drawBody(final Canvas canvas) {
    path.reset();
    final float r = spareB, cy = spareA, cx = spareZ;
    PathOps.moveToBelow(r, 0.8F, cy, path, cx - r * 0.8F);
    path.quadTo(
      cx - r * 1.05F,
      cy,
      cx - r * 0.8F,
      cy - r * 0.8F);
    path.quadTo(
      cx - r * 0.7F,
      cy - r * 1.05F,
      cx - r * 0.35F,
      cy - r * 0.945F);
    path.quadTo(
      cx + r * 0.5F,
      cy - r * 0.705F,
      cx + r * 0.915F,
      cy - r * 0.125F);
    path.quadTo(
      cx + r * 0.995F,
      cy,
      cx + r * 0.915F,
      cy + r * 0.125F);
    path.quadTo(
      cx + r * 0.5F,
      cy + r * 0.705F,
      cx - r * 0.35F,
      cy + r * 0.945F);
    path.quadTo(
      cx - r * 0.7F,
      cy + r * 1.05F,
      cx - r * 0.8F,
      cy + r * 0.8F);
    canvas.drawPath(path, paint);
  }
}
