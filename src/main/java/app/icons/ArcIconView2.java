/*
 * Draws a layered vector icon onto a Canvas by overriding the drawing hooks of IconDrawView and
 * rebuilding one shared path for each shape. drawOutline insets innerBounds by half the stroke
 * width, then strokes a mirror-symmetric outline and a zig-zag line across the middle.
 * drawForeground and drawLayerOne both fill the shapes built by drawTopShape and drawBottomShape.
 * Coordinates scale with innerWidth around the center of innerBounds, so the icon keeps its
 * proportions at any size. The shapes share the inherited fields spareG, spareH, halfWidth,
 * boundsY, path and paint, and drawBottomShape reads the spareG, spareH and halfWidth left by
 * whatever ran before it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ArcIconView2 extends IconDrawView {
    public ArcIconView2(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Ignores the canvas and passes only the fixed pair 19 and 90 to setColorIndices.
     */
    @Override public void setColorForIP13(Canvas canvas) {
        setColorIndices(19, 90);
    }

    /**
     * The parent draws first, so anything drawIcon paints lands on top of what super.onDraw
     * produced.
     */
    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * The order matters for more than layering: drawTopShape leaves spareG at the right lobe
     * center (centerX + 0.244 × innerWidth) along with spareH and halfWidth, and drawBottomShape
     * builds its second half from those values. Calling drawBottomShape first would leave it on
     * whatever values an earlier call had set.
     */
    @Override public final void drawForeground(Canvas canvas) {
        drawTopShape(canvas);
        drawBottomShape(canvas);
    }

    @Override public final void drawOutline(Canvas canvas) {
        // Shrinks innerBounds in place by half the stroke width on each side, so a stroke centered
        // on the path stays inside the original box. With strokeWidth 8, each edge moves 4 and the
        // width drops by 8. The field itself is changed, not a copy.
        innerBounds.set(
                innerBounds.left + strokeWidth / 2,
                innerBounds.top + strokeWidth / 2,
                innerBounds.right - strokeWidth / 2,
                innerBounds.bottom - strokeWidth / 2
        );
        // Refreshed from the inset bounds because every coefficient below scales with it; for a
        // 100-wide box and stroke 8 it becomes 92.
        innerWidth = innerBounds.width();

        // Gives the outer outline the colorHexAlt color, passing a builder that already holds the
        // "#" prefix.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        path.reset();
        // First path: an outline mirrored about centerX, where each right-side point at centerX +
        // k × innerWidth has a matching left-side point at centerX − k × innerWidth.
        PathOps.moveToOffset(innerWidth, 0.25f, innerBounds.top, path, innerBounds.centerX());
        path.quadTo(innerBounds.centerX() + innerWidth * 0.1f, innerBounds.centerY() - innerWidth * 0.45f,
                innerBounds.centerX() + innerWidth * 0.3f, innerBounds.centerY() - innerWidth * 0.435f);
        // The helper ends the curve and returns the center x for the next control point
        path.quadTo(PathHelper.quadToCenter(innerBounds, path, innerBounds.centerX() + innerWidth * 0.6f, innerBounds.centerY() - innerWidth * 0.36f,
                        innerBounds.centerX() + innerWidth * 0.45f) + innerWidth * 0.38f, innerBounds.centerY() + innerWidth * 0.1f,
                innerBounds.centerX() + innerWidth * 0.275f, innerBounds.centerY() + innerWidth * 0.2f);
        // Reaches the bottom tip at centerX, bottom − 0.025 × innerWidth; with innerWidth 92 that
        // is 2.3 above the inset bottom edge.
        path.quadTo(innerBounds.centerX() + innerWidth * 0.07f, innerBounds.centerY() + innerWidth * 0.35f,
                innerBounds.centerX(), innerBounds.bottom - innerWidth * 0.025f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.07f, innerBounds.centerY() + innerWidth * 0.35f,
                innerBounds.centerX() - innerWidth * 0.275f, innerBounds.centerY() + innerWidth * 0.2f);
        // Left-side counterpart of the helper call above, traversed in the opposite direction, so
        // the offsets 0.38 and 0.6 trade places between the helper arguments and the added term.
        path.quadTo(PathHelper.quadToCenter(innerBounds, path, innerBounds.centerX() - innerWidth * 0.38f, innerBounds.centerY() + innerWidth * 0.1f,
                        innerBounds.centerX() - innerWidth * 0.45f) - innerWidth * 0.6f, innerBounds.centerY() - innerWidth * 0.36f,
                innerBounds.centerX() - innerWidth * 0.3f, innerBounds.centerY() - innerWidth * 0.435f);
        // Returns to centerX at top + 0.25 × innerWidth, the same 0.25 fraction and top edge given
        // to the moveToOffset call that started this path.
        path.quadTo(innerBounds.centerX() - innerWidth * 0.1f, innerBounds.centerY() - innerWidth * 0.45f,
                innerBounds.centerX(), innerBounds.top + innerWidth * 0.25f);
        // The finished outline, canvas and paint go to PathRenderer.drawAndStartColor while the
        // paint still holds colorHexAlt. Java evaluates that argument first, so colorHexExtra is
        // applied to the returned builder only afterwards, as the color for the next path.
        androidx.activity.result.DrawHelpers.setPaintColor(PathRenderer.drawAndStartColor(path, canvas, path, paint, "#"), colorHexExtra, paint);

        // Round joins soften the sharp quad turns of the zig-zag below, instead of the default
        // miter corners; the setting stays on the shared paint after this method returns.
        paint.setStrokeJoin(Paint.Join.ROUND);

        // Second path: an open line from centerX − 0.335 × innerWidth to centerX + 0.335 ×
        // innerWidth that weaves above and below centerY. There is no close(), so the two ends
        // stay unjoined.
        path.reset();
        PathOps.moveToOffset(innerWidth, 0.05f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.335f);
        CurveHelper.lineToBelow(innerWidth, 0.05f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.25f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.225f, innerBounds.centerY() + innerWidth * 0.05f,
                innerBounds.centerX() - innerWidth * 0.2f, innerBounds.centerY() + innerWidth * 0.01f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.09f, innerBounds.centerY() + innerWidth * 0.15f,
                innerBounds.centerX() - innerWidth * 0.1f, innerBounds.centerY() - innerWidth * 0.01f);
        // The two steepest swings sit here, with control points 0.425 × innerWidth above and 0.375
        // × innerWidth below centerY; every other control point in this path stays within 0.15 ×
        // innerWidth.
        path.quadTo(innerBounds.centerX() - innerWidth * 0.065f, innerBounds.centerY() - innerWidth * 0.425f,
                innerBounds.centerX() - innerWidth * 0.015f, innerBounds.centerY() - innerWidth * 0.01f);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.025f, innerBounds.centerY() + innerWidth * 0.375f,
                innerBounds.centerX() + innerWidth * 0.075f, innerBounds.centerY() + innerWidth * 0.1f);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.075f, innerBounds.centerY() - innerWidth * 0.001f,
                innerBounds.centerX() + innerWidth * 0.125f, innerBounds.centerY() + innerWidth * 0.05f);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.15f, innerBounds.centerY() - innerWidth * 0.11f,
                innerBounds.centerX() + innerWidth * 0.18f, innerBounds.centerY() + innerWidth * 0.05f);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.2f, innerBounds.centerY() + innerWidth * 0.15f,
                innerBounds.centerX() + innerWidth * 0.26f, innerBounds.centerY() + innerWidth * 0.045f);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.28f, innerBounds.centerY() - innerWidth * 0.005f,
                innerBounds.centerX() + innerWidth * 0.32f, innerBounds.centerY() + innerWidth * 0.045f);
        CurveHelper.lineToBelow(innerWidth, 0.045f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.335f);
        canvas.drawPath(path, paint);
    }

    @Override public final void drawLayerOne(Canvas canvas) {
        // Sets up a gradient along the line from (centerX − 0.02w, centerY − 0.05w) to (centerX +
        // 0.2w, centerY + 0.3w), where w is innerWidth, and passes the trailing 0 and 1 unchanged.
        // The shader then goes on the shared paint used by every draw below.
        initGradient(innerBounds.centerX() - innerWidth * 0.02f, innerBounds.centerY() - innerWidth * 0.05f,
                innerBounds.centerX() + innerWidth * 0.2f, innerBounds.centerY() + innerWidth * 0.3f, 0f, 1f);
        paint.setShader(gradient);

        // These match the right-lobe values drawTopShape leaves behind, so drawBottomShape, called
        // next, gets the same anchor as in drawForeground. With innerWidth 100: spareG = centerX +
        // 24.4, spareH = centerY − 20.6, halfWidth = 25.5.
        spareG = innerBounds.centerX() + innerWidth * 0.244f;
        spareH = innerBounds.centerY() - innerWidth * 0.206f;
        halfWidth = innerWidth * 0.255f;
        path.reset();
        // Builds a path anchored on the right lobe whose x positions reach from spareG + 0.72 ×
        // halfWidth leftward to spareG − 2.63 × halfWidth, past the left lobe; with the numbers
        // above, that is from centerX + 42.76 to centerX − 42.67.
        PathOps.moveToOffset(halfWidth, 0.87f, spareH, path, spareG + halfWidth * 0.72f);
        CurveHelper.lineToAbove(halfWidth, 0.19f, spareH, path, spareG - halfWidth * 0.9f);
        CurveHelper.lineToAbove(halfWidth, 0.7f, spareH, path, spareG - halfWidth * 1.3f);
        CurveHelper.lineToBelow(halfWidth, 0.87f, spareH, path, spareG - halfWidth * 2.63f);
        CurveHelper.lineToBelow(halfWidth, 0.99f, spareH, path, spareG - halfWidth * 2.55f);
        CurveHelper.lineToBelow(halfWidth, 2f, spareH, path, spareG - halfWidth * 0.8f);
        CurveHelper.lineToBelow(halfWidth, 0.99f, spareH, path, spareG + halfWidth * 0.63f);
        PathHelper.curveSide(halfWidth, 0.87f, spareH, path, spareG + halfWidth * 0.72f);
        // buildColor receives the canvas, this path and the paint before the color changes.
        // colorHexAlt is appended to the builder it returns and then parsed, so a string
        // Color.parseColor rejects throws IllegalArgumentException here.
        paint.setColor(Color.parseColor(PathHelper.buildColor(canvas, path, paint, true, "#").append(colorHexAlt).toString()));

        // Bottom first, then top: the reverse of drawForeground, so in this layer the top shape
        // covers the bottom one.
        drawBottomShape(canvas);
        drawTopShape(canvas);
    }

    public final void drawTopShape(Canvas canvas) {
        // Left lobe: a circle of radius halfWidth centered at (spareG, spareH); with innerWidth
        // 100 that is centerX − 24.4, centerY − 20.6, radius 25.5.
        spareG = innerBounds.centerX() - innerWidth * 0.244f;
        spareH = innerBounds.centerY() - innerWidth * 0.206f;
        halfWidth = innerWidth * 0.255f;
        // A square of side 2 × halfWidth; in the example it spans centerX − 49.9 to centerX + 1.1,
        // crossing the center line slightly.
        boundsY.set(
                spareG - halfWidth,
                spareH - halfWidth,
                spareG + halfWidth,
                spareH + halfWidth
        );
        path.reset();
        PathOps.moveToOffset(halfWidth, 0.87f, spareH, path, spareG - halfWidth * 0.72f);
        path.quadTo(spareG - halfWidth * 0.92f, spareH + halfWidth * 0.6f, spareG - halfWidth * 0.98f, spareH + halfWidth * 0.2f);
        // Android arc angles run clockwise from the positive x axis because y grows downward, so
        // the sweep from 170° to 343° passes 270°, the top of the left circle. arcTo first adds a
        // line from the current point to the arc start.
        path.arcTo(boundsY, 170, 173);
        // From here on, spareG is the right lobe center, and every later offset in this method is
        // measured from it, even points far to the left such as spareG − 1.95 × halfWidth.
        spareG = innerBounds.centerX() + innerWidth * 0.244f;
        boundsY.set(
                spareG - halfWidth,
                spareH - halfWidth,
                spareG + halfWidth,
                spareH + halfWidth
        );
        // The same 173° sweep, from 197° to 370° (10°), mirrors the left arc about a vertical
        // axis, since 180° − 170° = 10° and 180° − 343° = −163° = 197°.
        path.arcTo(boundsY, 197, 173);
        // Reverse of the left lobe's entry curve, with the same ±0.92, +0.6 control point, now
        // ending at +0.72 instead of starting at −0.72 × halfWidth.
        path.quadTo(spareG + halfWidth * 0.92f, spareH + halfWidth * 0.6f, spareG + halfWidth * 0.72f, spareH + halfWidth * 0.87f);
        // The lower edge runs back leftward as a string of small drips and bumps; its end points
        // move steadily left, from spareG + 0.22 to spareG − 1.95 × halfWidth.
        CurveHelper.lineToBelow(halfWidth, 0.87f, spareH, path, spareG + halfWidth * 0.22f);
        path.quadTo(spareG + halfWidth * 0.05f, spareH + halfWidth * 0.64f, spareG - halfWidth * 0.07f, spareH + halfWidth * 0.87f);
        path.quadTo(spareG - halfWidth * 0.18f, spareH + halfWidth * 1.12f, spareG - halfWidth * 0.24f, spareH + halfWidth * 0.87f);
        CurveHelper.lineToBelow(halfWidth, 0.6f, spareH, path, spareG - halfWidth * 0.29f);
        path.quadTo(spareG - halfWidth * 0.39f, spareH + halfWidth * 0.37f, spareG - halfWidth * 0.48f, spareH + halfWidth * 0.6f);
        CurveHelper.lineToBelow(halfWidth, 0.82f, spareH, path, spareG - halfWidth * 0.48f);
        path.quadTo(spareG - halfWidth * 0.53f, spareH + halfWidth * 0.87f, spareG - halfWidth * 0.58f, spareH + halfWidth * 0.82f);
        path.quadTo(spareG - halfWidth * 0.65f, spareH + halfWidth * 0.78f, spareG - halfWidth * 0.7f, spareH + halfWidth * 0.87f);
        CurveHelper.lineToBelow(halfWidth, 1.45f, spareH, path, spareG - halfWidth * 0.84f);
        path.quadTo(spareG - halfWidth * 0.88f, spareH + halfWidth * 1.55f, spareG - halfWidth * 0.92f, spareH + halfWidth * 1.45f);
        CurveHelper.lineToAbove(halfWidth, 0.35f, spareH, path, spareG - halfWidth * 1.09f);
        path.quadTo(spareG - halfWidth * 1.17f, spareH - halfWidth * 0.57f, spareG - halfWidth * 1.25f, spareH - halfWidth * 0.35f);
        path.quadTo(spareG - halfWidth * 1.39f, spareH + halfWidth * 0.27f, spareG - halfWidth * 1.37f, spareH + halfWidth * 0.88f);
        path.quadTo(spareG - halfWidth * 1.42f, spareH + halfWidth * 0.98f, spareG - halfWidth * 1.49f, spareH + halfWidth * 0.88f);
        CurveHelper.lineToBelow(halfWidth, 0.74f, spareH, path, spareG - halfWidth * 1.57f);
        path.quadTo(spareG - halfWidth * 1.67f, spareH + halfWidth * 0.6f, spareG - halfWidth * 1.75f, spareH + halfWidth * 0.74f);
        path.quadTo(spareG - halfWidth * 1.8f, spareH + halfWidth * 0.88f, spareG - halfWidth * 1.95f, spareH + halfWidth * 0.87f);
        // Joins the last end point, centerX − 25.3 in the example, back to the point set by
        // moveToOffset.
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawBottomShape(Canvas canvas) {
        // The first half works in innerBounds terms and is symmetric about centerX: it runs from
        // centerX − 0.41 × innerWidth, down to a rounded bottom near bottom − 0.05 × innerWidth,
        // and up to centerX + 0.41 × innerWidth.
        path.reset();
        PathOps.moveToOffset(innerWidth, 0.037f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.41f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.335f, innerBounds.centerY() + innerWidth * 0.13f, innerBounds.centerX() - innerWidth * 0.195f, innerBounds.bottom - innerWidth * 0.25f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.08f, innerBounds.centerY() + innerWidth * 0.35f, innerBounds.centerX() - innerWidth * 0.010f, innerBounds.bottom - innerWidth * 0.05f);
        path.quadTo(innerBounds.centerX(), innerBounds.bottom - innerWidth * 0.039f, innerBounds.centerX() + innerWidth * 0.010f, innerBounds.bottom - innerWidth * 0.05f);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.080f, innerBounds.centerY() + innerWidth * 0.35f, innerBounds.centerX() + innerWidth * 0.195f, innerBounds.bottom - innerWidth * 0.25f);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.335f, innerBounds.centerY() + innerWidth * 0.13f, innerBounds.centerX() + innerWidth * 0.41f, innerBounds.centerY() + innerWidth * 0.04f);
        // Switches to spareG, spareH and halfWidth, which this method never sets, so it depends on
        // the caller having left the right-lobe values, as drawTopShape and drawLayerOne both do.
        // With innerWidth 100, spareG + 0.21 × halfWidth is centerX + 29.8, just left of the
        // previous end at centerX + 41.
        CurveHelper.lineToBelow(halfWidth, 0.96f, spareH, path, spareG + halfWidth * 0.21f);
        path.quadTo(spareG + halfWidth * 0.05f, spareH + halfWidth * 0.74f, spareG - halfWidth * 0.03f, spareH + halfWidth * 0.97f);
        path.quadTo(spareG - halfWidth * 0.19f, spareH + halfWidth * 1.22f, spareG - halfWidth * 0.32f, spareH + halfWidth * 0.91f);
        CurveHelper.lineToBelow(halfWidth, 0.75f, spareH, path, spareG - halfWidth * 0.34f);
        path.quadTo(spareG - halfWidth * 0.39f, spareH + halfWidth * 0.6f, spareG - halfWidth * 0.42f, spareH + halfWidth * 0.8f);
        CurveHelper.lineToBelow(halfWidth, 0.87f, spareH, path, spareG - halfWidth * 0.42f);
        path.quadTo(spareG - halfWidth * 0.44f, spareH + halfWidth * 0.94f, spareG - halfWidth * 0.53f, spareH + halfWidth * 0.92f);
        path.quadTo(spareG - halfWidth * 0.63f, spareH + halfWidth * 0.88f, spareG - halfWidth * 0.65f, spareH + halfWidth * 0.97f);
        CurveHelper.lineToBelow(halfWidth, 1.6f, spareH, path, spareG - halfWidth * 0.8f);
        path.quadTo(spareG - halfWidth * 0.92f, spareH + halfWidth * 1.75f, spareG - halfWidth * 1.01f, spareH + halfWidth * 1.5f);
        CurveHelper.lineToAbove(halfWidth, 0.1f, spareH, path, spareG - halfWidth * 1.14f);
        path.quadTo(spareG - halfWidth * 1.17f, spareH - halfWidth * 0.3f, spareG - halfWidth * 1.22f, spareH - halfWidth * 0.1f);
        path.quadTo(spareG - halfWidth * 1.29f, spareH + halfWidth * 0.27f, spareG - halfWidth * 1.3f, spareH + halfWidth * 0.88f);
        path.quadTo(spareG - halfWidth * 1.32f, spareH + halfWidth * 1.08f, spareG - halfWidth * 1.49f, spareH + halfWidth * 0.98f);
        CurveHelper.lineToBelow(halfWidth, 0.84f, spareH, path, spareG - halfWidth * 1.61f);
        path.quadTo(spareG - halfWidth * 1.65f, spareH + halfWidth * 0.7f, spareG - halfWidth * 1.67f, spareH + halfWidth * 0.82f);
        path.quadTo(spareG - halfWidth * 1.72f, spareH + halfWidth * 0.95f, spareG - halfWidth * 1.95f, spareH + halfWidth * 0.96f);
        // Closing joins spareG − 1.95 × halfWidth (centerX − 25.3 in the example) back to the
        // starting point.
        path.close();
        canvas.drawPath(path, paint);
    }
}
