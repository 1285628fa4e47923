/*
 * Draws a vector icon: a rounded frame with a small tail, a zigzag outline, a U-shaped outline and
 * two narrow bars. Every point is placed at a fraction of innerWidth from an edge of innerBounds.
 * The three build methods write into the path field inherited from IconDrawView, and only
 * buildBottomPath resets it, so the other two must follow it or an explicit path.reset().
 * drawForeground merges all three into one even-odd fill. drawLayerOne paints them in separate
 * passes, each with its own style, and then resets paint. drawOutline traces a slightly inset
 * frame plus single-line strokes through the letters and bars.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.IconDrawView;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class KeyIconView6 extends IconDrawView {
    // Rounded key frame around the lettering
    public final void buildBottomPath() {
        // Resetting here makes this the builder that starts a fresh shape; buildTopPath and
        // buildMiddlePath only append, so callers rely on this call or on their own path.reset().
        path.reset();
        // Start of the tail: with innerBounds.left 0 and innerWidth 100 this is (14.5, bottom -
        // 11). Vertical offsets are multiples of innerWidth, not height, so on non-square bounds
        // the frame's lower edge follows bottom while the lettering, measured from top, stays put.
        path.moveTo(
                innerBounds.left + (0.145f * innerWidth),
                innerBounds.bottom - (0.11f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.145f * innerWidth),
                innerBounds.bottom - (0.22f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.09f * innerWidth),
                innerBounds.bottom - (0.22f * innerWidth)
        );
        // Each corner is a quadratic curve whose control point sits 0.01w in from the edge,
        // rounding a corner about 0.09w across.
        path.quadTo(
                innerBounds.left + (0.01f * innerWidth),
                innerBounds.bottom - (0.22f * innerWidth),
                innerBounds.left,
                innerBounds.bottom - (0.31f * innerWidth)
        );
        path.lineTo(
                innerBounds.left,
                innerBounds.top + (0.2f * innerWidth)
        );
        path.quadTo(
                innerBounds.left + (0.01f * innerWidth),
                innerBounds.top + (0.11f * innerWidth),
                innerBounds.left + (0.09f * innerWidth),
                innerBounds.top + (0.11f * innerWidth)
        );
        path.lineTo(
                innerBounds.right - (0.09f * innerWidth),
                innerBounds.top + (0.11f * innerWidth)
        );
        path.quadTo(
                innerBounds.right - (0.01f * innerWidth),
                innerBounds.top + (0.11f * innerWidth),
                innerBounds.right,
            innerBounds.top + (0.2f * innerWidth)
        );
        path.lineTo(
                innerBounds.right,
                innerBounds.bottom - (0.31f * innerWidth)
        );
        path.quadTo(
                innerBounds.right - (0.01f * innerWidth),
                innerBounds.bottom - (0.22f * innerWidth),
                innerBounds.right - (0.09f * innerWidth),
                innerBounds.bottom - (0.22f * innerWidth)
        );
        // The path stays open and ends at left + 0.26w, leaving a gap back to the tail at 0.145w.
        // A fill closes it with a straight edge to the start point, forming the tail's triangle,
        // while a stroke leaves the gap open.
        path.lineTo(
                innerBounds.left + (0.26f * innerWidth),
                innerBounds.bottom - (0.22f * innerWidth)
        );
    }

    // Two vertical bars
    public final void buildMiddlePath() {
        // No reset, so both bars are appended to whatever path already holds. Each bar is three
        // sides of a 0.04w by 0.3w rectangle, and a fill closes the fourth side; with innerWidth
        // 100 the first spans x 45 to 49 and y top + 29.5 to top + 59.5.
        path.moveTo(
                innerBounds.left + (0.45f * innerWidth),
                innerBounds.top + (0.595f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.45f * innerWidth),
                innerBounds.top + (0.295f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.49f * innerWidth),
                innerBounds.top + (0.295f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.49f * innerWidth),
                innerBounds.top + (0.595f * innerWidth)
        );
        path.moveTo(
                innerBounds.left + (0.815f * innerWidth),
                innerBounds.top + (0.595f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.815f * innerWidth),
                innerBounds.top + (0.295f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.855f * innerWidth),
                innerBounds.top + (0.295f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.855f * innerWidth),
                innerBounds.top + (0.595f * innerWidth)
        );
    }

    // Filled letter shapes: a zigzag outline and a U-shaped outline
    public final void buildTopPath() {
        // Zigzag with its left stem at 0.145 to 0.185 and its right stem at 0.365 to 0.405. The
        // outer diagonals meet at (0.275, 0.44) and the inner edge returns through (0.275, 0.505),
        // 0.065w lower, which gives the diagonals their thickness.
        path.moveTo(
                innerBounds.left + (0.145f * innerWidth),
                innerBounds.top + (0.595f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.145f * innerWidth),
                innerBounds.top + (0.295f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.185f * innerWidth),
                innerBounds.top + (0.295f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.275f * innerWidth),
                innerBounds.top + (0.44f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.365f * innerWidth),
                innerBounds.top + (0.295f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.405f * innerWidth),
                innerBounds.top + (0.295f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.405f * innerWidth),
                innerBounds.top + (0.595f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.365f * innerWidth),
                innerBounds.top + (0.595f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.365f * innerWidth),
                innerBounds.top + (0.37f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.275f * innerWidth),
                innerBounds.top + (0.505f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.185f * innerWidth),
                innerBounds.top + (0.37f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.185f * innerWidth),
                innerBounds.top + (0.595f * innerWidth)
        );
        // U shape: the outer wall runs down from x 0.535, and the inner wall returns 0.04w inside
        // and ends open at the top. A fill closes the 0.04w gap back to this start point.
        path.moveTo(
                innerBounds.left + (0.535f * innerWidth),
                innerBounds.top + (0.295f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.535f * innerWidth),
                innerBounds.top + (0.5f * innerWidth)
        );
        // With both control points at 0.63 and both ends at 0.5, the curve bottoms out at its
        // midpoint at top + 0.5975w (0.125·0.5 + 0.75·0.63 + 0.125·0.5).
        path.cubicTo(
                innerBounds.left + (0.545f * innerWidth),
                innerBounds.top + (0.63f * innerWidth),
                innerBounds.left + (0.76f * innerWidth),
                innerBounds.top + (0.63f * innerWidth),
                innerBounds.left + (0.77f * innerWidth),
                innerBounds.top + (0.5f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.77f * innerWidth),
                innerBounds.top + (0.295f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.73f * innerWidth),
                innerBounds.top + (0.295f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.73f * innerWidth),
                innerBounds.top + (0.49f * innerWidth)
        );
        path.cubicTo(
                innerBounds.left + (0.72f * innerWidth),
                innerBounds.top + (0.58f * innerWidth),
                innerBounds.left + (0.585f * innerWidth),
                innerBounds.top + (0.58f * innerWidth),
                innerBounds.left + (0.575f * innerWidth),
                innerBounds.top + (0.49f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.575f * innerWidth),
                innerBounds.top + (0.295f * innerWidth)
        );
    }

    /**
     * Adds no state of its own; the geometry and paint fields used throughout are inherited.
     */
    public KeyIconView6(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // buildBottomPath must come first because it resets path; calling it after the others
        // would erase the letters and bars.
        buildBottomPath();
        buildTopPath();
        buildMiddlePath();
        // With square bounds the letters and bars lie wholly inside the frame (top + 0.11w to top
        // + 0.78w), so even-odd leaves them unpainted and they show as cut-outs in the filled
        // frame.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Paint style and colour are not set here, so whatever state paint currently holds is
        // used.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Start and end share centerX and sit 0.1w above and below centerY; for example, with
        // centerY 50 and innerWidth 100 they are at y 40 and y 60.
        initGradient(
                innerBounds.centerX(),
                innerBounds.centerY() - (0.1f * innerWidth),
                innerBounds.centerX(),
                innerBounds.centerY() + (0.1f * innerWidth),
                0f,
                1f
        );
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on the path, so for innerWidth 100 the 4.5 px frame line puts
        // about 2.25 px outside innerBounds along the left and right edges.
        paint.setStrokeWidth(innerWidth * 0.045f);
        // Color.parseColor throws IllegalArgumentException if the field does not form a recognised
        // colour string.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        buildBottomPath();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Needed because buildTopPath only appends; without the reset this fill would also cover
        // the frame.
        path.reset();
        buildTopPath();
        canvas.drawPath(path, paint);
        // The shader replaces the solid colour only from here on, so just the bars get the
        // gradient.
        paint.setShader(gradient);
        path.reset();
        buildMiddlePath();
        canvas.drawPath(path, paint);
        // Clears the shader, stroke style and width so later drawing with this shared paint does
        // not inherit them; anti-aliasing is not among the reset defaults, so it is set again.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The same frame as buildBottomPath, with the tail start and top edge moved in to 0.1275w
        // and the bottom edge to about 0.23w, ending at 0.245w.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        path.reset();
        path.moveTo(
                innerBounds.left + (0.15f * innerWidth),
                innerBounds.bottom - (0.1275f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.15f * innerWidth),
                innerBounds.bottom - (0.2275f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.09f * innerWidth),
                innerBounds.bottom - (0.2275f * innerWidth)
        );
        path.quadTo(
                innerBounds.left + (0.01f * innerWidth),
                innerBounds.bottom - (0.2275f * innerWidth),
                innerBounds.left,
                innerBounds.bottom - (0.31f * innerWidth)
        );
        path.lineTo(
                innerBounds.left,
                innerBounds.top + (0.2f * innerWidth)
        );
        path.quadTo(
                innerBounds.left + (0.01f * innerWidth),
                innerBounds.top + (0.1275f * innerWidth),
                innerBounds.left + (0.09f * innerWidth),
                innerBounds.top + (0.1275f * innerWidth)
        );
        path.lineTo(
                innerBounds.right - (0.09f * innerWidth),
                innerBounds.top + (0.1275f * innerWidth)
        );
        path.quadTo(
                innerBounds.right - (0.01f * innerWidth),
                innerBounds.top + (0.1275f * innerWidth),
                innerBounds.right,
                innerBounds.top + (0.2f * innerWidth)
        );
        path.lineTo(
                innerBounds.right,
                innerBounds.bottom - (0.31f * innerWidth)
        );
        path.quadTo(
                innerBounds.right - (0.015f * innerWidth),
                innerBounds.bottom - (0.23f * innerWidth),
                innerBounds.right - (0.09f * innerWidth),
                innerBounds.bottom - (0.23f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.245f * innerWidth),
                innerBounds.bottom - (0.23f * innerWidth)
        );
        PathRenderer.drawWithShader(CurveHelper.buildShader(canvas, path, paint, "#"), colorHexExtra, paint, path);
        // No reset comes before this moveTo, so the zigzag stroke is added to whatever path holds
        // once drawWithShader returns. It rises to 0.2875w, steps back to 0.3025w, runs down to
        // the point at (0.27, 0.46), then up and down the right stem.
        path.moveTo(
                innerBounds.left + (0.1525f * innerWidth),
                innerBounds.top + (0.605f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.1525f * innerWidth),
                innerBounds.top + (0.2875f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.1525f * innerWidth),
                innerBounds.top + (0.3025f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.27f * innerWidth),
                innerBounds.top + (0.46f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.38f * innerWidth),
                innerBounds.top + (0.3f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.38f * innerWidth),
                innerBounds.top + (0.2875f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.38f * innerWidth),
                innerBounds.top + (0.605f * innerWidth)
        );
        canvas.drawPath(path, paint);
        // Each remaining stroke is drawn and then cleared, so the later ones do not redraw the
        // earlier shapes.
        path.reset();
        // The line at x 0.47 runs midway through the first filled bar (0.45 to 0.49).
        path.moveTo(
                innerBounds.left + (0.47f * innerWidth),
                innerBounds.top + (0.605f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.47f * innerWidth),
                innerBounds.top + (0.2875f * innerWidth)
        );
        canvas.drawPath(path, paint);
        path.reset();
        // Centreline of the U: 0.555 and 0.75 lie midway between the filled U's walls at
        // 0.535/0.575 and 0.73/0.77.
        path.moveTo(
                innerBounds.left + (0.555f * innerWidth),
                innerBounds.top + (0.2875f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.555f * innerWidth),
                innerBounds.top + (0.5f * innerWidth)
        );
        path.cubicTo(
                innerBounds.left + (0.57f * innerWidth),
                innerBounds.top + (0.63f * innerWidth),
                innerBounds.left + (0.76f * innerWidth),
                innerBounds.top + (0.63f * innerWidth),
                innerBounds.left + (0.75f * innerWidth),
                innerBounds.top + (0.5f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.75f * innerWidth),
                innerBounds.top + (0.2875f * innerWidth)
        );
        canvas.drawPath(path, paint);
        path.reset();
        // Final vertical stroke at x 0.85, near the second bar, from top + 0.605w up to top +
        // 0.2875w.
        path.moveTo(
                innerBounds.left + (0.85f * innerWidth),
                innerBounds.top + (0.605f * innerWidth)
        );
        path.lineTo(
                innerBounds.left + (0.85f * innerWidth),
                innerBounds.top + (0.2875f * innerWidth)
        );
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing runs first so that whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; only the two fixed indices are passed on.
        setColorIndices(3, 135);
    }
}
