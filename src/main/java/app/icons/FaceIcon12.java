/*
 * Draws a round face icon: a ring around the edge, two rectangular eyes and a filled mouth shape,
 * each built in the shared path and drawn with the shared paint. drawLayerOne, drawForeground and
 * drawOutline each first set the shared fields originX, centerY and halfWidth from innerBounds and
 * innerWidth, then call the part helpers, which read those fields. This means those fields must be
 * set before any helper runs. drawLayerOne adds a gradient shader and a filled face disc.
 * drawOutline draws smaller, stroked shapes and resets the paint at the end.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class FaceIcon12 extends IconDrawView{

	//========================================================================

	public FaceIcon12(Context context, IconConfig config){
		super(context, config);
		boundsCopy = new RectF();
	}

	@Override
	public final void onDraw(Canvas canvas){
		// The superclass draw runs before drawIcon, so the icon is painted over anything the base
		// class draws.
		super.onDraw(canvas);
		drawIcon(canvas);
	}
	//========================================================================

	//UNIQUE:
	//======
	public final void drawEyes(Canvas canvas){

		// Both eyes share one size. With halfWidth 100, spareP is 10.5, so each rectangle is 18.9
		// wide (2·0.9·10.5) and 14.7 tall (2·0.7·10.5). Both are centred 44.5 above centerY, the
		// left one 17.5 left of originX.
		spareH0 = originX - (halfWidth*0.175f);
		spareI0 = centerY - (halfWidth*0.445f);
		spareP = halfWidth * 0.105f;

		canvas.drawRect(spareH0 - spareP*0.9f, spareI0 - spareP*0.7f, spareH0 + spareP*0.9f, spareI0 + spareP*0.7f, paint);

		// The right eye is offset 12.5% of halfWidth right of originX, against 17.5% left for the
		// left eye, so the pair sits slightly left of centre.
		spareH0 = originX + (halfWidth*0.125f);
		spareI0 = centerY - (halfWidth*0.445f);
		spareP = halfWidth * 0.105f;

		canvas.drawRect(spareH0 - spareP*0.9f, spareI0 - spareP*0.7f, spareH0 + spareP*0.9f, spareI0 + spareP*0.7f, paint);
	}
	public final void drawMouth(Canvas canvas){


		// Every point in the mouth is originX/centerY plus a multiple of halfWidth, so the mouth
		// scales with whatever halfWidth the caller set. Reset clears the contours but keeps the
		// fill type, so after drawOuterRing the mouth also fills even-odd.
		path.reset();
		PathOps.moveAnchor(halfWidth, 0.3f, centerY, path, originX - halfWidth*0.35f);
		CurveHelper.curveSegment(halfWidth, 0.3f, centerY, path, originX + halfWidth*0.325f);
		CurveHelper.curveSegment(halfWidth, 0.4f, centerY, path, originX + halfWidth*0.325f);
		CurveHelper.curveSegment(halfWidth, 0.4f, centerY, path, originX + halfWidth*0.51f);
		CurveHelper.curveSegment(halfWidth, 0.3f, centerY, path, originX + halfWidth*0.51f);

		path.quadTo(originX + halfWidth*0.515f, centerY - halfWidth*0.13f, originX + halfWidth*0.325f, centerY - halfWidth*0.115f);
		CurveHelper.curveSegment(halfWidth, 0.115f, centerY, path, originX + halfWidth*0.225f);
		CurveHelper.curveSegmentAlt(halfWidth, 0.455f, centerY, path, originX + halfWidth*0.225f);
		path.quadTo(originX + halfWidth*0.225f, centerY + halfWidth*0.485f, originX + halfWidth*0.205f, centerY + halfWidth*0.495f);
		CurveHelper.curveSegmentAlt(halfWidth, 0.535f, centerY, path, originX + halfWidth*0.075f);
		path.quadTo(originX + halfWidth*0.0205f, centerY + halfWidth*0.55f, originX + halfWidth*0.03f, centerY + halfWidth*0.495f);
		CurveHelper.curveSegment(halfWidth, 0.115f, centerY, path, originX + halfWidth*0.03f);
		CurveHelper.curveSegment(halfWidth, 0.115f, centerY, path, originX - halfWidth*0.08f);
		CurveHelper.curveSegmentAlt(halfWidth, 0.45f, centerY, path, originX - halfWidth*0.08f);
		path.quadTo(originX - halfWidth*0.08f, centerY + halfWidth*0.485f, originX - halfWidth*0.12f, centerY + halfWidth*0.5f);
		CurveHelper.curveSegmentAlt(halfWidth, 0.54f, centerY, path, originX - halfWidth*0.235f);
		path.quadTo(originX - halfWidth*0.28f, centerY + halfWidth*0.54f, originX - halfWidth*0.275f, centerY + halfWidth*0.49f);
		CurveHelper.curveSegment(halfWidth, 0.115f, centerY, path, originX - halfWidth*0.275f);
		CurveHelper.curveSegment(halfWidth, 0.115f, centerY, path, originX - halfWidth*0.36f);
		// These two lines run along centerY, joining the right-hand outline back to the left-hand
		// one before the path closes at its start point.
		path.lineTo(originX - halfWidth*0.36f, centerY);
		path.lineTo(originX - halfWidth*0.56f, centerY);
		CurveHelper.curveSegment(halfWidth, 0.115f, centerY, path, originX - halfWidth*0.56f);
		path.quadTo(originX - halfWidth*0.56f, centerY - halfWidth*0.3f, originX - halfWidth*0.35f, centerY - halfWidth*0.3f);
		path.close();

		canvas.drawPath(path, paint);
	}

	//---------------------------------------------

	//COMMON:
	//======
	public final void drawOuterRing(Canvas canvas){
		// The ring is the band between radius 0.99·halfWidth and 0.825·halfWidth. With halfWidth
		// 100 that is radii 99 and 82.5, a band 16.5 wide.
		spareP = halfWidth * 0.99f;


		path.reset();
		path.addCircle(originX, centerY, spareP, Path.Direction.CW);

		// With even-odd filling, the area inside both circles counts twice and stays unpainted, so
		// only the band between them is filled.
		path.setFillType(Path.FillType.EVEN_ODD);
		spareP = halfWidth * 0.825f;
		path.moveTo(originX + spareP, centerY);
		path.addCircle(originX, centerY, spareP, Path.Direction.CW);

		canvas.drawPath(path, paint);
	}

	//========================================================================

	@Override
	public void setColorForIP13(Canvas canvas){
		// Hands the fixed pair 30 and 0 to the superclass color setter.
		super.setColorIndices(30, 0);
	}

	//LAYER CASES:
	//===========
	@Override
	public final void drawLayerOne(Canvas canvas){

		RectF rect = innerBounds;

		//1) Draw bg

		//set paint for face:
		initGradient(rect.centerX(), rect.top, rect.centerX(), rect.bottom, 0.3f, 0.8f);

		// The ring, eyes and mouth helpers read these fields, so they must be set here before
		// those calls.
		originX = rect.centerX();
		centerY = rect.centerY();
		halfWidth = innerWidth * 0.5f;
		Paint mPaint = paint;

		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setStrokeWidth(innerWidth / 250f);
		DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, mPaint);
		// The gradient shader stays on the paint for the disc, ring, eyes and mouth drawn below.
		mPaint.setShader(gradient);

		//draw circle for face:
		path.reset();
		// The disc radius equals the ring's inner radius, so the face disc exactly fills the
		// ring's hole.
		float k = halfWidth * 0.825f;
		spareP = k;
		path.moveTo(originX + spareP, centerY);
		path.addCircle(originX, centerY, spareP, Path.Direction.CW);
		// Color.parseColor throws IllegalArgumentException if the joined string is not a valid
		// color.
		mPaint.setColor(Color.parseColor(PathHelper.renderHex(canvas, path, mPaint, true, "#") + colorHexAlt));

		//draw outer ring:
		drawOuterRing(canvas);

		//draw eyes:
		drawEyes(canvas);

		//draw mouth:
		drawMouth(canvas);
	}
	@Override
	public final void drawForeground(Canvas canvas){

		Paint mPaint = paint;
		DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, mPaint);
		RectF rect = innerBounds;

		// Sets the same geometry as drawLayerOne, so the foreground parts line up with the layer
		// parts.
		originX = rect.centerX();
		centerY = rect.centerY();
		halfWidth = innerWidth * 0.5f;

		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setStrokeWidth(innerWidth / 250f);

		drawOuterRing(canvas);
		drawEyes(canvas);
		drawMouth(canvas);
	}

	//OUTLINE CASE:
	//============
	@Override
	public final void drawOutline(Canvas canvas){

		RectF rect = innerBounds;
		// The shapes are drawn with halfWidth at 0.485 of innerWidth instead of 0.5, so the
		// outline parts come out slightly smaller.
		inflateBounds(rect.width() * 0.02f);

		originX = rect.centerX();
		centerY = rect.centerY();
		halfWidth = innerWidth * 0.485f;
		Paint mPaint = paint;
		DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, mPaint);
		mPaint.setStyle(Paint.Style.FILL);

		drawEyes(canvas);

		mPaint.setStyle(Paint.Style.STROKE);
		// With halfWidth at 0.485·innerWidth, this radius is about 0.44·innerWidth, which is 44
		// for an innerWidth of 100.
		spareP = halfWidth * 0.9075f;
		path.reset();
		path.addCircle(originX, centerY, spareP, Path.Direction.CW);
		PathRenderer.applyHexColor(CurveHelper.drawPathHelper(canvas, path, mPaint, "#"), colorHexExtra, mPaint, path);

		PathOps.moveAnchor(halfWidth, 0.01f, centerY, path, originX - halfWidth*0.465f);
		CurveHelper.curveSegment(halfWidth, 0.03f, centerY, path, originX - halfWidth*0.465f);
		path.quadTo(originX - halfWidth*0.48f, centerY - halfWidth*0.245f, originX - halfWidth*0.2f, centerY - halfWidth*0.215f);
		CurveHelper.curveSegment(halfWidth, 0.215f, centerY, path, originX + halfWidth*0.2f);
		path.quadTo(originX + halfWidth*0.455f, centerY - halfWidth*0.19f, originX + halfWidth*0.425f, centerY - halfWidth*0.395f);
		CurveHelper.curveSegment(halfWidth, 0.4f, centerY, path, originX + halfWidth*0.425f);
		canvas.drawPath(path, mPaint);

		// Round caps make the two line ends rounded instead of cut square.
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		canvas.drawLine(originX - halfWidth*0.185f, centerY - halfWidth*0.215f, originX - halfWidth*0.185f, centerY + halfWidth*0.475f, mPaint);
		canvas.drawLine(originX + halfWidth*0.135f, centerY - halfWidth*0.215f, originX + halfWidth*0.135f, centerY + halfWidth*0.475f, mPaint);

		// Clears the STROKE style and round cap so they do not carry over into the next use of the
		// shared paint.
		mPaint.reset();
	}
}
