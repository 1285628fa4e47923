/*
 * Draws a vector icon from two path-built parts onto a Canvas, using the path, paint and bounds
 * inherited from IconDrawView, with each coordinate given as a fraction of innerWidth measured
 * from an edge of innerBounds. Each of the three layer methods calls the same two builders,
 * drawCloud and drawLeftShape, and they differ only in paint setup and call order. Both builders
 * reset and reuse the one shared path and set the paint style themselves. The caller must
 * therefore choose the paint's colour or shader before each builder runs.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Holds no state of its own; all geometry comes from the inherited innerBounds and innerWidth, so
 * a size change affects the drawing only through those values.
 */
public final class CloudIcon extends IconDrawView {
  public CloudIcon(Context context, IconConfig iconConfig) {
    super(context, iconConfig);
  }

  @Override public final void drawLayerOne(Canvas canvas) {
    // The gradient axis runs from 0.15w left of centre to 0.2w right of and 0.3w below centre;
    // with innerWidth 100 and centre (50,50) that is (35,50) to (70,80).
    initGradient(
        innerBounds.centerX() - innerWidth * 0.15f,
        innerBounds.centerY(),
        innerBounds.centerX() + innerWidth * 0.2f,
        innerBounds.centerY() + innerWidth * 0.3f,
        0f,
        1f
    );

    paint.setShader(gradient);

    drawCloud(canvas);

    // reset clears the gradient shader set above, along with anti-aliasing and style, so the left
    // shape is drawn in the plain alternate colour; anti-aliasing has to be turned back on
    // explicitly.
    paint.reset();
    paint.setAntiAlias(true);
    paint.setColor(Color.parseColor("#" + colorHexAlt));

    drawLeftShape(canvas);
  }

  @Override public final void drawOutline(Canvas canvas) {
    // Color.parseColor throws IllegalArgumentException unless "#" plus the field forms a valid
    // colour, so colorHexAlt and colorHexExtra must hold six or eight hex digits without their own
    // hash.
    paint.setColor(Color.parseColor("#" + colorHexAlt));
    drawCloud(canvas);

    paint.setColor(Color.parseColor("#" + colorHexExtra));
    drawLeftShape(canvas);
  }

  @Override public final void drawForeground(Canvas canvas) {
    // Order decides overlap: the cloud is drawn second, so it covers the left shape wherever the
    // two meet.
    drawLeftShape(canvas);
    drawCloud(canvas);
  }

  @Override public void setColorForIP13(Canvas canvas) {
    // Two fixed indices go to the inherited setColorIndices; the canvas argument is not used.
    setColorIndices(17, 90);
  }

  @Override public final void onDraw(Canvas canvas) {
    // Parent drawing runs first, then the inherited drawIcon; this view adds nothing else to the
    // draw pass.
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  /**
   * Builds an outline contour drawn as a stroke, then a second contour with even-odd fill, then
   * two pairs of concentric circles. The path is reset only once, at the start, so each draw call
   * renders every contour added so far, not just the newest one.
   */
  public final void drawLeftShape(Canvas canvas) {
    // A stroke width of 0 makes Android draw one-pixel hairline strokes regardless of canvas
    // scale.
    paint.setStrokeWidth(0f);
    paint.setStyle(Paint.Style.STROKE);
    path.reset();
    // With forceMoveTo false, arcTo joins the arc to the current point by a line; on the freshly
    // reset path the arc simply starts the contour. The oval spans from 0.01w inside the left edge
    // to 0.25w inside the right, and from 0.255w below the top to 0.05w above the bottom.
    path.arcTo(
        innerBounds.left + innerWidth * 0.01f,
        innerBounds.top + innerWidth * 0.255f,
        innerBounds.right - innerWidth * 0.25f,
        innerBounds.bottom - innerWidth * 0.05f,
        293f,
        320f,
        false
    );
    CurveHelper.curveFromTop(innerWidth, 0.24f, innerBounds.top, path, innerBounds.left + innerWidth * 0.24f);
    path.quadTo(
        innerBounds.left + innerWidth * 0.22f,
        innerBounds.top + innerWidth * 0.19f,
        innerBounds.left + innerWidth * 0.28f,
        innerBounds.top + innerWidth * 0.205f
    );
    path.quadTo(
        innerBounds.left + innerWidth * 0.37f,
        innerBounds.top + innerWidth * 0.21f,
        innerBounds.left + innerWidth * 0.52f,
        innerBounds.top + innerWidth * 0.28f
    );
    path.close();
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.FILL);
    // No reset comes before this arc, so the second contour is appended to the closed one above,
    // and the arc is joined by a line from the point where that contour closed.
    path.arcTo(
        innerBounds.left + innerWidth * 0.05f,
        innerBounds.top + innerWidth * 0.287f,
        innerBounds.right - innerWidth * 0.29f,
        innerBounds.bottom - innerWidth * 0.08f,
        293f,
        319f,
        false
    );
    path.quadTo(
        innerBounds.left + innerWidth * 0.33f,
        innerBounds.top + innerWidth * 0.305f,
        innerBounds.left + innerWidth * 0.285f,
        innerBounds.top + innerWidth * 0.24f
    );
    path.quadTo(
        innerBounds.left + innerWidth * 0.45f,
        innerBounds.top + innerWidth * 0.27f,
        innerBounds.left + innerWidth * 0.51f,
        innerBounds.top + innerWidth * 0.315f
    );
    path.close();
    // With even-odd fill, areas covered by both contours count as outside, so where the two
    // outlines overlap a filled draw leaves a gap instead of a solid area.
    path.setFillType(Path.FillType.EVEN_ODD);
    PathRenderer.drawPathWithStyle(canvas, path, paint, Paint.Style.STROKE);

    // Circles are centred 0.305w from the left and 0.535w below the top; with innerWidth 200 the
    // outer radius is 14 and the inner circle added next has radius 7.
    path.addCircle(
        innerBounds.left + innerWidth * 0.305f,
        innerBounds.top + innerWidth * 0.535f,
        innerWidth * 0.07f,
        Path.Direction.CW
    );
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.FILL);
    // Added without a reset, this inner circle sits inside the outer one; under even-odd fill the
    // pair forms a ring whose hole has half the outer radius.
    path.addCircle(
        innerBounds.left + innerWidth * 0.305f,
        innerBounds.top + innerWidth * 0.535f,
        innerWidth * 0.035f,
        Path.Direction.CW
    );
    PathRenderer.drawPathWithStyle(canvas, path, paint, Paint.Style.STROKE);

    // The second circle pair sits 0.21w to the right of the first, at the same height and with the
    // same radii.
    path.addCircle(
        innerBounds.left + innerWidth * 0.515f,
        innerBounds.top + innerWidth * 0.535f,
        innerWidth * 0.07f,
        Path.Direction.CW
    );
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.FILL);
    path.addCircle(
        innerBounds.left + innerWidth * 0.515f,
        innerBounds.top + innerWidth * 0.535f,
        innerWidth * 0.035f,
        Path.Direction.CW
    );
    canvas.drawPath(path, paint);
  }

  /**
   * Builds the main outline as one contour from helper curves and quadratic segments and fills it,
   * then resets the path and adds two concentric circle pairs.
   */
  public final void drawCloud(Canvas canvas) {
    paint.setStrokeWidth(0f);
    paint.setStyle(Paint.Style.FILL);

    path.reset();
    // The outline starts 0.395w in from the right edge; each later x is measured from
    // innerBounds.right and each y from the top or bottom, so the shape keeps its proportions at
    // any innerWidth. With right 100 and width 100 the start x is 60.5.
    PathOps.moveFromTop(
        innerWidth,
        0.34f, innerBounds.top,
        path,
        innerBounds.right - innerWidth * 0.395f
    );

    CurveHelper.curveFromTop(
        innerWidth,
        0.23f, innerBounds.top,
        path,
        innerBounds.right - innerWidth * 0.395f
    );
    path.quadTo(
        innerBounds.right - innerWidth * 0.37f,
        innerBounds.top + innerWidth * 0.04f,
        innerBounds.right - innerWidth * 0.14f,
        innerBounds.top + innerWidth * 0.07f
    );
    path.quadTo(
        innerBounds.right - innerWidth * 0.09f,
        innerBounds.top + innerWidth * 0.055f,
        innerBounds.right - innerWidth * 0.04f,
        innerBounds.top + innerWidth * 0.045f
    );
    // This control point lies 0.001w beyond innerBounds.right, the only coordinate in the outline
    // placed outside the inner bounds.
    path.quadTo(
        innerBounds.right + innerWidth * 0.001f,
        innerBounds.top + innerWidth * 0.05f,
        innerBounds.right - innerWidth * 0.02f,
        innerBounds.top + innerWidth * 0.08f
    );
    path.quadTo(
        innerBounds.right - innerWidth * 0.05f,
        innerBounds.top + innerWidth * 0.11f,
        innerBounds.right - innerWidth * 0.05f,
        innerBounds.top + innerWidth * 0.14f
    );
    path.quadTo(
        innerBounds.right - innerWidth * 0.025f,
        innerBounds.top + innerWidth * 0.16f,
        innerBounds.right - innerWidth * 0.01f,
        innerBounds.top + innerWidth * 0.21f
    );

    // From here the y values are offsets from innerBounds.bottom, and the helper is given the
    // bottom edge as its base.
    CurveHelper.curveFromBottom(
        innerWidth,
        0.22f, innerBounds.bottom,
        path,
        innerBounds.right - innerWidth * 0.01f
    );
    path.quadTo(
        innerBounds.right - innerWidth * 0.03f,
        innerBounds.bottom - innerWidth * 0.08f,
        innerBounds.right - innerWidth * 0.17f,
        innerBounds.bottom - innerWidth * 0.05f
    );
    path.quadTo(
        innerBounds.right - innerWidth * 0.315f,
        innerBounds.bottom - innerWidth * 0.03f,
        innerBounds.right - innerWidth * 0.375f,
        innerBounds.bottom - innerWidth * 0.15f
    );

    CurveHelper.curveFromBottom(
        innerWidth,
        0.175f, innerBounds.bottom,
        path,
        innerBounds.right - innerWidth * 0.35f
    );
    path.quadTo(
        innerBounds.right - innerWidth * 0.29f,
        innerBounds.bottom - innerWidth * 0.07f,
        innerBounds.right - innerWidth * 0.18f,
        innerBounds.bottom - innerWidth * 0.085f
    );
    path.quadTo(
        innerBounds.right - innerWidth * 0.06f,
        innerBounds.bottom - innerWidth * 0.11f,
        innerBounds.right - innerWidth * 0.045f,
        innerBounds.bottom - innerWidth * 0.22f
    );

    CurveHelper.curveFromTop(
        innerWidth,
        0.24f, innerBounds.top,
        path,
        innerBounds.right - innerWidth * 0.045f
    );
    path.quadTo(
        innerBounds.right - innerWidth * 0.05f,
        innerBounds.top + innerWidth * 0.18f,
        innerBounds.right - innerWidth * 0.09f,
        innerBounds.top + innerWidth * 0.145f
    );
    path.quadTo(
        innerBounds.right - innerWidth * 0.09f,
        innerBounds.top + innerWidth * 0.11f,
        innerBounds.right - innerWidth * 0.07f,
        innerBounds.top + innerWidth * 0.09f
    );
    path.quadTo(
        innerBounds.right - innerWidth * 0.1f,
        innerBounds.top + innerWidth * 0.1f,
        innerBounds.right - innerWidth * 0.14f,
        innerBounds.top + innerWidth * 0.11f
    );
    path.quadTo(
        innerBounds.right - innerWidth * 0.3f,
        innerBounds.top + innerWidth * 0.065f,
        innerBounds.right - innerWidth * 0.355f,
        innerBounds.top + innerWidth * 0.22f
    );

    PathHelper.lineFromTop(
        innerWidth,
        0.37f,
        innerBounds.top,
        path,
        innerBounds.right - innerWidth * 0.36f
    );

    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.STROKE);

    // Reset keeps the circles below from being redrawn with the outline. Android's reset keeps the
    // path's fill type, so an even-odd setting from an earlier call still applies.
    path.reset();
    // First pair: centred 0.133w left of the right edge and 0.288w below the top, with outer
    // radius 0.05w and inner 0.025w, which is 5 and 2.5 when innerWidth is 100.
    path.addCircle(
        innerBounds.right - innerWidth * 0.133f,
        innerBounds.top + innerWidth * 0.288f,
        innerWidth * 0.05f,
        Path.Direction.CW
    );
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.FILL);
    path.addCircle(
        innerBounds.right - innerWidth * 0.133f,
        innerBounds.top + innerWidth * 0.288f,
        innerWidth * 0.025f,
        Path.Direction.CW
    );
    path.setFillType(Path.FillType.EVEN_ODD);
    PathRenderer.drawPathWithStyle(canvas, path, paint, Paint.Style.STROKE);

    // Appended without a reset, this second pair, 0.142w further left, joins the first in the
    // path, so the draws that follow render all four circles.
    path.addCircle(
        innerBounds.right - innerWidth * 0.275f,
        innerBounds.top + innerWidth * 0.288f,
        innerWidth * 0.05f,
        Path.Direction.CW
    );
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.FILL);
    path.addCircle(
        innerBounds.right - innerWidth * 0.275f,
        innerBounds.top + innerWidth * 0.288f,
        innerWidth * 0.025f,
        Path.Direction.CW
    );
    path.setFillType(Path.FillType.EVEN_ODD);
    // The final fill covers both pairs; with even-odd fill each pair shows as a ring.
    canvas.drawPath(path, paint);
  }
}
