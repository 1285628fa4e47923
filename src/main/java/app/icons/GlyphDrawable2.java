/*
 * Draws one icon from filled and stroked paths. Every coordinate is a fraction of innerWidth,
 * measured from the left edge or the centre of innerBounds, so the picture scales with the view.
 * drawLayerOne, drawOutline and drawForeground are three paint setups over the same four shape
 * builders: drawBody, drawGlyph, drawLeaves and drawDetails. All builders share one path and one
 * paint, so the paint style, the shader and the path's EVEN_ODD fill type carry over from call to
 * call unless a later step sets them again. drawBody calls drawGlyph at offset zero, and each pass
 * calls it again at 0.395 of the width, so the glyph appears twice.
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
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Declares no fields. paint, path, innerBounds, innerWidth, boundsY, gradient and the color hex
 * strings all come from IconDrawView, which these methods read and overwrite.
 */
public final class GlyphDrawable2 extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        float xOri = bounds.centerX();
        // The gradient runs vertically through the centre, from 0.15 of the width above it to 0.2
        // below. With innerWidth 200 and centerY 100, it runs from y 70 to y 140.
        float yOri = bounds.centerY() - 0.15f*innerWidth ;
        float xEnd = bounds.centerX();
        float yEnd = bounds.centerY() +  0.2f*innerWidth ;
        initGradient(xOri, yOri, xEnd, yEnd, 0f, 1f);

        // colorHexAlt must hold only the hex digits, because "#" is prepended here.
        // Color.parseColor throws IllegalArgumentException on any string it cannot read.
        paint.setColor(Color.parseColor("#"+colorHexAlt));
        drawBody(canvas);
        // Body and glyph are drawn before the shader is installed, so they get the flat
        // colorHexAlt. Only leaves and details pick up the gradient.
        drawGlyph(canvas, 0.395f*innerWidth);

        // When a shader is set, Android paints its colors in place of the paint's solid color, so
        // the earlier setColor no longer shows for the shapes that follow.
        paint.setShader(gradient);
        drawLeaves(canvas);
        drawDetails(canvas);

        //reset
        paint.reset();
        // Paint.reset also clears the shader, style and color and turns anti-aliasing off, so
        // anti-aliasing is switched back on here. The next pass then starts from a paint with no
        // gradient left over.
        paint.setAntiAlias(true);
    }


    @Override
    public final void drawOutline(Canvas canvas) {
        // A stroke width of 0 makes Android draw the STROKE parts, such as drawGlyph's outline, as
        // one-pixel hairlines.
        paint.setStrokeWidth(0f);
        // The PaintFactory helper's result is used as a StringBuilder that begins with "#";
        // colorHexAlt is appended to it to form the color string.
        paint.setColor(Color.parseColor(PaintFactory.withStyle(paint, Paint.Style.FILL, "#").append(colorHexAlt).toString()));
        drawBody(canvas);
        drawLeaves(canvas);

        // Body and leaves are drawn before this call, so the glyph copy that drawBody draws at
        // offset zero keeps the color set on the line above. Only the shifted glyph and the
        // details come after this call.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        drawGlyph(canvas, 0.395f*innerWidth);
        drawDetails(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBody(canvas);
        // The order differs from drawOutline: here the shifted glyph is drawn before the leaves,
        // so where the two overlap the leaves end up on top.
        drawGlyph( canvas, 0.395f*innerWidth);
        drawLeaves(canvas);
        drawDetails(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, and drawIcon then paints over it on the same canvas.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(34,45);
    }

    // offset shifts the whole shape to the right of the left edge
    public final void drawGlyph(Canvas canvas, float offset){
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        RectF bounds = innerBounds;

        float yOri = bounds.centerY();
        // Every x is left + offset + fraction × innerWidth. With innerWidth 100, the call inside
        // drawBody gives left + 19, and the calls at offset 39.5 give left + 58.5.
        float x1 = bounds.left +offset+ 0.19f*innerWidth;
        PathOps.moveAbove(innerWidth, 0.226f, yOri, path, x1);

        float x2 = bounds.left +offset+ 0.255f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.226f, yOri, path, x2);


        float x3 = bounds.left +offset+ 0.282f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.0825f, yOri, path, x3);

        float x4 = bounds.left +offset+ 0.22f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.0825f, yOri, path, x4);


        float x5 = bounds.left +offset+ 0.22f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.1f, yOri, path, x5);


        float x6 = bounds.left +offset+ 0.185f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.1f, yOri, path, x6);


        float x15 = bounds.left +offset+ 0.175f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.0825f, yOri, path, x15);


        float x7 = bounds.left +offset+ 0.12f*innerWidth;
        PathHelper.closeAbove(innerWidth, 0.0825f, yOri, path, x7);

        canvas.drawPath(path,paint);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        float x8 = bounds.left +offset+ 0.216f*innerWidth;
        PathOps.moveAbove(innerWidth, 0.185f, yOri, path, x8);

        float x9 = bounds.left +offset+ 0.216f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.135f, yOri, path, x9);

        float x12 = bounds.left +offset+ 0.195f*innerWidth;
        PathHelper.closeAbove(innerWidth, 0.135f, yOri, path, x12);
        canvas.drawPath(path,paint);

    }

    public final void drawBody(Canvas canvas){
        path.reset();
        RectF bounds = innerBounds;

        float x1 = bounds.left +0.135f*innerWidth;
        PathOps.moveAbove(innerWidth, 0.226f, bounds.centerY(), path, x1);

        float x2 = bounds.left +0.03f*innerWidth;
        float y2 = bounds.centerY() -  0.245f * innerWidth;
        float x3 = bounds.left +0.015f*innerWidth;
        float y3 = bounds.centerY() -  0.15f * innerWidth;
        // Two quadratic curves form the left edge of the first shape, with control points 0.03 and
        // 0.015 of the width in from the left. After them, straight segments and one more pair of
        // curves return toward the start, and close() ends the contour.
        path.quadTo(x2,y2,x3,y3);

        float x4 = bounds.left +0.015f*innerWidth;
        float y4 = bounds.centerY() -  0.0625f * innerWidth;
        float x5 = bounds.left +0.115f*innerWidth;
        float y5 = bounds.centerY() -  0.085f * innerWidth;
        path.quadTo(x4,y4,x5, y5);

        float x6 = bounds.left +0.125f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.14f, bounds.centerY(), path, x6);


        float x7 = bounds.left +0.055f*innerWidth;
        float y7 = bounds.centerY() -  0.115f * innerWidth;
        float x8 = bounds.left +0.07f*innerWidth;
        float y8 = bounds.centerY() -  0.165f * innerWidth;
        path.quadTo(x7,y7,x8, y8);

        float x9 = bounds.left +0.08f*innerWidth;
        float y9 = bounds.centerY() -  0.2f * innerWidth;
        float x10 = bounds.left +0.13f*innerWidth;
        float y10 = bounds.centerY() -  0.172f * innerWidth;
        path.quadTo(x9,y9,x10, y10);

        path.close();
        canvas.drawPath(path, paint);

        // drawGlyph resets path itself, so the first contour must already be drawn by this point.
        // The following shapes also inherit its EVEN_ODD fill type.
        drawGlyph(canvas, 0f);


        // Each of the next three blocks resets path before building, so each shape is drawn on its
        // own and none overlaps the path of the one before.
        path.reset();
        float x11 = bounds.left +0.31f*innerWidth;
        PathOps.moveAbove(innerWidth, 0.226f, bounds.centerY(), path, x11);


        float x12 = bounds.left +0.367f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.226f, bounds.centerY(), path, x12);


        float x13 = bounds.left +0.345f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.0825f, bounds.centerY(), path, x13);

        float x14 = bounds.left +0.29f*innerWidth;
        PathHelper.closeAbove(innerWidth, 0.0825f, bounds.centerY(), path, x14);

        canvas.drawPath(path,paint);


        path.reset();
        float x15 = bounds.left +0.3875f*innerWidth;
        PathOps.moveAbove(innerWidth, 0.226f, bounds.centerY(), path, x15);


        float x16 = bounds.left +0.4525f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.226f, bounds.centerY(), path, x16);


        float x17 = bounds.left +0.464f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.2f, bounds.centerY(), path, x17);

        float x18 = bounds.left +0.4875f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.226f, bounds.centerY(), path, x18);


        float x19 = bounds.left +0.55f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.226f, bounds.centerY(), path, x19);


        float x20 = bounds.left +0.4875f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.1575f, bounds.centerY(), path, x20);

        float x21 = bounds.left +0.42f*innerWidth;
        PathHelper.closeAbove(innerWidth, 0.1575f, bounds.centerY(), path, x21);


        canvas.drawPath(path, paint);

        path.reset();
        float x22 = bounds.left +0.3475f*innerWidth;
        PathOps.moveAbove(innerWidth, 0.0825f, bounds.centerY(), path, x22);


        float x23 = bounds.left +0.4125f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.0825f, bounds.centerY(), path, x23);


        float x24 = bounds.left +0.435f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.11f, bounds.centerY(), path, x24);


        float x25 = bounds.left +0.4525f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.0825f, bounds.centerY(), path, x25);


        float x26 = bounds.left +0.5125f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.0825f, bounds.centerY(), path, x26);


        float x27 = bounds.left +0.4795f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.15f, bounds.centerY(), path, x27);


        float x28 = bounds.left +0.41f*innerWidth;
        PathHelper.closeAbove(innerWidth, 0.15f, bounds.centerY(), path, x28);

        canvas.drawPath(path,paint);

        // This shape mixes helper calls from both sides of centerY and two quadratic bends. It
        // reaches right to 0.3425 of the width at its control point.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        float x29 = bounds.left +0.185f*innerWidth;
        float y29 = bounds.centerY() +  0.02f * innerWidth;
        float xEnd = bounds.left +0.218f*innerWidth;
        float yEnd = bounds.centerY() +  0.024f * innerWidth;
        PathOps.moveBelow(innerWidth, 0.02f, bounds.centerY(), path, x29);
        path.quadTo(bounds.left +0.2f*innerWidth,y29,xEnd,yEnd);

        float xMid = bounds.left +0.218f*innerWidth;
        CurveHelper.lineBelow(innerWidth, 0.09f, bounds.centerY(), path, xMid);


        float x30 = bounds.left +0.232f*innerWidth;
        float y30 = bounds.centerY() +  0.145f * innerWidth;
        float x31 = bounds.left +0.3f*innerWidth;
        float y31 = bounds.centerY() +  0.135f * innerWidth;
        path.quadTo(x30,y30,x31,y31);

        float x32 = bounds.left +0.3425f*innerWidth;
        float y32 = bounds.centerY() +  0.13f * innerWidth;
        float x33 = bounds.left +0.33f*innerWidth;
        float y33 = bounds.centerY() +  0.085f * innerWidth;
        path.quadTo(x32,y32,x33,y33);


        float x34 = bounds.left +0.295f*innerWidth;
        float y34 = bounds.centerY() +  0.095f * innerWidth;
        float x35 = bounds.left +0.275f*innerWidth;
        float y35 = bounds.centerY() +  0.075f * innerWidth;
        path.quadTo(x34,y34,x35,y35);

        float x36 = bounds.left +0.275f*innerWidth;
        CurveHelper.lineBelow(innerWidth, 0.025f, bounds.centerY(), path, x36);


        float x37 = bounds.left +0.33f*innerWidth;
        CurveHelper.lineBelow(innerWidth, 0.025f, bounds.centerY(), path, x37);


        float x38 = bounds.left +0.33f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.02f, bounds.centerY(), path, x38);


        float x39 = bounds.left +0.2725f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.02f, bounds.centerY(), path, x39);


        float x40 = bounds.left +0.2725f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.06f, bounds.centerY(), path, x40);


        float x41 = bounds.left +0.225f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.06f, bounds.centerY(), path, x41);

        float x42 = bounds.left +0.215f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.02f, bounds.centerY(), path, x42);

        float x43 = bounds.left +0.185f*innerWidth;
        PathHelper.closeAbove(innerWidth, 0.02f, bounds.centerY(), path, x43);

        canvas.drawPath(path,paint);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // boundsY is reused as the arc oval. Every use overwrites it with set(), so the values it
        // held before do not matter.
        RectF xfer = boundsY;
        float x44 = bounds.centerX() - 0.1f*innerWidth;
        float y44 = bounds.centerY() +  0.07f * innerWidth;
        xfer.set(x44-0.065f*innerWidth,y44 - 0.095f*innerWidth,x44 + 0.105f*innerWidth,y44 + 0.0725f*innerWidth);
        // Android measures arc angles clockwise from the 3 o'clock position with y pointing down,
        // so 42° to 180° traces the lower-left part of the oval. With innerWidth 100 the oval
        // spans x from centerX − 16.5 to centerX + 0.5.
        path.addArc(xfer,42f,138f);

        float x45 = bounds.centerX() - 0.1f*innerWidth;
        float y45 = bounds.centerY() +  0.07f * innerWidth;
        xfer.set(x45-0.065f*innerWidth,y45 - 0.095f*innerWidth,x45 + 0.092f*innerWidth,y45 + 0.0725f*innerWidth);
        // The second oval's right edge is pulled in from 0.105 to 0.092 of the width. The 187°
        // sweep from 180° covers the top of the shape and ends 7° past its rightmost point. arcTo
        // joins the end of the first arc to the start of this one with a straight line.
        path.arcTo(xfer, 180f,187f);

        float x46 = bounds.centerX() - 0.1f*innerWidth-0.0125f*innerWidth;
        CurveHelper.lineBelow(innerWidth, 0.07f, bounds.centerY(), path, x46);


        float x47 = bounds.centerX() - 0.1f*innerWidth+0.0125f*innerWidth;
        float y47 = bounds.centerY() +  0.07f * innerWidth + 0.04f*innerWidth;
        float x48 = bounds.centerX() - 0.1f*innerWidth+0.0725f*innerWidth;
        float y48 = bounds.centerY() +  0.07f * innerWidth +0.014f*innerWidth;
        // These two curves carry the shape back under the arcs. Both are offset from the same
        // anchor, 0.1 of the width left of centre and 0.07 below it.
        path.quadTo(x47,y47,x48,y48);

        float x49 = bounds.centerX() - 0.1f*innerWidth+0.095f*innerWidth;
        float y49 = bounds.centerY() +  0.07f * innerWidth +0.025f*innerWidth;
        float x50 = bounds.centerX() - 0.1f*innerWidth+0.085f*innerWidth;
        float y50 = bounds.centerY() +  0.07f * innerWidth +0.0425f*innerWidth;
        path.quadTo(x49,y49,x50,y50);
        PathOps.drawWithStyle(path,canvas,path, paint, Paint.Style.FILL);


        path.setFillType(Path.FillType.EVEN_ODD);
        float x51 = bounds.centerX() - 0.08f*innerWidth-0.0275f*innerWidth;
        float y51 = bounds.centerX()*1.05f-0.02f*innerWidth;
        float xEnd51 = bounds.centerX() - 0.08f*innerWidth+0.026f*innerWidth;
        float yEnd51 = bounds.centerX()*1.05f+0.02f*innerWidth;
        xfer.set(x51,y51,xEnd51,yEnd51);
        path.addArc(xfer, 180f,180f);
        path.close();
        // The half-arc and its closing line are added to the path without a reset, so this
        // drawPath renders them together with anything still in path, using EVEN_ODD.
        canvas.drawPath(path,paint);
    }


    public final void drawDetails(Canvas canvas){

        paint.setStyle(Paint.Style.FILL);
        path.reset();
        RectF bounds = innerBounds;
        // Detail shapes are placed from centerX rather than the left edge. The first is a small
        // closed shape between 0.295 and 0.355 of the width right of centre.
        float x1 = bounds.centerX() + 0.295f*innerWidth;
        float x2 = bounds.centerX() + 0.3f*innerWidth;
        PathOps.moveAbove(innerWidth, 0.058f, bounds.centerY(), path, x1);

        CurveHelper.lineBelow(innerWidth, 0.07f, bounds.centerY(), path, x2);

        float x3 = bounds.centerX() + 0.35f*innerWidth;
        CurveHelper.lineBelow(innerWidth, 0.07f, bounds.centerY(), path, x3);

        float x4 = bounds.centerX() + 0.355f*innerWidth;
        CurveHelper.lineAbove(innerWidth, 0.038f, bounds.centerY(), path, x4);

        float x5 = bounds.centerX() + 0.355f*innerWidth;
        float y5 = bounds.centerY() -  0.058f * innerWidth;
        float x6 = bounds.centerX() + 0.335f*innerWidth;
        float y6 = bounds.centerY() -  0.058f * innerWidth;
        path.quadTo(x5,y5,x6,y6);

        path.close();
        canvas.drawPath(path,paint);

        path.reset();
        float x7 = bounds.centerX() + 0.325f*innerWidth;
        float y7 = bounds.centerY() +  0.12f * innerWidth;
        path.addCircle(x7,y7, 0.031f*innerWidth, Path.Direction.CW);
        // x7 is replaced by this helper's return value, so x8 on the next line is measured from
        // that value and not from the circle centre set above.
        x7 = PathHelper.drawPathAndCenterX(canvas, path, paint, bounds);

        float x8 = x7 + 0.165f*innerWidth;
        float x9 = bounds.centerX() + 0.145f*innerWidth;
        PathOps.moveBelow(innerWidth, 0.165f, bounds.centerY(), path, x8);

        CurveHelper.lineBelow(innerWidth, 0.22f, bounds.centerY(), path, x9);

        float x10 = bounds.centerX() + 0.245f*innerWidth;
        CurveHelper.lineBelow(innerWidth, 0.192f, bounds.centerY(), path, x10);

        RectF xfer = boundsY;
        // The outer oval is centred at (centerX + 0.325w, centerY + 0.045w), with half-width
        // 0.165w and half-height 0.168w. With innerWidth 100 it spans x from centerX + 16 to
        // centerX + 49.
        float xStart = bounds.centerX() + 0.325f*innerWidth - 0.165f*innerWidth;
        float yStart = bounds.centerY() +  0.045f * innerWidth - 0.168f*innerWidth;
        float xEnd = bounds.centerX() + 0.325f*innerWidth + 0.165f*innerWidth;
        float yEnd = bounds.centerY() +  0.045f * innerWidth +  0.168f*innerWidth ;
        xfer.set(xStart,yStart,xEnd,yEnd);

        // A negative sweep runs counter-clockwise: this arc goes from 118° back through 0° to
        // −147°.
        path.arcTo(xfer,118f,-265f);

        xStart = bounds.centerX() + 0.325f*innerWidth - 0.145f*innerWidth;
        yStart = bounds.centerY() +  0.045f * innerWidth - 0.145f*innerWidth;
        xEnd = bounds.centerX() + 0.325f*innerWidth + 0.145f*innerWidth;
        yEnd = bounds.centerY() +  0.045f * innerWidth + 0.145f*innerWidth ;
        xfer.set(xStart,yStart,xEnd,yEnd);
        // The inner oval shares the outer one's centre with a 0.145w radius. Joining the two arcs
        // in one contour produces a curved band between them.
        path.arcTo(xfer,220f,262f);

        float x11 = bounds.centerX() + 0.175f*innerWidth;
        CurveHelper.lineBelow(innerWidth, 0.19f, bounds.centerY(), path, x11);

        float x12 = bounds.centerX() + 0.185f*innerWidth;
        PathHelper.closeBelow(innerWidth, 0.165f, bounds.centerY(), path, x12);
        canvas.drawPath(path,paint);

    }


    /**
     * One closed contour: a stepped outline running right from centerX, then two arcs and a curve
     * that lead back toward the start.
     */
    public final void drawLeaves(Canvas canvas){
        path.reset();
        RectF bounds = innerBounds;
        float xOri = bounds.centerX();
        PathOps.moveAbove(innerWidth, 0.022f, bounds.centerY(), path, xOri);

        float x1 = bounds.centerX();
        CurveHelper.lineBelow(innerWidth, 0.134f, bounds.centerY(), path, x1);


        float x2 = bounds.centerX() + 0.055f*innerWidth;
        CurveHelper.lineBelow(innerWidth, 0.134f, bounds.centerY(), path, x2);

        float x3 = bounds.centerX() + 0.055f*innerWidth;
        CurveHelper.lineBelow(innerWidth, 0.044f, bounds.centerY(), path, x3);

        // Each quadratic step curves upward into the next vertical edge. The three steps sit at
        // 0.055, 0.155 and 0.2 of the width right of centre.
        float x4 = bounds.centerX() + 0.0825f*innerWidth;
        float y4 = bounds.centerY() +  0.004f * innerWidth;
        float x5 = bounds.centerX() + 0.1f*innerWidth;
        float y5 = bounds.centerY() +  0.044f * innerWidth;
        path.quadTo(x4,y4,x5,y5);


        float x6 = bounds.centerX() + 0.1f*innerWidth;
        CurveHelper.lineBelow(innerWidth, 0.134f, bounds.centerY(), path, x6);

        float x7 = bounds.centerX() + 0.155f*innerWidth;
        CurveHelper.lineBelow(innerWidth, 0.134f, bounds.centerY(), path, x7);

        float x8 = bounds.centerX() + 0.155f*innerWidth;
        CurveHelper.lineBelow(innerWidth, 0.044f, bounds.centerY(), path, x8);

        float x9 = bounds.centerX() + 0.1825f*innerWidth;
        float y9 = bounds.centerY() +  0.004f * innerWidth;
        float x10 = bounds.centerX() + 0.2f*innerWidth;
        float y10 = bounds.centerY() +  0.044f * innerWidth;
        path.quadTo(x9,y9,x10,y10);

        float x11 = bounds.centerX() + 0.2f*innerWidth;
        CurveHelper.lineBelow(innerWidth, 0.114f, bounds.centerY(), path, x11);

        float x12 = bounds.centerX() + 0.2f*innerWidth;
        float y12 = bounds.centerY() +  0.134f * innerWidth;
        float x13 = bounds.centerX() + 0.224f*innerWidth;
        float y13 = bounds.centerY() +  0.134f * innerWidth;
        path.quadTo(x12,y12,x13,y13);

        float x14 = bounds.centerX() + 0.26f*innerWidth;
        CurveHelper.lineBelow(innerWidth, 0.134f, bounds.centerY(), path, x14);


        float x15 = bounds.centerX() + 0.26f*innerWidth;
        CurveHelper.lineBelow(innerWidth, 0.03f, bounds.centerY(), path, x15);

        RectF xfer = boundsY;
        float xStart = bounds.centerX() + 0.1365f*innerWidth;
        // yStart works out to centerY − 0.025w and yEnd to centerY + 0.1025w, so the oval is
        // 0.1275 of the width tall. Its width, from 0.1365w to 0.26w, is 0.1235w.
        float yStart = bounds.centerY() +  0.03f * innerWidth - 0.055f*innerWidth;
        float xEnd = bounds.centerX() + 0.26f*innerWidth;
        float yEnd = bounds.centerY() +  0.03f * innerWidth + 0.0725f*innerWidth;
        xfer.set(xStart,yStart,xEnd,yEnd);

        // The sweep runs counter-clockwise from 352° to 212° across the top of this oval, moving
        // right to left.
        path.arcTo(xfer,352f,-140f);

        xStart = bounds.centerX() + 0.031f*innerWidth;
        yStart = bounds.centerY() +  0.03f * innerWidth - 0.055f*innerWidth;
        xEnd = bounds.centerX() + 0.1535f*innerWidth;
        yEnd = bounds.centerY() +  0.03f * innerWidth + 0.0725f*innerWidth;
        xfer.set(xStart,yStart,xEnd,yEnd);

        // With forceMoveTo false this call behaves like the three-argument arcTo: a line joins the
        // previous arc's end to this arc's start, so the contour stays unbroken.
        path.arcTo(xfer,330f,-115f, false);


        float x17 = bounds.centerX() + 0.045f*innerWidth;
        float y17= bounds.centerY() -  0.022f * innerWidth;
        float xLast = bounds.centerX() + 0.021f*innerWidth;
        float yLast = bounds.centerY() -  0.022f * innerWidth;
        // The curve ends at centerX + 0.021w, just right of the starting x, and close() adds the
        // last short edge back to the start.
        path.quadTo(x17,y17,xLast,yLast);


        path.close();
        canvas.drawPath(path, paint);

    }

    /**
     * All setup is handed to IconDrawView; this class adds no state of its own.
     */
    public GlyphDrawable2(Context context, IconConfig config) {
        super(context, config);
    }
}
