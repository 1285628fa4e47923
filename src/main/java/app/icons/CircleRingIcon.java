/*
 * Draws an icon of two side-by-side rings, a three-quarter ring and a few extra contours, using
 * the path and paint fields it inherits from IconDrawView. drawLayerOne adds a gradient,
 * drawForeground uses one flat colour, and drawOutline builds its own paths and circles. drawRings
 * and drawOutline29 each empty the shared path, and they assign the inherited originX, centerY and
 * halfWidth before reading them, so no call order is needed for those fields. Every coordinate is
 * a fraction of innerWidth measured from innerBounds.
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

public final class CircleRingIcon extends IconDrawView {

    public CircleRingIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // The gradient runs from 0.3w left of and 0.1w above the centre to 0.1w right of and 0.2w
        // below it. With innerWidth 100 and centre (50,50) that is (20,40) to (60,70).
        float startX = bounds.centerX() - innerWidth * 0.3f;
        float startY = bounds.centerY() - innerWidth * 0.1f;
        float endX = bounds.centerX() + innerWidth * 0.1f;
        float endY = bounds.centerY() + innerWidth * 0.2f;

        this.initGradient(startX, startY, endX, endY, 0f, 1f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);

        // The rings are drawn before the shader is attached in the next step, so this.gradient
        // reaches only the shapes drawn by drawOutline29.
        this.drawRings(canvas);

        paint.setShader(this.gradient);
        // drawRings left the path's fill type at EVEN_ODD, and Path.reset does not change the fill
        // type, so these shapes are also filled even-odd.
        this.drawOutline29(canvas);

        // Reset clears the shader, style and anti-alias flag together, so anti-aliasing is turned
        // back on before the shared paint is used again.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Round caps and joins only matter for stroked drawing; the style is not set here, so it
        // is whatever the shared paint already holds.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        StringBuilder hexBuilder = new StringBuilder("#");
        String colorExtra = this.colorHexExtra;
        DrawHelpers.setPaintColor(hexBuilder, colorExtra, paint);

        path.reset();

        RectF bounds = this.innerBounds;
        float topLeftX = bounds.centerX() - innerWidth * 0.46f;
        float topLeftY = bounds.centerY();

        PathOps.moveToOffset(innerWidth, 0.12f, topLeftY, path, topLeftX);

        float cx2 = bounds.centerX() - innerWidth * 0.46f;
        float cy2 = bounds.centerY();
        CurveHelper.lineToOffset(innerWidth, 0.09f, cy2, path, cx2);

        StringBuilder outlineHexBuilder = CurveHelper.drawPathWithColor(canvas, path, paint, "#");
        String colorAlt = this.colorHexAlt;
        // The returned float becomes the x base for the next segment, which starts 0.47w to its
        // left.
        float edgeX = PathHelper.applyColorPathEdge(outlineHexBuilder, colorAlt, paint, path, bounds);
        float cx3 = edgeX - innerWidth * 0.47f;
        float cy3 = bounds.centerY();
        PathOps.moveToOffset(innerWidth, 0.02f, cy3, path, cx3);

        float cx4 = bounds.centerX() - innerWidth * 0.47f;
        float cy4 = bounds.centerY();

        CurveHelper.lineToScaled(innerWidth, 0.11f, cy4, path, cx4);

        canvas.drawPath(path, paint);

        RectF arcBounds = this.boundsY;

        // The arc's square is centred 0.27w left of the centre with half-side 0.115w. With
        // innerWidth 100 and centre (50,50) it spans (11.5,38.5) to (34.5,61.5).
        float rcx = bounds.centerX() - innerWidth * 0.27f - innerWidth * 0.115f;
        float rcy = bounds.centerY() - innerWidth * 0.115f;
        float arcLeft = rcx;
        float arcTop = rcy;

        float rcx2 = bounds.centerX() - innerWidth * 0.27f + innerWidth * 0.115f;
        float rcy2 = bounds.centerY() + innerWidth * 0.115f;
        arcBounds.set(arcLeft, arcTop, rcx2, rcy2);

        path.reset();
        // In Android's y-down angles 90 degrees is the bottom and a positive sweep turns
        // clockwise, so 90 plus 270 ends at the right-hand point and leaves the lower-right
        // quarter open.
        path.addArc(arcBounds, 90f, 270f);

        PathHelper.drawPathColored(canvas, path, paint, "#", colorExtra);

        // This moveTo starts a new contour at the arc's own centre.
        path.moveTo(bounds.centerX() - innerWidth * 0.27f, bounds.centerY());

        float outPt2x = bounds.centerX() - 0.27f * innerWidth;
        float outPt2y = bounds.centerY();

        CurveHelper.lineToScaled(innerWidth, 0.1f, outPt2y, path, outPt2x + innerWidth * 0.105f);

        canvas.drawPath(path, paint);

        // Both circles have radius 0.115w and sit at +0.05w and +0.365w, close to the ring centres
        // at 0.055w and 0.37w used by drawRings, whose rings span radii 0.08w to 0.12w.
        canvas.drawCircle(bounds.centerX() + innerWidth * 0.05f,
                bounds.centerY(),
                innerWidth * 0.115f,
                paint);

        // The colour changes only after the first circle, so the repeated path and the right-hand
        // circle use colorAlt.
        DrawHelpers.setPaintColorFromParts("#", colorAlt, paint);

        canvas.drawPath(path, paint);

        canvas.drawCircle(bounds.centerX() + innerWidth * 0.365f,
                bounds.centerY(),
                innerWidth * 0.115f,
                paint);

    }

    @Override
    public final void drawForeground(Canvas canvas) {

        paint.setStyle(Paint.Style.FILL);

        // Color.parseColor throws IllegalArgumentException unless the string is a valid colour
        // such as #RRGGBB or #AARRGGBB, so colorHexAlt must hold six or eight hex digits.
        StringBuilder colorBuilder = new StringBuilder("#");
        String colorAlt = this.colorHexAlt;
        colorBuilder.append(colorAlt);
        paint.setColor(Color.parseColor(colorBuilder.toString()));

        // Rings and outline shapes share one flat colour. Unlike drawLayerOne, no shader is set
        // and the paint is not reset afterwards.
        this.drawRings(canvas);
        this.drawOutline29(canvas);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base draw runs first, so anything drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setColorIndices(13, 45);
    }

    public final void drawOutline29(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // Starting empty matters because every later call appends to this one path, which is drawn
        // once at the end.
        path.reset();

        // In each of the first two blocks of four helper calls, the x bases go 0.01w, 0.01w,
        // 0.05w, 0.05w from the left edge. The fractions go 0.385, 0.425, 0.425, 0.385 in the
        // first block and 0.46, 0.62, 0.62, 0.46 in the second.
        PathOps.moveToAnchor(innerWidth, 0.385f, bounds.top, path, bounds.left + innerWidth * 0.01f);
        float sx2 = bounds.left;
        float sy2 = bounds.top;
        CurveHelper.lineToScaled(innerWidth, 0.425f, sy2, path, sx2 + innerWidth * 0.01f);
        float sx3 = bounds.left;
        float sy3 = bounds.top;
        CurveHelper.lineToScaled(innerWidth, 0.425f, sy3, path, sx3 + innerWidth * 0.05f);
        float sx4 = bounds.left;
        float sy4 = bounds.top;
        PathHelper.lineToFraction(innerWidth, 0.385f, sy4, path, sx4 + innerWidth * 0.05f);

        PathOps.moveToAnchor(innerWidth, 0.46f, bounds.top, path, bounds.left + innerWidth * 0.01f);
        float ix2 = bounds.left;
        float iy2 = bounds.top;
        CurveHelper.lineToScaled(innerWidth, 0.62f, iy2, path, ix2 + innerWidth * 0.01f);
        float ix3 = bounds.left;
        float iy3 = bounds.top;
        CurveHelper.lineToScaled(innerWidth, 0.62f, iy3, path, ix3 + innerWidth * 0.05f);
        float ix4 = bounds.left;
        float iy4 = bounds.top;
        PathHelper.lineToFraction(innerWidth, 0.46f, iy4, path, ix4 + innerWidth * 0.05f);

        // The band is centred 0.26w left of the centre. The outer arc (radius 0.12w) starts a new
        // contour at the bottom and sweeps clockwise to the right; the inner arc (radius 0.08w)
        // runs counter-clockwise from the right back to the bottom. Without forceMoveTo the second
        // arcTo is joined to the first by a straight line, and close joins the bottom ends, giving
        // a band 0.04w thick, 4 units for innerWidth 100.
        this.originX = bounds.centerX() - innerWidth * 0.26f;
        this.centerY = bounds.centerY();
        this.halfWidth = innerWidth * 0.12f;
        RectF tempRect = this.boundsCopy;
        tempRect.set(this.originX - halfWidth, this.centerY - halfWidth,
                this.originX + halfWidth, this.centerY + halfWidth);
        path.arcTo(tempRect, 90f, 270f, true);

        this.halfWidth = innerWidth * 0.08f;
        RectF tempRect2 = this.boundsCopy;
        tempRect2.set(this.originX - halfWidth, this.centerY - halfWidth,
                this.originX + halfWidth, this.centerY + halfWidth);
        path.arcTo(tempRect2, 0f, -270f);
        path.close();

        // The last four helper calls add one more contour; the whole path is then drawn in a
        // single call with the paint's current style and shader.
        PathOps.moveToAnchor(innerWidth, 0.5f, bounds.top, path, bounds.left + innerWidth * 0.27f);
        float kx2 = bounds.left;
        float ky2 = bounds.top;
        CurveHelper.lineToScaled(innerWidth, 0.6f, ky2, path, kx2 + innerWidth * 0.37f);
        float kx3 = bounds.left;
        float ky3 = bounds.top;
        CurveHelper.lineToScaled(innerWidth, 0.63f, ky3, path, kx3 + innerWidth * 0.34f);
        float kx4 = bounds.left;
        float ky4 = bounds.top;
        PathHelper.lineToFraction(innerWidth, 0.53f, ky4, path, kx4 + innerWidth * 0.24f);
        canvas.drawPath(path, paint);
    }

    public final void drawRings(Canvas canvas) {
        path.reset();

        RectF bounds = this.innerBounds;
        // Each ring has outer radius 0.12w and inner radius 0.08w. With innerWidth 100 and centre
        // x 50, the left ring is centred at x 55.5 and spans 43.5 to 67.5, and the right ring is
        // centred at 87 and spans 75 to 99.
        float offsetX = 0.055f * innerWidth;
        this.originX = bounds.centerX() + offsetX;
        this.centerY = bounds.centerY();
        this.halfWidth = innerWidth * 0.12f;

        RectF tempRect = this.boundsCopy;
        tempRect.set(this.originX - halfWidth, this.centerY - halfWidth,
                this.originX + halfWidth, this.centerY + halfWidth);
        // A 359-degree sweep leaves a one-degree gap that close() bridges with a short straight
        // edge. forceMoveTo true makes each circle its own contour, so no line links the circles.
        path.arcTo(tempRect, 0f, 359f, true);
        path.close();

        this.halfWidth = innerWidth * 0.08f;
        tempRect.set(this.originX - halfWidth, this.centerY - halfWidth,
                this.originX + halfWidth, this.centerY + halfWidth);
        path.arcTo(tempRect, 0f, 359f, true);
        path.close();

        // originX and halfWidth are overwritten in place; drawOutline29 assigns them again before
        // it reads them.
        this.originX = bounds.centerX() + 0.37f * innerWidth;
        this.centerY = bounds.centerY();
        this.halfWidth = innerWidth * 0.12f;

        tempRect.set(this.originX - halfWidth, this.centerY - halfWidth,
                this.originX + halfWidth, this.centerY + halfWidth);
        path.arcTo(tempRect, 0f, 359f, true);
        path.close();

        this.halfWidth = innerWidth * 0.08f;
        tempRect.set(this.originX - halfWidth, this.centerY - halfWidth,
                this.originX + halfWidth, this.centerY + halfWidth);
        path.arcTo(tempRect, 0f, 359f, true);
        path.close();

        // Even-odd filling leaves the space between each outer and inner circle, forming rings
        path.setFillType(Path.FillType.EVEN_ODD);
        Paint p = this.paint;
        // FILL is forced here so the rings are filled even if a caller left the shared paint in
        // stroke style.
        p.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, p);
    }
}
