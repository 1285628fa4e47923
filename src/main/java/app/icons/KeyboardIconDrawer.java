/*
 * Draws an icon from three shapes built on the path, paint, bounds and gradients inherited from
 * IconDrawView. Every point is a fraction of innerWidth measured from innerBounds.left, plus an
 * offset of innerWidth above or below innerBounds.centerY(), so the drawing scales with the width
 * and stays vertically centred. drawLayerOne fills the upper, middle and lower parts one at a time
 * with different fills, and drawForeground merges them into one even-odd path. drawOutline traces
 * its own shape and hands it to the fill and stroke helpers. buildUpperPath clears the path, but
 * buildMiddlePath and buildLowerPath only append to it, so callers must reset first or call
 * buildUpperPath before them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Draws the keyboard icon.
 */
public final class KeyboardIconDrawer extends IconDrawView {

    public KeyboardIconDrawer(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
    
    /**
     * The fill for each part is set after the previous part is drawn, so the upper part gets the
     * solid colorHexAlt, the middle part gets gradient and the lower part gets gradientAlt;
     * reordering these steps moves every fill onto a different part.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        /*
         * Create the linear gradients, then fill the three parts of the icon
         */
        float left, top, right, bottom;

        // first gradient
        left = innerBounds.left + innerWidth * 0.415f;
        // left equals right, so the gradient runs only vertically. For example, with innerWidth
        // 200 and centerY 100 it runs from y 115 to y 149, the band between 0.075 and 0.245 widths
        // below the centre.
        top = innerBounds.centerY() + innerWidth * 0.075f;
        right = innerBounds.left + innerWidth * 0.415f;
        bottom = innerBounds.centerY() + innerWidth * 0.245f;
        initGradient(left, top, right, bottom, 0.4f, 1f);

        // second gradient
        left = innerBounds.left + innerWidth * 0.415f;
        // This band mirrors the first one above the centre: with the same numbers top is 85 and
        // bottom is 51, so the colour runs upward.
        top = innerBounds.centerY() - innerWidth * 0.075f;
        right = innerBounds.left + innerWidth * 0.415f;
        bottom = innerBounds.centerY() - innerWidth * 0.245f;
        initAltGradient(left, top, right, bottom, 0.4f, 1f);

        // layer-1 upper
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        buildUpperPath();
        // No shader is set yet, so this fill uses the plain colour; the shader set next applies
        // only to the middle part.
        canvas.drawPath(path, paint);
        paint.setShader(gradient);
        // Cleared here because buildMiddlePath appends to whatever the path already holds.
        path.reset();
        
        // layer-1 middle
        buildMiddlePath();
        canvas.drawPath(path, paint);
        paint.setShader(gradientAlt);
        path.reset();
        
        // layer-1 lower
        buildLowerPath();
        canvas.drawPath(path, paint);
        // Paint.reset restores the default settings, which drops the gradientAlt shader so it
        // cannot leak into later drawing with the shared paint; anti-aliasing is then switched
        // back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Both halves of the outline start at the same point, 0.42 widths in at the centre line. The
     * second half repeats the first half's x positions with vertical offsets of the opposite sign,
     * for example +0.31 against -0.31 in the corner curves.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        /*
         * Draw the path outlines
         */
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // The path may still hold shapes from an earlier draw, so it is cleared before the outline
        // begins.
        path.reset();
        
        float left, top;

        // starting point
        left = innerBounds.left + innerWidth * 0.42f;
        top = innerBounds.centerY();
        path.moveTo(left, top);

        // first half of the outline
        left = innerBounds.left + innerWidth * 0.05f;
        top = innerBounds.centerY();
        CurveHelper.addCurveUpper(innerWidth, 0.2f, top, path, left);

        left = innerBounds.left + innerWidth * 0.05f;
        top = innerBounds.centerY();
        CurveHelper.addCurveUpper(innerWidth, 0.25f, top, path, left);
        
        left = innerBounds.left + innerWidth * 0.05f;
        top = innerBounds.centerY() + innerWidth * 0.31f;
        float left2 = innerBounds.left + innerWidth * 0.12f;
        float top2 = innerBounds.centerY() + innerWidth * 0.32f;
        // Rounded corner: with innerWidth 100, left 0 and centerY 50, the control point is (5, 81)
        // and the end point is (12, 82).
        path.quadTo(left, top, left2, top2);
        
        left = innerBounds.left + innerWidth * 0.7f;
        top = innerBounds.centerY();
        CurveHelper.addCurveUpper(innerWidth, 0.32f, top, path, left);

        left = innerBounds.left + innerWidth * 0.77f;
        top = innerBounds.centerY() + innerWidth * 0.31f;
        float left3 = innerBounds.left + innerWidth * 0.77f;
        float top3 = innerBounds.centerY() + innerWidth * 0.25f;
        path.quadTo(left, top, left3, top3);

        left = innerBounds.left + innerWidth * 0.77f;
        top = innerBounds.centerY();
        CurveHelper.addCurveUpper(innerWidth, 0.18f, top, path, left);

        // second half, mirrored around the center line
        left = innerBounds.left + innerWidth * 0.42f;
        top = innerBounds.centerY();
        // moveTo starts a second subpath, so the mirrored half is not joined to the end of the
        // first.
        path.moveTo(left, top);

        left = innerBounds.left + innerWidth * 0.05f;
        top = innerBounds.centerY();

        CurveHelper.lineToAbove(innerWidth, 0.2f, top, path, left);

        left = innerBounds.left + innerWidth * 0.05f;
        top = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.25f, top, path, left);

        left = innerBounds.left + innerWidth * 0.05f;
        top = innerBounds.centerY() - innerWidth * 0.31f;
        float left4 = innerBounds.left + innerWidth * 0.12f;
        float top4 = innerBounds.centerY() - innerWidth * 0.32f;
        path.quadTo(left, top, left4, top4);
        
        left = innerBounds.left + innerWidth * 0.7f;
        top = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.32f, top, path, left);

        left = innerBounds.left + innerWidth * 0.77f;
        top = innerBounds.centerY() - innerWidth * 0.31f;
        float left5 = innerBounds.left + innerWidth * 0.77f;
        float top5 = innerBounds.centerY() - innerWidth * 0.25f;
        path.quadTo(left, top, left5, top5);
        
        left = innerBounds.left + innerWidth * 0.77f;
        top = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.18f, top, path, left);
        
        // The path is not reset after this call, so the following segments are added to whatever
        // the path holds when the fill helper returns.
        PathRenderer.fillWithShader(CurveHelper.createFillShader(canvas, path, paint, "#"), colorHexExtra, paint, path);
        
        // right-hand curve
        left = innerBounds.left + innerWidth * 0.99f;
        top = innerBounds.centerY();
        PathOps.moveToAbove(innerWidth, 0.3f, top, path, left);

        // line back to the center
        left = innerBounds.left + innerWidth * 0.42f;
        top = innerBounds.centerY();
        path.lineTo(left, top);
        
        left = innerBounds.left + innerWidth * 0.99f;
        top = innerBounds.centerY();
        CurveHelper.addCurveUpper(innerWidth, 0.3f, top, path, left);

        // The stroke covers the path as it stands after the fill call, including the right-hand
        // segments added above.
        PathRenderer.strokePath(canvas, path, paint, true);
    }

    /**
     * buildUpperPath clears the path, and the other two calls append, so the three shapes become
     * one path. With the even-odd rule, areas where the shapes overlap are left unfilled. The
     * paint is not changed here, so this uses whatever colour or shader the paint currently holds.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        /*
         * Draw all three parts as one path
         */
        buildUpperPath();
        buildMiddlePath();
        buildLowerPath();

        // finally draw the path
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, and drawIcon then paints on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }
    
    /**
     * A function to build the upper part of the icon here
     */
    public final void buildUpperPath() {
        
        // Must run first when combining parts, because this reset discards anything already on the
        // path. The shape runs out to the left edge at 0.01 widths, round to the right edge at
        // 0.99, then in to the inner point, and comes back along the mirror image of the same
        // points.
        path.reset();
        float left, top;
        float left2, top2;

        // starting point
        left = innerBounds.left + innerWidth * 0.265f;
        top = innerBounds.centerY();
        path.moveTo(left, top);

        left = innerBounds.left + innerWidth * 0.01f;
        top = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.13f, top, path, left);
        
        left = innerBounds.left + innerWidth * 0.01f;
        top = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.3f, top, path, left);
        
        left = innerBounds.left + innerWidth * 0.01f;
        top = innerBounds.centerY() - innerWidth * 0.38f;
        left2 = innerBounds.left + innerWidth * 0.10f;
        top2 = innerBounds.centerY() - innerWidth * 0.39f;
        // Corner at the far side of the centre: with innerWidth 100, left 0 and centerY 50, the
        // control point is (1, 12) and the end point is (10, 11).
        path.quadTo(left, top, left2, top2);
        
        left = innerBounds.left + innerWidth * 0.72f;
        top = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.39f, top, path, left);
        
        left = innerBounds.left + innerWidth * 0.80f;
        top = innerBounds.centerY() - innerWidth * 0.38f;
        left2 = innerBounds.left + innerWidth * 0.81f;
        top2 = innerBounds.centerY() - innerWidth * 0.30f;
        path.quadTo(left, top, left2, top2);
        
        left = innerBounds.left + innerWidth * 0.81f;
        top = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.28f, top, path, left);
        
        left = innerBounds.left + innerWidth * 0.99f;
        top = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.38f, top, path, left);
        
        left = innerBounds.left + innerWidth * 0.99f;
        top = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.225f, top, path, left);
        
        // line to the inner point
        left = innerBounds.left + innerWidth * 0.56f;
        top = innerBounds.centerY();
        // The inner point, 0.56 widths in on the centre line, joins the outgoing trace to the
        // mirrored return.
        path.lineTo(left, top);
        
        // mirrored way back
        left = innerBounds.left + innerWidth * 0.99f;
        top = innerBounds.centerY();
        CurveHelper.addCurveUpper(innerWidth, 0.225f, top, path, left);
        
        left = innerBounds.left + innerWidth * 0.99f;
        top = innerBounds.centerY();
        CurveHelper.addCurveUpper(innerWidth, 0.38f, top, path, left);
        
        left = innerBounds.left + innerWidth * 0.81f;
        top = innerBounds.centerY();
        CurveHelper.addCurveUpper(innerWidth, 0.28f, top, path, left);
        
        left = innerBounds.left + innerWidth * 0.81f;
        top = innerBounds.centerY();
        CurveHelper.addCurveUpper(innerWidth, 0.3f, top, path, left);
        
        left = innerBounds.left + innerWidth * 0.80f;
        top = innerBounds.centerY() + innerWidth * 0.38f;
        left2 = innerBounds.left + innerWidth * 0.72f;
        top2 = innerBounds.centerY() + innerWidth * 0.39f;
        // Mirror of the corner traced earlier, with the offsets flipped in sign and the start and
        // end x values swapped, so the shape is symmetric about the centre line.
        path.quadTo(left, top, left2, top2);
        
        left = innerBounds.left + innerWidth * 0.10f;
        top = innerBounds.centerY();
        CurveHelper.addCurveUpper(innerWidth, 0.39f, top, path, left);
        
        left = innerBounds.left + innerWidth * 0.01f;
        top = innerBounds.centerY() + innerWidth * 0.38f;
        left2 = innerBounds.left + innerWidth * 0.01f;
        top2 = innerBounds.centerY() + innerWidth * 0.30f;
        path.quadTo(left, top, left2, top2);
        
        left = innerBounds.left + innerWidth * 0.01f;
        top = innerBounds.centerY();
        PathHelper.addSegmentTop(innerWidth, 0.13f, top, path, left);
    }
    
    /**
     * A function to build the middle part of the icon here;
     * it adds to the current path without resetting it
     */
    public final void buildMiddlePath() {
        // Nothing is reset here; the shape is added to the current path. Its vertical offsets,
        // 0.245 and 0.075, match the band used by the first gradient in drawLayerOne, and 0.415
        // matches that gradient's x.
        float left, top;
        
        left = innerBounds.left + innerWidth * 0.095f;
        top = innerBounds.centerY();
        PathOps.moveToBelow(innerWidth, 0.245f, top, path, left);
        
        left = innerBounds.left + innerWidth * 0.73f;
        top = innerBounds.centerY();
        CurveHelper.addCurveUpper(innerWidth, 0.245f, top, path, left);
        
        left = innerBounds.left + innerWidth * 0.415f;
        top = innerBounds.centerY();
        PathHelper.addSegmentTop(innerWidth, 0.075f, top, path, left);
    }
    
    /**
     * A function to build the lower part of the icon here;
     * it adds to the current path without resetting it
     */
    public final void buildLowerPath() {
        // Uses the same x positions and offsets as buildMiddlePath, but ends with a closing
        // helper. It too appends without resetting, so callers must clear the path before using it
        // on its own.
        float left, top;
        
        left = innerBounds.left + innerWidth * 0.095f;
        top = innerBounds.centerY();
        PathOps.moveToAbove(innerWidth, 0.245f, top, path, left);
        
        left = innerBounds.left + innerWidth * 0.73f;
        top = innerBounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.245f, top, path, left);
        
        left = innerBounds.left + innerWidth * 0.415f;
        top = innerBounds.centerY();
        PathHelper.lineToAboveAndClose(innerWidth, 0.075f, top, path, left);
    }
}
