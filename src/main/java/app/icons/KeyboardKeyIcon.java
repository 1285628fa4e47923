/*
 * Draws one icon outline on a Canvas from fixed path coordinates, each placed as originX or
 * centerY plus or minus a fraction of halfWidth, so the shape scales with the inner bounds.
 * drawBody sets originX, centerY and halfWidth and builds the main shape; drawHighlight and the
 * last shape in drawLayerOne read those values afterwards, so every mode calls drawBody first.
 * drawForeground draws only the body in one color, drawOutline adds the lower-left highlight in a
 * second color, and drawLayerOne fills the highlight and a small four-point shape with two linear
 * gradients. All steps share the inherited paint and path objects.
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
 * Declares no fields of its own: paint, path, innerBounds, innerWidth, originX, centerY, halfWidth
 * and the gradients are inherited from IconDrawView.
 */
public final class KeyboardKeyIcon extends IconDrawView {

   @Override
   public void setColorForIP13(Canvas canvas) { this.setColorIndices(31, 45); }

   @Override
   public final void drawForeground(Canvas canvas) {
      paint.setColor(Color.parseColor("#" + this.colorHexAlt));
      drawBody(canvas);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      paint.setColor(Color.parseColor("#" + this.colorHexAlt));
      // The body comes first so that the highlight, drawn second in colorHexExtra, covers the
      // body's lower-left part.
      drawBody(canvas);

      paint.setColor(Color.parseColor("#" + this.colorHexExtra));
      drawHighlight(canvas);
   }

   @Override
   public final void drawLayerOne(Canvas canvas) {
      float x0 = innerBounds.left;
      float y0 = innerBounds.centerY();
      float x1 = innerBounds.right - this.innerWidth*0.24f;
      float y1 = innerBounds.centerY();
      // Both gradients run across innerBounds. For example, if innerBounds spans 0..200 on both
      // axes and innerWidth is 200, the main gradient runs horizontally from (0, 180) to (152,
      // 180), and the alternate one runs vertically from (100, 60) to (100, 80).
      this.initGradient(x0, y0 + this.innerWidth*0.4f, x1, y1 + this.innerWidth*0.4f, 0f, 1f);
      this.initAltGradient(innerBounds.centerX(), innerBounds.centerY() - this.innerWidth*0.2f,
                           innerBounds.centerX(), innerBounds.centerY() - this.innerWidth*0.1f, 0f, 1f);

      paint.setColor(Color.parseColor("#" + this.colorHexAlt));
      // This call also refreshes originX, centerY and halfWidth, which the highlight and the path
      // built below need.
      drawBody(canvas);

      // On Android a paint shader replaces the flat color for filling, so the highlight takes the
      // main gradient rather than colorHexAlt.
      paint.setShader(gradient);
      drawHighlight(canvas);

      paint.setShader(gradientAlt);
      // The shared path still holds the highlight contour, so it is cleared before the extra shape
      // is built.
      path.reset();
      // These four points repeat the corner of the body outline built by the calls that run from
      // the quadTo ending at originX + 0.265*halfWidth up to the point at 0.475*halfWidth, so the
      // gradient fill lies exactly over that part of the body.
      PathOps.moveToAbove(halfWidth, 0.105f, centerY, path, originX + halfWidth*0.265f);
      CurveHelper.lineToAbove(halfWidth, 0.4f, centerY, path, originX + halfWidth*0.5f);
      CurveHelper.lineToAbove(halfWidth, 0.4f, centerY, path, originX + halfWidth*0.68f);
      PathHelper.lineToAbove(halfWidth, 0.1f, centerY, path, originX + halfWidth*0.475f);

      PathRenderer.drawPath(canvas, path, paint, true);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // super.onDraw runs first, so anything drawIcon paints appears on top of what the base view
      // drew.
      drawIcon(canvas);
   }

   // main body of the icon, shared by every draw mode
   public final void drawBody(Canvas canvas) {
      androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
      // The first pass strokes the outer contour with width 0, which Android draws as a one-pixel
      // hairline. Because anti-aliasing is on, that edge is smoothed before the fill pass below.
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(0f);
      paint.setAntiAlias(true);

      // These fields are recomputed on every body draw from the current innerBounds and
      // innerWidth, and the other drawing methods read them afterwards.
      originX = innerBounds.centerX();
      centerY = innerBounds.centerY();
      halfWidth = 0.5f * innerWidth;

      path.reset();
      // The outline starts at the bottom right, runs along the bottom edge to the left, and then
      // climbs the left side.
      PathOps.moveToBelow(halfWidth, 0.97f, centerY, path, originX + halfWidth*0.885f);
      CurveHelper.lineToBelow(halfWidth, 0.97f, centerY, path, originX - halfWidth*0.885f);
      CurveHelper.lineToBelow(halfWidth, 0.74f, centerY, path, originX - halfWidth*0.885f);
      // With originX = 100, centerY = 100 and halfWidth = 100, this curve has its control point at
      // (15, 172) and ends at (32, 170).
      path.quadTo(originX - halfWidth*0.85f,centerY + halfWidth*0.72f,originX - halfWidth*0.68f,centerY + halfWidth*0.7f);
      path.quadTo(originX - halfWidth*0.78f,centerY + halfWidth*0.615f,originX - halfWidth*0.725f,centerY + halfWidth*0.59f);
      CurveHelper.lineToBelow(halfWidth, 0.59f, centerY, path, originX - halfWidth*0.81f);
      CurveHelper.lineToBelow(halfWidth, 0.45f, centerY, path, originX - halfWidth*0.795f);
      CurveHelper.lineToBelow(halfWidth, 0.45f, centerY, path, originX - halfWidth*0.81f);
      CurveHelper.lineToBelow(halfWidth, 0.315f, centerY, path, originX - halfWidth*0.81f);
      CurveHelper.lineToBelow(halfWidth, 0.315f, centerY, path, originX - halfWidth*0.825f);
      CurveHelper.lineToBelow(halfWidth, 0.01f, centerY, path, originX - halfWidth*0.825f);
      CurveHelper.lineToBelow(halfWidth, 0.01f, centerY, path, originX - halfWidth*0.815f);
      CurveHelper.lineToAbove(halfWidth, 0.06f, centerY, path, originX - halfWidth*0.815f);
      CurveHelper.lineToAbove(halfWidth, 0.06f, centerY, path, originX - halfWidth*0.8f);
      path.quadTo(originX - halfWidth*0.8f,centerY - halfWidth*0.16f,originX - halfWidth*0.71f,centerY - halfWidth*0.25f);
      CurveHelper.lineToAbove(halfWidth, 0.31f, centerY, path, originX - halfWidth*0.68f);
      CurveHelper.lineToAbove(halfWidth, 0.4f, centerY, path, originX - halfWidth*0.57f);
      CurveHelper.lineToAbove(halfWidth, 0.48f, centerY, path, originX - halfWidth*0.53f);
      CurveHelper.lineToAbove(halfWidth, 0.48f, centerY, path, originX - halfWidth*0.5f);
      path.quadTo(originX - halfWidth*0.47f,centerY - halfWidth*0.45f,originX - halfWidth*0.44f,centerY - halfWidth*0.47f);
      CurveHelper.lineToAbove(halfWidth, 0.51f, centerY, path, originX - halfWidth*0.44f);
      path.quadTo(originX - halfWidth*0.48f,centerY - halfWidth*0.52f,originX - halfWidth*0.48f,centerY - halfWidth*0.56f);
      CurveHelper.lineToAbove(halfWidth, 0.56f, centerY, path, originX - halfWidth*0.49f);
      CurveHelper.lineToAbove(halfWidth, 0.72f, centerY, path, originX - halfWidth*0.49f);
      CurveHelper.lineToAbove(halfWidth, 0.72f, centerY, path, originX - halfWidth*0.48f);
      path.quadTo(originX - halfWidth*0.48f,centerY - halfWidth*0.82f,originX - halfWidth*0.39f,centerY - halfWidth*0.9f);
      path.quadTo(originX - halfWidth*0.32f,centerY - halfWidth*0.98f,originX - halfWidth*0.18f,centerY - halfWidth*0.97f);
      CurveHelper.lineToAbove(halfWidth, 0.95f, centerY, path, originX - halfWidth*0.18f);
      CurveHelper.lineToAbove(halfWidth, 0.95f, centerY, path, originX - halfWidth*0.08f);
      // Here the outline crosses the vertical centre line at originX, 0.88 * halfWidth above
      // centerY.
      path.quadTo(originX - halfWidth*0.01f,centerY - halfWidth*0.925f,originX,centerY - halfWidth*0.88f);
      path.quadTo(originX + halfWidth*0.01f,centerY - halfWidth*0.83f,originX + halfWidth*0.04f,centerY - halfWidth*0.85f);
      path.quadTo(originX + halfWidth*0.03f,centerY - halfWidth*0.81f,originX + halfWidth*0.09f,centerY - halfWidth*0.75f);
      path.quadTo(originX + halfWidth*0.125f,centerY - halfWidth*0.65f,originX + halfWidth*0.07f,centerY - halfWidth*0.6f);
      path.quadTo(originX + halfWidth*0.0525f,centerY - halfWidth*0.59f,originX + halfWidth*0.04f,centerY - halfWidth*0.59f);
      path.quadTo(originX - halfWidth*0.01f,centerY - halfWidth*0.56f,originX + halfWidth*0.01f,centerY - halfWidth*0.5f);
      CurveHelper.lineToAbove(halfWidth, 0.45f, centerY, path, originX + halfWidth*0.02f);
      CurveHelper.lineToAbove(halfWidth, 0.45f, centerY, path, originX - halfWidth*0.03f);
      CurveHelper.lineToAbove(halfWidth, 0.42f, centerY, path, originX - halfWidth*0.03f);
      CurveHelper.lineToAbove(halfWidth, 0.42f, centerY, path, originX - halfWidth*0.04f);
      CurveHelper.lineToAbove(halfWidth, 0.39f, centerY, path, originX - halfWidth*0.04f);
      CurveHelper.lineToAbove(halfWidth, 0.39f, centerY, path, originX - halfWidth*0.05f);
      CurveHelper.lineToAbove(halfWidth, 0.37f, centerY, path, originX - halfWidth*0.055f);
      CurveHelper.lineToAbove(halfWidth, 0.37f, centerY, path, originX - halfWidth*0.07f);
      CurveHelper.lineToAbove(halfWidth, 0.35f, centerY, path, originX - halfWidth*0.07f);
      CurveHelper.lineToAbove(halfWidth, 0.35f, centerY, path, originX - halfWidth*0.085f);
      path.quadTo(originX - halfWidth*0.12f,centerY - halfWidth*0.275f,originX - halfWidth*0.22f,centerY - halfWidth*0.35f);
      path.quadTo(originX - halfWidth*0.29f,centerY - halfWidth*0.38f,originX - halfWidth*0.24f,centerY - halfWidth*0.325f);
      CurveHelper.lineToAbove(halfWidth, 0.275f, centerY, path, originX - halfWidth*0.22f);
      CurveHelper.lineToAbove(halfWidth, 0.25f, centerY, path, originX - halfWidth*0.2f);
      path.quadTo(originX - halfWidth*0.175f,centerY - halfWidth*0.125f,originX - halfWidth*0.08f,centerY - halfWidth*0.06f);
      path.quadTo(originX - halfWidth*0.06f,centerY - halfWidth*0.01f,originX - halfWidth*0.02f,centerY + halfWidth*0.01f);
      path.quadTo(originX - halfWidth*0.01f,centerY + halfWidth*0.01f,originX - halfWidth*0.025f,centerY + halfWidth*0.06f);
      path.quadTo(originX + halfWidth*0.005f,centerY + halfWidth*0.05f,originX + halfWidth*0.015f,centerY + halfWidth*0.08f);
      path.quadTo(originX + halfWidth*0.15f,centerY + halfWidth*0.05f,originX + halfWidth*0.275f,centerY - halfWidth*0.05f);
      path.quadTo(originX + halfWidth*0.31f,centerY - halfWidth*0.085f,originX + halfWidth*0.265f,centerY - halfWidth*0.105f);
      CurveHelper.lineToAbove(halfWidth, 0.4f, centerY, path, originX + halfWidth*0.5f);
      CurveHelper.lineToAbove(halfWidth, 0.4f, centerY, path, originX + halfWidth*0.68f);
      CurveHelper.lineToAbove(halfWidth, 0.1f, centerY, path, originX + halfWidth*0.475f);
      path.quadTo(originX + halfWidth*0.475f,centerY + halfWidth*0.02f,originX + halfWidth*0.31f,centerY + halfWidth*0.06f);
      CurveHelper.lineToBelow(halfWidth, 0.15f, centerY, path, originX + halfWidth*0.205f);
      path.quadTo(originX + halfWidth*0.255f,centerY + halfWidth*0.275f,originX + halfWidth*0.39f,centerY + halfWidth*0.475f);
      path.quadTo(originX + halfWidth*0.465f,centerY + halfWidth*0.58f,originX + halfWidth*0.41f,centerY + halfWidth*0.575f);
      CurveHelper.lineToBelow(halfWidth, 0.7f, centerY, path, originX + halfWidth*0.485f);
      path.quadTo(originX + halfWidth*0.705f,centerY + halfWidth*0.95f,originX + halfWidth*0.88f,centerY + halfWidth*0.92f);
      // close() joins the last point, (originX + 0.88h, centerY + 0.92h), back to the start,
      // (originX + 0.885h, centerY + 0.97h), where h is halfWidth.
      path.close();
      canvas.drawPath(path, paint);
      // The path is not reset, so the two contours added next join the outer contour in one path.
      // With EVEN_ODD, any area covered by both the outline and one of these contours has a
      // crossing count of two and is left unfilled.
      paint.setStyle(Paint.Style.FILL);
      path.setFillType(Path.FillType.EVEN_ODD);
      // The first inner contour is a small closed shape between about 0.15 and 0.285 of halfWidth
      // to the left of originX and 0.135 to 0.275 below centerY.
      PathOps.moveToBelow(halfWidth, 0.135f, centerY, path, originX - halfWidth*0.255f);
      CurveHelper.lineToBelow(halfWidth, 0.275f, centerY, path, originX - halfWidth*0.285f);
      CurveHelper.lineToBelow(halfWidth, 0.195f, centerY, path, originX - halfWidth*0.15f);
      path.quadTo(originX - halfWidth*0.195f,centerY + halfWidth*0.205f,originX - halfWidth*0.255f,centerY + halfWidth*0.135f);
      path.close();
      // The second inner contour sits in the lower part of the shape. Its closing curve, from the
      // point at 0.36 right and 0.91 down back to 0.285 left and 0.735 down, is reused in reverse
      // by drawHighlight.
      PathOps.moveToBelow(halfWidth, 0.735f, centerY, path, originX - halfWidth*0.285f);
      CurveHelper.lineToBelow(halfWidth, 0.475f, centerY, path, originX + halfWidth*0.07f);
      path.quadTo(originX + halfWidth*0.07f,centerY + halfWidth*0.525f,originX + halfWidth*0.15f,centerY + halfWidth*0.6f);
      path.quadTo(originX + halfWidth*0.165f,centerY + halfWidth*0.685f,originX + halfWidth*0.225f,centerY + halfWidth*0.72f);
      CurveHelper.lineToBelow(halfWidth, 0.7f, centerY, path, originX + halfWidth*0.275f);
      CurveHelper.lineToBelow(halfWidth, 0.77f, centerY, path, originX + halfWidth*0.325f);
      CurveHelper.lineToBelow(halfWidth, 0.81f, centerY, path, originX + halfWidth*0.36f);
      CurveHelper.lineToBelow(halfWidth, 0.91f, centerY, path, originX + halfWidth*0.36f);
      path.quadTo(originX - halfWidth*0.15f,centerY + halfWidth*0.72f,originX - halfWidth*0.285f,centerY + halfWidth*0.735f);
      path.close();
      // The paint keeps its FILL style after this call. drawHighlight and the final shape in
      // drawLayerOne set no style of their own, so they fill as well.
      canvas.drawPath(path, paint);
   }

   // lower-left region drawn over the body with the current color or shader
   public final void drawHighlight(Canvas canvas) {
      // This relies on the halfWidth, centerY and originX left by the most recent drawBody call.
      path.reset();
      PathOps.moveToBelow(halfWidth, 0.97f, centerY, path, originX + halfWidth*0.36f);
      CurveHelper.lineToBelow(halfWidth, 0.97f, centerY, path, originX - halfWidth*0.885f);
      CurveHelper.lineToBelow(halfWidth, 0.74f, centerY, path, originX - halfWidth*0.885f);
      // This curve repeats the body's curve at the lower left, so the highlight follows the same
      // edge.
      path.quadTo(originX - halfWidth*0.85f,centerY + halfWidth*0.72f,originX - halfWidth*0.68f,centerY + halfWidth*0.7f);
      CurveHelper.lineToBelow(halfWidth, 0.735f, centerY, path, originX - halfWidth*0.285f);
      // This curve retraces the closing curve of the body's second inner contour, using the same
      // control point in the reverse direction, so the top edge of the highlight matches that
      // contour's lower edge.
      path.quadTo(originX - halfWidth*0.15f,centerY + halfWidth*0.72f,originX + halfWidth*0.36f,centerY + halfWidth*0.91f);
      path.close();
      canvas.drawPath(path, paint);
   }

   /**
    * Passes the context and config straight to IconDrawView.
    */
   public KeyboardKeyIcon(Context context,IconConfig config) { super(context,config); }

}
