/*
 * Renders a vector icon as a view by filling in the IconDrawView drawing hooks: a gradient layer,
 * an outline variant and a foreground variant. Every hook draws through one inherited path and one
 * inherited paint. Each step therefore either resets the path or appends to it on purpose, and any
 * style, shader or color left on the paint carries into the next draw call. The body outline and
 * inner detail come from shared builders sized from innerBounds and innerWidth. drawOutline
 * instead works from the originX, centerY and halfWidth fields it sets itself.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

	public final class BasketIcon extends IconDrawView {

      public BasketIcon(Context context, IconConfig iconConfig){
         super(context, iconConfig);

      }

		@Override
		public final void drawLayerOne(Canvas canvas)
		{
			// The gradient runs vertically from half a width above center to 0.225 widths below
			// it; with innerWidth 100 that is centerY-50 to centerY+22.5. The shader is attached
			// only after buildShapePath has drawn the body, so the body gets the flat color.
			initGradient(
					innerBounds.centerX(), innerBounds.centerY() - 0.5f * innerWidth,
					innerBounds.centerX(), innerBounds.centerY() + 0.225f * innerWidth,
					0.5f, 1);
			ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);
			paint.setStyle(Paint.Style.FILL);
			buildShapePath(canvas);
			paint.setShader(gradient);
			// The reset is needed because buildArcPath appends to the path; without it the body
			// contours would be drawn again in the gradient pass.
			path.reset();
			buildArcPath();
			canvas.drawPath(path, paint);
			
			// Clears the shader and color from the shared paint so later layers start from
			// defaults; reset also turns anti-aliasing off, so the next line turns it back on.
			paint.reset();
        paint.setAntiAlias(true);
			
		}
		@Override
		public final void drawOutline(Canvas canvas)
		{
			ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);
			// drawOutline's coordinates are measured from these fields; with innerWidth 100,
			// halfWidth is 50, so 0.150f * halfWidth puts the start 7.5 left of center.
			originX= innerBounds.centerX();
			centerY = innerBounds.centerY() ;
			halfWidth = 0.5f *innerWidth;

			path.reset();
			PathOps.moveToScaledReverse( halfWidth, 0.995f, centerY, path,originX - 0.150f * halfWidth);
			CurveHelper.lineToAbove( halfWidth, 0.995f, centerY, path,originX + 0.850f * halfWidth);
			// Rounded top-right corner: the control point sits 0.96 across and 0.995 up, and the
			// curve ends 0.9 up, so the turn spans 0.095 of halfWidth vertically.
			path.quadTo(originX + 0.960f * halfWidth, centerY - 0.995f * halfWidth, originX + 0.960f * halfWidth, centerY - 0.900f * halfWidth);
			CurveHelper.quadToScaled( halfWidth, 0.475f, centerY, path,originX + 0.960f * halfWidth);
			CurveHelper.quadToScaled( halfWidth, 0.950f, centerY, path,originX + 0.475f * halfWidth);
			CurveHelper.quadToScaled( halfWidth, 0.450f, centerY, path,originX + 0.475f * halfWidth);
			CurveHelper.quadToScaled( halfWidth, 0.450f, centerY, path,originX + 0.240f * halfWidth);

			// Paint style is not set in this method, so this contour uses whatever style the paint
			// currently holds.
			canvas.drawPath(path, paint);

			path.reset();
			// The second contour mirrors the first on the left side and has its own corner between
			// 0.875 and 0.95 of halfWidth.
			PathOps.moveToScaledDown( halfWidth, 0.450f, centerY, path,originX + 0.150f * halfWidth);
			CurveHelper.quadToScaled( halfWidth, 0.450f, centerY, path,originX - 0.965f * halfWidth);
			CurveHelper.lineToAbove( halfWidth, 0.900f, centerY, path,originX - 0.965f * halfWidth);
			path.quadTo(originX - 0.950f * halfWidth, centerY - 0.975f * halfWidth, originX - 0.875f * halfWidth, centerY - 0.995f * halfWidth);
			CurveHelper.lineToAbove( halfWidth, 0.995f, centerY, path,originX - 0.240f * halfWidth);

			// Draws the handle, then switches to the second color for the slot.
			PathRenderer.setColorAndResetPath(CurveHelper.drawAndBeginColor(canvas, path, paint, "#"), colorHexExtra, paint, path);
		
			PathOps.moveToScaledReverse( halfWidth, 0.425f, centerY, path,originX + 0.070f * halfWidth);
			CurveHelper.lineToAbove( halfWidth, 0.425f, centerY, path,originX + 0.270f * halfWidth);
			CurveHelper.quadToScaled( halfWidth, 0.1075f, centerY, path,originX + 0.270f * halfWidth);
			CurveHelper.quadToScaled( halfWidth, 0.1075f, centerY, path,originX + 0.065f * halfWidth);
			CurveHelper.quadToScaled( halfWidth, 0.1075f, centerY, path,originX + 0.475f * halfWidth);

			canvas.drawPath(path, paint);

		}
		@Override
		public final void drawForeground(Canvas canvas)
		{
			paint.setStyle(Paint.Style.STROKE);
			// Color.parseColor throws IllegalArgumentException if colorHexAlt is not a valid hex
			// color.
			paint.setColor(Color.parseColor("#" + colorHexAlt));
			buildShapePath(canvas);
			paint.setStyle(Paint.Style.FILL);
			// There is no reset first, so the detail joins the body contours in one path; with
			// EVEN_ODD, areas covered by both are left unfilled, which cuts the detail out of the
			// filled body.
			buildArcPath();
			path.setFillType(Path.FillType.EVEN_ODD);
			canvas.drawPath(path, paint);

		}
		
		
		@Override
		public final void onDraw(Canvas canvas)
		{
			// Base drawing runs first so that drawIcon paints over it.
			super.onDraw(canvas);
         drawIcon(canvas);
		}
		
		@Override
		public void setColorForIP13(Canvas canvas)
		{
			// Canvas is unused; only fixed arguments go to the inherited color filter.
			applyColorFilter(32, 180);
		}


		// Builds and draws the outer body shape.
		public final void buildShapePath(Canvas canvas){
		
			path.reset();
			
			RectF bounds = innerBounds;
			
			// Sizes come from innerWidth rather than halfWidth, so this shape depends only on
			// innerBounds and does not need the fields that drawOutline sets.
			path.moveTo(bounds.centerX() + 0.240f * innerWidth, bounds.bottom);

			CurveHelper.quadToScaled(innerWidth, 0.250f, bounds.centerY(), path, bounds.centerX() + 0.240f * innerWidth);
			CurveHelper.quadToScaled(innerWidth, 0.250f, bounds.centerY(), path, bounds.left);
			CurveHelper.quadToScaled(innerWidth, 0.060f, bounds.top, path, bounds.left);
			// Small top-left corner: with innerWidth 100 it turns over 6 units across and 1.5
			// down.
			path.quadTo(bounds.left, bounds.top + 0.015f * innerWidth, bounds.left + 0.060f * innerWidth, bounds.top + 0.015f * innerWidth);
			CurveHelper.quadToScaled(innerWidth, 0.015f, bounds.top, path, bounds.right - 0.060f * innerWidth);
			path.quadTo(bounds.right, bounds.top + 0.015f * innerWidth, bounds.right, bounds.top + 0.060f * innerWidth);
			PathHelper.quadrantTo(innerWidth, 0.750f, bounds.top, path, bounds.right);
			
			// Draws with the caller's paint style, filled in drawLayerOne and stroked in
			// drawForeground; drawLayerOne then resets the path, while drawForeground extends it.
			canvas.drawPath(path, paint);
		}

		// Appends the inner detail to the current path without resetting it.
		public final void buildArcPath(){
			RectF bounds = innerBounds;
			
			// Offsets are measured down from bounds.top in units of innerWidth, from 0.2725 to
			// 0.610; the caller decides whether the path was reset first.
			PathOps.moveToScaledDown(innerWidth, 0.610f, bounds.top, path, bounds.centerX() + 0.035f * innerWidth);
			CurveHelper.quadToScaled(innerWidth, 0.610f, bounds.top, path, bounds.centerX() + 0.240f * innerWidth);
			CurveHelper.quadToScaled(innerWidth, 0.545f, bounds.top, path, bounds.centerX() + 0.240f * innerWidth);
			CurveHelper.quadToScaled(innerWidth, 0.545f, bounds.top, path, bounds.centerX() + 0.175f * innerWidth);
			CurveHelper.quadToScaled(innerWidth, 0.2725f, bounds.top, path, bounds.centerX() + 0.175f * innerWidth);
			CurveHelper.quadToScaled(innerWidth, 0.2725f, bounds.top, path, bounds.centerX() + 0.035f * innerWidth);
			CurveHelper.quadToScaled(innerWidth, 0.340f, bounds.top, path, bounds.centerX() + 0.035f * innerWidth);
			CurveHelper.quadToScaled(innerWidth, 0.340f, bounds.top, path, bounds.centerX() + 0.110f * innerWidth);
			CurveHelper.quadToScaled(innerWidth, 0.545f, bounds.top, path, bounds.centerX() + 0.110f * innerWidth);
			PathHelper.quadrantTo(innerWidth, 0.545f, bounds.top, path, bounds.centerX() + 0.035f * innerWidth);

		}
	}
