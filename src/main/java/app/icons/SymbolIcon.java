/*
 * Renders a layered symbol icon onto a Canvas. Each of the three draw variants (drawLayerOne,
 * drawOutline and drawForeground) paints two offset eye shapes, three full-width petal bands, and
 * a main outline with glyphs and dots. Between variants only the paint colour, alpha, style and
 * shader change. The petal and eye helpers reset the shared path and draw it at once, while
 * buildMainPath and getInnerText only append, so callers reset the path first or let their
 * contours share one fill. The shared paint carries style, colour and shader from step to step, so
 * each step sets what it needs before drawing.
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
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Draws one symbol icon from shared path, paint and bounds fields, so each draw step must rebuild
 * or reset the path before use; every coordinate is an offset from the bounds centre times innerWidth.
 */
public final class SymbolIcon extends IconDrawView{
    /**
     * Set to a quarter of innerWidth by buildMainPath and read there as the glyph step size.
     */
    float unit;
    /**
     * Reused oval for getInnerText, buildMainPath and drawEye; each sets it just before its arcTo
     * or addArc, so no value carries between those methods.
     */
    final RectF arcBounds = new RectF();
    /**
     * Used only by buildMainPath for its outline arcs.
     */
    final RectF tempRect = new RectF();

    public SymbolIcon(Context context, IconConfig config) {
        super(context, config);
    }

    // Adds the two small circles below the main shape to the current path.
    private void getInnerText(){
        float cX=innerBounds.centerX();
        float cY=innerBounds.centerY();
        // Each oval is 0.035 wide and 0.0425 tall in innerWidth units, so these are slightly tall
        // ellipses; a 360-degree addArc adds each as a separate contour, not joined to the current
        // point.
        arcBounds.set(cX+innerWidth*0.19f,cY+innerWidth*0.39f,cX+innerWidth*0.225f,cY+innerWidth*0.4325f);
        path.addArc(arcBounds,0f,360f);
        arcBounds.set(cX+innerWidth*0.06f,cY+innerWidth*0.39f,cX+innerWidth*0.095f,cY+innerWidth*0.4325f);
        path.addArc(arcBounds,0f,360f);
    }

    @Override public final void drawLayerOne(Canvas canvas){
        float cX=innerBounds.centerX();
        float cY=innerBounds.centerY();
        // The main gradient runs vertically from 0.15 above centre to 0.3 below it, and the alt
        // gradient runs horizontally across 0.25 either side; gradient fills the first eye, and
        // gradientAlt is used later for the main outline.
        initGradient(cX,cY-innerWidth*0.15f,cX,cY+innerWidth*0.3f,0f,1f);
        initAltGradient(cX-innerWidth*0.25f,cY, cX +innerWidth*0.25f,cY,0f,1f);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        // The first eye is offset by 0.03 and 0.025 of innerWidth from centre, giving a shadow behind
        // the second eye.
        drawEye(cX+innerWidth*0.03f,cY+innerWidth*0.025f,canvas);
        // Clearing the paint drops the gradient shader and FILL style set above, so the following
        // steps draw in flat colours until gradientAlt is set again.
        paint.reset();
        paint.setAntiAlias(true);
        // The second eye's x comes from PathHelper.applyColorGetCenterX, which also receives the
        // paint and colorHexAlt; its y stays at centre.
        drawEye(PathHelper.applyColorGetCenterX(new StringBuilder("#"),colorHexAlt,paint,innerBounds),cY,canvas);

        // The "#80" and "#40" prefixes add alpha bytes, so the left petal is about half opaque and
        // the right about a quarter; colorHexAlt must be six hex digits or parseColor throws.
        paint.setColor(Color.parseColor("#80"+colorHexAlt));
        drawLeftPetal(canvas);
        paint.setColor(Color.parseColor("#40"+colorHexAlt));
        drawRightPetal(canvas);

        paint.setColor(Color.parseColor("#"+colorHexAlt));
        paint.setStyle(Paint.Style.FILL);
        // Drawn after the two translucent side petals, so it covers their lower parts.
        drawBottomPetal(canvas);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#"+colorHexAlt));
        // Width 0 draws a hairline that stays one pixel wide whatever the canvas innerWidth.
        paint.setStrokeWidth(0);
        // gradientAlt replaces the flat colour for both the hairline stroke and the final fill
        // below.
        paint.setShader(gradientAlt);

        // Needed because buildMainPath only appends; without it the bottom petal contour left in
        // path would be stroked as well.
        path.reset();
        buildMainPath();
        canvas.drawPath(path,paint);
        paint.setStyle(Paint.Style.FILL);
        // Fill type survives Path.reset, so from here it also applies to eyes and petals later
        // drawn through this path. The right circle from getInnerText (0.19 to 0.225 across, 0.39
        // to 0.4325 down) lies wholly inside the last oval buildMainPath adds (0.165 to 0.25, 0.37
        // to 0.4525), so in this combined fill that circle becomes a hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Appends to the path still holding the main outline, so one fill covers both.
        getInnerText();
        PathRenderer.drawPath(canvas,path,paint,true);
    }


    @Override
    public final void drawOutline(Canvas canvas) {
        // applyStyle receives the paint, FILL and "#"; the returned builder and colorHexExtra then
        // go to DrawHelpers.setPaintColor before the first eye.
        StringBuilder builder=PaintFactory.applyStyle(paint,Paint.Style.FILL,"#");
        DrawHelpers.setPaintColor(builder,colorHexExtra,paint);
        float cX=innerBounds.centerX();
        float cY=innerBounds.centerY();

        drawEye(cX+innerWidth*0.03f,cY+innerWidth*0.025f,canvas);
        drawEye(PathHelper.applyColorGetCenterX(new StringBuilder("#"),colorHexAlt,paint,innerBounds),cY,canvas);

        // Both side petals use colorHexExtra with no alpha prefix, unlike drawLayerOne.
        paint.setColor(Color.parseColor("#"+colorHexExtra));
        drawLeftPetal(canvas);
        paint.setColor(Color.parseColor("#"+colorHexExtra));
        drawRightPetal(canvas);

        paint.setColor(Color.parseColor("#"+colorHexAlt));
        paint.setStrokeWidth(0);
        // Here the bottom petal is stroked as a hairline rather than filled.
        paint.setStyle(Paint.Style.STROKE);
        drawBottomPetal(canvas);

        paint.setStyle(Paint.Style.FILL);

        path.setFillType(Path.FillType.EVEN_ODD);
        buildMainPath();
        canvas.drawPath(path,paint);
        // Resetting separates the two circles from the main outline, so they fill as solid dots in
        // the same colour instead of being cut out as in drawLayerOne.
        path.reset();
        getInnerText();
        canvas.drawPath(path,paint);
    }

    @Override public final void drawForeground(Canvas canvas) {
        StringBuilder builder=PaintFactory.applyStyle(paint,Paint.Style.FILL,"#80");
        DrawHelpers.setPaintColor(builder,colorHexAlt,paint);
        float cX=innerBounds.centerX();
        float cY=innerBounds.centerY();
        drawEye(cX+innerWidth*0.03f,cY+innerWidth*0.025f,canvas);
        paint.setColor(Color.parseColor("#"+colorHexAlt));
        // In this variant the front eye sits exactly at centre rather than at the
        // applyColorGetCenterX result.
        drawEye(cX,cY,canvas);

        paint.setColor(Color.parseColor("#80"+colorHexAlt));
        drawLeftPetal(canvas);
        paint.setColor(Color.parseColor("#40"+colorHexAlt));
        drawRightPetal(canvas);

        paint.setColor(Color.parseColor("#"+colorHexAlt));
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.STROKE);
        drawBottomPetal(canvas);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);


        buildMainPath();
        canvas.drawPath(path,paint);
        path.reset();
        getInnerText();

        canvas.drawPath(path,paint);
    }

    @Override public final void onDraw(Canvas canvas) {
        // Runs before drawIcon, so the icon paints over whatever the superclass draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // Appends the symbol outline and the small glyphs below it to the current path without resetting it.
    public final void buildMainPath(){
        float cX=innerBounds.centerX();
        float cY=innerBounds.centerY();
        // Example: at innerWidth 200, startingX is cX+56 and startingY is cY+54, so
        // startingX-0.425*innerWidth is cX-29, left of centre.
        float startingX=cX+ innerWidth *0.28f;
        float startingY=cY+ innerWidth *0.27f;
        PathOps.moveBelow(innerWidth,0.1025f,startingY,path,startingX-innerWidth*0.425f);
        CurveHelper.lineBelow(innerWidth,0.09f,startingY,path,startingX-innerWidth*0.4025f);

        RectF temp=this.tempRect;
        temp.set(startingX-innerWidth*0.4875f,startingY+innerWidth*0.0625f,startingX-innerWidth*0.4000f,startingY+innerWidth*0.15f);
        // arcTo without forceMoveTo joins the current point to the arc start with a straight line;
        // the sweep of -160 from 330 runs counter-clockwise on screen and ends at 170 degrees.
        path.arcTo(temp,330f,-160f);



        temp.set(startingX-innerWidth*0.4925f,startingY+innerWidth*0.04f,startingX-innerWidth*0.405f,startingY+innerWidth*0.14f);
        path.arcTo(temp,155f,-70f);

        path.quadTo(startingX-innerWidth*0.42f,startingY+innerWidth*0.15f,startingX-innerWidth*0.425f,startingY+innerWidth*0.165f);



        temp.set(startingX-innerWidth*0.4725f,startingY+innerWidth*0.12f,startingX-innerWidth*0.4200f,startingY+innerWidth*0.1775f);
        path.arcTo(temp,55f,100f);
        CurveHelper.lineBelow(innerWidth,0.1725f,startingY,path,startingX-0.495f* innerWidth);
        path.quadTo(startingX-0.46f*innerWidth,startingY+0.215f * innerWidth,startingX-0.415f* innerWidth,startingY+0.19f* innerWidth);



        temp.set(startingX-innerWidth*0.49f,startingY+innerWidth*0.1225f,startingX-innerWidth*0.4f,startingY+innerWidth*0.2f);
        path.arcTo(temp,50f,-130f);
        path.quadTo(startingX-0.4625f*innerWidth,startingY+0.115f*innerWidth,startingX-0.4625f*innerWidth,startingY+0.1f*innerWidth);
        path.quadTo(startingX-0.45f*innerWidth,startingY+0.075f*innerWidth,startingX-0.425f*innerWidth,startingY+0.1f*innerWidth);



        // The glyph block uses its own origin, 0.07 of innerWidth right of centre and 0.235 below it,
        // with unit a quarter of innerWidth; at innerWidth 200, unit is 50 and the glyph top sits 0.49 * 50
        // = 24.5 px below startingY.
        float glyphX=cX+ innerWidth *0.07f;
        cY=innerBounds.centerY();
        startingY=cY+ innerWidth *0.235f;

        // Writes the shared unit field, so any other reader of unit sees a quarter of innerWidth after
        // this call.
        unit=innerWidth*0.25f;
        float u=unit;







        // Example: at innerWidth 200, u is 50 and glyphX is cX+14, so this x is cX+14-32.5 =
        // cX-18.5; the later x offsets of 0.72 and 0.5 u give cX-22 and cX-11.
        PathOps.moveBelow(u, 0.490f, startingY, path, glyphX - u * 0.650f);
        CurveHelper.lineBelow( u, 0.550f, startingY, path, glyphX - u * 0.650f);
        CurveHelper.lineBelow( u, 0.550f, startingY, path, glyphX - u * 0.720f);
        CurveHelper.lineBelow( u, 0.600f, startingY, path, glyphX - u * 0.720f);
        CurveHelper.lineBelow( u, 0.600f, startingY, path, glyphX - u * 0.650f);
        CurveHelper.lineBelow( u, 0.805f, startingY, path, glyphX - u * 0.650f);
        path.quadTo(glyphX-u*0.640f,startingY+u*0.865f,glyphX-u*0.565f,startingY+u*0.865f);
        path.quadTo(glyphX-u*0.535f,startingY+u*0.865f,glyphX-u*0.510f,startingY+u*0.855f);
        CurveHelper.lineBelow( u, 0.785f, startingY, path, glyphX - u * 0.510f);
        path.quadTo(glyphX-u*0.580f,startingY+u*0.795f,glyphX-u*0.575f,startingY+u*0.750f);
        CurveHelper.lineBelow( u, 0.600f, startingY, path, glyphX - u * 0.575f);
        CurveHelper.lineBelow( u, 0.600f, startingY, path, glyphX - u * 0.500f);
        CurveHelper.lineBelow( u, 0.550f, startingY, path, glyphX - u * 0.500f);
        CurveHelper.lineBelow( u, 0.550f, startingY, path, glyphX - u * 0.575f);
        PathHelper.lineBelowAndClose( u, 0.440f, startingY, path, glyphX - u * 0.575f);
        // Back to centre-relative coordinates for a U-shaped contour. Its side bars are 0.025 wide
        // (0.0475 to 0.0225 left of centre, 0.0025 to 0.0275 right), and the inner and outer
        // curves bottom out at 0.4325 and 0.455 below centre, so the bend is 0.0225 thick.
        path.moveTo(cX-innerWidth*0.0475f,cY+innerWidth*0.37f);
        path.lineTo(cX-innerWidth*0.0225f,cY+innerWidth*0.37f);
        path.lineTo(cX-innerWidth*0.0225f,cY+innerWidth*0.42f);
        arcBounds.set(cX-innerWidth*0.0225f,cY+innerWidth*0.4075f,cX+innerWidth*0.0025f,cY+innerWidth*0.4325f);
        // A negative sweep from 180 passes through 90, the bottom point on screen, so the inner
        // curve bows downward and ends at the right bar.
        path.arcTo(arcBounds,180f,-180f);
        path.lineTo(cX+innerWidth*0.0025f,cY+innerWidth*0.37f);
        path.lineTo(cX+innerWidth*0.0275f,cY+innerWidth*0.37f);
        path.lineTo(cX+innerWidth*0.0275f,cY+innerWidth*0.42f);

        arcBounds.set(cX-innerWidth*0.0475f,cY+innerWidth*0.38f,cX+innerWidth*0.0275f,cY+innerWidth*0.455f);
        path.arcTo(arcBounds,0f,180f);

        path.lineTo(cX-innerWidth*0.0475f,cY+innerWidth*0.37f);
        path.close();


        path.moveTo(cX+innerWidth*0.1175f,cY+innerWidth*0.34f);
        path.lineTo(cX+innerWidth*0.0950f,cY+innerWidth*0.34f);
        path.lineTo(cX+innerWidth*0.0950f,cY+innerWidth*0.3775f);

        arcBounds.set(cX+innerWidth*0.0350f,cY+innerWidth*0.37f,cX+innerWidth*0.1100f,cY+innerWidth*0.4525f);
        // A sweep of -245 from 300 ends at 55 degrees, wrapping counter-clockwise round the left
        // of the oval before the line down to the bar's foot.
        path.arcTo(arcBounds,300f,-245f);


        path.lineTo(cX+innerWidth*0.0950f,cY+innerWidth*0.4525f);
        path.lineTo(cX+innerWidth*0.1175f,cY+innerWidth*0.4525f);
        path.lineTo(cX+innerWidth*0.1175f,cY+innerWidth*0.34f);
        path.close();

        path.moveTo(cX+innerWidth*0.1300f,cY+innerWidth*0.4525f);
        path.lineTo(cX+innerWidth*0.1550f,cY+innerWidth*0.4525f);
        path.lineTo(cX+innerWidth*0.1550f,cY+innerWidth*0.3700f);
        path.lineTo(cX+innerWidth*0.1300f,cY+innerWidth*0.3700f);
        path.lineTo(cX+innerWidth*0.1300f,cY+innerWidth*0.4525f);
        path.close();
        // The dot is centred 0.02 above the rectangle's top (0.35 against 0.37) with radius
        // 0.0125, leaving a gap of 0.0075 of innerWidth.
        path.addCircle(cX+innerWidth*0.1425f,cY+innerWidth*0.3500f,innerWidth*0.0125f, Path.Direction.CW);
        arcBounds.set(cX+innerWidth*0.1650f,cY+innerWidth*0.3700f,cX+innerWidth*0.2500f,cY+innerWidth*0.4525f);
        path.addArc(arcBounds,0f,360f);
    }

    public final void drawLeftPetal(Canvas canvas){
        path.reset();
        float cX=innerBounds.centerX();
        float cY=innerBounds.centerY();
        // The band's edges sit 0.4975 of innerWidth either side of centre; the quad runs from the
        // right edge to 0.08 left of centre, and the line continues to the left edge, so the top
        // slopes across the full width.
        float startingX=cX+ innerWidth *0.4975f;
        PathOps.moveBelow(innerWidth,0.4975f,cY,path,startingX);
        CurveHelper.lineBelow(innerWidth,0.2975f,cY,path,startingX);
        path.quadTo(cX+innerWidth*0.2f,cY+innerWidth*0.25f,cX-innerWidth*0.08f,cY+innerWidth*0.29f);
        CurveHelper.lineBelow(innerWidth,0.4f,cY,path,cX-innerWidth*0.4975f);
        PathHelper.lineBelowAndClose(innerWidth,0.4975f,cY,path,cX-innerWidth*0.4975f);
        canvas.drawPath(path,paint);
    }

    public final void drawRightPetal(Canvas canvas){
        path.reset();
        float cX=innerBounds.centerX();
        float cY=innerBounds.centerY();
        float startingX=cX- innerWidth *0.4975f;
        PathOps.moveBelow(innerWidth,0.4975f,cY,path,startingX);
        CurveHelper.lineBelow(innerWidth,0.3225f,cY,path,startingX);
        // Mirror of the left petal: it starts on the left edge and its curve ends 0.14 right of
        // centre, 0.31 below it.
        path.quadTo(cX-innerWidth*0.2f,cY+innerWidth*0.26f,cX+innerWidth*0.14f,cY+innerWidth*0.31f);
        CurveHelper.lineBelow(innerWidth,0.45f,cY,path,cX+innerWidth*0.4975f);
        PathHelper.lineBelowAndClose(innerWidth,0.4975f,cY,path,cX+innerWidth*0.4975f);
        canvas.drawPath(path,paint);
    }

    public final void drawBottomPetal(Canvas canvas){
        path.reset();
        float cX=innerBounds.centerX();
        float cY=innerBounds.centerY();
        float startingX=cX- innerWidth *0.4975f;
        PathOps.moveBelow(innerWidth,0.4975f,cY,path,startingX);
        CurveHelper.lineBelow(innerWidth,0.4000f,cY,path,startingX);
        float b_pX=cX-innerWidth*0.06f;
        float b_pY=cY+innerWidth*0.24f;
        float startingX2=cX +innerWidth*0.4975f;
        // A single quad with its control 0.06 left of centre and 0.24 below it runs from the left
        // edge straight to the right edge at 0.36 below, curving the band's top across the whole
        // width.
        path.quadTo(b_pX,b_pY,startingX2,cY+0.36f*innerWidth);
        CurveHelper.lineBelow(innerWidth,0.4975f,cY,path,startingX2);
        PathHelper.lineBelowAndClose(innerWidth,0.4975f,cY,path,cX-innerWidth*0.4975f);
        canvas.drawPath(path,paint);
    }

    public final void drawEye(float cX,float cY,Canvas canvas){
        path.reset();
        // ether is reloaded from innerWidth before each step; it always holds innerWidth, so the value never
        // changes.
        float ether=innerWidth;
        PathOps.moveAbove(ether,0.4150f,cY,path,cX+ ether *0.0075f);
        ether=innerWidth;
        CurveHelper.lineAbove(ether,0.4150f,cY,path,cX+ ether *0.1075f);

        RectF oval=this.arcBounds;
        ether=innerWidth;
        // The oval's left-edge midpoint is (cX+0.1075w, cY-0.415w), matching the x of the previous
        // step; arcTo starts there at 180 and with a sweep of -90 ends at 90, the oval's bottom.
        oval.set(cX+ ether *0.1075f,cY-ether*0.56f,cX+ether*0.395f,cY-ether*0.27f);
        path.arcTo(oval,180f,-90f);

        ether=innerWidth;
        CurveHelper.lineAbove(ether,0.1700f,cY,path,cX+ ether *0.2500f);
        ether=innerWidth;
        path.quadTo(cX+ ether *0.1900f,cY-0.17f*ether,cX+ ether *0.1075f,cY-ether*0.2175f);


        path.lineTo(cX+ innerWidth *0.1075f,cY);

        ether=innerWidth;
        oval.set(cX-ether*0.265f,cY-0.195f*ether,cX+0.1075f*ether,cY+0.18f*ether);
        // 360*3/4 is integer arithmetic giving exactly 270, so the sweep is 277.5 degrees
        // clockwise from 0, the oval's right edge at cX+0.1075w, which is where the previous line
        // ends.
        path.arcTo(oval,0f,360*3/4+7.5f);

        ether=innerWidth;
        CurveHelper.lineAbove(ether,0.0950f,cY,path,cX-ether*0.055f);
        ether=innerWidth;
        oval.set(cX-0.165f*ether,cY-0.095f*ether,cX+0.0075f*ether,cY+0.08f*ether);
        // The start is 270+15 = 285 and the sweep of -285 ends back at 0 degrees, the inner oval's
        // right edge at cX+0.0075w, which is the x the closing line also uses.
        path.arcTo(oval,360*3/4+15f,-285f);
        ether=innerWidth;
        PathHelper.lineAboveAndClose(ether,0.415f,cY,path,cX+ether*0.0075f);
        canvas.drawPath(path,paint);
    }
    @Override public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes the fixed pair 35 and 90 to setColorIndices.
        setColorIndices(35,90);
    }

}
