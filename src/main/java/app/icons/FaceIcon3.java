/*
 * Draws a layered icon onto a Canvas, using the paint, path, innerBounds and innerWidth inherited
 * from IconDrawView. Every coordinate is a fraction of innerWidth, measured from the center or an
 * edge of innerBounds, so the drawing scales with the view. drawBody and drawOutline10 make up the
 * main shape. drawLayerOne draws them with a solid color and then a gradient, and drawForeground
 * draws them with whatever the paint already holds. drawOutline adds stroked lines, arcs and dots.
 * All of these share one Paint and one Path, so each method resets the path before building, and
 * style, cap and fill type carry over from one call to the next.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;

public final class FaceIcon3 extends IconDrawView {
   /**
    * Scratch rectangle that every arcTo in drawOutline reuses, so drawing allocates no new RectF.
    */
   public final RectF arcBounds = new RectF();

   public FaceIcon3(Context c, IconConfig config) {
      super(c,config);
   }
   /**
    * Sets a vertical gradient running from innerWidth/2 above the center to innerWidth/2 below it,
    * 0.25*innerWidth right of center. The body is drawn in the solid colorHexAlt, and the shader
    * goes on only before drawOutline10. drawBody leaves the style at FILL, so the outline path is
    * filled.
    */
   @Override
   public final void drawLayerOne(Canvas c){
      final RectF bounds = innerBounds;
      setGradient(bounds.centerX()+(innerWidth *.25f), bounds.centerY()-(innerWidth *.5f),
            bounds.centerX()+(innerWidth *.25f), bounds.centerY()+(innerWidth *.5f), 0f, 1f);
      Paint p = paint;
      p.setColor(Color.parseColor("#"+ colorHexAlt));
      drawBody(c);
      p.setShader(gradient);
      drawOutline10(c);
      // reset drops the gradient shader and the style so later draws start clean. It also clears
      // anti-aliasing, which is why that is set again.
      p.reset();
      p.setAntiAlias(true);
   }
   /**
    * Draws the line art in up to three colors, in a fixed order: round-capped strokes first, then
    * a butt-capped D shape, then filled dots. The paint keeps the BUTT cap and FILL style this
    * method leaves behind.
    */
   @Override
   public final void drawOutline(Canvas c){
      final RectF bounds = innerBounds;
      inflateBounds(-bounds.width() * .02f);
      Paint p = paint;
      StringBuilder colorBuilder = new StringBuilder("#");
      DrawHelpers.setPaintColor(colorBuilder, colorHexAlt, p);
      p.setStrokeCap(Paint.Cap.ROUND);
      path.reset();
      PathOps.moveToBelow(innerWidth, .4175f, bounds.centerY(), path, bounds.centerX()+(innerWidth *.0035f));
      CurveHelper.lineToBelow(innerWidth, .495f, bounds.centerY(), path, bounds.centerX()+(innerWidth *.0035f));
      CurveHelper.lineToBelow(innerWidth, .495f, bounds.centerY(), path, bounds.centerX()+(innerWidth *.485f));
      CurveHelper.lineToAbove(innerWidth, .495f, bounds.centerY(), path, bounds.centerX()+(innerWidth *.485f));
      CurveHelper.lineToAbove(innerWidth, .495f, bounds.centerY(), path, bounds.centerX()-(innerWidth *.390f));
      // The helper draws the path so far and returns an x value. The next segment starts from that
      // x rather than from bounds.centerX().
      float sp = PathHelper.drawAndGetCenterX(c,path,p,bounds);
      PathOps.moveToAbove(innerWidth, .495f, bounds.centerY(), path, sp+(innerWidth *.0035f));
      CurveHelper.lineToBelow(innerWidth, .025f, bounds.centerY(), path, bounds.centerX()+ (innerWidth*.0035f));
      // The inner call draws the pending path and returns a value that the outer call takes along
      // with colorHexExtra. Its returned x then anchors the segment on the next line.
      sp = PathHelper.applyColorAndGetCenterX(CurveHelper.drawAndStartColor(c, path, p, "#"), colorHexExtra,p,path,bounds);
      PathOps.moveToAbove(innerWidth, .39f, bounds.centerY(), path, sp-(innerWidth *.485f));
      CurveHelper.lineToBelow(innerWidth, .25f, bounds.centerY(), path, bounds.centerX()-(innerWidth * .485f));
      arcBounds.set(bounds.centerX() - (innerWidth*.485f),bounds.centerY()+ (innerWidth * .1f),
            bounds.centerX()-(innerWidth*.245f),bounds.centerY()+ (innerWidth * .35f));
      // In Canvas angles, with y pointing down, a start of 180 and a sweep of -180 runs from the
      // leftmost point through the bottom to the rightmost point. That gives the lower half of a
      // 0.24w by 0.25w oval. arcTo also adds a straight line from the current point to the arc's
      // start.
      path.arcTo(arcBounds, 180f,-180f);
      arcBounds.set(bounds.centerX() - (innerWidth * .41f),bounds.centerY()+ (innerWidth * .11f),
            bounds.centerX()-(innerWidth*.245f),bounds.centerY()+ (innerWidth * .275f));
      // Starts at the rightmost point of the smaller oval and sweeps 221 degrees counterclockwise
      // through the top and the left, ending in its lower-left part.
      path.arcTo(arcBounds, 0f, -221f);
      c.drawPath(path,p);
      // The D shape below uses flat line ends instead of the rounded ends of the strokes above.
      p.setStrokeCap(Paint.Cap.BUTT);
      path.reset();
      PathOps.moveToBelow(innerWidth, .11f, bounds.centerY(), path, bounds.centerX() - (innerWidth * .35f));
      CurveHelper.lineToBelow(innerWidth, .11f, bounds.centerY(), path, bounds.centerX() + (innerWidth*.15f));
      arcBounds.set(bounds.centerX()+(innerWidth *.03f), bounds.centerY() + (innerWidth * .11f), bounds.centerX() + (innerWidth * .27f),
            bounds.centerY() + (innerWidth * .35f));
      // The oval is a 0.24w square centered at (cx+0.15w, cy+0.23w). Starting at 270 (the top) and
      // sweeping +180 runs through the right side to the bottom, which gives the rounded side of
      // the D. Its top point shares x cx+0.15w with the end of the preceding line.
      path.arcTo(arcBounds, 270f, 180f);
      CurveHelper.lineToBelow(innerWidth, .35f, bounds.centerY(), path, bounds.centerX() - (innerWidth * .35f));
      c.drawPath(path,p);
      p.setStyle(Paint.Style.FILL);
      c.drawCircle(bounds.centerX() - (innerWidth * .32f), bounds.centerY() - (innerWidth * .35f), innerWidth *
            .04f,p);
      c.drawCircle(bounds.centerX() - (innerWidth * .32f), bounds.centerY() - (innerWidth * .04f), innerWidth *
            .04f,p);
      c.drawCircle(bounds.centerX() - (innerWidth * .14f), bounds.centerY() - (innerWidth * .195f), innerWidth *
            .04f,p);
      // The first three dots keep the color already on the paint. This switch makes the remaining
      // five dots colorHexAlt.
      p.setColor(Color.parseColor("#"+ colorHexAlt));
      c.drawCircle(bounds.centerX()+ (innerWidth*.3375f),bounds.centerY()- (innerWidth * .35f), innerWidth *
            .04f,p);
      c.drawCircle(bounds.centerX() + (innerWidth * .33f), bounds.centerY() - (innerWidth * .04f), innerWidth *
            .04f,p);
      c.drawCircle(bounds.centerX() + (innerWidth * .14f), bounds.centerY() - (innerWidth * .1985f), innerWidth *
            .04f,p);
      c.drawCircle(bounds.centerX() + (innerWidth * .405f), bounds.centerY() + (innerWidth * .1675f), innerWidth *
            .04f,p);
      c.drawCircle(bounds.centerX() + (innerWidth * .3375f), bounds.centerY() + (innerWidth * .39f), innerWidth *
            .04f,p);
   }
   /**
    * Draws the same shapes as drawLayerOne but sets no color or shader, so it uses whatever the
    * paint currently holds.
    */
   @Override
   public final void drawForeground(Canvas c){
      drawBody(c);
      drawOutline10(c);
   }
   @Override
   public final void onDraw(Canvas c) {
      super.onDraw(c);
      drawIcon(c);
   }
   @Override
   public void setColorForIP13(Canvas c) {
      setColorIndices(8,45);
   }
   /**
    * Strokes a closed outline with two quadratic corners. It then fills a second set of contours,
    * a rectangle, a rounded bar and an oval-like loop, followed by two grids of dots.
    */
   public final void drawBody(Canvas c){
      Paint p = paint;
      p.setStyle(Paint.Style.STROKE);
      final RectF box = innerBounds;
      path.reset();
      PathOps.moveToBelow(innerWidth, .01f, box.top, path, box.left+(innerWidth * .02f));
      CurveHelper.lineToBelow(innerWidth, .01f, box.top, path, box.right-(innerWidth * .48f));
      CurveHelper.lineToAbove(innerWidth, .46f, box.bottom, path, box.right-(innerWidth * .48f));
      CurveHelper.lineToAbove(innerWidth, .46f, box.bottom, path, box.right-(innerWidth * .42f));
      path.quadTo(box.right-(innerWidth * .28f), box.bottom-(innerWidth *.34f),
            box.right-(innerWidth * .42f), box.bottom-(innerWidth *.22f));
      CurveHelper.lineToAbove(innerWidth, .22f, box.bottom, path, box.left+(innerWidth * .11f));
      path.quadTo(box.left+(innerWidth * .02f), box.bottom-(innerWidth *.24f),
            box.left+(innerWidth * .012f), box.bottom- (innerWidth * .33f));
      path.close();
      c.drawPath(path,p);
      p.setStyle(Paint.Style.FILL);
      // The path is not reset here, so the filled path also contains the closed outline above.
      // Under even-odd filling, shapes lying inside that outline become holes in it.
      PathOps.moveToBelow(innerWidth, .055f, box.top, path, box.left+(innerWidth * .055f));
      CurveHelper.lineToBelow(innerWidth, .055f, box.top, path, box.left+(innerWidth * .48f));
      CurveHelper.lineToBelow(innerWidth, .54f, box.top, path, box.left+(innerWidth * .48f));
      CurveHelper.lineToBelow(innerWidth, .54f, box.top, path, box.left+(innerWidth * .075f));
      path.quadTo(box.left+(innerWidth * .057f), box.top+(innerWidth *.55f),
            box.left+(innerWidth * .055f), box.top+(innerWidth *.56f));
      CurveHelper.lineToBelow(innerWidth, .055f, box.top, path, box.left+(innerWidth * .055f));
      PathOps.moveToAbove(innerWidth, .42f, box.bottom, path, box.left+(innerWidth * .165f));
      CurveHelper.lineToAbove(innerWidth, .42f, box.bottom, path, box.left+(innerWidth * .57f));
      path.quadTo(box.right- (innerWidth *.36f), box.bottom-(innerWidth * .335f),
            box.left+(innerWidth * .57f), box.bottom-(innerWidth * .27f));

      CurveHelper.lineToAbove(innerWidth, .27f, box.bottom, path, box.left + (innerWidth * .165f));
      path.quadTo(box.left+(innerWidth * .205f), box.bottom-(innerWidth * .335f),
            box.left+(innerWidth * .165f), box.bottom-(innerWidth * .42f));

      PathOps.moveToAbove(innerWidth, .35f, box.bottom, path, box.left + (innerWidth * .055f));
      path.quadTo(box.left+(innerWidth * .06f), box.bottom-(innerWidth *.41f),
            box.left+(innerWidth * .1f), box.bottom-(innerWidth *.415f));

      path.quadTo(box.left+(innerWidth *.13f), box.bottom-(innerWidth * .41f), box.left+(innerWidth * .137f),
            box.bottom-(innerWidth *.35f));

      path.quadTo(box.left+(innerWidth *.135f), box.bottom-(innerWidth *.275f), box.left+(innerWidth *.1f),
            box.bottom-(innerWidth *.27f));

      path.quadTo(box.left+(innerWidth * .06f), box.bottom-(innerWidth * .275f),
            box.left + (innerWidth * .055f), box.bottom - (innerWidth * .35f));
      // Path.reset does not restore the fill type. EVEN_ODD therefore stays in force for the dot
      // grid and for later drawOutline10 and drawOutline calls that use this shared path.
      path.setFillType(Path.FillType.EVEN_ODD);
      c.drawPath(path,p);
      // Column and row spacing for the dot grids, stored in inherited fields.
      spareW = innerWidth * .123f;
      spareV = innerWidth * .117f;
      path.reset();
      // two offset 4x4 grids of dots
      for (int i = 0; i < 4; ++i) {
         for (int j = 0; j < 4; ++j) {
            // With innerWidth 100, the first grid's dots sit at (5.3 + 12.3i, 10.1 + 11.7j) from
            // the box's top-left, up to (42.2, 45.2), each with radius 1.8. The second grid is
            // shifted by (5.7, 5.4), which gives 32 dots in all.
            path.addCircle(
                  box.left+(innerWidth * .053f) + (spareW * i),
                  box.top+(innerWidth * .101f) + (spareV * j),
                  innerWidth * .018f,
                  Path.Direction.CW);

            path.addCircle(
                  box.left+(innerWidth * .11f) + (spareW * i),
                  box.top+(innerWidth * .155f) + (spareV * j),
                  innerWidth * .018f,
                  Path.Direction.CW);
         }
      }
      c.drawPath(path,p);
   }
   /**
    * Builds one closed contour of straight segments. It traces an outer edge near the box's right
    * half, then an edge inset by 0.055w, and closes. It sets no style or fill type, so it draws
    * with whatever drawBody left on the paint and path, which is FILL and EVEN_ODD.
    */
   public final void drawOutline10(Canvas c){
      final Paint p = paint;
      final RectF box = innerBounds;
      path.reset();
      PathOps.moveToBelow(innerWidth,.01f,box.top,path,box.right-(innerWidth *.48f));
      CurveHelper.lineToBelow(innerWidth,.01f,box.top,path,box.right-(innerWidth *.02f));
      CurveHelper.lineToAbove(innerWidth,.01f,box.bottom,path,box.right-(innerWidth *.02f));
      CurveHelper.lineToAbove(innerWidth,.01f,box.bottom,path,box.left+(innerWidth *.48f));
      CurveHelper.lineToAbove(innerWidth,.22f,box.bottom,path,box.left+(innerWidth *.48f));
      CurveHelper.lineToAbove(innerWidth,.22f,box.bottom,path,box.right-(innerWidth *.48f));
      CurveHelper.lineToAbove(innerWidth,.055f,box.bottom,path,box.right-(innerWidth *.48f));
      CurveHelper.lineToAbove(innerWidth,.055f,box.bottom,path,box.right-(innerWidth *.055f));
      CurveHelper.lineToBelow(innerWidth,.055f,box.top,path,box.right-(innerWidth *.055f));
      PathHelper.lineToBelowAndClose(innerWidth, .055f, box.top, path, box.right - (innerWidth *.48f));
      c.drawPath(path,p);
   }
}
