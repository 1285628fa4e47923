/*
 * Draws an icon from two rounded, slanted bands, plus two polygons for the outline layer, all
 * sized from innerBounds. The bands are traced with relative moves: each corner is an rQuadTo
 * sized by spareC0 horizontally and spareD0 vertically, and each straight edge is shortened by
 * twice that amount so that corners and edge together keep the stated length. Both band methods
 * reset the shared path first, so their call order only decides which band paints on top.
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
import app.paint.PaintFactory;

public final class FrameIcon2 extends IconDrawView {
  public FrameIcon2(Context context, IconConfig config) {
    super(context, config);
  }

  @Override
  public final void drawLayerOne(Canvas canvas) {
    initGradient(innerBounds.centerX() - 0.35f * innerWidth, innerBounds.centerY() - 0.02f * innerWidth,
      innerBounds.centerX() + 0.35f * innerWidth, innerBounds.centerY() + 0.02f * innerWidth, 0.0f, 1.0f);
    paint.setColor(Color.parseColor(PaintFactory.styleAndStartColor(paint, Paint.Style.FILL, "#").append(colorHexAlt).toString()));
    // Corner size is 2% of the bounds width truncated to int: width 100 gives 2, but any width
    // under 50 gives 0 and the corners become sharp.
    spareD0 = spareC0 = (int) (innerBounds.width() * 0.02f);
    drawOutline20(canvas);
    // Only the second band gets the gradient; the first is filled with the solid colour.
    paint.setShader(gradient);
    drawInnerOutline(canvas);
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawForeground(Canvas canvas) {
    DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
    // Set again so this layer does not depend on drawLayerOne having run first.
    spareD0 = spareC0 = (int) (innerBounds.width() * 0.02f);
    drawInnerOutline(canvas);
    drawOutline20(canvas);
  }


  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  public final void drawOutline20(Canvas canvas){
    Path p = path;
    p.reset();
    p.moveTo(
      innerBounds.right - 0.05f * innerWidth,
      innerBounds.top + 0.385f * innerWidth + spareD0);
    // Corner: the control point is straight up by d and the end point is up d and left c, rounding
    // the turn from the right side into the top edge.
    p.rQuadTo(0f, -spareD0, -spareC0, -spareD0);
    // With the two corners adding c each, the top edge spans 0.87 of the bounds width.
    p.rLineTo(-(0.87f * innerBounds.width() - 2f * spareC0), 0f);
    p.rQuadTo(-spareC0, 0f, -spareC0, spareD0);
    // The left side slants 0.07 width leftward while dropping 0.60 height less the two corner
    // heights.
    p.rLineTo(-0.07f * innerBounds.width(), (0.60f * innerBounds.height()) - 2f * spareD0);
    p.rQuadTo(0f, spareD0, spareC0, spareD0);
    p.rLineTo(0.87f * innerBounds.width() - 2f * spareC0, 0f);
    p.rQuadTo(spareC0, 0f, spareC0, -spareD0);
    // The contour climbs back in two stages of 0.26 and 0.12 height with a 0.55-width step between
    // them; it is not closed, and a fill joins it to the start with a straight line.
    p.rLineTo(0.03f * innerBounds.width(), -(0.26f * innerBounds.height() - 2f * spareD0));
    p.rQuadTo(0f, -spareD0, -spareC0, -spareD0);
    p.rLineTo(-(0.55f * innerBounds.width() - 2f * spareC0), 0f);
    p.rQuadTo(-spareC0, 0f, -spareC0, -spareD0);
    p.rLineTo(0.02f * innerBounds.width(), -(0.12f * innerBounds.height() - 2f * spareD0));
    p.rQuadTo(0f, -spareD0, spareC0, -spareD0);
    p.rLineTo(0.54f * innerBounds.width() - 2f * spareC0, 0f);
    p.rQuadTo(spareC0, 0f, spareC0, -spareD0);

    canvas.drawPath(p, paint);
  }

  public final void drawInnerOutline(Canvas canvas){
    Path p = path;
    p.reset();

    p.moveTo(
      innerBounds.right,
      innerBounds.top + 0.008f * innerWidth + spareD0);
    p.rQuadTo(0f, -spareD0, -spareC0, -spareD0);
    p.rLineTo(-(0.87f * innerBounds.width() - 2f * spareC0), 0f);
    p.rQuadTo(-spareC0, 0f, -spareC0, spareD0);
    p.rLineTo(-0.03f * innerBounds.width(), (0.27f * innerBounds.height()) - 2f * spareD0);
    p.rQuadTo(0f, spareD0, spareC0, spareD0);
    p.rLineTo(0.87f * innerBounds.width() - 2f * spareC0, 0f);
    p.rQuadTo(spareC0, 0f, spareC0, -spareD0);
    // Offsets sum to zero horizontally and to −0.01 height vertically, so close() adds a short
    // vertical edge of 0.01 height back to the start.
    p.rLineTo(0.03f * innerBounds.width(), -(0.28f * innerBounds.height() - 2f * spareD0));

    p.close();
    canvas.drawPath(p, paint);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

    Path p = path;
    p.reset();
    PathOps.moveToBelow(innerWidth, 0.01f, innerBounds.top, p, innerBounds.left + 0.13f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.235f, innerBounds.top, p, innerBounds.left + 0.1f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.235f, innerBounds.top, p, innerBounds.right - 0.03f * innerWidth);
    PathHelper.lineToBelowAndClose(innerWidth, 0.01f, innerBounds.top, p, innerBounds.right - 0.01f * innerWidth);
    // The first polygon goes to CurveHelper.drawAndBeginColor, and that result is passed with
    // colorHexAlt to PathRenderer.applyColorAndReset before the second polygon is built on the
    // same path.
    PathRenderer.applyColorAndReset(CurveHelper.drawAndBeginColor(canvas, p, paint, "#"), colorHexAlt, paint, p);
    PathOps.moveToBelow(innerWidth, 0.41f, innerBounds.top, p, innerBounds.left + 0.07f * innerWidth);
    // Apart from its start point, the second polygon is measured from innerBounds.bottom instead
    // of top.
    CurveHelper.lineToAbove(innerWidth, 0.015f, innerBounds.bottom, p, innerBounds.left);
    CurveHelper.lineToAbove(innerWidth, 0.015f, innerBounds.bottom, p, innerBounds.right - 0.13f * innerWidth);
    CurveHelper.lineToAbove(innerWidth, 0.24f, innerBounds.bottom, p, innerBounds.right - 0.1f * innerWidth);
    CurveHelper.lineToAbove(innerWidth, 0.24f, innerBounds.bottom, p, innerBounds.right - 0.67f * innerWidth);
    CurveHelper.lineToAbove(innerWidth, 0.41f, innerBounds.bottom, p, innerBounds.right - 0.65f * innerWidth);
    CurveHelper.lineToAbove(innerWidth, 0.41f, innerBounds.bottom, p, innerBounds.right - 0.09f * innerWidth);
    PathHelper.lineToAboveAndClose(innerWidth, 0.59f, innerBounds.bottom, p, innerBounds.right - 0.06f * innerWidth);
    canvas.drawPath(p, paint);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    setColorIndices(19, 0);
  }
}
