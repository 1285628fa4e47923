/*
 * Draws an icon from two contours whose points are fractions of innerWidth offset from the centre
 * of innerBounds, so the shape scales with the view. drawUpperShape stores that centre in the
 * shared fields spareG and spareH, resets the shared path and draws a closed outline.
 * drawLowerShape reads those fields and appends to the path without resetting it, so it has to run
 * after drawUpperShape. The layer methods vary the paint and whether the path is cleared between
 * the two shapes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class CrestIcon extends IconDrawView {
  public CrestIcon(Context context, IconConfig config) {
    super(context, config);
  }

  @Override
  public final void drawLayerOne(Canvas canvas) {
    // The centre is needed here, before drawUpperShape sets it again, because initGradient below
    // is built from it.
    spareG = innerBounds.centerX();
    spareH = innerBounds.centerY();

    // The gradient runs from (centre + 0.13w, centre − 0.2w) to (centre + 0.26w, centre + 0.1w);
    // with w = 100 and centre (50, 50) that is (63, 30) to (76, 60).
    initGradient(spareG + 0.13f * innerWidth, spareH - 0.2f * innerWidth, spareG + 0.26f * innerWidth, spareH + 0.1f * innerWidth, 0.0f, 1.0f);

    // Color.parseColor throws IllegalArgumentException when colorHexAlt is not a valid hex colour.
    paint.setColor(Color.parseColor("#"+colorHexAlt));

    drawUpperShape(canvas);
    paint.setShader(gradient);

    // Cleared so the gradient fill covers only the lower contour and not the outline just drawn.
    path.reset();
    drawLowerShape(canvas);
    // Reset clears the shader and style for later layers, and it also turns anti-aliasing off, so
    // that is set again.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawForeground(Canvas canvas) {
    paint.setStyle(Paint.Style.STROKE);
    // A width of 0 strokes in hairline mode, one pixel wide at any canvas scale.
    paint.setStrokeWidth(0);
    drawUpperShape(canvas);
    paint.setStyle(Paint.Style.FILL);
    // The path is not reset, so the lower contour is added to the upper outline and both are
    // filled together; with EVEN_ODD, areas enclosed by both contours stay unfilled.
    path.setFillType(Path.FillType.EVEN_ODD);
    drawLowerShape(canvas);
  }


  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  public final void drawUpperShape(Canvas canvas){
    spareG = innerBounds.centerX();
    spareH = innerBounds.centerY();
    Path p = path;
    p.reset();

    PathOps.moveToBelow(innerWidth, 0.49f, spareH, p, spareG - 0.01f * innerWidth);
    p.quadTo(spareG, spareH + 0.5f * innerWidth, spareG + 0.01f * innerWidth, spareH + 0.49f * innerWidth);

    CurveHelper.lineToBelow(innerWidth, 0.332f, spareH, p, spareG + 0.28f * innerWidth);

    p.quadTo(spareG + 0.29f * innerWidth, spareH + 0.325f * innerWidth, spareG + 0.287f * innerWidth, spareH + 0.312f * innerWidth);

    CurveHelper.lineToAbove(innerWidth, 0.32f, spareH, p, spareG + 0.287f * innerWidth);

    p.quadTo(spareG + 0.29f * innerWidth, spareH - 0.333f * innerWidth, spareG + 0.28f * innerWidth, spareH - 0.34f * innerWidth);

    CurveHelper.lineToAbove(innerWidth, 0.49f, spareH, p, spareG + 0.02f * innerWidth);

    p.quadTo(spareG, spareH - 0.495f * innerWidth, spareG, spareH - 0.47f * innerWidth);

    CurveHelper.lineToAbove(innerWidth, 0.17f, spareH, p, spareG);

    CurveHelper.lineToAbove(innerWidth, 0.01f, spareH, p, spareG - 0.278f * innerWidth);

    p.quadTo(spareG - 0.29f * innerWidth, spareH - 0.003f * innerWidth, spareG - 0.288f * innerWidth, spareH + 0.01f * innerWidth);

    CurveHelper.lineToBelow(innerWidth, 0.312f, spareH, p, spareG - 0.287f * innerWidth);

    p.quadTo(spareG - 0.29f * innerWidth, spareH + 0.325f * innerWidth, spareG - 0.28f * innerWidth, spareH + 0.332f * innerWidth);

    p.close();

    canvas.drawPath(p, paint);
  }

  public final void drawLowerShape(Canvas canvas){
    PathOps.moveToAbove(innerWidth, 0.169f, spareH, path, spareG);
    CurveHelper.lineToAbove(innerWidth, 0.025f, spareH, path, spareG + 0.25f * innerWidth);
    path.quadTo(spareG + 0.26f * innerWidth, spareH - 0.013f * innerWidth, spareG + 0.25f * innerWidth, spareH - 0.004f * innerWidth);
    CurveHelper.lineToBelow(innerWidth, 0.13f, spareH, path, spareG + 0.015f * innerWidth);
    path.quadTo(spareG - 0.002f * innerWidth, spareH + 0.13f * innerWidth, spareG, spareH + 0.11f * innerWidth);
    path.close();
    canvas.drawPath(path, paint);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    paint.setColor(Color.parseColor("#"+colorHexAlt));
    drawUpperShape(canvas);
    DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
    path.reset();
    drawLowerShape(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // Each icon class passes its own fixed pair here.
    setColorIndices(21, 225);
  }
}
