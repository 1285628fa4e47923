/*
 * Draws a house-shaped icon as two filled shapes, a top frame and a bottom frame, each traced into
 * the one shared path field with offsets scaled by innerWidth and anchored to innerBounds. The
 * base view's drawing entry points decide how the shapes are coloured. drawLayerOne paints the top
 * frame in the alternate colour and the bottom frame with a horizontal gradient. drawOutline uses
 * two solid colours, and drawForeground draws both frames with whatever paint state is current.
 * Each frame method resets the path before building, so the two can be called in either order.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;

public final class HouseIcon extends IconDrawView {

    public HouseIcon(Context context,IconConfig iconConfig) {
        super(context,iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43,45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF inner = innerBounds;
        float cx = inner.centerX();
        Paint basePaint = paint;
        // The gradient spans 0.35 of innerWidth on each side of the horizontal centre, along the
        // vertical centre line; for innerWidth 100 centred at x 50 it runs from x 15 to x 85.
        initGradient(cx - innerWidth * 0.35f, inner.centerY(),
                cx + innerWidth * 0.35f, inner.centerY(), 0f, 1f);

        // The solid colour is set before the shader is attached, so the top frame is drawn flat
        // while the bottom frame, drawn after setShader, takes the gradient.
        basePaint.setColor(Color.parseColor("#" + colorHexAlt));

        drawTopFrame (canvas);

        basePaint.setShader(gradient);
        drawBottomFrame(canvas);

        // Resetting drops the gradient shader and colour so later passes start from a plain paint;
        // reset also clears anti-aliasing, which the next line turns back on.
        basePaint.reset();
        basePaint.setAntiAlias(true);
    }


    @Override
    public final void drawOutline(Canvas canvas) {
        // Fill style is set explicitly because drawLayerOne ends with a reset, and each frame gets
        // its own solid colour: alternate for the top, extra for the bottom.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawTopFrame (canvas);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawBottomFrame(canvas);
    }
    @Override
    public final void drawForeground(Canvas canvas) {
        // No colour or shader is set here, so both frames use the paint exactly as the base class
        // or an earlier pass left it.
        drawTopFrame (canvas);
        drawBottomFrame( canvas);
    }
    public final void drawTopFrame(Canvas canvas) {
        Path p = path;
        p.reset();

        // Left and right offsets come in mirrored pairs, such as left plus 0.072 and right minus
        // 0.072 of innerWidth; with innerWidth 100 and left 0 those are x 7.2 and x 92.8, keeping
        // the outline symmetric about the centre.
        RectF b = innerBounds;
        float cx = b.centerX();

        PathOps.moveAlongBottom(innerWidth, 0.008f, b.bottom, p, cx);
        CurveHelper.arcTo(innerWidth, 0.258f, b.centerY(), p, b.left + innerWidth * 0.072f);
        CurveHelper.arcTo(innerWidth, 0.035f, b.top, p, b.left + innerWidth * 0.072f);
        CurveHelper.arcTo(innerWidth, 0.015f, b.top, p, b.left + innerWidth * 0.095f);
        CurveHelper.arcTo(innerWidth, 0.015f, b.top, p, b.right - innerWidth * 0.095f);
        CurveHelper.arcTo(innerWidth, 0.035f, b.top, p, b.right - innerWidth * 0.072f);
        CurveHelper.arcTo(innerWidth, 0.258f, b.centerY(), p, b.right - innerWidth * 0.072f);
        CurveHelper.lineToAbove(innerWidth, 0.008f, b.bottom, p, b.centerX());
        CurveHelper.lineToAbove(innerWidth, 0.065f, b.bottom, p, b.centerX());
        CurveHelper.arcTo(innerWidth, 0.228f, b.centerY(), p, b.right - innerWidth * 0.125f);
        CurveHelper.arcTo(innerWidth, 0.08f, b.top, p, b.right - innerWidth * 0.125f);
        CurveHelper.arcTo(innerWidth, 0.07f, b.top, p, b.right - innerWidth * 0.135f);
        CurveHelper.arcTo(innerWidth, 0.07f, b.top, p, b.left + innerWidth * 0.135f);
        CurveHelper.arcTo(innerWidth, 0.08f, b.top, p, b.left + innerWidth * 0.125f);
        CurveHelper.arcTo(innerWidth, 0.228f, b.centerY(), p, b.left + innerWidth * 0.125f);
        PathHelper.bezierTo(innerWidth, 0.065f, b.bottom, p, b.centerX());
        // The value returned here is the x reference for the next subpath, which starts 0.140 of
        // innerWidth to its right.
        float prevRight = PathHelper.drawRectAndMeasure(canvas, p, paint, b);
        float nextLeft  = prevRight + innerWidth * 0.140f;

        // This second subpath is built on the same path object and is drawn by the final drawPath
        // call.
        PathOps.moveAlongTop(innerWidth, 0.075f, b.centerY(),p, nextLeft);
        CurveHelper.arcTo(innerWidth, 0.155f, b.centerY(), p, b.centerX());
        CurveHelper.arcTo(innerWidth, 0.083f, b.centerY(), p, b.centerX() - innerWidth * 0.130f);
        CurveHelper.lineToAbove(innerWidth, 0.059f, b.centerY(), p, b.centerX() - innerWidth * 0.130f);
        CurveHelper.lineToAbove(innerWidth, 0.059f, b.centerY(), p, b.centerX() - innerWidth * 0.185f);
        CurveHelper.arcTo(innerWidth, 0.110f, b.centerY(), p, b.centerX() - innerWidth * 0.185f);
        CurveHelper.arcTo(innerWidth, 0.213f, b.centerY(), p, b.centerX());
        PathHelper.arcToward(innerWidth, 0.120f, b.centerY(), p, b.centerX() + innerWidth * 0.165f);
        canvas.drawPath(p, paint);
    }

    public final void drawBottomFrame(Canvas canvas) {
        Path p = path;
        // The path object is shared with drawTopFrame, so without this reset the previous frame's
        // segments would be drawn again with this one.
        p.reset();

        RectF b = innerBounds;

          PathOps.moveAlongBottom(innerWidth, 0.145f, b.bottom, p, b.centerX());
        CurveHelper.arcTo(innerWidth, 0.188f, b.centerY(), p, b.left + innerWidth * 0.2f);
        CurveHelper.lineToAbove(innerWidth, 0.230f, b.centerY(), p, b.left + innerWidth * 0.2f);
        CurveHelper.lineToAbove(innerWidth, 0.235f, b.centerY(), p, b.left + innerWidth * 0.21f);
        CurveHelper.lineToAbove(innerWidth, 0.235f, b.centerY(), p, b.centerX() + innerWidth * 0.125f);
        CurveHelper.lineToAbove(innerWidth, 0.180f, b.centerY(), p, b.centerX() + innerWidth * 0.125f);
        CurveHelper.lineToAbove(innerWidth, 0.180f, b.centerY(), p, b.left  + innerWidth * 0.250f);
        CurveHelper.arcTo(innerWidth, 0.153f, b.centerY(), p, b.left  + innerWidth * 0.250f);
        CurveHelper.lineToAbove(innerWidth, 0.205f, b.bottom, p, b.centerX());
        CurveHelper.arcTo(innerWidth, 0.153f, b.centerY(), p, b.right - innerWidth * 0.250f);
        // These two plain lineTo calls run straight along the vertical centre, from 0.25 to 0.20
        // of innerWidth in from the right edge, before the closing curve.
        p.lineTo(b.right - innerWidth * 0.250f, b.centerY());
        p.lineTo(b.right - innerWidth * 0.200f, b.centerY());
     PathHelper.arcToward(innerWidth, 0.188f, b.centerY(), p, b.right - innerWidth * 0.200f);
        canvas.drawPath(p, paint);
        // Clearing the path after the first draw keeps the next shape from redrawing the first
        // one's segments along with it.
        p.reset();

        // The second shape is anchored to the top edge and spans from 0.31 of innerWidth in from
        // the left to 0.20 in from the right.
        PathOps.moveAlongTop(innerWidth, 0.14f, b.top, p, b.left + innerWidth * 0.31f);
        CurveHelper.arcTo(innerWidth, 0.14f, b.top, p, b.right - innerWidth * 0.21f);
        CurveHelper.arcTo(innerWidth, 0.15f, b.top, p, b.right - innerWidth * 0.20f);
        CurveHelper.arcTo(innerWidth, 0.38f, b.top, p, b.right - innerWidth * 0.20f);
        CurveHelper.arcTo(innerWidth, 0.38f, b.top, p, b.right - innerWidth * 0.25f);
        CurveHelper.arcTo(innerWidth, 0.195f, b.top, p, b.right - innerWidth * 0.25f);
        PathHelper.arcToward(innerWidth, 0.195f, b.top, p, b.left + innerWidth * 0.31f);

        canvas.drawPath(p, paint);
    }

}
