/*
 * Draws a multi-part vector icon onto a Canvas from contours built in the inherited path and
 * paint, with coordinates as fractions of innerWidth measured from innerBounds edges, or from its
 * centre in drawOutline. drawBottomKeys and drawTopKeys each reset the path, build one contour and
 * draw it. drawLeftKeys and drawRightKeys only append nine closed contours each and draw nothing,
 * so the caller draws the path afterwards along with whatever it already held. The three layer
 * methods combine these builders with different paints, shaders and fill types.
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

public final class KeyboardIcon extends IconDrawView {
  /**
   * centerX anchors drawOutline. stepX and stepY are the spacing between the nine repeated
   * contours and are recomputed on every loop pass.
   */
  private float centerX, stepX, stepY;
  public KeyboardIcon(Context context, IconConfig iconConfig) {
    super(context, iconConfig);
  }

  @Override public final void drawLayerOne(Canvas canvas) {
    // The primary gradient runs straight up from the bottom edge to 0.1w above centre; the
    // alternate one spans the full height from top to bottom.
    initGradient(
        innerBounds.centerX(),
        innerBounds.bottom,
        innerBounds.centerX(),
        innerBounds.centerY() - innerWidth * 0.1f,
        0f, 1f
    );
    initAltGradient(
        innerBounds.centerX(),
        innerBounds.top,
        innerBounds.centerX(),
        innerBounds.bottom,
        0f, 1f
    );
    // In Android a shader on the paint overrides its colour, so this colour applies only until the
    // gradient is assigned below.
    paint.setColor(Color.parseColor("#" + colorHexAlt));
    drawTopKeys(canvas);

    paint.setShader(gradient);
    drawBottomKeys(canvas);

    path.reset();
    // The four calls use x values 0.01w and 0.35w in from the right edge, paired with fractions
    // 0.105 and 0.145 against the bottom edge; with innerWidth 100 those are 10.5 and 14.5.
    PathOps.moveFromBottom(
        innerWidth,
        0.105f, innerBounds.bottom,
        path,
        innerBounds.right - innerWidth * 0.01f
    );
    CurveHelper.curveFromBottom(
        innerWidth,
        0.105f, innerBounds.bottom,
        path,
        innerBounds.right - innerWidth * 0.35f
    );
    CurveHelper.curveFromBottom(
        innerWidth,
        0.145f, innerBounds.bottom,
        path,
        innerBounds.right - innerWidth * 0.35f
    );
    PathHelper.lineFromBottom(
        innerWidth,
        0.145f, innerBounds.bottom,
        path,
        innerBounds.right - innerWidth * 0.01f
    );
    canvas.drawPath(path, paint);

    // The bar contour is not reset, so the keys are appended to it, and the last call renders bar
    // and keys together under the alternate gradient. The bar is therefore painted a second time.
    paint.setShader(gradientAlt);
    drawLeftKeys();
    drawRightKeys();
    PathRenderer.drawPathFilled(canvas, path, paint, true);
  }

  @Override public final void drawOutline(Canvas canvas) {
    DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

    // Every coordinate in this method is an offset from the centre of innerBounds, not from an
    // edge as elsewhere in the class.
    centerX = innerBounds.centerX();
    centerY = innerBounds.centerY();

    path.reset();
    PathOps.moveFromBottom(
        innerWidth,
        0.428f, centerY,
        path,
        centerX + innerWidth * 0.23f
    );
    CurveHelper.curveFromTop(
        innerWidth,
        0.428f, centerY,
        path,
        centerX - innerWidth * 0.183f
    );
    canvas.drawPath(path, paint);

    path.reset();
    PathOps.moveFromBottom(
        innerWidth,
        0.252f, centerY,
        path,
        centerX - innerWidth * 0.4975f
    );
    CurveHelper.curveFromTop(
        innerWidth,
        0.428f, centerY,
        path,
        centerX - innerWidth * 0.183f
    );
    // Java evaluates the nested buildColorPrefix call, with canvas, path and paint, before
    // drawPathWithColor receives its result together with colorHexExtra.
    PathRenderer.drawPathWithColor(
        CurveHelper.buildColorPrefix(canvas, path, paint, "#"),
        colorHexExtra,
        paint,
        path
    );

    // There is no reset here, so the contour built just above stays in the path and is drawn again
    // together with this one.
    PathOps.moveFromBottom(
        innerWidth,
        0.013f, centerY,
        path,
        centerX + innerWidth * 0.307f
    );
    CurveHelper.curveFromTop(
        innerWidth,
        0.304f, centerY,
        path,
        centerX + innerWidth * 0.307f
    );
    canvas.drawPath(path, paint);

    path.reset();
    // The next two segments start 0.215w and 0.404w right of centre, and both end at 0.307w, the x
    // where the previous contour also ran.
    PathOps.moveFromTop(
        innerWidth,
        0.233f, centerY,
        path,
        centerX + innerWidth * 0.215f
    );
    CurveHelper.curveFromTop(
        innerWidth,
        0.304f, centerY,
        path,
        centerX + innerWidth * 0.307f
    );
    canvas.drawPath(path, paint);

    path.reset();
    PathOps.moveFromTop(
        innerWidth,
        0.233f, centerY,
        path,
        centerX + innerWidth * 0.404f
    );
    CurveHelper.curveFromTop(
        innerWidth,
        0.304f, centerY,
        path,
        centerX + innerWidth * 0.307f
    );
    canvas.drawPath(path, paint);

    path.reset();
    PathOps.moveFromTop(
        innerWidth,
        0.428f, centerY,
        path,
        centerX + innerWidth * 0.11f
    );
    CurveHelper.curveFromTop(
        innerWidth,
        0.428f, centerY,
        path,
        centerX + innerWidth * 0.496f
    );
    canvas.drawPath(path, paint);
  }

  @Override public final void drawForeground(Canvas canvas) {
    // Fill order: bottom keys, then the bar, then the top keys as a stroke, and last the key
    // contours appended to the top-key path.
    paint.setStyle(Paint.Style.FILL);

    drawBottomKeys(canvas);

    path.reset();
    PathOps.moveFromBottom(
        innerWidth,
        0.105f, innerBounds.bottom,
        path,
        innerBounds.right - innerWidth * 0.01f
    );
    CurveHelper.curveFromBottom(
        innerWidth,
        0.105f, innerBounds.bottom,
        path,
        innerBounds.right - innerWidth * 0.35f
    );
    CurveHelper.curveFromBottom(
        innerWidth,
        0.145f, innerBounds.bottom,
        path,
        innerBounds.right - innerWidth * 0.35f
    );
    PathHelper.lineFromBottom(
        innerWidth,
        0.145f, innerBounds.bottom,
        path,
        innerBounds.right - innerWidth * 0.01f
    );
    canvas.drawPath(path, paint);

    paint.setStyle(Paint.Style.STROKE);
    // drawTopKeys resets the path and draws one contour that stays in the path, so the key
    // contours added below are drawn together with it.
    drawTopKeys(canvas);

    paint.setStyle(Paint.Style.FILL);
    // Even-odd is set before the keys are appended, so where key contours overlap the top-key
    // contour those areas drop out of the fill instead of adding to it.
    path.setFillType(Path.FillType.EVEN_ODD);
    drawLeftKeys();
    drawRightKeys();
    canvas.drawPath(path, paint);
  }

  @Override public void setColorForIP13(Canvas canvas) {
    // Two fixed indices go to the inherited setColorIndices; the canvas is unused.
    setColorIndices(19, 45);
  }

  @Override public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  /**
   * Builds one contour from a move, five helper curves and a closing line back to the starting x
   * of 0.13w from the right edge, then draws it with whatever paint state the caller set.
   */
  public final void drawBottomKeys(Canvas canvas) {
    path.reset();
    PathOps.moveFromTop(
        innerWidth,
        0.49f, innerBounds.top,
        path,
        innerBounds.right - innerWidth * 0.13f
    );
    CurveHelper.curveFromTop(
        innerWidth,
        0.49f, innerBounds.top,
        path,
        innerBounds.right - innerWidth * 0.225f
    );
    CurveHelper.curveFromBottom(
        innerWidth,
        0.295f, innerBounds.bottom,
        path,
        innerBounds.right - innerWidth * 0.225f
    );
    CurveHelper.curveFromBottom(
        innerWidth,
        0.295f, innerBounds.bottom,
        path,
        innerBounds.right - innerWidth * 0.31f
    );
    CurveHelper.curveFromBottom(
        innerWidth,
        0.17f, innerBounds.bottom,
        path,
        innerBounds.right - innerWidth * 0.17f
    );
    CurveHelper.curveFromBottom(
        innerWidth,
        0.295f, innerBounds.bottom,
        path,
        innerBounds.right - innerWidth * 0.05f
    );
    PathHelper.lineFromBottom(
        innerWidth,
        0.295f, innerBounds.bottom,
        path,
        innerBounds.right - innerWidth * 0.13f
    );
    canvas.drawPath(path, paint);
  }

  /**
   * Starts at the left edge and works through x positions from 0.29w out to 0.88w and back to
   * 0.24w, switching between bottom-based and top-based helpers; resets first and draws at the
   * end.
   */
  public final void drawTopKeys(Canvas canvas) {
    path.reset();
    PathOps.moveFromTop(
        innerWidth,
        0.255f, innerBounds.top,
        path,
        innerBounds.left
    );
    CurveHelper.curveFromBottom(
        innerWidth,
        0.105f, innerBounds.bottom,
        path,
        innerBounds.left + innerWidth * 0.29f
    );
    CurveHelper.curveFromBottom(
        innerWidth,
        0.105f, innerBounds.bottom,
        path,
        innerBounds.left + innerWidth * 0.52f
    );
    CurveHelper.curveFromTop(
        innerWidth,
        0.105f, innerBounds.top,
        path,
        innerBounds.left + innerWidth * 0.88f
    );
    CurveHelper.curveFromTop(
        innerWidth,
        0.105f, innerBounds.top,
        path,
        innerBounds.left + innerWidth * 0.645f
    );
    CurveHelper.curveFromTop(
        innerWidth,
        0.66f, innerBounds.top,
        path,
        innerBounds.left + innerWidth * 0.415f
    );
    PathHelper.lineFromTop(
        innerWidth,
        0.245f, innerBounds.top,
        path,
        innerBounds.left + innerWidth * 0.24f
    );
    canvas.drawPath(path, paint);
  }

  /**
   * Each pass appends a move, two helper curves and a line, then closes the contour. With no reset
   * and no draw, the contours pile onto the path's current content.
   */
  public final void drawLeftKeys() {
    for (int i = 0; i < 9; i++) {
      stepX = innerWidth * 0.0259f;
      stepY = innerWidth * 0.06f;

      // stepY and the index go to the helpers where other calls pass innerWidth and a fraction, so
      // each pass's points shift with i.
      PathOps.moveFromTop(
          stepY,
          i,
          innerBounds.top + innerWidth * 0.31f,
          path,
          innerBounds.left + innerWidth * 0.055f + stepX * i
      );
      CurveHelper.curveFromTop(
          stepY,
          i,
          innerBounds.top + innerWidth * 0.29f,
          path,
          innerBounds.left + innerWidth * 0.09f + stepX * i
      );
      CurveHelper.curveFromTop(
          stepY,
          i,
          innerBounds.top + innerWidth * 0.325f,
          path,
          innerBounds.left + innerWidth * 0.11f + stepX * i
      );
      // The line's y grows by stepY per index. With innerWidth 100, contour 8 ends at left+28.22
      // (7.5+8*2.59) and top+82.5 (34.5+8*6).
      path.lineTo(
          innerBounds.left + innerWidth * 0.075f + stepX * i,
          innerBounds.top + innerWidth * 0.345f + stepY * i
      );
      // close joins each contour's line back to its start point before the next pass begins a new
      // one.
      path.close();
    }
  }

  public final void drawRightKeys() {
    for (int i = 0; i < 9; i++) {
      // Mirrors drawLeftKeys: x steps leftwards from the right edge by 0.0275w per index, while y
      // steps down by the same 0.06w.
      stepX = innerWidth * 0.0275f;
      stepY = innerWidth * 0.06f;

      PathOps.moveFromTop(
          stepY,
          i,
          innerBounds.top + innerWidth * 0.155f,
          path,
          innerBounds.right - innerWidth * 0.17f - stepX * i
      );
      CurveHelper.curveFromTop(
          stepY,
          i,
          innerBounds.top + innerWidth * 0.14f,
          path,
          innerBounds.right - innerWidth * 0.21f - stepX * i
      );
      CurveHelper.curveFromTop(
          stepY,
          i,
          innerBounds.top + innerWidth * 0.183f,
          path,
          innerBounds.right - innerWidth * 0.225f - stepX * i
      );
      // With innerWidth 100, contour 8 ends this line at right-40.5 (18.5+8*2.75) and top+67.8
      // (19.8+8*6).
      path.lineTo(
          innerBounds.right - innerWidth * 0.185f - stepX * i,
          innerBounds.top + innerWidth * 0.198f + stepY * i
      );
      path.close();
    }
  }
}
