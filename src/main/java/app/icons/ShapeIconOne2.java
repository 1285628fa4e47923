/*
 * Draws a layered icon from straight segments and quadratic curves whose coordinates are all
 * fractions of innerWidth, offset from the edges of innerBounds, so the shapes scale with the
 * view. drawStroke draws two matching outlined shapes, each with two cut-out inner loops. drawFill
 * draws four separate filled shapes on the right-hand part. drawLayerOne runs drawStroke in solid
 * colorHexAlt and then drawFill with a gradient shader. drawOutline uses two solid colors, and
 * drawForeground uses whatever the shared paint already holds. Every method reuses the inherited
 * paint and path, so each one resets or restyles them before drawing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ShapeIconOne2 extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = this.innerBounds;
        float cx = b.centerX();
        float cy = b.centerY();
        // Gradient end points come from the bounds centre. With innerWidth 100 and centre (50,50):
        // startX = 50 - 15 = 35, endX = 12.2 + 50 = 62.2, endY = 30 + 50 = 80, so the gradient
        // runs from (35,50) to (62.2,80).
        float startX = cx - innerWidth * 0.15f;
        float endX = innerWidth * 0.122f + cx;
        float endY = innerWidth * 0.3f + cy;

        initGradient(startX, cy, endX, endY, 0.4f, 1.0f);

        // Color.parseColor throws IllegalArgumentException if "#" + colorHexAlt is not a valid
        // color string. This solid color is used only by the stroke pass, because the shader is
        // attached afterwards.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        // 1) Stroke
        drawStroke(canvas);

        // 2) Fill with gradient
        paint.setShader(gradient);
        // The shader is set only after drawStroke, so just the fill shapes get the gradient. While
        // a shader is set it supplies the color and the paint color adds only its alpha.
        drawFill(canvas);

        // Reset
        paint.reset();
        // paint.reset() drops the shader, style and color so later passes start from defaults.
        // Anti-aliasing is cleared too, which is why it is turned back on.
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // drawStroke leaves the paint styled for its own use, so drawFill must set FILL itself,
        // which it does first thing.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawStroke(canvas);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawFill(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No color or shader is set here, so the result depends on the paint state left by earlier
        // calls.
        drawStroke(canvas);
        drawFill(canvas);
    }

    /**
     * Each of the four shapes begins with path.reset(), so no geometry carries over between them.
     * Every helper call receives innerWidth, a fraction, either b.top or b.bottom, the shared path
     * and an x coordinate.
     */
    public final void drawFill(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        {
            RectF b = this.innerBounds;
            // The first point is measured from the bottom edge and the rest from the top. With
            // innerWidth 100 and b.left 0 the x values are 63, 49, 54, 63, 72 and 77.5.
            PathOps.moveToFromBottom(innerWidth, 0.35f, b.bottom, path, 0.63f * innerWidth + b.left);
            CurveHelper.lineToFromTop(innerWidth, 0.39f, b.top, path, 0.49f * innerWidth + b.left);
            CurveHelper.lineToFromTop(innerWidth, 0.39f, b.top, path, 0.54f * innerWidth + b.left);
            CurveHelper.lineToFromTop(innerWidth, 0.555f, b.top, path, 0.63f * innerWidth + b.left);
            CurveHelper.lineToFromTop(innerWidth, 0.39f, b.top, path, 0.72f * innerWidth + b.left);
            PathHelper.finishAtTop(innerWidth, 0.39f, b.top, path, 0.775f * innerWidth + b.left);
        }
        canvas.drawPath(path, paint);

        path.reset();
        {
            RectF b = this.innerBounds;
            // The x values are measured inward from the right edge. With b.right 100 and
            // innerWidth 100 they are 86, 72, 77, 86, 95 and 99.9.
            PathOps.moveToFromTop(innerWidth, 0.35f, b.top, path, b.right - 0.14f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.615f, b.top, path, b.right - 0.28f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.615f, b.top, path, b.right - 0.23f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.45f, b.top, path, b.right - 0.14f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.615f, b.top, path, b.right - 0.05f * innerWidth);
            PathHelper.finishAtTop(innerWidth, 0.615f, b.top, path, b.right - 0.001f * innerWidth);
        }
        canvas.drawPath(path, paint);

        path.reset();
        {
            RectF b = this.innerBounds;
            // This is a narrow shape between right - 0.235w and right - 0.145w, with x steps of
            // 0.02w and heights of 0.18 to 0.275 of innerWidth taken from the bottom edge.
            PathOps.moveToFromBottom(innerWidth, 0.275f, b.bottom, path, b.right - 0.235f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.18f, b.bottom, path, b.right - 0.235f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.18f, b.bottom, path, b.right - 0.215f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.235f, b.bottom, path, b.right - 0.215f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.18f, b.bottom, path, b.right - 0.195f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.18f, b.bottom, path, b.right - 0.185f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.235f, b.bottom, path, b.right - 0.165f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.18f, b.bottom, path, b.right - 0.165f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.18f, b.bottom, path, b.right - 0.145f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.275f, b.bottom, path, b.right - 0.145f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.275f, b.bottom, path, b.right - 0.17f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.21f, b.bottom, path, b.right - 0.19f * innerWidth);
            PathHelper.finishAtBottom(innerWidth, 0.275f, b.bottom, path, b.right - 0.21f * innerWidth);
        }
        canvas.drawPath(path, paint);

        path.reset();
        {
            RectF b = this.innerBounds;
            // This is a similar small shape further right, spanning right - 0.13w to right -
            // 0.05w.
            PathOps.moveToFromBottom(innerWidth, 0.21f, b.bottom, path, b.right - 0.09f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.18f, b.bottom, path, b.right - 0.11f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.18f, b.bottom, path, b.right - 0.13f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.225f, b.bottom, path, b.right - 0.1f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.27f, b.bottom, path, b.right - 0.125f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.27f, b.bottom, path, b.right - 0.105f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.245f, b.bottom, path, b.right - 0.089f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.27f, b.bottom, path, b.right - 0.07f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.27f, b.bottom, path, b.right - 0.05f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.225f, b.bottom, path, b.right - 0.08f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.18f, b.bottom, path, b.right - 0.05f * innerWidth);
            PathHelper.finishAtBottom(innerWidth, 0.18f, b.bottom, path, b.right - 0.07f * innerWidth);
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Leaves the paint style at STROKE and the path fill type at EVEN_ODD. drawFill sets its own
     * style; path.reset() does not change the fill type.
     */
    public final void drawStroke(Canvas canvas) {
        // A stroke width of 0 draws a hairline that stays one pixel wide whatever the canvas
        // scale.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        path.reset();
        {
            RectF b = this.innerBounds;
            // The left side is straight at left + 0.001w. The four quadTo calls form the rounded
            // right side, which reaches out to left + 0.22w. With innerWidth 100, b.left 0 and
            // b.bottom 100, the first curve goes from (15,65) through control (21,65) to (22,58).
            PathOps.moveToFromTop(innerWidth, 0.39f, b.top, path, b.left + 0.001f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.35f, b.bottom, path, b.left + 0.001f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.35f, b.bottom, path, b.left + 0.15f * innerWidth);
            path.quadTo(b.left + 0.21f * innerWidth, b.bottom - 0.35f * innerWidth, b.left + 0.22f * innerWidth, b.bottom - 0.42f * innerWidth);
            path.quadTo(b.left + 0.22f * innerWidth, b.bottom - 0.48f * innerWidth, b.left + 0.18f * innerWidth, b.bottom - 0.49f * innerWidth);
            path.quadTo(b.left + 0.22f * innerWidth, b.top + 0.48f * innerWidth, b.left + 0.21f * innerWidth, b.top + 0.44f * innerWidth);
            path.quadTo(b.left + 0.2f * innerWidth, b.top + 0.4f * innerWidth, b.left + 0.15f * innerWidth, b.top + 0.39f * innerWidth);
            path.close();
        }
        canvas.drawPath(path, paint);

        // Inner shapes are added to the same path and filled even-odd
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset after the stroke, so the outer shape is filled again together with
        // the loops below. Under EVEN_ODD, points inside a loop are enclosed twice and stay
        // unpainted, which leaves holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        {
            RectF b = this.innerBounds;
            // The upper loop spans x from left + 0.04w to left + 0.165w, between 0.425 and 0.495
            // of innerWidth below the top.
            PathOps.moveToFromTop(innerWidth, 0.425f, b.top, path, b.left + 0.04f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.495f, b.top, path, b.left + 0.04f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.495f, b.top, path, b.left + 0.13f * innerWidth);
            path.quadTo(b.left + 0.16f * innerWidth, b.top + 0.49f * innerWidth, b.left + 0.165f * innerWidth, b.top + 0.465f * innerWidth);
            path.quadTo(b.left + 0.165f * innerWidth, b.top + 0.43f * innerWidth, b.left + 0.13f * innerWidth, b.top + 0.425f * innerWidth);
            path.close();
        }
        {
            RectF b = this.innerBounds;
            // The lower loop mirrors the upper one, measured from the bottom, and reaches left +
            // 0.18w.
            PathOps.moveToFromBottom(innerWidth, 0.39f, b.bottom, path, b.left + 0.04f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.465f, b.bottom, path, b.left + 0.04f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.465f, b.bottom, path, b.left + 0.14f * innerWidth);
            path.quadTo(b.left + 0.18f * innerWidth, b.bottom - 0.46f * innerWidth, b.left + 0.18f * innerWidth, b.bottom - 0.43f * innerWidth);
            path.quadTo(b.left + 0.18f * innerWidth, b.bottom - 0.39f * innerWidth, b.left + 0.13f * innerWidth, b.bottom - 0.39f * innerWidth);
            path.close();
        }
        canvas.drawPath(path, paint);

        // STROKE is restored so the second outer shape is outlined as a hairline like the first.
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        {
            RectF b = this.innerBounds;
            // This shape repeats the first outer shape shifted right by 0.26w. For example, 0.001w
            // becomes 0.26w, 0.15w becomes 0.41w and 0.22w becomes 0.48w.
            PathOps.moveToFromTop(innerWidth, 0.39f, b.top, path, b.left + 0.26f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.35f, b.bottom, path, b.left + 0.26f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.35f, b.bottom, path, b.left + 0.41f * innerWidth);
            path.quadTo(b.left + 0.47f * innerWidth, b.bottom - 0.35f * innerWidth, b.left + 0.48f * innerWidth, b.bottom - 0.42f * innerWidth);
            path.quadTo(b.left + 0.48f * innerWidth, b.bottom - 0.48f * innerWidth, b.left + 0.44f * innerWidth, b.bottom - 0.49f * innerWidth);
            path.quadTo(b.left + 0.48f * innerWidth, b.top + 0.48f * innerWidth, b.left + 0.47f * innerWidth, b.top + 0.44f * innerWidth);
            path.quadTo(b.left + 0.46f * innerWidth, b.top + 0.4f * innerWidth, b.left + 0.41f * innerWidth, b.top + 0.39f * innerWidth);
            // The call receives the path twice, the canvas, the paint and FILL. The loops below
            // are appended to this same path without a reset at this point.
            PathOps.closeDrawAndSetStyle(path, canvas, path, paint, Paint.Style.FILL);
        }

        // The fill type is set again before the loops are added, so the holes are cut the same way
        // as in the first shape.
        path.setFillType(Path.FillType.EVEN_ODD);
        {
            RectF b = this.innerBounds;
            // The inner loops are also shifted by 0.26w, so 0.04w becomes 0.3w and 0.165w becomes
            // 0.425w.
            PathOps.moveToFromTop(innerWidth, 0.425f, b.top, path, b.left + 0.3f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.495f, b.top, path, b.left + 0.3f * innerWidth);
            CurveHelper.lineToFromTop(innerWidth, 0.495f, b.top, path, b.left + 0.39f * innerWidth);
            path.quadTo(b.left + 0.42f * innerWidth, b.top + 0.49f * innerWidth, b.left + 0.425f * innerWidth, b.top + 0.465f * innerWidth);
            path.quadTo(b.left + 0.425f * innerWidth, b.top + 0.43f * innerWidth, b.left + 0.39f * innerWidth, b.top + 0.425f * innerWidth);
            path.close();
        }

        {
            RectF b = this.innerBounds;
            PathOps.moveToFromBottom(innerWidth, 0.39f, b.bottom, path, b.left + 0.3f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.465f, b.bottom, path, b.left + 0.3f * innerWidth);
            CurveHelper.lineToFromBottom(innerWidth, 0.465f, b.bottom, path, b.left + 0.4f * innerWidth);
            path.quadTo(b.left + 0.44f * innerWidth, b.bottom - 0.46f * innerWidth, b.left + 0.44f * innerWidth, b.bottom - 0.43f * innerWidth);
            path.quadTo(b.left + 0.44f * innerWidth, b.bottom - 0.39f * innerWidth, b.left + 0.39f * innerWidth, b.bottom - 0.39f * innerWidth);
            path.close();
        }
        canvas.drawPath(path, paint);
    }

    public ShapeIconOne2(Context context, IconConfig config) {
        // The context and config are passed unchanged to IconDrawView.
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so the icon layers from drawIcon are painted on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // A fixed pair, 11 and 135, is passed on. The canvas argument is not used.
        setColorIndices(11, 135);
    }
}
