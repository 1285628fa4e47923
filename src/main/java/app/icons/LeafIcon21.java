/*
 * Draws a scalable icon on a Canvas: a rounded-square frame with small inner marks, plus two
 * shapes placed left and right of the inner centre. Every coordinate is a centre point plus
 * innerWidth times a fixed fraction, so the drawing scales with innerWidth; with innerWidth 100
 * and an x centre of 50, the fraction 0.035 gives x 53.5. All drawing goes through the inherited
 * paint, path and boundsY fields, so each method overwrites what the previous one left there.
 * drawOutline anchors on bounds, while the two shape methods anchor on innerBounds. drawLayerOne
 * and drawForeground both draw the two shapes but differ in the paint they set up first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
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

public final class LeafIcon21 extends IconDrawView 
{
	public LeafIcon21(Context context, IconConfig config){super(context, config);}
	
	/**
	 * The icon is drawn only after the base class's onDraw has run, so it lands on top of anything
	 * that call paints.
	 */
	@Override
	public final void onDraw(Canvas canvas){
		super.onDraw(canvas);
		drawIcon(canvas); 
	}

	@Override
	public final void drawOutline(Canvas canvas){
		// originX and centerY are refreshed from bounds on every call, so the outline follows any
		// change to bounds; the shape methods read innerBounds directly instead.
		paint.setStrokeCap(Paint.Cap.ROUND);
		originX = bounds.centerX();
		centerY = bounds.centerY();
		DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

		// The corner curves use control points near ±0.465 of innerWidth and end at ±0.31, which
		// rounds each corner of the frame; the path starts just right of centre at +0.035.
		path.reset();
		PathOps.moveStart(innerWidth, 0.49f, centerY, path, originX + innerWidth * 0.035f);
		CurveHelper.lineStep(innerWidth, 0.49f, centerY, path, originX + innerWidth * 0.310f);
		path.quadTo(originX + innerWidth * 0.465f, ( centerY - innerWidth * 0.465f), originX + innerWidth * 0.49f, centerY - innerWidth * 0.31f);
 	
		CurveHelper.curveStep(innerWidth, 0.310f, centerY, path, originX + innerWidth * 0.49f);
		path.quadTo(originX + innerWidth * 0.463f, (centerY + innerWidth * 0.463f), originX + innerWidth * 0.31f, centerY + innerWidth * 0.487f);

		CurveHelper.curveStep(innerWidth, 0.487f, centerY, path, originX - innerWidth * 0.31f);
		path.quadTo(originX - innerWidth * 0.463f, (centerY + innerWidth * 0.463f), originX - innerWidth * 0.495f, centerY + innerWidth * 0.31f);

		CurveHelper.curveStep(innerWidth, 0.05f, centerY, path, originX - innerWidth * 0.495f);
		canvas.drawPath(path, paint);
		// The style switches to FILL only after the frame is drawn, so the frame uses whatever
		// style the paint had on entry.
		paint.setStyle(Paint.Style.FILL);
        
		path.reset();
		// The small filled shape ends at x -0.198 of innerWidth and y centerY - 0.144 of
		// innerWidth, the same x and fraction given to moveStart.
		PathOps.moveStart(innerWidth, 0.144f, centerY, path, originX - innerWidth * 0.198f);
        	path.quadTo(originX - innerWidth * 0.124f, centerY - innerWidth * 0.145f, originX - innerWidth * 0.125f, centerY - innerWidth * 0.225f);
	        path.quadTo(originX - innerWidth * 0.200f, centerY - innerWidth * 0.210f, originX - innerWidth * 0.198f, centerY - innerWidth * 0.144f);
		canvas.drawPath(path, paint);
        
		// Back to STROKE for the three open marks that follow.
		paint.setStyle(Paint.Style.STROKE);
		path.reset();
		PathOps.moveStart(innerWidth, 0.155f, centerY, path, originX + innerWidth * 0.048f);
        	CurveHelper.curveStep(innerWidth, 0.08f, centerY, path, originX + innerWidth * 0.048f);
        	path.quadTo(originX + innerWidth * 0.052f, centerY + innerWidth * 0.149f, originX + innerWidth * 0.115f, centerY + innerWidth * 0.130f);
		canvas.drawPath(path, paint);
                   
        	path.reset();
		PathOps.moveStart(innerWidth, 0.080f, centerY, path, originX - innerWidth * 0.007f);
        	CurveHelper.lineStep(innerWidth, 0.080f, centerY, path, originX + innerWidth * 0.117f);
		canvas.drawPath(path, paint);
        
		path.reset();
		// This mark and the next both end at fraction 0.125 and x +0.257 of innerWidth, so the two
		// strokes meet at that point.
		PathOps.moveStart(innerWidth, 0.092f, centerY, path, originX + innerWidth * 0.173f);
		CurveHelper.curveStep(innerWidth, 0.125f, centerY, path, originX + innerWidth * 0.257f);
		canvas.drawPath(path, paint);
			
		path.reset();
		PathOps.moveStart(innerWidth, 0.092f, centerY, path, originX + innerWidth * 0.349f);
		CurveHelper.curveStep(innerWidth, 0.125f, centerY, path, originX + innerWidth * 0.257f);
		// Unlike the other marks, this stroke is handed to CurveHelper.applyTint and
		// PathRenderer.fillShape together with colorHexExtra, instead of going straight to
		// canvas.drawPath.
		PathRenderer.fillShape(CurveHelper.applyTint(canvas, path, paint, "#"), colorHexExtra, paint, path);
				
		// This piece starts at -0.035, so it mirrors the +0.035 start of the first frame piece and
		// runs toward the top-left corner.
		PathOps.moveStart(innerWidth, 0.49f, centerY, path, originX - innerWidth * 0.035f);
		CurveHelper.lineStep(innerWidth, 0.49f, centerY, path, originX - innerWidth * 0.310f);
		
		path.quadTo(originX - innerWidth * 0.472f, (centerY - innerWidth * 0.472f), originX - innerWidth * 0.495f, centerY - innerWidth * 0.310f);
 	
		CurveHelper.lineStep(innerWidth, 0.015f, centerY, path, originX - innerWidth * 0.495f);
		PathRenderer.strokeShape(canvas, path, paint, Paint.Style.FILL);
		
		// Eleven quadratic segments wind around a region left of centre and end at x -0.325 of
		// innerWidth, the start x, with fraction 0.090.
		PathOps.moveStart(innerWidth, 0.090f, centerY, path, originX - innerWidth * 0.325f);
		path.quadTo(originX - innerWidth * 0.293f, centerY - innerWidth * 0.120f, originX - innerWidth * 0.260f, centerY - innerWidth * 0.117f);
		path.quadTo(originX - innerWidth * 0.245f, centerY - innerWidth * 0.117f, originX - innerWidth * 0.230f, centerY - innerWidth * 0.110f);
		path.quadTo(originX - innerWidth * 0.200f, centerY - innerWidth * 0.092f, originX - innerWidth * 0.178f, centerY - innerWidth * 0.108f);
		
		path.quadTo(originX - innerWidth * 0.100f, centerY - innerWidth * 0.130f, originX - innerWidth * 0.075f, centerY - innerWidth * 0.080f);
		path.quadTo(originX - innerWidth * 0.150f, centerY - innerWidth * 0.010f, originX - innerWidth * 0.065f, centerY + innerWidth * 0.060f);
		
        	path.quadTo(originX - innerWidth * 0.097f, centerY + innerWidth * 0.160f, originX - innerWidth * 0.150f, centerY + innerWidth * 0.153f);
		path.quadTo(originX - innerWidth * 0.160f, centerY + innerWidth * 0.153f, originX - innerWidth * 0.180f, centerY + innerWidth * 0.144f);
		path.quadTo(originX - innerWidth * 0.185f, centerY + innerWidth * 0.140f, originX - innerWidth * 0.210f, centerY + innerWidth * 0.141f);
		path.quadTo(originX - innerWidth * 0.220f, centerY + innerWidth * 0.141f, originX - innerWidth * 0.240f, centerY + innerWidth * 0.150f);
		path.quadTo(originX - innerWidth * 0.265f, centerY + innerWidth * 0.165f, originX - innerWidth * 0.289f, centerY + innerWidth * 0.140f);
		path.quadTo(originX - innerWidth * 0.395f, centerY + innerWidth * 0.010f, originX - innerWidth * 0.325f, centerY - innerWidth * 0.090f);
				
		canvas.drawPath(path, paint);
	}
	
	/**
	 * Builds two contours. The first is a curved outline closed off by an arc; the second is a
	 * small pointed shape added after drawBaseArc. It draws with the paint exactly as the caller
	 * left it.
	 */
	public final void drawLeftVein(Canvas canvas){
				
		path.reset();
		PathOps.moveStart(innerWidth, 0.085f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.100f);
        	path.quadTo(innerBounds.centerX() - innerWidth * 0.165f, innerBounds.centerY() - innerWidth * 0.165f, innerBounds.centerX() - innerWidth * 0.260f,  innerBounds.centerY() - innerWidth * 0.120f);
	        path.quadTo(innerBounds.centerX() - innerWidth * 0.290f, innerBounds.centerY() - innerWidth * 0.105f, innerBounds.centerX() - innerWidth * 0.320f, innerBounds.centerY() - innerWidth * 0.120f);
	        
		path.quadTo(innerBounds.centerX() - innerWidth * 0.390f, innerBounds.centerY() - innerWidth * 0.160f, innerBounds.centerX() - innerWidth * 0.4615f, innerBounds.centerY() - innerWidth * 0.085f);
			
		path.quadTo(innerBounds.centerX() - innerWidth * 0.510f, innerBounds.centerY() + innerWidth * 0.000f, innerBounds.centerX() - innerWidth * 0.4875f, innerBounds.centerY() + innerWidth * 0.070f);
        		
		path.quadTo(innerBounds.centerX() - innerWidth * 0.450f, innerBounds.centerY() + innerWidth * 0.200f, innerBounds.centerX() - innerWidth * 0.380f, innerBounds.centerY() + innerWidth * 0.2425f);
		path.quadTo(innerBounds.centerX() - innerWidth * 0.360f, innerBounds.centerY() + innerWidth * 0.250f, innerBounds.centerX() - innerWidth * 0.330f, innerBounds.centerY() + innerWidth * 0.2375f);
		path.quadTo(innerBounds.centerX() - innerWidth * 0.275f, innerBounds.centerY() + innerWidth * 0.210f, innerBounds.centerX() - innerWidth * 0.2325f, innerBounds.centerY() + innerWidth * 0.2375f);
		
		path.quadTo(innerBounds.centerX() - innerWidth * 0.2025f, innerBounds.centerY() + innerWidth * 0.250f, innerBounds.centerX() - innerWidth * 0.1725f, innerBounds.centerY() + innerWidth * 0.2375f);
		
		
		path.quadTo(innerBounds.centerX() - innerWidth * 0.110f, innerBounds.centerY() + innerWidth * 0.185f, innerBounds.centerX() - innerWidth * 0.0875f, innerBounds.centerY() + innerWidth * 0.1125f);
			
		// The oval is 0.2025 of innerWidth wide and 0.22 high; with innerWidth 100 that is 20.25
		// by 22 pixels, spanning x from centerX - 15.25 to centerX + 5.
		boundsY.set(innerBounds.centerX() - innerWidth * 0.1525f, innerBounds.centerY() - 
                   	     innerWidth * .1f, innerBounds.centerX() + 
                   	     innerWidth * .05f, innerBounds.centerY() + 
                   	     innerWidth * .12f);
	                   	     
        	 // Android measures arc angles in degrees clockwise from the positive x axis. Starting
        	 // at 110 and sweeping 130 runs from just below-left of the oval's bottom, past its
        	 // left side, up to 240. Because the path already has a current point, arcTo first
        	 // adds a line to the arc's start.
        	 path.arcTo(boundsY, 110.0f, 130.0f);  
        	
        	// The returned float, not innerBounds.centerX(), anchors the x of the next start
        	// point. The points after it still use innerBounds.centerX().
        	float cy = PathHelper.drawBaseArc(canvas, path, paint, innerBounds);
        	PathOps.moveStart(innerWidth, 0.14f, innerBounds.centerY(),path, cy - innerWidth * 0.29f);
	        
	        path.quadTo(innerBounds.centerX() - innerWidth * 0.29f, innerBounds.centerY() - innerWidth * 0.230f, innerBounds.centerX() - innerWidth * 0.19f,  innerBounds.centerY() - innerWidth * 0.255f);
	        path.quadTo(innerBounds.centerX() - innerWidth * 0.19f,  innerBounds.centerY() - innerWidth * 0.155f, innerBounds.centerX() - innerWidth * 0.29f, innerBounds.centerY() - innerWidth * 0.14f);
			
		// close joins the last curve end, at x -0.29 and fraction 0.14 of innerWidth, back to the
		// start of this contour.
		path.close();
		canvas.drawPath(path, paint);       
     }

	public final void drawRightVein(Canvas canvas){
		path.reset();
		PathOps.moveStart(innerWidth, 0.055f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0025f);
        	CurveHelper.lineStep(innerWidth, 0.055f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.050f);
        	CurveHelper.lineStep(innerWidth, 0.110f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.050f);
		CurveHelper.lineStep(innerWidth, 0.110f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.000f + innerWidth * 0.0025f);
		CurveHelper.lineStep(innerWidth, 0.1925f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0025f);
		CurveHelper.lineStep(innerWidth, 0.1925f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.070f);
		CurveHelper.lineStep(innerWidth, 0.110f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.070f);
		CurveHelper.lineStep(innerWidth, 0.110f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.135f);
		CurveHelper.lineStep(innerWidth, 0.055f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.135f);
		CurveHelper.lineStep(innerWidth, 0.055f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.070f);
		CurveHelper.curveStep(innerWidth, 0.140f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.070f);
 			
		// The oval is 0.08 of innerWidth wide and 0.065 high. Sweeping -90 from 180 runs
		// counter-clockwise from its left point to its bottom point, the lower-left quarter.
		boundsY.set(innerBounds.centerX() + innerWidth * 0.070f, innerBounds.centerY() + 
                   	     innerWidth * 0.120f, innerBounds.centerX() + 
                   	     innerWidth * .150f, innerBounds.centerY() + 
                   	     innerWidth * 0.185f);
                   	     
		path.arcTo(boundsY, 180.0f, -90.0f);    	
		
		CurveHelper.curveStep(innerWidth, 0.185f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.135f);
		CurveHelper.curveStep(innerWidth, 0.240f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.135f);
		CurveHelper.curveStep(innerWidth, 0.240f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.090f);
		
		// This wider oval, 0.1375 by 0.14 of innerWidth, gives the lower-left quarter again, from
		// its bottom at 90 degrees to its left at 180.
		boundsY.set(innerBounds.centerX() + innerWidth * 0.0025f, innerBounds.centerY() + 
                   	     innerWidth * .10f, innerBounds.centerX() + 
                   	     innerWidth * .140f, innerBounds.centerY() + 
                   	     innerWidth * .24f);
	        
	        path.arcTo(boundsY, 90.0f, 90.0f);
	        
	        // The first contour is closed, then drawBaseArc draws it and resets the path for the
	        // second contour.
	        path.close();
	        float cy = PathHelper.drawBaseArc(canvas, path, paint, innerBounds);
        	
        	// As in drawLeftVein, the value returned by drawBaseArc sets the x of the second
        	// contour's start.
        	PathOps.moveStart(innerWidth, 0.110f, innerBounds.centerY(),path, cy + innerWidth * .1725f);
        	CurveHelper.lineStep(innerWidth, 0.110f, innerBounds.centerY(),path, innerBounds.centerX() + innerWidth * 0.2475f);
        	CurveHelper.curveStep(innerWidth, 0.170f, innerBounds.centerY(),path, innerBounds.centerX() + innerWidth * 0.335f);
        	CurveHelper.lineStep(innerWidth, 0.110f, innerBounds.centerY(),path, innerBounds.centerX() + innerWidth * 0.4225f);
        	CurveHelper.lineStep(innerWidth, 0.110f, innerBounds.centerY(),path, innerBounds.centerX() + innerWidth * 0.495f);
        	
        	CurveHelper.curveStep(innerWidth, 0.240f, innerBounds.centerY(),path, innerBounds.centerX() + innerWidth * 0.37f);
        	PathHelper.endStep(innerWidth, 0.240f, innerBounds.centerY(),path, innerBounds.centerX() + innerWidth * 0.2975f);
                  
			
		canvas.drawPath(path, paint);       
	}

	// Fills the right shape with the solid color and the left shape with the gradient.
	@Override
	public final void drawLayerOne(Canvas canvas){
		
		// The gradient runs from slightly left of and above the inner centre to right of and below
		// it. With innerWidth 100 and centre (50, 50), it goes from (48, 35) to (60, 70). a and b
		// are passed unchanged to initGradient.
		float sx = innerBounds.centerX() - innerWidth * 0.02f; 
		float sy = innerBounds.centerY() - innerWidth * 0.15f;
 		float ex = innerBounds.centerX() + innerWidth * 0.1f; 
 		float ey = innerBounds.centerY() + innerWidth * 0.2f;
 		
 		float a = 0;
 		float b = 1;
 		
		initGradient(sx, sy, ex, ey, a, b);
		// The right shape is drawn before the shader is set, so only the left shape picks up the
		// gradient.
		DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
		paint.setStyle(Paint.Style.FILL);
		drawRightVein(canvas);
		
		paint.setShader(gradient);
		drawLeftVein(canvas);
		
		// reset clears the shader, style and color set above, so later drawing starts from
		// defaults. Anti-aliasing is turned back on explicitly because reset also clears it.
		paint.reset();
		paint.setAntiAlias(true);
  }
  
  
  	@Override
  	public final void drawForeground(Canvas canvas){
  		// No color, style or shader is set here, so both shapes use whatever the paint holds when
  		// this is called.
  		drawLeftVein(canvas);
  		drawRightVein(canvas);
  	}
	
	@Override
	public void setColorForIP13(Canvas canvas){
		// Passes the fixed index pair 43 and 45 to the inherited setColorIndices; the canvas
		// argument is not used.
		setColorIndices(43, 45);
	}
}
