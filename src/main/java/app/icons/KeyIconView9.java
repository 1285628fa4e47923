/*
 * Draws a vector icon on a Canvas from Android Path contours whose coordinates are fractions of
 * innerWidth, offset from innerBounds: from its center for the outline, and from its left, top or
 * bottom for the filled parts. Every draw method shares the inherited path and paint, so each
 * one's output depends on what earlier calls left in them. drawOutline and drawLeftPart leave
 * their contours in the path, drawBar resets it first, and drawLeftPart switches it to even-odd
 * filling. drawLayerOne fills the lower shapes in colorHexAlt and the bar with a gradient, then
 * resets the paint; drawForeground draws both with the paint as the caller set it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class KeyIconView9 extends IconDrawView {
    /**
     * Set on every drawOutline call to the center and vertical half-size of the arc's square
     * bounding box; until the first outline is drawn they keep Java's default of 0.
     */
    private float arcCenterX, arcCenterY, halfHeight;

    public KeyIconView9(Context context, IconConfig config) { super(context, config); }

    /**
     * Ignores the canvas and only passes the fixed index pair 40 and 45 to setColorIndices.
     */
    @Override public void setColorForIP13(Canvas canvas) { setColorIndices(40, 45); }

    /**
     * Runs the base class drawing before drawIcon, so anything drawIcon paints lands on top of it.
     */
    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * The outline is drawn in colorHexAlt and colorHexExtra, switching three times. The last
     * drawPath draws whatever is left after the last switch.
     */
    @Override public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // Clearing after the colour is set drops contours left in the shared path by earlier
        // calls, so the first batch holds only the segments below.
        path.reset();
        RectF bounds = this.innerBounds;

        // The first pair and the plain lineTo after it form one polyline ending on bounds.top at
        // centerX + .29·innerWidth; the next two pairs are parallel strokes at centerX − .2 and
        // centerX + .1 (in innerWidth units), both spanning the .23 to .57 fractions.
        PathOps.moveTo(innerWidth, .16F, bounds.top, path, bounds.centerX() - .265F*innerWidth);
        CurveHelper.lineTo(innerWidth, .41F, bounds.top, path, bounds.centerX() - .06F*innerWidth);
        path.lineTo(bounds.centerX() + .29F*innerWidth, bounds.top);
        PathOps.moveTo(innerWidth, .23F, bounds.top, path, bounds.centerX() - .2F*innerWidth);
        CurveHelper.lineTo(innerWidth, .57F, bounds.top, path, bounds.centerX() - .2F*innerWidth);
        PathOps.moveTo(innerWidth, .23F, bounds.top, path, bounds.centerX() + .1F*innerWidth);
        CurveHelper.lineTo(innerWidth, .57F, bounds.top, path, bounds.centerX() + .1F*innerWidth);
        // Ends the colorHexAlt batch; the canvas, path and paint go into the helper together, and
        // the builder it returns is handed on with colorHexExtra.
        StringBuilder colorBuilder = CurveHelper.drawAndStartColor(canvas, path, paint, "#");
        // The returned x offsets only the start of the next stroke; its end point is still
        // measured from bounds.centerX().
        float startX = PathHelper.applyColorGetCenterX(colorBuilder, colorHexExtra, paint, path, bounds);

        PathOps.moveTo(innerWidth, .2F, bounds.top, path, startX + .29F*innerWidth);
        CurveHelper.lineTo(innerWidth, .57F, bounds.top, path, bounds.centerX() + .29F*innerWidth);
        PathHelper.drawAndSetColor(canvas, path, paint, "#", colorHexAlt);

        // The cubic's two control points share x = centerX − .54·innerWidth, so the curve leaves
        // the .75 level heading left and returns to the .98 level heading right, giving a rounded
        // left end between two horizontal lines.
        PathOps.moveTo(innerWidth, .75F, bounds.top, path, bounds.centerX() - .3F*innerWidth);
        CurveHelper.lineTo(innerWidth, .75F, bounds.top, path, bounds.centerX() - .39F*innerWidth);
        path.cubicTo(bounds.centerX() - .54F*innerWidth, bounds.top + .75F*innerWidth,
                bounds.centerX() - .54F*innerWidth, bounds.top + .98F*innerWidth,
                bounds.centerX() - .4F*innerWidth, bounds.top + .98F*innerWidth);
        CurveHelper.lineTo(innerWidth, .98F, bounds.top, path, bounds.centerX() - .32F*innerWidth);
        // With innerWidth = 100 the circle's center is 5.5 left of and 39 below the bounds center,
        // and both half-sizes are 9.5, so boundsCopy becomes a 19 by 19 square and the arc is
        // circular.
        arcCenterX = bounds.centerX() - .055F*innerWidth;
        float centerY = bounds.centerY() + .39F*innerWidth;
        arcCenterY = centerY;
        float w = .095F*innerWidth;
        halfWidth = w;
        float h = .095F*innerWidth;
        halfHeight = h;
        boundsCopy.set(arcCenterX - w, centerY - h, arcCenterX + w, centerY + h);
        // This segment ends at centerX + .03·innerWidth, while the arc starts at centerX − .055 +
        // .095 = centerX + .04, so the joining line arcTo inserts spans 0.01·innerWidth
        // horizontally.
        PathOps.moveTo(innerWidth, .89F, bounds.top, path, bounds.centerX() - .14F*innerWidth);
        CurveHelper.lineTo(innerWidth, .89F, bounds.top, path, bounds.centerX() + .03F*innerWidth);
        // With forceMoveTo false, arcTo first draws a line from the end of the segment above to
        // the arc start. Start angle 0 is the rightmost point of the circle. A sweep of -330 goes
        // counter-clockwise and leaves a 30° gap.
        path.arcTo(boundsCopy, 0, -330);
        // The arc ends at −330°, the same point as 30°, which with innerWidth = 100 is about
        // (centerX + 2.7, centerY + 43.75); this moveTo starts a new contour, so nothing joins
        // that end to the two short near-vertical strokes at about centerX + .35·innerWidth.
        PathOps.moveTo(innerWidth, .8F, bounds.top, path, bounds.centerX() + .356F*innerWidth);
        CurveHelper.lineTo(innerWidth, .995F, bounds.top, path, bounds.centerX() + .342F*innerWidth);
        PathOps.moveTo(innerWidth, .725F, bounds.top, path, bounds.centerX() + .36F*innerWidth);
        CurveHelper.lineTo(innerWidth, .765F, bounds.top, path, bounds.centerX() + .358F*innerWidth);
        PathHelper.drawAndSetColor(canvas, path, paint, "#", colorHexExtra);

        PathOps.moveTo(innerWidth, .995F, bounds.top, path, bounds.centerX() - .27F*innerWidth);
        CurveHelper.lineTo(innerWidth, .87F, bounds.top, path, bounds.centerX() - .26F*innerWidth);
        path.quadTo(bounds.centerX() - .24F*innerWidth, bounds.top + .79F*innerWidth,
                bounds.centerX() - .16F*innerWidth, bounds.top + .79F*innerWidth);
        // A vertical line at centerX + .26·innerWidth, then along the .98 level, then a cubic
        // whose controls both sit at centerX + .07 so it bulges left up to .8, then back to the
        // vertical line; the shape is never closed, so it meets the vertical line only by ending
        // on it.
        PathOps.moveTo(innerWidth, .73F, bounds.top, path, bounds.centerX() + .26F*innerWidth);
        CurveHelper.lineTo(innerWidth, .98F, bounds.top, path, bounds.centerX() + .26F*innerWidth);
        CurveHelper.lineTo(innerWidth, .98F, bounds.top, path, bounds.centerX() + .19F*innerWidth);
        path.cubicTo(bounds.centerX() + .07F*innerWidth, bounds.top + .98F*innerWidth,
                bounds.centerX() + .07F*innerWidth, bounds.top + .8F*innerWidth,
                bounds.centerX() + .19F*innerWidth, bounds.top + .8F*innerWidth);
        CurveHelper.lineTo(innerWidth, .8F, bounds.top, path, bounds.centerX() + .26F*innerWidth);
        // A vertical stroke at centerX + .455·innerWidth ends in a quadratic hook reaching centerX
        // + .495; the horizontal stroke at .795 runs from .415 to that same .495.
        PathOps.moveTo(innerWidth, .73F, bounds.top, path, bounds.centerX() + .455F*innerWidth);
        CurveHelper.lineTo(innerWidth, .95F, bounds.top, path, bounds.centerX() + .455F*innerWidth);
        path.quadTo(bounds.centerX() + .46F*innerWidth, bounds.top + .97F*innerWidth,
                bounds.centerX() + .495F*innerWidth, bounds.top + .98F*innerWidth);
        PathOps.moveTo(innerWidth, .795F, bounds.top, path, bounds.centerX() + .415F*innerWidth);
        CurveHelper.lineTo(innerWidth, .795F, bounds.top, path, bounds.centerX() + .495F*innerWidth);

        // Draws the last batch with colorHexExtra; the path is not reset afterwards, so these
        // contours stay in the shared path for whichever method uses it next.
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the lower shapes in flat colorHexAlt and the bar with the gradient, then resets the
     * paint so later drawing starts from defaults with anti-aliasing on.
     */
    @Override public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // The gradient runs from .02·innerWidth left of and .15 above the bounds center to .1
        // right of and .2 below it; it is built first but attached to the paint only for drawBar.
        initGradient(bounds.centerX() - .02F*innerWidth, bounds.centerY() - .15F*innerWidth,
                bounds.centerX() + .1F*innerWidth, bounds.centerY() + .2F*innerWidth,
                0, 1);
        // drawLeftPart sets only the fill style, so it paints in this colour.
        paint.setColor(Color.parseColor("#"+ colorHexAlt));
        drawLeftPart(canvas);
        // The shader takes over from the flat colour for the bar; drawBar resets the path first,
        // so the lower shapes are not filled a second time with the gradient.
        paint.setShader(gradient);
        drawBar(canvas);
        // reset also clears the shader, style and colour; anti-aliasing is then turned back on
        // explicitly.
        paint.reset();
        paint.setAntiAlias(true);
    }
    /**
     * Uses the paint as the caller left it. drawBar resets the path and leaves its polygon there;
     * drawLeftPart then appends its contours without resetting, so its single drawPath fills the
     * bar polygon again together with the lower shapes, all even-odd.
     */
    @Override public final void drawForeground(Canvas canvas) {
        drawBar(canvas);
        drawLeftPart(canvas);
    }

    /**
     * Builds the lower shapes as separate contours and fills them in one drawPath; since it never
     * resets the path, any contours already in it are filled with them.
     */
    public final void drawLeftPart(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        RectF bounds = this.innerBounds;

        PathOps.moveTo(innerWidth, .72F, bounds.top, path, bounds.left + .21F*innerWidth);
        CurveHelper.lineTo(innerWidth, .72F, bounds.top, path, bounds.left + .13F*innerWidth);
        // At t = 0.5 this cubic's x is left + .125·(.13 − .09 − .15 + .11)·innerWidth =
        // bounds.left, and it is still moving left there, so the curve pokes slightly past the
        // left edge.
        path.cubicTo(bounds.left - .03F*innerWidth, bounds.top + .72F*innerWidth,
                bounds.left - .05F*innerWidth, bounds.bottom,
                bounds.left + .11F*innerWidth, bounds.bottom);
        path.lineTo(bounds.left + .19F*innerWidth, bounds.bottom);
        CurveHelper.lineToFromBottom(innerWidth, .06F, bounds.bottom, path, bounds.left + .19F*innerWidth);
        CurveHelper.lineToFromBottom(innerWidth, .06F, bounds.bottom, path, bounds.left + .11F*innerWidth);
        path.cubicTo(bounds.left + .03F*innerWidth, bounds.bottom - .07F*innerWidth,
                bounds.left + .04F*innerWidth, bounds.top + .79F*innerWidth,
                bounds.left + .12F*innerWidth, bounds.top + .78F*innerWidth);
        PathHelper.lineToAndClose(innerWidth, .78F, bounds.top, path, bounds.left + .21F*innerWidth);
        // The stem runs from the .77 and .82 levels down to bounds.bottom between x = .215 and
        // .27·innerWidth, and its two quadratics flare its top to the right out to .343.
        PathOps.moveTo(innerWidth, .77F, bounds.top, path, bounds.left + .343F*innerWidth);
        CurveHelper.lineTo(innerWidth, .77F, bounds.top, path, bounds.left + .31F*innerWidth);
        path.quadTo(bounds.left + .24F*innerWidth, bounds.top + .775F*innerWidth,
                bounds.left + .23F*innerWidth, bounds.top + .84F*innerWidth);
        path.lineTo(bounds.left + .215F*innerWidth, bounds.bottom);
        path.lineTo(bounds.left + .27F*innerWidth, bounds.bottom);
        CurveHelper.lineTo(innerWidth, .86F, bounds.top, path, bounds.left + .28F*innerWidth);
        path.quadTo(bounds.left + .28F*innerWidth, bounds.top + .82F*innerWidth,
                bounds.left + .34F*innerWidth, bounds.top + .82F*innerWidth);
        path.close();
        // This contour and the next one form a ring. Even-odd filling leaves the space between
        // them empty.
        PathOps.moveTo(innerWidth, .9F, bounds.top, path, bounds.left + .54F*innerWidth);
        path.cubicTo(bounds.left + .56F*innerWidth, bounds.top + .73F*innerWidth,
                bounds.left + .36F*innerWidth, bounds.top + .73F*innerWidth,
                bounds.left + .335F*innerWidth, bounds.top + .88F*innerWidth);
        path.cubicTo(bounds.left + .335F*innerWidth, bounds.top + 1.03F*innerWidth,
                bounds.left + .51F*innerWidth, bounds.top + 1.03F*innerWidth,
                bounds.left + .535F*innerWidth, bounds.top + .92F*innerWidth);
        CurveHelper.lineTo(innerWidth, .92F, bounds.top, path, bounds.left + .485F*innerWidth);
        path.cubicTo(bounds.left + .47F*innerWidth, bounds.top + .96F*innerWidth,
                bounds.left + .38F*innerWidth, bounds.top + .96F*innerWidth,
                bounds.left + .385F*innerWidth, bounds.top + .9F*innerWidth);
        path.close();
        PathOps.moveTo(innerWidth, .86F, bounds.top, path, bounds.left + .39F*innerWidth);
        path.cubicTo(bounds.left + .41F*innerWidth, bounds.top + .8F*innerWidth,
                bounds.left + .485F*innerWidth, bounds.top + .8F*innerWidth,
                bounds.left + .495F*innerWidth, bounds.top + .86F*innerWidth);
        path.close();
        PathOps.moveTo(innerWidth, .72F, bounds.top, path, bounds.left + .73F*innerWidth);
        CurveHelper.lineTo(innerWidth, .77F, bounds.top, path, bounds.left + .728F*innerWidth);
        CurveHelper.lineTo(innerWidth, .77F, bounds.top, path, bounds.left + .68F*innerWidth);
        path.cubicTo(bounds.left + .53F*innerWidth, bounds.top + .77F*innerWidth,
                bounds.left + .53F*innerWidth, bounds.bottom,
                bounds.left + .658F*innerWidth, bounds.bottom);
        path.lineTo(bounds.left + .758F*innerWidth, bounds.bottom);
        PathHelper.lineToAndClose(innerWidth, .72F, bounds.top, path, bounds.left + .778F*innerWidth);
        // This smaller contour lies within the previous shape's x span (.53 to .778) and below
        // that shape's top at .72, which is how even-odd filling can cut it out.
        PathOps.moveTo(innerWidth, .82F, bounds.top, path, bounds.left + .72F*innerWidth);
        CurveHelper.lineTo(innerWidth, .82F, bounds.top, path, bounds.left + .68F*innerWidth);
        path.cubicTo(bounds.left + .59F*innerWidth, bounds.top + .82F*innerWidth,
                bounds.left + .6F*innerWidth, bounds.top + .948F*innerWidth,
                bounds.left + .67F*innerWidth, bounds.top + .948F*innerWidth);
        PathHelper.lineToAndClose(innerWidth, .948F, bounds.top, path, bounds.left + .71F*innerWidth);
        // The small quadrilateral spans the .72 to .77 levels; the strip below keeps a width of
        // .045·innerWidth (.855 − .81 at the top, .84 − .795 at bounds.bottom) while slanting
        // .015·innerWidth to the left.
        PathOps.moveTo(innerWidth, .72F, bounds.top, path, bounds.left + .86F*innerWidth);
        CurveHelper.lineTo(innerWidth, .72F, bounds.top, path, bounds.left + .815F*innerWidth);
        CurveHelper.lineTo(innerWidth, .77F, bounds.top, path, bounds.left + .814F*innerWidth);
        PathHelper.lineToAndClose(innerWidth, .77F, bounds.top, path, bounds.left + .859F*innerWidth);
        PathOps.moveTo(innerWidth, .79F, bounds.top, path, bounds.left + .855F*innerWidth);
        CurveHelper.lineTo(innerWidth, .79F, bounds.top, path, bounds.left + .81F*innerWidth);
        path.lineTo(bounds.left + .795F*innerWidth, bounds.bottom);
        path.lineTo(bounds.left + .84F*innerWidth, bounds.bottom);
        path.close();
        // One outline from x ≈ .888 to bounds.right, with steps at the .77 and .82 levels and a
        // quadratic tail reaching .99·innerWidth at bounds.bottom.
        PathOps.moveTo(innerWidth, .72F, bounds.top, path, bounds.left + .922F*innerWidth);
        CurveHelper.lineTo(innerWidth, .77F, bounds.top, path, bounds.left + .92F*innerWidth);
        CurveHelper.lineTo(innerWidth, .77F, bounds.top, path, bounds.left + .89F*innerWidth);
        CurveHelper.lineTo(innerWidth, .82F, bounds.top, path, bounds.left + .888F*innerWidth);
        CurveHelper.lineTo(innerWidth, .82F, bounds.top, path, bounds.left + .92F*innerWidth);
        CurveHelper.lineTo(innerWidth, .92F, bounds.top, path, bounds.left + .913F*innerWidth);
        path.quadTo(bounds.left + .913F*innerWidth, bounds.bottom,
                bounds.left + .99F*innerWidth, bounds.bottom);
        CurveHelper.lineTo(innerWidth, .95F, bounds.top, path, bounds.left + .99F*innerWidth);
        path.quadTo(bounds.left + .95F*innerWidth, bounds.bottom - .05F*innerWidth,
                bounds.left + .96F*innerWidth, bounds.bottom - .1F*innerWidth);
        CurveHelper.lineTo(innerWidth, .82F, bounds.top, path, bounds.left + .965F*innerWidth);
        // These points sit exactly on bounds.right, while the closing points after them are pulled
        // in by about 0.03*innerWidth.
        CurveHelper.lineTo(innerWidth, .82F, bounds.top, path, bounds.right);
        CurveHelper.lineTo(innerWidth, .77F, bounds.top, path, bounds.right);
        CurveHelper.lineTo(innerWidth, .77F, bounds.top, path, bounds.right - .03F*innerWidth);
        PathHelper.lineToAndClose(innerWidth, .721F, bounds.top, path, bounds.right - .028F*innerWidth);
        // Even-odd filling turns nested contours into holes, such as the inner curve inside the
        // ring above. The path is shared, and Path.reset() keeps the fill
        // type, so any later drawing on this path is also filled even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);

        // The style is FILL, but the colour or shader is whatever the paint already holds.
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the upper part, a rectangle straight onto the canvas and a polygon through the path,
     * both with the paint as given; the fill type is left unchanged, so after drawLeftPart has run
     * it stays even-odd.
     */
    public final void drawBar(Canvas canvas) {
        RectF bounds = this.innerBounds;

        // With innerWidth = 100 and bounds at (0, 0), this spans x 71 to 82 and y 23 to 58; it is
        // drawn before the reset, so it never enters the path.
        canvas.drawRect(bounds.left + .71F*innerWidth, bounds.top + .23F*innerWidth,
                bounds.left + .82F*innerWidth, bounds.top + .58F*innerWidth, paint);
        // Drops contours left by drawOutline or drawLeftPart, so this drawPath fills only the
        // polygon below.
        path.reset();
        // Two legs rise from the .58 level at x .24–.345 and .53–.635, joined by a V with its low
        // point at (.425, .5); from .635 the outline climbs to .8 and then bounds.top, and returns
        // diagonally to close near (.19, .22).
        PathOps.moveTo(innerWidth, .28F, bounds.top, path, bounds.left + .24F*innerWidth);
        CurveHelper.lineTo(innerWidth, .58F, bounds.top, path, bounds.left + .24F*innerWidth);
        CurveHelper.lineTo(innerWidth, .58F, bounds.top, path, bounds.left + .345F*innerWidth);
        CurveHelper.lineTo(innerWidth, .415F, bounds.top, path, bounds.left + .345F*innerWidth);
        CurveHelper.lineTo(innerWidth, .5F, bounds.top, path, bounds.left + .425F*innerWidth);
        CurveHelper.lineTo(innerWidth, .385F, bounds.top, path, bounds.left + .53F*innerWidth);
        CurveHelper.lineTo(innerWidth, .58F, bounds.top, path, bounds.left + .53F*innerWidth);
        CurveHelper.lineTo(innerWidth, .58F, bounds.top, path, bounds.left + .635F*innerWidth);
        CurveHelper.lineTo(innerWidth, .25F, bounds.top, path, bounds.left + .635F*innerWidth);
        CurveHelper.lineTo(innerWidth, .065F, bounds.top, path, bounds.left + .8F*innerWidth);
        path.lineTo(bounds.left + .735F*innerWidth, bounds.top);
        CurveHelper.lineTo(innerWidth, .32F, bounds.top, path, bounds.left + .425F*innerWidth);
        CurveHelper.lineTo(innerWidth, .15F, bounds.top, path, bounds.left + .255F*innerWidth);
        PathHelper.lineToAndClose(innerWidth, .22F, bounds.top, path, bounds.left + .19F*innerWidth);
        canvas.drawPath(path, paint);
    }
}
