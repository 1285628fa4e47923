/*
 * Draws a two-tone icon on an IconDrawView using two part methods. drawUpperPart builds outlines,
 * closed shapes and circles measured from the top-left of innerBounds. drawLowerPart builds a
 * stepped block, circle rings and a mirrored block measured from the bottom edge. Each coordinate
 * is an edge of innerBounds plus or minus a fraction of innerWidth, so the drawing scales with the
 * bounds. drawLayerOne, drawOutline and drawForeground differ only in how they colour the shared
 * paint before calling the parts. Each part sets its own style and stroke width on the inherited
 * paint and path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint.Style;
import android.graphics.Path.Direction;
import android.graphics.Path.FillType;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Creates no Paint or Path of its own; paint, path, innerBounds, innerWidth, gradient and the
 * colour hex fields all come from IconDrawView.
 */
public final class DualToneIcon3 extends IconDrawView {

   /**
    * Paints the upper part in the alternate colour and the lower part in the gradient. The shader
    * is set only after drawUpperPart, so the top shapes keep the plain colour. While a shader is
    * set, Android paints with it instead of the paint colour.
    */
   @Override
   public final void drawLayerOne(Canvas canvas) {
      float centerX = this.innerBounds.centerX();
      float width = this.innerWidth;
      float centerY = this.innerBounds.centerY();
      float endCenterX = this.innerBounds.centerX();
      float endWidth = this.innerWidth;
      float endCenterY = this.innerBounds.centerY();
      // The gradient runs from left of centre to right of centre and downward: with innerWidth 100
      // and centre (50, 50) it goes from (35, 50) to (65, 70).
      this.initGradient(centerX - width * 0.15F, centerY, endCenterX + endWidth * 0.15F, endCenterY + this.innerWidth * 0.2F, 0.0F, 1.0F);
      this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
      this.drawUpperPart(canvas);
      this.paint.setShader(this.gradient);
      this.drawLowerPart(canvas);
      // Paint.reset clears the gradient shader, so later draws do not inherit it. It also turns
      // antialiasing off, which the next line restores.
      this.paint.reset();
      this.paint.setAntiAlias(true);
   }

   /**
    * Lower part in colorHexAlt, upper part in colorHexExtra. Both hex fields are prefixed with '#'
    * before parsing, so they must hold bare hex digits; otherwise Color.parseColor throws
    * IllegalArgumentException.
    */
   @Override
   public final void drawOutline(Canvas canvas) {
      this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
      this.drawLowerPart(canvas);
      this.paint.setColor(Color.parseColor("#" + this.colorHexExtra));
      this.drawUpperPart(canvas);
   }

   /**
    * Draws both parts with whatever colour or shader the paint already holds, because neither part
    * method sets a colour.
    */
   @Override
   public final void drawForeground(Canvas canvas) {
      this.drawUpperPart(canvas);
      this.drawLowerPart(canvas);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawIcon(canvas);
   }

   /**
    * Ignores the canvas and only passes a fixed index pair to the inherited setter.
    */
   @Override
   public void setColorForIP13(Canvas canvas) {
      this.setColorIndices(40, 90);
   }

   // Shapes anchored to the top edge of the icon bounds.
   public final void drawUpperPart(Canvas canvas) {
      // In Android a stroke width of 0 draws a hairline one pixel wide, whatever the canvas scale.
      this.paint.setStyle(Style.STROKE);
      this.paint.setStrokeWidth(0.0F);
      this.path.reset();
      // Every step re-reads left, innerWidth and top, so each point is edge + fraction *
      // innerWidth: with left 10 and innerWidth 200, x fraction 0.251 gives 10 + 50.2 = 60.2.
      float baseX = this.innerBounds.left;
      float unit = this.innerWidth;
      float baseY = this.innerBounds.top;
      PathOps.moveToRatio(unit, 0.095F, baseY, this.path, baseX + unit * 0.01F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      CurveHelper.quadToRatio(unit, 0.43F, baseY, this.path, baseX + unit * 0.01F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      CurveHelper.quadToRatio(unit, 0.43F, baseY, this.path, baseX + unit * 0.16F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      this.path.quadTo(baseX + unit * 0.23F, baseY + unit * 0.43F, baseX + unit * 0.251F, baseY + unit * 0.35F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      this.path.quadTo(baseX + unit * 0.26F, baseY + unit * 0.275F, baseX + unit * 0.22F, baseY + unit * 0.25F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      this.path.quadTo(baseX + unit * 0.25F, baseY + unit * 0.2F, baseX + unit * 0.23F, baseY + unit * 0.15F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      // Ends at x 0.01 and y 0.095 of innerWidth, the same figures passed to the opening
      // moveToRatio, so the stroked outline returns to its start.
      this.path.quadTo(baseX + unit * 0.2F, baseY + unit * 0.075F, baseX + unit * 0.01F, baseY + unit * 0.095F);
      canvas.drawPath(this.path, this.paint);
      // The path is not reset here, so the shapes added below join the outline already in it, and
      // later draws of this path include every contour so far.
      this.paint.setStyle(Style.FILL);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      PathOps.moveToRatio(unit, 0.17F, baseY, this.path, baseX + unit * 0.09F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      CurveHelper.quadToRatio(unit, 0.22F, baseY, this.path, baseX + unit * 0.09F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      CurveHelper.quadToRatio(unit, 0.22F, baseY, this.path, baseX + unit * 0.145F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      this.path.quadTo(baseX + unit * 0.17F, baseY + unit * 0.19F, baseX + unit * 0.145F, baseY + unit * 0.17F);
      // Closing makes the small shape a separate closed contour before the next moveToRatio starts
      // another.
      this.path.close();
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      PathOps.moveToRatio(unit, 0.3F, baseY, this.path, baseX + unit * 0.09F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      CurveHelper.quadToRatio(unit, 0.35F, baseY, this.path, baseX + unit * 0.09F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      CurveHelper.quadToRatio(unit, 0.35F, baseY, this.path, baseX + unit * 0.16F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      this.path.quadTo(baseX + unit * 0.18F, baseY + unit * 0.325F, baseX + unit * 0.16F, baseY + unit * 0.3F);
      this.path.close();
      // Under even-odd filling, areas where the outline and the two small shapes overlap are left
      // unpainted.
      this.path.setFillType(FillType.EVEN_ODD);
      PathRenderer.renderPath(canvas, this.path, this.paint, Style.STROKE);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      // Inner circle of radius 0.04 * innerWidth, centred at (0.4, 0.31) of innerWidth from the
      // top-left; the larger circle added below shares this centre.
      this.path.addCircle(baseX + unit * 0.4F, baseY + unit * 0.31F, unit * 0.04F, Direction.CW);
      canvas.drawPath(this.path, this.paint);
      this.paint.setStyle(Style.FILL);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      // Even-odd fill leaves a ring between the small and the large circle.
      this.path.addCircle(baseX + unit * 0.4F, baseY + unit * 0.31F, unit * 0.12F, Direction.CW);
      this.path.setFillType(FillType.EVEN_ODD);
      PathRenderer.renderPath(canvas, this.path, this.paint, Style.FILL);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      // Shares x with the ring above but sits lower, at y 0.5 of innerWidth, so it is not part of
      // that ring.
      this.path.addCircle(baseX + unit * 0.4F, baseY + unit * 0.5F, unit * 0.04F, Direction.CW);
      canvas.drawPath(this.path, this.paint);
      // Clears every contour built so far, so the right-hand shapes below are drawn on their own
      // rather than redrawing the left ones.
      this.path.reset();
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      PathOps.moveToRatio(unit, 0.11F, baseY, this.path, baseX + unit * 0.55F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      CurveHelper.quadToRatio(unit, 0.43F, baseY, this.path, baseX + unit * 0.55F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      CurveHelper.quadToRatio(unit, 0.43F, baseY, this.path, baseX + unit * 0.63F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      PathHelper.lineToTop(unit, 0.095F, baseY, this.path, baseX + unit * 0.63F);
      // In Android a fill closes an open path on its own, and a stroke leaves it open.
      canvas.drawPath(this.path, this.paint);
      // Reset again, so the second right-hand shape does not redraw the first.
      this.path.reset();
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      PathOps.moveToRatio(unit, 0.15F, baseY, this.path, baseX + unit * 0.66F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      CurveHelper.quadToRatio(unit, 0.375F, baseY, this.path, baseX + unit * 0.66F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      // Bends from the x 0.66 column across to x 0.775 at about y 0.43, forming the bottom of this
      // shape.
      this.path.quadTo(baseX + unit * 0.66F, baseY + unit * 0.435F, baseX + unit * 0.775F, baseY + unit * 0.43F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      CurveHelper.quadToRatio(unit, 0.37F, baseY, this.path, baseX + unit * 0.775F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      this.path.quadTo(baseX + unit * 0.74F, baseY + unit * 0.37F, baseX + unit * 0.74F, baseY + unit * 0.34F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      CurveHelper.quadToRatio(unit, 0.27F, baseY, this.path, baseX + unit * 0.74F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      CurveHelper.quadToRatio(unit, 0.27F, baseY, this.path, baseX + unit * 0.78F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      CurveHelper.quadToRatio(unit, 0.2F, baseY, this.path, baseX + unit * 0.78F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      CurveHelper.quadToRatio(unit, 0.2F, baseY, this.path, baseX + unit * 0.74F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.top;
      // Final edge back up near the top at y 0.125. The path is left open and drawn with the
      // current style.
      PathHelper.lineToTop(unit, 0.125F, baseY, this.path, baseX + unit * 0.74F);
      canvas.drawPath(this.path, this.paint);
   }

   // Shapes anchored to the bottom edge of the icon bounds.
   public final void drawLowerPart(Canvas canvas) {
      // Filled from the start, unlike the upper part which opens with a hairline stroke.
      this.paint.setStyle(Style.FILL);
      this.paint.setStrokeWidth(0.0F);
      this.path.reset();
      float baseX = this.innerBounds.left;
      float unit = this.innerWidth;
      float baseY = this.innerBounds.bottom;
      // A left block stepping between x 0.01, 0.09, 0.19 and 0.22 of innerWidth. The helpers get
      // innerBounds.bottom as their base rather than top.
      PathOps.moveToBottom(unit, 0.43F, baseY, this.path, baseX + unit * 0.01F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      CurveHelper.lineToAbove(unit, 0.09F, baseY, this.path, baseX + unit * 0.01F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      CurveHelper.lineToAbove(unit, 0.09F, baseY, this.path, baseX + unit * 0.09F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      CurveHelper.lineToAbove(unit, 0.225F, baseY, this.path, baseX + unit * 0.09F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      CurveHelper.lineToAbove(unit, 0.225F, baseY, this.path, baseX + unit * 0.19F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      CurveHelper.lineToAbove(unit, 0.3F, baseY, this.path, baseX + unit * 0.19F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      CurveHelper.lineToAbove(unit, 0.3F, baseY, this.path, baseX + unit * 0.09F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      CurveHelper.lineToAbove(unit, 0.35F, baseY, this.path, baseX + unit * 0.09F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      CurveHelper.lineToAbove(unit, 0.35F, baseY, this.path, baseX + unit * 0.22F);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      PathHelper.cubicToRatio(unit, 0.43F, baseY, this.path, baseX + unit * 0.22F);
      // Draws the stepped left block, ending with the cubic call at x 0.22.
      canvas.drawPath(this.path, this.paint);
      // The reset makes the circle ring below a path of its own, apart from the stepped block.
      this.paint.setStyle(Style.STROKE);
      this.path.reset();
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      // Bottom-anchored points subtract from bottom: with bottom 300 and innerWidth 100 the centre
      // is at y 278, with radius 4 here and 12 for the outer circle.
      this.path.addCircle(baseX + unit * 0.34F, baseY - unit * 0.22F, unit * 0.04F, Direction.CW);
      canvas.drawPath(this.path, this.paint);
      this.paint.setStyle(Style.FILL);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      this.path.addCircle(baseX + unit * 0.34F, baseY - unit * 0.22F, unit * 0.12F, Direction.CW);
      this.path.setFillType(FillType.EVEN_ODD);
      PathRenderer.renderPath(canvas, this.path, this.paint, Style.STROKE);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      // The second ring uses the same radii and height as the first but is centred at x 0.6. It is
      // added without a reset, so the path also holds the first ring.
      this.path.addCircle(baseX + unit * 0.6F, baseY - unit * 0.22F, unit * 0.04F, Direction.CW);
      canvas.drawPath(this.path, this.paint);
      this.paint.setStyle(Style.FILL);
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      this.path.addCircle(baseX + unit * 0.6F, baseY - unit * 0.22F, unit * 0.12F, Direction.CW);
      this.path.setFillType(FillType.EVEN_ODD);
      PathRenderer.renderPath(canvas, this.path, this.paint, Style.STROKE);
      // Mirrors the left block from the right edge by subtracting the same offsets, 0.01 and 0.09,
      // from innerBounds.right.
      baseX = this.innerBounds.right;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      PathOps.moveToBottom(unit, 0.43F, baseY, this.path, baseX - unit * 0.01F);
      baseX = this.innerBounds.right;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      CurveHelper.lineToAbove(unit, 0.09F, baseY, this.path, baseX - unit * 0.01F);
      baseX = this.innerBounds.right;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      CurveHelper.lineToAbove(unit, 0.09F, baseY, this.path, baseX - unit * 0.09F);
      baseX = this.innerBounds.right;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      CurveHelper.lineToAbove(unit, 0.11F, baseY, this.path, baseX - unit * 0.09F);
      // The arc's oval mixes edges: its left comes from innerBounds.left and its top from
      // innerBounds.top, while its right and bottom come from the right and bottom edges.
      baseX = this.innerBounds.left;
      unit = this.innerWidth;
      float arcTop = this.innerBounds.top;
      float arcRight = this.innerBounds.right;
      float arcUnit = this.innerWidth;
      float arcBottom = this.innerBounds.bottom;
      // Angles run clockwise on screen from the positive x axis, so the arc starts at 83 degrees
      // near the oval's bottom and sweeps 207 degrees to 290. With forceMoveTo false, a straight
      // line first joins the current point to the arc's start.
      this.path.arcTo(baseX + unit * 0.75F, arcTop + unit * 0.67F, arcRight - arcUnit * 0.01F, arcBottom - arcUnit * 0.1F, 83.0F, 207.0F, false);
      baseX = this.innerBounds.right;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      PathHelper.cubicToRatio(unit, 0.43F, baseY, this.path, baseX - unit * 0.09F);
      // Draws the mirrored block together with every contour still in the path, because nothing
      // was reset since the left rings.
      canvas.drawPath(this.path, this.paint);
      this.paint.setStyle(Style.FILL);
      // The fill type is set before the last circle is added, so even-odd filling covers the whole
      // accumulated path in the final draw.
      this.path.setFillType(FillType.EVEN_ODD);
      baseX = this.innerBounds.right;
      unit = this.innerWidth;
      baseY = this.innerBounds.bottom;
      // Small circle at 0.135 of innerWidth in from the right and 0.21 up from the bottom, inside
      // the area covered by the arc.
      this.path.addCircle(baseX - unit * 0.135F, baseY - unit * 0.21F, unit * 0.04F, Direction.CW);
      canvas.drawPath(this.path, this.paint);
   }

   /**
    * Passes both arguments straight to IconDrawView; no state of this class is set up here.
    */
   public DualToneIcon3(Context context, IconConfig config) {
      super(context, config);
   }
}
