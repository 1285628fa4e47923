/*
 * Draws a filled vector icon onto a Canvas by adding contours to the inherited path. Every point
 * is a fraction of innerWidth measured from innerBounds' left and top edges. Three builders add
 * the left, upper and lower groups without resetting or drawing. drawDetailLayer then adds the
 * last group, switches the whole path to even-odd filling and paints it. Each draw variant resets
 * the path, chooses paint colours or a gradient shader, and chains the builders into one or two
 * drawPath calls; the variants differ only in which groups share a fill.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Uses path, paint, innerBounds, innerWidth and the colour fields from IconDrawView. The builders
 * only change path, so a caller must reset it first, and nothing shows until drawDetailLayer or a
 * drawPath call runs.
 */
public final class PathIconView2 extends IconDrawView {
	/**
	 * Adds one closed contour spanning x 0.725–0.985 and y 0.17–0.565. The return to x 0.82 under
	 * the cubic leaves a slot between x 0.82 and 0.89 open at the bottom edge. The right leg steps
	 * in to 0.835 between y 0.355 and 0.435, narrowing that slot, so the outline makes its gap
	 * without a separate hole contour.
	 */
	public final void addUpperShape() {
		PathOps.moveTo(innerWidth, 0.565f, innerBounds.top, path, innerBounds.left + innerWidth * 0.82f);
		CurveHelper.lineTo(innerWidth, 0.565f, innerBounds.top, path, innerBounds.left + innerWidth * 0.725f);
		CurveHelper.lineTo(innerWidth, 0.27f, innerBounds.top, path, innerBounds.left + innerWidth * 0.725f);
		// Y is innerBounds.top plus innerWidth times a fraction, not the height, so proportions
		// come from the width alone. With innerWidth 100 and top 10, this control point sits at
		// (left + 72, 28).
		path.quadTo(
				innerBounds.left + innerWidth * 0.72f, innerBounds.top + innerWidth * 0.18f,
				innerBounds.left + innerWidth * 0.80f, innerBounds.top + innerWidth * 0.17f);
		CurveHelper.lineTo(innerWidth, 0.17f, innerBounds.top, path, innerBounds.left + innerWidth * 0.91f);
		path.quadTo(
				innerBounds.left + innerWidth * 0.98f, innerBounds.top + innerWidth * 0.18f,
				innerBounds.left + innerWidth * 0.985f, innerBounds.top + innerWidth * 0.27f);
		CurveHelper.lineTo(innerWidth, 0.565f, innerBounds.top, path, innerBounds.left + innerWidth * 0.985f);
		CurveHelper.lineTo(innerWidth, 0.565f, innerBounds.top, path, innerBounds.left + innerWidth * 0.89f);
		CurveHelper.lineTo(innerWidth, 0.435f, innerBounds.top, path, innerBounds.left + innerWidth * 0.89f);
		CurveHelper.lineTo(innerWidth, 0.435f, innerBounds.top, path, innerBounds.left + innerWidth * 0.835f);
		CurveHelper.lineTo(innerWidth, 0.355f, innerBounds.top, path, innerBounds.left + innerWidth * 0.835f);
		CurveHelper.lineTo(innerWidth, 0.355f, innerBounds.top, path, innerBounds.left + innerWidth * 0.89f);
		CurveHelper.lineTo(innerWidth, 0.27f, innerBounds.top, path, innerBounds.left + innerWidth * 0.89f);
		// Arches from the right leg at y 0.27 back to x 0.82. Both control points sit at y 0.24,
		// so the top of the slot is rounded.
		path.cubicTo(
				innerBounds.left + innerWidth * 0.89f, innerBounds.top + innerWidth * 0.24f,
				innerBounds.left + innerWidth * 0.82f, innerBounds.top + innerWidth * 0.24f,
				innerBounds.left + innerWidth * 0.82f, innerBounds.top + innerWidth * 0.27f);
		// close() adds the straight edge from (0.82, 0.27) down to the start point at y 0.565.
		path.close();
	}
	/**
	 * Adds three closed contours: a shape from x 0.015 to 0.26, a plain bar from 0.3 to 0.398, and
	 * a copy of the first outline shifted right by 0.425 (0.015 becomes 0.44, 0.11 becomes 0.535,
	 * 0.26 becomes 0.685). If one twin is edited without the other, they no longer match.
	 */
	public final void addLeftShape() {
		PathOps.moveTo(innerWidth, 0.17f, innerBounds.top, path, innerBounds.left + innerWidth * 0.26f);
		CurveHelper.lineTo(innerWidth, 0.17f, innerBounds.top, path, innerBounds.left + innerWidth * 0.10f);
		path.quadTo(
				innerBounds.left + innerWidth * 0.015f, innerBounds.top + innerWidth * 0.175f,
				innerBounds.left + innerWidth * 0.015f, innerBounds.top + innerWidth * 0.270f);
		CurveHelper.lineTo(innerWidth, 0.565f, innerBounds.top, path, innerBounds.left + innerWidth * 0.015f);
		CurveHelper.lineTo(innerWidth, 0.565f, innerBounds.top, path, innerBounds.left + innerWidth * 0.11f);
		CurveHelper.lineTo(innerWidth, 0.41f, innerBounds.top, path, innerBounds.left + innerWidth * 0.11f);
		CurveHelper.lineTo(innerWidth, 0.41f, innerBounds.top, path, innerBounds.left + innerWidth * 0.22f);
		CurveHelper.lineTo(innerWidth, 0.33f, innerBounds.top, path, innerBounds.left + innerWidth * 0.22f);
		CurveHelper.lineTo(innerWidth, 0.33f, innerBounds.top, path, innerBounds.left + innerWidth * 0.11f);
		CurveHelper.lineTo(innerWidth, 0.27f, innerBounds.top, path, innerBounds.left + innerWidth * 0.11f);
		path.quadTo(
				innerBounds.left + innerWidth * 0.11f, innerBounds.top + innerWidth * 0.247f,
				innerBounds.left + innerWidth * 0.150f, innerBounds.top + innerWidth * 0.247f);
		PathHelper.lineToAndClose(innerWidth, 0.247f, innerBounds.top, path, innerBounds.left + innerWidth * 0.26f);
		// moveTo starts a new contour, so the bar is not joined to the outline before it.
		PathOps.moveTo(innerWidth, 0.17f, innerBounds.top, path, innerBounds.left + innerWidth * 0.3f);
		CurveHelper.lineTo(innerWidth, 0.17f, innerBounds.top, path, innerBounds.left + innerWidth * 0.398f);
		CurveHelper.lineTo(innerWidth, 0.565f, innerBounds.top, path, innerBounds.left + innerWidth * 0.398f);
		PathHelper.lineToAndClose(innerWidth, 0.565f, innerBounds.top, path, innerBounds.left + innerWidth * 0.3f);
		PathOps.moveTo(innerWidth, 0.17f, innerBounds.top, path, innerBounds.left + innerWidth * 0.685f);
		CurveHelper.lineTo(innerWidth, 0.17f, innerBounds.top, path, innerBounds.left + innerWidth * 0.525f);
		path.quadTo(
				innerBounds.left + innerWidth * 0.440f, innerBounds.top + innerWidth * 0.175f,
				innerBounds.left + innerWidth * 0.440f, innerBounds.top + innerWidth * 0.270f);
		CurveHelper.lineTo(innerWidth, 0.565f, innerBounds.top, path, innerBounds.left + innerWidth * 0.44f);
		CurveHelper.lineTo(innerWidth, 0.565f, innerBounds.top, path, innerBounds.left + innerWidth * 0.535f);
		CurveHelper.lineTo(innerWidth, 0.41f, innerBounds.top, path, innerBounds.left + innerWidth * 0.535f);
		CurveHelper.lineTo(innerWidth, 0.41f, innerBounds.top, path, innerBounds.left + innerWidth * 0.645f);
		CurveHelper.lineTo(innerWidth, 0.33f, innerBounds.top, path, innerBounds.left + innerWidth * 0.645f);
		CurveHelper.lineTo(innerWidth, 0.33f, innerBounds.top, path, innerBounds.left + innerWidth * 0.535f);
		CurveHelper.lineTo(innerWidth, 0.27f, innerBounds.top, path, innerBounds.left + innerWidth * 0.535f);
		path.quadTo(
				innerBounds.left + innerWidth * 0.535f, innerBounds.top + innerWidth * 0.247f,
				innerBounds.left + innerWidth * 0.575f, innerBounds.top + innerWidth * 0.247f);
		PathHelper.lineToAndClose(innerWidth, 0.247f, innerBounds.top, path, innerBounds.left + innerWidth * 0.685f);
	}

	/**
	 * Adds three closed contours between y 0.62 and 0.825. They are a notched shape from x 0.015
	 * to 0.204, a rounded rectangle from 0.24 to 0.375 with corners of 0.03, and a small rectangle
	 * inside it.
	 */
	public final void addLowerShape() {
		PathOps.moveTo(innerWidth, 0.62f, innerBounds.top, path, innerBounds.left + innerWidth * 0.015f);
		CurveHelper.lineTo(innerWidth, 0.825f, innerBounds.top, path, innerBounds.left + innerWidth * 0.015f);
		CurveHelper.lineTo(innerWidth, 0.825f, innerBounds.top, path, innerBounds.left + innerWidth * 0.06f);
		CurveHelper.lineTo(innerWidth, 0.73f, innerBounds.top, path, innerBounds.left + innerWidth * 0.06f);
		CurveHelper.lineTo(innerWidth, 0.795f, innerBounds.top, path, innerBounds.left + innerWidth * 0.088f);
		CurveHelper.lineTo(innerWidth, 0.795f, innerBounds.top, path, innerBounds.left + innerWidth * 0.128f);
		CurveHelper.lineTo(innerWidth, 0.73f, innerBounds.top, path, innerBounds.left + innerWidth * 0.156f);
		CurveHelper.lineTo(innerWidth, 0.825f, innerBounds.top, path, innerBounds.left + innerWidth * 0.156f);
		CurveHelper.lineTo(innerWidth, 0.825f, innerBounds.top, path, innerBounds.left + innerWidth * 0.204f);
		CurveHelper.lineTo(innerWidth, 0.62f, innerBounds.top, path, innerBounds.left + innerWidth * 0.204f);
		CurveHelper.lineTo(innerWidth, 0.62f, innerBounds.top, path, innerBounds.left + innerWidth * 0.155f);
		// Returns along the top edge through a V that dips to y 0.74 at x 0.11, then closes at
		// (0.055, 0.62).
		CurveHelper.lineTo(innerWidth, 0.74f, innerBounds.top, path, innerBounds.left + innerWidth * 0.11f);
		PathHelper.lineToAndClose(innerWidth, 0.62f, innerBounds.top, path, innerBounds.left + innerWidth * 0.055f);
		// Each straight side stops 0.03 short of a corner, and a quad bends through the corner
		// itself, e.g. from (0.24, 0.795) via (0.24, 0.825) to (0.27, 0.825).
		PathOps.moveTo(innerWidth, 0.65f, innerBounds.top, path, innerBounds.left + innerWidth * 0.24f);
		CurveHelper.lineTo(innerWidth, 0.795f, innerBounds.top, path, innerBounds.left + innerWidth * 0.24f);
		path.quadTo(
				innerBounds.left + innerWidth * 0.24f, innerBounds.top + innerWidth * 0.825f,
				innerBounds.left + innerWidth * 0.270f, innerBounds.top + innerWidth * 0.825f);
		CurveHelper.lineTo(innerWidth, 0.825f, innerBounds.top, path, innerBounds.left + innerWidth * 0.345f);
		path.quadTo(
				innerBounds.left + innerWidth * 0.375f, innerBounds.top + innerWidth * 0.825f,
				innerBounds.left + innerWidth * 0.375f, innerBounds.top + innerWidth * 0.795f);
		CurveHelper.lineTo(innerWidth, 0.65f, innerBounds.top, path, innerBounds.left + innerWidth * 0.375f);
		path.quadTo(
				innerBounds.left + innerWidth * 0.375f, innerBounds.top + innerWidth * 0.620f,
				innerBounds.left + innerWidth * 0.345f, innerBounds.top + innerWidth * 0.620f);
		CurveHelper.lineTo(innerWidth, 0.62f, innerBounds.top, path, innerBounds.left + innerWidth * 0.27f);
		path.quadTo(
				innerBounds.left + innerWidth * 0.24f, innerBounds.top + innerWidth * 0.620f,
				innerBounds.left + innerWidth * 0.24f, innerBounds.top + innerWidth * 0.650f);

		path.close();

		// Lies fully inside the rounded rectangle (x 0.28–0.335 within 0.24–0.375, y 0.66–0.785
		// within 0.62–0.825). Under even-odd it is crossed twice and left unfilled; moved outside,
		// it would be painted solid.
		PathOps.moveTo(innerWidth, 0.66f, innerBounds.top, path, innerBounds.left + innerWidth * 0.28f);
		CurveHelper.lineTo(innerWidth, 0.785f, innerBounds.top, path, innerBounds.left + innerWidth * 0.28f);
		CurveHelper.lineTo(innerWidth, 0.785f, innerBounds.top, path, innerBounds.left + innerWidth * 0.335f);
		PathHelper.lineToAndClose(innerWidth, 0.66f, innerBounds.top, path, innerBounds.left + innerWidth * 0.335f);
	}
	/**
	 * This is also the step that paints. It fills everything added to the path since the caller's
	 * reset, so it must run after the other builders and after the paint is set up. On a path that
	 * was not reset, repeated contours would overlap and cancel under even-odd.
	 */
	public final void drawDetailLayer(Canvas canvas) {
		// Outer shape from x 0.415 to 0.555. Its right side curves in to x 0.54 at y 0.725, and
		// its right corners are rounded by 0.035.
		PathOps.moveTo(innerWidth, 0.62f, innerBounds.top, path, innerBounds.left + innerWidth * 0.415f);
		CurveHelper.lineTo(innerWidth, 0.825f, innerBounds.top, path, innerBounds.left + innerWidth * 0.415f);
		CurveHelper.lineTo(innerWidth, 0.825f, innerBounds.top, path, innerBounds.left + innerWidth * 0.52f);
		path.quadTo(
				innerBounds.left + innerWidth * 0.555f, innerBounds.top + innerWidth * 0.825f,
				innerBounds.left + innerWidth * 0.555f, innerBounds.top + innerWidth * 0.795f);
		CurveHelper.lineTo(innerWidth, 0.745f, innerBounds.top, path, innerBounds.left + innerWidth * 0.555f);
		path.quadTo(
				innerBounds.left + innerWidth * 0.555f, innerBounds.top + innerWidth * 0.73f,
				innerBounds.left + innerWidth * 0.54f, innerBounds.top + innerWidth * 0.725f);
		path.quadTo(
				innerBounds.left + innerWidth * 0.555f, innerBounds.top + innerWidth * 0.715f,
				innerBounds.left + innerWidth * 0.555f, innerBounds.top + innerWidth * 0.705f);
		CurveHelper.lineTo(innerWidth, 0.65f, innerBounds.top, path, innerBounds.left + innerWidth * 0.555f);
		path.quadTo(
				innerBounds.left + innerWidth * 0.555f, innerBounds.top + innerWidth * 0.62f,
				innerBounds.left + innerWidth * 0.52f, innerBounds.top + innerWidth * 0.62f);

		path.close();

		// This rectangle and the next sit inside the outer shape just built, so even-odd filling
		// turns both into holes.
		PathOps.moveTo(innerWidth, 0.66f, innerBounds.top, path, innerBounds.left + innerWidth * 0.455f);
		CurveHelper.lineTo(innerWidth, 0.702f, innerBounds.top, path, innerBounds.left + innerWidth * 0.455f);
		CurveHelper.lineTo(innerWidth, 0.702f, innerBounds.top, path, innerBounds.left + innerWidth * 0.51f);
		PathHelper.lineToAndClose(innerWidth, 0.66f, innerBounds.top, path, innerBounds.left + innerWidth * 0.51f);

		PathOps.moveTo(innerWidth, 0.74f, innerBounds.top, path, innerBounds.left + innerWidth * 0.455f);
		CurveHelper.lineTo(innerWidth, 0.782f, innerBounds.top, path, innerBounds.left + innerWidth * 0.455f);
		CurveHelper.lineTo(innerWidth, 0.782f, innerBounds.top, path, innerBounds.left + innerWidth * 0.51f);
		PathHelper.lineToAndClose(innerWidth, 0.74f, innerBounds.top, path, innerBounds.left + innerWidth * 0.51f);

		// A solid bar from x 0.59 to 0.63.
		PathOps.moveTo(innerWidth, 0.62f, innerBounds.top, path, innerBounds.left + innerWidth * 0.59f);
		CurveHelper.lineTo(innerWidth, 0.825f, innerBounds.top, path, innerBounds.left + innerWidth * 0.59f);
		CurveHelper.lineTo(innerWidth, 0.825f, innerBounds.top, path, innerBounds.left + innerWidth * 0.63f);
		PathHelper.lineToAndClose(innerWidth, 0.62f, innerBounds.top, path, innerBounds.left + innerWidth * 0.63f);

		// A vertical from x 0.67 to 0.71 with a foot along the bottom, reaching x 0.805 between y
		// 0.785 and 0.825.
		PathOps.moveTo(innerWidth, 0.62f, innerBounds.top, path, innerBounds.left + innerWidth * 0.67f);
		CurveHelper.lineTo(innerWidth, 0.825f, innerBounds.top, path, innerBounds.left + innerWidth * 0.67f);
		CurveHelper.lineTo(innerWidth, 0.825f, innerBounds.top, path, innerBounds.left + innerWidth * 0.805f);
		CurveHelper.lineTo(innerWidth, 0.785f, innerBounds.top, path, innerBounds.left + innerWidth * 0.805f);
		CurveHelper.lineTo(innerWidth, 0.785f, innerBounds.top, path, innerBounds.left + innerWidth * 0.71f);
		PathHelper.lineToAndClose(innerWidth, 0.62f, innerBounds.top, path, innerBounds.left + innerWidth * 0.71f);

		// A bar from x 0.845 to 0.885 with three arms reaching x 0.985, at y 0.62–0.66,
		// 0.705–0.745 and 0.785–0.825. The gaps between the arms lie outside the contour, so they
		// are not holes.
		PathOps.moveTo(innerWidth, 0.62f, innerBounds.top, path, innerBounds.left + innerWidth * 0.845f);
		CurveHelper.lineTo(innerWidth, 0.825f, innerBounds.top, path, innerBounds.left + innerWidth * 0.845f);
		CurveHelper.lineTo(innerWidth, 0.825f, innerBounds.top, path, innerBounds.left + innerWidth * 0.985f);
		CurveHelper.lineTo(innerWidth, 0.785f, innerBounds.top, path, innerBounds.left + innerWidth * 0.985f);
		CurveHelper.lineTo(innerWidth, 0.785f, innerBounds.top, path, innerBounds.left + innerWidth * 0.885f);
		CurveHelper.lineTo(innerWidth, 0.745f, innerBounds.top, path, innerBounds.left + innerWidth * 0.885f);
		CurveHelper.lineTo(innerWidth, 0.745f, innerBounds.top, path, innerBounds.left + innerWidth * 0.985f);
		CurveHelper.lineTo(innerWidth, 0.705f, innerBounds.top, path, innerBounds.left + innerWidth * 0.985f);
		CurveHelper.lineTo(innerWidth, 0.705f, innerBounds.top, path, innerBounds.left + innerWidth * 0.885f);
		CurveHelper.lineTo(innerWidth, 0.66f, innerBounds.top, path, innerBounds.left + innerWidth * 0.885f);
		CurveHelper.lineTo(innerWidth, 0.66f, innerBounds.top, path, innerBounds.left + innerWidth * 0.985f);
		PathHelper.lineToAndClose(innerWidth, 0.62f, innerBounds.top, path, innerBounds.left + innerWidth * 0.985f);
		// The fill type applies to the whole path at draw time, including contours from the other
		// builders, so setting it here covers every hole in the icon.
		path.setFillType(Path.FillType.EVEN_ODD);
		canvas.drawPath(path, paint);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		setColorIndices(37, 0);
	}

	@Override
	public final void drawForeground(Canvas canvas) {
		DrawHelpers.setPaintColor(PaintFactory.applyStyle(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);
		// drawDetailLayer draws the whole path, so without this reset, contours from an earlier
		// frame would be drawn again and overlap under even-odd.
		path.reset();
		addLeftShape();
		addUpperShape();
		addLowerShape();
		drawDetailLayer(canvas);
	}
	@Override
	public final void drawLayerOne(Canvas canvas){
		// Both points are offsets from the bounds' centre. For innerWidth 100 centred at (50, 50),
		// this runs across from (75, 50) to (95, 50).
		initGradient(innerBounds.centerX() + innerWidth * 0.25f, innerBounds.centerY(), innerBounds.centerX() + innerWidth * 0.45f, innerBounds.centerY(),0f, 1f);
		// For the same box, this runs down from (15, 65) to (15, 95).
		initAltGradient(innerBounds.centerX() - innerWidth * 0.35f, innerBounds.centerY() + innerWidth * 0.15f, innerBounds.centerX() - innerWidth * 0.35f, innerBounds.centerY() + innerWidth * 0.45f,0f, 1f);
		DrawHelpers.setPaintColor(PaintFactory.applyStyle(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);
		path.reset();
		addLeftShape();
		// The left group is drawn on its own, so it needs its fill type set before this drawPath
		// rather than in drawDetailLayer.
		path.setFillType(Path.FillType.EVEN_ODD);
		canvas.drawPath(path,paint);
		// From here on the shader, not the solid colour, supplies the fill for the remaining
		// groups.
		paint.setShader(gradient);
		// Resetting keeps the left group out of the gradient pass.
		path.reset();
		addUpperShape();
		addLowerShape();

		drawDetailLayer(canvas);
		// Clears the shader so later draws with this shared paint don't inherit the gradient.
		// reset also turns anti-aliasing off, so the next line turns it back on.
		paint.reset();
		paint.setAntiAlias(true);

	}

	@Override
	public final void drawOutline(Canvas canvas) {
		DrawHelpers.setPaintColor(PaintFactory.applyStyle(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);
		path.reset();
		addLeftShape();
		addUpperShape();
		path.setFillType(Path.FillType.EVEN_ODD);

		canvas.drawPath(path,paint);
		// parseColor throws IllegalArgumentException unless colorHexExtra is valid hex once "#" is
		// added. "FF0000" works, but "#FF0000" becomes "##FF0000" and fails.
		paint.setColor(Color.parseColor("#"+colorHexExtra));
		path.reset();
		addLowerShape();
		drawDetailLayer(canvas);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawIcon(canvas);
	}

	/**
	 * All setup is left to IconDrawView, which owns the fields the builders read.
	 */
	public PathIconView2(Context context, IconConfig config) {
		super(context, config);

	}
}
