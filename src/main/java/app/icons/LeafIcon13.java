/*
 * Renders a vector icon in the IconDrawView hooks: a rounded-square frame and a shape of two
 * closed contours with vein contours appended. Each layer first sets the originX, centerY and
 * halfWidth fields, and the builders read those fields to draw into one shared path. buildLeafPath
 * and buildFramePath reset the path, while buildStrokePath appends to whatever comes before it.
 * The fill type is set to EVEN_ODD before each build, so overlapping contours such as the frame's
 * inner square and the veins become holes. drawLayerOne adds a horizontal gradient, and
 * drawOutline strokes a square and draws a slightly smaller shape.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import config.IconConfig;
import app.paint.PaintFactory;

public final class LeafIcon13 extends IconDrawView {

	  public LeafIcon13(Context context, IconConfig iconConfig) {
			 super(context, iconConfig);
			 // The rectangle is allocated once here and reused by buildFramePath and drawOutline,
			 // which set it on every draw instead of creating rectangles while drawing.
			 boundsCopy = new RectF();
		  }

		  @Override
		  public final void drawLayerOne(Canvas canvas) {
			 RectF bounds = innerBounds;

			 // The gradient is horizontal and spans half a width around center; with innerWidth
			 // 100 it runs from centerX-25 to centerX+25.
			 initGradient(
					 bounds.centerX() - 0.25f * innerWidth, bounds.centerY(),
					 bounds.centerX() + 0.25f * innerWidth, bounds.centerY(),
					 0.00f, 1.00f
			 );

			 // These fields must be set before the builders run, because the builders read them
			 // rather than innerBounds.
			 originX = bounds.centerX();
			 centerY = bounds.centerY();
			 halfWidth = 0.5f * innerWidth;

			 {
				 ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);
				 // path.reset in the builders clears contours but keeps the fill type, so setting
				 // it before buildFramePath still applies.
				 path.setFillType(Path.FillType.EVEN_ODD);

				 buildFramePath();

				 canvas.drawPath(path, paint);

				 path.setFillType(Path.FillType.EVEN_ODD);
				 // The shader is set after the frame is drawn, so only the shape and veins get the
				 // gradient.
				 paint.setShader(gradient);

				 buildLeafPath();
				 // buildLeafPath resets the path and the veins are appended after it; under
				 // EVEN_ODD, wherever a vein overlaps the shape it is left unfilled.
				 buildStrokePath(halfWidth);
				 canvas.drawPath(path, paint);
			 }

			 // Drops the gradient shader from the shared paint so it does not leak into other
			 // layers; reset also clears anti-aliasing, hence the next line.
			 paint.reset();
			 paint.setAntiAlias(true);
		  }


		  @Override
		  public final void drawOutline(Canvas canvas) {
			 ColorBuilder.applyColor(new StringBuilder("#"), colorHexExtra, paint);

			 originX = innerBounds.centerX();
			 centerY = innerBounds.centerY();
			 halfWidth = 0.5f * innerWidth;

			 ColorBuilder.applyColor(PaintFactory.setStyleAndBeginColor(paint, Paint.Style.STROKE, "#"), colorHexAlt, paint);
			 {
				 path.reset();
				 // Only the outer square is built here, with no inner one, and it is drawn
				 // stroked; with halfWidth 50 it is a 100-unit square with corner radius 18.75.
				 boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
				 path.addRoundRect(boundsCopy, halfWidth * 0.375f, halfWidth * 0.375f, Path.Direction.CW);
				 PathHelper.drawThenSetColor(canvas, path, paint, "#", colorHexExtra);
			 }

			 paint.setStyle(Paint.Style.FILL);
			 // Shrinks the shape to 0.95 of the frame's size, 47.5 instead of 50 for innerWidth
			 // 100. The field keeps this value after return, but drawLayerOne and drawForeground
			 // reassign it before use.
			 halfWidth = 0.475f * innerWidth;
			 {
				 path.setFillType(Path.FillType.EVEN_ODD);
				 // buildLeafPath reads the field, and the same value is passed to buildStrokePath,
				 // so the shape and veins scale together.
				 buildLeafPath();
				 buildStrokePath(halfWidth);
				 canvas.drawPath(path, paint);
			 }
		  }

		  @Override
		  public final void drawForeground(Canvas canvas) {
			 originX = innerBounds.centerX();
			 centerY = innerBounds.centerY();
			 halfWidth = 0.5f * innerWidth;

			 {
				 ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);

				 path.setFillType(Path.FillType.EVEN_ODD);

				 // Same sequence as drawLayerOne but without the shader, so the frame and the
				 // shape share the flat colorHexAlt fill.
				 buildFramePath();

				 canvas.drawPath(path, paint);

				 path.setFillType(Path.FillType.EVEN_ODD);

				 buildLeafPath();
				 buildStrokePath(halfWidth);
				 canvas.drawPath(path, paint);
			 }

			 paint.reset();
			 paint.setAntiAlias(true);
		  }

		  @Override
		  public final void onDraw(Canvas canvas) {
			 super.onDraw(canvas);

			 drawIcon(canvas);
		  }

		  @Override
		  public void setColorForIP13(Canvas canvas) {
			 // Fixed arguments only; canvas is unused.
			 applyColorFilter(31, 0);
		  }

		  // Two-part leaf shape around the current center.
		  public final void buildLeafPath() {
			 // Reads halfWidth from the field, so the caller's setting of 0.5 or 0.475 of
			 // innerWidth decides the size.
			 path.reset();
			 PathOps.moveToScaled(halfWidth, 0.690f, centerY, path, originX - halfWidth * 0.250f);
			 path.quadTo(originX + halfWidth * 0.100f, centerY - halfWidth * 0.820f, originX + halfWidth * 0.450f, centerY - halfWidth * 0.550f);
			 path.quadTo(originX + halfWidth * 0.885f, centerY - halfWidth * 0.100f, originX + halfWidth * 0.440f, centerY + halfWidth * 0.560f);
			 path.quadTo(originX + halfWidth * 0.585f, centerY - halfWidth * 0.100f, originX, centerY - halfWidth * 0.240f);
			 path.quadTo(originX - halfWidth * 0.135f, centerY - halfWidth * 0.280f, originX - halfWidth * 0.250f, centerY - halfWidth * 0.330f);
			 path.quadTo(originX - halfWidth * 0.485f, centerY - halfWidth * 0.510f, originX - halfWidth * 0.250f, centerY - halfWidth * 0.690f);
			 // Closing joins the contour back to the point set by moveToScaled, so the second
			 // contour starts as a separate one.
			 path.close();

			 // Coordinates are again fractions of halfWidth around originX and centerY; with
			 // halfWidth 50, the control point at -0.740 lies 37 left of center.
			 PathOps.moveToScaled(halfWidth, 0.560f, centerY, path, originX - halfWidth * 0.375f);
			 path.quadTo(originX - halfWidth * 0.740f, centerY - halfWidth * 0.320f, originX - halfWidth * 0.545f, centerY + halfWidth * 0.165f);
			 path.quadTo(originX - halfWidth * 0.600f, centerY + halfWidth * 0.320f, originX - halfWidth * 0.425f, centerY + halfWidth * 0.390f);
			 path.quadTo(originX - halfWidth * 0.400f, centerY + halfWidth * 0.500f, originX - halfWidth * 0.225f, centerY + halfWidth * 0.650f);
			 path.quadTo(originX, centerY + halfWidth * 0.800f, originX + halfWidth * 0.200f, centerY + halfWidth * 0.650f);
			 path.quadTo(originX + halfWidth * 0.325f, centerY + halfWidth * 0.550f, originX + halfWidth * 0.400f, centerY + halfWidth * 0.410f);
			 path.quadTo(originX + halfWidth * 0.425f, centerY - halfWidth * 0.050f, originX, centerY - halfWidth * 0.170f);
			 path.quadTo(originX - halfWidth * 0.490f, centerY - halfWidth * 0.300f, originX - halfWidth * 0.375f, centerY - halfWidth * 0.560f);
			 path.close();
		  }

		  // Outer rounded square plus a slightly smaller inner one, forming a frame.
		  public final void buildFramePath() {
			 path.reset();
			 // The outer rectangle extends halfWidth on each side of the center.
			 boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
			 path.addRoundRect(boundsCopy, halfWidth * 0.375f, halfWidth * 0.375f, Path.Direction.CW);
			 // The inner rectangle is at 0.935 scale; with halfWidth 50 it is inset 3.25 per side
			 // and has radius 16.5 against 18.75. Both contours run clockwise, so only the
			 // EVEN_ODD fill type set by callers turns the inner one into a hole; under WINDING
			 // the whole square would fill.
			 boundsCopy.set(originX - halfWidth * 0.935f, centerY - halfWidth * 0.935f, originX + halfWidth * 0.935f, centerY + halfWidth * 0.935f);
			 path.addRoundRect(boundsCopy, halfWidth * 0.330f, halfWidth * 0.330f, Path.Direction.CW);
		  }

		  // Appends the vein shapes, scaled by the given size, without resetting the path.
		  public final void buildStrokePath(float halfWidth) {
			 // The parameter shadows the field, but originX and centerY are still the fields. With
			 // halfWidth 50 both contours start at originX-16.25, centerY-15.5, and there is no
			 // reset, so callers must build the shape first.
			 path.moveTo(originX - halfWidth * 0.325f, centerY - halfWidth * 0.310f);
			 path.quadTo(originX - halfWidth * 0.370f, centerY - halfWidth * 0.180f, originX - halfWidth * 0.475f, centerY - halfWidth * 0.050f);
			 path.quadTo(originX - halfWidth * 0.510f, centerY + halfWidth * 0.080f, originX - halfWidth * 0.475f, centerY + halfWidth * 0.180f);
			 path.quadTo(originX - halfWidth * 0.510f, centerY + halfWidth * 0.080f, originX - halfWidth * 0.355f, centerY - halfWidth * 0.110f);
			 path.quadTo(originX - halfWidth * 0.250f, centerY - halfWidth * 0.210f, originX - halfWidth * 0.325f, centerY - halfWidth * 0.310f);
			 path.close();

			 // The second vein starts at the same point as the first, so the two meet there.
			 path.moveTo(originX - halfWidth * 0.325f, centerY - halfWidth * 0.310f);
			 path.quadTo(originX - halfWidth * 0.150f, centerY - halfWidth * 0.105f, originX, centerY - halfWidth * 0.090f);
			 path.quadTo(originX + halfWidth * 0.350f, centerY + halfWidth * 0.045f, originX + halfWidth * 0.390f, centerY + halfWidth * 0.250f);
			 path.quadTo(originX + halfWidth * 0.385f, centerY - halfWidth * 0.050f, originX, centerY - halfWidth * 0.170f);
			 path.quadTo(originX - halfWidth * 0.250f, centerY - halfWidth * 0.235f, originX - halfWidth * 0.325f, centerY - halfWidth * 0.310f);
			 path.close();
		  }
	  }
