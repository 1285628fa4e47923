/*
 * Draws an icon from closed Android paths scaled to innerBounds, where every coordinate is the
 * centre plus a fraction of the half width s, mirrored about the vertical centre line. The
 * builders reset the single inherited path and record the centre and half width in the m_ fields,
 * which buildSpecialsPath and drawAccent read back, so a builder must run first in each pass.
 * drawLayerOne paints the base in a flat colour and then the accent contours alone with a
 * gradient. drawForeground cuts the accents out of the base with even-odd filling, and drawOutline
 * traces a wider outer contour plus an inner one.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.ColorBuilder;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/** Icon built from filled paths: a rounded base shape with accent contours drawn over or cut out of it. */
public final class FaceIconView extends IconDrawView {
	/**
	 * Centre and half width from the last buildOutlinePath or buildLeftPath call; they stay zero
	 * until one of those runs.
	 */
	public float m_centerX, m_centerY, m_halfWidth;

	@Override public void setColorForIP13(Canvas canvas) {
		setColorIndices(8, 270);
	}

	/** Builds the outline contour into path and stores the centre and half width in the owner's fields. */
	private void buildOutlinePath() {
		float cx = m_centerX = innerBounds.centerX();
		float cy = m_centerY = innerBounds.centerY();
		// With innerWidth 100, s is 50, so the bottom edge below runs from cx-35.25 to cx+35.25 at
		// cy+50.
		float s = m_halfWidth = innerWidth * 0.5f;

		// outer contour, left open; renderPath finishes it
		path.reset();
		PathOps.movePointA(s, 0.895f, cy, path, cx - s*0.860f);
		path.quadTo(cx - s*0.850f, cy + s*0.985f,  cx - s*0.705f, cy + s);
		path.lineTo(cx + s*0.705f, cy + s);
		path.quadTo(cx + s*0.840f, cy + s*0.980f,  cx + s*0.860f, cy + s*0.895f);
		CurveHelper.lineAnchorA(s, 0.080f, cy, path, cx + s*0.860f);
		path.quadTo(cx + s*0.835f, cy - s*0.200f,  cx + s*0.725f, cy - s*0.205f);
		// The step in from 0.725s to 0.460s at the 0.205 level leaves the two corner points that
		// drawOutline later joins with its segment.
		CurveHelper.lineAnchorA(s, 0.205f, cy, path, cx + s*0.460f);
		CurveHelper.lineAnchorA(s, 0.550f, cy, path, cx + s*0.460f);
		path.quadTo(cx + s*0.430f, cy - s*0.900f,  cx + s*0.100f, cy - s*0.988f);
		path.quadTo(cx,            cy - s*1.010f,  cx - s*0.100f, cy - s*0.988f);
		path.quadTo(cx - s*0.430f, cy - s*0.900f,  cx - s*0.460f, cy - s*0.550f);
		CurveHelper.lineAnchorA(s, 0.205f, cy, path, cx - s*0.460f);
		CurveHelper.lineAnchorA(s, 0.205f, cy, path, cx - s*0.725f);
		path.quadTo(cx - s*0.862f, cy - s*0.185f,  cx - s*0.862f, cy - s*0.050f);
	}

	/** Builds the inner contour with its round end into path. */
	private void buildSpecialsPath() {
		// Reads the fields written by buildOutlinePath, so it must follow that call in the same
		// pass.
		float cx = m_centerX;
		float cy = m_centerY;
		float s = m_halfWidth;
		path.reset();

		PathOps.movePointA(s, 0.69f, cy, path, cx - s*0.160f);
		CurveHelper.lineAnchorP(s, 0.69f, cy, path, cx + s*0.157f);
		CurveHelper.lineAnchorP(s, 0.365f, cy, path, cx + s*0.060f);
		spareI = cx; spareN = PathHelper.angleY(innerBounds, 11, 100, cy); spareP = s*0.16f;
		// arcTo sweeps 314 degrees counter-clockwise from 67 degrees around (cx, spareN), with
		// radius 0.16s (8 when s is 50). Because forceMoveTo is false, a straight line joins the
		// current point to the arc start, and close() joins the arc end back to the first point.
		path.arcTo(spareI-spareP, spareN-spareP, spareI+spareP, spareN+spareP, 67.0f, -314.0f, false); path.close();
	}

	@Override public final void drawLayerOne(Canvas canvas) {
		float cx = innerBounds.centerX();
		float cy = innerBounds.centerY();
		// Both gradient points lie on the centre row, 0.4 innerWidth apart, so they are 40 apart
		// when innerWidth is 100.
		initGradient(cx - innerWidth*0.2f, cy, cx + innerWidth*0.2f, cy, 0.0f, 1.0f);
		paint.setColor(Color.parseColor("#" + colorHexAlt));
		// After the flat base is drawn, resetting path leaves only the accent contours for
		// drawAccent, which uses the fields buildLeftPath just set.
		buildLeftPath(); canvas.drawPath(path, paint); path.reset();
		// The shader is attached only after the base draw, so the gradient fills the accents
		// alone.
		paint.setShader(gradient); drawAccent(canvas);
		// reset paint to post-layer state
		paint.reset(); paint.setAntiAlias(true);
	}

	@Override public final void drawOutline(Canvas canvas) {
		float cx = innerBounds.centerX();
		float cy = innerBounds.centerY();
		float s = innerWidth * 0.5f;
		ColorBuilder.applyHexColor(new StringBuilder("#"), colorHexAlt, paint);
		buildOutlinePath();
		PathRenderer.renderPath(path, canvas, path, paint);
		// short horizontal segment across the top
		PathOps.movePointB(s, 0.205f, cy, path, cx + s*0.460f);
		CurveHelper.lineAnchorA(s, 0.205f, cy, path, cx - s*0.460f);
		ColorBuilder.applyHexColor(CurveHelper.buildColorSpec(canvas, path, paint, "#"), colorHexExtra, paint);
		// The inner contour is filled rather than stroked.
		paint.setStyle(Paint.Style.FILL);
		spareI = cx; spareN = PathHelper.angleY(innerBounds, 12, 100, cy); spareP = s*0.155f;
		buildSpecialsPath(); canvas.drawPath(path,paint);
	}

	@Override public final void drawForeground(Canvas canvas) {
		m_centerX = innerBounds.centerX();
		m_centerY = innerBounds.centerY();
		m_halfWidth = innerWidth * 0.5f;
		// accent contours are appended to the base shape, so EVEN_ODD cuts them out
		buildLeftPath(); paint.setStyle(Paint.Style.FILL); path.setFillType(Path.FillType.EVEN_ODD); drawAccent(canvas);
	}

	@Override public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawIcon(canvas);
	}

	public FaceIconView(Context context, IconConfig config) {
		super(context, config);
	}

	/** Builds the closed base shape into path and stores the centre and half width in the owner's fields
	 *  used by drawAccent. */
	public final void buildLeftPath() {
		float cx = m_centerX = innerBounds.centerX();
		float cy = m_centerY = innerBounds.centerY();
		float s = m_halfWidth = innerWidth * 0.5f;

		path.reset();
		// The base sits inside the outline: its sides are at 0.825s against the outline's 0.86s.
		PathOps.movePointB(s, 0.050f, cy, path, cx - s*0.825f);
		CurveHelper.lineAnchorP(s, 0.875f, cy, path, cx - s*0.825f);
		path.quadTo(cx - s*0.815f, cy + s*0.975f,  cx - s*0.705f, cy + s*0.990f);
		CurveHelper.lineAnchorP(s, 0.990f, cy, path, cx + s*0.705f);
		path.quadTo(cx + s*0.815f, cy + s*0.975f,  cx + s*0.825f, cy + s*0.875f);
		CurveHelper.lineAnchorA(s, 0.050f, cy, path, cx + s*0.825f);
		path.quadTo(cx + s*0.815f, cy - s*0.150f,  cx + s*0.725f, cy - s*0.175f);
		CurveHelper.lineAnchorA(s, 0.175f, cy, path, cx + s*0.525f);
		CurveHelper.lineAnchorA(s, 0.550f, cy, path, cx + s*0.525f);
		path.quadTo(cx + s*0.450f, cy - s*0.915f,  cx + s*0.100f, cy - s*0.985f);
		CurveHelper.lineAnchorA(s, 0.985f, cy, path, cx - s*0.100f);
		path.quadTo(cx - s*0.450f, cy - s*0.915f,  cx - s*0.525f, cy - s*0.550f);
		CurveHelper.lineAnchorA(s, 0.175f, cy, path, cx - s*0.525f);
		CurveHelper.lineAnchorA(s, 0.175f, cy, path, cx - s*0.725f);
		path.quadTo(cx - s*0.815f, cy - s*0.150f,  cx - s*0.825f, cy - s*0.050f);
		// close() joins the end point at cx-0.825s back to the start, which has the same x.
		path.close();
	}

	/** Appends the two accent contours to path, using the owner's centre and half width, and draws the path. */
	public final void drawAccent(Canvas canvas) {
		// The fields, not innerBounds, fix the geometry here. Contours are appended without a
		// reset, which lets drawForeground fill them together with the base.
		float cx = m_centerX;
		float cy = m_centerY;
		float s = m_halfWidth;
		// upper contour
		PathOps.movePointB(s, 0.175f, cy, path, cx - s*0.325f);
		CurveHelper.lineAnchorA(s, 0.175f, cy, path, cx + s*0.325f);
		CurveHelper.lineAnchorA(s, 0.505f, cy, path, cx + s*0.325f);
		path.quadTo(cx + s*0.250f, cy - s*0.765f, cx + s*0.050f, cy - s*0.785f);
		CurveHelper.lineAnchorA(s, 0.785f, cy, path, cx - s*0.050f);
		path.quadTo(cx - s*0.250f, cy - s*0.765f, cx - s*0.325f, cy - s*0.505f);
		path.close();
		// lower contour with a round head
		PathOps.movePointA(s, 0.715f, cy, path, cx - s*0.125f);
		CurveHelper.lineAnchorP(s, 0.715f, cy, path, cx + s*0.125f);
		path.quadTo(cx + s*0.175f, cy + s*0.695f, cx + s*0.150f, cy + s*0.650f);
		CurveHelper.lineAnchorP(s, 0.425f, cy, path, cx + s*0.080f);
		path.quadTo(cx + s*0.060f, cy + s*0.405f, cx + s*0.080f, cy + s*0.375f);
		spareN = PathHelper.angleY(innerBounds, 12, 100, cy); spareP = s*0.155f;
		// The head is a circle of radius 0.155s (7.75 when s is 50), swept 280 degrees
		// counter-clockwise from 50 degrees. It is linked to the neighbouring quadTo ends by
		// straight lines.
		path.arcTo(cx - spareP, spareN - spareP, cx + spareP, spareN + spareP, 50.0f, -280.0f, false);
		path.quadTo(cx - s*0.060f, cy + s*0.395f, cx - s*0.080f, cy + s*0.425f);
		CurveHelper.lineAnchorP(s, 0.650f, cy, path, cx - s*0.150f);
		path.quadTo(cx - s*0.175f, cy + s*0.695f, cx - s*0.125f, cy + s*0.715f);
		// The draw covers everything in path, including the base when the caller left it there.
		path.close(); canvas.drawPath(path, paint);
	}
}
