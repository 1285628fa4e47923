/*
 * Draws a curved arrow: a large arc-shaped body in drawCurve and a separate tail with a bent edge
 * in drawTail, both traced from innerBounds and innerWidth. drawLayerOne fills the body flat and
 * the tail with a vertical gradient. drawForeground draws both with the caller's paint, and
 * drawOutline traces its own shapes in two colours. Both helpers reset the shared path and reuse
 * the boundsY rectangle as scratch space for arc bounds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class WaveArrowIcon extends IconDrawView
{
	public WaveArrowIcon(Context context, IconConfig config) {
		super(context, config);
	}


	@Override public final void drawLayerOne(Canvas canvas)
	{
		final float k = innerWidth;
		final RectF b = innerBounds;

		// The gradient runs from 0.05 innerWidth above centre to 0.45 below, which covers the
		// lower region where the tail lies.
		initGradient(b.centerX(), b.centerY() - k * 0.05f, b.centerX(), b.centerY() + k * 0.45f, 0, 1f);

		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor('#' + colorHexAlt));

		drawCurve(canvas);

		paint.setShader(gradient);

		drawTail(canvas);

		paint.reset();
		paint.setAntiAlias(true);
	}




	@Override public final void drawOutline(Canvas canvas)
	{
		final float k = innerWidth;
		final RectF b = innerBounds;

		DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

		final RectF spareRF = boundsY;
		path.reset();

		originX = b.centerX() + k * 0.05f;
		centerY = b.centerY();
		// This oval is centred 0.05 innerWidth right of centre, with a radius just under half the
		// width, and the 0.978 to 1.005 factors squash it slightly on each side.
		final float rad = halfWidth = k * 0.497f;

		spareRF.set(originX - rad * 1.005f, centerY - rad * 0.99f, originX + 1.000f * rad, centerY + rad * 0.978f);

		float angleStart = 87f;
		// The sweep is 186 degrees. It starts at 87, just right of straight down, and runs
		// clockwise through the left side to 273, just right of straight up, tracing the outer
		// edge.
		float angleStop = angleStart + 90f + 96f;
		path.addArc(spareRF, angleStart, angleStop - angleStart);

		CurveHelper.lineAbove(halfWidth, 0.95f, centerY, path, originX + k * 0.025f);

		// These two quadratic curves trace the inner edge back down, bulging to 0.207 innerWidth
		// left of originX at centre height and ending 0.92 halfWidth below centre.
		path.quadTo(originX - k * 0.193f, centerY - halfWidth * 0.94f,
				originX - k * 0.207f, centerY);

		path.quadTo(originX - k * 0.195f, centerY + halfWidth * 0.900f,
				originX + k * 0.025f, centerY + halfWidth * 0.920f);


		// The second-colour shapes use the returned x, not the earlier originX, as their base, and
		// colorHexExtra is passed in for them.
		final float hx = PathHelper.applyColorThenCenterX(PathRenderer.drawAndStartHex(path, canvas, path, paint, "#"), colorHexExtra, paint, b);
		originX = hx + k * 0.030f;
		centerY = b.centerY() + k * 0.010f;
		halfWidth = k * 0.499f;
		spareRF.set(originX - halfWidth, centerY - halfWidth * 1.02f, originX + halfWidth * 1.05f, centerY + halfWidth * 0.95f);
		path.reset();

		PathOps.moveAbove(halfWidth, 0.41f, centerY, path, originX + k * 0.305f);
		CurveHelper.lineAbove(halfWidth, 0.968f, centerY, path, originX + k * 0.109f);
		CurveHelper.lineAbove(halfWidth, 1.003f, centerY, path, originX + k * 0.109f);

		// The arc starts at 290 degrees and sweeps 18 on the upper right of the widened oval;
		// because forceMoveTo is false, a straight line joins it to the previous point.
		path.arcTo(spareRF, 305f - 15f, 34f - 16f, false);

		PathHelper.lineAbove(halfWidth, 0.41f, centerY, path, originX + k * 0.330f);

		canvas.drawPath(path, paint);


		path.reset();

		PathOps.moveAbove(halfWidth, 0.01f, centerY, path, originX + k * 0.05f);
		CurveHelper.lineAbove(halfWidth, 0.01f, centerY, path, originX + k * 0.412f);
		CurveHelper.lineBelow(halfWidth, 0.03f, centerY, path, originX + k * 0.412f);
		CurveHelper.lineBelow(halfWidth, 0.108f, centerY, path, originX + k * 0.350f);
		CurveHelper.lineBelow(halfWidth, 0.700f, centerY, path, originX + k * 0.350f);

		// The three-argument arcTo also joins with a line; this arc runs from 50 to 78 degrees on
		// the lower right of the same oval.
		path.arcTo(spareRF, 50f, 28f);

		CurveHelper.lineBelow(halfWidth, 0.085f, centerY, path, originX + k * 0.122f);
		PathHelper.lineBelow(halfWidth, 0.030f, centerY, path, originX + k * 0.050f);

		canvas.drawPath(path, paint);
	}




	@Override public final void drawForeground(Canvas canvas)
	{
		drawCurve(canvas);
		drawTail(canvas);
	}




	@Override public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		drawIcon(canvas);
	}




	@Override public void setColorForIP13(Canvas canvas)
	{
		applyIP13Colors(27, 45);
	}




	public final void drawCurve(Canvas canvas)
	{
		final float k = innerWidth;
		final RectF b = innerBounds;

		final RectF spareRF = boundsY;

		path.reset();

		// at this point it is assumed that the Canvas has already been
		// spun and flipped, so all coordinates are defined explicitly

		PathOps.moveAbove(k, 0.3f, b.centerY(), path, b.centerX() - k * 0.0925f);

		path.quadTo(b.centerX() - k * 0.0625f, b.centerY() - k * 0.38f,
		            b.centerX() + k * 0.005f, b.centerY() - k * 0.44f);

		path.quadTo(b.centerX() + k * 0.035f, b.centerY() - k * 0.46f,
		            b.centerX() + k * 0.075f, b.centerY() - k * 0.4675f);

		CurveHelper.lineAbove(k, 0.470f, b.centerY(), path, b.centerX() + k * 0.0975f);
		CurveHelper.lineAbove(k, 0.490f, b.centerY(), path, b.centerX() + k * 0.0975f);

		// This oval is centred about 0.061 innerWidth right of centre and spans 0.9675 innerWidth
		// across and 0.975 down.
		spareRF.set(b.centerX() - k * 0.4225f, b.centerY() - k * 0.490f,
		            b.centerX() + k * 0.545f, b.centerY() + k * 0.485f);

		// The negative sweep runs anticlockwise on screen, from 270 at the top through the left
		// side to 85.75, just past the bottom, which forms the body's outer rim.
		path.arcTo(spareRF, 270f, -90 - 94.25f);

		CurveHelper.lineBelow(k, 0.465f, b.centerY(), path, b.centerX() + k * 0.0975f);

		path.quadTo(b.centerX() - k * 0.0425f, b.centerY() + k * 0.4525f,
		            b.centerX() - k * 0.0875f, b.centerY() + k * 0.300f);

		path.quadTo(b.centerX() - k * 0.130f, b.centerY() + k * 0.170f,
		            b.centerX() - k * 0.1325f, b.centerY() + k * 0.050f);

		path.quadTo(b.centerX() - k * 0.135f, b.centerY() - k * 0.200f,
		            b.centerX() - k * 0.09255f, b.centerY() - k * 0.3000f);

		// draws the first part and gives the x base for the second one
		float hx = PathHelper.drawThenCenterX(canvas, path, paint, b);

		// The second part starts at the returned x plus 0.1425 innerWidth, while the points that
		// follow are placed from the bounds centre directly.
		PathOps.moveAbove(k, 0.4915f, b.centerY(), path, hx + k * 0.1425f);
		CurveHelper.lineAbove(k, 0.470f, b.centerY(), path, b.centerX() + k * 0.1425f);
		CurveHelper.lineAbove(k, 0.1925f, b.centerY(), path, b.centerX() + k * 0.3450f);
		CurveHelper.lineAbove(k, 0.1925f, b.centerY(), path, b.centerX() + k * 0.3665f);
		CurveHelper.lineAbove(k, 0.383f, b.centerY(), path, b.centerX() + k * 0.3665f);

		spareRF.set(b.centerX() - k * 0.425f, b.centerY() - k * 0.4975f,
		            b.centerX() + k * 0.535f, b.centerY() + k * 0.480f);

		// This short arc runs back from 300 to 280.5 degrees on an oval centred 0.055 innerWidth
		// right of centre, slightly offset from the first part's oval.
		path.arcTo(spareRF, 300f, -19.5f);

		canvas.drawPath(path, paint);
	}




	public final void drawTail(Canvas canvas)
	{
		final float k = innerWidth;
		final RectF b = innerBounds;

		final RectF spareRF = boundsY;

		path.reset();

		PathOps.moveBelow(k, 0.0325f, b.centerY(), path, b.centerX() + k * 0.07f);
		CurveHelper.lineBelow(k, 0.010f, b.centerY(), path, b.centerX() + k * 0.07f);
		CurveHelper.lineBelow(k, 0.010f, b.centerY(), path, b.centerX() + k * 0.425f);
		CurveHelper.lineBelow(k, 0.035f, b.centerY(), path, b.centerX() + k * 0.425f);
		CurveHelper.lineBelow(k, 0.060f, b.centerY(), path, b.centerX() + k * 0.36f);
		CurveHelper.lineBelow(k, 0.360f, b.centerY(), path, b.centerX() + k * 0.36f);

		// The oval is centred 0.05 innerWidth right of centre and 0.01 above it, with a half-width
		// of 0.475 and a half-height of 0.4875 innerWidth.
		spareRF.set(b.centerX() - k * 0.425f, b.centerY() - k * 0.4975f,
		            b.centerX() + k * 0.525f, b.centerY() + k * 0.4775f);

		float angleStart = 55;
		// The sweep of 24.5 degrees, from 55 to 79.5, follows the lower right of that oval before
		// the last line heads back toward the start.
		float angleStop = angleStart + 24.5f;

		path.arcTo(spareRF, angleStart, angleStop - angleStart);

		PathHelper.lineBelow(k, 0.055f, b.centerY(), path, b.centerX() + k * 0.1375f);

		canvas.drawPath(path, paint);
	}
}
