/*
 * Draws a vector icon on a Canvas from Android Path objects whose coordinates are fractions of the
 * inherited innerWidth (written below as w), offset from the left and top of innerBounds.
 * drawOutline27 builds the body silhouette with holes cut into it, and drawInnerDetail builds the
 * shapes inside it. The three layer callbacks run both builders in that order and differ only in
 * how they set up the shared paint first. Both builders reuse the inherited path, the two RectF
 * fields and the inherited originX, centerY, halfWidth and spareO, overwriting them on every call,
 * so none of these values carries over between calls.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ShadedIcon extends IconDrawView
{
	/**
	 * Scratch boxes for arcs and ovals, set again before each use in both builders, so their
	 * contents between calls mean nothing.
	 */
	final RectF arcBoundsO = new RectF();
	final RectF arcBoundsI = new RectF();

	public ShadedIcon(Context context, IconConfig iconData)
	{
		super(context, iconData);
	}
	
	
	@Override
	public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		
		drawIcon(canvas);
	}
	
	
	@Override
	public void setColorForIP13(Canvas canvas)
	{
		setColorIndices(37, 90);
	}
	
	
	@Override
	public final void drawLayerOne(Canvas canvas)
	{
		RectF iBounds = innerBounds;
		
		float left = 0.25f * innerWidth;
		float top = 0.02f * innerWidth;
		float right = 0.45f * innerWidth;
		float bottom = 0.05f * innerWidth;
		
		// For innerWidth 100 and a center of (50, 50), the gradient runs from (25, 48) to (95,
		// 55).
		initGradient(iBounds.centerX() - left, iBounds.centerY() - top,
		             iBounds.centerX() + right, iBounds.centerY() + bottom,
		             0.0f, 1.0f);
		
		
		// parseColor needs colorHexAlt to be hex digits without the leading '#', and throws
		// IllegalArgumentException otherwise.
		paint.setColor(Color.parseColor("#" + colorHexAlt));
		drawOutline27(canvas);
		
		// The detail layer is filled with the gradient set up above
		paint.setShader(gradient);
		drawInnerDetail(canvas);
		
		// reset() clears the shader, color and flags, including anti-aliasing, which is switched
		// back on; without it the gradient would stay on the paint for later layers.
		paint.reset();
		paint.setAntiAlias(true);
	}
	
	
	@Override
	public final void drawOutline(Canvas canvas)
	{
		// Forces fill style so both parts are painted solid, whatever style an earlier layer left
		// on the paint.
		paint.setStyle(Paint.Style.FILL);
		
		paint.setColor(Color.parseColor("#" + colorHexAlt));
		drawOutline27(canvas);
		
		paint.setColor(Color.parseColor("#" + colorHexExtra));
		drawInnerDetail(canvas);
	}
	
	
	@Override
	public final void drawForeground(Canvas canvas)
	{
		// Uses the paint exactly as the caller left it; no color, shader or style is set here.
		drawOutline27(canvas);
		drawInnerDetail(canvas);
	}
	
	
	public final void drawOutline27(Canvas canvas)
	{
		RectF iBounds = innerBounds;
		float iLeft = iBounds.left;
		float iTop = iBounds.top;
		float iRight = iBounds.right;
		
		// outer is the shared path field, which drawInnerDetail also resets and refills, so its
		// contents are only valid until this method draws it.
		Path outer = path;
		RectF tempArcBoundsO = arcBoundsO;
		RectF tempArcBoundsI = arcBoundsI;
		
		
		// Arc bounds for the left and right bottom notches
		originX = iLeft + 0.205f * innerWidth;
		centerY = iTop + 0.91f * innerWidth;
		halfWidth = 0.04f * innerWidth;
		spareO = 0.04f * innerWidth;
		tempArcBoundsO.set(originX - halfWidth, centerY - spareO, originX + halfWidth, centerY + spareO);
		
		originX = iRight - 0.205f * innerWidth;
		centerY = iTop + 0.91f * innerWidth;
		halfWidth = 0.04f * innerWidth;
		spareO = 0.04f * innerWidth;
		tempArcBoundsI.set(originX - halfWidth, centerY - spareO, originX + halfWidth, centerY + spareO);
		
		
		outer.reset();
		PathOps.moveToScaled(innerWidth, 0.25f, iTop, outer, iLeft + 0.435f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.25f, iTop, outer, iLeft + 0.15f * innerWidth);
		outer.quadTo(iLeft + 0.02f * innerWidth, iTop + 0.25f * innerWidth,
		             iLeft + 0.02f * innerWidth, iTop + 0.35f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.81f, iTop, outer, iLeft + 0.02f * innerWidth);
		outer.quadTo(iLeft + 0.02f * innerWidth, iTop + 0.92f * innerWidth,
		             iLeft + 0.165f * innerWidth, iTop + 0.91f * innerWidth);
		// Starts at the left point of the notch box, exactly where the preceding quadTo ends
		// (0.165w across, 0.91w down), and sweeps -180 degrees through the bottom of the box, so
		// the bottom edge gets a half-circle bump below it; for innerWidth 100 at the origin the
		// box is (16.5, 87) to (24.5, 95).
		outer.arcTo(tempArcBoundsO, 180.0f, -180.0f);
		
		// The straight bottom edge ends at iRight - 0.245w, the left point of the right notch box,
		// so the second half-circle also joins without a gap.
		CurveHelper.lineToScaled(innerWidth, 0.91f, iTop, outer, iRight - 0.245f * innerWidth);
		outer.arcTo(tempArcBoundsI, 180.0f, -180.0f);
		
		outer.quadTo(iRight - 0.015f * innerWidth, iTop + 0.92f * innerWidth,
		             iRight - 0.015f * innerWidth, iTop + 0.81f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.35f, iTop, outer, iRight - 0.015f * innerWidth);
		outer.quadTo(iRight - 0.015f * innerWidth, iTop + 0.24f * innerWidth,
		             iRight - 0.165f * innerWidth, iTop + 0.25f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.25f, iTop, outer, iRight - 0.435f * innerWidth);
		
		originX = iLeft + 0.69f * innerWidth;
		centerY = iTop + 0.081f * innerWidth;
		halfWidth = 0.03f * innerWidth;
		spareO = 0.03f * innerWidth;
		tempArcBoundsO.set(originX - halfWidth, centerY - spareO, originX + halfWidth, centerY + spareO);
		// Without forceMoveTo, arcTo joins with a straight line to the arc start at 40 degrees,
		// then sweeps back 180 degrees; for innerWidth 100 at the origin it runs from about (71.3,
		// 10.0) to (66.7, 6.2), giving a slanted stalk with a round cap above the top edge.
		outer.arcTo(tempArcBoundsO, 40.0f, -180.0f);
		
		
		CurveHelper.lineToScaled(innerWidth, 0.235f, iTop, outer, iRight - 0.5f * innerWidth);
		
		originX = iLeft + 0.392f * innerWidth;
		centerY = iTop + 0.157f * innerWidth;
		halfWidth = 0.03f * innerWidth;
		spareO = 0.03f * innerWidth;
		tempArcBoundsO.set(originX - halfWidth, centerY - spareO, originX + halfWidth, centerY + spareO);
		// This cap runs from 315 to 135 degrees, and close() then draws the last line back to the
		// point set by the first moveToScaled.
		outer.arcTo(tempArcBoundsO, 315.0f, -180.0f);
		outer.close();
		
		
		// A second contour traces a rounded rectangle from about 0.15w to 0.78w across and 0.3w to
		// 0.85w down; because it lies inside the body, even-odd filling makes it a hole.
		PathOps.moveToScaled(innerWidth, 0.3f, iTop, outer, iLeft + 0.15f * innerWidth);
		outer.cubicTo(iLeft + 0.03f * innerWidth, iTop + 0.3f * innerWidth,
		              iLeft + 0.03f * innerWidth, iTop + 0.85f * innerWidth,
		              iLeft + 0.15f * innerWidth, iTop + 0.85f * innerWidth);
		outer.cubicTo(iLeft + 0.3f * innerWidth, iTop + 0.88f * innerWidth,
		              iLeft + 0.63f * innerWidth, iTop + 0.88f * innerWidth,
		              iLeft + 0.78f * innerWidth, iTop + 0.85f * innerWidth);
		outer.cubicTo(iLeft + 0.88f * innerWidth, iTop + 0.85f * innerWidth,
		              iLeft + 0.88f * innerWidth, iTop + 0.3f * innerWidth,
		              iLeft + 0.76f * innerWidth, iTop + 0.3f * innerWidth);
		outer.cubicTo(iLeft + 0.63f * innerWidth, iTop + 0.28f * innerWidth,
		              iLeft + 0.3f * innerWidth, iTop + 0.28f * innerWidth,
		              iLeft + 0.15f * innerWidth, iTop + 0.3f * innerWidth);
		
		
		// Two circles on the right edge, sharing the same x and radius
		originX = iLeft + 0.92f * innerWidth;
		centerY = iTop + 0.49f * innerWidth;
		halfWidth = 0.035f * innerWidth;
		spareO = 0.035f * innerWidth;
		tempArcBoundsO.set(originX - halfWidth, centerY - spareO, originX + halfWidth, centerY + spareO);
		
		centerY = iTop + 0.665f * innerWidth;
		tempArcBoundsI.set(originX - halfWidth, centerY - spareO, originX + halfWidth, centerY + spareO);
		
		
		// forceMoveTo true starts a separate contour instead of joining with a line, and the
		// 359-degree sweep plus close() gives a near-full circle closed by a tiny chord; for
		// innerWidth 100 at the origin the circles are centred at (92, 49) and (92, 66.5) with
		// radius 3.5.
		outer.arcTo(tempArcBoundsO, 0.0f, 359.0f, true);
		outer.close();
		outer.arcTo(tempArcBoundsI, 0.0f, 359.0f, true);
		outer.close();
		
		
		// Even-odd filling cuts the inner shapes out of the body
		outer.setFillType(Path.FillType.EVEN_ODD);
		canvas.drawPath(outer, paint);
	}
	
	
	public final void drawInnerDetail(Canvas canvas)
	{
		Path inner = path;
		// Clears what the body builder left in the shared path; reset() keeps the last fill type,
		// but the two polygons below neither cross themselves nor overlap each other, so it does
		// not change how they fill.
		inner.reset();
		RectF iBounds = innerBounds;
		float iLeft = iBounds.left;
		float iTop = iBounds.top;
		
		
		// Ring center (x, y) and the outer (x1, y1) and inner (x2, y2) half-extents, all as
		// fractions of innerWidth.
		float x = 0.25f;
		float y = 0.48f;
		float x1 = 0.09f;
		float y1 = 0.11f;
		float x2 = 0.05f;
		float y2 = 0.076f;
		
		// A T-shaped polygon spanning 0.30w to 0.43w across and 0.67w to 0.81w down.
		PathOps.moveToScaled(innerWidth, 0.670f, iTop, inner, iLeft + 0.30f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.670f, iTop, inner, iLeft + 0.430f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.705f, iTop, inner, iLeft + 0.430f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.705f, iTop, inner, iLeft + 0.390f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.810f, iTop, inner, iLeft + 0.390f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.810f, iTop, inner, iLeft + 0.345f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.705f, iTop, inner, iLeft + 0.345f * innerWidth);
		PathHelper.lineToScaledAndClose(innerWidth, 0.705f, iTop, inner, iLeft + 0.3f * innerWidth);
		
		
		// A V-shaped polygon between 0.445w and 0.595w, pointing down to 0.81w.
		PathOps.moveToScaled(innerWidth, 0.670f, iTop, inner, iLeft + 0.445f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.670f, iTop, inner, iLeft + 0.490f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.765f, iTop, inner, iLeft + 0.520f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.670f, iTop, inner, iLeft + 0.550f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.670f, iTop, inner, iLeft + 0.595f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.810f, iTop, inner, iLeft + 0.545f * innerWidth);
		PathHelper.lineToScaledAndClose(innerWidth, 0.810f, iTop, inner, iLeft + 0.495f * innerWidth);
		// The polygons are drawn and the path cleared here, so the ring and later shapes start on
		// an empty path and are filled as one even-odd group.
		canvas.drawPath(inner, paint);
		inner.reset();
		
		
		// Outer and inner ellipse of the ring, both around the same center
		originX = iLeft + x * innerWidth;
		centerY = iTop + y * innerWidth;
		
		halfWidth = x1 * innerWidth;
		spareO = y1 * innerWidth;
		
		// For innerWidth 100 at the origin, the outer box is (16, 37) to (34, 59) and the inner
		// box is (20, 40.4) to (30, 55.6); the inner oval lies within the outer one, so even-odd
		// filling paints only the band between them.
		arcBoundsO.set(originX - halfWidth, centerY - spareO, originX + halfWidth, centerY + spareO);
		
		
		halfWidth = x2 * innerWidth;
		spareO = y2 * innerWidth;
		arcBoundsI.set(originX - halfWidth, centerY - spareO, originX + halfWidth, centerY + spareO);
		
		
		inner.arcTo(arcBoundsO, 0.0f, 359.0f, true);
		inner.close();
		inner.arcTo(arcBoundsI, 0.0f, 359.0f, true);
		inner.close();
		
		
		// An outline with three vertical strokes at about 0.37w, 0.458w and 0.548w, joined across
		// the top by two arches and closed by a final line back near the start.
		PathOps.moveToScaled(innerWidth, 0.439f, iTop, inner, iLeft + 0.358f * innerWidth);
		inner.quadTo(iLeft + 0.37f * innerWidth, iTop + 0.44f * innerWidth,
		             iLeft + 0.37f * innerWidth, iTop + 0.47f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.585f, iTop, inner, iLeft + 0.37f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.585f, iTop, inner, iLeft + 0.41f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.5f, iTop, inner, iLeft + 0.41f * innerWidth);
		inner.cubicTo(
				iLeft + 0.42f * innerWidth, iTop + 0.46f * innerWidth,
				iLeft + 0.458f * innerWidth, iTop + 0.45f * innerWidth,
				iLeft + 0.458f * innerWidth, iTop + 0.48f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.585f, iTop, inner, iLeft + 0.458f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.585f, iTop, inner, iLeft + 0.5f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.5f, iTop, inner, iLeft + 0.5f * innerWidth);
		inner.cubicTo(
				iLeft + 0.51f * innerWidth, iTop + 0.46f * innerWidth,
				iLeft + 0.548f * innerWidth, iTop + 0.45f * innerWidth,
				iLeft + 0.548f * innerWidth, iTop + 0.48f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.585f, iTop, inner, iLeft + 0.548f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.585f, iTop, inner, iLeft + 0.585f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.480f, iTop, inner, iLeft + 0.585f * innerWidth);
		inner.cubicTo(
				iLeft + 0.585f * innerWidth, iTop + 0.41f * innerWidth,
				iLeft + 0.5f * innerWidth, iTop + 0.42f * innerWidth,
				iLeft + 0.495f * innerWidth, iTop + 0.45f * innerWidth);
		inner.cubicTo(
				iLeft + 0.49f * innerWidth, iTop + 0.415f * innerWidth,
				iLeft + 0.405f * innerWidth, iTop + 0.415f * innerWidth,
				iLeft + 0.405f * innerWidth, iTop + 0.46f * innerWidth);
		PathHelper.lineToScaledAndClose(innerWidth, 0.43f, iTop, inner, iLeft + 0.39f * innerWidth);
		
		
		// A rounded outline that starts and ends at (0.69w, 0.428w), with its lower right edge
		// folding back in toward 0.65w.
		PathOps.moveToScaled(innerWidth, 0.428f, iTop, inner, iLeft + 0.69f * innerWidth);
		inner.cubicTo(
				iLeft + 0.58f * innerWidth, iTop + 0.428f * innerWidth,
				iLeft + 0.58f * innerWidth, iTop + 0.6f * innerWidth,
				iLeft + 0.69f * innerWidth, iTop + 0.585f * innerWidth);
		inner.quadTo(
				iLeft + 0.7f * innerWidth, iTop + 0.585f * innerWidth,
				iLeft + 0.74f * innerWidth, iTop + 0.575f * innerWidth);
		CurveHelper.lineToScaled(innerWidth, 0.55f, iTop, inner, iLeft + 0.73f * innerWidth);
		inner.quadTo(
				iLeft + 0.65f * innerWidth, iTop + 0.57f * innerWidth,
				iLeft + 0.65f * innerWidth, iTop + 0.525f * innerWidth);
		inner.cubicTo(
				iLeft + 0.76f * innerWidth, iTop + 0.525f * innerWidth,
				iLeft + 0.75f * innerWidth, iTop + 0.42f * innerWidth,
				iLeft + 0.69f * innerWidth, iTop + 0.428f * innerWidth);
		inner.close();
		
		
		// A small loop from (0.65w, 0.5w); where it overlaps the outline above, even-odd filling
		// leaves it unpainted as a hole.
		PathOps.moveToScaled(innerWidth, 0.5f, iTop, inner, iLeft + 0.65f * innerWidth);
		inner.cubicTo(
				iLeft + 0.67f * innerWidth, iTop + 0.4f * innerWidth,
				iLeft + 0.75f * innerWidth, iTop + 0.5f * innerWidth,
				iLeft + 0.65f * innerWidth, iTop + 0.5f * innerWidth);
		inner.close();
		
		
		// The fill type applies to the whole path when it is drawn, so it is set after all
		// contours are added and before drawPath, for both the ring and the loop hole.
		inner.setFillType(Path.FillType.EVEN_ODD);
		canvas.drawPath(inner, paint);
	}
}
