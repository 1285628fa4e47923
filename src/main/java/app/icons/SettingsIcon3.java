/*
 * Draws a settings-style icon made of vertical rounded capsules and line segments, sized from the
 * inherited innerBounds and innerWidth. drawCapsule builds each capsule in the shared path from
 * two arcs and the shared halfWidth, and both grouping methods call it. drawLeftDots sets
 * halfWidth, which drawRightDots only reads, so the left group must be drawn first; drawForeground
 * and drawLayerOne keep that order. drawOutline draws two groups of segments in two colors, and
 * drawLayerOne paints the left capsules in a solid color and the right ones with a gradient
 * shader.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class SettingsIcon3 extends IconDrawView {
    // Draws a vertical capsule of half-length halfH centered at (centerX, centerY).
    public final void drawCapsule(float centerX, float centerY, float halfH, Canvas canvas) {
        // The top rect is a 2*hw square whose top edge is the capsule's top, so with hw=5 and
        // halfH=24 it spans centerY-24 to centerY-14.
        RectF topArc = this.boundsK;
        float hw = this.halfWidth;
        topArc.set(centerX - hw, centerY - halfH, centerX + hw,
                (hw * 2.0f) + (centerY - halfH));
        RectF botArc = this.boundsL;
        float hw2 = this.halfWidth;
        botArc.set(centerX - hw2, (centerY + halfH) - (2.0f * hw2), centerX + hw2,
                centerY + halfH);
        // path is shared with the other drawing methods, so it is cleared before each capsule.
        path.reset();
        // Starting at 180 degrees and sweeping 180 degrees clockwise traces the upper half from
        // the left point over the top to the right point; forceMoveTo starts a fresh contour
        // there.
        path.arcTo(topArc, 180.0f, 180.0f, true);
        // Ends on the right side at the bottom arc's center height, where the bottom half-circle
        // begins.
        path.lineTo(centerX + this.halfWidth, (centerY + halfH) - this.halfWidth);
        // Sweeps from the right point down through the bottom to the left, and close() joins it to
        // the top arc's start; halfH smaller than halfWidth would make the two arcs overlap.
        path.arcTo(botArc, 0.0f, 180.0f, false);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    public final void drawLeftDots(Canvas canvas) {
        // With innerWidth 100 every capsule is 10 wide, and the center one is 48 tall.
        this.halfWidth = this.innerWidth * 0.05f;
        RectF ir = this.innerBounds;

        drawCapsule(ir.centerX(), ir.centerY(), this.innerWidth * 0.24f, canvas);
        drawCapsule(ir.left + this.innerWidth * 0.08f, ir.centerY(),
                this.innerWidth * 0.09f, canvas);

        drawCapsule(ir.centerX(), ir.top + this.innerWidth * 0.11f,
                this.innerWidth * 0.09f, canvas);

        drawCapsule(ir.centerX(), ir.bottom - this.innerWidth * 0.11f,
                this.innerWidth * 0.09f, canvas);

        drawCapsule(ir.centerX() - this.innerWidth * 0.213f,
                ir.bottom - this.innerWidth * 0.30f,
                this.innerWidth * 0.09f, canvas);

        drawCapsule(ir.centerX() - this.innerWidth * 0.213f,
                ir.top + this.innerWidth * 0.38f,
                this.innerWidth * 0.16f, canvas);
    }

    /**
     * Relies on halfWidth already set by drawLeftDots; called alone it uses whatever value the
     * field holds.
     */
    public final void drawRightDots(Canvas canvas) {
        RectF ir = this.innerBounds;

        drawCapsule(ir.right - this.innerWidth * 0.08f, ir.centerY(),
                this.innerWidth * 0.09f, canvas);

        drawCapsule(ir.centerX() + this.innerWidth * 0.213f,
                ir.top + this.innerWidth * 0.30f,
                this.innerWidth * 0.09f, canvas);

        drawCapsule(ir.centerX() + this.innerWidth * 0.213f,
                ir.bottom - this.innerWidth * 0.38f,
                this.innerWidth * 0.16f, canvas);
    }

    public SettingsIcon3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(34, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Round caps give each open segment below rounded ends.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();
        RectF ir = this.innerBounds;

        // Within each moveTo/lineTo pair the last argument, the horizontal position, is the same,
        // while the fraction arguments give each segment's ends.
        PathOps.moveTo(innerWidth, 0.0f, ir.top, path, innerWidth * 0.5f + ir.left);
        CurveHelper.lineTo(innerWidth, 0.16f, ir.top, path, innerWidth * 0.5f + ir.left);
        PathOps.moveTo(innerWidth, 0.255f, ir.top, path, innerWidth * 0.5f + ir.left);
        CurveHelper.lineTo(innerWidth, 0.73f, ir.top, path, innerWidth * 0.5f + ir.left);
        PathOps.moveTo(innerWidth, 0.84f, ir.top, path, innerWidth * 0.5f + ir.left);
        // This last center segment is measured from ir.bottom rather than from ir.top.
        CurveHelper.lineToFromBottom(innerWidth, 0.0f, ir.bottom, path, innerWidth * 0.5f + ir.left);

        PathOps.moveTo(innerWidth, 0.21f, ir.top, path, innerWidth * 0.725f + ir.left);
        CurveHelper.lineTo(innerWidth, 0.36f, ir.top, path, innerWidth * 0.725f + ir.left);
        PathOps.moveTo(innerWidth, 0.49f, ir.top, path, innerWidth * 0.725f + ir.left);
        CurveHelper.lineTo(innerWidth, 0.78f, ir.top, path, innerWidth * 0.725f + ir.left);
        PathOps.moveTo(innerWidth, 0.42f, ir.top, path, innerWidth * 0.95f + ir.left);
        CurveHelper.lineTo(innerWidth, 0.56f, ir.top, path, innerWidth * 0.95f + ir.left);

        // Draws the first group, then switches to the second color and clears the path
        PathRenderer.setColorAndReset(CurveHelper.drawPathAndBegin(canvas, path, paint, "#"),
                colorHexExtra, paint, path);

        // The second group, in the color set by the helper call above, uses the columns at 0.27
        // and 0.05 of innerWidth.
        PathOps.moveTo(innerWidth, 0.23f, ir.top, path, innerWidth * 0.27f + ir.left);
        CurveHelper.lineTo(innerWidth, 0.51f, ir.top, path, innerWidth * 0.27f + ir.left);
        PathOps.moveTo(innerWidth, 0.62f, ir.top, path, innerWidth * 0.27f + ir.left);
        CurveHelper.lineTo(innerWidth, 0.79f, ir.top, path, innerWidth * 0.27f + ir.left);
        PathOps.moveTo(innerWidth, 0.43f, ir.top, path, innerWidth * 0.05f + ir.left);
        CurveHelper.lineTo(innerWidth, 0.57f, ir.top, path, innerWidth * 0.05f + ir.left);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawLeftDots(canvas);
        drawRightDots(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Both gradient ends share x, so the gradient runs vertically over 0.7 of innerWidth
        // around the center.
        float x1 = innerBounds.centerX() + innerWidth * 0.30f;
        float y1 = innerBounds.centerY() - innerWidth * 0.35f;
        float x2 = innerBounds.centerX() + innerWidth * 0.30f;
        float y2 = innerBounds.centerY() + innerWidth * 0.35f;
        initGradient(x1, y1, x2, y2, 0.0f, 1.0f);

        // The left capsules get a solid color, since no shader is set yet.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeftDots(canvas);

        paint.setShader(gradient);
        drawRightDots(canvas);
        // reset drops the gradient shader so later drawing is not gradient-filled, but it also
        // turns off anti-aliasing, hence the next line.
        paint.reset();
        paint.setAntiAlias(true);
    }
}
