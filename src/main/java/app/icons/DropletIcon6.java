/*
 * Draws a petal right of centre and a round dot at the lower left, both sized from innerWidth
 * inside innerBounds. Every drawing mode calls drawPetal then drawDot on the shared path and
 * paint. Each helper recomputes its own geometry and overwrites halfWidth, spareG and spareH, so
 * neither depends on the other having run first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class DropletIcon6 extends IconDrawView
{
	public DropletIcon6(Context context, IconConfig config){ super(context, config); }



	@Override public final void drawLayerOne(Canvas canvas)
	{
		// Must match drawDot so the gradient spans exactly the dot: with innerWidth 100 the radius
		// is 14.5, the centre sits 16.5 above the bottom, and the gradient runs from 31 to 2 above
		// the bottom.
		halfWidth = innerWidth * .145f;

		final RectF b = innerBounds;

		float cx = b.centerX() - innerWidth * .205f;
		float cy = b.bottom - halfWidth - innerWidth * .020f;
		float inner = cy - halfWidth;
		float outer = cy + halfWidth;

		spareG = cx;
		spareH = cy;

		initGradient(cx, inner, cx, outer, 0, 1f);


		paint.setColor(Color.parseColor('#' + colorHexAlt));

		drawPetal(canvas);

		// The shader is set only after the petal is drawn, so the petal stays flat and only the
		// dot gets the gradient.
		paint.setShader(gradient);

		drawDot(canvas);

		paint.reset();
		paint.setAntiAlias(true);
	}




	@Override public final void drawOutline(Canvas canvas)
	{

		// Outline mode uses no gradient, and the paint is left holding the extra colour
		// afterwards.
		paint.setColor(Color.parseColor('#' + colorHexAlt));

		drawPetal(canvas);

		paint.setColor(Color.parseColor('#' + colorHexExtra));

		drawDot(canvas);
	}




	@Override public final void drawForeground(Canvas canvas)
	{
		drawPetal(canvas);
		drawDot(canvas);
	}




	@Override public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		drawIcon(canvas);
	}




	@Override public void setColorForIP13(Canvas canvas)
	{
		applyIP13Colors(0, 180);
	}




	public final void drawDot(Canvas canvas)
	{
		halfWidth = innerWidth * .145f;

		final RectF b = innerBounds;

		float cx = b.centerX() - innerWidth * .205f;
		float cy = b.bottom - halfWidth - innerWidth * .020f;

		spareG = cx;
		spareH = cy;


		path.reset();
		path.addCircle(cx,cy, halfWidth, Path.Direction.CW);
		canvas.drawPath(path, paint);
	}




	public final void drawPetal(Canvas canvas)
	{
		final RectF b = innerBounds;

		spareG = b.centerX() + innerWidth * .1725f;
		spareH = b.centerY();
		halfWidth = innerWidth * .145f;


		path.reset();
		float hx = spareG;
		// Each quadratic curve crosses the petal's full width of 0.29 innerWidth while reaching a
		// tip 0.48 innerWidth above or below the centre line.
		PathOps.moveBelow(innerWidth, .24f, spareH, path, hx + halfWidth);
		path.quadTo(hx + halfWidth * .8f, spareH + innerWidth * .45f, hx - halfWidth, spareH + innerWidth * .48f);
		CurveHelper.lineAbove(innerWidth, .24f, spareH, path, hx - halfWidth);
		path.quadTo(hx - halfWidth * .8f, spareH - innerWidth * .45f, hx + halfWidth, spareH - innerWidth * .48f);
		path.close();
		canvas.drawPath(path, paint);
	}
}
