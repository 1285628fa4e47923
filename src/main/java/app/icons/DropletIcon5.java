/*
 * Draws a droplet icon in three layers on top of the IconDrawView base: a solid drop body with a
 * gradient-filled bulge over it, a two-part outline in the extra and alt colours, and a solid drop
 * body in front. Each layer first copies the inner bounds' centre into originX and centerY and
 * half of innerWidth into halfWidth. Every path point is then an offset from that centre scaled by
 * halfWidth, so the shape grows with the view. drawDropBody reads those shared fields but never
 * sets them, so a layer must refresh them before calling it. All shapes reuse the one shared path,
 * which is reset before each new shape.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.paint.PaintFactory;

public final class DropletIcon5 extends IconDrawView {

	// Layer 1
	@Override public final void drawLayerOne(Canvas canvas) {

		RectF bounds = this.innerBounds;

		// These fields are shared with drawDropBody, which reads them instead of the bounds, so
		// setting them here is what places the drop body drawn below.
		originX = bounds.centerX();
		centerY = bounds.centerY();

		halfWidth = innerWidth * 0.5f;

		float yBotton = bounds.bottom;
		// The gradient runs vertically from the bounds' bottom edge up to 10% of innerWidth above
		// centre. For bounds 0..200 (innerWidth 200, centre y 100) that is y 200 up to y 80.
		float yDeep = bounds.centerY() - 0.1f * innerWidth;

		initGradient(bounds.centerX(), yBotton, bounds.centerX(), yDeep, 0f, 1f);

		// The colour string is the builder returned by PaintFactory with colorHexAlt appended.
		// Color.parseColor throws IllegalArgumentException if the result is not a colour string it
		// accepts.
		paint.setColor(Color.parseColor(PaintFactory.setStyleAndStartColor(paint, Paint.Style.FILL, "#").append(colorHexAlt).toString()));
		// The body is filled in the solid colour first, and only then is the gradient installed. A
		// Paint's shader takes the place of its colour when filling, so the bulge below gets the
		// gradient.
		drawDropBody(canvas); paint.setShader(gradient);

		// bulge

		path.reset();

		// The bulge repeats, point for point, the stretch of drawDropBody's outline that starts at
		// x = originX + 0.195·halfWidth and ends at originX + 0.2·halfWidth, then closes it. The
		// gradient therefore lies exactly on that lobe of the body.
		float p1X, cX, p2X, p2Y;

		// With halfWidth 100 and originX 100, the start x is 119.5.
		p1X = originX + 0.195f * halfWidth;
		PathOps.moveToBelow(halfWidth, 0.315f, centerY, path, p1X);

		float y1 = centerY;
		cX = originX + halfWidth * 0.205f;
		float y2 = y1 + halfWidth * 0.205f;
		p2X = originX + 0.315f * halfWidth;
		p2Y = y1 + 0.285f * halfWidth;
		path.quadTo(cX, y2, p2X, p2Y);

		y1 = centerY;
		cX = originX + 0.425f * halfWidth;
		y2 = y1 + 0.35f * halfWidth;
		p2X = originX + 0.65f * halfWidth;
		float y4 = y1 + 0.605f * halfWidth;
		path.quadTo(cX, y2, p2X, y4);

		p1X = originX + 0.95f * halfWidth;
		CurveHelper.lineToBelow(halfWidth, 0.605f, centerY, path, p1X);

	    y1 = centerY;
		// The control x of 1.03·halfWidth lies beyond the half-width. A quadratic curve does not
		// pass through its control point, so with halfWidth 100 the edge ends at 98 right of
		// centre and stops short of 103.
		cX = originX + halfWidth * 1.03f;
		y2 = y1 + halfWidth * 0.575f;
		p2X = originX + 0.98f * halfWidth;
		p2Y = y1 + 0.475f * halfWidth;
		path.quadTo(cX, y2, p2X, p2Y);

		p1X = originX + 0.655f * halfWidth;
		CurveHelper.lineToBelow(halfWidth, 0.080f, centerY, path, p1X);

		y1 = centerY;
		cX = originX + 0.625f * halfWidth;
		y2 = y1 + 0.04f * halfWidth;
		p2X = originX + 0.655f * halfWidth;
		y4 = y1;
		path.quadTo(cX, y2, p2X, y4);

	    p1X = originX + 0.94f * halfWidth;
		CurveHelper.lineToAbove(halfWidth, 0.475f, centerY, path, p1X);

		y1 = centerY - halfWidth * 0.605f;
		cX = originX + 0.975f * halfWidth;
		p2X = originX + 0.875f * halfWidth;
		path.quadTo(cX, y1, p2X, y1);

		p1X = originX + 0.65f * halfWidth;
		CurveHelper.lineToAbove(halfWidth, 0.605f, centerY, path, p1X);

		y1 = centerY - halfWidth * 0.605f;
		cX = originX + 0.575f * halfWidth;
		p2X = originX + 0.56f * halfWidth;
		y4 = centerY - halfWidth * 0.525f;
		path.quadTo(cX, y1, p2X, y4);


		y1 = centerY - halfWidth * 0.205f;
		cX = originX + 0.425f * halfWidth;
		p2X = originX + 0.26f * halfWidth;
		y4 = centerY - halfWidth * 0.05f;
		path.quadTo(cX, y1, p2X, y4);

		y1 = centerY - halfWidth * 0.010f;
		cX = originX + 0.225f * halfWidth;
		p2X = originX + 0.2f * halfWidth;
		y4 = centerY - halfWidth * 0.05f;
		path.quadTo(cX, y1, p2X, y4);

		// close() joins the last curve end back to the contour's start.
		path.close();

		canvas.drawPath(path, paint);

		// Reset removes the gradient shader and every other setting so the next layer does not
		// inherit them. Reset also clears anti-aliasing, which is switched back on here.
		paint.reset();
		paint.setAntiAlias(true);

	} // end drawLayerOne()

	// Layer 2
	@Override public final void drawOutline(Canvas canvas) {

		// The outline is drawn in colorHexExtra. The round cap shapes the ends of this layer's two
		// open paths when the paint strokes.
		paint.setColor(Color.parseColor("#" + colorHexExtra));
		paint.setStrokeCap(Paint.Cap.ROUND);

		RectF bounds = this.innerBounds;

		// The shared centre fields are set again because this layer does not depend on
		// drawLayerOne having run first.
		originX = bounds.centerX();
		centerY = bounds.centerY();

		halfWidth = innerWidth * 0.5f;


		path.reset();

		float p1X, cX, p2X, p2Y, y1, y2;

		// The first shape traces the left side of the outline at negative x offsets and is left
		// open, with no close().
		p1X = originX - 0.1f * halfWidth;
	    PathOps.moveToBelow(halfWidth, 0.55f, centerY, path, p1X);

		y1 = centerY;
		cX = originX - halfWidth * 0.525f;
		y2 = y1 + halfWidth * 0.425f;
		p2X = originX - 0.7f * halfWidth;
		p2Y = y1 + 0.1f * halfWidth;
		path.quadTo(cX, y2, p2X, p2Y);

		p1X = originX - 0.95f * halfWidth;
		CurveHelper.lineToAbove(halfWidth, 0.405f, centerY, path, p1X);

		y1 = centerY;
		cX = originX - halfWidth * 1.05f;
		y2 = y1 - halfWidth * 0.545f;
		p2X = originX - 0.85f * halfWidth;
		p2Y = y1 - halfWidth * 0.515f;
		path.quadTo(cX, y2, p2X, p2Y);

		y1 = centerY;
		cX = originX - 0.7f * halfWidth;
		y2 = y1 - halfWidth * 0.505f;
		p2X = originX - 0.65f * halfWidth;
		p2Y = y1 - halfWidth * 0.425f;
		path.quadTo(cX, y2, p2X, p2Y);

		y1 = centerY;
		cX = originX - 0.45f * halfWidth;
		y2 = y1 - 0.275f * halfWidth;
		p2X = originX - 0.35f * halfWidth;
		p2Y = y1 - halfWidth * 0.08f;
		path.quadTo(cX, y2, p2X, p2Y);

		y1 = centerY;
		cX = originX - 0.265f * halfWidth;
		y2 = y1 + 0.03f * halfWidth;
		p2X = originX - 0.225f * halfWidth;
		p2Y = y1 - halfWidth * 0.08f;
		path.quadTo(cX, y2, p2X, p2Y);

		p1X = originX - 0.225f * halfWidth;
		CurveHelper.lineToAbove(halfWidth, 0.405f, centerY, path, p1X);

		y1 = centerY;
		cX = originX - 0.275f * halfWidth;
		y2 = y1 - halfWidth * 0.5f;
		p2X = originX - 0.35f * halfWidth;
		p2Y = y1 - halfWidth * 0.475f;
		path.quadTo(cX, y2, p2X, p2Y);

		y1 = centerY;
		cX = originX - halfWidth * 0.35f;
		y2 = y1 - 0.55f * halfWidth;
		p2X = originX - halfWidth * 0.25f;
		p2Y = y1 - halfWidth * 0.565f;
		path.quadTo(cX, y2, p2X, p2Y);

		p1X = originX - halfWidth * 0.105f;
		CurveHelper.lineToAbove(halfWidth, 0.565f, centerY, path, p1X);

		// The left path goes through these two helpers together with colorHexAlt. The moveToAbove
		// that follows starts the right-side shape on the same path object.
		PathRenderer.applyColorAndReset(CurveHelper.drawAndStartColor(canvas, path, paint, "#"), colorHexAlt, paint, path);

		// The second shape runs down the right side from just right of centre. It is also left
		// open and is drawn by PathRenderer.drawPath at the end.
		p1X = originX + halfWidth * 0.05f;
		PathOps.moveToAbove(halfWidth, 0.565f, centerY, path, p1X);

		y1 = centerY;
		cX = originX + halfWidth * 0.165f;
		y2 = y1 - halfWidth * 0.575f;
		p2X = originX + halfWidth * 0.160f;
		p2Y = y1 - halfWidth * 0.425f;
		path.quadTo(cX, y2, p2X, p2Y);

		p1X = originX + halfWidth * 0.16f;
		CurveHelper.lineToAbove(halfWidth, 0.105f, centerY, path, p1X);

		y1 = centerY;
		cX = originX + halfWidth * 0.185f;
		y2 = y1 + halfWidth * 0.06f;
		p2X = originX + halfWidth * 0.306f;
		p2Y = y1 - halfWidth * 0.105f;
		path.quadTo(cX, y2, p2X, p2Y);

		y1 = centerY;
		cX = originX + 0.435f * halfWidth;
		y2 = y1 - 0.25f * halfWidth;
		p2X = originX + 0.46f * halfWidth;
		p2Y = y1 - halfWidth * 0.375f;
		path.quadTo(cX, y2, p2X, p2Y);

		y1 = centerY;
		cX = originX + 0.475f * halfWidth;
		y2 = y1 - halfWidth * 0.515f;
		p2X = originX + 0.6f * halfWidth;
		p2Y = y1 - halfWidth * 0.515f;
		path.quadTo(cX, y2, p2X, p2Y);

		p1X = originX + 0.875f * halfWidth;
		CurveHelper.lineToAbove(halfWidth, 0.515f, centerY, path, p1X);

		y1 = centerY;
		// With halfWidth 100 and originX 100, the control point sits at x 205 while the curve ends
		// at 195.
		cX = originX + halfWidth * 1.05f;
		y2 = y1 - halfWidth * 0.515f;
		p2X = originX + halfWidth * 0.95f;
		p2Y = y1 - halfWidth * 0.385f;
		path.quadTo(cX, y2, p2X, p2Y);

		p1X = originX + halfWidth * 0.675f;
		CurveHelper.lineToAbove(halfWidth, 0.01f, centerY, path, p1X);

		y1 = centerY;
		cX = originX + halfWidth * 0.605f;
		y2 = y1 + halfWidth * 0.09f;
		p2X = originX + halfWidth * 0.695f;
		p2Y = y1 + halfWidth * 0.150f;
		path.quadTo(cX, y2, p2X, p2Y);

		p1X = originX + halfWidth * 0.95f;
		CurveHelper.lineToBelow(halfWidth, 0.405f, centerY, path, p1X);

		y1 = centerY;
		cX = originX + halfWidth * 1.05f;
		y2 = y1 + halfWidth * 0.545f;
		p2X = originX + halfWidth * 0.85f;
		p2Y = y1 + halfWidth * 0.550f;
		path.quadTo(cX, y2, p2X, p2Y);

		p1X = originX + 0.650f * halfWidth;
		CurveHelper.lineToBelow(halfWidth, 0.550f, centerY, path, p1X);

		y1 = centerY;
		cX = originX + 0.505f * halfWidth;
		y2 = y1 + halfWidth * 0.565f;
		p2X = originX + 0.435f * halfWidth;
		p2Y = y1 + 0.450f * halfWidth;
		path.quadTo(cX, y2, p2X, p2Y);

		p1X = originX + halfWidth * 0.335f;
		CurveHelper.lineToBelow(halfWidth, 0.350f, centerY, path, p1X);

		y1 = centerY;
		cX = originX + halfWidth * 0.235f;
		y2 = y1 + 0.225f * halfWidth;
		p2X = originX + halfWidth * 0.175f;
		p2Y = y1 + halfWidth * 0.35f;
		path.quadTo(cX, y2, p2X, p2Y);

		p1X = originX + halfWidth * 0.1625f;
		CurveHelper.lineToBelow(halfWidth, 0.450f, centerY, path, p1X);

		y1 = centerY;
		cX = originX + halfWidth * 0.15f;
		y2 = y1 + halfWidth * 0.555f;
		p2X = originX + halfWidth * 0.05f;
		p2Y = y1 + halfWidth * 0.565f;
		path.quadTo(cX, y2, p2X, p2Y);

		PathRenderer.drawPath(canvas, path, paint, true);

	}

	// Layer 3
	@Override public final void drawForeground(Canvas canvas) {

		// The style is passed to PaintFactory and also set explicitly, so the paint fills whatever
		// the helper does with it.
		Paint.Style style = Paint.Style.FILL;
		paint.setColor(Color.parseColor(PaintFactory.setStyleAndStartColor(paint, style, "#").append(colorHexAlt).toString()));
		paint.setStyle(style);

		RectF bounds = this.innerBounds;

		// This refresh is required because drawDropBody reads originX, centerY and halfWidth
		// directly. Without it, the body would be placed from stale values.
		originX = bounds.centerX();
		centerY = bounds.centerY();

		halfWidth = innerWidth * 0.5f;

		drawDropBody(canvas);

	} // end drawForeground()

	// -----------------------------------------------------------------------------
	// UTILS
	// -----------------------------------------------------------------------------

	public final void drawDropBody(Canvas canvas) {


		// Builds one closed outline of the whole drop from the shared centre fields and draws it
		// with whatever paint the caller prepared. Both callers pass solid colorHexAlt. The caller
		// must have set originX, centerY and halfWidth first.
		path.reset();

		float p1X, cX, p2X, p2Y, y1, y2, y4;

				p1X = originX - halfWidth * 0.7f;
		PathOps.moveToAbove(halfWidth, 0.6f, centerY, path, p1X);

		p1X = originX - halfWidth * 0.93f;
		CurveHelper.lineToAbove(halfWidth, 0.6f, centerY, path, p1X);

		y1 = centerY;
		cX = originX - halfWidth * 1.03f;
		y2 = y1 - halfWidth * 0.575f;
		p2X = originX - halfWidth * 0.98f;
		p2Y = y1 - halfWidth * 0.45f;
		// With halfWidth 100, the control point is 103 left of centre. The curve ends at 98 and
		// turns before reaching it, keeping the left edge inside the half-width.
		path.quadTo(cX, y2, p2X, p2Y);

		y1 = centerY;
		cX = originX - halfWidth * 0.625f;
		y2 = y1 + halfWidth * 0.55f;
		p2X = originX + halfWidth * 0.1f;
		y4 = y1 + halfWidth * 0.605f;
		// This long curve crosses from the left side to just right of centre (originX +
		// 0.1·halfWidth). It forms the lower edge, ending 0.605·halfWidth below centre, since
		// canvas y grows downward.
		path.quadTo(cX, y2, p2X, y4);

		y1 = centerY;
		cX = originX + 0.175f * halfWidth;
		y2 = y1 + halfWidth * 0.605f;
		p2X = originX + 0.195f * halfWidth;
		p2Y = y1 + halfWidth * 0.525f;
		path.quadTo(cX, y2, p2X, p2Y);

		p1X = originX + 0.195f * halfWidth;
		CurveHelper.lineToBelow(halfWidth, 0.315f, centerY, path, p1X);

		// From here through the curve ending at originX + 0.2·halfWidth, the points match
		// drawLayerOne's bulge exactly. Changing one without the other makes the gradient drift
		// off the body.
		y1 = centerY;
		cX = originX + halfWidth * 0.205f;
		y2 = y1 + halfWidth * 0.205f;
		p2X = originX + 0.315f * halfWidth;
		p2Y = y1 + 0.285f * halfWidth;
		path.quadTo(cX, y2, p2X, p2Y);

		y1 = centerY;
		cX = originX + 0.425f * halfWidth;
		y2 = y1 + 0.35f * halfWidth;
		p2X = originX + 0.65f * halfWidth;
		y4 = y1 + 0.605f * halfWidth;
		path.quadTo(cX, y2, p2X, y4);

		p1X = originX + 0.95f * halfWidth;
		CurveHelper.lineToBelow(halfWidth, 0.605f, centerY, path, p1X);

		y1 = centerY;
		cX = originX + halfWidth * 1.03f;
		y2 = y1 + halfWidth * 0.575f;
		p2X = originX + 0.98f * halfWidth;
		p2Y = y1 + 0.475f * halfWidth;
		path.quadTo(cX, y2, p2X, p2Y);

		p1X = originX + 0.655f * halfWidth;
		CurveHelper.lineToBelow(halfWidth, 0.080f, centerY, path, p1X);

		y1 = centerY;
		cX = originX + 0.625f * halfWidth;
		y2 = y1 + 0.04f * halfWidth;
		p2X = originX + 0.655f * halfWidth;
		y4 = y1;
		path.quadTo(cX, y2, p2X, y4);

	    p1X = originX + 0.94f * halfWidth;
		CurveHelper.lineToAbove(halfWidth, 0.475f, centerY, path, p1X);

		y1 = centerY - halfWidth * 0.605f;
		cX = originX + 0.975f * halfWidth;
		p2X = originX + 0.875f * halfWidth;
		path.quadTo(cX, y1, p2X, y1);

		p1X = originX + 0.65f * halfWidth;
		CurveHelper.lineToAbove(halfWidth, 0.605f, centerY, path, p1X);

		y1 = centerY - halfWidth * 0.605f;
		cX = originX + 0.575f * halfWidth;
		p2X = originX + 0.56f * halfWidth;
		y4 = centerY - halfWidth * 0.525f;
		path.quadTo(cX, y1, p2X, y4);


		y1 = centerY - halfWidth * 0.205f;
		cX = originX + 0.425f * halfWidth;
		p2X = originX + 0.26f * halfWidth;
		y4 = centerY - halfWidth * 0.05f;
		path.quadTo(cX, y1, p2X, y4);

		y1 = centerY - halfWidth * 0.010f;
		cX = originX + 0.225f * halfWidth;
		p2X = originX + 0.2f * halfWidth;
		y4 = centerY - halfWidth * 0.05f;
		path.quadTo(cX, y1, p2X, y4);


		p1X = originX + 0.2f * halfWidth;
		CurveHelper.lineToAbove(halfWidth, 0.525f, centerY, path, p1X);

		y1 = centerY - halfWidth * 0.575f;
		cX = originX + 0.205f * halfWidth;
		p2X = originX + 0.15f * halfWidth;
		y4 = centerY - halfWidth * 0.605f;
		path.quadTo(cX, y1, p2X, y4);

		p1X = originX - halfWidth * 0.225f;
		CurveHelper.lineToAbove(halfWidth, 0.605f, centerY, path, p1X);


		y1 = centerY - halfWidth * 0.575f;
		cX = originX - halfWidth * 0.305f;
		p2X = originX - halfWidth * 0.250f;
		y4 = centerY - halfWidth * 0.505f;
		path.quadTo(cX, y1, p2X, y4);

		// Both lines keep the same x, originX − 0.195·halfWidth, so together they form one
		// straight vertical run.
		p1X = originX - halfWidth * 0.195f;
		CurveHelper.lineToAbove(halfWidth, 0.405f, centerY, path, p1X);

		p1X = originX - halfWidth * 0.195f;
		CurveHelper.lineToBelow(halfWidth, 0.03f, centerY, path, p1X);

		y1 = centerY;
		cX = originX - halfWidth * 0.205f;
		y2 = y1 + halfWidth * 0.1f;
		p2X = originX - halfWidth * 0.295f;
		p2Y = y1 + halfWidth * 0.01f;
		path.quadTo(cX, y2, p2X, p2Y);

		y1 = centerY - halfWidth * 0.205f;
		cX = originX - halfWidth * 0.505f;
		p2X = originX - halfWidth * 0.59f;
		y4 = centerY - halfWidth * 0.505f;
		path.quadTo(cX, y1, p2X, y4);

		y1 = centerY - halfWidth * 0.605f;
		cX = originX - halfWidth * 0.610f;
		p2X = originX - halfWidth * 0.700f;
		p2Y = centerY - halfWidth * 0.600f;
		path.quadTo(cX, y1, p2X, p2Y);

		// The last curve ends at originX − 0.7·halfWidth, the same x as the start, so close() adds
		// only a short join.
		path.close();

		canvas.drawPath(path, paint);
	} // end drawDropBody()

	// -----------------------------------------------------------------------------
	// SUPER
	// -----------------------------------------------------------------------------

	@Override public void setColorForIP13(Canvas canvas) {

		setColorIndices(18, 0);
	}

	public DropletIcon5(Context context, IconConfig iconConfig) {
		super(context, iconConfig);
	}

	// -----------------------------------------------------------------------------
	// OVERRIDDEN METHODS
	// -----------------------------------------------------------------------------

	@Override public final void onDraw(Canvas canvas) {


		// The base class draws first, so drawIcon's output is painted over it.
		super.onDraw(canvas);


		drawIcon(canvas);

	}
}
