/*
 * Draws a two-part glyph inside innerBounds: a curved left shape with a separate narrow stem, and
 * a right-hand vertical bar with rounded ends plus a crossbar. Every coordinate is a fraction of
 * innerWidth measured from an edge of innerBounds, so the shape scales with the view. The three
 * layer methods differ only in paint. The gradient layer fills the right part through a horizontal
 * shader, the outline layer uses two flat colours, and the foreground uses one. drawLeftPath
 * always runs before drawRightPath, so the right part is painted on top where they overlap, and
 * both reuse the inherited path and paint fields.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class LeafIcon9 extends IconDrawView {
   /**
    * Corner radius read by the relative curves in drawRightPath. It starts at 0 and is reassigned
    * at the end of every drawRightPath call.
    */
   public float cornerRadiusX;
   public float cornerRadiusY;

   /**
    * The gradient runs horizontally along the vertical centre line, from 0.1 to 0.45 of innerWidth
    * right of centre. With innerWidth 200, it runs from centerX + 20 to centerX + 90.
    */
   @Override
   public final void drawLayerOne(Canvas canvas) {
      initGradient(
          innerBounds.centerX() + innerWidth * 0.1f,
          innerBounds.centerY(),
          innerBounds.centerX() + innerWidth * 0.45f,
          innerBounds.centerY(),
          0,
          1
      );
      paint.setStyle(Paint.Style.FILL);
      // The left part is filled with the flat colour before the shader is attached, so only the
      // right part picks up the gradient.
      paint.setColor(Color.parseColor("#" + colorHexAlt));
      drawLeftPath(canvas);
      paint.setShader(gradient);
      drawRightPath(canvas);
      // reset clears the shader so later draws with the shared paint are not tinted. It also
      // clears anti-aliasing, which is why that flag is switched back on.
      paint.reset();
      paint.setAntiAlias(true);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.parseColor("#" + colorHexAlt));
      drawLeftPath(canvas);
      // The right part gets the second colour, and the paint is left in fill mode with that colour
      // after this returns.
      paint.setColor(Color.parseColor("#" + colorHexExtra));
      drawRightPath(canvas);
   }

   @Override
   public final void drawForeground(Canvas canvas) {
      // Both parts get the same colour, so their overlap does not show in this layer.
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.parseColor("#" + colorHexAlt));
      drawLeftPath(canvas);
      drawRightPath(canvas);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // The superclass draws first, so the icon lands on top of whatever it paints.
      super.onDraw(canvas);
      drawIcon(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      setColorIndices(11, 270);
   }

   /**
    * Builds and fills two separate paths with the current paint. Each quadTo takes a control point
    * and then an end point. With innerBounds at (0,0) and innerWidth 100, the first curve bends
    * toward (-1.5, 31.5) and ends at (1.5, 27.9).
    */
   public final void drawLeftPath(Canvas canvas) {
      path.reset();
      PathOps.moveTo(innerWidth, 0.322f, innerBounds.top, path, innerBounds.left + innerWidth * 0.015f);
      path.quadTo(innerBounds.left - innerWidth * 0.015f, innerBounds.top + innerWidth * 0.315f, innerBounds.left + innerWidth * 0.015f, innerBounds.top + innerWidth * 0.279f);
      path.quadTo(innerBounds.left + innerWidth * 0.035f, innerBounds.top + innerWidth * 0.25f, innerBounds.left + innerWidth * 0.14f, innerBounds.top + innerWidth * 0.245f);
      path.quadTo(innerBounds.left + innerWidth * 0.27f, innerBounds.top + innerWidth * 0.248f, innerBounds.left + innerWidth * 0.4f, innerBounds.top + innerWidth * 0.315f);
      path.quadTo(innerBounds.left + innerWidth * 0.505f, innerBounds.top + innerWidth * 0.37f, innerBounds.left + innerWidth * 0.563f, innerBounds.top + innerWidth * 0.44f);
      path.quadTo(innerBounds.left + innerWidth * 0.6f, innerBounds.top + innerWidth * 0.48f, innerBounds.left + innerWidth * 0.612f, innerBounds.top + innerWidth * 0.52f);
      path.quadTo(innerBounds.left + innerWidth * 0.628f, innerBounds.top + innerWidth * 0.56f, innerBounds.left + innerWidth * 0.61f, innerBounds.top + innerWidth * 0.61f);
      path.quadTo(innerBounds.left + innerWidth * 0.575f, innerBounds.top + innerWidth * 0.69f, innerBounds.left + innerWidth * 0.5f, innerBounds.top + innerWidth * 0.711f);
      path.quadTo(innerBounds.left + innerWidth * 0.4f, innerBounds.top + innerWidth * 0.75f, innerBounds.left + innerWidth * 0.29f, innerBounds.top + innerWidth * 0.718f);
      path.quadTo(innerBounds.left + innerWidth * 0.18f, innerBounds.top + innerWidth * 0.68f, innerBounds.left + innerWidth * 0.12f, innerBounds.top + innerWidth * 0.618f);
      path.quadTo(innerBounds.left + innerWidth * 0.066f, innerBounds.top + innerWidth * 0.562f, innerBounds.left + innerWidth * 0.12f, innerBounds.top + innerWidth * 0.53f);
      path.quadTo(innerBounds.left + innerWidth * 0.245f, innerBounds.top + innerWidth * 0.46f, innerBounds.left + innerWidth * 0.4f, innerBounds.top + innerWidth * 0.496f);
      path.quadTo(innerBounds.left + innerWidth * 0.46f, innerBounds.top + innerWidth * 0.515f, innerBounds.left + innerWidth * 0.473f, innerBounds.top + innerWidth * 0.54f);
      path.quadTo(innerBounds.left + innerWidth * 0.485f, innerBounds.top + innerWidth * 0.57f, innerBounds.left + innerWidth * 0.465f, innerBounds.top + innerWidth * 0.59f);
      path.quadTo(innerBounds.left + innerWidth * 0.44f, innerBounds.top + innerWidth * 0.61f, innerBounds.left + innerWidth * 0.42f, innerBounds.top + innerWidth * 0.605f);
      path.quadTo(innerBounds.left + innerWidth * 0.39f, innerBounds.top + innerWidth * 0.601f, innerBounds.left + innerWidth * 0.42f, innerBounds.top + innerWidth * 0.583f);
      path.quadTo(innerBounds.left + innerWidth * 0.45f, innerBounds.top + innerWidth * 0.57f, innerBounds.left + innerWidth * 0.41f, innerBounds.top + innerWidth * 0.557f);
      path.quadTo(innerBounds.left + innerWidth * 0.27f, innerBounds.top + innerWidth * 0.518f, innerBounds.left + innerWidth * 0.135f, innerBounds.top + innerWidth * 0.557f);
      path.quadTo(innerBounds.left + innerWidth * 0.09f, innerBounds.top + innerWidth * 0.567f, innerBounds.left + innerWidth * 0.135f, innerBounds.top + innerWidth * 0.603f);
      path.quadTo(innerBounds.left + innerWidth * 0.2f, innerBounds.top + innerWidth * 0.66f, innerBounds.left + innerWidth * 0.3f, innerBounds.top + innerWidth * 0.677f);
      path.quadTo(innerBounds.left + innerWidth * 0.42f, innerBounds.top + innerWidth * 0.7f, innerBounds.left + innerWidth * 0.51f, innerBounds.top + innerWidth * 0.647f);
      path.quadTo(innerBounds.left + innerWidth * 0.605f, innerBounds.top + innerWidth * 0.578f, innerBounds.left + innerWidth * 0.51f, innerBounds.top + innerWidth * 0.46f);
      path.quadTo(innerBounds.left + innerWidth * 0.345f, innerBounds.top + innerWidth * 0.29f, innerBounds.left + innerWidth * 0.1f, innerBounds.top + innerWidth * 0.29f);
      path.quadTo(innerBounds.left + innerWidth * 0.068f, innerBounds.top + innerWidth * 0.29f, innerBounds.left + innerWidth * 0.025f, innerBounds.top + innerWidth * 0.3f);
      CurveHelper.lineTo(innerWidth, 0.302f, innerBounds.top, path, innerBounds.left + innerWidth * 0.038f);
      path.quadTo(innerBounds.left + innerWidth * 0.072f, innerBounds.top + innerWidth * 0.315f, innerBounds.left + innerWidth * 0.04f, innerBounds.top + innerWidth * 0.325f);
      // close joins the last point, 0.04 of innerWidth from the left edge, straight back to the
      // outline's starting point.
      path.close();
      // Drawn now because the reset that follows discards this outline.
      canvas.drawPath(path, paint);
      path.reset();
      // Second subpath: the narrow stem between roughly 0.233 and 0.3 of innerWidth from the left
      // edge.
      PathOps.moveTo(innerWidth, 0.42f, innerBounds.top, path, innerBounds.left + innerWidth * 0.243f);
      path.quadTo(innerBounds.left + innerWidth * 0.233f, innerBounds.top + innerWidth * 0.454f, innerBounds.left + innerWidth * 0.236f, innerBounds.top + innerWidth * 0.71f);
      path.quadTo(innerBounds.left + innerWidth * 0.24f, innerBounds.top + innerWidth * 0.75f, innerBounds.left + innerWidth * 0.26f, innerBounds.top + innerWidth * 0.752f);
      path.quadTo(innerBounds.left + innerWidth * 0.3f, innerBounds.top + innerWidth * 0.76f, innerBounds.left + innerWidth * 0.295f, innerBounds.top + innerWidth * 0.72f);
      path.quadTo(innerBounds.left + innerWidth * 0.295f, innerBounds.top + innerWidth * 0.46f, innerBounds.left + innerWidth * 0.286f, innerBounds.top + innerWidth * 0.42f);
      // This curve ends on the stem's own start point, so the outline is closed without close(); a
      // filled path is filled as closed either way.
      path.quadTo(innerBounds.left + innerWidth * 0.255f, innerBounds.top + innerWidth * 0.335f, innerBounds.left + innerWidth * 0.243f, innerBounds.top + innerWidth * 0.42f);
      canvas.drawPath(path, paint);
   }

   /**
    * Fills a vertical bar whose top and bottom ends are rounded by relative curves, then a rounded
    * horizontal crossbar. The bar's sides sit about 0.21 and 0.15 of innerWidth in from the right
    * edge. Each end has a flat stretch 0.035 of innerWidth wide, plus one corner radius on either
    * side.
    */
   public final void drawRightPath(Canvas canvas) {
      path.reset();
      PathOps.moveTo(innerWidth, 0.332f, innerBounds.top, path, innerBounds.right - innerWidth * 0.172f);
      // Relative steps from the start point make the rounded top cap: up and left by one radius,
      // left across the flat end, then down again. These steps read the radius fields as they
      // stand on entry to this method.
      path.rQuadTo(0.0f, -cornerRadiusY, -cornerRadiusX, -cornerRadiusY);
      path.rLineTo(-innerWidth * 0.035f, 0.0f);
      path.rQuadTo(-cornerRadiusX, 0.0f, -cornerRadiusX, cornerRadiusY);
      path.quadTo(innerBounds.right - innerWidth * 0.21f, innerBounds.top + innerWidth * 0.4f, innerBounds.right - innerWidth * 0.205f, innerBounds.top + innerWidth * 0.48f);
      CurveHelper.lineTo(innerWidth, 0.52f, innerBounds.top, path, innerBounds.right - innerWidth * 0.205f);
      // The end point is raised by cornerRadiusY so that the relative curve that follows lands
      // exactly at bottom - 0.325 of innerWidth.
      path.quadTo(innerBounds.right - innerWidth * 0.2f, innerBounds.bottom - innerWidth * 0.4f, innerBounds.right - innerWidth * 0.211f, innerBounds.bottom - innerWidth * 0.325f - cornerRadiusY);
      // Mirror of the top cap: down and right by one radius, right across 0.035 of innerWidth,
      // then back up.
      path.rQuadTo(0.0f, cornerRadiusY, cornerRadiusX, cornerRadiusY);
      path.rLineTo(innerWidth * 0.035f, 0.0f);
      path.rQuadTo(cornerRadiusX, 0.0f, cornerRadiusX, -cornerRadiusY);
      path.quadTo(innerBounds.right - innerWidth * 0.148f, innerBounds.bottom - innerWidth * 0.4f, innerBounds.right - innerWidth * 0.151f, innerBounds.top + innerWidth * 0.52f);
      CurveHelper.lineTo(innerWidth, 0.48f, innerBounds.top, path, innerBounds.right - innerWidth * 0.152f);
      path.quadTo(innerBounds.right - innerWidth * 0.155f, innerBounds.top + innerWidth * 0.4f, innerBounds.right - innerWidth * 0.172f, innerBounds.top + innerWidth * 0.329f);
      path.close();
      canvas.drawPath(path, paint);
      // corner radius scales with the icon width
      cornerRadiusX = (int)(innerBounds.width() * 0.01f);
      // The int cast truncates. An inner width of 150 gives 1.5 and a radius of 1, while any width
      // under 100 gives 0 and square corners. The new values apply to the crossbar below and to
      // the bar ends on the next call.
      cornerRadiusY = cornerRadiusX;
      // Crossbar coordinates reach from the right edge to 0.352 of innerWidth inward, between
      // 0.474 and 0.528 of innerWidth below the top. That band covers the straight middle of the
      // vertical bar, from 0.48 to 0.52.
      boundsY.set(innerBounds.right, innerBounds.top + innerWidth * 0.474f, innerBounds.right - innerWidth * 0.352f, innerBounds.top + innerWidth * 0.528f);
      canvas.drawRoundRect(boundsY, cornerRadiusX, cornerRadiusY, paint);
   }

   public LeafIcon9(Context context, IconConfig config) {
      super(context, config);
   }
}
