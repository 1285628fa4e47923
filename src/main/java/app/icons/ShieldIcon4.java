/*
 * Draws a shield-style icon from two groups of shapes, a top half and a bottom half, mostly
 * axis-aligned rectangles plus curved strips. All pieces are placed as fractions of innerWidth
 * around the centre of innerBounds and drawn through the shared path field. drawLayerOne stores
 * the centre and half width in inherited fields, builds a gradient, and paints the top half flat
 * and the bottom half with the gradient. drawForeground paints both halves with the current paint,
 * while drawOutline strokes a set of horizontal and vertical segments in two solid colours. Within
 * each half, drawRectAndMeasure returns an x value that positions the next piece, so the pieces
 * depend on being drawn in the order written.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import app.paint.PaintFactory;

public final class ShieldIcon4 extends IconDrawView {

    public ShieldIcon4(Context context,IconConfig iconConfig) {
        super(context,iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
        }
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(33, 0);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        final RectF inner = innerBounds;
        originX = inner.centerX();
        centerY = inner.centerY();
        // halfWidth is half of innerWidth. The gradient below runs from originX minus a quarter of
        // innerWidth to originX plus 0.025 of innerWidth: with innerWidth 200 and originX 100 it
        // spans x 50 to x 105, lying mostly left of centre.
        halfWidth = innerWidth * 0.5f;
        initGradient(originX -0.5f*halfWidth ,centerY, originX + halfWidth*0.05f , centerY, 0f, 1f);
        Paint basePaint = paint;
        // No colour is set before this call because drawTopHalf sets its own. The shader is
        // attached only afterward, so the gradient applies to the bottom half alone.
        drawTopHalf(canvas);
        basePaint.setShader(gradient);
        drawBottomHalf(canvas);
        // reset removes the shader so later passes do not inherit the gradient; it also clears
        // anti-aliasing, which the next line restores.
        basePaint.reset();
        basePaint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final RectF inner = innerBounds;
        // The argument is a negative two percent of the bounds width, for example -2 for a width
        // of 100.
        inflateBounds(-inner.width() * 0.02f);
        // The strokes up to the label call below use the extra colour.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        final Path p = path;

        p.reset();
        // The first two strokes are horizontal rules at offsets 0.48 and 0.39 of innerWidth from
        // the bottom edge, each running from 0.18 of innerWidth in from the left to 0.18 in from
        // the right.
        PathOps.moveAlongBottom(innerWidth, 0.48f, inner.bottom, p, inner.left + innerWidth*0.18f);
        CurveHelper.lineToAbove(innerWidth, 0.48f, inner.bottom, p, inner.right - innerWidth*0.18f);
        canvas.drawPath(p, paint);

        p.reset();
        PathOps.moveAlongBottom(innerWidth, 0.39f, inner.bottom, p, inner.left + innerWidth*0.18f);
        CurveHelper.lineToAbove(innerWidth , 0.39f, inner.bottom, p, inner.right - innerWidth*0.18f);
        PathHelper.drawColoredPath(canvas, p, paint, "#", colorHexExtra);

        // The next two strokes are vertical, each at a fixed x (0.49 of innerWidth from the left,
        // then 0.37 from the right), running between offsets 0.33 and 0.17 from the bottom.
        PathOps.moveAlongBottom(innerWidth, 0.33f, inner.bottom, p, inner.left + innerWidth*0.49f);
        CurveHelper.lineToAbove(innerWidth, 0.17f, inner.bottom, p, inner.left + innerWidth*0.49f);
        canvas.drawPath(p, paint);
        p.reset();

        PathOps.moveAlongBottom(innerWidth, 0.33f, inner.bottom, p, inner.right - innerWidth*0.37f);
        CurveHelper.lineToAbove(innerWidth, 0.17f , inner.bottom, p, inner.right - innerWidth*0.37f);
        // The helper result is passed on with the alternate colour, which the remaining strokes
        // use.
        PathRenderer.drawLabel(CurveHelper.drawPathWithBuilder(canvas, p, paint, "#"), colorHexAlt, paint, p);


        // A straight segment lying exactly on the bottom edge, from 0.33 of innerWidth in from the
        // left to 0.21 in from the right; the next stroke repeats that span at offset 0.1.
        p.moveTo(inner.left  + innerWidth*0.33f, inner.bottom);
        p.lineTo(inner.right - innerWidth*0.21f, inner.bottom);
        canvas.drawPath(p, paint);
        p.reset();

        PathOps.moveAlongBottom(innerWidth, 0.1f, inner.bottom, p, inner.left + innerWidth*0.33f);
        CurveHelper.lineToAbove(innerWidth, 0.1f , inner.bottom, p, inner.right - innerWidth*0.21f);
        PathHelper.drawColoredPath(canvas, p, paint, "#", colorHexAlt);

        // The last three strokes hang from the top edge: a bent line at offset 0.45 ending near
        // 0.638 of innerWidth from the left, then two shorter pieces meeting around x 0.475 to
        // 0.48.
        PathOps.moveAlongTop(innerWidth, 0.45f, inner.top, p, inner.left + innerWidth*0.19f);
        p.lineTo(inner.left + innerWidth*0.5f, inner.top);
        p.lineTo(inner.left + innerWidth*0.623f, inner.top);

        CurveHelper.arcTo(innerWidth, 0.01f, inner.top, p, inner.left + innerWidth*0.638f);
        CurveHelper.arcTo(innerWidth, 0.45f, inner.top, p, inner.left + innerWidth*0.638f);
        canvas.drawPath(p, paint);
        p.reset();

        PathOps.moveAlongTop(innerWidth, 0.45f, inner.top, p, inner.left + innerWidth*0.34f);
        CurveHelper.arcTo(innerWidth, 0.25f, inner.top, p, inner.left + innerWidth*0.475f);
        canvas.drawPath(p, paint);
        p.reset();

        PathOps.moveAlongTop(innerWidth, 0.235f, inner.top, p, inner.left + innerWidth*0.48f);
        CurveHelper.arcTo(innerWidth, 0.45f, inner.top, p, inner.left + innerWidth*0.48f);
        canvas.drawPath(p, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // drawTopHalf starts by setting the paint colour, and nothing between these two calls
        // changes it, so the bottom half is drawn with the paint as the top half leaves it.
        drawTopHalf(canvas);
        drawBottomHalf(canvas);
    }

    public final void drawTopHalf(Canvas canvas) {
        DrawHelpers.setPaintColor(PaintFactory.createPaint(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);
        Path p = path;
        p.reset();

        RectF b = innerBounds;


        // The first rectangle lies right of and just below centre: with innerWidth 100 and centre
        // (50, 50) it spans x 71 to 85.5 and y 57 to 67.
        float left   = b.centerX()  + innerWidth * 0.21f;
        float top    = b.centerY()  + innerWidth * 0.07f;
        float right  = b.centerX()  + innerWidth * 0.355f;
        float bottom = b.centerY()  + innerWidth * 0.17f;
        p.addRect(left, top, right, bottom, Path.Direction.CW);

        float prevRight = PathHelper.drawRectAndMeasure(canvas, p, paint, b);


        // Only the left edge depends on the previous measure; top, right and bottom are fixed from
        // the centre, giving top 89.5 and bottom 99 for innerWidth 100 and centreY 50.
        float curLeft  = prevRight - innerWidth * 0.195f;
        float curTop   = b.centerY()  + innerWidth * 0.395f;
        float curRight = b.centerX()  - innerWidth * 0.095f;
        float curBot   = b.centerY()  + innerWidth * 0.49f;
        p.addRect(curLeft, curTop, curRight, curBot, Path.Direction.CW);

        prevRight      = PathHelper.drawRectAndMeasure(canvas, p, paint, b);


        // Unlike the previous rectangle, this one starts 0.075 of innerWidth to the right of the
        // measured value rather than to its left.
        curLeft  = prevRight + innerWidth * 0.075f;
        curTop   = b.centerY()  + innerWidth * 0.395f;
        curRight = b.centerX()  + innerWidth * 0.285f;
        curBot   = b.centerY()  + innerWidth * 0.49f;
        p.addRect(curLeft, curTop, curRight, curBot, Path.Direction.CW);

        prevRight           = PathHelper.drawRectAndMeasure(canvas, p, paint, b);


        // This tall rectangle runs from 0.205 to 0.49 of innerWidth below centre, covering the
        // same rows as the two rectangles before it.
        curLeft  = prevRight - innerWidth * 0.06f;
        curTop   = b.centerY()  + innerWidth * 0.205f;
        curRight = b.centerX()  + innerWidth * 0.04f;
        curBot   = b.centerY()  + innerWidth * 0.49f;
        p.addRect(curLeft, curTop, curRight, curBot, Path.Direction.CW);

        prevRight = PathHelper.drawRectAndMeasure(canvas, p, paint, b);

        // The curved pieces follow the same pattern: each starts at an offset from the previous
        // measured value, and the last piece is drawn directly with drawPath.
        PathOps.moveAlongTop(innerWidth, 0.36f, b.centerY(), p, prevRight + innerWidth * 0.075f);
        CurveHelper.lineTo(innerWidth, 0.25f, b.centerY(), p, b.centerX() + innerWidth * 0.075f);
        CurveHelper.lineTo(innerWidth, 0.375f, b.centerY(), p, b.centerX() + innerWidth * 0.175f);

        PathHelper.arcToward(innerWidth, 0.36f, b.centerY(), p, b.centerX() + innerWidth * 0.175f);

        prevRight = PathHelper.drawRectAndMeasure(canvas, p, paint, b);

        PathOps.moveAlongBottom(innerWidth, 0.31f, b.centerY(), p, prevRight + innerWidth * 0.075f);
        CurveHelper.lineTo(innerWidth, 0.475f, b.centerY(), p, b.centerX() + innerWidth * 0.075f);
        CurveHelper.lineTo(innerWidth, 0.495f, b.centerY(), p, b.centerX() + innerWidth * 0.09f);
        PathHelper.bezierTo(innerWidth, 0.4275f, b.centerY(), p, b.centerX() + innerWidth * 0.1725f);
        canvas.drawPath(p, paint);
    }


    public final void drawBottomHalf(Canvas canvas) {
        Path p = path;
        p.reset();

        RectF b = innerBounds;

        float bottom;
        // With innerWidth 100 and centre (50, 50), this first rectangle spans x 13 to 54 and y 57
        // to 67, sharing its vertical extent with the first rectangle of drawTopHalf.
        float top   = b.centerY() + innerWidth * 0.07f;
        float left  = b.centerX() - innerWidth * 0.37f;
        float right = b.centerX() + innerWidth * 0.04f;
        bottom      = b.centerY() + innerWidth * 0.17f;
        p.addRect(left, top, right, bottom, Path.Direction.CW);

        float prevRight = PathHelper.drawRectAndMeasure(canvas, p, paint, b);

        // The strip starts 0.04 of innerWidth right of the measured value, and its turn points sit
        // at x offsets +0.04 and -0.06 from centre.
        PathOps.moveAlongTop(innerWidth, 0.035f, b.centerY(), p, prevRight + innerWidth * 0.04f);
        CurveHelper.lineTo(innerWidth, 0.445f, b.centerY(), p, b.centerX() + innerWidth * 0.04f);

        CurveHelper.lineTo(innerWidth, 0.325f, b.centerY(), p, b.centerX() - innerWidth * 0.06f);

        PathHelper.arcToward(innerWidth, 0.035f, b.centerY(), p, b.centerX() - innerWidth * 0.06f);

        prevRight = PathHelper.drawRectAndMeasure(canvas, p, paint, b);

        // The final piece begins 0.095 of innerWidth left of the measured value and steps leftward
        // to 0.35 of innerWidth left of centre; it is drawn with drawPath rather than measured
        // because nothing follows it.
        PathOps.moveAlongBottom(innerWidth, 0.275f, b.centerY(), p, prevRight - innerWidth * 0.095f);
        CurveHelper.lineTo(innerWidth, 0.121f, b.centerY(), p, b.centerX() - innerWidth * 0.095f);

        CurveHelper.arcTo(innerWidth, 0.035f, b.centerY(), p, b.centerX() - innerWidth * 0.2225f);

        PathHelper.arcToward(innerWidth, 0.035f, b.centerY(), p, b.centerX() - innerWidth * 0.35f);
        canvas.drawPath(p, paint);
    }
}
