/*
 * Draws one icon as a custom view, building every shape with the inherited path and paint and
 * scaling all coordinates from the center and width of innerBounds so the figure follows the view
 * size. onDraw lets IconDrawView draw first and then calls drawIcon; drawLayerOne, drawOutline and
 * drawForeground are overrides of IconDrawView hooks. Each shape resets the shared path, adds
 * contours through the static helpers and explicit quadTo or lineTo calls, and draws it. Color,
 * style, shader and stroke cap set for one shape stay on the paint for the shapes after it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Final subclass that adds a single field and otherwise relies on the path, paint, bounds, color
 * and gradient members inherited from IconDrawView.
 */
public final class IconView2 extends IconDrawView {
	/**
	 * Vertical center of innerBounds, stored by drawLayerOne next to the inherited originX; it
	 * keeps its default of 0 until that method runs.
	 */
	private float originY;

	public IconView2(Context context, IconConfig config) {
		super(context, config);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		// The base view draws first, so the icon drawn next lands on top of its output.
		super.onDraw(canvas);
		drawIcon(canvas);
	}

	@Override
	public final void drawLayerOne(Canvas canvas) {
		RectF bounds = innerBounds;
		originX = bounds.centerX();
		float centerY = bounds.centerY();
		originY = centerY;
		// The radius is also stored in the inherited halfWidth. With innerWidth 200 it is 100, so
		// a factor of 0.995 places a point 99.5 px from the center.
		final float rangeRadius = halfWidth = innerWidth * 0.5F;

		// The two gradients cover only the outer quarter on each side. With center x 100 and
		// radius 100, the left one runs from x 0 to 25 and the right one from 175 to 200.
		initGradient(originX - rangeRadius, centerY, originX - rangeRadius * 0.75F, centerY, 0.0F, 1.0F);
		initAltGradient(originX + rangeRadius * 0.75F, centerY, originX + rangeRadius, centerY, 0.0F, 1.0F);

		// A "#" is put in front of colorHexAlt, so the field must hold bare hex digits.
		// Color.parseColor throws IllegalArgumentException on a string it cannot parse.
		paint.setColor(Color.parseColor("#" + colorHexAlt));
		// The path is shared, so without this reset the contours of an earlier draw would be
		// painted again.
		path.reset();

		// This is the body outline, spanning ±0.995r across and ±0.725r down. Each corner is a
		// quadTo with its control at the extreme corner, which rounds it by about 0.12r. The paint
		// style is not set before this draw.
		PathOps.moveAt(rangeRadius, 0.6F, centerY, path, originX - rangeRadius * 0.995F);
		CurveHelper.drawCurvePoint(rangeRadius, 0.6F, centerY, path, originX - rangeRadius * 0.995F);
		path.quadTo(originX - rangeRadius * 0.995F, centerY + rangeRadius * 0.725F, originX - rangeRadius * 0.875F, centerY + rangeRadius * 0.725F);
		CurveHelper.drawCurvePoint(rangeRadius, 0.725F, centerY, path, originX + rangeRadius * 0.875F);
		path.quadTo(originX + rangeRadius * 0.995F, centerY + rangeRadius * 0.725F, originX + rangeRadius * 0.995F, centerY + rangeRadius * 0.6F);
		CurveHelper.drawCurveMirror(rangeRadius, 0.6F, centerY, path, originX + rangeRadius * 0.995F);
		path.quadTo(originX + rangeRadius * 0.995F, centerY - rangeRadius * 0.725F, originX + rangeRadius * 0.875F, centerY - rangeRadius * 0.725F);
		CurveHelper.drawCurveMirror(rangeRadius, 0.725F, centerY, path, originX - rangeRadius * 0.875F);
		path.quadTo(originX - rangeRadius * 0.995F, centerY - rangeRadius * 0.725F, originX - rangeRadius * 0.995F, centerY - rangeRadius * 0.6F);
		path.close();
		canvas.drawPath(path, paint);

		// From here on the paint fills, and the shader stays attached to every later draw until it
		// is replaced.
		paint.setStyle(Paint.Style.FILL);
		paint.setShader(gradient);
		path.reset();

		// This is a left band that follows the outer edge from the top corner to the bottom corner
		// and returns along x = -0.775r. It is filled with the left gradient, which fades over -r
		// to -0.75r.
		PathOps.moveAt(rangeRadius, 0.725F, centerY, path, originX - rangeRadius * 0.875F);
		path.quadTo(originX - rangeRadius * 0.995F, centerY - rangeRadius * 0.725F, originX - rangeRadius * 0.995F, centerY - rangeRadius * 0.575F);
		CurveHelper.drawCurvePoint(rangeRadius, 0.6F, centerY, path, originX - rangeRadius * 0.995F);
		path.quadTo(originX - rangeRadius * 0.995F, centerY + rangeRadius * 0.725F, originX - rangeRadius * 0.875F, centerY + rangeRadius * 0.725F);
		CurveHelper.drawCurvePoint(rangeRadius, 0.725F, centerY, path, originX - rangeRadius * 0.775F);
		PathHelper.quadPoint(rangeRadius, 0.4F, centerY, path, originX - rangeRadius * 0.775F);
		canvas.drawPath(path, paint);

		// The right band mirrors the left one, with each x factor negated, and uses gradientAlt.
		paint.setShader(gradientAlt);
		path.reset();

		PathOps.moveAt(rangeRadius, 0.725F, centerY, path, originX + rangeRadius * 0.875F);
		path.quadTo(originX + rangeRadius * 0.995F, centerY - rangeRadius * 0.725F, originX + rangeRadius * 0.995F, centerY - rangeRadius * 0.575F);
		CurveHelper.drawCurvePoint(rangeRadius, 0.6F, centerY, path, originX + rangeRadius * 0.995F);
		path.quadTo(originX + rangeRadius * 0.995F, centerY + rangeRadius * 0.725F, originX + rangeRadius * 0.875F, centerY + rangeRadius * 0.725F);
		CurveHelper.drawCurvePoint(rangeRadius, 0.725F, centerY, path, originX + rangeRadius * 0.775F);
		PathHelper.quadPoint(rangeRadius, 0.4F, centerY, path, originX + rangeRadius * 0.775F);
		canvas.drawPath(path, paint);


		// This is the top cap. It follows both top corners and dips to y = cy - 0.5r at x =
		// ±0.95r. The paint still holds FILL and gradientAlt from the previous band when it is
		// rendered.
		path.reset();
		PathOps.moveAt(rangeRadius, 0.125F, centerY, path, originX);
		CurveHelper.drawCurveMirror(rangeRadius, 0.725F, centerY, path, originX - rangeRadius * 0.875F);
		path.quadTo(originX - rangeRadius * 0.995F, centerY - rangeRadius * 0.725F, originX - rangeRadius * 0.995F, centerY - rangeRadius * 0.575F);

		path.quadTo(originX - rangeRadius * 0.995F, centerY - rangeRadius * 0.535F, originX - rangeRadius * 0.950F, centerY - rangeRadius * 0.500F);
		CurveHelper.drawCurvePoint(rangeRadius, 0.17F, centerY, path, originX);
		CurveHelper.drawCurveMirror(rangeRadius, 0.5F, centerY, path, originX + rangeRadius * 0.950F);
		path.quadTo(originX + rangeRadius * 0.995F, centerY - rangeRadius * 0.535F, originX + rangeRadius * 0.995F, centerY - rangeRadius * 0.575F);

		path.quadTo(originX + rangeRadius * 0.995F, centerY - rangeRadius * 0.725F, originX + rangeRadius * 0.875F, centerY - rangeRadius * 0.725F);
		PathHelper.quadPoint(rangeRadius, 0.125F, centerY, path, originX);
		PathRenderer.render(canvas, path, paint, true);
	}

	@Override
	public final void drawOutline(Canvas canvas) {

		RectF bounds = innerBounds;
		// The amount is minus 2% of the bounds width, for example -4 for a width of 200.
		inflateBounds(-bounds.width() * 0.02F);

		paint.setColor(Color.parseColor("#" + colorHexAlt));
		// BUTT caps suit the joined segment strokes, and ROUND caps are switched on for the
		// free-ended group that follows.
		paint.setStrokeCap(Paint.Cap.BUTT);
		path.reset();

		PathOps.moveToBelow(innerWidth, 0.38F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.4925F);
		CurveHelper.drawCurveMirror(innerWidth, 0.38F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.4925F);

		// Java evaluates arguments left to right. drawSegment therefore runs, and receives the
		// path as built so far, before moveToBelow uses the x it returns.
		PathOps.moveToBelow(innerWidth, 0.0375F, bounds.centerY(), path, PathHelper.drawSegment(canvas, path, paint, bounds) - innerWidth * 0.005F);
		CurveHelper.drawCurveMirror(innerWidth, 0.1975F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.265F);

		PathOps.moveToBelow(innerWidth, 0.3825F, bounds.centerY(), path, PathHelper.drawSegment(canvas, path, paint, bounds) + innerWidth * 0.3615F);
		CurveHelper.drawCurveMirror(innerWidth, 0.025F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.3615F);

		PathOps.moveToBelow(innerWidth, 0.25F, bounds.centerY(), path, PathHelper.drawSegment(canvas, path, paint, bounds) + innerWidth * 0.0025F);
		CurveHelper.drawCurvePoint(innerWidth, 0.1F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.195F);
		canvas.drawPath(path, paint);

		paint.setStrokeCap(Paint.Cap.ROUND);
		path.reset();
		PathOps.moveAt(innerWidth, 0.3825F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.4915F);
		CurveHelper.drawCurvePoint(innerWidth, 0.0375F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.005F);

		PathOps.moveAt(innerWidth, 0.0275F, bounds.centerY(), path, PathHelper.drawSegment(canvas, path, paint, bounds) + innerWidth * 0.3615F);
		CurveHelper.drawCurvePoint(innerWidth, 0.25F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.0025F);

		// The builder that buildColorString returns gets colorHexExtra appended, giving the second
		// stroke color. It is called while the paint still holds the colorHexAlt color.
		String colorHex = CurveHelper.buildColorString(canvas, path, paint, "#").append(colorHexExtra).toString();
		paint.setColor(Color.parseColor(colorHex));
		paint.setStrokeCap(Paint.Cap.BUTT);
		path.reset();
		PathOps.moveToBelow(innerWidth, 0.38F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.4925F);
		CurveHelper.drawCurveMirror(innerWidth, 0.35F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.4925F);
		PathOps.moveAt(innerWidth, 0.3825F, bounds.centerY(), path, PathHelper.drawSegment(canvas, path, paint, bounds) + innerWidth * 0.4925F);
		CurveHelper.drawCurveMirror(innerWidth, 0.245F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.325F);
		PathOps.moveToBelow(innerWidth, 0.3825F, bounds.centerY(), path, PathHelper.drawSegment(canvas, path, paint, bounds) - innerWidth * 0.3615F);
		// This is the only plain lineTo in the outline. It ends exactly on the vertical center of
		// the bounds.
		path.lineTo(bounds.centerX() - innerWidth * 0.3615F, bounds.centerY());
		PathOps.moveAt(innerWidth, 0.03F, bounds.centerY(), path, PathHelper.drawSegment(canvas, path, paint, bounds) - innerWidth * 0.3615F);
		CurveHelper.drawCurvePoint(innerWidth, 0.065F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.24F);
		canvas.drawPath(path, paint);

		paint.setStrokeCap(Paint.Cap.ROUND);
		path.reset();
		PathOps.moveAt(innerWidth, 0.35F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.4925F);
		CurveHelper.drawCurveMirror(innerWidth, 0.3825F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.4925F);
		// Like the earlier drawSegment calls, this one runs before moveTo and supplies the x of
		// the new contour start.
		path.moveTo(PathHelper.drawSegment(canvas, path, paint, bounds) - innerWidth * 0.3615F, bounds.centerY());
		CurveHelper.drawCurveMirror(innerWidth, 0.03F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.3615F);
		canvas.drawPath(path, paint);

		// The cap is set back to BUTT, so the paint leaves this method with the same cap it used
		// for the segment strokes.
		paint.setStrokeCap(Paint.Cap.BUTT);
	}

	@Override
	public final void drawForeground(Canvas canvas) {
		// This reset clears the outline strokes. Color and style are not set here, so the paint
		// keeps what earlier steps left on it.
		path.reset();
		RectF bounds = innerBounds;
		PathOps.moveAt(innerWidth, 0.18F, bounds.centerY(), path, bounds.left + innerWidth * 0.02F);
		CurveHelper.drawCurveMirror(innerWidth, 0.31F, bounds.centerY(), path, bounds.left + innerWidth * 0.02F);
		// These three quads round the top-left corner, and the three after them mirror them on the
		// right. The x factors 0.02, 0.06, 0.12 and 0.14 are measured from opposite edges so that
		// the two corners match.
		path.quadTo(bounds.left + innerWidth * 0.02F, bounds.centerY() - innerWidth * 0.32F, bounds.left + innerWidth * 0.025F, bounds.centerY() - innerWidth * 0.33F);
		path.quadTo(bounds.left + innerWidth * 0.06F, bounds.centerY() - innerWidth * 0.385F, bounds.left + innerWidth * 0.12F, bounds.centerY() - innerWidth * 0.377F);
		path.quadTo(bounds.left + innerWidth * 0.13F, bounds.centerY() - innerWidth * 0.375F, bounds.left + innerWidth * 0.14F, bounds.centerY() - innerWidth * 0.37F);
		CurveHelper.drawCurveMirror(innerWidth, 0.09F, bounds.centerY(), path, bounds.centerX());
		CurveHelper.drawCurveMirror(innerWidth, 0.37F, bounds.centerY(), path, bounds.right - innerWidth * 0.14F);
		path.quadTo(bounds.right - innerWidth * 0.13F, bounds.centerY() - innerWidth * 0.375F, bounds.right - innerWidth * 0.12F, bounds.centerY() - innerWidth * 0.377F);
		path.quadTo(bounds.right - innerWidth * 0.06F, bounds.centerY() - innerWidth * 0.385F, bounds.right - innerWidth * 0.025F, bounds.centerY() - innerWidth * 0.33F);
		path.quadTo(bounds.right - innerWidth * 0.02F, bounds.centerY() - innerWidth * 0.32F, bounds.right - innerWidth * 0.02F, bounds.centerY() - innerWidth * 0.31F);

		// This starts down the right edge to the bottom-right corner. That corner uses the same
		// factors (0.02, 0.365, 0.075, 0.37) that the second shape below applies from the left
		// edge.
		CurveHelper.drawCurvePoint(innerWidth, 0.32F, bounds.centerY(), path, bounds.right - innerWidth * 0.02F);
		path.quadTo(bounds.right - innerWidth * 0.02F, bounds.centerY() + innerWidth * 0.365F, bounds.right - innerWidth * 0.075F, bounds.centerY() + innerWidth * 0.37F);
		CurveHelper.drawCurvePoint(innerWidth, 0.37F, bounds.centerY(), path, bounds.right - innerWidth * 0.245F);
		CurveHelper.drawCurveMirror(innerWidth, 0.01F, bounds.centerY(), path, bounds.right - innerWidth * 0.245F);
		// The contour closes toward the horizontal center through an arc helper with factor 0.195.
		PathHelper.addArc(innerWidth, 0.195F, bounds.centerY(), path, bounds.centerX());

		canvas.drawPath(path, paint);


		// This second shape is the bottom-left corner piece. It mirrors the bottom-right sequence
		// above, with every x offset measured from bounds.left.
		path.reset();
		PathOps.moveToBelow(innerWidth, 0.32F, bounds.centerY(), path, bounds.left + innerWidth * 0.02F);
		path.quadTo(bounds.left + innerWidth * 0.02F, bounds.centerY() + innerWidth * 0.365F, bounds.left + innerWidth * 0.075F, bounds.centerY() + innerWidth * 0.37F);
		CurveHelper.drawCurvePoint(innerWidth, 0.37F, bounds.centerY(), path, bounds.left + innerWidth * 0.245F);
		CurveHelper.drawCurvePoint(innerWidth, 0.02F, bounds.centerY(), path, bounds.left + innerWidth * 0.245F);
		PathHelper.quadPoint(innerWidth, 0.155F, bounds.centerY(), path, bounds.left + innerWidth * 0.02F);
		canvas.drawPath(path, paint);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		// The fixed index pair 16 and 90 goes to setColorIndices. The canvas argument plays no
		// part.
		setColorIndices(16, 90);
	}
}
