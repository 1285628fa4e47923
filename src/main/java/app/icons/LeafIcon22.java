/*
 * Draws a leaf icon from three filled parts: a leaf body, a curled stem and a vein shape. Each
 * part is a path whose points are rect.left or rect.top plus a fraction of innerWidth, so x and y
 * both scale by width. drawLayerOne paints the body in one color and puts a different gradient
 * shader on the stem and on the vein. drawForeground draws all three in one color. drawOutline
 * draws the stem and body in one color and the vein in a second color.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import config.IconConfig;

public final class LeafIcon22 extends IconDrawView{

	//STEM DRAW CASE:
	//==============
	public final void drawStem(Canvas canvas){

		RectF rect = innerBounds;

		// drawStem overwrites the shared fields originX, centerY and halfWidth with the stem
		// circle's values. With innerWidth 100, the circle is centred 9.8 right of and 32 below
		// the bounds' top-left corner, with radius 8.7.
		originX = rect.left + innerWidth*0.098f;
		centerY = rect.top + innerWidth*0.32f;
		halfWidth = innerWidth * 0.087f;

		boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);

		path.reset();
		// arcTo starts a new contour at 165° and sweeps 180° clockwise to 345° around boundsCopy.
		// The curves that follow then run from the arc's end.
		path.arcTo(boundsCopy, 165f, 180f, true);
		path.cubicTo(rect.left + innerWidth*0.21f, rect.top + innerWidth*0.5f, rect.left + innerWidth*0.31f, rect.top + innerWidth*0.86f, rect.left + innerWidth*0.39f, rect.top + innerWidth*0.57f);
		path.quadTo(rect.left + innerWidth*0.43f, rect.top + innerWidth*0.74f, rect.left + innerWidth*0.48f, rect.top + innerWidth*0.81f);
		path.cubicTo(rect.left + innerWidth*0.31f, rect.top + innerWidth*0.96f, rect.left + innerWidth*0.08f, rect.top + innerWidth*0.91f, rect.left + innerWidth*0.013f, rect.top + innerWidth*0.34f);
		path.close();

		canvas.drawPath(path, paint);
	}
	//VEIN DRAW CASE:
	//==============
	public final void drawVein(Canvas canvas){

		RectF rect = innerBounds;

		path.reset();
		// The vein path starts and ends at (0.52, 0.185) of innerWidth. Its final quadTo returns
		// there, so the shape is closed even without close().
		PathOps.moveAnchorAlt(innerWidth, 0.185f, rect.top, path, rect.left + innerWidth*0.52f);
		path.cubicTo(rect.left + innerWidth*0.65f, rect.top + innerWidth*0.05f, rect.left + innerWidth*0.83f, rect.top + innerWidth*0.1f, rect.left + innerWidth*0.905f, rect.top + innerWidth*0.32f);
		path.cubicTo(rect.left + innerWidth*0.92f, rect.top + innerWidth*0.38f, rect.left + innerWidth*0.84f, rect.top + innerWidth*0.505f, rect.left + innerWidth*0.745f, rect.top + innerWidth*0.4f);
		path.cubicTo(rect.left + innerWidth*0.69f, rect.top + innerWidth*0.275f, rect.left + innerWidth*0.65f, rect.top + innerWidth*0.275f, rect.left + innerWidth*0.61f, rect.top + innerWidth*0.435f);
		path.quadTo(rect.left + innerWidth*0.57f, rect.top + innerWidth*0.27f, rect.left + innerWidth*0.52f, rect.top + innerWidth*0.185f);

		canvas.drawPath(path, paint);
	}
	//LEAF DRAW CASE:
	//==========
	public final void drawLeafBody(Canvas canvas){

		RectF rect = innerBounds;

		//draw shape:
		path.reset();
		// The body outline starts at (0.15, 0.205) of innerWidth and ends there after seven cubic
		// curves. One control point at 1.05·innerWidth lies past the right edge of the bounds.
		PathOps.moveAnchorAlt(innerWidth, 0.205f, rect.top, path, rect.left + innerWidth*0.15f);
		path.cubicTo(rect.left + innerWidth*0.28f, rect.top + innerWidth*0.04f, rect.left + innerWidth*0.515f, rect.top +innerWidth*0.06f, rect.left + innerWidth*0.585f, rect.top + innerWidth*0.47f);
		path.cubicTo(rect.left + innerWidth*0.635f, rect.top + innerWidth*0.75f, rect.left + innerWidth*0.72f, rect.top +innerWidth*0.75f, rect.left + innerWidth*0.78f, rect.top + innerWidth*0.47f);
		path.cubicTo(rect.left + innerWidth*0.94f, rect.top + innerWidth*0.5f, rect.left + innerWidth*0.98f, rect.top +innerWidth*0.31f, rect.left + innerWidth*0.9f, rect.top + innerWidth*0.23f);
		path.cubicTo(rect.left + innerWidth*1.05f, rect.top + innerWidth*0.22f, rect.left + innerWidth*0.97f, rect.top +innerWidth*0.5f, rect.left + innerWidth*0.92f, rect.top + innerWidth*0.65f);
		path.cubicTo(rect.left + innerWidth*0.825f, rect.top + innerWidth*0.96f, rect.left + innerWidth*0.51f, rect.top +innerWidth*0.96f, rect.left + innerWidth*0.443f, rect.top + innerWidth*0.65f);
		path.cubicTo(rect.left + innerWidth*0.35f, rect.top + innerWidth*0.24f, rect.left + innerWidth*0.32f, rect.top +innerWidth*0.24f, rect.left + innerWidth*0.242f, rect.top + innerWidth*0.44f);
		path.cubicTo(rect.left + innerWidth*0.22f, rect.top + innerWidth*0.4f, rect.left + innerWidth*0.24f, rect.top +innerWidth*0.25f, rect.left + innerWidth*0.15f, rect.top + innerWidth*0.205f);
		path.close();

		canvas.drawPath(path, paint);
	}

	//========================================================================

	//CONSTRUCTOR:
	//===========
	public LeafIcon22(Context context, IconConfig config){
		super(context, config);
	}

	//LAYER CASES:
	//===========
	@Override
	public final void drawLayerOne(Canvas canvas){

		RectF rect = innerBounds;

		//1) Draw bg

		originX = rect.centerX();
		centerY = rect.centerY();
		halfWidth = innerWidth * 0.5f;
		// Both gradients run horizontally. With innerWidth 100, the first spans from 50 to 20 left
		// of centre and the second from the centre to 35 right of it.
		initGradient(originX - halfWidth, centerY, originX - halfWidth*0.4f, centerY, 0f, 1f);
		initAltGradient(originX, centerY, originX + halfWidth*0.7f, centerY, 0f, 1f);
		Paint mPaint = paint;
		// No shader is set on the paint here, so the body is filled with the plain color.
		mPaint.setColor(Color.parseColor("#" + colorHexAlt));

		//bg:
		drawLeafBody(canvas);

		//2) Draw stem:
		mPaint.setShader(gradient);
		// The stem uses the first gradient. Because drawStem overwrites originX, centerY and
		// halfWidth, the gradients are built before it runs.
		drawStem(canvas);

		//3) Draw vein:
		mPaint.setShader(gradientAlt);
		drawVein(canvas);

		// Reset clears the gradient shaders and anti-aliasing from the shared paint, so
		// anti-aliasing is turned back on right after.
		mPaint.reset();
		mPaint.setAntiAlias(true);
	}
	@Override
	public final void drawForeground(Canvas canvas){

		Paint mPaint = paint;
		mPaint.setStyle(Paint.Style.FILL);

		//bg:
		mPaint.setColor(Color.parseColor("#" + colorHexAlt));
		// The body is drawn first, so the stem and vein are painted over it.
		drawLeafBody(canvas);

		//2) Draw stem:
		drawStem(canvas);

		//3) Draw vein:
		drawVein(canvas);
	}

	//OUTLINE CASE:
	//============
	@Override
	public final void drawOutline(Canvas canvas){

		Paint mPaint = paint;
		mPaint.setStyle(Paint.Style.FILL);
		// The stem is drawn before the body here, so the body covers any part of the stem that
		// overlaps it.
		mPaint.setColor(Color.parseColor("#" + colorHexAlt));

		//stem:
		drawStem(canvas);
		//bg:
		drawLeafBody(canvas);

		//vein:
		mPaint.setColor(Color.parseColor("#" + colorHexExtra));
		// Only the vein gets the second color. Color.parseColor throws if colorHexExtra does not
		// form a valid color.
		drawVein(canvas);
	}

	@Override
	public final void onDraw(Canvas canvas){
		super.onDraw(canvas);
		drawIcon(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas){
		// Hands the fixed pair 43 and 0 to the superclass color setter.
		super.setColorIndices(43,0);
	}
}
