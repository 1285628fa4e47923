/*
 * Draws an icon of five rings, one at the centre of innerBounds and four toward its corners, plus
 * a separate outline layer made of a rounded square and five plain discs. drawLayerOne paints the
 * centre ring with a gradient shader and the corner rings in the flat colour colorHexAlt, while
 * drawForeground draws the same rings with the paint as it stands. Every ring is made the same
 * way: an outer circle is stroked, an inner circle is added to the same path, and the path is
 * filled even-odd so only the band between the two radii is painted. All methods reuse the
 * inherited path and paint and overwrite the shared position fields, so each step recomputes what
 * it reads.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint.Style;
import android.graphics.Path.Direction;
import android.graphics.Path.FillType;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class RingsIcon extends IconDrawView {
   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawIcon(canvas);
   }

   @Override
   public final void drawLayerOne(Canvas canvas) {
      RectF bounds = this.innerBounds;
      float midX = bounds.centerX();
      float size = this.innerWidth;
      float midY = bounds.centerY();
      // The gradient runs horizontally through the centre, from 0.025 innerWidth left of midX to
      // 0.08 right of it; with innerWidth 100 that is midX-2.5 to midX+8. It is attached to paint
      // only for the centre ring.
      this.initGradient(midX - size * 0.025F, midY, bounds.centerX() + size * 0.08F, bounds.centerY(), 0.5F, 1.0F);
      paint.setShader(this.gradient);
      this.drawCenterRing(canvas);
      // reset drops the shader along with colour and style, so the side rings get a flat colour;
      // anti-aliasing has to be switched back on afterwards.
      paint.reset();
      paint.setAntiAlias(true);
      // Color.parseColor throws IllegalArgumentException unless '#' plus colorHexAlt is a valid
      // colour string.
      paint.setColor(Color.parseColor("#" + this.colorHexAlt));
      this.drawSideRings(canvas);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
      RectF bounds = this.innerBounds;
      this.originX = bounds.centerX();
      this.centerY = bounds.centerY();
      // Half-side 0.496 innerWidth; each corner is a quad whose ends lie 0.85 of the half-side
      // from the centre and whose control sits at 0.98. With innerWidth 100 the half-side is 49.6
      // and the straight top edge ends at x±42.16.
      this.halfWidth = this.innerWidth * 0.496F;
      path.reset();
      float x = this.originX;
      float size = this.halfWidth;
      float y = this.centerY;
      // The path starts at the right end of the top edge and runs clockwise through the right
      // side, bottom edge and left side, ending at the left end of the top edge.
      path.moveTo(x + size * 0.85F, y - size);
      x = this.originX;
      size = this.halfWidth;
      y = this.centerY;
      path.quadTo(x + size * 0.98F, y - size * 0.98F, x + size, y - size * 0.85F);
      x = this.originX;
      size = this.halfWidth;
      CurveHelper.lineToFromTop(size, 0.85F, this.centerY, path, x + size);
      x = this.originX;
      size = this.halfWidth;
      y = this.centerY;
      path.quadTo(x + size * 0.98F, y + size * 0.98F, x + size * 0.85F, y + size);
      x = this.originX;
      size = this.halfWidth;
      y = this.centerY;
      path.lineTo(x - size * 0.85F, y + size);
      x = this.originX;
      size = this.halfWidth;
      y = this.centerY;
      path.quadTo(x - size * 0.98F, y + size * 0.98F, x - size, y + size * 0.85F);
      x = this.originX;
      size = this.halfWidth;
      CurveHelper.lineToFromBottom(size, 0.85F, this.centerY, path, x - size);
      x = this.originX;
      size = this.halfWidth;
      y = this.centerY;
      path.quadTo(x - size * 0.98F, y - size * 0.98F, x - size * 0.85F, y - size);
      // The helper's return value becomes originX for the centre disc of radius 0.113 innerWidth.
      this.originX = PathHelper.finishPathAndGetCenterX(path, canvas, path, paint, bounds);
      this.centerY = bounds.centerY();
      this.halfWidth = this.innerWidth * 0.113F;
      path.reset();
      x = this.originX;
      y = this.centerY;
      size = this.halfWidth;
      Direction direction = Direction.CW;
      path.addCircle(x, y, size, direction);
      // The helper gets colorHexExtra; 0.226 innerWidth is subtracted from the x it returns to
      // place the top-left disc.
      this.originX = PathHelper.applyHexColorAndGetCenterX(CurveHelper.drawAndStartBuilder(canvas, path, paint, "#"), this.colorHexExtra, paint, bounds)
         - this.innerWidth * 0.226F;
      y = bounds.centerY();
      size = this.innerWidth;
      this.centerY = y - size * 0.226F;
      this.halfWidth = size * 0.113F;
      path.reset();
      path.addCircle(this.originX, this.centerY, this.halfWidth, direction);
      canvas.drawPath(path, paint);
      this.originX = bounds.centerX() + this.innerWidth * 0.226F;
      y = bounds.centerY();
      size = this.innerWidth;
      // This disc sits 0.236 innerWidth above the centre, while the other three use 0.226.
      this.centerY = y - size * 0.236F;
      this.halfWidth = size * 0.113F;
      path.reset();
      path.addCircle(this.originX, this.centerY, this.halfWidth, direction);
      canvas.drawPath(path, paint);
      this.originX = bounds.centerX() + this.innerWidth * 0.226F;
      y = bounds.centerY();
      size = this.innerWidth;
      this.centerY = y + size * 0.226F;
      this.halfWidth = size * 0.113F;
      path.reset();
      path.addCircle(this.originX, this.centerY, this.halfWidth, direction);
      canvas.drawPath(path, paint);
      // No new centerY is computed: the bottom-left disc reuses the value left by the bottom-right
      // disc (centre + 0.226 innerWidth), so these two steps must stay in this order.
      this.originX = bounds.centerX() - this.innerWidth * 0.226F;
      this.halfWidth = this.innerWidth * 0.113F;
      path.reset();
      path.addCircle(this.originX, this.centerY, this.halfWidth, direction);
      canvas.drawPath(path, paint);
   }

   @Override
   public final void drawForeground(Canvas canvas) {
      this.drawCenterRing(canvas);
      this.drawSideRings(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      this.setColorIndices(22, 45);
   }

   /**
    * Corner rings sit at ±0.315 innerWidth horizontally and ±0.32 vertically from the centre, in
    * the order top-left, top-right, bottom-left, bottom-right. With innerWidth 100 the top-left
    * ring centres at (cx-31.5, cy-32) and its band spans radii 12 to 17. Leaves paint in FILL
    * style.
    */
   public final void drawSideRings(Canvas canvas) {
      paint.setStyle(Style.STROKE);
      this.halfWidth = this.innerWidth * 0.17F;
      RectF bounds = this.innerBounds;
      this.spareC = bounds.centerX() - this.innerWidth * 0.315F;
      this.spareD = bounds.centerY() - this.innerWidth * 0.32F;
      path.reset();
      path.moveTo(this.spareC - this.halfWidth, this.spareD);
      path.addCircle(this.spareC, this.spareD, this.halfWidth, Direction.CW);
      // This stroke pass outlines only the outer circle, since the inner one is not in the path
      // yet.
      canvas.drawPath(path, paint);
      this.halfWidth = this.innerWidth * 0.12F;
      // path is not reset here, so the inner circle joins the outer one and the fill below sees
      // both contours.
      path.moveTo(this.spareC - this.halfWidth, this.spareD);
      path.addCircle(this.spareC, this.spareD, this.halfWidth, Direction.CW);
      paint.setStyle(Style.FILL);
      // Even-odd filling leaves the inner disc empty, so only the 0.05 innerWidth band between the
      // circles is painted.
      path.setFillType(FillType.EVEN_ODD);
      canvas.drawPath(path, paint);
      paint.setStyle(Style.STROKE);
      this.halfWidth = this.innerWidth * 0.17F;
      float center = bounds.centerX();
      float size = this.innerWidth;
      this.spareC = center + size * 0.315F;
      this.spareD = bounds.centerY() - size * 0.32F;
      path.reset();
      path.moveTo(this.spareC - this.halfWidth, this.spareD);
      path.addCircle(this.spareC, this.spareD, this.halfWidth, Direction.CW);
      canvas.drawPath(path, paint);
      this.halfWidth = this.innerWidth * 0.12F;
      path.moveTo(this.spareC - this.halfWidth, this.spareD);
      path.addCircle(this.spareC, this.spareD, this.halfWidth, Direction.CW);
      paint.setStyle(Style.FILL);
      path.setFillType(FillType.EVEN_ODD);
      canvas.drawPath(path, paint);
      paint.setStyle(Style.STROKE);
      this.halfWidth = this.innerWidth * 0.17F;
      this.spareC = bounds.centerX() - this.innerWidth * 0.315F;
      center = bounds.centerY();
      size = this.innerWidth;
      this.spareD = center + size * 0.32F;
      path.reset();
      path.moveTo(this.spareC - this.halfWidth, this.spareD);
      path.addCircle(this.spareC, this.spareD, this.halfWidth, Direction.CW);
      canvas.drawPath(path, paint);
      this.halfWidth = this.innerWidth * 0.12F;
      path.moveTo(this.spareC - this.halfWidth, this.spareD);
      path.addCircle(this.spareC, this.spareD, this.halfWidth, Direction.CW);
      paint.setStyle(Style.FILL);
      path.setFillType(FillType.EVEN_ODD);
      canvas.drawPath(path, paint);
      paint.setStyle(Style.STROKE);
      this.halfWidth = this.innerWidth * 0.17F;
      center = bounds.centerX();
      size = this.innerWidth;
      this.spareC = center + size * 0.315F;
      center = bounds.centerY();
      size = this.innerWidth;
      this.spareD = center + size * 0.32F;
      path.reset();
      path.moveTo(this.spareC - this.halfWidth, this.spareD);
      path.addCircle(this.spareC, this.spareD, this.halfWidth, Direction.CW);
      canvas.drawPath(path, paint);
      this.halfWidth = this.innerWidth * 0.12F;
      path.moveTo(this.spareC - this.halfWidth, this.spareD);
      path.addCircle(this.spareC, this.spareD, this.halfWidth, Direction.CW);
      paint.setStyle(Style.FILL);
      path.setFillType(FillType.EVEN_ODD);
      canvas.drawPath(path, paint);
   }

   /**
    * Same two-pass ring as the corner rings, centred on innerBounds; it leaves paint in FILL, and
    * drawSideRings sets STROKE again before its own first stroke.
    */
   public final void drawCenterRing(Canvas canvas) {
      paint.setStyle(Style.STROKE);
      RectF bounds = this.innerBounds;
      this.spareC = bounds.centerX();
      this.spareD = bounds.centerY();
      this.halfWidth = this.innerWidth * 0.17F;
      path.reset();
      path.moveTo(this.spareC - this.halfWidth, this.spareD);
      path.addCircle(this.spareC, this.spareD, this.halfWidth, Direction.CW);
      canvas.drawPath(path, paint);
      this.halfWidth = this.innerWidth * 0.12F;
      path.moveTo(this.spareC - this.halfWidth, this.spareD);
      path.addCircle(this.spareC, this.spareD, this.halfWidth, Direction.CW);
      paint.setStyle(Style.FILL);
      path.setFillType(FillType.EVEN_ODD);
      canvas.drawPath(path, paint);
   }

   public RingsIcon(Context context, IconConfig config) {
      super(context, config);
   }
}
