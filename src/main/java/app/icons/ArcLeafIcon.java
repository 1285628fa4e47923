/*
 * Draws a leaf-shaped icon as a custom view with several layer hooks: onDraw runs the superclass
 * drawing and then drawIcon, and drawForeground, drawOutline and drawLayerOne each rebuild the
 * inherited path from scratch. Every coordinate is an innerBounds edge plus a fraction of
 * innerWidth, so the icon scales with its bounds. The path, paint and boundsY fields are shared by
 * all the hooks, so each hook resets the path before building on it.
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

public final class ArcLeafIcon extends IconDrawView {

    /**
     * Centre and radius of the circle the current outline arc is cut from. drawOutline overwrites
     * all three for each of its two arcs, so after a call they hold the right arc's values.
     */
    float arcCenterX, arcCenterY, arcRadius;

    public ArcLeafIcon( Context c, IconConfig cfg ){
        super( c, cfg );
    }

    @Override
    public void setColorForIP13(Canvas canvas){
        setColorIndices(3, 45);
    }

    @Override
    public final void onDraw( Canvas canvas ){
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Builds one path of three subpaths: the leaf body from two side-by-side arcs, then two
     * smaller closed shapes inside it. The colour and shader are whatever the caller set; only the
     * style is forced to FILL.
     */
    public final void drawLeaf( Canvas canvas ){

        Path inner = path;
        RectF inB = innerBounds;

        inner.reset();
        PathOps.moveBelow( innerWidth, .93f, inB.top, inner, inB.left + innerWidth * .5f );

        CurveHelper.lineBelow( innerWidth, .49f, inB.top, inner, inB.left + innerWidth * .07f  );

        // arcTo angles are degrees clockwise from the positive x axis, and forceMoveTo false joins
        // the arc to the current point with a line. For innerWidth 100 the oval spans x 0.1 to 49
        // and y 8 to 56, nearly a circle; it runs from 150 degrees (lower left) through 165
        // degrees to 315 (upper right).
        inner.arcTo(
            inB.left + innerWidth * .001f,
            inB.top + innerWidth * .08f,
            inB.left + innerWidth * .49f,
            inB.top + innerWidth * .56f,
        150, 165, false
        );

        CurveHelper.lineBelow( innerWidth, .23f, inB.top, inner, inB.left + innerWidth *.5f );

        // Right lobe: 225 to 405 degrees sweeps over the top from upper left to lower right.
        inner.arcTo(
            inB.left + innerWidth * .49f,
            inB.top + innerWidth * .08f,
            inB.left + innerWidth * .999f,
            inB.top + innerWidth * .56f,
        225, 180, false
        );

        inner.close();
        // The fill type applies to the whole path, including the subpaths appended below, so areas
        // covered twice stay unpainted and the inner shapes become holes.
        inner.setFillType( Path.FillType.EVEN_ODD );

        Paint p = this.paint;
        p.setStyle( Paint.Style.FILL );

        PathOps.moveBelow( innerWidth, .47f, inB.top, inner, inB.left + innerWidth * .25f );

        CurveHelper.lineBelow( innerWidth, .39f, inB.top, inner, inB.left + innerWidth * .18f  );

        inner.arcTo(
            inB.left + innerWidth * .15f,
            inB.top + innerWidth * .23f,
            inB.left + innerWidth * .345f,
            inB.top + innerWidth * .415f,
        140, 180, false
        );

        PathHelper.lineBelowAndClose( innerWidth, .335f, inB.top, inner, inB.left + innerWidth * .395f );

        PathOps.moveBelow( innerWidth, .71f, inB.top, inner, inB.left + innerWidth * .5f );

        CurveHelper.lineBelow( innerWidth, .57f, inB.top, inner, inB.left + innerWidth * .36f  );

        CurveHelper.lineBelow( innerWidth, .27f, inB.top, inner, inB.left + innerWidth * .66f  );

        inner.arcTo(
            inB.left + innerWidth * .645f,
            inB.top + innerWidth * .23f,
            inB.left + innerWidth * .85f,
            inB.top + innerWidth * .415f,
        220, 170, false
        );

        inner.close();
        canvas.drawPath( inner, p );
    }

    @Override
    public final void drawOutline( Canvas canvas ){

        Paint p = this.paint;
        DrawHelpers.setPaintColor( new StringBuilder( "#" ), colorHexAlt, p );

        // For innerWidth 100 the circle has radius 24 about (left+25, top+32), so boundsY spans
        // left+1 to left+49, close to the left lobe's oval in drawLeaf.
        arcRadius = innerWidth * .24f;
        arcCenterX = innerBounds.left + innerWidth * .25f;
        arcCenterY = innerBounds.top + innerWidth * .32f;

        Path inner = path;

        inner.reset();
        PathOps.moveBelow( innerWidth, .195f, innerBounds.top, inner, innerBounds.left + innerWidth * .465f );

        boundsY.set(
            arcCenterX - arcRadius,
            arcCenterY - arcRadius,
            arcCenterX + arcRadius,
            arcCenterY + arcRadius
        );

        // A negative sweep runs counter-clockwise, from -45 (upper right) over the top to -225
        // (lower left).
        inner.arcTo( boundsY, -45, -180 );

        CurveHelper.lineBelow( innerWidth, .53f, innerBounds.top, inner, innerBounds.left + innerWidth * .12f );

        // The first subpath and the canvas go to CurveHelper.drawAndStartColor, whose result and
        // colorHexExtra go to PathRenderer.applyColorAndReset before the second subpath is begun.
        PathRenderer.applyColorAndReset( CurveHelper.drawAndStartColor( canvas, inner, p, "#" ), colorHexExtra, p, inner );

        PathOps.moveAbove( innerWidth, .41f, innerBounds.bottom, inner, innerBounds.left + innerWidth * .17f );

        arcRadius = innerWidth * .228f;

        arcCenterX = innerBounds.right - innerWidth * .23f;
        arcCenterY = innerBounds.top + innerWidth * .315f;
        // arcTo reads the rectangle when called, so boundsY can be reused for the right circle.
        boundsY.set(
            arcCenterX - arcRadius,
            arcCenterY - arcRadius,
            arcCenterX + arcRadius,
            arcCenterY + arcRadius
        );

        inner.arcTo( boundsY, 225, 180 );

        PathHelper.lineAboveAndClose( innerWidth, .09f, innerBounds.bottom, inner, innerBounds.left + innerWidth * .5f );

        canvas.drawPath( inner, p );

    }

    @Override
    public final void drawForeground( Canvas canvas ){
        drawLeaf( canvas );
    }

    @Override
    public final void drawLayerOne(Canvas canvas){

        // The whole leaf is painted first in colorHexAlt through drawLeaf, which leaves the style
        // at FILL. The path is then rebuilt as the left lobe only and filled with the gradient on
        // top.
        RectF inB = innerBounds;

        initGradient(
            inB.left, inB.top + innerWidth * .1f,
            inB.centerX(), inB.bottom - innerWidth * .1f,
            0f, 1f
        );

        Paint p = this.paint;

        p.setColor( Color.parseColor("#"+colorHexAlt) );

        drawLeaf( canvas );

        final Path inner = path;

        // drawLeaf left its three subpaths in the shared path, so the path is cleared first.
        inner.reset();

        PathOps.moveBelow( innerWidth, .93f, inB.top, inner, inB.left + innerWidth * .5f );

        CurveHelper.lineBelow( innerWidth, .49f, inB.top, inner, inB.left + innerWidth * .07f  );

        inner.arcTo(
            inB.left + innerWidth * .001f,
            inB.top + innerWidth * .08f,
            inB.left + innerWidth * .49f,
            inB.top + innerWidth * .56f,
        150, 165, false
        );

        CurveHelper.lineBelow( innerWidth, .23f, inB.top, inner, inB.left + innerWidth * .5f );
        CurveHelper.lineBelow( innerWidth, .335f, inB.top, inner, inB.left + innerWidth * .395f );

        // The same oval as drawLeaf's left inner shape, run backwards from 320 to 140 degrees over
        // the top, so this outline traces that curve from its right end to its left.
        inner.arcTo(
            inB.left + innerWidth * .15f,
            inB.top + innerWidth * .23f,
            inB.left + innerWidth * .345f,
            inB.top + innerWidth * .415f,
        320, -180, false
        );

        PathHelper.lineBelowAndClose( innerWidth, .71f, inB.top, inner, inB.left + innerWidth * .5f );

        p.setStyle( Paint.Style.FILL );

        p.setShader( gradient );

        canvas.drawPath( inner, p );

        // reset clears the shader and style set here, and also anti-aliasing, which is switched
        // back on straight after.
        p.reset();
        p.setAntiAlias( true );

    }

}
