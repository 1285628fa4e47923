/*
 * Draws a row of filled shapes: a circle and an oval at the left and a narrow oval at the far
 * right. drawLayerOne and drawForeground reuse drawRing and drawArc. drawOutline draws its own
 * three ovals instead, passing each one's centre and size through the shared centerY, originX,
 * halfWidth and spareP fields into boundsY.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class SmileyIcon extends IconDrawView
{
	public SmileyIcon(Context context, IconConfig config) { super(context, config); }



	@Override public final void drawLayerOne(Canvas canvas)
	{
		final RectF b = innerBounds;
		final float cx = b.centerX();
		final float cy = b.centerY();
		final float k = innerWidth;

		// The gradient spans from 0.25 innerWidth above centre to 0.15 below, and it fills only
		// drawArc's oval because the shader is set after drawRing.
		initGradient(cx, cy - k * .25f, cx, cy + k * .15f, .5f, 1f);

		paint.setColor(Color.parseColor('#' + colorHexAlt));

		drawRing(canvas);

		paint.setShader(gradient);

		drawArc(canvas);

		paint.reset();
		paint.setAntiAlias(true);
	}




	@Override public final void drawOutline(Canvas canvas)
	{
		final float k = innerWidth;
		final RectF b = innerBounds;

		DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

		final RectF spareRF = boundsY;

		centerY = b.centerY() - k * .0015f;                 // y offset
		originX = b.centerX() - k * .2415f;             // x offset
		final float r = halfWidth = k * .2515f;      // radius
		// The half-width equals the radius, so this first shape is a circle.
		spareP = k * .2515f;

		spareRF.set(originX - spareP, centerY - r, originX + spareP, centerY + r);

		path.reset();
		path.addArc(spareRF, 0, 360);

		canvas.drawPath(path, paint);

		centerY = b.centerY() - k * .005f;                  // y offset
		originX = b.centerX() + k * .4425f;          // x offset
		final float hy = halfWidth = k * .235f;      // height
		// With innerWidth 100, this oval is 10 wide and 47 tall, centred 44.25 right of centre.
		final float hole = spareP = k * .05f;

		spareRF.set(originX - hole, centerY - hy, originX + hole, centerY + hy);

		path.reset();
		path.addArc(spareRF, 0, 360);

		// draws this oval, then switches to the second color
		paint.setColor(Color.parseColor(CurveHelper.drawAndStartHex(canvas, path, paint, "#").append(colorHexExtra).toString()));

		centerY = b.centerY() + k * .005f;                  // y offset
		final float wx = originX = b.centerX() + k * .205f;  // x offset
		halfWidth = k * .2515f;         // height
		spareP = k * .12f;  // width

		// The bottom edge is raised by 0.02 innerWidth, so this oval is shorter below its centre
		// than above it.
		spareRF.set(wx - spareP, centerY - halfWidth, wx + spareP, centerY + halfWidth - k * .02f);

		path.reset();
		path.addArc(spareRF, 0, 360);

		canvas.drawPath(path, paint);
	}




	@Override public final void drawForeground(Canvas canvas)
	{
		drawRing(canvas);
		drawArc(canvas);
	}




	@Override public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		drawIcon(canvas);
	}




	@Override public void setColorForIP13(Canvas canvas)
	{
		applyIP13Colors(43, 45);
	}




	// the circle on the left and the oval beside it
	public final void drawRing(Canvas canvas)
	{
		final float k = innerWidth;
		final RectF b = innerBounds;

		path.reset();

		// The circle spans left+0.01 to left+0.57 innerWidth, which leaves a 0.02 gap before the
		// oval that starts at left+0.59.
		path.addCircle(b.left + k * 0.290f, b.centerY(), k * .28f, Path.Direction.CW);

		final float angle = 0;
		final float sweep = 359.9f;
		// With true, the oval starts as a new contour instead of being joined to the circle by a
		// line; the sweep just under 360 keeps its end point distinct from its start point.
		final boolean forceArc = true;

		path.arcTo(b.left + k * .590f, b.centerY() - k * .260f, b.left + k * .870f, b.centerY() + .260f * k,
		           angle, sweep, forceArc);

		canvas.drawPath(path, paint);
	}




	// the small oval at the far right
	public final void drawArc(Canvas canvas)
	{
		final float k = innerWidth;
		final RectF b = innerBounds;

		path.reset();

		final float angle = 0;
		final float sweep = 359.9f;
		final boolean forceArc = true;

		path.arcTo(b.left + k * .890f, b.centerY() - k * .23f, b.left + k * .990f, b.centerY() + .230f * k,
		           angle, sweep, forceArc);

		canvas.drawPath(path, paint);
	}
}
