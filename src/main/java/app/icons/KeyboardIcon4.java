/*
 * Draws a vector icon on an Android Canvas by building Path objects from fractions of innerBounds
 * and innerWidth and painting them with the inherited paint. drawOutline traces a mirror-symmetric
 * rounded outline with a small bump at the bottom centre, then reuses the originX, centerY and
 * halfWidth fields to place smaller strokes above and below it. drawLayerOne and drawForeground
 * both use the same four path builders. drawOutline35 resets and draws its own path, drawTopDots
 * and drawTopEdge only append contours, and drawBottomCurve appends one more and then draws
 * whatever the shared path holds. Because path, paint and the position fields are shared, the call
 * order decides which contours are filled together and with which style.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Declares no fields of its own; every drawing step reads and writes the path, paint, innerBounds,
 * innerWidth and position fields it inherits from IconDrawView.
 */
public final class KeyboardIcon4 extends IconDrawView {

    public KeyboardIcon4(Context context, IconConfig config) {
        super(context, config);
    }


    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes the fixed pair 34 and 45 to setColorIndices.
        setColorIndices(34, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first and drawIcon second, so whatever drawIcon paints lands on
        // top.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Color.parseColor gets "#" plus colorHexAlt, so the field must hold bare hex digits;
        // parseColor throws IllegalArgumentException on text it cannot read.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        // With innerWidth 200, centerY sits 12.7 above the centre of innerBounds and halfWidth is
        // 87.6.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY() - innerWidth * .0635f;
        halfWidth = innerWidth * .438f;

        path.reset();
        // From a point right of centre the contour runs down the right side, along the bottom,
        // over the bump and up the left side; every x is originX plus or minus a multiple of
        // halfWidth, which keeps the shape mirror-symmetric.
        PathOps.startCurve(halfWidth, .985f, centerY, path, originX + halfWidth * .57f);
        path.quadTo(originX + halfWidth * .95f, centerY - halfWidth * .935f, originX + halfWidth, centerY - halfWidth * .555f);
        CurveHelper.curveTo(halfWidth, .555f, centerY, path, originX + halfWidth);
        path.quadTo(originX + halfWidth * .95f, centerY + halfWidth * .935f, originX + halfWidth * .57f, centerY + halfWidth * .985f);
        CurveHelper.curveTo(halfWidth, .985f, centerY, path, originX + halfWidth * .26f);
        path.quadTo(originX + halfWidth * .16f, centerY + halfWidth * .985f, originX + halfWidth * .107f, centerY + halfWidth * 1.15f);
        // This control point pulls the short segment into the bump; with halfWidth 87.6 it lies
        // 121.8 below centerY, while the segment's ends sit 100.7 below.
        path.quadTo(originX, centerY + halfWidth * 1.39f, originX - halfWidth * .107f, centerY + halfWidth * 1.15f);
        path.quadTo(originX - halfWidth * .16f, centerY + halfWidth * .985f, originX - halfWidth * .26f, centerY + halfWidth * .985f);
        CurveHelper.curveTo(halfWidth, .985f, centerY, path, originX - halfWidth * .57f);
        path.quadTo(originX - halfWidth * .95f, centerY + halfWidth * .935f, originX - halfWidth, centerY + halfWidth * .555f);
        CurveHelper.lineToAbove(halfWidth, .555f, centerY, path, originX - halfWidth);
        path.quadTo(originX - halfWidth * .95f, centerY - halfWidth * .935f, originX - halfWidth * .57f, centerY - halfWidth * .985f);

        // The outline and paint go to renderPath, and the float returned by applyGradientBounds
        // replaces originX, so the upper strokes are placed from that value, not from
        // innerBounds.centerX().
        originX = PathHelper.applyGradientBounds(PathRenderer.renderPath(path, canvas, path, paint, "#"), colorHexExtra, paint,
                innerBounds);
        // With innerWidth 200 the upper group sits 39 above centre and halfWidth becomes 33.
        centerY = innerBounds.centerY() - innerWidth * .195f;
        halfWidth = innerWidth * .165f;

        // Each of the four strokes resets the path first, so each drawPath paints only its own
        // segment.
        path.reset();
        PathOps.startCurve(halfWidth, .41f, centerY, path, originX - halfWidth);
        CurveHelper.lineToAbove(halfWidth, .41f, centerY, path, originX + halfWidth);
        canvas.drawPath(path, paint);


        path.reset();
        PathOps.startCurveAlt(halfWidth, .44f, centerY, path, originX - halfWidth);
        CurveHelper.curveTo(halfWidth, .44f, centerY, path, originX + halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        // With halfWidth 33 these two vertical lines sit 13.53 either side of originX and are 66
        // tall.
        path.moveTo(originX - halfWidth * .41f, centerY - halfWidth);
        path.lineTo(originX - halfWidth * .41f, centerY + halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(originX + halfWidth * .41f, centerY - halfWidth);
        path.lineTo(originX + halfWidth * .41f, centerY + halfWidth);
        canvas.drawPath(path, paint);

        // The round cap stays on the shared paint after this method returns, because nothing here
        // restores it.
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Recomputed from innerBounds because the upper group replaced originX with the returned
        // value.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY() + innerWidth * .195f;
        halfWidth = innerWidth * .165f;

        path.reset();
        // Open curve from 1.7 halfWidth left of centre to 1.66 right, bent toward a control point
        // .98 halfWidth below centerY; with innerWidth 200 its ends are 56.1 left and 54.78 right
        // of originX.
        PathOps.startCurve(halfWidth, .96f, centerY, path, originX - halfWidth * 1.7f);
        path.quadTo(originX, centerY + halfWidth * .98f, originX + halfWidth * 1.66f, centerY - halfWidth * .96f);
        canvas.drawPath(path, paint);

    }


    @Override
    public final void drawLayerOne(Canvas canvas) {

        // horizontal gradient across the middle of the icon
        setupGradient(innerBounds.centerX() - innerWidth * 0.3F, innerBounds.centerY(),
                innerWidth * 0.3F + innerBounds.centerX(), innerBounds.centerY(),
                0.0F, 1.0F);

        // drawOutline35 runs before paint.setShader(gradient), so the gradient does not reach the
        // outline in this layer.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawOutline35(canvas);

        paint.setShader(gradient);
        // A stroke width of 0 is Android's hairline, one pixel wide at any canvas scale.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        // drawOutline35 leaves its contour in path; this reset keeps the outline out of the
        // stroked top-dots draw.
        path.reset();

        drawTopDots();

        canvas.drawPath(path, paint);

        // path is not reset before drawTopEdge, so this fill holds both the stepped contour and
        // drawTopEdge's contour, and EVEN_ODD leaves any area covered by both unfilled.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        drawTopEdge();

        canvas.drawPath(path, paint);
        // Reset so drawBottomCurve's fill holds only its own contour, still with the gradient
        // shader.
        path.reset();


        drawBottomCurve(canvas);


        // Clears the shader, style, colour and stroke settings made above, so later drawing starts
        // from a plain anti-aliased paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {


        paint.setColor(Color.parseColor("#" + colorHexAlt));

        paint.setStyle(Paint.Style.STROKE);
        // The hairline stroke makes drawOutline35 draw the outline's edge instead of filling it.
        paint.setStrokeWidth(0);

        drawOutline35(canvas);


        // No reset follows drawOutline35, and the next two calls only append, so the single
        // drawPath inside drawBottomCurve fills the outline, both top contours and the bottom band
        // together, and EVEN_ODD leaves empty any area covered an even number of times.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        drawTopDots();

        drawTopEdge();

        drawBottomCurve(canvas);


    }


    /**
     * Resets path, traces one rounded outline inset .05 innerWidth from each side and draws it
     * with the current paint; the contour stays in path afterwards, so a caller must reset path if
     * its next fill should not include it.
     */
    public final void drawOutline35(Canvas canvas) {
        path.reset();

        PathOps.startCurveAlt(innerWidth, .01f, innerBounds.top, path,
                innerBounds.left + innerWidth * .25f);

        CurveHelper.curveTo(innerWidth, .01f, innerBounds.top, path,
                innerBounds.right - innerWidth * .25f);

        // Rounded top-right corner: the control point sits .04 innerWidth in from the right and
        // .03 below the top, and the curve ends .25 below the top.
        path.quadTo(innerBounds.right - innerWidth * .040f, innerBounds.top + innerWidth * .03f,
                innerBounds.right - innerWidth * .05f, innerBounds.top + innerWidth * .25f);

        CurveHelper.lineToAbove(innerWidth, .33f, innerBounds.bottom, path,
                innerBounds.right - innerWidth * .05f);

        path.quadTo(innerBounds.right - innerWidth * .05f, innerBounds.bottom - innerWidth * .10f,
                innerBounds.right - innerWidth * .38f, innerBounds.bottom - innerWidth * .13f);

        path.quadTo(innerBounds.right - innerWidth * .43f, innerBounds.bottom - innerWidth * .12f,
                innerBounds.right - innerWidth * .44f, innerBounds.bottom - innerWidth * .08f);

        // The control y is bottom minus .01 plus .07 innerWidth, that is .06 below
        // innerBounds.bottom (12 below it when innerWidth is 200), so the middle of the bottom
        // edge bulges downward.
        path.quadTo(innerBounds.right - innerWidth * .50f, innerBounds.bottom - innerWidth * .01f + innerWidth * .07f,
                innerBounds.right - innerWidth * .56f, innerBounds.bottom - innerWidth * .08f);

        path.quadTo(innerBounds.left + innerWidth * .43f, innerBounds.bottom - innerWidth * .12f,
                innerBounds.left + innerWidth * .38f, innerBounds.bottom - innerWidth * .13f);

        path.quadTo(innerBounds.left + innerWidth * .05f, innerBounds.bottom - innerWidth * .10f,
                innerBounds.left + innerWidth * .05f, innerBounds.bottom - innerWidth * .33f);

        CurveHelper.curveTo(innerWidth, .25f, innerBounds.top, path,
                innerBounds.left + innerWidth * .05f);

        path.quadTo(innerBounds.left + innerWidth * .04f, innerBounds.top + innerWidth * .03f,
                innerBounds.left + innerWidth * .25f, innerBounds.top + innerWidth * .01f);

        canvas.drawPath(path, paint);

    }

    /**
     * Appends one stepped contour and draws nothing. Each call changes only the fraction or only
     * the x from the call before, using x positions .32, .39 and .47 innerWidth in from each side
     * and fractions .14 to .48 with innerBounds.top as the base, mirrored about the vertical
     * centre.
     */
    public final void drawTopDots() {
        PathOps.startCurveAlt(innerWidth, .14f, innerBounds.top, path,
                innerBounds.left + innerWidth * .39f);

        CurveHelper.curveTo(innerWidth,.14f, innerBounds.top, path,
                innerBounds.left + innerWidth * .47f);

        CurveHelper.curveTo(innerWidth, .21f, innerBounds.top, path,
                innerBounds.left + innerWidth * .47f);

        CurveHelper.curveTo(innerWidth,.21f, innerBounds.top, path,
                innerBounds.right - innerWidth * .47f);

        CurveHelper.curveTo(innerWidth,.14f, innerBounds.top, path,
                innerBounds.right - innerWidth * .47f);

        CurveHelper.curveTo(innerWidth,.14f, innerBounds.top, path,
                innerBounds.right - innerWidth * .39f);

        CurveHelper.curveTo(innerWidth,.21f, innerBounds.top, path,
                innerBounds.right - innerWidth * .39f);

        CurveHelper.curveTo(innerWidth, .21f, innerBounds.top, path,
                innerBounds.right - innerWidth * .32f);

        CurveHelper.curveTo(innerWidth, .28f, innerBounds.top, path,
                innerBounds.right - innerWidth * .32f);

        CurveHelper.curveTo(innerWidth,.28f, innerBounds.top, path,
                innerBounds.right - innerWidth * .39f);

        CurveHelper.curveTo(innerWidth,.34f, innerBounds.top, path,
                innerBounds.right - innerWidth * .39f);

        CurveHelper.curveTo(innerWidth,.34f, innerBounds.top, path,
                innerBounds.right - innerWidth * .32f);

        CurveHelper.curveTo(innerWidth, .41f, innerBounds.top, path,
                innerBounds.right - innerWidth * .32f);

        CurveHelper.curveTo(innerWidth,.41f, innerBounds.top, path,
                innerBounds.right - innerWidth * .39f);

        CurveHelper.curveTo(innerWidth, .48f, innerBounds.top, path,
                innerBounds.right - innerWidth * .39f);

        CurveHelper.curveTo(innerWidth, .48f, innerBounds.top, path,
                innerBounds.right - innerWidth * .47f);

        CurveHelper.curveTo(innerWidth, .41f, innerBounds.top, path,
                innerBounds.right - innerWidth * .47f);

        CurveHelper.curveTo(innerWidth, .41f, innerBounds.top, path,
                innerBounds.left + innerWidth * .47f);

        CurveHelper.curveTo(innerWidth, .48f, innerBounds.top, path,
                innerBounds.left + innerWidth * .47f);

        CurveHelper.curveTo(innerWidth,.48f, innerBounds.top, path,
                innerBounds.left + innerWidth * .39f);

        CurveHelper.curveTo(innerWidth, .41f, innerBounds.top, path,
                innerBounds.left + innerWidth * .39f);

        CurveHelper.curveTo(innerWidth,.41f, innerBounds.top, path,
                innerBounds.left + innerWidth * .32f);

        CurveHelper.curveTo(innerWidth,.34f, innerBounds.top, path,
                innerBounds.left + innerWidth * .32f);

        CurveHelper.curveTo(innerWidth,.34f, innerBounds.top, path,
                innerBounds.left + innerWidth * .39f);

        CurveHelper.curveTo(innerWidth, .28f, innerBounds.top, path,
                innerBounds.left + innerWidth * .39f);

        CurveHelper.curveTo(innerWidth,.28f, innerBounds.top, path,
                innerBounds.left + innerWidth * .32f);

        CurveHelper.curveTo(innerWidth,.21f, innerBounds.top, path,
                innerBounds.left + innerWidth * .32f);

        // The closing call ends at the starting x, with the fraction .21 instead of the start's
        // .14.
        PathHelper.lineToTopArc(innerWidth, .21f, innerBounds.top, path,
                innerBounds.left + innerWidth * .39f);
    }

    /**
     * Appends a four-point contour between .47 innerWidth in from each side and fractions .28 and
     * .34 with innerBounds.top as the base; like drawTopDots, it neither resets nor draws.
     */
    public final void drawTopEdge() {

        PathOps.startCurveAlt(innerWidth, .28f, innerBounds.top, path,
                innerBounds.left + innerWidth * .47f);

        CurveHelper.curveTo(innerWidth, .28f, innerBounds.top, path,
                innerBounds.right - innerWidth * .47f);

        CurveHelper.curveTo(innerWidth, .34f, innerBounds.top, path,
                innerBounds.right - innerWidth * .47f);

        PathHelper.lineToTopArc(innerWidth, .34f, innerBounds.top, path,
                innerBounds.left + innerWidth * .47f);
    }

    /**
     * Appends a closed band and then draws the whole shared path, so anything a caller left in
     * path is painted in the same call.
     */
    public final void drawBottomCurve(Canvas canvas) {

        PathOps.startCurve(innerWidth, .48f, innerBounds.bottom, path,
                innerBounds.left + innerWidth * .25f);

        // Upper edge: with innerWidth 200 its ends sit 96 above the bottom and its control point
        // 46 above, at the horizontal middle.
        path.quadTo(innerBounds.left + innerWidth * .5f, innerBounds.bottom - innerWidth * .23f,
                innerBounds.right - innerWidth * .25f, innerBounds.bottom - innerWidth * .48f);

        path.quadTo(innerBounds.right - innerWidth * .145f, innerBounds.bottom - innerWidth * .51f,
                innerBounds.right - innerWidth * .21f, innerBounds.bottom - innerWidth * .415f);

        // The lower edge's control point is only .14 above the bottom, so the curve's midpoint
        // lies .2775 innerWidth above the bottom against the upper edge's .355, a gap of .0775
        // compared with .065 at the ends.
        path.quadTo(innerBounds.right - innerWidth * .5f, innerBounds.bottom - innerWidth * .14f,
                innerBounds.left + innerWidth * .21f, innerBounds.bottom - innerWidth * .415f);

        path.quadTo(innerBounds.left + innerWidth * .15f, innerBounds.bottom - innerWidth * .52f,
                innerBounds.left + innerWidth * .25f, innerBounds.bottom - innerWidth * .48f);

        canvas.drawPath(path, paint);
    }
}
