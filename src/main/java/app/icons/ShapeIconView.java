/*
 * Draws a layered vector icon from Android Path contours. Every point is innerBounds.left or top
 * plus a fraction of innerWidth, so the drawing scales with the view. drawBody paints an outer
 * silhouette with side pieces and ring cut-outs. drawInnerRing paints a small curved shape and a
 * dotted band. drawLowerCurves paints two small shapes near the bottom right. drawLayerOne,
 * drawOutline and drawForeground call these three in that order and differ only in how they set
 * the shared paint between calls. The path, paint, scratch rects and coordinate fields come from
 * the base class, and each method assigns the coordinate fields before reading them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import config.IconConfig;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Only geometry and paint setup live here, and all drawing state is inherited from IconDrawView.
 */
public final class ShapeIconView extends IconDrawView {
   
   @Override public final void drawLayerOne(final Canvas canvas) {
      final RectF bounds = this.innerBounds;
      
      // The gradient endpoints must be worked out before drawBody runs, because drawBody
      // overwrites originX, centerY and halfWidth. The floats are passed by value, so those later
      // writes cannot move the gradients. With innerWidth 100 and bounds at 0,0, the main gradient
      // runs horizontally at y 50 from x 0 to 82.5, and the alternate one runs from x 0 to 77.5.
      originX = bounds.centerX();
      centerY = bounds.centerY();
      halfWidth = innerWidth * 0.5f;
      
      initGradient(originX - halfWidth, centerY, originX + halfWidth * 0.65f, centerY, 0.25f, 1f);
      
      initAltGradient(originX - halfWidth, centerY, originX + halfWidth * 0.55f, centerY, 0.25f, 1f);
      
      paint.setStyle(Paint.Style.FILL);
      // Color.parseColor throws IllegalArgumentException unless colorHexAlt holds a valid hex
      // color, so a bad config value fails here at draw time.
      paint.setColor(Color.parseColor("#" + colorHexAlt));
      
      drawBody(canvas);
      
      // A shader on the paint overrides the solid color for the fills that follow, so the ring and
      // the lower curves get gradients while the body keeps the flat color.
      paint.setShader(gradient);
      
      drawInnerRing(canvas);
      
      paint.setShader(gradientAlt);
      
      drawLowerCurves(canvas);
      
      // Paint.reset clears the shader, style and color, so later users of the shared paint do not
      // inherit gradientAlt. It also clears antialiasing, which is why that is turned back on.
      paint.reset();
      paint.setAntiAlias(true);
   }
   
   @Override public final void drawOutline(final Canvas canvas) {
      // Solid colors only: the body and lower curves use colorHexAlt and the ring uses
      // colorHexExtra.
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.parseColor("#" + colorHexAlt));
      drawBody(canvas);
      
      paint.setColor(Color.parseColor("#" + colorHexExtra));
      drawInnerRing(canvas);
      
      paint.setColor(Color.parseColor("#" + colorHexAlt));
      drawLowerCurves(canvas);
   }
   
   @Override public final void drawForeground(final Canvas canvas) {
      // No paint setup is done, so the shapes take whatever style, color or shader the caller left
      // on the shared paint.
      drawBody(canvas);
      drawInnerRing(canvas);
      drawLowerCurves(canvas);
   }
   
   @Override public final void onDraw(final Canvas canvas) {
      super.onDraw(canvas);
      drawIcon(canvas);
   }
   
   @Override public void setColorForIP13(final Canvas canvas) {
      setColorIndices(12, 0);
   }
   
   // Outer silhouette, the two side pieces and the ring cut-outs; the path is not reset here
   public final void drawBody(final Canvas canvas) {
      final RectF bounds = this.innerBounds;
      
      originX = bounds.left + innerWidth * 0.21f;
      centerY = bounds.top + innerWidth * 0.37f;
      halfWidth = innerWidth * 0.06f;
      spareO = innerWidth * 0.05f;
      
      boundsCopy.set(originX - halfWidth, centerY - spareO, originX + halfWidth, centerY + spareO);
      
      centerY = bounds.top + innerWidth * 0.4f;
      
      boundsI.set(originX - halfWidth, centerY - spareO, originX + halfWidth, centerY + spareO);
      
      // Both axes are scaled by innerWidth alone, so the shape keeps its proportions even when
      // innerBounds is taller than it is wide.
      PathOps.moveToScaled(innerWidth, 0.4f, bounds.top, path, bounds.left + innerWidth * 0.01f);
      
      path.quadTo(
         bounds.left - innerWidth * 0.01f, bounds.top + innerWidth * 0.27f,
         bounds.left + innerWidth * 0.12f, bounds.top + innerWidth * 0.265f
      );
      path.quadTo(
         bounds.left + innerWidth * 0.11f, bounds.top + innerWidth * 0.235f,
         bounds.left + innerWidth * 0.14f, bounds.top + innerWidth * 0.235f
      );
      
      CurveHelper.lineToScaled(innerWidth, 0.22f, bounds.top, path, bounds.left + innerWidth * 0.22f);
      path.quadTo(
         bounds.left + innerWidth * 0.24f, bounds.top + innerWidth * 0.22f,
         bounds.left + innerWidth * 0.243f, bounds.top + innerWidth * 0.246f
      );
      CurveHelper.lineToScaled(innerWidth, 0.221f, bounds.top, path, bounds.left + innerWidth * 0.382f);
      CurveHelper.lineToScaled(innerWidth, 0.15f, bounds.top, path, bounds.left + innerWidth * 0.382f);
      
      CurveHelper.lineToScaled(innerWidth, 0.13f, bounds.top, path, bounds.left + innerWidth * 0.5f);
      
      CurveHelper.lineToScaled(innerWidth, 0.2f, bounds.top, path, bounds.left + innerWidth * 0.52f);
      
      CurveHelper.lineToScaled(innerWidth, 0.175f, bounds.top, path, bounds.left + innerWidth * 0.655f);
      path.quadTo(
         bounds.left + innerWidth * 0.655f, bounds.top + innerWidth * 0.14f,
         bounds.left + innerWidth * 0.68f, bounds.top + innerWidth * 0.14f
      );
      
      CurveHelper.lineToScaled(innerWidth, 0.128f, bounds.top, path, bounds.left + innerWidth * 0.76f);
      
      path.quadTo(
         bounds.left + innerWidth * 0.79f, bounds.top + innerWidth * 0.127f,
         bounds.left + innerWidth * 0.79f, bounds.top + innerWidth * 0.15f
      );
      path.quadTo(
         bounds.left + innerWidth * 0.91f, bounds.top + innerWidth * 0.12f,
         bounds.left + innerWidth * 0.93f, bounds.top + innerWidth * 0.22f
      );
      
      CurveHelper.lineToScaled(innerWidth, 0.55f, bounds.top, path, bounds.left + innerWidth * 0.99f);
      
      path.quadTo(
         bounds.left + innerWidth * 1.01f, bounds.top + innerWidth * 0.68f,
         bounds.left + innerWidth * 0.9f, bounds.top + innerWidth * 0.697f
      );
      CurveHelper.lineToScaled(innerWidth, 0.82f, bounds.top, path, bounds.left + innerWidth * 0.2f);
      path.quadTo(
         bounds.left + innerWidth * 0.09f, bounds.top + innerWidth * 0.84f,
         bounds.left + innerWidth * 0.07f, bounds.top + innerWidth * 0.73f
      );
      path.close();
      // Second contour, a left side piece. Its last quadTo ends at the fractions 0.167 and 0.31
      // passed to the start call, so close() adds no visible edge.
      PathOps.moveToScaled(innerWidth, 0.31f, bounds.top, path, bounds.left + innerWidth * 0.167f);
      CurveHelper.lineToScaled(innerWidth, 0.755f, bounds.top, path, bounds.left + innerWidth * 0.25f);
      path.quadTo(
         bounds.left + innerWidth * 0.12f, bounds.top + innerWidth * 0.8f,
         bounds.left + innerWidth * 0.117f, bounds.top + innerWidth * 0.7f
      );
      
      CurveHelper.lineToScaled(innerWidth, 0.4f, bounds.top, path, bounds.left + innerWidth * 0.065f);
      
      path.quadTo(
         bounds.left + innerWidth * 0.045f, bounds.top + innerWidth * 0.31f,
         bounds.left + innerWidth * 0.167f, bounds.top + innerWidth * 0.31f
      );
      path.close();
      // Third contour, a right side piece, built the same way. It returns to 0.765 and 0.2 before
      // closing.
      PathOps.moveToScaled(innerWidth, 0.2f, bounds.top, path, bounds.left + innerWidth * 0.765f);
      CurveHelper.lineToScaled(innerWidth, 0.65f, bounds.top, path, bounds.left + innerWidth * 0.842f);
      path.quadTo(
         bounds.left + innerWidth * 0.96f, bounds.top + innerWidth * 0.65f,
         bounds.left + innerWidth * 0.93f, bounds.top + innerWidth * 0.55f
      );
      
      CurveHelper.lineToScaled(innerWidth, 0.24f, bounds.top, path, bounds.left + innerWidth * 0.878f);
      
      path.quadTo(
         bounds.left + innerWidth * 0.87f, bounds.top + innerWidth * 0.17f,
         bounds.left + innerWidth * 0.765f, bounds.top + innerWidth * 0.2f
      );
      path.close();
      
      // The ring center sits 0.02·innerWidth above the bounds center; with innerWidth 100 that is
      // y 48. drawInnerRing uses the same center and the radii 0.12 and 0.205, so the two layers
      // line up.
      originX = bounds.centerX();
      centerY = bounds.centerY() - innerWidth * 0.02f;
      halfWidth = innerWidth * 0.12f;
      
      boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
      // With forceMoveTo true, arcTo starts a new contour. The 359-degree sweep traces almost a
      // full circle of radius 0.12·innerWidth, and close() seals the gap.
      path.arcTo(boundsCopy, 0f, 359f, true);
      path.close();
      
      halfWidth = innerWidth * 0.205f;
      boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
      // Android angles run clockwise from the positive x axis with y pointing down. This arc
      // therefore goes from 201 to 325 degrees across the upper part of the 0.205 circle.
      path.arcTo(boundsCopy, 201f, 124f, true);
      
      CurveHelper.lineToScaled(innerWidth, 0.225f, bounds.top, path, bounds.left + innerWidth * 0.643f);
      PathHelper.addScaledPoint(innerWidth, 0.29f, bounds.top, path, bounds.left + innerWidth * 0.29f);
      path.arcTo(boundsCopy, 95, 44, true);
      
      CurveHelper.lineToScaled(innerWidth, 0.733f, bounds.top, path, bounds.left + innerWidth * 0.37f);
      PathHelper.addScaledPoint(innerWidth, 0.713f, bounds.top, path, bounds.left + innerWidth * 0.485f);
      // The negative sweep runs counter-clockwise, from 60 down to 16 degrees.
      path.arcTo(boundsCopy, 60, -44, true);
      
      CurveHelper.lineToScaled(innerWidth, 0.67f, bounds.top, path, bounds.left + innerWidth * 0.72f);
      PathHelper.addScaledPoint(innerWidth, 0.69f, bounds.top, path, bounds.left + innerWidth * 0.61f);
      // moveTo starts a new contour and leaves the previous one open. Filling treats open contours
      // as closed.
      PathOps.moveToScaled(innerWidth, 0.158f, bounds.top, path, bounds.left + innerWidth * 0.48f);
      CurveHelper.lineToScaled(innerWidth, 0.17f, bounds.top, path, bounds.left + innerWidth * 0.41f);
      
      CurveHelper.lineToScaled(innerWidth, 0.21f, bounds.top, path, bounds.left + innerWidth * 0.412f);
      
      PathHelper.addScaledPoint(innerWidth, 0.198f, bounds.top, path, bounds.left + innerWidth * 0.49f);
      
      // Fill type belongs to the whole path and is read at draw time, so it also covers the
      // contours added above. Regions covered an even number of times stay unpainted, which is how
      // the circles and dots cut holes.
      path.setFillType(Path.FillType.EVEN_ODD);
      halfWidth = innerWidth * 0.163f;
      
      boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
      // The dot radius is 0.012·innerWidth, placed on a circle of radius 0.163. With innerWidth
      // 100, each dot spans 15.1 to 17.5 from the center. That keeps it inside the 12 to 20.5 band
      // between the ring's two circles.
      spareO = innerWidth * 0.012f;
      // Two small dots placed on the ring at 167 and 353 degrees
      spareS = (float) (originX + PathOps.polarX(167.0, halfWidth));
      spareR = (float) (centerY + PathOps.polarY(167.0, halfWidth));
      
      boundsI.set(spareS - spareO, spareR - spareO, spareS + spareO, spareR + spareO);
      path.arcTo(boundsI, 0f, 359f, true);
      path.close();
      
      spareS = (float) (originX + PathOps.polarX(353.0, halfWidth));
      spareR = (float) (centerY + PathOps.polarY(353.0, halfWidth));
      
      boundsI.set(spareS - spareO, spareR - spareO, spareS + spareO, spareR + spareO);
      path.arcTo(boundsI, 0.0f, 359.0F, true);
      path.close();
      
      // The path still holds all contours built above, and they are painted in one call with the
      // current paint.
      canvas.drawPath(path, paint);
   }
   
   public final void drawInnerRing(final Canvas canvas) {
      final RectF bounds = this.innerBounds;
      
      // Reset is required because drawBody leaves its contours in the shared path; without it the
      // body would be painted again in the ring's paint.
      path.reset();
      
      // Three cubics end back at the start fractions 0.16 and 0.16, giving one small closed shape
      // near the top-left corner.
      PathOps.moveToScaled(innerWidth, 0.16f, bounds.top, path, bounds.left + innerWidth * 0.16f);
      
      path.cubicTo(
         bounds.left + innerWidth * 0.15f, bounds.top + innerWidth * 0.13f,
         bounds.left + innerWidth * 0.11f, bounds.top + innerWidth * 0.15f,
         bounds.left + innerWidth * 0.07f, bounds.top + innerWidth * 0.12f
      );
      path.cubicTo(
         bounds.left + innerWidth * 0.03f, bounds.top + innerWidth * 0.09f,
         bounds.left + innerWidth * 0.09f, bounds.top + innerWidth * 0.06f,
         bounds.left + innerWidth * 0.11f, bounds.top + innerWidth * 0.08f
      );
      path.cubicTo(
         bounds.left + innerWidth * 0.09f, bounds.top + innerWidth * 0.01f,
         bounds.left + innerWidth * 0.19f, bounds.top + innerWidth * 0.01f,
         bounds.left + innerWidth * 0.16f, bounds.top + innerWidth * 0.16f
      );
      path.close();
      
      canvas.drawPath(path, paint);
      
      originX = bounds.centerX();
      centerY = bounds.centerY() - innerWidth * 0.02f;
      halfWidth = innerWidth * 0.205f;
      
      boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
      
      path.arcTo(boundsCopy, 0f, 359.0f, true);
      // Under even-odd, the 0.205 disk minus the 0.12 disk leaves a band. With innerWidth 100 the
      // band runs from radius 12 to 20.5, and the two dots inside it come out as holes.
      path.setFillType(Path.FillType.EVEN_ODD);
      
      halfWidth = innerWidth * 0.12f;
      boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
      path.arcTo(boundsCopy, 0f, 359f, true);
      
      halfWidth = innerWidth * 0.163f;
      boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
      spareO = innerWidth * 0.012f;
      spareS = (float) (originX + PathOps.polarX(167.0, halfWidth));
      spareR = (float) (centerY + PathOps.polarY(167.0, halfWidth));
      
      boundsI.set(spareS - spareO, spareR - spareO, spareS + spareO, spareR + spareO);
      
      path.arcTo(boundsI, 0f, 359.0f, true);
      path.close();
      
      spareS = (float) (originX + PathOps.polarX(353.0, halfWidth));
      spareR = (float) (centerY + PathOps.polarY(353.0, halfWidth));
      
      boundsI.set(spareS - spareO, spareR - spareO, spareS + spareO, spareR + spareO);
      
      // The final dot contour is left unclosed before drawing, which fills the same because
      // filling closes contours implicitly.
      path.arcTo(boundsI, 0f, 359.0f, true);
      
      canvas.drawPath(path, paint);
   }
   
   public final void drawLowerCurves(final Canvas canvas) {
      final RectF bounds = this.innerBounds;
      
      path.reset();
      
      // First small shape. Four quads end at the start fractions 0.68 and 0.86, so it forms one
      // closed lobe.
      PathOps.moveToScaled(innerWidth, 0.86f, bounds.top, path, bounds.left + innerWidth * 0.68f);
      
      path.quadTo(
         bounds.left + innerWidth * 0.72f, bounds.top + innerWidth * 0.86f,
         bounds.left + innerWidth * 0.72f, bounds.top + innerWidth * 0.79f
      );
      path.quadTo(
         bounds.left + innerWidth * 0.76f, bounds.top + innerWidth * 0.85f,
         bounds.left + innerWidth * 0.79f, bounds.top + innerWidth * 0.83f
      );
      path.quadTo(
         bounds.left + innerWidth * 0.75f, bounds.top + innerWidth * 0.85f,
         bounds.left + innerWidth * 0.75f, bounds.top + innerWidth * 0.91f
      );
      path.quadTo(
         bounds.left + innerWidth * 0.73f, bounds.top + innerWidth * 0.86f,
         bounds.left + innerWidth * 0.68f, bounds.top + innerWidth * 0.86f
      );
      path.close();
      
      canvas.drawPath(path, paint);
      
      // Resetting between the two shapes means the second drawPath paints only the second shape,
      // not the first one again.
      path.reset();
      
      // Second shape, built the same way, starting and ending at the fractions 0.83 and 0.905
      // further to the right.
      PathOps.moveToScaled(innerWidth, 0.905f, bounds.top, path, bounds.left + innerWidth * 0.83f);
      
      path.quadTo(
         bounds.left + innerWidth * 0.9f, bounds.top + innerWidth * 0.88f,
         bounds.left + innerWidth * 0.88f, bounds.top + innerWidth * 0.80f
      );
      path.quadTo(
         bounds.left + innerWidth * 0.90f, bounds.top + innerWidth * 0.86f,
         bounds.left + innerWidth * 0.98f, bounds.top + innerWidth * 0.865f
      );
      path.quadTo(
         bounds.left + innerWidth * 0.93f, bounds.top + innerWidth * 0.87f,
         bounds.left + innerWidth * 0.93f, bounds.top + innerWidth * 0.97f
      );
      path.quadTo(
         bounds.left + innerWidth * 0.91f, bounds.top + innerWidth * 0.905f,
         bounds.left + innerWidth * 0.83f, bounds.top + innerWidth * 0.905f
      );
      path.close();
      
      canvas.drawPath(path, paint);
   }
   
   /**
    * Context and config go straight to the base view, which owns the bounds, colors and paint used
    * above.
    */
   public ShapeIconView(final Context context, final IconConfig config) {
      super(context, config);
   }
}
