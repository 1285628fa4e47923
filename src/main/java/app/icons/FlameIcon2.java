/*
 * Draws a flame glyph on a rounded-square tile, using the shared paint, path and bounds that the
 * drawing base class provides. Every layer goes through drawCurvedPath, which rebuilds one shared
 * path from fractions of a rectangle's width and draws it with whatever the shared paint holds at
 * that moment. drawLayerOne paints a gradient tile and then the flame, drawOutline fills a smaller
 * flame and strokes two open lines along the tile edge, and drawForeground draws the flame at full
 * size. Because drawCurvedPath overwrites innerWidth, any code that reads innerWidth after it sees
 * the width of the last rectangle passed in.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import config.IconConfig;

public final class FlameIcon2 extends IconDrawView {

    public FlameIcon2(Context context, IconConfig params) { super(context, params); }


    // Gradient
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // An alias of innerBounds, not a copy, so anything that edits drawRect edits the shared
        // bounds. innerWidth is read here before drawCurvedPath sets it, so its value comes from
        // earlier drawing.
        final RectF drawRect = this.innerBounds;

        // The gradient runs vertically along the centre line, from 0.15 of the width above the
        // centre to 0.3 below it. For a width of 100 centred at y 50, that is y 35 to y 80.
        initGradient(drawRect.centerX(), drawRect.centerY() - innerWidth * .15f,
                drawRect.centerX(), drawRect.centerY() + innerWidth * .3f, 0, 1);
        this.paint.setShader(gradient);
        this.paint.setStyle(Paint.Style.FILL);
        // A corner radius of 0.2 of the width matches the 0.2 corner offsets that drawOutline uses
        // for its edge strokes.
        canvas.drawRoundRect(drawRect, innerWidth * .2f, innerWidth * .2f, this.paint);

        // Resetting clears the gradient shader, so the flame gets a solid color and not the tile
        // gradient. It also clears anti-aliasing, which is why that flag is turned back on; the
        // reset style is FILL, so the flame is filled.
        this.paint.reset();
        this.paint.setAntiAlias(true);

        // parseColor throws IllegalArgumentException if the stored hex text does not form a valid
        // color once "#" is added.
        this.paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawCurvedPath(canvas, drawRect);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#" + colorHexExtra));
        // An inset of strokeWidth on every side, so for a width of 100 and a stroke of 5 the flame
        // is drawn from a rectangle 90 wide. After this call innerWidth is 90, and the edge
        // strokes below are sized from that smaller value.
        boundsCopy.set(innerBounds.left + strokeWidth,
                innerBounds.top + strokeWidth,
                innerBounds.right - strokeWidth,
                innerBounds.bottom - strokeWidth);
        drawCurvedPath(canvas, boundsCopy);

        // Color lines
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor("#" + colorHexAlt));
        // A working copy of the bounds, so that the edge paths never change innerBounds.
        boundsY.set(innerBounds.left, innerBounds.top, innerBounds.right, innerBounds.bottom);
        path.reset();

        // The first stroke starts at the top centre, runs left and goes counter-clockwise around
        // the tile, ending at the middle of the right edge.
        path.moveTo(boundsY.centerX(), boundsY.top);
        path.lineTo(boundsY.left + innerWidth * .2f, boundsY.top);

        path.quadTo(boundsY.left, boundsY.top, boundsY.left, boundsY.top + innerWidth * .2f);
        path.lineTo(boundsY.left, boundsY.bottom - innerWidth * .3f);
        // This bottom-left corner is uneven: it starts 0.3 of the width above the bottom but ends
        // 0.2 to the right of the left edge, while the other corners use 0.2 on both axes.
        path.quadTo(boundsY.left, boundsY.bottom, boundsY.left + innerWidth * .2f, boundsY.bottom);

        path.lineTo(boundsY.right - innerWidth * .2f, boundsY.bottom);
        path.quadTo(boundsY.right, boundsY.bottom, boundsY.right, boundsY.bottom - innerWidth * .2f);
        path.lineTo(boundsY.right, boundsY.centerY());

        canvas.drawPath(path, this.paint);

        // Color line
        this.paint.setColor(Color.parseColor("#" + colorHexExtra));
        path.reset();

        // The second stroke starts 0.1 of the width right of centre, which leaves a short gap
        // after the first stroke's starting point. It ends 0.1 above the vertical centre, which
        // leaves a matching gap on the right edge.
        path.moveTo(boundsY.centerX() + innerWidth * .1f, boundsY.top);
        path.lineTo(boundsY.right - innerWidth * .2f, boundsY.top);
        path.quadTo(boundsY.right, boundsY.top, boundsY.right, boundsY.top + innerWidth * .2f);
        path.lineTo(boundsY.right, boundsY.centerY() - innerWidth * .1f);
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The paint is not set here, so the flame uses the color and style left on the shared
        // paint by earlier drawing.
        drawCurvedPath(canvas, innerBounds);
    }
    /**
     * Builds the flame outline on the shared path and draws it at once. Only the width and
     * horizontal centre of drawRect are used, while every y coordinate is measured from
     * innerBounds.centerY(). An inset rectangle therefore shrinks the flame around the tile's own
     * vertical centre.
     */
    public final void drawCurvedPath(Canvas canvas, RectF drawRect) {
        innerWidth = drawRect.width();
        // The flame is shifted right by 0.04 of the width. With innerBounds at 0 to 100, originX
        // is 54, the first point is at y 1.25, the leftmost reach is 54 - 38.5 = 15.5 and the
        // rightmost is 54 + 31 = 85, so the shape stays inside the tile.
        originX = drawRect.centerX() + innerWidth * .04f;
        // Starts at the top center, left side first
        path.reset();

        path.moveTo(originX, innerBounds.centerY() - innerWidth * .4875f);
        path.lineTo(originX - innerWidth * .22f, innerBounds.centerY() - innerWidth * .47f);
        path.quadTo(
                originX - innerWidth * .21f, innerBounds.centerY() - innerWidth * .39f,
                originX - innerWidth * .235f, innerBounds.centerY() - innerWidth * .275f);
        path.quadTo(
                originX - innerWidth * .29f, innerBounds.centerY() - innerWidth * .25f,
                originX - innerWidth * .37f, innerBounds.centerY() - innerWidth * .27f);
        path.quadTo(
                originX - innerWidth * .385f, innerBounds.centerY() - innerWidth * .26f,
                originX - innerWidth * .34f, innerBounds.centerY() - innerWidth * .23f);
        path.quadTo(
                originX - innerWidth * .27f, innerBounds.centerY() - innerWidth * .19f,
                originX - innerWidth * .21f, innerBounds.centerY() - innerWidth * .2f);
        // A straight drop of 0.15 of the width down the left side, after which a run of small
        // curves forms the jagged lower-left edge.
        path.lineTo(originX - innerWidth * .21f, innerBounds.centerY() - innerWidth * .05f);
        path.quadTo(
                originX - innerWidth * .2f, innerBounds.centerY() - innerWidth * .04f,
                originX - innerWidth * .19f, innerBounds.centerY() - innerWidth * .04f
        );
        path.quadTo(
                originX - innerWidth * .18f, innerBounds.centerY() - innerWidth * .0f,
                originX - innerWidth * .13f, innerBounds.centerY() + innerWidth * .02f
        );
        path.quadTo(
                originX - innerWidth * .1f, innerBounds.centerY() + innerWidth * .025f,
                originX - innerWidth * .13f, innerBounds.centerY() + innerWidth * .04f
        );
        path.quadTo(
                originX - innerWidth * .18f, innerBounds.centerY() + innerWidth * .06f,
                originX - innerWidth * .2f, innerBounds.centerY() + innerWidth * .15f
        );
        path.lineTo(originX - innerWidth * .19f, innerBounds.centerY() + innerWidth * .15f);
        path.quadTo(
                originX - innerWidth * .21f, innerBounds.centerY() + innerWidth * .18f,
                originX - innerWidth * .19f, innerBounds.centerY() + innerWidth * .21f
        );
        path.quadTo(
                originX - innerWidth * .175f, innerBounds.centerY() + innerWidth * .23f,
                originX - innerWidth * .16f, innerBounds.centerY() + innerWidth * .21f
        );
        path.quadTo(
                originX - innerWidth * .15f, innerBounds.centerY() + innerWidth * .20f,
                originX - innerWidth * .16f, innerBounds.centerY() + innerWidth * .19f
        );
        path.quadTo(
                originX - innerWidth * .18f, innerBounds.centerY() + innerWidth * .18f,
                originX - innerWidth * .16f, innerBounds.centerY() + innerWidth * .17f
        );
        path.lineTo(originX - innerWidth * .15f, innerBounds.centerY() + innerWidth * .175f);
        path.lineTo(originX - innerWidth * .105f, innerBounds.centerY() + innerWidth * .115f);
        path.lineTo(originX - innerWidth * .10f, innerBounds.centerY() + innerWidth * .13f);
        path.quadTo(
                originX - innerWidth * .08f, innerBounds.centerY() + innerWidth * .14f,
                originX - innerWidth * .11f, innerBounds.centerY() + innerWidth * .16f
        );
        path.quadTo(
                originX - innerWidth * .10f, innerBounds.centerY() + innerWidth * .17f,
                originX - innerWidth * .13f, innerBounds.centerY() + innerWidth * .175f
        );
        path.lineTo(originX - innerWidth * .15f, innerBounds.centerY() + innerWidth * .21f);
        path.quadTo(
                originX - innerWidth * .15f, innerBounds.centerY() + innerWidth * .25f,
                originX - innerWidth * .13f, innerBounds.centerY() + innerWidth * .245f
        );
        path.quadTo(
                originX - innerWidth * .05f, innerBounds.centerY() + innerWidth * .325f,
                originX - innerWidth * .025f, innerBounds.centerY() + innerWidth * .245f
        );
        path.quadTo(
                originX + innerWidth * .0f, innerBounds.centerY() + innerWidth * .20f,
                originX + innerWidth * .005f, innerBounds.centerY() + innerWidth * .245f
        );
        // The bottom tip runs down to about 0.49 of the width below the centre, close to the edge
        // of a square tile, and then turns back up the right side.
        path.lineTo(originX + innerWidth * .015f, innerBounds.centerY() + innerWidth * .36f);
        path.quadTo(
                originX + innerWidth * .015f, innerBounds.centerY() + innerWidth * .38f,
                originX + innerWidth * .025f, innerBounds.centerY() + innerWidth * .40f
        );
        path.lineTo(originX + innerWidth * .025f, innerBounds.centerY() + innerWidth * .46f);
        path.quadTo(
                originX + innerWidth * .02f, innerBounds.centerY() + innerWidth * .48f,
                originX + innerWidth * .05f, innerBounds.centerY() + innerWidth * .4925f
        );
        path.quadTo(
                originX + innerWidth * .09f, innerBounds.centerY() + innerWidth * .49f,
                originX + innerWidth * .085f, innerBounds.centerY() + innerWidth * .46f
        );
        path.lineTo(originX + innerWidth * .085f, innerBounds.centerY() + innerWidth * .40f);
        path.quadTo(
                originX + innerWidth * .095f, innerBounds.centerY() + innerWidth * .38f,
                originX + innerWidth * .095f, innerBounds.centerY() + innerWidth * .34f
        );
        // Straight steps at x offsets between 0.095 and 0.1325 cut a notched ledge into the lower
        // right side.
        path.lineTo(originX + innerWidth * .095f, innerBounds.centerY() + innerWidth * .30f);
        path.lineTo(originX + innerWidth * .125f, innerBounds.centerY() + innerWidth * .30f);
        path.lineTo(originX + innerWidth * .13f, innerBounds.centerY() + innerWidth * .245f);
        path.lineTo(originX + innerWidth * .1325f, innerBounds.centerY() + innerWidth * .245f);
        path.lineTo(originX + innerWidth * .1325f, innerBounds.centerY() + innerWidth * .20f);
        path.lineTo(originX + innerWidth * .13f, innerBounds.centerY() + innerWidth * .20f);
        path.lineTo(originX + innerWidth * .13f, innerBounds.centerY() + innerWidth * .175f);
        path.lineTo(originX + innerWidth * .1125f, innerBounds.centerY() + innerWidth * .175f);
        path.lineTo(originX + innerWidth * .12f, innerBounds.centerY() + innerWidth * .11f);
        path.quadTo(
                originX + innerWidth * .14f, innerBounds.centerY() + innerWidth * .11f,
                originX + innerWidth * .16f, innerBounds.centerY() + innerWidth * .12f
        );
        path.quadTo(
                originX + innerWidth * .21f, innerBounds.centerY() + innerWidth * .09f,
                originX + innerWidth * .18f, innerBounds.centerY() + innerWidth * .075f
        );
        path.quadTo(
                originX + innerWidth * .15f, innerBounds.centerY() + innerWidth * .05f,
                originX + innerWidth * .13f, innerBounds.centerY() + innerWidth * .04f
        );
        path.quadTo(
                originX + innerWidth * .1f, innerBounds.centerY() + innerWidth * .015f,
                originX + innerWidth * .1f, innerBounds.centerY() - innerWidth * .0f
        );
        path.quadTo(
                originX + innerWidth * .16f, innerBounds.centerY() - innerWidth * .015f,
                originX + innerWidth * .1575f, innerBounds.centerY() - innerWidth * .05f
        );
        path.lineTo(originX + innerWidth * .165f, innerBounds.centerY() - innerWidth * .08f);
        path.quadTo(
                originX + innerWidth * .18f, innerBounds.centerY() - innerWidth * .08f,
                originX + innerWidth * .17f, innerBounds.centerY() - innerWidth * .12f
        );
        path.lineTo(originX + innerWidth * .165f, innerBounds.centerY() - innerWidth * .23f);
        // Flares out to 0.31 of the width right of origin, the widest right-hand point, and then
        // curves back in toward the top.
        path.lineTo(originX + innerWidth * .24f, innerBounds.centerY() - innerWidth * .255f);
        path.quadTo(
                originX + innerWidth * .3f, innerBounds.centerY() - innerWidth * .29f,
                originX + innerWidth * .31f, innerBounds.centerY() - innerWidth * .34f
        );
        path.quadTo(
                originX + innerWidth * .25f, innerBounds.centerY() - innerWidth * .2925f,
                originX + innerWidth * .165f, innerBounds.centerY() - innerWidth * .3f
        );
        path.quadTo(
                originX + innerWidth * .14f, innerBounds.centerY() - innerWidth * .35f,
                originX + innerWidth * .12f, innerBounds.centerY() - innerWidth * .46f
        );
        path.quadTo(
                originX + innerWidth * .125f, innerBounds.centerY() - innerWidth * .5025f,
                originX + innerWidth * .09f, innerBounds.centerY() - innerWidth * .4975f
        );
        // Returns to the start point with a line instead of closing the path; a filled path is
        // closed implicitly when it is filled.
        path.lineTo(originX, innerBounds.centerY() - innerWidth * .4875f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, then drawIcon runs on the same canvas, so this icon draws
        // over whatever the base class painted.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }

}
