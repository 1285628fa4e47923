/*
 * Draws a decorative pattern on a black background: a grid of small dark dots, rings around the
 * view center, and bent lines that each end in small filled dots. All sizes are fractions of the
 * view width around the center. The constructor picks two color strings, built either from a hex
 * suffix or from a preset list, and fixes the size-based values such as the stroke unit and the
 * center. onDraw uses colors[0] for the rings and colors[1] for the lines and dots, so
 * setBrightness only replaces the array and calls invalidate. The shared Paint, Path and RectF
 * objects and several float fields are overwritten step by step during each draw.
 */
package app.geometry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.drawing.PathHelper;
import app.util.HexUtil;
import com.lw.homelauncher.customkeyboard.CurveHelper;

import java.util.LinkedList;
import java.util.List;

public final class PatternColorView extends BaseColorView {
	/**
	 * Two color strings, parsed with Color.parseColor on every draw. Index 0 colors the rings and
	 * index 1 colors the lines and their end dots, so both entries must exist and parse.
	 */
	public String[] colors;
	/** Canvas width. */
	public int size;
	/** Canvas height. */
	public final int height;
	/** Base unit of the stroke widths, a 35th of the width. */
	public final int strokeUnit;
	/**
	 * Used only for the solid end dots of the lines, with style FILL and color colors[1].
	 */
	public final Paint fillPaint;
	/**
	 * Reconfigured several times per draw for style, width and color, so each drawing step must
	 * set everything it relies on before it draws.
	 */
	public final Paint strokePaint;
	/**
	 * A scratch value reused for ring radii, the grid dot radius and the x or y offsets of the
	 * lines. After onDraw it holds whatever the last step left in it.
	 */
	public float dotRadius;
	/** X of the current point of a path laid out around the center. */
	public float pointX;
	/** Y of the current point of a path laid out around the center. */
	public float pointY;
	/** Vertical center of the canvas. */
	public final float centerY;
	/** Horizontal center of the canvas. */
	public final float centerX;
	/** Radius of the dots at the ends of the lines. */
	public float dotSize;
	/** Length unit of the line being drawn. */
	public float spread;
	/** Offset of some corners of the first lines. */
	public float offsetX;
	/** Space between the background dots. */
	public int gridStep;
	/**
	 * One oval reused for both drawArc calls, so onDraw allocates no rectangle.
	 */
	public final RectF bounds;
	/**
	 * Reused for every line and reset before each one starts, so a line never carries segments
	 * from the one before it.
	 */
	public final Path path;
	/**
	 * Text placed after "#" and a two-digit alpha in setBrightness, so it must be six hex digits
	 * for parseColor to accept the result.
	 */
	public final String colorSuffix;

	public PatternColorView(Context context, int size, int height, int colorIndex, String colorSuffix, boolean fixedAlpha) {
		super(context);
		this.colorSuffix = colorSuffix;
		// A colorIndex of -1 together with a non-null suffix builds the colors from that suffix
		// instead of the preset list. fixedAlpha selects which of the two builders is used.
		if (colorIndex == -1 && colorSuffix != null) {
			if (fixedAlpha) {
				this.colors = new String[] { PathHelper.concat("#4D", colorSuffix), "#25ffffff" };
			} else {
				this.colors = new String[] { CurveHelper.appendColor(10, new StringBuilder("#"), colorSuffix),
						CurveHelper.appendColor(5, new StringBuilder("#"), "ffffff") };
			}
		} else {
			// The list is built fresh on each call with 20 single-entry arrays, so a valid
			// colorIndex is 0 to 19. fill is called with 2, and its result must hold two entries
			// because onDraw reads colors[1].
			List<String[]> possibleColorList = getPossibleColorList();
			// Any colorIndex outside the list's index range falls back to the first preset.
			if (possibleColorList != null && colorIndex >= 0 && colorIndex < possibleColorList.size()) {
				this.colors = fill(possibleColorList.get(colorIndex), 2);
			} else {
				this.colors = fill(possibleColorList.get(0), 2);
			}
		}
		// size stays public and mutable, but strokeUnit, centerX and centerY are computed here
		// only once. Changing size later makes the percentages in onDraw disagree with the fixed
		// center.
		this.size = size;
		// This is integer division: a size of 700 gives 20, and any size under 35 gives 0, which
		// makes every width based on strokeUnit zero.
		this.strokeUnit = size / 35;
		this.path = new Path();
		this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.height = height;
		this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Float division keeps a half-pixel center for odd sizes, so a size of 701 gives 350.5.
		this.centerX = size / 2.0f;
		this.centerY = height / 2.0f;
		this.bounds = new RectF();
	}

	@Override
	public final void setBrightness(int brightness) {
		// With no suffix, the last six characters of colors[0] are reused; "#30FFCD02" gives
		// "FFCD02". This relies on colors[0] having the #AARRGGBB form.
		String suffix = colorSuffix != null ? colorSuffix : colors[0].substring(colors[0].length() - 6);
		// The second color's alpha is always five below the first. The default brightness of 10
		// gives the pair 10 and 5, the same numbers the non-fixed constructor branch passes to
		// appendColor.
		colors = (new String[]{"#" + HexUtil.alphaHex(brightness) + suffix, "#" + HexUtil.alphaHex(brightness - 5) + "ffffff"});
		invalidate();
	}

	@Override
	public int getDefaultBrightness() {
		return 10;
	}

	/**
	 * Leaves colors and all other state unchanged.
	 */
	@Override
	public final void reset() {

	}

	@Override
	public List<String[]> getPossibleColorList() {
		LinkedList linkedList = new LinkedList();
		linkedList.add(new String[] { "#30FFCD02" });
		linkedList.add(new String[] { "#30FF0000" });
		linkedList.add(new String[] { "#300BD318" });
		linkedList.add(new String[] { "#3087CEFA" });
		linkedList.add(new String[] { "#3001FDD7" });
		linkedList.add(new String[] { "#30b3ffb3" });
		linkedList.add(new String[] { "#30C86EDF" });
		linkedList.add(new String[] { "#30808000" });
		linkedList.add(new String[] { "#30F0A30A" });
		linkedList.add(new String[] { "#30A04000" });
		linkedList.add(new String[] { "#30CCCCCC" });
		linkedList.add(new String[] { "#3076608A" });
		linkedList.add(new String[] { "#3087794E" });
		linkedList.add(new String[] { "#30D80073" });
		linkedList.add(new String[] { "#306D8764" });
		linkedList.add(new String[] { "#30825A2C" });
		linkedList.add(new String[] { "#304d79ff" });
		linkedList.add(new String[] { "#30ff6600" });
		linkedList.add(new String[] { "#306A00FF" });
		linkedList.add(new String[] { "#301BA1E2" });
		return linkedList;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Opaque black clears the whole canvas before each draw.
		canvas.drawColor(Color.BLACK);
		Paint stroke = strokePaint;
		stroke.setStyle(Paint.Style.STROKE);
		int unit = this.strokeUnit;
		float unitF = unit;
		// The first ring is 12 units wide; at size 700 that is 240 pixels.
		stroke.setStrokeWidth(unit * 12.0f);
		stroke.setColor(Color.parseColor(this.colors[0]));
		float hw = this.centerX;
		// At size 700, radi is 350 - 56 = 294. The stroke is centered on that radius, so the band
		// covers radii 174 to 414.
		float radi = hw - (size * 8) / 100.0f;
		this.dotRadius = radi;
		float hh = this.centerY;
		// The bounds form a square centered on the view. drawArc from 0 to 360 with useCenter
		// false draws a full ring with no wedge lines.
		bounds.set(hw - radi, hh - radi, hw + radi, radi + hh);
		canvas.drawArc(bounds, 0.0f, 360.0f, false, stroke);
		// The black grid dots are drawn after the first ring so they cut through it, but before
		// the later rings, which cover them.
		stroke.setColor(Color.BLACK);
		stroke.setStyle(Paint.Style.FILL);
		stroke.setStrokeWidth(unitF / 15.0f);
		dotRadius = size / 140.0f;
		// gridStep uses integer math, so size 700 gives 28. It must be positive, which needs a
		// size of at least 25, or x never advances. The grid starts at the canvas corner, not the
		// center.
		gridStep = (size * 4) / 100;
		for (int x = 0; x <= size; x += gridStep) {
			for (int y = 0; y <= height; y += gridStep) {
				canvas.drawCircle(x, y, dotRadius, stroke);
			}
		}
		// -- rings around the center
		Paint.Style style = Paint.Style.STROKE;
		stroke.setStyle(style);
		stroke.setStrokeWidth(unitF * 5.0f);
		stroke.setColor(Color.parseColor(this.colors[0]));
		// At size 700 this radius is 420, more than half the width, so on a square view this ring
		// lies partly outside the canvas.
		float radius = hw + (size * 10) / 100.0f;
		dotRadius = radius;
		bounds.set(hw - radius, hh - radius, hw + radius, radius + hh);
		canvas.drawArc(bounds, 0.0f, 360.0f, false, stroke);
		// The inner ring has radius 40% of size with a width of 2.5 units; at size 700 that is
		// radius 280 and width 50.
		dotRadius = (size * 40) / 100.0f;
		stroke.setStrokeWidth(unitF * 2.5f);
		canvas.drawCircle(hw, hh, this.dotRadius, stroke);
		// At size 700 the end dots have a radius of about 6.36.
		dotSize = size / 110.0f;
		stroke.setStyle(style);
		// unit / 8.0f is float division, so a unit of 20 gives a line width of 2.5.
		stroke.setStrokeWidth(unit / 8.0f);
		stroke.setColor(Color.parseColor(this.colors[1]));
		Paint fill = this.fillPaint;
		fill.setStyle(Paint.Style.FILL);
		fill.setStrokeWidth(unit / 8.0f);
		fill.setColor(Color.parseColor(this.colors[1]));
		// -- lines around the center, each ending in a dot
		dotRadius = (size * 5) / 100.0f;
		path.reset();
		path.moveTo(hw, dotRadius + hh);
		dotRadius = (size * 35) / 100.0f;
		path.lineTo(hw, dotRadius + hh);
		offsetX = (size * 8) / 100.0f;
		dotRadius = (size * 39) / 100.0f;
		path.lineTo(offsetX + hw, dotRadius + hh);
		dotRadius = (size * 50) / 100.0f;
		path.lineTo(offsetX + hw, dotRadius + hh);
		dotRadius = (size * 54) / 100.0f;
		path.lineTo(hw, dotRadius + hh);
		dotRadius = (size * 57) / 100.0f;
		path.lineTo(hw, dotRadius + hh);
		canvas.drawPath(path, stroke);
		// This end dot uses the last value, 57%, before dotRadius is reset to 5% for the start
		// dot, so these two steps must stay in this order.
		canvas.drawCircle(hw, dotRadius + hh, dotSize, fill);
		dotRadius = (size * 5) / 100.0f;
		canvas.drawCircle(hw, dotRadius + hh, dotSize, fill);

		dotRadius = (size * 5) / 100.0f;
		offsetX = (size * 25) / 100.0f;
		path.reset();
		// Here dotRadius holds the x offsets while offsetX holds the y offsets; at size 700 the
		// line ends at (hw+133, hh+203).
		path.moveTo(hw + dotRadius, dotRadius + hh);
		dotRadius = (size * 11) / 100.0f;
		path.lineTo(hw + dotRadius, offsetX + hh);
		dotRadius = (size * 19) / 100.0f;
		offsetX = (size * 29) / 100.0f;
		path.lineTo(hw + dotRadius, offsetX + hh);
		canvas.drawPath(path, stroke);
		canvas.drawCircle(hw + dotRadius, offsetX + hh, dotSize, fill);
		dotRadius = (size * 5) / 100.0f;
		canvas.drawCircle(hw + dotRadius, hh + (size * 5) / 100.0f, dotSize, fill);

		dotRadius = (size * 5.0f) / 100.0f;
		spread = (size * 17) / 100.0f;
		path.reset();
		path.moveTo(spread + hw, dotRadius + hh);
		// The end dots sit at the moveTo point and at x = hw + spread/0.9, y = hh + 9 × dotRadius,
		// which match the last x and multiplier passed to lineToBelow.
		CurveHelper.lineToBelow(dotRadius, 2.5f, hh, path, (spread * 1.6f) + hw);
		CurveHelper.lineToBelow(dotRadius, 7.0f, hh, path, (spread * 1.6f) + hw);
		CurveHelper.lineToBelow(dotRadius, 9.0f, hh, path, (spread / 0.9f) + hw);
		canvas.drawPath(path, stroke);
		canvas.drawCircle(spread + hw, dotRadius + hh, dotSize, fill);
		canvas.drawCircle((spread / 0.9f) + hw, (dotRadius * 9.0f) + hh, dotSize, fill);

		dotRadius = (size * 5) / 100.0f;
		spread = (size * 30) / 100.0f;
		path.reset();
		path.moveTo(dotRadius + hw, hh);
		path.lineTo(spread + hw, hh);
		CurveHelper.lineToBelow(dotRadius, 1.5f, hh, path, (spread * 1.2f) + hw);
		CurveHelper.lineToBelow(dotRadius, 1.5f, hh, path, (spread * 1.5f) + hw);
		canvas.drawPath(path, stroke);
		canvas.drawCircle(dotRadius + hw, hh, dotSize, fill);
		canvas.drawCircle((spread * 1.5f) + hw, (dotRadius * 1.5f) + hh, dotSize, fill);

		dotRadius = (size * 5) / 100.0f;
		spread = (size * 30) / 100.0f;
		path.reset();
		path.moveTo(dotRadius + hw, hh);
		path.lineTo(spread + hw, hh);
		CurveHelper.lineToBelow(dotRadius, 1.5f, hh, path, (spread * 1.2f) + hw);
		CurveHelper.lineToBelow(dotRadius, 1.5f, hh, path, (spread * 1.5f) + hw);
		canvas.drawPath(path, stroke);
		canvas.drawCircle(dotRadius + hw, hh, dotSize, fill);
		canvas.drawCircle((spread * 1.5f) + hw, (dotRadius * 1.5f) + hh, dotSize, fill);

		// In this block dotRadius is 6% and acts as the horizontal step, while spread is the
		// vertical scale for the points above the center.
		dotRadius = (size * 6) / 100.0f;
		spread = (size * 28) / 100.0f;
		path.reset();
		PathRenderer.moveAbove(spread, 4.0f, hh, path, dotRadius + hw);
		PathRenderer.lineAbove(spread, 2.0f, hh, path, (dotRadius * 4.0f) + hw);
		PathRenderer.lineAbove(spread, 2.0f, hh, path, (dotRadius * 7.0f) + hw);
		canvas.drawPath(path, stroke);
		canvas.drawCircle(dotRadius + hw, hh - (spread / 4.0f), dotSize, fill);
		canvas.drawCircle((dotRadius * 7.0f) + hw, hh - (spread / 2.0f), dotSize, fill);

		dotRadius = (size * 5) / 100.0f;
		spread = (size * 30) / 100.0f;
		path.reset();
		PathRenderer.moveAbove(spread, 3.0f, hh, path, dotRadius + hw);
		path.lineTo((dotRadius * 4.0f) + hw, hh - spread);
		path.lineTo((dotRadius * 7.0f) + hw, hh - spread);
		PathRenderer.lineAbove(spread, 1.5f, hh, path, (dotRadius * 9.0f) + hw);
		canvas.drawPath(path, stroke);
		canvas.drawCircle(dotRadius + hw, hh - (spread / 3.0f), dotSize, fill);
		canvas.drawCircle((dotRadius * 9.0f) + hw, hh - (spread / 1.5f), dotSize, fill);

		// This block keeps dotRadius at the 5% set for the block before it; only spread changes,
		// and likewise in the next two blocks.
		spread = (size * 28) / 100.0f;
		path.reset();
		path.moveTo(hw, hh - dotRadius);
		path.lineTo(hw, hh - spread);
		CurveHelper.lineToAbove(spread, 1.3f, hh, path, (dotRadius * 2.0f) + hw);
		CurveHelper.lineToAbove(spread, 1.8f, hh, path, (dotRadius * 2.0f) + hw);
		canvas.drawPath(path, stroke);
		canvas.drawCircle(hw, hh - dotRadius, dotSize, fill);
		canvas.drawCircle((dotRadius * 2.0f) + hw, hh - (spread * 1.8f), dotSize, fill);

		spread = (size * 32) / 100.0f;
		path.reset();
		path.moveTo(hw - (dotRadius / 1.2f), hh - dotRadius);
		path.lineTo(hw - (dotRadius * 2.0f), hh - spread);
		CurveHelper.lineToAbove(spread, 1.5f, hh, path, (dotRadius / 3.0f) + hw);
		CurveHelper.lineToAbove(spread, 1.8f, hh, path, (dotRadius / 3.0f) + hw);
		canvas.drawPath(path, stroke);
		canvas.drawCircle(hw - (dotRadius / 1.2f), hh - dotRadius, dotSize, fill);
		canvas.drawCircle((dotRadius / 3.0f) + hw, hh - (spread * 1.8f), dotSize, fill);

		spread = (size * 25) / 100.0f;
		path.reset();
		path.moveTo(hw - (dotRadius * 1.8f), hh - dotRadius);
		path.lineTo(hw - (dotRadius * 4.0f), hh - spread);
		CurveHelper.lineToAbove(spread, 2.5f, hh, path, hw - dotRadius);
		canvas.drawPath(path, stroke);
		canvas.drawCircle(hw - (1.8f * dotRadius), hh - dotRadius, dotSize, fill);
		canvas.drawCircle(hw - dotRadius, hh - (spread * 2.5f), dotSize, fill);

		// From here dotRadius is 8% and sets the vertical offsets while spread sets the horizontal
		// ones, the opposite of the blocks above.
		dotRadius = (size * 8) / 100.0f;
		spread = (size * 24) / 100.0f;
		path.reset();
		path.moveTo(hw - (dotRadius * 1.9f), hh - dotRadius);
		CurveHelper.lineToAbove(dotRadius, 4.0f, hh, path, hw - (spread * 1.2f));
		CurveHelper.lineToAbove(dotRadius, 3.0f, hh, path, hw - (spread * 1.9f));
		canvas.drawPath(path, stroke);
		canvas.drawCircle(hw - (dotRadius * 1.9f), hh - dotRadius, dotSize, fill);
		canvas.drawCircle(hw - (spread * 1.9f), hh - (dotRadius * 3.0f), dotSize, fill);

		spread = (size * 14) / 100.0f;
		path.reset();
		PathRenderer.moveAbove(dotRadius, 2.0f, hh, path, hw - (dotRadius * 2.5f));
		path.lineTo(hw - (spread * 2.0f), hh - dotRadius);
		path.lineTo(hw - (spread * 3.0f), hh - dotRadius);
		canvas.drawPath(path, stroke);
		canvas.drawCircle(hw - (2.5f * dotRadius), hh - (dotRadius / 2.0f), dotSize, fill);
		canvas.drawCircle(hw - (spread * 3.0f), hh - dotRadius, dotSize, fill);

		// This block and the two after it go back to dotRadius at 5% for lines left of and below
		// the center.
		dotRadius = (size * 5) / 100.0f;
		spread = (size * 20) / 100.0f;
		path.reset();
		path.moveTo(hw - (this.dotRadius * 1.9f), hh);
		path.lineTo(hw - (spread * 2.0f), hh);
		canvas.drawPath(path, stroke);
		canvas.drawCircle(hw - (this.dotRadius * 1.9f), hh, dotSize, fill);
		canvas.drawCircle(hw - (spread * 2.0f), hh, dotSize, fill);

		path.reset();
		path.moveTo(hw - (dotRadius * 1.2f), dotRadius + hh);
		path.lineTo(hw - (5.0f * dotRadius), dotRadius + hh);
		CurveHelper.lineToBelow(dotRadius, 2.0f, hh, path, hw - (dotRadius * 6.0f));
		CurveHelper.lineToBelow(dotRadius, 3.0f, hh, path, hw - (dotRadius * 6.0f));
		CurveHelper.lineToBelow(dotRadius, 4.0f, hh, path, hw - (7.0f * dotRadius));
		CurveHelper.lineToBelow(dotRadius, 4.0f, hh, path, hw - (dotRadius * 9.0f));
		canvas.drawPath(path, stroke);
		canvas.drawCircle(hw - (1.2f * dotRadius), dotRadius + hh, dotSize, fill);
		canvas.drawCircle(hw - (9.0f * dotRadius), (dotRadius * 4.0f) + hh, dotSize, fill);

		path.reset();
		// doubleRadius is both the x and y offset of the start point, so at size 700 the line
		// begins at (hw-70, hh+70).
		float doubleRadius = dotRadius * 2.0f;
		path.moveTo(hw - doubleRadius, doubleRadius + hh);
		CurveHelper.lineToBelow(dotRadius, 3.5f, hh, path, hw - (dotRadius * 2.9f));
		CurveHelper.lineToBelow(dotRadius, 6.0f, hh, path, hw - (dotRadius * 2.9f));
		CurveHelper.lineToBelow(dotRadius, 7.5f, hh, path, hw - (dotRadius * 4.0f));
		CurveHelper.lineToBelow(dotRadius, 9.5f, hh, path, hw - (dotRadius * 4.0f));
		CurveHelper.lineToBelow(dotRadius, 11.0f, hh, path, hw - (dotRadius * 2.9f));
		canvas.drawPath(path, stroke);
		doubleRadius = dotRadius * 2.0f;
		canvas.drawCircle(hw - doubleRadius, doubleRadius + hh, dotSize, fill);
		canvas.drawCircle(hw - (2.9f * dotRadius), (dotRadius * 11.0f) + hh, dotSize, fill);

		// Two nearly parallel lines using spread of 15% and 16.5% of size, with the same
		// multipliers. Neither gets end dots.
		spread = (size * 15) / 100.0f;
		path.reset();
		PathOps.moveToAbove(spread, 3.7f, hh, path, hw - (dotRadius * 1.5f));
		CurveHelper.lineToAbove(spread, 3.7f, hh, path, (dotRadius * 1.5f) + hw);
		CurveHelper.lineToAbove(spread, 3.9f, hh, path, (dotRadius * 1.5f) + hw);
		CurveHelper.lineToAbove(spread, 3.8f, hh, path, (dotRadius * 4.0f) + hw);
		canvas.drawPath(path, stroke);
		spread = (16.5f * size) / 100.0f;
		path.reset();
		PathOps.moveToAbove(spread, 3.7f, hh, path, hw - (dotRadius * 1.3f));
		CurveHelper.lineToAbove(spread, 3.7f, hh, path, (dotRadius * 1.3f) + hw);
		CurveHelper.lineToAbove(spread, 3.9f, hh, path, (dotRadius * 1.3f) + hw);
		CurveHelper.lineToAbove(spread, 3.8f, hh, path, (dotRadius * 3.0f) + hw);
		canvas.drawPath(path, stroke);

		// -- short bent lines placed by angle around the center
		spread = (size * 15) / 100.0f;
		pointX = (float)PathHelper.polarX(5.1487212933832724, spread * 4.0f, (double)hw);
		pointY = (float)CurveHelper.pointY(5.1487212933832724, spread * 4.0f, (double)hh);
		path.reset();
		// Each of these lines has four points. The second and third share the first argument and
		// differ only in the length multiplier, which makes the step in the line. At size 700,
		// spread is 105, so the lengths are 420 and 399.
		path.moveTo(pointX, pointY);
		pointX = (float)PathHelper.polarX(5.323254218582705, spread * 4.0f, (double)hw);
		pointY = (float)CurveHelper.pointY(5.323254218582705, spread * 4.0f, (double)hh);
		path.lineTo(pointX, pointY);
		pointX = (float)PathHelper.polarX(5.323254218582705, spread * 3.8f, (double)hw);
		pointY = (float)CurveHelper.pointY(5.323254218582705, spread * 3.8f, (double)hh);
		path.lineTo(pointX, pointY);
		pointX = (float)PathHelper.polarX(5.497787143782138, spread * 3.8f, (double)hw);
		pointY = (float)CurveHelper.pointY(5.497787143782138, spread * 3.8f, (double)hh);
		path.lineTo(pointX, pointY);
		canvas.drawPath(path, stroke);
		pointX = (float)PathHelper.polarX(0.6981317007977318, spread * 4.0f, (double)hw);
		pointY = (float)CurveHelper.pointY(0.6981317007977318, spread * 4.0f, (double)hh);
		path.reset();
		path.moveTo(pointX, pointY);
		pointX = (float)PathHelper.polarX(0.8726646259971648, spread * 4.0f, (double)hw);
		pointY = (float)CurveHelper.pointY(0.8726646259971648, spread * 4.0f, (double)hh);
		path.lineTo(pointX, pointY);
		pointX = (float)PathHelper.polarX(0.8726646259971648, spread * 3.8f, (double)hw);
		pointY = (float)CurveHelper.pointY(0.8726646259971648, spread * 3.8f, (double)hh);
		path.lineTo(pointX, pointY);
		pointX = (float)PathHelper.polarX(1.0471975511965976, spread * 3.8f, (double)hw);
		pointY = (float)CurveHelper.pointY(1.0471975511965976, spread * 3.8f, (double)hh);
		path.lineTo(pointX, pointY);
		canvas.drawPath(path, stroke);
		// This third line steps outward, from 3.7 to 3.9 times spread, while the first two step
		// inward, from 4.0 to 3.8.
		pointX = (float)PathHelper.polarX(1.9198621771937625, spread * 3.7f, (double)hw);
		pointY = (float)CurveHelper.pointY(1.9198621771937625, spread * 3.7f, (double)hh);
		path.reset();
		path.moveTo(pointX, pointY);
		pointX = (float)PathHelper.polarX(2.0943951023931953, spread * 3.7f, (double)hw);
		pointY = (float)CurveHelper.pointY(2.0943951023931953, spread * 3.7f, (double)hh);
		path.lineTo(pointX, pointY);
		pointX = (float)PathHelper.polarX(2.0943951023931953, spread * 3.9f, (double)hw);
		pointY = (float)CurveHelper.pointY(2.0943951023931953, spread * 3.9f, (double)hh);
		path.lineTo(pointX, pointY);
		pointX = (float)PathHelper.polarX(2.2689280275926285, spread * 3.9f, (double)hw);
		pointY = (float)CurveHelper.pointY(2.2689280275926285, spread * 3.9f, (double)hh);
		path.lineTo(pointX, pointY);
		canvas.drawPath(path, stroke);
	}
}
