/*
 * Draws a key-style icon from straight and quadratic path segments, with each coordinate a
 * fraction of the inner width measured from either the inner bounds' top-left corner or their
 * center. drawLayerOne and drawForeground both paint the ring shape and then the glyph shape.
 * drawOutline draws a set of open strokes and then a filled lower box. drawRingShape stores the
 * center and half width that drawGlyphShape reads, so in each pass the ring has to be drawn before
 * the glyph. A single path and paint from the base view are reset and rebuilt for every contour.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

// Key icon built from quadratic path outlines placed relative to the icon bounds.
public final class KeyIconView8 extends IconDrawView {
    /**
     * Center y of the inner bounds, written by drawRingShape and read by drawGlyphShape; until
     * drawRingShape runs it is zero.
     */
    private float originY;

    public KeyIconView8(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs from left of and above the center to just right of and below it; with
        // innerWidth 100 it starts at (cx-25, cy-10) and ends at (cx+10, cy+2).
        this.initGradient(innerBounds.centerX() - (innerWidth * .25f),
                innerBounds.centerY() - (innerWidth * .1f),
                innerBounds.centerX() + (innerWidth * .1f),
                innerBounds.centerY() +(innerWidth * .02f), 0, 1f);
        paint.setShader(gradient);
        drawRingShape(canvas);
        // Resetting the paint drops the gradient shader and the anti-alias flag, so only the ring
        // is shaded and the glyph gets a flat colorHexAlt fill. Anti-aliasing has to be switched
        // on again after the reset.
        paint.reset();
        paint.setAntiAlias(true);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        drawGlyphShape(canvas);
    }

    /**
     * Uses whatever paint style the paint already has, because none is set here. Offsets come from
     * the inner bounds' top-left corner, and innerWidth scales both axes.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // Left rim inset, shared by the first vertical stroke and the left edge of the lower box;
        // with innerWidth 100 it puts them at x = left + 4.7.
        float _innerRimSize = .047f;
        path.reset();
        // Each moveToBelow call starts a new open subpath, so the top bar, the two verticals and
        // the right hook become separate strokes inside one path.
        PathOps.moveToBelow(innerWidth, .105f, innerBounds.top, path, innerBounds.left + innerWidth * _innerRimSize);
        CurveHelper.lineToBelow(innerWidth, .42f, innerBounds.top, path, innerBounds.left + innerWidth * _innerRimSize);
        PathOps.moveToBelow(innerWidth, .01f, innerBounds.top, path, innerBounds.left + innerWidth * .15f);
        CurveHelper.lineToBelow(innerWidth, .01f, innerBounds.top, path, innerBounds.left + innerWidth * .88f);
        // Rounds the top-right corner. With innerWidth 100 and bounds at the origin, the control
        // point is (95.5, 1) and the end is (95.5, 8), after which the stroke runs straight down
        // that edge.
        path.quadTo(innerBounds.left + innerWidth * .955f,
                innerBounds.top + innerWidth * .01f,
                innerBounds.left + innerWidth*.955f, innerBounds.top + innerWidth * .08f);
        CurveHelper.lineToBelow(innerWidth, .42f, innerBounds.top, path, innerBounds.left + innerWidth * .955f);
        PathOps.moveToBelow(innerWidth, .01f, innerBounds.top, path, innerBounds.left + innerWidth * .505f);
        CurveHelper.lineToBelow(innerWidth, .42f, innerBounds.top, path, innerBounds.left + innerWidth*.505f);
        // The hook starts at the far right, runs left at 0.59 of the width, then bends down at x
        // 0.725 and runs to near the bottom.
        PathOps.moveToBelow(innerWidth, .59f, innerBounds.top, path, innerBounds.left + innerWidth*.98f);
        CurveHelper.lineToBelow(innerWidth, .59f, innerBounds.top, path, innerBounds.left + innerWidth*.78f);
        path.quadTo(innerBounds.left + innerWidth*.725f,
                innerBounds.top + innerWidth*.59f,
                innerBounds.left + innerWidth*.725f, innerBounds.top+innerWidth*.66f);
        CurveHelper.lineToBelow(innerWidth, .995f, innerBounds.top, path, innerBounds.left + innerWidth*.725f);
        // Everything built so far is drawn in colorHexAlt before the path is reset, because the
        // box below needs a different colour.
        canvas.drawPath(path, paint);
        path.reset();
        // A closed box with rounded corners, spanning x 0.047 to 0.525 and y 0.59 to 0.985 of
        // innerWidth, as the quadTo endpoints show.
        PathOps.moveToBelow(innerWidth, .66f, innerBounds.top, path, innerBounds.left + innerWidth*_innerRimSize);
        path.quadTo(innerBounds.left + (innerWidth*_innerRimSize),
                innerBounds.top + (innerWidth*.6f),
                innerBounds.left + (innerWidth*.1f),
                innerBounds.top + (innerWidth*.59f));
        CurveHelper.lineToBelow(innerWidth, .59f, innerBounds.top, path, innerBounds.left + innerWidth*.48f);
        path.quadTo(innerBounds.left + (innerWidth*.525f),
                innerBounds.top + (innerWidth*.6f),
                innerBounds.left + (innerWidth*.525f), innerBounds.top + (innerWidth * .66f));
        CurveHelper.lineToBelow(innerWidth, .915f, innerBounds.top, path, innerBounds.left + innerWidth*.525f);
        path.quadTo(innerBounds.left + (innerWidth*.525f),
                innerBounds.top + (innerWidth*.975f),
                innerBounds.left + innerWidth*.48f,
                innerBounds.top + innerWidth*.985f);
        CurveHelper.lineToBelow(innerWidth, .985f, innerBounds.top, path, innerBounds.left + innerWidth*.1f);
        path.quadTo(innerBounds.left + (innerWidth*_innerRimSize),
                innerBounds.top + (innerWidth*.975f),
                innerBounds.left + (innerWidth*_innerRimSize), innerBounds.top + (innerWidth*.915f));
        path.close();
        // The box is filled or stroked in colorHexExtra with the paint's current style.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        canvas.drawPath(path, paint);
    }

    /**
     * Reapplies colorHexAlt to both shapes in ring-then-glyph order. Color.parseColor throws
     * IllegalArgumentException when "#" plus colorHexAlt is not a valid colour string.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawRingShape(canvas);
        drawGlyphShape(canvas);
    }

    /**
     * Forwards a fixed index pair to the base view, and the canvas is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(9, 45);
    }

    /**
     * Runs the base view's drawing first, then hands the same canvas to drawIcon.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Builds an outer rounded box below the center and a smaller inner box as one path, then draws
     * it once. The style is switched to FILL before drawing, so the earlier STROKE setting never
     * reaches the canvas.
     */
    public final void drawRingShape(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);

        // These values are recomputed on every call. drawGlyphShape reads them without
        // recomputing, so it depends on this method having run first.
        originX = innerBounds.centerX();
        originY = innerBounds.centerY();
        halfWidth = innerWidth*.5f;

        // The outer contour spans x from -0.97 to 0.165 half widths and y from 0.085 to 0.97 below
        // the center. With innerWidth 200 (half width 100), it runs from centerX-97 to
        // centerX+16.5.
        path.reset();
        PathOps.moveToBelow(halfWidth, .15f, originY, path, originX - halfWidth*.97f);
        CurveHelper.lineToBelow(halfWidth, .90f, originY, path, originX - halfWidth*.97f);
        path.quadTo(originX - halfWidth*.95f, originY + halfWidth*.96f,
                originX - halfWidth*.9f, originY + halfWidth*.97f);
        CurveHelper.lineToBelow(halfWidth, .97f, originY, path, originX + halfWidth*.1f);
        path.quadTo(originX + halfWidth*.155f, originY + halfWidth*.955f,
                originX + halfWidth*.165f, originY + halfWidth*.9f);
        CurveHelper.lineToBelow(halfWidth, .15f, originY, path, originX + halfWidth*.165f);
        path.quadTo(originX + halfWidth*.155f, originY + halfWidth*.08f,
                originX + halfWidth*.075f, originY + halfWidth*.085f);
        CurveHelper.lineToBelow(halfWidth, .085f, originY, path, originX -halfWidth*.89f);
        path.quadTo(originX - halfWidth*.955f, originY + halfWidth*.08f,
                originX - halfWidth*.97f, originY + halfWidth*.15f);
        path.close();

        // the inner cut-out is added to the same path and punched out by the even-odd fill
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The inner contour spans x -0.65 to -0.16 and y 0.375 to 0.675 half widths. It lies
        // entirely inside the outer one, so the even-odd rule leaves it empty.
        PathOps.moveToBelow(halfWidth, .45f, originY, path, originX - halfWidth*.65f);
        CurveHelper.lineToBelow(halfWidth, .61f, originY, path, originX - halfWidth*.65f);
        path.quadTo(originX - halfWidth*.625f, originY + halfWidth*.675f,
                originX - halfWidth*.565f, originY + halfWidth*.675f);
        CurveHelper.lineToBelow(halfWidth, .675f, originY, path, originX - halfWidth*.225f);
        path.quadTo(originX - halfWidth*.17f, originY + halfWidth*.67f,
                originX - halfWidth*.16f, originY+halfWidth*.61f);
        CurveHelper.lineToBelow(halfWidth, .45f, originY, path, originX - halfWidth*.16f);
        path.quadTo(originX - halfWidth*.175f, originY + halfWidth*.38f,
                originX - halfWidth*.225f, originY + halfWidth*.375f);
        CurveHelper.lineToBelow(halfWidth, .375f, originY, path, originX - halfWidth*.565f);
        path.quadTo(originX - halfWidth*.645f, originY + halfWidth*.38f,
                originX - halfWidth*.65f, originY + halfWidth*.45f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws three filled pieces from the center and half width that drawRingShape left behind. The
     * colour and style are set by the caller.
     */
    public final void drawGlyphShape(Canvas canvas) {
        path.reset();
        // The first piece sits below the center, right of the ring: a narrow column from x 0.325
        // to 0.65 running down to 0.97, joined to a wider head out to x 0.97 between y 0.085 and
        // 0.375.
        PathOps.moveToBelow(halfWidth, .15f, originY, path, originX + halfWidth*.325f);
        CurveHelper.lineToBelow(halfWidth, .90f, originY, path, originX + halfWidth*.325f);
        path.quadTo(originX + halfWidth*.34f, originY + halfWidth*.96f,
                originX + halfWidth*.405f, originY + halfWidth*.97f);
        CurveHelper.lineToBelow(halfWidth, .97f, originY, path, originX + halfWidth*.575f);
        path.quadTo(originX + halfWidth*.645f, originY + halfWidth*.96f,
                originX + halfWidth*.65f, originY + halfWidth*.9f);
        CurveHelper.lineToBelow(halfWidth, .375f, originY, path, originX + halfWidth*.65f);
        CurveHelper.lineToBelow(halfWidth, .375f, originY, path, originX + halfWidth*.9f);
        path.quadTo(originX + halfWidth*.965f, originY + halfWidth*.375f,
                originX + halfWidth*.97f, originY + halfWidth*.3f);
        CurveHelper.lineToBelow(halfWidth, .15f, originY, path, originX + halfWidth*.97f);
        path.quadTo(originX + halfWidth*.96f, originY + halfWidth*.085f,
                originX + halfWidth*.9f, originY + halfWidth*.085f);
        CurveHelper.lineToBelow(halfWidth, .085f, originY, path, originX + halfWidth*.4f);
        path.quadTo(originX + halfWidth*.325f, originY + halfWidth*.085f,
                originX + halfWidth*.325f, originY + halfWidth*.15f);
        path.close();

        // Each piece is drawn before the path is reset, because they all share the single path.
        canvas.drawPath(path, paint);

        // The second piece uses the Above helpers and subtracts its y offsets, so it lies above
        // the center (screen y grows downward). Its lower edge dips to 0.085 between x -0.1625 and
        // 0.1625, and again from 0.645 to 0.97, but stays at 0.675 in the two gaps between.
        path.reset();
        PathOps.moveToAbove(halfWidth, .9f, originY, path, originX - halfWidth*.645f);
        CurveHelper.lineToAbove(halfWidth, .75f, originY, path, originX - halfWidth*.645f);
        path.quadTo(originX - halfWidth*.64f, originY - halfWidth*.675f,
               originX - halfWidth*.575f, originY - halfWidth*.675f);
        CurveHelper.lineToAbove(halfWidth, .675f, originY, path, originX - halfWidth*.25f);
        path.quadTo(originX - halfWidth*.15f, originY - halfWidth*.675f,
                originX - halfWidth*.1625f, originY - halfWidth*.575f);
        CurveHelper.lineToAbove(halfWidth, .175f, originY, path, originX - halfWidth*.1625f);
        path.quadTo(originX - halfWidth*.165f, originY - halfWidth*.095f,
                originX - halfWidth*.1f, originY - halfWidth*.085f);
        CurveHelper.lineToAbove(halfWidth, .085f, originY, path, originX + halfWidth*.1f);
        path.quadTo(originX + halfWidth*.165f, originY - halfWidth*.095f,
                originX + halfWidth*.1625f, originY - halfWidth*.175f);
        CurveHelper.lineToAbove(halfWidth, .575f, originY, path, originX + halfWidth*.1625f);
        path.quadTo(originX + halfWidth*.15f, originY - halfWidth*.675f,
                originX + halfWidth*.25f, originY - halfWidth*.675f);
        CurveHelper.lineToAbove(halfWidth, .675f, originY, path, originX + halfWidth*.575f);
        path.quadTo(originX + halfWidth*.65f, originY - halfWidth*.65f,
                originX + halfWidth*.645f, originY - halfWidth*.55f);
        CurveHelper.lineToAbove(halfWidth, .175f, originY, path, originX + halfWidth*.645f);
        path.quadTo(originX + halfWidth*.65f, originY - halfWidth*.095f,
                originX + halfWidth*.7075f, originY - halfWidth*.085f);
        CurveHelper.lineToAbove(halfWidth, .085f, originY, path, originX + halfWidth*.9075f);
        path.quadTo(originX + halfWidth*.9675f, originY - halfWidth*.095f,
                originX + halfWidth*.97f, originY - halfWidth*.175f);
        CurveHelper.lineToAbove(halfWidth, .9f, originY, path, originX + halfWidth*.97f);
        path.quadTo(originX + halfWidth*.9675f, originY - halfWidth*.95f,
                originX + halfWidth*.9f, originY - halfWidth*.97f);
        CurveHelper.lineToAbove(halfWidth, .97f, originY, path, originX - halfWidth*.575f);
        path.quadTo(originX - halfWidth*.645f, originY - halfWidth*.95f,
                originX - halfWidth*.645f, originY - halfWidth*.9f);
        // This contour has no close call; a fill joins its last point back to its start.
        canvas.drawPath(path, paint);

        // The third piece is a rounded box above the center on the left, spanning x -0.97 to -0.65
        // and y -0.085 to -0.675 half widths.
        path.reset();
        PathOps.moveToAbove(halfWidth, .6f, originY, path, originX - halfWidth*.97f);
        CurveHelper.lineToAbove(halfWidth, .15f, originY, path, originX - halfWidth*.97f);
        path.quadTo(originX - halfWidth*.965f, originY - halfWidth*.1f,
                originX - halfWidth*.9f, originY - halfWidth*.085f);
        CurveHelper.lineToAbove(halfWidth, .085f, originY, path, originX - halfWidth*.725f);
        path.quadTo(originX - halfWidth*.65f, originY - halfWidth*.1f,
                originX - halfWidth*.65f, originY - halfWidth*.15f);
        CurveHelper.lineToAbove(halfWidth, .6f, originY, path, originX - halfWidth*.65f);
        path.quadTo(originX - halfWidth*.65f, originY - halfWidth*.665f,
                originX - halfWidth*.725f, originY - halfWidth*.675f);
        CurveHelper.lineToAbove(halfWidth, .675f, originY, path, originX - halfWidth*.9f);
        path.quadTo(originX - halfWidth*.965f, originY - halfWidth*.665f,
                originX - halfWidth*.97f, originY - halfWidth*.6f);
        path.close();
        canvas.drawPath(path, paint);
    }

}
