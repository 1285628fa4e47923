/*
 * Paints a layered icon from filled vector shapes whose coordinates are fractions of innerWidth
 * taken from the edges or the center of innerBounds, so the drawing scales with the width.
 * drawLayerOne fills a gradient rounded box and then a notched accent shape. drawOutline stacks
 * arched bands in one color, then a mirrored lower shape in another. drawForeground fills two
 * curved stripes over a cap and a body, using the paint as it stands. All three rebuild the one
 * path and paint inherited from IconDrawView, so they must run one at a time. Several helpers
 * receive the canvas and the half-built path mid-sequence, and their results feed the next color
 * or start point, so their order matters.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Icon view whose shapes are built from path segments scaled to the icon width.
 */
public final class KeyGlyphIcon extends IconDrawView {

  /**
   * The superclass draws first, so anything it paints lies under what drawIcon adds, because a
   * Canvas paints later calls over earlier ones.
   */
  @Override public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  /**
   * Fills the gradient shape, then the second shape in the accent color.
   */
  @Override public final void drawLayerOne(Canvas canvas) {
    // The gradient axis runs from 0.40 width left of center and 0.30 above it to just right of
    // center and 0.25 below. With innerWidth 100 centered at (50, 50) that is (10, 20) to (51,
    // 75). Only innerWidth is used, never the height.
    initGradient(
      innerBounds.centerX() - innerWidth * 0.40f,
      innerBounds.centerY() - innerWidth * 0.30f,
      innerBounds.centerX() + innerWidth * 0.01f,
      innerBounds.centerY() + innerWidth * 0.25f,
      0f, 1f);
    // initGradient must run before this line, since the gradient field is what gets installed as
    // the shader.
    paint.setShader(gradient);
    paint.setStyle(Paint.Style.FILL);

    // The path field is shared by every drawing method and keeps its contours across calls, so it
    // is cleared before the first shape is built.
    path.reset();
    // The first shape is a rounded box. Its top edge sits 0.07 width below innerBounds.top, inset
    // 0.18 width at each end, and its sides sit 0.01 width inside the bounds. With innerWidth 100
    // and left 0, the start x is 0 + 100 * 0.18 = 18.
    PathOps.moveToTop(
      innerWidth,
      0.07f,
      innerBounds.top,
      path,
      innerBounds.left + innerWidth * 0.18f);
    CurveHelper.arcToTop(
      innerWidth,
      0.07f,
      innerBounds.top,
      path,
      innerBounds.right - innerWidth * 0.18f);
    // A quadratic corner turns from the top edge down the right side; its control point sits at
    // the corner and the curve ends 0.27 width below the top.
    path.quadTo(
      innerBounds.right - innerWidth * 0.01f,
      innerBounds.top + innerWidth * 0.07f,
      innerBounds.right - innerWidth * 0.01f,
      innerBounds.top + innerWidth * 0.27f);

    // The right side runs straight down to 0.60 and the bottom edge runs straight across, so the
    // bottom corners stay square, unlike the rounded top ones.
    CurveHelper.arcToTop(
      innerWidth,
      0.60f,
      innerBounds.top,
      path,
      innerBounds.right - innerWidth * 0.01f);
    CurveHelper.arcToTop(
      innerWidth,
      0.60f,
      innerBounds.top,
      path,
      innerBounds.left + innerWidth * 0.01f);

    CurveHelper.arcToTop(
      innerWidth,
      0.27f,
      innerBounds.top,
      path,
      innerBounds.left + innerWidth * 0.01f);
    // The contour ends at its start point without a close call; a fill treats it as closed.
    path.quadTo(
      innerBounds.left + innerWidth * 0.01f,
      innerBounds.top + innerWidth * 0.07f,
      innerBounds.left + innerWidth * 0.18f,
      innerBounds.top + innerWidth * 0.07f);
    // Draws the gradient shape, then switches to the accent color
    paint.setColor(Color.parseColor(PathHelper.appendHex(canvas, path, paint, true, "#").append(colorHexAlt).toString()));
    paint.setStyle(Paint.Style.FILL);

    // Clearing again keeps the gradient contour out of the accent fill made at the end of this
    // method.
    path.reset();

    // This shape is anchored to the bottom edge. Partway along it switches to top-anchored
    // offsets, so its two halves line up only as laid out when the height matches the width.
    PathOps.moveToBottom(
      innerWidth,
      0.07f,
      innerBounds.bottom,
      path,
      innerBounds.left + innerWidth * 0.18f);
    CurveHelper.arcToBottom(
      innerWidth,
      0.07f,
      innerBounds.bottom,
      path,
      innerBounds.right - innerWidth * 0.18f);
    path.quadTo(
      innerBounds.right - innerWidth * 0.01f,
      innerBounds.bottom - innerWidth * 0.07f,
      innerBounds.right - innerWidth * 0.01f,
      innerBounds.bottom - innerWidth * 0.27f);

    CurveHelper.arcToBottom(
      innerWidth,
      0.57f,
      innerBounds.bottom,
      path,
      innerBounds.right - innerWidth * 0.01f);
    // From 0.57 above the bottom, the outline steps inward to 0.145 width from the right at 0.47,
    // then curves to 0.41 from the right at 0.44, cutting a notch into the right side.
    CurveHelper.arcToBottom(
      innerWidth,
      0.47f,
      innerBounds.bottom,
      path,
      innerBounds.right - innerWidth * 0.145f);
    path.quadTo(
      innerBounds.right - innerWidth * 0.25f,
      innerBounds.bottom - innerWidth * 0.39f,
      innerBounds.right - innerWidth * 0.41f,
      innerBounds.bottom - innerWidth * 0.44f);

    CurveHelper.arcToBottom(
      innerWidth,
      0.565f,
      innerBounds.bottom,
      path,
      innerBounds.left + innerWidth * 0.02f);
    // For a 100 by 100 box, the 0.35 line is at y 35, while the bottom-anchored 0.565 point just
    // before it lies at 100 - 56.5 = 43.5.
    path.quadTo(
      innerBounds.left + innerWidth * 0.075f,
      innerBounds.top + innerWidth * 0.35f,
      innerBounds.left + innerWidth * 0.15f,
      innerBounds.top + innerWidth * 0.35f);
    CurveHelper.arcToTop(
      innerWidth,
      0.35f,
      innerBounds.top,
      path,
      innerBounds.right - innerWidth * 0.15f);
    // The curve ends at bottom minus 0.57 width, which is y 43 in a 100 by 100 box, below the 0.35
    // line; the next arc climbs back to 0.35.
    path.quadTo(
      innerBounds.right - innerWidth * 0.075f,
      innerBounds.top + innerWidth * 0.35f,
      innerBounds.right - innerWidth * 0.01f,
      innerBounds.bottom - innerWidth * 0.57f);

    CurveHelper.arcToTop(
      innerWidth,
      0.35f,
      innerBounds.top,
      path,
      innerBounds.right - innerWidth * 0.01f);
    // A rounded rim at 0.21 width below the top caps the upper part, then the left side drops on
    // bottom-anchored offsets to 0.27 above the bottom.
    path.quadTo(
      innerBounds.right - innerWidth * 0.01f,
      innerBounds.top + innerWidth * 0.21f,
      innerBounds.right - innerWidth * 0.18f,
      innerBounds.top + innerWidth * 0.21f);
    CurveHelper.arcToTop(
      innerWidth,
      0.21f,
      innerBounds.top,
      path,
      innerBounds.left + innerWidth * 0.18f);
    path.quadTo(
      innerBounds.left + innerWidth * 0.02f,
      innerBounds.top + innerWidth * 0.21f,
      innerBounds.left + innerWidth * 0.01f,
      innerBounds.top + innerWidth * 0.35f);
    CurveHelper.arcToBottom(
      innerWidth,
      0.27f,
      innerBounds.bottom,
      path,
      innerBounds.left + innerWidth * 0.01f);
    path.quadTo(
      innerBounds.left + innerWidth * 0.01f,
      innerBounds.bottom - innerWidth * 0.07f,
      innerBounds.left + innerWidth * 0.18f,
      innerBounds.bottom - innerWidth * 0.07f);
    // Only the accent shape is drawn here; the gradient shape was already drawn inside the
    // appendHex call above.
    canvas.drawPath(path, paint);

  }

  /**
   * Draws the stacked bands in the base color, then the last shape in the accent color.
   */
  @Override public final void drawOutline(Canvas canvas) {
    // The amount passed is negative and scaled to the current bounds width, for example -2 for a
    // width of 100.
    inflateBounds(-innerBounds.width() * 0.02f);
    // A new builder seeded with "#" is made on each call, so no text carries over between draws.
    DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
    path.reset();
    // The first band starts on the left 0.0425 width below centerY and rises to 0.27 above. It
    // arches over at 0.4225 above between plus and minus 0.32 width, then comes down the right
    // side to the same low point.
    PathOps.moveToTop(
      innerWidth,
      0.0425f,
      innerBounds.centerY(),
      path,
      innerBounds.centerX() - innerWidth * 0.495f);
    CurveHelper.arcToBottom(
      innerWidth,
      0.27f,
      innerBounds.centerY(),
      path,
      innerBounds.centerX() - innerWidth * 0.495f);
    path.quadTo(
      innerBounds.centerX() - innerWidth * 0.49f,
      innerBounds.centerY() - innerWidth * 0.4275f,
      innerBounds.centerX() - innerWidth * 0.32f,
      innerBounds.centerY() - innerWidth * 0.4225f);
    CurveHelper.arcToBottom(
      innerWidth,
      0.4225f,
      innerBounds.centerY(),
      path,
      innerBounds.centerX() + innerWidth * 0.32f);

    path.quadTo(
      innerBounds.centerX() + innerWidth * 0.49f,
      innerBounds.centerY() - innerWidth * 0.4275f,
      innerBounds.centerX() + innerWidth * 0.495f,
      innerBounds.centerY() - innerWidth * 0.27f);
    CurveHelper.arcToTop(
      innerWidth,
      0.0425f,
      innerBounds.centerY(),
      path,
      innerBounds.centerX() + innerWidth * 0.495f);
    // The returned value becomes the horizontal base for the next start point, shifted left by
    // 0.495 width, the same offset the bands take from centerX.
    float tipA = PathHelper.measureInner(canvas, path, paint, innerBounds);

    // This band is an open arch: it starts 0.15 above center on the left, peaks at 0.3175 and ends
    // at 0.15 on the right, so a fill closes it with a straight chord at that height.
    PathOps.moveToBottom(
      innerWidth,
      0.15f,
      innerBounds.centerY(),
      path,
      tipA - innerWidth * 0.495f);
    path.quadTo(
      innerBounds.centerX() - innerWidth * 0.49f,
      innerBounds.centerY() - innerWidth * 0.3225f,
      innerBounds.centerX() - innerWidth * 0.32f,
      innerBounds.centerY() - innerWidth * 0.3175f);
    CurveHelper.arcToBottom(
      innerWidth,
      0.3175f,
      innerBounds.centerY(),
      path,
      innerBounds.centerX() + innerWidth * 0.32f);
    path.quadTo(
      innerBounds.centerX() + innerWidth * 0.49f,
      innerBounds.centerY() - innerWidth * 0.3225f,
      innerBounds.centerX() + innerWidth * 0.495f,
      innerBounds.centerY() - innerWidth * 0.15f);
    float tipB = PathHelper.measureInner(canvas, path, paint, innerBounds);

    // The third arch repeats the pattern lower, with ends at 0.01 above center and a peak at
    // 0.1775. The gaps between peaks are 0.4225 - 0.3175 = 0.105 and 0.3175 - 0.1775 = 0.14 of the
    // width.
    PathOps.moveToBottom(
      innerWidth,
      0.01f,
      innerBounds.centerY(),
      path,
      tipB - innerWidth * 0.495f);
    path.quadTo(
      innerBounds.centerX() - innerWidth * 0.49f,
      innerBounds.centerY() - innerWidth * 0.1825f,
      innerBounds.centerX() - innerWidth * 0.32f,
      innerBounds.centerY() - innerWidth * 0.1775f);
    CurveHelper.arcToBottom(
      innerWidth,
      0.1775f,
      innerBounds.centerY(),
      path,
      innerBounds.centerX() + innerWidth * 0.32f);
    path.quadTo(
      innerBounds.centerX() + innerWidth * 0.49f,
      innerBounds.centerY() - innerWidth * 0.1825f,
      innerBounds.centerX() + innerWidth * 0.495f,
      innerBounds.centerY() - innerWidth * 0.01f);
    // Unlike the two earlier bases, 0.495 width is added here, so the next contour starts on the
    // right side rather than the left.
    float tipC = PathHelper.measureInner(canvas, path, paint, innerBounds)
      + innerWidth * 0.495f;

    PathOps.moveToBottom(
      innerWidth,
      0.0425f,
      innerBounds.centerY(),
      path,
      tipC);
    // From the right start, 0.0425 above center, the edge dips to 0.07 below center at +0.28
    // width. It bulges toward a control point 0.1 below, returns to 0.07 below at +0.08, then runs
    // to the left edge at 0.055 above center.
    CurveHelper.arcToTop(
      innerWidth,
      0.07f,
      innerBounds.centerY(),
      path,
      innerBounds.centerX() + innerWidth * 0.28f);
    path.quadTo(
      innerBounds.centerX() + innerWidth * 0.19f,
      innerBounds.centerY() + innerWidth * 0.1f,
      innerBounds.centerX() + innerWidth * 0.08f,
      innerBounds.centerY() + innerWidth * 0.07f);
    CurveHelper.arcToBottom(
      innerWidth,
      0.055f,
      innerBounds.centerY(),
      path,
      innerBounds.centerX() - innerWidth * 0.495f);
    // Draws the base-color shape, then switches to the accent color
    float tipD = PathHelper.measureAlt(CurveHelper.dispatchBuild(canvas, path, paint, "#"), colorHexAlt, paint, path, innerBounds) - innerWidth * 0.495f;

    // Subtracting 0.495 width puts this start on the left. The shape mirrors the first band across
    // centerY: the same fractions 0.0425, 0.27, 0.4225 and 0.32 lie on the opposite side, so the
    // two overlap within 0.0425 width of the center.
    PathOps.moveToBottom(
      innerWidth,
      0.0425f,
      innerBounds.centerY(),
      path,
      tipD);
    CurveHelper.arcToTop(
      innerWidth,
      0.27f,
      innerBounds.centerY(),
      path,
      innerBounds.centerX() - innerWidth * 0.495f);
    path.quadTo(
      innerBounds.centerX() - innerWidth * 0.49f,
      innerBounds.centerY() + innerWidth * 0.4275f,
      innerBounds.centerX() - innerWidth * 0.32f,
      innerBounds.centerY() + innerWidth * 0.4225f);
    CurveHelper.arcToTop(
      innerWidth,
      0.4225f,
      innerBounds.centerY(),
      path,
      innerBounds.centerX() + innerWidth * 0.32f);
    path.quadTo(
      innerBounds.centerX() + innerWidth * 0.49f,
      innerBounds.centerY() + innerWidth * 0.4275f,
      innerBounds.centerX() + innerWidth * 0.495f,
      innerBounds.centerY() + innerWidth * 0.27f);
    CurveHelper.arcToBottom(
      innerWidth,
      0.0425f,
      innerBounds.centerY(),
      path,
      innerBounds.centerX() + innerWidth * 0.495f);
    // This draws only the accent-color shape; the base-color bands were drawn inside the helper
    // calls above.
    canvas.drawPath(path, paint);
  }

  /**
   * Draws the foreground shapes with the current paint.
   */
  @Override public final void drawForeground(Canvas canvas) {

    // No color, shader or style is set in this method, so these shapes are filled with whatever
    // state the shared paint holds when it runs.
    path.reset();
    // The first stripe's ends sit 0.28 width below the top, 0.01 width inside the sides. Its upper
    // and lower edges run straight at 0.085 and 0.19 between the 0.18-width insets.
    PathOps.moveToTop(
      innerWidth,
      0.28f,
      innerBounds.top,
      path,
      innerBounds.left + innerWidth * 0.01f);
    path.quadTo(
      innerBounds.left + innerWidth * 0.001f,
      innerBounds.top + innerWidth * 0.09f,
      innerBounds.left + innerWidth * 0.18f,
      innerBounds.top + innerWidth * 0.085f);
    CurveHelper.arcToTop(
      innerWidth,
      0.085f,
      innerBounds.top,
      path,
      innerBounds.right - innerWidth * 0.18f);
    // The control point lies on innerBounds.right itself while the end sits 0.01 width inside, so
    // the corner curve bows slightly toward the edge.
    path.quadTo(
      innerBounds.right,
      innerBounds.top + innerWidth * 0.09f,
      innerBounds.right - innerWidth * 0.01f,
      innerBounds.top + innerWidth * 0.28f);
    // Cubic curves bring the lower edge back into the straight 0.19 line, giving each end of the
    // stripe a pointed tip at 0.28.
    path.cubicTo(
      innerBounds.right - innerWidth * 0.03f,
      innerBounds.top + innerWidth * 0.26f,
      innerBounds.right - innerWidth * 0.05f,
      innerBounds.top + innerWidth * 0.19f,
      innerBounds.right - innerWidth * 0.18f,
      innerBounds.top + innerWidth * 0.19f);
    CurveHelper.arcToTop(
      innerWidth,
      0.19f,
      innerBounds.top,
      path,
      innerBounds.left + innerWidth * 0.18f);
    path.cubicTo(
      innerBounds.left + innerWidth * 0.05f,
      innerBounds.top + innerWidth * 0.19f,
      innerBounds.left + innerWidth * 0.03f,
      innerBounds.top + innerWidth * 0.26f,
      innerBounds.left + innerWidth * 0.01f,
      innerBounds.top + innerWidth * 0.28f);
    // The second stripe repeats the first 0.13 width lower: 0.085 + 0.13 = 0.215, 0.19 + 0.13 =
    // 0.32 and 0.28 + 0.13 = 0.41.
    PathOps.moveToTop(
      innerWidth,
      0.41f,
      innerBounds.top,
      path,
      innerBounds.left + innerWidth * 0.01f);
    path.quadTo(
      innerBounds.left + innerWidth * 0.001f,
      innerBounds.top + innerWidth * 0.22f,
      innerBounds.left + innerWidth * 0.18f,
      innerBounds.top + innerWidth * 0.215f);
    CurveHelper.arcToTop(
      innerWidth,
      0.215f,
      innerBounds.top,
      path,
      innerBounds.right - innerWidth * 0.18f);
    path.quadTo(
      innerBounds.right,
      innerBounds.top + innerWidth * 0.22f,
      innerBounds.right - innerWidth * 0.01f,
      innerBounds.top + innerWidth * 0.41f);
    path.cubicTo(
      innerBounds.right - innerWidth * 0.03f,
      innerBounds.top + innerWidth * 0.39f,
      innerBounds.right - innerWidth * 0.05f,
      innerBounds.top + innerWidth * 0.32f,
      innerBounds.right - innerWidth * 0.18f,
      innerBounds.top + innerWidth * 0.32f);
    CurveHelper.arcToTop(
      innerWidth,
      0.32f,
      innerBounds.top,
      path,
      innerBounds.left + innerWidth * 0.18f);
    path.cubicTo(
      innerBounds.left + innerWidth * 0.05f,
      innerBounds.top + innerWidth * 0.32f,
      innerBounds.left + innerWidth * 0.03f,
      innerBounds.top + innerWidth * 0.39f,
      innerBounds.left + innerWidth * 0.01f,
      innerBounds.top + innerWidth * 0.41f);
    // The closed cap rises from 0.44 on the left to a flat top at 0.345 and comes down the right
    // to 0.45, then 0.55. It curves back to 0.60 width from the left at 0.57, and close draws the
    // final edge.
    PathOps.moveToTop(
      innerWidth,
      0.44f,
      innerBounds.top,
      path,
      innerBounds.left + innerWidth * 0.025f);
    path.quadTo(
      innerBounds.left + innerWidth * 0.06f,
      innerBounds.top + innerWidth * 0.345f,
      innerBounds.left + innerWidth * 0.15f,
      innerBounds.top + innerWidth * 0.345f);
    CurveHelper.arcToTop(
      innerWidth,
      0.345f,
      innerBounds.top,
      path,
      innerBounds.right - innerWidth * 0.15f);
    path.quadTo(
      innerBounds.right - innerWidth * 0.06f,
      innerBounds.top + innerWidth * 0.345f,
      innerBounds.right - innerWidth * 0.025f,
      innerBounds.top + innerWidth * 0.45f);
    CurveHelper.arcToTop(
      innerWidth,
      0.55f,
      innerBounds.top,
      path,
      innerBounds.right - innerWidth * 0.17f);
    path.quadTo(
      innerBounds.left + innerWidth * 0.75f,
      innerBounds.top + innerWidth * 0.60f,
      innerBounds.left + innerWidth * 0.60f,
      innerBounds.top + innerWidth * 0.57f);
    path.close();
    // The body spans 0.46 to 0.92 width below the top with rounded bottom corners. Its top edge
    // falls from 0.463 on the right to 0.59, just under the cap's 0.57 edge.
    PathOps.moveToTop(
      innerWidth,
      0.46f,
      innerBounds.top,
      path,
      innerBounds.left + innerWidth * 0.01f);
    CurveHelper.arcToTop(
      innerWidth,
      0.78f,
      innerBounds.top,
      path,
      innerBounds.left + innerWidth * 0.01f);
    path.quadTo(
      innerBounds.left + innerWidth * 0.01f,
      innerBounds.top + innerWidth * 0.88f,
      innerBounds.left + innerWidth * 0.15f,
      innerBounds.top + innerWidth * 0.92f);
    CurveHelper.arcToTop(
      innerWidth,
      0.92f,
      innerBounds.top,
      path,
      innerBounds.right - innerWidth * 0.15f);
    path.quadTo(
      innerBounds.right - innerWidth * 0.01f,
      innerBounds.top + innerWidth * 0.88f,
      innerBounds.right - innerWidth * 0.01f,
      innerBounds.top + innerWidth * 0.78f);
    CurveHelper.arcToTop(
      innerWidth,
      0.463f,
      innerBounds.top,
      path,
      innerBounds.right - innerWidth * 0.01f);
    CurveHelper.arcToTop(
      innerWidth,
      0.57f,
      innerBounds.top,
      path,
      innerBounds.right - innerWidth * 0.17f);
    path.quadTo(
      innerBounds.left + innerWidth * 0.74f,
      innerBounds.top + innerWidth * 0.625f,
      innerBounds.left + innerWidth * 0.59f,
      innerBounds.top + innerWidth * 0.59f);
    path.close();
    // All four contours are filled in one call, so they share a single paint state.
    canvas.drawPath(path, paint);
  }

  /**
   * The canvas argument is not used; only the two fixed indices are passed on.
   */
  @Override public void setColorForIP13(Canvas canvas) {
    setColorIndices(13, 45);
  }


  /**
   * Constructs a key glyph icon view with the specified {@code context} and {@code config}.
   */
  public KeyGlyphIcon(Context context, IconConfig config) {
    // KeyGlyphIcon declares no fields, so everything its drawing methods read is set up by this
    // superclass constructor.
    super(context, config);
  }

}
