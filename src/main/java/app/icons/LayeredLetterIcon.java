/*
 * Paints a scalable icon from two groups of pieces, writing every coordinate as bounds.right minus
 * a fraction of innerWidth and bounds.top plus a fraction of innerWidth, so the shape is laid out
 * from the top-right corner of innerBounds. drawBodyPath and drawHighlightPath each reset and
 * redraw the shared path six times, with one drawPath per piece. Every layer method draws the body
 * first and the highlight second, so the highlight lands on top. Only the paint changes between
 * layers: solid color then gradient, two solid colors, or one color then the same color at reduced
 * alpha.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;

public final class LayeredLetterIcon extends IconDrawView {

    public LayeredLetterIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;

        // The gradient runs diagonally from 0.15 innerWidth left of center to 0.122 innerWidth
        // right of center and 0.25 innerWidth below it.
        initGradient(
                bounds.centerX() - (0.15f * innerWidth), bounds.centerY(),
                bounds.centerX() + (0.122f * innerWidth), bounds.centerY() + (0.25f * innerWidth),
                0f,
                1f
        );

        // Color.parseColor needs the leading '#'. It throws IllegalArgumentException if the
        // resulting string is not a valid color.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBodyPath(canvas);

        // The shader is set only after the body is drawn, so the body keeps the plain color and
        // only the highlight gets the gradient.
        paint.setShader(gradient);
        drawHighlightPath(canvas);

        // reset() removes the shader and color so later drawing starts plain. It also clears
        // anti-aliasing, which the next line turns back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Nothing in this method resets the paint, so FILL stays set for whatever draws with it
        // next.
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBodyPath(canvas);

        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawHighlightPath(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBodyPath(canvas);

        // With eight hex digits, parseColor reads the first two as alpha. For a six-digit
        // colorHexAlt, the highlight is therefore the body color at alpha 0xB3, which is 179 of
        // 255, about 70 percent.
        paint.setColor(Color.parseColor("#B3" + colorHexAlt));
        drawHighlightPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(18, 45);
    }

    /**
     * Each of the six body pieces opens with the same addCorner call, built from the factor 0.14,
     * bounds.top and x = right − 0.285 innerWidth. Pieces two to six end their last quadTo at
     * (right − 0.285, top + 0.14) in innerWidth units; with innerWidth 200, right 200 and top 0,
     * that point is (143, 28).
     */
    public final void drawBodyPath(Canvas canvas) {
        path.reset();

        RectF bounds = this.innerBounds;
        PathOps.addCorner(innerWidth, 0.14f, bounds.top, path, bounds.right - 0.285f * innerWidth);

        path.quadTo(
                bounds.right - 0.33f * innerWidth, bounds.top + 0.074f * innerWidth,
                bounds.right - 0.46f * innerWidth, bounds.top + 0.001f * innerWidth
        );

        CurveHelper.addEdge(innerWidth, 0.001f, bounds.top, path, bounds.right - 0.86f * innerWidth);

        path.quadTo(
                bounds.right - 0.78f * innerWidth, bounds.top + 0.094f * innerWidth,
                bounds.right - 0.56f * innerWidth, bounds.top + 0.17f * innerWidth
        );
        // Only this first piece calls close(). The other pieces return to the shared point with
        // their final quadTo instead.
        path.close();
        canvas.drawPath(path, paint);

        // Resetting before each piece keeps them separate. Without it, each drawPath would redraw
        // every earlier piece as well.
        path.reset();
        PathOps.addCorner(innerWidth, 0.14f, bounds.top, path, bounds.right - 0.285f * innerWidth);

        CurveHelper.addEdge(innerWidth, 0.537f, bounds.top, path, bounds.right - 0.47f * innerWidth);

        // Runs out to the far-left point (right − 0.92, top + 0.625). The last highlight piece
        // repeats the two quadTo calls that follow, so both pieces share that inner edge.
        path.quadTo(
                bounds.right - 0.65f * innerWidth, bounds.top + 0.68f * innerWidth,
                bounds.right - 0.92f * innerWidth, bounds.top + 0.625f * innerWidth
        );

        path.quadTo(
                bounds.right - 0.76f * innerWidth, bounds.top + 0.62f * innerWidth,
                bounds.right - 0.64f * innerWidth, bounds.top + 0.42f * innerWidth
        );

        path.quadTo(
                bounds.right - 0.48f * innerWidth, bounds.top + 0.15f * innerWidth,
                bounds.right - 0.285f * innerWidth, bounds.top + 0.14f * innerWidth
        );

        canvas.drawPath(path, paint);

        path.reset();
        PathOps.addCorner(innerWidth, 0.14f, bounds.top, path, bounds.right - 0.285f * innerWidth);

        CurveHelper.addEdge(innerWidth, 0.485f, bounds.top, path, bounds.right - 0.12f * innerWidth);

        // Dips to the lowest point (right − 0.302, top + 0.945), which is 189 below top for
        // innerWidth 200. The fifth highlight piece repeats the two curves after this one.
        path.quadTo(
                bounds.right - 0.1f * innerWidth, bounds.top + 0.75f * innerWidth,
                bounds.right - 0.302f * innerWidth, bounds.top + 0.945f * innerWidth
        );

        path.quadTo(
                bounds.right - 0.432f * innerWidth, bounds.top + 0.7f * innerWidth,
                bounds.right - 0.35f * innerWidth, bounds.top + 0.5f * innerWidth
        );

        path.quadTo(
                bounds.right - 0.252f * innerWidth, bounds.top + 0.23f * innerWidth,
                bounds.right - 0.285f * innerWidth, bounds.top + 0.14f * innerWidth
        );

        canvas.drawPath(path, paint);

        path.reset();
        PathOps.addCorner(innerWidth, 0.14f, bounds.top, path, bounds.right - 0.285f * innerWidth);

        // Reaches the right side just inside the edge, at right − 0.001 and top + 0.25. The fourth
        // highlight piece keeps this addEdge and return curve but reaches down to top + 0.575
        // instead.
        path.quadTo(
                bounds.right - 0.15f * innerWidth, bounds.top + 0.23f * innerWidth,
                bounds.right - 0.001f * innerWidth, bounds.top + 0.25f * innerWidth
        );

        CurveHelper.addEdge(innerWidth, 0.403f, bounds.top, path, bounds.right - 0.001f * innerWidth);

        path.quadTo(
                bounds.right - 0.15f * innerWidth, bounds.top + 0.35f * innerWidth,
                bounds.right - 0.285f * innerWidth, bounds.top + 0.14f * innerWidth
        );

        canvas.drawPath(path, paint);

        path.reset();
        PathOps.addCorner(innerWidth, 0.14f, bounds.top, path, bounds.right - 0.285f * innerWidth);

        path.quadTo(
                bounds.right - 0.15f * innerWidth, bounds.top + 0.12f * innerWidth,
                bounds.right - 0.001f * innerWidth, bounds.top + 0.13f * innerWidth
        );

        // Two consecutive addEdge calls use the same 0.001 factor and bounds.top and differ only
        // in x: right − 0.001, then right − 0.14.
        CurveHelper.addEdge(innerWidth, 0.001f, bounds.top, path, bounds.right - 0.001f * innerWidth);
        CurveHelper.addEdge(innerWidth, 0.001f, bounds.top, path, bounds.right - 0.14f * innerWidth);

        path.quadTo(
                bounds.right - 0.164f * innerWidth, bounds.top + 0.06f * innerWidth,
                bounds.right - 0.285f * innerWidth, bounds.top + 0.14f * innerWidth
        );
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.addCorner(innerWidth, 0.14f, bounds.top, path, bounds.right - 0.285f * innerWidth);

        path.quadTo(
                bounds.right - 0.233f * innerWidth, bounds.top + 0.05f * innerWidth,
                bounds.right - 0.225f * innerWidth, bounds.top + 0.001f * innerWidth
        );

        CurveHelper.addEdge(innerWidth, 0.001f, bounds.top, path, bounds.right - 0.35f * innerWidth);

        path.quadTo(
                bounds.right - 0.315f * innerWidth, bounds.top + 0.06f * innerWidth,
                bounds.right - 0.285f * innerWidth, bounds.top + 0.14f * innerWidth
        );
        canvas.drawPath(path, paint);
    }

    /**
     * Each of the six highlight pieces again opens with the same addCorner call and ends its last
     * quadTo at (right − 0.285, top + 0.14). Most pieces copy curves from body pieces, so changing
     * a body curve can leave its highlight twin out of line.
     */
    public final void drawHighlightPath(Canvas canvas) {
        path.reset();
        RectF bounds = this.innerBounds;

        PathOps.addCorner(innerWidth, 0.14f, bounds.top, path, bounds.right - 0.285f * innerWidth);

        path.quadTo(
                bounds.right - 0.33f * innerWidth, bounds.top + 0.074f * innerWidth,
                bounds.right - 0.46f * innerWidth, bounds.top + 0.001f * innerWidth
        );

        // The opening curve matches the first body piece, while this addEdge and the closing
        // quadTo match the sixth body piece.
        CurveHelper.addEdge(innerWidth, 0.001f, bounds.top, path, bounds.right - 0.35f * innerWidth);

        path.quadTo(
                bounds.right - 0.315f * innerWidth, bounds.top + 0.06f * innerWidth,
                bounds.right - 0.285f * innerWidth, bounds.top + 0.14f * innerWidth
        );
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.addCorner(innerWidth, 0.14f, bounds.top, path, bounds.right - 0.285f * innerWidth);

        path.quadTo(
                bounds.right - 0.233f * innerWidth, bounds.top + 0.05f * innerWidth,
                bounds.right - 0.225f * innerWidth, bounds.top + 0.001f * innerWidth
        );

        // Differs from the sixth body piece in the addEdge x (right − 0.14 instead of right −
        // 0.35). Its closing control point is taken from the fifth body piece.
        CurveHelper.addEdge(innerWidth, 0.001f, bounds.top, path, bounds.right - 0.14f * innerWidth);

        path.quadTo(
                bounds.right - 0.164f * innerWidth, bounds.top + 0.06f * innerWidth,
                bounds.right - 0.285f * innerWidth, bounds.top + 0.14f * innerWidth
        );
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.addCorner(innerWidth, 0.14f, bounds.top, path, bounds.right - 0.285f * innerWidth);

        path.quadTo(
                bounds.right - 0.15f * innerWidth, bounds.top + 0.12f * innerWidth,
                bounds.right - 0.001f * innerWidth, bounds.top + 0.13f * innerWidth
        );

        // Uses factor 0.25 where the fifth body piece uses 0.001, then closes through the control
        // point (right − 0.15, top + 0.23).
        CurveHelper.addEdge(innerWidth, 0.25f, bounds.top, path, bounds.right - 0.001f * innerWidth);

        path.quadTo(
                bounds.right - 0.15f * innerWidth, bounds.top + 0.23f * innerWidth,
                bounds.right - 0.285f * innerWidth, bounds.top + 0.14f * innerWidth
        );

        canvas.drawPath(path, paint);

        path.reset();
        PathOps.addCorner(innerWidth, 0.14f, bounds.top, path, bounds.right - 0.285f * innerWidth);

        // Reaches the right side at top + 0.575, lower than the fourth body piece's top + 0.25.
        // The rest of the piece is identical to that body piece.
        path.quadTo(
                bounds.right - 0.22f * innerWidth, bounds.top + 0.45f * innerWidth,
                bounds.right - 0.001f * innerWidth, bounds.top + 0.575f * innerWidth
        );

        CurveHelper.addEdge(innerWidth, 0.403f, bounds.top, path, bounds.right - 0.001f * innerWidth);

        path.quadTo(
                bounds.right - 0.15f * innerWidth, bounds.top + 0.35f * innerWidth,
                bounds.right - 0.285f * innerWidth, bounds.top + 0.14f * innerWidth
        );

        canvas.drawPath(path, paint);

        path.reset();
        PathOps.addCorner(innerWidth, 0.14f, bounds.top, path, bounds.right - 0.285f * innerWidth);

        // A single curve to the bottom point (right − 0.302, top + 0.945) stands in for the third
        // body piece's addEdge and first quadTo. The two curves after it are the same as in that
        // piece.
        path.quadTo(
                bounds.right - 0.66f * innerWidth, bounds.top + 0.53f * innerWidth,
                bounds.right - 0.302f * innerWidth, bounds.top + 0.945f * innerWidth
        );

        path.quadTo(
                bounds.right - 0.432f * innerWidth, bounds.top + 0.7f * innerWidth,
                bounds.right - 0.35f * innerWidth, bounds.top + 0.5f * innerWidth
        );

        path.quadTo(
                bounds.right - 0.252f * innerWidth, bounds.top + 0.23f * innerWidth,
                bounds.right - 0.285f * innerWidth, bounds.top + 0.14f * innerWidth
        );

        canvas.drawPath(path, paint);

        path.reset();
        PathOps.addCorner(innerWidth, 0.14f, bounds.top, path, bounds.right - 0.285f * innerWidth);

        // One curve to (right − 0.92, top + 0.625) replaces the second body piece's addEdge and
        // first quadTo. The piece then follows that body piece's last two curves back to the
        // shared point.
        path.quadTo(
                bounds.right - 0.83f * innerWidth, bounds.top + 0.12f * innerWidth,
                bounds.right - 0.92f * innerWidth, bounds.top + 0.625f * innerWidth
        );

        path.quadTo(
                bounds.right - 0.76f * innerWidth, bounds.top + 0.62f * innerWidth,
                bounds.right - 0.64f * innerWidth, bounds.top + 0.42f * innerWidth
        );

        path.quadTo(
                bounds.right - 0.48f * innerWidth, bounds.top + 0.15f * innerWidth,
                bounds.right - 0.285f * innerWidth, bounds.top + 0.14f * innerWidth
        );

        canvas.drawPath(path, paint);
    }
}
