/*
 * Draws a diamond split into a top part and a bottom part with a thin central stem, in three
 * layers on top of IconDrawView. Three helpers build these shapes from innerBounds and innerWidth
 * directly, each resetting the shared path first. drawLayerOne fills them with gradients and
 * strokes a border; drawForeground fills them in colorHexAlt with the bottom at alpha CC.
 * drawOutline draws a closed border in colorHexExtra, then inner strokes in colorHexAlt.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class LayersIcon2 extends IconDrawView {

	// Layer 1
	@Override public final void drawLayerOne(Canvas canvas) {

		float xLeft   = innerBounds.centerX() - 0.49f * innerWidth;
		float yBottom = innerBounds.centerY();

		// This gradient starts and ends at the same point, 0.49·innerWidth left of centre on the
		// centre line. It is used only for the bottom part.
		initGradient(xLeft, yBottom, xLeft, yBottom, 0.9f, 1f);

		float xCenter = innerBounds.centerX();
		float yTop    = innerBounds.centerY() - 0.25f * innerWidth;
		// With innerWidth 200 and centre y 100, the alt gradient runs from y 50 down to y 260. It
		// covers the top part and the stem.
		float yBot    = innerBounds.centerY() + 0.80f * innerWidth;

		initAltGradient(xCenter, yTop, xCenter, yBot, 0f, 1f);

		// The shader is swapped between helper calls, so each setShader must stay paired with the
		// draw after it.
		paint.setShader(gradientAlt);

		drawTopPart(canvas);

		paint.setShader(gradient);

		drawBottomPart(canvas);

		paint.setShader(gradientAlt);

		drawStem(canvas);

		// Reset clears the shader left by drawStem, so the border is drawn in plain colorHexAlt.
		// Anti-aliasing must then be switched back on.
		paint.reset();
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor("#" + colorHexAlt));
		paint.setStyle(Paint.Style.STROKE);
		// With innerWidth 200 the stroke is 8 wide. The 0.020·innerWidth insets below are half of
		// that, so the stroke's outer edge lies on the bounds.
		paint.setStrokeWidth(0.04f * innerWidth);

		RectF      bounds      = this.innerBounds;
		path.reset();

		float px = bounds.centerX();
		float py = bounds.top;
		// The border visits top centre, left middle, bottom centre and right middle, then returns
		// to the top. It has no close(), so the top meeting point gets caps rather than a join.
		PathOps.moveToBelow(innerWidth, 0.020f, py, path, px);

		px = bounds.left + innerWidth * 0.020f;
		py = bounds.centerY();
		CurveHelper.lineToAbove(innerWidth, 0.275f, py, path, px);

		px = bounds.centerX();
		py = bounds.bottom;
		CurveHelper.lineToAbove(innerWidth, 0.020f, py, path, px);

		px = bounds.right - innerWidth * 0.020f;
		py = bounds.centerY();
		CurveHelper.lineToAbove(innerWidth, 0.275f, py, path, px);

		px = bounds.centerX();
		py = bounds.top;
		PathHelper.lineDownTo(innerWidth, 0.020f, py, path, px);

		canvas.drawPath(path, paint);
	}

	// Layer 2
	@Override public final void drawOutline(Canvas canvas) {

		paint.setColor(Color.parseColor("#" + colorHexExtra));

		float px, py;

		path.reset();

		px = innerBounds.centerX();
		py = innerBounds.top;
		PathRenderer.moveToBelowDivided(strokeWidth, 2f, py, path, px);

		// These insets use strokeWidth / 2 rather than a fixed fraction, so this border follows
		// the base class's strokeWidth.
		px = innerBounds.left + strokeWidth / 2f;
		py = innerBounds.centerY();
		CurveHelper.lineToAbove(innerWidth, 0.275f, py, path, px);

		px = innerBounds.centerX();
		py = innerBounds.bottom;
		PathRenderer.lineToAboveDivided(strokeWidth, 2f, py, path, px);

		px = innerBounds.right - strokeWidth / 2f;
		py = innerBounds.centerY();
		CurveHelper.lineToAbove(innerWidth, 0.275f, py, path, px);

		px = innerBounds.centerX();
		py = innerBounds.top;
		path.lineTo(px, py + strokeWidth / 2f);
		path.close();

		canvas.drawPath(path, paint);

		PathRenderer.applyColorAndReset(PathHelper.setCapAndStartColor(paint, Paint.Cap.ROUND, "#"), colorHexAlt, paint, path);

		// The inner line is inset 2.5 stroke widths from each side. With strokeWidth 8, that is 20
		// from the left and right bounds.
		px = innerBounds.left + strokeWidth * 5f / 2f;
		py = innerBounds.centerY();
		PathOps.moveToAbove(innerWidth, 0.245f, py, path, px);

		px = innerBounds.centerX();
		py = innerBounds.centerY();
		CurveHelper.lineToAbove(innerWidth, 0.060f, py, path, px);

		px = innerBounds.right - strokeWidth * 5f / 2f;
		py = innerBounds.centerY();
		CurveHelper.lineToAbove(innerWidth, 0.245f, py, path, px);

		// draws the upper strokes and continues from the horizontal center
		px = PathHelper.drawAndGetCenterX(canvas, path, paint, innerBounds);
		py = innerBounds.centerY();
		PathOps.moveToAbove(innerWidth, 0.060f, py, path, px);

		px = innerBounds.centerX();
		py = innerBounds.bottom;
		CurveHelper.lineToAbove(strokeWidth, 3f, py, path, px);

		canvas.drawPath(path, paint);
	}

	// Layer 3
	@Override public final void drawForeground(Canvas canvas) {

		// Color.parseColor accepts #RRGGBB or #AARRGGBB, so colorHexAlt must be six hex digits for
		// "#CC" + hex to parse. CC gives alpha 204 of 255 for the bottom part.
		String hex = this.colorHexAlt;
		paint.setColor(Color.parseColor("#" + hex));

		// draw a shaded version of the top, bottom and stem
		drawTopPart(canvas);

		paint.setColor(Color.parseColor("#CC" + hex));

		drawBottomPart(canvas);

		paint.setColor(Color.parseColor("#" + hex));

		drawStem(canvas);

	} // end drawForeground()

	// -------------------------------------------------------------------------
	// UTILS
	// -------------------------------------------------------------------------

	// top part
	public final void drawTopPart(Canvas canvas) {

		RectF bounds = this.innerBounds;
		float pX, pY;

		// The top part runs left middle, centre, right middle, then top centre, and is left open.
		// A fill treats the contour as closed back to its start.
		path.reset();

		pX = bounds.left;
		pY = bounds.centerY();
		PathOps.moveToAbove(innerWidth, 0.275f, pY, path, pX);

		pX = bounds.centerX();
		pY = bounds.centerY();
		CurveHelper.lineToAbove(innerWidth, 0.060f, pY, path, pX);

		pX = bounds.right;
		pY = bounds.centerY();
		CurveHelper.lineToAbove(innerWidth, 0.275f, pY, path, pX);

		pX = bounds.centerX();
		pY = bounds.top;
		path.lineTo(pX, pY);

		canvas.drawPath(path, paint);
	}

	// bottom part
	public final void drawBottomPart(Canvas canvas) {

		RectF bounds = this.innerBounds;
		float pX, pY;

		// The right and left halves are separate contours, each running from the same centre point
		// toward the bottom centre. The second moveToAbove starts the new contour, so both halves
		// fill in one drawPath.
		path.reset();

		pX = bounds.centerX();
		pY = bounds.centerY();
		PathOps.moveToAbove(innerWidth, 0.060f, pY, path, pX);

		pX = bounds.right;
		pY = bounds.centerY();
		CurveHelper.lineToAbove(innerWidth, 0.275f, pY, path, pX);

		pX = bounds.centerX();
		pY = bounds.bottom;
		PathHelper.lineUpTo(innerWidth, 0.005f, pY, path, pX);

		pX = bounds.centerX();
		pY = bounds.centerY();
		PathOps.moveToAbove(innerWidth, 0.060f, pY, path, pX);

		pX = bounds.left;
		pY = bounds.centerY();
		CurveHelper.lineToAbove(innerWidth, 0.275f, pY, path, pX);

		pX = bounds.centerX();
		pY = bounds.bottom;
		PathHelper.lineUpTo(innerWidth, 0.005f, pY, path, pX);

		canvas.drawPath(path, paint);
	}

	// stem
	public final void drawStem(Canvas canvas) {

		RectF bounds = this.innerBounds;
		float pX, pY;

		// The stem is a strip 0.005·innerWidth wide centred on the x centre. With innerWidth 200
		// and centre x 100, it spans x 99.5 to 100.5.
		path.reset();

		pX = bounds.centerX() - 0.0025f * innerWidth;
		pY = bounds.centerY();
		PathOps.moveToAbove(innerWidth, 0.060f, pY, path, pX);

		pX = bounds.centerX() - 0.0025f * innerWidth;
		pY = bounds.bottom;
		CurveHelper.lineToAbove(innerWidth, 0.005f, pY, path, pX);

		pX = bounds.centerX() + 0.0025f * innerWidth;
		pY = bounds.bottom;
		CurveHelper.lineToAbove(innerWidth, 0.005f, pY, path, pX);

		pX = bounds.centerX() + 0.0025f * innerWidth;
		pY = bounds.centerY();
		CurveHelper.lineToAbove(innerWidth, 0.060f, pY, path, pX);

		canvas.drawPath(path, paint);
	}


	// -------------------------------------------------------------------------
	// SUPER
	// -------------------------------------------------------------------------

	@Override public void setColorForIP13(Canvas canvas) {

		setColorIndices(31, 90);
	}

	public LayersIcon2(Context context, IconConfig iconConfig) {

		super(context, iconConfig);
	}


	// -------------------------------------------------------------------------
	// OVERRIDDEN METHODS
	// -------------------------------------------------------------------------

	@Override public final void onDraw(Canvas canvas) {
		// The base class draws first, and drawIcon paints over it.
		super.onDraw(canvas);
		drawIcon(canvas);
	}
}
