/*
 * Draws a vector icon on a Canvas from two shape groups: a row of glyph pieces built in
 * drawMainGlyph, and two arc bands along the top and bottom built in drawSideShape. Each
 * coordinate is a fraction of the inherited innerWidth, offset from an edge of innerBounds. The
 * overridden layer methods differ only in paint setup and drawing order. All shapes reuse one
 * inherited path and paint, so every piece starts with path.reset(), and paint state left by one
 * method carries into the next draw.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import app.drawing.PathHelper;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import config.IconConfig;

public final class KeyIconDrawable2 extends IconDrawView{


    public KeyIconDrawable2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas){
        RectF rf=innerBounds;
        // The gradient axis runs from the top-centre of innerBounds to its centre point. The
        // shader is attached to the paint only after the glyph has been drawn.
        initGradient(rf.centerX(), rf.top, rf.centerX(), rf.centerY(),0.0f,1.0f);
        paint.setColor(Color.parseColor("#"+colorHexAlt));

        // The glyph is drawn before the shader is set, so it gets the flat alternate color.
        drawMainGlyph(canvas);

        // From here on the shader supplies the color, so both bands take the gradient instead of
        // colorHexAlt.
        paint.setShader(gradient);
        drawSideShape(canvas);
        // reset clears the shader, so the gradient does not leak into later layers. It also drops
        // anti-aliasing, so that is switched back on.
        paint.reset();
        paint.setAntiAlias(true);

}

    @Override
    public final void drawOutline(Canvas canvas) {
        // The bands are filled first in the extra color, then the glyph in the alternate color, so
        // the glyph lands on top wherever the two overlap.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        paint.setStyle(Paint.Style.FILL);
        drawSideShape(canvas);
        paint.setColor(Color.parseColor("#"+colorHexAlt));
        drawMainGlyph(canvas);

    }
    @Override
    public final void drawForeground(Canvas canvas) {
        // No paint is set here; color, style and shader are whatever the paint was left with by
        // the caller or an earlier layer.
        drawMainGlyph(canvas);
        drawSideShape(canvas);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Base drawing runs first, so anything drawIcon paints lies over it.
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas){
        // The canvas argument is unused; only the two index values are passed on.
        setColorIndices(31,45);
    }

    /**
     * Each band lies between an outer arc on an oval inset 1% and an inner arc on an oval inset 5%
     * on three sides. Android angles start at 3 o'clock and grow clockwise. The first band runs
     * from 193° sweeping 154° to 347°, so it passes 270° and hugs the top. The second runs from
     * 19° sweeping 142° to 161°, passing 90°, so it hugs the bottom.
     */
    public final void drawSideShape(Canvas canvas){
        path.reset();
        RectF rf=innerBounds;

        path.arcTo(rf.left+innerWidth*0.01f,rf.top+innerWidth*0.01f,rf.right-innerWidth*0.01f,rf.bottom-innerWidth*0.01f,193.0f,154.0f,false);
        CurveHelper.lineTo(innerWidth,0.39f,rf.top,path,rf.right-innerWidth*0.068f);
        // The negative sweep walks the inner arc back from 343° to 196°, opposite to the outer
        // arc, so the outline does not cross itself before close() joins it to the start.
        path.arcTo(rf.left+innerWidth*0.05f,rf.top+innerWidth*0.05f,rf.right-innerWidth*0.05f,rf.bottom-innerWidth*0.01f,343.0f,-147.0f,false);
        path.close();
        canvas.drawPath(path,paint);

        path.reset();
        path.arcTo(rf.left+innerWidth*0.01f,rf.top+innerWidth*0.01f,rf.right-innerWidth*0.01f,rf.bottom-innerWidth*0.01f,19.0f,142.0f,false);
        CurveHelper.lineToFromBottom(innerWidth,0.345f,rf.bottom,path,rf.left+innerWidth*0.085f);
        // This mirrors the top band's inner arc, going from 156° back to 22°, with the 1% inset
        // now at the top.
        path.arcTo(rf.left+innerWidth*0.05f,rf.top+innerWidth*0.01f,rf.right-innerWidth*0.05f,rf.bottom-innerWidth*0.05f,156.0f,-134.0f,false);
        path.close();
        canvas.drawPath(path,paint);

    }
    /**
     * Builds six pieces, each reset and drawn separately. x is measured from rf.left except in the
     * last piece, which is placed from rf.right.
     */
    public final void drawMainGlyph(Canvas canvas){
        path.reset();

        RectF rf=innerBounds;
        PathHelper.moveTo(innerWidth,0.44f,rf.top,path,rf.left+innerWidth*0.02f);
        CurveHelper.lineTo(innerWidth,0.61f,rf.top,path,rf.left+innerWidth*0.02f);
        CurveHelper.lineTo(innerWidth,0.61f,rf.top,path,rf.left+innerWidth*0.042f);
        CurveHelper.lineTo(innerWidth,0.46f,rf.top,path,rf.left+innerWidth*0.042f);
        CurveHelper.lineTo(innerWidth,0.46f,rf.top,path,rf.left+innerWidth*0.12f);
        PathOps.lineToBelow(innerWidth,0.44f,rf.top,path,rf.left+innerWidth*0.12f);
        canvas.drawPath(path,paint);

        path.reset();
        PathHelper.moveTo(innerWidth,0.53f,rf.top,path,rf.left+innerWidth*0.15f);
        CurveHelper.lineTo(innerWidth,0.53f,rf.top,path,rf.left+innerWidth*0.281f);
        // With forceMoveTo false, the arc joins the current point by a straight line. For example,
        // with rf at (0,0,100,100) and innerWidth 100, the oval spans (12, 43.3) to (28.1, 61.5),
        // and a sweep of −331° from 360° runs counter-clockwise to 29°.
        path.arcTo(rf.left+innerWidth*0.12f,rf.top+innerWidth*0.433f,rf.right-innerWidth*0.719f,rf.bottom-innerWidth*0.385f,360.0f,-331.0f,false);
        CurveHelper.lineTo(innerWidth,0.55f,rf.top,path,rf.left+innerWidth*0.255f);
        path.arcTo(rf.left+innerWidth*0.145f,rf.top+innerWidth*0.455f,rf.right-innerWidth*0.74f,rf.bottom-innerWidth*0.415f,27.0f,138.0f,false);
        path.close();
        // This starts a second contour in the same path; under the even-odd fill below, any area
        // it shares with the first contour is left unfilled.
        PathHelper.moveTo(innerWidth,0.5f,rf.top,path,rf.left+innerWidth*0.15f);
        CurveHelper.lineTo(innerWidth,0.5f,rf.top,path,rf.left+innerWidth*0.25f);
        float controlX=rf.left+innerWidth*0.24f;
        float controlY=rf.top+innerWidth*0.465f;
        float newX=rf.left+innerWidth*0.20f;
        float newY=rf.top+innerWidth*0.46f;
        // At innerWidth 100 and rf.left 0, this curve bends toward (24, 46.5) and ends at (20,
        // 46).
        path.quadTo(controlX,controlY,newX,newY);
        controlX=rf.left+innerWidth*0.16f;
        controlY=rf.top+innerWidth*0.465f;
        newX=rf.left+innerWidth*0.15f;
        newY=rf.top+innerWidth*0.5f;
        path.quadTo(controlX,controlY,newX,newY);
        path.close();
        // Path.reset() keeps the fill type, so EVEN_ODD stays on the shared path for every later
        // piece and for later drawSideShape calls.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path,paint);

        path.reset();
        PathHelper.moveTo(innerWidth,0.433f,rf.top,path,rf.left+innerWidth*0.47f);
        CurveHelper.lineTo(innerWidth,0.615f,rf.top,path,rf.left+innerWidth*0.47f);
        CurveHelper.lineTo(innerWidth,0.615f,rf.top,path,rf.left+innerWidth*0.445f);
        CurveHelper.lineTo(innerWidth,0.6f,rf.top,path,rf.left+innerWidth*0.445f);
        // The arc runs from 50° to 310° the long way round, leaving its opening on the right side
        // of the oval, next to the bar at x 0.445–0.47.
        path.arcTo(rf.left+innerWidth*0.299f,rf.top+innerWidth*0.43f,rf.right-innerWidth*0.525f,rf.bottom-innerWidth*0.385f,50.0f,260.0f,false);
        PathOps.lineToBelow(innerWidth,0.433f,rf.top,path,rf.left+innerWidth*0.445f);
        // The 359° sweep gives an almost closed inner oval; the area it encloses is covered twice,
        // so even-odd leaves it unfilled as the ring's hole.
        path.arcTo(rf.left+innerWidth*0.33f,rf.top+innerWidth*0.465f,rf.right-innerWidth*0.56f,rf.bottom-innerWidth*0.418f,19.0f,359.0f,false);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path,paint);

        path.reset();
        PathHelper.moveTo(innerWidth,0.365f,rf.top,path,rf.left+innerWidth*0.525f);
        CurveHelper.lineTo(innerWidth,0.615f,rf.top,path,rf.left+innerWidth*0.525f);
        CurveHelper.lineTo(innerWidth,0.615f,rf.top,path,rf.left+innerWidth*0.5f);
        PathOps.lineToBelow(innerWidth,0.365f,rf.top,path,rf.left+innerWidth*0.5f);
        // The contour is left open; with FILL style, an open contour is closed implicitly.
        canvas.drawPath(path,paint);

        path.reset();
        PathHelper.moveTo(innerWidth,0.43f,rf.top,path,rf.left+innerWidth*0.56f);
        CurveHelper.lineTo(innerWidth,0.615f,rf.top,path,rf.left+innerWidth*0.56f);
        CurveHelper.lineTo(innerWidth,0.615f,rf.top,path,rf.left+innerWidth*0.585f);
        CurveHelper.lineTo(innerWidth,0.49f,rf.top,path,rf.left+innerWidth*0.585f);
        controlX=rf.left+innerWidth*0.625f;
        controlY=rf.top+innerWidth*0.435f;
        newX=rf.left+innerWidth*0.665f;
        newY=rf.top+innerWidth*0.49f;
        // At innerWidth 100, this arch rises from (58.5, 49) toward the control point (62.5, 43.5)
        // and lands at (66.5, 49), after which lines drop to the 0.615 base for the next stem.
        path.quadTo(controlX,controlY,newX,newY);
        CurveHelper.lineTo(innerWidth,0.615f,rf.top,path,rf.left+innerWidth*0.665f);
        CurveHelper.lineTo(innerWidth,0.615f,rf.top,path,rf.left+innerWidth*0.69f);
        CurveHelper.lineTo(innerWidth,0.49f,rf.top,path,rf.left+innerWidth*0.69f);
        controlX=rf.left+innerWidth*0.735f;
        controlY=rf.top+innerWidth*0.435f;
        newX=rf.left+innerWidth*0.77f;
        newY=rf.top+innerWidth*0.49f;
        path.quadTo(controlX,controlY,newX,newY);
        CurveHelper.lineTo(innerWidth,0.615f,rf.top,path,rf.left+innerWidth*0.77f);
        CurveHelper.lineTo(innerWidth,0.615f,rf.top,path,rf.left+innerWidth*0.8f);
        CurveHelper.lineTo(innerWidth,0.49f,rf.top,path,rf.left+innerWidth*0.8f);
        controlX=rf.left+innerWidth*0.775f;
        controlY=rf.top+innerWidth*0.405f;
        newX=rf.left+innerWidth*0.68f;
        newY=rf.top+innerWidth*0.455f;
        // The return edge runs from x 0.8 back to 0.585 with higher controls (0.405, 0.41), giving
        // the arches thickness between this curve and the inner ones.
        path.quadTo(controlX,controlY,newX,newY);
        controlX=rf.left+innerWidth*0.625f;
        controlY=rf.top+innerWidth*0.41f;
        newX=rf.left+innerWidth*0.585f;
        newY=rf.top+innerWidth*0.455f;
        path.quadTo(controlX,controlY,newX,newY);
        PathOps.lineToBelow(innerWidth,0.43f,rf.top,path,rf.left+innerWidth*0.585f);
        canvas.drawPath(path,paint);

        path.reset();
        // This repeats the second piece's construction, with x measured back from rf.right.
        PathHelper.moveTo(innerWidth,0.53f,rf.top,path,rf.right-innerWidth*0.15f);
        CurveHelper.lineTo(innerWidth,0.53f,rf.top,path,rf.right-innerWidth*0.02f);
        path.arcTo(rf.left+innerWidth*0.82f,rf.top+innerWidth*0.433f,rf.right-innerWidth*0.015f,rf.bottom-innerWidth*0.385f,360.0f,-331.0f,false);
        CurveHelper.lineTo(innerWidth,0.55f,rf.top,path,rf.right-innerWidth*0.04f);
        int sweep=140;
        float angle=27.0f;
        // The arc starts at 27° and sweeps 140°, ending at 167°.
        path.arcTo(rf.left+innerWidth*0.847f,rf.top+innerWidth*0.455f,rf.right-innerWidth*0.035f,rf.bottom-innerWidth*0.415f,angle,sweep,false);
        path.close();
        PathHelper.moveTo(innerWidth,0.5f,rf.top,path,rf.right-innerWidth*0.15f);
        CurveHelper.lineTo(innerWidth,0.5f,rf.top,path,rf.right-innerWidth*0.05f);
        controlX=rf.right-innerWidth*0.06f;
        controlY=rf.top+innerWidth*0.465f;
        newX=rf.right-innerWidth*0.1f;
        newY=rf.top+innerWidth*0.46f;
        path.quadTo(controlX,controlY,newX,newY);
        controlX=rf.right-innerWidth*0.14f;
        controlY=rf.top+innerWidth*0.465f;
        newX=rf.right-innerWidth*0.15f;
        newY=rf.top+innerWidth*0.5f;
        path.quadTo(controlX,controlY,newX,newY);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path,paint);




    }

}
