/*
 * Draws an icon made of a framed rounded square, one closed lower shape and two small shapes near
 * the bottom corners, plus a separate outline layer of stroked open curves. drawLayerOne runs
 * drawFrame and then drawLowerShape, giving the frame the flat colour colorHexAlt and the lower
 * shape a gradient shader; drawForeground runs the same two with the paint as it stands.
 * drawOutline strokes its curves after passing colorHexExtra and later colorHexAlt to colour
 * helpers. Each coordinate is an edge of innerBounds offset by a fraction of innerWidth, and all
 * methods share the inherited path and paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path.Direction;
import android.graphics.Path.FillType;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ShapeIcon9 extends IconDrawView {
   @Override
   public final void drawLayerOne(Canvas canvas) {
      RectF rectF = this.innerBounds;
      float startX = rectF.centerX() - this.innerWidth * 0.02F;
      float startY = rectF.centerY() - this.innerWidth * 0.15F;
      float midX = rectF.centerX();
      float offsetX = this.innerWidth * 0.1F;
      float midY = rectF.centerY();
      // The gradient runs from just left of and above the centre to lower right; with innerWidth
      // 100 it goes from (cx-2, cy-15) to (cx+10, cy+20).
      this.initGradient(startX, startY, midX + offsetX, midY + this.innerWidth * 0.2F, 0.0F, 1.0F);
      // The colour is set before drawFrame and the shader only after it, so the frame is flat and
      // only the lower shape is shaded.
      paint.setColor(Color.parseColor("#" + this.colorHexAlt));
      this.drawFrame(canvas);
      paint.setShader(this.gradient);
      this.drawLowerShape(canvas);
      // reset removes the shader so later drawing with the shared paint is not shaded;
      // anti-aliasing must be re-enabled because reset clears it.
      paint.reset();
      paint.setAntiAlias(true);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      RectF bounds = this.innerBounds;
      // inflateBounds receives minus 2% of the width of innerBounds, and the coordinates below
      // read bounds and innerWidth after this call.
      this.inflateBounds(-bounds.width() * 0.02F);
      androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
      paint.setStrokeJoin(Join.ROUND);
      path.reset();
      float x = bounds.left;
      float size = this.innerWidth;
      float y = bounds.top;
      // First open stroke near the lower left: it curves to (left+0.35, top+0.86) and back up to
      // (left+0.112, top+0.748), in innerWidth units.
      PathOps.moveToFromTop(size, 0.755F, y, path, x + size * 0.135F);
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.top;
      path.quadTo(x + size * 0.13F, y + size * 0.89F, x + size * 0.35F, y + size * 0.86F);
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.top;
      path.quadTo(x + size * 0.23F, y + size * 0.752F, x + size * 0.112F, y + size * 0.748F);
      canvas.drawPath(path, paint);
      path.reset();
      x = bounds.right;
      size = this.innerWidth;
      y = bounds.top;
      // Right-hand counterpart, measured inward from bounds.right, with its own fractions (0.73
      // and 0.72 rather than 0.755 and 0.748).
      PathOps.moveToFromTop(size, 0.73F, y, path, x - size * 0.135F);
      x = bounds.right;
      size = this.innerWidth;
      y = bounds.top;
      path.quadTo(x - size * 0.12F, y + size * 0.9F, x - size * 0.42F, y + size * 0.86F);
      x = bounds.right;
      size = this.innerWidth;
      y = bounds.top;
      path.quadTo(x - size * 0.23F, y + size * 0.725F, x - size * 0.112F, y + size * 0.72F);
      canvas.drawPath(path, paint);
      path.reset();
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.top;
      // The next four strokes start near the bottom middle, 0.45 or 0.465 innerWidth from the
      // left, and fan upward, two ending toward the left side and two toward the right.
      PathOps.moveToFromTop(size, 0.885F, y, path, x + size * 0.45F);
      x = bounds.left;
      size = this.innerWidth;
      CurveHelper.lineToFromTop(size, 0.88F, bounds.top, path, x + size * 0.45F);
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.top;
      path.quadTo(x + size * 0.39F, y + size * 0.5F, x + size * 0.22F, y + size * 0.14F);
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.top;
      path.quadTo(x + size * 0.11F, y + size * 0.14F, x + size * 0.136F, y + size * 0.358F);
      canvas.drawPath(path, paint);
      path.reset();
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.top;
      PathOps.moveToFromTop(size, 0.885F, y, path, x + size * 0.45F);
      x = bounds.left;
      size = this.innerWidth;
      CurveHelper.lineToFromTop(size, 0.88F, bounds.top, path, x + size * 0.45F);
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.top;
      path.quadTo(x + size * 0.38F, y + size * 0.51F, x + size * 0.125F, y + size * 0.34F);
      canvas.drawPath(path, paint);
      path.reset();
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.top;
      PathOps.moveToFromTop(size, 0.885F, y, path, x + size * 0.465F);
      x = bounds.left;
      size = this.innerWidth;
      CurveHelper.lineToFromTop(size, 0.88F, bounds.top, path, x + size * 0.465F);
      x = bounds.right;
      size = this.innerWidth;
      y = bounds.top;
      path.quadTo(x - size * 0.435F, y + size * 0.55F, x - size * 0.122F, y + size * 0.38F);
      canvas.drawPath(path, paint);
      path.reset();
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.top;
      PathOps.moveToFromTop(size, 0.885F, y, path, x + size * 0.465F);
      x = bounds.left;
      size = this.innerWidth;
      CurveHelper.lineToFromTop(size, 0.88F, bounds.top, path, x + size * 0.465F);
      x = bounds.right;
      size = this.innerWidth;
      y = bounds.top;
      path.quadTo(x - size * 0.36F, y + size * 0.5F, x - size * 0.4F, y + size * 0.14F);
      x = bounds.right;
      size = this.innerWidth;
      CurveHelper.lineToFromTop(size, 0.12F, bounds.top, path, x - size * 0.4F);
      canvas.drawPath(path, paint);
      path.reset();
      x = bounds.right;
      size = this.innerWidth;
      y = bounds.top;
      PathOps.moveToFromTop(size, 0.143F, y, path, x - size * 0.42F);
      x = bounds.right;
      size = this.innerWidth;
      CurveHelper.lineToFromTop(size, 0.143F, bounds.top, path, x - size * 0.24F);
      size = this.innerWidth;
      // rQuadTo is relative to the current point: control 0.1 innerWidth to the right, end 0.1
      // right and 0.1 down, so the stroke turns from heading right to heading down; with
      // innerWidth 100 the pen moves by (10, 10).
      path.rQuadTo(size * 0.1F, 0.0F, size * 0.1F, size * 0.1F);
      x = bounds.right;
      size = this.innerWidth;
      CurveHelper.lineToFromTop(size, 0.4F, bounds.top, path, x - size * 0.134F);
      PathRenderer.applyHexColor(CurveHelper.drawAndStartBuilder(canvas, path, paint, "#"), this.colorHexAlt, paint, path);
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.bottom;
      PathOps.moveToFromBottom(size, 0.67F, y, path, x + size * 0.006F);
      x = bounds.left;
      size = this.innerWidth;
      CurveHelper.lineToFromBottom(size, 0.25F, bounds.bottom, path, x + size * 0.006F);
      size = this.innerWidth;
      // Lower border: a turn from heading down to heading right that ends 0.25 innerWidth right
      // and 0.25 down, a straight run along bounds.bottom, then the matching turn upward. With
      // innerWidth 100 the run stops 25.6 from the right edge and the turn adds 25, ending 0.6
      // from it, the same offset the next line keeps.
      path.rQuadTo(0.0F, size * 0.25F, size * 0.25F, size * 0.25F);
      path.lineTo(bounds.right - this.innerWidth * 0.256F, bounds.bottom);
      size = this.innerWidth;
      path.rQuadTo(size * 0.25F, 0.0F, size * 0.25F, -size * 0.25F);
      x = bounds.right;
      size = this.innerWidth;
      CurveHelper.lineToFromBottom(size, 0.27F, bounds.bottom, path, x - size * 0.006F);
      canvas.drawPath(path, paint);
      path.reset();
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.top;
      PathOps.moveToFromTop(size, 0.28F, y, path, x + size * 0.006F);
      x = bounds.left;
      size = this.innerWidth;
      CurveHelper.lineToFromTop(size, 0.25F, bounds.top, path, x + size * 0.006F);
      size = this.innerWidth;
      // Upper border mirrors the lower one vertically: negative y offsets turn it up first and
      // then down.
      path.rQuadTo(0.0F, -size * 0.25F, size * 0.25F, -size * 0.25F);
      path.lineTo(bounds.right - this.innerWidth * 0.256F, bounds.top);
      size = this.innerWidth;
      path.rQuadTo(size * 0.25F, 0.0F, size * 0.25F, size * 0.25F);
      x = bounds.right;
      size = this.innerWidth;
      CurveHelper.lineToFromTop(size, 0.685F, bounds.top, path, x - size * 0.006F);
      canvas.drawPath(path, paint);
   }

   @Override
   public final void drawForeground(Canvas canvas) {
      this.drawFrame(canvas);
      this.drawLowerShape(canvas);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawIcon(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      this.setColorIndices(21, 45);
   }

   /**
    * One closed contour in innerWidth units: from (left+0.498, bottom-0.14) it runs left along the
    * bottom, curves up the left side to a top near 0.859 above the bottom, dips to a notch at
    * (0.458, bottom-0.165), rises to a flat top ending at 0.7, rounds the top-right, descends the
    * right side and curves back to its start.
    */
   public final void drawLowerShape(Canvas canvas) {
      path.reset();
      RectF bounds = this.innerBounds;
      float x = bounds.left;
      float size = this.innerWidth;
      float y = bounds.bottom;
      PathOps.moveToFromBottom(size, 0.14F, y, path, x + size * 0.498F);
      x = bounds.left;
      size = this.innerWidth;
      CurveHelper.lineToFromBottom(size, 0.14F, bounds.bottom, path, x + size * 0.43F);
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.bottom;
      path.quadTo(x + size * 0.41F, y - size * 0.42F, x + size * 0.14F, y - size * 0.625F);
      x = bounds.left;
      size = this.innerWidth;
      CurveHelper.lineToFromBottom(size, 0.725F, bounds.bottom, path, x + size * 0.14F);
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.bottom;
      path.quadTo(x + size * 0.14F, y - size * 0.85F, x + size * 0.258F, y - size * 0.859F);
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.bottom;
      path.quadTo(x + size * 0.45F, y - size * 0.44F, x + size * 0.458F, y - size * 0.165F);
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.bottom;
      path.quadTo(x + size * 0.61F, y - size * 0.5F, x + size * 0.565F, y - size * 0.84F);
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.bottom;
      path.quadTo(x + size * 0.565F, y - size * 0.859F, x + size * 0.58F, y - size * 0.859F);
      x = bounds.left;
      size = this.innerWidth;
      CurveHelper.lineToFromBottom(size, 0.859F, bounds.bottom, path, x + size * 0.7F);
      x = bounds.right;
      size = this.innerWidth;
      y = bounds.bottom;
      path.quadTo(x - size * 0.14F, y - size * 0.859F, x - size * 0.14F, y - size * 0.74F);
      x = bounds.right;
      size = this.innerWidth;
      CurveHelper.lineToFromBottom(size, 0.585F, bounds.bottom, path, x - size * 0.14F);
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.bottom;
      path.quadTo(x + size * 0.56F, y - size * 0.41F, x + size * 0.498F, y - size * 0.14F);
      // drawFrame leaves paint in FILL style, so when it runs first, as in both callers, this
      // closed contour is filled.
      path.close();
      canvas.drawPath(path, this.paint);
   }

   /**
    * Stroke width 0 makes Android draw one-pixel hairlines. The outer rounded rect covers
    * innerBounds with corner radius 0.22 innerWidth and is stroked on its own first.
    */
   public final void drawFrame(Canvas canvas) {
      paint.setStyle(Style.STROKE);
      paint.setStrokeWidth(0.0F);
      this.spareE0 = this.innerWidth * 0.22F;
      path.reset();
      RectF bounds = this.innerBounds;
      path.addRoundRect(
         bounds.left, bounds.top, bounds.right, bounds.bottom, this.spareE0, this.spareE0, Direction.CW
      );
      canvas.drawPath(path, paint);
      // the inner rounded rect cuts a hole out of the frame
      paint.setStyle(Style.FILL);
      path.setFillType(FillType.EVEN_ODD);
      float size = this.innerWidth;
      // The inner rect is inset 0.06 innerWidth on every side with radius 0.18; with innerWidth
      // 100 and bounds at the origin it spans 6 to 94, leaving a band 6 wide.
      this.spareE0 = 0.18F * size;
      float x = bounds.left;
      float y = bounds.top;
      size = this.innerWidth;
      x += size * 0.06F;
      y += size * 0.06F;
      float x2 = bounds.right;
      size = this.innerWidth;
      float y2 = bounds.bottom;
      path.addRoundRect(
         x, y, x2 - size * 0.06F, y2 - size * 0.06F, this.spareE0, this.spareE0, Direction.CW
      );
      canvas.drawPath(path, paint);
      // reset drops both rectangles so the small bottom-left shape stands alone; Path.reset keeps
      // the EVEN_ODD fill type set above.
      path.reset();
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.bottom;
      // Bottom-left shape: from (left+0.37, bottom-0.14) along the bottom line to 0.3, up to
      // (0.14, bottom-0.28), a small hook at 0.16, then back across to its start.
      PathOps.moveToFromBottom(size, 0.14F, y, path, x + size * 0.37F);
      x = bounds.left;
      size = this.innerWidth;
      CurveHelper.lineToFromBottom(size, 0.14F, bounds.bottom, path, x + size * 0.3F);
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.bottom;
      path.quadTo(x + size * 0.145F, y - size * 0.125F, x + size * 0.14F, y - size * 0.28F);
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.bottom;
      path.quadTo(x + size * 0.143F, y - size * 0.3F, x + size * 0.16F, y - size * 0.295F);
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.bottom;
      path.quadTo(x + size * 0.3F, y - size * 0.26F, x + size * 0.38F, y - size * 0.17F);
      x = bounds.left;
      size = this.innerWidth;
      y = bounds.bottom;
      path.quadTo(x + size * 0.399F, y - size * 0.14F, x + size * 0.37F, y - size * 0.14F);
      PathRenderer.finishPath(path, canvas, path, paint);
      x2 = bounds.right;
      size = this.innerWidth;
      y = bounds.bottom;
      // Bottom-right counterpart measured from bounds.right, starting 0.43 innerWidth in rather
      // than 0.37, and closed explicitly before drawing.
      PathOps.moveToFromBottom(size, 0.14F, y, path, x2 - size * 0.43F);
      x = bounds.right;
      size = this.innerWidth;
      CurveHelper.lineToFromBottom(size, 0.14F, bounds.bottom, path, x - size * 0.3F);
      x = bounds.right;
      size = this.innerWidth;
      y = bounds.bottom;
      path.quadTo(x - size * 0.131F, y - size * 0.13F, x - size * 0.137F, y - size * 0.3F);
      x = bounds.right;
      size = this.innerWidth;
      y = bounds.bottom;
      path.quadTo(x - size * 0.139F, y - size * 0.328F, x - size * 0.16F, y - size * 0.32F);
      x = bounds.right;
      size = this.innerWidth;
      y = bounds.bottom;
      path.quadTo(x - size * 0.36F, y - size * 0.26F, x - size * 0.435F, y - size * 0.17F);
      x = bounds.right;
      size = this.innerWidth;
      y = bounds.bottom;
      path.quadTo(x - size * 0.455F, y - size * 0.147F, x - size * 0.43F, y - size * 0.14F);
      path.close();
      canvas.drawPath(path, paint);
   }

   public ShapeIcon9(Context context, IconConfig config) {
      super(context, config);
   }
}
