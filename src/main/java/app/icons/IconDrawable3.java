/*
 * Renders one launcher icon as filled shapes on a Canvas, each point placed as a fraction of
 * innerWidth offset from an edge of innerBounds, so the artwork scales with the inherited bounds.
 * Four shape routines (crown, body, face, ear) each rebuild the inherited path field and draw it
 * with the inherited paint. The three layer methods choose color, shader and style, then call
 * those routines in a fixed order. Because path and paint are shared, a fill type or paint setting
 * left by one routine carries into the next, so each layer method that changes the paint ends with
 * a reset plus anti-aliasing.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Vertical offsets are measured in innerWidth as well, never in a height, so the artwork keeps a
 * fixed aspect ratio whatever the height of innerBounds.
 */
public final class IconDrawable3 extends IconDrawView {
    /**
     * Draws body, crown and ear in the alternate color and the face with the gradient; colorHexAlt
     * must be 6 or 8 hex digits with no leading '#', because Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // With a 100-wide area centred at (50, 50), the gradient runs from y 50 down to y 70, that
        // is 0.2 of innerWidth below the centre.
        RectF rectF = innerBounds;

        // Vertical gradient from the center downwards
        initGradient(rectF.centerX(), rectF.centerY(), rectF.centerX(), rectF.centerY() + (innerWidth * 0.2f), 0f, 1f);

        // Draw with the alternate color, then the face with the gradient shader
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBody(canvas);
        drawCrown(canvas);
        drawEar(canvas);

        // The shader is attached only after the first three shapes are drawn, so the face is the
        // only shape whose colors come from the gradient.
        paint.setShader(gradient);
        drawFace(canvas);
        // The reset removes the shader so it cannot reach later draws; reset also clears
        // anti-aliasing, which is why it is switched back on straight after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws an open arc in colorHexExtra, then the ear, body and face filled; the arc uses
     * whatever style the paint has on entry, and only the shapes after it are forced to FILL.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        // The path still holds whatever shape was built last, so it must be emptied before the arc
        // is added.
        path.reset();
        float left = innerBounds.left;
        float right = innerBounds.right;
        float width = innerWidth;
        float bottom = innerBounds.bottom;
        // With innerBounds at (0, 0, 100, 100) the oval is left 18.5, top 22, right 83, bottom 84,
        // just inside the crown's outer oval of 17, 21, 85, 84, and it uses the same angles.
        left += width * 0.185f;
        float top = innerBounds.top;
        right -= width * 0.17f;
        top += width * 0.22f;
        bottom -= width * 0.16f;
        // Android measures angles clockwise from the positive x axis, so a start of 182 with a
        // sweep of 176 ends at 358 and traces the upper half of the oval from left to right.
        float startAngle = 182; // Starting angle
        path.arcTo(left, top, right, bottom, startAngle, 176, false);

        // The path is left open; if the paint is filling at this point, the arc is filled as if
        // its two ends were joined by a straight chord.
        canvas.drawPath(path, paint);

        // From here on the shapes are filled. The ear still uses colorHexExtra, and the body and face
        // then switch to the alternate color.
        paint.setStyle(Paint.Style.FILL);
        // The ear keeps colorHexExtra because the color changes only after it is drawn.
        drawEar(canvas);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBody(canvas);
        drawFace(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Sets no color, shader or style, so all four shapes look however the inherited paint is
     * configured; later shapes cover earlier ones wherever they overlap.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawBody(canvas);
        drawCrown(canvas);
        drawFace(canvas);
        drawEar(canvas);
    }

    /**
     * super.onDraw runs first, so the icon is painted on top of whatever the base view draws.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores the canvas and only passes two fixed values to the inherited setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(15, 180);
    }

    /**
     * Builds the crown as a closed band: an outer upper half-arc, a line, and an inner arc run
     * backwards. With innerBounds (0, 0, 100, 100) the outer oval is 17, 21, 85, 84 and the inner
     * one is 33.5, 38, 69, 67.
     */
    public final void drawCrown(Canvas canvas) {
        path.reset();
        float left = innerBounds.left;
        float right = innerBounds.right;
        float width = innerWidth;
        float bottom = innerBounds.bottom;
        left += width * 0.17f;
        float top = innerBounds.top;
        right -= width * 0.15f;
        top += width * 0.21f;
        bottom -= width * 0.16f;
        float startAngle = 182; // Starting angle
        float sweepAngle = 176; // Total sweep angle
        // addArc opens a new contour at the arc start and never joins it to an earlier point.
        path.addArc(left, top, right, bottom, startAngle, sweepAngle);
        // The target x, right - 0.31w, is the inner oval's right edge; in the 100-wide example the
        // inner arc starts at 352 degrees, about (68.8, 50.5), so the connector that arcTo adds
        // from here is short.
        CurveHelper.lineToTop(width, 0.51f, innerBounds.top, path, innerBounds.right - width * 0.31f);

        // Inner arc back to the start, turning the outline into a ring
        path.arcTo(
                innerBounds.left + width * 0.335f,       // left
                innerBounds.top + width * 0.38f,         // top
                innerBounds.right - width * 0.31f,       // right
                innerBounds.bottom - width * 0.33f,      // bottom
                352f,                                    // startAngle
                -167f,                                   // sweepAngle (negative = counter-clockwise)
                false                                    // forceMoveTo - false keeps the ring connected
        );
        // close adds the last edge from the inner arc's end at 185 degrees back to the outer arc's
        // start, sealing the band so it fills as a ring, not a half-disc.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds the body from three outlines: a stepped left one drawn alone, a middle one with two
     * holes, and a right one, all measured from innerBounds.bottom.
     */
    public final void drawBody(Canvas canvas) {
        // reset does not change the fill type, so a path left EVEN_ODD by an earlier call fills
        // this contour EVEN_ODD too; for an outline that does not cross itself this matches a
        // winding fill.
        path.reset();

        // The fraction argument is taken against innerBounds.bottom, matching the quadTo calls
        // below that use bottom - innerWidth * f. Each call changes either the fraction or the x,
        // never both, so every straight edge is horizontal or vertical.
        PathOps.moveToBottom(innerWidth, 0.293f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.158f);
        CurveHelper.lineToBottom(innerWidth, 0.015f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.158f);
        CurveHelper.lineToBottom(innerWidth, 0.015f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.35f);
        CurveHelper.lineToBottom(innerWidth, 0.07f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.35f);
        CurveHelper.lineToBottom(innerWidth, 0.07f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.215f);
        CurveHelper.lineToBottom(innerWidth, 0.143f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.215f);
        CurveHelper.lineToBottom(innerWidth, 0.143f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.29f);
        CurveHelper.lineToBottom(innerWidth, 0.185f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.29f);
        CurveHelper.lineToBottom(innerWidth, 0.185f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.215f);
        CurveHelper.lineToBottom(innerWidth, 0.235f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.215f);
        CurveHelper.lineToBottom(innerWidth, 0.235f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.35f);
        PathHelper.cubicToBottom(innerWidth, 0.293f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.35f);

        // Draw body
        canvas.drawPath(path, paint);
        // Separates the left outline from the middle one; the fill type is not cleared.
        path.reset();

        // Middle shape with two cut-outs (even-odd fill)
        PathOps.moveToBottom(innerWidth, 0.293f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.4f);
        CurveHelper.lineToBottom(innerWidth, 0.015f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.4f);
        CurveHelper.lineToBottom(innerWidth, 0.015f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.55f);
        // The two curves bulge out to 0.67w and 0.66w, meet at 0.59w at height 0.16w, and end at
        // 0.55w at height 0.293w; close then returns along the top to the start at 0.4w.
        path.quadTo(innerBounds.left + innerWidth * 0.67f, innerBounds.bottom - innerWidth * 0.08f, innerBounds.left + innerWidth * 0.59f, innerBounds.bottom - innerWidth * 0.16f);
        path.quadTo(innerBounds.left + innerWidth * 0.66f, innerBounds.bottom - innerWidth * 0.25f, innerBounds.left + innerWidth * 0.55f, innerBounds.bottom - innerWidth * 0.293f);
        path.close();
        // The fill type applies to the whole path when it is drawn, so the two inner contours
        // added next become holes wherever they lie inside this outline.
        path.setFillType(Path.FillType.EVEN_ODD);

        // Upper hole spans x 0.452w to 0.54w between heights 0.19w and 0.245w, with its right side
        // rounded out by a curve toward 0.57w.
        PathOps.moveToBottom(innerWidth, 0.245f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.452f);
        CurveHelper.lineToBottom(innerWidth, 0.19f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.452f);
        CurveHelper.lineToBottom(innerWidth, 0.19f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.54f);
        path.quadTo(innerBounds.left + innerWidth * 0.57f, innerBounds.bottom - innerWidth * 0.22f, innerBounds.left + innerWidth * 0.54f, innerBounds.bottom - innerWidth * 0.245f);
        path.close();

        // Lower hole spans the same x range between heights 0.07w and 0.145w, rounded toward
        // 0.585w; it is left open and passed to PathRenderer.drawSegment with the canvas and
        // paint.
        PathOps.moveToBottom(innerWidth, 0.145f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.452f);
        CurveHelper.lineToBottom(innerWidth, 0.07f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.452f);
        CurveHelper.lineToBottom(innerWidth, 0.07f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.54f);
        path.quadTo(innerBounds.left + innerWidth * 0.585f, innerBounds.bottom - innerWidth * 0.11f, innerBounds.left + innerWidth * 0.54f, innerBounds.bottom - innerWidth * 0.145f);
        PathRenderer.drawSegment(path, canvas, path, paint);

        // Right part
        PathOps.moveToBottom(innerWidth, 0.293f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.36f);
        // The right outline's top edge sits at height 0.293w, steps down to 0.242w, and a stem
        // between right - 0.275w and right - 0.219w reaches down to 0.015w.
        CurveHelper.lineToBottom(innerWidth, 0.293f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.139f);
        CurveHelper.lineToBottom(innerWidth, 0.242f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.139f);
        CurveHelper.lineToBottom(innerWidth, 0.242f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.219f);
        CurveHelper.lineToBottom(innerWidth, 0.015f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.219f);
        CurveHelper.lineToBottom(innerWidth, 0.015f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.275f);
        CurveHelper.lineToBottom(innerWidth, 0.242f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.275f);
        PathHelper.cubicToBottom(innerWidth, 0.242f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.36f);
        // The right outline is drawn as its own contour with the fill type already on the path.
        canvas.drawPath(path, paint);
    }

    /**
     * Builds the face from five groups measured down from innerBounds.top; the second group has a
     * hole, the fourth is curved, the rest are stepped outlines.
     */
    public final void drawFace(Canvas canvas) {

        path.reset();
        // First group: a stepped outline between x 0.158w and 0.27w and between heights 0.53w and
        // 0.685w.
        PathOps.moveToTop(innerWidth, 0.53f, innerBounds.top, path, innerBounds.left + innerWidth * 0.158f);
        CurveHelper.lineToTop(innerWidth, 0.685f, innerBounds.top, path, innerBounds.left + innerWidth * 0.158f);
        CurveHelper.lineToTop(innerWidth, 0.685f, innerBounds.top, path, innerBounds.left + innerWidth * 0.189f);
        CurveHelper.lineToTop(innerWidth, 0.62f, innerBounds.top, path, innerBounds.left + innerWidth * 0.189f);
        CurveHelper.lineToTop(innerWidth, 0.62f, innerBounds.top, path, innerBounds.left + innerWidth * 0.24f);
        CurveHelper.lineToTop(innerWidth, 0.592f, innerBounds.top, path, innerBounds.left + innerWidth * 0.24f);
        CurveHelper.lineToTop(innerWidth, 0.592f, innerBounds.top, path, innerBounds.left + innerWidth * 0.189f);
        CurveHelper.lineToTop(innerWidth, 0.562f, innerBounds.top, path, innerBounds.left + innerWidth * 0.189f);
        CurveHelper.lineToTop(innerWidth, 0.562f, innerBounds.top, path, innerBounds.left + innerWidth * 0.27f);
        PathHelper.cubicToTop(innerWidth, 0.53f, innerBounds.top, path, innerBounds.left + innerWidth * 0.27f);

        canvas.drawPath(path, paint);
        path.reset();

        // Outer contour of the second group: legs at 0.298w to 0.323w and 0.383w to 0.417w, a
        // slanted edge from 0.355w down to 0.383w, and a curved right side through 0.445w.
        PathOps.moveToTop(innerWidth, 0.53f, innerBounds.top, path, innerBounds.left + innerWidth * 0.298f);
        CurveHelper.lineToTop(innerWidth, 0.685f, innerBounds.top, path, innerBounds.left + innerWidth * 0.298f);
        CurveHelper.lineToTop(innerWidth, 0.685f, innerBounds.top, path, innerBounds.left + innerWidth * 0.323f);
        CurveHelper.lineToTop(innerWidth, 0.633f, innerBounds.top, path, innerBounds.left + innerWidth * 0.323f);
        CurveHelper.lineToTop(innerWidth, 0.633f, innerBounds.top, path, innerBounds.left + innerWidth * 0.355f);
        CurveHelper.lineToTop(innerWidth, 0.685f, innerBounds.top, path, innerBounds.left + innerWidth * 0.383f);
        CurveHelper.lineToTop(innerWidth, 0.685f, innerBounds.top, path, innerBounds.left + innerWidth * 0.417f);
        CurveHelper.lineToTop(innerWidth, 0.63f, innerBounds.top, path, innerBounds.left + innerWidth * 0.387f);
        path.quadTo(innerBounds.left + innerWidth * 0.445f, innerBounds.top + innerWidth * 0.58f, innerBounds.left + innerWidth * 0.39f, innerBounds.top + innerWidth * 0.53f);
        path.close();

        // The inner contour spans 0.323w to about 0.405w between heights 0.557w and 0.6w, inside
        // the outer one.
        PathOps.moveToTop(innerWidth, 0.557f, innerBounds.top, path, innerBounds.left + innerWidth * 0.323f);
        CurveHelper.lineToTop(innerWidth, 0.6f, innerBounds.top, path, innerBounds.left + innerWidth * 0.323f);
        CurveHelper.lineToTop(innerWidth, 0.6f, innerBounds.top, path, innerBounds.left + innerWidth * 0.373f);
        path.quadTo(innerBounds.left + innerWidth * 0.405f, innerBounds.top + innerWidth * 0.575f, innerBounds.left + innerWidth * 0.373f, innerBounds.top + innerWidth * 0.557f);
        path.close();

        // Both contours run in the same direction, so a winding fill would paint the inner one
        // solid; EVEN_ODD leaves it as a hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // reset() keeps the fill type, so the following groups are filled EVEN_ODD as well.
        path.reset();

        // Third group: x 0.445w to 0.555w with two notches cut back to 0.48w; filled EVEN_ODD
        // through the fill type set earlier, which changes nothing for an outline that does not
        // cross itself.
        PathOps.moveToTop(innerWidth, 0.53f, innerBounds.top, path, innerBounds.left + innerWidth * 0.445f);
        CurveHelper.lineToTop(innerWidth, 0.685f, innerBounds.top, path, innerBounds.left + innerWidth * 0.445f);
        CurveHelper.lineToTop(innerWidth, 0.685f, innerBounds.top, path, innerBounds.left + innerWidth * 0.555f);
        CurveHelper.lineToTop(innerWidth, 0.655f, innerBounds.top, path, innerBounds.left + innerWidth * 0.555f);
        CurveHelper.lineToTop(innerWidth, 0.655f, innerBounds.top, path, innerBounds.left + innerWidth * 0.48f);
        CurveHelper.lineToTop(innerWidth, 0.625f, innerBounds.top, path, innerBounds.left + innerWidth * 0.48f);
        CurveHelper.lineToTop(innerWidth, 0.625f, innerBounds.top, path, innerBounds.left + innerWidth * 0.53f);
        CurveHelper.lineToTop(innerWidth, 0.585f, innerBounds.top, path, innerBounds.left + innerWidth * 0.53f);
        CurveHelper.lineToTop(innerWidth, 0.585f, innerBounds.top, path, innerBounds.left + innerWidth * 0.48f);
        CurveHelper.lineToTop(innerWidth, 0.56f, innerBounds.top, path, innerBounds.left + innerWidth * 0.48f);
        CurveHelper.lineToTop(innerWidth, 0.56f, innerBounds.top, path, innerBounds.left + innerWidth * 0.555f);
        PathHelper.cubicToTop(innerWidth, 0.53f, innerBounds.top, path, innerBounds.left + innerWidth * 0.555f);

        canvas.drawPath(path, paint);
        path.reset();

        // Fourth group: a curved outline measured from innerBounds.right, starting at right - 0.3w
        // and winding between right - 0.425w and right - 0.297w; it is not closed before
        // drawSegment.
        PathOps.moveToTop(innerWidth, 0.546f, innerBounds.top, path, innerBounds.right - innerWidth * 0.3f);
        path.quadTo(innerBounds.right - innerWidth * 0.39f, innerBounds.top + innerWidth * 0.508f, innerBounds.right - innerWidth * 0.408f, innerBounds.top + innerWidth * 0.557f);
        path.quadTo(innerBounds.right - innerWidth * 0.425f, innerBounds.top + innerWidth * 0.62f, innerBounds.right - innerWidth * 0.35f, innerBounds.top + innerWidth * 0.625f);
        path.quadTo(innerBounds.right - innerWidth * 0.32f, innerBounds.top + innerWidth * 0.64f, innerBounds.right - innerWidth * 0.35f, innerBounds.top + innerWidth * 0.655f);
        path.quadTo(innerBounds.right - innerWidth * 0.375f, innerBounds.top + innerWidth * 0.66f, innerBounds.right - innerWidth * 0.4f, innerBounds.top + innerWidth * 0.635f);
        CurveHelper.lineToTop(innerWidth, 0.665f, innerBounds.top, path, innerBounds.right - innerWidth * 0.423f);
        path.quadTo(innerBounds.right - innerWidth * 0.38f, innerBounds.top + innerWidth * 0.7f, innerBounds.right - innerWidth * 0.35f, innerBounds.top + innerWidth * 0.691f);
        path.quadTo(innerBounds.right - innerWidth * 0.297f, innerBounds.top + innerWidth * 0.686f, innerBounds.right - innerWidth * 0.3f, innerBounds.top + innerWidth * 0.628f);
        path.quadTo(innerBounds.right - innerWidth * 0.305f, innerBounds.top + innerWidth * 0.598f, innerBounds.right - innerWidth * 0.36f, innerBounds.top + innerWidth * 0.588f);
        path.quadTo(innerBounds.right - innerWidth * 0.4f, innerBounds.top + innerWidth * 0.567f, innerBounds.right - innerWidth * 0.36f, innerBounds.top + innerWidth * 0.561f);
        path.quadTo(innerBounds.right - innerWidth * 0.34f, innerBounds.top + innerWidth * 0.565f, innerBounds.right - innerWidth * 0.32f, innerBounds.top + innerWidth * 0.573f);

        PathRenderer.drawSegment(path, canvas, path, paint);

        // Fifth group: legs at right - 0.27w to right - 0.24w and right - 0.18w to right - 0.148w,
        // joined by a bar between heights 0.59w and 0.625w.
        PathOps.moveToTop(innerWidth, 0.53f, innerBounds.top, path, innerBounds.right - innerWidth * 0.27f);
        CurveHelper.lineToTop(innerWidth, 0.685f, innerBounds.top, path, innerBounds.right - innerWidth * 0.27f);
        CurveHelper.lineToTop(innerWidth, 0.685f, innerBounds.top, path, innerBounds.right - innerWidth * 0.24f);
        CurveHelper.lineToTop(innerWidth, 0.625f, innerBounds.top, path, innerBounds.right - innerWidth * 0.24f);
        CurveHelper.lineToTop(innerWidth, 0.625f, innerBounds.top, path, innerBounds.right - innerWidth * 0.18f);
        CurveHelper.lineToTop(innerWidth, 0.685f, innerBounds.top, path, innerBounds.right - innerWidth * 0.18f);
        CurveHelper.lineToTop(innerWidth, 0.685f, innerBounds.top, path, innerBounds.right - innerWidth * 0.148f);
        CurveHelper.lineToTop(innerWidth, 0.53f, innerBounds.top, path, innerBounds.right - innerWidth * 0.148f);
        CurveHelper.lineToTop(innerWidth, 0.53f, innerBounds.top, path, innerBounds.right - innerWidth * 0.18f);
        CurveHelper.lineToTop(innerWidth, 0.59f, innerBounds.top, path, innerBounds.right - innerWidth * 0.18f);
        CurveHelper.lineToTop(innerWidth, 0.59f, innerBounds.top, path, innerBounds.right - innerWidth * 0.24f);
        PathHelper.cubicToTop(innerWidth, 0.53f, innerBounds.top, path, innerBounds.right - innerWidth * 0.24f);

        canvas.drawPath(path, paint);
    }

    /**
     * Builds the ear as one leaf between two quadratic curves. With innerBounds (0, 0, 100, 100)
     * the first runs from about (33, 1) via control (50, 1) to (51.3, 17), and the second returns
     * via control (35, 21) to (33, 1).
     */
    public final void drawEar(Canvas canvas) {
        path.reset();

        PathOps.moveToTop(innerWidth, 0.01f, innerBounds.top, path, innerBounds.left + innerWidth * 0.33f);

        path.quadTo(innerBounds.left + innerWidth * 0.5f, innerBounds.top + innerWidth * 0.01f, innerBounds.left + innerWidth * 0.513f, innerBounds.top + innerWidth * 0.17f);
        path.quadTo(innerBounds.left + innerWidth * 0.35f, innerBounds.top + innerWidth * 0.21f, innerBounds.left + innerWidth * 0.33f, innerBounds.top + innerWidth * 0.01f);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Forwards context and config to the base view; every position is read from inherited fields
     * at draw time.
     */
    public IconDrawable3(Context context, IconConfig config) {
        super(context, config);
    }
}
